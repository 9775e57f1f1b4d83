/*
 * Builds a round for a target-letter question, with one target letter card on the card_base bone
 * and each option a picture anchored beside a touchable slot. onPrepare plays type_N for the
 * choice count, creates the pictures in asset order, shuffles slot positions and marks the slot
 * filled from index 0 correct. Updaters resize each picture from its bone's world scale every
 * frame, and selection shows a circle slot and plays the option's word voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

/**
 * 选出哪张图片的第一个字母是______。
 *
 */

public class QuizGame4_2_3World extends BaseQuizSingleChoiceWorld<QuizGame4_2_3Game, QuizGame4_2_3Asset, BoneSlotEntity> {

    public QuizGame4_2_3World(QuizGame4_2_3Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The animation follows the choice count, e.g. 4 plays type_4.
        questionEntity.setAnimationName("type_" + asset.choiceCount);
        questionEntity.stopTweens();

        QuizGame4_2_3World world = this;
        // The prompt voice is fixed to q1, the one entry VoiceInfo defines.
        setAudioFactory(() -> world.createYangyangAction());


        // The card is looked up by the lowercased target, matching the card info the asset
        // registered.
        SpineAssets3 cardAssets = asset.getSpine3("quiz_card_1_" + asset.targetWord.toLowerCase());
        SpineAnimationEntity3 letterCardEntity = new SpineAnimationEntity3(cardAssets);
        letterCardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("card_base")));
        // Fixed 0.6 scale, and unlike the pictures the card gets no updater, so it keeps this
        // first placement.
        letterCardEntity.setScale(0.6f);
        letterCardEntity.setSkinName("b");

        // Tints the card's control slot with a fixed colour that Color.valueOf parses from hex.
        letterCardEntity.findSlotByName("control").getColor().set(Color.valueOf("ffad33"));
        addEntity(letterCardEntity);

        // The bone pattern carries the choice count, so only the current layout's slots are used.
        List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");

        for (int i = 0; i < asset.choiceCount; ++i) {
            // slot
            BoneSlotEntity slotEntity = choiceSlots.get(i);
            // Each X_control bone has an X_image sibling that anchors the picture.
            Bone imageBone = this.questionEntity.findBone(
                    slotEntity.getBoneName().replace("_control", "_image"));


            // 图片
            TextureRegion textureRegion = asset.getTextureRegion("image_" + (i + 1));
            SpriteEntity choiceImage = new SpriteEntity(textureRegion);
            choiceImage.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(imageBone));
            addEntity(choiceImage);



            // Each frame the picture follows its bone and is sized to the region's pixel size
            // times the bone's world scale; e.g. a 200x150 region at scale 0.5 becomes 100x75.
            slotEntity.addUpdater((entity, delta) -> {
                choiceImage.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(imageBone));
                choiceImage.setSize(textureRegion.getRegionWidth() * imageBone.getWorldScaleX(),
                        textureRegion.getRegionHeight() * imageBone.getWorldScaleY());
            });

            slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }


        EntityLayoutUtil.shufflePositions(choiceSlots);
        // This slot was filled from choiceWords index 0, the answer; the rest become extra
        // entities.
        setCorrectEntity(choiceSlots.get(0));
        setExtraEntities(ListUtils.without(choiceSlots, choiceSlots.get(0)));

        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createDeselectAction);
    }

    private AudioGroup createYangyangAction() {
        return playTalkSound(this.tutorEntity, "quiz_game4_2_3_q1_yangyang");
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Shows the slot's _circle sibling on the skeleton, with X_control mapping to X_circle, then
     * plays v_choice_ plus the slot's tag.
     */
    private Action createSelectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle")), 1f);
                playEffectNamed("v_choice_" + slot.getTag());

            }
        };
    }

    /**
     * Hides the same circle slot with alpha 0 and plays no voice.
     */
    private Action createDeselectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle")), 0f);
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
