/*
 * Runs the responding-to-others lesson. onPrepare caches the Spine entity loaded under the asset
 * key, and createLessonAction returns a stage that starts the voice clip and the "in" animation
 * from one timed action. When that action completes, the stage waits, finishes, and then requests
 * the "out" animation. The cached entity must be set before the stage starts, because the sequence
 * uses it directly.
 */
package com.obmebex.ai.obteno.game.l.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class LDialogueWorld<
        G extends LDialogueGame<?,?>,
        A extends LDialogueAsset
        > extends BaseDialogueWorld<G, A> {

    /**
     * This is null until onPrepare runs.
     */
    protected SpineAnimationEntity3 respondingAnimation;

    public LDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast works only because the key is declared with type SPINE in LDialogueAsset.
        respondingAnimation = (SpineAnimationEntity3) getEntity("l_respondingtoothers");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new RespondingSequence();
    }

    /**
     * The voice callback and the "in"-animation callback each call setDelay(0.5f) on the enclosing
     * timed action. The task attached to that action starts the exit.
     */
    public class RespondingSequence extends JadeStage {

        @Override
        public void onStart() {

            new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("v_l_respondingtoothers").setTask(() -> {
                        waitAfterVoice();
                    });
                    // 放在场景之上
                    respondingAnimation.setZOrder(scene.getZOrder() + 1);
                    respondingAnimation.setAnimation("in").setTask(() -> {
                        waitAfterAnimIn();
                    });
                }

                // 语音后暂停一段时间
                private void waitAfterVoice() {
                    setDelay(0.5f);
                }

                // 入场动画后暂停一段时间
                private void waitAfterAnimIn() {
                    setDelay(0.5f);
                }

            }.setTask(() -> {
                // This runs after the timed action completes. startIn attaches the action to this
                // stage's action root.
                startExitSequence();
            })
            .startIn(asActionRoot());
        }

        private void startExitSequence() {
            delayRun(() -> scheduleOutAnimation(), 0.8f);
        }

        private void scheduleOutAnimation() {
            delayRun(() -> playOutAnimation(), 1f);
            // finish runs right after the out animation is scheduled, not after it plays. The
            // stage therefore ends 0.8 after the timed action, and "out" is requested 1 later,
            // which is 1.8 in total.
            finish();
        }

        private void playOutAnimation() {
            respondingAnimation.setAnimation("out");
        }
    }
}
