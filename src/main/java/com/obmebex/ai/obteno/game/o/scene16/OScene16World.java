/*
 * Runs one scripted scene. onPrepare looks up the scene's spine entities, sets their starting slot
 * keywords, hides three of the backgrounds and wraps the yy entity. start then resets the first
 * cutscene, starts the forest ambience and passes a fixed list of stages to startStages, with
 * named spine cutscenes placed around the ox-or-ostrich pick, area recolouring, path dragging,
 * stone pairing and four numbered drag-to-target levels. The stage classes are inner classes that
 * read the world's entity fields, so onPrepare must fill those fields before start builds the
 * stages. Each stage registers callbacks that return Action objects, and the timed ones call stop
 * or setDelay from the completion task of the animation, tween or speech they started.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.tween3.RotationWobble;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The two type arguments tie this world to its game class and its asset bundle. The asset bundle
 * is the only constructor argument and is passed straight to the base class.
 */
public class OScene16World extends BaseSceneWorld<OScene16Game, OScene16Asset> {

    /**
     * These are map keys on each paint control. CURRENT holds the colour index chosen by taps: 0
     * means untouched, then it cycles through 1..4. TARGET holds the index that counts as correct
     * for that control.
     */
    private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";    // 当前索引
    private static final String TARGET_INDEX_KEY = "TARGET_INDEX";      // 目标索引
    /**
     * These entity references are assigned in onPrepare. scene1 to scene4 are the backgrounds used
     * by the paint, path, stone and level stages; ox, ostrich and the yy wrapper are used by the
     * first mini-game.
     */
    private SpineAnimationEntity3 fairySo;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 ostrich;
    private SpineAnimationEntity3 ox;
    private SpineAnimationEntity3 fairyBo;

    public OScene16World(OScene16Asset asset) {
        super(asset);
    }

    /**
     * The stages are listed in play order according to the inline notes: an opening cutscene, then
     * a transition cutscene between each mini-game, and a closing cutscene. The four
     * GameLevelStage instances follow one another with no cutscene between them.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),  // 片头
                new OstrichStage(),
                new FluentSpineStage().withName("cutscene_2"),  // 过度动画
                new PaintStage(),
                new FluentSpineStage().withName("cutscene_3"),  // 过度动画
                new PathStage(),
                new FluentSpineStage().withName("cutscene_4"),  // 过度动画
                new StoneStage(),
                new FluentSpineStage().withName("cutscene_5"),  // 过度动画
                new GameLevelStage(1),
                new GameLevelStage(2),
                new GameLevelStage(3),
                new GameLevelStage(4),
                new FluentSpineStage().withName("cutscene_6")   // 片尾
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取spine组件
        scene = (SpineAnimationEntity3) getEntity("scene");
        // Slot keyword indices 1 to 4 on the main scene each get their own idle keyword, while the
        // character entities below use index 0.
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        scene.setSlotKeyword(3, "idle_3");
        scene.setSlotKeyword(4, "idle_4");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // The path, stone and level backgrounds start hidden; only scene_1 stays visible after
        // preparation.
        scene2.hide();
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.hide();
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.hide();

        ostrich = (SpineAnimationEntity3) getEntity("ostrich");
        ostrich.setSlotKeyword(0, "question_idle");
        ox = (SpineAnimationEntity3) getEntity("ox");
        ox.setSlotKeyword(0, "question_idle");
        fairyBo = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");
        fairySo = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") runs twice. Both calls happen before replaceEntity, so the second one
        // returns the original spine entity that is swapped out for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The ox word card is hidden from the start. Nothing else in this class touches it.
        getEntity("word_card_ox").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene is reset before playCutscenes so that it starts from its beginning
        // when its stage runs.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Used as the link factory of PathStage. Every bone gets a link built with the same two
     * constant arguments.
     */
    private static BoneLink createBoneLink(Bone spineBone) {
        return new BoneLink(spineBone, 210, 100);
    }

    /**
     * These static accessors are what OstrichStage uses, passing OScene16World.this, to reach the
     * ox, the ostrich and the yy wrapper.
     */
    private static SpineAnimationEntity3 getOstrich(OScene16World world) {
        return world.ostrich;
    }

