/*
 * Runs scene 20. onPrepare binds the background and main Spine entities and sets their idle slot
 * keywords. markGameStarted then passes three stages to startStages: a pairing round, a move, and
 * a second pairing round. Each GameStep pairs the first control slot of its round with a target
 * slot in the main skeleton and plays match and finish animations named after its step index.
 * MoveStep plays "move" on both entities and finishes when the background animation's task runs.
 * Both stage classes read bgEntity and scene1Entity through the getters, so onPrepare must run
 * before any stage starts.
 */
package com.obmebex.ai.obteno.game.e.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.List;

public class EScene20World extends BaseSceneWorld<EScene20Game, EScene20Asset> {

    public EScene20World(EScene20Asset data) {
        super(data);
    }
    
    // 背景动画节点
    private SpineAnimationEntity3 bgEntity;
    // 主场景动画节点
    private SpineAnimationEntity3 scene1Entity;

    // 开始动画序列
    private void startSequence() {
        // The 1 and 2 given to GameStep become stepIndex, which selects the game_1_* or game_2_*
        // slot and animation names and the guide voice for that round.
        startStages(
                // 第一个配对游戏
                new GameStep(1),
                // 移动阶段
                new MoveStep(),
                // 第二个配对游戏
                new GameStep(2)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获得背景动画
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the att_bg_1 and att_bg_2 attachments with the scene_bg_1 and scene_bg_2 images
        // from AssetInfo, looked up by asset key.
        bgEntity.setRegion("att_bg_1", asset.getTextureRegion("scene_bg_1"));
        bgEntity.setRegion("att_bg_2", asset.getTextureRegion("scene_bg_2"));
        bgEntity.setSlotKeyword(1, "idle_1");

        // 获得场景动画
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setSlotKeyword(11, "idle_1");
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence is queued only after the base class has marked the game started, so
        // no pairing round begins before that.
        startSequence();
    }

    /**
     * 移动阶段
     */
    private class MoveStep extends JadeStage {

        @Override
        public void onStart() {
            // 移动阶段
            getBgEntity().setAnimation("move").setTask(this::moveAndNext);
            getScene1Entity().setAnimation("move");
        }

        // 移动结束后进行下一阶段
        private void moveAndNext() {
            // Ending this stage lets the stage after it in startSequence, the second GameStep,
            // take over.
            finish();
        }
    }

    /**
     * 游戏环节
     */
    private class GameStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /** 环节索引 */
        private int stepIndex;

        private GameStep(int i) {
            this.stepIndex = i;
        }

        // 引导语音
        private Action yangyangStep7Action() { return EScene20World.this.playEffectNamed("e_scene20_7_yangyang"); }

        // 引导语音
        private Action yangyangStep10Action() { return EScene20World.this.playEffectNamed("e_scene20_10_yangyang"); }
        
        /**
         * Any stepIndex other than 1 gets the step 10 guide voice. For stepIndex 2 the names are
         * game_2_$_control, game_2_target, game_2_match and game_2_finish. At least one slot must
         * match the control pattern, or get(0) throws. The first match is the one paired with the
         * target.
         */
        @Override
        public void startLevel() {

            // 引导语音
            if (stepIndex == 1) {
                setPrimaryAction(this::yangyangStep7Action);
            } else {
                setPrimaryAction(this::yangyangStep10Action);
            }

            // 控制节点列表
            List controlEntityList = getScene1Entity().findBoneSlots("game_" + stepIndex + "_$_control");

            // 第一个控制节点为需要配对的节点
            BoneSlotEntity confirmEntity = (BoneSlotEntity) controlEntityList.get(0);

            // 目标动画节点
            BoneSlotEntity targetEntity = getScene1Entity().getBoneSlot("game_" + stepIndex + "_target");

            // 定义单个节点需要绑定的目标节点
            setSingleEntity(confirmEntity, new SingleMatcher(targetEntity));

            // 其余的控制节点
            List confirmEntities = ListUtils.without(controlEntityList, confirmEntity);
            setExtraEntities(confirmEntities);

            // 点击第一个实体时的回调
            setPressAction((bone, pos) -> touchEntityAction(bone, pos));

            // 匹配时执行对应的骨骼动画
            setPairAction((bone1, bone2) -> matchAction(bone1, bone2));

            // 匹配成功后的自身反馈
            setPairFinishAction((bone1, bone2) -> dragAction(bone1, bone2));

            // 离开实体时的回调
            setLeaveAction(bone -> releaseAction(bone));

            // 结束关卡时的动画
            setIntroAction(this::finishAction);
        }
        
        /**
         * Builds an instant action that suspends the pressed entity's bone slots. The touch
         * position is not used.
         */
        private Action touchEntityAction(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                }
            };
        }
        
        /**
         * Both paired entities are ignored. The result is the main skeleton's game_N_match
         * animation, for example game_1_match in the first round.
         */
        private Action matchAction(BoneSlotEntity targetEntity1, BoneSlotEntity targetEntity2) {
            return getScene1Entity().setAnimation("game_" + stepIndex + "_match");
        }
        
        /**
         * Wobbles only the first entity of the pair. It can be static because it reads neither
         * stepIndex nor any outer state.
         */
        private static Action dragAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return RotationWobble.wobble(entity1);
        }
        
        /**
         * Counterpart of touchEntityAction: when the entity is left, this resumes the bone slots
         * that were suspended on press.
         */
        private Action releaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }
        
        /**
         * Registered through setIntroAction. It plays game_1_finish or game_2_finish on the main
         * skeleton, chosen by stepIndex.
         */
        private Action finishAction() {
            return getScene1Entity().setAnimation("game_" + stepIndex + "_finish");
        }
    }

    /**
     * Used by the inner stage classes. This getter and getScene1Entity return null until onPrepare
     * has run.
     */
    private SpineAnimationEntity3 getBgEntity() {
        return this.bgEntity;
    }

    private SpineAnimationEntity3 getScene1Entity() {
        return this.scene1Entity;
    }
}
