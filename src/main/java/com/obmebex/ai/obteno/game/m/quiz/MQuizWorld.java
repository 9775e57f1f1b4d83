package com.obmebex.ai.obteno.game.m.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
import com.obmebex.ai.obteno.stage.quiz.OrderQuizStage;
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
 * Quiz world for the m lesson. It holds nineteen stages, and each reads the spine entity
 * "question_<n>" and the talk audio "m_quiz_question_<n>" for its own number.
 */
public class MQuizWorld extends BaseLessonQuizWorld<MQuizGame, MQuizAsset> {

	public MQuizWorld(MQuizAsset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Stages are passed in question-number order. When adding or moving a question, keep the
		// class, its entity name and its audio name on the same number.
		this.setGames(
			   new ChoiceQuestion1Stage(),
			   new ChoiceQuestion2Stage(),
			   new ChoiceQuestion3Stage(),
			   new ChoiceQuestion4Stage(),
			   new ChoiceQuestion5Stage(),
			   new ChoiceQuestion6Stage(),
			   new DragSortQuestion7Stage(),
			   new ChoiceQuestion8Stage(),
			   new ChoiceQuestion9Stage(),
			   new ChoiceQuestion10Stage(),
			   new ChoiceQuestion11Stage(),
			   new MatchQuestion12Stage(),
			   new ChoiceQuestion13Stage(),
			   new ChoiceQuestion14Stage(),
			   new ChoiceQuestion15Stage(),
			   new ChoiceQuestion16Stage(),
			   new ChoiceQuestion17Stage(),
			   new MatchQuestion18Stage(),
			   new DragQuestion19Stage()

			   );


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
	 * The single-choice stages 1 to 6, 8 to 11, 13 and 15 to 17 share this shape. They differ only
	 * in the entity and audio number, in whether a path fades or an attachment swaps, and in which
	 * effects they play.
	 */
	private class ChoiceQuestion1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_1");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			// The highlight and sound happen when the returned action runs, not when it is built.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The tag is taken as the option's number and chooses the path to show. For
					// example, tag 2 raises "2_select" to full alpha.
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					// Tags with no case still get the highlight but play no effect. Tag 1 plays
					// the right clip and tags 2 to 4 play the three wrong clips.
					switch (number) {
						case 1:
							playEffectNamed("m_quiz_question_1_right1");
							break;
						case 2:
							playEffectNamed("m_quiz_question_1_wrong1");
							break;
						case 3:
							playEffectNamed("m_quiz_question_1_wrong2");
							break;
						case 4:
							playEffectNamed("m_quiz_question_1_wrong3");
							break;
					}
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_1");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The first control slot in lookup order is the correct answer. The answer depends on
			// the spine data's slot order, not on screen position. It is read before the shuffle,
			// so shuffling cannot change which option is correct. If no slot matches "$_control",
			// get(0) throws IndexOutOfBoundsException.
			setCorrectEntity(entities.get(0));
			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_2");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_2");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The same rule as question 1 applies: the first control slot in lookup order is the
			// answer and is fixed before the shuffle.
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_3");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_3");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The first control slot in lookup order is the answer, read before the shuffle.
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_4");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_4");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_5");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_5");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_6");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_6");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	/**
	 * Answers are checked by order. The expected order is the lookup order of the "$_control"
	 * slots in "question_7".
	 */
	private class DragSortQuestion7Stage extends OrderQuizStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_7");
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_7");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The copy is taken before the shuffle, so the checker keeps the lookup order of the
			// control slots as the expected answer even if shufflePositions reorders the list it
			// gets. To change the expected order, change the slot order in the spine data.
			List<BoneSlotEntity> correctEntities = new ArrayList<>(entities);
			setEntitiesAndChecker(entities, new IndexOrderChecker(correctEntities));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加滑动事件
			setTouchHandlers(new BoneSlotTouchHandler<>());
		}
	}

	private class ChoiceQuestion8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_8");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_8");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_9");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_9");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_10");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_10");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_11");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
					// The clip suffix does not follow the tag here: tag 2 plays "wrong2" and tag 3
					// plays "wrong1". A tag of 4 or more gets the highlight with no sound.
					switch (number) {
						case 1:
							playEffectNamed("m_quiz_question_11_right1");
							break;
						case 2:
							playEffectNamed("m_quiz_question_11_wrong2");
							break;
						case 3:
							playEffectNamed("m_quiz_question_11_wrong1");
							break;
					}
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_11");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	/**
	 * A line-match stage: left pictures, right pictures and their "_point" slots come from
	 * "question_12", and each row is shuffled with one order shared by a picture and its point.
	 */
	private class MatchQuestion12Stage extends QuizLineMatchStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_12");
		}

		private Action matchTargetAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The line point lives in the slot named after the entity plus "_point". For
					// slot "select_1", slot "select_1_point" gets attachment "select_1_2", and the
					// deselect action puts "select_1_1" back.
					spine.setAttachment(entity.getSlotName() + "_point",
							entity.getSlotName() + "_2");
				}
			};
		}

		private Action matchPointAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					spine.setAttachment(entity.getSlotName() + "_point",
							entity.getSlotName() + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影动画通用组件
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_12");
			setSpine(spine);

			//按顺序储存切换图片插槽
			List<BoneSlotEntity> leftEntities = spine.findBoneSlots("select_$");
			List<BoneSlotEntity> leftTargets = spine.findBoneSlots("select_$_point");

			//按顺序储存目标图片插槽
			List<BoneSlotEntity> rightEntities = spine.findBoneSlots("target_$");
			List<BoneSlotEntity> rightTargets = spine.findBoneSlots("target_$_point");

			//进行匹配事件设置
			setLeftEntities(leftEntities);
			setLeftTargets(leftTargets);
			setRightEntities(rightEntities);
			setRightTargets(rightTargets);

			//对左侧切换图片插槽进行乱序重排
			List<Integer> leftRandomOrder = ListUtils.range(0, leftEntities.size());
			ListUtils.shuffleChecked(leftRandomOrder, true);
			EntityLayoutUtil.layoutEntities(leftEntities, leftRandomOrder);

			//对左侧切换线条插槽进行乱序重排
			EntityLayoutUtil.layoutEntities(leftTargets, leftRandomOrder);

			//对右侧目标图片插槽进行乱序重排
			List<Integer> rightRandomOrder = ListUtils.range(0, rightEntities.size());
			ListUtils.shuffleChecked(rightRandomOrder, true);
			EntityLayoutUtil.layoutEntities(rightEntities, rightRandomOrder);

			//对右侧目标线条插槽进行乱序重排
			EntityLayoutUtil.layoutEntities(rightTargets, rightRandomOrder);

			//匹配成功后触发的内容
			setSelectEffects((BoneSlotEntity entity) -> {
				return matchTargetAction(spine, entity);
			});

			//取消匹配后触发的内容
			setDeselectEffects((BoneSlotEntity entity) -> {
				return matchPointAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_13");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_13");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_14");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					// This question swaps the slot's attachment instead of fading a path. Tag 3
					// shows "select_3_2", and deselect puts back "select_3_1".
					spine.setAttachment(entity.getSlotName(),"select_" + number + "_2");
					switch (number) {
						case 1:
							playEffectNamed("m_quiz_question_14_right1");
							break;
						case 2:
							playEffectNamed("m_quiz_question_14_wrong1");
							break;
						case 3:
							playEffectNamed("m_quiz_question_14_wrong2");
							break;
						case 4:
							playEffectNamed("m_quiz_question_14_wrong3");
							break;
					}
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					spine.setAttachment(entity.getSlotName(),"select_" + number + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_14");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The first control slot in lookup order is the answer. Its tag decides which
			// attachment and clip the select action uses.
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_15");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_15");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion16Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_16");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 1);
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(number + "_select"), 0);
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_16");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	private class ChoiceQuestion17Stage extends QuizSingleChoiceStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_17");
		}

		//选择选项时触发的内容
		private Action selectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					// The attachment is named from the tag, the same as question 14: tag 2 shows
					// "select_2_2" and deselect restores "select_2_1".
					spine.setAttachment(entity.getSlotName(), "select_" + number + "_2");
					// Effect names do not follow the tag: tag 1 plays "3_en2_$", tag 2 "1_en2_$",
					// tag 3 "2_en2_$" and tag 4 "4_en2_$".
					switch (number) {
						case 1:
							playEffectNamed("3_en2_$");
							break;
						case 2:
							playEffectNamed("1_en2_$");
							break;
						case 3:
							playEffectNamed("2_en2_$");
							break;
						case 4:
							playEffectNamed("4_en2_$");
							break;
					}
				}
			};
		}

		//取消选择选项时触发的内容
		private Action deselectChoiceAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					int number = (int) entity.getTag();
					spine.setAttachment(entity.getSlotName(), "select_" + number + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_17");
			setSpine(spine);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// The first control slot in lookup order is the answer, whatever effect its tag maps
			// to below.
			setCorrectEntity(entities.get(0));

			//获取不正确的插槽
			setDistractors(ListUtils.without(entities, entities.get(0)));

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//添加点击事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

			//选择与取消选择选项时进行的操作
			setSelectEffects((BoneSlotEntity entity) -> {
				return selectChoiceAction(spine, entity);
			});
			setDeselectEffects((BoneSlotEntity entity) -> {
				return deselectChoiceAction(spine, entity);
			});
		}
	}

	/**
	 * This is the same as question 12, except that matching a right-side picture also plays a
	 * sound chosen by its tag.
	 */
	private class MatchQuestion18Stage extends QuizLineMatchStage<BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_18");
		}

		private Action matchTargetAction(SpineAnimationEntity3 spine, List<BoneSlotEntity> entities, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					spine.setAttachment(entity.getSlotName() + "_point",
							entity.getSlotName() + "_2");
					// Only right-side entities play a sound. A left-side entity only swaps its
					// point attachment. Tags 1 to 4 choose the effect, and any other tag is
					// silent.
					if (entities.contains(entity)) {
						int number = (int) entity.getTag();
						switch (number) {
							case 1:
								playEffectNamed("mmm_$");
								break;
							case 2:
								playEffectNamed("bbb_$");
								break;
							case 3:
								playEffectNamed("iii_$");
								break;
							case 4:
								playEffectNamed("ccc_$");
								break;
						}
					}
				}
			};
		}

		private Action matchPointAction(SpineAnimationEntity3 spine, BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					spine.setAttachment(entity.getSlotName() + "_point",
							entity.getSlotName() + "_1");
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影动画通用组件
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_18");
			setSpine(spine);

			//按顺序储存切换图片插槽
			List<BoneSlotEntity> leftEntities = spine.findBoneSlots("select_$");
			List<BoneSlotEntity> leftTargets = spine.findBoneSlots("select_$_point");

			//按顺序储存目标图片插槽
			List<BoneSlotEntity> rightEntities = spine.findBoneSlots("target_$");
			List<BoneSlotEntity> rightTargets = spine.findBoneSlots("target_$_point");

			//进行匹配事件设置
			setLeftEntities(leftEntities);
			setLeftTargets(leftTargets);
			setRightEntities(rightEntities);
			setRightTargets(rightTargets);

			//对左侧切换图片插槽进行乱序重排
			List<Integer> leftRandomOrder = ListUtils.range(0, leftEntities.size());
			ListUtils.shuffleChecked(leftRandomOrder, true);
			EntityLayoutUtil.layoutEntities(leftEntities, leftRandomOrder);

			//对左侧切换线条插槽进行乱序重排
			EntityLayoutUtil.layoutEntities(leftTargets, leftRandomOrder);

			//对右侧目标图片插槽进行乱序重排
			List<Integer> rightRandomOrder = ListUtils.range(0, rightEntities.size());
			ListUtils.shuffleChecked(rightRandomOrder, true);
			EntityLayoutUtil.layoutEntities(rightEntities, rightRandomOrder);

			//对右侧目标线条插槽进行乱序重排
			EntityLayoutUtil.layoutEntities(rightTargets, rightRandomOrder);

			//匹配成功后触发的内容
			setSelectEffects((BoneSlotEntity entity) -> {
				// rightEntities is passed so the action can tell a right-side match from a
				// left-side one.
				return matchTargetAction(spine, rightEntities, entity);
			});

			//取消匹配后触发的内容
			setDeselectEffects((BoneSlotEntity entity) -> {
				return matchPointAction(spine, entity);
			});
		}
	}

	/**
	 * A drag stage: the first three control slots are the answers to place on the "$_target"
	 * slots, and the remaining controls are extras.
	 */
	private class DragQuestion19Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

		//触发初始问句
		private Action questionAudioAction() {
			return playTalkAudio(speakerButton, "m_quiz_question_19");
		}

		//放下控件后触发的内容
		private Action feedbackAction(BoneSlotEntity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The tag is read when the action runs, so it must already hold the option
					// number when the press happens.
					int number = (int) entity.getTag();
					switch (number) {
						case 1:
							playEffectNamed("m_quiz_question_19_right1");
							break;
						case 2:
							playEffectNamed("m_quiz_question_19_right2");
							break;
						case 3:
							playEffectNamed("m_quiz_question_19_right3");
							break;
						case 4:
							playEffectNamed("m_quiz_question_19_wrong1");
							break;
						case 5:
							playEffectNamed("m_quiz_question_19_wrong2");
							break;
						case 6:
							playEffectNamed("m_quiz_question_19_wrong3");
							break;
					}
				}
			};
		}

		@Override
		public void prepareQuiz() {

			//题目开始时触发的内容 此处为初始问句的播放
			setExitAction(() -> {
				return questionAudioAction();
			});

			//皮影
			SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("question_19");
			setSpine(spine);

			//设置放下模式
			setTouchMode(TouchMode.DRAG_ONLY);

			//获取控件
			List<BoneSlotEntity> entities = spine.findBoneSlots("$_control");
			// Only the first three control slots in lookup order become draggable answers. Fewer
			// than three control slots makes subList throw IndexOutOfBoundsException. The copy
			// detaches the drag list from entities, so later changes to entities cannot break it
			// the way they would break a subList view.
			List<BoneSlotEntity> dragEntities = new ArrayList<>(entities.subList(0,3));
			// Every other control slot becomes an extra, so six control slots give three drag
			// entities and three extras.
			List<BoneSlotEntity> extraEntities = ListUtils.withoutAll(entities, dragEntities);

			//获取正确返回位置
			List<BoneSlotEntity> targets = spine.findBoneSlots("$_target");
			// Only the three drag entities are given the target slots. The extras are registered
			// separately on the next line.
			setSourceList(dragEntities, new NearestSlotMatcher(targets));
			setExtraEntityList(extraEntities);

			//对控件进行随机排列
			EntityLayoutUtil.shufflePositions(entities);

			//设置点击与拖拽事件
			setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());

			//放置事件
			setPressAction((BoneSlotEntity entity, Vector2 position) -> {
				return feedbackAction(entity, position);
			});
		}
	}
}
