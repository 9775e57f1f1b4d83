/*
 * Runs a memory-order round with draggable bone-slot cards: onPrepare overlays each card control
 * with its image, shuffles the positions and records them as ORG_POSITION. start first places
 * every card on its target slot. The intro asks the player to memorise, tweens the cards to the
 * shuffled positions, then asks for them to be put back in order. Dragging a card speaks its word,
 * and drops are matched to targetSlots by IndexMatchStrategy.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.List;

public class QuizGame5_1_2World
		extends BaseQuizMoveEntityWorld<QuizGame5_1_2Game, QuizGame5_1_2Asset, BoneSlotEntity, BoneSlotEntity> {

	private List<BoneSlotEntity> cards;
	/**
	 * Drop slots found from the "_target" bones; index i is where card i starts in start.
	 */
	private List<BoneSlotEntity> targetSlots;

	// 最大门限
	private static final float CARD_MAX_WIDTH = 270.0f;
	/**
	 * Upper bounds, in image pixels, that a card picture is shrunk to fit before the control's
	 * radius scale.
	 */
	private static final float CARD_MAX_HEIGHT = 243.0f;

	public QuizGame5_1_2World(QuizGame5_1_2Asset context) {
		super(context);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		questionEntity.setAnimationName("type_" + asset.count);
		questionEntity.stopTweens();

		// 查找卡片控制点
		cards = questionEntity.findBoneSlots(asset.count + "_$_control");

		for (int i = 0; i < asset.count; i++) {
			// Card i is paired with image_(i + 1), so this relies on the order findBoneSlots
			// returns.
			BoneSlotEntity cardControl = cards.get(i);
			TextureRegion cardImageRegion = asset.getTextureRegion("image_" + (i + 1));

			// 计算局部缩放比
			float partScale = Math.min(Math.min(CARD_MAX_WIDTH / cardImageRegion.getRegionWidth(),
					CARD_MAX_HEIGHT / cardImageRegion.getRegionHeight()), 1);

			final SpriteEntity image = new SpriteEntity(cardImageRegion);
			image.setPosition(cardControl.getPosition());
			image.setScale(cardControl.getRadius() * partScale);
			addEntity(image);

			// 更新位置
			cardControl.addUpdater((slot, dt) -> syncCardImage(image, cardControl, partScale, slot, dt));
			cardControl.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			cardControl.addTouchListener(new BoneSlotTouchHandler<>());
		}

		// 打乱卡片位置
		EntityLayoutUtil.shufflePositions(cards);

		// 记下最初的位置，用于动作
		for (BoneSlotEntity card : cards) {
			card.put(ViewState.ORG_POSITION, card.getPosition());
		}

		// 加入目标位置
		targetSlots = questionEntity.findBoneSlots(asset.count + "_$_target");

		setTargets(cards, new IndexMatchStrategy(targetSlots));

		// Starting a drag plays that card's word through the v_choice keys registered by the
		// asset.
		setOnDragStartAction((card, pos) -> makeChoiceAction(card, pos));

	}

	private static void syncCardImage(SpriteEntity image, BoneSlotEntity cardControl, float partScale, Entity entity,
			float dt) {
		image.setPosition(cardControl.getPosition());
		image.setScale(cardControl.getRadius() * partScale);
		image.setZOrder(cardControl.getZOrder());
	}

	private Action makeChoiceAction(BoneSlotEntity card, Vector2 pos) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				playEffectNamed("v_choice_" + card.getTag());
			}
		};
	}

	@Override
	public void init() {
		super.init();

		setActionFactory(() -> makeIntroAction());
		setAudioFactory(() -> createVoice());
	}

	private Action makeIntroAction() {
		ChainedSequenceAction action = new ChainedSequenceAction();

		// 提问 “记住卡片位置”
		action.append(new TimedFunctionAction() {
			@Override
			public void execute() {
				playTalkSound(tutorEntity, "quiz_game5_1_2_q1_1_yangyang").onComplete(this::finish);
			}

			private void finish() {
				stop();
			}
		}).delay(2);

		// 卡片回到最初的位置
		action.append(new InstantFunctionAction() {
			@Override
			public void execute() {
				for (BoneSlotEntity card : cards) {
					// Each card moves from its target slot to its recorded shuffled spot over 0.25
					// seconds.
					card.tweenPosition((Vector2) card.get(ViewState.ORG_POSITION), 0.25f);
				}
			}
		}).delay(0.25f);

		// 提问 “卡片放回去”
		action.append(new TimedFunctionAction() {
			@Override
			public void execute() {
				playTalkSound(tutorEntity, "quiz_game5_1_2_q1_2_yangyang").onComplete(this::finish);
			}

			private void finish() {
				stop();
			}
		});

		return action;
	}

	private AudioGroup createVoice() {
		return playTalkSound(tutorEntity, "quiz_game5_1_2_q1_2_yangyang");
	}

	@Override
	public void start() {
		super.start();

		// 将卡片放到目标位置
		for (int i = 0; i < asset.count; i++) {
			BoneSlotEntity target = targetSlots.get(i);
			cards.get(i).setPosition(target.getPosition());
		}
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
