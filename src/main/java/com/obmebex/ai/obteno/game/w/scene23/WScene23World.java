/*
 * Runs the kite scene. onPrepare binds the spine entities, images and slot keywords, and start
 * plays the background audio and hands a stage sequence to startStages. In KiteControlStage, a
 * joystick on the control slot sets kiteVelocity to a fixed length, a per-update listener moves
 * the kite along x and the bg bone along y within clamped ranges, and each caught ball sets
 * boostRemaining, which pushes the bg bone toward the end height. The touch handler, onBallCaught
 * and that listener share kiteVelocity and boostRemaining. When the bg bone reaches the end
 * height, endGame stops audio, disables the world and plays progress_out before the stage
 * finishes, while autoPlay taps the joystick toward an enabled ball.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.Optional;

public class WScene23World extends BaseSceneWorld<WScene23Game, WScene23Asset> {

    /**
     * Fixed speed, per unit of deltaTime, given to the kite by any joystick touch away from the
     * control centre, whatever the touch distance.
     */
    private static final float JOYSTICK_SCALE = 250;
    /**
     * Boost set by each ball catch; the update listener subtracts deltaTime times this from
     * deltaY, which raises the bg bone's y toward the end height.
     */
    private static final float BOOST_SPEED = 800;
    /**
     * Amount taken off the boost on each update call, regardless of deltaTime: 800 / 20 gives 40
     * boosted updates per catch.
     */
    private static final float BOOST_DECAY = 20;

    private SpineAnimationEntity3 backgroundScene;
    private SpineAnimationEntity3 mainScene;
    private SpineAnimationEntity3 fairyEntity340;
    private YangYangEntity yangYangEntity;

    public WScene23World(WScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity gets its sky and beach images from the IMAGE rows before its slot
        // keywords are set.
        this.backgroundScene = (SpineAnimationEntity3) getEntity("scene");

        this.backgroundScene.setRegion("sky", this.asset.getTextureRegion("scene_sky"));
        this.backgroundScene.setRegion("beach", this.asset.getTextureRegion("scene_beach"));

        this.backgroundScene.setSlotKeyword(1, "idle_1");
        this.backgroundScene.setSlotKeyword(2, "idle_2");
        this.backgroundScene.setSlotKeyword(3, "idle_3");
        this.backgroundScene.setSlotKeyword(4, "idle_4");

        // 主场景
        this.mainScene = (SpineAnimationEntity3) getEntity("scene_1");

        this.mainScene.setRegion("sky", this.asset.getTextureRegion("scene_1_sky"));
        this.mainScene.setRegion("sand", this.asset.getTextureRegion("scene_1_sand"));
        // All twelve regions, sky_1 to sky_12, share the single scene_1_sky2 image.
        for (int i = 1; i <= 12; i++) {
            this.mainScene.setRegion("sky_" + i, this.asset.getTextureRegion("scene_1_sky2"));
        }

        this.mainScene.setSlotKeyword(1, "kite_idle");
        this.mainScene.setSlotKeyword(21, "idle_1");
        this.mainScene.setSlotKeyword(22, "idle_2");
        this.mainScene.setSlotKeyword(23, "idle_3");
        this.mainScene.setSlotKeyword(24, "idle_4");

        this.fairyEntity340 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity340.setSlotKeyword(0, "idle");
        this.fairyEntity340.setSlotKeyword(1, "site_star");

        // The yy spine entity is wrapped, and replaceEntity puts the wrapper in the world in its
        // place.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);

        // The wind word card starts hidden.
        getEntity("word_card_wind").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The background animation is reset to cutscene_1 and both water loops are created before
        // the stage sequence starts.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages go to startStages in this order: intro cutscene, ready-go, progress bar, kite
        // control, closing cutscene_2. The inner stages are built with this.new because they read
        // the world's fields.
        startStages(
                this.new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                this.new ProgressStage(),
                this.new KiteControlStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // startIdleSounds is registered under trigger_show_game_title. The intro action is
            // given as a supplier, so it is built only when the finish action is requested.
            putRunnable("trigger_show_game_title", true, this::startIdleSounds);

            setFinishActionSupplier(this::createIntroAction);
        }

        /**
         * Schedules the guide sequence for the wind word and the learn-words title, then starts
         * the wind and kite loops.
         */
        private void startIdleSounds() {
            WScene23World.this.scheduleGuideSequence(
                    ObtenoWordBank.windObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
            );
            WScene23World.this.createSoundNamed("bg_idle_wind_10").loop();
            WScene23World.this.createSoundNamed("kite_idle").loop();
        }

        private Action createIntroAction() {
            // Adds the cutscene_hint and cutscene_ball entities in a single instant step.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    WScene23World.this.addEntities(
                            WScene23World.this.getEntity("cutscene_hint"),
                            WScene23World.this.getEntity("cutscene_ball")
                    );
                }
            };
        }
    }

    private class ProgressStage extends JadeStage {
        @Override
        public void onStart() {
            // The progress_in_4 sound starts with the progress_in animation, and the stage stays
            // open until that animation's task runs.
            WScene23World.this.createSoundNamed("progress_in_4");
            mainScene.setAnimation("progress_in")
                    .setTask(this::onProgressDone);
        }

        private void onProgressDone() {
            // Holds the main scene on the progress animation, then ends the stage.
            mainScene.setAnimationName("progress");

            finish();
        }
    }

    private class KiteControlStage extends AutoPlayStage {

        /**
         * Kite slot; the update listener moves it along x, and isCatchable tests it against each
         * ball.
         */
        private BoneSlotEntity kite;
        private BoneSlotEntity controlEntity;
        private List<BoneSlotEntity> ballEntities;
        /**
         * Holds the latest wind voice action, so that a new one starts only after the previous one
         * stops.
         */
        private AudioGroup windAction;

        /**
         * Written by the touch handler and read on every update; it is zero while nothing is
         * pressed.
         */
        private final Vector2 kiteVelocity = new Vector2(0, 0);
        /**
         * Remaining boost from the latest catch. onBallCaught resets it to BOOST_SPEED, and each
         * update lowers it by BOOST_DECAY.
         */
        private float boostRemaining = 0;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. Then, while the stage is open, it posts
            // one aim-and-tap every 50 ms and skips ticks while world3 is disabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // keep the hand pointing from the control towards the nearest remaining ball
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The aiming runs through Plugins.threadExecutor, not directly on this background
                    // loop.
                    Plugins.threadExecutor.post(this::pointHandAtNearestBall);
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            setExitAction(this::createHintAction);

            // touch is the joystick bone moved to each press and drag point. bg is the bone whose
            // world y the update listener clamps and compares with the end height.
            final Bone touchBone = mainScene.findBone("touch");
            final Bone bgBone = mainScene.findBone("bg");

            kite = mainScene.getBoneSlot("kite");

            controlEntity = mainScene.getBoneSlot("control");
            // Touch circle of radius 110, set at the control's position when the actions are
            // built; unlike the ball circles, it is never moved.
            controlEntity.setShape(new Circle(controlEntity.getPosition(), 110));
            controlEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    WScene23World.this.createSoundNamed("touch_down_25");

                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(touchBone, x, y);

                    // Direction from the control centre to the touch, scaled to JOYSTICK_SCALE: a
                    // touch 60 right and 80 up, length 100, gives (150, 200). A touch exactly on
                    // the centre leaves a zero vector, which setLength keeps at zero, so the kite
                    // stays still.
                    Vector2 velocity = new Vector2(x - entity.getX(), y - entity.getY());
                    kiteVelocity.set(velocity.setLength(JOYSTICK_SCALE));

                    // Both control_p slots show while pressed, and updateBones applies the bone
                    // and slot changes.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p1"), 1);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p2"), 1);

                    mainScene.updateBones();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // Drag repeats the press handling without the sound, so the velocity follows
                    // the finger.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(touchBone, x, y);

                    Vector2 velocity = new Vector2(x - entity.getX(), y - entity.getY());
                    kiteVelocity.set(velocity.setLength(JOYSTICK_SCALE));

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p1"), 1);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p2"), 1);

                    mainScene.updateBones();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Release stops the joystick drift and hides the control_p slots, while any
                    // boost keeps running.
                    kiteVelocity.set(0, 0);

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p1"), 0);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(mainScene.findSlotByName("control_p2"), 0);

                    mainScene.updateBones();
                }
            });

            // Each ball control slot gets its own ball spine, attached under the matching facade
            // name; for example, ball_3_control gives ball_3_facade.
            ballEntities = mainScene.findBoneSlots("ball_$_control");
            for (BoneSlotEntity entity : ballEntities) {
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(WScene23World.this.asset.getSpine3("ball"));
                spine.setSlotKeyword(0, "idle");

                entity.attachChild(spine, entity.getSlotName()
                        .replace("_control", "_facade"));

                // The radius-65 circle moves to the entity's current position on every area query,
                // so hit tests follow the ball.
                Circle shape = new Circle(entity.getPosition(), 65);
                entity.setAreaProvider(() -> {
                    shape.setPosition(entity.getPosition());
                    return shape;
                });

                // Balls stay hidden until createBallIntro shows them.
                entity.hide();
            }

            // Per-update kite step: velocity (0, 250) at deltaTime 0.02 gives deltaY 5, which
            // lowers bg y by 5. A fresh 800 boost at the same delta subtracts 16 from deltaY, so
            // bg y rises by 11 instead.
            WScene23World.this.addUpdateListener((world, deltaTime) -> {
                Vector2 velocity = kiteVelocity;
                float deltaX = velocity.x * deltaTime;
                float deltaY = velocity.y * deltaTime;

                float boost = boostRemaining;
                if (boost > 0) {
                    deltaY -= (deltaTime * boost);
                    boostRemaining = boost - BOOST_DECAY;
                }

                // Kite x stays between 180 and the world width minus 160.
                float x = MathUtils.clamp(kite.getX() + deltaX, 180, getWorldWidth() - 160);
                kite.setX(x);

                // bg y stays between h/2 + 200 and h/2 + 5800, and setSpeed gets its fraction of
                // that span. With h = 1080 the range is 740 to 6340, and y = 3540 gives 0.5.
                float y = MathUtils.clamp(bgBone.getWorldY() - deltaY, getWorldHeight() / 2 + 200, getWorldHeight() / 2 + 200 + 5600);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(bgBone, y);
                // 同步移动场景
                mainScene.setSpeed((y - (getWorldHeight() / 2) - 200) / 5600);
                mainScene.stopTweens();

                // findAny takes at most one catchable ball per update, and onBallCaught disables
                // it, so it fails isCatchable afterward.
                Optional<BoneSlotEntity> ball = this.ballEntities
                        .stream()
                        .filter(this::isCatchable)
                        .findAny();
                ball.ifPresent(this::onBallCaught);

                // The end height, h/2 + 5799, is one unit under the top clamp, so driving bg y to
                // the clamp ends the game.
                if (bgBone.getWorldY() >= getWorldHeight() / 2 + 5600 + 199) {
                    endGame();
                }
            });
            // The ball intro runs as the play action.
            setPlayAction(this::createBallIntro);
        }

        private void pointHandAtNearestBall() {
            // Among enabled balls, picks the first by an EntityVectorOrder built from the kite
            // position.
            BoneSlotEntity nearestBall = ballEntities.stream()
                    .filter(BoneSlotEntity::isEnabled)
                    .sorted((first, second) -> new EntityVectorOrder(kite.getPosition()).compare(first, second))
                    .findFirst()
                    .orElse(null);
            // The target lies 100 from the control centre, pointing the way the chosen ball lies
            // from the kite: a ball 300 right and 400 above the kite gives an offset of (60, 80).
            // With no ball left, the target is 100 below the centre. 100 is inside the 110 control
            // circle, so the tap lands on the joystick.
            Vector2 target = nearestBall != null
                    ? controlEntity.getPosition().add(new Vector2(nearestBall.getX() - kite.getX(),
                    nearestBall.getY() - kite.getY()).setLength(100))
                    : controlEntity.getPosition().add(0, -100);
            world3.tapAt(target);
        }

        private Action createHintAction() {
            // Plays the hint voice line w_scene23_6_yangyang.
            return WScene23World.this.playEffectNamed("w_scene23_6_yangyang");
        }

        private Action createBallIntro() {
            final TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays ball_appear, then shows each ball after a random delay of 0 to 0.25
                    // and scales it up with tweenScaleFrom.
                    WScene23World.this.createSoundNamed("ball_appear");

                    // show balls
                    for (BoneSlotEntity ballEntity : ballEntities) {
                        WScene23World.this.delayRun(
                                () -> {
                                    ballEntity.show();
                                    ballEntity.tweenScaleFrom(0, 0.25f);
                                },
                                RandomUtil.nextFloatRange(0, 0.25f)
                        );
                    }

                    // Stops the action 0.5 after execute, which is later than the longest show
                    // delay of 0.25.
                    WScene23World.this.delayRun(this::completeIntro, 0.5f);
                }

                private void completeIntro() {
                    stop();
                }
            };
            return action;
        }

        private void endGame() {
            // Stops every running Audio and disables the world. Clearing the update listeners
            // keeps the kite listener from calling endGame again on the next update while bg stays
            // at the top.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            WScene23World.this.disable();
            WScene23World.this.clearUpdateListeners();
            WScene23World.this.endTitle();
            // Hands the kite bone's current position to cutscene_2 before progress_out plays.
            mainScene.applyBoneOffset("cutscene_2", kite.getBone(), 0, kite.getPosition());
            mainScene.setAnimation("progress_out")
                    .setTask(this::onProgressOut);
        }

        private void onProgressOut() {
            // The stage finishes only once the world is idle after progress_out.
            WScene23World.this.runWhenIdle(this::finish33);
        }

        private void finish33() {
            finish();
        }

        /**
         * A ball counts only while enabled and overlapping the kite.
         */
        private boolean isCatchable(final BoneSlotEntity ball) {
            return ball.isEnabled() && kite.intersectsEntity(ball);
        }

        private void onBallCaught(final BoneSlotEntity ball) {
            // Disabling first keeps the ball out of isCatchable and out of the autoplay targets.
            ball.disable();
            ball.getChild().setAnimation("match");
            // The boost is reset, not added, so two quick catches still give 800.
            boostRemaining = BOOST_SPEED;

            // A ww_wind_$ voice starts only when none is running, so quick catches do not stack
            // it.
            if (windAction == null || !windAction.isRunning()) {
                windAction = WScene23World.this.playEffectNamed("ww_wind_$");
            }

            // Picks one of ten success sounds at random on each catch.
            WScene23World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                    "vfx_great",
                    "effect_2",
                    "effect_3",
                    "effect_4",
                    "star_2",
                    "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "right_answer_49",
                    "right_answer_53"
            }));
        }

    }

}
