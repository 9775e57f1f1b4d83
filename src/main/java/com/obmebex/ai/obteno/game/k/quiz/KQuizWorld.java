/*
 * Builds a lesson quiz made of seventeen question stages, registered in a fixed order once the
 * base world has prepared itself. Each stage is an inner class whose prepareQuiz looks up a Spine
 * entity by name, gathers bone slots by name pattern and gives them roles from their list order,
 * usually the first slot as the correct answer. It then rearranges where the slots appear and
 * installs touch handlers and feedback. Feedback is built as InstantFunctionAction objects that
 * show or hide a highlight slot, swap an attachment or play a named effect chosen by the slot's
 * integer tag. Stages share the outer world's asset, speakerButton and base-class helpers, and
 * each assigns roles before the layout is shuffled, so the answer stays bound to the slot and not
 * to a screen position.
 */
package com.obmebex.ai.obteno.game.k.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.stage.quiz.SelectQuizStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 习题游戏场景
 */
public class KQuizWorld extends BaseLessonQuizWorld<KQuizGame, KQuizAsset> {

	/**
	 * Passes the asset bundle to the base world, where the stages later read it through the shared
	 * asset field (Question1Stage loads a Spine animation from it).
	 */
	public KQuizWorld(KQuizAsset kQuizAsset) {
		super(kQuizAsset);
	}

