/*
 * Runs the asking-for-permission overlay for dialogue worlds. onPrepare fetches the Spine entity,
 * createLessonAction supplies a DialogueSequence, and that stage's onStart starts a timed action.
 * The action plays the voice and the "in" animation together. When the action's task runs, the
 * sequence waits 0.8 s, then schedules "out" 1 s later and finishes the stage.
 */
package com.obmebex.ai.obteno.game.m.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class MDialogueWorld<G extends MDialogueGame<?, ?>, A extends MDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Stays null until onPrepare assigns it, and DialogueSequence dereferences it without a check,
     * so onPrepare must run before the stage starts.
     */
    protected SpineAnimationEntity3 permissionEntity;

    public MDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        permissionEntity = (SpineAnimationEntity3) getEntity("m_askingforpermission");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueSequence();
    }

    public class DialogueSequence extends JadeStage {

            private void startSequence() {

                delayRun(()->startOutroSequence(), 0.8f);
        }

        private void startOutroSequence() {

            delayRun(()->playOutAnimation(), 1f);
            // finish is called in the same step that schedules the one-second delay. The stage
            // therefore finishes before "out" is played.
            this.finish();
        }

        private void playOutAnimation() {

            permissionEntity.setAnimation("out");
        }

        @Override
        public void onStart() {

            new TimedFunctionAction() {

                @Override
                public void execute() {

                    playEffectNamed("v_m_askingforpermission").setTask(() -> onVoiceFinished());

                    // Places the overlay one z level above scene before its animation starts.
                    permissionEntity.setZOrder(scene.getZOrder()+1);
                    permissionEntity.setAnimation("in").setTask(() -> onInAnimationFinished() );
                }

                private void onVoiceFinished() {

                    // Both callbacks set the same 0.5 value, so the order in which the voice and
                    // the animation end does not change the resulting delay.
                    this.setDelay(0.5f);
                }

                private void onInAnimationFinished() {

                    this.setDelay(0.5f);
                }

            }.setTask( () -> startSequence() ).startIn(getActionTarget());

        }
    }
}
