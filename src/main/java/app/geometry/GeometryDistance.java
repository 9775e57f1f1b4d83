/*
 * Computes the 3D distance, and the closest pair of locations, between two JTS geometries. compute
 * runs once per instance. It picks which geometry to walk first (an areal one, or of two areal
 * ones the one with more points), unwraps collections on both sides, and dispatches each component
 * pair to point, line or polygon routines. Those routines record improvements through
 * updateClosest. Polygons are wrapped in PolygonLocator, whose plane and ring tests let a line
 * crossing a polygon count as distance 0. A termination distance lets isWithinDistance stop at the
 * first pair closer than it. The static helpers each build a fresh instance.
 */
package app.geometry;

import org.locationtech.jts.algorithm.CGAlgorithms3D;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LineSegment;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.operation.distance.GeometryLocation;

public class GeometryDistance {
	/**
	 * Null until compute runs, so it doubles as the run-once flag. updateClosest fills its two
	 * slots according to the swapped flag.
	 */
	private GeometryLocation[] closestLocations;
	/**
	 * Starts at Double.MAX_VALUE, so any finite first candidate beats it. Point, segment and line
	 * routines record a candidate only when it is strictly smaller than this value.
	 */
	private double minDistance = Double.MAX_VALUE;
	/**
	 * Set once a recorded distance falls below terminateDistance. The walking loops check it after
	 * each step and return early.
	 */
	private boolean terminated = false;

	private Geometry[] geometries;
	/**
	 * Zero through the two-argument constructor. Recorded distances are never negative (3D
	 * distances, Math.abs, or 0), so early termination then never happens.
	 */
	private double terminateDistance;

	public GeometryDistance(Geometry geometry, Geometry geometry1) {
		this(geometry, geometry1, 0D);
	}

	private void compute() {
		// Repeat calls reuse the first result. For example, getClosestPoints after computeDistance
		// does no further search.
		if (this.closestLocations != null) {
			return;
		}
		this.closestLocations = new GeometryLocation[2];
		int selectedIndex = this.selectSequenceIndex();
		// When index 1 is walked first, swapped tells updateClosest to store that geometry's
		// locations in slot 1.
		boolean swapped = selectedIndex == 1;
		int anotherIndex = 1 - selectedIndex;
		this.computeFirstGeometry(this.geometries[selectedIndex], this.geometries[anotherIndex], swapped);
	}

	/**
	 * swapped is true when geometry was the caller's second argument. Calls that pass the pair reversed
	 * negate it. Type pairs not listed record nothing.
	 */
	private void computeForGeometries(Geometry geometry, Geometry geometry1, boolean swapped) {
		if (geometry instanceof Point) {
			if (geometry1 instanceof Point) {
				this.pointToPoint((Point) geometry, (Point) geometry1, swapped);
				return;
			}
			if (geometry1 instanceof LineString) {
				this.lineToPoint((LineString) geometry1, (Point) geometry, !swapped);
				return;
			}
			if (geometry1 instanceof Polygon) {
				// A new PolygonLocator, with its plane recomputed, is built for each such
				// component pair.
				this.areaToPoint(GeometryDistance.toPolygonLocator(geometry1), (Point) geometry, !swapped);
				return;
			}
		}
		if (geometry instanceof LineString) {
			if (geometry1 instanceof Point) {
				this.lineToPoint((LineString) geometry, (Point) geometry1, swapped);
				return;
			}
			if (geometry1 instanceof LineString) {
				this.lineToLine((LineString) geometry, (LineString) geometry1, swapped);
				return;
			}
			if (geometry1 instanceof Polygon) {
				this.areaToLine(GeometryDistance.toPolygonLocator(geometry1), (LineString) geometry, !swapped);
				return;
			}
		}
		if (geometry instanceof Polygon) {
			if (geometry1 instanceof Point) {
				this.areaToPoint(GeometryDistance.toPolygonLocator(geometry), (Point) geometry1, swapped);
				return;
			}
			if (geometry1 instanceof LineString) {
				this.areaToLine(GeometryDistance.toPolygonLocator(geometry), (LineString) geometry1, swapped);
				return;
			}
			if (geometry1 instanceof Polygon) {
				this.areaToArea(GeometryDistance.toPolygonLocator(geometry), (Polygon) geometry1, swapped);
				return;
			}
		}
	}

