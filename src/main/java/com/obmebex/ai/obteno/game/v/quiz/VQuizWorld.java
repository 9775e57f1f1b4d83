/*
 * Builds a sixteen-question quiz. onPrepare registers one stage object per question, and each
 * stage is an inner class that looks up its Spine entity by name, collects its option bone slots,
 * and wires up touch handlers, feedback actions and an exit action that plays the question's talk
 * audio on speakerButton. The single-choice stages take the first slot found as the correct answer
 * and the rest as distractors, then shuffle the positions. The two move stages split the slots
 * into draggable sources and extras and hand a separate set of target slots to a
 * NearestSlotMatcher. All feedback is keyed by each entity's integer tag: it changes a slot's
 * alpha, swaps an attachment or drives a child animation, and plays an effect chosen from that
 * tag.
 */
package com.obmebex.ai.obteno.game.v.quiz;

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
 * The stages are inner classes so they can reach the world's own members; Question14Stage, for
 * example, reads the spine asset through VQuizWorld.this.asset.
 */
public class VQuizWorld extends BaseLessonQuizWorld<VQuizGame, VQuizAsset> {

	public VQuizWorld (VQuizAsset assets) {
		super(assets);
	}

	@Override
	public void onPrepare () {
		// The base preparation runs before the stages are registered; the sixteen stage objects
		// are created fresh on each call, in the order listed below.
		super.onPrepare();

		setGames(
				new Question1Stage(),
				new Question2Stage(),
				new Question3MoveStage(),
				new Question4Stage(),
				new Question5Stage(),
				new Question6Stage(),
				new Question7Stage(),
				new Question8Stage(),
				new Question9Stage(),
				new Question10Stage(),
				new Question11Stage(),
				new Question12Stage(),
				new Question13Stage(),
				new Question14Stage(),
				new Question15Stage(),
				new Question16MoveStage()
		);

	}

	/**
	 * Adds nothing to the base init, so all of its behavior is inherited.
	 */
	@Override
	public void init () {
		super.init();
	}

