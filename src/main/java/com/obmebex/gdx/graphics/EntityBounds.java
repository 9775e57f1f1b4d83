/*
 * Tests whether an entity lies within a camera's view, with the view rectangle moved into the
 * batch's local space. A null camera counts as not visible.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.ShapeIntersections;

/**
 * 判断实体是否在镜头可视范围内
 */
public class EntityBounds {
    /**
     * These are scratch objects shared by every call to avoid allocation, and each call overwrites
     * their contents.
     */
    private static Rectangle tempRect = new Rectangle();
    private static Vector3 tempVector = new Vector3();

    public static boolean intersectsEntity(Entity entity, Camera camera, com.badlogic.gdx.graphics.g2d.Batch batch) {
        if (camera == null) {
            return false;
        }

        tempRect.x = camera.position.x - camera.viewportWidth / 2f;
        tempRect.width = camera.viewportWidth;
        tempRect.y = camera.position.y - camera.viewportHeight / 2f;
        tempRect.height = camera.viewportHeight;

        // Subtracting the batch transform's translation moves the view into the space the entity
        // is drawn in; a view left edge of 0 with a batch offset of 50 gives -50.
        batch.getTransformMatrix().getTranslation(tempVector);
        tempRect.x -= tempVector.x;
        tempRect.y -= tempVector.y;

        return tempRect.contains(entity.getX(), entity.getY())
                || ShapeIntersections.rectangleIntersectsRectangle(entity.getShapeBounds(), tempRect);

    }

}
