/*
 * Runs a fishing mini-game: onPrepare gathers the scene entities and builds hidden pools of ten
 * fish and one entity per DistractorType, and each update spawns pool members and moves them
 * across the screen. start hands startStages an idle cutscene, the FishingController stage where
 * the player drags the hook, and a second cutscene, in that order. The stage's update listener
 * tests the bait point and the fishing line against the swimming entities and calls a hit handler
 * for the matching type. Each handler chains tweens, delayed runs and Spine completion callbacks,
 * most ending in a reset that re-enables hookControl and baitControl. The world's movement code
 * and the stage's handlers share the active lists, the VELOCITY and TARGET_X values stored on each
 * entity, and the two spawn caps.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 游戏世界对象.
 *
 * 这里存放游戏内所有的逻辑数据, 所有游戏对象都会被这个对象管理
 */
public class PScene15World extends BaseSceneWorld<PScene15Game, PScene15Asset> {

    // === 常量定义区 ===
    private static final int BAIT_LAYER = 100;
    /**
     * Track indices on yangYang: the show and hide one-shots for the line wave play on 201 and its
     * looping idle on 202, so updateFishing can clear the idle without touching the show/hide
     * track.
     */
    private static final int LINE_WAVE_SHOW_SLOT = 201;
    private static final int LINE_WAVE_IDLE_SLOT = 202;
    /**
     * Base track index on scene1 for the catch counter clips: finishMatchingFish plays "<n>_match"
     * on track 120 + missCount, so the first catch uses 121 and the fifth 125, each on a track of
     * its own.
     */
    private static final int MATCH_LAYER_OFFSET = 120;

    // === 实体引用区 ===
    private YangYangEntity yangYang;
    /**
     * Attached to scene1's bp_control bone slot in onPrepare, so it follows that bone.
     */
    private SpineAnimationEntity3 fairyBp;
    private SpineAnimationEntity3 fairySp;
    private SpineAnimationEntity3 babyPenguin;
    /**
     * Pool of ten fish created once in onPrepare; finishMatchingFish removes each caught fish from
     * it for good, so the pool shrinks by one per catch.
     */
    private List<SpineAnimationEntity3> fishes;
    /**
     * One entity per DistractorType in enum order, each holding its type under DISTRACTOR_TYPE so
     * updateFishing can choose a hit handler.
     */
    private List<SpineAnimationEntity3> distractors;
    /**
     * spawnDistractor draws from this bag and draws again while the drawn entity is already on
     * screen.
     */
    private ShuffleBag<SpineAnimationEntity3> distractorCycler;
    /**
     * Fish now on screen. An entry leaves when moveFish sees it pass TARGET_X or when
     * finishMatchingFish ends a catch; a fish being reeled in stays listed, which keeps spawnFish
     * from adding another meanwhile.
     */
    private List<SpineAnimationEntity3> activeFish;
    private List<SpineAnimationEntity3> activeDistractors;
    /**
     * The entity the player drags. While it is disabled, updateFishing skips every collision
     * check, which is how the hit handlers pause play until a reset re-enables it.
     */
    private BoneSlotEntity hookControl;
    /**
     * Bait slot on the hook. Fish and every distractor except jellyfish only collide while it is
     * enabled, and the hit handlers shrink it to scale 0 until the drag or a reset brings it back.
     */
    private BoneSlotEntity baitControl;
    /**
     * Only jellyfish are tested against this slot's shape, so they react to the line rather than
     * the bait.
     */
    private BoneSlotEntity lineControl;
    /**
     * boneCheck's world position is the single point tested against fish and distractor shapes;
     * boneRenew's world Y is the drag height at which the hidden bait is shown again.
     */
    private Bone boneCheck;
    private Bone boneRenew;
    /**
     * Caps checked every update; finishMatchingFish raises maxActiveDistractors as catches add up.
     */
    private int maxActiveFish;
    private int maxActiveDistractors;
    /**
     * Z orders derived from scene1's order in onPrepare: one and two above it.
     */
    private int fishLayer;
    private int distractorLayer;
    /**
     * Seconds gathered toward the next distractor spawn; it only grows while fewer than
     * maxActiveDistractors are on screen.
     */
    private float spawnTimer;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;

    // 鱼生成参数统一从这里调
    private final boolean spawnEnabled = true;
    private final float baseDelay = 5f;
    private final float spawnInterval = 2f;
    private final float minSpeed = 140f;
    private final float maxSpeed = 180f;

    // === 枚举定义区 ===
    /** 障碍物类型 */
    enum DistractorType {
        /**
         * Each constant names its Spine asset through getName, e.g. FISH_D loads "fish_d", and
         * types whose names start with "fish" are the ones spawnDistractor forces to swim
         * leftward.
         */
        JELLYFISH1,
        JELLYFISH2,
        CRAB,
        URCHIN,
        BUCKET,
        SHOE,
        FISH_D,
        FISH_E,
        FISH_F;

        /**
         * Cached values() array that onPrepare walks to build one distractor per type.
         */
        static DistractorType[] all = values();

        /**
         * Serves both as the asset key and as the source of the "fish" prefix test in
         * spawnDistractor.
         */
        String getName() {
            return name().toLowerCase();
        }
    }

    /** 运行时状态 key */
    enum GameState {
        /**
         * Keys for values each entity stores with put/get. VELOCITY holds a Vector2 whose presence
         * means moveFish/moveDistractor still move the entity, TARGET_X a float x where that
         * movement ends, and DISTRACTOR_TYPE the entity's enum constant.
         */
        TRACK_INDEX,
        VELOCITY,
        TARGET_X,
        DISTRACTOR_TYPE
    }

