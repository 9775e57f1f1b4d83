/*
 * Runs a timed review mini-game in which animal actors arrive one at a time; the player drags an
 * iodine swab onto a marked area, then taps the vaccine whose organ matches the speech bubble.
 * runStages plays an intro trigger, a ready-go scene, the vaccine stage, a times-up stage and a
 * rank stage, in that order. VaccineStage repeats a four-action sequence (spawn, iodine, vaccine
 * match, exit), rebuilding it each time it completes until the countdown sets finished. The
 * world's score field is shared: VaccineStage increments it on each correct tap and ScoreRankStage
 * turns it into a letter rank. An autoplay loop polls this state on its own thread and posts
 * swipes and taps to Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game313;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame313World extends BaseReviewWorld<ReviewGame313Game, ReviewGame313Asset> {


    // layers
    private static final int ACTOR_LAYER = 10;
    /**
     * Z order given to the scene spine in the intro, above actors at 10 and below the lifted arm
     * and head bones at 12 and 13.
     */
    private static final int ARM_LAYER_INDEX = 11;
    private static final int ARM_CONTROL_LAYER = 12;
    private static final int HEAD_CONTROL_LAYER = 13;

    /**
     * Passed to setTotalSeconds in onPrepare, so the countdown lasts 90 seconds.
     */
    private static final int TIMER_BOARD_Y = 90;

    /**
     * Each name selects both the actor_<name> spine asset and the bone_needle_<name> bone in the
     * scene skeleton, so every entry needs both.
     */
    private static final String[] ANIMAL_NAMES = new String[]{
            "bear",
            "cat",
            "fox",
            "horse",
            "mouse",
            "squirrel",
    };

    /**
     * Supplies the round's answer, each vaccine's TYPE tag and the vaccine_<organ> and
     * bubble_<organ> attachments; the vaccine loops read exactly three entries.
     */
    private static final String[] ORGAN_NAMES = new String[]{
            "lung",
            "bone",
            "mouth",
    };

    /**
     * Holds the iodine, needle and vaccine bone slots; hidden in onPrepare and revealed by the
     * intro trigger.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 backgroundSpine;
    private SpineAnimationEntity3 bubbleSpine;
    private SpineAnimationEntity3 overlaySpine;


    private YangYangEntity yangYangEntity;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;

    /**
     * Counts correct taps over the whole vaccine stage and is read by ScoreRankStage; nothing here
     * resets it.
     */
    private int score;

    /**
     * Key under which each vaccine slot stores its organ name, compared with answer both on a real
     * tap and in autoplay.
     */
    private enum VaccineState {
        TYPE
    }

    public ReviewGame313World(ReviewGame313Asset asset) {
        super(asset);
    }

    private void initIntroScene() {
        removeEntity(getEntity("cutscene_game"));
        sceneSpine.setVisible(true);
        sceneSpine.loopAnimation("start");
        sceneSpine.isAnimating();
        sceneSpine.setZOrder(ARM_LAYER_INDEX);
        // Both ranges are keyed on the index of the layer_arm slot and the slot after it, so
        // renaming that slot in the skeleton changes how the draw order is split.
        sceneSpine.setZOrderRanges(new AnimationTrack(0, 0, sceneSpine.indexOfSlotByName("layer_arm")),
                new AnimationTrack(5, sceneSpine.indexOfSlotByName("layer_arm") + 1));


    }

    /**
     * ScoreRankStage must come after VaccineStage because it reads the score that stage builds.
     */
    private void runStages() {
        startStages(
                new IntroTriggerState().withName("cutscene_1"),
                new ReadyGoScene(),
                new VaccineStage(),
                new TimesUpStage().withSound("v_game313_6_yangyang"),
                new ScoreRankStage()
        );


    }

    private class IntroTriggerState extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, () -> {
                runIntroGame();
            });
        }

        private void runIntroGame() {
            initIntroScene();
        }
    }

    /**
     * One animal per round, built from the actor_<name> skeleton and centred on the content area;
     * ActorExitAction is what removes it again.
     */
    private class Actor extends SpineAnimationEntity3 {

        private BoneSlotEntity arm;
        private BoneSlotEntity head;

        private String actorName;

        public Actor(String name) {
            super(new SpineSkeleton3(asset.getSpine3("actor_" + name)));

            actorName = name;

            // Registers itself, so constructing an Actor is enough to put it on screen.
            ReviewGame313World.this.addEntity(this);

            setPosition(ReviewGame313World.this.getContent().getCenter());
            setZOrder(ACTOR_LAYER);
            loopAnimation("in");
            isAnimating();

            // Every actor skeleton must have arm_control, since later code suspends and resumes it
            // without null checks.
            arm = getBoneSlot("arm_control");

            // Some skeletons lack a head_control track; head then stays null and callers check for
            // that.
            if (findTrack("head_control") != null) {
                head = getBoneSlot("head_control");
            }
        }
    }

    private class VaccineStage extends AutoPlayStage {

        /**
         * Shuffled draws over ANIMAL_NAMES, so the actors vary from round to round.
         */
        private ShuffleBag<String> actorNames;

        private Actor actor;


        private BoneSlotEntity iodine;
        private BoneSlotEntity needle;

        private List<BoneSlotEntity> vaccines;
        private String answer;

        private ShuffleBag<String> organNames;

        /**
         * Set only by endGame; it stops buildActionChain from starting another round and stops
         * autoplay from acting.
         */
        private boolean finished;

        /**
         * Holds the current round's sequence so endGame can stop it mid-round.
         */
        private Action actionChain;

        /**
         * Sounds for a correct tap, drawn in shuffled order.
         */
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "effect_1", "effect_2", "effect_6", "star_2", "vfx_great", "vfx_perfect"});


        /**
         * 时间到事件请写在此处和finished配合使用
         */
        private void endGame() {
            // Set first, so a round that completes after this cannot start a new chain.
            finished = true;

            if (actionChain != null && actionChain.isRunning()) {
                actionChain.stopIn(asActionRoot());
            }

            ReviewGame313World.this.disable();

            // Clearing the listeners on the iodine and on every vaccine leaves no input path once
            // time is up.
            iodine.clearTouchListeners();
            vaccines.stream().forEach(e -> resetEntity(e));

            finish();
        }

        /**
         * Autoplay helper: finds the centre of the box around the iodine_bound slot and swipes
         * from a copy of the iodine's position to it in 0.4 s; for example, a box at (100,200)
         * sized 40x60 gives a target of (120,230).
         */
        private void moveIodineToBound() {
            Rectangle rect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneSpine.findSlotByName("iodine_bound")));

            Vector2 position = new Vector2(rect.x + rect.width / 2f, rect.y + rect.height / 2f);

            world3.swipeTimed(iodine.getPosition().cpy(), position, 0.4f);
        }

        /**
         * Uses the same organ test as a real tap, plus the enabled and listener checks, so
         * autoplay only taps a vaccine that prepareVaccine has armed and released.
         */
        private boolean isMatchingVaccine(BoneSlotEntity e) {
            return e.isEnabled()
                    && !e.getTouchListeners().isEmpty()
                    && answer.equals(e.get(VaccineState.TYPE));
        }

        private void focusEntity(BoneSlotEntity e) {
            world3.tapEntity(e);
        }

        private static void resetEntity(BoneSlotEntity e) {
            e.clearTouchListeners();
        }

        @Override
        public void autoPlay() throws Exception {

            // Waits for world3 to become enabled before polling for anything else.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && !finished) {
                    // An enabled iodine with listeners means IodineAction is waiting for a drop;
                    // checking it before the vaccines keeps the round order.
                    if (iodine != null && iodine.isEnabled() && !iodine.getTouchListeners().isEmpty()) {
                        // UI work is posted to Plugins.threadExecutor instead of running on this polling
                        // thread.
                        Plugins.threadExecutor.post(() -> moveIodineToBound());

                        long startTime = System.currentTimeMillis();
                        // Waits until the drop disables the iodine or a timeout passes, so a
                        // missed swipe gets retried; the timeout shrinks as timeScale grows, for
                        // example 750 ms at timeScale 2.
                        while (!isFinished() && iodine.isEnabled() && (System.currentTimeMillis() - startTime) < (int) (1.5f / FrameTiming.timeScale * 1000)) {
                            Thread.sleep(50);
                        }
                    } else if (vaccines != null && answer != null) {

                        BoneSlotEntity entity = vaccines.stream().filter(e -> isMatchingVaccine(e)).findFirst().orElse(null);

                        if (entity != null) {
                            Plugins.threadExecutor.post(() -> focusEntity(entity));

                            // Pauses 1.2 s scaled by timeScale (600 ms at timeScale 2), giving the
                            // tap time to disable the vaccines before the next poll.
                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                        }
                    }

                }
                // Interval listening
                Thread.sleep(50);
            }

        }

        @Override
        public void buildActions() {
            ReviewGame313World.this.playMusicNamed("bgm_v1_19");

            setExitAction(() -> createYangYangAction());

            // initSlots must run first, because the first round reads the iodine, needle, vaccines
            // and shuffle bags that it fills.
            initSlots();

            buildActionChain();

            ReviewGame313World.this.createSoundNamed("progress_in");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            // Slides the scoreboard in from below, 0.05 s after the timer board.
            ReviewGame313World.this.delayRun(() -> hideScoreboard(), 0.05f);
            // The countdown's end routes to endGame.
            timerBoard.startCountdown(() -> onFinished());
        }

        private void onFinished() {
            endGame();

        }

        private Action createYangYangAction() {

            return ReviewGame313World.this.playEffectNamed("v_game313_5_yangyang");
        }

        private void hideScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void onActionDone() {

            scheduleNextAction();
        }

        private void initSlots() {
            actorNames = new ShuffleBag<>(ANIMAL_NAMES);

            iodine = sceneSpine.getBoneSlot("iodine_control");
            needle = sceneSpine.getBoneSlot("needle_control");

            // The slots must come back ordered 1 to 3, because vaccine i is paired with the
            // attachment vaccine_<i+1>_image and the vaccine_<i+1> animations.
            vaccines = sceneSpine.findBoneSlots("vaccine_$_control");

            organNames = new ShuffleBag<>(ORGAN_NAMES);
        }

        /**
         * Runs as the task of a completed sequence, so each round starts the next one.
         */
        private void scheduleNextAction() {
            buildActionChain();
        }

        /**
         * One round is spawn, iodine, vaccine match, then exit. The task rebuilds the chain, so
         * rounds repeat until finished is set.
         */
        private void buildActionChain() {

            // Keeps a round that completes after time is up from starting another.
            if (finished) {
                return;
            }

            actionChain = Action.sequence()
                    .append(new ActorSpawnAction())
                    .append(new IodineAction())
                    .append(new VaccineMatchAction())
                    .append(new ActorExitAction())
                    .setTask(() -> onActionDone());
            actionChain.startIn(ReviewGame313World.this.asActionRoot());
        }

        /**
         * Draws the next animal and organ, creates the actor, and completes when the actor's in
         * animation ends.
         */
        private class ActorSpawnAction extends TimedFunctionAction {

            @Override
            public void execute() {
                String actorName = actorNames.next();

                actor = new Actor(actorName);

                answer = organNames.next();

                actor.setAnimation("in").setTask(() -> stop());
            }
        }

        /**
         * Completes only after a successful drop, through idleActorAndContinue; a failed drop
         * sends the swab back for another try.
         */
        private class IodineAction extends TimedFunctionAction {

            @Override
            public void execute() {

                actor.setAnimation("arm_in").setTask(() -> idleActor());

                // The arms are lifted at the change_z_order key inside arm_in, not when arm_in
                // starts.
                ReviewGame313World.this.delayRun(() -> raiseArms(), EntityLayoutUtil.getSlotTimelineValue(actor, "arm_in", "change_z_order"));

                // The iodine stays disabled with a fresh handler until returnIodine enables it
                // when iodine_in ends, so it cannot be dragged during its entrance.
                iodine.disable();
                iodine.clearTouchListeners();
                iodine.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float dragX, float dragY) {
                        super.onDragEnd(entity, x, y, deltaX, deltaY, dragX, dragY);

                        // A drop counts when the swab overlaps the world bounds of the
                        // iodine_bound slot; anything else sends it back.
                        if (iodine.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneSpine.findSlotByName("iodine_bound")))) {
                            playIodineEffect();
                        } else {
                            resetIodine();
                        }
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);

                        ReviewGame313World.this.createSoundNamed("touch_down_27");
                        // On press the iodine is detached from its bones and drawn at z 1000, so
                        // the drag shows above the actor and the scene.
                        iodine.suspendBoneSlots();
                        iodine.setZOrder(1000);
                        sceneSpine.playWithoutTrack("iodine_touch_down");
                    }
                });

                sceneSpine.setAnimation("iodine_in").setTask(() -> returnIodine());
            }

            /**
             * Stays disabled during the 0.5 s tween back to the ORG_POSITION saved by
             * returnIodine, and is enabled only when it lands.
             */
            private void resetIodine() {
                iodine.disable();
                iodine.resumeBoneSlots();

                createSoundNamed("wrong_answer_8");

                sceneSpine.setAnimation("iodine_reset");
                iodine.tweenPosition((Vector2) iodine.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> releaseIodine());
            }

            private void playIodineEffect() {
                iodine.disable();

                // Moves the iodine_effect bone to where the swab was dropped, so the effect plays
                // at that spot.
                sceneSpine.applyBoneOffset("iodine_effect", iodine.getBone(), 0,  iodine.getPosition());
                sceneSpine.setAnimation("iodine_effect").setTask(() -> hideIodine());

                // The actor's iodine_effect ending, not the scene's, is what completes this
                // action.
                actor.setAnimation("iodine_effect").setTask(() -> idleActorAndContinue() );
            }

            private void releaseIodine() {
                iodine.enable();
            }

            private void hideIodine() {
                iodine.resumeBoneSlots();
            }

            private void idleActorAndContinue() {
                actor.setAnimation("idle").loop();
                this.stop();
            }

            private void idleActor() {
                actor.setAnimation("idle").loop();
            }

            /**
             * Moves the arm (and the head, if present) to layers 12 and 13 above the scene at 11;
             * ActorExitAction reattaches them.
             */
            private void raiseArms() {
                actor.arm.suspendBoneSlots();
                actor.arm.setZOrder(ARM_CONTROL_LAYER);

                if (actor.head != null) {
                    actor.head.suspendBoneSlots();
                    actor.head.setZOrder(HEAD_CONTROL_LAYER);
                }
            }

            /**
             * Saves the settled position as ORG_POSITION, the target that resetIodine tweens back
             * to.
             */
            private void returnIodine() {
                iodine.enable();
                iodine.resumeBoneSlots();
                iodine.put(ViewState.ORG_POSITION, iodine.getPosition());
            }
        }

        /**
         * Deals the organs onto the three vaccines, shows the wanted organ in the bubble, and
         * completes when the needle animation of a correct tap ends.
         */
        private class VaccineMatchAction extends TimedFunctionAction {

            @Override
            public void execute() {
                List<String> vaccinesList = new ArrayList<>(Arrays.asList(ORGAN_NAMES));

                ListUtils.shuffle(vaccinesList);

                // Fixed at three, so it needs at least three vaccine slots and three organ names.
                for (int i = 0; i < 3; i++) {
                    vaccines.get(i).put(VaccineState.TYPE, vaccinesList.get(i));

                    sceneSpine.setAttachment("vaccine_" + (i + 1) + "_image", "vaccine_" + vaccinesList.get(i));
                }

                sceneSpine.playWithoutTrack("iodine_out");

                for (int i = 0; i < 3; i++) {
                    final int t = i;
                    // The vaccines enter 0.1 s apart, at 0, 0.1 and 0.2 s.
                    ReviewGame313World.this.delayRun(() -> playVaccineIn(t + 1), t * 0.1f);
                }

                bubbleSpine.setAttachment("bubble_image", "bubble_" + answer);
                bubbleSpine.setAnimation("bubble_appear").setTask(() -> loopBubbleIdle());

                vaccines.forEach(e -> prepareVaccine(e));
            }

            private void playVaccineIn(int i) {
                sceneSpine.playWithoutTrack("vaccine_" + i + "_in");
            }

            private void loopBubbleIdle() {
                bubbleSpine.setAnimation("bubble_idle").loop();
            }

            /**
             * Each vaccine stays disabled for 0.6 s, covering its entrance, then is enabled; a tap
             * compares its TYPE with answer.
             */
            private void prepareVaccine(BoneSlotEntity e) {
                e.disable();
                e.clearTouchListeners();

                e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        super.onRelease(entity, x, y);
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        super.onPress(entity, x, y);

                        createSoundNamed("touch_down_metal_5");

                        Object type = e.get(VaccineState.TYPE);

                        if (type.equals(answer)) {
                            handleRightDrop(e);
                        } else {
                            playWrongDrop(e);
                        }
                    }
                });

                ReviewGame313World.this.delayRun(() -> releaseEntityTouch(e), 0.6f);
            }

            private void releaseEntityTouch(BoneSlotEntity e) {
                e.enable();
            }

            private void handleRightDrop(BoneSlotEntity e) {
                // All vaccines are disabled first, so a second tap cannot count during the match
                // animation.
                vaccines.forEach(v -> resetEntityState(v));

                playEffectNamed("vaccine_en_$");

                int type = (Integer) e.getTag();

                bubbleSpine.setAnimation("bubble_disappear");

                createSoundNamed(effectNames.next());

                sceneSpine.playWithoutTrack("vaccine_" + type + "_match").setTask(() -> playNeedleMatch());

                List<Integer> rest = ListUtils.without(ListUtils.rangeInclusive(1, 3, true), type);

                // The two vaccines other than the tapped one are sent out, 0.1 s apart.
                for (int i = 0; i < 2; i++) {
                    final int t = rest.get(i);
                    ReviewGame313World.this.delayRun(() -> playVaccineOut(t), i * 0.1f);
                }

                score++;

                Vector2 pos = e.getCenter();

                SpineEffectFactory.createSpineEffect(VaccineStage.this.getJadeWorld(), "vfx_star", pos)
                        .setAnimationName("effect_less").setScale(0.4f).build();

                EffectSpawner.spawn(VaccineStage.this.getJadeWorld(), pos, scoreboard.getPosition()).startIn(VaccineStage.this.getJadeWorld());


                // The count is copied now, so the update 0.7 s later shows the value after this
                // tap.
                int scoreValue = score;

                ReviewGame313World.this.delayRun(() -> showScore(scoreValue), 0.7f);

            }

            private void playNeedleMatch() {

                sceneSpine.applyBoneOffset("needle_match", needle.getBone(), 0, needle.getPosition());

                sceneSpine.playWithoutTrack("needle_match").setTask(() -> playNeedleEffect());
            }

            private void playNeedleEffect() {

                // The needle targets the bone_needle_<actorName> bone in the scene skeleton, so
                // each animal needs such a bone there.
                Vector2 vector2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_needle_" + actor.actorName));

                sceneSpine.applyBoneOffset("needle_effect", needle.getBone(), 1, vector2);
                sceneSpine.applyBoneOffset("needle_effect", needle.getBone(), 2, vector2);

                sceneSpine.playWithoutTrack("needle_effect");

                // The actor's needle_effect ending completes this action and moves the round on to
                // the exit.
                actor.setAnimation("needle_effect").setTask(() -> continueChain());
            }

            private void continueChain() {
                this.stop();
            }


            private void showScore(int scoreValue) {
                scoreboard.setScore(scoreValue);
            }

            private void resetEntityState(BoneSlotEntity entity) {
                entity.disable();
            }

            private void playVaccineOut(int type) {
                sceneSpine.playWithoutTrack("vaccine_" + type + "_out");
            }

            /**
             * A wrong vaccine is disabled while it wobbles and enabled afterwards, so the player
             * can try again within the same round.
             */
            private void playWrongDrop(BoneSlotEntity e) {
                e.disable();
                RotationWobble.wobble(e).setTask(() -> releaseEntity(e));
            }

            private void releaseEntity(BoneSlotEntity e) {
                e.enable();
            }

        }

        private class ActorExitAction extends TimedFunctionAction {


            @Override
            public void execute() {
                // Captured locally, so the callbacks act on this round's actor even after the next
                // spawn replaces the field.
                Actor entity = actor;
                entity.setAnimation("out").setTask(() -> exitActor(entity));

                // Completes at the change_z_order key of the out animation by reattaching the arm
                // and head; the actor is removed only when out ends, which can be after the next
                // round has begun.
                ReviewGame313World.this.delayRun(() -> finishActorExit(entity), EntityLayoutUtil.getSlotTimelineValue(entity, "out", "change_z_order"));
            }

            private void finishActorExit(Actor a) {
                a.arm.resumeBoneSlots();
                if (a.head != null) {
                    a.head.resumeBoneSlots();
                }

                this.stop();
            }

            private void exitActor(Actor a) {
                ReviewGame313World.this.removeEntity(a);
            }


        }
    }

    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Maps score to a rank: 6 or more is S, 5 is A, 4 is B, 3 is C, 2 is D, 1 is E and 0
            // is F; for example, 4 correct taps give B.
            Rank rank = (score >= 6) ? Rank.S : ((score >= 5) ? Rank.A : (score >= 4) ? Rank.B : (score >= 3) ? Rank.C : (score >= 2) ? Rank.D : (score >= 1) ? Rank.E : Rank.F);
            setTotalScore(score);
            setRank(rank);
        }
    }


    /**
     * Looks up the scene entities by name and builds both boards hidden; VaccineStage shows them
     * when it starts.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        backgroundSpine = (SpineAnimationEntity3) getEntity("scene_bg");

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.hide();

        bubbleSpine = (SpineAnimationEntity3) getEntity("bubble");

        Entity cover = getEntity("cover");
        // Drawn at 10000, above everything else, including the dragged iodine at 1000.
        cover.setZOrder(10000);


        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));

        // The scoreboard sits 100 px from the right edge and 50 px up; the timer board's right
        // edge is then placed 20 px left of it and 10 px lower.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);

        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));

        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);


        timerBoard.setTotalSeconds(TIMER_BOARD_Y);
        addEntity(timerBoard);
        timerBoard.hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations before the stages begin.
        stopAnimations("cutscene_1");

        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
