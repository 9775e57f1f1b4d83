/*
 * Holds a Bezier curve as four points (start, two controls, end) and loads them into the libgdx
 * Bezier base, so valueAt, derivativeAt, approximate and approxLength work on them. getPoints
 * picks two, three or four of those points, depending on which controls coincide with the ends.
 * Each method here that changes the points ends with set(getPoints()) to reload the base. locate
 * refines the base class's approximate parameter by stepping along the curve, with getLength
 * sizing the steps.
 */
package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;

/**
 * Bezier曲线
 * 
 */
public class BezierCurve extends Bezier<Vector2> implements Shape2D, Cloneable {

    // bezier
    static final String TYPE = "BezierCurve";

    public String type;

    // color
    public Color color;

    // start
    public Vector2 start;

    // control1
    public Vector2 control1;

    // control2
    public Vector2 control2;

    // end
    public Vector2 end;

    public BezierCurve() {
        this(new Vector2(), new Vector2(), new Vector2(), new Vector2());
    }

    public BezierCurve(Vector2 start, Vector2 control1, Vector2 control2, Vector2 end) {

        // Each point is copied with cpy, so later changes to the caller's vectors do not move this
        // curve. A null control falls back to a copy of its neighbouring end, which getPoints then
        // treats as a lower-degree curve; start and end must be non-null.
        this.start = start.cpy();
        this.control1 = control1 != null ? control1.cpy() : start.cpy();
        this.control2 = control2 != null ? control2.cpy() : end.cpy();
        this.end = end.cpy();

        set(getPoints());
    }

    /**
     * Approximates the curve length as half the perimeter of the closed control polygon.
     */
    public float getLength() {

        Vector2 start = this.start;
        Vector2 c1 = this.control1;
        Vector2 c2 = this.control2;
        Vector2 end = this.end;

        // Worked example: start (0,0), control1 (0,0), control2 (10,0), end (10,0) gives
        // (0+10+0+10)/2 = 10, the true length of that straight line. locate uses this value to
        // decide how many scan steps to take.
        return (start.dst(c1) + c2.dst(c1) + end.dst(c2) + end.dst(start)) / 2f;
    }

    @Override
    public BezierCurve clone() {
        // Only the four points reach the copy; its color and type start out null.
        return new BezierCurve(start.cpy(), control1.cpy(), control2.cpy(), end.cpy());
    }

    /** The control points for drawing. */
    public Vector2[] getPoints() {

        // Exact float equality decides the degree. Both controls on their ends gives a 2-point
        // line, and control1 on start alone gives a 3-point quadratic using control2. Any other
        // case, including control2 on end alone, stays a 4-point cubic. The array holds the
        // curve's own vectors.
        if (control1.x == start.x && control1.y == start.y && control2.x == end.x && control2.y == end.y) {
            return new Vector2[] { start, end };
        } else if (control1.x == start.x && control1.y == start.y) {
            return new Vector2[] { start, control2, end };
        } else {
            return new Vector2[] { start, control1, control2, end };
        }
    }

    public Color getColor() {
        return color;
    }

    public Vector2 getTangentAt(float t) {

        // Only exact 0 and 1 are moved inward. A cubic whose control point sits on that end has a
        // zero derivative there, and the small shift keeps a usable direction. Other values, even
        // outside [0,1], pass through unchanged.
        if (t == 0) {
            t = 0.001F;
        } else if (t == 1) {
            t = 0.999F;
        }

        return derivativeAt(new Vector2(), t);
    }

    public Vector2 getPointAtUnclamped(float t) {
        // t is not clamped, so values outside [0,1] extend the polynomial beyond the ends.
        return valueAt(new Vector2(), t);
    }

    public Vector2[] samplePoints(int count) {

        // Parameters are i/count, so t=1 is never sampled: count 4 gives 0, 0.25, 0.5, 0.75, and
        // count 0 gives an empty array.
        Vector2[] points = new Vector2[count];
        for (int i = 0; i < count; i++) {
            points[i] = new Vector2();
            valueAt(points[i], (i / (float) count));
        }

        return points;
    }

