/*
 * Holds two fixed integer constants for other code to reference.
 */
package app.resources;

public final class ResourceIds {

    // Android resource identifiers
    public static final int firstResourceId = 2131165376;
    public static final int secondResourceId = 2131165380;

}
