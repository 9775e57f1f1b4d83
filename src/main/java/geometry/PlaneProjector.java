package geometry;

import org.locationtech.jts.geom.Coordinate;

/**
 * A plane given by a normal {@link Vector3D} and an origin {@link Coordinate}.
 * Computes the signed distance of a Coordinate from the plane.
 */
public class PlaneProjector {
    /** The X axis */
    public static final int AXIS_X = 1;
    /** The Y axis */
    public static final int AXIS_Y = 2;
    /** The Z axis */
    public static final int AXIS_Z = 3;

    /**
     * Stored by reference as given, not copied.
     */
    private Vector3D direction;
    private Coordinate point;

    /**
     * Creates a new projector.
     *
     * @param dir a non-degenerate normal {@link Vector3D}
     * @param org an origin {@link Coordinate}
     */
    public PlaneProjector(Vector3D dir, Coordinate org) {
        direction = dir;
        point = org;
    }

    /**
     * Compute the dominant axis of the {@link Vector3D}
     *
     * @return the dominant axis of the {@link Vector3D}
     */
    public int dominantAxis() {
        double xAbs = Math.abs(direction.getX());
        double yAbs = Math.abs(direction.getY());
        double zAbs = Math.abs(direction.getZ());
        // Only magnitudes are compared, so the sign of the normal doesn't matter. Equal magnitudes
        // fall through to the else branches.
        if (xAbs > yAbs) {
            if (xAbs > zAbs) {
                return AXIS_Y;
            } else {
                return AXIS_X;
            }
        } else {
            if (zAbs > yAbs) {
                return AXIS_X;
            } else {
                return AXIS_Z;
            }
        }
    }

    /**
     * Computes the signed distance d of p from the plane {@link Vector3D}.
     *
     * @param p a {@link Coordinate}
     * @return the signed distance of <code>p</code> from the plane
     */
    public double signedDistance(Coordinate p) {
        // diff is the origin minus p. Example: normal (0,0,1), origin (0,0,0) and p (0,0,5) give
        // -5.
        Vector3D diff = new Vector3D(p, point);
        double d = diff.dot(direction);
        // Any NaN ordinate involved makes the dot product NaN and is rejected here.
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("3D Coordinate has NaN ordinate");
        }

        // Dividing by the normal's length makes the result independent of its scale. A zero-length
        // normal breaks the constructor's non-degenerate precondition.
        return d / direction.length();
    }
}
