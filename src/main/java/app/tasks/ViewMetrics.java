/*
 * Converts density-independent pixels to pixels.
 */
package app.tasks;

import android.content.Context;
import android.util.TypedValue;

public final class ViewMetrics {
    public static float dpToPx(Context context, int dp) {
        // Multiplies by the display density, without rounding: 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
