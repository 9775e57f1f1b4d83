/*
 * Rearranges entities on screen, either permuting the list together with its screen slots or
 * moving entities between slots while the list keeps its order, and carries such shuffles into
 * Spine animations. The randomize and shuffle methods shuffle an index list, apply it through
 * reorderEntitiesAt or layoutEntitiesAt and return it as the answer sequence; the slot variants
 * then pass it to reorderSlotTimelines. Other helpers edit or read keyframes of a named animation.
 */
package com.obmebex.ai.obteno.util;

import com.obmebex.gdx.animation.spine3.SpineTimelines;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.layout.Align;

public class EntityLayoutUtil {

    /**
     * 按给定顺序重新排列一列Entity，并让排序后的各entity依次占据原来的位置。
     */
    public static <T extends Entity> void reorderEntities(List<T> entities, List<Integer> correct) {
        // Passes Align.FILL as each anchor directly, whereas randomizeEntities splits it with
        // Align.getHorizontal and getVertical.
        reorderEntitiesAt(entities, correct, Align.FILL, Align.FILL);
    }

    public static <T extends Entity> void reorderEntitiesAt(List<T> entities, List<Integer> correct,
                                                            int anchorHorizontal, int anchorVertical) {
        // Slots are captured before anything moves. Example: [A,B,C] with correct [2,0,1] becomes
        // the list [C,A,B], with C in A's old slot, A in B's and B in C's.
        List<Vector2> oriPos = new ArrayList<>();
        for (T p : entities) {
            oriPos.add(p.getAlignedPoint(anchorHorizontal, anchorVertical));
        }

        List<T> reSort = new ArrayList<>();
        // correct must be a permutation of the indices: a repeated index lists one entity twice,
        // and an index past the end throws.
        for (Integer id : correct) {
            reSort.add(entities.get(id));
        }

        // reSort was filled first because the list is cleared before being refilled.
        entities.clear();
        entities.addAll(reSort);
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setAlignedVectorXY(oriPos.get(i), anchorHorizontal, anchorVertical);
        }
    }

    /**
     * 按照index,重新给entities排位置。即：原始顺序为ABCD,但因为重新随机了，当前abcd=乱序。
     * 给定任意新顺序，如BADC.需要做后续调整能达到：
     * 1. entities本身顺序不变，依旧是0123.
     * 2. 但他们的位置顺序要和新顺序一致。
     * 3. 如entities本身顺序是0123，则位置顺序为badc.
     */
    public static <T extends Entity> void layoutEntities(List<T> entities, List<Integer> correct) {
        layoutEntitiesAt(entities, correct, Align.FILL, Align.FILL);
    }

    public static <T extends Entity> void layoutEntitiesAt(List<T> entities, List<Integer> correct,
                                                           int anchorHorizontal, int anchorVertical) {
        // Entity i takes the slot of entity correct[i]: [A,B,C] with [2,0,1] moves A to C's slot,
        // B to A's and C to B's, and the list stays [A,B,C].
        List<Vector2> oriPos = new ArrayList<>();
        for (int i = 0; i < correct.size(); i++) {
            oriPos.add(entities.get(correct.get(i)).getAlignedPoint(anchorHorizontal, anchorVertical));
        }

        // All slots were read above, so these moves can't change what a later entity receives.
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setAlignedVectorXY(oriPos.get(i), anchorHorizontal, anchorVertical);
        }
    }

    public static void setSlotKeyframe(SpineAnimationEntity3 entity, String which, Bone bone, int frame, float value) {
        int boneId = bone.getData().getIndex();

        // 取该骨骼在动画中的最后一条匹配时间轴
        Animation.RotateTimeline tempRT = null;
        // Only the last rotate timeline for the bone is edited; with none, nothing changes.
        for (Animation.RotateTimeline rt : SpineTimelines.ofType(entity.findAnimation(which), Animation.RotateTimeline.class)) {
            if (rt.getBoneIndex() == boneId) {
                tempRT = rt;
            }
        }

        if (tempRT != null) {
            // Spine 3 rotate frames are time, angle pairs, so frame*2 is the frame's time, which
            // is kept while the angle becomes value.
            tempRT.setFrame(frame, tempRT.getFrames()[frame * 2], value);
        }
    }

    public static void setSlotKeyframeByName(SpineAnimationEntity3 entity, String which, String slotName, int frame, float value) {
        setSlotKeyframe(entity, which, entity.findBone(slotName), frame, value);
    }

    public static float getSlotTimelineValue(SpineAnimationEntity3 entity, String which, String slotName) {
        float result = 0.0f;
        Animation anim = entity.findAnimation(which);
        if (anim != null) {
            // The last event named slotName across all event timelines wins; no animation or no
            // match gives 0, like an event at time 0.
            for (Animation.EventTimeline et : SpineTimelines.ofType(anim, Animation.EventTimeline.class)) {
                for (int i = 0; i < et.getEvents().length; i++) {
                    if (et.getEvents()[i].getData().getName().equals(slotName)) {
                        result = et.getFrames()[i];
                    }
                }
            }
        }

        return result;
    }

    public static float getMaxAnimationDuration(List<Entity> entities, String which) {
        float duration = 0;
        // An empty list or no entity with the animation yields 0.
        for (Entity e : entities) {
            if (e instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) e).findAnimation(which) != null) {
                    if (((SpineAnimationEntity3) e).findAnimation(which).getDuration() > duration) {
                        duration = ((SpineAnimationEntity3) e).findAnimation(which).getDuration();
                    }
                }
            }
        }
        return duration;
    }

    /**
     * The owner comes from the first entity, so all entities should share it, and an empty list
     * throws.
     */
    public static void reorderSlotTimelines(List<BoneSlotEntity> entities, String[] animationNames, List<Integer> correct) {
        // animationNames: 需要重排的动画名
        // correct: 即重排时的答案序列

        SpineAnimationEntity3 entity = entities.get(0).getOwnerEntity();
        for (String animationName : animationNames) {
            Animation timeline = entity.findAnimation(animationName);
            // For each index i, the bones of entity i and entity correct[i] are passed as indices
            // into the owner's getAllBones list; randomizeSlotEntities calls this after reordering
            // the list, shuffleSlotPositions with the list in its original order.
            for (int i = 0; i < correct.size(); i++) {
                SpineTimelines.moveBoneTimelines(timeline,
                        entity.getAllBones().indexOf(entities.get(i).getBone()),
                        entity.getAllBones().indexOf(entities.get(correct.get(i)).getBone())
                );
            }
        }
    }

    /**
     * 随机排列entity列表的位置。如entities=[A,B,C,D],最终位置可能为[B,C,D,A].
     *
     * @return correct 即答案序列
     */
    public static <T extends Entity> List<Integer> randomizeEntities(List<T> entities) {
        return randomizeEntitiesFor(entities, Align.FILL);
    }

    public static <T extends Entity> List<Integer> randomizeEntitiesFor(List<T> entities, int align) {
        return randomizeEntitiesAt(entities, Align.getHorizontal(align), Align.getVertical(align));
    }

    public static <T extends Entity> List<Integer> randomizeEntitiesAt(List<T> entities,
                                                                       int anchorHorizontal,
                                                                       int anchorVertical) {
        List<Integer> correct = ListUtils.range(0, entities.size());
        // The shuffleChecked flag is true only for more than two entities.
        ListUtils.shuffleChecked(correct, entities.size() > 2);
        reorderEntitiesAt(entities, correct, anchorHorizontal, anchorVertical);
        // Entry i is the original index of the entity now at list index i.
        return correct;
    }

    public static List<Integer> randomizeSlotEntities(List<BoneSlotEntity> entities, String... animationNames) {
        List<Integer> correct = randomizeEntities(entities);
        reorderSlotTimelines(entities, animationNames, correct);
        return correct;
    }

    /**
     * 打乱传入的gdx entity列表的数据顺序。这里不会调整后续口型动画或高低亮。
     * 如列表为[A,B,C,D]，最终可能变成[B,C,D,A].
     *
     * @return 即答案序列
     */
    public static <T extends Entity> List<Integer> shuffleEntityOrder(List<T> entities) {
        List<Integer> correct = ListUtils.range(0, entities.size());
        ListUtils.shuffleChecked(correct, entities.size() > 2);

        // Only list order changes; nothing moves on screen.
        List<T> safeCopy = new ArrayList<>();
        for (Integer i : correct) {
            safeCopy.add(entities.get(i));
        }
        entities.clear();
        entities.addAll(safeCopy);

        return correct;
    }

    /**
     * 随机排列entity列表的位置。如entities=[A,B,C,D],最终位置可能为[B,C,D,A].
     *
     * @return correct 即答案序列
     */
    public static <T extends Entity> List<Integer> shufflePositions(List<T> entities) {
        return shufflePositionsFor(entities, Align.FILL);
    }

    public static <T extends Entity> List<Integer> shufflePositionsFor(List<T> entities, int align) {
        return shufflePositionsAt(entities, Align.getHorizontal(align), Align.getVertical(align));
    }

    public static <T extends Entity> List<Integer> shufflePositionsAt(List<T> entities,
                                                                      int anchorHorizontal,
                                                                      int anchorVertical) {
        List<Integer> correct = ListUtils.range(0, entities.size());
        ListUtils.shuffleChecked(correct, entities.size() > 2);
        // Entity i now sits in entity correct[i]'s old slot.
        layoutEntitiesAt(entities, correct, anchorHorizontal, anchorVertical);
        return correct;
    }

    public static List<Integer> shuffleSlotPositions(List<BoneSlotEntity> entities, String... animationNames) {
        List<Integer> correct = shufflePositions(entities);
        reorderSlotTimelines(entities, animationNames, correct);
        return correct;
    }

}
