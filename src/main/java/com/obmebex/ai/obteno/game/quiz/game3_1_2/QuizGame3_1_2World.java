/*
 * Shows the picked word as text on the question skeleton and turns the skeleton's choice bone
 * slots into a single-choice question. The slots found by "$_control" have their positions
 * shuffled. The first slot in the list is marked correct and the rest are extras. Selecting a slot
 * plays the voice named from its tag and shows that tag's circle slot; deselecting hides the
 * circle.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame3_1_2World extends BaseQuizSingleChoiceWorld<QuizGame3_1_2Game, QuizGame3_1_2Asset, BoneSlotEntity> {

	private static final float TEXT_WIDTH = 240;

	public QuizGame3_1_2World(QuizGame3_1_2Asset aaset) {
		super(aaset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();

		setAudioFactory(() -> questionAudio());

		// 创建选项
		TextEntity text = new TextEntity(
				formatWord(asset.word),
				57,
				Color.valueOf("9a602d"),
				asset.getFont(Fonts.POPPINS_SEMI_BOLD));
		addEntity(text);

		// Wraps long words at 240 units so they stay within the card.
		text.setWrapWidth(TEXT_WIDTH);

		// The word sits at the card_control bone's world position.
		text.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("card_control")));

		final List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots("$_control");
		for (BoneSlotEntity choiceSlot : choiceSlots) {
			choiceSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
		}

		// 随机位置
		EntityLayoutUtil.shufflePositions(choiceSlots);

		// 设置正确选项和被操作
		setCorrectEntity(choiceSlots.get(0));
		// The slot at index 0 is correct, and voices come from tags, so that slot's tag must map
		// to v_choice_1, the correct word.
		setExtraEntities(ListUtils.without(choiceSlots, choiceSlots.get(0)));

		setSelectActionProvider(choiceSlot -> choiceSelectAction(choiceSlot));
		setDeselectActionProvider(choiceSlot -> choiceDeselectAction(choiceSlot));
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	//region Sounds

	private AudioGroup questionAudio() {
		return playTalkSound(tutorEntity, "quiz_game3_1_2_q1_yangyang");
	}

	private Action choiceSelectAction(final BoneSlotEntity choiceSlot) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// The (Object) cast selects String.valueOf(Object), turning the tag into a key
				// such as v_choice_1; a null tag gives "null".
				playEffectNamed("v_choice_" + String.valueOf((Object) choiceSlot.getTag()));
				// The circle slot is named by the tag plus "_circle"; alpha 1 shows it.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(String.valueOf((Object) choiceSlot.getTag()) + "_circle"), 1.0f);
			}
		};
	}

	private Action choiceDeselectAction(final BoneSlotEntity choiceSlot) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// Alpha 0 hides the circle again when the choice is deselected.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(String.valueOf((Object) choiceSlot.getTag()) + "_circle"), 0.0f);
			}
		};
	}

	//endregion

}
