/*
 * Lays out a two-choice board on the question spine. It takes the $_control bone slots, shuffles
 * their positions and puts the image_1 and image_2 sprites over the first two slots. The first
 * slot is marked correct. The select and deselect actions play the choice's voice by tag and show
 * or hide that slot in the question spine. The tutor prompt key is built from the question type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_2;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame2_2_2World extends BaseQuizSingleChoiceWorld<QuizGame2_2_2Game, QuizGame2_2_2Asset, BoneSlotEntity> {

	public QuizGame2_2_2World(QuizGame2_2_2Asset asset) {
		super(asset);
	}

	private AudioGroup createYangyangAudio() {
		// Builds keys such as quiz_game2_2_2_q1_yangyang, which must match the entries in
		// VoiceInfo.
		return playTalkSound(tutorEntity, "quiz_game2_2_2_" + asset.questionType + "_yangyang");
	}

	/**
	 * Runs each frame from the slot's updater. It keeps the sprite at the slot's position and uses
	 * the slot's radius as its scale.
	 */
	private static void syncImagePosition(SpriteEntity image, BoneSlotEntity source, Entity control, float delta) {
		image.setPosition(source.getPosition());
		image.setScale(source.getRadius());
	}

	private Action createSelectAction(final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				playEffectNamed("v_choice_" + c.getTag());
				// Alpha 1 shows the slot with the same name in the question spine, and the
				// deselect action sets it back to 0.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName()), 1);
			}
		};
	}

	private Action createDeselectAction(final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName()), 0);
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		setAudioFactory(this::createYangyangAudio);

		List<BoneSlotEntity> slots = questionEntity.findBoneSlots("$_control");
		for (BoneSlotEntity slot : slots) {
			slot.suspendBoneSlots();
			slot.setZOrder(1);
			slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
		}
		// Shuffling comes before the sprites are placed, so each image starts at its slot's
		// shuffled position.
		EntityLayoutUtil.shufflePositions(slots);

		// Only two slots are used, so the spine must provide at least two $_control slots or get
		// throws.
		for (int i = 0; i < 2; ++i) {
			BoneSlotEntity slot = slots.get(i);
			SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
			image.setPosition(slot.getPosition());
			addEntity(image);

			slot.addUpdater((ga, delta) -> syncImagePosition(image, slot, ga, delta));
		}

		// Slot 0 carries image_1, the firstWords pick, so it is the correct answer and the rest
		// are distractors.
		setCorrectEntity(slots.get(0));
		setExtraEntities(ListUtils.without(slots, slots.get(0)));
		setSelectActionProvider(this::createSelectAction);
		setDeselectActionProvider(this::createDeselectAction);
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
