/*
 * Runs the "remember where the card is" round: onPrepare builds one Spine card per chosen image at
 * bones of the question skeleton, lays a scaled picture over each, and shuffles their positions.
 * The card built with image_1 is marked correct. The intro speaks the first prompt, flips every
 * card with flip_2, then speaks the second prompt. Selection toggles a "circle" slot's alpha and
 * remembers the card, and the popup end flips the correct card back with flip_1.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_1;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_1World extends BaseQuizSingleChoiceWorld<QuizGame5_1_1Game, QuizGame5_1_1Asset, SpineAnimationEntity3> {

	private List<SpineAnimationEntity3> cards;

	/**
	 * Last card passed to the select action; read by isPopupShown in test mode.
	 */
	private SpineAnimationEntity3 selectedCard;

	// 最大门限
	private static final float CARD_MAX_WIDTH = 262.0f;
	/**
	 * Upper bounds, in image pixels, that a card picture is shrunk to fit before the card's own
	 * scale is applied.
	 */
	private static final float CARD_MAX_HEIGHT = 219.0f;

	public QuizGame5_1_1World(QuizGame5_1_1Asset context) {
		super(context);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 根据卡片数量设置动画
		questionEntity.setAnimationName("type_" + asset.count);
		questionEntity.stopTweens();

		cards = new ArrayList<SpineAnimationEntity3>();
		for (int i = 0; i < asset.count; i++) {
			final SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
			// Bone names follow count_index_control, e.g. count 3, i 0 gives "3_1_control".
			card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((asset.count) + "_" + (i + 1) + "_control")));
			addEntity(card);
			
			String imageKey = "image_" + (i + 1);
			final TextureRegion cardImageRegion = asset.getTextureRegion(imageKey);

			// 计算局部缩放比
			float partScale = Math.min(Math.min(CARD_MAX_WIDTH / cardImageRegion.getRegionWidth(), CARD_MAX_HEIGHT
					/ cardImageRegion.getRegionHeight()), 1);

			SpriteEntity image = new SpriteEntity(cardImageRegion);
			image.setPosition(card.getPosition());
			image.setScale(card.getRadius() * partScale);
			addEntity(image);

			// Each frame the picture follows the card and takes its width from the "card" bone's X
			// scale, so it narrows and widens with the flip animations.
			card.addUpdater((self, delta) -> syncCardImage(image, card, partScale, self, delta));

			// Only slotName is checked: trigger_hide and trigger_show hide or show the picture as
			// the animation hits those slots.
			card.setListener((target, eventName, slotName) -> handleCardTrigger(image, target, eventName, slotName));

			card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

			cards.add(card);
		}

		// Positions are shuffled after every card is built, so the list order, and with it image_1
		// at index 0, still marks the target.
		EntityLayoutUtil.shufflePositions(cards);

		// cards.get(0) carries image_1, the target word set first by the asset.
		setCorrectEntity(cards.get(0));

		// All other cards are registered as the remaining choices.
		setExtraEntities(ListUtils.without(cards, cards.get(0)));

		setSelectActionProvider(this::makeCircleOnAction);
		setDeselectActionProvider(this::makeCircleOffAction);
	}
	
	private static void syncCardImage(SpriteEntity image, SpineAnimationEntity3 card, float partScale, Entity entity,
			float dt) {
		image.setPosition(card.getPosition());
		image.setWidthAnchored(card.findBone("card").getScaleX() * partScale);
	}

	private static void handleCardTrigger(SpriteEntity image, Entity target, String eventName,
			String slotName) {
		if (slotName.equals("trigger_hide")) {
			image.hide();
		}
		if (slotName.equals("trigger_show")) {
			image.show();
		}
	}

	@Override
	public void onPopupEnd() {
		super.onPopupEnd();
		// Flips the correct card back with flip_1 so its picture is revealed once the popup
		// closes.
		getCorrectEntity().setAnimation("flip_1");
	}

	@Override
	public void init() {
		super.init();

		// The intro sequence is built by makeIntroAction; the audio factory replays only the
		// second prompt.
		setActionFactory(() -> makeIntroAction());
		setAudioFactory(() -> createSecondVoice());
	}

	private Action makeCircleOnAction(SpineAnimationEntity3 card) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("circle"), 1);
				// Kept so test mode can flip the chosen card in isPopupShown.
				selectedCard = card;
			}
		};
	}

	private Action makeCircleOffAction(SpineAnimationEntity3 card) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(card.findSlotByName("circle"), 0);
			}
		};
	}

	private Action makeIntroAction() {
		ChainedSequenceAction action = new ChainedSequenceAction();

		// 提问 “记住xxx”
		action.append(new TimedFunctionAction() {
			@Override
			public void execute() {
				// Voice id is built from setName, e.g. q1 gives quiz_game5_1_1_q1_1_yangyang; the
				// step lasts until the sound finishes, then waits one more second.
				playTalkSound(tutorEntity, "quiz_game5_1_1_" + asset.setName + "_1_yangyang").onComplete(this::finish);
			}

			private void finish() {
				stop();
			}
		}).delay(1);

		// 卡片翻转
		action.append(new InstantFunctionAction() {
			@Override
			public void execute() {
				for (SpineAnimationEntity3 card : cards) {
					// Every card is flipped together with flip_2; the pictures follow through the
					// bone scale and the slot triggers.
					card.setAnimation("flip_2");
				}
			}
		}).delay(0.25f);

		// 提问 “卡片在哪”
		action.append(new TimedFunctionAction() {
			@Override
			public void execute() {
				playTalkSound(tutorEntity, "quiz_game5_1_1_" + asset.setName + "_2_yangyang").onComplete(this::finish);
			}

			private void finish() {
				stop();
			}
		});

		return action;
	}

	private AudioGroup createSecondVoice() {
		return playTalkSound(tutorEntity, "quiz_game5_1_1_" + asset.setName + "_2_yangyang");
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
		// In test mode each call flips the selected card back with flip_1 before the base check,
		// so this query also changes the scene.
		if (quizMode == QuizMode.TEST) {
			if (selectedCard != null) {
				selectedCard.setAnimation("flip_1");
			}
		}
		return super.isPopupShown();
	}

}
