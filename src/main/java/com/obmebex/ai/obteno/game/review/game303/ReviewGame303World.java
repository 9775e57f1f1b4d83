/*
 * Runs a tracing activity and then a puzzle-matching activity on one shared spine scene. onPrepare
 * looks up the scene, the trace control and the board control, and start launches the stages in
 * order. PathStage sets up a SpineDragController for one path, with voices, a delayed hint, a
 * looping paint sound and a finish animation. MovePuzzleStage shuffles the puzzle indices and
 * plays three rounds. Each round slides a board in with three Puzzle entities, binds drag handlers
 * that check every drop against tagged target slots, and slides the board out before the next
 * round.
 */
package com.obmebex.ai.obteno.game.review.game303;

import app.config.FrameTiming;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.Link;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the scene and the two control slots that the stages share; they stay null until onPrepare
 * fills them.
 */
public class ReviewGame303World extends BaseReviewWorld<ReviewGame303Game, ReviewGame303Asset> {
    /**
     * Resting draw order for target slots and the starting order for puzzles; a pressed puzzle is
     * raised far above both by the stage counter that starts at 1000.
     */
    private static final int IDLE_Z = 10;
    private static final int ACTIVE_Z = 20;
    private SpineAnimationEntity3 scene;
    private BoneSlotEntity traceControl;
    private BoneSlotEntity boardControl;

    public ReviewGame303World(ReviewGame303Asset asset) {
        super(asset);
    }

    /**
     * Writes a tweened value to a bone's rotation; the listener in createRotateTween calls it with
     * each new value.
     */
    private static void setRotation(com.esotericsoftware.spine.Bone b, float f) {
        b.setRotation(f);
    }

