/*
 * Runs a scripted lesson as a chain of stages: an opening cutscene, a drag-to-match stage, a
 * second cutscene, a two-lane driving game and a closing cutscene. onPrepare looks up the scene's
 * Spine entities, builds a black fade overlay and a scissor mask from console-screen bones, and
 * assigns the z-order layers the driving game draws into. When CarDriveStage builds its actions,
 * it spawns rivers, alligators and lettered road signs on bone slots of the console screen and
 * wires the shell's buttons. While that stage is current, update calls updateDriving every frame,
 * which scrolls the road, tracks progress and checks the sign under the car. onPrepare must have
 * run before the driving stage starts, because the layers, mask bounds and overlay it sets are
 * used there.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import render.ScissorStep;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fields here hold state shared with the inner stage classes, which reach it through the enclosing
 * instance.
 */
public class KScene20World extends BaseSceneWorld<KScene20Game, KScene20Asset> {

    // 动画轨道
    private static final int DEFAULT_TRACK = 21;    // 默认动画轨道
    private static final int DIRECTION_BUTTON_TRACK = 31;  // 方向按钮动画轨道
    private static final int CONFIRM_BUTTON_TRACK = 32;  // 加速动画轨道

    /**
     * Used on consoleScreen for the looping car_idle animation; it has the same number as
     * DEFAULT_TRACK, which is only used on consoleShell.
     */
    private static final int CAR_TRACK = 21;

    /**
     * updateDriving sets this track's time every frame to a progress value clamped to at most 1,
     * instead of letting the animation play freely.
     */
    private static final int PROGRESS_TRACK = 22;

    /**
     * Loops progress_idle next to PROGRESS_TRACK so the idle animation keeps running while the
     * progress track is positioned by time.
     */
    private static final int PROGRESS_IDLE_TRACK = 23;

    /**
     * The end check in updateDriving compares against this value.
     */
    private static final float ROAD_LENGTH = 7660;

    /**
     * Each direction button stores one of these under GameState.MOVE_DIRECTION; only UP and DOWN
     * change lanes in bindDirectionButton.
     */
    public enum MoveDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT;
        public static MoveDirection[] VALUES = values();