    @Override
    public float locate(Vector2 out) {

        // Two linear scans start at the parameter from super.approximate, one toward 1 and one toward 0,
        // each taking about one step per unit of getLength. Each scan keeps the smallest bDistance
        // and stops at the first larger one. Ties go to the backward scan.
        Vector2 localBp = new Vector2();

        // find the relative nearest a.
        float aFromInLinear = super.approximate(out);
        float aToInLinear = 1F;// the rest is setted to 1.
        // The step count is getLength times the remaining parameter span, truncated, with a
        // minimum of one: length 100 and a start of 0.5 give 50 forward steps of 0.01.
        int aStepInLinear = Math.max(1, (int) (getLength() * (aToInLinear - aFromInLinear))); // distanceをステップ単位に自動的に切り分ける，pixel単位を推薦。
        float aStepSizeInLinear = (aToInLinear - aFromInLinear) / aStepInLinear;

        float bDistanceInLinear = Float.MAX_VALUE;
        float aInLinear = 0F;

        for (int i = 0; i <= aStepInLinear; i++) {

            float a = i * aStepSizeInLinear + aFromInLinear;

            valueAt(localBp, a);
            float bDistance = out.dst(localBp);

            if (bDistance < bDistanceInLinear) {
                bDistanceInLinear = bDistance;
                aInLinear = a;
            } else if (bDistance > bDistanceInLinear) {
                // Equal distances neither update the best value nor stop the scan; only a strictly
                // larger distance ends it.
                break;
            }
        }

        // find the relative nearest a.
        float aFromInCounter = aFromInLinear;
        float aToInCounter = 0F;
        // The backward scan spans from the start down to 0. The same example gives 50 steps of
        // -0.01, and a start of 0 still gets one step of size zero.
        int aStepInCounter = Math.max(1, (int) (getLength() * (aFromInCounter)));// 一端に近ければ探す距離が小さくなる。
        float aStepSizeInCounter = (aToInCounter - aFromInCounter) / aStepInCounter;

        float bDistanceInCounter = Float.MAX_VALUE;
        float aInCounter = 0F;
        for (int i = 0; i <= aStepInCounter; i++) {

            float a = i * aStepSizeInCounter + aFromInCounter;

            valueAt(localBp, a);
            float bDistance = out.dst(localBp);

            if (bDistance < bDistanceInCounter) {
                bDistanceInCounter = bDistance;
                aInCounter = a;
            } else if (bDistance > bDistanceInCounter) {
                break;
            }
        }

        if (bDistanceInLinear < bDistanceInCounter) {
            return aInLinear;
        } else {
            return aInCounter;
        }
    }

    public void scale(float sx, float sy, float x, float y) {

        // Each coordinate is scaled about the pivot (x, y): with sx 2 and pivot x 1, an x of 3
        // becomes (3-1)*2+1 = 5.
        this.start.x = (this.start.x - x) * sx + x;
        this.control1.x = (this.control1.x - x) * sx + x;
        this.control2.x = (this.control2.x - x) * sx + x;
        this.end.x = (this.end.x - x) * sx + x;

        this.start.y = (this.start.y - y) * sy + y;
        this.control1.y = (this.control1.y - y) * sy + y;
        this.control2.y = (this.control2.y - y) * sy + y;
        this.end.y = (this.end.y - y) * sy + y;

        set(getPoints());
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void translate(float tx, float ty) {

        // Every point moves by the same offset, so a control that coincides with an end stays
        // coincident, and getPoints keeps the same degree.
        this.start.x = (this.start.x + tx);
        this.control1.x = (this.control1.x + tx);
        this.control2.x = (this.control2.x + tx);
        this.end.x = (this.end.x + tx);

        this.start.y = (this.start.y + ty);
        this.control1.y = (this.control1.y + ty);
        this.control2.y = (this.control2.y + ty);
        this.end.y = (this.end.y + ty);

        set(getPoints());
    }

    @Override
    public boolean contains(float x, float y) {
        // No area test is made; both contains overloads report false for every point.
        return false;
    }

    @Override
    public boolean contains(Vector2 p) {
        return false;
    }

    @Override
    public float approxLength(int precision) {
        // precision is clamped to [2, 1000] before it reaches super.approxLength.
        if (precision < 2) {
            precision = 2;
        } else if (precision > 1000) {
            precision = 1000;
        }
        return super.approxLength(precision);
    }

    public String getType() {
        return type;
    }
}
