/*
 * Runs a two-part review game with a shared score. In launch modes other than RESTART, a matching
 * stage first has the player swap shuffled controls by tapping pairs until each sits on its
 * target. The cooking stage then runs timed rounds: food is dragged onto sticks, cooks, and is
 * dragged onto a disk. Each matched stick raises `score`, which the rank stage turns into a letter
 * grade. `onPrepare` must run first, because it creates the timer, the scoreboard and the
 * `controls` list that later stages read.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ReviewGame129World extends BaseReviewWorld<ReviewGame129Game, ReviewGame129Asset> {

	/**
	 * Countdown length in seconds given to the timer board; when it runs out,
	 * `CookingStage.onTimeUp` ends play.
	 */
	private static final int TIME_LIMIT = 60;
	private SpineAnimationEntity3 scene, kitchen, fairy;
	private TimerBoard timerBoard;
	private Scoreboard scoreboard;
	/**
	 * Incremented once per stick matched in `CookingStage.matchStick` and read by `RankStage`; no
	 * shown code resets it.
	 */
	private int score;

	public ReviewGame129World(ReviewGame129Asset asset) {
		super(asset);
	}

	/**
	 * RESTART skips `MatchStage`; every other mode runs it between the second and third cutscene.
	 * `BoardSlideStage` must come before `CookingStage` so the boards are visible when the
	 * countdown starts.
	 */
	private void setupStages() {
		if (getLaunchMode() == ReviewLaunchMode.RESTART) {
			startStages(
				new OpeningCutscene().withName("cutscene_0"),
				new MarkedStep().withName("cutscene_1"),
				new SceneCutscene().withName("cutscene_2"),
				new ReadyGoScene(),
				new BoardSlideStage(),
				new CookingStage(),
				new TimesUpStage().withSound("b_game129_17_yangyang"),
				new RankStage());
		} else {
			startStages(
				new OpeningCutscene().withName("cutscene_0"),
				new MarkedStep().withName("cutscene_1"),
				new MatchStage(),
				new SceneCutscene().withName("cutscene_2"),
				new ReadyGoScene(),
				new BoardSlideStage(),
				new CookingStage(),
				new TimesUpStage().withSound("b_game129_17_yangyang"),
				new RankStage());
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// These casts throw `ClassCastException` if the named entities are not Spine animation
		// entities.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg1"));
		kitchen = (SpineAnimationEntity3) getEntity("scene_2");
		kitchen.setRegion("bg", asset.getTextureRegion("bg2"));
		kitchen.setSlotKeyword(31, "idle_1");
		kitchen.hide();
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(1, "site_star");
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The timer sits 20 units right of centre and the scoreboard 460 right, both aligned to
		// the top. Both stay hidden until `BoardSlideStage` slides them in.
		timerBoard.setX(getWorldWidth() / 2.0f + 20.0f);
		timerBoard.setAlignedY(0, Entity.TOP);
		timerBoard.setTotalSeconds(TIME_LIMIT);
		timerBoard.setZOrder(10);
		timerBoard.hide();
		addEntity(timerBoard);
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() / 2.0f + 460.0f);
		scoreboard.setAlignedY(15, Entity.TOP);
		scoreboard.setZOrder(10);
		scoreboard.hide();
		addEntity(scoreboard);

		// `controls` keeps its list order while their positions are shuffled; `MatchStage` pairs
		// `controls.get(i)` with `targets.get(i)` by index.
		controls = scene.findBoneSlots("$_control");
		EntityLayoutUtil.shufflePositions(controls);
		getEntity("cutscene_hint").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Stops the cutscene_1 animations before the stage sequence starts.
		stopAnimations("cutscene_1");
		setupStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class OpeningCutscene extends MarkedStep {
		@Override
		protected void buildSteps() {
			setStartActionSupplier(this::buildOpeningAction);
		}

		private Action buildOpeningAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("opining_hint");
				}
			};
		}
	}

	/**
	 * Filled in `onPrepare` and read by `MatchStage`. Index i must correspond to the target at
	 * index i in `MatchStage.targets`.
	 */
	private List<BoneSlotEntity> controls;

	private class MatchStage extends EntityStage<BoneSlotEntity> {
		private List<BoneSlotEntity> targets;
		private BoneSlotEntity selected;

		/**
		 * True only when every control's position lies inside the target at the same index.
		 * `targets` must have at least as many entries as `controls`, or `get(i)` throws.
		 */
		private boolean allMatched() {
			for (int i=0; i < controls.size(); i++) {
				BoneSlotEntity control = controls.get(i);
				BoneSlotEntity target = targets.get(i);
				if (!target.containsVector(control.getPosition())) {
					return false;
				}
			}
			return true;
		}

		private void focusOn(BoneSlotEntity e) {
			world3.tapAt(e.getPosition());
		}

		/**
		 * Taps the control, then taps the target's position 0.25 s later, so a control lying there
		 * becomes the second selection and `onPress` swaps the two.
		 */
		private void focusThenPause(BoneSlotEntity c, BoneSlotEntity t) {
			world3.tapAt(c.getPosition());
			delayRun(() -> focusOn(t), 0.25f);
		}

		private Action buildHint() {
			return playEffectNamed("b_game129_6_yangyang");
		}

		/**
		 * Gives each target a radius-1 circle at its own position, so `containsVector` passes only
		 * when a control is within 1 unit of it.
		 */
		private static void addBounds(BoneSlotEntity t) {
			t.setShape( new Circle(t.getX(), t.getY(), 1));
		}

		private boolean isMatchComplete() {
			return allMatched();
		}

		/**
		 * Runs when the trigger finds all controls matched; places every control, not only the
		 * last one moved.
		 */
		private void onComplete() {
			for(BoneSlotEntity e: controls) {
				placeEntity(e);
			}
		}

		/**
		 * Correct action for a control: removes its touch listeners so it can no longer be
		 * selected.
		 */
		private Action hideControl(BoneSlotEntity c) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					c.clearTouchListeners();
				}
			};
		}

		/**
		 * Plays the completion effect and the scene's finish animation, then fades out over 3 s.
		 * Each callback sets a 0.5 s delay on this timed action.
		 */
		private Action buildCompleteAction() {
			return new TimedFunctionAction() {
				private void onGroupCompleted() {
					setDelay(0.5f);
				}

				private void onSceneFinished() {
					setDelay(0.5f);
				}

				@Override public void execute() {
					playEffectNamed("b_game129_game1_complete_all").setTask(this::onGroupCompleted);
					scene.setAnimation("finish").setTask(this::onSceneFinished);
					fadeOut(3);
				}
			};
		}

		/**
		 * Re-enables the control after its swap tween and hides its highlight slot, named by
		 * replacing "_control" with "_select", e.g. "a_control" becomes "a_select".
		 */
		private void resetSelectedControl(BoneSlotEntity c) {
			c.enable();
			scene.getBoneSlot(c.getSlotName().replace("_control", "_select")).setAlpha(0);
		}

		private void resetControl(BoneSlotEntity c) {
			c.enable();
			scene.getBoneSlot(c.getSlotName().replace("_control", "_select")).setAlpha(0);
		}

		/**
		 * Both controls are disabled for the 0.15 s tween so presses cannot start another swap
		 * mid-move. `p` holds b1's start so b2 can tween there.
		 */
		private void swapControls(BoneSlotEntity b1, BoneSlotEntity b2) {
			createSoundNamed("rotate_2");
			b1.disable();
			b2.disable();
			Vector2 p = b1.getPosition();
			b1.tweenPosition(b2.getPosition(), 0.15F).setTask(() -> resetSelectedControl(b1));
			b2.tweenPosition(p, 0.15F).setTask(()->resetControl(b2));
		}

		@Override public void defineActions() {
			playMusicNamed("bgm_v1_27");
			playEffectNamed("b_game129_5_yangyang");
			setPreAction(this::buildHint);
			setEntityList(controls);
			targets = scene.findBoneSlots("$_target");
			targets.stream().forEach(t -> addBounds(t));
			// The first press stores `selected`. A press on a different control swaps the two and
			// clears the selection. A second press on the same control leaves it selected. The
			// highlight is shown on every press.
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>(){
				@Override public void onPress(BoneSlotEntity e, float x, float y) {
					scene.getBoneSlot(e.getSlotName().replace("_control", "_select")).setAlpha(1);
					createSoundNamed("touch_down_8");
					if (selected == null) {
						selected = e;
					} else if (selected != e ){
						BoneSlotEntity b = selected;
						swapControls(e, b);
						selected = null;
					}
				}
			});
			// The trigger polls `isMatchComplete` and runs `onComplete` once it holds.
			createTrigger(this::isMatchComplete, this::onComplete);
			setCorrectAction(this::hideControl);
			setCompleteAction(this::buildCompleteAction);
		}

		/**
		 * Runs off the game thread. Every 500 ms it finds the first control not on its target and
		 * posts one tap pair to the executor, so at most one swap is queued per pass.
		 */
		@Override public void autoPlay() throws Exception {
			// Wait untill is enabled
			while (!world3.isEnabled()) Thread.sleep(50);

			while (!isFinished()) {
				if (world3.isEnabled()) {
					for (int i=0; i < controls.size(); i++) {
						BoneSlotEntity control = controls.get(i);
						BoneSlotEntity target = targets.get(i);
						if (!target.containsVector(control.getPosition())) {
							Plugins.threadExecutor.post(() -> focusThenPause(control, target));
							break;
						}
					}
				}

				Thread.sleep(500);
			}
		}
	}

	/**
	 * Each round builds orders and sticks for `step`, slides them in, and waits until every stick
	 * is linked. It then slides them out and calls `nextRound`. This repeats until the countdown
	 * fires `onTimeUp`.
	 */
	private class CookingStage extends AutoPlayStage {
		/**
		 * `step` starts at 1 and selects how many values a round needs. `count` numbers the sticks
		 * dropped on the disk this round and picks their finish bone.
		 */
		private int step, count;
		private boolean timeUp;
		private List<Integer> values;
		private BoneSlotEntity disk;
		private List<BoneSlotEntity> foodControls;
		private List<SpineAnimationEntity3> orders;
		private List<SpineAnimationEntity3> sticks;

		/**
		 * On a wrong drop, plays a random voice line and a sound, wobbles the control, then tweens
		 * it back to its origin.
		 */
		private void showWrongAndReturn(BoneSlotEntity e) {
			playEffectNamed(RandomUtil.pickFrom(new String[] {"wrong_no_no_$", "wrong_nope_$", "wrong_try_again_$", "wrong_not_right_$"}));
			createSoundNamed("wrong_answer_5");
			RotationWobble.wobble(e).setTask(() -> returnToOrigin(e));
		}

		private ChainedSequenceAction timeline;

		/**
		 * Rounds by `step`: 1 gives one value from {1,3}; 2 gives one from {2,4}; 3 gives a
		 * repeated pair; 4 gives two sampled from 1–4; 5 and later give three independent picks,
		 * which may repeat.
		 */
		private void buildTimeline() {
			timeline = new ChainedSequenceAction().append( new InstantFunctionAction() {
				@Override public void execute() {
					switch(step) {
						case 1:
							values = new ArrayList<>(ObjectListOneB.listOf(RandomUtil.<Integer>pickFrom(1, 3)));
							break;
						case 2:
							values = new ArrayList<>(ObjectListOne.listOf(RandomUtil.<Integer>pickFrom(2, 4)));
							break;
						case 3:
							Integer v = RandomUtil.<Integer>pickFrom(1, 2, 3, 4);
							values = new ArrayList<>(ObjectListTwo.listOf(v, v));
							break;
						case 4:
							values = new ArrayList<>(ListUtils.sample(ObjectListFour.listOf(1, 2, 3, 4), 2));
							break;
						default:
							values = new ArrayList<>(ObjectListThreeB.listOf(
								RandomUtil.<Integer>pickFrom(1, 2, 3, 4),
								RandomUtil.<Integer>pickFrom(1, 2, 3, 4),
								RandomUtil.<Integer>pickFrom(1, 2, 3, 4)
							));
					}
					// The lists are cleared here, but the previous round's entities are removed
					// from the world by `clearSticks` and `removeOrder`.
					orders.clear();
					sticks.clear();
					for(int value : values) {
						SpineAnimationEntity3 order = new SpineAnimationEntity3(asset.getSpine3("order"));
						order.put(ViewState.VALUE, value);
						order.setSkinName("type_" + value);
						order.hide();
						addEntity(order);
						orders.add(order);

						SpineAnimationEntity3 stick = new SpineAnimationEntity3(asset.getSpine3("stick"));
						// FLAG false marks a stick that has no food placed on it; `placeControl`
						// sets it to true.
						stick.put(ViewState.FLAG, false);
						stick.disable();
						stick.hide();
						addEntity(stick);
						sticks.add(stick);
					}
					// Layout bones depend on the count: 1 uses `pos_*_1`, 2 uses `pos_stick_2_*`,
					// and anything else uses the three-slot bones, which needs exactly three
					// entries.
					if (values.size() == 1) {
						orders.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_1")));
						sticks.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_1")));
					} else if (values.size() == 2) {
						orders.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_1")));
						orders.get(1).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_2")));
						sticks.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_2_1")));
						sticks.get(1).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_2_2")));
					} else {
						orders.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_1")));
						orders.get(1).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_2")));
						orders.get(2).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_order_3")));
						sticks.get(0).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_3_1")));
						sticks.get(1).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_3_2")));
						sticks.get(2).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(kitchen.findBone("pos_stick_3_3")));
					}
				}
			}).append(new TimedFunctionAction() {

				private void slideIn(SpineAnimationEntity3 order, SpineAnimationEntity3 stick) {
					order.show();
					order.setAnimation("in");
					stick.show();
					// The stick moves up by one world height over 0.6 s.
					stick.tweenY(stick.getY() + getWorldHeight(), 0.6f);
				}


				private void finishSlide() {
					stop();
				}

				@Override
				public void execute() {
					for(int i=0; i < orders.size(); i++) {
						SpineAnimationEntity3 order = orders.get(i);
						SpineAnimationEntity3 stick = sticks.get(i);
						// Entries start 0.1 s apart. The action stops once the last stick's 0.6 s
						// tween ends; for 3 orders that is 2×0.1+0.6 = 0.8 s.
						delayRun(() -> slideIn(order, stick), i*0.1f);
					}
					delayRun(this::finishSlide, (orders.size() -1)*0.1f +0.6f);
				}
			}).append(new TimedFunctionAction() {
				// A stick counts as filled once `matchStick` has given it a bone link.
				private static boolean hasLinks(SpineAnimationEntity3 e) {
					return !e.getLinks().isEmpty();
				}

				private boolean allSticksFilled() {
					return sticks.stream().allMatch(e -> hasLinks(e));
				}

				private void finishDrop() {
					stop();
				}

				// Runs after the disk has slid half a world width left. It unlinks and removes
				// every stick, then tweens the disk back to x. Stopping this action completes the
				// chain, which then calls `nextRound`.
				private void clearSticks(float x) {
					for(SpineAnimationEntity3 stick: sticks) {
						stick.clearLinks();
						removeEntity(stick);
					}
					disk.tweenX(x,  0.25f).setTask(this::finishDrop);
				}

				private void removeOrder(SpineAnimationEntity3 e) {
					removeEntity(e);
				}

				private void slideOut() {
					// The disk's x is captured before the move so `clearSticks` can return it to
					// the same place.
					float x = disk.getX();
					disk.tweenX(x - getWorldWidth() / 2.0f,  0.25f).setTask(() -> clearSticks(x));
					for(SpineAnimationEntity3 order: orders) {
						order.setAnimation("out").setTask(() -> removeOrder(order));
					}
				}

				private void delayedSlideOut() {
					delayRun(this::slideOut, 0.5f);
				}

				@Override
				public void execute() {
					// Once all sticks are linked, waits 0.5 s and then slides the disk and orders
					// out.
					createTrigger(this::allSticksFilled, this::delayedSlideOut);
				}
			}).setTask(this::nextRound).startIn(asActionRoot()
			);
		}

		/**
		 * Autoplay helpers that simulate a swipe from the first entity to the second over 0.1 s.
		 */
		private void slideControlTo(BoneSlotEntity c, SpineAnimationEntity3 stick) {
			world3.swipeEntitiesTimed(c, stick, 0.1f);
		}

		private void slideDiskTo(SpineAnimationEntity3 stick) {
			world3.swipeEntitiesTimed(stick, disk, 0.1f);
		}


		private void onReturned(BoneSlotEntity c) {
			returnControl(c);
		}

		private void returnToOrigin(BoneSlotEntity e) {
			e.tweenPosition((Vector2)e.get(ViewState.ORG_POSITION), 0.5f).setTask(()-> onReturned(e));
		}

		/**
		 * Advances the round, resets the drop counter used for finish bone names, and starts a
		 * fresh timeline.
		 */
		private void nextRound() {
			step++;
			count =0;
			buildTimeline();
		}

		/**
		 * Pool of three cooking loops. `startCooking` takes from the front and `finishCooking`
		 * returns the loop, one per stick in progress; a round has at most three sticks.
		 */
		private List<ManagedMusic> cookSounds;
		private AudioGroup rightSound;

		/**
		 * `order` here is the stick passed in by `placeControl`. The stick's position is saved and
		 * it is enabled, which `autoPlay` reads as ready to drag. After time is up, no drag
		 * handler is added.
		 */
		private void finishCooking(ManagedMusic sound, SpineAnimationEntity3 order, Integer v) {
			sound.stop();
			cookSounds.add(sound);
			createSoundNamed("effect_4");
			order.put(ViewState.ORG_POSITION, order.getPosition());
			if (timeUp) return;
			order.enable();
			order.addTouchListener(new SlideDragHandler<SpineAnimationEntity3> (){
				private void updateScoreboard(int score) {
					scoreboard.setScore(score);
				}

				// Links the dragged stick to its finish bone. Then it marks only the first
				// still-enabled order with the same value, so repeated values in step 3 match one
				// order each. The score is copied to `st` so the scoreboard shows the value as it
				// was after the 0.7 s effect delay.
				private void matchStick(SpineAnimationEntity3 stick, Bone target, Integer v) {
					stick.addLink(new BoneLink(target, 210));
					for (SpineAnimationEntity3 e : orders) {
						if (e.get(ViewState.VALUE).equals(v)) {
							if (e.isEnabled()) {
								createSoundNamed("stamp");
								createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "right_answer_18", "right_answer_32", "star_2", "effect_2"}));
								e.setTrackAnimation(1, "match");
								e.disable();
								break;
							}
						}
					}
					score++;
					SpineEffectFactory.createSpineEffect(ReviewGame129World.this, "vfx_star", disk.getPosition()).setScale(0.3f).build();
					EffectSpawner.spawn(ReviewGame129World.this, disk.getPosition(), scoreboard.getPosition());
					int st = score;
					delayRun(() -> updateScoreboard(st), 0.7f);
				}

				@Override
				public void onDragEnd(SpineAnimationEntity3 order, float startX, float startY, float x, float y, float deltaX, float deltaY) {
					super.onDragEnd(order, startX, startY, x, y, deltaX, deltaY);
					order.disable();
					count += 1;
					Bone target;
					if (sticks.size() == 1) {
						target = kitchen.findBone("pos_finish_1");
					} else {
						target = kitchen.findBone("pos_finish_" + sticks.size() + "_" + count);
					}
					order.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.15f).setTask(() -> matchStick(order, target, v));
					order.tweenScale(0.6f, 0.15f);
					order.tweenRotation(-90, 0.15f);

					chooseRightSound(v);
				}

				@Override
				public void onPress(SpineAnimationEntity3 action, float x, float y) {
					super.onPress(action, x, y);
					createSoundNamed("touch_down_metal_4");
				}
			});
		}

		/**
		 * Cooking lasts 2 s of the "progress" animation while one pooled loop plays. When it ends,
		 * `finishCooking` makes the stick draggable.
		 */
		private void startCooking(SpineAnimationEntity3 order, Integer v) {
			ManagedMusic cook = cookSounds.remove(0);
			cook.play();
			order.setAnimation("progress").setDuration(2).setTask(() -> finishCooking(cook, order, v));
			order.setTrackAnimation(1, "smoke");
		}

		/**
		 * The first argument is a stick (see `placeOn`). `values.remove(v)` with an Integer
		 * removes one matching element, not an index: [2,2] becomes [2], so the second stick can
		 * still take a 2.
		 */
		private void placeControl(SpineAnimationEntity3 order, BoneSlotEntity control) {
			Integer v = (Integer)control.get(ViewState.VALUE);
			chooseRightSound(v);
			order.put(ViewState.VALUE, v);
			order.setSkinName("type_" + v);
			order.put(ViewState.FLAG, true);
			values.remove(v);
			order.setAnimation("start").setTask(() -> startCooking(order, v));
			returnControl(control);
		}

		/**
		 * Values 2 and 3 map to the right3 and right2 effects. Values outside 1–4 leave
		 * `rightSound` unchanged.
		 */
		private void chooseRightSound(int v) {
			switch(v) {
				case 1: rightSound = playEffectNamed("b_game129_game2_right1_all"); break;
				case 2: rightSound = playEffectNamed("b_game129_game2_right3_all"); break;
				case 3: rightSound = playEffectNamed("b_game129_game2_right2_all"); break;
				case 4: rightSound = playEffectNamed("b_game129_game2_right4_all"); break;
			}
		}

		/**
		 * The food's visible slot is the control name without "_control", e.g. "food_2_control"
		 * becomes "food_2". The shake plays on animation track v.
		 */
		private void shakeFood(BoneSlotEntity control) {
			String source = control.getSlotName().replace("_control", "");
			kitchen.getBoneSlot(source).setAlpha(1);
			Integer v = (Integer)control.get(ViewState.VALUE);
			kitchen.setTrackAnimation(v,"food_" + v + "_shake");
		}

		/**
		 * Hides the food's visible slot and snaps the control back to its saved origin without a
		 * tween.
		 */
		private void returnControl(BoneSlotEntity control) {
			String source = control.getSlotName().replace("_control", "");
			kitchen.getBoneSlot(source).setAlpha(0);
			control.setPosition((Vector2)control.get(ViewState.ORG_POSITION));
		}

		/**
		 * Stops all audio, disables the world and input, and sets `timeUp` so cooks that finish
		 * later get no drag handler. It stops the timeline and, if a right-answer effect is still
		 * playing, waits until idle before finishing.
		 */
		private void onTimeUp() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			ReviewGame129World.this.disable();
			for (BoneSlotEntity e: foodControls) {
				e.clearTouchListeners();
			}
			for (SpineAnimationEntity3 e: sticks) {
				e.clearTouchListeners();
			}
			timeUp = true;
			if (timeline != null && timeline.isRunning()) {
				timeline.stopIn(getActionTarget());
			}
			if (rightSound != null && rightSound.isRunning()) {
				runWhenIdle(this::finishAll);
			} else {
				finish();
			}
			fadeOut(3.0f);
		}

		private void finishAll() {
			finish();
		}

		private Action getBgmAction() {
			return playEffectNamed("b_game129_16_yangyang");
		}

		/**
		 * Every 200 ms, it drops the food whose value matches the first order with an empty stick
		 * onto that stick. `foodControls.get(v - 1)` relies on the list order matching values 1–4.
		 * It then swipes the first enabled, cooked stick to the disk.
		 */
		@Override
		public void autoPlay() throws Exception {
			// Wait untill is enabled
			while (!world3.isEnabled()) Thread.sleep(50);
			while (!isFinished()) {
				if (world3.isEnabled()) {
					for(int i=0; i < orders.size(); i++) {
						SpineAnimationEntity3 order = orders.get(i);
						SpineAnimationEntity3 stick = sticks.get(i);
						Integer v = (Integer)order.get(ViewState.VALUE);
						BoneSlotEntity control = foodControls.get(v -1);
						if (! (boolean)stick.get(ViewState.FLAG)) {
							Plugins.threadExecutor.post(() -> slideControlTo(control, stick));
							break;
						}
					}
					for(int i=0; i < sticks.size(); i++) {
						SpineAnimationEntity3 stick = sticks.get(i);
						if(stick.isEnabled()) {
							Plugins.threadExecutor.post(() -> slideDiskTo(stick));
							break;
						}
					}
				}

				Thread.sleep(200);
			}
		}

		/**
		 * Resets per-stage state and attaches the drag handlers to the food controls. It starts
		 * the countdown before building the first round.
		 */
		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_17");
			setExitAction(this::getBgmAction);
			ManagedMusic a1 = asset.getMusic("cook_progress_1");
			ManagedMusic a2 = asset.getMusic("cook_progress_2");
			ManagedMusic a3 = asset.getMusic("cook_progress_3");
			cookSounds = new ArrayList<ManagedMusic>(ObjectListThree.listOf(a1, a2, a3));

			step = 1;
			count = 0;
			timeUp = false;
			disk = kitchen.getBoneSlot("disk_control");
			foodControls = kitchen.findBoneSlots("food_$_control");
			for(BoneSlotEntity control: foodControls) {
				control.suspendBoneSlots();
				control.setZOrder(1);
				// VALUE comes from the control's Integer tag. ORG_POSITION is where
				// `returnControl` snaps it back.
				control.put(ViewState.VALUE, ((Integer)control.getTag()));
				control.put(ViewState.ORG_POSITION, control.getPosition());
				control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

					private boolean canPlace(BoneSlotEntity c, SpineAnimationEntity3 s) {
						// A stick accepts food only when it is still empty, the round still needs
						// that value, and the two overlap.
						return !(boolean)s.get(ViewState.FLAG) && values.contains(c.get(ViewState.VALUE)) && s.intersectsEntity(c);
					}

					private void placeOn(BoneSlotEntity c, SpineAnimationEntity3 s) {
						placeControl(s, c);
					}

					private void rejectOn(BoneSlotEntity c) {
						showWrongAndReturn(c);
					}

					@Override
					public void onDragEnd(BoneSlotEntity control, float startX, float startY, float x, float y, float deltaX, float deltaY) {
						super.onDragEnd(control, startX, startY, x, y, deltaX, deltaY);
						// The first stick in list order that accepts the food wins; if none
						// accepts it, the food wobbles and returns.
						Optional<SpineAnimationEntity3> s = sticks.stream().filter(e -> canPlace(control, e)).findFirst();
						s.ifPresentOrElse(stick -> placeOn(control, stick), () -> rejectOn(control));
					}

					@Override
					public void onPress(BoneSlotEntity action, float x, float y) {
						super.onPress(action, x, y);
						createSoundNamed("touch_down_5");
						shakeFood(action);
					}
				});
			}
			orders = new ArrayList<>();
			sticks = new ArrayList<>();

			timerBoard.startCountdown(this::onTimeUp);

			buildTimeline();
		}
	}

	/**
	 * Its start action adds the scene, characters and hint entities to this cutscene.
	 */
	private class SceneCutscene extends MarkedStep {

		@Override
		protected void buildSteps() {
			setStartActionSupplier(this::buildCutscene);
		}

		private Action buildCutscene() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(getEntity("scene"), getEntity("yy"), getEntity("sz_fairy"), getEntity("cutscene_hint"));
				}
			};
		}
	}

	/**
	 * Slides both boards up 100 units over 0.25 s. Each tween's callback calls
	 * `finishAfter(0.5f)`.
	 */
	private class BoardSlideStage extends JadeStage {
		private void slideTimerBack() {
			finishAfter(0.5f);
		}

		private void slideScoreboardBack() {
			finishAfter(0.5f);
		}

		@Override
		public void onStart() {
			createSoundNamed("progress_in");
			timerBoard.show();
			timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::slideTimerBack);

			scoreboard.show();
			scoreboard.tweenYFrom(scoreboard.getY()-100, 0.25f).setTask(this::slideScoreboardBack);
		}
	}

	private class RankStage extends BaseRankStage {
		@Override
		public void prepare() {
			Rank rank;
			// Thresholds on the final score: 18+ S, 12+ A, 8+ B, 5+ C, 3+ D, 1+ E, 0 F; for
			// example, 10 gives B.
			if (score >= 18) {
				rank = Rank.S;
			} else if (score >= 12) {
				rank = Rank.A;
			} else if (score >= 8) {
				rank = Rank.B;
			} else if (score >= 5) {
				rank = Rank.C;
			} else if (score >= 3) {
				rank = Rank.D;
			} else if (score >= 1) {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}
			setTotalScore(score);
			setRank(rank);
		}
	}
}
