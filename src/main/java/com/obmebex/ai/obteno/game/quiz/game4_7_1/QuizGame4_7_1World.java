/*
 * Builds the 4_7_1 scene, which shows two pictures and two draggable words. Each word is bound to
 * a control slot and dropped onto the target slots. All setup runs in init; onPrepare only defers
 * to the base class. Dragging a word plays its voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.List;

public class QuizGame4_7_1World extends BaseQuizMoveEntityWorld<QuizGame4_7_1Game, QuizGame4_7_1Asset, BoneSlotEntity, BoneSlotEntity> {
	/**
	 * The pictures are fitted into this box without being enlarged.
	 */
	private static final float MAX_IMAGE_WIDTH = 270f;
	private static final float MAX_IMAGE_HEIGHT = 243f;

	/**
	 * Choice words are shrunk to fit this width.
	 */
	private static final float TEXT_WIDTH = 250f;

	public QuizGame4_7_1World(QuizGame4_7_1Asset data) {
		super(data);
	}

	private AudioGroup createQuestionAudio() {
		return playTalkSound(this.tutorEntity, "quiz_game4_7_1_" + asset.questionCode + "_yangyang");
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();
		// The prompt key becomes "quiz_game4_7_1_" plus questionCode plus "_yangyang". Only q1 and
		// q2 are declared in VoiceInfo.
		this.setAudioFactory(this::createQuestionAudio);
		// 空缺项
		{
			// Two pictures are placed at the world positions of the bones "1_image" and "2_image".
			for (int i = 0; i < 2; i++) {
				SpriteEntity imageEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
				imageEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.questionEntity.findBone((i + 1) + "_image")));
				// The smaller ratio keeps the whole picture inside the box, and the cap of 1.0
				// prevents enlargement. For example, a 540×243 picture gets min(0.5, 1.0) = 0.5. A
				// 100×100 picture gets min(2.7, 2.43) = 2.43, which is capped to 1.0.
				float scale = Math.min(MAX_IMAGE_WIDTH / imageEntity.getWidth(), MAX_IMAGE_HEIGHT / imageEntity.getHeight());
				scale = Math.min(scale, 1.0f);
				imageEntity.setScale(scale);
				this.addEntity(imageEntity);
			}
		}

		// 可选答案
		List<BoneSlotEntity> controlSlotList = this.questionEntity.findBoneSlots("$_control");

		for (int i = 0; i < 2; i++) {
			// Word i is bound to control slot i and shares its index with image_(i+1). The loop
			// needs at least two "$_control" slots.
			final String question = asset.choiceWords.get(i);
			BoneSlotEntity controlSlot = controlSlotList.get(i);
			TextEntity textEntity = new TextEntity(this.formatWord(question), 57, Color.valueOf("ffa92e"), this.asset.getFont(Fonts.POPPINS_SEMI_BOLD));
			textEntity.fitToWidth(TEXT_WIDTH);
			this.addEntity(textEntity);
			// Each frame, the text copies the slot's position, radius (used as scale) and z-order,
			// so it moves with the slot while dragged.
			controlSlot.addUpdater((e, dt) -> {
				textEntity.setPosition(controlSlot.getPosition());
				textEntity.setScale(controlSlot.getRadius());
				textEntity.setZOrder(controlSlot.getZOrder());
			});
			controlSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			controlSlot.addTouchListener(new BoneSlotTouchHandler<>());
		}

		// Shuffling happens after binding, so each word travels with its slot.
		EntityLayoutUtil.shufflePositions(controlSlotList);
		List<BoneSlotEntity> targetSlotList = this.questionEntity.findBoneSlots("$_target");
		this.setTargets(controlSlotList, new IndexMatchStrategy(targetSlotList));
		// Starting a drag plays "v_choice_" plus the slot's tag.
		this.setOnDragStartAction((entity, touchPosition) -> createChoiceAction(entity, touchPosition));
	}
	// 选择单词的时候朗读
	private Action createChoiceAction(BoneSlotEntity entity, Vector2 touchPosition) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				playEffectNamed("v_choice_" + entity.getTag());
			}
		};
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
