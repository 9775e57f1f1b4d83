/*
 * Runs a grape-catching scene. onPrepare sets z orders for the scene's Spine entities, and start
 * passes three stages to startStages in this order: an opening cutscene that restores layer order
 * and shows the title, a GrapeDropController where the player drags a bed sideways to catch
 * falling grapes, and a cutscene that hides the caught grapes. Grapes spawn on a repeating
 * schedule and move each frame with a fixed 0.016 step under constant acceleration. A grape either
 * reaches the ground and plays "fail", or touches the bed target and flies into the cart of its
 * color. Per-entity data such as color, speed and cart count is stored on the entities under
 * GrapeState and CartState keys.
 */
package com.obmebex.ai.obteno.game.g.scene11;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import render.RenderStep;
import render.StencilStep;
import app.timing.DelayedAction;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The nested stage classes read and change this world's entity fields directly, and also reach
 * them through the static accessors at the end of the class.
 */
public class GScene11World extends BaseSceneWorld<GScene11Game, GScene11Asset> {

    /**
     * Number of grapes a cart must collect before hasCollectedAll is true; it also matches the six
     * entries of cartSlotOffsets and the six icon slots per color.
     */
    private static final int MAX_CART_COUNT = 6;
    /**
     * Each 0.016 step adds 750 * 0.016 = 12 to a falling grape's vertical speed.
     */
    private static final float FALL_ACCELERATION = 750f; // 重力加速度
    /**
     * Track indices passed to sceneEntity.setTrackAnimation: 11 for the trampoline, 12 for cart
     * 1's effect and 13 for cart 2's effect.
     */
    private static final int LAYER_TRAMPOLINE = 11;
    private static final int LAYER_CART_1 = LAYER_TRAMPOLINE + 1;
    private static final int LAYER_CART_2 = LAYER_CART_1 + 1;

    /**
     * Z order one above the scene entity, set in onPrepare; caught grapes and the cutscene grapes
     * are moved to it.
     */
    private int grapesLayer;

    private SpineAnimationEntity3 foregroundEntity, sceneEntity, fairyEntity109, cupEntity, wineGodEntity;
    private YangYangEntity yangYangEntity;
    private List<SpineAnimationEntity3> grapes;
    /**
     * Landing offsets from a cart's grapes bone, used in order of the cart's collect count: three
     * at y -50, then two at -70, then one at -90.
     */
    private final Vector2[] cartSlotOffsets = {
            new Vector2(-40, -50),
            new Vector2(0, -50),
            new Vector2(40, -50),
            new Vector2(-25, -70),
            new Vector2(25, -70),
            new Vector2(0, -90),
    };

    public GScene11World(GScene11Asset asset) {
        super(asset);
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        this.setFrameManager(new JadeWorld.DefaultFrameManager());

        this.foregroundEntity = (SpineAnimationEntity3) this.getEntity("scene_fg");

        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg_all", this.asset.getTextureRegion("bg_all"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");

        this.fairyEntity109 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairyEntity109.setSlotKeyword(0, "idle");
        this.fairyEntity109.setSlotKeyword(1, "site_star");

        // The wrapper takes the raw "yy" entity's place in the world, and all later code uses only
        // the wrapper.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        this.wineGodEntity = (SpineAnimationEntity3) this.getEntity("wine_god");

        this.getEntity("yy_fly").hide();

        // Each child gets z order index * 10 (index 3 gets 30), which leaves gaps of nine so the
        // +1 and +2 offsets below cannot reach the next child's value.
        for (int i = this.getContent().getChildren().size() - 1; i >= 0; i--) {
            this.getContent().getChildren().get(i).setZOrder(i * 10);
        }

        // The saved values are read back by LayerChangeCutscene.changeLayer, so they must be
        // stored here before YangYang and the fairy are moved next to the cup.
        this.yangYangEntity.put(ViewState.ORG_Z_ORDER, this.yangYangEntity.getZOrder());
        this.fairyEntity109.put(ViewState.ORG_Z_ORDER, this.fairyEntity109.getZOrder());

