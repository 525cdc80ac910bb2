/*
 * Data-free signal AdManager posts when an interstitial request is skipped or blocked.
 */
package cat.translate.office.ad;

public class AdDialogCloseEvent {
}
