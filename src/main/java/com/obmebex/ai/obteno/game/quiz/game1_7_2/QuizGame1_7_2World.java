/*
 * Lays out the letter-counting scene and wires its single-choice answer. onPrepare places a
 * background card and a letter card for each options entry on the question skeleton's numbered
 * control bones. It then labels four number slots with the asset's choices, marks one as correct
 * and sets the rest as extras. Selecting a slot plays its number voice and swaps its base
 * attachment, and deselecting swaps it back. The question voice is built lazily through the audio
 * factory.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.List;

public class QuizGame1_7_2World extends BaseQuizSingleChoiceWorld<QuizGame1_7_2Game, QuizGame1_7_2Asset, BoneSlotEntity> {

    public QuizGame1_7_2World(QuizGame1_7_2Asset asset) {
        super(asset);
    }

    /**
     * The key embeds questionType, so q1, q2 and q3 each reach one of the question entries
     * declared in VoiceInfo.
     */
    private AudioGroup createQuestionVoice() {
        return playTalkSound(this.tutorEntity, "quiz_game1_7_2_" + asset.questionType + "_yangyang");
    }

    private Action createChoiceAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // The slot tag is cast to int and drives both the voice key v_choice_<tag> and the
                // attachment slot <tag>_num_base. Only tags 1 to choices.size() have a voice
                // registered by the asset.
                int choice = (int) slot.getTag();
                playEffectNamed("v_choice_" + choice);
                questionEntity.setAttachment(choice + "_num_base", "num_base_2");
            }
        };
    }

    private Action createBaseAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                int choice = (int) slot.getTag();
                questionEntity.setAttachment(choice + "_num_base", "num_base_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        setAudioFactory(this::createQuestionVoice);

        // -------------------
        // = 右侧完整布置
        // -------------------
        for (int i = 0; i < asset.totalCount; i++) {
            // Position i uses options[i] and the bone (i+1)_control, so options needs totalCount
            // entries and the skeleton needs that many control bones.
            String item = asset.options.get(i);
            // Only the first character decides the case, which selects skin b for upper case and
            // skin s for lower case.
            boolean isUpper = Character.isUpperCase(item.charAt(0));

            SpineAnimationEntity3 base = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
            base.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            base.setRotation(RandomUtil.nextFloatRange(-30, 30));
            base.setScale(0.45f);
            addEntity(base);

            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + item.toLowerCase()));
            card.setPosition(base.getPosition());
            // The letter card copies the base's position and rotation, and its scale is derived
            // from the base's radius times 1.5 instead of being fixed.
            card.setScale(base.getRadius() * 1.5f);
            card.setRotation(base.getRotation());

            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(card.getBoneSlot("control").getSlot(), Color.valueOf("ff962b"));
            card.setSkinName(isUpper ? "b" : "s");
            addEntity(card);
        }

        // -------------------
        // = 设置备选项
        // -------------------
        List<BoneSlotEntity> numbers = questionEntity.findBoneSlots("$_number");
        // Exactly four slots are filled, so the skeleton must yield at least four $_number slots
        // and choices must hold at least four values.
        for (int i = 0; i < 4; i++) {
            int num = asset.choices.get(i);
            BoneSlotEntity numberSlot = numbers.get(i);
            questionEntity.setAttachment(numberSlot.getTag() + "_num", "num_" + num);  // 设置右边的数字
            numberSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }
        // The first entry of numbers is marked correct and the rest become extras; the loop above
        // gave that first entry choices.get(0).
        EntityLayoutUtil.shufflePositions(numbers);
        setCorrectEntity(numbers.get(0));
        setExtraEntities(ListUtils.without(numbers, numbers.get(0)));

        // -------------------
        // = 视觉效果
        // -------------------
        setSelectActionProvider((slot) -> createChoiceAction(slot));
        setDeselectActionProvider((slot) -> createBaseAction(slot));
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
