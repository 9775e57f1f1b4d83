/*
 * Runs the rotating maze: an opening cutscene, two MazeStage rounds and a closing cutscene,
 * started from markGameStarted. In each round a full-screen placeholder takes taps, and a tap
 * counts only when the first controlled maze bone is within 10 degrees of a whole turn. A correct
 * tap walks the hero and fairy bones through the opening, and a wrong one walks the hero out and
 * back. An update listener, added on start and removed on completion, turns the maze bones and is
 * paused by the rotating flag.
 */
package com.obmebex.ai.obteno.game.m.scene14;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

/** 转动的迷宫 */
public class MScene14World extends BaseSceneWorld<MScene14Game, MScene14Asset> {
	/**
	 * Degrees added per update before timeScale scaling, since the tap check reads rotation modulo
	 * 360.
	 */
	private static final float ROTATE_SPEED = 1.0f;
	/**
	 * Divides a walk's distance to give its tween duration.
	 */
	private static final float MOVE_SPEED = 300f;

	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 fairySpine;
	private YangYangEntity yangYangEntity;
	
	public MScene14World(MScene14Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		sceneSpine.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
		sceneSpine.setSlotKeyword(11, "vine_idle");
		fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairySpine.setSlotKeyword(0, "idle");
		fairySpine.setSlotKeyword(1, "site_star");
		// The wrapper is built from the current "yy" entity before replaceEntity swaps it in, so
		// the lookup must come first.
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

		// Only poses the opening cutscene; the stage sequence starts later from markGameStarted.
		resetAnimation("cutscene_1");
	}

