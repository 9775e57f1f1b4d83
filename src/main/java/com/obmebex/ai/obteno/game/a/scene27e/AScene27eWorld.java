/*
 * Runs a timed bubble-blowing mini-game: a queue of spirits waits in the scene, and the player
 * holds a touch to grow a bubble until it lies between an inner and an outer ring scaled to the
 * front spirit. onPrepare reads the scene entities, works out the ring ratios from bone positions
 * and builds five hidden spirits; start then runs the intro cutscene, the MatchGameLogic stage and
 * a closing cutscene in that order. Inside MatchGameLogic, state moves in a cycle: prepare
 * sequence, circle tween, bubble reset, ready, press, release, then a match or a fail. Ten matches
 * fill the progress bar and end the level.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.obteno.Letters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AScene27eWorld extends BaseSceneWorld<AScene27eGame, AScene27eAsset> {

    // Scene track used for the fire and bubble animations
    private static final int BUBBLE_LAYER = 101;

    // Progress bar track indices
    private static final int PROGRESS_LAYER_201 = 201;
    /**
     * Loops on its own track so the filling track below can be tweened without stopping the idle
     * animation.
     */
    private static final int PROGRESS_BAR_IDLE_LAYER = 202;
    /**
     * Its track time is moved from 0 toward 1 as a fraction of matches made, so the bar shows
     * matchCount out of MAX_MATCH_COUNT.
     */
    private static final int PROGRESS_BAR_FILL_LAYER = 203;

    private static final int SPIRIT_LAYER_UNUSED = 101;

    // Spirit scale size ranges
    private static final float SMALL_SCALE_MIN = 0.8f;
    private static final float SMALL_SCALE_MAX = 0.95f;
    private static final float BIG_SCALE_MIN = 1.15f;
    private static final float BIG_SCALE_MAX = 1.4f;

    // Bubble growth per frame
    private static final float SCALE_STEP = 0.02f;

    // Collection config
    private static final int PREPARE_SPIRIT_COUNT = 5;
    /**
     * Matches needed to win; it also caps which spirits take part in the prepare sequence, so no
     * more than ten are ever animated forward.
     */
    private static final int MAX_MATCH_COUNT = 10;

    // Prepare animation name list
    private static final String[] PREPARE_ANIMATIONS = {
            "prepare_4", "prepare_3", "prepare_2", "prepare_1", "jump"
    };

    /**
     * Slot shown as a highlight while the bubble is inside the target band; it is hidden again
     * once the bubble grows past the outer ring.
     */
    private BoneSlotEntity circleMatch;
    private List<SpineAnimationEntity3> spirits;
    /**
     * Persists between createSpirit calls so each new spirit's size type can be chosen relative to
     * the one before it.
     */
    private ScaleType scaleType;

    /**
     * Inner ring distance from bone_center divided by the bubble bone's distance; multiplied by a
     * spirit's scale it gives the smallest accepted bubble scale.
     */
    private float inlineRatio;
    private float outlineRatio;
    /**
     * Position in spirits of the spirit being matched; it rises by one with each successful match
     * and never on a fail.
     */
    private int currentIndex;

    /**
     * Read by createSpirit for each spirit's z order, so it must be set before any spirit is
     * created.
     */
    private int spiritLayer;
    /**
     * Species source for spirits added during play; the five starting spirits get fixed species
     * instead.
     */
    private ShuffleBag<Integer> spiritSpecies;

    private SpineAnimationEntity3 sceneEntity;
    private List<SpineAnimationEntity3> cutsceneSpirits;

    private SpineAnimationEntity3 progressEntity;
    private SpineAnimationEntity3 vfxEntity;
    private SpineAnimationEntity3 spareEntity;
    private YangYangEntity yangYang;

    private BoneSlotEntity bubbleControl;

    private BoneSlotEntity circleControl;

    public AScene27eWorld(AScene27eAsset asset) {
        super(asset);
    }

    /**
     * Keys for per-spirit values kept on the entity with put and read back with get and a cast, so
     * the stored types must stay Integer for ACTION_INDEX and Float for SPIRIT_SCALE.
     */
    enum GameState {
        ACTION_INDEX,
        SPIRIT_SCALE
    }

    // ============================================================
    // Animation creation methods
    // ============================================================

    /** Create spirit entity: random species, random scale, idle state */
    private SpineAnimationEntity3 createRandomSpirit(int actionIndex) {
        // Used only for spirits appended after a match; these always start at action index 0, the
        // back of the queue.
        int species = spiritSpecies.next();
        return createSpirit(actionIndex, species);
    }

    /** Create spirit entity with given action index and species */
    private SpineAnimationEntity3 createSpirit(int actionIndex, int species) {
        SpineAnimationEntity3 inst = new SpineAnimationEntity3(asset.getSpine3("spirit_" + species));
        addEntity(inst);
        // Uses the shared spiritLayer, so spirits draw within the scene's split render ranges set
        // in onPrepare.
        inst.setZOrder(spiritLayer);

        inst.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        // Seeds the size type on the very first call, so that the exclusion below always has a
        // previous value to exclude.
        if (scaleType == null) {
            scaleType = RandomUtil.pickFrom(ScaleType.VALUES);
        }
        // Pick a size type different from the previous one
        scaleType = ArrayUtils.sampleExcluding(ScaleType.VALUES, 1, new ScaleType[]{scaleType})[0];

        // Random size type
        boolean isBig = scaleType == ScaleType.BIG;

        // Big spirits fall between 1.15 and 1.4 and small ones between 0.8 and 0.95, so the two
        // ranges never overlap.
        float scale = isBig
                ? RandomUtil.nextFloatRange(BIG_SCALE_MIN, BIG_SCALE_MAX)
                : RandomUtil.nextFloatRange(SMALL_SCALE_MIN, SMALL_SCALE_MAX);
        // Stored so that refreshSpiritScale can later turn it into the accepted bubble range, and
        // so that onPrepare can copy it onto the cutscene spirits.
        inst.put(GameState.SPIRIT_SCALE, scale);
        inst.findBone("firespirit_control").setScale(scale);
        inst.findBone("woodspirit_control").setScale(scale);

        // Queue position used as an index into PREPARE_ANIMATIONS; 4 means the front spirit, which
        // plays "jump", and 0 means the back, which plays "prepare_4".
        inst.put(GameState.ACTION_INDEX, actionIndex);

        // Prepare animation
        inst.loopAnimation(PREPARE_ANIMATIONS[actionIndex]);
        inst.stopTweens();

        inst.setAnimation("idle").loop();

        // Fire animation
        inst.setTrackAnimation(BUBBLE_LAYER, "fire_idle").loop();

        // Start the idle animation at a random time
        float amplitude = RandomUtil.nextFloatRange(0, inst.findAnimation("idle").getDuration());
        // Advances the spine by a random time up to one idle cycle, so spirits created together do
        // not breathe in step.
        inst.getSpineById(0).onUpdate(asActionRoot(), amplitude);

        // Attaches the fire jitter; playPrepareSequence clears it while a prepare animation plays,
        // and playSpiritIdle adds a fresh one afterwards.
        inst.addUpdater(createFireListener(inst));

        return inst;
    }

    /** Create fire animation particle position offset listener */
    private ValueModifier<Entity> createFireListener(SpineAnimationEntity3 inst) {
        return new ValueModifier<Entity>() {
            // Both bones are looked up once per listener, and their world positions are captured
            // at creation, so the jitter always stays centred on where the bones sat when the
            // listener was built.
            final Bone fireBodyControl = inst.findBone("fire_body_control");
            final Bone fireShadowControl = inst.findBone("fire_shadow_control");
            private final Vector2 bodyOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fireBodyControl);
            private final Vector2 shadowOrigin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fireShadowControl); // Save original position

            private float offsetX;
            private float offsetY;
            private float elapsed;

            @Override
            public void apply(Entity entity, float delta) {
                // Time accumulates across frames, and the fire only changes once more than 0.15
                // seconds have passed, rather than on every frame.
                this.elapsed += delta;
                if (elapsed > 0.15f) {
                    this.offsetX = RandomUtil.nextFloatRange(-1, 1);
                    this.offsetY = RandomUtil.nextFloatRange(-1, 1);

                    // The body moves up to one unit in x and y from its saved origin, rotates up
                    // to one degree and scales by up to two percent.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fireBodyControl, bodyOrigin.x + offsetX, bodyOrigin.y + offsetY);
                    fireBodyControl.setRotation(RandomUtil.nextFloatRange(-1, 1));
                    fireBodyControl.setScale(RandomUtil.nextFloatRange(0.98f, 1.02f));

                    // The shadow takes the same x offset as the body but keeps its own y, so it
                    // slides sideways under the flame without rising.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(fireShadowControl, shadowOrigin.x + offsetX);
                    fireShadowControl.setScale(RandomUtil.nextFloatRange(0.98f, 1.02f));

                    // Subtracting the interval instead of zeroing keeps the cadence; for example,
                    // 0.16 leaves 0.01 toward the next change.
                    this.elapsed -= 0.15f;
                }
            }
        };
    }

    // ============================================================
    // Update methods
    // ============================================================

    /** Apply the circle control tween value */
    private void updateCircleControl(float x) {
        // Receives the 0 to 360 value from the looping tween set up in onPrepare, so the ring
        // turns one full circle per tween cycle.
        circleControl.setRotation(x);
    }

    // ============================================================
    // Cutscene methods
    // ============================================================

    /** Start game cutscene stages */
    private void startCutscenes() {
        // The stages run in this order: the intro swaps cutscene figures for the playable spirits,
        // the match stage plays until ten matches, and cutscene_2 follows.
        startStages(
            new IntroCutscene().withName("cutscene_1"),
            new MatchGameLogic(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    // ============================================================
    // Scene lifecycle methods
    // ============================================================

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene spine holds the bubble, ring and match slots used throughout the game, so it
        // has to be fetched before those bone slots below.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        progressEntity = (SpineAnimationEntity3) getEntity("progress");

        vfxEntity = (SpineAnimationEntity3) getEntity("vfx_performance");
        vfxEntity.setZOrder(10);

        bubbleControl = sceneEntity.getBoneSlot("bubble_control");
        // Bubble and ring start at zero scale; they only appear once the first prepare sequence
        // tweens them up.
        bubbleControl.setScale(0);

        circleControl = sceneEntity.getBoneSlot("circle_control");
        circleControl.setScale(0);

        circleMatch = sceneEntity.getBoneSlot("circle_match");

        // Calculate scale ratios
        Bone boneCenter = sceneEntity.findBone("bone_center");
        Bone boneBubbleX = sceneEntity.findBone("bone_bubble_x");
        Bone boneCircleInlineX = sceneEntity.findBone("bone_circle_inline_x");
        Bone boneCircleOutlineX = sceneEntity.findBone("bone_circle_outline_x");

        // For example, center x 100, bubble x 200, inline x 180 and outline x 220 give inlineRatio
        // 0.8 and outlineRatio 1.2.
        inlineRatio = (boneCircleInlineX.getWorldX() - boneCenter.getWorldX()) / (boneBubbleX.getWorldX() - boneCenter.getWorldX());
        outlineRatio = (boneCircleOutlineX.getWorldX() - boneCenter.getWorldX()) / (boneBubbleX.getWorldX() - boneCenter.getWorldX());

        // Render ranges split around the spirit layer slot
        sceneEntity.setZOrderRanges(new AnimationTrack[]{new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_spirit")), new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_spirit"))});
        // Set before the spirit loop, because createSpirit reads it for each spirit's z order.
        spiritLayer = 1;

        // Initialize spirits
        currentIndex = 0;
        // Created before any spirit is appended during play, since createRandomSpirit draws from
        // it.
        spiritSpecies = new ShuffleBag<>(new Integer[]{1, 2, 3, 4});
        this.spirits = new ArrayList<>();
        for (int i = 0; i < PREPARE_SPIRIT_COUNT; i++) {
            // The action index runs 4,3,2,1,0, so spirits[0] is the front spirit at "jump"; the
            // species run 2,3,4,1,2 for i from 0 to 4.
            SpineAnimationEntity3 inst = createSpirit(PREPARE_SPIRIT_COUNT - 1 - i, 1 + ((i + 1) % 4));
            inst.hide();
            this.spirits.add(inst);
        }

        // Cutscene spirits
        this.cutsceneSpirits = getEntityListByIndex("cutscene_spirit_", 1);
        // List positions 1 to 4 take the scales of spirits 0 to 3, so each cutscene figure matches
        // the size of the spirit shown in its place after the intro.
        for (int i = 0; i < 4; i++) {
            float scale = (Float) spirits.get(i).get(GameState.SPIRIT_SCALE);
            SpineAnimationEntity3 inst = cutsceneSpirits.get(i + 1);
            inst.findBone("firespirit_control").setScale(scale);
            inst.stopTweens();
        }

        // Circle rotation animation
        final int TWEEN_ROTATE_BUBBLECONTROL = 2001;
        // The listener applies each tweened value to the ring's rotation, giving one full turn
        // every 18 and repeating for the life of the action target.
        FloatObject bubbleControlRotate = new FloatObject(0);
        bubbleControlRotate.setListener(this::updateCircleControl);
        Tween.to(bubbleControlRotate, TWEEN_ROTATE_BUBBLECONTROL, 18)
                .target(360).repeatForever().ease(Linear.INOUT).startIn(getActionTarget());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Starts the fire ambience before the title and cutscenes begin.
        createAudio("fire_idle_4");
        resetAnimation("cutscene_1");
        showTitleOnly(Letters.LETTER_W);
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ============================================================
    // Inner classes
    // ============================================================

    enum ScaleType {
        /**
         * Only two values exist, so excluding the previous type in createSpirit leaves the other
         * one.
         */
        BIG, SMALL;
        static ScaleType[] VALUES = ScaleType.values();
    }

    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Gives every cutscene figure a looping fire on track 1 before the cutscene starts.
            cutsceneSpirits.stream().forEach(spirit -> spirit.setTrackAnimation(1, "fire_idle").loop());
            setStartActionSupplier(IntroCutscene.this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Run as the cutscene's start action: the cutscene figures are hidden and the
                    // five prepared spirits shown in one step, so the two sets are never visible
                    // together.
                    cutsceneSpirits.stream().forEach(spirit -> spirit.hide());
                    spirits.stream().forEach(spirit -> spirit.show());
                }
            };
        }
    }

    private class MatchGameLogic extends AutoPlayStage {

        /**
         * touching is true only between an accepted press and its release, while ready gates which
         * presses are accepted; both are reset on release.
         */
        private boolean touching = false;
        private boolean ready = false;
        /**
         * Current bubble scale while a touch is held; it is compared against lowerBound and
         * upperBound when the touch is released.
         */
        private float value;
        private float spiritScale;
        private int matchCount = 0;

        /**
         * Accepted bubble scale range for the current spirit, recomputed by refreshSpiritScale
         * whenever the front spirit changes.
         */
        private float lowerBound;
        private float upperBound;

        private ShuffleBag<String> vfxNames;
        private ShuffleBag<Integer> hintIds;
        private Map<Integer, String> matchAnimations;
        private Map<Integer, String> effectNames;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, then keeps pressing at the centre of
            // the screen until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // With timeScale 1, each automatic press is held for 4 to 8 seconds, and the
                    // loop sleeps for that same time before pressing again.
                    Vector2 pos = new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
                    float delay = RandomUtil.nextFloatRange(4, 8) / FrameTiming.timeScale;
                    // The press is handed to Plugins.threadExecutor instead of being made from this
                    // background thread. Its release is scheduled after the same delay.
                    Plugins.threadExecutor.post(() -> MatchGameLogic.this.simulateTouch(pos, delay));
                    Thread.sleep((int) (delay / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        private void addSpirit() {
            // New spirits join at the back of the queue with action index 0; advancing
            // currentIndex here makes the next spirit in line the target.
            SpineAnimationEntity3 spirit = createRandomSpirit(0);
            spirits.add(spirit);
            currentIndex++;
        }

        /** Refresh scale cache and recalculate threshold range */
        private void refreshSpiritScale() {
            // Reads the spirit at currentIndex, so it must run after addSpirit has advanced the
            // index.
            SpineAnimationEntity3 currentSpirit = spirits.get(currentIndex);
            this.spiritScale = (Float) currentSpirit.get(GameState.SPIRIT_SCALE);
            // For example, spiritScale 1.2 with ratios 0.8 and 1.2 accepts bubble scales from 0.96
            // to 1.44.
            lowerBound = inlineRatio * spiritScale;
            upperBound = outlineRatio * spiritScale;
        }

        private void endGame() {
            // Disabling first stops any further play; the ring fades out after 0.5 seconds while
            // the closing voice runs, and the level finishes three seconds after that voice ends.
            disable();

            delayRun(MatchGameLogic.this::hideCircle, 0.5f);
            playEffectNamed("a_scene27e_5_yangyang").setTask(MatchGameLogic.this::finishLevel);
        }

        private void releaseTouch(Vector2 pos) {
            world3.releaseAt(pos);
        }

        /** Press at the position and release after the given duration */
        private void simulateTouch(Vector2 pos, float duration) {
            // The release is scheduled at the moment of the press, so the simulated hold lasts
            // exactly the given duration.
            world3.pressAt(pos);
            delayRun(() -> MatchGameLogic.this.releaseTouch(pos), duration);
        }

        private void hideCircle() {
            circleControl.tweenAlpha(0, 0.5f);
        }

        private void finishLevel() {
            finishAfter(3);
        }

        private void playSpiritIdle(SpineAnimationEntity3 newSpirit, int actionIndex) {
            newSpirit.setAnimation("idle").loop();
            // A fresh listener is added here because playPrepareSequence removed the previous one
            // with clearUpdaters.
            newSpirit.addUpdater(AScene27eWorld.this.createFireListener(newSpirit));
            // Moves the spirit one place forward in the queue; the front spirit goes from 4 to 5,
            // and since it is then the current target it is not prepared again.
            newSpirit.put(GameState.ACTION_INDEX, actionIndex + 1);
        }

        /** Called when the circle tween finishes */
        private void onCircleFilled() {
            resetCircle();
        }

        /** Called when the circle shrink tween finishes */
        private void onCircleReset() {
            resetCircle();
        }

        /** Tween the circle to the current spirit's scale */
        private void updateCircleScaling() {
            // Ends any running tweens on the scene before starting the ring tween.
            sceneEntity.stopTweens();

            // An already visible ring simply tweens to the new spirit's scale; otherwise it
            // appears at 1.2 times that scale and shrinks in. Either path ends in resetCircle.
            if (circleControl.getAlpha() == 1) {
                circleControl.tweenScale(spiritScale, 0.5f).ease(Back.OUT).setTask(this::onCircleFilled);
            } else {
                circleControl.setAlpha(1);
                circleControl.setScale(spiritScale * 1.2f);
                sceneEntity.stopTweens();
                circleControl.tweenScale(spiritScale, 0.4f).ease(Back.OUT).setTask(this::onCircleReset);
            }
        }

        /** Instruction voice */
        private Action createFourthCutsceneAction() {
            return playEffectNamed("a_scene27e_4_yangyang");
        }

        /** Show the hint at the bubble */
        private void showHint() {
            // Taps the hint at the bubble's position to show the player where to press.
            HintEntity hintEntity = (HintEntity) world3.findEntityByName("hint");
            hintEntity.playClick(bubbleControl.getPosition());
        }

        /** Show the hint after 2 seconds */
        private Action createHintAction() {
            // Used as the stage's enter action, so the hint appears two seconds after the stage is
            // entered.
            return world3.delayRun(MatchGameLogic.this::showHint, 2);
        }

        /** Action that starts the prepare sequence */
        private Action createAdvanceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    MatchGameLogic.this.playPrepareSequence();
                }
            };
        }

        /**
         * Update bubble size each frame.
         */
        private void updateGauge(GameWorld world, float deltaTime) {
            // Runs on every update but changes nothing unless a press was accepted.
            if (touching) {
                // Grows by 0.02 per update, so from 0 it takes 48 updates to reach a lower bound
                // of 0.96.
                value += 0.02f;
                bubbleControl.setScale(value);

                // Beyond 1.2 times the outer bound, touch feedback fires on each update; with
                // upperBound 1.44 that starts above 1.728.
                if (value > upperBound * 1.2f) {
                    Plugins.touchHandler.playFeedback();
                }

                // Past the outer ring the highlight is hidden at once; inside the band it fades in
                // only while hidden, so the fade is not restarted on every frame.
                if (value >= upperBound) {
                    circleMatch.setAlpha(0);
                } else if (value >= lowerBound && circleMatch.getAlpha() == 0) {
                    circleMatch.tweenAlpha(0.8f, 0.15f);
                }
            }
        }

        /** Allow touch input */
        private void markReady() {
            // Only reached from resetCircle, so presses are accepted only after a full circle and
            // bubble reset.
            ready = true;
        }

        /** Prepare animation: prepare_4→3→2→1→jump on up to 5 upcoming spirits, then update the circle */
        private void playPrepareSequence() {
            for (int i = 0; i < PREPARE_SPIRIT_COUNT; i++) {
                // After the sixth match, addSpirit appends spirits[10], which lies past this
                // bound, so it is neither animated here nor shown.
                if ((currentIndex + i) < MAX_MATCH_COUNT) {
                    SpineAnimationEntity3 spiritEntity = spirits.get(currentIndex + i);
                    int actionIndex = (Integer) spiritEntity.get(GameState.ACTION_INDEX);
                    // Removes the fire jitter so it does not move the bones while the prepare
                    // animation plays.
                    spiritEntity.clearUpdaters();
                    // The action index is captured now, so when the animation ends, playSpiritIdle
                    // adds one to the value the spirit had when it started.
                    spiritEntity.setAnimation(PREPARE_ANIMATIONS[actionIndex])
                            .setTask(() -> MatchGameLogic.this.playSpiritIdle(spiritEntity, actionIndex));
                }
            }

            // Refresh scale cache and recalculate threshold range
            refreshSpiritScale();

            // Bounds are refreshed first, so the ring tween that starts 0.5 seconds later uses the
            // new spirit's scale.
            delayRun(MatchGameLogic.this::updateCircleScaling, 0.5f);
        }

        /** Reset the bubble and mark ready after a short delay */
        private void resetCircle() {
            // The bubble restarts from zero and grows back to full scale with a slight overshoot,
            // ready for the next hold.
            bubbleControl.setAlpha(1);
            bubbleControl.setScale(0);

            sceneEntity.stopTweens();
            bubbleControl.tweenScale(1, 0.5f).ease(Back.OUT);

            // The short delay means a press landing during the reset itself is still rejected.
            delayRun(MatchGameLogic.this::markReady, 0.05f);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_20");
            playEffectNamed("a_scene27e_3_yangyang");
            setExitAction(MatchGameLogic.this::createFourthCutsceneAction);
            setEnterAction(MatchGameLogic.this::createHintAction);
            vfxNames = new ShuffleBag<>(new String[]{"vfx_great", "vfx_great_1", "vfx_great_2", "vfx_perfect"});
            // Five keys drawn without repeats until the bag empties; each key picks a fairy effect
            // and a matching vfx animation, so sound and visuals stay paired.
            hintIds = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
            matchAnimations = new HashMap<>();
            matchAnimations.put(1, "a_scene27e_game1_right1_fairy");
            matchAnimations.put(2, "a_scene27e_game1_right2_fairy");
            matchAnimations.put(3, "a_scene27e_game1_right3_fairy");
            matchAnimations.put(4, "a_scene27e_game1_right4_fairy");
            matchAnimations.put(5, "a_scene27e_game1_right5_fairy");

            effectNames = new HashMap<>();
            effectNames.put(1, "effect_thank_you");
            effectNames.put(2, "effect_weee");
            effectNames.put(3, "effect_yay");
            effectNames.put(4, "effect_awesome");
            effectNames.put(5, "effect_im_free");
            // Progress bar starts empty
            progressEntity.setTrackAnimation(PROGRESS_BAR_IDLE_LAYER, "progress_bar_idle").loop();
            // Queued at time 0, so the bar starts empty and only moves when a match tweens it.
            progressEntity.queueAnimation(PROGRESS_BAR_FILL_LAYER, "progress_bar_progress");
            progressEntity.setTrackTime(PROGRESS_BAR_FILL_LAYER, 0);

            // The play action starts the first prepare sequence, which leads through the circle
            // tween and reset to the first ready state.
            setPlayAction(MatchGameLogic.this::createAdvanceAction);
            // Press and release are paired through touching: a rejected press leaves touching
            // false, so its release returns at once.
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // A press during the reset cycle, or after a release and before markReady,
                    // gives feedback and is otherwise ignored.
                    if (!ready) {
                        Plugins.touchHandler.playFeedback();
                        return;
                    }

                    createSoundNamed("touch_down_5");
                    createSoundNamed("bubble").loop();
                    // The bubble's own tweens stop so the gauge starts from its current radius
                    // instead of being pulled back to scale 1.
                    touching = true;
                    bubbleControl.stopOwnTweens();
                    value = bubbleControl.getRadius();

                    // The target spirit breathes in loop for as long as the touch is held.
                    SpineAnimationEntity3 breatheSpirit = spirits.get(currentIndex);
                    breatheSpirit.getTrack(0);
                    breatheSpirit.setAnimation("breathe").loop();
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    if (!touching) {
                        return;
                    }
                    // Clearing ready blocks new presses until the next resetCircle, on both the
                    // match and the fail branch.
                    touching = false;
                    // A release without an accepted press never reaches this point, because
                    // touching was never set.
                    ready = false;
                    stopSoundNamed("bubble");
                    createSoundNamed("touch_down_21");

                    // Taken before the match branch calls addSpirit, so it still refers to the
                    // spirit that was just matched.
                    SpineAnimationEntity3 currentSpirit = spirits.get(currentIndex);

                    // Released while the bubble lies between the inner and outer circle
                    if (value >= lowerBound && value <= upperBound) {
                        // === Correct-size branch ===
                        createSoundNamed(vfxNames.next());
                        // The bubble plays its match animation and then switches to the reset
                        // animation on the same track.
                        sceneEntity.setTrackAnimation(BUBBLE_LAYER, "bubble_match")
                                .setTask(() -> sceneEntity.setTrackAnimation(BUBBLE_LAYER, "bubble_reset"));
                        // The highlight starts fading after about 0.23 seconds and is gone about
                        // 0.27 seconds later.
                        delayRun(() -> circleMatch.tweenAlpha(0, 0.26666668f), 0.23333333f);

                        // The same key selects the fairy effect and the vfx animation, so they
                        // always come from the same set.
                        int rightSceneIndex = hintIds.next();
                        playEffectNamed(matchAnimations.get(rightSceneIndex));
                        vfxEntity.setAnimation(effectNames.get(rightSceneIndex));
                        // Advance spirit
                        currentSpirit.getTrack(0);
                        currentSpirit.setAnimation("match");

                        // Update progress bar
                        matchCount++;
                        // For example, the third match tweens the bar's track to 0.3 over 0.3
                        // seconds.
                        progressEntity.createTrackMoveTween(PROGRESS_BAR_FILL_LAYER, (float) matchCount / MAX_MATCH_COUNT, 0.3f);

                        // The tenth match ends the game without adding another spirit, so
                        // currentIndex stops at 9.
                        if (matchCount >= MAX_MATCH_COUNT) {
                            MatchGameLogic.this.endGame();
                        } else {
                            MatchGameLogic.this.addSpirit();
                            // Hide the newly added spirit once more than five matches are made
                            if (matchCount > PREPARE_SPIRIT_COUNT) {
                                // The spirit appended by addSpirit above is last in the list; from
                                // the sixth match on it is hidden, because it falls beyond the ten
                                // spirits needed.
                                SpineAnimationEntity3 lastSpirit = spirits.get(spirits.size() - 1);
                                lastSpirit.setVisible(false);
                            }
                            // Waits about 1.67 seconds so the match animations play before the
                            // queue moves forward.
                            delayRun(MatchGameLogic.this::playPrepareSequence, 1.6666666f);
                        }
                    } else {
                        // === Wrong-size branch ===
                        sceneEntity.setTrackAnimation(BUBBLE_LAYER, "bubble_fail").setTask(this::resetAfterFail);
                        // A fail keeps currentIndex and the bounds unchanged, so the next try
                        // targets the same spirit.
                        vfxEntity.setAnimation("effect_miss");
                        // A bubble above the outer bound picks the "big" line; any other miss,
                        // including one exactly at a bound that cannot occur here, picks the
                        // "small" line.
                        String luckyNumber = value > upperBound ? "a_scene27e_game1_wrongbig_z" : "a_scene27e_game1_wrongsmall_z";
                        playEffectNames("angry_en_$", luckyNumber);
                        // After its fail animation the spirit returns to a looping idle, replacing
                        // the breathe loop set on press.
                        currentSpirit.setAnimation("fail").setTask(() -> {
                            currentSpirit.getTrack(0);
                            currentSpirit.setAnimation("idle").loop();
                        });
                    }
                }

                /** Reset the bubble and shrink the circle back to the spirit's scale */
                private void resetAfterFail() {
                    // Called when the bubble_fail animation ends, so the bubble returns to its
                    // reset animation.
                    sceneEntity.setTrackAnimation(BUBBLE_LAYER, "bubble_reset");
                    circleControl.setAlpha(1);
                    // The ring reappears at 1.2 times the spirit scale and shrinks back to it;
                    // resetCircle then rebuilds the bubble and restores ready.
                    circleControl.setScale(spiritScale * 1.2f);
                    sceneEntity.stopTweens();
                    circleControl.tweenScale(spiritScale, 0.4f).ease(Back.OUT).setTask(MatchGameLogic.this::resetCircle);
                }
            });
            // The gauge updater is registered once per build and runs for the whole stage, but
            // only changes anything while touching is true.
            addUpdateListener(MatchGameLogic.this::updateGauge);
        }
    }
}
