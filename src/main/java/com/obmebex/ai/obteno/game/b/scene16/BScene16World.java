/*
 * Runs scene 16. onPrepare takes the Spine entities declared in AssetInfo, puts the bg image into
 * the scene skeleton's bg region, sets the police and fairy slots to their idle states and wraps
 * the yy skeleton in a YangYangEntity. start resets to cutscene_1 and hands three stages to
 * startStages: cutscene_1, the bear matching game, then cutscene_2. The matching stage reads the
 * world's entity fields through static getters, so onPrepare must have assigned them before that
 * stage sets itself up.
 */
package com.obmebex.ai.obteno.game.b.scene16;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

/**
 * B16 <br>
 * <p>
 * see {@link BScene16Game} {@link BScene16Asset}
 */
public class BScene16World extends BaseSceneWorld<BScene16Game, BScene16Asset> {

    /**
     * Assigned in onPrepare as the wrapper around the yy skeleton; the matching stage speaks all
     * its child prompts through it.
     */
    private YangYangEntity yangYangEntity;

    // 场景动画
    private SpineAnimationEntity3 sceneEntity;

    // 警察
    private SpineAnimationEntity3 policeBbEntity;
    /**
     * Put into the same idle slot state as the big police entity, but no getter exposes it to the
     * stage.
     */
    private SpineAnimationEntity3 policeSbEntity;

    // 仙子
    private SpineAnimationEntity3 fairyEntity21;


    public BScene16World(BScene16Asset data) {
        super(data);
    }

    /**
     * Stage names cutscene_1 and cutscene_2 match the keys used by resetAnimation and the
     * EffectInfo cutscene entries; the matching stage is passed between them.
     */
    private void playOpeningCutscenes() {

        var cutscene1 = new FluentSpineStage().withName("cutscene_1");
        var bearMatchStage = new BearMatchStage();
        var cutscene2 = new FluentSpineStage().withName("cutscene_2");

        startStages(cutscene1, bearMatchStage, cutscene2);
    }

    // bear匹配环节
    private class BearMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Wires one matching round: the guide is scheduled, the big policeman speaks
         * b_scene16_1_policebigb and on completion the room hint plays. The bear_control bone slot
         * is set as the single entity and bee_control as the extra one; presses play a tap sound,
         * success plays bear_match, failure plays the wrong-answer voice with bee_fail, and
         * completion ends the title.
         */
        @Override
        public void setupStage() {
            BScene16World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.learnObtenoWordsTitle,
                    app.garvivio.ObtenoWordBank.bearObtenoWord);

            // 警察说话，结束后提示房间
            BScene16World.this.playTalkAudio(getPoliceBbEntity(BScene16World.this),
                    "b_scene16_1_policebigb").onComplete(this::playRoomHintVoice);

            // Whenever the base stage asks for an idle action, this supplies the
            // b_scene16_3_yangyang talk, the hint-category line in VoiceInfo.
            setIdleActionSupplier(this::hintRoomVoiceAction);

            setSingleEntity(getSceneEntity(BScene16World.this).getBoneSlot("bear_control"));
            setSingleExtraEntity(getSceneEntity(BScene16World.this).getBoneSlot("bee_control"));

            setPressAction((target, pointer) -> touchDownAction(target, pointer));
            setSuccessAction(target -> bearMatchAction(target));
            setFailAction(target -> beeFailAction(target));
            setCompleteActionSupplier(this::touchFinishAction);
        }

        // 播放提示房间的音频
        private void playRoomHintVoice() {
            // Called from the police line's onComplete, so the first room hint always follows the
            // policeman's line.
            getYangYangEntity(BScene16World.this).talk("b_scene16_2_yangyang");
        }

        private Action hintRoomVoiceAction() {
            return getYangYangEntity(BScene16World.this).talk("b_scene16_3_yangyang");
        }

        // 点击音效
        private Action touchDownAction(BoneSlotEntity target, Vector2 pointer) {
            // Instant action that plays the touch_down_3 effect registered in EffectInfo each time
            // a press is handled.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene16World.this.createSoundNamed("touch_down_3");
                }
            };
        }

        // 匹配正确
        private Action bearMatchAction(BoneSlotEntity target) {
            // Timed action that stays running until the bear_match track's task calls stopAction;
            // using track 1 keeps it apart from bee_fail on track 2.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(BScene16World.this).setTrackAnimation(1, "bear_match")
                            .setTask(this::stopAction);
                }

                // Handed to setTask as a method reference; calling stop ends this timed action.
                private void stopAction() {
                    stop();
                }
            };
        }

        // 匹配错误
        private Action beeFailAction(BoneSlotEntity target) {
            // Starts the wrong-answer voice and the bee_fail animation together; the action ends
            // when the track 2 task calls stop, not when the voice finishes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getYangYangEntity(BScene16World.this).talk("b_scene16_game1_wrong1_yangyang");
                    getSceneEntity(BScene16World.this).setTrackAnimation(2, "bee_fail").setTask(this::stopAction);
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        /**
         * Supplied as the completion action; its only effect is the world's endTitle.
         */
        private Action touchFinishAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene16World.this.endTitle();
                }
            };
        }
    }

    /**
     * 预加载 可获取资源文件 <br>
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast throws ClassCastException if getEntity returns something other than a
        // SpineAnimationEntity3 for that key.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // 替换背景
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // 设置警察状态
        policeBbEntity = (SpineAnimationEntity3)getEntity("police_bb");
        // Slot keyword index 0 is set to idle on both police entities before any stage starts.
        policeBbEntity.setSlotKeyword(0, "idle");

        policeSbEntity = (SpineAnimationEntity3)getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0, "idle");

        // 设置仙子状态
        fairyEntity21 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity21.setSlotKeyword(0, "idle");
        // The fairy uses two keyword indices: 0 holds idle and 1 holds site_star.
        fairyEntity21.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // Both getEntity calls run before replaceEntity does, so each returns the raw yy skeleton
        // that the wrapper then takes the place of.
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 初始化动画状态
        resetAnimation("cutscene_1");

        // Follows resetAnimation so cutscene_1 starts from its reset state.
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static getters that BearMatchStage calls with BScene16World.this; each returns null if read
     * before onPrepare.
     */
    static YangYangEntity getYangYangEntity(BScene16World world) {
        return world.yangYangEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(BScene16World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getPoliceBbEntity(BScene16World world) {
        return world.policeBbEntity;
    }

}
