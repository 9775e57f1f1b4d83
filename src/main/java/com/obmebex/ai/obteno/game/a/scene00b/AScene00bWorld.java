/*
 * Sets up one scene's Spine entities and runs its stages in sequence: an idle cutscene, a tap game
 * in which one of the apples on scene_2 reveals a key, a cutscene, four drag-traced letter strokes
 * on scene1 and a closing cutscene. The inner stage classes are non-static and read the scene1,
 * scene2, leaf and yangYang fields that onPrepare fills, so onPrepare has to have run before start
 * hands control to the stages.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.badlogic.gdx.math.Vector2;
import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;

import java.util.List;
import java.util.stream.Collectors;

public class AScene00bWorld extends BaseSceneWorld<AScene00bGame, AScene00bAsset> {

    /**
     * scene1 holds the tracing paths and the trace_control slot; scene2 holds the apple slots and
     * the key_control slot.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 leaf;
    private SpineAnimationEntity3 fairy;
    /**
     * Wraps the yy Spine entity and replaces it in the world, so the trace steps pass this wrapper
     * to playTalkAudio.
     */
    private YangYangEntity yangYang;

    public AScene00bWorld(AScene00bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // An entity of any of these names that is not a SpineAnimationEntity3 makes the cast throw
        // ClassCastException here.
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1.setRegion("att_bg", asset.getTextureRegion("scene_bg"));
        scene1.setSlotKeyword(1, "idle_1");
        scene2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        leaf = (SpineAnimationEntity3) findEntityByName("leaf");
        leaf.setZOrder(10);
        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // yy is looked up twice, once to wrap it and once as the entity replaceEntity swaps out,
        // so both lookups must return the same instance.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);
        findEntityByName("bubble").hide();
        findEntityByName("magic").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The bird ambience and the reset to cutscene_1 are set up before playCutscenes starts the
        // stages.
        createAudio("bg_idle_bird");
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed to startStages in play order. The four TraceStep entries are the ba
     * strokes 2 and 3 and the sa strokes 1 and 2. ba 3 and sa 2, the last stroke of each letter,
     * are the pairs createFinishAction checks to play the letter's closing effect.
     */
    private void playCutscenes() {
        startStages(
                new IdleCutscene().withName("cutscene_1"),
                new AppleKeyGame(),
                new FluentSpineStage().withName("cutscene_2"),
                new TraceStep("ba", 2),
                new TraceStep("ba", 3),
                new TraceStep("sa", 1),
                new TraceStep("sa", 2),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Registers a runnable under trigger_idle that switches the leaf's slot 1 to idle_1.
     */
    private class IdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_idle", true, () -> this.playLeafIdle());
        }

        private void playLeafIdle() {
            leaf.setSlotKeyword(1, "idle_1");
        }
    }

    /**
     * 在苹果里面找钥匙
     */
    private class AppleKeyGame extends AutoPlayStage {
        /**
         * entities are the apple bone slots of scene2. targetCount is the press number that
         * reveals the key, and matchedCount counts presses so far.
         */
        private List<BoneSlotEntity> entities;
        /**
         * Holds the last wrong-apple clip, so a press starts no new clip while this one is still
         * the running action.
         */
        private AudioGroup audioGroup;
        private int targetCount, matchedCount;

        /**
         * Picks a random apple that is still enabled for hintEntity to show a click on. Once every
         * apple is disabled, it does nothing.
         */
        private void showHints() {
            List<BoneSlotEntity> enabledEntities = entities.stream()
                    .filter(e -> isEnabledEntity(e))
                    .collect(Collectors.toList());
            if (enabledEntities.isEmpty()) {
                return;
            }

            BoneSlotEntity entity = RandomUtil.pickFromList(enabledEntities);
            hintEntity.playClickOnEntity(entity);
        }

        /**
         * Used as the enter action, so the first hint appears after a delay of 2 once the stage is
         * entered.
         */
        private Action delayShowHints() {
            return delayRun(() -> this.showHints(), 2f);
        }

        /**
         * Defers the fade-out and finish to runWhenIdle instead of running them inside the
         * key_match completion task.
         */
        private void finishLater() {
            runWhenIdle(() -> this.onAllMatched());
        }

        private void focusNext(ShuffleBag<BoneSlotEntity> shuffleBag) {
            world3.tapEntity(shuffleBag.next());
        }

        private Action createIntroAction() {
            return playEffectNamed("a_scene00b_2b_yangyang");
        }

        private void onAllMatched() {
            fadeOut(3f);
            endTitle();
            finish();
        }

        /**
         * Runs as a blocking loop with Thread.sleep. Focus changes are posted to Plugins.threadExecutor
         * instead of being made on this thread. The loop ends only once isFinished() turns true.
         */
        @Override
        public void autoPlay() throws Exception {
            // (1) 等待可以游戏
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 is enabled before any tap is posted.
                Thread.sleep(50);
            }

            // Auto-play draws apples from a shuffle bag, one per tap, so it taps through the
            // apples in shuffled order until the stage finishes.
            ShuffleBag<BoneSlotEntity> shuffleBag = new ShuffleBag<>(entities);
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> this.focusNext(shuffleBag));
                    // Waits one scaled second per tap. With timeScale 2 the wait is (int)(0.5 *
                    // 1000) = 500 ms, plus the 50 ms poll below.
                    Thread.sleep((int) (1f / FrameTiming.timeScale * 1000f));
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Music, the guide title and the opening talk start while the actions are built. The
            // exit action plays the 2b line, and the enter action schedules the first hint.
            playMusicNamed("bgm_v1_274");
            scheduleGuideSequence(ObtenoWordBank.appleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("a_scene00b_2a_yangyang");
            setExitAction(() -> this.createIntroAction());
            setEnterAction(() -> this.delayShowHints());
            entities = scene2.findBoneSlots("apple_$_control");
            BoneSlotEntity keyControl = scene2.getBoneSlot("key_control");
            // The key is not behind a fixed apple but behind the targetCount-th apple pressed.
            // With targetCount 5, the first four presses give wrong-apple feedback and the fifth
            // reveals the key.
            targetCount = RandomUtil.nextIntRangeInclusive(4, 7, true);
            entities.stream().forEach(e -> bindKeyTouch(keyControl, e));
        }

        private void bindKeyTouch(BoneSlotEntity keyControl, BoneSlotEntity e) {
            e.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // A disabled apple also drops out of the hint candidates filtered in
                    // showHints.
                    entity.disable();
                    matchedCount++;
                    boolean isMatchedAll = matchedCount == targetCount;
                    // The entity's tag, cast to int, picks both the animation track and the
                    // animation name. Tag 3, for example, plays 3_click on track 3.
                    int tag = (int) entity.getTag();
                    scene2.setTrackAnimation(tag, tag + "_click");
                    if (isMatchedAll) {
                        // On the winning press, every apple is disabled and the key slot moves
                        // onto the pressed apple. key_match then plays, and onKeyMatch runs when
                        // it completes.
                        entities.stream().forEach(e -> hideEntity(e));
                        playEffectNamed("a_scene00b_3_z");
                        keyControl.setPosition(e.getPosition());
                        scene2.playWithoutTrack("key_match").setTask(() -> this.onKeyMatch());
                    } else {
                        // Starts a new feedback clip only when the previous one is no longer the
                        // running action, so quick presses do not stack clips.
                        if (getRunningAction() != audioGroup) {
                            audioGroup = playEffectNamed("a_scene00b_game1_right$_all");
                        }
                    }
                }

                private void onKeyMatch() {
                    scene2.playWithoutTrack("key_match_idle").loop();
                    finishLater();
                }

                private static void hideEntity(BoneSlotEntity e) {
                    e.disable();
                }
            });
        }

        private static boolean isEnabledEntity(BoneSlotEntity entity) {
            return entity.isEnabled();
        }
    }


    /**
     * One drag-traced stroke on scene1. letters and index select the path; ("ba", 3), for example,
     * uses the bone and slot ba_path_3 and the hint line ba_hintline_3.
     */
    private class TraceStep extends SpineDragController {
        private String letters;
        private int index;
        private String pathName;
        private AudioGroup audioGroup;

        private TraceStep(String letters, int index) {
            this.letters = letters;
            this.index = index;
            this.pathName = letters + "_path_" + index;
        }

        /**
         * Sets the drag threshold per stroke: ba 2 gives 35, ba 3 gives 55, and every other pair,
         * including both sa strokes, gives 40.
         */
        private float getPathOffset(String letters, int index) {
            if (letters.equals("ba")) {
                if (index == 2) {
                    return 35;
                } else if (index == 3) {
                    return 55;
                }
            }
            return 40;
        }

        @Override
        public void prepare() {
            if (letters.equals("ba")) {
                if (index == 2) {
                    showTitleAndSpeak(ObtenoWordBank.writeLetterAaTitle);
                    playTalkAudio(yangYang, "a_scene00b_4_yangyang");
                    playMusicNamed("bg_game");
                }
                setEndActionFactory(() -> createStep5Action());
            } else if (letters.equals("sa")) {
                if (index == 1) {
                    playTalkAudio(yangYang, "a_scene00b_6_yangyang");
                }
                setEndActionFactory(() -> createStep7Action());
            }

            BoneSlotEntity control = scene1.getBoneSlot("trace_control");
            // The control is reset to scale 0, its bone slots are suspended and it is removed
            // from the world before initSpine takes it over.
            control.setScale(0);
            control.suspendBoneSlots();
            removeEntity(control);
            // A cancelled drag shows the hint again. The control is placed on the path bone and
            // scaled in, then the hint line plays.
            setCancelActionFactory(() -> createHintAction(control));
            setThreshold(getPathOffset(letters, index));
            // The path bone and slot are both looked up by pathName, so scene1 must contain both
            // for this stroke.
            initSpine(scene1, pathName, scene1.findBone(pathName), scene1.findSlotByName(pathName), control);
            // Drag start and move play the funny clip, and move also keeps the paint sound going.
            // Drag end stops both, and stroke events trigger the pattern animations.
            setDragStartFactory(point -> createFunnyAction(point));
            setMoveFactory((point, point1) -> createPaintAction(point, point1));
            setDragEndFactory(point -> createEraseAction(point));
            setEventFactory(eventName -> createPatternAction(eventName));
            setStartActionFactory(() -> createFinishAction(control));
        }

        private Action createStep5Action() {
            return playTalkAudio(yangYang, "a_scene00b_5_yangyang");
        }

        private Action createStep7Action() {
            return playTalkAudio(yangYang, "a_scene00b_7_yangyang");
        }

        private Action createHintAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Puts the control at the path bone's world position and rotation before it
                    // scales in.
                    control.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(pathName)));
                    control.setRotation(scene1.findBone(pathName).getWorldRotationX());
                    if (letters.equals("ba") && index == 1) {
                        control.setScale(1);
                        scene1.playWithoutTrack(letters + "_hintline_" + index);
                        stop();
                    } else {
                        // Grows the control from scale 0 to 1 over 0.5, then plays
                        // <letters>_hintline_<index> and stops the action.
                        control.tweenScale(1, 0.5f).setTask(() -> this.showHintLine());
                    }
                }

                private void showHintLine() {
                    scene1.playWithoutTrack(letters + "_hintline_" + index);
                    stop();
                }
            };
        }

        private Action createFinishAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // （1）提示音
                    createSoundNamed("write_finish");

                    // (2) 播放下一步
                    if (letters.equals("ba") && index == 3) {
                        // ba 3 and sa 2 play the a_$ effect and only set the delay once it
                        // completes. sa 2 also fades out and ends the title, since it is the last
                        // trace step.
                        playEffectNamed("a_$").setTask(() -> this.finishBa());
                    } else if (letters.equals("sa") && index == 2) {
                        playEffectNamed("a_$").setTask(() -> this.finishSa());
                    } else {
                        // Other strokes set the 0.5 delay at once.
                        setDelay(0.5f);
                    }

                    // (3) 特效
                    SpineEffectFactory.createSpineEffect(TraceStep.this.getJadeWorld(), "vfx_star", control.getPosition())
                            .setScale(0.3f).build();
                    // After the star, the control shrinks back to scale 0, the same state prepare
                    // leaves it in for the next step.
                    control.tweenScale(0, 0.5f).setTask(() -> this.finishStroke());
                }

                private void finishBa() {
                    setDelay(0.5f);
                }

                private void finishSa() {
                    fadeOut(3f);
                    endTitle();
                    setDelay(0.5f);
                }

                private void finishStroke() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFunnyAction(Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // audioGroup is shared by the drag-start and move actions, so only one
                    // funny_aaa_$ clip is started at a time. The completion task clears it so a
                    // later drag can play again.
                    if (audioGroup == null) {
                        audioGroup = playEffectNamed("funny_aaa_$").setTask(() -> this.clearAudioGroup());
                    }
                }

                private void clearAudioGroup() {
                    audioGroup = null;
                }
            };
        }

        private Action createPaintAction(Vector2 lastPoint, Vector2 currentPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // magic_paint_2 is created only when no sound of that name exists, so repeated
                    // moves do not add copies. createEraseAction stops it when the drag ends.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }

                    if (audioGroup == null) {
                        audioGroup = playEffectNamed("funny_aaa_$").setTask(() -> this.clearAudioGroup());
                    }
                }

                private void clearAudioGroup() {
                    audioGroup = null;
                }
            };
        }

        private Action createEraseAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                    // Stops the funny clip only if it is still the running action.
                    if (getRunningAction() == audioGroup) {
                        stopRunningAction();
                    }
                }
            };
        }

        private Action createPatternAction(final String eventName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only this letter's pattern events play. ba_pattern_1, for example, plays on
                    // a ba step and is ignored on an sa step.
                    if (eventName.startsWith(letters + "_pattern")) {
                        scene1.playWithoutTrack(eventName);
                    }
                }
            };
        }
    }
}
