/*
 * Runs one scene of a Spine-animated interactive game as a fixed chain of stages: cutscenes, find
 * and pairing games, a pump tapping game, a drag-to-sharpen game and two repeated whetstone-twist
 * games. onPrepare must run first, because it resolves every entity and bone slot from the main
 * scene skeleton into fields and tags some of them with sound names. start then hands the ordered
 * stage list to startStages, and each inner stage reads and drives those same fields. Stages share
 * the numbered tracks of scene, the looping stove sound and three helpers: shakeBone for wrong
 * answers, getShadow for shadow slots and setupWhetstoneDrag for the twist gesture.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.config.FrameTiming;
import app.tween2.Easings;
import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.Arrays;
import java.util.List;

/**
 * Its fields are filled once in onPrepare and then shared by every inner stage class, so any stage
 * may rely on them being non-null only after onPrepare has run.
 */
public class AScene21aWorld extends BaseSceneWorld<AScene21aGame, AScene21aAsset> {

    // 轨道编号
    private static final int STOVE_FIRE_TRACK = 11;
    /**
     * MIST_TRACK starts in the second cutscene, is scrubbed forward by every pump press through
     * createTrackMoveTween, and is reset when the fourth cutscene stage prepares.
     */
    private static final int MIST_TRACK = 12;
    /**
     * Each constant is a separate animation track index on scene, so pump, fire, pot, particle and
     * sharpen animations can run at the same time without one replacing another on a different
     * index.
     */
    private static final int PUMP_LEFT_TRACK = 21;
    private static final int PUMP_RIGHT_TRACK = 22;
    private static final int PUMP_FIRE_TRACK = 23;
    private static final int POT_TRACK = 31;
    private static final int POT_IDLE_TRACK = 32;
    /**
     * MAIN_TRACK is reused in turn by the axe head move, the whetstone move, the sharpen finish
     * and each wedge or hammer match step; bubble4 also plays on this index on its own skeleton.
     */
    private static final int MAIN_TRACK = 41;
    private static final int PARTICLE_TRACK = 42;
    /**
     * SHARPEN_TRACK carries the sharpen progress animation, which the drag handler scrubs to the
     * current progress fraction and finishSharpen resets.
     */
    private static final int SHARPEN_TRACK = 43;
    private static final int SHARPEN_PARTICLE_TRACK = 44;

    private static final float DEFAULT_SCALE = 1;
    private static final float PRESSED_SCALE = DEFAULT_SCALE * 1.1f;

    /**
     * Used as the width and height of the placeholder targets that the sharpen autoplay swipes the
     * iron toward.
     */
    private static final float UNIT_SCALE = 1f;

    /**
     * pumpPhase starts at 0, meaning neither pump has been pressed yet; after the first press it
     * holds the phase of whichever pump was pressed last.
     */
    private static final int PUMP_LEFT_PHASE = 1;
    private static final int PUMP_RIGHT_PHASE = 2;

    /**
     * The main skeleton: it owns the bone slots looked up below and every numbered track; update
     * refreshes its bones each frame.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 sceneBg;
    /**
     * Hidden at prepare time and shown again only when the sharpen stage's progress action plays
     * its success animation.
     */
    private SpineAnimationEntity3 bubble4;
    /**
     * Cleared when the iron is first pressed in the sharpen stage and replayed with its effect
     * animation by that stage's exit action.
     */
    private SpineAnimationEntity3 whetstoneHint;

    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 guardBaSide;
    private SpineAnimationEntity3 guardSaSide;
    private SpineAnimationEntity3 appleFairy;

    /**
     * Bone-slot entities taken from scene's skeleton; they are the tap and drag targets of the
     * games, and each one's name plus "_shadow" names the shadow slot that getShadow returns.
     */
    private BoneSlotEntity handbook;
    private BoneSlotEntity pumpLeft;
    private BoneSlotEntity pumpRight;
    private BoneSlotEntity stove;
    private BoneSlotEntity pot;
    private BoneSlotEntity mold;
    private BoneSlotEntity iron;
    private BoneSlotEntity whetstone;
    private BoneSlotEntity whetstoneParticles;
    private BoneSlotEntity stick;

    /**
     * Set to loop in onPrepare, started by the second cutscene and stopped half a second after the
     * fourth cutscene swaps the fire animation.
     */
    private ManagedSound stoveFireSound;

    public AScene21aWorld(AScene21aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene2 = (SpineAnimationEntity3) getEntity("scene2");

        // scene2 receives its background region and is then hidden.
        scene2.setRegion("att_bg", asset.getTextureRegion("scene2_bg"));
        scene2.hide();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_sky", asset.getTextureRegion("scene_bg_sky"));
        sceneBg.setRegion("att_ground", asset.getTextureRegion("scene_bg_ground"));
        // Three looping idle animations on tracks 1 to 3 of the background skeleton keep running
        // for the whole scene.
        sceneBg.setTrackAnimation(1, "idle_1").loop();
        sceneBg.setTrackAnimation(2, "idle_2").loop();
        sceneBg.setTrackAnimation(3, "idle_3").loop();

        bubble4 = (SpineAnimationEntity3) getEntity("bubble4");

        whetstoneHint = (SpineAnimationEntity3) getEntity("whetstone_sharpen_hint");
        // A z order of 1000 draws the hint above entities with a lower z order, matching the 1000
        // that dragged entities get in the pot stages.
        whetstoneHint.setZOrder(1000);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle").loop();
        fairy.setTrackAnimation(1, "site_star").loop();

        // getEntity("yy") is called twice, both times before replaceEntity, so the wrapper and the
        // replaced entity are the same raw Spine entity; the wrapper then takes its place in the
        // world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBaSide = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBaSide.setAnimation("idle");
        guardSaSide = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaSide.setAnimation("idle");
        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setAnimation("idle");

        // These slots follow bones of scene, which is why update calls scene.updateBones after the
        // world's own update.
        handbook = scene.getBoneSlot("handbook");

        pumpLeft = scene.getBoneSlot("pump_left");
        pumpRight = scene.getBoneSlot("pump_right");
        stove = scene.getBoneSlot("stove");
        pot = scene.getBoneSlot("pot");

        mold = scene.getBoneSlot("mold");
        iron = scene.getBoneSlot("iron");
        whetstone = scene.getBoneSlot("whetstone");

        whetstoneParticles = scene.getBoneSlot("whetstone_sharpen_particles");

        stick = scene.getBoneSlot("stick");

        // Per-entity sound names, read back through contains/get by the touch, fail and step
        // handlers.
        handbook.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_24");
        stick.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_wood_5");
        whetstone.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_stone_5");
        mold.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_metal_1");
        pot.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_metal_1");

        // Only stick, whetstone, mold and pot get a fail sound, so the fail actions' contains
        // check plays nothing for any other entity; the iron_set slot gets its sounds later in the
        // axe head stage.
        stick.put(GameState.FAIL_SOUND_EFFECT, "wrong_answer_8");
        whetstone.put(GameState.FAIL_SOUND_EFFECT, "wrong_answer_11");
        mold.put(GameState.FAIL_SOUND_EFFECT, "wrong_answer_13");
        pot.put(GameState.FAIL_SOUND_EFFECT, "wrong_answer_13");

        // bubble4 is hidden here by name as well as through its field, which is the same entity.
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();
        getEntity("bubble4").hide();
        getEntity("cutscene_hint").hide();

        // Looping means the sound keeps playing from the second cutscene until
        // StoveFireStage.stopSound calls stop.
        stoveFireSound = getMediaByName("stove_fire_idle");
        stoveFireSound.setLooping(true);
    }

