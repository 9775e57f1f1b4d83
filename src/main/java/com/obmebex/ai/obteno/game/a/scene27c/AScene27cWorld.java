/*
 * Runs an auto-scrolling runner level built from one Spine scene. Its bounding boxes become
 * platform, slope, ceiling and obstacle shapes, and a tap makes the character jump. onPrepare
 * looks up the scene entities, bones and sounds, start plays the intro cutscene and then
 * YangYangStage. That stage's buildActions builds the collision lists and input, and a per-frame
 * updater on the scene animation calls update, which moves the character, resolves collisions and
 * switches the play state. Hitting an obstacle starts a timed fail-and-recover sequence. Landing
 * on the finish platform starts a celebration, a scripted run off screen and the end of the stage.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.ShapeStage;

import java.util.ArrayList;
import java.util.List;

public class AScene27cWorld extends BaseSceneWorld<AScene27cGame, AScene27cAsset> {
    /**
     * Track indices on the character's skeleton; RUN_TRACK has the same value as MAIN_TRACK, so
     * the looping run and the jump, fail and finish animations share one track and replace each
     * other.
     */
    private static final int MAIN_TRACK = 11;
    private static final int SECONDARY_TRACK = 12;

    private static final int RUN_TRACK = 11;
    private static final int PROGRESS_TRACK = 12;
    private static final int SMOKE_TRACK = 13;

    private static final int CHOICE_ONE = 1;
    private static final int CHOICE_TWO = 2;
    private static final int CHOICE_THREE = 3;

    /**
     * playState values: IDLE means grounded and running, RUN means airborne (update sets it
     * whenever neither ground nor slope is under the character), FAIL lasts from an obstacle hit
     * until the chasers spawn, and SPIRIT lasts from then until recover.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUN = 1;
    private static final int STATE_FAIL = 2;
    private static final int STATE_SPIRIT = 3;
    /**
     * Speeds and GRAVITY are in world units per second (per second squared for GRAVITY), applied
     * in update as position += velocity * delta.
     */
    private static final float HOLD_SPEED = 850f;
    private static final float FALL_SPEED = 800f;
    private static final float MIN_SPEED = 750f;
    private static final float MAX_SPEED = 1500f;
    private static final float JUMP_SPEED = 1000f;
    private static final float FAIL_SPEED = 900f;
    private static final float GRAVITY = 2800f;
    private static final float HALF = 0.5f;
    /**
     * Airborne time below which a tap still counts as a jump; also reused as the last argument
     * when scheduling updateAmbientSounds.
     */
    private static final float STILL_THRESHOLD = 0.1f;

    private static final float STEP = 50;

    // 当前地图数据
    private ShapeStage.RectShape finishPlatform;
    private List<ShapeStage.RectShape> platforms;
    private List<ShapeStage.RampShape> slopes;
    private List<ShapeStage.PolygonShape2> ceilings;
    private List<ShapeStage.PolygonShape2> obstacles;
    // 地图元素
    private List<com.esotericsoftware.spine.Bone> leaves;
    private List<BoneSlotEntity> bushes;
    private BoneSlotEntity door;
    private BoneSlotEntity yyControl;
    /**
     * Seconds spent airborne in the current jump or fall; update resets it to zero in any non-RUN
     * state, and landings longer than 0.5 s get the landing sound and effect.
     */
    private float stillTime;
    // 小幽灵
    private ShuffleBag<String> spiritNames;
    /**
     * Fairy position relative to the character, measured once after respawn and re-applied on
     * every move so the fairy keeps the same offset.
     */
    private Vector2 fairyOffset;
    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    /**
     * Camera position minus character position; moveYangYang keeps this gap while cameraFollowing
     * is on, and celebrate re-measures it so resuming does not make the camera jump.
     */
    private Vector2 cameraOffset;
    /**
     * finishX is the camera x at which the "end" bone sits on the right edge of the view; it
     * drives the progress bar.
     */
    private float finishX, screenWidth, screenHeight;
    private int obstacleIndex;
    private int playState;
    /**
     * Surfaces the character last stood on; update checks them first so contact stays with the
     * same piece where shapes overlap.
     */
    private ShapeStage.RectShape currentPlatform;
    private ShapeStage.RampShape currentSlope;
    /**
     * Time of a tap that could not jump right away, or null; a landing within 0.5 s of it triggers
     * the jump.
     */
    private Float lastLandTime;
    private float lastJumpTime;
    private int jumpCount;
    private ManagedSound runSound;
    // Spine动画
    private SpineAnimationEntity3 sceneAnim;
    private SpineAnimationEntity3 backgroundAnim;
    private SpineAnimationEntity3 progressAnim;
    private SpineAnimationEntity3 yyAnim;
    private SpineAnimationEntity3 fairyAnim;
    private List<SpineAnimationEntity3> spirits;
    private Layer contentLayer;
    // 调试用
    private final boolean debugMode = false;
    /**
     * Velocities shared by update, jump, the fail sequence and the finish run; jump sets velocityY
     * negative and airborne frames add GRAVITY.
     */
    private final FloatObject velocityX = new FloatObject(), velocityY = new FloatObject();
    /**
     * Two entries of each choice, so createSpirit draws its scale band from small, medium and
     * large in equal numbers.
     */
    private final ShuffleBag<Integer> levelBag = new ShuffleBag<>(new Integer[]{CHOICE_ONE, CHOICE_ONE, CHOICE_TWO, CHOICE_TWO, CHOICE_THREE, CHOICE_THREE});
    private List<Vector2> checkpoints = new ArrayList<>();
    /**
     * Recent character positions, newest first; spirit i is placed at entry (i+1)*5, so the three
     * starting spirits trail 5, 10 and 15 frames behind.
     */
    private List<Vector2> trail = new ArrayList<>();

    public AScene27cWorld(AScene27cAsset gameAsset) {
        super(gameAsset);
    }

    /**
     * Builds one spirit from the next shuffled skin, behind the character (z 1) with a random tilt
     * up to 15 and a scale band from levelBag. For example, CHOICE_TWO gives a scale in 0.6 to
     * 0.7. The idle animation gets a random time offset up to its own duration, so several spirits
     * do not move in step.
     */
    private SpineAnimationEntity3 createSpirit() {
        SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3(spiritNames.next()));
        addEntity(spine);
        spine.setZOrder(1);
        spine.setRotation(RandomUtil.nextFloat(15));
        int level = levelBag.next();
        if (level == CHOICE_ONE) {
            spine.setScale(RandomUtil.nextFloatRange(0.5f, 0.6f));
        } else if (level == CHOICE_TWO) {
            spine.setScale(RandomUtil.nextFloatRange(0.6f, 0.7f));
        } else {
            spine.setScale(RandomUtil.nextFloatRange(0.7f, 0.8f));
        }
        spine.setDefaultSlotKeyword("fire_idle");
        spine.setAnimation("fire_idle").onUpdate(this, RandomUtil.nextFloat(spine.findAnimation("fire_idle").getDuration()));
        return spine;
    }

    /**
     * Attaches a looping "fire" animation to the bone slot under the name "<bone>_facade".
     */
    private void attachFire(BoneSlotEntity bone) {
        bone.attachChild(new SpineAnimationEntity3(asset.getSpine3("fire")), bone.getName() + "_facade");
        bone.getChild().setAnimation("idle").loop();
    }

    /**
     * Z order 3 puts these sticks above the character (2) and the spirits (1).
     */
    private static void bringStickToFront(BoneSlotEntity stick) {
        stick.suspendBoneSlots();
        stick.setZOrder(3);
    }

    /**
     * Cutscene stage whose "jump" runnable makes each spirit hop 125 units and back, staggered so
     * the first starts after 0.1 s, the second after 0.2 s, and so on.
     */
    private class IntroStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("jump", true, () -> {
                int index = 0;
                for (SpineAnimationEntity spirit : spirits) {
                    com.obmebex.gdx.tween.BaseTween tween = spirit.tweenY(spirit.getY() - 125, 0.26666668f).ease(Quad.OUT).yoyo(1);
                    tween.delay(++index * 0.1f);
                }
            });
        }
    }

    /**
     * The cutscene runs first, then the playable runner stage.
     */
    private void startStages() {
        startStages(new IntroStage().withName("cutscene_1"), new YangYangStage());
    }

    /**
     * Both helpers check isPlaying first, so repeated calls from landing, jump and fail neither
     * restart nor double-stop the looping run sound.
     */
    private void stopRunSound() {
        if (runSound.isPlaying()) {
            runSound.stop();
        }
    }

    private void playRunSound() {
        if (!runSound.isPlaying()) {
            runSound.play();
        }
    }

    /**
     * Playable stage: builds the collision shapes and the tap input, runs update every frame
     * through the scene updater, and owns the fail, win and finish sequences.
     */
    private class YangYangStage extends ShapeStage {
        private app.timing.DelayedAction actionTimer;
        private ShuffleBag<String> yangSoundsA;
        private ShuffleBag<String> yangSoundsB;
        private boolean cameraFollowing = true;

        // 阶段判断 --------------------------------
        private boolean isYangYangOffScreen() {
            // x - camX + W/2 > W simplifies to x > camX + W/2, true once the character is past the
            // right edge of the view.
            return yyControl.getX() - getCamera().position.x + getWorldWidth() / 2 > getWorldWidth();
        }

        // 阶段通过方法 --------------------------------
        private void playFinishVoices() {
            playEffectNames("a_scene27c_5_z", "a_scene27c_6_z");
        }

        private static void stopSpirit(SpineAnimationEntity3 spirit) {
            spirit.getTracks();
        }

        /**
         * Starts a 3-second fade of picture and all audio, with a matching fade for the spirits'
         * "spin_12" sound if present, and stops the run sound at once.
         */
        private void fadeOutScene() {
            fadeOut(3);
            fadeAllAudio(0, 3);
            spirits.stream().forEach(spirit -> stopSpirit(spirit));
            if (findSoundByName("spin_12") != null) {
                fadeAudioByName("spin_12", 0, 3);
            }
            stopRunSound();
        }

        private boolean isLastSpiritOffScreen() {
            return spirits.get(spirits.size() - 1).getX() - getCamera().position.x + getWorldWidth() / 2 > getWorldWidth();
        }

        // 阶段结束方法 --------------------------------
        private void finishAfterDelay() {
            delayRun(() -> finishStage(), 0.6f);
        }

        private void finishStage() {
            finish();
        }

        // 游戏方法 --------------------------------
        private void runToEnd() {
            velocityX.value = 0;
            velocityY.value = 0;
            cameraFollowing = false;
            float targetX = camera.position.x + getWorldWidth() * 0.8f;
            yyControl.tweenX(targetX, (targetX - yyControl.getX()) / HOLD_SPEED).ease(Linear.INOUT);
            createTrigger(() -> isYangYangOffScreen(), () -> fadeOutScene());
            createTrigger(() -> isLastSpiritOffScreen(), () -> finishAfterDelay());

        }

        /**
         * Re-measures cameraOffset before following resumes, plays the finish animations, times
         * the finish voices to the "a_scene27c_5_z" key on the audio entity's "game_finish"
         * timeline, and starts runToEnd after 3 s.
         */
        private void celebrate() {
            cameraFollowing = true;
            cameraOffset.set(camera.position.x - yyControl.getX(), camera.position.y - yyControl.getY());
            yyAnim.setTrackAnimation(MAIN_TRACK, "game_finish");
            fairyAnim.playAnimation("game_finish");
            delayRun(() -> playFinishVoices(), EntityLayoutUtil.getSlotTimelineValue((SpineAnimationEntity3) findEntityByName("audio"), "game_finish", "a_scene27c_5_z"));
            delayRun(() -> runToEnd(), 3f);
        }

        /**
         * Called once per frame with the frame time. Order matters: move by velocity, update
         * spirits and trail, test obstacles (which return early on a hit), then test ground,
         * slopes, ceilings and the door, and finally pick the state and velocities for the next
         * frame.
         */
        private void update(float delta) {
            // 记录在空中的时间
            if (playState == STATE_RUN) {
                stillTime += delta;
            } else {
                stillTime = 0;
            }
            // 奔跑时的烟尘
            if (playState == STATE_IDLE && !yyAnim.isTrackLooping(SMOKE_TRACK)) {
                yyAnim.setTrackAnimation(SMOKE_TRACK, "smoke").loop();
            } else if (playState != STATE_IDLE && yyAnim.isTrackLooping(SMOKE_TRACK)) {
                yyAnim.resetTrack(SMOKE_TRACK);
            }
            // 移动主角
            moveYangYang(yyControl.getX() + velocityX.value * delta, yyControl.getY() + velocityY.value * delta);
            // Positions are taken from the trail before the new position is pushed, so each spirit
            // lags by whole frames; a spirit whose index is not yet in the trail stays where it
            // is.
            for (int i = 0; i < spirits.size(); i++) {
                SpineAnimationEntity3 spirit = spirits.get(i);
                if (trail.size() > (i + 1) * 5) {
                    spirit.setPosition(trail.get((i + 1) * 5));
                }
            }
            trail.add(0, yyControl.getPosition());
            // Keeps at most 51 entries, enough for entry 50, which spirit index 9 needs.
            if (trail.size() > (5 * 10 + 1)) {
                trail.remove(trail.size() - 1);
            }
            float px = yyControl.getX(), py = yyControl.getY(), pyBelow = py - 100;
            boolean onGround = false;
            boolean onSlope = false;
            boolean onCeiling = false;
            boolean onFinal = false;
            // 游戏性地检测碰撞（只要羊羊和障碍物、地面、天花板有重叠就算）
            ShapeStage.PolygonShape2 hitObstacle = null;
            // Obstacles are not tested during STATE_FAIL, so the knock-back does not trigger a
            // second fail.
            if (playState != STATE_FAIL) {
                hitObstacle = obstacles.stream().filter(obstacle -> hitsObstacle(px, py, obstacle)).findFirst().orElse(null);
                if (hitObstacle != null) {
                    failOnObstacle(hitObstacle);
                    return;
                }
            }
            // 在碰撞中，如果之前就站在某个平地上，且依然与它重叠，就计作在它上面
            if ((currentPlatform != null) && currentPlatform.contains(px, py)) {
                onGround = true;
                moveYangYang(px, currentPlatform.heightAt(px));
            }
            if (!onGround) {
                // 也许在和另一个地面重叠
                for (int i = 0; i < platforms.size(); i++) {
                    ShapeStage.RectShape platform = platforms.get(i);
                    if (platform.contains(px, py)) {
                        // 在重叠
                        onGround = true;
                        // Identity check against the finish platform, which sits in the platforms
                        // list too.
                        onFinal = finishPlatform == platform;
                        currentPlatform = platform;
                        moveYangYang(px, currentPlatform.heightAt(px));
                        break;
                    }
                }
            }
            // Slopes are ignored for 0.25 s after a jump, because a steep ramp's large bounds
            // would still contain the point and pull the character back down at once.
            if (!onGround && getElapsedTime() - lastJumpTime > 0.25f) {
                // 刚跳起来的时候排除坡面（尤其是斜率大的坡，由于AABB很大会导致水平位移仍在内）
                // 在碰撞中，如果之前就站在某个斜坡上，且依然与它重叠，就计作在它上面
                onSlope = (currentSlope != null) && currentSlope.contains(px, py);
                for (int i = 0; i < slopes.size(); i++) {
                    ShapeStage.RampShape slope = slopes.get(i);
                    if ((slope != currentSlope) && slope.contains(px, py)) {
                        // 在重叠
                        onSlope = true;
                        currentSlope = slope;
                        moveYangYang(px, currentSlope.heightAt(px));
                        break;
                    }
                }
            }
            // A ceiling is only checked while airborne with negative vertical velocity, using a
            // point 100 units from py.
            if (!onGround && !onSlope && (velocityY.value < 0)) {
                for (int i = 0; i < ceilings.size(); i++) {
                    ShapeStage.PolygonShape2 ceiling = ceilings.get(i);
                    if (ceiling.contains(px, pyBelow)) {
                        onCeiling = true;
                        break;
                    }
                }
            }
            // The door fires once: disabling it makes later frames skip this block.
            if (door.isEnabled() && door.containsPoint(px, py)) {
                door.disable();
                yyAnim.setAnimation("6_door_explode");
                sceneAnim.setAnimation("6_door_explode");
                createSoundNamed("door_open");
            }
            // 状态
            if (onGround) {
                // 地面
                if (playState == STATE_RUN) {
                    playState = STATE_IDLE;
                    playRunSound();
                    if (stillTime > 0.5f) {
                        createSoundNamed("fall_to");
                        SpineEffectFactory.createSpineEffect(getWorld(), "vfx_land", yyControl.getPosition().add(50, 0)).build();
                    }
                } else if (playState == STATE_IDLE) {
                    // 速度回到常速
                    if (velocityX.value > HOLD_SPEED) {
                        velocityX.value = (velocityX.value - HOLD_SPEED) * 0.75f * delta + HOLD_SPEED;
                    } else if (velocityX.value < HOLD_SPEED) {
                        velocityX.value = HOLD_SPEED;
                    }
                }
                velocityY.value = 0;
                if (onFinal) {
                    win();
                } else {
                    // The grass sound starts once on bush or grass platforms and is stopped again
                    // by jump.
                    if ((currentPlatform.getName().equals("platform_bush") || currentPlatform.getName().equals("platform_grass")) && !hasSoundNamed("grass_idle")) {
                        createSoundNamed("grass_idle");
                    }
                    rotateTowards(0);
                    // Moves obstacleIndex forward to the last checkpoint whose x the character has
                    // passed, starting from the current index.
                    for (int i = obstacleIndex; i < checkpoints.size() && px > checkpoints.get(i).x; i++) {
                        obstacleIndex = i;
                    }
                    // A tap buffered less than 0.5 s before this landing becomes a jump now; the
                    // buffer is then cleared so it fires only once.
                    if ((lastLandTime != null) && (getElapsedTime() - lastLandTime < 0.5f)) {
                        // 落地前0.5s内按下过，落地即起跳
                        jump();
                        lastLandTime = null;
                    }
                }
            } else if (onSlope) {
                // 斜坡
                if (playState == STATE_RUN) {
                    playState = STATE_IDLE;
                    playRunSound();
                    // Landing on a slope keeps 90% of the horizontal speed.
                    velocityX.value = velocityX.value * 0.9f;// 斜坡起步减速
                    if (stillTime > 0.5f) {
                        createSoundNamed("fall_to");
                        SpineEffectFactory.createSpineEffect(getWorld(), "vfx_land", yyControl.getPosition())
                                .setRotation(currentSlope.getRotation()).build();
                    }
                } else if (playState == STATE_IDLE) {
                    // 加速（永远沿着坡面方向加速）
                    if (currentSlope.getRotation() > 0) {
                        velocityX.value += Math.cos(Math.toRadians(currentSlope.getRotation())) * GRAVITY * delta;
                        // 播放加速音效
                        if (!hasSoundNamed("accelerate")) {
                            createSoundNamed("accelerate");
                        }
                        if (velocityX.value > MAX_SPEED) {
                            velocityX.value = MAX_SPEED;
                        }
                    } else {
                        // Other slopes add sin*cos of the negated angle times -GRAVITY: at -30
                        // degrees and delta 1/60, 0.433*-2800/60 is about -20 per frame, but never
                        // below MIN_SPEED 750.
                        double angle = Math.toRadians(-currentSlope.getRotation());
                        velocityX.value += Math.sin(angle) * -GRAVITY * Math.cos(angle) * delta;
                        if (velocityX.value < MIN_SPEED) {
                            velocityX.value = MIN_SPEED;
                        }
                    }
                }
                // 触发飘落的叶子
                if (currentSlope.getName().equals("slope_5")) {
                    for (com.esotericsoftware.spine.Bone leaf : leaves) {
                        if (leaf.isActive() && (Math.abs(leaf.getWorldX() - px) < 25) && (Math.abs(leaf.getWorldY() - py) < 25)) {
                            com.obmebex.gdx.animation.spine3.SpineBones.deactivate(leaf);
                            sceneAnim.setAnimation("1_leaf_" + com.obmebex.gdx.animation.spine3.SpineBones.getUserData(leaf));
                            if (!hasSoundNamed("leaves_float")) {
                                createSoundNamed("leaves_float");
                            }
                        }
                    }
                }
                // Vertical speed follows the ramp by multiplying the horizontal speed by the slope
                // value, so the character stays on the surface while the rotation eases toward the
                // ramp angle.
                velocityY.value = currentSlope.slope() * velocityX.value;
                rotateTowards(currentSlope.getRotation());
                if ((lastLandTime != null) && (getElapsedTime() - lastLandTime < 0.5f)) {
                    // 落地前0.5s内按下过，落地即起跳
                    jump();
                    lastLandTime = null;
                }
            } else {
                // Walking off an edge also counts as airborne; the fail and spirit states are left
                // unchanged.
                if ((playState == STATE_IDLE) || (playState == STATE_RUN)) {
                    playState = STATE_RUN;
                }
                if (onCeiling) {
                    // A ceiling hit flips the vertical velocity; otherwise gravity acts, so a jump
                    // at -1000 reaches zero after 1000/2800, about 0.36 s.
                    velocityY.value *= -1;// 碰到天花板反弹
                } else {
                    velocityY.value += GRAVITY * delta;
                }
            }
            // Bones are refreshed after the move so the attached animation and the scene's
            // bone-driven pieces use this frame's positions.
            yyControl.getChild().updateBones();
            sceneAnim.updateBones();
        }

        /**
         * Input is off from the hit until recover. Knock-back is FALL_SPEED horizontally and
         * -FAIL_SPEED vertically, and then a fixed timeline runs: sound at 1/3 s, horizontal stop
         * at 0.6 s, spirits released at 0.8 s, chasers at 1 s and recovery at about 2.57 s.
         */
        private void failOnObstacle(ShapeStage.PolygonShape2 hitObstacle) {
            // 失败
            contentLayer.disable();
            resetIdleTimer();
            stopActions();
            stopRunSound();
            playState = STATE_FAIL;
            velocityX.value = FALL_SPEED;
            velocityY.value = -FAIL_SPEED;
            yyAnim.setTrackAnimation(MAIN_TRACK, "fail_obstacle");
            delayRun(() -> stopHorizontal(), 0.6f);
            delayRun(() -> playFailSound(), 5f / 15f);
            delayRun(() -> releaseSpirits(), 0.8f);
            delayRun(() -> spawnChasers(), 1f);
            delayRun(() -> recover(), 2.5666666f);
        }

        /**
         * Disables the stage, adds seven new spirits at x 0 on the character's height (the trail
         * then moves them), straightens every spirit, and gives each a skin change after a random
         * 0.5 to 2 s and a listener for its sound event. Camera following stops until celebrate
         * turns it back on.
         */
        private void win() {
            // 胜利
            disable();
            for (int i = 0; i < 7; i++) {
                SpineAnimationEntity3 spirit = createSpirit();
                spirit.setPosition(0, yyControl.getY());
                spirit.setRotation(0);
                spirits.add(spirit);
            }
            for (final SpineAnimationEntity3 spirit : spirits) {
                spirit.tweenRotation(0f, 0.5f);
                delayRun(() -> changeSpiritSkin(spirit), RandomUtil.nextFloatRange(0.5f, 2f));
                spirit.setListener((animationState, type, event) -> onSpiritEvent(animationState, type, event));
            }
            cameraFollowing = false;
            delayRun(() -> celebrate(), 0.5f);
        }

        /**
         * Cancels the pending click hint and any running actions, silences ground sounds, enters
         * STATE_RUN and records the jump time that update uses for the 0.25 s slope grace.
         * jumpCount % 3 == 1 makes jumps 1, 4, 7, and so on shout with a random voice.
         */
        private void jump() {
            // 跳
            if (actionTimer.isRunning()) {
                actionTimer.cancel();
            }
            resetIdleTimer();
            stopActions();
            stopRunSound();
            if (hasSoundNamed("accelerate")) {
                stopSoundNamed("accelerate");// 连续跳的时候，停止加速音效
            }
            if (hasSoundNamed("leaves_float")) {
                stopSoundNamed("leaves_float");
            }
            if (hasSoundNamed("grass_idle")) {
                stopSoundNamed("grass_idle");// 连续跳的时候，停止草地音效
            }
            playState = STATE_RUN;
            lastJumpTime = getElapsedTime();
            jumpCount++;
            yyControl.tweenRotation(0, 0.25f);
            velocityY.value = -JUMP_SPEED;
            yyAnim.setTrackAnimation(MAIN_TRACK, "jump");
            if (jumpCount % 3 == 1) {
                createSoundNamed(yangSoundsB.next());
                yyAnim.setTrackAnimation(SECONDARY_TRACK, "shout");
            }
        }

        /**
         * Loops the run animation and resets to ground state at the normal pace.
         */
        private void startRunning() {
            yyAnim.setTrackAnimation(RUN_TRACK, "run").loop();
            playState = STATE_IDLE;
            velocityX.value = HOLD_SPEED;
            playRunSound();
        }

        /**
         * Every position change goes through here. The fairy keeps its offset and, while
         * following, the camera keeps cameraOffset and the touch layer is set to the view's
         * lower-left corner. The background moves by half of dx, so it scrolls at half the scene's
         * speed.
         */
        private void moveYangYang(float x, float y) {
            float diff = x - yyControl.getX();
            yyControl.setPosition(x, y);
            fairyAnim.setPosition(yyControl.getPosition().add(fairyOffset));
            if (cameraFollowing) {
                camera.position.x = x + cameraOffset.x;
                camera.position.y = y + cameraOffset.y;
                contentLayer.setX(camera.position.x - screenWidth / 2);
                contentLayer.setY(camera.position.y - screenHeight / 2);
                backgroundAnim.setX(backgroundAnim.getX() + diff * 0.5f);
            }
        }

        /**
         * Puts the character on the scene's "yy_control" bone, clears its animation tracks,
         * forgets the last surface and any buffered tap, then runs at normal pace.
         */
        private void respawn() {
            // 重生
            yyControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneAnim.findBone("yy_control")));
            yyControl.resetState();
            yyAnim.clearTracks();
            currentPlatform = null;
            lastLandTime = null;
            startRunning();
        }

        /**
         * Turns at most 5 degrees per call: from 20 toward 0 it goes to 15, and within 5 it snaps
         * exactly to the target.
         */
        private void rotateTowards(float rotation) {
            float oldRotation = yyControl.getRotation();
            if (oldRotation != rotation) {
                float d = oldRotation - rotation;
                float maxDelta = 5f;
                if (d > maxDelta) {
                    yyControl.setRotation(oldRotation - maxDelta);
                } else if (d < -maxDelta) {
                    yyControl.setRotation(oldRotation + maxDelta);
                } else {
                    yyControl.setRotation(rotation);
                }
            }
        }

        // procedure 方法 --------------------------------
        private void touchCenter(Vector2 middle) {
            world3.tapAt(middle);
        }

        private Action playIntroTalk() {
            return playTalkAudio(yyAnim, "a_scene27c_4_yangyang");
        }

        private void showClickHint() {
            ((HintEntity) world3.findEntityByName("hint")).playClick(new Vector2(getWorldWidth() * 0.75f, getWorldHeight() * 0.75f));
        }

        private void onSceneUpdate(Entity sceneAnim, float delta) {
            update(delta);
        }

        /**
         * Maps camera travel to a 0 to 1 track position: with width 4000 and 1000 units covered, 1
         * - 3000/4000 gives 0.25, and it reaches 1 when the camera reaches finishX.
         */
        private void updateProgress(float width, Entity progress, float delta) {
            progressAnim.seekTrack(PROGRESS_TRACK, 1 - (finishX - camera.position.x) / width);
        }

        // static 方法 --------------------------------
        private static boolean hitsObstacle(float px, float py, ShapeStage.PolygonShape2 obstacle) {
            return obstacle.contains(px, py);
        }

        /**
         * Sends each of the first spirits to its own offset and tilt around the character within
         * 0.5 s, then flyAway. The three arrays are read by the spirit's index. The list is
         * emptied at once, so the chasers added later form the new following group.
         */
        private void releaseSpirits() {
            float[] levels = new float[]{-10, -15, -30};
            Vector2[] starts = new Vector2[]{new Vector2(150, -150), new Vector2(225, -110), new Vector2(260, -25)};
            float[] durations = new float[]{1.25f, 1.5f, 2f};
            for (int i = 0; i < spirits.size(); i++) {
                SpineAnimationEntity3 spirit = spirits.get(i);
                float duration = durations[i];
                spirit.tweenRotation(levels[i], 0.5f);
                spirit.tweenPosition(yyControl.getX() + starts[i].x, yyControl.getY() + starts[i].y, 0.5f).ease(app.tween2.Easings.CUBIC_OUT)
                        .setTask(() -> flyAway(spirit, duration));
            }
            spirits.clear();
            delayRun(() -> playAngrySound(), 0.5f);
        }

        private void addSpirit(SpineAnimationEntity3 spirit) {
            spirits.add(spirit);
        }

        /**
         * A chaser starts 200 units behind the character and reaches its x in 1 s, then joins the
         * list. Its scale picks the bounce: below 0.7 gives quick small hops, below 0.95 gives mid
         * hops.
         */
        private void spawnChaser() {
            SpineAnimationEntity3 spirit = createSpirit();
            spirit.setPosition(yyControl.getX() - 200, yyControl.getY());
            float rand = spirit.getScale();
            if (rand < 0.7) {
                spirit.tweenY(yyControl.getY() - 30, 1 / 6f).delay(0.25f).yoyo(5).ease(Quad.OUT);
            } else if (rand < 0.95f) {
                spirit.tweenY(yyControl.getY() - 50, 0.25f).yoyo(3).ease(Quad.OUT);
            } else {
                spirit.tweenY(yyControl.getY() - 75, 0.5f).delay(0.5f).yoyo(1).ease(Quad.OUT);
            }
            spirit.tweenX(yyControl.getX(), 1).setTask(() -> addSpirit(spirit));
        }

        /**
         * The three chasers are spaced 0.25 s apart, at 0, 0.25 and 0.5 s.
         */
        private void spawnChasers() {
            playState = STATE_SPIRIT;
            for (int i = 0; i < 3; i++) {
                delayRun(() -> spawnChaser(), i * 0.25f);
            }
        }

        /**
         * Ends the fail sequence: normal pace, run sound and input back on.
         */
        private void recover() {
            playState = STATE_IDLE;
            playRunSound();
            velocityX.value = HOLD_SPEED;
            contentLayer.enable();
        }

        private void stopHorizontal() {
            velocityX.value = 0;
        }

        private void playFailSound() {
            createSoundNamed(yangSoundsA.next());
        }

        private void removeSpirit(SpineAnimationEntity3 spirit) {
            removeEntity(spirit);
        }

        /**
         * Mirrors the spirit and, after 1 s, moves it to y 0 over y/800 seconds with an x shift of
         * y times a random factor up to duration, then removes it.
         */
        private void flyAway(SpineAnimationEntity3 spirit, float duration) {
            spirit.setScaleX(spirit.getScale() * -1);
            spirit.playAnimation("laugh");
            spirit.tweenPosition(spirit.getX() + spirit.getY() * RandomUtil.nextFloatRange(0, duration), 0, spirit.getY() / 800).delay(1f).ease(app.tween2.Easings.CUBIC_IN)
                    .setTask(() -> removeSpirit(spirit));
        }

        private void playAngrySound() {
            createSoundNamed("angry");
        }

        /**
         * Picks one of three run skins before playing the change animation.
         */
        private static void changeSpiritSkin(SpineAnimationEntity3 spirit) {
            spirit.setDefaultSlotKeyword("run_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3}));
            spirit.playAnimation("change");
        }

        private void onSpiritEvent(Entity animationState, String type, String event) {
            if (event.equals("trigger_sfx")) {
                createSoundNamed("spin_12");
            }
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Vector2 middle = new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
                    Plugins.threadExecutor.post(() -> touchCenter(middle));
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        // 阶段准备 --------------------------------
        @Override
        public void buildActions() {
            // The exit action, idle hints and shuffled voices are set up first; the repeating
            // click hint is kept in actionTimer so the first jump can cancel it.
            playMusicNamed("bgm_v1_19");
            setExitAction(() -> playIntroTalk());
            AScene27cWorld.this.setIdleHintTimes(10, 10);
            yangSoundsA = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
            yangSoundsB = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"});
            actionTimer = scheduleRepeat(() -> showClickHint(), 0.5f, 1);
            com.esotericsoftware.spine.SkeletonBounds skeleton = sceneAnim.getSkeletonBounds();
            // Bounds are refreshed right here before the polygons are read, because onPrepare
            // turned off their automatic update.
            sceneAnim.updateBounds();
            platforms = new ArrayList<>();
            slopes = new ArrayList<>();
            ceilings = new ArrayList<>();
            obstacles = new ArrayList<>();
            Array attachments = skeleton.getBoundingBoxes();
            Array<FloatArray> vertices = skeleton.getPolygons();
            // Bounding boxes and polygons are read as parallel arrays by index. The name prefix
            // picks the list, and names matching none are ignored.
            for (int i = 0; i < attachments.size; i++) {
                com.esotericsoftware.spine.attachments.Attachment box = (com.esotericsoftware.spine.attachments.BoundingBoxAttachment) attachments.get(i);
                if (box.getName().startsWith("platform")) {
                    ShapeStage.RectShape platform = new ShapeStage.RectShape(box.getName(), vertices.get(i));
                    platforms.add(platform);
                    if (box.getName().startsWith("platform_finish")) {
                        finishPlatform = platform;
                    }
                } else if (box.getName().startsWith("slope")) {
                    slopes.add(new ShapeStage.RampShape(box.getName(), vertices.get(i)));
                } else if (box.getName().startsWith("ceiling")) {
                    ceilings.add(new ShapeStage.PolygonShape2(box.getName(), vertices.get(i)));
                } else if (box.getName().startsWith("obstacle")) {
                    obstacles.add(new ShapeStage.PolygonShape2(box.getName(), vertices.get(i)));
                }
            }
            contentLayer = getContent();
            contentLayer.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity item, float x, float y) {
                    // && binds tighter than ||, so a tap jumps when grounded, or when airborne for
                    // under STILL_THRESHOLD. Anything else, including the fail and spirit states,
                    // only stores the tap time for update's landing check.
                    if ((playState == STATE_IDLE) || (playState == STATE_RUN) && (stillTime < STILL_THRESHOLD)) {
                        // 平地或整个跳跃周期0.1s之内起跳
                        jump();
                    } else {
                        // 否则记下按下的时间，0.5s内落地即起跳
                        lastLandTime = getElapsedTime();
                    }
                }
            });
            sceneAnim.addUpdater((animation, delta) -> onSceneUpdate(animation, delta));
            // 重生
            respawn();
            fairyOffset = fairyAnim.getPosition().sub(yyControl.getPosition());
            // 初始化需要跟随的拖尾
            float startX = yyControl.getX();
            float startY = yyControl.getY();
            // Seeds 16 positions 10 units apart behind the start, enough that entries 5, 10 and 15
            // exist for the three spirits on the first frame.
            for (int i = 0; i < 16; i++) {
                trail.add(new Vector2(startX - i * 10, startY));
            }
            progressAnim.setTrackAnimation(MAIN_TRACK, "progress_bar_idle").loop();
            progressAnim.setTrackAnimation(PROGRESS_TRACK, "progress_bar_progress");
            progressAnim.seekTrack(PROGRESS_TRACK, 0);
            // The distance is captured once here, so the progress bar starts at 0 from this camera
            // position.
            final float width = finishX - camera.position.x;
            progressAnim.addUpdater((progress, delta) -> updateProgress(width, progress, delta));
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // A constant-mode vsync frame manager is set only when the cloud service is off.
        if (!Plugins.cloudService.isEnabled()) {
            setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Constant));
        }
        sceneAnim = (SpineAnimationEntity3) findEntityByName("scene");
        sceneAnim.setBoundAutoUpdate(false);
        // Loops the scene's ambient idle animations on tracks 1 to 6.
        for (int i = 1; i <= 6; i++) {
            sceneAnim.setTrackAnimation(i, "idle_" + i).loop();
        }
        leaves = new ArrayList<>();
        for (int i = 1; i <= 18; i++) {
            com.esotericsoftware.spine.Bone leaf = sceneAnim.findBone("2_leaf_" + i);
            com.obmebex.gdx.animation.spine3.SpineBones.setUserData(leaf, i);
            leaves.add(leaf);
        }
        door = sceneAnim.getBoneSlot("6_door");
        bushes = sceneAnim.findBoneSlots("5_bush_$");
        backgroundAnim = (SpineAnimationEntity3) findEntityByName("scene_bg");
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_1_1"), asset.getTextureRegion("bg_1"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_1_2"), asset.getTextureRegion("bg_1"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_1_3"), asset.getTextureRegion("bg_1"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_1_4"), asset.getTextureRegion("bg_1"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_1_5"), asset.getTextureRegion("bg_1"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_2_1"), asset.getTextureRegion("bg_2"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_2_2"), asset.getTextureRegion("bg_2"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_3_1"), asset.getTextureRegion("bg_3"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_3_2"), asset.getTextureRegion("bg_3"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_4_1"), asset.getTextureRegion("bg_4"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_4_2"), asset.getTextureRegion("bg_4"));
        backgroundAnim.setAttachmentRegion(backgroundAnim.getAttachment("bg_4_3"), asset.getTextureRegion("bg_4"));
        sceneAnim.findBoneSlots("fire_$").stream().forEach(fire -> attachFire(fire));
        progressAnim = (SpineAnimationEntity3) findEntityByName("progress");
        // The progress bar leaves the scene entities and becomes a child of the overlay.
        removeEntity(progressAnim);
        getOverlay().addChild(progressAnim);
        fairyAnim = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyAnim.setTrackAnimation(0, "idle").loop();
        fairyAnim.setTrackAnimation(1, "site_star").loop();
        // The character's animation hangs on the "yy_control" bone slot; suspending the slots lets
        // the stage place it with setPosition instead of the scene animation.
        yyControl = sceneAnim.getBoneSlot("yy_control");
        yyAnim = new SpineAnimationEntity3(asset.getSpine3("yy"));
        yyControl.attachChild(yyAnim, "yy_facade");
        yyControl.suspendBoneSlots();
        yyControl.setZOrder(2);
        sceneAnim.findBoneSlots("6x_stick_front$").stream().forEach(stick -> bringStickToFront(stick));
        spiritNames = new ShuffleBag<>(new String[]{"spirit_1", "spirit_2", "spirit_3", "spirit_4"});
        spirits = new ArrayList<>();
        // Three starting spirits wait 50, 100 and 150 units behind the character until the trail
        // takes over.
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 spirit = createSpirit();
            spirit.setPosition(yyControl.getX() - (i + 1) * 50, yyControl.getY());
            spirits.add(spirit);
        }
        // Offset by half a screen so that at camera x == finishX the end bone sits at the view's
        // right edge.
        finishX = sceneAnim.findBone("end").getWorldX() - getWorldWidth() / 2;
        screenWidth = getWorldWidth();
        screenHeight = getWorldHeight();
        camera = getCamera();
        // The initial camera-to-character gap becomes the follow offset.
        cameraOffset = new Vector2(camera.position.x - yyControl.getX(), camera.position.y - yyControl.getY());
        com.esotericsoftware.spine.Bone fire1 = sceneAnim.findBone("fire_1");
        com.esotericsoftware.spine.Bone fire2 = sceneAnim.findBone("fire_2");
        com.esotericsoftware.spine.Bone fire3 = sceneAnim.findBone("fire_3");
        com.esotericsoftware.spine.Bone fire4 = sceneAnim.findBone("fire_4");
        com.esotericsoftware.spine.Bone alligator1 = sceneAnim.findBone("area_3_alligator_1");
        com.esotericsoftware.spine.Bone alligator2 = sceneAnim.findBone("area_3_alligator_2");
        com.esotericsoftware.spine.Bone waterLeft = sceneAnim.findBone("water_left");
        com.esotericsoftware.spine.Bone waterRight = sceneAnim.findBone("water_right");
        // Bones are fetched once and passed in, so the repeating check does no lookups.
        scheduleRepeat(() -> updateAmbientSounds(alligator1, alligator2, fire1, fire2, fire3, fire4, waterRight, waterLeft), 0, STILL_THRESHOLD);
        runSound = asset.getSound("run");
        runSound.setLooping(true);
    }

    // 根据镜头位置播放或停止环境音效，并触发经过的草丛
    private void updateAmbientSounds(final com.esotericsoftware.spine.Bone alligator1, final com.esotericsoftware.spine.Bone alligator2, final com.esotericsoftware.spine.Bone fire1, final com.esotericsoftware.spine.Bone fire2, final com.esotericsoftware.spine.Bone fire3, final com.esotericsoftware.spine.Bone fire4, final com.esotericsoftware.spine.Bone waterRight, final com.esotericsoftware.spine.Bone waterLeft) {
        if ((Math.abs(alligator1.getWorldX() - camera.position.x) < getWorldWidth() / 2 || Math.abs(alligator2.getWorldX() - camera.position.x) < getWorldWidth() / 2) && !hasSoundNamed("monster")) {
            createSoundNamed("monster");
        }
        if ((Math.abs(fire1.getWorldX() - camera.position.x) < getWorldWidth() / 2 || Math.abs(fire2.getWorldX() - camera.position.x) < getWorldWidth() / 2
                || Math.abs(fire3.getWorldX() - camera.position.x) < getWorldWidth() / 2 || Math.abs(fire4.getWorldX() - camera.position.x) < getWorldWidth() / 2)
                && !hasSoundNamed("fire_idle_5")) {
            createSoundNamed("fire_idle_5");
        }
        if (camera.position.x - getWorldWidth() / 2 > waterRight.getWorldX()) {
            if (hasSoundNamed("bg_idle_water")) {
                stopSoundNamed("bg_idle_water");
            }
        } else if (camera.position.x + getWorldWidth() / 2 > waterLeft.getWorldX() && !hasSoundNamed("bg_idle_water")) {
            createSoundNamed("bg_idle_water");
        }
        for (BoneSlotEntity bush : bushes) {
            if (bush.isEnabled() && bush.getX() < camera.position.x + getWorldWidth() / 2) {
                bush.disable();
                sceneAnim.setAnimation("5_butterfly_" + String.valueOf((Object) bush.getTag()));
                createSoundNamed("butterfly_idle");
            }
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        resetAnimation("cutscene_1");
        showTitleOnly(app.garvivio.ObtenoWordBank.emotionManagementTitle);
        startStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
