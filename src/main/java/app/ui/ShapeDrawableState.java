package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shared drawable state. newDrawable hands this object itself, not a copy, to each new drawable.
 */
public class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeAppearanceModel shapeAppearanceModel;
    public ElevationOverlayProvider elevationOverlay;
    public float elevation;
    public ColorStateList fillTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int gravity = 0;
    public int flags = 0;
    public Paint.Style fillStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.elevationOverlay = null;
    }

    /**
     * Only bounds is copied deeply. The appearance model, overlay and tint lists stay shared with
     * orig, and null bounds stay null.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
        this.shapeAppearanceModel = orig.shapeAppearanceModel;
        this.elevationOverlay = orig.elevationOverlay;
        this.elevation = orig.elevation;
        this.fillTintList = orig.fillTintList;
        this.strokeTintList = orig.strokeTintList;
        this.tintMode = orig.tintMode;
        this.tintList = orig.tintList;
        this.alpha = orig.alpha;
        this.scaleX = orig.scaleX;
        this.flags = orig.flags;
        this.scaleY = orig.scaleY;
        this.translationX = orig.translationX;
        this.translationY = orig.translationY;
        this.gravity = orig.gravity;
        this.fillStyle = orig.fillStyle;
        if (orig.bounds != null) {
            this.bounds = new Rect(orig.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Each drawable made from this state starts with needsRefresh set.
        ShapeStateDrawable newDrawable = new ShapeStateDrawable(this);
        newDrawable.needsRefresh = true;
        return newDrawable;
    }
}