	/**
	 * Checks every segment of the first line against every segment of the second. Example: lines
	 * of 4 and 3 coordinates give 3 × 2 = 6 segment pairs. A strictly closer pair records both
	 * closest points together with their segment indices.
	 */
	private void lineToLine(LineString lineString, LineString lineString1, boolean swapped) {
		LineSegment lineSegment;
		Coordinate[] coordinateArray = lineString.getCoordinates();
		Coordinate[] coordinateArray2 = lineString1.getCoordinates();
		int i = 0;
		while (i < coordinateArray.length - 1) {
			for (int j = 0; j < coordinateArray2.length - 1; ++j) {
				Coordinate coordinate = coordinateArray[i];
				Coordinate coordinate2 = coordinateArray[i + 1];
				Coordinate coordinate3 = coordinateArray2[j];
				Coordinate coordinate4 = coordinateArray2[j + 1];
				// Segments and their closest points are built only for an improving pair, so
				// non-improving pairs allocate nothing.
				double d = CGAlgorithms3D.distanceSegmentSegment(coordinate, coordinate2, coordinate3, coordinate4);
				if (d < this.minDistance) {
					Coordinate[] coordinateArray3;
					this.minDistance = d;
					lineSegment = new LineSegment(coordinateArray[i], coordinateArray[i + 1]);
					LineSegment lineSegment2 = new LineSegment(coordinateArray2[j], coordinateArray2[j + 1]);
					coordinateArray3 = lineSegment.closestPoints(lineSegment2);
					this.updateClosest(d, new GeometryLocation(lineString, i, coordinateArray3[0]), new GeometryLocation(lineString1, j, coordinateArray3[1]), swapped);
				}
				// Checked after every segment pair, so an isWithinDistance search stops at the
				// first pair under its threshold.
				if (this.terminated) {
					return;
				}
			}
			++i;
		}
		return;
	}

	/**
	 * Scans the line's segments against one point. The point's location always uses index 0 and
	 * the point's own coordinate.
	 */
	private void lineToPoint(LineString lineString, Point point, boolean swapped) {
		Coordinate[] coordinateArray = lineString.getCoordinates();
		Coordinate coordinate = point.getCoordinate();
		for (int i = 0; i < coordinateArray.length - 1; ++i) {
			Coordinate coordinate2 = coordinateArray[i];
			Coordinate coordinate3 = coordinateArray[i + 1];
			double d = CGAlgorithms3D.distancePointSegment(coordinate, coordinate2, coordinate3);
			if (d < this.minDistance) {
				LineSegment lineSegment = new LineSegment(coordinateArray[i], coordinateArray[i + 1]);
				Coordinate coordinate4 = lineSegment.closestPoint(coordinate);
				this.updateClosest(d, new GeometryLocation(lineString, i, coordinate4), new GeometryLocation(point, 0, coordinate), swapped);
			}
			if (!this.terminated) continue;
			return;
		}
		return;
	}

	/**
	 * Unwraps the outer geometry: collections recurse part by part, empty parts are skipped, and a
	 * polygon gets one PolygonLocator reused for every part of the other geometry. Any other
	 * geometry moves on to unwrapping the other side.
	 */
	private void computeFirstGeometry(Geometry geometry, Geometry geometry1, boolean swapped) {
		if (geometry instanceof GeometryCollection) {
			int n = geometry.getNumGeometries();
			for (int i = 0; i < n; ++i) {
				Geometry geometry2 = geometry.getGeometryN(i);
				this.computeFirstGeometry(geometry2, geometry1, swapped);
				if (!this.terminated) continue;
				return;
			}
			return;
		}
		if (geometry.isEmpty()) {
			return;
		}
		if (geometry instanceof Polygon) {
			this.polygonToGeometry(GeometryDistance.toPolygonLocator(geometry), geometry1, swapped);
			return;
		}
		this.computeSecondGeometry(geometry, geometry1, swapped);
	}

