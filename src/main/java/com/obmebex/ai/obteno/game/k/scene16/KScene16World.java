/*
 * Runs a tap-to-jump minigame in which a character runs on a planet whose bone is turned on each
 * update. A tap makes the character jump. Touching point slots earns points and sends star
 * particles homing toward a key. A bird crossing the screen knocks the character down and costs
 * five points. The planet's angle selects three background sectors, three music zones and six
 * districts. startCutscenes queues intro, gameplay, run, fall-trigger and closing stages.
 * GameplayStage owns the physics and collision loop and shares state, velocity, pressTime and
 * rotationSpeed with the world fields and other stages.
 */
package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

public class KScene16World extends BaseSceneWorld<KScene16Game, KScene16Asset> {

    private static final String SCENE_NAME = "k.scene16";

    private static final boolean DEBUG = false;

    // ── Spine动画轨道 ──────────────────────────────────
    private static final int KEY_TRACK_1 = 11;
    private static final int KEY_TRACK_2 = 12;
    private static final int PROGRESS_TRACK = 13;  // key 进度填充
    private static final int BIRD_TRACK = 21;
    private static final int BG_TRACK = 31;
    /**
     * Shares the number 11 with KEY_TRACK_1, but it is used on columnX's tracks while the key
     * tracks live on gameEntity.
     */
    private static final int SHINE_TRACK = 11;

    // ── 状态机 ─────────────────
    private static final int STATE_IDLE = 0;
    private static final int STATE_JUMP = 1;
    private static final int STATE_FALL = 2;
    /**
     * state holds one of these four values. STATE_RECOVER is set when landing after a bird hit and
     * lasts until resumeAfterFall runs 0.4 s later; presses in any non-idle state only record
     * pressTime.
     */
    private static final int STATE_RECOVER = 3;

    // ── 游戏参数 ───────────────────────────
    private static final float JUMP_SPEED = 950f;
    /**
     * Added to velocity each update while airborne. With the jump velocity of -950, the apex comes
     * after 950/2800 ≈ 0.34 s, the character is airborne about 0.68 s, and it travels about
     * 950²/(2·2800) ≈ 161 units from groundY.
     */
    private static final float GRAVITY = 2800f;
    /**
     * Used as three different thresholds: the water-bone rotation limit in FallTrigger, the 0.5 s
     * jump-buffer window, and the duration of the rotation slow-down on a bird hit.
     */
    private static final float HALF = 0.5f;
    private static final float NEAR_DISTANCE = 100f;
    /**
     * Degrees per second applied to planet_control. The normalized angle in the compute methods
     * grows by 8 each second, so one revolution takes 45 s.
     */
    private static final float DEFAULT_ROTATION_SPEED = -8f;
    /**
     * Progress is points divided by this. The per-particle step in hitSlot, 0.013888889, is 1/72,
     * the share of one point.
     */
    private static final int POINTS_TO_FINISH = 72;
    private static final float HIT_RADIUS = 20f;
    private static final float SPREAD_X = 500f;
    private static final float SPREAD_Y = 1000f;

    // ── 实体引用 ─────────────────────────────
    private SpineAnimationEntity3 columnX;           // yy_game 主角
    private float groundY;                   // yy_game 地面 Y
    private int state;                       // 当前状态
    /**
     * Null when no press is pending. It is set when the player presses while not idle, and it is
     * consumed on landing if under HALF seconds old.
     */
    private Float pressTime;                 // 上次按下时间
    /**
     * Elapsed time of the last collected point. hitSlot uses it to give a full burst only to hits
     * more than 0.3 s apart.
     */
    private float lastHitTime;               // 上次碰撞时间(粒子节流)
    private com.esotericsoftware.spine.Bone planetBone;            // planet 骨骼(控制地图旋转)
    private int attemptCount;                // 尝试次数
    private int jumpCount;                   // 跳跃次数
    private int backgroundIndex;             // 当前背景区域
    private Map<String, String> musicMap;         // 背景音乐/音效映射表
    private int currentZone;                 // 当前区域
    private Audio bgmAudio;                  // 背景音乐句柄
    private Audio envAudio;                 // 环境音效句柄
    /**
     * Kept as a field so finishGame can remove exactly this listener and stop further zone music
     * switches.
     */
    private ValueModifier zoneModifier;        // 区域切换Modifier
    private ManagedSound runIdleSound;          // 跑步循环音效
    private ManagedSound birdIdleSound;         // 鸟叫循环音效
    private ShuffleBag<String> effectPool;         // 闪光音效随机池
    private ShuffleBag<String> birdHitPool;        // 撞鸟音效随机池
    private ShuffleBag<String> shoutPool;          // 喊叫音效随机池
    private SpineAnimationEntity3 sceneEntity;          // scene_1 分镜Spine动画
    private SpineAnimationEntity3 gameEntity;           // scene_2 游戏场景Spine动画
    private Layer catEntity;               // 内容层(接收触摸)
    private List<BoneSlotEntity> fairyEntity;           // point_$_control 遍历图标列表
    /**
     * Homing target for star particles; they are recycled once within 50 units of it.
     */
    private BoneSlotEntity yangYang;           // key_control 粒子飞向的目标
    /**
     * The bird. It carries Bird.OrgY and Bird.Direction values through put/get.
     */
    private BoneSlotEntity gemGrid;           // bird_control 碰撞物
    private SpineAnimationEntity3 matchableGems;           // sz_fairy
    /**
     * Kept at scale 0 until finishGame shows it; FallTrigger polls its rotation.
     */
    private com.esotericsoftware.spine.Bone bullets;           // water 骨骼节点

