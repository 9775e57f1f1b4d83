/*
 * Builds the round's scene from the asset's choices: two letter cards placed above bones of the
 * question Spine, and the check controls found in that Spine. Which check counts as correct
 * follows asset.checkFirst, the first when both cards show their answers and the second otherwise.
 * Select and deselect swap a check slot's attachment between its "_2" and "_1" variants, and the
 * audio factory plays a fixed talk sound through tutorEntity.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_4;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.entity.QuizCard4Entity;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;

import java.util.List;

/**
 * 游戏的主要逻辑
 *
 */
public class QuizGame1_7_4World extends BaseQuizSingleChoiceWorld<QuizGame1_7_4Game, QuizGame1_7_4Asset, BoneSlotEntity> {
	public QuizGame1_7_4World(QuizGame1_7_4Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		setAudioFactory(() -> createVoiceAction());

		// Only the Spine key is lowercased; the card keeps leftText with the case chosen in
		// loadPopupAssets.
		QuizCard4Entity leftEntity = new QuizCard4Entity(asset.getSpine3(("quiz_card_4_" + asset.leftText.toLowerCase())), asset.leftText);
		// Places the card 90 units above the world position of the question's stage_1 bone.
		leftEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("stage_1")).add(0.0F, 90.0F));
        leftEntity.alignControl();
		addEntity(leftEntity);

		QuizCard4Entity rightEntity = new QuizCard4Entity(asset.getSpine3(("quiz_card_4_" + asset.rightText.toLowerCase())), asset.rightText);
		rightEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("stage_2")).add(0.0F, 90.0F));
        rightEntity.alignControl();
		addEntity(rightEntity);

		// The code below reads indices 0 and 1, so the pattern must match at least two slots.
		List<BoneSlotEntity> checkList = questionEntity.findBoneSlots("check_$_control");

		for (BoneSlotEntity slot: checkList) {
			slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
		}

        // checkFirst true means both cards match their answers, so the first check slot is the
        // correct choice.
        if (asset.checkFirst) {
            setCorrectEntity(checkList.get(0));
            setExtraEntity(checkList.get(1));
        } else {
            setCorrectEntity(checkList.get(1));
            setExtraEntity(checkList.get(0));
        }

		setSelectActionProvider(slot -> createCheckTwoAction(slot));

		setDeselectActionProvider(slot -> createCheckOneAction(slot));
	}

	private AudioGroup createVoiceAction() {
		return playTalkSound(tutorEntity, "quiz_game1_7_4_q1_yangyang");
    }

	private Action createCheckOneAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				// The slot tag must hold an int; a tag of 1 sets "check_1_1" here and "check_1_2"
				// on select.
				int count = (int) slot.getTag();
				questionEntity.setAttachment(slot.getSlotName(), "check_" + count + "_1");
			}
		};
	}

	private Action createCheckTwoAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				int count = (int) slot.getTag();
				questionEntity.setAttachment(slot.getSlotName(), "check_" + count + "_2");
			}
		};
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
