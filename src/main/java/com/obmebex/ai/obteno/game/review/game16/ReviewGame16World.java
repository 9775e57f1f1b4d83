/*
 * Runs a letter-L review game as one ordered chain of stages. A step stops the opening hint sound,
 * two stamp-pairing steps run on scene_1, two glue-tracing steps on scene_3 and a postcard pairing
 * step on scene_4, with named FluentSpineStage cutscenes between them and a RibbonStage last.
 * onPrepare caches the scene entities and sets their backgrounds, and start launches the chain.
 * The inner step classes read the scene fields assigned in onPrepare, so it must run before start.
 * Each step sets up its base stage with factories that build Action objects for press, pair,
 * leave, hint and finish events.
 */
package com.obmebex.ai.obteno.game.review.game16;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame16World extends BaseReviewWorld<ReviewGame16Game, ReviewGame16Asset> {

    /**
     * Scene entities cached by onPrepare and read by the inner steps: scene1 by StampStep, scene3
     * by GlueStep, scene4 by PostcardDropStep.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    
    /**
     * Hands the asset to the base world; the getTextureRegion lookups in onPrepare go through it.
     */
    public ReviewGame16World(ReviewGame16Asset asset) {
        super(asset);
    }
    
    private void playCutsceneSequence() {
        // Stages run in the order listed: the cutscene_1 hint step, stamp "bl", cutscene_2, stamp
        // "sl", cutscene_3, glue "bl", cutscene_4, glue "sl", cutscene_5, postcard drop, ribbon.
        // Each letter type is paired first, then traced, and both types go through each activity
        // with "bl" before "sl".
        startStages(
            new OpeningHintStep()
                .withName("cutscene_1"),
            new StampStep("bl"),
            new FluentSpineStage()
                .withName("cutscene_2"),
            new StampStep("sl"),
            new FluentSpineStage()
                .withName("cutscene_3"),
            new GlueStep("bl"),
            new FluentSpineStage()
                .withName("cutscene_4"),
            new GlueStep("sl"),
            new FluentSpineStage()
                .withName("cutscene_5"),
            new PostcardDropStep(),
            new RibbonStage()
        );
    }
    
    // ============ WORLD ================ //
    
    @Override
    public void onPrepare() {
        // The base preparation runs first, and then the scene entities are looked up by name, so
        // those names must exist in the loaded world.
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_bg")).setRegion("att_bg",
                asset.getTextureRegion("bg"));
        
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        // The same "bg" texture region already put on scene_bg's "att_bg" attachment also fills
        // the "bg" region of scene_3 and scene_4, so all three show one background.
        scene3.setRegion("bg", asset.getTextureRegion("bg"));
        // scene_3 and scene_4 start hidden; of the four numbered scenes only scene_1 stays visible
        // after preparation.
        scene3.hide();
        
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("bg"));
        scene4.hide();
        
        // scene_2 is only hidden and no step reads it, so it gets no field.
        getEntity("scene_2").hide();
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        // Animations on "cutscene_1" are stopped before the chain starts; the first stage in that
        // chain is the OpeningHintStep that carries the same name.
        stopAnimations("cutscene_1");
        playCutsceneSequence();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ============ STEP ================ //

    private class PostcardDropStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        
        /**
         * Repeat prompt for the postcard step: plays the 22b hint voice line, and startLevel
         * registers it as the primary action.
         */
        private Action createHintAction() {
            return playEffectNamed("l_game16_22b_yangyang");
        }
        
        /**
         * Press handler for a letter: suspends its bone slots and plays click_letter;
         * createResetAction resumes them when the letter is let go.
         */
        private Action createClickLetterAction(BoneSlotEntity c, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("click_letter");
                }
            };
        }
        
        /**
         * Holds the stage until the letter's match animation on scene4 finishes, because stop is
         * only called from that animation's completion task.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                  
                    // The slot tag doubles as animation suffix and track number and must unbox to
                    // an int. Example: tag 2 passes the slot's bone name and position to
                    // setBoneOffset for "2_match", then plays "2_match" on track 2, so each letter
                    // runs on its own track.
                    int idx = (int) slot.getTag();
                    scene4.setBoneOffset(idx + "_match", slot.getBoneName(), 0, slot.getPosition());
                    scene4.setTrackAnimation(idx, idx + "_match").setTask(() -> {
                        finish();
                    });
                    
                    // The slot's bone slots resume about a third of a second after the match
                    // animation starts, independent of when the animation ends.
                    delayRun(() -> {
                        resumeSlot(slot);
                    }, 0.33333334f);
                }
                
                private void resumeSlot(BoneSlotEntity slot) {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Only plays wrong_answer_23; startLevel registers it through setPairFinishAction.
         */
        private Action createWrongAnswerAction(BoneSlotEntity slot, BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_23");
                }
            };
        }
        
        /**
         * Undoes the suspend done on press; registered as the leave action.
         */
        private Action createResetAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }
        
        /**
         * Keeps the stage open until the l_game16_23_z voice line completes, then stops;
         * startLevel registers it as the intro action.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("l_game16_23_z").setTask(() -> {
                        finish();
                    });
                }
            };
        }

        @Override
        public void startLevel() {
            // The opening prompt plays as the level starts, and the hint factory below is kept for
            // repeats.
            playEffectNamed("l_game16_22a_yangyang");
            setPrimaryAction(() -> createHintAction());
            
            // Every slot found for "$_control" is checked against the single "target" slot through
            // SingleMatcher, so any letter can go to the one target.
            List<BoneSlotEntity> slots = scene4.findBoneSlots("$_control");
            BoneSlotEntity target = scene4.getBoneSlot("target"); 
            setEntities(slots, new PairingStage.SingleMatcher(target));
            setPressAction((c, pos) -> createClickLetterAction(c, pos));
            setTouchHandlers(new ScaleTouchHandler<BoneSlotEntity>(1.1f));
            // No match action is set, so only the pair, pair-finish and leave factories react once
            // a letter is dropped.
            setMatchAction(null);
            setPairAction((slot, entity) -> createMatchAction(slot, entity));
            setPairFinishAction((slot, entity) -> createWrongAnswerAction(slot, entity));
            setLeaveAction((c) -> createResetAction(c));
            setIntroAction(() -> createFinishAction());
        }
    }
    
    /**
     * Letter-tracing step on scene3: type "bl" or "sl" picks the voice lines and the bone and slot
     * the drag follows, and a glue slot named "direction" rises to the start and drops away when
     * done.
     */
    private class GlueStep extends SpineDragController {
        
        private final String type;
        private final String path;
        
        private GlueStep(String type) {
            this.type = type;
            // Example: type "sl" gives "sl_path", one string that names the bone and the slot
            // passed to initSpine and the bone the glue rises to.
            this.path = type + "_path";
        }
        
        /**
         * Repeat prompts for the two letter types; prepare hands one of them to
         * setEndActionFactory depending on type.
         */
        private Action createBlHintAction() {
            return playEffectNamed("l_game16_14_yangyang");
        }
        
        private Action createSlHintAction() {
            return playEffectNamed("l_game16_18_yangyang");
        }
        
        /**
         * Moves the glue slot up from y 0 to the path bone's world position over 0.5 s and stops
         * only when that tween completes; prepare registers it as the cancel action.
         */
        private Action createGlueAppearAction(BoneSlotEntity glueSlot) {
            return new TimedFunctionAction() {
                
                private void finish() {
                    stop();
                }
                
                @Override
                public void execute() {
                    // The bone's world position is read at run time, so it follows wherever scene3
                    // has placed the path bone by then.
                    Vector2 w = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone(path));
                    glueSlot.setX(w.x);
                    // The slot's bottom edge is aligned to y 0 before the rise, so each appearance
                    // starts from the same height whatever its last position.
                    glueSlot.setAlignedY(0.0f, Entity.BOTTOM);
                    glueSlot.tweenY(w.y, 0.5f).setTask(() -> {
                        finish();
                    });
                    createSoundNamed("glue_appear");
                }
            };
        }
        
        /**
         * Runs on each drag move and starts brush_8 only when findSoundByName finds none, so
         * repeated moves keep one instance instead of stacking copies.
         */
        private Action createBrushAppearAction(Vector2 start, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("brush_8") == null) {
                        createSoundNamed("brush_8");
                    }
                }
            };
        }
        
        /**
         * Drag end stops the brush sound that the move handler started.
         */
        private Action createBrushRemoveAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_8");
                }
            };
        }
        
        /**
         * Finishing sequence after tracing: plays glue_finish and the "l_$" effect, tweens the
         * glue slot back down to y 0 over 0.5 s and spawns a star effect. It calls setDelay from
         * its callbacks instead of stop.
         */
        private Action createGlueFinishAction(BoneSlotEntity glueSlot) {
            return new TimedFunctionAction() {
                
                private void finishDelay() {
                    setDelay(0.5f);
                }
                
                private void finishDelay(BoneSlotEntity slot) {
                    // Only the slide-back callback removes the glue slot from the world. Both
                    // callbacks set the same 0.5 s delay.
                    removeEntity(slot);
                    setDelay(0.5f);
                }
                
                @Override
                public void execute() {
                    createSoundNamed("glue_finish");
                    playEffectNamed("l_$").setTask(() -> {
                        finishDelay();
                    });
                    glueSlot.tweenYAligned(0.0f, Entity.BOTTOM, 0.5f).setTask(() -> {
                        finishDelay(glueSlot);
                    });
                    // The position is read in the same call that starts the downward tween, so the
                    // star appears where the glue sits when tracing ends, at 0.3 scale.
                    SpineEffectFactory.createSpineEffect(ReviewGame16World.this, "vfx_star", glueSlot.getPosition())
                            .setScale(0.3f).build();
                }
            };
        }
        
        /**
         * Wraps each bone the link factory receives in a BoneLink with the fixed argument 210.
         */
        private BoneLink createLinkEntity(Bone bone) {
            return new BoneLink(bone, 210);
        }

        @Override
        public void prepare() {
            // Any type other than "bl" takes the else branch and gets the "sl" voice lines.
            if (type.equals("bl")) {
                playEffectNamed("l_game16_13_yangyang");
                setEndActionFactory(() -> createBlHintAction());
            } else {
                playEffectNamed("l_game16_17_yangyang");
                setEndActionFactory(() -> createSlHintAction());
            }
            
            BoneSlotEntity glueSlot = scene3.getBoneSlot("direction");
            // The glue slot is suspended before initSpine receives it; the appear and finish
            // actions then move it by tweens.
            glueSlot.suspendBoneSlots();
            setCancelActionFactory(() -> createGlueAppearAction(glueSlot));
            
            initSpine(
                    scene3,
                    path,
                    scene3.findBone(path),
                    scene3.findSlotByName(path),
                    glueSlot);
            setLinkFactory(bone -> createLinkEntity(bone));
            setMoveFactory((start, pos) -> createBrushAppearAction(start, pos));
            setDragEndFactory((pos) -> createBrushRemoveAction(pos));
            setSoundName("funny_lll_$");
            // The glue finish action is registered through setStartActionFactory and is built
            // around the same glueSlot captured above.
            setStartActionFactory(() -> createGlueFinishAction(glueSlot));
        }
        
    }
    
    /**
     * Stamp-pairing step on scene1: type picks the pieces, for example "bl" finds "bl_$_control"
     * slots, and IndexedMatcher checks them against the shared "$_target" slots.
     */
    private class StampStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final String type;
        
        private StampStep(String type) {
            this.type = type;
        }
        
        /**
         * Repeat prompts for the "bl" and "sl" stamp rounds; startLevel sets one of them as the
         * primary action.
         */
        private Action createFirstHintAction() {
            return playEffectNamed("l_game16_5_yangyang");
        }
        
        private Action createSecondHintAction() {
            return playEffectNamed("l_game16_8_yangyang");
        }
        
        /**
         * Press handler: suspends the piece's bone slots, raises its alpha to 1 over 0.1 s and
         * plays one of three click sounds picked at random.
         */
        private Action createClickStampAction(BoneSlotEntity slot, Vector2 pos) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    slot.tweenAlpha(1f, 0.1f);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "click_stamp_1",
                            "click_stamp_2",
                            "click_stamp_3"}));
                }
                
            };
        }
        
        /**
         * Correct drop: resumes the piece's bone slots and plays one of three layout sounds picked
         * at random.
         */
        private Action createLayoutStampAction(BoneSlotEntity slot, BoneSlotEntity tslot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "layout_stamp_1",
                            "layout_stamp_2",
                            "layout_stamp_3"}));
                }
            };
        }
        
        /**
         * Wrong drop: plays a random layout_false sound and holds the stage until the rotation
         * wobble on the piece finishes.
         */
        private Action createLayoutFalseAction(BoneSlotEntity slot, BoneSlotEntity tslot) {
            return new TimedFunctionAction() {
                
                private void finish() {
                    stop();
                }
                
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "layout_false_1",
                            "layout_false_2",
                            "layout_false_3"}));
                    RotationWobble.wobble(slot).setTask(this::finish);
                }
            };
        }
        
        /**
         * Release: resumes bone slots and fades the piece back to 0.8 alpha, undoing the press
         * raise to 1.
         */
        private Action createStampResetAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.tweenAlpha(0.8f, 0.1f);
                }
            };
        }
        
        @Override
        public void startLevel() {

            // bgm_33 starts only with the "bl" round, which comes first in the chain, so the music
            // begins with the first interactive stamp step.
            if (type.equals("bl")) {
                playMusicNamed("bgm_33");
            }
            
            if (type.equals("bl")) {
                playEffectNamed("l_game16_4_yangyang");
                setPrimaryAction(() -> createFirstHintAction());
            } else {
                playEffectNamed("l_game16_7_yangyang");
                setPrimaryAction(() -> createSecondHintAction());
            }

            // Only this type's pieces are collected, while "$_target" is the same pattern for both
            // rounds, so the two rounds share one target list.
            List<BoneSlotEntity> slots = scene1.findBoneSlots(type + "_$_control");
            List<BoneSlotEntity> target = scene1.findBoneSlots("$_target");
            setEntities(slots, new PairingStage.IndexedMatcher(target));
            setPressAction((slot, pos) -> createClickStampAction(slot, pos));
            setPairAction((slot, tslot) -> createLayoutStampAction(slot, tslot));
            setPairFinishAction((slot, tslot) -> createLayoutFalseAction(slot, tslot));
            setLeaveAction((slot) -> createStampResetAction(slot));
        }
        
    }
    
    /**
     * First stage of the chain, named cutscene_1; its only set-up is a start action that stops the
     * "opining_hint" sound.
     */
    private class OpeningHintStep extends MarkedStep {

        private Action createOpeningHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
        
        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> createOpeningHintAction());
        }
        
    }
    
}
