/*
 * Runs a timed shooting game. Balls fly from two launch bones toward two aim circles, and each tap
 * fires a bullet from the gun bone; a bullet that meets a ball inside a circle scores a point.
 * runStages chains the stages in a fixed order: two cutscene steps, a ready-go scene, the board
 * entry, the shooting stage, a times-up stage and the rank stage. onPrepare must run before the
 * stages, because it resolves the scene entity and builds the hidden timer and score boards that
 * later stages show, tween and update. The score field is shared: ShootStage increments it on each
 * hit and RankStage turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game229;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame229World extends BaseReviewWorld<ReviewGame229Game, ReviewGame229Asset> {

    // ---- 常量 ----
    private static final int TOUCH_RADIUS = 60;            // 瞄准圈触摸半径
    /**
     * Starting speed of a newly launched ball, in world units per second. Each hit adds 25, capped
     * at BALL_SPEED_MAX, so the cap is reached after 20 hits (400 + 20 × 25 = 900).
     */
    private static final float BALL_SPEED_START = 400f;    // 球飞行速度
    private static final float BALL_SPEED_MAX = 900f;
    /**
     * Every bullet's velocity is scaled to this length, so the gun_control and pos_bullet bones
     * only set the direction, never the speed.
     */
    private static final float BULLET_SPEED = 5400f;       // 子弹速度
    /**
     * Used as the first launch interval and also as the first value of shootTimer. Each hit takes
     * 0.1 s off the interval, floored at SHOOT_INTERVAL_MIN, which it reaches after about 20 hits.
     */
    private static final float SHOOT_INTERVAL_START = 3f;   // 发射间隔起始
    private static final float SHOOT_INTERVAL_MIN = 1f;

    // ---- 实体引用 ----
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Built hidden in onPrepare and slid in by BoardExitStage. ShootStage starts its countdown and
     * treats the countdown's end as the signal to stop firing.
     */
    private TimerBoard timerBoard;
    /**
     * Shown by BoardExitStage. ShootStage writes the score into it 0.7 s after each hit and uses
     * its position as the end point of the hit effect.
     */
    private Scoreboard scoreboard;

    // ---- 游戏状态 ----
    private int score = 0;

    public ReviewGame229World(ReviewGame229Asset asset) {
        super(asset);
    }

    // ========================================================================
    // Stage
    // ========================================================================

    private class OpeningStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // The opening action is supplied through a lambda rather than built here.
            setStartActionSupplier(() -> createOpeningAction());
        }

        private Action createOpeningAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // When the instant action executes, its only effect is to stop the sound named
                    // opining_hint.
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    private class CutsceneHintStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // All four named entities are added to the world together in one instant
                    // action.
                    addEntities(
                            getEntity("yy"),
                            getEntity("sz_fairy"),
                            getEntity("cutscene_hint"),
                            getEntity("bubble1"));
                }
            };
        }
    }

    /**
     * 阶段2：计时器和得分板入场
     */
    private class BoardExitStage extends JadeStage {

        /**
         * Both boards are shown, then each tweens up from 100 units below its current Y to that Y
         * over 0.25 s. The two tweens run in parallel.
         */
        @Override
        public void onStart() {
            // 计时器入场
            createSoundNamed("progress_in_4");
            // show must come before the tween, because onPrepare leaves both boards hidden.
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100f, 0.25f)
                    .onComplete(() -> slideOutTimer());

            // 得分板入场
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100f, 0.25f)
                    .onComplete(() -> slideOutScoreboard());
        }

        private void slideOutTimer() {
            // Each finished tween adds 0.5 through addElapsed, so the two callbacks add 1.0
            // between them.
            addElapsed(0.5f);
        }

        private void slideOutScoreboard() {
            addElapsed(0.5f);
        }
    }

    /**
     * 阶段3：发射阶段 — 点击发射子弹击中球
     */
    private class ShootStage extends EntityStage<BoneSlotEntity> {

        /**
         * Live balls, each holding its velocity under ViewState.VALUE. Disabled balls are removed
         * from the world and from this list at the end of every update.
         */
        private List<SpineAnimationEntity3> balls;
        /**
         * Live bullets, each holding its velocity under VALUE and its spawn point under
         * ORG_POSITION.
         */
        private List<SpineAnimationEntity3> bullets;
        /**
         * The feedback voice started by the latest hit. It stays null until the first hit, and
         * onFireRequest waits for it to finish before placing the gun.
         */
        private AudioGroup pendingAction;
        /**
         * Seconds counted toward the next ball launch; it is compared with shootInterval.
         */
        private float shootTimer;
        private float shootInterval;
        private float ballSpeed;
        /**
         * Set to true at the end of defineActions and to false when the countdown ends. While
         * false, no new balls launch, but existing balls and bullets keep moving and colliding.
         */
        private boolean shooting;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_3");
            setPreAction(() -> getHintAction());

            // 获取硬点
            BoneSlotEntity leftAim = sceneEntity.getBoneSlot("aim_left_control");
            // Each aim point gets a circle of radius TOUCH_RADIUS centred on its bone position. A
            // ball counts as inside that aim only while it intersects this circle.
            leftAim.setAreaShape(new Circle(leftAim.getPosition(), TOUCH_RADIUS));
            leftAim.setZOrder(1);
            leftAim.suspendBoneSlots();
            BoneSlotEntity rightAim = sceneEntity.getBoneSlot("aim_right_control");
            rightAim.setAreaShape(new Circle(rightAim.getPosition(), TOUCH_RADIUS));
            rightAim.setZOrder(1);
            rightAim.suspendBoneSlots();
            BoneSlotEntity gun = sceneEntity.getBoneSlot("gun");
            // The gun's shape is a rectangle the size of the whole world, so presses anywhere in
            // the world fall inside it.
            gun.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

            setEntity(gun);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // If any ball touches the left circle, gun_control is moved onto the left aim
                    // bone before firing, so the bullet heads there. The left side is tested
                    // first, so when both circles hold a ball the shot goes left.
                    if (balls.stream().anyMatch(p -> touchesLeftAim(leftAim, p))) {
                        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone("gun_control"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("aim_left_control")));
                        sceneEntity.stopTweens();
                        shootBulletFromGun();
                    } else if (balls.stream().anyMatch(p -> touchesRightAim(rightAim, p))) {
                        com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneEntity.findBone("gun_control"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("aim_right_control")));
                        sceneEntity.stopTweens();
                        shootBulletFromGun();
                    } else {
                        // With no ball in either circle a bullet still fires, aimed wherever
                        // gun_control currently sits.
                        shootBulletFromGun();
                    }
                }

                private boolean touchesLeftAim(BoneSlotEntity leftAim, SpineAnimationEntity3 particle) {
                    return particle.intersectsEntity(leftAim);
                }

                private boolean touchesRightAim(BoneSlotEntity rightAim, SpineAnimationEntity3 particle) {
                    return particle.intersectsEntity(rightAim);

                }
            });

            balls = new ArrayList<>();
            bullets = new ArrayList<>();

            // shootTimer starts equal to shootInterval, so the first update launches a ball at
            // once.
            shootTimer = SHOOT_INTERVAL_START;
            shootInterval = SHOOT_INTERVAL_START;
            ballSpeed = BALL_SPEED_START;

            // 游戏主循环
            addUpdateListener((gameWorld, delta) -> {
                // Runs once per frame; delta is the frame time in seconds.
                updateEntities(rightAim, leftAim, gameWorld, delta);
            });

            // 启动计时器倒计时
            timerBoard.startCountdown(() -> onFireRequest(gun));

            // 开始发射
            shooting = true;
        }

        private Action getHintAction() {
            return playEffectNamed("b_game229_6_yangyang");
        }

        /**
         * A hit needs four things: both entities enabled, the ball inside either aim circle, and
         * the ball's area overlapping the bullet's shape. A bullet that crosses a ball outside
         * both circles passes through it.
         */
        private static boolean isBulletHittingBall(SpineAnimationEntity3 bullet, BoneSlotEntity rightAim, BoneSlotEntity leftAim, SpineAnimationEntity3 ball) {
            return ball.isEnabled() && bullet.isEnabled() && (ball.intersectsEntity(rightAim) || ball.intersectsEntity(leftAim)) && ShapeIntersections.intersects(ball.getArea(), bullet.getShape());
        }

        /**
         * Polls every 50 ms until world3 is enabled. After that, every 250 ms it posts a
         * camera re-centre to the worker, until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> centerCamera());
                }
                Thread.sleep(250);
            }
        }

        private void centerCamera() {
            world3.tapAt(getWorldWidth() / 2, getWorldHeight() / 2);
        }

        /**
         * Called when the countdown ends. It stops every playing Audio, disables the world and
         * halts ball launches. The gun is then placed at once, or, if the last hit's voice is
         * still running, only after runWhenIdle fires.
         */
        private void onFireRequest(BoneSlotEntity gun) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ReviewGame229World.this.disable();
            shooting = false;

            // A null pendingAction means no ball was ever hit, so the gun is placed immediately.
            if (pendingAction != null && pendingAction.isRunning()) {
                runWhenIdle(() -> onDelayedFire(gun));
            } else {
                placeEntity(gun);
            }
        }

        private void onDelayedFire(BoneSlotEntity gun) {
            placeEntity(gun);
        }

        /**
         * Works in a fixed order each frame: launch timing, ball movement, bullet movement, hit
         * tests, then removal of disabled entities. Removal comes last, so nothing is taken out of
         * a list while one of the loops above is iterating it.
         */
        private void updateEntities(BoneSlotEntity rightAim, BoneSlotEntity leftAim, GameWorld gameWorld, float delta) {
            // 发射计时
            if (shooting) {
                // On launch the timer is reset to 0 and that frame adds no time. Any time past the
                // interval is dropped; with an interval of 3 and frames of 0.016 s, a launch
                // happens on the first frame where shootTimer has reached 3.
                if (shootTimer >= shootInterval) {
                    shootTimer = 0;
                    String direction = RandomUtil.pickFrom("left", "right");
                    launchBall(direction);
                } else {
                    shootTimer += delta;
                }
            }

            // 更新球飞行位置
            for (SpineAnimationEntity3 ball1 : balls) {
                // Position advances by velocity × delta. For example, velocity (0, -400) with
                // delta 0.016 moves the ball 6.4 units down.
                Vector2 velocity = ball1.get(ViewState.VALUE);
                ball1.setX(ball1.getX() + velocity.x * delta);
                ball1.setY(ball1.getY() + velocity.y * delta);
                // 出界回收
                if (ball1.getY() <= -100) {
                    ball1.disable();
                }
            }

            // 更新子弹位置
            for (SpineAnimationEntity3 bullet : bullets) {
                Vector2 velocity = bullet.get(ViewState.VALUE);
                bullet.setX(bullet.getX() + velocity.x * delta);
                bullet.setY(bullet.getY() + velocity.y * delta);

                // 子弹飞出一定距离后播放音效（仅播一次）
                Vector2 start = bullet.get(ViewState.ORG_POSITION);
                // FLAG marks bullets whose sound has already played, so each bullet plays it at
                // most once: on the first frame it is more than 500 units from its spawn point,
                // about 0.09 s after firing at 5400. A bullet that hits sooner is removed in that
                // frame and never plays it.
                if (start.dst(bullet.getX(), bullet.getY()) > 500 && !bullet.contains(ViewState.FLAG)) {
                    bullet.put(ViewState.FLAG, true);
                    playEffectNamed("b_game229_game1_wrong$_yangyang");
                }

                // 子弹出界回收
                if (bullet.getY() <= -100) {
                    bullet.disable();
                }
            }

            // 逐个检测子弹与球的碰撞
            for (SpineAnimationEntity3 bullet : bullets) {
                // Each bullet takes at most the first matching ball. onBallHit disables both, so a
                // later bullet in this loop cannot match the same ball, and the spent bullet
                // matches nothing else.
                balls.stream()
                        .filter(ball -> isBulletHittingBall(bullet, rightAim, leftAim, ball))
                        .findFirst()
                        .ifPresent(ball -> onBallHit(bullet, ball));
            }

            // 回收无效实体
            removeEntityList(balls.stream().filter(ball -> isBallDone(ball)).collect(Collectors.toList()));
            // Uses the same test as the line above, so exactly the entities passed to
            // removeEntityList are dropped from the list.
            balls.removeIf(ball -> isBallRemovable(ball));
            // Bullets follow the same pattern as balls: disabled ones are removed from the world,
            // then from the list by an identical test.
            removeEntityList(bullets.stream().filter(bullet -> isBulletDone(bullet)).collect(Collectors.toList()));
            bullets.removeIf(bullet -> isBulletRemovable(bullet));
        }

        private static boolean isBallDone(SpineAnimationEntity3 ball) {
            return ball.isDisabled();
        }

        private static boolean isBallRemovable(SpineAnimationEntity3 ball) {
            return ball.isDisabled();
        }

        private static boolean isBulletDone(SpineAnimationEntity3 bullet) {
            return bullet.isDisabled();
        }

        private static boolean isBulletRemovable(SpineAnimationEntity3 bullet) {
            return bullet.isDisabled();
        }

        /**
         * Disables the bullet and the ball so neither can take part in another hit; both are
         * removed at the end of the frame. It then plays sounds and effects at the ball's
         * position, raises the score and makes later launches harder.
         */
        private void onBallHit(SpineAnimationEntity3 bullet, SpineAnimationEntity3 ball) {
            bullet.disable();
            ball.disable();

            ball.stopOwnTweens();

            createSoundNamed("4boom_nopoint");

            String effectSound = RandomUtil.pickFrom(
                    "effect_1",
                    "effect_2",
                    "right_answer_41",
                    "right_answer_42",
                    "right_answer_43",
                    "right_answer_44"
            );
            createSoundNamed(effectSound);

            SpineEffectFactory.playSpineEffect(ReviewGame229World.this, "vfx_explosion", ball.getPosition());
            SpineEffectFactory.createSpineEffect(ReviewGame229World.this, "vfx_star", ball.getPosition()).setDelay(0.3f).build();

            // Spawns an effect from the ball's position toward the scoreboard's position, ahead of
            // the score change shown 0.7 s later.
            EffectSpawner.spawn(ReviewGame229World.this, ball.getPosition(), scoreboard.getPosition());

            score++;
            int finalScore = score;
            delayRun(() -> showScore(finalScore), 0.7f);
            // The score is copied into finalScore so each delayed update shows the value from its
            // own hit. For example, hits at 0.0 s and 0.5 s show 1 at 0.7 s and 2 at 1.2 s. The
            // interval and speed changes apply only to later launches; balls already in flight
            // keep their stored velocity.
            shootInterval = Math.max(shootInterval - 0.1f, SHOOT_INTERVAL_MIN);
            ballSpeed = Math.min(ballSpeed + 25f, BALL_SPEED_MAX);

            // 正确反馈
            pendingAction = playEffectNamed("ball_en_$");

            SpineEffectFactory.createSpineEffect(ReviewGame229World.this, "vfx_word", new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f))
                    .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4"))
                    .build();
        }

        private void showScore(int finalScore) {
            scoreboard.setScore(finalScore);
        }

        /**
         * Fires from the pos_bullet bone toward gun_control's current world position. The touch
         * handler may have just moved gun_control onto an aim bone.
         */
        private void shootBulletFromGun() {
            Vector2 gunPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_bullet"));
            Vector2 gunVal = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("gun_control"));

            SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
            bullet.setPosition(gunPos);
            addEntity(bullet);

            // Only the direction comes from the bones. For example, an offset of (0, 300) becomes
            // (0, 5400); its angle is 90, so the rotation is 90 + 90 = 180 degrees.
            Vector2 velocity = new Vector2(gunVal.x - gunPos.x, gunVal.y - gunPos.y).setLength(BULLET_SPEED);

            bullet.setRotation(velocity.angle() + 90);
            bullet.put(ViewState.VALUE, velocity);
            // The spawn point is kept so the update loop can measure how far the bullet has
            // travelled.
            bullet.put(ViewState.ORG_POSITION, gunPos);

            bullets.add(bullet);

            sceneEntity.setAnimation("gun_shoot");
            createSoundNamed("shoot_4");
        }

        /**
         * direction must be "left" or "right", because it builds the bone names pos_left/pos_right
         * and aim_left_control/aim_right_control. The ball flies in a straight line at the
         * ballSpeed current at launch and keeps that velocity.
         */
        private void launchBall(String direction) {
            String launchPosition = "pos_" + direction;
            String targetPosition = "aim_" + direction + "_control";
            Vector2 launchPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(launchPosition));
            Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(targetPosition));

            SpineAnimationEntity3 ball = new SpineAnimationEntity3(asset.getSpine3("ball"));
            // Chooses a random numbered attachment for the ball slot.
            ball.setAttachment("ball", "ball" + RandomUtil.nextIntRangeInclusive(1, 8, true));
            ball.setPosition(launchPos);
            addEntity(ball);

            Vector2 velocity = new Vector2(targetPos.x - launchPos.x, targetPos.y - launchPos.y).setLength(ballSpeed);
            ball.put(ViewState.VALUE, velocity);
            ball.tweenRotation(RandomUtil.pickFrom(360f, -360f), RandomUtil.nextFloatRange(0.4f, 0.8f))
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT).start(getActionTarget());

            // One circle per ball, with half the ball's width as its radius, is reused. The
            // provider moves it to the ball's current position on each request, so hit tests
            // follow the ball without allocating a new shape.
            final Circle circle = new Circle(ball.getPosition(), ball.getWidth() / 2);
            ball.setShapeProvider(() -> updateCirclePosition(circle, ball));
            balls.add(ball);

            // 瞄准动画
            if (direction.equals("left")) {
                // Left and right aim animations play on separate Spine tracks, 2 and 3, so both
                // sides can animate at the same time.
                sceneEntity.setTrackAnimation(2, "left_shoot");
            } else {
                sceneEntity.setTrackAnimation(3, "right_shoot");
            }

            // 发射音效
            createSoundNamed(RandomUtil.pickFrom("2shot_1", "2shot_2", "2shot_3", "2shot_4"));
        }

        private static Shape2D updateCirclePosition(Circle circle, SpineAnimationEntity3 ent) {
            circle.setPosition(ent.getPosition());
            return circle;
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from the top down. For example, a score of 20 fails the 35
            // and 25 tests and gets B, and a score of 2 falls through to F.
            Rank rank = score >= 35 ? Rank.S :
                    score >= 25 ? Rank.A :
                            score >= 16 ? Rank.B :
                                    score >= 8 ? Rank.C :
                                            score >= 5 ? Rank.D :
                                                    score >= 3 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    // ========================================================================
    // Lifecycle
    // ========================================================================

    private void runStages() {
        // BoardExitStage runs before ShootStage, so both boards are visible before ShootStage
        // starts the countdown. RankStage runs last and reads the final score.
        startStages(
                new OpeningStage().withName("cutscene_0"),
                new CutsceneHintStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardExitStage(),
                new ShootStage(),
                new TimesUpStage().withSound("b_game229_7_yangyang"),
                new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene entity is looked up once here. Every stage then uses it for bones, the gun and
        // animations.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(31, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // 计时器和得分板 — 游戏开始前隐藏，用于入场动画
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2f + 50);
        timerBoard.setAlignedY(5, Entity.TOP);
        // The 60-second countdown bounds the shooting stage, because its end triggers
        // onFireRequest.
        timerBoard.setTotalSeconds(60);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2f + 460);
        scoreboard.setAlignedY(20, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
