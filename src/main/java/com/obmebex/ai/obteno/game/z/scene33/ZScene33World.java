/*
 * Plays this scene as one sequence started from start(): three Spine cutscenes, with a find stage
 * after the first and a pairing stage after the second. onPrepare must run before start, because
 * it fills sceneOneSpine, sceneTwoSpine and yangYangEntity, which both inner stages use and which
 * stay null until then. The find stage plays match tracks on both scene spines for each found
 * piece. The pairing stage pairs slots of scene_2 with target slots of scene_1. Both stages finish
 * by handing their slot lists to addEntityList and calling endTitle.
 */
package com.obmebex.ai.obteno.game.z.scene33;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class ZScene33World extends BaseSceneWorld<ZScene33Game, ZScene33Asset> {

    /**
     * Spine entity of asset scene_1: it carries the background region, the find-stage pieces and
     * the pairing targets.
     */
    private SpineAnimationEntity3 sceneOneSpine;

    private SpineAnimationEntity3 sceneTwoSpine;

    private SpineAnimationEntity3 fairyBzSpine;
    private SpineAnimationEntity3 szFairySpine;

    /**
     * Wraps the yy Spine entity, and every talk call in both stages goes through it.
     */
    private YangYangEntity yangYangEntity;

    public ZScene33World(ZScene33Asset asset) {
        super(asset);
    }

    /**
     * Runs the three cutscenes with the find stage and the pairing stage in between.
     */
    private void playCutscenes() {
        // Stages are passed in playing order, and cutscene_1, the first one, is the animation that
        // start() resets beforehand.
        startStages(new FluentSpineStage().withName("cutscene_1"), new PuzzleOneStage(),
                new FluentSpineStage().withName("cutscene_2"), new PuzzleTwoStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }



    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity result is cast to SpineAnimationEntity3, so these ids must name SPINE
        // entries in AssetInfo; all five used here do.
        sceneOneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneSpine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneOneSpine.setSlotKeyword(11, "idle_1");

        sceneTwoSpine = (SpineAnimationEntity3) getEntity("scene_2");

        fairyBzSpine = ((SpineAnimationEntity3) getEntity("fairy_bz"));
        fairyBzSpine.setSlotKeyword(0, "idle");

        szFairySpine = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        // The wrapper is built from the raw Spine entity before replaceEntity puts it in that
        // entity's place.
        yangYangEntity = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 and starts the forest background sound before the stage list begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private class PuzzleOneStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Eight praise names, one for each bracketed right_ voice entry; next() supplies one per
         * successful find.
         */
        private final ShuffleBag<String> rightPhrases = new ShuffleBag<>(new String[]{"right_great_work_$", "right_bingo_$", "right_yippee_$", "right_awesome_$", "right_found_one_$", "right_excellent_$", "right_hooray_$", "right_super_$"});

        private Action playFindAllPiecesVoice() {
            return yangYangEntity.talk("z_scene33_5_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity piece, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Built once per successful find. pieces is the full list from setupStage, so
         * pieces.size() minus getMatchedCount() is the number the branches below test.
         */
        private Action pieceMatchAction(List<BoneSlotEntity> pieces, BoneSlotEntity piece) {
            return new TimedFunctionAction() {
                private void waitFirstTrack() {
                    setDelay(0.25f);
                }
                private void waitSecondTrack() {
                    setDelay(0.25f);
                }
                private void playLastTwoVoice() {
                    yangYangEntity.talk("z_scene33_game1_last2_yangyang");
                }
                private void waitAfterLastTwo() {
                    setDelay(0.5f);
                }
                private void playLastOneVoice() {
                    yangYangEntity.talk("z_scene33_game1_last1_yangyang");
                }
                private void waitAfterLastOne() {
                    setDelay(0.5f);
                }
                private void waitAfterMatch() {
                    setDelay(0.5f);
                }
                @Override
                public void execute() {
                    // The tag, cast to int, serves as both the track index and part of the
                    // animation name. For example, tag 3 sets track 3 to game_1_3_match on
                    // sceneOneSpine and on sceneTwoSpine.
                    int tag = (int) piece.getTag();

                    sceneOneSpine.setTrackAnimation(tag, "game_1_" + tag + "_match")
                            .setTask(this::waitFirstTrack);
                    sceneTwoSpine.setTrackAnimation(tag, "game_1_" + tag + "_match")
                            .setTask(this::waitSecondTrack);

                    // With 6 pieces and 4 matched, the difference is 2, so the praise effect also
                    // gets the last-two voice task. At 5 matched the difference is 1, so it gets
                    // the last-one task instead. Any other count gets only the 0.5 delay task.
                    if (pieces.size() - getMatchedCount() == 2) {
                        playEffectNamed(rightPhrases.next())
                                .setTask(this::playLastTwoVoice)
                                .setTask(this::waitAfterLastTwo);
                    } else if (pieces.size() - getMatchedCount() == 1) {
                        playEffectNamed(rightPhrases.next())
                                .setTask(this::playLastOneVoice)
                                .setTask(this::waitAfterLastOne);
                    } else {
                        playEffectNamed(rightPhrases.next())
                                .setTask(this::waitAfterMatch);
                    }
                }
            };
        }

        /**
         * Built fresh by the complete-action supplier: it passes every found piece to
         * addEntityList, then calls endTitle.
         */
        private Action finishPuzzleAction(List<BoneSlotEntity> pieces) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(pieces);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("z_scene33_4_yangyang");

            setIdleActionSupplier(PuzzleOneStage.this::playFindAllPiecesVoice);

            // Pieces are the puzzle_$ bone slots of sceneOneSpine, and this one list object is
            // captured by both the success lambda and the complete lambda.
            List<BoneSlotEntity> pieces = sceneOneSpine.findBoneSlots("puzzle_$");
            setEntities(pieces);
            setPressAction(PuzzleOneStage.this::touchDownAction);
            setSuccessAction((piece) -> PuzzleOneStage.this.pieceMatchAction(pieces, piece));
            setCompleteActionSupplier(() -> PuzzleOneStage.this.finishPuzzleAction(pieces));
        }
    }

    private class PuzzleTwoStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Seven praise names; unlike the find stage, this list leaves out right_found_one_$.
         */
        private final ShuffleBag<String> rightPhrases = new ShuffleBag<>(new String[]{"right_great_work_$", "right_bingo_$", "right_yippee_$", "right_awesome_$", "right_excellent_$", "right_hooray_$", "right_super_$"});

        private Action playSolvePuzzleVoice() {
            return yangYangEntity.talk("z_scene33_8_yangyang");
        }

        /**
         * Suspends the pressed slot's bone slots before playing the touch sound.
         * releasePieceAction resumes them on leave, so the two must stay paired.
         */
        private Action touchDownAction(BoneSlotEntity puzzleSlot, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    puzzleSlot.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action correctPieceAction(BoneSlotEntity first, BoneSlotEntity second) {
            return new TimedFunctionAction() {
                private void waitFirstTrack() {
                    setDelay(0.25f);
                }
                private void waitSecondTrack() {
                    setDelay(0.25f);
                }
                private void waitAfterSound() {
                    setDelay(0.5f);
                }
                @Override
                public void execute() {
                    int tag = (int) first.getTag();

                    // The first slot's tag picks both the track and the animation name. With tag
                    // 2, the bone offset for game_2_2_match is applied from the slot's bone and
                    // position before track 2 of sceneTwoSpine is set to that animation.
                    sceneTwoSpine.applyBoneOffset("game_2_" + tag + "_match", first.getBone(), 0, first.getPosition());
                    sceneTwoSpine.setTrackAnimation(tag, "game_2_" + tag + "_match")
                            .setTask(this::waitFirstTrack);
                    sceneOneSpine.setTrackAnimation(tag, "game_2_" + tag + "_match")
                            .setTask(this::waitSecondTrack);
                    playEffectNamed(rightPhrases.next())
                            .setTask(this::waitAfterSound);
                }
            };
        }

        /**
         * Wobbles the held slot and plays one of three wrong_answer sounds picked by RandomUtil.
         * The action calls stop() only from the wobble's onComplete.
         */
        private Action wrongPieceAction(BoneSlotEntity puzzle, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void stopAfterWobble() {
                    stop();
                }
                @Override
                public void execute() {
                    RotationWobble.wobble(puzzle)
                            .onComplete(this::stopAfterWobble);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_24", "wrong_answer_8", "wrong_answer_5"}));
                }
            };
        }

        /**
         * Resumes the bone slots that touchDownAction suspended on this same slot.
         */
        private Action releasePieceAction(BoneSlotEntity first) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    first.resumeBoneSlots();
                }
            };
        }

        /**
         * Plays zero_en_$ and stops this action from that effect's task. In the same execute call,
         * it hands both pieces and targets to addEntityList and calls endTitle.
         */
        private Action finishPuzzleAction(List<BoneSlotEntity> pieces, List<BoneSlotEntity> targets) {
            return new TimedFunctionAction() {
                private void stopAfterSound() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("zero_en_$")
                            .setTask(this::stopAfterSound);
                    addEntityList(pieces);
                    addEntityList(targets);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.zeroObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            yangYangEntity.talk("z_scene33_7_yangyang");

            setPrimaryAction(PuzzleTwoStage.this::playSolvePuzzleVoice);

            // Pieces come from sceneTwoSpine and targets from sceneOneSpine; IndexedMatcher takes
            // the targets as the second side of each pair.
            List<BoneSlotEntity> puzzlePieces = sceneTwoSpine.findBoneSlots("puzzle_$");
            List<BoneSlotEntity> zeroTargets = sceneOneSpine.findBoneSlots("target_$");
            setEntities(puzzlePieces, new IndexedMatcher(zeroTargets));

            setPressAction(PuzzleTwoStage.this::touchDownAction);
            setMatchAction(null);
            setPairAction(PuzzleTwoStage.this::correctPieceAction);
            setPairFinishAction(PuzzleTwoStage.this::wrongPieceAction);
            setLeaveAction(PuzzleTwoStage.this::releasePieceAction);
            setIntroAction(() -> PuzzleTwoStage.this.finishPuzzleAction(puzzlePieces, zeroTargets));
        }
    }
}