    @Override
    public synchronized void update (float delta) {
        super.update(delta);

        scene.updateBones();
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        createAudio("bg_idle_forest_1");

        // The scene is put at the start of cutscene_1 before the first stage, which carries that
        // name, plays it.
        resetAnimation("cutscene_1");

        // Stages are listed in play order; named FluentSpineStage entries play the cutscene
        // animation of that name, and the custom subclasses add runnables for the events inside
        // those cutscenes.
        startStages(

                new FluentSpineStage().withName("cutscene_1"),

                new PotGameStage(),

                new FireIdleCutsceneStage().withName("cutscene_2"),

                new PumpStage(),

                new AppleFairyCutsceneStage().withName("cutscene_3"),

                new PotMeltStage(),

                new StoveFireStage().withName("cutscene_4"),

                new PotPourStage(),

                new AxeHeadTakeOutStage(),
                new WhetstoneSharpenStage(),

                new FluentSpineStage().withName("cutscene_5"),

                new AxeHeadStage(),
                new HammerMatchStage(),

                new FluentSpineStage().withName("cutscene_6"),

                new WedgeMatchStage(),

                new TriggerChangeLayerStage().withName("cutscene_7")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 左右摇晃骨骼，表示选错
    public Timeline shakeBone(BoneSlotEntity bone) {
        // Wobbles the bone around its current rotation r with amplitude 5 in steps of 1/16 s: to
        // r-5 (1/16 s), r+3.75 (2/16), then in the single loop pass r-2.5 and r+1.25 (2/16 each),
        // and back to r (1/16), 0.5 s in all.
        Bone spineBone = bone.getBone();
        float rotation = spineBone.getRotation();
        // The FloatObject listener writes each tweened value straight into the Spine bone, so the
        // tween needs no accessor for Bone itself; 2001 is passed unchanged as the tween type.
        FloatObject rotationObject = new FloatObject(rotation);
        rotationObject.setListener((value) -> setBoneRotation(spineBone, value));
        Timeline timeline = Timeline.createSequence();
        timeline.push(Tween.to(rotationObject, 2001, 1f / 16 * 1).target(rotation + 5 * -1).ease(Easings.CUBIC_OUT));
        timeline.push(Tween.to(rotationObject, 2001, 1f / 16 * 2).target(rotation + 5 * 1 - 1.25f).ease(Easings.CUBIC_IN_OUT));
        // The loop runs exactly once with i = 0, which gives the -2.5 and +1.25 swings traced
        // above.
        for (int i = 0; i < 1; ++i) {
            timeline.push(Tween.to(rotationObject, 2001, 1f / 16 * 2).target(rotation - (5 - (i + 1) * 1.25f * 2)).ease(Easings.CUBIC_IN_OUT));
            timeline.push(Tween.to(rotationObject, 2001, 1f / 16 * 2).target(rotation + 5 * 1 - ((i + 1) * 2 + 1) * 1.25f).ease(Easings.CUBIC_IN_OUT));
        }
        timeline.push(Tween.to(rotationObject, 2001, 1f / 16 * 1).target(rotation).ease(Easings.CUBIC_IN));
        // The timeline is started on the world's action target and returned so callers can chain
        // setTask, which every fail action uses to call stop when the wobble ends.
        timeline.startIn(getActionTarget());
        return timeline;
    }

    private static void setBoneRotation (Bone bone, float rotation) {
        bone.setRotation(rotation);
    }

    /**
     * Adds a rotate-drag listener to the whetstone that calls callback when a press is released
     * after either a twist to -90 degrees or below, or a tap. Each call adds another listener, so
     * callers remove them with clearTouchListeners when their steps are done.
     */
    private void setupWhetstoneDrag (final StepCallback callback) {
        // The rotation at setup time is stored on the entity and tweened back to at every drag
        // end.
        whetstone.put(ViewState.ORG_ROTATION, whetstone.getRotation());
        // 设置拖动
        whetstone.addTouchListener(new RotateDragHandler<Entity>() {
            // startPoint and moved belong to this one listener instance and are reset on each
            // press.
            Vector2 startPoint = new Vector2();
            boolean moved = false;

            private void enableWhetstone () {
                whetstone.enable();
            }

            @Override
            public void onDragEnd (Entity e, float x, float y, float lastX, float lastY, float deltaX, float deltaY) {
                super.onDragEnd(e, x, y, lastX, lastY, deltaX, deltaY);

                // The whetstone is disabled while it springs back to its stored rotation over 0.15
                // s and enabled again when that tween completes.
                whetstone.disable();
                e.tweenRotation((Float) whetstone.get(ViewState.ORG_ROTATION), 0.15f).onComplete(this::enableWhetstone);

                // A release less than 20 units from the press point also counts, so a plain tap
                // works like a full twist; for example a press at (100, 100) and a release at
                // (110, 105) are about 11.2 apart.
                if (!moved && startPoint.dst(x, y) < 20) {
                    moved = true;
                }

                // At most one callback per release, whichever way moved was set.
                if (moved) {
                    callback.onTriggered();
                }
            }

            @Override
            public void onPress (Entity e, float x, float y) {
                super.onPress(e, x, y);
                // Resetting here means each gesture is judged only by its own press, moves and
                // release.
                startPoint.set(x, y);
                moved = false;
            }

            @Override
            public void onDragMove (Entity e, float x, float y, float lastX, float lastY, float deltaX, float deltaY) {
                super.onDragMove(e, x, y, lastX, lastY, deltaX, deltaY);

                // getAngleOffset comes from RotateDragHandler; every move event at or past -90
                // sets moved and plays touch feedback again, so feedback can repeat while the
                // finger stays past the threshold.
                float angleOffset = getAngleOffset(e, x, y);
                if (angleOffset <= -90) {
                    moved = true;
                    Plugins.touchHandler.playFeedback();
                }
            }
        }.setMinAngle(-95).setMaxAngle(-65));
    }

    /**
     * Looks up a slot of scene by entity name plus "_shadow"; for an entity named "pot" that is
     * "pot_shadow".
     */
    private Slot getShadow (BoneSlotEntity e) {
        return scene.findSlotByName(e.getName() + "_shadow");
    }

    /**
     * A drag-mode find stage with handbook as the single entity and mold, whetstone, stick and pot
     * as extras. Pressing an extra detaches it and hides its shadow; the stage's success, fail and
     * end suppliers then build a check, a wobble with speech, or a restore that reattaches it and
     * shows its shadow.
     */
    private class PotGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage () {
            // The guide title shown here stays up until the complete action calls endTitle.
            scheduleGuideSequence(ObtenoWordBank.GAME1_TITLE, ObtenoWordBank.GAME1_SUBTITLE);

            // The YangYang intro line is chained to run after the apple fairy line, not alongside
            // it.
            playTalkAudio(appleFairy, "a_scene21a_3_applefairy").setTask(this::playYangYangIntro);
            setIdleActionSupplier(this::createYangYangAction);
            setTouchMode(TouchMode.Drag);
            setSingleEntity(handbook);

            List<BoneSlotEntity> list = Arrays.asList(
                    mold,
                    whetstone,
                    stick,
                    pot
            );
            setExtraEntities(list);

            setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress (BoneSlotEntity e, float x, float y) {
                    if (e.contains(GameState.TOUCH_DOWN_SOUND_EFFECT)) {
                        createSoundNamed((String) e.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    }
                    e.detachChild();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(e), false);
                }
            });

            // The list is captured so the check action can test every candidate, not only the
            // entity that succeeded.
            setSuccessAction((e) -> createCheckAction(list, e));
            setFailAction((e) -> createFailAction(e));
            setEntityEndAction((e) -> createRestoreAction(e));

            setCompleteActionSupplier(this::createHintAction);
        }

