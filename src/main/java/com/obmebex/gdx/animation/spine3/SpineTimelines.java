package com.obmebex.gdx.animation.spine3;

import com.esotericsoftware.spine.Animation;

import java.util.ArrayList;

/**
 * The timelines of one class in a Spine 3.8 animation (the served runtime has no such member).
 */
public final class SpineTimelines {

    /**
     * The bone each bone timeline was keyed to before moveBoneTimelines first moved it.
     */
    private static final java.util.Map<Animation.Timeline, Integer> setupBones = new java.util.WeakHashMap<>();

    private SpineTimelines() {
    }

    /**
     * Keys the animation's bone timelines that were built for fromBone to toBone instead. The bone
     * a timeline was built for is remembered, so a series of calls that exchanges bones (0 to 1,
     * then 1 to 0) moves each timeline once, and a later series starts again from that layout.
     */
    public static void moveBoneTimelines(Animation animation, int fromBone, int toBone) {
        for (Animation.Timeline timeline : animation.getTimelines()) {
            if (timeline instanceof Animation.BoneTimeline) {
                Animation.BoneTimeline boneTimeline = (Animation.BoneTimeline) timeline;
                int setupBone;
                synchronized (setupBones) {
                    Integer bone = setupBones.get(timeline);
                    if (bone == null) {
                        bone = boneTimeline.getBoneIndex();
                        setupBones.put(timeline, bone);
                    }
                    setupBone = bone;
                }
                if (setupBone == fromBone) {
                    boneTimeline.setBoneIndex(toBone);
                }
            }
        }
    }

    /**
     * The timelines of the animation that are instances of the given class, in animation order.
     */
    public static <T extends Animation.Timeline> ArrayList<T> ofType(Animation animation, Class<T> type) {
        ArrayList<T> list = new ArrayList<>();
        for (Animation.Timeline timeline : animation.getTimelines()) {
            if (type.isInstance(timeline)) {
                list.add(type.cast(timeline));
            }
        }
        return list;
    }

    /**
     * The first timeline of the animation that is an instance of the given class and is keyed to
     * the bone, or null when there is none.
     */
    public static <T extends Animation.Timeline> T ofBone(Animation animation, com.esotericsoftware.spine.Bone bone, Class<T> type) {
        return ofBone(animation, bone.getData().getIndex(), type);
    }

    /**
     * The first timeline of the animation that is an instance of the given class and is keyed to
     * the bone with the given index in the skeleton data, or null when there is none.
     */
    public static <T extends Animation.Timeline> T ofBone(Animation animation, int boneIndex, Class<T> type) {
        for (T timeline : ofType(animation, type)) {
            if (timeline instanceof Animation.BoneTimeline && ((Animation.BoneTimeline) timeline).getBoneIndex() == boneIndex) {
                return timeline;
            }
        }
        return null;
    }

    /**
     * The x and y values of one frame of a translate timeline (each frame holds time, x and y).
     */
    public static com.badlogic.gdx.math.Vector2 translateFrame(Animation.TranslateTimeline timeline, int frameIndex) {
        float[] frames = timeline.getFrames();
        int i = frameIndex * Animation.TranslateTimeline.ENTRIES;
        return new com.badlogic.gdx.math.Vector2(frames[i + 1], frames[i + 2]);
    }

    /**
     * Sets the x and y values of one frame of a translate timeline; the frame keeps its time.
     */
    public static void setTranslateFrame(Animation.TranslateTimeline timeline, int frameIndex, com.badlogic.gdx.math.Vector2 value) {
        float time = timeline.getFrames()[frameIndex * Animation.TranslateTimeline.ENTRIES];
        timeline.setFrame(frameIndex, time, value.x, value.y);
    }
}
