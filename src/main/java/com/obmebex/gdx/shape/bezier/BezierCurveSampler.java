package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class BezierCurveSampler {

    private static Vector2[] subdivideCurve(float sx, float sy, float c1x, float c1y, float c2x, float c2y,
            float ex, float ey, int pointsInSegment, float minDistSqr) {

        Vector2 lastSampledPoint = new Vector2();

        List<Vector2> vertices = new ArrayList<Vector2>();

        // One step is 1/(pointsInSegment+1). Example: pointsInSegment 3 gives a step of 0.25.
        float invPointCount = 1 / (float) (pointsInSegment + 1);
        float invPointCountSqr = invPointCount * invPointCount;
        float invPointCountCube = invPointCountSqr * invPointCount;

        float invPointCountTriple = invPointCount * 3;
        float invPointCountSqrTriple = invPointCountSqr * 3;
        float invPointCountSqrSix = invPointCountSqr * 6;
        float invPointCountCubeSix = 6 * invPointCountCube;

        // These are the power-basis quadratic and cubic terms of the curve. The quadratic term's
        // factor 3 is applied through the Triple and Six constants below.
        float quadraticX = sx - c1x * 2 + c2x;
        float quadraticY = sy - 2 * c1y + c2y;
        float cubicX = (c1x - c2x) * 3 - sx + ex;
        float cubicY = (c1y - c2y) * 3 - sy + ey;

        // forward differences of the cubic curve
        float dx = (c1x - sx) * invPointCountTriple + quadraticX * invPointCountSqrTriple + cubicX * invPointCountCube;
        float dy = (c1y - sy) * invPointCountTriple + invPointCountSqrTriple * quadraticY + invPointCountCube * cubicY;
        // The third difference is constant for a cubic, so together with the first and second
        // differences each step advances by additions only.
        float dddx = cubicX * invPointCountCubeSix;
        float ddx = quadraticX * invPointCountSqrSix + dddx;
        float dddy = cubicY * invPointCountCubeSix;
        float ddy = quadraticY * invPointCountSqrSix + dddy;

        lastSampledPoint.set(sx, sy);
        vertices.add(new Vector2(sx, sy));

        // The first pass sits on the start point, which is already added. An intermediate point is
        // kept only when its dst value from the last kept point exceeds minDistSqr. With
        // pointsInSegment 0 the loop is skipped and the start point appears twice.
        while (pointsInSegment > 0) {

            // 直线距离精度太低，使用折线补齐
            if (Vector2.dst(sx, sy, lastSampledPoint.x, lastSampledPoint.y) > minDistSqr) {
                vertices.add(new Vector2(sx, sy));
                lastSampledPoint.x = sx;
                lastSampledPoint.y = sy;
            }

            sx += dx;
            sy += dy;
            dx += ddx;
            dy += ddy;
            ddx += dddx;
            ddy += dddy;
            pointsInSegment--;
        }
        // The final stepped position is always appended, whatever the threshold, followed by the curve end point.
        vertices.add(new Vector2(sx, sy));
        vertices.add(new Vector2(ex, ey));

        return vertices.toArray(new Vector2[0]);
    }

    public static Vector2[] sampleCurve(BezierCurve curve, int sampleLevel, float sampleFailPx) {
        Vector2 s = curve.start;
        float sx = s.x;
        float sy = s.y;

        Vector2 c1 = curve.control1;
        float c1x = c1.x;
        float c1y = c1.y;

        Vector2 c2 = curve.control2;
        float c2x = c2.x;
        float c2y = c2.y;

        Vector2 e = curve.end;
        float ex = e.x;
        float ey = e.y;
        // sampleFailPx is passed straight through as minDistSqr.
        return subdivideCurve(sx, sy, c1x, c1y, c2x, c2y, ex, ey, sampleLevel, sampleFailPx);
    }
}
