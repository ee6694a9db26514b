package app.coupons.list;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that cuts a notch into a card edge.
 */
public class RadiusCornerTreatment
extends EdgeTreatment {
  public final float radius;

  public RadiusCornerTreatment(float radius) {
    this.radius = radius;
  }

  // Cuts a semicircle of the given radius into the edge at its center.
  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    float radius = this.radius;
    // The arc spans center ± radius and sweeps -180°, forming a half circle that dips into the
    // shape at the edge's midpoint.
    shapePath.addArc(center - radius, -radius, center + radius, radius, 180.0f, -180.0f);
  }
}