        this.cupEntity = (SpineAnimationEntity3) this.getEntity("cup");
        int cupLayerZOrder = this.cupEntity.getZOrder();
        // Splits the cup's draw order into two AnimationTrack ranges, cut at the "layer_actor"
        // slot, with the second range starting one slot after it. YangYang and the fairy then get
        // cup z + 2 and + 1.
        this.cupEntity.setZOrderRanges(//
                new AnimationTrack(0, 0, this.cupEntity.indexOfSlotByName("layer_actor")),
                new AnimationTrack(3, this.cupEntity.indexOfSlotByName("layer_actor") + 1));
        this.yangYangEntity.setZOrder(cupLayerZOrder + 2);
        this.fairyEntity109.setZOrder(cupLayerZOrder + 1);

        int sceneLayerZOrder = this.sceneEntity.getZOrder();
        // Splits the scene's slots the same way at "layer_grapes". grapesLayer is scene z + 1, so
        // grapes moved to that layer share the gap at that slot.
        this.sceneEntity.setZOrderRanges(//
                new AnimationTrack(0, 0, this.sceneEntity.indexOfSlotByName("layer_grapes")),
                new AnimationTrack(2, this.sceneEntity.indexOfSlotByName("layer_grapes") + 1));
        this.grapesLayer = sceneLayerZOrder + 1;

        this.grapes = new ArrayList<>();

        ((SpineAnimationEntity3) this.getEntity("cutscene_grapes")).setSkinName("green_1");
        // Puts the cutscene grapes on the same z layer that caught grapes use.
        this.getEntity("cutscene_grapes").setZOrder(this.grapesLayer);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        this.resetAnimation("cutscene_1");

