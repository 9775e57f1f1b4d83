/*
 * Lets 2D JTS algorithms, such as the RayCrossingCounter calls in PolygonLocator, read a 3D
 * sequence without building new points. Each factory pairs the wrapped sequence with one static
 * index table. Every read goes through getOrdinate, which maps ordinates 0 and 1 through that
 * table.
 */
package app.geometry;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.Envelope;

/**
 * Read-only two-ordinate view of a coordinate sequence, taking its ordinates from a fixed pair of
 * ordinate indices of the wrapped sequence. Any ordinate above 1 reads as 0.
 */
public class ProjectedCoordinateSequence implements CoordinateSequence {
	/**
	 * The tables are shared by all views and only ever read.
	 */
	private static final int[] XY_INDICES = {0, 1};
	private static final int[] XZ_INDICES = {0, 2};
	private static final int[] YZ_INDICES = {1, 2};
	private CoordinateSequence sequence;
	private int[] indices;

	private ProjectedCoordinateSequence(CoordinateSequence coordinateSequence, int[] projectionIndices) {
		this.sequence = coordinateSequence;
		this.indices = projectionIndices;
	}

	public static CoordinateSequence xyView(CoordinateSequence sequence) {
		return new ProjectedCoordinateSequence(sequence, XY_INDICES);
	}

	public static CoordinateSequence xzView(CoordinateSequence sequence) {
		return new ProjectedCoordinateSequence(sequence, XZ_INDICES);
	}

	public static CoordinateSequence yzView(CoordinateSequence sequence) {
		return new ProjectedCoordinateSequence(sequence, YZ_INDICES);
	}

	@Override
	public Coordinate getCoordinate(int i) {
		return this.getCoordinateCopy(i);
	}

	@Override
	public double getZ(int index) {
		return getOrdinate(index,2);
	}

	@Override
	public int getDimension() {
		return 2;
	}

	/**
	 * Copying, array conversion, cloning, envelope expansion and setOrdinate all throw
	 * UnsupportedOperationException, so the view only answers ordinate reads and size.
	 */
	@Override
	public ProjectedCoordinateSequence copy() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Coordinate[] toCoordinateArray() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object clone() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Envelope expandEnvelope(Envelope envelope) {
		throw new UnsupportedOperationException();
	}

	@Override
	public double getX(int index) {
		return this.getOrdinate(index,0);
	}

	@Override
	public double getY(int index) {
		return this.getOrdinate(index, 1);
	}

	@Override
	public void getCoordinate(int index, Coordinate coord) {
		coord.x = this.getOrdinate(index, 0);
		coord.y = this.getOrdinate(index, 1);
		// Overwrites the caller's coordinate in place, including its z.
		coord.setZ(this.getOrdinate(index, 2));
	}

	@Override
	public Coordinate getCoordinateCopy(int index) {
		// Example: on an xzView of (1, 2, 3) this yields (1, 3, 0).
		return new Coordinate(this.getX(index),this.getY(index), this.getZ(index));
	}

	@Override
	public double getOrdinate(int index, int ordinateIndex) {
		if (ordinateIndex > 1) {
			return 0d;
		}

		// The table turns ordinate 0 or 1 into the source ordinate; a negative index throws
		// ArrayIndexOutOfBoundsException.
		return sequence.getOrdinate(index, this.indices[ordinateIndex]);
	}

	@Override
	public void setOrdinate(int index, int ordinateIndex, double value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int size() {
		// Same length as the wrapped sequence; a view never drops points.
		return this.sequence.size();
	}
}
