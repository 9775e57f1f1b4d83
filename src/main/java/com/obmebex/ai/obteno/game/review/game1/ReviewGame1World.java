/*
 * Runs a letter-assembly review in a magician scene: the word passed as the game's first argument
 * picks voices and bubble attachments, and a fixed list of stages is started, first for the upper
 * part and then for the lower. Each letter round lays out four shuffled pieces with paired
 * shadows, lets the player drag every piece onto its own numbered spot on the question figure, and
 * then plays a reveal of the word. The stages share the world's fields: onPrepare fills magician,
 * hat, question, select, sprites and word before start launches the sequence, and sprites is
 * rebuilt by each LetterLayout and read by the following AnswerSelection and WordReveal. An
 * automated mode drags pieces to their targets from a polling loop.
 */
package com.obmebex.ai.obteno.game.review.game1;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import app.config.FrameTiming;
import task.Awaitable;
import gameobject.Positionable;

public class ReviewGame1World extends BaseReviewWorld<ReviewGame1Game, ReviewGame1Asset> {

		private static final String UPPER = "upper";
		private static final String LOWER = "lower";
		private static final int LETTER_COUNT = 4;
		/**
		 * Vertical space shared in LetterLayout by the four scaled pieces and the five equal gaps
		 * around them.
		 */
		private static final float BOARD_HEIGHT = 572f;

		private SpineAnimationEntity3 magician;
		/** 魔术帽 */
		private SpineAnimationEntity3 hat;

		/**
		 * Holds the drop targets; its bones named part + "_pos_" + index give each piece's slot.
		 */
		private SpineAnimationEntity3 question;

		/**
		 * Its "top" bone anchors the piece column built in LetterLayout.
		 */
		private SpineAnimationEntity3 select;

		/** 4个字母拼块 */
		private EntityList<SpriteEntity> sprites;

		private String word;

		public ReviewGame1World(ReviewGame1Asset asset) {
			super(asset);
		}
		private void startSequence() {
			// Ten stages in order: opening, then layout, question, drag and reveal for UPPER, the
			// same four for LOWER, and a closing bow; the part string also prefixes asset keys
			// such as "upper_piece_1".
			startStages(new OpeningStep(), new LetterLayout(UPPER), new QuestionCall(), new AnswerSelection(UPPER), new WordReveal(UPPER),
					new LetterLayout(LOWER), new QuestionCall(), new AnswerSelection(LOWER), new WordReveal(LOWER), new FinishStep());
		}

		@Override
		public void onPrepare() {
			super.onPrepare();

			// Only the first argument is read; an empty argument array throws here, and the value
			// is spliced into voice and attachment names such as "v_letter_upper_" + word.
			word = game.getArguments()[0];
			SpineAnimationEntity3 background = (SpineAnimationEntity3) getEntity("scene_fg");//前景
			background.playParallel("idle_1", "idle_2", "idle_3").loopAll();

			magician = (SpineAnimationEntity3) getEntity("magician");

			magician.setAnimationName("in");
			hat = (SpineAnimationEntity3) getEntity("hat");

			// Splits the hat's draw order at the "layer_object" slot: one track covers the slots
			// from 0 up to it, the other starts at the slot after it.
			hat.setZOrderRanges(
					new AnimationTrack(0,0, hat.indexOfSlotByName("layer_object")),
					new AnimationTrack(1,hat.indexOfSlotByName("layer_object")+1));
			hat.setAnimationName("in");

			question = (SpineAnimationEntity3) getEntity("question");
			// Stays hidden until QuestionCall shows it, about 1.27 s into that stage.
			question.setVisible(false);

			select = (SpineAnimationEntity3) getEntity("select");
			select.setAnimationName("in");

			sprites = new EntityList<>();
		}

		@Override
		public void start() {
			super.start();
			startSequence();
	}
		private class OpeningStep extends JadeStage {
			@Override
			public void onStart() {
				// Opening chain: in, then the idle loop with the opening voice, then call_hat with
				// the hat entering partway through.
				createSoundNamed("come_up_5");
				magician.setAnimation("in").onComplete(this::playOpeningVoice);
			}

