/*
 * Runs a short scripted dialogue with a doctor Spine animation. onPrepare fetches the doctor
 * entity, and createLessonAction supplies a DialogueSequence stage. The stage's onStart plays the
 * voice and the "in" animation together. When that action completes, it waits 0.8 s and finishes
 * the stage, then plays "out" 1 s after that.
 */
package com.obmebex.ai.obteno.game.o.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class ODialogueWorld<G extends ODialogueGame<?, ?>, A extends ODialogueAsset> extends
        BaseDialogueWorld<G, A> {

    /**
     * Null until onPrepare runs; DialogueSequence dereferences it without a check.
     */
    protected SpineAnimationEntity3 doctorAnimation;

    public ODialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the asset keyed "o_seeingdoctor" loads as a Spine 3 entity.
        doctorAnimation = (SpineAnimationEntity3) getEntity("o_seeingdoctor");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueSequence();
    }

    public class DialogueSequence extends JadeStage {

        private void playOutAnimation() {
            doctorAnimation.setAnimation("out");
        }

        private void finishOutAnimation() {
            // Queues "out" for 1 s later and then calls finish() right away, so the stage ends
            // before the doctor leaves.
            ODialogueWorld.this.delayRun(() -> playOutAnimation(), 1f);
            finish();
        }

        private void startOutAnimation() {
            ODialogueWorld.this.delayRun(() -> finishOutAnimation(), 0.8f);
        }

        @Override
        public void onStart() {

            // voice and "in" animation play together, then the doctor leaves
            new TimedFunctionAction() {

                private void pauseAfterVoice() {
                    setDelay(0.5f);
                }

                private void pauseAfterAnimation() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ODialogueWorld.this.playEffectNamed("v_o_seeingdoctor").setTask(this::pauseAfterVoice);

                    // One above the scene's z-order, so the doctor draws over the scene.
                    doctorAnimation.setZOrder(ODialogueWorld.this.scene.getZOrder() + 1);
                    doctorAnimation.setAnimation("in").setTask(this::pauseAfterAnimation);

                }
            }.setTask(this::startOutAnimation).startIn(ODialogueWorld.this.getActionTarget());
        }

    }

}
