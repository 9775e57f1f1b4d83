/*
 * Entity that draws a libGDX Shape2D through the ShapeRenderer of a ShapeSpriteBatch. draw may
 * load a rotation, scale and translation matrix, then begins shapes with the current shape type,
 * sets colour and GL line width, calls drawShape, ends shapes and restores the matrix. drawShape
 * picks its drawing call from the runtime type of the shape; subclasses override it or the
 * position setters to keep their shape in step. Bounds are cached and recomputed only after
 * onUpdate marks them dirty.
 */
package com.obmebex.gdx.shape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierDrawer;

import render.MatrixStep;
import tween.accessor.Matrix4Accessor;

public class ShapeEntity<T extends Shape2D> extends Entity {

    private MatrixStep tMatrixTransform;
    protected Rectangle tViewBound;
    /**
     * When true, draw loads position, scale and rotation into the batch transform around
     * drawShape.
     */
    protected boolean isTransformed;

    protected Color color = Color.BLACK;
    protected ShapeRenderer.ShapeType shapeType = ShapeRenderer.ShapeType.Filled;
    protected T shape;
    protected float lineWidth = 1f;
    /**
     * Starts true so that the first getBounds call computes the bounds.
     */
    protected boolean isBoundDirty = true;

    public ShapeEntity() {

    }

    public ShapeEntity(T shape) {
        this.shape = shape;
    }

    public void drawShape(ShapeRenderer shapeRenderer) {
        if (shape instanceof Rectangle) {
            Rectangle rectangle = (Rectangle) shape;
            // Without rotation or scale a plain rect is enough; otherwise the origin is set to
            // half the size, so scaling and rotation happen about the rectangle's centre.
            if (getRotation() == 0 & getScaleX() == 1
                    && getScaleY() == 1) {
                shapeRenderer.rect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
            } else {
              shapeRenderer.rect(rectangle.x, rectangle.y, rectangle.width / 2, rectangle.height / 2,
                        rectangle.width, rectangle.height, getScaleX(),
                        getScaleY(), getRotation());
            }
        } else if (shape instanceof Circle) {
            Circle circle = (Circle) shape;
            // The radius is multiplied by getScale(), while the centre stays where it is.
            shapeRenderer.circle(circle.x, circle.y, circle.radius * getScale());
        } else if (shape instanceof Ellipse) {
            Ellipse ellipse = (Ellipse) shape;

            if ( getRotation() == 0 ) {
                // The ellipse's x and y are treated as its centre: centre (10,10), width 4 and
                // scaleX 2 give left 6 and width 8.
                shapeRenderer.ellipse(ellipse.x - ellipse.width * getScaleX() / 2,
                        ellipse.y - ellipse.height * getScaleY() / 2,
                        ellipse.width * getScaleX(),
                        ellipse.height * getScaleY());
            } else {
                shapeRenderer.ellipse(ellipse.x - ellipse.width * getScaleX() / 2,
                        ellipse.y - ellipse.height * getScaleY() / 2,
                        ellipse.width * getScaleX(),
                        ellipse.height * getScaleY(),
                        getRotation());
            }

        } else if (shape instanceof ThickLine) {
            ThickLine thickLine = (ThickLine) shape;
            shapeRenderer.rectLine(thickLine.start, thickLine.end, thickLine.width);
        } else if (shape instanceof Polygon) {
            Polygon polygon = (Polygon) shape;
            float[] vertices = polygon.getTransformedVertices();
            int n = vertices.length;
            float x1, y1, x2, y2;
            // each edge joins a vertex to the next one, the last vertex closes back to the first
            for (int i = 0; i < n; i += 2) {
                x1 = vertices[i];
                y1 = vertices[i + 1];
                // For a triangle n is 6, so at i 4 the edge wraps back to vertices 0 and 1.
                if (i + 2 >= n) {
                    x2 = vertices[0];
                    y2 = vertices[1];
                } else {
                    x2 = vertices[i + 2];
                    y2 = vertices[i + 3];
                }
                // A circle at each vertex with half the line width rounds the joins between edges.
                shapeRenderer.circle(x1, y1, lineWidth / 2f);
                shapeRenderer.rectLine(x1, y1, x2, y2, lineWidth);
            }
        } else if (shape instanceof BezierCurve) {
            BezierCurve shape = (BezierCurve) this.shape;
            // Draws the whole curve, from parameter 0 to 1.
            BezierDrawer.drawCurve(shapeRenderer, shape, lineWidth, 0, 1);
        }
    }

