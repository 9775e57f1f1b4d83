/*
 * Runs the r.scene15a scene, a series of cutscenes around a dart-dodging game. onPrepare fetches
 * the loaded skeletons, sets their slot keywords, hides scene_1 and swaps the yy skeleton for a
 * YangYangEntity wrapper. start rewinds cutscene_1, starts two background loops and hands six
 * stages to startStages. Two inner stages only hook rotate_9 to cutscene triggers.
 * MouseWalkControl runs the game: touch handlers record the held button, a per-frame listener
 * moves track 0 of scene_1 and checks for dart hits, and autoPlay presses the buttons itself.
 */
package com.obmebex.ai.obteno.game.r.scene15a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class RScene15aWorld extends BaseSceneWorld<RScene15aGame, RScene15aAsset> {

    private SpineAnimationEntity3 skyScene;
    /**
     * scene_1, which holds the mouse, dart and button bone slots that MouseWalkControl drives; it
     * is set in onPrepare and read by the inner stages.
     */
    private SpineAnimationEntity3 dartScene;
    private SpineAnimationEntity3 brFairy;
    private SpineAnimationEntity3 srFairy;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public RScene15aWorld(RScene15aAsset asset) {
        super(asset);
    }

    /**
     * The dart game sits between cutscene_2, whose trigger starts the rotate_9 loop, and
     * cutscene_3, whose trigger fades that loop.
     */
    private void playCutscenes(){
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DartStartCutscene().withName("cutscene_2"),
                new MouseWalkControl(),
                new DartEndCutscene().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new FluentSpineStage().withName("cutscene_5")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        this.skyScene = (SpineAnimationEntity3) getEntity("scene");
        this.skyScene.setRegion("sky",asset.getTextureRegion("sky"));
        this.skyScene.setSlotKeyword(1,"idle_1");
        this.skyScene.setSlotKeyword(2,"idle_2");
        this.skyScene.setSlotKeyword(3,"idle_3");
        this.skyScene.setSlotKeyword(4,"idle_4");
        this.dartScene = (SpineAnimationEntity3) getEntity("scene_1");
        this.dartScene.setSlotKeyword(1,"dart_1_idle");
        this.dartScene.setSlotKeyword(2,"dart_2_idle");
        this.dartScene.setSlotKeyword(3,"dart_3_idle");
        this.dartScene.setSlotKeyword(4,"dart_4_idle");
        // scene_1 starts hidden.
        this.dartScene.hide();

        this.brFairy = (SpineAnimationEntity3) getEntity("fairy_br");
        this.brFairy.setSlotKeyword(0,"idle");
        this.srFairy = (SpineAnimationEntity3) getEntity("fairy_sr");
        this.srFairy.setSlotKeyword(0,"idle");
        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0,"idle");
        this.szFairy.setSlotKeyword(1,"site_star");
        // Wraps the raw yy skeleton, and replaceEntity puts the wrapper in its place among the
        // world's entities.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"),this.yangYang);
        // A zero mix duration from 45_idle into cutscene_2 and into cutscene_5 makes those
        // cutscenes start without blending from the idle pose.
        this.yangYang.setMixDuration("45_idle","cutscene_2", 0);
        this.yangYang.setMixDuration("45_idle", "cutscene_5", 0);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // Both background loops start together, and the dart game later adds bgm_v1_335 on top of
        // them.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_train");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Hooks the trigger_sfx_dart_start name of this cutscene to a handler that loops rotate_9.
     */
    private class DartStartCutscene extends FluentSpineStage{
        private void playRotateSfx() {
            RScene15aWorld.this.createSoundNamed("rotate_9").loop();
        }

        @Override
        public void prepare(){
            putRunnable("trigger_sfx_dart_start", true, this::playRotateSfx);
        }
    }

    /**
     * The mouse walks along the path with the forward / backward buttons and has to avoid the darts.
     */
    private class MouseWalkControl extends EntityStage<BoneSlotEntity> {

        /**
         * Amount per second added to or removed from the track-0 value while a button is held.
         * updateProgress applies delta * STEP_RATE each frame, so one second of holding forward
         * adds 0.1 and a full walk from 0 to 1 takes about 10 seconds.
         */
        private static final float STEP_RATE = 0.1f;

        /**
         * Restart point used by resetMouse: a track-0 value of at least 0.7 goes back to 0.7, and
         * anything lower goes back to 0. For example, 0.85 becomes 0.7 and 0.4 becomes 0.
         */
        private static final float THRESHOLD = 0.7f;

        private BoneSlotEntity mouse;

        /**
         * The dart_$ bone slots of scene_1; each one gets a moving 20-unit circle as its hit area
         * in defineActions.
         */
        private List<BoneSlotEntity> darts;

        private BoneSlotEntity forwardButton;

        private BoneSlotEntity backwardButton;

        /**
         * The button currently held, or null. updateProgress moves the mouse only while this is
         * non-null, and onWrong and onRelease clear it.
         */
        private BoneSlotEntity pressedButton;

        private ManagedSound walkSound;

        /**
         * True from a dart hit until onCutsceneEnd runs, so updateProgress reports no further hits
         * during the fail sequence.
         */
        private boolean finished10;

        /**
         * Handles a dart hit. It disables the world, blocks further hit checks, drops the held
         * button, and plays mouse_fail on track 22 with resetMouse as its task. It also plays the
         * vfx effect at the mouse's center, whose task chain runs onMouseRestart and then
         * onCutsceneEnd. One of four wrong lines is picked at random.
         */
        private void onWrong() {
            RScene15aWorld.this.disable();
            finished10 = true;
            pressedButton = null;
            dartScene.setTrackAnimation(22, "mouse_fail").setTask(this::resetMouse);
            SpineEffectFactory.playSpineEffect(world3, "vfx", mouse.getCenter()).setTask(this::onMouseRestart);
            RScene15aWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_sorry_$",
                    "wrong_aiya_$",
                    "wrong_zaogao_$",
                    "wrong_oops_$"
            }));
        }

        // the button to use depends on whether a dart is near the mouse
        private void updateButtons() {
            // A dart counts as near if it is enabled and intersects the mouse, or if dst() of the two
            // positions is below 60.
            boolean overlaps = darts.stream()
                    .anyMatch(dart -> (dart.isEnabled() && dart.intersectsEntity(mouse)) || mouse.getPosition().dst(dart.getPosition()) < 60);
            // Near a dart the mouse is steered backward, otherwise forward. If the held button is
            // the opposite one, dragToEntity is called on it first. pressEntity is skipped when
            // the wanted button is already held, so repeated polls do not press it again.
            if (overlaps) {
                if (pressedButton == forwardButton) {
                    world3.dragToEntity(forwardButton);
                }
                if (pressedButton != backwardButton) {
                    world3.pressEntity(backwardButton);
                }
            } else {
                if (pressedButton == backwardButton) {
                    world3.dragToEntity(backwardButton);
                }
                if (pressedButton != forwardButton) {
                    world3.pressEntity(forwardButton);
                }
            }
        }

        /**
         * Queues mouse_restart on track 22 with a 0.5 delay and plays the vfx effect again. Its
         * task, onCutsceneEnd, is the step that gives control back.
         */
        private void onMouseRestart() {
            dartScene.addTrackAnimation(22, "mouse_restart", 0.5f);
            SpineEffectFactory.playSpineEffect(world3, "vfx", mouse.getCenter()).setTask(this::onCutsceneEnd);
        }

        /**
         * Besides rewinding track 0 by the THRESHOLD rule, this turns the mouse forward by setting
         * mouse_control's x scale back to 1, since a backward press flips it to -1.
         */
        private void resetMouse() {
            float rate = dartScene.getTrackDuration(0) >= THRESHOLD ? THRESHOLD : 0;
            dartScene.setTrackTime(0, rate);
            dartScene.findBone("mouse_control").setScaleX(1);
        }

        /**
         * Last step of the fail sequence. It re-enables the world so autoPlay resumes pressing
         * buttons, and it clears finished10 so hits are checked again.
         */
        private void onCutsceneEnd() {
            RScene15aWorld.this.enable();
            finished10 = false;
        }

        /**
         * Runs as the task of the final track tween. It stops the looping walk sound and calls
         * placeEntity on both buttons.
         */
        private void stopWalk() {
            dartScene.getTrack(21);
            walkSound.stop();
            placeEntity(forwardButton);
            placeEntity(backwardButton);
        }

        /**
         * Supplies the stage's pre-action, the r_scene15a_21_yangyang line.
         */
        private Action createYangYangLine() {
            return RScene15aWorld.this.playEffectNamed("r_scene15a_21_yangyang");
        }

        /**
         * Moves the dart's own circle to the dart's current position before returning it, so each
         * query gives the hit area where the dart is now rather than where it started. The same
         * Circle object is reused on every call.
         */
        private Shape2D dartArea(Circle area, BoneSlotEntity dart) {
            area.setPosition(dart.getPosition());
            return area;
        }

        private boolean overlapsMouse(BoneSlotEntity dart) {
            return dart.intersectsEntity(mouse);
        }

        /**
         * Stops every running Audio action before the failure handling, so lines and effects
         * already playing are cut off when the mouse is hit.
         */
        private void onDartTouched(BoneSlotEntity dart) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            onWrong();
        }

        /**
         * Called every frame as an update listener. For example, holding forward at 0.5 with a
         * delta of 0.016 gives 0.5016, and holding backward at 0.001 clamps to 0. A value of 0.99
         * or more ends the game. Hit checks run only while finished10 is false, and the first
         * overlapping dart found triggers onDartTouched.
         */
        private void updateProgress(GameWorld world, float delta) {
            if (pressedButton != null) {
                float rate = dartScene.getTrackDuration(0);
                if (pressedButton == forwardButton) {
                    rate = Math.min(rate + delta * STEP_RATE, 1);
                } else {
                    rate = Math.max(rate - delta * STEP_RATE, 0);
                }
                dartScene.setTrackTime(0, rate);
                if (rate >= 0.99f) {
                    onAllDartsFound();
                }
            }
            if (!finished10) {
                darts.stream().filter(this::overlapsMouse).findAny().ifPresent(this::onDartTouched);
            }
        }

        /**
         * The stage's complete action. It returns both buttons to their touch_up animations, adds
         * the darts and the mouse to the world's entity list, then calls fadeOut(3) and endTitle.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    dartScene.setTrackAnimation(11, "forward_touch_up");
                    dartScene.setTrackAnimation(12, "backward_touch_up");
                    RScene15aWorld.this.addEntityList(darts);
                    RScene15aWorld.this.addEntity(mouse);
                    RScene15aWorld.this.fadeOut(3);
                    RScene15aWorld.this.endTitle();
                }
            };
        }

        /**
         * Success path. It stops all audio, disables the world and removes every update listener
         * so updateProgress cannot call this again on later frames. It then starts
         * createTrackMoveTween(0, 1, 0.1f) on scene_1 with stopWalk as its task.
         */
        private void onAllDartsFound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            RScene15aWorld.this.disable();
            RScene15aWorld.this.clearUpdateListeners();
            dartScene.createTrackMoveTween(0, 1, 0.1f).setTask(this::stopWalk);
        }

        @Override
        public void defineActions() {
            // Starts the game music, shows the reaction-ability title and plays the two intro
            // lines before any input is set up.
            RScene15aWorld.this.playMusicNamed("bgm_v1_335");
            RScene15aWorld.this.showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            RScene15aWorld.this.playEffectNames("r_scene15a_18_bigr", "r_scene15a_20_yangyang");
            setPreAction(this::createYangYangLine);
            // path_1 on track 0 is the mouse's route, and its track time is what the buttons move
            // forward and back.
            dartScene.queueAnimation(0, "path_1");

            darts = dartScene.findBoneSlots("dart_$");
            for (BoneSlotEntity dart : darts) {
                // Each dart gets its own radius-20 circle, created at the dart's starting position
                // and moved by dartArea on every area query.
                Circle area = new Circle(dart.getPosition(), 20);
                dart.setAreaProvider(() -> dartArea(area, dart));
            }

            mouse = dartScene.getBoneSlot("mouse");
            walkSound = RScene15aWorld.this.getMediaByName("walk_mouse");
            walkSound.setLooping(true);
            forwardButton = dartScene.getBoneSlot("button_forward");
            backwardButton = dartScene.getBoneSlot("button_backward");
            // The extra touch handler below compares the touched entity against these same two
            // buttons.
            setEntityList(List.of(forwardButton, backwardButton));

            // On desktop, key listeners tie F to the backward button and J to the forward button.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, backwardButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, forwardButton));
            }

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // Forward sets mouse_control's x scale to 1 and backward sets it to -1, so the
                // mouse faces the way it walks. Every press records the button, loops mouse_walk
                // on track 21 and starts the walk sound.
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (entity == forwardButton) {
                        dartScene.setTrackAnimation(11, "forward_touch_down");
                        dartScene.findBone("mouse_control").setScaleX(1);
                    }
                    if (entity == backwardButton) {
                        dartScene.setTrackAnimation(12, "backward_touch_down");
                        dartScene.findBone("mouse_control").setScaleX(-1);
                    }
                    RScene15aWorld.this.createSoundNamed("touch_down_20");
                    pressedButton = entity;
                    dartScene.setTrackAnimation(21, "mouse_walk").loop();
                    walkSound.play();
                }

                // Releasing either button clears pressedButton, so updateProgress stops moving the
                // mouse, and stops the walk sound.
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (entity == forwardButton) {
                        dartScene.setTrackAnimation(11, "forward_touch_up");
                    }
                    if (entity == backwardButton) {
                        dartScene.setTrackAnimation(12, "backward_touch_up");
                    }
                    pressedButton = null;
                    dartScene.getTrack(21);
                    walkSound.stop();
                }
            });

            // Registered only after darts, mouse and the buttons are set, because updateProgress
            // reads all of them on every frame.
            RScene15aWorld.this.addUpdateListener(this::updateProgress);
            setCompleteAction(this::createEndAction);
        }

        // polls the dart positions while the stage is running
        @Override
        public void autoPlay() throws Exception {
            // Waits until the world is first enabled. After that, every 50 ms it posts
            // updateButtons through Plugins.threadExecutor instead of calling it on this thread.
            // While the world is disabled, as during the fail sequence, no presses are posted, but
            // the loop keeps running until isFinished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateButtons);
                }
                Thread.sleep(50);
            }
        }

    }

    /**
     * Hooks the trigger_sfx_dart_end name of this cutscene to a handler that fades rotate_9, the
     * loop that DartStartCutscene started.
     */
    private class DartEndCutscene extends FluentSpineStage{
        private void playRotateSfx() {
            RScene15aWorld.this.fadeAudioByName("rotate_9", 0, 1f / 3f);
        }

        @Override
        public void prepare(){
            putRunnable("trigger_sfx_dart_end", true, this::playRotateSfx);
        }
    }
}
