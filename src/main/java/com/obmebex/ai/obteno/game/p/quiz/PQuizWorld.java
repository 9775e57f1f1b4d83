/*
 * Defines a lesson quiz world with sixteen question stages and shows how each one is configured.
 * onPrepare registers the stages in play order. Each stage's prepareQuiz looks up a Spine entity
 * named "question_N", collects its "$_control" bone slots as answer options, and gives the base
 * stage an intro-audio supplier and per-entity select and deselect effects. Most stages show a
 * selection by setting the alpha of a "<tag>_select" slot. Stages 6 and 14 attach a speaker
 * animation to every option, stage 15 swaps attachments instead, and stage 16 is a drag-and-drop
 * stage that matches three dragged slots against "$_target" slots.
 */
package com.obmebex.ai.obteno.game.p.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stage classes below are non-static inner classes, so they read the world's speakerButton and
 * asset and call its playTalkAudio, playEffectNamed, playEffects and getEntity through
 * PQuizWorld.this. This makes each stage depend on the world instance that creates it in
 * onPrepare.
 */
public class PQuizWorld extends BaseLessonQuizWorld<PQuizGame, PQuizAsset> {

	/**
	 * The asset passed here is the one that stages 6 and 14 later read through
	 * PQuizWorld.this.asset to load the speaker Spine data and the instrument music clips.
	 */
	public PQuizWorld(PQuizAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		// The base preparation runs first, and then setGames receives the sixteen stages. Their
		// argument order is the order the quiz presents them in, so reordering the constructor
		// calls reorders the questions.
		super.onPrepare();
		
		// create stage list
		this.setGames(
				// 1-10
				new Question1Stage(),
				new Question2Stage(),
				new Question3Stage(),
				new Question4Stage(),
				new Question5Stage(),
				new Question6Stage(),
				new Question7Stage(), 
				new Question8Stage(),
				new Question9Stage(),
				new Question10Stage(),
				// 11-16
				new Question11Stage(), 
				new Question12Stage(),
				new Question13Stage(),
				new Question14Stage(),
				new Question15Stage(),
				new Question16Stage()
		);
	}

