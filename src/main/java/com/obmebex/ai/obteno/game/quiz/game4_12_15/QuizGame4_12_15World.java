/*
 * Builds a round with four choices and one right answer. onPrepare creates one Spine entity per
 * asset choice, places each on a control bone of the question skeleton, shuffles their positions
 * and hands them to the base class as correct and extra entities. Selecting or deselecting a
 * choice sets the alpha of that choice's own circle slot through an instant action.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_15;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_15World extends BaseQuizSingleChoiceWorld<QuizGame4_12_15Game, QuizGame4_12_15Asset, SpineAnimationEntity3> {

	public QuizGame4_12_15World (QuizGame4_12_15Asset asset) {
		super(asset);
	}

	private AudioGroup questionVoiceAction () {
		return playTalkSound(tutorEntity, "quiz_game4_12_15_q1_yangyang");
	}

	/**
	 * When played, this makes the choice's own circle slot fully opaque; hideCircleAction sets the
	 * same slot back to transparent.
	 */
	private Action showCircleAction (final SpineAnimationEntity3 c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("circle"), 1f);
			}
		};
	}

	private Action hideCircleAction (final SpineAnimationEntity3 c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("circle"), 0f);
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 设置问题语音
		setAudioFactory(() -> QuizGame4_12_15World.this.questionVoiceAction());

		List<SpineAnimationEntity3> answers = new ArrayList<>();
		// Always exactly four choices. Choice i takes its position from bone (i+1)_control, so bones
		// 1_control to 4_control must exist.
		for (int i = 0; i < 4; i++) {
			String choice = asset.choices.get(i);
			// Looks up the Spine data under the spine_ key that the asset's getDefaultAssetInfos
			// registered.
			SpineAnimationEntity3 animation = new SpineAnimationEntity3(asset.getSpine3("spine_" + choice));
			animation.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone((i+1) + "_control")));
			// Tags run from 1 to 4 in creation order, matching the number in the bone name used
			// for the position.
			animation.setTag(i + 1);
			addEntity(animation);
			// Touching the entity gives scale feedback with a factor of 0.9.
			animation.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			answers.add(animation);
		}
		// 乱序
		EntityLayoutUtil.shufflePositions(answers);

		// answers.get(0) is the entity built from index 0 of the asset's choices, which the asset
		// fills with the answer; the other three become distractors.
		setCorrectEntity(answers.get(0));
		setExtraEntities(ListUtils.without(answers, answers.get(0)));

		// 设置选中动画
		setSelectActionProvider(c -> showCircleAction(c));

		// 设置反选动画
		setDeselectActionProvider(c -> hideCircleAction(c));
	}

	/**
	 * init, start and stop only delegate to the base class.
	 */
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
