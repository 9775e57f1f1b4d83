/*
 * Sets up the scene in onPrepare: it looks up the spine entities, hides the bubble, and flags the
 * first three "_control" bone slots as targets and the rest as distractors before shuffling them.
 * start runs three stages: cutscene_1, a drag-and-match stage, then cutscene_2. The match stage
 * reads sceneEntity, policeBigBody and controlSlots, so it depends on onPrepare having filled
 * them. Its callbacks cover each step: a touch suspends the slot, a release resumes it, a right
 * match plays "<tag>_match" animations, a wrong match plays a voice chosen by tag and wobbles the
 * slot, and completion ends the title.
 */
package com.obmebex.ai.obteno.game.b.scene22;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

public class BScene22World extends BaseSceneWorld<BScene22Game, BScene22Asset> {
    /**
     * The skeleton that owns the draggable "_control" slots; a correct match plays an animation on
     * it in the track numbered by the slot's tag.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 policeBigBody;
    private SpineAnimationEntity3 policeSmallBody;

    /**
     * Every slot found under "_control", each carrying a Boolean ViewState.FLAG; MatchStage reads
     * it through getControlSlots.
     */
    private List<BoneSlotEntity> controlSlots;

    public BScene22World(BScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // Puts the loaded "bg" texture into the scene skeleton's "bg" region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        policeBigBody = (SpineAnimationEntity3) findEntityByName("police_bb");
        policeBigBody.setSlotKeyword(0, "idle");

        policeSmallBody = (SpineAnimationEntity3) findEntityByName("police_sb");
        policeSmallBody.setSlotKeyword(0, "idle");

        // Stays hidden until onBubbleTapped shows it.
        findEntityByName("bubble_1").hide();

        controlSlots = sceneEntity.findBoneSlots("_control");
        // only the first three slots are the ones to be found
        for (int i = 0; i < controlSlots.size(); i++) {
            // With five slots, indices 0, 1 and 2 get true and 3 and 4 get false; with two slots,
            // both get true.
            controlSlots.get(i).put(ViewState.FLAG, i < 3);
        }

        // Flags are set before this call, so which slots are targets depends on the order
        // findBoneSlots returned, not on the shuffled layout.
        EntityLayoutUtil.randomizeSlotEntities(controlSlots, "cutscene_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutsceneSequence();
    }

    private void playCutsceneSequence() {
        // Puts the match stage between the two cutscene stages named after their animations.
        startStages(
                new FluentSpineStage().withName("cutscene_1"), //
                new MatchStage(), //
                new FluentSpineStage().withName("cutscene_2") //
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A find stage over the control slots: flagged slots are the ones to find, and unflagged slots
     * are extras.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Set only in onBubbleTapped; both the right-match and wrong-match actions stop it if it
         * is still running.
         */
        private SpineTrackAction spineAction;

        @Override
        public void setupStage() {
            BScene22World.this.scheduleGuideSequence(ObtenoWordBank.blueObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            // setTask chains playSortPrompt onto the police big body's talk audio.
            BScene22World.this.playTalkAudio(getPoliceBigBody(BScene22World.this), "b_scene22_4_policebigb").setTask(this::playSortPrompt);

            // Returns the hint voice as the stage's idle action.
            setIdleActionSupplier(this::playHintVoice);

            // Both filters read the same list with opposite tests, so each slot goes into exactly
            // one of entities and extras.
            setEntities(getControlSlots(BScene22World.this).stream().filter(MatchStage::isFlagged).collect(Collectors.toList()));
            setExtraEntities(getControlSlots(BScene22World.this).stream().filter(MatchStage::isUnflagged).collect(Collectors.toList()));
            // The hooks below pair up: press suspends a slot, entity start resumes it, and success
            // or fail then decides the outcome.
            setTouchMode(TouchMode.Drag);
            setPressAction(this::onPaperTouched);
            setStartActionSupplier(this::onBubbleTapped);
            setSuccessAction(this::onCorrectMatch);
            setFailAction(this::onWrongMatch);
            setEntityStartAction(this::onPaperReleased);
            setCompleteActionSupplier(this::onStageDone);
        }

        private void playSortPrompt() {
            BScene22World.this.playEffectNamed("b_scene22_5_yangyang");
        }

        private Action playHintVoice() {
            return BScene22World.this.playEffectNamed("b_scene22_6_yangyang");
        }

        private static boolean isFlagged(BoneSlotEntity entity) {
            // onPrepare gives every slot in controlSlots a Boolean FLAG, so unboxing here always
            // has a value.
            return (Boolean) entity.get(ViewState.FLAG);
        }

        private static boolean isUnflagged(BoneSlotEntity entity) {
            return !(Boolean) entity.get(ViewState.FLAG);
        }

        /**
         * Plays the touch sound and suspends the touched slot's bones; onPaperReleased undoes the
         * suspension.
         */
        private Action onPaperTouched(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene22World.this.createSoundNamed("touch_down_paper");
                    entity.suspendBoneSlots();
                }
            };
        }

        private Action onBubbleTapped() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene22World.this.findEntityByName("bubble_1").show();
                    // Looks the bubble up again as a spine entity and keeps its animation action,
                    // so a match result can cut it short.
                    spineAction = ((SpineAnimationEntity3) outerWorld().findEntityByName("bubble_1")).setAnimation("b_scene22_4_policebigb");
                }
            };
        }

        private Action onCorrectMatch(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag serves as both track index and animation prefix: tag 2 plays
                    // "2_match" on track 2 of both the scene and the police big body.
                    int index = (int) entity.getTag();
                    // Gives the "<tag>_match" animation the slot's bone name and current position.
                    sceneEntity.applyBoneOffsetByName(index + "_match", entity.getBoneName(), 0, entity.getPosition());
                    // The scene animation, the police animation and the voice each finish by
                    // calling setDelay(1 / 3f), which is about 0.333.
                    sceneEntity.setTrackAnimation(index, index + "_match").timeScale(1.5f).setTask(() -> onSceneMatchDone());
                    policeBigBody.setTrackAnimation(index, index + "_match").timeScale(1.5f).setTask(() -> onPoliceMatchDone());
                    BScene22World.this.playEffectNamed("b_scene22_blue$_all").setTask(() -> onVoiceDone());
                    if (spineAction.isRunning()) {
                        spineAction.stopAnimation();
                    }
                }
                
                private void onSceneMatchDone() { setDelay(1 / 3f); }
                
                private void onPoliceMatchDone() { setDelay(1 / 3f); }
                
                private void onVoiceDone() { setDelay(1 / 3f); }
                
            };
        }

        private Action onWrongMatch(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    // Tags 4 to 6 get the first wrong voice and 7 to 9 the second; any other tag
                    // gets only the wrong sound and the wobble. For example, tag 5 plays wrong1.
                    if (tag >= 4 && tag <= 6) {
                        BScene22World.this.playEffectNamed("b_scene22_game1_wrong1_yangyang");
                    } else if (tag >= 7 && tag <= 9) {
                        BScene22World.this.playEffectNamed("b_scene22_game1_wrong2_yangyang");
                    }
                    BScene22World.this.createSoundNamed("wrong_answer_3");
                    RotationWobble.wobble(entity).setTask(() -> onWobbleDone());
                    if (spineAction.isRunning()) {
                        spineAction.stopAnimation();
                    }
                }
                
                // The action stops only once the wobble reports that it is done.
                private void onWobbleDone() { stop(); }
                
            };
        }

        private Action onPaperReleased(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspension made in onPaperTouched.
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action onStageDone() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Ends the title once the stage finishes.
                    BScene22World.this.endTitle();
                }
            };
        }

        final BScene22World outerWorld() {
            return BScene22World.this;
        }
    }

    /**
     * These static accessors read the fields of the world passed in, which lets MatchStage reach
     * them.
     */
    static SpineAnimationEntity3 getSceneEntity(BScene22World thiz) {
        return thiz.sceneEntity;
    }

    static SpineAnimationEntity3 getPoliceBigBody(BScene22World thiz) {
        return thiz.policeBigBody;
    }

    static List<BoneSlotEntity> getControlSlots(BScene22World thiz) {
        return thiz.controlSlots;
    }

}
