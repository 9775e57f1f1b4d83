/*
 * Builds a two-row word-to-image matching screen on the Spine question entity. init sets the tutor
 * voice and uses the select slots and their point slots as the left column. The target slots and
 * their point slots form the right column, and their layout is shuffled. For each of the two
 * pairs, an image is placed on a target bone and a word label on a select bone. Per-frame updaters
 * keep both in line with their bones. The reset and clear actions switch each slot's point
 * attachment between icon_2 and icon_1.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame4_7_2World extends BaseQuizMatchColumnWorld<QuizGame4_7_2Game, QuizGame4_7_2Asset, BoneSlotEntity> {

	private static final float IMAGE_MAX_WIDTH = 270f;
	private static final float IMAGE_MAX_HEIGHT = 243f;
	private static final float TEXT_WIDTH = 250f;

	public QuizGame4_7_2World(QuizGame4_7_2Asset data) {
		super(data);
	}

	/**
	 * The voice key ends with the question type, so q1 plays quiz_game4_7_2_q1_yangyang, matching
	 * the keys in VoiceInfo.
	 */
	private AudioGroup createYangyangVoice() {
		return playTalkSound(tutorEntity, "quiz_game4_7_2_" + asset.questionType + "_yangyang");
	}

	/**
	 * Multiplies the precomputed fit scale by the slot radius on each update, so the image follows
	 * the slot's animated scale.
	 */
	private static void applySpriteScale(SpriteEntity sprite, BoneSlotEntity slot, float scale, Entity image,
			float delta) {
		sprite.setScale(slot.getRadius() * scale);
	}

	/**
	 * Copies the bone slot's position and uses its radius as the label scale on every update.
	 */
	private static void alignTextToBone(TextEntity textEntity, BoneSlotEntity target, Entity entity, float delta) {
		textEntity.setPosition(target.getPosition());
		textEntity.setScale(target.getRadius());
	}

	private Action createSelectAction(List selectSlots, BoneSlotEntity slot) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// The voice plays only for slots in the select list. The slot tag forms the
				// v_choice key, so tags must match the 1-based numbering used by the asset.
				questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_2");
				if (selectSlots.contains(slot)) {
					playEffectNamed("v_choice_" + slot.getTag());
				}
			}

		};
	}

	private Action createPointAction(BoneSlotEntity slot) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				// Restores the point attachment to icon_1, the counterpart of the icon_2 set by
				// createSelectAction.
				questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_1");
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();

		// YANGYANG语音
		setAudioFactory(() -> createYangyangVoice());

		// 左右拖拽栏
		List selectSlots = questionEntity.findBoneSlots("select_$");
		// The loop below reads indices 0 and 1 of these lists, so the skeleton must supply at
		// least two slots of each kind.
		List selectPointSlots = questionEntity.findBoneSlots("select_$_point");
		List targetSlots = questionEntity.findBoneSlots("target_$");
		List targetPointSlots = questionEntity.findBoneSlots("target_$_point");
		setLeftColumn(selectSlots);
		setLeftTargets(selectPointSlots);
		setRightColumn(targetSlots);
		setRightTargets(targetPointSlots);
		// Builds the row indices for the two target rows; shuffling them lets the image order
		// differ from the word order.
		List<Integer> rightIndexs = ListUtils.range(0, 2);
		ListUtils.shuffleChecked(rightIndexs, true);
		// Both target lists get the same order, so each point slot stays beside its target slot.
		EntityLayoutUtil.layoutEntities(targetSlots, rightIndexs);
		EntityLayoutUtil.layoutEntities(targetPointSlots, rightIndexs);

		// 各种图片和文字
		for (int i = 0; i < 2; i++) {

			BoneSlotEntity selectBoneSlot = (BoneSlotEntity) selectSlots.get(i);
			BoneSlotEntity targetBoneSlot = (BoneSlotEntity) targetSlots.get(i);
			String word = asset.choices.get(i);

			// 图片
			SpriteEntity imageEntity = new SpriteEntity(asset.getTextureRegion("image_" + (i + 1)));
			imageEntity.setPosition(targetBoneSlot.getPosition());
			addEntity(imageEntity);

			// 缩放
			float imageScaleWidth = IMAGE_MAX_WIDTH / imageEntity.getWidth();
			float imageScaleHeight = IMAGE_MAX_HEIGHT / imageEntity.getHeight();
			float imageScale = Math.min(Math.min(imageScaleWidth, imageScaleHeight), 1);
			// The scale is applied in an updater rather than once because it is combined with the
			// slot radius, which can change between frames.
			targetBoneSlot.addUpdater((entity, delta) -> applySpriteScale(imageEntity, targetBoneSlot, imageScale,
					entity, delta));

			// 文字
			TextEntity text = new TextEntity(formatWord(word), 57, Color.valueOf("ffa92e"),
					asset.getFont(Fonts.POPPINS_SEMI_BOLD));
			text.fitToWidth(TEXT_WIDTH);
			addEntity(text);
			// The label follows the select slot, while the image follows the target slot.
			selectBoneSlot.addUpdater((entity, delta) -> alignTextToBone(text, selectBoneSlot, entity, delta));
		}

		// 选择栏事件
		setResetAction((slot) -> createSelectAction(selectSlots, slot));

		// 目标栏事件
		setClearAction((slot) -> createPointAction(slot));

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
