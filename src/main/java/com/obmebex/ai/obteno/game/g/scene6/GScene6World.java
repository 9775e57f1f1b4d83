/*
 * Runs a side-scrolling level in which a runner moves along a wide scene skeleton, and the player
 * clears obstacles by pressing the HUD control whose type matches the next pillar. onPrepare wires
 * the scene, HUD, runner, pillars and controls, and start then hands a chain of stages to the base
 * world, the central one being YangyangController. That stage reads the scene's named bounding
 * boxes into block, spike, spike-top and wall polygons. A per-frame updater then moves the camera,
 * content layer and runner bone by a shared horizontal speed, with vertical speed growing downward
 * as gravity. The integer state field, shared by the updater and the touch handler, is 0 for
 * running on a surface, 1 airborne, 2 reviving and 3 at the goal. Dying sends the runner back to
 * the furthest save point passed, and landing on the finish block starts the ending.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.tween3.RotationWobble;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * “场景六” 主界面
 */
public class GScene6World extends BaseSceneWorld<GScene6Game, GScene6Asset> {

    /**
     * Slot index on the scene that gets the actor_idle keyword when the speech stage prepares.
     */
    private static final int ACTOR_SLOT_INDEX = 21;

    /**
     * Track index of the HUD progress animation; updateProgress tweens this track's position to
     * the fraction of map bones passed.
     */
    private static final int PROGRESS_SLOT_INDEX = 31;
    /**
     * HUD slot index that keeps the progress_idle keyword.
     */
    private static final int PROGRESS_IDLE_SLOT_INDEX = 32;

    /**
     * Used both as a fairy slot index and as the list index of the HUD control bound to Q, whose
     * GType is bg.
     */
    private static final int IDLE_SLOT_INDEX = 0;
    /**
     * Same double role: the fairy's site_star slot and the list index of the HUD control bound to
     * E, whose GType is sg.
     */
    private static final int SITE_STAR_SLOT_INDEX = 1;

    private static final int SLOT_TWO = 2;
    private static final int SLOT_THREE = 3;

    /**
     * Horizontal run speed in world units per second; it also divides the remaining distance to
     * give the goal tween's duration.
     */
    private static final float RUN_SPEED = 400f;
    /**
     * Initial jump speed; applied as a negative value because the updater's y grows downward.
     */
    private static final float JUMP_SPEED = 950f;
    /**
     * Downward acceleration added to the vertical speed each airborne frame, scaled by delta.
     */
    private static final float SCROLL_ACCEL = 2800f;

    private static final float ANGEL_HOVER_OFFSET = 50f;
    /**
     * Window in seconds after saveTime in which a landing triggers a jump to the next pillar.
     */
    private static final float ACTION_DELAY = 0.5f;

    private static final float LAYER_LIMIT = 1799f;

    /**
     * Gates the wait loop at the start of autoPlay; while it is true, autoPlay waits until the
     * world is enabled.
     */
    private static final boolean ENABLE_FLAG = true;

    /**
     * Subtracted from the map bone's y when a pillar is placed and added back when a match
     * finishes.
     */
    private static final float PILLAR_Y_OFFSET = 50f;

    /**
     * Keys for values stored on entities with put and get; ANGEL_FACADE, G_TYPE and
     * MAP_PILLAR_INDEX are the ones read here.
     */
    enum GameState {
        NAME, ANGEL_FACADE, G_TYPE, MAP_PILLAR_INDEX
    }

    /**
     * Type of each pillar's angel and of each control; a press counts as a match only when the two
     * constants are the same.
     */
    private enum GType {
        sg, bg
    }

    /**
     * controlSlots holds the HUD control slots, read by IDLE_SLOT_INDEX and SITE_STAR_SLOT_INDEX;
     * mapPillars holds the scene's map_p bone slots, whose Integer tags number the pillars.
     */
    private List<BoneSlotEntity> controlSlots;
    private List<BoneSlotEntity> mapPillars;

    /**
     * Holds the pillar entities built in initPillars; each carries its angel facade, GType and map
     * tag.
     */
    private List<SpineAnimationEntity3> angels;

    /**
     * Index into savePoints of the furthest save point passed while standing; the landing loop
     * only moves it forward.
     */
    private int saveIndex;

    /**
     * Elapsed-time stamp compared with ACTION_DELAY on landing; null means no jump is pending, and
     * each placement at a save point clears it.
     */
    private Float saveTime;

    /**
     * Counts placements at a save point, the first start included; it decides when the fairy's
     * revive line plays.
     */
    private int reviveCount;

    /**
     * Counts jumps; a jump sound and the shout play on jumps 1, 4, 7 and so on.
     */
    private int jumpCount;

    private com.badlogic.gdx.graphics.OrthographicCamera camera;
    private Layer contentLayer;
    /**
     * Shared z order of created pillars, one above sceneEntity after onPrepare spaces the z
     * orders.
     */
    private int pillarZ;
    /**
     * Tag of the map bone last reported to the progress bar; the HUD tween starts only when this
     * changes.
     */
    private int lastPillarIndex;
    /**
     * yyBone is the scene bone the updater actually moves; yangyang is the runner skeleton
     * attached to it, and fairy is the companion entity.
     */
    private BoneSlotEntity yyBone;
    private SpineAnimationEntity3 yangyang;
    private SpineAnimationEntity3 fairy;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 hudEntity;

