/*
 * Runs a taking-turns dialogue step. onPrepare looks up the Spine entity, and createLessonAction
 * returns a DialogueStep that plays the voice clip and the "in" animation, then schedules the
 * "out" animation and finishes. The entity field is set in onPrepare and read by the step, so
 * preparation has to run before the step starts.
 */
package com.obmebex.ai.obteno.game.i.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class IDialogueWorld<G extends IDialogueGame<?, ?>, A extends IDialogueAsset>
        extends BaseDialogueWorld<G, A> {

    protected SpineAnimationEntity3 takingTurnsEntity;

    public IDialogueWorld (A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast relies on the asset under this key being a Spine 3 entity, as IDialogueAsset
        // declares it with type SPINE.
        this.takingTurnsEntity = (SpineAnimationEntity3) getEntity("i_takingturns");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueStep();
    }

    public class DialogueStep extends JadeStage {

        @Override
        public void onStart() {
            TimedFunctionAction timedAction = new TimedFunctionAction() {

                private void pauseHalfSecond () {
                    setDelay(0.5f);
                }

                private void pauseHalfSecondAfterIn () {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("v_i_takingturns").setTask(() -> {
                        pauseHalfSecond();
                    });
                    // One above the scene's z-order, so the entity draws over the scene.
                    takingTurnsEntity.setZOrder(scene.getZOrder() + 1);
                    takingTurnsEntity.setAnimation("in").setTask(() -> {
                        pauseHalfSecondAfterIn();
                    });
                }
            };

            // The task triggers the closing sequence: finish() is called 0.8 seconds after it, and
            // "out" starts 1.8 seconds after it (0.8 + 1).
            timedAction.setTask(() -> scheduleFinish());

            timedAction.startIn(asActionRoot());
        }

        private void scheduleFinish () {
            delayRun(() -> scheduleOutThenFinish(), 0.8f);
        }

        private void scheduleOutThenFinish () {
            delayRun(() -> animateOut(), 1f);
            // finish() runs right after the delayed "out" is queued, without waiting the one
            // second for it.
            finish();
        }

        private void animateOut () {
            takingTurnsEntity.setAnimation("out");
        }
    }

}
