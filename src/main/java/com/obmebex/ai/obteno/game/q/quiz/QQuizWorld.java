/*
 * Builds a sixteen-question quiz out of inner stage classes. Each stage takes one Spine animation
 * entity from getEntity by its question name and wires that entity's bone slots into a base quiz
 * stage: single choice, drag to target, or line match. onPrepare passes the stages to setGames.
 * Each stage then sets itself up in prepareQuiz by picking the correct slot or the sources,
 * shuffling or laying out positions, choosing touch handlers and registering actions. Those
 * actions read the slot tag as a number and use it to build slot or attachment names and to choose
 * a sound.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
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
 * Quiz world for QQuizGame, fed by a QQuizAsset. The inner stage classes are non-static, so their
 * actions can call the world's playEffectNamed, playEffects and playTalkAudio and read asset and
 * speakerButton directly.
 */
public class QQuizWorld extends BaseLessonQuizWorld<QQuizGame, QQuizAsset> {

	public QQuizWorld(QQuizAsset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		// The base preparation runs first, and only then is the stage list set.
		super.onPrepare();

		// The stages are passed in question order 1 to 16. Reordering or removing arguments here
		// changes the list that setGames receives. Each stage is a fresh instance per prepare.
		setGames(new Question1Stage(), new Question2DragStage(), new Question3Stage(), new Question4Stage(), new Question5Stage(), new Question6Stage(), new Question7Stage(), new Question8Stage(),
				new Question9Stage(), new Question10Stage(), new Question11Stage(), new Question12Stage(), new Question13Stage(), new Question14Stage(), new Question15Stage(), new Question16DragStage());
	}

