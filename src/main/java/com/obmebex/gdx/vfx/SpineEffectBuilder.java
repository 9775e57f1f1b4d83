/*
 * Builds Spine animation entities from a named asset and animation, applying the builder's current
 * skin, scale, time scale and z order each time create runs. createAt adds the new entity to the
 * game world, attaches an end listener and starts playback. When the animation ends, the listener
 * detaches itself and removes the entity if removeOnFinish is set. It then resets scale and time
 * scale to 1 and the skin override to null, and calls the caller's callback. Every effect the
 * builder spawns shares these fields, so setters must be called before spawning, and any spawned
 * animation that ends resets them for later spawns.
 */
package com.obmebex.gdx.vfx;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Spine类型的视效。
 */
public class SpineEffectBuilder implements EffectFactory<SpineAnimationEntity2> {

    private String assetName;

    private String animationName;

    /**
     * Used only when no skin override is set through setSkinName.
     */
    private String fallbackSkinName;

    /**
     * One-shot skin override, cleared back to null when any spawned animation ends.
     */
    private String skinName;

    private float scale = 1f;

    private float timeScale = 1f;

    /**
     * Z order given to every created entity; unlike scale and skin it is not reset after playback.
     */
    private int zIndex = 500;

    private boolean removeOnFinish = true;

    @Deprecated
    public SpineEffectBuilder(String assetName, String animationName) {
        this(assetName, animationName, null);
    }

    /**
     * If enabled, remove the entity after onFinish ends.
     *
     * @param remove
     *            true: Remove from world.
     */
    public SpineEffectBuilder setRemoveOnFinish(boolean remove) {
        this.removeOnFinish = remove;
        return this;
    }

    @Override
    public SpineAnimationEntity2 create(JadeGame game) {
        SpineAnimationEntity2 animation = new SpineAnimationEntity2(game.getAsset().getSpine2(assetName));
        // The override wins over the fallback skin; when both are null no skin is set on the
        // entity.
        if (skinName != null) {
            animation.setSkin(skinName);
        } else if (fallbackSkinName != null) {
            animation.setSkin(fallbackSkinName);
        }
        animation.setScale(scale);
        animation.setTimeScale(timeScale);
        animation.setZOrder(zIndex);
        animation.setAnimationName(animationName);
        return animation;
    }

    public final SpineAnimationEntity2 spawnAt(JadeGame game, float x, float y) {
        return createAt(game, x, y, null);
    }

    @Override
    public SpineAnimationEntity2 createAt(JadeGame game, float x, float y, final EffectCallback<SpineAnimationEntity2> callback) {
        final SpineAnimationEntity2 animation = create(game);
        animation.setPosition(x, y);

        // The entity is added to the world before playback starts; the end listener's removeEntity
        // is the counterpart of this call.
        game.getWorld().addEntity(animation);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Entity entity) {
                animation.clearAnimationListener();
                if (isRemoveOnFinish(SpineEffectBuilder.this)) {
                    game.getWorld().removeEntity(animation);
                }
                // 播放结束后恢复单次设置
                assignScale(SpineEffectBuilder.this, 1f);
                assignTimeScale(SpineEffectBuilder.this, 1f);
                assignSkinName(SpineEffectBuilder.this, null);

                // With a null callback, as from spawnAt, only the removal and the reset happen.
                if (callback != null) {
                    callback.onComplete(animation);
                }
            }
        });
        animation.play();

        return animation;
    }

    /**
     * Passes a null runnable, so the end step does nothing beyond removal and reset.
     */
    public final SpineAnimationEntity2 spawnAtPosition(JadeGame game, Vector2 position) {
        return spawnAtPositionWithRunnable(game, position, null);
    }

    public final SpineAnimationEntity2 spawnAtPositionWithCallback(JadeGame game, Vector2 position, EffectCallback<SpineAnimationEntity2> callback) {
        return createAt(game, position.x, position.y, callback);
    }

    public final SpineAnimationEntity2 spawnAtPositionWithRunnable(JadeGame game, Vector2 position, final Runnable runnable) {
        // The runnable is wrapped in a callback, so createAt always receives a non-null callback;
        // a null runnable simply makes that callback do nothing.
        return createAt(game, position.x, position.y, new EffectCallback<SpineAnimationEntity2>() {
            @Override
            public void onComplete(SpineAnimationEntity2 animationEntity) {
                runIfNotNull(runnable, animationEntity);
            }
        });
    }

    private static void runIfNotNull(Runnable runnable, SpineAnimationEntity2 entity) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public SpineEffectBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public SpineEffectBuilder setSkinName(String skinName) {
        this.skinName = skinName;
        return this;
    }

    public SpineEffectBuilder setTimeScale(float timeScale) {
        this.timeScale = timeScale;
        return this;
    }

    public SpineEffectBuilder setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Deprecated
    public SpineEffectBuilder(String assetName, String animationName, String fallbackSkinName) {
        this.assetName = assetName;
        this.animationName = animationName;
        this.fallbackSkinName = fallbackSkinName;
    }

    static boolean isRemoveOnFinish(SpineEffectBuilder builder) {
        return builder.removeOnFinish;
    }

    static void assignScale(SpineEffectBuilder builder, float scale) {
        builder.scale = scale;
    }

    static void assignSkinName(SpineEffectBuilder builder, String skinName) {
        builder.skinName = skinName;
    }

    static void assignTimeScale(SpineEffectBuilder builder, float timeScale) {
        builder.timeScale = timeScale;
    }
}