	/**
	 * Unwraps collections on the other side, reusing the caller's locator, then dispatches by
	 * type. A LinearRing is a LineString and takes the line branch.
	 */
	private void polygonToGeometry(PolygonLocator polygonLocator, Geometry geometry, boolean swapped) {
		if (geometry instanceof GeometryCollection) {
			int size = geometry.getNumGeometries();
			for (int i = 0; i < size; ++i) {
				Geometry geometry2 = geometry.getGeometryN(i);
				this.polygonToGeometry(polygonLocator, geometry2, swapped);
				if (!this.terminated) continue;
				return;
			}
			return;
		}
		if (geometry instanceof Point) {
			this.areaToPoint(polygonLocator, (Point) geometry, swapped);
			return;
		}
		if (geometry instanceof LineString) {
			this.areaToLine(polygonLocator, (LineString) geometry, swapped);
			return;
		}
		if (geometry instanceof Polygon) {
			this.areaToArea(polygonLocator, (Polygon) geometry, swapped);
			return;
		}
	}

	/**
	 * Mirrors the outer unwrapping for the other geometry, so each leaf pair ends in
	 * computeForGeometries.
	 */
	private void computeSecondGeometry(Geometry geometry, Geometry geometry1, boolean swapped) {
		if (geometry1 instanceof GeometryCollection) {
			int n = geometry1.getNumGeometries();
			for (int i = 0; i < n; ++i) {
				Geometry geometry2 = geometry1.getGeometryN(i);
				this.computeSecondGeometry(geometry, geometry2, swapped);
				if (!this.terminated) continue;
				return;
			}
			return;
		}
		this.computeForGeometries(geometry, geometry1, swapped);
	}

	/**
	 * Records the 3D distance between the two coordinates when it improves on minDistance; both
	 * locations use index 0.
	 */
	private void pointToPoint(Point point, Point point2, boolean swapped) {
		double d = CGAlgorithms3D.distance(point.getCoordinate(), point2.getCoordinate());
		if (d < this.minDistance) {
			this.updateClosest(d, new GeometryLocation(point, 0, point.getCoordinate()), new GeometryLocation(point2, 0, point2.getCoordinate()), swapped);
		}
	}

	/**
	 * A line that crosses the polygon's plane inside the polygon gives distance 0 at once.
	 * Otherwise the line is compared segment by segment with the exterior ring and then with each
	 * hole ring.
	 */
	private void areaToLine(PolygonLocator polygonLocator, LineString lineString, boolean swapped) {
		Coordinate coordinate = this.findBoundaryIntersection(polygonLocator, lineString);
		if (coordinate != null) {
			// Both locations carry the same crossing point and index 0.
			this.updateClosest(0D, new GeometryLocation(polygonLocator.getPolygon(), 0, coordinate), new GeometryLocation(lineString, 0, coordinate), swapped);
			return;
		}
		this.lineToLine(polygonLocator.getPolygon().getExteriorRing(), lineString, swapped);
		if (this.terminated) {
			return;
		}
		int numInteriorRing = polygonLocator.getPolygon().getNumInteriorRing();
		for (int i = 0; i < numInteriorRing; ++i) {
			this.lineToLine(polygonLocator.getPolygon().getInteriorRingN(i), lineString, swapped);
			if (!this.terminated) continue;
			return;
		}
		return;
	}

	/**
	 * If the point's projection falls outside the exterior ring, only the exterior segments are
	 * scanned. If it falls inside or on a hole, only that hole's edges are scanned, and the method
	 * returns. Otherwise the unsigned plane distance is recorded, followed by the exterior ring
	 * scan.
	 */
	private void areaToPoint(PolygonLocator polygonLocator, Point point, boolean swapped) {
		Coordinate coordinate = point.getCoordinate();
		LinearRing linearRing = polygonLocator.getPolygon().getExteriorRing();
		if (polygonLocator.isOutsideRing(coordinate, linearRing)) {
			int numInteriorRing = polygonLocator.getPolygon().getNumInteriorRing();
			for (int i = 0; i < numInteriorRing; ++i) {
				LinearRing hole = polygonLocator.getPolygon().getInteriorRingN(i);
				if (!polygonLocator.isOutsideRing(coordinate, hole)) continue;
				this.lineToPoint(hole, point, swapped);
				return;
			}
			// Example: a signed distance of -2.5 records 2.5.
			double distance = Math.abs(polygonLocator.getPlane().signedDistance(coordinate));
			// Both locations use the point's own coordinate. The exterior scan that follows
			// replaces this only with a strictly closer edge.
			this.updateClosest(distance, new GeometryLocation(polygonLocator.getPolygon(), 0, coordinate), new GeometryLocation(point, 0, coordinate), swapped);
		}
		this.lineToPoint(linearRing, point, swapped);
	}

