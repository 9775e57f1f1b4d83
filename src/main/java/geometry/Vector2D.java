package geometry;

import org.locationtech.jts.algorithm.CGAlgorithmsDD;
import org.locationtech.jts.geom.Coordinate;

/**
 * Utility functions for working with 2-dimensional vectors.
 * Supports vector and scalar use cases.
 * This class uses immutable vector objects.
 * The method provided to transform vectors do not modify the vectors contained in
 * the class.
 */
public class Vector2D {
    /**
     * Fields are set only in constructors, and every operation returns a new instance.
     */
    private double x;
    private double y;
    public Vector2D() {
        this(0.0, 0.0);
    }
    public static Vector2D of(double x, double y) {
        return new Vector2D(x, y);
    }
    public static Vector2D fromCoordinate(Coordinate c) {
        return new Vector2D(c);
    }
    public static Vector2D fromPoints(Coordinate p1, Coordinate p2) {
        return new Vector2D(p1, p2);
    }
    public static Vector2D copyOf(Vector2D v) {
        return new Vector2D(v);
    }

    /**
     * 线性插值
     * x * fraction + other.x * (1 - fraction)
     */
    public Vector2D lerp(Vector2D other, double fraction) {
        // A fraction of 1 yields this vector and 0 yields other. Example: this (0,0), other (4,8)
        // and fraction 0.25 give (3,6).
        return Vector2D.of(x * fraction + other.x * (1.0 - fraction),
                y * fraction + other.y * (1.0 - fraction));
    }

    /**
     * 两个相同的平面矢量相加
     */
    public Vector2D add(Vector2D v) {
        return of(x + v.x, y + v.y);
    }

    /**
     * 角度计算，Math.atan2(y, x)
     */
    public double angle() {
        // The result is in radians, between -π and π. The zero vector gives 0.
        return Math.atan2(y, x);
    }

    /**
     * 获取2块矢量的夹角
     */
    public double angleTo(Vector2D v) {
        return org.locationtech.jts.algorithm.Angle.diff(v.angle(), angle());
    }

    @Override
    public Object clone() {
        return new Vector2D(this);
    }

    /**
     * 计算矢量夹角大小（带符号）
     * 矢量夹角，是通过b_base - a_base得到
     * <p>
     * 角度范围会被规约至(-Pi, Pi]范围内
     */
    public double signedAngleTo(Vector2D b) {
        double a = this.angle();
        // The difference lies in (-2π, 2π), so one 2π correction brings it into (-π, π]. Example:
        // this at 3π/4 and b at -3π/4 give -3π/2, which becomes π/2.
        double baseline = b.angle() - a;

        if (baseline <= -Math.PI) {
            return baseline + (2 * Math.PI);
        }

        if (baseline > Math.PI) {
            return baseline - (2 * Math.PI);
        }

        return baseline;
    }

    /**
     * 获取两个矢量中间一半的那个矢量
     * Computes the midpoint of the line segment between the
     * end points of this vector and another. The midpoint is also the
     * Vector2D obtained by averaging the coordinates of the end points.
     *
     * @param v the other vector
     * @return the midpoint of the two vectors
     */
    public Vector2D midpoint(Vector2D v) {
        // A weight of 0.5 makes lerp symmetric, so argument order does not matter.
        return lerp(v, 0.5);
    }

    /**
     * Compares two vectors for equality. Vectors are equal when their
     * X and Y coordinates are equal
     *
     * @param o the vector to compare to
     * @return <code>true</code> if the objects are equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector2D)) return false;
        Vector2D v = (Vector2D) o;
        // Comparison uses ==, so 0.0 equals -0.0, and a vector with a NaN ordinate is never equal,
        // not even to itself.
        return x == v.x && y == v.y;
    }

    /**
     * Compute a hash code for this vector.
     *
     * @return a hash code for this vector
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + Coordinate.hashCode(x);
        result = 37 * result + Coordinate.hashCode(y);
        return result;
    }

    /**
     * 求解两个矢量的Distance（欧氏距离）
     *
     * @param v the other vector
     * @return the distance between this vector and the other vector in the plane
     */
    public double distance(Vector2D v) {
        double delx = v.x - x;
        double dely = v.y - y;
        return Math.sqrt(delx * delx + dely * dely);
    }

    /**
     * 向量除以某个标量
     */
    public Vector2D divide(double d) {
        return of(x / d, y / d);
    }

    /**
     * 平面向量点乘
     */
    public double dot(Vector2D v) {
        return x * v.x + y * v.y;
    }

