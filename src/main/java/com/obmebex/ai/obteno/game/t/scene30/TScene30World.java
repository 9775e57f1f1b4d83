/*
 * Sets up a block-and-tent scene and runs its stages in order. onPrepare gives each base slot and
 * each movable block of scene1Entity a color. It lays the blocks out at positions taken from
 * sceneEntity's blocks and links each block to the base it lands on through ViewState.ASSOCIATE.
 * start then runs a cutscene, three LevelStage rounds that each target one tent control,
 * SwapHintStage, PairMatchStage and a closing cutscene. The two swap stages share matchBlocks,
 * baseBlocks and the ASSOCIATE links, which swapBlocks exchanges between two blocks.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class TScene30World extends BaseSceneWorld<TScene30Game, TScene30Asset> {

	/**
	 * Key for the color string stored on every base and block; a block counts as matched when its
	 * own value equals its associated base's value under this key.
	 */
	private static final String COLOR_KEY = "COLOR";

	// 背景
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;

	// 仙子
	private SpineAnimationEntity3 fairyBtEntity;
	private SpineAnimationEntity3 fairyStEntity;
	private SpineAnimationEntity3 szFairyEntity;

	// 洋洋
	private YangYangEntity yangYangEntity;

	// 控制点
	private List<BoneSlotEntity> tentControls;

	/**
	 * Base slots of scene1Entity, concatenated blue, green, purple, red; they never move and only
	 * supply a color and an area for containsVector.
	 */
	private List<BoneSlotEntity> baseBlocks;
	/**
	 * Movable blocks of scene1Entity in the same color order; each one carries an ASSOCIATE
	 * pointing at the base it currently sits on.
	 */
	private List<BoneSlotEntity> matchBlocks;

	public TScene30World(TScene30Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

		// 仙子
		fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
		fairyBtEntity.setSlotKeyword(0, "idle");
		fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
		fairyStEntity.setSlotKeyword(0, "idle");
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// 洋洋
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Swaps the raw spine entity for the wrapper under the same entry, so stages calling talk
		// go through YangYangEntity.
		replaceEntity(getEntity("yy"), yangYangEntity);
		getEntity("word_card_tent").hide();

		// LevelStage reads this list at index level - 1, so levels 1 to 3 use its first three
		// entries.
		tentControls = sceneEntity.findBoneSlots("tent_$_control");
		List<BoneSlotEntity> blue = sceneEntity.findBoneSlots("block_blue_$");
		List<BoneSlotEntity> green = sceneEntity.findBoneSlots("block_green_$");
		List<BoneSlotEntity> purple = sceneEntity.findBoneSlots("block_purple_$");
		List<BoneSlotEntity> red = sceneEntity.findBoneSlots("block_red_$");

		// These sceneEntity blocks supply the layout positions and are registered through
		// addEntityList at the end of onPrepare; the later reassignments of blue, green, purple
		// and red do not change this list.
		List<BoneSlotEntity> blocks = ListUtils.concatAll(blue, green, purple, red);

		//这里插槽，会被放置的位置
		List<Integer> shuffledBlockSlots = EntityLayoutUtil.shufflePositions(blocks);

		//停止了所有插槽动画
		sceneEntity.stopTweens();

		//找到base插槽，并设置颜色蓝色
		List<BoneSlotEntity> blueBase = scene1Entity.findBoneSlots("block_blue_$_base");
		// Bases get the same color strings as the blocks, so a blue block on a blue base compares
		// equal.
		blueBase.stream().forEach(e -> tintBaseBlue(e));

		//找到base插槽，并设置颜色绿色
		List<BoneSlotEntity> greenBase = scene1Entity.findBoneSlots("block_green_$_base");
		greenBase.stream().forEach(e -> tintBaseGreen(e));

		//找到base插槽，并设置颜色紫色
		List<BoneSlotEntity> purpleBase = scene1Entity.findBoneSlots("block_purple_$_base");
		purpleBase.stream().forEach(e -> tintBasePurple(e));

		//找到base插槽，并设置颜色红色
		List<BoneSlotEntity> redBase = scene1Entity.findBoneSlots("block_red_$_base");
		redBase.stream().forEach(e -> tintBaseRed(e));

		// 找到区域内的积木
		blue = scene1Entity.findBoneSlots("block_blue_$");
		// From here on, blue, green, purple and red hold scene1Entity's blocks rather than
		// sceneEntity's.
		blue.stream().forEach(e -> tintBlue(e));
		green = scene1Entity.findBoneSlots("block_green_$");
		green.stream().forEach(e -> tintGreen(e));
		purple = scene1Entity.findBoneSlots("block_purple_$");
		purple.stream().forEach(e -> tintPurple(e));
		red = scene1Entity.findBoneSlots("block_red_$");
		red.stream().forEach(e -> tintRed(e));

		//背景的插槽,四个颜色的插槽
		baseBlocks = ListUtils.concatAll(blueBase, greenBase, purpleBase, redBase);

		//区域内的积木
		matchBlocks = ListUtils.concatAll(blue, green, purple, red);

		// 积木放到打乱后的位置
		EntityLayoutUtil.layoutEntities(matchBlocks, shuffledBlockSlots);

		// Stops scene1Entity's tweens once the blocks are laid out, before their positions are
		// read for pairing.
		scene1Entity.stopTweens();

		// 两两配对
		for (BoneSlotEntity matchBlock : matchBlocks) {
			// Takes the first base whose area contains the block's position and breaks, so a later
			// overlapping base is ignored; a block inside no base is left without an ASSOCIATE.
			// Example: a blue block laid out inside a red base gets that red base and starts out
			// mismatched.
			for (BoneSlotEntity baseBlock : baseBlocks) {
				if (baseBlock.containsVector(matchBlock.getPosition())) {
					matchBlock.put(ViewState.ASSOCIATE, baseBlock);
					break;
				}
			}
		}

		addEntityList(blocks);
	}

	/**
	 * The base and block tint variants store identical strings; only the list each one is applied
	 * to differs.
	 */
	private static void tintBaseBlue(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "blue");
	}

	private static void tintBaseGreen(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "green");
	}

	private static void tintBasePurple(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "purple");
	}

	private static void tintBaseRed(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "red");
	}

	private static void tintBlue(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "blue");
	}

	private static void tintGreen(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "green");
	}

	private static void tintPurple(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "purple");
	}

	private static void tintRed(BoneSlotEntity entity) {
		entity.put(COLOR_KEY, "red");
	}

	/**
	 * Suspends bone-driven placement so the block can be tweened freely, raises it to z 10 so it
	 * draws above the other blocks, and shows its "_select" slot at alpha 1; deselectBlock undoes
	 * all three.
	 */
	private void selectBlock(BoneSlotEntity block) {
		block.suspendBoneSlots();
		block.setZOrder(10);
		com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(block.getSlotName() + "_select"), 1);
	}

	private void deselectBlock(BoneSlotEntity block) {
		block.resumeBoneSlots();
		block.setZOrder(0);
		com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(block.getSlotName() + "_select"), 0);
	}

	/**
	 * Both blocks are disabled for the 0.5 s tween, so presses are ignored and isMatched reports
	 * false while they move. Both ASSOCIATE values are read before either tween starts and are
	 * written back crossed when each tween finishes, so the links are exchanged rather than
	 * overwritten.
	 */
	private void swapBlocks(BoneSlotEntity a, BoneSlotEntity b) {
		a.disable();
		b.disable();

		Vector2 aPos = a.getPosition();
		Vector2 bPos = b.getPosition();

		BoneSlotEntity aAssociated = (BoneSlotEntity) a.get(ViewState.ASSOCIATE);
		BoneSlotEntity bAssociated = (BoneSlotEntity) b.get(ViewState.ASSOCIATE);

		a.tweenPosition(bPos, 0.5f).setTask(() -> {
			a.enable();
			a.put(ViewState.ASSOCIATE, bAssociated);
			deselectBlock(a);
		});
		b.tweenPosition(aPos, 0.5f).setTask(() -> {
			b.enable();
			b.put(ViewState.ASSOCIATE, aAssociated);
			deselectBlock(b);
		});
		createSoundNamed("rotate_5");

	}

	private void playIntroSequence() {
		// Stages run in this order, so PairMatchStage begins with the mismatches that
		// SwapHintStage left behind.
		startStages(new FluentSpineStage().withName("cutscene_1"), new LevelStage(1), new LevelStage(2),
				new LevelStage(3), new SwapHintStage().withName("cutscene_2"), new PairMatchStage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	// 分关卡点选帐篷控制点
	private class LevelStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 1 to 3; it picks the tent control to find and changes the sound, the ending and the
		 * level-1 setup.
		 */
		private final int level;

		private LevelStage(int level) {
			this.level = level;
		}

		private Action createIntroAction() {
			return yangYangEntity.talk("t_scene30_6_yangyang");
		}

		/**
		 * Levels 1 and 2 play "game_1_<tag>_match" on the track numbered by the control's tag and
		 * stop at once. Level 3 instead sets a 0.5 s delay when the effect and the animation
		 * finish. Example: tag 2 plays "game_1_2_match" on track 2.
		 */
		private Action createCorrectAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					if (level == 1) {
						createSoundNamed("touch_down_stone_2");
					} else if (level == 2) {
						createSoundNamed("touch_down_stone_8");
					} else {
						createSoundNamed("right_answer_27");
					}

					if (level < 3) {
						playEffectNamed("tent_en_$");
						int tag = (int) entity.getTag();
						String actionName = "game_1_" + tag + "_match";
						sceneEntity.setTrackAnimation(tag, actionName);
						stop();
					} else {
						playEffectNamed("tent_en_$").setTask(() -> {
							setDelay(0.5f);
						});

						int tag = (int) entity.getTag();
						String actionName = "game_1_" + tag + "_match";
						sceneEntity.setTrackAnimation(tag, actionName).setTask(() -> {
							setDelay(0.5f);
						});
					}

				}
			};
		}

		/**
		 * Tags above 3 pick one of two lines at random, and other tags use the third line; the
		 * action stops only when the fail animation completes.
		 */
		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					int tag = (int) entity.getTag();
					if (tag > 3) {
						yangYangEntity.talk(RandomUtil.pickFrom(new String[] { "t_scene30_game1_wrong1_yangyang",
								"t_scene30_game1_wrong2_yangyang" }));
					} else {
						yangYangEntity.talk("t_scene30_game1_wrong3_yangyang");
					}

					String actionName = "game_1_" + tag + "_fail";
					sceneEntity.setTrackAnimation(tag, actionName).setTask(() -> {
						stop();
					});
					createSoundNamed("touch_down_stone_6");
				}
			};
		}

		/**
		 * Only the last level fades out and calls endTitle; levels 1 and 2 complete with no
		 * visible step.
		 */
		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (level == 3) {
						fadeOut(3);
						endTitle();
					}
				}
			};
		}

		@Override
		public void setupStage() {
			// Music, the word guide and the opening dialogue start only with the first level.
			if (level == 1) {
				playMusicNamed("bgm_v1_372");
				scheduleGuideSequence(app.garvivio.ObtenoWordBank.tentObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
				yangYangEntity.talk("t_scene30_4_yangyang", "t_scene30_5_yangyang");
			}

			setIdleActionSupplier(() -> createIntroAction());

			// The control for this level is the single correct target, and every other tent
			// control is passed as an extra entity that leads to the fail action.
			BoneSlotEntity tentControl = tentControls.get(level - 1);
			setSingleEntity(tentControl);
			setExtraEntities(ListUtils.without(tentControls, tentControl));

			setSuccessAction((entity) -> createCorrectAction(entity));
			setFailAction((entity) -> createWrongAction(entity));
			setCompleteActionSupplier(() -> createEndAction());
		}
	}

	// 两两交换
	private class SwapHintStage extends FluentSpineStage {

		/**
		 * Selects a and then tweens both blocks to each other's place; swapBlocks deselects both
		 * when the tweens end.
		 */
		private void select(BoneSlotEntity a, BoneSlotEntity b) {
			selectBlock(a);
			swapBlocks(b, a);
		}

		@Override
		public void prepare() {
			// popA is a random mismatched block, and popB is a mismatched block sitting on a base
			// of popA's color, so the demonstrated swap moves popA onto its own color. Example:
			// popA blue on a red base needs a popB on a blue base.
			List<BoneSlotEntity> wrongBlocks = matchBlocks.stream().filter(block -> {
				BoneSlotEntity associated = (BoneSlotEntity) block.get(ViewState.ASSOCIATE);
				return !block.get(COLOR_KEY).equals(associated.get(COLOR_KEY));
			}).collect(Collectors.toList());

			BoneSlotEntity popA = RandomUtil.pickFromList(wrongBlocks);
			List<BoneSlotEntity> otherBlocks = wrongBlocks.stream().filter(
					other -> other != popA && popA.get(COLOR_KEY)
							.equals(((BoneSlotEntity) other.get(ViewState.ASSOCIATE)).get(COLOR_KEY)))
					.collect(Collectors.toList());
			BoneSlotEntity popB = RandomUtil.pickFromList(otherBlocks);

			// Each trigger shows the click hint first and acts 0.5 s later, so the selection
			// follows the hint animation.
			putRunnable("trigger_select_1", true, () -> {
				hintEntity.playClickOnEntity(popA);
				delayRun(() -> {
					selectBlock(popA);
				}, 0.5f);
			});
			putRunnable("trigger_select_2", true, () -> {
				hintEntity.playClickOnEntity(popB);
				delayRun(() -> {
					select(popB, popA);
				}, 0.5f);
			});
		}
	}

	// 点选两块积木交换，直到颜色全部配对
	private class PairMatchStage extends EntityStage<BoneSlotEntity> {

		/**
		 * The first block pressed, waiting for a partner; null when nothing is selected.
		 */
		private BoneSlotEntity selectedBlock;

		/**
		 * Posts the taps to the thread executor rather than running them on the autoplay thread.
		 */
		private void postMove(BoneSlotEntity a, BoneSlotEntity b) {
			Plugins.threadExecutor.post(() -> moveToPositions(a, b));
		}

		private static boolean isMismatched(BoneSlotEntity entity) {
			BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
			return !entity.get(COLOR_KEY).equals(associate.get(COLOR_KEY));
		}

		private static BoneSlotEntity getAssociate(BoneSlotEntity entity) {
			return (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
		}

		private static boolean sameColor(BoneSlotEntity a, BoneSlotEntity b) {
			return b.get(COLOR_KEY).equals(a.get(COLOR_KEY));
		}

		/**
		 * The second tap hits the position of base b, selecting whichever block sits there, so the
		 * touch handler swaps that block with a.
		 */
		private void moveToPositions(BoneSlotEntity a, BoneSlotEntity b) {
			world3.tapAt(a.getPosition());
			world3.tapAt(b.getPosition());
		}

		/**
		 * Waits in 50 ms steps for world3 to be enabled, then every 250 ms takes the first
		 * mismatched block and the first mismatched base of its color and taps both, until the
		 * stage finishes.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {

				if (world3.isEnabled()) {
					List<BoneSlotEntity> wrongBlocks = matchBlocks.stream().filter(PairMatchStage::isMismatched)
							.collect(Collectors.toList());
					List<BoneSlotEntity> associates = wrongBlocks.stream().map(PairMatchStage::getAssociate)
							.collect(Collectors.toList());

					if (!wrongBlocks.isEmpty()) {
						BoneSlotEntity a = wrongBlocks.get(0);
						associates.stream().filter(b -> sameColor(a, b)).findFirst()
								.ifPresent(b -> postMove(a, b));
					}
				}

				Thread.sleep(250);
			}
		}

		/**
		 * Uses the same pair search as autoPlay and shows click hints on the block after 2 s and
		 * on the target base position after 3 s.
		 */
		private Action createHintAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					List<BoneSlotEntity> wrongBlocks = matchBlocks.stream().filter(PairMatchStage::isMismatched)
							.collect(Collectors.toList());
					List<BoneSlotEntity> associates = wrongBlocks.stream().map(PairMatchStage::getAssociate)
							.collect(Collectors.toList());

					if (!wrongBlocks.isEmpty()) {
						BoneSlotEntity a = wrongBlocks.get(0);
						associates.stream().filter(b -> sameColor(a, b)).findFirst()
								.ifPresent(b -> scheduleHints(a, b));
					}
				}

				private void scheduleHints(BoneSlotEntity a, BoneSlotEntity b) {
					delayRun(() -> {
						hintFirst(a);
					}, 2f);

					delayRun(() -> {
						hintSecond(b);
					}, 3f);
				}

				private void hintFirst(BoneSlotEntity a) {
					hintEntity.playClickOnEntity(a);
				}

				private void hintSecond(BoneSlotEntity b) {
					hintEntity.playClickOnEntity(b);
				}

				private boolean sameColor(BoneSlotEntity a, BoneSlotEntity b) {
					return b.get(COLOR_KEY).equals(a.get(COLOR_KEY));
				}
			};
		}

		private Action createTalkAction() {
			return playEffectNamed("t_scene30_11_yangyang");
		}

		/**
		 * Requires every block to be enabled, so a pair still tweening keeps the trigger from
		 * firing early.
		 */
		private boolean allMatched() {
			return matchBlocks.stream().allMatch(PairMatchStage::isMatched);
		}

		private static boolean isMatched(BoneSlotEntity entity) {
			BoneSlotEntity associate = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);
			return entity.isEnabled() && associate.get(COLOR_KEY).equals(entity.get(COLOR_KEY));
		}

		private void placeAll() {
			for (BoneSlotEntity it : matchBlocks) {
				placeEntity(it);
			}
		}

		/**
		 * Re-registers both lists, calls endTitle, and stops the action after 1 s.
		 */
		private Action createFinishAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					addEntityList(matchBlocks);
					addEntityList(baseBlocks);
					delayRun(() -> {
						stop();
					}, 1);
					endTitle();
				}
			};
		}

		@Override
		public void defineActions() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.tentObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("t_scene30_10_yangyang");
			setHintFactory((entity) -> createHintAction(entity));
			setPreAction(() -> createTalkAction());
			setEntityList(matchBlocks);
			// The first press selects a block, and a second press on the same block deselects it.
			// A press on a different block swaps the two. selectedBlock is cleared in both
			// second-press cases, and the sound plays on every press.
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					if (selectedBlock == null) {
						selectBlock(entity);
						selectedBlock = entity;
					} else {
						if (selectedBlock == entity) {
							deselectBlock(entity);
						} else {
							selectBlock(entity);
							swapBlocks(selectedBlock, entity);
						}
						selectedBlock = null;
					}
					createSoundNamed("touch_down_stone_3");
				}
			});

			// place all blocks once every block sits on a base of its color
			createTrigger(this::allMatched, this::placeAll);

			setCompleteAction(() -> createFinishAction());
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets the first cutscene's animation before playIntroSequence starts with that
		// cutscene.
		resetAnimation("cutscene_1");
		playIntroSequence();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
