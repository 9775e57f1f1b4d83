/*
 * Group F dialogue world whose lesson action is OfferingStep. findEntities caches the
 * f_offeringhelp skeleton. At lesson time the step plays the offering-help voice, raises the
 * skeleton above the scene and plays its in animation, then queues the out animation while ending
 * the stage. findEntities must run before the step starts, or offeringAnimation is still null.
 */
package com.obmebex.ai.obteno.game.f.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * Base world file for group F.
 */
public abstract class FDialogueWorld<G extends FDialogueGame<?, ?>, A extends FDialogueAsset> extends BaseDialogueWorld<G, A> {
    
    /**
     * Set by findEntities and read only by OfferingStep.
     */
    protected SpineAnimationEntity3 offeringAnimation;

    public FDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void findEntities() {
        super.findEntities();
        
        offeringAnimation = (SpineAnimationEntity3) getEntity("f_offeringhelp");
    }
    
    @Override
    protected JadeStage createLessonAction() {
        return new OfferingStep();
    }
    
    /** 帮助别人 Offering help */
    public class OfferingStep extends JadeStage {

        @Override
        public void onStart() {
            new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("v_f_offeringhelp").setTask(() -> waitBeforeIn());
                    
                    // One above the scene's z order, so the skeleton sits over the scene.
                    offeringAnimation.setZOrder(scene.getZOrder() + 1);

                    offeringAnimation.setAnimation("in").setTask(() -> waitBeforeOut());
                }

                private void waitBeforeIn() {
                    // Both waits set the same 0.5 s delay on this action, so the order in which
                    // they run does not change the value.
                    setDelay(0.5f);
                }

                private void waitBeforeOut() {
                    setDelay(0.5f);
                }

            }.setTask(() -> slideOutLater()).startIn(asActionRoot());
        }

        private void slideOutLater() {
            // Timing from the action's task: 0.8 s until slideOutThenFinish, which then waits 1 s,
            // so out starts 1.8 s after the task fires.
            delayRun(() -> slideOutThenFinish(), 0.8f);
        }

        private void slideOutThenFinish() {
            delayRun(() -> slideOut(), 1f);
            
            // finish is called at once, so the stage ends about 1 s before the out animation is
            // set.
            finish();
        }

        private void slideOut() {
            offeringAnimation.setAnimation("out");
        }

    }

}
