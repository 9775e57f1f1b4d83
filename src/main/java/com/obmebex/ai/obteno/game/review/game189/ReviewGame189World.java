/*
 * Runs a review game world that chains cutscenes and play stages over shared scene entities.
 * onPrepare looks up the two background spines, the fairy, the girl and the yang-yang entity,
 * loads the level table, adds a hidden scoreboard and fills the sound bags. start then queues the
 * stage chain. A full run goes through a cutscene, dragging twenty blocks into place, sawing along
 * a path, picking a door, another cutscene, a countdown, a counting game and a rank screen; a
 * restart keeps only the last four. The counting game raises correctCount and currentLevel on each
 * right answer, and RankStage turns correctCount into a letter grade.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复习关游戏的游戏世界
 */
public class ReviewGame189World extends BaseReviewWorld<ReviewGame189Game, ReviewGame189Asset> {

    /**
     * Track index on scene1 that carries the looping saw effect animation; the saw handlers set,
     * check and reset this one track.
     */
    private static final int SAW_EFFECT_SLOT = 21;
    /**
     * Number of rows at the end of the level table that repeat once currentLevel goes past the
     * table (see loadLevelConfig).
     */
    private static final int FLOOR_CYCLE = 5;

    /**
     * Used as a key in an entity's own value map; TOUCH_DOWN_TWEEN holds the scale tween a pressed
     * door is running.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
    }

    /**
     * Size of the tile grid in the counting game, so each layer has 16 cells; Position x runs
     * 1..COLS and y runs 1..ROWS.
     */
    private final static int ROWS = 4;
    private final static int COLS = 4;

    /**
     * One row per level, read by loadLevelConfig through the columns Floor, Range, Time and Show.
     */
    private DataTable levelTable;
    /**
     * Total right answers across all rounds; shown on the scoreboard and turned into the rank.
     */
    private int correctCount;
    /**
     * 1-based level number, raised together with correctCount on each right answer; it picks the
     * table row for the next round.
     */
    private int currentLevel;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 girl;
    private Scoreboard scoreboard;
    /**
     * Bags of sound names drawn with next() for the tile slide-in, slide-out and glide sounds.
     */
    private ShuffleBag<String> appearSounds;
    private ShuffleBag<String> outSounds;
    private ShuffleBag<String> glissSounds;
    /**
     * Compared with a level's Show value in slideBlocksIn; any other value makes the tiles glide
     * across the screen.
     */
    final String idleState = "Idle";
    final String slideState = "Slide";

    /**
     * Settings for one round, filled by loadLevelConfig: floor is the number of stacked layers,
     * minNumber..maxNumber is the inclusive range for the tile count, slideDuration is the table's
     * Time times 1.5, and showMode picks the slide style.
     */
    public class MarkedItem {
        public int floor;
        public int minNumber;
        public int maxNumber;
        public float slideDuration;
        public String showMode;
    }

    /**
     * A grid cell with 1-based column x, row y and layer, where layer 1 is the bottom;
     * generatePositions shifts x and y of these objects in place.
     */
    private class Position {
        public int x;
        public int y;
        public int layer;

        public Position(int x, int y, int layer) {
            this.x = x;
            this.y = y;
            this.layer = layer;
        }
    }

    public ReviewGame189World(ReviewGame189Asset asset) {
        super(asset);
    }

    /**
     * In RESTART mode the opening cutscene, block building, saw cut and door pick are skipped;
     * both chains end with the retry cutscene, countdown, counting game and rank.
     */
    private void playIntroSequence() {
        if (getLaunchMode() == ReviewLaunchMode.RESTART) {
            startStages(new RetryRankStage().withName("cutscene_2"), new ReadyGoScene(),
                    new SelectGameStage(), new RankStage());
        } else {
            startStages(new BaseReviewWorld.MarkedStep().withName("cutscene_1"), new BlockBuildStage(), new SawCutStage(),
                    new DoorSelectStage(), new RetryRankStage().withName("cutscene_2"), new ReadyGoScene(),
                    new SelectGameStage(), new RankStage());
        }
    }

    /**
     * Binds the named entities from the scene before any stage runs; every stage below reads these
     * fields.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 创建地图背景
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Each background spine gets its own image in its "bg" slot and starts hidden.
        scene1.setSlotRegion("bg", asset.getTextureRegion("bg1"));
        scene1.hide();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setSlotRegion("bg", asset.getTextureRegion("bg2"));
        scene2.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle");
        fairy.setTrackAnimation(1, "site_star");
        // The yang-yang spine is wrapped, and the wrapper is put in place of the raw "yy" entity
        // so talk audio aimed at yangYang acts on the entity that is shown.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        girl = (SpineAnimationEntity3) getEntity("girl");
        girl.setDefaultSlotKeyword("idle");

        levelTable = new DataTable(asset.getDocument("level"));
        // The score starts at 0 and the counting game at level 1 each time the world is prepared.
        correctCount = 0;
        currentLevel = 1;

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));

        // The scoreboard sits 100 units in from the right edge at y 50, at z 101, level with the
        // choice buttons; it stays hidden until the counting game shows it.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);

        scoreboard.setZOrder(101);
        scoreboard.hide();
        addEntity(scoreboard);

        appearSounds = new ShuffleBag<>(new String[]{"ice_heavy_appear", "ice_light_appear", "ice_mid_appear"});
        outSounds = new ShuffleBag<>(new String[]{"ice_heavy_out", "ice_light_out", "ice_mid_out"});
        glissSounds = new ShuffleBag<>(new String[]{"ice_heavy_gliss", "ice_light_gliss"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The opening cutscene's animations are stopped before the stage chain is queued.
        stopAnimations("cutscene_1");

        playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Drag stage where the player moves twenty blocks onto numbered targets. Blocks 1..19 reuse
     * the block_control slot and block 20 uses block20_control. A drop that overlaps the target
     * calls placeBlock, whose settle animation leads to advanceBlock and the next block; a miss
     * calls returnBlock, which shakes the block and tweens it back to the spot saved by hideBlock.
     * After block 19 a cutscene plays before block 20, and after block 20 the stage finishes.
     */
    private class BlockBuildStage extends AutoPlayStage {
        // 搬运方块
        private BoneSlotEntity block;
        // 目标位置
        private BoneSlotEntity target;
        private BoneSlotEntity blockControl;
        private BoneSlotEntity block20Control;
        private int blockIndex;
        private ShuffleBag<String> correctSounds;
        private ShuffleBag<String> falseSounds;