    private void runCutscene() {
        // Stages are passed in play order: the marked cutscene step, path 1, path 2, the puzzle
        // rounds, then the ribbon stage.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new PathStage(1), new PathStage(2),
                new MovePuzzleStage(),
                new RibbonStage()
        );
    }

    /**
     * One tracing step along a spine path. Index 1 and index 2 differ in their voice lines, their
     * paint sound name and in how the cancel action brings the trace control back.
     */
    private class PathStage extends SpineDragController {
        private final int pathIndex;
        private final String pathName;
        boolean touching;

        private PathStage(int index) {
            this.pathIndex = index;
            // For index 2 this gives path_2, which names the bone, the slot and the prefix of the
            // path_2_finish animation.
            this.pathName = "path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first path starts the background music; each path plays its own opening
            // voice and registers a matching end voice.
            if (pathIndex == 1) {
                playMusicNamed("bgm_v1_166");
                playEffectNamed("t_game303_2_yangyang");
                setEndActionFactory(this::createFirstVoice);
            } else {
                playEffectNamed("t_game303_5_yangyang");
                setEndActionFactory(this::createSecondVoice);
            }
            setHintActionFactory(this::createHintAction5);
            setCancelActionFactory(this::createPathAction);
            setTouchDownFactory(this::createTouchStart);
            setTouchUpFactory(this::createTouchEnd);
            // The path bone and slot are both looked up by pathName, and traceControl is passed as
            // the control, so both paths move the same slot.
            initSpine(scene, pathName,
                    scene.findBone(pathName),
                    scene.findSlotByName(pathName),
                    traceControl);
            // The looping paint sound starts while moving and stops when the drag ends; both
            // factories switch on pathIndex so that each stop matches its start.
            setMoveFactory(this::createMagicPaintCheck);
            setDragEndFactory(this::createMagicPaintAction);
            setStartActionFactory(this::createFinishAction);
        }

        private Action createFirstVoice() {
            return playEffectNamed("t_game303_3_yangyang");
        }

        private Action createSecondVoice() {
            return playEffectNamed("t_game303_6_yangyang");
        }

        private void showHint3() {
            // The hint drags from the bone's current world position to the point 10% along the
            // path.
            var startPos = getPointAt(0.10F);
            ((HintEntity) world3.findEntityByName("hint")).playDrag(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getBone()), startPos);
        }

        private Action createHintAction5() {
            // Wrapped in a two-second delay, so the hint appears only after that pause.
            return world3.delayRun(this::showHint3, 2F);
        }

        /**
         * Registered as the cancel action. It puts traceControl back on the path bone before
         * finishing; for path 2 it plays path_2_prepare first.
         */
        private Action createPathAction() {
            return new InstantFunctionAction() {
                private void finishPath() {
                    finish();
                }

                private void finishPathAfterPlay() {
                    finish();
                }

                private void finishPathAfterMove() {
                    movePathAndRun(this::finishPathAfterPlay);
                }

                @Override
                public void execute() {
                    if (pathIndex == 1) {
                        movePathAndRun(this::finishPath);
                    } else {
                        // Path 2 waits for path_2_prepare to end and then reuses movePathAndRun,
                        // so it finishes only after the scale-in tween.
                        scene.setAnimation("path_2_prepare")
                                .setTask(this::finishPathAfterMove);
                    }
                }
            };
        }

        private Action createTouchStart(Entity entity, Vector2 worldTouchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touching = true;
                }
            };
        }

        private Action createTouchEnd(Entity entity, Vector2 worldTouchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    touching = false;
                }
            };
        }

        /**
         * Creates the paint sound only when none with that name exists, so repeated move events do
         * not stack copies of the loop.
         */
        private Action createMagicPaintCheck(Vector2 pos, Vector2 posWorld) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (pathIndex == 1) {
                        if (ReviewGame303World.this.findSoundByName("magic_paint_4") == null) {
                            createSoundNamed("magic_paint_4");
                        }
                    } else {
                        if (ReviewGame303World.this.findSoundByName("magic_paint_5") == null) {
                            createSoundNamed("magic_paint_5");
                        }
                    }
                }
            };
        }

        private Action createMagicPaintAction(Vector2 index) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (pathIndex == 1) {
                        stopSoundNamed("magic_paint_4");
                    } else {
                        stopSoundNamed("magic_paint_5");
                    }
                }
            };
        }

        /**
         * Starts three things together: the trace control scaling out, the path finish animation
         * and the end voice. As each one ends it sets this action's delay, 0.25 s from the tween
         * or the animation and 0.5 s from the voice, so the value that holds is set by whichever
         * ends last.
         */
        private Action createFinishAction() {
            return new com.obmebex.gdx.action.function.TimedFunctionAction() {
                private void delayHalfFirst() {
                    setDelay(0.5F);
                }

                private void delayHalfSecond() {
                    setDelay(0.5F);
                }

                private void delayQuarterFirst() {
                    setDelay(0.25F);
                }

                private void delayQuarterSecond() {
                    setDelay(0.25F);
                }

                @Override
                public void execute() {
                    traceControl.tweenScale(0F, 0.5F).setTask(this::delayQuarterFirst);
                    scene.setAnimation(pathName + "_finish")
                            .setTask(this::delayQuarterSecond);
                    if (pathIndex == 1) {
                        playEffectNamed("t_game303_4_yangyang").setTask(this::delayHalfFirst);
                    } else {
                        playEffectNamed("t_game303_7_yangyang").setTask(this::delayHalfSecond);
                    }
                }
            };
        }

        /**
         * Puts traceControl at the path bone's world position and rotation at zero scale, grows it
         * to full size over 0.5 s, and runs task when that tween ends.
         */
        private void movePathAndRun(Runnable task) {
            createSoundNamed("touch_down_26");
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(pathName)));
            traceControl.setRotation(scene.findBone(pathName).getRotation());
            scene.getTracks();
            traceControl.setScale(0F);
            traceControl.tweenScale(1F, 0.5F).setTask(task);
        }
    }

    /**
     * Three rounds of puzzle matching. Each round makes three Puzzle entities from the shuffled
     * order, slides the board in and waits until all three are matched. It then slides the board
     * out. After round 3 the ending voices play and the stage finishes.
     */
    private class MovePuzzleStage extends AutoPlayStage {

        /**
         * Holds only the current round's puzzles. It is emptied after rounds 1 and 2, so indexOf
         * in attachPuzzle always yields 0 to 2.
         */
        private List<Puzzle> puzzles = new ArrayList<>();
        private List<BoneSlotEntity> targets;
        /**
         * Draw order given to each pressed puzzle. It grows by one per press and is never reset,
         * so the puzzle pressed last is drawn on top, e.g. 1001, then 1002.
         */
        private int zOrder = 1000;
        /**
         * World coordinates read from four bones in setupBoard; every press, drag and release
         * position is clamped with them.
         */
        private float boundLeft;
        private float boundRight;
        private float boundTop;
        private float boundBottom;
        /**
         * Shuffled puzzle indices. Round r reads entries (r-1)*3 through (r-1)*3+2, so the three
         * rounds use the first nine entries.
         */
        private List<Integer> order;
        /**
         * Counts the rounds started; startRound increments it before building its actions, so the
         * first round is 1.
         */
        private int round;
        /**
         * Shared by all puzzles so that only one looping wood_shake sound plays; onPicked sets it,
         * and onReleased clears it once no puzzle is following.
         */
        private boolean shaking;
        /**
         * Supplies the sound name played on each correct drop.
         */
        private ShuffleBag<String> matchSounds =
                new ShuffleBag<>(new String[]{"match_1", "match_2", "match_3", "match_4", "match_5", "match_6",
                        "match_7"});

        /**
         * Plays the two ending voices, then finishes the stage 0.2 s after they end, through
         * scheduleCompletion.
         */
        private void playEndingCutscene() {
            playEffectNames("turkey_en_$", "t_game303_11_yangyang")
                    .setTask(this::scheduleCompletion);
        }

        /**
         * Used by autoplay: a target counts only while it is enabled and tagged with the puzzle's
         * index. Unlike isValidTarget, it does not check overlap.
         */
        private static boolean isMatchingTarget(Puzzle puzzle, BoneSlotEntity guide) {
            return guide.isEnabled() && (Integer) guide.getTag() == puzzle.puzzleIndex;
        }

        private void snapToTarget(Puzzle puzzle, BoneSlotEntity guide) {
            world3.swipeEntitiesTimed(puzzle.control, guide, 0.4F);
        }

        /**
         * Ready means the control is enabled and has the touch listener that bindDrag adds in the
         * match action. Controls are disabled after a drop, so autoplay skips them.
         */
        private static boolean isReadyToMatch(Puzzle puzzle) {
            return puzzle.control.isEnabled() && !puzzle.control.getTouchListeners().isEmpty();
        }

        private void completeStage() {
            finish();
        }

        private void scheduleCompletion() {
            delayRun(this::completeStage, 0.2F);
        }

        /**
         * Detaches each target slot's child and sets it to IDLE_Z, below puzzles at ACTIVE_Z.
         */
        private static void resetTarget(BoneSlotEntity target) {
            target.detachChild();
            target.setZOrder(IDLE_Z);
        }

        private Action createIntroAction() {
            return playEffectNamed("t_game303_10_yangyang");
        }

        /**
         * Plays puzzle_in and, once it ends, starts round 1 and finishes this play action; later
         * rounds chain from advanceRound.
         */
        private Action createPuzzleInAction() {
            return new InstantFunctionAction() {
                private void finishPuzzleIn() {
                    startRound();
                    finish();
                }

                @Override
                public void execute() {
                    scene.setAnimation("puzzle_in").setTask(this::finishPuzzleIn);
                }
            };
        }

        /**
         * Builds the round's three puzzles and holds them on pos_ bones while the board slides in
         * from the right. It then lets each puzzle wiggle and follow its own bone.
         */
        private Action createPuzzleMoveAction() {
            return new InstantFunctionAction() {
                private static void prepareSinglePuzzle(Puzzle puzzle) {
                    puzzle.clearLinks();
                    puzzle.rotateBack();
                    puzzle.onPicked();
                }

                // Once the board has arrived, the pos_ links are cleared so the puzzles stop
                // tracking those bones; each puzzle then starts rotating and is marked as
                // following.
                private void finishPuzzleMove() {
                    puzzles.stream().forEach(puzzle -> prepareSinglePuzzle(puzzle));
                    finish();
                }

                private static void snapPuzzleToBone(Puzzle puzzle, com.esotericsoftware.spine.Bone bone,
                        Entity container) {
                    puzzle.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                }

                private void attachPuzzle(Puzzle puzzle) {
                    // The first puzzle in the list goes to pos_1, the second to pos_2 and the
                    // third to pos_3; the link keeps putting it back on that bone.
                    com.esotericsoftware.spine.Bone bone = scene.findBone("pos_" + (puzzles.indexOf(puzzle) + 1));
                    puzzle.addLink(entity -> snapPuzzleToBone(puzzle, bone, entity));
                }

                @Override
                public void execute() {
                    // Worked example: round 2 takes order entries 3, 4 and 5.
                    int puzzleIndex = order.get((round - 1) * 3);
                    Puzzle p1 = new Puzzle(puzzleIndex);
                    puzzles.add(p1);

                    puzzleIndex = order.get((round - 1) * 3 + 1);
                    Puzzle p2 = new Puzzle(puzzleIndex);
                    puzzles.add(p2);

                    puzzleIndex = order.get((round - 1) * 3 + 2);
                    Puzzle p3 = new Puzzle(puzzleIndex);
                    puzzles.add(p3);

                    puzzles.stream().forEach(this::attachPuzzle);

                    // Starts the board one world width right of centre, at 1.5 * W, and tweens it
                    // to W / 2 in 0.5 s.
                    boardControl.setPosition(getWorldWidth() / 2F + getWorldWidth(), 0F);
                    createSoundNamed("wood_in");
                    boardControl.tweenX(getWorldWidth() / 2F, 0.5F).setTask(this::finishPuzzleMove);
                }
            };
        }

        private Action createMatchAction() {
            return new PuzzleMatchAction();
        }

        private Action createPuzzleOutAction() {
            return new InstantFunctionAction() {
                private static void releaseStop(Puzzle puzzle) {
                    puzzle.stopRotate();
                }

                private void finishPuzzleOut() {
                    finish();
                }

                @Override
                public void execute() {
                    // After round 3 the board and puzzles stay where they are and the action
                    // finishes at once; advanceRound then plays the ending.
                    if (round == 3) {
                        finish();
                    } else {
                        // Rotation tweens are stopped before the entities are removed. The list is
                        // cleared so the next round's indexOf starts at 0, and the board then
                        // slides to -W / 2.
                        puzzles.stream().forEach(puzzle -> releaseStop(puzzle));
                        ReviewGame303World.this.removeEntityList(puzzles);
                        puzzles.clear();
                        createSoundNamed("wood_out");
                        boardControl.tweenX(-getWorldWidth() / 2F, 0.5F).setTask(this::finishPuzzleOut);
                    }
                }
            };
        }

        private static boolean isNotFollowing(Puzzle puzzle) {
            return !puzzle.isFollowing;
        }

        private void advanceRound() {
            if (round < 3) {
                startRound();
            } else {
                playEndingCutscene();
            }
        }

        /**
         * Must run before the first round, because the move, match and autoplay code read the
         * bounds, order and targets it fills.
         */
        private void setupBoard() {
            boundLeft = scene.findBone("bone_puzzle_left").getWorldX();
            boundRight = scene.findBone("bone_puzzle_right").getWorldX();
            boundTop = scene.findBone("bone_puzzle_top").getWorldY();
            boundBottom = scene.findBone("bone_puzzle_bottom").getWorldY();

            order = ListUtils.rangeInclusive(1, 9, true);
            ListUtils.shuffle(order);

            // Target slots found by name pattern; their tags are compared with puzzle indices to
            // decide a match.
            targets = scene.findBoneSlots("$_target");
            targets.stream().forEach(ReviewGame303World.MovePuzzleStage::resetTarget);
        }

        /**
         * Each round is a sequence of move, match and out actions; when it ends, advanceRound
         * starts the next round or, after round 3, the ending.
         */
        private void startRound() {
            round++;
            Action.sequence()
                    .addSequence(this::createPuzzleMoveAction)
                    .addSequence(this::createMatchAction)
                    .addSequence(this::createPuzzleOutAction)
                    .setTask(this::advanceRound)
                    .startIn(ReviewGame303World.this.getActionTarget());
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then polls every 50 ms for a puzzle with a bound drag
            // and its matching target.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // autoplay: drag the first draggable puzzle onto its matching target
            while (!hasFinished()) {
                if (world3.isEnabled() && puzzles != null && targets != null) {
                    var puzzle = puzzles.stream().filter(ReviewGame303World.MovePuzzleStage::isReadyToMatch).findFirst().orElse(null);
                    if (puzzle != null) {
                        var target = targets.stream().filter(guide -> isMatchingTarget(puzzle, guide)).findFirst().orElse(null);
                        if (target != null) {
                            // The drag is handed to Plugins.threadExecutor rather than moving the entity
                            // from this polling thread.
                            Plugins.threadExecutor.post(() -> snapToTarget(puzzle, target));
                            // Pause scaled by time scale: at timeScale 1 it is 1200 ms and at 2 it
                            // is 600 ms, which gives the swipe time to land before the next poll.
                            Thread.sleep((int) (1.2F / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Plays two opening voices, sets the exit action and prepares the board data before
         * setting the play action that runs puzzle_in.
         */
        @Override
        public void buildActions() {
            playEffectNames("t_game303_8_yangyang", "t_game303_9_yangyang");
            setExitAction(this::createIntroAction);
            setupBoard();
            this.setPlayAction(this::createPuzzleInAction);
        }

        /**
         * A new instance is made each round, so matchedCount starts at 0 every round. execute only
         * binds the drags; the action finishes from finishMatch once every puzzle is matched.
         */
        private class PuzzleMatchAction extends InstantFunctionAction {
            private int matchedCount;

            /**
             * A wrong drop disables the control while it wobbles; returnToStart then moves it back
             * and enables it again.
             */
            private void showWrongAnswer(BoneSlotEntity target) {
                createSoundNamed("wrong_answer_23");
                target.disable();
                Puzzle puzzle = (Puzzle) target.getOwnerEntity();
                RotationWobble.wobble(target)
                        .setTask(() -> returnToStart(target, puzzle));
            }

            private void finishMatch() {
                puzzles.stream().forEach(puzzle -> hidePuzzle(puzzle));
                finish();
            }

            private void bindDrag(Puzzle puzzle) {
                puzzle.control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    // A drop is correct only on an enabled target that carries this puzzle's index
                    // and overlaps the dragged control. The first such target wins; if there is
                    // none, the drop is wrong.
                    private static boolean isValidTarget(Puzzle puzzle, BoneSlotEntity source, BoneSlotEntity guide) {
                        return guide.isEnabled() && (Integer) guide.getTag() == puzzle.puzzleIndex
                                && guide.intersectsEntity(source);
                    }

                    private void correctMatch(BoneSlotEntity source, BoneSlotEntity guide) {
                        PuzzleMatchAction.this.onCorrectMatch(source, guide);
                    }

                    private void wrongMatch(BoneSlotEntity source) {
                        PuzzleMatchAction.this.showWrongAnswer(source);
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity bone, float x, float y, float startX, float startY, float x1, float y1) {
                        super.onDragEnd(bone, x, y, startX, startY, x1, y1);
                        targets.stream()
                                .filter(guide -> isValidTarget(puzzle, bone, guide))
                                .findFirst()
                                .ifPresentOrElse(
                                        guide -> correctMatch(bone, guide),
                                        () -> wrongMatch(bone));
                    }

                    @Override
                    public void onPress(BoneSlotEntity bone, float x, float y) {
                        // Press, drag and release positions are clamped to the board bounds before
                        // the base handler receives them.
                        super.onPress(
                                bone,
                                MathUtils.clamp(x, boundLeft, boundRight),
                                MathUtils.clamp(y, boundTop, boundBottom));
                        createSoundNamed("touch_down_27");
                        // The counter is raised first, so the pressed puzzle gets a draw order
                        // above every earlier one.
                        MovePuzzleStage.this.zOrder = MovePuzzleStage.this.zOrder + 1;
                        puzzle.setZOrder(MovePuzzleStage.this.zOrder);
                        // Stops this puzzle following its bone, and may stop the shake sound, so
                        // the control moves freely under the finger.
                        puzzle.onReleased();
                        ScaleOnTouchHelper.scaleOnPressTo(bone, 1F);
                    }

                    @Override
                    public void onDrag(BoneSlotEntity bone, float x, float y) {
                        super.onDrag(
                                bone,
                                MathUtils.clamp(x, boundLeft, boundRight),
                                MathUtils.clamp(y, boundTop, boundBottom));
                    }

                    @Override
                    public void onRelease(BoneSlotEntity bone, float x, float y) {
                        super.onRelease(
                                bone,
                                MathUtils.clamp(x, boundLeft, boundRight),
                                MathUtils.clamp(y, boundTop, boundBottom));
                    }
                });
            }

            // interpolates from the start position towards the puzzle bone by t
            private static void moveBackStep(BoneSlotEntity target, Vector2 startPos, Puzzle puzzle, Float t) {
                // Worked example: start (100, 200), bone at (300, 400) and t = 0.5 give (200,
                // 300); cpy leaves startPos unchanged between steps.
                target.setPosition(startPos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(puzzle.bonePuzzle).sub(startPos).scl(t)));
            }

            /**
             * Restores following and the shake sound, resets the draw order and enables the
             * control again for another try.
             */
            private static void resetPuzzle(Puzzle puzzle, BoneSlotEntity target) {
                puzzle.onPicked();
                puzzle.setZOrder(ACTIVE_Z);
                target.enable();
            }

            /**
             * Tweens t from 0 to 1 over 0.5 s, sliding the control from where it was dropped back
             * onto the puzzle bone while it shrinks to 0.8.
             */
            private static void returnToStart(BoneSlotEntity target, Puzzle puzzle) {
                var startPos = target.getPosition();
                target.tweenScale(0.8F, 0.5F);
                target.tweenFloat(
                                t -> moveBackStep(target, startPos, puzzle, t),
                                0F,
                                1F,
                                0.5F)
                        .setTask(() -> resetPuzzle(puzzle, target));
            }

            private static void hidePuzzle(Puzzle puzzle) {
                puzzle.hide();
            }

            /**
             * Same straight-line interpolation as moveBackStep, from guidePos towards the puzzle
             * bone's world position.
             */
            private static void moveToTarget(BoneSlotEntity source, Vector2 guidePos, Puzzle puzzle, Float t) {
                source.setPosition(guidePos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(puzzle.bonePuzzle).sub(guidePos).scl(t)));
            }

            /**
             * Returns the target slot to IDLE_Z; only the drop that completed the set ends the
             * round's matching.
             */
            private void onMatchFinished(BoneSlotEntity source, boolean allMatched) {
                source.setZOrder(IDLE_Z);
                if (allMatched) {
                    finishMatch();
                }
            }

            /**
             * Receives the target slot as source and the puzzle control as guide. The star effect
             * appears at the target, the target is drawn above the puzzle, and the control is
             * disabled and slides back onto its puzzle bone while the puzzle drops to y = -400.
             */
            private void playMatchEffect(BoneSlotEntity source, Puzzle puzzle, BoneSlotEntity guide, boolean allMatched) {
                SpineEffectFactory.createSpineEffect(MovePuzzleStage.this.getJadeWorld(), "vfx_star", source.getPosition())
                        .setScale(0.4F)
                        .build();

                source.setZOrder(puzzle.getZOrder() + 1);
                guide.disable();

                // Shows the scene slot named after the target plus _image.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(source.getName() + "_image"), 1F);

                var startPos = guide.getPosition();
                guide.tweenFloat(
                                t -> moveToTarget(guide, startPos, puzzle, t),
                                0F,
                                1F,
                                0.5F)
                        .setTask(() -> onMatchFinished(source, allMatched));
                puzzle.tweenY(-400F, 0.5F);
            }

            /**
             * Disables the control so it cannot be dragged again, counts the match, and slides the
             * control onto the target over 0.5 s. The effect starts at 0.48 s, just before that
             * slide ends.
             */
            private void onCorrectMatch(BoneSlotEntity source, BoneSlotEntity guide) {
                createSoundNamed(matchSounds.next());

                source.disable();
                var puzzle = (Puzzle) source.getOwnerEntity();
                matchedCount = matchedCount + 1;
                // With three puzzles, the third correct drop sets allMatched; it is computed here
                // so the delayed effect knows whether to finish the round.
                boolean allMatched = matchedCount == puzzles.size();
                source.tweenPosition(guide.getPosition(), 0.5F);
                delayRun(() -> playMatchEffect(guide, puzzle, source, allMatched), 0.48F);
            }

            @Override
            public void execute() {
                puzzles.stream().forEach(this::bindDrag);
            }
        }

        /**
         * A puzzle piece with its own puzzle skeleton and the board_puzzle attachment for its
         * index. It adds itself to the world, and its control slot is what the player drags.
         */
        private class Puzzle extends SpineAnimationEntity3 {
            private int puzzleIndex;
            private com.esotericsoftware.spine.Bone boneRotate;
            private com.esotericsoftware.spine.Bone bonePuzzle;
            private BoneSlotEntity control;

            public Puzzle(int puzzleIndex) {
                super(new SpineSkeleton3(ReviewGame303World.this.asset.getSpine3("puzzle"), true));
                ReviewGame303World.this.addEntity(this);
                this.puzzleIndex = puzzleIndex;
                this.setAttachment("puzzle", "board_puzzle" + puzzleIndex);
                this.setZOrder(ACTIVE_Z);
                boneRotate = findBone("bone_rotate");
                bonePuzzle = findBone("bone_puzzle");
                control = getBoneSlot("puzzle_control");
            }

            private Tween rotateTween;
            /**
             * True while the control is linked to bonePuzzle; onReleased checks it across all
             * puzzles to decide when to stop the shake sound.
             */
            private boolean isFollowing;

            private void onReleased() {
                isFollowing = false;
                // 如果所有puzzle都放开了, 那么就停止晃动
                if (puzzles.stream().allMatch(ReviewGame303World.MovePuzzleStage::isNotFollowing)) {
                    shaking = false;
                    ReviewGame303World.this.stopSoundNamed("wood_shake");
                }
                // Removing the link lets the drag handler move the control; onPicked adds a new
                // one.
                removeLink(followingPhantomLink);
            }

            private void startWiggle() {
                rotateTween = ReviewGame303World.this.createRotateTween(boneRotate, 45, -45, 1.5F).yoyo()
                        .startIn(ReviewGame303World.this.getActionTarget());
            }

            /**
             * Turns boneRotate from 0 to 45 over 0.75 s, then hands over to a 45 to -45 yoyo
             * wiggle of 1.5 s; rotateTween holds the latest of these.
             */
            public void rotateBack() {
                rotateTween = ReviewGame303World.this.createRotateTween(boneRotate, 0, 45, 0.75F)
                        .setTask(this::startWiggle)
                        .startIn(ReviewGame303World.this.getActionTarget());
            }

            /**
             * Expects rotateTween to be set; the move action's rotateBack sets it before the out
             * action runs.
             */
            public void stopRotate() {
                rotateTween.stopIn(ReviewGame303World.this.getActionTarget());
                rotateTween = null;
            }

            private Link followingPhantomLink;

            private void followBone(Entity container) {
                control.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePuzzle));
            }

            /**
             * Only the first puzzle to start following starts the looping shake sound; the link
             * then keeps the control on bonePuzzle as that bone rotates.
             */
            private void onPicked() {
                isFollowing = true;
                if (!shaking) {
                    shaking = true;
                    ReviewGame303World.this.createSoundNamed("wood_shake").loop();
                }
                followingPhantomLink = addLink((e) -> followBone(e));
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3)getEntity("scene_1");
        scene.setSlotRegion("bg", asset.getTextureRegion("bg"));
        traceControl = scene.getBoneSlot("trace_control");
        traceControl.detachChild();
        boardControl = scene.getBoneSlot("board_control");
    }

    /**
     * Tweens a FloatObject from from to to over duration and passes each value to the bone's
     * rotation; the caller must start the returned tween.
     */
    public Tween createRotateTween(com.esotericsoftware.spine.Bone b, float from, float to, float duration) {
        var tweenObject = new FloatObject(from);
        tweenObject.setListener(f -> setRotation(b, f));
        return Tween.to(
                tweenObject,
                2001,
                duration
        ).target(to);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Stops any cutscene_1 animation still playing before starting the stage sequence, which
        // begins with its own cutscene_1 step.
        super.start();
        stopAnimations("cutscene_1");
        runCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
