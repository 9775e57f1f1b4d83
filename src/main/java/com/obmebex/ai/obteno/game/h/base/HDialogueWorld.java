/*
 * Runs a single inviting step as the lesson action. The v_h_invitingothers voice and the "in"
 * animation of the h_invitingothers Spine entity start in the same execute call. After the
 * action's task fires, timed runs finish the stage and then play "out". onPrepare fills
 * invitingEntity, so it has to run before the step starts.
 */
package com.obmebex.ai.obteno.game.h.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class HDialogueWorld<G extends HDialogueGame<?, ?>, A extends HDialogueAsset>
        extends BaseDialogueWorld<G, A> {

    /**
     * Filled by onPrepare and used by the step for the "in" and "out" animations and for its
     * z-order.
     */
    protected SpineAnimationEntity3 invitingEntity;

    public HDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast expects the h_invitingothers entry to build a Spine 3 entity, which is what its
        // "SPINE" type in HDialogueAsset declares.
        invitingEntity = (SpineAnimationEntity3) getEntity("h_invitingothers");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new InvitingStep();
    }

    public class InvitingStep extends JadeStage {

        @Override
        public void onStart() {
            TimedFunctionAction fd = new TimedFunctionAction() {

                private void pauseAfterVoice() {
                    setDelay(0.5f);
                }

                private void pauseAfterIn() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    HDialogueWorld.this.playEffectNamed("v_h_invitingothers").setTask(() -> {
                        pauseAfterVoice();
                    });
                    // Puts the entity one z level above the scene's, so the result follows
                    // whatever z-order the scene holds at that moment.
                    invitingEntity.setZOrder(HDialogueWorld.this.scene.getZOrder() + 1);
                    invitingEntity.setAnimation("in").setTask(() -> {
                        pauseAfterIn();
                    });
                }

            };
            // after the voice and "in" animation: wait, finish the stage, then play "out"
            fd.setTask(() -> {
                // Timing example: finish() runs 0.8 after the task, and "out" is queued just
                // before it with a further 1, so "out" starts 1.8 after the task, once the stage
                // has already finished.
                HDialogueWorld.this.delayRun(()-> {
                    HDialogueWorld.this.delayRun(()->playOutAnimation(),1f);
                    finish();
                },0.8f);
            });
            // The task is attached before this call, so it is in place when the action begins on
            // the world's action target.
            fd.startIn(HDialogueWorld.this.getActionTarget());

        }

        private void playOutAnimation(){
            invitingEntity.setAnimation("out");
        }
    }
}
