/*
 * Lays out a quiz whose choices are control bone slots of the question skeleton, each carrying an
 * onset image in a colour. onPrepare picks the skin that matches the item count and binds sprite i
 * to slot i using onset i and rime i from the asset. It then shuffles the slot positions and marks
 * slot 0 correct. An updater moves each sprite with its slot, and selection toggles the slot's
 * matching _circle slot.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_2;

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

public class QuizGame4_12_2World extends BaseQuizSingleChoiceWorld<QuizGame4_12_2Game, QuizGame4_12_2Asset, BoneSlotEntity> {

	public QuizGame4_12_2World (QuizGame4_12_2Asset asset) {
		super(asset);
	}

	private AudioGroup questionVoiceAction () {
		return playTalkSound(tutorEntity, "quiz_game4_12_2_q1_yangyang");
	}

	/**
	 * Runs as each slot's updater. It copies the slot's current position to the sprite and sets
	 * the sprite's scale to the slot's radius, so the image follows its slot wherever that slot is
	 * moved.
	 */
	private static void bindSlotPosition (final SpriteEntity sprite, final BoneSlotEntity slotEntity, Entity cabinet, float t) {
		sprite.setPosition(slotEntity.getPosition());
		sprite.setScale(slotEntity.getRadius());
	}

	private Action showCircleAction (final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				// The circle slot name comes from replacing _control with _circle. For example,
				// 3_2_control gives 3_2_circle.
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName().replace("_control","_circle")), 1f);
			}
		};
	}

	private Action hideCircleAction (final BoneSlotEntity c) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionEntity.findSlotByName(c.getSlotName().replace("_control","_circle")), 0f);
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The skin name type_N must match itemCount. For example, a count of 3 selects type_3, and
		// the animations are reset after the switch.
		this.questionEntity.setSkinName("type_" + asset.itemCount);
		this.questionEntity.resetAnimations();

		// 设置问题语音
		setAudioFactory(() -> QuizGame4_12_2World.this.questionVoiceAction());

		// 绑定文本和滑槽
		List<BoneSlotEntity> slotEntities = questionEntity.findBoneSlots(asset.itemCount + "_$_control");
		// Slots are found with the item count as a prefix, so a count of 3 matches 3_$_control.
		// The loop needs at least itemCount matching slots.
		for (int i = 0; i < this.asset.itemCount; i++) {
			String onset = asset.onsets.get(i);
			String rime = asset.rimes.get(i);
			final BoneSlotEntity slotEntity = slotEntities.get(i);
			// The texture key onset_rime matches the image key that the asset's
			// getDefaultAssetInfos registered.
			final SpriteEntity sprite = new SpriteEntity(this.asset.getTextureRegion(onset + "_" + rime));
			// This is only the first placement; the updater added below keeps the sprite in step
			// with the slot from then on.
			sprite.setPosition(slotEntity.getPosition());
			addEntity(sprite);
			slotEntity.addUpdater((cabinet, t) -> bindSlotPosition(sprite, slotEntity, cabinet, t));
			slotEntity.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			slotEntity.suspendBoneSlots();
			slotEntity.setZOrder(1);
		}
		// Sprites were bound to their slots before the shuffle, so each one stays tied to its slot
		// through the updater after positions change.
		EntityLayoutUtil.shufflePositions(slotEntities);

		// The slot at index 0 carries the stem in the chosen colour, which is the answer pair; the
		// others are distractors.
		setCorrectEntity(slotEntities.get(0));
		setExtraEntities(ListUtils.without(slotEntities, slotEntities.get(0)));

		// 设置选中动画
		setSelectActionProvider(c -> showCircleAction(c));

		// 设置反选动画
		setDeselectActionProvider(c -> hideCircleAction(c));
	}

	/**
	 * init, start and stop only delegate to the base class.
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
	public void stop() {
		super.stop();
	}
}
