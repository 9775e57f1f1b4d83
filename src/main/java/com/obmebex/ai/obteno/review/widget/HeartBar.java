/*
 * Lays out four heart spine entities in a row near the right edge of the world, drawn above other
 * entities. Each loss plays the effect animation on the next heart, moving right to left.
 */
package com.obmebex.ai.obteno.review.widget;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.ArrayList;
import java.util.List;

public class HeartBar extends EntitySet {

    private static final float HEART_PADDING = 70;

    private int heart;
    private List<SpineAnimationEntity3> entities;

    public HeartBar(JadeWorld world) {
        this.heart = 4;
        this.entities = new ArrayList<>();
        // Hearts are 70 apart, so with four hearts they sit at worldWidth - 270, -200, -130 and
        // -60.
        float startX = world.getWorldWidth() - HEART_PADDING * heart + 10;
        for (int i = 0; i < heart; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(world.getAsset().getSpine3("heart"));
            entity.setX(startX + i * HEART_PADDING);
            entity.setScaledWidth(50);
            entity.setZOrder(Integer.MAX_VALUE);
            addMember(entity);
            entities.add(entity);
        }
    }

    public void loseHeart() {
        loseHeart(null);
    }

    public void loseHeart(Runnable task) {
        // Decrementing first makes the remaining count and the list index agree: with 4 hearts
        // left, the first loss plays on index 3, the rightmost heart. The no-argument overload
        // passes a null task.
        int i = --heart;
        entities.get(i).setAnimation("effect").setTask(task);
    }

    public int getHeart() {
        return heart;
    }
}
