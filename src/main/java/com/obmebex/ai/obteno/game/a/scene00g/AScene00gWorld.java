/*
 * Runs the scene00g word-finding scene. onPrepare collects the four scene skeletons, the bag, both
 * fairies and two YangYang wrappers, and hides scene3 and scene4. It also takes the bag's bone
 * slots and tags each with touch and fail sounds. start plays two background loops, resets
 * cutscene_1 and hands startStages three stages: an idle look that adds scene1, a drag match where
 * slot 0 is the target, and triggers that toggle scene2 to scene4. The stages read the fields set
 * in onPrepare, so onPrepare must have run before start.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;

import java.util.List;

public class AScene00gWorld extends BaseSceneWorld<AScene00gGame, AScene00gAsset> {

    /**
     * Keys for per-slot sound names. onPrepare stores them with put, and the touch and fail
     * actions read them back with get and cast them to String.
     */
    enum GameState {
        TOUCH_DOWN_EFFECT,
        FAIL_EFFECT
    }
    
    // region Entities
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 bag;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 fairy2;

    /**
     * The stages drive yangYang2, not yangYang: IdleLookStage sets its idle keyword and
     * TouchMatchStage plays its talk audio.
     */
    private YangYangEntity yangYang;
    private YangYangEntity yangYang2;

    /**
     * Filled from the bag in onPrepare. Index 0 is the drag target, and indices 0 to 5 get sounds,
     * so the list must hold at least six slots.
     */
    private List<BoneSlotEntity> slots;
    // endregion

    // region Cutscenes
    public AScene00gWorld(AScene00gAsset assets) {
        super(assets);
    }

    /**
     * 对话
     */
    private void playCutscenes() {
        // The first stage takes the name cutscene_1, which start resets just before calling this.
        startStages(new IdleLookStage().withName("cutscene_1"), new TouchMatchStage(), new TriggerStage().withName("cutscene_2"));
    }

    /**
     * 骨骼动画插值
     */
    public Tween tweenSlotX(Bone spineBone, float sourceFrame, float destinationFrame, float duration) {
        // The listener writes each tweened value into the bone's rotation through setTrackTime.
        // The tween runs from sourceFrame toward destinationFrame over duration seconds, with
        // tween type 2001. returnAction chains five of these into one turn.
        FloatObject frame = new FloatObject(sourceFrame);
        frame.setListener(value -> setTrackTime(spineBone, value));
        return Tween.to(frame, 2001, duration)
                .target(destinationFrame);
    }

    private static void setTrackTime(Bone spineBone, float value) {
        spineBone.setRotation(value);
    }

    /**
     * 抬头看动画
     */
    private class IdleLookStage extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang2.setDefaultSlotKeyword("45_idle_look_up");

            // This passes a supplier, so the InstantFunctionAction that adds scene1 to the world
            // is built when the stage asks for its finish action, not during prepare.
            setFinishActionSupplier(this::moveToScene1Action);
        }

        private Action moveToScene1Action() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(scene1);
                }
            };
        }
    }

    /**
     * 触发场景
     */
    private class TriggerStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // scene3 and scene4 start hidden from onPrepare, so the show triggers are what make
            // them visible. Only the show entries pass true.
            putRunnable("trigger_scene_2_hide", false, () -> hideScene2());
            putRunnable("trigger_scene_3_hide", false, () -> hideScene3());
            putRunnable("trigger_scene_3_show", true, () -> showScene3());
            putRunnable("trigger_scene_4_hide", false, () -> hideScene4());
            putRunnable("trigger_scene_4_show", true, () -> showScene4());
        }

        private void hideScene2() {
            scene2.hide();
        }

        private void hideScene3() {
            scene3.hide();
        }

        private void showScene3() {
            scene3.show();
        }

        private void hideScene4() {
            scene4.hide();
        }

        private void showScene4() {
            scene4.show();
        }
    }

    /**
     * 寻找单词
     */
    private class TouchMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity currentSlot;
        private ShuffleBag<String> effectNames;

        @Override
        public void setupStage() {
            // The apple word ties in with the apple_en_$ effect and scene2's apple_control bone
            // that matchAction uses.
            scheduleGuideSequence(ObtenoWordBank.appleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(yangYang2, "a_scene00g_4a_yangyang");
            setIdleActionSupplier(this::moveYangYangAction);

            // Holds five wrong-answer voice effects. failAction draws the next one on each failed
            // drop.
            effectNames = new ShuffleBag<>(new String[] {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"});

            setTouchMode(TouchMode.Drag);
            // The assignment keeps currentSlot so ListUtils.without can leave it out. Every other
            // slot is passed as an extra entity.
            setSingleEntity(currentSlot = slots.get(0));
            setExtraEntities(ListUtils.without(slots, currentSlot));
            // The press and start actions pair suspendBoneSlots with resumeBoneSlots. Each handler
            // returns a new action object per call.
            setPressAction(this::touchDownAction);
            setSuccessAction(this::matchAction);
            setFailAction(this::failAction);
            setDropAction(this::returnAction);
            setEntityStartAction(this::releaseAction);
            setCompleteActionSupplier(this::finishAction);
        }

        private Action moveYangYangAction() {
            return playTalkAudio(yangYang2, "a_scene00g_4b_yangyang");
        }

        /**
         * Plays the sound that onPrepare stored for this slot and freezes its bone slots until
         * releaseAction resumes them. It also scales the slot to 1.15 over 0.1 s.
         */
        private Action touchDownAction(BoneSlotEntity slot, Vector2 hitPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) slot.get(GameState.TOUCH_DOWN_EFFECT));
                    slot.suspendBoneSlots();
                    slot.tweenScale(1.15f, 0.1f);
                }
            };
        }

        /**
         * On a correct drop, this plays apple_en_$ and hides the dragged slot. It then offsets
         * scene2's apple_control bone in the match animation by the slot's anchored position and
         * plays match. The tasks on the effect and the animation each set this action's delay to
         * 0.5 s.
         */
        private Action matchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("apple_en_$").setTask(this::afterEffect);
                    slot.hide();
                    
                    scene2.applyBoneOffsetByName("match", "apple_control", 0, slot.getAnchoredPosition());
                    scene2.setAnimation("match").setTask(this::afterMatch);
                }

                private void afterEffect() {
                    setDelay(0.5f);
                }

                private void afterMatch() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the slot's own fail sound plus the next voice from effectNames, then wobbles the
         * slot. The wobble's task calls stop.
         */
        private Action failAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) slot.get(GameState.FAIL_EFFECT));
                    AScene00gWorld.this.playEffectNamed(effectNames.next());
                    RotationWobble.wobble(slot).setTask(this::finishFail);
                }

                private void finishFail() {
                    stop();
                }
            };
        }

        private Action returnAction(BoneSlotEntity slot, Vector2 returnPosition) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("select_return");
                    slot.stopOwnTweens();
                    // Turns the bone 0, -120, -240, -363.2, -356.751, -360: one full negative turn
                    // that passes -360 and settles on it. The steps take 0.1 + 0.1333 + 0.1 + 0.1
                    // + 0.1333 = 0.5667 s. The timeline's task sets rotation to 0, the same pose
                    // as -360.
                    Timeline.createSequence()
                            .push(tweenSlotX(slot.getBone(), 0, -120, 0.1f).ease(Linear.INOUT))
                            .push(tweenSlotX(slot.getBone(), -120, -240, 0.2f * 2 / 3).ease(Linear.INOUT))
                            .push(tweenSlotX(slot.getBone(), -240, -363.2f, 0.1f).ease(Linear.INOUT))
                            .push(tweenSlotX(slot.getBone(), -363.2f, -356.751f, 0.1f).ease(Quad.INOUT))
                            .push(tweenSlotX(slot.getBone(), -356.751f, -360, 0.2f * 2 / 3).ease(Quad.INOUT)).setTask(() -> resetAlpha(slot))
                            .startIn(getActionTarget());
                    // Moves for 1/3 s to returnPosition plus the fixed offset, so (100, 50)
                    // becomes (100.78, 57.14). It then moves for 1/15 s onto returnPosition
                    // itself, 0.4 s in all.
                    Vector2 randomOffset = new Vector2(0.78f, 7.14f);
                    Vector2 adjustedPosition = new Vector2(returnPosition.x + randomOffset.x, returnPosition.y + randomOffset.y);
                    Timeline.createSequence()
                            .push(Tween.to(slot, 210, 1f / 3f).target(adjustedPosition.x, adjustedPosition.y).ease(Quad.INOUT))
                            .push(Tween.to(slot, 210, 1f / 15f).target(returnPosition.x, returnPosition.y).ease(Quad.INOUT))
                            .startIn(getActionTarget());
                    // Goes 1, 0.90, 1.05, 1 over 0.3 + 0.1 + 0.1 + 0.1333 = 0.6333 s, the longest
                    // of the three timelines.
                    Timeline.createSequence()
                            .push(Tween.to(slot, 303, 0.3f).target(1).ease(Quad.INOUT))
                            .push(Tween.to(slot, 303, 0.10f).target(0.90f).ease(Quad.INOUT))
                            .push(Tween.to(slot, 303, 0.10f).target(1.05f).ease(Quad.INOUT))
                            .push(Tween.to(slot, 303, 0.2f * 2 / 3).target(1).ease(Quad.INOUT))
                            .startIn(getActionTarget());
                    // The delay equals the type-303 timeline's length, so stop waits until all
                    // three timelines have had time to end.
                    delayRun(this::finishReturn, 0.6333333f);
                }

                private void finishReturn() {
                    stop();
                }

                private void resetAlpha(BoneSlotEntity slot) {
                    slot.setRotation(0);
                }
            };
        }

        /**
         * Undoes the suspendBoneSlots call that touchDownAction made on the same slot.
         */
        private Action releaseAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
    // endregion

    // region Setup
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene skeleton gets its own background image in the att_bg region. The keys are
        // IMAGE entries in AssetInfo.
        scene1.setRegion("att_bg", asset.getTextureRegion("scene_1_bg"));
        // setupMaskEntity gets a base name. AssetInfo holds an _alpha PNG and an _rgb JPG under
        // each base name passed here.
        setupMaskEntity(scene1, "att_wall", "scene_1_wall");
        setupMaskEntity(scene1, "att_altar", "scene_1_altar");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("att_bg", asset.getTextureRegion("scene_3_bg"));
        setupMaskEntity(scene3, "att_temple", "scene_3_temple");
        scene3.setVisible(false);

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("att_bg", asset.getTextureRegion("scene_4_bg"));
        setupMaskEntity(scene4, "att_ground", "scene_4_ground");
        setupMaskEntity(scene4, "att_temple", "scene_4_temple");
        scene4.setVisible(false);

        bag = (SpineAnimationEntity3) getEntity("bag");
        bag.setSlotKeyword(1, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before replaceEntity swaps in the wrapper. yy2 below is handled
        // the same way.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairy2 = (SpineAnimationEntity3) getEntity("sz_fairy2");
        fairy2.setSlotKeyword(0, "idle");
        fairy2.setSlotKeyword(1, "site_star");
        // Only fairy2 gets this 0.25 s mix across its animations.
        fairy2.mixAllAnimations(0.25f);

        yangYang2 = new YangYangEntity((SpineAnimationEntity3) getEntity("yy2"));
        replaceEntity(getEntity("yy2"), yangYang2);

        // 互动Slot
        slots = bag.findBoneSlots("$_control");
        EntityLayoutUtil.shuffleSlotPositions(slots, "cutscene_1");

        // 触碰与错误音效
        slots.get(0).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_metal_2");
        // Each slot keeps its touch and fail sound under GameState keys. Slot 0's pair is the one
        // heard on the target, since TouchMatchStage uses index 0.
        slots.get(0).put(GameState.FAIL_EFFECT, "wrong_answer_13");
        slots.get(1).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_metal_5");
        slots.get(1).put(GameState.FAIL_EFFECT, "wrong_answer_13");
        slots.get(2).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_metal_2");
        slots.get(2).put(GameState.FAIL_EFFECT, "wrong_answer_13");
        slots.get(3).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_5");
        slots.get(3).put(GameState.FAIL_EFFECT, "wrong_answer_22");
        slots.get(4).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_20");
        slots.get(4).put(GameState.FAIL_EFFECT, "wrong_answer_20");
        slots.get(5).put(GameState.TOUCH_DOWN_EFFECT, "touch_down_metal_2");
        slots.get(5).put(GameState.FAIL_EFFECT, "wrong_answer_13");
    }
    // endregion

    // region Flow
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_desert");
        createAudio("bg_idle_wind");

        // Resets cutscene_1 before playCutscenes starts the stage of that same name.
        resetAnimation("cutscene_1");

        // 表演元素
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    // endregion
}
