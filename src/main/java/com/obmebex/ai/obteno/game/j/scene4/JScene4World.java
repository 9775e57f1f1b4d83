/*
 * Runs scene 4. After the base preparation it wires the Spine entities listed in AssetInfo, and on
 * start it loops the bird ambience and plays cutscene_1, a bell-finding observation game and then
 * cutscene_2. The entity fields are filled in onPrepare and read by the inner BellFindStage, so
 * preparation has to happen before that stage sets up. In the game, the first "$_control" bone
 * slot of scene_1 is the correct target and the remaining slots are distractors. Presses, right
 * picks, wrong picks and completion each map to an Action built inside the stage.
 */
package com.obmebex.ai.obteno.game.j.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * 游戏世界
 */

public class JScene4World extends BaseSceneWorld<JScene4Game, JScene4Asset> {
    /**
     * Skeleton "scene_bg", which receives the bg1 and bg2 textures in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Skeleton "scene_1", which holds the bell game: its bone slots are the pick targets and its
     * tracks play the per-slot match and fail animations.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Skeleton "sz_fairy", which speaks the opening line j_scene4_0_z when the bell stage sets up.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * Wrapper around skeleton "yy" that speaks the prompts, the idle hint and the wrong-pick
     * replies.
     */
    private YangYangEntity yangYangEntity;

    public JScene4World(JScene4Asset asset) {
        super(asset);
    }

    /**
     * Passes the three stages to startStages in this order: cutscene_1, then BellFindStage, then
     * cutscene_2.
     */
    private void playCutscenes() {
        // 入场叙事
        startStages(new FluentSpineStage().withName("cutscene_1"),
                // 观察能力关找门铃game
                new BellFindStage(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Slot 2 starts on "2_idle"; index 2 is also the tag that onWrongBell treats as the wind
        // bell.
        gameEntity.setSlotKeyword(2, "2_idle");
        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");
        // The raw yy entity is wrapped so it can talk and hold a turn-idle pose, and replaceEntity
        // then puts the wrapper into the world in place of the raw entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setTurnIdle(45, "45_idle_look_up");
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets the cutscene_1 animation before startStages runs the stage of the same name.
        resetAnimation("cutscene_1");
        // The bird ambience loops for the whole scene; nothing in this class stops it.
        createSoundNamed("bg_idle_bird_1").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Observation game in which the player taps the door bell among the "$_control" slots of
     * scene_1. setupStage hands BaseFindEntityStage the press, success, fail, idle and completion
     * actions.
     */
    private class BellFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * YangYang's first prompt, run when the cat's opening line completes.
         */
        private void talkIntro1() {
            yangYangEntity.talk("j_scene4_1_yangyang");
        }

        /**
         * Returns the hint talk as an Action so that setIdleActionSupplier can hand it to the
         * stage.
         */
        private Action talkIntro2() {
            return yangYangEntity.talk("j_scene4_2_yangyang");
        }

        /**
         * Built for every press, right or wrong; the world position is not used.
         */
        private Action onTouchBell(BoneSlotEntity entity, Vector2 worldPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_15");
                }
            };
        }

        /**
         * A timed action that lasts until the slot's match animation completes. The slot's tag is
         * its track index, so tag 1 plays "1_match" on track 1, and that animation's task calls
         * stop().
         */
        private Action onCorrectBell(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    int slotIndex = (int) e.getTag();
                    gameEntity.setTrackAnimation(slotIndex, slotIndex + "_match").setTask(this::finish);
                }
            };
        }

        /**
         * Works like onCorrectBell but plays "<tag>_fail", and first has YangYang name the
         * mistake: tag 2 gets the wind-bell line and any other tag gets the door-plate line.
         */
        private Action onWrongBell(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    int slotIndex = (int) e.getTag();
                    if (slotIndex == 2) {
                        yangYangEntity.talk("j_scene4_game1_windbell_yangyang");
                    } else {
                        yangYangEntity.talk("j_scene4_game1_doorplate_yangyang");
                    }
                    gameEntity.setTrackAnimation(slotIndex, slotIndex + "_fail").setTask(this::finish);
                }
            };
        }

        /**
         * Completion action that closes the title opened by showTitleAndSpeak in setupStage.
         */
        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows the observation-ability title; the cat then speaks j_scene4_0_z, and
            // YangYang's first prompt follows when that line completes.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            // Named reference to this stage, so the lambdas and method references below clearly
            // point at the inner class's methods.
            BellFindStage stage = this;
            playTalkAudio(catEntity, "j_scene4_0_z").onComplete(() -> stage.talkIntro1());
            setIdleActionSupplier(() -> stage.talkIntro2());

            // 第一个控制槽是门铃，其余为干扰项
            List<BoneSlotEntity> optional = gameEntity.findBoneSlots("$_control");
            setSingleEntity(optional.get(0));
            setExtraEntities(ListUtils.without(optional, optional.get(0)));
            setPressAction(stage::onTouchBell);
            setSuccessAction(stage::onCorrectBell);
            setFailAction(stage::onWrongBell);
            // A supplier, so a new end action is built each time the stage asks for one.
            setCompleteActionSupplier(() -> stage.endAction());
        }

    }
}
