/*
 * A straight segment with a width, hit-tested as the band around it with flat ends, and
 * convertible to a four-corner Polygon for bounds. The constructors copy coordinates into the
 * public start and end vectors.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Shape2D;

/**
 * 四边形
 */
public class ThickLine implements Shape2D {

    public Vector2 start = new Vector2();
    public Vector2 end = new Vector2();
    public float width;

    public ThickLine() {
        this(0, 0, 0, 0, 1);
    }

    public ThickLine(Vector2 start, Vector2 end, float width) {
        this(start.x, start.y, end.x, end.y, width);
    }

    public ThickLine(float startX, float startY, float endX, float endY, float width) {
        start.set(startX, startY);
        end.set(endX, endY);
        this.width = width;
    }

    public float distanceTo(Vector2 point) {
        return Intersector.distanceSegmentPoint(start, end, point);
    }

    @Override
    public boolean contains(float x, float y) {
        // Beyond an end, the infinite-line distance is smaller than d, so the second test trims
        // the ends flat. With start (0,0), end (10,0) and width 4, point (11,0) has d 1 but l 0,
        // so it is outside.
        float d = Intersector.distanceSegmentPoint(start.x, start.y, end.x, end.y, x, y);

        // 点线距小于半线宽, 说明点在线块里
        if (d <= width / 2) {
            // 稍微扩大判定区域
            float det = 1.01f;

            // 再作一次点线距判断
            float l = Intersector.distanceLinePoint(start.x, start.y, end.x, end.y, x, y) * det;
            // The second bound is scaled by 1.01: if Intersector.distanceLinePoint gives 10, l is 10.1 and d may reach
            // 10.1.
            return d <= l;

        } else {
            return false;
        }
    }

    @Override
    public final boolean contains(Vector2 point) {
        return contains(point.x, point.y);
    }

    /**
     * The unit direction is turned a right angle and scaled by half the width, and each endpoint
     * is offset both ways. Start (0,0), end (10,0) and width 4 give the corners (0,-2), (10,-2),
     * (10,2) and (0,2).
     */
    public Polygon toPolygon() {
        float r = end.dst(start);
        float rsin = (end.y - start.y) / r;
        float rcos = (end.x - start.x) / r;

        float[] vertices = new float[]{
                // 顶部定点
                start.x + width / 2 * rsin, start.y - width / 2 * rcos,
                end.x + width / 2 * rsin, end.y - width / 2 * rcos,

                // 底部顶点
                end.x - width / 2 * rsin, end.y + width / 2 * rcos,
                start.x - width / 2 * rsin, start.y + width / 2 * rcos
        };

        return new Polygon(vertices);
    }

}
