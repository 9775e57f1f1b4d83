/*
 * Runs one scene as a fixed chain of cutscenes and mini-games that all draw on the same scene
 * entities. onPrepare looks up the named spine entities, fills their background slots, hides
 * props, builds the scoreboard and sets up a looping sound. start then resets the first cutscene
 * and hands the stage list to startStages. The inner stages read the world's scene1 to scene4,
 * scoreboard and mouse fields, so onPrepare has to run before any of them is set up. The
 * interactive stages do most of their work by registering action factories and callbacks with
 * their base stage class, which calls them back on presses, pairings and completion.
 */
package com.obmebex.ai.obteno.game.u.scene25;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Holds the entities that every inner stage shares; all of them are filled in onPrepare, not in
 * the constructor.
 */
public class UScene25World extends BaseSceneWorld<UScene25Game, UScene25Asset> {
    // 桌面点击区域的半径
    private final static float DESK_AREA_RADIUS = 250;
    // 捶打点击区域的半径
    private final static float HAND_RADIUS = 100;
    // 地鼠的点击区域半径
    private final static float RAT_RADIUS = 100;
    // 地鼠的速度
    private final static float RAT_SPEED = 600;
    private final static float HINT_OFFSET = 30;
    private final static int STATE_IDLE = 0;
    private final static int STATE_ACTIVE = 1;
    /**
     * handleHit uses this value as the scene4 track index for both flower_effect and rat_effect,
     * so changing it moves both hit animations onto a different track.
     */
    private final static int STATE_HIT = 2;
    private final static int STATE_DONE = 2;

    private YangYangEntity yangYang;
    /**
     * Set to loop in onPrepare; RatChaseStage.updateRat starts and stops it from its moving flag,
     * and createWinAction stops it directly.
     */
    private ManagedSound mouse;
    /**
     * scene1 is used by FindCollectStage and SelectMatchStage, scene2 by LineMatchStage, scene3 by
     * the three pairing steps, and scene4 by RatChaseStage.
     */
    private SpineAnimationEntity3 mainScene;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 scene5;
    /**
     * Built from a spine asset instead of being looked up by name; handleHit pushes each new score
     * into it.
     */
    private Scoreboard scoreboard;
    private SpineAnimationEntity3 fairy;

    /**
     * Only stores the asset through the base class; no entity is looked up until onPrepare.
     */
    public UScene25World(UScene25Asset data) {
        super(data);
    }

    /**
     * 开始关卡
     */
    private void startCutscenes() {
        // The stages are passed in sequence. Each interactive stage sits between the cutscenes
        // before and after it, while the three scene3 steps follow each other directly and are
        // closed by TitleCutscene.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),

                new FindCollectStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),

                new SelectMatchStage(),
                new FluentSpineStage()
                        .withName("cutscene_3"),

                new LineMatchStage(),
                new FluentSpineStage()
                        .withName("cutscene_4"),

                new ToolMatchStep1(),
                new BatteryMatchStep2(),
                new ToolMatchStep3(),
                new TitleCutscene()
                        .withName("cutscene_5"),

                new RatChaseStage(),
                new FluentSpineStage()
                        .withName("cutscene_6"),

                new FluentSpineStage()
                        .withName("cutscene_7")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 主场景
        mainScene = (SpineAnimationEntity3) getEntity("scene");
        // Each cast assumes the named entity is a SpineAnimationEntity3; if it is not, a
        // ClassCastException is thrown here and preparation stops.
        mainScene.setRegion("bg", asset.getTextureRegion("scene_bg"));

        // 场景1
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        // 场景2
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // 场景3
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        // 场景4
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        // 场景5
        scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        // scene5 fills a "ground" slot rather than "bg", gets slot keywords for idle_1 and idle_2,
        // and then starts hidden.
        scene5.setRegion("ground", asset.getTextureRegion("scene_5_ground"));
        scene5.setSlotKeyword(1, "idle_1");
        scene5.setSlotKeyword(2, "idle_2");
        scene5.hide();

        // 分数面板
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Centred using half the world size, kept hidden, and then added with addEntity because it
        // is not one of the entities found by name.
        scoreboard.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
        scoreboard.hide();
        addEntity(scoreboard);

        // 仙女
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is called a second time, and it must still return the original entity
        // for the swap to work, so this line has to come before anything else replaces "yy".
        replaceEntity(getEntity("yy"), yangYang);

