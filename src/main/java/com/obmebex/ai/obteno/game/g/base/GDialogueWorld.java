/*
 * Dialogue world whose lesson stage plays an apology sequence. init looks up the Spine entity that
 * the asset registered, and createLessonAction returns a SorryAnimation stage. On start, that
 * stage runs a timed action that plays the voice and the "in" animation. When the action
 * completes, the stage waits 0.8 s and then schedules the "out" animation for 1.0 s later.
 */
package com.obmebex.ai.obteno.game.g.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class GDialogueWorld<G extends GDialogueGame<?, ?>, A extends GDialogueAsset> extends BaseDialogueWorld<G, A> {
    protected SpineAnimationEntity3 sorryEntity;

    public GDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
        // Runs after super.init(). The cast throws ClassCastException if the entity under this key
        // is not a SpineAnimationEntity3.
        sorryEntity = (SpineAnimationEntity3) getEntity("g_sayingsorry");

    }

    @Override
    protected JadeStage createLessonAction() {
        return new SorryAnimation();
    }
    public class SorryAnimation extends JadeStage{

        private void playOutThenFinish() {
            delayRun(() -> playOutAnimation(), 1.0f);
            finish();
        }

        private void scheduleSorryAnimation() {
            // The 0.8 s delay plus the 1.0 s delay in playOutThenFinish puts the "out" animation
            // 1.8 s after the timed action's task fires.
            delayRun(() -> playOutThenFinish(), 0.8f);
        }

        @Override
        public void onStart() {
            // plays the sorry voice and the "in" animation, then the "out" animation and finishes the stage
            new TimedFunctionAction() {
                private void pauseBeforeSorryIn() {
                    setDelay(0.5f);
                }

                private void pauseAfterSorryIn() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("v_g_sayingsorry").setTask(() -> pauseBeforeSorryIn());
                    // Sets the entity's z-order one above the scene's, so it is layered over the
                    // scene.
                    sorryEntity.setZOrder(scene.getZOrder() + 1);
                    sorryEntity.setAnimation("in").setTask(() -> pauseAfterSorryIn());
                }
            }.setTask(() -> scheduleSorryAnimation()).startIn(asActionRoot());
        }
        private void playOutAnimation() {
            sorryEntity.setAnimation("out");
        }
    }
}
