/*
 * Runs a two-part review game: drawing along on-screen paths, then a side-scrolling rocket flight
 * that collects balls. onPrepare caches the scene entities and the looping rocket sound, and start
 * hands control to playIntroCutscene, which chains the stages in a fixed order. The order is the
 * br paths 1 to 3, a "next" animation, the sr paths 1 and 2, the rocket setup, READY GO, the
 * progress bar sliding in, the flight and a ribbon stage. starEntities, rocketEntity and
 * collectedCount are shared by SceneSetupStage, spawnStarRow and RocketFlightStage. spawnStarRow
 * reads the last star in the list, so setupRocket must add one star before the first row is
 * spawned.
 */
package com.obmebex.ai.obteno.game.review.game284;

import app.config.FrameTiming;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.List;

/**
 * 复习游戏 284
 */
public class ReviewGame284World extends BaseReviewWorld<ReviewGame284Game, ReviewGame284Asset> {

    /**
     * 相邻星星的横向间距
     */
    private static final float STAR_SPACING = 130;

    /**
     * 相邻星星的纵向偏移
     */
    private static final float ROW_OFFSET = 60;

    /**
     * 目标收集数量
     */
    private static final int TARGET_COUNT = 15;

    /**
     * 最大速度
     */
    private static final float MAX_VELOCITY = 500;

    /**
     * 加速度
     */
    private static final float ACCELERATION = 1500;

    /**
     * 移动速度
     */
    private static final float SCROLL_SPEED = 200;

    /**
     * Base scene for the path-drawing part; its texture region "bg" is replaced in onPrepare.
     */
    private SpineAnimationEntity3 scene1Entity;
    /**
     * Holds the path bones and slots and the "direction" indicator used by every PathPlayStage.
     */
    private SpineAnimationEntity3 scene1ScreenEntity;
    /**
     * Flight scene: owns the full-screen touch button, the progress bar on track 1 and the
     * satellite bone slot.
     */
    private SpineAnimationEntity3 scene2Entity;
    /**
     * Given the highest int z order in onPrepare.
     */
    private SpineAnimationEntity3 coverEntity;
    /**
     * Created in SceneSetupStage.setupRocket; null until then, which autoPlay checks before
     * steering.
     */
    private SpineAnimationEntity3 rocketEntity;
    /**
     * Stars and balls in spawn order, so the last element is the rightmost and is where
     * spawnStarRow continues from. Created in setupRocket.
     */
    private List<SpineAnimationEntity3> starEntities;
    /**
     * Set to loop in onPrepare and started when the flight stage builds its actions.
     */
    private ManagedSound rocketIdleAnimation;
    /**
     * Counts collected balls only, not stars; each ball moves the progress bar by 1/15, and the
     * round ends at 15.
     */
    private int collectedCount;

    /**
     * Passes the asset bundle to the base world, which the lookups below draw on.
     */
    public ReviewGame284World(ReviewGame284Asset asset) {
        super(asset);
    }

    /**
     * Looks up the named scene entities and casts them to Spine entities, so each name must map to
     * a SpineAnimationEntity3 or the cast fails.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.scene1ScreenEntity = (SpineAnimationEntity3) getEntity("scene_1_screen");

        this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Both background slots get the same texture region, so the two halves of the scene show
        // one image.
        this.scene2Entity.setRegion("bg_1", asset.getTextureRegion("scene_2_bg"));
        this.scene2Entity.setRegion("bg_2", asset.getTextureRegion("scene_2_bg"));

        this.coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // Integer.MAX_VALUE is the largest possible z order, so no other entity can sort above the
        // cover.
        coverEntity.setZOrder(Integer.MAX_VALUE);

        rocketIdleAnimation = getMediaByName("rocket_idle");
        // Looping is set once here, so the single play call in RocketFlightStage.buildActions
        // keeps the sound running until finishRound stops audio.
        rocketIdleAnimation.setLooping(true);
    }

    /**
     * Adds nothing to the base initialisation.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Halts the cutscene_1 animations, starts the background bird audio and then starts the stage
     * chain.
     */
    @Override
    public void start() {
        super.start();

        // 关闭动画
        stopAnimations("cutscene_1");

        createAudio("bg_idle_bird_1");

        playIntroCutscene();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stars bob up and down on a sine curve, slow at both ends of each swing.
     */
    private aurelienribon.tweenengine.TweenEquation getEaseFunction() {
        return aurelienribon.tweenengine.equations.Sine.INOUT;
    }

    /**
     * Prepares the flight: the rocket, the first star and the first rows are built by setupRocket
     * when "trigger_init" is run. When the stage finishes, the intro-scene entities are removed.
     */
    private class SceneSetupStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // setupRocket must run before RocketFlightStage starts, because updateScroll reads
            // rocketEntity and starEntities without null checks.
            putRunnable("trigger_init", true, this::setupRocket);
            // The supplier is only called when the finish action is needed, so the removal happens
            // at the end of this stage and not during prepare.
            setFinishActionSupplier(this::createScriptedCutscene);
        }