        /**
         * Pairs UP with DOWN and LEFT with RIGHT; the final return is reached only by a constant
         * that has no case.
         */
        public MoveDirection opposite() {
            switch (this) {
                case UP:
                    return DOWN;
                case DOWN:
                    return UP;
                case LEFT:
                    return RIGHT;
                case RIGHT:
                    return LEFT;
            }
            return null;
        }
    }

    // 小车最小速度
    private static final float MIN_SPEED = 5;
    
    // 小车最大速度
    private static final float MAX_SPEED = 10;
    
    // 小车加速度
    private static final float ACCELERATION = 0.3f;
    
    /**
     * Full-world black rectangle, created at alpha 0; sinkCar fades it in and resetCar fades it
     * out around the car reset.
     */
    private RectangleEntity overlay;
    /**
     * Scissor rectangle spanning two console-screen bones; it is added as a renderer to signs
     * partly outside the mask bounds and to the game_end slot.
     */
    private ScissorStep maskArea;
    /**
     * maskLeft and maskRight are world X values from their own bones, separate from the scissor
     * corners, and are compared against entity X plus or minus the stored edge offsets.
     */
    private float maskLeft;
    private float maskRight;

    // 湖泊放在最底下
    private int riverLayer;
    // 鳄鱼a张嘴放在第2层
    private int alligatorLayerA;
    // 鳄鱼b张嘴放在最上层
    private int alligatorLayerB;
    // 牌子放3层
    private int roadLayerA;
    // 牌子放4层
    private int roadLayerB;
    // 车放5层
    private int carLayer;

    private SpineAnimationEntity3 skyScene;
    private SpineAnimationEntity3 consoleShell;
    private SpineAnimationEntity3 consoleScreen;
    private SpineAnimationEntity3 fairy;
    /**
     * Wraps the scene's yy entity; onPrepare swaps the wrapper in so the stages talk through it.
     */
    private YangYangEntity yangYang;

    // 答错后小车回退到的距离点
    private static final float[] DISTANCE_MARKS = new float[]{1800, 3200, 5100};

    /**
     * Signs checked by updateDriving for the one under the car; spawnRoads replaces this list on
     * each call.
     */
    private List<SpineAnimationEntity3> roadEntities;

    public KScene20World(KScene20Asset asset) {
        super(asset);
    }

    /** 生成鳄鱼 */
    private void spawnAlligators() {
        // alligator_a slots are added before alligator_b slots; createAlligator picks each one's
        // layer from the slot name prefix.
        ArrayList<BoneSlotEntity> alligatorSlots = new ArrayList<>();
        alligatorSlots.addAll(consoleScreen.findBoneSlots("alligator_a_$"));
        alligatorSlots.addAll(consoleScreen.findBoneSlots("alligator_b_$"));
        alligatorSlots.stream().forEach(slot -> {
            createAlligator(slot);
        });
    }

    /** 生成湖泊 */
    private void spawnRivers() {
        // Each river slot gets two overlapping river entities from createRiver.
        consoleScreen.findBoneSlots("river_$").stream().forEach(slot -> {
            createRiver(slot);
        });
    }

    /** 生成牌子 */
    private void spawnRoads() {
        // The list is rebuilt from scratch, so it only ever holds the signs made by the latest
        // call.
        roadEntities = new ArrayList<>();
        ArrayList<BoneSlotEntity> roadSlots = new ArrayList<>();
        roadSlots.addAll(consoleScreen.findBoneSlots("road_a_$"));
        roadSlots.addAll(consoleScreen.findBoneSlots("road_b_$"));
        roadSlots.stream().forEach(slot -> {
            createRoad(slot);
        });
    }

    // 在骨骼槽位上创建鳄鱼
    private void createAlligator(final BoneSlotEntity slot) {
        // The slot itself is hidden; the alligator takes its place through the link below.
        slot.setVisible(false);
        SpineAnimationEntity3 alligator = new SpineAnimationEntity3(asset.getSpine3("alligator"));
        addEntity(alligator);
        // a-prefixed alligators sit at console z+2, below the signs (+3, +4) and the car (+5);
        // b-prefixed ones sit at +7, above the car.
        if (slot.getSlotName().startsWith("alligator_a")) {
            alligator.setZOrder(alligatorLayerA);
        } else {
            alligator.setZOrder(alligatorLayerB);
        }
        // Links the alligator to the slot so it takes the slot's position instead of a fixed one.
        alligator.replaceLink(new EntityLink(slot, 210, 302, 100));
        alligator.setAnimation("idle").loop();
        // Advances the looping idle by a random time in [0, duration) so alligators don't move in
        // step; with a 2 s idle, a draw of 1.3 s starts it 1.3 s in.
        float time = RandomUtil.nextFloatRange(0, alligator.findAnimation("idle").getDuration());
        alligator.getSpineById(0).onUpdate(asActionRoot(), time);
        // Starts invisible; the updater added here shows it only once it lies fully inside the
        // mask bounds.
        setupMovingEntity(alligator);
    }

    /**
     * Shows the entity only while its whole horizontal extent lies strictly between maskLeft and
     * maskRight. Example with offsets 60 left and 80 right, maskLeft 300, maskRight 900: at x 500,
     * 580 < 900 and 440 > 300, so alpha becomes 1; at x 850, 930 > 900, so alpha becomes 0. Alpha
     * is only switched from exactly 0 or exactly 1, so other alpha values are left alone. Entities
     * that aren't updatable are skipped.
     */
    private void updateInRange(SpineAnimationEntity3 entity, Entity touchable, float delta) {
        if (entity.isUpdatable()) {
            // 如果元素在范围内，则全部显示
            if (entity.getX() + (float)entity.get(GameState.OFFSET_TO_RIGHT) < maskRight && entity.getX() - (float)entity.get(GameState.OFFSET_TO_LEFT) > maskLeft) {
                if (entity.getAlpha() == 0) {
                    entity.setAlpha(1);
                }
            } else {
                if (entity.getAlpha() == 1) {
                    entity.setAlpha(0);
                }
            }
        }
    }

    // 元素超出遮罩范围时加上裁剪渲染，完全在范围内时去掉
    private void updatePauseOutOfRange(SpineAnimationEntity3 entity, Entity touchable, float delta) {
        // The entity either has no renderers or just maskArea. It gets the scissor when either
        // edge crosses a mask bound, and drops all renderers once fully inside.
        if (entity.isUpdatable()) {
            if (entity.getX() + (float)entity.get(GameState.OFFSET_TO_RIGHT) > maskRight || entity.getX() - (float)entity.get(GameState.OFFSET_TO_LEFT) < maskLeft) {
                if (entity.getRenderers().size() == 0) {
                    entity.addRenderer(maskArea);
                }
            } else {
                if (entity.getRenderers().size() > 0) {
                    entity.clearRenderers();
                }
            }
        } else {
            // Entities that aren't updatable always lose their renderers, so a paused sign is
            // drawn unclipped.
            if (entity.getRenderers().size() > 0) {
                entity.clearRenderers();
            }
        }
    }

    /** 在骨骼槽位上创建湖泊 */
    private void createRiver(final BoneSlotEntity slot) {
        // Both river layers share the slot link, the layer and the same random start time, so the
        // pair stays in step.
        slot.hide();
        SpineAnimationEntity3 riverA = new SpineAnimationEntity3(asset.getSpine3("river_a"));
        SpineAnimationEntity3 riverB = new SpineAnimationEntity3(asset.getSpine3("river_b"));
        addEntity(riverA);
        addEntity(riverB);
        riverA.setZOrder(riverLayer);
        riverB.setZOrder(riverLayer);
        riverA.replaceLink(new EntityLink(slot, 210, 302, 100));
        riverB.replaceLink(new EntityLink(slot, 210, 302, 100));
        riverA.setAnimation("idle").loop();
        riverB.setAnimation("idle").loop();
        float time = RandomUtil.nextFloatRange(0, riverA.findAnimation("idle").getDuration());
        riverA.getSpineById(0).onUpdate(asActionRoot(), time);
        riverB.getSpineById(0).onUpdate(asActionRoot(), time);
        setupMovingEntity(riverA);
        setupMovingEntity(riverB);
    }

    /**
     * Builds a road sign on a road slot. Its spine asset comes from the attachment on the matching
     * facade slot, and its letter and correctness come from answersA or answersB.
     */
    private void createRoad(final BoneSlotEntity slot) {
        slot.setVisible(false);
        // The facade slot name is the road slot name with "facade" inserted as the third segment:
        // "road_a_3" splits to [road, a, 3] and becomes "road_a_facade_3".
        List<String> pathSegments = new ArrayList<String>(Arrays.asList(slot.getSlotName().split("_")));
        pathSegments.add(2, "facade");
        String pathName = StringUtil.join(pathSegments.toArray(), "_");
        String attachKey = consoleScreen.findSlotByName(pathName).getData().getName();
        SpineAnimationEntity3 roadEntity = new SpineAnimationEntity3(asset.getSpine3(attachKey));
        addEntity(roadEntity);
        String letterType = null;
        if (slot.getSlotName().startsWith("road_a")) {
            // The numeric suffix is a 1-based index, so "road_a_5" reads answersA[4]; a suffix
            // that is not an integer in 1..23 throws.
            int pathIndex = Integer.parseInt(slot.getSlotName().replace("road_a_", ""));
            letterType = answersA[pathIndex - 1];
        } else {
            int pathIndex = Integer.parseInt(slot.getSlotName().replace("road_b_", ""));
            letterType = answersB[pathIndex - 1];
        }
        roadEntity.setAttachment("letter", "game_letter_" + letterType);
        // Codes ending in "k", such as "sk" and "bk", mark a correct sign; any other code, such as
        // "bb", makes the car sink when it drives onto the sign.
        if (letterType.endsWith("k")) {
            roadEntity.put(GameState.IS_ANSWER, true);
        } else {
            roadEntity.put(GameState.IS_ANSWER, false);
        }
        if (slot.getSlotName().startsWith("road_a")) {
            roadEntity.setZOrder(roadLayerA);
        } else {
            roadEntity.setZOrder(roadLayerB);
        }
        // Signs use setupEntity, so they stay visible and are scissor-clipped at the mask edge
        // instead of fading like rivers and alligators.
        roadEntity.replaceLink(new EntityLink(slot, 210, 302, 100));
        roadEntities.add(roadEntity);
        setupEntity(roadEntity);
    }

    /**
     * Stages run in the listed order; start resets cutscene_1's animation just before this.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new MatchStage(),
                new CutsceneTwo()
                        .withName("cutscene_2"),
                new CarDriveStage(),
                new CutsceneThree()
                        .withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        skyScene = (SpineAnimationEntity3) getEntity("scene_1");
        skyScene.setRegion("sky", asset.getTextureRegion("sky"));
        skyScene.setRegion("sky_2", asset.getTextureRegion("sky_2"));
        skyScene.setSlotKeyword(1, "idle_1");
        skyScene.setSlotKeyword(2, "idle_2");
        skyScene.setSlotKeyword(3, "idle_3");
        skyScene.setSlotKeyword(4, "idle_4");
        skyScene.setSlotKeyword(5, "idle_5");

        consoleShell = (SpineAnimationEntity3) getEntity("console_shell");

        consoleScreen = (SpineAnimationEntity3) getEntity("console_screen");
        consoleScreen.setRegion("bg", asset.getTextureRegion("bg"));

        // Hint and map cutscene entities stay hidden until a cutscene shows them.
        getEntity("cutscene_hint").hide();
        getEntity("cutscene_map").hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("tp_props").hide();
        getEntity("tp_console").hide();

        // 创建闭幕
        overlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        overlay.setColor(Color.BLACK);
        overlay.setAlpha(0);
        getOverlay().addChild(overlay);

        // The rectangle runs from bone_mask_bound11 to bone_mask_bound22. Bounds at (100, 200) and
        // (900, 700) give x 100, y 200, width 800 and height 500; the second bone must be up and
        // to the right of the first for a positive size.
        Bone maskLeftBone = consoleScreen.findBone("bone_mask_bound11");
        Bone maskRightBone = consoleScreen.findBone("bone_mask_bound22");
        maskArea = new ScissorStep(getViewport(), new Rectangle(
                maskLeftBone.getWorldX(),
                maskLeftBone.getWorldY(),
                maskRightBone.getWorldX() - maskLeftBone.getWorldX(),
                maskRightBone.getWorldY() - maskLeftBone.getWorldY()
        ));
        maskLeft = consoleScreen.findBone("bone_mask_left").getWorldX();
        maskRight = consoleScreen.findBone("bone_mask_right").getWorldX();
        // Each content child gets z = index × 10 (0, 10, 20, …), leaving a gap of 10 above the
        // console screen for the +1..+7 layers assigned below.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            Entity entity = getContent().getChildren().get(i);
            entity.setZOrder(i * 10);
        }
        // Splits consoleScreen's slot draw order at the game_line slot index, with the slots up to
        // it in one range and the slots after it in another.
        consoleScreen.setZOrderRanges(
                new AnimationTrack(0, 0, consoleScreen.indexOfSlotByName("game_line")),
                new AnimationTrack(9, consoleScreen.indexOfSlotByName("game_line") + 1)
        );
        // Layers relative to the console screen, for example with consoleZ 30: rivers 31,
        // alligator a 32, sign a 33, sign b 34, car 35, alligator b 37; the game_end slot later
        // uses riverLayer + 1.
        int consoleZIndex = consoleScreen.getZOrder();
        riverLayer = consoleZIndex + 1;
        alligatorLayerA = consoleZIndex + 2;
        alligatorLayerB = consoleZIndex + 7;
        roadLayerA = consoleZIndex + 3;
        roadLayerB = consoleZIndex + 4;
        carLayer = consoleZIndex + 5;
    }

    /**
     * Records the distances from the entity's X to its left and right edges once, at setup; later
     * size changes are not re-measured. Example: X 400, left edge 350, right edge 470 stores 50
     * and 70.
     */
    void setupMovingEntity(SpineAnimationEntity3 entity) {
        entity.setAlpha(0);
        float offsetToLeft = entity.getX() - entity.getAlignedX(Entity.LEFT);
        entity.put(GameState.OFFSET_TO_LEFT, offsetToLeft);
        float offsetToRight = entity.getAlignedX(Entity.RIGHT) - entity.getX();
        entity.put(GameState.OFFSET_TO_RIGHT, offsetToRight);
        entity.addUpdater((Entity e, float delta) -> {
            updateInRange(entity, e, delta);
        });
    }

    /**
     * Same edge offsets as setupMovingEntity, but alpha is left unchanged and visibility is
     * handled by scissor clipping.
     */
    void setupEntity(SpineAnimationEntity3 entity) {
        float offsetToLeft = entity.getX() - entity.getAlignedX(Entity.LEFT);
        entity.put(GameState.OFFSET_TO_LEFT, offsetToLeft);
        float offsetToRight = entity.getAlignedX(Entity.RIGHT) - entity.getX();
        entity.put(GameState.OFFSET_TO_RIGHT, offsetToRight);
        entity.addUpdater((Entity e, float delta) -> {
            updatePauseOutOfRange(entity, e, delta);
        });
    }

    /**
     * updateDriving runs before super.update, so the bone and car positions it sets are in place
     * when the base update runs the entity updaters.
     */
    @Override
    public synchronized void update(float delta) {
        if (getCurrentStage() instanceof CarDriveStage) {
            ((CarDriveStage)getCurrentStage()).updateDriving();
        }
        super.update(delta);
    }

    /**
     * Keys for values stored on entities with put and get; IS_ANSWER is read with a boolean cast,
     * so createRoad sets it on every sign.
     */
    enum GameState {
        MOVE_DIRECTION,
        IS_ANSWER,
        OFFSET_TO_LEFT,
        OFFSET_TO_RIGHT,
    }

    @Override
    public void init() {
        super.init();
        setDirty(true);
    }

    @Override
    public void start() {
        // cutscene_1 is reset before the stage chain starts, so the first stage begins from the
        // animation's start.
        super.start();
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Before the final cutscene, resets YangYang's animation mixing and clears slot keyword 0.
     */
    private class CutsceneThree extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYang.mixAllAnimations(0);
            yangYang.setSlotKeyword(0, null);
        }
    }

    /**
     * Driving game. The road scrolls left by moving bone_move while the car stays in place, and
     * the up and down buttons tween the car between two lanes. Holding confirm speeds it up.
     * Driving onto a wrong sign sinks the car and rewinds to the last passed mark; after
     * ROAD_LENGTH the car drives off to the right and the level finishes.
     */
    private class CarDriveStage extends AutoPlayStage {

        // 小车左中右检测点
        Bone leftBone;
        Bone centerBone;
        Bone rightBone;

        /**
         * Cycles three wrong-answer effect names, one per wrong sign.
         */
        private ShuffleBag<String> wrongMessages;

        private ManagedSound carSound;

        /**
         * Index 0..3 of the findBoneSlots result is mapped to UP, DOWN, LEFT and RIGHT in
         * buildActions.
         */
        List<BoneSlotEntity> buttonControls;

        BoneSlotEntity confirmButton;

        MoveDirection moveDirection;

        /**
         * Scrolled left by speed each frame; moveStart is its initial world X, so moveStart -
         * travelDistance puts it back at a given distance.
         */
        Bone moveBone;

        /**
         * Sum of per-frame speeds; compared with ROAD_LENGTH and DISTANCE_MARKS and used for the
         * progress bar.
         */
        float travelDistance = 0;

        float moveStart;

        /**
         * With travelDistance, gives the progress value once the car moves by itself at the end of
         * the road.
         */
        float carStartX;

        BoneSlotEntity carEntity;

        /**
         * carY1 is lane 1 and carY2 is lane 2, both read from bones when the stage is built.
         */
        float carY1;

        float carY2;

        float carMidY;

        /**
         * 1 means the car is at carY1, 2 means it is at carY2; UP only acts in lane 2 and DOWN
         * only in lane 1.
         */
        int carLane;

        /**
         * False during a wrong-sign sequence and after the finish; updateDriving then only updates
         * progress, and direction presses don't change lanes.
         */
        boolean running = true;

        boolean finished = false;

        /**
         * True while a lane tween runs; the sign check in updateDriving is skipped during it.
         */
        boolean moving = false;
        
        /**
         * Last frame's value of moving; the "k_$" effect plays on the first frame after a lane
         * change ends over a correct sign.
         */
        boolean wasMoving = false;

        /**
         * Scroll speed in world units per frame, kept between MIN_SPEED and MAX_SPEED.
         */
        float speed = 5;

        boolean accelerating = false;

        /**
         * Picks one of the two given slots or confirmButton at random and passes it to
         * world3.tapEntity.
         */
        private void playSlotSounds(BoneSlotEntity slotLeft, BoneSlotEntity slotRight) {
            world3.tapEntity(RandomUtil.pickFrom(new BoneSlotEntity[]{slotLeft, slotRight, confirmButton}));
        }

        /**
         * During a wrong-sign sequence the road no longer scrolls, so the car itself advances by
         * speed per update, whatever the delta, until isCarAt fires.
         */
        private void moveCarForward(Object data, float delta) {
            carEntity.setX(carEntity.getX() + speed);
            consoleScreen.stopTweens();
        }

        /**
         * Uses the car's left detection bone, so it fires once the back of the car has entered the
         * sign.
         */
        private boolean isCarAt(SpineAnimationEntity3 roadEntity) {
            return roadEntity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBone));
        }

        /**
         * Undoes what startAnswer and sinkCar stopped: input, driving, the engine loop and the
         * paused spine 21.
         */
        private void resumeDriving() {
            KScene20World.this.enable();
            running = true;
            carSound.play();
            consoleScreen.getSpineById(21).resume();
        }

        /**
         * Rewinds to a mark. For example, a crash at 3500 returns to 3200 and sets bone_move to
         * moveStart - 3200, so the scroll matches the distance. Speed drops to MIN_SPEED and the
         * lane is set back to 1, then the overlay fades out over 0.75 s and driving resumes.
         */
        private void resetCar(float returnTo, SpineAnimationEntity3 roadEntity) {
            travelDistance = returnTo;
            speed = MIN_SPEED;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(moveBone, moveStart - travelDistance);
            consoleScreen.stopTweens();
            roadEntity.setAnimation("reset");
            carLane = 1;
            consoleScreen.setAnimation("car_reset");
            overlay.tweenAlpha(0, 0.75f)
                    .setTask(() -> resumeDriving());
        }

        /**
         * Removes the forward-drive updater first so the car stops at the sign, places the sink
         * effect 40 units above the car, then fades to black over 0.5 s after a delay of about
         * 0.67 s before resetCar.
         */
        private void sinkCar(ValueModifier carMoveUpdate, SpineAnimationEntity3 roadEntity, float returnTo) {
            removeUpdateListener(carMoveUpdate);
            carSound.stop();
            consoleScreen.getSpineById(21).pause();
            Vector2 position = carEntity.getPosition().add(0, 40);
            consoleScreen.applyBoneOffsetByName("car_sink", "vfx_car_sink", 0, position);
            consoleScreen.setAnimation("car_sink");
            roadEntity.setAnimation("effect");
            overlay.tweenAlpha(1, 0.5f).delay(0.66666666666f)
                    .setTask(() -> resetCar(returnTo, roadEntity));
        }

        /**
         * Supplied as the stage's exit action; it plays YangYang's closing line for the drive.
         */
        private Action createDrivingAction() {
            return playTalkAudio(yangYang, "k_scene20_10_yangyang");
        }

        /**
         * The pressed button is disabled and re-enabled by the tween's onStart. The lane and
         * moving flags change at once, and moving clears when the 0.4 s tween completes. A
         * direction with no valid lane change only plays sounds.
         */
        private void bindDirectionButton(BoneSlotEntity slot) {
            slot.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_in_2");
                    consoleShell.setTrackAnimation(DIRECTION_BUTTON_TRACK, "button_" + entity.getTag() + "_touch_down");
                    moveDirection = (MoveDirection)entity.get(GameState.MOVE_DIRECTION);

                    // The press animation and moveDirection update even while not running; only
                    // lane changes are blocked.
                    if (!running) {
                        return;
                    }
                    createSoundNamed("car_turn");
                    if (moveDirection == MoveDirection.UP && carLane == 2) {
                        moving = true;
                        entity.disable();
                        carLane = 1;
                        carEntity.tweenY(carY1, 0.4f)
                                .onComplete(() -> {
                                    releaseUp();
                                })
                                .onStart(() -> {
                                    enableUpButton(entity);
                                });
                    } else if (moveDirection == MoveDirection.DOWN && carLane == 1) {
                        moving = true;
                        entity.disable();
                        carLane = 2;
                        carEntity.tweenY(carY2, 0.4f)
                                .onComplete(() -> {
                                    releaseDown();
                                })
                                .onStart(() -> {
                                    enableDownButton(entity);
                                });
                    }
                }

                private void releaseUp() {
                    moving = false;
                }

                private void enableUpButton(Entity entity) {
                    entity.enable();
                }

                private void releaseDown() {
                    moving = false;
                }

                private void enableDownButton(Entity entity) {
                    entity.enable();
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    // Every direction button plays the same touch-up animation on release.
                    consoleShell.setTrackAnimation(DIRECTION_BUTTON_TRACK, "button_direction_touch_up");
                    moveDirection = null;
                }
            });
        }

        private void finishLevel() {
            finish();
        }

        private static boolean containsPoint(Vector2 vector2, SpineAnimationEntity3 roadEntity) {
            return roadEntity.containsVector(vector2);
        }

        /**
         * Starts the wrong-sign sequence unless FrameTiming.locked is set. It blocks input, stops
         * any lane tween, fixes the rewind mark from the current distance, then drives the car
         * forward until its left bone is inside the sign, when sinkCar takes over.
         */
        void startAnswer(SpineAnimationEntity3 roadEntity) {
            if (FrameTiming.locked) {
                return;
            }
            KScene20World.this.disable();
            running = false;

            String wrongResponse = wrongMessages.next();
            playEffectNamed(wrongResponse);

            carEntity.stopOwnTweens();
            // Taken before the car drives on, so the rewind point comes from the distance at the
            // moment of the wrong answer.
            final float returnTo = nearestMark(travelDistance);
            ValueModifier carMoveUpdate = (Object o, float delta) -> moveCarForward(o, delta);
            addUpdateListener(carMoveUpdate);
            createTrigger(() -> isCarAt(roadEntity), () -> sinkCar(carMoveUpdate, roadEntity, returnTo));
        }

        // 返回已经通过的最远距离点
        float nearestMark(float travelDistance) {
            for (int i = DISTANCE_MARKS.length - 1; i >= 0; i--) {
                if (travelDistance > DISTANCE_MARKS[i]) {
                    return DISTANCE_MARKS[i];
                }
            }
            return 0;
        }

        void updateDriving() {
            // Progress counts both the scroll distance and how far the car has moved itself, over
            // 8160. For example, travelDistance 4080 with the car at its start X gives 0.5; the
            // value is clamped to 1.
            float progressTime = (travelDistance + carEntity.getX() - carStartX) / 8160;
            if (progressTime > 1f) {
                progressTime = 1f;
            }
            consoleScreen.setTrackTime(PROGRESS_TRACK, progressTime);
            if (!running) {
                return;
            }
            // From here on the road stops scrolling and the car itself
            // moves forward. The level ends once the car passes half the world width plus 400.
            // Clearing running makes this block run once, because later calls return at the check
            // above.
            if (travelDistance >= ROAD_LENGTH) {
                carEntity.setX(carEntity.getX() + speed);
                if (carEntity.getX() > getWorldWidth() / 2 + 400) {
                    KScene20World.this.disable();
                    running = false;
                    ((ManagedMusic)findSoundByName("game_idle").getAudible()).fadeTo(0, 3, asActionRoot());
                    carSound.stop();
                    fadeOut(3);
                    endTitle();
                    // One of two success effects is chosen at random; the level finishes when that
                    // effect's task runs.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_excellent_$", "right_hooray_$"}))
                            .setTask(() -> finishLevel());
                }
                return;
            } else {
                // bone_move moves left by the current speed, which scrolls everything placed on
                // its slots; consoleScreen tweens are stopped each frame.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(moveBone, moveBone.getWorldX() - speed);
                consoleScreen.stopTweens();
            }
            // 加速移动
            if (accelerating) {
                // At 0.3 per frame, holding confirm takes speed from 5 to 10 in 17 frames (5 + 0.3
                // × 16 = 9.8, then clamped at 10); releasing brings it back down just as fast.
                speed = Math.min(MAX_SPEED, speed + ACCELERATION);
            } else {
                speed = Math.max(MIN_SPEED, speed - ACCELERATION);
            }
            travelDistance += speed;
            // Sign checks are skipped while the car is changing lanes.
            if (!moving) {
                Vector2 centerPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(centerBone);
                com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftBone);
                Vector2 rightPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightBone);
                // Takes the first sign in roadEntities whose area contains the car's center bone.
                SpineAnimationEntity3 roadEntity = roadEntities.stream().filter(entity -> containsPoint(centerPos, entity)).findFirst().orElse(null);
                if (roadEntity != null) {
                    // A wrong sign counts only when the right bone is also inside it, so the front
                    // and center of the car must both be on the sign.
                    if (roadEntity.containsVector(rightPos) && !(boolean)roadEntity.get(GameState.IS_ANSWER)) {
                        startAnswer(roadEntity);
                    }
                    // A correct sign plays the "k_$" effect only on the frame after a lane change
                    // ends on it, not on every frame spent over it.
                    if (wasMoving && (boolean) roadEntity.get(GameState.IS_ANSWER)) {
                        playEffectNamed("k_$");
                    }
                }
            }
            wasMoving = moving;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
               Thread.sleep(50);
            }
            BoneSlotEntity firstSlot = buttonControls.get(0);
            BoneSlotEntity secondSlot = buttonControls.get(1);
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor
                            .submit(() -> playSlotSounds(firstSlot, secondSlot));
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Runs once when the stage starts and depends on onPrepare having set the layers, mask
            // and overlay.
            playMusicNamed("bgm_v1_237");

            playTalkAudio(yangYang, "k_scene20_9_yangyang");
            setExitAction(() -> createDrivingAction());

            carSound = KScene20World.this.asset.getSound("car_idle");
            carSound.setLooping(true);
            carSound.play();
            createSoundNamed("game_idle").loop();

            // Detaching the progress slot from its bones and giving it z 1000 keeps the bar above
            // the road entities.
            BoneSlotEntity progressSlot = consoleScreen.getBoneSlot("progress");
            progressSlot.suspendBoneSlots();
            progressSlot.setZOrder(1000);
            consoleScreen.setTrackAnimation(PROGRESS_IDLE_TRACK, "progress_idle").loop();
            consoleScreen.queueAnimation(PROGRESS_TRACK, "progress");

            // The game_end slot sits just above the rivers and is clipped by the same scissor as
            // the signs.
            BoneSlotEntity maskSlot = consoleScreen.getBoneSlot("game_end");
            maskSlot.suspendBoneSlots();
            maskSlot.setZOrder(riverLayer + 1);
            maskSlot.addRenderer(maskArea);

            // The car is a detached bone slot on the car layer; its start X and the two lane Y
            // values are read here, before any tween moves it.
            carEntity = consoleScreen.getBoneSlot("car_control");
            carEntity.suspendBoneSlots();
            carEntity.setZOrder(carLayer);
            carStartX = carEntity.getX();
            carY1 = consoleScreen.findBone("bone_car_y1").getWorldY();
            carY2 = consoleScreen.findBone("bone_car_y2").getWorldY();
            carMidY = (carY1 + carY2) / 2;
            carLane = 1;

            leftBone = consoleScreen.findBone("bone_car_left");
            centerBone = consoleScreen.findBone("bone_car_center");
            rightBone = consoleScreen.findBone("bone_car_right");

            confirmButton = consoleShell.getBoneSlot("button_confirm_control");
            buttonControls = consoleShell.findBoneSlots("button_$_control");
            // Relies on findBoneSlots returning the four buttons in this order; LEFT and RIGHT are
            // stored but don't move the car.
            buttonControls.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
            buttonControls.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
            buttonControls.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
            buttonControls.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);
            buttonControls.stream().forEach((slot) -> {
                bindDirectionButton(slot);
            });

            // Holding confirm sets accelerating, and releasing clears it; updateDriving ramps
            // speed up or down accordingly.
            confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_match_5");
                    consoleShell.setTrackAnimation(CONFIRM_BUTTON_TRACK, "button_confirm_touch_down");

                    accelerating = true;
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    consoleShell.setTrackAnimation(CONFIRM_BUTTON_TRACK, "button_confirm_touch_up");
                    accelerating = false;
                }
            });

            // moveStart is read before any scrolling, so resetCar can restore bone_move from it.
            moveBone = consoleScreen.findBone("bone_move");
            moveStart = moveBone.getWorldX();

            consoleScreen.setAttachment("screen_clip", (String) null);

            // Spawned after the layers and mask are known; spawnRoads must run before the first
            // updateDriving call, which reads roadEntities.
            spawnRivers();
            spawnAlligators();
            spawnRoads();
            consoleScreen.setTrackAnimation(CAR_TRACK, "car_idle").timeScale(1.2f).loop();

            // The ShuffleBag hands out these three names in shuffled order, one per wrong sign.
            wrongMessages = new ShuffleBag<>(new String[]{"wrong_sorry_$",
                    "wrong_oops_$",
                    "wrong_try_again_$"});
        }

    }

        
    /**
     * When the k_scene20_8a line runs, the recognise-letter title is shown and spoken.
     */
    private class CutsceneTwo extends FluentSpineStage {

        @Override
        public void prepare() {
            // 第2个对白
            putRunnable("k_scene20_8a_yangyang", true, () -> playNextLevel());
        }

        private void playNextLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKkTitle);
        }
    }
    
    /**
     * Drag stage on consoleShell's cartridge slots: the first slot found is set as the single
     * entity and the rest as extra entities. Each press, success, failure, start and completion
     * gets an action from a factory below.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        BoneSlotEntity selectedCard;

        List<BoneSlotEntity> cards;

        /**
         * Idle prompts come from a two-clip ShuffleBag, so they alternate in shuffled order.
         */
        private Action createClipAction(ShuffleBag clips) {
            return playTalkAudio(yangYang, (String)clips.next());
        }

        /**
         * Detaches the touched slot from its bones and raises it to z 1000 so it draws above
         * everything while dragged.
         */
        private Action createPickAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    entity.suspendBoneSlots();
                    entity.setZOrder(1000);
                }
            };
        }

        /**
         * Plays the match voice and offsets the game1_match animation's bone to selectedCard's
         * anchored position; when the voice and the animation each finish, a 0.5 s delay is set.
         */
        private Action createMatchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("k_scene20_game1_village_all").setTask(this::delayAfterVoice);
                    consoleShell.applyBoneOffsetByName("game1_match", boneSlot.getBoneName(), 0, selectedCard.getAnchoredPosition());
                    consoleShell.setTrackAnimation(DEFAULT_TRACK, "game1_match").setTask(this::delayAfterMatch);
                }

                private void delayAfterVoice() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Feedback depends on the slot's tag, which must be an Integer: tag 2 plays the tower
         * line, any other plays the kindergarten line; the action stops after the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    int kind = (int)boneSlot.getTag();
                    if (kind == 2) {
                        playEffectNamed("k_scene20_game1_tower_yangyang");
                    } else {
                        playEffectNamed("k_scene20_game1_kindergarten_yangyang");
                    }
                    RotationWobble.wobble(boneSlot).setTask(this::stopAfterWobble);
                }

                private void stopAfterWobble() {
                    stop();
                }
            };
        }

        /**
         * Reattaches the slot to its bones, undoing the detach from createPickAction.
         */
        private Action createReleaseAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlot.resumeBoneSlots();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.matchStageTitle);

            playTalkAudio(yangYang, "k_scene20_6_yangyang");

            ShuffleBag<String> clips = new ShuffleBag<>(new String[]{
                    "k_scene20_7_yangyang",
                    "k_scene20_7a_yangyang"
            });
            // The idle supplier keeps using the same bag, so prompts keep cycling through both
            // clips.
            setIdleActionSupplier(() -> createClipAction(clips));

            List<BoneSlotEntity> slots = consoleShell.findBoneSlots("cartridge_$_control");
            selectedCard = slots.get(0);
            setSingleEntity(selectedCard);
            // cards keeps the remaining slots, without selectedCard.
            setExtraEntities(cards = ListUtils.without(slots, selectedCard));
            setTouchMode(TouchMode.Drag);

            setPressAction((entity, position) -> createPickAction(entity, position));
            setSuccessAction((entity) -> createMatchAction(entity));
            setFailAction((entity) -> createWrongAction(entity));
            setEntityStartAction((entity) -> createReleaseAction(entity));
            setCompleteActionSupplier(() -> createEndAction());
        }
    }

    /**
     * Indexed by the road_a_N suffix minus one (23 entries); codes ending in "k" mark correct
     * signs.
     */
    private final String[] answersA = {"sk", "bk", "sk", "sk", "bb", "bk", "sk", "bk", "sk", "bj", "sk", "sk", "bk", "bh", "sk", "sk", "bk", "sk", "sa", "sk", "sk", "sk", "bk"};

    /**
     * Indexed by the road_b_N suffix minus one (23 entries); same rule, codes ending in "k" are
     * correct.
     */
    private final String[] answersB = {"sk", "sh", "ba", "bk", "sk", "sk", "bc", "bd", "bk", "sk", "bk", "bg", "sk", "bk", "bk", "bi", "bj", "sk", "bk", "bk", "sb", "sk", "sk"};
}
