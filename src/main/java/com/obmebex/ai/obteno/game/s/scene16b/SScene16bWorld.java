/*
 * Runs a meteor-tapping scene: after an opening cutscene, stars carrying letter tags fall toward
 * random points inside a target shape, and each tap plays the scene's shoot animation and destroys
 * every falling star near the tap. onPrepare binds the scene entities and sets z-orders so that
 * stars and cracks draw between the scene's slot layers. start then passes cutscene_1, the
 * MeteorGameplay stage and cutscene_2 to startStages in that order. Inside the stage, the play
 * action spawns the first star and starts a self-rescheduling burst timer whose size and interval
 * depend on hitCount. Stars that reach their target shake the camera and leave a crack that
 * follows the ship bone. Once more than STAR_LIMIT hits are counted, spawning stops and the stage
 * finishes when no falling stars remain.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SScene16bWorld extends BaseSceneWorld<SScene16bGame, SScene16bAsset> {
        /**
         * Track index on sceneEntity that the shoot animation is played on, so it can run
         * alongside the scene's other animations.
         */
        private static final int SHOOT_ID = 101;

        /**
         * Scales both the tap hit radius (star radius × 50 × 1.2) and the circle radius in
         * getPointOnCircle (50 × 16 = 800).
         */
        private static final float LASER_RANGE = 50f;
        /**
         * Fall speed in world units per second: a 400-unit fall takes 4 seconds.
         */
        private static final float SPEED_UNIT = 100;
        private static final float HIT_MARGIN = 20;

	/**
	 * 最大个数
	 */
        private static final int STAR_LIMIT = 30;

        private SpineAnimationEntity3 sceneEntity;
        private SpineAnimationEntity3 fairyEntity260;
        private YangYangEntity yangYang;
        private SpineAnimationEntity3 fairySsEntity;

        private SkeletonRendererDebug debugRenderer;

        private int starDepth;
        private int crackDepth;

        /**
         * Shared by the YangYang, fairy and crack links, which copy its world Y every time they
         * run, so all three move vertically with the ship.
         */
        private Bone shipBone;

        public SScene16bWorld(SScene16bAsset asset) {
                super(asset);
        }

        @Override
        public void onPrepare() {
                super.onPrepare();

                this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
                sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
                sceneEntity.setSlotKeyword(1, "idle_1");
                sceneEntity.setSlotKeyword(2, "idle_2");
                sceneEntity.setSlotKeyword(3, "idle_3");
                shipBone = sceneEntity.findBone("bone_ship");

                fairyEntity260 = (SpineAnimationEntity3) getEntity("sz_fairy");
                fairyEntity260.setSlotKeyword(0, "idle");
                fairyEntity260.setSlotKeyword(1, "site_star");

                this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
                replaceEntity(getEntity("yy"), yangYang);
                yangYang.addLink(this::moveYangYangToShip);

                this.fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
                fairySsEntity.setSlotKeyword(0, "idle");
                fairySsEntity.addLink(this::moveFairyToShip);

		// Re-order existing entities
                for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
                        // Spacing children 10 apart leaves free z-order values between neighbours
                        // for the scene's layer offsets and the star and crack depths set below.
                        getContent().getChildren().get(i).setZOrder(10 * i);
                }

                int sceneZOrder = sceneEntity.getZOrder();
                // Splits the scene's slots into three bands at the layer_star and layer_crack
                // slots, with first arguments 0, 2 and 4.
                sceneEntity.setZOrderRanges(
                        new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_star")),

                        new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_star") + 1, sceneEntity.indexOfSlotByName("layer_crack")),
                        new AnimationTrack(4, sceneEntity.indexOfSlotByName("layer_crack") + 1)
                );

                // The offsets 1 and 3 fall between the band values 0, 2 and 4 above, so stars and
                // cracks are placed between the scene's slot bands rather than on top of all of
                // them.
                starDepth = sceneZOrder + 1;
                crackDepth = sceneZOrder + 3;
        }

	// Follow the rotation of the ship bone
        private void moveYangYangToShip(Entity bone) {
                // Sets only Y from the bone's world Y; X and rotation are left as they are.
                yangYang.setY(shipBone.getWorldY());
        }

        private void moveFairyToShip(Entity bone) {
                fairySsEntity.setY(shipBone.getWorldY());
        }

        @Override
        public void init() {
                super.init();

                // The debug renderer with bounding boxes is created and attached only in debug
                // mode, so debugRenderer stays null otherwise.
                if (DebugUnlock.debugMode) {
                        this.debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
                        this.debugRenderer.setBoundingBoxes(true);
                        sceneEntity.setDebugRenderer(debugRenderer);
                }
        }

        @Override
        public void start() {
                super.start();

                // The scene is reset to cutscene_1 before the stages start, so the first stage
                // opens on that animation.
                resetAnimation("cutscene_1");
                playOpeningSequence();
        }

        private void playOpeningSequence() {
                startStages(
                        new FluentSpineStage()
                                .withName("cutscene_1"),

                        new MeteorGameplay(),

                        new FluentSpineStage()
                                .withName("cutscene_2")
                );
        }

        @Override
        public void markGameStarted() {
                super.markGameStarted();
        }


        /**
         * Gameplay stage; its fields are set in buildActions and the spawn methods, and the
         * meteors list is read both by the touch handler and by the autoPlay loop.
         */
        private class MeteorGameplay extends AutoPlayStage {
                private BoneSlotEntity cannonControl;
                private BoneSlotEntity laserControl;
                private BoneSlotEntity laserLine;

                /**
                 * Cancelled and cleared on each valid tap before the shot is played.
                 */
                private DelayedAction pendingShot;
                /**
                 * Holds the latest scheduled burst; checkCompletion cancels it to end the spawn
                 * chain.
                 */
                private DelayedAction burstTimer;

                /**
                 * Taps outside this shape only play touch feedback and fire nothing.
                 */
                private Shape2D screenBound;
                private Shape2D starDestination;
                /**
                 * Bounding rectangle of the star_destination shape, used for start X values and
                 * for sampling candidate end points.
                 */
                private Rectangle starArea;

                /**
                 * Counts every spawned star; only the first one gets the tap hint.
                 */
                private int spawnedCount;

                /**
                 * Holds 38 tags, "b" or "s" followed by a letter from a to s; the tag is stored on
                 * each star and selects its letter attachment.
                 */
                private ShuffleBag<String> letterPool;

                /**
                 * Holds only stars still falling: a star leaves the list when it is hit or when
                 * its fall tween completes.
                 */
                private List<SpineAnimationEntity3> meteors = new ArrayList<>();
                /**
                 * Increments once per destroyed star, even when one tap hits several; it sets
                 * burst size, interval and the end condition.
                 */
                private int hitCount = 0;
                /**
                 * These names are passed to createSoundNamed, one per tap that hits anything.
                 */
                private ShuffleBag<String> explodeAnimations = new ShuffleBag<>(new String[]{
                        "bomb_explode_1", "bomb_explode_2", "bomb_explode_3", "bomb_explode_6"
                });

                private void focusOnEntity(SpineAnimationEntity3 entity) {
                        pressAt(entity.getPosition());
                }

                /**
                 * Runs when the fall tween completes: the star is dropped from the list and the
                 * scene, the camera shakes, and a crack appears 0.25 s later at the target point.
                 */
                private void onMeteorLanded(SpineAnimationEntity3 meteor, Vector2 destination) {
                        meteors.remove(meteor);
                        meteor.setOriginY(0);
                        removeEntity(meteor);
                        shootSparkles();

                        delayRun(() -> spawnCrack(destination), 0.25F);
                }

                private void showMeteorHint(SpineAnimationEntity3 meteor) {
                        hintEntity.playClick(meteor.getPosition());
                }

                /**
                 * Adds the ship bone's world Y minus half the world height to the target point, so
                 * with the bone at half height the crack sits exactly on the target, and it moves
                 * up or down as the bone does.
                 */
                private void placeCrack(SpineAnimationEntity3 entity, Vector2 destination, Entity bone) {
                        entity.setPosition(destination.cpy().add(0, shipBone.getWorldY() - getWorldHeight() / 2));
                }

                private void spawnCrack(Vector2 destination) {
                        SpineAnimationEntity3 crack = new SpineAnimationEntity3(asset.getSpine3("crack"));
                        // The link lets the crack keep following the ship after it is added.
                        crack.addLink(entity -> placeCrack(crack, destination, entity));

                        crack.setZOrder(crackDepth);

                        addEntity(crack);
                        crack.setAnimation("effect");
                }

                private Action createYangYangHint() {
                        return playTalkAudio(yangYang, "s_scene16b_33_yangyang");
                }

                /**
                 * Used as the play action: spawns one star at once and starts the burst chain.
                 */
                private Action createTapAction() {
                        return new InstantFunctionAction() {
                                @Override
                                public void execute() {
                                        spawnMeteor();
                                        scheduleNextBurst();
                                }
                        };
                }

                /**
                 * Strictly greater, so this becomes true on the 31st hit, not the 30th.
                 */
                private boolean isLimitReached() {
                        return hitCount > STAR_LIMIT;
                }

                private boolean isAllMeteorsCleared() {
                        return meteors.isEmpty();
                }

                /**
                 * Runs once hits pass the limit: it stops new bursts and then waits until every
                 * remaining star is either hit or lands before declaring the win.
                 */
                private void checkCompletion() {
                        if (burstTimer != null)
                                burstTimer.cancel();

                        createTrigger(this::isAllMeteorsCleared, this::onTaskWon);
                }

                /**
                 * The end title shows at once, while finish waits 2 seconds so the sound can play.
                 */
                private void onTaskWon() {
                        createSoundNamed("right_answer_1");
                        delayRun(this::finishTask, 2F);
                        endTitle();
                }

                private void finishTask() {
                        finish();
                }

                /**
                 * Each burst schedules the next, so spawning continues until burstTimer is
                 * cancelled.
                 */
                private void spawnMeteorBurst(int count) {
                        for (int index = 0; index < count; index++)
                                spawnMeteor();
                        scheduleNextBurst();
                }

                void spawnMeteor() {
                        spawnedCount++;

                        SpineAnimationEntity3 entity = new SpineAnimationEntity3(new SpineSkeleton3(
                                asset.getSpine3("star")
                        , true));

                        entity.setZOrder(starDepth);
                        // Starts 50 units below the origin at a random X inside starArea; the fall
                        // tween then moves the star to endPoint.
                        Vector2 startPoint = new Vector2(0, -50);
                        startPoint.x = RandomUtil.nextFloatRange(starArea.x, starArea.x + starArea.width);
                        entity.setPosition(startPoint);

                        // Find a point in the star area
                        Vector2 endPoint = new Vector2(0, 0);
                        // endPoint begins at (0,0) and is kept unchanged if starDestination.contains
                        // accepts it. Otherwise random points inside the area's bounds are drawn.
                        while (!starDestination.contains(endPoint)) {
                                endPoint.x = RandomUtil.nextFloatRange(starArea.x, starArea.x + starArea.width);
                                endPoint.y = RandomUtil.nextFloatRange(starArea.y, starArea.y + starArea.height);
                        }

                        entity.setOriginY(0);
                        // Vector2.angle gives degrees measured from +X, so subtracting 90 turns
                        // the entity's +Y axis along the path: a straight upward path has angle 90
                        // and rotation 0.
                        entity.setRotation(endPoint.cpy().sub(startPoint).angle() - 90);

                        Bone letterBone = entity.findBone("bone_letter");
                        // The letter bone is set back to 0 after the entity is rotated.
                        letterBone.setRotation(0);

                        entity.setAttachment("meteor_type", "meteor_type" + RandomUtil.nextIntRangeInclusive(1, 3, true));
                        String letter = letterPool.next();
                        entity.setTag(letter);
                        entity.setAttachment("letter", "letter_" + letter);

                        addEntity(entity);
                        meteors.add(entity);

                        // Duration is distance over SPEED_UNIT, and Quad.IN makes the star speed
                        // up along the way, so farther targets take longer, at the same average
                        // speed.
                        float fallDuration = endPoint.cpy().dst(startPoint) / SPEED_UNIT;
                        entity.tweenScale(1, fallDuration)
                                .ease(Quad.IN);
                        entity.tweenPosition(endPoint, fallDuration)
                                .ease(Quad.IN)
                                .onComplete(() -> onMeteorLanded(entity, endPoint));

                        // Only the first star of the stage shows the tap hint, halfway through its
                        // fall.
                        if (spawnedCount == 1)
                                delayRun(() -> showMeteorHint(entity), fallDuration / 2F);
                }

                /**
                 * Returns the point 800 units from the cannon bone slot at the given angle in
                 * radians.
                 */
                Vector2 getPointOnCircle(float angle) {
                        return new Vector2(cannonControl.getX() + MathUtils.cos(angle) * LASER_RANGE * 16F, cannonControl.getY() + MathUtils.sin(angle) * LASER_RANGE * 16F);
                }

                /**
                 * Level is hitCount: one star per burst below 2 hits, two from then on.
                 */
                int getBurstCount(int level) {
                        if (level < 2)
                                return 1;
                        return 2;
                }

                /**
                 * Bursts come every 2.5 s below 4 hits, every 2.0 s below 8 and every 1.5 s after
                 * that; at 5 hits, two stars arrive every 2.0 s.
                 */
                float getBurstInterval(int level) {
                        if (level < 4)
                                return 2.5F;
                        if (level < 8)
                                return 2.0F;
                        return 1.5F;
                }

                /**
                 * Shakes the camera three times: each step moves it 10 units in a random direction
                 * over 0.05 s and back through yoyo, starting 0, 0.1 and 0.2 s in.
                 */
                void shootSparkles() {
                        Camera camera = getMainCamera();

                        for (int i = 0; i < 3; i++) {
                                float directionAngle = (float) Math.toRadians(RandomUtil.nextFloat(360));
                                Vector3 cameraDestination = camera.position.cpy()
                                        .add(new Vector3(
                                                (float) Math.cos(directionAngle), (float) Math.sin(directionAngle), 0
                                        ).scl(10));// 上下左右抖动幅度
                                Tween.to(camera, 3, 0.05F)
                                        .target(cameraDestination.x, cameraDestination.y)
                                        .yoyo(1)
                                        .delay(i * 0.1F)
                                        .startIn(world3);
                        }
                }

                void scheduleNextBurst() {
                        // Size and interval are read from hitCount when the burst is scheduled,
                        // not when it fires.
                        int burstSize = getBurstCount(hitCount);
                        burstTimer = delayRun(() -> {
                                spawnMeteorBurst(burstSize);
                        }, getBurstInterval(hitCount));
                }

                // Auto play: keeps aiming at a random falling meteor
                @Override
                public void autoPlay() throws Exception {
                        // Waits for world3 to be enabled, polling every 50 ms. Aiming is
                        // posted to Plugins.threadExecutor instead of running on this thread.
                        while (!world3.isEnabled()) {
                                Thread.sleep(50);
                        }

                        // When a falling star exists, a loop pass sleeps about 100 ms, otherwise
                        // 50 ms; the loop ends only when the stage reports finished.
                        while (!hasFinished()) {
                                if (world3.isEnabled()) {
                                        // The list is read from this thread while the game thread
                                        // changes it.
                                        SpineAnimationEntity3 target = RandomUtil.pickFromList(meteors);
                                        if (target != null) {
                                                Plugins.threadExecutor.post(() -> {
                                                        focusOnEntity(target);
                                                });

                                                Thread.sleep(50);
                                        }
                                }

                                Thread.sleep(50);
                        }
                }

                @Override
                public void buildActions() {
                        playMusicNamed("bgm_v1_347");
                        showTitleAndSpeak(app.garvivio.ObtenoWordBank.O);
                        // The exit action is given as a supplier, so a new hint action is made
                        // each time it is asked for.
                        playTalkAudio(fairySsEntity, "s_scene16b_32_smalls");
                        setExitAction(this::createYangYangHint);

                        cannonControl = sceneEntity.getBoneSlot("cannon_control");
                        laserControl = sceneEntity.getBoneSlot("laser_control");
                        laserLine = sceneEntity.getBoneSlot("laser_line");

                        // Shapes and bounds are read from slots in world space at this point, so
                        // they reflect the scene's pose when buildActions runs.
                        screenBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("screen_bound"));
                        starDestination = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("star_destination"));
                        starArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("star_destination"));

                        List<String> wordBag = new ArrayList<>();

			// ABC bag
                        for (char c = 'a'; c <= 's'; c++) {
                                wordBag.add("b" + c);
                                wordBag.add("s" + c);
                        }

                        letterPool = new ShuffleBag<>(wordBag);

                        setPlayAction(this::createTapAction);
                        getContent().addTouchListener(new AbstractTouchHandler<Layer>() {
                                private boolean isWithinRange(float x, float y, SpineAnimationEntity3 star) {
                                        // Distance must be under the star's radius × 60: with
                                        // radius 0.5 a tap must land within 30 units of the star's
                                        // position.
                                        return star.getPosition().dst(x, y) < star.getRadius() * LASER_RANGE * 1.2f;
                                }

                                private void removeStar(SpineAnimationEntity3 entity) {
                                        removeEntity(entity);
                                }

                                @Override
                                public void onPress(Layer layer, float x, float y) {
                                        super.onPress(layer, x, y);

					// Taps outside the screen bound do not fire
                                        if (!screenBound.contains(x, y)) {
                                                Plugins.touchHandler.playFeedback();
                                                return;
                                        }

                                        if (pendingShot != null) {
                                                pendingShot.cancel();
                                                pendingShot = null;
                                        }

                                        // The laser slot is moved to the tap point before the
                                        // shoot animation starts, so the shot aims there.
                                        laserControl.setPosition(x, y);
                                        sceneEntity.setTrackAnimation(SHOOT_ID, "shoot");

                                        // A single tap can hit several stars at once.
                                        List<SpineAnimationEntity3> hitStars = meteors
                                                .stream()
                                                .filter(star -> isWithinRange(x, y, star))
                                                .collect(Collectors.toList());

                                        if (!hitStars.isEmpty()) {
						// Take out the stars
                                                meteors.removeAll(hitStars);

                                                for (final SpineAnimationEntity3 star : hitStars) {
                                                        hitCount++;
                                                        // The fall tweens are stopped, and the star is
                                                        // removed only when the boom animation's task runs.
                                                        star.stopOwnTweens();
                                                        star.setAnimation("boom").setTask(() -> {
                                                                this.removeStar(star);
                                                        });
                                                }

                                                createSoundNamed(explodeAnimations.next());
                                                // Only the first hit star selects the sound: tag
                                                // "sk" gives "k", so the effect played is "kk_k_$".
                                                String letter = ((String) hitStars.get(0).getTag()).substring(1);
                                                playEffectNamed(letter + letter + "_" + letter + "_$");
                                        }
                                }
                        });

                        // Stays armed through the stage and calls checkCompletion once hitCount
                        // exceeds STAR_LIMIT.
                        createTrigger(this::isLimitReached, this::checkCompletion);
                }
        }
}
