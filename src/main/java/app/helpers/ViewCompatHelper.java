/*
 * Pairs a view with an int kind. Both are fixed at construction, and nothing here reads or
 * interprets kind.
 */
package app.helpers;

import android.view.View;

/** The window controls of a view before API 30; kind says which. */
public final class ViewCompatHelper {
    public final View view;
    public final int kind;

    public ViewCompatHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
