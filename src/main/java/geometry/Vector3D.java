package geometry;

import org.locationtech.jts.geom.Coordinate;

/**
 * Utility functions for working with 3-dimensional vectors.
 * Supports vector and scalar use cases.
 * This class uses immutable vector objects.
 * The method provided to transform vectors do not modify the vectors contained in
 * the class.
 */
public class Vector3D {
	/**
	 * Fields are set only in constructors, and operations return new vectors.
	 */
	private double x;
	private double y;
	private double z;

	public Vector3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * 向量差
	 * {@code v2} minus {@code v1}
	 */
	public Vector3D(Coordinate v1, Coordinate v2) {
		// The result is v2 minus v1, and the third component comes from getZ() of each coordinate.
		x = v2.x - v1.x;
		y = v2.y - v1.y;
		z = v2.getZ() - v1.getZ();
	}

	/**
	 * 创建向量方法
	 */
	public static Vector3D of(double x, double y, double z) {
		return new Vector3D(x, y, z);
	}
	public static Vector3D fromCoordinate(Coordinate p) {
		return new Vector3D(p);
	}

	/**
	 * 计算Coordinate作为向量时的长度
	 */
	public static double lengthOf(Coordinate v) {
		return Math.sqrt(v.x * v.x + v.y * v.y + v.getZ() * v.getZ());
	}

	public static Coordinate normalizeCoordinate(Coordinate p) {
		// A zero-length coordinate gives 0/0 and so NaN ordinates. normalize() returns a zero
		// vector in that case instead.
		double len = lengthOf(p);
		return new Coordinate(p.x / len, p.y / len, p.getZ() / len);
	}

	public Vector3D(Coordinate v) {
		this.x = v.x; this.y = v.y; this.z = v.getZ();
	}

	/**
	 * 计算2个Coordinate作为向量时的点乘
	 */
	public static double dotCoordinates(Coordinate v1, Coordinate v2) {
		return v1.x * v2.x + v1.y * v2.y + v1.getZ() * v2.getZ();
	}

	/**
	 * Computes the dot product of the 3D vectors AB and CD.
	 *
	 * @param A
	 *          the first vertex of the first vector
	 * @param B
	 *          the second vertex of the first vector
	 * @param C
	 *          the first vertex of the second vector
	 * @param D
	 *          the second vertex of the second vector
	 * @return the dot product of the vectors AB and CD
	 */
	public static double dotOfDifferences(Coordinate A, Coordinate B, Coordinate C, Coordinate D) {
		// AB is B minus A and CD is D minus C. Example: A=(0,0,0), B=(1,2,3), C=(0,0,0) and
		// D=(2,0,1) give 2+0+3=5.
		double dx1 = B.x - A.x;
		double dy1 = B.y - A.y;
		double dz1 = B.getZ() - A.getZ();
		double dx2 = D.x - C.x;
		double dy2 = D.y - C.y;
		double dz2 = D.getZ() - C.getZ();

		return dx1 * dx2 + dy1 * dy2 + dz1 * dz2;
	}
	public Vector3D add(final Vector3D v) {
		return of(x + v.x, y + v.y, z + v.z);
	}

	/**
	 * 除以一块标量的方法
	 */
	public Vector3D divide(double d) {
		return of(x / d, y / d, z / d);
	}

	public boolean equals(Object o) {
		if (!(o instanceof Vector3D)) return false;
		Vector3D v = (Vector3D) o;
		// Comparison is exact, so a NaN component makes a vector unequal to itself.
		return x == v.x && y == v.y && z == v.z;
	}

	/**
	 * 点乘的方法
	 */
	public double dot(final Vector3D v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public double getX() {
		return x;
	}
	public double getY() {
		return y;
	}
	public double getZ() {
		return z;
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vector3D normalize() {
		// A zero length returns the zero vector rather than NaN components.
		if (length() > 0.0) {
			return divide(length());
		}
		return of(0.0, 0.0, 0.0);
	}
	public Vector3D subtract(final Vector3D v) {
		return of(x - v.x, y - v.y, z - v.z);
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + Coordinate.hashCode(x);
		result = 37 * result + Coordinate.hashCode(y);
		result = 37 * result + Coordinate.hashCode(z);
		return result;
	}

	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
