/*
 * Runs a two-round tap-to-match game on the scene skeleton. onPrepare binds the images, finds the
 * controls and five start points, and places a first random layout; markGameStarted then hands
 * over a cutscene, two MatchStage rounds and a closing cutscene. In each round, controls tagged 1
 * are the answers and higher tags are the rest, and each touch result plays as an animation on the
 * track named by the control's tag. Round two reshuffles first, and lastIndex makes sure control 0
 * never lands in the same slot twice in a row.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EScene23World extends BaseSceneWorld<EScene23Game, EScene23Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity76;
	private YangYangEntity yangYangEntity;
	/**
	 * Slot index that control 0 got in the last shuffle; it is -1 before the first shuffle, a
	 * value that no index of a contained control can equal.
	 */
	private int lastIndex;
	private List<BoneSlotEntity> controlEntities;
	/**
	 * The four controls in play, in slot order; round two replaces them.
	 */
	private List<BoneSlotEntity> matchedEntities;
	/**
	 * World positions of bones pos_1 to pos_5; indices 0 to 3 take the four chosen controls and
	 * index 4 takes the one left out.
	 */
	private List<Vector2> startPositions;

	public EScene23World(EScene23Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Each image key from AssetInfo becomes the region of the slot with the same name.
		sceneEntity.setRegion("bg_3", asset.getTextureRegion("bg_3"));
		sceneEntity.setRegion("bg_4", asset.getTextureRegion("bg_4"));
		sceneEntity.setRegion("bg_frame_l", asset.getTextureRegion("bg_frame_l"));
		sceneEntity.setRegion("bg_frame_r", asset.getTextureRegion("bg_frame_r"));
		sceneEntity.setRegion("bg_frame", asset.getTextureRegion("bg_frame"));
		sceneEntity.setRegion("door_1", asset.getTextureRegion("door_1"));
		sceneEntity.setRegion("door_2", asset.getTextureRegion("door_2"));
		sceneEntity.setRegion("os_sky", asset.getTextureRegion("os_sky"));

		fairyEntity76 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity76.setSlotKeyword(0, "idle");
		fairyEntity76.setSlotKeyword(1, "site_star");

		// Wraps the raw yy skeleton so it can talk, then puts the wrapper in its place.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		getEntity("bubble").hide();

		// Set before the first shuffle so its repeat check cannot match.
		lastIndex = -1;
		controlEntities = sceneEntity.findBoneSlots("$_control");
		// This list must be filled before shuffleControls runs, because that method reads indices
		// 0 to 4.
		startPositions = new ArrayList<>();
		for (int i = 1; i <= 5; i++) {
			startPositions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + i)));
		}
		matchedEntities = shuffleControls();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Sets the opening cutscene's animation before markGameStarted starts the stage list.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscenes();
	}

	private void playCutscenes() {
		// The stages are listed in order: opening cutscene, round one, round two, closing
		// cutscene.
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new MatchStage(1),
			new MatchStage(2),
			new FluentSpineStage().withName("cutscene_2"));
	}

	private void moveToStartPosition(BoneSlotEntity entity) {
		// Index 4 is pos_5, the slot that shuffleControls keeps free for a control that was not
		// chosen.
		entity.setPosition(startPositions.get(4));
	}

	// 选出含第一个按键在内的四个按键并打乱，第一个按键的位置与上次不同；未选中的按键放到最后一个位置
	private List<BoneSlotEntity> shuffleControls() {
		BoneSlotEntity boneSlotEntity = controlEntities.get(0);
		List<BoneSlotEntity> entities = ListUtils.shuffle(ListUtils.sampleIntoArray(controlEntities, 4, boneSlotEntity));
		// For example, if control 0 sat at index 2 last time, the list is reshuffled until control
		// 0 lands at 0, 1 or 3.
		while (lastIndex == entities.indexOf(boneSlotEntity)) {
			ListUtils.shuffle(entities);
		}
		lastIndex = entities.indexOf(boneSlotEntity);
		for (int i = 0; i < entities.size(); i++) {
			entities.get(i).setPosition(startPositions.get(i));
		}
		// Only the first control outside the chosen four is moved to pos_5.
		controlEntities.stream().filter(entity -> isNotInList(entities, entity)).findFirst().ifPresent(
			entity -> moveToStartPosition(entity));

		return entities;
	}

	private static boolean isNotInList(List list, BoneSlotEntity entity) {
		return !list.contains(entity);
	}

 	private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

		private final int level;

		private Action createHintAction() {
			return yangYangEntity.talk("e_scene23_5_yangyang");
		}

		private MatchStage(int level) {
			this.level = level;
		}

		@Override
		public void setupStage() {
			if (level == 1) {
				yangYangEntity.talk("e_scene23_4_yangyang");
			}
			// The hint line is what plays when the player stays idle.
			this.setIdleActionSupplier(this::createHintAction);

			if (level == 2) {
				// Round one reuses the layout from onPrepare; round two draws a new one, which
				// moves control 0.
				matchedEntities = shuffleControls();
			}

			// Controls tagged 1 are the answers and those tagged above 1 are extra entities; a tag
			// of 0 or less falls into neither list.
			setEntities(matchedEntities.stream().filter(entity -> isOne(entity)).collect(Collectors.toList()));
			setExtraEntities(matchedEntities.stream().filter(entity -> isAboveOne(entity)).collect(Collectors.toList()));

			setExtraTouchHandlers(new ScaleTouchHandler<>(0.95f));

			if (level == 2) {
				// Only round two opens with its game_2_start animation.
				setStartActionSupplier(this::createStartAction);
			}

			// A touch is judged when the finger is released.
			setMatchTrigger(MatchTrigger.TouchUp);

			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createStartAction() {
			return sceneEntity.setAnimation("game_" + level + "_start");
		}

		private Action createWrongAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void complete() {
					this.stop();
				}

				@Override
				public void execute() {

					yangYangEntity.talk("e_scene23_game1_wrong$_yangyang");
					// The tag picks both the track and the clip name, so tag 3 plays 3_fail on
					// track 3; the action stops when that clip's task runs.
					int tag = (int) e.getTag();
					sceneEntity.setTrackAnimation(tag, tag + "_fail")
							   .setTask(
									   () -> {
										   complete();
									   });
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void complete() {
					this.stop();
				}

				@Override
				public void execute() {
					playEffectNamed("e_$");

					int tag = (int) e.getTag();
					// The per-tag clip ends the action, and the scene-wide game_<level>_match
					// animation plays alongside it.
					sceneEntity.setTrackAnimation(tag, tag + "_match")
							   .setTask(
									   () -> {
										   complete();
									   });
					sceneEntity.setAnimation("game_" + level + "_match");
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {

				private void complete() {
					this.stop();
				}

				private void playElevatorThenComplete() {
					// Round one ends right after its finish animation; round two also waits for
					// the elevator_en effect to finish.
					if (level == 1) {
						this.stop();
					} else {
						playEffectNamed("elevator_en_$").setTask(this::complete);
					}
				}

				@Override
				public void execute() {
					sceneEntity.setAnimation("game_" + level + "_finish")
							   .setTask(
									   this::playElevatorThenComplete);
				}
			};
		}

		private boolean isOne(BoneSlotEntity boneSlot) {
			// The tag must hold an Integer, or the cast throws.
			return (int) boneSlot.getTag() == 1;
		}

		private boolean isAboveOne(BoneSlotEntity boneSlot) {
			return (int) boneSlot.getTag() > 1;
		}
	}
}