			private void playOpeningVoice() {
				magician.setAnimation("idle").loop();

				playTalkAudio(magician, "v_opening").setTask(this::callHatStep);
			}

			private void callHatStep() {
                createSoundNamed("yy_animation");
                magician.setAnimation("call_hat").onComplete(this::finishOpening);

				// The hat enters 8/30 s (about 0.27 s) into call_hat; the stage finishes when
				// call_hat completes, not when the hat does.
				delayRun(this::showHatIn, 8f / 30f);

			}

			private void showHatIn(){
				hat.setAnimation("in");
			}

			private void finishOpening() {
				finish();
			}
		}
		private class LetterLayout extends JadeStage {

			private final String part;

			LetterLayout(String part) {
				this.part = part;
			}

			@Override
			public void onStart() {
				if (part.equals(UPPER)) {
					playTalkAudio(magician, "v_1", asset.createVoice("v_letter_upper_" + word));
				}else {
					playTalkAudio(magician, "v_2", asset.createVoice("v_letter_lower_" + word));
				}
				// Removes the previous round's pieces from the world and empties the list, so
				// sprites holds only this part's four pieces.
				removeEntityList(sprites);
				sprites.clear();
				question.playWithoutTrack(part);
				// One scale factor per part is applied to every piece and stored as ORG_SCALE so a
				// wrong drop can tween back to it.
				float height = asset.getFloat(part + "_scale");
				for (int i = 0; i < LETTER_COUNT; i++) {
					Entity shadow = new SpriteEntity(asset.getTextureRegion(part + "_shadow_" + (i + 1)));
					addEntity(shadow);

					SpriteEntity piece = new SpriteEntity(asset.getTextureRegion(part+ "_piece_" + (i + 1)));
					piece.setScale(height);
					// INDEX is 1-based and names the piece's own target bone, e.g. index 3 in the
					// upper round matches "upper_pos_3".
					piece.put(ViewState.INDEX, i + 1);
					piece.put(ViewState.ORG_SCALE, height);
					addEntity(piece);


					// The shadow is reached through ASSOCIATE when the piece is pressed or dropped
					// wrongly.
					piece.put(ViewState.ASSOCIATE, shadow);

					shadow.addLink(new EntityLink(piece, 232));
					sprites.add(piece);
				}

				// Shuffling only reorders the list; INDEX still carries each piece's target, while
				// the layout below follows the shuffled order.
				sprites.shuffledOrder();

				float total = 0;
				for (SpriteEntity entity : sprites) {
					total += entity.getHeight() * height;
				}

				// Example: if the four scaled heights add to 400, margin is (572 - 400) / 5 =
				// 34.4, giving equal gaps above, between and below the pieces.
				float margin = (BOARD_HEIGHT - total) / (LETTER_COUNT + 1);

				Positionable top = new com.obmebex.gdx.animation.spine3.SpineBonePositionable(select.findBone("top"));

				// 按顺序纵向排列拼块，并绑定到 top 点
				sprites.forEachPosition((sprite, index) -> {
					// Offset of the piece at this list position is one margin plus each earlier
					// piece's scaled height and following margin; with four 100-high pieces, index
					// 2 gives 34.4 + 2 × 134.4 = 303.2 and a center of 353.2.
					float h = margin;
					for (int i = 0; i < index; i++) {
						h += sprites.get(i).getHeight() * height + margin;
					}
					float center = h + sprite.getHeight() * height / 2;
					sprite.addBinding(top, (n, entity) -> {
						entity.setScaledHeight(n.getX());
						entity.setScaledWidth(n.getY() + center);
					});
				});
				// The stage finishes inside onStart, without waiting for the voice started above.
				finish();

			}
		}

