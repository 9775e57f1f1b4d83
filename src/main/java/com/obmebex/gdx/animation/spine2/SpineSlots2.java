package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine2.Slot;
import com.esotericsoftware.spine2.attachments.Attachment;
import com.esotericsoftware.spine2.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine2.attachments.RegionAttachment;

/**
 * Slot shapes the Spine 2.x runtime has no single member for: the polygon of a slot's bounding
 * box attachment (its vertices) or of its region attachment (the corners of its world vertices).
 */
public final class SpineSlots2 {

    /**
     * A 2.x region attachment's world vertices hold x, y, color, u, v for each of its 4 corners.
     */
    private static final int REGION_VERTEX_SIZE = 5;

    private SpineSlots2() {
    }

    /**
     * The slot's attachment as a polygon, or null when it has none with vertices.
     */
    public static Shape2D worldShape(Slot slot) {
        Attachment attachment = slot.getAttachment();
        if (attachment instanceof BoundingBoxAttachment) {
            float[] vertices = ((BoundingBoxAttachment) attachment).getVertices();
            return vertices != null && vertices.length >= 6 ? new Polygon(vertices.clone()) : null;
        }
        if (attachment instanceof RegionAttachment) {
            float[] worldVertices = ((RegionAttachment) attachment).getWorldVertices();
            if (worldVertices == null || worldVertices.length < 4 * REGION_VERTEX_SIZE) {
                return null;
            }
            float[] corners = new float[8];
            for (int i = 0; i < 4; i++) {
                corners[i * 2] = worldVertices[i * REGION_VERTEX_SIZE];
                corners[i * 2 + 1] = worldVertices[i * REGION_VERTEX_SIZE + 1];
            }
            return new Polygon(corners);
        }
        return null;
    }

    /**
     * The bounding rectangle of worldShape; empty when there is no shape.
     */
    public static Rectangle worldBounds(Slot slot) {
        Shape2D shape = worldShape(slot);
        return shape != null ? ((Polygon) shape).getBoundingRectangle() : new Rectangle();
    }
}
