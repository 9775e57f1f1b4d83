/*
 * Adds a greeting step to the dialogue world: onPrepare fetches the a_greetings Spine entity, and
 * the lesson stage is a GreetingTask. The task plays the v_a_greetings voice and the entity's in
 * animation together. After that it waits 0.8 s, finishes the stage, and sends the entity out one
 * second later. Subclasses can skip the greeting by overriding shouldPlayGuide.
 */
package com.obmebex.ai.obteno.game.a.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class ADialogueWorld <G extends ADialogueGame<?, ?>, A extends ADialogueAsset> extends BaseDialogueWorld<G, A>{

    protected SpineAnimationEntity3 greetingsEntity;

    public ADialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // GreetingTask reads greetingsEntity, so this lookup must happen before the stage starts;
        // the cast requires the a_greetings entity to be a SpineAnimationEntity3.
        greetingsEntity = (SpineAnimationEntity3) this.getEntity("a_greetings");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new GreetingTask();
    }

    /**
     * The guide check made before the greeting guide plays; when it answers false the greeting
     * stage finishes at once. The guide plays by default.
     */
    protected boolean shouldPlayGuide() {
        return true;
    }

    public class GreetingTask extends JadeStage {

        private void sendOut() {
            greetingsEntity.setAnimation("out");
        }

        private void finishGreeting() {
            // finish() ends the stage at once, while the out animation is only scheduled, so it
            // plays one second after the stage has ended.
            ADialogueWorld.this.delayRun(() -> sendOut(), 1f);
            finish();
        }

        private void playGreeting() {
            ADialogueWorld.this.delayRun(() -> finishGreeting(), 0.8f);
        }

        @Override
        public void onStart() {
            if (!shouldPlayGuide()) {
                finish();
                return;
            }
            new TimedFunctionAction() {

                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onInDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ADialogueWorld.this.playEffectNamed("v_a_greetings").setTask(() -> onVoiceDone());

                    // One above the scene's z order, so the greeting sits over the scene.
                    greetingsEntity.setZOrder(scene.getZOrder()+1);
                    greetingsEntity.setAnimation("in").setTask(() -> onInDone());
                }
            }.setTask(() -> playGreeting()).startIn(getActionTarget());
        }
    }
}
