/*
 * Runs scene 30. onPrepare looks up, by name, the Spine entities listed in AssetInfo, sets their
 * starting slot animations, and swaps the "yy" skeleton for a YangYangEntity. start resets
 * "cutscene_1". markGameStarted passes three stages to startStages in this order: cutscene_1, the
 * key stage, then cutscene_2. In the key stage the player drags scene_1's "3_control" bone slot
 * toward scene_bg's "target" slot. Its actions play sounds, loop or play track 3 of scene_1, and
 * have yangyang speak.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.badlogic.gdx.math.Vector2;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class HScene30World extends BaseSceneWorld<HScene30Game, HScene30Asset> {

    //----------动画------------

    private SpineAnimationEntity3 sceneBg;
    /**
     * These fields stay null until onPrepare assigns them, and the key stage's actions read scene1
     * and sceneBg, so onPrepare must run before that stage starts.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairySh;
    private SpineAnimationEntity3 fairyBh;

    //扬扬
    private YangYangEntity yangyang;


    public HScene30World(HScene30Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity named "scene_bg" is a SpineAnimationEntity3. Its "bg" region
        // is replaced with the texture loaded from the "bg" image asset.
        sceneBg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        //背景初始化
        sceneBg.setSlotKeyword(0,"hed_idle_low");

        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        szFairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        // Slot 0 gets the idle animation and slot 1 gets "site_star", so the two run side by side.
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairyBh = (SpineAnimationEntity3) findEntityByName("fairy_bh");
        fairyBh.setSlotKeyword(0,"idle");

        fairySh = (SpineAnimationEntity3) findEntityByName("fairy_sh");
        fairySh.setSlotKeyword(0,"idle");

        // The raw skeleton is wrapped first, and the entity registered as "yy" is then replaced by
        // the wrapper, so the talk calls go through yangyang.
        SpineAnimationEntity3 yy = (SpineAnimationEntity3) findEntityByName("yy");
        yangyang = new YangYangEntity(yy);

        replaceEntity(findEntityByName("yy"), yangyang);

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // 重置动画
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // 依次播放所有CUTSCENE
        this.playCutscenes();
    }

    // ------------ 播放开场CUTSCENE  ------------
    private void playCutscenes() {
        // Cutscene2Action is built with the name "cutscene_2", the same way as the first
        // FluentSpineStage.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                // 进入钥匙环节
                new KeyTutorialSteps(),
                new Cutscene2Action().withName("cutscene_2")
        );
    }

    /**
     * prepare moves sceneBg's slot 0 from the "hed_idle_low" that onPrepare set to "hed_idle" when
     * this cutscene begins.
     */
    private class Cutscene2Action extends FluentSpineStage {
        @Override
        public void prepare() {
            sceneBg.setSlotKeyword(0,"hed_idle");
        }
    }

    /**
     * 钥匙环节
     */
    private class KeyTutorialSteps extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        // 扬扬提示语音
        private Action createHintAction() {
            // Handed to setPrimaryAction as a method reference, so each request builds a new talk
            // action for the hint line.
            return yangyang.talk("h_scene30_2_yangyang");
        }

        // 按下时播放音效
        private Action createCoinAction(BoneSlotEntity entity, Vector2 touchPoint) {
            // The entity and touch point are accepted to fit the press-action shape, but only the
            // "coin_2" effect is played.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene30World.this.createSoundNamed("coin_2");
                }
            };
        }

        // 进入待机状态动画
        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 3 of scene1 loops "3_idle" until createMatchAction sets "3_match" on
                    // the same track.
                    scene1.setTrackAnimation(3, "3_idle").loop();
                }
            };
        }

        // 播放匹配动画，播完后结束本动作
        private Action createMatchAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            // Being timed, the action stays active after execute returns and ends only when the
            // "3_match" animation's task calls stopSelf. Before that, the matching bone in that
            // animation is moved to entity1's position and scaled by its radius, so the animation
            // starts where the key is. entity2 is not read.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.applyBoneOffsetByName("3_match", entity1.getBoneName(), 0, entity1.getPosition());
                    scene1.applyBoneScaleByName("3_match", entity1.getBoneName(), 0, entity1.getRadius());
                    scene1.setTrackAnimation(3,"3_match")
                        .setTask(this::stopSelf);
                }

                // A named wrapper so that this::stopSelf can be given to setTask and end this
                // timed action.
                private void stopSelf() {
                    this.stop();
                }
            };
        }

        // 钥匙松开返回初始位置失败
        private Action createFailAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            // Only the "3_fail" effect is played; neither entity is read.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene30World.this.createSoundNamed("3_fail");
                }
            };
        }

        /**
         * Wraps HScene30World.endTitle as an action.
         */
        private Action createReturnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene30World.this.endTitle();
                }
            };
        }

        // 关卡设置
        @Override
        public void startLevel() {
            // 显示标题与场景
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            // 扬扬语音提示：
            yangyang.talk("h_scene30_1_yangyang");

            // 请求扬扬说话，重复说话请求
            setPrimaryAction(this::createHintAction);

            // 设置本次匹配功能和移动哪个实体
            BoneSlotEntity entity = scene1.getBoneSlot("3_control");
            // The target slot comes from sceneBg, while the draggable slot comes from scene1.
            BoneSlotEntity target = sceneBg.getBoneSlot("target");

            // There is one draggable entity, checked against the single target slot through
            // SingleMatcher.
            setSingleEntity(entity, new SingleMatcher(target));

            // 按下时播放音效
            setPressAction(this::createCoinAction);

            // 一开始key动画播放
            setBeginAction(this::createIdleAction);

            // No match action is set, so only the pair action below reacts to a successful drop.
            setMatchAction(null);

            // When the key is paired, the "3_match" animation plays, and the action ends when that
            // animation's task runs.
            setPairAction(this::createMatchAction);

            // The pair-finish step plays the "3_fail" sound.
            setPairFinishAction(this::createFailAction);

            // The intro step runs endTitle.
            setIntroAction(this::createReturnAction);
        }

    }

}
