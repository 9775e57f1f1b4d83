/*
 * Runs scene 4 as three stages passed to startStages in order: cutscene_1, a game where the player
 * taps the letter-U button, then cutscene_2. onPrepare binds the Spine entities from AssetInfo,
 * fills the bg region of two skeletons and puts a YangYangEntity wrapper in place of the plain yy
 * entity. The inner ButtonFindStage reads the buttons from the bone slots of scene_1, takes the
 * first as the answer and the rest as extras, and wires press, success, fail, idle-hint and
 * completion actions that swap button attachments and play voice lines and sounds.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class UScene4World extends BaseSceneWorld<UScene4Game, UScene4Asset> {

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Skeleton holding the buttons; ButtonFindStage reads its bone slots and changes their
     * attachments.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public UScene4World(UScene4Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(new FluentSpineStage()
            .withName("cutscene_1"),
            new ButtonFindStage(),
            new FluentSpineStage()
                .withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the plain yy entity in the world for its wrapper, so both getEntity calls above
        // must run before this one.
        replaceEntity(this.getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * This stage reads scene1Entity from the enclosing world, so it only works after onPrepare has
     * set that field.
     */
    private class ButtonFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterUTitle);
            // Both keys are game-tagged instruction lines in VoiceInfo.
            playEffectNames("u_scene4_7_uncleu", "u_scene4_8_yangyang");

            ButtonFindStage self = this;
            // When the player is idle, the supplier builds a new action that plays the hint line
            // u_scene4_9_yangyang.
            setIdleActionSupplier(() -> self.createYangYangHint());

            // The order of this list decides the answer, because element 0 becomes the target; an
            // empty list makes choices.get(0) throw.
            List<BoneSlotEntity> choices = scene1Entity.findBoneSlots("btn$");
            // the first button is the correct one, the rest are distractors
            setSingleEntity(choices.get(0));
            setExtraEntities(ListUtils.without(choices, choices.get(0)));
            // Each press passes the tapped button and the touch position, and createAnswerAction
            // uses only the button.
            setPressAction((e, pos) -> self.createAnswerAction(choices, e, pos));
            setSuccessAction(e -> self. createUncleUSpeakAction(e));
            setFailAction(e -> self.createWrongTapAction(e));
            // The supplier builds the finish action when it is needed and gives it the full list,
            // answer included.
            setCompleteActionSupplier(() -> self. createFinishAction(choices));
        }

        private Action createYangYangHint() {
            return playEffectNamed("u_scene4_9_yangyang");
        }

        /**
         * Builds an instant action that first shows the _2 attachment on the tapped button, then
         * plays a sound. The button is compared by reference with choices.get(0): a match plays
         * button_4 or right_answer_47 at random, any other button plays button_5.
         */
        private Action createAnswerAction(List<BoneSlotEntity> choices, BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    applyRightVariant(entity);

                    if (entity == choices.get(0)) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"button_4", "right_answer_47"}));
                    } else {
                        createSoundNamed("button_5");
                    }
                }
            };
        }

        /**
         * The attachment name is derived from the slot name; for example, a slot named btn1 is set
         * to btn1_2.
         */
        private void applyRightVariant(BoneSlotEntity entity) {
            scene1Entity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        /**
         * Counterpart of applyRightVariant that sets the _1 attachment, so a slot btn1 gets
         * btn1_1.
         */
        private void applyWrongVariant(BoneSlotEntity entity) {
            scene1Entity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        /**
         * Success action: it plays uuu_u_$, and stop is called only from the task attached to that
         * played effect, so this timed action stays active until that task runs.
         */
        private Action createUncleUSpeakAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("uuu_u_$")
                        .setTask(() -> finishAfterSpeech());
                }

                private void finishAfterSpeech() {
                    stop();
                }
            };
        }

        /**
         * Fail action: it plays a letter sound chosen by the button's tag (tag 2 gives nnn_n_$,
         * any other tag hhh_h_$) followed by one of five random wrong-answer phrases.
         */
        private Action createWrongTapAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The press action also gave this wrong button its _2 attachment; after 0.25
                    // seconds the button goes back to _1 and the action stops.
                    delayRun(() -> resetButtonAndStop(e), 0.25f);

                    if ((int) e.getTag() == 2) {
                        playEffectNames("nnn_n_$", RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                "wrong_try_again_$", "wrong_wrong_choice_$"}));
                    } else {
                        playEffectNames("hhh_h_$", RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                "wrong_try_again_$", "wrong_wrong_choice_$"}));
                    }
                }

                private void resetButtonAndStop(BoneSlotEntity entity) {
                    applyWrongVariant(entity);
                    stop();
                }
            };
        }

        /**
         * Completion hands every button, the answer included, to addEntityList and closes the
         * title shown in setupStage.
         */
        private Action createFinishAction(List<BoneSlotEntity> choices) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(choices);
                    endTitle();
                }
            };
        }
    }
}
