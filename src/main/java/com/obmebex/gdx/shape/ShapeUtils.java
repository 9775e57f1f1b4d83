/*
 * Static helpers for libGDX Shape2D types and this package's ThickLine and UnionShape. They cover
 * bounce responses that rewrite velocity vectors in place, copying, drawing, bounding rectangles,
 * centres, sizes and nearest-point queries, each dispatching on the concrete type. The collision
 * helpers first consult ShapeIntersections, then take a centre for each shape from getOrigin and
 * pass both centres to reflect or reflectBoth. Unmatched types yield null, -1, nothing drawn, or
 * an exception in nearestPoint.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polyline;

import java.util.Arrays;
import java.util.List;

public class ShapeUtils {

    /**
     * 使多边形相撞反弹, 只更改 a 的 velocity.
     */
    public static void bounce(Shape2D a, Shape2D b, Vector2 velocity) {
        // Velocity is left unchanged unless ShapeIntersections.intersects reports true for the
        // pair.
        if (!ShapeIntersections.intersects(a, b)) {
            return;
        }

        Vector2 aa = ShapeUtils.getOrigin(a);
        Vector2 bb = ShapeUtils.getOrigin(b);

        // getOrigin gives null for types without a bounding rectangle, and then no bounce is
        // applied.
        if (aa == null || bb == null) {
            return;
        }

        reflect(aa, bb, velocity);
    }

    /**
     * 使多边形相撞反弹, 两物体都会反弹.
     */
    public static void bounceBoth(Shape2D a, Shape2D b, Vector2 aVelocity, Vector2 bVelocity) {
        if (!ShapeIntersections.intersects(a, b)) {
            return;
        }

        Vector2 aa = ShapeUtils.getOrigin(a);
        Vector2 bb = ShapeUtils.getOrigin(b);

        if (aa == null || bb == null) {
            return;
        }

        reflectBoth(aa, bb, aVelocity, bVelocity);
    }

    /**
     * 使速度反弹.
     *
     * @param aa       速度算反弹方向的对象
     * @param bb       与速度算反弹方向的对象
     * @param velocity 速度
     */
    public static void reflect(Vector2 aa, Vector2 bb, Vector2 velocity) {
        // dir points from aa to bb. The reflection only happens while the dot product is positive,
        // that is while the velocity still heads toward bb, so a repeated call after the bounce
        // leaves the velocity alone.
        Vector2 dir = bb.cpy().sub(aa);
        if (velocity.dot(dir) > 0) {
            float inverseAngle = dir.cpy().scl(-1).angle();
            // setAngle keeps the speed and mirrors the direction across the line perpendicular to
            // dir. Example: with dir (1,0) and velocity (1,1), the inverse angle is 180 and
            // velocity.angle(dir) is -45, so the new angle 135 gives (-1,1).
            velocity.setAngle(inverseAngle + velocity.angle(dir));
        }
    }

    public static void reflectBoth(Vector2 aa, Vector2 bb, Vector2 aVelocity, Vector2 bVelocity) {
        Vector2 dir = bb.cpy().sub(aa);
        Vector2 inverseDir = dir.cpy().scl(-1);

        // a may be reflected first, and b's fallback direction below still needs a's velocity from
        // before the collision.
        Vector2 aVelocityOld = aVelocity.cpy();

        // 线性, 需要判断
        if (Math.abs(aVelocity.angle(dir)) < 90) {
            aVelocity.setAngle(inverseDir.angle() + aVelocity.angle(dir));

            // 两物体都在该点反弹
            if (Math.abs(bVelocity.angle(inverseDir)) < 90) {
                bVelocity.setAngle(dir.angle() + bVelocity.angle(inverseDir));
            }

            // 线性, 保持反向
            else {
                // b is not approaching a, so it keeps its speed but takes the direction of its
                // velocity plus a's old velocity. Example: b (0,1) plus a (2,0) points b along
                // (2,1).
                Vector2 deviatedVelocity = bVelocity.cpy().add(aVelocityOld);
                bVelocity.setAngle(deviatedVelocity.angle());
            }
        }

        // 线性, 需要判断
        else if (Math.abs(bVelocity.angle(inverseDir)) < 90) {
            // a's new direction is taken from b's velocity before b is reflected.
            Vector2 deviated = aVelocity.cpy().add(bVelocity);
            bVelocity.setAngle(dir.angle() + bVelocity.angle(inverseDir));

            aVelocity.setAngle(deviated.angle());
        }

        // 双方都无法确定反弹方向, 各自沿连线反向弹开
        else {
            // TODO: 进一步判定
            aVelocity.setAngle(inverseDir.angle());
            bVelocity.setAngle(dir.angle());
        }
    }

    /**
     * 圆在矩形内反弹.
     */
    private static void bounceCircleInRect(Circle circle, Rectangle rect, Vector2 velocity) {
        // Each axis forces the sign of the velocity component instead of negating it. A circle
        // that still overlaps a wall on the next frame therefore keeps moving inward rather than
        // flipping back and forth. Example: circle x 1, radius 2 and rect.x 0 give 1 - 2 = -1 < 0,
        // so velocity.x becomes positive. The low side wins if both sides overhang.
        if (circle.x - circle.radius < rect.x) {
            velocity.x = Math.abs(velocity.x);
        } else if (circle.x + circle.radius > rect.x + rect.getWidth()) {
            velocity.x = -Math.abs(velocity.x);
        }

        if (circle.y - circle.radius < rect.y) {
            velocity.y = Math.abs(velocity.y);
        } else if (circle.y + circle.radius > rect.y + rect.getHeight()) {
            velocity.y = -Math.abs(velocity.y);
        }
    }

    /**
     * 矩形在矩形内反弹.
     */
    private static void bounceRectInRect(Rectangle rect, Rectangle rect2, Vector2 velocity) {
        // Uses the same sign forcing as the circle case, comparing rect's edges with rect2's
        // edges.
        if (rect.x < rect2.x) {
            velocity.x = Math.abs(velocity.x);
        } else if (rect.x + rect.width > rect2.x + rect2.getWidth()) {
            velocity.x = -Math.abs(velocity.x);
        }

        if (rect.y < rect2.y) {
            velocity.y = Math.abs(velocity.y);
        } else if (rect.y + rect.height > rect2.y + rect2.getHeight()) {
            velocity.y = -Math.abs(velocity.y);
        }
    }

    /**
     * 图形在矩形内反弹.
     */
    public static void bounceInRect(Shape2D shape, Rectangle rect, Vector2 velocity) {
        if (shape instanceof Circle) {
            bounceCircleInRect((Circle) shape, rect, velocity);
        } else if (shape instanceof Rectangle) {
            bounceRectInRect((Rectangle) shape, rect, velocity);
        } else {
            // Other shapes are probed by testing each edge of rect as a segment against the shape.
            // Touching the edge at rect.y makes velocity.y non-negative, and the edge at rect.y +
            // height makes it non-positive; x works the same way, with the low edge checked first.
            Vector2 leftTop = new Vector2(rect.x, rect.y);
            Vector2 rightTop = new Vector2(rect.x + rect.width, rect.y);
            Vector2 rightBottom = new Vector2(rect.x + rect.width, rect.y + rect.height);
            Vector2 leftBottom = new Vector2(rect.x, rect.y + rect.height);

            if (ShapeIntersections.segmentIntersectsShape(leftTop, rightTop, shape)) {
                // 上部碰撞
                velocity.y = Math.abs(velocity.y);
            } else if (ShapeIntersections.segmentIntersectsShape(rightBottom, leftBottom, shape)) {
                // 下部碰撞
                velocity.y = -Math.abs(velocity.y);
            }

            if (ShapeIntersections.segmentIntersectsShape(leftBottom, leftTop, shape)) {
                // 左侧碰撞
                velocity.x = Math.abs(velocity.x);
            } else if (ShapeIntersections.segmentIntersectsShape(rightTop, rightBottom, shape)) {
                // 右侧碰撞
                velocity.x = -Math.abs(velocity.x);
            }
        }
    }

    public static Shape2D copyShape(Shape2D shape2D) {
        // Other types, including IntersectionShape and null, return null.
        if (shape2D instanceof Rectangle) {
            return new Rectangle((Rectangle)shape2D);
        } else if (shape2D instanceof Circle) {
            return new Circle((Circle)shape2D);
        } else if (shape2D instanceof Ellipse) {
            return new Ellipse((Ellipse)shape2D);
        } else if (shape2D instanceof Polygon) {
            Polygon polygon = (Polygon) shape2D;
            // The cloned vertices plus the copied origin, position, rotation and scale give the
            // copy the same transformed vertices as the source.
            Polygon copy = new Polygon(polygon.getVertices().clone());
            copy.setOrigin(polygon.getOriginX(), polygon.getOriginY());
            copy.setPosition(polygon.getX(), polygon.getY());
            copy.setRotation(polygon.getRotation());
            copy.setScale(polygon.getScaleX(), polygon.getScaleY());
            return copy;
        } else if (shape2D instanceof ThickLine) {
            ThickLine line = (ThickLine) shape2D;
            // The constructor copies the coordinates into the new line's own start and end
            // vectors.
            return new ThickLine(line.start, line.end, line.width);
        } else if (shape2D instanceof UnionShape) {
            // Only the wrapper is new: the array from getShapes goes straight into the varargs
            // constructor, so the copy shares the array and its members.
            return new UnionShape(((UnionShape) shape2D).getShapes());
        } else {
            return null;
        }
    }

    /**
     * Issues one ShapeRenderer call per shape, so the renderer must already be between begin and
     * end. Unlisted types, including null, draw nothing.
     */
    public static void drawShape(ShapeRenderer renderer, Shape2D shape) {
        if (shape instanceof Rectangle) {
            Rectangle rect = (Rectangle) shape;
            renderer.rect(rect.x, rect.y, rect.width, rect.height);
            return;
        }

        if (shape instanceof Polygon) {
            renderer.polygon(((Polygon) shape).getTransformedVertices());
            return;
        }

        if (shape instanceof Circle) {
            Circle circle = (Circle) shape;
            renderer.circle(circle.x, circle.y, circle.radius);
            return;
        }

        if (shape instanceof Ellipse) {
            Ellipse ellipse = (Ellipse) shape;
            // Ellipse x and y are its centre, so half the size is subtracted to get the corner
            // that ShapeRenderer.ellipse takes.
            renderer.ellipse(ellipse.x - ellipse.width / 2, ellipse.y - ellipse
                    .height / 2, ellipse.width, ellipse.height);
            return;
        }

        if (shape instanceof Polyline) {
            renderer.polyline(((Polyline) shape).getTransformedVertices());
            return;
        }

        if (shape instanceof ThickLine) {
            ThickLine line = (ThickLine) shape;
            renderer.rectLine(line.start, line.end, line.width);
            return;
        }

        if (shape instanceof UnionShape) {
            UnionShape unionShape = (UnionShape) shape;
            Shape2D[] shapes = unionShape.getShapes();
            // Members are drawn recursively, so nested unions are drawn as well.
            for (Shape2D shape2D : shapes) {
                drawShape(renderer, shape2D);
            }
            return;
        }
    }

    public static Rectangle getBoundingRect(Shape2D shape) {
        if (shape instanceof Rectangle) {
            // The same instance is returned, so changing the result moves the rectangle itself.
            return (Rectangle) shape;
        }

        if (shape instanceof Polygon) {
            return ((Polygon) shape).getBoundingRectangle();
        }

        if (shape instanceof Circle) {
            Circle circle = (Circle) shape;
            // Circle x and y are its centre, so the box is a square of side 2 * radius around it.
            return new Rectangle(circle.x - circle.radius, circle.y - circle
                    .radius, circle.radius * 2, circle.radius * 2);
        }

        if (shape instanceof Ellipse) {
            Ellipse ellipse = (Ellipse) shape;
            return new Rectangle(ellipse.x - ellipse.width / 2, ellipse.y - ellipse
                    .height / 2, ellipse.width, ellipse.height);
        }

        if (shape instanceof ThickLine) {
            // The bounds come from the corner polygon, so the line's width is included.
            return ((ThickLine) shape).toPolygon().getBoundingRectangle();
        }

        if (shape instanceof UnionShape) {
            return unionBoundingRect(Arrays.asList(((UnionShape) shape).getShapes()));
        }

        return null;
    }

    public static <T extends Shape2D> Rectangle unionBoundingRect(List<T> shapes) {
        // Every element needs a bounding rectangle, because each entry is dereferenced below
        // without a null check.
        Rectangle[] boundingRects = new Rectangle[shapes.size()];
        for (int i = 0; i < shapes.size(); ++i) {
            boundingRects[i] = getBoundingRect(shapes.get(i));
        }

        // The first rectangle overwrites these zeros; an empty list leaves them, giving a
        // zero-size rectangle at (0,0).
        float xMin = 0;
        float xMax = 0;

        float yMin = 0;
        float yMax = 0;

        // Example: rectangles (0,0,2,2) and (1,-1,3,1) span x 0 to 4 and y -1 to 2, so the result
        // is (0,-1,4,3).
        for (int i = 0; i < boundingRects.length; ++i) {
            Rectangle rect = boundingRects[i];

            if (i == 0) {
                xMin = rect.x;
                xMax = rect.x + rect.width;
                yMin = rect.y;
                yMax = rect.y + rect.height;
            } else {
                if (rect.x < xMin) {
                    xMin = rect.x;
                }

                if (rect.y < yMin) {
                    yMin = rect.y;
                }

                if (rect.x + rect.width > xMax) {
                    xMax = rect.x + rect.width;
                }

                if (rect.y + rect.height > yMax) {
                    yMax = rect.y + rect.height;
                }
            }
        }

        return new Rectangle(xMin, yMin, xMax - xMin, yMax - yMin);
    }

    /**
     * Supplies the centres used by bounce and bounceBoth. Rectangles use their centre, circles and
     * ellipses their stored x and y, and other types the centre of their bounding rectangle, or
     * null.
     */
    public static Vector2 getOrigin(Shape2D shape) {
        if (shape instanceof Rectangle) {
            return ((Rectangle) shape).getCenter(new Vector2());
        }

        if (shape instanceof Circle) {
            Circle circle = (Circle) shape;
            return new Vector2(circle.x, circle.y);
        }

        if (shape instanceof Ellipse) {
            Ellipse ellipse = (Ellipse) shape;
            return new Vector2(ellipse.x, ellipse.y);
        }

        // 其他图形使用包围矩形的中心点
        Rectangle rect = getBoundingRect(shape);
        if (rect != null) {
            return rect.getCenter(new Vector2());
        }

        return null;
    }

    public static Vector2 nearestPointOnCircle(Vector2 point, Circle circle) {
        // The Ellipse built from the circle has equal axes, so the ellipse search serves for
        // circles too.
        return nearestPointOnEllipse(point, new Ellipse(circle));
    }

    /**
     * 返回椭圆上距离 point 最近的一点, 迭代三次逼近.
     */
    public static Vector2 nearestPointOnEllipse(Vector2 point, Ellipse ellipse) {
        float a = ellipse.width / 2;
        float b = ellipse.height / 2;
        Vector2 center = new Vector2(ellipse.x, ellipse.y);

        // The search runs in the first quadrant on absolute offsets from the centre and mirrors
        // the result back at the end.
        float px = Math.abs(point.x - center.x);
        float py = Math.abs(point.y - center.y);

        float tx = 0.707f;
        float ty = 0.707f;

        for (int x = 0; x < 3; ++x) {
            // Each pass takes the centre of curvature (x0, y0) for the current guess. It scales
            // the vector from that centre to the target to the length of the vector to the ellipse
            // point, converts back, clamps to [0,1] and renormalises.
            float x0 = (float) ((a*a - b*b) * Math.pow(tx, 3) / a);
            float y0 = (float) ((b*b - a*a) * Math.pow(ty, 3) / b);

            float rx = px - x0;
            float ry = py - y0;

            float qx = a * tx - x0;
            float qy = b * ty - y0;

            float r = (float) Math.hypot(rx, ry);
            float q = (float) Math.hypot(qx, qy);

            // For a circle, x0 and y0 are 0, so one pass gives the target's direction: offset
            // (3,4) with radius 5 gives tx about 0.6, ty about 0.8 and the point (3,4).
            tx = Math.min(1, Math.max(0, (rx * q / r + x0) / a));
            ty = Math.min(1, Math.max(0, (ry * q / r + y0) / b));

            float tLength = (float) Math.hypot(tx, ty);
            tx /= tLength;
            ty /= tLength;
        }

        float offsetX = a * tx;
        // An offset of zero or less on either axis puts the result on the negative side of that
        // axis.
        if (!(point.x > center.x)) offsetX = -offsetX;

        float offsetY = b * ty;
        if (!(point.y > center.y)) offsetY = -offsetY;

        return new Vector2(center.x + offsetX, center.y + offsetY);
    }

    /**
     * 返回 Polygon 中距离 point 最近的一点.
     */
    public static Vector2 nearestPointOnPolygon(Vector2 point, Polygon polygon2d) {
        // Transformed vertices include position, rotation and scale. If the array is empty, min
        // stays null.
        float[] vertices = polygon2d.getTransformedVertices();
        Vector2 a = new Vector2();
        Vector2 b = new Vector2();

        Vector2 min = null;
        float minLength = Float.MAX_VALUE;
        for (int i = 0, len = vertices.length / 2; i < len; ++i) {
            a.set(vertices[2 * i], vertices[2 * i + 1]);
            // The modulo closes the outline: with 4 vertices (8 floats), i = 3 pairs indices 6,7
            // with 0,1.
            b.set(vertices[(2 * i + 2) % vertices.length], vertices[(2 * i + 3) % vertices.length]);

            Vector2 newPt = nearestPointOnSegment(point, a, b);
            float newLength = point.dst(newPt);
            // The strict comparison keeps the earlier edge when two edges tie.
            if (newLength < minLength) {
                min = newPt;
                minLength = newLength;
            }
        }

        return min;
    }

    /**
     * 返回 Rectangle 中距离 point 最近的一点.
     */
    public static Vector2 nearestPointOnRect(Vector2 point, Rectangle rect) {
        float x = rect.x;
        float y = rect.y;
        float width = rect.width;
        float height = rect.height;

        float[] vertices = new float[]{
                x, y,
                x + width, y,
                x + width, y + height,
                x, y + height
        };

        return nearestPointOnPolygon(point, new Polygon(vertices));
    }

    /**
     * 返回线段中距离 point 最近的一点.
     */
    public static Vector2 nearestPointOnSegment(Vector2 point, Vector2 a, Vector2 b) {
        float deltaX = b.x - a.x;
        float deltaY = b.y - a.y;

        // A zero-length segment would divide by zero below. Its only point is returned, and that
        // is the a argument itself, not a copy.
        if (deltaX == 0 && deltaY == 0) {
            return a;
        }

        // p = a + (b - a) * t
        // f = (p - point) .* (b - a)
        // df/dt = |b - a|^2
        // f(t) = (a + (b - a) * t - point) .* (b - a)
        // f(t) = (a - point) .* (b - a) + (b - a) * (b - a) * t
        // 所以 t 是:
        // t = - (a - point) .* (b - a) / |b - a|^2

        float t =  -((a.x - point.x) * deltaX + (a.y - point.y) * deltaY) /
                (deltaX * deltaX + deltaY * deltaY );

        // t is clamped to the segment. With a (0,0) and b (10,0), point (3,5) gives t = 30/100 =
        // 0.3 and the point (3,0); point (-2,1) gives t = -0.2 and a copy of a.
        if (t < 0) return new Vector2(a);
        if (t > 1) return new Vector2(b);

        return new Vector2(a.x + t * deltaX, a.y + t * deltaY);
    }

    /**
     * 无差别地返回图形中距离 point 最近的一点.
     */
    public static Vector2 nearestPoint(Vector2 point, Shape2D shape) {
        if (shape instanceof ThickLine) {
            ThickLine thickLine = (ThickLine) shape;
            // A ThickLine is reduced to its centre segment, so its width is ignored.
            return nearestPointOnSegment(point, thickLine.start, thickLine.end);
        }

        if (shape instanceof Rectangle) {
            return nearestPointOnRect(point, (Rectangle) shape);
        }

        if (shape instanceof Polygon) {
            return nearestPointOnPolygon(point, (Polygon) shape);
        }

        if (shape instanceof Circle) {
            return nearestPointOnCircle(point, (Circle) shape);
        }

        if (shape instanceof Ellipse) {
            return nearestPointOnEllipse(point, (Ellipse) shape);
        }

        // UnionShape, IntersectionShape, null and other types end here.
        throw new UnsupportedOperationException("The specified shape is not supported");
    }

    public static float getHeight(Shape2D shape2D) {
        // TODO: 完善
        if (shape2D instanceof Rectangle) {
            return ((Rectangle) shape2D).getHeight();
        } else if (shape2D instanceof Polygon) {
            // Polygon height is the height of its bounding rectangle.
            return ((Polygon) shape2D).getBoundingRectangle().getHeight();
        } else if (shape2D instanceof Circle) {
            return ((Circle) shape2D).radius * 2;
        } else if (shape2D instanceof Ellipse) {
            return ((Ellipse) shape2D).height;
        }

        // -1 marks types this method does not handle, such as ThickLine and UnionShape.
        return -1;
    }

    public static float getWidth(Shape2D shape2D) {
        // TODO: 完善
        if (shape2D instanceof Rectangle) {
            return ((Rectangle) shape2D).getWidth();
        } else if (shape2D instanceof Polygon) {
            return ((Polygon) shape2D).getBoundingRectangle().getWidth();
        } else if (shape2D instanceof Circle) {
            return ((Circle) shape2D).radius * 2;
        } else if (shape2D instanceof Ellipse) {
            return ((Ellipse) shape2D).width;
        }

        // Covers the same types, and returns the same -1, as getHeight.
        return -1;
    }
}
