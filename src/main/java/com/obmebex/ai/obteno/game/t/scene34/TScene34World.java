/*
 * Runs a side-scrolling shooting scene. The player steers yangyang with an on-screen joystick
 * through three fights: bullets against a grid of pillars while darts bounce around, upward
 * bullets against seven lasers, and a duel with tigerLeader, which has a 50-point life gauge.
 * onPrepare wires the scene entities, the joystick handler and the pillar, dart and laser objects,
 * and start queues seven stages. update moves the darts and yangyang, clamps yangyang to the view,
 * then calls frameUpdater, which each combat stage sets to its own per-frame routine. Damage goes
 * through applyDamage; at zero life it runs a restart chain that restores life and calls the
 * current stage's pendingAction2, and each combat stage also has an autoPlay loop that posts
 * steering presses.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import app.input.KeyInputListener;
import app.timing.DelayedAction;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

/**
 * 世界
 */
public class TScene34World extends BaseSceneWorld<TScene34Game, TScene34Asset> {

    /**
     * Radius of the joystick's circular touch shape around the control bone, 190 - 70 = 120 units.
     */
    private static final float CONTROL_RADIUS = 190 - 70;
    private static final float ZERO_OFFSET = 0f;

    private static final float BG_SCROLL_LIMIT = 640 * 8;

    private static final float TIGER_MIN_X = 5500f;
    private static final float TIGER_MAX_X = 6800f;
    private static final float FINAL_X = 8020f;

    private static final float MOVE_STEP = 120f;

    /**
     * Radius of yangyang's hit circle; the pillar push-out also uses it as the distance kept from
     * a pillar edge, and update uses it in the view-edge margin.
     */
    private static final float YANGYANG_RADIUS = 50f;
    /**
     * Fixed joystick speed: any press off the stick centre gives yangyang a velocity of this
     * length in units per second, however far the finger is from the centre.
     */
    private static final float DRAG_SPEED = 500f;
    private static final float DART_RADIUS = 44f;
    /**
     * Every dart moves at this speed; only its heading is random, chosen in initPillars.
     */
    private static final float DART_SPEED = 360f;
    /**
     * Speed of yangyang's bullets in units per second; at 60 frames a second that is 15 units per
     * frame.
     */
    private static final float BULLET_SPEED = 900f;
    /**
     * Negative, so tiger bullets move leftwards, toward yangyang, at 180 units per second.
     */
    private static final float ENEMY_BULLET_SPEED = -180f;
    /**
     * Keys in each entity's value map under which its velocity Vector2 is stored; update and the
     * stage routines read it back by cast every frame.
     */
    private static final String DART_VELOCITY_KEY = "DART_VELOCITY";
    private static final String BULLET_VELOCITY_KEY = "BULLET_VELOCITY";

    /**
     * Life totals; the gauges are Spine track times scaled as life / 5 and life / 50, so 3 of 5
     * points puts yangyang's gauge at 0.6.
     */
    private static final int YANGYANG_MAX_HP = 5;
    private static final int TIGER_MAX_HP = 50;

    // 核心实体
    private SpineAnimationEntity3 scene3Entity;

    /**
     * Joystick entity: its "control" bone is the stick centre and its "touch" bone follows the
     * finger.
     */
    private SpineAnimationEntity3 controlEntity;
    private SpineAnimationEntity3 yangyangEntity;
    /**
     * Set by the joystick handler and applied to yangyang's position in update; (0, 0) after
     * release.
     */
    private Vector2 yangyangVelocity;
    private Circle yangyangCircle;
    /**
     * True while yangyang recovers from a hit. The stages skip their dart, laser and tiger-bullet
     * damage checks while it is set. applyDamage sets it; it is cleared 1 s later, or at the end
     * of the restart chain after a defeat.
     */
    private boolean isHurt;

    private SpineAnimationEntity3 tigerLeader;

    /**
     * viewBounds is re-centred on the camera at the start of every update; it drives the movement
     * clamp, bullet culling and the tiger bullet spawn point.
     */
    private OrthographicCamera camera;
    private Rectangle viewBounds;

    /**
     * Per-frame routine of the current stage, called from update after yangyang moves; null means
     * nothing extra runs. Stages set it when they start and clear it before finishing.
     */
    private ValueModifier<GameWorld> frameUpdater;

    /**
     * yangyang's current life points; finishAttackPhase sets it back to 5 after a defeat.
     */
    private int yangyangLife;
    private int tigerLife;
    /**
     * True from the start of a defeat sequence until finishAttackPhase. applyDamage ignores every
     * hit while it is set, so the restart chain starts only once per defeat.
     */
    private boolean inTransition;
    /**
     * Where resetYangyang puts yangyang and the camera after a defeat; each combat stage sets both
     * for its own area.
     */
    private Vector2 yangyangRespawnPos;
    private Vector2 cameraTarget;

    /**
     * Runs at the end of the restart chain to give yangyang its attack keyword back, because
     * startDefeatSequence clears it. Starts as noop.
     */
    private Runnable pendingAction2;

    // 动态对象
    private SpineAnimationEntity3 backgroundScene;
    private SpineAnimationEntity3 fairyEntity273;
    private SpineAnimationEntity3 pillarScene;
    /**
     * The 5 × 5 pillar slots, stored row by row; each slot's ViewState.VALUE holds its skin name.
     */
    private List<List<BoneSlotEntity>> pillarGrid;
    /**
     * The three bouncing darts created in initPillars.
     */
    private List<SpineAnimationEntity3> darts;
    /**
     * Rectangles that block yangyang's movement, one per pillar; a tiger pillar's rectangle is
     * removed when a bullet destroys it.
     */
    private List<Rectangle> pillarBounds;

    private SpineAnimationEntity3 laserScene;
    /**
     * Seven laser slots. The slot's enabled flag means the laser is not destroyed yet, and its
     * VALUE holds the LaserStatus set by Spine events.
     */
    private List<BoneSlotEntity> lasers;


    public TScene34World(TScene34Asset asset) {
        super(asset);
    }

