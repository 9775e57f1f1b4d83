/*
 * Runs a timed review minigame in which patient characters arrive one after another and the player
 * drags the two treatment items that match each one's ailment onto it. When start runs, a fixed
 * chain of stages plays: two cutscenes, ready-go, the play stage, times-up and a result stage. The
 * play stage builds each round as a chained sequence of timed actions. Drag listeners attached to
 * shared bone-slot entities either advance that sequence by stopping their action or send the item
 * back to its recorded home position. The score, scene entities and HUD boards live in world
 * fields that onPrepare fills and all inner stages read, and a background autoplay loop scans the
 * same entities and posts swipes.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame317World extends BaseReviewWorld<ReviewGame317Game, ReviewGame317Asset> {

    /**
     * Number of completed rounds. CorrectAnswerAction adds one per round and ResultStage turns the
     * final value into a rank.
     */
    private int score;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * scene1 carries the two choice tags and the six treatment item bones; scene2 carries the
     * x-ray matching board that only x-ray rounds use.
     */
    private SpineAnimationEntity3 sceneBg, scene1, scene2;

    /**
     * scene2 draws above scene1, and the HUD depth of 1002 keeps both boards above the cutscene
     * hint, which onPrepare sets to 1000.
     */
    private static final int SCENE1_DEPTH = 10;
    private static final int SCENE2_DEPTH = 20;
    private static final int HUD_DEPTH = 1002;
    /**
     * Passed to timerBoard.setTotalSeconds; when the countdown ends, PlayStage.onTimeUp ends the
     * game.
     */
    private static final int TIMER_SECONDS = 60;

    /**
     * Each step name is used four ways: as the tag set on a bone, as the prefix of its "_control"
     * bone in scene1, as the suffix of the "tag_" attachment shown as a choice, and as the suffix
     * of the actor bone "<actor>_<step>" the item flies to.
     */
    private static final String ICE = "ice";
    private static final String WATER = "water";
    private static final String COTTON = "cotton";
    private static final String BANDAGE = "bandage";
    private static final String XRAY = "xray";
    private static final String BANDAID = "bandaid";
    /**
     * The order here sets the order of the bones list, so when several bones match, the autoplay
     * loop's findFirst picks the earliest one.
     */
    private static final String[] STEP_NAMES = new String[]{ICE, WATER, COTTON, BANDAGE, XRAY, BANDAID};

    /**
     * Each constant's name builds the spine asset key "actor_<name>" and the prefix of the actor's
     * item bones, so renaming a constant changes which assets and bones are looked up.
     */
    private enum ActorType {
        fox,
        hedgehog,
        mouse,
        spider,
        beaver
    }

    /**
     * Pairs each ailment with its first and second treatment step; for example, hurt needs cotton
     * first and then bandaid.
     */
    private enum SickType {
        fever(ICE, WATER),
        hurt(COTTON, BANDAID),
        xray(XRAY, BANDAGE);

        String step1;
        String step2;

        SickType(String step1, String step2) {
            this.step1 = step1;
            this.step2 = step2;
        }

        /**
         * Any step other than 1 returns the second treatment, so 0 or 3 both give step2.
         */
        public String stepFor(int step) {
            return step == 1 ? step1 : step2;
        }
    }

    /**
     * A patient character; constructing one adds it to the world at once and centres it on the
     * content area, so each round's actor must later be removed, which CorrectAnswerAction does.
     */
    private class Actor extends SpineAnimationEntity3 {

        public Actor(ActorType actorType, SickType sickType) {
            super(new SpineSkeleton3(ReviewGame317World.this.asset.getSpine3("actor_" + actorType.name()), true));
            ReviewGame317World.this.addEntity(this);
            setPosition(ReviewGame317World.this.getContent().getCenter());
        }

    }

    /**
     * Holds the animation names played for one ailment. The constructor takes them in the order
     * enter, prepare, finish, leave, idle, rest, first action, second action, which differs from
     * the field order, so callers must follow the parameter list.
     */
    private class SickAnimations {
        private String finishAnim;
        private String enterAnim;
        private String restAnim;
        private String leaveAnim;
        private String prepareAnim;
        private String idleAnim;
        private String firstAction;
        private String secondAction;

        public SickAnimations(String enterAnim, String prepareAnim, String finishAnim, String leaveAnim,
                              String idleAnim,
                              String restAnim, String firstAction, String secondAction) {
            this.enterAnim = enterAnim;
            this.prepareAnim = prepareAnim;
            this.finishAnim = finishAnim;
            this.leaveAnim = leaveAnim;
            this.idleAnim = idleAnim;
            this.restAnim = restAnim;
            this.firstAction = firstAction;
            this.secondAction = secondAction;
        }

        /**
         * May be null, as it is for fever; CorrectAnswerAction then queues only the leave
         * animation.
         */
        public String getFinishAnim() {
            return finishAnim;
        }

        public String getEnterAnim() {
            return enterAnim;
        }

        public String getRestAnim() {
            return restAnim;
        }

        public String getLeaveAnim() {
            return leaveAnim;
        }

        public String getPrepareAnim() {
            return prepareAnim;
        }

        /**
         * Same rule as SickType.stepFor: 1 gives the first action and anything else gives the
         * second.
         */
        public String actionFor(int step) {
            if (step == 1) {
                return firstAction;
            } else {
                return secondAction;
            }
        }
    }

    /**
     * Any type other than fever or hurt falls through to the x-ray set. Fever has no finish
     * animation, and every set uses "idle" as its resting loop.
     */
    private SickAnimations createSickAnims(SickType sickType) {
        if (sickType == SickType.fever) {
            return new SickAnimations(
                    "fever_enter",
                    "fever_prepare",
                    null,
                    "fever_leave",
                    "fever_idle",
                    "idle",
                    "fever_ice",
                    "fever_drink");
        }
        if (sickType == SickType.hurt) {
            return new SickAnimations(
                    "hurt_enter",
                    "hurt_prepare",
                    "hurt_finish",
                    "hurt_leave",
                    "hurt_idle",
                    "idle",
                    "hurt_cotton",
                    "hurt_bandaid");
        }
        return new SickAnimations(
                "xray_enter",
                "xray_prepare",
                "xray_finish",
                "xray_leave",
                "xray_idle",
                "idle",
                "xray_screen_out",
                "xray_bandage");
    }

    public ReviewGame317World(ReviewGame317Asset asset) {
        super(asset);
    }

    /**
     * The stages run in the order given, and ResultStage reads score only after the times-up
     * stage.
     */
    private void setupStages() {
        startStages(new MarkedStep().withName("cutscene_1"),
                new IntroStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new PlayStage(),
                new TimesUpStage().withSound("v_game317_7_yangyang"),
                new ResultStage());
    }

    /**
     * Maps score to a rank in steps of one: 6 or more is S, then A, B, C, D and E down to a score
     * of 1, and 0 stays F. For example, 4 rounds gives B.
     */
    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank = Rank.F;
            if (score >= 6) {
                rank = Rank.S;
            } else if (score >= 5) {
                rank = Rank.A;
            } else if (score >= 4) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            }
            this.setTotalScore(score);
            this.setRank(rank);
        }
    }

    /**
     * Its start action removes the fox, spider and hint entities left over from the cutscenes, so
     * the play stage begins with only the scene entities and the actors it creates per round.
     */
    private class IntroStage extends MarkedStep {

        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> buildShowActorsAction());
        }

        private Action buildShowActorsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(getEntity("actor_fox"));
                    removeEntity(getEntity("actor_spider"));
                    removeEntity(getEntity("cutscene_hint"));
                }
            };
        }

    }

    /**
     * Drives the gameplay. setupRound builds the pools and the bones list once, then startRound
     * creates an actor and chains the actions for one round, and each chain's completion task
     * calls startRound again until endGame sets isDone.
     */
    private class PlayStage extends AutoPlayStage {
        private ShuffleBag<ActorType> actorPool;
        private ShuffleBag<SickType> sickPool;
        private ActorType actorType;
        private SickType sickType;
        private Actor actor;
        private SickAnimations sickAnims;
        /**
         * Set by endGame so that a round sequence finishing after time is up does not start
         * another round.
         */
        private boolean isDone;

        /**
         * Used in runWhenIdle as a time-scale multiplier to hurry the response animation still
         * playing; a value of 3 plays it three times faster.
         */
        private static final float PAUSE_SECONDS = 3f;
        /**
         * The most recent step response animation; runWhenIdle checks it so the next response
         * waits for the current one.
         */
        private SpineTrackAction spineAction;

        /**
         * setupRound must run before startRound, because the first round's actions read the bones
         * list. The timer slides in from below its own height over 0.3s, the scoreboard follows
         * 0.05s later, and the countdown callback ends the game.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");
            setPlayAction(() -> buildIntroAction());
            setupRound();
            startRound();
            createSoundNamed("progress_in");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(() -> hideProgress(), 0.05f);
            timerBoard.startCountdown(() -> onTimeUp());
        }

        /**
         * Shows the scoreboard and slides it up from one board height below its position over
         * 0.3s.
         */
        private void hideProgress() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        /**
         * Runs on a thread that may sleep. It waits until world3 is enabled and then repeatedly
         * does one of two things: it matches an open pair on the x-ray board, or it swipes the
         * next needed treatment item to the actor. It posts each swipe to Plugins.threadExecutor
         * and sleeps for the swipe's duration before looking again.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Tracks which of the two steps the loop expects next; it resets whenever a new actor
            // appears.
            boolean secondStepReady = false; // 第二步是否已可拖动
            Actor trackedActor = null;
            while (!isFinished()) {
                if (actor != trackedActor) {
                    secondStepReady = false;
                    trackedActor = actor;
                }
                if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }

                // 优先帮选中骨检查是否已放入
                BoneSlotEntity choiceBone = null;
                BoneSlotEntity targetBone = null;
                // Keeps the last enabled choice bone that still has listeners and the last enabled
                // target bone whose "_image" slot alpha is below 0.5, meaning it is not yet
                // revealed. A target with no image slot counts as alpha 1 and is skipped.
                for (Object obj : getAllEntities()) {
                    if (!(obj instanceof BoneSlotEntity)) {
                        continue;
                    }
                    BoneSlotEntity entity = (BoneSlotEntity) obj;
                    String name = entity.getSlotName();
                    if (name == null) {
                        continue;
                    }
                    if (name.startsWith("choice_bone") && entity.isEnabled()
                            && !entity.getTouchListeners().isEmpty()) {
                        choiceBone = entity;
                    }
                    if (name.startsWith("target_bone") && entity.isEnabled()) {
                        float alpha = scene2.findSlotByName(name + "_image") != null
                                ? com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(scene2.findSlotByName(name + "_image"))
                                : 1f;
                        if (alpha < 0.5f) {
                            targetBone = entity;
                        }
                    }
                }

                if (choiceBone != null && targetBone != null) {
                    final BoneSlotEntity cb = choiceBone;
                    final BoneSlotEntity tb = targetBone;
                    Plugins.threadExecutor.post(() -> slideMatch(cb, tb));
                    // Waits 0.8s of game time divided by the time scale; at timeScale 2 that is
                    // 400 ms, plus 50 ms more.
                    Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    Thread.sleep(50);
                    continue;
                }

                // bones stays null until setupRound runs, and sickType and actor stay null until
                // the first round starts.
                if (bones == null || sickType == null || actor == null) {
                    Thread.sleep(50);
                    continue;
                }

                String stepName;
                if (secondStepReady) {
                    stepName = sickType.step2;
                } else {
                    stepName = sickType.step1;
                }

                // 确保同一时刻只处理一个骨块
                final String targetStepName = stepName;
                // Picks the first bone, in STEP_NAMES order, that carries the wanted tag, is
                // enabled and hidden, and has touch listeners.
                final BoneSlotEntity targetBone2 = bones.stream()
                        .filter(entity -> matchesStep(targetStepName, entity))
                        .findFirst()
                        .orElse(null);

                if (targetBone2 == null) {
                    Thread.sleep(50);
                    continue;
                }

                Plugins.threadExecutor.post(() -> slideToActor(targetBone2));
                // Allows 1.2s of game time for the drag and drop; at timeScale 1 this is 1200 ms.
                Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));

                // After swiping the first step's item, the loop assumes that step is done and aims
                // for the second from then on.
                if (targetStepName.equals(sickType.step1)) {
                    secondStepReady = true;
                }
                Thread.sleep(50);
            }
        }

        /**
         * Swipes from the item straight to the actor's position over 0.4s.
         */
        private void slideToActor(BoneSlotEntity entity) {
            world3.swipeTimed(entity.getPosition(), actor.getPosition(), 0.4f);
        }

        private void slideMatch(BoneSlotEntity choiceBone, BoneSlotEntity targetBone) {
            world3.swipeTimed(choiceBone.getPosition(), targetBone.getPosition(), 0.4f);
        }

        private static boolean matchesStep(String stepName, BoneSlotEntity entity) {
            return stepName.equals(entity.getTag())
                && entity.isEnabled()
                && entity.isHidden()
                && !entity.getTouchListeners().isEmpty();
        }

        /**
         * sickPool holds fever and hurt twice each and xray once, so x-ray rounds make up one of
         * every five entries.
         */
        private void setupRound() {
            actorPool = new ShuffleBag<>(ActorType.values());
            sickPool = new ShuffleBag<>(new SickType[]{
                    SickType.fever, SickType.hurt, SickType.fever, SickType.hurt, SickType.xray});

            // Restarts scene1 with the looping "tag_in" animation before the bones are collected.
            scene1.resetAnimations();
            scene1.loopAnimation("tag_in");
            scene1.isAnimating();

            // Looks up each step's "<step>_control" bone slot, tags it with the step name and
            // keeps it; the cast requires getBoneSlot to return a BoneSlotEntity.
            bones = new ArrayList<>();
            for (String stepName : STEP_NAMES) {
                String boneName = stepName + "_control";
                Entity bone = scene1.getBoneSlot(boneName);
                bone.setTag(stepName);
                bones.add((BoneSlotEntity) bone);
            }

            // Once "select_in" finishes, each bone's current position is stored as ORG_POSITION,
            // the home that later returns and resets tween back to.
            scene1.playWithoutTrack("select_in").setTask(() -> returnAllBones());
        }

        private void returnAllBones() {
            bones.stream().forEach(bone -> returnBone(bone));
        }

        /**
         * Records the bone's current position as its home under ViewState.ORG_POSITION.
         */
        private static void returnBone(BoneSlotEntity boneSlotEntity) {
            boneSlotEntity.put(ViewState.ORG_POSITION, boneSlotEntity.getPosition());
        }

        /**
         * An x-ray ailment always uses the spider; other ailments draw from actorPool, which also
         * contains the spider. Since xray forces spider, the check below is effectively an x-ray
         * check.
         */
        private void startRound() {
            if (isDone) return;

            sickType = sickPool.next();
            if (sickType == SickType.xray) {
                actorType = ActorType.spider;
            } else {
                actorType = actorPool.next();
            }
            actor = createActor(actorType, sickType);
            sickAnims = createSickAnims(sickType);
            if (actorType == ActorType.spider && sickType == SickType.xray) {
                // In an x-ray round the first item is dragged in ChoiceDragAction, then the board
                // is matched, and only the second step uses TargetDragAction.
                ChainedSequenceAction action = Action.sequence()
                        .append(new ShowChoicesAction())
                        .append(new ChoiceDragAction())
                        .append(new XrayMatchAction())
                        .append(new TargetDragAction(2))
                        .append(new CorrectAnswerAction())
                        .setTask(() -> onRightEnd());
                action.startIn(asActionRoot());
            } else {
                // In other rounds both items are dragged in turn, and each TargetDragAction stops
                // once its step's item is accepted.
                ChainedSequenceAction action = Action.sequence()
                        .append(new ShowChoicesAction())
                        .append(new TargetDragAction(1))
                        .append(new TargetDragAction(2))
                        .append(new CorrectAnswerAction())
                        .setTask(() -> onWrongEnd());
                action.startIn(asActionRoot());
            }
        }

        private void onTimeUp() {
            endGame();
        }

        private void onRightEnd() {
            startRound();
        }

        private void onWrongEnd() {
            startRound();
        }

        /**
         * Sets isDone before anything else so that no finishing sequence can begin a new round. It
         * then disables the world, strips touch listeners from every bone slot and finishes the
         * stage.
         */
        private void endGame() {
            isDone = true;
            ReviewGame317World.this.disable();
            getAllEntities().stream().forEach(entity -> resetBone(entity));
            finish();
        }

        private static void resetBone(Entity entity) {
            if (entity instanceof BoneSlotEntity) {
                entity.clearTouchListeners();
            }
        }

        /**
         * Z-order counter. Each press adds one and lifts the pressed bone above every bone pressed
         * before it, starting from 1001.
         */
        private int points = 1000;
        private List<BoneSlotEntity> bones;

        /**
         * Played through playEffectNamed, one at a time in shuffle order, after any wrong drop.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$",
                "wrong_try_again_$"});
        private ShuffleBag<String> touchSounds = new ShuffleBag<>(new String[]{
                "touch_down_26",
                "touch_down_5"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{
                "effect_1_1",
                "effect_1_2",
                "effect_1_3",
                "effect_1_4",
                "effect_1_5"});
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "star_2",
                "effect_1",
                "effect_2",
                "effect_6",
                "vfx_great",
                "vfx_perfect",
                "right_answer_51"});

        private Action buildIntroAction() {
            return playEffectNamed("v_game317_6_yangyang");
        }


        private Actor createActor(ActorType type, SickType sickType) {
            return new Actor(type, sickType);
        }

        /**
         * If a response animation is still running, it is sped up, its loop is ended and the new
         * response is chained as its completion task; otherwise the response plays at once. This
         * keeps step responses from overlapping.
         */
        private void runWhenIdle(int index, Runnable onComplete) {
            Runnable response = () -> playResponse(index, onComplete);
            if (spineAction != null && spineAction.isRunning()) {
                if (spineAction.getAnimationState() != null) {
                    spineAction.getAnimationState().setTimeScale(PAUSE_SECONDS);
                }
                spineAction.finishLoop();
                spineAction.setTask(response);
            } else {
                response.run();
            }
        }

        /**
         * Plays the step's action animation, then returns to the resting loop and runs onComplete.
         */
        private void playResponse(int index, Runnable onComplete) {
            spineAction = actor.setAnimation(sickAnims.actionFor(index))
                    .setTask(() -> playPraise(onComplete));
        }

        private void playPraise(Runnable onComplete) {
            actor.setAnimation(sickAnims.getRestAnim()).loop();
            if (onComplete != null) {
                onComplete.run();
            }
        }

        /**
         * Attaches drag listeners to all six items for one step; only the item tagged with that
         * step's treatment is accepted, and any other is wobbled and sent home.
         */
        private class TargetDragAction extends TimedFunctionAction {
            private boolean isDone;
            private int stepIndex;

            public TargetDragAction(int step) {
                super();
                this.stepIndex = step;
            }

            @Override
            public void execute() {
                isDone = false;
                // Fresh listeners go onto every bone; an accepted drop clears them all with
                // hideBone, so the next TargetDragAction starts clean.
                bones.stream().forEach(bone -> makeDraggable(bone));
            }

            private void makeDraggable(BoneSlotEntity choiceBone) {
                choiceBone.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float x, float y, float pointer, float button, float startX, float startY) {
                        super.onDragEnd(entity, x, y, pointer, button, startX, startY);
                        if (entity.getTag().equals(sickType.stepFor(stepIndex))) {
                            acceptBone(entity);
                        } else {
                            rejectBone(entity);
                        }
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);
                        // The water item gets its own press sound; every other item draws from
                        // touchSounds.
                        if (choiceBone.getTag().equals("water")) {
                            createSoundNamed("touch_down_metal");
                        } else {
                            outerWorld().createSoundNamed(touchSounds.next());
                        }
                        points += 1;
                        entity.suspendBoneSlots();
                        entity.setZOrder(points);
                    }

                });
            }

            private void acceptBone(BoneSlotEntity under) {
                handleCorrectDrop(under);
            }

            private void rejectBone(BoneSlotEntity slotEntity) {
                handleWrongDrop(slotEntity);
            }

            /**
             * Clears every item's listeners so nothing else can be dropped, marks the tag check,
             * and flies the item to the actor's matching bone as posed in frame 0 of the step's
             * action animation. Step 1 stops at once so the sequence moves on to step 2, while
             * step 2 stops only after its response has played, through checkAllDone.
             */
            private void handleCorrectDrop(BoneSlotEntity child) {
                if (stepIndex == 2) {
                    playEffectNamed("vet_en_$").setTask(() -> showAnimal());
                }
                isDone = true;
                bones.stream().forEach(bone -> hideBone(bone));

                scene1.playParallel("tag_check" + stepIndex);
                // The bone name joins actor and tag; for example, fox with cotton looks up
                // "fox_cotton".
                Vector2 point = actor.getBoneOffset(sickAnims.actionFor(stepIndex), actor.findBone(actorType.name() + "_" + child.getTag()), 0);
                child.disable();
                child.tweenPosition(point,0.3f);
                if (stepIndex == 1) {
                    stop();
                }
                delayRun(() -> moveToAnswer(child), 0.2f);
            }

            private static void hideBone(BoneSlotEntity choiceBone) {
                choiceBone.clearTouchListeners();
            }

            private void showAnimal() {
                outerWorld().playTalkAudio(actor, "v_game317_game1_animal$");
            }

            /**
             * Hides the item where it landed, restores it at home 0.3s later, and queues the
             * step's response animation.
             */
            private void moveToAnswer(BoneSlotEntity child) {
                child.hide();

                delayRun(() -> resetBone(child), 0.3f);
                runWhenIdle(stepIndex, () -> checkAllDone());
            }

            /**
             * Puts the item back at its recorded home, visible and enabled, and scales it back to
             * 1 over 0.5s.
             */
            private static void resetBone(BoneSlotEntity child) {
                child.setPosition(child.get(ViewState.ORG_POSITION));
                child.show();
                child.resumeBoneSlots();
                child.setOriginY(0);
                child.tweenScale(1, 0.5f);

                child.enable();
            }

            private void onStepDone() {
                stop();
            }

            /**
             * Only step 2 ends the action, 0.5s after the response, which lets CorrectAnswerAction
             * run.
             */
            private void checkAllDone() {
                if (stepIndex == 2) {
                    delayRun(() -> onStepDone(), 0.5f);
                }
            }

            /**
             * Tweens back to home over 0.5s and only then re-enables the item, so it cannot be
             * grabbed in mid-flight.
             */
            private static void returnHome(BoneSlotEntity slotEntity) {
                slotEntity.tweenPosition(slotEntity.get(ViewState.ORG_POSITION), 0.5f)
                        .setTask(() -> finishReturn(slotEntity));
            }

            private static void finishReturn(BoneSlotEntity slotEntity) {
                slotEntity.enable();
                slotEntity.resumeBoneSlots();
            }

            /**
             * Disables the item for the wobble and return, plays a wrong sound chosen by tag plus
             * a random spoken effect, then sends it home.
             */
            private void handleWrongDrop(BoneSlotEntity badBone) {
                badBone.disable();
                if (badBone.getTag().equals("water")) {
                    createSoundNamed("wrong_answer_16");
                } else {
                    createSoundNamed("wrong_answer_5");
                }
                outerWorld().playEffectNamed(wrongSounds.next());
                RotationWobble.wobble(badBone)
                        .setTask(() -> returnHome(badBone));
            }

        }

        /**
         * The first step of an x-ray round: only the item tagged with the first treatment is
         * accepted, and acceptance stops the action so XrayMatchAction can start.
         */
        private class ChoiceDragAction extends TimedFunctionAction {

            private boolean celebrating;

            @Override
            public void execute() {
                celebrating = false;
                bones.stream().forEach(bone -> makeDraggable(bone));
            }

            // 把骨和对应的选择气泡联系起来
            private void makeDraggable(BoneSlotEntity choiceBone) {
                choiceBone.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float localX, float localY, float pointer, float button, float deltaX, float deltaY) {
                        super.onDragEnd(entity, localX, localY, pointer, button, deltaX, deltaY);
                        if (entity.getTag().equals(sickType.stepFor(1))) {
                            acceptBone(entity);
                        } else {
                            rejectBone(entity);
                        }
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float localX, float localY) {
                        super.onPress(entity, localX, localY);
                        points += 1;
                        entity.suspendBoneSlots();
                        entity.setZOrder(points);
                    }
                });
            }

            private void acceptBone(BoneSlotEntity bone) {
                celebrateBone(bone);
            }

            private void rejectBone(BoneSlotEntity bone) {
                returnWrongBone(bone);
            }

            /**
             * 处理不匹配
             */
            private void returnWrongBone(BoneSlotEntity bone) {
                bone.disable();
                RotationWobble.wobble(bone)
                        .setTask(() -> returnHome(bone));
            }

            /**
             * Clears all listeners, then shrinks the item to 0.3 scale over 0.5s while it flies to
             * the actor in 0.3s. On arrival it hides and stops the action, and 0.8s after the drop
             * it is restored at home.
             */
            private void celebrateBone(BoneSlotEntity bone) {
                celebrating = true;
                bones.stream().forEach(boneslot -> hideBoneChoice(boneslot));
                bone.tweenScale(0.3f, 0.5f);
                bone.tweenPosition(actor.getPosition(), 0.3f)
                        .setTask(() -> sendBoneHome(bone));
                delayRun(() -> resetBone(bone), 0.8f);
            }

            private void sendBoneHome(BoneSlotEntity bone) {
                bone.hide();
                stop();
            }

            private static void hideBoneChoice(BoneSlotEntity slotEntity) {
                slotEntity.clearTouchListeners();
            }

            /**
             * Restores the item at home, visible and enabled, with its scale tweening back to 1.
             */
            private static void resetBone(BoneSlotEntity bone) {
                bone.setPosition(bone.get(ViewState.ORG_POSITION));
                bone.show();
                bone.resumeBoneSlots();
                bone.enable();
                bone.setOriginY(0);
                bone.tweenScale(1, 0.5f);
            }

            /**
             * Tweens the item back to its recorded home over 0.5s and re-enables it only after it
             * arrives.
             */
            private static void returnHome(BoneSlotEntity bone) {
                bone.tweenPosition(bone.get(ViewState.ORG_POSITION), 0.5f)
                        .setTask(() -> finishReturn(bone));
            }

            private static void finishReturn(BoneSlotEntity bone) {
                bone.enable();
                bone.resumeBoneSlots();
            }

        }

        /**
         * Shows the round's two choice tags; for fever these are "tag_ice" and "tag_water". It
         * resets every item, then plays the actor's enter, prepare and rest animations in turn,
         * and stops only once the rest loop starts, so dragging begins after the actor has
         * settled.
         */
        private class ShowChoicesAction extends TimedFunctionAction {
            @Override
            public void execute() {
                scene1.setAttachment("tag_choice1", "tag_" + sickType.step1);
                scene1.setAttachment("tag_choice2", "tag_" + sickType.step2);

                scene1.playWithoutTrack("tag_in");

                bones.stream().forEach(bone -> resetChoice(bone));

                PlayStage.this.actor.setAnimation(sickAnims.getEnterAnim())
                        .setTask(() -> playPrepare());
            }

            private void playPrepare() {
                actor.setAnimation(sickAnims.getPrepareAnim())
                        .setTask(() -> loopIdle());
            }

            private void loopIdle() {
                actor.setAnimation(sickAnims.getRestAnim()).loop();
                stop();
            }

            /**
             * The home position may be null on the first round if "select_in" has not finished
             * yet, in which case the item stays where it is.
             */
            private static void resetChoice(BoneSlotEntity bone) {
                bone.clearTouchListeners();
                Vector2 v = bone.get(ViewState.ORG_POSITION);
                if (v != null) {
                    bone.setPosition(v);
                }
                bone.setScale(1);
                bone.show();
                bone.resumeBoneSlots();
                bone.enable();
            }

        }

        /**
         * Adds one to the score, plays a star at the actor and a particle flying to the
         * scoreboard, and updates the displayed score 0.7s later. It then plays the finish
         * animation (when present) and the leave animation, removes the actor and stops, which
         * lets the sequence's task start the next round.
         */
        private class CorrectAnswerAction extends TimedFunctionAction {
            @Override
            public void execute() {
                score += 1;
                outerWorld().createSoundNamed(rightSounds.next());
                Vector2 point = actor.getPosition();
                SpineEffectFactory.createSpineEffect(PlayStage.this.world3, "vfx_star", point).setScale(0.3f).build();
                EffectSpawner.spawn(PlayStage.this.world3, point, scoreboard.getScorePosition());

                // Captured now so the delayed update shows this round's value.
                int currentScore = score;
                delayRun(() -> updateScore(currentScore), 0.7f);
                String[] animations = sickAnims.getFinishAnim() != null
                        ? new String[]{sickAnims.getFinishAnim(), sickAnims.getLeaveAnim()}
                        : new String[]{sickAnims.getLeaveAnim()};
                actor.setAnimationQueue(animations).setTask(() -> onStarDone());
                scene1.playParallel("tag_out");
            }

            private void updateScore(int currentScore) {
                scoreboard.setScore(currentScore);
            }

            private void onStarDone() {
                outerWorld().removeEntity(actor);
                stop();
            }
        }

        /**
         * The x-ray board step. It samples between 4 and 7 choice pieces and the same number of
         * target slots. Unpicked targets have their images shown at once, so only the picked
         * targets remain open. The picked pieces get listeners but stay disabled until the board's
         * "in" animation ends and their homes are recorded.
         */
        private class XrayMatchAction extends TimedFunctionAction {
            private List<BoneSlotEntity> choiceBones;
            private List<BoneSlotEntity> targetBones;
            private List<BoneSlotEntity> pickedBones;
            private List<BoneSlotEntity> matchedTargets;
            /**
             * A new instance is created for every x-ray round, so the count starts at zero each
             * time.
             */
            private int matchCount;


            @Override
            public void execute() {
                scene2.resetAnimations();

                choiceBones = scene2.findBoneSlots("choice_bone_$");
                targetBones = scene2.findBoneSlots("target_bone_$");

                // Draws a count between 4 and 7 inclusive; the same count is used for both samples
                // so that pieces and open targets pair up.
                int pickCount = RandomUtil.nextIntRangeInclusive(4, 7, true);
                pickedBones = ListUtils.sample(choiceBones, pickCount);
                matchedTargets = ListUtils.sample(targetBones, pickCount);

                choiceBones.stream().forEach(bone -> highlightChoice(bone));
                targetBones.stream().forEach(bone -> highlightTarget(bone));

                // Homes are recorded only after "in" finishes, because the pieces move during that
                // animation.
                scene2.setAnimation("in").setTask(() -> returnAllBones());

                pickedBones.stream().forEach(bone -> makeDraggable(bone));
            }

            private void highlightChoice(BoneSlotEntity slot) {
                if (pickedBones.contains(slot)) {
                    slot.setAlpha(1);
                }
            }

            private void highlightTarget(BoneSlotEntity slot) {
                if (!matchedTargets.contains(slot)) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(slot.getSlotName() + "_image"), 1);
                }
            }

            private void returnAllBones() {
                pickedBones.stream().forEach(bone -> resetBoneHome(bone));
            }

            private static void resetBoneHome(BoneSlotEntity bone) {
                bone.enable();
                bone.put(ViewState.ORG_POSITION, bone.getPosition());
            }

            private void makeDraggable(BoneSlotEntity slot) {
                slot.disable();
                slot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    @Override
                    public void onDragEnd(BoneSlotEntity choice, float localX, float localY, float pointer, float button, float deltaX, float deltaY) {
                        super.onDragEnd(choice, localX, localY, pointer, button, deltaX, deltaY);
                        // Among the open targets still enabled that overlap the dropped piece,
                        // takes the one whose centre is nearest; any picked piece may fill any
                        // open target.
                        BoneSlotEntity under = matchedTargets.stream()
                                .filter(slot -> canMatch(choice, slot))
                                .sorted(Comparator.comparing(slot -> distanceFrom(choice, slot)))
                                .findFirst()
                                .orElse(null);
                        if (under != null) {
                            matchPair(choice, under);
                        } else {
                            penalizeBone(choice);
                        }
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);
                        createSoundNamed("touch_down_27");
                        points += 1;
                        entity.suspendBoneSlots();
                        entity.setZOrder(points);
                    }

                    private static boolean canMatch(BoneSlotEntity choice, BoneSlotEntity slot) {
                        return slot.isEnabled() && slot.intersectsEntity(choice);
                    }

                    private static Float distanceFrom(BoneSlotEntity choice, BoneSlotEntity slot) {
                        return slot.getPosition().dst(choice.getPosition());
                    }
                });
            }

            /**
             * Disables both the piece and the target, so a filled target is never matched again,
             * hides the piece and reveals the target's image. The match count decides the end;
             * with 5 picked pieces, the fifth match calls onAllCorrect 0.3s later.
             */
            private void matchPair(BoneSlotEntity choice, BoneSlotEntity slot) {
                matchCount += 1;
                boolean isLast = (matchCount == pickedBones.size());
                choice.disable();
                slot.disable();
                outerWorld().createSoundNamed(effectSounds.next());
                SpineEffectFactory.playSpineEffect(PlayStage.this.world3, "xray_star", slot.getPosition());
                choice.hide();
                choice.resumeBoneSlots();
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(slot.getSlotName() + "_image"), 1);
                if (isLast) {
                    delayRun(() -> onAllCorrect(), 0.3f);
                }
            }

            private void onAllCorrect() {
                finishCheck();
            }

            /**
             * Plays the board's "out" animation and then clears it, marks the first tag check, and
             * queues the first step's response with no follow-up.
             */
            private void finishCheck() {
                scene2.setAnimation("out").setTask(() -> clearRound());
                scene1.playParallel("tag_check1");
                runWhenIdle(1, null);
            }

            /**
             * Removes every choice piece and target slot from the world, then stops so the
             * sequence moves on to TargetDragAction(2).
             */
            private void clearRound() {
                removeEntityList(choiceBones);
                removeEntityList(targetBones);
                stop();
            }

            /**
             * Disables the piece, plays the wrong sounds, and wobbles it before tweening it back
             * to its recorded home.
             */
            private void penalizeBone(BoneSlotEntity bone) {
                bone.disable();
                createSoundNamed("wrong_answer_24");
                outerWorld().playEffectNamed(wrongSounds.next());
                RotationWobble.wobble(bone)
                        .setTask(() -> returnWrongBoneHome(bone));
            }

            private static void returnWrongBoneHome(BoneSlotEntity bone) {
                bone.tweenPosition(bone.get(ViewState.ORG_POSITION), 0.5f)
                        .setTask(() -> sendBoneHome(bone));
            }

            private static void sendBoneHome(BoneSlotEntity bone) {
                bone.enable();
                bone.resumeBoneSlots();
            }

            /**
             * Z-order counter for this action's press handlers, which resolve points here rather
             * than in PlayStage; it starts at 1000 each x-ray round.
             */
            private int points = 1000;
        }

        /**
         * 快捷方法
         */
        final ReviewGame317World outerWorld() {
            return ReviewGame317World.this;
        }
    }

    /**
     * Looks up the scenes, starts the background's two idle tracks on separate tracks and sets the
     * drawing depths. The scoreboard sits 100 units from the right edge and 50 up; the timer is
     * right-aligned 20 units left of the scoreboard and 10 lower, so the scoreboard must be placed
     * first. Both boards stay hidden until the play stage shows them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 加载视窗元素
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setTrackAnimation(1, "idle_1");
        sceneBg.setTrackAnimation(2, "idle_2");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setZOrder(SCENE1_DEPTH);
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setZOrder(SCENE2_DEPTH);
        // The spider from the cutscenes is hidden here; IntroStage later removes it, along with
        // the fox and the hint.
        getEntity("actor_spider").hide();
        getEntity("cutscene_hint").setZOrder(1000);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        scoreboard.setZOrder(HUD_DEPTH);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.setZOrder(HUD_DEPTH);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Stops the first cutscene's animations before the stage chain starts.
     */
    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
