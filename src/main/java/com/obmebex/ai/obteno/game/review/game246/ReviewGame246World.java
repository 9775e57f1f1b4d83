/*
 * Runs a timed drag game in which patients sit at three spawn points and each shows a bubble
 * asking for one treatment, which the player meets by dragging the matching tool slot onto that
 * patient. onPrepare gathers the scene entities, the two HUD boards, the shuffled pools and the
 * spawn points. start then runs the stages in order: a trigger builds the slots and first
 * patients, ready-go, gameplay, times-up and rank. During gameplay each fully treated patient adds
 * a point, slides out and is replaced by one needing more steps, and the timer's countdown ends
 * the round. The shared state is actors, controlSlots, score and actorCount, written by the inner
 * stages.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame246World extends BaseReviewWorld<ReviewGame246Game, ReviewGame246Asset> {

    /**
     * Treatment names double as slot names, as prefixes of scene bones ("_control", "_display")
     * and animations ("_select", "actor_"), and as the values stored in an actor's heal list, so
     * they must match the asset names.
     */
    private static final String PILL = "pill";
    private static final String INFUSION = "infusion";
    private static final String THERMOMETER = "thermometer";
    private static final String INJECTION = "injection";
    private static final String BANDAGE = "bandage";

    /**
     * Handed to the timer board; when its countdown ends the gameplay stage completes the game.
     */
    private static final int TIMER_SECONDS = 60;

    /**
     * Used as Spine track indices: ONE carries the want bubble, TWO the progress bar, THREE the
     * progress movement loop; ONE is also the heal count of the first patients.
     */
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;

    /**
     * Slots rest at 100, the boards sit at 1000 and the cover at 2000; pressed slots count upward
     * from 1000, so the latest pressed slot draws above earlier ones.
     */
    private static final int Z_ORDER_DEFAULT = 100;
    private static final int Z_ORDER_HUD = 1000;
    private static final int Z_ORDER_COVER = 2000;

    /**
     * STEP_DELAY staggers the first wants of the starting patients and delays a replacement's
     * first want; PROGRESS_TIME is both the progress tween length and the wait before the next
     * want.
     */
    private static final float STEP_DELAY = 1.5F;
    private static final float PROGRESS_TIME = 0.8F;

    /**
     * Array order fixes each slot's tag (pill 1 to bandage 5), and the tag is the scene track on
     * which that slot's select and deselect animations play.
     */
    private static final String[] CONTROL_NAMES = {
            PILL, INFUSION, THERMOMETER, INJECTION, BANDAGE
    };

    /**
     * Each name selects the skeleton asset "actor_" + name.
     */
    private static final String[] ACTOR_NAMES = {
            "bear", "lamb", "frog", "mouse", "monkey", "horse"
    };

    //////////////////////////
    // 核心属性
    //////////////////////////

    /** 背景实体 */
    private SpineAnimationEntity3 background;
    /** 场景实体 */
    private SpineAnimationEntity3 scene;
    /**
     * Only given its idle and star slot keywords in onPrepare.
     */
    private SpineAnimationEntity3 fairy;

    /** 洋洋实体 */
    private YangYangEntity yangYang;

    /** 控制按钮列表 */
    private List<BoneSlotEntity> controlSlots;
    /** 角色列表 */
    private List<Actor> actors;

    /** 计时器看板 */
    private TimerBoard timerBoard;
    /** 计数看板 */
    private CountBoard countBoard;

    /** 角色名称乱序池 */
    private ShuffleBag<String> actorNamePool;
    /** 治疗名称乱序池 */
    private ShuffleBag<String> healPool;
    /** 出生点位列表 */
    private List<SpawnPoint> spawnPoints;

    //////////////////////////
    // 游戏临时属性
    //////////////////////////

    /** 角色总数 */
    private int actorCount;
    /** 游戏分数 */
    private int score;

    public ReviewGame246World(ReviewGame246Asset asset) {
        super(asset);
    }

    /**
     * 创建固定数量角色
     *
     */
    private void spawnActors() {

        // Builds one patient per spawn point, each needing a single step; actorCount ends at the
        // number of spawn points, and replaceActor uses it as the base for longer heal lists.
        actors = new ArrayList<>();

        for (int i = 0; i < spawnPoints.size(); i++) {

            SpawnPoint spawnPoint = spawnPoints.get(i);

            // Name comes from the shuffled name pool, so the starting patients may differ from run
            // to run.
            String actorName = actorNamePool.next();

            actorCount++;
            int healCount = ONE;

            Actor actor = createActor(actorName, spawnPoint, healCount);
            actors.add(actor);
        }
    }

    /**
     * 设置控制按钮
     */
    private void setupControlSlots() {

        // Looks up each "<name>_control" bone slot, names and tags it, and saves its starting
        // position under ViewState.ORG_POSITION so rejectSlot and returnSlot can put it back
        // later.
        controlSlots = new ArrayList<>();

        for (int i = 0; i < CONTROL_NAMES.length; i++) {

            String name = CONTROL_NAMES[i];

            BoneSlotEntity control = scene.getBoneSlot(name + "_control");
            control.setName(name);
            // Tag is one based and becomes the scene track for this slot's animations.
            control.setTag(i + 1);
            control.put(ViewState.ORG_POSITION, control.getPosition());
            control.suspendBoneSlots();
            control.setZOrder(Z_ORDER_DEFAULT);

            controlSlots.add(control);
        }

    }

    /**
     * 随机生成角色治疗步骤
     */
    private Actor createActor(String actorName, SpawnPoint spawnPoint, int healCount) {

        // Draws from the heal pool until healCount distinct names are held, skipping repeats; e.g.
        // healCount 2 with draws pill, pill, bandage gives [pill, bandage]. healCount must not
        // exceed the five treatment names, which replaceActor caps with Math.min.
        List<String> healActions = new ArrayList<>();

        while (healActions.size() < healCount) {

            String healAction = healPool.next();

            if (!healActions.contains(healAction)) {
                healActions.add(healAction);
            }
        }

        // The Actor constructor adds itself to the world and places itself at the spawn point.
        Actor actor = new Actor(actorName, spawnPoint, healActions);

        return actor;
    }

    /**
     * 依次启动游戏各阶段
     */
    private void playIntro() {
        // Stages run one after another in the order listed, so gameplay only begins after the
        // intro trigger and the ready-go scene.
        startStages(

                new InitTriggerStage().withName("cutscene_1"),

                new ReadyGoScene(),

                new GameplayController(),

                new TimesUpStage().withSound("n_game246_11_yangyang"),

                new RankStage()
        );
    }


    //////////////////////////
    // 阶段
    //////////////////////////

    private class InitTriggerStage extends MarkedStep {

        @Override
        public void buildSteps() {
            // Registers setupGame under the cutscene trigger name, so slots and patients exist
            // only after that trigger runs.
            putRunnable("trigger_init_game", true, () -> setupGame());
        }

        private void setupGame() {

            // Until this runs, actors and controlSlots are null, which is why autoPlay checks them
            // before use.
            setupControlSlots();
            spawnActors();

        }

    }

    private class GameplayController extends AutoPlayStage {

        /**
         * Sound names drawn for each fully treated patient.
         */
        private ShuffleBag<String> effectNames;

        /**
         * Set once the timer ends; delayed want callbacks check it so no new wants appear after
         * the round.
         */
        private boolean completed;
        /**
         * Raised on every press so the dragged slot stays above the others.
         */
        private int nextZOrder = Z_ORDER_HUD;

        @Override
        public void buildActions() {

            // Sets the exit action to the intro voice, the play action to the round start and
            // binds dragging on every slot.
            playMusicNamed("bgm_v1_166");

            setExitAction(() -> getIntroVoiceAction());

            effectNames = new ShuffleBag<>(new String[]{
                    "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "effect_1",
                    "effect_2",
                    "effect_6",
                    "vfx_great",
                    "vfx_perfect_1"});

            setPlayAction(() -> createResultAction());

            controlSlots.stream().forEach(control -> bindSlotDrag(control));

        }

        @Override
        public void autoPlay() throws Exception {

            // 等待辅助操作启用
            while (world3.isEnabled() == false) {
                Thread.sleep(50);
            }

            // 等待游戏结束指令
            while (hasFinished() == false) {

                if (world3.isEnabled()) {

                    // Skips this pass until setupGame has built the lists.
                    if (actors == null || controlSlots == null) {
                        Thread.sleep(50);
                        continue;
                    }

                    // Takes the first enabled patient that shows a want, then the first enabled
                    // slot whose name equals that want.
                    Actor actor = actors.stream()
                            .filter(item -> needsHeal(item))
                            .findFirst()
                            .orElse(null);

                    BoneSlotEntity control = null;

                    if (actor != null) {
                        control = controlSlots.stream()
                                .filter(slot -> matchesHeal(actor, slot))
                                .findFirst()
                                .orElse(null);
                    }

                    if (control != null) {
                        // Copied into effectively final locals so the posted lambda can capture
                        // them.
                        BoneSlotEntity targetControl = control;
                        Actor targetActor = actor;
                        // The drag is posted to Plugins.threadExecutor instead of being run on this
                        // waiting thread.
                        Plugins.threadExecutor.post(() -> followActor(targetControl, targetActor));
                        // Waits two seconds divided by the time scale before the next move; e.g.
                        // timeScale 2 gives 1000 ms.
                        Thread.sleep((int) (2.0F / FrameTiming.timeScale * 1000.0F));
                    }
                }

                Thread.sleep(50);
            }

        }

        private static boolean needsHeal(Actor actor) {
            // currentHealAction stays null until showNextWant first runs, so newly placed patients
            // are skipped.
            return actor.isEnabled() && actor.currentHealAction != null;
        }

        private static boolean matchesHeal(Actor actor, BoneSlotEntity control) {
            return control.isEnabled() && StringUtil.equal(control.getName(), actor.currentHealAction);
        }

        private void followActor(BoneSlotEntity control, Actor actor) {
            world3.swipeEntitiesTimed(control, actor, 0.4F);
        }

        private void bindSlotDrag(BoneSlotEntity slot) {
            slot.addTouchListener(new SlideDragHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Plays a metal sound for pill and infusion and another sound for the rest,
                    // lifts the slot's z order, disables it and plays its select animation on the
                    // track given by its tag.
                    super.onPress(entity, x, y);

                    int tag = (int) slot.getTag();
                    String name = slot.getName();

                    if (name.equals(PILL) || name.equals(INFUSION)) {
                        createSoundNamed("touch_down_metal");
                    } else {
                        createSoundNamed("touch_down_5");
                    }

                    nextZOrder++;

                    slot.setZOrder(nextZOrder);
                    // While disabled, matchesHeal ignores the slot; rejectSlot or returnSlot
                    // enables it again.
                    slot.disable();
                    scene.setTrackAnimation(tag, name + "_select");

                }

                @Override
                public void onDragEnd(Entity entity, float x, float y, float velocityX, float velocityY, float orgX, float orgY) {
                    super.onDragEnd(entity, x, y, velocityX, velocityY, orgX, orgY);

                    // Among enabled patients that want this slot's treatment and overlap it, picks
                    // the one nearest the release point; with none, the slot springs back.
                    Actor actor = actors.stream()
                            .filter(item -> canDropOn(slot, item))
                            .sorted(Comparator.comparing(item -> distanceTo(x, y, item)))
                            .findFirst()
                            .orElse(null);

                    if (actor != null) {
                        feedActor(slot, actor);
                    } else {
                        rejectSlot(slot);
                    }
                }

                private boolean canDropOn(BoneSlotEntity slot, Actor actor) {

                    if (actor.isEnabled() == false) {
                        return false;
                    }

                    if (StringUtil.equal(actor.currentHealAction, slot.getName()) == false) {
                        return false;
                    }

                    return slot.intersectsEntity(actor);
                }

                // Returns a boxed Float so Comparator.comparing can order the candidates.
                private Float distanceTo(float x, float y, Actor actor) {
                    return actor.getPosition().dst(x, y);
                }

            });

        }

        /**
         * Disables the patient for the whole animation so no second drop lands on it, and advances
         * stepIndex. With three steps, the first feed gives stepIndex 1, progress 0.333 and no
         * finish; the third gives stepIndex 3 and finish.
         */
        private void feedActor(BoneSlotEntity slot, Actor actor) {

            int tag = (int) slot.getTag();
            String name = slot.getName();

            actor.disable();

            actor.stepIndex++;

            boolean finish = actor.stepIndex == actor.healActions.size();

            actor.hideBubble();
            // The slot vanishes here and returnSlot brings it back at its origin 0.2 seconds
            // later.
            slot.hide();

            delayRun(() -> returnSlot(slot, tag, name), 0.2F);

            // Passes the world position of the scene's "<name>_display" bone to the patient's
            // treatment animation.
            actor.applyBoneOffsetByName("actor_" + name, "bed_" + name, 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(name + "_display")));

            actor.getTrack(0);

            // When the treatment animation ends, onFeedComplete decides between the next want and
            // completion.
            actor.setAnimation("actor_" + name)
                    .setTask(() -> onFeedComplete(finish, actor));

            float progress = (float) actor.stepIndex / actor.healActions.size();

            // Tweens the progress track to the new fraction; when the tween ends, the moving loop
            // on track THREE is switched to its stop animation.
            actor.createTrackMoveTween(TWO, progress, PROGRESS_TIME)
                    .setTask(() -> stopProgressMove(actor));

            actor.setTrackAnimation(THREE, "progress_move_idle").loop();

        }

        /**
         * Plays a miss sound, tweens the slot back to its saved origin over 0.5 seconds and
         * enables it when the tween ends; after 0.4 seconds it restores the deselect animation and
         * the resting z order.
         */
        private void rejectSlot(BoneSlotEntity slot) {

            int tag = (int) slot.getTag();
            String name = slot.getName();

            if (name.equals(PILL) || name.equals(INFUSION)) {
                createSoundNamed("touch_down_metal_5");
            } else {
                createSoundNamed("wrong_answer_5");
            }

            slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.5F)
                    .setTask(() -> enableEntity(slot));

            delayRun(() -> deselectSlot(tag, name, slot), 0.4F);
        }

        /**
         * Puts the slot back at its saved origin with a back-eased scale pop from zero and enables
         * it only when the pop ends.
         */
        private void returnSlot(BoneSlotEntity slot, int track, String name) {

            slot.show();
            slot.setPosition((Vector2) slot.get(ViewState.ORG_POSITION));

            scene.setTrackAnimation(track, name + "_deselect");

            slot.tweenScaleFrom(0.0F, 0.4F)
                    .ease(aurelienribon.tweenengine.equations.Back.OUT)
                    .setTask(() -> enableEntityAfterTween(slot));

        }

        private static void enableEntity(BoneSlotEntity slot) {
            slot.enable();
        }

        private static void enableEntityAfterTween(BoneSlotEntity slot) {
            slot.enable();
        }

        private void deselectSlot(int track, String name, BoneSlotEntity slot) {
            scene.setTrackAnimation(track, name + "_deselect");
            slot.setZOrder(Z_ORDER_DEFAULT);
        }

        /**
         * A finished patient is scored; otherwise the patient is enabled again and shows its next
         * want after the progress tween time.
         */
        private void onFeedComplete(boolean finished, Actor actor) {

            if (finished) {
                handleCorrect(actor);
                return;
            }

            actor.enable();

            delayRun(() -> nextHealStep(actor), PROGRESS_TIME);

        }

        private void nextHealStep(Actor actor) {

            // The delay may end after the timer has run out, so the completed flag stops late
            // wants.
            if (completed) {
                return;
            }

            actor.showNextWant();

        }

        private static void stopProgressMove(Actor actor) {
            actor.setTrackAnimation(THREE, "progress_move_stop");
        }

        /**
         * Adds a point, plays a random celebration sound and a star effect offset 50 units on y
         * from the patient, updates the board 0.7 seconds later and sends the patient out after
         * 0.3 seconds; the patient stays disabled until removed.
         */
        private void handleCorrect(Actor actor) {

            score++;

            createSoundNamed(effectNames.next());

            Vector2 starPosition = actor.getPosition().sub(0, 50);

            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", starPosition)
                    .setAnimationName( "effect_less")
                    .setScale(0.4F)
                    .build();

            sceneEntity.EffectSpawner.spawn(getJadeWorld(), starPosition, countBoard.getPosition());

            // Captures this point's score value so the delayed board update shows it even if score
            // changes meanwhile.
            int nextScore = score;

            delayRun(() -> showScore(nextScore), 0.7F);

            if (completed == false) {
                playEffectNamed("n_game246_feedback_$");
            }

            delayRun(() -> moveActorOut(actor), 0.3F);

        }

        private void moveActorOut(Actor actor) {

            sendActorOut(actor);

        }

        private void showScore(int score) {
            countBoard.setCount(score);
        }

        /**
         * Marks the round complete, disables the world, drops every slot's touch listeners and
         * finishes the stage so the times-up stage can follow.
         */
        private void completeGame() {

            completed = true;

            ReviewGame246World.this.disable();

            controlSlots.stream().forEach(slot -> detachTouch(slot));

            finish();

        }

        private static void detachTouch(BoneSlotEntity slot) {
            slot.clearTouchListeners();
        }

        private Action getIntroVoiceAction() {
            return playEffectNamed("n_game246_10_yangyang");
        }

        /**
         * Starts the round: shows the timer sliding up from below, shows the count board 0.05
         * seconds later, starts the countdown and gives the patients their first wants at 0, 1.5
         * and 3 seconds.
         */
        private Action createResultAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    createSoundNamed("select_in_10");

                    timerBoard.show();

                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3F);

                    delayRun(() -> showCountBoard(), 0.05F);

                    timerBoard.startCountdown(() -> completeRound());

                    for (int i = 0; i < actors.size(); i++) {

                        Actor actor = actors.get(i);

                        delayRun(() -> advanceActor(actor), STEP_DELAY * i);

                    }
                }

                private void showCountBoard() {

                    countBoard.show();

                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3F);

                }

                private void completeRound() {
                    completeGame();
                }

                private static void advanceActor(Actor actor) {
                    actor.showNextWant();
                }
            };
        }

        /**
         * Same guard as nextHealStep, used for replacement patients.
         */
        private void advanceIfRunning(Actor actor) {
            if (completed) {
                return;
            }

            actor.showNextWant();
        }

        /**
         * Runs once a replacement has slid in: enables it, then shows its first want after
         * STEP_DELAY unless the round has ended.
         */
        private void afterHealed(Actor actor) {

            actor.enable();

            delayRun(() -> advanceIfRunning(actor), STEP_DELAY);

        }

        /**
         * Slides the patient past the right edge (world width plus its own width), then replaces
         * it.
         */
        private void sendActorOut(Actor actor) {

            createSoundNamed("cart_out");

            actor.tweenX(ReviewGame246World.this.getWorldWidth() + actor.getWidth(), 0.5F)
                    .setTask(() -> replaceActor(actor));
        }

        /**
         * Collects the current names, including the leaving patient's, so a repeated draw is
         * redrawn once; a second repeat is kept.
         */
        private void replaceActor(Actor oldActor) {

            List<String> actorNames = new ArrayList<>();

            actors.stream().forEach(actor -> collectName(actorNames, actor));

            // Removed from both the world and the list before the new patient is added in its
            // place.
            removeEntity(oldActor);

            actors.remove(oldActor);

            actorCount++;

            // The replacement reuses the leaving patient's spawn point and z order.
            SpawnPoint spawnPoint = oldActor.actorInfo;
            // Steps grow by one for every three actors. The first three come from spawnActors with
            // one step each, so actorCount 4 to 6 gives 2, 7 to 9 gives 3, and from 13 on it stays 5,
            // the most createActor can fill.
            int healCount = Math.min((actorCount - 1) / 3 + 1, CONTROL_NAMES.length);

            String actorName = actorNamePool.next();

            if (actorNames.contains(actorName)) {
                actorName = actorNamePool.next();
            }

            // More steps per newcomer: the heal count comes from actorCount, capped at the five
            // treatments.
            Actor actor = createActor(actorName, spawnPoint, healCount);

            actors.add(actor);
            createSoundNamed("cart_in");

            // Starts disabled just off the left edge and slides to its spawn x; afterHealed
            // enables it.
            actor.disable();
            actor.setX(-actor.getWidth());
            actor.tweenX(spawnPoint.position.x, 0.5F)
                    .setTask(() -> afterHealed(actor));
        }

        private static void collectName(List<String> actorNames, Actor actor) {
            actorNames.add(actor.actorName);
        }
    }

    /**
     * Holds a spawn position taken from a scene bone and a one-based index used as the patient's z
     * order.
     */
    private class SpawnPoint {

        private Vector2 position;

        private int index;

        public SpawnPoint(Vector2 position, int index) {
            this.position = position;
            this.index = index;
        }
    }

    /**
     * A patient whose heal list is worked through in order; stepIndex counts finished steps and
     * also indexes the next want.
     */
    private class Actor extends SpineAnimationEntity3 {

        private String currentHealAction;

        private String actorName;

        private List<String> healActions;

        private SpawnPoint actorInfo;

        private int stepIndex;

        public Actor(String name, SpawnPoint actorInfo, List<String> healActions) {
            super(new SpineSkeleton3(ReviewGame246World.this.asset.getSpine3("actor_" + name), true));
            this.actorName = name;
            this.actorInfo = actorInfo;
            this.healActions = healActions;

            // Joins the world on construction, so createActor's callers only keep it in the actors
            // list.
            ReviewGame246World.this.addEntity(this);

            setPosition(actorInfo.position);
            setZOrder(actorInfo.index);
            setDefaultSlotKeyword("actor_idle");

            // Queues the progress animation on track TWO, which feedActor later tweens.
            queueAnimation(TWO, "progress");
        }

        private void hideBubble() {

            setTrackAnimation(ONE, "bubble_disappear");

        }

        private void showIdleBubble() {
            setTrackAnimation(ONE, "bubble_idle").loop();
        }

        /**
         * Maps each treatment to its bubble attachment; any other value leaves the attachment
         * unchanged.
         */
        private void setWantBubble(String action) {

            if (action.equals(PILL)) {
                setAttachment("bubble_want", "bubble_pill");
            } else if (action.equals(INFUSION)) {
                setAttachment("bubble_want", "bubble_intravenous");
            } else if (action.equals(THERMOMETER)) {
                setAttachment("bubble_want", "bubble_thermometer");
            } else if (action.equals(INJECTION)) {
                setAttachment("bubble_want", "bubble_inject");
            } else if (action.equals(BANDAGE)) {
                setAttachment("bubble_want", "bubble_bandage");
            }
        }

        private void showWantBubble(String action) {

            setWantBubble(action);

            // Plays the appear animation, then loops the idle bubble.
            setTrackAnimation(ONE, "bubble_appear")
                    .setTask(() -> showIdleBubble());
        }

        /**
         * Needs stepIndex below the heal list size; callers reach it only for new patients or
         * after a step that did not finish the list.
         */
        public void showNextWant() {
            currentHealAction = healActions.get(stepIndex);

            setAnimation("actor_want");

            showWantBubble(currentHealAction);
        }

    }

    private class RankStage extends BaseRankStage {

        public RankStage() {
        }

        @Override
        public void prepare() {

            // Thresholds from 7 down to 1 map to S through E, and zero gives F; e.g. score 6 is A
            // and score 3 is C.
            BaseRankStage.Rank rank = score >= 7 ? Rank.S : score >= 5 ? Rank.A : score >= 4 ? Rank.B : score >= 3 ? Rank.C : score >= 2 ? Rank.D : score >= 1 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);

        }

    }

    /**
     * Looks up the scene entities, places the count board near the top right and the timer board
     * 50 units to its left (both hidden until the round starts), and builds the name pools and
     * spawn points.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        background = (SpineAnimationEntity3) getEntity("scene_bg");
        background.setRegion("bg", asset.getTextureRegion("bg"));

        scene = (SpineAnimationEntity3) getEntity("scene_1");

        // Raises the cover above the HUD z order.
        getEntity("cover").setZOrder(Z_ORDER_COVER);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        // Swaps the plain entity for the wrapper so the world holds the wrapper.
        replaceEntity(getEntity("yy"), yangYang);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setZOrder(Z_ORDER_HUD);
        countBoard.setIconRegion(asset.getTextureRegion("heal_icon"));
        countBoard.setIconScale(0.9F);
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(Z_ORDER_HUD);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        actorNamePool = new ShuffleBag<>(ACTOR_NAMES);

        healPool = new ShuffleBag<>(CONTROL_NAMES);

        spawnPoints = new ArrayList<>();

        // Three spawn points come from bones "bone_actor1" to "bone_actor3", with indices 1 to 3.
        for (int i = 0; i < 3; i++) {
            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("bone_actor" + (i + 1)));
            spawnPoints.add(new SpawnPoint(position, i + 1));
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene animations before the stages start, so the first stage drives them.
        stopAnimations("cutscene_1");

        playIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
