/*
 * Runs a catch minigame. The monster walks or jumps to a potion's shelf spot and throws it, and
 * the player drags the fairy sideways to catch falling potions in its bag. Each catch adds one to
 * `score` and refills that shelf spot with a potion of a new type, while the first potion to reach
 * the ground ends the round. `playIntro` chains the stages: the intro creates the potions, then
 * the gameplay stage loops throw after throw, and the rank stage grades the final score. The
 * stages share `potions`, `score` and the fairy and monster handles set up in `onPrepare`, so
 * `onPrepare` must run before any stage does.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame271World extends BaseReviewWorld<ReviewGame271Game, ReviewGame271Asset> {

	/**
	 * Base z-order unit: the fairy sits at 10 and the layers below are multiples of it.
	 */
	private static final int MIN_SCORE_STEP = 10;
	/**
	 * Evaluates to 1000, so the cover draws above the fairy and the potions.
	 */
	private static final int COVER_LAYER = MIN_SCORE_STEP * 100;
	/**
	 * Evaluates to 1010, so both hint entities draw above the cover.
	 */
	private static final int HINT_LAYER = COVER_LAYER + MIN_SCORE_STEP;
	private static final float MAX_DRAG_SPEED = 1500f;
	private static final float POTION_SPACING = 140;
	private static final float THROW_DISTANCE = 100f;

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;
	private BoneSlotEntity fairyControl;
	private SpineAnimationEntity3 monster;
	private BoneSlotEntity monsterControl;
	private int score;
	private float groundY;
	private CountBoard countBoard;
	private List<Potion> potions;
	private List<Potion> collectedPotions;
	private List<com.esotericsoftware.spine.Bone> potionBones;
	/**
	 * Hands out potion types 1 to 7 for new and respawned potions.
	 */
	private ShuffleBag<Integer> potionTypePicker;
	/**
	 * Z-order given to a caught potion while it slides into the bag, one above the fairy's 10.
	 */
	private int potionLayer;

	public ReviewGame271World(ReviewGame271Asset asset) {
		super(asset);
	}

	/**
	 * Matches by shelf id, not by list index, because respawned potions are appended at the end of
	 * the list; returns null when no potion has that id.
	 */
	private Potion findPotion(int pos) {
		return potions.stream().filter(potion -> potion.potionId == pos).findFirst().orElse(null);
	}

	/**
	 * The stages run in this order, so the gameplay stage's throws rely on the intro having
	 * already filled `potions`.
	 */
	private void playIntro() {
		startStages(new IntroStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new GameplayStage(),
				new GameOutStage().withSound("q_game271_8_z"),
				new RankStage());
	}

	/**
	 * Builds one potion per scene bone matching the keyword, so the number of shelf spots comes
	 * from the skeleton.
	 */
	private void createPotions() {
		potions = new ArrayList<>();
		collectedPotions = new ArrayList<>();
		potionBones = scene.getBonesByKeyword("bone_potion_$");
		int potionType;
		for (int i = 0; i < potionBones.size(); i++) {
			potionType = i + 1;
			// `i + 1` becomes the potion's id, which maps back to bone `i`, and the type is drawn
			// separately from the shuffle bag.
			Potion potion = new Potion(asset.getSpine3("potion"), potionType, potionTypePicker.next());
			potions.add(potion);
		}
		monster.setAnimation("idle").loop();
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 场景
		scene = (SpineAnimationEntity3) getEntity("scene_1");
		scene.setRegion("bg", asset.getTextureRegion("bg"));
		scene.setSlotKeyword(1, "idle_1");
		scene.setSlotKeyword(2, "idle_2");

		// 盖
		SpineAnimationEntity3 speStage = (SpineAnimationEntity3) getEntity("cover");
		speStage.setZOrder(COVER_LAYER);

		Entity cutsceneHint = getEntity("cutscene_hint");
		cutsceneHint.setZOrder(HINT_LAYER);
		hintEntity.setZOrder(HINT_LAYER);

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyControl = fairy.getBoneSlot("sz_control");
		// The fairy's draw order is split at its `layer_potion` slot into two track ranges.
		fairy.setZOrder(MIN_SCORE_STEP);
		fairy.setZOrderRanges(new AnimationTrack(0, 0, fairy.indexOfSlotByName("layer_potion")),
				new AnimationTrack(2, fairy.indexOfSlotByName("layer_potion")));
		potionLayer = 11;

		monster = (SpineAnimationEntity3) getEntity("monster");
		monsterControl = monster.getBoneSlot("control");

		countBoard = new CountBoard(asset.getSpine3("countboard"));
		// Places the counter 475 units right of the horizontal centre, 15 units from the top.
		countBoard.setX(getWorldWidth() / 2.0f + 475.0f);
		countBoard.setAlignedY(15, Entity.TOP);
		countBoard.setIconRegion(asset.getTextureRegion("potion_icon"));
		countBoard.hide();
		addEntity(countBoard);

		// The ground bone's world Y is where a dropped potion lands and breaks.
		groundY = scene.findBone("bone_ground").getWorldY();

		potionTypePicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 7, true));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		this.playIntro();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 介绍
	 */
	private class IntroStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			// Potions are created only when the `trigger_init_game` step fires, so `potions` stays
			// null until then, and autoPlay waits on exactly that.
			putRunnable("trigger_init_game", true, () -> this.startIntroAnim());
		}

		private void startIntroAnim() {
			fairy.setSlotKeyword(0, "idle");
			ReviewGame271World.this.createPotions();
		}
	}

	/**
	 * 完成
	 */
	private class RankStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Checks thresholds from the highest down, so the first match wins, e.g. a score of 17
			// fails 40, 30 and 20 and gets C, while anything under 5 is F.
			BaseRankStage.Rank rank = (score >= 40 ? BaseRankStage.Rank.S :
					score >= 30 ? BaseRankStage.Rank.A :
							score >= 20 ? BaseRankStage.Rank.B :
									score >= 15 ? BaseRankStage.Rank.C :
											score >= 10 ? BaseRankStage.Rank.D :
													score >= 5 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F);

			setTotalScore(score);
			setRank(rank);
		}
	}

	/**
	 * 主场景
	 */
	private class GameplayStage extends AutoPlayStage {

		private ShuffleBag<Integer> potionTypeRange;
		private ShuffleBag<String> rightAnswerNames = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18",
				"star_2", "right_answer_41", "effect_1", "effect_2", "effect_6"});
		private boolean finished = false;

		/**
		 * Drag target the fairy eases toward each frame; the drag handler writes it and
		 * `clampFairyX` reads it.
		 */
		private float targetX = fairy.getX();
		private float minX;
		private float maxX;

		private com.obmebex.gdx.tween.Tween fallTween;
		private com.obmebex.gdx.tween.Tween moveTween;

		/**
		 * Starts at 1 and grows by 0.1 on each throw, which shortens the monster's runs and, once
		 * above 2, speeds up its throw animation.
		 */
		private float speedFactor = 1;

		@Override
		public void autoPlay() throws Exception {
			// Runs off the render thread, so it polls with sleeps and hands every drag to
			// Plugins.threadExecutor.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (!world3.isEnabled() || finished || potions == null) {
					Thread.sleep(30);
					continue;
				}

				// Aims at the first potion in list order that is still in the air.
				Potion potion = potions.stream().filter(p -> isCatchable(p)).findFirst().orElse(null);
				if (potion != null && fairyControl != null) {
					Vector2 nowPosition = fairyControl.getPosition();
					Vector2 newPosition = new Vector2(potion.getX(), nowPosition.y);
					Plugins.threadExecutor.post(() -> moveFairyTo(nowPosition, newPosition));

					// Waits 0.2 s of game time between aims, e.g. a timeScale of 2 gives 100 ms.
					Thread.sleep((int) (0.2f / FrameTiming.timeScale * 1000f));
				}

				Thread.sleep(30);

			}
		}

		private boolean isCatchable(Potion p) {
			return p.isDropping && p.isEnabled();
		}

		private void moveFairyTo(Vector2 from, Vector2 to) {

			world3.swipeTimed(from, to, 0.15f);
		}

		@Override
		public void buildActions() {
			ReviewGame271World.this.playMusicNamed("bgm_v1_189");
			setExitAction(() -> createTutorialAction());
			setPlayAction(() -> createProgressAction());

			// The drag limits come from two fairy bones, read once when the stage builds.
			minX = fairy.findBone("bone_sz_minx").getWorldX();
			maxX = fairy.findBone("bone_sz_maxx").getWorldX();

			// This bag yields shelf ids 1 to 12 for `findPotion`, not potion types.
			potionTypeRange = new ShuffleBag<>(ListUtils.rangeInclusive(1, 12, true));
			// The first throw starts half a second in, and each later throw is started by the end
			// of the previous throw animation.
			ReviewGame271World.this.delayRun(() -> onStartDelay(), 0.5f);

			fairyControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float startX, float startY, float currentX, float currentY, float deltaX, float deltaY) {

					// The target is the handler's start x plus the drag offset, clamped to the
					// bone limits, e.g. a start of 400 plus a drag of -500 gives -100, raised to
					// minX if that is larger.
					targetX = getStartX() + deltaX;
					if (targetX < minX) {
						targetX = minX;
					} else if (targetX > maxX) {
						targetX = maxX;
					}
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					ReviewGame271World.this.createSoundNamed("touch_down_26");
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					super.onRelease(entity, x, y);
				}
			});
			// Runs every frame, moving the fairy and checking catches.
			ReviewGame271World.this.addUpdateListener((world, delta) -> updateDrag(world, delta));
		}

		private void onStartDelay() {
			nextThrow();
		}

		private void updateDrag(GameWorld world, float delta) {
			updateFairy(delta);
		}

		private void clampFairyX(float delta) {
			// Moves at most 1500 units per second, e.g. 25 units at delta 1/60; a smaller
			// remaining gap is closed exactly, so the fairy stops on the target without
			// overshooting.
			float beginX = fairyControl.getX();
			float maxDeltaX = MAX_DRAG_SPEED * delta;
			if (beginX != targetX) {
				float moveX;
				if (Math.abs(targetX - beginX) < maxDeltaX) {
					moveX = targetX - beginX;
				} else {
					if (beginX < targetX) {
						moveX = maxDeltaX;
					} else {
						moveX = -maxDeltaX;
					}

				}

				fairyControl.setX(beginX + moveX);
			}
		}

		private void updateFairy(float delta) {

			if (!finished) {
				this.clampFairyX(delta);
			}
			// Catching continues after finished is set; only movement stops.
			collectPotions();
		}

		/**
		 * Catches are gathered first and removed after the loop, so the indexed walk over
		 * `potions` is not changed while it runs.
		 */
		private void collectPotions() {
			for (int i = 0; i < potions.size(); i++) {
				Potion potion = potions.get(i);

				if (potion.isDropping && potion.isEnabled() && potion.intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(fairy.findSlotByName("bag_bound")))) {
					collectPotion(potion);
				}
			}

			// Each caught potion gets a replacement at the same shelf id before the caught ones
			// leave the list.
			collectedPotions.stream().forEach(potion -> spawnPotion(potion));
			potions.removeAll(collectedPotions);
			collectedPotions.clear();
		}

		// Replaces a collected potion with a new one of a different type at the same spot
		private void spawnPotion(Potion potion) {
			int potionType = potion.potionType;
			// Draws again until the type differs, so a refilled spot never repeats the type just
			// caught.
			while (potionType == potion.potionType) {
				potionType = potionTypePicker.next();
			}
			Potion newPotion = new Potion(ReviewGame271World.this.asset.getSpine3("potion"), potion.potionId, potionType);
			potions.add(newPotion);
			newPotion.setVisible(false);
			// The replacement stays hidden for a random 0.3 to 0.7 s, then fades in over 0.3 s.
			ReviewGame271World.this.delayRun(() -> fadeInPotion(newPotion), RandomUtil.nextFloatRange(0.3f, 0.7f));
		}

		private void fadeInPotion(Potion potion) {
			potion.setVisible(true);
			potion.setAlpha(0.0f);
			potion.tweenAlpha(1.0f, 0.3f);
		}

		private void collectPotion(Potion potion) {
			// Disabling keeps the same potion from being caught again on later frames, and
			// stopping its tweens halts the throw and drop tweens started on it.
			potion.disable();
			potion.stopOwnTweens();
			potion.setZOrder(potionLayer);
			//放进fairy

			Vector2 position = potion.getPosition();
			// Drives progress from 0 to 1 over 0.1 s while the alpha fades out at the same time.
			potion.tweenFloat(progress -> {
				moveToBag(potion, position, progress);
			}, 0, 1, 0.1f);

			potion.tweenAlpha(0, 0.1f);

			fairy.setAnimation("collect");

			++score;

			ReviewGame271World.this.playEffectNamed("qq_quiet_$");
			ReviewGame271World.this.createSoundNamed(rightAnswerNames.next());

			Vector2 effectPosition = potion.getPosition();
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", effectPosition)
					.setAnimationName("effect_less")
					.setScale(0.4f)
					.build();

			EffectSpawner.spawn(getWorld(), effectPosition, countBoard.getPosition());

			// Captures the score now, so the counter shows this catch's value even if more catches
			// land during the 0.7 s delay.
			int currentScore = score;
			ReviewGame271World.this.delayRun(() -> showCount(currentScore), 0.7f);

			collectedPotions.add(potion);
		}

		private void moveToBag(Potion potion, Vector2 beginPosition, Float progress) {
			//归位
			Vector2 endPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fairy.findBone("bone_bag_center")).sub(beginPosition);
			potion.setPosition(beginPosition.cpy().add(endPosition.scl(progress)));
		}

		private void showCount(int currentScore) {
			countBoard.setCount(currentScore);
		}

		private void finishRound() {
			finished = true;
			// Stops input and movement, but `updateFairy` still collects potions that are already
			// falling.
			ReviewGame271World.this.disable();

			fairyControl.clearTouchListeners();

			monsterControl.stopOwnTweens();
			monster.setAnimation("idle").loop();

			// The stage finishes only when the scene's `yy_awake` animation completes.
			scene.playWithoutTrack("yy_awake").onComplete(() -> resumeRound());
		}

		private void resumeRound() {
			finish();
		}

		private void fairyFallTo(int orgDeltaX, Vector2 position, Runnable nextStep) {
			int deltaX = orgDeltaX;

			ReviewGame271World.this.createSoundNamed("fall_to");

			// A horizontal gap of 5 units or less is covered in a fixed 0.2 s without the run
			// sound.
			if (Math.abs(deltaX) > 5) {
				//start to run
				if (ReviewGame271World.this.hasSoundNamed("run")) {
					ReviewGame271World.this.createSoundNamed("run").loop();
				}
				// Run time is distance over 100 units per second times `speedFactor`, e.g. 300
				// units at a factor of 1.5 takes 2 s.
				float delay = (float) Math.abs(deltaX) / (100.0f * speedFactor);
				fallTween = monsterControl.tweenX(position.x, delay)
						.ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(nextStep);
			} else {
				fallTween = monsterControl.tweenX(position.x, 0.2f).onComplete(nextStep);
			}

			// This completion stops the looping run sound and then runs `nextStep`.
			fallTween.onComplete(() -> playRunAndThen(nextStep));

		}

		private void playRunAndThen(Runnable nextStep) {
			ReviewGame271World.this.stopSoundNamed("run");

			if (nextStep != null) {
				nextStep.run();
			}
		}

		private ThrowDirection getThrowDirection(int im) {

			if ((im - 1) % 4 < 2) {
				return ThrowDirection.LEFT;
			}

			return ThrowDirection.RIGHT;
		}

		private void moveFairyToPotion(int pos, ThrowDirection direction, Runnable nextStep) {
			// Moves the monster, stopping 70 units right of the potion bone for a left throw and
			// 70 units left of it for a right throw.
			Vector2 fairyPosition = monsterControl.getPosition();
			Vector2 targetPosition = null;
			if (direction == ThrowDirection.LEFT) {
				targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(potionBones.get(pos - 1)).add(70f, 0f);
			} else {
				targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(potionBones.get(pos - 1)).sub(70f, 0f);
			}

			int deltaX = (int) (targetPosition.x - fairyPosition.x);
			int deltaY = (int) (targetPosition.y - fairyPosition.y);

			if (Math.abs(deltaY) > 5) {
				ReviewGame271World.this.createSoundNamed("jump");

				// Targets above the current Y use Back.IN easing, and lower targets use Back.OUT.
				if (targetPosition.y > monsterControl.getY()) {
					moveTween = monsterControl.tweenY(targetPosition.y, 0.3f)
							.ease(aurelienribon.tweenengine.equations.Back.IN);
				} else {
					moveTween = monsterControl.tweenY(targetPosition.y, 0.3f)
							.ease(aurelienribon.tweenengine.equations.Back.OUT);
				}
			} else {
				moveTween = monsterControl.tweenY(targetPosition.y, 0);
			}

			Vector2 finalTargetPosition = targetPosition;
			moveTween.onComplete(() -> {
				fairyFallTo(deltaX, finalTargetPosition, nextStep);
			});
		}

		private void startThrow(Potion potion) {
			potion.isDropping = true;
			float fairyRotation = 0;
			float potionRotation = 0;

			// The direction is random per throw, and it sets the sign of both the throw offset and
			// the spin.
			ThrowDirection direction = RandomUtil.pickFrom(new ThrowDirection[]{ThrowDirection.LEFT, ThrowDirection.RIGHT});
			if (direction == ThrowDirection.LEFT) {
				//-30 -42
				fairyRotation = -30;
				potionRotation = -42;
			} else {
				//+30 +42
				fairyRotation = +30;
				potionRotation = +42;
			}

			monster.setAnimation("move").loop();
			ThrowDirection finalDirection = direction;
			float finalFairyRotation = fairyRotation;
			float finalPotionRotation = potionRotation;
			// The throw starts only after the monster's vertical move and then its horizontal run
			// have both completed.
			moveFairyToPotion(potion.potionId, direction, () -> {
				throwPotion(finalDirection, potion, finalFairyRotation, finalPotionRotation);
			});
		}

		private void dropPotion(Potion potion, Vector2 startPos, float throwDistance) {
			// Falls over 0.5 s with Cubic.IN easing, and reaching the ground breaks the potion,
			// which ends the round.
			potion.tweenPosition(startPos.x + throwDistance, groundY, 0.5f)
					.ease(aurelienribon.tweenengine.equations.Cubic.IN)
					.onComplete(() -> breakPotion(potion));
		}

		private void throwPotion(ThrowDirection direction, Potion potion, float throwDistance, float potionDeg) {

			//monster丢出去
			float duration = Math.max(1, speedFactor / 2);
			monster.setAnimation("throw_" + direction.name().toLowerCase()).timeScale(duration).onComplete(() -> {
				onThrowEnd();
			});

			Vector2 startPos = potion.getPosition();
			// The ±30 rotation value from `startThrow` arrives here as the horizontal offset, so
			// the potion first moves 30 units sideways and 130 down in 0.14 s.
			potion.tweenPosition(startPos.cpy().add(throwDistance, -130), 0.14f)
					.onComplete(() -> dropPotion(potion, startPos, throwDistance));
			// Rotates the potion's control bone by ±42 degrees over 0.6 s, alongside the position
			// tweens.
			potion.control.tweenRotation(potion.getRotation() + potionDeg, 0.6f);

		}

		private void onThrowEnd() {
			monster.setAnimation("move").loop();
			nextThrow();
		}

		private void nextThrow() {
			speedFactor = (float) (speedFactor + 0.1);
			// Picks a shelf id from 1 to 12 and throws whichever potion currently holds it.
			Potion p = findPotion(potionTypeRange.next());
			startThrow(p);
		}

		private void breakPotion(Potion potion) {
			potion.setAnimation("break");
			// One broken potion ends the whole round.
			finishRound();
		}

		private Action createTutorialAction() {
			return ReviewGame271World.this.playEffectNamed("q_game271_7_z");
		}

		private Action createProgressAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame271World.this.createSoundNamed("progress_in_4");
					countBoard.show();
					countBoard.tweenYFrom(countBoard.getY() - 100f, 0.25f);
					// Does its work once, then stops at once.
					stop();
				}
			};
		}
	}

	private class Potion extends SpineAnimationEntity3 {
		public Potion(SpineAssets3 assets, int potionId, int potionType) {
			super(new SpineSkeleton3(assets, true));
			this.potionId = potionId;
			this.potionType = potionType;
			ReviewGame271World.this.addEntity(this);

			// Needs `potionBones` already filled, which `createPotions` does before building any
			// potion; an id of n sits on bone n-1.
			com.esotericsoftware.spine.Bone spineBone = potionBones.get(potionId - 1);
			setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineBone));

			setAttachment("potion", "potion_" + potionType);
			setAttachment("liquid", "liquid_" + potionType);

			control = getBoneSlot("control");
		}

		private BoneSlotEntity control;
		private int potionId;
		private int potionType;
		private boolean isDropping;
	}

	private enum ThrowDirection {LEFT, RIGHT}
}
