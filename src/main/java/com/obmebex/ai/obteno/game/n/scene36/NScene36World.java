/*
 * Runs this scene: onPrepare sets idle slot keywords and wraps the yy skeleton, then start resets
 * cutscene_1, starts background audio and runs cutscene_1, the ControlSequence puzzle and
 * cutscene_2 in that order. In the puzzle, holding one of four controls on the scene_1 skeleton
 * spins its pointer. On release, if the check bone lies inside the target, the target is marked
 * matched and the pointer snaps to a fixed angle. Once every target is matched, a trigger places
 * the controls and the complete action fades the scene out.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class NScene36World extends BaseSceneWorld<NScene36Game, NScene36Asset> {

	/**
	 * Keys under which each control stores its linked pointer and target slot, set in
	 * defineActions and read by the touch handler, rotatePointers and pointToNextControl.
	 */
	private static final String POINTER_KEY = "POINTER";
	private static final String TARGET_KEY = "TARGET";

	public NScene36World(NScene36Asset asset) {
		super(asset);
	}

	private YangYangEntity yangYangEntity;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 stoneEntity;
	private SpineAnimationEntity3 fairyEntity;

    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new ControlSequence(), new FluentSpineStage().withName("cutscene_2"));
    }

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");

		stoneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		stoneEntity.setSlotKeyword(0, "stone_idle");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		// Wraps the raw yy skeleton so it can talk, then puts the wrapper in the original's place
		// in the world.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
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
		createAudio("bg_idle_forest_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Puzzle stage over the control slots: a control's ViewState.FLAG means it is held, a target's
	 * flag means it is matched.
	 */
	private class ControlSequence extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> controls;

		@Override
		public void defineActions() {

            NScene36World.this.playMusicNamed("bgm_v1_301");
            NScene36World.this.scheduleGuideSequence(new String[] { ObtenoWordBank.nutObtenoWord, ObtenoWordBank.learnObtenoWordsTitle });
			yangYangEntity.talk("n_scene36_2a_yangyang");
			setPreAction(() -> hintAction());

			// The i-th control, pointer and target are paired by list position, so each lookup
			// needs at least four entries in matching order.
			setEntityList(controls = stoneEntity.findBoneSlots("$_control"));
			List<BoneSlotEntity> pointers = stoneEntity.findBoneSlots("$_pointer");
			List<BoneSlotEntity> targets = stoneEntity.findBoneSlots("$_target");
			for (int i = 0; i < 4; ++i) {
				BoneSlotEntity control = controls.get(i);
				BoneSlotEntity pointer = pointers.get(i);
				BoneSlotEntity target = targets.get(i);
				control.put(POINTER_KEY, pointer);
				control.put(TARGET_KEY, target);
				control.put(ViewState.FLAG, false);
				target.put(ViewState.FLAG, false);
			}
			// Spins the pointers of held controls on every world update.
			NScene36World.this.addUpdateListener((world, delta) -> rotatePointers(world, delta));
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Tags 1 to 4 pick the track for touch animations, while tag + 10 carries the
					// match and fail animations (track 12 for tag 2), so the two kinds of
					// animation do not replace each other.
					int tag = (Integer) entity.getTag();
					stoneEntity.setTrackAnimation(tag, tag + "_touch_down");
					entity.put(ViewState.FLAG, true);
					BoneSlotEntity targetEntity = (BoneSlotEntity) entity.get(TARGET_KEY);
					boolean isDrawn = (Boolean) targetEntity.get(ViewState.FLAG);
					if (isDrawn) {
						// Turning a matched pointer again breaks the match
						targetEntity.put(ViewState.FLAG, false);
						stoneEntity.setTrackAnimation(tag + 10, tag + "_fail");
					}
					NScene36World.this.createSoundNamed("rotate_7").loop();
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					int tag = (Integer) entity.getTag();
					stoneEntity.getTrack(tag);
					stoneEntity.setTrackAnimation(tag, tag + "_touch_up");
					entity.put(ViewState.FLAG, false);
					BoneSlotEntity targetEntity = (BoneSlotEntity) entity.get(TARGET_KEY);
					BoneSlotEntity pointer = (BoneSlotEntity) entity.get(POINTER_KEY);
					// Tests whether the world position of this control's check bone falls inside
					// its target; a miss leaves the pointer where it stopped.
					if (targetEntity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(stoneEntity.findBone(tag + "_check")))) {
						boolean isCompleted = (Boolean) targetEntity.get(ViewState.FLAG);
						if (!isCompleted) {
							targetEntity.put(ViewState.FLAG, true);
							stoneEntity.setTrackAnimation(tag + 10, tag + "_match");
						}
						// Snap the pointer onto its target, keeping the control disabled meanwhile
						entity.disable();
						// Snap angles in degrees are 0, 135, -135 and -45 for tags 1 to 4, and the
						// 0.2 s tween re-enables the control when it ends.
						switch (tag) {
						case 1:
							pointer.tweenRotation(0f, 0.2f).setTask(() -> entity.enable());
							break;
						case 2:
							pointer.tweenRotation(135f, 0.2f).setTask(() -> entity.enable());
							break;
						case 3:
							pointer.tweenRotation(-135f, 0.2f).setTask(() -> entity.enable());
							break;
						case 4:
							pointer.tweenRotation(-45f, 0.2f).setTask(() -> entity.enable());
							break;
						}
					}
					NScene36World.this.stopSoundNamed("rotate_7");
				}
			});
			NScene36World.this.createTrigger(() -> allDone(targets), () -> finishControls());
			setCompleteAction(() -> createFinishAction(pointers, targets));
		}

		// In auto play, keeps tapping the first control whose target is not matched yet
		@Override
		public void autoPlay() throws Exception {
			while(!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				// Checked every 500 ms, so at most one tap is posted per half second.
				if(world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> pointToNextControl());
				}
				Thread.sleep(500);
			}
		}

		private void pointToNextControl() {
			for (BoneSlotEntity entity : controls) {
				// Scans in list order, picks the first control with an unmatched target, then
				// stops.
				boolean completed = (Boolean) ((BoneSlotEntity) entity.get(TARGET_KEY)).get(ViewState.FLAG);
				if (!completed) {
					NScene36World.this.pressEntity(entity);
					NScene36World.this.delayRun(() -> tapControl(entity), 0.1f);
					break;
				}
			}
		}

		private void tapControl(BoneSlotEntity entity) {
			NScene36World.this.dragToEntity(entity);
		}

		private void rotatePointers(GameWorld world, float delta) {
			for (BoneSlotEntity entity : controls) {
				boolean isSelected = (Boolean) entity.get(ViewState.FLAG);
				BoneSlotEntity pointer = (BoneSlotEntity) entity.get(POINTER_KEY);
				if (isSelected) {
					// Adds 2 degrees per update and wraps with %, which keeps the sign: 359
					// becomes 1, and a snapped -135 becomes -133.
					pointer.setRotation((pointer.getRotation() + 2) % 360);
				}
			}
		}

		private Action hintAction() {
			return yangYangEntity.talk("n_scene36_4_yangyang");
		}

		private boolean isDone(BoneSlotEntity entity) {
			return (Boolean) entity.get(ViewState.FLAG);
		}

		private boolean allDone(List<BoneSlotEntity> targets) {
			// True only when every target's flag is set, which means all four pointers are
			// matched.
			return targets.stream().allMatch(NScene36World.ControlSequence.this::isDone);
		}

		private void finishControls() {
			for (BoneSlotEntity entity : controls) {
				placeEntity(entity);
			}
		}

        private Action createFinishAction(List<BoneSlotEntity> pointers, List<BoneSlotEntity> targets) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Adds the controls, pointers and targets to the world's entity lists, then
                    // fades over 3 s, and the stage stops 0.5 s later.
                    NScene36World.this.addEntityList(controls);
                    NScene36World.this.addEntityList(pointers);
                    NScene36World.this.addEntityList(targets);
                    NScene36World.this.fadeOut(3f);
                    NScene36World.this.endTitle();
                    NScene36World.this.delayRun(() -> stopAction(), 0.5f);
                }
                private void stopAction() {
                    stop();
                }
            };
        }
    }
}
