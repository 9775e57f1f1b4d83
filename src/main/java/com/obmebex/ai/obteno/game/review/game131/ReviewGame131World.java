/*
 * Runs the game as a chain of stages over one shared scene skeleton: an intro and cutscenes, four
 * drag-to-draw stages along path_1 to path_4, and a finish animation. After that come another
 * cutscene, a stage where pieces are dragged onto targets, and a ribbon stage. onPrepare fetches
 * the scene and fairy entities, and start queues the stages. Every inner stage reads sceneEntity,
 * so the stages rely on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.review.game131;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame131World extends BaseReviewWorld<ReviewGame131Game, ReviewGame131Asset> {

    /**
     * The scene skeleton holds the bg region, the path bones and slots, the direction arrow slot,
     * and the game_2 control, target and shadow slots that the stages use.
     */
    private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;

    public ReviewGame131World(ReviewGame131Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in this order. The four PathStage instances differ only by
     * stepIndex, which picks their path, start animation and voice lines.
     */
    private void setupCutscenes() {
        startStages(
            new IntroStep().withName("cutscene_0"),
            new PlainStage().withName("cutscene_1"),
            new PathStage(1),
            new PathStage(2),
            new PathStage(3),
            new PathStage(4),
            new OverStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new MatchStage(),
            new RibbonStage()
        );
    }

	@Override
    public void onPrepare () {
    	super.onPrepare();
        
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Fills the skeleton's bg region with the bg.jpg texture, so the background is drawn as
        // part of the scene skeleton.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
    }
    
    @Override
    public void init () {
    	super.init();
    }

    @Override
    public void start () {
    	super.start();
        
        stopAnimations("cutscene_1");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Adds nothing to MarkedStep; it lets cutscene_1 run as a plain marked step.
     */
    private class PlainStage extends MarkedStep {
    }

    /**
     * Plays game_1_finish on the scene and finishes when that animation's task fires, so the stage
     * lasts as long as the animation.
     */
    private class OverStage extends JadeStage {

        private void finishStage() {
            finish();
        }

        @Override
        public void onStart () {
            sceneEntity.setAnimation("game_1_finish").setTask(this::finishStage);
        }
    }

    /**
     * Handles one stroke of the drawing part: the player drags along the bone named
     * path_<stepIndex>, so step 3, for example, uses path_3. The voice lines, the start animation
     * and whether right_answer_1 sounds all depend on stepIndex.
     */
    private class PathStage extends SpineDragController {
        private final int stepIndex;
        private final String pathName;

        /**
         * Each end-action factory builds a fresh action that plays the odd-numbered voice line
         * following the step's opening line.
         */
        private Action yangyangAction5() {
            return playEffectNamed("c_game131_5_yangyang");
        }

        private Action yangyangAction7() {
            return playEffectNamed("c_game131_7_yangyang");
        }

        private Action yangyangAction9() {
            return playEffectNamed("c_game131_9_yangyang");
        }

        private Action yangyangAction11() {
            return playEffectNamed("c_game131_11_yangyang");
        }

        @Override
        public void prepare() {
            // Only step 1 starts the background music; steps 2 to 4 do not start it again.
            if (stepIndex == 1) {
                playMusicNamed("bgm_v1_38");
            }

            // Step k plays voice 2k+2 now and registers 2k+3 as its end action, so step 3 plays 8
            // and ends with 9. A stepIndex outside 1 to 4 matches no case and sets no end action.
            switch (stepIndex) {
                case 1:
                    playEffectNamed("c_game131_4_yangyang");
                    setEndActionFactory(this::yangyangAction5);
                    break;
                case 2:
                    playEffectNamed("c_game131_6_yangyang");
                    setEndActionFactory(this::yangyangAction7);
                    break;
                case 3:
                    playEffectNamed("c_game131_8_yangyang");
                    setEndActionFactory(this::yangyangAction9);
                    break;
                case 4:
                    playEffectNamed("c_game131_10_yangyang");
                    setEndActionFactory(this::yangyangAction11);
                    break;
            }

            // All four steps reuse the same direction bone slot and set its x and y again
            // each time.
            BoneSlotEntity directionEntity = sceneEntity.getBoneSlot("direction");
            directionEntity.setShapePadding(10.0F);
            directionEntity.setOriginY(0.0F);
            // A cancelled drag rebuilds pathMoveAction, which puts the arrow back at the path's
            // start and replays the start animation.
            setCancelActionFactory(() -> pathMoveAction(directionEntity));
            initSpine(sceneEntity, pathName,
                sceneEntity.findBone(pathName),
                sceneEntity.findSlotByName(pathName),
                directionEntity);

            // Every move builds an action that starts the looping paint sound; the two positions
            // are not used.
            setMoveFactory((l, s) -> magicPaintShowAction(l, s));
            setDragEndFactory(l -> magicPaintHideAction(l));

            // The start action plays right_answer_1 on every step except step 4, then fades the
            // arrow out and removes it from the scene.
            setStartActionFactory(() -> rightAnswerAction(directionEntity));
        }

        /**
         * Moves the arrow onto the path bone, which is read when the action executes, and plays
         * path_<stepIndex>_start. It then sounds touch_down_20 and tweens the arrow's alpha to 1.0
         * with 0.5F. The action stops only when that tween's task runs, so anything waiting on it
         * waits for the whole sequence.
         */
        private Action pathMoveAction(final BoneSlotEntity directionEntity) {
            return new TimedFunctionAction() {
                private void finishFade() {
                    stop();
                }

                private void fadeOutEntity(BoneSlotEntity directionEntity) {
                    createSoundNamed("touch_down_20");

                    directionEntity.tweenAlpha(1.0F, 0.5F)
                            .setTask(this::finishFade);
                }

                @Override
                public void execute() {
                    directionEntity.setX(sceneEntity.findBone(pathName).getX());
                    directionEntity.setY(sceneEntity.findBone(pathName).getY());

                    sceneEntity.setAnimation("path_" + stepIndex + "_start")
                        .setTask(() -> fadeOutEntity(directionEntity));
                }
            };
        }

        /**
         * This is called on every move, so the lookup keeps a single magic_paint_4 running instead
         * of starting a new loop each time.
         */
        private Action magicPaintShowAction(final Vector2 l, final Vector2 s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action magicPaintHideAction(final Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_4");
                }
            };
        }

        /**
         * Removing the arrow and stopping happen only after the 0.5F fade, so the end of the
         * action means the arrow is gone.
         */
        private Action rightAnswerAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishRightAnswer(BoneSlotEntity entity) {
                    removeEntity(entity);

                    stop();
                }

                @Override
                public void execute() {
                    // Steps 1 to 3 sound right_answer_1; the fourth and last stroke stays silent.
                    if (stepIndex < 4) {
                        createSoundNamed("right_answer_1");
                    }
                    entity.tweenAlpha(0.0F, 0.5F).setTask(() ->
                        finishRightAnswer(entity)
                    );
                }
            };
        }

        private PathStage(int stepIndex) {
            this.stepIndex = stepIndex;
            this.pathName = "path_" + stepIndex;
        }
    }

    /**
     * Drag-to-match stage: control pieces are dragged onto target slots. A piece's Integer tag,
     * from 1 to 4, selects its voice line, its match animation and its animation track.
     */
    private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action yangyangAction18() {
            return playEffectNamed("c_game131_18_yangyang");
        }

        /**
         * On press, the piece's bone slots are suspended, the press sound plays and the piece's
         * shadow slot is hidden; hideShadowAction undoes the suspension and the hiding.
         */
        private Action touchDownPaperAction(final BoneSlotEntity piece, final Vector2 s) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    piece.suspendBoneSlots();
                    createSoundNamed("touch_down_paper");

                    // The shadow slot is named after the control slot, so game_2_3_control gives
                    // game_2_3_shadow.
                    String pathName = piece.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(pathName), false);;
                }
            };
        }

        /**
         * Plays the tag's voice line and a random right-answer sound, each after 0.4F. It runs
         * game_2_<index>_match on track <index> and resumes the piece's bone slots when that
         * animation's task fires.
         */
        private Action matchSlotAction(final BoneSlotEntity piece, final BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finishNorthwest() {
                    setDelay(0.5F);
                }

                private void playNorthwest() {
                    playEffectNamed("c_game131_game2_northwest_all")
                        .setTask(this::finishNorthwest);
                }

                private void finishBritish() {
                    setDelay(0.5F);
                }

                private void playBritish() {
                    playEffectNamed("c_game131_game2_british_all")
                        .setTask(this::finishBritish);
                }

                private void finishOntario() {
                    setDelay(0.5F);
                }

                private void playOntario() {
                    playEffectNamed("c_game131_game2_ontario_all")
                        .setTask(this::finishOntario);
                }
                private void finishQuebec() {
                    setDelay(0.5F);
                }

                private void playQuebec() {
                    playEffectNamed("c_game131_game2_quebec_all")
                        .setTask(this::finishQuebec);
                }

                private void playRightAnswer() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_8", "right_answer_16"}));
                }

                private void finishMatch(BoneSlotEntity piece) {
                    piece.resumeBoneSlots();
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    // The tag must be an Integer. Values outside 1 to 4 skip the voice line but
                    // still play the right-answer sound and the match animation.
                    int index = (Integer) piece.getTag();

                    switch(index) {
                        case 1:
                            delayRun(this::playNorthwest, 0.4F);
                            break;

                        case 2:
                            delayRun(this::playBritish, 0.4F);
                            break;

                        case 3:
                            delayRun(this::playOntario, 0.4F);
                            break;

                        case 4:
                            delayRun(this::playQuebec, 0.4F);
                            break;
                    }

                    delayRun(this::playRightAnswer, 0.4F);
                
                    String animationName = "game_2_" + index + "_match";
                    // Offsets the piece's bone in the match animation by the piece's current
                    // position before that animation starts.
                    sceneEntity.applyBoneOffsetByName(animationName, piece.getBoneName(), 0, piece.getPosition());
                    // Using the tag as the track index gives each of the four pieces its own
                    // animation track.
                    sceneEntity.setTrackAnimation(index, animationName)
                        .setTask(() -> finishMatch(piece));

                }
            };
        }

        /**
         * Wrong-pair feedback: a voice line, one of three wrong sounds picked at random, and a
         * wobble of the piece. The action stops when the wobble's task runs.
         */
        private Action wrongAnswerAction(final BoneSlotEntity piece, final BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("c_game131_game2_wrong$_yangyang");

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_3", "wrong_answer_18", "wrong_answer_23"}));

                    RotationWobble.wobble(piece)
                        .setTask(this::finishWrong);
                }
            };
        }

        /**
         * Runs when a piece is let go: it resumes the piece's bone slots and makes its shadow slot
         * visible again, reversing touchDownPaperAction.
         */
        private Action hideShadowAction(final BoneSlotEntity piece) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    piece.resumeBoneSlots();

                    String pathName = piece.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(pathName), true);;
                }
            };
        }

        /**
         * Intro action that plays c_game131_19_z and stops once that effect's task runs.
         */
        private Action zAction19() {
            return new TimedFunctionAction() {
                private void finishZ() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("c_game131_19_z").setTask(this::finishZ);
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_game131_17_yangyang");
            setPrimaryAction(this::yangyangAction18);

            // Pieces and targets are found on the scene skeleton by slot-name pattern. They are
            // handed to the pairing base together with an IndexedMatcher over the targets.
            List<BoneSlotEntity> piece = sceneEntity.findBoneSlots("game_2_$_control");
            List<BoneSlotEntity> targe = sceneEntity.findBoneSlots("game_2_$_target");

            setEntities(piece, new IndexedMatcher(targe));
            setPressAction((l, s) -> touchDownPaperAction(l, s));
            setMatchAction(null);
            setPairAction((l, t) -> matchSlotAction(l, t));
            // The wrong-answer feedback is wired as the pair-finish action, while matchSlotAction
            // is wired as the pair action.
            setPairFinishAction((l, t) -> wrongAnswerAction(l, t));
            setLeaveAction(l -> hideShadowAction(l));

            setIntroAction(() -> zAction19());
        }
    }

}
