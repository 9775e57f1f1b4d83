/*
 * Builds a board where phonographs are matched to letters. onPrepare attaches a phonograph
 * skeleton to each "_control" bone slot and writes the asset's letters, with cycled colors, onto
 * the "_target" slots. It then shuffles both sets and hands them to the base world as choices and
 * targets. Dragging a phonograph suspends its bone slots and plays its letter voice, and release
 * or touch resumes them. The audio factory plays the tutor instruction registered in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

public class QuizGame1_2_3World extends
		BaseQuizMoveEntityWorld<QuizGame1_2_3Game, QuizGame1_2_3Asset, BoneSlotEntity, BoneSlotEntity> {

	/**
	 * There are four label colors, and the ShuffleBag built from them in onPrepare supplies one
	 * per target slot.
	 */
	private static final Color[] COLORS = new Color[] { Color.valueOf("d65026"), Color.valueOf("fb3562"),
			Color.valueOf("4c48ca"), Color.valueOf("ffab00") };

	private ShuffleBag<Color> colorCycle;

	public QuizGame1_2_3World(QuizGame1_2_3Asset worldAsset) {
		super(worldAsset);
	}

	private AudioGroup createVoiceAction() {
		return playTalkSound(tutorEntity, "quiz_game1_2_3_q1_yangyang");
	}

	/**
	 * The tag is cast to int and appended to "v_phonograph_", so it must equal one of the 1-based
	 * numbers the asset registers; tag 2, for example, plays the first sampled choice.
	 */
	private Action createVoiceChoiceAction(final BoneSlotEntity boneSlotEntity, final Vector2 position) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				boneSlotEntity.suspendBoneSlots();
				int tag = (int) boneSlotEntity.getTag();
				QuizGame1_2_3World.this.playTalkSound(boneSlotEntity.getChild(), "v_phonograph_" + tag);
			}
		};
	}

	/**
	 * Undoes the suspension made at drag start by resuming this entity's bone slots.
	 */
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

		// The bag is rebuilt on each prepare, so the color sequence starts fresh every round.
		colorCycle = new ShuffleBag<Color>(COLORS);

		setAudioFactory(() -> createVoiceAction());

		List<BoneSlotEntity> phonographSlots = questionEntity.findBoneSlots("$_control");

		for (int i = 0; i < phonographSlots.size(); i++) {
			BoneSlotEntity boneSlotEntity = phonographSlots.get(i);
			SpineAnimationEntity3 phonograph = new SpineAnimationEntity3(asset.getSpine3("phonograph"));
			// The phonograph goes on the sibling slot whose name swaps "_control" for "_facade",
			// so a slot named x_control gets x_facade.
			boneSlotEntity.attachChild(phonograph, boneSlotEntity.getSlotName().replace("_control", "_facade"));

			boneSlotEntity.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
		}

		List<BoneSlotEntity> targetSlots = questionEntity.findBoneSlots("$_target");
		// 初始化字母和颜色
		for (int i = 0; i < targetSlots.size(); i++) {
			BoneSlotEntity boneSlotEntity = targetSlots.get(i);
			// Target slot i takes letters.get(i), so there must be no more target slots than the
			// four letters (the root plus three choices).
			String letter = asset.letters.get(i);

			String targetName = boneSlotEntity.getSlotName() + "_letter";

			// The attachment name is "b" plus the letter, so the letter "a" selects the attachment
			// "ba".
			questionEntity.setAttachment(targetName, "b" + letter);
			questionEntity.findSlotByName(targetName).getColor().set(colorCycle.next());

		}
		// Shuffling comes after the letters are written, so each slot keeps its letter and only
		// its screen position changes.
		EntityLayoutUtil.shufflePositions(phonographSlots);
		EntityLayoutUtil.shufflePositions(targetSlots);

		// Set pairs
		setTargets(phonographSlots, new IndexMatchStrategy(targetSlots));
		setOnDragStartAction((boneSlotEntity, position) -> {
			return createVoiceChoiceAction(boneSlotEntity, position);
		});
		// createReleaseAction resumes the bone slots of the first argument it is passed here.
		setOnPreMatchAction((target, choice) -> {
			return createReleaseAction(target, choice);
		});

		setOnEntityAction((boneSlotEntity -> {
			return createTouchAction(boneSlotEntity);
		}));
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