        private void playYangYangIntro () {
            playTalkAudio(yangYang, "a_scene21a_4_yangyang");
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_5_yangyang");
        }

        private Action createCheckAction (List<BoneSlotEntity> list, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    // Raising the z order keeps the entity drawn above the others while it waits
                    // to be reattached.
                    e.setZOrder(1000);
                    // 所有候选都归位后再放回该物体
                    createTrigger(this::allAttached, () -> attachEntity(e));
                    // The entity's current position is applied as the offset for its slot in the
                    // cutscene_2 animation, so that cutscene starts from where the entity was
                    // left.
                    scene.applyBoneOffsetByName("cutscene_2", e.getSlotName(), 0, e.getPosition());
                }

                private boolean allAttached () {
                    // True only when every entity in list reports isSuspended; the list always has
                    // four entries here, so allMatch never sees an empty stream.
                    return list.stream().allMatch(PotGameStage::isAttachedEntity);
                }

                private void attachEntity (BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }
            };
        }

        private static boolean isAttachedEntity (BoneSlotEntity e) {
            return e.isSuspended();
        }

        /**
         * The speech starts together with the wobble; the action ends through stop only when the
         * shakeBone timeline finishes, 0.5 s later.
         */
        private Action createFailAction (BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (e.contains(GameState.FAIL_SOUND_EFFECT)) {
                        createSoundNamed((String) e.get(GameState.FAIL_SOUND_EFFECT));
                    }

                    playTalkAudio(yangYang, "a_scene21a_game1_wrong$_yangyang");
                    shakeBone(e).setTask(this::finishFail);
                }

                private void finishFail () {
                    stop();
                }
            };
        }

        /**
         * Reattaching to the bone slots makes the entity follow the skeleton again, and its shadow
         * is shown again.
         */
        private Action createRestoreAction (BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    e.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(e), true);
                }
            };
        }

        /**
         * Completing the stage ends the guide title that setupStage scheduled.
         */
        private Action createHintAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    AScene21aWorld.this.endTitle();
                }
            };
        }
    }

    /**
     * Hooks two events inside cutscene_2: one starts the fire loop, its sound and the mist
     * animation, the other shows the pump title that PumpStage later ends.
     */
    private class FireIdleCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare () {
            putRunnable("trigger_fire_idle", true, this::startStoveFire);
            putRunnable("audio/a_scene21a_9a_applefairy", true, this::showPumpTitle);
        }

        private void startStoveFire () {
            stoveFireSound.play();
            // The fire loop starts at time scale 1, which PumpStage then raises with each press.
            scene.setTrackAnimation(STOVE_FIRE_TRACK, "stove_fire_idle").timeScale(1.0f).loop();
            // MIST_TRACK is set without looping; PumpStage drives its position by tweening the
            // track to the pump power.
            scene.setTrackAnimation(MIST_TRACK, "stove_fire_progress");
        }

        private void showPumpTitle () {
            showTitleOnly(ObtenoWordBank.PUMP_TITLE);
        }
    }

    /**
     * Shows a title when the apple fairy audio event fires and ends it through the finish action
     * when the cutscene completes.
     */
    private class AppleFairyCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare () {
            putRunnable("audio/a_scene21a_13_applefairy", false, this::playAppleFairyLine);

            setFinishActionSupplier(this::createEndAction);
        }

        private void playAppleFairyLine () {
            showTitleOnly(ObtenoWordBank.CUTSCENE3_TITLE);
        }

        private Action createEndAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    endTitle();
                }
            };
        }
    }

    /**
     * The two pumps must be pressed in turn: each press disables the pressed pump, adds 0.1 to
     * pumpPower capped at 1, scrubs the mist track to that power and speeds the fire. The press on
     * the other pump restores it and re-enables it. The press that brings power to 1 leaves both
     * pumps disabled and finishes the stage once the mist tween ends, which takes about ten
     * presses.
     */
    private class PumpStage extends AutoPlayStage {

        private int pumpPhase;
        /**
         * Runs from 0 toward 1 and is shared by both pump handlers, so presses on either side add
         * to the same total.
         */
        private float pumpPower;

        @Override
        public void buildActions () {
            // The background music is requested twice, after the YangYang line and after 1.2 s,
            // both with the same track name.
            playTalkAudio(yangYang, "a_scene21a_10_yangyang").onComplete(this::playBgm);

            delayRun(this::playBgm2, 1.2f);
            setEnterAction(this::createHintAction);
            setExitAction(this::createYangYangAction);

            // 左右两个气泵交替按压
            pumpLeft.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress (Entity e, float x, float y) {
                    super.onPress(e, x, y);
                    // The pressed pump stays disabled until the next press on the other pump
                    // reaches onRestoreDone, which is what makes the presses alternate.
                    pumpLeft.disable();
                    playEffectNamed("a_$");

                    // fire is captured per press, so only the press that makes the sum reach 1
                    // carries true into its callbacks; for example, at 0.5 the press gives 0.6 and
                    // fire false.
                    pumpPower = Math.min(pumpPower + 0.1f, 1);
                    boolean fire = pumpPower >= 1;

                    // The mist track is tweened to pumpPower over 0.6 s; on the firing press its
                    // completion disables the other pump and finishes the stage, and the
                    // hasFinished check stops a second finish if the other handler gets there too.
                    scene.createTrackMoveTween(MIST_TRACK, pumpPower, 0.6f).setTask(() -> onPumpRestored(fire));
                    // Only the left pump plays the fire effect animation; the right handler has no
                    // such line.
                    scene.setTrackAnimation(PUMP_FIRE_TRACK, "pump_fire_effect");
                    // Each press adds 1 to the fire track's speed for the length of the push
                    // animation; onPumpPushed then sets it to 1 plus about a tenth of the power,
                    // so at power 0.5 it settles near 1.05.
                    scene.getTrack(STOVE_FIRE_TRACK).timeScale(scene.getTrack(STOVE_FIRE_TRACK).getTimeScale() + 1);
                    scene.setTrackAnimation(PUMP_LEFT_TRACK, "pump_left_push").onComplete(() -> onPumpPushed(fire));

                    // If the right pump was pressed last, its restore must wait for its push
                    // animation still on the track, so the restore is set as that track's task;
                    // with no current track it runs at once.
                    if (pumpPhase == PUMP_RIGHT_PHASE) {
                        Runnable r = () -> {
                            onPumpFire(fire);
                        };
                        if (scene.getCurrentTrack(PUMP_RIGHT_TRACK) != null) {
                            scene.getCurrentTrack(PUMP_RIGHT_TRACK).setTask(r);
                        } else {
                            r.run();
                        }
                    }
                    // Set after the check so that the check compares against the previous press,
                    // not this one.
                    pumpPhase = PUMP_LEFT_PHASE;
                }

                private void onPumpRestored (boolean fire) {
                    if (fire) {
                        pumpRight.disable();
                        if (!PumpStage.this.hasFinished()) {
                            PumpStage.this.finishPump();
                        }
                    }
                }

                private void onPumpPushed (boolean fire) {
                    scene.getTrack(STOVE_FIRE_TRACK).timeScale(pumpPower * 0.100000024f + 1);
                    if (fire) {
                        // On the firing press no later press on the other pump will restore this
                        // one, so it plays its own restore here.
                        scene.setTrackAnimation(PUMP_LEFT_TRACK, "pump_left_restore");
                    }
                }

                private void onPumpFire (boolean fire) {
                    scene.setTrackAnimation(PUMP_RIGHT_TRACK, "pump_right_restore");
                    // The other pump is re-enabled 7/30 s, about 0.23 s, after its restore
                    // animation starts, and only while power is below 1.
                    delayRun(() -> onRestoreDone(fire), 7.0f / 30.0f);
                }

                private void onRestoreDone (boolean fire) {
                    if (!fire) {
                        pumpRight.enable();
                    }
                }
            });

            // Mirrors the left handler with the pumps' roles swapped, apart from setting no fire
            // effect animation.
            pumpRight.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress (Entity e, float x, float y) {
                    super.onPress(e, x, y);
                    pumpRight.disable();
                    playEffectNamed("a_$");

                    pumpPower = Math.min(pumpPower + 0.1f, 1);
                    boolean fire = pumpPower >= 1;

                    scene.createTrackMoveTween(MIST_TRACK, pumpPower, 0.6f).setTask(() -> onPumpRestored(fire));
                    scene.getTrack(STOVE_FIRE_TRACK).timeScale(scene.getTrack(STOVE_FIRE_TRACK).getTimeScale() + 1);
                    scene.setTrackAnimation(PUMP_RIGHT_TRACK, "pump_right_push").onComplete(() -> onPumpPushed(fire));

                    if (pumpPhase == PUMP_LEFT_PHASE) {
                        Runnable r = () -> {
                            onPumpFire(fire);
                        };
                        if (scene.getCurrentTrack(PUMP_LEFT_TRACK) != null) {
                            scene.getCurrentTrack(PUMP_LEFT_TRACK).setTask(r);
                        } else {
                            r.run();
                        }
                    }
                    // Recording the right phase lets the next left press restore and re-enable
                    // this pump.
                    pumpPhase = PUMP_RIGHT_PHASE;
                }

                private void onPumpRestored (boolean fire) {
                    if (fire) {
                        // When the right pump fires, the left pump is disabled as well, so both
                        // stay off while the stage ends.
                        pumpLeft.disable();
                        if (!PumpStage.this.hasFinished()) {
                            PumpStage.this.finishPump();
                        }
                    }
                }

                private void onPumpPushed (boolean fire) {
                    scene.getTrack(STOVE_FIRE_TRACK).timeScale(pumpPower * 0.100000024f + 1);
                    if (fire) {
                        scene.setTrackAnimation(PUMP_RIGHT_TRACK, "pump_right_restore");
                    }
                }

                private void onPumpFire (boolean fire) {
                    // Restores the left pump that was pressed last and, after the same 7/30 s
                    // delay, re-enables it unless this press fired.
                    scene.setTrackAnimation(PUMP_LEFT_TRACK, "pump_left_restore");
                    delayRun(() -> onRestoreDone(fire), 7.0f / 30.0f);
                }

                private void onRestoreDone (boolean fire) {
                    if (!fire) {
                        pumpLeft.enable();
                    }
                }
            });
        }

        private void playBgm () {
            playMusicNamed("bgm_v1_24");
        }

        private void playBgm2 () {
            playMusicNamed("bgm_v1_24");
        }

        /**
         * The hint points at the right pump when the left one is disabled and otherwise at the
         * left, that is, at the pump the player should press next.
         */
        private void showHint () {
            BoneSlotEntity e = pumpLeft.isDisabled() ? pumpRight : pumpLeft;
            hintEntity.playClickOnEntity(e);
        }

        /**
         * The hint click plays 2 s after the enter action starts.
         */
        private Action createHintAction () {
            return delayRun(this::showHint, 2f);
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_11_yangyang");
        }

        private void clickPumpLeft () {
            world3.tapEntity(pumpLeft);
        }

        private void clickPumpRight () {
            world3.tapEntity(pumpRight);
        }

        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::clickPumpLeft);
                    Thread.sleep(200);
                    Plugins.threadExecutor.post(this::clickPumpRight);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
            // The first loop only exits once hasFinished is true, so this second wait loop returns
            // at once.
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Plays the success sound, ends the pump title from the cutscene, starts a fade-out with
         * argument 3 and finishes the stage.
         */
        void finishPump () {
            createSoundNamed("right_answer_1");

            endTitle();
            AScene21aWorld.this.fadeOut(3);
            finish();
        }
    }

    /**
     * A pairing stage in which the pot must be matched with the stove while mold, whetstone and
     * stick are extra draggable entities. Pressing an entity detaches it and hides its shadow, a
     * match plays the melt animation, other pairings wobble the dragged entity, and leaving
     * restores it.
     */
    private class PotMeltStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel () {
            showTitleOnly(ObtenoWordBank.GAME3_TITLE);

            // The method named playBgm plays a YangYang line, chained to start after the apple
            // fairy line.
            playTalkAudio(appleFairy, "a_scene21a_14_applefairy").setTask(this::playBgm);

            setPrimaryAction(this::createYangYangAction);
            createSoundNamed("good");

            // 设置配对关系
            setSingleEntity(pot, new PairingStage.SingleMatcher(stove));

            // 设置可移动(拖动)的Entity
            List<BoneSlotEntity> mainEntities = Arrays.asList(
                    mold,
                    whetstone,
                    stick
            );
            setExtraEntities(mainEntities);

            setPressAction(this::createFlyAction);

            // No drag action is set, so nothing extra runs while dragging; only the press, match,
            // pair-finish and leave actions run.
            setDragAction(null);

            // 设置正确反馈
            setMatchAction(this::createMeltAction);

            // 设置错误反馈
            setPairFinishAction(this::createFailAction);

            setLeaveAction(this::createRestoreAction);
        }

        private void playBgm () {
            playTalkAudio(yangYang, "a_scene21a_15_yangyang");
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_16_yangyang");
        }

        private Action createFlyAction (BoneSlotEntity entity, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    if (entity.contains(GameState.TOUCH_DOWN_SOUND_EFFECT)) {
                        createSoundNamed((String) entity.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    }
                    entity.detachChild();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), false);
                }
            };
        }

        private Action createMeltAction (BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The action neither calls stop on the speech's completion nor on the
                    // animation's; each completion only sets a 0.5 s delay on this
                    // TimedFunctionAction.
                    playTalkAudio(appleFairy, "a_scene21a_game3_right1_applefairy").onComplete(this::finishMeltSuccess);

                    draged.setZOrder(1000);
                    // The dragged entity is reattached to its bone slots when the melt animation
                    // reaches its trigger_attach event, at the time read from the slot timeline,
                    // so it rejoins the skeleton mid-animation.
                    delayRun(() -> resetEntity(draged), EntityLayoutUtil.getSlotTimelineValue(scene, "pot_melt_success", "trigger_attach"));
                    // The pot's current position is applied as the offset for its slot in
                    // pot_melt_success, so the animation starts where the pot was dropped.
                    scene.applyBoneOffsetByName("pot_melt_success", pot.getSlotName(), 0, pot.getPosition());
                    scene.setTrackAnimation(POT_TRACK, "pot_melt_success").onComplete(this::finishMeltWait);
                }

                private void finishMeltSuccess () {
                    setDelay(0.5f);
                }

                private void finishMeltWait () {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFailAction (BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (draged.contains(GameState.FAIL_SOUND_EFFECT)) {
                        createSoundNamed((String) draged.get(GameState.FAIL_SOUND_EFFECT));
                    }

                    // A wrong drop of the pot and a wrong drop of any other entity play different
                    // YangYang lines.
                    if (draged == pot) {
                        playTalkAudio(yangYang, "a_scene21a_game3_fail$_yangyang");
                    } else {
                        playTalkAudio(yangYang, "a_scene21a_game3_wrong$_yangyang");
                    }
                    shakeBone(draged).setTask(this::finishFail);
                }

                private void finishFail () {
                    stop();
                }
            };
        }

        private Action createRestoreAction (BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), true);
                }
            };
        }

        /**
         * Only reattaches the entity; the shadow stays hidden until the leave action shows it.
         */
        private static void resetEntity(BoneSlotEntity pot2) {
            pot2.resumeBoneSlots();
        }

    }

    /**
     * Clears the mist that the pumps built up, then at two events inside cutscene_4 swaps the fire
     * loop for its variant without mist and starts the pot idle loop. The finish action then
     * clears the stove fire track.
     */
    private class StoveFireStage extends FluentSpineStage {
        @Override
        public void prepare () {
            scene.resetTrack(MIST_TRACK);
            putRunnable("trigger_fire_mist_idle_end", true, this::playFireMist);
            putRunnable("trigger_pot_idle_start", true, this::playPotIdle);
            setFinishActionSupplier(this::createStopAction);
        }

        private void playFireMist () {
            // The position is read before setTrackAnimation and written back after it, so the new
            // loop carries on from the same point instead of restarting.
            final float trackTime = scene.getTrackPosition(STOVE_FIRE_TRACK);
            // Time scale 1 removes the speed-up that the pump presses left on this track.
            scene.setTrackAnimation(STOVE_FIRE_TRACK, "stove_fire_idle_without_mist").timeScale(1.0f).loop();
            scene.setTrackTime(STOVE_FIRE_TRACK, trackTime);

            // The looping stove sound stops half a second after the swap.
            delayRun(this::stopSound, 0.5f);
        }

        private void stopSound () {
            stoveFireSound.stop();
        }

        private void playPotIdle () {
            scene.setTrackAnimation(POT_IDLE_TRACK, "pot_idle").loop();
        }

        private Action createStopAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    scene.resetTrack(STOVE_FIRE_TRACK);
                }
            };
        }
    }

    /**
     * The pot is paired with the mold, with mold, whetstone and stick as extra draggable entities.
     * The pot's shadow is never hidden or shown here, unlike in the other stages, and a match
     * plays the pour animation.
     */
    private class PotPourStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel () {
            playTalkAudio(fairy, "a_scene21a_19_z");

            setPrimaryAction(this::createYangYangAction);

            // 设置配对关系
            setSingleEntity(pot, new PairingStage.SingleMatcher(mold));
            // 设置可移动(拖动)的Entity
            List<BoneSlotEntity> mainEntities = Arrays.asList(
                    mold,
                    whetstone,
                    stick
            );
            setExtraEntities(mainEntities);
            setPressAction(this::createFlyAction);

            setDragAction(null);

            // 设置正确反馈
            setMatchAction(this::createPourAction);

            // 设置错误反馈
            setPairFinishAction(this::createFailAction);
            // This later call registers createWrongAction, which plays pot_pour_fail for the pot
            // and wobbles any other entity, with no fail sound or speech.
            setPairFinishAction(this::createWrongAction);

            setLeaveAction(this::createRestoreAction);
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_21_yangyang");
        }

        private Action createFlyAction (BoneSlotEntity entity, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    if (entity.contains(GameState.TOUCH_DOWN_SOUND_EFFECT)) {
                        createSoundNamed((String) entity.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    }

                    entity.detachChild();

                    // The pot's shadow is left alone, and createRestoreAction skips it in the same
                    // way.
                    if (entity != pot) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), false);
                    }
                }
            };
        }

        private Action createPourAction (BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    playTalkAudio(appleFairy, "a_scene21a_game4_right1_applefairy").onComplete(this::finishPourSuccess);

                    scene.findTrack("pot_idle");
                    // The pot's current position is applied as the offset for its slot in
                    // pot_pour_success, so the pour starts where the pot was dropped.
                    scene.applyBoneOffsetByName("pot_pour_success", pot.getSlotName(), 0, pot.getPosition());
                    scene.setTrackAnimation(POT_TRACK, "pot_pour_success").onComplete(this::finishPourWait);
                }

                private void finishPourSuccess () {
                    setDelay(0.5f);
                }

                private void finishPourWait () {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFailAction (BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (draged.contains(GameState.FAIL_SOUND_EFFECT)) {
                        createSoundNamed((String) draged.get(GameState.FAIL_SOUND_EFFECT));
                    }

                    if (draged == pot) {
                        playTalkAudio(yangYang, "a_scene21a_game4_fail$_yangyang");
                    } else {
                        playTalkAudio(yangYang, "a_scene21a_game4_wrong$_yangyang");
                    }

                    // The fail animation name is "pot_pour_fail" for the pot, or the entity's name
                    // plus "_fail" otherwise; for example, an entity named "stick" plays
                    // "stick_fail".
                    String s = draged == pot ? "pot_pour" : draged.getName();
                    scene.setAnimation(s + "_fail").onComplete(this::finishFail);
                }

                private void finishFail () {
                    stop();
                }
            };
        }

        private Action createWrongAction (BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (draged == pot) {
                        scene.setAnimation("pot_pour_fail").onComplete(this::finishPotFail);
                    } else {
                        shakeBone(draged).setTask(this::finishShakeFail);
                    }
                }

                private void finishPotFail () {
                    stop();
                }

                private void finishShakeFail () {
                    stop();
                }
            };
        }

        private Action createRestoreAction (BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                    if (entity != pot) {
                        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), true);
                    }
                }
            };
        }
    }

    /**
     * The iron_set slot is shown with the iron attachment and must be paired with axe_head_target,
     * with the whetstone as the only extra. The begin action plays a prepare animation, a match
     * moves the axe head on MAIN_TRACK, and a wrong pairing wobbles the dragged entity with
     * speech.
     */
    private class AxeHeadStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel () {
            playTalkAudio(yangYang, "a_scene21a_30_yangyang").onComplete(this::playBgm);
            delayRun(this::playBgm2, 1.2f);

            setPrimaryAction(this::createYangYangAction);

            BoneSlotEntity ironSetEntity = scene.getBoneSlot("iron_set");
            // The attachment is set on the slot's owning skeleton so the iron shows in the
            // iron_set slot before the player drags it.
            ironSetEntity.getOwnerEntity().setAttachment(ironSetEntity.getSlotName(), "iron");

            // iron_set is not tagged in onPrepare, so its touch and fail sounds are set here
            // before the press and fail actions read them.
            ironSetEntity.put(GameState.TOUCH_DOWN_SOUND_EFFECT, "touch_down_metal_1");
            ironSetEntity.put(GameState.FAIL_SOUND_EFFECT, "wrong_answer_13");

            BoneSlotEntity axeHeadTarget = scene.getBoneSlot("axe_head_target");

            // 设置配对关系
            setSingleEntity(ironSetEntity, new PairingStage.SingleMatcher(axeHeadTarget));

            // 设置可移动(拖动)的Entity
            List<BoneSlotEntity> mainEntities = Arrays.asList(
                    whetstone
            );
            setExtraEntities(mainEntities);

            setBeginAction(this::createPrepareAction);

            setPressAction(this::createFlyAction);

            setDragAction(null);

            // 设置正确反馈
            setMatchAction((draged, matched) -> createMoveAction(ironSetEntity, draged, matched));

            // 设置错误反馈
            setPairFinishAction((draged, matched) -> createFailAction(ironSetEntity, draged, matched));

            setLeaveAction(this::createRestoreAction);
        }

        private void playBgm () {
            playMusicNamed("bgm_v1_26");
        }

        private void playBgm2 () {
            playMusicNamed("bgm_v1_26");
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_31_yangyang");
        }

        private Action createPrepareAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The begin action lasts until axe_head_move_prepare completes, because only
                    // that completion calls stop.
                    scene.setAnimation("axe_head_move_prepare").onComplete(this::finishPrepare);
                }

                private void finishPrepare () {
                    stop();
                }
            };
        }

        private Action createFlyAction (BoneSlotEntity entity, Vector2 origin) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    if (entity.contains(GameState.TOUCH_DOWN_SOUND_EFFECT)) {
                        createSoundNamed((String) entity.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    }
                    entity.detachChild();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), false);
                }
            };
        }

        private Action createMoveAction (BoneSlotEntity set, BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The dragged entity is reattached first, and the offset is then taken from
                    // iron_set's position for the axe_head_move animation.
                    draged.resumeBoneSlots();
                    scene.applyBoneOffsetByName("axe_head_move", set.getSlotName(), 0, set.getPosition());
                    scene.setTrackAnimation(MAIN_TRACK, "axe_head_move").onComplete(this::finishMove);
                }

                private void finishMove () {
                    stop();
                }
            };
        }

        private Action createFailAction (BoneSlotEntity set, BoneSlotEntity draged, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (draged.contains(GameState.FAIL_SOUND_EFFECT)) {
                        createSoundNamed((String) draged.get(GameState.FAIL_SOUND_EFFECT));
                    }

                    // Dropping iron_set in the wrong place and dropping the whetstone play
                    // different YangYang lines.
                    if (draged == set) {
                        playTalkAudio(yangYang, "a_scene21a_game8_fail$_yangyang");
                    } else {
                        playTalkAudio(yangYang, "a_scene21a_game8_wrong$_yangyang");
                    }

                    shakeBone(draged).setTask(this::finishFail);
                }

                private void finishFail () {
                    stop();
                }
            };
        }

        private Action createRestoreAction (BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), true);
                }
            };
        }
    }

    /**
     * A drag-mode find stage with the mold as the single entity and the whetstone and stick as
     * extras. A success reattaches the mold and plays the take-out animation from its position, a
     * fail wobbles the entity, and the end action restores it and shows its shadow.
     */
    private class AxeHeadTakeOutStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage () {
            playTalkAudio(yangYang, "a_scene21a_22_yangyang");
            setIdleActionSupplier(this::createYangYangAction);
            createSoundNamed("finish");

            setTouchMode(TouchMode.Drag);
            setSingleEntity(mold);
            List<BoneSlotEntity> list = Arrays.asList(
                    whetstone,
                    stick
            );
            setExtraEntities(list);
            setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress (BoneSlotEntity e, float x, float y) {
                    if (e.contains(GameState.TOUCH_DOWN_SOUND_EFFECT)) {
                        createSoundNamed((String) e.get(GameState.TOUCH_DOWN_SOUND_EFFECT));
                    }

                    e.detachChild();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(e), false);
                }
            });

            setSuccessAction(this::createTakeOutAction);
            setFailAction(this::createFailAction);
            setEntityEndAction(this::createRestoreAction);
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_23_yangyang");
        }

        private Action createTakeOutAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                    scene.applyBoneOffsetByName("axe_head_take_out", entity.getSlotName(), 0, entity.getPosition());
                    // setAnimation is used here rather than a numbered track, and the action ends
                    // only when the animation completes.
                    scene.setAnimation("axe_head_take_out").onComplete(this::finishTakeOut);
                }

                private void finishTakeOut () {
                    stop();
                }
            };
        }

        private Action createFailAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (entity.contains(GameState.FAIL_SOUND_EFFECT)) {
                        createSoundNamed((String) entity.get(GameState.FAIL_SOUND_EFFECT));
                    }
                    // Unlike the other fail actions, this one plays only the sound and the wobble,
                    // with no speech.
                    shakeBone(entity).setTask(this::finishFail);
                }

                private void finishFail () {
                    stop();
                }
            };
        }

        private Action createRestoreAction (BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    entity.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(entity), true);
                }
            };
        }
    }

    /**
     * The iron is dragged sideways between two bone positions. Its rotation is interpolated along
     * the way, the sharpen track is scrubbed to the fraction of 4000 units dragged in total, and
     * particles burst every 200 units. At full progress the iron is locked, the finish animation
     * plays, the camera recenters and the stage finishes.
     */
    private class WhetstoneSharpenStage extends AutoPlayStage {

        /**
         * Rotation runs from ANGLE_START at minX to ANGLE_END at maxX; halfway between them it is
         * about -88.567.
         */
        private static final float ANGLE_START = -85.095f;
        private static final float ANGLE_END = -92.039f;

        /**
         * Total travel summed over all strokes in both directions; for example, strokes of 400
         * units reach full progress after 10 strokes.
         */
        private static final float PROGRESS_DISTANCE = 4000f;
        private static final float PARTICLE_DISTANCE = 200f;

        /**
         * The bounds are read from the world X of two bones once, when the actions are built.
         */
        private float minX;
        private float maxX;
        private float progress;

        @Override
        public void buildActions () {
            // The callback gets the audio group: when the line completed, the YangYang line
            // follows and then the music, otherwise the music starts straight away.
            playTalkAudio(appleFairy, "a_scene21a_24_applefairy").withCallback(this::onBgmEnd);

            setExitAction(this::createSharpenAction);

            minX = scene.findBone("iron_drag_bound_left").getWorldX();
            maxX = scene.findBone("iron_drag_bound_right").getWorldX();

            setPlayAction(this::createProgressAction);

            iron.addTouchListener(new BaseDragHandler<BoneSlotEntity>() {
                // Per-listener drag state: travel since the start, travel since the last particle
                // burst, the previous X and the running scrub tween.
                float accumulatedDistance;
                float particleDistance;
                float lastPosition;
                Tween progressTween;

                @Override
                public void onDragMove (BoneSlotEntity e, float x, float y, float lastX, float lastY, float deltaX, float deltaY) {
                    // After finishSharpen disables the iron, drag moves still arriving are
                    // ignored.
                    if (!iron.isEnabled()) return;

                    float newX = currentX + deltaX;

                    // Overroll
                    if (newX < minX) {
                        // Past a bound the overshoot is shrunk by 50 over the space outside the
                        // bound; with minX 200 and newX 100 the iron goes to 200 - 100 * 50 / 200
                        // = 175.
                        newX = minX - (minX - newX) * 50 / minX;
                    } else if (newX > maxX) {
                        // With maxX 800, a world width of 1000 and newX 900, the iron goes to 800
                        // + 100 * 50 / 200 = 825.
                        newX = maxX + (newX - maxX) * 50 / (AScene21aWorld.this.getWorldWidth() - maxX);
                    }

                    if (newX != lastPosition) {
                        // The sound starts only on a step longer than 1 unit and only when no
                        // sound of that name is found, so copies do not stack; drag end stops it.
                        if (Math.abs(newX - lastPosition) > 1 && AScene21aWorld.this.findSoundByName("sharpen_knife") == null) {
                            createSoundNamed("sharpen_knife");
                        }

                        float posX = newX;
                        iron.setX(posX);
                        // Rotation is a linear blend by position; with minX 200 and maxX 800, X
                        // 500 gives -85.095 + (-6.944 * 0.5), about -88.567.
                        iron.setRotation(ANGLE_START  + (ANGLE_END - ANGLE_START) * (posX - minX) / (maxX - minX));

                        // lastPosition starts at 0, so the first move is not counted as travel; it
                        // only records where the iron started.
                        if (lastPosition != 0) {
                            accumulatedDistance += Math.abs(newX - lastPosition);
                            progress = Math.min(accumulatedDistance / PROGRESS_DISTANCE, 1);
                            // Any scrub tween still running is cancelled so that only the newest
                            // target drives the track.
                            if (progressTween != null && progressTween.isRunning()) progressTween.cancel();
                            progressTween = scene.createTrackMoveTween(SHARPEN_TRACK, progress, 0.05f);
                            // finishSharpen runs inside this move, and the particle lines below
                            // still run once more in the same call.
                            if (progress == 1) finishSharpen();
                            particleDistance += Math.abs(newX - lastPosition);
                            // Particles burst after more than 200 units of travel; the counter
                            // goes back to 0, so any excess over 200 is dropped.
                            if (particleDistance > PARTICLE_DISTANCE) {
                                whetstoneParticles.setPosition(iron.getPosition());
                                scene.setTrackAnimation(PARTICLE_TRACK, "whetstone_sharpen_particle");
                                particleDistance = 0;
                            }
                        }
                        lastPosition = newX;
                    }
                }

                @Override
                public void onPress (BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Clearing the hint's tracks on press stops the sharpen hint animation once
                    // the player touches the iron.
                    whetstoneHint.clearTracks();

                    // The looping particle runs for as long as the finger is down and is replaced
                    // by its end animation on release.
                    scene.setTrackAnimation(SHARPEN_PARTICLE_TRACK, "whetstone_sharpen_progress_particle").loop();
                }

                @Override
                public void onDragEnd (BoneSlotEntity e, float x, float y, float lastX, float lastY, float deltaX, float deltaY) {
                    stopSoundNamed("sharpen_knife");

                    scene.setTrackAnimation(SHARPEN_PARTICLE_TRACK, "whetstone_sharpen_progress_particle_end");
                }
            });
        }

        private Action createSharpenAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    playTalkAudio(yangYang, "a_scene21a_26_yangyang").setTask(this::finishSpeech);
                    whetstoneHint.playAnimation("effect");
                }

                private void finishSpeech () {
                    stop();
                }
            };
        }

        /**
         * Plays the whetstone move success on scene and on bubble4, moves the camera 200 above the
         * world centre, plays the progress start animation and sets the progress animation for the
         * drag to scrub. The iron is detached so it can follow the drag, and stop ends the action
         * only after that.
         */
        private Action createProgressAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    bubble4.show();
                    bubble4.setTrackAnimation(MAIN_TRACK, "whetstone_move_success");
                    scene.setTrackAnimation(MAIN_TRACK, "whetstone_move_success").onComplete(this::moveToStart);
                }

                private void moveToStart () {
                    AScene21aWorld.this.tweenCamera(AScene21aWorld.this.getWorldWidth() / 2, AScene21aWorld.this.getWorldHeight() / 2 + 200, 0.5f, 0.5f).onComplete(this::startProgress);
                }

                private void startProgress () {
                    scene.setTrackAnimation(SHARPEN_TRACK, "whetstone_sharpen_progress_start").onComplete(this::finishProgress);
                }

                private void finishProgress () {
                    scene.setTrackAnimation(SHARPEN_TRACK, "whetstone_sharpen_progress");

                    iron.detachChild();

                    stop();
                }
            };
        }

        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Both targets are built from the iron's position at the start of each cycle,
                    // 50 units to either side at the same height.
                    PlaceholderEntity left = new PlaceholderEntity(iron.getX() - 50, iron.getY(), UNIT_SCALE, UNIT_SCALE);
                    PlaceholderEntity right = new PlaceholderEntity(iron.getX() + 50, iron.getY(), UNIT_SCALE, UNIT_SCALE);
                    Plugins.threadExecutor.post(() -> moveSparkLeft(left));
                    // The 300 ms pause is divided by FrameTiming.timeScale, so at a time scale of
                    // 2 it lasts 150 ms.
                    Thread.sleep((long) (300 / FrameTiming.timeScale));
                    Plugins.threadExecutor.post(() -> moveSparkRight(right));
                    Thread.sleep((long) (300 / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        private void moveSparkLeft (PlaceholderEntity left) {
            world3.swipeEntitiesTimed(iron, left, 0.2f);
        }

        private void moveSparkRight (PlaceholderEntity right) {
            world3.swipeEntitiesTimed(iron, right, 0.2f);
        }

        private void onBgmEnd (AudioGroup d) {
            if (d.isComplete()) {
                playTalkAudio(yangYang, "a_scene21a_25_yangyang").onComplete(this::playBgm);
                delayRun(this::playBgm2, 1.2f);
            } else {
                playMusicNamed("bgm_v1_25");
            }
        }

        private void playBgm () {
            playMusicNamed("bgm_v1_25");
        }

        private void playBgm2 () {
            playMusicNamed("bgm_v1_25");
        }

        /**
         * Disabling the iron and clearing its listeners first stops further drag events from
         * running this again, and resetting SHARPEN_TRACK before the finish animation clears the
         * scrubbed progress.
         */
        private void finishSharpen () {
            iron.disable();
            iron.clearTouchListeners();
            createSoundNamed("right_answer_1");
            scene.resetTrack(SHARPEN_TRACK);
            scene.applyBoneOffsetByName("whetstone_sharpen_finish", iron.getSlotName(), 0, iron.getPosition());
            scene.setTrackAnimation(MAIN_TRACK, "whetstone_sharpen_finish").onComplete(this::centerCamera);
        }

        private void centerCamera () {
            // The iron is reattached to its bone slots so it follows the skeleton again before the
            // camera returns to the world centre.
            iron.resumeBoneSlots();
            AScene21aWorld.this.tweenCamera(AScene21aWorld.this.getWorldWidth() / 2, AScene21aWorld.this.getWorldHeight() / 2, 1, 0.5f).onComplete(this::onSharpenEnd);
        }

        private void onSharpenEnd () {
            AScene21aWorld.this.fadeOut(3);
            finish();
        }
    }

    /**
     * Four whetstone gestures, set up through setupWhetstoneDrag, each play the next
     * whetstone_wedge_match_N animation, with the world disabled while it runs. After the fourth
     * the listeners are cleared, the world fades out and the stage finishes 1 s later.
     */
    private class WedgeMatchStage extends AutoPlayStage {

        private static final int MAX_STEPS = 4;

        private int stepIndex;

        @Override
        public void buildActions () {
            playTalkAudio(yangYang, "a_scene21a_39a_yangyang");

            setExitAction(this::createYangYangAction);
            setEnterAction(this::createHintAction);

            // fadeIn with argument 0 is called as the actions are built, before the whetstone
            // listener is added.
            AScene21aWorld.this.fadeIn(0);

            setupWhetstoneDrag(WedgeMatchStage.this::playNextWedge);
        }

        private void advance () {
            finish();
        }

        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playHintSound);
                    // Waits 2000 ms divided by the time scale between taps, so 1000 ms at a time
                    // scale of 2; the product is cast to int before sleeping.
                    Thread.sleep((int) (1000 * 2 / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        private void playHintSound () {
            world3.tapEntity(whetstone);
        }

        private void playNextWedge () {
            // The counter rises before the check, so a fifth or later trigger does nothing; the
            // listener is cleared only once the fourth animation completes.
            stepIndex++;
            if (stepIndex > MAX_STEPS) {
                return;
            }

            Plugins.touchHandler.playFeedback();

            // The whetstone is disabled, any running action such as the hint is stopped, and the
            // whole world is disabled until checkFinished decides whether to enable it again.
            whetstone.disable();

            stopRunningAction();

            // This reads the whetstone's touch-down sound without checking contains, so it relies on
            // the key set in onPrepare.
            createSoundNamed((String) whetstone.get(GameState.TOUCH_DOWN_SOUND_EFFECT));

            AScene21aWorld.this.disable();

            // The step number picks the animation; the second trigger plays
            // whetstone_wedge_match_2.
            scene.setTrackAnimation(MAIN_TRACK, "whetstone_wedge_match_" + stepIndex).onComplete(this::checkFinished);
        }

        private void checkFinished () {
            // Below the fourth step the world is enabled again for the next gesture; at the
            // fourth, no more steps are accepted.
            if (stepIndex >= MAX_STEPS) {
                whetstone.clearTouchListeners();
                AScene21aWorld.this.fadeOut(3);
                delayRun(WedgeMatchStage.this::advance, 1);
            } else {
                AScene21aWorld.this.enable();
            }
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_39b_yangyang");
        }

        private Action createHintAction () {
            // The delay is scheduled through world3 and shows the click hint on the whetstone
            // after 2 s.
            return world3.delayRun(WedgeMatchStage.this::showHint, 2);
        }

        /**
         * The entity named hint is cast to HintEntity, so that name must refer to a HintEntity.
         */
        private void showHint () {
            ((HintEntity) world3.findEntityByName("hint")).playClickOnEntity(whetstone);
        }
    }

    /**
     * Works like WedgeMatchStage with hammer animations, except that the whetstone gesture is
     * added only after a prepare animation. That animation starts a fixed 6.3333335 s after the
     * play action begins.
     */
    private class HammerMatchStage extends AutoPlayStage {
        private static final int MAX_STEPS = 4;

        private int stepIndex;

        @Override
        public void buildActions () {
            // The YangYang line is chained to run after the apple fairy line ends.
            playTalkAudio(appleFairy, "a_scene21a_32_applefairy").setTask(this::playHammerSound);

            setExitAction(this::createYangYangAction);
            setEnterAction(this::createHintAction);

            setPlayAction(this::createPrepareAction);
        }

        private void advance () {
            finish();
        }

        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playHintSound);
                    Thread.sleep((int) (1000 * 2 / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        private void playHintSound () {
            world3.tapEntity(whetstone);
        }

        private Action createPrepareAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The play action waits the fixed delay and then plays the prepare animation;
                    // it only ends when that animation completes.
                    delayRun(this::playPrepare, 6.3333335f);
                }

                private void playPrepare () {
                    scene.setTrackAnimation(MAIN_TRACK, "whetstone_hammer_prepare").onComplete(this::finishPrepare);
                }

                private void finishPrepare () {
                    // Adding the gesture here means the whetstone cannot trigger a hammer step
                    // before the prepare animation has finished.
                    setupWhetstoneDrag(HammerMatchStage.this::matchHammer);
                    stop();
                }
            };
        }

        private void matchHammer () {
            stepIndex++;
            // Triggers after the fourth are ignored; checkFinished clears the listener once the
            // fourth animation completes.
            if (stepIndex > MAX_STEPS) {
                return;
            }

            Plugins.touchHandler.playFeedback();

            whetstone.disable();

            stopRunningAction();

            // The whetstone's touch sound is read without a contains check, relying on the key set
            // in onPrepare.
            createSoundNamed((String) whetstone.get(GameState.TOUCH_DOWN_SOUND_EFFECT));

            AScene21aWorld.this.disable();

            // The step number picks the animation; the third trigger plays
            // whetstone_hammer_match_3.
            scene.setTrackAnimation(MAIN_TRACK, "whetstone_hammer_match_" + stepIndex).onComplete(this::checkFinished);
        }

        private void checkFinished () {
            // At the fourth step the gesture listener is removed, the world fades out with
            // argument 3 and the stage finishes after 1 s; earlier steps only enable the world
            // again.
            if (stepIndex >= MAX_STEPS) {
                whetstone.clearTouchListeners();
                AScene21aWorld.this.fadeOut(3);
                delayRun(HammerMatchStage.this::advance, 1);
            } else {
                AScene21aWorld.this.enable();
            }
        }

        private void playHammerSound () {
            playTalkAudio(yangYang, "a_scene21a_33_yangyang");
        }

        private Action createYangYangAction () {
            return playTalkAudio(yangYang, "a_scene21a_34_yangyang");
        }

        private Action createHintAction () {
            return world3.delayRun(HammerMatchStage.this::showHint, 2);
        }

        private void showHint () {
            ((HintEntity) world3.findEntityByName("hint")).playClickOnEntity(whetstone);
        }
    }

    /**
     * At the trigger_change_layer event in cutscene_7, the apple fairy's z order is set to 1,
     * which draws it below entities with a higher z order.
     */
    private class TriggerChangeLayerStage extends FluentSpineStage {

        @Override
        public void prepare () {
            putRunnable("trigger_change_layer", true, this::changeLayer);
        }

        private void changeLayer () {
            appleFairy.setZOrder(1);
        }
    }

    /**
     * Called by the whetstone drag listener once per release that counts as a trigger.
     */
    private interface StepCallback {
        void onTriggered ();
    }

    /**
     * Keys for per-entity data stored with put.
     */
    enum GameState {
        /**
         * Both keys map to sound names stored as String values and cast back to String when read;
         * contains is checked first except in the two match stages.
         */
        TOUCH_DOWN_SOUND_EFFECT,
        FAIL_SOUND_EFFECT,
    }
}