	private void playCutsceneSequence() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),

				new MazeStage(1),
				new MazeStage(2),

				new FluentSpineStage().withName("cutscene_2")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playCutsceneSequence();
	}

	private class MazeStage extends EntityStage<PlaceholderEntity> {
		/**
		 * 1 or 2; picks the turning bones, the walk target, the loop sound and the finish
		 * animation and line.
		 */
		private final int stageIndex;
		private PlaceholderEntity stoneEntity;
		private List<BoneSlotEntity> boneSlots;
		/**
		 * While true, updateBones leaves the maze still; walks set it and the wrong-tap walk
		 * clears it when turning back.
		 */
		private boolean rotating;
		private String stoneName;

		private MazeStage(int stageIndex) {
			this.stageIndex = stageIndex;
		}

		private void releaseEntity() {
			world3.dragToEntity(stoneEntity);
		}

		@Override
		public void defineActions() {
			// Only round 1 speaks the game line and sets a hint pre-action.
			if (stageIndex == 1) {
				yangYangEntity.talk("m_scene14_3_yangyang");
				setPreAction(this::createHintAction);
			}

			stoneEntity = new PlaceholderEntity();
			// The placeholder spans the whole world, so a tap anywhere reaches the handler below.
			stoneEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
			MScene14World.this.addEntity(stoneEntity);
			setEntity(stoneEntity);
			stoneName = "stone_rotate_" + stageIndex;
			// The stone loop starts while actions are defined, before the start action adds the
			// turning listener.
			createSoundNamed(stoneName).loop();

			boneSlots = new ArrayList<>();

			if (stageIndex == 1) {
				boneSlots.add(sceneSpine.getBoneSlot("maze_1_control"));
				boneSlots.add(sceneSpine.getBoneSlot("maze_2_control"));
			} else {
				boneSlots.add(sceneSpine.getBoneSlot("maze_3_control"));
			}
			// Captured once: startPos is where a wrong tap returns the hero, and offset keeps the
			// fairy's control bone at a fixed distance from the hero during walks.
			Bone start = yangYangEntity.findBone("yy_control");
			Vector2 startPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(start);

			Bone control = fairySpine.findBone("control");
			Vector2 offset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control).sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(start));

			Vector2 position1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("position_1"));
			Vector2 position2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("position_2"));
			Vector2 position3 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("position_3"));

			setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

				@Override
				public void onPress(PlaceholderEntity entity, float x, float y) {
					entity.disable();
					createSoundNamed("touch_down_stone");
					// Rotation 365 gives ((5 + 540) % 360) - 180 = 5, accepted; 185 gives -175,
					// rejected; -5 gives 175 - 180 = -5, accepted. Only the first bone is checked.
					if (Math.abs(((boneSlots.get(0).getRotation() % 360f) + 540f) % 360f - 180f) <= 10) {
						placeEntity(entity);
					} else {
						rejectEntityWithCallback(entity, () -> entity.enable());
					}
				}
			});

			// One modifier is shared by the start and finish actions so the listener added on
			// start can be removed.
			ValueModifier<GameWorld> modifier = (world, delta) -> updateBones(world, delta);

			setStartAction(() -> createStoneAction(modifier));

			setCorrectAction(e -> createWalkAction(position2, position3, start, control, offset, e));

			setWrongAction(e -> createReturnWalkAction(position1, position3, start, startPos, e));

			setCompleteAction(() -> createFinishAction(modifier));
		}

		private Action createHintAction() {
			return yangYangEntity.talk("m_scene14_4_yangyang");
		}

		/**
		 * With timeScale 1, 360 calls make one full turn, bringing the bone back into the tap
		 * window.
		 */
		private void updateBones(GameWorld world, float delta) {
			if (!rotating) {
				for (BoneSlotEntity boneSlot : boneSlots) {
					// Each update adds ROTATE_SPEED * FrameTiming.timeScale. Turning halts while
					// rotating is true.
					boneSlot.setRotation(boneSlot.getRotation() + ROTATE_SPEED * FrameTiming.timeScale);
				}
			}
		}

		private Action createStoneAction(ValueModifier<GameWorld> modifier) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Round 1 turns at once; round 2 waits until game_2_start ends.
					if (stageIndex == 1) {
						addUpdateListener(modifier);
						stop();
					} else {
						sceneSpine.setAnimation("game_2_start").setTask(() -> {
							addUpdateListener(modifier);
							stop();
						});
					}
				}
			};
		}

		private Action createWalkAction(Vector2 position2, Vector2 position3, Bone start, Bone control, Vector2 offset, PlaceholderEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					rotating = true;
					stopSoundNamed(stoneName);
					Vector2 point = stageIndex == 1 ? position2 : position3;
					yangYangEntity.setAnimation("45_walk").loop();
					createSoundNamed("walk_1").loop();
					// Duration is the dst() value divided by MOVE_SPEED, so 600 gives 2.
					float duration = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(start).dst(point) / MOVE_SPEED;
					Tween.to(start, 103, duration)
							.target(point.x, point.y)
							.ease(Linear.INOUT)
							.setTask(() -> {
								yangYangEntity.setAnimation("45_idle");
								stopSoundNamed("walk_1");
								stop();
							}).startIn(getActionTarget());
					// Same duration and ease as the hero's tween, so the fairy arrives with the
					// hero; only the hero's tween ends the action.
					Tween.to(control, 103, duration)
							.target(point.x + offset.x, point.y + offset.y)
							.ease(Linear.INOUT)
							.startIn(getActionTarget());
				}
			};
		}

		private Action createReturnWalkAction(Vector2 position1, Vector2 position3, Bone start, Vector2 startPos, PlaceholderEntity e) {
			return new TimedFunctionAction() {
				private void returnStep(Bone start, float duration, Vector2 startPos) {
					// Shear -180 is held for the walk back to startPos and reset to 0 when it
					// ends.
					start.setShearX(-180);
					Tween.to(start, 103, duration)
							.target(startPos.x, startPos.y)
							.ease(Linear.INOUT)
							.setTask(() -> {
								start.setShearX(0);
								yangYangEntity.setAnimation("45_idle");
								stopSoundNamed("walk_1");
								stop();
							})
							.startIn(getActionTarget());
					// Turning and the stone loop resume as soon as the walk back begins.
					rotating = false;
					createSoundNamed(stoneName).loop();
				}

				@Override
				public void execute() {
					rotating = true;
					stopSoundNamed(stoneName);
					Vector2 point = stageIndex == 1 ? position1 : position3;
					yangYangEntity.setAnimation("45_walk").loop();
					createSoundNamed("walk_1").loop();
					float duration = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(start).dst(point) / MOVE_SPEED;
					Tween.to(start, 103, duration)
							.target(point.x, point.y)
							.ease(Linear.INOUT)
							.setTask(() -> returnStep(start, duration, startPos))
							.startIn(getActionTarget());

				}
			};
		}

		private Action createFinishAction(ValueModifier<GameWorld> modifier) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					removeUpdateListener(modifier);
					if(stageIndex == 1) {
						playTalkAudio(fairySpine, "m_scene14_5_z").addTask(() -> setDelay(.5f));
					} else {
						playTalkAudio(fairySpine, "m_scene14_6_z").addTask(() -> setDelay(.5f));
					}
					// The action ends when game_1_finish or game_2_finish completes.
					sceneSpine.setAnimation("game_" + stageIndex + "_finish").setTask(() -> {
						stop();
					});
				}
			};
		}

		@Override
		public void autoPlay() throws Exception {
			// This blocks its thread: it waits for world3, then polls every 50 ms until the
			// stage finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			// 关卡结束前持续轮询并释放实体
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// The release runs on Plugins.threadExecutor, not on this polling thread.
					Plugins.threadExecutor.post(this::releaseEntity);
				}
				Thread.sleep(50);
			}
		}
	}
}
