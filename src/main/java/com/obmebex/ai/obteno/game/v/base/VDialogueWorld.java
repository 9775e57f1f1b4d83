/*
 * Plays a short timed dialogue on top of the base dialogue world. onPrepare fetches the spine
 * entity that VDialogueAsset registered. When the lesson stage starts, it plays the voice clip and
 * the "in" animation together, then schedules the "out" animation.
 */
package com.obmebex.ai.obteno.game.v.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class VDialogueWorld<G extends VDialogueGame<?, ?>, A extends VDialogueAsset> extends BaseDialogueWorld<G, A> {
    /**
     * Null until onPrepare runs, so DialogueSequence must not start before then.
     */
    protected SpineAnimationEntity3 dialogueAnimation;

    public VDialogueWorld (A asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // The cast throws ClassCastException if the entity under this key is not a
        // SpineAnimationEntity3.
        dialogueAnimation = (SpineAnimationEntity3) getEntity("v_locationandpreposition");
    }

    @Override
    protected JadeStage createLessonAction () {
        return new DialogueSequence();
    }

    public class DialogueSequence extends JadeStage {

        // 播放 out 动画
        private void playOut () {
            dialogueAnimation.setAnimation("out");
        }

        // 延迟播放 out 动画并结束
        private void playOutLater () {
            // The stage calls finish right after scheduling the out animation, so it ends before
            // "out" plays.
            VDialogueWorld.this.delayRun(() -> playOut(), 1f);
            finish();
        }

        // 第一个动画播放后指定延迟
        private void startSequence () {
            // Timing example: "out" starts 0.8 s plus 1 s, or 1.8 s, after startSequence runs.
            VDialogueWorld.this.delayRun(() -> playOutLater(), 0.8f);
        }

        @Override
        public void onStart () {
            // The voice clip and the "in" animation each get a task that sets a 0.5 s delay on
            // this action. startSequence is attached to the action itself.
            new TimedFunctionAction() {
                @Override
                public void execute () {
                    VDialogueWorld.this.playEffectNamed("v_v_locationandpreposition").setTask(() -> waitAfterVoice());
                    // Places the animation one step above the scene's z-order.
                    dialogueAnimation.setZOrder(VDialogueWorld.this.scene.getZOrder() + 1);
                    dialogueAnimation.setAnimation("in").setTask(() -> waitAfterFadeIn());
                }

                private void waitAfterVoice () {
                    // 播放完语音后的等待
                    setDelay(0.5f);
                }

                private void waitAfterFadeIn () {
                    // 淡入完成后的等待
                    setDelay(0.5f);
                }
            }.setTask(() -> startSequence()).startIn(VDialogueWorld.this.getActionTarget());
        }
    }
}
