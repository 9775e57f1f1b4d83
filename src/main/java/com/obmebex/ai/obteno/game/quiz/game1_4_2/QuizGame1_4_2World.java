/*
 * Runs an ordered letter-tapping quiz. onPrepare places one card per letter on the question
 * animation's bones, shuffles their positions and marks every card correct. Each selection runs a
 * spawn action that stamps the next number above the card and disables it, so the tap order stays
 * visible. The restart button clears the count, selection and numbers and re-enables the cards.
 * When the popup ends, a sequence selects the cards in the order the cards list holds them, each
 * step waiting for its select to finish.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏主世界
 */
public class QuizGame1_4_2World extends BaseQuizMultiChoiceWorld<QuizGame1_4_2Game, QuizGame1_4_2Asset, SpineAnimationEntity3> {

	/**
	 * Number on the most recently spawned label; reset to 0 by restart.
	 */
	private int numCount;
	private List<SpineAnimationEntity3> cards;
	/**
	 * Kept so restart can remove every label it added.
	 */
	private List<SpineAnimationEntity3> spawnedNums;

	public QuizGame1_4_2World(QuizGame1_4_2Asset data) {
		super(data);
	}

	private AudioGroup createYangyangAction() {
		return playTalkSound(tutorEntity, "quiz_game1_4_2_" + asset.questionType + "_yangyang");
	}

	private Action createSpawnAction(SpineAnimationEntity3 c) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// Incremented before use, so the first tap shows num_1.
				numCount++;

				SpineAnimationEntity3 numEntity = new SpineAnimationEntity3(asset.getSpine3("num"));
				numEntity.setX(c.getX());
				// The label sits at the card's x and its top edge.
				numEntity.setY(c.getAlignedY(Entity.TOP));
				numEntity.setAttachment("num", "num_" + numCount);
				addEntity(numEntity);
				spawnedNums.add(numEntity);

				// Disabling stops the same card from being numbered twice until restart.
				c.disable();
			}
		};
	}

	private Action createCardAction(SpineAnimationEntity3 e) {
		return new TimedFunctionAction() {

			@Override
			public void execute() {
				// The action stops only when selectEntity calls back, so the sequence in
				// onPopupEnd waits for each card in turn.
				selectEntity(e, () -> {
					stop();
				});
			}
		};
	}

	@Override
	public boolean isChapterTest() {
		// True once the selection count equals the card count.
		return cards.size() == getSelectedEntities().size();
	}

	@Override
	public boolean isPopupShown() {
		// Requires the base condition and a selection holding the same elements as the cards.
		return super.isPopupShown() && ListUtils.sameElements(cards, getSelectedEntities());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The animation is chosen by count, e.g. type_3 for three letters, whose bones named like
		// 3_2_control place the cards.
		questionEntity.setAnimationName("type_" + asset.letterCount);
		questionEntity.stopTweens();

		setAudioFactory(() -> createYangyangAction());

		// 初始化选项
		cards = new ArrayList<>();

		for (int i = 0; i < asset.letterCount; i++) {
			String letter = asset.letters.get(i);
			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
			card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.letterCount + "_" + (i + 1) + "_control")));
			// Random scale, tilt and skin vary the look of each card.
			card.setScale(RandomUtil.nextFloatRange(0.8f, 0.85f));
			card.setRotation(RandomUtil.nextFloatRange(-15, 15));
			card.setSkinName(RandomUtil.pickFrom(new String[] { "b", "s" }));
			com.obmebex.gdx.animation.spine3.SpineSlots.setColor(card.findSlotByName("control"), Color.valueOf("d55025"));
			// Tags run from 1 to count to match the asset's v_choice_N voices, so pressing a card
			// plays its own letter.
			card.setTag(i + 1);
			addEntity(card);
			card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					playEffectNamed("v_choice_" + entity.getTag());
				}
			});
			cards.add(card);
		}

		// 位置随机化
		EntityLayoutUtil.shufflePositions(cards);
		// Every card counts as correct; the tap order is shown by the spawned numbers.
		setCorrectEntities(cards);

		spawnedNums = new ArrayList<>();
		Entity restartEntity = questionEntity.getBoneSlot("restart");
		restartEntity.addTouchListener(new ClickListener<BoneSlotEntity>() {
			@Override
			public void onClick(BoneSlotEntity entity) {
				// The count, selection, labels and card states are reset together, or the next tap
				// would reuse stale numbers or hit disabled cards.
				numCount = 0;
				getSelectedEntities().clear();
				removeEntityList(spawnedNums);
				spawnedNums.clear();
				for (SpineAnimationEntity3 card : cards) {
					card.enable();
				}
				// Tells the chapter quiz that the selection changed.
				notifyChapterQuiz();
			}

			@Override
			public void onPress(BoneSlotEntity entity, float x, float y) {
				super.onPress(entity, x, y);
				createSoundNamed("touch_down_26");
			}
		});
		restartEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

		// Every selection is routed through createSpawnAction, which numbers and disables the
		// chosen card.
		setSelectActionProvider((entity)->{
			return createSpawnAction(entity);
		});
	}

	@Override
	public void onPopupEnd() {
		SequenceAction chain = new SequenceAction();
		for (int i = 0; i < cards.size(); i++) {
			final SpineAnimationEntity3 card = cards.get(i);
			chain.add(createCardAction(card));
		}
		// The chain runs on the world's action target, one card action after another.
		chain.startIn(getActionTarget());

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
}