	/**
	 * Tests the second polygon's rings against the first polygon's locator. Then, unless
	 * terminated, it tests the first polygon's rings against a fresh locator for the second, so a
	 * crossing in either direction gives 0.
	 */
	private void areaToArea(PolygonLocator polygonLocator, Polygon polygon, boolean swapped) {
		this.areaToPolygonRings(polygonLocator, polygon, swapped);
		if (this.terminated) {
			return;
		}
		PolygonLocator polygonLocator2 = new PolygonLocator(polygon);
		this.areaToPolygonRings(polygonLocator2, polygonLocator.getPolygon(), swapped);
	}

	/**
	 * Treats each ring of the polygon, exterior first and then holes, as a line passed to
	 * areaToLine.
	 */
	private void areaToPolygonRings(PolygonLocator polygonLocator, Polygon polygon, boolean swapped) {
		this.areaToLine(polygonLocator, polygon.getExteriorRing(), swapped);
		if (this.terminated) {
			return;
		}
		int numInteriorRing = polygon.getNumInteriorRing();
		for (int i = 0; i < numInteriorRing; ++i) {
			this.areaToLine(polygonLocator, polygon.getInteriorRingN(i), swapped);
			if (!this.terminated) continue;
			return;
		}
		return;
	}

	/**
	 * A fresh instance per call, so nothing is cached between static calls.
	 */
	public static double distance(Geometry geometry, Geometry geometry2) {
		GeometryDistance geometryDistance = new GeometryDistance(geometry, geometry2);
		return geometryDistance.computeDistance();
	}

	// first point where the line crosses the polygon's plane and lies inside the polygon, or null
	private Coordinate findBoundaryIntersection(PolygonLocator polygonLocator, LineString lineString) {
		CoordinateSequence coordinateSequence = lineString.getCoordinateSequence();
		// An empty line yields null. A single-point line skips the loop and also yields null.
		if (coordinateSequence.size() == 0) {
			return null;
		}
		Coordinate coordinate = new Coordinate();
		coordinateSequence.getCoordinate(0, coordinate);
		// d holds the signed distance of the segment's start point and is carried forward, so each
		// point's distance is computed once.
		double d = polygonLocator.getPlane().signedDistance(coordinate);
		Coordinate coordinate2 = new Coordinate();
		for (int i = 0; i < coordinateSequence.size() - 1; ++i) {
			coordinateSequence.getCoordinate(i, coordinate);
			coordinateSequence.getCoordinate(i + 1, coordinate2);
			double d2 = polygonLocator.getPlane().signedDistance(coordinate2);
			// A positive product means both ends lie strictly on one side of the plane. Zero or
			// negative means the segment touches or crosses it. Example: d = -1 and d2 = 4 cross
			// at fraction 0.2.
			if (d * d2 > 0D) {
				d = d2;
				continue;
			}
			Coordinate coordinate3 = GeometryDistance.interpolate(coordinate, coordinate2, d, d2);
			// Only a crossing inside the polygon, and outside hole interiors, counts; otherwise
			// the scan moves to the next segment.
			if (polygonLocator.containsPoint(coordinate3)) {
				return coordinate3;
			}
			d = d2;
		}
		return null;
	}

	/**
	 * d becomes the termination distance, so the search stops at the first pair closer than d. The
	 * returned value may then exceed the true minimum, but it is still below d. Example: d = 5 and
	 * a first pair at 3 stops early and gives true. A pair at exactly 5 does not stop the search,
	 * yet still satisfies <=.
	 */
	public static boolean isWithinDistance(Geometry geometry, Geometry geometry2, double d) {
		GeometryDistance geometryDistance = new GeometryDistance(geometry, geometry2, d);
		return geometryDistance.computeDistance() <= d;
	}

