/*
 * Builds a two-item meaning match on the question skeleton. init sets up a spoken prompt, two
 * tappable mouths that show the English of each choice, and two draggable cards that show the
 * Chinese. It then shuffles the cards and passes them to setTargets along with the target slots.
 * Each label is its own entity, and per-update callbacks keep it on its bone or slot. Every voice
 * key played here has to match a key the asset registers.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_6;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.entity.text.CompositeTextEntity;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;

import java.util.List;

import app.phrases.PhraseTable;

public class QuizGame8_1_6World extends BaseQuizMoveEntityWorld<QuizGame8_1_6Game, QuizGame8_1_6Asset, BoneSlotEntity, BoneSlotEntity> {

	public QuizGame8_1_6World(QuizGame8_1_6Asset asset) {
		super(asset);
	}

	/**
	 * Plays the VoiceInfo prompt through the tutor; init installs this method as the audio
	 * factory.
	 */
	private AudioGroup createQuestionAudio() {
		return playTalkSound(tutorEntity, "quiz_game8_1_6_q1_yangyang");
	}

	/**
	 * 把{@link TextEntity}文本实体的位置和大小设为{@link Bone}的值。
	 * @param textEntity 需要设置的文本实体
	 * @param bone 提供位置和大小的数据
	 */
	private static void alignTextToBone(TextEntity textEntity, Bone bone, Entity slot, float delta) {
		// The bone's world scale values are used directly as the text's width and height.
		textEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
		textEntity.setSize(bone.getWorldScaleX(), bone.getWorldScaleY());
	}

	/**
	 * 把类型为{@link CompositeTextEntity}的文本实体同步到{@link BoneSlotEntity}插槽上。
	 * @param textEntity 需要设置的文本实体
	 * @param slot 绑定的插槽实体
	 */
	private static void alignTextToSlot(CompositeTextEntity textEntity, BoneSlotEntity slot, Entity slot2, float delta) {
		// Position and scale come from slot, while the z-order is copied from slot2, which is the
		// entity passed to the updater.
		textEntity.setPosition(slot.getPosition());
		textEntity.setScale(slot.getRadius());
		textEntity.setZOrder(slot2.getZOrder());
	}

	/**
	 * 创建拖动卡片时播放其中文读音的行为。
	 * @param source 被拖动的卡片
	 * @param touchPoint 触摸位置
	 * @return 对应的行为
	 */
	private Action createChoiceTouchAction(BoneSlotEntity source, Vector2 touchPoint) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				// The key is v_choice_ plus the card's tag. It matches an asset key only when the
				// tag is a 1-based choice number.
				playEffectNamed("v_choice_" + source.getTag());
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

		// 设置问题语音
		setAudioFactory(this::createQuestionAudio);

		// 嘴巴插槽可点击，点击后发出句子
		List<BoneSlotEntity> tongues = questionEntity.findBoneSlots("$_mouth");

		// Exactly two mouths are set up, so the skeleton needs at least two $_mouth slots and the
		// asset needs two choices. Mouth i shows choices[i].
		for (int i = 0; i < 2; ++i) {
			BoneSlotEntity tongue = tongues.get(i);

			// 增加插槽点击回馈
			tongue.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			tongue.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// The key is built from the pressed slot's tag, not from i, so the tag has to
					// equal the 1-based number the asset used.
					playEffectNamed("v_mouth_" + entity.getTag());
				}
			});

			// 设置插槽上的文字
			Bone tongueBone = questionEntity.findBone((i + 1) + "_sentence");
			TextEntity sentenceText = new TextEntity(PhraseTable.findEnglish(asset.choices.get(i)), 70, Color.valueOf("ffffff"), asset.getFont(Fonts.HELVETICA_BOLD));
			// Placing the text here, as the updater later does, puts it on the bone before the
			// first update runs.
			sentenceText.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(tongueBone));
			sentenceText.setSize(tongueBone.getWorldScaleX(), tongueBone.getWorldScaleY());

			addEntity(sentenceText);
			tongue.addUpdater((slot, delta) -> alignTextToBone(sentenceText, tongueBone, slot, delta));
		}

		// 中文选项卡片
		List<BoneSlotEntity> controls = questionEntity.findBoneSlots("$_control");

		for (int i = 0; i < 2; ++i) {
			BoneSlotEntity control = controls.get(i);

			// Card i shows the Chinese of choices[i], which is the same item whose English sits on
			// mouth i. The label uses both fonts the asset loads.
			CompositeTextEntity itemText = new CompositeTextEntity(PhraseTable.findChinese(asset.choices.get(i)), 60, new Color(0xdd602dff), asset.getFont(Fonts.HELVETICA_BOLD), asset.getFont(Fonts.NOTO_MONO_BOLD));
			itemText.setTextPadding(5.0f);
			itemText.setPosition(control.getPosition());
			itemText.setScale(control.getRadius());
			addEntity(itemText);

			control.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			control.addTouchListener(new BoneSlotTouchHandler<>());
			control.addUpdater((slot, delta) -> alignTextToSlot(itemText, control, slot, delta));
		}

		// 打乱目前中文选项位置
		EntityLayoutUtil.shufflePositions(controls);

		// 答案匹配
		List<BoneSlotEntity> targets = questionEntity.findBoneSlots("$_target");

		setTargets(
				controls,
				new IndexMatchStrategy(targets)
		);

		// Dragging a card runs createChoiceTouchAction, which speaks that card's Chinese.
		setOnDragStartAction(this::createChoiceTouchAction);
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
