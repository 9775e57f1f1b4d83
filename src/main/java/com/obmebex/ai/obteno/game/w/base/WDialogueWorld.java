/*
 * Runs one preference lesson in the dialogue world. onPrepare caches the Spine entity that
 * WDialogueAsset registers, and createLessonAction hands the base class a PreferenceSequence. On
 * start, that stage runs a timed action. The action plays the voice clip, lifts the Spine entity
 * above the scene and plays its "in" animation. When the action completes, the stage calls finish
 * after 0.8 s and plays "out" 1 s after that.
 */
package com.obmebex.ai.obteno.game.w.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * DialogueWorld
 */
public abstract class WDialogueWorld<G extends WDialogueGame<?, ?>, A extends WDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Set only in onPrepare, so onPrepare has to run before the sequence starts, or execute
     * dereferences null.
     */
    protected SpineAnimationEntity3 spineEntity;

    public WDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast throws ClassCastException if the entity under this key is of some other type.
        spineEntity = (SpineAnimationEntity3) getEntity("w_expressingpreferences");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new PreferenceSequence();
    }

    /**
     * 发言偏好
     */
    public class PreferenceSequence extends JadeStage {

        @Override
        public void onStart() {
            // The delay that each completion callback below sets is 0.5, whichever of the voice or
            // the animation ends first.
            new TimedFunctionAction() {

                private void onEffectDone() {
                    setDelay(0.5f);
                }

                private void onSequenceDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("v_w_expressingpreferences").setTask(this::onEffectDone);


                    // One above the scene's z-order, so the Spine entity draws over the scene.
                    spineEntity.setZOrder(scene.getZOrder() + 1);

                    spineEntity.setAnimation("in").setTask(this::onSequenceDone);
                }
            }.setTask(this::scheduleOutSequence).startIn(getActionTarget());
        }

        /**
         * Runs as the timed action's task. It waits 0.8 s before starting the out phase.
         */
        private void scheduleOutSequence() {
            delayRun(this::playOutThenComplete, 0.8f);
        }

        /**
         * finish runs at once, while "out" is only scheduled. The animation therefore starts 1 s
         * after the stage has finished, which is 1.8 s after scheduleOutSequence.
         */
        private void playOutThenComplete() {
            delayRun(this::playOutAnimation, 1f);
            finish();
        }

        private void playOutAnimation() {
            spineEntity.setAnimation("out");
        }
    }
}
