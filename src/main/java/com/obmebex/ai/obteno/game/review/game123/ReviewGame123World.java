/*
 * Runs a round in which randomly oriented alligators animate into view and the player presses the
 * matching direction button so the yy character shoots them for a point, while any left alone play
 * an eat animation that the scene echoes. onPrepare looks up the scene, yy and finish entities,
 * and markGameStarted then starts the AlligatorSpawner stage followed by a closing stage that
 * plays a star animation chosen by score. Inside the spawner, animation callbacks chain each
 * alligator from spawn through eating or dying to the next spawn. The alligators list and the
 * score field are shared by the touch handler, the update listener and those callbacks.
 */
package com.obmebex.ai.obteno.game.review.game123;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame123World extends BaseReviewWorld<ReviewGame123Game, ReviewGame123Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 finishEntity;
	/**
	 * Count of alligators shot, raised in updateScore and read by the closing stage to pick its
	 * star animation.
	 */
	private int score;
	private SpineAnimationEntity3 yyEntity;

	public ReviewGame123World(ReviewGame123Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		scene = (SpineAnimationEntity3) getEntity("scene_1");
		// Splits the scene's slots into five numbered index ranges bounded by the alligator layer
		// slots; the numbers match the z orders set later on yy (4) and on alligators (1 or 3).
		scene.setZOrderRanges(
				new AnimationTrack(0, 0, scene.indexOfSlotByName("layer_alligator_up")),
				new AnimationTrack(1, scene.indexOfSlotByName("layer_alligator_up"), scene.indexOfSlotByName("layer_alligator_down") + 1),
				new AnimationTrack(2, scene.indexOfSlotByName("layer_alligator_down") + 1, scene.indexOfSlotByName("layer_alligator_right")),
				new AnimationTrack(3, scene.indexOfSlotByName("layer_alligator_right"), scene.indexOfSlotByName("layer_alligator_left") + 1),
				new AnimationTrack(4, scene.indexOfSlotByName("layer_alligator_left") + 1)
				);

		scene.setSlotKeyword(11, "idle_1");

		finishEntity = (SpineAnimationEntity3) getEntity("finish");
		// Stays hidden until the closing stage shows it.
		finishEntity.hide();
		yyEntity = (SpineAnimationEntity3) getEntity("yy");
		// Places yy in the fifth range, which starts just after the left alligator layer slot.
		yyEntity.setZOrder(4);
		yyEntity.setSlotKeyword(0, "0_idle");
	}

	@Override
	public void init() {
		super.init();
	}

	private static final int FIRST_STAGE = 1;
	private static final int LAST_STAGE = 3;

	private void showStarEffect() {
		// The spawner is passed before the closing stage, which shows finish and picks its
		// animation from score.
		startStages(new AlligatorSpawner(), new JadeStage() {
			@Override
			public void onStart() {
				finishEntity.show();
				// Score 0 gives star_0, 1 to 5 star_1, 6 to 10 star_2, above 10 star_3; for
				// example, a score of 7 plays star_2. Every branch calls finish() when its
				// animation task runs.
				if (score == 0) {
					finishEntity.setAnimationQueue("effect", "star_0").setTask(() -> onZeroStars());
				} else if (score <= 5) {
					finishEntity.setAnimationQueue("effect", "star_1").setTask(() -> onFewStars());
				} else if (score <= 10) {
					finishEntity.setAnimationQueue("effect", "star_2").setTask(() -> onMidStars());
				} else {
					finishEntity.setAnimationQueue("effect", "star_3").setTask(() -> onManyStars());
				}
			}

			private void onZeroStars() {
				finish();
			}

			private void onFewStars() {
				finish();
			}

			private void onMidStars() {
				finish();
			}

			private void onManyStars() {
				finish();
			}
		});
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The round starts only here, after the base class has marked the game started.
		showStarEffect();
	}

	private enum Direction {
		LEFT,
		RIGHT,
		UP,
		DOWN
	}
	
	/**
	 * Stage that spawns alligators, maps the four scene buttons to directions and scores hits;
	 * each alligator that eats or dies triggers the next spawn.
	 */
	private class AlligatorSpawner extends EntityStage<BoneSlotEntity> {
		
		/**
		 * Alligators that can still be targeted; one leaves the list when it starts eating or is
		 * fired at, before its entity is removed.
		 */
		private List<SpineAnimationEntity3> alligators;
		
		private void spawnAlligator() {
			// For example, UP loads the "alligator_up" skeleton.
			Direction d = RandomUtil.pickFrom(Direction.values());
			SpineAnimationEntity3 alligator = new SpineAnimationEntity3(
					ReviewGame123World.this.asset.getSpine3("alligator_" + d.name().toLowerCase()));
			
			alligator.setPosition(ReviewGame123World.this.getWorldWidth() / 2.0F, ReviewGame123World.this.getWorldHeight() / 2.0F);
			// Up and down alligators go in range 3, left and right in range 1, between the
			// matching scene layers.
			alligator.setZOrder((d == Direction.UP || d == Direction.DOWN) ? 3 : 1);
			alligator.put(ViewState.VALUE, d);
			// Starts disabled, so it can be neither shot nor eat until checkOutOfBounds finds its
			// link bone inside the world.
			alligator.disable();
			ReviewGame123World.this.addEntity(alligator);

			alligators.add(alligator);
			alligator.setTrackAnimation(0, "idle").loop();
			// The move track runs at half speed, and its end hands the alligator to startEating.
			alligator.setTrackAnimation(1, "move").timeScale(0.5f).onComplete(() -> startEating(alligator, d));
		}

		private void onEatEvent(Direction d, String name) {
			if (name.equals("eat")) {
				// Each direction drives its own scene track (left 1, up 2, down 3, right 4) on the
				// "eat" frame event.
				switch (d) {
					case LEFT:
						scene.setTrackAnimation(1, "eat_left");
						break;
					case RIGHT:
						scene.setTrackAnimation(4, "eat_right");
						break;
					case UP:
						scene.setTrackAnimation(2, "eat_up");
						break;
					case DOWN:
						scene.setTrackAnimation(3, "eat_down");
						break;
				}
			}
		}

		/**
		 * Removing the eaten alligator and spawning the next keeps the round going.
		 */
		private void onEatFinished(SpineAnimationEntity3 alligator) {
			ReviewGame123World.this.removeEntity(alligator);
			spawnAlligator();
		}

		private void startEating(SpineAnimationEntity3 alligator, Direction d) {
			// Only an alligator enabled by checkOutOfBounds eats; one still disabled when its move
			// ends is left as it is.
			if (alligator.isEnabled()) {
				alligators.remove(alligator);
				alligator.disable();
				alligator.setTrackAnimation(0, "eat").setValueCallback(name -> onEatEvent(d, name))
						.onComplete(() -> onEatFinished(alligator));
			}
		}

		/**
		 * Runs only once the countdown finishes, so the buttons are placed after it.
		 */
		private void registerButtons(BoneSlotEntity left, BoneSlotEntity right, BoneSlotEntity up, BoneSlotEntity down) {
			placeEntity(left);
			placeEntity(right);
			placeEntity(up);
			placeEntity(down);
		}
		
		@Override
		public void defineActions() {
			// bind yy/buttons
			yyEntity.put(ViewState.VALUE, Direction.DOWN);
			
			BoneSlotEntity left = scene.getBoneSlot("btn_left");
			left.put(ViewState.VALUE, Direction.LEFT);
			
			BoneSlotEntity right = scene.getBoneSlot("btn_right");
			right.put(ViewState.VALUE, Direction.RIGHT);
			
			BoneSlotEntity up = scene.getBoneSlot("btn_up");
			up.put(ViewState.VALUE, Direction.UP);
			
			BoneSlotEntity down = scene.getBoneSlot("btn_down");
			down.put(ViewState.VALUE, Direction.DOWN);
			
			// The four scene bone slots become this stage's touchable entities.
			setEntityArray(new BoneSlotEntity[] { left, right, up, down });

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity actor, float x, float y) {
					// yy is disabled while an attack plays, so presses then only give feedback and
					// change no button art.
					if (yyEntity.isDisabled()) {
						Plugins.touchHandler.playFeedback();
						return;
					}
					// Attachment numbers don't follow enum order: left 1, up 2, down 3, right 4.
					if (actor == left) {
						scene.setAttachment(actor.getSlotName(), "btn1_down");
					} else if (actor == right) {
						scene.setAttachment(actor.getSlotName(), "btn4_down");
					} else if (actor == up) {
						scene.setAttachment(actor.getSlotName(), "btn2_down");
					} else {
						scene.setAttachment(actor.getSlotName(), "btn3_down");
					}
					
					Direction shotDirection = (Direction) actor.get(ViewState.VALUE);
					// Targets the first enabled alligator in the list whose stored direction
					// equals the button's; == is enough because enum constants are single
					// instances.
					alligators.stream().filter(a -> matchesDirection(shotDirection, a)).findFirst().ifPresent(shooter -> {
						fire(shotDirection, shooter);
					});
				}

				private boolean matchesDirection(Direction shotDirection, SpineAnimationEntity3 a) {
					return a.isEnabled() && a.get(ViewState.VALUE) == shotDirection;
				}

				@Override
				public void onRelease(BoneSlotEntity actor, float x, float y) {
					if (actor == left) {
						scene.setAttachment(actor.getSlotName(), "btn1_up");
					} else if (actor == right) {
						scene.setAttachment(actor.getSlotName(), "btn4_up");
					} else if (actor == up) {
						scene.setAttachment(actor.getSlotName(), "btn2_up");
					} else {
						scene.setAttachment(actor.getSlotName(), "btn3_up");
					}
				}

				private void fire(Direction shotDirection, SpineAnimationEntity3 shooter) {
					// Removed before the attack plays, so a second press cannot target the same
					// alligator.
					alligators.remove(shooter);

					String shotAnimation;
					
					switch (shotDirection) {
						case LEFT:
							shotAnimation = "-45_attack";
							break;
						case RIGHT:
							shotAnimation = "45_attack";
							break;
						case UP:
							shotAnimation = "180_attack";
							break;
						default:
							shotAnimation = "0_attack";
							break;
					}

					// Disabling yy blocks further presses until enableYyEntity runs when the
					// attack animation completes.
					yyEntity.disable();
					yyEntity.setAnimation(shotAnimation)
							.setValueCallback(name -> onShootEvent(shotAnimation, shooter, name)).onComplete(() -> enableYyEntity());
				}

				private void enableYyEntity() {
					yyEntity.enable();
				}
						
				private void onShootEvent(String shootAnimation, SpineAnimationEntity3 shooter, String name) {
					if (name.equals("shoot")) {
						// On the "shoot" frame event, yy's aim bone is pointed at the shooter's
						// link bone world position.
						yyEntity.applyBoneOffsetByName(shootAnimation, "aim", 0, 
								com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(shooter.findBone("link")));
						
						// Clears the move and idle tracks so die plays alone.
						shooter.resetTrack(1);
						shooter.resetTrack(0);
						shooter.setAnimation("die").setTask(() -> onDieFinished(shooter));
						updateScore();
					}
				}

				private void onDieFinished(SpineAnimationEntity3 shooter) {
					ReviewGame123World.this.removeEntity(shooter);
					spawnAlligator();
				}
			});


			alligators = new ArrayList<>();
			spawnAlligator();

			// The countdown on track 21 plays at one thirtieth speed; buttons are placed only when
			// its task runs.
			scene.setTrackAnimation(21, "countdown").timeScale(1.f / 30).setTask(() -> registerButtons(left, right, up, down));
			
			// enable alligators once their link bone is inside the world
			ReviewGame123World.this.addUpdateListener((gameWorld, delta) -> checkOutOfBounds(gameWorld, delta));

			// On completion, the spawner's last step is this fade-out action.
			setCompleteAction(() -> createFadeOutAction());
		}

		/**
		 * Runs every frame and enables each disabled alligator once its link bone lies within zero
		 * and the world width and height, with the edges counting as inside.
		 */
		private void checkOutOfBounds(GameWorld gameWorld, float delta) {
			for (SpineAnimationEntity3 alligator : alligators) {
				if (alligator.isDisabled()) {
					Bone boneData = alligator.findBone("link");
					float headX = boneData.getWorldX();
					float headY = boneData.getWorldY();

					// check if link is in world
					if (headX >= 0 && headX <= ReviewGame123World.this.getWorldWidth() && headY >= 0 && headY <= ReviewGame123World.this.getWorldHeight()) {
						alligator.enable();
					}
				}
			}
		}

		private Action createFadeOutAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Removing the listeners stops checkOutOfBounds from enabling alligators after
					// the stage ends.
					ReviewGame123World.this.clearUpdateListeners();

					for (SpineAnimationEntity3 alligator : alligators) {
						// Fades each remaining alligator out over 0.5 seconds.
						alligator.tweenAlpha(0, 0.5f);
					}
				}
			};
		}

		/**
		 * Splits the score into two digit attachments; for example, a score of 12 sets score_1 to
		 * outcome_num2 and score_10 to outcome_num1.
		 */
		private void updateScore() {
			score++;
			int tens = score / 10;
			int ones = score % 10;
			scene.setAttachment("score_1", "outcome_num" + ones);
			scene.setAttachment("score_10", "outcome_num" + tens);
		}
	}
}
