/*
 * Runs an eight-level ball game: the ball bounces on its own off rectangular platforms, the player
 * steers it left or right, three honey pieces per level fly into a pot when touched, and touching
 * the pot after all three have arrived wins the level. startCutscenes queues the stages in order,
 * and each MapSwitchStep tears down the previous level and builds the next while the cover
 * animation plays. buildLevel fills the shared fields (ball, pot, honeys, ice, bounds, spikes,
 * map), and BallLevel reads and changes them each frame in updatePhysics. Touching a spike or
 * dropping below the screen loses the ball and puts it back at its start point in the same level.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.util.ListUtils;
import app.input.EntityKeyListener;
import app.tween3.EntityTweens;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates here grow downward: gravity adds to vy, a jump sets a negative vy, and a ball whose
 * y passes the world height has fallen out.
 */
public class ReviewGame180World extends BaseReviewWorld<ReviewGame180Game, ReviewGame180Asset> {

    // 横向速度上限
    private static final float HALF_WIDTH = 480.0f;
    // 横向加速度
    private static final float MAX_SPEED_X = 7499.9995f;
    // 跳跃速度
    private static final float JUMP_VELOCITY = 900.0f;
    // 重力加速度
    private static final float GRAVITY = 2812.4998f;
    // 小球半径
    private static final float BALL_RADIUS = 31.0f;
    // 跳跃特效间隔帧数
    private static final int EFFECT_INTERVAL = 6;

    public ReviewGame180World(ReviewGame180Asset asset) {
        super(asset);
    }

    /**
     * 小球
     */
    private SpineAnimationEntity3 ball;
    /**
     * 小球碰撞区域
     */
    private Circle ballCircle;

    /**
     * 场景
     */
    private SpineAnimationEntity3 scene;
    /**
     * 关卡
     */
    private SpineAnimationEntity3 levels;
    /**
     * 盖子
     */
    private SpineAnimationEntity3 cover;
    /**
     * 精灵
     */
    private SpineAnimationEntity3 fairy;

    /**
     * 碰撞区域
     */
    private List<Rectangle> bounds;
    /**
     * 当前关卡锅
     */
    private SpineAnimationEntity3 pot;    
    /**
     * 蜂蜜
     */
    private List<SpineAnimationEntity3> honeys;
    /**
     * 冰块
     */
    private List<SpineAnimationEntity3> iceEntities;
    /**
     * 冰块碰撞区域
     */
    private List<Rectangle> iceRects;
    /**
     * 尖刺
     */
    private List<Rectangle> spikes;
    /**
     * 当前关卡地图
     */
    private SpineAnimationEntity3 map;

