/*
 * Builds the round's screen from the asset: it picks the question animation for the choice count
 * and word length, places the tappable hint picture, and fills every letter slot of the target
 * word except the blank one. It then creates one draggable card per choice at the choice bones,
 * shuffles their positions, and marks the card built from the correct letter as the only one
 * matching the blank slot. Tapping the picture plays v_image, and touching or dragging a card
 * plays its v_choice voice.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏关卡
 */
public class QuizGame2_2_4World extends BaseQuizMoveEntityWorld<QuizGame2_2_4Game, QuizGame2_2_4Asset, SpineAnimationEntity3, BoneSlotEntity> {

	// 图片缩放限制
	private static final float MAX_IMAGE_WIDTH = 270f;
	private static final float MAX_IMAGE_HEIGHT = 243f;

	public QuizGame2_2_4World(QuizGame2_2_4Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// For 3 choices and the word "cat" this selects animation type_3_3.
		questionEntity.setAnimationName("type_" + asset.choiceCount + "_" + asset.targetWord.length());
		questionEntity.stopTweens();
		setAudioFactory(() -> getYangyangVoice());

		// 点击提示图片后播放声音
		final BoneSlotEntity hintControlBone = questionEntity.getBoneSlot("hint_control");
		hintControlBone.addTouchListener(new ClickListener<BoneSlotEntity>() {
			@Override
			public void onClick (BoneSlotEntity e) {
				playEffectNamed("v_image");
			}
		});
		hintControlBone.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

		// 提示图片
		final SpriteEntity picture = new SpriteEntity(asset.getTextureRegion("image"));
		picture.setPosition(hintControlBone.getPosition());
		addEntity(picture);

		// The picture is shrunk to fit 270 by 243 but never enlarged: a 540 by 243 image gives
		// min(0.5, 1.0) = 0.5, while a 100 by 100 image is capped at 1.
		float imageScaleRatio = Math.min(MAX_IMAGE_WIDTH / picture.getWidth(), MAX_IMAGE_HEIGHT / picture.getHeight());
		imageScaleRatio = Math.min(imageScaleRatio, 1f);
		final float finalImageScaleRatio = imageScaleRatio;
		// On each update the picture is rescaled to the bone's radius times this ratio, so it
		// follows the bone's animated size.
		hintControlBone.addUpdater((self, delta) -> scaleToFit(picture, hintControlBone, finalImageScaleRatio, self, delta));

		// 填充单词空格里的字母
		List<BoneSlotEntity> bottomLetterSlots = questionEntity.findBoneSlots(asset.targetWord.length() + "_$_target");

		// q3 and q4 blank the last letter, so slots 0 to length-2 are filled; other types blank
		// the first, so slots 1 to length-1 are filled. For "cat", q1 shows a and t, while q3
		// shows c and a.
		for(int i = (asset.quizType.equals("q3") || asset.quizType.equals("q4"))? 0 : 1,
				len = (asset.quizType.equals("q3") || asset.quizType.equals("q4"))?asset.targetWord.length() - 1 : asset.targetWord.length(); i < len; i++) {
			String letter = String.valueOf(asset.targetWord.charAt(i));
			BoneSlotEntity emptySlot = bottomLetterSlots.get(i);
			// Letter cards use the lowercased spine name the asset preloaded, shown with skin b.
			SpineAnimationEntity3 letterSlot = new SpineAnimationEntity3(asset.getSpine3("quiz_card_3_" + letter.toLowerCase()));
			letterSlot.setPosition(emptySlot.getPosition());
			letterSlot.setSkinName("b");
			addEntity(letterSlot);
		}

		// 生成选项
		List<SpineAnimationEntity3> choices = new ArrayList<>();
		for (int i = 0; i < asset.choiceCount; i++) {
			String choice = asset.choices.get(i);
			SpineAnimationEntity3 choiceBtn = new SpineAnimationEntity3(asset.getSpine3("quiz_card_3_" + choice.toLowerCase()));
			// With 3 choices the cards sit at bones 3_1_control to 3_3_control.
			choiceBtn.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.choiceCount + "_" + (i + 1) + "_control")));
			choiceBtn.setSkinName("b");
			// The 1-based tag names the card's voice, v_choice_1 to v_choice_n, matching the order
			// the asset registered them in.
			choiceBtn.setTag(i+1);
			addEntity(choiceBtn);
			choiceBtn.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			choiceBtn.addTouchListener(new LayerRestoreHandler<>());
			choices.add(choiceBtn);
		}
		EntityLayoutUtil.shufflePositions(choices);

		// 答案判定
		setSingleTarget(choices.get(0), new DistanceMatchStrategy(SingleItemList.wrapAsList(asset.quizType.equals("q3") || asset.quizType.equals("q4")? bottomLetterSlots.get(asset.targetWord.length() -1) : bottomLetterSlots.get(0) )));

		// 处理拖动游戏中多余的卡片
		setExtras(ListUtils.without(choices, choices.get(0)));
		

		setTouchMode(TouchMode.ClickAndDrag);

		// Each drag start plays the dragged card's letter voice through createChoiceAction.
		setOnDragStartAction((dragEntity, position) -> createChoiceAction(dragEntity, position));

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

	// 点击或开始拖动时播放声音
	private Action createChoiceAction (SpineAnimationEntity3 dragEntity, Vector2 position) {
		return new InstantFunctionAction() {
			@Override
			public void execute () {
				playEffectNamed("v_choice_" + dragEntity.getTag());
			}
		};
	}

	private AudioGroup getYangyangVoice () {
		// The intro line is looked up per quiz type, for example quiz_game2_2_4_q3_yangyang for
		// q3, matching the keys in VoiceInfo.
		return playTalkSound(tutorEntity, "quiz_game2_2_4_" + asset.quizType + "_yangyang");
	}

	private static void scaleToFit (SpriteEntity images, BoneSlotEntity imageBone, float scale, Entity self, float delta) {
		// self and delta are unused; the scale is recomputed from the bone's current radius.
		images.setScale(imageBone.getRadius() * scale);
	}

}
