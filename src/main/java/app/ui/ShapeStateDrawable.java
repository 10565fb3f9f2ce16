/*
 * Drawable that paints one rectangle over its bounds from a shared ShapeDrawableState. setAlpha
 * writes into that state and marks the paint as stale. draw copies style, tint and alpha into the
 * paint only while it is marked, then clears the mark.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Fills its bounds with the state's fill tint; needsRefresh asks for the paint to be set up again. */
public class ShapeStateDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean needsRefresh;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeStateDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (needsRefresh) {
            paint.setStyle(state.fillStyle);
            // A null tint list gives color 0. Otherwise the color for the drawable's current state
            // is used, with 0 as the fallback.
            paint.setColor(state.fillTintList == null ? 0 : state.fillTintList.getColorForState(getState(), 0));
            // Alpha is set after the color, so the state's alpha replaces any alpha the color
            // carried.
            paint.setAlpha(state.alpha);
            needsRefresh = false;
        }
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        needsRefresh = true;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Applied straight to the paint, so no refresh is needed.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the same state object, so any drawable built from it shares the alpha that
        // setAlpha writes.
        return state;
    }
}