        /**
         * 设置火箭和初始星星的初始状态
         */
        private void setupRocket() {
            // 创建火箭实体
            rocketEntity = new SpineAnimationEntity3(asset.getSpine3("rocket"));
            // 设置火箭位置
            rocketEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("pos_rocket")));
            // 设置火箭大小
            rocketEntity.setSize(scene2Entity.findBone("pos_rocket").getWorldX(),
                    scene2Entity.findBone("pos_rocket").getWorldY());
            // 设置火箭动画
            rocketEntity.setSlotKeyword(0, "idle");
            // 添加火箭实体
            addEntity(rocketEntity);

            // 初始化星星实体列表
            starEntities = new ArrayList<>();

            // 创建初始星星实体
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("star"));
            // 设置位置
            entity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 + 50);
            // 设置动画
            entity.setSlotKeyword(0, "idle");
            // 添加实体
            addEntity(entity);
            // 添加到列表
            starEntities.add(entity);
            // 上下浮动
            entity
                    .tweenY(
                            entity.getY() + RandomUtil.nextFloatRange(30, 50) * RandomUtil.pickFrom(new Integer[]{-1, 1}).intValue(),
                            2)
                    // 转化为动作
                    .toAction()
                    // 设置缓动
                    .setEase(getEaseFunction(), RandomUtil.nextFloatRange(0, 2));

            // 生成星星行
            spawnStarRow();
        }

        /**
         * 创建脚本动画
         */
        private Action createScriptedCutscene() {
            // An instant action runs its body once and completes right away, so the removal takes
            // no time in the stage chain.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The intro entities are removed when the setup cutscene finishes.
                    removeEntities(getEntity("scene_1"), getEntity("scene_1_screen"), getEntity("cutscene_ball"),
                            getEntity("cutscene_star"),
                            getEntity("cutscene_rocket"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Flight gameplay. updateScroll moves the rocket by the touch state, scrolls the stars, spawns
     * rows and collects hits each frame. finishRound ends the flight after 15 balls and
     * launchSatellite plays the exit. autoPlay steers the same touch state from a separate loop.
     */
    private class RocketFlightStage extends AutoPlayStage {

        @Override
        public void autoPlay() throws Exception {
            // 判断是否可以播放
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 is enabled, so steering does not begin early.
                Thread.sleep(50);
            }
            // Steers the rocket automatically. The target is the leftmost enabled ball not more
            // than 50 units behind the rocket. A target more than 20 units below the rocket calls
            // for playCatchStart, otherwise for playMissStart. With no target at all, only
            // playMissEnd is posted. Game work is posted to Plugins.threadExecutor because this loop
            // blocks in Thread.sleep.
            while (!isFinished()) {
                // rocketEntity and starEntities are set by setupRocket; the null checks keep the
                // loop from steering before they exist.
                if (world3.isEnabled() && starEntities != null && rocketEntity != null) {
                    // min with compareByX picks the catchable ball with the smallest x, which is
                    // the next one the rocket will reach.
                    SpineAnimationEntity3 nearestBall = starEntities.stream()
                            .filter(this::isCatchable)
                            .min(ReviewGame284World.RocketFlightStage::compareByX)
                            .orElse(null);

                    if (nearestBall != null) {
                        // A press lowers the rocket in updateScroll, so a target more than 20
                        // units below calls for a press. Example: rocket y 400, ball y 370 is
                        // below the 380 limit, so it presses; a ball at y 390 calls for a release
                        // instead.
                        if (nearestBall.getY() < rocketEntity.getY() - 20) {
                            if (!pressed) {
                                Plugins.threadExecutor.post(this::playCatchStart);
                                // The pause scales with FrameTiming.timeScale: at 1 it sleeps 150
                                // ms, at 2 it sleeps 75 ms, so the hold lasts the same game time.
                                Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000));
                            }
                        } else {
                            if (pressed) {
                                Plugins.threadExecutor.post(this::playMissStart);
                                Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000));
                            }
                        }
                    } else {
                        if (pressed) {
                            Plugins.threadExecutor.post(this::playMissEnd);
                        }
                    }
                }
                // The 50 ms sleep sets the steering rate at about 20 checks per second.
                Thread.sleep(50);
            }
        }

        /**
         * Starts the flight music and the looping rocket sound, and queues the progress animation
         * on track 1. It hooks updateScroll into every frame and makes all of scene2Entity a touch
         * button.
         */
        @Override
        public void buildActions() {
            // 播放音乐
            playMusicNamed("bgm_v1_98");
            // The exit action plays voice 11 when the stage exits.
            setExitAction(this::playYangyangElevenAction);

            // 播放火箭音效和进度条动画
            rocketIdleAnimation.play();
            scene2Entity.queueAnimation(1, "progress");

            // 添加场景滚动监听
            addUpdateListener(this::updateScroll);

            // 设置全屏点击区域
            scene2Entity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // The whole-screen shape set on scene2Entity lets a press anywhere reach this handler.
            scene2Entity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                @Override
                public void onPress(SpineAnimationEntity3 actor, float worldX, float worldY) {
                    // Sets pressed so updateScroll starts pulling the rocket down from the next
                    // frame on.
                    pressed = true;
                    scene2Entity.setAttachment("button", "button_down");

                    createSoundNamed("button_match_6");
                    createSoundNamed("speed");

                }

                @Override
                public void onRelease(SpineAnimationEntity3 actor, float worldX, float worldY) {
                    // Clearing pressed lets updateScroll push the rocket back up toward its top
                    // limit.
                    pressed = false;
                    scene2Entity.setAttachment("button", "button_up");
                }
            });
        }

        /**
         * Written by the touch handler and read by both updateScroll and the autoPlay loop.
         */
        private boolean pressed;
        /**
         * Vertical speed in units per second. Negative values lower the rocket and positive values
         * raise it; it stays within plus or minus MAX_VELOCITY, and its sign also tilts the
         * rocket.
         */
        private float verticalVelocity = 0;
        /**
         * Kept so a new ball sound starts only when the previous one has stopped, which avoids
         * overlapping copies.
         */
        private AudioGroup ballEffect;

        /**
         * Posted from autoPlay when the chosen ball is below the rocket and no press is held.
         */
        private void playCatchStart() {
            world3.pressEntity(scene2Entity);
        }

        /**
         * Posted from autoPlay when the chosen ball is not low enough and a press is held.
         */
        private void playMissStart() {
            world3.dragToEntity(scene2Entity);
        }

        /**
         * Posted from autoPlay when no catchable ball remains while a press is held.
         */
        private void playMissEnd() {
            world3.dragToEntity(scene2Entity);
        }

        /**
         * 判断实体是否为火箭前方可收集的球
         */
        private boolean isCatchable(SpineAnimationEntity3 entity) {
            // Only enabled balls count, and those at most 50 units left of the rocket. Example:
            // with the rocket at x 300, a ball at x 260 qualifies and one at x 240 does not.
            return entity.isEnabled()
                    && entity.get(ViewState.VALUE) == StarType.Ball
                    && entity.getX() > rocketEntity.getX() - 50;
        }


        /**
         * 比较实体的X坐标
         */
        private static int compareByX(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Sorts by ascending x.
            return Float.compare(a.getX(), b.getX());
        }

        /**
         * 淡出并移除实体
         */
        private void collectEntity(SpineAnimationEntity3 entity) {
            // 设置实体透明度
            entity.tweenAlpha(0, 0.25f)
                    // 淡出后移除
                    .setTask(() -> removeEntity(entity));
        }


        /**
         * Handles one hit. The entity is disabled first, so collidesWithRocket skips it from now
         * on and the removeIf at the end of updateScroll drops it from the list. A ball adds to
         * the count and the progress bar, and the fifteenth one calls finishRound; a plain star
         * only plays a sound. Both kinds spawn the star effect.
         */
        private void collectStar(SpineAnimationEntity3 star) {
            // 禁用星星
            star.disable();

            // 移除星星
            removeEntity(star);

            // 如果星星是小球
            if (star.get(ViewState.VALUE) == StarType.Ball) {
                // 如果小球音效为空或不在运行
                if (ballEffect == null || !ballEffect.isRunning()) {
                    // 播放小球音效
                    ballEffect = playEffectNamed("rr_r_$");
                }
                // 收集计数加1
                ++collectedCount;

                // Moves track 1 to the share of balls collected over 0.1 s; for example, 6 balls
                // give 6 / 15 = 0.4.
                scene2Entity.createTrackMoveTween(1, collectedCount / 15.f, 0.1f);

                // 如果收集计数大于等于15
                if (collectedCount >= 15) {
                    // 飞行结束
                    finishRound();
                }

                // 播放音效
                createSoundNamed(RandomUtil.pickFrom(new String[]{
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "star_2",
                        "vfx_great_2"
                }));
            } else {
                // 播放音效
                createSoundNamed(RandomUtil.pickFrom(new String[]{
                        "effect_2",
                        "effect_6",
                        "right_answer_43",
                        "right_answer_49"
                }));
            }

            // 播放星星收集特效
            SpineEffectFactory.createSpineEffect(ReviewGame284World.this, "vfx_star", star.getPosition())
                    // 设置特效旋转
                    .setRotation(RandomUtil.nextFloatRange(-90, 90))
                    // 设置特效缩放
                    .setScale(0.3f)
                    // 播放特效
                    .build();
        }

        /**
         * 滚动场景
         */
        private void updateScroll(GameWorld world, float delta) {
            // Runs once per frame. With the touch held, velocity falls by ACCELERATION per second
            // down to -MAX_VELOCITY, so the rocket sinks to y 80. Released, it rises the same way
            // to half the world height plus 250. Example at delta 1/60: velocity changes by 25 a
            // frame and reaches the 500 limit after 20 frames.
            float newY;
            // 如果按下
            if (pressed) {
                // Uses last frame's velocity before it is updated below.
                newY = rocketEntity.getY() + verticalVelocity * delta;
                // 如果新位置小于等于80
                if (newY <= 80) {
                    // At the floor the velocity climbs back toward zero but may not turn positive
                    // while the touch is held.
                    verticalVelocity += ACCELERATION * delta;
                    // 如果速度大于0
                    if (verticalVelocity > 0) {
                        verticalVelocity = 0;
                    }
                    // Pins the rocket to the floor so it never sinks below y 80.
                    newY = 80;
                } else {
                    verticalVelocity -= ACCELERATION * delta;
                    // 如果速度小于等于-MAX_VELOCITY
                    if (verticalVelocity <= -MAX_VELOCITY) {
                        verticalVelocity = -MAX_VELOCITY;
                    }
                }
            } else {
                // Same step as the held case, but with the rise as the other direction.
                newY = rocketEntity.getY() + verticalVelocity * delta;
                // 如果新位置大于等于getWorldHeight()/2+250
                if (newY >= getWorldHeight() / 2 + 250) {
                    // Pins the rocket at the ceiling, half the world height plus 250.
                    newY = getWorldHeight() / 2 + 250;
                    verticalVelocity -= ACCELERATION * delta;
                    // 如果速度小于0
                    if (verticalVelocity < 0) {
                        // At the ceiling the velocity may fall toward zero but never below it, so
                        // the rocket rests there and does not bounce.
                        verticalVelocity = 0;
                    }
                } else {
                    verticalVelocity += ACCELERATION * delta;
                    // 如果速度大于等于MAX_VELOCITY
                    if (verticalVelocity >= MAX_VELOCITY) {
                        verticalVelocity = MAX_VELOCITY;
                    }
                }
            }

            // 设置火箭高度
            rocketEntity.setY(MathUtils.clamp(newY, 80, getWorldHeight() / 2 + 250));
            // 设置火箭角度
            rocketEntity.setRotation(verticalVelocity / 20);

            // 遍历星星实体列表
            for (SpineAnimationEntity3 star : starEntities) {
                // 星星向左滚动
                star.setX(star.getX() - SCROLL_SPEED * delta);
                // 如果星星位置小于-100
                if (star.getX() < -100) {
                    // 禁用星星
                    star.disable();
                    // 移除星星
                    removeEntity(star);
                }
            }
            // 如果最后一个星星位置小于等于世界宽度
            if (starEntities.get(starEntities.size() - 1).getX() <= getWorldWidth()) {
                // 生成一行星星
                spawnStarRow();
            }

            // 检查是否碰撞到星星，如果有，则收集该星星
            starEntities.stream()
                    .filter(this::collidesWithRocket)
                    .findFirst()
                    .ifPresent(this::collectStar);

            // 移除已禁用的星星
            starEntities.removeIf(ReviewGame284World.RocketFlightStage::isOffScreen);
        }

        /**
         * Ends the flight once 15 balls are in. It stops all Audio instances and disables the
         * stage, then clears the update listeners so updateScroll and its collisions stop. Each
         * remaining star fades out after a random delay of up to 0.1 s. The satellite exit is
         * queued for when the world is idle, and the rocket levels out at mid-height over 0.5 s.
         */
        private void finishRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            // The stage is disabled as soon as the fifteenth ball is counted.
            disable();
            // The per-frame updateScroll stops with this call, so no further star scrolls or
            // spawns or is collected.
            clearUpdateListeners();

            // 遍历星星实体列表
            for (SpineAnimationEntity3 star : starEntities) {
                // 延迟随机时间后，收集星星实体
                delayRun(() -> collectEntity(star), RandomUtil.nextFloatRange(0, 0.1f));
            }

            // Each delayed lambda already holds its own star, so the list can be emptied now
            // without losing those fades.
            starEntities.clear();

            // 等待空闲
            runWhenIdle(this::launchSatellite);

            rocketEntity.tweenY(getWorldHeight() / 2, 0.5f);
            rocketEntity.tweenRotation(0, 0.5f);
        }

        /**
         * 发射卫星
         */
        private void launchSatellite() {
            // 设置进度条退出动画
            scene2Entity.setTrackAnimation(1, "progress_out");

            // Whoosh sound for the satellite entry.
            createSoundNamed("zoom_14");

            // The satellite is a bone slot inside scene2Entity, so it is moved through that slot.
            BoneSlotEntity boneSlot = scene2Entity.getBoneSlot("satellite");
            // The start position sits 500 units off screen, which makes the tween below last 2.5
            // s.
            boneSlot.setX(getWorldWidth() + 500);

            // 设置卫星发射动画
            boneSlot.tweenX(getWorldWidth(), (boneSlot.getX() - getWorldWidth()) / 200)
                    .setTask(this::onSatelliteLaunched);

            // 设置卫星空闲动画
            scene2Entity.setSlotKeyword(2, "satellite_idle");

            // 播放语音
            playEffectNamed("r_game284_12_yangyang")
                    .setTask(this::onPathComplete);

            // The 3 s fade overlaps the 2.5 s satellite move and the voice line.
            fadeOut(3);
        }

        /**
         * 卫星发射后
         */
        private void onSatelliteLaunched() {
            // Both this and onPathComplete request finishAfter(0.5f), one when the satellite stops
            // and one when voice 12 ends.
            finishAfter(0.5f);
        }

        /**
         * 语音播放完成后执行
         */
        private void onPathComplete() {
            // Called when voice 12 ends; it makes the same finishAfter request as
            // onSatelliteLaunched.
            finishAfter(0.5f);
        }

        /**
         * Exit action of this stage, set in buildActions.
         */
        private Action playYangyangElevenAction() {
            return playEffectNamed("r_game284_11_yangyang");
        }

        /**
         * 判断实体是否与火箭碰撞
         */
        private boolean collidesWithRocket(SpineAnimationEntity3 entity) {
            // Disabled entities are skipped, so a collected or scrolled-off star is not hit again.
            return entity.isEnabled()
                    && entity.intersectsEntity(rocketEntity);
        }

        /**
         * Matches the stars to drop from the list: those that scrolled past x -100 and those
         * already collected, since both are disabled.
         */
        private static boolean isOffScreen(SpineAnimationEntity3 entity) {
            return entity.isDisabled();
        }

    }

    /**
     * One path-drawing step on scene1ScreenEntity. The path bone and slot named
     * "<side>_path_<index>" and the "direction" indicator are passed to the base drag controller.
     * The methods below supply the sounds and feedback for touch, drag, drag end, cancel and
     * start.
     */
    private class PathPlayStage extends SpineDragController {
        /**
         * Either "br" or "sr" in playIntroCutscene, and it selects the voice lines in prepare.
         */
        private final String side;
        /**
         * 1-based path number within its side.
         */
        private final int pathIndex;
        /**
         * Built once in the constructor; for example, "sr" and 2 give "sr_path_2", which is also
         * the bone and slot name.
         */
        private final String pathName;

        private PathPlayStage(String side, int pathIndex) {
            this.side = side;
            this.pathIndex = pathIndex;
            this.pathName = side + "_path_" + pathIndex;
        }

        @Override
        public void prepare() {
            // Disables world3 for the drawing steps; world3.isEnabled() is what autoPlay waits
            // for.
            world3.disable();

            // Only the first br path starts the music, so it keeps playing across the later paths.
            if (pathName.equals("br_path_1")) {
                playMusicNamed("bgm_v1_270");
            }


            // The first path of each side plays its intro voice (3 for br, 5 for sr). Every path
            // of that side then ends with voice 4 or 6.
            if (side.equals("br")) {
                if (pathIndex == 1) {
                    playEffectNamed("r_game284_3_yangyang");
                }
                setEndActionFactory(this::playYangyangFourAction);
            } else if (side.equals("sr")) {
                if (pathIndex == 1) {
                    playEffectNamed("r_game284_5_yangyang");
                }
                setEndActionFactory(this::playYangyangSixAction);
            }

            // 获取方向指示
            BoneSlotEntity boneSlotEntity = scene1ScreenEntity.getBoneSlot("direction");
            // 设置锚点
            boneSlotEntity.setOriginY(0);

            // Suspends the indicator's bone slots, which is done after its origin is set above.
            boneSlotEntity.suspendBoneSlots();

            setTouchDownFactory(this::touchDownAction);

            // 初始化
            initSpine(
                    // 设置实体
                    scene1ScreenEntity,
                    // 设置路径名称
                    pathName,
                    // 设置路径数据
                    scene1ScreenEntity.findBone(pathName),
                    scene1ScreenEntity.findSlotByName(pathName),
                    // 设置方向指示
                    boneSlotEntity
            );
            // The drag sound name is passed to the controller exactly as written.
            setSoundName("funny_rrr_$");
            // Each move runs paintHintAction, which starts the paint sound only when it is not
            // already playing.
            setMoveFactory(this::paintHintAction);
            // When a drag ends, the paint sound stops.
            setDragEndFactory(this::removePaintAction);
            // Canceling puts the indicator back at the path start.
            setCancelActionFactory(() -> dragBallAction(boneSlotEntity));
            // starCollectAction builds the path-complete feedback.
            setStartActionFactory(() -> starCollectAction(boneSlotEntity));

        }

        /**
         * End action for br paths.
         */
        private Action playYangyangFourAction() {
            return playEffectNamed("r_game284_4_yangyang");
        }

        /**
         * End action for sr paths.
         */
        private Action playYangyangSixAction() {
            return playEffectNamed("r_game284_6_yangyang");
        }

        /**
         * 触摸事件
         */
        private Action touchDownAction(Entity entity, Vector2 worldPosition) {
            // Plays the touch sound at once and takes no time.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Each touch-down makes a new sound, so quick taps can overlap.
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * 拖动时播放绘制音效
         */
        private Action paintHintAction(Vector2 startPosition, Vector2 endPosition) {
            // Runs on every drag move, so it must be cheap and must not stack sounds.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Looking up the sound by name first keeps one paint loop running however many
                    // move events arrive.
                    if(findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        /**
         * 停止绘制音效
         */
        private Action removePaintAction(Vector2 dragPosition) {
            // Stopping the sound by name also ends the copy started by paintHintAction.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * 将方向指示放回路径起点并淡入
         */
        private Action dragBallAction(BoneSlotEntity e) {
            // Puts the indicator back to the path's position and angle and fades it in over 0.5 s.
            // The action stops only when that fade ends.
            return new TimedFunctionAction() {
                // Reads the path bone's world position and X rotation again on each run, so the
                // indicator lines up with the path as it is now drawn.
                @Override
                public void execute() {
                    // 设置实体位置
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1ScreenEntity.findBone(pathName)));

                    // 设置实体角度
                    e.setRotation((scene1ScreenEntity.findBone(pathName).getWorldRotationX()));

                    // Sound for the indicator coming back.
                    createSoundNamed("touch_down_26");

                    // 设置透明度
                    e.tweenAlpha(1, 0.5f).setTask(this::finishMove);
                }

                // The timed action ends only when stop is called here, after the fade-in.
                void finishMove(){
                    stop();
                }
            };
        }

        /**
         * 完成路径后的反馈
         */
        private Action starCollectAction(BoneSlotEntity e) {
            // Plays a random success sound and fades the indicator out over 0.5 s, then removes
            // it. br_path_3 and sr_path_2, the last path of each side, also play the r_$ voice and
            // wait for it before the 0.5 s delay. sr_path_2 also fades the screen and all audio
            // over 3 s, which closes the drawing part.
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "star_2",
                            "effect_2",
                            "effect_6",
                            "right_answer_1"
                    }));

                    // These two names are the last paths of the br and sr runs queued in
                    // playIntroCutscene.
                    if (pathName.equals("br_path_3")
                            || pathName.equals("sr_path_2")) {
                        playEffectNamed("r_$")
                                .setTask(this::advanceAfter);
                    } else {
                        // Other paths go straight to the 0.5 s delay without waiting for a voice.
                        setDelay(0.5f);
                    }

                    // 设置透明度
                    e.tweenAlpha(0, 0.5f).setTask(() -> returnAndWait(e));

                    // Only the last drawing path starts the 3 s screen and audio fade before the
                    // flight scene.
                    if (pathName.equals("sr_path_2")) {
                        fadeOut(3);
                        fadeAllAudio(0, 3);
                    }
                }

                // Called when the voice ends, so the delay starts only after the line has played.
                private void advanceAfter() {
                    setDelay(0.5f);
                }

                // Removes the faded indicator from the world and then sets the 0.5 s delay.
                private void returnAndWait(BoneSlotEntity entity) {
                    removeEntity(entity);
                    setDelay(0.5f);
                }

            };
        }

    }

    /**
     * Plays "progress_in" on scene2Entity track 1 and finishes the stage only when that
     * animation's task runs, so the flight starts after the bar is in place.
     */
    private class ProgressInCutscene extends JadeStage {

        @Override
        public void onStart() {
            // Track 1 is the same track that RocketFlightStage later moves with
            // createTrackMoveTween.
            scene2Entity.setTrackAnimation(1, "progress_in")
                    .setTask(this::finishProgressIn);
        }

        /**
         * Ending the stage lets the chain move on to RocketFlightStage.
         */
        void finishProgressIn(){
            finish();
        }
    }

    /**
     * 生成星星行
     */
    private void spawnStarRow() {
        // Appends four zigzag segments to starEntities. Each entity sits STAR_SPACING to the right
        // of the current last entity and ROW_OFFSET above or below it, and the direction flips for
        // each segment. Example: last at (1000, 400) with a downward step gives (1130, 340). A
        // segment stops early once y would leave 100 to half the world height plus 200. At most
        // one ball per segment, at ballIndex, and only if the segment reaches that index before
        // stopping.
        boolean direction = RandomUtil.nextBoolean();
        // Ball skins are drawn from this bag of "br" and "sr" for this call's four segments.
        ShuffleBag<String> starSkins = new ShuffleBag<>(new String[]{"br", "sr"});

        // Four segments per call; updateScroll calls again once the last entity has scrolled to
        // within the world width.
        for (int i = 0; i < 4; i++) {
            // Star count for this segment, fetched as nextIntRangeInclusive(2, 6, true).
            int starCount = RandomUtil.nextIntRangeInclusive(2, 6, true);
            // The slot in this segment that gets a ball instead of a star.
            int ballIndex = RandomUtil.nextIntRange(0, starCount);
            // Flipping before each segment turns the rows into a zigzag.
            direction = !direction;

            for (int j = 0; j < starCount; j++) {
                // Reads the list's last entity, so the list must not be empty; setupRocket seeds
                // it with one star for the first call.
                float posX = starEntities.get(starEntities.size() - 1).getX() + STAR_SPACING;
                float posY =
                        starEntities.get(starEntities.size() - 1).getY()
                                + (direction ? -ROW_OFFSET : ROW_OFFSET);

                // 超出纵向范围时结束本行
                if (posY < 100 || posY > getWorldHeight() / 2 + 200) break;

                // Balls are tagged Ball under ViewState.VALUE, which is what isCatchable and
                // collectStar check.
                SpineAnimationEntity3 entity;

                // 创建实体
                if (j == ballIndex) {
                    // A ball is built from the "ball" Spine asset and gets a skin from the bag.
                    entity = new SpineAnimationEntity3(asset.getSpine3("ball"));
                    entity.put(ViewState.VALUE, StarType.Ball);
                    entity.setSkinName(starSkins.next());
                } else {
                    // Every other slot is a plain star from the "star" asset, tagged Star.
                    entity = new SpineAnimationEntity3(asset.getSpine3("star"));
                    entity.put(ViewState.VALUE, StarType.Star);
                }

                // 设置实体位置
                entity.setPosition(posX, posY);

                // 播放动画
                entity.setSlotKeyword(0, "idle");

                // 添加到世界
                addEntity(entity);
                // 添加到列表
                starEntities.add(entity);

                // 上下浮动
                entity.tweenY(entity.getY()
                                + RandomUtil.nextFloatRange(30, 50) * RandomUtil.pickFrom(new Integer[]{-1, 1}).intValue(),
                        RandomUtil.nextFloatRange(2, 3))
                        // 设置缓动
                        .toAction().setEase(getEaseFunction(), RandomUtil.nextFloatRange(0, 2));
            }
        }
    }

    /**
     * Stored under ViewState.VALUE on each spawned entity. Only Ball entities are counted toward
     * the 15 and steered toward by autoPlay.
     */
    private enum StarType {
        Star,
        Ball
    }

    /**
     * Queues every stage of the game in play order. The sr paths come after the "next" animation
     * on scene1ScreenEntity, and SceneSetupStage comes before ReadyGoScene, so the rocket and
     * stars exist before the flight begins.
     */
    private void playIntroCutscene() {
        // Stages run one after another, each starting when the one before it finishes.
        startStages(
                new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
                new PathPlayStage("br", 1),
                new PathPlayStage("br", 2),
                new PathPlayStage("br", 3),
                new JadeStage() {
                    // Plays "next" on the path screen between the br and sr paths, and ends this
                    // stage when that animation's task runs.
                    @Override
                    public void onStart() {
                        // Playback of "next" continues until its task calls finishStage.
                        scene1ScreenEntity.setAnimation("next").setTask(this::finishStage);
                    }

                    // Calling finish here ends the step and lets the sr paths begin.
                    private void finishStage(){
                        finish();
                    }
                },
                new PathPlayStage("sr", 1),
                new PathPlayStage("sr", 2),
                new SceneSetupStage().withName("cutscene_2"),
                // READY GO
                new ReadyGoScene(),
                // 进度条移动
                new ProgressInCutscene(),
                // 游戏场景
                new RocketFlightStage(),
                // 飘带和光特效
                new RibbonStage());
    }
}
