/*
 * Runs a timed review game in which snacks of five colors ride two conveyor rows across the
 * screen, and pressing one of three buttons makes the matching iguana shoot its tongue at whatever
 * snack passes its tongue. onPrepare sets up the scene, the two boards and two opening iguanas.
 * start then runs the stages in order: the init stage swaps in the snack lanes and three playing
 * iguanas, the gameplay stage runs the belts and countdown, and the rank stage turns the score
 * into a grade. While conveyorRunning is set, each update moves all four ConveyorLane helpers by
 * the same displacement. Each lane moves items that leave the right edge back behind its last
 * item. The score, colorPicker and conveyorSpeed fields are shared by these stages.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 世界
 */
public class ReviewGame187World extends BaseReviewWorld<ReviewGame187Game, ReviewGame187Asset> {

    /**
     * Shared z-order for the cover entity, the scoreboard and the timer board.
     */
    private static final int COVER_DEPTH = 2000;
    /**
     * Spacing in pixels between consecutive belt segment slots; a segment that leaves the right
     * edge is placed this far left of its lane's last segment.
     */
    private static final float CONVEYOR_LENGTH = 1799;
    /**
     * With 350 spacing and 10 snacks, each snack row spans 3500 pixels.
     */
    private static final float FOOD_SPACING = 350;
    private static final int FOOD_COUNT = 10;
    /**
     * Pixels per second, copied into conveyorSpeed in onPrepare; update and the tongue hit window
     * both read that copy.
     */
    private static final float CONVEYOR_SPEED = 120;
    // 单位为秒
    private static final int ROUND_SECONDS = 60;
    /**
     * Snack and iguana colors: joined with "_1" for snack skins and prefixed with "iguana_" for
     * iguana assets.
     */
    private static final String[] COLORS = {
            "blue",
            "green",
            "indigo",
            "red",
            "yellow"
    };
    /**
     * 在前面的队列
     */
    private ReviewGame187World.ConveyorLane frontLane;
    /**
     * 在后面的队列
     */
    private ReviewGame187World.ConveyorLane backLane;
    /**
     * 计时器
     */
    private TimerBoard timerBoard;
    /**
     * Hidden in onPrepare, shown by the play action, and updated 0.7 s after each point.
     */
    private Scoreboard scoreboard;
    /**
     * 玩家的分数
     */
    private int score;
    /**
     * 食物随机队列
     */
    private ShuffleBag<String> colorPicker;
    /**
     * 传送带是否运转中
     */
    private boolean conveyorRunning;
    /**
     * 传送带速度，单位为像素每秒
     */
    private float conveyorSpeed;
    /**
     * Taken from the "scene_1" entity; its bones place the iguanas and snack rows, and its slots
     * provide the belt segments and buttons.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 extraScene;
    /**
     * 养养
     */
    private YangYangEntity yangYang;
    /**
     * 三个鬣蜥，用于玩游戏
     */
    private List<Iguana> bottomIguanas;
    /**
     * 开始时的两个鬣蜥
     */
    private List<Iguana> topIguanas;
    /**
     * 传送带的插槽
     */
    private List<BoneSlotEntity> conveyor1Slots;
    /**
     * Belt segment slots of the second belt, found by the "conveyor2_$" pattern.
     */
    private List<BoneSlotEntity> conveyor2Slots;
    /**
     * 正在前方传送带上的食物
     */
    private List<SpineAnimationEntity3> frontFoods;
    /**
     * 在后方传送带上的食物
     */
    private List<SpineAnimationEntity3> backFoods;
    /**
     * 第一条传送带的帮助程序，用于控制传送带的行为
     */
    private ReviewGame187World.ConveyorLane conveyor1Lane;
    /**
     * 第二条传送带的帮助程序，用于控制传送带的行为
     */
    private ReviewGame187World.ConveyorLane conveyor2Lane;

    public ReviewGame187World(ReviewGame187Asset asset) {
        super(asset);
    }

