/*
 * Sets up a room scene and runs it as a cutscene, a drag-and-drop matching game, then a second
 * cutscene. onPrepare looks up by name the Spine entities listed in AssetInfo, starts their idle
 * tracks and pins each character to a control bone slot of the scene skeleton; start then queues
 * the three stages. The inner MatchSequence stage pairs draggable control bones with target bones
 * and registers one action factory per stage event, so touch, drop, match, wrong drop, release and
 * finish each build a fresh Action. An integer tag on each control bone picks the sounds, voice
 * effect and scene track for that object.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import state.SceneState;
import app.tween3.RotationWobble;

import java.util.List;

public class CScene26World extends BaseSceneWorld<CScene26Game, CScene26Asset> {

    // 游戏内实体
    private SpineAnimationEntity3 sceneEntity;

    // foxes
    private SpineAnimationEntity3 husbandEntity;
    private SpineAnimationEntity3 wifeEntity;

    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity44;

    /**
     * Wrapper built around the loaded yy skeleton in onPrepare; the prompt, hint and wrong-drop
     * lines all go through its talk method.
     */
    private YangYangEntity yangYangEntity;

    public CScene26World(CScene26Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 1. 场景管理
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // Copies the three background images from AssetInfo into the scene skeleton's regions of
        // the same names before any animation is set.
        sceneEntity.setRegion("outside", asset.getTextureRegion("outside"));
        sceneEntity.setRegion("window1_outside", asset.getTextureRegion("window1_outside"));
        sceneEntity.setRegion("window2_outside", asset.getTextureRegion("window2_outside"));
        // Track 11 holds the scene idle and stays apart from tracks 1 to 4, which
        // createObjectAction uses for the per-object match and idle animations.
        sceneEntity.setTrackAnimation(11, "idle_1");
        // 2. 角色管理
        husbandEntity = (SpineAnimationEntity3) findEntityByName("fox_husband");
        husbandEntity.setTrackAnimation(0, "idle");
        wifeEntity = (SpineAnimationEntity3) findEntityByName("fox_wife");
        wifeEntity.setTrackAnimation(0, "idle");
        // 3. 猫
        catEntity = (SpineAnimationEntity3) findEntityByName("cat");
        catEntity.setTrackAnimation(0, "idle");
        // 4. 仙女
        fairyEntity44 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity44.setTrackAnimation(0, "idle");
        // Track 1 layers site_star over the idle on track 0.
        fairyEntity44.setTrackAnimation(1, "site_star");
        // 5. 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);
        // 6. 隐藏气泡
        findEntityByName("bubble").hide();

        //region 控制与实体绑定
        {
            // husband
            sceneEntity.getBoneSlot("fox_husband_control").attachChild(husbandEntity, "fox_husband_facade");
            // wife
            sceneEntity.getBoneSlot("fox_wife_control").attachChild(wifeEntity, "fox_wife_facade");
            // cat
            sceneEntity.getBoneSlot("cat_control").attachChild(catEntity, "cat_facade");
            // yangyang
            sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
            // fairy
            sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity44, "sz_facade");
        }
        //endregion
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1, the animation named by the first stage queued in playCutscenes.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages run in the listed order: first cutscene, matching game, second cutscene.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            // 启动手势匹配关卡
            new MatchSequence(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage in which each draggable control bone is dropped on a target bone. startLevel
     * only wires callbacks: each set call receives a factory that builds a new Action for each
     * event.
     */
    private class MatchSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * ORG_SCALE is stored on every control bone here before any callback is registered,
         * because createRestoreScaleAction reads it back with a cast. Control bones come from the
         * $_control slot pattern and targets from $_target, and IndexedMatcher is given the target
         * list.
         */
        @Override
        public void startLevel() {
            // 1. 设置模式
            CScene26World.this.setSceneState(SceneState.GAME);
            // 2. 阳阳说话
            yangYangEntity.talk("c_scene26_5_yangyang");
            // 2.1 关卡提示
            setPrimaryAction(this::createHintAction);
            // 3. 实体绑定
            //  - 控制骨骼
            List<BoneSlotEntity> controlBones = sceneEntity.findBoneSlots("$_control");
            //  - 接触检测列表
            List<BoneSlotEntity> targetBones = sceneEntity.findBoneSlots("$_target");
            //  - 绑定静态对应关系
            setEntities(controlBones, new IndexedMatcher(targetBones));
            //  - 记录原始缩放
            controlBones.stream().forEach(bone -> resetScale(bone));
            // 4. 按下时逻辑
            setPressAction((bone, associated) -> createTouchAction(bone, associated));
            // 5. 开始时播放背景音乐
            setBeginAction(() -> createBgmAction());
            // 6. 匹配音效
            setMatchAction((bone, target) -> createMatchAction(bone, target));
            // 7. 匹配成功后逻辑
            setPairAction((bone, target) -> createObjectAction(bone, target));
            // 8. 拖拽错误时逻辑
            setPairFinishAction((bone, target) -> createWrongAction(bone, target));
            // 9. 复位
            setReleaseAction((bone, associated) -> createRestoreScaleAction(bone, associated));
            // 10. 拖拽结束
            setLeaveAction(bone -> createStopAction(bone));
            // 11. 游戏结束
            setIntroAction(() -> createEndAction());
        }

        /**
         * Primary action of the stage, voice 6, which VoiceInfo marks as the hint; voice 5 is
         * spoken once when the level starts.
         */
        private Action createHintAction() {
            return yangYangEntity.talk("c_scene26_6_yangyang");
        }

        // 记录原始缩放，复位时使用
        private static void resetScale(BoneSlotEntity entity) {
            // Stores the scale the bone has at level start. createRestoreScaleAction casts this
            // value to float, so a bone without the entry would fail there.
            entity.put(ViewState.ORG_SCALE, entity.getScale());
        }

        /**
         * Press action: suspends the bone's slots, which createStopAction resumes on leave, and
         * grows the piece to scale 1 in 0.25. Tag 1 is the cup and gets the metal click, while
         * other tags get touch_down_5, as the EffectInfo notes say. The tag must be a non-null
         * Integer, or the cast throws.
         */
        private Action createTouchAction(final BoneSlotEntity c, final Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    c.tweenScale(1, 0.25f);
                    // 杯子使用金属音效
                    int stateId = (int) c.getTag();
                    if (stateId == 1) {
                        CScene26World.this.createSoundNamed("touch_down_metal_1");
                    } else {
                        CScene26World.this.createSoundNamed("touch_down_5");
                    }
                }
            };
        }

        /**
         * Begin action; starts bgm_v1_81 when the game begins.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene26World.this.playMusicNamed("bgm_v1_81");
                }
            };
        }

        /**
         * The sound name is built from the tag: tag 3 gives 3_match. The tag is read when the
         * action runs, captured by the lambda, and the sound plays 0.4 later.
         */
        private Action createMatchAction(BoneSlotEntity c, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int stateId = (int) c.getTag();
                    CScene26World.this.delayRun(() -> playMatchSound(stateId), 0.4f);
                }
                private void playMatchSound(int stateId) {
                    CScene26World.this.createSoundNamed(stateId + "_match");
                }
            };
        }

        /**
         * Pair action for a correct drop. It plays the object's spoken response effect and, at the
         * same time, the tag's _match animation on the scene track with the tag's number. Tag 2,
         * for example, plays c_scene26_game1_couch_all and "2_match" on track 2. A tag outside 1
         * to 4 skips the effect but still sets the track.
         */
        private Action createObjectAction(BoneSlotEntity e, final BoneSlotEntity target) {
            return new TimedFunctionAction() {
                // Runs when the match track completes; only tag 4 then switches its track to
                // 4_idle, and other tags get no follow-up animation.
                private void onMatchDone(int stateId) {
                    switch (stateId) {
                        case 4:
                            sceneEntity.setTrackAnimation(stateId, stateId + "_idle");
                    }
                    setDelay(0.5f);
                }

                // The four effect handlers differ only in which effect they follow; like
                // onMatchDone, each calls setDelay(0.5f).
                private void onCupDone() {
                    setDelay(0.5f);
                }

                private void onCouchDone() {
                    setDelay(0.5f);
                }

                private void onCarpetDone() {
                    setDelay(0.5f);
                }

                private void onClockDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int stateId = (int) e.getTag();
                    switch (stateId) {
                        case 1:
                            CScene26World.this.playEffectNamed("c_scene26_game1_cup_all").onComplete(() -> onCupDone());
                            break;
                        case 2:
                            CScene26World.this.playEffectNamed("c_scene26_game1_couch_all").onComplete(() -> onCouchDone());
                            break;
                        case 3:
                            CScene26World.this.playEffectNamed("c_scene26_game1_carpet_all").onComplete(() -> onCarpetDone());
                            break;
                        case 4:
                            CScene26World.this.playEffectNamed("c_scene26_game1_clock_all").onComplete(() -> onClockDone());
                            break;
                    }
                    sceneEntity.setTrackAnimation(stateId, stateId + "_match").onComplete(() -> onMatchDone(stateId));
                }
            };
        }

        /**
         * Wrong-drop action. The voice key carries the same $ placeholder as the bone lookups, and
         * VoiceInfo lists wrong1 to wrong3 variants for it. Tag 1, the cup, gets wrong_answer_13,
         * and other tags get one of two sounds picked at random. The timed action stops itself
         * only when the wobble on the dropped bone completes.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity answer) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 1. 播放错误语
                    yangYangEntity.talk("c_scene26_game1_wrong$_yangyang");
                    // 2. 播放错误音效
                    int stateId = (int) e.getTag();
                    if (stateId == 1) {
                        CScene26World.this.createSoundNamed("wrong_answer_13");
                    } else {
                        CScene26World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_4"}));
                    }
                    // 3. 物件摇晃
                    RotationWobble.wobble(e).onComplete(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Release action: tweens the bone back to the scale saved by resetScale over 0.5, twice
         * the 0.25 used by the press grow.
         */
        private Action createRestoreScaleAction(BoneSlotEntity c, final Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    float defaultScale = (float) c.get(ViewState.ORG_SCALE);
                    c.tweenScale(defaultScale, 0.5f);
                }
            };
        }

        /**
         * Leave action; resumes the bone slots that createTouchAction suspended.
         */
        private Action createStopAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Finish action registered through setIntroAction: calls fadeOut(3f) and then endTitle in
         * the same execute.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene26World.this.fadeOut(3f);
                    CScene26World.this.endTitle();
                }
            };
        }
    }
}
