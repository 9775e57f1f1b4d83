/*
 * Answers overlap questions between pairs of 2D shapes, and between a line segment and a shape. It
 * covers libgdx Circle, Rectangle and Polygon, plus Polygonal objects, which are read as vertex
 * arrays from getPolygons and tested with contains. The intersects and segmentIntersectsShape
 * methods pick a pair-specific method with instanceof checks. Each mirrored pair forwards to its
 * twin, so one method carries the logic for each unordered pair. Most tests go to Intersector;
 * polygon sides are walked here against a circle or a segment, over flat x,y arrays, and the class
 * keeps no state.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.FloatArray;

import gameobject.Polygonal;

public class ShapeIntersections {

    // segment to shape
    public static boolean segmentIntersectsCircle(Vector2 start, Vector2 end, Circle circle) {
        // Intersector expects the squared radius, so a circle of radius 3 is passed as 9; a new
        // Vector2 holds the center on each call.
        return Intersector.intersectSegmentCircle(start, end, new Vector2(circle.x, circle.y), circle.radius * circle.radius);
    }

    public static boolean segmentIntersectsPolygon(Vector2 start, Vector2 end, Polygon polygon) {
        return Intersector.intersectSegmentPolygon(start, end, polygon);
    }

    public static boolean segmentIntersectsRectangle(Vector2 start, Vector2 end, Rectangle rectangle) {
        return Intersector.intersectSegmentRectangle(start, end, rectangle);
    }

    /**
     * Checks run Circle, Rectangle, Polygon, then Polygonal, so an object matching more than one
     * type takes the first matching branch; any other Shape2D, or null, gives false.
     */
    public static boolean segmentIntersectsShape(Vector2 start, Vector2 end, Shape2D shape) {
        if (shape instanceof Circle) {
            return segmentIntersectsCircle(start, end, (Circle) shape);
        }
        if (shape instanceof Rectangle) {
            return segmentIntersectsRectangle(start, end, (Rectangle) shape);
        }
        if (shape instanceof Polygon) {
            return segmentIntersectsPolygon(start, end, (Polygon) shape);
        }
        if (shape instanceof Polygonal) {
            return segmentIntersectsPolygonShape(start, end, (Polygonal) shape);
        }
        return false;
    }

    /**
     * Returns true as soon as any polygon from getPolygons is crossed; with no polygons it returns
     * false.
     */
    public static boolean segmentIntersectsPolygonShape(Vector2 start, Vector2 end, Polygonal polygonal) {
        for (FloatArray vertices : polygonal.getPolygons()) {
            if (segmentIntersectsVertices(start, end, vertices.toArray())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Vertices are flat x,y pairs forming a closed outline, and at least one pair is required.
     * Only crossings between the segment and a side count, so a segment lying wholly inside the
     * outline without touching a side gives false.
     */
    public static boolean segmentIntersectsVertices(Vector2 start, Vector2 end, float[] vertices) {
        float direction1X = start.x;
        float direction1Y = start.y;
        float direction2X = end.x;
        float direction2Y = end.y;

        // Starting from the last vertex makes the first side run from the last vertex to the
        // first, which closes the outline.
        float fromX = vertices[vertices.length - 2];
        float fromY = vertices[vertices.length - 1];
        for (int i = 0; i < vertices.length; i += 2) {
            float toX = vertices[i];
            float toY = vertices[i + 1];
            float sideDirectionY = toY - fromY;
            float segmentDirectionX = direction2X - direction1X;
            float sideDirectionX = toX - fromX;
            float segmentDirectionY = direction2Y - direction1Y;

            // parametric intersection of the segment with the polygon side
            float denominator = sideDirectionY * segmentDirectionX - sideDirectionX * segmentDirectionY;
            // A zero cross product means the side and the segment are parallel or collinear, and
            // that side is passed over without a crossing test.
            if (denominator != 0) {
                float offsetY = direction1Y - fromY;
                float offsetX = direction1X - fromX;
                // Worked example: segment (0,0)-(2,0) and side (1,-1)-(1,1) give denominator
                // 2*2-0*0=4 and offsets x -1, y 1. So sideFactor=(0*1-2*(-1))/4=0.5 and
                // segmentFactor=(2*1-0*(-1))/4=0.5; both lie in [0,1], so they cross at (1,0).
                float sideFactor = (sideDirectionX * offsetY - sideDirectionY * offsetX) / denominator;
                // Both bounds are inclusive, so touching a vertex or ending exactly on a side
                // counts as an intersection.
                if (sideFactor >= 0 && sideFactor <= 1) {
                    float segmentFactor = (segmentDirectionX * offsetY - segmentDirectionY * offsetX) / denominator;
                    if (segmentFactor >= 0 && segmentFactor <= 1) {
                        return true;
                    }
                }
            }

            // The current vertex becomes the start of the next side.
            fromX = toX;
            fromY = toY;
        }

        return false;
    }

    /**
     * 多边形和圆校验方法
     */
    private static boolean polylineIntersectsCircle(float[] vertices, Circle circle) {
        // Only the sides are tested, so a circle wholly inside the outline is not caught here; the
        // callers test the circle center with contains first. The center and squared radius are
        // built once and reused for every side.
        Vector2 center = new Vector2(circle.x, circle.y);
        float radiusSquared = circle.radius * circle.radius;
        for (int i = 0; i < vertices.length; i += 2) {
            // At index 0 the side runs from the last vertex to the first, closing the outline;
            // later indices join the previous pair to the current one, so four vertices give sides
            // 3-0, 0-1, 1-2, 2-3.
            if (i == 0) {
                if (Intersector.intersectSegmentCircle(new Vector2(vertices[vertices.length - 2], vertices[vertices.length - 1]),
                        new Vector2(vertices[i], vertices[i + 1]), center, radiusSquared)) {
                    return true;
                }
            } else {
                if (Intersector.intersectSegmentCircle(new Vector2(vertices[i - 2], vertices[i - 1]),
                        new Vector2(vertices[i], vertices[i + 1]), center, radiusSquared)) {
                    return true;
                }
            }
        }
        return false;
    }

    // circle to shape
    public static boolean circleIntersectsCircle(Circle circle1, Circle circle2) {
        return Intersector.overlaps(circle1, circle2);
    }

    public static boolean circleIntersectsPolygon(Circle circle, Polygon polygon) {
        // Testing the center first covers a circle sitting wholly inside the polygon, which
        // touches no side.
        if (polygon.contains(circle.x, circle.y)) {
            return true;
        }
        // getTransformedVertices gives the outline after the polygon's position, rotation and
        // scale are applied, so the sides are in world coordinates.
        return polylineIntersectsCircle(polygon.getTransformedVertices(), circle);
    }

    public static boolean circleIntersectsRectangle(Circle circle, Rectangle rectangle) {
        return Intersector.overlaps(circle, rectangle);
    }

    public static boolean circleIntersectsPolygonShape(Circle circle, Polygonal polygonal) {
        // test whether the polygon contains the circle center
        if (polygonal.contains(circle.x, circle.y)) {
            return true;
        }

        // then test whether line of polygon intersects circle
        for (FloatArray vertices : polygonal.getPolygons()) {
            if (polylineIntersectsCircle(vertices.toArray(), circle)) {
                return true;
            }
        }
        return false;
    }

    // polygon to shape
    public static boolean polygonIntersectsCircle(Polygon polygon, Circle circle) {
        return circleIntersectsPolygon(circle, polygon);
    }

    public static boolean polygonIntersectsPolygon(Polygon polygon1, Polygon polygon2) {
        // overlapConvexPolygons is a separating-axis test for convex outlines; passing null skips
        // computing a minimum translation vector.
        return verticesIntersect(polygon1.getTransformedVertices(), polygon2.getTransformedVertices());
    }

    public static boolean polygonIntersectsRectangle(Polygon polygon, Rectangle rectangle) {
        return rectangleIntersectsPolygon(rectangle, polygon);
    }

    public static boolean polygonIntersectsPolygonShape(Polygon polygon, Polygonal polygonal) {
        for (FloatArray vertices : polygonal.getPolygons()) {
            // Each polygon from getPolygons is tested against the polygon's world outline; the
            // first overlap ends the loop, and no polygons gives false.
            if (verticesIntersect(vertices.toArray(), polygon.getTransformedVertices())) {
                return true;
            }
        }
        return false;
    }

    // rectangle to shape
    public static boolean rectangleIntersectsCircle(Rectangle rectangle, Circle circle) {
        return circleIntersectsRectangle(circle, rectangle);
    }

    public static boolean rectangleIntersectsPolygon(Rectangle rectangle, Polygon polygon) {
        return rectangleIntersectsVertices(rectangle, polygon.getTransformedVertices());
    }

    public static boolean rectangleIntersectsRectangle(Rectangle rectangle1, Rectangle rectangle2) {
        return Intersector.overlaps(rectangle1, rectangle2);
    }

    public static boolean rectangleIntersectsPolygonShape(Rectangle rectangle, Polygonal polygonal) {
        for (FloatArray vertices : polygonal.getPolygons()) {
            if (rectangleIntersectsVertices(rectangle, vertices.toArray())) {
                return true;
            }
        }
        return false;
    }

    private static boolean rectangleIntersectsVertices(Rectangle rectangle, float[] vertices) {
        // The rectangle becomes a four-corner polygon at the local origin, and setPosition then
        // moves it to the rectangle's corner. A 2x3 rectangle at (5,5) yields world corners (5,5),
        // (7,5), (7,8), (5,8). A new Polygon is built on every call.
        Polygon polygon = new Polygon(new float[] {
                0, 0,
                rectangle.width, 0,
                rectangle.width, rectangle.height,
                0, rectangle.height
        });
        polygon.setPosition(rectangle.x, rectangle.y);
        return Intersector.overlapConvexPolygons(polygon.getTransformedVertices(), vertices, null);
    }

    /**
     * @param shape1
     * @param shape2
     * @return TRUE if shape1 and shape2 intersects
     */
    public static boolean intersects(Shape2D shape1, Shape2D shape2) {
        // Dispatch on both types runs in the order Circle, Rectangle, Polygon, Polygonal; a shape
        // of any other type on either side, or null, falls through to false.
        if (shape1 instanceof Circle) {
            if (shape2 instanceof Circle) {
                return circleIntersectsCircle((Circle) shape1, (Circle) shape2);
            }
            if (shape2 instanceof Rectangle) {
                return circleIntersectsRectangle((Circle) shape1, (Rectangle) shape2);
            }
            if (shape2 instanceof Polygon) {
                return circleIntersectsPolygon((Circle) shape1, (Polygon) shape2);
            }
            if (shape2 instanceof Polygonal) {
                return circleIntersectsPolygonShape((Circle) shape1, (Polygonal) shape2);
            }
        } else if (shape1 instanceof Rectangle) {
            if (shape2 instanceof Circle) {
                return rectangleIntersectsCircle((Rectangle) shape1, (Circle) shape2);
            }
            if (shape2 instanceof Rectangle) {
                return rectangleIntersectsRectangle((Rectangle) shape1, (Rectangle) shape2);
            }
            if (shape2 instanceof Polygon) {
                return rectangleIntersectsPolygon((Rectangle) shape1, (Polygon) shape2);
            }
            if (shape2 instanceof Polygonal) {
                return rectangleIntersectsPolygonShape((Rectangle) shape1, (Polygonal) shape2);
            }
        } else if (shape1 instanceof Polygon) {
            if (shape2 instanceof Circle) {
                return polygonIntersectsCircle((Polygon) shape1, (Circle) shape2);
            }
            if (shape2 instanceof Rectangle) {
                return polygonIntersectsRectangle((Polygon) shape1, (Rectangle) shape2);
            }
            if (shape2 instanceof Polygon) {
                return polygonIntersectsPolygon((Polygon) shape1, (Polygon) shape2);
            }
            if (shape2 instanceof Polygonal) {
                return polygonIntersectsPolygonShape((Polygon) shape1, (Polygonal) shape2);
            }
        } else if (shape1 instanceof Polygonal) {
            if (shape2 instanceof Circle) {
                return polygonShapeIntersectsCircle((Polygonal) shape1, (Circle) shape2);
            }
            if (shape2 instanceof Rectangle) {
                return polygonShapeIntersectsRectangle((Polygonal) shape1, (Rectangle) shape2);
            }
            if (shape2 instanceof Polygon) {
                return polygonShapeIntersectsPolygon((Polygonal) shape1, (Polygon) shape2);
            }
            if (shape2 instanceof Polygonal) {
                return polygonShapeIntersectsPolygonShape((Polygonal) shape1, (Polygonal) shape2);
            }
        }
        // Reached for unsupported type pairs, for example when either shape is a BezierCurve.
        return false;
    }

    // polygonShape to shape
    public static boolean polygonShapeIntersectsCircle(Polygonal polygonal, Circle circle) {
        return circleIntersectsPolygonShape(circle, polygonal);
    }

    public static boolean polygonShapeIntersectsPolygon(Polygonal polygonal, Polygon polygon) {
        return polygonIntersectsPolygonShape(polygon, polygonal);
    }

    public static boolean polygonShapeIntersectsRectangle(Polygonal polygonal, Rectangle rectangle) {
        return rectangleIntersectsPolygonShape(rectangle, polygonal);
    }

    public static boolean polygonShapeIntersectsPolygonShape(Polygonal polygonal1, Polygonal polygonal2) {
        // Every polygon of the first shape is tried against every polygon of the second, so n and
        // m polygons need up to n*m separating-axis tests; the first overlap returns true.
        for (FloatArray vertices1 : polygonal1.getPolygons()) {
            for (FloatArray vertices2 : polygonal2.getPolygons()) {
                if (verticesIntersect(vertices1.toArray(), vertices2.toArray())) {
                    return true;
                }
            }
        }
        return false;
    }

    // helper methods

    private static boolean verticesIntersect(float[] vertices1, float[] vertices2) {
        return Intersector.overlapConvexPolygons(vertices1, vertices2, null);
    }

}
