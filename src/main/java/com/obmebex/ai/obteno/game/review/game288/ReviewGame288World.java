/*
 * Runs a timed drag-and-drop puzzle review game. After a cutscene and a ready-go intro, the timer
 * and scoreboard slide in, and players drag shape buttons onto darkened target slots of a house
 * puzzle until a 60-second countdown ends; a times-up stage and a rank stage follow. buildPuzzle
 * creates the house and puzzle entities for the current level and fills the shared pieces and
 * controls lists. PlayStage reads those lists each round and attaches drag handlers; once every
 * target is filled it slides the board out, increments level and rebuilds. correctCount
 * accumulates across all rounds and feeds both the scoreboard and the final rank.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.review.game288.shader.ColorShader;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import render.ShaderStep;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame288World extends BaseReviewWorld<ReviewGame288Game, ReviewGame288Asset> {
    /**
     * Passed to the timer board as its total seconds, so a whole session lasts 60 seconds.
     */
    private static final int columnX = 60;
    /**
     * Upper bound, in world units, for a control button's larger side; buildPuzzle scales buttons
     * down to fit it but never up.
     */
    private static final float PIECE_MAX_SIZE = 140f;
    private SpineAnimationEntity3 sceneEntity;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    private SpineAnimationEntity3 houseEntity;
    private SpineAnimationEntity3 puzzleEntity;
    /**
     * Target slots for the current round, one per sampled group; rebuilt by buildPuzzle, and a
     * slot is disabled once a matching button lands on it.
     */
    private List<BoneSlotEntity> pieces;
    /**
     * Draggable buttons for the current round: the first flagCount carry FLAG true and an INDEX
     * matching a target, and the rest are decoys with FLAG false.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Current puzzle round, starting at 1; it selects both the puzzle asset and how many buttons
     * and targets are laid out.
     */
    private int level;
    /**
     * Total matched pieces across all rounds; drives both the scoreboard value and the rank.
     */
    private int correctCount;
    private boolean ended;

    /**
     * Darkening renderer attached to each target slot; it is created in init and must exist before
     * buildPuzzle runs, since buildPuzzle adds it to every target.
     */
    private ShaderStep shaderStep;

    public ReviewGame288World(ReviewGame288Asset asset) {
        super(asset);
    }

    /**
     * Key for storing a target slot's dashed outline entity on the slot itself, so the play stage
     * can fade that outline in and out later.
     */
    private enum PieceState {
        HINT_BORDER
    }

    /**
     * Looks up scene entities by name, places the hidden timer and scoreboard at the top of the
     * screen and resets level to 1; the boards only become visible when ResultStage slides them
     * in.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 cutsceneHouseEntity = (SpineAnimationEntity3) getEntity("cutscene_house");
        cutsceneHouseEntity.setSkinName("green");

        Entity coverEntity = getEntity("cover");
        coverEntity.setZOrder(1000);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(1);
        timerBoard.setTotalSeconds(columnX);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 485 units right of centre and 35 down from the top edge, beside the centred
        // timer.
        scoreboard.setX(getWorldWidth() / 2 + 485);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setZOrder(1);
        scoreboard.hide();
        addEntity(scoreboard);

        level = 1;
    }

    @Override
    public void init() {
        super.init();

        // This single shader step instance is shared by every target slot of every round.
        ColorShader shader = new ColorShader(asset, Color.BLACK, 0.85f);
        shaderStep = new ShaderStep(shader);
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startIntroStages();
    }

    private void startIntroStages() {
        // Stages run in this order; the cutscene stage builds the first puzzle, so the play stage
        // finds pieces and controls already filled.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ResultStage(),
                new PlayStage(),
                new TimesUpStage().withSound("s_game288_5_yangyang"),
                new RankStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Plays the intro cutscene and, at its trigger_init marker, swaps the cutscene props for the
     * first playable puzzle.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame288Game, ReviewGame288Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            ReviewGame288World.this.createAudio("bg_idle_bird");
            putRunnable("trigger_init", true, this::startHouseCutscene);
        }

        /**
         * Removes the cutscene house, puzzle and hint entities, then builds the level-1 puzzle in
         * their place.
         */
        private void startHouseCutscene() {
            ReviewGame288World.this.removeEntity(ReviewGame288World.this.getEntity("cutscene_house"));
            ReviewGame288World.this.removeEntity(ReviewGame288World.this.getEntity("cutscene_puzzle"));
            ReviewGame288World.this.removeEntity(ReviewGame288World.this.getEntity("cutscene_hint"));

            buildPuzzle();
        }
    }

    /**
     * Slides the timer and scoreboard up 100 units into place over 0.25 s; each completed slide
     * adds 0.5 s to this stage's elapsed time.
     */
    private class ResultStage extends JadeStage {

        @Override
        public void onStart() {
            ReviewGame288World.this.createSoundNamed("select_in_15");
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::slideInDone);
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(this::slideOutDone);
        }

        private void slideInDone() {
            addElapsed(0.5f);
        }

        private void slideOutDone() {
            addElapsed(0.5f);
        }
    }

    /**
     * Main gameplay: starts music and the countdown, runs rounds until time expires, and supports
     * automated play.
     */
    private class PlayStage extends AutoPlayStage {

        /**
         * Separate sound pools for press, rejection and match; each call takes the next name from
         * its own bag.
         */
        private ShuffleBag<String> touchSounds = new ShuffleBag<>(new String[]{"touch_down_26", "touch_down_27", "touch_down_5"});

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_20", "wrong_answer_8"});

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"right_answer_25", "right_answer_26", "right_answer_37", "right_answer_47",
                "touch_down_stone_2", "touch_down_stone_8"});

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_270");
            // The voice line is the action played when this stage exits.
            setExitAction(PlayStage.this::createVoiceAction);

            // When the countdown reaches zero, onFinishedStage ends the review and this stage,
            // even mid-round.
            timerBoard.startCountdown(PlayStage.this::onFinishedStage);
            startPlayRound();
        }

        /**
         * Handles decoys and also correct buttons dropped away from their target.
         */
        private void returnPieceHome(BoneSlotEntity piece) {
            ReviewGame288World.this.createSoundNamed(wrongSounds.next());

            Vector2 orgPosition = (Vector2) piece.get(ViewState.ORG_POSITION);
            float orgScale = (Float) piece.get(ViewState.ORG_SCALE);
            // The button is disabled during the 0.25 s return so it cannot be grabbed mid-flight;
            // the tween's task re-enables it on arrival.
            piece.disable();
            piece.tweenPosition(orgPosition, 0.25f).setTask(() -> enablePiece(piece));
            piece.tweenScale(orgScale, 0.25f);
        }

        /**
         * Automated-play helper that moves the button onto the target over 0.4 s through world3.
         */
        private void followPiece(BoneSlotEntity buttonEntity, BoneSlotEntity pieceEntity) {
            world3.swipeEntitiesTimed(buttonEntity, pieceEntity, 0.4f);
        }

        /**
         * Autoplay picks only buttons that are still enabled and flagged correct; a matched button
         * is disabled, so it is skipped on the next pick.
         */
        private static boolean isCorrectPiece(BoneSlotEntity b) {
            return b.isEnabled() && Boolean.TRUE.equals(b.get(ViewState.FLAG));
        }

        /**
         * Finds the still-open target whose INDEX equals the button's INDEX.
         */
        private static boolean matchesIndex(Object i, BoneSlotEntity piece) {
            return piece.isEnabled() && i.equals(piece.get(ViewState.INDEX));
        }

        private static void enablePiece(BoneSlotEntity piece) {
            piece.enable();
        }

        private void updateScore(int score) {
            scoreboard.setScore(score);
        }

        /**
         * Runs when the matched button finishes its 0.25 s move onto the target.
         */
        private void onPieceSlotted(BoneSlotEntity pieceEntity) {
            correctCount++;

            SpineEffectFactory.createSpineEffect(ReviewGame288World.this, "vfx_star", pieceEntity.getCenter()).setDelay(0.3f).build();
            EffectSpawner.spawn(ReviewGame288World.this, pieceEntity.getCenter(), scoreboard.getPosition());
            // Copies the count into a local so the delayed update shows this match's total, even
            // if more matches land within the 0.7 s delay.
            int score = correctCount;
            delayRun(() -> updateScore(score), 0.7f);
        }

        private static boolean isEnabledPiece(BoneSlotEntity p) {
            return p.isEnabled();
        }

        private Action createVoiceAction() {

            return playEffectNamed("s_game288_4_yangyang");
        }

        private void onFinishedStage() {

            Plugins.touchHandler.playFeedback();
            ReviewGame288World.this.finishReview();
            finish();
        }

        /**
         * Starts another round only while ended is unset.
         */
        private void onPlayRound() {
            if (!ended) {
                startPlayRound();
            }
        }

        /**
         * Called after every target of the round is filled.
         */
        private void advanceLevel() {
            ReviewGame288World.this.createSoundNamed("stone_move");
            // The old entities are tweened off-screen before buildPuzzle reassigns houseEntity and
            // puzzleEntity; issuing these after the rebuild would move the new board instead.
            houseEntity.tweenX(houseEntity.getX() - getWorldWidth(), 1f);
            puzzleEntity.tweenX(puzzleEntity.getX() - getWorldWidth(), 1f);

            // Incremented before buildPuzzle so the next board uses the new level's layout and
            // puzzle asset.
            level += 1;

            buildPuzzle();

            // tweenXFrom starts the new board one world width to the right and slides it to centre
            // over 1 s, in step with the old board leaving.
            houseEntity.tweenXFrom(houseEntity.getX() + getWorldWidth(), 1f);
            puzzleEntity.tweenXFrom(puzzleEntity.getX() + getWorldWidth(), 1f);

            // The 1 s delay lets both slides finish before the next round's board-in animation
            // starts.
            delayRun(this::onPlayRound, 1f);
        }

        /**
         * Locks both entities so neither can match again, fades out the target's outline and flies
         * the button onto the target.
         */
        private void onPieceMatched(BoneSlotEntity buttonEntity, BoneSlotEntity pieceEntity) {
            ReviewGame288World.this.createSoundNamed(rightSounds.next());

            buttonEntity.disable();
            pieceEntity.disable();

            Entity hintBorder = (Entity) pieceEntity.get(PieceState.HINT_BORDER);
            hintBorder.tweenAlpha(0, 0.25f);
            buttonEntity.tweenPosition(pieceEntity.getPosition(), 0.25f).setTask(() -> onPieceSlotted(buttonEntity));
            buttonEntity.tweenAlpha(1, 0.25f);

            // The count runs after pieceEntity has been disabled, so it is true when exactly one
            // other target is still open; with three targets, for example, it is true on the
            // second match.
            boolean isLastCorrect = pieces.stream()
                    .filter(PlayStage::isEnabledPiece)
                    .count() == 1;
            if (isLastCorrect) {
                playEffectNames("solar_panel_en_$", "s_game288_game1_last_yangyang");
            } else {
                playEffectNamed("solar_panel_en_$");
            }
        }

        /**
         * One round is a chained sequence. The first action plays board_in and fades the target
         * outlines in when it ends. The second attaches drag handlers and waits until all targets
         * are disabled. After a further 0.25 s, advanceLevel runs.
         */
        private void startPlayRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            ReviewGame288World.this.createSoundNamed("progress_in_4");
                            puzzleEntity.setAnimation("board_in").setTask(this::showHintBorders);
                        }

                        private void showHintBorders() {
                            for (BoneSlotEntity piece : pieces) {
                                Entity hintBorder = (Entity) piece.get(PieceState.HINT_BORDER);
                                hintBorder.tweenAlpha(1, 0.25f);
                            }
                            // Ending this action lets the chain move on to the drag phase only
                            // once the board-in animation has finished.
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            for (BoneSlotEntity button : controls) {
                                // Records the home position and the value returnPieceHome tweens
                                // the scale back to. This runs at round start, after buildPuzzle
                                // has shuffled and scaled the buttons, so a rejected button
                                // returns to its shuffled spot.
                                button.put(ViewState.ORG_POSITION, button.getPosition());
                                button.put(ViewState.ORG_SCALE, button.getRadius());
                                button.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float offsetX, float offsetY) {
                                        super.onDragEnd(entity, x, y, dx, dy, offsetX, offsetY);

                                        // buildPuzzle puts FLAG on every control in both branches,
                                        // so this cast always receives a Boolean.
                                        if ((Boolean) entity.get(ViewState.FLAG)) {
                                            // A correct button matches only an enabled target it
                                            // overlaps that has the same INDEX; dropping it
                                            // anywhere else sends it home.
                                            pieces.stream()
                                                    .filter((piece) -> isMatchingPiece(entity, piece))
                                                    .findFirst()
                                                    .ifPresentOrElse((piece) -> matchPiece(entity, piece), () -> resetPiece(entity));
                                        } else {
                                            returnPieceHome(entity);
                                        }
                                    }

                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        super.onPress(entity, x, y);
                                        ReviewGame288World.this.createSoundNamed(touchSounds.next());

                                        entity.suspendBoneSlots();

                                        // Raised to z 1000 so the dragged button draws above the
                                        // board, targets and outlines.
                                        entity.setZOrder(1000);
                                        entity.stopOwnTweensOfType(303);
                                        entity.tweenAlpha(1, 0.15f);
                                    }

                                    // Requiring the target to be enabled means already-filled
                                    // slots are ignored even when they overlap.
                                    private static boolean isMatchingPiece(BoneSlotEntity button, BoneSlotEntity b) {
                                        return b.isEnabled()
                                                && b.intersectsEntity(button)
                                                && b.get(ViewState.INDEX).equals(button.get(ViewState.INDEX));
                                    }

                                    private void matchPiece(BoneSlotEntity buttonEntity, BoneSlotEntity pieceEntity) {
                                        onPieceMatched(buttonEntity, pieceEntity);
                                    }

                                    private void resetPiece(BoneSlotEntity buttonEntity) {
                                        returnPieceHome(buttonEntity);
                                    }
                                });
                            }

                            // The trigger fires once every target is disabled; it stops this
                            // action, and the chain then runs its delay and advanceLevel.
                            createTrigger(this::allPiecesDisabled, this::onTimeout);
                        }

                        private boolean allPiecesDisabled() {
                            return pieces.stream().allMatch(p -> isPieceDisabled(p));
                        }

                        private static boolean isPieceDisabled(BoneSlotEntity p) {
                            return p.isDisabled();
                        }

                        private void onTimeout() {
                            stop();
                        }
                    })
                    .addDelay(0.25f)
                    .setTask(this::advanceLevel)
                    .startIn(asActionRoot());
        }

        /**
         * Runs on its own thread and polls every 50 ms. It picks the first enabled correct button,
         * finds the open target with the same INDEX and posts the move.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait for enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // drag the right pieces onto their slots automatically
            while (!isFinished()) {
                if (world3.isEnabled() && controls != null && pieces != null) {
                    BoneSlotEntity button = controls.stream()
                            .filter(PlayStage::isCorrectPiece)
                            .findFirst()
                            .orElse(null);

                    if (button != null) {
                        Object i = button.get(ViewState.INDEX);
                        BoneSlotEntity piece = pieces.stream()
                                .filter(b -> matchesIndex(i, b))
                                .findFirst()
                                .orElse(null);

                        if (piece != null) {
                            // The move is posted to the executor rather than performed from this
                            // polling thread.
                            Plugins.threadExecutor.post(() -> followPiece(button, piece));

                            // Waits out the move before the next pick, scaled by game speed; for
                            // example, timeScale 2 gives 0.6 s, so the thread sleeps 600 ms.
                            float delay = 1.2f / FrameTiming.timeScale;
                            Thread.sleep((int) (delay * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Maps total matches to a grade in steps of three; for example, 13 correct is at least
            // 12 but below 15, giving B, and 2 or fewer gives F.
            Rank rank = correctCount >= 18 ? Rank.S
                    : correctCount >= 15 ? Rank.A
                    : correctCount >= 12 ? Rank.B
                    : correctCount >= 9 ? Rank.C
                    : correctCount >= 6 ? Rank.D
                    : correctCount >= 3 ? Rank.E
                    : Rank.F;
            setTotalScore(correctCount);
            setRank(rank);
        }
    }

    /**
     * Builds the board for the current level. It lays out control and groove bones, groups
     * numbered puzzle slots, and picks flagCount groups whose random slot becomes a darkened
     * target with a hidden outline. It then assigns matching right attachments to the first
     * buttons and wrong ones to the rest, scales them and shuffles their positions. It replaces
     * houseEntity, puzzleEntity, pieces and controls.
     */
    private void buildPuzzle() {
        SpineAssets3 board = asset.getSpine3("house");
        houseEntity = new SpineAnimationEntity3(board);
        houseEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        // Each round's house gets a random one of three skins.
        houseEntity.setSkinName(RandomUtil.pickFrom(new String[]{"green", "orange", "pink"}));
        addEntity(houseEntity);

        SpineAssets3 puzzle = asset.getSpine3(pickPuzzleName(level));
        puzzleEntity = new SpineAnimationEntity3(puzzle);
        puzzleEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        addEntity(puzzleEntity);

        // Spacing for buttons and grooves, applied as bone positions relative to the puzzle
        // entity.
        final int stepX = 150;
        final int controlY = 150;

        // unused control and groove slots are parked below the screen
        int flagCount;
        int totalCount;
        // Levels 1-2 use 3 buttons with 1 target, levels 3-4 use 4 with 2, and level 5 and above
        // use 5 with 3; for example, level 3 puts buttons at x -450, -150, 150 and 450 and parks
        // slot 5 at y -750.
        switch (level) {
            case 1:
            case 2:
                flagCount = 1;
                totalCount = 3;

                puzzleEntity.findBone("1_control").setPosition(-stepX * 2, controlY);
                puzzleEntity.findBone("1_groove").setPosition(-stepX * 2, controlY);
                puzzleEntity.findBone("2_control").setPosition(0, controlY);
                puzzleEntity.findBone("2_groove").setPosition(0, controlY);
                puzzleEntity.findBone("3_control").setPosition(stepX * 2, controlY);
                puzzleEntity.findBone("3_groove").setPosition(stepX * 2, controlY);
                puzzleEntity.findBone("4_control").setPosition(0, -stepX * 5);
                puzzleEntity.findBone("4_groove").setPosition(0, -stepX * 5);
                puzzleEntity.findBone("5_control").setPosition(0, -stepX * 5);
                puzzleEntity.findBone("5_groove").setPosition(0, -stepX * 5);
                break;
            case 3:
            case 4:
                flagCount = 2;
                totalCount = 4;

                puzzleEntity.findBone("1_control").setPosition(-stepX * 3, controlY);
                puzzleEntity.findBone("1_groove").setPosition(-stepX * 3, controlY);
                puzzleEntity.findBone("2_control").setPosition(-stepX * 1, controlY);
                puzzleEntity.findBone("2_groove").setPosition(-stepX * 1, controlY);
                puzzleEntity.findBone("3_control").setPosition(stepX * 1, controlY);
                puzzleEntity.findBone("3_groove").setPosition(stepX * 1, controlY);
                puzzleEntity.findBone("4_control").setPosition(stepX * 3, controlY);
                puzzleEntity.findBone("4_groove").setPosition(stepX * 3, controlY);
                puzzleEntity.findBone("5_control").setPosition(0, -stepX * 5);
                puzzleEntity.findBone("5_groove").setPosition(0, -stepX * 5);
                break;
            case 5:
            default:
                flagCount = 3;
                totalCount = 5;

                puzzleEntity.findBone("1_control").setPosition(-stepX * 3, controlY);
                puzzleEntity.findBone("1_groove").setPosition(-stepX * 3, controlY);
                puzzleEntity.findBone("2_control").setPosition(-stepX * 1.5f, controlY);
                puzzleEntity.findBone("2_groove").setPosition(-stepX * 1.5f, controlY);
                puzzleEntity.findBone("3_control").setPosition(0, controlY);
                puzzleEntity.findBone("3_groove").setPosition(0, controlY);
                puzzleEntity.findBone("4_control").setPosition(stepX * 1.5f, controlY);
                puzzleEntity.findBone("4_groove").setPosition(stepX * 1.5f, controlY);
                puzzleEntity.findBone("5_control").setPosition(stepX * 3, controlY);
                puzzleEntity.findBone("5_groove").setPosition(stepX * 3, controlY);
                break;
        }

        // Groups puzzle slots by number: for each i up to 10 whose puzzle_i_1 bone exists, all
        // slots matching puzzle_i_$ form group i. A group with a missing first bone or no matching
        // slots is left out.
        Map<Integer, List<BoneSlotEntity>> slotMap = new HashMap<>();
        for (int i = 1; i <= 10; i++) {
            Object slot_1_1 = puzzleEntity.findBone("puzzle_" + i + "_1");
            if (slot_1_1 == null) {
                continue;
            }

            List<BoneSlotEntity> slots = puzzleEntity.findBoneSlots("puzzle_" + i + "_$");
            if (!slots.isEmpty()) {
                slotMap.put(i, slots);

                for (BoneSlotEntity slot : slots) {
                    // This INDEX tag is what a dropped button's INDEX is compared against.
                    slot.put(ViewState.INDEX, i);
                }
            }
        }

        List<Integer> groupKeys = new ArrayList<>(slotMap.keySet());
        // Picks flagCount group numbers; the button loop below reads groupKeys.get(i) for each of
        // the first flagCount buttons, so at least that many groups must be present.
        groupKeys = ListUtils.sample(groupKeys, flagCount);

        puzzleEntity.stopTweens();

        pieces = new ArrayList<>();
        for (Integer groupKey : groupKeys) {
            // One random slot from each chosen group becomes that group's target.
            BoneSlotEntity pieceEntity = RandomUtil.pickFromList(slotMap.get(groupKey));

            pieceEntity.suspendBoneSlots();

            Entity pieceBorder = createOutlineEntity(pieceEntity);
            // The outline starts invisible at z 9, just below its target at z 10; the play round
            // fades it in.
            pieceBorder.withAlpha(0);
            pieceBorder.setZOrder(9);
            addEntity(pieceBorder);

            pieceEntity.put(PieceState.HINT_BORDER, pieceBorder);

            pieceEntity.addRenderer(shaderStep);

            pieceEntity.setZOrder(10);

            pieces.add(pieceEntity);
        }

        ShuffleBag<Integer> wrongIndices = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5});
        // Takes the first totalCount control slots; at level 1, for example, only three are used.
        controls = new ArrayList<>(puzzleEntity.findBoneSlots("$_control").subList(0, totalCount));

        for (int i = 0; i < controls.size(); i++) {
            BoneSlotEntity button = controls.get(i);

            // The first flagCount buttons get the right attachment for the chosen groups in order,
            // so button i pairs with groupKeys.get(i); the rest show a wrong attachment, get FLAG
            // false and no INDEX.
            if (i < flagCount) {
                int index = groupKeys.get(i);

                puzzleEntity.setAttachment(button.getSlotName(), "right_" + index);

                button.put(ViewState.FLAG, true);
                button.put(ViewState.INDEX, index);
            } else {
                puzzleEntity.setAttachment(button.getSlotName(), "wrong_" + wrongIndices.next());

                button.put(ViewState.FLAG, false);
            }

            // Fits the larger side into PIECE_MAX_SIZE and caps at 1; for example, 280 by 200
            // gives min(0.5, 0.7) = 0.5, while 100 by 80 gives 1.
            float scale = PIECE_MAX_SIZE / button.getWidth();
            scale = Math.min(scale, PIECE_MAX_SIZE / button.getHeight());
            scale = Math.min(scale, 1.0f);
            button.setScale(scale);
        }

        // Shuffling positions afterwards hides which buttons are correct, since the right ones
        // were filled first.
        EntityLayoutUtil.shufflePositions(controls);

        puzzleEntity.setAnimationName("board_in");
        puzzleEntity.stopTweens();
    }

    /**
     * Level 1 always uses puzzle_1, levels 2-5 draw from their own lists, and any later level
     * draws from a mixed pool.
     */
    private String pickPuzzleName(int level) {
        if (level == 1) {
            return "puzzle_1";
        } else if (level == 2) {
            return RandomUtil.pickFrom(new String[]{"puzzle_2", "puzzle_4", "puzzle_9"});
        } else if (level == 3) {
            return RandomUtil.pickFrom(new String[]{"puzzle_3", "puzzle_12"});
        } else if (level == 4) {
            return RandomUtil.pickFrom(new String[]{"puzzle_5", "puzzle_11"});
        } else if (level == 5) {
            return RandomUtil.pickFrom(new String[]{"puzzle_6", "puzzle_7", "puzzle_8", "puzzle_10"});
        } else {
            return RandomUtil.pickFrom(new String[]{"puzzle_3","puzzle_5","puzzle_6","puzzle_7","puzzle_8","puzzle_10","puzzle_11","puzzle_12"});
        }
    }

    // prefers a polygon shape, falling back to a polygon bounding box on the same bone, then to the rectangle bounds
    private Shape2D findOutlineShape(BoneSlotEntity slotEntity) {
        Shape2D shapeBounds = slotEntity.getShape();
        if (shapeBounds instanceof Polygon) {
            return shapeBounds;
        }

        for (Slot slot : slotEntity.getOwnerEntity().getSlotArray()) {
            // Only slots on the same bone whose attachment is a BoundingBoxAttachment are checked, and the first one
            // yielding a Polygon wins.
            if (slot.getBone() == slotEntity.getBone() && slot.getAttachment() instanceof com.esotericsoftware.spine.attachments.BoundingBoxAttachment) {
                shapeBounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(slot);
                if (shapeBounds instanceof Polygon) {
                    return shapeBounds;
                }
            }
        }

        return slotEntity.getShapeBounds();
    }

    // one straight segment per edge, the last one closing back to the first vertex
    private List<BezierCurve> polygonToCurves(Polygon polygon) {
        // Transformed vertices are world coordinates stored as flat x,y pairs.
        float[] vertices = polygon.getTransformedVertices();

        List<BezierCurve> curves = new ArrayList<>(vertices.length / 2);
        int len = vertices.length;
        for (int i = 0; i < len; i += 2) {
            float x = vertices[i], y = vertices[i + 1];

            // Wraps around at the end: with four vertices (length 8), i = 6 gives nextIndex 8 % 8
            // = 0, closing the outline at the first vertex.
            int nextIndex = i + 2;
            float x2 = vertices[nextIndex % len], y2 = vertices[(nextIndex + 1) % len];

            BezierCurve curve = new BezierCurve(new Vector2(x, y), null, null, new Vector2(x2, y2));
            curves.add(curve);
        }

        return curves;
    }

    /**
     * Traces the rectangle grown by 2 units on each side, corner to corner; for example, x 10, y
     * 20, width 100, height 50 gives corners from (8, 18) to (112, 72).
     */
    private List<BezierCurve> rectToCurves(Rectangle rect) {
        float l = rect.x - 2, t = rect.y - 2;
        float r = rect.x + rect.width + 2, b = rect.y + rect.height + 2;

        BezierCurve lt2rt = new BezierCurve(new Vector2(l, t), null, null, new Vector2(r, t));
        BezierCurve rt2rb = new BezierCurve(new Vector2(r, t), null, null, new Vector2(r, b));
        BezierCurve rb2lb = new BezierCurve(new Vector2(r, b), null, null, new Vector2(l, b));
        BezierCurve lb2lt = new BezierCurve(new Vector2(l, b), null, null, new Vector2(l, t));

        return Arrays.asList(lt2rt, rt2rb, rb2lb, lb2lt);
    }

    /**
     * Builds the dashed yellow outline for a target, from its polygon shape when one is found and
     * from its rectangle bounds otherwise.
     */
    private BezierPathEntity createOutlineEntity(BoneSlotEntity pieceEntity) {
        Shape2D shape2D = findOutlineShape(pieceEntity);

        List<BezierCurve> curves;
        if (shape2D instanceof Polygon) {
            Polygon polygon2 = (Polygon) shape2D;
            curves = polygonToCurves(polygon2);
        } else {
            // In the non-polygon case the slot's rectangle bounds are read again rather than
            // casting shape2D.
            Rectangle shapeBounds = pieceEntity.getShapeBounds();
            curves = rectToCurves(shapeBounds);
        }

        BezierPathEntity pathEntity = new BezierPathEntity(curves);
        pathEntity.setLineType(2);
        // Dashes of 18 units alternate with 8-unit gaps in a 4-unit-wide line.
        pathEntity.setDashSegmentLength(18);
        pathEntity.setGapSegmentLength(8);
        pathEntity.setLineWidth(4);
        // new Color copies the constant, so the path holds its own instance rather than the shared
        // Color.YELLOW.
        pathEntity.setColor(new Color(Color.YELLOW));

        return pathEntity;
    }
}
