/*
 * Runs a review mini-game as a chain of stages. A normal launch plays two cutscenes and a
 * drag-to-match stage before the road stage, while a restart begins at the second cutscene.
 * onPrepare looks up the named Spine scene entities and stores them in fields that the inner
 * stages read, so it has to run before start launches the stages. In the road stage, a per-frame
 * update listener scrolls spawned obstacles and coins upward, tests them against two
 * lane-switching cars and builds up the shared score field, which the last stage turns into a
 * letter rank.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame132World extends BaseReviewWorld<ReviewGame132Game, ReviewGame132Asset>  {

    /**
     * Upper bound for speedFactor: since speedFactor is 1 + score / referenceDistance, it reaches
     * this cap of 3 at a score of 900.
     */
    private static final float maxSpeed = 3f;
    /**
     * World units scrolled per second at speedFactor 1. It is also the divisor that converts score
     * into extra speed.
     */
    private static final float referenceDistance = 450f;

    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 roadBgScene;
    private SpineAnimationEntity3 carScene;
    private SpineAnimationEntity3 hudScene;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;

    /**
     * Written by RoadRunStage and read by ScoreRankStage. It is a float so fractional per-frame
     * distance adds up, and it is clamped to 999 so the three HUD digits can show it.
     */
    private float score;

    public ReviewGame132World(ReviewGame132Asset asset) { super(asset); }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the entity with that name is a SpineAnimationEntity3; any other type
        // throws ClassCastException here.
        bgScene = (SpineAnimationEntity3) getEntity("scene_1");
        bgScene.setRegion("bg", asset.getTextureRegion("bg1"));

        roadBgScene = (SpineAnimationEntity3) getEntity("scene_2_bg");
        roadBgScene.setRegion("bg", asset.getTextureRegion("bg2"));
        carScene = (SpineAnimationEntity3) getEntity("scene_2");
        hudScene = (SpineAnimationEntity3) getEntity("scene_2_hud");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice before replaceEntity, so both calls see the original
        // entity that the wrapper is built from.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // A mix duration of 0 makes the switch from "45_idle" to "cutscene_2" happen at once,
        // without blending.
        yangYangEntity.setMixDuration("45_idle", "cutscene_2", 0);

        stopIntroAnimation();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        //场景1
        stopAnimations("cutscene_1");

        launchCutscenes();

    }

    private void launchCutscenes() {

        // Both lists end with the same five stages. Restart mode leaves out cutscene_0, cutscene_1
        // and the vehicle matching stage, and so it also skips the scene-1 setup that matching
        // relies on.
        if (getLaunchMode() == ReviewLaunchMode.RESTART) { // 重玩不需要执行的 stage
            startStages(
                    new IntroStage().withName("cutscene_2"),
                    new ReadyGoScene(), // readgo
                    new RoadRunStage(), //开车躲障碍
                    new GameOutStage().withSound("c_game132_8_yangyang"), // 游戏结束
                    new ScoreRankStage() // rank 页
            );
        } else {
            startStages(
                    new IntroStep().withName("cutscene_0"),
                    new BlankStage().withName("cutscene_1"),
                    new VehicleMatchStage(),
                    new IntroStage().withName("cutscene_2"),
                    new ReadyGoScene(), // readgo
                    new RoadRunStage(), //开车躲障碍
                    new GameOutStage().withSound("c_game132_8_yangyang"), // 游戏结束
                    new ScoreRankStage() // rank 页
            );
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Adds nothing to MarkedStep and is used only to run the step named "cutscene_1".
     */
    private class BlankStage extends MarkedStep {
    }

    //介绍+主体辨认
    private class VehicleMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Sets up a drag stage over the select slots of the first scene. A press hides the slot's
         * shadow, a correct or wrong drop runs a voice-and-animation action, and the entity start
         * action brings the shadow back.
         */
        @Override
        public void setupStage() {

            // intro
            playEffectNamed("c_game132_2_yangyang");

            setIdleActionSupplier(() -> createMatchIntroAction());

            // The pattern lookup must return at least eight slots, or the get calls below throw
            // IndexOutOfBoundsException. Entries 0 and 1 become the stage entities and entries 2
            // to 7 the extra entities.
            List<BoneSlotEntity> btnList = bgScene.findBoneSlots("select_$");
            setEntities(List.of(btnList.get(0), btnList.get(1)));

            setExtraEntities(List.of(btnList.get(2), btnList.get(3), btnList.get(4), btnList.get(5), btnList.get(6), btnList.get(7)));

            setTouchMode(TouchMode.Drag);

            setPressAction((BoneSlotEntity entity, Vector2 point) -> createDragStartAction(entity, point));

            setSuccessAction((BoneSlotEntity entity) -> createCorrectMatchAction(entity));

            setFailAction((BoneSlotEntity entity) -> createWrongMatchAction(entity));

            setEntityStartAction((BoneSlotEntity entity) -> createDragEndAction(entity));
        }

        private Action createMatchIntroAction() {
            return playEffectNamed("c_game132_3_yangyang");
        }

        /**
         * Suspends the slot's bone binding while it is dragged and hides its matching shadow slot.
         * createDragEndAction undoes both steps.
         */
        private Action createDragStartAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    entity.suspendBoneSlots();

                    // The shadow slot name is the dragged slot's name with "_shadow" appended; a
                    // slot named "select_1" would pair with "select_1_shadow".
                    String shadowName = entity.getSlotName() + "_shadow";
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bgScene.findSlotByName(shadowName), 0f);
                }
            };
        }

        private Action createCorrectMatchAction(BoneSlotEntity entity) {

            // The voice line and the match animation run at the same time. Each one's callback
            // sets a 0.5 s delay on this action when it finishes.
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // car in+car en+match
                    playEffectNamed("car_en_$").setTask(() -> onVoiceDone());

                    createSoundNamed("3correct_chose");

                    // The tag must hold an Integer or the cast fails. The tag picks both the
                    // animation name and the track index: tag 1 plays "1_match" on track 1.
                    int type = (int) entity.getTag();

                    String animation = type + "_match";
                    bgScene.applyBoneOffsetByName(animation, entity.getBoneName(), 0, entity.getPosition());

                    bgScene.setTrackAnimation(type, animation)
                            .setTask(() -> onMatchDone(entity));

                }

                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone(BoneSlotEntity e) {
                    // Restores the bone binding that was suspended when the drag began.
                    e.resumeBoneSlots();
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongMatchAction(BoneSlotEntity entity) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    int type = (int)entity.getTag();
                    // Tags 3 to 8 each map to a voice line grouped by vehicle kind. Any other tag
                    // plays no voice line and only gets the random wrong-choice sound and the
                    // wobble.
                    switch (type) {
                        case 3:
                        case 4:
                            playEffectNamed("c_game132_game1_truck_yangyang");
                            break;
                        case 5:
                        case 7:
                            playEffectNamed("c_game132_game1_bus_yangyang");
                            break;
                        case 6:
                            playEffectNamed("c_game132_game1_ship_yangyang");
                            break;
                        case 8:
                            playEffectNamed("c_game132_game1_plane_yangyang");
                            break;
                    }

                    String voice = RandomUtil.pickFrom("2click_false_1", "2click_false_2", "2click_false_3");
                    createSoundNamed(voice);

                    app.tween3.RotationWobble.wobble(entity).setTask(() -> onWobbleDone());
                }

                private void onWobbleDone() {
                    // Ends the action only after the wobble tween finishes, so the wrong-drop
                    // feedback plays in full before the stage goes on.
                    stop();
                }
            };
        }

        private Action createDragEndAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    entity.resumeBoneSlots();

                    String shadowName = entity.getSlotName() + "_shadow";
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bgScene.findSlotByName(shadowName), 1f);
                }
            };
        }
    }

    //读题+开汽车躲钢管
    private class IntroStage extends MarkedStep {
        @Override
        public void buildSteps() {

            // Sets the idle keywords on the car scene's slots 1 and 2 before the cutscene runs.
            carScene.setSlotKeyword(1, "green_car_idle");
            carScene.setSlotKeyword(2, "red_car_idle");

            // Registers the road scroll start under the name "start_bg_move", so the looping road
            // and engine sound start from within this step and not right away.
            putRunnable("start_bg_move", true, () -> startCarMove());

            setFinishActionSupplier(() -> createSceneSwapAction());
        }

        private void startCarMove() {
            // Track 1 loops "move". RoadRunStage later sets this track's time scale to
            // speedFactor, so the road speeds up along with the obstacles.
            roadBgScene.setTrackAnimation(1, "move").loop();
            createAudio("bg_idle_car");
        }

        private Action createSceneSwapAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Once the intro finishes, the first scene's entities and the cutscene-only
                    // entities are removed from the world, leaving the road scene entities.
                    removeEntities(
                            getEntity("scene_1"),
                            getEntity("sz_fairy"),
                            getEntity("yy")
                    );

                    removeEntities(
                            getEntity("cutscene_obstacle"),
                            getEntity("cutscene_hint"),
                            getEntity("cutscene_vfx_star")
                    );
                }
            };
        }
    }

    /**
     * Endless lane-dodging stage. Taps on two bound areas move the green car between lanes 1 and 2
     * and the red car between lanes 3 and 4, while updateRoad spawns, scrolls and collides objects
     * each frame.
     */
    private class RoadRunStage extends EntityStage<BoneSlotEntity> {

        // 绑定区域
        private List<BoneSlotEntity> boundEntities;
        // 轨道区域
        private List<BoneSlotEntity> trackEntities;

        private BoneSlotEntity greenCar;
        private BoneSlotEntity redCar;

        private List<SpineAnimationEntity3> obstacles;
        private List<SpineAnimationEntity3> coins;

        /**
         * Multiplies scroll distance, spawn countdown and road animation speed. It starts at 1 and
         * is capped at maxSpeed.
         */
        private float speedFactor;
        /**
         * Countdown for spawns on tracks 0 and 1. coinTimer does the same for tracks 2 and 3, and
         * either timer may spawn a coin or an obstacle.
         */
        private float obstacleTimer;
        private float coinTimer;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_101");

            setPreAction(() -> createRoadIntroAction());

            // Reset here rather than in the constructor, so each run of the stage, restarts
            // included, starts from 0.
            score = 0;

            // Each bound slot's touch rectangle comes from two bones named by its tag; tag 1 uses
            // "bound_1_top_left" and "bound_1_bottom_right".
            boundEntities = carScene.findBoneSlots("bound_$");
            for (BoneSlotEntity slot : boundEntities) {
                int index = (int) slot.getTag();
                Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(carScene.findBone("bound_" + index + "_top_left"));
                Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(carScene.findBone("bound_" + index + "_bottom_right"));
                slot.setShape(new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y));
            }
            setEntityList(boundEntities);

            trackEntities = carScene.findBoneSlots("track_$");

            greenCar = carScene.getBoneSlot("green_car");
            // Cars are detached from bone animation so tweenX can move them freely.
            // ViewState.INDEX stores the current lane: green starts in lane 1 and red in lane 4.
            greenCar.suspendBoneSlots();
            greenCar.setZOrder(1);
            greenCar.put(ViewState.INDEX, 1);

            redCar = carScene.getBoneSlot("red_car");
            redCar.suspendBoneSlots();
            redCar.setZOrder(1);
            redCar.put(ViewState.INDEX, 4);

            obstacles = new ArrayList<>();
            coins = new ArrayList<>();
            speedFactor = 1;
            // The first spawn on tracks 0 and 1 comes after 1 to 2 s. The extra 1 puts the first
            // spawn on tracks 2 and 3 at 2 to 3 s.
            obstacleTimer = RandomUtil.nextFloatRange(1, 2);//1 ~ 2s 随机
            coinTimer = 1 + RandomUtil.nextFloatRange(1, 2);

            setDirty(true);

            // Disables the pressed area until its car's tween finishes, so taps during a move
            // cannot stack. Tag 1 moves green; any other tag moves red.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {

                    entity.disable();

                    if ((int)entity.getTag() == 1) {//green

                        // Green in lane 1 moves 220 units right to lane 2; in any other lane it
                        // moves 220 left back to lane 1. The lane value is written before the
                        // tween starts.
                        if ((int)greenCar.get(ViewState.INDEX) == 1) {
                            greenCar.put(ViewState.INDEX, 2);
                            greenCar.tweenX(greenCar.getX() + 220f, 0.25f).setTask(() -> onGreenMovedRight(entity));
                        } else {
                            greenCar.put(ViewState.INDEX, 1);
                            greenCar.tweenX(greenCar.getX() - 220f, 0.25f).setTask(() -> onGreenMovedLeft(entity));
                        }

                    } else {//red

                        // Red in lane 3 moves right to lane 4; otherwise it moves left to lane 3,
                        // mirroring the green car.
                        if ((int)redCar.get(ViewState.INDEX) == 3) {
                            redCar.put(ViewState.INDEX, 4);
                            redCar.tweenX(redCar.getX() + 220f, 0.25f).setTask(() -> onRedMovedRight(entity));
                        } else {
                            redCar.put(ViewState.INDEX, 3);
                            redCar.tweenX(redCar.getX() - 220f, 0.25f).setTask(() -> onRedMovedLeft(entity));
                        }

                    }

                    createSoundNamed(RandomUtil.pickFrom("5change_road_1", "5change_road_2", "5change_road_3"));

                }
            });

            // 桌面平台测试支持键盘输入
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                // Desktop builds only: F presses the first bound area and J the second.
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, boundEntities.get(0)));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, boundEntities.get(1)));
            }

            setStartAction(() -> createCarSelectAction());

            setCompleteAction(() -> createEndAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // This runs off the update loop: it waits for world3 to be enabled, then posts a
            // road hint every 100 ms through Plugins.threadExecutor until the stage finishes.
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 is enabled, then begins posting taps.
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        showRoadHint();
                    });
                }
                Thread.sleep(100);
            }
        }

        private void showRoadHint() {
            //两个方向提示
            float leftX = getWorldWidth() * 0.25f;
            float rightX = getWorldWidth() * 0.75f;
            float y = getWorldHeight() / 2f;

            // Taps at a quarter or three quarters of the world width, at half height. With a width
            // of 1920, that is x = 480 or x = 1440.
            Float posX = RandomUtil.pickFrom(leftX, rightX);
            world3.tapAt(posX, y);
        }

        private Action createRoadIntroAction() {
            return playEffectNamed("c_game132_7_yangyang");
        }

        private Action createCarSelectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("select_in_10");

                    // The update listener is added only after the HUD "in" animation ends, so
                    // scrolling, spawning and scoring start once the HUD is on screen.
                    hudScene.setZOrder(1);

                    hudScene
                            .setAnimation("in")
                            .setTask(() -> startUpdating());
                }

                private void startUpdating() {
                    // 开启行驶移动、更新
                    addUpdateListener((world, delta) -> onWorldUpdate(world, delta));

                    // 完成
                    stop();
                }

                private void onWorldUpdate(GameWorld world, float delta) {
                    updateRoad(delta);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //停止移动、更新
                    clearUpdateListeners();
                    roadBgScene.getCurrentTrack(1);
                }
            };
        }

        /**
         * All four move callbacks only re-enable the bound area that was disabled in onPress.
         */
        private void onGreenMovedRight(BoneSlotEntity entity) {
            entity.enable();
        }

        private void onGreenMovedLeft(BoneSlotEntity entity) {
            entity.enable();
        }

        private void onRedMovedRight(BoneSlotEntity entity) {
            entity.enable();
        }

        private void onRedMovedLeft(final BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * Example at delta 1/60 s and speedFactor 1: distance = 7.5 and score rises by 0.15 per
         * frame, or 9 per second. At score 450, speedFactor becomes 2 and both the gain and the
         * scroll double.
         */
        private void updateRoad(float delta) {

            // 分数依赖于路面滚动距离和滚动系数
            float distance = delta * referenceDistance;
            score = Math.min(score + distance * speedFactor / 50f, 999);
            // The cast binds before the division, so each digit comes from the truncated integer
            // score: 347.6 becomes 347 and shows 3, 4, 7.
            hudScene.setAttachment("num_100", "progress_num" + (int)score / 100);
            hudScene.setAttachment("num_10", "progress_num" + (int)score / 10 % 10);
            hudScene.setAttachment("num_1", "progress_num" + (int)score % 10);

            // After the stage completes, only the score and HUD keep updating, while objects
            // freeze and no new ones spawn.
            if (!isComplete()) {

                // 障碍、金币移动
                obstacles.removeIf(spine -> isObstacleOffscreen(spine));
                for (SpineAnimationEntity3 spine : obstacles) {
                    spine.setY(spine.getY() + distance * speedFactor);
                }

                coins.removeIf(spine -> isCoinOffscreen(spine));
                for (SpineAnimationEntity3 spine : coins) {
                    spine.setY(spine.getY() + distance * speedFactor);
                }

                // Recomputed after this frame's movement, so the new value takes effect on the
                // next frame.
                speedFactor = Math.min(maxSpeed, 1f + score / referenceDistance);
                roadBgScene.getCurrentEntry(1).setTimeScale(speedFactor);

                // 轨道0、1生成障碍或金币
                obstacleTimer -= speedFactor * delta;
                if (obstacleTimer <= 0f) {
                    obstacleTimer = RandomUtil.nextFloatRange(1, 2);
                    SpineAnimationEntity3 spine;
                    // Even chance of a coin or one of four obstacle skins, each of which is kept
                    // in its own list.
                    if (RandomUtil.nextBoolean()) {
                        spine = new SpineAnimationEntity3(asset.getSpine3("coin"));
                        spine.setSlotKeyword(0, "idle");
                        coins.add(spine);
                    } else {
                        Integer id = RandomUtil.pickFrom(1, 2, 3, 4);
                        spine = new SpineAnimationEntity3(asset.getSpine3("obstacle_" + id));
                        obstacles.add(spine);
                    }
                    // The new object takes the x of track slot 0 or track slot 1, chosen at
                    // random.
                    Float posX = RandomUtil.pickFrom(trackEntities.get(0).getX(), trackEntities.get(1).getX());
                    spine.setX(posX);
                    spine.setAlignedY(0, Entity.BOTTOM);
                    // Collision uses the world bounds of the spawned object's "bound" slot, not
                    // the whole skeleton.
                    spine.setAreaProvider(() -> getObstacleBoundA(spine));
                    ReviewGame132World.this.addEntity(spine);
                }

                // 轨道2、3生成障碍或金币
                coinTimer -= speedFactor * delta;
                if (coinTimer <= 0f) {
                    // The +1 keeps the right-hand spawn gap at 2 to 3 s, against 1 to 2 s on the
                    // left tracks.
                    coinTimer = RandomUtil.nextFloatRange(1, 2) + 1;
                    SpineAnimationEntity3 spine;
                    if (RandomUtil.nextBoolean()) {
                        spine = new SpineAnimationEntity3(asset.getSpine3("coin"));
                        spine.setSlotKeyword(0, "idle");
                        coins.add(spine);
                    } else {
                        Integer id = RandomUtil.pickFrom(1, 2, 3, 4);
                        spine = new SpineAnimationEntity3(asset.getSpine3("obstacle_" + id));
                        obstacles.add(spine);
                    }

                    Float posX = RandomUtil.pickFrom(trackEntities.get(2).getX(), trackEntities.get(3).getX());
                    spine.setX(posX);
                    spine.setAlignedY(0, Entity.BOTTOM);
                    spine.setAreaProvider(() -> getObstacleBoundB(spine));

                    ReviewGame132World.this.addEntity(spine);
                }

                //碰撞监测
                obstacles.stream().filter(spine -> touchesGreenCar(spine)).findFirst()
                        .ifPresent(spine -> onGreenCarCrash(spine));//一次碰撞

                // findFirst means at most one obstacle per car is handled in each frame.
                obstacles.stream().filter(spine -> touchesRedCar(spine)).findFirst()
                        .ifPresent(spine -> onRedCarCrash(spine));//一次碰撞

                // A collected coin is taken out of the world and the list, so later frames do not
                // count it again.
                coins.stream().filter(spine -> overlapsGreenCar(spine)).findFirst()
                        .ifPresent(spine -> collectCoinForGreen(spine));

                coins.stream().filter(spine -> overlapsRedCar(spine)).findFirst()
                        .ifPresent(spine -> collectCoinForRed(spine));

            }
        }

        /**
         * Both bound helpers return the world bounds of the entity's "bound" slot.
         */
        private static Shape2D getObstacleBoundA(SpineAnimationEntity3 entity) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(entity.findSlotByName("bound"));
        }

        private static Shape2D getObstacleBoundB(SpineAnimationEntity3 entity) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(entity.findSlotByName("bound"));
        }

        private boolean touchesGreenCar(SpineAnimationEntity3 spine) {
            return spine.intersectsEntity(greenCar);
        }

        /**
         * Stops any lane tween in progress, calls placeEntity on every bound area, then plays the
         * crash sound and the boom effect at the obstacle.
         */
        private void onGreenCarCrash(SpineAnimationEntity3 spine) {
            greenCar.stopOwnTweens();
            for (BoneSlotEntity slotEntity : boundEntities) {
                placeEntity(slotEntity);
            }

            createSoundNamed("7gg");
            SpineEffectFactory.playSpineEffect(ReviewGame132World.this, "vfx_boom", spine.getPosition());
        }


        private boolean touchesRedCar(SpineAnimationEntity3 spine) {
            return spine.intersectsEntity(redCar);
        }

        private void onRedCarCrash(SpineAnimationEntity3 spine) {
            redCar.stopOwnTweens();
            for (BoneSlotEntity slotEntity : boundEntities) {
                placeEntity(slotEntity);
            }

            createSoundNamed("7gg");
            SpineEffectFactory.playSpineEffect(ReviewGame132World.this, "vfx_boom", spine.getPosition());
        }


        /**
         * True once the top edge is above the world height, meaning the object has scrolled fully
         * off the top.
         */
        private boolean isObstacleOffscreen(SpineAnimationEntity3 spine) {
            return spine.getAlignedY(Entity.TOP) > getWorldHeight();
        }

        private boolean isCoinOffscreen(SpineAnimationEntity3 spine) { return spine.getAlignedY(Entity.TOP) > getWorldHeight(); }

        private boolean overlapsGreenCar(SpineAnimationEntity3 spine) {
            return spine.intersectsEntity(greenCar);
        }

        /**
         * The coin leaves the world and the list right away, while its 10 points arrive 0.7 s
         * later through delayRun.
         */
        private void collectCoinForGreen(SpineAnimationEntity3 spine) {
            ReviewGame132World.this.removeEntity(spine);
            coins.remove(spine);
            createSoundNamed("6eat_coin");

            // vfx
            SpineEffectFactory.SpineEffectBuilder vfxStar = SpineEffectFactory.createSpineEffect(ReviewGame132World.this, "vfx_star", spine.getPosition());
            // Shows the star burst at two thirds of its normal scale.
            vfxStar.setScale(0.6666667f);
            vfxStar.build();

            // The effect travels from the coin toward the HUD's tens digit bone.
            Vector2 startVec = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hudScene.findBone("num_10"));
            EffectSpawner.spawn(ReviewGame132World.this, spine.getPosition(), startVec).startIn(ReviewGame132World.this);

            delayRun(() -> addScore(), 0.7f);
        }

        private void addScore() {
            // Clamped like the distance score: 995 + 10 gives 999.
            score = Math.min(score + 10, 999);
        }

        private boolean overlapsRedCar(SpineAnimationEntity3 spine) {
            return spine.intersectsEntity(redCar);
        }

        private void collectCoinForRed(SpineAnimationEntity3 spine) {
            ReviewGame132World.this.removeEntity(spine);
            coins.remove(spine);
            createSoundNamed("6eat_coin");

            // vfx
            SpineEffectFactory.SpineEffectBuilder vfxStar = SpineEffectFactory.createSpineEffect(ReviewGame132World.this, "vfx_star", spine.getPosition());
            vfxStar.setScale(0.6666667f);
            vfxStar.build();

            Vector2 startVec = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hudScene.findBone("num_10"));
            EffectSpawner.spawn(ReviewGame132World.this, spine.getPosition(), startVec).startIn(ReviewGame132World.this);

            delayRun(() -> addCoinScore(), 0.7f);
        }

        private void addCoinScore() {
            score = Math.min(score + 10, 999);
        }
    }

    private class ScoreRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from highest to lowest: a score of 250 gives A, and 299.9
            // still gives A because it is below 300.
            Rank rank = score >= 300 ? Rank.S
                    : score >= 200 ? Rank.A
                    : score >= 120 ? Rank.B
                    : score >= 80 ? Rank.C
                    : score >= 50 ? Rank.D
                    : score >= 30 ? Rank.E
                    : Rank.F;
            // Truncates the float, so 299.9 is reported as 299.
            setTotalScore((int) score);
            setRank(rank);
        }
    }
}
