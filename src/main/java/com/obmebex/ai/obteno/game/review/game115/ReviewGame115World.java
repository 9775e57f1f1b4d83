/*
 * Runs a timed insect-catching review round on top of BaseReviewWorld. onPrepare binds the Spine
 * scene and a hidden timer board, and markGameStarted then starts the stages: a cutscene,
 * ready-go, a stage that slides the board in, the catching stage, a times-up voice and a rank
 * screen. Whenever its insect list is empty, the catching stage spawns a wave of one to three
 * insects at spawn bones and flies them up off screen at a speed set by a difficulty level.
 * catchCount is the state shared across stages: the touch handler raises it, and both the level
 * and the final rank are read from it.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame115World extends BaseReviewWorld<ReviewGame115Game, ReviewGame115Asset> {

    /**
     * Base flight speed in world units per second, scaled per level in buildSequence. A flight
     * lasts getWorldHeight() / flySpeed, so at level 1 (600 * 0.6 = 360) a world 720 units high
     * takes 2 seconds.
     */
    private static final float BASE_DISTANCE = 600;

    /**
     * Handed to the timer board here; the countdown itself only starts in
     * InsectCatchStage.buildActions, and reaching zero calls onTimeUp.
     */
    private static final int TIMER_SECONDS = 60;

    /**
     * The four groups split the insect art indices 1 to 12, with each index in exactly one group.
     * The entry step matches each insect's stored index against them to choose which arrival
     * sounds to play.
     */
    private static final List<Integer> GROUP_1 = ListFamilyA.build(1, 9, 11);
    private static final List<Integer> GROUP_2 = ListFamilyB.build(2, 6, 7);
    private static final List<Integer> GROUP_3 = ReviewFamilyListBuilder.createReviewFamilyList(3, 5, 10);
    private static final List<Integer> GROUP_4 = ReviewFamilyGroupBuilder.createReviewFamilyGroup(4, 8, 12);

    /**
     * Spine scene whose bones supply the spawn points and the rectangle for caught insects, and
     * whose front slots are re-layered in buildActions.
     */
    private SpineAnimationEntity3 scene;
    private TimerBoard timerBoard;

    /**
     * Raised once per tap in the touch handler; it sets the difficulty level, and RankResultStage
     * uses it as both the score and the basis for the rank.
     */
    private int catchCount;

    public ReviewGame115World(ReviewGame115Asset asset) {
        super(asset);
    }

    // 全部阶段
    private void startStageSequence() {
        // ProgressStage must come before InsectCatchStage because only it shows the timer board
        // that InsectCatchStage hid-then-counts-down on.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                // 准备开始
                new ReadyGoScene(),
                new ProgressStage(),
                new InsectCatchStage(),
                // 时间到了
                new TimesUpStage().withSound("i_game115_5_yangyang"),
                // 获得星星
                new RankResultStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The board sits 70 units left of the world's center and is aligned 10 units from the top
        // edge.
        timerBoard.setX(getWorldWidth() / 2f - 70);
        timerBoard.setAlignedY(10, Entity.TOP);
        // Z order 10 keeps the board above the front scene layers (1) and the nets and caught
        // insects (2).
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        // The board stays hidden here. ProgressStage shows it and slides it in before
        // play starts.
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

        createAudio("bg_idle_insect");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence starts only once the base class has marked the game started, not in
        // start().
        startStageSequence();
    }

    private class CutsceneStage extends MarkedStep {

        /**
         * Returns a one-shot action that adds the net, hint and cover entities together when it
         * executes.
         */
        private Action createNetCutscene() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("cutscene_net"),
                            getEntity("cutscene_hint"),
                            getEntity("cover"));
                }
            };
        }

        @Override
        public void buildSteps() {
            // A supplier is given rather than an action, so the cutscene action is only created
            // when it is asked for.
            setStartActionSupplier(() -> createNetCutscene());
        }
    }

    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            // The board is shown and starts 100 below its placed Y, tweening back over 0.25 s. The
            // stage finishes only when that tween's task runs, so catching starts with the board
            // in place.
            createSoundNamed("progress_in");
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }

    }

    /**
     * Runs the timed catching round: a repeating trigger builds a new wave whenever insects is
     * empty, taps are handled by one shared touch handler, and the countdown ending calls onTimeUp
     * to wind everything down.
     */
    private class InsectCatchStage extends AutoPlayStage {

        /**
         * Insects of the current wave that are not yet caught or gone. Entries leave on a tap
         * (onPress) or when their flight ends, and an empty list fires the trigger for the next
         * wave. autoPlay also picks its taps from this list.
         */
        private List<SpineAnimationEntity3> insects;

        private AbstractTouchHandler<SpineAnimationEntity3> touchHandler;

        /**
         * The most recent wave chain, kept so onTimeUp can clear its callbacks if it is still
         * running.
         */
        private ChainedSequenceAction actionChain;

        /**
         * The last insect_en_$ effect. A new one starts only when this one is null or has stopped,
         * so rapid catches don't stack the word, and onTimeUp waits for it before finishing.
         */
        private AudioGroup audioGroup;
        private ConditionTrigger trigger;

        @Override
        public void autoPlay() throws Exception {
            // Wait until world3 enables input, then post a random tap every 50 ms until the
            // stage is finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to Plugins.threadExecutor so it runs there rather than on this
                    // sleeping loop thread.
                    Plugins.threadExecutor.post(() -> focusRandomInsect());
                }
                Thread.sleep(50);
            }
        }

        private void focusRandomInsect() {
            // The pick can be an insect still hidden and disabled before its launch; tapEntity
            // receives it as it is.
            SpineAnimationEntity3 current = RandomUtil.pickFromList(insects);
            world3.tapEntity(current);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");

            // The hint voice i_game115_4_yangyang is supplied lazily as the stage's exit action.
            setExitAction(() -> createHintAction());

            // Level starts at 1; flySpeed is only an initial value, as each wave overwrites it in
            // buildSequence.
            level = 1;
            flySpeed = BASE_DISTANCE;

            // Both front layers get Z order 1, below the nets and caught insects, which use 2.
            BoneSlotEntity bg_front = scene.getBoneSlot("bg_front");
            bg_front.suspendBoneSlots();
            bg_front.setZOrder(1);
            BoneSlotEntity bottle_front = scene.getBoneSlot("bottle_front");
            bottle_front.suspendBoneSlots();
            bottle_front.setZOrder(1);

            insects = new ArrayList<>();

            Vector2 top_left = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_top_left"));
            Vector2 bottom_right = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_bottom_right"));
            // The rectangle spans the two bones, so its width and height are positive only when
            // pos_bottom_right has larger x and y than pos_top_left. For example, bones at (100,
            // 200) and (300, 260) give x 100, y 200, width 200, height 60.
            final Rectangle area = new Rectangle(
                    top_left.x, top_left.y,
                    bottom_right.x - top_left.x, bottom_right.y - top_left.y);

            setDirty(true);

            // One handler is shared by all insects; flyInsect attaches it to each insect at
            // launch.
            touchHandler = new AbstractTouchHandler<SpineAnimationEntity3>() {

                // Called from the net's animation task to remove the net once its effect has
                // played.
                private void releaseEntity(SpineAnimationEntity3 entity) {
                    removeEntity(entity);
                }

                // A caught insect stays in the world as a small display: it is scaled to 0.2,
                // faded to 0.4 alpha over 0.25 s, placed at a random point inside area, tilted up
                // to 15 degrees either way and set to a looping idle.
                private void placeEntity(SpineAnimationEntity3 target, Rectangle area) {
                    target.withScale(0.2f).tweenAlpha(0.4f, 0.25f);
                    target.setX(RandomUtil.nextFloatRange(area.x, area.x + area.width));
                    target.setY(RandomUtil.nextFloatRange(area.y, area.y + area.height));
                    target.setRotation(RandomUtil.nextFloatRange(-15, 15));
                    target.setAnimation("idle").loop();
                }

                // On the net's trigger_insect_in event the caught insect is raised to Z order 2
                // and scale 0.7.
                private void onSpineEvent(SpineAnimationEntity3 target, SpineTrackAction action, String event) {
                    if (event.equals("trigger_insect_in")) {
                        target.setZOrder(2);
                        target.setScale(0.7f);
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 target, float x, float y) {
                    catchCount++;
                    // Maps the new catch total to the next wave's level. Catches 1 to 5 give
                    // levels 2 to 6, and then catches 7, 9, 11, 13, 16 and 19 give 7 to 12. Totals
                    // not listed leave the level unchanged: the 6th catch stays at 6, and every
                    // catch after 19 stays at 12, which buildSequence handles in its random
                    // default case. The new level only takes effect when the next wave is built.
                    switch (catchCount) {
                        case 1:
                            level = 2;
                            break;
                        case 2:
                            level = 3;
                            break;
                        case 3:
                            level = 4;
                            break;
                        case 4:
                            level = 5;
                            break;
                        case 5:
                            level = 6;
                            break;
                        case 7:
                            level = 7;
                            break;
                        case 9:
                            level = 8;
                            break;
                        case 11:
                            level = 9;
                            break;
                        case 13:
                            level = 10;
                            break;
                        case 16:
                            level = 11;
                            break;
                        case 19:
                            level = 12;
                            break;
                    }
                    if (audioGroup == null || !audioGroup.isRunning()) {
                        audioGroup = playEffectNamed("insect_en_$");
                    }

                    // 特效和配音
                    String[] sounds = new String[]{
                            "vfx_great",
                            "vfx_great_1",
                            "vfx_great_2",
                            "vfx_perfect",
                            "vfx_perfect_1"
                    };
                    // One of the five feedback sounds is picked at random for each catch.
                    createSoundNamed(RandomUtil.pickFrom(sounds));

                    // 捉住昆虫的效果
                    target.disable();
                    // The insect is disabled and its own tweens stopped before the net plays over
                    // it.
                    target.stopOwnTweens();

                    final SpineAnimationEntity3 net = new SpineAnimationEntity3(asset.getSpine3("net"));
                    net.setPosition(target.getPosition());
                    net.setZOrder(2);
                    addEntity(net);
                    // Both draw-order ranges for the net are split at the slot just after
                    // net_select.
                    net.setZOrderRanges(
                            new AnimationTrack(0, 0,
                                    net.indexOfSlotByName("net_select") + 1),
                            new AnimationTrack(1,
                                    net.indexOfSlotByName("net_select") + 1));

                    // Spine events go to onSpineEvent, and the effect's task removes the net when
                    // it ends.
                    net.setAnimation("effect")
                            .setListener((t, e) -> onSpineEvent(target, t, e))
                            .setTask(() -> releaseEntity(net));

                    // The insect is moved into the display area 0.5 s after the tap.
                    delayRun(() -> placeEntity(target, area), 0.5f);

                    // Removing it at once keeps autoPlay from picking it again and lets the wave
                    // end as soon as its last insect is caught.
                    insects.remove(target);
                }

            };

            timerBoard.startCountdown(() -> onTimeUp());
            // The repeating trigger runs buildSequence each time noInsectsLeft holds. Because
            // insects starts empty, the first check can start the first wave.
            trigger = createTrigger(
                    () -> noInsectsLeft(),
                    () -> buildSequence())
                            .enableRepeat();
        }

        // 难度等级，每次捉到昆虫后会增加
        private int level;

        // 飞行速度，根据难度等级设置
        private float flySpeed;

        // 需要停留在空中的昆虫数量，根据难度等级设置
        private int selectCount;
        // 被选择的昆虫停留在空中的时间
        private float tailDuration;
        /**
         * Number of insects spawned in a wave, 1 to 3, which also sets how many spawn positions
         * are sampled.
         */
        private int insectCount;

        private void buildSequence() {
            // Builds one wave as a chain: a spawn step, a 0.25 s entry step, then launchInsects as
            // the chain's task. It is stored in actionChain so onTimeUp can reach it.
            actionChain = new ChainedSequenceAction()
                    .add(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Reads the current level into the wave settings. For example, level 6
                            // gives two insects at 600 units/s, both selected to hover for 0.5 to
                            // 1.0 s. Levels 3 and 5 leave tailDuration unset because they select
                            // no insects. In every case selectCount is no larger than insectCount.
                            switch (level) {
                                case 1:
                                    insectCount = 1;
                                    flySpeed = BASE_DISTANCE * 0.6f;
                                    selectCount = 1;
                                    tailDuration = 1.2f;
                                    break;
                                case 2:
                                    insectCount = 1;
                                    flySpeed = BASE_DISTANCE * 0.8f;
                                    selectCount = 1;
                                    tailDuration = 1.0f;
                                    break;
                                case 3:
                                    insectCount = 1;
                                    flySpeed = BASE_DISTANCE * 0.6f;
                                    selectCount = 0;
                                    break;
                                case 4:
                                    insectCount = 1;
                                    flySpeed = BASE_DISTANCE * 0.8f;
                                    selectCount = 1;
                                    tailDuration = RandomUtil.nextFloatRange(0.8f, 1.2f);
                                    break;
                                case 5:
                                    insectCount = 1;
                                    flySpeed = BASE_DISTANCE * 0.8f;
                                    selectCount = 0;
                                    break;
                                case 6:
                                    insectCount = 2;
                                    flySpeed = BASE_DISTANCE * 1.0f;
                                    selectCount = 2;
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                                case 7:
                                    insectCount = 2;
                                    flySpeed = BASE_DISTANCE * 1.0f;
                                    selectCount = 1;
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                                case 8:
                                    insectCount = 2;
                                    flySpeed = BASE_DISTANCE * 0.8f;
                                    selectCount = 0;
                                    tailDuration = 0f;
                                    break;
                                case 9:
                                    insectCount = 2;
                                    flySpeed = BASE_DISTANCE * 1.2f;
                                    selectCount = 2;
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                                case 10:
                                    insectCount = 3;
                                    flySpeed = BASE_DISTANCE * RandomUtil.nextFloatRange(0.8f, 1.2f);
                                    selectCount = 2;
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                                case 11:
                                    insectCount = 3;
                                    flySpeed = BASE_DISTANCE * RandomUtil.nextFloatRange(1.0f, 1.4f);
                                    selectCount = 1;
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                                default:
                                    insectCount = RandomUtil.nextIntRangeInclusive(1, 3, true);
                                    flySpeed = BASE_DISTANCE * RandomUtil.nextFloatRange(1.0f, 1.4f);
                                    selectCount = RandomUtil.nextIntRangeInclusive(0, 1, true);
                                    tailDuration = RandomUtil.nextFloatRange(0.5f, 1.0f);
                                    break;
                            }

                            // Spawn points are sampled from bones pos_1 to pos_3, and
                            // positions.get(i - 1) below needs at least insectCount entries.
                            List<Integer> positions = ListUtils.sample(
                                    ListUtils.rangeInclusive(1, 3, true),
                                    insectCount);

                            for (int i = 1; i <= insectCount; ++i) {
                                // The art index is drawn independently per insect, so a wave can
                                // repeat an insect. The index is stored under ViewState.VALUE for
                                // the group checks in the entry step.
                                int insect_index = RandomUtil.nextIntRangeInclusive(1, 12, true);
                                SpineAnimationEntity3 instance = new SpineAnimationEntity3(asset.getSpine3("insect_" + insect_index));
                                instance.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_" + positions.get(i - 1))));
                                instance.setScale(RandomUtil.nextFloatRange(0.8f, 1.0f));
                                instance.put(ViewState.VALUE, insect_index);
                                // Hidden and disabled until the entry step shows it. It
                                // becomes tappable only in flyInsect.
                                instance.hide();
                                instance.disable();
                                addEntity(instance);
                                instance.setMixDuration("fly", "idle", 0.25f);
                                insects.add(instance);
                            }
                        }
                    })
                    .add(new TimedFunctionAction() {

                        private static boolean isInGroup1(SpineAnimationEntity3 e) {
                            return GROUP_1.contains(e.get(ViewState.VALUE));
                        }

                        private static boolean isInGroup2(SpineAnimationEntity3 e) {
                            return GROUP_2.contains(e.get(ViewState.VALUE));
                        }

                        private static boolean isInGroup3(SpineAnimationEntity3 e) {
                            return GROUP_3.contains(e.get(ViewState.VALUE));
                        }

                        private static boolean isInGroup4(SpineAnimationEntity3 e) {
                            return GROUP_4.contains(e.get(ViewState.VALUE));
                        }

                        private static void playIdle(SpineAnimationEntity3 target) {
                            target.setAnimation("idle").loop();
                        }

                        @Override
                        public void execute() {
                            // Each group plays its arrival sound at most once per wave, however
                            // many of its insects are present.
                            if (insects.stream().anyMatch(e -> isInGroup1(e))) {
                                createSoundNamed("butterfly_in");
                            }
                            if (insects.stream().anyMatch(e -> isInGroup2(e))) {
                                createSoundNamed("locust_in");
                            }
                            if (insects.stream().anyMatch(e -> isInGroup3(e))) {
                                createSoundNamed("dragonfly_in");
                            }
                            if (insects.stream().anyMatch(e -> isInGroup4(e))) {
                                createSoundNamed("beetle_in");
                            }

                            for (SpineAnimationEntity3 insect : insects) {
                                insect.setAnimation("fly").loop();
                                // Each insect appears and rises 300 units in 0.25 s, switching
                                // from fly to idle at the end.
                                insect.show()
                                        .tweenY(
                                                insect.getY() - 300,
                                                0.25f)
                                        .setTask(() -> playIdle(insect));
                            }
                            TimedFunctionAction me = this;
                            // The step stops itself after the same 0.25 s as the rise, so the
                            // chain reaches launchInsects once the insects are in place.
                            delayRun(() -> me.stop(), 0.25f);
                        }
                    })
                    .setTask(() -> launchInsects())
                    .startIn(asActionRoot());
        }

        /**
         * Launches one insect: it becomes tappable and then flies up by the world height at
         * flySpeed. Selected insects instead rise to a random height, hover for tailDuration, and
         * then continue off screen.
         */
        private void flyInsect(SpineAnimationEntity3 target, List selected) {
            target.enable();
            target.addTouchListener(touchHandler);
            target.setAnimation("fly").loop();

            final float total_duration = ReviewGame115World.this.getWorldHeight() / flySpeed;
            if (selected.contains(target)) {
                // The hover height lies between Y 100 and 150 above the insect's current Y.
                final float targetY = RandomUtil.nextFloatRange(100, target.getY() - 150);
                final float topY = target.getY() - getWorldHeight();

                // upDuration is the share of the full flight time that covers the rise to targetY,
                // which keeps the speed constant. For example, with a world height of 720 and a
                // speed of 480, the total is 1.5 s; from Y 600 to targetY 300 that gives 300 / 720
                // * 1.5 = 0.625 s, and the last leg takes 0.875 s for 420 units, again 480
                // units/s.
                final float upDuration = (targetY - target.getY()) * total_duration / (-getWorldHeight());

                // The timeline runs on the world's action target and calls finishInsect when it
                // completes. A selected insect's full flight lasts total_duration plus
                // tailDuration.
                Timeline.createSequence()
                        .push(Tween.to(
                                target,
                                205,
                                upDuration)
                                        .target(targetY).ease(Linear.INOUT))
                        .push(Tween.to(
                                target,
                                205,
                                tailDuration)
                                        .target(targetY).ease(Linear.INOUT))
                        .push(Tween.to(
                                target,
                                205,
                                total_duration - upDuration)
                                        .target(topY).ease(Linear.INOUT))
                        .onComplete(() -> finishInsect(target))
                        .startIn(ReviewGame115World.this.getActionTarget());
            } else {
                target.tweenY(
                        target.getY() - getWorldHeight(),
                        total_duration)
                        .ease(Linear.INOUT)
                        .onComplete(() -> finishInsectOffscreen(target));
            }
        }

        /**
         * Drops the insect from the wave list and the world; once the list is empty, the trigger
         * builds the next wave.
         */
        private void finishInsectOffscreen(SpineAnimationEntity3 target) {
            insects.remove(target);
            removeEntity(target);
        }

        private void finishInsect(SpineAnimationEntity3 target) {
            insects.remove(target);
            removeEntity(target);
        }

        private void launchInsects() {
            // The selected insects are sampled from the current wave, and only they hover in
            // flyInsect.
            final List selected = new ArrayList();
            if (selectCount > 0) {
                selected.addAll(ListUtils.sample(
                        insects,
                        selectCount));
            }
            for (SpineAnimationEntity3 insect : insects) {
                // Each insect launches after its own random delay of 0.5 to 2.0 s, which staggers
                // the wave.
                delayRun(() -> flyInsect(insect, selected), RandomUtil.nextFloatRange(0.5f, 2.0f));
            }
        }

        /**
         * Ends the round when the countdown reaches zero. It stops all Audio instances, disables
         * the world, cancels the wave trigger, and clears a running chain's callbacks so a wave
         * being built never launches.
         */
        private void onTimeUp() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame115World.this.disable();
            trigger.cancel();
            if (actionChain != null && actionChain.isRunning()) {
                // 终止刚刚启动了的生成节点
                actionChain.clearCallbacks();
            }
            // If an insect word is still playing, finishing waits until idle; otherwise the stage
            // finishes right away.
            if (audioGroup != null && audioGroup.isRunning()) {
                runWhenIdle(() -> completeAfterSequence());
            } else {
                finish();
            }
        }

        private boolean noInsectsLeft() {
            return insects.isEmpty();
        }

        private void completeAfterSequence() {
            finish();
        }

        private Action createHintAction() {
            return playEffectNamed("i_game115_4_yangyang");
        }

    }

    /**
     * Converts catchCount into the score and a rank: 30 or more is S, 22 is A, 15 is B, 5 is C, 3
     * is D, 1 is E, and 0 is F. For example, 4 catches give D.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank;
            if (catchCount >= 30) {
                rank = Rank.S;
            } else if (catchCount >= 22) {
                rank = Rank.A;
            } else if (catchCount >= 15) {
                rank = Rank.B;
            } else if (catchCount >= 5) {
                rank = Rank.C;
            } else if (catchCount >= 3) {
                rank = Rank.D;
            } else if (catchCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            super.setTotalScore(catchCount);
            super.setRank(rank);
        }

    }

}
