/*
 * Plays one dialogue beat. When prepared, the world looks up the u_dateandtime Spine character,
 * and its lesson action is a DialogueSequence. On start, the sequence plays the v_u_dateandtime
 * voice, raises the character above the scene and plays its "in" animation, all at once. When that
 * action's task runs, the sequence waits 0.8 seconds, then schedules the "out" animation one
 * second later and finishes the stage at once.
 */
package com.obmebex.ai.obteno.game.u.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class UDialogueWorld<G extends UDialogueGame<?, ?>, A extends UDialogueAsset> extends BaseDialogueWorld<G, A> {

    protected SpineAnimationEntity3 character;

    public UDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds only if the entity named u_dateandtime is a Spine 3 animation, as
        // UDialogueAsset declares it.
        this.character = (SpineAnimationEntity3) getEntity("u_dateandtime");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueSequence();
    }

    /**
     * 配音对话
     */
    public class DialogueSequence extends JadeStage {

        @Override
        public void onStart() {
            new TimedFunctionAction() {
                @Override
                public void execute() {
                    UDialogueWorld.this.playEffectNamed("v_u_dateandtime").setTask(this::waitAfterVoice);
                    // Set one above the scene's z order so the character draws over the scene.
                    UDialogueWorld.this.character.setZOrder(UDialogueWorld.this.scene.getZOrder() + 1);
                    UDialogueWorld.this.character.setAnimation("in").setTask(this::waitAfterAnimation);
                }

                private void waitAfterVoice() {
                    setDelay(0.5f);
                }

                private void waitAfterAnimation() {
                    setDelay(0.5f);
                }
            }.setTask(this::startAfterDelay).startIn(UDialogueWorld.this.getActionTarget());
        }

        private void startAfterDelay() {
            UDialogueWorld.this.delayRun(this::playOutAfterDelay, 0.8f);
        }

        private void playOutAfterDelay() {
            UDialogueWorld.this.delayRun(this::playOutAnimation, 1.0f);
            // The stage finishes here, before the "out" animation scheduled just above has played.
            finish();
        }

        private void playOutAnimation() {
            UDialogueWorld.this.character.setAnimation("out");
        }
    }
}
