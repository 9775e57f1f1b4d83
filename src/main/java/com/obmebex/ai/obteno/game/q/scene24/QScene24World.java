/*
 * Sets up a scene of spine entities and runs it as a chain of stages: an intro cutscene, a
 * ready-go stage, a coin-steering minigame and a closing spine stage, passed to startStages in
 * that order by start. The minigame's buildActions relies on the entities that onPrepare caches,
 * above all scene1Entity. In the minigame, two buttons push onto a press stack whose newest entry
 * sets the coin's horizontal acceleration. An update listener applies gravity, lands the coin on
 * blocks, fails it on swirls or when it leaves a circle, and finishes when it settles on the end
 * block. Failure paths send the coin back to a checkpoint block chosen from the last block it
 * landed on.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import aurelienribon.tweenengine.equations.Cubic;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class QScene24World extends BaseSceneWorld<QScene24Game, QScene24Asset> {

	// 碰撞距离
	private final static float BLOCK_WIDTH = 245f;

	private final static float SWIRL_RADIUS = 50f;

	/**
	 * Per-second change applied to the controller bone's world Y in updateCoin; at delta 0.016
	 * that is a 1.6 unit step.
	 */
	private final static float SCROLL_SPEED = -100f;
	
	/**
	 * Cap on the coin's horizontal speed, also the speed used to time the final slide in
	 * moveToEnd.
	 */
	private final static float MAX_SPEED_X = 480f;
	
	/**
	 * Horizontal acceleration and braking per second; at 60 frames per second one frame changes
	 * speed by about 125, so the coin reaches MAX_SPEED_X from rest in four frames.
	 */
	private final static float ACCEL_X = 7499.9995f;
	
	/**
	 * Added to speedY every enabled frame, so speedY keeps growing until a block landing zeroes
	 * it.
	 */
	private final static float GRAVITY = 2812.4998f;
	
	/**
	 * Gap between a block's Y and the Y the coin rests at on it (block Y minus 38); the end block
	 * uses the same gap.
	 */
	private final static float COIN_OFFSET_Y = 38f;

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 scene1Entity;

	private SpineAnimationEntity3 fairyBqEntity;

	private SpineAnimationEntity3 fairySqEntity;

	private SpineAnimationEntity3 archaeologistEntity;

	private SpineAnimationEntity3 szFairyEntity;

	private YangYangEntity yangYangEntity;

	public QScene24World(QScene24Asset asset) {
		super(asset);
	}

	private void playCutscenes() {
		this.startStages(
			new CutsceneStage()
				.withName("cutscene_1"),
			new ReadyGoScene(),
			new CoinPlayController(),
			new FluentSpineStage()
				.withName("cutscene_2")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Each lookup is cast to SpineAnimationEntity3, so an entity of another type under these
		// names throws a ClassCastException here.
		this.sceneEntity = (SpineAnimationEntity3)this.getEntity("scene");
		this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("scene_bg"));

		this.scene1Entity = (SpineAnimationEntity3)this.getEntity("scene_1");
		this.scene1Entity.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));

		this.scene1Entity.setSlotKeyword(11, "idle_1");

		// The cutscene copy of scene 1 gets the same background region and slot 11 keyword as
		// scene_1.
		SpineAnimationEntity3 cutsceneScene1 = (SpineAnimationEntity3)this.getEntity("cutscene_scene_1");
		cutsceneScene1.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
		cutsceneScene1.setSlotKeyword(11, "idle_1");
		
		this.fairyBqEntity = (SpineAnimationEntity3)this.getEntity("fairy_bq");
		this.fairyBqEntity.setSlotKeyword(0, "idle");
		
		this.fairySqEntity = (SpineAnimationEntity3)this.getEntity("fairy_sq");
		this.fairySqEntity.setSlotKeyword(0, "idle");
		
		this.archaeologistEntity = (SpineAnimationEntity3)this.getEntity("archaeologist");
		this.archaeologistEntity.setSlotKeyword(0, "idle_rope");
		
		this.szFairyEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");

		// "yy" is looked up twice: the wrapper is built around the current entity, then
		// replaceEntity swaps that same entity out for the wrapper.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		
		this.resetAnimation("cutscene_1");

		this.playCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * Coin minigame whose fields are filled in buildActions and shared by updateCoin, the touch
	 * handlers and autoPlay; stack, speedX, speedY, selectedBlock and moveTimer carry state
	 * between frames.
	 */
	private class CoinPlayController extends AutoPlayStage {
		/**
		 * Buttons currently held, newest first; only index 0 decides the direction of
		 * acceleration, so pressing the second button while holding the first steers toward the
		 * second until it is released.
		 */
		private List<BoneSlotEntity> stack = new ArrayList<>();
		private BoneSlotEntity button1;
		private BoneSlotEntity button2;
		private Circle boundary;
		private BoneSlotEntity coin;
		private List<BoneSlotEntity> blocks;
		private BoneSlotEntity endBlock;
		private List<BoneSlotEntity> swirls;
		/**
		 * Last block the coin landed on or was snapped to; snapCoin measures from it, and
		 * placeCoinAtBlock reads its Integer tag to pick the checkpoint, so it must be non-null by
		 * the time a reset runs.
		 */
		private BoneSlotEntity selectedBlock;
		private float speedX = 0f;
		private float speedY = 0f;
		private Bone controller;
		/**
		 * Delay that plays the coin idle animation after two seconds with no button held; a press
		 * or moveToEnd cancels it.
		 */
		private DelayedAction moveTimer;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_461");

			scheduleGuideSequence(ObtenoWordBank.quarterObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			
			playEffectNamed("q_scene24_9_yangyang");
			
			setExitAction(() -> startYangYangTalk());
			
			this.button1 = scene1Entity.getBoneSlot("button_1");
			this.button2 = scene1Entity.getBoneSlot("button_2");
			
			for (BoneSlotEntity button : ObjectLists.listOf(button1, button2)) {
				button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
					@Override
					public void onPress(BoneSlotEntity entity, float x, float y) {
						// Inserting at index 0 makes the latest press win over any button still
						// held.
						stack.add(0, entity);
						
						if (entity == button1) {
							createSoundNamed("button_match_20");
						} else {
							createSoundNamed("button_match_15");
						}
						
						createSoundNamed(RandomUtil.pickFrom(new String[]{"coin_1", "coin_2", "coin_3", "coin_4", "coin_5", "coin_6"}));
						playEffectNamed("quarter_en_$");
						
						if (moveTimer != null) {
							moveTimer.cancel();
						}
						
						scene1Entity.getTrack(1);
					}
					
					@Override
					public void onRelease(BoneSlotEntity entity, float x, float y) {
						// Removes the first matching entry, so releasing one button returns
						// control to whichever is still held.
						stack.remove(entity);
					}
				});
				button.addTouchListener(new ScaleTouchHandler<>(0.95f));
			}

			// On desktop the F and J keys act on button1 and button2.
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				world3.addKeyListener(new EntityKeyListener(Input.Keys.F, button1));
				world3.addKeyListener(new EntityKeyListener(Input.Keys.J, button2));
			}
			
			this.boundary = new Circle(QScene24World.this.getWorldWidth() / 2f, QScene24World.this.getWorldHeight() / 2f, 383f);
			this.coin = scene1Entity.getBoneSlot("coin");
			this.endBlock = scene1Entity.getBoneSlot("end");
			this.blocks = scene1Entity.findBoneSlots("block_$");
			
			for (BoneSlotEntity block : blocks) {
				// The rectangle is 245 wide and 44 tall, anchored at the block's X and Y at build
				// time; the area provider later refreshes only its Y, so its X stays where the
				// block was then.
				final Rectangle rectangle =  new Rectangle(block.getX() - BLOCK_WIDTH / 2f, block.getY(), BLOCK_WIDTH, 44f);
				block.setAreaProvider(() -> updateRectangle(rectangle, block));
			}
			
			this.swirls = scene1Entity.findBoneSlots("swirl_$");
			
			for (BoneSlotEntity swirl : swirls) {
				// Same pattern for swirls: a radius-50 circle whose Y follows the swirl each time
				// the area is asked for.
				final Circle circle = new Circle(swirl.getPosition(), SWIRL_RADIUS);
				swirl.setAreaProvider(() -> updateCircle(circle, swirl));
			}
			
			this.controller = scene1Entity.findBone("control_game");

			addUpdateListener((world, delta) -> updateCoin(world, delta));

			setPlayAction(() -> createWinAction());
		}

		private static Shape2D updateRectangle(Rectangle rect, BoneSlotEntity entity) {
			rect.setY(entity.getY());
			return rect;
		}
		
		private static Shape2D updateCircle(Circle circle, BoneSlotEntity entity) {
			circle.setY(entity.getY());
			return circle;
		}

		private Action startYangYangTalk() {
			return QScene24World.this.playEffectNamed("q_scene24_10_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until the world is enabled, then about every 16 ms posts snapCoin
			// to Plugins.threadExecutor while the world is enabled, stopping once the stage is
			// finished.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// 只在世界可用时吸附硬币
					Plugins.threadExecutor.post(() -> snapCoin());
				}

				Thread.sleep(16);
			}
		}

		// 左右控制
		private void updateCoin(GameWorld world, float delta) {
			// updateCoin does nothing while the world is disabled; the fail and finish paths
			// disable it so speed, gravity and scroll stop while their tweens run.
			if (!QScene24World.this.isEnabled()) {
				return;
			}
			
			// Scrolls the controller bone by SCROLL_SPEED each frame but never below half the
			// world height, so scrolling stops once it reaches that floor.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(controller, Math.max(controller.getWorldY() + SCROLL_SPEED * delta, QScene24World.this.getWorldHeight() / 2f));
			
			// 加速
			if (!stack.isEmpty()) {
				// button1 drives speedX toward -480 and the other button toward +480, each step
				// clamped at the cap.
				if (stack.get(0) == button1) {
					speedX = Math.max(speedX - ACCEL_X * delta, -MAX_SPEED_X);
				} else {
					speedX = Math.min(speedX + ACCEL_X * delta, MAX_SPEED_X);
				}
			} else {
				// 减速
				if (speedX > ACCEL_X * delta) {
					// With no button held, speedX moves toward zero by one acceleration step;
					// within one step it becomes exactly zero rather than overshooting, e.g. 100
					// with a step of 125 becomes 0.
					speedX -= ACCEL_X * delta;
				} else if (speedX < -ACCEL_X * delta) {
					speedX += ACCEL_X * delta;
				} else {
					speedX = 0;
				}
				
				// Starts the two-second idle timer only if none is pending, so an idle coin does
				// not restart it every frame.
				if (moveTimer == null || !moveTimer.isActive()) {
					moveTimer = delayRun(() -> playCoinIdle(), 2f);
				}
			}
			
			speedY += GRAVITY * delta;
			
			// 更新硬币
			coin.setX(coin.getX() + speedX * delta);
			coin.setY(coin.getY() + speedY * delta);
			// Rotation follows horizontal offset from the world centre, one full turn per 240
			// units; a coin 120 right of centre shows 180 degrees.
			coin.setRotation((coin.getX() - QScene24World.this.getWorldWidth() / 2f) / 240f * 360f);
			
			// 捕捉到石头
			final BoneSlotEntity block = blocks.stream().filter(entity -> isOnBlock(entity)).findFirst().orElse(null);
			// Only the first block in list order that catches the coin counts; landing sets the
			// coin to that block's resting Y and zeroes speedY.
			if (block != null) {
				snapToBlock(block);
			}

			// 落到终点
			if (endBlock.intersectsEntity(coin) && coin.getY() <= endBlock.getY() && endBlock.getX() - 70f <= coin.getX() && endBlock.getX() + 70f >= coin.getX()) {
				coin.setY(endBlock.getY() - COIN_OFFSET_Y);
				// moveToEnd disables the world, but the swirl and boundary checks below still run
				// in this same call.
				moveToEnd();
			}
			
			// 碰到漩涡
			final BoneSlotEntity swirl = swirls.stream().filter(entity -> overlapsCoin(entity)).findFirst().orElse(null);
			if (swirl != null) {
				onSwirlHit(swirl);
			}
			
			// 出界
			if (!boundary.contains(coin.getPosition())) {
				// Leaving the 383-radius circle around the world centre starts the restart
				// sequence.
				resetCoin();
			}
			
			scene1Entity.stopTweens();
		}

		private void restartLevel() {
			enable();
		}

		private void playFinishIdle() {
			scene1Entity.setTrackAnimation(1, "game_finish_idle").loop();
		}

		private void onCoinArrived() {
			clearBoard();
		}

		private void finishLevel() {
			finish();
		}

		private boolean isOnBlock(BoneSlotEntity block) {
			// True only when the areas intersect and the coin centre lies within 122.5 of the
			// block centre, so overlaps outside that span do not catch the coin.
			return block.intersectsEntity(coin) && block.getX() - BLOCK_WIDTH / 2f <= coin.getX() && block.getX() + BLOCK_WIDTH / 2f >= coin.getX();
		}

		private void snapToBlock(BoneSlotEntity block) {
			coin.setY(block.getY() - COIN_OFFSET_Y);
			speedY = 0f;
			selectedBlock = block;
		}

		private boolean overlapsCoin(BoneSlotEntity swirl) {
			return swirl.intersectsEntity(coin);
		}
		
		private void onSwirlHit(BoneSlotEntity swirl) {
			onWrongBlock(swirl);
		}
		
		private void snapCoin() {
			// Does nothing unless the coin and end block exist and the coin is hidden.
			if (coin == null || endBlock == null || !coin.isHidden()) {
				return;
			}
			
			float centerX = QScene24World.this.getWorldWidth() / 2f;
			float minY = boundary.y - boundary.radius;
			float maxY = boundary.y + boundary.radius;
			
			// 找到下方最近的一排石头
			float coinY = selectedBlock == null ? coin.getY() : selectedBlock.getY();
			// The next row is the smallest block Y more than 20 past the reference Y, which is
			// selectedBlock's Y or, with none, the coin's.
			float closestY = Float.MAX_VALUE;
			for (BoneSlotEntity block : blocks) {
				if (block.getY() > coinY + 20 && block.getY() < closestY) {
					closestY = block.getY();
				}
			}
			
			BoneSlotEntity closestBlock = null;
			float closestX = 0;
			float maxDistance = -1;
			// A row counts only if its Y lies within the boundary's vertical span and at least 100
			// past its low edge; blocks within 30 of that Y form the row.
			if (closestY < Float.MAX_VALUE && closestY <= maxY && closestY >= minY + 100f) {
				for (BoneSlotEntity block : blocks) {
					if (Math.abs(block.getY() - closestY) > 30f) {
						continue;
					}
					
					// Candidate X starts at the block centre and, if more than 8 from the world
					// centre, moves 98.5 toward it; a swirl within 104 on both axes pushes it to
					// the side away from the swirl, then it is clamped to block X ±98.5. A block
					// at centre+200 gives centre+101.5.
					float checkX = block.getX();
					if (Math.abs(checkX - centerX) > 8) {
						checkX += Math.signum(centerX - checkX) * 98.5f;
					}
					for (BoneSlotEntity swirl : swirls) {
						if (Math.abs(block.getY() - COIN_OFFSET_Y - swirl.getY()) < 104f && Math.abs(swirl.getX() - checkX) < 104f) {
							if (swirl.getX() >= block.getX()) {
								checkX = block.getX() - 98.5f;
							} else {
								checkX = block.getX() + 98.5f;
							}
						}
					}
					if (checkX < block.getX() - 98.5f) {
						checkX = block.getX() - 98.5f;
					}
					if (checkX > block.getX() + 98.5f) {
						checkX = block.getX() + 98.5f;
					}
					
					// Scores each candidate by distance to its nearest swirl, 4000 when there are
					// none, and keeps the block with the largest score, so the coin goes to the
					// spot farthest from any swirl.
					float distance = 4000;
					for (BoneSlotEntity swirl : swirls) {
						float dx = checkX - swirl.getX();
						float dy = block.getY() - COIN_OFFSET_Y - swirl.getY();
						distance = Math.min(distance, (float)Math.sqrt(dx * dx + dy * dy));
					}
					
					if (distance > maxDistance) {
						closestBlock = block;
						closestX = checkX;
						maxDistance = distance;
					}
				}
			} else if (closestY == Float.MAX_VALUE && endBlock.getY() <= maxY && endBlock.getY() >= minY + 100f) {
				// With no further row and the end block inside the band, the coin is put on the
				// end block and the method returns without changing selectedBlock.
				coin.setPosition(endBlock.getX(), endBlock.getY() - COIN_OFFSET_Y);
				scene1Entity.stopTweens();
				return;
			}
			
			if (closestBlock != null) {
				selectedBlock = closestBlock;
				coin.setPosition(closestX, closestBlock.getY() - COIN_OFFSET_Y);
			} else {
				// Otherwise the coin stays on selectedBlock, its X recomputed by the same centre
				// shift, swirl push and clamp; with no selectedBlock nothing moves.
				if (selectedBlock != null) {
					// 跟着
					float checkX = selectedBlock.getX();
					if (Math.abs(checkX - centerX) > 8) {
						checkX += Math.signum(centerX - checkX) * 98.5f;
					}
					for (BoneSlotEntity swirl : swirls) {
						if (Math.abs(selectedBlock.getY() - COIN_OFFSET_Y - swirl.getY()) < 104f && Math.abs(swirl.getX() - checkX) < 104f) {
							if (swirl.getX() >= selectedBlock.getX()) {
								checkX = selectedBlock.getX() - 98.5f;
							} else {
								checkX = selectedBlock.getX() + 98.5f;
							}
						}
					}
					if (checkX < selectedBlock.getX() - 98.5f) {
						checkX = selectedBlock.getX() - 98.5f;
					}
					if (checkX > selectedBlock.getX() + 98.5f) {
						checkX = selectedBlock.getX() + 98.5f;
					}
					coin.setPosition(checkX, selectedBlock.getY() - COIN_OFFSET_Y);
				}
			}
			scene1Entity.stopTweens();
		}
		
		private void playCoinIdle() {
			scene1Entity.setTrackAnimation(1, "game_coin_idle").loop();
		}

		/**
		 * Stops all audio and disables the world, then hides the coin while a restart effect plays
		 * 20 above it; placeCoinAtBlock runs only when that effect's task fires, and the coin is
		 * shown after it.
		 */
		private void resetCoin() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			QScene24World.this.disable();
			
			speedX = 0f;
			speedY = 0f;

			QScene24World.this.createSoundNamed("vfx_light_1");			
			
			SpineEffectFactory.playSpineEffect(QScene24World.this, "vfx_restart", coin.getPosition().add(0, 20f)).setTask(() -> {
				resetAfterRestart();
			});
			coin.hide();
		}

		private void resetAfterRestart() {
			placeCoinAtBlock();

			coin.show();
		}

		private void scheduleReset() {
			// Adds 0.5 s after the 0.5 s tweens in onWrongBlock, so the coin returns about one
			// second after touching a swirl.
			delayRun(() -> resetAndShrink(), 0.5f);
		}

		private void resetAndShrink() {
			placeCoinAtBlock();
			
			// Restores full opacity after the fade to 0 in onWrongBlock.
			coin.setAlpha(1f);
		}
		
		private void placeCoinAtBlock() {
			// Tags 8 to 14 map to blocks.get(7), 15 to 21 to blocks.get(14), 22 and up to
			// blocks.get(21), anything lower to blocks.get(0); tag 17 gives 14. A null
			// selectedBlock, a null tag or a non-Integer tag throws here.
			int blockIndex = (Integer) selectedBlock.getTag();
			BoneSlotEntity block;
			if (blockIndex >= 22) {
				block = blocks.get(21);
			} else if (blockIndex >= 15) {
				block = blocks.get(14);
			} else if (blockIndex >= 8) {
				block = blocks.get(7);
			} else {
				block = blocks.get(0);
			}
			// Sets the controller to half the world height plus the checkpoint bone's local Y
			// minus 60, rewinding the scroll to that checkpoint.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(controller, QScene24World.this.getWorldHeight() / 2f + (block.getBone().getY() - 60f));
			
			scene1Entity.stopTweens();
			
			coin.setPosition(block.getX(), block.getY() - COIN_OFFSET_Y);
			coin.setRotation(0);
			
			scene1Entity.stopTweens();
			QScene24World.this.createSoundNamed("vfx_light_2");
			
			// The world is re-enabled only when this second restart effect finishes, so input and
			// physics stay off until then.
			SpineEffectFactory.playSpineEffect(QScene24World.this, "vfx_restart", coin.getPosition().add(0, 20f)).setTask(() -> {
				restartLevel();
			});
		}

		/**
		 * The play action marks the world dirty and sets selectedBlock to the first block, so
		 * placeCoinAtBlock has a tag to read once this runs even if the coin never landed.
		 */
		private Action createWinAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					QScene24World.this.setDirty(true);
					
					selectedBlock = blocks.get(0);
				}
			};
		}

		private void onWrongBlock(BoneSlotEntity otherBlock) {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			QScene24World.this.disable();

			speedX = 0f;
			speedY = 0f;

			// Fade and move to the swirl both last 0.5 s with Cubic.IN easing, and only the move
			// tween's task schedules the reset.
			coin.tweenAlpha(0f, 0.5f).ease(Cubic.IN);
			// 硬币移到漩涡处并淡出
			coin.tweenPosition(otherBlock.getPosition(), 0.5f).ease(Cubic.IN).setTask(() -> scheduleReset());

			QScene24World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_aiya_$", "wrong_try_again_$"}));
			QScene24World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"coin_disappear_1", "coin_disappear_2"}));
		}
		
		private void moveToEnd() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			QScene24World.this.disable();

			// Slide time is distance over MAX_SPEED_X, e.g. 96 units takes 0.2 s; the rotation
			// tween uses the same time so both end together, and arrival triggers clearBoard.
			coin.tweenX(endBlock.getX(), Math.abs(coin.getX() - endBlock.getX()) / MAX_SPEED_X)
				.setTask(() -> onCoinArrived());
			coin.tweenRotation(0f, Math.abs(coin.getX() - endBlock.getX()) / MAX_SPEED_X);
			
			if (moveTimer != null) {
				moveTimer.cancel();
			}
			
			// The finish animation plays on track 0 and, once complete, the looping finish idle
			// goes on track 1.
			scene1Entity.setTrackAnimation(0, "game_finish").onComplete(() -> playFinishIdle());
		}

		private void clearBoard() {
			// Removes the buttons, coin, end, blocks and swirls, fades over 3 s, ends the title,
			// and finishes the stage only when runWhenIdle fires.
			QScene24World.this.removeEntities(button1, button2);
			QScene24World.this.removeEntities(coin, endBlock);
			
			QScene24World.this.removeEntityList(blocks);
			QScene24World.this.removeEntityList(swirls);
			
			QScene24World.this.fadeOut(3f);

			QScene24World.this.endTitle();
			runWhenIdle(() -> finishLevel());
		}
	}
	
	/**
	 * Intro cutscene stage whose start action adds the magic, cutscene scene and hint entities to
	 * the world when executed.
	 */
	private class CutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {
			setStartActionSupplier(() -> createHintAction());
		}
		
		private Action createHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {					
					addEntities(
						getEntity("magic"),
						getEntity("cutscene_scene_1"),
						getEntity("cutscene_hint")
					);
				}
			};
		}
	}
}