    private class QuestionCall extends JadeStage {
		@Override
		public void onStart() {
			delayRun(this::playYyAnimation, 1f);
			magician.setAnimation("call_question").onComplete(this::callQuestion);
            // Both delays count from stage start alongside call_question: the sound at 1 s, the
            // question at 38/30 s (about 1.27 s); the stage ends only after select's "in"
            // completes.
            delayRun(this::showQuestion, 38f / 30f);
		}

		private void playYyAnimation() {
			createSoundNamed("yy_animation_2");
		}


		private void showQuestion(){
			question.setVisible(true);
			question.setAnimation("in");
		}
		private void callQuestion() {
			magician.setAnimation("idle").loop();
			createSoundNamed("fall_to_1");
			select.setAnimation("in").onComplete(this::finishCall);
		}


		private void finishCall() {
			finish();
		}
	}

		/**
		 * One drag round for a part; it finishes through finishRound once all four pieces are
		 * flagged.
		 */
		private class AnswerSelection extends JadeStage implements Awaitable {

			private final String part;

			AnswerSelection(String part) {
				this.part = part;
			}

			@Override
			public void prepareAutoPlay() throws Exception {
			}

			@Override
			public void onStart() {
				// Must run before the trigger below: it saves each piece's current position for
				// wrong drops and sets FLAG to false, which isFlagged casts without a null check.
				sprites.forEachElement(this::resetEntity);

				// Gives the question a circular area of radius 212 around its "question" bone.
				question.setAreaShape(new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone("question")), 212));
				sprites.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
					@Override
					public void onPress(SpriteEntity entity, float x, float y) {
						createSoundNamed("touch_down_17");
						playEffectNamed("aaa");
						// Stopping the running tween of the same type first lets a new press
						// override a return tween started by showWrong.
						entity.stopOwnTweensOfType(303);
						Tween.to(entity, 303, 0.2f).target(1.0f).startIn(getActionTarget());

						SpriteEntity associate = (SpriteEntity) entity.get(ViewState.ASSOCIATE);
						associate.stopOwnTweensOfType(400);
						Tween.to(associate, 400, 0.2f).target(0.0f).startIn(getActionTarget());

						// Pressed piece and shadow are raised to z-order 10; only showWrong lowers
						// them back to 0, so correctly placed pieces stay at 10.
						associate.setZOrder(10);
						entity.setZOrder(10);
					}

