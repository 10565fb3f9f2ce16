/*
 * A Path that also carries the start and sweep angles for its corner's shadow; both are set
 * together with the start point.
 */
package app.ui;

import android.graphics.Path;

/** A corner's path, with the angles its shadow starts at and sweeps. */
public class CornerPath extends Path {
    public float shadowStartAngle;
    public float shadowSweepAngle;

    /** Starts over at (0, startY). */
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        // reset() clears any earlier segments first, so the new start point is the path's only
        // point.
        reset();
        moveTo(0, startY);
        this.shadowStartAngle = shadowStartAngle;
        this.shadowSweepAngle = shadowSweepAngle;
    }
}
