/*
 * Runs a swipe-to-slice scene. start queues the cutscene, a ready-go countdown and FruitController
 * in that order. FruitController spawns waves of "right" and "wrong" Spine entities, moves them
 * with flight and spin updaters, and tests each drag and release point against them. It keeps a
 * combo from 0 to 99 and shows it as two digits on the hud. The world owns the swipe trail: init
 * builds it, update and draw run it each frame while it is unfinished, and dispose releases it.
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.tween.Tween;
import motion.ProjectileMotion;
import motion.AngularMotion;
import swipe.SwipeController;
import app.tween2.Easings;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YScene15World extends BaseSceneWorld<YScene15Game, YScene15Asset> {
	private static final float MAX_SLICE_RADIUS = 400.0F;

	private static final float FULL_CIRCLE_DEGREES = 360.0F;
	/**
	 * Used both to scale launch speeds, which are 80 to 90 percent of this value, and as the
	 * second vector given to every ProjectileMotion.
	 */
	private static final float FALL_GRAVITY = 1500.0F;
	private static final int SPAWN_FRAMES = 60;

	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Holds the progress animation on track 1 and the two score digit slots, score_10 and score_1.
	 */
	private SpineAnimationEntity3 hudEntity;

	/**
	 * This swipe trail is created in init, so draw depends on init having run first.
	 */
	private SwipeController gradientEffect;

	public YScene15World(YScene15Asset asset) {
		super(asset);
	}

	// 开场动画
	private void startCutscene() {
		// The three stages are passed in play order: intro, countdown, then slicing.
		startStages(new CutsceneAction().withName("cutscene_1"), //
				new ReadyGoScene(), //
				new FruitController());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		hudEntity = (SpineAnimationEntity3) getEntity("hud");
		// Track 1 is the track that createSpawnCutsceneAction later tweens.
		hudEntity.queueAnimation(1, "progress");

		getEntity("well_done").hide();
	}

	@Override
	public void dispose() {
		// The null check lets dispose run before init or run twice. Clearing the field makes
		// update skip the trail afterwards.
		if (gradientEffect != null) {
			gradientEffect.dispose();
			gradientEffect = null;
		}
		super.dispose();
	}

	@Override
	public synchronized void update(float dt) {
		super.update(dt);

		if ((gradientEffect != null) && (!gradientEffect.isFinished())) {
			gradientEffect.update(dt);
		}
	}

	@Override
	public void init() {
		super.init();

		gradientEffect = new SwipeController();
		gradientEffect.setTexture(asset.getTextureRegion("gradient").getTexture());
		gradientEffect.init();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
		super.draw(batch);

		if (!gradientEffect.isFinished()) {
			gradientEffect.draw(this, batch);
		}
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	// 开场动画舞台
	private class CutsceneAction extends FluentSpineStage {
		@Override
		public void prepare() {
			YScene15World.this.scheduleGuideSequence(ObtenoWordBank.yummyObtenoWord, ObtenoWordBank.TITLE);
		}
	}

	class FruitController extends EntityStage<SpineAnimationEntity3> {
		private final List<SpineAnimationEntity3> correctFruits = new ArrayList<>();
		private final List<SpineAnimationEntity3> wrongFruits = new ArrayList<>();
		private final List<BoneSlotEntity> cutParts = new ArrayList<>();
		/**
		 * Raised by each correct slice and lowered by each bomb, kept within 0 to 99. spawnWave
		 * reads it to size the next wave.
		 */
		private int combo;
		/**
		 * Remembered so that a new yummy voice starts only after the previous one has stopped
		 * running.
		 */
		private AudioGroup yummyAction;
		/**
		 * Set by the correct action. spawnWave then returns at once, which ends the
		 * self-rescheduling chain of waves.
		 */
		private boolean spawningStopped;

		private FruitController() {
		}

		/**
		 * Each wave plays one entry sound and schedules each item after a random delay of up to
		 * 0.15 s. It then schedules the next wave 2 to 3 s later through onWaveTimer.
		 */
		private void spawnWave() {
			if (spawningStopped) return;

			// random effect
			YScene15World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "fruit_in_1", "fruit_in_2", "fruit_in_3", "fruit_in_4" }));

			int correctnessFruitCount;
			int fruitCount;
			// With combo 8 or more, a wave has 4 items, 2 or 3 of them good. With 4 to 7 it has 3
			// items, 1 or 2 good. Below 4 it has 2 items, so a draw of 2 makes both good.
			if (combo >= 8) {
				correctnessFruitCount = RandomUtil.nextIntRangeInclusive(2, 3, true);
				fruitCount = 4;
			} else if (combo >= 4) {
				correctnessFruitCount = RandomUtil.nextIntRangeInclusive(1, 2, true);
				fruitCount = 3;
			} else {
				correctnessFruitCount = RandomUtil.nextIntRangeInclusive(1, 2, true);
				fruitCount = 2;
			}

			// Picks fruitCount of the six lane indices 0 to 5. Each spawned item reads its own
			// lane by index.
			List<Integer> positions = ListUtils.sample(ListUtils.rangeInclusive(0, 5, true), fruitCount);

			float start = 200.0F;
			float end = YScene15World.this.getWorldWidth() - start;

			for (int i = 0; i < fruitCount; ++i) {
				boolean correctness;
				// The first correctnessFruitCount items are good and the rest are bombs. For
				// example, 4 items with a draw of 3 gives one bomb.
				if (i < correctnessFruitCount) {
					correctness = true;
				} else {
					correctness = false;
				}

				// i is copied into an effectively final local so the delayed lambda can capture
				// it.
				int index = i;
				Runnable task = () -> spawnFruit(correctness, start, end, positions, index);
				YScene15World.this.delayRun(task, RandomUtil.nextFloat(0.15f));
			}

			YScene15World.this.delayRun(() -> this.onWaveTimer(), RandomUtil.nextFloatRange(2.0f, 3.0f));
		}

		/**
		 * A single point can slice good items and explode bombs in the same call.
		 */
		private void sliceAt(float x, float y) {
			correctFruits.stream() //
					.filter(e -> isCorrectSliceHit(x, y, e)) //
					.forEach(e -> sliceFruit(e));
			wrongFruits.stream() //
					.filter(e -> isBombSliceHit(x, y, e)) //
					.forEach(e -> explodeBomb(e));
		}

		/**
		 * Points the hint at the first enabled good item in spawn order. It does nothing when no
		 * such item is live.
		 */
		private void showHintOnFirstFruit() {
			correctFruits.stream() //
					.filter(e -> isEnabledEntity(e)) //
					.findFirst() //
					.ifPresent(e -> moveHintTo(e));
		}

		private static boolean isEnabledEntity(SpineAnimationEntity3 entity) {
			return entity.isEnabled();
		}

		// 提示点（hand）出现在正确水果的位置
		private void moveHintTo(SpineAnimationEntity3 entity) {
			hintEntity.playClick(entity.getPosition());
		}

		private void spawnFruit(boolean correctness, float start, float end, List<Integer> positions, int index) {
			SpineAnimationEntity3 fruit;
			if (correctness) {
				// 随即选取正确的水果，创建它们的实体
				fruit = new SpineAnimationEntity3(asset.getSpine3("right"));
				// The good skin is drawn from right_1 to right_9, and the bomb skin below from
				// wrong_1 to wrong_4.
				fruit.setSkinName("right_" + RandomUtil.nextIntRangeInclusive(1, 9, true));
				correctFruits.add(fruit);
			} else {
				// 随机选取错误的水果，创建它们的实体
				fruit = new SpineAnimationEntity3(asset.getSpine3("wrong"));
				fruit.setSkinName("wrong_" + RandomUtil.nextIntRangeInclusive(1, 4, true));
				wrongFruits.add(fruit);
			}

			YScene15World.this.addEntity(fruit);
			float originX = RandomUtil.nextFloatRange(0.0F, FULL_CIRCLE_DEGREES);
			fruit.setRotation(originX);
			// Lanes are spread evenly between start and end. With a world width of 1200, end is
			// 1000, and lane 3 gives 200 + 800 * 3 / 5 = 680.
			float x = start + (end - start) * positions.get(index) / 5.0F;
			float y = YScene15World.this.getWorldHeight();
			// The item starts 150 past the world height. Its negative vertical speed carries it
			// toward smaller y until the positive gravity turns it back. updateFruits removes it
			// once it is more than 300 past the height.
			fruit.setPosition(x, y + 150.0F);

			float xSpeed;
			float ySpeed;
			float rotateSpeed;
			// A coin flip sets the side. Horizontal speed is ±40 to 60 and spin is ±50 to 200,
			// both with the same sign. Vertical launch is -1200 to -1350.
			if (RandomUtil.nextFloat(1.0F) > 0.5F) {
				xSpeed = 50.0F * RandomUtil.nextFloatRange(0.8F, 1.2F);
				ySpeed = -FALL_GRAVITY * RandomUtil.nextFloatRange(0.8F, 0.90F);
				rotateSpeed = 50.0F * RandomUtil.nextFloatRange(1.0F, 4F);
			} else {
				xSpeed = -50.0F * RandomUtil.nextFloatRange(0.8F, 1.2F);
				ySpeed = -FALL_GRAVITY * RandomUtil.nextFloatRange(0.8F, 0.90F);
				rotateSpeed = -50.0F * RandomUtil.nextFloatRange(1.0F, 4F);
			}

			ProjectileMotion motion = new ProjectileMotion(new Vector2(xSpeed, ySpeed), new Vector2(0, FALL_GRAVITY));
			fruit.addUpdater(motion);
			// The motion is stored as the tag because sliceFruit casts it back to read the item's
			// current velocity.
			fruit.setTag(motion);
			fruit.addUpdater(new AngularMotion(rotateSpeed));
		}

		private void onWaveTimer() {
			spawnWave();
		}

		private static boolean isCorrectSliceHit(float x, float y, SpineAnimationEntity3 entity) {
			// The enabled check makes each item count only once, because slicing or exploding
			// disables it.
			return entity.isEnabled() && entity.containsPoint(x, y);
		}

		private void sliceFruit(SpineAnimationEntity3 fruit) {
			// 成功滑过正确的水果时，正确被切开的果瓤会有规则下坠
			YScene15World.this.createSoundNamed("cut");
			YScene15World.this.createSoundNamed("fruit_success");

			// Disabling the item and clearing its updaters stops its flight and spin before the
			// effect animation plays.
			fruit.disable();
			fruit.clearUpdaters();
			fruit.setAnimation("effect");

			BoneSlotEntity slot1 = fruit.getBoneSlot("part_1");
			BoneSlotEntity slot2 = fruit.getBoneSlot("part_2");
			// The parts are swapped so that slot1 is the one with the smaller x.
			if (!(slot1.getX() < slot2.getX())) {
				BoneSlotEntity tmp = slot2;
				slot2 = slot1;
				slot1 = tmp;
			}

			ProjectileMotion fruitMotion = (ProjectileMotion) fruit.getTag();
			
			float fruitX = fruitMotion.getVelocity().x;
			float fruitY = fruitMotion.getVelocity().y;

			float degree1 = slot1.getPosition().sub(fruit.getPosition()).angle();
			float degree2 = slot2.getPosition().sub(fruit.getPosition()).angle();

			float slotrange = 400.0F;
			// Each part gets the item's velocity plus 400 along its direction from the centre. For
			// example, a part at 180 degrees from velocity (50, -1000) leaves with (-350, -1000).
			float slotX1 = fruitX + slotrange * (float) Math.cos(Math.toRadians(degree1));
			float slotY1 = fruitY + slotrange * (float) Math.sin(Math.toRadians(degree1));
			float slotX2 = fruitX + slotrange * (float) Math.cos(Math.toRadians(degree2));
			float slotY2 = fruitY + slotrange * (float) Math.sin(Math.toRadians(degree2));

			slot1.addUpdater(new ProjectileMotion(new Vector2(slotX1, slotY1), new Vector2(0, FALL_GRAVITY)));
			slot2.addUpdater(new ProjectileMotion(new Vector2(slotX2, slotY2), new Vector2(0, FALL_GRAVITY)));

			// Both targets are based on slot1's rotation. slot1 turns backward and slot2 forward
			// by 360 to 720 degrees, each at a linear rate over 3 s.
			float newDegree1 = slot1.getRotation() - FULL_CIRCLE_DEGREES * RandomUtil.nextFloatRange(1.0F, 2.0F);
			float newDegree2 = slot1.getRotation() + FULL_CIRCLE_DEGREES * RandomUtil.nextFloatRange(1.0F, 2.0F);
			slot1.tweenRotation(newDegree1, 3.0F).ease(Easings.LINEAR);
			slot2.tweenRotation(newDegree2, 3.0F).ease(Easings.LINEAR);

			++combo;
			// The cap at 99 keeps the score within two hud digits.
			if (combo > 99) {
				combo = 99;
			}

			// These lines set the tens and units digits. For example, combo 37 shows score_3 and
			// score_7.
			hudEntity.setAttachment("score_10", "score_" + combo / 10);
			hudEntity.setAttachment("score_1", "score_" + combo % 10);
			// A new yummy voice starts only when none is running, so fast slices do not stack
			// voices.
			if (yummyAction == null || !yummyAction.isRunning()) {
				yummyAction = playEffectNamed("yummy_en_$");
			}

		}

		private static boolean isBombSliceHit(float x, float y, SpineAnimationEntity3 entity) {
			return entity.isEnabled() && entity.containsPoint(x, y);
		}

		private void removeBomb(SpineAnimationEntity3 bomb) {
			YScene15World.this.removeEntity(bomb);
		}

		private void explodeBomb(SpineAnimationEntity3 fruit) {
			// 滑过炸弹时爆炸
			YScene15World.this.createSoundNamed("cut"); // 切水果声
			YScene15World.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "bomb_explode_1", "bomb_explode_7", "bomb_explode_6", "bomb_explode_9" })); // 爆炸声，可随机与cut叠加

			fruit.disable();
			fruit.setAnimation("effect") //
					.setTask(() -> removeBomb(fruit));

			// The combo drops by one for each bomb but never below 0, and the hud shows it with
			// the same two digits as in sliceFruit.
			--combo;
			if (combo < 0) {
				combo = 0;
			}

			hudEntity.setAttachment("score_10", "score_" + combo / 10);
			hudEntity.setAttachment("score_1", "score_" + combo % 10);
		}

		private Action createYangyangVoice() {
			return playEffectNamed("y_scene15_2_yangyang");
		}

		private static boolean isFruitFinished(SpineAnimationEntity3 fruit) {
			return fruit.isDisabled();
		}

		private static boolean isWrongFinished(SpineAnimationEntity3 fruit) {
			return fruit.isDisabled();
		}

		private static boolean isPartFinished(BoneSlotEntity part) {
			return part.isDisabled();
		}

		// 移除掉出屏幕的实体
		private void updateFruits(GameWorld world, float dt) {
			Iterator<SpineAnimationEntity3> iter = correctFruits.iterator();
			while (iter.hasNext()) {
				SpineAnimationEntity3 fruit = iter.next();
				if (fruit.getY() > YScene15World.this.getWorldHeight() + 300.0F) {
					fruit.disable();
					YScene15World.this.removeEntity(fruit);
				}
			}
			// Removal waits until after the loop, because the loop only reads the list through its
			// iterator.
			correctFruits.removeIf(FruitController::isFruitFinished);

			iter = wrongFruits.iterator();
			while (iter.hasNext()) {
				SpineAnimationEntity3 fruit = iter.next();
				if (fruit.getY() > YScene15World.this.getWorldHeight() + 300.0F) {
					fruit.disable();
					YScene15World.this.removeEntity(fruit);
				}
			}
			wrongFruits.removeIf(FruitController::isWrongFinished);

			for (BoneSlotEntity fruit : cutParts) {
				if (fruit.getY() > YScene15World.this.getWorldHeight() + 300.0F) {
					fruit.disable();
					YScene15World.this.removeEntity(fruit);
					YScene15World.this.removeEntity(fruit.getOwnerEntity());
				}
			}
			cutParts.removeIf(FruitController::isPartFinished);
		}

		/**
		 * The start action spawns the first wave, which keeps rescheduling itself, and tweens hud
		 * track 1. When that tween ends, sceneEntity is passed to placeEntity.
		 */
		private Action createSpawnCutsceneAction() {
			return new InstantFunctionAction() { //
				@Override
				public void execute() {
					YScene15World.FruitController.this.spawnWave();
					hudEntity.createTrackMoveTween(1, 1.0F, SPAWN_FRAMES) //
							.setTask(() -> YScene15World.FruitController.this.placeEntity(sceneEntity));
				}
			};
		}

		/**
		 * The correct action only stops future waves. Items already in flight can still be sliced.
		 */
		private Action createStartAction(SpineAnimationEntity3 entity) {
			return new InstantFunctionAction() { //
				@Override
				public void execute() {
					YScene15World.FruitController.this.spawningStopped = true;
				}
			};
		}

		/**
		 * The complete action stops the stage when the closing voice's task runs. endTitle is
		 * called right away, without waiting for the voice.
		 */
		private Action createEndAction() {
			return new TimedFunctionAction() { //

				@Override
				public void execute() {
					YScene15World.this.playEffectNamed("y_scene15_3_all") //
							.setTask(() -> stop());
					YScene15World.this.endTitle();
				}
			};
		}

		private void showSparkles() {
			com.badlogic.gdx.graphics.Camera camera = YScene15World.this.getCamera();
			YScene15World.this.getActionTarget().stopTweensOfTarget(camera);

			for (int i = 0; i < 3; ++i) {
				float degree = RandomUtil.nextFloat(FULL_CIRCLE_DEGREES);
				float distance = 10.0F;
				float radian = (float) Math.toRadians(degree);
				float tx = (float) Math.cos(radian); // Math.cos expect radian
				float ty = (float) Math.sin(radian); // Math.sin expect radian
				Vector3 pos = camera.position.cpy().add(new Vector3(tx, ty, 0.0F).scl(distance));
				Tween.to(camera, 3, 0.05f).target(pos.x, pos.y) //
						.yoyo(1) //
						.delay(i * 0.1f) //
						.startIn(YScene15World.this.getActionTarget());
			}
		}

		@Override
		public void defineActions() {
			setPreAction(() -> createYangyangVoice());
			setEntity(sceneEntity);
			// Press only feeds the trail. Drag and release also slice at the touch point, and
			// release stops the trail.
			setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {

				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					gradientEffect.addPoint(new Vector2(x, y));
				}
				@Override
				public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
					gradientEffect.addPoint(new Vector2(x, y));
					sliceAt(x, y);
				}
				@Override
				public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
					gradientEffect.addPoint(new Vector2(x, y));
					gradientEffect.stop();
					FruitController.this.sliceAt(x, y);
				}
			});

			addUpdateListener((world, dt) -> YScene15World.FruitController.this.updateFruits(world, dt));

			setStartAction(() -> createSpawnCutsceneAction());
			setCorrectAction(entity -> createStartAction(entity));

			setCompleteAction(() -> createEndAction());
		}

		@Override
		public void autoPlay() throws Exception {
			// This runs on a background thread. It waits until the hint is shown, then every 50 ms
			// posts the hint move through Plugins.threadExecutor instead of moving entities here.
			while (!hintEntity.isEnabled()) {
				Thread.sleep(50);
			}
			// Polls every 50 ms until the stage finishes, moving the hint only while the hint
			// entity is enabled.
			while (!isFinished()) {
				if (hintEntity.isEnabled()) {
					Plugins.threadExecutor.post(() -> showHintOnFirstFruit());
				}
				Thread.sleep(50);
			}
		}
	}

	private enum Type {
		Vegetable, Other
	}
}
