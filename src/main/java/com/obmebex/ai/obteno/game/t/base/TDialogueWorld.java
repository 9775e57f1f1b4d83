/*
 * Adds a shop-door sequence to the base dialogue world. onPrepare caches the Spine entity
 * registered as "t_shopping", and createLessonAction supplies DialogueScript as the stage. On
 * start, a timed action plays the voice clip and the "in" animation in front of the scene. When
 * that action's task runs, the exit is scheduled and the stage finishes. onPrepare must run before
 * the script starts, since onStart reads shopAnimation.
 */
package com.obmebex.ai.obteno.game.t.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * 對話World基類
 */
public abstract class TDialogueWorld<G extends TDialogueGame<?, ?>, A extends TDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Null until onPrepare runs; the cast there requires the "t_shopping" entity to be a
     * SpineAnimationEntity3.
     */
    protected SpineAnimationEntity3 shopAnimation;

    public TDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.shopAnimation = (SpineAnimationEntity3) getEntity("t_shopping");
    }

    @Override
    protected JadeStage createLessonAction () {
        return new DialogueScript();
    }

    public class DialogueScript extends JadeStage {

        @Override
        public void onStart () {
            TimedFunctionAction openDoorEvent = new TimedFunctionAction() {

                @Override
                public void execute () {
                    playEffectNamed("v_t_shopping").setTask(() -> {
                        setDelay(0.5f);
                    });
                    // One above the scene's z-order, so the shop draws in front of it.
                    shopAnimation.setZOrder(scene.getZOrder() + 1);
                    shopAnimation.setAnimation("in").setTask(() -> {
                        setDelay(0.5f);
                    });
                }
            };
            openDoorEvent.setTask(() -> {
                // When the task fires, scheduleExitAndFinish runs 0.8 s later, and "out" starts
                // 1.0 s after that, which is 1.8 s after the task.
                delayRun(this::scheduleExitAndFinish, 0.8f);
            });
            openDoorEvent.startIn(getActionTarget());
        }

        private void playExitAnimation () {
            shopAnimation.setAnimation("out");
        }

        // The exit animation is delayed, while the stage finishes right away
        private void scheduleExitAndFinish () {
            delayRun(this::playExitAnimation, 1.0f);
            finish();
        }

    }

}
