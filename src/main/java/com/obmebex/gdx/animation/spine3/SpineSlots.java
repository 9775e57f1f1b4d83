package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.PathConstraint;
import com.esotericsoftware.spine.PremultiplyAlphaMode;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.attachments.VertexAttachment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Slot values the served Spine 3.8 runtime has no single member for: the world shape of a slot's
 * attachment, visibility (through the attachment), alpha and tint (through the slot's color) and
 * the objects the scenes keep on slots.
 */
public final class SpineSlots {

    /**
     * Attachments taken off hidden slots, given back when the slot is shown again.
     */
    private static final Map<Slot, Attachment> hiddenAttachments = new WeakHashMap<>();

    /**
     * Slots whose attachment is drawn in the given mode rather than the renderer's.
     */
    private static final Map<Slot, PremultiplyAlphaMode> premultiplyModes = new WeakHashMap<>();

    /**
     * Objects the scenes keep on slots (e.g. the tween running on the slot).
     */
    private static final Map<Slot, Object> userData = new WeakHashMap<>();

    private SpineSlots() {
    }

    /**
     * Every attachment that the skeleton's skin (else its default skin) holds for the slot, in skin
     * order; the slot need not be showing any of them.
     */
    public static java.util.List<Attachment> attachments(Slot slot) {
        com.esotericsoftware.spine.Skeleton skeleton = slot.getSkeleton();
        com.esotericsoftware.spine.Skin skin = skeleton.getSkin() != null ? skeleton.getSkin() : skeleton.getData().getDefaultSkin();
        com.badlogic.gdx.utils.Array<com.esotericsoftware.spine.Skin.SkinEntry> entries = new com.badlogic.gdx.utils.Array<>();
        if (skin != null) {
            skin.getAttachments(slot.getData().getIndex(), entries);
        }
        java.util.List<Attachment> list = new java.util.ArrayList<>();
        for (com.esotericsoftware.spine.Skin.SkinEntry entry : entries) {
            list.add(entry.getAttachment());
        }
        return list;
    }

    /**
     * The world polygon of the slot's attachment (a bounding box, mesh or region attachment), or
     * null when the slot shows nothing that has vertices.
     */
    public static Shape2D worldShape(Slot slot) {
        Attachment attachment = slot.getAttachment();
        float[] vertices;
        if (attachment instanceof RegionAttachment) {
            vertices = new float[8];
            ((RegionAttachment) attachment).computeWorldVertices(slot.getBone(), vertices, 0, 2);
        } else if (attachment instanceof VertexAttachment) {
            VertexAttachment vertexAttachment = (VertexAttachment) attachment;
            int length = vertexAttachment.getWorldVerticesLength();
            if (length < 6) {
                return null;
            }
            vertices = new float[length];
            vertexAttachment.computeWorldVertices(slot, 0, length, vertices, 0, 2);
        } else {
            return null;
        }
        return new Polygon(vertices);
    }

    /**
     * The bounding rectangle of worldShape, or null when there is no shape.
     */
    public static Rectangle worldBounds(Slot slot) {
        Shape2D shape = worldShape(slot);
        return shape != null ? ((Polygon) shape).getBoundingRectangle() : null;
    }

    /**
     * The centre of worldBounds; the bone's world position when the slot shows nothing that has
     * vertices.
     */
    public static Vector2 worldCenter(Slot slot) {
        Rectangle bounds = worldBounds(slot);
        return bounds != null ? bounds.getCenter(new Vector2()) : SpineBones.worldPosition(slot.getBone());
    }

    /**
     * The slot's world x: its bone's world x.
     */
    public static float getX(Slot slot) {
        return slot.getBone().getWorldX();
    }

    /**
     * The slot's world y: its bone's world y.
     */
    public static float getY(Slot slot) {
        return slot.getBone().getWorldY();
    }

    /**
     * The texture region the slot's attachment draws (a region or mesh attachment), or null when
     * the slot shows nothing that has a region.
     */
    public static TextureRegion getTextureRegion(Slot slot) {
        Attachment attachment = slot.getAttachment();
        if (attachment instanceof RegionAttachment) {
            return ((RegionAttachment) attachment).getRegion();
        }
        if (attachment instanceof MeshAttachment) {
            return ((MeshAttachment) attachment).getRegion();
        }
        return null;
    }

    /**
     * Sets the position (0 the start, 1 the end) of every path constraint of the skeleton that runs
     * along the slot's path; the bones they move follow on the skeleton's next world transform
     * update.
     */
    public static void setPosition(Slot slot, float position) {
        for (PathConstraint path : slot.getSkeleton().getPathConstraints()) {
            if (path.getTarget() == slot) {
                path.setPosition(position);
            }
        }
    }

    public static boolean isVisible(Slot slot) {
        synchronized (hiddenAttachments) {
            return !hiddenAttachments.containsKey(slot);
        }
    }

    /**
     * Hiding takes the attachment off the slot and keeps it; showing puts the kept one back.
     */
    public static void setVisible(Slot slot, boolean visible) {
        synchronized (hiddenAttachments) {
            if (!visible) {
                if (!hiddenAttachments.containsKey(slot)) {
                    hiddenAttachments.put(slot, slot.getAttachment());
                    slot.setAttachment(null);
                }
            } else if (hiddenAttachments.containsKey(slot)) {
                slot.setAttachment(hiddenAttachments.remove(slot));
            }
        }
    }

    public static float getAlpha(Slot slot) {
        return slot.getColor().a;
    }

    public static void setAlpha(Slot slot, float alpha) {
        slot.getColor().a = alpha;
    }

    public static void setColor(Slot slot, Color color) {
        slot.getColor().set(color);
    }

    /**
     * The object kept on the slot, or null when none was set.
     */
    public static Object getUserData(Slot slot) {
        synchronized (userData) {
            return userData.get(slot);
        }
    }

    public static void setUserData(Slot slot, Object data) {
        synchronized (userData) {
            userData.put(slot, data);
        }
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
     * Lets go of the slot: its attachment and whatever is kept for it here.
     */
    public static void dispose(Slot slot) {
        synchronized (hiddenAttachments) {
            hiddenAttachments.remove(slot);
        }
        synchronized (premultiplyModes) {
            premultiplyModes.remove(slot);
        }
        synchronized (userData) {
            userData.remove(slot);
        }
        slot.setAttachment(null);
    }
}
