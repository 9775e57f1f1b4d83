/*
 * Runs one scene as a fixed chain of stages: two rounds of dragging grapes, two rounds of tapping
 * to squeeze juice, three bottle-pouring puzzles, then closing cutscenes. onPrepare looks up the
 * Spine entities, builds three bottle entities, links each bottle to a target slot in scene2
 * through ViewState.ASSOCIATE, and spreads out the z-orders. start then passes the stage list to
 * startStages through buildCutscenes. Each bottle's contents are a List<WaterType> stored under
 * GameState.WATER_INFO. BottleRoundStage fills these lists, and PourStage changes them as layers
 * move and then tests them with isAllSorted. Bottles return to the shared depthTop z-order after
 * they are dragged or poured.
 */
package com.obmebex.ai.obteno.game.g.scene9;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;
import text.CharChecker;

public class GScene9World extends BaseSceneWorld<GScene9Game, GScene9Asset> {

    /**
     * Spacing between neighbouring children's z-orders set in onPrepare. The same value also
     * serves as the Spine track index for the juice progress animation in JuiceSqueezeStage, which
     * createFinishAction clears with resetTrack(10).
     */
    private static final int DEPTH_STEP = 10;
    /**
     * Track index for the per-tap juice click animation. It is kept apart from track 10 so the
     * click and the progress animation can play at once.
     */
    private static final int CLICK_LAYER = 11;

    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 grapeFairyEntity;

    private YangYangEntity yangYangEntity;

    private List<BoneSlotEntity> controlSlots;

    private List<SpineAnimationEntity3> bottleEntities;
    private List<BoneSlotEntity> targetSlots;

    /**
     * Set in onPrepare to scene2's z-order plus 5. This sits between scene2 and the next child,
     * which is 10 higher, and well below the 1000 used while a bottle is dragged.
     */
    private int depthTop;

