/*
 * Runs a door puzzle in which the player taps stone pieces on the scene background until each one
 * stands upright. onPrepare binds the Spine entities, wraps the yy entity in a YangYangEntity and
 * collects the control slots at random starting angles. start plays cutscene_1 and the looping
 * water sound, and markGameStarted queues cutscene_1, the PuzzleStage and cutscene_2. Slots keep
 * their own state in ViewState.ATTACHMENT, a hit circle, and ViewState.FLAG, which the touch-down
 * and release actions share.
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;

import java.util.List;

public class EScene32World extends BaseSceneWorld<EScene32Game, EScene32Asset> {

    private SpineAnimationEntity3 sceneBgEntity, sceneFgEntity, fairyEntity80;

    private YangYangEntity yangYangEntity;

    /**
     * Bone slots of scene_bg that match "$_control"; the puzzle turns this list, checks it for
     * alignment, and autoPlay and the hint action walk it.
     */
    private List<BoneSlotEntity> controlSlots;

    public EScene32World(EScene32Asset asset) {
        super(asset);
    }

    /**
     * Passes the two cutscenes and the puzzle to startStages in that order; only cutscene_2 gets a
     * duration, one second.
     */
    private void setupCutscenes() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new PuzzleStage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
                        .withDuration(1f));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // The bg region of the scene_bg skeleton is filled from the bg image that AssetInfo lists.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");

        fairyEntity80 = (SpineAnimationEntity3) getEntity("sz_fairy");

        fairyEntity80.setSlotKeyword(0,"idle");
        fairyEntity80.setSlotKeyword(1,"site_star");

        // The yy Spine entity is wrapped and swapped in, so getYangYangEntity returns the wrapper
        // the puzzle uses to talk.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // This needs scene_bg fetched first; each slot starts at 90, 180 or 270 degrees and never
        // at 0, so allAligned is false when the puzzle opens.
        controlSlots = sceneBgEntity.findBoneSlots("$_control");
        controlSlots.stream().forEach(EScene32World::randomizeRotation);
    }

    private static void randomizeRotation(BoneSlotEntity controlSlot) {
        controlSlot.setRotation(RandomUtil.pickFrom(
                new Integer[]{90, 180, 270}));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // Looping is turned on before play, so the water sound repeats until something stops it.
        ManagedSound backgroundSound = getMediaByName("bg_idle_water_11");
        backgroundSound.setLooping(true);
        backgroundSound.play();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are queued only after the base has marked the game started.
        setupCutscenes();
    }

    /**
     * Rotation puzzle over the enclosing world's control slots, configured entirely in onPrepare.
     */
    public class PuzzleStage extends BaseRotateEntityStage<BoneSlotEntity> {

        @Override
        public void onPrepare() {
            EScene32World.this.showTitleAndSpeak(ObtenoWordBank.spellWordsTitle);
            EScene32World.getYangYangEntity(EScene32World.this).talk("e_scene32_6_yangyang");
            setFinishAction(this::createRotateAction);
            setDragStartAction(this::createYangYangAction);
            
            // Each slot gets a hit circle of radius 25 centred on its current position and a
            // cleared FLAG. createCheckTouchAction reads the circle, and the touch-down and
            // release actions share the flag.
            for (BoneSlotEntity controlSlot : (List<BoneSlotEntity>) EScene32World.getControlSlots(EScene32World.this)) {
                Circle circle = new Circle(controlSlot.getX(), controlSlot.getY(), 25);
                controlSlot.put(ViewState.ATTACHMENT, circle);
                controlSlot.put(ViewState.FLAG, false);
            }
            setEntities(EScene32World.getControlSlots(EScene32World.this), null);
            setTouchHandlers(new BoneSlotTouchHandler<>());
            setOnBeginAction(this::createCheckTouchAction);
            setOnEndAction(this::createTouchDownAction);
            setRotationStep(90);
            setTweenDuration(0.3f);
            setRotateAction(this::createReleaseAction);
            setStartAction(this::createBgmAction);
            // The trigger pairs the condition allAligned with pressAll, which hands every slot to
            // onEntityTouched.
            EScene32World.this.createTrigger(
                    this::allAligned,
                    this::pressAll);
            setStageAction(this::createStageEndAction);
        }
        
        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, checking every 50 ms, until world3 is enabled.
            while (!world3.isEnabled())
            {
                Thread.sleep(50);
            }
            // while enabled, keep handing the first slot that is not yet upright to the worker
            while (!super.hasFinished())
            {
                // A slot that is disabled during its touch-down turn fails isMisrotated, so the
                // next slot in list order is tapped instead, or none.
                if (world3.isEnabled())
                {
                    ((List<BoneSlotEntity>) EScene32World.getControlSlots(EScene32World.this)).stream()
                            .filter(PuzzleStage::isMisrotated)
                            .findFirst()
                            .ifPresent(this::postTouch);
                }
                Thread.sleep(50);
            }
        }

        private void postTouch(BoneSlotEntity slot) {
            // tapEntity runs on Plugins.threadExecutor, not on the thread running run().
            Plugins.threadExecutor.post(() -> applyTouch(slot));
        }

        private void applyTouch(BoneSlotEntity slot) {
            EScene32World.this.tapEntity(slot);
        }

        /**
         * Needs isEnabled so that slots in mid-turn are skipped; rounding makes 0.4 count as 0 but
         * 359.6 count as 360, which is still misrotated.
         */
        private static boolean isMisrotated(BoneSlotEntity entity) {
            return entity.isEnabled()
                    && Math.round(entity.getRotation()) != 0;
        }

        /**
         * Used as the finish action: it plays a click hint on the first slot in list order whose
         * rounded rotation is not 0, and does nothing when every slot is upright.
         */
        private Action createRotateAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {

                private static boolean isTilted(BoneSlotEntity slot) {
                    return Math.round(slot.getRotation()) != 0;
                }

                private void touchTiltedSlot(BoneSlotEntity slot) {
                    EScene32World.this.hintEntity.playClickOnEntity(slot);
                }

                @Override
                public void execute() {
                    ((List<BoneSlotEntity>) EScene32World.getControlSlots(EScene32World.this)).stream()
                            .filter(entity -> isTilted(entity))
                            .findFirst()
                            .ifPresent(this::touchTiltedSlot);
                }
            };
        }

        /**
         * Drag-start action: the hint voice line that talk returns.
         */
        private Action createYangYangAction() {
            return EScene32World.getYangYangEntity(EScene32World.this).talk("e_scene32_7_yangyang");
        }

        /**
         * Plays touch feedback only when the point lies inside the slot's radius-25 circle from
         * onPrepare; a point 30 units from the slot's position gives none.
         */
        private Action createCheckTouchAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Boolean tr = ((Circle) slot.get(ViewState.ATTACHMENT)).contains(point);
                    if(tr){
                        Plugins.touchHandler.playFeedback();
                    }
                }
            };
        }

        /**
         * Touch-down handler. A slot whose FLAG was set true by a release skips the sound, the
         * pulse and the turn, but it is still disabled and then, 0.3 s later, enabled with FLAG
         * cleared.
         */
        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                private static void resetSlot(BoneSlotEntity slot) {
                    slot.enable();
                    slot.put(ViewState.FLAG, false);
                }
                @Override
                public void execute() {
                    // Disabling first keeps autoPlay and isMisrotated off this slot until
                    // resetSlot runs.
                    slot.disable();
                    Boolean flag = (Boolean) slot.get(ViewState.FLAG);
                    // 1.5 / sqrt(2) is about 1.06. The slot shrinks to that scale over 0.15 s, then
                    // grows back to 1.5 after a 0.15 s delay.
                    float opacity = (float) (1.5 / Math.sqrt(2.0));
                    float fadeFac = 0.15f;
                    float opacities = 1.5f;
                        if (!flag) {
                            EScene32World.this.createSoundNamed("touch_down_stone_5");
                            slot.tweenScale(opacity, fadeFac);
                            slot.tweenScale(opacities, fadeFac).delay(fadeFac);
                        // The % 360 keeps the target within 0 to 270, so 270 goes to 0 and not to
                        // 360, and 0 is the value isAligned tests for. A slot at 90 needs three
                        // taps (180, 270, 0), one at 180 needs two, and one at 270 needs one.
                        float opacitie = (float) (Math.round((slot.getRotation() + 90)) % 360);
                        float opactiti = 0.3f;
                        slot.tweenRotation(opacitie, opactiti).ease(Linear.INOUT);
                        }
                        float dela = 0.3f;
                    // The 0.3 s delay matches the rotation tween, so the slot can be tapped again
                    // as its turn ends.
                    EScene32World.this.delayRun(() -> resetSlot(slot), dela);
                }
            };
        }

        /**
         * Rotate action; it ignores the new and previous angles the base passes in. It plays the
         * stone sound and scale pulse and sets FLAG, so a touch-down that reads the flag before
         * resetSlot clears it adds no turn of its own.
         */
        private Action createReleaseAction(BoneSlotEntity slot,
                                           Float newRotation,
                                           Float previousRotation) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene32World.this.createSoundNamed("touch_down_stone_5");
                    float opacity = (float) (1.5 / Math.sqrt(2.0));
                    float fadeFac = 0.15f;
                    slot.tweenScale(opacity, fadeFac);
                    float opacities = 1.5f;
                    slot.tweenScale(opacities, fadeFac).delay(fadeFac);
                    slot.put(ViewState.FLAG, true);
                }
            };
        }

        /**
         * Start action: starts the bgm_v1_58 track that EffectInfo lists.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene32World.this.playMusicNamed("bgm_v1_58");
                }
            };
        }
        private boolean allAligned() {
            return ((List<BoneSlotEntity>) EScene32World.getControlSlots(EScene32World.this)).stream()
                    .allMatch(PuzzleStage::isAligned);
        }

        /**
         * Uses the same rounding as isMisrotated but ignores whether the slot is enabled, so a
         * disabled slot at 0 still counts as aligned.
         */
        private static boolean isAligned(BoneSlotEntity slot) {
            return Math.round(slot.getRotation()) == 0;
        }

        private void pressAll() {
            for (BoneSlotEntity controlSlot : (List<BoneSlotEntity>) EScene32World.getControlSlots(EScene32World.this)) {
                onEntityTouched(controlSlot);
            }
        }

        /**
         * Stage action: a 3-second fade-out, then the title is ended.
         */
        private Action createStageEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene32World.this.fadeOut(3.0f);
                    EScene32World.this.endTitle();
                }
            };
        }
    }

    /**
     * These accessors return a raw List, which is why each call site in PuzzleStage casts.
     */
    static List getControlSlots(EScene32World world) {
        return world.controlSlots;
    }

    static YangYangEntity getYangYangEntity(EScene32World world) {
        return world.yangYangEntity;
    }
}
