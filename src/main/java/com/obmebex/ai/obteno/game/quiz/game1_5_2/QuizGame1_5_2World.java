/*
 * Lays out the quiz board with a row of fixed cards showing the answer letter in upper and lower
 * case. It adds one draggable slot per choice letter, which the player drops into boxes matching
 * the row. Each slot carries a letter card that a per-frame updater keeps in step with one of the
 * slot's bones. Slots holding the answer letter become targets matched by distance to the boxes,
 * and the rest become extras. isPopupShown then checks that every slot lying inside a box holds
 * the letter that box expects.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_5_2World extends BaseQuizMoveEntityWorld<QuizGame1_5_2Game, QuizGame1_5_2Asset,
		SpineAnimationEntity3, BoneSlotEntity> {

	private static final Color[] colors = new Color[]{
			Color.valueOf("3e4497"),
			Color.valueOf("ff479e"),
			Color.valueOf("69d81f"),
			Color.valueOf("4178ed"),
			Color.valueOf("d65026"),
			Color.valueOf("d6ae31"),
			Color.valueOf("7b5ed0"),
	};
	private ShuffleBag<Color> colorPicker;

	private List<SpineAnimationEntity3> cards;
	private List<BoneSlotEntity> targetSlots;

	public QuizGame1_5_2World(QuizGame1_5_2Asset asset) {
		super(asset);
	}

	private AudioGroup getQuestionSound() {
		return playTalkSound(tutorEntity, "quiz_game1_5_2_q1_yangyang");
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		colorPicker = new ShuffleBag<>(colors);
		// setup question
		questionEntity.setAnimationName("type_" + asset.totalCards);
		questionEntity.stopTweens();
		setAudioFactory(this::getQuestionSound);

		// setup cards
		for (int i = 0; i < asset.totalCards; i++) {
			String letter = asset.cardLetters.get(i);
			boolean isUpperCase = Character.isUpperCase(letter.charAt(0));
			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
			// Skin b marks an uppercase board card and s a lowercase one; each card sits on the
			// board bone named by count and 1-based index.
			card.setSkinName(isUpperCase ? "b" : "s");
			card.findSlotByName("control").getColor().set(Color.valueOf("a2531e"));
			card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.totalCards + "_" + (i + 1) + "_board")));
			card.setScale(0.4f);
			addEntity(card);
		}

		// setup targets and extra
		List<SpineAnimationEntity3> targets = new ArrayList<>();
		List<SpineAnimationEntity3> extras = new ArrayList<>();
		for (int i = 0; i < asset.choiceLetters.size(); i++) {
			String letter = asset.choiceLetters.get(i);
			boolean isUpperCase = Character.isUpperCase(letter.charAt(0));

			// card slot
			SpineAnimationEntity3 cardSlot = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
			cardSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
			cardSlot.setRotation(RandomUtil.nextFloatRange(-30, 30));
			cardSlot.setScale(0.64f);
			addEntity(cardSlot);
			// The random tilt is stored so the drop action can tween back to it, and the letter is
			// stored for the box check.
			cardSlot.put(ViewState.ORG_ROTATION, cardSlot.getRotation());
			cardSlot.put(ViewState.VALUE, letter);
			// Tag i+1 ties the slot to the v_choice_ voice of the same choice letter.
			cardSlot.setTag(i + 1);

			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
			// Answer cards keep the case of their letter so they can match the board, while
			// distractors get a random case skin.
			if (letter.equalsIgnoreCase(asset.answerLetter)) {
				card.setSkinName(isUpperCase ? "b" : "s");
			} else {
				card.setSkinName(RandomUtil.pickFrom(new String[]{"b", "s"}));
			}
			card.findSlotByName("control").getColor().set(colorPicker.next());
			addEntity(card);

			// sync ik to board
			Bone cardSlotControl = letter.equals("p") ? cardSlot.findBone("pos") : cardSlot.findBone("control_" + card.getSkinSet().getName() + letter.toLowerCase());
			float scale = letter.equals("p") ? 0.7f : 1;

			cardSlot.addUpdater((entity, delta) -> {
				syncToBoard(card, cardSlotControl, scale, cardSlot, entity, delta);
			});

			cardSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			cardSlot.addTouchListener(new LayerRestoreHandler<>());

			// Matching ignores case, so both upper and lower copies of the answer become targets.
			if (letter.equalsIgnoreCase(asset.answerLetter)) {
				targets.add(cardSlot);
			} else {
				extras.add(cardSlot);
			}
		}

		// shuffle
		cards = ListUtils.concatAll(targets, extras);
		// Positions are shuffled across all slots, targets and extras together.
		EntityLayoutUtil.shufflePositions(cards);

		// set
		targetSlots = questionEntity.findBoneSlots(asset.totalCards + "_$_target");
		for (int i = 0; i < asset.totalCards; i++) {
			BoneSlotEntity entity = targetSlots.get(i);

			String letter = asset.choiceLetters.get(i);
			// Box i expects choiceLetters entry i, which equals board card i's letter because
			// choiceLetters begins with cardLetters in order; at least totalCards boxes must be
			// found.
			entity.put(ViewState.VALUE, letter);
		}

		// setup targets and extras
		setTargets(targets, new DistanceMatchStrategy(targetSlots));
		setExtras(extras);

		// setup action
		setOnDragStartAction((entity, startPos) -> createVoiceAction(entity, startPos));
		setOnDropAction((entity, startPos) -> createResetAction(entity, startPos));

		setTouchMode(TouchMode.ClickAndDrag);
	}

	private static void syncToBoard(SpineAnimationEntity3 card, Bone controlBone, float scaleFactor, SpineAnimationEntity3 cardSlot, Entity entity, float delta) {
		card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
		card.setRotation(controlBone.getRotation());
		card.setScale(controlBone.getWorldScaleX() * scaleFactor, controlBone.getWorldScaleY() * scaleFactor);
		// Copying the slot's z order keeps the letter card drawn with its slot when the slot's
		// layer changes.
		card.setZOrder(cardSlot.getZOrder());
	}

	private Action createVoiceAction(SpineAnimationEntity3 entity, Vector2 startPos) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				// Plays the letter voice for the slot's tag and straightens the slot while it is
				// dragged.
				playEffectNamed("v_choice_" + entity.getTag());
				entity.tweenRotation(0, 0.1f);
			}
		};
	}

	private Action createResetAction(SpineAnimationEntity3 entity, Vector2 endPos) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				entity.stopOwnTweensOfType(100);
				// Stops the slot's own tweens of this type before tilting it back over 0.3 seconds
				// to the rotation stored in onPrepare.
				entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.3f);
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

	@Override
	public boolean isPopupShown() {
		// Every slot whose position falls inside a box must carry that box's letter; boxes left
		// empty do not fail the check.
		if (super.isPopupShown()) {
			for (BoneSlotEntity target : targetSlots) {
				for (SpineAnimationEntity3 card : cards) {
					if (target.containsVector(card.getPosition())) {
						// Values are compared as exact strings, so a lowercase slot in an
						// uppercase box fails.
						if (!target.get(ViewState.VALUE).equals(card.get(ViewState.VALUE))) return false;
					}
				}
			}
			return true;
		}
		return false;
	}
}
