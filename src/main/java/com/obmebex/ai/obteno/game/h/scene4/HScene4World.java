/*
 * Runs one scene as a chain of stages: a cutscene, a swipe puzzle where every control piece must
 * be turned to index 7, two letter-tracing games where letters of a column must be joined in index
 * order 1 to 8, four drag-to-target rounds, and a speech stage. onPrepare must run before any
 * stage, because it caches the Spine entities, gives each control piece a random start index and
 * builds the touch placeholders that the letter games read. markGameStarted then queues all stages
 * through startStages. The stages share this world's fields. PieceDragGame reads and writes each
 * control piece's ViewState.INDEX through updatePieceControls, and each LetterMatchGame copies one
 * of the two placeholder lists built here.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HScene4World extends BaseSceneWorld<HScene4Game, HScene4Asset> {

    /**
     * Column names are used in two ways: as parts of the bone names game_N_left_i and
     * game_N_right_i, and as keys of LetterMatchGame.columnCounts.
     */
    private static final String LEFT_KEY = "left";
    private static final String RIGHT_KEY = "right";
    /**
     * Keys under which each placeholder stores its column name and its letter Slot, next to
     * ViewState.INDEX.
     */
    private static final String COLUMN_KEY = "COLUMN";
    private static final String LETTER_KEY = "LETTER";
    /**
     * Used as the stroke width of every traced path segment, not as a radius in any geometric
     * test.
     */
    private static final float PATH_RADIUS = 40;

    /**
     * Seven attachment name stems per parity, read with index - 1 for a piece index in 1..7;
     * pieces with odd tags use the first array and pieces with even tags use the second.
     */
    private static final String[] ODD_PIECE_IDS = {"ba", "bc", "bd", "be", "bf", "bg", "bh"};
    private static final String[] EVEN_PIECE_IDS = {"sa", "sc", "sd", "se", "sf", "sg", "sh"};

    /**
     * Orange marks a segment that keeps the expected order, red marks one that breaks it;
     * onRelease uses the completed flag, not the colour, to decide success.
     */
    private static final Color CORRECT_COLOR = Color.valueOf("ffa200");
    private static final Color WRONG_COLOR = Color.valueOf("e92605");

    private SpineAnimationEntity3 guard2Entity;
    private YangYangEntity yangYangEntity;
    /**
     * Bone slots of scene1 that match "$_control"; each one's tag is an int id that is also its
     * Spine track number, and its ViewState.INDEX stays in 1..7.
     */
    private List<BoneSlotEntity> controlPieces;
    /**
     * Built once in onPrepare from scene2 bone positions; each LetterMatchGame copies the list but
     * works on these same placeholder entities.
     */
    private List<PlaceholderEntity> game1Placeholders;
    private List<PlaceholderEntity> game2Placeholders;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 sceneMg1Entity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 scene4Entity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 guard1Entity;

    public HScene4World(HScene4Asset asset) {
        super(asset);
    }

    // Builds a touch target for every letter bone (column letters and distractors) of the given game.
    private List<PlaceholderEntity> createPlaceholders(int gameNo) {
        // Game 1 has a left and a right column of letters; game 2 has only a left column.
        String[] columns = gameNo == 1 ? new String[]{LEFT_KEY, RIGHT_KEY} : new String[]{LEFT_KEY};
        // These counts must equal the number of game_N_wrong_i bones in scene2; if a bone is
        // missing, findBone gives no bone for the later calls to use.
        int wrongCount = gameNo == 1 ? 21 : 24;

        List<PlaceholderEntity> result = new ArrayList<>();

        for (String column : columns) {
            // Column letters are numbered 1 to 8, and LetterMatchGame compares this stored INDEX
            // with the next index it expects for that column.
            for (int i = 1; i <= 8; i++) {
                com.esotericsoftware.spine.Bone bone = this.scene2Entity.findBone("game_" + gameNo + "_" + column + "_" + i);
                // The position is read once from the bone's world position, so the placeholder
                // does not follow later movement of the bone.
                PlaceholderEntity placeholder = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                // onDrag hit-tests this 38.5-unit circle with contains(x, y) to decide when the
                // finger has reached a letter.
                placeholder.setShape(new Circle(placeholder.getPosition(), 38.5f));
                addEntity(placeholder);
                placeholder.put(ViewState.INDEX, i);
                placeholder.put(COLUMN_KEY, column);
                // The letter slot has the same name as its bone; getLetterSoundKey switches on
                // this name to choose the letter's sound.
                Slot slot = scene2Entity.findSlotByName(bone.getData().getName());
                placeholder.put(LETTER_KEY, slot);
                result.add(placeholder);
            }
        }

        // Distractors get the column "wrong" and their own index 1..wrongCount. No key "wrong" is
        // ever put in columnCounts, so this index never takes part in the order checks. The
        // resulting list holds left 1..8, right 1..8 and wrong 1..21 for game 1 (37 entries), and
        // left 1..8 and wrong 1..24 for game 2 (32 entries).
        for (int i = 1; i <= wrongCount; i++) {
            com.esotericsoftware.spine.Bone bone = this.scene2Entity.findBone("game_" + gameNo + "_wrong_" + i);
            PlaceholderEntity placeholder = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            placeholder.setShape(new Circle(placeholder.getPosition(), 38.5f));
            addEntity(placeholder);
            placeholder.put(ViewState.INDEX, i);
            placeholder.put(COLUMN_KEY, "wrong");
            Slot slot = scene2Entity.findSlotByName(bone.getData().getName());
            placeholder.put(LETTER_KEY, slot);
            result.add(placeholder);
        }

        return result;
    }

    /**
     * The number passed to each LetterMatchGame and ColumnDragGame selects its bones, its dialogue
     * and its end step. Only LetterMatchGame(2) ends the title when it completes, and only
     * ColumnDragGame(4) fades out and stops the music.
     */
    private void addCutscenes() {
        startStages(
                new MovePieceCutscene().withName("cutscene_1"),
                new PieceDragGame(),
                new PieceResetCutscene().withName("cutscene_2"),
                new LetterMatchGame(1),
                new FluentSpineStage().withName("cutscene_3"),
                new LetterMatchGame(2),
                new FluentSpineStage().withName("cutscene_4"),
                new ColumnDragGame(1),
                new ColumnDragGame(2),
                new ColumnDragGame(3),
                new ColumnDragGame(4),
                new FluentSpineStage().withName("cutscene_5"),
                new AsrCutscene(),
                new FluentSpineStage().withName("cutscene_6").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each idle animation is put on its own track from 1 up, so the loops play at the same
        // time instead of replacing one another.
        this.sceneFgEntity = (SpineAnimationEntity3) findEntityByName("scene_fg");
        this.sceneFgEntity.setTrackAnimation(1, "idle_1").loop();
        this.sceneFgEntity.setTrackAnimation(2, "idle_2").loop();
        this.sceneFgEntity.setTrackAnimation(3, "idle_3").loop();
        this.sceneFgEntity.setTrackAnimation(4, "idle_4").loop();
        this.sceneFgEntity.setTrackAnimation(5, "idle_5").loop();

        this.sceneMg1Entity = (SpineAnimationEntity3) findEntityByName("scene_mg_1");
        this.sceneMg1Entity.setTrackAnimation(1, "idle_1").loop();
        this.sceneMg1Entity.setTrackAnimation(2, "idle_2").loop();
        this.sceneMg1Entity.setTrackAnimation(3, "idle_3").loop();
        this.sceneMg1Entity.setTrackAnimation(4, "idle_4").loop();

        this.scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("bg1"));
        this.scene1Entity.setTrackAnimation(1, "idle_1").loop();
        this.scene1Entity.setTrackAnimation(2, "idle_2").loop();
        this.scene1Entity.setTrackAnimation(3, "idle_3").loop();

        // scene2 holds the letter bones and slots for both tracing games; it is hidden here, but
        // createPlaceholders below still reads its bone positions.
        this.scene2Entity = (SpineAnimationEntity3) findEntityByName("scene_2_1");
        this.scene2Entity.hide();

        this.scene3Entity = (SpineAnimationEntity3) findEntityByName("scene_3");
        this.scene3Entity.setRegion("bg", asset.getTextureRegion("bg2"));
        this.scene3Entity.hide();

        this.scene4Entity = (SpineAnimationEntity3) findEntityByName("scene_4");
        this.scene4Entity.setRegion("bg", asset.getTextureRegion("bg3"));

        this.fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        this.fairyEntity.setTrackAnimation(0, "idle").loop();
        this.fairyEntity.setTrackAnimation(1, "site_star").loop();

        this.guard1Entity = (SpineAnimationEntity3) findEntityByName("guard_1");
        this.guard1Entity.setTrackAnimation(0, "idle").loop();

        this.guard2Entity = (SpineAnimationEntity3) findEntityByName("guard_2");
        this.guard2Entity.setTrackAnimation(0, "idle").loop();

        // The raw "yy" entity is wrapped, and the wrapper takes its place in the world; both
        // findEntityByName calls happen before the replace, so both return the raw entity.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // The tag of each matched bone slot must be an Integer, because updatePieceControls and
        // the drag handler cast it to int.
        this.controlPieces = this.scene1Entity.findBoneSlots("$_control");
        for (int i = 0; i < this.controlPieces.size(); i++) {
            BoneSlotEntity controlPiece = controlPieces.get(i);
            // Each piece starts at a random index from RandomUtil.nextIntRange(1, 7). A piece that
            // starts at 7 already counts as solved for PieceDragGame.isAllLast.
            updatePieceControls(controlPiece, RandomUtil.nextIntRange(1, 7));
        }

        // Both placeholder sets are built here, before scene2 is shown, and they keep the
        // positions of this moment.
        game1Placeholders = createPlaceholders(1);
        game2Placeholders = createPlaceholders(2);
    }

    // Shows the pieces around the given index; indices wrap around within 1..7.
    private void updatePieceControls(BoneSlotEntity piece, int index) {
        // The id is used in two ways: as the prefix of the slot names
        // <id>_control_left/middle/right and as the track number of the piece's animations.
        int id = (int) piece.getTag();

        // Neighbours wrap inside 1..7. For example, index 1 gives left 7 and right 2, and index 7
        // gives left 6 and right 1.
        int leftIndex = index - 1;
        if (leftIndex <= 0) {
            leftIndex = 7;
        }

        int rightIndex = index + 1;
        if (rightIndex >= 8) {
            rightIndex = 1;
        }

        String[] pieceIds = id % 2 == 1 ? ODD_PIECE_IDS : EVEN_PIECE_IDS;

        // The arrays are zero-based, so each index is reduced by one. An index outside 1..7 would
        // throw ArrayIndexOutOfBoundsException here.
        scene1Entity.setAttachment(id + "_control_left", pieceIds[leftIndex - 1] + "_half");
        scene1Entity.setAttachment(id + "_control_middle", pieceIds[index - 1] + "_half");
        scene1Entity.setAttachment(id + "_control_right", pieceIds[rightIndex - 1] + "_half");
        // Replays <id>_init on track id, the same track that the drag handler sets to <id>_left or
        // <id>_right and scrubs.
        scene1Entity.setTrackAnimation(id, id + "_init");

        piece.put(ViewState.INDEX, index);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are queued only when the game is marked as started, not in start(), which only
        // resets cutscene_1 and starts the looping forest sound.
        addCutscenes();
    }

    private class MovePieceCutscene extends FluentSpineStage {

        /**
         * Stores the index and then redraws the piece's three half attachments for it.
         */
        private void movePieceTo(BoneSlotEntity entity, int index) {
            entity.put(ViewState.INDEX, index);
            updatePieceControls(entity, index);
        }

        private void movePieceNext() {

            // Only the control piece at list position 1 is moved. The track and animation are
            // fixed at 2, which fits the id-as-track scheme only if that piece's tag is 2.
            BoneSlotEntity entity = controlPieces.get(1);
            int index = (int) entity.get(ViewState.INDEX);
            // A step to the right lowers the index by one and wraps 1 to 7, as the drag handler
            // does. For example, 3 becomes 2 and 1 becomes 7.
            index -= 1;

            final int newIndex = index > 0 ? index : 7;

            // The new index is applied only when "2_right" completes, so the attachments change
            // after the slide animation has played.
            scene1Entity.setTrackAnimation(2, "2_right").onComplete(() -> movePieceTo(entity, newIndex));
        }

        @Override
        public void prepare() {
            // Registers movePieceNext under the name "move_piece" for the stage to run.
            putRunnable("move_piece", true, this::movePieceNext);
        }
    }

    /**
     * Swipe puzzle: each drag of at least 47.5 units moves a piece one index left or right, with
     * wraparound, and the stage is finished by a trigger once every piece's INDEX is 7.
     */
    private class PieceDragGame extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {

            HScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.spellLetterHhTitle);

            yangYangEntity.talk("h_scene4_2c_yangyang", "h_scene4_3_yangyang");

            // The hint factory ignores the entity it is given and shows the swipe on the first
            // piece that is not yet at 7.
            setHintFactory((e) -> createSwipeHintAction(e));
            setPreAction(this::createHintAction);

            setEntityList(controlPieces);

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {

                // The x value at press time is the reference for both the drag direction and the
                // drag distance; the startX that onDragMove receives is not used.
                private float pressX;

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    this.pressX = x;

                    HScene4World.this.createSoundNamed("1_bh_sh_left");
                }

                private void applyMove(BoneSlotEntity entity, int newIndex) {
                    updatePieceControls(entity, newIndex);
                    entity.enable();
                }

                private static void enablePiece(BoneSlotEntity entity) {
                    entity.enable();
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float lastX, float lastY, float startX, float startY) {

                    int id = (int) entity.getTag();
                    int index = (int) entity.get(ViewState.INDEX);

                    // Dragging to the right of the press point lowers the index, and dragging left
                    // raises it; both wrap within 1..7.
                    String moveDirection = x > pressX ? "right" : "left";

                    int newIndex;
                    if (moveDirection.equals("right")) {
                        newIndex = index - 1;

                        if (newIndex <= 0) {
                            newIndex = 7;
                        }
                    } else {
                        newIndex = index + 1;

                        if (newIndex >= 8) {
                            newIndex = 1;
                        }
                    }

                    // The drag plays <id>_right or <id>_left on the piece's own track and then
                    // scrubs it instead of letting it run.
                    String animationName = id + "_" + moveDirection;

                    scene1Entity.setTrackAnimation(id, animationName);

                    // progress = |x - pressX| / 50 and track time = progress * 8/15. For example,
                    // a drag of 25 units gives progress 0.5 and a time of 4/15 s.
                    float dx = Math.abs(x - pressX);
                    float progress = dx / 50.0f;

                    scene1Entity.setTrackTime(id, progress * 8f / 15f);

                    // The move commits at 95% of 50 units, which is 47.5 units of horizontal drag.
                    if (progress >= .95f) {

                        Plugins.touchHandler.playFeedback();

                        // INDEX is written at once, so the isAllLast trigger can fire before the
                        // tween ends; the attachments are redrawn only later, in applyMove.
                        entity.put(ViewState.INDEX, newIndex);

                        if (newIndex == 7) {
                            HScene4World.this.playEffectNamed("h_$");
                        }

                        // Disabling the piece marks the move as committed; onDragEnd sees that the
                        // piece is disabled and skips the snap-back.
                        entity.disable();

                        int finalIndex = newIndex;
                        // After the track tween (target 1, 1/3 s), applyMove redraws the piece at
                        // the new index and enables it again.
                        scene1Entity.createTrackMoveTween(id, 1, 1f / 3f).onComplete(() -> applyMove(entity, finalIndex));
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float lastX, float lastY, float startX, float startY) {

                    // A release before the commit finds the piece still enabled, so the piece is
                    // disabled while its track tweens back to 0 over 1/3 s and enabled again
                    // afterwards. If the piece was already disabled, nothing happens.
                    if (entity.isEnabled()) {
                        entity.disable();
                    } else {
                        return;
                    }

                    int index = (int) entity.getTag();
                    scene1Entity.createTrackMoveTween(index, 0, 1f / 3f).onComplete(() -> enablePiece(entity));
                }
            });

            setStartAction(this::createBgmAction);

            // The world checks isAllLast and calls onAllPlaced once every control piece is at
            // index 7.
            HScene4World.this.createTrigger(this::isAllLast, this::onAllPlaced);

            setCorrectAction((e) -> createMatchAction(e));

            setCompleteAction(this::createFinishAction);
        }

        private Action createSwipeHintAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                private void showSwipeOn(BoneSlotEntity piece) {
                    // The hint drag runs from the piece's position to a point 100 units to the
                    // left of it.
                    HScene4World.this.hintEntity.playDrag(piece.getPosition(), piece.getPosition().add(-100, 0));
                }

                @Override
                public void execute() {
                    controlPieces.stream().filter(PieceDragGame::isNotLastPiece).findFirst()
                            .ifPresent(this::showSwipeOn);
                }
            };
        }

        private Action createHintAction() {
            return yangYangEntity.talk("h_scene4_4_yangyang");
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                private void playBgm() {
                    HScene4World.this.playMusicNamed("bgm_v1_158");
                }

                @Override
                public void execute() {
                    HScene4World.this.delayRun(this::playBgm, 1.f);
                }
            };
        }

        /**
         * Input to the whole world is turned off first; then, once the world is idle, every piece
         * is passed to placeEntity and YangYang switches to "game_1_prepare".
         */
        private void onAllPlaced() {

            HScene4World.this.disable();

            HScene4World.this.runWhenIdle(this::finishPieces);
        }

        private void finishPieces() {
            for (BoneSlotEntity entity : controlPieces) {
                placeEntity(entity);
            }

            yangYangEntity.setAnimation("game_1_prepare");
        }

        // Keeps replaying the swipe guide on the first unsolved piece while the stage runs.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, then repeats the demo swipe until
            // the stage is finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                if (world3.isEnabled()) {
                    // Each demo swipe moves 50 units to the right in 0.1 s, which passes the
                    // 47.5-unit threshold and lowers that piece's index by one. For example, a
                    // piece at 3 goes 3, 2, 1, 7 over three rounds.
                    controlPieces.stream().filter(PieceDragGame::isNotLastPiece).findFirst()
                            .ifPresent(this::slideFirstPiece);
                }

                Thread.sleep(50);
            }
        }

        private void slideFirstPiece(BoneSlotEntity piece) {
            Vector2 original = piece.getPosition();
            // The end point is a copy moved 50 units right of the piece position; the swipe itself
            // is posted to Plugins.threadExecutor instead of running on this loop.
            Vector2 right = original.cpy().add(50, 0);

            Plugins.threadExecutor.post(() -> slidePiece(original, right));
        }

        private void slidePiece(Vector2 original, Vector2 right) {
            world3.swipeTimed(original, right, .1f);
        }

        private static boolean isNotLastPiece(BoneSlotEntity controlPiece) {
            // A piece counts as solved only when its INDEX is exactly 7; isLastPiece below applies
            // the same test to the opposite result.
            return (int) controlPiece.get(ViewState.INDEX) != 7;
        }

        private boolean isAllLast() {
            return controlPieces.stream().allMatch(PieceDragGame::isLastPiece);
        }

        private static boolean isLastPiece(BoneSlotEntity controlPiece) {
            return (int) controlPiece.get(ViewState.INDEX) == 7;
        }

        /**
         * The timed action waits 0.4 s, plays <tag>_match on the piece's track, and calls stop()
         * when that animation completes.
         */
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void playMatchEffect(BoneSlotEntity entity) {

                    int index = (int) entity.getTag();

                    scene1Entity.setTrackAnimation(index, index + "_match").onComplete(this::finishMatch);
                }

                @Override
                public void execute() {
                    HScene4World.this.delayRun(() -> playMatchEffect(e), 0.4f);
                }

                private void finishMatch() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene4World.this.fadeOut(3);
                    HScene4World.this.endTitle();
                }
            };
        }
    }

    private class PieceResetCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears the slot keyword for 3 and resets scene1's track 3 before this cutscene
            // plays.
            scene1Entity.setSlotKeyword(3, null);
            scene1Entity.resetTrack(3);
        }
    }

    /**
     * Letter tracing game. The player presses a letter and drags through further letters, and each
     * letter that is touched is revealed. The gesture finishes a column only if it reaches that
     * column's eighth letter in order with exactly eight letters selected; any other release plays
     * the wrong feedback and resets the gesture.
     */
    private class LetterMatchGame extends EntityStage<PlaceholderEntity> {

        private final int gameId;
        /**
         * The placeholder where the current gesture started; completeColumn reads its column.
         */
        private PlaceholderEntity currentPlaceholder;
        private List<PlaceholderEntity> placeholders;
        /**
         * Every letter touched in the current gesture, in order. Each is disabled and has its slot
         * alpha at 1 until resetSelection or completeColumn clears the list.
         */
        private List<PlaceholderEntity> selectedPlaceholders;
        /**
         * The live segment that follows the finger. It is null between gestures, and onDrag and
         * onRelease return early while it is null.
         */
        private BezierPathEntity currentPath;
        /**
         * Finished segments of the current gesture. On failure they are blinked and removed; when
         * a column completes they move to donePaths.
         */
        private List<BezierPathEntity> pathEntities;
        private List<BezierPathEntity> donePaths;
        private Color lineColor;
        /**
         * The next index expected for each column that is not finished; a column's key is removed
         * when it completes, and an empty map means the game is done.
         */
        private Map<String, Integer> columnCounts;
        /**
         * Set true only when the eighth letter of a column is hit as the eighth selection; every
         * later touch sets it back to false.
         */
        private boolean completed;

        private LetterMatchGame(int gameId) {
            this.gameId = gameId;
        }

        @Override
        public void defineActions() {

            if (gameId == 1) {
                HScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterOrderTitle);
                HScene4World.this.playTalkAudio(fairyEntity, "h_scene4_7e_z").setTask(this::playSecondHint);
            } else {
                yangYangEntity.talk("h_scene4_12_yangyang");
            }

            if (gameId == 1) {
                setHintFactory(this::delayGame1Line);
            } else {
                setHintFactory(this::createDelayedLineAction);
            }

            if (gameId == 1) {
                setPreAction(this::createGame1HintAction);
            } else {
                setPreAction(this::getGame1HintAction);
            }

            // scene2's draw order is split at the index of the game's layer_line slot into a range
            // numbered 0 and a range numbered 2; path segments get z-order 1.
            if (gameId == 1) {
                scene2Entity.setZOrderRanges(
                        new AnimationTrack(0, 0, scene2Entity.indexOfSlotByName("game_1_layer_line")),
                        new AnimationTrack(2, scene2Entity.indexOfSlotByName("game_1_layer_line") + 1)
                );
            } else {
                scene2Entity.setZOrderRanges(
                        new AnimationTrack(0, 0, scene2Entity.indexOfSlotByName("game_2_layer_line")),
                        new AnimationTrack(2, scene2Entity.indexOfSlotByName("game_2_layer_line") + 1)
                );
            }

            scene2Entity.setAnimation("bat_idle").loop();

            // The stage gets its own list object, but it holds the same placeholders that
            // onPrepare built.
            placeholders = new ArrayList<>(gameId == 1 ? game1Placeholders : game2Placeholders);
            setEntityList(placeholders);

            selectedPlaceholders = new ArrayList<>();
            pathEntities = new ArrayList<>();
            donePaths = new ArrayList<>();

            columnCounts = new HashMap<>();

            // Every column starts by expecting index 1; for game 1 the map is {left=1, right=1}.
            if (gameId == 1) {
                columnCounts.put(LEFT_KEY, 1);
                columnCounts.put(RIGHT_KEY, 1);
            } else {
                columnCounts.put(LEFT_KEY, 1);
            }

            completed = false;

            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {

                    // Each press starts a new gesture. The pressed letter is disabled so that
                    // onDrag cannot select it again, and its slot is revealed.
                    HScene4World.this.createSoundNamed("star");
                    entity.disable();
                    selectedPlaceholders.add(entity);
                    Slot letter = (Slot) entity.get(LETTER_KEY);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(letter, 1.f);

                    if (entity.get(COLUMN_KEY).equals("wrong")) {
                        lineColor = WRONG_COLOR;
                        completed = false;
                    } else {
                        String column = (String) entity.get(COLUMN_KEY);
                        int index = (int) entity.get(ViewState.INDEX);
                        // A letter is correct only if its index matches the expected value, which
                        // then advances. For example, in a fresh left column, pressing left_1
                        // gives orange and the column then expects 2, while pressing left_3 gives
                        // red and leaves the expected value at 1.
                        int currentIndex = columnCounts.get(column);

                        if (currentIndex == index) {
                            lineColor = CORRECT_COLOR;
                            columnCounts.replace(column, index + 1);
                        } else {
                            lineColor = WRONG_COLOR;
                            completed = false;
                        }
                    }

                    currentPlaceholder = entity;

                    // The live segment is a single Bezier curve with null control points, from the
                    // letter's centre to the touch point.
                    currentPath = new BezierPathEntity(Collections.singletonList(
                            new BezierCurve(
                                    new Vector2(entity.getX(), entity.getY()),
                                    null,
                                    null,
                                    new Vector2(x, y)
                            )
                    ));

                    currentPath.setLineWidth(PATH_RADIUS);
                    currentPath.setColor(lineColor);
                    currentPath.setZOrder(1);
                    HScene4World.this.addEntity(currentPath);
                    HScene4World.this.playEffectNamed(getLetterSoundKey((Slot) entity.get(LETTER_KEY)));
                }

                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // Only the end of the live curve moves; the first other enabled placeholder
                    // whose circle holds the point becomes the next letter. Letters already
                    // selected are disabled and are skipped.
                    BezierCurve curve = currentPath.getCurves().get(0);
                    curve.end.set(x, y);

                    placeholders.stream()
                            .filter((other) -> other != entity &&
                                    other.isEnabled() &&
                                    other.getShape().contains(x, y))
                            .findFirst()
                            .ifPresent((next) -> matchEntity(entity, x, y, next));
                }

                private void matchEntity(PlaceholderEntity entity, float x, float y, PlaceholderEntity next) {
                    next.disable();
                    selectedPlaceholders.add(next);
                    Slot letter = (Slot) next.get(LETTER_KEY);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(letter, 1.f);

                    // The column of the entity passed to onDrag is compared with the newly touched
                    // letter's column. A mismatch, or two distractors, turns the line red.
                    String column = (String) entity.get(COLUMN_KEY);
                    String nextColumn = (String) next.get(COLUMN_KEY);

                    HScene4World.this.createSoundNamed("star");

                    if (!column.equals(nextColumn)) {
                        lineColor = WRONG_COLOR;
                        completed = false;
                    } else {
                        if (column.equals("wrong")) {
                            lineColor = WRONG_COLOR;
                            completed = false;
                        } else {
                            int currentIndex = columnCounts.get(column);
                            int nextIndex = (int) next.get(ViewState.INDEX);

                            if (currentIndex == nextIndex) {
                                // Hitting index 8 completes the column only when exactly eight
                                // letters are selected, so any extra touch, even a red one, blocks
                                // completion. At this point the expected value is left at 8.
                                if (nextIndex == 8 && selectedPlaceholders.size() == 8) {
                                    completed = true;
                                    Gdx.app.postRunnable(LetterMatchGame::unlockSound);
                                } else {
                                    completed = false;
                                    columnCounts.replace(nextColumn, nextIndex + 1);
                                }

                            } else {
                                lineColor = WRONG_COLOR;
                                completed = false;
                            }
                        }
                    }

                    // The finished segment takes the latest colour, its end is snapped to the new
                    // letter's centre, and a new live segment starts from that letter.
                    currentPath.setColor(lineColor);

                    BezierCurve currentCurve = currentPath.getCurves().get(0);
                    currentCurve.end.set(next.getPosition());
                    pathEntities.add(currentPath);
                    BezierCurve newCurve = new BezierCurve(next.getPosition(), null, null, new Vector2(x, y));
                    currentPath = new BezierPathEntity(Collections.singletonList(newCurve));

                    currentPath.setLineWidth(PATH_RADIUS);
                    currentPath.setColor(lineColor);
                    currentPath.setZOrder(1);
                    HScene4World.this.addEntity(currentPath);
                    HScene4World.this.playEffectNamed(getLetterSoundKey((Slot) next.get(LETTER_KEY)));
                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // The live segment is always removed on release; only the snapped segments in
                    // pathEntities stay on screen.
                    HScene4World.this.removeEntity(currentPath);
                    currentPath = null;

                    if (completed) {
                        completeColumn();
                    } else {
                        playWrongFeedbackAnimation();
                    }
                }
            });

            setCompleteAction(this::createColumnEndAction);
        }

        /**
         * Posted with Gdx.app.postRunnable, so the touch feedback plays on the render thread when
         * a column is completed.
         */
        private static void unlockSound() {
            Plugins.touchHandler.playFeedback();
        }

        private static boolean isSameColumn(String column, PlaceholderEntity placeholder) {
            return placeholder.get(COLUMN_KEY).equals(column);
        }

        private static void hideEntity(PlaceholderEntity placeholder) {
            placeholder.disable();
        }

        /**
         * Both arguments are ignored; replaceAll uses this to set every remaining column back to
         * 1.
         */
        private static Integer resetCount(String key, Integer i) {
            return 1;
        }

        private void completeColumn() {
            String column = (String) currentPlaceholder.get(COLUMN_KEY);

            // Disables every placeholder of the finished column; distractors and other columns
            // stay enabled.
            placeholders.stream()
                    .filter((pl) -> isSameColumn(column, pl))
                    .forEach(LetterMatchGame::hideEntity);

            columnCounts.remove(column);

            // The finished segments go to donePaths so that onRoundComplete, which clears
            // pathEntities, does not remove them; they stay until the complete action.
            donePaths.addAll(pathEntities);
            pathEntities.clear();

            selectedPlaceholders.clear();

            completed = false;

            // When the last column is removed, every placeholder of the game, distractors
            // included, is passed to placeEntity; otherwise the fairy's line plays once the world
            // is idle.
            if (columnCounts.isEmpty()) {
                for (PlaceholderEntity placeholder : placeholders) {
                    placeEntity(placeholder);
                }
            } else {
                HScene4World.this.runWhenIdle(this::showRightHint);
            }
        }

        private void showRightHint() {
            HScene4World.this.playTalkAudio(fairyEntity, "h_scene4_game2_right1_z");
        }

        private Action createColumnEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes all kept segments of finished columns; only game 2 also ends the
                    // title.
                    HScene4World.this.removeEntityList(donePaths);

                    if (gameId == 2) {
                        HScene4World.this.endTitle();
                    }
                }
            };
        }

        // Periodically demonstrates the order of a column that has not been started yet.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then loops until the stage is finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                // Demonstrates the first column whose expected index is still 1, then waits 10000
                // / timeScale ms. For example, a timeScale of 2 gives a 5000 ms wait before the
                // next demo.
                if (world3.isEnabled() && columnCounts.size() > 0) {
                    columnCounts.keySet().stream()
                            .filter(this::isColumnSingle)
                            .findFirst()
                            .ifPresent(this::playColumnHint);

                    Thread.sleep((int) (10000f / app.config.FrameTiming.timeScale));
                }

                Thread.sleep(50);
            }
        }

        private boolean isColumnSingle(String c) {
            return columnCounts.get(c) == 1;
        }

        private void playColumnHint(String currentColumn) {
            List<PlaceholderEntity> phs = placeholders.stream()
                    .filter((pl) -> isColumnOf(currentColumn, pl))
                    .sorted(Comparator.comparingInt(LetterMatchGame::getIndex))
                    .collect(Collectors.toList());

            // The column's placeholders are sorted by INDEX and replayed as one tap on letter 1
            // followed by swipes between neighbours. For 8 letters there are 7 swipes, started at
            // 0, 0.6, ... 3.6 s, each taking 0.5 s.
            if (phs.size() > 0) {
                Plugins.threadExecutor.post(() -> playColumnStart(phs));

                for (int i = 0; i < phs.size() - 1; i++) {
                    int index = i;
                    HScene4World.this.delayRun(() -> playHintStep(phs, index), i * .6f);
                }
            }
        }

        private void playHintStep(List<PlaceholderEntity> phs, int index) {
            // delayRun fires on the world's timer, and the swipe itself is posted to
            // Plugins.threadExecutor.
            Plugins.threadExecutor.post(() -> drawHintStep(phs, index));
        }

        private void drawHintStep(List<PlaceholderEntity> phs, int index) {
            world3.swipeTimed(phs.get(index).getPosition(), phs.get(index + 1).getPosition(), .5f);
        }

        private void playColumnStart(List<PlaceholderEntity> phs) {
            world3.tapEntity(phs.get(0));
        }

        private static boolean isColumnOf(String column, PlaceholderEntity placeholder) {
            return placeholder.get(COLUMN_KEY).equals(column);
        }

        private static int getIndex(PlaceholderEntity placeholder) {
            return (int) placeholder.get(ViewState.INDEX);
        }

        private void onRoundComplete() {

            // Input turned off by playWrongFeedbackAnimation is turned back on here; then the
            // failed segments are removed and the selection is reset.
            HScene4World.this.enable();

            HScene4World.this.removeEntityList(pathEntities);
            pathEntities.clear();

            resetSelection();
        }

        private void playWrongFeedbackAnimation() {

            HScene4World.this.disable();

            HScene4World.this.createSoundNamed("wrong_answer_9");

            // Each blink step takes 0.7 / 3, about 0.233 s. The sequences below run four steps and
            // then a 1/3 s fade, about 1.033 s in all, and onRoundComplete follows at 19/15, about
            // 1.267 s.
            float arc = .7f / 3.f;

            // Blinks the segments in pathEntities; the live segment was already removed on
            // release, so it does not blink.
            for (BezierPathEntity e : pathEntities) {

                Timeline.createSequence()
                        .push(Tween.to(e, 400, arc)
                                .target(.3f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e, 400, arc)
                                .target(1.f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e, 400, arc)
                                .target(.3f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e, 400, arc)
                                .target(1.f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e, 400, 1f / 3f)
                                .target(0)
                                .ease(Linear.INOUT)
                        )
                        .start(HScene4World.this.getActionTarget());
            }

            // Every selected letter slot gets the same five-step blink and fade, so all touched
            // letters vanish together with their lines.
            for (PlaceholderEntity e : selectedPlaceholders) {

                Timeline.createSequence()
                        .push(Tween.to(e.get(LETTER_KEY), 2, arc)
                                .target(.3f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e.get(LETTER_KEY), 2, arc)
                                .target(1.f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e.get(LETTER_KEY), 2, arc)
                                .target(.3f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e.get(LETTER_KEY), 2, arc)
                                .target(1.f)
                                .ease(Linear.INOUT)
                        )
                        .push(Tween.to(e.get(LETTER_KEY), 2, 1f / 3f)
                                .target(0)
                                .ease(Linear.INOUT)
                        )
                        .start(HScene4World.this.getActionTarget());
            }

            HScene4World.this.delayRun(this::onRoundComplete, 19f / 15f);
        }

        private void resetSelection() {
            for (PlaceholderEntity e : selectedPlaceholders) {
                // Hides each revealed letter and enables it again so the next gesture can use it.
                Slot letter = (Slot) e.get(LETTER_KEY);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(letter, 0.f);
                e.enable();
            }
            selectedPlaceholders.clear();
            currentPlaceholder = null;
            completed = false;

            lineColor = CORRECT_COLOR;

            // Only columns that are still unfinished are reset to expect index 1, because finished
            // ones were removed from the map.
            columnCounts.replaceAll(LetterMatchGame::resetCount);
        }

        /**
         * Maps a letter slot name to its sound effect key and returns null for any other name.
         * Every name that createPlaceholders produces has a case here: 16 column letters and 21
         * distractors for game 1, and 8 and 24 for game 2.
         */
        private String getLetterSoundKey(Slot letter) {
            switch (letter.getData().getName()) {

                case "game_1_left_1":
                case "game_1_right_1":
                    return "a_$";

                case "game_1_left_2":
                case "game_1_wrong_10":
                case "game_1_wrong_12":
                case "game_1_wrong_16":
                case "game_1_wrong_20":
                case "game_1_wrong_21":
                case "game_1_right_2":
                case "game_1_wrong_4":
                    return "b_$";

                case "game_1_left_3":
                case "game_1_wrong_18":
                case "game_1_wrong_15":
                case "game_1_right_3":
                    return "c_$";

                case "game_1_left_4":
                case "game_1_right_4":
                case "game_1_wrong_17":
                case "game_1_wrong_13":
                case "game_1_wrong_6":
                case "game_1_wrong_8":
                case "game_1_wrong_1":
                    return "d_$";

                case "game_1_left_5":
                case "game_1_wrong_14":
                case "game_1_wrong_11":
                case "game_1_wrong_19":
                case "game_1_right_5":
                case "game_1_wrong_2":
                case "game_1_wrong_3":
                case "game_1_wrong_5":
                    return "e_$";

                case "game_1_left_6":
                case "game_1_right_6":
                    return "f_$";

                case "game_1_left_7":
                case "game_1_right_7":
                case "game_1_wrong_7":
                case "game_1_wrong_9":
                    return "g_$";

                case "game_1_left_8":
                case "game_1_right_8":
                    return "h_$";

                case "game_2_left_1":
                    return "a_$";

                case "game_2_left_2":
                case "game_2_wrong_10":
                case "game_2_wrong_9":
                case "game_2_wrong_7":
                case "game_2_wrong_21":
                case "game_2_wrong_24":
                case "game_2_wrong_11":
                    return "b_$";

                case "game_2_left_3":
                case "game_2_wrong_5":
                case "game_2_wrong_17":
                case "game_2_wrong_12":
                case "game_2_wrong_19":
                    return "c_$";

                case "game_2_left_4":
                case "game_2_wrong_1":
                case "game_2_wrong_18":
                case "game_2_wrong_13":
                case "game_2_wrong_20":
                case "game_2_wrong_6":
                case "game_2_wrong_22":
                    return "d_$";

                case "game_2_left_5":
                case "game_2_wrong_2":
                case "game_2_wrong_8":
                case "game_2_wrong_16":
                case "game_2_wrong_23":
                    return "e_$";

                case "game_2_left_6":
                case "game_2_wrong_14":
                case "game_2_wrong_3":
                    return "f_$";

                case "game_2_left_7":
                    return "g_$";

                case "game_2_left_8":
                case "game_2_wrong_4":
                case "game_2_wrong_15":
                    return "h_$";

                default:
                    return null;
            }
        }

        private Action createGame1HintAction() {
            return yangYangEntity.talk("h_scene4_9_yangyang");
        }

        /**
         * The placeholder argument is ignored; after 2 s the hint drag runs over the first
         * unfinished column, with left checked before right.
         */
        private Action delayGame1Line(PlaceholderEntity placeholder) {
            return HScene4World.this.delayRun(this::drawGame1Line, 2);
        }

        private void drawGame1Line() {
            // The bones are looked up again, so the hint uses the skeleton's current positions,
            // not the positions stored in the placeholders.
            if (columnCounts.containsKey("left")) {
                Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_1_left_1"));
                Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_1_left_8"));
                HScene4World.this.hintEntity.playDrag(start, end);
            } else if (columnCounts.containsKey("right")) {
                Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_1_right_1"));
                Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_1_right_8"));
                HScene4World.this.hintEntity.playDrag(start, end);
            }
        }

        /**
         * Set with setTask on the fairy's opening line in game 1, so YangYang's two lines follow
         * it.
         */
        private void playSecondHint() {
            yangYangEntity.talk("h_scene4_7f_yangyang", "h_scene4_8_yangyang");
        }

        /**
         * Game 2 has only the left column, so its hint always drags from game_2_left_1 to
         * game_2_left_8 after 2 s.
         */
        private Action createDelayedLineAction(PlaceholderEntity placeholder) {
            return HScene4World.this.delayRun(this::drawGame2Line, 2);
        }

        private void drawGame2Line() {
            Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_2_left_1"));
            Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("game_2_left_8"));
            HScene4World.this.hintEntity.playDrag(start, end);
        }

        private Action getGame1HintAction() {
            return yangYangEntity.talk("h_scene4_13_yangyang");
        }
    }

    /**
     * One round of dragging a single control onto its own target in scene3. Four instances with
     * column 1..4 are chained, and only the round numbered 1 shows the title and the opening
     * dialogue.
     */
    private class ColumnDragGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int column;

        @Override
        public void startLevel() {

            if (column == 1) {
                HScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.letterCaseTitle);
                yangYangEntity.talk("h_scene4_16a_yangyang", "h_scene4_17_yangyang");
            }

            setPrimaryAction(this::createYangYangHint);

            BoneSlotEntity controlEntity = scene3Entity
                    .getBoneSlot(column + "_control");

            BoneSlotEntity targetEntity = scene3Entity
                    .getBoneSlot(column + "_target");

            // The control at <column>_control is paired only with <column>_target through the
            // SingleMatcher.
            setSingleEntity(controlEntity, new SingleMatcher(targetEntity));

            // superSlots holds the targets at the indices that ListUtils returns for the two
            // ranges around this column; createWrongMatchAction checks them for an overlap.
            List<Integer> indices = ListUtils.concatAll(
                    ListUtils.range(1, column),
                    ListUtils.rangeInclusive(column + 1, 4, true));

            List<BoneSlotEntity> superSlots = new ArrayList<>();

            for (int index : indices) {
                superSlots.add(scene3Entity.getBoneSlot(index + "_target"));
            }

            setPressAction((entity, vector) -> createTouchDownAction(entity));

            setTouchHandlers(new ScaleTouchHandler<>(1.1f));

            // The begin action records where the control rests, for the revert tween to return to.
            setBeginAction(() -> createDragBackAction(controlEntity));

            setPairAction((entity, base) -> createMushroomAction(entity));
            setPairFinishAction((entity, base) -> createWrongMatchAction(superSlots, entity));

            setDropAction((entity, vector) -> createRevertAction(entity, vector));

            setIntroAction(this::createColumnEndAction);
        }

        private Action createYangYangHint() {
            return yangYangEntity.talk("h_scene4_18_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.bringToFront();
                    HScene4World.this.createSoundNamed("touch_down_23");
                }
            };
        }

        private Action createDragBackAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // ORG_POSITION is stored only when action runs. For column 1 this happens at
                    // once, and the round's music starts; for the others it happens after
                    // <column>_show completes, so the position recorded is the one left by that
                    // animation.
                    Runnable action = () -> {
                        e.put(ViewState.ORG_POSITION, e.getPosition());
                        stop();
                    };

                    if (column == 1) {
                        action.run();
                        HScene4World.this.playMusicNamed("bgm_v1_159");
                    } else {
                        scene3Entity
                                .setAnimation(column + "_show")
                                .onComplete(action);
                    }
                }
            };
        }

        private Action createMushroomAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The match animation starts at once, in parallel with the column's effect
                    // pair, not after it. Each completion callback calls setDelay(0.5f).
                    Runnable action = () -> {
                        scene3Entity.setTrackAnimation(column, column + "_match")
                                .onComplete(() -> delayMatch());
                    };

                    // Each column has its own mushroom effect and letter sound; a column outside
                    // 1..4 plays neither, but still runs the match animation.
                    switch (column) {
                        case 1:
                            HScene4World.this.playEffectNames("h_scene4_game4_mushroom1", "g_$")
                                    .onComplete(() -> delayMushroom1());
                            break;

                        case 2:
                            HScene4World.this.playEffectNames("h_scene4_game4_mushroom2", "e_$")
                                    .onComplete(() -> delayMushroom2());
                            break;

                        case 3:
                            HScene4World.this.playEffectNames("h_scene4_game4_mushroom3", "h_$")
                                    .onComplete(() -> delayMushroom3());
                            break;

                        case 4:
                            HScene4World.this.playEffectNames("h_scene4_game4_mushroom4", "a_$")
                                    .onComplete(() -> delayMushroom4());
                            break;
                    }

                    action.run();
                }

                private void delayMatch() {
                    setDelay(0.5f);
                }

                private void delayMushroom1() {
                    setDelay(0.5f);
                }

                private void delayMushroom2() {
                    setDelay(0.5f);
                }

                private void delayMushroom3() {
                    setDelay(0.5f);
                }

                private void delayMushroom4() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongMatchAction(List<BoneSlotEntity> bases, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Even columns and odd columns get different YangYang lines.
                    if (column % 2 == 0) {
                        yangYangEntity.talk("h_scene4_game4_wrong1_yangyang");
                    } else {
                        yangYangEntity.talk("h_scene4_game4_wrong2_yangyang");
                    }

                    // Picks the first wrong target that overlaps the dropped control. If one is
                    // found, the control slides onto it in 0.5 s and <column>_fail plays before
                    // stop(); if none is found, stop() runs at once.
                    BoneSlotEntity base = bases.stream()
                            .filter((b) -> intersects(entity, b))
                            .findFirst().orElse(null);

                    if (base != null) {
                        entity.tweenPosition(base.getPosition(), 0.5f).onComplete(this::showWrongFeedback);
                    } else {
                        stop();
                    }
                }

                private static boolean intersects(BoneSlotEntity entity, BoneSlotEntity base) {
                    return base.intersectsEntity(entity);
                }

                private void finishWrong() {
                    stop();
                }

                private void showWrongFeedback() {
                    scene3Entity
                            .setTrackAnimation(column, column + "_fail")
                            .onComplete(this::finishWrong);
                }
            };
        }

        private Action createRevertAction(BoneSlotEntity e, Vector2 position) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // stop() is tied to the end of <column>_revert, not to the position tween,
                    // which starts after 8/30 s, about 0.267 s, and runs 0.4 s back to
                    // ORG_POSITION.
                    scene3Entity.setTrackAnimation(column, column + "_revert")
                            .onComplete(this::finishRevert);
                    e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), .4f)
                            .delay(8.f / 30f)
                            .ease(Linear.INOUT);
                }

                private void finishRevert() {
                    stop();
                }
            };
        }

        private Action createColumnEndAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Only the last round fades out, stops the music when the fade's task runs,
                    // and ends the title.
                    if (column == 4) {

                        HScene4World.this.fadeOut(3).setTask(this::stopBgm);
                        HScene4World.this.endTitle();
                    }
                }

                private void stopBgm() {
                    HScene4World.this.stopMusic();
                }
            };
        }

        private ColumnDragGame(int column) {
            this.column = column;
        }
    }

    /**
     * Speech stage with the keyword "h". It plays YangYang's line at start, a sound when listening
     * begins and two finish animations on success, and ends the title at the end.
     */
    private class AsrCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) HScene4World.this.findEntityByName("asr"));
            setKeywords("h");

            HScene4World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoHTitle);

            setStartAction(this::createYangYangAction);

            setPrepareAction(this::createAsrInAction);

            setFireAction(this::createAsrEffectAction);

            setFinishAction(this::createWorldCallAction);
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("h_scene4_22_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene4World.this.createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrEffectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) HScene4World.this.findEntityByName("asr_effect")).setAnimation("asr_finish").onComplete(this::delayAsrEffect);
                    // Both finish animations start together, and each completion callback calls
                    // setDelay(0.5f).
                    scene3Entity.setAnimation("asr_finish").onComplete(this::delayAsrFinish);
                }

                private void delayAsrEffect() {
                    setDelay(0.5f);
                }

                private void delayAsrFinish() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWorldCallAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene4World.this.endTitle();
                }
            };
        }
    }
}
