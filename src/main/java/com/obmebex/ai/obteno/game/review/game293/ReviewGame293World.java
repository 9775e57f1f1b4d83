/*
 * Runs a timed matching round in which people arrive one after another and are dragged to a free
 * chair. Each person then asks for a front and a back sunblock color, which the player meets by
 * dragging the matching color control onto them. The person is then dragged to the exit, which
 * raises the shared correctCount. onPrepare builds the count and timer boards and start() queues
 * the stages: cutscene, ready-go, gameplay, times-up and rank. GameStage drives each person
 * through ActorState with chained animation callbacks and delays, and when the countdown ends it
 * stops all input. FinalRankStage turns correctCount into a rank.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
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
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame293World extends BaseReviewWorld<ReviewGame293Game, ReviewGame293Asset> {

    /**
     * Z-order given to people waiting for or walking back to a chair; EXIT_DEPTH is used for
     * people waiting to leave.
     */
    private static final int BACK_DEPTH = 9;
    private static final int EXIT_DEPTH = 10;
    /**
     * Used as the z-order of both boards rather than as a count limit.
     */
    private static final int MAX_COUNT = 10000;
    /**
     * Base spacing; the boards are placed at multiples of it (10x horizontally, 4x vertically).
     */
    private static final float BOARD_MARGIN = 5f;

    /**
     * Countdown length handed to the timer board; when it runs out GameStage.finishGame ends the
     * round.
     */
    private static final int ROUND_SECONDS = 60;

    private SpineAnimationEntity3 sceneBackground;
    private SpineAnimationEntity3 sceneSunblock;
    private TimerBoard timerBoard;
    private CountBoard countBoard;
    /**
     * Wrong-answer voice lines, shared by every failed drag and by a wrong sunblock drop.
     */
    private ShuffleBag<String> wrongVoices;

    /**
     * Number of people sent out through the exit; it is raised in GameStage.moveToExit and read by
     * FinalRankStage for score and rank.
     */
    private int correctCount;

    public ReviewGame293World(ReviewGame293Asset asset) {
        super(asset);
    }

    /**
     * The stages run in the order given, so the gameplay stage starts only after the ready-go
     * scene, and the rank stage reads correctCount only after times-up.
     */
    private void startIntroStages() {
        startStages(new MarkedStep()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                new GameStage(),
                new TimesUpStage()
                        .withSound("s_game293_7_yangyang"),
                new FinalRankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background skeleton also supplies the start and end bones, chair slots and exit
        // bound read in GameStage.initLayout, so it must be fetched here first.
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBackground.setRegion("bg", asset.getTextureRegion("bg"));

        sceneSunblock = (SpineAnimationEntity3) getEntity("scene_sunblock");

        SpineAnimationEntity3 cutsceneActor = (SpineAnimationEntity3) getEntity("cutscene_actor");
        cutsceneActor.setSkinName("people_1");

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board's right edge sits 50 units in from the world's right edge and its top
        // edge 20 units down.
        countBoard.setXAligned(getWorldWidth() - BOARD_MARGIN * 10, Entity.RIGHT);
        countBoard.setAlignedY(BOARD_MARGIN * 4, Entity.TOP);
        countBoard.setZOrder(MAX_COUNT);
        countBoard.setIconRegion(asset.getTextureRegion("people_icon"));
        countBoard.setIconScale(0.6f);
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer is placed relative to the count board's left edge, so the count board must be
        // positioned first; a further 50-unit gap separates them.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - BOARD_MARGIN * 10, Entity.RIGHT);
        timerBoard.setAlignedY(0f, Entity.TOP);
        timerBoard.setZOrder(MAX_COUNT);
        // Both boards start hidden and are slid in by the gameplay stage's timer action.
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        wrongVoices = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene's animations are stopped before the stages start, and the first stage is
        // marked with that same cutscene name.
        stopAnimations("cutscene_1");

        startIntroStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private enum SunblockColor {
        cyan, yellow, pink
    }

    private enum ActorState {
        MOVE_TO_CHAIR, // Drag Actor-Person go to seat
        SELECT_FRONT_SUNBLOCK, // Choose Front Part of Sunblock
        SELECT_BACK_SUNBLOCK, // Choose Back Part of Sunblock
        MOVE_TO_EXIT, // Drag Actor-Person go to exit
        TRANSITION // no input allowed
    }

    /**
     * One per SunblockColor; position is the resting spot a wrongly dropped control tweens back
     * to, and shadow is hidden while the control is held.
     */
    private class SunblockControl {
        private BoneSlotEntity boneSlot;
        private Vector2 position;
        private SunblockColor color;
        private Slot shadow;

        public SunblockControl(BoneSlotEntity boneSlot) {
            this.boneSlot = boneSlot;
        }
    }

    /**
     * A person's skeleton. answerColor is null until a bubble is shown and then holds frontColor
     * or backColor, whichever the person is currently asking for. chair is the seat taken, which
     * is re-enabled when the person leaves.
     */
    private class Actor extends SpineAnimationEntity3 {

        private ActorState actorState;
        private SunblockColor frontColor;
        private SunblockColor backColor;
        private SunblockColor answerColor;
        private Slot shadow;
        private BoneSlotEntity chair;
        private Vector2 originalPosition;

        /**
         * The id picks the skin people_<id>, and the constructor adds the entity to the world
         * itself.
         */
        public Actor(int id, SunblockColor front, SunblockColor back) {
            super(new SpineSkeleton3(ReviewGame293World.this.asset.getSpine3("actor"), true));
            frontColor = front;
            backColor = back;
            ReviewGame293World.this.addEntity(this);
            setSkinName("people_" + id);
            shadow = findSlotByName("people_shadow");
            // The bound rectangle is taken once from the actor_bound slot and reused; the provider
            // moves that same instance on every query.
            Rectangle bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(findSlotByName("actor_bound"));
            setBoundsProvider(() -> alignBoundToActor(bound));
        }

        private Rectangle alignBoundToActor(Rectangle bound) {
            // Keeps the slot's size but anchors it at the actor's x, centered vertically on the
            // actor's y; for a bound 80 high and an actor at y=300 the rectangle starts at y=260.
            bound.setPosition(getX(), getY() - bound.height / 2);
            return bound;
        }
    }

    /**
     * Holds all per-round state. A person is spawned with no state and gets MOVE_TO_CHAIR once the
     * entry animation ends. Seating sets TRANSITION, the front bubble sets SELECT_FRONT_SUNBLOCK,
     * and the turn leads to SELECT_BACK_SUNBLOCK. The exit drag then sets MOVE_TO_EXIT, and
     * leaving removes the person.
     */
    private class GameStage extends AutoPlayStage {
        private List<Actor> actors;
        private List<BoneSlotEntity> chairs;
        private List<SunblockControl> controls;
        private Vector2 actorStart;
        private Vector2 actorEnd;
        private Rectangle exitBound;
        private DelayedAction pendingTask;

        private ShuffleBag<Integer> actorIds;
        private ShuffleBag<SunblockColor> colorPool;

        /**
         * Set once by finishGame; it stops later spawns and repeated finishing.
         */
        private boolean finished;

        /**
         * Raised on every press so the entity being held gets a z-order above everything touched
         * before it; the first press gives 1001.
         */
        private int score = 1000;
        /**
         * Decremented for each person who leaves, so the first leaver gets MAX_VALUE-1, the next
         * MAX_VALUE-2, and so on.
         */
        private int nextDepth = Integer.MAX_VALUE;

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23",
                "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect", "right_answer_46"});
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_20", "wrong_answer_8"});

        private Action createIntroVoice() {
            return playEffectNamed("s_game293_6_yangyang");
        }

        private Action createTimerAction() {
            return new InstantFunctionAction() {

                // Sliding starts the board one board height below its final y and tweens it up
                // over 0.3 s.
                private void slideCountBoard() {
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }

                // Runs when the timer board's countdown completes, which ends the round.
                private void onSlideComplete() {
                    finishGame();
                }

                // A new person is spawned only when nobody is still in MOVE_TO_CHAIR. A person
                // still playing the entry animation has a null state and does not block a spawn.
                private void tryStartNextActor() {
                    if (actors.stream().allMatch(actor -> actor.actorState != ActorState.MOVE_TO_CHAIR)) {
                        spawnActor();
                    }
                }

                @Override
                public void execute() {
                    createSoundNamed("select_in_15");

                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    // The count board follows the timer board 0.05 s later.
                    ReviewGame293World.this.delayRun(() -> slideCountBoard(), 0.05f);
                    timerBoard.startCountdown(() -> onSlideComplete());

                    ReviewGame293World.this.disable();

                    // The first person enters at once; the repeating task keeps checking for the
                    // next one until finishGame cancels it.
                    spawnActor();
                    pendingTask = ReviewGame293World.this.scheduleRepeat(() -> tryStartNextActor(), 4f, 2f);
                }
            };
        }

        private void spawnActor() {
            // Delayed or scheduled callbacks can still reach here after the round ended; the flag
            // turns them into no-ops.
            if (finished) {
                return;
            }

            int id = actorIds.next();
            // Two colors are drawn from the shuffle bag, one for the front request and one for the
            // back.
            Actor actor = new Actor(id, colorPool.next(), colorPool.next());
            actors.add(actor);

            actor.setPosition(actorStart);
            actor.setZOrder(BACK_DEPTH);

            GameStage self = this;
            // Interaction for the person starts only after the entry animation finishes, in
            // onActorEntered.
            actor.setAnimation("actor_1_in")
                    .setTask(() -> self.onActorEntered(actor));
        }

        private void finishGame() {
            // Both the countdown and any other caller go through this guard, so the teardown below
            // runs at most once.
            if (finished) {
                return;
            }

            finished = true;

            ReviewGame293World.this.disable();

            // Removing the listeners on controls and people stops further drags; hideControl does
            // not hide anything.
            controls.stream().forEach(control -> hideControl(control));
            actors.stream().forEach(actor -> finishActor(actor));
            if (pendingTask != null) {
                pendingTask.cancel();
                pendingTask = null;
            }

            finish();
        }

        private void initLayout() {
            // Start and end points come from bones of the background skeleton; people enter at the
            // start point and walk to the end point when leaving.
            actorStart = sceneBackground.getBoneSlot("bone_actor_start").getPosition();
            actorEnd = sceneBackground.getBoneSlot("bone_actor_end").getPosition();

            // Skin ids 1 to 5 for the people, drawn through a shuffle bag.
            List<Integer> ids = ListUtils.rangeInclusive(1, 5, true);
            actorIds = new ShuffleBag<>(ids);

            actors = new ArrayList<>();

            // Chairs are the background's bone slots matching chair$. Each one is disabled while
            // occupied, and its tag must hold an Integer used in the match animation name.
            chairs = sceneBackground.findBoneSlots("chair$");

            colorPool = new ShuffleBag<>(new SunblockColor[]{SunblockColor.cyan, SunblockColor.yellow, SunblockColor.pink});
            controls = new ArrayList<>();

            // One control per enum value, found by name, e.g. the cyan control comes from slot
            // cyan_control with shadow cyan_shadow.
            for (SunblockColor color : SunblockColor.values()) {
                BoneSlotEntity boneSlot = sceneSunblock.getBoneSlot(color.name() + "_control");
                SunblockControl control = new SunblockControl(boneSlot);
                control.position = boneSlot.getPosition();
                control.color = color;
                control.shadow = sceneSunblock.findSlotByName(color.name() + "_shadow");
                controls.add(control);
            }

            // The exit target is a world-space rectangle from the exit_bound slot; an exit drag
            // succeeds only if the person overlaps it.
            exitBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneBackground.findSlotByName("exit_bound"));
        }

        /**
         * Automatic player on a separate thread. It waits for the world to be enabled, then
         * repeatedly picks one move by priority: first a sunblock for a person who is asking, then
         * a person ready to leave, then a waiting person to a free chair.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (actors != null && chairs != null && controls != null) {
                        // 找到第一个拖向控件的角色
                        Actor actor = actors.stream()
                                .filter(GameStage::isSelectable)
                                .findFirst()
                                .orElse(null);
                        // Only people currently asking (with answerColor set) and still enabled
                        // are considered, so a person whose match animation is playing is skipped.
                        if (actor != null) {
                            // I. find suitable control for the value
                            SunblockControl control = controls.stream()
                                    .filter(p -> matchesControl(actor, p))
                                    .findFirst()
                                    .orElse(null);
                            // The drag runs on the plugin executor while this thread waits for it
                            // to end.
                            if (control != null) {
                                // II. create task to drag control to actor
                                Plugins.threadExecutor.submit(() -> moveControlToActor(control, actor));
                                // Wait 1.2 s of game time converted to real milliseconds; with
                                // timeScale 2 this is 600 ms, plus 50 ms before the next pick.
                                Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                                Thread.sleep(50L);
                                continue;
                            }
                        }

                        // 寻找第一个拖向出口的角色
                        Actor actor2 = actors.stream()
                                .filter(GameStage::isMovingToExit)
                                .findFirst()
                                .orElse(null);
                        if (actor2 != null && exitBound != null) {
                            // The person is dragged to the center of the exit rectangle.
                            Vector2 v = new Vector2(exitBound.x + exitBound.width / 2f, exitBound.y + exitBound.height / 2f);
                            Plugins.threadExecutor.submit(() -> moveActorTo(actor2, v));

                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                            Thread.sleep(50L);
                            continue;
                        }

                        // III. find character to go to chair
                        Actor actor3 = actors.stream()
                                .filter(GameStage::isMovingToChair)
                                .findFirst()
                                .orElse(null);
                        // The first enabled chair is taken, in the order findBoneSlots returned
                        // them.
                        BoneSlotEntity chair = chairs.stream()
                                .filter(BoneSlotEntity::isEnabled)
                                .findFirst()
                                .orElse(null);
                        if (actor3 != null && chair != null) {
                            Plugins.threadExecutor.submit(() -> guideActorToChair(actor3, chair));
                            Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                // Polling interval when no move was made or the world is disabled.
                Thread.sleep(50L);
            }
        }

        /**
         * initLayout must run before the controls get their drag handlers, because it builds the
         * controls list; the timer action then starts the countdown and the first spawn.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_312");
            setExitAction(this::createIntroVoice);

            // init stage elements
            initLayout();

            // 基本交互事件： 按住 和 拖拽 事件
            controls.stream().forEach(this::bindControlDrag);

            // timer action
            setPlayAction(this::createTimerAction);
        }

        /**
         * Used by autoPlay: the control is free to drag and has the color the person asks for;
         * overlap is not checked here.
         */
        private static boolean matchesControl(Actor actor, SunblockControl control) {
            return control.boneSlot.isEnabled() && control.color == actor.answerColor;
        }

        private void moveControlToActor(SunblockControl control, Actor actor) {
            // The drag takes 0.4 s; autoPlay's 1.2 s wait covers it.
            world3.swipeEntitiesTimed(control.boneSlot, actor, 0.4f);
        }

        private static boolean isMovingToExit(Actor actor) {
            return actor.isEnabled() && actor.actorState == ActorState.MOVE_TO_EXIT;
        }

        /**
         * Front and back requests both count; answerColor must be set, which happens only when a
         * bubble finishes appearing.
         */
        private static boolean isSelectable(Actor actor) {
            return actor.isEnabled() && (actor.actorState == ActorState.SELECT_FRONT_SUNBLOCK || actor.actorState == ActorState.SELECT_BACK_SUNBLOCK)
                    && actor.answerColor != null;
        }

        private void moveActorTo(Actor actor, Vector2 position) {
            world3.swipeTimed(actor.getPosition(), position, 0.4f);
        }

        private static boolean isMovingToChair(Actor actor) {
            return actor.isEnabled() && actor.actorState == ActorState.MOVE_TO_CHAIR;
        }

        private void guideActorToChair(Actor actor, BoneSlotEntity chair) {
            world3.swipeEntitiesTimed(actor, chair, 0.4f);
        }

        /**
         * Sets the chair-seeking state and remembers where the person stands, so a failed drop can
         * tween back to it.
         */
        private void bindChairDrag(Actor actor) {
            actor.actorState = ActorState.MOVE_TO_CHAIR;
            actor.originalPosition = actor.getPosition().cpy();

            actor.addTouchListener(new SlideDragHandler<Entity>() {
                @Override
                public void onDragEnd(Entity entity, float x, float y, float deltaX, float deltaY, float worldX,
                                      float worldY) {
                    // Among enabled chairs overlapping the person, the one with the closest anchor
                    // wins; with chairs at distances 40 and 90 the one at 40 is used.
                    super.onDragEnd(entity, x, y, deltaX, deltaY, worldX, worldY);

                    // check interaction condition
                    BoneSlotEntity chair = chairs.stream()
                            .filter(p -> p.isEnabled() && p.intersectsEntity(actor))
                            .sorted(Comparator.comparing(p -> p.getPosition().dst(actor.getPosition())))
                            .findFirst()
                            .orElse(null);
                    if (chair != null) {
                        moveActorToChair(actor, chair);
                    } else {
                        // The person is disabled for the 0.5 s return so it can't be grabbed
                        // mid-tween; the listener set here stays bound for the next try.
                        actor.disable();
                        createSoundNamed(wrongSounds.next());
                        playEffectNamed(wrongVoices.next());
                        actor.tweenPosition(actor.originalPosition, 0.5f)
                                .setTask(() -> {
                                    actor.enable();
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(actor.shadow, true);
                                    // After a failed drop the person goes back to the waiting
                                    // depth and shows the shadow again.
                                    actor.setZOrder(BACK_DEPTH);
                                });
                    }

                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");

                    // The shadow is hidden while the person is held and restored only on a failed
                    // drop.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(actor.shadow, false);

                    score += 1;
                    actor.setZOrder(score);
                }
            });
        }

        /**
         * Called only after the back sunblock has been applied. The chair drag listener was
         * cleared when the person sat, so a new listener is added here.
         */
        private void bindExitDrag(Actor actor) {
            actor.actorState = ActorState.MOVE_TO_EXIT;
            actor.originalPosition = actor.getPosition().cpy();

            // Plays check_in and then loops check_idle while the person waits to be dragged out.
            actor.playWithoutTrack("check_in")
                    .setTask(() -> playCheckIdle(actor));

            actor.enable();
            actor.addTouchListener(new SlideDragHandler<Entity>() {
                @Override
                public void onDragEnd(Entity entity, float x, float y, float deltaX, float deltaY, float worldX,
                                      float worldY) {
                    super.onDragEnd(entity, x, y, deltaX, deltaY, worldX, worldY);

                    // Success needs the person's bounds to overlap the exit rectangle; otherwise
                    // the person returns to the seat with a wrong-answer sound and voice.
                    if (actor.intersects(exitBound)) {
                        actor.setAnimation("check_out");
                        moveToExit(actor);
                    } else {
                        actor.disable();
                        createSoundNamed(wrongSounds.next());
                        playEffectNamed(wrongVoices.next());
                        actor.tweenPosition(actor.originalPosition, 0.5f)
                                .setTask(() -> {
                                    actor.enable();
                                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(actor.shadow, true);
                                    actor.setZOrder(EXIT_DEPTH);
                                });
                    }

                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");

                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(actor.shadow, false);

                    score += 1;
                    actor.setZOrder(score);
                }
            });
        }

        /**
         * Drag handling for one sunblock control. A drop counts as right only over an enabled
         * person who asks for that color, and any other drop wobbles the control and sends it back
         * home.
         */
        private void bindControlDrag(SunblockControl control) {
            control.boneSlot.addTouchListener(new SlideDragHandler<Entity>() {
                @Override
                public void onDragEnd(Entity entity, float x, float y, float deltaX, float deltaY, float worldX,
                                      float worldY) {
                    super.onDragEnd(entity, x, y, deltaX, deltaY, worldX, worldY);

                    // check interaction condition
                    Actor actor = actors.stream()
                            .filter(p -> matchesControl(control, p))
                            .findFirst()
                            .orElse(null);
                    if (actor != null) {
                        onRightAnswer(control, actor);
                    } else {
                        onWrongAnswer(control);
                    }
                }

                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Hides the control's shadow and suspends its bone slots while it is held;
                    // returnControl and settleControl undo this.
                    createSoundNamed("touch_down_8");

                    BoneSlotEntity boneSlot = control.boneSlot;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(control.shadow, 0f);
                    boneSlot.suspendBoneSlots();

                    score += 1;
                    boneSlot.setZOrder(score);
                }
            });
        }

        /**
         * Used on drop: the person must be enabled, overlap the dropped control, and ask for its
         * color. The first such person in spawn order is used.
         */
        private static boolean matchesControl(SunblockControl control, Actor actor) {
            return actor.isEnabled()
                    && actor.intersectsEntity(control.boneSlot)
                    && actor.answerColor == control.color;
        }

        /**
         * Entry done: the person loops a waiting idle and becomes draggable toward a chair.
         */
        private void onActorEntered(Actor actor) {
            actor.setAnimation("actor_2_waiting_idle").loop();
            bindChairDrag(actor);
        }

        private void sitActorDown(Actor actor) {
            actor.setAnimation("actor_3_sit")
                    .setTask(() -> onActorSeated(actor));
        }

        /**
         * Seats a person: disabling the person and removing its listeners stops further drags, and
         * disabling the chair reserves it until moveToExit re-enables it.
         */
        private void moveActorToChair(Actor actor, BoneSlotEntity chair) {
            playEffectNamed("sun_en_$");

            actor.disable();
            actor.clearTouchListeners();

            actor.setZOrder(10);

            chair.disable();
            actor.chair = chair;

            // Walk speed is 600 units per second, so a 300-unit walk takes 0.5 s.
            float duration = actor.getPosition().dst(chair.getPosition()) / 600f;
            actor.tweenPosition(chair.getPosition(), duration);

            // The sit animation starts 0.1 s before arrival, clamped to zero for walks shorter
            // than 60 units.
            ReviewGame293World.this.delayRun(() -> sitActorDown(actor), Math.max(0f, duration - 0.1f));
        }

        private void updateCount(int count) {
            countBoard.setCount(count);
        }

        /**
         * Plays the seated idle, then hands over to onSeatReached, which shows the first request.
         */
        private void onActorSeated(Actor actor) {
            actor.setAnimation("actor_4_sit_idle").loop();
            onSeatReached(actor);
        }

        private void onActorLeft(Actor actor) {
            removeActor(actor);
        }

        private static void hideControl(SunblockControl control) {
            control.boneSlot.clearTouchListeners();
        }

        /**
         * Disables the person and removes touch listeners without removing the entity, so people
         * still on screen stay visible after the round.
         */
        private static void finishActor(Actor actor) {
            actor.disable();
            actor.clearTouchListeners();
        }

        /**
         * Star effect at the person's bone_star, a spawned effect toward the count board, then the
         * board value updates 0.7 s later. The person plays the leaving animation and is removed
         * when it ends.
         */
        private void rewardActor(Actor actor, int nextCount) {
            ReviewGame293World.this.createSoundNamed(rightSounds.next());

            Vector2 boneStar = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actor.findBone("bone_star"));
            SpineEffectFactory.createSpineEffect(this.world3, "vfx_star", boneStar)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            EffectSpawner.spawn(getWorld(), boneStar, countBoard.getPosition());
            // nextCount was captured when the person left, so each delayed update shows that
            // person's own count even if another person leaves within 0.7 s.
            ReviewGame293World.this.delayRun(() -> updateCount(nextCount), 0.7f);

            ReviewGame293World.this.createSoundNamed("fall_to");
            actor.setAnimation("actor_9_out")
                    .setTask(() -> onActorLeft(actor));
        }

        private void moveToExit(Actor actor) {
            playEffectNamed("sun_en_$");

            // The score rises as soon as the exit drop succeeds, before the walk or the reward.
            correctCount = correctCount + 1;

            int count = correctCount;
            actor.disable();
            actor.clearTouchListeners();

            // The seat becomes available to the next person as soon as this one stands up.
            actor.chair.enable();
            // Each leaver gets a fresh, slightly lower depth than the previous leaver.
            actor.setZOrder(--nextDepth);

            // The same 600-units-per-second speed as the walk to the chair; the reward starts 0.1
            // s before arrival at the end point.
            float duration = actor.getPosition().dst(actorEnd) / 600f;
            actor.tweenPosition(actorEnd, duration);

            ReviewGame293World.this.delayRun(() -> rewardActor(actor, count), Math.max(0f, duration - 0.1f));
        }

        /**
         * Called at the end of the leaving animation. Once the person is out of the list,
         * tryStartNextActor and autoPlay no longer see them.
         */
        private void removeActor(Actor actor) {
            actors.remove(actor);
            ReviewGame293World.this.removeEntity(actor);
        }

        private static void playCheckIdle(Actor actor) {
            actor.setAnimation("check_idle").loop();
        }

        /**
         * The control is disabled during the wobble and the return so it can't be grabbed again,
         * and returnControl re-enables it.
         */
        private void onWrongAnswer(SunblockControl control) {
            createSoundNamed("wrong_answer_5");
            playEffectNamed(wrongVoices.next());
            BoneSlotEntity boneSlot = control.boneSlot;
            boneSlot.disable();
            RotationWobble.wobble(boneSlot)
                    .setTask(() -> returnControl(boneSlot, control));
        }

        /**
         * Sends the control back to its resting position over 0.5 s, then resumes its bone slots,
         * restores shadow alpha and enables it.
         */
        private static void returnControl(BoneSlotEntity boneSlot, SunblockControl control) {
            boneSlot.tweenPosition(control.position, 0.5f)
                    .setTask(() -> {
                        boneSlot.resumeBoneSlots();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(control.shadow, 1f);
                        boneSlot.enable();
                    });
        }

        /**
         * Correct drop. The control and the person are disabled while the match animation plays,
         * and the control is re-enabled when that animation ends. The person's state is left as it
         * is, so showProgress can still tell a front request from a back one.
         */
        private void onRightAnswer(SunblockControl control, Actor actor) {
            ReviewGame293World.this.playEffectNamed("s_game293_game1_right1");

            // match actor
            int chairId = (Integer) actor.chair.getTag();
            BoneSlotEntity boneSlotEntity = control.boneSlot;
            boneSlotEntity.disable();
            actor.disable();
            String attachment = control.color.name() + "_match" + chairId;
            // Offsets the animation so it starts from where the control was dropped.
            sceneSunblock.applyBoneOffset(attachment, boneSlotEntity.getBone(), 0, boneSlotEntity.getPosition());
            sceneSunblock.playWithoutTrack(attachment)
                    .setTask(() -> settleControl(boneSlotEntity));
            // The water attachment takes the requested color, e.g. sunscreen_pink_water2.
            actor.setAttachment("sunblock_water", "sunscreen_" + actor.answerColor.name() + "_water2");
            actor.playWithoutTrack("sunblock_match");
            actor.playWithoutTrack("bubble_disappear")
                    .setTask(() -> clearBubble(actor));
            actor.playWithoutTrack("progress_appear")
                    .setTask(() -> showProgress(actor));
        }

        private static void clearBubble(Actor actor) {
            actor.findTrack("bubble_idle");
        }

        private static void settleControl(BoneSlotEntity boneSlot) {
            boneSlot.enable();
            boneSlot.resumeBoneSlots();
        }

        /**
         * A time scale of 0.6666666 plays the progress and the actor's rubbing animation at
         * two-thirds speed, i.e. 1.5 times as long.
         */
        private void showProgress(Actor actor) {
            actor.playWithoutTrack("progress")
                    .timeScale(0.6666666f)
                    .setTask(() -> hideProgress(actor));
            actor.playWithoutTrack("progress_idle").loop();

            // The state still shows which side was just done, which picks the front or back
            // rubbing animation.
            String action = actor.actorState == ActorState.SELECT_FRONT_SUNBLOCK ? "actor_5_black" : "actor_8_back_black";
            actor.playWithoutTrack(action)
                    .timeScale(0.6666666f);
        }

        private void hideProgress(Actor actor) {
            GameStage self = this;
            actor.playWithoutTrack("progress_disappear").setTask(() -> self.onProgressDisappear(actor));
        }

        /**
         * After the progress bar: a front request leads to the turn around for the back request,
         * and a back request makes the person ready to leave.
         */
        private void onProgressDisappear(Actor actor) {
            actor.findTrack("progress_idle");

            if (actor.actorState == ActorState.SELECT_FRONT_SUNBLOCK) {
                onFrontSunblockSelected(actor);
            } else {
                bindExitDrag(actor);
            }
        }

        private void onFrontSunblockSelected(Actor actor) {
            // TRANSITION keeps both autoPlay and the drop check from using this person during the
            // turn, since answerColor still holds the front color.
            actor.actorState = ActorState.TRANSITION;

            GameStage self = this;
            actor.setAnimation("actor_6_get_back")
                    .setTask(() -> self.waitBackSunblock(actor));
        }

        private void waitBackSunblock(Actor actor) {
            actor.setAnimation("actor_7_back_idle").loop();
            // A random delay of 0 to 1 s before the back bubble, so people seated together don't
            // ask at the same moment.
            ReviewGame293World.this.delayRun(() -> showBackBubble(actor), RandomUtil.nextFloatRange(0f, 1f));
        }

        private static void showBackBubble(Actor actor) {
            actor.setAttachment("bubble_wb", "wb_" + actor.backColor.name());
            actor.playWithoutTrack("bubble_appear")
                    .setTask(() -> onBackSunblockReady(actor));
        }

        /**
         * The person becomes selectable again only now, asking for backColor.
         */
        private static void onBackSunblockReady(Actor actor) {
            actor.playWithoutTrack("bubble_idle").loop();
            actor.enable();
            actor.actorState = ActorState.SELECT_BACK_SUNBLOCK;
            actor.answerColor = actor.backColor;
        }

        private void onSeatReached(Actor actor) {
            // No drags are taken until the front bubble has fully appeared.
            actor.actorState = ActorState.TRANSITION;

            ReviewGame293World.this.delayRun(() -> showFrontBubble(actor), RandomUtil.nextFloatRange(0f, 1f));
        }

        /**
         * The bubble shows the requested color through the attachment wb_<color>.
         */
        private static void showFrontBubble(Actor actor) {
            actor.setAttachment("bubble_wb", "wb_" + actor.frontColor.name());
            actor.playWithoutTrack("bubble_appear")
                    .setTask(() -> onFrontSunblockReady(actor));
        }

        /**
         * Enables the person and sets the front request; answerColor is what the drop check
         * compares with.
         */
        private static void onFrontSunblockReady(Actor actor) {
            actor.playWithoutTrack("bubble_idle").loop();
            actor.enable();
            actor.actorState = ActorState.SELECT_FRONT_SUNBLOCK;
            actor.answerColor = actor.frontColor;
        }
    }

    private class FinalRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds on people served: 8+ S, 6-7 A, 4-5 B, 3 C, 2 D, 1 E, 0 F; for example 5
            // people gives B.
            Rank rank = correctCount >= 8 ? Rank.S :
                    (correctCount >= 6 ? Rank.A :
                            (correctCount >= 4 ? Rank.B :
                                    (correctCount >= 3 ? Rank.C :
                                            (correctCount >= 2 ? Rank.D :
                                                    (correctCount >= 1 ? Rank.E : Rank.F)))));
            // The total shown is the raw number of people served, not the press counter used for
            // z-ordering.
            setTotalScore(correctCount);
            setRank(rank);
        }
    }
}