	/**
	 * Only delegates to the base class; nothing is recorded here.
	 */
	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/**
	 * Single-choice question whose select effect plays a spoken effect for the option's tag as
	 * well as highlighting it.
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		/**
		 * Builds a new talk-audio action on the stage's speakerButton on every call, so the
		 * exit-action lambda gets a fresh Action each time it is invoked.
		 */
		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_1");
		}

		/**
		 * Returns an action that, when run, shows the highlight slot named from the option's tag
		 * and plays that option's effect. For tag 2 it sets '2_select' to alpha 1 and plays the
		 * second effect name; tags outside 1 to 4 get only the highlight.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("vietnam_en_$");
							break;
						case 2:
							playEffectNamed("portugal_en_$");
							break;
						case 3:
							playEffectNamed("russia_en_$");
							break;
						case 4:
							playEffectNamed("brazil_en_$");
							break;
					}
				}
			};
		}

		/**
		 * Undoes the highlight by setting the same tag-named slot to alpha 0, so the select and
		 * deselect actions must use the same slot naming.
		 */
		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// Passed as a lambda, so the audio action is built when the base stage asks for it,
			// not while the quiz is being prepared.
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_1");
			setSpine(s);

			// The options come back in the order findBoneSlots returns them, and that list order,
			// not screen position, decides which option is correct.
			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The correct option and the distractors are fixed from list order before
			// shufflePositions runs, so shuffling the layout cannot change which option is right.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			// Effects are supplied as factories keyed by entity; each call builds a new
			// InstantFunctionAction bound to this stage's spine s.
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Built the same way as Question1Stage, but selecting an option only highlights it and plays
	 * no effect.
	 */
	private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_2");
		}

		/**
		 * Highlight-only select: the slot tag + '_select' goes to alpha 1, for example '3_select'
		 * for tag 3.
		 */
		private Action selectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		/**
		 * Hides the same slot again; together with selectOption, this means only the selected
		 * option's highlight is visible at a time.
		 */
		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_2");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first option found is the answer, whatever its tag.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOption(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Drag-and-drop question: the first four controls are the sources, matched against the
	 * '$_target' slots, and the remaining controls are registered as extras.
	 */
	private class Question3MoveStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

		private Action questionAudio() {
			return playTalkAudio(speakerButton, "v_quiz_question_3");
		}

		/**
		 * Press action: hides the pressed entity's shadow by setting the slot tag + '_shadow' to
		 * alpha 0, for example '2_shadow' for tag 2.
		 */
		private Action hideShadow (SpineAnimationEntity3 s, BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_shadow"), 0);
				}
			};
		}

		/**
		 * Release action: sets the same shadow slot back to alpha 1, so the shadow is hidden only
		 * between press and release.
		 */
		private Action showShadow(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_shadow"), 1);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_3");
			setSpine(s);

			// This stage needs at least four controls, because options.get(0) to options.get(3)
			// throw IndexOutOfBoundsException otherwise.
			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// the first four controls are draggable, the remaining ones stay as extras
			List<BoneSlotEntity> sources = new ArrayList<>(QuizListFactory.listOf(options.get(0), options.get(1),
					options.get(2), options.get(3)));
			// The extras are whatever is left once the four sources are removed; with six
			// controls, two of them become extras.
			List<BoneSlotEntity> extras = ListUtils.withoutAll(options, sources);
			// Targets are a separate slot set, found by their own name pattern and handed to
			// NearestSlotMatcher for matching the sources.
			List<BoneSlotEntity> targets = s.findBoneSlots("$_target");
			setSourceList(sources, new NearestSlotMatcher(targets));
			setExtraEntityList(extras);
			// Shuffles the whole control list, sources and extras together, after both lists have
			// been built from the original order.
			EntityLayoutUtil.shufflePositions(options);
			// Two handlers are installed: the smooth scale handler and a bone-slot touch handler
			// needed for moving the slots.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
			setPressAction((entityItem, pos) -> hideShadow(s, entityItem, pos));
			setReleaseAction(entityItem -> showShadow(s, entityItem));
		}
	}

	/**
	 * Highlight-only single choice, set up the same way as Question2Stage.
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_4");
		}

		/**
		 * Sets alpha 1 on the option's tag + '_select' slot without playing any sound.
		 */
		private Action selectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		/**
		 * Sets the same slot back to alpha 0 when the option is deselected.
		 */
		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_4");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first option found is the answer; the others are distractors.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOption(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Single choice with spoken feedback: tag 1 plays the effect named right1 and tags 2 to 4 play
	 * the wrong ones. Which slot counts as correct is set separately, by options.get(0) in
	 * prepareQuiz.
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_5");
		}

		/**
		 * Highlights the option, then picks the effect from its tag; for tag 3 it plays
		 * 'v_quiz_question_5_wrong2'.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_5_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_5_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_5_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_5_wrong3");
							break;
					}
				}
			};
		}

		/**
		 * Only clears the highlight; an effect that is already playing is not stopped here.
		 */
		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_5");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// Correctness comes from list position, independent of the right/wrong naming of the
			// effects above.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Same pattern as Question5Stage, with its own effect names for tags 1 to 4.
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_6");
		}

		/**
		 * Tag 1 maps to the right effect and tags 2 to 4 to wrong1 to wrong3; any other tag only
		 * gets the highlight.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_6_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_6_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_6_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_6_wrong3");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_6");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The answer is the first slot findBoneSlots returns for this spine.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Highlight-only single choice with no spoken feedback.
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_7");
		}

		/**
		 * Sets alpha 1 on the tag-named select slot of this stage's spine.
		 */
		private Action selectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_7");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The answer and distractors are chosen before shuffling, as in the other
			// single-choice stages.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOption(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Highlight-only single choice, set up like Question7Stage.
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_8");
		}

		/**
		 * Sets alpha 1 on the tag + '_select' slot for the chosen option.
		 */
		private Action selectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_8");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first found option is the correct one.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOption(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Single choice with tag-keyed spoken feedback, one right effect and three wrong ones.
	 */
	private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_9");
		}

		/**
		 * For tag 1 this plays 'v_quiz_question_9_right1' after setting '1_select' to alpha 1.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_9_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_9_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_9_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_9_wrong3");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_9");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// Correctness is set by list order, not by tag.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Same feedback scheme as Question9Stage, using this question's effect names.
	 */
	private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_10");
		}

		/**
		 * Tags 1 to 4 each select one effect; the highlight is applied whatever the tag.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_10_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_10_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_10_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_10_wrong3");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_10");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first found slot is the answer.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Highlight-only single choice.
	 */
	private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_11");
		}

		/**
		 * Sets alpha 1 on the tag-named select slot.
		 */
		private Action selectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_11");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first option found is correct; the rest are distractors.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOption(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Single choice with spoken feedback for tags 1 to 4.
	 */
	private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_12");
		}

		/**
		 * For tag 4 this sets '4_select' to alpha 1 and plays the wrong3 effect.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_12_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_12_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_12_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_12_wrong3");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_12");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// Correctness comes from list order, as in the other stages.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Single choice with only three feedback effects, one right and two wrong.
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_13");
		}

		/**
		 * The switch covers only tags 1 to 3, so an option tagged 4 or higher is highlighted
		 * without any sound.
		 */
		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 1);

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_13_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_13_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_13_wrong2");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_13");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first found slot is the answer, whatever the number of options.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Each option shows a speaker animation attached to its slot; selecting one highlights that
	 * speaker, loops its animation and plays a sound chosen by tag.
	 */
	private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_14");
		}

		// attaches a speaker animation to the option's facade slot
		private void setupFacade (BoneSlotEntity entity) {
			int tag = (int)entity.getTag();
			// Creates a new spine instance from 'quiz_speaker2' for each option, so every option
			// animates and highlights on its own.
			SpineAnimationEntity3 s = new SpineAnimationEntity3(VQuizWorld.this.asset.getSpine3("quiz_speaker2"));

			// Attached under the name tag + '_facade', for example '2_facade' for tag 2.
			entity.attachChild(s, tag + "_facade");
			// The option then takes the attached speaker's shape in place of its own.
			entity.setShape(s.getShape());
		}

		/**
		 * Works entirely on the attached child, so setupFacade must already have run; prepareQuiz
		 * attaches the children before it installs this effect.
		 */
		private Action selectOptionWithFeedback(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();

					// The 'select' slot belongs to the child speaker, not to the question's spine.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 1);
					// Starts the child's 'idle' animation looping when the option is selected.
					entity.getChild().setAnimation("idle").loop();

					// Each tag plays its own effect and attaches a task to it with setTask, bound
					// to the same entity.
					switch (tag) {
						case 1:
							playEffectNamed("vvv_$")
									.setTask(() -> resetPoseA(entity));
							break;
						case 2:
							playEffectNamed("mmm_$")
									.setTask(() -> resetPoseB(entity));
							break;
						case 3:
							playEffectNamed("ppp_$")
									.setTask(() -> resetPoseC(entity));
							break;
						case 4:
							playEffectNamed("qqq_$")
									.setTask(() -> resetPoseD(entity));
							break;
					}
				}

				private void resetPoseA(BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void resetPoseB(BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void resetPoseC(BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void resetPoseD(BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}
			};
		}

		/**
		 * Hides the child's 'select' slot; no animation is set on deselect.
		 */
		private Action deselectOption(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 0);
					entity.getChild().getTracks();
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_14");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			// Attaches a speaker to every option, distractors included, after the correct option
			// has been chosen and the positions shuffled.
			options.stream().forEach(entity -> setupFacade(entity));
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(entity));
			setDeselectEffects(entity -> deselectOption(entity));
		}
	}

	/**
	 * Shows selection by swapping attachments instead of alpha: each option slot shows
	 * 'select_<tag>_2' while selected and 'select_<tag>_1' otherwise.
	 */
	private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		private Action questionAudio () {
			return playTalkAudio(speakerButton, "v_quiz_question_15");
		}

		private Action selectOptionWithFeedback(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();

					// Sets the attachment on the entity's own slot; for tag 3 it becomes
					// 'select_3_2'.
					s.setAttachment(entity.getSlotName(), "select_" + tag + "_2");

					switch (tag) {
						case 1:
							playEffectNamed("v_quiz_question_15_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_15_wrong1");
							break;
						case 3:
							playEffectNamed("v_quiz_question_15_wrong2");
							break;
						case 4:
							playEffectNamed("v_quiz_question_15_wrong3");
							break;
					}
				}
			};
		}

		private Action deselectOption(SpineAnimationEntity3 s, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (int)entity.getTag();
					// Restores the '_1' attachment of the same name, for example 'select_3_1' for
					// tag 3.
					s.setAttachment(entity.getSlotName(), "select_" + tag + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_15");
			setSpine(s);

			List<BoneSlotEntity> options = s.findBoneSlots("$_control");
			// The first found slot is the answer; its attachment changes like any other option's.
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			EntityLayoutUtil.shufflePositions(options);
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> selectOptionWithFeedback(s, entity));
			setDeselectEffects(entity -> deselectOption(s, entity));
		}
	}

	/**
	 * Drag-and-drop question with three sources, where the spoken feedback plays when an option is
	 * pressed rather than when it is dropped.
	 */
	private class Question16MoveStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

		private Action questionAudio() {
			return playTalkAudio(speakerButton, "v_quiz_question_16");
		}

		/**
		 * Tags 1 to 3 play the right effects and tags 4 to 6 the wrong ones; any other tag plays
		 * nothing.
		 */
		private Action resultFeedback (BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					switch ((int)entity.getTag()) {
						case 1:
							playEffectNamed("v_quiz_question_16_right1");
							break;
						case 2:
							playEffectNamed("v_quiz_question_16_right2");
							break;
						case 3:
							playEffectNamed("v_quiz_question_16_right3");
							break;
						case 4:
							playEffectNamed("v_quiz_question_16_wrong1");
							break;
						case 5:
							playEffectNamed("v_quiz_question_16_wrong2");
							break;
						case 6:
							playEffectNamed("v_quiz_question_16_wrong3");
							break;
					}
				}
			};
		}

		@Override
		public void prepareQuiz() {

			setExitAction(() -> questionAudio());

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
			setSpine(spine);

			// Sets the touch mode to DRAG_ONLY for this question; Question3MoveStage does not call
			// setTouchMode.
			setTouchMode(QuizMoveEntityStage.TouchMode.DRAG_ONLY);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			// subList is a view backed by options, so copying it into an ArrayList keeps the
			// sources apart from later changes to options; this stage needs at least three
			// controls.
			List<BoneSlotEntity> sources = new ArrayList<>(options.subList(0, 3));
			// With six controls, the ones found at indices 3 to 5 become extras, because the split
			// happens before the shuffle.
			List<BoneSlotEntity> extras = ListUtils.withoutAll(options, sources);
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			setSourceList(sources, new NearestSlotMatcher(targets));
			setExtraEntityList(extras);
			// The positions are shuffled only after sources, extras and targets are registered, so
			// the roles follow the original list order.
			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

			// Only a press action is set and no release action, so the feedback is tied to
			// touching an option.
			setPressAction((entity, pos) -> resultFeedback(entity, pos));
		}
	}

}
