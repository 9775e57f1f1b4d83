/*
 * Runs a timed dress-up review game: the world prepares the scene entities and two HUD boards,
 * then `start` chains six stages that remove the cutscene cover, count in, slide the boards in,
 * play the dress-up rounds, announce time's up and show a rank. Each dress-up round spawns a
 * random actor and a random-colour doll, and the player drags eye, mouth, cloth and hair pieces
 * onto the doll. A finished doll adds 3 to the shared `score` and starts the next round. The
 * countdown ends the stage however far the current round has got, and `ScoreRankStage` later turns
 * the final score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame306World extends BaseReviewWorld<ReviewGame306Game, ReviewGame306Asset> {

    /**
     * Countdown length in seconds, handed to the timer board in `onPrepare`.
     */
    private static final int TIME_LIMIT = 60;

    // region private fields

    private SpineAnimationEntity3 sceneEntity;

    /**
     * The world's own "scene_1" doll; `DressUpStage` only changes its draw order, because each
     * round creates a separate doll.
     */
    private SpineAnimationEntity3 dollEntity;

    /**
     * The world's "scene_2" actor, whose eye, mouth, cloth and hair control bone slots become the
     * draggable pieces for every round.
     */
    private SpineAnimationEntity3 actorEntity;

    private TimerBoard timerBoard;

    private CountBoard countBoard;

    /**
     * Running total written by the dress-up rounds (3 per finished doll), shown on `countBoard`
     * and read by `ScoreRankStage`; it is never reset here.
     */
    private int score;

    // endregion

    public ReviewGame306World(ReviewGame306Asset asset) {
        super(asset);
    }

    // region game flow

    private void initStages() {
        // Stages run in the listed order, so the boards are shown and the countdown is started
        // only after the cutscene and the ready-go scene.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new HideBoardsStage(),
                new DressUpStage(),
                new TimesUpStage().withSound("u_game306_4_yangyang"),
                new ScoreRankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        dollEntity = (SpineAnimationEntity3) getEntity("scene_1");
        actorEntity = (SpineAnimationEntity3) getEntity("scene_2");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Both boards sit right of centre, 150 and 450 units past the middle, and start hidden
        // until the board stage shows them.
        timerBoard.setX(getWorldWidth() / 2f + 150f);
        timerBoard.setAlignedY(0f, Entity.TOP);
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setX(getWorldWidth() / 2f + 450f);
        countBoard.setAlignedY(20f, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("icon"));
        countBoard.setIconScale(0.7f);
        countBoard.hide();
        addEntity(countBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene's animation is stopped before the stages start, and the first stage then
        // removes its entities.
        stopAnimations("cutscene_1");
        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // endregion

    private enum Decoration {
        /**
         * The lower-cased constant name is also the doll's slot name that `checkDrop` sets an
         * attachment on, for example Eye becomes "eye".
         */
        Eye,
        Mouth,
        Cloth,
        Hair
    }

    // region steps and stages

    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            addAction(createCoverAction());
        }

        private Action createCoverAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the cutscene doll, the hint and the cover in one instant action, so
                    // the play area is bare before the ready-go scene.
                    ReviewGame306World.this.removeEntities(ReviewGame306World.this.getEntity("cutscene_doll_green"),
                            ReviewGame306World.this.getEntity("cutscene_hint"),
                            ReviewGame306World.this.getEntity("cover"));
                }
            };
        }
    }

    private class HideBoardsStage extends JadeStage {
        @Override
        public void onStart() {
            // Plays the intro sound and raises each board from 100 units below its place over 0.25
            // s. Each tween's task then adds 0.5 s of elapsed time to the stage.
            createSoundNamed("progress_in_4");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f)
                    .setTask(this::hideTimerBoard);

            countBoard.show();
            countBoard.tweenYFrom(countBoard.getY() - 100, 0.25f)
                    .setTask(this::hideCountBoard);
        }

        private void hideTimerBoard() {
            addElapsed(0.5f);
        }

        private void hideCountBoard() {
            addElapsed(0.5f);
        }
    }

    private class DressUpStage extends AutoPlayStage {

        /**
         * Created anew in `buildActions`, so each stage run starts with fresh bags; `next` draws
         * the name used for a round's actor or doll colour.
         */
        private ShuffleBag<String> actorNames;

        private ShuffleBag<String> colorNames;

        /**
         * These bags only pick which sound a match, a wrong drop, a coin or a completed doll
         * plays, so that a repeated event varies its sound.
         */
        private ShuffleBag<String> matchNames = new ShuffleBag<>(new String[]{
                "match_1",
                "match_2",
                "match_3",
                "match_4",
                "match_5",
                "match_6",
                "match_7",
                "match_8"
        });

        private ShuffleBag<String> wrongAnswerNames = new ShuffleBag<>(new String[]{
                "wrong_answer_20",
                "wrong_answer_8",
                "wrong_answer_11"
        });

        private ShuffleBag<String> coinNames = new ShuffleBag<>(new String[]{
                "coin_1",
                "coin_3",
                "coin_4"
        });

        private ShuffleBag<String> rightAnswerNames = new ShuffleBag<>(new String[]{
                "coin_5",
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "effect_2",
                "effect_1",
                "effect_6",
                "star_2",
                "right_answer_48",
                "right_answer_49",
                "vfx_great"
        });

        /**
         * Every draggable piece in eye, mouth, cloth, hair order. Touch handling, autoplay and the
         * countdown's cleanup all iterate this one list.
         */
        private List<BoneSlotEntity> controlSlots;

        /**
         * The current round's actor and doll, replaced every round and removed at its end; they
         * shadow the world fields of the same names.
         */
        private SpineAnimationEntity3 actorEntity;

        private SpineAnimationEntity3 dollEntity;

        /**
         * Autoplay driver. It polls every 50 ms until world3 is enabled, then keeps dragging
         * a still-needed piece onto the doll until the stage is done.
         */
        @Override
        public void autoPlay() throws Exception {
            // Autoplay runs on its own thread: it waits for input to be enabled, then each 50 ms
            // pass looks for a piece the doll still needs. The swipe is posted to the thread
            // executor rather than done here, and the thread then sleeps long enough for the drop
            // to settle, 1.2 s scaled by `timeScale`. For example, at a `timeScale` of 2 it sleeps
            // (int)(1.2 / 2 * 1000) = 600 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && dollEntity != null && controlSlots != null) {
                    List matchDecos = dollEntity.get(ViewState.VALUE);
                    BoneSlotEntity matchSlot = null;
                    if (matchDecos != null && !matchDecos.isEmpty()) {
                        // Takes the first candidate in `controlSlots` order, so eye pieces are
                        // tried before mouth, cloth and hair.
                        matchSlot = controlSlots.stream().filter(s -> isMatchingPiece(matchDecos, s)).findFirst().orElse(null);
                    }

                    if (matchSlot != null) {
                        final Vector2 swipeStart = dollEntity.getPosition();
                        final BoneSlotEntity finalSlot = matchSlot;
                        com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> slideTo(finalSlot, swipeStart));
                        Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_76");

            // The exit action plays the intro voice line when the stage is left.
            setExitAction(this::getIntroVoice);

            // Puts the world's doll at z 2 and its actor at z 4, while each round's actor sits at
            // 1 and its doll at 3.
            ReviewGame306World.this.dollEntity.setZOrder(2);
            ReviewGame306World.this.actorEntity.setZOrder(4);

            actorNames = new ShuffleBag<>(new String[]{
                    "actor_1",
                    "actor_2",
                    "actor_3",
                    "actor_4",
                    "actor_5",
                    "actor_6"
            });

            colorNames = new ShuffleBag<>(new String[]{
                    "black",
                    "blue",
                    "green"
            });

            // The "$" pattern is passed to `findBoneSlots` as written. Each returned slot is
            // tagged with its `Decoration`, which `checkDrop` compares with what the doll still
            // needs.
            List<BoneSlotEntity> eyeSlots = ReviewGame306World.this.actorEntity.findBoneSlots("eye_$_control");
            for (BoneSlotEntity slot : eyeSlots) {
                slot.put(ViewState.VALUE, Decoration.Eye);
            }

            List<BoneSlotEntity> mouthSlots = ReviewGame306World.this.actorEntity.findBoneSlots("mouth_$_control");
            for (BoneSlotEntity slot : mouthSlots) {
                slot.put(ViewState.VALUE, Decoration.Mouth);
            }

            List<BoneSlotEntity> clothSlots = ReviewGame306World.this.actorEntity.findBoneSlots("cloth_$_control");
            for (BoneSlotEntity slot : clothSlots) {
                slot.put(ViewState.VALUE, Decoration.Cloth);
            }

            List<BoneSlotEntity> hairSlots = ReviewGame306World.this.actorEntity.findBoneSlots("hair_$_control");
            for (BoneSlotEntity slot : hairSlots) {
                slot.put(ViewState.VALUE, Decoration.Hair);
            }

            controlSlots = ListUtils.concatAll(eyeSlots, mouthSlots, clothSlots, hairSlots);
            for (BoneSlotEntity slot : controlSlots) {
                // Saves each piece's starting position once, so that every new round and every
                // wrong drop can send the piece back there.
                slot.put(ViewState.ORG_POSITION, slot.getPosition());
            }

            // The countdown starts when the stage is built, and its callback ends the stage
            // whether or not a round is in progress.
            timerBoard.startCountdown(this::onDressingComplete);

            startSequence();
        }

        private void onDressingComplete() {
            completeDressing();
        }

        private Action getIntroVoice() {
            return playEffectNamed("u_game306_3_yangyang");
        }

        private void startSequence() {
            (new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Starts a round: draws an actor and a doll colour, walks the actor in
                            // and plays the doll's "in" animation. It then re-shows every piece at
                            // its saved position, growing it from scale 0 over 0.25 s.
                            actorEntity = new SpineAnimationEntity3(asset.getSpine3(actorNames.next()));
                            actorEntity.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
                            actorEntity.setZOrder(1);
                            addEntity(actorEntity);

                            dollEntity = new SpineAnimationEntity3(asset.getSpine3("doll_" + colorNames.next()));
                            dollEntity.setPosition(getWorldWidth() / 2f - 325, getWorldHeight() / 2f + 180);
                            dollEntity.setZOrder(3);
                            addEntity(dollEntity);

                            // The doll's need list is a new `ArrayList` so that `checkDrop` can
                            // remove each placed decoration; the round's doll is done when the
                            // list is empty.
                            dollEntity.put(ViewState.VALUE, new ArrayList<>(FourItemLists.listOf(
                                    Decoration.Eye,
                                    Decoration.Mouth,
                                    Decoration.Cloth,
                                    Decoration.Hair
                            )));

                            actorEntity.setAnimation("walk_1").loop();
                            // "in" plays on track 1 over the looping walk, and its task switches
                            // the actor to a looping idle.
                            actorEntity.setTrackAnimation(1, "in").setTask(this::onWalkInDone);

                            dollEntity.setAnimation("in")
                                    .setTask(this::onEyesInDone);

                            for (BoneSlotEntity controlSlot : controlSlots) {
                                // Every piece is shown, reset to its saved position and
                                // tweened.
                                controlSlot.show();
                                controlSlot.setPosition(controlSlot.get(ViewState.ORG_POSITION));
                                controlSlot.tweenScaleFrom(0, 0.25f);
                            }
                        }

                        private void onWalkInDone() {
                            actorEntity.setAnimation("idle").loop();
                            setDelay(.5f);
                        }

                        private void onEyesInDone() {
                            setDelay(.5f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Enables the pieces and adds a fresh drag handler to each. Handlers
                            // are cleared when a doll is finished or time runs out, so they do not
                            // pile up across rounds.
                            for (BoneSlotEntity controlSlot : controlSlots) {
                                controlSlot.enable();
                                controlSlot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity entity, float x, float y) {
                                        super.onPress(entity, x, y);
                                        createSoundNamed("touch_down_27");
                                        // Raises the dragged piece to z 10 so it is drawn above
                                        // both the doll and the actor.
                                        entity.suspendBoneSlots();
                                        entity.setZOrder(10);
                                    }

                                    @Override
                                    public void onDragEnd(BoneSlotEntity entity, float localX, float localY, float stageX, float stageY, float deltaX, float deltaY) {
                                        super.onDragEnd(entity, localX, localY, stageX, stageY, deltaX, deltaY);
                                        // Drops that end after the stage has finished, for example
                                        // once time ran out, are ignored.
                                        if (!DressUpStage.this.hasFinished()) {
                                            // The callback runs only after the last needed piece
                                            // lands, and `endDrag` then calls `finish`.
                                            checkDrop(entity, () -> {
                                                endDrag();
                                            });
                                        }
                                    }

                                    private void endDrag() {
                                        finish();
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Celebrates a finished doll: it plays the complete voice, sounds and
                            // effects, and sends a coin effect from the doll toward the count
                            // board's ones digit. After a 1.5 s start delay the actor's "match"
                            // animation hands off to `moveDollToPosition`.
                            playEffectNamed("u_game306_game1_complete")
                                    .setTask(this::finishRoundDelay);

                            actorEntity.setAnimation("match").setStartDelay(1.5f).setTask(this::moveDollToPosition);

                            createSoundNamed(coinNames.next());
                            createSoundNamed(rightAnswerNames.next());

                            SpineEffectFactory.playSpineEffect(
                                    ReviewGame306World.this,
                                    "coins",
                                    new Vector2(getWorldWidth() / 2, getWorldHeight() / 2)
                            );

                            SpineEffectFactory.createSpineEffect(
                                    ReviewGame306World.this,
                                    "vfx_star",
                                    new Vector2(getWorldWidth() / 2f - 323.5f, getWorldHeight() / 2f + 190f)
                            ).setFadeIn(0.2f).setFadeOut(0.3f).build();

                            EffectSpawner.spawn(
                                    ReviewGame306World.this,
                                    new Vector2(getWorldWidth() / 2f - 323.5f, getWorldHeight() / 2f + 190f),
                                    countBoard.getOnesPosition()
                            ).setFadeIn(.2f).startIn(ReviewGame306World.this);

                            // Each finished doll is worth 3 points, for example 4 dolls give 12.
                            // The board is updated 0.7 s later rather than at once.
                            score += 3;
                            delayRun(this::showScore, 0.7f);
                        }

                        private void finishRoundDelay() {
                            setDelay(0.5f);
                        }

                        private void moveDollToPosition() {
                            createSoundNamed("put_down_photos_1");
                            final Bone dollBone = actorEntity.findBone("pos_doll");
                            // Moves and scales the doll over 0.25 s to the world position and
                            // world scale of the actor's "pos_doll" bone. `attachDoll` then links
                            // the doll to that bone so that it moves with the actor.
                            dollEntity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(dollBone), 0.25f).setTask(() -> attachDoll(dollBone));
                            dollEntity.tweenScale(dollBone.getWorldScaleX(), dollBone.getWorldScaleY(), 0.25f);
                        }

                        private void attachDoll(Bone dollBone) {
                            dollEntity.setZOrder(1);
                            dollEntity.addLink(new BoneLink(dollBone, 210));
                            // When the actor's "out" animation ends, `addDolls` removes both the
                            // actor and the doll, clearing the way for the next round's pair.
                            actorEntity.setAnimation("out").setTask(this::addDolls);
                        }

                        private void showScore() {
                            countBoard.setCount(score);
                        }

                        private void addDolls() {
                            removeEntities(actorEntity, dollEntity);
                            setDelay(.5f);
                        }
                    })
                    .setTask(this::startNextRound))
                    .startIn(ReviewGame306World.this.asActionRoot());
        }

        private void checkDrop(BoneSlotEntity controlSlot, Runnable onMatchFoundCallback) {
            // Takes the doll's remaining needs and the piece's decoration, then disables the piece
            // so it cannot be grabbed again while this drop is handled.
            List matchDecos = dollEntity.get(ViewState.VALUE);
            Decoration matchDeco = controlSlot.get(ViewState.VALUE);
            controlSlot.disable();
            if (matchDecos.contains(matchDeco)) {
                // Right drop: the decoration is removed from the needs and the piece is hidden.
                // The doll shows the matching attachment, named from the lower-cased decoration
                // plus the piece's tag, so a Mouth piece tagged "3" sets attachment "mouth_3" on
                // slot "mouth".
                matchDecos.remove(matchDeco);
                boolean isDone = matchDecos.isEmpty();
                controlSlot.resumeBoneSlots();
                controlSlot.hide();

                final String slotName = matchDeco.name().toLowerCase();
                String attachmentName = slotName + "_" + controlSlot.getTag();
                dollEntity.setAttachment(slotName, attachmentName);
                createSoundNamed(matchNames.next());
                if (matchDeco == Decoration.Eye) {
                    playEffectNamed("u_game306_game1_right1");
                } else if (matchDeco == Decoration.Mouth) {
                    playEffectNamed("u_game306_game1_right2");
                } else if (matchDeco == Decoration.Cloth) {
                    playEffectNamed("u_game306_game1_right3");
                } else {
                    playEffectNamed("u_game306_game1_right4");
                }

                // The last piece clears every handler, which also stops stray drops, and then runs
                // the callback once the world is idle.
                if (isDone) {
                    for (BoneSlotEntity controlSlot2 : controlSlots) {
                        controlSlot2.clearTouchListeners();
                    }

                    ReviewGame306World.this.runWhenIdle(onMatchFoundCallback);
                }
            } else {
                // Wrong drop: the piece slides back to its saved position over 0.5 s and only then
                // is re-enabled through `resetPiece`, so it cannot be picked up again mid-slide.
                controlSlot.tweenPosition(controlSlot.get(ViewState.ORG_POSITION), .5f).setTask(() -> {
                    resetPiece(controlSlot);
                });
                createSoundNamed(wrongAnswerNames.next());
                if (matchDeco == Decoration.Eye) {
                    playEffectNamed("u_game306_game1_wrong1");
                } else if (matchDeco == Decoration.Mouth) {
                    playEffectNamed("u_game306_game1_wrong4");
                } else if (matchDeco == Decoration.Cloth) {
                    playEffectNamed("u_game306_game1_wrong2");
                } else {
                    playEffectNamed("u_game306_game1_wrong3");
                }
            }
        }

        private void completeDressing() {
            // Time ran out: stops all audio, disables the world and clears every handler. It
            // finishes the stage only once the world is idle, whatever round is still running.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ReviewGame306World.this.disable();
            for (BoneSlotEntity controlSlot : controlSlots) {
                controlSlot.clearTouchListeners();
            }
            ReviewGame306World.this.runWhenIdle(this::finishRound);
        }

        private static void resetPiece(BoneSlotEntity controlSlot) {
            controlSlot.enable();
            controlSlot.resumeBoneSlots();
            // Sets the returned piece back to z 0 after it was raised to 10 for the drag.
            controlSlot.setZOrder(0);
        }

        private void finishRound() {
            finish();
        }

        // plays another round until the stage is done
        private void startNextRound() {
            // Guards against a round's chain starting a new round after the countdown has already
            // finished the stage.
            if (!hasFinished()) {
                startSequence();
            }
        }

        private static boolean isMatchingPiece(List matchDecorations, BoneSlotEntity controlSlot) {
            // A piece is a candidate only when it is enabled, hidden, still has touch listeners
            // and carries a decoration that is still in the doll's list.
            return controlSlot.isEnabled() && controlSlot.isHidden()
                    && !controlSlot.getTouchListeners().isEmpty()
                    && matchDecorations.contains(controlSlot.get(ViewState.VALUE));
        }

        private void slideTo(BoneSlotEntity controlSlot, Vector2 dollPosition) {
            // Swipes from the piece's current position to the given position over 0.4 s, and is
            // run through the thread executor posted from `autoPlay`.
            world3.swipeTimed(controlSlot.getPosition(), dollPosition, 0.4f);
        }

    }

    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Each threshold is a multiple of 3, one step per finished doll. 18 or more (six
            // dolls) gives S, and each step of 3 lower drops one rank, so 12 gives B and 0–2 gives
            // F.
            Rank rank = score >= 18 ? Rank.S :
                    score >= 15 ? Rank.A :
                            score >= 12 ? Rank.B :
                                    score >= 9 ? Rank.C :
                                            score >= 6 ? Rank.D :
                                                    score >= 3 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

    // endregion
}
