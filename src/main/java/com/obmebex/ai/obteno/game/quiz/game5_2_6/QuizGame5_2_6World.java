/*
 * Lays out this round's letter cards on the question skeleton's control slots, shows them briefly,
 * hides them, then lets the player pick the slots that hold the target letter. onPrepare builds
 * the cards from the asset's cardWords, marks the first repeatCount slots as correct and shuffles
 * the slot positions. Per-slot updaters keep each card on its moved slot. init installs the intro
 * chain and the replayable question voice. Selection and the end of the popup fade hidden cards
 * back in.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_6World extends BaseQuizMultiChoiceWorld<QuizGame5_2_6Game, QuizGame5_2_6Asset, BoneSlotEntity> {

	private static final Color[] cardColors = {
		Color.valueOf("d6ae31"),
		Color.valueOf("d65026"),
		Color.valueOf("4178ed"),
		Color.valueOf("7b5ed0")
	};

	private ShuffleBag<Color> colorPicker;
	private List<SpineAnimationEntity3> cardEntities;

	public QuizGame5_2_6World(QuizGame5_2_6Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		colorPicker = new ShuffleBag<>(cardColors);
		cardEntities = new ArrayList<>();
		// Every control slot is cleared first, so slots past cardCount stay empty. There must be
		// at least cardCount slots, or slots.get fails.
		List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");
		for (BoneSlotEntity slot : slots) {
			slot.put(ViewState.ATTACHMENT, null);
		}

		List<BoneSlotEntity> targetSlots = new ArrayList<>();
		for (int i = 0; i < asset.cardCount; ++i) {
			String cardWord = asset.cardWords.get(i);
			BoneSlotEntity slot = slots.get(i);

			// The case of the first character picks the skin: b for uppercase, s otherwise.
			boolean isUppercase = Character.isUpperCase(cardWord.charAt(0));
			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + cardWord.toLowerCase()));
			card.setPosition(slot.getPosition());
			card.setScale(0.7f);
			card.setSkinName(isUppercase ? "b" : "s");
			card.findSlotByName("control").getColor().set(colorPicker.next());
			addEntity(card);
			cardEntities.add(card);
			// Cards are separate entities, so this updater copies the slot's position every frame.
			// That keeps each card aligned after shufflePositions moves the slots.
			slot.addUpdater((e, delta) -> alignCardToSlot(card, slot, e, delta));

			// cardWords lists the target copies first, so the indices below repeatCount are
			// exactly the target cards.
			if (i < asset.repeatCount) {
				targetSlots.add(slot);
			}

			slot.put(ViewState.ATTACHMENT, card);
		}

		EntityLayoutUtil.shufflePositions(slots);
		setCorrectEntities(targetSlots);
		// The extras include the empty slots past cardCount as well as the distractor slots.
		setExtraEntities(ListUtils.withoutAll(slots, targetSlots));

		setSelectActionProvider(this::showCardAction);
		setDeselectActionProvider(this::hideCardAction);
	}

	@Override
	public void onPopupEnd() {
		super.onPopupEnd();
		// When the popup ends, every card fades back to full alpha and the whole layout shows
		// again.
		for (SpineAnimationEntity3 card : cardEntities) {
			card.tweenAlpha(1f, 0.25f);
		}
	}

	private static void alignCardToSlot(SpineAnimationEntity3 card, BoneSlotEntity slot, Entity entity, float delta) {
		card.setPosition(slot.getPosition());
	}

	private Action showCardAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				slot.setAlpha(1f);
			}
		};
	}

	private Action hideCardAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				slot.setAlpha(0f);
			}
		};
	}

	@Override
	public void init() {
		super.init();
		setActionFactory(this::playIntroSequence);
		setAudioFactory(this::playQuestionVoice);
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private Action playIntroSequence() {
		return new ChainedSequenceAction()
			.append(new TimedFunctionAction() {
				@Override
				public void execute() {
					// The world is disabled while the first prompt plays, and this step ends only
					// when that voice completes.
					QuizGame5_2_6World.this.disable();
					playTalkSound(tutorEntity, "quiz_game5_2_6_" + asset.variant + "_1_yangyang").onComplete(() -> stop());
				}
			})
			.delay(1f)
			.append(new InstantFunctionAction() {
				@Override
				public void execute() {
					// After a one-second pause, all cards fade out over 0.25 s, so they are hidden
					// before the second prompt plays.
					for (SpineAnimationEntity3 card : cardEntities) {
						card.tweenAlpha(0f, 0.25f);
					}
				}
			})
			.delay(0.25f)
			.append(new TimedFunctionAction() {
				@Override
				public void execute() {
					playTalkSound(tutorEntity, "quiz_game5_2_6_" + asset.variant + "_2_yangyang").onComplete(() -> stop());
				}
			});
	}

	private AudioGroup playQuestionVoice() {
		// Replays only the second prompt, not the intro chain.
		return playTalkSound(tutorEntity, "quiz_game5_2_6_" + asset.variant + "_2_yangyang");
	}

	@Override
	public boolean isPopupShown() {
		// Any selected slot that has a card attached fades that card back in before the base check
		// runs.
		for (BoneSlotEntity slot : getSelectedEntities()) {
			if (slot.get(ViewState.ATTACHMENT) != null) {
				((SpineAnimationEntity3) slot.get(ViewState.ATTACHMENT)).tweenAlpha(1f, 0.25f);
			}
		}
		return super.isPopupShown();
	}
}
