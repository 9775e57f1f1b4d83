/*
 * Runs an ice-block jumping round. onPrepare builds up to four blocks per level for fifteen levels
 * from the scene skeleton and flags the single block per level that carries the letter c. start
 * loops the snow ambience and chains the opening cutscene, the JumpController stage and a closing
 * cutscene. A button press picks a block one level up and one index to the side, and a per-frame
 * listener moves yangyang along a fixed arc while scrolling two camera bones. Landing on c
 * advances currentBlock; any other landing removes that block and respawns yangyang on
 * currentBlock.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CScene6World extends BaseSceneWorld<CScene6Game, CScene6Asset> {
	/**
	 * Presses are honoured only in Stand; Up lasts until vertical speed reaches zero, then Down
	 * lasts until the landing frame.
	 */
	private enum Status {
		Stand, Up, Down
	}

	private SpineAnimationEntity3 sceneSpine;

	private SpineAnimationEntity3 snowSpine;

	private SpineAnimationEntity3 controlSpine;

	private SpineAnimationEntity3 catSpine;

	private SpineAnimationEntity3 szFairySpine;

	private YangYangEntity yangyangEntity;

	/**
	 * Every level's block slots, each tagged with LEVEL and INDEX. A block missed on landing is
	 * removed, so findBlock returns null for it from then on.
	 */
	private List<BoneSlotEntity> blockList;

	private Status status = Status.Stand;

	/**
	 * Positions yangyang. Every placement puts it 130 below a block's Y, in defineActions,
	 * resetPosition and landOnBlock, so the offset must match in all three.
	 */
	private BoneSlotEntity yyControlSlot;

	private static final String LEVEL_KEY = "LEVEL";
	private static final String INDEX_KEY = "INDEX";
	/**
	 * The jump code uses these values: speed -20, cap 20, gravity 1, 40 frames, 300 camera
	 * scroll.
	 */
	private static final float JUMP_START_SPEED = -20.0F;
	private static final float MAX_VERTICAL_SPEED = 20.0F;
	private static final float GRAVITY = 1.0F;
	private static final float CAMERA_TWEEN_SPEED = 250.0F;
	private static final float CAMERA_SCROLL_DISTANCE = 300.0F;
	private static final int JUMP_FRAMES = 40;
	/**
	 * The letters for wrong blocks; each level gets exactly one "c" and fills its other blocks
	 * from these.
	 */
	private static final String[] LETTERS = { "a", "b" };
	private BoneSlotEntity targetBlock;
	/**
	 * The block yangyang stands on; it starts at level 1, index 2 and only changes on a successful
	 * landing.
	 */
	private BoneSlotEntity currentBlock;
	/**
	 * Added to Y on each jump frame and raised by GRAVITY each frame, so it climbs from -20 to 0
	 * over 20 frames.
	 */
	private float verticalSpeed;
	/**
	 * Set to -6.25 or 6.25 per press; over 40 frames that moves yangyang 250 sideways.
	 */
	private float horizontalSpeed;

	public CScene6World(CScene6Asset asset) {
		super(asset);
	}

	/**
	 * Plays the opening cutscene, the jump round and the closing cutscene.
	 */
	private void runCutscenes() {
		startStages(new CutsceneEventHandler().withName("cutscene_1"),
				new JumpController(),
				new FluentSpineStage().withName("cutscene_2").withDuration(0.5F));
	}

	/**
	 * Linear scan of blockList; returns null when no remaining block has that level and index.
	 */
	private BoneSlotEntity findBlock(int level, int index) {
		return blockList.stream().filter(e -> matchesBlock(level, index, e))
				.findFirst().orElse(null);
	}

	/**
	 * The Integer casts unbox, so == compares values; every slot in blockList gets both keys in
	 * onPrepare.
	 */
	private static boolean matchesBlock(int level, int index, BoneSlotEntity e) {
		return (Integer) e.get(LEVEL_KEY) == level
				&& (Integer) e.get(INDEX_KEY) == index;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		// "bg_2_loop" fills three slots (bg_2_1 to bg_2_3).
		this.sceneSpine.setRegion("bg_1", asset.getTextureRegion("bg_1"));
		this.sceneSpine.setRegion("bg_2_1",
				asset.getTextureRegion("bg_2_loop"));
		this.sceneSpine.setRegion("bg_2_2",
				asset.getTextureRegion("bg_2_loop"));
		this.sceneSpine.setRegion("bg_2_3",
				asset.getTextureRegion("bg_2_loop"));
		this.sceneSpine.setRegion("bg_3", asset.getTextureRegion("bg_3"));
		this.snowSpine = (SpineAnimationEntity3) getEntity("snow");
		this.snowSpine.setSlotKeyword(1, "idle");
		this.controlSpine = (SpineAnimationEntity3) getEntity("control");
		this.controlSpine.hide();
		this.catSpine = (SpineAnimationEntity3) getEntity("cat");
		this.catSpine.setSlotKeyword(0, "idle");
		this.szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.szFairySpine.setSlotKeyword(0, "idle");
		this.szFairySpine.setSlotKeyword(1, "site_star");
		this.yangyangEntity = new YangYangEntity(
				(SpineAnimationEntity3) getEntity("yy"));
		// Swaps the raw "yy" skeleton for the wrapper, so later talk and animation calls go
		// through YangYangEntity.
		replaceEntity(this.getEntity("yy"), this.yangyangEntity);
		this.blockList = new ArrayList<>();

		List<String> level;
		int correctIndex;
		int last = 0;
		for (int i = 1; i <= 15; ++i) {
			List<BoneSlotEntity> block = new ArrayList<>();

			for (int j = 1; j <= 4; ++j) {
				// Only blocks whose track exists get an ice_block child, so a level can hold fewer
				// than four blocks.
				if (this.sceneSpine.findTrack("level_" + i + "_block_" + j) != null) {
					SpineAnimationEntity3 spine = new SpineAnimationEntity3(
							asset.getSpine3("ice_block"));
					BoneSlotEntity slot = this.sceneSpine
							.getBoneSlot("level_" + i + "_block_" + j);
					slot.attachChild(spine, "level_" + i + "_block_" + j + "_facade");
					slot.put(LEVEL_KEY, i);
					slot.put(INDEX_KEY, j);
					block.add(slot);
				}
			}

			// The letters map to blocks by position, so this list must end up the same size as
			// block; level.get(j) below relies on that.
			level = new ArrayList<>();
			level.add("c");
			// Level 1 holds only "c", which falls on its first block, and last records that
			// block's index for the adjacency check.
			if (i == 1) {
				last = (Integer) block.get(0).get(INDEX_KEY);
			} else if (i == 2) {
				level.add(0, RandomUtil.pickFrom(LETTERS));
				last = (Integer) block.get(1).get(INDEX_KEY);
			} else if (i == 3) {
				level.add(RandomUtil.pickFrom(LETTERS));
				last = (Integer) block.get(0).get(INDEX_KEY);
			} else if (i != 14 && i != 15) {
				level.addAll(Arrays.asList(
						ArrayUtils.sample(LETTERS, block.size() - 1)));
				ListUtils.shuffle(level);

				// reshuffle until the "c" block sits next to the previous level's "c" block
				for (correctIndex = (Integer) block
						.get(level.indexOf("c")).get(INDEX_KEY); Math
						.abs(correctIndex - last) != 1; correctIndex = (Integer) block
								.get(level.indexOf("c")).get(INDEX_KEY)) {
					ListUtils.shuffle(level);
				}

				last = correctIndex;
			} else {
				level.add(0, RandomUtil.pickFrom(LETTERS));
			}

			for (int j = 0; j < block.size(); ++j) {
				BoneSlotEntity entity = block.get(j);
				String letter = level.get(j);
				entity.getChild().setAttachment("piece_letter", "piece_" + letter);
				// The flag records whether this block is the correct one; the hint and the landing
				// code read it.
				entity.put(ViewState.FLAG, letter.equals("c"));
			}
			blockList.addAll(block);
		}
		yyControlSlot = yangyangEntity.getBoneSlot("yy_control");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 before the stages start, so the first stage plays it from the
		// beginning.
		resetAnimation("cutscene_1");
		this.createSoundNamed("bg_idle_snow").loop();
		this.runCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class CutsceneEventHandler extends FluentSpineStage {
		@Override
		public void prepare() {
			// Routes scene events to the shake handler for the whole stage.
			sceneSpine.setListener(this::onCutsceneShake);
		}

		private void onCutsceneShake(Entity entity, String animationName,
				String eventName) {
			if (eventName.equals("shake_1")) {
				// Each shake plays the effect on a fixed block, so those blocks must exist or
				// findBlock returns null here.
				findBlock(1, 2).getChild().setAnimation("effect");
			}

			if (eventName.equals("shake_2")) {
				findBlock(2, 3).getChild().setAnimation("effect");
			}

			if (eventName.equals("shake_3")) {
				findBlock(3, 2).getChild().setAnimation("effect");
			}

		}
	}

	private class JumpController extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity leftButton;
		private BoneSlotEntity rightButton;
		/**
		 * Counts down the frames left in the current jump; landing happens when it reaches zero.
		 */
		private int jumpFrames;
		private Bone cameraLeft;
		private Bone cameraRight;

		/**
		 * Scrolls both cameras back to their starting position once the fall
		 * animation plays.
		 */
		private void fallAway() {

			// The 300 undoes exactly one jump's scroll, since 40 frames at 7.5 add 300. Each
			// tween's task, onCameraReturned or resetAfterFall, calls resetPosition.
			Tween.to(this.cameraLeft, 5, 0.5F)
					.target(this.cameraLeft.getWorldY() - CAMERA_SCROLL_DISTANCE)
					.setTask(this::onCameraReturned)
					.startIn(CScene6World.this.getActionTarget());
			Tween.to(this.cameraRight, 5, 0.5F)
					.target(this.cameraRight.getWorldY() - CAMERA_SCROLL_DISTANCE)
					.setTask(this::resetAfterFall)
					.startIn(CScene6World.this.getActionTarget());

		}

		/**
		 * Sets up the buttons, hints, per-frame jump update and the start and
		 * end actions of the round.
		 */
		@Override
		public void defineActions() {
			CScene6World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterCTitle);
			yangyangEntity.talk("c_scene6_5_yangyang");

			// The hint ignores its argument and checks the neighbours of currentBlock.
			this.setHintFactory((block) -> {
				return this.createNeighborCheck(block);
			});
			this.setPreAction(() -> {
				return this.createYangyangAction();
			});

			this.cameraLeft = sceneSpine.findBone("camera");
			this.cameraRight = catSpine.findBone("camera");

			// Must be set before any press or update, because both read currentBlock.
			currentBlock = findBlock(1, 2);

			yyControlSlot.setX(currentBlock.getX());
			yyControlSlot.setY(currentBlock.getY() - 130.0F);

			this.leftButton = controlSpine.getBoneSlot("button_left");
			this.rightButton = controlSpine.getBoneSlot("button_right");
			this.setEntityArray(new BoneSlotEntity[] { this.leftButton,
					this.rightButton });
			this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					CScene6World.this.createSoundNamed("1_touch_down");
					if (entity == leftButton) {
						controlSpine.setTrackAnimation(1, "button_left_touch_down");
					} else {
						controlSpine.setTrackAnimation(2, "button_right_touch_down");
					}

					// The button animation plays on every press, but a jump starts only from
					// Stand, so presses during a jump are ignored.
					if (status == Status.Stand) {
						int level = (Integer) currentBlock.get(LEVEL_KEY);
						int index = (Integer) currentBlock.get(INDEX_KEY);
						if (entity == leftButton) {

							// Left means one level up and one index lower; the -0.35 scale turns
							// yangyang to face that way.
							targetBlock = CScene6World.this.findBlock(level + 1, index - 1);
							yyControlSlot.setScaleX(-0.35F);
							horizontalSpeed = -6.25F;
						} else {

							targetBlock = CScene6World.this.findBlock(level + 1, index + 1);
							yyControlSlot.setScaleX(0.35F);
							horizontalSpeed = 6.25F;
						}

						// A missing target, off the edge or already removed, plays select_null
						// instead of a jump.
						if (targetBlock != null) {
							jumpUp();
						} else {
							playSelectNull();
						}
					}

				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					if (entity == leftButton) {
						controlSpine.setTrackAnimation(1,
								"button_left_touch_up");
					} else {
						controlSpine.setTrackAnimation(2,
								"button_right_touch_up");
					}

				}
			});
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				// key codes 34 and 38 are the F and J keys
				world3.addKeyListener(
						new EntityKeyListener(Input.Keys.F, this.leftButton));
				world3.addKeyListener(
						new EntityKeyListener(Input.Keys.J, this.rightButton));
			}

			// Runs updateJump each frame until createEndAction clears the listeners.
			CScene6World.this.addUpdateListener(
					(gameWorld, delta) -> JumpController.this.updateJump(gameWorld, delta));
			this.setStartAction(() -> {
				return this.createBgmAction();
			});
			// Once currentBlock reaches level 15, the trigger runs hideButtons.
			CScene6World.this.createTrigger(
					() -> JumpController.this.isLevelComplete(),
					() -> JumpController.this.hideButtons());
			this.setCompleteAction(() -> {
				return this.createEndAction();
			});
		}

		/**
		 * Presses a random button while the world is enabled until the stage
		 * is finished.
		 */
		@Override
		public void autoPlay() throws Exception {
			// Waits until the world is first enabled, then taps a random button every 50 ms while
			// it stays enabled.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Posts the tap to Plugins.threadExecutor instead of calling it on this
					// sleeping loop.
					Plugins.threadExecutor.post(this::pressRandomButton);
				}
				Thread.sleep(50L);
			}
		}

		private void resetAfterFall() {
			this.resetPosition();
		}

		private void hideButtons() {
			this.placeEntity(this.leftButton);
			this.placeEntity(this.rightButton);
		}

		private void pressRandomButton() {
			world3.tapEntity(RandomUtil
					.pickFrom(new BoneSlotEntity[] { this.leftButton, this.rightButton }));
		}

		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					CScene6World.this.playMusicNamed("bgm_v1_47");
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Removing the update listeners stops updateJump before the 3-second finish,
					// and yangyang is turned to face right.
					CScene6World.this.clearUpdateListeners();
					yyControlSlot.setScaleX(0.35F);
					finishAfter(3.0F);
					CScene6World.this.endTitle();
				}
			};
		}

		/**
		 * Moves yangyang along the jump arc each frame and scrolls both
		 * cameras; lands on the target block when the jump frames run out.
		 */
		private void updateJump(GameWorld gameWorld, float delta) {
			// Acts only during a jump. Trace: frames 1 to 20 add -20 to -1 to Y; after frame 20
			// the speed hits 0, which starts Down; frames 21 to 40 add 0 to 19.
			if (status != Status.Stand && jumpFrames > 0) {
				yyControlSlot
						.setX(yyControlSlot.getX() + horizontalSpeed);
				yyControlSlot
						.setY(yyControlSlot.getY() + verticalSpeed);

				if (verticalSpeed < MAX_VERTICAL_SPEED) {
					verticalSpeed += GRAVITY;
					if (verticalSpeed >= 0.0F
							&& status != Status.Down) {
						this.startMoveDown();
					}
				} else {
					// Keeps the speed at the cap once it gets there.
					verticalSpeed = MAX_VERTICAL_SPEED;
				}

				// Both camera bones rise 7.5 a frame, and updateBones applies the new world Y
				// before drawing.
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.cameraLeft, this.cameraLeft.getWorldY() + 7.5F);
				sceneSpine.updateBones();
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.cameraRight, this.cameraRight.getWorldY() + 7.5F);
				catSpine.updateBones();

				--jumpFrames;
				// Landing happens on the frame the counter reaches zero, not on a collision check.
				if (jumpFrames == 0) {
					this.landOnBlock();
				}

			}
		}

		private boolean isLevelComplete() {
			// Level 15 is the last level onPrepare builds.
			return (Integer) currentBlock.get(LEVEL_KEY) >= 15;
		}

		private Action createYangyangAction() {
			return yangyangEntity
					.talk("c_scene6_6_yangyang");
		}

		/**
		 * Points the hint at the button whose next-level block holds the
		 * letter c.
		 */
		private Action createNeighborCheck(BoneSlotEntity block) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// No hint is given mid-jump; at most one neighbour carries "c", because each
					// level has exactly one.
					if (status != Status.Stand)
						return;
					int level = (Integer) currentBlock.get(LEVEL_KEY);
					int index = (Integer) currentBlock.get(INDEX_KEY);
					BoneSlotEntity entityLeft = CScene6World.this
							.findBlock(level + 1, index - 1);
					BoneSlotEntity entityRight = CScene6World.this
							.findBlock(level + 1, index + 1);
					if (entityLeft != null
							&& (boolean) entityLeft.get(ViewState.FLAG)) {
						CScene6World.this.hintEntity.playClickOnEntity(leftButton);
					}
					if (entityRight != null
							&& (boolean) entityRight.get(ViewState.FLAG)) {
						CScene6World.this.hintEntity.playClickOnEntity(rightButton);
					}
				}
			};
		}

		private void onRoundReset() {
			CScene6World.this.enable();
		}

		private void onCameraReturned() {
			this.resetPosition();
		}

		private void resetPosition() {
			// Stops all Audio actions and disables input; onRoundReset re-enables it once the
			// restart effect ends.
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			CScene6World.this.disable();
			status = Status.Stand;
			verticalSpeed = 0.0F;
			// Puts yangyang back on currentBlock, which is unchanged by a failed jump.
			yyControlSlot
					.setX(currentBlock.getX());
			yyControlSlot
					.setY(currentBlock.getY() - 130.0F);
			yangyangEntity
					.resetTrack(0);
			SpineEffectFactory.playSpineEffect(
					CScene6World.this,
					"vfx_restart",
					yyControlSlot.getPosition())
					.setTask(this::onRoundReset);
			yangyangEntity.hide();
			// Keeps yangyang hidden for a short delay, then shows it again with its shadow at full
			// alpha.
			CScene6World.this.delayRun(this::resetShadow, 0.13333334F);
		}

		private void resetShadow() {
			yangyangEntity.show();
			yangyangEntity.setAttachment("shadow",
					"shadow");
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(yangyangEntity
					.findSlotByName("shadow"), 1.0F);
		}

		private void playSelectNull() {
			yangyangEntity
					.setAnimation("select_null");
		}

		private void playMoveDownIdle() {
			yangyangEntity
					.setAnimation("move_down_idle").loop();
		}

		private void playMoveUpIdle() {
			yangyangEntity
					.setAnimation("move_up_idle").loop();
		}

		private void startMoveDown() {
			// Switching to Down here keeps this call from repeating on later frames, since the
			// check above requires status != Down.
			status = Status.Down;
			yangyangEntity
					.setAnimation("move_down").onComplete(this::playMoveDownIdle);
		}

		private void landOnBlock() {
			// Snaps Y to the target, so the arc's leftover -20 net drift never adds up.
			yyControlSlot.setY(
					targetBlock.getY() - 130.0F);
			targetBlock.getChild().setAnimation("effect");
			// A c block ends the jump in Stand on a new currentBlock, so the next press works
			// right away.
			if ((boolean) targetBlock.get(ViewState.FLAG)) {
				verticalSpeed = 0.0F;
				status = Status.Stand;
				CScene6World.this.playEffectNamed("cc_c_$");
				yangyangEntity
						.setAnimation("reach_ground");
				currentBlock = targetBlock;
			} else {
				// A wrong block disables input, removes the block from blockList and drops
				// yangyang 700 over 0.84 s. fallAway then scrolls the cameras back, and
				// resetPosition respawns yangyang.
				CScene6World.this.disable();
				CScene6World.this.playEffectNamed(
						RandomUtil
								.pickFrom(new String[] { "wrong_aiya_$",
										"wrong_zaogao_$", "wrong_oops_$",
										"wrong_ah_$", "wrong_sorry_$" }));
				CScene6World.this.createSoundNamed("reach_ground");
				blockList
						.remove(targetBlock);
				targetBlock.getChild().setAnimation("fail");
				yangyangEntity
						.setAnimation("drop").loop();

				yyControlSlot.tweenY(yyControlSlot.getY() + 700.0F, 0.84F)
						.ease(aurelienribon.tweenengine.equations.Sine.IN)
						.setTask(this::fallAway);
			}
			// Cleared in both branches; the fall chain does not read targetBlock.
			targetBlock = null;
		}

		private void jumpUp() {
			// Sets the arc's starting speed, status and frame budget that updateJump consumes.
			verticalSpeed = JUMP_START_SPEED;
			status = Status.Up;
			jumpFrames = JUMP_FRAMES;
			CScene6World.this.createSoundNamed("yy_jump");
			CScene6World.this.createSoundNamed(RandomUtil
					.pickFrom(new String[] { "yangyang_sound_3",
							"yangyang_sound_4", "yangyang_sound_5",
							"yangyang_sound_6", "yangyang_sound_7" }));
			yangyangEntity
					.setAnimation("move_up").onComplete(this::playMoveUpIdle);

			if (currentBlock != null) {
				// Plays the effect on the block being left.
				currentBlock.getChild().setAnimation("effect");
			}

		}
	}
}
