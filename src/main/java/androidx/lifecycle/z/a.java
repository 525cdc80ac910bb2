/*
 * Holds one int constant, fixed once when the class first initializes.
 */
package androidx.lifecycle.z;

public final class a {
    public static final int a;

    static {
        a = 2131231285;
    }
}
