package app.ui;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize inner;
    public final float offset;

    /**
     * Nested offsets are collapsed, so inner is never itself an OffsetCornerSize. For example, 4
     * added to (base plus 2) stores base with offset 6.
     */
    public OffsetCornerSize(float offsetToAdd, CornerSize baseSize) {
        CornerSize current = baseSize;
        float totalOffset = offsetToAdd;
        // flatten nested offsets into a single one
        while (current instanceof OffsetCornerSize) {
            OffsetCornerSize offsetCornerSize = (OffsetCornerSize) current;
            totalOffset += offsetCornerSize.offset;
            current = offsetCornerSize.inner;
        }
        this.inner = current;
        this.offset = totalOffset;
    }

    /**
     * Clamped at zero, so a negative offset never gives a negative size. For example, base 3 with
     * offset -5 gives 0.
     */
    @Override
    public final float getCornerSize(RectF bounds) {
        return Math.max(0f, inner.getCornerSize(bounds) + offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize other = (OffsetCornerSize) obj;
        return inner.equals(other.inner) && offset == other.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{inner, Float.valueOf(offset)});
    }
}