	/**
	 * Adds nothing to the base init. It only forwards to the superclass.
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Forwards unchanged to the base class. The override adds no behaviour of its own.
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Single-choice stage on the "question_1" Spine. Selecting an option lights its "<tag>_select"
	 * slot and plays a named effect chosen by the option's tag.
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			// Builds the talk-audio action for clip "p_quiz_question_1" on the world's speaker
			// button. prepareQuiz wraps this in a lambda, so a fresh Action is created each time
			// the base stage asks for one.
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_1");
		}

		/**
		 * Despite the name, setSelectEffects uses this factory for whatever option is selected,
		 * correct or not. The returned action runs once when executed and captures both the
		 * stage's Spine and the chosen slot.
		 */
		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					// The slot's tag is read as the option number and also forms the slot name.
					// For example, tag 3 gives "3_select", and that slot's alpha is set to 1 so it
					// becomes fully visible.
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					// Tags 1 to 4 each pick one effect clip. The switch has no default, so any
					// other tag still lights its select slot but plays no sound.
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("portugal_en_$");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("greece_en_$");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("denmark_en_$");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("india_en_$");
							break;
					}
				}
			};
		}

		/**
		 * Undoes the highlight by setting the same "<tag>_select" slot back to alpha 0. It plays
		 * no sound, so only the visual state is reverted.
		 */
		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_1");
			// The base stage is given the Spine that all the slot lookups below come from. The
			// effect lambdas capture the local variable rather than reading it back from the
			// stage.
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			// The correct answer is fixed by reference as the first "$_control" slot in the order
			// findBoneSlots returns them. An empty result makes get(0) throw, so the Spine must
			// define at least one control slot.
			this.setCorrectEntity(entities.get(0));
			// Every other control slot becomes a distractor. The correct and distractor sets are
			// fixed before shufflePositions runs, so the shuffle cannot change which entity counts
			// as correct.
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			// Each deselect builds a new action for the entity being released. Because the lambda
			// captures the local animation, the action writes into this stage's Spine only.
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same flow as Question1Stage on the "question_2" Spine, but the select effect only lights the
	 * "<tag>_select" slot and plays no sound.
	 */
	private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_2");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					// Alpha 1 shows the selected option's highlight slot. For example, tag 2 makes
					// "2_select" visible.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_2");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Highlight-only single-choice stage for "question_3". Option tags map straight to
	 * "<tag>_select" slot names.
	 */
	private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_3");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					// The highlight slot name is built from the tag, so the Spine must contain a
					// "<tag>_select" slot for each option tag.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_3");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Highlight-only single-choice stage for "question_4". It has the same slot naming and
	 * correct-answer rule as stage 2.
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_4");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_4");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			// The correct entity is again whichever control slot findBoneSlots lists first,
			// regardless of its tag.
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Highlight-only single-choice stage for "question_5".
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_5");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_5");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			// An empty "$_control" list would throw here, before any other setup runs.
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Instrument stage on "question_6". Every option gets its own speaker Spine attached, a match
	 * fires on touch-down, and touching an option plays a click animation and a music clip chosen
	 * by its tag.
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_6");
		}

		/**
		 * Attaches a new speaker animation under the bone slot's "<tag>_facade" attachment point
		 * and gives the slot the speaker's shape. For example, tag 2 attaches under "2_facade".
		 */
		private void swapFacade(BoneSlotEntity entity) {
			int no = (int) entity.getTag();
			// A new SpineAnimationEntity3 is built on every call from the "quiz_speaker1" data, so
			// each option owns a separate instance with its own animation state.
			SpineAnimationEntity3 spine= new SpineAnimationEntity3(PQuizWorld.this.asset.getSpine3("quiz_speaker1"));
			entity.attachChild(spine, no+"_facade");
			// Copying the speaker's shape onto the slot entity makes the slot's shape follow the
			// attached facade rather than whatever shape the slot had before.
			entity.setShape(spine.getShape());
		}

		/**
		 * The touch effect works on the slot's child entity, not on the question Spine. It relies
		 * on swapFacade having attached a child to every option during prepareQuiz.
		 */
		private Action createTouchAction(final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1f);
					// The click animation plays once, and its completion callback switches the
					// same child to a looping idle. The speaker therefore settles back into idle
					// after each touch.
					slot.getChild().setAnimation("click").onComplete(() -> playIdle(slot));
					int buttonId = (int)slot.getTag();
					switch (buttonId) {
						case 1:
							// This stage plays a music asset through playEffects, while the other
							// stages pass a clip name to playEffectNamed. The task set on the
							// result runs the matching finish method for the touched slot.
							PQuizWorld.this.playEffects(PQuizWorld.this.asset.getMusic("p_quiz_question_6_piano")).setTask(() -> finishFirst(slot));
							break;
						case 2:
							PQuizWorld.this.playEffects(PQuizWorld.this.asset.getMusic("p_quiz_question_6_drum")).setTask(() -> finishSecond(slot));
							break;
						case 3:
							PQuizWorld.this.playEffects(PQuizWorld.this.asset.getMusic("p_quiz_question_6_guitar")).setTask(() -> finishThird(slot));
							break;
						case 4:
							PQuizWorld.this.playEffects(PQuizWorld.this.asset.getMusic("p_quiz_question_6_trumpet")).setTask(() -> finishFourth(slot));
							break;
					}
				}
			};
		}

		/**
		 * Hides the child's "select" slot by setting its alpha to 0. It leaves the click or idle
		 * animation running.
		 */
		private Action createReleaseAction(final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0f);
					slot.getChild().getTracks();
				}
			};
		}

		private void finishFirst(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishSecond(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishThird(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishFourth(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		/**
		 * Sets "idle" on the child and loops it. It is reached only through the onComplete
		 * callback of the click animation.
		 */
		private void playIdle(BoneSlotEntity slot) {
			slot.getChild().setAnimation("idle").loop();
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_6");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));
			// Matching is triggered on touch-down here, whereas stages that do not call setTrigger
			// keep the base stage's default.
			this.setTrigger(MatchTrigger.TouchDown);

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// The speakers are attached after shufflePositions, one per control slot including the
			// correct one. This stage installs no SmoothScaleOnTouchHandler, unlike most
			// single-choice stages.
			entities.stream().forEach( entity -> this.swapFacade(entity));

			// Select and deselect effects receive only the slot, because everything they change
			// lives on the slot's child rather than on the question Spine.
			this.setSelectEffects((entity) -> createTouchAction(entity));
			this.setDeselectEffects((entity) -> createReleaseAction(entity));
		}

	}

	/**
	 * Single-choice stage on "question_7". Selection lights "<tag>_select" and plays the
	 * "p_quiz_question_7_*" clip mapped to the tag.
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_7");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					// Tag 1 plays the clip ending "right1" and tags 2 to 4 play "wrong1" to
					// "wrong3". Which entity the quiz scores as correct is still decided in
					// prepareQuiz by list position, not by this switch.
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_7_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_7_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_7_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_7_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_7");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_8", with its own clip family.
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_8");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					// The clip is picked from the tag only. A tag outside 1 to 4 lights its slot
					// silently.
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_8_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_8_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_8_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_8_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_8");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_9".
	 */
	private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_9");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_9_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_9_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_9_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_9_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_9");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_10".
	 */
	private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_10");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_10_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_10_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_10_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_10_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_10");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_11".
	 */
	private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_11");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_11_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_11_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_11_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_11_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_11");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_12".
	 */
	private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_12");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_12_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_12_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_12_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_12_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_12");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Same structure as stage 7 for "question_13".
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_13");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 1f);
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_13_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_13_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_13_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_13_wrong3");
							break;
					}
				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(animation.findSlotByName(buttonId+"_select"), 0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_13");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Speaker stage on "question_14", built like stage 6. Touching an option plays a named effect
	 * clip per tag instead of a music asset.
	 */
	private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_14");
		}

		/**
		 * Same facade attachment as stage 6. Each option gets its own "quiz_speaker1" instance
		 * under "<tag>_facade" and takes that instance's shape.
		 */
		private void swapFacade(BoneSlotEntity entity) {
			int no = (int) entity.getTag();
			SpineAnimationEntity3 spine= new SpineAnimationEntity3(PQuizWorld.this.asset.getSpine3("quiz_speaker1"));
			entity.attachChild(spine, no+"_facade");
			entity.setShape(spine.getShape());
		}

		private Action createTouchAction(final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1f);
					slot.getChild().setAnimation("click").onComplete(() -> playIdle(slot));
					int buttonId = (int)slot.getTag();
					switch (buttonId) {
						case 1:
							// playEffectNamed returns an object whose task is set to the slot's
							// finish method, so the follow-up is tied to this particular clip.
							PQuizWorld.this.playEffectNamed("ppp_$").setTask(() -> finishFirst(slot));
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("fff_$").setTask(() -> finishSecond(slot));
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("iii_$").setTask(() -> finishThird(slot));
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("kkk_$").setTask(() -> finishFourth(slot));
							break;
					}
				}
			};
		}

		/**
		 * Clears the child's "select" slot highlight on release. It does not restart or stop the
		 * child's animation.
		 */
		private Action createReleaseAction(final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0f);
					slot.getChild().getTracks();
				}
			};
		}

		private void finishFirst(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishSecond(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishThird(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		private void finishFourth(BoneSlotEntity slot) {
			slot.getChild().getTracks();
		}

		/**
		 * Loops "idle" on the child once the click animation has completed.
		 */
		private void playIdle(BoneSlotEntity slot) {
			slot.getChild().setAnimation("idle").loop();
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_14");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));
			// As in stage 6, a match fires on touch-down.
			this.setTrigger(MatchTrigger.TouchDown);

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// Must run before any touch can arrive, because createTouchAction and
			// createReleaseAction reach into the child attached here.
			entities.stream().forEach( entity -> this.swapFacade(entity));

			this.setSelectEffects((entity) -> createTouchAction(entity));
			this.setDeselectEffects((entity) -> createReleaseAction(entity));
		}

	}

	/**
	 * Single-choice stage on "question_15". Instead of changing slot alpha, it switches each
	 * option slot between two attachments.
	 */
	private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_15");
		}

		private Action createRightAnswerAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					// The option's own slot, named by getSlotName, is given the selected
					// attachment "select_<tag>_2". For example, tag 4 shows "select_4_2" and plays
					// the "wrong3" clip.
					animation.setAttachment(slot.getSlotName(), "select_"+buttonId+"_2");
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_15_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_15_wrong1");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_15_wrong2");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_15_wrong3");
							break;
					}

				}
			};
		}

		private Action createDeselectAction(final SpineAnimationEntity3 animation, final BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					// Deselecting restores "select_<tag>_1" on the same slot. Both attachment
					// variants must therefore exist for every option tag.
					animation.setAttachment(slot.getSlotName(), "select_"+buttonId+"_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_15");
			this.setSpine(animation);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			// The correct entity is the first control slot by list order, as in the other
			// single-choice stages.
			this.setCorrectEntity(entities.get(0));
			this.setDistractors(ListUtils.without(entities, entities.get(0)));

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// 设置点亮效果
			this.setSelectEffects((entity) -> createRightAnswerAction(animation, entity));
			this.setDeselectEffects((entity) -> createDeselectAction(animation, entity));
		}

	}

	/**
	 * Drag-and-drop stage on "question_16". The first three control slots are dragged onto
	 * "$_target" slots, the remaining control slots are extras, and a press plays a clip chosen by
	 * tag.
	 */
	private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

		private Action createIntroAction() {
			return PQuizWorld.this.playTalkAudio(PQuizWorld.this.speakerButton, "p_quiz_question_16");
		}

		/**
		 * Tags 1 to 3 map to the "right" clips and tags 4 to 6 map to the "wrong" clips, so the
		 * control slots need tags in 1 to 6 to make a sound. The position argument is accepted but
		 * the action does not read it.
		 */
		private Action createResultAction(final BoneSlotEntity slot, final Vector2 losePosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int buttonId = (int)slot.getTag();
					switch (buttonId) {
						case 1:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_right1");
							break;
						case 2:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_right2");
							break;
						case 3:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_right3");
							break;
						case 4:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_wrong1");
							break;
						case 5:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_wrong2");
							break;
						case 6:
							PQuizWorld.this.playEffectNamed("p_quiz_question_16_wrong3");
							break;
					}
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// 开场白
			this.setExitAction(() -> this.createIntroAction());

			// 试题素材对象
			SpineAnimationEntity3 animation = (SpineAnimationEntity3) PQuizWorld.this.getEntity("question_16");
			// In drag-only mode, options respond to dragging instead of the tap selection used by
			// the single-choice stages.
			this.setSpine(animation);

			// 设置只能托拽的模式
			this.setTouchMode(TouchMode.DRAG_ONLY);

			// 试题答案
			List<BoneSlotEntity> entities = animation.findBoneSlots("$_control");
			// The first three control slots in findBoneSlots order become the draggable sources.
			// The list is copied because a subList view of entities would fail after any
			// structural change to that list. Fewer than three control slots makes subList throw.
			List<BoneSlotEntity> animals = new ArrayList<>(entities.subList(0, 3));
			// Every control slot not among the first three is kept as an extra entity. For
			// example, six control slots give three sources and three extras.
			List<BoneSlotEntity> htu = ListUtils.withoutAll(entities, animals);
			// The target slots are found separately by the "$_target" pattern. NearestSlotMatcher
			// receives them as the candidates that a dropped source is matched against.
			List<BoneSlotEntity> corrects = animation.findBoneSlots("$_target");

			this.setSourceList(animals, new NearestSlotMatcher(corrects));
			// The extras are registered separately from the sources. The later shufflePositions
			// call covers the full entities list, so sources and extras are shuffled together.
			this.setExtraEntityList(htu);

			// 随机添加选项
			EntityLayoutUtil.shufflePositions(entities);

			// 设置触屏事件
			this.setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

			// 设置点亮效果
			this.setPressAction((entity, losePosition) -> createResultAction(entity, losePosition));
		}

	}

}
