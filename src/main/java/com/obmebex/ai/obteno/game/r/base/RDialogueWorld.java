/*
 * Base world for R dialogue games whose lesson stage plays the r_family animation together with
 * its voice. onPrepare caches the r_family entity, which DialogueSequence uses when it starts. The
 * stage raises the entity above the scene and plays the in animation and the voice. After the
 * timed action ends it waits 0.8 seconds, finishes the stage and plays out one second later.
 */
package com.obmebex.ai.obteno.game.r.base;

import com.obmebex.ai.obteno.game.base.dialogue.BaseDialogueWorld;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * 主界面
 */
public abstract class RDialogueWorld<G extends RDialogueGame<?, ?>, A extends RDialogueAsset> extends BaseDialogueWorld<G, A>{

    protected SpineAnimationEntity3 familyEntity;

    public RDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.familyEntity = (SpineAnimationEntity3) getEntity("r_family");
    }

    @Override
    protected JadeStage createLessonAction() {
        return new DialogueSequence();
    }

    /**
     * 播放字母id流程阶段
     */
    public class DialogueSequence extends JadeStage{

        @Override
        public void onStart() {
            new TimedFunctionAction() {

                @Override
                public void execute() {
                    RDialogueWorld.this.playEffectNamed("v_r_family").setTask(this::onVoiceDone);
                    // One above the scene's z-order, so the family animation is drawn over the
                    // scene.
                    familyEntity.setZOrder(scene.getZOrder() + 1);
                    familyEntity.setAnimation("in").setTask(this::onInDone);
                }

                private void onInDone() {
                    setDelay(0.5F);
                }
    
                private void onVoiceDone() {
                    setDelay(0.5F);
                }
    
            }.setTask(this::scheduleOutro).startIn(RDialogueWorld.this.getActionTarget());
        }

        private void playOutAnimation() {
            familyEntity.setAnimation("out");
        }

        private void playOutThenFinish() {
            // The out animation is scheduled 1 second later, but finish is called right away, so
            // the stage ends before out starts.
            RDialogueWorld.this.delayRun(this::playOutAnimation, 1F);
            finish();
        }

        private void scheduleOutro() {
            RDialogueWorld.this.delayRun(this::playOutThenFinish, 0.8F);
        }

    }

}
