/*
 * Builds the single-choice screen. It places the target word's card at the skeleton's card bone
 * and attaches a monster spine that follows the monster control slot and speaks v_click when
 * pressed. It marks one of two check slots as correct according to the asset's answerFirst. The
 * select and deselect providers swap each check slot's attachment between its _2 and _1 variants.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_2;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.badlogic.gdx.graphics.Color;

import java.util.List;

public class QuizGame1_1_2World extends BaseQuizSingleChoiceWorld<QuizGame1_1_2Game, QuizGame1_1_2Asset, BoneSlotEntity> {

	/** 怪物宽度 */
	private static final float TARGET_WIDTH = 210f;

	public QuizGame1_1_2World(QuizGame1_1_2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The prompt key is built from the question type, so q1 plays quiz_game1_1_2_q1_yangyang
		// as declared in VoiceInfo.
		setAudioFactory(() -> QuizGame1_1_2World.this.createQuestionVoice());

		// 卡片
		SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + asset.targetWord.toLowerCase()));
		card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("card_control")));
		card.setSkinName("b");
		card.findSlotByName("control").getColor().set(Color.valueOf("df632b"));
		addEntity(card);

		// 怪物
		BoneSlotEntity monsterControl = questionEntity.getBoneSlot("monster_control");
		monsterControl.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
			@Override
			public void onPress(BoneSlotEntity source, float x, float y) {
				QuizGame1_1_2World.this.playEffectNamed("v_click");
			}
		});
		// Press feedback shrinks the control to 0.9 scale, and the monster copies this through the
		// updater below.
		monsterControl.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

		SpineAnimationEntity3 monster = new SpineAnimationEntity3(asset.getSpine3("quiz_monster_1"));
		monster.setSkinName(RandomUtil.pickFrom(new String[] { "1", "2", "3", "4" }));
		addEntity(monster);

		// Normalizes the spine to a 210-unit width, then multiplies by the control's radius; for
		// example, a 420-wide spine gives 0.5, and a radius of 1.2 gives a final scale of 0.6.
		float monsterScale = TARGET_WIDTH / monster.getWidth();
		monster.setPosition(monsterControl.getPosition());
		monster.setScale(monsterControl.getRadius() * monsterScale);

		// 怪物跟随控制点
		monsterControl.addUpdater((entity, delta) -> {

			// Runs every frame so that bone animation or the press-scale effect on the control
			// moves and resizes the monster too; without it the monster would stay at its first
			// placement.
			monster.setPosition(monsterControl.getPosition());
			monster.setScale(monsterControl.getRadius() * monsterScale);

		});

		// 答案
		List<BoneSlotEntity> targets = questionEntity.findBoneSlots("check_$_control");

		// 答案点击反馈
		for (BoneSlotEntity target : targets)
			target.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

		// Needs at least two check slots; index 0 counts as the first answer position that
		// answerFirst refers to.
		if (asset.answerFirst) {
			setCorrectEntity(targets.get(0));
			setExtraEntity(targets.get(1));
		} else {
			setCorrectEntity(targets.get(1));
			setExtraEntity(targets.get(0));
		}

		setSelectActionProvider((slot) -> createCheck2Action(slot));
		setDeselectActionProvider((slot) -> createCheck1Action(slot));
	}

	@Override
	public void onPopupEnd() {
		super.onPopupEnd();
		// Replays the monster's word once the popup closes, so the child hears it before
		// answering.
		playEffectNamed("v_click");
	}

	private AudioGroup createQuestionVoice() {
		return playTalkSound(tutorEntity, "quiz_game1_1_2_" + asset.questionType + "_yangyang");
	}

	private Action createCheck2Action(BoneSlotEntity slot) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				// The slot's tag is cast to int and built into the attachment name; for example,
				// tag 1 selects check_1_2 here, and deselecting restores check_1_1.
				int index = (int) slot.getTag();
				questionEntity.setAttachment(slot.getSlotName(), "check_" + index + "_2");
			}

		};
	}

	private Action createCheck1Action(BoneSlotEntity slot) {
		return new InstantFunctionAction() {

			@Override
			public void execute() {
				int index = (int) slot.getTag();
				questionEntity.setAttachment(slot.getSlotName(), "check_" + index + "_1");
			}

		};
	}
}
