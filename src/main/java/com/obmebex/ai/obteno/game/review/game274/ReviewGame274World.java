/*
 * A five-level train puzzle: the player sets track switches so that a train picks up the right
 * cargo and delivers it to the factory. The stage chain in playOpeningSequence runs a cutscene,
 * then each LevelGameplay, with a LevelTriggerAction before levels 2 to 5 that rebuilds the level
 * under the cover animation, and ends with a ResultAction. loadLevel builds every level entity
 * from bones of the "map_<level>" skeleton and fills the fields that LevelGameplay reads. After
 * the start button, the train moves block by block through checkTouchedCargo and onCargoTouched.
 * Any failure sets the shared gameOver flag, which makes every later level stage finish at once
 * and the result show the game-out screen.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.widget.LevelBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.tween3.EntityTweens;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * 火车
 * <p>
 * 收集正确的车厢
 */
public class ReviewGame274World extends BaseReviewWorld<ReviewGame274Game, ReviewGame274Asset> {

    private static final int SWITCH_STATE_1 = 1;

    private static final int SWITCH_STATE_2 = 2;

    // 默认火车速度
    private static final float TRAIN_SPEED = 300.0F;

    /**
     * Turn rate in degrees per second for curved blocks: the turn tween lasts |endAngle -
     * startAngle| / 300, so a 90° corner takes 0.3 s.
     */
    private static final float TRAIN_TURN_SPEED = 300.0F;
    // 每个车厢间隔关键动画帧数
    private static final int CARGO_FRAME_SPACING = 5 * 2 + 3;

    /**
     * Extra history lag added to every cargo's index. With CARGO_FRAME_SPACING = 13, cargo i (from
     * 0) reads history entry (i + 1) * 13 + 3, so the first car trails by 16 entries and the
     * second by 29.
     */
    private static final int CARGO_FRAME_OFFSET = 3;

    /**
     * Cargo kinds, used both in a level's required list (cargoTypes) and as the ViewState.VALUE of
     * piles and picked-up cargo; matching compares per-kind counts, so order never matters.
     */
    private enum Cargo {
        Wood, Coal, Oil
    }

    /**
     * Background scene from the loaded world; its "bg" region is replaced in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Full-screen cover whose "next" animation hides the swap between levels.
     */
    private SpineAnimationEntity3 coverEntity;
    /**
     * World positions of the pos_check_wood_n bones; a block that covers one of these makes the
     * train stop there and take on wood. Each entry is added only when the matching pile bone
     * exists.
     */
    private List<Vector2> woodCheckPositions;
    /**
     * Same as woodCheckPositions, for coal.
     */
    private List<Vector2> coalCheckPositions;
    /**
     * Same as woodCheckPositions, for oil.
     */
    private List<Vector2> oilCheckPositions;
    /**
     * Cargo the current level requires at the factory; replaced on each loadLevel and checked only
     * by per-kind counts and total size.
     */
    private List<Cargo> cargoTypes;
    /**
     * Skeleton of the current level's track; its bones place every other level entity, and each
     * switch drives one of its animation tracks.
     */
    private SpineAnimationEntity3 mapEntity;
    /**
     * Start signal holding the "button" slot that sends the train off.
     */
    private SpineAnimationEntity3 startEntity;
    private SpineAnimationEntity3 factoryEntity;
    /**
     * Plays "effect" when the train departs.
     */
    private SpineAnimationEntity3 trafficLightEntity;
    /**
     * The train itself; cargo entities follow the positions and rotations it records.
     */
    private SpineAnimationEntity3 trainEntity;
    /**
     * Looping train sound, played while the train moves and stopped during pickups, at the factory
     * and on failure.
     */
    private ManagedSound trainIdleAnim;
    /**
     * Hidden coin shown only by playWinEffect.
     */
    private SpineAnimationEntity3 coinEntity;
    /**
     * Switches in ascending bone-number order; each stores its bone number in ViewState.INDEX
     * (also the map track index) and its state, 1 or 2, in ViewState.VALUE.
     */
    private List<SpineAnimationEntity3> switchEntities;
    /**
     * Pile entities for wood, parallel to woodCheckPositions.
     */
    private List<SpineAnimationEntity3> woodPileEntities;
    private List<SpineAnimationEntity3> coalPileEntities;
    private List<SpineAnimationEntity3> oilPileEntities;
    /**
     * Track blocks from the map's "block_$" slots; the entry at index 0 is the block the train
     * starts on, for both the real run and the solver.
     */
    private List<BoneSlotEntity> blockEntities;
    /**
     * Cargo cars picked up this level, in pickup order; created anew by each
     * LevelGameplay.buildActions.
     */
    private List<SpineAnimationEntity3> cargoEntities;
    /**
     * Question card that opens each level; its "button" slot must be tapped before the switches
     * and start button get touch handlers.
     */
    private SpineAnimationEntity3 questionEntity;
    // 关卡板子
    private LevelBoard levelBoard;

    // 游戏是否已结束, 之后的关卡直接跳过
    private boolean gameOver;

    public ReviewGame274World(ReviewGame274Asset asset) {
        super(asset);
    }

    /**
     * Looks up the entities of the loaded scene and creates the level board, before any level is
     * built.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Smooth));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        questionEntity = (SpineAnimationEntity3) getEntity("question");
        // Above the level entities, so the question card draws over the track.
        questionEntity.setZOrder(1000);
        questionEntity.hide();

        coverEntity = (SpineAnimationEntity3) getEntity("cover");
        // Highest z-order, so the cover hides everything while LevelTriggerAction rebuilds a
        // level.
        coverEntity.setZOrder(Integer.MAX_VALUE);

        levelBoard = new LevelBoard(asset.getSpine3("levelboard"));
        // Right edge sits 30 units from the world's right edge.
        levelBoard.setXAligned(getWorldWidth() - 30.0F, Entity.RIGHT);
        levelBoard.setY(70.0F);
        levelBoard.setScale(0.8F);
        levelBoard.setZOrder(1001);
        // Stays hidden until LevelGameplay(1) slides it in from below.
        levelBoard.hide();
        addEntity(levelBoard);

        trainIdleAnim = getMediaByName("train_idle");
        // Looping, so the sound runs from each play() until the matching stop().
        trainIdleAnim.setLooping(true);
    }

    /**
     * Debug skeleton renderer; created only in debug mode and attached to the map and train by
     * loadLevel under the same flag, otherwise null.
     */
    private SkeletonRendererDebug debugRenderer;

    @Override
    public void init() {
        super.init();

        if (DebugUnlock.debugMode) {
            debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            debugRenderer.setBones(true);
        }
    }

