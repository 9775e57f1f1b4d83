/*
 * Runs the scene's flow. onPrepare looks up the Spine entities, wraps the yy skeleton in a
 * YangYangEntity and shuffles the $_control block slots; start resets to cutscene_1 and loops the
 * water sound; markGameStarted then hands the stage list to startStages. The list holds
 * cutscene_1, a block-matching stage, cutscene_2, tracing stages for path_1 and path_2, and
 * cutscene_3. Both inner stage classes share the world's fields, mostly sceneEntity, and build
 * animation names from slot tags or path names, so those strings have to match the scene skeleton.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * 
 * 游戏场景
 */
public class FScene17World extends BaseSceneWorld<FScene17Game, FScene17Asset> {

    /**
     * Main scene skeleton; the stages read the blocks, the target socket, the direction slot and
     * the path bones from it and play its animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 frogEntity;
    /**
     * Wrapper set in onPrepare; every spoken hint and response in the stages goes through it.
     */
    private YangYangEntity yangYangEntity;
    /**
     * Block slots found by the $_control pattern; MatchGameAction treats element 0 as the correct
     * block and all others as distractors, so onPrepare must fill this before any stage starts.
     */
    private List<BoneSlotEntity> controlSlots;

    public FScene17World(FScene17Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume these keys are Spine skeletons, which matches their SPINE type in
        // AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity.setRegion("door_inside", asset.getTextureRegion("door_inside"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        frogEntity = (SpineAnimationEntity3) getEntity("frog");
        frogEntity.setSlotKeyword(0, "idle");

        // The wrapper takes the original yy entity's place through replaceEntity, and the stages
        // talk through this field rather than the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Must run before the stages start, since MatchGameAction reads controlSlots by index.
        controlSlots = sceneEntity.findBoneSlots("$_control");
        EntityLayoutUtil.shuffleSlotPositions(controlSlots, "cutscene_1", "game_1_finish");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the scene at cutscene_1 before play begins; the stage list names cutscene_1 again
        // once markGameStarted fires.
        resetAnimation("cutscene_1");

        // 背景声音
        createSoundNamed("bg_idle_water").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are queued here rather than in start, so nothing plays before the game is marked
        // started.
        playIntroCutscenes();
    }