        // 气泡
        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();

        // 猫
        getEntity("cat_plate").hide();
        getEntity("cat_balls").hide();
        getEntity("cat_pole").hide();
        getEntity("cat_swing").hide();

        // 遮罩
        getEntity("cover").setZOrder(Integer.MAX_VALUE);

        // 地鼠音效
        mouse = getMediaByName("mouse_idle");
        // Looping means the single play() call in updateRat keeps the sound going until stop() is
        // called.
        mouse.setLooping(true);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stage list starts, and that list opens with the same
        // cutscene_1.
        resetAnimation("cutscene_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * 打地鼠
     */
    private class RatChaseStage extends EntityStage<SpineAnimationEntity3> {
        // 地鼠
        private BoneSlotEntity rat;
        // 地鼠的移动数值
        private Vector2 velocity;
        // 桌子
        private BoneSlotEntity desk;
        // 捶打
        private BoneSlotEntity hand;
        // 桌面的圆范围
        private Circle deskArea;
        // 地鼠位置的圆范围
        private Circle handArea;
        // 点击位置的圆范围
        private Circle ratArea;
        // 移动的定时器
        private int moveTimer;
        // 当前的分数
        private int score;
        // 正在移动
        private boolean moving;
        // 地鼠的移动速度
        private float speed = RAT_SPEED;

        /**
         * Sets moveTimer, then builds a velocity of length speed from a random angle. It predicts
         * one step ahead using the world's deltaTime and keeps drawing new angles until that step
         * stays inside the world bounds. For example, with speed 600 and a deltaTime of 1/60 the
         * predicted step is 10 units, so directions get rejected only when the rat is within 10
         * units of an edge.
         */
        private void pickDirection() {
            moveTimer = RandomUtil.nextIntRange(50, 150);
            // 随机角度
            float angle = RandomUtil.nextFloatRange(0f, 360f);
            // 数值设置
            velocity.set(MathUtils.cos(angle), MathUtils.sin(angle)).setLength(speed);
            // 预测地鼠的下一个位置
            float x = rat.getX() + velocity.x * UScene25World.this.deltaTime;
            // This prediction uses the world's deltaTime, while updateRat moves the rat with its
            // own dt argument.
            float y = rat.getY() + velocity.y * UScene25World.this.deltaTime;
            // 边界碰撞检测
            while (x < 0 || x > getWorldWidth() || y < 0 || y > getWorldHeight()) {
                // 超过屏幕范围时重新选择
                angle = RandomUtil.nextFloatRange(0f, 360f);
                velocity.set(MathUtils.cos(angle), MathUtils.sin(angle)).setLength(speed);
                // 再次进行碰撞检测
                x = rat.getX() + velocity.x * UScene25World.this.deltaTime;
                y = rat.getY() + velocity.y * UScene25World.this.deltaTime;
            }
            // 根据移动方向设置地鼠角度
            rat.setRotation(velocity.angle() + 180);
        }

        /**
         * Called from the hand animation's "hit" payload, with x and y being the press point.
         * handArea is placed on the rat and ratArea on the press point. Both radii are 100, so a
         * hit needs the two centres within 200 units: a rat at (500,400) and a press at (650,400)
         * are 150 apart and count as a hit. The desk check uses 250 plus 100, so any press within
         * 350 units of the desk centre plays flower_effect.
         */
        private void handleHit(float x, float y) {
            // The hit sound plays for every "hit" payload, whether or not the rat is struck.
            createSoundNamed("hit");
            handArea.setPosition(rat.getPosition());
            ratArea.setPosition(x, y);
            // A hit also needs the rat to be enabled, and updateRat disables it near the desk, so
            // presses close to the desk can trigger only the flower effect.
            boolean hit = rat.isEnabled() && ShapeIntersections.circleIntersectsCircle(ratArea, handArea);
            boolean collision = ShapeIntersections.circleIntersectsCircle(ratArea, deskArea);
            // 点在桌面范围内
            if (collision) {
                // 播放花朵特效
                scene4.setTrackAnimation(STATE_HIT, "flower_effect");
            }
            // 打中地鼠
            if (hit) {
                // 地鼠停止移动
                moving = false;
                // 进行锁定
                rat.disable();
                // 攻击效果
                SpineEffectFactory.playSpineEffect(UScene25World.this, "vfx_hit",
                        new Vector2(x, y - 40));
                // 地鼠被打中的动画
                scene4.setTrackAnimation(STATE_HIT, "rat_effect").setTask(this::bounceRat);
                // 分数增加
                score += 10;
                scoreboard.setScore(score);
                // 加快移动速度
                speed = RAT_SPEED + score;
                // 点中时的语音
                String right = RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                        "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$", "right_thats_right_$",
                        "right_fantastic_$", "right_good_job_$", "right_perfect_$", "right_you_did_it_$"});
                playEffectNames(right, "u_scene25_game7_right$_all");
            }
        }