    /**
     * Runs before the stages start. It looks up the named scene entities and gives the wide layers
     * bounds 8920 units across, builds the pillars, darts and lasers, installs the joystick, and
     * sets yangyang's life, respawn point and camera target to their starting values.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        camera = getCamera();
        viewBounds = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());

        backgroundScene = (SpineAnimationEntity3) getEntity("scene");
        // The four background strips share one region, and the four ground strips below share
        // another.
        backgroundScene.setRegion("bg_1_1", asset.getTextureRegion("bg_1"));
        backgroundScene.setRegion("bg_1_2", asset.getTextureRegion("bg_1"));
        backgroundScene.setRegion("bg_1_3", asset.getTextureRegion("bg_1"));
        backgroundScene.setRegion("bg_1_4", asset.getTextureRegion("bg_1"));
        backgroundScene.setRegion("bg_3_1", asset.getTextureRegion("bg_3"));
        backgroundScene.setRegion("ground_1", asset.getTextureRegion("ground"));
        backgroundScene.setRegion("ground_2", asset.getTextureRegion("ground"));
        backgroundScene.setRegion("ground_3", asset.getTextureRegion("ground"));
        backgroundScene.setRegion("ground_4", asset.getTextureRegion("ground"));
        backgroundScene.setSlotKeyword(1, "idle_1");
        backgroundScene.setSlotKeyword(2, "idle_2");
        // 8920 units wide, the full scrolling length; the fairy and yangyang reuse these bounds.
        backgroundScene.setBounds(new Rectangle(0, 0, 8920, getWorldHeight()));

        fairyEntity273 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity273.setSlotKeyword(0, "idle");
        fairyEntity273.setSlotKeyword(1, "site_star");
        fairyEntity273.setBounds(backgroundScene.getShapeBounds());

        pillarScene = (SpineAnimationEntity3) getEntity("scene_1");
        pillarScene.setBounds(new Rectangle(0, 0, 8920, getWorldHeight()));

        laserScene = (SpineAnimationEntity3) getEntity("scene_2");
        laserScene.setBounds(new Rectangle(0, 0, 8920, getWorldHeight()));

        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setBounds(new Rectangle(0, 0, 8920, getWorldHeight()));

        initPillars();
        initLasers();
        initReserved();

        controlEntity = (SpineAnimationEntity3) getEntity("control");
        // Bone x is measured from the entity centre, so with a world width of 1280 this puts the
        // stick at -460, 180 units in from the left edge.
        controlEntity.findBone("control").setX(-(getWorldWidth() / 2 - 180));
        controlEntity.stopTweens();
        // The joystick starts disabled. Each combat stage enables it in buildActions, and a defeat
        // or the end of the pillar stage disables it again.
        controlEntity.disable();
        controlEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            private final com.esotericsoftware.spine.Bone controlBone = controlEntity.findBone("control");
            private final com.esotericsoftware.spine.Bone touchBone = controlEntity.findBone("touch");

            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                // The press arrives in world-camera coordinates, but the joystick lives in the
                // overlay. The point is therefore mapped to the screen and then into the top
                // camera before it is compared with the bone positions.
                Vector2 worldPos = CoordinateUtil.screenToWorldVec(getTopCamera(), CoordinateUtil.worldToScreen(getCamera(), x, y));
                touchBone.setPosition(worldPos.x, worldPos.y);
                Vector2 local = new Vector2(worldPos.x - controlBone.getWorldX(), worldPos.y - controlBone.getWorldY());
                // Only the direction of the offset matters: an offset of (30, 40) from the centre
                // becomes the velocity (300, 400). An offset of exactly zero stays zero, because
                // libGDX setLength leaves a zero vector unchanged.
                yangyangVelocity.set(local.setLength(DRAG_SPEED));
                // Shows the two stick graphics while touched; onRelease hides them again.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p1"), 1f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p2"), 1f);
                entity.stopTweens();

                createSoundNamed("touch_down_26");
            }

            @Override
            public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
                // Same mapping as onPress, without the sound, so the velocity keeps following the
                // finger while it moves.
                Vector2 worldPos = CoordinateUtil.screenToWorldVec(getTopCamera(), CoordinateUtil.worldToScreen(getCamera(), x, y));
                touchBone.setPosition(worldPos.x, worldPos.y);
                Vector2 local = new Vector2(worldPos.x - controlBone.getWorldX(), worldPos.y - controlBone.getWorldY());
                yangyangVelocity.set(local.setLength(DRAG_SPEED));
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p1"), 1f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p2"), 1f);
                entity.stopTweens();
            }

            @Override
            public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                // Release stops yangyang at once; nothing slows it down gradually.
                yangyangVelocity.set(0f, 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p1"), 0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("control_p2"), 0f);
                entity.stopTweens();
            }
        });
        // The touch circle is built once, around the control bone's world position at setup time.
        controlEntity.setShape(new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control")), CONTROL_RADIUS));
        // Held in the overlay, which is why the handlers map touch points into getTopCamera
        // coordinates.
        getOverlay().addChild(controlEntity);

        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            // 只允许在 PC 使用的代码
            addKeyListener(new KeyInputListener() {
                @Override
                public boolean onKeyDown(int keycode) {
                    Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
                    AbstractTouchHandler handler = controlEntity.getTouchListener(AbstractTouchHandler.class);
                    // Each WASD key becomes a synthetic handler call 5 units inside the stick's
                    // edge in that key's direction; D, for example, gives an offset of (115, 0)
                    // from the centre.
                    switch (keycode) {
                        case Input.Keys.A:
                            handler.onRelease(controlEntity, controlPos.x - CONTROL_RADIUS + 5, controlPos.y);
                            return true;
                        case Input.Keys.D:
                            handler.onRelease(controlEntity, controlPos.x + CONTROL_RADIUS - 5, controlPos.y);
                            return true;
                        case Input.Keys.W:
                            handler.onRelease(controlEntity, controlPos.x, controlPos.y - CONTROL_RADIUS + 5);
                            return true;
                        case Input.Keys.S:
                            handler.onRelease(controlEntity, controlPos.x, controlPos.y + CONTROL_RADIUS - 5);
                            return true;
                        default:
                            return false;
                    }
                }

                @Override
                public boolean onKeyUp(int keycode) {
                    Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
                    AbstractTouchHandler handler = controlEntity.getTouchListener(AbstractTouchHandler.class);
                    switch (keycode) {
                        case Input.Keys.A:
                            handler.onPress(controlEntity, controlPos.x - CONTROL_RADIUS + 5, controlPos.y);
                            return true;
                        case Input.Keys.D:
                            handler.onPress(controlEntity, controlPos.x + CONTROL_RADIUS - 5, controlPos.y);
                            return true;
                        case Input.Keys.W:
                            handler.onPress(controlEntity, controlPos.x, controlPos.y - CONTROL_RADIUS + 5);
                            return true;
                        case Input.Keys.S:
                            handler.onPress(controlEntity, controlPos.x, controlPos.y + CONTROL_RADIUS - 5);
                            return true;
                        default:
                            return false;
                    }
                }

                @Override
                public boolean onCharTyped(char character) {
                    return false;
                }
            });
        }

        yangyangEntity = (SpineAnimationEntity3) getEntity("yangyang");
        yangyangEntity.setSlotKeyword(0, "idle");
        yangyangEntity.setBounds(backgroundScene.getShapeBounds());
        // yangyang is still until the first press.
        yangyangVelocity = new Vector2(0f, 0f);
        // Yangyang's collision circle, used for pillar push-out, dart, laser and tiger-bullet
        // hits. It is re-positioned every frame in update.
        yangyangCircle = new Circle(yangyangEntity.getPosition(), YANGYANG_RADIUS);
        isHurt = false;

        tigerLeader = (SpineAnimationEntity3) getEntity("tiger_leader");
        // The hit shape is read from tigerLeader every time it is asked for, so it follows the
        // tiger's current shape.
        tigerLeader.setAreaProvider(this::getTigerLeaderBounds);
        tigerLeader.hide();

        getEntity("word_card_tiger").hide();
        getEntity("tiger_leader_down").hide();

        yangyangLife = 5;

        tigerLife = TIGER_MAX_HP;

        // Both start at the world centre; each combat stage moves them to its own area.
        yangyangRespawnPos = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f);
        cameraTarget = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f);

        // noop, so that a defeat before any stage assigns pendingAction2 runs nothing extra.
        pendingAction2 = TScene34World::noop;
    }

    /**
     * Builds 25 pillars in slots on pillarScene; the row-major skin table decides which ones are
     * targets, and each row holds exactly one skin starting with "tiger_". It then creates the
     * three darts, each with its own bounce rectangle read from bones and a random diagonal
     * velocity.
     */
    private void initPillars() {
        pillarBounds = new ArrayList<>();

        String[][] optionGrid = {
                {"normal_1", "tiger_1", "normal_2", "normal_3", "normal_4"},
                {"normal_3", "normal_1", "normal_2", "normal_4", "tiger_3"},
                {"normal_4", "normal_2", "tiger_2", "normal_3", "normal_1"},
                {"normal_2", "normal_3", "normal_1", "tiger_1", "normal_4"},
                {"tiger_3", "normal_2", "normal_3", "normal_4", "normal_1"}
        };

        pillarGrid = new ArrayList<>();
        // Rows and columns count from 1 to match bone names such as pillar_2_3_control; the table
        // lookup subtracts 1.
        for (int row = 1; row <= 5; row++) {
            List<BoneSlotEntity> rowPillars = new ArrayList<>();
            for (int col = 1; col <= 5; col++) {
                String controlName = "pillar_" + row + "_" + col + "_control";
                String facadeName = "pillar_" + row + "_" + col + "_facade";
                String skinName = optionGrid[row - 1][col - 1];

                SpineAnimationEntity3 pillar = new SpineAnimationEntity3(asset.getSpine3("pillar"));
                pillar.setSkinName(skinName);

                BoneSlotEntity pillarSlot = this.pillarScene.getBoneSlot(controlName);
                pillarSlot.attachChild(pillar, facadeName);
                // Bullet collision tests this stored skin name with startsWith("tiger_") to decide
                // whether the pillar breaks.
                pillarSlot.put(ViewState.VALUE, skinName);
                rowPillars.add(pillarSlot);

                // All 25 pillars start as blocking rectangles; a destroyed one is later looked up
                // again through its slot's child.
                pillarBounds.add(pillar.getShapeBounds());
            }
            pillarGrid.add(rowPillars);
        }

        darts = new ArrayList<>();
        // Indices 3 to 5 match the dart_N_* bones, which gives three darts.
        for (int index = 3; index <= 5; index++) {
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.pillarScene.findBone("dart_" + index + "_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.pillarScene.findBone("dart_" + index + "_bottom_right"));
            // Width and height are the corner differences. For example, corners (100, 200) and
            // (400, 600) give a 300 × 400 rectangle at (100, 200). update keeps the dart bouncing
            // inside this rectangle.
            Rectangle bounds = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);

            SpineAnimationEntity3 dart = new SpineAnimationEntity3(asset.getSpine3("dart"));
            dart.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.pillarScene.findBone("dart_" + index + "_pos")));
            dart.setSlotKeyword(0, "idle_1");
            addEntity(dart);
            darts.add(dart);

