package geometry;

import org.locationtech.jts.geom.Coordinate;

/**
 * A plane given by a normal {@link Vector3D} and an origin {@link Coordinate}.
 * Computes the signed distance of a Coordinate from the plane.
 */
public class PlaneProjector {
    /** The XY plane */
    public static final int XY_PLANE = 1;
    /** The YZ plane */
    public static final int YZ_PLANE = 2;
    /** The XZ plane */
    public static final int XZ_PLANE = 3;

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
     * Compute the axis plane that the plane of the {@link Vector3D} normal lies closest to
     *
     * @return the axis plane closest to the plane of the {@link Vector3D} normal
     */
    public int closestAxisPlane() {
        double xAbs = Math.abs(direction.getX());
        double yAbs = Math.abs(direction.getY());
        double zAbs = Math.abs(direction.getZ());
        // Only magnitudes are compared, so the sign of the normal doesn't matter. Equal magnitudes
        // fall through to the else branches.
        if (xAbs > yAbs) {
            if (xAbs > zAbs) {
                return YZ_PLANE;
            } else {
                return XY_PLANE;
            }
        } else {
            if (zAbs > yAbs) {
                return XY_PLANE;
            } else {
                return XZ_PLANE;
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