    /**
     * Bounding-box data of the scene skeleton, read once in defineActions and used for every
     * containsPoint test.
     */
    private SkeletonBounds mapLoader;

    /**
     * Collider polygons as flat x,y vertex arrays, grouped by the prefix of their bounding-box
     * names.
     */
    private List<FloatArray> blocks;
    private List<FloatArray> spikes;
    private List<FloatArray> spikeTops;
    private List<FloatArray> walls;

    /**
     * The same array instance as one entry of blocks; landing on it is recognised by reference
     * equality.
     */
    private FloatArray finishBlock;

    /**
     * Supplies match_1 or match_2 for a matched angel facade.
     */
    private ShuffleBag<String> matchAnimations;

    /**
     * 0 running on a surface, 1 airborne, 2 reviving, 3 at the goal; updateYangyang only acts in 0
     * and 1.
     */
    private int state;
    private ShuffleBag<String> jumpSounds;

    private final float groundOffset = 265f;
    /**
     * Probe bones on the runner skeleton: yy_front is tested against walls, yy_top against spike
     * tops.
     */
    private com.esotericsoftware.spine.Bone frontBone;
    private com.esotericsoftware.spine.Bone topBone;

    /**
     * Box of the surface last landed on as {minX, maxX, minY, maxY}; it is checked first each
     * frame, so staying on it skips the scan of all blocks. It is set to null on every placement
     * at a save point.
     */
    private float[] currentBounds;
    /**
     * Added to a save point's x to get the camera x, so every save point is shown at the same
     * screen x as the first.
     */
    private float startOffset;

    /**
     * Mutable holders for the run and vertical speeds; the vertical speed is positive downward.
     */
    private FloatObject yangyangSpeed = new FloatObject();
    private FloatObject yangyangVerticalSpeed = new FloatObject();

    /**
     * World positions of the scene's save_ bones in the order getBonesByKeyword returns them;
     * index 0 is the start.
     */
    private List<Vector2> savePoints = new ArrayList<>();

    public GScene6World(GScene6Asset asset) {
        super(asset);
    }

    /**
     * Runs before start: finds the scene, HUD, runner and fairy, moves HUD items to the overlay,
     * sets z orders, then builds scenery, pillars and controls.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Without the cloud service, frames are driven by a constant-mode vsync frame manager.
        if (!Plugins.cloudService.isEnabled()) {
            setFrameManager(new JadeWorld.VsyncFrameManager(JadeWorld.VsyncFrameManager.VsyncMode.Constant));
        }

        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // A fixed 20000-unit width lets the scene extend far past the screen as the camera
        // scrolls.
        Rectangle sceneBounds = new Rectangle(0, 0, 20000, this.getWorldHeight());
        sceneEntity.setBounds(sceneBounds);

        hudEntity = (SpineAnimationEntity3) getEntity("scene_hud");
        // The HUD then moves from the content layer to the overlay, which the camera scroll in
        // updateYangyang does not move.
        hudEntity.setSlotKeyword(PROGRESS_IDLE_SLOT_INDEX, "progress_idle");
        hudEntity.queueAnimation(PROGRESS_SLOT_INDEX, "progress");
        removeEntity(hudEntity);
        getOverlay().addChild(hudEntity);


        // 阳阳
        yyBone = sceneEntity.getBoneSlot("yy");
        // The runner is a separate skeleton attached to the yy bone, so moving yyBone carries it.
        yangyang = new SpineAnimationEntity3(asset.getSpine3("yy"));
        yyBone.attachChild(yangyang, "yy_facade");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(IDLE_SLOT_INDEX, "idle");
        fairy.setSlotKeyword(SITE_STAR_SLOT_INDEX, "site_star");

        Entity entity;
        // Spaces z orders by 10 in child-list order, leaving gaps for the +1 and +3 z values given
        // to pillars and the fairy.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            entity = getContent().getChildren().get(i);
            entity.setZOrder(i * 10);
        }

        // Splits the scene's slots into three ranges, tagged 0, 2 and 4, at layer_pillar and
        // layer_fg.
        sceneEntity.setZOrderRanges(new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_pillar")),
            new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_pillar") + 1, sceneEntity.indexOfSlotByName("layer_fg")),

            new AnimationTrack(4, sceneEntity.indexOfSlotByName("layer_fg") + 1));

        // Pillars and the fairy both sit one above the scene entity.
        pillarZ = sceneEntity.getZOrder() + 1;

        fairy.setZOrder(sceneEntity.getZOrder() + 1);

        // The hint goes to the overlay at the highest z so it stays on screen above everything
        // else.
        SpineAnimationEntity3 cutsceneHint = (SpineAnimationEntity3) getEntity("cutscene_hint");
        removeEntity(cutsceneHint);
        getOverlay().addChild(cutsceneHint);
        cutsceneHint.setZOrder(Integer.MAX_VALUE);

        // initPillars needs sceneEntity and initControls needs hudEntity, both set above; the
        // controller stage later reads angels and controlSlots.
        initScenery();
        initPillars();
        initControls();

        matchAnimations = new ShuffleBag<>(new String[]{"match_1", "match_2"});
    }

    /**
     * Replaces each map_p bone that has a matching _sp track with a pillar carrying an angel of
     * random type, and hides both source bones.
     */
    private void initPillars() {
        mapPillars = sceneEntity.findBoneSlots("map_p$");

        // Each pillar takes skeleton pillar_1 or pillar_2 from this bag.
        ShuffleBag<Integer> pillarIndices = new ShuffleBag<>(ListUtils.rangeInclusive(1, 2, true));
        ShuffleBag<GType> angelTypes = new ShuffleBag<>(GType.values());

        angels = new ArrayList<>();

        SpineSkeleton3 pilarSkeleton;
        SpineAnimationEntity3 pillar;

        String bgBone;
        for (int i = 0; i < mapPillars.size(); i++) {
            BoneSlotEntity pieceEntity = mapPillars.get(i);

            bgBone = "map_p" + pieceEntity.getTag() + "_sp";
            // Map bones without a matching _sp track get no pillar, so angels can hold fewer
            // entries than mapPillars.
            if (sceneEntity.findTrack(bgBone) == null) {
                continue;
            }

            sceneEntity.getBoneSlot("map_p" + pieceEntity.getTag()).setVisible(false);
            sceneEntity.getBoneSlot(bgBone).setVisible(false);

            pilarSkeleton = new SpineSkeleton3(asset.getSpine3("pillar_" + pillarIndices.next()), true);

            pillar = new SpineAnimationEntity3(pilarSkeleton);
            addEntity(pillar);
            pillar.setZOrder(pillarZ);

            // The pillar stands at its map bone's position moved by PILLAR_Y_OFFSET in y.
            pillar.setPosition(pieceEntity.getPosition().sub(0, PILLAR_Y_OFFSET));
            pillar.setAnimation("idle").loop();

            GType type = angelTypes.next();
            SpineAnimationEntity3 angelEntity = new SpineAnimationEntity3(asset.getSpine3("angel_" + type.name()));
            pillar.getBoneSlot("att_angel").attachChild(angelEntity, "att_angel");
            angelEntity.setAnimation("idle_question").loop();

            // The touch handler reads the facade and type; spike linking in defineActions reads
            // the map tag.
            pillar.put(GameState.ANGEL_FACADE, angelEntity);
            pillar.put(GameState.G_TYPE, type);

            // The tag must be an Integer, because spike linking and updateProgress cast it.
            pillar.put(GameState.MAP_PILLAR_INDEX, pieceEntity.getTag());

            angels.add(pillar);
        }
    }

