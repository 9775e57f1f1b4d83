/*
 * Plays an animated handover between two games. At the start, every Spine entity in the outgoing
 * world that has a transition_out clip switches to it, and every Spine entity in the incoming
 * world that has a transition_in clip switches to that. The longest clip length sets the delay of
 * a single callback that clears the transitioning flag and runs onFinished. While the flag is set,
 * this world also updates and draws the previous game's world after its own, so the outgoing scene
 * keeps animating on top.
 */
package com.obmebex.ai.obteno.game.transition.animation;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.List;

public class TransitionAnimationWorld extends JadeWorld<TransitionAnimationGame, TransitionAnimationAsset> {

    private JadeGame previousGame;

    private boolean transitioning;

    public TransitionAnimationWorld(TransitionAnimationAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void update(float delta) {
        super.update(delta);

        if (transitioning) {
            // previousGame is assigned in startTransition together with the flag, so it is set
            // whenever this branch runs.
            this.previousGame.getWorld().update(delta);
        }
    }

    /**
     * Matches any SpineAnimationEntity3; isSpineEntityIn applies exactly the same test.
     */
    private static boolean isSpineEntityOut(Entity entity) {
        return entity instanceof SpineAnimationEntity3;
    }

    private static boolean isSpineEntityIn(Entity entity) {
        return entity instanceof SpineAnimationEntity3;
    }

    public void startTransition(JadeGame fromGame, JadeGame toGame, Runnable onFinished) {
        transitioning = true;
        previousGame = fromGame;
        // Starts at zero, so if no entity has a transition clip the finish callback is scheduled
        // with a zero delay.
        float duration = 0.0f;

        // 将上一个场景所有Spine的动画设置为 "transition" 开头的动画
        List<Entity> exitEntities = fromGame.getWorld().findEntities(it -> isSpineEntityOut(it));
        for (Entity exitEntity : exitEntities) {
            // The cast holds because findEntities filtered on SpineAnimationEntity3.
            SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) exitEntity;

            if (spineEntity.findAnimation("transition_out") != null) {
                // Keeps the longest clip across both scenes; for example, clips of 1.2s and 0.8s
                // give 1.2s, so the callback waits until all of them have ended.
                duration = Math.max(duration, spineEntity.setAnimation("transition_out").getDuration());
            }
        }

        // 将下一个场景所有Spine的动画设置为 "transition" 开头的动画
        List<Entity> enterEntities = toGame.getWorld().findEntities(it -> isSpineEntityIn(it));
        for (Entity enterEntity : enterEntities) {
            SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) enterEntity;

            if (spineEntity.findAnimation("transition_in") != null) {
                duration = Math.max(duration, spineEntity.setAnimation("transition_in").getDuration());
            }
        }

        // 超过 duration 时间执行 onFinished 任务
        delayRun(() -> onTransitionFinished(onFinished), duration);
    }

    private void onTransitionFinished(Runnable onFinished) {
        transitioning = false;
        if (onFinished != null) {
            onFinished.run();
        }
    }

    public boolean isTransitioning() {
        return transitioning;
    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);

        if (transitioning) {
            this.previousGame.getWorld().draw(batch);
        }
    }

    /**
     * Runs only the callback, without touching any clips or the transitioning flag.
     */
    public void runTransitionInstantly(JadeGame lastGame, JadeGame nextGame, Runnable onFinished) {
        if (onFinished != null) {
            onFinished.run();
        }
    }

}
