/*
 * Runs a kiwi-cutting and juice-pouring scene as a fixed chain of stages that is queued once the
 * game is marked started. An opening cutscene spawns three kiwi entities at the scene's kiwi
 * slots. Three trace stages then cut one kiwi each, followed by a peel match, a bowl cutscene, a
 * button press, a third cutscene and three timed pour stages. The inner stages share the world
 * fields: kiwis is filled by the first cutscene and read by later stages, and pourProgress carries
 * the machine track position from one pour stage to the next.
 */
package com.obmebex.ai.obteno.game.k.scene22d;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class KScene22dWorld extends BaseSceneWorld<KScene22dGame, KScene22dAsset> {

    enum GameState {
    }

    // Animation tracks of the scene entity
    private static final int CUP_TRACK = 11;
    /**
     * Kept apart from CUP_TRACK so the machine animation can be seeked on its own while the cup
     * animation plays; PourCupStage drives both tracks on every frame.
     */
    private static final int MACHINE_TRACK = 12;

    // Cut
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Slots matched by the kiwi pattern; spawnKiwis reads indices 0 to 2, so the scene needs at
     * least three such slots or List.get throws.
     */
    private List<BoneSlotEntity> kiwiSlots;
    /**
     * Stays null until the first cutscene's trigger event runs spawnKiwis; every later cut, peel
     * and bowl stage dereferences it, so they depend on that event having fired.
     */
    private List<SpineAnimationEntity3> kiwis;

    // Cup
    private BoneSlotEntity machineOut;
    /**
     * Touch target for pouring; PourCupStage disables it while a release is being judged and
     * enables it again when pouring may resume.
     */
    private BoneSlotEntity machineControl;
    /**
     * Machine track position saved by a successful cup; the next PourCupStage copies it into
     * startProgress, so the machine animation resumes where the last cup left it. It starts at 0
     * for the first cup.
     */
    private float pourProgress;
    /**
     * Drawn once per successful cup, so consecutive successes get varied answer sounds.
     */
    private ShuffleBag<String> rightAnswers;
    private ShuffleBag<String> finishVoices;
    private ManagedSound pourSound;

    private SpineAnimationEntity3 spareScene;
    
    private YangYangEntity yangYang;
    
    public KScene22dWorld(KScene22dAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        // Every bone slot matching the pattern is collected; their positions later place the
        // spawned kiwis, and each slot is hidden once the kiwi entities exist.
        kiwiSlots = sceneEntity.findBoneSlots("kiwi$_control");
        machineOut = sceneEntity.getBoneSlot("machine_out");
        machineControl = sceneEntity.getBoneSlot("machine_control");

        rightAnswers = new ShuffleBag<>(new String[] { "right_answer_23", "right_answer_28", "right_answer_32" });
        pourSound = asset.getSound("pour_idle");
        // Looping, so a long press keeps one continuous sound until onRelease stops it.
        pourSound.setLooping(true);
        // Names are passed to playEffectNamed exactly as written, including the $ character.
        finishVoices = new ShuffleBag<>(new String[] { "right_you_did_it_$", "right_great_$", "right_right_$" });

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the scene on the first cutscene's animation; the stages that play it are only
        // queued later, from markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        queueStages();
    }

    /**
     * Stages run in the listed order, and it matters: the trace stages read kiwis, which the first
     * cutscene creates, and the three pour stages hand pourProgress forward from cup 1 to cup 3.
     */
    private void queueStages() {
        startStages(
                new KiwiFinishCutscene().withName("cutscene_1"),
                new TraceCutStage(1),
                new TraceCutStage(2),
                new TraceCutStage(3),
                new PeelMatchStage(),
                new KiwiToBowlCutscene().withName("cutscene_2"),
                new ButtonMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new PourCupStage(1),
                new PourCupStage(2),
                new PourCupStage(3));
    }

    // < Cut

    private class KiwiFinishCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When the cutscene emits this event, the scene's kiwi art hands over to three
            // separate kiwi entities that the later stages can animate one by one.
            putRunnable("trigger_kiwis_in_finish", true, () -> startKiwisInFinish());
        }

        private void startKiwisInFinish() {
            kiwis = spawnKiwis();
            
            // Hides each matched slot, so the static kiwis disappear once their spawned copies
            // stand in the same places.
            kiwiSlots.stream().forEach(kiwiSlot -> startKiwi(kiwiSlot));
        }

        private void startKiwi(BoneSlotEntity kiwiSlot) {
            kiwiSlot.hide();
        }

    }

    /**
     * One stage per kiwi. The index is 1-based, so TraceCutStage(3) works on kiwis.get(2), the
     * third spawned kiwi.
     */
    private class TraceCutStage extends SpineDragController {

        private int index;
        private String pathName;
        private SpineAnimationEntity3 traceEntity;
        
        public TraceCutStage(int index) {
            this.index = index;
        }
        
        @Override
        public void prepare() {
            // All three kiwis use the same path name; the bone and slot are looked up on each
            // kiwi's own skeleton.
            pathName = "path_1";

            traceEntity = kiwis.get(index - 1);
            
            // Only the first trace stage shows the title and starts the music, so neither repeats
            // for the second and third kiwi.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.foodMakingTitle);
                playEffectNamed("k_scene22d_2_yangyang").setTask(() -> playBgm());
                delayRun(() -> playBgmDelayed(), 1.0f);
            }
            
            setEndActionFactory(() -> createCueAction());

            BoneSlotEntity traceControl = traceEntity.getBoneSlot("trace_control");
            traceControl.setOriginY(0);
            traceControl.suspendBoneSlots();
            
            // The trace slot is in the world while the path is traced. createCutAction removes it
            // after fading it out.
            addEntity(traceControl);

            // On cancel, createTraceAction replays cut_start and grows the slot back into place
            // along the path bone.
            setCancelActionFactory(() -> createTraceAction(traceControl));
            setTouchDownFactory((entity, position) -> createIdleAction(entity, position));

            initSpine(traceEntity, //
                    pathName, //
                    traceEntity.findBone(pathName), //
                    traceEntity.findSlotByName(pathName), //
                    traceControl);

            // Moves start the knife sound and drag end stops it, so the sound plays only while the
            // knife is being dragged.
            setMoveFactory((from, to) -> createKnifeAction(from, to));
            setDragEndFactory(position -> createKnifeRemoveAction(position));
            setEventFactory(name -> createPathAction(name));
            // The start action shrinks and removes the trace slot, then plays the kiwi's
            // cut_finish animation.
            setStartActionFactory(() -> createCutAction(traceControl));
        }
        private Action createCutAction(BoneSlotEntity traceControl) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Scales the slot to 0 over 0.5 s before removing it; stop() runs only after
                    // cut_finish ends, so the timed action lasts until the kiwi is shown cut.
                    traceControl.tweenScale(0, 0.5f).setTask(() -> cutSlot(traceControl));
                }

                private void cutSlot(BoneSlotEntity traceControl) {
                    KScene22dWorld.this.removeEntity(traceControl);

                    traceEntity.setAnimation("cut_finish").setTask(() -> onCutFinished());
                }

                private void onCutFinished() {
                    stop();
                }

            };
        }
        
        private void playBgm() {
            playMusicNamed("bgm_v1_239");
        }
        
        private void playBgmDelayed() {
            playMusicNamed("bgm_v1_239");
        }

        private Action createPathAction(String name) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Only events whose names begin with the path name play as animations, for
                    // example path_1_2; a name such as path_10 also passes this prefix check.
                    if (name.startsWith(pathName)) {
                        traceEntity.playWithoutTrack(name);
                    }
                }

            };
        }

        private Action createKnifeRemoveAction(Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Stops the looping knife sound started by createKnifeAction.
                    stopSoundNamed("knife_idle");
                }

            };
        }

        private Action createKnifeAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Fires on every move, so the lookup keeps a single knife sound instead of
                    // creating a new one each time.
                    if (findSoundByName("knife_idle") == null) {
                        createSoundNamed("knife_idle");
                    }
                }

            };
        }

        private Action createIdleAction(Entity entity, Vector2 offset) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                }

            };
        }
        
        private Action createTraceAction(BoneSlotEntity cutSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The slot only reappears after cut_start finishes, so it never shows over the
                    // start animation.
                    traceEntity.setAnimation("cut_start").setTask(() -> showCutSlot(cutSlot));
                }

                private void showCutSlot(BoneSlotEntity slot) {
                    createSoundNamed("touch_down_20");
                    // Matches the slot's world position and rotation to the path bone, so it lines
                    // up with the path before scaling back to 1 over 0.5 s.
                    slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(traceEntity.findBone(pathName)));
                    slot.setRotation(traceEntity.findBone(pathName).getWorldRotationX());

                    slot.tweenScale(1, 0.5f).setTask(() -> onTraceDone());
                }

                private void onTraceDone() {
                    stop();
                }

            };
        }

        private Action createCueAction() {
            // Used as the end action, so this voice cue plays when the trace stage ends.
            return playEffectNamed("k_scene22d_3_yangyang");
        }

    }

    /**
     * Collects the peel targets from all three kiwis into one list. A successful touch plays the
     * owning kiwi's peel animation, named from the slot's tag.
     */
    private class PeelMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("k_scene22d_4_yangyang");
            
            // Supplies the voice cue played while the player is idle.
            setIdleActionSupplier(() -> createCueAction());
            
            List<BoneSlotEntity> slots = new ArrayList<>();
            kiwis.stream().forEach(kiwi -> collectKiwiSlots(slots, kiwi));
            
            setEntities(slots);
            setSuccessAction(entity -> createPeelAction(entity));
        }

        private Action createPeelAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                
                @Override
                public void execute() {
                    // The animation name is built from the slot's tag; for example, a tag of 2
                    // gives peel_2_match on the kiwi that owns the slot.
                    entity.getOwnerEntity().setAnimation("peel_" + entity.getTag() + "_match").setTask(() -> onPeelDone());
                }

                private void onPeelDone() {
                    stop();
                }
            };
        }

        /**
         * Appends rather than replaces, so one call per kiwi builds the combined target list.
         */
        private static void collectKiwiSlots(List<BoneSlotEntity> result, SpineAnimationEntity3 kiwi) {
            result.addAll(kiwi.findBoneSlots("game2_kiwi$"));
        }

        private Action createCueAction() {
            return playEffectNamed("k_scene22d_5_yangyang");
        }

    }
    
    private class KiwiToBowlCutscene extends FluentSpineStage {
        
        @Override
        public void prepare() {
            putRunnable("trigger_kiwis_to_bowl", true, () -> startKiwisToBowl());
        }
        
        private void startKiwisToBowl() {
            // Hides the three spawned kiwi entities when the bowl trigger fires, leaving only the
            // scene's own animation visible from then on.
            kiwis.stream().forEach(kiwi -> startKiwi(kiwi));
        }

        private static void startKiwi(SpineAnimationEntity3 kiwi) {
            kiwi.hide();
        }

    }
    
    /**
     * Creates three kiwis from the same skeleton asset and places kiwi i at kiwiSlots.get(i). The
     * list order matches slot order, which TraceCutStage relies on when it picks a kiwi by index.
     */
    private List<SpineAnimationEntity3> spawnKiwis() {
        List<SpineAnimationEntity3> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 kiwi = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("kiwi"), true));
            addEntity(kiwi);
            results.add(kiwi);

            kiwi.setPosition(kiwiSlots.get(i).getPosition());
        }
        return results;
    }

    // Cut >

    // < Cup

    private class PourCupStage extends AutoPlayStage {

        /**
         * The machine track position this cup starts from and returns to after a miss.
         */
        private float startProgress;
        /**
         * Machine track advance per second of pressing. It is a quarter of the reciprocal of the
         * cup animation's duration, so a 2 s cup animation gives 1 / 2 / 4 = 0.125.
         */
        private float fillRate;
        /**
         * Inclusive bounds in the 0 to 1 range that the cup track reading must fall within on
         * release.
         */
        private float minTarget;
        private float maxTarget;
        private int cupIndex;
        /**
         * Gates updatePourProgress. It is cleared when a release is judged and set again after the
         * prepare animation or the post-miss reset.
         */
        private boolean canPour;
        private boolean pressed;
        
        public PourCupStage(int cupIndex) {
            this.cupIndex = cupIndex;
        }
        
        @Override
        public void buildActions() {
            // Each cup plays its own opening voice and registers its own exit cue.
            if (cupIndex == 1) {
                showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
                playEffectNamed("k_scene22d_10_yangyang");
                setExitAction(() -> showYangYangCue11());
            } else if (cupIndex == 2) {
                playEffectNamed("k_scene22d_12_yangyang");
                setExitAction(() -> showYangYangCue13());
            } else if (cupIndex == 3) {
                playEffectNamed("k_scene22d_14_yangyang");
                setExitAction(() -> showYangYangCue15());
            }

            startProgress = pourProgress;
            fillRate = 1 / sceneEntity.findAnimation("cup" + cupIndex + "_progress").getDuration() * 1.0f / 4.0f;
            
            // Accepted fill range of each cup
            if (cupIndex == 1) {
                // In decimals, cup 1 accepts about 0.522 to 1.0, cup 2 about 0.567 to 0.944, and
                // cup 3 0.5 to about 0.933.
                minTarget = 94 / 180f;
                maxTarget = 1;
            } else if (cupIndex == 2) {
                minTarget = 34 / 60f;
                maxTarget = 51 / 54f;
            } else if (cupIndex == 3) {
                minTarget = 114 / 228f;
                maxTarget = 112 / 120f;
            }
            
            // Pouring stays off until the cup's prepare animation ends; see createPrepareAction.
            setPlayAction(() -> createPrepareAction());

            // Every pour stage adds its own listener to the shared machineControl; finishCup
            // clears them, so an earlier cup's handler does not fire for the next cup.
            machineControl.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity actor, float x, float y) {
                    super.onPress(actor, x, y);
                    
                    createSoundNamed("touch_down_22");
                    pourSound.play();
                    pressed = true;
                    machineOut.setAlpha(1);
                    sceneEntity.setTrackAnimation(CUP_TRACK, "cup" + cupIndex + "_progress");
                    sceneEntity.setTrackAnimation(MACHINE_TRACK, "machine_progress_pour");
                    // Each press restarts the machine animation from startProgress rather than
                    // from where the last press stopped.
                    sceneEntity.seekTrack(MACHINE_TRACK, startProgress);
                }

                @Override
                public void onRelease(Entity actor, float x, float y) {
                    super.onRelease(actor, x, y);
                    
                    pourSound.stop();
                    pressed = false;
                    machineOut.setAlpha(0);
                    // Every release is judged at once, so one press-and-hold makes a single
                    // attempt.
                    checkPourTarget();
                }

            });

            // Per-frame driver, removed again in finishCup.
            addUpdateListener((world, delta) -> updatePour(world, delta));
        }

        private void updatePour(GameWorld world, float delta) {
            updatePourProgress(delta);
        }

        private void checkPourTarget() {
            canPour = false;
            
            // Disable
            machineControl.disable();
            
            // A reading exactly equal to minTarget or maxTarget counts as a success.
            float progress = sceneEntity.getTrackDuration(CUP_TRACK);
            if (progress >= minTarget && progress <= maxTarget) {
                onPourSuccess();
            } else {
                showMismatchFeedback();
            }
        }

        private void showMismatchFeedback() {
            // A reading above maxTarget plays the "more" voice; anything else reaching this branch
            // is below minTarget and plays the "less" voice.
            if (sceneEntity.getTrackDuration(CUP_TRACK) > maxTarget) {
                playEffectNamed("k_scene22d_game4_more$_all");
            } else {
                playEffectNamed("k_scene22d_game4_less$_all");
            }

            // Captures the machine position before machine_pour_end replaces the animation, so
            // completePour can return to that point.
            float progress = sceneEntity.getTrackDuration(MACHINE_TRACK);
            sceneEntity.setTrackAnimation(MACHINE_TRACK, "machine_pour_end").setTask(() -> completePour(progress));
        }

        private void completePour(float progress) {
            createSoundNamed("water_11");
            
            sceneEntity.setTrackAnimation(MACHINE_TRACK, "machine_progress");
            sceneEntity.seekTrack(MACHINE_TRACK, progress);
            // Rewinds the machine track to this cup's startProgress and the cup track to 0, so a
            // retry begins from the state the cup started in.
            sceneEntity.createTrackMoveTween(MACHINE_TRACK, startProgress, 1);
            sceneEntity.createTrackMoveTween(CUP_TRACK, 0, 1);
            
            // Input is re-enabled 1 s after the rewind starts.
            delayRun(() -> startPour(), 1.0f);
        }

        private void startPour() {
            canPour = true;
            
            machineControl.enable();
        }

        private void updatePourProgress(float delta) {
            // Ignores frames before preparation ends and while a release is being judged.
            if (!canPour) {
                return;
            }
            
            if (pressed) {
                sceneEntity.setTrackTime(CUP_TRACK, sceneEntity.getTrackSpeed(CUP_TRACK) + delta);
                sceneEntity.seekTrack(MACHINE_TRACK, sceneEntity.getTrackDuration(MACHINE_TRACK) + fillRate * delta);
    
                // Once the cup track reaches 1 it is held there, and every running Audio action is
                // stopped.
                if (sceneEntity.getTrackDuration(CUP_TRACK) >= 1) {
                    sceneEntity.seekTrack(CUP_TRACK, 1);
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                }
            }
        }

        private Action createPrepareAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Pouring is enabled only from the prepare animation's completion callback, so
                    // presses during the animation do nothing.
                    sceneEntity.setAnimation("cup" + cupIndex + "_prepare").setTask(() -> onPrepared());
                }

                private void onPrepared() {
                    canPour = true;

                    machineControl.enable();
                    
                    stop();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Sleep until enable
            while (!world3.isEnabled()) {
                // Polls every 50 ms until input is first enabled.
                Thread.sleep(50);
            }
            
            // Repeats press attempts until the stage finishes, waiting out each one before trying
            // again.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Vector2 position = new Vector2(getWorldWidth() / 2, getWorldHeight() / 2);
                    // A random 8 to 12 divided by the time scale; for example, a roll of 10 at
                    // time scale 2 gives 5.
                    float duration = RandomUtil.nextFloatRange(8, 12) / FrameTiming.timeScale;
                    // This loop sleeps on its own thread, so the press and the delayed drag are
                    // posted to the executor instead of being called here.
                    Plugins.threadExecutor.post(() -> scheduleMove(position, duration));
                    
                    Thread.sleep((int) (duration / FrameTiming.timeScale * 1000));
                }
                
                Thread.sleep(50);
            }
        }

        private void scheduleMove(Vector2 position, float duration) {
            // Presses at the screen centre, then drags to the same point after the duration, which
            // keeps the press held for that long.
            world3.pressAt(position);
            
            delayRun(() -> applyMove(position), duration);
        }

        private void applyMove(Vector2 position) {
            world3.dragTo(position);
        }

        private void advanceStage() {
            finish();
        }
        
        private void onCupFinish() {
            finishCup();
        }
        
        /**
         * Removes this cup's touch and update listeners first, so the next cup's stage starts
         * without them. Cup 3 ends the title and finishes 1 s later; cups 1 and 2 finish at once.
         */
        private void finishCup() {
            machineControl.clearTouchListeners();
            clearUpdateListeners();
            
            if (cupIndex == 3) {
                delayRun(() -> advanceStage(), 1);
                endTitle();
            } else {
                finish();
            }
        }

        /**
         * Handles a successful cup by playing the next voice pair, saving the machine position for
         * the following cup and resetting both tracks.
         */
        private void onPourSuccess() {
            createSoundNamed(rightAnswers.next());
            playEffectNamed(finishVoices.next());
            
            // Must be read before the resets below; reading it afterwards would hand the next cup
            // a reset position instead of this cup's.
            pourProgress = sceneEntity.getTrackDuration(MACHINE_TRACK);
            sceneEntity.resetTrack(CUP_TRACK);
            sceneEntity.resetTrack(MACHINE_TRACK);
            sceneEntity.setTrackAnimation(MACHINE_TRACK, "machine_pour_end");
            
            if (cupIndex == 3) {
                // Only the last cup fades out, over a duration of 3, since the scene ends after
                // it.
                fadeOut(3);
            }
            
            // Waits 1 s so the success voice can start before the listeners are cleared and the
            // stage ends.
            delayRun(() -> onCupFinish(), 1);
        }
        
        /**
         * Exit cues, one per cup, registered in buildActions through setExitAction.
         */
        private Action showYangYangCue11() {
            return playEffectNamed("k_scene22d_11_yangyang");
        }

        private Action showYangYangCue13() {
            return playEffectNamed("k_scene22d_13_yangyang");
        }

        private Action showYangYangCue15() {
            return playEffectNamed("k_scene22d_15_yangyang");
        }

    }

    /**
     * Uses the machine button as the only touch target. A correct touch plays the crash animation,
     * and completion ends the title.
     */
    private class ButtonMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("k_scene22d_7_yangyang");
            
            setIdleActionSupplier(() -> createCueAction());
            
            setSingleEntity(sceneEntity.getBoneSlot("machine_button_control"));
            // Adds a touch handler built with the button_match_1 animation name alongside the
            // stage's own matching.
            setExtraTouchHandlers(new AnimationTouchHandler<>("button_match_1"));
            setSuccessAction(entity -> createCrashAction(entity));
            // Ends the title shown by the first pour stage's predecessor stages once the button
            // step completes.
            setCompleteActionSupplier((() -> createFinishAction()));
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    endTitle();
                }
                
            };
        }

        private Action createCrashAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // stop() runs only when kiwis_crash ends, so the stage cannot complete partway
                    // through the crash.
                    sceneEntity.setAnimation("kiwis_crash").setTask(() -> onCrashDone());
                }

                private void onCrashDone() {
                    stop();
                }

            };
        }

        private Action createCueAction() {
            // Voice cue the stage plays while the player is idle.
            return playEffectNamed("k_scene22d_8_yangyang");
        }

    }
    
    // > Cup

}
