/*
 * Runs a timed drag-the-right-part round. onPrepare binds three spine entities from the scene and
 * adds hidden timer and score boards. start then runs a fixed chain of stages: cutscene, ready-go,
 * board slide-in, the choice round, time's-up and ranking. In each choice round a wear item is
 * picked and its bone slots get one right and several wrong attachments; dropping the right one
 * plays a match sequence and raises score. The 60-second countdown calls finishStage, which stops
 * the repeating round. RankStage then turns the same score field into a rank.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;
import sceneEntity.EffectSpawner;

public class ReviewGame291World extends BaseReviewWorld<ReviewGame291Game, ReviewGame291Asset> {

    /**
     * Seconds handed to the timer board; when its countdown ends, ChoiceStage.onTimeUp closes the
     * round.
     */
    private static final int TIME_LIMIT = 60;

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Character whose animation tracks show the current item being worn and play its match
     * animation.
     */
    private SpineAnimationEntity3 characterEntity;
    /**
     * Owns the bone slots used as draggable choices, and plays the "in" and "out" animations
     * around each round.
     */
    private SpineAnimationEntity3 effectEntity;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;

    /**
     * Raised once per correct match in onCorrectMatch; the scoreboard shows it and RankStage reads
     * it after the choice stage.
     */
    private int score;

    public ReviewGame291World(ReviewGame291Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume these named scene entities are SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        characterEntity = (SpineAnimationEntity3)getEntity("scene_1");
        characterEntity.setSlotKeyword(0, "idle");

        effectEntity = (SpineAnimationEntity3)getEntity("scene_2");

        // Initialize timer board
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 50 units right of centre and aligned to the top; kept hidden until BoardExitStage
        // shows it and slides it in.
        timerBoard.setX(getWorldWidth() / 2.0F + 50.0F);
        timerBoard.setAlignedY(0.0F, Entity.TOP);
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        // Initialize scoreboard
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 500 units right of centre, 35 units from the top alignment, at the same z-order
        // as the timer so both draw above the scene.
        scoreboard.setX(getWorldWidth() / 2.0F + 500.0F);
        scoreboard.setAlignedY(35.0F, Entity.TOP);
        scoreboard.setZOrder(10);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Halts any running "cutscene_1" animation before the stage chain starts; its first step
        // carries that same name.
        stopAnimations("cutscene_1");
        initStages();
    }

    private void initStages() {
        // The order matters: the boards must be shown before ChoiceStage starts the countdown, and
        // RankStage must run after score is final.
        startStages(
            new MarkedStep().withName("cutscene_1"),
            new ReadyGoScene(),
            new BoardExitStage(),
            new ChoiceStage(),
            new TimesUpStage().withSound("s_game291_4_yangyang"),
            new RankStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Shows both boards and tweens each from a Y 100 less than its set position back to that
     * position over 0.25s, then finishes.
     */
    private class BoardExitStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("select_in_15");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100.0F, 0.25f)
                .setTask(this::onTimerExited);

            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100.0F, 0.25f)
                .setTask(this::onScoreboardExited);
        }

        /**
         * Both tweens last 0.25s, so the two finishAfter(0.5f) requests arrive together; the stage
         * ends about 0.75s after it starts.
         */
        private void onTimerExited() {
            finishAfter(0.5f);
        }

        private void onScoreboardExited() {
            finishAfter(0.5f);
        }
    }

    /**
     * The playable round. buildActions starts the countdown and the first sequence; each finished
     * sequence starts another through startIfActive until time is up.
     */
    private class ChoiceStage extends AutoPlayStage {

        /**
         * Seven items, drawn in shuffled order by next(); each item names its right attachment and
         * its two wrong ones.
         */
        private ShuffleBag<String> wearNames;
        /**
         * Pool of fourteen wrong names, two per item, used to pad each round up to five choices.
         */
        private List<String> wrongNames;
        /**
         * Set at the start of each round; the right check, the track animations and the match bone
         * name all derive from it.
         */
        private String currentItem;
        private List<BoneSlotEntity> choiceEntities;
        /**
         * Correct-match sounds, cycled through the shuffle bag.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_6"});
        /**
         * Set only by finishStage; once true, no new round is built.
         */
        private boolean timeUp;
        /**
         * Kept so finishStage can stop a round that is still running.
         */
        private Action sequence;

        /**
         * Key under which each choice slot stores its current attachment name.
         */
        private enum ChoiceState {
            ATTACHMENT
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_313");

            setEnterAction(this::createHintAction);

            wearNames = new ShuffleBag<>(new String[]{
                "wear2",
                "wear3",
                "wear5",
                "wear6",
                "wear7",
                "wear9",
                "wear10"
            });

            wrongNames = ImmutableListFactory.unmodifiableListOf(new String[]{
                "wear2_wrong1", "wear2_wrong2",
                "wear3_wrong1", "wear3_wrong2",
                "wear5_wrong1", "wear5_wrong2",
                "wear6_wrong1", "wear6_wrong2",
                "wear7_wrong1", "wear7_wrong2",
                "wear9_wrong1", "wear9_wrong2",
                "wear10_wrong1", "wear10_wrong2"
            });

            // Every bone slot matching "$_control" becomes a choice, and each slot takes one entry
            // of the shuffled list per round.
            choiceEntities = effectEntity.findBoneSlots("$_control");

            // The countdown starts before the first round, so time runs during the intro
            // animations too.
            timerBoard.startCountdown(this::onTimeUp);

            buildSequence();
        }

        @Override
        public void autoPlay() throws Exception {
            // Wait for logic to be enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Wait for logic completed.
            while (!isFinished()) {
                if (world3.isEnabled() && null != choiceEntities) {
                    BoneSlotEntity entity = choiceEntities.stream()
                        .filter(ChoiceStage::isAnswerTarget)
                        .findFirst()
                        .orElse(null);
                    if (null != entity) {
                        Plugins.threadExecutor.post(() -> highlightEntity(entity));
                        Thread.sleep((int)(1.5F / FrameTiming.timeScale * 1000.0F));
                    }
                }
                Thread.sleep(50);
            }
        }

        private static boolean isAnswerTarget(BoneSlotEntity entity) {
            // A slot is a target only if it is enabled, reports hidden and holds FLAG true; FLAG
            // is true for the right attachment alone.
            return entity.isEnabled() &&
                entity.isHidden() &&
                Boolean.TRUE.equals(entity.get(ViewState.FLAG));
        }

        private void highlightEntity(BoneSlotEntity entity) {
            // Drags the chosen slot onto the character over 0.4s, as a player's drop would.
            world3.swipeEntitiesTimed(entity, characterEntity, 0.4f);
        }

        /**
         * Task run when a sequence ends; it chains the next round unless time is up or the stage
         * has finished.
         */
        private void startIfActive() {
            if (!timeUp && !this.hasFinished()) {
                buildSequence();
            }
        }

        /**
         * Builds three chained steps: set up the round, accept drags, play "out". Each step ends
         * by calling stop() from its own callback. The sequence's task, startIfActive, then
         * repeats the cycle.
         */
        private void buildSequence() {
            if (timeUp) {
                return;
            }

            sequence = new ChainedSequenceAction()
                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        currentItem = wearNames.next();
                        // For "wear5" this gives "wear5_right", "wear5_wrong1" and "wear5_wrong2".
                        // The list is copied into an ArrayList so it can grow.
                        List<String> choices = new ArrayList<>(ChoiceListBuilder.createChoices(currentItem + "_right", currentItem + "_wrong1", currentItem + "_wrong2"));
                        // Adds random pool names not already present, for example "wear9_wrong2",
                        // until there are five. Twelve pool names are never in the starting list,
                        // so the loop always ends.
                        while (choices.size() < 5) {
                            String choice = RandomUtil.pickFromList(wrongNames);
                            if (!choices.contains(choice)) {
                                choices.add(choice);
                            }
                        }
                        ListUtils.shuffle(choices);

                        // Slot i gets choice i as its stored name and its shown attachment; FLAG
                        // marks whether it is the right part.
                        for (int i = 0; i < choiceEntities.size(); ++i) {
                            BoneSlotEntity entity = choiceEntities.get(i);
                            String attachment = choices.get(i);
                            entity.put(ChoiceState.ATTACHMENT, attachment);
                            effectEntity.setAttachment(entity.getSlotName(), attachment);
                            entity.put(ViewState.FLAG, attachment.equals(currentItem + "_right"));
                        }

                        // Track 2 plays "finish". Its "trigger_init" event switches track 1 to the
                        // current item, and when the action completes, playInAndShow runs.
                        Action action = characterEntity.setTrackAnimation(2, "finish").withListener(this::onTrackEvent);
                        action.setTask(this::playInAndShow);
                    }

                    private void onTrackEvent(SpineTrackAction track, String name) {
                        if (name.equals("trigger_init")) {
                            characterEntity.setTrackAnimation(1, currentItem);
                        }
                    }

                    private void playInAndShow() {
                        // Slots are shown and enabled while "in" plays; positions are recorded
                        // only after it ends.
                        Action finished = effectEntity.setAnimation("in");
                        finished.setTask(this::resetPositions);

                        for (BoneSlotEntity entity : choiceEntities) {
                            entity.show();
                            entity.enable();
                        }
                    }

                    private void resetPositions() {
                        for (BoneSlotEntity entity : choiceEntities) {
                            // These positions are where returnEntity sends a wrong drop back to.
                            entity.put(ViewState.ORG_POSITION, entity.getPosition());
                        }
                        stop();
                    }
                })

                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {

                        // A fresh handler is added to each slot every round; handleDrop and
                        // finishStage clear them.
                        for (BoneSlotEntity entity : choiceEntities) {
                            entity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity entity, float x, float y) {
                                    super.onPress(entity, x, y);

                                    // Only "wear10_wrong2" gets the metal touch sound.
                                    if (((String) entity.get(ChoiceState.ATTACHMENT)).equals("wear10_wrong2")) {
                                        createSoundNamed("touch_down_metal_4");
                                    } else {
                                        createSoundNamed("touch_down_27");
                                    }
                                    // Pressing disables the slot, so it no longer counts as an
                                    // autoPlay target; returnEntity's resetEntity re-enables it
                                    // after a wrong drop.
                                    entity.suspendBoneSlots();
                                    entity.disable();
                                }

                                @Override
                                public void onDragEnd(BoneSlotEntity dragged, float x1, float y1, float x2, float y2, float velocityX, float velocityY) {
                                    super.onDragEnd(dragged, x1, y1, x2, y2, velocityX, velocityY);

                                    if (ChoiceStage.this.hasFinished()) {
                                        return; // Ignore input if finished
                                    }
                                    // stopDragging ends this drag step only after a correct match
                                    // has played through; wrong drops leave the step running.
                                    handleDrop(dragged, this::stopDragging);
                                }

                                private void stopDragging() {
                                    stop();
                                }
                            });
                        }
                    }
                })

                .append(new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // When "out" completes, stop() ends the last step and the sequence task
                        // starts the next round.
                        Action finished = effectEntity.setAnimation("out");
                        finished.setTask(this::onOutComplete);
                    }

                    private void onOutComplete() {
                        stop();
                    }
                })

                .setTask(this::startIfActive);

            // Runs under the stage's action root, so finishStage can stop it there.
            sequence.startIn(asActionRoot());
        }

        private Action createHintAction() {
            // Enter action plays the hint voice on the character.
            return playTalkAudio(characterEntity, "s_game291_3_yangyang");
        }

        private void onTimeUp() {
            finishStage();
        }

        /**
         * Guarded by timeUp, so a second call does nothing. It stops every Audio action, disables
         * the world, clears all drag handlers, cancels a running sequence and finishes the stage.
         */
        private void finishStage() {
            if (timeUp) {
                return;
            }
            timeUp = true;

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame291World.this.disable();

            for (BoneSlotEntity entity : choiceEntities) {
                entity.clearTouchListeners();
            }

            if (sequence != null && sequence.isRunning()) {
                sequence.stopIn(asActionRoot());
            }

            finish();
        }

        private void handleDrop(BoneSlotEntity entity, Runnable cont) {
            // Unboxes FLAG, which buildSequence sets for every slot before any drag handler is
            // added.
            if ((Boolean)entity.get(ViewState.FLAG)) {
                createSoundNamed("move");

                // A right drop tweens to the horizontal centre at Y equal to minus its height over
                // 0.5s. All slots lose their handlers so nothing else can be dropped during the
                // match.
                Action action = entity.tweenPosition(getWorldWidth() / 2.0F, -entity.getHeight(), 0.5f);
                action.setTask(() -> {
                    onMatched(entity, cont);
                });

                for (BoneSlotEntity e : choiceEntities) {
                    e.clearTouchListeners();
                }
            } else {
                String name = (String) entity.get(ChoiceState.ATTACHMENT);
                // Wrong-answer sound depends on the dropped name; all other wrong names share
                // "wrong_answer_22".
                if (name.equals("wear10_wrong1") || name.equals("wear6_wrong1") || name.equals("wear6_wrong2")) {
                    createSoundNamed("wrong_answer_5");
                } else if (name.equals("wear10_wrong2")) {
                    createSoundNamed("wrong_answer");
                } else {
                    createSoundNamed("wrong_answer_22");
                }
                // Wobbles the slot, then tweens it back to its recorded position and re-enables
                // it.
                Action action = app.tween3.RotationWobble.wobble(entity);
                action.setTask(() -> returnEntity(entity));

                playEffectNamed(RandomUtil.pickFrom(new String[] {
                    "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$"
                }));
            }
        }

        /**
         * Skipped once finished. The slot is hidden, and track 1 plays the item's "_match"
         * animation before onCorrectMatch runs.
         */
        private void onMatched(BoneSlotEntity entity, Runnable cont) {
            if (isFinished()) {
                return;
            }

            entity.hide();
            entity.resumeBoneSlots();
            Action blast = characterEntity.setTrackAnimation(1, currentItem + "_match");
            blast.setTask(() -> onCorrectMatch(cont));
        }

        private void onCorrectMatch(Runnable cont) {
            if (isFinished()) {
                return;
            }

            createSoundNamed(effectNames.next());

            // Star effect at the screen centre, 100 units up, at 0.6 scale.
            SpineEffectFactory.
                createSpineEffect(
                    ReviewGame291World.this, 
                        "vfx_star", 
                            new Vector2(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F + 100.0F))
                .setScale(0.6f)
                .build();

            // Sends an effect from the world position of the item's "_control" bone to the
            // scoreboard.
            EffectSpawner
                .spawn(ReviewGame291World.this, 
                       com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(characterEntity.findBone(currentItem + "_control")), 
                       scoreboard.getPosition());

            characterEntity.setAnimation("match");

            // When the spoken word ends, cont stops the drag step, which moves the sequence to its
            // "out" step.
            Action continuous = playEffectNamed("spacesuit_en_$");
            continuous.setTask(cont);

            // score rises at once, but the board only shows it 0.7s later, after the effect flies
            // over.
            score++;

            delayRun(this::updateScoreboard, 0.7f);
        }

        private void updateScoreboard() {
            scoreboard.setScore(score);
        }

        private static void resetEntity(BoneSlotEntity entity) {
            entity.resumeBoneSlots();
            entity.enable();
        }

        /**
         * Tweens back over 0.5s to ORG_POSITION, recorded after the "in" animation, then resumes
         * bones and enables the slot.
         */
        private static void returnEntity(BoneSlotEntity entity) {
            Action move = entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
            move.setTask(() -> resetEntity(entity));
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank;
            // Score is mapped to a rank by fixed thresholds: 10 or more gives S, 8 gives A, 6
            // gives B, 4 gives C, 2 gives D, 1 gives E and 0 gives F. For example, 7 gives B.
            if (score >= 10) {
                rank = Rank.S;
            } else if (score >= 8) {
                rank = Rank.A;
            } else if (score >= 6) {
                rank = Rank.B;
            } else if (score >= 4) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
