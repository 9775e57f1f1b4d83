package com.obmebex.lib.gdx.core.trace;

import com.badlogic.gdx.math.Vector2;

/**
 * 描画测试类
 */
public class TraceHitTest {

    /**
     * 点点距离判定
     *
     * @param p1 点1
     * @param p2 点2
     * @param thickness 容许的误差
     * @return 点1和点2是否在阈值内误差范围内
     */
    public static boolean isPointNear(Vector2 p1, Vector2 p2, double thickness) {
        // Strict comparison: a distance equal to thickness is not near.
        return p1.cpy().sub(p2).len() < thickness;
    }

    /**
     * 线段1和点p距离判定
     *
     * @param p1 点1
     * @param p2 点2
     * @param p 点p
     * @param thickness 容许的误差
     * @return 线段和点的距离是否在阈值内误差范围内
     */
    public static boolean isSegmentNear(Vector2 p1, Vector2 p2, Vector2 p, double thickness) {
        // 分成若干份,每1份判断p和线段的距离
        // +2 保证首尾两个端点都包含在内
        int nPoints = (int) (p1.cpy().sub(p2).len() / thickness) + 2;
        // Samples are spaced length / (nPoints - 1) apart, which is always less than thickness.
        // For example, length 50 and thickness 20 give 4 samples about 16.7 apart.
        Vector2[] points = new Vector2[nPoints];
        // 预先计算所有coord
        for (int i = 0; i < nPoints; i++) {
            points[i] = new Vector2(p1.x + (p2.x - p1.x) / ((float) nPoints - 1) * (float) i, p1.y
                    + (p2.y - p1.y) / ((float) nPoints - 1) * (float) i);
        }
        for (int i = 0; i < nPoints; i++) {
            // 判定线段上的点和点p的距离,如果在阈值误差范围内,认为是距离
            if (points[i].cpy().sub(p).len() < thickness) {
                return true;
            }
        }
        return false;
    }

    /**
     * 点S和signs中相邻点距离判定
     *
     * @param signs 笔画点列表
     * @param s 笔画中的点
     * @param thickness 距离阈值
     * @return 笔画点和笔画中相邻的一点的距离在阈值内误差范围内,或者笔画首尾点和笔画的距离在阈值范围内
     */
    public static boolean isStrokeSegmentNear(Vector2[] signs, int s, Vector2 p, double thickness) {
        // An index out of range on either side returns false.
        if (s - 1 >= 0 && s < signs.length) {
            // 非首点
            Vector2 p1 = signs[s];
            Vector2 p2 = signs[s - 1];
            return isSegmentNear(p1, p2, p, thickness);
        } else if (s == 0 && s < signs.length) {
            // 首点
            Vector2 p1 = signs[s];
            // The first point has no previous segment, so only the distance to it is tested.
            return isPointNear(p1, p, thickness);
        }

        return false;
    }
}
