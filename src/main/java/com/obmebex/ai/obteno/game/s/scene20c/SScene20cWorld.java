/*
 * Drives an interactive tooth-brushing scene built on one Spine skeleton, sceneEntity, whose
 * animation tracks are keyed by the integer constants below: character, talk, bottle, toothbrush,
 * toothpaste, water, progress and bubble. onPrepare caches the skeleton and its draggable bone
 * slots. start puts the props into looping idle animations, and markGameStarted hands a fixed list
 * of inner stage objects to startStages. Each stage wires callbacks that build Actions; most timed
 * Actions switch a track animation and call stop() from that animation's completion task, so the
 * action ends when its animation does. The brushing and rinsing stages share the brush control and
 * the mouth-ellipse clamp, and advance the progress track from a per-frame update listener until a
 * world trigger ends the step.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.Collections;
import app.tween3.RotationWobble;

/**
 * Holds the skeleton and the three bone-slot handles as shared state that every inner stage
 * reaches through the outer instance.
 */
public class SScene20cWorld extends BaseSceneWorld<SScene20cGame, SScene20cAsset> {

    /**
     * Track indices on sceneEntity. Each prop, the character and each overlay get their own track,
     * so one animation can change without replacing another; for example, the talk loop on 101
     * plays over the character's idle on 0.
     */
    private static final int TOOTHBRUSH_ID = 301;
    private static final int TOOTHBRUSH_BUBBLE_ID = 302;
    private static final int TOOTHPASTE_ID = 401;
    private static final int WATER_ID = 501;
    private static final int PROGRESS_ID = 601;
    private static final int BUBBLE_ID = 701;
    private static final int CHARACTER_ID = 0;
    private static final int TALK_ID = 101;
    private static final int BOTTLE_ID = 201;

    /**
     * Set in onPrepare from the entity named scene_1. start and every stage dereference it, so
     * onPrepare must complete before any of them run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 backgroundEntity;
    /**
     * Draggable bone-slot handles, looked up once in onPrepare. The toothbrush handle is shared by
     * four stages: wetting, toothpaste, brushing and rinsing.
     */
    private BoneSlotEntity bottleControl;
    private BoneSlotEntity toothbrushControl;
    private BoneSlotEntity toothpasteControl;

    public SScene20cWorld(SScene20cAsset data) {
        super(data);
    }

    private void stopTalk() {
        sceneEntity.getTrack(TALK_ID);
    }

    /**
     * Starts the named effect and loops yy_talk on its own track, so the talk animation plays over
     * whatever the character track shows. stopTalk is added as a task on the returned group, and
     * callers add their own tasks after it.
     */
    private AudioGroup playTalkAudio(String soundName) {
        final var dialog = playEffectNamed(soundName);
        sceneEntity.setTrackAnimation(TALK_ID, "yy_talk").loop();
        dialog.addTask(() -> stopTalk());
        return dialog;
    }

    /**
     * The stages are listed in routine order: the opening cutscene, squeezing water, wetting the
     * brush, opening and squeezing the toothpaste, loading the brush, brushing, drinking, rinsing
     * and the closing cutscene.
     */
    private void playCutscenes() {
        startStages(
                new StartCutsceneScene().withName("cutscene_1"),
                new SqueezeWaterStage(),
                new WetToothbrushStage(),
                new SqueezeToothpasteStage(),
                new ToothpasteStage(),
                new BrushTeethStage(),
                new DrinkWaterStage(),
                new RinseStage(),
                new EndCutsceneScene().withName("cutscene_2"));
    }

