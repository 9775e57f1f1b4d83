/*
 * Draws cubic Bezier curves with a ShapeRenderer as chains of thick rectLine segments, with
 * circles of diameter thickness at joints and ends to round them. drawCurve and drawCurveScaled
 * choose a segment count from curve length and CURVE_SCALE, then sample the BezierCurve with
 * valueAt at even parameter steps. The deprecated range methods and the dashed path instead step
 * along the raw control points by forward differences. The dashed one also carries a phase through
 * alternating dash and space lengths.
 */
package com.obmebex.gdx.shape.bezier;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public class BezierDrawer {

    public static final int DRAW_MODE_FULL = 1;
    public static final int DRAW_MODE_PARTIAL = 2;

    // 加大取值将使得 Sissor 的绘制更平滑，但同时会增加运算量
    public final static float CURVE_SCALE = 0.1f;

    /**
     * 从 bezier 曲线的起点按照参数绘制分段曲线
     * 
     * @param segment 曲线的总分段数
     * @param start 开始绘制的分段索引
     * @param end 结束绘制的分段索引（不含）
     */
    @Deprecated
    private static void drawBezierSegments(ShapeRenderer renderer, float x1, float y1, float cx1, float cy1, float cx2,
            float cy2, float x2, float y2, float thickness, int segment, int start, int end) {
        // An empty or reversed range returns before anything is drawn, so no caps appear either.
        if (start >= end) {
            return;
        }

        // 仅绘制区域内的数据以降低运算量
        float subDivStep = 1f / segment;

        float dx, dy, ddx, ddy, dddx, dddy;
        float tmp;
        float subDivStep2 = subDivStep * subDivStep;
        float subDivStep3 = subDivStep * subDivStep2;

        // With step h = 1/segment, dx is B(h) - B(0), ddx the second and dddx the constant third
        // forward difference of the cubic, whose t^3 coefficient is (-x1 + 3 * (cx1 - cx2) + x2);
        // adding each difference into the one above walks the curve with additions only, and float
        // rounding builds up over long runs.
        float pre1 = 3 * subDivStep;
        float pre2 = 3 * subDivStep2;
        float pre4 = 6 * subDivStep2;
        float pre5 = 6 * subDivStep3;
        tmp = x1 - cx1 * 2 + cx2;
        dx = (cx1 - x1) * pre1 + tmp * pre2 + (-x1 + 3 * (cx1 - cx2) + x2) * subDivStep3;
        ddx = tmp * pre4 + (-x1 + 3 * (cx1 - cx2) + x2) * pre5;
        dddx = (-x1 + 3 * (cx1 - cx2) + x2) * pre5;
        tmp = y1 - cy1 * 2 + cy2;
        dy = (cy1 - y1) * pre1 + tmp * pre2 + (-y1 + 3 * (cy1 - cy2) + y2) * subDivStep3;
        ddy = tmp * pre4 + (-y1 + 3 * (cy1 - cy2) + y2) * pre5;
        dddy = (-y1 + 3 * (cy1 - cy2) + y2) * pre5;

        // With both control points on their end points, the chord is drawn as one rectangle from
        // the start to the point end/segment of the way along; segment 10 and end 5 stop halfway.
        boolean isLine = cx1 == x1 && cx2 == x2 && cy1 == y1 && cy2 == y2;
        if (isLine) {
            float endX = x1 + (x2 - x1) / segment * end;
            float endY = y1 + (y2 - y1) / segment * end;
            renderer.rectLine(x1, y1, endX, endY, thickness);
            renderer.circle(x1, y1, thickness / 2f);
            renderer.circle(endX, endY, thickness / 2f);
        } else {
            // Steps before start still run, because the differences only advance one step at a
            // time; start 3 and end 5 give three silent steps, then two drawn segments.
            for (int i = 0; i < end; i++) {
                if (i >= start) {
                    renderer.circle(x1, y1, thickness / 2f);
                    renderer.rectLine(x1, y1, x1 + dx, y1 + dy, thickness);
                }

                x1 += dx;
                y1 += dy;
                dx += ddx;
                dy += ddy;
                ddx += dddx;
                ddy += dddy;
            }
            // x1, y1 now holds the end of the last step, which gets the closing cap.
            renderer.circle(x1, y1, thickness / 2f);
        }
    }

    /**
     * 绘制指定进度的贝塞尔曲线
     */
    public static void drawCurve(ShapeRenderer renderer, BezierCurve curve, float thickness, float start, float end) {
        drawCurveScaled(renderer, curve, thickness, start, end, 1);
    }

    /**
     * 绘制曲线
     * 
     * @param scale 可对缩放比例做调整
     */
    public static void drawCurveScaled(ShapeRenderer renderer, BezierCurve curve, float thickness, float start,
            float end, float scale) {
        // The count is ceil(length * (end - start) * CURVE_SCALE * scale): a curve of length 200
        // drawn from 0 to 0.5 at scale 1 gets 10 segments.
        drawPolyline(renderer, curve, thickness, start, end, (int) Math.ceil(curve.getLength() * (end - start)
                * CURVE_SCALE * scale));
    }

    /**
     * 绘制多个线段所组成的曲线
     */
    private static void drawPolyline(ShapeRenderer renderer, BezierCurve curve, float thickness, float start, float end,
            int segments) {
        if (start >= end) {
            return;
        }

        if (curve.points.size == 2) {
            // 对于两个点的直线不需要使用 bezier
            Vector2 start0 = curve.getPointAtUnclamped(start);
            Vector2 end0 = curve.getPointAtUnclamped(end);
            renderer.rectLine(start0, end0, thickness);
            renderer.circle(start0.x, start0.y, thickness / 2);
            renderer.circle(end0.x, end0.y, thickness / 2);
            return;
        }

        Vector2[] points = new Vector2[2];
        points[0] = new Vector2();
        points[1] = new Vector2();

        // 绘制时进度点
        float progressDelta = (end - start) / segments;

        // Segment i spans start + i * progressDelta to start + (i + 1) * progressDelta, so 10
        // segments over 0 to 0.5 cover 0.05 each; the circle at each segment's first point fills
        // its joint with the previous segment.
        for (int i = 0; i < segments; i++) {
            curve.valueAt(points[0], i * progressDelta + start); // 第一个点
            curve.valueAt(points[1], (i + 1) * progressDelta + start); // 第二个点

            renderer.circle(points[0].x, points[0].y, thickness / 2f); // 第一个端点
            renderer.rectLine(points[0], points[1], thickness); // 段
        }

        // points[1] now holds the value at end.
        renderer.circle(points[1].x, points[1].y, thickness / 2f); // 最末端点
    }

    /**
     * 从贝塞尔曲线的起点进行绘制
     */
    @Deprecated
    public static void drawCurveFromStart(ShapeRenderer renderer, BezierCurve curve, float thickness, int segments,
            int lineTo) {
        drawCurveRange(renderer, curve, thickness, segments, 0, lineTo);
    }

    /**
     * 绘制一个线段范围
     */
    @Deprecated
    public static void drawCurveRange(ShapeRenderer renderer, BezierCurve curve, float thickness, int segments,
            int start, int end) {
        drawBezierSegments(renderer, curve.start.x, curve.start.y, curve.control1.x, curve.control1.y, curve.control2.x,
                curve.control2.y, curve.end.x, curve.end.y, thickness, segments, start, end);
    }

    // --- Dashed Bezier ----

    /**
     * 根据给定的参数绘制指定长度的实虚线
     * 
     * @param segment 绘制时的线段数
     * @param segmentTargetLen 绘制虚线长度所对应的线段数
     * @param dashLen 绘制虚线时的单条实线的长度
     * @param space 绘制虚线时的单段空格的长度
     * @param phase 绘制虚线时的起始偏移位置
     * @return 所经过曲线的总长度
     */
    private static float drawDashedCurve(ShapeRenderer renderer, float x1, float y1, float cx1, float cy1, float cx2,
            float cy2, float x2, float y2, float thickness, int segment, int segmentTargetLen, float dashLen,
            float space, float phase) {
        if (segmentTargetLen == 0) {
            return 0f;
        }

        float dx, dy, ddx, ddy, dddx, dddy;
        float tmp;
        float subDivStep = 1f / segment;
        float subDivStep2 = subDivStep * subDivStep;
        float subDivStep3 = subDivStep * subDivStep2;

        float pre1 = 3 * subDivStep;
        float pre2 = 3 * subDivStep2;
        float pre4 = 6 * subDivStep2;
        float pre5 = 6 * subDivStep3;
        tmp = x1 - cx1 * 2 + cx2;
        dx = (cx1 - x1) * pre1 + tmp * pre2 + (-x1 + 3 * (cx1 - cx2) + x2) * subDivStep3;
        ddx = tmp * pre4 + (-x1 + 3 * (cx1 - cx2) + x2) * pre5;
        dddx = (-x1 + 3 * (cx1 - cx2) + x2) * pre5;
        tmp = y1 - cy1 * 2 + cy2;
        dy = (cy1 - y1) * pre1 + tmp * pre2 + (-y1 + 3 * (cy1 - cy2) + y2) * subDivStep3;
        ddy = tmp * pre4 + (-y1 + 3 * (cy1 - cy2) + y2) * pre5;
        dddy = (-y1 + 3 * (cy1 - cy2) + y2) * pre5;

        // phase is cut to one dash-plus-space period and, if it lies past the dash, re-expressed
        // as distance into the space: dashLen 10, space 5 and phase 27 give 27 % 15 = 12, so
        // drawing starts 2 units into a space.
        phase = phase % (dashLen + space);
        boolean inDash = true;
        if (phase < dashLen) {
            inDash = true;
        } else {
            phase -= dashLen;
            inDash = false;
        }
        float currLen = 0;
        float totalLen = 0;
        for (int i = 0; i < segmentTargetLen; i++) {
            // phase becomes the distance into the current dash or space at the end of this step.
            currLen = (float)Math.sqrt(dx * dx + dy * dy);
            phase += currLen;
            totalLen += currLen;

            if (!inDash) {
                if (phase < space) {
                    // segment totally in space
                } else {
                    // The space ends inside this step, and ratio is the part of the chord still in
                    // space: space 5, phase 3 before the step and currLen 4 give ratio 0.5, a dash
                    // from mid-step to the step's end, and phase 2 into the dash.
                    float ratio = (space - (phase - currLen)) / currLen;
                    float endPointX = x1 + dx * ratio;
                    float endPointY = y1 + dy * ratio;
                    renderer.circle(endPointX, endPointY, thickness / 2f);
                    renderer.rectLine(endPointX, endPointY, x1 + dx, y1 + dy, thickness);
                    inDash = true;
                    phase -= space;
                }
            } else {
                // A dash step opens with a cap; a step ending past dashLen is cut at ratio,
                // capped, and switches to space with the overshoot left in phase.
                renderer.circle(x1, y1, thickness / 2f);
                if (phase < dashLen) {
                    renderer.rectLine(x1, y1, x1 + dx, y1 + dy, thickness);
                } else {
                    float ratio = (dashLen - (phase - currLen)) / currLen;
                    float endPointX = x1 + dx * ratio;
                    float endPointY = y1 + dy * ratio;
                    renderer.rectLine(x1, y1, endPointX, endPointY, thickness);
                    renderer.circle(endPointX, endPointY, thickness / 2f);
                    inDash = false;
                    phase -= dashLen;
                }
            }

            x1 += dx;
            y1 += dy;
            dx += ddx;
            dy += ddy;
            ddx += dddx;
            ddy += dddy;
        }
        // The final cap is drawn only when the last step ended inside a dash.
        if (inDash) {
            renderer.circle(x1, y1, thickness / 2f);
        }
        // This sums the chord of every step, including steps that fell in spaces.
        return totalLen;
    }

    /**
     * 使用绘制多边形线段的方式绘制虚线
     * 
     * @param lineTargetLen 需要绘制的曲线比例
     * @param dashLen 绘制虚线时的实际长度
     * @param space 绘制虚线时的空格实际长度
     * @param phase 虚线初始偏移量
     * @return 所经过曲线的总长度
     */
    public static float drawDashedCurveScaled(ShapeRenderer renderer, BezierCurve curve, float thickness,
            float segmentScale, float lineTargetLen, float dashLen, float space, float phase) {

        // 单位长度的分段数不小于 1 / min(dashLen, space)，保证虚线足够精细
        float minScale = 1 / Math.min(dashLen, space);
        // scale is the larger of CURVE_SCALE * segmentScale and minScale, because each step can
        // switch between dash and space only once; dashLen 4 and space 2 give minScale 0.5, so a
        // curve of length 100 gets 50 steps of about 2 units.
        float scale = CURVE_SCALE * segmentScale < minScale ? minScale : CURVE_SCALE * segmentScale;
        int segmentCnt = (int) Math.ceil(curve.getLength() * scale);
        // The drawn share is rounded up to whole steps: 50 steps at lineTargetLen 0.3 draw 15.
        int segmentTargetLen = (int) Math.ceil(segmentCnt * lineTargetLen);

        return drawDashedCurve(renderer, curve.start.x, curve.start.y, curve.control1.x, curve.control1.y,
                curve.control2.x, curve.control2.y, curve.end.x, curve.end.y, thickness, segmentCnt, segmentTargetLen,
                dashLen, space, phase);
    }

}
