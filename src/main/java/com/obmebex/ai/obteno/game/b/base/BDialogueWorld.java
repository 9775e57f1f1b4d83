/*
 * Runs the b lesson step for dialogue worlds. After preparation the world holds the
 * b_makingfriends spine, and createLessonAction returns a MakingFriendsStep. That step plays the
 * voice line and the spine's in animation and waits for the timed action to complete. About 0.8 s
 * after that it finishes itself, and 1 s later it plays the out animation.
 */
package com.obmebex.ai.obteno.game.b.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class BDialogueWorld<G extends BDialogueGame<?, ?>, A extends BDialogueAsset> extends BaseDialogueWorld<G, A> {

    protected SpineAnimationEntity3 makingFriendsSpine;

    public BDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Resolves the entity that BDialogueAsset registers as b_makingfriends; the cast assumes
        // that entity is a SpineAnimationEntity3.
        makingFriendsSpine = (SpineAnimationEntity3) this.getEntity("b_makingfriends");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new MakingFriendsStep();
    }

    public class MakingFriendsStep extends JadeStage {

        private void playOut() {
            makingFriendsSpine.setAnimation("out");
        }

        private void afterPlayOut() {
            // This only schedules out, while finish() runs at once. The stage therefore ends about
            // 1 s before out starts, which is 1.8 s after the action's task fires.
            BDialogueWorld.this.delayRun(MakingFriendsStep.this::playOut, 1f);
            finish();
        }

        private void beginExit() {
            BDialogueWorld.this.delayRun(MakingFriendsStep.this::afterPlayOut, 0.8f);
        }

        @Override
        public void onStart() {
            // the voice and the "in" animation each complete half of the action
            TimedFunctionAction action = new TimedFunctionAction() {
                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onInDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    BDialogueWorld.this.playEffectNamed("v_b_makingfriends").setTask(this::onVoiceDone);
                    // Set one z step above the scene so that the in animation is drawn over it.
                    BDialogueWorld.this.makingFriendsSpine.setZOrder(BDialogueWorld.this.scene.getZOrder() + 1);
                    BDialogueWorld.this.makingFriendsSpine.setAnimation("in").setTask(this::onInDone);
                }
            };

            // The exit sequence starts only when the timed action reports completion.
            action.setTask(MakingFriendsStep.this::beginExit);

            action.startIn(BDialogueWorld.this.getActionTarget());

        }

    }

}
