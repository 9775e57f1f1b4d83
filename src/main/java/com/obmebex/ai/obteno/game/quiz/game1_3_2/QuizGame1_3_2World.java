/*
 * Lays out the letter cards for one round: each matching slot of the question skeleton gets a card
 * whose big and small letters agree only on the correct card, then the slots are shuffled and the
 * first one is set as the answer. Selecting a slot shows its card's select_2 highlight and
 * deselecting hides it. The tutor prompt depends on the asset's gameType, and the letter voice
 * plays when the popup ends.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_2;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.List;

public class QuizGame1_3_2World extends BaseQuizSingleChoiceWorld<QuizGame1_3_2Game, QuizGame1_3_2Asset, BoneSlotEntity> {

	public QuizGame1_3_2World(QuizGame1_3_2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The animation name and the slot pattern below both come from typeIndex, so the skeleton
		// needs a type_N animation and N_$_control slots for each count in countList.
		questionEntity.setAnimationName("type_" + asset.typeIndex);

		questionEntity.stopTweens();

		setAudioFactory(this::yangyangAction);

		List<BoneSlotEntity> slots = questionEntity.findBoneSlots(asset.typeIndex + "_$_control");

		// Each slot takes the choice at the same index, so choices needs at least as many entries
		// as there are matching slots.
		for (int i = 0; i < slots.size(); i++) {
			BoneSlotEntity s = slots.get(i);

			String c = asset.choices.get(i);

			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));

			if (c.equals(asset.answer)) {
				card.setAttachment("letter_b", "b" + c);
				card.setAttachment("letter_s", "s" + c);
			} else {
				// A wrong card still shows the answer in one case, chosen at random: with answer a
				// and choice m it shows big a with small m, or big m with small a, so only the
				// correct card pairs both cases of one letter.
				if (RandomUtil.nextBoolean()) {
					card.setAttachment("letter_b", "b" + asset.answer);
					card.setAttachment("letter_s", "s" + c);
				} else {
					card.setAttachment("letter_b", "b" + c);
					card.setAttachment("letter_s", "s" + asset.answer);
				}
			}

			s.attachChild(card, s.getSlotName().replace("_control", "_facade"));

			// Tilts each card by a random angle between -15 and 15.
			s.setRotation(RandomUtil.nextFloatRange(-15.0F, 15.0F));
		}

		EntityLayoutUtil.shufflePositions(slots);

		// Slot 0 received choices[0], the answer, in the loop above; this relies on
		// shufflePositions moving slots on screen without reordering the list.
		setCorrectEntity(slots.get(0));
		setExtraEntities(ListUtils.without(slots, slots.get(0)));

		final QuizGame1_3_2World world = this;

		setSelectActionProvider(slot -> world.showSelectAction(slot));
		setDeselectActionProvider(slot -> world.hideSelectAction(slot));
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

	@Override
	public void onPopupEnd() {
		super.onPopupEnd();

		// Plays the letter voice that the asset registers as v_word.
		playEffectNamed("v_word");
	}

	private Action showSelectAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select_2"), 1.0F);
			}
		};
	}

	private Action hideSelectAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select_2"), 0.0F);
			}
		};
	}

	private AudioGroup yangyangAction() {
		return playTalkSound(tutorEntity, "quiz_game1_3_2_" + asset.gameType + "_yangyang");
	}
}
