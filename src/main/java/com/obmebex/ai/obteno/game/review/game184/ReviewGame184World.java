/*
 * Runs a timed review game in which a paper is turned in quarter steps and the player taps the
 * control whose value matches the paper's final rotation. Once the game is marked started, a chain
 * of stages plays two cutscenes, a spine stage, slides in a timer board, runs the paper-turn round
 * loop, then a time-up stage and a rank stage. The world's score is shared by every inner stage:
 * right answers raise it, the turn loop reads it to pick each round's turns and paper, and the
 * rank stage grades it. Each answer, right or wrong, plays its feedback and then builds the next
 * round. When the countdown ends, its callback places every control slot.
 */
package com.obmebex.ai.obteno.game.review.game184;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the entities and the score that the inner stage classes read and write directly through
 * the enclosing instance.
 */
public class ReviewGame184World extends BaseReviewWorld<ReviewGame184Game, ReviewGame184Asset> {

    /**
     * Scene spine that holds the background region and the control bone slots, and plays
     * per-control match and fail animations on the track numbered by each control's tag.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Hidden until the paper-turn stage opens it; its paper_rotation bone slot is the part that is
     * turned.
     */
    private SpineAnimationEntity3 paperEntity;
    private SpineAnimationEntity3 fairyEntity;
    private TimerBoard timerBoard;

    /**
     * Number of right answers, raised only in playRightAnswer and never lowered, so a wrong answer
     * repeats the same turn pattern next round.
     */
    private int score;
    /**
     * Passed to the timer board as the full countdown length.
     */
    private static final int TIME_LIMIT_SECONDS = 60;

    public ReviewGame184World(ReviewGame184Asset data) {
        super(data);
    }

    /**
     * Stages are passed in this order: two named cutscene steps, a spine stage, the timer
     * slide-in, the turn loop, the time-up stage with its voice, and the rank stage.
     */
    private void initStages() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new FairyHintStage().withName("cutscene_2"),
                new FluentSpineStage(),
                new ProgressStage(),
                new PaperTurnStage(),
                new TimesUpStage().withSound("i_game184_14_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These casts expect the named entities to be spine 3 entities; any other type throws
        // ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        paperEntity = (SpineAnimationEntity3) getEntity("paper");
        paperEntity.hide();
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Places the board 400 units right of the world centre, so with a width of 1920 its x is
        // 1360.
        timerBoard.setX(getWorldWidth() / 2f + 400f);
        timerBoard.setAlignedY(25f, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT_SECONDS);
        // Added while hidden so that ProgressStage can show it and slide it in later.
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are built only here, so none of them exist while the world is preparing or
        // starting.
        initStages();
    }




