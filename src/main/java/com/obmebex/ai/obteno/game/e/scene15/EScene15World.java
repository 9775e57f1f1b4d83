/*
 * Runs scene 15: a cutscene, a find-the-picture round, then a second cutscene. onPrepare looks up
 * the Spine entities and puts the bg1 and bg2 images into their regions. start resets the scene to
 * where cutscene_1 begins. onEnter then queues the three stages. In the round, the first
 * "$_control" bone slot on scene_1 is the only right answer. Every press plays a tap sound. A
 * right pick plays a praise voice and that slot's match animation, and a wrong pick wobbles the
 * tapped photo.
 */
package com.obmebex.ai.obteno.game.e.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class EScene15World extends BaseSceneWorld<EScene15Game, EScene15Asset> {

    // ---------------------------------- 关卡局部变量 start ----------------------------------

    // 场景
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    /**
     * Photo skeleton: its control bone slots are the round's targets, and its track animations are
     * named "<slotId>_match".
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 elf;

    // ---------------------------------- 关卡局部变量 end ----------------------------------

    public EScene15World(EScene15Asset data) {
        super(data);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        // 背景赋图
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // getEntity's result is cast, so this throws ClassCastException if the named entity is not
        // a SpineAnimationEntity3; the same holds for each lookup below.
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg2", asset.getTextureRegion("bg2"));

        elf = (SpineAnimationEntity3) getEntity("elf");
        elf.setSlotKeyword(0, "idle");
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        // After the base start, the scene is reset to cutscene_1's starting state, before onEnter
        // plays that cutscene.
        super.start();
        // 准备动画显示状态
        resetAnimation("cutscene_1");
    }

    @Override
    public void onEnter () {
        super.onEnter();
        // The cutscenes and the round begin only on enter, not during start.
        playCutscenes();
    }

    private void playCutscenes () {
        // The stages are passed in play order: cutscene_1, the match round, then cutscene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Find-the-target round over scene_1's bone slots. setupStage wires the prompt, idle hint,
     * targets and per-tap actions. Each create method builds a new Action on every call.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createYangyangHint () {
            // Builds the idle hint from the e_scene15_3_yangyang voice, which VoiceInfo groups as
            // hint.
            return playEffectNamed("e_scene15_3_yangyang");
        }
        
        /**
         * The entity and touch point are not read, so every press, right or wrong, plays the same
         * tap sound.
         */
        private Action createTouchDownAction (BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        // 正解触发
        private Action createMatchAction (BoneSlotEntity entity) {
            // Right pick: execute starts the praise voice and the slot's match animation side by
            // side, and each one's completion task sets the delay to 0.5.
            return new TimedFunctionAction() {
                private void onRightSoundDone () {
                    setDelay(0.5f);
                }
                private void onMatchSoundDone() {
                    setDelay(0.5f);
                }
                @Override
                public void execute () {
                    // 正解之际，播放夸赞：找到了，found you
                    playEffectNamed("e_scene15_game1_right1_z").setTask(() -> {
                        onRightSoundDone();
                    });

                    // 正解之际，播放该照片的 match 动画
                    int slotId = (Integer) entity.getTag();
                    // The slot's tag must be an Integer track id. For example, tag 3 plays
                    // "3_match" on track 3; a tag that is not an Integer throws
                    // ClassCastException.
                    String actionName = slotId + "_match";
                    scene1.setTrackAnimation(slotId, actionName).setTask(() -> {
                        onMatchSoundDone();
                    });
                }
            };
        }

        // 错解触发
        private Action createFailAction (BoneSlotEntity entity) {
            // Wrong pick: the fail sound and the wobble start together, and the action stops once
            // the wobble's task runs.
            return new TimedFunctionAction() {
                private void onFailSoundDone () {
                    stop();
                }
                @Override
                public void execute () {
                    createSoundNamed("1_fail");
                    // 错解之际，照片摇一摇
                    RotationWobble.wobble(entity).setTask(() -> {
                        onFailSoundDone();
                    });
                }
            };
        }

        private Action createFinishAction () {
            // Runs when the round completes and ends the title shown by showTitleAndSpeak in
            // setupStage.
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage () {
            // 引导语
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            // The game prompt voice plays alongside the spoken title.
            playEffectNamed("e_scene15_2_yangyang");

            // loop hint
            setIdleActionSupplier(() -> createYangyangHint());


            // 有效目标
            List<BoneSlotEntity> validEntities = scene1.findBoneSlots("$_control");
            // Only the first slot returned is correct, so the order findBoneSlots returns decides
            // the answer; an empty list makes get(0) throw IndexOutOfBoundsException.
            setSingleEntity(validEntities.get(0));

            // 其余目标
            setExtraEntities(ListUtils.without(validEntities, validEntities.get(0)));

            // 点击对象事件
            setPressAction((entity, v) -> createTouchDownAction(entity, v));
            
            // 正解事件
            setSuccessAction((entity) -> createMatchAction(entity));
            // Both are lambdas, so each wrong pick gets its own new wobble action.
            setFailAction((entity) -> createFailAction(entity));
            // A supplier is used, so each completion builds a new finish action.
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }
}
