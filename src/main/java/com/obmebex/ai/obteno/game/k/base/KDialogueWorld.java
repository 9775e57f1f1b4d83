/*
 * Base world for k dialogue scenes whose lesson stage plays a question clip. The Sequence stage
 * runs the k_askingquestions2 voice and the entity's in animation inside one timed action. It then
 * waits 0.8s, finishes, and plays the out animation 1s later.
 */
package com.obmebex.ai.obteno.game.k.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

public abstract class KDialogueWorld<G extends KDialogueGame<?, ?>, A extends KDialogueAsset> extends BaseDialogueWorld<G, A> {

    protected SpineAnimationEntity3 questionsEntity;

    public KDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Looks up the name KDialogueAsset registers for the Spine animation; the cast requires
        // that entity to be a SpineAnimationEntity3.
        this.questionsEntity = (SpineAnimationEntity3) this.getEntity("k_askingquestions2");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new Sequence();
    }

    public class Sequence extends JadeStage {

        @Override
        public void onStart() {
            // Keeps the stage, because inside the anonymous action "this" means the action.
            Sequence that = this;
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction a = this;

                    // Q & A animation
                    KDialogueWorld.this.playEffectNamed("v_k_askingquestions2").setTask(() -> {
                        onVoiceComplete();
                    });
                    // One above the scene's z-order, so the questions animation draws over the
                    // scene.
                    questionsEntity.setZOrder(scene.getZOrder() + 1);
                    questionsEntity.setAnimation("in").setTask(() -> {
                        onInComplete();
                    });
                }

                // 等播完
                private void onVoiceComplete() {
                    // Both callbacks set the same 0.5s delay, so their order of completion does
                    // not change it.
                    this.setDelay(0.5f);
                }

                // 停留
                private void onInComplete() {
                    this.setDelay(0.5f);
                }

            };

            action.setTask(() -> {
                that.startSequence();
            }).startIn(asActionRoot());
        }

        // 停留后开始隐藏
        private void startSequence() {
            Sequence that = this;
            KDialogueWorld.this.delayRun(() -> {
                that.startHideSequence();
            }, 0.8f);
        }

        // 开始隐藏动画
        private void startHideSequence() {
            Sequence that = this;
            KDialogueWorld.this.delayRun(() -> {
                that.playOutAnimation();
            }, 1f);
            // Runs at once, not after the out animation: the stage ends 0.8s after the action's
            // task, and the out animation starts 1s after that.
            finish();
        }

        // 隐藏动画
        private void playOutAnimation() {
            questionsEntity.setAnimation("out");
        }

    }

}