    /**
     * Moves the HUD control slots to the overlay, gives them their GTypes and binds Q and E to
     * them.
     */
    private void initControls() {
        // At least two slots are needed, since indices 0 and 1 are read below.
        controlSlots = hudEntity.collectBoneSlots("$_control", 1);
        removeEntityList(controlSlots);

        getOverlay().addChildren(controlSlots);
        controlSlots.get(IDLE_SLOT_INDEX).put(GameState.G_TYPE, GType.bg);
        controlSlots.get(SITE_STAR_SLOT_INDEX).put(GameState.G_TYPE, GType.sg);

        addKeyListener(new EntityKeyListener(Input.Keys.Q, controlSlots.get(IDLE_SLOT_INDEX)));
        addKeyListener(new EntityKeyListener(Input.Keys.E, controlSlots.get(SITE_STAR_SLOT_INDEX)));
    }

    /**
     * Attaches a background skeleton to each bg_ slot and a foreground skeleton to each fg_ slot.
     */
    private void initScenery() {
        sceneEntity.findBoneSlots("bg_$").stream().forEach(it -> initBackground(it));
        sceneEntity.findBoneSlots("fg_$").stream().forEach(it -> initForeground(it));
    }

    private void initBackground(BoneSlotEntity bgBone) {
        SpineAnimationEntity3 bgEntity = new SpineAnimationEntity3(asset.getSpine3("scene_bg"));
        bgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        bgBone.attachChild(bgEntity, "bg_facade_" + bgBone.getTag());
        bgEntity.playParallel("idle_1", "idle_2").loopAll();
    }

    private void initForeground(BoneSlotEntity fgBone) {
        SpineAnimationEntity3 fgEntity = new SpineAnimationEntity3(asset.getSpine3("scene_fg"));
        fgBone.attachChild(fgEntity, "fg_facade_" + fgBone.getTag());
        fgEntity.setAnimation("idle_1").loop();
    }

