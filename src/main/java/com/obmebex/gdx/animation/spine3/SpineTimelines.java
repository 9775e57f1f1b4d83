package com.obmebex.gdx.animation.spine3;

import com.esotericsoftware.spine.Animation;

import java.util.ArrayList;

/**
 * The timelines of one class in a Spine 3.8 animation (the served runtime has no such member).
 */
public final class SpineTimelines {

    private SpineTimelines() {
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
}