            Circle dartCircle = new Circle(dart.getPosition(), DART_RADIUS);
            // Re-centres the dart's circle whenever its area is read, so the collision tests and
            // bounceInRect in update see its current position.
            dart.setAreaProvider(() -> updateCircle(dartCircle, dart));
            // Stored on the dart under ASSOCIATE; update reads it back as the rectangle to bounce
            // inside.
            dart.put(ViewState.ASSOCIATE, bounds);

            // One of four diagonal headings plus up to ±10 degrees: 45 with no jitter gives the
            // velocity (254.6, 254.6), whose length is 360.
            float angle = (float) Math.toRadians(RandomUtil.pickFrom(new Integer[]{-135, -45, 45, 135}) + RandomUtil.nextFloatRange(-10f, 10f));
            dart.put(DART_VELOCITY_KEY, new Vector2((float) Math.cos(angle) * DART_SPEED, (float) Math.sin(angle) * DART_SPEED));
        }
    }

    /**
     * Attaches seven laser animations to slots, each starting as LaserStatus.Disabled. Each
     * laser's "enable" and "disable" Spine events switch that status through onLaserEvent, and the
     * status decides whether a laser can hurt yangyang.
     */
    private void initLasers() {
        lasers = new ArrayList<>();
        for (int index = 1; index <= 7; index++) {
            SpineAnimationEntity3 laser = new SpineAnimationEntity3(asset.getSpine3("laser"));
            BoneSlotEntity laserSlot = laserScene.getBoneSlot("laser_" + index + "_control");
            laserSlot.attachChild(laser, "laser_" + index + "_facade");
            laserSlot.put(ViewState.VALUE, LaserStatus.Disabled);
            lasers.add(laserSlot);
            laser.setListener((entity, type, name) -> onLaserEvent(laserSlot, entity, type, name));
        }
    }

    private void initReserved() {
    }

    /**
     * Cutscene stage played first, as "cutscene_1". It lets yangyang's attack_1 events spawn
     * bullets that can break tiger pillars. Its single action puts yangyang and the fairy in their
     * start pose and clears frameUpdater, which stops bullets from moving.
     */
    private class PillarResetPhase extends FluentSpineStage {
        private final List<SpineAnimationEntity3> bullets = new ArrayList<>();

        @Override
        public void prepare() {
            // Each stage replaces yangyang's listener with its own, so bullets go into the list of
            // whichever stage set it last.
            yangyangEntity.setListener((entity, type, name) -> spawnYyBullet(entity, type, name));
            frameUpdater = this::updateBullets;
            addAction(createResetAction());
        }

        /**
         * Only the event named attack_1 spawns a bullet; any other event is ignored.
         */
        private void spawnYyBullet(Entity entity, String type, String name) {
            if (name.equals("attack_1")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("yy_bullet"));
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("bullet_start")));
                addEntity(bullet);
                bullets.add(bullet);
                // 15-unit hit circle, moved onto the bullet by updateBulletCircle each time its
                // area is read.
                Circle bulletCircle = new Circle(bullet.getPosition(), 15f);
                bullet.setAreaProvider(() -> {
                    return updateBulletCircle(bulletCircle, bullet);
                });
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(BULLET_SPEED, 0f));
            }
        }

        /**
         * Moves each bullet, removes bullets 80 units past the right view edge, then tests every
         * live bullet against every enabled pillar. Any pillar hit uses up the bullet, but only
         * tiger pillars are destroyed.
         */
        private void updateBullets(GameWorld world, float dt) {
            bullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                if (bullet.getX() > viewBounds.x + viewBounds.width + 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });
            // The list shrinks only here: bullets disabled by a pillar hit below stay in it until
            // the next frame's removeIf.
            bullets.removeIf(TScene34World::isFinished);
            bullets.forEach(bullet -> {
                for (List<BoneSlotEntity> row : pillarGrid) {
                    for (BoneSlotEntity pillar : row) {
                        if (pillar.isEnabled() && pillar.intersectsEntity(bullet)) {
                            String value = (String) pillar.get(ViewState.VALUE);
                            if (value.startsWith("tiger_")) {
                                pillar.disable();
                                pillar.hide();
                                SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_pillar", pillar.getPosition());
                                // With its rectangle gone, yangyang can move through the place
                                // where the pillar stood.
                                pillarBounds.remove(pillar.getChild().getShapeBounds());
                            }
                            SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_yy_bullet", bullet.getPosition());
                            bullet.disable();
                            removeEntity(bullet);
                        }
                    }
                }
            });
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Puts yangyang 19 units right of and 138 below the world centre with its
                    // control bone at (0, -75); the fairy shares that position but with its own
                    // bone offset.
                    yangyangEntity.findBone("control").setPosition(0, -75);
                    yangyangEntity.setPosition(getWorldWidth() / 2 + 19, getWorldHeight() / 2 - 138);
                    fairyEntity273.findBone("control").setPosition(-95, -35);
                    fairyEntity273.setPosition(getWorldWidth() / 2 + 19, getWorldHeight() / 2 - 138);
                    frameUpdater = null;
                }
            };
        }
    }

    /**
     * Playable pillar stage. The camera scrolls right at 120 units per second while yangyang fires
     * attack_1 bullets at the pillars, darts bounce and deal damage on contact, and pillars block
     * movement. When the camera reaches w/2 + 5120 the stage tears down and waits for the
     * remaining bullets to leave before finishing.
     */
    private class PillarDartPhase extends AutoPlayStage {
        /**
         * Set the first time yangyang passes the 1400-unit mark, so the fairy's line plays only
         * once.
         */
        private boolean reachedThreshold;
        private final List<SpineAnimationEntity3> bullets = new ArrayList<>();

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_375");
            scheduleGuideSequence(ObtenoWordBank.tigerObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(yangyangEntity, "t_scene34_7_yangyang");
            setEnterAction(this::playIntroDialogue);

            yangyangEntity.setSlotKeyword(0, "attack_1");
            yangyangEntity.setListener((entity, type, name) -> onTigerEvent(entity, type, name));
            // Track 1 is used as the life gauge: its time is life / 5, so full life gives 1.0.
            yangyangEntity.queueAnimation(1, "life");
            yangyangEntity.setTrackTime(1, yangyangLife / 5f);

            yangyangRespawnPos.set(getWorldWidth() / 2 + 0, getWorldHeight() / 2);
            cameraTarget.set(getWorldWidth() / 2 + 0, getWorldHeight() / 2);

            // After a defeat, the restart chain calls this to put attack_1 back on yangyang.
            pendingAction2 = this::playAttackOneAnimation;

            controlEntity.enable();
            // The camera starts at the left end of the scroll range, the lower bound of the clamp
            // in updateBullets.
            camera.position.x = getWorldWidth() / 2 + 0;

            frameUpdater = this::updateBullets;

            setPlayAction(this::createDartEntryAction);
            // The stage ends when the camera reaches the right end of the same scroll range.
            createTrigger(this::isCameraAtEnd, this::endPhaseNow);
        }

        /**
         * Same spawn as PillarResetPhase's handler, but the bullets go into this stage's own list.
         */
        private void onTigerEvent(Entity entity, String type, String name) {
            if (name.equals("attack_1")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("yy_bullet"));
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("bullet_start")));
                addEntity(bullet);
                bullets.add(bullet);
                Circle bulletCircle = new Circle(bullet.getPosition(), 15f);
                bullet.setAreaProvider(() -> {
                    return updateBulletCircle(bulletCircle, bullet);
                });
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(BULLET_SPEED, 0f));
            }
        }

        /**
         * Frame routine, in this order: move and cull bullets, resolve pillar hits with right or
         * wrong sounds, push yangyang out of pillars, check the left edge, play the fairy line
         * once, apply dart damage, then scroll the camera.
         */
        private void updateBullets(GameWorld world, float dt) {
            bullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                if (bullet.getX() > viewBounds.x + viewBounds.width + 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });

            bullets.removeIf(TScene34World::isFinished);
            bullets.forEach(bullet -> {
                for (List<BoneSlotEntity> row : pillarGrid) {
                    for (BoneSlotEntity pillar : row) {
                        if (pillar.isEnabled() && pillar.intersectsEntity(bullet)) {
                            if (((String) pillar.get(ViewState.VALUE)).startsWith("tiger_")) {
                                pillar.disable();
                                pillar.hide();
                                SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_pillar", pillar.getPosition());
                                pillarBounds.remove(pillar.getChild().getShapeBounds());
                                // A tiger pillar hit plays the effect and the "right" sound;
                                // hitting any other pillar only plays the "wrong" sound and uses
                                // up the bullet.
                                playEffectNamed("tiger_en_$");
                                createSoundNamed("game_1_right");
                            } else {
                                createSoundNamed("game_1_wrong");
                            }
                            SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_yy_bullet", bullet.getPosition());
                            bullet.disable();
                            removeEntity(bullet);
                        }
                    }
                }
            });

            // For each rectangle the circle touches (the x pre-check skips rectangles out of
            // reach), yangyang is moved one radius outside the nearest edge. Example: rectangle at
            // (1000, 200), 100 × 300, circle centre (1050, 180): x is inside and y is below the
            // bottom, so y becomes 150. A centre past a corner on both axes is not pushed.
            for (Rectangle bounds : pillarBounds) {
                if (yangyangCircle.x > bounds.x - YANGYANG_RADIUS && yangyangCircle.x < bounds.x + bounds.width + YANGYANG_RADIUS && ShapeIntersections.rectangleIntersectsCircle(bounds, yangyangCircle)) {
                    if (yangyangCircle.x > bounds.x && yangyangCircle.x < bounds.x + bounds.width) {
                        if (yangyangCircle.y < bounds.y) {
                            yangyangEntity.setY(bounds.y - YANGYANG_RADIUS);
                        }
                        if (yangyangCircle.y > bounds.y + bounds.height) {
                            yangyangEntity.setY(bounds.y + bounds.height + YANGYANG_RADIUS);
                        }
                    }
                    if (yangyangCircle.y > bounds.y && yangyangCircle.y < bounds.y + bounds.height) {
                        if (yangyangCircle.x < bounds.x) {
                            yangyangEntity.setX(bounds.x - YANGYANG_RADIUS);
                        }
                        if (yangyangCircle.x > bounds.x + bounds.width) {
                            yangyangEntity.setX(bounds.x + bounds.width + YANGYANG_RADIUS);
                        }
                    }
                }
            }
            // Re-synced because update set the circle before this push-out ran; the later
            // left-edge and dart tests need the adjusted position.
            yangyangCircle.setPosition(yangyangEntity.getPosition());

            // update keeps x at least YANGYANG_RADIUS + 30 (80) inside the left edge, so this
            // only fires when a pillar push-out above moves yangyang back toward the scrolling
            // edge. A damage of 5 empties the full 5-point life at once.
            if (yangyangCircle.x - viewBounds.x <= YANGYANG_RADIUS) {
                applyDamage(5);
            }
            // With a world width of 1280 this is x > 2040.
            if (!reachedThreshold && yangyangEntity.getX() > getWorldWidth() / 2 + 1400) {
                reachedThreshold = true;
                playTalkAudio(fairyEntity273, "t_scene34_9_z");
            }
            // Skipped while isHurt, so a dart that stays in contact deals 1 damage and then
            // nothing until the 1 s recovery ends; findAny limits damage to one dart per frame.
            if (!isHurt) {
                darts.stream().filter(this::isInRange).findAny().ifPresent(this::fireDart);
            }
            if (yangyangLife > 0) {
                // Scrolling pauses while life is 0. The clamp runs from w/2 to w/2 + 5120, so the
                // full scroll takes 5120 / 120 ≈ 42.7 s of live time.
                camera.position.x = MathUtils.clamp(camera.position.x + dt * 120, getWorldWidth() / 2 + 0, getWorldWidth() / 2 + 5120);
            }
        }

        /**
         * After 1.5 s the action shows a drag hint from the stick centre to a point 120 units to
         * its right; a trigger plays dart_in once any dart's position lies inside the view.
         */
        private Action createDartEntryAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(this::showHint, 1.5f);
                    createTrigger(this::anyDartInArea, this::playDartIn);
                }

                private void showHint() {
                    hintEntity.playDrag(
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control")),
                            com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control")).add(120, 0));
                }

                private boolean anyDartInArea() {
                    return darts.stream().anyMatch(this::isInHintArea);
                }

                private boolean isInHintArea(SpineAnimationEntity3 entity) {
                    return viewBounds.contains(entity.getPosition());
                }

                private void playDartIn() {
                    createSoundNamed("dart_in");
                }
            };
        }

        /**
         * Uses the same bound as the scroll clamp, so the camera reaches it exactly.
         */
        private boolean isCameraAtEnd() {
            return camera.position.x >= getWorldWidth() / 2 + 5120;
        }

        private void playAttackOneAnimation() {
            yangyangEntity.setSlotKeyword(0, "attack_1");
        }

        /**
         * Plays one of eight sounds at random and deals 1 damage; the dart keeps bouncing.
         */
        private void fireDart(SpineAnimationEntity3 dart) {
            createSoundNamed(RandomUtil.pickFrom(new String[]{"dart_attack_1", "dart_attack_2", "dart_attack_3", "dart_attack_4", "dart_attack_5", "dart_attack_6", "dart_attack_7", "dart_attack_8"}));
            applyDamage(1);
        }

        private boolean isInRange(SpineAnimationEntity3 dart) {
            return dart.intersects(yangyangCircle);
        }

        private Action playIntroDialogue() {
            return playTalkAudio(yangyangEntity, "t_scene34_8_yangyang");
        }

        private void endPhaseNow() {
            resetPillarPhase();
        }

        /**
         * Stops all audio, disables the joystick, clears the blocking rectangles, detaches and
         * removes every pillar and the darts, and idles yangyang. frameUpdater still points to
         * updateBullets, so bullets in flight keep moving and being culled until hasNoBullets lets
         * endDartPhase finish the stage.
         */
        private void resetPillarPhase() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            controlEntity.disable();
            pillarBounds.clear();
            pillarGrid.forEach(row -> row.forEach(pillar -> {
                pillar.detachChild();
                removeEntity(pillar);
            }));
            removeEntityList(darts);
            yangyangEntity.getTrack(0);
            yangyangEntity.setSlotKeyword(0, "idle");
            createTrigger(this::hasNoBullets, this::endDartPhase);
            fadeOut(3f);
            endTitle();
        }

        private boolean hasNoBullets() {
            return bullets.isEmpty();
        }

        private void endDartPhase() {
            frameUpdater = null;
            finish();
        }

        /**
         * Blocks with Thread.sleep in 50 ms steps, so it must not run on the render thread. Each
         * aiming step is posted to Plugins.threadExecutor rather than run here.
         */
        @Override
        public void autoPlay() throws Exception {
            // Does nothing until world3 reports enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // About 20 steering presses a second while the stage runs;
                    // Plugins.threadExecutor executes each one, not this loop.
                    Plugins.threadExecutor.post(this::aimAtTarget);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Steers like a player. The default goal is 100 units left of the camera centre at
         * mid-height; a dart within 300 units changes the goal's height to dodge 250 units away
         * from it. With no dart that close, the height lines up with the first tiger-skin pillar
         * ahead. The goal is clamped, the step capped at 100 units, and the result pressed as a
         * joystick offset.
         */
        private void aimAtTarget() {
            float px = yangyangEntity.getX();
            float py = yangyangEntity.getY();
            float targetX = camera.position.x - 100f;
            float targetY = camera.position.y;
            Entity nearest = null;
            float best = 300f;
            for (SpineAnimationEntity3 dart : darts) {
                float distance = Vector2.dst(dart.getX(), dart.getY(), px, py);
                if (distance < best) {
                    best = distance;
                    nearest = dart;
                }
            }
            if (nearest != null) {
                // A dart above yangyang sends the goal 250 units below yangyang, and the other way
                // round.
                targetY = nearest.getY() > py ? py - 250f : py + 250f;
            }
            if (nearest == null) {
                // The first match in the grid's row-major order among tiger-skin slots to the
                // right of yangyang.
                BoneSlotEntity pillar = pillarGrid.stream().flatMap(List::stream).filter(slot -> slot.getX() > px && ((String) slot.get(ViewState.VALUE)).startsWith("tiger_")).findFirst().orElse(null);
                if (pillar != null) {
                    targetY = pillar.getY();
                }
            }
            // Keeps the goal 100 units inside each side of the view and within ±300 of mid-height,
            // inside update's ±325 clamp.
            targetX = MathUtils.clamp(targetX, camera.position.x - getWorldWidth() / 2 + 100f, camera.position.x + getWorldWidth() / 2 - 100f);
            targetY = MathUtils.clamp(targetY, getWorldHeight() / 2 - 300f, getWorldHeight() / 2 + 300f);
            float deltaX = targetX - px;
            float deltaY = targetY - py;
            float length = Vector2.len(deltaX, deltaY);
            // Example: a delta of (300, 400) has length 500 and becomes (60, 80). The handler uses
            // only the direction, and a 100-unit offset stays inside the 120-unit touch circle.
            if (length > 100f) {
                deltaX = deltaX / length * 100f;
                deltaY = deltaY / length * 100f;
            }
            Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
            Vector2 worldTarget = new Vector2(controlPos.x + deltaX, controlPos.y + deltaY);
            // Mapping world to screen through the top camera, then screen to world through the
            // world camera, undoes the handler's mapping, so onPress recovers worldTarget.
            Vector2 screenTarget = CoordinateUtil.worldToScreenVec(getTopCamera(), worldTarget);
            pressAt(CoordinateUtil.screenToWorldVec(getCamera(), screenTarget));
        }
    }

    /**
     * Playable laser stage. yangyang fires upward attack_2 bullets at seven lasers; every 5 s each
     * laser not yet destroyed plays "shoot", and a laser whose animation has raised "enable" hurts
     * yangyang on contact. A bullet that hits a laser destroys it, and once all seven slots are
     * disabled the stage winds down.
     */
    private class LaserPhase extends AutoPlayStage {
        private DelayedAction timer;
        private final List<SpineAnimationEntity3> bullets = new ArrayList<>();

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_376");
            scheduleGuideSequence(ObtenoWordBank.tigerObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangyangEntity, "t_scene34_14_yangyang");
            setEnterAction(this::playIntroDialogue);
            yangyangEntity.setSlotKeyword(0, "attack_2");
            yangyangEntity.setListener((entity, type, name) -> spawnYyBulletDown(entity, type, name));
            yangyangEntity.queueAnimation(1, "life");
            yangyangEntity.setTrackTime(1, yangyangLife / 5f);
            // The respawn point is in the laser area. cameraTarget is mid-width, but on the next
            // frame updateLaserBullets clamps the camera back into the laser range.
            yangyangRespawnPos.set(getWorldWidth() / 2 + 5070, getWorldHeight() / 2);
            cameraTarget.set(getWorldWidth() / 2 + 0, getWorldHeight() / 2);
            pendingAction2 = this::playAttackTwoAnimation;
            controlEntity.enable();
            camera.position.x = getWorldWidth() / 2 + 5500;
            frameUpdater = this::updateLaserBullets;
            // The first burst fires at once, then one every 5 s.
            timer = scheduleRepeat(this::fireLaserBurst, 0f, 5f);
            createTrigger(this::allLasersDone, this::endPhaseNow);
        }

        private void spawnYyBulletDown(Entity entity, String type, String name) {
            if (name.equals("attack_2")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("yy_bullet"));
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("bullet_start")));
                // Turned 90 degrees so that it points the way its velocity (0, 900) moves it.
                bullet.setRotation(90f);
                addEntity(bullet);
                bullets.add(bullet);
                Circle bulletCircle = new Circle(bullet.getPosition(), 15f);
                bullet.setAreaProvider(() -> updateBulletCircle(bulletCircle, bullet));
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(0f, BULLET_SPEED));
            }
        }

        private void updateLaserBullets(GameWorld world, float dt) {
            bullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                // Culled 80 units above the top edge of the view.
                if (bullet.getY() > viewBounds.y + viewBounds.height + 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });
            bullets.removeIf(TScene34World::isFinished);
            for (SpineAnimationEntity3 bullet : bullets) {
                for (BoneSlotEntity laser : lasers) {
                    if (laser.isEnabled() && laser.intersectsEntity(bullet)) {
                        laser.disable();
                        laser.getChild().setAnimation("out");
                        SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_yy_bullet", bullet.getPosition());
                        {
                            // When this effect ends, onSingleLaserLeft checks how many lasers
                            // remain.
                            playEffectNamed("tiger_en_$").setTask(this::onSingleLaserLeft);
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"game_2_right_1", "game_2_right_2"}));
                        }
                        bullet.disable();
                        removeEntity(bullet);
                    }
                }
            }
            if (!isHurt) {
                // At most one laser per frame deals damage, and none while yangyang recovers.
                lasers.stream().filter(this::isLaserFiring).findAny().ifPresent(this::onLaserHit);
            }
            // The camera follows yangyang's x within [w/2 + 5500, w/2 + 6800]; with a width of
            // 1280 that is 6140 to 7440.
            camera.position.x = MathUtils.clamp(yangyangEntity.getX(), getWorldWidth() / 2 + 5500, getWorldWidth() / 2 + 6800);
        }

        /**
         * The hit laser is disabled before its effect ends, so a count of 1 means exactly one
         * laser is left, and the fairy's prompt plays.
         */
        private void onSingleLaserLeft() {
            if (lasers.stream().filter(LaserPhase::isLaserActive).count() == 1) {
                playTalkAudio(fairyEntity273, "t_scene34_game1_last_z");
            }
        }

        private void onLaserHit(BoneSlotEntity laser) {
            createSoundNamed(RandomUtil.pickFrom(new String[]{"smoke_attack_1", "smoke_attack_2"}));
            applyDamage(1);
        }

        /**
         * Two conditions must both hold: the Enabled status from the laser's Spine events, and an
         * overlap between the laser's shape and yangyang's circle.
         */
        private boolean isLaserFiring(BoneSlotEntity laser) {
            return laser.get(ViewState.VALUE) == LaserStatus.Enabled && ShapeIntersections.intersects(laser.getChild().getShape(), yangyangCircle);
        }

        /**
         * Only lasers not yet destroyed shoot, and smoke_appear plays only if at least one
         * remains.
         */
        private void fireLaserBurst() {
            for (BoneSlotEntity laser : lasers) {
                if (laser.isEnabled()) {
                    laser.getChild().setAnimation("shoot");
                }
            }
            if (lasers.stream().anyMatch(LaserPhase::isLaserEnabled)) {
                createSoundNamed("smoke_appear");
            }
        }

        private void playAttackTwoAnimation() {
            yangyangEntity.setSlotKeyword(0, "attack_2");
        }

        private Action playIntroDialogue() {
            return playTalkAudio(yangyangEntity, "t_scene34_15_yangyang");
        }

        private static boolean isFinished(SpineAnimationEntity3 bullet) {
            return bullet.isDisabled();
        }

        private static boolean isLaserEnabled(BoneSlotEntity laser) {
            return laser.isEnabled();
        }

        private static boolean isLaserActive(BoneSlotEntity laser) {
            return laser.isEnabled();
        }

        /**
         * True once all seven laser slots are disabled.
         */
        private boolean allLasersDone() {
            return lasers.stream().allMatch(LaserPhase::isLaserDone);
        }

        private void endPhaseNow() {
            endPhase();
        }

        /**
         * Cancels the burst timer and idles yangyang; fadeOut and endTitle start at once.
         * endPhaseAfterCheck clears frameUpdater and finishes only after the bullet list is empty.
         */
        private void endPhase() {
            timer.cancel();
            yangyangEntity.getTrack(0);
            yangyangEntity.setSlotKeyword(0, "idle");
            createTrigger(this::hasNoBullets, this::endPhaseAfterCheck);
            fadeOut(3f);
            endTitle();
        }

        private boolean hasNoBullets() {
            return bullets.isEmpty();
        }

        private void endPhaseAfterCheck() {
            frameUpdater = null;
            finish();
        }

        private static boolean isLaserDone(BoneSlotEntity laser) {
            return laser.isDisabled();
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtFirstLaser);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Picks the first laser whose status is Enabled and steers toward a point 150 units below
         * it, with the step capped at 100. Example: a laser 80 units right of and 210 above
         * yangyang gives the offset (80, 60), length 100, unchanged. With no such laser, it
         * presses on the stick centre, so the offset is about zero.
         */
        private void aimAtFirstLaser() {
            BoneSlotEntity laser = lasers.stream().filter(slot -> slot.get(ViewState.VALUE) == LaserStatus.Enabled).findFirst().orElse(null);
            if (laser != null) {
                float targetY = laser.getY() - 150f;
                float deltaX = laser.getX() - yangyangEntity.getX();
                float deltaY = targetY - yangyangEntity.getY();
                float length = Vector2.len(deltaX, deltaY);
                if (length > 100f) {
                    deltaX = deltaX / length * 100f;
                    deltaY = deltaY / length * 100f;
                }
                Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
                Vector2 worldTarget = new Vector2(controlPos.x + deltaX, controlPos.y + deltaY);
                Vector2 screenTarget = CoordinateUtil.worldToScreenVec(getTopCamera(), worldTarget);
                pressAt(CoordinateUtil.screenToWorldVec(getCamera(), screenTarget));
            } else {
                Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
                Vector2 screenTarget = CoordinateUtil.worldToScreenVec(getTopCamera(), controlPos);
                pressAt(CoordinateUtil.screenToWorldVec(getCamera(), screenTarget));
            }
        }
    }

    /**
     * Firing state reported by each laser's Spine events; separate from the slot's enabled flag,
     * which marks whether the laser is destroyed.
     */
    private enum LaserStatus {
        Enabled,
        Disabled
    }

    /**
     * Boss stage. yangyang's attack_1 bullets fly right, tigerLeader's attack events spawn bullets
     * that drift left, and a timer restarts the tiger's attack animation every 3 s. Bullets that
     * meet cancel each other. Each hit on the tiger costs 1 of its 50 life, every tenth hit pauses
     * the timer for a hurt_N animation, and the 50th hit ends the stage on the next frame.
     */
    private class TigerAttackPhase extends AutoPlayStage {
        private DelayedAction timer;
        private final List<SpineAnimationEntity3> bullets = new ArrayList<>();
        private final List<SpineAnimationEntity3> tigerBullets = new ArrayList<>();
        /**
         * The last tiger_en_$ effect, kept so that a new one starts only after the previous one
         * has stopped running.
         */
        private AudioGroup firingAction;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_377");
            createAudio("bg_idle_night");

            scheduleGuideSequence(ObtenoWordBank.tigerObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangyangEntity, "t_scene34_18_yangyang");
            setEnterAction(this::playIntroDialogue);

            yangyangEntity.setSlotKeyword(0, "attack_1");
            yangyangEntity.setListener((entity, type, name) -> spawnYyBullet(entity, type, name));
            yangyangEntity.queueAnimation(1, "life");
            yangyangEntity.setTrackTime(1, yangyangLife / 5f);
            tigerLeader.setListener((entity, type, name) -> spawnTigerBullet(entity, type, name));
            tigerLeader.queueAnimation(1, "life");
            // The tiger's gauge is its track-1 time, life / 50, so 50 life gives 1.0.
            tigerLeader.setTrackTime(1, tigerLife / 50f);
            yangyangRespawnPos.set(getWorldWidth() / 2 + 7560, getWorldHeight() / 2);
            cameraTarget.set(getWorldWidth() / 2 + 8020, getWorldHeight() / 2);
            pendingAction2 = this::playAttackOneAnimation;
            controlEntity.enable();
            camera.position.x = getWorldWidth() / 2 + 8020;
            frameUpdater = this::updateBullets;
            timer = scheduleRepeat(this::triggerAttackAnimation, 0f, 3f);
        }

        private void spawnYyBullet(Entity entity, String type, String name) {
            if (name.equals("attack_1")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("yy_bullet"));
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("bullet_start")));
                addEntity(bullet);
                bullets.add(bullet);
                Circle bulletCircle = new Circle(bullet.getPosition(), 15f);
                bullet.setAreaProvider(() -> updateBulletCircle(bulletCircle, bullet));
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(BULLET_SPEED, 0f));
            }
        }

        private void spawnTigerBullet(Entity entity, String type, String name) {
            if (name.equals("attack")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("tiger_bullet"));
                bullet.setAreaProvider(() -> getBodyBounds(bullet));
                // viewBounds.x + w/2 is the view centre, so each tiger bullet appears 50 units
                // right of it.
                bullet.setX(viewBounds.x + getWorldWidth() / 2 + 50);
                // At a random height within ±250 of mid-height.
                bullet.setY(RandomUtil.nextFloatRange(getWorldHeight() / 2 - 250, getWorldHeight() / 2 + 250));
                addEntity(bullet);
                tigerBullets.add(bullet);
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.setAnimation("idle").loop();
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(ENEMY_BULLET_SPEED, 0f));
            }
        }

        private void updateBullets(GameWorld world, float dt) {
            bullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                if (bullet.getX() > viewBounds.x + viewBounds.width + 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });

            bullets.removeIf(TScene34World::isFinished);

            tigerBullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                // Culled 80 units past the left edge of the view.
                if (bullet.getX() < viewBounds.x - 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });

            tigerBullets.removeIf(TScene34World::isExpired);

            for (SpineAnimationEntity3 yyBullet : bullets) {
                // A yangyang bullet that touches any live tiger bullet removes both.
                SpineAnimationEntity3 hit = tigerBullets.stream().filter(tigerBullet -> isTouching(yyBullet, tigerBullet)).findAny().orElse(null);
                if (hit != null) {
                    hit.disable();
                    removeEntity(hit);
                    yyBullet.disable();
                    removeEntity(yyBullet);
                    SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_tiger_bullet", yyBullet.getPosition());
                }

                // The isEnabled check skips a bullet that the tiger-bullet test above has already
                // used up.
                if (yyBullet.isEnabled() && tigerLeader.isEnabled() && yyBullet.intersectsEntity(tigerLeader)) {
                    yyBullet.disable();
                    removeEntity(yyBullet);
                    SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_yy_bullet", yyBullet.getPosition());
                    if (firingAction == null || !firingAction.isRunning()) {
                        firingAction = playEffectNamed("tiger_en_$");
                    }
                    tigerLife--;
                    tigerLeader.createTrackMoveTween(1, tigerLife / (float) TIGER_MAX_HP, 0.1f);
                    if (tigerLife > 0) {
                        // Example: going from 50 to 40 life gives hitStep 10, stage 1, animation
                        // hurt_1; hits 20, 30 and 40 give hurt_2 to hurt_4. The 50th hit leaves
                        // life at 0 and takes the else branch.
                        int hitStep = TIGER_MAX_HP - tigerLife;
                        if (hitStep % 10 == 0) {
                            int stage = hitStep / 10;
                            // The attack timer is paused while hurt_N plays; when the animation
                            // completes, resumeFiringTimer resets it.
                            timer.pause();
                            tigerLeader.setAnimation("hurt_" + stage).setTask(this::resumeFiringTimer);
                        }
                        tigerLeader.playWithoutTrack("hurt");
                    } else {
                        yangyangEntity.getTracks();
                        yangyangEntity.setAnimation("idle");
                        yangyangEntity.setSlotKeyword(0, "idle");
                        timer.cancel();
                        tigerLeader.disable();
                        // Deferred because endPhase clears bullets, and clearing the list inside
                        // this for-each over bullets would make its iterator throw
                        // ConcurrentModificationException.
                        Gdx.app.postRunnable(this::endPhaseDeferred);
                    }
                }
            }

            if (!isHurt) {
                // A tiger bullet touching yangyang is destroyed and deals 1 damage; this check is
                // skipped while yangyang recovers.
                tigerBullets.stream().filter(this::isInRange).findAny().ifPresent(this::fireTigerBullet);
            }
        }

        private void resumeFiringTimer() {
            timer.reset();
        }

        private void endPhaseDeferred() {
            endPhase();
        }

        private Action playIntroDialogue() {
            return playTalkAudio(yangyangEntity, "t_scene34_19_yangyang");
        }

        private void playAttackOneAnimation() {
            yangyangEntity.setSlotKeyword(0, "attack_1");
        }

        private void triggerAttackAnimation() {
            tigerLeader.setAnimation("attack");
        }

        private void fireTigerBullet(SpineAnimationEntity3 bullet) {
            bullet.disable();
            removeEntity(bullet);
            SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_tiger_bullet", bullet.getPosition());
            createSoundNamed(RandomUtil.pickFrom(new String[]{"dart_attack_1", "dart_attack_2", "dart_attack_3", "dart_attack_4", "dart_attack_5", "dart_attack_6", "dart_attack_7", "dart_attack_8"}));
            applyDamage(1);
        }

        private boolean isInRange(SpineAnimationEntity3 bullet) {
            return bullet.intersects(yangyangCircle);
        }

        /**
         * Stops all audio, disables the world and drops the joystick's touch listeners. Every
         * bullet fades out over 0.1 s and is removed when its fade ends; the lists are cleared at
         * once because each removal task keeps its own bullet reference. frameUpdater is then
         * cleared before the fade, the end title and finish.
         */
        private void endPhase() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            TScene34World.this.disable();
            controlEntity.clearTouchListeners();
            bullets.forEach(bullet -> {
                bullet.tweenAlpha(0f, 0.1f).setTask(() -> removeBullet(bullet));
            });
            bullets.clear();
            tigerBullets.forEach(bullet -> {
                bullet.tweenAlpha(0f, 0.1f).setTask(() -> removeTigerBullet(bullet));
            });
            tigerBullets.clear();
            frameUpdater = null;
            fadeOut(3f);
            endTitle();
            finish();
        }

        private void removeBullet(SpineAnimationEntity3 bullet) {
            removeEntity(bullet);
        }

        private void removeTigerBullet(SpineAnimationEntity3 bullet) {
            removeEntity(bullet);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::aimAtNearestTarget);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Dodges when a tiger bullet is within 300 units, moving purely vertically 220 units away
         * from it. Otherwise it approaches a point 200 units left of the tiger, at the tiger's
         * height clamped to ±300 of mid-height. Example: with the tiger 1000 units to the right at
         * yangyang's height, the delta (800, 0) becomes (100, 0).
         */
        private void aimAtNearestTarget() {
            float px = yangyangEntity.getX();
            float py = yangyangEntity.getY();
            Entity nearest = null;
            float best = 300f;

            for (SpineAnimationEntity3 bullet : tigerBullets) {
                float distance = Vector2.dst(bullet.getX(), bullet.getY(), px, py);
                if (distance < best) {
                    best = distance;
                    nearest = bullet;
                }
            }

            float deltaX = 0f;
            float deltaY;
            if (nearest != null) {
                deltaY = nearest.getY() > py ? -220f : 220f;
            } else {
                deltaY = MathUtils.clamp(tigerLeader.getY(), getWorldHeight() / 2 - 300f, getWorldHeight() / 2 + 300f) - py;
                deltaX = tigerLeader.getX() - 200f - px;
            }

            float length = Vector2.len(deltaX, deltaY);
            if (length > 100f) {
                deltaX = deltaX / length * 100f;
                deltaY = deltaY / length * 100f;
            }

            Vector2 controlPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlEntity.findBone("control"));
            Vector2 worldTarget = new Vector2(controlPos.x + deltaX, controlPos.y + deltaY);
            Vector2 screenTarget = CoordinateUtil.worldToScreenVec(getTopCamera(), worldTarget);
            pressAt(CoordinateUtil.screenToWorldVec(getCamera(), screenTarget));
        }
    }

    /**
     * Cutscene "cutscene_3". Its start action moves yangyang to the boss area over 1.5 s, tweens
     * the camera toward w/2 + 8020, plays a fairy line and a zoom sound; both completion callbacks
     * call setDelay(0.5f). The following action reads yangyang's track 1.
     */
    private class ZoomCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(this::createZoomInAction);
            addAction(createZoomOutAction());
        }

        private Action createZoomInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Puts a looping idle on track 1, where the life gauge normally runs.
                    yangyangEntity.setTrackAnimation(1, "idle").loop();
                    yangyangEntity.tweenPosition(getWorldWidth() / 2 + 7560, getWorldHeight() / 2, 1.5f).setTask(this::zoomInDone);
                    Tween.to(camera, 1, 1.5f).target(getWorldWidth() / 2 + 8020).startIn(getActionTarget());
                    playTalkAudio(fairyEntity273, "t_scene34_16_z").setTask(this::zoomOutDone);
                    createSoundNamed("zoom_5");
                }

                private void zoomInDone() {
                    setDelay(0.5f);
                }

                private void zoomOutDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createZoomOutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangyangEntity.getTrack(1);
                }
            };
        }
    }

    /**
     * Cutscene "cutscene_2". The start action moves yangyang to w/2 + 5070 and the camera toward
     * w/2 + 5500 over 1.5 s, and stops when yangyang's tween ends. trigger_start_yy_move slides
     * yangyang to w/2 + 5430. attack_2 events spawn upward bullets that can destroy lasers, with
     * no sounds or prompts, and the reset action clears frameUpdater.
     */
    private class PillarBulletPhase extends FluentSpineStage {
        private final List<SpineAnimationEntity3> bullets = new ArrayList<>();

        @Override
        public void prepare() {
            setStartActionSupplier(this::createZoomAction);
            putRunnable("trigger_start_yy_move", true, this::moveTigerIn);
            yangyangEntity.setListener((entity, type, name) -> spawnYyBulletDown(entity, type, name));
            frameUpdater = this::updateBullets;
            addAction(createResetAction());
        }

        private Action createZoomAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangyangEntity.tweenPosition(getWorldWidth() / 2 + 5070, getWorldHeight() / 2, 1.5f).setTask(this::zoomFinished);
                    Tween.to(camera, 1, 1.5f).target(getWorldWidth() / 2 + 5500).startIn(getActionTarget());
                    createSoundNamed("zoom_2");
                }

                private void zoomFinished() {
                    stop();
                }
            };
        }

        private void spawnYyBulletDown(Entity entity, String type, String name) {
            if (name.equals("attack_2")) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("yy_bullet"));
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("bullet_start")));
                bullet.setRotation(90f);
                addEntity(bullet);
                bullets.add(bullet);
                Circle bulletCircle = new Circle(bullet.getPosition(), 15f);
                bullet.setAreaProvider(() -> getBulletCircle(bulletCircle, bullet));
                bullet.withAlpha(0f).tweenAlpha(1f, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                bullet.put(BULLET_VELOCITY_KEY, new Vector2(0f, BULLET_SPEED));
            }
        }

        private void moveTigerIn() {
            yangyangEntity.tweenX(getWorldWidth() / 2 + 5430, 0.5f);
        }

        private void updateBullets(GameWorld world, float dt) {
            bullets.forEach(bullet -> {
                Vector2 velocity = (Vector2) bullet.get(BULLET_VELOCITY_KEY);
                bullet.setX(bullet.getX() + velocity.x * dt);
                bullet.setY(bullet.getY() + velocity.y * dt);
                if (bullet.getY() > viewBounds.y + viewBounds.height + 80f) {
                    bullet.disable();
                    removeEntity(bullet);
                }
            });
            bullets.removeIf(PillarBulletPhase::isFinished);
            bullets.forEach(bullet -> {
                for (BoneSlotEntity laser : lasers) {
                    if (laser.isEnabled() && laser.intersectsEntity(bullet)) {
                        laser.disable();
                        laser.getChild().setAnimation("out");
                        SpineEffectFactory.playSpineEffect(TScene34World.this, "vfx_yy_bullet", bullet.getPosition());
                        bullet.disable();
                        removeEntity(bullet);
                    }
                }
            });
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    frameUpdater = null;
                }
            };
        }

        /**
         * Same as updateBulletCircle: moves the shared circle onto the bullet and returns it.
         */
        private static Shape2D getBulletCircle(Circle bounds, SpineAnimationEntity3 bullet) {
            bounds.setPosition(bullet.getPosition());
            return bounds;
        }

        private static boolean isFinished(SpineAnimationEntity3 bullet) {
            return bullet.isDisabled();
        }
    }

    /**
     * Cutscene "cutscene_4": when trigger_start_yy_move runs, yangyang moves to w/2 + 7880, 260
     * above mid-height, over 1 s.
     */
    private class YyMoveCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_start_yy_move", true, this::moveYangyang);
        }

        private void moveYangyang() {
            yangyangEntity.tweenPosition(getWorldWidth() / 2 + 7880, getWorldHeight() / 2 + 260, 1f);
        }
    }

    private Shape2D getTigerLeaderBounds() {
        return tigerLeader.getShape();
    }

    private static void noop() {
    }

    private static Shape2D updateCircle(Circle bounds, SpineAnimationEntity3 entity) {
        bounds.setPosition(entity.getPosition());
        return bounds;
    }

    /**
     * Only the event names "enable" and "disable" change the status; every other event leaves it
     * as it is.
     */
    private static void onLaserEvent(BoneSlotEntity laser, Entity entity, String type, String name) {
        if (name.equals("enable")) {
            laser.put(ViewState.VALUE, LaserStatus.Enabled);
        }
        if (name.equals("disable")) {
            laser.put(ViewState.VALUE, LaserStatus.Disabled);
        }
    }

    /**
     * Last step of the defeat chain. It re-enables the joystick, restores 5 life and a full gauge,
     * runs the callback (which clears isHurt), and lets pendingAction2 restore the stage's attack
     * keyword. It then clears inTransition so hits count again and plays one of two lines at
     * random.
     */
    private void finishAttackPhase(Runnable callback) {
        controlEntity.enable();
        yangyangLife = 5;
        yangyangEntity.setTrackTime(1, 1f);
        callback.run();
        pendingAction2.run();
        inTransition = false;
        playTalkAudio(yangyangEntity, RandomUtil.pickFrom(new String[]{"t_scene34_10_yangyang", "t_scene34_16a_yangyang"}));
    }

    /**
     * Second step of the defeat chain: moves yangyang to the respawn point, fades it in over 0.5
     * s, and jumps the camera to cameraTarget.x. A second vfx_restart runs finishAttackPhase when
     * it ends.
     */
    private void resetYangyang(Runnable callback) {
        yangyangEntity.setPosition(yangyangRespawnPos);
        yangyangEntity.tweenAlpha(1f, 0.5f);
        SpineEffectFactory.playSpineEffect(this, "vfx_restart", yangyangEntity.getPosition()).setTask(() -> {
            finishAttackPhase(callback);
        });
        camera.position.x = cameraTarget.x;
    }

    /**
     * Ends the 1 s recovery after a non-lethal hit.
     */
    private void resumeAfterHurtDelayed() {
        isHurt = false;
    }

    /**
     * Seven stages in this order: the three combat stages, each preceded by a named cutscene, with
     * cutscene_4 last.
     */
    private void playOpeningCutscenes() {
        startStages(new PillarResetPhase().withName("cutscene_1"), new PillarDartPhase(), new PillarBulletPhase().withName("cutscene_2"),
                new LaserPhase(), new ZoomCutscene().withName("cutscene_3"), new TigerAttackPhase(),
                new YyMoveCutscene().withName("cutscene_4"));
    }

    /**
     * First step of the defeat chain. It stops all audio, disables the joystick, sets
     * inTransition, and clears yangyang's track-0 keyword so it stops attacking. It fades yangyang
     * out over 0.5 s, plays one of three cries and a light sound, and starts vfx_restart, whose
     * end calls resetYangyang.
     */
    private void startDefeatSequence(Runnable callback) {
        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
        controlEntity.disable();
        inTransition = true;
        yangyangEntity.getTrack(0);
        yangyangEntity.setSlotKeyword(0, null);
        SpineEffectFactory.playSpineEffect(this, "vfx_restart", yangyangEntity.getPosition()).setTask(() -> {
            resetYangyang(callback);
        });
        yangyangEntity.tweenAlpha(0f, 0.5f);
        createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
        createSoundNamed("vfx_light_2");
    }

    /**
     * Subtracts damage, floored at 0, so 2 life with 5 damage becomes 0. At 0 it starts the defeat
     * chain; above 0 it starts a 1 s recovery. Either way isHurt is set, the gauge moves to life /
     * 5 over 0.1 s and a hurt animation plays. While inTransition is set it does nothing.
     */
    private void applyDamage(int damage) {
        if (inTransition) {
            return;
        }
        yangyangLife = Math.max(yangyangLife - damage, 0);
        if (yangyangLife == 0) {
            {
                isHurt = true;
                startDefeatSequence(() -> {
                    resumeAfterHurt();
                });
            }
        } else {
            {
                isHurt = true;
                delayRun(() -> resumeAfterHurtDelayed(), 1f);
            }
        }
        yangyangEntity.createTrackMoveTween(1, yangyangLife / 5f, 0.1f);
        yangyangEntity.playWithoutTrack("hurt");
    }

    private void resumeAfterHurt() {
        isHurt = false;
    }

    /**
     * Tiger bullets use their own current shape as their hit area.
     */
    private static Shape2D getBodyBounds(SpineAnimationEntity3 bullet) {
        return bullet.getShape();
    }

    private static Shape2D updateBulletCircle(Circle bounds, SpineAnimationEntity3 bullet) {
        bounds.setPosition(bullet.getPosition());
        return bounds;
    }

    /**
     * Predicate for the removeIf calls that drop disabled bullets from the stage lists.
     */
    private static boolean isFinished(SpineAnimationEntity3 bullet) {
        return bullet.isDisabled();
    }

    private static boolean isExpired(SpineAnimationEntity3 bullet) {
        return bullet.isDisabled();
    }

    /**
     * Requires the tiger bullet to be enabled, so one already destroyed this frame cannot cancel a
     * second yangyang bullet.
     */
    private static boolean isTouching(SpineAnimationEntity3 bullet, SpineAnimationEntity3 tigerBullet) {
        return tigerBullet.isEnabled() && tigerBullet.intersectsEntity(bullet);
    }

    /**
     * Per-frame order: base update, view re-centred on the camera, darts moved and bounced,
     * yangyang moved by the joystick velocity and clamped, circle synced, stage routine, fairy
     * snapped to yangyang, tweens on both stopped. viewBounds has to be re-centred before the
     * clamp and the stage routine read it.
     */
    @Override
    public synchronized void update(float dt) {
        super.update(dt);

        // With a world width of 1280 and camera x 640, viewBounds.x becomes 0.
        viewBounds.setCenter(camera.position.x, camera.position.y);

        for (SpineAnimationEntity3 dart : darts) {
            Vector2 velocity = (Vector2) dart.get(DART_VELOCITY_KEY);
            dart.setPosition(dart.getX() + velocity.x * dt, dart.getY() + velocity.y * dt);
            ShapeUtils.bounceInRect((Circle) dart.getArea(), (Rectangle) dart.get(ViewState.ASSOCIATE), velocity);
        }

        float controlX = yangyangEntity.getX() + yangyangVelocity.x * dt;
        // Keeps yangyang 80 units inside each side of the view: with viewBounds.x 0 and a width of
        // 1280, x stays within [80, 1200].
        controlX = MathUtils.clamp(controlX, viewBounds.x + YANGYANG_RADIUS + 30, viewBounds.x + viewBounds.width - YANGYANG_RADIUS - 30);
        float controlY = yangyangEntity.getY() + yangyangVelocity.y * dt;
        // Vertical movement is limited to ±325 of mid-height, independent of the camera.
        controlY = MathUtils.clamp(controlY, getWorldHeight() / 2 - 325, getWorldHeight() / 2 + 325);
        yangyangEntity.setX(controlX);
        yangyangEntity.setY(controlY);
        // Synced before frameUpdater runs, because the pillar stage's push-out reads this circle.
        yangyangCircle.setPosition(controlX, controlY);

        if (frameUpdater != null) {
            frameUpdater.apply(this, dt);
        }

        fairyEntity273.setPosition(yangyangEntity.getPosition());

        yangyangEntity.stopTweens();
        fairyEntity273.stopTweens();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the cutscene_1 animation, starts the ambient audio, then queues the seven stages.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_fire_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
