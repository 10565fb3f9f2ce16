/*
 * Contract a tab view fills, so callers can size things around its content and reach its context.
 */
package app.tabs;

import android.content.Context;

/** A tab's view that knows the size of its content (icon and label). */
public interface TabItemView {
    int getContentWidth();

    int getContentHeight();

    Context getContext();
}
