/*
 * Dialogue world whose lesson stage plays the classroom voice line and brings the classroom in
 * over the scene, then, after fixed delays, plays its out animation and ends the stage. The
 * classroom entity is looked up in onPrepare and used by the stage, so onPrepare must run before
 * the stage starts.
 */
package com.obmebex.ai.obteno.game.y.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class YDialogueWorld<G extends YDialogueGame<?, ?>, A extends YDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Stays null until onPrepare fills it.
     */
    protected SpineAnimationEntity3 classroom;

    public YDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the y_classroom entity is a Spine 3 entity.
        classroom = (SpineAnimationEntity3) getEntity("y_classroom");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new ExitAction();
    }

    public class ExitAction extends JadeStage {

        @Override
        public void onStart() {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Both the voice and the in animation get callbacks that each set a 0.5 s
                    // delay on this timed action.
                    playEffectNamed("v_y_classroom").setTask(this::afterVoice);
                    // 放到场景上层
                    classroom.setZOrder(scene.getZOrder() + 1);
                    // 进场动画
                    classroom.setAnimation("in").setTask(this::afterIn);
                }

                private void afterIn() {
                    setDelay(0.5f);
                }

                private void afterVoice() {
                    setDelay(0.5f);
                }

            }.setTask(this::scheduleExit).startIn(asActionRoot());
        }

        private void scheduleExit() {
            // The stage waits 0.8 s and then calls finish(). At that same moment it queues the out
            // animation for 1 s later, so the stage ends before the out animation begins.
            delayRun(this::exitAfterDelay, 0.8f);
        }

        private void playOutAnimation() {
            classroom.setAnimation("out");
        }

        private void exitAfterDelay() {
            delayRun(this::playOutAnimation, 1f);
            finish();
        }

    }
}
