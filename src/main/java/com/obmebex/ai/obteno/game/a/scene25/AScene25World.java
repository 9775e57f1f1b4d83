/*
 * Runs a fishing mini-game in which the player taps or drags a hook into a sea where pearls and
 * fish drift across, and catching enough answer pearls ends the game. onPrepare binds the skeleton
 * entities, the tappable crab, grass and mussel bone slots, and the shuffle bags; start queues
 * three stages in order and begins the fish and pearl spawn loops, each of which reschedules
 * itself. Presses on the scene trigger decorative reactions and shoot the hook, and drags move it;
 * both paths end in checkHook, which tests pearls first, then fish, and either carries an answer
 * pearl into the bag or sends the hook home. The pearls and fishes lists, correctCount and the
 * gameReady and gameOver flags are shared by the spawners, the touch handlers, the hint and the
 * auto-play loop. gameReady becomes true only in the gameplay stage's play action, and gameOver
 * stops any further respawning.
 */
package com.obmebex.ai.obteno.game.a.scene25;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Scene world that owns all entities and gameplay state; the three inner stage classes read and
 * change its private fields directly.
 */
public class AScene25World extends BaseSceneWorld<AScene25Game, AScene25Asset> {

    static private final boolean DEBUG_MODE = false;

    private static final int INDEX_START = 0;

    /**
     * Track numbers for skeleton animations. A crab plays on its Integer tag plus 10 and a grass
     * on its tag plus 20, so tag 3 gives crab track 13 and grass track 23; MUSSEL_TRACK and
     * MUSSEL_CLOSE_TRACK share the value 30.
     */
    private static final int IK_DISABLE_TRACK = 11;
    private static final int CRAB_TRACK_OFFSET = 10;
    private static final int LAYER_BOAT_MIDDLE = 20;
    private static final int MUSSEL_TRACK = 30;
    private static final int UNUSED_TRACK = 0;
    private static final int GRASS_TRACK_OFFSET = 20;
    private static final int LAYER_MUSSEL = 25;
    private static final int MUSSEL_CLOSE_TRACK = 30;
    /**
     * Z orders used to interleave entities with skeleton slot bands: fish at 110 and pearls at 112
     * sit above the foreground band (40) and below the top band (115).
     */
    private static final int LAYER_FG = 40;
    private static final int PEARL_BAG_LAYER_MIN = 50;
    private static final int PEARL_BAG_LAYER_MAX = 60;
    private static final int LAYER_BOAT_FRONT = 70;
    private static final int FISH_Z = 110;
    private static final int PEARL_Z = 112;
    private static final int LAYER_FISHING_LINE_TOP = 113;
    private static final int LAYER_FG_TOP = 115;
    private static final int FAIRY_Z = 120;
    private static final int MAGIC_Z = 1000;
    /**
     * Number of answer pearls that must be collected before the gameplay trigger fires onGameWon.
     */
    private static final int REQUIRED_CORRECT = 4;

    enum GameState {
        TRACK_INDEX,
    }

    enum PearlState {
        IS_ANSWER,
    }

    /**
     * Repeats act as weights for fish types: among the 19 entries, types 1 and 2 occur seven times
     * each, 3 and 4 twice and 5 once.
     */
    private static final Integer[] FISH_TYPE_WEIGHTS = new Integer[] { 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 3, 3, 4, 4, 5 }; // 鱼的范围

    /**
     * Snapshot of the hook slot position taken in onPrepare; playWrongAnswerAnim tweens the hook
     * back here after every miss.
     */
    private Vector2 hookOrigin; // 鱼钩原始位置
    private ShuffleBag<Integer> fishIndexPool; // 鱼的编号池
    private List<SpineAnimationEntity3> fishes; // 所有的鱼
    private ShuffleBag<Integer> pearlIndexPool; // 珠子的编号池
    private ShuffleBag<Boolean> answerPool; // 珠子答案池
    private ShuffleBag<String> rightPearlNames; // 正确珠子的名字池
    private ShuffleBag<String> wrongPearlNames; // 错误珠子的名字池
    private List<SpineAnimationEntity3> pearls; // 所有的珠子
    private int correctCount; // 正确的珠子数量
    /**
     * False until the gameplay stage's play action runs; while false, spawnPearl never draws from
     * answerPool, so every pearl is a wrong one.
     */
    private boolean gameReady;
    private boolean gameOver;
    private com.esotericsoftware.spine.SkeletonRendererDebug spineHelper;
    private SpineAnimationEntity3 selectedFish;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foregroundEntity;
    private SpineAnimationEntity3 fairyEntity9;
    private SpineAnimationEntity3 bagEntity;
    private List<BoneSlotEntity> crabs;
    private List<BoneSlotEntity> grasses;
    private BoneSlotEntity mussel;
    private BoneSlotEntity hook;



    public AScene25World(AScene25Asset asset) {
        super(asset);
    }