    private static SpineAnimationEntity3 getOx(OScene16World world) {
        return world.ox;
    }

    private static YangYangEntity getYangYang(OScene16World world) {
        return world.yangYang;
    }

    /**
     * A single-choice question: the ox is the one correct entity and the ostrich is the extra one.
     * Per the inline notes, tapping the ox runs the success action and tapping the ostrich runs
     * the fail action.
     */
    private class OstrichStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        @Override
        public void setupStage() {
            // The same guide sequence is scheduled at the start of the ostrich, paint, path and
            // stone stages.
            scheduleGuideSequence(ObtenoWordBank.oxObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // This talk call's returned action is discarded. createOpeningAction returns the same
            // kind of action so the stage can reuse it as its idle prompt.
            getYangYang(OScene16World.this).talk("o_scene16_4_yangyang");

            setHintProvider(this::createHintAction);
            setIdleActionSupplier(this::createOpeningAction);
            setSingleEntity(getOx(OScene16World.this));
            setSingleExtraEntity(getOstrich(OScene16World.this));
            // 正确答案
            setSuccessAction(this::createClickAction);
            // 错误答案
            setFailAction(this::createOstrichClickAction);
            setCompleteActionSupplier(this::createQuestionResetAction);
        }

        /**
         * The hint waits 2 seconds and then plays the hint tap at the world position of the
         * entity's pos_hint bone. That position is read when the delay fires, not when the action
         * is built.
         */
        private Action createHintAction(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> {
                        hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_hint")));
                    }, 2f);
                }
            };
        }

        private Action createOpeningAction() {
            return getYangYang(OScene16World.this).talk("o_scene16_5_yangyang");
        }

        /**
         * First switches slot keyword 0 back to idle. Then, for the click animation, it passes the
         * control bone's current world position for index 0 and 1 and its current scale, so the
         * click starts from where the bone sits on screen.
         */
        private Action createClickAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.setSlotKeyword(0, "idle");
                    Bone controlBone = entity.findBone("control");
                    entity.applyBoneOffsetByName("click", "control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
                    entity.applyBoneOffsetByName("click", "control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
                    entity.applyBoneShiftByName("click", "control", 0, new Vector2(controlBone.getScaleX(), controlBone.getScaleY()));

                    // The action stays open until the click animation's task calls stop.
                    entity.setAnimation("click").setTask(this::onClickDone);
                }

                private void onClickDone() {
                    stop();
                }
            };
        }

        /**
         * The wrong-answer reaction speaks a line and pauses the spine with id 0. It plays click
         * on track 1, and only when that finishes does it resume the paused spine and stop the
         * action.
         */
        private Action createOstrichClickAction(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getYangYang(OScene16World.this).talk("o_scene16_game1_ostrich_yangyang");
                    entity.getSpineById(0).pause();
                    entity.setTrackAnimation(1, "click").setTask(() ->
                            resumeOstrich(entity)
                    );
                }

                private void resumeOstrich(SpineAnimationEntity3 entity) {
                    entity.getSpineById(0).resume();
                    stop();
                }
            };
        }

        /**
         * Runs on completion. It clears the ostrich's keyword so its question idle no longer
         * applies, plays out on track 0, and fades the slots ostrich_fp1 through ostrich_fp11 to
         * 0.
         */
        private Action createQuestionResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getOstrich(OScene16World.this).setSlotKeyword(0, null);
                    getOstrich(OScene16World.this).setTrackAnimation(0, "out");
                    for (int i = 1; i <= 11; i++) {
                        Slot pathData = getOstrich(OScene16World.this).findSlotByName("ostrich_fp" + i);
                        // Each fade lasts half of the slot's current alpha in seconds, so the fade
                        // rate is the same for every slot. For example, alpha 1 fades over 0.5 s
                        // and alpha 0.6 over 0.3 s.
                        Tween.to(pathData, 2, com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(pathData)/2)
                                .target(0F)
                                .ease(Linear.INOUT)
                                .startIn(getActionTarget());
                    }
                    // The ostrich question sound is stopped here, together with the fade-out.
                    stopSoundNamed("ostrich_question_idle");
                    // 结束标题
                    endTitle();
                }
            };
        }
    }

    /**
     * The player taps seven areas to cycle each through four colours. Once every area has been
     * tapped, a result check runs after 1 s: wrong areas blink and reset, and if all match, every
     * control is placed.
     */
    private class PaintStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> controls;
        private DelayedAction brushTask;

        /**
         * get returns boxed values, so the comparison uses equals rather than ==. A stored 4
         * against a target of 4 counts as a match, and any untouched control (0) is always
         * mismatched, because every target is at least 1.
         */
        private static boolean isMismatched(BoneSlotEntity entity) {
            return !entity.get(CURRENT_INDEX_KEY).equals(entity.get(TARGET_INDEX_KEY));
        }

        /**
         * This is the same path a real tap takes, and autoPlay uses it to drive the stage.
         */
        private void processEntity(BoneSlotEntity entity) {
            tapEntity(entity);
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_417");

            scheduleGuideSequence(ObtenoWordBank.oxObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("o_scene16_12_yangyang");

            setPreAction(this::createIntroAction);

            // The targets below are assigned by list position, so the stage relies on
            // findBoneSlots returning at least seven controls in a stable order.
            controls = scene1.findBoneSlots("$_control");
            setEntityList(controls);
            // Every index is reset to 0 before play. hasBrushed depends on this, and a missing key
            // would fail when the value is cast to int.
            controls.stream().forEach(PaintStage::resetIndex);

            // 顺序
            controls.get(0).put(TARGET_INDEX_KEY, 1);
            // With the first control's 1, the targets read 1, 4, 2, 3, 4, 4, 4 by list position.
            controls.get(1).put(TARGET_INDEX_KEY, 4);
            controls.get(2).put(TARGET_INDEX_KEY, 2);
            controls.get(3).put(TARGET_INDEX_KEY, 3);
            controls.get(4).put(TARGET_INDEX_KEY, 4);
            controls.get(5).put(TARGET_INDEX_KEY, 4);
            controls.get(6).put(TARGET_INDEX_KEY, 4);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Each tap moves the index 0→1, 1→2, 2→3, 3→4 and 4→1. Tapping can never
                    // return a control to 0; only finishArea does that.
                    int currentIndex = (int) entity.get(CURRENT_INDEX_KEY);
                    currentIndex += 1;

                    if (currentIndex > 4) {
                        currentIndex = 1;
                    }

                    entity.put(CURRENT_INDEX_KEY, currentIndex);

                    createSoundNamed("brush");

                    // 标签
                    int tag = (Integer) entity.getTag();
                    // 更换附件
                    scene1.setAttachment(tag + "_area", tag + "_area_" + currentIndex);

                    // Any pending check is cancelled on every tap. A tap during the 1 s window
                    // therefore restarts the wait instead of running a check against old colours.
                    if (brushTask != null) {
                        brushTask.cancel();
                    }

                    // The check is scheduled only once every control has been tapped at least
                    // once.
                    if (controls.stream().allMatch(control -> hasBrushed(control))) {
                        brushTask = delayRun(this::settleBrushResult, 1f);
                    }
                }

                // Input is disabled before judging. In the mismatch case, the blink action's
                // finishArea re-enables it; the all-correct branch does not re-enable it here.
                private void settleBrushResult() {
                    OScene16World.this.disable();

                    List<BoneSlotEntity> mismatched = controls.stream().filter(PaintStage::isMismatched).collect(Collectors.toList());

                    if (!mismatched.isEmpty()) {
                        createSoundNamed("wrong_answer_6");
                        for (BoneSlotEntity entity : mismatched) {
                            rejectEntity(entity);
                        }
                    } else {
                        for (BoneSlotEntity entity : controls) {
                            placeEntity(entity);
                        }
                    }
                }

                // A control counts as brushed once its index is above 0.
                private static boolean hasBrushed(BoneSlotEntity entity) {
                    return (int) entity.get(CURRENT_INDEX_KEY) > 0;
                }
            });

            // The wrong action is the blink-and-reset built by createAreaAction for one control.
            setWrongAction(this::createAreaAction);

            setCompleteAction(this::createDoneAction);
        }

        // 自动操作：逐个聚焦颜色不对的区域
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Mismatches are recomputed on every pass, so a control stops being picked as
                    // soon as it reaches its target.
                    List<BoneSlotEntity> mismatches = controls.stream().filter(PaintStage::isMismatched).collect(Collectors.toList());
                    if (!mismatches.isEmpty()) {
                        BoneSlotEntity entity = mismatches.get(0);
                        Plugins.threadExecutor.post(() -> processEntity(entity));
                        Thread.sleep(50L);
                    }
                }

                Thread.sleep(50L);
            }
        }

        private Action createIntroAction() {

            return playEffectNamed("o_scene16_13_yangyang");
        }

        private static void resetIndex(BoneSlotEntity entity) {
            entity.put(CURRENT_INDEX_KEY, 0);
        }

        /**
         * The area slot's alpha goes 1→0.3→1→0.3→1→0 over four steps of about 0.233 s and a final
         * step of about 0.333 s, roughly 1.27 s in total. finishArea then runs. The local named
         * spineBone holds a Slot.
         */
        private Action createAreaAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String areaName = entity.getTag() + "_area";

                    Slot spineBone = scene1.findSlotByName(areaName);

                    Timeline.createSequence()
                            .push(Tween.to(spineBone, 2, 0.23333333F)
                                    .target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(spineBone, 2, 0.23333333F)
                                    .target(1f).ease(Linear.INOUT))
                            .push(Tween.to(spineBone, 2, 0.23333333F)
                                    .target(0.3f).ease(Linear.INOUT))
                            .push(Tween.to(spineBone, 2, 0.23333333F)
                                    .target(1f).ease(Linear.INOUT))
                            .push(Tween.to(spineBone, 2, 0.33333334F)
                                    .target(0f).ease(Linear.INOUT))
                            .setTask(() -> finishArea(areaName, spineBone, entity))
                            .startIn(getActionTarget());
                }

                // finishArea clears the area's attachment and restores alpha to 1, so the next
                // colour is visible. It resets the index to 0, which makes the control count as
                // unbrushed again, and then re-enables input that settleBrushResult disabled.
                private void finishArea(String areaName, Slot spineBone, BoneSlotEntity entity) {
                    scene1.setAttachment(areaName, (String) null);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineBone, 1f);

                    entity.put(CURRENT_INDEX_KEY, 0);

                    OScene16World.this.enable();
                    stop();
                }
            };
        }

        /**
         * On success it plays the right-answer sound, hands the seven controls to addEntityList
         * and ends the title, all in one step.
         */
        private Action createDoneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_18");
                    
                    addEntityList(controls);

                    // 结束标题
                    endTitle();
                }
            };
        }
    }

    /**
     * The path stage runs on scene_2 with six named paths. The direction bone slot is the
     * draggable control and the target bone slot is set as the focus entity.
     */
    private class PathStage extends SpinePageStage<BoneSlotEntity> {

        @Override
        public void onSetup() {
            scheduleGuideSequence(ObtenoWordBank.oxObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNames("o_scene16_17a_yangyang", "o_scene16_18_yangyang");

            setReplaySupplier(this::createIntroAction);

            BoneSlotEntity controlBoneSlot = scene2.getBoneSlot("direction");
            controlBoneSlot.suspendBoneSlots();

            init(scene2, Arrays.asList("path_1", "path_2", "path_3", "path_4", "path_5", "path_6"), controlBoneSlot);

            BoneSlotEntity reviewBoneSlot = scene2.getBoneSlot("target");
            setFocusEntity(reviewBoneSlot);

            // Pressing starts the paint sound only if it is not already playing, because of the
            // findSoundByName null check. Releasing stops it, and each drag callback plays a metal
            // touch sound.
            setListeners(new ScaleTouchHandler<>(1.1f));
            setLinkFactory(OScene16World::createBoneLink);
            setOnDragFunction(this::createMetalTouchAction);
            setOnPressFunction(this::createPaintTouchAction);
            setOnReleaseFunction(this::createMagicPaintAction);

            // The intro supplier builds the right-answer sequence below, which captures the
            // control and target bone slots created above.
            setIntroSupplier(() -> createRightAnswerAction(controlBoneSlot, reviewBoneSlot));

        }

        private Action createIntroAction() {
            return playEffectNamed("o_scene16_19_yangyang");
        }

        private Action createMetalTouchAction(Entity e, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_2");
                }
            };
        }

        private Action createPaintTouchAction(Entity e, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_3") == null) {
                        createSoundNamed("magic_paint_3");
                    }
                }
            };
        }

        private Action createMagicPaintAction(Entity e, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_3");
                }
            };
        }

        /**
         * endTitle runs right away, while the cup is still scaling to 0 over 0.5 s. When that
         * tween ends, both entities are added, scene_2's tracks are cleared, and only then does
         * the action stop.
         */
        private Action createRightAnswerAction(BoneSlotEntity cup, BoneSlotEntity reviewEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    // 渐出
                    cup.tweenScale(0, 0.5f).setTask(() -> finishRightAnswer(cup, reviewEntity));

                    // 结束标题
                    endTitle();
                }
                private void finishRightAnswer(BoneSlotEntity cup, BoneSlotEntity reviewEntity) {
                    addEntities(cup, reviewEntity);

                    scene2.clearTracks();

                    stop();
                }
            };
        }

    }

    /**
     * One parameterised drag level. The level number, 1 to 4, picks entity names, narration,
     * shuffling and the wrong-answer lines.
     */
    private class GameLevelStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int level;

        private GameLevelStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {
            // Names are built from the level, so level 2 looks up "game_2_$_control" here and the
            // bone "game_2_target" below.
            List<BoneSlotEntity> controlEntities = scene4.findBoneSlots("game_" + level + "_$_control");
            // The first control found is the correct answer and the rest are extras, so
            // correctness depends on the order findBoneSlots returns.
            setSingleEntity(controlEntities.get(0));
            setExtraEntities(ListUtils.without(controlEntities, controlEntities.get(0)));

            Bone ikBone = scene4.findBone("game_" + level + "_target");
            setTouchMode(TouchMode.Drag);

            setPressAction(this::createTouchDownAction);

            setStartActionSupplier(() -> createFlowAction(controlEntities));

            // 正确答案
            setSuccessAction(boneSlotEntity -> createMatchAction(ikBone, boneSlotEntity));

            // 错误答案
            setFailAction(this::createWrongAnswerAction);

            // 重置拖动
            setEntityStartAction(this::createReleaseAction);
            // 完成
            setCompleteActionSupplier(() -> createFinishAction(controlEntities));
        }

        /**
         * Touch down suspends the entity's bone slots. They are resumed in createReleaseAction and
         * in onMatched.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * Each known level plays its opening narration. When that ends, its runSequence method
         * shows a title, speaks, installs an idle prompt and plays game_N_start, and the action
         * stops when that animation ends.
         */
        private Action createFlowAction(List<BoneSlotEntity> controlEntities) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    switch (level) {
                        case 1:
                            playEffectNamed("o_scene16_34_bigo").setTask(this::runSequence35);
                            break;
                        case 2:
                            playEffectNamed("o_scene16_37_smallo").setTask(this::runSequence38);
                            break;
                        case 3:
                            playEffectNames("o_scene16_40_bigo", "o_scene16_41_bigo")
                                    .setTask(this::runSequence42);
                            break;
                        case 4:
                            playEffectNames("o_scene16_44_smallo", "o_scene16_45_smallo")
                                    .setTask(this::runSequence46);
                            break;
                        default:
                    }

                    // 洗牌（第一个不洗）
                    if (level >= 2) {
                        // Shuffling happens at once in execute, while the narration is still
                        // playing. Level 1 keeps its start positions, and levels 2 to 4 have their
                        // slot positions shuffled using the game_N_start animation name.
                        EntityLayoutUtil.shuffleSlotPositions(controlEntities, "game_" + level + "_start");
                    }
                }

                private Action createLine36Action() {
                    return playEffectNamed("o_scene16_36_yangyang");
                }

                private void runSequence35() {
                    playMusicNamed("bgm_v1_418");
                    showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

                    playEffectNamed("o_scene16_35_yangyang");
                    // The idle prompt is installed only after the opening narration has finished,
                    // so the stage does not repeat a line before the first one ends.
                    setIdleActionSupplier(this::createLine36Action);
                    scene4.setAnimation("game_" + level + "_start").setTask(this::stopOnStart35);
                }

                private void stopOnStart35() {
                    stop();
                }

                private Action createLine39Action() {
                    return playEffectNamed("o_scene16_39_yangyang");
                }

                private void runSequence38() {

                    showTitleAndSpeak(ObtenoWordBank.recognizeColorsTitle);

                    playEffectNamed("o_scene16_38_yangyang");

                    setIdleActionSupplier(this::createLine39Action);

                    scene4.setAnimation("game_" + level + "_start").setTask(this::stopOnStart38);
                }

                private void stopOnStart38() {
                    stop();
                }

                private Action createLine43Action() {
                    return playEffectNamed("o_scene16_43_yangyang");
                }

                private void runSequence42() {

                    showTitleAndSpeak(ObtenoWordBank.recognizeLetterOTitle);

                    playEffectNamed("o_scene16_42_yangyang");

                    setIdleActionSupplier(this::createLine43Action);

                    scene4.setAnimation("game_" + level + "_start").setTask(this::stopOnStart42);
                }

                private void stopOnStart42() {
                    stop();
                }

                private Action createLine47Action() {
                    return playEffectNamed("o_scene16_47_yangyang");
                }

                private void runSequence46() {
                    showTitleAndSpeak(ObtenoWordBank.countNumbersTitle);

                    playEffectNamed("o_scene16_46_yangyang");

                    setIdleActionSupplier(this::createLine47Action);

                    scene4.setAnimation("game_" + level + "_start").setTask(this::stopOnStart46);
                }

                private void stopOnStart46() {
                    stop();
                }
            };
        }

        /**
         * Over 0.5 s the dragged control tweens to the target bone's scale and world position. For
         * levels 3 and 4, a spoken clip also plays.
         */
        private Action createMatchAction(Bone target, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.tweenScale(target.getAScaleX(), target.getAScaleY(), 0.5f);
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.5f).setTask(() -> onMatched(entity));

                    // setDelay(0.5f) is reached in several ways: straight away for levels 1 and 2,
                    // after the clip for levels 3 and 4, and for every level again after the match
                    // animation.
                    if (level == 3) {
                        playEffectNamed("o_$").setTask(this::waitAfterO);
                    } else if (level == 4) {
                        playEffectNamed("1_en2_$").setTask(this::waitAfterEn2);
                    } else {
                        setDelay(0.5f);
                    }
                }

                // After the move, bone slots are resumed and the control is hidden before
                // game_N_1_match plays. For level 2 that is "game_2_1_match".
                private void onMatched(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    entity.hide();
                    scene4.setAnimation("game_" + level + "_1_match").setTask(this::waitAfterMatch);
                }

                private void waitAfterMatch() {
                    setDelay(0.5f);
                }

                private void waitAfterO() {
                    setDelay(0.5f);
                }

                private void waitAfterEn2() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The spoken line depends on the level and tag: tag 2 picks the first clip and any other
         * tag picks the second. For example, level 2 with tag 3 plays the red line. A level
         * outside 1 to 4 plays no line, but still plays a random one of three wrong-answer sounds
         * and wobbles the entity before stopping.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (Integer) entity.getTag();
                    switch (level) {
                        case 1:
                            if (tag == 2) {
                                playEffectNamed("o_scene16_game5_plane_yangyang");
                            } else {
                                playEffectNamed("o_scene16_game5_car_yangyang");
                            }
                            break;
                        case 2:
                            if (tag == 2) {
                                playEffectNamed("o_scene16_game6_blue_yangyang");
                            } else {
                                playEffectNamed("o_scene16_game6_red_yangyang");
                            }
                            break;
                        case 3:
                            if (tag == 2) {
                                playEffectNamed("o_scene16_game7_a_yangyang");
                            } else {
                                playEffectNamed("o_scene16_game7_m_yangyang");
                            }
                            break;
                        case 4:
                            if (tag == 2) {
                                playEffectNamed("o_scene16_game8_5_yangyang");
                            } else {
                                playEffectNamed("o_scene16_game8_6_yangyang");
                            }
                            break;
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8", "wrong_answer_9"}));

                    RotationWobble.wobble(entity).setTask(this::stopAfterWobble);
                }

                private void stopAfterWobble() {
                    stop();
                }
            };
        }

        /**
         * Resuming bone slots here undoes the suspension from touch down when a dragged control is
         * reset.
         */
        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * This adds the level's controls and plays game_N_finish, stopping when that animation
         * ends. endTitle runs straight away. Only level 4, the last level before the closing
         * cutscene, also starts a 3 s fade-out.
         */
        private Action createFinishAction(List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(entities);
                    scene4.setAnimation("game_" + level + "_finish").setTask(this::stopOnFinish);

                    if (level == 4) {
                        fadeOut(3f);
                    }
                    // 结束标题
                    endTitle();
                }

                private void stopOnFinish() {
                    stop();
                }
            };
        }
    }

    /**
     * Stones are paired with targets on scene_3, with the control list and target list handed to
     * an IndexedMatcher.
     */
    private class StoneStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.oxObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("o_scene16_23_yangyang");
            setPrimaryAction(this::createStartAction);
            List<BoneSlotEntity> controlEntities = scene3.findBoneSlots("$_control");
            List<BoneSlotEntity> targetEntities = scene3.findBoneSlots("$_target");
            setEntities(controlEntities, new IndexedMatcher(targetEntities));

            setPressAction(this::createTouchDownAction);

            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setPairAction(this::createReleaseAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(() -> createFinishAction(controlEntities, targetEntities));
        }

        private Action createStartAction() {
            return playEffectNamed("o_scene16_24_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    int tag = (Integer) entity.getTag();
                    // Each stone animates on its own track, numbered tag + 10, so its press and
                    // release clips replace each other without touching other stones. For example,
                    // tag 3 plays "3_touch_down" on track 13, and createTouchUpAction later plays
                    // "3_touch_up" on that same track.
                    scene3.setTrackAnimation(tag + 10, tag + "_touch_down");
                    createSoundNamed("touch_down_stone_1");
                }
            };
        }

        /**
         * Registered as the pair action: it resumes the first entity's bone slots, which were
         * suspended at touch down, and plays the placing sound.
         */
        private Action createReleaseAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    a.resumeBoneSlots();
                    createSoundNamed("touch_down_stone_2");
                }
            };
        }

        /**
         * Registered as the pair-finish action: it plays a wrong-answer sound and wobbles the
         * first entity, and the action stops when the wobble finishes.
         */
        private Action createWrongAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    RotationWobble.wobble(a).setTask(this::stopAfterWobble);
                }

                private void stopAfterWobble() {
                    stop();
                }
            };
        }

        /**
         * Touch up undoes the touch-down state: it resumes the bone slots and plays the release
         * clip on that stone's own track.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    int tag = (Integer) entity.getTag();
                    scene3.setTrackAnimation(tag + 10, tag + "_touch_up");
                }
            };
        }

        /**
         * Registered as the intro action: it adds both lists, starts a 3 s fade-out and ends the
         * title in one step.
         */
        private Action createFinishAction(List<BoneSlotEntity> controlEntities, List<BoneSlotEntity> targetEntities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controlEntities);
                    addEntityList(targetEntities);

                    fadeOut(3f);

                    // 结束标题
                    endTitle();
                }
            };
        }
    }

}
