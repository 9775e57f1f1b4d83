/*
 * Builds a quiz of sixteen question stages and passes them to the base world from onPrepare. Each
 * stage looks up one Spine skeleton entity by name, finds its bone slots by a name pattern, and
 * registers as its exit action a call that plays that question's talk audio on speakerButton.
 * Single-choice stages treat the first "$_control" slot found as the answer and the rest as
 * distractors, then attach select and deselect actions keyed by the entity's integer tag. Drag
 * stages split the controls into movable sources and extras and give target slots to a slot
 * matcher, while the ordering stage checks the order of its controls.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.OrderQuizStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adds no fields of its own; its work is done by onPrepare and by the sixteen private inner stage
 * classes it builds.
 */
public class EQuizWorld extends BaseLessonQuizWorld<EQuizGame, EQuizAsset> {

	/**
	 * Passes the asset straight to the base world; stage objects are not created here but in
	 * onPrepare.
	 */
	public EQuizWorld(EQuizAsset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		// Runs the base preparation before any stage is constructed, then gives setGames the
		// sixteen stages in an argument order that follows the question numbers 1 to 16, so adding
		// or moving a question means editing that list.
		super.onPrepare();

		// create new quiz stages here

		setGames(new ChoiceQuestion1Stage(), new ChoiceQuestion2Stage(), new ChoiceQuestion3Stage(),
				new DragQuestion4Stage(), new ChoiceQuestion5Stage(), new ChoiceQuestion6Stage(),
				new DragQuestion7Stage(), new ChoiceQuestion8Stage(), new ChoiceQuestion9Stage(),
				new DragQuestion10Stage(), new ChoiceQuestion11Stage(), new ChoiceQuestion12Stage(),
				new ChoiceQuestion13Stage(), new ChoiceQuestion14Stage(), new ChoiceQuestion15Stage(),
				new DragQuestion16Stage());
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 题目1
	 */
	private class ChoiceQuestion1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		/**
		 * Each call asks playTalkAudio for an action on speakerButton with this question's clip
		 * name; prepareQuiz wraps the call in the exit-action supplier.
		 */
		private Action playQuestion1Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_1");
		}