        /**
         * 提示跟随地鼠的位置
         */
        private void trackPointer() {
            // Runs through Plugins.threadExecutor from autoPlay and taps world3 at the rat's
            // current position.
            world3.tapAt(rat.getPosition());
        }

        /**
         * 重新启用地鼠
         */
        private void resetRat() {
            rat.enable();
        }

        /**
         * Picks a new direction first, so movement restarts with a fresh velocity. The rat is
         * re-enabled 0.2 seconds later, and moving is set to true right away so updateRat moves it
         * on the next update.
         */
        private void bounceRat() {
            // 获取随机方向
            pickDirection();
            // 延迟重置
            delayRun(this::resetRat, 0.2f);
            // 重置移动状态
            moving = true;
        }

        /**
         * 提示语音
         */
        private Action createIntroAction() {
            // Plays the prompt voice; it is registered with setPreAction in defineActions.
            return playEffectNamed("u_scene25_30_yangyang");
        }

        /**
         * 把地鼠放到桌子上并开始移动
         */
        private Action createRatRunAction() {
            // Starts the rat on the desk's position. Since updateRat disables the rat within 170
            // units of the desk, it cannot be hit until it has moved away: about 0.28 seconds at
            // the starting speed of 600 (170 / 600).
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 确定初始坐标
                    rat.setPosition(desk.getPosition());
                    // 选择移动方向
                    pickDirection();
                    // 开始移动
                    moving = true;
                }
            };
        }

        /**
         * 每帧更新地鼠
         */
        private void updateRat(GameWorld game, float dt) {
            // Per-frame listener added in defineActions. When the rat is not moving, it stops the
            // loop sound and returns before the enable check, so the enabled state set by
            // handleHit or createWinAction is kept.
            if (!moving) {
                // 停止地鼠音效
                if (mouse.isPlaying()) {
                    mouse.stop();
                }
                return;
            }
            if (!mouse.isPlaying()) {
                // 播放地鼠音效
                mouse.play();
            }
            // A direction is picked again whenever moveTimer has dropped to zero or below.
            if (moveTimer <= 0) {
                pickDirection();
            }
            // 地鼠位置检测
            float x = rat.getX() + velocity.x * dt;
            float y = rat.getY() + velocity.y * dt;
            // 边界碰撞检测
            if (x < 0 || x > getWorldWidth() || y < 0 || y > getWorldHeight()) {
                // 超过屏幕范围时重新选择
                pickDirection();
            } else {
                // 地鼠移动
                rat.setPosition(x, y);
            }
            // 地鼠靠近桌子时不能被打中
            if (desk.getPosition().dst(rat.getPosition()) <= 170) {
                rat.disable();
            } else {
                rat.enable();
            }
        }

        // 进度条走完时调用
        private void attachToScene() {
            // Runs as the task of the progress tween created in defineActions.
            placeEntity(scene4);
        }

        /**
         * Ends the stage. Movement and update listeners are stopped first, so updateRat can no
         * longer move the rat or control the sound.
         */
        private Action createWinAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 停止移动
                    moving = false;
                    // 清除所有更新监听
                    clearUpdateListeners();
                    // 停止地鼠音效
                    mouse.stop();
                    // 继续骨骼动画
                    desk.resumeBoneSlots();
                    // Undoes the suspendBoneSlots calls from defineActions, so desk and hand
                    // follow the skeleton animation again.
                    hand.resumeBoneSlots();
                    // 添加骨骼
                    addEntities(rat, desk, hand);
                    SpineEffectFactory.playSpineEffect(UScene25World.this, "ribbon",
                            new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                            .setTask(() -> Plugins.threadExecutor.post(() -> stop()));
                    fadeOut(3);

                    // 结束动画
                    endTitle();
                }

            };
        }

        /**
         * Sets up the whole stage: music, title and voice, prompt action, bone slot lookups, hit
         * areas, touch handler, start action, per-frame update, progress tween and completion
         * action.
         */
        @Override
        public void defineActions() {
            // 开始播放游戏背景音乐
            playMusicNamed("bgm_v1_396");

            // 显示游戏标题
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);

            // 播放开场语音
            playEffectNamed("u_scene25_29_yangyang");

            // 设置提示语音
            setPreAction(this::createIntroAction);

            // 获取地鼠的骨骼对象
            rat = scene4.getBoneSlot("rat");
            // 地鼠的移动向量
            velocity = new Vector2(0f, 0f);
            // 获取桌子的骨骼对象
            desk = scene4.getBoneSlot("desk");
            // Desk and hand are suspended here and resumed only in createWinAction; the hand is
            // moved by hand in onPress while it is suspended.
            desk.suspendBoneSlots();
            // Z-order 1 for the desk and 2 for the hand keeps the hand above the desk.
            desk.setZOrder(1);
            // 获取捶打的骨骼对象
            hand = scene4.getBoneSlot("hand");
            hand.suspendBoneSlots();
            hand.setZOrder(2);
            // 获取桌面的点击范围
            deskArea = new Circle(desk.getPosition(), DESK_AREA_RADIUS);
            // 地鼠的范围
            handArea = new Circle(0, 0, HAND_RADIUS);
            // 点击位置的范围
            ratArea = new Circle(0, 0, RAT_RADIUS);
            // 设置点击范围
            scene4.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // 设置实体
            setEntity(scene4);
            // 设置按下的点击特效
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                // 敲击桌子
                private void onHandEvent(float x, float y, String payLoad) {
                    // Only the "hit" payload leads to handleHit; x and y are the press point
                    // captured in onPress.
                    if(payLoad.equals("hit")) {
                        handleHit(x, y);
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // 转移锤子的位置
                    hand.setPosition(x, y);
                    scene4.stopTweens();
                    // Each press restarts hand_effect on track 1 after stopping scene4's tweens,
                    // and each new animation carries its own callback with the coordinates of its
                    // own press.
                    scene4.setTrackAnimation(1, "hand_effect").setValueCallback((payLoad) -> onHandEvent(x, y, payLoad));
                }

            });

            // 开始时让地鼠跑动
            setStartAction(this::createRatRunAction);
            // 每帧更新地鼠
            addUpdateListener(this::updateRat);
            // 设置进度条
            scene4.queueAnimation(0, "progress");
            // 进度条移动动画
            scene4.createTrackMoveTween(0, 1, 30).setTask(this::attachToScene);
            // 设置结束动作
            setCompleteAction(this::createWinAction);
        }

        /**
         * Blocks the calling thread with 50 ms sleeps until world3 is enabled. It then posts
         * trackPointer through Plugins.threadExecutor every 50 ms while world3 is enabled, and
         * keeps looping until isFinished returns true.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // 提示跟随地鼠
                    Plugins.threadExecutor.post(this::trackPointer);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * 标题动画
     */
    private class TitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // finishGame is bound to the "trigger_hide_game_title" event of this cutscene.
            putRunnable("trigger_hide_game_title", true, this::finishGame);
        }

        private void finishGame() {
            // Hides the title shown by earlier stages.
            endTitle();
        }
    }

    /**
     * 步骤3: 工具配合
     */
    private class ToolMatchStep3 extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 播放开场动画
         */
        private Action createIntroAction() {
            // Registered with setPrimaryAction; it replays this step's instruction voice.
            return playEffectNamed("u_scene25_24_yangyang");
        }

        /**
         * 点击按下的回调
         */
        private Action createTouchAction(BoneSlotEntity select, Vector2 touchPoint) {
            // Only plays a press sound; it changes no entity state.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放点击音效
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Offsets step_3_match's bone to where the dragged slot was dropped, then plays it. The
         * animation and the random praise voice each call setDelay(0.5f) when they finish.
         */
        private Action createCorrectAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // 播放正确特效
                    scene3.applyBoneOffset("step_3_match", e.getBone(), 0, e.getPosition());
                    scene3.setAnimation("step_3_match").setTask(() -> setDelay(0.5f));

                    // 正确音效
                    String right = RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_fantastic_$", "right_good_job_$", "right_perfect_$", "right_you_did_it_$"}
                    );
                    playEffectNamed(right).setTask(() -> setDelay(0.5f));
                }

            };
        }

        /**
         * Wobbles the dragged slot and ends this action when the wobble finishes; the wrong-answer
         * sound plays alongside it.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(e).setTask(() -> stop());

                    // 错误音效
                    createSoundNamed("wrong_answer_5");
                }

            };
        }

        /**
         * Adds both slots back as entities and fades out over 3; this is the one scene3 step that
         * fades.
         */
        private Action createFinishAction(BoneSlotEntity c0, BoneSlotEntity c1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(c0, c1);
                    // 结束动画
                    fadeOut(3);
                }
            };
        }

        /**
         * Uses the same select_tool and target_tool bone slots as ToolMatchStep1, so this step
         * pairs the same two slots again.
         */
        @Override
        public void startLevel() {
            // 播放说明动画
            UScene25World.this.playEffectNamed("u_scene25_23_yangyang");

            // 显示开场动画
            setPrimaryAction(this::createIntroAction);

            // 获取拖拽实例
            BoneSlotEntity select = scene3.getBoneSlot("select_tool");
            BoneSlotEntity target = scene3.getBoneSlot("target_tool");
            // 绑定实例
            setSingleEntity(select, new SingleMatcher(target));

            // 设置点击时的回调
            setPressAction(this::createTouchAction);
            // 设置移动时的回调
            setMatchAction(null);
            // 设置匹配时的回调
            setPairAction(this::createCorrectAction);
            // 设置错误时的回调
            setPairFinishAction(this::createWrongAction);
            // 设置结束的回调
            setIntroAction(() -> createFinishAction(select, target));
        }

    }

    /**
     * 步骤2：电池配合
     */
    private class BatteryMatchStep2 extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 播放开场动画
         */
        private Action createIntroAction() {
            // Registered with setPrimaryAction; it replays the battery step's instruction voice.
            return playEffectNamed("u_scene25_22_yangyang");
        }

        /**
         * Same flow as the tool steps, with step_2_match: the bone offset comes from the dragged
         * slot's position, and both the animation and the praise voice set a 0.5 delay when they
         * finish.
         */
        private Action createCorrectAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // 播放正确特效
                    scene3.applyBoneOffset("step_2_match", e.getBone(), 0, e.getPosition());
                    scene3.setAnimation("step_2_match").setTask(() -> setDelay(0.5f));

                    // 正确音效
                    String right = RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_fantastic_$", "right_good_job_$", "right_perfect_$", "right_you_did_it_$"}
                    );
                    playEffectNamed(right).setTask(() -> setDelay(0.5f));
                }

            };
        }

        /**
         * Wobbles the dragged battery and stops this action when the wobble ends, while playing
         * the wrong-answer sound.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(e).setTask(() -> stop());

                    // 错误音效
                    createSoundNamed("wrong_answer_5");
                }

            };
        }

        /**
         * Adds the battery slots back without fading, so scene3 stays visible for ToolMatchStep3.
         */
        private Action createFinishAction(BoneSlotEntity c0, BoneSlotEntity c1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(c0, c1);
                }
            };
        }

        /**
         * No press action is registered here, so pressing the battery plays no touch sound, unlike
         * the two tool steps.
         */
        @Override
        public void startLevel() {
            // 播放说明动画
            UScene25World.this.playEffectNamed("u_scene25_21_yangyang");

            // 显示开场动画
            setPrimaryAction(this::createIntroAction);

            // 获取拖拽实例
            BoneSlotEntity select = scene3.getBoneSlot("select_battery");
            BoneSlotEntity target = scene3.getBoneSlot("target_battery");
            // 绑定实例
            setSingleEntity(select, new SingleMatcher(target));

            // 设置移动时的回调
            setMatchAction(null);
            // 设置匹配时的回调
            setPairAction(this::createCorrectAction);
            // 设置错误时的回调
            setPairFinishAction(this::createWrongAction);
            // 设置结束的回调
            setIntroAction(() -> createFinishAction(select, target));
        }

    }

    /**
     * 步骤1: 工具配合
     */
    private class ToolMatchStep1 extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 播放开场动画
         */
        private Action createIntroAction() {
            // Registered with setPrimaryAction; it replays this step's instruction voice.
            return playEffectNamed("u_scene25_20_yangyang");
        }

        /**
         * 点击按下的回调
         */
        private Action createTouchAction(BoneSlotEntity select, Vector2 touchPoint) {
            // Plays a press sound only.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放点击音效
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Offsets and plays step_1_match at the dragged slot's position; the animation and the
         * praise voice each add a 0.5 delay when they finish.
         */
        private Action createCorrectAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // 播放正确特效
                    scene3.applyBoneOffset("step_1_match", e.getBone(), 0, e.getPosition());
                    scene3.setAnimation("step_1_match").setTask(() -> setDelay(0.5f));

                    // 正确音效
                    String right = RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_fantastic_$", "right_good_job_$", "right_perfect_$", "right_you_did_it_$"}
                    );
                    playEffectNamed(right).setTask(() -> setDelay(0.5f));
                }

            };
        }

        /**
         * Wobbles the dragged tool until the wobble completes, then stops this action; the
         * wrong-answer sound plays at the same time.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(e).setTask(() -> stop());

                    // 错误音效
                    createSoundNamed("wrong_answer_5");
                }

            };
        }

        /**
         * Adds both tool slots back without fading; the scene3 sequence carries on with
         * BatteryMatchStep2.
         */
        private Action createFinishAction(BoneSlotEntity c0, BoneSlotEntity c1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(c0, c1);
                }
            };
        }

        /**
         * The first scene3 step; it alone shows the title, which stays up until TitleCutscene's
         * event hides it.
         */
        @Override
        public void startLevel() {
            // 显示游戏标题
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // 播放说明动画
            playEffectNamed("u_scene25_19_yangyang");

            // 显示开场动画
            setPrimaryAction(this::createIntroAction);

            // 获取拖拽实例
            BoneSlotEntity select = scene3.getBoneSlot("select_tool");
            BoneSlotEntity target = scene3.getBoneSlot("target_tool");
            // 绑定实例
            setSingleEntity(select, new SingleMatcher(target));

            // 设置点击时的回调
            setPressAction(this::createTouchAction);
            // 设置移动时的回调
            setMatchAction(null);
            // 设置匹配时的回调
            setPairAction(this::createCorrectAction);
            // 设置错误时的回调
            setPairFinishAction(this::createWrongAction);
            // 设置结束的回调
            setIntroAction(() -> createFinishAction(select, target));
        }

    }

    /**
     * 连线配合
     */
    private class LineMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 播放开场动画
         */
        private Action createIntroAction() {
            // Registered with setPrimaryAction; it replays the line stage's instruction voice.
            return playEffectNamed("u_scene25_16_yangyang");
        }

        /**
         * 点击按下的回调
         */
        private Action createTouchAction(BoneSlotEntity select, Vector2 touchPoint) {
            // Plays the line-click sound only.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放点击音效
                    createSoundNamed("click_line");
                }
            };
        }

        /**
         * 连线正确的回调
         */
        private Action createLineCorrectAction(BoneSlotEntity e, BoneSlotEntity target) {
            // The slot's tag picks both the animation and its track. For example, tag 2 gives
            // "line_2_match" on track 2 and the voice "uuu_u_$". Tags other than 1 to 3 only set
            // the delay.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag must hold an Integer: any other type throws ClassCastException, and
                    // null throws NullPointerException when it is unboxed.
                    int id = (int) e.getTag();
                    String name = "line_" + id + "_match";

                    // 播放正确特效
                    scene2.applyBoneOffset(name, e.getBone(), 0, e.getPosition());
                    scene2.setTrackAnimation(id, name).setTask(() -> {
                        setDelay(0.5f);
                    });

                    // 播放发音
                    switch (id) {
                        case 1:
                            playEffectNamed("rrr_r_$").setTask(() -> {
                                setDelay(0.5f);
                            });
                            break;
                        case 2:
                            playEffectNamed("uuu_u_$").setTask(() -> {
                                setDelay(0.5f);
                            });
                            break;
                        case 3:
                            playEffectNamed("ttt_t_$").setTask(() -> {
                                setDelay(0.5f);
                            });
                            break;
                        default:
                            setDelay(0.5f);
                            break;
                    }

                }

            };
        }

        /**
         * An instant action: it plays one of five random wrong-answer voices and adds no delay or
         * wobble.
         */
        private Action createLineWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 播放错误音效
                    String wrong = RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$",
                            "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}
                    );
                    playEffectNamed(wrong);
                }
            };
        }

        /**
         * Raw Lists are passed straight to addEntityList; the title is hidden after both lists are
         * added back.
         */
        private Action createLineFinishAction(List c0, List c1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(c0);
                    addEntityList(c1);
                    endTitle();
                }
            };
        }

        /**
         * Line slots and targets are found by name pattern on scene2 and matched by position in
         * the list through IndexedMatcher.
         */
        @Override
        public void startLevel() {
            // 显示游戏标题
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);

            // 播放说明动画
            playEffectNamed("u_scene25_15_yangyang");

            // 显示开场动画
            setPrimaryAction(this::createIntroAction);

            // 获取拖拽实例
            List<BoneSlotEntity> select = scene2.findBoneSlots("line_$");
            // The two lists line up by index, so their order decides which target each line
            // belongs to.
            List<BoneSlotEntity> target = scene2.findBoneSlots("target_$");
            // 绑定实例
            setEntities(select, new IndexedMatcher(target));

            // 设置点击时的回调
            setPressAction(this::createTouchAction);
            // 设置移动时的回调
            setMatchAction(null);
            // 设置匹配时的回调
            setPairAction(this::createLineCorrectAction);
            // 设置错误时的回调
            setPairFinishAction(this::createLineWrongAction);
            // 设置结束的回调
            setIntroAction(() -> createLineFinishAction(select, target));
        }

    }

    /**
     * 选择配合
     */
    private class SelectMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 播放开场动画
         */
        private Action createIntroAction() {
            return playEffectNamed("u_scene25_12_yangyang");
        }

        /**
         * 点击按下的回调
         */
        private Action createTouchAction(BoneSlotEntity select, Vector2 touchPoint) {
            // Suspends the pressed slot so it stops following its animation while it is dragged;
            // createHideAction resumes it.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 暂停当前骨骼动画
                    select.suspendBoneSlots();
                    // 播放点击音效
                    createSoundNamed("select_1_get");
                }
            };
        }

        /**
         * The two slots must overlap. Tags 1 and 2 accept either target 1 or 2, and every other
         * tag needs an equal target tag: select 2 on target 1 gives true, select 3 on target 4
         * gives false, and select 4 on target 4 gives true.
         */
        private static Boolean isPairMatch(BoneSlotEntity e, BoneSlotEntity target) {
            if (e.intersectsEntity(target)) {
                int selectTag = (int) e.getTag();
                int targetTag = (int) target.getTag();
                // 1 号和 2 号可以互换
                if (selectTag == 1 || selectTag == 2) {
                    if (targetTag == 1 || targetTag == 2) {
                        return true;
                    }
                }
                return selectTag == targetTag;
            }
            return false;
        }

        /**
         * Tags 1 and 2 add the target's tag to the animation name, so select 2 dropped on target 1
         * plays "select_2_1_match", while select 3 plays "select_3_match". The track index is the
         * select tag.
         */
        private Action createCorrectAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 生成 select_1_1_match 的效果
                    int id1 = (int) e.getTag();
                    String name;
                    if (id1 == 1 || id1 == 2) {
                        // The cast to Object makes String.valueOf use the target tag's toString,
                        // so a tag of 1 gives "1".
                        name = "select_" + id1 + "_" + String.valueOf((Object) t.getTag()) + "_match";
                    } else {
                        name = "select_" + id1 + "_match";
                    }

                    // 播放正确特效
                    scene1.applyBoneOffset(name, e.getBone(), 0, e.getPosition());
                    scene1.setTrackAnimation(id1, name).setTask(() -> setDelay(0.5f));

                    // 播放成功动画
                    if (id1 == 1 || id1 == 2) {
                        playEffectNamed("u_scene25_game2_ear_all").setTask(() -> {
                            setDelay(0.5f);
                        });
                    } else {
                        switch (id1) {
                            case 3:
                                playEffectNamed("u_scene25_game2_eye_all").setTask(() -> {
                                    setDelay(0.5f);
                                });
                                break;
                            case 4:
                                playEffectNamed("u_scene25_game2_nose_all").setTask(() -> {
                                    setDelay(0.5f);
                                });
                                break;
                            case 5:
                                playEffectNamed("u_scene25_game2_tail_all").setTask(() -> {
                                    setDelay(0.5f);
                                });
                                break;
                            default:
                                setDelay(0.5f);
                                break;
                        }
                    }
                }

            };
        }

        /**
         * Wobbles the dropped slot until done and plays both the wrong-answer sound and a random
         * wrong voice.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    RotationWobble.wobble(e).setTask(() -> stop());

                    // 播放错误音效
                    createSoundNamed("wrong_answer_5");

                    String wrong = RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$",
                            "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}
                    );
                    playEffectNamed(wrong);
                }

            };
        }

        /**
         * Registered through setLeaveAction; it undoes the suspendBoneSlots from
         * createTouchAction.
         */
        private Action createHideAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 继续当前骨骼动画
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Adds both slot lists back and hides the title.
         */
        private Action createFinishAction(List c0, List c1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(c0);
                    addEntityList(c1);
                    endTitle();
                }
            };
        }

        /**
         * Reuses the same select_$ slots on scene1 that FindCollectStage collected just before.
         */
        @Override
        public void startLevel() {
            // 显示游戏标题
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // 播放说明动画
            playEffectNamed("u_scene25_11_yangyang");

            // 显示开场动画
            setPrimaryAction(this::createIntroAction);

            // 获取拖拽实例
            List<BoneSlotEntity> select = scene1.findBoneSlots("select_$");
            List<BoneSlotEntity> target = scene1.findBoneSlots("target_$");
            // 绑定实例
            setEntities(select, new ListMatcher(target));

            // 设置点击时的回调
            setPressAction(this::createTouchAction);
            // 设置移动时的回调
            setMatchAction(null);
            // 设置匹配的判断
            setMatchPredicate(SelectMatchStage::isPairMatch);
            // 设置正确时的回调
            setPairAction(this::createCorrectAction);
            // 设置错误时的回调
            setPairFinishAction(this::createWrongAction);
            // 设置离开时的回调
            setLeaveAction(this::createHideAction);
            // 设置结束的回调
            setIntroAction(() -> createFinishAction(select, target));
        }

    }

    /**
     * 收集
     */
    private class FindCollectStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 生成引导动画
         */
        private Action createIntroAction() {
            // 播放提示声音
            return playEffectNamed("u_scene25_9_yangyang");
        }

        /**
         * 点击时的回调函数
         * @param clicked 点击对象
         */
        private Action createTouchAction(BoneSlotEntity clicked, Vector2 touchPoint) {
            // Suspends the pressed slot; createCollectAction resumes it once the collect animation
            // ends.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 暂停当前骨骼动画
                    clicked.suspendBoneSlots();
                }
            };
        }

        /**
         * 收集时的回调
         */
        private Action createCollectAction(BoneSlotEntity clicked) {
            // Plays the slot's "_get" animation on the track given by its tag: a slot named
            // select_3 with tag 3 plays select_3_get on track 3. When that finishes, the slot
            // resumes and a 0.5 delay is set; the praise voice adds its own 0.5 delay.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // 播放收集动画
                    int id = (int) clicked.getTag();
                    scene1.setTrackAnimation(id, clicked.getSlotName() + "_get").setTask(() -> {
                        // 继续当前骨骼动画
                        clicked.resumeBoneSlots();
                        setDelay(0.5f);
                    });

                    // 播放发音
                    String right = RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$",
                            "right_well_done_$", "right_great_$", "right_yay_$", "right_super_$", "right_thats_right_$",
                            "right_fantastic_$", "right_good_job_$", "right_perfect_$", "right_you_did_it_$"}
                    );
                    playEffectNamed(right).setTask(() -> setDelay(0.5f));
                }

            };
        }

        /**
         * 结束游戏的回调
         */
        private Action createFinishAction(List enities) {
            // Adds the collected slots back as entities and hides the title.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(enities);
                    endTitle();
                }
            };
        }

        /**
         * Starts the scene's first music and title. The same collections list is used for both
         * setEntities and the completion lambda, so the finish action adds back exactly those
         * slots.
         */
        @Override
        public void setupStage() {
            // 开始播放游戏背景音乐
            playMusicNamed("bgm_v1_395");

            // 显示游戏标题
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // 播放开场动画
            playEffectNamed("u_scene25_8_yangyang");

            // 空闲时的回调
            setIdleActionSupplier(this::createIntroAction);

            // 提取选项
            List<BoneSlotEntity> collections = scene1.findBoneSlots("select_$");

            // 添加收集对象
            setEntities(collections);
            // 设置点击时的回调
            setPressAction(this::createTouchAction);
            // 设置成功时的回调
            setSuccessAction(this::createCollectAction);
            // 设置完成时的回调
            setCompleteActionSupplier(() -> createFinishAction(collections));
        }

    }
}
