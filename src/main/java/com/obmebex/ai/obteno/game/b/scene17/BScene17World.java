/*
 * Runs a scripted cooking scene as a fixed chain of stages: opening cutscenes, tap-to-find steps,
 * pairing steps, a spoon-stirring drag step, a three-drag pouring step, a right-or-wrong choice
 * and a final drag, with cutscenes in between. The world caches three Spine entities in onPrepare,
 * and every inner stage class reads them to drive animations on numbered tracks. The stage list is
 * built only when the game is marked started, so onPrepare must already have filled those fields.
 * Most stage actions are timed actions that start an animation and stop themselves from the task
 * registered on it.
 */
package com.obmebex.ai.obteno.game.b.scene17;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

/**
 * Scene world whose inner stages share the scene, cook and fairy entities through the fields
 * below; the fields stay null until onPrepare runs.
 */
public class BScene17World extends BaseSceneWorld<BScene17Game, BScene17Asset> {

    /**
     * Background entity; its slot keywords choose which idle layers show, and the first cutscene
     * stage adds the third keyword later.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Main cooking entity; almost every stage plays its step animations on it and reads its bone
     * slots as the touchable controls.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Fairy character entity; Step6Stage plays its talk audio through it on a correct choice.
     */
    private SpineAnimationEntity3 catEntity;

    public BScene17World(BScene17Asset asset) {
        super(asset);
    }

    /**
     * Builds the ordered stage list; startStages receives them in this order, so inserting or
     * reordering entries changes the scene flow. Cutscene stages are found by name, so each name
     * must match an animation in the scene data.
     */
    private void setupStages() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new Step1Stage(),
                new Step1aStage(),
                new Step2Stage(),
                new Step3Stage(),
                new Step4Stage(),
                new Step5Stage(),
                new Step5aStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new Step6Stage(),
                new Step7Stage(),
                new Step8Stage(),
                new Step9Stage(),
                new FluentSpineStage().withName("cutscene_3"),
                new ButterBeerStage(),
                new FluentSpineStage().withName("cutscene_4a"),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume these named entities are Spine entities; a different type would throw a
        // ClassCastException here, before any stage runs.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(0, "idle");
        sceneEntity.setSlotKeyword(1, "idle_1");

        gameEntity = (SpineAnimationEntity3) getEntity("cook");
        // Track 11 keeps the looping button idle apart from tracks 0 to 4, which the step
        // animations use.
        gameEntity.setTrackAnimation(11, "btn_idle").loop();

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");

        // The word card and both speech bubbles start hidden so they only appear when later stages
        // or cutscenes show them.
        getEntity("word_card_butter_beer").hide();

