/*
 * Plays a short Spine lesson. After the parent prepares its entities, the world fetches the
 * p_color skeleton. The lesson stage then plays the v_p_color voice alongside the skeleton's in
 * animation, and later its out animation. The stage is an inner class so it can read the world's
 * spineEntity field, so onPrepare must run before the stage starts.
 */
package com.obmebex.ai.obteno.game.p.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class PDialogueWorld<G extends PDialogueGame<?, ?>, A extends PDialogueAsset> extends BaseDialogueWorld<G, A> {

    /**
     * Null until onPrepare runs, then holds the entity registered under the asset key p_color.
     */
    protected SpineAnimationEntity3 spineEntity;

    public PDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the p_color entity to be a SpineAnimationEntity3.
        spineEntity = (SpineAnimationEntity3) getEntity("p_color");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new SpineSequenceAction();
    }

    public class SpineSequenceAction extends JadeStage {

        private void playOutAnimation() {
            spineEntity.setAnimation("out");
        }

        private void scheduleOutAnimation() {
            PDialogueWorld.this.delayRun(() -> {
                playOutAnimation();
            }, 1f);

            // The stage finishes as soon as the out animation is queued, so out plays one second
            // after finish.
            this.finish();
        }

        private void scheduleStart() {
            PDialogueWorld.this.delayRun(() -> {
                scheduleOutAnimation();
            }, 0.8f);
        }

        @Override
        public void onStart() {
            new TimedFunctionAction() {

                private void waitAfterVoice() {
                    setDelay(0.5f);
                }

                private void waitAfterIn() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    PDialogueWorld.this.playEffectNamed("v_p_color").setTask(() -> {
                        waitAfterVoice();
                    });

                    // draw the spine above the scene
                    spineEntity.setZOrder(PDialogueWorld.this.scene.getZOrder() + 1);
                    spineEntity.setAnimation("in").setTask(() -> {
                        waitAfterIn();
                    });
                }
            }.setTask(() -> {
                // Runs when the timed action completes. With the 0.8 second and 1 second delays,
                // out plays 1.8 seconds after this point.
                scheduleStart();
            }).startIn(PDialogueWorld.this.asActionRoot());
        }
    }
}