    /**
     * Vertical speed of columnX. A negative value lowers Y below groundY, and landing is detected
     * when Y passes groundY again.
     */
    private FloatObject velocity = new FloatObject();     // y轴速度
    /**
     * Tweened toward 0 on a bird hit and back to DEFAULT_ROTATION_SPEED on recovery or a run
     * restart. Set directly to 0 when play ends.
     */
    private final FloatObject rotationSpeed = new FloatObject(DEFAULT_ROTATION_SPEED); // planet旋转速度

    /**
     * Normalizes the planet rotation into 0–360 and splits it into three 120° sectors: [345,105)
     * gives 1, [105,225) gives 2, and [225,345) gives 3. For example, rotation -200 gives angle
     * 200, which is sector 2.
     */
    private int computeBackgroundIndex() {
        float angle = (-planetBone.getRotation() + 360f) % 360f;
        if (angle >= 345f || angle < 105f) {
            return 1;
        }
        if (angle >= 105f && angle < 225f) {
            return 2;
        }
        return 3;
    }

    /**
     * Uses the same three sectors as computeBackgroundIndex but shifted 30° earlier. At 8°/s,
     * music starts changing about 3.75 s before the background does.
     */
    private int computeZone() {
        float angle = (-planetBone.getRotation() + 360f) % 360f;
        if (angle >= 315f || angle < 75f) {
            return 1;
        }
        if (angle >= 75f && angle < 195f) {
            return 2;
        }
        return 3;
    }

    /**
     * Six 60° districts numbered 1–6; an angle of 130 gives (int)(130/60)+1 = 3.
     */
    private int computeDistrictIndex() {
        float angle = (-planetBone.getRotation() + 360f) % 360f;
        return (int) (angle / 60f) + 1;
    }

    /**
     * Moves the same Circle to the slot's current position each time the shape is asked for. The
     * hit area therefore follows the point as the planet turns, without allocating a new circle.
     */
    private static Shape2D syncCircleCenter(Circle circle, BoneSlotEntity entity) {
        circle.setPosition(entity.getPosition());

        return circle;
    }

    /**
     * Gives the point a 20-unit circle for collisions. It hides the slot's own attachment with
     * alpha 0 and shows a looping "point" Spine child in its place.
     */
    private void setupPoint(BoneSlotEntity entity) {
        Circle circle = new Circle(entity.getPosition(), HIT_RADIUS);
        entity.setShapeProvider(() -> syncCircleCenter(circle, entity));
        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getSlot(), 0f);

        SpineAnimationEntity3 facade = new SpineAnimationEntity3(this.asset.getSpine3("point"));
        entity.attachChild(facade, "point_" + entity.getTag() + "_facade");