	/**
	 * init and markGameStarted only call the base class, so all behavior for these two hooks lives
	 * in BaseLessonQuizWorld.
	 */
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Drag stage for question 16. The first three control slots are dragged onto target slots, and
	 * the remaining control slots are extra entities. A press plays a sound chosen by the pressed
	 * slot's tag.
	 */
	private class Question16DragStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		/**
		 * Each call builds a new talk action that plays "q_quiz_question_16" through
		 * speakerButton.
		 */
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_16");
		}

		/**
		 * Builds the press action. startPosition is accepted to fit the press callback's shape.
		 */
		private Action createSelectAction(BoneSlotEntity slot, Vector2 startPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// Tags 1 to 3 map to the three "right" clips and tags 4 to 6 to the three
					// "wrong" clips. For example, tag 5 plays "q_quiz_question_16_wrong2". Any
					// other tag falls to default and plays nothing.
					switch ((int) slot.getTag()) {
						case 1:
							playEffectNamed("q_quiz_question_16_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_16_right2");
							break;
						case 3:
							playEffectNamed("q_quiz_question_16_right3");
							break;
						case 4:
							playEffectNamed("q_quiz_question_16_wrong1");
							break;
						case 5:
							playEffectNamed("q_quiz_question_16_wrong2");
							break;
						case 6:
							playEffectNamed("q_quiz_question_16_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// The method reference defers building the question audio until the stage calls it, so
			// each call gets its own action.
			setExitAction(this::createQuestionAction);

			// The cast fails with ClassCastException if "question_16" is not a
			// SpineAnimationEntity3.
			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_16");

			setSpine(itemAnimation);
			// Question 16 is the only stage here that sets a touch mode, limiting it to dragging.
			setTouchMode(TouchMode.DRAG_ONLY);

			// 分散选项和目标
			List<BoneSlotEntity> controlList = itemAnimation.findBoneSlots("$_control");
			// Takes the first three control slots as sources, so the list needs at least three
			// entries or subList throws IndexOutOfBoundsException. Copying into an ArrayList
			// detaches the sources from the subList view over controlList.
			List<BoneSlotEntity> sourceList = new ArrayList<>(controlList.subList(0, 3));
			// Everything not chosen as a source becomes extra. For example, six control slots
			// leave three extras.
			List<BoneSlotEntity> extraList = ListUtils.withoutAll(controlList, sourceList);
			List<BoneSlotEntity> targetList = itemAnimation.findBoneSlots("$_target");
			// Sources are checked against the "$_target" slots through NearestSlotMatcher, which
			// is built over the whole target list.
			setSourceList(sourceList, new QuizMoveEntityStage.NearestSlotMatcher(targetList));
			setExtraEntityList(extraList);
			// The positions are shuffled only after sources and extras have been split by index.
			// The split therefore depends on the order findBoneSlots returns, not on this shuffle.
			EntityLayoutUtil.shufflePositions(controlList);

			// Two handlers are combined here: the 0.9f smooth scale handler and a
			// BoneSlotTouchHandler.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
			// r is the pressed slot and o its start position, passed straight to
			// createSelectAction.
			setPressAction((r, o) -> createSelectAction(r, o));
		}
	}

	/**
	 * Single-choice stage for question 15. Selection is shown by swapping the attachment in the
	 * slot's own Spine slot.
	 */
	private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_15");
		}

		/**
		 * Builds the slot's selected look from its tag and plays a clip. For example, tag 2 sets
		 * attachment "select_2_2" on the slot named by getSlotName and plays
		 * "q_quiz_question_15_wrong1". Only tag 1 maps to the "right1" clip.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					String attachment = "select_" + number + "_2";
					spine.setAttachment(slot.getSlotName(), attachment);
					switch (number) {
						case 1:
							playEffectNamed("q_quiz_question_15_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_15_wrong1");
							break;
						case 3:
							playEffectNamed("q_quiz_question_15_wrong2");
							break;
						case 4:
							playEffectNamed("q_quiz_question_15_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Undoes the select look by setting "select_N_1", so tag 2 gets "select_2_1". No sound is
		 * played.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					String attachment = "select_" + number + "_1";
					spine.setAttachment(slot.getSlotName(), attachment);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_15");
			setSpine(itemAnimation);

			// All answer slots come from the "$_control" slots of this stage's animation.
			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			// The first slot found is the correct answer, so the answer key follows the order of
			// slots in the animation. An empty list throws here.
			setCorrectEntity(all.get(0));
			// Every other control slot becomes a distractor.
			setDistractors(ListUtils.without(all, all.get(0)));
			// The correct slot is fixed before the shuffle, so shuffling does not change which
			// slot is right.
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			// The lambdas capture itemAnimation so that each effect edits this stage's Spine
			// entity.
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 14. Every control slot gets its own "quiz_speaker2" child
	 * animation, and selection acts on that child instead of on the question animation.
	 */
	private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		/**
		 * Plays the talk audio "q_quiz_question_14" through speakerButton.
		 */
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_14");
		}

		/**
		 * Attaches a new speaker animation to the slot. The select and deselect actions later
		 * reach it through slot.getChild(), so this must run before any selection.
		 */
		private void addFacade(BoneSlotEntity slot) {
			int number = (int) slot.getTag();
			// A separate SpineAnimationEntity3 is created for each slot, so the slots do not share
			// animation state.
			SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
			// The attach name comes from the tag; for example, tag 3 attaches under "3_facade".
			slot.attachChild(facade, number + "_facade");
			// The slot takes the facade's shape, so its touch area follows the attached speaker
			// rather than the bare slot.
			slot.setShape(facade.getShape());
		}

		/**
		 * On select, the action makes the child's "select" slot opaque, loops "idle" and plays the
		 * tag's sound with a follow-up task.
		 */
		private Action createSelectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				private void clearQqq(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearHhh(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearMmm(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearOoo(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
					slot.getChild().setAnimation("idle").loop();
					int number = (int) slot.getTag();
					switch (number) {
						case 1:
							// setTask registers the matching clear method on the effect returned
							// by playEffectNamed. Tags 2 to 4 follow the same pattern with their
							// own effect and clear method.
							playEffectNamed("qqq_$").setTask(() -> clearQqq(slot));
							break;
						case 2:
							playEffectNamed("hhh_$").setTask(() -> clearHhh(slot));
							break;
						case 3:
							playEffectNamed("mmm_$").setTask(() -> clearMmm(slot));
							break;
						case 4:
							playEffectNamed("ooo_$").setTask(() -> clearOoo(slot));
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Deselect sets the child's "select" slot alpha back to 0, undoing the highlight from
		 * createSelectAction.
		 */
		private Action createDeselectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);

					slot.getChild().getTracks();
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_14");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			// Question 14 is the only single-choice stage that sets a match trigger, TouchDown,
			// and it registers no touch handlers.
			setTrigger(QuizSingleChoiceStage.MatchTrigger.TouchDown);
			EntityLayoutUtil.shufflePositions(all);
			// Facades are attached after the shuffle and before the effects are registered, so
			// each slot has its child by the time it can be selected.
			all.stream().forEach(s -> addFacade(s));

			setSelectEffects(this::createSelectAction);
			setDeselectEffects(this::createDeselectAction);
		}
	}

	/**
	 * Single-choice stage for question 13. Selection fades in a per-tag "N_select" slot on the
	 * question animation and plays a word clip.
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_13");
		}

		/**
		 * Highlights the chosen option and plays its word. For example, tag 2 sets alpha 1 on slot
		 * "2_select" and plays "quail_en_$".
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);

					// Tags outside 1 to 4 still get the highlight but play no sound.
					switch (number) {
						case 1:
							playEffectNamed("quarter_en_$");
							break;
						case 2:
							playEffectNamed("quail_en_$");
							break;
						case 3:
							playEffectNamed("quiver_en_$");
							break;
						case 4:
							playEffectNamed("monkey_en_$");
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Hides the "N_select" slot again by setting its alpha to 0. This mirrors the select
		 * action without any sound.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_13");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			// Slot 0 is the answer here as well, so "quarter_en_$" at tag 1 plays only if the
			// first control slot carries tag 1.
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Line-match stage for question 12. Left "select_$" entities and right "target_$" entities
	 * each come with their own "_point" slots.
	 */
	private class Question12Stage extends QuizLineMatchStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_12");
		}

		/**
		 * Shows a point by naming both the point slot and the attachment after the entity's slot.
		 * For a slot named S, slot "S_point" gets attachment "S_2".
		 */
		private Action createPointShowAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					spine.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_2");
				}
			};
		}

		/**
		 * Sets "S_point" back to "S_1", undoing createPointShowAction.
		 */
		private Action createPointHideAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					spine.setAttachment(slot.getSlotName() + "_point", slot.getSlotName() + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_12");
			setSpine(itemAnimation);

			// The four lists are used in pairs: select with select point, and target with target
			// point. Each pair must match in size and order for the shared layout below.
			List<BoneSlotEntity> sourceList = itemAnimation.findBoneSlots("select_$");
			List<BoneSlotEntity> sourcePointList = itemAnimation.findBoneSlots("select_$_point");
			List<BoneSlotEntity> targetList = itemAnimation.findBoneSlots("target_$");
			List<BoneSlotEntity> targetPointList = itemAnimation.findBoneSlots("target_$_point");

			// Entities are what the player connects. The point lists are passed as targets for the
			// left and right sides.
			setLeftEntities(sourceList);
			setLeftTargets(sourcePointList);
			setRightEntities(targetList);
			setRightTargets(targetPointList);

			// Builds an index list from 0 and the source count. shuffleChecked then reorders it in
			// place.
			List<Integer> list = ListUtils.range(0, sourceList.size());
			ListUtils.shuffleChecked(list, true);
			// The same index list lays out both the entities and their points, so every point
			// stays with its own entity.
			EntityLayoutUtil.layoutEntities(sourceList, list);
			EntityLayoutUtil.layoutEntities(sourcePointList, list);

			// The right side gets a fresh index list and its own shuffle, so its order does not
			// depend on the left side.
			list = ListUtils.range(0, targetList.size());
			ListUtils.shuffleChecked(list, true);
			EntityLayoutUtil.layoutEntities(targetList, list);
			EntityLayoutUtil.layoutEntities(targetPointList, list);

			// Select and deselect toggle point attachments on the shared question_12 animation.
			setSelectEffects(slot -> createPointShowAction(itemAnimation, slot));
			setDeselectEffects(slot -> createPointHideAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 11. It highlights "N_select" and plays a "right1" or
	 * "wrongN" clip chosen by tag.
	 */
	private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_11");
		}

		/**
		 * For example, tag 3 sets alpha 1 on slot "3_select" and plays
		 * "q_quiz_question_11_wrong2".
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					switch (number) {
						case 1:
							playEffectNamed("q_quiz_question_11_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_11_wrong1");
							break;
						case 3:
							playEffectNamed("q_quiz_question_11_wrong2");
							break;
						case 4:
							playEffectNamed("q_quiz_question_11_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Deselect only clears the alpha of "N_select" and plays no sound.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_11");
			setSpine(itemAnimation);

			// The first control slot is the answer, which lines up with tag 1 playing the "right1"
			// clip when the animation lists that slot first.
			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 10. It works like question 11, with clips named
	 * "q_quiz_question_10_*".
	 */
	private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_10");
		}

		/**
		 * Sets "N_select" to alpha 1, then picks the clip. Tag 1 plays "right1" and tags 2 to 4
		 * play "wrong1" to "wrong3".
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					switch (number) {
						case 1:
							playEffectNamed("q_quiz_question_10_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_10_wrong1");
							break;
						case 3:
							playEffectNamed("q_quiz_question_10_wrong2");
							break;
						case 4:
							playEffectNamed("q_quiz_question_10_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_10");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 9. Selecting only shows the "N_select" highlight, with no
	 * sound.
	 */
	private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_9");
		}

		/**
		 * For example, tag 4 sets slot "4_select" to alpha 1. Any tag value is used as given,
		 * since no switch limits it.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_9");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			// As in the other single-choice stages, the answer is the first control slot and the
			// rest are distractors.
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 8. It highlights "N_select" and plays a
	 * "q_quiz_question_8_*" clip by tag.
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_8");
		}

		/**
		 * Tag 1 plays "right1" and tags 2 to 4 play "wrong1" to "wrong3". Other tags only
		 * highlight.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					switch (number) {
						case 1:
							playEffectNamed("q_quiz_question_8_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_8_wrong1");
							break;
						case 3:
							playEffectNamed("q_quiz_question_8_wrong2");
							break;
						case 4:
							playEffectNamed("q_quiz_question_8_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_8");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 7. It only highlights, with no sound on select.
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_7");
		}

		/**
		 * Sets slot "N_select" on question_7 to alpha 1. createDeselectAction sets it back to 0.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_7");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 6. Like question 14, it gives each slot a "quiz_speaker2"
	 * child, but it plays music from the asset instead of named effects.
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_6");
		}

		/**
		 * Gives each slot its own child animation under "N_facade" and copies the child's shape
		 * onto the slot. slot.getChild() in the actions depends on this.
		 */
		private void addFacade(BoneSlotEntity slot) {
			int number = (int) slot.getTag();
			SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
			slot.attachChild(facade, number + "_facade");
			slot.setShape(facade.getShape());
		}

		private Action createSelectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				private void clearDog(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearCow(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearBird(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				private void clearQuail(BoneSlotEntity slot) {
					slot.getChild().getTracks();
				}

				// Highlights the child's "select" slot, loops its "idle" animation and then plays
				// the tag's clip.
				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
					slot.getChild().setAnimation("idle").loop();
					switch (number) {
						case 1:
							// The clip is fetched with asset.getMusic and played through
							// playEffects. For example, tag 1 loads "q_quiz_question_6_quail" and
							// registers clearQuail as its task.
							playEffects(asset.getMusic("q_quiz_question_6_quail")).setTask(() -> clearQuail(slot));
							break;
						case 2:
							playEffects(asset.getMusic("q_quiz_question_6_bird")).setTask(() -> clearBird(slot));
							break;
						case 3:
							playEffects(asset.getMusic("q_quiz_question_6_cow")).setTask(() -> clearCow(slot));
							break;
						case 4:
							playEffects(asset.getMusic("q_quiz_question_6_dog")).setTask(() -> clearDog(slot));
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Deselect hides the child's "select" slot by setting its alpha to 0.
		 */
		private Action createDeselectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);

					slot.getChild().getTracks();
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_6");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			// Facades are attached after the shuffle and before the touch handlers and effects are
			// set.
			all.stream().forEach(slot -> addFacade(slot));
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(this::createSelectAction);
			setDeselectEffects(this::createDeselectAction);
		}
	}

	/**
	 * Single-choice stage for question 5. Selection swaps an attachment in a Spine slot named
	 * "select_N" rather than in the control slot itself.
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_5");
		}

		/**
		 * For example, tag 2 sets attachment "select_2_2" on slot "select_2" and plays
		 * "q_quiz_question_5_wrong1".
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					String attachment = "select_" + number + "_2";
					spine.setAttachment("select_" + number, attachment);
					switch (number) {
						case 1:
							playEffectNamed("q_quiz_question_5_right1");
							break;
						case 2:
							playEffectNamed("q_quiz_question_5_wrong1");
							break;
						case 3:
							playEffectNamed("q_quiz_question_5_wrong2");
							break;
						case 4:
							playEffectNamed("q_quiz_question_5_wrong3");
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Restores "select_N_1" on slot "select_N". Both actions depend on the animation having a
		 * slot of that name for every tag.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					String attachment = "select_" + number + "_1";
					spine.setAttachment("select_" + number, attachment);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_5");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 4. It uses the "N_select" alpha highlight only.
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_4");
		}

		/**
		 * Tag N sets alpha 1 on "N_select". Deselect sets alpha 0 on the same slot, so the two
		 * always stay paired.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_4");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Single-choice stage for question 3. It uses the "N_select" alpha highlight only, with no
	 * sound.
	 */
	private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_3");
		}

		/**
		 * For example, tag 1 reveals slot "1_select" in question_3.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_3");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

	/**
	 * Drag stage for question 2. Four control slots are sources, and each one's shadow hides while
	 * it is held and shows again on release.
	 */
	private class Question2DragStage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_2");
		}

		/**
		 * Press action. Tag N sets slot "N_shadow" to alpha 0; for example, tag 3 hides
		 * "3_shadow".
		 */
		private Action createShadowHideAction(SpineAnimationEntity3 spine, BoneSlotEntity slot, Vector2 startPosition) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_shadow"), 0);
				}
			};
		}

		/**
		 * Release action. It sets "N_shadow" back to alpha 1, undoing the press.
		 */
		private Action createShadowShowAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_shadow"), 1);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_2");
			setSpine(itemAnimation);

			// 分散选项和目标
			List<BoneSlotEntity> controlList = itemAnimation.findBoneSlots("$_control");
			// The first four control slots become sources, so the list needs at least four entries
			// or get throws IndexOutOfBoundsException. Wrapping the result in an ArrayList gives a
			// separate list from controlList.
			List<BoneSlotEntity> sourceList = new ArrayList<>(ObjectListFactory.of(controlList.get(0), controlList.get(1), controlList.get(2), controlList.get(3)));
			// Remaining control slots are extras. With five control slots, one is extra.
			List<BoneSlotEntity> extraList = ListUtils.withoutAll(controlList, sourceList);
			List<BoneSlotEntity> targetList = itemAnimation.findBoneSlots("$_target");
			// Sources are matched to the "$_target" slots through NearestSlotMatcher.
			setSourceList(sourceList, new QuizMoveEntityStage.NearestSlotMatcher(targetList));
			setExtraEntityList(extraList);
			// The shuffle runs after the index-based split, so which slots are sources does not
			// depend on it.
			EntityLayoutUtil.shufflePositions(controlList);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
			// Press and release both act on the shared question_2 animation, addressed through the
			// dragged slot's tag.
			setPressAction((r, o) -> createShadowHideAction(itemAnimation, r, o));
			setReleaseAction(o -> createShadowShowAction(itemAnimation, o));
		}
	}

	/**
	 * Single-choice stage for question 1. It highlights "N_select" and plays a word clip chosen by
	 * tag.
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action createQuestionAction() {
			return playTalkAudio(speakerButton, "q_quiz_question_1");
		}

		/**
		 * For example, tag 3 sets slot "3_select" to alpha 1 and plays "france_en_$". Tags outside
		 * 1 to 4 highlight without sound.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					switch (number) {
						case 1:
							playEffectNamed("quebec_en_$");
							break;
						case 2:
							playEffectNamed("japan_en_$");
							break;
						case 3:
							playEffectNamed("france_en_$");
							break;
						case 4:
							playEffectNamed("hungary_en_$");
							break;
						default:
							break;
					}
				}
			};
		}

		/**
		 * Sets "N_select" back to alpha 0 and plays no sound.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					int number = (int) slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(this::createQuestionAction);

			SpineAnimationEntity3 itemAnimation = (SpineAnimationEntity3) getEntity("question_1");
			setSpine(itemAnimation);

			List<BoneSlotEntity> all = itemAnimation.findBoneSlots("$_control");
			// The first control slot is taken as correct. An empty control list throws here before
			// any layout happens.
			setCorrectEntity(all.get(0));
			setDistractors(ListUtils.without(all, all.get(0)));
			EntityLayoutUtil.shufflePositions(all);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(slot -> createSelectAction(itemAnimation, slot));
			setDeselectEffects(slot -> createDeselectAction(itemAnimation, slot));
		}
	}

}