    /**
     * Shows or hides the scene's left and right button slots.
     */
    private void setButtonsVisible(boolean visible) {
        // Both slots are toggled together; BallLevel shows them when a level's actions are built
        // and hides them once the level is won.
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("btn_left"), visible);
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName("btn_right"), visible);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3)getEntity("scene");
        // The "bg" slot of the scene skeleton takes its image from the asset's "bg" texture
        // region.
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        levels = (SpineAnimationEntity3)getEntity("levels");
        // The level indicator stays hidden through the intro until IntroCutscene shows it just
        // before level 1 is built.
        levels.hide();

        cover = (SpineAnimationEntity3)getEntity("cover");
        // Giving the cover the largest z-order lets its "next" animation sit in front of the map
        // while one level is swapped for the next.
        cover.setZOrder(Integer.MAX_VALUE);

        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");
        startCutscenes();
    }

    /**
     * 加载关卡
     */
    private void buildLevel(int level) {
        // Switches the level indicator to the "set_" animation for this level, e.g. "set_3" for
        // level 3.
        levels.setAnimation("set_" + level);

        // The map skeleton serves both as artwork and as layout: each object below is placed at
        // one of its named bones, so the map must be added before any bone lookup.
        map = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        map.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        addEntity(map);

        ball = new SpineAnimationEntity3(asset.getSpine3("ball"));
        // The ball's start point is the map's "ball" bone, and resetBall reads the same bone again
        // after a loss.
        ball.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("ball")));
        ball.setZOrder(3);
        addEntity(ball);

        // 小球碰撞范围
        ballCircle = new Circle(ball.getX(), ball.getY(), BALL_RADIUS);
        // Collision tests call ball.getArea(), which goes through getBallBounds, so the one Circle
        // is moved to the ball's current position each time instead of a new object being created.
        ball.setAreaProvider(() -> {
            return getBallBounds();
        });

        pot = new SpineAnimationEntity3(asset.getSpine3("end"));
        pot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("end")));
        pot.setZOrderRanges(new AnimationTrack[]{new AnimationTrack(0, 0, pot.indexOfSlotByName("end_pot_front")),
                new AnimationTrack(2, pot.indexOfSlotByName("end_pot_front"))});
        pot.setAnimationName("pot_progress");
        addEntity(pot);

        // 蜂蜜
        honeys = new ArrayList<>();
        // Always three honeys, read from bones "honey_1" to "honey_3"; onHoneyMatched divides the
        // hit count by 3.0 to match this count.
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 honey = new SpineAnimationEntity3(asset.getSpine3("honey"));
            honey.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("honey_"+ i)));
            honey.setZOrder(1);
            honey.setSlotKeyword(0, "idle");
            addEntity(honey);
            honeys.add(honey);
        }

        // 冰块区域
        iceEntities = new ArrayList<>();
        iceRects = new ArrayList<>();
        // Ice blocks are read from "ice_1" upward and stop at the first missing bone, so a map can
        // hold 0 to 20 of them with no gaps.
        for (int i = 1; i <= 20; i++) {
            if (map.findBone("ice_" + i) == null) {
                break;
            }
            SpineAnimationEntity3 iceEntity = new SpineAnimationEntity3(asset.getSpine3("ice"));
            iceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("ice_" + i)));
            addEntity(iceEntity);
            iceEntities.add(iceEntity);

            Vector2 topleft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("ice_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("ice_" + i + "_bottom_right"));
            // Each box spans two corner bones; with top-left (100, 400) and bottom-right (300,
            // 440) it becomes x=100, y=400, width=200, height=40, and the height is positive only
            // because y grows downward.
            Rectangle rect = new Rectangle(topleft.x, topleft.y, bottomRight.x - topleft.x, bottomRight.y - topleft.y);
            iceRects.add(rect);
            // The entity stores its own rectangle so that findIceAt and resetBall can link a
            // rectangle in iceRects back to its entity.
            iceEntity.put(ViewState.ATTACHMENT, rect);
        }

        // 碰撞范围
        bounds = new ArrayList<>();
        // Solid platforms and walls, counted like the ice: up to 30, ending at the first missing
        // "bound_" bone.
        for (int i = 1; i <= 30; i++) {
            if (map.findBone("bound_" + i) == null) {
                break;
            }
            Vector2 topleft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("bound_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("bound_" + i + "_bottom_right"));
            Rectangle rect = new Rectangle(topleft.x, topleft.y, bottomRight.x - topleft.x, bottomRight.y - topleft.y);
            bounds.add(rect);
        }

        // 尖刺
        spikes = new ArrayList<>();
        // Spike boxes, up to 10; touching any of them loses the ball.
        for (int i = 1; i <= 10; i++) {
            if (map.findBone("spike_" + i) == null) {
                break;
            }
            Vector2 topleft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("spike_" + i + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("spike_" + i + "_bottom_right"));
            Rectangle rect = new Rectangle(topleft.x, topleft.y, bottomRight.x - topleft.x, bottomRight.y - topleft.y);
            spikes.add(rect);
        }
    }

    /**
     * 卸载关卡
     */
    private void clearLevel() {
        // 移除地图
        removeEntity(map);
        // 蜂蜜
        removeEntityList(honeys);
        removeEntityList(iceEntities);
        // 锅
        removeEntity(pot);
        // 小球
        removeEntity(ball);
        // 小球区域
        ballCircle = null;

        // The lists are emptied, not dropped, because buildLevel replaces them with new lists
        // right after.
        bounds.clear();
        spikes.clear();

        // 手动释放所有资源
        for (SpineAnimationEntity3 honey : honeys) {
            // Each honey is disposed after it has been removed from the world, then buildLevel
            // creates three new ones.
            honey.dispose();
        }

        pot.dispose();

        // The ball entity is removed and a new one is built for the next level; clearing its
        // tracks stops any animation still running on it.
        ball.clearTracks();
    }

    private Shape2D getBallBounds() {
        // Keeps the collision circle on the ball's centre; ballCircle is null between clearLevel
        // and the next buildLevel.
        ballCircle.setPosition(ball.getX(), ball.getY());
        return ballCircle;
    }

    private void startCutscenes() {
        // The stages run one after another: the intro, a ready-go, then level 1. After that, a map
        // switch is followed by a level for each of 2 to 8, and a final cleared stage comes last.
        startStages(new IntroStep().withName("cutscene_0")
                , new IntroCutscene().withName("cutscene_1")
                , new ReadyGoScene()
                , new BallLevel(1)
                , new MapSwitchStep(2)
                , new BallLevel(2)
                , new MapSwitchStep(3)
                , new BallLevel(3)
                , new MapSwitchStep(4)
                , new BallLevel(4)
                , new MapSwitchStep(5)
                , new BallLevel(5)
                , new MapSwitchStep(6)
                , new BallLevel(6)
                , new MapSwitchStep(7)
                , new BallLevel(7)
                , new MapSwitchStep(8)
                , new BallLevel(8)
                , new StageClearedStage());
    }

    /**
     * 开场动画
     */
    private class IntroCutscene extends MarkedStep {

        private IntroCutscene() {
            super();
        }

        @Override
        public void buildSteps() {
            // Keyed by the same "destroy" and "create" names that MapSwitchStep handles: the intro
            // props are removed, then level 1 is built.
            putRunnable("destroy", true, this::hideCutsceneItems);
            putRunnable("create", true, this::playHoneyCreate);
        }

        private void hideCutsceneItems() {
            removeEntities(getEntity("cutscene_map")
                    , getEntity("cutscene_honey_splash")
                    , getEntity("cutscene_ball")
                    , getEntity("cutscene_hint")
                    , getEntity("sz_fairy")
                    , getEntity("yy"));
        }

        private void playHoneyCreate() {
            levels.show();
            // Level 1 is the only level built here; each later level is built by its
            // MapSwitchStep.
            buildLevel(1);
        }
    }
    
    private class MapSwitchStep extends JadeStage {

        private final int levelIndex;

        private MapSwitchStep(int levelIndex) {
            this.levelIndex = levelIndex;
        }

        @Override
        public void onStart() {
            // The "next" animation of the cover sends named events; the step ends only when the
            // whole animation completes, after the new level has been built.
            cover.setAnimation("next").setValueCallback(spineEvent -> {
                onSpineEvent(spineEvent);
            }).setTask(() -> {
                completeStep();
            });
        }

        private void onSpineEvent(String spineEvent) {
            // "destroy" and "create" are matched separately, so a level is cleared only once the
            // first event arrives, and the next one is built only once the second arrives.
            if (spineEvent.equals("destroy")) {
                clearLevel();
            }

            if (spineEvent.equals("create")) {
                buildLevel(levelIndex);
            }
        }

        private void completeStep() {
            finish();
        }
    }

    private class BallLevel extends AutoPlayStage {
        
        // 左按钮
        private BoneSlotEntity leftButton;
        // 右按钮
        private BoneSlotEntity rightButton;
        // 点中的按钮
        private List<BoneSlotEntity> pressedButtons;
        // 横向速度
        private float vx;
        // 纵向速度
        private float vy;
        // 命中
        private int hit;
        // 激活
        private boolean active;
        // 特效间隔
        private int index = EFFECT_INTERVAL;

        private final int levelIndex;

        private BallLevel(int levelIndex) {
            this.levelIndex = levelIndex;
        }

        private Action createIntroAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ball.setAnimation("init")
                            .setTask(() -> {
                                // Physics starts only after the ball's "init" animation ends, with
                                // one upward jump so the ball begins in the air.
                                active = true;
                                applyJump();
                                stop();
                            });
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on the auto-play thread: it polls every 50 ms until the world is enabled, then
            // every 30 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // 自动演示：小球移到目标位置
                    Entity target = findActiveHoney();
                    if (target != null) {
                        float xTarget = target.getX();
                        float yTarget = target.getY();
                        // The demo jumps the ball straight onto the first enabled honey, or onto
                        // the pot once none is left; the move is posted through the thread
                        // executor instead of being done from this loop.
                        Plugins.threadExecutor.post(() -> updateBallPosition(xTarget, yTarget));
                    }
                }
                Thread.sleep(30L);
            }
        }

        private Action playIntroAnim() {
            return playEffectNamed("h_game180_6_yangyang");
        }

        @Override
        public void buildActions() {
            // Level 1 starts the music, and levels 2 and 8 each play one extra voice line when
            // they begin.
            if (levelIndex == 1){
                playMusicNamed("bgm_v1_2");
            }

            if (levelIndex == 2) {
                playEffectNamed("h_game180_8_yangyang");
            } else if (levelIndex == 8) {
                playEffectNamed("h_game180_11_yangyang");
            }

            setExitAction(this::playIntroAnim);

            leftButton = scene.getBoneSlot("btn_left");
            rightButton = scene.getBoneSlot("btn_right");
            pressedButtons = new ArrayList<>();
            ReviewGame180World.this.setButtonsVisible(true);

            // Both buttons share one handler type, plus a 1.05 scale on press as touch feedback.
            for (BoneSlotEntity btn : List.of(leftButton, rightButton)) {
                btn.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // The newest press goes to the front, so with both buttons held the last
                        // one pressed steers; releasing it falls back to the other.
                        pressedButtons.add(0, entity);
                        showPressedButton(entity);

                        createSoundNamed("button_match_6");
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        pressedButtons.remove(entity);
                        showReleasedButton(entity);
                    }
                });

                btn.addTouchListener(new ScaleTouchHandler<>(1.05f));
            }

            // On desktop, the F and J keys are linked to the left and right buttons.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, leftButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, rightButton));
            }

            // The play action is the intro action below, which turns physics on once the ball's
            // init animation ends.
            setPlayAction(this::createIntroAction);

            // Runs every frame; it does nothing until active is set and stops again after a win or
            // a lost ball.
            addUpdateListener(this::updatePhysics);
        }

        private void updatePhysics(GameWorld gameWorld, float delta) {
            if (!active) {
                return;
            }

            // The old velocities are kept so that the position step can use the mean of old and
            // new velocity.
            float oldVX = vx;
            float oldVY = vy;

            // While a button is held, vx changes by MAX_SPEED_X * delta per frame and is clamped
            // to ±HALF_WIDTH; at delta = 1/60 that is about 125 per frame, so the 480 limit is
            // reached in four frames.
            if (!pressedButtons.isEmpty()) {
                BoneSlotEntity pressedBtn = pressedButtons.get(0);
                if (pressedBtn == leftButton) {
                    vx -= MAX_SPEED_X * delta;
                    if (vx <= -HALF_WIDTH) {
                        vx = -HALF_WIDTH; // 最大速度
                    }

                } else {
                    vx += MAX_SPEED_X * delta;
                    if (vx >= HALF_WIDTH) {
                        vx = HALF_WIDTH; // 最大速度
                    }
                }
            } else {
                // vx only ever holds values within ±HALF_WIDTH (480), which never exceed
                // MAX_SPEED_X, so once no button is held the last branch runs and the ball stops
                // moving sideways at once.
                if (vx > MAX_SPEED_X) {
                    vx = vx - MAX_SPEED_X * delta;
                } else if (vx < -MAX_SPEED_X) {
                    vx = vx + MAX_SPEED_X * delta;
                } else {
                    vx = 0;
                }
            }

            vy += GRAVITY * delta;

            // Trapezoid step: falling from rest at delta = 1/60, vy becomes about 46.9 and y grows
            // by (46.9 + 0) / 2 / 60, about 0.39.
            float xNew = ball.getX() + (vx + oldVX) / 2.0f * delta;
            float yNew = ball.getY() + (vy + oldVY) / 2.0f * delta;

            // The position is set before the hit tests because they read ball.getX(), getY() and
            // getArea().
            ball.setX(xNew);
            ball.setY(yNew);

            // 水平碰撞区域
            Rectangle boundHorizontal = findHorizontalHit();
            // boundHorizontal碰撞
            if (boundHorizontal != null) {
                // A side hit pushes the ball one radius past the edge it crossed and sends it away
                // from the wall at full speed.
                float xLeft = boundHorizontal.x;
                if (xNew < xLeft) {
                    xNew = xLeft - BALL_RADIUS;
                    vx = -HALF_WIDTH;
                }

                float xRight = boundHorizontal.x + boundHorizontal.width;
                if (xNew > xRight) {
                    xNew = boundHorizontal.x + boundHorizontal.width + BALL_RADIUS;
                    vx = HALF_WIDTH;
                }
            }

            // The corrected x is applied before the vertical test, which again reads the ball's
            // current position.
            ball.setX(xNew);

            // 垂直碰撞区域
            Rectangle boundVertical = findLandingPlatform();
            // 碰撞着地
            if (boundVertical != null) {
                float yTop = boundVertical.y;
                // Landing on a top edge puts the ball one radius above it and starts a full jump
                // again, so the ball keeps bouncing without any input; hitting a bottom edge puts
                // it one radius below and sets vy to 0.
                if (yNew < yTop) {
                    yNew = yTop - BALL_RADIUS;
                    vy = -JUMP_VELOCITY;
                    // 跳跃
                    createSoundNamed("ball_jump");
                }

                float yBottom = boundVertical.y + boundVertical.height;
                if (yNew > yBottom) {
                    yNew = boundVertical.y + boundVertical.height + BALL_RADIUS;
                    vy = 0;
                }

                // Ice breaks on first contact: its rectangle leaves iceRects so it stops being
                // hit, and its entity fades out over 0.1 s; resetBall brings both back.
                if (iceRects.contains(boundVertical)) {
                    iceRects.remove(boundVertical);
                    findIceAt(boundVertical).tweenAlpha(0, 0.1f);
                }
            }

            ball.setY(yNew);

            // Dropping more than one radius below the world height counts as losing the ball.
            if (ball.getY() > getWorldHeight() + BALL_RADIUS) {
                loseBall();
            }

            // 出现特效
            if (index == 0) {
                SpriteEntity effect = new SpriteEntity(asset.getTextureRegion("jump_effect"));
                effect.setPosition(ball.getPosition());
                effect.setZOrder(ball.getZOrder() - 1);
                addEntity(effect);
                effect.tweenAlpha(0, 1.0f).ease(Linear.INOUT).setTask(() -> {
                    removeEffect(effect);
                });
                index = EFFECT_INTERVAL;
            }
            index--;

            // findAny is used, so however many spikes overlap, one is enough to lose the ball.
            spikes.stream().filter(s -> overlapsBall(s))
                    .findAny().ifPresent(s -> {
                onBoundaryHit(s);
            });

            honeys.stream().filter(s -> collidesWithBall(s))
                    .findAny().ifPresent(s -> {
                onBallMatch(s);
            });

            // A honey counts as finished only once it is hidden, which happens when its slide into
            // the pot ends; touching the pot earlier does nothing.
            boolean allFinished = honeys.stream().allMatch(s -> isFinished(s));
            if (allFinished && pot.intersectsEntity(ball)) {
                active = false;
                onWin();
            }
        }

        private boolean overlapsBall(Rectangle s) {
            return ShapeIntersections.intersects(s, ball.getArea());
        }

        private void removeEffect(SpriteEntity effect) {
            removeEntity(effect);
        }

        private void onBoundaryHit(Rectangle s) {
            loseBall();
        }

        private boolean collidesWithBall(SpineAnimationEntity3 s) {
            // Disabled honeys are skipped, so each honey is caught once.
            return s.isEnabled() && s.intersectsEntity(ball);
        }

        private void onBallMatch(SpineAnimationEntity3 honey) {
            createSoundNamed("ball_match");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"star_2", "vfx_perfect", "vfx_great", "right_answer_1"
                    , "effect_2", "right_answer_18", "right_answer_23", "right_answer_28", "right_answer_32"}));
            // The honey is disabled at once so later frames ignore it while it is still sliding
            // toward the pot.
            honey.disable();
            // The hit number is captured now, so each slide reports its own count even if another
            // catch happens first.
            final int currentHit = ++hit;

            // 蜂蜜飞向锅
            Vector2 pos = pot.getPosition().add(0, -40); // y轴偏移一下
            EntityTweens.slideTo(honey, pos, 0.8f).start().setTask(() -> {
                onHoneyMatched(honey, currentHit);
            });

            // 粒子
            SpineEffectFactory.playSpineEffect(ReviewGame180World.this, "honey_splash", honey.getPosition());
            playEffectNamed("honey_en_$");
            SpineEffectFactory.createSpineEffect(ReviewGame180World.this, "vfx_word", new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"})).build();
        }

        private void onHoneyMatched(SpineAnimationEntity3 honey, int currentHit) {
            honey.hide();
            // 蜜效音
            createSoundNamed("honey_match");

            // The pot fill becomes 1/3, then 2/3, then 3/3 = 1.0 exactly, and only that last value
            // plays the finish animation.
            float hitRatio = currentHit / 3.0f;
            if (hitRatio == 1.0f) {
                // 装满了
                pot.createMoveTween(hitRatio, 0.1f).setTask(this::playPotFinish);
                if (levelIndex == 1) {
                    playEffectNamed("h_game180_7_z");
                } else if (levelIndex == 2) {
                    playEffectNamed("h_game180_10_z");
                }
            } else {
                pot.createMoveTween(hitRatio, 0.1f);
            }

            pot.setTrackAnimation(1, "pot_get_honey_effect");
        }

        private void playPotFinish() {
            pot.setAnimation("pot_finish").setTask(this::onPotFinishIdle);
        }

        private void onPotFinishIdle() {
            pot.setAnimation("pot_finish_idle").loop();
        }

        private void onWin() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame180World.this.disable();

            removeEntities(leftButton, rightButton);

            // 小球消失
            createSoundNamed("ball_finish");
            // The win sequence moves the ball to 60 units above the pot in 0.15 s, shrinks it and
            // fades it out, then onPotCelebrate ends the stage.
            ball.tweenPosition(pot.getX(), pot.getY() - 60.0f, 0.15f).setTask(this::tweenToCenter);
        }

        private void tweenToCenter() {
            ball.tweenScale(0.35f, 0.16666667f).ease(Linear.INOUT);
            ball.tweenAlpha(0.0f, 0.16666667f).ease(Linear.INOUT).setTask(this::onPotCelebrate);
        }

        private void onPotCelebrate() {
            ReviewGame180World.this.stopAll();
            ReviewGame180World.this.setButtonsVisible(false);
            // Levels 1 and 2 finish once the world is idle, level 8 finishes when its closing
            // voice line ends, and the other levels finish at once.
            if (levelIndex == 1 || levelIndex == 2) {
                ReviewGame180World.this.runWhenIdle(() -> {
                    finish();
                });
            } else if (levelIndex == 8) {
                Action seq = playEffectNamed("h_game180_13_yangyang");
                seq.setTask(() -> {
                    finish();
                });
            } else {
                finish();
            }
        }

        private Rectangle findLandingPlatform() {
            // Ice rectangles come before bounds in the combined list, so when both match, the ice
            // is chosen and breaks.
            return ListUtils.concatAll(iceRects, bounds).stream().filter(b -> isLandingOn(b)).findFirst().orElse(null);
        }

        private boolean isLandingOn(Rectangle b) {
            // Counts as a vertical contact only if the circle overlaps the box and the centre lies
            // above its top edge within one radius, or below its bottom edge within one radius.
            return ShapeIntersections.intersects(b, ball.getArea())
                    && ((ball.getY() < b.y && ball.getY() + BALL_RADIUS >= b.y)
                    || (ball.getY() > b.y + b.height && ball.getY() - BALL_RADIUS <= b.y + b.height));
        }

        private Rectangle findHorizontalHit() {
            return bounds.stream().filter(b -> isHitSideways(b)).findFirst().orElse(null);
        }

        private boolean isHitSideways(Rectangle b) {
            // The same test along x: the centre must lie just left of the left edge or just right
            // of the right edge, within one radius.
            return ShapeIntersections.intersects(b, ball.getArea())
                    && ((ball.getX() < b.x && ball.getX() + BALL_RADIUS >= b.x)
                    || (ball.getX() > b.x + b.width && ball.getX() - BALL_RADIUS <= b.x + b.width));
        }

        private void applyJump() {
            // A negative vy moves the ball up, since y grows downward.
            vy = -JUMP_VELOCITY;
        }

        private void startPlay2() {
            // Used when the ball restarts after a loss: it re-enables the world that loseBall
            // disabled, then jumps.
            active = true;
            ReviewGame180World.this.enable();
            applyJump();
        }

        private void showPressedButton(BoneSlotEntity btn) {
            scene.setAttachment(btn.getSlotName(), btn.getSlotName() + "_2");
        }

        private void showReleasedButton(BoneSlotEntity btn) {
            scene.setAttachment(btn.getSlotName(), btn.getSlotName() + "_1");
        }

        private void loseBall() {
            active = false;
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame180World.this.disable();

            // 表情
            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$"
                                                            , "wrong_sorry_$", "wrong_oops_$"}));

            // 小球消失
            createSoundNamed("ball_fail");
            ball.setAnimation("die").setTask(() -> {
                restartBall();
            });

        }

        private void updateBallPosition(float targetX, float targetY) {
            // Skipped before the intro finishes and after a win or loss; zeroing both velocities
            // keeps the physics step from carrying the ball away from the target.
            if (ball == null || !active) {
                return;
            }
            this.vx = 0;
            this.vy = 0;

            ball.setPosition(targetX, targetY);
        }

        private void restartBall() {
            resetBall();
        }

        private void resetBall() {
            vy = 0.0f;
            vx = 0.0f;

            // After a loss the ball returns to the map's "ball" bone with zero velocity, and its
            // "init" animation plays before control comes back.
            ball.resetSkeleton();
            ball.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("ball")));
            ball.setAnimation("init")
                    .setTask(() -> {
                        startPlay2();
                    });
            // Faded ice is the ice that broke; its alpha is restored and its rectangle is added
            // back, and the contains check keeps a rectangle from being listed twice.
            for (SpineAnimationEntity3 ice : iceEntities) {
                if (ice.getAlpha() < 1.0f) {
                    ice.setAlpha(1.0f);

                    if (!iceRects.contains(ice.get(ViewState.ATTACHMENT))) {
                        iceRects.add((Rectangle) ice.get(ViewState.ATTACHMENT));
                    }
                }
            }
        }

        private SpineAnimationEntity3 findActiveHoney() {
            if (honeys != null) {
                for (SpineAnimationEntity3 honey : honeys) {
                    if (honey != null && honey.isEnabled()) {
                        return honey;
                    }
                }
            }
            // With every honey caught, the demo aims for the pot so the ball can finish the level.
            return pot;
        }

        private SpineAnimationEntity3 findIceAt(Rectangle boundVertical) {
            // This matches with libGDX Rectangle.equals, which compares position and size, so the
            // lookup finds the ice entity whose stored rectangle has the same bounds.
            return iceEntities.stream().filter(e -> e.get(ViewState.ATTACHMENT).equals(boundVertical)).findAny().orElse(null);
        }
    }

    /**
     * A hidden honey is one whose slide into the pot is complete.
     */
    private static boolean isFinished(SpineAnimationEntity3 honey) {
        return honey.isHidden();
    }

}