        getEntity("bubble").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds the first cutscene animation so each start begins the scene from its opening
        // frame.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        
        // Stages are created here and not in init, so none of them run until the base class marks
        // the game as started.
        setupStages();
    }

    /**
     * First cutscene; on top of the plain Spine stage it reacts to one animation event by
     * revealing the second idle layer.
     */
    private class CutsceneStage extends FluentSpineStage {

        private void showIdleTwo() {
            sceneEntity.setSlotKeyword(2, "idle_2");
        }

        @Override
        public void prepare() {
            // Binds the "trigger_start_idle_2" event name to showIdleTwo, which sets slot keyword
            // index 2 on the scene entity while the cutscene plays.
            putRunnable("trigger_start_idle_2", true, this::showIdleTwo);
        }

    }

    /**
     * Tap step: the player finds and presses the single step-1 control on the cook entity; the
     * prepare animation runs first and the match animation plays on success.
     */
    private class Step1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_6_yangyang");
        }

        /**
         * Runs on every press, whether or not the press succeeds, and only gives audio feedback.
         */
        private Action pressAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // pickFrom chooses one of the three touch sounds at random, so repeated
                    // presses do not always sound the same.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                }

            };
        }

        /**
         * Timed action that plays the prepare animation; the task set on that animation calls
         * stop(), so the action lasts until that task runs.
         */
        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_1_prepare").setTask(this::stopAction);

                    // String concatenation gives the track name "bgm_v1_121".
                    playMusicNamed("bgm_v1_1" + 21);
                }

            };
        }

        /**
         * Success action; it takes the matched control but only plays the cook entity's match
         * animation and ends when that animation's task calls stop().
         */
        private Action matchAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_1_match").setTask(this::stopAction);
                }

            };
        }

        /**
         * Order matters: the title and intro voice start first, then the idle voice supplier, the
         * single target, and the press, start and success actions are registered before the stage
         * begins.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.foodMakingTitle);

            playEffectNamed("b_scene17_5_yangyang");

            setIdleActionSupplier(this::voiceAction);

            // The bone slot named "step_1_control" is the only entity this stage accepts as a
            // correct find.
            setSingleEntity(gameEntity.getBoneSlot("step_1_control"));

            setPressAction(this::pressAction);

            setStartActionSupplier(this::startAction);

            setSuccessAction(this::matchAction);
        }

    }

    /**
     * Pairing step with one control and an empty matcher: pressing the step-1a control triggers
     * the pair action that plays both match animations.
     */
    private class Step1aStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_6_b_yangyang");
        }

        /**
         * Plays a wood touch sound and suspends the control's bone slots; releaseAction resumes
         * them, so the two calls bracket every touch.
         */
        private Action pressAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood");
                    // Without the matching resumeBoneSlots in releaseAction the slots would stay
                    // suspended after the finger lifts.
                    control.suspendBoneSlots();
                }

            };
        }

        private Action releaseAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    control.resumeBoneSlots();
                }

            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_1a_prepare").setTask(this::stopAction);
                }

            };
        }

        /**
         * Both parameters come from the pairing stage; only the first is used, to start the match
         * animation on track 0 of the control's owner entity.
         */
        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Track 0 on the owning entity plays alongside the cook entity's main
                    // animation on the next line.
                    control1.getOwnerEntity().setTrackAnimation(0, "step_1a_match");
                    gameEntity.setAnimation("step_1a_match").setTask(this::stopAction);
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_6_a_yangyang");

            setPrimaryAction(this::voiceAction);

            // The EmptyMatcher lets the single control stand as its own pair, so one press is
            // enough to fire the pair action.
            setSingleEntity(gameEntity.getBoneSlot("step_1a_control"), new EmptyMatcher());

            setBeginAction(this::startAction);

            setPressAction(this::pressAction);

            setReleaseAction(this::releaseAction);

            setPairAction(this::matchAction);
        }

    }

    /**
     * Pairing step for the step-2 control, built like Step1aStage but with no release action, and
     * each press also plays a touch-down animation.
     */
    private class Step2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_8_yangyang");
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_2_prepare").setTask(this::stopAction);
                }

            };
        }

        private Action pressAction(BoneSlotEntity control1, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                    // playWithoutTrack plays the touch-down animation without taking a numbered
                    // track, so the prepare or match animation on the entity is left in place.
                    gameEntity.playWithoutTrack("step_2_touch_down");
                }

            };
        }

        /**
         * Plays the match animation on track 0 of the control's owner and on the cook entity; the
         * action stops from the cook animation's task.
         */
        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    control1.getOwnerEntity().setTrackAnimation(0, "step_2_match");
                    gameEntity.setAnimation("step_2_match").setTask(this::stopAction);
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_7_yangyang");

            setPrimaryAction(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_2_control"), new EmptyMatcher());

            setBeginAction(this::startAction);

            setPressAction(this::pressAction);

            setPairAction(this::matchAction);
        }

    }

    /**
     * Pairing step for the step-3 control; presses only play a sound, with no touch-down
     * animation.
     */
    private class Step3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_10_yangyang");
        }

        private Action pressAction(BoneSlotEntity control1, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                }

            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_3_prepare").setTask(this::stopAction);
                }

            };
        }

        /**
         * The same two-animation match as the other pairing steps, using the step-3 animation
         * names.
         */
        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    control1.getOwnerEntity().setTrackAnimation(0, "step_3_match");
                    gameEntity.setAnimation("step_3_match").setTask(this::stopAction);
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_9_yangyang");

            setPrimaryAction(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_3_control"), new EmptyMatcher());

            setBeginAction(this::startAction);

            setPressAction(this::pressAction);

            setPairAction(this::matchAction);
        }

    }

    /**
     * Pairing step for the step-4 control, with a metal touch sound and a touch-down animation on
     * each press.
     */
    private class Step4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_12_yangyang");
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_4_prepare").setTask(this::stopAction);
                }

            };
        }

        private Action pressAction(BoneSlotEntity control1, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    gameEntity.playWithoutTrack("step_4_touch_down");
                }

            };
        }

        /**
         * Plays "step_4_match" on the control's owner track 0 and on the cook entity, stopping
         * when the cook animation's task runs.
         */
        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    control1.getOwnerEntity().setTrackAnimation(0, "step_4_match");
                    gameEntity.setAnimation("step_4_match").setTask(this::stopAction);
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_11_yangyang");

            setPrimaryAction(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_4_control"), new EmptyMatcher());

            setBeginAction(this::startAction);

            setPressAction(this::pressAction);

            setPairAction(this::matchAction);
        }

    }

    /**
     * Tap step for the step-5 control; success plays the step-5 match animation and starts the
     * looping fire sound.
     */
    private class Step5Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_14_yangyang");
        }

        private Action pressAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                }

            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_5_prepare").setTask(this::stopAction);
                }

            };
        }

        /**
         * The looping "fire_idle_4" sound started here keeps playing into Step5aStage, whose
         * finish task stops it by name.
         */
        private Action matchAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.getTrack(11);
                    gameEntity.setAnimation("step_5_match").setTask(this::stopAction);
                    // loop() keeps the fire sound running past the end of this action; nothing in
                    // this stage stops it.
                    createSoundNamed("fire_idle_4").loop();
                }

            };
        }

        @Override
        public void setupStage() {
            playEffectNamed("b_scene17_13_yangyang");

            setIdleActionSupplier(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_5_control"));

            setPressAction(this::pressAction);

            setStartActionSupplier(this::startAction);

            setSuccessAction(this::matchAction);
        }

    }

    /**
     * Stirring step: the player drags the step-5a spoon control inside an elliptical bound, and
     * each frame with movement advances the progress animation until the control is placed.
     */
    private class Step5aStage extends EntityStage<BoneSlotEntity> {

        /**
         * The step-5a bone slot, kept so the hint, the autoplay helpers and the progress listener
         * all use the same control.
         */
        private BoneSlotEntity control;

        /**
         * Set by each drag move and cleared by the progress listener, so progress advances at most
         * once per frame and only while the spoon moves.
         */
        private boolean progressPending;

        /**
         * Autoplay helper for one stroke: even steps tween from the source point to 10 units right
         * of it, odd steps tween back, so steps 0 to 9 make five round trips.
         */
        private void moveStep(int step, Vector2 source) {
            Vector2 up;
            if (step % 2 == 0) {
                up = new Vector2(source.x + 10f, source.y);
                world3.tweenAlong(source, up, 0.8f);
            } else {
                up = new Vector2(source.x + 10f, source.y);
                world3.tweenAlong(up, source, 0.8f);
            }
        }

        /**
         * Ends the simulated drag at the control's current position unless the stage has already
         * finished.
         */
        private void stopMoving() {
            if (!hasFinished()) {
                Vector2 source = control.getPosition();
                world3.dragTo(source);
            }
        }

        /**
         * Presses at the control, schedules the ten strokes one second apart (step 0 at 0 s, step
         * 9 at 9 s, each lasting 0.8 s, so the last ends at 9.8 s), then ends the drag at 10.5 s.
         */
        private void moveSpoon() {
            Vector2 source = control.getPosition();
            world3.pressAt(source);
            // step is copied into a final local so each delayed lambda keeps its own stroke index
            // rather than the loop variable.
            for (int i = 0; i < 10; i++) {
                final int step = i;
                world3.delayRun(() -> moveStep(step, source), i * 1.0f);
            }
            world3.delayRun(this::stopMoving, 10.5f);
        }

        /**
         * Hint shows a drag from the control to a point 150 units to its left.
         * control.getPosition() is called twice so that add() changes the second vector and leaves
         * source unchanged.
         */
        private void moveHint() {
            Vector2 source = control.getPosition(), target = control.getPosition().add(-150f, 0f);
            hintEntity.playDrag(source, target);
        }

        /**
         * The hint factory's parameter is ignored; the hint always uses the stored control and
         * starts after a 2-second delay.
         */
        private Action delayedMove(BoneSlotEntity control) {
            return delayRun(this::moveHint, 2.0f);
        }

        private Action voiceAction() {
            return playEffectNamed("b_scene17_14_b_yangyang");
        }

        /**
         * Start action: sets the progress animation, starts the smoke, fire and spoon loops on
         * tracks 1 to 3, and registers the per-frame progress listener.
         */
        private Action progressAction() {
            return new InstantFunctionAction() {

                private void startBubbleIdle() {
                    gameEntity.setTrackAnimation(4, "step_5a_bubble_idle").loop();
                }

                // Runs each update. When a drag move happened since the last call, the current
                // animation time plus delta is clamped by the entity speed and written back with
                // setSpeed, and the control is placed once that value reaches getSpeed().
                private void updateProgress(GameWorld world, float delta) {
                    if (progressPending) {
                        float mixCur = gameEntity.getAnimationTime();
                        float mixTarget = Math.min(delta + mixCur, gameEntity.getSpeed());
                        gameEntity.setSpeed(mixTarget);
                        // Fires only on the frame the clamped value crosses 2, e.g. from 1.95 with
                        // delta 0.1 to 2.05, so the bubble start animation plays once on track 4
                        // and its task switches to the looping bubble idle.
                        if (mixCur < 2f && mixTarget >= 2f) {
                            gameEntity.setTrackAnimation(4, "step_5a_bubble_start").setTask(this::startBubbleIdle);
                        }
                        // Cleared before the placement check so the next frame does nothing until
                        // another drag move sets the flag again.
                        progressPending = false;
                        if (mixTarget >= gameEntity.getSpeed()) {
                            placeEntity(control);
                        }
                    }
                }

                @Override
                public void execute() {
                    gameEntity.setAnimationName("step_5a_progress");
                    gameEntity.setTrackAnimation(1, "step_5a_smoke_idle").loop();
                    gameEntity.setTrackAnimation(2, "step_5a_fire_idle").loop();
                    gameEntity.setTrackAnimation(3, "step_5a_spoon_idle").loop();
                    // The listener stays registered after this instant action ends; from here on
                    // progress depends only on progressPending.
                    addUpdateListener(this::updateProgress);
                }

            };
        }

        /**
         * Correct action run after the control is placed: it stops all Audio actions, then plays
         * the finish animation.
         */
        private Action finishAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                // Runs when the finish animation's task fires: plays the quieter fire sound, stops
                // the looping fire sound started in Step5Stage, and ends the timed action.
                private void stopAction() {
                    gameEntity.getTrack(1);
                    gameEntity.getTrack(2);
                    createSoundNamed("fire_smaller_1");
                    stopSoundNamed("fire_idle_4");
                    stop();
                }

                @Override
                public void execute() {
                    // Clears every running Audio action, including voice prompts, before the
                    // finish animation starts.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    gameEntity.setAnimation("step_5a_finish").setTask(this::stopAction);
                }

            };
        }

        private Action completeAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }

            };
        }

        /**
         * The voice prompt, hint factory, control, drag handler and start, correct and complete
         * actions must all be set here, before the stage starts using them.
         */
        @Override
        public void defineActions() {

            playEffectNamed("b_scene17_14_a_yangyang");

            setHintFactory(this::delayedMove);

            setPreAction(this::voiceAction);

            setEntity(control = gameEntity.getBoneSlot("step_5a_control"));

            // The two bound bones give opposite corners of the stirring area in world coordinates.
            Vector2 upLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("bound_top_left"));
            Vector2 downRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("bound_bottom_right"));
            // The ellipse is centred on the midpoint of the two bones, with width and height equal
            // to their coordinate differences; e.g. corner x values 100 and 300 give centre x 200
            // and width 200.
            Ellipse ellipseBound = new Ellipse(new Vector2((upLeft.x + downRight.x) / 2f, (upLeft.y + downRight.y) / 2f), downRight.x - upLeft.x, downRight.y - upLeft.y);

            // Slide drag handler that adds bounds, progress and sound handling to the default drag
            // behaviour; each override calls super first.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity control, float x, float y, float dx, float dy, float vx, float vy) {
                    super.onDragMove(control, x, y, dx, dy, vx, vy);
                    // When a move leaves the ellipse, the control snaps to the nearest point on
                    // its edge, so the spoon can slide along the boundary but never leave it.
                    if (!ellipseBound.contains(control.getX(), control.getY())) {
                        Vector2 p = ShapeUtils.nearestPointOnEllipse(new Vector2(control.getX(), control.getY()), ellipseBound);
                        control.setPosition(p);
                    }
                    // Every move marks progress pending, even one that was clamped to the edge.
                    progressPending = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity control, float x, float y, float dx, float dy, float vx, float vy) {
                    super.onDragEnd(control, x, y, dx, dy, vx, vy);
                    // start spoon animation
                    gameEntity.setTrackAnimation(3, "step_5a_spoon_idle").loop();
                }

                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    super.onPress(control, x, y);
                    createSoundNamed("touch_down_2");
                    gameEntity.findTrack("step_5a_spoon_idle");
                }

                // Each drag event checks for the looping stir sound by name and creates it only if
                // missing, so repeated events do not stack copies.
                @Override
                public void onDrag(BoneSlotEntity control, float x, float y) {
                    super.onDrag(control, x, y);
                    if (findSoundByName("step_5a_prepare") == null) {
                        createSoundNamed("step_5a_prepare");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity control, float x, float y) {
                    super.onRelease(control, x, y);
                    // Stopping by name on release ends the stir sound created in onDrag, so it
                    // only plays while the spoon is held.
                    stopSoundNamed("step_5a_prepare");
                }

            });

            setStartAction(this::progressAction);

            setCorrectAction(this::finishAction);

            setCompleteAction(this::completeAction);
        }

        /**
         * Autoplay runs off the game thread: it polls every 50 ms until input is enabled, posts
         * the scripted stirring to the thread executor, then waits the same way until the stage
         * finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Plugins.threadExecutor.post(this::moveSpoon);

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Choice step: the butter beer control is the correct target and the coffee control is
     * registered as an extra one; a correct pick plays fairy talk audio and the match animation.
     */
    private class Step6Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_18_yangyang");
        }

        private Action pressAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                }

            };
        }

        /**
         * Both tasks set a 0.5-second delay on this action: one when the fairy's talk audio task
         * runs, one when the match animation's task runs.
         */
        private Action matchAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void delayFirst() {
                    setDelay(0.5f);
                }

                private void delaySecond() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(catEntity, "b_scene17_game2_right1_z").setTask(this::delayFirst);
                    gameEntity.playWithoutTrack("step_6_match").addTask(this::delaySecond);
                }

            };
        }

        /**
         * Plays the wrong-answer voice and the fail animation, stopping when the task added to
         * that animation runs.
         */
        private Action wrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("b_scene17_game2_wrong1_yangyang");
                    gameEntity.playWithoutTrack("step_6_fail").addTask(this::stopAction);
                }

            };
        }

        /**
         * Complete action: it ends the title right away but lasts until the closing voice's task
         * stops it.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("b_scene17_18a_yangyang").setTask(this::stopAction);
                    endTitle();
                }

            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.butterBeerObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNames("b_scene17_16_yangyang", "b_scene17_17_yangyang");

            setIdleActionSupplier(this::voiceAction);

            // Only this bone slot counts as a correct find.
            setSingleEntity(gameEntity.getBoneSlot("butterbeer_control"));

            // The coffee slot is also touchable as an extra entity and is registered along with
            // the fail action below.
            setSingleExtraEntity(gameEntity.getBoneSlot("coffee_control"));

            setPressAction(this::pressAction);

            setSuccessAction(this::matchAction);

            setFailAction(this::wrongAction);

            setCompleteActionSupplier(this::finishAction);
        }

    }

    /**
     * Pouring step: the step-7 control must be dragged three times; each drag plays the next
     * numbered match animation, and the third one places the control.
     */
    private class Step7Stage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;

        /**
         * Counts finished drags, 1 to 3 in play; it is part of each animation name and decides
         * when the control is placed.
         */
        private int matchCount;

        /**
         * Autoplay helper that taps the control through the world's tapEntity call.
         */
        private void focusControl() {
            world3.tapEntity(control);
        }

        private Action voiceAction() {
            return playEffectNamed("b_scene17_20_yangyang");
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_7_prepare").setTask(this::stopAction);
                }

            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.foodMakingTitle);

            playEffectNamed("b_scene17_19_yangyang");

            setPreAction(this::voiceAction);

            setEntity(control = gameEntity.getBoneSlot("step_7_control"));

            // Input is disabled after each drag and turned back on or finished only when the match
            // animation's task runs, so drags cannot overlap an animation.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // After the first and second drags input is enabled again for the next drag; after
                // the third, the control is placed so the stage can finish.
                private void finishMatch(BoneSlotEntity control) {
                    if (matchCount < 3) {
                        BScene17World.this.enable();
                    } else {
                        placeEntity(control);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity control, float x, float y, float dx, float dy, float vx, float vy) {
                    super.onDragEnd(control, x, y, dx, dy, vx, vy);
                    // The counter rises before the animation names are built, so the first drag
                    // plays "step_7_match_1", the second "step_7_match_2" and the third
                    // "step_7_match_3".
                    matchCount += 1;
                    BScene17World.this.disable();
                    control.getOwnerEntity().setTrackAnimation(0, "step_7_match_" + matchCount);
                    // The lambda captures this drag's control so finishMatch handles the same
                    // entity when the animation's task runs.
                    gameEntity.setAnimation("step_7_match_" + matchCount).setTask(() -> finishMatch(control));
                }

                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    super.onPress(control, x, y);
                    createSoundNamed("touch_down_2");
                }

            });

            setStartAction(this::startAction);
        }

        /**
         * Autoplay waits until input is enabled, then keeps posting taps every 50 ms while it
         * stays enabled, moving on through all three drags until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::focusControl);
                }
                Thread.sleep(50);
            }
        }

    }

    /**
     * Pairing step for the step-8 control; its match also plays a second animation on track 1.
     */
    private class Step8Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action voiceAction() {
            return playEffectNamed("b_scene17_22_yangyang");
        }

        private Action pressAction(BoneSlotEntity control1, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                    gameEntity.playWithoutTrack("step_8_touch_down");
                }

            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("step_8_prepare").setTask(this::stopAction);
                }

            };
        }

        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    control1.getOwnerEntity().setTrackAnimation(0, "step_8_match");
                    gameEntity.setAnimation("step_8_match").setTask(this::stopAction);
                    // Track 1 carries "step_8_match2" next to the main match animation, and the
                    // action still stops only from the main animation's task.
                    gameEntity.setTrackAnimation(1, "step_8_match2");
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_21_yangyang");

            setPrimaryAction(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_8_control"), new EmptyMatcher());

            setPressAction(this::pressAction);

            setBeginAction(this::startAction);

            setPairAction(this::matchAction);
        }
    }

    /**
     * Last pairing step, for the step-9 control; it adds an intro action that fades the scene out.
     */
    private class Step9Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action voiceAction() {
            return playEffectNamed("b_scene17_24_yangyang");
        }

        private Action pressAction(BoneSlotEntity control1, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5", "touch_down_8"}));
                    gameEntity.playWithoutTrack("step_9_touch_down");
                }

            };
        }

        private Action startAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Here the stop callback is added with addTask instead of set with setTask, as
                    // in the match action below.
                    gameEntity.setAnimation("step_9_prepare").addTask(this::stopAction);
                }

            };
        }

        private Action matchAction(BoneSlotEntity control1, BoneSlotEntity control2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    control1.getOwnerEntity().setTrackAnimation(0, "step_9_match");
                    gameEntity.setAnimation("step_9_match").addTask(this::stopAction);
                }

            };
        }

        /**
         * Fades out over 3 seconds and ends the title as one instant action.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }

            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("b_scene17_23_yangyang");

            setPrimaryAction(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("step_9_control"), new EmptyMatcher());

            setPressAction(this::pressAction);

            setBeginAction(this::startAction);

            setPairAction(this::matchAction);

            // Registered as the intro action, so the fade and title end are tied to this stage's
            // intro and not to its match.
            setIntroAction(this::finishAction);
        }
    }

    /**
     * Final drag step before the last cutscenes: the player drags the butter beer control, and its
     * drop position is written into the "cutscene_4a" animation.
     */
    private class ButterBeerStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action voiceAction() {
            return playEffectNamed("b_scene17_26_g_yangyang");
        }

        private Action pressAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }

            };
        }

        /**
         * Success action: applies the control's current position to its own bone in the
         * "cutscene_4a" animation, with index 0, so that cutscene uses the drop point.
         */
        private Action matchAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    gameEntity.applyBoneOffsetByName("cutscene_4a", control.getBoneName(), 0, control.getPosition());
                }

            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }

            };
        }

        @Override
        public void setupStage() {
            // Schedules the same guide words and learning title as Step6Stage, since both stages
            // use the butter beer control.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.butterBeerObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("b_scene17_26_f_yangyang");

            setIdleActionSupplier(this::voiceAction);

            setSingleEntity(gameEntity.getBoneSlot("butterbeer_control"));

            // Drag mode lets the control be moved before success is judged, so the position used
            // by matchAction is where it was dropped.
            setTouchMode(TouchMode.Drag);

            setPressAction(this::pressAction);

            setSuccessAction(this::matchAction);

            setCompleteActionSupplier(this::endAction);
        }
    }

}
