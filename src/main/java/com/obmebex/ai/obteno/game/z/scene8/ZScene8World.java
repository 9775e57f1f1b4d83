/*
 * Runs a side-scrolling zeppelin flight scene. onPrepare looks up the scene's entities and spawns
 * zeppelins, birds and balls at named scene bones, and start passes an intro cutscene stage and
 * the ZeppelinFlight stage to startStages. During flight, touch presses and releases change the
 * speed fields of ZeppelinFlight, and its per-frame updateFlight moves the zeppelin, resolves
 * collisions, scrolls parallax bones and drives the camera and progress bar. The inner stages read
 * the lists and entity fields set in onPrepare, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class ZScene8World extends BaseSceneWorld<ZScene8Game, ZScene8Asset> {

    /**
     * Cruise horizontal speed per unit of delta; updateFlight eases horizontalSpeed back to it
     * after any boost or turn.
     */
    private static final float BASE_SPEED = 120;
    private SpineAnimationEntity3 scene;
    /**
     * Rate, per unit of delta, at which updateFlight pulls horizontalSpeed back toward BASE_SPEED.
     */
    private static final float DECELERATION = 1800;
    /**
     * Upper bound on verticalSpeed; onPress also uses its negative as the speed while a touch is
     * held.
     */
    private static final float MAX_VERTICAL_SPEED = 180;
    /**
     * Rate at which verticalSpeed grows each update; onPress sets acceleration to 0 and onRelease
     * restores this value.
     */
    private static final float MAX_ACCELERATION = 1800;

    private SpineAnimationEntity3 zeppelin;
    private SpineAnimationEntity3 progress;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Twelve entities, four zeppelin kinds times three bones each; updateFlight checks them with
     * isCollidableBird.
     */
    private List<SpineAnimationEntity3> zeppelins;
    /**
     * Sixteen bird_1 and ten bird_2 entities in one list, checked in updateFlight with
     * isCollidableBall.
     */
    private List<SpineAnimationEntity3> birds;
    /**
     * Fourteen ball entities; touching an enabled one boosts the zeppelin right in the loop inside
     * updateFlight.
     */
    private List<SpineAnimationEntity3> balls;

    public ZScene8World(ZScene8Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // Puts the one bg texture region on each of the eight slots bg_1 to bg_8.
        for (int i = 1; i <= 8; i++) {
            scene.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        scene.setSlotKeyword(1, "idle_1");

        zeppelin = (SpineAnimationEntity3) getEntity("zeppelin");
        zeppelin.setX(getWorldWidth() / 2 - 350);
        zeppelin.setSlotKeyword(1, "idle");

        progress = (SpineAnimationEntity3) getEntity("progress");
        progress.setTrackAnimation(1, "progress");
        progress.setZOrder(10);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Wraps the yy Spine entity and swaps the wrapper in, so the world holds the wrapper in
        // place of the raw entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        zeppelins = new ArrayList<>();
        // The raw list from ListUtil is cast to List<Integer> and each element is unboxed into i,
        // giving bone names zeppelin_1_1 to zeppelin_4_3.
        for (int i : (List<Integer>) ListUtil.asList(1, 2, 3, 4)) {
            for (int j = 1; j <= 3; j++) {
                // Each entity is first placed at its scene bone's world position, then given a
                // BoneLink to the same bone, which speedUpAction later clears.
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("zeppelin_" + i));
                spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("zeppelin_" + i + "_" + j)));
                spine.setSlotKeyword(0, "idle");
                addEntity(spine);
                spine.addLink(new BoneLink(scene.findBone("zeppelin_" + i + "_" + j), 210));
                zeppelins.add(spine);
            }
        }

        birds = new ArrayList<>();
        for (int i = 1; i <= 16; i++) {
            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("bird_1"));
            spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bird_1_" + i)));
            spine.setSlotKeyword(0, "idle");
            addEntity(spine);
            spine.addLink(new BoneLink(scene.findBone("bird_1_" + i), 210));
            birds.add(spine);
        }

        for (int i = 1; i <= 10; i++) {
            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("bird_2"));
            spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bird_2_" + i)));
            spine.setSlotKeyword(0, "idle");
            addEntity(spine);
            spine.addLink(new BoneLink(scene.findBone("bird_2_" + i), 210));
            birds.add(spine);
        }

        balls = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("ball"));
            spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("ball_" + i)));
            spine.setSlotKeyword(0, "idle");
            addEntity(spine);
            spine.addLink(new BoneLink(scene.findBone("ball_" + i), 210));
            balls.add(spine);
        }

        // Attaches the fairy and the yangYang wrapper to the zeppelin's bone slots; updateFlight
        // calls their onUpdate(0) right after moving the zeppelin.
        zeppelin.getBoneSlot("sz_control").attachChild(fairy, "sz_facade");
        zeppelin.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the cutscene_1 animation before playIntroCutscene starts the stage with that
        // name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new CutsceneScene().withName("cutscene_1"), new ZeppelinFlight());
    }

    private class CutsceneScene extends FluentSpineStage {

        @Override
        public void prepare() {

            // Shows the title guide for the zeppelin word when the cutscene fires the
            // trigger_show_game_title event.
            putRunnable("trigger_show_game_title", true, () -> {
                ZScene8World.this.scheduleGuideSequence(ObtenoWordBank.zeppelinObtenoWord,
                        ObtenoWordBank.learnObtenoWordsTitle);
            });

            // When the cutscene finishes, the cutscene_bird_1 entity is replaced by cutscene_hint.
            setFinishActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene8World.this.replaceEntity(ZScene8World.this.getEntity("cutscene_bird_1"),
                            ZScene8World.this.getEntity("cutscene_hint"));
                }
            });
        }
    }

    /**
     * Flight stage with the zeppelin as its entity: defineActions wires a touch handler that sets
     * the speed fields and registers updateFlight, which reads them every frame, with
     * speedUpAction as the start action and finishAction as the complete action.
     */
    private class ZeppelinFlight extends EntityStage<SpineAnimationEntity3> {

        private OrthographicCamera camera;
        private Bone boneBg;
        private Bone boneFc;
        private Bone boneFg1;
        private Bone boneFg2;
        private Bone boneFg3;

        private AudioGroup engineSound;
        /**
         * Boost, turn and touch methods overwrite these three values, and updateFlight integrates
         * them every frame.
         */
        private float horizontalSpeed = BASE_SPEED;
        private float verticalSpeed = MAX_VERTICAL_SPEED;
        private float acceleration = MAX_ACCELERATION;

        private void boostUp() {
            // The next updateFlight adds acceleration and then clamps to MAX_VERTICAL_SPEED, so
            // this value takes effect as at most 180.
            this.verticalSpeed = 720;
        }

        private void turnLeft() {
            // With delta 0.1, updateFlight moves this toward BASE_SPEED by 180 a frame: -540,
            // -360, -180, 0, then it snaps to 120.
            this.horizontalSpeed = -720;
        }

        private void boostRight() {
            // With delta 0.1 this drops by 180 a frame while above 300, reaching 180 after seven
            // frames and snapping to 120 on the eighth.
            this.horizontalSpeed = 1440;
        }

        private void turnDown() {
            // With delta 0.1 and no touch held, the next update raises this to -540; a held touch
            // keeps acceleration at 0 and leaves it at -720.
            this.verticalSpeed = -720;
        }

        private void playYangYangFly() {
            world3.pressEntity(zeppelin);
        }

        private void stopYangYangFly() {
            world3.dragToEntity(zeppelin);
        }

        private Action yangYangAction() {
            return yangYang.talk("z_scene8_3_yangyang");
        }

        /**
         * Disabled entities are skipped, so one that is still playing its hit effect cannot
         * trigger again.
         */
        private boolean isCollidableBird(SpineAnimationEntity3 bird) {
            return bird.isEnabled() && bird.intersectsEntity(zeppelin);
        }

        private void handleBirdHit(SpineAnimationEntity3 bird) {
            // Probes three thin strips around the hit entity's shape: a 10-unit strip on its left
            // edge reverses the zeppelin, a strip along its bottom pushes it down, and a strip
            // just above its top pushes it up; more than one can apply in the same hit.
            Rectangle shape = bird.getShapeBounds();
            if (zeppelin.intersects(new Rectangle(shape.x, shape.y, 10, shape.height))) {
                turnLeft();
            }
            if (zeppelin.intersects(new Rectangle(shape.x + 10, shape.y, shape.width - 20, 10))) {
                turnDown();
            }
            if (zeppelin.intersects(new Rectangle(shape.x + 10, shape.y + shape.height, shape.width - 10, 10))) {
                boostUp();
            }

            // Disables the entity until the task set on its effect animation runs, so the same
            // entity is not handled again on every frame of overlap.
            bird.disable();
            bird.setAnimation("effect").setTask(() -> bird.enable());
            // Plays one sound that RandomUtil picks from seven names.
            ZScene8World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_25", "shake_2", "wrong_answer_20",
                    "gosh_1", "wrong_answer_8", "wrong_answer_11", "wrong_answer_26"}));
        }

        /**
         * Same test as isCollidableBird, applied in updateFlight to the birds list.
         */
        private boolean isCollidableBall(SpineAnimationEntity3 bird) {
            return bird.isEnabled() && bird.intersectsEntity(zeppelin);
        }

        /**
         * Same edge probes and disable-then-re-enable steps as handleBirdHit, but with no sound.
         */
        private void handleBallHit(SpineAnimationEntity3 bird) {
            Rectangle shape = bird.getShapeBounds();
            if (zeppelin.intersects(new Rectangle(shape.x, shape.y, 10, shape.height))) {
                turnLeft();
            }
            if (zeppelin.intersects(new Rectangle(shape.x + 10, shape.y, shape.width - 20, 10))) {
                turnDown();
            }
            if (zeppelin.intersects(new Rectangle(shape.x + 10, shape.y + shape.height, shape.width - 10, 10))) {
                boostUp();
            }

            bird.disable();
            bird.setAnimation("effect").setTask(() -> bird.enable());
        }

        private void updateFlight(GameWorld world, float delta) {
            // Worked example with delta 0.1: the step is 180, so a horizontalSpeed of 1440 becomes
            // 1260, while any value within 180 of BASE_SPEED snaps straight to 120.
            float decelerationStep = DECELERATION * delta;
            if (horizontalSpeed > decelerationStep + BASE_SPEED) {
                horizontalSpeed -= decelerationStep;
            } else if (horizontalSpeed < BASE_SPEED - decelerationStep) {
                horizontalSpeed += decelerationStep;
            } else {
                horizontalSpeed = BASE_SPEED;
            }
            // verticalSpeed rises by acceleration times delta, for example from -180 to 0 in 0.1
            // at 1800, and is capped above at MAX_VERTICAL_SPEED but has no lower bound here.
            verticalSpeed += acceleration * delta;
            if (verticalSpeed > MAX_VERTICAL_SPEED) {
                verticalSpeed = MAX_VERTICAL_SPEED;
            }

            float dx = horizontalSpeed * delta;
            zeppelin.setX(zeppelin.getX() + dx);
            // Height is clamped between 150 and half the world height plus 300, whatever the
            // vertical speed.
            zeppelin.setY(MathUtils.clamp(zeppelin.getY() + verticalSpeed * delta, 150, getWorldHeight() / 2 + 300));
            zeppelin.stopTweens();

            // The attached fairy and yangYang are updated with zero delta right after the zeppelin
            // moves.
            fairy.onUpdate(0);
            yangYang.onUpdate(0);

            // findAny handles at most one colliding entity from each list per frame, whereas the
            // ball loop below handles every colliding ball.
            zeppelins.stream().filter(this::isCollidableBird).findAny().ifPresent(this::handleBirdHit);
            birds.stream().filter(this::isCollidableBall).findAny().ifPresent(this::handleBallHit);

            for (SpineAnimationEntity3 ball : balls) {
                if (ball.isEnabled() && ball.intersectsEntity(zeppelin)) {
                    ball.disable();
                    boostRight();

                    ball.playAnimation("effect");
                    zeppelin.setAnimation("speed_up").timeScale(4);

                    // Converts the ball's position and the progress_icon bone's position to screen
                    // coordinates with the flight camera and spawns an effect between the two
                    // points.
                    EffectSpawner.spawn(ZScene8World.this,
                            CoordinateUtil.worldToScreenVec(camera, ball.getPosition()),
                            CoordinateUtil.worldToScreenVec(camera, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(progress.findBone("progress_icon"))))
                            .startIn(ZScene8World.this);

                    ZScene8World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "right_answer_18",
                            "right_answer_23", "right_answer_49", "right_answer_53", "effect_2", "effect_6", "star_2",
                            "vfx_great", "vfx_perfect"}));
                }
            }

            // parallax: each background layer scrolls at its own rate
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(boneBg, boneBg.getWorldX() + dx * 0.8f);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(boneFc, boneFc.getWorldX() + dx * 0.39999998f);
            // A factor of 0 leaves fg_1 in place, fg_2 and fg_3 shift against dx, bg follows at
            // 0.8 of it and fc at about 0.4.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(boneFg1, boneFg1.getWorldX() + dx * 0.0f);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(boneFg2, boneFg2.getWorldX() + dx * -0.100000024f);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(boneFg3, boneFg3.getWorldX() + dx * -0.20000005f);

            scene.stopTweens();

            // The camera leads the zeppelin by 350, matching its start at half the world width
            // minus 350, and is clamped to a 12600-unit range that begins at half the world width.
            camera.position.x = MathUtils.clamp(zeppelin.getX() + 350, getWorldWidth() / 2, getWorldWidth() / 2 + 12600);
            progress.setX(camera.position.x);
            // Seeks the progress track by the fraction of that range travelled: with world width
            // 1280 and camera x 6940, (6940 - 640) / 12600 = 0.5.
            progress.seekTrack(1, (camera.position.x - getWorldWidth() / 2) / 12600);
            progress.stopTweens();

            // Once the camera reaches the end of its range, the zeppelin is passed to placeEntity
            // on each update while the camera stays there.
            if (camera.position.x >= getWorldWidth() / 2 + 12600) {
                placeEntity(zeppelin);
            }
        }

        private Action speedUpAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears the bone links of every spawned zeppelin, bird and ball, so none of
                    // them keeps the BoneLink added in onPrepare.
                    for (SpineAnimationEntity3 zeppelin : zeppelins) {
                        zeppelin.clearLinks();
                    }

                    for (SpineAnimationEntity3 bird : birds) {
                        bird.clearLinks();
                    }

                    for (SpineAnimationEntity3 balls : balls) {
                        balls.clearLinks();
                    }
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Stops every running Audio instance, then disables the world and clears its
                    // update listeners before the closing talk and tween are started.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ZScene8World.this.disable();
                    ZScene8World.this.clearUpdateListeners();

                    ZScene8World.this.playTalkAudio(fairy, "z_scene8_4_z").setTask(() -> {
                        setDelay(0.5f);
                    });

                    ZScene8World.this.delayRun(() -> {
                        ZScene8World.this.createSoundNamed("finish");
                    }, 2);

                    // Tween duration is the larger of the horizontal distance over 120 and the
                    // vertical distance over 180; for example, 600 across and 90 up gives max(5,
                    // 0.5) = 5.
                    Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_finish"));
                    zeppelin.tweenPosition(pos, Math.max(Math.abs(pos.x - zeppelin.getX()) / 120, Math.abs(pos.y - zeppelin.getY()) / 180))
                            .ease(Linear.INOUT)
                            .setTask(() -> {
                                setDelay(0.5f);
                            });

                    // endTitle is called right after the tween and the delayed sound are
                    // scheduled, not when they finish.
                    ZScene8World.this.endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // Starts the second yangYang line directly while the actions are being defined; the
            // third line is supplied through yangYangAction as the pre-action.
            yangYang.talk("z_scene8_2_yangyang");

            setPreAction(this::yangYangAction);

            ManagedSound airship = getMediaByName("airship_idle");
            airship.setLooping(true);
            airship.play();

            // The camera and the five parallax bones are set here, before updateFlight is
            // registered, because it reads them on every frame.
            camera = getCamera();
            zeppelin.setShape(new Rectangle(0, 0, 14400, getWorldHeight()));
            setEntity(zeppelin);

            boneBg = scene.findBone("bg");
            boneFc = scene.findBone("fc");
            boneFg1 = scene.findBone("fg_1");
            boneFg2 = scene.findBone("fg_2");
            boneFg3 = scene.findBone("fg_3");

            // Pressing sets a fixed speed of -180 and stops acceleration; releasing restores it,
            // so verticalSpeed climbs from -180 back to +180 within 0.2 of delta time.
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    verticalSpeed = -MAX_VERTICAL_SPEED;
                    acceleration = 0;

                    // Starts the engine effect only when none is stored or the stored one has
                    // stopped, so repeated presses do not stack it; the click sound plays on every
                    // press.
                    if (engineSound == null || !engineSound.isRunning()) {
                        engineSound = ZScene8World.this.playEffectNamed("zeppelin_en_$");
                    }

                    ZScene8World.this.createSoundNamed("click");
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    acceleration = MAX_ACCELERATION;
                }
            });

            addUpdateListener(this::updateFlight);

            setStartAction(this::speedUpAction);
            setCompleteAction(this::finishAction);
        }

        /**
         * Blocks with Thread.sleep and posts the hint show and hide calls to Plugins.threadExecutor; each
         * half of the cycle lasts 700 ms, with 50 ms polling.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // repeatedly show and hide the tap hint on the zeppelin until the stage ends
            while (!isFinished()) {
                // While world3 is disabled, the loop only sleeps 50 ms at a time until world3 is
                // enabled again or the stage finishes.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playYangYangFly);
                    Thread.sleep(700);
                    Plugins.threadExecutor.post(this::stopYangYangFly);
                    Thread.sleep(700);
                }
                Thread.sleep(50);
            }
        }
    }

}
