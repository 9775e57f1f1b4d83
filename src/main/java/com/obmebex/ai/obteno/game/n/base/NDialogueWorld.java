/*
 * Runs a short animated sequence as the lesson stage. createLessonAction hands the base world a
 * SeekingComfortSequence, and that sequence uses seekingComfortEntity, so onPrepare must fetch the
 * entity before the stage starts. On start, the voice clip and the "in" animation begin together
 * inside one timed action. When that action's task runs, startSequence waits 0.8 s and then calls
 * startOutSequence, which schedules the "out" animation 1 s later and finishes the stage.
 */
package com.obmebex.ai.obteno.game.n.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class NDialogueWorld<G extends NDialogueGame<?, ?>, A extends NDialogueAsset> extends BaseDialogueWorld<G, A> {

    protected SpineAnimationEntity3 seekingComfortEntity;

    public NDialogueWorld(A assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast requires the entity registered under this name to be a SpineAnimationEntity3,
        // and the name matches the skeleton added in NDialogueAsset.
        seekingComfortEntity = (SpineAnimationEntity3) getEntity("n_seekingcomfort");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new SeekingComfortSequence();
    }

    public class SeekingComfortSequence extends JadeStage {

        private void playOutAnimation() {
            seekingComfortEntity.setAnimation("out");
        }

        private void startOutSequence() {
            // finish() is called right after scheduling and does not wait for the "out" animation.
            NDialogueWorld.this.delayRun(() -> SeekingComfortSequence.this.playOutAnimation(), 1f);

            finish();
        }

        private void startSequence() {
            NDialogueWorld.this.delayRun(() -> SeekingComfortSequence.this.startOutSequence(), 0.8f);
        }

        @Override
        public void onStart() {
            // voice and "in" animation first, then the "out" animation after the delays
            new TimedFunctionAction() {

                // Runs as the voice clip's task and sets a 0.5 s delay on this timed action.
                private void afterVoice() {
                    setDelay(0.5f);
                }

                private void afterInAnimation() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    NDialogueWorld.this.playEffectNamed("v_n_seekingcomfort").setTask(this::afterVoice);

                    // One above the scene's z-order, so the animation draws over it.
                    seekingComfortEntity.setZOrder(scene.getZOrder() + 1);
                    seekingComfortEntity.setAnimation("in").setTask(this::afterInAnimation);
                }
            }.setTask(SeekingComfortSequence.this::startSequence).startIn(NDialogueWorld.this.getActionTarget());
        }
    }
}