	/**
	 * Returns 0 or 1 from the two getDimension values compared with 2, using getNumPoints when both reach 2. When
	 * neither reaches 2, the first geometry is chosen.
	 */
	private int selectSequenceIndex() {
		int minDimension = this.geometries[0].getDimension();
		int maxDimension = this.geometries[1].getDimension();
		if (minDimension >= 2 && maxDimension >= 2) {
			// Equal point counts pick index 1.
			if (this.geometries[0].getNumPoints() > this.geometries[1].getNumPoints()) {
				return 0;
			}
			return 1;
		}
		if (minDimension >= 2) {
			return 0;
		}
		if (maxDimension >= 2) {
			return 1;
		}
		return 0;
	}

	/**
	 * Unlike distance, this skips computeDistance's null and empty checks.
	 */
	public static Coordinate[] closestPoints(Geometry geometry, Geometry geometry2) {
		GeometryDistance geometryDistance = new GeometryDistance(geometry, geometry2);
		return geometryDistance.getClosestPoints();
	}

	/**
	 * The cast is unchecked; every caller reaches it only after an instanceof Polygon test.
	 */
	private static PolygonLocator toPolygonLocator(Geometry geometry) {
		return new PolygonLocator((Polygon) geometry);
	}

	/**
	 * Returns the first point when d is 0 and the second when d2 is 0; otherwise it interpolates.
	 * For example, d = 1 and d2 = 3 give fraction 0.25 along x and y.
	 */
	private static Coordinate interpolate(Coordinate coordinate, Coordinate coordinate2, double d, double d2) {
		if (d == 0D) {
			return new Coordinate(coordinate);
		}
		if (d2 == 0D) {
			return new Coordinate(coordinate2);
		}
		double fraction = Math.abs(d) / (Math.abs(d) + Math.abs(d2));
		double x = coordinate.x + (coordinate2.x - coordinate.x) * fraction;
		double y = coordinate.y + (coordinate2.y - coordinate.y) * fraction;
		double z = coordinate.getZ() + fraction * (coordinate2.getZ() - coordinate.getZ());
		return new Coordinate(x, y, z);
	}

	/**
	 * Stores both geometries as given; nulls are rejected only later, by computeDistance.
	 */
	public GeometryDistance(Geometry geometry, Geometry geometry2, double d) {
		this.geometries = new Geometry[2];
		this.geometries[0] = geometry;
		this.geometries[1] = geometry2;
		this.terminateDistance = d;
	}

	// records a new closest pair; stops the search once closer than the termination distance
	private void updateClosest(double d, GeometryLocation geometryLocation, GeometryLocation geometryLocation2, boolean swapped) {
		// Does not compare against minDistance; callers decide whether d is closer. swapped true places
		// the first location in slot 1.
		this.minDistance = d;
		this.closestLocations[swapped ? 1 : 0] = geometryLocation;
		this.closestLocations[1 - (swapped ? 1 : 0)] = geometryLocation2;
		// Strict comparison: a distance equal to terminateDistance keeps the search going.
		if (d < this.terminateDistance) {
			this.terminated = true;
		}
	}

	public double computeDistance() {
		if (this.geometries[0] == null || this.geometries[1] == null) {
			throw new IllegalArgumentException("null geometries are not supported");
		}
		// If either geometry's isEmpty() is true, returns 0 without searching or filling closest
		// locations.
		if (this.geometries[0].isEmpty() || this.geometries[1].isEmpty()) {
			return 0D;
		}
		this.compute();
		return this.minDistance;
	}

	/**
	 * Skips the null and isEmpty checks. Slots stay null when no pair was recorded, and
	 * getClosestPoints then throws NullPointerException.
	 */
	public GeometryLocation[] getClosestLocations() {
		this.compute();
		return this.closestLocations;
	}

	/**
	 * Reads the coordinates out of the two recorded locations, in slot order.
	 */
	public Coordinate[] getClosestPoints() {
		this.compute();
		return new Coordinate[]{this.closestLocations[0].getCoordinate(), this.closestLocations[1].getCoordinate()};
	}

}
