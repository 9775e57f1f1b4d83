/*
 * Drives a two-phase screen transition with Spine animations and sounds taken from the asset. init
 * looks up the entities, scales them and applies optional speeds. playOutTransition then shows the
 * out animation, and playInTransition later shows the in animation plus a show/dismiss effect.
 * Both phases set the transitioning flag, clear it when their main animation ends, and then run
 * the caller's onFinish.
 */
package com.obmebex.lib.gdx.core.ui.transition;

import com.obmebex.gdx.animation.AnimationEndListener;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.util.RandomUtil;

public class UiTransitionWorld extends JadeWorld<UiTransitionGame, UiTransitionAsset> {

    /**
     * Size the animations are laid out for; fitToScreen scales only when the world is larger than
     * this.
     */
    static final float REFERENCE_WIDTH = 1500;
    static final float REFERENCE_HEIGHT = 900;

    private SpineAnimationEntity2 inEntity;
    private SpineAnimationEntity2 inEffectEntity;
    private ManagedSound inSound;
    private SpineAnimationEntity2 outEntity;
    private ManagedSound outSound;

    // 转场动效是否正在运行中
    private boolean transitioning;

    public UiTransitionWorld(UiTransitionAsset data) {
        super(data);
    }

    @Override
    public void init() {
        super.init();

        // init in effect
        inEntity = (SpineAnimationEntity2) getEntity("spine_in");
        if (inEntity != null) {
            fitToScreen(inEntity);
            // Speeds are stored as text; a value that is present but not numeric makes parseFloat
            // throw and aborts init.
            String speedString = asset.getString("spine_in_speed");
            if (speedString != null) {
                float speed = Float.parseFloat(speedString);
                inEntity.setTimeScale(speed);
            }
        }

        inEffectEntity = (SpineAnimationEntity2) getEntity("spine_in_effect");
        if (inEffectEntity != null) {
            String speedString = asset.getString("spine_in_effect_speed");
            if (speedString != null) {
                float speed = Float.parseFloat(speedString);
                inEffectEntity.setTimeScale(speed);
            }
        }
        inSound = asset.getSound("sound_in");

        // init out effect
        outEntity = (SpineAnimationEntity2) getEntity("spine_out");
        if (outEntity != null) {
            fitToScreen(outEntity);
            String speedString = asset.getString("spine_out_speed");
            if (speedString != null) {
                float speed = Float.parseFloat(speedString);
                outEntity.setTimeScale(speed);
            }
            // The out animation starts hidden so that only playOutTransition reveals it.
            outEntity.setVisibility(Entity.INVISIBLE);
        }
        outSound = asset.getSound("sound_out");
    }

    /**
     * 播放淡出动画
     */
    public void playOutTransition(final JadeGame from, final JadeGame to, final Runnable onFinish) {
        // The start hook gets the destination game here, whereas playInTransition passes the
        // source game.
        onTransitionStart(to);
        transitioning = true;

        // Hides the in layers left visible by a previous in phase before the out animation is
        // shown.
        if (inEntity != null) {
            inEntity.setVisibility(Entity.INVISIBLE);
        }
        if (inEffectEntity != null) {
            inEffectEntity.setVisibility(Entity.INVISIBLE);
        }
        if (outEntity != null) {
            outEntity.setVisibility(Entity.VISIBLE);
        }
        if (outSound != null) {
            outSound.play();
        }

        if (outEntity != null) {
            // The asset holds a comma-separated list of animation names, and one is picked at
            // random per transition, so "a,b" plays either a or b; the key must exist whenever
            // spine_out does.
            String[] animations = asset.getString("spine_out_animations").split(",");
            outEntity.resetSkeleton();
            outEntity.setAnimationName(RandomUtil.pickFrom(animations));
            // On end the listener detaches itself, fires the end hook for both games, clears the
            // flag and only then runs onFinish, so a caller checking isTransitioning from onFinish
            // sees false.
            outEntity.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Entity entity) {
                    outEntity.clearAnimationListener();
                    onTransitionEnd(from);
                    onTransitionEnd(to);
                    transitioning = false;
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }
            });
            outEntity.play();
        }
        else {
            // Without an out animation the phase completes at once, running onFinish before this
            // method returns.
            transitioning = false;
            if (onFinish != null) {
                onFinish.run();
            }
        }
    }

    /**
     * Stretches an entity on each axis by the ratio of world size to reference size, e.g. a 1920
     * by 1080 world gives 1.28 and 1.2; an axis no larger than the reference is left untouched, so
     * nothing is shrunk.
     */
    public void fitToScreen(SpineAnimationEntity2 entity) {
        if (getWorldWidth() > REFERENCE_WIDTH) {
            entity.setWidthAnchored(getWorldWidth() / REFERENCE_WIDTH);
        }
        if (getWorldHeight() > REFERENCE_HEIGHT) {
            entity.setHeightAnchored(getWorldHeight() / REFERENCE_HEIGHT);
        }
    }

    /**
     * 转场开始时触发
     */
    public void onTransitionStart(JadeGame game) {

    }

    /**
     * 是否正在转场
     */
    public boolean isTransitioning() {
        return transitioning;
    }

    /**
     * 转场结束时触发
     */
    public void onTransitionEnd(JadeGame game) {

    }

    /**
     * 播放淡入动画
     */
    public void playInTransition(final JadeGame from, final JadeGame to, final Runnable onFinish) {
        // Mirrors playOutTransition but reveals the in layers and hides the out animation; unlike
        // the out phase, this one never fires onTransitionEnd.
        onTransitionStart(from);
        transitioning = true;

        if (inEntity != null) {
            inEntity.setVisibility(Entity.VISIBLE);
        }
        if (inEffectEntity != null) {
            inEffectEntity.setVisibility(Entity.VISIBLE);
        }
        if (outEntity != null) {
            outEntity.setVisibility(Entity.INVISIBLE);
        }
        if (inSound != null) {
            inSound.play();
        }

        if (inEntity != null) {
            // Same random pick as the out phase, from spine_in_animations, which must exist
            // whenever spine_in does.
            String[] animations = asset.getString("spine_in_animations").split(",");
            inEntity.resetSkeleton();
            inEntity.setAnimationName(RandomUtil.pickFrom(animations));
            inEntity.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Entity entity) {
                    // Completion of the in phase depends only on this animation; the effect below
                    // runs on its own and never touches the flag or onFinish.
                    inEntity.clearAnimationListener();
                    transitioning = false;
                    if (onFinish != null) {
                        onFinish.run();
                    }
                }
            });
            inEntity.play();
        }
        else {
            // Without an in animation, onFinish runs immediately, even before the effect below
            // starts.
            transitioning = false;
            if (onFinish != null) {
                onFinish.run();
            }
        }

        // The effect plays "show" and, when that ends, switches itself to "dismiss"; the listener
        // is removed first so the end of "dismiss" does not restart the chain.
        if (inEffectEntity != null) {
            inEffectEntity.setAnimationName("show");
            inEffectEntity.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Entity entity) {
                    inEffectEntity.clearAnimationListener();
                    inEffectEntity.setAnimationName("dismiss");
                    inEffectEntity.play();
                }
            });
            inEffectEntity.play();
        }
    }
}
