/*
 * Runs the scene-22 seed lesson on Spine entities looked up by name. onPrepare must run before
 * start, because it fills every entity field, hides the game layer and the jar's seed slots, and
 * swaps the "yy" entity for a YangYangEntity wrapper. start resets "cutscene_1" and hands four
 * stages over in this order: a title cutscene, a drag stage on control slots in sceneEntity, a
 * second cutscene, and a stage that collects strawberry seeds from gameEntity. The inner stages
 * share the world's entities, seedSlots (jar slots shown one per collected seed) and wrongSounds.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SScene22World extends BaseSceneWorld<SScene22Game, SScene22Asset> {
	/**
	 * Added to a control's integer tag to choose the animation track for its select and unselect
	 * animations, so each control plays on its own track; a tag of 3 gives track 104.
	 */
	private final static int TRACK_OFFSET = 101;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 fairySsEntity;
	private SpineAnimationEntity3 fairyBsEntity;
	/**
	 * Jar slots in gameEntity that match "bottle_seed_$". They are hidden in onPrepare and
	 * revealed in the order seeds are collected.
	 */
	private List<BoneSlotEntity> seedSlots;
	/**
	 * Hands out the five "wrong_*" clip patterns in shuffled order for createWrongAction.
	 */
	private ShuffleBag<String> wrongSounds;

	public SScene22World(SScene22Asset asset) {
		super(asset);
	}

	/**
	 * Key under which each strawberry seed slot stores the number (1 to 3) of the plant it belongs
	 * to.
	 */
	private enum SeedState {
		STRAWBERRY_INDEX
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		SpineAnimationEntity3 sceneBgEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
		sceneBgEntity.setRegion("bg", asset.getTextureRegion("scene_bg_bg"));
		sceneBgEntity.setSlotKeyword(1, "idle_1");

		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		gameEntity = (SpineAnimationEntity3) findEntityByName("scene_2");
		gameEntity.hide();

		szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		// Puts the wrapper into the world in place of the raw "yy" entity.
		replaceEntity(findEntityByName("yy"), yangYangEntity);

		fairySsEntity = (SpineAnimationEntity3) findEntityByName("fairy_ss");
		fairySsEntity.setSlotKeyword(0, "idle");

		fairyBsEntity = (SpineAnimationEntity3) findEntityByName("fairy_bs");
		fairyBsEntity.setSlotKeyword(0, "idle");

		seedSlots = gameEntity.findBoneSlots("bottle_seed_$");
		seedSlots.stream().forEach(SScene22World::hideSlot);

		wrongSounds = new ShuffleBag<>(new String[] {"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$",
			"wrong_nope_$", "wrong_not_right_$"});
	}

	private static void hideSlot(BoneSlotEntity slot) {
		slot.hide();
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		runCutscenes();
	}

	private void runCutscenes() {
		startStages(
			new GameTitleCutscene().withName("cutscene_1"), new ControlFindStage(),
			new FluentSpineStage().withName("cutscene_2"), new SeedFindStage()
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

	private class GameTitleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
			putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}

		private void showGameTitle() {
			scheduleGuideSequence(ObtenoWordBank.seedsObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
		}

		private void hideGameTitle() {
			endTitle();
		}

	}

	private class ControlFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_351");
			scheduleGuideSequence(ObtenoWordBank.seedsObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			// When the opening line finishes, the Yang Yang prompt plays.
			playTalkAudio(fairyBsEntity, "s_scene22_6_bigs").setTask(this::playOpeningHint);

			setIdleActionSupplier(this::createHintAction);

			setTouchMode(TouchMode.Drag);

			// Only the first slot of each row pattern is a target, and the other controls become
			// extra entities. If r1 matches [a,b,c] and r3 matches [d,e], the targets are a and d
			// and the extras are b, c and e. Each pattern must match at least one slot or get(0)
			// throws.
			List<BoneSlotEntity> controls_1 = sceneEntity.findBoneSlots("r1_$_control");
			List<BoneSlotEntity> controls_2 = sceneEntity.findBoneSlots("r3_$_control");
			List<BoneSlotEntity> allControls = ListUtils.concatAll(controls_1, controls_2);
			List<BoneSlotEntity> findControls = new ArrayList<>(Arrays.asList(controls_1.get(0), controls_2.get(0)));
			List<BoneSlotEntity> extraControls = ListUtils.withoutAll(allControls, findControls);
			setEntities(findControls);
			setExtraEntities(extraControls);

			// The press action gets the target list so that it can pick a sound for correct
			// controls.
			setPressAction((entity, point) -> createSelectAction(findControls, entity, point));
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
			setEntityStartAction(this::createUnselectAction);
			setCompleteActionSupplier(this::createFinishAction);
		}

		private void playOpeningHint() {
			playTalkAudio(yangYangEntity, "s_scene22_7_yangyang");
		}

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "s_scene22_8_yangyang");
		}

		private Action createSelectAction(final List<BoneSlotEntity> correctControls, final BoneSlotEntity control,
				Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					// The checks run in order, so a target control always gets "touch_down_19",
					// even an r3 control tagged 3. Tags are cast to Integer and unboxed, so a
					// control with a missing tag would throw here.
					if (correctControls.contains(control)) {
						createSoundNamed("touch_down_19");

					} else if (control.getSlotName().startsWith("r3") && ((((Integer) control.getTag()) == 3)
							|| (((Integer) control.getTag()) == 4))) {
						createSoundNamed("touch_down_5");

					} else {
						createSoundNamed("touch_down_tree_02");
					}

					// Suspends the slot's bone link while it is held, then plays the "_select"
					// form of the slot name on the control's track. For example, "r1_2_control"
					// with tag 2 plays "r1_2_select" on track 103.
					control.suspendBoneSlots();
					sceneEntity.setTrackAnimation(((Integer) control.getTag()) + TRACK_OFFSET, control.getSlotName()
						.replace("_control", "_select"));
				}
			};
		}

		private Action createMatchAction(final BoneSlotEntity control) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("seeds_en_$").setTask(this::delayAfterSeedsSound);
					String matchAnimation = control.getSlotName()
						.replace("_control", "_match");
					// Before playing, shifts the control's bone in the "_match" animation by the
					// control's anchored position. Both the sound callback and the animation
					// callback set the same 0.5 s delay.
					sceneEntity.applyBoneOffsetByName(matchAnimation, control.getBoneName(), 0, control.getAnchoredPosition());
					sceneEntity.playWithoutTrack(matchAnimation).setTask(this::delayAfterMatch);
				}

				private void delayAfterSeedsSound() {
					setDelay(0.5f);
				}

				private void delayAfterMatch() {
					setDelay(0.5f);
				}
			};
		}

		private Action createWrongAction(final BoneSlotEntity control) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Uses the same r3 tag 3 or 4 rule as the press sound to choose which
					// wrong-answer sound plays.
					if (control.getSlotName().startsWith("r3")
							&& ((((Integer) control.getTag()) == 3) || (((Integer) control.getTag()) == 4))) {
						createSoundNamed("wrong_answer_5");

					} else {
						createSoundNamed("wrong_answer_3");
					}

					playEffectNamed(wrongSounds.next());
					// The action stops only when the wobble on the control completes.
					RotationWobble.wobble(control).setTask(this::stopAfterWrong);
				}

				private void stopAfterWrong() {
					stop();
				}
			};
		}

		private Action createUnselectAction(final BoneSlotEntity control) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Undoes createSelectAction. It uses the same track (tag + TRACK_OFFSET), so
					// "_unselect" takes over from the "_select" animation on that track.
					control.resumeBoneSlots();
					sceneEntity.setTrackAnimation(((Integer) control.getTag()) + TRACK_OFFSET, control.getSlotName()
						.replace("_control", "_unselect"));
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The title ends right away, and the stage action stops 2 s later.
					delayRun(this::stopAfterDelay, 2f);
					endTitle();
				}

				private void stopAfterDelay() {
					stop();
				}
			};
		}

	}

	private class SeedFindStage extends BaseFindEntityStage<BoneSlotEntity> {
		private List<BoneSlotEntity> allSeeds;
		/**
		 * Number of seeds collected so far. It drives the sound alternation and is a 1-based index
		 * into seedSlots, so a seed collected beyond the number of jar slots would make get throw.
		 */
		private int tapCount;
		/**
		 * Increases on each tap so that the seed picked most recently draws above every earlier
		 * one.
		 */
		private int nextZOrder = 1_000;

		@Override
		public void setupStage() {
			scheduleGuideSequence(ObtenoWordBank.seedsObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(fairyBsEntity, "s_scene22_9a_bigs");
			setIdleActionSupplier(this::createHintAction);

			allSeeds = new ArrayList<>();
			// Collects the seeds of plants berry1 to berry3 and tags each one with its plant
			// number. For example, "berry2_seed_4" stores 2.
			for (int i = 0; i < 3; i++) {
				int value = i + 1;
				List<BoneSlotEntity> seedInPlant = gameEntity.findBoneSlots("berry" + value + "_seed_$");
				seedInPlant.stream().forEach(s -> assignIndex(value, s));
				allSeeds.addAll(seedInPlant);
			}
			// Gives every seed a shape padding of 20.
			allSeeds.stream().forEach(SeedFindStage::scaleSeed);
			setEntities(allSeeds);

			setTouchMode(TouchMode.Drag);

			setPressAction(this::createSeedTapAction);
			setSuccessAction(this::createSeedAction);
			setCompleteActionSupplier(this::createEndAction);
		}

		private static void assignIndex(int i, BoneSlotEntity s) {
			s.put(SeedState.STRAWBERRY_INDEX, i);
		}

		private static void scaleSeed(BoneSlotEntity s) {
			s.setShapePadding(20.0f);
		}

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "s_scene22_10_yangyang");
		}

		private Action createSeedTapAction(final BoneSlotEntity seed, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Raises the seed, scales it to 1.75 over 0.1 s, and plays "berry_pick_N" on
					// track N of gameEntity, where N is the seed's plant number. Each plant's pick
					// animation therefore has its own track.
					seed.suspendBoneSlots();
					seed.setZOrder(++nextZOrder);
					seed.tweenScale(1.75f, 0.1f);

					int index = (Integer) seed.get(SeedState.STRAWBERRY_INDEX);
					gameEntity.setTrackAnimation(index, "berry_pick_" + index);
				}
			};
		}

		private Action createSeedAction(final BoneSlotEntity seed) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Odd counts play "seed_en_$" and even counts play "ss_seed_$", so seeds 1, 2
					// and 3 play seed_en, ss_seed, seed_en.
					tapCount++;

					// alternate between the two seed sounds
					String seedSound = ((tapCount % 2) == 1) ? "seed_en_$" : "ss_seed_$";
					playEffectNamed(seedSound).setTask(this::delayAfterSound);

					// The first collected seed fills seedSlots[0], the second fills seedSlots[1],
					// and so on.
					BoneSlotEntity dropSeed = seedSlots.get(tapCount - 1);
					Vector2 dropPosition = dropSeed.getPosition();

					// cpy() leaves dropPosition itself unchanged. The dragged seed moves over 0.35
					// s to 20 units below the jar slot, then is swapped for that slot.
					seed.tweenPosition(dropPosition.cpy().sub(0, 20.0f), 0.35f).setTask(() -> dropSeed(seed, dropSeed,
						dropPosition));
				}

				private void delayAfterSound() {
					setDelay(0.5f);
				}

				private void dropSeed(BoneSlotEntity seed, BoneSlotEntity dropSeed, Vector2 dropPosition) {
					seed.hide();
					dropSeed.show();
					// The jar copy appears where the dragged seed stopped, tilted between -30 and
					// 30 degrees and scaled to 1.2. Over 0.15 s it settles to 0 degrees, scale 1
					// and the slot's own y.
					dropSeed.setRotation(RandomUtil.nextFloatRange(-30.0f, 30.0f));
					dropSeed.setScale(1.2f);
					dropSeed.setY(dropPosition.y - 20.0f);
					dropSeed.tweenRotation(0, 0.15f);
					dropSeed.tweenScale(1, 0.15f);
					dropSeed.tweenY(dropPosition.y, 0.15f).setTask(this::delayAfterDrop);
				}

				private void delayAfterDrop() {
					setDelay(0.5f);
				}
			};
		}

		private Action createEndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The 3 s fade and the end of the title start at once. The action stops 0.3 s
					// after "bottle_out" finishes.
					gameEntity.setAnimation("bottle_out").setTask(this::delayStop);

					fadeOut(3f);
					endTitle();
				}

				private void delayStop() {
					delayRun(this::stopAfterDelay, 0.3f);
				}

				private void stopAfterDelay() {
					stop();
				}
			};
		}

	}

}
