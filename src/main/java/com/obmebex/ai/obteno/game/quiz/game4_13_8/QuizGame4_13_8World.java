/*
 * Sets up a drag-to-place round in which each choice slot on the Spine question skeleton carries
 * an image sprite. The first two choices, holding the two target words, become targets and are
 * passed along with the $_target slots to a DistanceMatchStrategy. The remaining choices become
 * extras, and every choice can be clicked or dragged.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_13_8World extends BaseQuizMoveEntityWorld<QuizGame4_13_8Game, QuizGame4_13_8Asset, BoneSlotEntity, BoneSlotEntity> {

	public QuizGame4_13_8World(QuizGame4_13_8Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		questionEntity.setSkinName("type_" + asset.choiceCount);
		questionEntity.updateBones();

		// 题目
		setAudioFactory(this::createQuestionAudio);

		// 创建按钮
		List<BoneSlotEntity> entities = questionEntity.findBoneSlots(asset.choiceCount + "_$_control");
		for (int i = 0; i < asset.choiceCount; i++) {
			BoneSlotEntity entity = entities.get(i);
			SpriteEntity spriteEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
			addEntity(spriteEntity);
			// The sprite copies the slot's position, its radius as scale, and its z order on every
			// update, so it moves with the dragged slot.
			entity.addUpdater((e, parentAlpha) -> {
				spriteEntity.setPosition(entity.getPosition());
				spriteEntity.setScale(entity.getRadius());
				spriteEntity.setZOrder(entity.getZOrder());
			});

			entity.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
			entity.addTouchListener(new BoneSlotTouchHandler<BoneSlotEntity>());
		}

		EntityLayoutUtil.shufflePositions(entities);

		List<BoneSlotEntity> targetEntities = questionEntity.findBoneSlots("$_target");
		// Entities 0 and 1 were given image_1 and image_2, the two target words picked by the
		// asset.
		setTargets(PairLists.pair(entities.get(0), entities.get(1)), new DistanceMatchStrategy(targetEntities));
		// Extras are every entity except those two.
		setExtras(ListUtils.withoutAll(entities, PairFamilyLists.pair(
				entities.get(0),
				entities.get(1)
		)));

		setTouchMode(TouchMode.ClickAndDrag);
	}

	// 设置点击问题
	private AudioGroup createQuestionAudio() {
		return playTalkSound(tutorEntity, "quiz_game4_13_8_q1_yangyang"); // 把____和____放到空格里。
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
