/*
 * Runs the paddle-placing scene. onPrepare fetches the Spine entities, wraps yy in a
 * YangYangEntity and attaches the fairy and that wrapper to bone slots of the scene skeleton;
 * start then creates three background audios and passes the pairing stage and a cutscene stage to
 * startStages. TouchDownSequence pairs the scene's $_control bone slots with its $_target slots
 * through an IndexedMatcher and registers Action factories for press, release, pairing and wrong
 * answers. Press feedback keeps its running tween on the slot under TOUCH_DOWN_TWEEN so the
 * release can wait for it. startLevel relies on onPrepare having set sceneEntity and
 * yangYangEntity.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class PScene4cWorld extends BaseSceneWorld<PScene4cGame, PScene4cAsset> {

    /**
     * Keys for per-slot state kept with put and get; TOUCH_DOWN_TWEEN holds the scale-up tween
     * while it runs and is set to null once it completes.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
    }

    /**
     * Added to a slot's tag to choose the track for its match animation, e.g. tag 2 plays
     * animation 2_match on track 102.
     */
    private static final int MATCH_ID_OFFSET = 100;

    private SpineAnimationEntity3 sceneSpineEntity;
    /**
     * The scene_1 skeleton: it supplies the control and target bone slots and plays every match
     * animation.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wrapper built from the yy skeleton; all voice lines go through it.
     */
    private YangYangEntity yangYangEntity;

    public PScene4cWorld(PScene4cAsset asset) {
        super(asset);
    }

    /**
     * Pairing stage for the paddle game; startLevel registers each callback as a method reference,
     * so every event gets a new Action built from the selected slot and its partner or previous
     * position.
     */
    private class TouchDownSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Hint replay of p_scene4c_18_yangyang, registered as the primary action in startLevel.
         */
        private Action yangYangHintAction() {
            return playTalkAudio(getYangYangEntity(PScene4cWorld.this), "p_scene4c_18_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity selected, Vector2 prevPosition) {
            // Runs at once: plays the wood sound, suspends the slot's bone slots, then starts the
            // scale-up that resetTouchDown may later wait on.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood");
                    selected.suspendBoneSlots();
                    playTouchDown(selected);
                }
            };
        }

        private Action matchAction(BoneSlotEntity selected, BoneSlotEntity target) {
            // Plays the paddle effect, resumes the bone slots suspended on press, then adjusts and
            // plays the tag's _match animation; both completion tasks only set a 0.5 delay.
            return new TimedFunctionAction() {
                private void onEffectFinished() {
                    setDelay(0.5f);
                }

                private void onTrackFinished() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("paddle_en_$").setTask(() -> {
                        onEffectFinished();
                    });
                    selected.resumeBoneSlots();
                    String bone = selected.getBoneName();
                    String animationName = selected.getTag() + "_match";
                    // Offset and scale go to the slot's bone inside animationName, taken from the
                    // slot's anchored position and radius, before the track starts that animation.
                    getSceneEntity(PScene4cWorld.this).applyBoneOffsetByName(animationName, bone, 0, selected.getAnchoredPosition());
                    getSceneEntity(PScene4cWorld.this).applyBoneScaleByName(animationName, bone, 0, selected.getRadius());
                    getSceneEntity(PScene4cWorld.this).setTrackAnimation(((int) selected.getTag()) + MATCH_ID_OFFSET, animationName).setTask(() -> {
                        onTrackFinished();
                    });

                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity selected, BoneSlotEntity target) {
            // Speaks a wrong-answer line, plays wrong_answer_19 and wobbles the slot; the action
            // stops itself only when the wobble's task fires.
            return new TimedFunctionAction() {
                private void onWobbleFinished() {
                    stop();
                }

                @Override
                public void execute() {
                    playTalkAudio(getYangYangEntity(PScene4cWorld.this), "p_scene4c_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_19");
                    RotationWobble.wobble(selected).setTask(() -> {
                        onWobbleFinished();
                    });
                }
            };
        }

        private Action touchDownReleaseAction(BoneSlotEntity selected, Vector2 prevPosition) {
            // Registered through setPreDragAction; it only hands the slot to resetTouchDown.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    resetTouchDown(selected);
                }
            };
        }


        private Action finishAction() {
            // Registered as the intro action; calls endTitle.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }


        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.paddleObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(getYangYangEntity(PScene4cWorld.this), "p_scene4c_17_yangyang");
            setPrimaryAction(this::yangYangHintAction);


            // Both lists come from the scene skeleton by pattern; the controls become the stage's
            // entities and the targets go to the IndexedMatcher.
            List<BoneSlotEntity> controlSlotEntities = getSceneEntity(PScene4cWorld.this).findBoneSlots("$_control");
            List<BoneSlotEntity> targetSlotEntities = getSceneEntity(PScene4cWorld.this).findBoneSlots("$_target");

            setEntities(controlSlotEntities, new IndexedMatcher(targetSlotEntities));

            setPressAction(this::touchDownAction);

            setMatchAction(null);

            setPairAction(this::matchAction);

            setPairFinishAction(this::wrongAnswerAction);

            setPreDragAction(this::touchDownReleaseAction);

            setIntroAction(this::finishAction);
        }

        /**
         * If the scale-up tween is still stored, the reset toward 1.0 is queued as its task so it
         * starts only after the scale-up ends; once that tween has finished and cleared the key,
         * the reset starts at once.
         */
        void resetTouchDown(BoneSlotEntity selected) {
            Action tween = (com.obmebex.gdx.tween.Tween) selected.get(GameState.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                tween.addTask(() -> resetTouchDownScale(selected));
            } else {
                selected.tweenScale(1.0f, 0.5f);
            }
        }

        void playTouchDown(BoneSlotEntity selected) {
            // Stores the tween under TOUCH_DOWN_TWEEN and clears it on completion, which is how
            // resetTouchDown tells whether the scale-up is still running.
            Action tween = selected.tweenScale(1.1f, 0.1f);
            tween.addTask(() -> clearTouchDownTween(selected));
            selected.put(GameState.TOUCH_DOWN_TWEEN, tween);
        }

        private static void clearTouchDownTween(BoneSlotEntity selected) {
            selected.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        private static void resetTouchDownScale(BoneSlotEntity selected) {
            selected.tweenScale(1.0f, 0.5f);
        }
    }

    /**
     * Static accessors the inner stage and its anonymous actions use to reach the world's fields;
     * both return null until onPrepare assigns them.
     */
    static SpineAnimationEntity3 getSceneEntity(PScene4cWorld world) {
        return world.sceneEntity;
    }
    static YangYangEntity getYangYangEntity(PScene4cWorld world) {
        return world.yangYangEntity;
    }

    private void playCutscene() {
        // The pairing stage comes first, then a FluentSpineStage named cutscene_1.
        startStages(new TouchDownSequence(), new FluentSpineStage()
                .withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the bg texture from the asset table into the skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Scene slot keywords 1 to 6 get idle_1 to idle_6; the fairy gets idle on 0 and site_star
        // on 1.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setSlotKeyword(6, "idle_6");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0,"idle");
        fairyEntity.setSlotKeyword(1,"site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the original
        // skeleton that the wrapper then replaces.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The fairy and the wrapper are attached to the sz_control and yy_control bone slots, with
        // sz_facade and yy_facade as the second argument.
        sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // After the base start, creates the three background audios from EffectInfo and then
        // launches the stages.
        super.start();
        createAudio("bg_idle_water");
        createAudio("bg_idle_rain");
        createAudio("bg_idle_boat_3");
        playCutscene();
    }
}
