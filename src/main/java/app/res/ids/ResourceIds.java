/*
 * Holds a single int resource identifier in the public constant id.
 */
package app.res.ids;

public final class ResourceIds {
    public static final int id = 2131230827;
}
