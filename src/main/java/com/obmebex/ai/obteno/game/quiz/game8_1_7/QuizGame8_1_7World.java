/*
 * Builds a one-blank meaning quiz on the question skeleton. init sets up the prompt and a single
 * tappable mouth that shows the English of answers[0]. It also adds two draggable cards labelled
 * with the Chinese of answers[0] and answers[1]. After the shuffle, controls.get(0) becomes the
 * single target for the one target slot, and the remaining card becomes an extra. When the popup
 * ends, the Chinese of answers[0] is played.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_7;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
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
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

import app.phrases.PhraseTable;

public class QuizGame8_1_7World extends BaseQuizMoveEntityWorld<QuizGame8_1_7Game, QuizGame8_1_7Asset, BoneSlotEntity, BoneSlotEntity> {

	public QuizGame8_1_7World(QuizGame8_1_7Asset asset) {
		super(asset);
	}

	/**
	 * Plays the VoiceInfo prompt, whose sequence embeds the sentence_en clip.
	 */
	private AudioGroup createQuestionAudio() {
		return playTalkSound(tutorEntity, "quiz_game8_1_7_q1_yangyang");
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
	 * 把类型为{@link TextEntity}的文本实体同步到{@link BoneSlotEntity}插槽上。
	 * @param textEntity 需要设置的文本实体
	 * @param slot 绑定的插槽实体
	 */
	private static void alignTextToSlot(TextEntity textEntity, BoneSlotEntity slot, Entity slot2, float delta) {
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
				// The asset registers only v_choice_1 and v_choice_2, so the tag has to be 1 or 2
				// to find a clip.
				playEffectNamed("v_choice_" + source.getTag());
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void onPopupEnd() {
		super.onPopupEnd();

		// v_choice_1 holds the Chinese clip of answers[0], the card that fits the blank.
		playEffectNamed("v_choice_1");
	}

	@Override
	public void init() {
		super.init();

		// 设置问题语音
		setAudioFactory(this::createQuestionAudio);

		// 嘴巴插槽可点击，点击后发出句子
		BoneSlotEntity tongue = questionEntity.getBoneSlot("mouth");

		// 增加插槽点击回馈
		tongue.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
		tongue.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
			@Override
			public void onPress(BoneSlotEntity entity, float x, float y) {
				// v_mouth refers to sentence_en, which is the English clip of answers[0].
				playEffectNamed("v_mouth");
			}
		});

		// 设置插槽上的文字
		Bone mouthBone = questionEntity.findBone("sentence");
		TextEntity mouthText = new TextEntity(PhraseTable.findEnglish(asset.answers.get(0)), 70, Color.valueOf("ffffff"), asset.getFont(Fonts.HELVETICA_BOLD));
		// Placing the text here puts it on the bone before the updater first runs.
		mouthText.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouthBone));
		mouthText.setSize(mouthBone.getWorldScaleX(), mouthBone.getWorldScaleY());

		addEntity(mouthText);
		tongue.addUpdater((slot, delta) -> alignTextToBone(mouthText, mouthBone, slot, delta));

		// 中文选项卡片
		List<BoneSlotEntity> controls = questionEntity.findBoneSlots("$_control");

		// The skeleton needs at least two $_control slots. Card i is labelled with answers[i], so
		// index 0 holds the meaning that fits the blank.
		for (int i = 0; i < 2; ++i) {
			BoneSlotEntity control = controls.get(i);

			// These labels use only the mono font, one of the two fonts the asset loads.
			TextEntity itemText = new TextEntity(PhraseTable.findChinese(asset.answers.get(i)), 60, new Color(0xdd602dff), asset.getFont(Fonts.NOTO_MONO_BOLD));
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
		BoneSlotEntity target = questionEntity.getBoneSlot("target");

		// The one target slot is wrapped in a one-element list because IndexMatchStrategy takes a
		// list of slots.
		setSingleTarget(
				controls.get(0),
				new IndexMatchStrategy(ListUtil.toList(target))
		);

		// Every card other than controls.get(0) is passed to setExtras.
		setExtras(ListUtils.without(controls, controls.get(0)));
		setTouchMode(TouchMode.ClickAndDrag);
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
