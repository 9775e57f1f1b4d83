package com.obmebex.ai.obteno.util;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeWorld;

import tween.accessor.EntityAccessor;

/**
 * 从spine动画资源中创建特效对象的工厂类，默认播放名为effect的动画
 */
public class SpineEffectFactory {

    public static SpineEffectBuilder createSpineEffect(JadeWorld world, String asset, Vector2 position) {
        return new SpineEffectBuilder(world, asset, position);
    }

    /**
     * Uses the defaults: scale 1, offset 0, repeat count Integer.MAX_VALUE, animation effect, no
     * delay.
     */
    public static SpineTrackAction playSpineEffect(JadeWorld world, String asset, Vector2 position) {
        return createSpineEffect(world, asset, position).build();
    }

    public static class SpineEffectBuilder {

        private JadeWorld world;
        private SpineAnimationEntity3 entity;

        private float scale = 1.0f;
        private float offset = 0.0f;
        private int repeatCount = Integer.MAX_VALUE;
        private String animationName = "effect";
        private float delay = 0;
        private float fadeOut = 0;

        /**
         * The entity is loaded and added to the world right away. Only build attaches its removal,
         * so a builder that is never built leaves the entity in the world.
         */
        public SpineEffectBuilder(JadeWorld world, String asset, Vector2 position) {
            this.world = world;
            entity = new SpineAnimationEntity3(world.getAsset().getSpine3(asset));
            entity.setPosition(position);
            world.addEntity(entity);
        }

        private void removeEntity() {
            // With a fade out set, the entity leaves the world once it has faded.
            if (fadeOut > 0) {
                entity.createTween(EntityAccessor.ALPHA, 0f, fadeOut).setTask(() -> world.removeEntity(entity));
                return;
            }
            world.removeEntity(entity);
        }

        public SpineEffectBuilder setAnimationName(String name) {
            this.animationName = name;
            return this;
        }

        public SpineEffectBuilder setDelay(float delay) {
            this.delay = delay;
            return this;
        }

        public SpineEffectBuilder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Turns the effect entity right away, unlike the settings that reach it only in build.
         */
        public SpineEffectBuilder setRotation(float rotation) {
            entity.setRotation(rotation);
            return this;
        }

        /**
         * Sets the effect entity's z order right away, like setRotation (the entity is already in
         * the world).
         */
        public SpineEffectBuilder setZOrder(int zOrder) {
            entity.setZOrder(zOrder);
            return this;
        }

        public SpineEffectBuilder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * Fades the effect entity in, from transparent to its alpha, over the given seconds from
         * now (the entity is already in the world, as for setRotation). Fades are the entity
         * accessor's opacity tween.
         */
        public SpineEffectBuilder setFadeIn(float seconds) {
            entity.createFromTween(EntityAccessor.ALPHA, 0f, seconds);
            return this;
        }

        /**
         * When the effect's animation ends, the entity fades out over the given seconds and is
         * then removed, rather than removed at once.
         */
        public SpineEffectBuilder setFadeOut(float seconds) {
            this.fadeOut = seconds;
            return this;
        }

        // 播放结束后从世界中移除特效实体
        public SpineTrackAction build() {
            // Settings reach the entity only here. A setter called after build changes only the
            // builder field.
            SpineTrackAction action = SpineTrackAction.play(entity, animationName).timeScale(scale);
            action.repeat(repeatCount, offset);
            action.setStartDelay(delay);
            // removeEntity is passed as the task of the returned action.
            return action.setTask(this::removeEntity).startIn(world);
        }

        /**
         * Must be called before build to have any effect.
         */
        public SpineEffectBuilder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }
    }
}
