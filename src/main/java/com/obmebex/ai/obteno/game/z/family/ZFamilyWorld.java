/*
 * Runs a two-player Z-word matching game in which the left board belongs to the parent and the
 * right board to the child. onPrepare binds textures and raises the cutscene entities, then start
 * queues a cutscene, three intro stages and RoundController. RoundController builds two mirrored
 * grounds, then repeats a round chain: generate a question with identical characters on both
 * sides, walk them past, ask, take taps during a countdown, regroup, score, send the characters
 * off and clear the board. The chain's completion task, advanceRound, either starts another round
 * or celebrates once a side reaches MAX_SCORE. The steps share state through RoundController
 * fields, which the first step of each round resets.
 */
package com.obmebex.ai.obteno.game.z.family;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ZFamilyWorld extends BaseFamilyGameWorld<ZFamilyGame, ZFamilyAsset> {

	// 所有画面的实体
	private SpineAnimationEntity3 sceneEntity;

	/**
	 * Half of a character's travel path. Characters spawn this far from the vertical centre, and
	 * every tween uses distance / WALK_DISTANCE as its duration, so they move at 400 units per
	 * second: a full 800-unit crossing takes 2 s.
	 */
	private final static float WALK_DISTANCE = 400;
	/**
	 * advanceRound ends the game once either score reaches this value. A side gains at most one
	 * point per round, so a win needs at least five rounds.
	 */
	private final static int MAX_SCORE = 5;

	public ZFamilyWorld(ZFamilyAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast requires the entity named "scene" to be a SpineAnimationEntity3; any other type
		// fails here with a ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		SpineAnimationEntity3 cutscene_ground = (SpineAnimationEntity3) getEntity("cutscene_ground");
		cutscene_ground.setRegion("game_ground", asset.getTextureRegion("game_ground"));
		cutscene_ground.setRegion("tv_bg",  asset.getTextureRegion("tv_bg"));

		// Sets the same eight entities to z-order 1 that buildCutsceneEnd later removes, so this
		// list and that removal list must be kept in step.
		getEntity("cutscene_ground").setZOrder(1);
		getEntity("cutscene_b1").setZOrder(1);
		getEntity("cutscene_b1_flag").setZOrder(1);
		getEntity("cutscene_bee_flag").setZOrder(1);
		getEntity("cutscene_bird").setZOrder(1);
		getEntity("yy").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(1);
		getEntity("cover").setZOrder(1);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The first stage passed to startStages is also named cutscene_1.
		playAnimationOnAll("cutscene_1");

		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 开场动画
	 */
	private class CutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {

			// The world is enabled at the start of this stage, before any round exists.
			ZFamilyWorld.this.enable();

			// 增加蒙版
			DepthMaskTransform mask1 = new DepthMaskTransform(
					new Rectangle(
							getWorldWidth() / 2f - 299.5f,
							getWorldHeight() / 2f - 327,
							600, 358));
			// The rectangle is 600 wide and 358 tall and spans x from centre-299.5 to centre+300.5
			// and y from centre-327 to centre+31. One transform instance is shared by the four
			// entities below.
			mask1.setMode(DepthMaskTransform.MaskMode.Add);
			// Only these four entities are masked. buildCutsceneEnd detaches the mask by clearing
			// their renderers before the entities are removed.
			getEntity("cutscene_b1").addRenderer(mask1);
			getEntity("cutscene_b1_flag").addRenderer(mask1);
			getEntity("cutscene_bee_flag").addRenderer(mask1);
			getEntity("cutscene_bird").addRenderer(mask1);

			// 清理掉剧情对象
			setFinishActionSupplier(()-> buildCutsceneEnd());

		}

		/**
		 * Builds the stage's finish action, which runs once: it first clears the renderers on the
		 * masked entities, then removes all eight cutscene entities by name. Each getEntity lookup
		 * happens at execution time, so the names must still resolve then.
		 */
		private Action buildCutsceneEnd() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getEntity("cutscene_b1").clearRenderers();
					getEntity("cutscene_b1_flag").clearRenderers();
					getEntity("cutscene_bee_flag").clearRenderers();
					getEntity("cutscene_bird").clearRenderers();
					removeEntities(
							getEntity("cutscene_ground"),
							getEntity("cutscene_b1"),
							getEntity("cutscene_b1_flag"),
							getEntity("cutscene_bee_flag"),
							getEntity("cutscene_bird"),
							getEntity("cutscene_hint"),
							getEntity("yy"),
							getEntity("cover")
					);
				}
			};
		}
	}

	/**
	 * startStages receives the stages in this order. RoundController comes last and holds the
	 * entire game loop after the intro.
	 */
	private void startCutscene() {
		startStages(
				new CutsceneStage().withName("cutscene_1"),
				new IntroSequence(),
				new ConfirmMatchStage(),
				new ReadyGoSequence(),
				new RoundController()
		);
	}

	/**
	 * Holds all game state. buildActions creates the boards and starts round one, each round
	 * re-arms itself through advanceRound, and autoPlay supplies random taps when auto mode is
	 * used.
	 */
	private class RoundController extends AutoPlayStage {

		// 关卡等级
		private int level;

		// 问题的语音
		private String questionAnim;

		// 公布答案时播放的语音
		private String[] choices;

		// 家长分数
		private int parentScore;

		// 孩子分数
		private int childScore;

		// 两侧的地面
		private SpineAnimationEntity3 leftGround;
		/**
		 * leftGround sits 400 units left of centre rotated 90°, and rightGround sits 400 units
		 * right rotated -90°, so the two boards mirror each other. Each board carries its own
		 * control slots, result slots, score digits and countdown animation.
		 */
		private SpineAnimationEntity3 rightGround;

		// 家长的选项
		private List<BoneSlotEntity> leftControls;

		// 孩子的选项
		private List<BoneSlotEntity> rightControls;

		// 家长选中的选项
		private BoneSlotEntity leftSelected;

		// 孩子选中的选项
		private BoneSlotEntity rightSelected;

		// 左侧蒙版
		private DepthMaskTransform leftMask;

		// 右侧蒙版
		private DepthMaskTransform rightMask;

		// 两侧走过的角色
		private List<SpineAnimationEntity3> leftCharacters;
		/**
		 * Both lists are filled in pairs from the same asset with the same FLAG, so index i on the
		 * left matches index i on the right. FLAG is true only for characters that fit the round's
		 * answer.
		 */
		private List<SpineAnimationEntity3> rightCharacters;

		// 当前的轮次是否正确
		private boolean leftCorrect;
		/**
		 * Each round resets these to false, and selectLeft/selectRight set them from the tapped
		 * control's FLAG. A side that does not tap stays false. advanceRound increments round only
		 * if either flag is true, so if both sides miss, the same round number replays with its
		 * level, character count and pause.
		 */
		private boolean rightCorrect;

		// 角色在中间停留的时间
		private float waitTime;

		// 当前轮次循环数
		private int round = 1;

		/**
		 * Busy-waits in 50 ms steps, first until the world is enabled and then until the stage
		 * finishes. The null checks skip the time before buildActions has found the controls. Each
		 * tap is handed to Plugins.threadExecutor instead of being made from this loop.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 自动模式: 启用后不断随机点击两侧的选项
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (leftControls != null && rightControls != null) {
					Plugins.threadExecutor.post(() -> autoTap());
				}
				Thread.sleep(50);
			}
		}

		/**
		 * The grounds and both control lists must exist before startRound, because its first step
		 * writes to controls 0, 1 and 2 on each side. Every question type indexes three controls,
		 * so each ground must expose at least three "_control" slots.
		 */
		@Override
		public void buildActions() {
			// 播放背景音乐
			playMusicNamed("bgm_v1_233");

			sceneEntity.setAttachment("middle_line", "middle_line");

			leftGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
			leftGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
			leftGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
			// The grounds sit at (centre-400, centre) and (centre+400, centre). Characters, birds
			// and missiles are positioned relative to these points.
			leftGround.setPosition(getWorldWidth() / 2f - 400, getWorldHeight() / 2f);
			leftGround.setRotation(90);
			leftGround.addRenderer(parentMask);
			addEntity(leftGround);

			rightGround = new SpineAnimationEntity3(asset.getSpine3("ground"));
			rightGround.setRegion("game_ground", asset.getTextureRegion("game_ground"));
			rightGround.setRegion("tv_bg", asset.getTextureRegion("tv_bg"));
			rightGround.setPosition(getWorldWidth() / 2f + 400, getWorldHeight() / 2f);
			rightGround.setRotation(-90);
			rightGround.addRenderer(childMask);
			addEntity(rightGround);

			// Both sides use the same slot pattern, so left index i and right index i belong to
			// the same option position.
			leftControls = leftGround.findBoneSlots("$_control");
			rightControls = rightGround.findBoneSlots("$_control");


			// The left rectangle covers x from centre-431 to centre-73, and the right one covers
			// centre+73 to centre+431, as mirror images. Each is 600 tall, spanning y from
			// centre-300.5 to centre+299.5. Characters start and finish at centre ± 400, beyond
			// that ±300 band.
			leftMask = new DepthMaskTransform(
					new Rectangle(
						getWorldWidth() / 2f - 431,
						getWorldHeight() / 2f - 300.5f,
						358, 600));
			leftMask.setMode(DepthMaskTransform.MaskMode.Add);

			rightMask = new DepthMaskTransform(
					new Rectangle(
							getWorldWidth() / 2f + 73,
							getWorldHeight() / 2f - 300.5f,
							358, 600));
			rightMask.setMode(DepthMaskTransform.MaskMode.Add);

			// 开始第一轮
			startRound();
		}

		/**
		 * 自动模式下随机点击两侧的选项
		 */
		private void autoTap() {
			// Picks one random control per side on every call, including after a side has already
			// chosen.
			world3.tapEntity(RandomUtil.pickFromList(leftControls));
			world3.tapEntity(RandomUtil.pickFromList(rightControls));
		}

		/**
		 * finishParentRound and finishChildRound both call finishAfter(0.5f). If both sides reach
		 * MAX_SCORE in the same round, both celebration branches run.
		 */
		private void finishParentRound() {
			finishAfter(0.5f);
		}

		private void finishChildRound() {
			finishAfter(0.5f);
		}

		/**
		 * 一轮结束后判断是否有人获胜, 否则进入下一轮
		 */
		private void advanceRound() {
			// The two sides are checked separately; each side that reached MAX_SCORE celebrates.
			if (parentScore >= MAX_SCORE || childScore >= MAX_SCORE) {
				// The check is >= rather than ==, and each side is tested on its own, so a tie at
				// MAX_SCORE celebrates both the parent and the child.
				if (parentScore >= MAX_SCORE) {
					celebrateWinners(ObjectListHelper.toList("parent"), ()->finishParentRound());
				}
				if (childScore >= MAX_SCORE) {
					celebrateWinners(ObjectListHelperAlt.toList("child"), ()->finishChildRound());
				}
			} else {
				// 进入下一轮
				if (leftCorrect || rightCorrect) {
					// Example: in round 3 both sides miss, so round stays 3 and the replay again
					// uses level 6, four characters and a 3 s pause. If either side answers
					// correctly, the next round uses the next schedule entry.
					round++;
				}
				startRound();
			}
		}

		/**
		 * 选择右侧的选项
		 */
		private void selectRight(BoneSlotEntity source) {
			// Derives sibling slot names by suffix: a control named x_control maps to x_choose
			// here and to x_result in showRightResult, so the ground skeleton must name its slots
			// consistently.
			String choose = source.getSlotName().replace("_control", "_choose");
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(choose), 1f);
			// Reads the FLAG that startRound wrote onto this control, which is true only for the
			// control showing the correct option.
			rightCorrect = (Boolean) source.get(ViewState.FLAG);
			rightSelected = source;
			// Clears the listeners on every control, the tapped one included, so each side can
			// pick only once per round. The other options shrink to zero over 0.25 s, and the
			// chosen one starts moving to the vertical centre only after that 0.25 s delay.
			for (BoneSlotEntity slot : rightControls) {
				slot.clearTouchListeners();
				if (slot != source) {
					slot.tweenScale(0, 0.25f);
				}
			}
			source.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
			createSoundNamed("select_out_6");
		}

		/**
		 * 选择左侧的选项
		 */
		private void selectLeft(BoneSlotEntity source) {
			// Mirrors selectRight for the parent board, writing leftCorrect and leftSelected,
			// which the scoring step reads.
			String choose = source.getSlotName().replace("_control", "_choose");
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(choose), 1f);
			leftCorrect = (Boolean) source.get(ViewState.FLAG);
			leftSelected = source;
			for (BoneSlotEntity slot : leftControls) {
				slot.clearTouchListeners();
				if (slot != source) {
					slot.tweenScale(0, 0.25f);
				}
			}
			source.tweenY(getWorldHeight() / 2, 0.25f).delay(0.25f);
			createSoundNamed("select_out_6");
		}

		/**
		 * Called only from the scoring step when the child has chosen. It swaps the result slot to
		 * a right or wrong mark based on rightCorrect and then makes the slot visible.
		 */
		private void showRightResult(BoneSlotEntity source) {
			String slot = source.getSlotName().replace("_control", "_result");
			if (rightCorrect) {
				rightGround.setAttachment(slot, "select_right");
			} else {
				rightGround.setAttachment(slot, "select_wrong");
			}

			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(rightGround.findSlotByName(slot), 1);
		}

		/**
		 * Parent-side counterpart of showRightResult, driven by leftCorrect.
		 */
		private void showLeftResult(BoneSlotEntity source) {
			String slot = source.getSlotName().replace("_control", "_result");
			if (leftCorrect) {
				leftGround.setAttachment(slot, "select_right");
			} else {
				leftGround.setAttachment(slot, "select_wrong");
			}
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(leftGround.findSlotByName(slot), 1);
		}

		/**
		 * 开始轮次
		 */
		private void startRound() {
			// A round runs eight steps in sequence: generate the round, walk past, ask, countdown,
			// regroup, score, leave and clean up. Most timed steps end when their own code calls
			// stop(). The chain's task, advanceRound, then starts the next chain, so only one
			// round chain exists at a time.
			new ChainedSequenceAction()
				// 生成本轮的题目和角色
				.append(new InstantFunctionAction() {
					@Override
					public void execute() {
						// Clears the previous round's selections and results before any tap is
						// possible. The "set" animation is restarted on both grounds.
						leftSelected = null;
						rightSelected = null;
						// 默认没有答对
						leftCorrect = false;
						rightCorrect = false;
						leftGround.setAnimation("set");
						rightGround.setAnimation("set");

						// 前十轮的等级固定, 之后随机
						switch (round) {
							case 1:
								level = 4;
								break;
							case 2:
								level = 1;
								break;
							case 3:
								level = 6;
								break;
							case 4:
								level = 7;
								break;
							case 5:
								level = 17;
								break;
							case 6:
								level = 19;
								break;
							case 7:
								level = 5;
								break;
							case 8:
								level = 13;
								break;
							case 9:
								level = 18;
								break;
							case 10:
								level = 10;
								break;
							default:
								level = RandomUtil.pickFrom(new Integer[]{1, 4, 5, 6, 7, 10, 13, 17, 18, 19});
								break;
						}

						leftCharacters = new ArrayList<>();
						rightCharacters = new ArrayList<>();

						// 角色数量
						int max = 4;
						// Rounds 1 and 2 use 2 and 3 characters; every later round uses 4. The
						// walking steps choose their stop offsets from this list size.
						if (round == 1) {
							max = 2;
						} else if (round == 2) {
							max = 3;
						}

						// 需要等待
						if (round == 1 || round == 2 || round == 3) {
							// The pause at the stop point shrinks as rounds go on: rounds 1-3 wait
							// 3 s, rounds 4-5 wait 2 s, rounds 6-7 wait 1 s, and from round 8
							// characters keep walking, because continueLeftWalk and
							// continueRightWalk skip the idle when waitTime is 0.
							waitTime = 3f;
						}
						else if (round == 4 || round == 5) {
							waitTime = 2f;
						}
						else if (round == 6 || round == 7) {
							waitTime = 1f;
						} else {
							waitTime = 0;
						}

						// 第一类问题
						if (level == 1) {
							// The count is drawn from 1 to max-1, so at least one character does
							// not match. Example: round 2 has max 3, so count is 1 or 2.
							int count = RandomUtil.nextIntRangeInclusive(1, max - 1, true);
							// 三个选项, 包含正确的数量
							Integer[] answers = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, new Integer[]{count});
							choices = new String[]{count + "_zh_$", count + "_en2_$"};
							// 前 count 个角色是正确的, 然后打乱
							Boolean[] states = new Boolean[max];
							for (int i = 0; i < max; i++) {
								states[i] = i < count;
							}
							states = ArrayUtils.shuffle(states);
							// The picked family decides which assets count as correct. zebra has
							// three correct variants, while the other families have one each.
							String flag = RandomUtil.pickFrom(new String[]{"zambia", "zebra", "zero", "zigzag"});
							if (flag.equals("zambia")) {
								questionAnim = "z_family_zambia_yangyang";
							} else {
								questionAnim = "z_family_" + flag + "s_yangyang";
							}
							// 正确答案
							String correct[];
							// 错误答案
							String wrong[];
							if (flag.equals("zambia")) {
								correct = new String[]{
										"zambia",
								};
								wrong = new String[]{
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag",
										"zero",
										"zigzag"
								};
							} else if (flag.equals("zebra")) {
								correct = new String[]{
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag"
								};
								wrong = new String[]{
										"zambia",
										"zero",
										"zigzag"
								};
							} else if (flag.equals("zero")) {
								correct = new String[]{
										"zero",
								};
								wrong = new String[]{
										"zambia",
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag",
										"zigzag"
								};
							} else {
								correct = new String[]{
										"zigzag",
								};
								wrong = new String[]{
										"zambia",
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag",
										"zero",
								};
							}
							// Each position draws a single asset name and builds two separate
							// entities from it, so both boards show the same character in the same
							// order.
							for (int i = 0; i < max; i++) {
								if (states[i]) {
									String choice = RandomUtil.pickFrom(correct);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									rightCharacters.add(character);
								} else {
									String choice = RandomUtil.pickFrom(wrong);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									rightCharacters.add(character);
								}
							}
							// 设置地面
							for (int i = 0; i < answers.length; i++) {
								Integer answer = answers[i];
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + answer);
								left.put(ViewState.FLAG, answer.equals(count));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + answer);
								right.put(ViewState.FLAG, answer.equals(count));
							}

						}
						// 第二类问题
						else if (level == 4 || level == 5 || level == 6) {
							// Each position draws independently, so names may repeat. Level 4
							// draws from four plain names; levels 5 and 6 swap zigzag for "sz".
							String id[] = new String[max];
							for (int i = 0; i < max; i++) {
								if (level == 4) {
									id[i] = RandomUtil.pickFrom(new String[]{"zebra", "zero", "zigzag", "zeppelin"});
								} else {
									id[i] = RandomUtil.pickFrom(new String[]{"sz", "zeppelin", "zebra", "zero"});
								}
							}
							// 正确答案
							int target;
							// The asked-about position is level - 3, so index 1, 2 or 3. Example:
							// level 4 occurs in round 1 with two characters, so it asks about the
							// second, which is the last.
							if (level == 4) {
								target = 1;
							} else if (level == 5) {
								target = 2;
							} else {
								target = 3;
							}
							// 答案
							if (id[target].equals("sz")) {
								choices = new String[]{"z_$"};
							} else {
								choices = new String[]{id[target] + "_en_$"};
							}
							// These levels keep no variant voice, because the ask step plays a
							// fixed question effect for them.
							questionAnim = null;

							for (int i = 0; i < max; i++) {
								String choice = id[i];
								// "sz" stands for three assets, and one variant is chosen per
								// position. FLAG depends only on position, so a repeat of the
								// target name at another index is still false.
								if (choice.equals("sz")) {
									choice = RandomUtil.pickFrom(new String[]{choice + "_zeppelin", choice + "_zero", choice + "_flag"});
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == target);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == target);
									rightCharacters.add(character);
								} else  {
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == target);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == target);
									rightCharacters.add(character);
								}

							}
							// 设置地面
							List<String> items = new ArrayList<>();
							items.add(id[target]);
							for (int i = 0; i < max; i++) {
								String choice = id[i];
								if (items.size() < 3) {
									if (!items.contains(choice)) {
										items.add(choice);
									}
								}
							}
							while (items.size() < 3) {
								String choice = RandomUtil.pickFrom(new String[]{"zebra", "zero", "zigzag", "zeppelin"});
								if (!items.contains(choice)) {
									items.add(choice);
								}
							}
							items = ListUtils.shuffle(items);
							for (int i = 0; i < items.size(); i++) {
								String item = items.get(i);
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + item);
								left.put(ViewState.FLAG, item.equals(id[target]));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + item);
								right.put(ViewState.FLAG, item.equals(id[target]));
							}
						}
						// 第7题
						else if (level == 7) {
							// The count here is a 1-based position from 1 to max, and exactly one
							// character, at index count-1, is drawn from the correct list.
							// Example: max 4 and count 3 make the third character the match, and
							// the right answer is 3.
							int count = RandomUtil.nextIntRangeInclusive(1, max, true);
							// 三个选项, 包含正确的数字
							Integer[] answers = ArrayUtils.sampleInto(ArrayUtils.rangeArray(1, 4), 3, new Integer[]{count});
							choices = new String[]{count + "_zh_$", count + "_en2_$"};
							String flag = RandomUtil.pickFrom(new String[]{"zipper", "zombie", "zoo", "bz"});
							// The "bz" family uses the shared z question voice; the other families
							// use a name-specific voice.
							if (flag.equals("bz")) {
								questionAnim = "z_family_z_yangyang";
							} else {
								questionAnim = "z_family_" + flag + "_yangyang";
							}
							// 正确答案
							String correct[];
							// 错误答案
							String wrong[];
							if (flag.equals("zipper")) {
								correct = new String[]{
										"zipper_zeppelin",
										"zipper_zero",
										"zipper_flag",
								};
								wrong = new String[]{
										"zombie_zeppelin",
										"zombie_zero",
										"zombie_flag",
										"zoo_zeppelin",
										"zoo_zero",
										"zoo_flag",
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
								};
							} else if (flag.equals("zombie")) {
								correct = new String[]{
										"zombie_zeppelin",
										"zombie_zero",
										"zombie_flag"
								};
								wrong = new String[]{
										"zipper_zeppelin",
										"zipper_zero",
										"zipper_flag",
										"zoo_zeppelin",
										"zoo_zero",
										"zoo_flag",
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
								};
							} else if (flag.equals("zoo")) {
								correct = new String[]{
										"zoo_zeppelin",
										"zoo_zero",
										"zoo_flag",
								};
								wrong = new String[]{
										"zipper_zeppelin",
										"zipper_zero",
										"zipper_flag",
										"zombie_zeppelin",
										"zombie_zero",
										"zombie_flag",
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
								};
							} else {
								correct = new String[]{
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
								};
								wrong = new String[]{
										"zipper_zeppelin",
										"zipper_zero",
										"zipper_flag",
										"zombie_zeppelin",
										"zombie_zero",
										"zombie_flag",
										"zoo_zeppelin",
										"zoo_zero",
										"zoo_flag",
								};
							}
							// Both branches store i == count - 1 as FLAG, which is true here and
							// false in the else branch.
							for (int i = 0; i < max; i++) {
								if (i == count - 1) {
									String choice = RandomUtil.pickFrom(correct);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == count - 1);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == count -1);
									rightCharacters.add(character);
								} else {
									String choice = RandomUtil.pickFrom(wrong);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == count - 1);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, i == count -1);
									rightCharacters.add(character);
								}
							}
							// 设置地面
							for (int i = 0; i < answers.length; i++) {
								Integer answer = answers[i];
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + answer);
								left.put(ViewState.FLAG, answer.equals(count));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + answer);
								right.put(ViewState.FLAG, answer.equals(count));
							}
						}
						// 第10题
						else if (level == 10) {
							// detail lists the two attributes that differ from flag. Wrong
							// characters combine the other two words with those two details, so
							// every wrong character differs from the answer in both word and
							// attribute.
							String detail[];
							String flag = RandomUtil.pickFrom(new String[]{"zeppelin", "zero", "flag"});
							if (flag.equals("zeppelin")) {
								detail = new String[]{"zero", "flag"};
							} else if (flag.equals("zero")) {
								detail = new String[]{"zeppelin", "flag"};
							} else {
								detail = new String[]{"zeppelin", "zero"};
							}
							// 找出2个单词进行组合
							String words[] = new String[]{"zipper", "zombie", "zoo"};
							String word = RandomUtil.pickFrom(words);
							// other holds the two words besides word. Example: word zoo and flag
							// zero give the correct asset zoo_zero and the wrong assets
							// zipper_zeppelin, zipper_flag, zombie_zeppelin and zombie_flag.
							String other[] = ArrayUtils.sampleExcluding(new String[]{"zipper", "zombie", "zoo"}, 2, new String[]{word});
							choices = new String[]{word + "_en_$"};
							if (flag.equals("zeppelin")) {
								questionAnim = "z_family_zeppelin_yangyang";
							} else if (flag.equals("zero")) {
								questionAnim = "z_family_zero_yangyang";
							} else {
								questionAnim = "z_family_zambiaflag_yangyang";
							}
							// 正确的角色随机出现在0~3之间
							Boolean[] pools = new Boolean[max];
							for (int i = 0; i < pools.length; i++) {
								pools[i] = false;
							}
							// Exactly one position from 0 to 3 holds the match; this level first
							// occurs in round 10, where max is 4.
							pools[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;
							String correct[] = new String[]{
									word + "_" + flag
							};
							String wrong[] = new String[]{
									other[0] + "_" + detail[0],  other[0] + "_" + detail[1],  other[1] + "_" + detail[0],  other[1] + "_" + detail[1]
							};
							for (int i = 0; i < pools.length; i++) {
								if (pools[i]) {
									String choice = RandomUtil.pickFrom(correct);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									rightCharacters.add(character);
								} else {
									String choice = RandomUtil.pickFrom(wrong);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									rightCharacters.add(character);
								}
							}
							// 设置地面
							String items[] = ArrayUtils.shuffle(new String[]{word, other[0], other[1]});
							for (int i = 0; i < items.length; i++) {
								String item = items[i];
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + item);
								left.put(ViewState.FLAG, item.equals(word));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_" + item);
								right.put(ViewState.FLAG, item.equals(word));
							}

						}
						// 第13题
						else if (level == 13) {
							// Here the answer is the attribute, not the word. flag selects the
							// voice that reveals it, and the options are the three attributes.
							String flag = RandomUtil.pickFrom(new String[]{"zeppelin", "zero", "flag"});
							if (flag.equals("zeppelin")) {
								choices = new String[]{"zeppelin_en_$"};
							} else if (flag.equals("zero")) {
								choices = new String[]{"zero_en_$"};
							} else {
								choices = new String[]{"z_family_zambia_all"};
							}

							// 设置答案
							Boolean[] pools = new Boolean[max];
							for (int i = 0; i < pools.length; i++) {
								pools[i] = false;
							}
							// One position from 0 to 3 is correct; level 13 first occurs in round
							// 8 with four characters.
							pools[RandomUtil.nextIntRangeInclusive(0, 3, true)] = true;

							String word = RandomUtil.pickFrom(new String[]{"zebra", "bz", "zigzag"});
							String correct[];
							String wrong[];
							// The word picks the question voice, with bz using the shared z voice,
							// and the correct list is that word combined with flag. Wrong
							// characters come only from the other two words, in any attribute.
							if (word.equals("bz")) {
								questionAnim = "z_family_z_yangyang";
							} else {
								questionAnim = "z_family_" + word + "_yangyang";
							}
							if (word.equals("zebra")) {
								correct = new String[]{
										"zebra_" + flag
								};
								wrong = new String[]{
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
										"zigzag_zeppelin",
										"zigzag_zero",
										"zigzag_flag",
								};
							} else if (word.equals("bz")) {
								correct = new String[]{
										"bz_" + flag
								};
								wrong = new String[]{
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag",
										"zigzag_zeppelin",
										"zigzag_zero",
										"zigzag_flag",
								};
							} else {
								correct = new String[]{
										"zigzag_" + flag
								};
								wrong = new String[]{
										"zebra_zeppelin",
										"zebra_zero",
										"zebra_flag",
										"bz_zeppelin",
										"bz_zero",
										"bz_flag",
								};
							}
							for (int i = 0; i < pools.length; i++) {
								if (pools[i]) {
									String choice = RandomUtil.pickFrom(correct);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, true);
									rightCharacters.add(character);
								} else {
									String choice = RandomUtil.pickFrom(wrong);
									SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									leftCharacters.add(character);

									character = new SpineAnimationEntity3(asset.getSpine3(choice));
									character.put(ViewState.FLAG, false);
									rightCharacters.add(character);
								}
							}

							// 设置地面
							String items[] = ArrayUtils.shuffle(new String[]{"zeppelin", "zero", "flag"});
							for (int i = 0; i < items.length; i++) {
								String item = items[i];
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + item);
								left.put(ViewState.FLAG, item.equals(flag));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + item);
								right.put(ViewState.FLAG, item.equals(flag));
							}

						}
						// 第17, 18, 19题
						else {
							// Covers levels 17, 18 and 19. Every character shares the target word
							// and only the attribute varies, so the player must read the attribute
							// at a fixed position.
							String question = RandomUtil.pickFrom(new String[]{"zeppelin", "zero", "flag"});
							if (question.equals("zeppelin")) {
								choices = new String[]{"zeppelin_en_$"};
							} else if (question.equals("zero")) {
								choices = new String[]{"zero_en_$"};
							} else {
								choices = new String[]{"z_family_zambia_all"};
							}
							String target;
							int correct;


							// The asked position is level - 16, so index 1, 2 or 3, and each level
							// has its own word pool.
							if (level == 17) {
								String allWords[] = new String[]{"zigzag","zipper","zombie", "zoo"};
								target = RandomUtil.pickFrom(allWords);
								correct = 1;
							}
							else if (level == 18) {
								String allWords[] = new String[]{"zebra","sz","zigzag"};
								target = RandomUtil.pickFrom(allWords);
								correct = 2;
							}
							else {
								String allWords[] = new String[]{"zipper","zombie", "zoo", "bz"};
								target = RandomUtil.pickFrom(allWords);
								correct = 3;
							}

							if (target.equals("bz") || target.equals("sz")) {
								questionAnim = "z_family_z_yangyang";
							} else {
								questionAnim = "z_family_" + target + "_yangyang";
							}

							// Other positions draw random attributes and may match the question
							// attribute, but only index correct carries FLAG. Example: level 18
							// with target zigzag and question zero makes index 2 zigzag_zero.
							for (int i = 0; i < max; i++) {
								String choice;
								if (i == correct) {
									choice = question;
								} else {
									choice = RandomUtil.pickFrom(new String[]{"zeppelin", "zero", "flag"});
								}
								SpineAnimationEntity3 character = new SpineAnimationEntity3(asset.getSpine3(target + "_" + choice));
								character.put(ViewState.FLAG, i == correct);
								leftCharacters.add(character);

								character = new SpineAnimationEntity3(asset.getSpine3(target + "_" + choice));
								character.put(ViewState.FLAG, i == correct);
								rightCharacters.add(character);
							}
							// 设置地面
							String items[] = ArrayUtils.shuffle(new String[]{"zeppelin", "zero", "flag"});
							for (int i = 0; i < items.length; i++) {
								String item = items[i];
								// 左侧的按钮
								BoneSlotEntity left = leftControls.get(i);
								leftGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + item);
								left.put(ViewState.FLAG, item.equals(question));
								// 右侧的按钮
								BoneSlotEntity right = rightControls.get(i);
								rightGround.setAttachment(left.getSlotName().replace("_control", "_item"), "select_item_" + item);
								right.put(ViewState.FLAG, item.equals(question));
							}

						}
						// 把角色放到出生点
						for (SpineAnimationEntity3 character : leftCharacters) {
							// Left characters start at the left ground plus (75, -400), which is
							// the bottom edge of their path; right characters start at (-75,
							// +400), the top edge, and each side is clipped by its own mask.
							character.setPosition(leftGround.getPosition().add(75f, -WALK_DISTANCE));
							character.setRotation(90);
							character.addRenderer(leftMask);
							addEntity(character);
						}
						for (SpineAnimationEntity3 character : rightCharacters) {
							character.setPosition(rightGround.getPosition().add(-75f, WALK_DISTANCE));
							character.setRotation(-90);
							character.addRenderer(rightMask);
							addEntity(character);
						}
					}
				})
				// 角色走过
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						float[] left;
						float[] right;
						// Stop offsets from centre depend on the character count: 2 use ±100, 3
						// use 150/0/-150, and 4 use ±210/±70. The right side uses the negated
						// values.
						if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
							left = new float[]{100, -100};
							right = new float[]{-100, 100};
						} else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
							left = new float[]{150, 0, -150};
							right = new float[]{-150, 0, 150};
						} else {
							left = new float[]{210, 70, -70, -210};
							right = new float[]{-210, -70, 70, 210};
						}

						createSoundNamed("run_1");
						// Stops the run sound when the last character reaches its stop. For 4
						// characters that is (400-210)/400 + 3·0.5 = 1.975 s, which equals the
						// last one's 1.5 s delay plus its 190-unit walk.
						delayRun(()-> stopRunSound(), (WALK_DISTANCE - left[0]) / WALK_DISTANCE + (leftCharacters.size() - 1) * 0.5f);
						// Restarts the run sound when the first character leaves its stop, at its
						// arrival time plus waitTime. Example: 610/400 = 1.525 s, plus 2 s of
						// waiting, gives 3.525 s.
						delayRun(()-> playRunSound(), (left[0] + WALK_DISTANCE) / WALK_DISTANCE + waitTime);
						// Each character travels 800 units (2 s) plus its stagger, so the last one
						// leaves at 2 + (n-1)·0.5 + waitTime. Example: 4 characters with a 2 s
						// wait finish at 5.5 s; finishWalk uses the same time.
						delayRun(()-> stopRunSoundAtEnd(), 2f + (leftCharacters.size() - 1) * 0.5f + waitTime);
						// 左侧的角色
						for (int i = 0; i < leftCharacters.size(); i++) {
							SpineAnimationEntity3 character = leftCharacters.get(i);
							float from = getWorldHeight() / 2f - WALK_DISTANCE;
							float at = (getWorldHeight() / 2f + left[i]);
							float to = getWorldHeight() / 2f + WALK_DISTANCE;
							// The two path segments are split at the stop point. Example: an
							// offset of 210 gives 610 units (1.525 s) in and 190 units (0.475 s)
							// out. Characters are staggered by 0.5 s each.
							final float move1 = Math.abs(at - from);
							final float move2 = Math.abs(to - at);
							character.setAnimation("walk").loop();
							character.withY(from).tweenY(at, move1 / WALK_DISTANCE)
									.ease(Linear.INOUT).delay(i * 0.5f)
									.setTask(() -> {
										// 停留后走向另一侧
										continueLeftWalk(character, to, move2);
									});
						}
						// 右侧的角色
						for (int i = 0; i < rightCharacters.size(); i++) {
							SpineAnimationEntity3 character = rightCharacters.get(i);
							float from = getWorldHeight() / 2f + WALK_DISTANCE;
							float at = getWorldHeight() / 2f + right[i];
							float to = getWorldHeight() / 2f - WALK_DISTANCE;
							final float move1 = Math.abs(at - from);
							final float move2 = Math.abs(to - at);
							character.setAnimation("walk").loop();
							character.withY(from).tweenY(at, move1 / WALK_DISTANCE)
									.ease(Linear.INOUT).delay((i) * 0.5f)
									.setTask(() -> {
										// 停留后走向另一侧
										continueRightWalk(character, to, move2);
									});

						}
						// From round 3 there is a 75% chance of a distraction, and it is birds or
						// missiles with equal odds. The birds fly against the characters'
						// direction.
						if (round >= 3 && RandomUtil.nextFloatRange(0, 1) <= 0.75f) {
							if (RandomUtil.nextBoolean()) {
								// 生成两只鸟
								SpineAnimationEntity3 bird = new SpineAnimationEntity3(asset.getSpine3("bird"));
								bird.setPosition(leftGround.getPosition().add(200, 0));
								bird.setRotation(90);
								bird.addRenderer(leftMask);
								addEntity(bird);
								bird.setAnimation("fly").loop();
								// The bird starts at the far edge after a 1 s delay, crosses 800
								// units in 2 s and is removed when its tween completes.
								bird.withY(getWorldHeight() / 2f + WALK_DISTANCE).tweenY(getWorldHeight() / 2f - WALK_DISTANCE, 2)
										.ease(Linear.INOUT).delay(1f)
										.setTask(()->removeLeftBird(bird));

								SpineAnimationEntity3 rightBird = new SpineAnimationEntity3(asset.getSpine3("bird"));
								rightBird.setPosition(rightGround.getPosition().add(-200, 0));
								rightBird.setRotation(-90);
								rightBird.addRenderer(rightMask);
								addEntity(rightBird);
								rightBird.setAnimation("fly").loop();
								rightBird.withY(getWorldHeight() / 2f - WALK_DISTANCE).tweenY(getWorldHeight() / 2f + WALK_DISTANCE, 2)
										.ease(Linear.INOUT).delay(1f)
										.setTask(()->removeRightBird(rightBird));

								delayRun(()-> playBirdSound(), 0.3f);
							} else {
								// 生成两枚导弹
								SpineAnimationEntity3 missile = new SpineAnimationEntity3(asset.getSpine3("missile"));
								missile.setPosition(leftGround.getPosition());
								missile.setRotation(90);
								missile.addRenderer(leftMask);
								addEntity(missile);
								missile.setAnimationName("effect");
								// Each missile is removed by the completion task attached to its
								// queued "effect" animation; the rocket sound is delayed 1 s.
								missile.addAnimation("effect", 1f).setTask(()->removeLeftMissile(missile));

								SpineAnimationEntity3 rightMissile = new SpineAnimationEntity3(asset.getSpine3("missile"));
								rightMissile.setPosition(rightGround.getPosition());
								rightMissile.setRotation(-90);
								rightMissile.addRenderer(rightMask);
								addEntity(rightMissile);
								rightMissile.setAnimationName("effect");
								rightMissile.addAnimation("effect", 1f).setTask(()->removeRightMissile(rightMissile));

								delayRun(()-> playRocketSound(), 1f);
							}
						}

						// This step ends only through this timer, which is the same end time used
						// by stopRunSoundAtEnd.
						delayRun(()-> finishWalk(), 2f + (leftCharacters.size() - 1) * 0.5f + waitTime);
					}

					private void stopRunSound() {
						stopSoundNamed("run_1");
					}

					private void playRunSound() {
						createSoundNamed("run_1");
					}

					private void removeLeftMissile(SpineAnimationEntity3 missile) {
						removeEntity(missile);
					}

					private void removeRightMissile(SpineAnimationEntity3 missile) {
						removeEntity(missile);
					}

					private void playRocketSound() {
						createSoundNamed("run_rocket");
					}

					private void finishWalk() {
						stop();
					}

					private void stopRunSoundAtEnd() {
						stopSoundNamed("run_1");
					}

					// Runs when a character reaches its stop point. If waitTime is above 0, it
					// idles for that long and then resumes walking; otherwise it continues at once
					// and keeps its walk animation.
					private void continueLeftWalk(SpineAnimationEntity3 character, float to, float move2) {
						if (waitTime > 0) {
							character.setAnimation("idle").loop();
							delayRun(()-> resumeLeftWalk(character, to, move2), waitTime);
						} else {
							character.tweenY(to, move2 / WALK_DISTANCE)
									.ease(Linear.INOUT);
						}
					}

					private void resumeLeftWalk(SpineAnimationEntity3 character, float to, float move2) {
						character.setAnimation("walk").loop();
						character.tweenY(to, move2 / WALK_DISTANCE)
								.ease(Linear.INOUT);
					}

					private void continueRightWalk(SpineAnimationEntity3 character, float to, float move2) {
						if (waitTime > 0) {
							character.setAnimation("idle").loop();
							delayRun(()-> resumeRightWalk(character, to, move2), waitTime);
						} else {
							character.tweenY(to, move2 / WALK_DISTANCE)
									.ease(Linear.INOUT);
						}
					}

					private void resumeRightWalk(SpineAnimationEntity3 character, float to, float move2) {
						character.setAnimation("walk").loop();
						character.tweenY(to, move2 / WALK_DISTANCE)
								.ease(Linear.INOUT);
					}

					private void removeLeftBird(SpineAnimationEntity3 bird) {
						removeEntity(bird);
					}

					private void removeRightBird(SpineAnimationEntity3 bird) {
						removeEntity(bird);
					}

					private void playBirdSound() {
						createSoundNamed("run_bird");
					}
				})
				// 询问问题, 然后显示选项
				.append(new TimedFunctionAction() {

					@Override
					public void execute() {
						Runnable runnable = () -> showChoices();
						// Levels 4-6 play a fixed question effect; the other listed levels also
						// pass the variant voice chosen earlier in questionAnim. The options
						// appear only after the question effect completes.
						if (level == 4 || level == 5 || level == 6) {
							getFamilyWorld().playEffectNamed("z_family_question" + level + "_yangyang").setTask(runnable);
						}
						else if (level == 1 || level == 7 || level == 10 || level == 13
								|| level == 17 || level == 18 || level == 19) {
							getFamilyWorld().playEffectVariants("z_family_question" + level + "_yangyang", asset.createVoice(questionAnim)).setTask(runnable);
						}
					}

					// This step never calls stop(). Its end depends on the setDelay calls made
					// when each board's select_appear animation completes.
					private void showChoices() {
						createSoundNamed("select_in_11");
						leftGround.setAnimation("select_appear").setTask(()-> finishAfterLeftAppear());
						rightGround.setAnimation("select_appear").setTask(()-> finishAfterRightAppear());
					}

					private void finishAfterLeftAppear() {
						setDelay(0.5f);
					}

					private void finishAfterRightAppear() {
						setDelay(0.5f);
					}

				})
				// 倒数计时等待答案
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
                        createSoundNamed("progress_in_4");
						// testTime sets the answer window. timeScale 2/testTime plays the
						// countdown animation at two-thirds speed, so it lasts 1.5 times its
						// normal length.
						int testTime = 3;
                        SpineTrackAction leftAction = leftGround.setAnimation("countdown").timeScale(2f / testTime);
                        SpineTrackAction rightAction = rightGround.setAnimation("countdown").timeScale(2f / testTime);
                        DelayedAction action = scheduleRun(()-> playCountdownSound(), 2, 1, testTime);
						// Listeners are added fresh every round. selectLeft/selectRight,
						// endAnswerPhase and the cleanup step all clear them, so taps outside this
						// window do nothing.
						for (BoneSlotEntity slot : leftControls) {
							slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
								@Override
								public void onPress(BoneSlotEntity entity, float x, float y) {
									createSoundNamed("stamp");
									ZFamilyWorld.RoundController.this.selectLeft(entity);
								}
							});
						}
						for (BoneSlotEntity slot : rightControls) {
							slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
								@Override
								public void onPress(BoneSlotEntity entity, float x, float y) {
									createSoundNamed("stamp");
									ZFamilyWorld.RoundController.this.selectRight(entity);
								}
							});
						}
						createTrigger(()-> isAnswerPhaseOver(leftAction, rightAction), ()-> endAnswerPhase(leftAction, rightAction, action));
					}

					private void playCountdownSound() {
						createSoundNamed("countdown");
					}

					// 倒计时结束或双方都已选择
					private boolean isAnswerPhaseOver(SpineTrackAction leftAction, SpineTrackAction rightAction) {
						// Ends the phase when both countdowns finish or both sides have chosen. If
						// only one side taps, the other still gets the full countdown.
						return  (leftAction.isComplete() && rightAction.isComplete()) || (leftSelected != null && rightSelected != null);
					}

					// Cancels both countdown animations and the scheduled tick sound, stops every
					// Audio instance and removes the touch listeners, so no late tap can change
					// leftSelected or rightSelected.
					private void endAnswerPhase(SpineTrackAction leftAction, SpineTrackAction rightAction, DelayedAction action) {
                        leftAction.cancel();
                        rightAction.cancel();
						action.cancel();
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
						for (BoneSlotEntity slot : leftControls) {
							slot.clearTouchListeners();
						}
						for (BoneSlotEntity slot : rightControls) {
							slot.clearTouchListeners();
						}
                        stop();
					}
				})
				// 角色重新走到中间
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						float[] left;
						float[] right;
						// Uses the same offsets as the walk-past step, so each character returns
						// to the stop point it used before.
						if (leftCharacters.size() == 2 && rightCharacters.size() == 2) {
							left = new float[]{100, -100};
							right = new float[]{-100, 100};
						} else if (leftCharacters.size() == 3 && rightCharacters.size() == 3) {
							left = new float[]{150, 0, -150};
							right = new float[]{-150, 0, 150};
						} else {
							left = new float[]{210, 70, -70, -210};
							right = new float[]{-210, -70, 70, 210};
						}
						createSoundNamed("run_2");
						for (int i = 0; i < leftCharacters.size(); i++) {
							SpineAnimationEntity3 character = leftCharacters.get(i);
							float from = getWorldHeight() / 2f - WALK_DISTANCE;
							float at = (getWorldHeight() / 2f + left[i]);
							final float move1 = Math.abs(at - from);
							character.setAnimation("walk").loop();
							// withY(from) puts each character back at its start edge, because the
							// walk-past step left it at the far side.
							character.withY(from).tweenY(at, move1 / WALK_DISTANCE)
									.ease(Linear.INOUT).delay(i * 0.5f)
									.setTask(() -> idleLeft(character));
						}
						for (int i = 0; i < rightCharacters.size(); i++) {
							SpineAnimationEntity3 character = rightCharacters.get(i);
							float from = getWorldHeight() / 2f + WALK_DISTANCE;
							float at = getWorldHeight() / 2f + right[i];
							final float move1 = Math.abs(at - from);
							character.setAnimation("walk").loop();
							character.withY(from).tweenY(at, move1 / WALK_DISTANCE)
									.ease(Linear.INOUT).delay(i * 0.5f)
									.setTask(() -> idleRight(character));
						}
						// Every character switches to "walk" before this trigger is created and
						// turns idle only on arrival, so allIdle cannot fire early, even for
						// characters still in their stagger delay.
						createTrigger(()-> allIdle(), ()-> finishRegroup());
					}

					private void idleLeft(SpineAnimationEntity3 character) {
						character.setAnimation("idle").loop();
					}

					private void idleRight(SpineAnimationEntity3 character) {
						character.setAnimation("idle").loop();
					}

					private boolean isLeftIdle(SpineAnimationEntity3 character) {
						return character.isAnimationPlaying("idle");
					}

					private boolean isRightIdle(SpineAnimationEntity3 character) {
						return character.isAnimationPlaying("idle");
					}

					private boolean allIdle() {
						return leftCharacters.stream().allMatch(t -> isLeftIdle(t))
								&& rightCharacters.stream().allMatch(t -> isRightIdle(t));
					}

					private void finishRegroup() {
						stop();
					}
				})
				// 判断结果
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed("light_match");
						// 点亮正确的角色
						for (SpineAnimationEntity3 character : leftCharacters) {
							// Lights every matching character on both boards, whether or not
							// anyone answered.
							if ((Boolean) character.get(ViewState.FLAG)) {
								character.setAttachment("finish_light", "finish_light");
							}
						}
						for (SpineAnimationEntity3 character : rightCharacters) {
							if ((Boolean) character.get(ViewState.FLAG)) {
								character.setAttachment("finish_light", "finish_light");
							}
						}
						// The voices revealing the answer set this step's length: it stops 0.5 s
						// after they end.
						getFamilyWorld().playEffectNames(choices).setTask(()-> finishAfterVoice());
                        // 如果家长选中正确答案, 则家长获得一分
						if (leftSelected != null) {
							ZFamilyWorld.RoundController.this.showLeftResult(leftSelected);
							if (leftCorrect) {
								// Sends an effect from the chosen option to the ground's score
								// bone. The digits update 0.7 s later, after the score is raised.
								EffectSpawner.spawn(getFamilyWorld(), leftSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftGround.findBone("score")));
								parentScore += 1;
								delayRun(()-> updateParentScore(), 0.7f);
							}
						}
						// 如果孩子选中正确答案, 则孩子获得一分
						if (rightSelected != null) {
							ZFamilyWorld.RoundController.this.showRightResult(rightSelected);
							if (rightCorrect) {
								EffectSpawner.spawn(getFamilyWorld(), rightSelected.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightGround.findBone("score")));
								childScore += 1;
								delayRun(()-> updateChildScore(), 0.7f);
							}
						}

						// Sounds play only if someone chose. A side that did not choose counts as
						// not correct, so if one side is right and the other is wrong or silent,
						// both a right and a wrong sound play.
						if (leftSelected != null || rightSelected != null) {
							if (leftCorrect || rightCorrect) {
								createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_40", "right_answer_18", "right_answer_1", "right_answer_32", "right_answer_41", "right_answer_42", "right_answer_44", "effect_1"}));
							}
							if (leftCorrect == false || rightCorrect == false) {
								createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_12"}));
							}
						}
					}

					private void updateParentScore() {
						// Shows the score as two digits: 5 sets score_5 on the ones slot and
						// score_0 on the tens; 12 would set score_2 and score_1.
						leftGround.setAttachment("score_1", "score_" + parentScore % 10);
						leftGround.setAttachment("score_10", "score_" + parentScore / 10);
					}
					private void updateChildScore() {
						rightGround.setAttachment("score_1", "score_" + childScore % 10);
						rightGround.setAttachment("score_10", "score_" + childScore / 10);
					}

					private void finishAfterVoice() {
						delayRun(()-> finishResult(), 0.5f);
					}

					private void finishResult() {
						stop();
					}
				})
				// 角色离开
		        .append(new TimedFunctionAction() {
			        @Override
			        public void execute() {
				        createSoundNamed("run_2");
				        for (int i = 0; i < leftCharacters.size(); i++) {
					        SpineAnimationEntity3 character = leftCharacters.get(i);
					        // Removes the highlight, then sends each character from its current y
					        // to the far edge, the same direction it walked before. Example: a
					        // left character at centre+210 walks 190 units in 0.475 s.
					        character.setAttachment("finish_light", (String) null);
					        float y = character.getY();
					        float to = getWorldHeight() / 2f + WALK_DISTANCE;
					        final float move = Math.abs(to - y);
					        character.setAnimation("walk").loop();
					        character.tweenY(to, move / WALK_DISTANCE)
							        .ease(Linear.INOUT)
							        .setTask(() -> idleLeft(character));
				        }
				        for (int i = 0; i < rightCharacters.size(); i++) {
					        SpineAnimationEntity3 character = rightCharacters.get(i);
					        character.setAttachment("finish_light", (String) null);
					        float y = character.getY();
					        float to = getWorldHeight() / 2f - WALK_DISTANCE;
					        final float move = Math.abs(to - y);
					        character.setAnimation("walk").loop();
					        character.tweenY(to, move / WALK_DISTANCE)
							        .ease(Linear.INOUT)
							        .setTask(() -> idleRight(character));
				        }
				        // Characters are removed only after all of them have gone idle at the far
				        // edge; the step then stops.
				        createTrigger(()->allIdle(), ()-> removeCharacters());
			        }

			        private void removeCharacters() {
				        for (SpineAnimationEntity3 character : leftCharacters) {
					        character.getTracks();
					        removeEntity(character);
				        }
				        for (SpineAnimationEntity3 character : rightCharacters) {
					        character.getTracks();
					        removeEntity(character);
				        }
				        stop();
			        }

			        private boolean allIdle() {
				        return leftCharacters.stream().allMatch(t -> isLeftIdle(t))
						        && rightCharacters.stream().allMatch(t -> isRightIdle(t));
			        }

			        private boolean isRightIdle(SpineAnimationEntity3 character) {
				        return character.isAnimationPlaying("idle");
			        }

			        private boolean isLeftIdle(SpineAnimationEntity3 character) {
				        return character.isAnimationPlaying("idle");
			        }

			        private void idleLeft(SpineAnimationEntity3 character) {
				        character.setAnimation("idle").loop();
			        }

			        private void idleRight(SpineAnimationEntity3 character) {
				        character.setAnimation("idle").loop();
			        }
		        })
			// 清理场地
			.append(new TimedFunctionAction() {
				@Override
				public void execute() {
					// Hides every option and drops any listeners that are left. The 0.5 s delay
					// before stop gives the 0.25 s shrink time to finish before advanceRound runs.
					for (BoneSlotEntity slot : leftControls) {
                        slot.clearTouchListeners();
						slot.tweenScale(0, 0.25f);
					}
					for (BoneSlotEntity slot : rightControls) {
                        slot.clearTouchListeners();
						slot.tweenScale(0, 0.25f);
					}
					delayRun(()->finishCleanup(), 0.5f);
				}

				private void finishCleanup() {
					stop();
				}
			})
			.setTask(()->advanceRound())
			.startIn(asActionRoot());
		}

		/**
		 * Returns the outer world for calls made inside the anonymous action classes, where "this"
		 * refers to the action.
		 */
		private final ZFamilyWorld getFamilyWorld() {
			return ZFamilyWorld.this;
		}
	}
}