    /**
     * Plays a sound, shows the timer board and slides it into place, then finishes.
     */
    private class ProgressStage extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in_4");
            timerBoard.show();
            // Tweens y from 100 units below the board's current y back up to it over 0.25 s, and
            // finishes the stage only when that tween completes.
            timerBoard.tweenYFrom(timerBoard.getY() - 100f, 0.25f).setTask(this::finish);
        }

    }


    /**
     * Cutscene step whose start action adds the fairy, yy and hint entities to the world.
     */
    private class FairyHintStage extends MarkedStep {
        private Action createShowFairyAction(){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    addEntities(getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            // A supplier rather than a single action, so a fresh action is built each time one is
            // asked for.
            setStartActionSupplier(this::createShowFairyAction);
        }
    }


    /**
     * Round loop: each round closes the paper, turns it a number of quarter steps set by the
     * score, and then accepts one press on a control.
     */
    private class PaperTurnStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity paperRotationSlot;
        /**
         * The four controls in the order findBoneSlots returns them; each carries the rotation
         * value it answers under ViewState.VALUE.
         */
        private List<BoneSlotEntity> controlSlots;

        /**
         * Logical rotation in degrees, kept to 0, 90, 180 or 270 and updated after each turn
         * tween, while the bone's own rotation keeps adding up past that range.
         */
        private int paperRotation;
        /**
         * Prefix of the current paper's texture regions, which are looked up as prefix_rotation,
         * for example paper_close1_270.
         */
        private String paperName;
        /**
         * The three sequences below hold the latest round, right and wrong chains so that the
         * completion action can stop whichever is still running.
         */
        private ChainedSequenceAction turnAction;
        private ChainedSequenceAction matchAction;
        private ChainedSequenceAction wrongAction2;
        /**
         * Voice handle of the latest right answer, waited on when the stage completes.
         */
        private AudioGroup audioHandle;
        private List<String> paperNameQueue;

        /**
         * True only from the end of a turn sequence until the next press, and the touch handler
         * ignores presses while it is false.
         */
        private boolean finished;

        /**
         * Called from the countdown callback; places each control slot as a stage entity.
         */
        private void completeStage(){
            for(BoneSlotEntity controlSlot : controlSlots){
                placeEntity(controlSlot);
            }
        }

        /**
         * One counter-clockwise quarter turn: tween the bone, update the logical rotation, then
         * pause before the chained action stops.
         */
        private TimedFunctionAction createRotateLeftAction(){
            return new TimedFunctionAction(){
                private void finishRotation() {
                    stop();
                }

                private void onRotated() {
                    // Adding 360 keeps the operand non-negative, because Java's % keeps the sign
                    // of the dividend: 0 becomes (0 - 90 + 360) % 360 = 270 instead of -90.
                    paperRotation = (paperRotation - 90 + 360) % 360;
                    // The action stops only after this half-second pause, so the next chained turn
                    // waits for it.
                    delayRun(this::finishRotation, 0.5f);
                }

                @Override
                public void execute(){
                    createSoundNamed("paper_rotate");
                    // Relative to the bone's current on-screen angle, so turns pile up visually
                    // while paperRotation wraps.
                    paperRotationSlot.tweenRotation(paperRotationSlot.getRotation() - 90, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(this::onRotated)
                    ;
                }
            };
        }

        private TimedFunctionAction createRotateRightAction(){
            return new TimedFunctionAction(){
                private void finishRotation() {
                    stop();
                }

                private void onRotated() {
                    // For example 270 becomes (270 + 90 + 360) % 360 = 0.
                    paperRotation = (paperRotation + 90 + 360) % 360;
                    delayRun(this::finishRotation, 0.5f);
                }

                @Override
                public void execute(){
                    createSoundNamed("paper_rotate");
                    paperRotationSlot.tweenRotation(paperRotationSlot.getRotation() + 90, 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(this::onRotated)
                    ;
                }
            };
        }

        /**
         * Two chained steps: the fail feedback on the pressed control, then the paper opens and
         * that control's fail-disappear animation plays; when the chain ends, onWrongDone builds
         * the next round.
         */
        private void playWrongAnswer(BoneSlotEntity e){
            wrongAction2 =
                    new ChainedSequenceAction()
                            .append(new TimedFunctionAction() {
                                private void onFailPlayed() {
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    // Disabling the world and clearing finished blocks further
                                    // presses during feedback; onTurnsFinished turns both back on
                                    // after the next round's turns.
                                    ReviewGame184World.this.disable();
                                    finished = false;
                                    playEffectNamed(RandomUtil.pickFrom(
                                            "wrong_no_no_$",
                                            "wrong_nope_$",
                                            "wrong_not_right_$",
                                            "wrong_buduio_$"
                                    ));
                                    createSoundNamed(RandomUtil.pickFrom(
                                            "wrong_answer_12",
                                            "wrong_answer_18",
                                            "wrong_answer_8"
                                    ));
                                    // The tag is used both as the track index and as the animation
                                    // name prefix: tag 2 plays 2_fail on track 2.
                                    final int ptTag = (int)e.getTag();
                                    sceneEntity.setTrackAnimation(ptTag, ptTag + "_fail")
                                            .setTask(this::onFailPlayed);
                                }
                            })

                            .append(new TimedFunctionAction() {
                                private void onDisappeared() {
                                    stop();
                                }

                                private void playDisappear(BoneSlotEntity e) {
                                    final int ptTag = (int)e.getTag();
                                    sceneEntity.setTrackAnimation(ptTag, ptTag + "_fail_disappear")
                                            .setTask(this::onDisappeared);
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    // The paper opens first, and the disappear animation starts
                                    // only once paper_open has finished.
                                    paperEntity.setAnimation("paper_open")
                                            .setTask(() -> playDisappear(e))
                                    ;
                                }
                            })

                            .setTask(PaperTurnStage.this::onWrongDone)
                            .startIn(asActionRoot());
        }

        /**
         * Same two-step shape as playWrongAnswer, but it raises the score, keeps the voice handle
         * and spawns a star effect; onRightDone builds the next round.
         */
        private void playRightAnswer(BoneSlotEntity e){
            matchAction =
                    new ChainedSequenceAction()
                            .append(new TimedFunctionAction() {
                                private void onMatchPlayed() {
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    ReviewGame184World.this.disable();
                                    finished = false;
                                    // Raised before the next buildTurnSequence runs, so the coming
                                    // round uses the next turn pattern and paper rule.
                                    score++;
                                    // Kept so that createWaitForAudioAction can wait for this
                                    // voice before the stage ends.
                                    audioHandle = playEffectNamed("india_en_$");
                                    createSoundNamed(RandomUtil.pickFrom(
                                            "right_answer_30",
                                            "effect_1",
                                            "effect_2",
                                            "right_answer_1",
                                            "star_2",
                                            "right_answer_18",
                                            "vfx_perfect",
                                            "vfx_great_2",
                                            "right_answer_32"
                                    ));
                                    final int ptTag = (int)e.getTag();
                                    sceneEntity.setTrackAnimation(ptTag, ptTag + "_match")
                                            .setTask(this::onMatchPlayed);
                                    // Star effect at the pressed control's position, scaled to
                                    // 0.3.
                                    SpineEffectFactory.createSpineEffect(PaperTurnStage.this.getJadeWorld(), "vfx_star", e.getPosition())
                                            .setScale(0.3f)
                                            .build()
                                    ;
                                }
                            })

                            .append(new TimedFunctionAction() {
                                private void onDisappeared() {
                                    stop();
                                }

                                private void playDisappear(BoneSlotEntity e) {
                                    final int ptTag = (int)e.getTag();
                                    sceneEntity.setTrackAnimation(ptTag, ptTag + "_match_disappear")
                                            .setTask(this::onDisappeared);
                                    stop();
                                }

                                @Override
                                public void execute() {
                                    paperEntity.setAnimation("paper_open")
                                            .setTask(() -> playDisappear(e))
                                    ;
                                }
                            })

                            .setTask(PaperTurnStage.this::onRightDone)
                            .startIn(asActionRoot());
        }


        /**
         * Builds a new chain each round: a close step that may swap the paper, a voice and the
         * paper_close animation, the quarter turns, and then onTurnsFinished to accept input.
         */
        private void buildTurnSequence() {

            turnAction = new ChainedSequenceAction();

            // Added through a supplier, so the paper-swap check runs with the score as it stands
            // when the step runs.
            turnAction.addSequence(this::createPaperCloseAction);

            turnAction.append(
                    new TimedFunctionAction(){
                        private void onPaperClosed() {
                            stop();
                        }

                        @Override
                        public void execute(){
                            // Praise voice only after at least one right answer; the close
                            // animation plays in either case.
                            if (score >= 1){
                                String vo = RandomUtil.pickFrom(
                                        "i_game184_10_yangyang",
                                        "i_game184_11_yangyang",
                                        "i_game184_12_yangyang",
                                        "i_game184_13_yangyang"
                                );
                                playEffectNamed(vo);
                            }

                            paperEntity.setAnimation("paper_close")
                                    .setTask(this::onPaperClosed);
                        }
                    }
            );

            // The first rounds use fixed turns, later rounds random ones
            if (score == 0){
                // Traced from the start value 270: one right turn gives 0, matching control 0;
                // after a right answer, two left turns give 270 then 180; next R, L, R give 270,
                // 180, 270; next R, R, L, R give 0, 90, 0, 90.
                turnAction.append(createRotateRightAction());
            }
            else if (score == 1){
                turnAction.append(createRotateLeftAction());
                turnAction.append(createRotateLeftAction());
            }
            else if (score == 2){
                turnAction.append(createRotateRightAction());
                turnAction.append(createRotateLeftAction());
                turnAction.append(createRotateRightAction());
            }
            else if (score == 3){
                turnAction.append(createRotateRightAction());
                turnAction.append(createRotateRightAction());
                turnAction.append(createRotateLeftAction());
                turnAction.append(createRotateRightAction());
            }
            else {

                // From score 4 on, the count is drawn from 4 to 5 and each turn's direction is
                // random, so any final rotation can occur.
                int count = RandomUtil.nextIntRangeInclusive(4, 5, true);
                for (int i = 0; i < count; i++) {
                    boolean right = RandomUtil.nextBoolean();
                    if (right) {
                        turnAction.append(createRotateRightAction());
                    }
                    else {
                        turnAction.append(createRotateLeftAction());
                    }
                }
            }
            // The world is re-enabled only after every appended turn has stopped.
            turnAction.setTask(PaperTurnStage.this::onTurnsFinished);
            turnAction.startIn(asActionRoot());
        }


        /**
         * Both outcomes lead into the same next round; only the score they leave behind changes
         * what that round does.
         */
        private void onWrongDone(){
            buildTurnSequence();
        }

        private void onRightDone(){
            buildTurnSequence();
        }


        /**
         * First step of each round: may swap to the next paper, then waits half a second.
         */
        private Action createPaperCloseAction(){
            return new TimedFunctionAction(){
                private void onDelayDone() {
                    stop();
                }

                @Override
                public void execute(){
                    // Every second round from the fourth on, switch to the next paper
                    if (score >= 4 && score % 2 == 0){
                        // Takes the head of the queue and appends it to the tail, so the eight
                        // papers cycle and the ninth swap brings back paper_close2.
                        paperName = paperNameQueue.remove(0);
                        // The closed cover always uses the _0 region, while the two picture slots
                        // use the current rotation, for example paper_close3_90.
                        paperEntity.setSlotRegion("paper_close_c", asset.getTextureRegion(paperName + "_0"));
                        paperEntity.setSlotRegion("paper_close_p1", asset.getTextureRegion(paperName + "_" + paperRotation));
                        paperEntity.setSlotRegion("paper_close_p2", asset.getTextureRegion(paperName + "_" + paperRotation));
                        paperNameQueue.add(paperName);
                    }


                    delayRun(this::onDelayDone, 0.5f);
                }
            };
        }



        /**
         * Ends a turn sequence by letting the player answer.
         */
        private void onTurnsFinished(){
            ReviewGame184World.this.enable();
            finished = true;
        }


        /**
         * Uses the same mapping as the controls' stored values, so the hint always clicks the
         * correct control: 270 goes to index 1, and 90 falls to the else branch and index 3.
         */
        private void highlightControl(){
            if (paperRotation == 0){
                hintEntity.playClickOnEntity(controlSlots.get(0));
            }
            else if (paperRotation == 270){
                hintEntity.playClickOnEntity(controlSlots.get(1));
            }
            else if (paperRotation == 180){
                hintEntity.playClickOnEntity(controlSlots.get(2));
            }
            else {
                hintEntity.playClickOnEntity(controlSlots.get(3));
            }
        }

        /**
         * Hint factory: the hint click comes 2 seconds after a hint is requested.
         */
        private Action scheduleHighlight(BoneSlotEntity paperRotationSlot) {
            return delayRun(this::highlightControl, 2f);
        }


        /**
         * Pre-action that plays the game's instruction voice.
         */
        private Action createHintVoiceAction() {
            return playEffectNamed("i_game184_9_yangyang");
        }

        /**
         * Start action: swaps the cutscene paper for the live one, starts the countdown and builds
         * the first round.
         */
        private Action createOpenPaperAction(){
            return new InstantFunctionAction(){
                private void onTimeUp() {
                    completeStage();
                }

                @Override
                public void execute() {
                    getEntity("cutscene_paper").hide();
                    paperEntity.show();
                    // When the countdown ends, completeStage runs no matter what state the round
                    // is in.
                    timerBoard.startCountdown(this::onTimeUp);
                    buildTurnSequence();
                }
            };
        }

        /**
         * Completion action: stops the first of the turn, match or wrong chains found running,
         * checked in that order, waits through a trigger until it reports complete, and also waits
         * for the right-answer voice to go idle; each path sets a half-second delay.
         */
        private Action createWaitForAudioAction() {
            return new TimedFunctionAction() {
                private boolean isTurnDone() {
                    return turnAction.isComplete();
                }

                private void onTurnStopped() {
                    setDelay(0.5f);
                }

                private boolean isMatchDone() {
                    return matchAction.isComplete();
                }

                private void onMatchStopped() {
                    setDelay(0.5f);
                }

                private boolean isWrongDone() {
                    return wrongAction2.isComplete();
                }

                private void onWrongStopped() {
                    setDelay(0.5f);
                }

                private void onAudioDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The null checks cover chains that were never built, for example a match
                    // chain when no right answer was given.
                    if (turnAction != null && turnAction.isRunning()){
                        turnAction.stopIn(getActionTarget());
                        createTrigger(this::isTurnDone, this::onTurnStopped);
                    }
                    else if (matchAction != null && matchAction.isRunning()){
                        matchAction.stopIn(getActionTarget());
                        createTrigger(this::isMatchDone, this::onMatchStopped);
                    }
                    else if (wrongAction2 != null && wrongAction2.isRunning()){
                        wrongAction2.stopIn(getActionTarget());
                        createTrigger(this::isWrongDone, this::onWrongStopped);
                    }
                    else {
                        setDelay(0.5f);
                    }
                    // Independent of the branch above, so a stopped chain and the answer voice can
                    // both be waited on.
                    if (audioHandle != null && audioHandle.isRunning()){
                        runWhenIdle(this::onAudioDone);
                    }
                    else {
                        setDelay(0.5f);
                    }
                }
            };
        }

        @Override
        public void defineActions() {
            // The paper rotation, paper queue and control values are all set here, before the
            // start action builds the first round.
            playMusicNamed("bgm_v1_5");

            setHintFactory(this::scheduleHighlight);
            setPreAction(this::createHintVoiceAction);

            paperRotationSlot = paperEntity.getBoneSlot("paper_rotation");
            // Wrapped in an ArrayList because the list from Arrays.asList is fixed-size and would
            // reject the remove and add of the paper swap.
            paperNameQueue = new ArrayList<>(Arrays.asList(
                    "paper_close2",
                    "paper_close3",
                    "paper_close4",
                    "paper_close5",
                    "paper_close6",
                    "paper_close7",
                    "paper_close8",
                    "paper_close9"
            ));
            // The logical rotation, the two picture slots and the bone all start at 270, so what
            // is shown and what is checked agree.
            paperRotation = 270;
            paperName = "paper_close1";
            paperEntity.setSlotRegion("paper_close_p1", asset.getTextureRegion(paperName + "_" + paperRotation));
            paperEntity.setSlotRegion("paper_close_p2", asset.getTextureRegion(paperName + "_" + paperRotation));
            paperRotationSlot.setRotation(paperRotation);

            // Each control stands for the paper rotation it answers
            controlSlots = sceneEntity.findBoneSlots("$_control");
            controlSlots.get(0).put(ViewState.VALUE, 0);
            controlSlots.get(1).put(ViewState.VALUE, 270);
            controlSlots.get(2).put(ViewState.VALUE, 180);
            controlSlots.get(3).put(ViewState.VALUE, 90);
            // Registers the controls as this stage's entities; completeStage later places each of
            // them.
            setEntityList(controlSlots);


            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    // Presses are ignored while feedback or turns are playing.
                    if (finished) {
                        createSoundNamed("stamp");
                        // Before judging, both picture slots show the region for the current
                        // rotation, for example paper_close1_0 when the rotation is 0.
                        paperEntity.setSlotRegion("paper_close_p1", asset.getTextureRegion(paperName + "_" + paperRotation));
                        paperEntity.setSlotRegion("paper_close_p2", asset.getTextureRegion(paperName + "_" + paperRotation));
                        // Right when the stored value equals paperRotation: with rotation 180,
                        // only the control holding 180 (index 2) counts.
                        if ((int)entity.get(ViewState.VALUE) == paperRotation){
                            playRightAnswer(entity);
                        }
                        else {
                            playWrongAnswer(entity);
                        }
                    }
                }
            });
            // Start and completion actions are supplied as factories and are built only when the
            // stage asks for them.
            setStartAction(this::createOpenPaperAction);
            setCompleteAction(this::createWaitForAudioAction);

        }

        /**
         * Auto-play move: taps one control picked at random, right or wrong.
         */
        private void playPrompt(){
            world3.tapEntity(RandomUtil.pickFromList(controlSlots));
        }

        /**
         * Polls every 50 ms until the world accepts input, hands a random tap to the plugin thread
         * executor, then sleeps 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()){
                Thread.sleep(50L);
            }
            if (world3.isEnabled()){
                Plugins.threadExecutor.submit(this::playPrompt);
            }
            Thread.sleep(50L);
        }
    }

    /**
     * Turns the final score into a rank and passes both to the base rank stage.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare(){
            Rank rank;
            // Thresholds run from high to low and the first match wins: score 9 gives A, 7 gives
            // B, 3 gives C and 0 gives F.
            if (score >= 10){
                rank = Rank.S;
            }
            else if (score >= 8){
                rank = Rank.A;
            }
            else if (score >= 5){
                rank = Rank.B;
            }
            else if (score >= 3){
                rank = Rank.C;
            }
            else if (score >= 2){
                rank = Rank.D;
            }
            else if (score >= 1){
                rank = Rank.E;
            }
            else{
                rank = Rank.F;
            }
            // The raw right-answer count is the total score shown with the rank.
            setTotalScore(score);
            setRank(rank);
        }
    }

}