    /**
     * Returns the time of the last event with the given name in the given animation, or 0 if none is found.
     */
    private static float getEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
        Animation animation = entity.findAnimation(animationName);
        float time = 0f;
        if (animation != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    // Later matches overwrite earlier ones; events named match at 0.3 and 0.8 give
                    // 0.8.
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        time = timeline.getFrames()[i];
                    }
                }
            }
        }
        return time;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets to the cutscene_1 animation, creates the fire_idle_4 audio and launches the stage
     * chain.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("fire_idle_4");

        startCutscenes();
    }

    /**
     * Passes five stages in this order: intro audio, ready-go, the running game, the fairy
     * cutscene and speech input.
     */
    private void startCutscenes() {
        startStages(new AudioCutscene().withName("cutscene_1"), new ReadyGoCutscene(), new YangyangController(),
            new FairyCutscene().withName("cutscene_2"), new AsrCutscene());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Registers the intro audio with a callback that shows the letter-case title and speaks it.
     */
    private class AudioCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/g_scene6_1c_yangyang", true, () -> playIntroLine());
        }

        private void playIntroLine() {
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
        }
    }

    /**
     * Shows a centred ready-go animation with its sound and the g_scene6_2_all effect; the
     * animation's end and the effect's end each call finishAfter(0.5f).
     */
    public class ReadyGoCutscene extends JadeStage {

        @Override
        public void onStart() {
            SpineAnimationEntity3 readyGo = new SpineAnimationEntity3(asset.getSpine3("ready_go"));
            readyGo.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            readyGo.setZOrder(1000);
            GScene6World.this.addEntity(readyGo);

            readyGo.setAnimation("effect").setTask(() -> onReadyFinished());

            createSoundNamed("sfx_ready_go");
            playEffectNamed("g_scene6_2_all").setTask(() -> onGoFinished());
        }

        private void onGoFinished() {
            finishAfter(0.5f);
        }

        private void onReadyFinished() {
            finishAfter(0.5f);
        }

    }

    /**
     * Raises the fairy to scene z plus 3 and sets the runner's default keyword to 0_idle.
     */
    private class FairyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            fairy.setZOrder(sceneEntity.getZOrder() + 3);

            yangyang.setDefaultSlotKeyword("0_idle");
        }

    }

    /**
     * The playable stage: its touch targets are the HUD controls, and it owns the per-frame runner
     * update, collisions, respawn and goal sequence.
     */
    private class YangyangController extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {

            playMusicNamed("bgm_v1_178");

            setPreAction(() -> playIntroTalk());

            // Bounding box i and polygon i are read as pairs from the scene skeleton.
            mapLoader = sceneEntity.getSkeletonBounds();

            spikes = new ArrayList<>();
            spikeTops = new ArrayList<>();
            blocks = new ArrayList<>();
            walls = new ArrayList<>();

            Array<BoundingBoxAttachment> colliders = mapLoader.getBoundingBoxes();

            Array<FloatArray> vertices = mapLoader.getPolygons();
            for (int i = 0; i < colliders.size; i++) {
                BoundingBoxAttachment collider = colliders.get(i);

                // Name prefixes pick the list; spike_top is tested before spike because spike_top
                // names also start with spike.
                if (collider.getName().startsWith("block")) {
                    blocks.add(vertices.get(i));
                    if (collider.getName().equals("block_finish")) {
                        finishBlock = vertices.get(i);
                    }
                } else if (collider.getName().startsWith("spike_top")) {
                    spikeTops.add(vertices.get(i));
                } else if (collider.getName().startsWith("spike")) {
                    // The rest of the name after spike_p must parse as an integer; it is matched
                    // against the map tags stored on pillars.
                    final int pillarIndex = Integer.parseInt(collider.getName().replace("spike_p", ""));

                    SpineAnimationEntity3 targetAngel = angels.stream().filter(it -> ((Integer) it.get(GameState.MAP_PILLAR_INDEX)).intValue() == pillarIndex).findFirst().orElse(null);

                    FloatArray points = vertices.get(i);

                    // Links the spike polygon to its pillar, so the updater skips the spike once
                    // that pillar is disabled.
                    spikeEntities.put(points, targetAngel);

                    spikes.add(points);
                } else if (collider.getName().startsWith("wall")) {
                    walls.add(vertices.get(i));
                }
            }

            for (com.esotericsoftware.spine.Bone saveBone : sceneEntity.getBonesByKeyword("save_$")) {
                savePoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(saveBone));
            }

            // Computed once from the first save point; placeAtSavePoint reuses it for every later
            // one.
            startOffset = getWorldWidth() / 2f - savePoints.get(0).x;

            camera = getCamera();
            contentLayer = getContent();

            // Touch targets for this stage are the HUD controls.
            setEntityList(controlSlots);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // While reviving, the press also plays touch feedback.
                    if (state == 2) {
                        Plugins.touchHandler.playFeedback();
                    }

                    // The target is the leftmost still-enabled pillar whose aligned x lies left of
                    // camera.position.x plus half the world width.
                    SpineAnimationEntity3 angelEntity = angels.stream()
                        .filter(it -> isInRange(it))
                        .sorted((a1, a2) -> Float.compare(a1.getX(), a2.getX()))
                        .findFirst()
                        .orElse(null);

                    if (angelEntity != null) {
                        // A match consumes the pillar; a mismatch only shakes the pressed control.
                        if (angelEntity.get(GameState.G_TYPE) == entity.get(GameState.G_TYPE)) {
                            playEffectNamed("ggg_g_$");

                            // Disabling takes the pillar out of isInRange and switches off its
                            // linked spike in the updater.
                            angelEntity.disable();
                            SpineAnimationEntity3 angelFacade = (SpineAnimationEntity3) angelEntity.get(GameState.ANGEL_FACADE);

                            // Plays <tag>_match on the HUD track numbered by the control's Integer
                            // tag.
                            hudEntity.setTrackAnimation((Integer) entity.getTag(), entity.getTag() + "_match");

                            SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_attack"));
                            // The effect starts at the top centre of the pressed control, in
                            // overlay space, and moveAlong carries it to the facade over 0.5 s.
                            Vector2 startPos = entity.getAlignedPoint(Entity.CENTER, Entity.TOP);

                            effect.setPosition(startPos);
                            getOverlay().addChild(effect);

                            effect.setAnimation("effect");
                            effect.tweenFloat(it -> moveAlong(effect, startPos, angelFacade, it), 0f, 1f, 0.5f);

                            // The explosion is timed to the end of the 0.5 s flight.
                            delayRun(() -> explodeAt(angelFacade), 0.5f);

                            // finishMatch waits for the match event time of the HUD animation, or
                            // runs at once if that event is absent.
                            delayRun(() -> finishMatch(angelEntity, angelFacade), getEventTime(hudEntity, entity.getTag() + "_match", "match"));
                        } else {
                            createSoundNamed("1_fail");

                            // Stopping tweens and zeroing rotation first keeps a new wobble from
                            // stacking on one still running.
                            entity.stopOwnTweens();
                            entity.setRotation(0f);
                            hudEntity.stopTweens();
                            RotationWobble.wobble(entity);
                        }
                    } else {

                        // Having no enabled pillar in range also counts as a miss.
                        createSoundNamed("1_fail");

                        entity.stopOwnTweens();
                        entity.setRotation(0f);
                        hudEntity.stopTweens();
                        RotationWobble.wobble(entity);
                    }
                }


                // Any pillar left of the view's right edge qualifies, including ones already
                // scrolled off to the left, until it is disabled.
                private boolean isInRange(SpineAnimationEntity3 it) {
                    return it.isEnabled()
                        && it.getAlignedX(Entity.RIGHT) < camera.position.x + getWorldWidth() / 2f;
                }

                // Moves the pillar back down by PILLAR_Y_OFFSET over 0.2 s, plays its effect and
                // gives the facade a match animation.
                private void finishMatch(SpineAnimationEntity3 angelEntity, SpineAnimationEntity3 angelFacade) {
                    angelEntity.tweenY(angelEntity.getY() + PILLAR_Y_OFFSET, 0.2f);
                    angelEntity.setAnimation("effect");
                    angelFacade.setAnimation(matchAnimations.next());
                }


                // The explosion is placed at the facade centre through the stage's world.
                private void explodeAt(SpineAnimationEntity3 angelFacade) {
                    SpineEffectFactory.playSpineEffect(YangyangController.this.getJadeWorld(), "vfx_explode", angelFacade.getCenter());
                }

                private void moveAlong(SpineAnimationEntity3 effect, Vector2 startPos, SpineAnimationEntity3 angelFacade, Float it) {
                    // Recomputed each tick because the target scrolls. Subtracting camera.position.x
                    // minus half the world width moves the facade centre into overlay coordinates.
                    // The result is an offset from startPos, so it = 0.5 places the effect
                    // halfway; startPos itself is copied, not changed.
                    Vector2 endPos = angelFacade.getCenter().sub(camera.position.x - getWorldWidth() / 2f, 0f).sub(startPos);
                    effect.setPosition(startPos.cpy().add(endPos.scl(it)));
                }
            });

            // The updater runs each frame on sceneEntity but does nothing outside states 0 and 1.
            sceneEntity.addUpdater((entity, delta) -> updateYangyang(entity, delta));

            // Both bones must exist on the runner skeleton, since the updater reads them every
            // frame.
            frontBone = yangyang.findBone("yy_front");
            topBone = yangyang.findBone("yy_top");

            // First placement: no reborn effect, and running starts at once.
            placeAtSavePoint(false);

            jumpSounds = new ShuffleBag<>(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"});
        }

        /**
         * Filled in defineActions and read by the spike loop in the updater.
         */
        Map<FloatArray, SpineAnimationEntity3> spikeEntities = new HashMap<>();

        /**
         * Scratch fields reused by the collision loops; blockX and blockY hold a polygon's first
         * vertex for the 200-unit pre-check.
         */
        private FloatArray currentBlock;
        private float blockX;
        private float blockY;

        private Action playIntroTalk() {
            return playTalkAudio(yangyang, "g_scene6_3_yangyang");
        }

        /**
         * Order per frame: move, death checks, wall check, landing, then state and progress
         * updates. A death returns at once, skipping the landing and progress steps for that
         * frame.
         */
        private void updateYangyang(Entity entity, float delta) {
            if (state == 0 || state == 1) {
                // Camera, content layer and yyBone all advance by speed times delta; speed 400 and
                // delta 0.016 move each by 6.4.
                camera.position.x += yangyangSpeed.value * delta;
                contentLayer.setX(contentLayer.getX() + yangyangSpeed.value * delta);
                yyBone.setX(yyBone.getX() + yangyangSpeed.value * delta);

                if (yangyangVerticalSpeed.value != 0) {
                    yyBone.setY(yyBone.getY() + yangyangVerticalSpeed.value * delta);
                }

                float worldHeight = getWorldHeight();
                float yangyangX = yyBone.getX();
                float yangyangY = yyBone.getY();
                // y grows downward, so passing the world height means falling off the bottom.
                if (yangyangY > worldHeight) {
                    enterReviveState();
                    return;
                }

                for (int i = 0; i < spikes.size(); i++) {
                    currentBlock = spikes.get(i);
                    blockX = currentBlock.get(0);
                    blockY = currentBlock.get(1);

                    // Spikes of a disabled, matched pillar do no harm.
                    if (spikeEntities.get(currentBlock).isDisabled()) {
                        continue;
                    }

                    // Only polygons whose first vertex lies within 200 units on both axes get the
                    // exact polygon test.
                    if (Math.abs(blockX - yangyangX) < 200 && Math.abs(blockY - yangyangY) < 200) {
                        // Spikes are tested at the yyBone position itself.
                        if (mapLoader.containsPoint(currentBlock, yangyangX, yangyangY)) {
                            enterReviveState();
                            return;
                        }
                    }
                }

                // Spike tops are tested at the runner's top bone and are not linked to pillars, so
                // no match turns them off.
                float topBoneX = topBone.getWorldX();
                float topBoneY = topBone.getWorldY();
                for (int i = 0; i < spikeTops.size(); i++) {
                    currentBlock = spikeTops.get(i);

                    blockX = currentBlock.get(0);
                    blockY = currentBlock.get(1);

                    if (Math.abs(blockX - topBoneX) < 200 && Math.abs(blockY - topBoneY) < 200) {
                        if (mapLoader.containsPoint(currentBlock, topBoneX, topBoneY)) {
                            enterReviveState();
                            return;
                        }
                    }
                }

                // Walls are tested at the front bone; a hit only zeroes the run speed, which stays
                // zero until a respawn sets RUN_SPEED again.
                float frontBoneX = frontBone.getWorldX();
                float frontBoneY = frontBone.getWorldY();

                for (int i = 0; i < walls.size(); i++) {
                    currentBlock = walls.get(i);

                    blockX = currentBlock.get(0);
                    blockY = currentBlock.get(1);

                    if (Math.abs(blockX - frontBoneX) < 200 && Math.abs(blockY - frontBoneY) < 200) {
                        if (mapLoader.containsPoint(currentBlock, frontBoneX, frontBoneY)) {
                            stopYangyangSpeed();
                            break;
                        }
                    }
                }

                boolean yangyangOnPillar = false;
                boolean finished = false;

                // 检查是否落在最近的柱子上
                if (currentBounds != null
                    && yangyangX >= currentBounds[0] && yangyangX <= currentBounds[1]
                    && yangyangY >= currentBounds[2] && yangyangY <= currentBounds[3]) {
                    // The runner's y is snapped to the cached box's top edge, minY.
                    yangyangOnPillar = true;

                    yyBone.setY(currentBounds[2]);
                }

                if (!yangyangOnPillar) {
                    // Full scan: each block's axis-aligned box comes from its first four vertices,
                    // so each block polygon needs at least four points.
                    for (int i = 0; i < blocks.size(); i++) {
                        FloatArray block = blocks.get(i);
                        float[] vertices = block.toArray();

                        float minX = vertices[0];
                        float minY = vertices[1];
                        float maxX = minX;
                        float maxY = minY;

                        // Starts at vertex 1 because vertex 0 seeded both the minimum and the
                        // maximum.
                        for (int j = 1; j < 4; j++) {
                            float vx = vertices[j * 2];
                            if (vx < minX) {
                                minX = vx;
                            } else if (vx > maxX) {
                                maxX = vx;
                            }

                            float vy = vertices[j * 2 + 1];
                            if (vy < minY) {
                                minY = vy;
                            } else if (vy > maxY) {
                                maxY = vy;
                            }
                        }

                        // Inclusive box test; the first block that contains the runner wins.
                        if (yangyangX >= minX && yangyangX <= maxX
                            && yangyangY >= minY && yangyangY <= maxY) {

                            finished = (finishBlock == block);

                            yangyangOnPillar = true;
                            // Cached so the next frame tries this box first.
                            currentBounds = new float[]{minX, maxX, minY, maxY};

                            // Snap to the top edge so the runner stands on the block.
                            yyBone.setY(minY);
                            break;
                        }
                    }
                }

                if (yangyangOnPillar) {
                    state = 0;
                    yangyangVerticalSpeed.value = 0;

                    if (finished) {
                        enterGoalState();
                    } else {
                        int index;
                        // Moves saveIndex past every save point left of the runner; saves at x
                        // 300, 2000 and 4000 with the runner at 2500 leave saveIndex at 1, and the
                        // loop stops at 4000.
                        for (index = saveIndex; index < savePoints.size(); index++) {
                            if (yangyangX > savePoints.get(index).x) {
                                saveIndex = index;
                            } else {
                                break;
                            }
                        }

                        // A jump fires only if saveTime was set less than ACTION_DELAY seconds
                        // ago; clearing the stamp makes it fire once.
                        if (saveTime != null && getElapsedTime() - saveTime < ACTION_DELAY) {
                            jumpToNextPillar();
                            saveTime = null;
                        }
                    }
                } else {
                    // On no surface: airborne, and gravity builds up; from -950, one 0.016 s frame
                    // gives -905.2.
                    state = 1;
                    yangyangVerticalSpeed.value += SCROLL_ACCEL * delta;
                }

                updateProgress();
            }
        }



        /**
         * State 3 stops the updater; the runner switches to 45_idle and its bone is tweened to
         * yy_finish_pos at RUN_SPEED, so 800 units takes 2 s, before the ending starts.
         */
        private void enterGoalState() {
            state = 3;

            yangyangSpeed.value = 0;
            yangyang.setMixDuration("run", "45_idle", 0.5f);
            yangyang.setAnimation("45_idle");
            yangyang.setDefaultSlotKeyword("45_idle");

            stopSoundNamed("run");

            com.esotericsoftware.spine.Bone position = sceneEntity.findBone("yy_finish_pos");
            float finalX = position.getWorldX();
            float targetX = finalX;
            float distance = Math.abs(targetX - yyBone.getX());

            yyBone.tweenX(finalX, distance / RUN_SPEED).setTask(() -> prepareCinematicEnd());
        }

        /**
         * Rebases all positions, then waits 0.1 s before the ending.
         */
        private void prepareCinematicEnd() {
            shiftAllEntities();

            delayRun(() -> playEndingSequence(), 0.1f);
        }

        /**
         * Ends the title, removes the HUD controls from the world and finishes the stage;
         * finishCutscene calls finish again after 3 s.
         */
        private void playEndingSequence() {
            delayRun(() -> finishCutscene(), 3f);

            endTitle();

            controlSlots.stream().forEach(it -> releaseEntity(it));

            finish();
        }

        private void finishCutscene() {
            finish();
        }

        private void releaseEntity(BoneSlotEntity entity) {
            world3.removeEntity(entity);
        }

        private void shiftAllEntities() {
            // Rebases everything so camera.position.x returns to half the world width. The scroll delta
            // is subtracted from sceneEntity, fairy and pillars. Their tweens are stopped so none
            // ends at a position from before the shift.
            float delta = camera.position.x - getWorldWidth() / 2f;
            camera.position.x = getWorldWidth() / 2f;

            List<SpineAnimationEntity3> children = new ArrayList<>();
            children.add(sceneEntity);
            children.add(fairy);

            children.addAll(angels);

            children.stream().forEach(it -> shiftEntityLeft(delta, it));
        }

        private void shiftEntityLeft(float delta, SpineAnimationEntity3 entity) {
            entity.setX(entity.getX() - delta);
            entity.stopTweens();
        }

        /**
         * Finds the right-most map bone left of the runner; when its tag changes, the progress
         * track moves over 0.4 s to tag / bone count, so tag 3 of 6 bones gives 0.5.
         */
        private void updateProgress() {
            Entity targetPillar = mapPillars.stream()
                .filter(it -> it.getX() < yyBone.getX())
                .sorted((a1, a2) -> Float.compare(a2.getX(), a1.getX()))
                .findFirst()
                .orElse(null);

            if (targetPillar != null && lastPillarIndex != (Integer) targetPillar.getTag()) {
                lastPillarIndex = (Integer) targetPillar.getTag();
                hudEntity.createTrackMoveTween(PROGRESS_SLOT_INDEX, lastPillarIndex / (float) mapPillars.size(), 0.4f);
            }
        }

        private void stopYangyangSpeed() {
            yangyangSpeed.value = 0;
        }

        /**
         * State 2 halts the updater; the runner fades out over 0.5 s while a reborn effect plays
         * at yyBone, and the respawn follows when the effect ends.
         */
        private void enterReviveState() {
            state = 2;

            yangyang.setDefaultSlotKeyword(null);

            yangyangSpeed.value = 0;
            yangyangVerticalSpeed.value = 0;
            stopSoundNamed("run");

            yangyang.tweenAlpha(0, 0.5f);

            SpineEffectFactory.playSpineEffect(world3, "vfx_reborn", yyBone.getPosition()).setTask(() -> startIdleAfterReset());
        }

        /**
         * The fade-in starts after 0.5 s, while placeAtSavePoint plays a second reborn effect at
         * the save point.
         */
        private void startIdleAfterReset() {
            yangyang.tweenAlpha(1, 0.5f).delay(0.5f);

            placeAtSavePoint(true);

            updateProgress();
        }

        // 起跳
        private void jumpToNextPillar() {
            if (jumpTween.isRunning()) {
                jumpTween.cancel();
            }

            // Leaving the surface: state 1 and an upward speed, which the updater's gravity then
            // slows and reverses.
            state = 1;

            jumpCount++;
            yangyangVerticalSpeed.value = -JUMP_SPEED;

            yangyang.setAnimation("jump");

            // The sound and shout play on jumps 1, 4, 7 and so on.
            if (jumpCount % 3 == 1) {
                createSoundNamed(jumpSounds.next());

                yangyang.addAnimation("shout");
            }
        }

        private DelayedAction jumpTween;

        /**
         * Serves both the first start, with delay false, and every respawn, with delay true.
         */
        private void placeAtSavePoint(boolean delay) {
            reviveCount++;

            // startOffset keeps each save point at the same screen x as the first. E.g. world
            // width 1280 and first save x 300 give startOffset 340, so save x 2000 puts camera.position.x
            // at 2340. The contentLayer value is camera.position.x minus half the world width, which is 0
            // at the first save point. savePoints must not be empty.
            camera.position.x = savePoints.get(saveIndex).x + startOffset;
            contentLayer.setX(savePoints.get(saveIndex).x + startOffset - getWorldWidth() / 2f);

            yyBone.setPosition(savePoints.get(saveIndex));

            // Stops any tween on the bone, such as the goal tween, so it cannot pull the runner
            // away from the save point.
            yyBone.stopOwnTweens();

            // The previous pose is cleared before idle plays.
            yangyang.resetSkeleton();
            yangyang.setAnimation("45_idle");

            // A short mix from idle into run for when running resumes.
            yangyang.setMixDuration("45_idle", "run", 0.1f);

            // Clearing the cached surface forces a full block scan on the next frame.
            currentBounds = null;
            saveTime = null;

            if (delay) {
                // The first start made reviveCount 1, so the fairy line plays on the 1st, 3rd, 5th
                // respawn and so on.
                if (reviveCount % 2 == 0) {
                    playTalkAudio(fairy, "g_scene6_4_z");
                }

                SpineEffectFactory.playSpineEffect(world3, "vfx_reborn", yyBone.getPosition()).setTask(() -> resumeRun());
            } else {
                yangyang.setAnimation("run");
                yangyang.setDefaultSlotKeyword("run");

                state = 0;
                yangyangSpeed.value = RUN_SPEED;

                // The run loop sound starts about 0.133 s after the run animation.
                delayRun(() -> playRunStepSound(), 0.13333334f);
            }
        }

        private void playRunStepSound() {
            createSoundNamed("run").loop();
        }

        /**
         * Same run start as the no-delay branch of placeAtSavePoint, called when the respawn
         * effect ends.
         */
        private void resumeRun() {
            yangyang.setAnimation("run");
            yangyang.setDefaultSlotKeyword("run");

            state = 0;
            yangyangSpeed.value = RUN_SPEED;

            delayRun(() -> playRunStepSound(), 0.13333334f);
        }

        /**
         * Projects the control's position to the screen through the main camera, then back through
         * the top camera, giving a point for simulated input.
         */
        Vector2 toScreenCoords(BoneSlotEntity slotEntity) {
            Vector2 controlPivot = CoordinateUtil.worldToScreenVec(getCamera(), slotEntity.getPosition());
            return CoordinateUtil.screenToWorldVec(getTopCamera(), controlPivot);
        }

        /**
         * Keeps pressing the two controls in turn until the stage is done.
         */
        @Override
        public void autoPlay() throws Exception {
            // Blocks with Thread.sleep until the world is enabled. Each simulated input step is
            // posted to Plugins.threadExecutor rather than called here.
            while (ENABLE_FLAG && !world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each pass posts a press on Q's control, then, after 0.01 s scaled by timeScale, a
            // drag to it and a press on E's control, then a drag to E's control; timeScale 2 gives
            // 5 ms sleeps.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> activateFirstControl());
                    // The int cast truncates, so timeScale 3 gives 3 ms rather than 3.33.
                    Thread.sleep((int) (0.01f / FrameTiming.timeScale * 1000));

                    Plugins.threadExecutor.post(() -> activateBothControls());
                    Thread.sleep((int) (0.01f / FrameTiming.timeScale * 1000));

                    Plugins.threadExecutor.post(() -> activateSecondControl());
                }

                Thread.sleep(10);
            }
        }

        private void activateSecondControl() {
            world3.dragTo(toScreenCoords(controlSlots.get(SITE_STAR_SLOT_INDEX)));
        }

        private void activateFirstControl() {
            world3.pressAt(toScreenCoords(controlSlots.get(IDLE_SLOT_INDEX)));
        }

        private void activateBothControls() {
            world3.dragTo(toScreenCoords(controlSlots.get(IDLE_SLOT_INDEX)));
            world3.pressAt(toScreenCoords(controlSlots.get(SITE_STAR_SLOT_INDEX)));
        }
    }

    /**
     * Speech stage listening for the keyword g; its four hooks play the runner's line, prepare the
     * actor slot, run the finish animations and end the title.
     */
    private class AsrCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("g");

            showTitleAndSpeak(ObtenoWordBank.naturalObtenoGTitle);

            setStartAction(() -> createYangyangAction());
            setPrepareAction(() -> createAsrInAction());
            setFireAction(() -> createAsrFinishAction());
            setFinishAction(() -> createResetAction());
        }

        private Action createYangyangAction() {
            return playTalkAudio(yangyang, "g_scene6_10_yangyang");
        }


        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");

                    // Gives the scene's actor slot the actor_idle keyword before listening starts.
                    sceneEntity.setSlotKeyword(ACTOR_SLOT_INDEX, "actor_idle");
                }

            };
        }

        /**
         * Starts asr_finish on five entities; each completion callback calls finishAfter(0.2f).
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> delayAsrEffect(0.2f));
                    hudEntity.setAnimation("asr_finish").setTask(() -> delayHud(0.2f));
                    sceneEntity.setAnimation("asr_finish").setTask(() -> delayScene(0.2f));
                    yangyang.setAnimation("asr_finish").setTask(() -> delayYangyang(0.2f));
                    fairy.setAnimation("asr_finish").setTask(() -> delayFairy(0.2f));
                }

                private void delayAsrEffect(float delay) {
                    finishAfter(delay);
                }

                private void delayHud(float delay) {
                    finishAfter(delay);
                }

                private void delayScene(float delay) {
                    finishAfter(delay);
                }

                private void delayYangyang(float delay) {
                    finishAfter(delay);
                }

                private void delayFairy(float delay) {
                    finishAfter(delay);
                }
            };
        }

        /**
         * Ends the title when the speech stage finishes.
         */
        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
