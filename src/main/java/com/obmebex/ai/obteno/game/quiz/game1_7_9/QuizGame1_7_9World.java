/*
 * Builds the 1_7_9 board with two answer words. The question animation is chosen by pick count.
 * pickCount target cards, each showing one of the two selected words from a bag, and cardCount
 * minus pickCount distractor cards are then created as card frames with letters that follow them.
 * Targets share the prompt's colour, while distractors draw colours from a palette bag. Cards are
 * placed on numbered control bones, shuffled among those spots, and only the targets are matched
 * against the pick-count target slots.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_9;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_7_9World extends BaseQuizMoveEntityWorld<QuizGame1_7_9Game, QuizGame1_7_9Asset, SpineAnimationEntity3, BoneSlotEntity> {

	private static final Color COLOR_BLUE = Color.valueOf("246cde");
	private static final Color COLOR_PURPLE = Color.valueOf("7853dc");
	private static final Color COLOR_RED = Color.valueOf("da3223");
	private static final Color COLOR_PINK = Color.valueOf("e672b6");
	private static final Color COLOR_ORANGE = Color.valueOf("e58626");
	private static final Color COLOR_GREEN = Color.valueOf("7ac033");

	/**
	 * Rebuilt in each onPrepare, so every round draws distractor colours from a new bag.
	 */
	private ShuffleBag<Color> colorPalette;

	public QuizGame1_7_9World(QuizGame1_7_9Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		colorPalette = new ShuffleBag<>(new Color[]{COLOR_BLUE, COLOR_PURPLE, COLOR_RED, COLOR_PINK, COLOR_ORANGE, COLOR_GREEN});

		Color keyColor;
		// Only blue, red and green map to palette colours; any other colour name tints the targets
		// black.
		switch (asset.colorName) {
			case "blue":
				keyColor = COLOR_BLUE;
				break;
			case "red":
				keyColor = COLOR_RED;
				break;
			case "green":
				keyColor = COLOR_GREEN;
				break;
			default:
				keyColor = Color.BLACK;
				break;
		}

		// The animation name follows type_N, e.g. pickCount 3 selects type_3.
		questionEntity.setAnimationName("type_" + asset.pickCount);
		questionEntity.stopTweens();
		// 提供指导音频
		setAudioFactory(() -> getQuestionAudio());

		List<SpineAnimationEntity3> correctCards = new ArrayList<>();
		// The bag holds the two selected words, and next is called once per target, so targets can
		// show either answer.
		ShuffleBag<String> cardBag = new ShuffleBag<>(asset.selectedWords);
		for (int i = 0; i < asset.pickCount; i++) {
			String cardWord = cardBag.next();

			SpineAssets3 fullAssets = asset.getSpine3("card");
			SpineAnimationEntity3 fullEntity = new SpineAnimationEntity3(fullAssets);
			addEntity(fullEntity);

			SpineAssets3 spineAssets = asset.getSpine3("quiz_card_2_" + cardWord);
			SpineAnimationEntity3 miniEntity = new SpineAnimationEntity3(spineAssets);
			// Tinting with keyColor gives both answer words the same colour named in the prompt.
			com.obmebex.gdx.animation.spine3.SpineSlots.setColor(miniEntity.getBoneSlot("control").getSlot(), keyColor);
			// Skin b or s is picked at random for each card, whether or not it is a target.
			miniEntity.setSkinName(RandomUtil.pickFrom(new String[]{"b", "s"}));
			addEntity(miniEntity);

			// Each frame the updater copies the card's position, rotation and z order onto the
			// letter, so dragging the card moves the letter. Scale is 0.86 times the card radius,
			// e.g. radius 2 gives 1.72.
			fullEntity.addUpdater((me, delta) -> {
				miniEntity.setPosition(fullEntity.getPosition());
				miniEntity.setRotation(fullEntity.getRotation());
				miniEntity.setScale(fullEntity.getRadius() * 0.86f);
				miniEntity.setZOrder(fullEntity.getZOrder());
			});
			correctCards.add(fullEntity);
		}

		List<SpineAnimationEntity3> extraCards = new ArrayList<>();
		// The sample must hold at least cardCount minus pickCount words, or get(i) throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < asset.cardCount - asset.pickCount; i++) {
			SpineAssets3 fullAssets = asset.getSpine3("card");
			SpineAnimationEntity3 fullEntity = new SpineAnimationEntity3(fullAssets);
			addEntity(fullEntity);

			SpineAssets3 spineAssets = asset.getSpine3("quiz_card_2_" + asset.distractorWords.get(i));
			SpineAnimationEntity3 miniEntity = new SpineAnimationEntity3(spineAssets);
			// Distractor colours come from the full palette, which also holds blue, red and green,
			// so a distractor can share the targets' tint.
			com.obmebex.gdx.animation.spine3.SpineSlots.setColor(miniEntity.getBoneSlot("control").getSlot(), colorPalette.next());
			miniEntity.setSkinName(RandomUtil.pickFrom(new String[]{"b", "s"}));
			addEntity(miniEntity);

			fullEntity.addUpdater((me, delta) -> {
				miniEntity.setPosition(fullEntity.getPosition());
				miniEntity.setRotation(fullEntity.getRotation());
				miniEntity.setScale(fullEntity.getRadius() * 0.86f);
				miniEntity.setZOrder(fullEntity.getZOrder());
			});

			extraCards.add(fullEntity);
		}

		// Targets come first in this list, so they start on bones 1 to pickCount before the
		// shuffle.
		List<SpineAnimationEntity3> allCards = ListUtils.concatAll(correctCards, extraCards);
		for (int i = 0; i < allCards.size(); i++) {
			SpineAnimationEntity3 tempEntity = allCards.get(i);
			// Bone names are one-based: card i sits on bone (i+1)_control, e.g. the first card on
			// 1_control.
			tempEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));

			// 卡牌的 触摸效果
			tempEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			tempEntity.addTouchListener(new LayerRestoreHandler<>());
		}

		// Shuffling after placement mixes targets and distractors among the same bone spots.
		EntityLayoutUtil.shufflePositions(allCards);

		// The slot pattern uses the same pickCount as the animation, e.g. 3_$_target for three
		// picks.
		List<BoneSlotEntity> targetSlots = questionEntity.findBoneSlots(asset.pickCount + "_$_target");
		// Only the card frames are registered; their letters follow through the updaters.
		setTargets(correctCards, new DistanceMatchStrategy(targetSlots));
		setExtras(extraCards);
		setTouchMode(TouchMode.ClickAndDrag);
	}

	/**
	 * 获取开场音频
	 */
	private AudioGroup getQuestionAudio() {
		// The id names the prompt entry, which the asset's color, word1 and word2 voice slots
		// fill.
		return playTalkSound(tutorEntity, "quiz_game1_7_9_q1_yangyang");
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
