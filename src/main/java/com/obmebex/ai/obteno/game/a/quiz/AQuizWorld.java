/*
 * Builds a sixteen-question lesson quiz on top of BaseLessonQuizWorld, with a tutorial cutscene
 * stage placed in front of the question stages. onPrepare looks up the tutorial and hint cutscenes
 * and the skip button, then registers the question stages, and the two list overrides decide how
 * the tutorial is put before them. In TEST mode, init moves the progress bar away and hides the
 * confirm and speaker buttons, and the tutorial's finish action puts them back using the position
 * saved under ViewState.ORG_POSITION, so init must run before that action. Each question stage, in
 * prepareQuiz, takes its spine entity by name and splits the option slots into correct,
 * distractor, target or drag-source groups by their order in the list. It then shuffles their
 * positions and wires touch handlers plus select and deselect actions, all keyed on each option's
 * integer tag.
 */
package com.obmebex.ai.obteno.game.a.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.quiz.BaseQuizStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.stage.quiz.SelectQuizStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 练习
 */
public class AQuizWorld extends BaseLessonQuizWorld<AQuizGame, AQuizAsset> {

	/**
	 * Skip button slot inside the tutorial cutscene spine; TutorialStage.prepare adds its touch
	 * listeners, and its first press disables it.
	 */
	private BoneSlotEntity skipButton;
	/**
	 * Both are found by entity name in onPrepare, and the tutorial finish action hides both of
	 * them, whatever the quiz mode.
	 */
	private SpineAnimationEntity3 tutorialCutscene, hintCutscene;

	public AQuizWorld (AQuizAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		// The base preparation runs before the lookups below; each lookup casts the named entity
		// to SpineAnimationEntity3, so an entity of any other type fails here with a
		// ClassCastException.
		super.onPrepare();

		tutorialCutscene = (SpineAnimationEntity3) getEntity("cutscene_tutorial");
		// The skip button is a bone slot of the tutorial spine, not a separate entity, so it moves
		// and shows with that cutscene.
		skipButton = tutorialCutscene.getBoneSlot("btn_skip");

		hintCutscene = (SpineAnimationEntity3) getEntity("cutscene_hint");

		// Questions are registered in this order, so the first stage here is question 1. The list
		// overrides below receive these stages and put the tutorial first.
		setGames(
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
				new Question16Stage()
		);
	}

	/**
	 * Used when a single question stage is played. It returns two entries, the tutorial and then
	 * that stage, and in this path the tutorial always loops.
	 */
	@Override
	protected List<JadeStage> singleGameList (BaseQuizStage<?> stage) {
		List<JadeStage> list = new ArrayList<>();
		list.add(new TutorialStage().withName("cutscene_1").withLooping());
		list.add(stage);
		return list;
	}

	/**
	 * Used for the full question run. The tutorial is always the first entry, followed by every
	 * stage from the array in array order; e.g. sixteen stages give a list of seventeen.
	 */
	@Override
	protected List<JadeStage> gameArrayList (BaseQuizStage<?>[] stages) {
		List<JadeStage> list = new ArrayList<>();
		// The two branches differ only in withLooping: the tutorial loops when game.getSaved() is
		// true and plays without looping otherwise.
		if (game.getSaved()) {
			list.add(new TutorialStage().withName("cutscene_1").withLooping());
		} else {
			list.add(new TutorialStage().withName("cutscene_1"));
		}
		// Arrays.asList only wraps the array, but addAll copies its elements into this ArrayList,
		// so the returned list is separate from the array.
		list.addAll(Arrays.asList(stages));
		return list;
	}