    /**
     * 场景流程: 过场动画与两个小游戏.
     */
    private void playIntroCutscenes() {
        // Order matters: both tracing stages follow cutscene_2, and the closing title call in
        // PathAction runs only for index 2, the last path.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchGameAction(),

                new FluentSpineStage().withName("cutscene_2"),
                new PathAction(1), new PathAction(2),

                new FluentSpineStage().withName("cutscene_3"));

    }

    /**
     * Block-matching stage. Only controlSlots element 0 pairs with the target slot through
     * SingleMatcher; the others are extra entities. Press and leave animations are chosen by each
     * slot's Integer tag.
     */
    private class MatchGameAction extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            // The frog's instruction plays first; when it finishes, YangYang gives the find-block
            // prompt. The primary action replays the shorter hint line.
            showTitleAndSpeak(ObtenoWordBank.BLOCK_MATCHING);
            playTalkAudio(frogEntity, "f_scene17_2_frog").setTask(
                    () -> playFindBlockHint());
            setPrimaryAction(() -> playBlockHint());

            BoneSlotEntity target = sceneEntity.getBoneSlot("target");

            // 第一个控制木块是正确答案, 其余木块都是干扰项
            setSingleEntity(controlSlots.get(0), new SingleMatcher(target));

            // The remaining blocks, everything except element 0, join the stage as distractors.
            setExtraEntities(ListUtils.without(controlSlots, controlSlots.get(0)));

            // For a block tagged 3, press plays 3_touch_down on track 3 and leave plays 3_touch_up
            // on the same track.
            setPressAction((c, d) -> createTouchDownAction(c, d));

            setTouchHandlers(new BoneSlotTouchHandler<>(1.0f), new ScaleTouchHandler<>(1.3157895f));

            setPairAction((e, t) -> createMatchAction(e, t));

            // The pair-finish hook receives the wrong-answer action, which handles both a
            // distractor dropped and the correct block dropped off the socket.
            setPairFinishAction((e, t) -> createWrongAnswerAction(e, t));

            setLeaveAction((BoneSlotEntity e) -> createTouchUpAction(e));

            // The intro hook receives createEndAction, which calls the world's endTitle.
            setIntroAction(() -> createEndAction());
        }

        /**
         * Plays the error sound, has YangYang say one of two lines picked at random, and wobbles
         * the block; the timed action ends only when the wobble's task runs.
         */
        private Action createWrongAnswerAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // Reference comparison with element 0: the correct block gets a fail line, any
                    // other block gets a wrong line.
                    if (e == controlSlots.get(0)) {
                        // 正确的木块没有放进凹槽
                        yangYangEntity.talk(RandomUtil.pickFrom(new String[]{"f_scene17_game1_fail1_yangyang", "f_scene17_game1_fail2_yangyang"}));
                    } else {
                        // 选了错误的木块
                        yangYangEntity.talk(RandomUtil.pickFrom(new String[]{"f_scene17_game1_wrong1_yangyang", "f_scene17_game1_wrong2_yangyang"}));
                    }
                    RotationWobble.wobble(e).setTask(() -> onWrongDelayDone());
                }

                // Here this is the anonymous timed action, so stop ends that action, not the
                // stage.
                private void onWrongDelayDone() {
                    this.stop();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    FScene17World.this.endTitle();
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The tag is cast to Integer and unboxed, so a control slot without an Integer
                    // tag raises ClassCastException, or NullPointerException when the tag is null.
                    int id = (Integer) c.getTag();
                    sceneEntity.setTrackAnimation(id, id + "_touch_up");
                }
            };
        }

        /**
         * Plays the match sound, the chorus voice and the block's id_match animation on its own
         * track; each completion callback calls setDelay(0.5f).
         */
        private Action createMatchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("match");
                    playEffectNamed("f_scene17_game1_right1_all").setTask(() -> onFirstDelayDone());
                    int id = (Integer) e.getTag();
                    sceneEntity.setTrackAnimation(id, id + "_match").setTask(() -> onSecondDelayDone());
                }

                private void onFirstDelayDone() {
                    setDelay(0.5f);
                }

                private void onSecondDelayDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the wood tap sound and the block's id_touch_down animation on the track named by
         * its tag.
         */
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 d) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");

                    int id = (Integer) c.getTag();
                    sceneEntity.setTrackAnimation(id, id + "_touch_down");
                }
            };
        }

        /**
         * Returned as an Action so the stage can replay it as the primary hint.
         */
        private Action playBlockHint() {
            return yangYangEntity.talk("f_scene17_3_yangyang");
        }

        private void playFindBlockHint() {

            yangYangEntity.talk("f_scene17_2a_yangyang");
        }

    }

    /**
     * Tracing stage for path_<index> on the scene skeleton. Index 1 also schedules the tracing
     * guide and the frog's instruction; index 2 closes the title and plays the chorus voice on
     * success.
     */
    private class PathAction extends SpineDragController {

        private final int index;

        private final String pathName;

        /**
         * For index 2, pathName is path_2, so the stage plays path_2_start and path_2_finish.
         */
        private PathAction(int index) {
            this.index = index;
            this.pathName = "path_" + index;
        }
        
        @Override
        public void prepare() {
            
            // Only the first path queues the guide and the frog instruction; the second begins
            // without a spoken intro.
            if (index == 1) {
                FScene17World.this.scheduleGuideSequence(ObtenoWordBank.PATH_TRACING, ObtenoWordBank.PATH_TRACING_STEP);
                FScene17World.this.playTalkAudio(FScene17World.this.frogEntity, "f_scene17_5_frog").setTask(
                        () -> playFiveTraceIntro());
            }

            setEndActionFactory(() -> playFiveTraceHint());
            
            // The direction slot is removed as an entity and passed to initSpine as its last
            // argument; both PathAction instances do this with the same slot.
            BoneSlotEntity slot = sceneEntity.getBoneSlot("direction");
            removeEntity(slot);
            // The cancel factory builds createPathMoveAction, which plays select_in_4 and
            // path_N_start.
            setCancelActionFactory(() -> createPathMoveAction());
            
            setTouchDownFactory((e, d) -> createTouchDownAction(e, d));

            setTouchUpFactory((e, d) -> createTouchUpAction(e, d));

            // The bone and slot are looked up under the same pathName, so the skeleton needs a
            // bone and a slot named path_1 and path_2.
            initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName), slot);

            setMoveFactory((d, v) -> createDragAction(d, v));

            setDragEndFactory(d -> createStopPaintAction(d));

            setStartActionFactory(() -> createRightAnswerAction());

        }
        
        /**
         * Plays right_answer_1, then path_N_finish. For index 2 it also plays the chorus voice and
         * calls endTitle; for index 1 it calls setDelay(0.5f) directly instead of waiting on a
         * voice.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    if (index == 2) {
                        playEffectNamed("f_scene17_game2_right1_all").setTask(() -> onFirstDelayDone());
                        FScene17World.this.endTitle();
                    } else {
                        setDelay(0.5f);
                    }
                    sceneEntity.setAnimation(pathName + "_finish").setTask(() -> onSecondDelayDone());
                }

                private void onFirstDelayDone() {
                    setDelay(0.5f);
                }

                private void onSecondDelayDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Stops the looping paint sound when the drag ends.
         */
        private Action createStopPaintAction(Vector2 d) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_1");
                }
            };
        }

        /**
         * Runs on each move step, so many move events during one drag still leave at most one
         * magic_paint_1 playing.
         */
        private Action createDragAction(Vector2 d, Vector2 vector2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 写字音效只保持一个在播放
                    if (FScene17World.this.findSoundByName("magic_paint_1") == null) {
                        FScene17World.this.createSoundNamed("magic_paint_1");
                    }

                }
            };
        }

        private Action createTouchUpAction(Entity e, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    
                }

            };

        }

        private Action createTouchDownAction(Entity e, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                }
            };
        }

        /**
         * Plays the arrow sound and path_N_start; the timed action stops only when that
         * animation's task runs.
         */
        private Action createPathMoveAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("select_in_4");
                    sceneEntity.setAnimation(pathName + "_start").setTask(() -> finishPathStep());
                }

                private void finishPathStep() {
                    stop();
                }
            };
        }

        /**
         * Returned as an Action so the end-action factory can hand YangYang's hint line to the
         * stage.
         */
        private Action playFiveTraceHint() {
            return yangYangEntity.talk("f_scene17_6_yangyang");
        }

        private void playFiveTraceIntro() {
            yangYangEntity.talk("f_scene17_5a_yangyang");
        }
    }

}
