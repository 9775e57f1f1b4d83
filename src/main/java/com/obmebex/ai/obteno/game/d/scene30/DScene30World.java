/*
 * Runs scene30. onPrepare caches the "scene_1" and "yy" Spine entities, start rewinds to
 * cutscene_1 and loops the water sound, and markGameStarted hands three stages to startStages. The
 * middle stage is a drag game over the "$_control" bone slots: pressing suspends a slot, and
 * success and failure each play the slot's "<tag>_touch" track, with failure adding a random
 * wrong-answer voice. When the stage completes, the first slot is tweened back to its starting
 * position. The stages read the cached fields, so onPrepare must run before markGameStarted.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class DScene30World extends BaseSceneWorld<DScene30Game, DScene30Asset> {

    private static final String ORIGIN_INDEX_KEY = "ORIGIN_INDEX";
    private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";

    /**
     * Set by onPrepare. TouchStage and ResetYangYangCutscene read these fields, so they stay null
     * until onPrepare has run.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 yySpine;

    public DScene30World(DScene30Asset asset) {
        super(asset);
    }

    /**
     * Order is cutscene_1, then the drag stage, then cutscene_2, which first clears yy's slot 0
     * keyword.
     */
    private void startCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new TouchStage(), new ResetYangYangCutscene().withName("cutscene_2"));
    }

    /**
     * Drag stage over scene_1's "$_control" bone slots. One slot is the single entity and the rest
     * are extras; success and fail actions are built per slot.
     */
    private class TouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Plays the opening prompt. The idle supplier repeats d_scene30_3_yangyang as a hint.
            playTalkAudio(yySpine, "d_scene30_2_yangyang");
            setIdleActionSupplier(this::createHintAction);

            // Each control's starting position is stored under ORG_POSITION before any drag, so
            // that createMoveBackAction can return it there.
            List<BoneSlotEntity> controls = sceneSpine.findBoneSlots("$_control");
            for (BoneSlotEntity control : controls) {
                control.put(ViewState.ORG_POSITION, control.getPosition());
            }

            // The first slot found becomes the single entity and all the others become extras. An
            // empty list makes get(0) throw IndexOutOfBoundsException.
            BoneSlotEntity current = controls.get(0);
            setSingleEntity(current);
            setExtraEntities(ListUtils.without(controls, current));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createClickAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);
            // Only this first control, captured here, is moved back when the stage completes.
            setCompleteActionSupplier(() -> createMoveBackAction(current));
        }

        private Action createHintAction() {
            return playTalkAudio(yySpine, "d_scene30_3_yangyang");
        }

        /**
         * A press suspends the control's bone slots. createReleaseAction, which is registered as
         * the entity start action, resumes them.
         */
        private Action createClickAction(BoneSlotEntity control, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.suspendBoneSlots();
                }
            };
        }

        /**
         * The tag serves as both the track index and the animation prefix: a tag of 1 plays
         * "1_touch" on track 1. The Object cast selects String.valueOf(Object). The action runs
         * until that animation's task calls stop().
         */
        private Action createCorrectAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setTrackAnimation((int) control.getTag(), String.valueOf((Object) control.getTag()) + "_touch").setTask(this::onTouchDone);
                }

                private void onTouchDone() {
                    stop();
                }

            };
        }

        /**
         * Picks one of three wrong-answer voice ids at random, then plays the same "<tag>_touch"
         * track as a correct pick. stop() waits for the animation, not for the voice.
         */
        private Action createWrongAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(yySpine, RandomUtil.pickFrom(new String[]{"d_scene30_game1_wrong1_yangyang", "d_scene30_game1_wrong2_yangyang", "d_scene30_game1_wrong3_yangyang"}));
                    sceneSpine.setTrackAnimation((int) control.getTag(), String.valueOf((Object) control.getTag()) + "_touch").setTask(this::onTouchDone);
                }

                private void onTouchDone() {
                    stop();
                }

            };
        }

        private Action createReleaseAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                }
            };
        }

        /**
         * Tweens the control to its stored ORG_POSITION over 0.5, and stops the action when the
         * tween's task fires.
         */
        private Action createMoveBackAction(BoneSlotEntity control) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    Vector2 pos = (Vector2) control.get(ViewState.ORG_POSITION);
                    control.tweenPosition(pos, 0.5F).setTask(this::onTouchDone);
                }

                private void onTouchDone() {
                    stop();
                }

            };
        }

    }

    /**
     * When this stage prepares, it clears the keyword on yy slot 0, which onPrepare had set to
     * "idle".
     */
    private class ResetYangYangCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            yySpine.setSlotKeyword(0, null);
        }

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        // The scene_bg_1 image fills the att_bg region, and then slots 21 to 27 receive their idle
        // keywords.
        sceneSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        sceneSpine.setSlotKeyword(21, "idle_1");
        sceneSpine.setSlotKeyword(22, "idle_2");
        sceneSpine.setSlotKeyword(23, "idle_3");
        sceneSpine.setSlotKeyword(24, "idle_4");
        sceneSpine.setSlotKeyword(25, "idle_5");
        sceneSpine.setSlotKeyword(26, "idle_6");
        sceneSpine.setSlotKeyword(27, "idle_shell");

        yySpine = (SpineAnimationEntity3) getEntity("yy");
        // yy slot 0 stays "idle" until ResetYangYangCutscene clears it.
        yySpine.setSlotKeyword(0, "idle");
        yySpine.setSlotKeyword(1, "idle_bubble");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds to cutscene_1, then loops bg_idle_water_9 from EffectInfo.
        resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_water_9").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages start only after the base class has marked the game started.
        startCutscenes();
    }

}
