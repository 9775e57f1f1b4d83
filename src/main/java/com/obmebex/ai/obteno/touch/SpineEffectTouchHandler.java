/*
 * Spawns a Spine effect at each press point, drawn above other entities, with its removal from the
 * world attached as the animation's task. The effect asset comes from the first registered entity
 * that contains the point, falling back to the default name. If neither gives a name, nothing
 * spawns.
 */
package com.obmebex.ai.obteno.touch;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当你手指放在对象上 出现特殊效果
 */
public class SpineEffectTouchHandler<T extends Entity> extends AbstractTouchHandler<T> {
    private String defaultEffectName;
    private String effectSlotName;

    /**
     * HashMap order decides which registered entity wins when several contain the press point.
     */
    private Map<Entity, String> effectNames;
    private JadeWorld<?, ?> world;

    public SpineEffectTouchHandler(JadeWorld<?, ?> world, String defaultEffectName) {
        this.effectSlotName = "effect";

        this.world = world;
        this.defaultEffectName = defaultEffectName;
        this.effectNames = new HashMap<>();
    }

    public SpineEffectTouchHandler<T> putEffect(Entity entity, String effectName) {
        effectNames.put(entity, effectName);
        return this;
    }

    public <U extends Entity> SpineEffectTouchHandler<T> putEffects(List<U> entities, String effectName) {
        for (Entity entity : entities) {
            effectNames.put(entity, effectName);
        }
        return this;
    }


    private void removeEffect(SpineAnimationEntity3 effect) {
        world.removeEntity(effect);
    }

    @Override
    public void onPress(Entity entity, float x, float y) {
        Entity key = null;
        // The pressed entity argument is not consulted; the lookup uses only the touch
        // coordinates.
        for (Entity e : effectNames.keySet()) {
            if (e.containsPoint(x, y)) {
                key = e;
                break;
            }
        }
        String effectName = key != null ? effectNames.get(key) : defaultEffectName;
        if (effectName != null) {
            SpineAnimationEntity3 effect = new SpineAnimationEntity3(world.getAsset().getSpine3(effectName));
            effect.setPosition(x, y);
            effect.setZOrder(Integer.MAX_VALUE);
            world.addEntity(effect);
            // Plays the animation named by effectSlotName, "effect" here, and attaches
            // removeEffect as its task so the effect entity is taken out of the world.
            effect.setAnimation(effectSlotName).setTask(() -> removeEffect(effect));
        }

    }


}
