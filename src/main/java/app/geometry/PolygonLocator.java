package app.geometry;

import org.locationtech.jts.algorithm.RayCrossingCounter;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;

import geometry.PlaneProjector;
import geometry.Vector3D;

/**
 * Wraps a polygon with a plane fitted to its exterior ring. Points are tested after dropping one
 * axis chosen from that plane.
 */
public class PolygonLocator {
	private Polygon polygon;
	private int orientation = -1;
	private PlaneProjector centroidInfo;

	public PolygonLocator(Polygon polygon) {
		this.polygon = polygon;
		this.centroidInfo = this.buildCentroidInfo(polygon);
		// Overwrites the initial -1 and picks the projection that every ring test uses.
		this.orientation = this.centroidInfo.dominantAxis();
	}

	// sums the cross terms of consecutive ring points, averaged and normalized
	private Vector3D computeCentroid(CoordinateSequence coordinateSequence) {
		int npts = coordinateSequence.size();
		Coordinate cendp = new Coordinate(0.0D, 0.0D, 0.0D);
		Coordinate p0 = new Coordinate(0.0D, 0.0D, 0.0D);
		Coordinate a = new Coordinate(0.0D, 0.0D, 0.0D);

		// Pairs consecutive points, so a closed ring's repeated end point covers the closing edge.
		for (int i = 0; i < npts - 1; ++i) {
			coordinateSequence.getCoordinate(i, p0);
			coordinateSequence.getCoordinate(i + 1, a);
			cendp.x += (p0.y - a.y) * (p0.getZ() + a.getZ());
			cendp.y += (p0.getZ() - a.getZ()) * (p0.x + a.x);
			cendp.setZ(cendp.getZ() + (p0.x - a.x) * (p0.y + a.y));
		}

		// Dividing by npts only scales the vector, and normalize removes that scale. An empty
		// sequence gives 0/0, i.e. NaN.
		cendp.x = cendp.x / (double) npts;
		cendp.y = cendp.y / (double) npts;
		cendp.setZ(cendp.getZ() / (double) npts);
		return Vector3D.fromCoordinate(cendp).normalize();
	}

	private Coordinate computeMeanPoint(CoordinateSequence coordinateSequence) {
		Coordinate meanPoint = new Coordinate(0.0D, 0.0D, 0.0D);
		int npts = coordinateSequence.size();

		// Includes the closing point, so a closed ring counts its first vertex twice; a closed
		// square, for example, has five points.
		for (int i = 0; i < npts; ++i) {
			meanPoint.x = meanPoint.x + coordinateSequence.getOrdinate(i, 0);
			meanPoint.y = meanPoint.y + coordinateSequence.getOrdinate(i, 1);
			meanPoint.setZ(meanPoint.getZ() + coordinateSequence.getOrdinate(i, 2));
		}

		meanPoint.x = meanPoint.x / (double) npts;
		meanPoint.y = meanPoint.y / (double) npts;
		meanPoint.setZ(meanPoint.getZ() / (double) npts);
		return meanPoint;
	}

	private PlaneProjector buildCentroidInfo(Polygon polygon) {
		CoordinateSequence coordinateSequence = polygon.getExteriorRing().getCoordinateSequence();
		Coordinate meanPoint = this.computeMeanPoint(coordinateSequence);
		Vector3D vector3D = this.computeCentroid(coordinateSequence);
		return new PlaneProjector(vector3D, meanPoint);
	}

	public PlaneProjector getCentroidInfo() {
		return this.centroidInfo;
	}

	public Polygon getPolygon() {
		return this.polygon;
	}

	public boolean containsPoint(Coordinate coordinate) {
		int loc = this.locateInRing(coordinate, this.polygon.getExteriorRing());

		// Location code 2 on the exterior means not contained. Code 0 for any hole also excludes
		// the point.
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

	public boolean isOutsideRing(Coordinate p, LineString ring) {
		CoordinateSequence seq = ring.getCoordinateSequence();
		// True for any location code other than 2.
		seq = projectSequence(seq, this.orientation);
		Coordinate pp = projectPoint(p, this.orientation);
		int loc = RayCrossingCounter.locatePointInRing(pp, seq);
		return 2 != loc;
	}

	private int locateInRing(Coordinate p, LineString ring) {
		CoordinateSequence seq = ring.getCoordinateSequence();
		seq = projectSequence(seq, this.orientation);
		Coordinate pp = projectPoint(p, this.orientation);
		return RayCrossingCounter.locatePointInRing(pp, seq);
	}

	/**
	 * Axis 1 keeps x and y, axis 3 keeps x and the third ordinate, and anything else keeps y and
	 * the third. projectPoint must use the same mapping so the point and the ring share one plane.
	 */
	private static CoordinateSequence projectSequence(CoordinateSequence seq, int axis) {
		switch (axis) {
			case 1: {
				return ProjectedCoordinateSequence.xyView(seq);
			}
			case 3: {
				return ProjectedCoordinateSequence.xzView(seq);
			}
		}
		return ProjectedCoordinateSequence.yzView(seq);
	}

	private static Coordinate projectPoint(Coordinate point, int axis) {
		switch (axis) {
			case 1: {
				return new Coordinate(point.x, point.y);
			}
			case 3: {
				return new Coordinate(point.x, point.getZ());
			}
		}
		return new Coordinate(point.y, point.getZ());
	}
}
