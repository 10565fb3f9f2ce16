package app.ui;

import com.google.android.gms.internal.measurement.L1_2;

public final class ArcEdgeTreatment extends L1_2 {
    /**
     * The end point scales with size times interpolation. With size 10 and interpolation 0.5 the
     * line ends at (5, 0).
     */
    @Override
    public final void l(ServiceBrokerProxy path, float interpolation, float size) {
        path.reset(size * interpolation, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0F));
        double radius = size;
        double scale = interpolation;
        path.lineTo((float) (sin * radius * scale), (float) (Math.sin(Math.toRadians(0.0F)) * radius * scale));
    }
}