        String slotName = "idle";
        facade.loopAnimation(slotName);
        // 从随机时间点开始播放, 避免所有图标动画同步
        facade.setAnimation(slotName); facade.setTrackTime(0, RandomUtil.nextFloat(facade.findAnimation(slotName).getDuration()));
    }

    private void playIdleBackground(int index) {
        gameEntity.setTrackAnimation(BG_TRACK, "bg_idle_" + index).loop();
    }

    /**
     * Registered as an update listener, so it runs every update but only acts when the sector
     * changes. It then plays the transition, for example bg_switch_1_2, and loops bg_idle_2 once
     * that transition completes.
     */
    private void onBackgroundUpdate(GameWorld gameWorld, float delta) {
        int index = computeBackgroundIndex();
        if (index == backgroundIndex) {
            return;
        }
        int oldIndex = backgroundIndex;
        backgroundIndex = index;
        gameEntity.setTrackAnimation(BG_TRACK, "bg_switch_" + oldIndex + "_" + index).onComplete(() -> this.playIdleBackground(index));
    }

    /**
     * Stages are passed in this order: intro, gameplay, run cutscene, fall trigger, and a plain
     * closing cutscene_3.
     */
    private void startCutscenes() {
        startStages(new IntroCutscene().withName("cutscene_1"), new GameplayStage(), new RunCutscene().withName("cutscene_2"),
                new FallTrigger(), new FluentSpineStage().withName("cutscene_3"));
    }

    public KScene16World(KScene16Asset asset) {
        super(asset);
    }

    /**
     * Caches the Spine entities and bones that the stages use later. The background, zone and
     * music fields are initialized here to sector 1 and zone 1.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_1: 分镜动画
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.sceneEntity.setRegion("sky", this.asset.getTextureRegion("sky"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");

        // scene_2: 游戏场景
        this.gameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        this.gameEntity.setRegion("blue_sky", this.asset.getTextureRegion("blue_sky"));
        this.gameEntity.setRegion("green_sky", this.asset.getTextureRegion("green_sky"));
        this.gameEntity.setRegion("white_sky", this.asset.getTextureRegion("white_sky"));
        this.gameEntity.setSlotKeyword(1, "idle_1");
        this.gameEntity.setSlotKeyword(2, "idle_2");
        this.gameEntity.setSlotKeyword(3, "idle_3");
        this.gameEntity.setSlotKeyword(4, "sky_idle");
        this.matchableGems = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.matchableGems.setSlotKeyword(0, "idle");
        this.matchableGems.setSlotKeyword(1, "site_star");

        // yy_game: 主角
        this.columnX = (SpineAnimationEntity3) getEntity("yy_game");
        String slotName = "run";
        this.columnX.loopAnimation(slotName);

        this.planetBone = this.gameEntity.findBone("planet_control");

        final KScene16World world = this;
        this.fairyEntity = this.gameEntity.findBoneSlots("point_$_control");
        this.fairyEntity.stream().forEach((BoneSlotEntity point) -> world.setupPoint(point));

        this.yangYang = this.gameEntity.getBoneSlot("key_control");
        this.gameEntity.setSlotKeyword(KEY_TRACK_1, "key_idle_1");
        this.gameEntity.setSlotKeyword(KEY_TRACK_2, "key_idle_2");
        this.gameEntity.setTrackAnimation(PROGRESS_TRACK, "key_progress");

        this.gemGrid = this.gameEntity.getBoneSlot("bird_control");
        // Records the bird's starting height so spawnBird can place each new flight within ±25 of
        // it.
        this.gemGrid.put(Bird.OrgY, this.gemGrid.getY());

        this.bullets = this.gameEntity.findBone("water");
        // Scale 0 keeps the water hidden during play; finishGame sets it to 1.
        this.bullets.setScale(0f);

        // Matches the bg_idle_1 loop started below. onBackgroundUpdate only plays a switch when
        // the planet's angle lies outside sector 1.
        this.backgroundIndex = 1;

        String bgName = "bg_idle_1";
        this.gameEntity.setTrackAnimation(BG_TRACK, bgName).loop();
        this.addUpdateListener(world::onBackgroundUpdate);

        // Zone 1 matches the "bg_idle_night" loop started in start(), which is the env_1 entry.
        this.currentZone = 1;
        this.musicMap = new HashMap<>();
        // Keys are built in onZoneUpdate as bgm_N, bgm_A_to_B and env_N. Only the forward
        // transitions 1→2, 2→3 and 3→1 have entries, which matches the increasing angle produced
        // by a negative rotation speed.
        this.musicMap.put("bgm_1", "6_1dark");
        this.musicMap.put("bgm_1_to_2", "6_2dark_snow");
        this.musicMap.put("bgm_2", "6_3snow");
        this.musicMap.put("bgm_2_to_3", "6_4snow_green");
        this.musicMap.put("bgm_3", "6_5green");
        this.musicMap.put("bgm_3_to_1", "6_6green_dark");
        this.musicMap.put("env_1", "bg_idle_night");
        this.musicMap.put("env_2", "bg_idle_snow");
        this.musicMap.put("env_3", "bg_idle_forest_1");

        this.runIdleSound = this.getMediaByName("run_idle");
        this.runIdleSound.setLooping(true);
        this.birdIdleSound = this.getMediaByName("bird_idle");
        this.birdIdleSound.setLooping(true);

        this.effectPool = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_3"});
        this.birdHitPool = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
        this.shoutPool = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Uses the env_1 name. startEnvSound checks findSoundByName for this same name before
        // creating another loop.
        this.envAudio = this.createSoundNamed("bg_idle_night").loop();
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Its start action removes the scene_1 storyboard entity and the "yy" entity when the intro
     * stage begins.
     */
    private class IntroCutscene extends FluentSpineStage {
        private Action createAddEntitiesAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    KScene16World.this.removeEntity(sceneEntity);
                    KScene16World.this.removeEntity(KScene16World.this.getEntity("yy"));
                }
            };
        }

        @Override
        public void prepare() {
            final IntroCutscene cutscene = this;
            this.setStartActionSupplier(() -> cutscene.createAddEntitiesAction());
        }
    }

    /**
     * Handles the cutscene between gameplay and the fall.
     */
    private class RunCutscene extends FluentSpineStage {
        private void startRun() {
            gameEntity.setSlotKeyword(KEY_TRACK_1, "key_idle_1");
            gameEntity.setSlotKeyword(KEY_TRACK_2, "key_idle_2");

            columnX.setY(groundY);
            columnX.resetAnimations();

            String slotName = "run";
            columnX.loopAnimation(slotName);
            state = 0;
            runIdleSound.play();
            rotationSpeed.tweenTo(DEFAULT_ROTATION_SPEED, 1f, world3).ease(Quad.OUT);
        }

        /**
         * Clears the key idle keywords and tracks for the cutscene. It registers "trigger_run",
         * which restores them, puts columnX back on the ground running, sets state to idle and
         * eases the planet back to -8°/s over 1 s.
         */
        @Override
        public void prepare() {
            gameEntity.setSlotKeyword(KEY_TRACK_1, null);
            gameEntity.setSlotKeyword(KEY_TRACK_2, null);
            gameEntity.resetTrack(KEY_TRACK_1);
            gameEntity.resetTrack(KEY_TRACK_2);

            this.putRunnable("trigger_run", true, () -> this.startRun());
        }
    }

    /**
     * Waits for the water bone condition, then freezes the planet and the character. It also
     * removes touch input and clears the key and progress tracks.
     */
    private class FallTrigger extends JadeStage {
        private boolean isWaterLow() {
            // Compares the water bone's rotation in degrees against HALF (0.5). finishGame sets
            // that rotation to at least 40.
            return bullets.getRotation() < HALF;
        }

        private void resetIdle() {
            columnX.loopAnimation("idle");
        }

        private void triggerFall() {
            rotationSpeed.value = 0f;
            columnX.setTimeScale(1f);
            // Plays "idle" once; the onComplete switches it to a loop.
            columnX.setAnimation("idle").onComplete(() -> this.resetIdle());
            runIdleSound.stop();
            catEntity.clearTouchListeners();
            gameEntity.setSlotKeyword(KEY_TRACK_1, null);
            gameEntity.setSlotKeyword(KEY_TRACK_2, null);
            gameEntity.resetTrack(KEY_TRACK_1);
            gameEntity.resetTrack(KEY_TRACK_2);
            gameEntity.resetTrack(PROGRESS_TRACK);
            this.finish();
        }

        @Override
        public void onStart() {
            final FallTrigger trigger = this;
            createTrigger(() -> trigger.isWaterLow(), () -> trigger.triggerFall());
        }
    }

    /**
     * The interactive part of the scene. buildActions wires touch, per-update gameplay and music,
     * and the private methods form the jump, collect, bird and finish flow.
     */
    private class GameplayStage extends AutoPlayStage {
        private DelayedAction hintTimer;
        private boolean finished = false;
        private DelayedAction birdTimer;         // 鸟生成倒计时
        private int points;                      // 已收集得分
        private float progress;                  // 进度条0-1

        /**
         * Each arriving particle adds its step to progress. The count particles of one hit
         * together add exactly 1/72.
         */
        private void recycleParticle(SpriteEntity particle, float dt) {
            particle.getWorld().getActionTarget().stopTweensOfTarget(particle);
            removeEntity(particle);
            progress += dt;
        }

        /**
         * Spins and moves the particle by its stored velocity. Before the homing flag exists,
         * gravity pulls it. On the first update after the flag turns true, it sets up homing and
         * flips the flag to false. From then on the early return skips gravity, and the tweened
         * velocity alone steers the particle.
         */
        private void updateParticle(SpriteEntity particle, float lifetime, float step, Entity target, float delta) {
            particle.setRotation(particle.getRotation() + 720f * delta);
            Vector2 vector = (Vector2) particle.get(ParticleState.VELOCITY);
            particle.setX(particle.getX() + vector.x * delta);
            particle.setY(particle.getY() + vector.y * delta);
            if (particle.contains(ParticleState.FLAG_MODIFY_VELOCITY)) {
                boolean modifyFlag = (Boolean) particle.get(ParticleState.FLAG_MODIFY_VELOCITY);
                if (!modifyFlag) {
                    return;
                }

                particle.put(ParticleState.FLAG_MODIFY_VELOCITY, false);
                Vector2 direction = vector.cpy();
                // Velocity needed to cover the current gap to the key in lifetime seconds. For
                // example, a gap of 300 units with a lifetime of 0.4 gives 750 units/s.
                Vector2 target2 = yangYang.getPosition().sub(particle.getPosition()).scl(1f / lifetime);
                FloatObject factor = new FloatObject(0f);
                // vector is the same object stored under VELOCITY, so the listener rewrites the
                // particle's velocity in place as factor tweens from 0 to 1.
                factor.setListener(t -> updateVelocity(vector, direction, target2, t));
                // 在0.3秒内把速度从原方向插值到飞向 key 的方向
                Tween.to((Object) factor, 2001, 0.3f).target(1f).startIn(asActionRoot());
                final GameplayStage self = this;
                // Recycles the particle once it is within 50 units of the key.
                createTrigger(() -> self.isNearFallTarget(particle), () -> self.recycleParticle(particle, step));
            } else {
                vector.y += GRAVITY * delta;
            }
        }

        private void updateGameplay(float delta) {
            // progress is the fraction of POINTS_TO_FINISH collected, plus any particle steps that
            // have arrived since the last bird hit.
            gameEntity.seekTrack(PROGRESS_TRACK, progress);

            planetBone.setRotation(planetBone.getRotation() + rotationSpeed.value * delta);

            if (!finished) {
                // Collected points are disabled. Once the rotation carries one more than 50 units
                // past the right edge, it is shown and enabled again, so points come back on each
                // revolution until the game finishes.
                fairyEntity.stream().filter((BoneSlotEntity entity) -> this.isOffscreenRight(entity)).forEach((BoneSlotEntity entity) -> this.restoreSlot(entity));
            }
            if (state != STATE_FALL) {
                Shape2D bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(columnX.findSlotByName("yy_bound"));
                if (!finished && gemGrid.intersects(bound)) {
                    this.onBirdHit();
                }
                final GameplayStage self = this;
                List<BoneSlotEntity> hitEntities = fairyEntity.stream().filter((BoneSlotEntity entity) -> self.isInCollectRange(bound, entity)).collect(Collectors.toList());
                if (hitEntities.size() > 0) {
                    // Starts the shine sound and animation only when SHINE_TRACK has no entry, so
                    // several points collected together give one effect.
                    if (columnX.getTrackEntry(SHINE_TRACK) == null) {
                        createSoundNamed(effectPool.next());
                        columnX.setTrackAnimation(SHINE_TRACK, "get_shine");
                    }
                    for (BoneSlotEntity slot : hitEntities) {
                        this.hitSlot(slot);
                    }
                }
            }
            // Integrates Y from velocity before the landing check below uses the new position.
            if (velocity.value != 0f) {
                columnX.setY(columnX.getY() + velocity.value * delta);
            }
            if (state == STATE_JUMP || state == STATE_FALL) {
                // Landing from a jump resumes running. Landing from a fall starts a 0.4 s recovery
                // that matches the rotation tween. A bird hit while already on the ground lands
                // again within a frame or two, because velocity grows from 0.
                if (columnX.getY() > groundY) {
                    createSoundNamed("fall_to");
                    if (state == STATE_JUMP) {
                        state = STATE_IDLE;
                        if (!finished) {
                            runIdleSound.play();
                        }
                    } else {
                        state = STATE_RECOVER;
                        rotationSpeed.tweenTo(DEFAULT_ROTATION_SPEED, 0.4f, world3).ease(Quad.OUT);
                        delayRun(() -> this.resumeAfterFall(), 0.4f);
                    }
                    velocity.value = 0f;
                    columnX.setY(groundY);
                    // Jump buffer: a press at 10.2 s followed by landing at 10.6 s is 0.4 s old,
                    // under HALF, so the character jumps again at once.
                    if (pressTime != null && getElapsedTime() - pressTime.floatValue() < HALF) {
                        this.jump();
                        pressTime = null;
                    }
                } else {
                    velocity.value += GRAVITY * delta;
                }
            }
        }

        /**
         * Puts the character into STATE_FALL and blocks touch input. It also spins the planet down
         * over 0.5 s and knocks the bird off its path.
         */
        private void onBirdHit() {
            state = STATE_FALL;
            catEntity.disable();
            pressTime = null;
            columnX.playAnimation("fall");
            rotationSpeed.tweenTo(0f, HALF, world3);
            createSoundNamed("bird_hit");
            createSoundNamed(birdHitPool.next());
            gameEntity.setTrackAnimation(BIRD_TRACK, "bird_hit").loop();
            gemGrid.getWorld().getActionTarget().stopTweensOfTarget(gemGrid);
            // Stops the bird's crossing tween and sends it 380 units further in its travel
            // direction and down to y -50 over 1 s.
            float targetX = gemGrid.getX() + ((Boolean) gemGrid.get(Bird.Direction) ? 1 : -1) * 380f;
            gemGrid.tweenPosition(targetX, -50f, 1f);
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_collision", columnX.getPosition());
            points -= 5;
            if (points < 0) {
                points = 0;
            }
            // Recomputes progress from points, dropping any particle steps in flight. For example,
            // 20 points becomes 15, which gives 15/72 ≈ 0.208.
            progress = points / (float) POINTS_TO_FINISH;
        }

        /**
         * Guarded by finished, so only the first call runs. It stops touch input, the bird timer,
         * the planet, the running sound and the zone music switching. It fades both audio loops
         * over 3 s and places the water before finishing the stage.
         */
        private void finishGame() {
            if (finished) {
                return;
            }
            finished = true;
            KScene16World.this.disable();
            catEntity.clearTouchListeners();
            fairyEntity.stream().forEach((BoneSlotEntity entity) -> this.hideSlot(entity));
            int districtNum = computeDistrictIndex();
            // Selects the next district with wraparound: district 4 uses "district5", and district
            // 6 uses "district1".
            int boneNum = districtNum % 6 + 1;
            com.esotericsoftware.spine.Bone districtBone = gameEntity.findBone("district" + boneNum);
            bullets.setScale(1f);
            float waterTarget = districtBone.getRotation();
            // The water rotation is clamped to at least 40°; for example, a district bone at 25°
            // yields 40.
            if (waterTarget < 40f) {
                waterTarget = 40f;
            }
            bullets.setRotation(waterTarget);
            gameEntity.markStopped();
            if (birdTimer != null) {
                birdTimer.cancel();
            }
            String slotName = "idle";
            rotationSpeed.value = 0f;
            columnX.setTimeScale(1f);
            columnX.setAnimation(slotName).onComplete(() -> this.returnToIdle());
            catEntity.clearTouchListeners();
            runIdleSound.stop();
            // Without this, onZoneUpdate could start new music after the fade-out below.
            removeUpdateListener(zoneModifier);
            if (bgmAudio != null) {
                fadeAudio(bgmAudio, 0f, 3f);
            }
            if (envAudio != null) {
                fadeAudio(envAudio, 0f, 3f);
            }
            KScene16World.this.endTitle();
            finish();
        }

        /**
         * Callers check state first; this method only refuses once finished. The press handler
         * calls it in STATE_IDLE, and landing calls it for a buffered press.
         */
        private void jump() {
            if (finished) {
                return;
            }
            // The first jump ends the repeating tap hint.
            if (hintTimer.isRunning()) {
                hintTimer.cancel();
            }
            state = STATE_JUMP;
            createSoundNamed("jump");
            runIdleSound.stop();
            ++jumpCount;
            velocity.value = -950f;
            columnX.playAnimation("jump");
            // jumpCount is incremented first, so jumps 1, 4, 7 and so on add a shout.
            if (jumpCount % 3 == 1) {
                createSoundNamed(shoutPool.next());
                columnX.addAnimation("shout");
            }
        }

        /**
         * Disabling the point keeps isInCollectRange from counting it twice, and it stays hidden
         * until restoreSlot.
         */
        private void hitSlot(BoneSlotEntity entity) {
            points++;
            entity.setVisible(false);
            entity.disable();
            int count;
            // Isolated hits get a full 8-particle burst. Hits within 0.3 s of the previous one get
            // only 1 or 2, which keeps rapid pickups from flooding the scene.
            if (getElapsedTime() - lastHitTime > 0.3f) {
                count = 8;
            } else {
                count = RandomUtil.nextIntRangeInclusive(1, 2, true);
            }
            lastHitTime = getElapsedTime();
            // 1/72 split across the particles; with 8 particles, each adds about 0.00174 to
            // progress on arrival.
            float step = 0.013888889f / (float) count;
            for (int i = 0; i < count; i++) {
                SpriteEntity particle = new SpriteEntity(asset.getTextureRegion("particle_star"));
                addEntity(particle);
                particle.setScale(RandomUtil.nextFloatRange(0.5f, 1f));
                particle.tweenRotation(RandomUtil.nextFloatRange(0f, 360f) + 360f, RandomUtil.nextFloatRange(1f, 2f)).loop();
                particle.setCenter(entity.getPosition());
                // This local vector shadows the world's velocity field and belongs only to the
                // particle. x ranges from -500 to 500, and y from -1000 to 100.
                Vector2 velocity = new Vector2(RandomUtil.nextFloatRange(-500f, 500f), RandomUtil.nextFloatRange(-1000f, 100f));
                particle.put(ParticleState.VELOCITY, velocity);
                float lifetime = RandomUtil.nextFloatRange(0.3f, 0.5f);
                // After 0.3–0.5 s the flag is set, and updateParticle switches the particle from
                // free flight to homing.
                delayRun(() -> this.resetParticleFlag(particle), lifetime);
                final GameplayStage self = this;
                particle.addUpdater((target, delta) -> self.updateParticle(particle, lifetime, step, target, delta));
            }
            // Checked after spawning particles, so the final point still shows its burst before
            // finishGame.
            if (points >= POINTS_TO_FINISH) {
                this.finishGame();
            }
        }

        /**
         * Counts the attempt and puts columnX on the ground in the running loop with no buffered
         * press. It depends on groundY having been captured in buildActions.
         */
        private void restartRun() {
            ++attemptCount;
            columnX.setY(groundY);
            columnX.resetAnimations();
            String slotName = "run";
            columnX.loopAnimation(slotName);
            pressTime = null;
            state = STATE_IDLE;
            runIdleSound.play();
        }

        /**
         * Starts one bird crossing at a random height of OrgY ±25. It flips scaleX to face the
         * travel direction, arms the on-screen sound trigger, and schedules the next bird.
         */
        private void spawnBird() {
            gameEntity.resetTrack(BIRD_TRACK);
            gameEntity.setTrackAnimation(BIRD_TRACK, "bird_idle").loop();
            boolean direction = RandomUtil.nextBoolean();
            float scaleX = Math.abs(gemGrid.getScaleX()) * (direction ? 1 : -1);
            gemGrid.setScaleX(scaleX);
            gemGrid.put(Bird.Direction, direction);
            // direction true flies left to right over 8 s; false flies right to left over 4 s.
            // Both start and end 50 units outside the world.
            float startX = direction ? -50f : getWorldWidth() + 50f;
            float startY = (Float) gemGrid.get(Bird.OrgY) + RandomUtil.nextFloatRange(-25f, 25f);
            gemGrid.setPosition(startX, startY);
            float endX = direction ? getWorldWidth() + 50f : -50f;
            float duration = direction ? 8f : 4f;
            gemGrid.tweenX(endX, duration).ease(Linear.INOUT);
            final GameplayStage self = this;
            createTrigger(() -> self.isBirdUpdatable(), () -> self.startBirdIdle());
            // The next bird comes after the flight time plus 4–6 s, for example 8 + 5 = 13 s. The
            // handle lets finishGame cancel the chain.
            birdTimer = delayRun(() -> self.onBirdTimer(), duration + RandomUtil.nextFloatRange(4f, 6f));
        }

        private void onBirdTimer() {
            this.spawnBird();
        }

        private void stopBirdIdle() {
            birdIdleSound.stop();
        }

        /**
         * The bird's loop sound plays while the bird is on screen; a second trigger stops it when
         * the bird leaves.
         */
        private void startBirdIdle() {
            birdIdleSound.play();
            final GameplayStage self = this;
            createTrigger(() -> self.isBirdNotUpdatable(), () -> self.stopBirdIdle());
        }

        private void preloadStep() {
            world3.tapAt(getContent().getCenter());
        }

        private boolean isBirdUpdatable() {
            return gemGrid.isOnScreen();
        }

        private boolean isBirdNotUpdatable() {
            return !gemGrid.isOnScreen();
        }

        private void returnToIdle() {
            columnX.loopAnimation("idle");
        }

        private Action createYangYangAction() {
            return playTalkAudio(columnX, "k_scene16_6_yangyang");
        }

        /**
         * Shows a click hint at 75% of the world's width and height. jump cancels the repeating
         * timer that calls this.
         */
        private void onHintTimer() {
            ((HintEntity) world3.findEntityByName("hint")).playClick(new Vector2(getWorldWidth() * 0.75f, getWorldHeight() * 0.75f));
        }

        private void spawnBirdAfterIntro() {
            this.spawnBird();
        }

        private void onEntityUpdate(Entity entity, float delta) {
            this.updateGameplay(delta);
        }

        private void stopBgm(String bgm) {
            stopSoundNamed(bgm);
        }

        private void stopEnvSound(String sound) {
            stopSoundNamed(sound);
        }

        /**
         * Runs 1 s after a zone change and does nothing once finished. The new music fades in from
         * 0 to full volume over 2 s, and the environment loop is created only if none by that name
         * is playing.
         */
        private void startMusicPair(String bgm, String bgm2) {
            if (!finished) {
                bgmAudio = createSoundNamed(bgm).loop();
                bgmAudio.getAudible().setVolume(0f);
                fadeAudio(bgmAudio, 1f, 2f);

                if (findSoundByName(bgm2) == null) {
                    envAudio = createSoundNamed(bgm2).loop();
                    envAudio.getAudible().setVolume(0f);
                    fadeAudio(envAudio, 1f, 2f);
                }
            }
        }

        /**
         * On a zone change it fades the old loops out over 3 s and stops them by name. It plays
         * the transition cue once and starts the new pair 1 s later, so the tracks overlap. For
         * example, going from 1 to 2 fades "6_1dark", plays "6_2dark_snow", then loops "6_3snow"
         * and "bg_idle_snow".
         */
        private void onZoneUpdate(Object entity, float delta) {
            int newZone = computeZone();
            if (newZone != currentZone) {
                int oldZone = currentZone;
                currentZone = newZone;
                String oldBgm = musicMap.get("bgm_" + oldZone);
                String transBgm = musicMap.get("bgm_" + oldZone + "_to_" + newZone);
                String newBgm = musicMap.get("bgm_" + newZone);
                String oldEnv = musicMap.get("env_" + oldZone);
                String newEnv = musicMap.get("env_" + newZone);
                fadeAudio(bgmAudio, 0f, 3f).setTask(() -> this.stopBgm(oldBgm));
                fadeAudio(envAudio, 0f, 3f).setTask(() -> this.stopEnvSound(oldEnv));
                createSoundNamed(transBgm);
                delayRun(() -> this.startMusicPair(newBgm, newEnv), 1f);
            }
        }

        /**
         * Checks for an existing loop by name so the one from start() is not doubled.
         */
        private void startEnvSound() {
            String env = musicMap.get("env_" + currentZone);
            if (findSoundByName(env) == null) {
                envAudio = createSoundNamed(env).loop();
            }
        }

        private void restoreSlot(BoneSlotEntity entity) {
            entity.setVisible(true);
            entity.enable();
        }

        /**
         * Requires the point to be enabled and within 100 units of columnX before doing the shape
         * intersection.
         */
        private boolean isInCollectRange(Shape2D bound, BoneSlotEntity entity) {
            return entity.isEnabled() && entity.getPosition().dst(columnX.getPosition()) < NEAR_DISTANCE
                    && entity.intersects(bound);
        }

        /**
         * Runs 0.4 s after landing from a fall, together with the end of the rotation tween, and
         * gives input back to the player.
         */
        private void resumeAfterFall() {
            catEntity.enable();
            state = STATE_IDLE;
            if (!finished) {
                runIdleSound.play();
            }
        }

        /**
         * Only collected (disabled) points qualify, so points that are still live are never reset.
         */
        private boolean isOffscreenRight(BoneSlotEntity fairy) {
            if (fairy.isEnabled()) {
                return false;
            }
            return fairy.getX() > getWorldWidth() + 50f;
        }

        /**
         * Fades the point out over 1 s and disables it so it can no longer be collected after the
         * finish.
         */
        private void hideSlot(BoneSlotEntity entity) {
            entity.tweenAlpha(0f, 1f);
            entity.disable();
        }

        private void resetParticleFlag(SpriteEntity particle) {
            particle.put(ParticleState.FLAG_MODIFY_VELOCITY, true);
        }

        private void updateVelocity(Vector2 velocity, Vector2 saved, Vector2 target2, float t) {
            velocity.set(saved.cpy().add(target2.cpy().sub(saved)).scl(t));
        }

        /**
         * The 50-unit radius at which a homing particle counts as having reached the key.
         */
        private boolean isNearFallTarget(SpriteEntity particle) {
            return particle.getPosition().dst(yangYang.getPosition()) < 50f;
        }

        @Override
        public void autoPlay() throws Exception {
            // This waits for world3 to become enabled, then keeps posting preloadStep to the
            // worker until the stage finishes. While enabled, each pass sleeps 100 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    final GameplayStage self = this;
                    Plugins.threadExecutor.post(() -> self.preloadStep());
                    Thread.sleep(50L);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Order matters: groundY is read from columnX before restartRun snaps to it and before the
         * updater uses it. Zone 1 music starts immediately, the environment loop after 1 s, and
         * the first bird after 3 s.
         */
        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.keyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(columnX, "k_scene16_5_yangyang");
            final GameplayStage self = this;
            this.setExitAction(() -> self.createYangYangAction());
            this.hintTimer = scheduleRepeat(() -> self.onHintTimer(), 0.5f, 1f);
            points = 0;
            groundY = columnX.getY();
            delayRun(() -> self.spawnBirdAfterIntro(), 3f);
            catEntity = getContent();
            catEntity.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Only an idle character jumps directly; any other press is kept as pressTime
                    // for the landing buffer.
                    if (state == STATE_IDLE) {
                        self.jump();
                    } else {
                        pressTime = KScene16World.this.getElapsedTime();
                    }
                }
            });
            gameEntity.addUpdater((entity, delta) -> self.onEntityUpdate(entity, delta));
            zoneModifier = (entity, delta) -> self.onZoneUpdate(entity, delta);
            addUpdateListener(zoneModifier);
            // This first loop starts at full volume, unlike later zones, which fade in through
            // startMusicPair.
            bgmAudio = createSoundNamed(musicMap.get("bgm_" + currentZone)).loop();
            delayRun(() -> self.startEnvSound(), 1f);
            this.restartRun();
        }
    }

    /**
     * Keys for values stored on the bird entity: OrgY holds a Float and Direction holds a Boolean,
     * which is true for left-to-right.
     */
    private enum Bird {
        OrgY, Direction
    }

    /**
     * Keys for per-particle values: VELOCITY holds the Vector2 that is moved each update, and
     * FLAG_MODIFY_VELOCITY holds the homing switch.
     */
    private enum ParticleState {
        VELOCITY, FLAG_MODIFY_VELOCITY
    }

}
