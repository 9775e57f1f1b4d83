/*
 * Runs a side-scrolling runner scene. onPrepare binds the scene, progress, mayor and yy Spine
 * entities and three looping sounds. start resets cutscene_1, starts the night background audio
 * and queues that cutscene ahead of GameplayPhase. GameplayPhase sets up its state in
 * buildActions, then drives everything from one update listener each frame: yy's jump physics, the
 * mayor's steady advance that spawns obstacles as it passes their bones, bomb and stone
 * collisions, camera follow and parallax. A hit disables the world and halts yy until the down
 * animation's task resumes the run. Reaching the finish X clears the listeners, tweens yy onward
 * and calls finish, which the autoPlay loop checks through hasFinished.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import aurelienribon.tweenengine.equations.Cubic;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class XScene39World extends BaseSceneWorld<XScene39Game, XScene39Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 progressEntity;
    private SpineAnimationEntity3 mayorTrexEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Looping sound that update keeps playing only while yy's run animation is playing.
     */
    private ManagedSound yyRunIdleAnim;
    /**
     * Looping sound started in buildActions and stopped in endRun.
     */
    private ManagedSound dinosaurRunIdleAnim;
    /**
     * Looping sound that update plays while an enabled bomb lies within the camera's half-width
     * and stops otherwise.
     */
    private ManagedSound bombIdleAnim;

    public XScene39World(XScene39Asset asset) {
        super(asset);
    }

    /**
     * The cutscene stage is passed before GameplayPhase, so gameplay follows cutscene_1.
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new GameplayPhase()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // Runs from 1 to 5 inclusive, so slots sky_1 through sky_5 all show the same sky texture.
        for (int i = 1; i <= 5; i++) {
            this.sceneEntity.setRegion("sky_" + i, this.asset.getTextureRegion("sky"));
        }
        this.sceneEntity.setSlotKeyword(21, "idle_1");
        this.progressEntity = (SpineAnimationEntity3) this.getEntity("progress");
        this.mayorTrexEntity = (SpineAnimationEntity3) this.getEntity("mayor_trex");

        // The wrapper replaces the raw yy entity in the world, so the world holds the same
        // YangYangEntity that GameplayPhase drives for touch, animation and collision.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        // All three sounds loop, so they keep playing until stopped explicitly; GameplayPhase owns
        // starting and stopping them.
        this.yyRunIdleAnim = this.getMediaByName("yy_run_idle");
        this.yyRunIdleAnim.setLooping(true);
        this.dinosaurRunIdleAnim = this.getMediaByName("dinosaur_run_idle");
        this.dinosaurRunIdleAnim.setLooping(true);
        this.bombIdleAnim = this.getMediaByName("bomb_idle");
        this.bombIdleAnim.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before playCutscene queues the stage that shows it.
        this.resetAnimation("cutscene_1");
        this.createAudio("bg_idle_night");

        this.playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * buildActions sets this stage's fields, and update mutates them each frame along with the
     * touch listener and the hit callbacks; update is registered in buildActions, so the fields
     * are set before its first run.
     */
    private class GameplayPhase extends AutoPlayStage {
        private OrthographicCamera camera;
        private Bone mountainBone;
        private Bone skyBone;
        private List<Bone> obstacleBones;
        private List<SpineAnimationEntity3> bombEntities;
        private List<SpineAnimationEntity3> stoneEntities;
        private BoneSlotEntity yyControl;
        private BoneSlotEntity control;
        /**
         * OnGround is the only state that allows a jump; jump sets InAir, and landing in update or
         * resetToGround sets OnGround again.
         */
        private Status state;

        /**
         * yy's X speed in units per second; a hit sets it to 0 and resetToGround restores
         * HORIZONTAL_SPEED.
         */
        private float horizontalSpeed;
        /**
         * Y speed in units per second; a negative value moves yy away from groundY, and update
         * adds gravity to it every frame.
         */
        private float verticalSpeed;

        /**
         * Largest Y yy may reach; update clamps yy to it and treats reaching it as landing.
         */
        private float groundY;

        private GameplayPhase() {
            this.state = Status.OnGround;
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 reports enabled. Then every 50 ms until the stage finishes,
            // it hands syncYangYang to the worker while enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::syncYangYang);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            scheduleGuideSequence(
                    ObtenoWordBank.trexObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            XScene39World.this.playEffectNamed("x_scene39_1_yangyang");
            this.setExitAction(GameplayPhase.this::createRunAction);

            yangYangEntity.setSlotKeyword(0, "run");
            mayorTrexEntity.setSlotKeyword(0, "run");

            dinosaurRunIdleAnim.play();

            // 点击跳一下
            var shape = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
            yangYangEntity.setShape(shape);
            yangYangEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    // A press while InAir is ignored, so there is no second jump before landing.
                    if (GameplayPhase.this.state == Status.OnGround) {
                        GameplayPhase.this.jump();
                    }
                }
            });

            this.camera = XScene39World.this.getCamera();
            this.mountainBone = sceneEntity.findBone("mountain");
            this.skyBone = sceneEntity.findBone("sky");
            this.obstacleBones = new ArrayList<>();
            // Each obstacle bone starts flagged FALSE (not spawned), and spawnObstacle flips it to
            // TRUE so isPassed never picks a bone twice; isPassed casts this user data, so every
            // listed bone needs it set here.
            this.obstacleBones.addAll(sceneEntity.getBonesByKeyword("bomb_$"));
            this.obstacleBones.addAll(sceneEntity.getBonesByKeyword("stone_1_$"));
            this.obstacleBones.addAll(sceneEntity.getBonesByKeyword("stone_2_$"));
            for (var bone : this.obstacleBones) {
                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, Boolean.FALSE);
            }
            this.bombEntities = new ArrayList<>();
            this.stoneEntities = new ArrayList<>();

            // yyControl moves yy, and control moves the mayor and is the point isPassed compares
            // obstacle bones against.
            this.yyControl = yangYangEntity.getBoneSlot("yy_control");
            this.control = mayorTrexEntity.getBoneSlot("control");

            this.horizontalSpeed = HORIZONTAL_SPEED;
            this.verticalSpeed = 0;

            // Half the world height plus 260; for example a height of 1080 gives 800.
            this.groundY = getWorldHeight() / 2 + 260;

            progressEntity.setAnimationName("progress");

            // This is the only per-frame hook; finishRun removes it with clearUpdateListeners.
            addUpdateListener((gameWorld, delta) -> {
                update(shape, gameWorld, delta);
            });
        }

        /**
         * The bone is flagged first, so a name matching no prefix is still never tried again. Each
         * branch picks a Spine asset by name prefix and places a new entity at the bone's world
         * position. Bombs go into bombEntities and stones into stoneEntities, so update can test
         * each list for collisions.
         */
        private void spawnObstacle(Bone bone) {
            com.obmebex.gdx.animation.spine3.SpineBones.setUserData(bone, Boolean.TRUE);
            var name = bone.getData().getName();
            if (name.startsWith("bomb_")) {
                var bombEntity = new SpineAnimationEntity3(asset.getSpine3("bomb"));
                bombEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                XScene39World.this.addEntity(bombEntity);
                // The bomb switches to a looping idle only once its appear animation completes.
                bombEntity.setAnimation("appear").onComplete(() -> playIdleLoop(bombEntity));

                bombEntities.add(bombEntity);
            } else if (name.startsWith("stone_1_")) {
                var stoneEntity = new SpineAnimationEntity3(asset.getSpine3("stone_1"));
                stoneEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                XScene39World.this.addEntity(stoneEntity);
                stoneEntity.setAnimation("appear");

                stoneEntities.add(stoneEntity);
            } else if (name.startsWith("stone_2_")) {
                var stoneEntity = new SpineAnimationEntity3(asset.getSpine3("stone_2"));
                stoneEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                XScene39World.this.addEntity(stoneEntity);
                stoneEntity.setAnimation("appear");

                stoneEntities.add(stoneEntity);
            } else if (name.startsWith("stone_3_")) {
                var stoneEntity = new SpineAnimationEntity3(asset.getSpine3("stone_3"));
                stoneEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                XScene39World.this.addEntity(stoneEntity);
                stoneEntity.setAnimation("appear");

                stoneEntities.add(stoneEntity);
            }
        }

        private static void playIdleLoop(SpineAnimationEntity3 bombEntity) {
            bombEntity.setAnimation("idle").loop();
        }

        /**
         * update calls this every frame a bomb is on screen, so the sound is started only when it
         * is not already playing.
         */
        private void startDinosaurRun(SpineAnimationEntity3 bombEntity) {
            if (!bombIdleAnim.isPlaying()) {
                bombIdleAnim.play();
            }
        }

        /**
         * Called on frames with no enabled bomb on screen; it stops the bomb sound only if it is
         * playing.
         */
        private void stopDinosaurRun() {
            if (bombIdleAnim.isPlaying()) {
                bombIdleAnim.stop();
            }
        }

        private void finishRun() {
            // The update listeners are cleared so update cannot reach finishRun again. Example:
            // camera.position.x 7000 and x 7500 give target 8000 and 1 s at 500/s.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene39World.this.disable();
            XScene39World.this.clearUpdateListeners();

            var target = camera.position.x + 1000;
            yyControl.tweenX(target, (target - yyControl.getX()) / HORIZONTAL_SPEED)
                    .ease(Linear.INOUT)
                    .setTask(GameplayPhase.this::endRun);

            XScene39World.this.endTitle();
        }

        /**
         * Runs on the worker thread posted by autoPlay and taps yangYangEntity through the stage's
         * tapEntity.
         */
        private void syncYangYang() {
            tapEntity(yangYangEntity);
        }

        private void update(Rectangle shape, GameWorld world, float delta) {
            // Speed is updated before position. Example jump: speed -720 reaches 0 after 720/2250
            // = 0.32 s, at a peak about 115.2 from groundY, and yy lands about 0.64 s after
            // takeoff.
            this.verticalSpeed += GRAVITY * delta;

            var newX = this.yyControl.getX() + this.horizontalSpeed * delta;
            var newY = this.yyControl.getY() + this.verticalSpeed * delta;
            this.yyControl.setX(newX);
            this.yyControl.setY(newY);

            // While running, gravity pushes newY past groundY every frame, so this branch snaps yy
            // back each frame; fall_to plays only on the frame that ends an InAir jump.
            if (newY > this.groundY) {
                var originalState = this.state;

                this.state = Status.OnGround;
                this.yyControl.setY(this.groundY);
                this.verticalSpeed = 0;

                if (originalState == Status.InAir) {
                    createSoundNamed("fall_to");
                }
            }

            // The mayor advances by the constant HORIZONTAL_SPEED, not horizontalSpeed, so a hit
            // that zeroes yy's speed does not slow it or the obstacle spawning tied to it.
            var newScaleX = this.control.getX() + delta * HORIZONTAL_SPEED;
            this.control.setX(newScaleX);

            // findFirst spawns at most one obstacle per frame; any other passed bone spawns on a
            // later frame.
            this.obstacleBones.stream()
                    .filter(this::isPassed)
                    .findFirst()
                    .ifPresent(this::spawnObstacle);

            // At most one bomb hit per frame; hitBomb disables the bomb, so the same bomb is not
            // matched again.
            this.bombEntities.stream()
                    .filter(this::isCollidingWithYangYang)
                    .findFirst()
                    .ifPresent(this::onBombCollided);

            // The bomb loop plays while any enabled bomb lies within half a world width of
            // camera.position.x, and stops otherwise.
            this.bombEntities.stream()
                    .filter(this::isOnScreen)
                    .findAny()
                    .ifPresentOrElse(this::startDinosaurRun, GameplayPhase.this::stopDinosaurRun);

            // Works like the bomb check, but hitStone re-enables the stone after its effect, so it
            // stays in the list and can collide again.
            this.stoneEntities.stream()
                    .filter(this::isStoneColliding)
                    .findFirst()
                    .ifPresent(this::hitStoneEntity);

            // The camera leads yy by 430 until yy's X reaches W/2 + 6770, then holds at W/2 +
            // 7200.
            camera.position.x = Math.min(
                    yyControl.getX() + 430,
                    getWorldWidth() / 2 + 7200);
            progressEntity.setX(camera.position.x);
            // The value is 0 when yy's X is W/2 - 430 and 1 at W/2 + 7570, the finish X below,
            // because that span is 8000.
            progressEntity.setSpeed((yyControl.getX() - (getWorldWidth() / 2 - 430)) / 8000);
            progressEntity.stopTweens();

            // Parallax: with the camera 1000 past world centre, the mountain shifts 200 and the
            // sky 600, so both lag the foreground.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(this.mountainBone, getWorldWidth() / 2 + (camera.position.x - getWorldWidth() / 2) * 0.2f);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(this.skyBone, getWorldWidth() / 2 + (camera.position.x - getWorldWidth() / 2) * 0.6f);

            sceneEntity.stopTweens();

            shape.setX(camera.position.x - getWorldWidth() / 2);

            // The run sound follows the run animation and is stopped on any frame where run is not
            // playing.
            if (yangYangEntity.isAnimationPlaying("run")) {
                if (!yyRunIdleAnim.isPlaying()) {
                    yyRunIdleAnim.play();
                }
            } else {
                yyRunIdleAnim.stop();
            }

            // The finish X is W/2 + 7570; by then the camera is clamped at W/2 + 7200, so
            // finishRun's tween target is W/2 + 8200.
            if (yyControl.getX() >= getWorldWidth() / 2 + 7570) {
                this.finishRun();
            }
        }

        /**
         * True for an unspawned bone whose world X the mayor's control has reached or passed.
         */
        private boolean isPassed(Bone bone) {
            return !(boolean) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(bone) && bone.getWorldX() <= this.control.getX();
        }

        /**
         * Skipping disabled bombs keeps a bomb that has already been hit from colliding again
         * during its effect.
         */
        private boolean isCollidingWithYangYang(SpineAnimationEntity3 bombEntity) {
            return bombEntity.isEnabled() && bombEntity.intersectsEntity(yangYangEntity);
        }

        private boolean isOnScreen(SpineAnimationEntity3 bombEntity) {
            // Both bounds are inclusive.
            return bombEntity.isEnabled() &&
                    bombEntity.getX() <= camera.position.x + getWorldWidth() / 2 &&
                    bombEntity.getX() >= camera.position.x - getWorldWidth() / 2;
        }

        // 碰到炸弹
        private void onBombCollided(SpineAnimationEntity3 bombEntity) {
            this.hitBomb(bombEntity);
        }

        // 碰到石头
        private boolean isStoneColliding(SpineAnimationEntity3 stoneEntity) {
            return stoneEntity.isEnabled() && stoneEntity.intersectsEntity(yangYangEntity);
        }

        private void hitStoneEntity(SpineAnimationEntity3 stoneEntity) {
            this.hitStone(stoneEntity);
        }

        /**
         * Stops every running Audio action and disables the world, which also stops autoPlay from
         * posting taps. yy halts, tweens back to 200 short of the bomb over 0.5 s and plays down,
         * whose task calls resetToGround to resume the run. The bomb plays effect and then leaves
         * both the list and the world.
         */
        private void hitBomb(SpineAnimationEntity3 bombEntity) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene39World.this.disable();

            this.horizontalSpeed = 0;
            bombEntity.disable();
            bombEntity.setAnimation("effect").setTask(() -> GameplayPhase.this.removeBomb(bombEntity));
            yangYangEntity.setAnimation("down").setTask(GameplayPhase.this::onBombDownFinished);
            this.yyControl.tweenX(bombEntity.getX() - 200, 0.5f)
                    .ease(Cubic.OUT);

            // 碰到炸弹声音
            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
        }

        private void removeBomb(SpineAnimationEntity3 bombEntity) {
            // Removing it from the list as well as the world means update stops testing this bomb.
            this.bombEntities.remove(bombEntity);
            XScene39World.this.removeEntity(bombEntity);
        }

        private void onBombDownFinished() {
            this.resetToGround();
        }

        /**
         * Halts yy the same way hitBomb does, but the stone is re-enabled after its effect instead
         * of being removed.
         */
        private void hitStone(SpineAnimationEntity3 stoneEntity) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene39World.this.disable();

            this.horizontalSpeed = 0;
            stoneEntity.disable();
            stoneEntity.setAnimation("effect").setTask(() -> finishEffect(stoneEntity));
            yangYangEntity.setAnimation("down").setTask(GameplayPhase.this::onStoneDownFinished);
            this.yyControl.tweenX(stoneEntity.getX() - 200, 0.5f)
                    .ease(Cubic.OUT);

            //碰到石头的声音
            createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"}));
        }

        private static void finishEffect(SpineAnimationEntity3 stoneEntity) {
            stoneEntity.enable();
        }

        private void onStoneDownFinished() {
            this.resetToGround();
        }

        /**
         * Y is not reset: verticalSpeed 0 plus gravity lets update bring yy down to groundY.
         * Enabling the world lets autoPlay post taps again.
         */
        private void resetToGround() {
            this.state = Status.OnGround;
            this.horizontalSpeed = HORIZONTAL_SPEED;
            this.verticalSpeed = 0;
            XScene39World.this.enable();
        }

        /**
         * The negative speed moves Y away from groundY, and update's gravity ends the arc.
         */
        private void jump() {
            this.state = Status.InAir;
            this.verticalSpeed = -JUMP_SPEED;
            yangYangEntity.setAnimation("jump");

            createSoundNamed("jump_3");
        }

        /**
         * Stops both run loops and finishes the stage, which the autoPlay loop checks through
         * hasFinished.
         */
        private void endRun() {
            yyRunIdleAnim.stop();
            dinosaurRunIdleAnim.stop();
            this.finish();
        }

        /**
         * Exit action set in buildActions; plays the x_scene39_2_yangyang effect and returns its
         * Action.
         */
        private Action createRunAction() {
            return XScene39World.this.playEffectNamed("x_scene39_2_yangyang");
        }
    }

    /**
     * Speeds are in units per second and gravity in units per second squared.
     */
    private static final float JUMP_SPEED = 720;
    private static final float GRAVITY = 2250;
    private static final float HORIZONTAL_SPEED = 500;

    private enum Status {
        OnGround,
        InAir,
    }
}
