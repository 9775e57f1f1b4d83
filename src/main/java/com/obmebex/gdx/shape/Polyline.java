/*
 * A chain of points with a thickness. A point is inside when its distance to some consecutive pair
 * of points is strictly under half the width. The point list is held and returned by reference, so
 * edits made through getPoints or setPoints change the shape.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Shape2D;

import java.util.ArrayList;
import java.util.List;

public class Polyline implements Shape2D {

    private List<Vector2> points = new ArrayList<Vector2>();

    private float width;

    public Polyline(float width) {
        this.width = width;
    }

    @Override
    public boolean contains(float x, float y) {
        // With fewer than two points there is no segment, the loop is skipped, and the result is
        // false.
        for (int i = 0; i < points.size() - 1; ++i) {
            Vector2 start = points.get(i);
            Vector2 end = points.get(i + 1);

            float d = Intersector.distanceSegmentPoint(start.x, start.y, end.x, end.y, x, y);
            // Width 4 and segment (0,0)-(10,0): point (5,1.9) gives d 1.9 < 2, so it is inside;
            // (5,2) is outside because the test is strict.
            if (d < width / 2) {
                return true;
            }
        }

        return false;
    }

    public void addPoint(Vector2 point) {
        points.add(point);
    }

    @Override
    public final boolean contains(Vector2 point) {
        return contains(point.x, point.y);
    }

    public Vector2 getPoint(int index) {
        return points.get(index);
    }

    public float getWidth() {
        return width;
    }

    public List<Vector2> getPoints() {
        return points;
    }

    public void removePointAt(int index) {
        points.remove(index);
    }

    /**
     * This is List.remove(Object), which drops the first element equal to point; removePointAt
     * removes by index instead.
     */
    public void removePoint(Vector2 point) {
        points.remove(point);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setPoints(List<Vector2> points) {
        this.points = points;
    }

    public int getPointCount() {
        return points.size();
    }
}
