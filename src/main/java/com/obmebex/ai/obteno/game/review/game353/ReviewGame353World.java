/*
 * Runs a three-round find-the-zero game over a Spine map. Each round shows one frame of the map
 * and places number actors at the map's number slots, clipped to that frame's mask. One inside
 * actor, picked at random, gets the value 0 and the rest get digits 1 to 9. onPrepare looks up the
 * entities and calls initScene, which shuffles the round labels and builds frame 1; start then
 * queues a cutscene, three RoundStage instances and a RibbonStage. A press on the 0 actor makes
 * the stage fade a black overlay in, rebuild the next frame through showFrame and fade out, so
 * numberActors and currentSlot always describe the round in play.
 */
package com.obmebex.ai.obteno.game.review.game353;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import render.ScissorStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame353World extends BaseReviewWorld<ReviewGame353Game, ReviewGame353Asset> {

    // 场景动画实体
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 mapEntity;          // 主地图动画
    private BoneSlotEntity currentSlot;                // 当前显示的骨骼槽
    /**
     * Filled once in initScene; showFrame creates one Actor per entry on every frame, so each
     * frame has as many actors as this list has slots.
     */
    private List<BoneSlotEntity> numberSlots;          // 所有 number_$ 骨槽
    /**
     * Only the actors touching the frame's inside region; showFrame replaces this list for each
     * new frame, and RoundStage reads it to find the 0 and the wrong answers.
     */
    private List<Actor> numberActors;                 // 当前回合的数字 Actor

    // 逐帧切换效果
    private RectangleEntity overlay;           // zoom 遮罩
    /**
     * Rebuilt for each frame from that frame's mask bounds and attached to every actor created for
     * that frame.
     */
    private ScissorStep clipper;                       // 裁剪渲染器

    /**
     * A shuffled permutation of 1, 2 and 3; entry frame - 1 gives the skin suffix of that frame's
     * 0 actor, e.g. [3,1,2] gives frame 2 the skin 0_1.
     */
    private List<Integer> roundLabels;                 // 三回合正确标签
    /**
     * Owned by the world and not by a stage, so wrong-answer voices draw from one pool across all
     * three rounds.
     */
    private ShuffleBag<String> wrongSounds;            // 错误提示语池

    public ReviewGame353World(ReviewGame353Asset asset) {
        super(asset);
    }

    /**
     * 判断两个矩形是否存在嵌套关系（rect1 包含 rect2 或 rect2 包含 rect1）
     *
     * @param rect1 第一个矩形
     * @param rect2 第二个矩形
     * @return true 表示存在嵌套关系，false 表示不存在
     */
    private boolean isNestedRect(Rectangle rect1, Rectangle rect2) {
        // 判断 rect1 是否完全包含 rect2
        boolean rect2InRect1 = rect2.x > rect1.x && rect2.y > rect1.y
                && rect2.x + rect2.getWidth() < rect1.x + rect1.getWidth()   // rect2 的右边界 < rect1 的右边界
                && rect2.y + rect2.getHeight() < rect1.y + rect1.getHeight();    // rect2 的上边界 < rect1 的上边界

        // 判断 rect2 是否完全包含 rect1
        boolean rect1InRect2 = rect1.x > rect2.x && rect1.y > rect2.y
                && rect1.getX() + rect1.getWidth() < rect2.x + rect2.getWidth() // rect1 的右边界 < rect2 的右边界
                && rect1.getY() + rect1.getHeight() < rect2.getY() + rect2.getHeight();  // rect1 的上边界 < rect2 的上边界

        // 只要其中一个包含即为嵌套
        return rect2InRect1 || rect1InRect2;
    }

    /**
     * 显示指定帧的内容（裁剪框 + 数字 Actor + 骨槽）。
     *
     * @param frame 帧编号 (1-3)
     */
    private void showFrame(int frame) {
        // Every call creates new actors, and the Actor constructor already adds each one to the
        // world; the previous frame's actors are handed to addEntityList by advanceRound before
        // this runs again.
        List<Actor> actors = new ArrayList<>();
        // A fresh bag per call, so the digits of one frame are drawn independently of the other
        // frames.
        ShuffleBag<Integer> randomNumbers = new ShuffleBag<>(1, 2, 3, 4, 5, 6, 7, 8, 9);

        for (int i = 0; i < numberSlots.size(); i++) {
            Actor numberActor = new Actor();
            numberActor.setPosition(numberSlots.get(i).getPosition());
            actors.add(numberActor);
        }

        // 裁剪框路径
        String prefix = "frame" + frame;
        // Slot names come from the frame number, e.g. frame 2 reads frame2_mask, frame2_inside and
        // the bone slot frame2; the mask bounds limit drawing and the inside bounds decide which
        // actors belong to the round.
        Rectangle boundsMask = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(mapEntity.findSlotByName(prefix + "_mask"));

        Rectangle boundsInside = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(mapEntity.findSlotByName(prefix + "_inside"));

        // 显示当前帧上的骨骼槽
        currentSlot = mapEntity.getBoneSlot(prefix);
        currentSlot.setAlpha(1.0f);
        currentSlot.suspendBoneSlots();
        currentSlot.setZOrder(10);
        // 限制内部数字的显示范围
        this.clipper = new ScissorStep(getViewport(), boundsMask);
        // The clipper field must be set before this step because applyClip reads it; every actor,
        // inside the region or not, is clipped to the mask.
        actors.stream().forEach(this::applyClip);

        // 筛选内部的数字，其余数字交给 addEntityList
        this.numberActors = actors.stream().filter(a -> isTouching(boundsInside, a)).collect(Collectors.toList());
        // Actors outside the inside region go to addEntityList and are left out of numberActors,
        // so touches are never tested against them.
        addEntityList(ListUtils.withoutAll(actors, this.numberActors));

        // 随机选一个 control 区域与内部矩形嵌套的 Actor，设置为 0
        Actor control = RandomUtil.pickFromList(this.numberActors.stream().filter(a -> isControlHit(boundsInside, a)).collect(Collectors.toList()));

        // The 0 actor's skin is 0_ plus this frame's round label, while every other actor uses its
        // digit as both value and skin.
        for (Actor numberActor : this.numberActors) {
            if (numberActor == control) {
                numberActor.setNumberLabel(0, "0_" + roundLabels.get(frame - 1));
            } else {
                int number = -1;
                while (number == -1) {
                    number = randomNumbers.next();
                }
                numberActor.setNumberLabel(number, String.valueOf(number));
            }
        }
    }

    /**
     * 初始化地图：获取 number_$ 骨槽列表，生成三个回合标签。
     */
    private void initScene() {
        // The slot list is read once, so every later frame reuses the same positions.
        numberSlots = mapEntity.findBoneSlots("number_$");
        // 生成 1,2,3 并随机打乱
        roundLabels = new ArrayList<>(Arrays.asList(1, 2, 3));
        ListUtils.shuffle(roundLabels);
        // Frame 1 is built here, before any stage runs; frames 2 and 3 are built by
        // RoundStage.advanceRound.
        showFrame(1);
        // zoom 遮罩
        overlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        overlay.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        // Starts fully transparent; RoundStage tweens it to 1 and back to 0 to hide the swap
        // between frames.
        overlay.setAlpha(0.0f);
        getOverlay().addChild(overlay);
    }

    /**
     * 为 Actor 添加裁剪渲染器，使其只在遮罩矩形内显示。
     *
     * @param actor 数字实体
     */
    private void applyClip(Actor actor) {
        actor.addRenderer(clipper);
    }

    /**
     * 判断 Actor 是否与给定矩形相交（位置在矩形内或碰撞盒相交）。
     *
     * @param controlBounds 矩形
     * @param actor         数字实体
     * @return 若相交则 true
     */
    private static boolean isTouching(Rectangle controlBounds, Actor actor) {
        // True when the actor's position lies in the rectangle or its bounds overlap it, so an
        // actor only partly inside still counts.
        return controlBounds.contains(actor.getPosition()) || actor.intersects(controlBounds);
    }

    /**
     * 判断 Actor 是否可设为正确数字（"control" 路径数据矩形与给定矩形存在嵌套关系）。
     */
    private boolean isControlHit(Rectangle boundsInside, Actor actor) {
        Rectangle control = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(actor.findSlotByName("control"));
        // isNestedRect compares all four edges strictly, in either direction: control (0,0,10,10)
        // with inside (1,1,5,5) is nested since 1>0 and 6<10, but (0,0,5,5) shares the left and
        // bottom edges and is not, and two equal rectangles never are.
        return isNestedRect(control, boundsInside);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        mapEntity = (SpineAnimationEntity3) getEntity("map");
        wrongSounds = new ShuffleBag<>("wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$");
        initScene();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 主流程：过场，随后启动三个回合与奖励环节。
     */
    private void playIntroSequence() {
        // Stages run in this order: cutscene, rounds 1 to 3, then the ribbon reward.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new RibbonStage()
        );
    }

    /**
     * 游戏回合 Stage：显示数字，等待点击零或错误提示。
     */
    private class RoundStage extends AutoPlayStage {

        private int round;  // 当前回合号 (1,2,3)
        /**
         * Each RoundStage has its own bags, so touch sounds and success effects reshuffle per
         * round.
         */
        private ShuffleBag<String> touchDownSounds = new ShuffleBag<>("touch_down_34", "touch_down_27", "touch_down_28", "touch_down_30", "touch_down_31", "touch_down_32", "touch_down_33");
        private ShuffleBag<String> effectNames = new ShuffleBag<>("effect_1", "effect_2", "effect_6", "right_answer_1", "right_answer_18", "right_answer_49", "star_2", "vfx_great", "right_answer_48");

        public RoundStage(int round) {
            this.round = round;
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on the autoplay thread: it polls every 50 ms until world3 is enabled, then
            // loops until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // A hint is given only while the round still has a touch listener; onRightTouch
                // clears the listeners, which also ends the hints.
                if (world3.isEnabled() && numberActors != null && !getContent().getTouchListeners().isEmpty()) {
                    // 提示可点击的数字 0
                    Actor zero = numberActors.stream().filter(RoundStage::isEnabledZero).findFirst().orElse(null);
                    if (zero != null) {
                        final Actor target = zero;
                        // The tap is posted to Plugins.threadExecutor instead of being made on
                        // this thread.
                        Plugins.threadExecutor.post(() -> playActorEffect(target));
                        // The wait scales inversely with FrameTiming.timeScale: at scale 1 it is
                        // 1500 ms, at scale 2 it is 750 ms.
                        Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * 构建阶段动作：播放语音与提示语音，绑定触摸监听。
         */
        @Override
        public void buildActions() {
            // 音乐（只在第一回合播放）
            if (round == 1) {
                ReviewGame353World.this.playMusicNamed("bgm_v1_155");
            }

            // 入场/提示音频
            switch (round) {
                // Any round other than 1 or 2 takes the default branch and gets round 3's entry
                // and hint voices.
                case 1 -> {
                    ReviewGame353World.this.playEffectNamed("z_game353_2_yangyang");
                    setExitAction(this::getHintActionRound1);
                }
                case 2 -> {
                    ReviewGame353World.this.playEffectNamed("z_game353_4_yangyang");
                    setExitAction(this::getHintActionRound2);
                }
                default -> {
                    ReviewGame353World.this.playEffectNamed("z_game353_6_yangyang");
                    setExitAction(this::getHintActionRound3);
                }
            }

            setEnterAction(null);

            // 获取数字 0 与其余数字
            Actor actor0 = numberActors.stream().filter(RoundStage::isZeroNumber).findFirst().orElse(null);
            // actor0 and others are captured now, so the listener works on the frame that
            // showFrame built before this stage: initScene for round 1, the previous round's
            // advanceRound after that.
            List<Actor> others = ListUtils.without(numberActors, actor0);

            // 监听触摸
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Every press plays a touch sound, even one that hits no number.
                    ReviewGame353World.this.createSoundNamed(touchDownSounds.next());

                    // The 0 actor is tested first, so a point on it counts as right even where a
                    // wrong actor overlaps it.
                    if (actor0.containsPoint(x, y)) {
                        onRightTouch(actor0);
                    } else {
                        // 点击到最近的非0数字
                        Actor wrong = others.stream()
                                .filter(a -> RoundStage.hitTest(x, y, a))
                                .sorted(Comparator.comparing(a -> RoundStage.distanceFrom(x, y, a)))
                                .findFirst().orElse(null);
                        // Only the hit actor with the nearest center is checked; if it is
                        // disabled, the press does nothing even when another enabled actor is also
                        // under the point.
                        if (wrong != null && wrong.isEnabled()) {
                            onWrongTouch(wrong);
                        }
                    }
                }
            });
        }

        private static boolean isZeroNumber(Actor actor) {
            return actor.number == 0;
        }

        private static boolean isEnabledZero(Actor actor) {
            return actor.number == 0 && actor.isEnabled();
        }

        private void onRightTouch(Actor actor0) {
            // Clearing the listeners first stops further presses and also stops autoPlay's hints,
            // which need a listener.
            getContent().clearTouchListeners();
            playEffectNamed("zero_en_$");
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", actor0.getPosition()).setScale(0.5f).build();
            createSoundNamed(effectNames.next());
            // The zoom chain starts only after the right animation's task runs and the world is
            // idle.
            actor0.setAnimation("right").setTask(this::delayThenZoom);
        }

        /**
         * 空闲后执行 zoom。
         */
        private void delayThenZoom() {
            ReviewGame353World.this.runWhenIdle(this::playZoom);
        }

        private void playZoom() {
            playZoomThenNext();
        }

        /**
         * 播放 zoom 后切换到下一回合，最后一回合则完成本阶段。
         */
        private void playZoomThenNext() {
            // Rounds 1 and 2 fade to black and build the next frame; round 3 finishes at once
            // without a zoom, leaving its frame on screen for RibbonStage.
            if (round < 3) {
                ReviewGame353World.this.createSoundNamed("zoom_15");
                ReviewGame353World.this.overlay.tweenAlpha(1f, 0.25f).setTask(this::advanceRound);
            } else {
                finish();
            }
        }

        /**
         * 进入下一回合：切换到下一帧的数字，逆向 zoom 后完成本阶段。
         */
        private void advanceRound() {
            // The finished round's actors go to addEntityList, like the outside actors in
            // showFrame, before the next frame replaces numberActors.
            ReviewGame353World.this.addEntityList(ReviewGame353World.this.numberActors);
            ReviewGame353World.this.currentSlot.hide();
            // Runs while the overlay is opaque; round + 1 is at most 3 here because
            // playZoomThenNext calls this only for rounds below 3.
            ReviewGame353World.this.showFrame(round + 1);
            // out zoom
            ReviewGame353World.this.overlay.tweenAlpha(0f, 0.25f).setTask(this::finishStage);
        }

        private void finishStage() {
            finish();
        }

        private void onWrongTouch(Actor actor) {
            // Disabling first makes the press handler skip this actor until the wrong animation's
            // task enables it again.
            actor.disable();
            ReviewGame353World.this.playEffectNamed(wrongSounds.next());
            actor.setAnimation("wrong").setTask(() -> enableActor(actor));
        }

        private static void enableActor(Actor actor) {
            actor.enable();
        }

        /**
         * 获取阶段入场音频的提示动作。
         */
        private Action getHintActionRound1() {
            return ReviewGame353World.this.playEffectNamed("z_game353_3_yangyang");
        }

        private Action getHintActionRound2() {
            return ReviewGame353World.this.playEffectNamed("z_game353_5_yangyang");
        }

        private Action getHintActionRound3() {
            return ReviewGame353World.this.playEffectNamed("z_game353_7_yangyang");
        }

        private void playActorEffect(Actor actor) {
            world3.tapAt(actor.getCenter());
        }

        /**
         * 判断点 (x,y) 是否在 Actor 内。
         */
        private static boolean hitTest(float x, float y, Actor actor) {
            return actor.containsPoint(x, y);
        }

        private static Float distanceFrom(float x, float y, Actor a) {
            // Distance from the press point to the actor's center, used to rank overlapping wrong
            // actors.
            return a.getCenter().dst(x, y);
        }
    }

    /**
     * 游戏中数字 Actor（SpineAnimationEntity3 子类），持有当前数字值。
     */
    private class Actor extends SpineAnimationEntity3 {
        /**
         * 0 marks the right answer; the other actors hold 1 to 9 from showFrame.
         */
        private int number;

        public Actor() {
            // Each Actor loads the number skeleton and adds itself to the world, so construction
            // alone puts it in the scene.
            super(new SpineSkeleton3(ReviewGame353World.this.asset.getSpine3("number"), true));
            ReviewGame353World.this.addEntity(this);
        }

        public void setNumberLabel(int number, String label) {
            this.number = number;
            // The skin name decides what is drawn, while the number field is what the touch
            // handling compares.
            setSkinName(label);
        }
    }
}