	/**
	 * Runs the base preparation first, so the base world is set up before any stage is created
	 * here.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		// The order of the arguments is the order of the questions. Adding, removing or reordering
		// a stage here changes which question each position shows.
		this.setGames(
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
				new Question11Stage(),
				new Question12Stage(),
				new Question13Stage(),
				new Question14Stage(),
				new Question15Stage(),
				new Question16Stage(),
				new Question17Stage()
		);
	}

	/**
	 * Adds nothing to the base initialisation and delegates unchanged.
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Delegates unchanged to the base class.
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Single-choice question whose answer buttons each get a speaker animation attached, and whose
	 * selection plays a spoken clip chosen by the slot's tag.
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		/**
		 * Plays the question prompt for this stage through the shared speaker button.
		 */
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_1");
		}

		// Attaches a speaker animation to the slot and uses its shape for touch detection
		private void attachFacade(BoneSlotEntity slotEntity) {
			BoneSlotEntity entity = slotEntity;
			int tag = (int) entity.getTag();

			SpineAnimationEntity3 flag = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));

			// The child is registered under a name built from the tag, so tag 2 gives "2_facade".
			// Every call creates a new animation instance, so this runs once per slot.
			entity.attachChild(flag, tag + "_facade");
			// The slot takes the shape of the attached animation. Touch tests then use that
			// animation's outline instead of the slot's own shape.
			entity.setShape(flag.getShape());
		}

		/**
		 * Builds the action run when a slot is selected. It works on the slot's child animation,
		 * so it depends on attachFacade having attached a child first.
		 */
		private Action buildSelectAction(BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				private void resetAfterFrance(BoneSlotEntity boneSlotEntity) {
					BoneSlotEntity entity = boneSlotEntity;

					entity.getChild().getTracks();
				}

				private void resetAfterBrazil(BoneSlotEntity boneSlotEntity) {
					BoneSlotEntity entity = boneSlotEntity;

					entity.getChild().getTracks();
				}

				private void resetAfterDenmark(BoneSlotEntity boneSlotEntity) {
					BoneSlotEntity entity = boneSlotEntity;

					entity.getChild().getTracks();
				}

				private void resetAfterKorea(BoneSlotEntity boneSlotEntity) {
					BoneSlotEntity entity = boneSlotEntity;

					entity.getChild().getTracks();
				}

				@Override
				public void execute() {
					BoneSlotEntity entity = slotEntity;
					int tag = (int) entity.getTag();

					// Makes the child's "select" slot fully visible as the highlight.
					// buildDeselectAction sets the same slot back to alpha 0.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 1.0f);

					// Restarts the child on its looping "idle" animation before the tag-specific
					// clip is played.
					entity.getChild().setAnimation("idle").loop();

					// Tags 1 to 4 each pick one effect name. Any other tag shows the highlight and
					// plays no clip, because the switch has no default branch.
					switch (tag) {
						case 1:
							playEffectNamed("korea_en_$")
									.setTask(() -> resetAfterKorea(entity));

							break;

						case 2:
							playEffectNamed("brazil_en_$")
									.setTask(() -> resetAfterBrazil(entity));

							break;

						case 3:
							playEffectNamed("denmark_en_$")
									.setTask(() -> resetAfterDenmark(entity));

							break;

						case 4:
							playEffectNamed("france_en_$")
									.setTask(() -> resetAfterFrance(entity));

							break;
					}
				}
			};
		}

		/**
		 * Builds the action run when a slot loses selection. It undoes only the highlight that
		 * buildSelectAction turned on.
		 */
		private Action buildDeselectAction(BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					BoneSlotEntity entity = slotEntity;

					// Hides the highlight by setting alpha to 0. This mirrors the 1.0 set on
					// select, so a slot can be toggled any number of times.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.getChild().findSlotByName("select"), 0.0f);

					entity.getChild().getTracks();

				}
			};
		}

		/**
		 * Sets up the stage. Roles must be assigned from the slot list before positions are
		 * shuffled, and facades attached before touch handling can use their shapes.
		 */
		@Override
		public void prepareQuiz() {

			// Passed as a method reference, so the talk-audio action is created only when the
			// stage invokes it, not during preparation.
			setExitAction(this::buildIntroAction);

			// The cast requires the entity named "question_1" to be a SpineAnimationEntity3. Any
			// other type fails here with a ClassCastException.
			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_1");

			setSpine(spineAnimationEntity3);

			// Every answer button is a bone slot whose name matches this pattern. The list order
			// decides the roles below.
			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			// The first matched slot is the correct answer. If no slot matches, get(0) throws
			// IndexOutOfBoundsException.
			setCorrectEntity(controlBoneSlots.get(0));

			// All other matched slots become distractors. With four slots, that gives one correct
			// slot and three distractors.
			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			// The shuffle runs after the roles are fixed, so the correct slot stays correct
			// wherever it ends up on screen.
			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			// Each button gets its speaker facade after the shuffle. This is also required before
			// any select or deselect action runs, since those actions use the child.
			controlBoneSlots.stream().forEach(entity -> attachFacade(entity));

			// Touching a button scales it with a factor of 0.9.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// The lambdas build a fresh action for whichever slot the base stage passes in, so one
			// builder serves every button.
			setSelectEffects((entity) -> buildSelectAction(entity));

			setDeselectEffects((entity) -> buildDeselectAction(entity));

		}
	}

	/**
	 * Multi-select question: two slots must be chosen as targets, and the remaining slots act as
	 * extras.
	 */
	private class Question2Stage extends SelectQuizStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_2");
		}

		/**
		 * Highlights a chosen slot by showing the slot named from its tag on the parent animation.
		 * Nothing is attached to the buttons themselves.
		 */
		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// The highlight slot name is the tag plus "_select", so tag 3 shows slot
					// "3_select". The tag must hold an integer for the cast to succeed.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);
				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// Hides the same "<tag>_select" slot that buildSelectAction showed.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Assigns targets and extras from list order, then shuffles positions and installs
		 * handlers, in the same order as the single-choice stages.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity = (SpineAnimationEntity3) getEntity("question_2");

			setSpine(spineAnimationEntity);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity.findBoneSlots("$_control");
			// subList is only a view of controlBoneSlots. Copying it into a new ArrayList keeps
			// the targets independent of later changes to that list. Fewer than two matched slots
			// make subList throw.
			List<BoneSlotEntity> targetBoneSlots = new ArrayList<>(controlBoneSlots.subList(0, 2));
			// The extras are every matched slot except the first two. With five slots, that leaves
			// three extras.
			List<BoneSlotEntity> extraBoneSlots = ListUtils.withoutAll(controlBoneSlots, targetBoneSlots);

			setTargets(targetBoneSlots);
			setExtraEntities(extraBoneSlots);

			// The shuffle runs after both role lists are built, so the roles follow the slots and
			// not their positions.
			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			// This stage type takes setSelectAction/setDeselectAction, while the single-choice
			// stages use setSelectEffects/setDeselectEffects.
			setSelectAction((entity) -> buildSelectAction(spineAnimationEntity, entity));

			setDeselectAction((entity) -> buildDeselectAction(spineAnimationEntity, entity));
		}
	}

	/**
	 * Single-choice question whose feedback swaps the picture inside each answer slot instead of
	 * showing a separate highlight.
	 */
	private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_3");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// Replaces the attachment in the slot's own slot name. Tag 2 switches to
					// "select_2_2", and deselecting restores "select_2_1".
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName(), "select_" + tag + "_2");
				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// Restores the "_1" attachment, so the selected and unselected looks depend
					// only on the tag.
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName(), "select_" + tag + "_1");
				}
			};
		}

		/**
		 * The correct slot is the first match and the distractors are the rest, assigned before
		 * the shuffle.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_3");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question that highlights the chosen slot and plays a feedback effect named
	 * after the question and the tag.
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_4");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// Shows the "<tag>_select" highlight before the feedback effect starts.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

					// Tag 1 plays the "right1" effect and tags 2 to 4 play "wrong1" to "wrong3".
					// The effect follows the tag, not whichever slot was set as correct, so the
					// asset's tag numbering must agree with the slot order.
					switch (tag) {
						case 1:
							playEffectNamed("k_quiz_question_4_right1");

							break;

						case 2:
							playEffectNamed("k_quiz_question_4_wrong1");

							break;

						case 3:
							playEffectNamed("k_quiz_question_4_wrong2");

							break;

						case 4:
							playEffectNamed("k_quiz_question_4_wrong3");

							break;
					}

				}
			};
		}

		/**
		 * Hides the tag's highlight slot. The feedback effect is not stopped here.
		 */
		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares the question from the "question_4" entity, using the first "$_control" slot as
		 * the correct answer.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_4");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with highlight-only feedback, and no audio on selection.
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_5");
		}

		/**
		 * Shows the "<tag>_select" slot, for example "1_select" for tag 1.
		 */
		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);
				}
			};
		}

		/**
		 * Hides the highlight again by setting its alpha to 0.
		 */
		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Takes its roles from the "question_5" entity in the same order as the other
		 * single-choice stages. An empty match throws at get(0).
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_5");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question that plays a right or wrong effect keyed by tag, like Question4Stage.
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_6");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

					// Tags 1 to 4 map to "right1" and "wrong1" to "wrong3" for question 6. Other
					// tags play nothing.
					switch (tag) {
						case 1:
							playEffectNamed("k_quiz_question_6_right1");

							break;

						case 2:
							playEffectNamed("k_quiz_question_6_wrong1");

							break;

						case 3:
							playEffectNamed("k_quiz_question_6_wrong2");

							break;

						case 4:
							playEffectNamed("k_quiz_question_6_wrong3");

							break;
					}

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Role assignment precedes the shuffle, so the correct answer is the first matched slot of
		 * "question_6".
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_6");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with a highlight only and no audio on selection.
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_7");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);
				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_7". The first control slot is correct and the rest are distractors.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_7");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with a highlight only, as in Question7Stage.
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_8");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_8" in the same role-then-shuffle order.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_8");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Line-matching question: items on two sides, each with a point slot where lines attach. The
	 * point's attachment is switched to show whether a match was accepted.
	 */
	private class Question9Stage extends QuizLineMatchStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_9");
		}

		/**
		 * Marks a slot's point as matched by switching the attachment inside its paired point
		 * slot.
		 */
		private Action buildRightPointAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// The point slot and the attachment are both derived from the slot name. Slot
					// "select_1" sets attachment "select_1_2" in slot "select_1_point".
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName() + "_point", slotEntity.getSlotName() + "_2");
				}
			};
		}

		private Action buildWrongPointAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// The "_1" attachment is the unmatched look, so "select_1" returns to
					// "select_1_1".
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName() + "_point", slotEntity.getSlotName() + "_1");
				}
			};
		}

		/**
		 * Finds four slot groups by pattern. Each item list and its point list must line up one to
		 * one, because one index order lays out both.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_9");

			setSpine(spineAnimationEntity3);

			// "select_$" items form the left side and "target_$" items form the right side. The
			// matching "_point" lists give the line anchors.
			List<BoneSlotEntity> leftBoneSlots = spineAnimationEntity3.findBoneSlots("select_$");

			List<BoneSlotEntity> leftPointBoneSlots = spineAnimationEntity3.findBoneSlots("select_$_point");

			List<BoneSlotEntity> rightBoneSlots = spineAnimationEntity3.findBoneSlots("target_$");

			List<BoneSlotEntity> rightPointBoneSlots = spineAnimationEntity3.findBoneSlots("target_$_point");

			// Items are what the player touches, and points are the targets registered for each
			// side.
			setLeftEntities(leftBoneSlots);
			setLeftTargets(leftPointBoneSlots);

			setRightEntities(rightBoneSlots);
			setRightTargets(rightPointBoneSlots);

			// Each side is shuffled with one order so that every slot stays next to its point
			List<Integer> automatic = ListUtils.range(0, leftBoneSlots.size());

			// Shuffles the left index order in place. The true flag is passed on to ListUtils as
			// given.
			ListUtils.shuffleChecked(automatic, true);

			// Both the items and their points use the same shuffled indices. If the point list
			// were shorter than the item list, the layout would index past its end.
			EntityLayoutUtil.layoutEntities(leftBoneSlots, automatic);
			EntityLayoutUtil.layoutEntities(leftPointBoneSlots, automatic);

			// The right side gets its own order, drawn separately from the left one, so left and
			// right positions vary independently.
			List<Integer> rightAutomatic = ListUtils.range(0, rightBoneSlots.size());

			ListUtils.shuffleChecked(rightAutomatic, true);

			EntityLayoutUtil.layoutEntities(rightBoneSlots, rightAutomatic);
			EntityLayoutUtil.layoutEntities(rightPointBoneSlots, rightAutomatic);

			// The same builders serve every slot. Select sets the "_2" attachment and deselect
			// restores "_1".
			setSelectEffects((entity) -> buildRightPointAction(spineAnimationEntity3, entity));
			setDeselectEffects((entity) -> buildWrongPointAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with highlight-only feedback.
	 */
	private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_10");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);
				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_10". The first "$_control" slot is correct, and the roles are fixed
		 * before the shuffle.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_10");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Second line-matching question, built the same way as Question9Stage from the "question_11"
	 * entity.
	 */
	private class Question11Stage extends QuizLineMatchStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_11");
		}

		private Action buildRightPointAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// Slot "target_2" would set attachment "target_2_2" in slot "target_2_point".
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName() + "_point", slotEntity.getSlotName() + "_2");
				}
			};
		}

		private Action buildWrongPointAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// Puts back the "_1" attachment on the slot's point.
					spineAnimationEntity3.setAttachment(slotEntity.getSlotName() + "_point", slotEntity.getSlotName() + "_1");
				}
			};
		}

		/**
		 * The item and point lists on each side must have equal sizes, since one index order lays
		 * out both.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_11");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> leftBoneSlots = spineAnimationEntity3.findBoneSlots("select_$");

			List<BoneSlotEntity> leftPointBoneSlots = spineAnimationEntity3.findBoneSlots("select_$_point");

			List<BoneSlotEntity> rightBoneSlots = spineAnimationEntity3.findBoneSlots("target_$");

			List<BoneSlotEntity> rightPointBoneSlots = spineAnimationEntity3.findBoneSlots("target_$_point");

			setLeftEntities(leftBoneSlots);
			setLeftTargets(leftPointBoneSlots);

			setRightEntities(rightBoneSlots);
			setRightTargets(rightPointBoneSlots);

			// Each side is shuffled with one order so that every slot stays next to its point
			List<Integer> automatic = ListUtils.range(0, leftBoneSlots.size());

			// Shuffles the left indices in place before they are applied.
			ListUtils.shuffleChecked(automatic, true);

			EntityLayoutUtil.layoutEntities(leftBoneSlots, automatic);
			EntityLayoutUtil.layoutEntities(leftPointBoneSlots, automatic);

			List<Integer> rightAutomatic = ListUtils.range(0, rightBoneSlots.size());

			// The right indices are shuffled on their own, independent of the left order.
			ListUtils.shuffleChecked(rightAutomatic, true);

			EntityLayoutUtil.layoutEntities(rightBoneSlots, rightAutomatic);
			EntityLayoutUtil.layoutEntities(rightPointBoneSlots, rightAutomatic);

			// Matching feedback is driven only by slot names, so renaming slots in the Spine data
			// breaks the derived point and attachment names.
			setSelectEffects((entity) -> buildRightPointAction(spineAnimationEntity3, entity));
			setDeselectEffects((entity) -> buildWrongPointAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Drag question: one slot must be moved onto a single target slot, while the other control
	 * slots are extras.
	 */
	private class Question12Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_12");
		}

		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_12");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			// Only the first matched control slot can be placed. An empty match throws here.
			BoneSlotEntity correctBoneSlot = controlBoneSlots.get(0);

			// Every other control slot is an extra, so with four slots there are three extras.
			List<BoneSlotEntity> extraBoneSlots = ListUtils.without(controlBoneSlots, correctBoneSlot);

			// The drop target is a single bone slot named "target".
			BoneSlotEntity targetBoneSlot = spineAnimationEntity3.getBoneSlot("target");

			// The matcher receives a one-element list. Collections.singletonList gives a fixed
			// list that cannot be added to.
			setSourceEntity(correctBoneSlot, new IndexedSlotMatcher(Collections.singletonList(targetBoneSlot)));

			setExtraEntityList(extraBoneSlots);

			// The shuffle runs after the source and extras are set, so the draggable answer keeps
			// its role wherever it lands on screen.
			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			// Two handlers are installed together: the touch scale effect and
			// BoneSlotTouchHandler.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
		}
	}

	/**
	 * Single-choice question that plays tag-keyed right or wrong effects, like Question4Stage.
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_13");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

					// Tag 1 plays "k_quiz_question_13_right1", and tags 2 to 4 play the three
					// "wrong" effects.
					switch (tag) {
						case 1:
							playEffectNamed("k_quiz_question_13_right1");

							break;

						case 2:
							playEffectNamed("k_quiz_question_13_wrong1");

							break;

						case 3:
							playEffectNamed("k_quiz_question_13_wrong2");

							break;

						case 4:
							playEffectNamed("k_quiz_question_13_wrong3");

							break;
					}

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_13". The roles come from list order before the positions are
		 * shuffled.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_13");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with highlight-only feedback.
	 */
	private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_14");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_14" with the first control slot as the correct answer.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_14");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question with tag-keyed right or wrong effects, like Question4Stage.
	 */
	private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_15");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

					// Each tag from 1 to 4 picks one of four question-15 effects. Tags outside
					// that range only show the highlight.
					switch (tag) {
						case 1:
							playEffectNamed("k_quiz_question_15_right1");

							break;

						case 2:
							playEffectNamed("k_quiz_question_15_wrong1");

							break;

						case 3:
							playEffectNamed("k_quiz_question_15_wrong2");

							break;

						case 4:
							playEffectNamed("k_quiz_question_15_wrong3");

							break;
					}

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_15");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Single-choice question whose selection plays one of four named effects picked by tag.
	 */
	private class Question16Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_16");
		}

		private Action buildSelectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 1.0f);

					// The effect names here are patterns passed straight to playEffectNamed. Each
					// tag from 1 to 4 selects one of them.
					switch (tag) {
						case 1:
							playEffectNamed("kkk_$");

							break;

						case 2:
							playEffectNamed("fff_$");

							break;

						case 3:
							playEffectNamed("bbb_$");

							break;

						case 4:
							playEffectNamed("hhh_$");

							break;
					}

				}
			};
		}

		private Action buildDeselectAction(SpineAnimationEntity3 spineAnimationEntity3, BoneSlotEntity slotEntity) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spineAnimationEntity3.findSlotByName(tag + "_select"), 0.0f);
				}
			};
		}

		/**
		 * Prepares "question_16". The first control slot is correct and the others are
		 * distractors.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("question_16");

			setSpine(spineAnimationEntity3);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity3.findBoneSlots("$_control");

			setCorrectEntity(controlBoneSlots.get(0));

			setDistractors(ListUtils.without(controlBoneSlots, controlBoneSlots.get(0)));

			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			setSelectEffects((entity) -> buildSelectAction(spineAnimationEntity3, entity));

			setDeselectEffects((entity) -> buildDeselectAction(spineAnimationEntity3, entity));
		}
	}

	/**
	 * Drag question with several answers: the first three control slots must be dragged onto
	 * "$_target" slots, and a press plays right or wrong feedback by tag.
	 */
	private class Question17Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action buildIntroAction() {
			return playTalkAudio(speakerButton, "k_quiz_question_17");
		}

		/**
		 * Builds the press feedback. Only the slot's tag decides which effect plays.
		 */
		private Action buildFeedbackAction(BoneSlotEntity slotEntity, Vector2 targetPosition) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int tag = (int) slotEntity.getTag();

					// Tags 1 to 3 play "right1" to "right3" and tags 4 to 6 play "wrong1" to
					// "wrong3". This matches six control slots, with the first three as sources.
					switch (tag) {
						case 1:
							playEffectNamed("k_quiz_question_17_right1");

							break;

						case 2:
							playEffectNamed("k_quiz_question_17_right2");

							break;

						case 3:
							playEffectNamed("k_quiz_question_17_right3");

							break;

						case 4:
							playEffectNamed("k_quiz_question_17_wrong1");

							break;

						case 5:
							playEffectNamed("k_quiz_question_17_wrong2");

							break;

						case 6:
							playEffectNamed("k_quiz_question_17_wrong3");

							break;
					}
				}
			};
		}

		/**
		 * Sets drag-only input, then assigns roles, shuffles, and attaches handlers and press
		 * feedback.
		 */
		@Override
		public void prepareQuiz() {

			setExitAction(this::buildIntroAction);

			SpineAnimationEntity3 spineAnimationEntity = (SpineAnimationEntity3) getEntity("question_17");

			setSpine(spineAnimationEntity);

			// DRAG_ONLY is set before the handlers are installed, so the touch mode is fixed
			// before any handler is added.
			this.setTouchMode(TouchMode.DRAG_ONLY);

			List<BoneSlotEntity> controlBoneSlots = spineAnimationEntity.findBoneSlots("$_control");
			// The first three control slots are copied out of the subList view, so they do not
			// depend on later changes to controlBoneSlots. Fewer than three matches make subList
			// throw.
			List<BoneSlotEntity> targetBoneSlots = new ArrayList<>(controlBoneSlots.subList(0, 3));
			List<BoneSlotEntity> extraBoneSlots = ListUtils.withoutAll(controlBoneSlots, targetBoneSlots);
			// The "$_target" slots are the drop positions, even though the variable holding them
			// is named sourceBoneSlots.
			List<BoneSlotEntity> sourceBoneSlots = spineAnimationEntity.findBoneSlots("$_target");

			// The copied first three control slots are the draggable sources, and
			// NearestSlotMatcher picks among the "$_target" slots.
			setSourceList(targetBoneSlots, new NearestSlotMatcher(sourceBoneSlots));
			setExtraEntityList(extraBoneSlots);

			// The shuffle covers all control slots, draggable and extra alike, after their roles
			// are set.
			EntityLayoutUtil.shufflePositions(controlBoneSlots);

			// Touch scaling and BoneSlotTouchHandler are installed together, as in
			// Question12Stage.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

			// The method reference matches a (slot, position) callback, so every press builds a
			// new feedback action for the pressed slot.
			setPressAction(this::buildFeedbackAction);
		}
	}
}
