/*
 * Builds a count-and-drag screen with the word card, four monsters and two number buttons. Each
 * monster speaks its v_monster voice when pressed and follows its control bone. Each button shows
 * a digit taken from the asset's shuffled choiceNumbers. The button showing correctNumber becomes
 * the target to be dropped on the number_target slot, and the other becomes an extra. Touching or
 * starting a drag on a number plays its v_choice voice, while init, start and markGameStarted only
 * delegate to the base class.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_3;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_1_3World extends BaseQuizMoveEntityWorld<QuizGame1_1_3Game, QuizGame1_1_3Asset, BoneSlotEntity, BoneSlotEntity> {

	/** 怪物宽度 */
	private static final float TARGET_WIDTH = 210f;

	public QuizGame1_1_3World(QuizGame1_1_3Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		setAudioFactory(() -> QuizGame1_1_3World.this.createQuestionVoice());

		// 卡片
		SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + asset.word.toLowerCase()));
		card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("card_control")));
		card.setSkinName("b");
		card.findSlotByName("control").getColor().set(Color.valueOf("df632b"));
		addEntity(card);

		// 怪物
		List<BoneSlotEntity> monsterSlots = questionEntity.findBoneSlots("monster_$_control");
		String[] monsterSkinNames = new String[] { "1", "2", "3", "4" };
		// Skins are drawn from a shuffle bag over the four names rather than picked independently
		// for each monster.
		ShuffleBag<String> monsterSkinNamesShuffler = new ShuffleBag<String>(monsterSkinNames);

		// Needs at least four monster control slots in the skeleton.
		for (int i = 0; i < 4; i++) {
			BoneSlotEntity monsterSlot = monsterSlots.get(i);
			monsterSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity source, float x, float y) {
					// The slot's tag selects the voice, so a slot tagged 3 plays v_monster_3,
					// which the asset bound to monster position 3.
					QuizGame1_1_3World.this.playEffectNamed("v_monster_" + source.getTag());
				}
			});

			monsterSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

			SpineAnimationEntity3 monster = new SpineAnimationEntity3(asset.getSpine3("quiz_monster_1"));
			monster.setSkinName(monsterSkinNamesShuffler.next());
			addEntity(monster);

			// Normalizes the spine to a 210-unit width and multiplies by the control radius; for
			// example, a 420-wide spine with radius 1 gives 0.5.
			float monsterScale = TARGET_WIDTH / monster.getWidth();
			monster.setPosition(monsterSlot.getPosition());
			monster.setScale(monsterSlot.getRadius() * monsterScale);

			// 怪物跟随控制点
			monsterSlot.addUpdater((entity, delta) -> {

				// Runs every frame so press scaling and bone animation carry over to the monster.
				monster.setPosition(monsterSlot.getPosition());
				monster.setScale(monsterSlot.getRadius() * monsterScale);

			});
		}

		// 数字
		List<BoneSlotEntity> targets = new ArrayList<BoneSlotEntity>();
		List<BoneSlotEntity> extras = new ArrayList<BoneSlotEntity>();

		List<BoneSlotEntity> choices = questionEntity.findBoneSlots("number_$_control");
		for (int i = 0; i < choices.size(); i++) {
			// Button i shows choiceNumbers[i], so the list order decides which button holds the
			// right count.
			int number = asset.choiceNumbers.get(i);
			BoneSlotEntity choice = choices.get(i);
			// The digit slot is derived from the control slot's name; for example,
			// number_1_control showing 3 sets number_1_num to the number_3 attachment.
			questionEntity.setAttachment(choice.getSlotName().replace("_control", "_num"), "number_" + number);
			choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			choice.addTouchListener(new BoneSlotTouchHandler<>());

			// The buttons are split by value; because the asset keeps wrongNumber unequal to
			// correctNumber, one button lands in targets and one in extras.
			if (number == asset.correctNumber) {
				targets.add(choice);
			} else {
				extras.add(choice);
			}

		}

		// 正确答案框
		List<BoneSlotEntity> targetSlots = List.of(questionEntity.getBoneSlot("number_target"));

		// 目标与干扰项
		setTargets(targets, new IndexMatchStrategy(targetSlots));
		setExtras(extras);
		// Starting a drag also voices the number, so a tap or a drag both speak it.
		setOnDragStartAction((slot, touchPoint) -> QuizGame1_1_3World.this.createChoiceAction(slot, touchPoint));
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

	private AudioGroup createQuestionVoice() {
		return playTalkSound(tutorEntity, "quiz_game1_1_3_" + asset.questionType + "_yangyang");
	}

	private Action createChoiceAction(BoneSlotEntity slot, Vector2 touchPoint) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// A number slot tagged n plays v_choice_n, which the asset bound to
				// choiceNumbers[n - 1].
				QuizGame1_1_3World.this.playEffectNamed("v_choice_" + slot.getTag());
			}

		};
	}
}
