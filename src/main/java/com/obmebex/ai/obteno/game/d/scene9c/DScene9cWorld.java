/*
 * Runs a cannon mini-game in which the player shoots the bugs that show the letter d. When the
 * game is marked started, three stages go to startStages: BugSpawnCutscene builds twelve lettered
 * bugs on bones of the scene_2 skeleton, CannonController turns taps into bullets and changes bug
 * letters on a repeating timer, and a closing Spine cutscene. The shared bugs list is filled by
 * the cutscene and shrinks as d bugs are hit, and once it is empty a trigger calls removeAim.
 * Bullets pass through idle, flying and landed lists, and per-entity values are stored on the
 * bone-slot entities under the string keys.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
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
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DScene9cWorld extends BaseSceneWorld<DScene9cGame, DScene9cAsset> {

	/**
	 * Each update moves a flying bullet by its whole velocity in this many slices, checking after
	 * each slice whether it has reached its aim point.
	 */
	private static final int SUBSTEPS = 10;
	/**
	 * Keys for values stored on bone-slot entities: bullets carry velocity, start and end
	 * positions, and bugs carry their color and current letter.
	 */
	private static final String VELOCITY_KEY = "VELOCITY";
	private static final String START_POS_KEY = "START_POS";
	private static final String END_POS_KEY = "END_POS";
	private static final String COLOR_KEY = "COLOR";
	private static final String LETTER_KEY = "LETTER";
	/**
	 * Length of each bullet's velocity vector; updateBullets adds the whole vector once per call,
	 * split over SUBSTEPS, and does not scale it by delta.
	 */
	private static final float BULLET_SPEED = 100;
	/**
	 * Letter cycle for swapBugLetters; it must stay sorted for Arrays.binarySearch, and every
	 * stored bug letter must be one of these for the lookup to find it.
	 */
	private static final String[] LETTERS = new String[] { "a", "b", "c", "d" };
	
	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 bookEntity;
	private SpineAnimationEntity3 sceneTwoEntity;
	private SpineAnimationEntity3 dogEntity;
	private SpineAnimationEntity3 fairyEntity70;
	private YangYangEntity yangYangEntity;

	/**
	 * Bug control slots still in play, filled by BugSpawnCutscene.prepare and read by
	 * CannonController, which removes each bug hit while it shows d.
	 */
	private List<BoneSlotEntity> bugs;

	public DScene9cWorld(DScene9cAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Entity names match AssetInfo keys; scene_bg gets the texture region of the bg image
		// asset under the name bg.
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBgEntity.setTrackAnimation(1, "idle_1");

		bookEntity = (SpineAnimationEntity3) getEntity("book");

		sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");

		dogEntity = (SpineAnimationEntity3) getEntity("dog");
		dogEntity.setTrackAnimation(0, "idle");
		fairyEntity70 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity70.setTrackAnimation(0, "idle");
		fairyEntity70.setTrackAnimation(1, "site_star");
		
		// Wraps the yy skeleton in a YangYangEntity and swaps the wrapper in for it, so the talk
		// calls below go through the wrapper.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stages start only here, once the game is marked started, not in start().
		startCutscenes();
	}
	
	private void startCutscenes() {
		// BugSpawnCutscene is listed first; it fills bugs, which the CannonController bug methods
		// read and change.
		startStages(
			new BugSpawnCutscene().withName("cutscene_1"),
			new CannonController(),
			new FluentSpineStage().withName("cutscene_2")
		);
	}
	
	/**
	 * Stage that drives the shooting: its entity is the aim slot, taps aim and fire, a per-frame
	 * listener moves bullets and resolves hits, and a timer keeps changing bug letters until the
	 * correct action cancels it.
	 */
	private class CannonController extends EntityStage<BoneSlotEntity> {
		
		/**
		 * Aim point: set to the tap position before each shot, and read as each bullet's end
		 * point.
		 */
		private BoneSlotEntity aimEntity;
		private List<BoneSlotEntity> idleBullets;
		private List<BoneSlotEntity> flyingBullets;
		private List<BoneSlotEntity> hitBullets;
		/**
		 * Repeating letter-swap timer, cancelled by createMissAction.
		 */
		private DelayedAction shootTimer;
		
		@Override
		public void defineActions() {
			DScene9cWorld.this.showTitleAndSpeak(ObtenoWordBank.D_SCENE_9C);
			DScene9cWorld.this.playTalkAudio(dogEntity, "d_scene9c_2_dog");
			
			setHintFactory(this::getHitAction);
			setPreAction(this::getYangYangAction);
			
			// 瞄准点

			aimEntity = sceneTwoEntity.getBoneSlot("aim_control");
			// A rectangle covering the whole world, so every tap inside the world falls within the
			// aim entity's shape.
			aimEntity.setShape(new Rectangle(0, 0, DScene9cWorld.this.getWorldWidth(), DScene9cWorld.this.getWorldHeight()));
			setEntity(aimEntity);
			
			// 子弹

			idleBullets = sceneTwoEntity.findBoneSlots("bullet_$_control");
			for (BoneSlotEntity bullet: idleBullets) {
				// One radius-5 circle per bullet, moved to the bullet's current position each time
				// its area is requested, so hit tests follow the moving bullet without allocating
				// a new shape.
				Circle bulletPosCircle = new Circle(bullet.getPosition(), 5f);
				bullet.setAreaProvider(() -> moveCircleTo(bulletPosCircle, bullet));
			}
			// Landed bullets are gathered in hitBullets and taken out of flyingBullets at the
			// start of the next update, because the for-each loop there cannot remove from the
			// list it walks.
			flyingBullets = new ArrayList<>();
			hitBullets = new ArrayList<>();

			// input handling
			
			BoneSlotEntity shootControl = sceneTwoEntity.getBoneSlot("shoot_control");
			
			// The world is disabled at the start of each press response and enabled again only
			// when the wobble ends or the shoot event arrives.
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Tapping the cannon's shoot control counts as a wrong move: it wobbles,
					// YangYang speaks a wrong line and one of three wrong sounds plays.
					if (shootControl.containsPoint(x, y)) {
						Plugins.touchHandler.playFeedback();
						DScene9cWorld.this.disable();
						RotationWobble.wobble(shootControl).setTask(() -> enableWorld());
						yangYangEntity.talk("d_scene9c_game1_wrong$_yangyang");
						DScene9cWorld.this.createSoundNamed("touch_down_5");
						DScene9cWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "wrong_answer_5", "wrong_answer_9", "wrong_answer_11" }));
					} else {
						// Any other tap moves the aim point there and plays the shoot animation;
						// the bullet is fired only when that animation sends the shoot value
						// event.
						aimEntity.setPosition(x, y);
						DScene9cWorld.this.disable();
						sceneTwoEntity.setAnimation("shoot").setValueCallback(this::handleCommand);
					}
				}

				private void handleCommand(String command) {
					// Any other event value leaves the world disabled.
					if (command.equals("shoot")) {
						fireBullet();
						DScene9cWorld.this.enable();
					}
				}

				private void enableWorld() {
					DScene9cWorld.this.enable();
				}
			});
			
			// timing
			
			shootTimer = DScene9cWorld.this.scheduleRepeat(this::swapBugLetters, 3, 3);

			// update callback

			DScene9cWorld.this.addUpdateListener(this::updateBullets);
			
			// world start action
			
			setStartAction(this::createBgmAction);

			// once all bugs are gone, release the aim entity

			DScene9cWorld.this.createTrigger(this::noBugsLeft, this::removeAim);
			
			// world correct action
			
			setCorrectAction(this::createMissAction);
			
			// world complete action
			
			setCompleteAction(this::createGunOutAction);
		}

		/**
		 * Hint action: after a delay of 2 it clicks the hint at the first bug whose current letter
		 * is d, and shows nothing if no such bug remains.
		 */
		private Action getHitAction(BoneSlotEntity hitEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					DScene9cWorld.this.delayRun(this::showHintOnDBug, 2f);
				}
				
				private void showHintOnDBug() {
					bugs.stream()
						.filter(CannonController.this::isLetterD)
						.findFirst()
						.ifPresent(this::showHint);
				}
				
				private void showHint(BoneSlotEntity bugEntity) {
					DScene9cWorld.this.hintEntity.playClick(bugEntity.getPosition());
				}
			};
		}

		private Action getYangYangAction() {
			return yangYangEntity.talk("d_scene9c_3_yangyang");
		}

		private void removeAim() {
			placeEntity(aimEntity);
		}

		/**
		 * Used as the stage's correct action: it cancels the letter-swap timer and ends when the
		 * d_$ effect's task runs.
		 */
		private Action createMissAction(BoneSlotEntity hitEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					shootTimer.cancel();
					DScene9cWorld.this.playEffectNamed("d_$").setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		/**
		 * Complete action: fades out, ends the title and plays gun_out, ending when that
		 * animation's task runs.
		 */
		private Action createGunOutAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					DScene9cWorld.this.fadeOut(3);
					DScene9cWorld.this.endTitle();
					sceneTwoEntity.setAnimation("gun_out").setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Shape2D moveCircleTo(Circle circle, BoneSlotEntity bulletEntity) {
			circle.setPosition(bulletEntity.getPosition());
			return circle;
		}

		/**
		 * Sets a bug's stored letter and its bug_letter attachment; b always takes the b prefix,
		 * other letters take b or s at random, so d becomes bug_letter_bd or bug_letter_sd.
		 */
		private void setBugLetter(String letter, BoneSlotEntity bugEntity) {
			String size;
			if (letter.equals("b")) {
				size = "b";
			} else {
				size = RandomUtil.pickFrom(new String[] { "b", "s" });
			}
			bugEntity.put(LETTER_KEY, letter);
			bugEntity.getChild().setAttachment("bug_letter", "bug_letter_" + size + letter);
		}

		/**
		 * Picks 3 to 4 bugs when 8 or more remain, 2 to 3 when 3 to 7 remain, otherwise one, and
		 * moves each to the next letter in LETTERS. Example: c is at index 2, so (2 + 1) % 4 = 3
		 * gives d, while d gives (3 + 1) % 4 = 0, which wraps to a.
		 */
		private void swapBugLetters() {
			for (BoneSlotEntity bug: bugs.size() >= 8 ? ListUtils.sample(bugs, RandomUtil.nextIntRangeInclusive(3, 4, true)) :
					bugs.size() >= 3 ? ListUtils.sample(bugs, RandomUtil.nextIntRangeInclusive(2, 3, true)) :
					ListUtils.sample(bugs, 1)) {
				String oldLetter = bug.get(LETTER_KEY);
				int index = Arrays.binarySearch(LETTERS, oldLetter);
				String newLetter = LETTERS[(index + 1) % LETTERS.length];
				com.esotericsoftware.spine.Slot letterSlot = bug.getChild().findSlotByName("bug_letter");

				// The letter slot is tweened to 0, the letter is swapped, then the slot is tweened
				// back to 1, so the swap falls between the two tweens.
				new ChainedSequenceAction()
					.add(Tween.to(letterSlot, 2, 0.5f).target(0f))
					.addRunnable(() -> setBugLetter(newLetter, bug))
					.add(Tween.to(letterSlot, 2, 0.5f).target(1f))
					.startIn(DScene9cWorld.this.getActionTarget());
			}
		}
		
		private boolean collidesWith(BoneSlotEntity bulletEntity, BoneSlotEntity bugEntity) {
			return bugEntity.intersectsEntity(bulletEntity);
		}

		private boolean noBugsLeft() {
			return bugs.isEmpty();
		}

		/**
		 * Returns a landed bullet to the end of the idle pool, queues it for removal from
		 * flyingBullets, then clears and hides it.
		 */
		private void addFlyingBullet(BoneSlotEntity bulletEntity) {
			hitBullets.add(bulletEntity);
			idleBullets.add(bulletEntity);
			bulletEntity.clear();
			bulletEntity.hide();
		}

		/**
		 * Reads the bug's current stored letter, which swapBugLetters changes over time.
		 */
		private boolean isLetterD(BoneSlotEntity bugEntity) {
			return bugEntity.get(LETTER_KEY).equals("d");
		}

		/**
		 * Each flying bullet moves a tenth of its velocity per substep until its distance from the
		 * start reaches the start-to-aim distance, then it is snapped to the aim point, tested
		 * once against the bugs and returned to the pool. Example: velocity (60, 80) moves 10
		 * units per substep, so an aim point 25 units away is passed on the third substep at 30
		 * units and the bullet is set back to it.
		 */
		private void updateBullets(GameWorld gameWorld, float delta) {
			flyingBullets.removeAll(hitBullets);
			hitBullets.clear();
			for (BoneSlotEntity bulletEntity: flyingBullets) {
				Vector2 startPos = bulletEntity.get(START_POS_KEY);
				Vector2 endPos = bulletEntity.get(END_POS_KEY);
				// move in small steps so the bullet stops exactly at the aim point
				for (int i = 0; i < SUBSTEPS; ++i) {
					Vector2 velocity = bulletEntity.get(VELOCITY_KEY);
					bulletEntity.setPosition(bulletEntity.getX() + velocity.x / SUBSTEPS, bulletEntity.getY() + velocity.y / SUBSTEPS);
					float distanceToStart = bulletEntity.getPosition().dst(startPos);
					if (distanceToStart >= endPos.dst(startPos)) {
						// Because of this snap, collision is tested only at the aim point, and
						// only the first intersecting bug in list order is hit.
						bulletEntity.setPosition(endPos);

						// check collision with bugs
						bugs.stream()
							.filter(bug -> collidesWith(bulletEntity, bug))
							.findFirst()
							.ifPresent(this::handleBulletHit);

						addFlyingBullet(bulletEntity);

						// Ends the substeps for this bullet; it leaves flyingBullets on the next
						// update.
						break;
					}
				}
			}
		}

		/**
		 * A hit on a d bug removes it from bugs, hides it and plays the explosion named by its
		 * color, such as vfx_explode_red; any other letter plays the bug's fail animation and a
		 * random wrong sound.
		 */
		private void handleBulletHit(BoneSlotEntity bugEntity) {
			if (isLetterD(bugEntity)) {
				DScene9cWorld.this.playEffectNamed("d_$");
				bugs.remove(bugEntity);
				bugEntity.hide();
				SpineEffectFactory.playSpineEffect(DScene9cWorld.this, "vfx_explode_" + bugEntity.get(COLOR_KEY), bugEntity.getPosition());
			} else {
				bugEntity.getChild().playAnimation("fail");
				DScene9cWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[] { "wrong_answer_5", "wrong_answer_9", "wrong_answer_11" }));
			}
		}

		/**
		 * Takes the first idle bullet, so the pool must not be empty; bullets rejoin it when they
		 * land.
		 */
		private void fireBullet() {
			String boomSound = RandomUtil.pickFrom(new String[] { "bomb_explode_2", "bomb_explode_4" });
			DScene9cWorld.this.createSoundNamed(boomSound);
			BoneSlotEntity bulletEntity = idleBullets.remove(0);
			bulletEntity.show();
			com.esotericsoftware.spine.Bone bulletSpawn = sceneTwoEntity.findBone("bullet_start");
			Vector2 startPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bulletSpawn);
			// The bullet sprite takes the spawn bone's rotation, while its travel direction comes
			// from the aim point.
			float angle = bulletSpawn.getRotation();
			bulletEntity.setPosition(startPos);
			bulletEntity.setRotation(angle);
			// Direction from the spawn bone to the aim point in degrees; its cosine and sine times
			// BULLET_SPEED give a velocity of length 100, so an aim straight to the right gives
			// (100, 0).
			float velocityAngle = aimEntity.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bulletSpawn)).angle();
			bulletEntity.put(VELOCITY_KEY, new Vector2((float) Math.cos(Math.toRadians(velocityAngle)) * BULLET_SPEED,
				(float) Math.sin(Math.toRadians(velocityAngle)) * BULLET_SPEED));
			bulletEntity.put(START_POS_KEY, startPos);
			bulletEntity.put(END_POS_KEY, aimEntity.getPosition());
			bulletEntity.withScale(0.5f).tweenScale(1.5f, 0.033333335f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
			flyingBullets.add(bulletEntity);
		}

		/**
		 * Simulates a tap at the position of a randomly chosen remaining bug.
		 */
		private void followRandomBug() {
			BoneSlotEntity newTarget = RandomUtil.pickFromList(bugs);
			world3.tapAt(newTarget.getPosition());
		}

		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					DScene9cWorld.this.playMusicNamed("bgm_v1_201");
				}
			};
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until the world is enabled, then every 50 ms, while enabled and
			// bugs remain, posts followRandomBug to Plugins.threadExecutor instead of calling it on this
			// thread.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!hasFinished()) {
				if (world3.isEnabled() && !bugs.isEmpty()) {
					Plugins.threadExecutor.post(this::followRandomBug);
				}
				Thread.sleep(50);
			}
		}
	}
	
	/**
	 * Cutscene stage that builds the twelve bugs in prepare and keeps them hidden until its
	 * trigger_start_bug_move runnable shows them and loops bug_trace.
	 */
	private class BugSpawnCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Parallel arrays indexed by bug number minus one: color picks the skin and later the
			// explosion effect, and each letter code is a size prefix then the letter, so sd gives
			// attachment bug_letter_sd and stored letter d.
			String[] colors = new String[] {
				"yellow",   "red",   "blue",
				"red",    "blue", "blue",
				"yellow", "blue", "yellow",
				"red",    "red",  "yellow"
			};
			String[] letters = new String[] {
				"bc", "bc", "ba",
				"ba", "bd", "sd",
				"bd", "bc", "ba",
				"bd", "bb", "bb"
			};
			bugs = new ArrayList<>();
			// The bound must match both arrays' length and the bug_1 to bug_12 control and facade
			// bones of scene_2.
			for (int i = 0; i < 12; ++i) {
				String color = colors[i];
				String letter = letters[i];
				SpineAnimationEntity3 bugEntity = new SpineAnimationEntity3(DScene9cWorld.this.asset.getSpine3("bug"));
				// Each bug gets its own time scale between 0.8 and 1.2, so the idle loops do not
				// play in step.
				bugEntity.setTimeScale(RandomUtil.nextFloatRange(0.8f, 1.2f));
				bugEntity.setSkinName(color);
				bugEntity.setAttachment("bug_letter", "bug_letter_" + letter); 
				BoneSlotEntity boneSlotEntity = sceneTwoEntity.getBoneSlot("bug_" + (i + 1) + "_control");
				boneSlotEntity.attachChild(bugEntity, "bug_" + (i + 1) + "_facade");
				// Kept hidden until startBugMove runs.
				boneSlotEntity.hide();
				boneSlotEntity.put(COLOR_KEY, color);
				boneSlotEntity.put(LETTER_KEY, letter.substring(1));
				bugs.add(boneSlotEntity);
			}
			putRunnable("trigger_start_bug_move", true, this::startBugMove);
		}
		
		private void startBugMove() {
			for (BoneSlotEntity bug: bugs) {
				bug.show();
				bug.getChild().setTrackAnimation(0, "idle");
			}
			// Loops bug_trace on track 11 of scene_2 once every bug is shown.
			sceneTwoEntity.setTrackAnimation(11, "bug_trace").loop();
		}
	}
}
