/*
 * Runs a matching scene in which each of four van animations takes two stages. onPrepare looks up
 * the Spine entities by name, hides the vans and swaps the "yy" entity for a YangYangEntity
 * wrapper. start then resets to "cutscene_1", starts the "bg_idle_forest_1" audio and queues the
 * stages. Each VanActionStep reads the control and target bone slots for its step number from its
 * van, and supplies action factories for press, begin, match, hint and exit. Voice lines and
 * effects are chosen by comparing the stage's van and step.
 */
package com.obmebex.ai.obteno.game.v.scene43;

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
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * The fields below are set once in onPrepare. VanActionStep compares its entity against van1 to
 * van4 by reference to choose its branches.
 */
public class VScene43World extends BaseSceneWorld<VScene43Game, VScene43Asset> {

    private SpineAnimationEntity3 sceneEntity;

    /**
     * van1 to van4 come from "scene_1" to "scene_4" and start hidden. Each one is the entity of
     * two consecutive VanActionStep stages.
     */
    private SpineAnimationEntity3 van1;

    private SpineAnimationEntity3 van2;

    private SpineAnimationEntity3 van3;

    private SpineAnimationEntity3 van4;

    // 志愿者
    private SpineAnimationEntity3 volunteer;

    /**
     * Apart from setup, this is used only by startTalkLoop, which loops its "talk" animation
     * together with yangyang's.
     */
    private SpineAnimationEntity3 szFairy;

    // 羊羊
    private YangYangEntity yangyang;

    public VScene43World(VScene43Asset asset) {
        super(asset);
    }

    /**
     * Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        van1 = (SpineAnimationEntity3) getEntity("scene_1");
        // van2 to van4 are shown later by createStartGameAction on their step 1.
        van1.hide();

        van2 = (SpineAnimationEntity3) getEntity("scene_2");
        van2.hide();

        van3 = (SpineAnimationEntity3) getEntity("scene_3");
        van3.hide();

        van4 = (SpineAnimationEntity3) getEntity("scene_4");
        van4.hide();

        volunteer = (SpineAnimationEntity3) getEntity("volunteer");
        volunteer.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built from the same "yy" entity that is then replaced, so the stages
        // drive it through yangyang.
        replaceEntity(getEntity("yy"), yangyang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        queueSteps();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void queueSteps() {
        // The order is fixed, and each van's step 1 comes before its step 2. createStartGameAction
        // relies on this to show a van and play "in" once. The last stage, VanActionStep(2, van4),
        // takes the exit branch that ends the scene.
        startStages(new FluentSpineStage().withName("cutscene_1"), new VanActionStep(1, van1), new VanActionStep(2, van1),
                new FluentSpineStage().withName("cutscene_2"), new VanActionStep(1, van2), new VanActionStep(2, van2), new VanActionStep(1, van3), new VanActionStep(2, van3),
                new VanActionStep(1, van4), new VanActionStep(2, van4));
    }

    // ----------------- 关卡逻辑 -----------------//

    private class VanActionStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * value is 1 or 2 in every call from queueSteps. It selects the slot, animation and voice
         * names, and 2 marks the van's last stage.
         */
        private VanActionStep(int value, SpineAnimationEntity3 entity) {
            this.step = value;
            this.entity = entity;
        }

        private final int step;
        private final SpineAnimationEntity3 entity;