    @Deprecated
    @Override
    public void setHeight(float height) {
        super.setHeight(height);
    }

    @Deprecated
    @Override
    public void setWidth(float width) {
        super.setWidth(width);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public Shape2D getArea() {
        // A provider set on the entity takes precedence over the stored shape.
        if (areaProvider != null) {
            return areaProvider.get();
        }
        return shape;
    }

    public T getDrawnShape() {
        return shape;
    }

    public ShapeRenderer.ShapeType getShapeType() {
        return shapeType;
    }

    public boolean isTransformed() {
        return isTransformed;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawnShape(T shape) {
        this.shape = shape;
    }

    public void setShapeType(ShapeRenderer.ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public void setTransformed(boolean transformed) {
        isTransformed = transformed;
    }

    @Override
    public float getAlpha() {
        return color.a;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public void setAlpha(float alpha) {
        // A new Color is built so that a shared instance, such as the default Color.BLACK, is not
        // altered.
        this.color = new Color(color.r, color.g, color.b, alpha);
    }

    @Override
    public float getHeight() {
        return getShapeBounds().getHeight();
    }

    @Override
    public float getWidth() {
        return getShapeBounds().getWidth();
    }
    @Override
    public void onUpdate(float dt) {
        // Marks bounds dirty every frame, so shape changes made between updates show in getBounds
        // only after the next onUpdate.
        isBoundDirty = true;
    }

    @Override
    public Rectangle getBounds() {
        if (isBoundDirty) {
            tViewBound = ShapeUtils.getBoundingRect(shape);
            isBoundDirty = false;
        }
        return tViewBound;
    }

    @Override
    public void draw(Batch batch) {

        // Only a non-identity transform is applied, and the same test guards restore so that apply
        // and restore stay paired.
        if (isTransformed && (getX() != 0 || getY() != 0 || getScaleX() != 1 || getScaleY() != 1 || getRotation() != 0)) {
            if (tMatrixTransform == null) {
                tMatrixTransform = new MatrixStep(new Matrix4());
            }
            Matrix4 matrix = tMatrixTransform.getMatrix();
            matrix.idt();
            Matrix4Accessor.setRotationZ(matrix, getRotation());
            Matrix4Accessor.setScaleXY(matrix, getScaleX(), getScaleY());
            Matrix4Accessor.setPositionXY(matrix, getX(), getY());
            tMatrixTransform.apply(batch, null);
        }
        // The batch must be a ShapeSpriteBatch, or the cast fails.
        ShapeRenderer shapeRenderer = ((ShapeSpriteBatch) batch).beginShapes(shapeType);
        // Auto shape type lets ShapeRenderer switch types if a drawShape call needs one other than
        // shapeType.
        shapeRenderer.setAutoShapeType(true);
        shapeRenderer.setColor(color);

        // glLineWidth affects only GL line primitives, such as those drawn with ShapeType.Line.
        Gdx.gl.glLineWidth(lineWidth);
        drawShape(shapeRenderer);
        ((ShapeSpriteBatch) batch).endShapes();

        if (isTransformed && (getX() != 0 || getY() != 0 || getScaleX() != 1 || getScaleY() != 1 || getRotation() != 0)) {
            tMatrixTransform.restore(batch, null);
        }
    }

    @Override
    public Shape2D getShape() {
        // As with getArea, a provider overrides the stored shape.
        if (shapeProvider != null) {
            return shapeProvider.get();
        }
        return shape;
    }
}
