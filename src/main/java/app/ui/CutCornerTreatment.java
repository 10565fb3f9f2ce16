/*
 * Draws a cut corner as one straight line into a CornerPath.
 */
package app.ui;

public final class CutCornerTreatment {
    /**
     * Adds the corner to {@code path}, scaled by {@code interpolation}. The end point scales with
     * size times interpolation. With size 10 and interpolation 0.5 the line ends at (5, 0).
     */
    public final void getCornerPath(CornerPath path, float interpolation, float size) {
        // Starts at (0, size times interpolation) with shadow angles 180 and 90. With size 10 and
        // interpolation 0.5, that point is (0, 5).
        path.reset(size * interpolation, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        // The sine of 90 degrees is about 1 and the sine of 0 degrees is exactly 0. So the line
        // runs from the y axis to the x axis, a diagonal cut.
        path.lineTo((float) (sin * size * interpolation), (float) (Math.sin(Math.toRadians(0.0F)) * size * interpolation));
    }
}