        /**
         * Only van1 step 1 starts the music and the guide sequence. Vans 2 to 4 get the Fallback
         * hint factories.
         */
        @Override
        public void startLevel() {
            // 设置语音提升和背景音乐
            if (entity == van1) {
                if (step == 1) {
                    playMusicNamed("bgm_v1_486");
                    scheduleGuideSequence(ObtenoWordBank.vaccineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                    playTalkAudio(volunteer, "v_scene43_1_volunteer");
                    setPrimaryAction(this::createHint2Action);
                } else {
                    playTalkAudio(volunteer, "v_scene43_3_volunteer");
                    setPrimaryAction(this::createHint4Action);
                }
            } else {
                if (entity == van2 && step == 1) {
                    // onComplete chains startTalkLoop after this line. van3 and van4 get no
                    // volunteer line at all.
                    playTalkAudio(volunteer, "v_scene43_9_volunteer").onComplete(this::startTalkLoop);
                }
                if (step == 1) {
                    setPrimaryAction(this::createHint2ActionFallback);
                } else {
                    setPrimaryAction(this::createHint4ActionFallback);
                }
            }

            // 取所有控制槽，第一个作为主控制槽，其余作为额外实体。
            List<BoneSlotEntity> extraSlots = entity.findBoneSlots(step + "_$_control");
            // Slot names are built from the step number. Step 1 reads the "1_$_control" slots and
            // "1_target"; step 2 reads "2_$_control" and "2_target", so one van serves both of its
            // stages.
            BoneSlotEntity target = entity.getBoneSlot(step + "_target");
            // extraSlots must hold at least one slot, because get(0) on an empty List throws
            // IndexOutOfBoundsException.
            setSingleEntity(extraSlots.get(0), new SingleMatcher(target));
            setExtraEntities(ListUtils.without(extraSlots, extraSlots.get(0)));

            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createStartGameAction);
            // alwaysTrue accepts every pair, so the pair is not filtered here.
            setMatchPredicate(VanActionStep::alwaysTrue);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createHideAction);
            // The lambda captures extraSlots and target so that createBusOutAction can add the
            // same slots back as entities.
            setIntroAction(() -> createBusOutAction(extraSlots, target));
        }

        private static Boolean alwaysTrue(BoneSlotEntity first, BoneSlotEntity second) {
            return true;
        }

        /**
         * 提示1
         */
        private Action createHint2ActionFallback() {
            // Returns the same yangyang line as createHint2Action. The two differ only in which
            // branch of startLevel registers them, and the same holds for the two hint-4 methods.
            return yangyang.talk("v_scene43_2_yangyang");
        }

        private Action createHint2Action() {
            return yangyang.talk("v_scene43_2_yangyang");
        }

        /**
         * 提示2
         */
        private Action createHint4ActionFallback() {
            return yangyang.talk("v_scene43_4_yangyang");
        }

        private Action createHint4Action() {
            return yangyang.talk("v_scene43_4_yangyang");
        }

        /**
         * 按下贴纸时调用
         */
        private Action createTouchDownAction(BoneSlotEntity bs, Vector2 touchPos) {
            // Suspends the pressed slot's bone slots. createMatchAction and createHideAction undo
            // this with resumeBoneSlots.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bs.suspendBoneSlots();
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * 关卡开始运动的logic部分，表现交互逻辑
         */
        private Action createStartGameAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable logic = () -> {
                        // The animation name follows the step, for example "game_2_start". stop()
                        // is attached as its task, which ties the end of the timed action to that
                        // animation.
                        entity.setAnimation("game_" + step + "_start").setTask(() -> stop());
                    };

                    // 第1辆车没有in动画
                    if (entity == van1) {
                        logic.run();
                    } else {
                        // 其他车有in动画，但只有第一次需要播放
                        if (step == 1) {
                            // The van was hidden in onPrepare, so step 1 shows it and plays "in"
                            // before the start logic runs. On step 2 the van is already visible.
                            entity.show();
                            entity.setAnimation("in").setTask(logic);
                        } else {
                            logic.run();
                        }
                    }
                }
            };
        }

        /**
         * 匹配成功时播放的alogic部分，表现交互逻辑
         */
        private Action createMatchAction(BoneSlotEntity first, BoneSlotEntity second) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    first.resumeBoneSlots();
                    // Plays "1_match" or "2_match" on the van. The spoken-word effect is chosen by
                    // the step in the same way.
                    entity.setAnimation(step + "_match").setTask(() -> setDelay(0.5f));
                    if (step == 1) {
                        playEffectNamed("vaccine_en_$").setTask(() -> setDelay(0.5f));
                    } else {
                        playEffectNamed("dog_en_$").setTask(() -> setDelay(0.5f));
                    }
                    // Picks one of eight success sound names at random on each match.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"1_match", "2_match", "3_match", "4_match",
                            "right_answer_2", "right_answer_8", "right_answer_9", "right_answer_16"
                    }));
                }
            };
        }

        /**
         * 匹配失败时播放的alogic部分，表现交互逻辑
         */
        private Action createWrongAction(BoneSlotEntity out0, BoneSlotEntity out1) {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Step 1 speaks a game1 wrong line and step 2 a game2 one. The sound is one of
                    // three names picked at random.
                    if (step == 1) {
                        yangyang.talk("v_scene43_game1_wrong$_yangyang");
                    } else {
                        yangyang.talk("v_scene43_game2_wrong$_yangyang");
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_17",
                            "wrong_answer_22",
                            "wrong_answer_23"
                    }));
                    // Only out0 wobbles, and the action stops when the wobble's task runs.
                    RotationWobble.wobble(out0).setTask(this::stopAction);
                }
            };
        }

        /**
         * 关闭掉的表现交互逻辑
         */
        private Action createHideAction(BoneSlotEntity first) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Releases the suspend that createTouchDownAction made on this slot.
                    first.resumeBoneSlots();
                }
            };
        }

        /**
         * 最终退出的表现交互逻辑
         */
        private Action createBusOutAction(List<BoneSlotEntity> controlSlots, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Re-adds every control slot and the target as entities, then plays the finish
                    // animation, for example "game_1_finish".
                    addEntityList(controlSlots);
                    addEntity(target);
                    entity.setAnimation("game_" + step + "_finish").setTask(this::checkFinish);
                }

                private void checkFinish() {
                    // Step 1 stops as soon as its finish animation is done. On step 2, van1 plays
                    // "bus_out_1" without a cheer and stops. van4 cheers and ends the scene. van2
                    // and van3 cheer, play "bus_out_1" and defer setDelay by 0.5 seconds.
                    if (step == 2) {
                        if (entity == van1) {
                            createSoundNamed("bus_out_1");
                            entity.setAnimation("out");
                            stop();
                        } else if (entity == van4) {
                            playEffectNamed(RandomUtil.pickFrom(new String[]{"right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$"})).setTask(() -> setDelay(0.5f));
                            createSoundNamed("bus_out_2");
                            entity.setAnimation("out").setTask(() -> setDelay(0.5f));
                            // Only van4, the last van queued, fades out over 3.0 seconds and calls
                            // endTitle.
                            fadeOut(3.0f);
                            endTitle();
                        } else {
                            playEffectNamed(RandomUtil.pickFrom(new String[]{"right_hooray_$", "right_great_job_$", "right_fantastic_$", "right_awesome_$", "right_perfect_$"})).setTask(() -> setDelay(0.5f));
                            createSoundNamed("bus_out_1");
                            entity.setAnimation("out");
                            delayRun(() -> setDelay(0.5f), 0.5f);
                        }
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * Loops "talk" on yangyang and szFairy while "v_scene43_10_all" plays. It is reached only
         * from van2 step 1.
         */
        private void startTalkLoop() {
            yangyang.playWithoutTrack("talk").loop();
            szFairy.playWithoutTrack("talk").loop();
            playEffectNamed("v_scene43_10_all").setTask(this::resetTalkAnimations);
        }

        private void resetTalkAnimations() {
            yangyang.findTrack("talk");
            szFairy.findTrack("talk");
        }
    }

}
