/*
 * Builds the word-to-picture round on the question Spine: a tappable word card and choiceCount
 * picture cards, each kept on its bone by a per-frame updater. The base class runs the
 * single-choice flow, and init hands it the correct slot, the other slots, and actions that show
 * or hide a circle on selection.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_1;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.List;

public class QuizGame4_3_1World extends BaseQuizSingleChoiceWorld<QuizGame4_3_1Game, QuizGame4_3_1Asset, BoneSlotEntity> {

    private static final float TEXT_WRAP_WIDTH = 240f;

    public QuizGame4_3_1World(QuizGame4_3_1Asset Assets) {
        super(Assets);
    }

    private AudioGroup createQuestionVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game4_3_1_q1_yangyang");
    }

    /**
     * Runs on each update so the word follows the card slot's position and uses the slot radius as
     * its scale; the entity and delta arguments only fit the updater signature.
     */
    private static void alignTextToBone(TextEntity textEntity, BoneSlotEntity boneSlotEntity, Entity e, float dt) {
        textEntity.setPosition(boneSlotEntity.getPosition());
        textEntity.setScale(boneSlotEntity.getRadius());
    }

    /**
     * Copies the bone's world position and per-axis world scale onto the picture on each update.
     */
    private static void alignImageToBone(SpriteEntity imageEntity, Bone bone, Entity e, float dt) {
        imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        imageEntity.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();

        // The skin name carries the choice count, so a count of 3 gives type_3, and the bones are
        // refreshed before any position is read below.
        questionEntity.setSkinName("type_" + asset.choiceCount);
        questionEntity.updateBones();
        setAudioFactory(() -> createQuestionVoiceAction());

        final BoneSlotEntity baseSlot = questionEntity.getBoneSlot("card_base");
        // Tapping the word card replays the target's voice, which the asset registered as v_click.
        baseSlot.addTouchListener(new ClickListener<BoneSlotEntity>() {
            @Override
            public void onClick(BoneSlotEntity e) {
                playEffectNamed("v_click");
            }
        });
        baseSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

        final TextEntity baseText = new TextEntity(formatWord(asset.targetWord), 57, Color.valueOf("9a602d"),
                                                    asset.getFont(Fonts.POPPINS_SEMI_BOLD));
        addEntity(baseText);
        baseText.fitToWidth(TEXT_WRAP_WIDTH);
        baseText.setPosition(baseSlot.getPosition());
        baseSlot.addUpdater((e, dt) -> alignTextToBone(baseText, baseSlot, e, dt));

        // The loop below indexes this list up to choiceCount - 1, so the skin must provide at
        // least choiceCount matching slots.
        final List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
        for (int i = 0; i < asset.choiceCount; i++) {
            final BoneSlotEntity choiceSlot = choiceSlots.get(i);
            // The picture follows a sibling bone whose name has _image in place of _control.
            final Bone choiceBone = questionEntity.findBone(
                                                    choiceSlot.getBoneName().replace("_control", "_image"));
            final SpriteEntity choiceImageEntity = new SpriteEntity(
                                                    asset.getTextureRegion("image_" + (i + 1)));
            choiceImageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(choiceBone));
            addEntity(choiceImageEntity);

            choiceSlot.addUpdater((e, dt) -> alignImageToBone(choiceImageEntity, choiceBone, e, dt));

            choiceSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // Index 0 was paired with image_1, the target's picture, in the loop above, and the
        // correct and extra entities below are taken by list index.
        EntityLayoutUtil.shufflePositions(choiceSlots);

        setCorrectEntity(choiceSlots.get(0)); // the target word is always the first choice
        setExtraEntities(ListUtils.without(choiceSlots, choiceSlots.get(0)));

        setSelectActionProvider((slot) -> createChoiceSelectAction(slot));
        setDeselectActionProvider((slot) -> createChoiceDeselectAction(slot));
    }

    private Action createChoiceSelectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The voice key is built from the slot tag, so it only plays when the tag matches
                // one of the 1-based suffixes the asset registered.
                playEffectNamed("v_choice_" + slot.getTag());
                // The circle is the slot whose name has _circle in place of _control; alpha 1
                // shows it, and the deselect action sets 0 to hide it.
                com.esotericsoftware.spine.Slot circleEntity = questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle"));
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(circleEntity, 1.0f);
            }
        };
    }

    private Action createChoiceDeselectAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                com.esotericsoftware.spine.Slot circleEntity = questionEntity.findSlotByName(slot.getSlotName().replace("_control", "_circle"));
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(circleEntity, 0.0f);
            }
        };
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