    /**
     * Gets the i'th ordinate of this vector
     *
     * @param i the ordinate index
     * @return the i'th ordinate of this vector
     */
    public double get(int i) {
        // Any index other than 0 returns y, and there is no bounds check.
        if (i == 0) {
            return x;
        }
        return y;
    }

    /**
     * 获取向量的X
     */
    public double getX() {
        return x;
    }

    /**
     * 获取向量的Y
     */
    public double getY() {
        return y;
    }

    /**
     * 判断两个向量是否共线
     *
     * @param v a vector
     */
    public boolean isCollinearWith(Vector2D v) {
        // Requires an exact 0.0 result, with no tolerance applied.
        return 0.0 == CGAlgorithmsDD.signOfDet2x2(
                x, y, v.x, v.y);
    }

    /**
     * Returns the length of this vector
     * considered as a 2-dimensional vector.
     * 二次根号（x^2 + y^2)
     *
     * @return the length of this vector
     */
    public double length() {
        return Math.sqrt(x * x + y * y);
    }

    /**
     * Returns the square of the length of this vector.
     *
     * @return the square of the length of this vector.
     */
    public double lengthSquared() {
        // Skips the square root, which is enough when only comparing lengths.
        return x * x + y * y;
    }

    /**
     * 将一个矢量乘以一个标量
     */
    public Vector2D scale(double s) {
        return of(x * s, y * s);
    }

    public Vector2D negate() {
        return of(-x, -y);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + "]";
    }

    /**
     * Returns the unit vector in the same direction as this vector.
     *
     * @return the unit vector
     */
    public Vector2D normalize() {
        double length = length();
        // The zero vector returns (0,0) instead of dividing zero by zero into NaN.
        if (length > 0.0) {
            return divide(length);
        }
        return of(0.0, 0.0);
    }

    /**
     * 矢量旋转 - 逆时针旋转
     * 逆时针旋转公式
     * x' = xCosA - ySinA
     * y' = xSinA + yCosA
     *
     * @param angle 旋转角度（弧度）
     */
    public Vector2D rotate(double angle) {
        double cosA = Math.cos(angle);
        double sinA = Math.sin(angle);
        // Example: (1,0) rotated by π/2 gives about (0,1), with a tiny x left by rounding in cos.
        // rotateByQuarterTurns gives exact results.
        return Vector2D.of(x * cosA - y * sinA, x * sinA + y * cosA);
    }

    /**
     * Rotates this vector by a number of quarter turns (i.e. PI/2)
     * (counter-clockwise with the usual orientation).
     *
     * @param times the numbers of times to rotate by 90 degrees.
     * @return a rotated vector。
     */
    public Vector2D rotateByQuarterTurns(int times) {
        // 规约到[0, 3]范围内
        int nTimes = times % 4;
        // Java's % keeps the sign of times, so negative remainders are raised by 4. Example: -1
        // gives 3, -4 gives 0, and 5 gives 1.
        if (times < 0) {
            if (nTimes != 0) {
                nTimes += 4;
            }
        }
        switch (nTimes) {
            case 1:
                return of(-y, x);
            case 2:
                return of(-x, -y);
            case 3:
                return of(y, -x);
            case 0:
                return of(x, y);
        }
        // nTimes is always 0 to 3, so this point is never reached. The method still needs a return
        // after the switch.
        org.locationtech.jts.util.Assert.shouldNeverReachHere(); // unreachable
        return null;
    }

    /**
     * 两个矢量相减
     */
    public Vector2D subtract(Vector2D v) {
        return of(x - v.x, y - v.y);
    }

    /**
     * Converts this vector to a Coordinate
     *
     * @return the vector as a Coordinate
     */
    public Coordinate toCoordinate() {
        return new Coordinate(x, y);
    }

    /**
     * Translates a vector by adding this vector
     * to a Coordinate.
     *
     * @param p a coordinate to translate
     * @return a translated coordinate
     */
    public Coordinate translate(Coordinate p) {
        return new Coordinate(x + p.x, y + p.y);
    }


    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
    public Vector2D(Vector2D v) {
        x = v.x;
        y = v.y;
    }
    /**
     * This is the difference vector v2 minus v1.
     */
    public Vector2D(Coordinate v1, Coordinate v2) {
        this.x = v2.x - v1.x;
        this.y = v2.y - v1.y;
    }
    /**
     * Only x and y are taken from the coordinate.
     */
    public Vector2D(Coordinate v) {
        this.x = v.x;
        this.y = v.y;
    }
}
