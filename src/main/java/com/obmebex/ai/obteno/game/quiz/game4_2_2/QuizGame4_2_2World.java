/*
 * Lays out a single-choice round on the question skeleton, where each option pairs a picture with
 * a letter card, both pinned to bones beside a touchable slot. onPrepare plays the type_N
 * animation for the choice count and builds the options in asset order. It then shuffles slot
 * positions and marks choiceSlots.get(0) correct, the slot the loop filled from the answer at
 * index 0. Per-frame updaters keep the picture and card on their bones, and select and deselect
 * show or hide the slot while playing the choice voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_2;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_2_2World extends BaseQuizSingleChoiceWorld<QuizGame4_2_2Game, QuizGame4_2_2Asset, BoneSlotEntity> {

    /**
     * Largest box a choice picture may fill before the slot radius is applied; pictures are shrunk
     * to fit and never enlarged.
     */
    private static final float cardMaxWidth = 178;

    private static final float cardMaxHeight = 224;

    public QuizGame4_2_2World(QuizGame4_2_2Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The animation follows the choice count, e.g. 3 plays type_3.
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        QuizGame4_2_2World world = this;
        // The prompt voice name includes quizType, e.g. q1 gives quiz_game4_2_2_q1_yangyang;
        // VoiceInfo defines only q1 and q2.
        setAudioFactory(() -> world.createYangyangAction());

        // The bone pattern carries the choice count, so only slots of the current layout are used;
        // the loop reads this list up to index choiceCount - 1.
        List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");

        for (int i = 0; i < asset.choiceCount; ++i) {
            String choiceWord = asset.choiceWords.get(i);
            String choiceLetters = asset.choiceLetters.get(i);

            // slot
            BoneSlotEntity slotEntity = choiceSlots.get(i);
            // Each X_control bone has X_image and X_letter siblings that anchor the picture and
            // the card.
            Bone imageBone = this.questionEntity.findBone(
                    slotEntity.getBoneName().replace("_control", "_image"));
            Bone letterBone = this.questionEntity.findBone(
                    slotEntity.getBoneName().replace("_control", "_letter"));


            // 图片
            SpriteEntity choiceImage = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
            choiceImage.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(imageBone));
            addEntity(choiceImage);

            // 字母卡
            SpineAnimationEntity3 letterCardEntity = new SpineAnimationEntity3(
                    asset.getSpine3("quiz_card_1_" + choiceLetters.toLowerCase()));
            letterCardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(letterBone));
            // Copies the bone's world scale so the card matches the skeleton; the updater repeats
            // this every frame.
            letterCardEntity.setScale(letterBone.getWorldScaleX(), letterBone.getWorldScaleY());
            letterCardEntity.setSkinName("b");

            // Tints the card's control slot with a fixed colour that Color.valueOf parses from
            // hex.
            letterCardEntity.findSlotByName("control").getColor().set(Color.valueOf("9a602d"));
            addEntity(letterCardEntity);

            // Fit factor against the max box, capped at 1. Example: a 356x224 picture gives 0.5
            // and 1.0, so 0.5; a 100x100 picture gives 1.78 and 2.24, capped to 1.
            float widthScale = cardMaxWidth / choiceImage.getWidth();
            float heightScale = cardMaxHeight / choiceImage.getHeight();
            float imageScale = Math.min(Math.min(widthScale, heightScale), 1f);
            // Runs each frame on the slot so picture and card follow their bones while the
            // skeleton animates; the picture scale is the slot radius times the fit factor.
            slotEntity.addUpdater((entity, delta) -> {
                choiceImage.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(imageBone));
                choiceImage.setScale(slotEntity.getRadius() * imageScale);
                letterCardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(letterBone));
                letterCardEntity.setScale(letterBone.getWorldScaleX(), letterBone.getWorldScaleY());
            });
            slotEntity.suspendBoneSlots();
            slotEntity.setZOrder(1);

            slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }


        EntityLayoutUtil.shufflePositions(choiceSlots);
        // This slot was filled from index 0 of choiceWords and choiceLetters, the answer; every
        // other slot is passed as an extra entity.
        setCorrectEntity(choiceSlots.get(0));
        setExtraEntities(ListUtils.without(choiceSlots, choiceSlots.get(0)));

        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
    }

    private AudioGroup createYangyangAction() {
        return playTalkSound(this.tutorEntity, "quiz_game4_2_2_" + asset.quizType + "_yangyang");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Plays v_choice_ plus the slot's tag, matching the asset's v_choice_1 upward, and makes the
     * slot's own skeleton slot fully opaque.
     */
    private Action createSelectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                playEffectNamed("v_choice_" + slot.getTag());
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 1f);
            }
        };
    }

    /**
     * Hides the same skeleton slot again with alpha 0 and plays no voice.
     */
    private Action createDeselectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 0f);
            }
        };
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void start() {
        super.start();
    }
}
