/*
 * Builds the spelling board. The picked word's letter cards sit in one row, and cards at the blank
 * positions are hidden under groove images. A second row mixes the blank letters with distractors.
 * The hidden cards, collected in grooves, are handed to DistanceMatchStrategy. The answer cards
 * become drag targets and the distractors become extras, so the base world drives dragging.
 * isPopupShown accepts only when each answer card's matched area carries the same letter, ignoring
 * case.
 */
package com.obmebex.ai.obteno.game.quiz.game3_1_1;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.quiz.entity.QuizCard3Entity;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame3_1_1World extends BaseQuizMoveEntityWorld<QuizGame3_1_1Game, QuizGame3_1_1Asset, SpineAnimationEntity3, SpineAnimationEntity3> {

	/**
	 * Applied by createCard to every card, in both the word row and the choice row.
	 */
	private static final float CARD_SCALE = 0.8759124f;

	private List<SpineAnimationEntity3> grooves;
	private List<SpineAnimationEntity3> answerCards;
	private List<SpineAnimationEntity3> distractorCards;

	public QuizGame3_1_1World(QuizGame3_1_1Asset aaset) {
		super(aaset);
	}

	private QuizCard3Entity createCard(String letter) {
		// The letter goes into the Spine key as given, with no case change.
		QuizCard3Entity card = new QuizCard3Entity(asset.getSpine3("quiz_card_3_" + letter), "b" + letter);
		card.setScale(CARD_SCALE);
		return card;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Supplies the question line the base world plays.
		setAudioFactory(() -> questionAudio());

		// 图片
		Entity image = new SpriteEntity(asset.getTextureRegion("image"));
		image.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("bone_image")));
		image.setScale(0.7f);
		addEntity(image);
		// Tapping the picture replays the word voice registered by the asset.
		image.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {

			@Override
			public void onPress(SpriteEntity entity, float worldX, float worldY) {
				playTalkSound(tutorEntity, "word");
			}

		});

		float cardCenterY = questionEntity.findBone("bone_target").getY();
		// Centres the row with a 170-unit step. For a 4-letter word in a 1200-wide world, the
		// start is 600 - 3 * 170 / 2 = 345, giving x = 345, 515, 685, 855.
		float cardStartX = getWorldWidth() / 2.0f - (asset.word.length() - 1) * 170.0f / 2.0f;
		List<Vector2> cardPosisions = new ArrayList<>();
		for (int i = 0; i < asset.word.length(); i++) {
			cardPosisions.add(new Vector2(cardStartX + i * 170, cardCenterY));
		}

		// 创建字母槽和卡片
		grooves = new ArrayList<>();
		for (int i = 0; i < asset.word.length(); i++) {
			String letter = String.valueOf(asset.word.charAt(i));
			QuizCard3Entity card = createCard(letter);
			card.setPosition(cardPosisions.get(i));
			card.put(ViewState.VALUE, letter);
			addEntity(card);
			if (asset.blankIndexes.contains(i + 1)) {
				Entity groove = new SpriteEntity(asset.getTextureRegion("groove"));
				groove.setPosition(cardPosisions.get(i));
				addEntity(groove);
				// The hidden card itself goes into grooves, not the groove sprite, so matching can
				// read its VALUE letter.
				card.hide();
				grooves.add(card);
			}
		}

		// 创建答案卡片（预设卡片槽位置，并随机打乱）
		float answerCenterY = questionEntity.findBone("bone_choice").getY();
		// Same centring with a 225-unit step. For 4 choices in a 1200-wide world, x runs from
		// 262.5 to 937.5. Answer and distractor counts together must not exceed choiceCount, or
		// get throws IndexOutOfBoundsException.
		float answerStartX = getWorldWidth() / 2.0f - (asset.choiceCount - 1) * 225.0f / 2.0f;
		List<Vector2> answerCardPosisions = new ArrayList<>();
		for (int i = 0; i < asset.choiceCount; i++) {
			answerCardPosisions.add(new Vector2(answerStartX + i * 225, answerCenterY));
		}

		answerCards = new ArrayList<>();
		for (int i = 0; i < asset.blankLetters.size(); i++) {
			String letter = asset.blankLetters.get(i);
			QuizCard3Entity card = createCard(letter);
			card.setPosition(answerCardPosisions.get(i));
			card.put(ViewState.VALUE, letter);
			addEntity(card);
			card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			card.addTouchListener(new LayerRestoreHandler<>());
			answerCards.add(card);
		}

		// 其它卡片
		distractorCards = new ArrayList<>();
		for (int i = 0; i < asset.distractorLetters.size(); i++) {
			String letter = asset.distractorLetters.get(i);
			QuizCard3Entity card = createCard(letter);
			// Distractors take the slots after the answer cards; the shuffle below mixes them.
			card.setPosition(answerCardPosisions.get(answerCards.size() + i));
			card.put(ViewState.VALUE, letter);
			addEntity(card);
			card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			card.addTouchListener(new LayerRestoreHandler<>());
			distractorCards.add(card);
		}

		// Swaps positions across both groups so the correct letters do not always sit at the left.
		EntityLayoutUtil.shufflePositions(ListUtils.concatAll(answerCards, distractorCards));

		// 设置配对
		setTargets(answerCards, new DistanceMatchStrategy(grooves));
		setExtras(distractorCards);

		// 设置拖动模式
		setTouchMode(TouchMode.ClickAndDrag);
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
		if (super.isPopupShown()) {
			for (SpineAnimationEntity3 target : answerCards) {
				SpineAnimationEntity3 match = (SpineAnimationEntity3) target.get(EntityState.MatchedArea);
				// Compares the dragged card's letter with the hidden card's letter. If the word
				// repeats a letter, either copy fits either of those grooves.
				if (!((String) target.get(ViewState.VALUE)).equalsIgnoreCase((String) match.get(ViewState.VALUE))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	//region Sounds

	private AudioGroup questionAudio() {
		return playTalkSound(tutorEntity, "quiz_game3_1_1_q1_yangyang");
	}

	//endregion

}