					@Override
					public void onRelease(SpriteEntity entity, float x, float y) {

						// A drop is correct only when the piece's bounds contain its own numbered
						// bone point; any other spot, including another piece's slot, counts as
						// wrong.
						if (entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone(part + "_pos_" + entity.get(ViewState.INDEX))))) {
							selectCorrect(entity);
						} else {
							showWrong(entity);
						}
					}
				});

				// Each piece gets the press/release handler first, then the drag handler.
				sprites.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
				enable();
				// Fires finishRound once every piece's FLAG is true; flags are set only after the
				// move tween in selectCorrect completes.
				createTrigger(this::allFlagged, this::finishRound);
			}

			private void selectCorrect(SpriteEntity entity) {
				// Disabling first keeps the piece from being grabbed again while it tweens onto
				// its slot.
				entity.disable();

				Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone(part+ "_pos_" + entity.get(ViewState.INDEX)));
				// Moves the piece to the bone point's x and y over 0.5 s; this tween type takes
				// two target values here.
				Tween.to(entity, 232, 0.5f).target(position.x, position.y).onComplete(() -> {
					markCorrect(entity);
				}).startIn(getActionTarget());
			}

			private boolean allFlagged() {
				return sprites.allMatch(this::isFlagged);
			}

			private void finishRound() {
				disable();
				createSoundNamed("right_answer_11");
				playEffectNamed("a").setTask(this::finishStage);
			}

			private void finishStage() {
				finish();
			}

			private void resetEntity(SpriteEntity s) {
				// cpy() keeps a separate Vector2, so the saved return point stays fixed as the
				// piece moves.
				s.put(ViewState.ORG_POSITION, s.getPosition().cpy());
				// Listeners are cleared before onStart adds the two handlers to each piece.
				s.clearTouchListeners();
				s.put(ViewState.FLAG, false);
			}

			/**
			 * Automated play: wait until world3 is enabled, then keep dragging a random
			 * unplaced piece to its own target until the stage finishes. Each drag is posted to
			 * Plugins.threadExecutor rather than run on this loop's thread.
			 */
			@Override
			public void autoPlay() throws Exception {
				while (!world3.isEnabled()) {
					Thread.sleep(50);
				}

				while (!hasFinished()) {
					if (world3.isEnabled()) {
						// 随机拖动一个尚未放好的字母
						SpriteEntity sprite = RandomUtil.pickFromList(sprites.filter(this::hasTouchListeners));
						// Candidates are pieces whose listener list is non-empty; a null pick
						// skips the drag and the loop only sleeps.
						if (sprite != null) {
							Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone(part + "_pos_"  + sprite.get(ViewState.INDEX)));
							Plugins.threadExecutor.post(() -> moveToward(sprite, position));
							// Waits 2 s of game time: at timeScale 1 that is 2000 ms, at timeScale
							// 2 it is 1000 ms, leaving room for the posted one-second swipe.
							Thread.sleep((int) (2f / FrameTiming.timeScale * 1000));
						}
					}
					Thread.sleep(50);
				}
			}

			private void moveToward(SpriteEntity sprite, Vector2 position) {
				// Swipes from the piece's position at the moment this runs on the executor, not
				// when it was queued.
				world3.swipeTimed(sprite.getPosition(), position, 1f);
			}

			private boolean hasTouchListeners(SpriteEntity sprite) {
				return sprite.getTouchListeners().size() > 0;
			}

			private boolean isFlagged(SpriteEntity entity) {
				return (boolean) entity.get(ViewState.FLAG);
			}

			private void showWrong(SpriteEntity entity) {
				SpriteEntity zm = (SpriteEntity) entity.get(ViewState.ASSOCIATE);
				zm.stopOwnTweensOfType(400);
				// Brings the shadow's tween-400 value back to 1 over 0.5 s, undoing the 0 set on
				// press.
				Tween.to(zm, 400, 0.5f).target(1f).startIn(getActionTarget());

				Vector2 position = (Vector2) entity.get(ViewState.ORG_POSITION);
				Tween.to(entity, 232, 0.5f).target(position.x, position.y).onComplete(() -> {
					// Z-order is reset only after the piece is back at ORG_POSITION.
					resetZOrder(zm, entity);
				}).startIn(getActionTarget());

				float scale = (float) entity.get(ViewState.ORG_SCALE);
				// Restores the scale recorded in LetterLayout, in parallel with the return move.
				Tween.to(entity, 303, 0.5f).target(scale).startIn(getActionTarget());
				playEffectNamed("wrong_$");
			}

			private void resetZOrder(SpriteEntity zm, SpriteEntity entity) {
				zm.setZOrder(0);
				entity.setZOrder(0);
			}

			private void markCorrect(SpriteEntity entity) {
				createSoundNamed("right_answer_10");
				// Setting FLAG here is what lets allFlagged turn true.
				entity.put(ViewState.FLAG, true);
			}
		}

	private class WordReveal extends JadeStage {

			private final String part;

			WordReveal(String part) {
				this.part = part;
			}

			@Override
			public void onStart() {
				// Actor and bubble are new for each reveal and placed at the world's center; the
				// bubble's word attachment is picked by part and word, e.g. "bubble_word_upper_" +
				// word.
				SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3(part+"_actor"));
				actor.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
				actor.setAnimationName("in");
				addEntity(actor);

				SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
				bubble.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
				bubble.setAnimationName("appear");
				bubble.setAttachment("bubble_word", "bubble_word_" + part + "_" + word);
				addEntity(bubble);

				// Hides this round's four pieces.
				sprites.forEachAccepting(Entity::setVisible, false);//隐藏4个选项

				// The reveal chains through callbacks: finish_ part, hat light_appear, actor in,
				// result voice, greeting, actor out, then lights off and finish.
				question.setAnimation("finish_" + part).onComplete(() -> appearLight(actor, bubble));

				// Both delays count from stage start: select leaves at 0.5 s and the hat shakes at
				// about 1.17 s.
				delayRun(this::shakeHat2, 35f / 30f);
				delayRun(this::selectOut, 15f/30f);
			}
			private void playIdle(SpineAnimationEntity3 bubble) {
				bubble.setAnimation("idle").loop();
			}
			private void selectOut() {
				select.setAnimation("out");
			}
		private void appearLight(SpineAnimationEntity3 actor, SpineAnimationEntity3 bubble) {
				hat.playWithoutTrack("light_appear").onComplete(() -> comeUp(actor, bubble));
			}
		private void comeUp(SpineAnimationEntity3 actor, SpineAnimationEntity3 bubble) {
				hat.playWithoutTrack("light_idle").loop();
				createSoundNamed("come_up");
				actor.setAnimation("in").onComplete(() -> showResult(actor, bubble));
		}
		private void showResult(SpineAnimationEntity3 actor,SpineAnimationEntity3 bubble) {

				if (part.equals(UPPER)) {
					playTalkAudio(magician, "v_1_complete", asset.createVoice("v_word_upper_" + word));
				}else {
					playTalkAudio(magician, "v_2_complete", asset.createVoice("v_word_lower_" + word));
				}

				actor.setAnimation("idle").loop();

				createSoundNamed("come_up_4");
				bubble.setAnimation("appear").onComplete(() -> playIdle(bubble));

				// The greeting is handed to runWhenIdle rather than chained on a completion
				// callback.
				runWhenIdle(() -> greet(actor, bubble));
		}

		private void greet(SpineAnimationEntity3 actor, SpineAnimationEntity3 bubble) {
				createSoundNamed("yy_animation_1");
				actor.setAnimation("hello").onComplete(() -> fallInto(actor));

				bubble.setAnimation("disappear");
		}
		private void fallInto(SpineAnimationEntity3 actor) {
				createSoundNamed("fall_into");

				actor.setAnimation("out").onComplete(() -> showHatLights(actor));

				// Shakes the hat about 0.37 s into the actor's out animation.
				delayRun(this::shakeHat, 11f / 30f);
				}

			private void showHatLights(SpineAnimationEntity3 actor) {
				removeEntity(actor);

				hat.getAnimationByName("light_idle");

				// The stage ends when light_disappear completes.
				hat.playWithoutTrack("light_disappear").onComplete(this::advance);//亮点在消失

				// Tweens type 2 of slots hat_light2 to hat_light4 to 0 linearly over 5/30 s (about
				// 0.17 s), alongside light_disappear.
				Tween.to(hat.findSlotByName("hat_light2"), 2, 5f / 30f).target(0f).ease(Linear.INOUT).startIn(getActionTarget());
				Tween.to(hat.findSlotByName("hat_light3"), 2, 5f / 30f).target(0f).ease(Linear.INOUT).startIn(getActionTarget());
				Tween.to(hat.findSlotByName("hat_light4"), 2, 5f / 30f).target(0f).ease(Linear.INOUT).startIn(getActionTarget());
				}

			private void shakeHat() {
				hat.setAnimation("shake_out");
			}
			private void shakeHat2() {
				hat.setAnimation("shake_out");
			}



			private void advance() {
				finish();
			}


		}

        private class FinishStep extends JadeStage {

		@Override
		public void onStart() {
			createSoundNamed("bow");
			magician.setAnimation("finish").onComplete(this::finishIdle);
		}

        private void finishIdle() {
            magician.setAnimation("idle").loop();
            // finish runs right after the bow completes and idle starts, ending the sequence.
            finish();
        }
	}
}
