/*
 * Wraps a polygon with a plane fitted to its exterior ring and serves two uses. getPlane gives
 * signed distances, and the ring tests work in 2D on the ordinate pair picked by closestAxisPlane.
 * The constructor builds the plane from the ring's mean point and averaged normal, then fixes the
 * projection once. Each ring test projects both the ring, through ProjectedCoordinateSequence
 * views, and the point with that same choice, so the two always match.
 */
package app.geometry;

import org.locationtech.jts.algorithm.RayCrossingCounter;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;

import geometry.PlaneProjector;
import geometry.Vector3D;

public class PolygonLocator {
	private Polygon polygon;
	/**
	 * Holds -1 only until the constructor replaces it with closestAxisPlane's result.
	 */
	private int projectionPlane = -1;
	private PlaneProjector plane;

	public PolygonLocator(Polygon polygon) {
		this.polygon = polygon;
		this.plane = this.buildPlane(polygon);
		// Must run after plane is assigned, because it reads this.plane.
		this.projectionPlane = this.plane.closestAxisPlane();
	}

	// sums the cross terms of consecutive ring points, averaged and normalized
	private Vector3D computeAverageNormal(CoordinateSequence coordinateSequence) {
		int npts = coordinateSequence.size();
		Coordinate normal = new Coordinate(0.0D, 0.0D, 0.0D);
		Coordinate p0 = new Coordinate(0.0D, 0.0D, 0.0D);
		Coordinate p1 = new Coordinate(0.0D, 0.0D, 0.0D);

		// Pairs consecutive points, so p1 closed ring's repeated end point covers the closing edge.
		for (int i = 0; i < npts - 1; ++i) {
			coordinateSequence.getCoordinate(i, p0);
			coordinateSequence.getCoordinate(i + 1, p1);
			normal.x += (p0.y - p1.y) * (p0.getZ() + p1.getZ());
			normal.y += (p0.getZ() - p1.getZ()) * (p0.x + p1.x);
			normal.setZ(normal.getZ() + (p0.x - p1.x) * (p0.y + p1.y));
		}

		// Dividing by npts scales the vector without turning it. Example: the unit square at z =
		// 0, listed (0,0), (1,0), (1,1), (0,1), (0,0), gives a raw z term of 2, which becomes 0.4
		// before normalize.
		normal.x = normal.x / npts;
		normal.y = normal.y / npts;
		normal.setZ(normal.getZ() / npts);
		return Vector3D.fromCoordinate(normal).normalize();
	}

	/**
	 * Averages every entry, so a closed ring's repeated start point counts twice. Example: the
	 * closed unit square's five points give x = 2 / 5 = 0.4, not 0.5.
	 */
	private Coordinate computeMeanPoint(CoordinateSequence coordinateSequence) {
		Coordinate meanPoint = new Coordinate(0.0D, 0.0D, 0.0D);
		int npts = coordinateSequence.size();

		for (int i = 0; i < npts; ++i) {
			meanPoint.x = meanPoint.x + coordinateSequence.getOrdinate(i, 0);
			meanPoint.y = meanPoint.y + coordinateSequence.getOrdinate(i, 1);
			meanPoint.setZ(meanPoint.getZ() + coordinateSequence.getOrdinate(i, 2));
		}

		meanPoint.x = meanPoint.x / npts;
		meanPoint.y = meanPoint.y / npts;
		meanPoint.setZ(meanPoint.getZ() / npts);
		return meanPoint;
	}

	/**
	 * Only the exterior ring shapes the plane; holes play no part.
	 */
	private PlaneProjector buildPlane(Polygon polygon) {
		CoordinateSequence coordinateSequence = polygon.getExteriorRing().getCoordinateSequence();
		Coordinate meanPoint = this.computeMeanPoint(coordinateSequence);
		Vector3D normal = this.computeAverageNormal(coordinateSequence);
		return new PlaneProjector(normal, meanPoint);
	}

	public PlaneProjector getPlane() {
		return this.plane;
	}

	public Polygon getPolygon() {
		return this.polygon;
	}

	/**
	 * RayCrossingCounter reports JTS Location codes: 0 interior, 1 boundary, 2 exterior. The outer
	 * ring's exterior rejects and a hole's interior rejects, so a point on a hole's edge still
	 * counts as contained.
	 */
	public boolean containsPoint(Coordinate coordinate) {
		int loc = this.locateInRing(coordinate, this.polygon.getExteriorRing());

		if (2 == loc) {
			return false;
		}

		for (int i = 0; i < this.polygon.getNumInteriorRing(); ++i) {
			loc = this.locateInRing(coordinate, this.polygon.getInteriorRingN(i));
			if (loc == 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true whenever the projected point is not in the ring's exterior, so interior and
	 * boundary points both give true. areaToPoint uses it that way for the exterior ring and for
	 * holes.
	 */
	public boolean isOutsideRing(Coordinate p, LineString ring) {
		CoordinateSequence seq = ring.getCoordinateSequence();
		seq = projectSequence(seq, this.projectionPlane);
		Coordinate pp = projectPoint(p, this.projectionPlane);
		int loc = RayCrossingCounter.locatePointInRing(pp, seq);
		return 2 != loc;
	}

	/**
	 * Same projection as isOutsideRing, but returns the raw location code for containsPoint.
	 */
	private int locateInRing(Coordinate p, LineString ring) {
		CoordinateSequence seq = ring.getCoordinateSequence();
		seq = projectSequence(seq, this.projectionPlane);
		Coordinate pp = projectPoint(p, this.projectionPlane);
		return RayCrossingCounter.locatePointInRing(pp, seq);
	}

	/**
	 * XY_PLANE keeps x and y, XZ_PLANE keeps x and the third ordinate, and anything else keeps y
	 * and the third. projectPoint must use the same mapping so the point and the ring share one
	 * plane.
	 */
	private static CoordinateSequence projectSequence(CoordinateSequence seq, int projectionPlane) {
		switch (projectionPlane) {
			case PlaneProjector.XY_PLANE: {
				return ProjectedCoordinateSequence.xyView(seq);
			}
			case PlaneProjector.XZ_PLANE: {
				return ProjectedCoordinateSequence.xzView(seq);
			}
		}
		return ProjectedCoordinateSequence.yzView(seq);
	}

	/**
	 * Example: (1, 2, 3) becomes (1, 3) for XZ_PLANE and (2, 3) in the default branch.
	 */
	private static Coordinate projectPoint(Coordinate point, int projectionPlane) {
		switch (projectionPlane) {
			case PlaneProjector.XY_PLANE: {
				return new Coordinate(point.x, point.y);
			}
			case PlaneProjector.XZ_PLANE: {
				return new Coordinate(point.x, point.getZ());
			}
		}
		return new Coordinate(point.y, point.getZ());
	}
}
