/*
 * Runs a cart-shooting letter game: a golem approaches and the player drags the cart bullet whose
 * letter matches the golem's onto the cart's target. onPrepare caches the scene and cart spines,
 * the start and end bones and the looping cart sound, and update keeps that sound in step with
 * railway track 1. start plays cutscene_1, then ten GolemTask rounds, then cutscene_2. Every round
 * draws its golem letter from one ShuffleBag shared by all tasks. Its start action advances the
 * cart's progress track and pauses the railway, and its complete action resumes the railway and
 * moves progress to the end of that round's tenth.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class UScene20World extends BaseSceneWorld<UScene20Game, UScene20Asset> {
	
	private static final int MAX_GOLEM_TYPES = 2;

	/**
	 * Seconds of cart travel per round: the start action spends the random duration of 2.5 to 4
	 * seconds and the complete action the rest, so a duration of 3 leaves 2.
	 */
	private static final float CUTSCENE_DELAY = 5F;
	private static final float CUTSCENE_GAP = 2f;
	private static final int INITIAL_STAGE = 1;
	private static final int FINAL_STAGE = 1;

	private SpineAnimationEntity3 sceneSpine;
	/**
	 * Track 1 of the cart is the progress bar and track 2 its cart_in and cart_out motion. It also
	 * holds the bullet attachment, the $_control bullet slots and the target slot.
	 */
	private SpineAnimationEntity3 carSpine;

	private ShuffleBag<GolemType> golemTypePool;

	/**
	 * World positions of the scene's pos_start and pos_end bones, read once in onPrepare; each
	 * golem moves from the first to the second.
	 */
	private Vector2 startPos;
	private Vector2 endPos;

	private ManagedSound cartIdleSound;

	/**
	 * The ten letters a golem or bullet can carry. getLowerName builds attachment names: SG gives
	 * sg, so a bullet shows bullet_sg and a golem shows golem_letter_sg.
	 */
	private enum GolemType {
		BU, BF, BH, BC, BE,
		SH, SG, SB, SU, SM,
		;

		String getLowerName () {
			return name().toLowerCase();
		}
	}

	public UScene20World(UScene20Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		// Puts the bg image asset into the scene spine's bg region.
		sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));
		// Track 1 of the scene is the moving railway. Whether it is paused decides whether the
		// cart sound plays in update.
		sceneSpine.setTrackAnimation(1, "railway_idle").loop();

		carSpine = (SpineAnimationEntity3) getEntity("car");
		carSpine.setZOrder(1);
		// These queued animations come before the start action, which tweens track 1 and sets
		// track 2 again.
		carSpine.queueAnimation(1, "progress");
		carSpine.queueAnimation(2, "cart_in");

		// Fills the bag with all ten letters.
		golemTypePool = new ShuffleBag<>(GolemType.values().clone());
		startPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("pos_start"));
		endPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("pos_end"));
		cartIdleSound = getMediaByName("cart_idle");
		// Looping lets update only start and stop the sound.
		cartIdleSound.setLooping(true);
	}

	@Override
	public synchronized void update (float delta) {
		super.update(delta);

		// The paired checks make the sound follow track 1. The isPlaying tests keep play from
		// restarting the loop on every frame and keep stop from being called again once the sound
		// has stopped.
		if(!sceneSpine.getSpineById(1).isPaused() && !cartIdleSound.isPlaying()) {
			cartIdleSound.play();
		}
		if(sceneSpine.getSpineById(1).isPaused() && cartIdleSound.isPlaying()) {
			cartIdleSound.stop();
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Starts the scene on cutscene_1; the stages follow in the order addCutscenes passes them.
		resetAnimation("cutscene_1");
		addCutscenes();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/** 加载所有情景 */
	private void addCutscenes() {
		// The ten tasks have indexes 1 to 10. The index picks each round's tenth of the progress
		// track; index 1 also starts the music and the intro lines, and index 10 fades out.
		startStages(new FluentSpineStage().withName("cutscene_1"),

				new GolemTask(1),
				new GolemTask(2),
				new GolemTask(3),
				new GolemTask(4),
				new GolemTask(5),
				new GolemTask(6),
				new GolemTask(7),
				new GolemTask(8),
				new GolemTask(9),
				new GolemTask(10),

				new FluentSpineStage().withName("cutscene_2"));
	}

	/**
	 * One round. defineActions sets up the round's state and actions, and the drag handler, shoot,
	 * fireBullet and onBulletHit carry a dropped bullet through to a hit or a miss.
	 */
	private class GolemTask extends EntityStage<BoneSlotEntity> {

		private final int index;

		/**
		 * Set anew by each defineActions call. The bullet slots are the cart's own, so every round
		 * reuses the same slot objects.
		 */
		private GolemType golemType;
		private SpineAnimationEntity3 golemSpine;
		private List<BoneSlotEntity> golemSlots;
		private BoneSlotEntity targetSlot;

		private GolemTask(int index) {
			this.index = index;
		}

		/**
		 * Disables the world so no other bullet can be played, slides the bullet onto the target
		 * in 0.25 s, then fires the letter stored under VALUE. Input is enabled again only by the
		 * mismatch branch of onBulletHit.
		 */
		private void shoot(BoneSlotEntity slot) {
			UScene20World.this.disable();
			GolemType type = (GolemType) slot.get(ViewState.VALUE);
			slot.tweenPosition(targetSlot.getPosition(), 0.25f).setTask(() -> fireBullet(slot, type));
			UScene20World.this.createSoundNamed("reload");
		}

		/**
		 * Used by autoPlay to fake a drag from the slot to the target in 0.1 s.
		 */
		private void aimAtTarget(BoneSlotEntity slot) {
			world3.swipeTimed(slot.getPosition(), targetSlot.getPosition(), 0.1f);
		}

		/**
		 * Fades the golem out over 0.4 s; onBulletHit starts it about 0.53 s into the hit
		 * animation.
		 */
		private void shakeTarget() {
			golemSpine.tweenAlpha(0, 0.4f);
		}

		/**
		 * The outcome depends only on whether the fired type equals golemType. The match branch
		 * plays the hit animation, passes the bullet on to scheduleHit, fades the golem and plays
		 * a monster sound and the letter's line. The fail branch plays a random wrong line and
		 * enables the world again so another bullet can be tried.
		 */
		private void onBulletHit(GolemType type, BoneSlotEntity slot) {
			Vector2 center = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(carSpine.findBone("bullet"));

			if(type == golemType) {
				SpineEffectFactory.playSpineEffect(UScene20World.this, "vfx_explosion_match", center);
				golemSpine.setAnimation("hit")
						.setTask(() -> scheduleHit(slot));
				UScene20World.this.delayRun(this::shakeTarget, 0.53333336f);
				UScene20World.this.createSoundNamed(RandomUtil.pickFrom("monster_5", "monster_6", "monster_7", "monster_8"));
				// Each of the ten letters has a line; BU and SU share one, as do BH and SH.
				switch(golemType) {
					case BU:
					case SU:
						UScene20World.this.playEffectNamed("uu_u_$");
						break;
					case BH:
					case SH:
						UScene20World.this.playEffectNamed("hh_h_$");
						break;
					case BC:
						UScene20World.this.playEffectNamed("cc_c_$");
						break;
					case BE:
						UScene20World.this.playEffectNamed("ee_e_$");
						break;
					case BF:
						UScene20World.this.playEffectNamed("ff_f_$");
						break;
					case SB:
						UScene20World.this.playEffectNamed("bb_b_$");
						break;
					case SG:
						UScene20World.this.playEffectNamed("gg_g_$");
						break;
					case SM:
						UScene20World.this.playEffectNamed("mm_m_$");
						break;
					default:
						break;
				}
			}
			else {
				SpineEffectFactory.playSpineEffect(UScene20World.this, "vfx_explosion_fail", center);
				UScene20World.this.playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"));
				UScene20World.this.enable();
			}
		}

		/**
		 * The dragged slot is hidden and its bone link resumed, and the car's bullet attachment
		 * takes the same letter, so the shot in the fire animation shows what was dropped.
		 * onBulletHit runs as the task of fire.
		 */
		private void fireBullet(BoneSlotEntity slot, GolemType type) {
			slot.hide();
			slot.resumeBoneSlots();
			// Undoes the Z order of 1000 set in onPress.
			slot.setZOrder(0);
			carSpine.setAttachment("bullet", "bullet_" + type.getLowerName());
			carSpine.setAnimation("fire")
					.setTask(() -> onBulletHit(type, slot));
		}

		private void hitGolem(BoneSlotEntity slot) {
			placeEntity(slot);
		}

		private void scheduleHit(BoneSlotEntity slot) {
			// Defers placeEntity through runWhenIdle rather than calling it inside the hit
			// animation's task.
			UScene20World.this.runWhenIdle(() -> hitGolem(slot));
		}

		private void idleAfterPlay(SpineAnimationEntity3 spine) {
			playIdleAnimation(spine);
		}

		private void idleAfterShake(SpineAnimationEntity3 spine) {
			playIdleAnimation(spine);
		}

		/**
		 * Runs once a returned bullet reaches its origin: it undoes the disable from
		 * moveBackToOrigin and the suspend and raised Z order from onPress.
		 */
		private static void resetSlot(BoneSlotEntity entity) {
			entity.enable();
			entity.resumeBoneSlots();
			entity.setZOrder(0);
		}

		/**
		 * Moves the one Circle made in defineActions to the slot's current position on each call,
		 * so the 80 radius hit and drag areas follow the slot while it is dragged.
		 */
		private static Shape2D circleAtSlot(Circle shape, BoneSlotEntity slot) {
			shape.setPosition(slot.getPosition());
			return shape;
		}

		private static Shape2D circleAtSlotDrag(Circle shape, BoneSlotEntity slot) {
			shape.setPosition(slot.getPosition());
			return shape;
		}

		/**
		 * The two filters split the slots into those whose stored letter is golemType and the
		 * rest.
		 */
		private boolean isMatch(BoneSlotEntity entity) {
			return entity.get(ViewState.VALUE) == golemType;
		}

		private boolean isMismatch(BoneSlotEntity entity) {
			return entity.get(ViewState.VALUE) != golemType;
		}

		/**
		 * Builds one round: a duration, the golem letter, four letters for the bullets, a hidden
		 * golem, the bullet slots, the drag handler and the start and complete actions. Both
		 * actions capture duration, so their two halves add up to CUTSCENE_DELAY.
		 */
		@Override
		public void defineActions() {
			// 出现时间：2.5-4
			float duration = RandomUtil.nextFloatRange(2.5f, 4f);

			golemType = golemTypePool.next();
			List<GolemType> types = Arrays.asList(GolemType.values());
			// Samples four of the ten letters, with golemType passed in.
			types = ListUtils.sampleIntoArray(types, 4, golemType);

			// 防止投放出现 BU / SU 和谐音的同时出现
			while((golemType == GolemType.BU && types.contains(GolemType.SU)) || (golemType == GolemType.SU && types.contains(GolemType.BU))) {
				// Resamples for as long as BU and SU would be on offer together.
				types = Arrays.asList(GolemType.values());
				types = ListUtils.sampleIntoArray(types, 4, golemType);
			}

			ListUtils.shuffle(types);

			// 加载怪兽
			golemSpine = new SpineAnimationEntity3(asset.getSpine3(RandomUtil.pickFrom("golem_1", "golem_2", "golem_3")));
			// Shows the golem's letter, for example golem_letter_bu for BU.
			golemSpine.setAttachment("golem_letter", "golem_letter_" + golemType.getLowerName());
			// The golem waits hidden at startPos until runEnterSequence shows it.
			golemSpine.setPosition(startPos);
			golemSpine.hide();
			UScene20World.this.addEntity(golemSpine);

			// 加载子弹
			golemSlots = UScene20World.this.carSpine.findBoneSlots("$_control");
			// Slot i takes letter i, so the slot count must not exceed the size of types.
			for(int i = 0; i < golemSlots.size(); i++) {
				BoneSlotEntity slot = golemSlots.get(i);
				GolemType type = types.get(i);
				// Shows the slot again after fireBullet hid it in an earlier round.
				slot.show();
				carSpine.setAttachment(slot.getSlotName(), "bullet_" + type.getLowerName());

				// shoot, isMatch and isMismatch all read the letter back from VALUE.
				slot.put(ViewState.VALUE, type);

				Circle hitBox = new Circle(slot.getPosition(), 80f);
				slot.setShapeProvider(() -> circleAtSlot(hitBox, slot));
				slot.setAreaProvider(() -> circleAtSlotDrag(hitBox, slot));
			}

			// 加载目标
			targetSlot = carSpine.getBoneSlot("target");
			// The 60 radius area is what intersectsEntity tests a dropped bullet against in
			// onDragEnd.
			targetSlot.setAreaShape(new Circle(targetSlot.getPosition(), 60f));

			setEntityList(golemSlots.stream().filter(this::isMatch).collect(Collectors.toList()));
			setExtraEntityList(golemSlots.stream().filter(this::isMismatch).collect(Collectors.toList()));
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragEnd (BoneSlotEntity entity, float worldX, float worldY, float previousX, float previousY, float relativeX, float relativeY) {
					super.onDragEnd(entity, worldX, worldY, previousX, previousY, relativeX, relativeY);
					// Any bullet dropped on the target is shot, wrong letter or not; onBulletHit
					// decides the outcome.
					if(entity.intersectsEntity(targetSlot)) {
						shoot(entity);
					}
					else {
						moveBackToOrigin(entity);
					}
				}

				@Override
				public void onPress (BoneSlotEntity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);
					// Suspends the slot's bone link while it is held, and the Z order of 1000
					// raises it above the rest; fireBullet or resetSlot undoes both.
					entity.suspendBoneSlots();
					entity.setZOrder(1000);
					UScene20World.this.createSoundNamed("touch_down_5");
				}
			});

			// Times the round: at duration minus 2 s the golem appears and grows from 0.2 to full
			// size while moving to endPos over 2 s, so it arrives as startCartIn runs at duration.
			// With duration 3 it enters at 1 s and stops at 3 s.
			setStartAction(() -> new TimedFunctionAction() {

				private void playIdleSpine() {
					playIdleAnimation(golemSpine);
				}

				private void runEnterSequence() {
					golemSpine.setAnimation("idle")
							.setTask(this::playIdleSpine);

					golemSpine.show();
					golemSpine.withScale(0.2f);
					// Scale and position use the same curve and length so they stay in step.
					golemSpine.tweenScale(1f, 2f).ease(Easings.bezier(0.393f, 0.000f, 0.738f, 0.380f));
					golemSpine.tweenPosition(endPos, 2f).ease(Easings.bezier(0.393f, 0.000f, 0.738f, 0.380f));

					if(index == 1) {
						UScene20World.this.playMusicNamed("bgm_v1_391");
						UScene20World.this.playEffectNamed("u_scene20_3_z");
					}
				}

				// Runs when cart_in ends: bullet origins are recorded only once the cart has
				// stopped, and only then is the start action stopped.
				private void storeOriginPositions() {
					for(BoneSlotEntity slot : golemSlots) {
						slot.put(ViewState.ORG_POSITION, slot.getPosition());
					}
					stop();
				}

				private void moveHint(BoneSlotEntity slot) {
					UScene20World.this.hintEntity.playDrag(slot.getPosition(), targetSlot.getPosition());
				}

				private Action hintAfterDelay(BoneSlotEntity slot) {
					// Each hint waits 2 s, then plays a drag from the bullet to the target.
					return UScene20World.this.delayRun(() -> moveHint(slot), 2f);
				}

				private Action playYangYangLine() {
					return UScene20World.this.playEffectNamed("u_scene20_5_yangyang");
				}

				// Pausing track 1 also stops cart_idle through update.
				private void startCartIn() {
					// Pausing track 1 also stops cart_idle through update.
					sceneSpine.getSpineById(1).pause();
					carSpine.setTrackAnimation(2, "cart_in")
							.setTask(this::storeOriginPositions);

					if(index == 1) {
						UScene20World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
						UScene20World.this.playEffectNamed("u_scene20_4_yangyang");
					}

					GolemTask.this.setHintFactory(this::hintAfterDelay);
					GolemTask.this.setPreAction(this::playYangYangLine);
				}

				@Override
				public void execute() {
					UScene20World.this.delayRun(this::runEnterSequence, duration - 2f);
					UScene20World.this.delayRun(this::startCartIn, duration);

					// 进度条：每关占 10%
					float ikPos = (float)(index - 1) / 10f + duration / CUTSCENE_DELAY * 0.1f;
					carSpine.createTrackMoveTween(1, ikPos, duration);
				}
			});

			// Resuming track 1 restarts cart_idle through update. After the remaining time it
			// re-adds the bullet slots and the target to the world, then stops.
			setCompleteAction(() -> new TimedFunctionAction() {

				private void restoreSlots() {
					UScene20World.this.addEntityList(golemSlots);
					UScene20World.this.addEntity(targetSlot);
					stop();
				}

				@Override
				public void execute() {
					sceneSpine.getSpineById(1).resume();
					carSpine.setTrackAnimation(2, "cart_out");

					// Between 1 and 2.5 s, since duration is between 2.5 and 4.
					float remaining = CUTSCENE_DELAY - duration;

					// 进度条：每关占 10%
					float ikPos = (float)index / 10f;
					carSpine.createTrackMoveTween(1, ikPos, remaining);

					UScene20World.this.delayRun(this::restoreSlots, remaining);

					// 最后一关
					if(index == 10) {
						UScene20World.this.fadeOut(3.0f);
						UScene20World.this.endTitle();
					}
				}
			});
		}

		/**
		 * Picks at random between plain idle and a shake followed by idle. Each task calls this
		 * method again, so the golem keeps cycling through idle animations.
		 */
		private void playIdleAnimation(SpineAnimationEntity3 spine) {
			if(RandomUtil.nextBoolean()) {
				spine.setAnimation("idle").setTask(() -> idleAfterPlay(spine));
			}
			else {
				spine.setAnimationQueue(RandomUtil.pickFrom("idle_shake_1", "idle_shake_2", "idle_shake_3"), "idle")
						.setTask(() -> idleAfterShake(spine));
			}
		}

		/**
		 * Disables the bullet for the 0.5 s return to the origin that storeOriginPositions
		 * recorded; resetSlot enables it again.
		 */
		private void moveBackToOrigin(BoneSlotEntity entity) {
			entity.disable();
			entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> resetSlot(entity));
		}

		/**
		 * Blocks its caller with sleeps: it waits until world3 is enabled, then every 200 ms until
		 * the stage finishes posts a swipe of a random bullet onto Plugins.threadExecutor. Wrong
		 * picks reach the fail branch, which enables the world again, so the loop keeps trying.
		 */
		@Override
		public void autoPlay() throws Exception {

			while(!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 自动拖动随机子弹到目标
			while(!isFinished()) {
				if(world3.isEnabled()) {
					BoneSlotEntity slot = RandomUtil.pickFromList(golemSlots);
					Plugins.threadExecutor.post(() -> aimAtTarget(slot));
				}
				Thread.sleep(200);
			}
		}
	}
}