    // === 构造 & 初始化区 ===
    public PScene15World(PScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        scene1.setSlotKeyword(3, "idle_3");
        scene1.setSlotKeyword(4, "idle_4");

        SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is evaluated again before replaceEntity runs, so it still returns the
        // original entity being swapped for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setSlotKeyword(BAIT_LAYER + 1, "bait_idle");

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0, "idle");

        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0, "idle");

        babyPenguin = (SpineAnimationEntity3) getEntity("baby_penguin");
        babyPenguin.setSlotKeyword(0, "idle");

        BoneSlotEntity bpControl = scene1.getBoneSlot("bp_control");
        bpControl.attachChild(fairyBp, "bp_facade");

        // 所有实体按顺序设置默认图层, 间隔为 10
        List<Entity> entities = getContent().getChildren();
        // Child i gets z order i * 10, e.g. index 3 gets 30. This runs before the fish and
        // distractor pools are added, so only the scene's own children are spaced this way, and
        // the gaps leave room for the +1 and +2 layers derived from scene1 below.
        for (int i = entities.size() - 1; i >= 0; i--) {
            entities.get(i).setZOrder(i * 10);
        }

        // 上下场景fish slot的zOrder
        scene1.setZOrderRanges(
                new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_fish")),
                new AnimationTrack(3, scene1.indexOfSlotByName("layer_fish") + 1));

        // With scene1 at 20, for example, fishLayer is 21 and distractorLayer 22, both below the
        // next scene child at 30.
        fishLayer = scene1.getZOrder() + 1;
        distractorLayer = fishLayer + 1;

        // === 游戏数据初始化 ===
        fishes = new ArrayList<>();
        // Ten hidden fish looping idle; spawnFish shows one when needed, and since each catch
        // removes one, the pool bounds how many can ever be caught.
        for (int i = 0; i < 10; ++i) {
            SpineAnimationEntity3 fish = new SpineAnimationEntity3(asset.getSpine3("fish"));
            addEntity(fish);
            fish.setAnimation("idle").loop();
            fish.setVisible(false);
            fish.setZOrder(distractorLayer);
            fishes.add(fish);
        }

        distractors = new ArrayList<>();
        // Builds each distractor from the asset named by its lowercased type and tags it with that
        // type.
        for (int i = 0; i < DistractorType.all.length; ++i) {
            DistractorType type = DistractorType.all[i];
            String entityName = type.getName();
            SpineAnimationEntity3 distractor = new SpineAnimationEntity3(asset.getSpine3(entityName));
            addEntity(distractor);
            distractor.put(GameState.DISTRACTOR_TYPE, type);
            distractor.setAnimation("idle").loop();
            distractor.setVisible(false);
            distractor.setZOrder(fishLayer);
            distractors.add(distractor);
        }
        distractorCycler = new ShuffleBag<>(distractors);

        activeFish = new ArrayList<>();
        // One fish at a time and three distractors to start; the distractor cap grows in
        // finishMatchingFish.
        maxActiveFish = 1;
        activeDistractors = new ArrayList<>();
        maxActiveDistractors = 3;

        spawnTimer = 0;

        // Taken from the wrapper after the swap above, so the stage's collision and hook code
        // works on the entity now in the scene.
        hookControl = yangYang.getBoneSlot("hook_control");
        baitControl = yangYang.getBoneSlot("bait_control");
        lineControl = yangYang.getBoneSlot("line_control");
        boneCheck = yangYang.findBone("bone_check");
        boneRenew = yangYang.findBone("bone_renew");
    }

    // === 核心循环区 ===
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // 直接在这里决定是否生成、以及生成什么
        if (activeDistractors.size() < maxActiveDistractors) {
            spawnTimer += delta;
            if (spawnTimer > spawnInterval) {
                spawnTimer = 0;

                spawnDistractor();

            }
        }

        // Fish need no timer: as soon as activeFish drops below the cap, a new one is spawned on
        // the same frame.
        if (activeFish.size() < maxActiveFish) {
            spawnFish();
        }

        // Every pool member is passed on; the move methods ignore those without a stored VELOCITY.
        fishes.stream().forEach(fish -> {
            moveFish(delta, fish);
        });

        distractors.stream().forEach(distractor -> {
            moveDistractor(delta, distractor);
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_water_1");
        createAudio("bg_idle_snow");

        resetAnimation("cutscene_1");
        playOpeningCutscene();

    }

    @Override
    public void stop() {
        super.stop();
    }

    // === 业务动作区 ===
    private void spawnFish() {
        // sampleExcluding draws one fish that is not already in activeFish, and pickFromList takes
        // it from that sample.
        SpineAnimationEntity3 fish = RandomUtil.pickFromList(ListUtils.sampleExcluding(fishes, 1, activeFish));
        activeFish.add(fish);
        fish.enable();
        fish.setVisible(true);
        fish.setTimeScale(1f);
        // The skin and the sign of the control bone's scaleX together make the fish face its
        // swimming direction.
        boolean toRight = RandomUtil.nextBoolean();
        if (toRight) {
            fish.setSkinName("to_right");
        } else {
            fish.setSkinName("to_left");
        }

        // A random height between 500 and 750 for each crossing.
        float y = RandomUtil.nextFloatRange(500, 750);
        // Start and target lie two fish widths beyond the edges, e.g. a 100-wide fish going right
        // starts at x = -200 and finishes at worldWidth + 200, so it enters and leaves fully off
        // screen.
        float margin = fish.getWidth() * 2f;
        float xLeft = -margin;
        float xRight = getWorldWidth() + margin;
        float speed = RandomUtil.nextFloatRange(minSpeed, maxSpeed);

        // Going right flips the control bone to -1, stores a positive velocity and targets the
        // right edge; going left does the reverse.
        if (toRight) {
            fish.setPosition(xLeft, y);
            fish.findBone("control").setScaleX(-1);
            fish.put(GameState.VELOCITY, new Vector2(speed, 0));
            fish.put(GameState.TARGET_X, xRight);
        } else {
            fish.setPosition(xRight, y);
            fish.findBone("control").setScaleX(1);
            fish.put(GameState.VELOCITY, new Vector2(-speed, 0));
            fish.put(GameState.TARGET_X, xLeft);
        }
    }

    private void spawnDistractor() {
        // Guards the shuffle bag against an empty list.
        if (distractors.size() == 0) return;

        // 从洗牌袋中取一个当前不在场的障碍物
        SpineAnimationEntity3 distractor = distractorCycler.next();
        // update only calls this while fewer than maxActiveDistractors, at most 6, of the nine
        // distractors are active, so inactive entries remain to be drawn.
        while (activeDistractors.contains(distractor)) {
            distractor = distractorCycler.next();
        }
        activeDistractors.add(distractor);
        distractor.enable();
        distractor.setVisible(true);
        distractor.setTimeScale(1f);

        // fish 类的障碍物总是从右侧出现向左游
        boolean isFish = ((DistractorType) distractor.get(GameState.DISTRACTOR_TYPE)).getName().startsWith("fish");
        boolean toRight = RandomUtil.nextBoolean();
        if (isFish) {
            distractor.setSkinName("to_left");
            toRight = false;
        }

        // Distractors use a narrower band, 600 to 750 exclusive of 700 above, than fish.
        float y = RandomUtil.nextFloatRange(600, 700);
        float margin = distractor.getWidth() * 2f;
        float xLeft = -margin;
        float xRight = getWorldWidth() + margin;
        float speed = RandomUtil.nextFloatRange(minSpeed, maxSpeed);

        if (toRight) {
            distractor.setPosition(xLeft, y);
            distractor.findBone("control").setScaleX(-1);
            distractor.put(GameState.VELOCITY, new Vector2(speed, 0));
            distractor.put(GameState.TARGET_X, xRight);
        } else {
            distractor.setPosition(xRight, y);
            distractor.findBone("control").setScaleX(1);
            distractor.put(GameState.VELOCITY, new Vector2(-speed, 0));
            distractor.put(GameState.TARGET_X, xLeft);
        }
    }

    /**
     * Entities with no stored VELOCITY are being tweened by a hit handler or have finished their
     * crossing, so they are left alone.
     */
    private void moveFish(float delta, SpineAnimationEntity3 fish) {
        if (!fish.contains(GameState.VELOCITY)) return;

        Vector2 v = (Vector2) fish.get(GameState.VELOCITY);
        // The stored velocity is copied before scaling so it stays per second, e.g. (-160, 0) with
        // delta 0.02 moves the fish 3.2 units left.
        Vector2 newPos = fish.getPosition().add(v.cpy().scl(delta));
        fish.setPosition(newPos);

        // The sign of v.x picks the comparison: a rightward fish arrives once x passes TARGET_X, a
        // leftward one once x drops below it.
        boolean hasArrived = v.x > 0 ? newPos.x > (float) fish.get(GameState.TARGET_X) :
                newPos.x < (float) fish.get(GameState.TARGET_X);
        if (hasArrived) {
            // Leaving activeFish lets update spawn a replacement, and removing VELOCITY stops
            // further movement; the fish stays where it stopped, off screen.
            activeFish.remove(fish);
            fish.remove(GameState.VELOCITY);
        }
    }

    /**
     * Same movement and arrival test as moveFish, applied to distractors.
     */
    private void moveDistractor(float delta, SpineAnimationEntity3 distractor) {
        if (!distractor.contains(GameState.VELOCITY)) return;

        Vector2 v = (Vector2) distractor.get(GameState.VELOCITY);
        Vector2 newPos = distractor.getPosition().add(v.cpy().scl(delta));
        distractor.setPosition(newPos);

        boolean hasArrived = v.x > 0 ? newPos.x > (float) distractor.get(GameState.TARGET_X) :
                newPos.x < (float) distractor.get(GameState.TARGET_X);
        if (hasArrived) {
            activeDistractors.remove(distractor);
            distractor.remove(GameState.VELOCITY);
            // Resets the animation speed that escape handlers raise, e.g. to 1.8 in
            // escapeFishWithDelay.
            distractor.setTimeScale(1f);
        }
    }

    private void playOpeningCutscene() {
        // The idle cutscene sets yangYang's fishing idle tracks, the FishingController runs the
        // game, and cutscene_2 follows.
        startStages(
                new IdleCutscene()
                        .withName("cutscene_1"),
                new FishingController(),
                new FluentSpineStage()
                        .withName("cutscene_2"));
    }

    /**
     * 拖动鱼钩钓鱼的游戏环节.
     */
    private class FishingController extends EntityStage<BoneSlotEntity> {
        /**
         * boundTop and boundBottom clamp the drag height; splashY is the water line for splash
         * triggers; lineWaveY is the hook height that switches the line wave on or off.
         */
        float boundTop;
        float boundBottom;
        float splashY;
        float lineWaveY;

        /**
         * Counts fish caught by the head; the fifth makes the catch the last one, and the count
         * also picks the voice line, match track and number attachment in finishMatchingFish.
         */
        int missCount;
        /**
         * Cycles the three wrong-catch voice lines played by onWrongFishCaught.
         */
        ShuffleBag<String> wrongAnswers;

        /**
         * Remembers which line-wave state is showing so the show or hide clips play only when the
         * hook crosses lineWaveY, not every frame.
         */
        boolean lineWaveVisible = false;

        @Override
        public void defineActions() {
            // === Bootstrap ===
            playMusicNamed("bgm_v1_312");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterPpTitle);
            playTalkAudio(yangYang, "p_scene15_1_yangyang");
            bindControl(createYangYangAnimation());
            wrongAnswers = new ShuffleBag<>(new String[]{
                    "p_scene15_game1_wrong1_yangyang",
                    "p_scene15_game1_wrong2_yangyang",
                    "p_scene15_game1_wrong3_yangyang"});

            // The top bound comes from a bone on yangYang; the bottom sits 50 units below the
            // world height.
            boundTop = yangYang.findBone("bone_top_boundary").getWorldY();
            boundBottom = getWorldHeight() - 50;

            splashY = scene1.findBone("splash").getWorldY();
            lineWaveY = yangYang.findBone("line_wave").getWorldY();

            missCount = 0;

            // === 核心逻辑 ===
            setEntity(hookControl);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                }

                @Override
                public void onDrag(BoneSlotEntity obj, float x, float y) {
                    // The rod sound is only created when none by that name exists, so a continuous
                    // drag does not stack copies; release and the hit handlers stop it.
                    if (findSoundByName("fishing_rod") == null) {
                        createSoundNamed("fishing_rod");
                    }

                    // 限制在绳索范围内
                    float hookY = y < boundTop ? boundTop : y;
                    if (y > boundBottom) hookY = boundBottom;
                    obj.setPosition(obj.getX(), hookY);

                    // 鱼钩下到水面显示鱼饵
                    if (!baitControl.isEnabled() && hookY < boneRenew.getWorldY()) {
                        baitControl.enable();
                        baitControl.tweenScale(1f, 0.3f);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("fishing_rod");
                }
            });

            // Hooks updateFishing into the world's update loop for the life of the stage.
            addUpdateListener(this::onUpdate);
            setCompleteAction(this::createCallbackAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on a background thread. It waits for the guide, then every 50 ms posts the hint
            // through Plugins.threadExecutor rather than touching entities here.
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 reports enabled.
                Thread.sleep(50L);
            }
            // 定时提示离鱼钩最近的鱼
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::guideToNearestFish);
                }
                Thread.sleep(50L);
            }
        }

        // === 生命周期回调 ===
        private void onUpdate(GameWorld world, float delta) {
            updateFishing(delta);
        }

        // === 碰撞处理 ===
        void onFishHeadHit(SpineAnimationEntity3 fish) {
            // missCount rises before the test, so the fifth head catch gives isFinished true.
            stopSoundNamed("fishing_rod");
            missCount++;
            boolean isFinished = missCount == 5f;

            // Disabling the fish removes it from collision scans; disabling hook and bait makes
            // updateFishing return early until a reset.
            fish.disable();
            Plugins.touchHandler.playFeedback();
            hookControl.disable();
            baitControl.disable();

            // Without VELOCITY, moveFish no longer moves the fish, so the tween to the bait owns
            // its position, and the fish stays in activeFish, blocking a new spawn until
            // finishMatchingFish.
            fish.remove(GameState.VELOCITY);
            fish.tweenPosition(baitControl.getPosition(), 0.2f).ease(Linear.INOUT)
                    .setTask(() -> catchFish(isFinished, fish));

            // Plays a splash once the fish is at or below splashY.
            createTrigger(() -> isSinkingFish(fish), () -> showSplashFishEscape(fish));
            // Shrinks the bait 0.1 s after the hit.
            delayRun(this::fadeOutBaitTweened, 0.10f);
        }

        /**
         * A body hit scares the fish off without ending the turn: it is disabled so it cannot be
         * hit again, and the stored velocity is tripled in place, e.g. -160 becomes -480, so it
         * leaves quickly and still frees its activeFish slot on exit.
         */
        void onFishBodyHit(SpineAnimationEntity3 fish) {
            fish.disable();
            createSoundNamed("fish_away");
            fish.put(GameState.VELOCITY, ((Vector2) fish.get(GameState.VELOCITY)).scl(3));
            fish.setAnimation("idle").timeScale(2.2f).loop();
        }

        /**
         * The velocity is read before removal so flingFishAway's chain can restore it, tripled,
         * once the distractor is thrown back.
         */
        void onDistractorHeadHit(SpineAnimationEntity3 distractor) {
            stopSoundNamed("fishing_rod");
            distractor.disable();
            Plugins.touchHandler.playFeedback();
            hookControl.disable();
            baitControl.disable();

            Vector2 velocity = (Vector2) distractor.get(GameState.VELOCITY);
            distractor.remove(GameState.VELOCITY);
            distractor.tweenPosition(baitControl.getPosition(), 0.2f).ease(Linear.INOUT)
                    .setTask(() -> catchWrongFish(distractor, velocity));

            createTrigger(() -> isSubmerged(distractor), () -> showSplashFishDive(distractor));
            delayRun(this::fadeOutBaitTweened, 0.10f);
        }

        /**
         * Same scare-off as onFishBodyHit for fish-type distractors.
         */
        void onDistractorBodyHit(SpineAnimationEntity3 distractor) {
            distractor.disable();
            createSoundNamed("fish_away");
            distractor.put(GameState.VELOCITY, ((Vector2) distractor.get(GameState.VELOCITY)).scl(3));
            distractor.setAnimation("idle").timeScale(2.2f).loop();
        }

        /**
         * A bucket hit only plays the bucket's fail clip and then its idle loop; the hook stays
         * active and the bucket keeps swimming.
         */
        void onBucketHit(SpineAnimationEntity3 bucket) {
            bucket.disable();
            bucket.setAnimation("fail").onComplete(() -> playIdleLoop(bucket));
        }

        /**
         * The urchin is pulled to the bait and then sent off faster by escapeFishWithDelay, with
         * no splash trigger; the bait shrinks 0.1 s later.
         */
        void onUrchinHit(SpineAnimationEntity3 urchin) {
            createSoundNamed("wrong_answer_6");
            stopSoundNamed("fishing_rod");
            Plugins.touchHandler.playFeedback();
            hookControl.disable();

            urchin.disable();
            baitControl.disable();

            Vector2 velocity = (Vector2) urchin.get(GameState.VELOCITY);
            urchin.remove(GameState.VELOCITY);
            urchin.tweenPosition(baitControl.getPosition(), 0.2f).ease(Linear.INOUT)
                    .setTask(() -> escapeFishWithDelay(urchin, velocity));

            delayRun(this::resetBaitAlpha, 0.10f);
        }

        /**
         * The shoe keeps its saved velocity for dropShoe, and the bait's rotation is set back to
         * 0.
         */
        void onShoeHit(SpineAnimationEntity3 shoe) {
            Plugins.touchHandler.playFeedback();
            hookControl.disable();
            shoe.disable();
            baitControl.disable();

            Vector2 velocity = (Vector2) shoe.get(GameState.VELOCITY);
            shoe.remove(GameState.VELOCITY);
            shoe.tweenPosition(baitControl.getPosition(), 0.2f).ease(Linear.INOUT)
                    .setTask(() -> catchShoe(shoe, velocity));

            createTrigger(() -> isSinkingShoe(shoe), () -> showSplashShoeDrop(shoe));
            baitControl.setRotation(0f);
        }

        /**
         * The crab goes to the bait, then catchCrab lifts it with yangYang's get_crab clip; a
         * splash plays when it is at or below splashY.
         */
        void onCrabHit(SpineAnimationEntity3 crab) {
            createSoundNamed("wrong_answer_6");
            stopSoundNamed("fishing_rod");
            Plugins.touchHandler.playFeedback();
            hookControl.disable();
            crab.disable();
            baitControl.disable();

            Vector2 velocity = (Vector2) crab.get(GameState.VELOCITY);
            crab.remove(GameState.VELOCITY);

            crab.tweenPosition(baitControl.getPosition(), 0.2f).ease(Linear.INOUT)
                    .setTask(() -> catchCrab(crab, velocity));

            createTrigger(() -> isSinking(crab), () -> showSplashCrabRise(crab));
            delayRun(this::fadeOutBait, 0.10f);
        }

        /**
         * Jellyfish keep their VELOCITY and drift on; only the bait shrinks over 0.15 s, and after
         * get_jellyfish finishes the bait reset chain runs.
         */
        void onJellyfishHit(SpineAnimationEntity3 jellyfish) {
            stopSoundNamed("fishing_rod");
            Plugins.touchHandler.playFeedback();
            hookControl.disable();
            jellyfish.disable();

            baitControl.disable();
            baitControl.tweenScale(0, 0.15f);

            yangYang.setAnimation("get_jellyfish").onComplete(this::resetBaitAfterJellyfish);
        }

        /**
         * Shrinks the bait over 0.1 s with the default ease.
         */
        void fadeOutBait() {
            baitControl.tweenScale(0, 0.1f);
        }

        // === 状态/动画重建 ===
        private void resetBaitAlpha() {
            baitControl.tweenScale(0, 0.1f);
        }

        /**
         * Clears the bait track, sets reset_bait's first hook key to the hook's current height,
         * then plays reset_bait, which re-enables the hook on completion.
         */
        private void resetBaitAfterEscape() {
            yangYang.resetTrack(BAIT_LAYER);
            setHookFrame(yangYang, "reset_bait", "hook_control", 0);
            yangYang.setAnimation("reset_bait").onComplete(this::resetHookAfterReset);
        }

        /**
         * velocity.scl changes the saved vector in place, e.g. -150 becomes -300, and the
         * animation speeds up to 1.8; the bait reset starts 0.5 s later.
         */
        private void escapeFishWithDelay(SpineAnimationEntity3 fish, Vector2 velocity) {
            createSoundNamed("fish_away");
            fish.put(GameState.VELOCITY, velocity.scl(2f));

            fish.setTimeScale(1.8f);
            delayRun(this::resetBaitAfterEscape, 0.5f);
        }

        /**
         * Ends a wrong catch: plays the next wrong line, re-enables hook, bait and the distractor
         * so it can be hit again, and blends get_fish_wrong into fishing_idle over 0.3 s.
         */
        void onWrongFishCaught(SpineAnimationEntity3 distractor) {
            playTalkAudio(yangYang, wrongAnswers.next());
            hookControl.enable();
            baitControl.enable();
            distractor.enable();

            yangYang.setMixDuration("get_fish_wrong", "fishing_idle", 0.3f);
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        /**
         * Like the other resetHookAfter* methods, restores play by enabling hook and bait and
         * looping fishing_idle and hook_idle on their tracks.
         */
        private void resetHookAfterJellyfish() {
            hookControl.enable();
            baitControl.enable();
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        /**
         * Follows the same reset_bait step as resetBaitAfterEscape, but completes into
         * resetHookAfterJellyfish.
         */
        private void resetBaitAfterJellyfish() {
            yangYang.resetTrack(BAIT_LAYER);
            setHookFrame(yangYang, "reset_bait", "hook_control", 0);
            yangYang.setAnimation("reset_bait").onComplete(this::resetHookAfterJellyfish);
        }

        private void resetHookAfterShoe() {
            hookControl.enable();
            baitControl.enable();
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        private void resetHookAfterCrab() {
            hookControl.enable();
            baitControl.enable();
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        /**
         * The only reset that also sets a 0.3 s blend from get_fish into fishing_idle.
         */
        private void resetHookAfterFishCatch() {
            hookControl.enable();
            baitControl.enable();
            yangYang.setMixDuration("get_fish", "fishing_idle", 0.3f);
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        private void resetHookAfterReset() {
            hookControl.enable();
            baitControl.enable();
            yangYang.setAnimation("fishing_idle").loop();
            yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
        }

        // === 辅助动画/轨道控制 ===
        private void catchWrongFish(SpineAnimationEntity3 distractor, Vector2 velocity) {
            yangYang.resetTrack(BAIT_LAYER);
            setHookFrame(yangYang, "get_fish_wrong", "hook_control", 0);
            yangYang.setAnimation("get_fish_wrong").onComplete(() -> onWrongFishCaught(distractor));

            float angle = distractor.getRotation();
            float tiltedAngle = angle + (distractor.findBone("control").getScaleX() > 0 ? 1f : -1f) * 85f;
            distractor.tweenRotation(tiltedAngle, 0.25f);
            distractor.addLink(new EntityLink(baitControl, 210));

            delayRun(() -> tweenRotationLeft(distractor, tiltedAngle), 0.96666664f);
            delayRun(() -> tweenRotationRight(distractor, tiltedAngle), 1.2666667f);
            delayRun(() -> flingFishAway(distractor, velocity, tiltedAngle, angle), 1.5666667f);
        }

        /**
         * Unlinks the distractor, then moves it by (-109.81, 34.82) over 0.17 s, by (-175.7,
         * 368.73) more over 0.43 s, and 18 down over 0.1 s before it swims again. Meanwhile it
         * spins to baseAngle + 204 and settles on angle + 360, one full turn, e.g. 0 and 85 give
         * 289 then 360.
         */
        private void flingFishAway(SpineAnimationEntity3 distractor, Vector2 velocity, float baseAngle, float angle) {
            distractor.clearLinks();
            createTrigger(() -> isAboveSplashLine(distractor), () -> showSplashBucketRise(distractor));

            Vector2 start = distractor.getPosition().add(-109.81f, 34.82f);
            Vector2 end = start.cpy().add(-175.7f, 368.73f);
            Vector2 splashPosition = end.cpy().add(0, -18);

            distractor.tweenPosition(start, 0.16666667f).ease(Linear.INOUT).setTask(() -> tweenFishToEscape(distractor, end, splashPosition, velocity));
            float settleAngle = angle + 360f;
            distractor.tweenRotation(baseAngle + 204f, 0.23333333f).ease(Linear.INOUT).setTask(() -> tweenRotationSettle(distractor, settleAngle));
        }

        /**
         * The last catch plays get_fish_finish with no completion callback, so hook and bait stay
         * disabled; earlier catches reset through resetHookAfterFishCatch.
         */
        private void catchFish(boolean isFinished, SpineAnimationEntity3 fish) {
            if (!isFinished) {
                yangYang.resetTrack(BAIT_LAYER);
                setHookFrame(yangYang, "get_fish", "hook_control", 0);
                yangYang.setAnimation("get_fish").onComplete(this::resetHookAfterFishCatch);
            } else {
                yangYang.resetTrack(BAIT_LAYER);
                setHookFrame(yangYang, "get_fish_finish", "hook_control", 0);
                yangYang.setAnimation("get_fish_finish");
            }

            float angle = fish.getRotation();
            float dir = fish.findBone("control").getScaleX() > 0 ? 1f : -1f;
            fish.tweenRotation(85f * dir + angle, 0.25f);
            fish.addLink(new EntityLink(baitControl, 210));

            // The detach delay comes from get_fish's fish_detach event; findEventTime returns 0
            // when the event is absent, so the arc then starts at once.
            float tweenTime = findEventTime(yangYang, "get_fish", "fish_detach");
            delayRun(() -> arcFishIntoBasket(fish, angle, dir, isFinished), tweenTime);
        }

        /**
         * The crab plays its escape clip while linked to the bait until the event time found
         * below.
         */
        private void catchCrab(SpineAnimationEntity3 crab, Vector2 velocity) {
            yangYang.resetTrack(BAIT_LAYER);
            setHookFrame(yangYang, "get_crab", "hook_control", 0);
            yangYang.setAnimation("get_crab").onComplete(this::resetHookAfterCrab);
            crab.setAnimation("escape");
            crab.addLink(new EntityLink(baitControl, 210));

            // get_crab 动画中 crab_detach 事件的时间即解绑时间
            float tweenTime = findEventTime(yangYang, "get_crab", "crab_detach");
            delayRun(() -> liftCaughtCrab(crab, velocity), tweenTime);
        }

        /**
         * The shoe plays fail while linked to the bait until the shoe_detach time found below.
         */
        private void catchShoe(SpineAnimationEntity3 shoe, Vector2 velocity) {
            yangYang.resetTrack(BAIT_LAYER);
            setHookFrame(yangYang, "get_shoe", "hook_control", 0);
            yangYang.setAnimation("get_shoe").onComplete(this::resetHookAfterShoe);
            shoe.setAnimation("fail");
            shoe.addLink(new EntityLink(baitControl, 210));

            // get_shoe 动画中 shoe_detach 事件的时间即解绑时间
            float tweenTime = findEventTime(yangYang, "get_shoe", "shoe_detach");

            delayRun(() -> dropShoe(shoe, velocity), tweenTime);
        }

        /**
         * Unlinks the shoe, moves it 800 up over 0.9 s with a cubic ease, then restores its saved
         * velocity doubled; a splash plays once it is at or above splashY.
         */
        private void dropShoe(SpineAnimationEntity3 shoe, Vector2 velocity) {
            shoe.clearLinks();
            shoe.tweenPosition(shoe.getPosition().add(0, 800f), 0.9f).ease(Cubic.INOUT)
                    .setTask(() -> applyVelocity(shoe, velocity));
            createTrigger(() -> isAboveWaterLine(shoe), () -> showSplashShoeRise(shoe));
        }

        private void showSplashShoeRise(SpineAnimationEntity3 shoe) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", shoe.getPosition());
        }

        private boolean isAboveWaterLine(SpineAnimationEntity3 shoe) {
            return shoe.getY() >= splashY;
        }

        /**
         * Doubles the saved vector in place before storing it, e.g. -170 becomes -340.
         */
        private void applyVelocity(SpineAnimationEntity3 shoe, Vector2 velocity) {
            shoe.put(GameState.VELOCITY, velocity.scl(2f));
        }

        // === 画面特效/进度推进 ===
        private void liftCaughtCrab(SpineAnimationEntity3 crab, Vector2 velocity) {
            crab.clearLinks();
            createTrigger(() -> isAboveSplash(crab), () -> showSplashCrabRise(crab));

            Vector2 start = crab.getPosition().add(5, 60);
            Vector2 end = start.cpy().add(-40, 300);

            crab.tweenPosition(start, 0.16666667f).ease(Linear.INOUT)
                    .setTask(() -> sinkAndEscapeFish(crab, end, velocity));
        }

        /**
         * The second parameter is the tween's end point; the entity reaches it over 0.6 s before
         * escaping.
         */
        private void sinkAndEscapeFish(SpineAnimationEntity3 fish, Vector2 start, Vector2 velocity) {
            fish.tweenPosition(start, 0.6f).ease(Linear.INOUT).setTask(() -> escapeFish(fish, velocity));
        }

        /**
         * Restores motion at twice the saved speed and blends the escape clip into a fast idle
         * over 0.5 s.
         */
        private void escapeFish(SpineAnimationEntity3 fish, Vector2 velocity) {
            createSoundNamed("fish_away");
            fish.put(GameState.VELOCITY, velocity.scl(2f));
            fish.setMixDuration("escape", "idle", 0.5f);
            fish.setAnimation("idle").timeScale(1.8f).loop();
        }

        /**
         * Triggers in this stage compare an entity's y against splashY, some with <= and some with
         * >=.
         */
        private boolean isSinking(SpineAnimationEntity3 crab) {
            return crab.getY() <= splashY;
        }

        /**
         * Second leg of the fling: 0.43 s to end, then a 0.1 s drop to the splash point.
         */
        private void tweenFishToEscape(SpineAnimationEntity3 fish, Vector2 end, Vector2 splashPos, Vector2 velocity) {
            fish.tweenPosition(end, 0.43333334f).ease(Linear.INOUT).setTask(() -> tweenFishToSplash(fish, splashPos, velocity));
        }

        private void tweenFishToSplash(SpineAnimationEntity3 fish, Vector2 splashPos, Vector2 velocity) {
            fish.tweenPosition(splashPos, 0.1f).ease(Linear.INOUT).setTask(() -> escapeFishSwimming(fish, velocity));
        }

        /**
         * Restores the saved velocity tripled, in place, and speeds the idle to 2.2.
         */
        private void escapeFishSwimming(SpineAnimationEntity3 fish, Vector2 velocity) {
            createSoundNamed("fish_away");
            fish.put(GameState.VELOCITY, velocity.scl(3f));
            fish.setAnimation("idle").timeScale(2.2f).loop();
        }

        /**
         * Every splash effect plays vfx_splash at the entity's current position.
         */
        private void showSplashCrabRise(SpineAnimationEntity3 crab) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", crab.getPosition());
        }

        private void showSplashBucketRise(SpineAnimationEntity3 bucket) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", bucket.getPosition());
        }

        private boolean isAboveSplash(SpineAnimationEntity3 crab) {
            return crab.getY() >= splashY;
        }

        boolean isAboveSplashLine(SpineAnimationEntity3 bucket) {
            return bucket.getY() >= splashY;
        }

        /**
         * The line wave is shown when the hook rises above lineWaveY and hidden when it falls
         * below; the flag keeps each switch to a single play.
         */
        void updateFishing(float delta) {
            if (lineWaveVisible) {
                if (hookControl.getY() < lineWaveY) {
                    lineWaveVisible = false;
                    yangYang.resetTrack(LINE_WAVE_IDLE_SLOT);
                    yangYang.setTrackAnimation(LINE_WAVE_SHOW_SLOT, "line_wave_hide");
                }
            } else if (hookControl.getY() > lineWaveY) {
                lineWaveVisible = true;
                yangYang.setTrackAnimation(LINE_WAVE_SHOW_SLOT, "line_wave_show");
                yangYang.setTrackAnimation(LINE_WAVE_IDLE_SLOT, "line_wave_idle").loop();
            }

            // Hit handlers disable the hook, so no collision is checked until a reset enables it
            // again.
            if (hookControl.isDisabled())
                return;

            // distractors 碰撞检测
            for (SpineAnimationEntity3 distractor : distractors) {
                DistractorType type = (DistractorType) distractor.get(GameState.DISTRACTOR_TYPE);

                if (distractor.isDisabled())
                    continue;

                // 水母只检测线是否碰撞
                if (type == DistractorType.JELLYFISH1 || type == DistractorType.JELLYFISH2) {
                    // A jellyfish touching the line ends the scan; otherwise the next distractor
                    // is checked.
                    if (ShapeIntersections.intersects(distractor.getShape(), lineControl.getShape())) {
                        onJellyfishHit(distractor);
                        return;
                    }

                    continue;
                }

                // 游动的小鱼
                if (type == DistractorType.FISH_D || type == DistractorType.FISH_E || type == DistractorType.FISH_F) {
                    // The bait point is read before the enabled check, but only used when the bait
                    // is enabled.
                    Vector2 bait = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck);
                    if (!baitControl.isEnabled()) continue;
                    if (!distractor.getShapeBounds().contains(bait)) continue;

                    if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(distractor.findSlotByName("head_bound")).contains(bait)) {
                        onDistractorHeadHit(distractor);
                    } else if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(distractor.findSlotByName("body_bound")).contains(bait)) {
                        onDistractorBodyHit(distractor);
                    }
                    // Returns once the bait is inside the outer bounds even if neither head nor
                    // body slot holds it, which also skips the fish loop that frame.
                    return;
                }

                // 其他 distractor 只检测鱼钩上的鱼饵是否碰撞
                if (!baitControl.isEnabled()) continue;
                if (!distractor.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck))) continue;

                // Crab, urchin, bucket and shoe only react when the bait point lies inside their
                // shape.
                if (type == DistractorType.CRAB) {
                    onCrabHit(distractor);
                } else if (type == DistractorType.URCHIN) {
                    onUrchinHit(distractor);
                } else if (type == DistractorType.BUCKET) {
                    onBucketHit(distractor);
                } else if (type == DistractorType.SHOE) {
                    onShoeHit(distractor);
                }
                return;
            }

            // fish 碰撞检测
            for (SpineAnimationEntity3 fish : fishes) {
                if (fish.isDisabled()) continue;

                Vector2 bait = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneCheck);
                if (!baitControl.isEnabled()) continue;
                if (!fish.getShapeBounds().contains(bait)) continue;


                if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(fish.findSlotByName("head_bound")).contains(bait)) {
                    onFishHeadHit(fish);
                } else if (com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(fish.findSlotByName("body_bound")).contains(bait)) {
                    onFishBodyHit(fish);
                }
                break;
            }
        }

        private boolean isSubmerged(SpineAnimationEntity3 distractor) {
            return distractor.getY() <= splashY;
        }

        private boolean isSinkingFish(SpineAnimationEntity3 fish) {
            return fish.getY() <= splashY;
        }

        private boolean isSinkingShoe(SpineAnimationEntity3 shoe) {
            return shoe.getY() <= splashY;
        }

        private void showSplashFishDive(SpineAnimationEntity3 distractor) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", distractor.getPosition());
        }

        private void showSplashFishEscape(SpineAnimationEntity3 fish) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", fish.getPosition());
        }

        private void showSplashShoeDrop(SpineAnimationEntity3 shoe) {
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_splash", shoe.getPosition());
        }

        /**
         * Same shrink as fadeOutBait with an explicit linear ease.
         */
        private void fadeOutBaitTweened() {
            baitControl.tweenScale(0, 0.1f).ease(Linear.INOUT);
        }

        /**
         * Posted to the thread executor by autoPlay. Picks the catchable fish nearest the hook in
         * x, e.g. with the hook at 400 and fish at 250 and 620 it picks 250 (150 vs 220 away), and
         * passes both positions to world3.swipe.
         */
        private void guideToNearestFish() {
            fishes.stream()
                    .filter(this::canBeCaught)
                    .sorted(Comparator.comparing(this::distanceToBait))
                    .findFirst()
                    .ifPresent(this::guideToFish);
        }

        /**
         * Requiring an enabled bait means no hint is given while a hit is being played out.
         */
        private boolean canBeCaught(SpineAnimationEntity3 fish) {
            return fish.isEnabled() && activeFish.contains(fish) && baitControl.isEnabled();
        }

        /**
         * Horizontal distance only, boxed so Comparator.comparing can sort on it.
         */
        private Float distanceToBait(SpineAnimationEntity3 fish) {
            return Math.abs(fish.getX() - hookControl.getX());
        }

        private void guideToFish(SpineAnimationEntity3 fish) {
            world3.swipe(hookControl.getPosition(), fish.getPosition());
        }

        /**
         * missCount selects every asset here, e.g. 3 plays "p_scene15_game1_right3_z", track 123
         * "3_match" and attachment number3. The fish leaves activeFish, allowing the next spawn,
         * and leaves the pool for good. The distractor cap becomes 4 after two or three catches, 5
         * after four, and 6 after five; after one it stays 3.
         */
        private void finishMatchingFish(boolean isFinished, SpineAnimationEntity3 fish) {
            playTalkAudio(szFairy, "p_scene15_game1_right" + missCount + "_z").onComplete(() -> showBaitIfFinished(isFinished));

            fish.clearTracks();
            fish.setVisible(false);
            scene1.setTrackAnimation(MATCH_LAYER_OFFSET + missCount, missCount + "_match");
            scene1.setAttachment("number", "number" + missCount);
            activeFish.remove(fish);
            fishes.remove(fish);

            if (missCount > 4) {
                maxActiveFish = 1;
                maxActiveDistractors = 6;
            } else if (missCount > 3) {
                maxActiveFish = 1;
                maxActiveDistractors = 5;
            } else if (missCount > 1) {
                maxActiveFish = 1;
                maxActiveDistractors = 4;
            }
        }

        /**
         * Only after the last catch's voice line ends does this call placeEntity on the hook.
         */
        private void showBaitIfFinished(boolean isFinished) {
            if (isFinished) {
                placeEntity(hookControl);
            }
        }

        /**
         * Final 0.4 s leg into the basket, then the match bookkeeping.
         */
        private void moveFishToBasket(SpineAnimationEntity3 fish, Vector2 end, boolean isFinished) {
            fish.tweenPosition(end, 0.4f).ease(Linear.INOUT).setTask(() -> finishMatchingFish(isFinished, fish));
        }

        /**
         * Drawn just below yangYang, the fish moves by (115, -178) over 0.5 s and then (121, 150)
         * over 0.4 s. In parallel it turns to 71 * dir and then 41 * dir from its angle, e.g. dir
         * -1 and angle 0 give -71 then -41, and shrinks to 0.7 before fading to alpha 0.5.
         */
        private void arcFishIntoBasket(SpineAnimationEntity3 fish, float angle, float dir, boolean isFinished) {
            fish.clearLinks();
            fish.setZOrder(yangYang.getZOrder() - 1);

            Vector2 start = fish.getPosition().add(115f, -178f);
            Vector2 end = start.cpy().add(121f, 150f);
            float finalAngle = angle + dir * 41f;

            fish.tweenPosition(start, 0.5f).ease(Linear.INOUT).setTask(() -> moveFishToBasket(fish, end, isFinished));
            fish.tweenRotation(71f * dir + angle, 0.5f).ease(Linear.INOUT).setTask(() -> tweenRotationDrop(fish, finalAngle));
            fish.tweenScale(0.7f, 0.5f).ease(Linear.INOUT).setTask(() -> tweenAlphaFade(fish, 0.5f));
        }

        private static void tweenAlphaFade(SpineAnimationEntity3 fish, float alpha) {
            fish.tweenAlpha(alpha, 0.4f).ease(Linear.INOUT);
        }

        private static void tweenRotationDrop(SpineAnimationEntity3 fish, float angle) {
            fish.tweenRotation(angle, 0.4f).ease(Linear.INOUT);
        }

        /**
         * Wiggle helpers for catchWrongFish: 54 degrees past the tilt, or 38 short of it, each
         * over 0.3 s.
         */
        private static void tweenRotationRight(SpineAnimationEntity3 fish, float angle) {
            fish.tweenRotation(angle + 54f, 0.3f);
        }

        private static void tweenRotationLeft(SpineAnimationEntity3 fish, float angle) {
            fish.tweenRotation(angle - 38f, 0.3f);
        }

        /**
         * Final 0.47 s turn of the fling spin.
         */
        private static void tweenRotationSettle(SpineAnimationEntity3 fish, float angle) {
            fish.tweenRotation(angle, 0.46666667f).ease(Linear.INOUT);
        }

        // === 播放控制 ===
        static void playIdleLoop(SpineAnimationEntity3 bucket) {
            bucket.setAnimation("idle").loop();
        }

        /**
         * Completion action for the stage, ending the title shown at bootstrap.
         */
        private Action createCallbackAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Returns the voice-line action that defineActions passes to bindControl.
         */
        private Action createYangYangAnimation() {
            return playTalkAudio(yangYang, "p_scene15_2_yangyang");
        }

        // === 工具方法 ===
        public void setHookFrame(SpineAnimationEntity3 entity, String animationName, String boneName, int frameIndex) {
            Bone control = entity.findBone(boneName);
            Vector2 controlStart = com.obmebex.gdx.animation.spine3.SpineBones.localPosition(control);

            Animation.TranslateTimeline tl = com.obmebex.gdx.animation.spine3.SpineTimelines.ofBone(entity.findAnimation(animationName), control, Animation.TranslateTimeline.class);
            if (tl != null) {
                // Frames sit three floats apart. Frame frameIndex keeps its first two values and
                // takes controlStart.y as the third, e.g. frame 0 uses getFrames()[0] and getFrames()[1]. Nothing
                // changes if the animation has no such timeline.
                tl.setFrame(frameIndex, tl.getFrames()[3 * frameIndex], tl.getFrames()[3 * frameIndex + 1], controlStart.y);
            }
        }

        /**
         * Returns the time of the last event with that name across the animation's event
         * timelines, whose frames match the events by index; a missing animation or event gives 0,
         * so the caller's delayRun fires at once.
         */
        public float findEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
            float time = 0f;
            Animation anim = entity.findAnimation(animationName);
            if (anim != null) {
                for (Animation.EventTimeline tl : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(anim, Animation.EventTimeline.class)) {
                    for (int i = 0; i < tl.getEvents().length; i++) {
                        if (tl.getEvents()[i].getData().getName().equals(eventName)) {
                            time = tl.getFrames()[i];
                        }
                    }
                }
            }
            return time;
        }
    }

    /**
     * 开场动画
     */
    private class IdleCutscene extends FluentSpineStage {
        /**
         * A single instant action puts yangYang on looping fishing_idle and hook_idle, the poses
         * the fishing stage's reset methods also return to.
         */
        @Override
        public void prepare() {
            addAction(createCutsceneIdleAction());
        }

        private Action createCutsceneIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYang.setTrackAnimation(0, "fishing_idle").loop();
                    yangYang.setTrackAnimation(BAIT_LAYER, "hook_idle").loop();
                }
            };
        }
    }

}
