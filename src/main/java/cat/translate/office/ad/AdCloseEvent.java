/*
 * Data-free signal AdManager posts when a full-screen video flow ends or is skipped.
 */
package cat.translate.office.ad;

public class AdCloseEvent {
}
