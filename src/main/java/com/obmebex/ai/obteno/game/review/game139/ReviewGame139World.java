/*
 * A review mini-game world that runs a fixed chain of stages: an intro, a stick-tracing step on
 * the first scene, a fire-lighting step, a ready-go cue, a timed dodge game on the candle scene
 * and a ranking screen. When launched as a restart, the chain skips the intro, the cutscene and
 * the tracing step. onPrepare must run first, because it looks up the two scenes, the shared
 * controller bone slot, the timer board and the looping fire sound that the inner stages use. The
 * outer score field is written only by the dodge stage's frame update and read by the rank stage.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Game 139 复习
 */
public class ReviewGame139World extends BaseReviewWorld<ReviewGame139Game, ReviewGame139Asset> {

    /**
     * Seconds handed to the timer board; when the countdown ends, the game stops and the time-up
     * dialogue plays.
     */
    private static final int TIME_LIMIT = 60;

    /**
     * Fixed speed, in world units per second, for the candle's movement. The drag sets only the
     * direction, so dragging farther from the controller never moves it faster.
     */
    private static final float ARROW_DISTANCE = 300f;

    /**
     * Rain sprites use the foreground layer. The timer, controller and score digits use the
     * overlay layer, and the cover sits one layer above them.
     */
    private static final int LAYER_FOREGROUND = 2;
    private static final int LAYER_OVERLAY = 3;

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 candleScene;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timerBoard;

    private BoneSlotEntity controller;
    private ManagedSound fireSound;

    /**
     * Running sum of each frame's accepted vertical scroll. The display and the rank both use
     * score / 10.
     */
    private float score;

