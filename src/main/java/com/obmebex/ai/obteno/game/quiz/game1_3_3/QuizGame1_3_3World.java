/*
 * Builds a three-row matching screen. Each row shows a target letter, drawn as a base card with a
 * letter card that follows one of its bones, above a row of choice cards. A choice counts as
 * correct when it matches the row's target ignoring case, so the position shuffles do not affect
 * correctness, and the correct cards of all rows are registered together with the multi-choice
 * base. Selecting a card deselects the others in its row and lights the slot of the same name in
 * the question skeleton; deselecting turns that slot off.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_3;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_3World extends BaseQuizMultiChoiceWorld<QuizGame1_3_3Game, QuizGame1_3_3Asset, BoneSlotEntity> {

	private static final Color[] PALETTE = new Color[] {
			Color.valueOf("2ea400"),
			Color.valueOf("4178ed"),
			Color.valueOf("4c48ca"),
			Color.valueOf("ff479e"),
	};

	/**
	 * Hands out the palette colors for the choice cards; it is recreated on each prepare.
	 */
	private ShuffleBag<Color> colorPicker;

	public QuizGame1_3_3World(QuizGame1_3_3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Must be created before createCard is first called below.
		colorPicker = new ShuffleBag<>(PALETTE);

		questionEntity.setAnimationName("type_" + asset.optionCount);

		questionEntity.stopTweens();

		setAudioFactory(this::yangyangAction);

		// Rows 1 to 3 use firstWord, secondWord and thirdWord, placed at the bones card_1_control
		// to card_3_control.
		for (int i = 0; i < 3; i++) {
			String word;
			if (i == 0) {
				word = asset.firstWord;
			} else if (i == 1) {
				word = asset.secondWord;
			} else {
				word = asset.thirdWord;
			}

			boolean upperCase = Character.isUpperCase(word.charAt(0));
			Bone cardBone = questionEntity.findBone("card_" + (i + 1) + "_control");

			SpineAnimationEntity3 cardBaseEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_base"));
			cardBaseEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cardBone));
			addEntity(cardBaseEntity);

			SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word.toLowerCase()));
			cardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cardBone));
			// Skin b shows the upper case form and skin s the lower case form, decided by the
			// first character only.
			cardEntity.setSkinName(upperCase ? "b" : "s");
			com.obmebex.gdx.animation.spine3.SpineSlots.setColor(cardEntity.findSlotByName("control"), Color.valueOf("df632b"));
			addEntity(cardEntity);

			// The bone name is control_ plus the skin-set name and the lowercase letter, e.g.
			// control_ba when the skin-set name is b and the letter is A.
			Bone controlBone = cardBaseEntity.findBone("control_" + cardEntity.getSkinSet().getName() + word.toLowerCase());
			// Runs on each update so that the letter card follows the animated control bone of its
			// base card.
			cardBaseEntity.addUpdater((otherEntity, deltaTime) -> copyTransform(cardEntity, controlBone, cardBaseEntity, otherEntity, deltaTime));
		}

		List<BoneSlotEntity> correctSlots = new ArrayList<>();
		List<BoneSlotEntity> wrongSlots = new ArrayList<>();

		// Slot names combine optionCount and the row number, e.g. 3_1_$_control for row 1 with
		// three options; each slot takes the choice at its index.
		List<BoneSlotEntity> slots1 = questionEntity.findBoneSlots(asset.optionCount + "_1_$_control");
		for (int i = 0; i < slots1.size(); i++) {
			BoneSlotEntity s = slots1.get(i);

			String c = asset.firstChoices.get(i);

			SpineAnimationEntity3 card = createCard(c);

			s.attachChild(card, s.getSlotName().replace("_control", "_facade"));
			// Shrinks the slot to 0.9 scale while it is touched.
			s.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));

			// Compares ignoring case because the correct choice is the target in the other case,
			// e.g. b for target B.
			if (c.equalsIgnoreCase(asset.firstWord)) {
				correctSlots.add(s);
			} else {
				wrongSlots.add(s);
			}
		}

		// Moves the row's slots among their positions so that the correct card, which was given to
		// the first slot, does not always appear in the same place.
		EntityLayoutUtil.shufflePositions(slots1);

		List<BoneSlotEntity> slots2 = questionEntity.findBoneSlots(asset.optionCount + "_2_$_control");
		for (int i = 0; i < slots2.size(); i++) {
			BoneSlotEntity s = slots2.get(i);

			String c = asset.secondChoices.get(i);

			SpineAnimationEntity3 card = createCard(c);

			s.attachChild(card, s.getSlotName().replace("_control", "_facade"));
			s.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));

			if (c.equalsIgnoreCase(asset.secondWord)) {
				correctSlots.add(s);
			} else {
				wrongSlots.add(s);
			}
		}

		EntityLayoutUtil.shufflePositions(slots2);

		List<BoneSlotEntity> slots3 = questionEntity.findBoneSlots(asset.optionCount + "_3_$_control");
		for (int i = 0; i < slots3.size(); i++) {
			BoneSlotEntity s = slots3.get(i);

			String c = asset.thirdChoices.get(i);

			SpineAnimationEntity3 card = createCard(c);

			s.attachChild(card, s.getSlotName().replace("_control", "_facade"));
			s.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));

			if (c.equalsIgnoreCase(asset.thirdWord)) {
				correctSlots.add(s);
			} else {
				wrongSlots.add(s);
			}
		}

		EntityLayoutUtil.shufflePositions(slots3);

		// With distractors excluded in both cases, each row adds one correct slot, giving three
		// correct entities in all.
		setCorrectEntities(correctSlots);

		setExtraEntities(wrongSlots);

		final QuizGame1_3_3World world = this;

		// The three row lists are captured so that a selection can be limited to one card per row.
		setSelectActionProvider(slot -> world.createChoiceAction(slots1, slots2, slots3, slot));
		setDeselectActionProvider(slot -> world.createHideAction(slot));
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

	/**
	 * Builds a choice card from the letter's skeleton, picks the b or s skin by its first
	 * character, and tints its control slot with the next palette color, so colorPicker must
	 * already exist.
	 */
	private SpineAnimationEntity3 createCard(String c) {
		boolean upperCase = Character.isUpperCase(c.charAt(0));
		SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + c.toLowerCase()));
		cardEntity.setSkinName(upperCase ? "b" : "s");
		com.obmebex.gdx.animation.spine3.SpineSlots.setColor(cardEntity.findSlotByName("control"), colorPicker.next());
		return cardEntity;
	}

	private AudioGroup yangyangAction() {
		// Uses one prompt for all three rounds.
		return playTalkSound(tutorEntity, "quiz_game1_3_3_q1_yangyang");
	}

	// Keeps the letter card aligned with its control bone on the base card
	private static void copyTransform(SpineAnimationEntity3 child, Bone childBone,
			SpineAnimationEntity3 parent, Entity entity, float deltaTime) {
		// Copies the bone's world position, rotation and world scale, and keeps the letter card at
		// the base card's z-order.
		child.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childBone));
		child.setRotation(childBone.getRotation());
		child.setScale(childBone.getWorldScaleX(), childBone.getWorldScaleY());
		child.setZOrder(parent.getZOrder());
	}

	private Action createChoiceAction(List<BoneSlotEntity> slots1, List<BoneSlotEntity> slots2,
			List<BoneSlotEntity> slots3, BoneSlotEntity selected) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				// Only the row that holds the selected slot is cleared: every other slot in it is
				// deselected and dropped from the selected set, so each row keeps at most one
				// selection.
				if (slots1.contains(selected)) {
					for (BoneSlotEntity slot : slots1) {
						if (slot != selected) {
							deselectEntity(slot, null);
							getSelectedEntities().remove(slot);
						}
					}
				} else if (slots2.contains(selected)) {
					for (BoneSlotEntity slot : slots2) {
						if (slot != selected) {
							deselectEntity(slot, null);
							getSelectedEntities().remove(slot);
						}
					}
				} else if (slots3.contains(selected)) {
					for (BoneSlotEntity slot : slots3) {
						if (slot != selected) {
							deselectEntity(slot, null);
							getSelectedEntities().remove(slot);
						}
					}
				}

				// Lights the question skeleton's slot whose name matches the selected bone slot;
				// createHideAction sets that same slot back to alpha 0.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(selected.getSlotName()), 1.0F);
			}
		};
	}

	private Action createHideAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(slot.getSlotName()), 0.0F);
			}
		};
	}
}
