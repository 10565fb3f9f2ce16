package app.compat;

import android.view.View;

/** The window controls of a view from API 30 on; kind says which. */
public final class ResolveException {
    public View view;
    public final int kind;

    public ResolveException(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
