/*
 * Runs a matching scene in which three draggable choices must be dropped onto three question
 * frames that carry the same index. onPrepare sets up the foreground curtain and tags the choices
 * 1 to 3. init gives the questions an order that differs from the choices and pairs each question
 * with an actor drawn through a black color filter. Once markGameStarted runs, three stages play
 * in turn, each calling advanceStage when it finishes: the curtain rises, the player answers, then
 * the curtain falls and the actors dance. The entity lists and the filter live in fields that the
 * inner stages share.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;

import com.obmebex.gdx.tween.Tween;
import app.config.FrameTiming;
import render.ShaderStep;
import task.Awaitable;

public class ReviewGame9World extends BaseReviewWorld<ReviewGame9Game, ReviewGame9Asset> {
	/**
	 * Curtain skeleton; the opening plays its "up" animation and the ending plays "down".
	 */
	private SpineAnimationEntity3 foregroundEntity;

	/**
	 * Filled in init; each question carries INDEX and, as ASSOCIATE, the actor lit during the
	 * ending.
	 */
	private EntityList<SpineAnimationEntity3> questionEntities;

	/**
	 * Each choice holds INDEX 1 to 3 and FLAG, which stays false until its correct drop finishes
	 * animating.
	 */
	private EntityList<SpineAnimationEntity3> choiceEntities;

	private ColorFilterShader colorFilter;

	public ReviewGame9World(ReviewGame9Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// init fg
		foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		// Splits the foreground into two z-order ranges at the layer_question slot: track 0 ends
		// at that slot's index and track 1 starts one past it.
		foregroundEntity.setZOrderRanges(
				new AnimationTrack(0, 0, foregroundEntity.indexOfSlotByName("layer_question")),
				new AnimationTrack(1, foregroundEntity.indexOfSlotByName("layer_question") + 1)
		);

		// init choice
		choiceEntities = getEntityListByIndex("scene_choice_", 1);
		// forEachPosition passes a 0-based position, so the choices get INDEX 1, 2 and 3 in asset
		// order before the shuffle.
		choiceEntities.forEachPosition((entity, index) -> resetChoice(entity, index));
		choiceEntities.shuffledOrder();
	}

	@Override
	public void init() {
		// hasWrongOrder below reads choiceEntities, so onPrepare must have filled that list before
		// init runs.
		super.init();

		// create color filter
		colorFilter = new ColorFilterShader(asset, com.badlogic.gdx.graphics.Color.BLACK, 1.0f);

		// generate question
		Integer[] order = ArrayUtils.shuffle(ArrayUtils.rangeArray(1, 3));
		while(!hasWrongOrder(order)) ArrayUtils.shuffle(order);

		// init question
		questionEntities = getEntityListByIndex("scene_question_", 1);
		// Order starts as a shuffle of 1 to 3 and is reshuffled while it matches the choices'
		// INDEX at every position. For example, choices 1,2,3 reject 1,2,3 but accept 2,1,3, and
		// the question at position i then gets INDEX order[i].
		questionEntities.forEachPosition((entity, index) -> setupQuestion(order, entity, index));
	}

	/**
	 * Returns true at the first position where the choice's INDEX differs from order[i], and false
	 * only when every position agrees.
	 */
	private boolean hasWrongOrder(Integer[] order) {
		boolean hasWrongOrder = false;
		for (int i = 0; i < order.length; i++) {
			if(choiceEntities.get(i).get(ViewState.INDEX) != order[i]) {
				hasWrongOrder = true;
				break;
			}
		}
		return hasWrongOrder;
	}

	private static void resetChoice(SpineAnimationEntity3 entity, int index) {
		entity.put(ViewState.INDEX, index + 1);
		entity.put(ViewState.FLAG, Boolean.FALSE);
	}

	/**
	 * Tags the question, takes its hit shape from the frame slot, and moves the actor with the
	 * same number under the frame's center. With order {2,3,1}, the first question gets INDEX 2
	 * and scene_actor_2.
	 */
	private void setupQuestion(Integer[] order, SpineAnimationEntity3 entity, int i) {
		entity.put(ViewState.INDEX, order[i]);
		entity.setAnimationName("on");
		entity.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(entity.findSlotByName("frame")));

		SpineAnimationEntity3 associated = (SpineAnimationEntity3) getEntity("scene_actor_" + order[i]);
		associated.setX(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(entity.findSlotByName("frame")).x);
		associated.addRenderer(new ShaderStep(colorFilter));
		entity.put(ViewState.ASSOCIATE, associated);
	}

	/**
	 * The stages run in the order given, and each one hands over by calling advanceStage.
	 */
	private void setupSequence() {
		startStages(new OpeningSequence(), new AnswerHandler(), new EndingSequence());
	}

	@Override
	public void start() {
		super.start();
	}

	/**
	 * The stage sequence starts here, not in start(), so nothing plays until the game is marked
	 * started.
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();

		setupSequence();
	}

	private class OpeningSequence extends JadeStage {

		@Override
		public void onStart() {
			// play sound
			createSoundNamed("curtain_rise");

			// run animation
			foregroundEntity.setAnimation("up").onComplete(() -> onCurtainRisen());
		}

		private void onCurtainRisen() {
			advanceStage();
		}
	}

	/**
	 * Handles the drag phase: it stores the choices' start positions, attaches touch handlers, and
	 * leaves once every choice is flagged. It also drives the hint loop used by auto play.
	 */
	private class AnswerHandler extends JadeStage implements Awaitable {
		@Override
		public void onStart() {
			// block input during setup
			disable();

			// play voice
			playEffectNames("v_opening", "v_1");

			// enable drag
			choiceEntities.forEachElement(entity -> saveOrgPosition(entity));
			// Each choice receives a scale handler, then the matching handler, then a slide drag
			// handler, in that order.
			choiceEntities.forEachAccepting(SpineAnimationEntity3::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
			choiceEntities.forEachAccepting(SpineAnimationEntity3::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
				// A drop counts only if both entities carry equal INDEX values and their shapes
				// overlap.
				private boolean matchIndex(SpineAnimationEntity3 e1, SpineAnimationEntity3 e2) {
					return e2.get(ViewState.INDEX).equals(e1.get(ViewState.INDEX)) && e2.intersectsEntity(e1);
				}

				@Override
				public void onPress(SpineAnimationEntity3 e, float x, float y) {
					createSoundNamed("touch_down_14");
					e.setEnabled(false);
					e.setZOrder(100);
				}

				@Override
				public void onRelease(SpineAnimationEntity3 e, float x, float y) {
					// findFirst yields null when no question both shares the index and overlaps
					// the choice, which counts as a wrong answer.
					SpineAnimationEntity3 target = questionEntities.findFirst(e2 -> matchIndex(e, e2));
					if (target != null) {
						onRightAnswer(target, e);
					} else {
						onWrongAnswer(e);
					}
				}
			});
			choiceEntities.forEachAccepting(SpineAnimationEntity3::addTouchListener, new SlideDragHandler<>());

			// The trigger fires once every choice is flagged, and a flag is set only after both
			// tweens of a correct drop have finished.
			createTrigger(() -> isAllMatched(), () -> retryAfterDelay());

			// allow input again
			enable();
		}

		private boolean isAllMatched() {
			return choiceEntities.allMatch(e -> isFlagged(e));
		}

		/**
		 * Input is disabled first so that nothing reacts during the 0.5 s wait before the stage
		 * hands over to EndingSequence.
		 */
		private void retryAfterDelay() {
			disable();
			delayRun(() -> onRestart(), 0.5f);
		}

		private void onRestart() {
			advanceStage();
		}

		private static boolean isFlagged(SpineAnimationEntity3 e) {
			return e.get(ViewState.FLAG);
		}

		/**
		 * cpy() stores a separate Vector2, so moving the entity later does not change the saved
		 * start position.
		 */
		private static void saveOrgPosition(SpineAnimationEntity3 e) {
			e.put(ViewState.ORG_POSITION, e.getPosition().cpy());
		}

		/**
		 * Snaps the choice to the frame's center with tween type 210 over 0.5 s, then continues in
		 * onEffectDone.
		 */
		private void onRightAnswer(SpineAnimationEntity3 question, SpineAnimationEntity3 choice) {
			// play voice
			playEffectNamed("v_letter_a");

			createSoundNamed("right_answer");

			Vector2 position = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(question.findSlotByName("frame"));
			Tween.to(choice, 210, 0.5f).target(position.x, position.y)
					.onComplete(() -> onEffectDone(choice, question)).startIn(getActionTarget());
		}

		/**
		 * Drops the choice back to z-order 0 and plays its "effect" animation while the frame slot
		 * tweens to 0. FLAG is set only when that tween completes, which is what the all-matched
		 * trigger waits for.
		 */
		private void onEffectDone(SpineAnimationEntity3 choice, SpineAnimationEntity3 question) {
			choice.setZOrder(0);
			Tween.to(question.findSlotByName("frame"), 2, 0.5f).target(0.0f)
					.onComplete(() -> markFlagSet(choice)).startIn(getActionTarget());

			choice.setAnimation("effect");
		}

		private static void markFlagSet(SpineAnimationEntity3 e) {
			e.put(ViewState.FLAG, Boolean.TRUE);
		}

		/**
		 * The saved position must exist, which onStart guarantees by calling saveOrgPosition
		 * before any handler is attached.
		 */
		private void onWrongAnswer(SpineAnimationEntity3 e) {
			createSoundNamed("wrong_answer_4");

			// return to original position
			Vector2 originalPosition = e.get(ViewState.ORG_POSITION);
			Tween.to(e, 210, 0.5f).target(originalPosition.x, originalPosition.y)
					.onComplete(() -> resetEntity(e)).startIn(getActionTarget());
		}

		private static void resetEntity(SpineAnimationEntity3 e) {
			e.setEnabled(true);
			e.setZOrder(0);
		}

		/**
		 * Swipes from the choice's position to the question frame's center over 0.5 s.
		 */
		private void showHint(SpineAnimationEntity3 clue, SpineAnimationEntity3 question) {
			world3.swipeTimed(clue.getPosition(), com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(question.findSlotByName("frame")), 0.5f);
		}

		/**
		 * Runs off the render thread and polls every 50 ms. Drawing is posted to Plugins.threadExecutor.
		 * The clue and question are picked independently, so they need not match. After each hint
		 * it sleeps 2 s divided by timeScale: 1 gives 2000 ms, 2 gives 1000 ms.
		 */
		@Override
		public void autoPlay() throws Exception {
			// wait until the hint helper is enabled
			while(!world3.isEnabled()) Thread.sleep(50);
			// keep showing drag hints between a random choice and a random question until the stage ends
			while (!hasFinished()) {
				// Hints are shown only while world3 is enabled; otherwise the loop just polls
				// every 50 ms.
				if (world3.isEnabled()) {
					SpineAnimationEntity3 clue = RandomUtil.pickFromList(choiceEntities);
					SpineAnimationEntity3 question = RandomUtil.pickFromList(questionEntities);
					Plugins.threadExecutor.post(() -> showHint(clue, question));
					// The cast truncates the delay, so a timeScale of 0.5 gives 4000 ms.
					Thread.sleep((int)(2f / FrameTiming.timeScale * 1000f));
				}

				Thread.sleep(50);
			}
		}

		@Override
		public void prepareAutoPlay() throws Exception {

		}
	}

	/**
	 * Lowers the curtain, then lights the questions, then plays the dance and advances the stage
	 * when the dance sound completes.
	 */
	private class EndingSequence extends JadeStage {

		@Override
		public void onStart() {
			createSoundNamed("curtain_fall");
			foregroundEntity.setAnimation("down").onComplete(() -> playCelebration());
		}

		/**
		 * The v_complete voice starts the dance when it finishes. Meanwhile each question replays
		 * "on" before its actor loops "idle", and the filter alpha tweens linearly to 0 over a
		 * third of a second, removing the black tint from the actors.
		 */
		private void playCelebration() {
			playEffectNamed("v_complete").onComplete(() -> startDanceSequence());
			createSoundNamed("light");
			questionEntities.forEachElement(entity -> playOnThenIdle(entity));
			Tween.to(getColorFilter(ReviewGame9World.this).getFilterAlpha(), 2001, 0.33333334f)
					.target(0.0f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).startIn(getActionTarget());
		}

		private static void playOnThenIdle(SpineAnimationEntity3 entity) {
			entity.setAnimation("on").onComplete(() -> playIdle(entity));
		}

		private static void playIdle(SpineAnimationEntity3 entity) {
			((SpineAnimationEntity3) entity.get(ViewState.ASSOCIATE)).setAnimation("idle").loop();
		}

		/**
		 * The dance animation is not looped; the stage ends on the dance sound's completion, not
		 * on the animations.
		 */
		private void startDanceSequence() {
			createSoundNamed("dance").onComplete(() -> onDanceEnd());
			questionEntities.forEachElement(entity -> playDance(entity));
		}

		private static void playDance(SpineAnimationEntity3 entity) {
			((SpineAnimationEntity3) entity.get(ViewState.ASSOCIATE)).setAnimation("dance");
		}

		private void onDanceEnd() {
			advanceStage();
		}
	}

	/**
	 * These static accessors return the fields of the world passed in; getColorFilter is how
	 * EndingSequence reaches the filter.
	 */
	static EntityList getChoiceEntities(ReviewGame9World $this) {
		return $this.choiceEntities;
	}

	static SpineAnimationEntity3 getForegroundEntity(ReviewGame9World $this) {
		return $this.foregroundEntity;
	}

	static EntityList getQuestionEntities(ReviewGame9World $this) {
		return $this.questionEntities;
	}

	static ColorFilterShader getColorFilter(ReviewGame9World $this) {
		return $this.colorFilter;
	}
}
