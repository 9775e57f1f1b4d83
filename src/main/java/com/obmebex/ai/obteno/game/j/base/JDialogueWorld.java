/*
 * Plays a short asking-questions dialogue. onPrepare fetches the Spine entity that JDialogueAsset
 * registers, and the lesson action is a DialogueSequence stage. When the stage starts, one timed
 * action starts the voice clip and the entity's "in" animation together. When that action's task
 * fires, startExit waits 0.8 and calls finishAfterDelay. finishAfterDelay schedules the "out"
 * animation after a further delay of 1 and then calls finish right away. onPrepare must run before
 * the stage starts.
 */
package com.obmebex.ai.obteno.game.j.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class JDialogueWorld<G extends JDialogueGame<?, ?>, A extends JDialogueAsset> extends
        BaseDialogueWorld<G, A> {

    /**
     * Null until onPrepare assigns it.
     */
    protected SpineAnimationEntity3 askingQuestions;

    public JDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast fails unless the entity registered as "j_askingquestions1" is a
        // SpineAnimationEntity3.
        askingQuestions = (SpineAnimationEntity3) getEntity("j_askingquestions1");

    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueSequence();
    }

    public class DialogueSequence extends JadeStage {

        private void playOutAnimation() {
            askingQuestions.setAnimation("out");
        }

        private void finishAfterDelay() {
            // Only schedules the out animation, and finish below runs before it plays.
            delayRun(DialogueSequence.this::playOutAnimation, 1);
            finish();
        }

        private void startExit() {
            // The timed action in onStart runs this as its task.
            delayRun(DialogueSequence.this::finishAfterDelay, 0.8f);
        }

        @Override
        public void onStart() {
            new TimedFunctionAction() {

                private void waitAfterEffect() {
                    setDelay(0.5f);
                }

                private void waitAfterIn() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The voice and the in animation start together. Their tasks each set this
                    // action's delay to 0.5.
                    playEffectNamed("v_j_askingquestions1")
                            .setTask(this::waitAfterEffect);
                    // Puts the entity one z-order above the scene.
                    askingQuestions.setZOrder(scene.getZOrder() + 1);
                    askingQuestions
                            .setAnimation("in")
                            .setTask(this::waitAfterIn);
                }
            }
                    .setTask(DialogueSequence.this::startExit)
                    .startIn(getActionTarget());
        }
    }
}