    /**
     * Scans every event timeline of the named animation and returns the key time of the matching
     * event. If the event appears more than once, the last match in scan order wins. A missing
     * animation or a missing event yields 0.
     */
    private static float getEventTime(SpineAnimationEntity3 sp, String animName, String eventName) {
        final var anim = sp.findAnimation(animName);
        float time = 0;
        if (anim != null) {
            for (var timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(anim, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; ++i) {
                    // In a Spine event timeline the event and frame arrays run in parallel, so
                    // index i of the events picks the key time at the same index of the frames.
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        time = timeline.getFrames()[i];
                    }
                }
            }
        }
        return time;
    }

    /**
     * Points the background's bg region at the asset texture, then caches the skeleton and the
     * three control slots. start and the stages need these, so this must finish before they run.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Initialize the background.
        ((SpineAnimationEntity3) getEntity("scene_bg")).setRegion("bg", asset.getTextureRegion("bg"));

        // Get the bone slot.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        bottleControl = sceneEntity.getBoneSlot("bottle_control");
        toothbrushControl = sceneEntity.getBoneSlot("toothbrush_control");
        toothpasteControl = sceneEntity.getBoneSlot("toothpaste_control");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the skeleton to the cutscene_1 animation, then loops idle animations on the bottle,
     * toothbrush and toothpaste tracks. The character track is left to the opening stage.
     */
    @Override
    public void start() {
        super.start();

        // Initialize the scene with the cutscene animation.
        resetAnimation("cutscene_1");
        sceneEntity.setTrackAnimation(BOTTLE_ID, "bottle_idle").loop();
        sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
        sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_idle").loop();
    }

    /**
     * The stage sequence starts only here, after the base class marks the game started, not in
     * start.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    enum GameState {
    }

    /**
     * Opening stage. Its start action loops yy_idle on the character track, the animation that the
     * later 0.3 s and 0.4 s mixes from yy_idle are keyed on.
     */
    private class StartCutsceneScene extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(() -> createIdleAction());
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_idle").loop();
                }
            };
        }
    }

    /**
     * First task: tapping the bottle control. The idle supplier replays the spoken prompt, a press
     * plays touch feedback, and success squeezes water out.
     */
    private class SqueezeWaterStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // The music, the spoken title and an effect all start during setup, before any touch.
            playMusicNamed("bgm_v1_350");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
            playEffectNamed("s_scene20c_38_smalls");

            setIdleActionSupplier(() -> playIntro());
            setSingleEntity(bottleControl);
            setPressAction((e, start) -> createTouchStart(e, start));
            setSuccessAction((e) -> createSqueezeWater(e));
        }

        private Action playIntro() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // finish is added to the audio group after stopTalk, so this timed action
                    // stops through that group rather than ending at once.
                    playTalkAudio("s_scene20c_39_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createTouchStart(BoneSlotEntity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createSqueezeWater(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The mix time is keyed on the pair bottle_idle to water_squeeze, since
                    // bottle_idle is what start left looping on this track. It is set before the
                    // switch it is meant to blend.
                    sceneEntity.setMixDuration("bottle_idle", "water_squeeze", 0.3f);
                    sceneEntity.setTrackAnimation(BOTTLE_ID, "water_squeeze").setTask(this::finish);
                }

                // The water loop starts on its own track only after the squeeze completes. The
                // bottle then returns to its idle loop and the action stops.
                private void finish() {
                    sceneEntity.setTrackAnimation(WATER_ID, "water_idle").loop();
                    sceneEntity.setTrackAnimation(BOTTLE_ID, "bottle_idle").loop();
                    stop();
                }
            };
        }
    }

    /**
     * Second task: dragging the toothbrush onto the water_area slot, the only target in the
     * matcher's one-element list.
     */
    private class WetToothbrushStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("s_scene20c_41_smalls");

            setPrimaryAction(() -> playIntro());
            setSingleEntity(toothbrushControl,
                    new IndexedMatcher(Collections.singletonList(sceneEntity.getBoneSlot("water_area"))));
            setPressAction((e, start) -> createTouchStart(e, start));
            setMatchAction(null);
            setPairAction((e, e2) -> createWetBrush(e, e2));
            // The pair-finish callback plays the wrong-answer sound and wobbles the brush. The
            // leave callback resumes the bone slots and puts the brush back into its idle loop.
            setPairFinishAction((e, e2) -> createWrongAnswer(e, e2));
            setLeaveAction((e) -> createReturnBrush(e));
        }

        private Action playIntro() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio("s_scene20c_42_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createTouchStart(BoneSlotEntity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    // The brush's bone slots are suspended while it is held. The pair and leave
                    // actions resume them; the wrong-answer action does not touch them.
                    e.suspendBoneSlots();
                    sceneEntity.getTrack(TOOTHBRUSH_ID);
                }
            };
        }

        private Action createWetBrush(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    // The brush's anchored position is applied as a bone offset to
                    // toothbrush_get_wet before that animation is set, so the offset is already in
                    // place when it starts playing.
                    sceneEntity.applyBoneOffsetByName("toothbrush_get_wet", e.getBoneName(), 0, e.getAnchoredPosition());

                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_get_wet")
                            .setTask(this::finish);
                }

                private void finish() {
                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
                    stop();
                }
            };
        }

        private Action createWrongAnswer(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // stop runs from the wobble's task, so this action lasts exactly as long as
                    // the wobble.
                    RotationWobble.wobble(e).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createReturnBrush(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
                }
            };
        }
    }

    /**
     * Third task: tapping the toothpaste. The start action opens the cap before any press, and
     * each success plays a squeeze.
     */
    private class SqueezeToothpasteStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("s_scene20c_43_smalls");

            setIdleActionSupplier(() -> playIntro());
            setSingleEntity(toothpasteControl);
            setStartActionSupplier(() -> createOpenCap());
            setPressAction((e, start) -> createTouchStart(e, start));
            setSuccessAction((e) -> createSqueeze(e));
        }

        private Action playIntro() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio("s_scene20c_44_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createOpenCap() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity.setMixDuration("toothpaste_idle", "toothpaste_open_cap", 0.3f);
                    sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_open_cap").setTask(this::finish);
                }

                // After the cap opens, the track loops toothpaste_body_idle rather than
                // toothpaste_idle. That is why createSqueeze mixes from body_idle.
                private void finish() {
                    sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_body_idle").loop();
                    stop();
                }
            };
        }

        private Action createTouchStart(BoneSlotEntity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createSqueeze(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Blends from toothpaste_body_idle, the loop that createOpenCap left on the
                    // track. If the open-cap step changes its final loop, this pair must change
                    // with it.
                    sceneEntity.setMixDuration("toothpaste_body_idle", "toothpaste_squeeze", 0.3f);
                    sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_squeeze").setTask(this::finish);
                }

                private void finish() {
                    sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_body_idle").loop();
                    stop();
                }
            };
        }
    }

    /**
     * Fourth task: dragging the brush onto toothpaste_area to load paste. It mirrors
     * WetToothbrushStage and adds an empty pre-drag action.
     */
    private class ToothpasteStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("s_scene20c_45_smalls");

            setPrimaryAction(() -> playIntro());
            setSingleEntity(toothbrushControl,
                    new IndexedMatcher(Collections.singletonList(sceneEntity.getBoneSlot("toothpaste_area"))));
            setPressAction((e, start) -> createTouchStart(e, start));
            setMatchAction(null);
            setPairAction((e, e2) -> createApplyToothpaste(e, e2));
            setPairFinishAction((e, e2) -> createWrongAnswer(e, e2));
            setPreDragAction((e, pressPoint) -> createNoop(e, pressPoint));
            setLeaveAction((e) -> createReturnBrush(e));
        }

        private Action playIntro() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio("s_scene20c_46_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createTouchStart(BoneSlotEntity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    e.suspendBoneSlots();
                    sceneEntity.getTrack(TOOTHBRUSH_ID);
                }
            };
        }

        private Action createApplyToothpaste(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();

                    // The toothpaste skeleton is paused and its track moved by a tween while the
                    // brush animation plays. The two completion tasks are independent, and only
                    // finishApply stops the action.
                    sceneEntity.getSpineById(TOOTHPASTE_ID).pause();

                    // The values 1f and 1.3333334f are passed to createTrackMoveTween unchanged.
                    // When the tween ends, resetToothpaste resets the toothpaste track.
                    sceneEntity.createTrackMoveTween(TOOTHPASTE_ID, 1f, 1.3333334f)
                            .setTask(this::resetToothpaste);
                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_apply_toothpaste")
                            .setTask(this::finishApply);
                }

                private void resetToothpaste() {
                    sceneEntity.resetTrack(TOOTHPASTE_ID);
                }

                // Returns the brush to idle and puts the toothpaste back on toothpaste_idle, the
                // loop it had before the cap was opened, then ends the action.
                private void finishApply() {
                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
                    sceneEntity.getTrack(TOOTHPASTE_ID);
                    sceneEntity.setTrackAnimation(TOOTHPASTE_ID, "toothpaste_idle").loop();
                    stop();
                }
            };
        }

        private Action createWrongAnswer(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(e).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createNoop(BoneSlotEntity e, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private Action createReturnBrush(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
                }
            };
        }
    }

    /**
     * Fifth task: brushing. The player slides the brush inside the mouth, and each frame after a
     * drag move pushes the progress track. A world trigger ends the step once isBrushComplete
     * holds.
     */
    private class BrushTeethStage extends EntityStage<BoneSlotEntity> {

        /**
         * Set by every drag move and cleared by updateBrush after it writes the progress time. As
         * a result, progress only moves on frames that follow at least one drag move.
         */
        private boolean brushing = false;
        /**
         * Guards the bubble_start call in updateBrush, so that call is made once per stage
         * instance.
         */
        private boolean bubbleStarted = false;

        @Override
        public void defineActions() {
            // The second spoken line is chained to the end of the first effect. The prompt line is
            // supplied separately as the pre-action.
            playEffectNamed("s_scene20c_47_bigs").onComplete(() -> playStartLine());
            setPreAction(() -> playPromptLine());

            setEntity(toothbrushControl);

            BoneSlotEntity mouthArea = sceneEntity.getBoneSlot("mouth_area");
            Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("mouth_area"));
            // An ellipse centred on the mouth slot's world bounds, with the rectangle's full width
            // and height, so it is inscribed in that rectangle. It is computed once here and keeps
            // this shape even if the slot later moves.
            final Ellipse ellipse = new Ellipse(rect.getCenter(new Vector2()), rect.width, rect.height);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float screenX, float screenY, float deltaX, float deltaY,
                                       float worldX, float worldY) {
                    super.onDragMove(entity, screenX, screenY, deltaX, deltaY, worldX, worldY);
                    // Keep the brush inside the mouth area.
                    if (!mouthArea.containsPoint(entity.getX(), entity.getY())) {
                        // When the brush is outside the mouth slot, it is snapped to the nearest
                        // point on the ellipse; inside, it stays where the drag left it.
                        Vector2 pos = new Vector2(entity.getX(), entity.getY());
                        Vector2 dst = ShapeUtils.nearestPointOnEllipse(pos, ellipse);
                        entity.setPosition(dst);
                    }
                    brushing = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float deltaX, float deltaY,
                                      float worldX, float worldY) {
                    super.onDragEnd(entity, screenX, screenY, deltaX, deltaY, worldX, worldY);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // onDrag runs for each drag event, so the looping brush sound is created only
                    // while no sound with that name exists. onRelease stops it.
                    if (findSoundByName("toothbrush_bubble_idle") == null) {
                        createSoundNamed("toothbrush_bubble_idle");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("toothbrush_bubble_idle");
                }
            });
            setStartAction(() -> createBrushAction());
            // The trigger is registered on the world rather than the stage. It calls finishBrush
            // once isBrushComplete returns true.
            SScene20cWorld.this.createTrigger(() -> isBrushComplete(), () -> finishBrush());
            setCompleteAction(() -> createOutroAction());
        }

        /**
         * Automatic play. Polls every 50 ms until world3 is enabled, posts the scripted gesture to
         * the thread executor, then sleeps in 50 ms steps until the stage finishes. The calling
         * thread is blocked for the whole run.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Plugins.threadExecutor.post(this::startBubbles);

            // Wait until the level is finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Moves the held brush 10 units right on even steps and back on odd ones, each over 0.8 s.
         * For example, step 0 goes from x to x+10 and step 1 goes from x+10 back to x.
         */
        private void wobbleBubble(int i, Vector2 start) {
            if ((i % 2) == 0) {
                world3.tweenAlong(start, new Vector2(start.x + 10, start.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(start.x + 10, start.y), start, 0.8f);
            }
        }

        private void resetBubble() {
            // Skipped once the stage has finished, because finishBrush has already placed the
            // brush again.
            if (!isFinished()) {
                world3.dragTo(toothbrushControl.getPosition());
            }
        }

        /**
         * Presses at the brush's position and schedules ten wobble steps at 0, 1, through 9 s,
         * then a drag back at 1.5 + 9 = 10.5 s. The last step starts at 9 s and ends at 9.8 s, so
         * the drag back comes 0.7 s after it.
         */
        private void startBubbles() {
            Vector2 start = toothbrushControl.getPosition();
            world3.pressAt(start);
            for (int i = 0; i < 10; ++i) {
                int index = i;
                world3.delayRun(() -> wobbleBubble(index, start), 1f * i);
            }
            world3.delayRun(this::resetBubble, 1.5f + 9f);
        }

        private void playStartLine() {
            playEffectNamed("s_scene20c_48_yangyang");
        }

        private Action playPromptLine() {
            return playEffectNamed("s_scene20c_49_yangyang");
        }

        /**
         * A chain of completion tasks: the brush start animation, then progress_in on the progress
         * track, then startBrushProgress. That last step registers the per-frame listener and
         * stops the action, and brushing continues through the listener alone.
         */
        private Action createBrushAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.getTrack(TOOTHBRUSH_ID);

                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_brush_start")
                            .setTask(this::playProgressIn);
                }

                private void playProgressIn() {
                    sceneEntity.setTrackAnimation(PROGRESS_ID, "progress_in").setTask(this::startBrushProgress);
                }

                private void startBrushProgress() {
                    sceneEntity.queueAnimation(PROGRESS_ID, "progress");
                    // The time is set to 0 right after each queue call, so the progress and bubble
                    // tracks start from their beginning when updates begin.
                    sceneEntity.setTrackTime(PROGRESS_ID, 0f);
                    sceneEntity.queueAnimation(BUBBLE_ID, "bubble_start");
                    sceneEntity.setTrackTime(BUBBLE_ID, 0f);
                    SScene20cWorld.this.addUpdateListener(this::updateBrush);
                    stop();
                }

                private void loopBubble() {
                    sceneEntity.setTrackAnimation(BUBBLE_ID, "bubble_idle").loop();
                }

                // Advances the progress track by the frame time whenever the brush moved.
                private void updateBrush(GameWorld world, float delta) {
                    // Runs each frame from the world's update listeners. The first frame with
                    // brushing set also plays bubble_start, which hands over to a bubble_idle loop
                    // when it completes.
                    if (isBrushing()) {
                        float position = Math.min(sceneEntity.getTrackSpeed(PROGRESS_ID) + delta, sceneEntity.getTrackPosition(PROGRESS_ID));
                        sceneEntity.setTrackTime(PROGRESS_ID, position);
                        brushing = false;
                        if (!isBubbleStarted()) {
                            bubbleStarted = true;
                            sceneEntity.setTrackAnimation(BUBBLE_ID, "bubble_start").setTask(this::loopBubble);
                        }
                    }
                }
            };
        }

        private boolean isBrushComplete() {
            // The null check guards getName when the progress track is empty. The name check means
            // completion can only be reported while the track holds progress, not progress_in or
            // progress_out.
            return sceneEntity.getAnimationAt(PROGRESS_ID) != null && sceneEntity.getAnimationAt(PROGRESS_ID).getName().equals("progress")
                    && sceneEntity.getTrackSpeed(PROGRESS_ID) == sceneEntity.getTrackPosition(PROGRESS_ID);
        }

        /**
         * Stops every Audio and disables the world. It also clears the world's update listeners,
         * the list updateBrush was added to, before playing the success sound and the closing
         * animations.
         */
        private void finishBrush() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            SScene20cWorld.this.disable();
            SScene20cWorld.this.clearUpdateListeners();
            createSoundNamed("right_answer_1");
            sceneEntity.setTrackAnimation(BUBBLE_ID, "bubble_end");
            sceneEntity.setTrackAnimation(PROGRESS_ID, "progress_out");
            sceneEntity.setMixDuration("yy_idle", "yy_brush_end", 0.3f);

            // The character plays yy_brush_end, mixed from yy_idle over 0.3 s, and onBrushFinished
            // runs when it completes.
            sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_brush_end").setTask(this::onBrushFinished);
        }

        /**
         * Restores the idle loops, starts the bubble loop on the brush's bubble track and moves
         * the brush control back with placeEntity.
         */
        private void onBrushFinished() {
            sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_idle").loop();
            sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
            sceneEntity.setTrackAnimation(TOOTHBRUSH_BUBBLE_ID, "toothbrush_bubble_idle").loop();
            placeEntity(toothbrushControl);
        }

        /**
         * Complete action: the closing spoken line, ending through the audio group the same way as
         * the intros.
         */
        private Action createOutroAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio("s_scene20c_50_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private boolean isBrushing() {
            return brushing;
        }

        private boolean isBubbleStarted() {
            return bubbleStarted;
        }
    }

    /**
     * Sixth task: dragging the bottle onto bottle_drink_water_area. A match makes the character
     * take the water.
     */
    private class DrinkWaterStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("s_scene20c_51_bigs");

            setPrimaryAction(() -> playFinalLine());
            setSingleEntity(bottleControl, new IndexedMatcher(Collections.singletonList(sceneEntity.getBoneSlot("bottle_drink_water_area"))));
            setPressAction((e, start) -> createDragStart(e, start));
            setMatchAction(null);
            setPairAction((e, e2) -> createTakeWater(e, e2));
            setPairFinishAction((e, e2) -> createWrongAnswer(e, e2));
            setLeaveAction(e -> createReleaseBottle(e));
        }

        private Action playFinalLine() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio("s_scene20c_52_yangyang").addTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createDragStart(BoneSlotEntity bone, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    bone.suspendBoneSlots();
                    sceneEntity.getTrack(BOTTLE_ID);
                }
            };
        }

        private Action createTakeWater(BoneSlotEntity bone, BoneSlotEntity water) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bone.resumeBoneSlots();
                    sceneEntity.setMixDuration("yy_idle", "yy_take_water", 0.3f);
                    // The bottle's anchored position is applied as a bone offset to yy_take_water
                    // before that animation starts.
                    sceneEntity.applyBoneOffsetByName("yy_take_water", bone.getBoneName(), 0, bone.getAnchoredPosition());
                    sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_take_water").setTask(this::finishWaterTake);

                    // The bottle returns to idle at the time of the trigger_bottle_reset event
                    // inside yy_take_water. This is scheduled separately from the completion task.
                    // If the event is absent, getEventTime returns 0 and the reset is scheduled
                    // with no delay.
                    float resetTime = getEventTime(sceneEntity, "yy_take_water", "trigger_bottle_reset");
                    SScene20cWorld.this.delayRun(this::resetBottle, resetTime);
                }

                private void resetBottle() {
                    sceneEntity.setTrackAnimation(BOTTLE_ID, "bottle_idle").loop();
                }

                // Only this completion task stops the action; the bottle reset does not wait for
                // it or end it.
                private void finishWaterTake() {
                    sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_idle").loop();
                    stop();
                }
            };
        }

        private Action createWrongAnswer(BoneSlotEntity bone, BoneSlotEntity brush) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(bone).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createReleaseBottle(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.resumeBoneSlots();
                    sceneEntity.setTrackAnimation(BOTTLE_ID, "bottle_idle").loop();
                }
            };
        }
    }

    /**
     * Seventh task: rinsing. It follows the brushing flow without bubbles, opening lines or a
     * complete action, and the touched flag does the job of brushing.
     */
    private class RinseStage extends EntityStage<BoneSlotEntity> {

        /**
         * Set by each drag move and cleared by updateProgress after one step.
         */
        private boolean touched = false;

        @Override
        public void defineActions() {
            setEntity(toothbrushControl);

            BoneSlotEntity mouthArea = sceneEntity.getBoneSlot("mouth_area");
            Rectangle rect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(sceneEntity.findSlotByName("mouth_area"));
            final Ellipse ellipse = new Ellipse(rect.getCenter(new Vector2()), rect.width, rect.height);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float screenX, float screenY, float deltaX, float deltaY,
                                       float worldX, float worldY) {
                    super.onDragMove(entity, screenX, screenY, deltaX, deltaY, worldX, worldY);
                    // Keep the brush inside the mouth area.
                    if (!mouthArea.containsPoint(entity.getX(), entity.getY())) {
                        Vector2 pos = new Vector2(entity.getX(), entity.getY());
                        Vector2 dst = ShapeUtils.nearestPointOnEllipse(pos, ellipse);
                        entity.setPosition(dst);
                    }
                    touched = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float deltaX, float deltaY,
                                      float worldX, float worldY) {
                    super.onDragEnd(entity, screenX, screenY, deltaX, deltaY, worldX, worldY);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    if (findSoundByName("toothbrush_bubble_idle") == null) {
                        createSoundNamed("toothbrush_bubble_idle");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("toothbrush_bubble_idle");
                }
            });
            setStartAction(() -> createRinseAction());
            // Registered on the world like the brushing trigger. It calls finishRinse once
            // isRinseComplete returns true.
            SScene20cWorld.this.createTrigger(() -> isRinseComplete(), () -> finishRinse());
        }

        /**
         * The same teardown as finishBrush, minus the success sound and bubble_end. The character
         * ends on yy_rinse_end, mixed from yy_idle.
         */
        private void finishRinse() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            SScene20cWorld.this.disable();
            SScene20cWorld.this.clearUpdateListeners();
            sceneEntity.setTrackAnimation(PROGRESS_ID, "progress_out");
            sceneEntity.setMixDuration("yy_idle", "yy_rinse_end", 0.3f);

            sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_rinse_end").setTask(this::resetRinseScene);
        }

        /**
         * Unlike onBrushFinished, this does not restart the toothbrush bubble track.
         */
        private void resetRinseScene() {
            sceneEntity.setTrackAnimation(CHARACTER_ID, "yy_idle").loop();
            sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_idle").loop();
            placeEntity(toothbrushControl);
        }

        private boolean isRinseComplete() {
            // The same test as isBrushComplete: the progress animation must be on the track before
            // completion can be reported.
            return sceneEntity.getAnimationAt(PROGRESS_ID) != null && sceneEntity.getAnimationAt(PROGRESS_ID).getName().equals("progress")
                    && sceneEntity.getTrackSpeed(PROGRESS_ID) == sceneEntity.getTrackPosition(PROGRESS_ID);
        }

        /**
         * Plays toothbrush_rinse_start, then progress_in, then startProgress. That last step
         * registers updateProgress and stops the action, leaving progress to the listener.
         */
        private Action createRinseAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.getTrack(TOOTHBRUSH_BUBBLE_ID);
                    sceneEntity.getTrack(TOOTHBRUSH_ID);

                    sceneEntity.setTrackAnimation(TOOTHBRUSH_ID, "toothbrush_rinse_start")
                            .setTask(this::playProgressIn);
                }

                private void playProgressIn() {
                    sceneEntity.setTrackAnimation(PROGRESS_ID, "progress_in").setTask(this::startProgress);
                }

                private void startProgress() {
                    sceneEntity.queueAnimation(PROGRESS_ID, "progress");
                    sceneEntity.setTrackTime(PROGRESS_ID, 0f);
                    SScene20cWorld.this.addUpdateListener(this::updateProgress);
                    stop();
                }

                // Advances the progress track by the frame time whenever the brush moved.
                private void updateProgress(GameWorld world, float delta) {
                    if (isTouched()) {
                        float position = Math.min(sceneEntity.getTrackSpeed(PROGRESS_ID) + delta, sceneEntity.getTrackPosition(PROGRESS_ID));
                        sceneEntity.setTrackTime(PROGRESS_ID, position);
                        touched = false;
                    }
                }
            };
        }

        private boolean isTouched() {
            return touched;
        }

        /**
         * Identical to the brushing wobble: even steps go 10 units right, odd steps come back,
         * each over 0.8 s.
         */
        private void wobbleBubble(int i, Vector2 start) {
            if ((i % 2) == 0) {
                world3.tweenAlong(start, new Vector2(start.x + 10, start.y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(start.x + 10, start.y), start, 0.8f);
            }
        }

        private void resetBubblePosition() {
            if (!isFinished()) {
                world3.dragTo(toothbrushControl.getPosition());
            }
        }

        /**
         * The same scripted gesture as startBubbles: a press, ten 0.8 s wobbles one second apart,
         * and a drag back at 10.5 s unless the stage has finished.
         */
        private void startRinse() {
            Vector2 start = toothbrushControl.getPosition();
            world3.pressAt(start);
            for (int i = 0; i < 10; ++i) {
                int index = i;
                world3.delayRun(() -> wobbleBubble(index, start), 1f * i);
            }
            world3.delayRun(this::resetBubblePosition, 1.5f + 9f);
        }

        /**
         * Same polling pattern as the brushing stage: wait for world3, post startRinse, then sleep
         * until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            Plugins.threadExecutor.post(this::startRinse);

            // Wait until the level is finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Closing cutscene. prepare sets a 0.4 s mix from yy_idle into cutscene_2 and binds the
     * trigger_hide_game_title event to endTitle.
     */
    private class EndCutsceneScene extends FluentSpineStage {

        @Override
        public void prepare() {
            sceneEntity.getTrack(BOTTLE_ID);
            sceneEntity.getTrack(TOOTHBRUSH_ID);
            sceneEntity.getTrack(TOOTHPASTE_ID);
            // yy_idle is the loop the rinse stage left on the character track, which is why the
            // mix is keyed from it.
            sceneEntity.setMixDuration("yy_idle", "cutscene_2", 0.4f);
            putRunnable("trigger_hide_game_title", true, this::onTitleHidden);
        }

        private void onTitleHidden() {
            SScene20cWorld.this.endTitle();
        }
    }
}
