/*
 * Builds a single-choice quiz scene from the Spine layout for the choice count. Each control slot
 * gets the question key's letter card on its _letter bone and the choice image on the control
 * itself. Per-frame updaters keep both on the animated skeleton. After slot positions are
 * shuffled, the first control is marked correct and the rest become extras. Selecting a control
 * plays its choice voice and shows that slot's _circle, and deselecting replays the voice and
 * hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_1;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_2_1World extends BaseQuizSingleChoiceWorld<QuizGame4_2_1Game, QuizGame4_2_1Asset, BoneSlotEntity> {

    private static final float MAX_IMAGE_WIDTH = 270f;
    private static final float MAX_IMAGE_HEIGHT = 243f;

    public QuizGame4_2_1World(QuizGame4_2_1Asset data) {
        super(data);
    }

    private AudioGroup getQuestionVoice() {
        return playTalkSound(tutorEntity, "quiz_game4_2_1_q1_yangyang");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();
        setAudioFactory(this::getQuestionVoice);

        List<BoneSlotEntity> controls = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.choiceCount; i++) {
            BoneSlotEntity control = controls.get(i);

            // The derived _letter bone has to exist, because p is dereferenced just below and
            // again every frame in the updater.
            Bone p = questionEntity.findBone(control.getBoneName().replace("_control", "_letter"));

            // Every slot gets the same card, the one for the picked question key, shown with skin
            // b.
            SpineAnimationEntity3 letter = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + asset.questionKey.toLowerCase()));
            letter.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(p));
            letter.setScale(p.getWorldScaleX(), p.getWorldScaleY());
            letter.setSkinName("b");
            addEntity(letter);

            SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            image.setPosition(control.getPosition());
            addEntity(image);

            // shrink the image to fit the slot, never enlarge it
            float scale = Math.min(Math.min(MAX_IMAGE_WIDTH / image.getWidth(), MAX_IMAGE_HEIGHT / image.getHeight()), 1f);

            // The letter copies the bone's world position and scale, and the image copies the
            // control's position and radius times the fit factor; e.g. a 135x486 image gives
            // min(2, 0.5, 1) = 0.5.
            control.addUpdater((entity, delta) -> {
                letter.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(p));
                letter.setScale(p.getWorldScaleX(), p.getWorldScaleY());
                image.setPosition(control.getPosition());
                image.setScale(control.getRadius() * scale);
            });

            control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        // Runs after the updaters are attached, and because letters and images are repositioned
        // every frame, they move with their slots.
        EntityLayoutUtil.shufflePositions(controls);

        // controls.get(0) is the correct answer and every other control becomes an extra.
        setCorrectEntity(controls.get(0));
        setExtraEntities(ListUtils.without(controls, controls.get(0)));
        // Selecting plays the voice keyed v_choice_ plus the control's tag (the asset registers
        // v_choice_1 onward), and sets alpha 1 on the slot named like the control but with _circle
        // in place of _control.
        setSelectActionProvider((control) -> {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("v_choice_" + control.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(control.getSlotName().replace("_control", "_circle")), 1);
                }
            };
        });
        // Deselecting replays the same voice and sets that _circle slot's alpha back to 0.
        setDeselectActionProvider((control) -> {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("v_choice_" + control.getTag());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(control.getSlotName().replace("_control", "_circle")), 0);
                }
            };
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
