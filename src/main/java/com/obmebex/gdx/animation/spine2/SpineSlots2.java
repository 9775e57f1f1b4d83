package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine2.Skeleton;
import com.esotericsoftware.spine.PremultiplyAlphaMode;
import com.esotericsoftware.spine2.Slot;
import com.esotericsoftware.spine2.attachments.Attachment;
import com.esotericsoftware.spine2.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine2.attachments.RegionAttachment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Slot shapes the Spine 2.x runtime has no single member for: the polygon of a slot's bounding
 * box attachment (its vertices) or of its region attachment (the corners of its world vertices).
 */
public final class SpineSlots2 {

    /**
     * A 2.x region attachment's world vertices hold x, y, color, u, v for each of its 4 corners.
     */
    private static final int REGION_VERTEX_SIZE = 5;

    /**
     * Blend mode chosen per slot; the 2.x runtime has no such slot field, so it is kept here.
     */
    private static final Map<Slot, PremultiplyAlphaMode> premultiplyModes = new WeakHashMap<>();

    private SpineSlots2() {
    }

    public static void setPremultiplyAlphaMode(Slot slot, PremultiplyAlphaMode mode) {
        synchronized (premultiplyModes) {
            premultiplyModes.put(slot, mode);
        }
    }

    /**
     * The mode set for the slot, or null when it is drawn as the renderer is set.
     */
    public static PremultiplyAlphaMode getPremultiplyAlphaMode(Slot slot) {
        synchronized (premultiplyModes) {
            return premultiplyModes.get(slot);
        }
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
     * The box around every slot shape of the skeleton: its lower left corner into offset, its
     * width and height into size (all zero when no slot has a shape).
     */
    public static void skeletonBounds(Skeleton skeleton, Vector2 offset, Vector2 size) {
        Rectangle bounds = null;
        for (Slot slot : skeleton.getDrawOrder()) {
            Shape2D shape = worldShape(slot);
            if (shape == null) {
                continue;
            }
            Rectangle rect = ((Polygon) shape).getBoundingRectangle();
            bounds = bounds == null ? new Rectangle(rect) : bounds.merge(rect);
        }
        if (bounds == null) {
            bounds = new Rectangle();
        }
        offset.set(bounds.x, bounds.y);
        size.set(bounds.width, bounds.height);
    }

    /**
     * The bounding rectangle of worldShape; empty when there is no shape.
     */
    public static Rectangle worldBounds(Slot slot) {
        Shape2D shape = worldShape(slot);
        return shape != null ? ((Polygon) shape).getBoundingRectangle() : new Rectangle();
    }
}
