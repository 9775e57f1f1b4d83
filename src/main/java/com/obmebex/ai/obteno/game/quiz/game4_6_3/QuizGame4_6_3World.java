/*
 * Builds the 4_6_3 drag quiz scene from the picks made by QuizGame4_6_3Asset. It draws the three
 * cards on the question's target slots and binds the three answer pictures to the control slots.
 * Dragging a picture plays its voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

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
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;

import java.util.List;

public class QuizGame4_6_3World extends BaseQuizMoveEntityWorld<QuizGame4_6_3Game, QuizGame4_6_3Asset, BoneSlotEntity, BoneSlotEntity> {
	public QuizGame4_6_3World(QuizGame4_6_3Asset data) {
		super(data);
	}

	private AudioGroup createQuestionAudio() {
		return playTalkSound(this.tutorEntity, "quiz_game4_6_3_" + asset.questionCode + "_yangyang");
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The prompt key is built from questionCode. For example, q2 gives
		// "quiz_game4_6_3_q2_yangyang", one of the four keys declared in VoiceInfo.
		this.setAudioFactory(this::createQuestionAudio);

		// 空缺项
		List<BoneSlotEntity> targetSlotList = this.questionEntity.findBoneSlots("$_target");
		// This loop is fixed at three, so the question needs at least three "$_target" slots;
		// otherwise List.get throws IndexOutOfBoundsException.
		for (int i = 0; i < 3; i++) {
			String name = asset.assetNames.get(i);
			BoneSlotEntity boneSlotEntity = targetSlotList.get(i);

			// The lowercased name matches the lowercasing used when the asset class registers the
			// card infos.
			SpineAnimationEntity3 animation = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + name.toLowerCase()));
			animation.setPosition(boneSlotEntity.getPosition());
			animation.setScale(0.5f);
			animation.setSkinName("b");
			// Color.valueOf parses the hex string and tints the card's "control" slot.
			animation.findSlotByName("control").getColor().set(Color.valueOf("9a602d"));
			this.addEntity(animation);
		}

		// 可选答案
		List<BoneSlotEntity> controlSlotList = this.questionEntity.findBoneSlots("$_control");

		for (int i = 0; i < 3; i++) {
			BoneSlotEntity controlSlot = controlSlotList.get(i);
			controlSlot.suspendBoneSlots();
			controlSlot.setZOrder(1);
			SpriteEntity entity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
			entity.setZOrder(1);
			this.addEntity(entity);
			// The updater copies the slot's position, radius (used as scale) and z-order onto the
			// picture every frame, so the picture follows its slot while it is dragged.
			controlSlot.addUpdater((e, dt) -> {
				entity.setPosition(controlSlot.getPosition());
				entity.setScale(controlSlot.getRadius());
				entity.setZOrder(controlSlot.getZOrder());
			});
			controlSlot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			controlSlot.addTouchListener(new LayerRestoreHandler<>());
		}

		// Shuffling runs after each picture is bound to its slot, so each picture moves with its
		// slot to the new position.
		EntityLayoutUtil.shufflePositions(controlSlotList);
		this.setTargets(controlSlotList, new IndexMatchStrategy(targetSlotList));

		// Starting a drag plays "v_choice_" plus the slot's tag, which uses the voices that
		// getVoiceInfoListDefault registered.
		this.setOnDragStartAction((entity, touchPosition) -> createChoiceAction(entity, touchPosition));
	}
	// 选择选项的时候朗读
	private Action createChoiceAction(BoneSlotEntity entity, Vector2 touchPosition) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				playEffectNamed("v_choice_" + entity.getTag());
			}
		};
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