	@Override
	public void init () {
		super.init();

		// In TEST mode the current position is saved under ViewState.ORG_POSITION before the bar
		// is moved. The tutorial finish action reads that key back and casts it to Vector2, so
		// this store must happen first.
		if (quizMode == QuizMode.TEST) {
			this.progressBar.put(ViewState.ORG_POSITION, this.progressBar.getPosition());
			// Adds one full world height to y; e.g. y 620 in a 720-high world becomes 1340, which
			// keeps the bar a whole world height away from its place until it is restored.
			this.progressBar.setY(this.progressBar.getY() + getWorldHeight());
			this.confirmButton.setVisible(false);
			this.speakerButton.setVisible(false);
		}
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/**
	 * 教程
	 */
	private class TutorialStage extends FluentSpineStage {

		@Override
		public void prepare () {
			// Enables the enclosing world, not just this stage, when the tutorial is prepared.
			AQuizWorld.this.enable();

			// Listeners are added in order: the scale feedback (scale 0.9 while pressed) first,
			// then the skip handler.
			skipButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9F));
			skipButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress (BoneSlotEntity entity, float localX, float localY) {
					// The button is disabled before the delayed skip is scheduled, so further
					// presses during the 0.2 s wait cannot queue another finish.
					skipButton.disable();
					createSoundNamed("quiz_click");
					// The 0.2 s delay lets the click sound and the press scaling start before the
					// stage finishes.
					delayRun(this::skip, 0.2F);
				}

				// Uses TutorialStage.this because, inside the anonymous handler, a plain finish()
				// would not mean the stage.
				private void skip () {
					TutorialStage.this.finish();
				}
			});

			// A supplier is passed instead of an action, so buildTutorialAction runs only when the
			// finish action is needed, after init has stored the bar's position.
			setFinishActionSupplier(this::buildTutorialAction);
		}

		/**
		 * Returns an instant action that undoes init's TEST-mode changes: it puts the bar back at
		 * the saved Vector2 and shows both buttons again. In every mode it then hides the tutorial
		 * and hint cutscenes.
		 */
		private Action buildTutorialAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					if (quizMode == QuizMode.TEST) {
						progressBar.setPosition((Vector2) progressBar.get(ViewState.ORG_POSITION));
						confirmButton.setVisible(true);
						speakerButton.setVisible(true);
					}

					tutorialCutscene.setVisible(false);
					hintCutscene.setVisible(false);
				}
			};
		}
	}

	/**
	 * 第一题
	 */
	private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			// The exit action plays the question's talk audio, with the speaker button passed to
			// playTalkAudio.
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_1");
			setSpine(spine);

			// The correct answer is fixed by the slot order the spine returns, not by screen
			// position: the first slot found is correct.
			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			// Every other slot becomes a distractor; e.g. four slots give one correct option and
			// three distractors. With no slots, get(0) throws.
			setDistractors(ListUtils.without(options, options.get(0)));

			// Positions are shuffled after the correct entity is chosen, so being correct stays
			// with that slot wherever it ends up.
			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			// The select and deselect lambdas build a fresh action for the touched option each
			// time, passing the question spine along.
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_1");
		}

		/**
		 * Reads the option's tag as an int; the cast needs an Integer tag and fails on null or any
		 * other type. It shows the spine slot named tag + "_select" by setting its alpha to 1,
		 * then plays the effect for that tag. E.g. tag 3 shows "3_select" and runs case 3, while a
		 * tag outside 1 to 4 only gets the highlight.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("africa_en_$");
							break;
						case 2:
							playEffectNamed("canada_en_$");
							break;
						case 3:
							playEffectNamed("denmark_en_$");
							break;
						case 4:
							playEffectNamed("brazil_en_$");
							break;
					}
				}
			};
		}

		/**
		 * Undoes only the highlight by setting the same tag + "_select" slot back to alpha 0; no
		 * sound is played on deselect.
		 */
		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第二题
	 */
	private class Question2Stage extends SelectQuizStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_2");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			// The first two slots are the targets and the rest are extras; e.g. five slots give
			// two targets and three extras. subList throws if fewer than two slots are found.
			List<BoneSlotEntity> targets = options.subList(0, 2);
			setTargets(targets);
			setExtraEntities(ListUtils.withoutAll(options, targets));

			// Shuffled after the split, so the targets keep their role wherever they land.
			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			// This stage type takes setSelectAction and setDeselectAction rather than the
			// set...Effects methods of the single-choice stages.
			setSelectAction(option -> buildSelectAction(spine, option));
			setDeselectAction(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_2");
		}

		/**
		 * Highlight only: sets the tag + "_select" slot to alpha 1 and plays no sound.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第三题
	 */
	private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_3");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));
			// Matching is triggered on touch-down. Unlike most questions, no setTouchHandlers call
			// is made here.
			setTrigger(MatchTrigger.TouchDown);

			EntityLayoutUtil.shufflePositions(options);

			// Facades are attached after shuffling, to the same slot objects, so each speaker goes
			// with its option.
			options.stream().forEach(this::attachSpeakerFacade);

			setSelectEffects(option -> buildSelectAction(option));
			setDeselectEffects(option -> buildDeselectAction(option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_3");
		}

		/**
		 * Creates a new speaker spine from "quiz_speaker1" for each option and attaches it under
		 * the name tag + "_facade", e.g. "2_facade". It then gives the option the facade's shape,
		 * so touches are tested against the speaker graphic.
		 */
		private void attachSpeakerFacade (BoneSlotEntity option) {
			int i = (int) option.getTag();

			SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker1"));
			option.attachChild(facade, i + "_facade");
			option.setShape(facade.getShape());
		}

		/**
		 * Acts on the option's attached facade, not the question spine. It shows the facade's
		 * "select" slot, plays "click" with a task that returns the facade to a looping "idle",
		 * and then plays music chosen by tag 1 to 3. A fourth tag gets no music.
		 */
		private Action buildSelectAction (BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(option.getChild().findSlotByName("select"), 1);
					option.getChild().setAnimation("click").setTask(() -> clearAnimationOne(option));

					int flag = (int) option.getTag();
					switch (flag) {
						case 1:
							playMusic(asset.getMusic("a_quiz_question_3_africa")).setTask(() -> clearAnimationTwo(option));
							break;
						case 2:
							playMusic(asset.getMusic("a_quiz_question_3_chinese")).setTask(() -> clearAnimationThree(option));
							break;
						case 3:
							playMusic(asset.getMusic("a_quiz_question_3_japan")).setTask(() -> clearAnimationFour(option));
							break;
					}
				}

				// The task passed to the "click" animation; it sets the facade back to "idle" and
				// loops it.
				private void clearAnimationOne (BoneSlotEntity entity) {
					entity.getChild().setAnimation("idle").loop();
				}

				private void clearAnimationTwo (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void clearAnimationThree (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void clearAnimationFour (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}
			};
		}

		/**
		 * Hides the facade's "select" slot; the question spine's slots are not touched.
		 */
		private Action buildDeselectAction (BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(option.getChild().findSlotByName("select"), 0);
					option.getChild().getTracks();
				}
			};
		}

	}

	/**
	 * 第四题
	 */
	private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_4");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			// 分两组，各组内部打乱位置
			List<BoneSlotEntity> top = new ArrayList<>(Arrays.asList(options.get(0), options.get(3)));
			List<BoneSlotEntity> bottom = new ArrayList<>(Arrays.asList(options.get(1), options.get(2)));

			EntityLayoutUtil.shufflePositions(top);
			EntityLayoutUtil.shufflePositions(bottom);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_4");
		}

		/**
		 * Highlights tag + "_select" and plays the effect for that tag. The mapping is not in tag
		 * order: tag 3 plays "wrong3" and tag 4 plays "wrong2".
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_4_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_4_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_4_wrong3");
							break;
						case 4:
							playEffectNamed("a_quiz_question_4_wrong2");
							break;
					}
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第五题
	 */
	private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_5");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_5");
		}

		/**
		 * Highlight only, with no sound, like question 2; the effect names for question 5 appear
		 * only in its exit audio.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第六题
	 */
	private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_6");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_6");
		}

		/**
		 * Same highlight-only handling as question 5, using the tag + "_select" slot.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第七题
	 */
	private class Question7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_7");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));

		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_7");
		}

		/**
		 * Highlights a slot named "light" followed by the tag instead of a "_select" suffix; e.g.
		 * tag 2 shows "light2" and plays "a_quiz_question_7_wrong1".
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName("light" + flag), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_7_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_7_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_7_wrong2");
							break;
						case 4:
							playEffectNamed("a_quiz_question_7_wrong3");
							break;
					}
				}
			};
		}

		/**
		 * Hides the same "light" + tag slot.
		 */
		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName("light" + flag), 0);
				}
			};
		}
	}

	/**
	 * 第八题
	 */
	private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_8");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_8");
		}

		/**
		 * Only tags 1 to 3 have sounds, with tag 2 mapped to "wrong2" and tag 3 to "wrong1"; any
		 * other tag only gets the highlight.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_8_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_8_wrong2");
							break;
						case 3:
							playEffectNamed("a_quiz_question_8_wrong1");
							break;
					}
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第九题
	 */
	private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_9");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_9");
		}

		/**
		 * Highlight only, with a "light" + tag slot as in question 7 but no sound.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName("light" + flag), 1);
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName("light" + flag), 0);
				}
			};
		}

	}

	/**
	 * 第十题
	 */
	private class Question10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_10");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));

		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_10");
		}

		/**
		 * Tag 1 plays "right1" and tags 2 to 4 play "wrong1" to "wrong3" in order, after the tag +
		 * "_select" highlight.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_10_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_10_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_10_wrong2");
							break;
						case 4:
							playEffectNamed("a_quiz_question_10_wrong3");
							break;
					}
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第十一题
	 */
	private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_11");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_11");
		}

		/**
		 * Same mapping as question 10: tag 1 plays "right1" and tags 2 to 4 play "wrong1" to
		 * "wrong3".
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_11_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_11_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_11_wrong2");
							break;
						case 4:
							playEffectNamed("a_quiz_question_11_wrong3");
							break;
					}
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第十二题
	 */
	private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_12");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_12");
		}

		/**
		 * Instead of changing alpha, this swaps the attachment of slot "select_" + tag to its "_2"
		 * variant; e.g. tag 4 shows "select_4_2" in slot "select_4".
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					spine.setAttachment("select_" + flag, "select_" + flag + "_2");
				}
			};
		}

		/**
		 * Puts the "_1" attachment back, e.g. "select_1_1" for tag 1.
		 */
		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					spine.setAttachment("select_" + flag, "select_" + flag + "_1");
				}
			};
		}
	}

	/**
	 * 第十三题
	 */
	private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_13");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_13");
		}

		/**
		 * Tag 1 plays "right1" and tags 2 to 4 play "wrong1" to "wrong3", after the tag +
		 * "_select" highlight.
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 1);

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_13_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_13_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_13_wrong2");
							break;
						case 4:
							playEffectNamed("a_quiz_question_13_wrong3");
							break;
					}
				}
			};
		}

		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(flag + "_select"), 0);
				}
			};
		}
	}

	/**
	 * 第十四题
	 */
	private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_14");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			// As in question 3 each option gets its own speaker facade after shuffling, but here
			// it is built from "quiz_speaker2" and scale-on-touch handlers are set as well.
			options.stream().forEach(this::attachSpeakerFacade);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(option));
			setDeselectEffects(option -> buildDeselectAction(option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_14");
		}

		/**
		 * Attaches the new facade under tag + "_facade" and takes its shape for hit testing, as in
		 * question 3.
		 */
		private void attachSpeakerFacade (BoneSlotEntity option) {
			int i = (int) option.getTag();
			SpineAnimationEntity3 facade = new SpineAnimationEntity3(asset.getSpine3("quiz_speaker2"));
			option.attachChild(facade, i + "_facade");
			option.setShape(facade.getShape());
		}

		/**
		 * Shows the facade's "select" slot, sets it to a looping "idle", and then plays the effect
		 * for tags 1 to 4, each with its own task attached through setTask. A tag outside that
		 * range gets no sound.
		 */
		private Action buildSelectAction (BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(option.getChild().findSlotByName("select"), 1);
					option.getChild().setAnimation("idle").loop();

					switch (flag) {
						case 1:
							playEffectNamed("aaa_$").setTask(() -> clearAnimationOne(option));
							break;
						case 2:
							playEffectNamed("bbb_$").setTask(() -> clearAnimationTwo(option));
							break;
						case 3:
							playEffectNamed("ccc_$").setTask(() -> clearAnimationThree(option));
							break;
						case 4:
							playEffectNamed("ddd_$").setTask(() -> clearAnimationFour(option));
							break;
					}
				}

				private void clearAnimationOne (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void clearAnimationTwo (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void clearAnimationThree (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}

				private void clearAnimationFour (BoneSlotEntity entity) {
					entity.getChild().getTracks();
				}
			};
		}

		/**
		 * Hides the facade's "select" slot; the question spine is not changed.
		 */
		private Action buildDeselectAction (BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(option.getChild().findSlotByName("select"), 0);
					option.getChild().getTracks();
				}
			};
		}
	}

	/**
	 * 第十五题
	 */
	private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_15");
			setSpine(spine);

			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			setCorrectEntity(options.get(0));
			setDistractors(ListUtils.without(options, options.get(0)));

			EntityLayoutUtil.shufflePositions(options);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(option -> buildSelectAction(spine, option));
			setDeselectEffects(option -> buildDeselectAction(spine, option));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_15");
		}

		/**
		 * Combines the attachment swap of question 12 with sounds: slot "select_" + tag gets its
		 * "_2" variant, then tag 1 plays "right1" and tags 2 to 4 play "wrong1" to "wrong3".
		 */
		private Action buildSelectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					spine.setAttachment("select_" + flag, "select_" + flag + "_2");

					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_15_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_15_wrong1");
							break;
						case 3:
							playEffectNamed("a_quiz_question_15_wrong2");
							break;
						case 4:
							playEffectNamed("a_quiz_question_15_wrong3");
							break;
					}
				}
			};
		}

		/**
		 * Puts the "_1" attachment back and plays nothing.
		 */
		private Action buildDeselectAction (SpineAnimationEntity3 spine, BoneSlotEntity option) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) option.getTag();
					spine.setAttachment("select_" + flag, "select_" + flag + "_1");
				}
			};
		}
	}

	/**
	 * 第十六题
	 */
	private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void prepareQuiz () {
			this.setExitAction(this::buildQuestionAction);

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) AQuizWorld.this.getEntity("question_16");
			setSpine(spine);

			// Options can only be dragged, not tapped, in this stage.
			setTouchMode(TouchMode.DRAG_ONLY);

			// 前三个作为拖动源，其余作为附加实体
			List<BoneSlotEntity> options = spine.findBoneSlots("$_control");
			// The first three slots are copied into a new list, so the sources do not depend on
			// the options list, which is shuffled below. Fewer than three slots makes subList
			// throw.
			List<BoneSlotEntity> sourceEntityList = new ArrayList<>(options.subList(0, 3));
			// Whatever is not a source is static; e.g. six slots give three sources and three
			// static entities.
			List<BoneSlotEntity> staticEntities = ListUtils.withoutAll(options, sourceEntityList);
			// Drop targets come from a separate "$_target" lookup, and the NearestSlotMatcher
			// built from them decides how a dragged source is matched.
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			setSourceList(sourceEntityList, new NearestSlotMatcher(targets));
			setExtraEntityList(staticEntities);

			// Shuffles sources and static entities together, so a source can take the place of a
			// static entity.
			EntityLayoutUtil.shufflePositions(options);

			// Two handlers are set: the scale feedback and a BoneSlotTouchHandler.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
			// The press action gets the dragged entity and a Vector2 location and builds fresh
			// feedback for each press.
			setPressAction((option, target) -> buildFeedbackAction(option, target));
		}

		private Action buildQuestionAction () {
			return playTalkAudio(speakerButton, "a_quiz_question_16");
		}

		/**
		 * Picks the sound only from the source's tag: tags 1 to 3 play "right1" to "right3" and
		 * tags 4 to 6 play "wrong1" to "wrong3", while any other tag is silent. E.g. a source
		 * tagged 2 plays "a_quiz_question_16_right2".
		 */
		private Action buildFeedbackAction (BoneSlotEntity sourceEntity, Vector2 targetLocation) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					int flag = (int) sourceEntity.getTag();
					switch (flag) {
						case 1:
							playEffectNamed("a_quiz_question_16_right1");
							break;
						case 2:
							playEffectNamed("a_quiz_question_16_right2");
							break;
						case 3:
							playEffectNamed("a_quiz_question_16_right3");
							break;
						case 4:
							playEffectNamed("a_quiz_question_16_wrong1");
							break;
						case 5:
							playEffectNamed("a_quiz_question_16_wrong2");
							break;
						case 6:
							playEffectNamed("a_quiz_question_16_wrong3");
							break;
					}
				}
			};
		}
	}
}
