package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;

/**
 * A bone's translate and scale keys in one animation, read and moved in world coordinates. The
 * served Spine 3.8 runtime keeps the keys (time, x, y per frame) in the animation's timelines;
 * translate keys are offsets from the bone's setup position in its parent's space.
 */
public final class SpineBoneKeys {

    private SpineBoneKeys() {
    }

    private static Animation.TranslateTimeline findTimeline(Bone bone, String animationName, Class<?> type) {
        Animation animation = bone.getSkeleton().getData().findAnimation(animationName);
        if (animation == null) {
            throw new IllegalArgumentException("Animation not found: " + animationName);
        }
        int boneIndex = bone.getData().getIndex();
        for (Animation.Timeline timeline : animation.getTimelines()) {
            if (timeline.getClass() == type && ((Animation.TranslateTimeline) timeline).getBoneIndex() == boneIndex) {
                return (Animation.TranslateTimeline) timeline;
            }
        }
        throw new IllegalArgumentException("No key of bone " + bone.getData().getName() + " in " + animationName);
    }

    private static Vector2 toWorld(Bone bone, float localX, float localY) {
        Vector2 point = new Vector2(localX, localY);
        if (bone.getParent() != null) {
            return bone.getParent().localToWorld(point);
        }
        return point.add(bone.getSkeleton().getX(), bone.getSkeleton().getY());
    }

    private static Vector2 toLocal(Bone bone, Vector2 world) {
        Vector2 point = new Vector2(world);
        if (bone.getParent() != null) {
            return bone.getParent().worldToLocal(point);
        }
        return point.sub(bone.getSkeleton().getX(), bone.getSkeleton().getY());
    }

    /**
     * The world position the bone has at the given translate key of the animation.
     */
    public static Vector2 getKeyPosition(Bone bone, String animationName, int keyIndex) {
        float[] frames = findTimeline(bone, animationName, Animation.TranslateTimeline.class).getFrames();
        int i = keyIndex * Animation.TranslateTimeline.ENTRIES;
        return toWorld(bone, bone.getData().getX() + frames[i + 1], bone.getData().getY() + frames[i + 2]);
    }

    /**
     * Moves the translate key so the bone reaches the given world position at that key.
     */
    public static void setKeyPosition(Bone bone, String animationName, int keyIndex, Vector2 world) {
        Animation.TranslateTimeline timeline = findTimeline(bone, animationName, Animation.TranslateTimeline.class);
        float[] frames = timeline.getFrames();
        int i = keyIndex * Animation.TranslateTimeline.ENTRIES;
        Vector2 local = toLocal(bone, world);
        timeline.setFrame(keyIndex, frames[i], local.x - bone.getData().getX(), local.y - bone.getData().getY());
    }

    /**
     * Moves the translate key by the given world distance.
     */
    public static void shiftKeyPosition(Bone bone, String animationName, int keyIndex, Vector2 distance) {
        setKeyPosition(bone, animationName, keyIndex, getKeyPosition(bone, animationName, keyIndex).add(distance));
    }

    /**
     * The scale (x, y) of the given scale key of the animation.
     */
    public static Vector2 getKeyScale(Bone bone, String animationName, int keyIndex) {
        float[] frames = findTimeline(bone, animationName, Animation.ScaleTimeline.class).getFrames();
        int i = keyIndex * Animation.TranslateTimeline.ENTRIES;
        return new Vector2(frames[i + 1], frames[i + 2]);
    }

    /**
     * Writes the scale (x, y) of the given scale key of the animation, keeping the key's time.
     */
    public static void setKeyScale(Bone bone, String animationName, int keyIndex, float scaleX, float scaleY) {
        Animation.TranslateTimeline timeline = findTimeline(bone, animationName, Animation.ScaleTimeline.class);
        float[] frames = timeline.getFrames();
        timeline.setFrame(keyIndex, frames[keyIndex * Animation.TranslateTimeline.ENTRIES], scaleX, scaleY);
    }
}