		/**
		 * Builds an instant action that, when run, shows the highlight slot named by the tag plus
		 * "_select" and plays that choice's sound; for example, tag 3 sets slot "3_select" to
		 * alpha 1 and creates the sound "canada_en_$".
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The tag must be a boxed Integer. Any other type fails the cast and null
					// fails on unboxing, both at run time inside execute rather than when the
					// action is built.
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

					// A tag outside 1 to 4 still gets its highlight but falls through the switch
					// without a sound.
					switch (tag) {
					case 1:
						createSoundNamed("edinburgh_en_$");
						break;
					case 2:
						createSoundNamed("denmark_en_$");
						break;
					case 3:
						createSoundNamed("canada_en_$");
						break;
					case 4:
						createSoundNamed("africa_en_$");
						break;
					}
				}
			};
		}

		/**
		 * Undoes only the highlight from playSelectEffect by setting the same "<tag>_select" slot
		 * back to alpha 0; this code does not stop a sound that select already started.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			// The supplier calls playQuestion1Audio again each time it is asked, so this stage
			// keeps no action instance of its own.
			setExitAction(() -> {
				return playQuestion1Audio();
			});

			// The cast assumes the entity registered as "question_1" is a SpineAnimationEntity3;
			// any other type throws ClassCastException here.
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
			setSpine(spine);

			// The first bone slot found becomes the answer and every other slot a distractor. Both
			// are picked before shufflePositions runs, so the answer follows the order
			// findBoneSlots returns, not the shuffled layout. An empty result makes get(0) throw.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			// Both effect factories capture the same spine, so select and deselect change slots on
			// this question's skeleton only.
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目2
	 */
	private class ChoiceQuestion2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion2Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_2");
		}

		/**
		 * Shows the same kind of highlight as question 1, but each tag picks a music track from
		 * the asset instead of a sound; for example, tag 2 passes "e_quiz_question_2_instrument2"
		 * to playMusic.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

					// A tag other than 1 to 4 starts no music but keeps its highlight.
					switch (tag) {
					case 1:
						playMusic(asset.getMusic("e_quiz_question_2_instrument1"));
						break;
					case 2:
						playMusic(asset.getMusic("e_quiz_question_2_instrument2"));
						break;
					case 3:
						playMusic(asset.getMusic("e_quiz_question_2_instrument3"));
						break;
					case 4:
						playMusic(asset.getMusic("e_quiz_question_2_instrument4"));
						break;
					}
				}
			};
		}

		/**
		 * Hides the highlight again; this code does not stop music started on select.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion2Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
			setSpine(spine);

			// Uses the same setup as question 1: the first control is correct, the others
			// distract, and positions are shuffled afterwards.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目3
	 */
	private class ChoiceQuestion3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion3Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_3");
		}

		/**
		 * Highlight only, with no audio: tag t shows slot "t_select" at alpha 1.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		/**
		 * Sets the "<tag>_select" slot back to alpha 0, so selecting one choice and deselecting it
		 * leaves the skeleton as it started.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion3Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
			setSpine(spine);

			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目4
	 */
	private class DragQuestion4Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action playQuestion4Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_4");
		}

		/**
		 * Registered in prepareQuiz as the press action. It suspends the control's bone slots,
		 * raises it to z-order 1000 and hides its "<tag>_shadow" slot; playPressEffect reverses
		 * the suspension and the shadow when the control is released.
		 */
		private Action playMatchEffect(SpineAnimationEntity3 spine, BoneSlotEntity control, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					control.suspendBoneSlots();
					control.setZOrder(1000);
					// The tag is concatenated as an object without a cast, so any tag type
					// produces a slot name; for example, tag 1 gives "1_shadow".
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(control.getTag() + "_shadow"), 0);
				}
			};
		}

		/**
		 * Registered as the pair action. This timed action stops itself through finishMove, which
		 * runs as the completion task of a 0.3-second tween that moves the control to the world
		 * position of bone "bone_settle".
		 */
		private Action playReleaseEffect(SpineAnimationEntity3 spine, BoneSlotEntity control, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				private void finishMove() {
					stop();
				}

				@Override
				public void execute() {
					// Clears the control's own tweens of type 210 before the settle tween is
					// started, so the new position tween begins without them.
					control.stopOwnTweensOfType(210);

					// The settle point is read from the skeleton bone when the action executes, so
					// it reflects the spine's placement at that moment.
					Vector2 settle = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spine.findBone("bone_settle"));
					control.tweenPosition(settle, 0.3f).setTask(() -> {
						finishMove();
					});
				}
			};
		}

		/**
		 * Registered as the match action: places the control one z-order step above the spine
		 * instead of the raised value it got on press.
		 */
		private Action playPairEffect(SpineAnimationEntity3 spine, BoneSlotEntity control, BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					control.setZOrder(spine.getZOrder() + 1);
				}
			};
		}

		/**
		 * Registered as the release action: resumes the bone slots suspended on press and shows
		 * the "<tag>_shadow" slot again at alpha 1.
		 */
		private Action playPressEffect(SpineAnimationEntity3 spine, BoneSlotEntity control) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					control.resumeBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(control.getTag() + "_shadow"), 1);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion4Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
			setSpine(spine);

			// The slot index of "layer_item" is the split point between two z-order ranges. The
			// first range is given that index and the second starts one past it, so with
			// "layer_item" at index 5 the second range begins at 6.
			spine.setZOrderRanges(
					new AnimationTrack(0, 0, spine.indexOfSlotByName("layer_item")),
					new AnimationTrack(2, spine.indexOfSlotByName("layer_item") + 1));

			// The first control found is the one that must reach the target, and the rest become
			// extras. An empty control list makes get(0) throw.
			List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
			BoneSlotEntity correct = controls.get(0);
			List<BoneSlotEntity> extras = ListUtils.without(controls, correct);

			// A single slot named "target" is given to the matcher as a one-element immutable
			// list.
			BoneSlotEntity target = spine.getBoneSlot("target");

			// placeAll is extended so the correct control's bone slots are suspended before the
			// base placement runs, which matches the suspended state that playMatchEffect gives a
			// pressed control.
			setSourceEntity(correct, new IndexedSlotMatcher(Collections.singletonList(target)) {
				@Override
				public void placeAll() {
					correct.suspendBoneSlots();
					super.placeAll();
				}
			});

			setExtraEntityList(extras);
			// Shuffling comes after the correct control is taken from index 0, so the answer is
			// fixed by lookup order, not by layout.
			EntityLayoutUtil.shufflePositions(controls);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setPressAction((control, touch) -> {
				return playMatchEffect(spine, control, touch);
			});
			setPairAction((control, slot) -> {
				return playReleaseEffect(spine, control, slot);
			});
			setMatchAction((control, slot) -> {
				return playPairEffect(spine, control, slot);
			});
			setReleaseAction((control) -> {
				return playPressEffect(spine, control);
			});
		}
	}

	/**
	 * 题目5
	 */
	private class ChoiceQuestion5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion5Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_5");
		}

		/**
		 * Selection swaps the entity's own slot to attachment "select_<tag>_2" instead of changing
		 * alpha; for example, tag 4 gives "select_4_2".
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					spine.setAttachment(entity.getSlotName(), "select_" + tag + "_2");
				}
			};
		}

		/**
		 * Restores attachment "select_<tag>_1", so each choice looks up both the "_1" and the "_2"
		 * variant for its tag.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					spine.setAttachment(entity.getSlotName(), "select_" + tag + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion5Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
			setSpine(spine);

			// The answer is chosen from index 0 before shuffling, as in the other choice stages.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目6
	 */
	private class ChoiceQuestion6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion6Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_6");
		}

		/**
		 * Highlight only: the "<tag>_select" slot goes to alpha 1 on select and back to 0 on
		 * deselect.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion6Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
			setSpine(spine);

			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目7
	 */
	private class DragQuestion7Stage extends OrderQuizStage<BoneSlotEntity> {
		private Action playQuestion7Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_7");
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion7Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
			setSpine(spine);

			// All controls take part in the ordering. The ArrayList copy is independent of
			// choices, so the checker keeps the order findBoneSlots returned even if choices is
			// reordered later.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			List<BoneSlotEntity> correct = new ArrayList<>(choices);
			// IndexOrderChecker receives the copy, not the list that is passed in as entities.
			setEntitiesAndChecker(choices, new IndexOrderChecker(correct));
			EntityLayoutUtil.shufflePositions(choices);

			// Only the bone-slot touch handler is registered here, with no scale handler.
			setTouchHandlers(new BoneSlotTouchHandler<>());
		}
	}

	/**
	 * 题目8
	 */
	private class ChoiceQuestion8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion8Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_8");
		}

		/**
		 * Highlight only, keyed by tag as in question 3; a non-Integer tag fails the cast when the
		 * action runs.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion8Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
			setSpine(spine);

			// The first control found is the answer, then layout is shuffled.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目9
	 */
	private class ChoiceQuestion9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion9Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_9");
		}

		/**
		 * Shows "<tag>_select" on select; deselect hides the same slot, so each choice has its own
		 * highlight slot.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion9Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
			setSpine(spine);

			// Same answer and distractor split as the other choice stages, with the answer chosen
			// before shuffling.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目10
	 */
	private class DragQuestion10Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action playQuestion10Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_10");
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion10Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
			setSpine(spine);

			// The first two controls become draggable sources and the rest become decoys.
			// subList(0, 2) throws if there are fewer than two controls, and the ArrayList copy
			// detaches candidates from controls. With five controls, two are sources and three are
			// decoys.
			List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
			List<BoneSlotEntity> candidates = new ArrayList<>(controls.subList(0, 2));
			List<BoneSlotEntity> decoys = ListUtils.withoutAll(controls, candidates);
			// Target slots come from the "$_target" pattern and are handed to an
			// IndexedSlotMatcher together with the sources.
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

			setSourceList(candidates, new IndexedSlotMatcher(targets));
			setExtraEntityList(decoys);
			// Shuffles positions across sources and decoys together, after the split by lookup
			// order.
			EntityLayoutUtil.shufflePositions(controls);

			// Two handlers are registered together here: the 0.9 smooth-scale handler and the
			// bone-slot touch handler.
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
		}
	}

	/**
	 * 题目11
	 */
	private class ChoiceQuestion11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion11Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_11");
		}

		/**
		 * Highlight-only select effect keyed by tag, with no audio.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);
				}
			};
		}

		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion11Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
			setSpine(spine);

			// Answer, distractors and shuffle follow the other choice stages; this stage makes no
			// setTouchHandlers call of its own.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目12
	 */
	private class ChoiceQuestion12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion12Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_12");
		}

		/**
		 * Reads no tag. The entity's own slot name selects the slot, so the control slot itself
		 * goes to alpha 1 on select and to alpha 0 on deselect.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getSlotName()), 1);
				}
			};
		}

		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(entity.getSlotName()), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion12Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
			setSpine(spine);

			// No shufflePositions call is made here, so the choices stay at the positions the
			// skeleton defines.
			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));

			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目13
	 */
	private class ChoiceQuestion13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion13Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_13");
		}

		/**
		 * Each tag plays its own clip after showing its highlight: tag 1 plays the "right1" clip,
		 * and tags 2, 3 and 4 play the "wrong3", "wrong1" and "wrong2" clips.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

					switch (tag) {
					case 1:
						createSoundNamed("e_quiz_question_13_right1");
						break;
					case 2:
						createSoundNamed("e_quiz_question_13_wrong3");
						break;
					case 3:
						createSoundNamed("e_quiz_question_13_wrong1");
						break;
					case 4:
						createSoundNamed("e_quiz_question_13_wrong2");
						break;
					}
				}
			};
		}

		/**
		 * Hides the "<tag>_select" highlight and leaves any clip started on select playing.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion13Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
			setSpine(spine);

			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目14
	 */
	private class ChoiceQuestion14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion14Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_14");
		}

		/**
		 * Swaps to the "_2" attachment as in question 5 and then plays a pair of effect names for
		 * the tag; for example, tag 2 passes "apple_en_$" and then "apple_zh_$" to
		 * playEffectNames.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					spine.setAttachment(entity.getSlotName(), "select_" + tag + "_2");

					switch (tag) {
					case 1:
						playEffectNames("energy_en_$", "energy_zh_$");
						break;
					case 2:
						playEffectNames("apple_en_$", "apple_zh_$");
						break;
					case 3:
						playEffectNames("dog_en_$", "dog_zh_$");
						break;
					case 4:
						playEffectNames("car_en_$", "car_zh_$");
						break;
					}
				}
			};
		}

		/**
		 * Returns the slot to its "select_<tag>_1" attachment; the effect names are not stopped
		 * here.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					spine.setAttachment(entity.getSlotName(), "select_" + tag + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion14Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
			setSpine(spine);

			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目15
	 */
	private class ChoiceQuestion15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
		private Action playQuestion15Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_15");
		}

		/**
		 * Shows the highlight and then creates one sound per tag; for example, tag 4 creates
		 * "ooo_$", and a tag outside 1 to 4 creates none.
		 */
		private Action playSelectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 1);

					switch (tag) {
					case 1:
						createSoundNamed("eee_$");
						break;
					case 2:
						createSoundNamed("bbb_$");
						break;
					case 3:
						createSoundNamed("ccc_$");
						break;
					case 4:
						createSoundNamed("ooo_$");
						break;
					}
				}
			};
		}

		/**
		 * Hides the highlight only, by setting the "<tag>_select" slot back to alpha 0.
		 */
		private Action playDeselectEffect(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(tag + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion15Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
			setSpine(spine);

			List<BoneSlotEntity> choices = spine.findBoneSlots("$_control");
			setCorrectEntity(choices.get(0));
			setDistractors(ListUtils.without(choices, choices.get(0)));
			EntityLayoutUtil.shufflePositions(choices);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
			setSelectEffects(entity -> {
				return playSelectEffect(spine, entity);
			});
			setDeselectEffects(entity -> {
				return playDeselectEffect(spine, entity);
			});
		}
	}

	/**
	 * 题目16
	 */
	private class DragQuestion16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
		private Action playQuestion16Audio() {
			return playTalkAudio(speakerButton, "e_quiz_question_16");
		}

		/**
		 * Registered as the press action. The tag alone chooses the clip: tags 1 to 3 pick the
		 * "right1" to "right3" clips, tags 4 to 6 pick the "wrong1" to "wrong3" clips, and any
		 * other tag plays nothing.
		 */
		private Action playOptionAudio(BoneSlotEntity entity, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					switch ((int) entity.getTag()) {
					case 1:
						createSoundNamed("e_quiz_question_16_right1");
						break;
					case 2:
						createSoundNamed("e_quiz_question_16_right2");
						break;
					case 3:
						createSoundNamed("e_quiz_question_16_right3");
						break;
					case 4:
						createSoundNamed("e_quiz_question_16_wrong1");
						break;
					case 5:
						createSoundNamed("e_quiz_question_16_wrong2");
						break;
					case 6:
						createSoundNamed("e_quiz_question_16_wrong3");
						break;
					}
				}
			};
		}

		@Override
		public void prepareQuiz() {
			setExitAction(() -> {
				return playQuestion16Audio();
			});

			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
			setSpine(spine);

			// Sets TouchMode.DRAG_ONLY for this stage before its entities and handlers are
			// registered.
			setTouchMode(TouchMode.DRAG_ONLY);

			// The first three controls become sources and the rest decoys, so six controls give
			// three of each. subList(0, 3) throws if there are fewer than three.
			List<BoneSlotEntity> controls = spine.findBoneSlots("$_control");
			List<BoneSlotEntity> candidates = new ArrayList<>(controls.subList(0, 3));
			List<BoneSlotEntity> decoys = ListUtils.withoutAll(controls, candidates);
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");

			// Unlike question 10, this stage gives the targets to a NearestSlotMatcher instead of
			// an IndexedSlotMatcher.
			setSourceList(candidates, new NearestSlotMatcher(targets));
			setExtraEntityList(decoys);
			EntityLayoutUtil.shufflePositions(controls);

			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
			// Each press builds a new instant action that plays the clip for the pressed entity's
			// tag.
			setPressAction((entity, touch) -> {
				return playOptionAudio(entity, touch);
			});
		}
	}

}
