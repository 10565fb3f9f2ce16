package app.compat;

import android.view.View;

/** The window controls of a view from API 30 on; kind says which. */
public final class WindowControllerApi30 {
    public View view;
    public final int kind;

    public WindowControllerApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
