/*
 * Runs a timed tapping game. onPrepare binds the scene, the fairy and the track table, and
 * markGameStarted queues the stages in order: cutscene, ready-go, progress bar, GameController,
 * then RankStage. GameController starts the music and, once it begins, schedules items from the
 * track rows; each item moves from startY to topY and on past the world height at ICON_DROP_SPEED.
 * An update listener checks on every frame whether an item touches one of the three heads. Hitting
 * a disabled head adds 50 to the shared score, hitting an enabled one subtracts 30, and RankStage
 * turns the final score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;

import app.config.FrameTiming;
import app.tween3.EntityTweens;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame177World extends BaseReviewWorld<ReviewGame177Game, ReviewGame177Asset> {

    /**
     * Distance per unit of time for both movement phases. timeOffset and dropItem each divide a
     * distance by it, so an item keeps one steady speed from spawn to exit.
     */
    public static final float ICON_DROP_SPEED = 300;

    private DataTable trackTable;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    /**
     * GameController raises this on right hits and lowers it on wrong ones; RankStage.prepare
     * reads it once. There is no upper bound here.
     */
    private int score;

    public ReviewGame177World(ReviewGame177Asset asset) {
        super(asset);
    }

    /**
     * Resolves the scene and fairy entities and puts the bg texture into the scene's bg region. It
     * also parses the track document once into trackTable, which scheduleItems reads when the
     * music starts.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
        trackTable = new DataTable(asset.getDocument("track"));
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

    /**
     * The stage chain is queued here, after the base call, rather than in start.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        addCutscenes();
    }

    /**
     * 添加过场动画
     */
    private void addCutscenes() {
        // Order matters here. ProgressStage finishes only when progress_show completes, which
        // holds GameController back until then. RankStage reads score, so it must come after
        // GameController.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new GameController(),
                new RankStage());
    }

    /**
     * 开始入场动画
     */
    private class CutsceneStage extends MarkedStep {

        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {

            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    // In one instant step, this puts all three heads into their idle state and
                    // removes the four intro entities.
                    sceneEntity.setSlotKeyword(1, "head_1_idle");
                    sceneEntity.setSlotKeyword(2, "head_2_idle");
                    sceneEntity.setSlotKeyword(3, "head_3_idle");

                    ReviewGame177World.this.removeEntities(ReviewGame177World.this.getEntity("cutscene_hint"),
                            ReviewGame177World.this.getEntity("cerberus"),
                            ReviewGame177World.this.getEntity("sz_fairy"),
                            ReviewGame177World.this.getEntity("yy"));
                }

            };
        }

    }

    /**
     * 进度条
     */
    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            // The stage stays open until progress_show completes.
            sceneEntity.setAnimation("progress_show").onComplete(this::onProgressDone);
        }

        private void onProgressDone() {
            finish();
        }
    }

    /**
     * 游戏控制
     */
    private class GameController extends EntityStage<BoneSlotEntity> {

        private ManagedMusic bgmSound;
        /**
         * Holds the last right-hit voice line; a new one starts only after this one stops running.
         */
        private AudioGroup currentSound;

        /**
         * Holds the live items that are tested for collisions each frame. An item leaves the list
         * when its exit tween after a hit completes.
         */
        private List<SpineAnimationEntity3> items;
        private List<BoneSlotEntity> heads;

        /**
         * startY is the spawn height and topY the turning point. timeOffset is the time an item
         * takes between them, which is also how far ahead of its track time each item is spawned.
         */
        private float startY;
        private float topY;
        private float timeOffset;

        /**
         * Taps all three heads through the world, as a player would. heads must hold at least
         * three entries.
         */
        private void refreshHeads() {
            world3.tapEntity(heads.get(0));
            world3.tapEntity(heads.get(1));
            world3.tapEntity(heads.get(2));
        }

        /**
         * Waits for the world to enable, then taps every head every 500 ms divided by
         * FrameTiming.timeScale until the stage finishes; at timeScale 2 the pause is 250 ms. The
         * taps are posted to Plugins.threadExecutor rather than run on this sleeping loop thread.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {

                // While the world is disabled no taps are posted, but the loop keeps polling.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::refreshHeads);
                }

                Thread.sleep((long) (500f / FrameTiming.timeScale));
            }
        }

        @Override
        public void defineActions() {
            setPreAction(() -> getYangyangAction());

            bgmSound = ReviewGame177World.this.asset.getMusic("bgm_v1_34");

            // On every query, each head's hit area is read from its head_N_bound slot, so it
            // follows the animated scene. index is copied for each head so that each lambda keeps
            // its own value, and the tag must be an Integer.
            heads = sceneEntity.findBoneSlots("track_$");
            for (BoneSlotEntity head : heads) {
                int index = (Integer) head.getTag();
                head.setAreaProvider(() -> getHeadBoundCircle(index));
            }
            setEntityList(heads);

            startY = -70;
            topY = ReviewGame177World.this.getWorldHeight() / 2f + 200;
            // With a world height of 1080, topY is 740, the span from startY is 810, and
            // timeOffset is 810 / 300 = 2.7.
            timeOffset = (topY - startY) / ICON_DROP_SPEED;

            // 下落的物体
            items = new ArrayList<>();

            // Starting the music and scheduling items happen in this action, not in defineActions.
            setStartAction(() -> createProgressAction());

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    int index = (Integer) entity.getTag();
                    // Disabling the head on press is what makes a later collision count as right.
                    // The match animation re-enables the head when its value callback reports
                    // enable.
                    entity.disable();
                    sceneEntity.setTrackAnimation(index, "head_" + index + "_match")
                            .setValueCallback(state -> onMatchEnable(entity, state));
                }

                private void onMatchEnable(BoneSlotEntity entity, String state) {
                    if (state.equals("enable")) {
                        entity.enable();
                    }
                }

            });

            // Collision checks run on every world update; with an empty item list the loop does
            // nothing.
            ReviewGame177World.this.addUpdateListener(this::onUpdateTouch);

            setCompleteAction(() -> createEndAction());
        }

        private Action createProgressAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    sceneEntity.setAnimation("progress");

                    // Items are scheduled from the music's start handler, so every delayRun time
                    // counts from the moment the track starts.
                    bgmSound.setStartHandler(sound -> onStartEvent(sound));
                    // Each listener callback re-places every head through placeEntity.
                    bgmSound.setListener(sound -> onItemsProgress(sound));
                    bgmSound.play();

                    ReviewGame177World.this.setDirty(true);

                    // Stops at once, so the stage carries on while the music plays instead of
                    // waiting for the track to end.
                    stop();
                }

                private void onStartEvent(PlayableSound sound) {
                    sceneEntity.createMoveTween(1, 30);

                    scheduleItems();
                }

                private void onItemsProgress(PlayableSound sound) {
                    for (BoneSlotEntity head : heads) {
                        GameController.this.placeEntity(head);
                    }
                }

            };
        }

        private Action createEndAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // The end action stops only when the closing yangyang effect completes, which
                    // keeps the stage open until then.
                    ReviewGame177World.this.setDirty(false);

                    ReviewGame177World.this.playEffectNamed("g_game177_9_yangyang").onComplete(this::onYangyangDone);
                }

                private void onYangyangDone() {
                    stop();
                }

            };
        }

        private Action getYangyangAction() {
            return ReviewGame177World.this.playEffectNamed("g_game177_8_yangyang");
        }

        /**
         * The hit area for head N is whatever world-space shape the scene's head_N_bound slot has
         * at that moment.
         */
        private Shape2D getHeadBoundCircle(int index) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("head_" + index + "_bound"));
        }

        /**
         * Tests every live item against every head. An item is disabled on its first hit and
         * skipped for the remaining heads, so each item scores at most once.
         */
        private void onUpdateTouch(GameWorld world, float delta) {
            for (SpineAnimationEntity3 item : items) {

                for (BoneSlotEntity head : heads) {
                    if (item.isEnabled() && item.intersectsEntity(head)) {

                        // 碰撞
                        item.disable();
                        // Stops the item's own tweens before the exit slide is set up.
                        item.stopOwnTweens();

                        int index = (Integer) head.getTag();
                        // An enabled head was not tapped in time, so the hit is wrong. Any
                        // disabled head counts as right, including one still in its fail
                        // animation.
                        if (head.isEnabled()) {

                            // 错误碰撞
                            head.disable();
                            sceneEntity.setTrackAnimation(index, "head_" + index + "_fail")
                                    .setValueCallback(state -> onHeadEnable(head, state));

                            // The item slides over 0.8 with zero velocity to a point 100 past the
                            // world height, within 75 of the head's x on either side, and is then
                            // removed.
                            float targetX = head.getX() + RandomUtil.nextFloatRange(-75, 75);
                            float targetY = ReviewGame177World.this.getWorldHeight() + 100;
                            Vector2 target = new Vector2(targetX, targetY);
                            EntityTweens.slideTo(item, target, 0.8f)
                                    .setVelocity(new Vector2())
                                    .buildTimeline()
                                    .onComplete(() -> onItemWrongExit(item));

                            ReviewGame177World.this.playEffectNamed("g_game177_game1_wrong$_dog");
                            // One fail sound and one gosh sound are picked at random and played
                            // together.
                            ReviewGame177World.this.createSoundNamed(RandomUtil.pickFrom("fail_1", "fail_2"));
                            ReviewGame177World.this.createSoundNamed(RandomUtil.pickFrom("gosh_1", "gosh_2", "gosh_3", "gosh_4"));

                            // The score floors at zero, so a wrong hit at 20 leaves 0, not -10.
                            // Because of the floor, order matters: a wrong hit before ten right
                            // ones ends at 500, but after them it ends at 470.
                            score = Math.max(score - 30, 0);
                            continue;
                        }

                        // 正确碰撞
                        Vector2 target = new Vector2();

                        // The exit target lies up to 200 less than the item's y and 900 to the
                        // side. Heads tagged 1 or 2 send the item toward smaller x; any other tag
                        // sends it toward larger x.
                        target.y = RandomUtil.nextFloatRange(item.getY() - 200, item.getY());

                        if (index == 1 || index == 2) {
                            target.x = item.getX() - 900;
                        } else {
                            target.x = item.getX() + 900;
                        }

                        EntityTweens.slideTo(item, target, 1).buildTimeline()
                                .onComplete(() -> onItemRightExit(item));

                        // 碰撞特效
                        SpineEffectFactory.createSpineEffect(ReviewGame177World.this, "vfx_star", item.getPosition())
                                .setAnimationName("effect_less")
                                .setScale(0.3f)
                                .build();

                        // Uses track index + 10 so the click animation does not replace the head
                        // animation playing on track index.
                        sceneEntity.setTrackAnimation(index + 10, "track_" + index + "_click");

                        // A voice line starts only when none is running, so rapid right hits don't
                        // overlap. The score still rises by 50 on every right hit, and a value not
                        // listed in the switch plays nothing.
                        if (currentSound == null || !currentSound.isRunning()) {
                            switch ((String) item.get(ViewState.VALUE)) {
                                case "grass":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right3_all");
                                    break;
                                case "grapes":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right6_all");
                                    break;
                                case "globe":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right1_all");
                                    break;
                                case "garlic":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right5_all");
                                    break;
                                case "grapefruit":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right2_all");
                                    break;
                                case "goat":
                                    currentSound = ReviewGame177World.this.playEffectNamed("g_game177_game1_right4_all");
                                    break;
                                default:
                                    break;
                            }
                        }
                        
                        score += 50;
                    }
                }

            }
        }

        /**
         * Re-enables a head once its fail animation reports enable.
         */
        private void onHeadEnable(BoneSlotEntity head, String state) {
            if (state.equals("enable")) {
                head.enable();
            }
        }

        /**
         * 错误碰撞结束
         */
        private void onItemWrongExit(SpineAnimationEntity3 item) {
            // Removes the item from the world and from items, which ends collision checks for it.
            ReviewGame177World.this.removeEntity(item);
            items.remove(item);
        }

        /**
         * 正确碰撞结束
         */
        private void onItemRightExit(SpineAnimationEntity3 item) {
            ReviewGame177World.this.removeEntity(item);
            items.remove(item);
        }

        /**
         * Runs once, when the music starts. The column Button1, Button2 or Button3 is picked once,
         * so the whole run follows a single chart. Each row fires timeOffset before its Time so
         * the item reaches topY on that time. With timeOffset 2.7, a row at 5.0 spawns at 2.3;
         * rows earlier than 2.7 are skipped, as are rows with no value in the chosen column.
         */
        private void scheduleItems() {
            List<DataRow> rows = trackTable.getRows();
            final int buttonIndex = RandomUtil.pickFrom(1, 2, 3);
            for (int i = 0; i < rows.size(); i++) {

                DataRow row = rows.get(i);
                float time = row.getFloat("Time") - timeOffset;
                if (time < 0) {
                    continue;
                }

                String buttons = row.getString("Button" + buttonIndex);
                if (buttons == null) {
                    continue;
                }

                ReviewGame177World.this.delayRun(() -> spawnItems(buttons), time);
            }
        }

        /**
         * One item value is picked per call and shared by every lane in the row. L, M and R spawn
         * at the x of heads 0, 1 and 2, so a row reading LR yields two matching items.
         */
        private void spawnItems(String buttons) {

            String value = RandomUtil.pickFrom("garlic", "globe", "goat", "grapefruit", "grapes", "grass");

            if (buttons.contains("L")) {
                SpineAnimationEntity3 item = new SpineAnimationEntity3(ReviewGame177World.this.asset.getSpine3("item"));
                item.setAttachment("item", "item_" + value);
                item.setPosition(heads.get(0).getX(), startY);
                item.put(ViewState.VALUE, value);
                ReviewGame177World.this.addEntity(item);

                items.add(item);

                animateItemAppear(item);
            }

            if (buttons.contains("M")) {
                SpineAnimationEntity3 item = new SpineAnimationEntity3(ReviewGame177World.this.asset.getSpine3("item"));
                item.setAttachment("item", "item_" + value);
                item.setPosition(heads.get(1).getX(), startY);
                item.put(ViewState.VALUE, value);
                ReviewGame177World.this.addEntity(item);

                items.add(item);

                animateItemAppear(item);
            }

            if (buttons.contains("R")) {
                SpineAnimationEntity3 item = new SpineAnimationEntity3(ReviewGame177World.this.asset.getSpine3("item"));
                item.setAttachment("item", "item_" + value);
                item.setPosition(heads.get(2).getX(), startY);
                item.put(ViewState.VALUE, value);
                ReviewGame177World.this.addEntity(item);

                items.add(item);

                animateItemAppear(item);

            }

        }

        private void animateItemAppear(SpineAnimationEntity3 item) {
            // Each item gets one circle of radius 60 that is reused; updateCircle moves it to the
            // item on each query, so hit tests use the item's current position.
            Circle bound = new Circle(item.getPosition(), 60);
            item.setAreaProvider(() -> updateCircle(bound, item));

            // The first phase ends at topY after exactly timeOffset, and dropItem then takes over.
            // The spin repeats forever, with a random direction and a period between 3 and 5.
            item.tweenY(topY, timeOffset)
                    .ease(Linear.INOUT)
                    .onComplete(() -> dropItem(item));
            item.tweenRotation(RandomUtil.pickFrom(360f, -360f), RandomUtil.nextFloatRange(3, 5))
                    .ease(Linear.INOUT)
                    .repeatForever();
            // The appear sound plays once per item, so a row with two lanes plays it twice.
            ReviewGame177World.this.createSoundNamed("appear");

        }

        private void dropItem(SpineAnimationEntity3 item) {
            // Keeps the same speed for the rest of the path. With world height 1080, item height
            // 100 and y 740, the distance is 440 and the time is 440 / 300 ≈ 1.47.
            float distance = ReviewGame177World.this.getWorldHeight() + item.getHeight() - item.getY();
            float time = distance / ICON_DROP_SPEED;
            item.tweenY(ReviewGame177World.this.getWorldHeight() + item.getHeight(), time)
                    .ease(Linear.INOUT)
                    .onComplete(() -> onItemDropped(item));
        }

        /**
         * Ends the path of an item that was never hit by removing it from the world.
         */
        private void onItemDropped(SpineAnimationEntity3 entity) {
            ReviewGame177World.this.removeEntity(entity);
        }

        private Shape2D updateCircle(Circle bound, SpineAnimationEntity3 item) {
            bound.setPosition(item.getPosition());
            return bound;
        }

    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from the top: 1500 or more gives S, then 1200 gives A, 1000
            // B, 800 C, 500 D and 300 E, and anything lower gives F. For example, 1450 gives A.
            Rank rank = score >= 1500 ? Rank.S : score >= 1200 ? Rank.A : score >= 1000 ? Rank.B : score >= 800 ? Rank.C : score >= 500 ? Rank.D : score >= 300 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