        @Override
        public void buildActions() {
            // The girl's line runs first, and the yang-yang line follows when it ends.
            playTalkAudio(girl, "i_game189_5_girl").setTask(() -> playBlock6());
            setEnterAction(() -> createHintDelay());
            // This exit line applies to blocks 1..19; nextBlock replaces it when block 20 comes
            // up.
            setExitAction(() -> playBlock7());
            playMusicNamed("bgm_v1_270");

            correctSounds = new ShuffleBag<>(new String[]{"layout_correct_1", "layout_correct_2", "layout_correct_3", "layout_correct_4"});
            falseSounds = new ShuffleBag<>(new String[]{"layout_false_1", "layout_false_2", "layout_false_3"});

            blockControl = scene1.getBoneSlot("block_control");
            block20Control = scene1.getBoneSlot("block20_control");
            // Starts at 0 because nextBlock raises it before use, so the first block is number 1.
            blockIndex = 0;
            nextBlock();
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then posts checkBlocks to Plugins.threadExecutor
            // every 50 ms until the stage has finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> checkBlocks());
                }
                Thread.sleep(50);
            }
        }

        private void checkBlocks() {
            // Swipes the current block onto its current target; both fields change as nextBlock
            // moves on.
            world3.swipeEntities(block, target);
        }

        private Action playBlock7() {
            return playEffectNamed("i_game189_7_yangyang");
        }

        private Action createHintDelay() {
            // The drag hint from block to target runs 2 seconds after the stage is entered.
            return delayRun(() -> playHintBlock(), 2f);
        }

        private void playHintBlock() {
            hintEntity.playDrag(block.getPosition(), target.getPosition());
        }

        private void playBlock6() {
            playEffectNamed("i_game189_6_yangyang");
        }

        /**
         * Moves to the next block number. For numbers 1..19 the shared block_control slot is
         * reused; number 20 switches to block20_control, e.g. advanceBlock at 19 plays a cutscene,
         * then this call raises the number to 20.
         */
        private void nextBlock() {
            blockIndex++;
            if (blockIndex < 20) {
                block = blockControl;
            } else {
                block = block20Control;
            }


            // The last block gets its own girl line and a new exit action.
            if (block == block20Control) {
                playTalkAudio(girl, "i_game189_9_girl").setTask(() -> onBlockStage());
                setExitAction(() -> playBlockYangYang());
            }

            // The target slot is looked up by the number, e.g. "block7_target", and keeps the
            // number as its tag so placeBlock can pick that block's animations.
            target = scene1.getBoneSlot("block" + blockIndex + "_target");
            target.setTag(blockIndex);

            // The block stays disabled until its entry animation ends; old listeners are cleared
            // because blocks 1..19 share one slot and would otherwise stack handlers.
            block.disable();
            block.clearTouchListeners();

            block.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float offX, float offY, float dx, float dy) {
                    super.onDragEnd(entity, x, y, offX, offY, dx, dy);
                    if (block.intersectsEntity(target)) {
                        placeBlock(block, target);
                    } else {
                        returnBlock(block);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("click_brick");
                }
            });

            // The entry animation's end calls hideBlock, which enables the block and saves its
            // rest position.
            String aniName = block == blockControl ? "block_in" : "block20_in";
            scene1.setAnimation(aniName).setTask(() -> hideBlock());
            scene1.setAnimation("block" + blockIndex + "_start");
        }

        private void hideBlock() {
            block.enable();
            // The position after the entry animation is the point lowerBlock returns a missed drop
            // to.
            block.put(ViewState.ORG_POSITION, block.getPosition());
        }

        private void onBlockStage() {
            playTalkAudio(girl, "i_game189_10_girl");
        }

        private void onNextBlock() {
            nextBlock();
        }

        private void onSettled() {
            advanceBlock();
        }

        private Action playBlockYangYang() {
            return playEffectNamed("i_game189_11_yangyang");
        }

        /**
         * Numbers below 19 move straight on; at 19 a cutscene plays first and then block 20 comes
         * up; after block 20 the stage ends.
         */
        private void advanceBlock() {
            if (blockIndex < 19) {
                nextBlock();
            } else if (blockIndex == 19) {
                playEffectNamed("i_game189_8_z").setTask(() -> onNextBlock());
            } else {
                finishBlocks();
            }
        }

        /**
         * The block is disabled during the shake and the 0.5 s tween back, and releaseBlock
         * enables it again once it is back at its saved position.
         */
        private void returnBlock(BoneSlotEntity controlBlock) {
            controlBlock.disable();
            createSoundNamed(falseSounds.next());

            com.obmebex.gdx.tween.effect.library.ShakeEffect.shake(controlBlock).setTask(() -> lowerBlock(controlBlock));
        }

        /**
         * Plays the settle animation for the target's number, whose end drives advanceBlock, and a
         * match animation offset to where the block was dropped.
         */
        private void placeBlock(BoneSlotEntity controlBlock, BoneSlotEntity t) {
            controlBlock.disable();
            if (controlBlock == block20Control) {
                createSoundNamed("layout_correct_last");
            } else {
                createSoundNamed(correctSounds.next());
            }

            // The tag set in nextBlock is an Integer block number.
            int blockId = (int) (Integer) t.getTag();
            scene1.setAnimation("block" + blockId + "_settle").setTask(() -> onSettled());

            String aniName = "block" + blockId + "_match";

            scene1.applyBoneOffsetByName(aniName, controlBlock.getSlotName(), 0, controlBlock.getPosition());
            scene1.setAnimation(aniName);
        }

        private static void lowerBlock(BoneSlotEntity controlBlock) {
            controlBlock.tweenPosition((Vector2) controlBlock.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
                releaseBlock(controlBlock);
            });
        }

        private static void releaseBlock(BoneSlotEntity controlBlock) {
            controlBlock.enable();
        }

        private void finishBlocks() {
            // The whole world is disabled before the stage finishes.
            ReviewGame189World.this.disable();
            finish();
        }
    }

    /**
     * Drag stage where the player saws along a path on scene1. prepare hands the
     * SpineDragController factories for each phase: the start plays cut_start, a touch plays a
     * click, starting or moving the drag starts the saw effect track and the looping saw sound,
     * release stops both, and completion fades and removes the hint entity before cut_finish
     * plays. The cut_progress animation follows the drag along the bone of the path slot.
     */
    private class SawCutStage extends SpineDragController {
        private String pathName;
        private ManagedSound sawLoop;

        private void playCutYangYang() {
            playEffectNamed("i_game189_13_yangyang");
        }

        private Action playCutYangYang2() {
            return playEffectNamed("i_game189_14_yangyang");
        }

        @Override
        public void prepare() {
            // The same slot name gives both the path slot and the slot passed to setSawProgress.
            pathName = "path_1";

            playTalkAudio(girl, "i_game189_12_girl").setTask(() -> playCutYangYang());
            setEndActionFactory(() -> playCutYangYang2());

            // The looping saw sound starts on the first move of a drag and is stopped on release.
            sawLoop = asset.getSound("saw_ice_idle");
            sawLoop.setLooping(true);

            // A small placeholder entity is the thing being dragged; its touch shape is a circle
            // of radius 50 that is moved to the entity's position each time the shape is asked
            // for.
            final PlaceholderEntity cutHint = new PlaceholderEntity(0f, 0f, 30f, 30f);
            addEntity(cutHint);

            final Circle circle = new Circle(0f, 0f, 50f);
            cutHint.setShapeProvider(() -> updateCircle(circle, cutHint));

            setStartActionFactory(() -> createCutStart());

            setTouchDownFactory((pos, touch) -> onSawClick(pos, touch));
            setSawProgress(scene1, "cut_progress", scene1.findSlotByName(pathName), scene1.findSlotByName(pathName), cutHint);
            setSawHint((touch) -> onSawStart(touch));
            setMoveFactory((touch, start) -> onSawDrag(touch, start));
            setReleaseFactory((touch) -> onSawRelease(touch));

            setFinishAction(() -> createFinishAction(cutHint));
        }

        /**
         * Sets up the saw's drag along the path: the spine plays the given animation as the drag
         * goes on, following the bone of the path slot, and the entity is dragged.
         */
        private void setSawProgress(SpineAnimationEntity3 spine, String animationName, com.esotericsoftware.spine.Slot pathSlot, com.esotericsoftware.spine.Slot slot, Entity entity) {
            initSpine(spine, animationName, pathSlot.getBone(), slot, entity);
        }

        /**
         * The given action runs where a drag of the saw starts.
         */
        private void setSawHint(functional.FunctionEx<Vector2, Action> action) {
            setDragStartFactory(action);
        }

        /**
         * The given action runs when the cut is complete.
         */
        private void setFinishAction(functional.SupplierEx<Action> action) {
            setCompleteFactory(point -> action.get());
        }

        /**
         * Moves the one shared circle to the entity's position and returns it, so no new shape is
         * made per call.
         */
        private static Shape2D updateCircle(Circle circle, PlaceholderEntity e) {
            circle.setPosition(e.getPosition());
            return circle;
        }

        private Action createCutStart() {
            // The TimedFunctionAction keeps running until stop(), which the end of cut_start
            // calls, so the start phase lasts as long as that animation.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene1.setAnimation("cut_start").setTask(() -> delayedExit());
                }

                private void delayedExit() {
                    stop();
                }

            };
        }

        private Action onSawClick(Entity slot, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("saw_click");
                }

            };
        }

        private Action onSawStart(Vector2 touch) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The effect track is set only if empty, so a new drag does not restart an
                    // effect that is already running.
                    if (scene1.getTrack(SAW_EFFECT_SLOT) == null) {
                        scene1.setTrackAnimation(SAW_EFFECT_SLOT, "cut_saw_effect");
                    }
                }

            };
        }

        /**
         * Called for each move of the drag, so both the sound and the track are only started if
         * they are not already going.
         */
        private Action onSawDrag(Vector2 touch, Vector2 delta) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (!sawLoop.isPlaying()) {
                        sawLoop.play();
                    }

                    if (scene1.getTrack(SAW_EFFECT_SLOT) == null) {
                        scene1.setTrackAnimation(SAW_EFFECT_SLOT, "cut_saw_effect");
                    }
                }

            };
        }

        private Action onSawRelease(Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clearing the track lets the next drag start see an empty track and start the
                    // effect again.
                    sawLoop.stop();

                    if (scene1.getTrack(SAW_EFFECT_SLOT) != null) {
                        scene1.resetTrack(SAW_EFFECT_SLOT);
                    }
                }

            };
        }

        /**
         * After the right-answer sound the placeholder fades over 0.5 s, is removed, and
         * cut_finish plays; the action stops when that animation ends.
         */
        private Action createFinishAction(PlaceholderEntity shapeCollider) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    shapeCollider.tweenAlpha(0f, 0.5f).setTask(() -> finishCut(shapeCollider));
                }

                private void finishCut(PlaceholderEntity shapeCollider) {
                    removeEntity(shapeCollider);
                    scene1.setAnimation("cut_finish").setTask(() -> delayedExit());
                }

                private void delayedExit() {
                    stop();
                }

            };
        }

    }

    /**
     * Door stage built on BaseFindEntityStage in drag mode with one required pick among the bone
     * slots that findBoneSlots returns for the door pattern. Pressing a door detaches it, plays a
     * click and starts a quick scale-up; a right pick plays that door's match animation, placed
     * and scaled from where the door is, and once done the select-out animation plays.
     */
    private class DoorSelectStage extends BaseFindEntityStage<BoneSlotEntity> {

        private void playDoorIntro() {
            playTalkAudio(yangYang, "i_game189_16_yangyang");
        }

        private Action playDoorHint() {
            return playTalkAudio(yangYang, "i_game189_17_yangyang");
        }

        private Action createDoorSelectIn() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene1.setAnimation("door_select_in").setTask(() -> delayedExit());
                }

                private void delayedExit() {
                    stop();
                }

            };
        }

        @Override
        public void setupStage() {
            // Girl's line first, then yang-yang's intro; the hint line is the idle action.
            playTalkAudio(girl, "i_game189_15_girl").setTask(() -> playDoorIntro());
            setIdleActionSupplier(() -> playDoorHint());
            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setRequiredCount(1);
            setEntities(scene1.findBoneSlots("door$_control"));
            setStartActionSupplier(() -> createDoorSelectIn());
            setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    entity.detachChild();
                    createSoundNamed("icedoor_click");
                    clearTween(entity);
                }
            });
            setSuccessAction((door) -> createDoorMatch(door));
            setCompleteActionSupplier(() -> createDoorSelectOut());
        }

        /**
         * Starts a 0.1 s scale tween to 2.7 and stores it under TOUCH_DOWN_TWEEN; the tween's own
         * task clears that key when it ends.
         */
        private void clearTween(BoneSlotEntity entity) {
            Action action = entity.tweenScale(2.7f, 0.1f);
            action.addTask(() -> entity.put(GameState.TOUCH_DOWN_TWEEN, null));
            entity.put(GameState.TOUCH_DOWN_TWEEN, action);

        }

        private Action createDoorMatch(BoneSlotEntity door) {
            final BoneSlotEntity e = door;
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The door's Integer tag picks the door<index>_match animation.
                    int index = (int) (Integer) e.getTag();
                    e.resumeBoneSlots();
                    // Scale relative to the 2.7 press scale, e.g. a door at scale 2.7 gives 1.0;
                    // the door_target bone gets this scale and the door's position, and the slot
                    // is hidden so only the animation shows.
                    float zoomLevel = e.getScale() / 2.7f;
                    e.hide();
                    String spineName = "door" + index + "_match";
                    scene1.applyBoneOffsetByName(spineName, "door_target", 0, e.getPosition());
                    scene1.applyBoneScaleByName(spineName, "door_target", 0, zoomLevel);
                    scene1.setAnimation(spineName).setTask(() -> delayedExit(index));

                }

                private void delayedExit(int idx) {
                    // Door 2 stays on a looping idle animation after its match; other doors do
                    // not.
                    if (idx == 2) {
                        scene1.setAnimation("door2_idle").loop();
                    }

                    stop();
                }

            };
        }

        private Action createDoorSelectOut() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene1.setAnimation("door_select_out").setTask(() -> delayedExit());
                }

                private void delayedExit() {
                    stop();
                }

            };
        }

    }

    /**
     * Counting game. Each round loads the level settings, picks a target tile count, lays out ice
     * tiles in an isometric grid on a panel, moves panel and tiles together across the screen,
     * then brings in three buttons with consecutive numbers. A right press scores, raises the
     * level and starts a new round after the buttons spin out; a wrong press plays a game-out
     * effect, then recounts the tiles on a number board and finishes the stage.
     */
    private class SelectGameStage extends AutoPlayStage {

        private SpriteEntity panel;
        /**
         * Tiles of the current round; cleared in clearRound before the next round fills it again.
         */
        private List<SpriteEntity> tiles;
        /**
         * Group that moves the panel and all tiles as one; rebuilt each round in slideBlocksIn.
         */
        private EntitySet tileSet;
        /**
         * The three number buttons, made once in buildActions and reused each round with new tags.
         */
        private List<SpineAnimationEntity3> choices;
        private List<Position> positions;
        /**
         * Number of tiles this round and so the right answer.
         */
        private int targetNumber;
        private MarkedItem level;
        private final int rows = ROWS;
        private final int cols = COLS;

        /**
         * 对话音
         */
        private Action createYangYangAction() {
            return playEffectNamed("i_game189_23_yangyang");
        }

        /**
         * A press disables the world so no second press counts, then compares the button's Integer
         * tag with targetNumber.
         */
        private void bindBlockTouch(SpineAnimationEntity3 choice) {
            choice.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    ReviewGame189World.this.disable();
                    createSoundNamed("stamp");
                    int number = (int) (Integer) entity.getTag();
                    if (targetNumber == number) {
                        onCorrectAnswer(entity);
                    } else {
                        playWrongAnswer(entity);
                    }
                }
            });

        }

        /**
         * Shows the scoreboard, slides it up from one height below its position over 0.3 s, and
         * starts the first round.
         */
        private Action createProgressInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    createSoundNamed("progress_in");
                    startRound();
                }
            };
        }

        private static void playBlockIn(SpineAnimationEntity3 choice) {
            choice.show();
            choice.setAnimation("in");
        }

        private void onSequenceDone() {
            hideSkipButton();
        }

        /**
         * Slides the group to one world width left of its rest x over 0.6 s, then runs the task.
         */
        private void playSlideOut(float x, Runnable task) {
            ReviewGame189World.this.createSoundNamed(outSounds.next());
            tileSet.tweenX(x - getWorldWidth(), 0.6f).setTask(task);
        }

        /**
         * The wait of slideDuration is how long the tiles stay still at rest before sliding out.
         */
        private void scheduleSlideOut(float x, Runnable task) {
            delayRun(() -> playSlideOut(x, task), level.slideDuration);
        }

        /**
         * Stops the looped glide sound started in slideBlocksIn before going on.
         */
        private void finishSlide(String sound, Runnable task) {
            stopSoundNamed(sound);
            task.run();
        }

        /**
         * Used at the start of the recount: hides the buttons, puts the group back at its saved
         * position with x at minus half the world width, then after 0.3 s slides it right by the
         * world width over 0.5 s.
         */
        private Action createEnterAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    spinOut(null);
                    tileSet.setPosition((Vector2) tileSet.get(ViewState.ORG_POSITION));
                    tileSet.setX(-getWorldWidth() / 2);
                    tileSet.tweenX(getWorldWidth() / 2, 0.5f).delay(0.3f).setTask(() -> delayedExit());
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"ice_heavy_appear", "ice_light_appear", "ice_mid_appear"}));
                }

                private void delayedExit() {
                    stop();
                }

            };
        }


        /**
         * Counts the tiles one by one on the number board: tiles are ordered by column, then
         * layer, then row, and each step swaps a tile's texture and shows the running count 1..n.
         */
        private Action createSpawnAction(SpineAnimationEntity3 number) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    com.obmebex.gdx.action.control.ChainedSequenceAction action = Action.sequence();

                    List<SpriteEntity> cubes = new ArrayList<>();
                    cubes.addAll(tiles);

                    Collections.sort(cubes, new Comparator<SpriteEntity>() {
                        @Override
                        public int compare(SpriteEntity o1, SpriteEntity o2) {
                            Position p1 = (Position) o1.getTag();
                            Position p2 = (Position) o2.getTag();
                            int vertical = Integer.compare(p1.x, p2.x);
                            if (vertical != 0) {
                                return vertical;
                            }

                            vertical = Integer.compare(p1.layer, p2.layer);
                            if (vertical != 0) {
                                return vertical;
                            }

                            return Integer.compare(p1.y, p2.y);
                        }

                    });

                    action.add(Audio.newSoundEffect("object_slide_in_long"));

                    // Step gap is 0.1 s for up to 10 tiles and shorter above that, e.g. 16 tiles
                    // give 1/16 = 0.0625 s.
                    float cubeInterval = Math.min(0.1f, 1f / cubes.size());
                    for (int i = 0; i < cubes.size(); ++i) {
                        SpriteEntity cube = cubes.get(i);

                        // Copied into a final local so each step's lambda shows its own count.
                        int length = i + 1;
                        action.addActions(() -> spawnTile(cube, number, length));
                        action.addDelay(cubeInterval);

                    }

                    action.startIn(getActionTarget());

                    // The action ends (n - 1) * 0.1 s after the count starts, e.g. 1.5 s for 16
                    // tiles.
                    delayRun(() -> delayedExit(), (tiles.size() - 1) * 0.1f);
                }

                private Action spawnTile(SpriteEntity cube, SpineAnimationEntity3 number, int i) {
                    return new InstantFunctionAction() {

                        @Override
                        public void execute() {
                            cube.setSprite(com.obmebex.gdx.graphics.SpriteFactory.toSprite(asset.getTextureRegion("ice_y")));
                            setNumberDisplay(number, i);
                        }

                    };
                }

                private void delayedExit() {
                    stop();
                }

            };
        }

        /**
         * Once world3 is enabled, every 50 ms posts a tap: about one time in five on a random
         * button, otherwise on the button tagged with the target, or null if none has that tag.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    final SpineAnimationEntity3 animCto;
                    if (RandomUtil.nextFloatRange(0, 1) < 0.2f) {
                        animCto = RandomUtil.pickFromList(choices);
                    } else {
                        animCto = choices.stream().filter(e -> isTarget(e)).findFirst().orElse(null);
                    }
                    Plugins.threadExecutor.post(() -> playIdleAnimation(animCto));
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            setExitAction(() -> createYangYangAction());

            // The mask is moved to z 100, above every tile (tile z is at most 48 with three
            // layers) and below the buttons and scoreboard at 101.
            BoneSlotEntity mask = scene2.getBoneSlot("bg_mask");
            mask.detachChild();
            mask.setZOrder(100);

            tiles = new ArrayList<>();
            choices = new ArrayList<>();
            // Buttons are placed 360 apart around the center, 30 above the world height, hidden
            // until onRoundReady.
            for (int i = 0; i < 3; ++i) {
                SpineAnimationEntity3 choice = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("select"), true));
                choice.setX(getWorldWidth() / 2 + (i - 1) * 360);
                choice.setY(getWorldHeight() + 30);
                choice.setVisible(false);
                choice.setZOrder(101);
                addEntity(choice);

                choices.add(choice);
            }

            choices.stream().forEach(e -> bindBlockTouch(e));

            setPlayAction(() -> createProgressInAction());

        }

        private void buildLevel() {
            // 随机生成关卡数据
            level = loadLevelConfig(currentLevel);
            // The true argument is passed through as given; the range comes from the level row.
            targetNumber = RandomUtil.nextIntRangeInclusive(level.minNumber, level.maxNumber, true);
            positions = generatePositions(targetNumber, level.floor, rows, cols);

            // 显示冰块
            TextureRegion panelRegion = asset.getTextureRegion("panel");

            panel = new SpriteEntity(panelRegion);
            panel.setXAligned(getWorldWidth() / 2, Entity.CENTER);
            panel.setAlignedY(getWorldHeight() - 80, Entity.BOTTOM);
            addEntity(panel);

            TextureRegion tileRegion = asset.getTextureRegion("ice");
            // Isometric step sizes: xOffset is an eighth of the panel width and yOffset a quarter
            // of its height; origin x lands at the panel's horizontal center, where cell (1,1,1)
            // is drawn.
            float xOffset = panel.getWidth() / (rows + cols);
            float yOffset = panel.getHeight() / (rows + cols) * 2;
            Vector2 origin = new Vector2();
            origin.x = panel.getX() + cols * xOffset;
            origin.y = panel.getY() + yOffset;
            for (Position loc : positions) {
                SpriteEntity cube = new SpriteEntity(tileRegion);
                cube.setTag(loc);
                Vector2 position = origin.cpy();
                // Column and row move the tile sideways in opposite directions and both add half a
                // yOffset each; each layer above 1 takes away one full yOffset. E.g. (2,3,2): x
                // moves by -xOffset and y by +yOffset/2.
                position.x += ((loc.x - 1) - (loc.y - 1)) * xOffset;
                position.y += (((loc.x - 1) + (loc.y - 1) - (loc.layer - 1) * 2) * yOffset) / 2;
                cube.setXAligned(position.x, Entity.CENTER);
                cube.setAlignedY(position.y, Entity.BOTTOM);
                // Draw order is (y-1)*4 + x + (layer-1)*16, so within a layer it runs 1..16 and
                // any higher layer draws above every lower one, e.g. (4,4,1) is 16 and (1,1,2) is
                // 17.
                cube.setZOrder((loc.y - 1) * cols + loc.x + (loc.layer - 1) * rows * cols);
                addEntity(cube);
                tiles.add(cube);
            }

            // 生成选项
            Integer[] offsets = {-2, -1, 0};
            // The three choices are target+offset, +1, +2, so the target sits first, second or
            // third. If the lowest would be 0 or less it becomes 1, e.g. target 1 with offset -2
            // gives 1,2,3; if the highest would reach 100 it becomes 99, e.g. target 99 with
            // offset 0 gives 97,98,99.
            List<Integer> replacements = new ArrayList<>(Arrays.asList(offsets));
            int offset = RandomUtil.pickFromList(replacements);
            if (targetNumber + offset <= 0) {
                offset = 1 - targetNumber;
            }

            if (targetNumber + offset + choices.size() - 1 >= 100) {
                offset = 100 - choices.size() - targetNumber;
            }

            List<Integer> choicesNumber = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) {
                choicesNumber.add(targetNumber + offset + i);
            }

            // The shuffled numbers become the buttons' tags and digit attachments.
            choicesNumber = ListUtils.shuffle(choicesNumber);
            for (int i = 0; i < choices.size(); ++i) {
                SpineAnimationEntity3 choice = choices.get(i);
                int number = choicesNumber.get(i);
                choice.setTag(number);
                choice.resetAnimations();
                setNumberDisplayPublic(choice, number);
            }
        }

        private boolean isTarget(SpineAnimationEntity3 e) {
            return (int) (Integer) e.getTag() == targetNumber;
        }

        /**
         * Autoplay press: taps the given button through world3.
         */
        private void playIdleAnimation(SpineAnimationEntity3 animCto) {
            world3.tapEntity(animCto);
        }

        /**
         * 正确答案处理
         */
        private void onCorrectAnswer(SpineAnimationEntity3 entity) {
            // Both counts rise before the score update is scheduled; s captures this round's value
            // so the delayed update shows it even if more happens in between.
            correctCount++;
            currentLevel++;
            createSoundNamed("right_answer_45");

            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", entity.getPosition())
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            sceneEntity.EffectSpawner.spawn(getWorld(), entity.getPosition(), scoreboard.getPosition());

            int s = correctCount;
            delayRun(() -> setScoreStatic(s), 0.7f);

            // Plays the spoken number for the target, then the button's match animation, and
            // clears the round after 0.45 s.
            playEffectNamed(targetNumber + "_en2_$");

            entity.setAnimation("match");
            delayRun(() -> clearRound(), 0.45f);
        }

        private void playWrongAnswer(SpineAnimationEntity3 entity) {
            createSoundNamed("wrong_answer_20");

            entity.setAnimation("fail");

            // A wrong press ends the whole game 0.35 s later.
            delayRun(() -> finishGame(), 0.35f);
        }

        /**
         * The buttons spin out and the next round starts after their out animation plus 4/30 s;
         * panel and tiles are removed at once.
         */
        private void clearRound() {
            spinOut(() -> startRoundStatic());

            ReviewGame189World.this.removeEntity(panel);
            panel = null;

            ReviewGame189World.this.removeEntityList(tiles);
            tiles.clear();
        }

        private void startRoundStatic() {
            startRound();
        }

        private void startRound() {
            // Idle hint is off while the round is built and the tiles move, and onRoundReady turns
            // it back on.
            disableIdleHint();

            // 生成关卡
            buildLevel();

            // 动画效果
            slideBlocksIn(() -> onRoundReady());
        }

        /**
         * Saves the group's rest position, which the recount restores. In Idle mode the group
         * starts one world width to the right, slides back over 0.6 s, rests for slideDuration and
         * slides off left; otherwise it is placed with its right edge at 0 and bottom at 0 and
         * tweened linearly to the world's width and height over slideDuration with a looping glide
         * sound. In both modes the task runs only after the tiles have left.
         */
        private void slideBlocksIn(Runnable task) {
            tileSet = new EntitySet();
            tileSet.addMember(panel);
            tileSet.addAll(tiles);
            tileSet.put(ViewState.ORG_POSITION, tileSet.getPosition());

            if (level.showMode.equals(idleState)) {
                float x = tileSet.getX();
                tileSet.setX(getWorldWidth() + x);
                createSoundNamed(appearSounds.next());

                tileSet.tweenX(x, 0.6f).setTask(() -> scheduleSlideOut(x, task));
            } else {
                tileSet.setAligned(0, 0, Entity.RIGHT, Entity.BOTTOM);

                final String sound = glissSounds.next();
                createSoundNamed(sound).loop();
                tileSet.tweenPosition(getWorldWidth(), getWorldHeight(), level.slideDuration)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(() -> finishSlide(sound, task));
            }
        }

        /**
         * The first level adds a yang-yang line; buttons come in in random order 2/30 s apart, and
         * the skip button is hidden after the in animation length plus 4/30 s.
         */
        private void onRoundReady() {
            enableIdleHint();

            if (currentLevel == 1) {
                playEffectNamed("i_game189_22_yangyang");
            }

            // 选项登场动画
            createSoundNamed("wooden_chosen");
            List<Integer> choiceIndexList = ListUtils.range(0, 3);
            ListUtils.shuffle(choiceIndexList);
            for (int i = 0; i < 3; ++i) {
                int index = (int) choiceIndexList.get(i);
                SpineAnimationEntity3 choice = choices.get(index);
                delayRun(() -> playBlockIn(choice), i * 2f / 30f);
            }

            delayRun(() -> onSequenceDone(), choices.get(0).findAnimation("in").getDuration() + 4f / 30f);
        }

        /**
         * 生成冰块的位置
         *
         * @param layerCount 需要生成的堆叠层数
         */
        private List<Position> generatePositions(int count, int layerCount, int rows, int cols) {
            // count must be at most rows*cols, as only that many cells exist; with one layer,
            // random free cells are drawn and kept only if next to a kept cell, so the shape is
            // connected and the first cell is always kept.
            List<Position> result;
            if (layerCount == 1) {
                List<Position> positions = new ArrayList<>();
                for (int layer = 0; layer < layerCount; ++layer) {
                    for (int y = 0; y < rows; ++y) {
                        for (int x = 0; x < cols; ++x) {
                            positions.add(new Position(x + 1, y + 1, layer + 1));
                        }
                    }
                }

                result = new ArrayList<>();
                while (result.size() < count) {
                    Position position = ListUtils.sampleExcluding(positions, 1, result).get(0);
                    if (isAdjacentToAny(result, position)) {
                        result.add(position);
                    }
                }
            } else {
                List<Integer> layerData = new ArrayList<>();
                // The bottom layer gets between count/layerCount rounded up and count minus one
                // per upper layer, capped at 16. E.g. 10 tiles on 3 layers: bottom 4..8; with 6,
                // the rest is 4, the second layer 2..3, the top the remainder.
                int currentLayerCount = count / layerCount + (count % layerCount != 0 ? 1 : 0);
                currentLayerCount = RandomUtil.nextIntRangeInclusive(currentLayerCount, Math.min(count - (layerCount - 1), rows * cols), true);
                layerData.add(currentLayerCount);
                if (layerCount == 2) {
                    layerData.add(count - currentLayerCount);
                } else {
                    int remaining = count - currentLayerCount;
                    int secondLayerCount = remaining / 2 + (remaining % 2 != 0 ? 1 : 0);
                    secondLayerCount = RandomUtil.nextIntRangeInclusive(secondLayerCount, Math.min(remaining - (layerCount - 2), currentLayerCount), true);
                    layerData.add(secondLayerCount);
                    layerData.add(remaining - secondLayerCount);
                }

                List<Position> positions1 = new ArrayList<>();
                int layer = 1;
                for (int y = 0; y < rows; ++y) {
                    for (int x = 0; x < cols; ++x) {
                        positions1.add(new Position(x + 1, y + 1, layer));
                    }
                }

                result = new ArrayList<>();
                List<Position> prevLayerPositions = new ArrayList<>();

                Map<Integer, List<Position>> groupMap = new HashMap<>();

                {  // Group by distance from origin
                    // Cells are grouped by x+y, so group 2 is (1,1), group 3 holds (2,1) and
                    // (1,2), and so on along diagonals.
                    for (Position p : positions1) {
                        int distance = Math.abs(p.x + p.y);
                        List<Position> groupList;
                        if (!groupMap.containsKey(distance)) {
                            groupList = new ArrayList<>();
                            groupMap.put(distance, groupList);
                        } else {
                            groupList = groupMap.get(distance);
                        }
                        groupList.add(p);
                    }
                }

                {  // Expand the group size by distance
                    // The bottom layer grows from the corner a whole diagonal at a time while it
                    // fits, then samples the rest from the next one, e.g. 4 tiles take groups 2
                    // and 3 (3 cells) plus 1 sampled from group 4.
                    count = layerData.get(0);
                    int currentDistanceGroup = 2;
                    while (prevLayerPositions.size() < count) {
                        List<Position> group = groupMap.get(currentDistanceGroup);
                        if (prevLayerPositions.size() + group.size() < count) {
                            prevLayerPositions.addAll(group);
                            currentDistanceGroup += 1;
                        } else {
                            List<Position> subset = ListUtils.sample(group, count - prevLayerPositions.size());
                            prevLayerPositions.addAll(subset);
                        }
                    }
                }

                int maxX = 0;
                int maxY = 0;
                for (Position position : prevLayerPositions) {
                    maxX = Math.max(position.x, maxX);
                    maxY = Math.max(position.y, maxY);
                }
                // The shape is shifted by a random amount that keeps it on the grid, e.g. maxX 3
                // gives an xOffset of 0 or 1.
                int xOffset = maxX < cols ? RandomUtil.nextIntRangeInclusive(0, cols - maxX, true) : 0;
                int yOffset = maxY < rows ? RandomUtil.nextIntRangeInclusive(0, rows - maxY, true) : 0;
                for (Position position : prevLayerPositions) {
                    position.x += xOffset;
                    position.y += yOffset;
                }

                result.addAll(prevLayerPositions);
                // Upper layers only sit on cells of the layer below, since pickNextLayer copies
                // cells from it.
                List<Position> nextLayerPositions = pickNextLayer(prevLayerPositions, layerData.get(1), rows, cols);
                result.addAll(nextLayerPositions);
                if (layerCount == 3) {
                    result.addAll(pickNextLayer(nextLayerPositions, layerData.get(2), rows, cols));
                }
            }

            return result;
        }

        /**
         * Copies the first count cells of the lower layer in row-major order (y*columns + x) one
         * layer higher; count must not exceed the lower layer's size.
         */
        private List<Position> pickNextLayer(List<Position> prevLayerPositions, int count, int rows, int columns) {
            List<Position> prevFirstLayerPositions = new ArrayList<>();
            prevFirstLayerPositions.addAll(prevLayerPositions);
            Collections.sort(prevFirstLayerPositions, (o1, o2) -> compareByLayer(columns, o1, o2));

            int layer = prevLayerPositions.get(0).layer + 1;
            List<Position> nextLayerPositions = new ArrayList<>();
            for (int i = 0; i < count; ++i) {
                Position lastPosition = prevFirstLayerPositions.get(i);
                nextLayerPositions.add(new Position(lastPosition.x, lastPosition.y, layer));
            }

            return nextLayerPositions;
        }

        private static int compareByLayer(int columns, Position o1, Position o2) {
            return Integer.compare(o1.y * columns + o1.x, o2.y * columns + o2.x);
        }

        /**
         * An empty list accepts any cell; otherwise the cell must differ from some kept cell by
         * one in exactly one axis.
         */
        private boolean isAdjacentToAny(List<Position> list, Position loc) {
            if (list.isEmpty()) {
                return true;
            }

            for (Position item : list) {
                int x = Math.abs(item.x - loc.x);
                int y = Math.abs(item.y - loc.y);

                if (x == 0 && y == 1 || x == 1 && y == 0) {
                    return true;
                }
            }

            return false;
        }

        private MarkedItem loadLevelConfig(int level) {
            // 超出配置表的关卡在最后几行中循环
            if (level > levelTable.rows.size()) {
                // Levels past the table repeat its last FLOOR_CYCLE rows. E.g. with 10 rows: level
                // 11 uses row 6, level 15 row 10, level 16 row 6 again.
                int floorsBeforeCycle = levelTable.rows.size() - FLOOR_CYCLE + 1;
                level = floorsBeforeCycle + (level - levelTable.rows.size() - 1) % FLOOR_CYCLE;
            }

            DataRow row = levelTable.rows.get(level - 1);
            MarkedItem item = new MarkedItem();
            item.floor = row.getInt("Floor");
            // Range is read as "min-max", e.g. "3-7" gives 3 and 7.
            String[] parts = row.getString("Range").split("-");
            item.minNumber = Integer.parseInt(parts[0]);
            item.maxNumber = Integer.parseInt(parts[1]);
            item.slideDuration = row.getFloat("Time") * 1.5f;
            item.showMode = row.getString("Show");

            return item;
        }

        /**
         * Buttons play their out animation in random order 2/30 s apart and hide when it ends; the
         * task, if given, runs after the out length plus 4/30 s.
         */
        private void spinOut(Runnable task) {
            List<Integer> choiceIndexList = ListUtils.range(0, 3);
            ListUtils.shuffle(choiceIndexList);
            for (int i = 0; i < 3; ++i) {
                int index = (int) choiceIndexList.get(i);
                SpineAnimationEntity3 choice = choices.get(index);
                delayRun(() -> playBlockOut(choice), i * 2f / 30f);
            }

            createSoundNamed("spin_2");

            if (task != null) {
                delayRun(task, choices.get(0).findAnimation("out").getDuration() + 4f / 30f);
            }
        }

        private static void playBlockOut(SpineAnimationEntity3 choice) {
            choice.setAnimation("out").setTask(() -> hideBlock(choice));
        }

        private static void hideBlock(SpineAnimationEntity3 choice) {
            choice.hide();
        }

        private void finishGame() {
            playGameOut();
        }

        /**
         * A centered game-out effect at the top z order is removed after 7/6 s, and the recount
         * starts at 8/6 s.
         */
        private void playGameOut() {
            SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("game_out"));
            effect.setPosition(new Vector2(getWorldWidth() / 2, getWorldHeight() / 2));
            effect.setZOrder(Integer.MAX_VALUE);
            addEntity(effect);

            createSoundNamed("out_1");

            effect.setAnimation("effect");

            delayRun(() -> removeEntityStage(effect), 7f / 6f);
            delayRun(() -> startPlayOut(), 8f / 6f);
        }

        /**
         * Recount after a wrong answer: the tiles re-enter, the number board starting at 0 comes
         * in over 0.4 s, the tiles are counted onto it, the number is spoken, and after a further
         * 0.5 s the task runs.
         */
        private void showNumberBoard(Runnable task) {
            SpineAnimationEntity3 board = new SpineAnimationEntity3(asset.getSpine3("number_board"));
            board.setPosition(getWorldWidth() / 4 - 50, getWorldHeight() / 2);
            setNumberDisplay(board, 0);
            board.setZOrder(100);
            board.setVisible(false);
            addEntity(board);

            Action.sequence()
                    .addSequence(() -> createEnterAction())
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            board.show();
                            board.setAnimation("in");
                            delayRun(() -> delayedExit(), 0.4f);
                        }

                        private void delayedExit() {
                            stop();
                        }

                    })
                    .addSequence(() -> createSpawnAction(board))
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            playEffectNamed(targetNumber + "_en2_$").setTask(() -> delayNext());
                        }

                        private void delayNext() {
                            delayRun(() -> delayedExit(), 0.5f);
                        }

                        private void delayedExit() {
                            stop();
                        }

                    })
                    .setTask(task)
                    .startIn(getActionTarget());
        }

        private void playSuccessGame() {
            playEffectNamed("i_game189_24_yangyang").setTask(() -> onTimelineEnd());
        }

        private void startPlayOut() {
            showNumberBoard(() -> playSuccessGame());
        }

        /**
         * Button digits: below 10 only the one-digit slot is set; otherwise tens and units go to
         * the two-digit slots. Choices stay at or below 99, so two digits suffice.
         */
        public void setNumberDisplayPublic(SpineAnimationEntity3 spine, int number) {
            if (number < 10) {
                spine.setAttachment("n1_1", "select_n" + number);
                spine.setAttachment("n2_1", (String) null);
                spine.setAttachment("n2_2", (String) null);
            } else {
                spine.setAttachment("n1_1", (String) null);
                spine.setAttachment("n2_1", "select_n" + (number / 10));
                spine.setAttachment("n2_2", "select_n" + (number % 10));
            }
        }

        /**
         * Same digit split as setNumberDisplayPublic but for the number board's slots, with the
         * bare digit as attachment name.
         */
        private void setNumberDisplay(SpineAnimationEntity3 spine, int number) {
            if (number < 10) {
                spine.setAttachment("number", String.valueOf(number));
                spine.setAttachment("number2", (String) null);
                spine.setAttachment("number3", (String) null);
            } else {
                spine.setAttachment("number", (String) null);
                spine.setAttachment("number2", String.valueOf(number / 10));
                spine.setAttachment("number3", String.valueOf(number % 10));
            }
        }

        private void setScoreStatic(int s) {
            scoreboard.setScore(s);
        }

        private void onTimelineEnd() {
            finish();
        }

        private void removeEntityStage(SpineAnimationEntity3 spine) {
            removeEntity(spine);
        }
    }

    private class RankStage extends BaseRankStage {

        /**
         * Maps correctCount to a rank: 12 or more S, 8..11 A, 6..7 B, 4..5 C, 3 D, 1..2 E, 0 F;
         * the score shown is correctCount itself.
         */
        @Override
        public void prepare() {
            Rank rank;

            if (correctCount >= 12) {
                rank = Rank.S;
            } else if (correctCount >= 8) {
                rank = Rank.A;
            } else if (correctCount >= 6) {
                rank = Rank.B;
            } else if (correctCount >= 4) {
                rank = Rank.C;
            } else if (correctCount >= 3) {
                rank = Rank.D;
            } else if (correctCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(correctCount);
            setRank(rank);
        }

    }

    /**
     * Cutscene step whose empty buildSteps replaces the parent's steps.
     */
    private class RetryRankStage extends BaseReviewWorld<ReviewGame189Game, ReviewGame189Asset>.MarkedStep {

        // 不执行父类的步骤
        @Override
        protected void buildSteps() {
        }

    }

}
