/*
 * Adds an expression step to dialogue worlds. onPrepare caches the d_expressingneedsandwants Spine
 * entity, and createLessonAction returns an ExpressionSequence stage that uses it. The stage runs
 * a timed action that plays the matching voice and the entity's in animation above the scene.
 * After delays it schedules the out animation and finishes.
 */
package com.obmebex.ai.obteno.game.d.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class DDialogueWorld<G extends DDialogueGame<?, ?>, A extends DDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Set in onPrepare and null until then, so ExpressionSequence must not start before onPrepare
     * has run.
     */
    protected SpineAnimationEntity3 expressionEntity;

    public DDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Throws ClassCastException if that entity is not a SpineAnimationEntity3.
        this.expressionEntity = (SpineAnimationEntity3) getEntity("d_expressingneedsandwants");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new ExpressionSequence();
    }

    /**
     * Plays the "in" animation together with its voice, then the "out" animation, and finishes the stage.
     */
    public class ExpressionSequence extends JadeStage {

        private void playOutAnimation() {
            expressionEntity.setAnimation("out");
        }

        private void schedulePlayOut() {
            // finish() does not wait for the out animation. It runs right after the 1.0 second
            // delay is scheduled.
            delayRun(this::playOutAnimation, 1.0F);
            finish();
        }

        private void scheduleIntro() {
            // Counting from when this runs, the stage finishes at 0.8 seconds and out plays at 1.8
            // seconds.
            delayRun(this::schedulePlayOut, 0.8F);
        }

        @Override
        public void onStart() {
            final TimedFunctionAction action = new TimedFunctionAction() {

                private void delayAfterVoice() {
                    setDelay(0.5F);
                }

                private void delayAfterIntro() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    // The voice and the in animation start in the same execute call. Each one's
                    // completion task sets a 0.5 second delay on this action.
                    playEffectNamed("v_d_expressingneedsandwants").setTask(this::delayAfterVoice);
                    // Places the expression entity one Z order above scene so that its in
                    // animation is layered over the scene.
                    expressionEntity.setZOrder(scene.getZOrder() + 1);
                    expressionEntity.setAnimation("in")
                            .setTask(this::delayAfterIntro);
                }
            }.setTask(this::scheduleIntro);
            action.startIn(getActionTarget());
        }
    }
}