    /**
     * 创建开始时的两个鬣蜥
     */
    private void createTopIguanas() {
        // Opening iguanas use fixed colors and sit on bones 1 and 3 (i * 2 + 1 gives 1 and 3).
        String[] colors = {"red", "blue"};
        topIguanas = new ArrayList<>();

        // 添加两条鬣蜥
        for (int i = 0; i < 2; ++i) {
            String color = colors[i];
            ReviewGame187World.Iguana iguana = new ReviewGame187World.Iguana(asset.getSpine3("iguana_" + color), color);
            this.addEntity(iguana);
            iguana.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_iguana" + (i * 2 + 1))));

            // 伸舌头用的
            iguana.tongueOriginalPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(iguana.findBone("bone_tongue_start"));

            // 切换到等待动画
            iguana.setAnimation("idle").loop();
            // Passes a random time within the idle animation's duration to track 0.
            iguana.getTrack(0).onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, iguana.findAnimation("idle").getDuration()));

            iguana.startBlinking();

            topIguanas.add(iguana);
        }
    }

    /**
     * 当前后方传送带会出现的零食
     */
    private void createFoodLanes() {
        // 前方传送带的管理器
        // 创建十个前方食物
        frontFoods = new ArrayList<>();
        // Front snacks run from x = -3500 (i = 0) to x = -350 (i = 9), so the whole row starts
        // left of x = 0 and enters as the belt moves right.
        for (int i = 0; i < FOOD_COUNT; ++i) {
            SpineAnimationEntity3 spineEntity = new SpineAnimationEntity3(asset.getSpine3("food"));
            this.addEntity(spineEntity);

            // 随机颜色
            String color = colorPicker.next();
            spineEntity.setSkinName(color + "_1");
            spineEntity.put(GameState.COLOR, color);
            spineEntity.setX(i * FOOD_SPACING + 0 - FOOD_SPACING * FOOD_COUNT);
            spineEntity.setY(scene.findBone("bone_front_food_y").getWorldY());

            // 初始顺序
            spineEntity.setTag(FOOD_COUNT - i);

            frontFoods.add(spineEntity);
        }

        // Each snack's tag is FOOD_COUNT - i and the lane turns it into index tag - 1, so the
        // leftmost snack (i = 0) gets index 9, the lane's last index, and recycled snacks are
        // placed behind it.
        frontLane = new ReviewGame187World.ConveyorLane(frontFoods, FOOD_SPACING);

        // 后方传送带的管理器
        // 创建十个后方食物
        backFoods = new ArrayList<>();
        for (int i = 0; i < FOOD_COUNT; ++i) {
            SpineAnimationEntity3 spineEntity = new SpineAnimationEntity3(asset.getSpine3("food"));
            this.addEntity(spineEntity);

            // 随机颜色
            String color = colorPicker.next();
            spineEntity.setSkinName(color + "_1");
            spineEntity.put(GameState.COLOR, color);
            // Back snacks are offset by half a spacing (175 px): i = 0 sits at -3325 and i = 9 at
            // -175, between the front ones.
            spineEntity.setX(i * FOOD_SPACING + FOOD_SPACING / 2 - FOOD_SPACING * FOOD_COUNT);
            spineEntity.setY(scene.findBone("bone_back_food_y").getWorldY());

            // 初始顺序
            spineEntity.setTag(FOOD_COUNT - i);

            backFoods.add(spineEntity);
        }

        backLane = new ReviewGame187World.ConveyorLane(backFoods, FOOD_SPACING);

        // 回收零食的事件
        ReviewGame187World.RecycleListener resetListener = (entity, index) -> this.resetFood(entity, index);

        // Both snack lanes share one listener; resetFood ignores the index argument.
        frontLane.setRecycleListener(resetListener);
        backLane.setRecycleListener(resetListener);
    }

    /**
     * 创建玩游戏用的三个鬣蜥
     */
    private void createBottomIguanas() {
        // Three colors sampled from COLORS; list order matters because the button tagged n fires
        // bottomIguanas.get(n - 1).
        String[] colors = ArrayUtils.sample(COLORS, 3);
        bottomIguanas = new ArrayList<>();

        for (int i = 0; i < 3; ++i) {
            String color = colors[i];
            ReviewGame187World.Iguana iguana = new ReviewGame187World.Iguana(asset.getSpine3("iguana_" + color), color);
            this.addEntity(iguana);
            // Playing iguanas occupy bones 1, 2 and 3.
            iguana.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bone_iguana" + (i + 1))));

            // 伸舌头用的
            iguana.tongueOriginalPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(iguana.findBone("bone_tongue_start"));

            // 切换到等待动画
            iguana.setAnimation("idle").loop();
            iguana.getTrack(0).onUpdate(asActionRoot(), RandomUtil.nextFloatRange(0, iguana.findAnimation("idle").getDuration()));

            iguana.startBlinking();

            bottomIguanas.add(iguana);
        }
    }

    /**
     * 将零食的状态重设为随机颜色
     */
    private void resetFood(Entity entity, int index) {
        // A recycled snack may have been hidden and disabled when it was eaten; showing and
        // enabling it puts it back into the tongue hit test.
        entity.setVisible(true);
        entity.enable();

        String color = colorPicker.next();
        ((SpineAnimationEntity3) entity).setSkinName(color + "_1");
        entity.put(GameState.COLOR, color);
    }

    /**
     * 依序开始各个阶段
     */
    private void startCutscene() {
        // The init stage must precede gameplay, because it creates the snack lanes and iguanas
        // that gameplay and update use.
        startStages(
                new ReviewGame187World.GameInitStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ReviewGame187World.GameplayStage(),
                new TimesUpStage().withSound("i_game187_5_yangyang"),
                new ReviewGame187World.ScoreRankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Comes first because the belt slots, boards and iguanas below all read bones or slots
        // from this scene.
        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        // 创建前后传送带的控制器
        conveyor1Slots = scene.findBoneSlots("conveyor1_$");
        // ConveyorLane reads each slot's tag as an int and derives its index from it.
        conveyor1Lane = new ReviewGame187World.ConveyorLane(conveyor1Slots, CONVEYOR_LENGTH);
        conveyor2Slots = scene.findBoneSlots("conveyor2_$");
        conveyor2Lane = new ReviewGame187World.ConveyorLane(conveyor2Slots, CONVEYOR_LENGTH);
        getEntity("cover").setZOrder(COVER_DEPTH);

        // 依某些随机规则选择颜色
        colorPicker = new ShuffleBag<>(COLORS);
        // colorPicker above must exist before createFoodLanes or resetFood runs, and this speed
        // before the belt starts.
        conveyorSpeed = CONVEYOR_SPEED;

        // score board
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Scoreboard sits 100 px left of the world's right edge, 50 px up, at 70% scale.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setScale(0.7f);
        scoreboard.setZOrder(COVER_DEPTH);
        this.addEntity(scoreboard);
        // Both boards stay hidden until the play action slides them in.
        scoreboard.hide();

        // 计时板
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge sits 5 px left of the scoreboard's left edge, 10 px lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 5, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        // The countdown lasts ROUND_SECONDS, 60 seconds.
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.setScale(0.8f);
        timerBoard.setZOrder(COVER_DEPTH);
        this.addEntity(timerBoard);
        timerBoard.hide();

        // 开始时的两个鬣蜥
        createTopIguanas();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // Set only by the play action and cleared at round end; because the snack lanes are null
        // until the init stage, this flag also keeps update from touching them early.
        if (conveyorRunning) {
            // At 120 px/s and a 1/60 s frame, every item moves 2 px to the right.
            float displacement = delta * conveyorSpeed;

            conveyor1Lane.update(displacement);
            conveyor2Lane.update(displacement);
            frontLane.update(displacement);
            backLane.update(displacement);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops animations under the name the init stage also uses, before the stages begin.
        stopAnimations("cutscene_1");

        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 用于管理传送带的
     */
    private interface RecycleListener {

        /**
         * Called for each item a lane moves from past the right edge to behind its last item;
         * index is the new last index.
         */
        void onRecycle(Entity entity, int index);
    }

    /**
     * Key under which each snack stores its color string; a hit compares it with the iguana's
     * color.
     */
    enum GameState {
        COLOR
    }

    /**
     * 初始化游戏
     */
    private class GameInitStage extends BaseReviewWorld<ReviewGame187Game, ReviewGame187Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            // Registers triggerGameInit under the step name "trigger_game_init".
            this.putRunnable("trigger_game_init", true, () -> this.triggerGameInit());
        }

        private void triggerGameInit() {
            // Order matters: the opening iguanas go first, then the snack lanes (which need
            // colorPicker and the food bones), then the three playing iguanas.
            removeEntityList(topIguanas);
            createFoodLanes();
            createBottomIguanas();
        }
    }

    private class GameplayStage extends AutoPlayStage {

        /**
         * 控制按钮
         */
        private List<BoneSlotEntity> buttonSlots;
        /**
         * 舌头和食物动画的时长
         */
        private float delay;
        /**
         * Looping belt sound, started with the belt in the play action and stopped in onRoundEnd.
         */
        private ManagedSound conveyorAnim;
        /**
         * Draws the praise clip name for each correct match.
         */
        private ShuffleBag<String> praisePicker;


        /**
         * Wrong color: the same tongue flow as a match, but with the fail animation and no point;
         * onFoodReturned still takes the snack off the belt.
         */
        private void onWrongFood(Iguana iguana, SpineAnimationEntity3 food) {
            // 播放答错语音
            ReviewGame187World.this.playEffectNamed("i_game187_game1_wrong$_yangyang");
            // While disabled, the iguana is ignored by onTongueFired until resetTongueAndIdle
            // enables it when the tongue is back.
            iguana.disable();
            iguana.stopBlinking();

            // 生气一会
            iguana.setAnimation("fail").onComplete(() -> idleIguana(iguana));

            // 舌头拉出来
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 1);
            iguana.tweenTongueToEntity(food, delay).setTask(() -> onFoodReturned(food, iguana));
        }

        private void finishRound() {
            // Disables every button slot, then ends the round after 0.5 s.
            buttonSlots.stream().forEach(ReviewGame187World.GameplayStage::hideSlot);

            // 0.5秒后结束本轮
            ReviewGame187World.this.delayRun(() -> onRoundEnd(), 0.5f);
        }

        private void onTongueFired(ReviewGame187World.Iguana iguana) {
            if (!iguana.isEnabled()) {
                return;
            }

            // The hit test uses the tongue bone's current world x.
            float tongueStartPosition = iguana.boneTongue.getWorldX();
            // Returns the first enabled, visible snack in range, in the order ListUtils.concatAll
            // gives the front and back lists.
            Collection<SpineAnimationEntity3> foods = ListUtils.concatAll(frontFoods, backFoods);
            // The belt moves delay * speed pixels while the tongue travels, so the window widens
            // by that plus 5 px: 0.1 * 120 + 5 = 17 px on each side.
            float correction = delay * conveyorSpeed + 5;

            // 找出第一个在舌头范围内的食物
            SpineAnimationEntity3 food = foods.stream()
                    .filter(p -> isFoodInRange(correction, tongueStartPosition, p))
                    .findFirst()
                    .orElse(null);

            if (food != null) {
                // A snack in range whose color matches the iguana's scores; any other snack in
                // range fails; no snack at all is a miss.
                if (iguana.color.equals(food.get(GameState.COLOR))) {
                    onMatchedTongue(iguana, food);
                }
                else {
                    onWrongFood(iguana, food);
                }
            }
            else {
                onMissedTongue(iguana);
            }
        }

        private void autoPressButton() {
            // Taps one random button slot; only autoPlay calls this.
            world3.tapEntity(RandomUtil.pickFromList(buttonSlots));
        }

        private void removeFood(SpineAnimationEntity3 food) {
            ReviewGame187World.this.removeEntity(food);
        }

        /**
         * 收起舌头归位
         */
        private static void resetTongueAndIdle(ReviewGame187World.Iguana iguana) {
            // Hides the tongue and lets the iguana fire again; the idle loop comes back
            // separately, when the fail animation completes.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 0);
            iguana.enable();
        }

        private void onFoodReturned(SpineAnimationEntity3 originalFood, ReviewGame187World.Iguana iguana) {
            // The copy takes the snack's skin and position, so the belt snack itself can be hidden
            // and disabled at once.
            SpineAnimationEntity3 food = new SpineAnimationEntity3(ReviewGame187World.this.asset.getSpine3("food"));
            ReviewGame187World.this.addEntity(food);
            food.setSkin(originalFood.getSkinSet());
            food.setPosition(originalFood.getPosition());

            // The disabled original is skipped by isFoodInRange until its lane recycles it and
            // resetFood enables it again.
            originalFood.setVisible(false);
            originalFood.disable();

            // 把食物扔回去
            food.tweenPosition(iguana.tongueOriginalPosition, delay).onComplete(() -> removeFood(food));
            // Along with the position tween above, the copy fades out over the same delay as it
            // flies to the tongue start, and is then removed.
            food.tweenAlpha(0, delay);

            // 舌头归位
            iguana.tweenTongueToPoint(iguana.tongueOriginalPosition, delay).setTask(() -> resetTongueAndIdle(iguana));
        }

        /**
         * 恢复等待动画并开始眨眼
         */
        private static void idleIguana(ReviewGame187World.Iguana iguana) {
            iguana.setAnimation("idle").loop();
            iguana.startBlinking();
        }

        private static void hideSlot(BoneSlotEntity slot) {
            // Disables the button slot.
            slot.disable();
        }

        private void onRoundEnd() {
            // Stops the belt sound and movement before the stage finishes, so the snacks stay
            // still during the later stages.
            conveyorAnim.stop();
            // 关闭传送带
            conveyorRunning = false;

            finish();
        }

        private static boolean isFoodInRange(float correction, float tongueStartPosition, SpineAnimationEntity3 food) {
            // Example: bounds x = 100, width 80, correction 17 give a hit when the tongue x lies
            // strictly between 83 and 197.
            return food.isEnabled()
                    && food.isVisible()
                    && food.getBounds().x - correction < tongueStartPosition
                    && (food.getBounds().x + food.getBounds().width) + correction > tongueStartPosition;
        }

        /**
         * 恢复等待动画并开始眨眼
         */
        private static void idleAfterMatch(ReviewGame187World.Iguana iguana) {
            iguana.setAnimation("idle").loop();
            iguana.startBlinking();
        }

        private void removeFoodAfterMatch(SpineAnimationEntity3 food) {
            ReviewGame187World.this.removeEntity(food);
        }

        private void updateScoreboard(int points) {
            scoreboard.setScore(points);
        }

        /**
         * Runs when the tongue is back from a match. It hides the tongue, enables the iguana and
         * adds a point. It then plays a star effect plus an effect from the tongue to the
         * scoreboard's score position.
         */
        private void onCorrectMatch(ReviewGame187World.Iguana iguana) {
            // 收起舌头并归位
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 0);
            iguana.enable();

            // 播放得分特效
            ++score;
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(iguana.boneTongue))
                    .setScale(0.3f)
                    .build();
            EffectSpawner.spawn(getWorld(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(iguana.boneTongue), scoreboard.getScorePosition());

            // 延迟更新计分板
            int points = score;
            // points was captured when scored, so a later match does not change the value shown by
            // this delayed update.
            ReviewGame187World.this.delayRun(() -> updateScoreboard(points), 0.7f);
        }

        /**
         * 匹配的时候执行的动画
         */
        private void onMatchFood(SpineAnimationEntity3 originalFood, ReviewGame187World.Iguana iguana) {
            // Same copy-and-hide flow as onFoodReturned, but the tongue's return ends in
            // onCorrectMatch, which scores.
            SpineAnimationEntity3 food = new SpineAnimationEntity3(ReviewGame187World.this.asset.getSpine3("food"));
            ReviewGame187World.this.addEntity(food);
            food.setSkin(originalFood.getSkinSet());
            food.setPosition(originalFood.getPosition());

            originalFood.setVisible(false);
            originalFood.disable();

            // 将食物“舔”回来并加一分
            food.tweenPosition(iguana.tongueOriginalPosition, delay).onComplete(() -> removeFoodAfterMatch(food));
            food.tweenAlpha(0, delay);

            // 舌头归位
            iguana.tweenTongueToPoint(iguana.tongueOriginalPosition, delay).setTask(() -> onCorrectMatch(iguana));
        }

        /**
         * 恢复等待动画并开始眨眼
         */
        private static void idleMissed(ReviewGame187World.Iguana iguana) {
            iguana.setAnimation("idle").loop();
            iguana.startBlinking();
        }

        /**
         * 收起舌头归位
         */
        private static void resetTongueAfterMiss(ReviewGame187World.Iguana iguana) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 0);
            iguana.enable();
        }

        /**
         * Second half of a miss: pulls the tongue back to its start, then hides it and enables the
         * iguana.
         */
        private void returnTongueAfterMiss(ReviewGame187World.Iguana iguana) {
            // 收回舌头
            iguana.tweenTongueToPoint(iguana.tongueOriginalPosition, delay).setTask(() -> resetTongueAfterMiss(iguana));
        }

        private Action playProgressIntro() {
            // Used as the stage's exit action.
            return ReviewGame187World.this.playEffectNamed("i_game187_4_yangyang");
        }

        private Action createCountdownAction() {
            return new InstantFunctionAction() {
                // Shows the timer board and slides it in from y = -height over 0.3 s.
                private void resetTimerBoard() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                }

                private void onTimeUp() {
                    finishRound();
                }

                @Override
                public void execute() {
                    ReviewGame187World.this.createSoundNamed("progress_in_4");

                    // 显示计分板和计时板（依序进场）
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);

                    // 稍后计时板进场
                    ReviewGame187World.this.delayRun(this::resetTimerBoard, 0.05f);

                    // 进场后传送带转起来先
                    conveyorRunning = true;
                    conveyorAnim.play();

                    // 开始倒计时（倒计时结束会终结传送带的转动）
                    timerBoard.startCountdown(this::onTimeUp);
                }
            };
        }

        private void bindSlotTouch(BoneSlotEntity slot) {
            slot.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    ReviewGame187World.this.createSoundNamed("click_bottom");

                    // 压平按钮
                    int number = (int) entity.getTag();
                    scene.setAttachment("btn" + number, "btn" + number + "_2");

                    onTongueFired(bottomIguanas.get(number - 1));
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    // 弹起按钮
                    scene.setAttachment("btn" + entity.getTag(), "btn" + entity.getTag() + "_1");
                }
            });
        }

        /**
         * 匹配到的时候执行的动画
         */
        private void onMatchedTongue(ReviewGame187World.Iguana iguana, SpineAnimationEntity3 food) {
            // 播放夸奖语音
            ReviewGame187World.this.playEffectNames(praisePicker.next(), "iguana_en_$");

            // 首先要停掉闪烁
            iguana.disable();
            iguana.stopBlinking();

            // 高兴一会
            iguana.setAnimation("match").onComplete(() -> idleAfterMatch(iguana));

            // 舌头拉出来，到food的位置，然后收回来，食物消失，分数加一
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 1);
            // The tongue follows the snack's moving center for delay seconds; then onMatchFood
            // takes the snack.
            iguana.tweenTongueToEntity(food, delay).setTask(() -> onMatchFood(food, iguana));
        }

        /**
         * No snack in range: the miss animation plays and the tongue makes an empty reach and
         * return.
         */
        private void onMissedTongue(ReviewGame187World.Iguana iguana) {
            // 首先要停止眨眼一段时间
            iguana.disable();
            iguana.stopBlinking();

            // 有点沮丧一会
            iguana.setAnimation("miss").onComplete(() -> idleMissed(iguana));

            // 伸舌头到前方食物的高度
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(iguana.slotTongue, 1);
            // The tongue still reaches, at its own x, to the height of the front snack row.
            iguana.tweenTongueToPoint(new Vector2(iguana.tongueOriginalPosition.x, scene.findBone("bone_front_food_y").getWorldY()), delay)
                    .setTask(() -> returnTongueAfterMiss(iguana));
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. Then, until the stage finishes, it
            // posts a random button tap to Plugins.threadExecutor every 50 ms while the world is
            // enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // 随机按下一个按钮
                    Plugins.threadExecutor.post(() -> autoPressButton());
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame187World.this.playMusicNamed("bgm_v1_19");
            setExitAction(this::playProgressIntro);
            conveyorAnim = ReviewGame187World.this.asset.getSound("conveyor_belt_4");
            conveyorAnim.setLooping(true);
            praisePicker = new ShuffleBag<>(new String[]{
                    "right_bingo_$",
                    "right_excellent_$",
                    "right_well_done_$",
                    "right_great_$",
                    "right_yay_$",
                    "right_hooray_$",
            });
            // Travel time in seconds for every tongue tween and snack copy, and the basis of the
            // 17 px hit-window correction.
            delay = 0.1f;
            // Buttons are found by the "button$_control" pattern; each button's tag is read as its
            // number on press.
            buttonSlots = scene.findBoneSlots("button$_control");
            // The play action is set here, and the touch handlers bound next, after buttonSlots is
            // filled.
            setPlayAction(this::createCountdownAction);
            buttonSlots.stream().forEach(this::bindSlotTouch);
        }
    }

    private class Iguana extends SpineAnimationEntity3 {

        /**
         * World position of bone_tongue_start, set by the creating method; every tongue tween
         * starts from or returns to it, and eaten snack copies fly to it.
         */
        private Vector2 tongueOriginalPosition;
        private String color;
        /**
         * Repeating blink job; null when not blinking, which makes stopBlinking do nothing.
         */
        private DelayedAction blinkTimer;
        private Bone boneTongue;
        private Slot slotTongue;

        public Iguana(SpineAssets3 spineAsset, String color) {
            super(spineAsset);

            this.color = color;
            boneTongue = findBone("bone_tongue");
            slotTongue = findSlotByName("iguana_tongue");
        }

        private void blinkEye() {
            setTrackAnimation(1, "eye");
        }

        /**
         * Linear interpolation from position toward the target's current center: with start (0,
         * 0), center (100, 40) and t = 0.5 the tongue lands at (50, 20); cpy leaves position
         * itself unchanged.
         */
        private void moveTongueToward(Vector2 position, SpineAnimationEntity3 target, float t) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(boneTongue, position.cpy().add(target.getCenter().sub(position).scl(t)));
        }

        /**
         * 开始眨眼无限循环
         */
        public void startBlinking() {
            ReviewGame187World.Iguana _this = this;
            // Schedules blinkEye repeatedly with values drawn from 3–6 and 6–8, and keeps the
            // returned job so stopBlinking can cancel it.
            blinkTimer = ReviewGame187World.this.scheduleRepeat(() -> _this.blinkEye(), RandomUtil.nextFloatRange(3, 6), RandomUtil.nextFloatRange(6, 8));
        }

        /**
         * 停止眨眼
         */
        public void stopBlinking() {
            // Safe to call twice: the job is cancelled once and then cleared.
            if (blinkTimer != null) {
                findTrack("eye");
                blinkTimer.cancel();
                blinkTimer = null;
            }
        }

        /**
         * Drives a value from 0 to 1 linearly over totalDuration; each step reads the entity's
         * center again, so the tongue follows a snack that the belt is moving.
         */
        public Tween tweenTongueToEntity(SpineAnimationEntity3 entity, float totalDuration) {
            Vector2 position = tongueOriginalPosition;
            FloatObject easingObject = new FloatObject(0);
            easingObject.setListener((t) -> moveTongueToward(position, entity, t));
            easingObject.setOwner(this);
            return Tween.to(easingObject, 2001, totalDuration).target(1).ease(Linear.INOUT).startIn(getWorld());
        }

        /**
         * Tweens the tongue bone straight to a fixed target, unlike tweenTongueToEntity, whose end
         * point moves.
         */
        public Tween tweenTongueToPoint(Vector2 target, float duration) {
            return Tween.to(boneTongue, 103, duration).target(target.x, target.y).ease(Linear.INOUT).startIn(ReviewGame187World.this.getActionTarget());
        }
    }

    private class ScoreRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            BaseRankStage.Rank rank;

            // Example: a score of 12 fails the 20 and 15 checks and meets 10, giving B; 0 gives F.
            if (score >= 20) {
                rank = BaseRankStage.Rank.S;
            }
            else if (score >= 15) {
                rank = BaseRankStage.Rank.A;
            }
            else if (score >= 10) {
                rank = BaseRankStage.Rank.B;
            }
            else if (score >= 5) {
                rank = BaseRankStage.Rank.C;
            }
            else if (score >= 3) {
                rank = BaseRankStage.Rank.D;
            }
            else if (score >= 1) {
                rank = BaseRankStage.Rank.E;
            }
            else {
                rank = BaseRankStage.Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * 传送带帮助程序
     */
    private class ConveyorLane {

        /**
         * Index of the item at the back of the lane; it only grows, by one for each recycled item.
         */
        public int lastIndex;
        private List<? extends Entity> entities;
        /**
         * 每个实体的间隔距离
         */
        private float spacing;
        private RecycleListener recycleListener;

        /**
         * Each entity's tag must be an int from 1 to size, so that the indexes tag - 1 run from 0
         * to size - 1 and lastIndex = size - 1 matches exactly one item.
         */
        public ConveyorLane(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;

            // 初始化传送带上所有物品的顺序
            entities.stream().forEach(ReviewGame187World.ConveyorLane::decrementIndex);

            // 记录最后的序号
            lastIndex = entities.size() - 1;
        }

        /**
         * 判断物品顺序（序号）是否已经是最后一个
         */
        private boolean isLastIndex(Entity entity) {
            return (int) entity.get(ViewState.INDEX) == lastIndex;
        }

        /**
         * 将物品放到参照物品后方一个间隔位置
         */
        private void alignToEntity(Entity entity, Entity referenceEntity) {
            // Goes left because items travel right; a reference at x = -350 with spacing 350 puts
            // the item at -700.
            entity.setX(referenceEntity.getX() - spacing);
        }

        /**
         * 以指定的位移将该实体移动
         */
        private static void shiftEntity(float delta, Entity entity) {
            entity.setX(entity.getX() + delta);
        }

        /**
         * 将该实体的顺序设为其标签减一
         */
        private static void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, (int) entity.getTag() - 1);
        }

        /**
         * 以传送带移动的位移（像素）为单位，更新传送带上所有物品的位置
         */
        public void update(float displacement) {
            // Items are checked before they move. One whose left edge is past the world width goes
            // one spacing behind the current last item and becomes the new last, so the lane keeps
            // its spacing.
            for (int i = 0; i < entities.size(); ++i) {
                Entity entity = entities.get(i);

                // 如果实体已经移出世界右侧
                if (entity.getAlignedX(Entity.LEFT) > getWorldWidth()) {
                    // 找到最后一个物品然后加在其位置后
                    entities.stream()
                            .filter(p -> ReviewGame187World.ConveyorLane.this.isLastIndex(p))
                            .findFirst()
                            .ifPresent(p -> alignToEntity(entity, p));

                    // 重设其为最后一个顺序
                    entity.put(ViewState.INDEX, ++lastIndex);

                    // lastIndex was incremented before both the put and this call, so both see the
                    // new value; belt segment lanes have no listener, and only the snack lanes
                    // reset here.
                    if (recycleListener != null) {
                        recycleListener.onRecycle(entity, lastIndex);
                    }
                }
            }

            // Every item then moves right by the same displacement, including any item just
            // recycled.
            entities.stream().forEach(p -> shiftEntity(displacement, p));
        }

        public void setRecycleListener(RecycleListener recycleListener) {
            this.recycleListener = recycleListener;
        }
    }
}