    @Override
    public void start() {
        // Stops the "cutscene_1" animations and then starts the whole stage chain.
        super.start();

        stopAnimations("cutscene_1");

        playOpeningSequence();
    }

    /**
     * First stage of the chain. When the step marked "trigger_init" runs, it removes the cutscene
     * actors and builds level 1, so level 1 is ready before ReadyGoScene and LevelGameplay(1) run.
     */
    private class CutsceneStage extends MarkedStep {

        private CutsceneStage() {
            super();
        }

        private void removeCutsceneActors() {
            removeEntities(getEntity("cutscene_scene"),
                    getEntity("cutscene_hint"),
                    getEntity("cutscene_coin"));

            // Level 1 is loaded here because no LevelTriggerAction comes before the first
            // LevelGameplay.
            loadLevel(1);
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init", true, () -> removeCutsceneActors());
        }
    }

    /**
     * Stage between two levels: plays the cover's "next" animation, rebuilds the level when that
     * animation reports "trigger_init", and finishes when the animation completes.
     */
    private class LevelTriggerAction extends JadeStage {

        private final int level;

        private void onTrigger(String trigger) {
            // Only the "trigger_init" event swaps levels; every other event value is ignored.
            if (trigger.equals("trigger_init")) {
                removeLevelEntities();
                loadLevel(level);
            }
        }

        private void onNextDone() {
            finish();
        }

        @Override
        public void onStart() {
            // After a failure no further level is built; the stage ends at once so the chain goes
            // on to ResultAction.
            if (gameOver) {
                finish();
                return;
            }

            coverEntity.setAnimation("next").setValueCallback(trigger -> onTrigger(trigger))
                    .setTask(() -> onNextDone());
        }

        private LevelTriggerAction(int level) {
            this.level = level;
        }
    }

    /**
     * Last stage: shows the game-out screen when a level failed and the cleared screen otherwise,
     * then finishes when that screen's callback runs.
     */
    private class ResultAction extends JadeStage {

        private void onYesResult() {
            finish();
        }

        private void onNoResult() {
            finish();
        }

        @Override
        public void onStart() {
            world3.hold(3.0F);

            // gameOver is set only by LevelGameplay.finishLevel, so any single failed level leads
            // here to GameOutStage.
            if (gameOver) {
                new GameOutStage().withSound("r_game274_9_kiki").start(ReviewGame274World.this, () -> onYesResult());
            } else {
                new StageClearedStage().withSound("r_game274_10_kiki").start(ReviewGame274World.this, () -> onNoResult());
            }
        }
    }

