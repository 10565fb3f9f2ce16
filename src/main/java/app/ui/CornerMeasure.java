package app.ui;

import com.google.android.material.shape.CornerSize;

/** A corner size measured against a shape's bounds. */
public interface CornerMeasure extends CornerSize {
}
