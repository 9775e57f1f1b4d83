/*
 * Dialogue world whose lesson action is a compliment stage. A timed action plays the
 * v_e_compliments voice and the in animation of e_compliments one z-order above the scene. When
 * that action completes, the stage waits 0.8 s, schedules the out animation for 1 s later and
 * finishes at once. complimentAnimation is fetched in onPrepare, so onPrepare must run before the
 * stage starts.
 */
package com.obmebex.ai.obteno.game.e.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class EDialogueWorld<G extends EDialogueGame<?, ?>, A extends EDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * 夸赞
     */
    protected SpineAnimationEntity3 complimentAnimation;

    public EDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.complimentAnimation = (SpineAnimationEntity3) getEntity("e_compliments");
    }

    @Override
    protected JadeStage createLessonAction() {
        // Each call returns a new ComplimentState. As an inner class, it reaches
        // complimentAnimation and scene through this world.
        return new ComplimentState();
    }

    public class ComplimentState extends JadeStage {
        @Override
        public void onStart() {
            new TimedFunctionAction() {

                @Override
                public void execute() {
                    // When the voice ends and when the in animation ends, each calls
                    // setDelay(0.5f) on this action. The action's own task, scheduleOutSequence,
                    // runs when the action completes.
                    playEffectNamed("v_e_compliments").setTask(() -> waitAfterVoice());
                    complimentAnimation.setZOrder(scene.getZOrder() + 1);
                    complimentAnimation.setAnimation("in").setTask(() -> waitAfterIn());
                }

                private void waitAfterVoice() {
                    setDelay(0.5f);
                }

                private void waitAfterIn() {
                    setDelay(0.5f);
                }
            }.setTask(() -> scheduleOutSequence()).startIn(asActionRoot());
        }

        private void scheduleOutSequence() {
            delayRun(() -> playOutAfterDelay(), 0.8f);
        }

        private void playOutAfterDelay() {
            delayRun(() -> playOut(), 1f);
            // finish() runs right after the out animation is scheduled. So the stage ends 0.8 s
            // after the timed action completes, and the out animation plays 1 s later, at 1.8 s.
            finish();
        }

        private void playOut() {
            complimentAnimation.setAnimation("out");
        }
    }
}