    /**
     * Builds every entity of one level and places it at the matching bone of the "map_<level>"
     * skeleton. The map must be added and posed first, because all later positions are read from
     * its bones. Any level outside 1..5 gets an empty cargo list.
     */
    private void loadLevel(int level) {
        questionEntity.setSkinName("level_" + level);

        // Required cargo per level; for example, level 3 needs one coal and two wood in any order.
        switch (level) {
            case 1:
                // List.of is wrapped in an ArrayList so the field holds a modifiable list.
                cargoTypes = new ArrayList<>(List.of(Cargo.Wood));
                break;
            case 2:
                cargoTypes = new ArrayList<>(List.of(Cargo.Coal, Cargo.Coal));
                break;
            case 3:
                cargoTypes = new ArrayList<>(List.of(Cargo.Coal, Cargo.Wood, Cargo.Wood));
                break;
            case 4:
                cargoTypes = new ArrayList<>(List.of(Cargo.Oil, Cargo.Coal, Cargo.Wood));
                break;
            case 5:
                cargoTypes = new ArrayList<>(List.of(Cargo.Oil, Cargo.Oil, Cargo.Coal, Cargo.Wood));
                break;
            default:
                cargoTypes = new ArrayList<>();
                break;
        }

        mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + level));
        // Map centred in the world; every bone world position below depends on this placement.
        mapEntity.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
        addEntity(mapEntity);

        startEntity = new SpineAnimationEntity3(asset.getSpine3("start"));
        startEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_start")));
        // The start signal's size follows the bone's world scale, so the map skeleton sets its
        // size.
        startEntity.setWidthAnchored(mapEntity.findBone("pos_start").getWorldScaleX());
        startEntity.setHeightAnchored(mapEntity.findBone("pos_start").getWorldScaleY());
        startEntity.setZOrder(2);
        addEntity(startEntity);

        trafficLightEntity = new SpineAnimationEntity3(asset.getSpine3("traffic_light"));
        trafficLightEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_traffic_light")));
        addEntity(trafficLightEntity);

        factoryEntity = new SpineAnimationEntity3(asset.getSpine3("factory"));
        factoryEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_factory")));
        factoryEntity.setZOrder(2);
        addEntity(factoryEntity);

        trainEntity = new SpineAnimationEntity3(asset.getSpine3("train"));
        trainEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_train")));
        trainEntity.setZOrder(1);
        // The train points at -90° on level 5 and at 90° on every other level; cargo cars copy
        // these rotations from the history.
        trainEntity.setRotation(level == 5 ? -90.0F : 90.0F);
        addEntity(trainEntity);

        coinEntity = new SpineAnimationEntity3(asset.getSpine3("coin"));
        coinEntity.setZOrder(3);
        // Hidden until the train reaches the factory with the right cargo.
        coinEntity.hide();
        addEntity(coinEntity);

        switchEntities = new ArrayList<>();
        // Probes pos_switch_1 to pos_switch_10 and skips missing bones, so a map may use any
        // subset; INDEX keeps the bone number even when numbers are skipped.
        for (int n = 1; n <= 10; n++) {
            Bone pos = mapEntity.findBone("pos_switch_" + n);
            if (pos != null) {
                var switchEntity = new SpineAnimationEntity3(asset.getSpine3("switch"));
                switchEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos));
                switchEntity.setWidthAnchored(pos.getWorldScaleX());
                switchEntity.setHeightAnchored(pos.getWorldScaleY());
                switchEntity.setZOrder(2);
                addEntity(switchEntity);

                switchEntity.put(ViewState.INDEX, n);
                // Each switch starts in a random state, 1 or 2.
                int s = RandomUtil.pickFrom(new Integer[]{1, 2});
                switchEntity.put(ViewState.VALUE, s);
                // The switch pose name runs from its state to the other one: state 1 uses "1_2"
                // and state 2 uses "2_1". updateBones refreshes the pose so it matches.
                if (s == 1) {
                    switchEntity.setAnimationName("1_2");
                } else {
                    switchEntity.setAnimationName("2_1");
                }
                switchEntity.updateBones();

                // The map's track n shows the rail layout "n_s"; for example, switch 3 in state 2
                // sets track 3 to "3_2". The solver and the tap handler use the same track
                // numbering.
                mapEntity.setTrackAnimation(n, n + "_" + s);
                switchEntities.add(switchEntity);
            }
        }

        woodPileEntities = new ArrayList<>();
        woodCheckPositions = new ArrayList<>();
        // Up to three wood piles. Every existing pos_wood_n bone needs a matching pos_check_wood_n
        // bone, because its world position is read without a null check.
        for (int n = 1; n <= 3; n++) {
            Bone pos = mapEntity.findBone("pos_wood_" + n);
            if (pos != null) {
                var pileEntity = new SpineAnimationEntity3(asset.getSpine3("pile_wood"));
                pileEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos));
                pileEntity.setWidthAnchored(pos.getWorldScaleX());
                pileEntity.setHeightAnchored(pos.getWorldScaleY());
                addEntity(pileEntity);
                // The pile's cargo kind is stored in ViewState.VALUE, the same key later used on
                // picked-up cargo cars.
                pileEntity.put(ViewState.VALUE, Cargo.Wood);

                woodCheckPositions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_check_wood_" + n)));

                woodPileEntities.add(pileEntity);
            }
        }

        coalPileEntities = new ArrayList<>();
        coalCheckPositions = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            Bone pos = mapEntity.findBone("pos_coal_" + n);
            if (pos != null) {
                var pileEntity = new SpineAnimationEntity3(asset.getSpine3("pile_coal"));
                pileEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos));
                pileEntity.setWidthAnchored(pos.getWorldScaleX());
                pileEntity.setHeightAnchored(pos.getWorldScaleY());
                addEntity(pileEntity);
                pileEntity.put(ViewState.VALUE, Cargo.Coal);

                coalCheckPositions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_check_coal_" + n)));

                coalPileEntities.add(pileEntity);
            }
        }

        oilPileEntities = new ArrayList<>();
        oilCheckPositions = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            Bone pos = mapEntity.findBone("pos_oil_" + n);
            if (pos != null) {
                var pileEntity = new SpineAnimationEntity3(asset.getSpine3("pile_oil"));
                pileEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos));
                pileEntity.setWidthAnchored(pos.getWorldScaleX());
                pileEntity.setHeightAnchored(pos.getWorldScaleY());
                addEntity(pileEntity);
                pileEntity.put(ViewState.VALUE, Cargo.Oil);

                oilCheckPositions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_check_oil_" + n)));

                oilPileEntities.add(pileEntity);
            }
        }

        // Blocks come from slots on the map skeleton rather than separate entities, so their
        // shapes follow the map's current track animations.
        blockEntities = mapEntity.findBoneSlots("block_$");

        if (DebugUnlock.debugMode) {
            mapEntity.setDebugRenderer(debugRenderer);
            trainEntity.setDebugRenderer(debugRenderer);
        }
    }

    /**
     * Removes everything loadLevel created, plus the previous level's cargo cars. It is called
     * only from LevelTriggerAction, so level 5's entities remain through the result screen.
     */
    private void removeLevelEntities() {
        removeEntities(mapEntity, startEntity, factoryEntity, trafficLightEntity,
                trainEntity, coinEntity);

        removeEntityList(switchEntities);
        removeEntityList(woodPileEntities);
        removeEntityList(coalPileEntities);
        removeEntityList(oilPileEntities);
        removeEntityList(blockEntities);

        removeEntityList(cargoEntities);
    }

    /**
     * Gameplay stage for one level. buildActions sets up the level board, voice lines and question
     * card; the play action shows the card. Tapping the card binds the switch and start handlers;
     * pressing start sends the train through moveTrainToTarget. The train then advances one block
     * per checkTouchedCargo and onCargoTouched round until it leaves the track or reaches the
     * factory.
     */
    private class LevelGameplay extends AutoPlayStage {

        private final int level;

        /**
         * Train positions, newest first: entry 0 is the latest. Cargo car i reads entry (i + 1) *
         * 13 + 3, so the cars trace the path the train has driven.
         */
        private List<Vector2> positionHistory = new ArrayList<>();

        /**
         * Train rotations, kept in step with positionHistory.
         */
        private List<Float> rotationHistory = new ArrayList<>();

        /**
         * True while the train pauses to load cargo or has reached the factory; it stops the
         * per-frame history recording, so the cars already behind the train stay still.
         */
        private boolean inTransit;

        /**
         * The question card's button, which autoplay taps while it is still attached.
         */
        private BoneSlotEntity touchEntity;

        /**
         * Start button slot; null until bindTouchHandlers runs, which is how autoplay knows the
         * start phase has begun.
         */
        private BoneSlotEntity buttonEntity;

        /**
         * Set once the autoplay solver has run, so it runs at most once per stage.
         */
        private boolean solverFinished;

        /**
         * All check positions in the order wood, coal, oil; the first one a block covers decides
         * the cargo kind.
         */
        private List<Vector2> targetPositions;

        /**
         * World position of pos_check_factory; the block covering it ends the run.
         */
        private Vector2 factoryCheckPosition;

        /**
         * Block the train last entered; isTouchingTrain skips it so the train, sitting on the
         * boundary it shares with the next block, moves on instead of re-entering the same block.
         */
        private BoneSlotEntity lastCargoSlot;

        /**
         * Despite the name, this orders bones by distance to the train, nearest first.
         */
        private int sortTrainX(Bone b1, Bone b2) {
            return Float.compare(trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b1)), trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b2)));
        }

        /**
         * Places the train on a circle of radius 60 around pivot at angle + rotation and turns it
         * to rotation. This matches the track only when the curve's end bones lie 60 units from
         * the pivot.
         */
        private void angleMove(float angle, Vector2 pivot, float rotation) {
            Vector2 offset = new Vector2(60.0F, 0.0F);
            offset.setAngle(angle + rotation);
            trainEntity.setRotation(rotation);
            trainEntity.setPosition(pivot.x + offset.x,
                    pivot.y + offset.y);
        }

        // 枚举所有道岔组合, 找到能送达正确货物的方案
        private void solveSwitches() {
            // Tries all 2^n switch settings and stops at the first that passes
            // checkSwitchSolution. Bit i of n sets switch i: 0 gives state 1 and 1 gives state 2,
            // so with three switches n = 5 (binary 101) gives states [2, 1, 2]. When nothing
            // passes, the switches keep the last setting tried.
            int length = switchEntities.size();
            int[] states = new int[length];

            for (int n = 0, max = 1 << length; n < max; n++) {
                for (int i = 0; i < length; i++) {
                    int s = (n >> i) & 1;
                    states[i] = s == 0 ? 1 : 2;
                }
                // A trial setting updates the map's bone poses first, because the route check
                // reads block shapes and bone positions.
                applySwitchStates(states, false);
                if (checkSwitchSolution()) {
                    // The winning setting is applied again with commit set, so the map's tracks
                    // show it the way a tap would.
                    applySwitchStates(states, true);

                    return;
                }
            }
        }

        /**
         * s is indexed by list position, while the map track is chosen by each switch's stored
         * bone number. Either mode jumps the track to time 1.0 and updates the bones, so bone
         * positions reflect the new layout at once.
         */
        private void applySwitchStates(int[] s, boolean commit) {
            for (int i = 0; i < switchEntities.size(); i++) {
                var switchEntity = switchEntities.get(i);
                int index = (Integer) switchEntity.get(ViewState.INDEX);
                int value = s[i];

                switchEntity.put(ViewState.VALUE, value);
                if (value == 1) {
                    switchEntity.setAnimationName("1_2");
                } else {
                    switchEntity.setAnimationName("2_1");
                }
                switchEntity.updateBones();
                if (commit) {
                    mapEntity.setTrackAnimation(index, index + "_" + value);
                } else {
                    mapEntity.queueAnimation(index, index + "_" + value);
                }
                mapEntity.setTrackTime(index, 1.0F);
            }
            mapEntity.updateBones();
        }

        /**
         * Walks the train's route on paper. It starts at the start block's bone nearest the train,
         * then repeatedly finds another block containing the current point and leaves it at its
         * second-nearest bone. Cargo kinds are recorded for blocks covering check points. The
         * route passes only if it reaches the factory block with the same per-kind counts as
         * cargoTypes. For example, level 3 needs [Coal, Wood, Wood], so a route collecting Wood,
         * Coal, Wood passes.
         */
        private boolean checkSwitchSolution() {
            BoneSlotEntity currentSlotEntity = null;
            BoneSlotEntity startSlot = blockEntities.get(0);
            List<Bone> posList = new ArrayList<>(mapEntity.getBonesByKeyword(startSlot.getBoneName() + "_pos_$"));
            posList.sort((b1, b2) -> compareToTrain(b1, b2));

            Bone startBone = posList.get(0);
            Vector2 lastPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(startBone);
            List<Cargo> reachedCargos = new ArrayList<>();
            // At most 80 blocks are walked, which also bounds a route that loops on itself.
            for (int i = 0; i < 80; i++) {
                Vector2 fPosition = lastPosition;
                BoneSlotEntity sl = currentSlotEntity;
                // The block the train is already on is never picked again, and blocks whose slot
                // has no getAttachment() are skipped.
                BoneSlotEntity slotEntity = blockEntities.stream().filter(e -> isOtherSlotAt(sl, fPosition, e)).findFirst().orElse(null);
                // No block continues the track from this point, so this switch setting runs the
                // train off the rails.
                if (slotEntity == null) {
                    return false;
                }
                currentSlotEntity = slotEntity;

                List<Bone> bonesList = new ArrayList<>(mapEntity.getBonesByKeyword(slotEntity.getBoneName() + "_pos_$"));

                // A block with fewer than two position bones has no exit, so the walk ends as a
                // failure.
                if (bonesList.size() < 2) {
                    break;
                }

                if (bonesList.stream().allMatch(b -> isBeyondDistance(fPosition, b))) {
                    break;
                }

                bonesList.sort((b1, b2) -> compareDistance(fPosition, b1, b2));

                // Index 0 is the entry point just reached; index 1, the next nearest, is where the
                // train leaves this block.
                Bone b = bonesList.get(1);

                // As in the real run, a check point is tested before the factory, so a block
                // covering both counts as a pickup.
                Vector2 targetPosition = targetPositions.stream().filter(p -> entityCoversPoint(slotEntity, p)).findFirst().orElse(null);
                if (targetPosition != null) {
                    if (woodCheckPositions.contains(targetPosition)) {
                        reachedCargos.add(Cargo.Wood);
                    } else if (coalCheckPositions.contains(targetPosition)) {
                        reachedCargos.add(Cargo.Coal);
                    } else {
                        reachedCargos.add(Cargo.Oil);
                    }
                } else if (slotEntity.containsVector(factoryCheckPosition)) {
                    return cargoTypes.size() == reachedCargos.size()
                            && cargoTypes.stream().filter(c -> matchesWood(c)).count() == reachedCargos.stream().filter(c -> matchesWoodCount(c)).count()
                            && cargoTypes.stream().filter(c -> matchesCoal(c)).count() == reachedCargos.stream().filter(c -> matchesCoalCount(c)).count()
                            && cargoTypes.stream().filter(c -> matchesOil(c)).count() == reachedCargos.stream().filter(c -> matchesOilCount(c)).count();
                }

                lastPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b);
            }

            return false;
        }

        /**
         * Runs when the start button is clicked: it stops running voice lines, blocks input and
         * freezes the switches. It then drives the train to the start block's nearest bone at
         * TRAIN_SPEED; a 600-unit gap takes 2 s. The block-by-block run begins only when that
         * tween ends.
         */
        private void moveTrainToTarget() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            disable();

            for (SpineAnimationEntity3 switchEntity : switchEntities) {
                switchEntity.clearTouchListeners();
            }

            trafficLightEntity.setAnimation("effect");

            BoneSlotEntity carIndicator = blockEntities.get(0);
            List<Bone> ll = mapEntity.getBonesByKeyword(carIndicator.getBoneName() + "_pos_$")
                    .stream().sorted((b1, b2) -> sortTrainX(b1, b2)).collect(Collectors.toList());
            Bone firstPoint = ll.get(0);

            trainEntity.tweenPosition(
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(firstPoint),
                            trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(firstPoint)) / TRAIN_SPEED)
                    .ease(Linear.INOUT).setTask(() -> {
                        beginTrailFollow();
                    });
            trainIdleAnim.play();
        }

        /**
         * Runs every frame after the train starts. While not paused it records the train's pose at
         * the front of the history, then moves each car to its lagged entry; it returns early once
         * the stage has finished.
         */
        private void updateTrailFollowers(GameWorld w, float a) {
            if (isFinished()) {
                return;
            }

            if (!inTransit) {
                positionHistory.add(0, trainEntity.getPosition());
                rotationHistory.add(0, trainEntity.getRotation());
            }

            // 车厢按固定帧间隔跟随火车走过的轨迹
            for (int i = 0; i < cargoEntities.size(); i++) {
                var cargoEntity = cargoEntities.get(i);

                // For example, cars 0, 1 and 2 read entries 16, 29 and 42.
                int historyIndex = (i + 1) * CARGO_FRAME_SPACING + CARGO_FRAME_OFFSET;
                cargoEntity.setPosition(positionHistory.get(historyIndex));
                cargoEntity.setRotation(rotationHistory.get(historyIndex));

                cargoEntity.updateBones();
            }
        }

        /**
         * Starts the first block move, seeds the history with the current pose, and only then
         * registers the per-frame follower.
         */
        private void beginTrailFollow() {
            checkTouchedCargo();

            positionHistory.add(0, trainEntity.getPosition());
            rotationHistory.add(0, trainEntity.getRotation());

            ReviewGame274World.this.addUpdateListener((w, a) -> updateTrailFollowers(w, a));
        }

        /**
         * Finds the block under the train other than the last one entered. If none is found the
         * train has left the track, and the level fails.
         */
        private void checkTouchedCargo() {
            blockEntities
                    .stream()
                    .filter(e -> isTouchingTrain(e))
                    .findFirst()
                    .ifPresentOrElse(hitSlot -> onCargoTouched(hitSlot), () -> finishLevelFallback());
        }

        /**
         * Moves the train across one block and then calls checkTouchedCargo again. If no position
         * bone of the block lies within 1 unit of the train, the train is not at an entry point
         * and the level fails. Otherwise the nearest bone is the entry and the second is the exit.
         * Equal Y means a horizontal straight, equal X a vertical straight, and anything else a
         * curve.
         */
        private void onCargoTouched(BoneSlotEntity hitSlot) {
            List<Bone> slotPositions = mapEntity.getBonesByKeyword(hitSlot.getBoneName() + "_pos_$");
            if (slotPositions.stream().allMatch(b -> isBoneAwayFromTrain(b))) {
                finishLevel();

                return;
            }

            slotPositions.sort((b1, b2) -> compareToTrainDirect(b1, b2));

            Bone firstBone = slotPositions.get(0);
            Bone secondBone = slotPositions.get(1);
            Vector2 cargoPlacementTarget = targetPositions
                    .stream()
                    .filter(p -> entityCoversPoint(hitSlot, p))
                    .findFirst()
                    .orElse(null);

            // Horizontal straight: only X is tweened, at TRAIN_SPEED, so a 150-unit run takes 0.5
            // s. A block with a check point stops there to load and then goes on to the exit. The
            // factory block stops at the factory check and judges the load. Any other block drives
            // straight to the exit.
            if (isNearlyEqual(slotPositions.get(0).getWorldY(), slotPositions.get(1).getWorldY())) { // 水平轨道
                // The tween starts from the rounded train X and writes each value back to the
                // train, leaving Y untouched.
                FloatObject anim = new FloatObject(Math.round(trainEntity.getX())).setListener(v -> applyTrainX(v));
                if (cargoPlacementTarget != null) {
                    new ChainedSequenceAction()
                            .append(Tween.to(anim, 2001, Math.abs(cargoPlacementTarget.x - trainEntity.getX()) / TRAIN_SPEED).target(cargoPlacementTarget.x).ease(Linear.INOUT))
                            .append(new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    // Pauses history recording so the cars already attached hold
                                    // still while loading.
                                    inTransit = true;

                                    trainIdleAnim.stop();

                                    // Recording is paused, so the current pose is added here by
                                    // hand.
                                    positionHistory.add(0, trainEntity.getPosition());
                                    rotationHistory.add(0, trainEntity.getRotation());

                                    SpineAnimationEntity3 cargoEntity = new SpineAnimationEntity3(asset.getSpine3("cargo"));
                                    addEntity(cargoEntity);

                                    cargoEntities.add(cargoEntity);

                                    if (woodCheckPositions.contains(cargoPlacementTarget)) {
                                        cargoEntity.setSkinName("wood");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Wood);

                                        createSoundNamed("pile_wood_effect");
                                    } else if (coalCheckPositions.contains(cargoPlacementTarget)) {
                                        cargoEntity.setSkinName("coal");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Coal);

                                        createSoundNamed("pile_coal_effect");
                                    } else {
                                        cargoEntity.setSkinName("oil");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Oil);

                                        createSoundNamed("pile_oil_effect");
                                    }

                                    // The new car sits one entry further back than
                                    // updateTrailFollowers uses for it (17 instead of 16 for the
                                    // first car), matching the entry just added by hand.
                                    cargoEntity.setPosition(positionHistory.get(cargoEntities.size() * CARGO_FRAME_SPACING + CARGO_FRAME_OFFSET + 1));
                                    cargoEntity.setRotation(rotationHistory.get(cargoEntities.size() * CARGO_FRAME_SPACING + CARGO_FRAME_OFFSET + 1));

                                    // After 0.5 s, recording and the train sound resume, and
                                    // stop() ends this step so the sequence goes on to the exit
                                    // tween.
                                    delayRun(() -> {
                                        inTransit = false;

                                        trainIdleAnim.play();

                                        stop();
                                    }, 0.5F);
                                }
                            })
                            .append(Tween.to(anim, 2001, Math.abs(secondBone.getWorldX() - cargoPlacementTarget.x) / TRAIN_SPEED).target(secondBone.getWorldX()).ease(Linear.INOUT))
                            .setTask(() -> snapXDone())
                            .startIn(getActionTarget());
                } else if (hitSlot.containsVector(factoryCheckPosition)) {
                    new ChainedSequenceAction()
                            .append(Tween.to(anim, 2001, Math.abs(factoryCheckPosition.x - trainEntity.getX()) / TRAIN_SPEED).target(factoryCheckPosition.x).ease(Linear.INOUT))
                            .append(new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    // Freezes the cars at the factory while the result plays out.
                                    inTransit = true;

                                    // The load is right only when every kind matches in count;
                                    // otherwise the level fails.
                                    if (allCargoMatched()) {
                                        playWinEffect();
                                    } else {
                                        finishLevel();
                                    }
                                }
                            })
                            .startIn(getActionTarget());
                } else {
                    // A plain block: drive to the exit bone and then look for the next block.
                    Tween.to(anim, 2001, Math.abs(secondBone.getWorldX() - trainEntity.getX()) / TRAIN_SPEED).target(secondBone.getWorldX()).ease(Linear.INOUT).setTask(() -> finishXMoveFallback())
                            .startIn(getActionTarget());
                }
            } else if (isNearlyEqual(slotPositions.get(0).getWorldX(), slotPositions.get(1).getWorldX())) { // 垂直轨道
                // Vertical straight: the same three cases as the horizontal branch, tweening Y
                // instead of X.
                FloatObject anim = new FloatObject(Math.round(trainEntity.getY())).setListener(v -> applyTrainY(v));
                if (cargoPlacementTarget != null) {
                    new ChainedSequenceAction()
                            .append(Tween.to(anim, 2001, Math.abs(cargoPlacementTarget.y - trainEntity.getY()) / TRAIN_SPEED).target(cargoPlacementTarget.y).ease(Linear.INOUT))
                            .append(new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    inTransit = true;

                                    trainIdleAnim.stop();

                                    positionHistory.add(0, trainEntity.getPosition());
                                    rotationHistory.add(0, trainEntity.getRotation());

                                    SpineAnimationEntity3 cargoEntity = new SpineAnimationEntity3(asset.getSpine3("cargo"));
                                    addEntity(cargoEntity);

                                    cargoEntities.add(cargoEntity);

                                    if (woodCheckPositions.contains(cargoPlacementTarget)) {
                                        cargoEntity.setSkinName("wood");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Wood);

                                        createSoundNamed("pile_wood_effect");
                                    } else if (coalCheckPositions.contains(cargoPlacementTarget)) {
                                        cargoEntity.setSkinName("coal");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Coal);

                                        createSoundNamed("pile_coal_effect");
                                    } else {
                                        cargoEntity.setSkinName("oil");
                                        cargoEntity.put(ViewState.VALUE, Cargo.Oil);

                                        createSoundNamed("pile_oil_effect");
                                    }

                                    cargoEntity.setPosition(positionHistory.get(cargoEntities.size() * CARGO_FRAME_SPACING + CARGO_FRAME_OFFSET + 1));
                                    cargoEntity.setRotation(rotationHistory.get(cargoEntities.size() * CARGO_FRAME_SPACING + CARGO_FRAME_OFFSET + 1));

                                    delayRun(() -> {
                                        inTransit = false;

                                        trainIdleAnim.play();

                                        stop();
                                    }, 0.5F);
                                }
                            })
                            .append(Tween.to(anim, 2001, Math.abs(secondBone.getWorldY() - cargoPlacementTarget.y) / TRAIN_SPEED).target(secondBone.getWorldY()).ease(Linear.INOUT))
                            .setTask(() -> snapYDone())
                            .startIn(getActionTarget());
                } else if (hitSlot.containsVector(factoryCheckPosition)) {
                    new ChainedSequenceAction()
                            .append(Tween.to(anim, 2001, Math.abs(factoryCheckPosition.y - trainEntity.getY()) / TRAIN_SPEED).target(factoryCheckPosition.y).ease(Linear.INOUT))
                            .append(new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    inTransit = true;

                                    if (allCargoMatched()) {
                                        playWinEffect();
                                    } else {
                                        finishLevel();
                                    }
                                }
                            })
                            .startIn(getActionTarget());
                } else {
                    Tween.to(anim, 2001, Math.abs(secondBone.getWorldY() - trainEntity.getY()) / TRAIN_SPEED).target(secondBone.getWorldY()).ease(Linear.INOUT).setTask(() -> finishYMoveFallback())
                            .startIn(getActionTarget());
                }
            } else {
                // Curve: the train turns about the corner pivot. startAngle is the direction from
                // the entry bone to the block's position, and endAngle the direction from there to
                // the exit bone. For example, with the entry at (0,0), block position (60,0) and
                // exit (60,60): startAngle is 0 and endAngle is 90. The pivot is (0,60) and
                // rotationAngle is 270, so the train moves from (0,0) to (60,60) while turning
                // from 0° to 90°.
                Vector2 pivot;

                Vector2 cargoPosition = hitSlot.getPosition();
                float startAngle = new Vector2(
                        cargoPosition.x - firstBone.getWorldX(),
                        cargoPosition.y - firstBone.getWorldY()
                ).angle();
                float endAngle = new Vector2(
                        secondBone.getWorldX() - cargoPosition.x,
                        secondBone.getWorldY() - cargoPosition.y
                ).angle();

                // A horizontal entry puts the pivot at (entry x, exit y); a vertical entry puts it
                // at (exit x, entry y).
                if (Math.round(startAngle) % 180 == 0) {
                    pivot = new Vector2(firstBone.getWorldX(), secondBone.getWorldY());
                } else {
                    pivot = new Vector2(secondBone.getWorldX(), firstBone.getWorldY());
                }

                // Fixed offset that makes angleMove put the train on the entry bone when the
                // tweened angle equals startAngle.
                float rotationAngle = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(firstBone).sub(pivot).angle() - startAngle;

                // Takes the short way across 0°: 0 to 270 becomes 0 to -90, and 270 to 0 becomes
                // 270 to 360, so each corner is a 90° turn instead of 270°.
                if (Math.round(startAngle) == 0 && Math.round(endAngle) == 270) {
                    endAngle = -90.0F;
                }
                if (Math.round(startAngle) == 270 && Math.round(endAngle) == 0) {
                    endAngle = 360.0F;
                }

                Vector2 fPivot = pivot;
                FloatObject anim = new FloatObject(Math.round(startAngle)).setListener(v -> angleMove(rotationAngle, fPivot, v));

                // A 90° turn lasts 90 / 300 = 0.3 s.
                Tween.to(anim, 2001, Math.abs(endAngle - startAngle) / TRAIN_TURN_SPEED).target(endAngle).ease(Linear.INOUT)
                        .setTask(() -> finishAngleMove())
                        .startIn(getActionTarget());
            }

            // Set right after the tweens start, so the checkTouchedCargo that runs when they end
            // skips this block.
            lastCargoSlot = hitSlot;
        }

        private void applyTrainX(float v) {
            trainEntity.setX(v);
        }

        private void applyTrainY(float v) {
            trainEntity.setY(v);
        }

        /**
         * Each movement end below simply looks for the next block, keeping the block-by-block run
         * going.
         */
        private void snapYDone() {
            checkTouchedCargo();
        }

        private void finishYMoveFallback() {
            checkTouchedCargo();
        }

        /**
         * Success: the factory plays its effect, the coin slides from the factory to the factory
         * check point, and a random praise line plays. Both the factory animation and the praise
         * effect schedule the stage's finish 0.5 s after they complete.
         */
        private void playWinEffect() {
            factoryEntity.setAnimation("effect")
                    .setTask(() -> finishAfter(0.5F));

            coinEntity.show();
            coinEntity.setPosition(factoryEntity.getPosition());
            coinEntity.setAnimation("idle").loop();
            EntityTweens.slideTo(coinEntity, factoryCheckPosition, 0.5F).start();

            createSoundNamed("coin_1");
            createSoundNamed("coin_3");

            trainIdleAnim.stop();

            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "right_bingo_$",
                    "right_excellent_$",
                    "right_well_done_$",
                    "right_hooray_$",
                    "right_you_did_it_$",
                    "right_great_job_$",
                    "right_fantastic_$",
                    "right_perfect_$",
                    "right_awesome_$"
            })).setTask(() -> finishAfter(0.5F));
        }

        /**
         * Failure: gameOver makes every later level stage skip and the result show GameOutStage.
         * enable() restores the input blocked by moveTrainToTarget before the stage finishes.
         */
        private void finishLevel() {
            gameOver = true;

            trainIdleAnim.stop();

            enable();

            finish();
        }

        private void finishLevelFallback() {
            finishLevel();
        }

        /**
         * Bound only after the question card leaves. Tapping a switch flips its state and the map
         * track: a switch in state 1 becomes 2, plays "1_2" and sets track index to "index_2". The
         * start button disables itself on click so the train is sent only once.
         */
        private void bindTouchHandlers() {
            for (SpineAnimationEntity3 switchEntity : switchEntities) {
                switchEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                    @Override
                    public void onPress(SpineAnimationEntity3 e, float x, float y) {
                        int index = (Integer) e.get(ViewState.INDEX);

                        if ((Integer) e.get(ViewState.VALUE) == 1) {
                            e.put(ViewState.VALUE, 2);
                            e.setAnimation("1_2");

                            mapEntity.setTrackAnimation(index, index + "_2");
                        } else {
                            e.put(ViewState.VALUE, 1);
                            e.setAnimation("2_1");

                            mapEntity.setTrackAnimation(index, index + "_1");
                        }

                        createSoundNamed("switch");
                        playEffectNamed("railway_en_$");
                    }
                });
            }

            // Assigning buttonEntity here also tells autoplay to move on to the solver and the
            // start button.
            buttonEntity = startEntity.getBoneSlot("button");
            buttonEntity.addTouchListener(new ScaleTouchHandler<>(0.95F));
            buttonEntity.addTouchListener(new ClickListener<BoneSlotEntity>() {

                @Override
                public void onClick(BoneSlotEntity e) {
                    e.disable();

                    ReviewGame274World.LevelGameplay.this.moveTrainToTarget();
                }

                @Override
                public void onPress(BoneSlotEntity e, float dx, float dy) {
                    super.onPress(e, dx, dy);
                    createSoundNamed("button_match_17");
                }
            });
        }

        /**
         * The latch is released in finally, so autoPlay's await returns even if the solver throws.
         */
        private void runSolverAndCount(CountDownLatch c) {
            try {
                solveSwitches();
            } finally {
                c.countDown();
            }
        }

        /**
         * Compares the picked-up cars with cargoTypes by total and by count per kind, ignoring
         * order; for example, cars Wood, Coal, Wood match [Coal, Wood, Wood].
         */
        private boolean allCargoMatched() {
            if (cargoTypes.size() != cargoEntities.size()) {
                return false;
            }

            if (cargoTypes.stream().filter(c -> isWoodCargo(c)).count()
                    != cargoEntities.stream().filter(c -> isWoodEntity(c)).count()) {
                return false;
            }

            if (cargoTypes.stream().filter(c -> isCoalCargo(c)).count()
                    != cargoEntities.stream().filter(c -> isCoalEntity(c)).count()) {
                return false;
            }

            if (cargoTypes.stream().filter(c -> isOilCargo(c)).count()
                    != cargoEntities.stream().filter(c -> isOilEntity(c)).count()) {
                return false;
            }

            return true;
        }

        /**
         * A block whose slot shows no attachment is treated as absent from the route check.
         */
        private boolean hasCargoSlot(BoneSlotEntity slot) {
            return slot.getSlot().getAttachment() != null;
        }

        /**
         * An entity counts as a live tap target only while it exists and is still attached to a
         * parent.
         */
        private boolean hasTarget(Entity entity) {
            return entity != null && entity.getParent() != null;
        }

        /**
         * Tolerance of 0.01 units for telling straight blocks from curves by bone coordinates.
         */
        private boolean isNearlyEqual(float a, float b) {
            return Math.abs(a - b) < 0.01F;
        }

        /**
         * The block last entered is excluded even though the train still sits on its edge.
         */
        private boolean isTouchingTrain(BoneSlotEntity slot) {
            return slot != lastCargoSlot && slot.containsVector(trainEntity.getPosition());
        }

        /**
         * More than 1 unit away means this bone is not where the train stands.
         */
        private boolean isBoneAwayFromTrain(Bone bone) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).dst(trainEntity.getPosition()) > 1.0F;
        }

        private int compareToTrainDirect(Bone b1, Bone b2) {
            return Float.compare(trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b1)),
                    trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b2)));
        }

        private static boolean entityCoversPoint(BoneSlotEntity entity, Vector2 point) {
            return entity.containsVector(point);
        }

        /**
         * Gives the tapped entity an 80-unit circle around its centre as its touch shape before
         * autoplay taps that centre.
         */
        private static Shape2D updateCircleAround(Circle c, Entity e) {
            c.set(e.getX(), e.getY(), 80.0F);
            return c;
        }

        /**
         * Per-kind tests used by allCargoMatched; the Cargo variants check the required list and
         * the entity variants check the cars' ViewState.VALUE.
         */
        private static boolean isWoodCargo(Cargo cargo) {
            return cargo == Cargo.Wood;
        }

        private static boolean isWoodEntity(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE) == Cargo.Wood;
        }

        private static boolean isCoalCargo(Cargo cargo) {
            return cargo == Cargo.Coal;
        }

        private static boolean isCoalEntity(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE) == Cargo.Coal;
        }

        private static boolean isOilCargo(Cargo cargo) {
            return cargo == Cargo.Oil;
        }

        private static boolean isOilEntity(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE) == Cargo.Oil;
        }

        /**
         * After an earlier failure the level is skipped entirely.
         */
        @Override
        public void onStart() {
            if (gameOver) {
                finish();
            } else {
                super.onStart();
            }
        }

        /**
         * Blocking autoplay loop driven by sleeps. It waits until world3 is enabled, then taps the
         * question card while it is attached. Once the start button exists, it runs the switch
         * solver once on the thread executor, waits for it through the latch, and taps start. It
         * repeats until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (hasTarget(touchEntity)) {
                    runHighlightAsync(touchEntity);

                    // Sleep time is divided by FrameTiming.timeScale, so at scale 2 the 1.2 s pause
                    // becomes 600 ms.
                    Thread.sleep((int) (1.2F / FrameTiming.timeScale * 1000.0F));
                } else if (hasTarget(buttonEntity)) {
                    if (!solverFinished && switchEntities != null && cargoTypes != null) {
                        CountDownLatch c = new CountDownLatch(1);

                        Plugins.threadExecutor.post(() -> runSolverAndCount(c));

                        c.await();
                        solverFinished = true;
                    }

                    runHighlightAsync(buttonEntity);

                    // At a time scale of 1 this pause is 1500 ms.
                    Thread.sleep((int) (1.5F / FrameTiming.timeScale * 1000.0F));
                }

                Thread.sleep(50L);
            }
        }

        /**
         * The tap is posted to the thread executor instead of running on the autoplay loop's own
         * thread.
         */
        private void runHighlightAsync(Entity entity) {
            Plugins.threadExecutor.post(() -> highlightEntity(entity));
        }

        /**
         * Re-checks the target because it may have been removed between posting and running;
         * world3 is enabled if needed before the tap.
         */
        private void highlightEntity(Entity entity) {
            if (!hasTarget(entity)) {
                return;
            }

            if (!world3.isEnabled()) {
                world3.enable();
            }

            Circle shape = new Circle();
            entity.setShapeProvider(() -> {
                return updateCircleAround(shape, entity);
            });

            world3.tapAt(entity.getX(), entity.getY());
        }

        /**
         * Level 1 starts the music and slides the level board up from below its height; later
         * levels only update the board's number. Tapping the question card plays its "out"
         * animation after 0.5 s and then binds the switch and start handlers.
         */
        @Override
        public void buildActions() {
            if (level == 1) {
                playMusicNamed("bgm_v1_101");

                levelBoard.show();
                levelBoard.tweenYFrom(-levelBoard.getHeight(), 0.3F);
            } else {
                levelBoard.setLevel(level);
            }

            if (level >= 2) {
                // From level 2 on, two voice lines play; level 1 has one.
                playEffectNames("game" + level + "_$", "r_game274_level" + level + "_kiki");
            } else {
                playEffectNamed("r_game274_level1_kiki");
            }

            setExitAction(() -> playCheerDialog());

            touchEntity = questionEntity.getBoneSlot("button");
            touchEntity.addTouchListener(new ScaleTouchHandler<>(0.95F));
            touchEntity.addTouchListener(new ClickListener<BoneSlotEntity>() {

                @Override
                public void onClick(BoneSlotEntity e) {
                    e.disable();

                    delayRun(() -> {
                        questionEntity.setAnimation("out")
                                .setTask(() -> bindTouchHandlers());
                    }, 0.5F);
                }

                @Override
                public void onPress(BoneSlotEntity e, float dx, float dy) {
                    super.onPress(e, dx, dy);

                    createSoundNamed("button_match_6");
                }
            });

            // A fresh list each level; removeLevelEntities later removes these cars through this
            // field.
            cargoEntities = new ArrayList<>();

            // Built here because loadLevel has already filled the check positions for this level.
            this.targetPositions = ListUtils.concatAll(woodCheckPositions, coalCheckPositions, oilCheckPositions);
            this.factoryCheckPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("pos_check_factory"));

            // The play action brings the question card in and ends when its "in" animation
            // completes.
            setPlayAction(() -> createTrainExitAction());
        }

        private TimedFunctionAction createTrainExitAction() {
            return new TimedFunctionAction() {

                private void onFinished() {
                    stop();
                }

                @Override
                public void execute() {
                    questionEntity.show();

                    questionEntity.setAnimation("in").setTask(() -> onFinished());
                }
            };
        }

        /**
         * Same ordering as compareToTrainDirect: nearest bone to the train first.
         */
        private int compareToTrain(Bone b1, Bone b2) {
            return Float.compare(trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b1)),
                    trainEntity.getPosition().dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b2)));
        }

        /**
         * A block continues the route only if it is not the current block, shows an attachment and
         * contains the point.
         */
        private boolean isOtherSlotAt(BoneSlotEntity slot, Vector2 position, BoneSlotEntity e) {
            return e != slot && hasCargoSlot(e) && e.containsVector(position);
        }

        private static boolean isBeyondDistance(Vector2 position, Bone b) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b).dst(position) > 1.0F;
        }

        private static int compareDistance(Vector2 position, Bone b1, Bone b2) {
            return Float.compare(position.dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b1)), position.dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(b2)));
        }

        /**
         * Per-kind tests used by checkSwitchSolution, each pair counting the required list and the
         * recorded cargo.
         */
        private static boolean matchesWood(Cargo c) {
            return c == Cargo.Wood;
        }

        private static boolean matchesWoodCount(Cargo c) {
            return c == Cargo.Wood;
        }

        private static boolean matchesCoal(Cargo c) {
            return c == Cargo.Coal;
        }

        private static boolean matchesCoalCount(Cargo c) {
            return c == Cargo.Coal;
        }

        private static boolean matchesOil(Cargo c) {
            return c == Cargo.Oil;
        }

        private static boolean matchesOilCount(Cargo c) {
            return c == Cargo.Oil;
        }

        /**
         * Exit action of each level, playing the "r_game274_8_kiki" line.
         */
        private Action playCheerDialog() {
            return playEffectNamed("r_game274_8_kiki");
        }

        private void finishXMoveFallback() {
            checkTouchedCargo();
        }

        private void snapXDone() {
            checkTouchedCargo();
        }

        /**
         * After a curve, continue with the next block like the straight moves do.
         */
        private void finishAngleMove() {
            checkTouchedCargo();
        }

        private LevelGameplay(int level) {
            this.level = level;
        }
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Fixed stage order: cutscene, ready-go, the five levels with a cover transition before each
     * level from 2 on, then the result.
     */
    private void playOpeningSequence() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new LevelGameplay(1),
                new ReviewGame274World.LevelTriggerAction(2),
                new LevelGameplay(2),
                new ReviewGame274World.LevelTriggerAction(3),
                new LevelGameplay(3),
                new ReviewGame274World.LevelTriggerAction(4),
                new LevelGameplay(4),
                new ReviewGame274World.LevelTriggerAction(5),
                new LevelGameplay(5),
                new ReviewGame274World.ResultAction());

    }
}
