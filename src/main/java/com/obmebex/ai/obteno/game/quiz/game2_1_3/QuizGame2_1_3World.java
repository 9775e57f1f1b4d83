/*
 * Builds a single-choice quiz: each control slot on the question skeleton gets a word label, the
 * slots are shuffled, and slot 0 is marked correct because it holds the prefix-matching word.
 * Selecting a slot turns its label white, plays its v_choice_ voice and sets icon_2; deselecting
 * restores the default colour and icon_1.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_3;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame2_1_3World extends BaseQuizSingleChoiceWorld<QuizGame2_1_3Game, QuizGame2_1_3Asset, BoneSlotEntity> {

	private static final Color selectedTextColor = Color.WHITE;
    private static final Color defaultTextColor = Color.valueOf("a2531e");

	public QuizGame2_1_3World(QuizGame2_1_3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();

		// 题目语音
        setAudioFactory(this::createCharacterAction);

        // 选项
        List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");
        // Slot i shows choices[i], so there must be no more control slots than choices (two), or
        // get(i) throws.
        for (int i = 0; i < slots.size(); i++) {
            BoneSlotEntity alternative = slots.get(i);
            String word = asset.choices.get(i);

            DynamicFontText text = new DynamicFontText(formatWord(word), 77, defaultTextColor,
                    asset.getFont(Fonts.POPPINS_BOLD));

            // 同步实体
            TextEntity textEntity = new TextEntity(text);
            addEntity(textEntity);
            // The text is stored on the slot under ATTACHMENT, so the select and reset actions can
            // recolour it later.
            alternative.put(ViewState.ATTACHMENT, text);
            // On each update the label takes the slot's position and is scaled by its radius,
            // which also carries it along through the shuffle below.
            alternative.addUpdater((owner, delta) -> syncTextToEntity(textEntity, alternative, owner, delta));

            // Adds a touch handler built with a 0.9 scale to each slot.
            alternative.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }

        // 打乱答案位置
        EntityLayoutUtil.shufflePositions(slots);

        setSelectActionProvider(this::createSelectAction);
        setDeselectActionProvider(this::createResetAction);
        // Shuffling moved whole slots, so slot 0 still holds choices[0], the word that starts with
        // the picked prefix; the other slots are distractors.
        setCorrectEntity(slots.get(0));
        setExtraEntities(ListUtils.without(slots, slots.get(0)));
	}

	private static void syncTextToEntity(TextEntity answerEntity, BoneSlotEntity entity, Entity owner, float delta) {
		answerEntity.setPosition(entity.getPosition());
		answerEntity.setScale(entity.getRadius());
	}

    private AudioGroup createCharacterAction() {
        return playTalkSound(tutorEntity, "quiz_game2_1_3_" + asset.variant + "_yangyang");
    }

    private Action createSelectAction(BoneSlotEntity targetEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText attachment = (DynamicFontText) targetEntity.get(ViewState.ATTACHMENT);
                attachment.setFontColor(selectedTextColor);

               	// The tag is appended as-is, so it must match the v_choice_1 and v_choice_2 ids
               	// the asset registered.
               	playEffectNamed("v_choice_" + targetEntity.getTag());
                questionEntity.setAttachment(targetEntity.getSlotName(), "icon_2");
            }
        };
    }

    private Action createResetAction(BoneSlotEntity targetEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                DynamicFontText attachment = (DynamicFontText) targetEntity.get(ViewState.ATTACHMENT);
                attachment.setFontColor(defaultTextColor);
                questionEntity.setAttachment(targetEntity.getSlotName(), "icon_1");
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