        this.playOpeningCutscenes();
    }

    private void playOpeningCutscenes() {
        // Each stage is created here, so GrapeDropController builds its state only in
        // defineActions, not in onPrepare.
        this.startStages(new LayerChangeCutscene().withName("cutscene_1"), new GrapeDropController(), new GrapesDismissCutscene().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 改变层级cutscene
     */
    private class LayerChangeCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Each runnable is keyed by an event or audio name from the cutscene animation.
            // "change_layer" undoes the cup split made in onPrepare.
            this.putRunnable("change_layer", true, this::changeLayer);
            this.putRunnable("audio/g_scene11_2_dionysus", false, this::playDionysusAudio);
            this.putRunnable("audio/g_scene11_4_dionysus", true, this::endCutsceneAudio);
        }

        private void changeLayer() {
            // A single range from slot 0 to Integer.MAX_VALUE removes the split around
            // "layer_actor". The next two lines unbox the ORG_Z_ORDER values stored in onPrepare.
            cupEntity.setZOrderRanges(new AnimationTrack(0, 0, Integer.MAX_VALUE));
            yangYangEntity.setZOrder((Integer) yangYangEntity.get(ViewState.ORG_Z_ORDER));
            fairyEntity109.setZOrder((Integer) fairyEntity109.get(ViewState.ORG_Z_ORDER));
        }

        private void playDionysusAudio() {
            GScene11World.this.showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void endCutsceneAudio() {
            GScene11World.this.endTitle();
        }
    }

    /**
     * 接住葡萄control
     */
    private class GrapeDropController extends EntityStage<BoneSlotEntity> {
        /**
         * Handle from scheduleRepeat, set by the start action. endDrop cancels it and sets it to
         * null, so endDrop relies on the start action having run first.
         */
        private DelayedAction dropTimer;

        /**
         * Bed X limits and middle, the X the grapes aim around, and the Y at which an uncaught
         * grape counts as landed, all read from scene bones in defineActions.
         */
        private float bedLeftX, bedRightX, bedMidX, grapeStartX;
        private float groundY;
        private BoneSlotEntity bedEntity, bedTarget;
        private List<BoneSlotEntity> carts;

        /**
         * Shuffle bags hold the spawn side, the color index and, per color, the skin number.
         */
        private ShuffleBag<Integer> xOffsetRange;
        private ShuffleBag<Integer> colorRange;
        private List<ShuffleBag<Integer>> slotRanges;
        private ShuffleBag<Integer> pairRange;

        /**
         * Grapes still under per-frame physics. A copy-on-write list lets updateGrapes and endDrop
         * remove grapes while iterating without a ConcurrentModificationException.
         */
        private CopyOnWriteArrayList<SpineAnimationEntity3> activeGrapes;

        /**
         * Set by endDrop; after it is set, catchGrape no longer plays the catch effect.
         */
        private boolean ended;

        public GrapeDropController() {
            this.activeGrapes = new CopyOnWriteArrayList<>();
            this.ended = false;
        }

        @Override
        public void defineActions() {
            GScene11World.this.playMusicNamed("bgm_v1_183");
            GScene11World.this.scheduleGuideSequence(ObtenoWordBank.grapesObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            GScene11World.this.playTalkAudio(yangYangEntity, "g_scene11_8_yangyang");

            this.setHintFactory(this::scheduleBedMove);
            this.setPreAction(this::createYangYangAction);

            // Spawn side is -1 or 1, and the color index is 0 or 1, matching
            // GrapesColor.fromIndex.
            xOffsetRange = new ShuffleBag<>(-1, 1);
            colorRange = new ShuffleBag<>(0, 1);
            slotRanges = new ArrayList<>();
            // One bag of skin numbers 1–3 for each color, indexed by the same color index.
            for (int i = 0; i < colorRange.size(); i++) {
                slotRanges.add(new ShuffleBag<>(1, 2, 3));
            }
            pairRange = new ShuffleBag<>(1, 2);

            this.bedLeftX = sceneEntity.findBone("bone_bed_left").getWorldX();
            this.bedRightX = sceneEntity.findBone("bone_bed_right").getWorldX();
            this.bedMidX = (this.bedLeftX + this.bedRightX) / 2;
            this.grapeStartX = sceneEntity.findBone("att_grapes").getWorldX();
            this.groundY = sceneEntity.findBone("bone_ground_y").getWorldY();
            // The bed slot is the dragged entity of this stage, while bed_target is the area
            // grapes must touch to count as caught.
            this.setEntity(this.bedEntity = sceneEntity.getBoneSlot("bed_control"));
            this.bedTarget = sceneEntity.getBoneSlot("bed_target");
            this.carts = sceneEntity.findBoneSlots("cart$_control");
            // Every cart starts at count 0, then cart 0 is raised to 1 below, so cart 0 fills
            // after five catches and cart 1 after six.
            this.carts.stream().forEach(GrapeDropController::resetCartCount);

            // Cart 0 takes green grapes and cart 1 takes purple ones; catchGrape picks a cart by
            // this stored color.
            this.carts.get(0).put(GrapeState.GRAPES_COLOR, GrapesColor.Green);
            this.carts.get(1).put(GrapeState.GRAPES_COLOR, GrapesColor.Purple);
            this.carts.get(0).put(CartState.CART_COLLECT_COUNT, 1);
            Rectangle cart1LeftBound = this.createBound(sceneEntity.findBone("bone_cart1_bound1"), sceneEntity.findBone("bone_cart1_bound2"));
            Rectangle cart1RightBound = this.createBound(sceneEntity.findBone("bone_cart1_bound3"), sceneEntity.findBone("bone_cart1_bound4"));
            // Each cart's StencilStep holds its two bound rectangles; applyCartMask later adds it
            // as a renderer to grapes landing in that cart.
            this.carts.get(0).put(CartState.CART_MASK_TRANSFORM, new StencilStep(cart1LeftBound, cart1RightBound));
            Rectangle cart2LeftBound = this.createBound(sceneEntity.findBone("bone_cart2_bound1"), sceneEntity.findBone("bone_cart2_bound2"));
            Rectangle cart2RightBound = this.createBound(sceneEntity.findBone("bone_cart2_bound3"), sceneEntity.findBone("bone_cart2_bound4"));
            this.carts.get(1).put(CartState.CART_MASK_TRANSFORM, new StencilStep(cart2LeftBound, cart2RightBound));


            this.setStartAction(this::createDropLoopAction);

            this.setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float stageX, float stageY,
                                       float touchX, float touchY) {
                    // touchY is passed as 0 so only horizontal movement comes from the drag; the X
                    // is then clamped to [bedLeftX, bedRightX].
                    super.onDragMove(entity, x, y, stageX, stageY, touchX, 0);
                    if (entity.getX() < bedLeftX) {
                        entity.setX(bedLeftX);
                    }
                    if (entity.getX() > bedRightX) {
                        entity.setX(bedRightX);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    GScene11World.this.createSoundNamed("touch_down_5");
                }
            });

            // Drives updateGrapes once per world update for the rest of the stage.
            GScene11World.this.addUpdateListener(this::updateDrop);
            this.setCompleteAction(this::createCheckAction);
            // Ends spawning once both carts report MAX_CART_COUNT.
            GScene11World.this.createTrigger(this::allCartsFull, this::endDrop);
        }

        // 启用后在左右两侧之间来回移动床
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then swipes the bed between two points
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Targets sit 100 units inside each bed limit at the bed's current Y, so the
                    // swipe never needs clamping.
                    PlaceholderEntity leftTarget = new PlaceholderEntity(bedLeftX + 100, bedEntity.getY(), 1, 1);
                    Plugins.threadExecutor.post(() -> this.nudgeBedLeft(leftTarget, 0.15f));
                    // Waits 2000 ms scaled by FrameTiming.timeScale; with a scale of 2 the wait is
                    // 1000 ms.
                    Thread.sleep((long) (2000f / FrameTiming.timeScale));
                    PlaceholderEntity rightTarget = new PlaceholderEntity(bedRightX - 100, bedEntity.getY(), 1, 1);
                    Plugins.threadExecutor.post(() -> this.nudgeBedRight(rightTarget, 0.15f));
                    Thread.sleep((long) (2000f / FrameTiming.timeScale));
                }
            }
        }

        private Action createYangYangAction() {
            return GScene11World.this.playTalkAudio(yangYangEntity, "g_scene11_9_yangyang");
        }

        /**
         * Width and height are bone2's getWorldX() and getWorldY() minus bone1's. If bone2's values are smaller,
         * the size comes out negative.
         */
        private Rectangle createBound(Bone bone1, Bone bone2) {
            // Example: bone1 at (10, 20) and bone2 at (50, 80) give a rectangle at (10, 20) sized
            // 40 by 60.
            return new Rectangle(bone1.getWorldX(), bone1.getWorldY(), bone2.getWorldX() - bone1.getWorldX(), bone2.getWorldY() - bone1.getWorldY());
        }

        private Action createDropLoopAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Runs spawnGrapeAction repeatedly with scheduleRepeat arguments 0 and 1, and
                    // keeps the handle in dropTimer so endDrop can cancel it.
                    dropTimer = GScene11World.this.scheduleRepeat(() -> this.runDrop(), 0, 1);
                }

                private void runDrop() {
                    spawnGrapeAction();
                }
            };
        }

        private Action createCheckAction() {
            return new CheckAction();
        }

        private Action scheduleBedMove(BoneSlotEntity targetCart) {
            // The hint runs moveBedToTarget after a delay of 2; the targetCart argument is not
            // read.
            return GScene11World.this.delayRun(this::moveBedToTarget, 2);
        }

        private void updateGrapes(float delta) {
            for (SpineAnimationEntity3 grape : this.activeGrapes) {
                FloatObject speedX = (FloatObject) grape.get(GrapeState.GRAPES_SPEED_X);
                FloatObject speedY = (FloatObject) grape.get(GrapeState.GRAPES_SPEED_Y);
                // Speed and position advance with the fixed 0.016 step and not with delta,
                // matching computeFallTime so the precomputed speedX lands the grape where
                // spawnGrapeAction aimed.
                speedY.value += FALL_ACCELERATION * 0.016f;
                float dx = speedX.value * 0.016f;
                float dy = speedY.value * 0.016f;
                // The frame's movement is split into ten equal substeps, with the ground and bed
                // checks repeated after each one. A fast grape therefore cannot pass through
                // bed_target within a single frame.
                for (int i = 0; i < 10; i++) {
                    if ((Boolean) grape.get(GrapeState.GRAPES_IS_DROPPING)) {
                        grape.setX(grape.getX() + dx / 10);
                        grape.setY(grape.getY() + dy / 10);
                    }
                    // Once catchGrape sets RIGHT_COLLISION, later substeps skip these checks. The
                    // grape keeps moving until moveGrapeToCart clears GRAPES_IS_DROPPING 0.05
                    // later.
                    if (grape.get(GrapeState.GRAPES_STATUS) == GrapeCollision.NO_COLLISION) {
                        if (grape.getY() >= this.groundY) {
                            this.removeGrape(grape);
                            grape.put(GrapeState.GRAPES_IS_DROPPING, false);
                            // A landed grape leaves activeGrapes at once but stays in the world
                            // until its "fail" animation task removes it.
                            grape.setAnimation("fail").setTask(() -> this.disposeGrape(grape));
                            break;
                        }
                        if (bedTarget.containsVector(grape.getPosition())) {
                            catchGrape(grape);
                        }
                    }
                }
            }
        }

        private void updateDrop(GameWorld world, float delta) {
            this.updateGrapes(delta);
        }

        private void spawnGrapeAction() {
            SpineAnimationEntity3 grape = new SpineAnimationEntity3(new SpineSkeleton3(GScene11World.this.asset.getSpine3("grapes"), true));
            // X is width / 2 plus side * width * 0.55 * a random factor. With width 1000 and a
            // factor between 0 and 1, X falls between -50 and 1050.
            grape.setX(GScene11World.this.getWorldWidth() / 2 + xOffsetRange.next() * GScene11World.this.getWorldWidth() / 2 * 1.1f * RandomUtil.nextFloatRange(0, 1));
            grape.setY(-20);
            grape.setZOrder(1000);
            GScene11World.this.addEntity(grape);
            this.activeGrapes.add(grape);

            // The color index selects both the color and that color's skin bag; for example, index
            // 1 with skin number 2 gives skin "purple_2".
            int colorIndex = this.colorRange.next();
            GrapesColor color = GrapesColor.fromIndex(colorIndex);
            int id = this.slotRanges.get(colorIndex).next();
            String anim = color.name().toLowerCase() + "_" + id;

            grape.put(GrapeState.GRAPES_COLOR, color);
            grape.setSkinName(anim);

            grape.setScale(RandomUtil.nextFloatRange(0.7f, 0.85f));
            grape.setAnimation("idle").loop();

            grape.put(GrapeState.GRAPES_STATUS, GrapeCollision.NO_COLLISION);

            // Redraws the landing X within ±200 of grapeStartX until it lies at least 100 units
            // left or right of the bed target's span at spawn time.
            float x = grapeStartX + RandomUtil.nextFloatRange(-200, 200);
            while (!(x <= this.bedTarget.getAlignedX(Entity.LEFT) - 100 || x >= this.bedTarget.getAlignedX(Entity.RIGHT) + 100)) {
                x = grapeStartX + RandomUtil.nextFloatRange(-200, 200);
            }
            // speedX spreads the horizontal gap over the simulated fall time. For example, with t
            // = 1.6 and a 320-unit gap, speedX is 200, so the grape reaches x when it reaches
            // groundY.
            float t = estimateFallTime(GScene11World.this, grape.getY(), this.groundY, FALL_ACCELERATION);
            float speedX = (x - grape.getX()) / t;
            grape.put(GrapeState.GRAPES_SPEED_X, new FloatObject(speedX));
            grape.put(GrapeState.GRAPES_SPEED_Y, new FloatObject(0));
            grape.put(GrapeState.GRAPES_IS_DROPPING, true);
        }

        private void disposeGrape(SpineAnimationEntity3 grape) {
            GScene11World.this.removeEntity(grape);
        }

        private void removeGrape(SpineAnimationEntity3 grape) {
            this.activeGrapes.remove(grape);
        }

        private void nudgeBedLeft(PlaceholderEntity entity, float dx) {
            world3.swipeEntitiesTimed(this.bedEntity, entity, dx);
        }

        private void nudgeBedRight(PlaceholderEntity entity, float dx) {
            world3.swipeEntitiesTimed(this.bedEntity, entity, dx);
        }

        private void catchGrape(SpineAnimationEntity3 grape) {
            GrapesColor grapesColor = (GrapesColor) grape.get(GrapeState.GRAPES_COLOR);
            if (!ended) {
                GScene11World.this.playEffectNamed("grapes_en_$");
            }
            // Takes the first cart whose stored color equals the grape's color.
            BoneSlotEntity targetCart = this.carts.stream().filter(cart -> GrapeDropController.matchesColor(grapesColor, cart)).findFirst().orElse(null);
            grape.put(GrapeState.GRAPES_STATUS, GrapeCollision.RIGHT_COLLISION);
            // Moves the grape from z 1000 down to grapesLayer, inside the scene's split at
            // "layer_grapes".
            grape.setZOrder(getGrapesLayer(GScene11World.this));
            sceneEntity.setTrackAnimation(LAYER_TRAMPOLINE, "trampoline_match");
            // The 0.05 delay lets the grape keep falling briefly before its flight to the cart
            // begins.
            GScene11World.this.delayRun(() -> moveGrapeToCart(grape, targetCart, grapesColor), 0.05f);
        }

        private static boolean matchesColor(GrapesColor color, BoneSlotEntity cart) {
            return cart.get(GrapeState.GRAPES_COLOR) == color;
        }

        private void moveGrapeToCart(SpineAnimationEntity3 grape, BoneSlotEntity cart, GrapesColor grapesColor) {
            // The grape moves from the physics list into the world's grapes list, which
            // CheckAction and GrapesDismissCutscene later read.
            this.activeGrapes.remove(grape);
            getGrapes(GScene11World.this).add(grape);
            grape.put(GrapeState.GRAPES_IS_DROPPING, false);
            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_cart" + cart.getTag() + "_grapes"));
            // The slot index is the cart's current count, capped at 5. For example, count 2 on
            // cart tag 1 gives offset (40, -50) plus 40 more in X, so the final offset is (80,
            // -50).
            int iconIndex = (Integer) cart.get(CartState.CART_COLLECT_COUNT);
            iconIndex = iconIndex >= MAX_CART_COUNT ? MAX_CART_COUNT - 1 : iconIndex;
            position.add(cartSlotOffsets[iconIndex]);
            if ((Integer) cart.getTag() == 1) {
                position.add(40, 0);
            } else {
                position.add(-45, 0);
            }
            // The grape flies to the slot over 0.6, with a 160 rise over the first 0.25, and is
            // disabled when the timeline finishes.
            buildFlyTimeline(grape, position, 0.6f, 160, 0.25f, 0)//
                    .onComplete(() -> finishGrape(grape))//
                    .startIn(GScene11World.this.getActionTarget());
            float rotation = RandomUtil.nextFloatRange(45, 90);
            // Random tilt of 45–90, turned negative for cart tag 1.
            grape.tweenRotation(((Integer) cart.getTag() == 1) ? -rotation : rotation, 0.6f);
            // Effect, mask and explosion all start after 0.5, shortly before the 0.6 flight ends.
            GScene11World.this.delayRun(() -> showCartEffect(cart), 0.5f);
            GScene11World.this.delayRun(() -> applyCartMask(grape, cart), 0.5f);
            GScene11World.this.delayRun(() -> spawnExplosion(position, grapesColor), 0.5f);

            // Reads the same count used for the slot index, then lights the icon one above it. For
            // example, count 0 on the green cart sets slot "gicon_1" to alpha 1 and stores count
            // 1. Counts stop at 6.
            int iconIndex1 = (Integer) cart.get(CartState.CART_COLLECT_COUNT);
            String colorName = grapesColor == GrapesColor.Green ? "g" : "p";
            if (iconIndex1 < 6) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(GScene11World.this.sceneEntity.findSlotByName(colorName + "icon_" + (iconIndex1 + 1)), 1);
                cart.put(CartState.CART_COLLECT_COUNT, iconIndex1 + 1);
            }
        }

        /**
         * Disabling marks the flight as done; CheckAction waits until every caught grape is
         * disabled.
         */
        private static void finishGrape(SpineAnimationEntity3 grape) {
            grape.disable();
        }

        private void showCartEffect(BoneSlotEntity cart) {
            if ((Integer) cart.getTag() == 1) {
                sceneEntity.setTrackAnimation(LAYER_CART_1, "cart1_effect");
            } else {
                sceneEntity.setTrackAnimation(LAYER_CART_2, "cart2_effect");
            }
        }

        private static void applyCartMask(SpineAnimationEntity3 grape, BoneSlotEntity cart) {
            // The grape is drawn through its cart's StencilStep of two rectangles built in
            // defineActions.
            grape.addRenderer((RenderStep) cart.get(CartState.CART_MASK_TRANSFORM));
        }

        private void spawnExplosion(Vector2 position, GrapesColor grapesColor) {
            SpineAnimationEntity3 explode = new SpineAnimationEntity3(GScene11World.this.asset.getSpine3("vfx_explode"));
            // The explosion appears 100 below the landing point in Y, uses the lowercase color
            // name as its skin ("green" or "purple"), and removes itself when its "effect"
            // animation task fires.
            explode.setPosition(position.x, position.y - 100);
            explode.setSkinName(grapesColor.name().toLowerCase());
            world3.addEntity(explode);
            explode.setAnimation("effect").setTask(() -> this.removeEffect(explode));
        }

        private void removeEffect(SpineAnimationEntity3 effect) {
            world3.removeEntity(effect);
        }

        private void moveBedToTarget() {
            // The hint drags 100 toward the middle: left when the bed is at or right of bedMidX,
            // otherwise right.
            if (bedEntity.getX() >= this.bedMidX) {
                GScene11World.this.hintEntity.playDrag(bedEntity.getPosition(), bedEntity.getPosition().add(-100f, 0));
            } else {
                GScene11World.this.hintEntity.playDrag(bedEntity.getPosition(), bedEntity.getPosition().add(100f, 0));
            }
        }

        private boolean allCartsFull() {
            // Both carts must reach exactly MAX_CART_COUNT; moveGrapeToCart stops incrementing at
            // 6.
            return this.carts.stream().allMatch(GrapeDropController::hasCollectedAll);
        }

        private void endDrop() {
            // Setting ended first silences the catch effect for grapes caught after this point.
            this.ended = true;
            this.dropTimer.cancel();
            this.dropTimer = null;
            // Grapes still falling shrink away, while grapes already caught continue their flights
            // to the carts.
            this.activeGrapes.stream().forEach(this::dropOffGrape);
            GScene11World.this.runWhenIdle(this::returnBed);
        }

        private void dropOffGrape(SpineAnimationEntity3 grape) {
            // Only grapes with NO_COLLISION are scaled to 0 over 0.2; each is then removed from
            // activeGrapes and has its tweens stopped.
            if (grape.get(GrapeState.GRAPES_STATUS) == GrapeCollision.NO_COLLISION) {
                grape.tweenScale(0, 0.2f).onComplete(() -> this.releaseGrape(grape));
            }
        }

        private void returnBed() {
            this.placeEntity(this.bedEntity);
        }

        private static void resetCartCount(BoneSlotEntity cart) {
            cart.put(CartState.CART_COLLECT_COUNT, 0);
        }

        private static boolean hasCollectedAll(BoneSlotEntity cart) {
            return (int) cart.get(CartState.CART_COLLECT_COUNT) == MAX_CART_COUNT;
        }

        private void releaseGrape(SpineAnimationEntity3 grape) {
            this.removeGrape(grape);
            grape.stopOwnTweens();
        }

        /**
         * Stage completion action: fades out, ends the title, and stops itself after 0.2. A
         * separate trigger waits for every caught grape's flight to end before linking grapes and
         * masks to their carts.
         */
        private class CheckAction extends TimedFunctionAction {

            @Override
            public void execute() {
                GScene11World.this.fadeOut(3f);
                GScene11World.this.endTitle();
                GScene11World.this.createTrigger(this::allGrapesDisabled, this::alignAllGrapes);
                GScene11World.this.delayRun(this::completeAction2, 0.2f);
            }

            private boolean allGrapesDisabled() {
                // allMatch returns true on an empty list, so with no caught grapes the trigger's
                // condition is already met.
                return ((List<SpineAnimationEntity3>) getGrapes(GScene11World.this)).stream().allMatch(entity -> !entity.isEnabled());
            }

            private void alignAllGrapes() {
                for (SpineAnimationEntity3 grape : (List<SpineAnimationEntity3>) getGrapes(GScene11World.this)) {
                    // Each grape keeps its current X offset from the cart of its color, so its X
                    // follows that cart's X.
                    BoneSlotEntity cart = carts.stream().filter(cart2 -> cart2.get(GrapeState.GRAPES_COLOR) == grape.get(GrapeState.GRAPES_COLOR)).findFirst().orElse(null);
                    float offset = grape.getX() - cart.getX();
                    grape.addLink(e -> grape.setX(cart.getX() + offset));
                }
                for (BoneSlotEntity cart : carts) {
                    StencilStep stencilStep = (StencilStep) cart.get(CartState.CART_MASK_TRANSFORM);
                    // The mask rectangles keep their X offsets from the cart in the same way, so
                    // the masks and grapes stay together.
                    for (Shape2D shape : stencilStep.getShapes()) {
                        float offset = ((Rectangle) shape).getX() - cart.getX();
                        cart.addLink(e -> ((Rectangle) shape).setX(cart.getX() + offset));
                    }
                }
            }

            private void completeAction2() {
                this.stop();
            }
        }
    }

    private class GrapesDismissCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            this.putRunnable("trigger_grapes_dismiss", true, this::dismissGrapes);
        }

        private void dismissGrapes() {
            ((List<SpineAnimationEntity3>) getGrapes(GScene11World.this)).stream().forEach(GrapesDismissCutscene::stopGrape);
        }

        private static void stopGrape(SpineAnimationEntity3 grape) {
            grape.setVisible(false);
        }
    }

    /**
     * Declaration order defines the index: 0 is Green and 1 is Purple, the two values colorRange
     * can return.
     */
    private enum GrapesColor {
        Green,
        Purple;

        /**
         * values() returns a new array on each call; caching the array avoids that inside
         * fromIndex.
         */
        static GrapesColor[] VALUES = GrapesColor.values();

        static GrapesColor fromIndex(int index) {
            return VALUES[index];
        }
    }

    private enum GrapeCollision {
        RIGHT_COLLISION,
        WRONG_COLLISION,
        NO_COLLISION
    }

    /**
     * Keys under which per-grape and per-cart values are stored on entities with put and read back
     * with casts.
     */
    enum GrapeState {
        GRAPES_COLOR, GRAPES_STATUS, GRAPES_SPEED_X, GRAPES_SPEED_Y, GRAPES_CART, GRAPES_IS_DROPPING;
    }

    enum CartState {
        CART_COLLECT_COUNT, CART_MASK_TRANSFORM;
    }

    /**
     * Same step as the 0.016 literal in updateGrapes; the two must stay equal for the fall-time
     * estimate to match the simulation.
     */
    private static final float TIME_STEP = 0.016f; // 仿真步长

    /**
     * Advances velocity and then position each step, in the same order as updateGrapes, until
     * position reaches targetY. After n steps the distance is 0.096 * n * (n + 1) with
     * acceleration 750, so a 960 fall takes 100 steps and t = 1.6. It returns 0 when startY is
     * already at or past targetY.
     */
    private float computeFallTime(float startY, float targetY, float acceleration) {
        float position = startY;
        float velocity = 0f;
        float t = 0f;

        while (position < targetY) {
            t += TIME_STEP;
            velocity += acceleration * TIME_STEP; // 更新速度
            position += velocity * TIME_STEP;     // 更新位置
        }

        return t;
    }

    static float estimateFallTime(GScene11World world, float startY, float targetY, float acceleration) {
        return world.computeFallTime(startY, targetY, acceleration);
    }

    /**
     * Builds three parallel tweens. Type 200 goes toward pos.x over flyDur; type 205 goes to the
     * value read now minus craneDist over craneDur, and then to pos.y over the remaining time.
     * With 0.6 and 0.25, the two 205 tweens run 0–0.25 and 0.25–0.6, and all three are shifted by
     * delay.
     */
    private static Timeline createFlyTimeline(Entity entity, Vector2 pos, float flyDur, float craneDist, float craneDur, float delay) {
        Timeline flyTimeline = Timeline.createParallel();
        flyTimeline.push(Tween.to(entity, 200, flyDur)
                .ease(Linear.INOUT).target(pos.x).delay(delay));
        flyTimeline.push(Tween.to(entity, 205, craneDur)
                .target(entity.getY() - craneDist).ease(Quad.OUT).delay(delay));
        flyTimeline.push(Tween.to(entity, 205, flyDur - craneDur)
                .ease(Quad.IN).target(pos.y).delay(delay + craneDur));
        return flyTimeline;
    }

    static Timeline buildFlyTimeline(Entity entity, Vector2 pos, float flyDur, float craneDist, float craneDur, float delay) {
        return createFlyTimeline(entity, pos, flyDur, craneDist, craneDur, delay);
    }

    /**
     * Static accessors expose the world's private fields to the nested classes and other static
     * callers.
     */
    static Vector2[] getCartSlotOffsets(GScene11World world) {
        return world.cartSlotOffsets;
    }

    static SpineAnimationEntity3 getCupEntity(GScene11World world) {
        return world.cupEntity;
    }

    static int getGrapesLayer(GScene11World world) {
        return world.grapesLayer;
    }

    /**
     * Returns the raw list, so callers cast it to List<SpineAnimationEntity3>.
     */
    static List getGrapes(GScene11World world) {
        return world.grapes;
    }

    static SpineAnimationEntity3 getSceneEntity(GScene11World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(GScene11World world) {
        return world.fairyEntity109;
    }

    static YangYangEntity getYangYangEntity(GScene11World world) {
        return world.yangYangEntity;
    }
}