    public ReviewGame139World(ReviewGame139Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("bg", asset.getTextureRegion("bg1"));

        candleScene = (SpineAnimationEntity3) getEntity("scene_2");
        candleScene.setRegion("bg", asset.getTextureRegion("bg2"));
        candleScene.setSlotKeyword(1, "candle_fire_idle");
        candleScene.setSlotKeyword(11, "idle_1");
        candleScene.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The board starts hidden. createStartAction shows it and tweens it 100 units down before
        // the countdown starts.
        timerBoard.setX(getWorldWidth() / 2f + 165f);
        timerBoard.setAlignedY(30.0F, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.setZOrder(LAYER_OVERLAY);
        timerBoard.hide();
        addEntity(timerBoard);

        controller = candleScene.getBoneSlot("controller");
        // Subtracting the world's horizontal offset shifts the controller the same way as
        // cutscene_hint below.
        controller.setX(controller.getX() - getOffsetX());
        controller.suspendBoneSlots();
        controller.setZOrder(LAYER_OVERLAY);

        getEntity("cutscene_hint").setX(getEntity("cutscene_hint").getX() - getOffsetX());
        getEntity("cutscene_hint").hide();

        // One layer above the overlay. FireStartStage's finish action later removes it together
        // with the first scene's entities.
        getEntity("cover").setZOrder(LAYER_OVERLAY + 1);

        fireSound = getMediaByName("fire_idle_6");
        // Looping keeps the fire sound playing from FireStartStage until stopGameplay or a rain
        // hit stops it.
        fireSound.setLooping(true);

        this.stopIntroAnimation();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Both chains keep FireStartStage, because it starts the fire loop and removes the first
     * scene's entities. A restart therefore still needs it, even without the cutscene and the
     * tracing step.
     */
    private void playCutsceneSequence() {
        if (this.getLaunchMode() == ReviewLaunchMode.RESTART) {
            this.startStages(
                    new FireStartStage().withName("cutscene_2"),
                    new ReadyGoScene(),
                    new RainUmbrellaStage(),
                    new RankSettleStage());
        } else {
            this.startStages(
                    new IntroStep().withName("cutscene_0"),
                    new CutsceneStage().withName("cutscene_1"),
                    new StickTraceStage(),
                    new FireStartStage().withName("cutscene_2"),
                    new ReadyGoScene(),
                    new RainUmbrellaStage(),
                    new RankSettleStage());
        }
    }

    @Override
    public void start() {
        super.start();
        this.stopAnimations("cutscene_1");
        this.playCutsceneSequence();
    }

    /**
     * Adds nothing to MarkedStep; it runs under the name cutscene_1 with the inherited behaviour.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame139Game, ReviewGame139Asset>.MarkedStep {
    }

    /**
     * Lets the player drag the stick along the path bone of the first scene. The process_match
     * sound plays only while a drag is held. The tracing-finish animation and the candle voice are
     * registered as the controller's start and end actions.
     */
    private class StickTraceStage extends SpineDragController {
        @Override
        public void prepare() {
            playEffectNamed("c_game139_5_yangyang");
            setEndActionFactory(this::createCandleAction);

            final BoneSlotEntity stick = sceneOne.getBoneSlot("stick");
            stick.suspendBoneSlots();

            // The stick bone slot is suspended first, so that the drag controller can drive it
            // along the path bone and path slot.
            initSpine(sceneOne, "path", sceneOne.findBone("path"),
                    sceneOne.findSlotByName("path"), stick);

            setLinkFactory(StickTraceStage::createStickLink);
            setDragStartFactory(this::createProcessMatchShow);
            setDragEndFactory(this::createProcessMatchHide);

            setStartActionFactory(this::createTraceAction);
        }

        private Action createCandleAction() {
            return playEffectNamed("c_game139_6_yangyang");
        }

        private static BoneLink createStickLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * The touch point is ignored; this callback only starts the match sound. Its counterpart
         * below stops the same named sound when the drag ends.
         */
        private Action createProcessMatchShow(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("process_match");
                }
            };
        }

        private Action createProcessMatchHide(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("process_match");
                }
            };
        }

        /**
         * Starts the c_game139_7 voice and the trace_finish animation together. Each completion
         * callback sets a 0.5 s delay on this same timed action. After trace_finish, the scene
         * switches to the fire_idle animation.
         */
        private Action createTraceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_game139_7_yangyang").setTask(this::holdAfterCandle);
                    sceneOne.setAnimation("trace_finish")
                            .setTask(this::holdAfterFire);
                }

                private void holdAfterCandle() {
                    setDelay(0.5f);
                }

                private void holdAfterFire() {
                    sceneOne.setAnimation("fire_idle");
                    setDelay(0.5f);
                }
            };
        }
    }

    private class FireStartStage extends BaseReviewWorld<ReviewGame139Game, ReviewGame139Asset>.MarkedStep {
        @Override
        public void buildSteps() {
            // The runnable is tied to the start_fire_idle marker, so the fire loop begins at that
            // point in the step rather than when the step starts.
            putRunnable("start_fire_idle", true, this::playFireSound);
            setFinishActionSupplier(this::createFireAction);
        }

        private void playFireSound() {
            fireSound.play();
        }

        private Action createFireAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the first scene's entities together with the hint and the cover,
                    // leaving the candle scene for gameplay.
                    removeEntities(getEntity("scene_1"), getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"), getEntity("cover"));
                }
            };
        }
    }

    /**
     * The timed dodge game. Dragging the controller steers the candle. Umbrellas scroll vertically
     * as obstacles and shelter, while thunder sets off bursts of rain. A drop reaching the candle,
     * or the timer running out, ends the game with a matching dialogue.
     */
    private class RainUmbrellaStage extends AutoPlayStage {

        /**
         * Speed in world units per second at which a rain drop's y grows; drops start at y = 0.
         */
        private static final float SPEED = 1000f;
        private BoneSlotEntity actor;
        private ManagedSound walkSound;
        private List<SpineAnimationEntity3> umbrellas;
        private BoneSlotEntity scoreEntity;

        private AudioGroup candleSound;

        private List<SpriteEntity> raindrops = new ArrayList<>();
        private Vector2 velocity = new Vector2(0f, 0f);
        /**
         * Each drop's x is the world centre plus one bag value times 100. The shuffle bag spreads
         * successive drops over the columns before any column repeats.
         */
        private ShuffleBag<Integer> randomX = new ShuffleBag<>(ArrayUtils.rangeArray(-5, 5));

        /**
         * The handle is kept so that stopGameplay can cancel the repeating thunder.
         */
        private DelayedAction spawnTask;
        private float rainTimer;
        private boolean rainActive;
        /**
         * A rain hit sets candleHit and a timeout sets pendingDialogue. playEndingDialogueStep
         * checks candleHit first.
         */
        private boolean candleHit;
        private boolean pendingDialogue;
        /**
         * Once set, updateGameplay returns at once, so nothing moves, spawns or scores any more.
         */
        private boolean gameEnded;

        @Override
        public void buildActions() {
            setExitAction(this::createIntroAction);

            actor = candleScene.getBoneSlot("actor");
            actor.setAreaProvider(this::getActorBounds);

            walkSound = getMediaByName("candle_walking");
            walkSound.setLooping(true);

            umbrellas = new ArrayList<>();
            // Eight starting umbrellas are placed on bones umbrella_1 to umbrella_8. Indices 1 to
            // 4 get umbrella3, 6 gets umbrella1, and 5, 7 and 8 get umbrella2. The scene's own
            // attachment is then cleared, so each umbrella is drawn only by its separate entity.
            for (int i = 1; i <= 8; i++) {
                SpineAnimationEntity3 umbrella = new SpineAnimationEntity3(asset.getSpine3("umbrella"));
                addEntity(umbrella);
                umbrellas.add(umbrella);
                umbrella.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(candleScene.findBone("umbrella_" + i)));
                if (i <= 4) {
                    umbrella.setAttachment("umbrella", "umbrella3");
                } else if (i == 6) {
                    umbrella.setAttachment("umbrella", "umbrella1");
                } else {
                    umbrella.setAttachment("umbrella", "umbrella2");
                }
                umbrella.setShapeProvider(() -> getUmbrellaBounds(umbrella));
                candleScene.setAttachment("umbrella_" + i, (String) null);
            }

            // The touch area is a radius-150 circle around the controller's position at this
            // moment.
            controller.setShape(new Circle(controller.getPosition(), 150));
            // Pressing shows the arrow, sets the velocity and loops the walk animation on track 2
            // with its sound. Dragging only re-aims. Releasing hides the arrow, zeroes the
            // velocity and stops both the track and the sound.
            controller.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity bone, float x, float y) {
                    createSoundNamed("button_in_2");
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(candleScene.findBone("arrow_control"), new Vector2(x, y));
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(candleScene.findSlotByName("controller_arrow"), 1.0F);
                    updateArrowVelocity();
                    candleScene.setTrackAnimation(2, "candle_walk").loop();
                    walkSound.play();
                }

                @Override
                public void onDrag(BoneSlotEntity bone, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(candleScene.findBone("arrow_control"), new Vector2(x, y));
                    updateArrowVelocity();
                }

                @Override
                public void onRelease(BoneSlotEntity bone, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(candleScene.findSlotByName("controller_arrow"), 0.0F);
                    velocity.set(0f, 0f);
                    candleScene.resetTrack(2);
                    walkSound.stop();
                }
            });

            scoreEntity = candleScene.getBoneSlot("score");
            scoreEntity.suspendBoneSlots();
            scoreEntity.setZOrder(LAYER_OVERLAY);

            addUpdateListener(this::updateGameplay);

            setPlayAction(this::createStartAction);

            // The thunder repeats until stopGameplay cancels it through the returned handle.
            spawnTask = scheduleRepeat(this::triggerThunder, 5f, 15f);
        }

        /**
         * Runs on its own thread and polls every 50 ms. Every world interaction is posted to the
         * thread executor rather than called directly. The finally block always sends the closing
         * drag, even if the sleep is interrupted.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Plugins.threadExecutor.post(this::beginTrackingController);
            try {
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // cpy() is needed because add() changes the vector in place, which would
                        // otherwise move the controller itself. The tap point is 250 units below
                        // the controller in y.
                        final Vector2 anchor = controller.getPosition().cpy().add(0, -250f);
                        Plugins.threadExecutor.post(() -> this.moveTrackedPoint(anchor));
                    }
                    Thread.sleep(50);
                }
            } finally {
                Plugins.threadExecutor.post(this::endTrackingController);
            }
        }

        /**
         * Shared by the timeout and the rain-hit paths. It stops input, every Audio instance, the
         * thunder, the timer, the fire loop and the rain ambience, then freezes the frame update.
         */
        private void stopGameplay() {
            disable();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            spawnTask.cancel();
            timerBoard.stop();
            fireSound.stop();
            stopSoundNamed("bg_idle_rain");
            gameEnded = true;
        }

        /**
         * Points the velocity from the controller centre toward the arrow bone. For example, an
         * arrow at (30, 40) from the centre gives (0.6, 0.8) scaled to 300, that is (180, 240). An
         * arrow exactly on the centre leaves the vector zero.
         */
        private void updateArrowVelocity() {
            candleScene.stopTweens();
            Vector2 arrowControl = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(candleScene.findBone("arrow_control"));
            Vector2 origin = controller.getPosition();
            velocity.set(arrowControl.x - origin.x, arrowControl.y - origin.y).setLength(ARROW_DISTANCE);
        }

        /**
         * A rain hit takes precedence over a timeout. If neither flag is set, the stage finishes
         * without any dialogue. Both dialogue callbacks end by calling finish.
         */
        private void playEndingDialogueStep() {
            if (candleHit) {
                new GameOutStage().withSound("c_game139_11_yangyang")
                        .start(ReviewGame139World.this, () -> this.onDialogueOneDone());
            } else if (pendingDialogue) {
                new TimesUpStage().withSound("c_game139_12_yangyang")
                        .start(ReviewGame139World.this, () -> this.onDialogueTwoDone());
            } else {
                finish();
            }
        }

        private void beginTrackingController() {
            world3.pressEntity(controller);
        }

        private void moveTrackedPoint(Vector2 point) {
            world3.tapAt(point.x, point.y);
        }

        private void endTrackingController() {
            world3.dragToEntity(controller);
        }

        /**
         * Once the timer's slide-in tween completes, the countdown starts and the music begins.
         * stop() then ends this timed action, leaving the countdown callback to end the game.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");
                    timerBoard.show().tweenY(timerBoard.getY() - 100, 0.25f)
                            .setTask(this::beginCountdown);
                    candleScene.setSlotKeyword(2, "candle_idle");
                }

                private void beginCountdown() {
                    timerBoard.startCountdown(this::finishGameplay);
                    playMusicNamed("bgm_v1_101");
                    stop();
                }

                private void finishGameplay() {
                    stopGameplay();
                    pendingDialogue = true;
                    playEndingDialogueStep();
                }
            };
        }

        /**
         * Registered as the stage's exit action; it plays the c_game139_10 voice.
         */
        private Action createIntroAction() {
            return playEffectNamed("c_game139_10_yangyang");
        }

        private void onDialogueOneDone() {
            finish();
        }

        private void onDialogueTwoDone() {
            finish();
        }

        private Shape2D getActorBounds() {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(candleScene.findSlotByName("actor"));
        }

        /**
         * Matches getUmbrellaArea. This one serves the eight starting umbrellas and the other
         * serves umbrellas spawned during play.
         */
        private static Shape2D getUmbrellaBounds(SpineAnimationEntity3 umbrellaSpine) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(umbrellaSpine.findSlotByName("umbrella_bound"));
        }

        private static Shape2D getUmbrellaArea(SpineAnimationEntity3 umbrellaSpine) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(umbrellaSpine.findSlotByName("umbrella_bound"));
        }

        /**
         * Matches isCoveredByController. updateGameplay calls one after undoing the vertical move
         * and the other after the horizontal move.
         */
        private boolean isTouchingController(SpineAnimationEntity3 umbrellaSpine) {
            return umbrellaSpine.intersectsEntity(actor);
        }

        private boolean isCoveredByController(SpineAnimationEntity3 umbrellaSpine) {
            return umbrellaSpine.intersectsEntity(actor);
        }

        private void playCandleVoice() {
            playEffectNamed("candle_en_$");
        }

        private void stopRainAmbience() {
            rainActive = false;
            stopSoundNamed("bg_idle_rain");
        }

        /**
         * Each rain burst lasts a random 5 to 7 seconds, then clears the flag and stops the
         * looping rain sound.
         */
        private void startRain() {
            rainActive = true;
            createSoundNamed("bg_idle_rain").loop();
            delayRun(this::stopRainAmbience, RandomUtil.nextFloatRange(5f, 7f));
        }

        private void onCandleFallFinished() {
            playEndingDialogueStep();
        }

        /**
         * Thunder is followed by the candle voice after 1 s and by rain after a random 1 to 3 s.
         */
        private void triggerThunder() {
            createSoundNamed("thunder");
            delayRun(this::playCandleVoice, 1f);
            delayRun(this::startRain, RandomUtil.nextFloatRange(1f, 3f));
        }

        /**
         * Order per frame: spawn an umbrella, move the candle and scroll the umbrellas, undo any
         * move that overlaps an umbrella, add the scroll to the score, spawn and move rain, check
         * for hits, prune drops, then redraw the score.
         */
        private void updateGameplay(GameWorld gameWorld, float delta) {
            if (gameEnded) return;

            // A new umbrella is spawned whenever the newest one has scrolled above y = 0. It goes
            // 300 to 450 units lower, on the opposite side of the centre. For example, with the
            // centre at 960 and the last umbrella at x = 800, the new x falls between 1060 and
            // 1260.
            SpineAnimationEntity3 topUmbrella = umbrellas.get(umbrellas.size() - 1);
            if (topUmbrella.getY() > 0f) {
                Entity anchor = topUmbrella;
                SpineAnimationEntity3 newUmbrella = new SpineAnimationEntity3(asset.getSpine3("umbrella"));

                newUmbrella.setY(anchor.getY() - RandomUtil.nextFloatRange(300f, 450f));
                newUmbrella.setX(getWorldWidth() / 2f + (anchor.getX() < getWorldWidth() / 2f ? RandomUtil.nextFloatRange(100f, 300f) : RandomUtil.nextFloatRange(-100f, -300f)));
                newUmbrella.setAttachment("umbrella", RandomUtil.pickFrom(new String[]{"umbrella1", "umbrella2", "umbrella3"}));
                newUmbrella.setShapeProvider(() -> getUmbrellaArea(newUmbrella));

                addEntity(newUmbrella);
                umbrellas.add(newUmbrella);
            }

            float dx = velocity.x * delta;
            // The scroll runs against the drag's vertical component. A velocity of (0, 300) with a
            // delta of 0.016 gives dy = -4.8.
            float dy = -velocity.y * delta;

            // The left check uses the position after the move, so dx is cut to land exactly on
            // centre - 500. The right check uses the current position and pulls the candle back to
            // centre + 500.
            if (actor.getX() + dx < getWorldWidth() / 2f - 500f) {
                dx = getWorldWidth() / 2f - 500f - actor.getX();
            } else if (actor.getX() > getWorldWidth() / 2f + 500f) {
                dx = getWorldWidth() / 2f + 500f - actor.getX();
            }

            // Once the score is at or below zero, downward scrolling is refused, so the score
            // cannot drop any further.
            if (score <= 0 && dy < 0) {
                dy = 0;
            }

            for (SpineAnimationEntity3 umbrella : umbrellas) {
                umbrella.setY(umbrella.getY() + dy);
            }
            actor.setX(actor.getX() + dx);

            // Any overlap after the move undoes the vertical scroll and zeroes dy, so a blocked
            // frame adds nothing to the score. The horizontal move is undone only if an overlap
            // remains after that.
            if (umbrellas.stream().anyMatch(this::isTouchingController)) {
                for (SpineAnimationEntity3 umbrella : umbrellas) {
                    umbrella.setY(umbrella.getY() - dy);
                }
                dy = 0;
            }
            if (umbrellas.stream().anyMatch(this::isCoveredByController)) {
                actor.setX(actor.getX() - dx);
            }

            // The sign of dx picks the facing. A frame with dx = 0 keeps the previous facing.
            if (dx < 0) {
                actor.setWidthAnchored(-0.34f);
            } else if (dx > 0) {
                actor.setWidthAnchored(0.34f);
            }
            score += dy;

            if (rainActive) {
                // When the timer runs out, one drop is spawned and the timer is reset to 0.05 to
                // 0.1 s, giving about 10 to 20 drops per second while it rains.
                if (rainTimer <= 0) {
                    SpriteEntity rain = new SpriteEntity(asset.getTextureRegion("rain"));
                    addEntity(rain);
                    raindrops.add(rain);
                    rain.setZOrder(LAYER_FOREGROUND);
                    rain.setPosition(getWorldWidth() / 2f + randomX.next() * 100f, 0f);

                    rainTimer = RandomUtil.nextFloatRange(0.05f, 0.1f);
                } else {
                    rainTimer -= delta;
                }
            }

            for (SpriteEntity rain : raindrops) {
                rain.setY(rain.getY() + SPEED * delta);
                Vector2 rainBase = rain.getAlignedPoint(Entity.CENTER, Entity.BOTTOM);

                // The drop's bottom-centre point is tested. Touching the candle ends the game, and
                // the ending dialogue waits until the candle_die animation completes.
                if (actor.containsVector(rainBase)) {
                    stopGameplay();
                    candleHit = true;

                    candleScene.setSlotKeyword(2, null);
                    candleScene.setTrackAnimation(2, "candle_die")
                            .setTask(this::onCandleFallFinished);

                    fireSound.stop();

                    playEffectNamed("candle_en_$");

                    // An alpha of zero marks a drop for pruning. The list is pruned only after the
                    // loop, so iterating raindrops never meets a removal.
                    rain.setAlpha(0f);
                    removeEntity(rain);
                }

                for (SpineAnimationEntity3 ua : umbrellas) {
                    if (ua.containsVector(rainBase)) {
                        SpineEffectFactory.playSpineEffect(world3, "vfx_splash", rainBase);
                        rain.setAlpha(0f);
                        removeEntity(rain);
                    }
                }

                if (rain.getY() > getWorldHeight()) {
                    rain.setAlpha(0f);
                    removeEntity(rain);
                }
            }
            raindrops.removeIf(RainUmbrellaStage::isDropped);

            updateScoreDisplay();
        }

        private static boolean isDropped(SpriteEntity rainDrop) {
            return rainDrop.getAlpha() == 0f;
        }

        /**
         * The (int) cast applies before the division. For example, a score of 4567.8 gives 456,
         * shown as 4, 5 and 6. Any score from 9990 up is capped at 999.
         */
        private void updateScoreDisplay() {
            final int scoreValue = Math.min((int) score / 10, 999);
            candleScene.setAttachment("number_100", String.valueOf((scoreValue / 100)));
            candleScene.setAttachment("number_10", String.valueOf((scoreValue / 10) % 10));
            candleScene.setAttachment("number_1", String.valueOf(scoreValue % 10));
        }
    }

    /**
     * Grades score / 10 with descending thresholds: at least 700 is S, 550 is A, 450 is B, 300 is
     * C, 200 is D and 100 is E, and anything lower is F. For example, a stored score of 5200 gives
     * 520, which is B.
     */
    private class RankSettleStage extends BaseRankStage {
        @Override
        public void prepare() {
            final int score = (int) (ReviewGame139World.this.score / 10);
            final Rank rank = score >= 700 ? Rank.S : score >= 550 ? Rank.A : score >= 450 ? Rank.B :
                    score >= 300 ? Rank.C : score >= 200 ? Rank.D : score >= 100 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

}
