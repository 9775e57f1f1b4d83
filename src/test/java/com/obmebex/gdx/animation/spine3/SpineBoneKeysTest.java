/*
 * Checks that SpineBoneKeys.setKeyScale rewrites the scale of a single key of a bone's scale
 * timeline. The key's time and the other keys stay as they were. The skeleton and animation are
 * built in memory, and values are read back through getKeyScale and the raw frames array.
 */
package com.obmebex.gdx.animation.spine3;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;

import org.junit.Test;

public class SpineBoneKeysTest {

    /**
     * Builds a root bone, a child bone "control" at index 1, and a 1 s animation "match" that
     * holds only the given timeline.
     */
    private static Skeleton skeletonWithScaleKeys(Animation.ScaleTimeline timeline) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        data.getBones().add(new BoneData(1, "control", root));
        Array<Animation.Timeline> timelines = new Array<>();
        timelines.add(timeline);
        data.getAnimations().add(new Animation("match", timelines, 1f));
        return new Skeleton(data);
    }

    @Test
    public void setKeyScaleWritesOnlyThatKeyAndKeepsItsTime() {
        Animation.ScaleTimeline timeline = new Animation.ScaleTimeline(2);
        // Two keys for bone index 1 ("control"), at 0 s and 0.5 s, both with scale (1, 1).
        timeline.setBoneIndex(1);
        timeline.setFrame(0, 0f, 1f, 1f);
        timeline.setFrame(1, 0.5f, 1f, 1f);
        Skeleton skeleton = skeletonWithScaleKeys(timeline);

        SpineBoneKeys.setKeyScale(skeleton.findBone("control"), "match", 1, 2f, 3f);

        assertEquals(new Vector2(2f, 3f), SpineBoneKeys.getKeyScale(skeleton.findBone("control"), "match", 1));
        assertEquals(new Vector2(1f, 1f), SpineBoneKeys.getKeyScale(skeleton.findBone("control"), "match", 0));
        // Key 1's time is stored one key stride past key 0, at index ENTRIES, and must still read
        // 0.5.
        assertEquals(0.5f, timeline.getFrames()[Animation.TranslateTimeline.ENTRIES], 0f);
    }
}