    public GScene9World(GScene9Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        bgEntity.setSlotKeyword(1, "idle_1");
        bgEntity.setSlotKeyword(2, "idle_2");
        bgEntity.setSlotKeyword(3, "idle_3");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.hide();

        grapeFairyEntity = (SpineAnimationEntity3) getEntity("grape_fairy");
        grapeFairyEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The "yy" Spine entity is wrapped, and replaceEntity puts the wrapper in its place. Both
        // getEntity("yy") calls run before the swap, so both return the original entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_grapes").hide();

        // Scene1 bone slots that match "$_control". GrapeSortStage picks its correct and wrong
        // drag targets from these by their Integer tag.
        controlSlots = scene1Entity.findBoneSlots("$_control");

        {
            // Builds three bottles, each with its own skeleton from the "bottle" Spine asset. Each
            // is anchored at scene2's "1_control" to "3_control" slot, named and tagged 1 to 3.
            // All stay hidden until BottleRoundStage.finishRound shows them.
            bottleEntities = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 bottleEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("bottle"), true));
                bottleEntity.setAnchoredPosition(scene2Entity.getBoneSlot((i + 1) + "_control").getPosition());
                bottleEntity.setName("bottle_" + (i + 1));
                bottleEntity.setTag(i + 1);
                // The start position is stored so that returnToOrigin and onRevert can tween the
                // bottle back after a failed drop or a pour.
                bottleEntity.put(ViewState.ORG_POSITION, bottleEntity.getAnchoredPosition());
                bottleEntity.hide();
                addEntity(bottleEntity);
                bottleEntities.add(bottleEntity);
            }
        }

        {
            // Target slot i and bottle i are paired by index. The loop therefore needs no more
            // target slots than the three bottles.
            targetSlots = scene2Entity.collectBoneSlots("$_target", 1);
            for (int i = 0; i < targetSlots.size(); i++) {
                BoneSlotEntity slotEntity = targetSlots.get(i);
                // The link goes both ways. PourStage turns a dropped-on slot into its bottle, and
                // lockSlot/unlockSlot on a bottle also disables or enables that bottle's slot.
                slotEntity.put(ViewState.ASSOCIATE, bottleEntities.get(i));
                bottleEntities.get(i).put(ViewState.ASSOCIATE, targetSlots.get(i));
            }
        }

        {
            // Each child's z-order becomes its child index times DEPTH_STEP, so child 4 gets 40.
            // Draw order stays the same, but gaps of 10 are left for depthTop and scene2's z + 1.
            // The bottles were added above, so they also get a value here.
            for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
                getContent().getChildren().get(i).setZOrder(i * DEPTH_STEP);
            }
            // For example, if scene2 sits at index 4 its z-order is 40, depthTop is 45 and the
            // next child is at 50.
            depthTop = scene2Entity.getZOrder() + 5;
        }

        // game element
        getEntity("cutscene_game").hide();
        getEntity("cutscene_game2").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The first cutscene's animation is reset before the stage chain starts with the stage
        // that plays it.
        resetAnimation("cutscene_1");

        buildCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // pairs of bottle index and target slot index that the hand demonstrates
    private List<List<Integer>> getBottleLayouts(int bottleLevel) {
        // Each move pours bottle move[0] onto slot move[1], which maps to bottle move[1]. For
        // level 1, pouring bottle 0's top Green onto bottle 1 leaves [Purple], [Green, Green] and
        // [], which isAllSorted accepts. Level 3 goes from [P,G],[G,P],[P,G] through four moves to
        // [P,P,P],[G,G,G],[]. On the third of those moves, bottle 2 pours two Greens at once.
        List<List<Integer>> result = new ArrayList<>();
        if (bottleLevel == 1) {
            result.add(new ArrayList<>(Arrays.asList(0, 1)));
        } else if (bottleLevel == 2) {
            result.add(new ArrayList<>(Arrays.asList(1, 0)));
            result.add(new ArrayList<>(Arrays.asList(2, 1)));
        } else if (bottleLevel == 3) {
            result.add(new ArrayList<>(Arrays.asList(0, 2)));
            result.add(new ArrayList<>(Arrays.asList(1, 0)));
            result.add(new ArrayList<>(Arrays.asList(2, 1)));
            result.add(new ArrayList<>(Arrays.asList(2, 0)));
        }
        return result;
    }

    // water layers of each bottle, from the bottom up
    private List<List<WaterType>> getWaterLayouts(int bottleLevel) {
        // The list index is the bottle index. Any level outside 1 to 3 returns an empty list, so
        // setBottleContents needs a level from 1 to 3.
        List<List<WaterType>> result = new ArrayList<>();
        if (bottleLevel == 1) {
            result.add(new ArrayList<>(Arrays.asList(WaterType.Purple, WaterType.Green)));
            result.add(new ArrayList<>(Arrays.asList(WaterType.Green)));
            result.add(new ArrayList<>());
        } else if (bottleLevel == 2) {
            result.add(new ArrayList<>(Arrays.asList(WaterType.Purple)));
            result.add(new ArrayList<>(Arrays.asList(WaterType.Green, WaterType.Purple)));
            result.add(new ArrayList<>(Arrays.asList(WaterType.Green)));
        } else if (bottleLevel == 3) {
            result.add(new ArrayList<>(Arrays.asList(WaterType.Purple, WaterType.Green)));
            result.add(new ArrayList<>(Arrays.asList(WaterType.Green, WaterType.Purple)));
            result.add(new ArrayList<>(Arrays.asList(WaterType.Purple, WaterType.Green)));
        }
        return result;
    }

    /**
     * Layers are numbered from 1 at the bottom. Both halves of the layer are made visible, and
     * their regions are swapped for the colour texture. For example, layer 2 Purple uses
     * "water_2_a_purple" and "water_2_b_purple".
     */
    private void showWaterLayer(SpineAnimationEntity3 bottleEntity, int waterLevel, WaterType waterType) {
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottleEntity.findSlotByName("water_" + waterLevel + "_a"), true);
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottleEntity.findSlotByName("water_" + waterLevel + "_b"), true);
        bottleEntity.setSlotRegion("water_" + waterLevel + "_a", asset.getTextureRegion("water_" + waterLevel + "_a_" + waterType.getKey()));
        bottleEntity.setSlotRegion("water_" + waterLevel + "_b", asset.getTextureRegion("water_" + waterLevel + "_b_" + waterType.getKey()));
    }

    private void setBottleContents(int level) {
        List<List<WaterType>> waters = getWaterLayouts(level);
        for (int bottleIndex = 0; bottleIndex < bottleEntities.size(); bottleIndex++) {
            SpineAnimationEntity3 bottle = bottleEntities.get(bottleIndex);
            List<WaterType> layer = waters.get(bottleIndex);
            // The bottle holds the list itself, and completePour later changes it in place.
            // getWaterLayouts builds new lists on every call, so each round starts from its
            // defined layout.
            bottle.put(GameState.WATER_INFO, layer);
        }
    }

    private void refreshBottles() {
        for (int bi = 0; bi < bottleEntities.size(); bi++) {
            SpineAnimationEntity3 bottle = bottleEntities.get(bi);
            List<WaterType> waterLayer = (List<WaterType>) bottle.get(GameState.WATER_INFO);

            // Animations are reset before the water slots are set, so the bottle's visible layers
            // match its list.
            bottle.resetAnimations();
            bottle.resetAnimations();

            // Always walks three layer positions. For a list of [Green], layer 1 shows green and
            // layers 2 and 3 are hidden.
            for (int pi = 0; pi < 3; pi++) {
                int realLayer = pi + 1;
                if (pi < waterLayer.size()) {
                    showWaterLayer(bottle, realLayer, waterLayer.get(pi));
                } else {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("water_" + realLayer + "_a"), false);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("water_" + realLayer + "_b"), false);
                }
            }
        }
    }

    /**
     * getKey gives the lower-case name used in asset and animation keys, so Purple gives "purple".
     */
    private enum WaterType {
        Green,
        Purple;

        String getKey() {
            return name().toLowerCase();
        }
    }

    /**
     * Keys for values stored on entities. WATER_INFO is used on bottles, and the two click counts
     * are used on juice grape slots.
     */
    enum GameState {
        WATER_INFO,
        TOTAL_CLICK_COUNT,
        CURRENT_CLICK_COUNT,
    }

    private void buildCutscenes() {
        // Stages run in list order. BottleRoundStage both plays its named cutscene and fills the
        // bottles for the PourStage of the same level that follows it.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GScene9World.GrapeSortStage(1),
                new JuiceSqueezeStage(1),
                new FluentSpineStage().withName("cutscene_2"),
                new GScene9World.GrapeSortStage(2),
                new JuiceSqueezeStage(2),

                new GScene9World.BottleRoundStage(1).withName("cutscene_3"),
                new GScene9World.PourStage(1),
                new GScene9World.BottleRoundStage(2).withName("cutscene_4"),
                new GScene9World.PourStage(2),
                new GScene9World.BottleRoundStage(3).withName("cutscene_5"),
                new GScene9World.PourStage(3),

                new ResetDepthStage().withName("cutscene_6"),
                new FluentSpineStage().withName("cutscene_7")
        );
    }

    /**
     * Drag stage with one correct and one wrong grape slot. Which is correct depends on level
     * through matchValue.
     */
    private class GrapeSortStage extends BaseFindEntityStage<BoneSlotEntity> {

        int level;
        int matchValue;

        public GrapeSortStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {
            // The grapes word guide is scheduled for both levels before the level-specific voice
            // lines.
            scheduleGuideSequence(ObtenoWordBank.grapesObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            if (level == 1) {
                playTalkAudio(grapeFairyEntity, "g_scene9_3_doll");
                setIdleActionSupplier(this::createBottleAction);
            } else if (level == 2) {
                playTalkAudio(grapeFairyEntity, "g_scene9_8_doll")
                        .onComplete(this::playCheer);
                setIdleActionSupplier(this::createBottleAction2);
            }

            // Level 1 expects tag 2 and level 2 expects tag 1. matchValue also picks the success
            // effect and decides whether the wrong-answer line plays.
            matchValue = (level == 1) ? 2 : 1;

            setTouchMode(TouchMode.Drag);
            // Uses the first slot matching each way, or null when none does.
            setSingleEntity(controlSlots.stream().filter(this::isMatch).findFirst().orElse(null));
            setSingleExtraEntity(controlSlots.stream().filter(this::isNotMatch).findFirst().orElse(null));

            setPressAction(this::createTouchAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
            setDropAction(null);
        }

        private boolean isMatch(BoneSlotEntity b) {
            // Tags must be Integers, or this cast throws.
            return ((Integer) b.getTag()).intValue() == matchValue;
        }

        private boolean isNotMatch(BoneSlotEntity b) {
            return ((Integer) b.getTag()).intValue() != matchValue;
        }

        private Action createBottleAction() {
            return playTalkAudio(yangYangEntity, "g_scene9_4_yangyang");
        }

        private void playCheer() {
            playTalkAudio(yangYangEntity, "g_scene9_9_yangyang");
        }

        private Action createBottleAction2() {
            return playTalkAudio(yangYangEntity, "g_scene9_9a_yangyang");
        }

        /**
         * On press, the grape group scales up slightly and its touch_down animation plays on the
         * Spine track numbered by its tag. Each grape group therefore has its own track.
         */
        private Action createTouchAction(BoneSlotEntity b, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    b.tweenScale(1.05f, 0.1f);
                    b.suspendBoneSlots();
                    scene1Entity.setTrackAnimation((int) b.getTag(), "grapes_" + b.getTag() + "_touch_down");
                }
            };
        }

        /**
         * Keyframe 0 of the match animation gets its offset set to the slot's current position and
         * its scale set to the slot's radius. This way the animation starts where the drag left
         * the grapes. When the animation ends, the bone slots resume and the timed action stops.
         */
        private Action createMatchAction(BoneSlotEntity b) {
            return new TimedFunctionAction() {

                private void onDone(BoneSlotEntity b) {
                    b.resumeBoneSlots();
                    stop();
                }

                @Override
                public void execute() {
                    if (matchValue == 2) {
                        playEffectNamed("g_scene9_game1_right1_all");
                    } else {
                        playEffectNamed("g_scene9_game3_right1_all");
                    }

                    String slotPrefix = b.getBoneName();
                    String animationName = "grapes_" + b.getTag() + "_match";

                    scene1Entity.applyBoneOffsetByName(animationName, slotPrefix, 0, b.getAnchoredPosition());
                    scene1Entity.applyBoneScaleByName(animationName, slotPrefix, 0, b.getRadius());

                    scene1Entity.setTrackAnimation((int) b.getTag(), animationName).setTask(() -> {
                        onDone(b);
                    });
                }
            };
        }

        /**
         * Works like the match action, but both keyframes 0 and 1 start from the drop point. The
         * slot is also enabled again so it can be dragged once more. The spoken hint plays only at
         * level 1.
         */
        private Action createFailAction(BoneSlotEntity b) {
            return new TimedFunctionAction() {

                private void onDone(BoneSlotEntity b) {
                    b.resumeBoneSlots();
                    b.enable();
                    stop();
                }

                @Override
                public void execute() {

                    if (matchValue == 2) {
                        playTalkAudio(yangYangEntity, "g_scene9_game1_wrong1_yangyang");
                    }

                    String slotPrefix = b.getBoneName();
                    String animationName = "grapes_" + b.getTag() + "_fail";

                    scene1Entity.applyBoneOffsetByName(animationName, slotPrefix, 0, b.getAnchoredPosition());
                    scene1Entity.applyBoneOffsetByName(animationName, slotPrefix, 1, b.getAnchoredPosition());
                    scene1Entity.applyBoneScaleByName(animationName, slotPrefix, 0, b.getRadius());

                    scene1Entity.setTrackAnimation((int) b.getTag(), animationName).setTask(() -> {
                        onDone(b);
                    });
                }
            };
        }
    }

    /**
     * Tap stage. Each press squeezes the enabled grape nearest the touch and moves a progress
     * animation forward. After the last required press, the control slot is placed, which
     * completes the stage.
     */
    private class JuiceSqueezeStage extends EntityStage<BoneSlotEntity> {

        int level;
        int juiceIndex;
        BoneSlotEntity controlSlot;
        List<BoneSlotEntity> grapeSlots;

        int totalClicks;
        int clickCount;

        Tween tween;

        public JuiceSqueezeStage(int level) {
            this.level = level;
        }

        @Override
        public void defineActions() {
            if (level == 1) {
                playTalkAudio(grapeFairyEntity, "g_scene9_5_doll");
                setPreAction(this::createDollAction);
            } else if (level == 2) {
                playTalkAudio(grapeFairyEntity, "g_scene9_10_doll");
                setPreAction(this::createDollAction2);
            }

            // Mirrors GrapeSortStage: level 1 uses juice set 2 and level 2 uses set 1.
            juiceIndex = (level == 1) ? 2 : 1;
            // Both counters must be zeroed before initGrape runs below, because initGrape adds
            // each grape's count to totalClicks.
            clickCount = 0;
            totalClicks = 0;
            // This progress animation is queued on track 10. Each press then tweens that track's
            // position to clickCount / totalClicks.
            scene1Entity.queueAnimation(DEPTH_STEP, "juice_" + juiceIndex + "_progress");

            grapeSlots = scene1Entity.findBoneSlots("juice_" + juiceIndex + "_grapes_$");
            grapeSlots.stream().forEach(this::initGrape);

            // The control slot is the stage's only entity. Placing it in the tween callback ends
            // the stage.
            setEntity(controlSlot = scene1Entity.getBoneSlot("juice_control"));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private boolean isEnabledSlot(BoneSlotEntity s) {
                    return s.isEnabled();
                }

                private Float distanceToTouch(float x, float y, BoneSlotEntity slot) {
                    return slot.getCenter().dst(x, y);
                }

                @Override
                public void onPress(BoneSlotEntity target, float screenX, float screenY) {
                    // The count goes up before the limit check. Once the total is used up, a
                    // further press disables the target and changes nothing else.
                    clickCount++;
                    createSoundNamed("touch_down_11");

                    // The looping water sound is started only if none is found playing, so presses
                    // do not stack loops. The end of each progress tween stops it.
                    if (findSoundByName("game_2_1_water_in") == null) {
                        createSoundNamed("game_2_1_water_in").loop();
                    }
                    if (clickCount > totalClicks) {
                        target.disable();
                        return;
                    }

                    // Kept in a local variable so the tween callback below uses this press's
                    // result.
                    boolean isFinishing = (clickCount == totalClicks);

                    scene1Entity.setTrackAnimation(CLICK_LAYER, "juice_" + juiceIndex + "_click");

                    // Picks the enabled grape slot nearest the touch point. If every slot is
                    // disabled, it falls back to the first slot.
                    BoneSlotEntity grapeSlot = grapeSlots.stream()
                            .filter(this::isEnabledSlot)
                            .sorted(Comparator.comparing(slot -> distanceToTouch(screenX, screenY, slot)))
                            .findFirst().orElse(grapeSlots.get(0));

                    int currentClick = (int) grapeSlot.get(GameState.CURRENT_CLICK_COUNT);
                    int totalCount = (int) grapeSlot.get(GameState.TOTAL_CLICK_COUNT);
                    currentClick++;

                    grapeSlot.put(GameState.CURRENT_CLICK_COUNT, currentClick);
                    // A grape is disabled once it has taken as many presses as it has attachments,
                    // so later presses move on to other grapes.
                    if (currentClick == totalCount) {
                        grapeSlot.disable();
                    }

                    int animationPrefix = juiceIndex;
                    Object animationTag = grapeSlot.getTag();
                    String animationNumber = CharChecker.toLetter(currentClick - 1);
                    // The name joins juiceIndex, the grape's tag and CharChecker.toLetter of the
                    // zero-based press count on that grape, so each press on a grape plays a
                    // different frame.
                    String grapeAnimation = "juice_" + animationPrefix + "_click_" + animationTag + animationNumber;

                    // Logs the chosen animation only when ScreenConfig.fullscreen is set.
                    if (ScreenConfig.fullscreen) {
                        Gdx.app.log("SqueezeJuiceStage", "grapes animation, " + grapeAnimation);
                    }

                    scene1Entity.setAnimation(grapeAnimation);

                    spawnJuice("" + juiceIndex + "_click", grapeSlot.getCenter());

                    // Any progress tween still running is stopped first, so quick presses do not
                    // fight over track 10.
                    if (tween != null) {
                        ((Action) tween).stopIn(getActionTarget());
                        tween = null;
                    }

                    // For example, with 8 presses in total the third press moves the track to
                    // 0.375 over 0.2 seconds.
                    tween = scene1Entity.createTrackMoveTween(DEPTH_STEP, (float) clickCount / totalClicks, 0.2f).onComplete(() -> {
                        stopSoundNamed("game_2_1_water_in");
                        if (isFinishing) {
                            JuiceSqueezeStage.this.placeEntity(controlSlot);
                        }
                    });
                }
            });

            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // wait until the hand is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        showHandOnControl();
                    });
                    Thread.sleep((int) (0.15f / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        /**
         * A grape's required press count is the number of attachments in its slot. Slots with 3, 3
         * and 2 attachments give totalClicks 8.
         */
        private void initGrape(BoneSlotEntity slotEntity) {
            int totalCount = com.obmebex.gdx.animation.spine3.SpineSlots.attachments(slotEntity.getSlot()).size();
            slotEntity.put(GameState.CURRENT_CLICK_COUNT, 0);
            slotEntity.put(GameState.TOTAL_CLICK_COUNT, totalCount);
            totalClicks += totalCount;
        }

        private void showHandOnControl() {
            world3.tapEntity(controlSlot);
        }

        private Action createDollAction() {
            return playTalkAudio(yangYangEntity, "g_scene9_6_yangyang");
        }

        private Action createDollAction2() {
            return playTalkAudio(yangYangEntity, "g_scene9_11_yangyang");
        }

        /**
         * Clears track 10, which holds the progress animation, and ends the title shown for the
         * stage.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.resetTrack(10);
                    endTitle();
                }
            };
        }

        /**
         * One-shot juice effect placed 80 units above the given point. It removes itself when its
         * animation ends.
         */
        public SpineTrackAction spawnJuice(String animation, Vector2 pos) {
            SpineAnimationEntity3 juiceEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_juice"));
            GScene9World.this.addEntity(juiceEntity);
            juiceEntity.setPosition(pos.add(0, 80));
            return juiceEntity.setAnimation(animation).setTask(() -> {
                removeEntity(juiceEntity);
            });
        }

    }

    /**
     * Drag puzzle over the three bottles. Dropping a bottle on another bottle's slot pours its top
     * run of same-colour layers. The stage ends when isAllSorted holds.
     */
    private class PourStage extends EntityStage<SpineAnimationEntity3> {

        int level;

        public PourStage(int level) {
            this.level = level;
        }

        @Override
        public void defineActions() {

            // Only the first pouring round plays the music, the title and the intro lines.
            if (level == 1) {
                playMusicNamed("bgm_v1_181");
                showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
                playTalkAudio(yangYangEntity, "g_scene9_15_yangyang");
                setPreAction(this::createYangYangAction);
            }

            setStartAction(null);
            // The three bottles are the draggable entities.
            setEntityList(bottleEntities);

            setDragAction(this::createTouchAction);

            setExtraHandler(new SlideDragHandler<SpineAnimationEntity3>() {

                // A candidate slot must be enabled, must not share the dragged bottle's tag, and
                // must overlap the bottle. Of these, the one nearest by anchored position wins, or
                // null if there is none.
                private BoneSlotEntity findNearestSlot(SpineAnimationEntity3 sourceBottle) {
                    BoneSlotEntity nearestSlot = targetSlots.stream().filter(s -> {
                        return isSlotCandidate(sourceBottle, s);
                    }).sorted(Comparator.comparing(s -> distanceOf(sourceBottle, s))).findFirst().orElse(null);

                    return nearestSlot;
                }

                private boolean isSlotCandidate(SpineAnimationEntity3 e, BoneSlotEntity s) {
                    if (!s.isEnabled()) {
                        return false;
                    }

                    if (s.getTag() == e.getTag()) {
                        return false;
                    }

                    if (!e.intersectsEntity(s)) {
                        return false;
                    }

                    return true;
                }

                private Float distanceOf(SpineAnimationEntity3 e, BoneSlotEntity s) {
                    return e.getAnchoredPosition().dst(s.getAnchoredPosition());
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 e, float curX, float curY, float orgX, float orgY, float dropX, float dropY) {
                    // A valid pour locks both bottles, and through ASSOCIATE their slots, until
                    // the pour finishes. Any other drop wobbles the bottle and then sends it back.
                    BoneSlotEntity nearestSlot = findNearestSlot(e);

                    boolean canPour = nearestSlot != null
                            && canPour(e, (SpineAnimationEntity3) nearestSlot.get(ViewState.ASSOCIATE));

                    if (canPour) {
                        SpineAnimationEntity3 abe = (SpineAnimationEntity3) nearestSlot.get(ViewState.ASSOCIATE);
                        lockSlot(e);
                        lockSlot(abe);
                        doPour(e, abe, () -> {
                            onSlotMatched(e, abe);
                        });
                    } else {
                        lockSlot(e);
                        RotationWobble.wobble(e).setTask(() -> {
                            returnToOrigin(e);
                        });
                    }
                }

                private void onSlotMatched(SpineAnimationEntity3 e, SpineAnimationEntity3 abe) {
                    unlockSlot(e);
                    unlockSlot(abe);

                    // All bottles are placed only once the data lists show a sorted state. Placing
                    // them completes the stage.
                    if (isAllSorted()) {
                        Plugins.touchHandler.playFeedback();

                        bottleEntities.stream().forEach(b -> {
                            completeBottle(b);
                        });
                    }
                }

                private void completeBottle(SpineAnimationEntity3 b) {
                    PourStage.this.placeEntity(b);
                }

                private void returnToOrigin(SpineAnimationEntity3 e) {
                    e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.6666667f).setTask(() -> {
                        onSlotReverted(e);
                    });
                }

                // Unlocks the bottle and drops it from the drag z-order of 1000 back to depthTop.
                private void onSlotReverted(SpineAnimationEntity3 e) {
                    unlockSlot(e);
                    e.setZOrder(depthTop);
                }

            });

            setCompleteAction(this::createCheckAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // wait until the hand is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            List<List<Integer>> demoMoves = getBottleLayouts(level);
            int moveIndex = 0;
            while (!isFinished()) {
                if (world3.isEnabled() && moveIndex < demoMoves.size()) {
                    List<Integer> move = demoMoves.get(moveIndex);
                    moveIndex++;
                    SpineAnimationEntity3 bottleEntity = bottleEntities.get(move.get(0));
                    BoneSlotEntity slotEntity = targetSlots.get(move.get(1));
                    Plugins.threadExecutor.post(() -> {
                        pourStep(bottleEntity, slotEntity, 0.15f);
                    });
                    Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(1000);
            }
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYangEntity, "g_scene9_16_yangyang");
        }

        private Action createTouchAction(SpineAnimationEntity3 bottleEntity, Vector2 touchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    // Draws the dragged bottle above everything else while it moves.
                    bottleEntity.setZOrder(1000);
                }
            };
        }

        /**
         * Each bottle that still has water plays the match effect for its bottom layer's colour,
         * and a 0.5 second delay is set after each effect. Only the last round also fades the
         * world out.
         */
        private Action createCheckAction() {
            return new TimedFunctionAction() {

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {

                    if (level == 3) {
                        GScene9World.this.fadeOut(3f);
                        GScene9World.this.endTitle();
                    }
                    for (int i = 0; i < bottleEntities.size(); i++) {
                        SpineAnimationEntity3 bottleEntity = bottleEntities.get(i);
                        List<WaterType> contents = (List<WaterType>) bottleEntity.get(GameState.WATER_INFO);
                        if (contents.size() > 0) {
                            bottleEntity.setAnimation("vfx_match_" + contents.get(0).getKey()).setTask(() -> {
                                waitHalfSecond();
                            });
                        }
                    }
                }
            };
        }

        /**
         * Only fill levels are checked: the source needs a layer and the target must hold fewer
         * than 3. Any colour may go on top of any other.
         */
        boolean canPour(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
            List<WaterType> fromWater = (List<WaterType>) source.get(GameState.WATER_INFO);
            List<WaterType> toWater = (List<WaterType>) target.get(GameState.WATER_INFO);

            if (fromWater.size() <= 0) {
                return false;
            }

            if (toWater.size() >= 3) {
                return false;
            }

            return true;
        }

        /**
         * True only when at least one bottle is all Purple, one is all Green and one is empty.
         * Mixed bottles are skipped. The final level-1 state [Purple], [Green, Green], [] passes.
         */
        boolean isAllSorted() {
            boolean hasPurple = false;
            boolean hasGreen = false;
            boolean hasEmpty = false;

            for (int i = 0; i < bottleEntities.size(); i++) {
                SpineAnimationEntity3 bottleEntity = bottleEntities.get(i);
                List<WaterType> contents = (List<WaterType>) bottleEntity.get(GameState.WATER_INFO);

                if (contents.size() == 0) {
                    hasEmpty = true;
                    continue;
                }

                WaterType first = contents.get(0);

                boolean isPure = true;
                for (int j = 1; j < contents.size(); j++) {
                    if (contents.get(j) != first) {
                        isPure = false;
                    }
                }
                if (!isPure) {
                    continue;
                }

                if (first == WaterType.Purple) {
                    hasPurple = true;
                } else if (first == WaterType.Green) {
                    hasGreen = true;
                }
            }

            return hasPurple && hasGreen && hasEmpty;
        }

        /**
         * The entity must have an ASSOCIATE set. For a bottle, this also disables its target slot,
         * so isSlotCandidate rejects that slot during a pour.
         */
        void lockSlot(Entity slot) {
            slot.disable();
            ((Entity) slot.get(ViewState.ASSOCIATE)).disable();
        }

        void unlockSlot(Entity slot) {
            slot.enable();
            ((Entity) slot.get(ViewState.ASSOCIATE)).enable();
        }

        /**
         * The top run of same-colour layers is counted, then capped by the target's free room. The
         * target's new layers are shown at once, but the lists change only later, in completePour.
         * For example, from [G,P,P] onto [G], the colour is P, the run is 2 and the room is 2. So
         * 2 layers pour, and the animations are "pour_3_1" and "get_1_3".
         */
        void doPour(SpineAnimationEntity3 source, SpineAnimationEntity3 target, Runnable task) {
            List<WaterType> fromWater = (List<WaterType>) source.get(GameState.WATER_INFO);
            List<WaterType> toWater = (List<WaterType>) target.get(GameState.WATER_INFO);

            WaterType water = fromWater.get(fromWater.size() - 1);

            // count the layers of the same colour on top of the source bottle
            int sameCount = 1;
            for (int i = 1; i < fromWater.size(); i++) {
                int index = fromWater.size() - 1 - i;
                if (index < 0) {
                    break;
                }
                if (fromWater.get(index) != water) {
                    break;
                }
                sameCount++;
            }
            int pourCount = Math.min(sameCount, 3 - toWater.size());

            for (int i = 0; i < pourCount; i++) {
                showWaterLayer(target, toWater.size() + 1 + i, water);
            }

            // The stream slot takes the colour being poured.
            source.setSlotRegion("water_output", asset.getTextureRegion("water_output_" + water.getKey()));

            // The source moves to the target's "pos_from" bone. When it arrives, finishPour puts
            // it into the target's draw order.
            source.tweenPosition(target.getBoneSlot("pos_from").getPosition(), 0.56666666f).setTask(() -> {
                finishPour(target, source);
            });

            // Replaces the source's listener for this pour. Only the "revert_start" event from the
            // pour animation sends the source back and commits the data.
            source.setListener((entity, type, event) -> {
                onRevert(source, pourCount, fromWater, toWater, water, target, task, entity, type, event);
            });

            String sourceAnim = "pour_" + (fromWater.size()) + "_" + (fromWater.size() - pourCount);
            String targetAnim = "get_" + (toWater.size()) + "_" + (toWater.size() + pourCount);

            source.setAnimation(sourceAnim);
            target.setAnimation(targetAnim);
        }

        private void onRevert(SpineAnimationEntity3 source, int pourCount, List<WaterType> fromWater, List<WaterType> toWater, WaterType water, SpineAnimationEntity3 target, Runnable task, Entity entity, String type, String event) {
            if (event.equals("revert_start")) {
                // The lists are updated only after the source is back at its start position.
                source.tweenPosition((Vector2) source.get(ViewState.ORG_POSITION), 0.6666667f).setTask(() -> {
                    completePour(pourCount, fromWater, toWater, water, source, target, task);
                });
            }
        }

        private void completePour(int pourCount, List<WaterType> fromWater, List<WaterType> toWater, WaterType water, SpineAnimationEntity3 source, SpineAnimationEntity3 target, Runnable task) {
            // Moves the poured layers from the top of the source list to the top of the target
            // list. This happens before task runs, so the isAllSorted check in onSlotMatched sees
            // the new contents.
            for (int i = 0; i < pourCount; i++) {
                fromWater.remove(fromWater.size() - 1);
                toWater.add(water);
            }

            source.setZOrder(depthTop);
            target.setZOrder(depthTop);
            // Restores a single z-order range on the target after finishPour had split it.
            target.setZOrderRanges(new AnimationTrack(0, 0, Integer.MAX_VALUE));

            if (task != null) task.run();
        }

        private static void finishPour(SpineAnimationEntity3 target, SpineAnimationEntity3 source) {
            // The target's slots are split into two z-order ranges around its "layer_pour" slot.
            // The source is set one z-order above the target, so it draws between the target's
            // parts while pouring.
            target.setZOrderRanges(new AnimationTrack(0, 0, target.indexOfSlotByName("layer_pour")), new AnimationTrack(2, target.indexOfSlotByName("layer_pour") + 1));
            source.setZOrder(target.getZOrder() + 1);
        }

        private void pourStep(SpineAnimationEntity3 entity, BoneSlotEntity slotEntity, float duration) {
            // Demo helper: world3 swipes the bottle onto the slot over the given duration.
            world3.swipeEntitiesTimed(entity, slotEntity, duration);
        }

    }

    /**
     * Cutscene stage that comes before each pouring round. Its "next_round" runnable loads that
     * round's water layout into the bottles and shows them. When it finishes, the bottles go back
     * to depthTop.
     */
    private class BottleRoundStage extends FluentSpineStage {

        int round;


        public BottleRoundStage(int round) {
            this.round = round;
        }

        @Override
        public void prepare() {
            // Scene2's draw order is split at its "layer_bottle" slot, and the bottles are raised
            // to scene2's z + 1 so they draw between the two parts during the cutscene.
            scene2Entity.setZOrderRanges(new AnimationTrack(0, 0, scene2Entity.indexOfSlotByName("layer_bottle")),
                    new AnimationTrack(2, scene2Entity.indexOfSlotByName("layer_bottle") + 1));
            bottleEntities.stream().forEach(b -> raiseBottle(b));
            putRunnable("next_round", true, this::finishRound);
            setFinishActionSupplier(this::createResetAction);
        }

        private void raiseBottle(SpineAnimationEntity3 bottle) {
            bottle.setZOrder(scene2Entity.getZOrder() + 1);
        }

        /**
         * Fills the data lists first, then refreshes the visuals, then shows the bottles, which
         * stay hidden from onPrepare until the first round.
         */
        private void finishRound() {
            setBottleContents(round);
            refreshBottles();
            bottleEntities.stream().forEach(BottleRoundStage::showBottle);
        }

        private static void showBottle(SpineAnimationEntity3 b) {
            b.setVisible(true);
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bottleEntities.stream().forEach(this::setDepthStep);
                }

                private void setDepthStep(SpineAnimationEntity3 bottle) {
                    bottle.setZOrder(depthTop);
                }
            };
        }

    }

    /**
     * Before the closing cutscenes, puts every bottle at scene2's own z-order, below depthTop.
     */
    private class ResetDepthStage extends FluentSpineStage {

        @Override
        public void prepare() {
            bottleEntities.stream().forEach(this::resetDepth);
        }

        private void resetDepth(SpineAnimationEntity3 b) {
            b.setZOrder(scene2Entity.getZOrder());
        }
    }
}