    // 重置数据
    @Override
    public void onPrepare() {
        // Rebuilds every pool, list and flag, so calling this again restarts the game from zero
        // correct pearls.
        super.onPrepare();

        sceneEntity = getEntity("scene");
        sceneEntity.setRegion("att_sea1", asset.getTextureRegion("scene_sea1"));
        sceneEntity.setRegion("att_sea2", asset.getTextureRegion("scene_sea2"));
        sceneEntity.setRegion("att_sky1", asset.getTextureRegion("scene_sky1"));
        sceneEntity.setRegion("att_sky2", asset.getTextureRegion("scene_sky2"));
        sceneEntity.mixAllAnimations(0.25f);
        sceneEntity.setSlotKeyword(1, "bg_idle_1");
        sceneEntity.setSlotKeyword(2, "bg_idle_2");
        sceneEntity.setSlotKeyword(3, "bg_idle_3");
        sceneEntity.setSlotKeyword(4, "bg_idle_4");
        sceneEntity.setSlotKeyword(5, "bg_idle_5");

        foregroundEntity = getEntity("scene_fg");
        foregroundEntity.setSlotKeyword(2, "idle_2");
        // Splits the foreground skeleton's draw order by slot index into three bands: slots before
        // layer_mussel at z 25, slots from layer_mussel to layer_fg at 40, and slots from layer_fg
        // onward at 115. Small fish given z 30 therefore draw between the mussel and the
        // foreground.
        foregroundEntity.setZOrderRanges(
                new AnimationTrack(LAYER_MUSSEL, 0, foregroundEntity.indexOfSlotByName("layer_mussel")),
                new AnimationTrack(LAYER_FG, foregroundEntity.indexOfSlotByName("layer_mussel"), foregroundEntity.indexOfSlotByName("layer_fg")),
                new AnimationTrack(LAYER_FG_TOP, foregroundEntity.indexOfSlotByName("layer_fg"))
        );
        bagEntity = getEntity("bag");
        fairyEntity9 = getEntity("sz_fairy");
        fairyEntity9.setSlotKeyword(0, "idle");
        fairyEntity9.setSlotKeyword(1, "site_star");
        // Bag pearls draw in the 50 to 60 range; MusselCutscene raises this to MAGIC_Z at its
        // start and restores it when it finishes.
        bagEntity.setDrawOrderRange("layer_pearl", 50, 60);
        fairyEntity9.setZOrder(120);
        getEntity("magic").setZOrder(1000);
        // Keeps the fishing line at boat-front depth; playCorrectPearlAnim raises it above the
        // pearls only while carrying a catch.
        setLayerOrder(false);
        // Each returned slot carries an Integer tag that initCrab and initGrass use to build both
        // the track number and the animation names.
        crabs = foregroundEntity.findBoneSlots("crab$_control");
        crabs.stream().forEach(this::initCrab);
        grasses = foregroundEntity.findBoneSlots("grass$_control");
        grasses.stream().forEach(this::initGrass);
        mussel = foregroundEntity.getBoneSlot("mussel_control");
        mussel.enable();
        // The stored track lets the mussel be handled like crabs and grasses, although onTouch and
        // resetMussel use MUSSEL_TRACK directly.
        mussel.put(GameState.TRACK_INDEX, MUSSEL_CLOSE_TRACK);
        foregroundEntity.setTrackAnimation(MUSSEL_TRACK, "mussel_close_idle").loop();
        fishes = new ArrayList<>();
        fishIndexPool = new ShuffleBag<>(FISH_TYPE_WEIGHTS);
        pearls = new ArrayList<>();
        pearlIndexPool = new ShuffleBag<>(new Integer[] { 1, 2, 3 });
        // Three true entries out of seven, so about three in seven pearls spawned after gameReady
        // are answer pearls.
        answerPool = new ShuffleBag<>(new Boolean[] { true, true, true, false, false, false, false });
        rightPearlNames = new ShuffleBag<>(new String[] { "right_1", "right_2" });
        // Skin names wrong_1 to wrong_8; a local list with the same name as the field is wrapped
        // into the field's bag below.
        List<String> wrongPearlNames = new ArrayList<>();
        for (int i = 0; i < 8; ++i) {
            wrongPearlNames.add("wrong_" + (i + 1));
        }
        this.wrongPearlNames = new ShuffleBag<>(wrongPearlNames);
        correctCount = 0;
        // The hook is a bone slot on the bb_hook bone under the ik name; the drag handler moves it
        // and shootHook places it at the tap point.
        hook = sceneEntity.createBoneSlot("ik", "bb_hook");
        hookOrigin = hook.getPosition();
        gameReady = false;
        gameOver = false;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 创建背景音乐
        createAudio("bg_idle_water_9");
        createAudio("bg_idle_water_2");
        createAudio("bg_idle_boat_3");
        createAudio("bg_idle_bird_2");

        // 先播放进入动画和关卡，再继续游戏
        resetAnimation("cutscene_1");
        // The stages run in sequence while the spawn loops below start right away, so pearls and
        // fish drift behind the intro and are all wrong until gameReady is set.
        playCutscenes();

        // 开始游戏
        spawnFish();
        spawnPearl();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 更新水草
    private void initGrass(BoneSlotEntity grass) {
        grass.enable();
        // For example, a grass tagged 2 uses track 22 and loops grass_2_idle; the track is stored
        // so onTouch can play the click animation on the same track.
        int track = (Integer)grass.getTag() + GRASS_TRACK_OFFSET;
        grass.put(GameState.TRACK_INDEX, track);
        foregroundEntity.setTrackAnimation(track, "grass_" + grass.getTag() + "_idle").loop();
    }

    // 回到idle
    private void onGrassIdle(BoneSlotEntity grass, int track) {
        // Re-enables the slot that onTouch disabled, so it can be tapped again only after its
        // click animation has completed.
        grass.enable();
        foregroundEntity.setTrackAnimation(track, "grass_" + grass.getTag() + "_idle").loop();
    }

    // 是否点中水草
    private static boolean isGrassHit(Vector2 position, BoneSlotEntity grass) {
        // Disabled slots never count as hit, so a tap cannot restart an animation that is still
        // playing.
        return grass.isEnabled() && grass.containsVector(position);
    }

    // 创建小蟹
    private void initCrab(BoneSlotEntity crab) {
        crab.enable();
        int track = (Integer)crab.getTag() + CRAB_TRACK_OFFSET;
        crab.put(GameState.TRACK_INDEX, track);
        foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_idle").loop();
    }

    // 当前小蟹回到初始状态
    private void onCrabClickDone(BoneSlotEntity crab, int track) {
        // Completion handler for the crab click animation; it restores hit testing and the looping
        // idle on the crab's own track.
        crab.enable();
        foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_idle").loop();
    }

    // 小蟹出现后回到idle
    private void onCrabInDone(BoneSlotEntity crab, int track) {
        // Runs after the crab reappears. The crab stays disabled for its whole absence because
        // onTouch disabled it before playing the out animation.
        crab.enable();
        foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_idle").loop();
    }

    // 当前小蟹逃跑并且循环出现
    private void scheduleCrabIn(int track, BoneSlotEntity crab) {
        // Waits a random 3 to 6 before the crab plays its in animation.
        delayRun(() -> {
            playCrabIn(track, crab);
        }, RandomUtil.nextFloatRange(3, 6));
    }

    // 小蟹出现
    private void playCrabIn(int track, BoneSlotEntity crab) {
        foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_in").onComplete(() -> {
            onCrabInDone(crab, track);
        });
    }

    // 是否点中小蟹
    private static boolean isCrabHit(Vector2 position, BoneSlotEntity crab) {
        return crab.isEnabled() && crab.containsVector(position);
    }

    // 重置贝壳
    private void resetMussel() {
        // Completion handler for mussel_close_click; re-enabling here blocks repeat taps while the
        // click plays.
        mussel.enable();
        foregroundEntity.setTrackAnimation(MUSSEL_TRACK, "mussel_close_idle").loop();
    }

    // 生成珠子
    private void schedulePearlSpawn() {
        // Thin wrapper used as the delayRun target so every spawn goes through spawnPearl.
        spawnPearl();
    }

    // 生成珠子
    private void spawnPearl() {

        // Type 1 to 3 picks which pearl skeleton (pearl_1 to pearl_3) is loaded.
        int type = pearlIndexPool.next();
        // The && short-circuits, so before gameReady the answer bag is not drawn from at all.
        boolean isAnswer = gameReady && answerPool.next();
        boolean fromLeft = RandomUtil.nextBoolean();
        SpineAnimationEntity3 pearl = new SpineAnimationEntity3(asset.getSpine3("pearl_" + type));
        addEntity(pearl);
        // Negates the skeleton's pos_rotate bone angle and adds up to 15 degrees of jitter; a bone
        // at 30 gives a rotation between -45 and -15.
        pearl.setRotation(pearl.findBone("pos_rotate").getRotation() * -1 + RandomUtil.nextFloatRange(-15, 15));
        pearl.setZOrder(PEARL_Z);
        if (isAnswer) {
            pearl.setSkinName(rightPearlNames.next());
        } else {
            pearl.setSkinName(wrongPearlNames.next());
        }
        // Every pearl gets this Boolean tag, which checkHook, the hint and auto-play cast without
        // a null check.
        pearl.put(PearlState.IS_ANSWER, isAnswer);
        addEntity(pearl);
        pearls.add(pearl);

        setupPearlMovement(pearl, fromLeft);

        pearl.setAnimation("idle").loop();

        // Once gameOver is set, this pearl still appears but no further spawn is scheduled, which
        // ends the loop.
        if (gameOver) {
            return;
        }

        float nextSpawnTime;
        // While a FluentSpineStage (a cutscene) is current, spawning slows to a fixed 7; during
        // gameplay it is a random 3 to 4.
        if (getCurrentStage() instanceof FluentSpineStage) {
            nextSpawnTime = 7f;
        } else {
            nextSpawnTime = RandomUtil.nextFloatRange(3, 4);
        }

        delayRun(this::schedulePearlSpawn, nextSpawnTime);
    }

    // 初始化珠子位置
    private void setupPearlMovement(SpineAnimationEntity3 pearl, boolean fromLeft) {
        // Spawns in a band 80 to 380 below the top edge; with a height of 1080 that is y from 700
        // to 1000.
        float y = RandomUtil.nextFloatRange(getWorldHeight() - 380, getWorldHeight() - 80);
        if (fromLeft) {
            // Aligning the right edge to x = -10 places the pearl entirely off the left side
            // before it moves; the right-side case mirrors this.
            pearl.setAligned(-10, y, Entity.RIGHT, Entity.CENTER);
        } else {
            pearl.setAligned(getWorldWidth() + 10, y, Entity.LEFT, Entity.CENTER);
        }
        // The random 14 to 18 is passed as the second argument of tweenX, with linear easing, so
        // each pearl crosses at a steady rate.
        float speed = RandomUtil.nextFloatRange(14, 18);
        com.obmebex.gdx.tween.Tween tween;
        if (fromLeft) {
            tween = pearl.tweenX(getWorldWidth() + pearl.getWidth(), speed);
        } else {
            tween = pearl.tweenX(0 - pearl.getWidth(), speed);
        }
        // On completion the pearl leaves both the list and the world, so it is no longer tested by
        // taps, checkHook or the hint.
        tween.ease(Easings.LINEAR).onComplete(() -> {
            removePearl(pearl);
        });
    }

    // 移除珠子
    private void removePearl(SpineAnimationEntity3 pearl) {
        // Shared exit for pearls that drift off screen; answer pearls that are collected leave
        // through onWrongPearlGone and onPearlCollected instead.
        pearls.remove(pearl);
        removeEntity(pearl);
    }

    // 是否碰到珠子
    private static boolean isPearlInHook(Circle hookBound, SpineAnimationEntity3 pearl) {
        // Hit test used by checkHook against the 20-unit hook circle.
        return pearl.intersects(hookBound);
    }

    // 生成鱼
    private void scheduleFishSpawn() {
        // Thin wrapper used as the delayRun target for the fish loop.
        spawnFish();
    }

    // 生成鱼
    private void spawnFish() {

        int type = fishIndexPool.next();
        boolean fromLeft = RandomUtil.nextBoolean();
        SpineAnimationEntity3 fish = new SpineAnimationEntity3(asset.getSpine3("fish_" + type));
        addEntity(fish);
        fishes.add(fish);
        fish.setZOrder(FISH_Z);
        // For these types a random scale between 0.3 and 1 is chosen. Below 0.8 the fish gets z
        // 30, which falls between LAYER_MUSSEL (25) and LAYER_FG (40) instead of FISH_Z 110.
        if (type == 1 || type == 2 || type == 5) {
            float y = RandomUtil.nextFloatRange(0.3f, 1f);
            fish.setScale(y);
            if (y < 0.8f) {
                fish.setZOrder(30);
            }
        }

        // The 0.25 is passed to setupFishMovement as a start delay before the fish begins to swim.
        setupFishMovement(fish, type, fromLeft, 0.25f);

        fish.setAnimation("idle").loop();

        // Same stop rule as spawnPearl: after gameOver the last fish still swims, but no new spawn
        // is scheduled.
        if (gameOver) {
            return;
        }

        float nextSpawnTime;
        if (getCurrentStage() instanceof FluentSpineStage) {
            nextSpawnTime = 5f;
        } else {
            nextSpawnTime = RandomUtil.nextFloatRange(3, 4);
        }

        delayRun(this::scheduleFishSpawn, nextSpawnTime);
    }

    // 初始化鱼的位置
    private void setupFishMovement(SpineAnimationEntity3 fish, int type, boolean fromLeft, float duration) {
        // The root bone's X shear sets facing: 0 for fish entering from the left and -180 for fish
        // entering from the right.
        if (fromLeft) {
            fish.getSkeleton().getRootBone().setShearX(0);
        } else {
            fish.getSkeleton().getRootBone().setShearX(-180);
        }

        float y = RandomUtil.nextFloatRange(getWorldHeight() - 380, getWorldHeight() - 80);
        if (fromLeft) {
            fish.setAligned(-10, y, Entity.RIGHT, Entity.CENTER);
        } else {
            fish.setAligned(getWorldWidth() + 10, y, Entity.LEFT, Entity.CENTER);
        }

        float speed = RandomUtil.nextFloatRange(14, 18);
        // These types get 5 added to the base 14 to 18 value.
        if (type == 3 || type == 5 || type == 6 || type == 7) {
            speed += 5f;
        }
        // Divides by (2 - radius); a value of 16 with radius 0.5 gives 16 / 1.5, about 10.67.
        float finalSpeed = speed / (1 - fish.getRadius() + 1);
        com.obmebex.gdx.tween.BaseTween tween;
        if (fromLeft) {
            tween = fish.tweenX(getWorldWidth() + fish.getWidth(), finalSpeed);
        } else {
            tween = fish.tweenX(0 - fish.getWidth(), finalSpeed);
        }
        ((com.obmebex.gdx.tween.Tween) tween.delay(duration)).ease(Easings.LINEAR).onComplete(() -> {
            removeFish(fish);
        });
    }

    // 是否碰到鱼
    private static boolean isFishInHook(Circle hookBound, SpineAnimationEntity3 fish) {
        return fish.intersects(hookBound);
    }

    // 移除鱼
    private void removeFish(SpineAnimationEntity3 fish) {
        // Called when the fish's swim tween completes, including the sped-up tween of a hooked
        // fish.
        fishes.remove(fish);
        removeEntity(fish);
    }

    // 点击事件
    private void onTouch(Vector2 origin) {

        // Among the touched pearls, the one with the lowest z order wins; sorted() on a list
        // stream is stable, so equal z values keep spawn order.
        SpineAnimationEntity3 pearl = pearls.stream()
                .filter(e -> isTouching(origin, e))
                .sorted(Comparator.comparingInt(e -> getLayerIndex(e)))
                .findFirst().orElse(null);
        if (pearl != null) {
            pearl.setAnimation("click").onComplete(() -> playPearlIdle(pearl));
            // A pearl hit consumes the tap, so nothing beneath it reacts.
            return;
        }

        // There is no return here, so a single tap can both click the mussel and hit a crab or
        // grass.
        if (mussel.isEnabled() && mussel.containsVector(origin)) {
            mussel.disable();
            foregroundEntity.setTrackAnimation(MUSSEL_TRACK, "mussel_close_click").onComplete(this::resetMussel);
        }

        BoneSlotEntity crab = crabs.stream()
                .filter(b -> isCrabHit(origin, b))
                .findFirst().orElse(null);
        if (crab != null) {
            int track = (Integer)crab.get(GameState.TRACK_INDEX);
            // With nextFloat(1) in [0, 1), about 60% of crab taps play the click reaction and 40%
            // make the crab run out and come back after a delay.
            if (RandomUtil.nextFloat(1) > 0.4f) {
                crab.disable();
                foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_click").onComplete(() -> {
                    onCrabClickDone(crab, track);
                });
            } else {
                crab.disable();
                foregroundEntity.setTrackAnimation(track, "crab_" + crab.getTag() + "_out").onComplete(() -> {
                    scheduleCrabIn(track, crab);
                });
            }
            // A crab hit ends the handling, so grass under the same point is ignored.
            return;
        }

        BoneSlotEntity grass = grasses.stream()
                .filter(g -> isGrassHit(origin, g))
                .findFirst().orElse(null);
        if (grass != null) {
            // Uses the track stored by initGrass, so the click animation replaces the idle on the
            // same track and onGrassIdle restores it.
            int track = (Integer)grass.get(GameState.TRACK_INDEX);
            grass.disable();
            foregroundEntity.setTrackAnimation(track, "grass_" + grass.getTag() + "_click").onComplete(() -> {
                onGrassIdle(grass, track);
            });
        }

    }

    // 是否点中珠子
    private static boolean isTouching(Vector2 position, SpineAnimationEntity3 pearl) {
        return pearl.containsVector(position);
    }

    // 珠子的层级
    private static int getLayerIndex(SpineAnimationEntity3 pearl) {
        return pearl.getZOrder();
    }

    // 珠子回到idle
    private static void playPearlIdle(SpineAnimationEntity3 pearl) {
        pearl.setAnimation("idle").loop();
    }

    // 检查鱼钩
    private void checkHook() {
        // Hit area is a circle of radius 20 around the world position of bone_check_hook.
        com.esotericsoftware.spine.Bone hookNailControl = sceneEntity.findBone("bone_check_hook");
        Circle hookCircle = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookNailControl), 20f);

        // Pearls are checked before fish, and answer pearls beat wrong ones caught in the same
        // cast.
        List<SpineAnimationEntity3> caughtPear = pearls.stream().filter(e -> isPearlInHook(hookCircle, e)).collect(Collectors.toList());
        if (caughtPear.size() > 0) {
            SpineAnimationEntity3 pear = caughtPear.stream().filter(p -> isAnswerPearl(p)).findFirst().orElse(null);
            if (pear != null) {
                onCorrectAnswer(pear);
                // Returns without moving the hook back, because the get_long reward sequence
                // handles the hook and later re-enables input.
                return;
            }
            pear = caughtPear.stream().filter(p -> isWrongPearl(p)).findFirst().orElse(null);
            if (pear != null) {
                onWrongPearlCaught(pear);
                playWrongAnswerAnim(null);
                return;
            }
        }

        List<SpineAnimationEntity3> caughtFish = fishes.stream().filter(e -> isFishInHook(hookCircle, e)).collect(Collectors.toList());
        if (caughtFish.size() > 0) {
            // Only the first hooked fish reacts; control then falls through so the hook still
            // returns home.
            onFishCaught(caughtFish.get(0));
        }

        // 没有勾中珠子，鱼钩回到原位
        playWrongAnswerAnim(null);
    }

    // 是否正确珠子
    private static boolean isAnswerPearl(SpineAnimationEntity3 pearl) {
        // Unboxing assumes the tag set in spawnPearl is present.
        return (Boolean) pearl.get(PearlState.IS_ANSWER);
    }

    // 是否错误珠子
    private static boolean isWrongPearl(SpineAnimationEntity3 pearl) {
        return !(Boolean) pearl.get(PearlState.IS_ANSWER);
    }

    // 捉到了错误答案
    private void onWrongPearlCaught(SpineAnimationEntity3 pear) {
        // A wrong pearl floats away and a voice line plays; it is not counted.
        collectPearl(pear);
        playTalkAudio(sceneEntity, "a_scene25_game1_wrongletter$_yangyang");
    }

    // 收起珠子
    private void collectPearl(SpineAnimationEntity3 pearl) {
        // Disabling it first keeps it out of auto-play's candidates while it rises.
        pearl.disable();
        // Rises over 0.5 until its top edge reaches the world height, then is hidden.
        pearl.tweenYAligned(getWorldHeight(), Entity.TOP, 0.5f).setTask(() -> {
            disposePearl(pearl);
        });
    }

    // 隐藏珠子
    private static void disposePearl(SpineAnimationEntity3 pearl) {
        pearl.hide();
    }

    // 捉到了正确答案
    private void onCorrectAnswer(SpineAnimationEntity3 pear) {
        // Blocks all input and the win trigger until onWrongPearlGone runs at the end of the
        // reward sequence.
        disable();
        playEffectNamed("a_$");
        pear.playAnimation("idle");
        // Increments before the animation builds names, so the first catch uses count_1 and
        // a_scene25_game1_right1_all.
        ++correctCount;
        playCorrectPearlAnim(pear, () -> {
            // Despite its name, this callback handles the correct pearl: it removes it from the
            // list and re-enables the world.
            onWrongPearlGone(pear);
        });
    }

    private void onWrongPearlGone(SpineAnimationEntity3 wrongPearl) {
        pearls.remove(wrongPearl);
        enable();
    }

    // 正确珠子动画
    private void playCorrectPearlAnim(SpineAnimationEntity3 pear, Runnable callback) {
        // Raises the fishing line above fish and pearls while the catch is carried.
        setLayerOrder(true);
        String countName = "count_" + correctCount;
        String voiceName = "a_scene25_game1_right" + correctCount + "_all";
        // Passes the hook bone's name and its current position to get_long.
        sceneEntity.applyBoneOffsetByName("get_long", hook.getBone().getData().getName(), 0, hook.getPosition());
        // 抓到珠子
        sceneEntity.setTrackAnimation(0, "get_long").setTask(() -> {
            showPearlReward(pear, countName, voiceName, callback);
        });
        // Clearing tracks and stopping the drift tween prevents idle or movement from fighting the
        // carry tween below.
        pear.clearTracks(); // 清除所有动画
        pear.stopOwnTweens();
        Vector2 start = pear.getPosition();
        BoneSlotEntity wrongItem = sceneEntity.getBoneSlot("pos_item");
        float entityRotation = pear.getRotation();
        // t runs from 0 to 1 over 0.1, moving and rotating the pearl onto the pos_item slot, then
        // links it there so it follows the boat.
        pear.tweenFloat((t) -> {
            movePearlToBoat(pear, start, wrongItem, entityRotation, t);
        }, 0, 1, 0.1f).setTask(() -> {
            attachPearlToBoneSlot(pear, wrongItem);
        });
    }

    // 获得珠子
    private void showPearlReward(SpineAnimationEntity3 pear, String countName, String voiceName, Runnable callback) {
        sceneEntity.setTrackAnimation(UNUSED_TRACK,"match_1");
        sceneEntity.setTrackAnimation(IK_DISABLE_TRACK, "ik_disable");
        // Moves the pearl from the boat slot to the bag's pearl bone, at z 50, the bottom of the
        // bag's pearl layer range.
        pear.replaceLink(new BoneLink(bagEntity.findBone("pearl"), 210, 100, 302));
        pear.setZOrder(50);
        // Track 1 shows the bag's counter for the current correctCount.
        bagEntity.setTrackAnimation(1, countName);
        playEffectNamed(voiceName);
        // After the bag's get animation, the pearl entity is removed and the line layering is
        // lowered again.
        bagEntity.setAnimation("get").setTask(() -> {
            onPearlCollected(pear, callback);
        });
    }

    // 珠子进入背包
    private void onPearlCollected(SpineAnimationEntity3 collectedPearl, Runnable callback) {
        removeEntity(collectedPearl);
        setLayerOrder(false);
        callback.run();
    }

    // 珠子移动到小船上
    private static void movePearlToBoat(SpineAnimationEntity3 pear, Vector2 entityPosition, BoneSlotEntity wrongItem, float entityRotation, Float t) {
        // Linear interpolation start + (target - start) * t; start (100, 200), target (300, 400)
        // and t = 0.5 give (200, 300). cpy keeps the captured start vector unchanged between
        // frames.
        pear.setPosition(entityPosition.cpy().add(wrongItem.getPosition().sub(entityPosition).scl(t.floatValue())));
        // Rotation is interpolated the same way, from the pearl's starting angle to the slot's
        // angle.
        pear.setRotation(entityRotation + (wrongItem.getRotation() - entityRotation) * t);
    }

    // 挂载珠子到小船上
    private static void attachPearlToBoneSlot(SpineAnimationEntity3 pear, BoneSlotEntity wrongItem) {
        // Link keeps the pearl following the pos_item slot until showPearlReward replaces it.
        pear.addLink(new EntityLink(wrongItem, 210, 100, 303));
    }

    // 鱼钩回位后播放失败动画
    private void onWrongAnswer(Runnable onWrongOver) {
        // Ends every miss: it plays fail, turns IK off and re-enables input; the optional callback
        // runs last, and current callers pass null.
        sceneEntity.setTrackAnimation(UNUSED_TRACK, "fail");
        sceneEntity.setTrackAnimation(IK_DISABLE_TRACK, "ik_disable");
        enable();
        if (onWrongOver != null) {
            onWrongOver.run();
        }

    }

    // 勾到鱼，鱼加速游走
    private void onFishCaught(SpineAnimationEntity3 fish) {
        // Takes the first tween of type 200 on the fish and runs it eight times faster so the
        // hooked fish darts off screen.
        com.obmebex.gdx.tween.BaseTween tween = fish.getTweensOfType(200).get(0);
        tween.setTimeScale(8f);

        // Records the latest hooked fish so only its finishing tween stops the looping water
        // sound; an earlier fish finishing later leaves a newer loop playing.
        selectedFish = fish;
        createSoundNamed("bg_idle_water_14").loop();
        tween.setTask(() -> {
            resetWaterIdle(fish);
        });
        playTalkAudio(sceneEntity, "a_scene25_game1_wrong$_yangyang");
    }

    private void resetWaterIdle(SpineAnimationEntity3 fish) {
        if (selectedFish == fish) {
            stopSoundNamed("bg_idle_water_14");
        }
    }

    // 鱼钩回到原位
    private void playWrongAnswerAnim(Runnable onWrongOver) {
        createSoundNamed("wrong_answer_1");
        // Returns the hook to hookOrigin over 0.5, then onWrongAnswer finishes the miss.
        hook.tweenPosition(hookOrigin, 0.5f).setTask(() -> onWrongAnswer(onWrongOver));
    }

    // 设置层级
    private void setLayerOrder(boolean hookOnTop) {
        // Four draw bands by slot index: back of boat at 0, middle at 20, front at 70, and the
        // fishing line at 113 when hookOnTop, above fish 110 and pearls 112, otherwise at 70.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_boat_back")),
                new AnimationTrack(LAYER_BOAT_MIDDLE, sceneEntity.indexOfSlotByName("layer_boat_back"), sceneEntity.indexOfSlotByName("layer_boat_front")),
                new AnimationTrack(LAYER_BOAT_FRONT, sceneEntity.indexOfSlotByName("layer_boat_front"), sceneEntity.indexOfSlotByName("layer_fishing_line")),
                new AnimationTrack(hookOnTop ? LAYER_FISHING_LINE_TOP: LAYER_BOAT_FRONT, sceneEntity.indexOfSlotByName("layer_fishing_line"))
        );
    }

    // 鱼钩弹射起飞
    private void shootHook(Vector2 origin, Runnable onFinish) {
        createSoundNamed("touch_down_20");
        sceneEntity.loopAnimation("shoot");
        // The hook jumps straight to the tap point; when the shoot animation signals its task,
        // onFinish runs the catch check.
        hook.setPosition(origin);
        sceneEntity.setTrackAnimation(UNUSED_TRACK,"shoot").setTask(onFinish);
    }

    // 播放开场动画和小节
    private void playCutscenes() {
        // Stages run in the listed order: intro cutscene, interactive play, then the mussel
        // cutscene after finish() in endGame.
        startStages(
                new IntroCutscene().withName("cutscene_1"),
                new GameplayStep(),
                new MusselCutscene().withName("cutscene_2")
        );
    }

    // 小节1场景
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets the scene's slot keyword 0 to idle for this cutscene; MusselCutscene clears it
            // again.
            sceneEntity.setSlotKeyword(0, "idle");
        }

    }

    // 小节2场景
    private class GameplayStep extends AutoPlayStage {

        @Override
        public void buildActions() {
            // 显示标题
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterAaTitle);
            playMusicNamed("bgm_v1_16");
            playTalkAudio(sceneEntity, "a_scene25_3_yangyang");
            // Play action sets gameReady, so answer pearls only start spawning once interactive
            // play begins; the enter action schedules the hint after a delay of 2.
            setExitAction(this::createHintAction);
            setEnterAction(this::createDelayedHint);
            setPlayAction(this::createIdleAction);

            hook.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float offsetX, float offsetY, float deltaX, float deltaY) {
                    super.onDragMove(entity, x, y, offsetX, offsetY, deltaX, deltaY);
                    // Starts the fishing sound once per drag rather than on every move event.
                    if (findSoundByName("fishing") == null) {
                        createSoundNamed("fishing");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float offsetX, float offsetY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, x, y, offsetX, offsetY, deltaX, deltaY);
                    // Input stays disabled until the hook returns or the reward sequence ends.
                    AScene25World.this.disable();
                    checkHook();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Turns IK on so the line follows the hook while dragging; onWrongAnswer and
                    // showPearlReward turn it off again.
                    sceneEntity.setTrackAnimation(IK_DISABLE_TRACK, "ik_enable");
                }
            });

            AScene25World.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity target, float x, float y) {
                    // Presses on the hook are left to the drag handler so they do not also shoot
                    // it.
                    if (hook.containsPoint(x, y)) {
                        return;
                    }
                    AScene25World.this.disable();
                    AScene25World.this.onTouch(new Vector2(x, y));
                    // onTouch reacts to decorations first, then the hook flies to the same point
                    // and is checked when the shoot animation ends.
                    shootHook(new Vector2(x, y), this::onRelease);
                }

                private void onRelease() {
                    checkHook();
                }

            });

            // 正确珠子达到4个时结束
            createTrigger(this::isAllCorrect, this::onGameWon);
        }

        private boolean isAllCorrect() {
            // Requiring the world to be enabled delays the win until the fourth reward sequence
            // has re-enabled input.
            return AScene25World.this.isEnabled() && correctCount >= REQUIRED_CORRECT;
        }

        // 提示
        private Action createHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Voice prompt played as the stage's exit action.
                    playTalkAudio(sceneEntity, "a_scene25_4_yangyang");
                }

            };
        }

        // 延迟提示
        private Action createDelayedHint() {
            // Calls showHint after a delay of 2.
            return world3.delayRun(this::showHint, 2);
        }

        // 游戏就绪，背包播放idle
        private Action createIdleAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The point where answer pearls become possible and the auto-play loop can
                    // proceed.
                    gameReady = true;
                    bagEntity.setAnimation("idle").loop();
                }
            };
        }

        // 自动演示：游戏就绪后自动抓取正确珠子
        @Override
        public void autoPlay() throws Exception {
            // This polls every 50 ms until both the helper and gameReady allow play. The move
            // itself is posted to Plugins.threadExecutor instead of running in this loop.
            while (true) {
                if (world3.isEnabled() && gameReady) {
                    break;
                }
                Thread.sleep(50);
            }
            // Each 50 ms tick while enabled and below the target, it taps the center of the first
            // catchable answer pearl on the executor thread.
            while (!isFinished()) {
                if (world3.isEnabled() && correctCount < REQUIRED_CORRECT) {
                    SpineAnimationEntity3 fish = pearls.stream()
                            .filter(GameplayStep::isCatchableFish)
                            .findFirst().orElse(null);
                    if (fish != null) {
                        Plugins.threadExecutor.post(() -> catchFish(fish));
                    }
                }
                Thread.sleep(50);
            }
        }

        // 移动到珠子
        private void catchFish(SpineAnimationEntity3 fish) {
            world3.tapAt(fish.getCenter());
        }

        // 珠子可以被抓
        private static boolean isCatchableFish(SpineAnimationEntity3 fish) {
            // Only answer pearls that are updatable and enabled count; collectPearl disables the
            // pearls it carries.
            return fish.isUpdatable() && fish.isEnabled() && (Boolean)fish.get(PearlState.IS_ANSWER);
        }

        // 显示提示
        private void showHint() {
            // Highlights the first answer pearl with a tap animation at its center; with none on
            // screen, nothing is shown.
            SpineAnimationEntity3 pearl = pearls.stream()
                    .filter(GameplayStep::isAnswerPearlReady)
                    .findFirst().orElse(null);

            if (pearl != null) {
                HintEntity hintHighlightEntity = (HintEntity) world3.findEntityByName("hint");
                hintHighlightEntity.playClick(pearl.getCenter());
            }
        }

        // 珠子可以被点击
        private static boolean isAnswerPearlReady(SpineAnimationEntity3 pear) {
            return (Boolean)pear.get(PearlState.IS_ANSWER) && pear.isUpdatable();
        }

        // 游戏结束
        private void onGameWon() {
            // Removes both listeners first so no more casts start once the target is reached.
            hook.clearTouchListeners();
            AScene25World.this.getContent().clearTouchListeners();
            // Setting gameOver lets each spawn loop make one last spawn and then stop.
            gameOver = true;
            AScene25World.this.runWhenIdle(this::endGame);
        }

        // 退出游戏
        private void endGame() {
            // Fades out over 3, ends the title, then finishes the stage so the mussel cutscene
            // begins.
            AScene25World.this.fadeOut(3);
            AScene25World.this.endTitle();
            finish();
        }

    }

    // 小节3场景
    private class MusselCutscene extends FluentSpineStage {

        private Action createBoatResetAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Draws bag pearls at MAGIC_Z for the whole cutscene so they stay above every
                    // other layer.
                    bagEntity.setDrawOrderRange("layer_pearl", MAGIC_Z, MAGIC_Z);
                }

            };
        }

        private Action createLayerResetAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Restores the 50 to 60 bag pearl range set in onPrepare.
                    bagEntity.setDrawOrderRange("layer_pearl", 50, 60);
                }

            };
        }

        @Override
        public void prepare() {
            // Clears the intro's idle keyword on slot 0 of the scene.
            sceneEntity.setSlotKeyword(0, null);
            foregroundEntity.getTrack(MUSSEL_TRACK);

            BoneSlotEntity pearl = foregroundEntity.getBoneSlot("pearl_control");
            // Suspends the pearl_control slot's bone binding and puts it at z 1000 until the
            // animation's trigger_attach event resumes the binding.
            pearl.suspendBoneSlots();
            pearl.setZOrder(1000);

            setStartActionSupplier(this::createBoatResetAction);
            putRunnable("trigger_attach", true, () -> {
                onPearlControlBubble(pearl);
            });
            // On trigger_mussel_idle, the foreground's default slot keyword becomes mussel_idle.
            putRunnable("trigger_mussel_idle", true, this::playMusselIdle);
            setFinishActionSupplier(this::createLayerResetAction);
        }

        private void playMusselIdle() {
            foregroundEntity.setDefaultSlotKeyword("mussel_idle");
        }

        // 恢复珠子的骨骼绑定
        private static void onPearlControlBubble(BoneSlotEntity boneSlotEntity) {
            boneSlotEntity.resumeBoneSlots();
        }

    }

}
