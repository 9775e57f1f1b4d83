/*
 * Builds the snowman letter board. onPrepare chooses the question animation from the choice count
 * and writes the asset's choices onto control slots of that layout. It shuffles their positions,
 * makes the first two choice slots the pair matched to targets, and sets the rest as extras.
 * Dragging a choice suspends its bone slots and plays its letter voice by tag, while release or
 * touch resumes them. Pressing a snowman plays that snowman's word.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame1_2_4World
		extends BaseQuizMoveEntityWorld<QuizGame1_2_4Game, QuizGame1_2_4Asset, BoneSlotEntity, BoneSlotEntity> {

	public QuizGame1_2_4World(QuizGame1_2_4Asset worldAsset) {
		super(worldAsset);
	}

	private AudioGroup createVoiceAction() {
		return playTalkSound(tutorEntity, "quiz_game1_2_4_q1_yangyang");
	}

	private Action createVoiceChoiceAction(final BoneSlotEntity boneSlotEntity, final Vector2 position) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				boneSlotEntity.suspendBoneSlots();
				// The tag is appended to "v_choice_", so it must lie between 1 and choices.size()
				// to hit a registered voice.
				QuizGame1_2_4World.this.playEffectNamed("v_choice_" + boneSlotEntity.getTag());
			}
		};
	}

	private Action createReleaseAction(final BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				boneSlotEntity.resumeBoneSlots();
			}
		};
	}

	private Action createTouchAction(final BoneSlotEntity boneSlotEntity) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				boneSlotEntity.resumeBoneSlots();
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The layout follows the count; a count of 4 gives the animation "type_4", and the slot
		// search below then uses "4_$_control".
		questionEntity.setAnimationName("type_" + asset.choiceCount);
		questionEntity.stopTweens();

		setAudioFactory(() -> createVoiceAction());

		List<BoneSlotEntity> choiceSlots = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
		// The loop runs over the choices, so choiceSlots must hold at least that many entries; any
		// extra slot gets no letter.
		for (int i = 0; i < asset.choices.size(); i++) {
			BoneSlotEntity boneSlotEntity = choiceSlots.get(i);
			String letter = asset.choices.get(i);

			// The attachment name is "img_b" plus the letter, so "a" selects "img_ba".
			questionEntity.setAttachment(boneSlotEntity.getSlotName(), "img_b" + letter);

			boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
		}
		// Shuffling comes after the letters are written, so each slot keeps its letter and only
		// its position changes.
		EntityLayoutUtil.shufflePositions(choiceSlots);

		List<BoneSlotEntity> targetSlots = questionEntity.findBoneSlots("$_target");

		// Set pairs
		List pairSlots = PairObjectList2.asList(choiceSlots.get(0), choiceSlots.get(1));
		// Only the two pair slots are matched against targetSlots.
		setTargets(pairSlots, new IndexMatchStrategy(targetSlots));
		// The remaining choice slots, from index 2 onward, become extras with no target.
		setExtras(ListUtils.withoutAll(choiceSlots, pairSlots));
		setOnDragStartAction((boneSlotEntity, position) -> {
			return createVoiceChoiceAction(boneSlotEntity, position);
		});
		setOnPreMatchAction((target, choice) -> {
			return createReleaseAction(target, choice);
		});

		setOnEntityAction((boneSlotEntity -> {
			return createTouchAction(boneSlotEntity);
		}));


		List<BoneSlotEntity> snowmanSlots = questionEntity.findBoneSlots("snowman_$_control");
		for (final BoneSlotEntity boneSlotEntity : snowmanSlots) {
			// The tag is read once here and captured by the listener, so later tag changes do not
			// affect which voice plays.
			final int index = (int) boneSlotEntity.getTag();
			boneSlotEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					// Plays "v_snowman_" plus the tag, so snowman tags must be 1 or 2 to match the
					// asset's two names.
					QuizGame1_2_4World.this.playEffectNamed("v_snowman_" + index);
				}
			});
			boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
		}
	}

	/**
	 * init, start and markGameStarted only delegate to the base world.
	 */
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
