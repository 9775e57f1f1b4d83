/*
 * Builds a sixteen-question quiz lesson on top of BaseLessonQuizWorld, with one stage per question
 * registered in onPrepare. Each stage's prepareQuiz does the same setup steps. It fetches the
 * Spine entity named question_N and collects its answer bone slots by name pattern. It then fixes
 * the correct answer, the sources or the left/right pairs, shuffles screen positions, sets touch
 * handlers, and wires select, deselect or press actions. Those actions show or hide "_select"
 * slots, swap attachments or play named effects. Eleven stages are single-choice, four move
 * entities onto targets and one draws lines between two columns.
 */
package com.obmebex.ai.obteno.game.c.quiz;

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
 * The quiz world for lesson C, typed to its game and asset classes. Every question stage is a
 * non-static inner class, so each stage instance is bound to the world that created it.
 */
public class CQuizWorld extends BaseLessonQuizWorld<CQuizGame, CQuizAsset> {

	/**
	 * The asset bundle goes straight to the base class; the stages later read sounds and Spine
	 * data from asset.
	 */
	public CQuizWorld(CQuizAsset data) {
		super(data);
	}

	@Override
	public void init() {
		// Only the base initialisation runs here; quiz stages are built later, in onPrepare.
		super.init();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	@Override
	public void onPrepare() {
		// The base preparation runs first, then setGames registers the stages in question order.
		// The stage constructors take no arguments and look up nothing, so scene lookups happen
		// only when each stage's prepareQuiz runs.
		super.onPrepare();

		setGames(new Question1Stage(), new Question2Stage(), new Question3Stage(), new Question4Stage(),
				new Question5Stage(), new Question6Stage(), new Question7Stage(), new Question8Stage(),
				new Question9Stage(), new Question10Stage(), new Question11Stage(), new Question12Stage(),
				new Question13Stage(), new Question14Stage(), new Question15Stage(), new Question16Stage());
	}

	/**
	 * Single-choice question over the "$_control" slots of question_1. Selecting an answer shows
	 * that answer's "<tag>_select" slot and plays an effect chosen by the slot's integer tag.
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			// A method reference is passed, so the intro talk action is built each time the stage
			// asks for it, not once during preparation.
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_1");
			setSpine(spine);
			
			// The first slot returned by findBoneSlots is taken as correct, so the order this
			// lookup returns decides the right answer. An empty result makes get(0) throw
			// IndexOutOfBoundsException.
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			// Correct and distractor slots are chosen by object before the shuffle below, so
			// moving slots around on screen never changes which one is right.
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			// Both lambdas capture the local spine, so every select or deselect action works on
			// this question's Spine entity.
			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_1");
		}

		/**
		 * Builds the action that marks a slot as chosen. The tag must be an Integer: any other
		 * type throws ClassCastException and null throws NullPointerException on unboxing. A slot
		 * tagged 3 makes slot "3_select" fully opaque and plays the effect for case 3. Tags
		 * outside 1 to 4 change the alpha but play nothing.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
					switch (id) {
					case 1:
						playEffectNamed("canada_en_$");
						break;
					case 2:
						playEffectNamed("denmark_en_$");
						break;
					case 3:
						playEffectNamed("hungary_en_$");
						break;
					case 4:
						playEffectNamed("brazil_en_$");
					
					}
				}
			};
		}

		/**
		 * Reverses the select action by setting the same "<tag>_select" slot back to alpha 0; no
		 * sound is played on deselect.
		 */
		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Same layout and select/deselect flow as question 1, but each of the four tags plays its own
	 * question_2 effect.
	 */
	private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_2");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_2");
		}

		/**
		 * The tag is read when the action executes, not when it is created. Tag 1 plays the
		 * "right1" effect and tags 2 to 4 play wrong1 to wrong3 in order.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
					switch (id) {
					case 1:
						playEffectNamed("c_quiz_question_2_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_2_wrong1");
						break;
					case 3:
						playEffectNamed("c_quiz_question_2_wrong2");
						break;
					case 4:
						playEffectNamed("c_quiz_question_2_wrong3");
						break;
					}
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Single-choice question that marks a choice by swapping the slot's own attachment instead of
	 * changing alpha. No sound is played.
	 */
	private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_3");
			setSpine(spine);

			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_3");
		}

		/**
		 * For tag 2 the slot named by getSlotName gets attachment "select_2_2". The deselect
		 * action below puts "select_2_1" back, so both attachment names must exist for every tag.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					spine.setAttachment(slot.getSlotName(), "select_" + id + "_2");
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					spine.setAttachment(slot.getSlotName(), "select_" + id + "_1");
				}
			};
		}
	}

	/**
	 * Single-choice question whose select and deselect only toggle the "<tag>_select" slot alpha
	 * between 1 and 0; no sounds.
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_4");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_4");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Single-choice question with sound on select. The wrong-answer effect keys do not follow tag
	 * order: tag 2 plays wrong3 and tag 4 plays wrong1.
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_5");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_5");
		}

		/**
		 * Shows "<tag>_select" first, then plays the effect for the tag; tags outside 1 to 4 only
		 * change the alpha.
		 */
		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
					switch (id) {
					case 1:
						playEffectNamed("c_quiz_question_5_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_5_wrong3");
						break;
					case 3:
						playEffectNamed("c_quiz_question_5_wrong2");
						break;
					case 4:
						playEffectNamed("c_quiz_question_5_wrong1");
						break;
					}
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Single-choice question with sound on select. Tag 2 plays wrong3, tag 3 plays wrong1 and tag
	 * 4 plays wrong6.
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_6");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_6");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
					switch (id) {
					case 1:
						playEffectNamed("c_quiz_question_6_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_6_wrong3");
						break;
					case 3:
						playEffectNamed("c_quiz_question_6_wrong1");
						break;
					case 4:
						playEffectNamed("c_quiz_question_6_wrong6");
						break;
					}
					
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Single-choice question whose answers are speakers. Each control slot gets its own speaker
	 * animation. On select, the speaker plays a click animation and then loops idle, while a
	 * tag-specific sound plays.
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_7");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// The trigger is set to MatchTrigger.TouchDown, and this stage does not call
			// setTouchHandlers.
			setTrigger(MatchTrigger.TouchDown);

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			// Runs after the shuffle, once per answer. Each slot gets its own new speaker
			// instance, so the speakers animate independently.
			answers.stream().forEach(slot -> setupSpeaker(slot));

			setSelectEffects(slot -> createSelectAction(slot));
			setDeselectEffects(slot -> createDeselectAction(slot));
		}

		// attaches a speaker animation to the slot and uses its shape for touch
		private void setupSpeaker(BoneSlotEntity slot) {
			// The tag names the attachment point, so a slot tagged 2 receives its speaker at
			// "2_facade"; the tag must be a non-null Integer.
			int id = (Integer)slot.getTag();
			// A new SpineAnimationEntity3 is built from the "quiz_speaker1" Spine data on every
			// call, so no animation state is shared between slots.
			SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker1"));
			slot.attachChild(facade, id + "_facade");
			// The shape is copied after attaching, taken from the speaker entity just created.
			slot.setShape(facade.getShape());
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_7");
		}

		/**
		 * Depends on setupSpeaker having attached a speaker, because every step works on
		 * slot.getChild(). Showing the child's "select" slot and starting "click" happen before
		 * the tag switch, so every tag gets the visual feedback even if it has no sound.
		 */
		private Action createSelectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 1);
					// When the click animation completes, the callback switches the speaker to a
					// looping idle animation.
					slot.getChild().setAnimation("click").onComplete(() -> playIdleAfterClick(slot));
					int id = (Integer)slot.getTag();
					switch (id) {
					case 1:
						// Each case plays one music asset from asset and registers a reset of the
						// speaker's animations as the task of the returned effect. Tags outside 1
						// to 4 start the click animation but play no sound and register no reset.
						playEffects(asset.getMusic("c_quiz_question_7_cry")).setTask(() -> resetAfterCry(slot));
						break;
					case 2:
						playEffects(asset.getMusic("c_quiz_question_7_angry")).setTask(() -> resetAfterAngry(slot));
						break;
					case 3:
						playEffects(asset.getMusic("c_quiz_question_7_happy")).setTask(() -> resetAfterHappy(slot));
						break;
					case 4:
						playEffects(asset.getMusic("c_quiz_question_7_laugh")).setTask(() -> resetAfterLaugh(slot));
						break;
					}
				}
			};
		}

		/**
		 * Loops idle on the speaker child until something else resets or replaces its animation.
		 */
		private void playIdleAfterClick(final BoneSlotEntity slot) {
			slot.getChild().setAnimation("idle").loop();
		}

		/**
		 * The four reset helpers have the same body, calling resetAnimations on the speaker. A
		 * change to how a speaker returns to rest has to be made in each of them.
		 */
		private void resetAfterAngry(final BoneSlotEntity slot) {
			slot.getChild().resetAnimations();
		}

		private void resetAfterCry(final BoneSlotEntity slot) {
			slot.getChild().resetAnimations();
		}

		private void resetAfterLaugh(final BoneSlotEntity slot) {
			slot.getChild().resetAnimations();
		}

		private void resetAfterHappy(final BoneSlotEntity slot) {
			slot.getChild().resetAnimations();
		}

		/**
		 * Hides the child's "select" slot and resets its animations at once, which also stops a
		 * click or idle loop that is still running.
		 */
		private Action createDeselectAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getChild().findSlotByName("select"), 0);
					slot.getChild().resetAnimations();
				}
			};
		}
	}

	/**
	 * Single-choice question with alpha-only select feedback and no sounds, like question 4.
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_8");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_8");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Single-choice question with alpha-only select feedback and no sounds.
	 */
	private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_9");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_9");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}

	/**
	 * Move question: the first four controls must be placed on the "$_target" slots, and the other
	 * controls are extras that are shown but are not sources.
	 */
	private class Question10Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_10");
			setSpine(spine);
			
			// the first four controls are answers, the rest are distractors
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// subList returns a view, so it is copied into a new ArrayList to keep answers
			// independent of entities. Fewer than four controls makes subList throw
			// IndexOutOfBoundsException.
			List<BoneSlotEntity> answers = new ArrayList<>(entities.subList(0, 4));
			// Every control not among the four sources becomes an extra; with exactly four
			// controls this list is empty.
			List<BoneSlotEntity> distractors = ListUtils.withoutAll(entities, answers);
			
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			// The sources are paired with the target slots through IndexedSlotMatcher, which
			// receives the target list in the order findBoneSlots returned it.
			setSourceList(answers, new IndexedSlotMatcher(targets));
			
			// The shuffle below runs on the full entities list, so sources and extras are mixed
			// together on screen.
			setExtraEntityList(distractors);

			// shuffle positions
			EntityLayoutUtil.shufflePositions(entities);

			// Two handlers are installed: the scale reaction with factor 0.9f and
			// BoneSlotTouchHandler.
			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f), new BoneSlotTouchHandler());
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_10");
		}
	}

	/**
	 * Single-choice question with sound on select; tag 1 plays right1 and tags 2 to 4 play wrong1
	 * to wrong3 in order.
	 */
	private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_11");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_11");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
					switch (id) {
					case 1:
						playEffectNamed("c_quiz_question_11_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_11_wrong1");
						break;
					case 3:
						playEffectNamed("c_quiz_question_11_wrong2");
						break;
					case 4:
						playEffectNamed("c_quiz_question_11_wrong3");
						break;
					}
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}
	
	/**
	 * Move question in which every "$_control" slot is a source matched to the "$_target" slots
	 * through IndexedSlotMatcher. There are no extras.
	 */
	private class Question12Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_12");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			
			setSourceList(answers, new IndexedSlotMatcher(targets));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f), new BoneSlotTouchHandler());
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_12");
		}
	}
	
	/**
	 * Single-choice question with alpha-only select feedback and no sounds.
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_13");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			setCorrectEntity(answers.get(0));
			setDistractors(ListUtils.without(answers, answers.get(0)));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f));

			setSelectEffects(slot -> createSelectAction(spine, slot));
			setDeselectEffects(slot -> createDeselectAction(spine, slot));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_13");
		}

		private Action createSelectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 1);
				}
			};
		}

		private Action createDeselectAction(SpineAnimationEntity3 spine, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int id = (Integer)slot.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(id + "_select"), 0);
				}
			};
		}
	}
	
	/**
	 * Move question where every control is a source. Pressing an item also plays an effect chosen
	 * by its tag.
	 */
	private class Question14Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_14");
			setSpine(spine);
			
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			
			setSourceList(answers, new IndexedSlotMatcher(targets));

			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f), new BoneSlotTouchHandler());
			
			// The press action receives both the pressed item and the touch point.
			setPressAction((item, xy) -> createAnswerAction(item, xy));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_14");
		}

		/**
		 * The tag is read when the action runs. Tags 1 to 3 play right1 to right3, and any other
		 * tag plays nothing.
		 */
		private Action createAnswerAction (BoneSlotEntity item, Vector2 xy) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (Integer)item.getTag();
					switch (tag) {
					case 1:
						playEffectNamed("c_quiz_question_14_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_14_right2");
						break;
					case 3:
						playEffectNamed("c_quiz_question_14_right3");
					}
				}
			};
		}
	}
	
	/**
	 * Line-matching question. Left items are the "select_$" slots and right items are the
	 * "target_$" slots. Each item has a matching "_point" slot that is passed in as its target.
	 */
	private class Question15Stage extends QuizLineMatchStage<BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_15");
			setSpine(spine);
			
			List<BoneSlotEntity> entities = spine.findBoneSlots("select_$");
			List<BoneSlotEntity> entityTargets = spine.findBoneSlots("select_$_point");
			List<BoneSlotEntity> targets = spine.findBoneSlots("target_$");
			List<BoneSlotEntity> targetTargets = spine.findBoneSlots("target_$_point");

			// The left entities and their point slots are passed as two separate lists, so the
			// code relies on both lookups returning matching orders.
			setLeftEntities(entities);
			setLeftTargets(entityTargets);
			
			setRightEntities(targets);
			setRightTargets(targetTargets);

			// random connections
			List<Integer> positions = ListUtils.range(0, entities.size());
			// The positions list is built from entities.size(), so it assumes the left and right
			// sides have the same count.
			ListUtils.shuffleChecked(positions, true);
			
			// The same positions list lays out both the right items and their point slots, so
			// every right item keeps its own point next to it after the shuffle.
			EntityLayoutUtil.layoutEntities(targets, positions);
			EntityLayoutUtil.layoutEntities(targetTargets, positions);

			// Passing targets as the allowed list means only right-side items can play a sound
			// when pressed.
			setPressAction((item, xy) -> createMatchAction(targets, item, xy));

			// Selecting an entity changes the attachment in its "_point" slot. For slot
			// "select_1", slot "select_1_point" gets attachment "select_1_2" on select and
			// "select_1_1" on deselect.
			setSelectEffects(entity -> createAttachSecondAction(spine, entity));
			setDeselectEffects(entity -> createAttachFirstAction(spine, entity));
		}

		private Action createAttachSecondAction (SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_2");
				}
			};
		}

		private Action createAttachFirstAction (SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					spine.setAttachment(entity.getSlotName() + "_point", entity.getSlotName() + "_1");
				}
			};
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_15");
		}

		/**
		 * Plays a sound only if item is in the allowed list. For items in the list, tags 1 to 3
		 * each play their own effect and any other tag plays nothing.
		 */
		private Action createMatchAction (List<BoneSlotEntity> allowed, BoneSlotEntity item, Vector2 xy) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					if (allowed.contains(item)) {
						int tag = (Integer)item.getTag();
						switch (tag) {
						case 1:
							playEffectNamed("aaa_$");
							break;
						case 2:
							playEffectNamed("bbb_$");
							break;
						case 3:
							playEffectNamed("ccc_$");
						}
					}
				}
			};
		}
	}


	/**
	 * Move question limited to dragging. The first three controls must land on targets chosen by
	 * NearestSlotMatcher, and the remaining controls are extras.
	 */
	private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void prepareQuiz() {
			setExitAction(this::createIntroAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3)getEntity("question_16");
			setSpine(spine);
			// setTouchMode is called with TouchMode.DRAG_ONLY before any sources, extras or
			// handlers are set.
			setTouchMode(TouchMode.DRAG_ONLY);
			
			// the first three controls belong on targets, the rest are extras
			List<BoneSlotEntity> answers = spine.findBoneSlots("$_control");
			// The first three controls are copied out of the subList view so they stay independent
			// of answers. Fewer than three controls makes subList throw IndexOutOfBoundsException.
			List<BoneSlotEntity> sourceItems = new ArrayList<>(answers.subList(0, 3));
			// Every other control becomes an extra. The shuffle below uses the full answers list,
			// so sources and extras are mixed on screen.
			List<BoneSlotEntity> extraItems = ListUtils.withoutAll(answers, sourceItems);
			
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			// The sources are matched to the "$_target" slots with NearestSlotMatcher rather than
			// the IndexedSlotMatcher used in questions 10, 12 and 14.
			setSourceList(sourceItems, new NearestSlotMatcher(targets));
			setExtraEntityList(extraItems);
			
			// shuffle positions
			EntityLayoutUtil.shufflePositions(answers);

			setTouchHandlers(new SmoothScaleOnTouchHandler(0.9f), new BoneSlotTouchHandler());
			
			setPressAction((item, xy) -> createAnswerAction(item, xy));
		}

		private Action createIntroAction () {
			return playTalkAudio(speakerButton, "c_quiz_question_16");
		}

		/**
		 * Sound feedback for a pressed item, chosen by its integer tag. Tags 1 to 3 play right1 to
		 * right3, tags 4 to 6 play wrong1 to wrong3, and any other tag plays nothing. The tag must
		 * be a non-null Integer.
		 */
		private Action createAnswerAction (BoneSlotEntity item, Vector2 xy) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int tag = (Integer)item.getTag();
					switch (tag) {
					case 1:
						playEffectNamed("c_quiz_question_16_right1");
						break;
					case 2:
						playEffectNamed("c_quiz_question_16_right2");
						break;
					case 3:
						playEffectNamed("c_quiz_question_16_right3");
						break;
					case 4:
						playEffectNamed("c_quiz_question_16_wrong1");
						break;
					case 5:
						playEffectNamed("c_quiz_question_16_wrong2");
						break;
					case 6:
						playEffectNamed("c_quiz_question_16_wrong3");
					}
				}
			};
		}
	}
}
