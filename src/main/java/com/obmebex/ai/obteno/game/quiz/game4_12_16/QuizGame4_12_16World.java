/*
 * Runs a single-choice round whose choices are bone slots already inside the question skeleton,
 * not separate entities. onPrepare collects the slots that match the $_control pattern, shuffles
 * their positions and marks one as correct. Selecting a choice shows the question slot named by
 * its tag plus _circle; deselecting hides it again.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_16;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_12_16World extends BaseQuizSingleChoiceWorld<QuizGame4_12_16Game, QuizGame4_12_16Asset, BoneSlotEntity> {

	public QuizGame4_12_16World (QuizGame4_12_16Asset asset) {
		super(asset);
	}

	private AudioGroup questionVoiceAction () {
		return playTalkSound(tutorEntity, "quiz_game4_12_16_q1_yangyang");
	}

	private Action showCircleAction (final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				// The circle slot name comes from the choice's tag. For example, tag 2 gives
				// 2_circle.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getTag()+"_circle"), 1f);
			}
		};
	}

	private Action hideCircleAction (final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getTag()+"_circle"), 0f);
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 设置问题语音
		setAudioFactory(() -> QuizGame4_12_16World.this.questionVoiceAction());

		// The number of choices depends on how many bones in the skeleton match the pattern, and
		// get(0) below needs at least one.
		List<BoneSlotEntity> answers = questionEntity.findBoneSlots("$_control");
		// 乱序
		EntityLayoutUtil.shufflePositions(answers);

		// Whichever slot is at index 0 of the list is marked correct, and the rest become
		// distractors.
		setCorrectEntity(answers.get(0));
		setExtraEntities(ListUtils.without(answers, answers.get(0)));

		// 设置选中动画
		setSelectActionProvider(c -> QuizGame4_12_16World.this.showCircleAction(c));

		// 设置反选动画
		setDeselectActionProvider(c -> QuizGame4_12_16World.this.hideCircleAction(c));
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
	public void stop() {
		super.stop();
	}
}
