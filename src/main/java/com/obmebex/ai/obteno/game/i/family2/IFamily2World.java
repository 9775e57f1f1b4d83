/*
 * Runs a two-player note-matching round on two mirrored Spine machines, started from a list of
 * stages that ends with a Round. The Round picks one word per color, puts that word's art on both
 * machines' buttons, and starts a countdown track. When that track starts, notes are built from
 * the "track" table for each machine with a shared random color per row, and each note slides to
 * be on the machine's line at its row's time. A button press checks the first enabled note on that
 * machine's line: a matching color spends one of the note's hits, scores a point and updates a
 * two-digit display, while a wrong color only plays feedback. When the track finishes the world is
 * disabled, and finishRound celebrates the higher score, or both sides on a tie.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import sceneEntity.EffectSpawner;

/**
 * Game world for this mode; all per-round state lives in the inner Round class, while the world
 * owns the scene entity and the stage list.
 */
public class IFamily2World extends BaseFamilyGameWorld<IFamily2Game, IFamily2Asset> {
	/**
	 * The declaration order matters: a button's index plus one is the machine track its press
	 * animation plays on, and values() is the pool for random note colors.
	 */
	private enum Color {
		Red, Yellow, Green, Purple
	}

	// 音符逐渐靠近的速度比例
	private static final float DISTANCE_SCALE = 300;
	private static final float TRACK_SPACING = 64;
	/**
	 * Word pools per color; buildActions picks one word per color for the whole round, and that
	 * word forms both button attachment names ("btn_" + word) and note attachment names
	 * ("question_" + word), so both machines and all notes of a color show the same word.
	 */
	private static final Map<Color, List<String>> ANSWERS_BY_COLOR = Map.of(
			Color.Red, List.of(""),
			Color.Yellow, List.of("five", "india", "", "insect", "itchy"),
			Color.Green, List.of(""),
			Color.Purple, List.of("eggplant", "elephant", "garlic", "hippo")
	);
	/**
	 * 存放答案数据
	 * Key是颜色
	 * Value是答案字符串
	 */
	private static Map<Color, List<String>> getAnswerMap() {
		return ANSWERS_BY_COLOR;
	}

	// 动画控制器
	private SpineAnimationEntity3 sceneEntity;

	public IFamily2World(IFamily2Asset asset) {
		super(asset);
	}

	// region Actions
	/** 动画 */
	private class IntroCutscene extends FluentSpineStage {
		/**
		 * Builds an instant action that removes the four cutscene entities, which onPrepare raised
		 * to z-order 1.
		 */
		private Action createAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// 移除开场动画的实体
					IFamily2World.this.removeEntities(
							IFamily2World.this.getEntity("cutscene_machine"),
							IFamily2World.this.getEntity("cutscene_hint"),
							IFamily2World.this.getEntity("yy"),
							IFamily2World.this.getEntity("cutscene_vfx_scorestar")
					);
				}
			};
		}

		@Override
		public void prepare() {
			IFamily2World.this.enable();
			// The supplier builds a fresh removal action each time it is asked, rather than
			// reusing one instance.
			setFinishActionSupplier(() -> IntroCutscene.this.createAction());

		}
	}

	/** 回合 */
	private class Round extends AutoPlayStage {
		/**
		 * Its start handler creates the notes and its finish handler ends play, so this track
		 * brackets the whole playing phase.
		 */
		private ManagedMusic countdownMusic;
		/**
		 * One row per note, read by its "Time" column; the row count also sizes colorSequence, so
		 * a row and its color share an index.
		 */
		private DataTable trackTable;
		/**
		 * Press targets for machine one, filled once per color in the round's timed action;
		 * autoPlay picks from them at random.
		 */
		private List<BoneSlotEntity> buttonsOne;
		private List<BoneSlotEntity> buttonsTwo;

		/**
		 * Correct hits on machine one; finishRound compares it with scoreTwo, and the display
		 * shows its tens and ones digits.
		 */
		private int scoreOne;
		private int scoreTwo;

		// 题目列表
		private List<SpineAnimationEntity3> questionsOne;
		/**
		 * Both lists are created in the timed action before the countdown plays, then filled by
		 * onCountdownStart.
		 */
		private List<SpineAnimationEntity3> questionsTwo;
		/**
		 * One random color per track row, shared by both machines, so both players face the same
		 * color sequence.
		 */
		private List<Color> colorSequence;

		/**
		 * Machine one sits left of center and counts as "parent" in finishRound; machine two sits
		 * right of center and counts as "child".
		 */
		private SpineAnimationEntity3 machineOne;
		private SpineAnimationEntity3 machineTwo;

		// 遮罩
		private DepthMaskTransform maskOne;
		/**
		 * Shape masks taken from each machine's "mask" slot; moveEntity adds the matching one to a
		 * note while it travels.
		 */
		private DepthMaskTransform maskTwo;

		// region 每种颜色按钮对应的词
		private String redKey;
		private String yellowKey;
		private String greenKey;
		private String purpleKey;
		// endregion

		@Override
		public void buildActions() {

			countdownMusic = asset.getMusic("");

			trackTable = new DataTable(asset.getDocument("track"));

			// 从每种颜色的词汇中随机选出一个
			redKey = RandomUtil.pickFromList(getAnswerMap().get(Color.Red));
			yellowKey = RandomUtil.pickFromList(getAnswerMap().get(Color.Yellow));
			greenKey = RandomUtil.pickFromList(getAnswerMap().get(Color.Green));
			purpleKey = RandomUtil.pickFromList(getAnswerMap().get(Color.Purple));

			// 创建机器
			machineOne = new SpineAnimationEntity3(asset.getSpine3("machine"));
			// Offset 315 units either side of center and rotated 90 and -90 degrees, so the
			// machines mirror each other.
			machineOne.setPosition(getWorldWidth() / 2 - 315, getWorldHeight() / 2);
			machineOne.setRotation(90);
			// Draw-order layers 0 and 2 are bounded by named slots; createQuestions gives each
			// note z-order 1, which lies between these two ranges.
			machineOne.setZOrderRanges(
					new AnimationTrack(0, machineOne.indexOfSlotByName("layer_0_start"), machineOne.indexOfSlotByName("layer_0_end")),
					new AnimationTrack(2, machineOne.indexOfSlotByName("layer_2_start"), machineOne.indexOfSlotByName("layer_2_end"))
			);

			// Both the normal and the shine slot of each color button get the chosen word's art;
			// machine two below gets exactly the same words.
			machineOne.setAttachment("btn_red_normal", "btn_" + redKey);
			machineOne.setAttachment("btn_red_shine", "btn_" + redKey + "_shine");
			machineOne.setAttachment("btn_yellow_normal", "btn_" + yellowKey);
			machineOne.setAttachment("btn_yellow_shine", "btn_" + yellowKey + "_shine");
			machineOne.setAttachment("btn_green_normal", "btn_" + greenKey);
			machineOne.setAttachment("btn_green_shine", "btn_" + greenKey + "_shine");
			machineOne.setAttachment("btn_purple_normal", "btn_" + purpleKey);
			machineOne.setAttachment("btn_purple_shine", "btn_" + purpleKey + "_shine");

			addEntity(machineOne);

			// 创建第二个机器
			machineTwo = new SpineAnimationEntity3(asset.getSpine3("machine"));
			machineTwo.setPosition(getWorldWidth() / 2 + 315, getWorldHeight() / 2);
			machineTwo.setRotation(-90);
			machineTwo.setZOrderRanges(
					new AnimationTrack(0, machineTwo.indexOfSlotByName("layer_0_start"), machineTwo.indexOfSlotByName("layer_0_end")),
					new AnimationTrack(2, machineTwo.indexOfSlotByName("layer_2_start"), machineTwo.indexOfSlotByName("layer_2_end"))
			);

			machineTwo.setAttachment("btn_red_normal", "btn_" + redKey);
			machineTwo.setAttachment("btn_red_shine", "btn_" + redKey + "_shine");
			machineTwo.setAttachment("btn_yellow_normal", "btn_" + yellowKey);
			machineTwo.setAttachment("btn_yellow_shine", "btn_" + yellowKey + "_shine");
			machineTwo.setAttachment("btn_green_normal", "btn_" + greenKey);
			machineTwo.setAttachment("btn_green_shine", "btn_" + greenKey + "_shine");
			machineTwo.setAttachment("btn_purple_normal", "btn_" + purpleKey);
			machineTwo.setAttachment("btn_purple_shine", "btn_" + purpleKey + "_shine");

			addEntity(machineTwo);

			// Both masks use Add mode; the same mask object is shared by every note on its
			// machine.
			maskOne = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(machineOne.findSlotByName("mask")));
			maskOne.setMode(DepthMaskTransform.MaskMode.Add);

			maskTwo = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(machineTwo.findSlotByName("mask")));
			maskTwo.setMode(DepthMaskTransform.MaskMode.Add);

			buttonsOne = new ArrayList<>();
			buttonsTwo = new ArrayList<>();

			// 倒数开始
			startRound();
		}

		/**
		 * Wraps one timed action in a chained sequence, sets finishRound as the sequence's task,
		 * and starts it on the world's action target.
		 */
		private void startRound() {
			ChainedSequenceAction gameAction = new ChainedSequenceAction()
					.append(new TimedFunctionAction() {
						/**
						 * 倒数开始时执行的方法
						 */
						private void onCountdownStart(PlayableSound music) {
							// Notes are created here, not in buildActions, so their delays count
							// from the moment the countdown track starts; the looping countdown
							// sound runs until onCountdownFinish stops it.
							questionsOne.addAll(createQuestions(machineOne));
							questionsTwo.addAll(createQuestions(machineTwo));
							createSoundNamed("countdown_1").loop();
						}


						/**
						 * 在倒数结束时执行的方法
						 */
						private void onCountdownFinish(PlayableSound music) {
							// Disabling the world here also stops autoPlay's tap loop from being
							// useful, since the round is ending.
							Plugins.touchHandler.playFeedback();
							IFamily2World.this.disable();
							stopSoundNamed("countdown_1");
							stop();
						}

						@Override
						public void execute() {
							// For example, a table of 30 rows gives 30 random colors, read by row
							// index in createQuestions for both machines.
							colorSequence = new ArrayList<>();
							for (int index = 0; index < trackTable.getRows().size(); ++index) {
								colorSequence.add(RandomUtil.pickFrom(Color.values()));
							}

							// region 添加按钮事件
							// 从骨骼锚点中获取到底线
							BoneSlotEntity lineOne = machineOne.getBoneSlot("line");
							// These line slots are the hit zones; a press only looks at notes that
							// intersect its machine's line.
							BoneSlotEntity lineTwo = machineTwo.getBoneSlot("line");

							// 创建按钮事件
							for (int index = 0; index < Color.values().length; ++index) {
								Color color = Color.values()[index];

								BoneSlotEntity buttonOne = machineOne.getBoneSlot("btn_" + color.name().toLowerCase());
								// Red maps to track 1, Yellow to 2, Green to 3 and Purple to 4,
								// while track 0 carries the "progress" animation, so a button
								// animation plays without replacing it.
								final int trackId = index + 1;
								buttonOne.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
									// The first enabled note on the line, in row order, is judged;
									// if none touches the line, the press only plays its sound and
									// button animation.
									@Override
									public void onPress(BoneSlotEntity buttonData, float x, float y) {
										createSoundNamed("button_2");
										machineOne.setTrackAnimation(trackId, "btn_" + color.name().toLowerCase());

										// 找出对应的那个question
										questionsOne.stream()
												.filter(question -> isMatchingEntity(lineOne, question))
												.findFirst()
												.ifPresent(question -> checkAnswer(color, lineOne, question));

									}

									/**
									 * 检查答案是否正确，如果正确，执行正确的回答方案，否则执行错误的回答方案
									 */
									private void checkAnswer(Color color, BoneSlotEntity buttonBoneSlot, SpineAnimationEntity3 question) {
										// 比较颜色是否一致
										if (question.get(ViewState.VALUE) == color) {
											// 音符消掉.就关闭掉该实体
											int questionIndex = (Integer) question.get(ViewState.INDEX) - 1;
											// INDEX holds the hits a note still needs: red notes
											// start at 2, all others at 1. A red note goes 2 to 1,
											// stays enabled and plays "match_1", then on the
											// second hit goes 1 to 0, is disabled and plays
											// "match_0"; other colors are disabled on their first
											// hit.
											if (questionIndex <= 0) {
												// 将正确的那个题目禁用
												question.disable();
											}
											question.put(ViewState.INDEX, questionIndex);
											question.setAnimation("match_" + questionIndex);


											// The color's chosen word picks the voice hint, so a
											// correct hit also speaks the word.
											playColorHint(color);
											// 播放音效
											createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_31",
													"right_answer_1",
													"effect_6"}));
											// 在音符消除时的位置播放动画
											SpineEffectFactory.createSpineEffect(IFamily2World.this, "vfx_match", new Vector2(buttonBoneSlot.getX(), question.findBone("question").getY()))
													.setAnimationName("effect_" + color.name().toLowerCase())
													.setRotation(question.getRotation())
													.build();
											// Machine one's score effect flies from the hit point,
											// the button's x with the note's y, to the machine's
											// "number" bone.
											EffectSpawner.spawn(IFamily2World.this, new Vector2(buttonBoneSlot.getX(), question.findBone("question").getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machineOne.findBone("number")));
											scoreOne++;
											// The digit attachments change 0.7 seconds after the
											// hit, while the score itself rises at once.
											delayRun(this::updateMachineNumbers, 0.7f);
										}
										// 否则
										else {
											// On a wrong color, one random voice key and one
											// random sound play; the score is unchanged and the
											// note stays enabled, so a later correct press can
											// still hit it while it is on the line.
											String key = RandomUtil.pickFrom(new String[]{"wrong_sorry_$",
													"wrong_oops_$",
													"wrong_no_no_$",
													"wrong_nope_$",
													"wrong_not_right_$",
													"wrong_wrong_choice_$"});
											playEffectNamed(key);

											key = RandomUtil.pickFrom(new String[]{"wrong_answer_20",
													"wrong_answer_11",
													"wrong_answer_12",
													"wrong_answer_9",
													"wrong_answer_8"});
											createSoundNamed(key);

											SpineEffectFactory.createSpineEffect(IFamily2World.this, "", new Vector2(buttonBoneSlot.getX(), question.findBone("question").getY()))
													.setAnimationName("effect_" + color.name().toLowerCase())
													.setRotation(question.getRotation())
													.build();
										}
									}

									/**
									 * 判定是否越过了线
									 */
									private boolean isMatchingEntity(BoneSlotEntity line, SpineAnimationEntity3 question) {
										// Disabled notes, those with no hits left, are never
										// matched again, even while still crossing the line.
										return question.isEnabled() && line.intersectsEntity(question);
									}

									private void updateMachineNumbers() {
										// Splits the score into two digit attachments: a score of
										// 27 shows "machine_n7" and "machine_n2"; a score of 100
										// or more gives a tens name of "machine_n10" or higher.
										machineOne.setAttachment("number1", "machine_n" + (scoreOne % 10));
										machineOne.setAttachment("number10", "machine_n" + (scoreOne / 10));
									}
								});

								buttonsOne.add(buttonOne);

								// Machine two gets a mirrored handler with its own line, note
								// list, score and display, sharing only trackId and color with
								// machine one's.
								BoneSlotEntity buttonTwo = machineTwo.getBoneSlot("btn_" + color.name().toLowerCase());

								buttonTwo.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
									@Override
									public void onPress(BoneSlotEntity buttonData, float x, float y) {
										createSoundNamed("button_2");
										machineTwo.setTrackAnimation(trackId, "btn_" + color.name().toLowerCase());

										// 找出对应的那个question
										questionsTwo.stream()
												.filter(question -> isMatchingEntity(lineTwo, question))
												.findFirst()
												.ifPresent(question -> checkAnswer(color, lineTwo, question));

									}

									/**
									 * 检查答案是否正确，如果正确，执行正确的回答方案，否则执行错误的回答方案
									 */
									private void checkAnswer(Color color, BoneSlotEntity buttonBoneSlot, SpineAnimationEntity3 question) {
										// 比较颜色是否一致
										if (question.get(ViewState.VALUE) == color) {
											// 音符消掉.就关闭掉该实体
											int questionIndex = (Integer) question.get(ViewState.INDEX) - 1;
											if (questionIndex <= 0) {
												// 将正确的那个题目禁用
												question.disable();
											}
											question.put(ViewState.INDEX, questionIndex);
											question.setAnimation("match_" + questionIndex);


											playColorHint(color);
											// 播放音效
											createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_31",
													"right_answer_1",
													"effect_6"}));
											// 在音符消除时的位置播放动画
											SpineEffectFactory.createSpineEffect(IFamily2World.this, "vfx_match", new Vector2(buttonBoneSlot.getX(), question.findBone("question").getY()))
													.setAnimationName("effect_" + color.name().toLowerCase())
													.setRotation(question.getRotation())
													.build();
											// Unlike machine one, this effect starts at the note
											// bone's world position rather than at the button's x.
											EffectSpawner.spawn(IFamily2World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(question.findBone("question")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machineTwo.findBone("number")));
											scoreTwo++;
											delayRun(this::updateMachineNumbers, 0.7f);
										}
										// 否则
										else {
											String key = RandomUtil.pickFrom(new String[]{"wrong_sorry_$",
													"wrong_oops_$",
													"wrong_no_no_$",
													"wrong_nope_$",
													"wrong_not_right_$",
													"wrong_wrong_choice_$"});
											playEffectNamed(key);

											key = RandomUtil.pickFrom(new String[]{"wrong_answer_20",
													"wrong_answer_11",
													"wrong_answer_12",
													"wrong_answer_9",
													"wrong_answer_8"});
											createSoundNamed(key);

											SpineEffectFactory.createSpineEffect(IFamily2World.this, "", new Vector2(buttonBoneSlot.getX(), question.findBone("question").getY()))
													.setAnimationName("effect_" + color.name().toLowerCase())
													.setRotation(question.getRotation())
													.build();
										}
									}

									/**
									 * 判定是否越过了线
									 */
									private boolean isMatchingEntity(BoneSlotEntity line, SpineAnimationEntity3 question) {
										return question.isEnabled() && line.intersectsEntity(question);
									}

									private void updateMachineNumbers() {
										machineTwo.setAttachment("number1", "machine_n" + (scoreTwo % 10));
										machineTwo.setAttachment("number10", "machine_n" + (scoreTwo / 10));
									}
								});

								buttonsTwo.add(buttonTwo);
							}
							// endregion

							questionsOne = new ArrayList<>();
							// Touch handlers read these fields at press time, so they see the
							// lists made here.
							questionsTwo = new ArrayList<>();

							// 倒数开始回调
							countdownMusic.setStartHandler(this::onCountdownStart);
							// The start handler runs when the track begins playing and the
							// listener when it finishes, so play() must come after both are set.
							countdownMusic.setListener(this::onCountdownFinish);
							countdownMusic.play();

							// Track 0 runs the "progress" animation on both machines; the button
							// tracks above leave it running.
							machineOne.setAnimationName("progress");
							machineOne.createTrackMoveTween(0, 1f, TRACK_SPACING);

							machineTwo.setAnimationName("progress");
							machineTwo.createTrackMoveTween(0, 1f, TRACK_SPACING);
						}
					})
					.setTask(this::finishRound);

			gameAction.startIn(IFamily2World.this.getActionTarget());
		}

		/**
		 * Runs off the main thread: it polls every 50 ms until world3 is enabled, then every 80 ms
		 * posts one random tap per machine to the thread executor until the round finishes.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 等待开关打开
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 回合结束前, 定时在主线程中随机点击两台机器的按钮
			while (!isFinished()) {
				// Checked because this loop can start before buildActions has created the button
				// lists.
				if (buttonsOne != null && buttonsTwo != null) {
					final Round r = this;
					Plugins.threadExecutor.post(r::shuffleButtons);
				}
				Thread.sleep(80);
			}
		}

		/**
		 * One random button per machine per call, so both autoplayed sides press at the same rate.
		 */
		private void shuffleButtons() {
			world3.tapEntity(RandomUtil.pickFromList(buttonsOne));
			world3.tapEntity(RandomUtil.pickFromList(buttonsTwo));
		}

		/**
		 * All three endings just call finish(); they are passed to celebrateWinners as separate
		 * callbacks after the winner list is chosen.
		 */
		private void finishParentWin() {
			finish();
		}

		private void finishChildWin() {
			finish();
		}

		private void finishTie() {
			finish();
		}

		/**
		 * Machine one counts as "parent" and machine two as "child"; equal scores, such as 12 to
		 * 12, celebrate both.
		 */
		private void finishRound() {
			if (scoreOne > scoreTwo) {
				final Round r = this;
				celebrateWinners(List.of("parent"), r::finishParentWin);
			} else if (scoreTwo > scoreOne) {
				final Round r = this;
				celebrateWinners(List.of("child"), r::finishChildWin);
			} else {
				final Round r = this;
				celebrateWinners(List.of("parent", "child"), r::finishTie);
			}

		}

		/**
		 * 移动完成时执行的方法
		 */
		private void onMoveFinished(SpineAnimationEntity3 question) {
			// The mask renderer is dropped before the note is removed from the world.
			question.clearRenderers();
			removeEntity(question);
		}

		/**
		 * 移动实体用的方法
		 *
		 * @param question 被移动的问题
		 * @param machine  用到的下Machine
		 * @param end      目的地点座标
		 * @param duration 移动时间
		 */
		private void moveEntity(SpineAnimationEntity3 question, SpineAnimationEntity3 machine, Vector2 end, float duration) {
			// Notes stay hidden from creation until their delayed move starts here.
			question.show();

			// region 移动时变成Alpha遮罩,超出就消失看不见了
			if (machine == machineOne) {
				// The mask is chosen by machine identity, so a note is clipped to the machine it
				// belongs to.
				question.addRenderer(maskOne);
			} else {
				question.addRenderer(maskTwo);
			}
			// endregion

			final Round r = this;
			// Linear easing keeps the speed constant, so the time to reach the line matches the
			// offset computed in createQuestions.
			question.tweenPosition(end, duration).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> r.onMoveFinished(question));
		}

		private void playColorHint(Color color) {
			// 按颜色播放提示
			String itemName;
			// Any color not matched by the first three branches uses the purple word.
			if (color == Color.Red) {
				itemName = redKey;
			} else if (color == Color.Yellow) {
				itemName = yellowKey;
			} else if (color == Color.Green) {
				itemName = greenKey;
			} else {
				itemName = purpleKey;
			}

			if (itemName.equals("") || itemName.equals("")) {
				playEffectNamed("");
			} else {
				playEffectNamed(itemName + "");
			}
		}
		/**
		 * 根据预设的音符编号创建题目
		 *
		 * @param machine 题目出现的机器
		 * @return 创建出来的题目列表
		 */
		private List<SpineAnimationEntity3> createQuestions(SpineAnimationEntity3 machine) {
			// Creates the notes for one machine, adds each to the world hidden at the start bone,
			// and schedules each one's move with delayRun.
			List<SpineAnimationEntity3> questions = new ArrayList<>();
			Vector2 startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_start"));
			Vector2 endPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("position_end"));
			Vector2 linePosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(machine.findBone("line"));

			List<DataRow> rows = trackTable.getRows();
			// DISTANCE_SCALE acts as a speed in units per second: a 900-unit start-to-end path
			// gives a 3 s trip, and a 600-unit start-to-line gap takes 2 s.
			float duration = startPosition.dst(endPosition) / DISTANCE_SCALE;
			float distance = startPosition.dst(linePosition) / DISTANCE_SCALE;

			for (int index = 0; index < rows.size(); ++index) {
				DataRow row = rows.get(index);
				// 具体的时间需要减去移动到线上的时间,这样就能正好和音乐对上了
				float time = row.getFloat("Time") - distance;
				// 出现时间小于0的音符跳过
				if (time < 0) {
					// With a 2 s lead, a row at Time 5.0 spawns at 3.0 and reaches the line at
					// 5.0, while a row at 1.5 gives -0.5 and is skipped; its color is skipped with
					// it, so the rest stay aligned by index.
					continue;
				}

				Color color = colorSequence.get(index);
				// Each color has its own Spine asset named by the lowercase color name.
				SpineAnimationEntity3 question = new SpineAnimationEntity3(asset.getSpine3("machine_question_" + color.name().toLowerCase()));
				question.setPosition(startPosition);
				// Notes take the machine's rotation so they face the same way as its buttons.
				question.setRotation(machine.getRotation());
				question.setZOrder(1);
				// 先隐藏, 开始移动时再显示
				question.hide();

				addEntity(question);

				questions.add(question);

				// 存放颜色属性
				question.put(ViewState.VALUE, color);

				// Red notes need two correct presses; every other color needs one.
				if (color == Color.Red) {
					question.put(ViewState.INDEX, 2);
				} else {
					question.put(ViewState.INDEX, 1);
				}

				// Only red and green notes also get a "question_scan" attachment.
				switch (color) {
					case Red:
						question.setAttachment("question", "question_" + redKey);
						question.setAttachment("question_scan", "question_" + redKey + "_scan");
						break;
					case Yellow:
						question.setAttachment("question", "question_" + yellowKey);
						break;
					case Green:
						question.setAttachment("question", "question_" + greenKey);
						question.setAttachment("question_scan", "question_" + greenKey + "_scan");
						break;
					case Purple:
						question.setAttachment("question", "question_" + purpleKey);
						break;
				}

				// Red and green notes pick from five type animations, yellow and purple from four.
				if (color == Color.Red || color == Color.Green) {
					question.setAnimation("type_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5}));
				} else {
					question.setAnimation("type_" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4}));
				}

				final Round r = this;
				// The delay is the spawn time computed above, so the move starts when the note
				// must leave the start bone.
				delayRun(() -> r.moveEntity(question, machine, endPosition, duration), time);
			}

			return questions;
		}
	}
	// endregion

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The "scene" entity is assumed to be a SpineAnimationEntity3; any other type fails this
		// cast.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("", asset.getTextureRegion(""));

		// Cutscene entities are raised to z-order 1 here and removed by IntroCutscene's finish
		// action.
		getEntity("cutscene_machine").setZOrder(1);
		getEntity("yy").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(1);
		getEntity("cutscene_vfx_scorestar").setZOrder(1);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		// The cutscene animation starts on all entities before the stages begin, and the first
		// stage is named after it.
		super.start();
		// 播放开场动画
		playAnimationOnAll("cutscene_1");
		startCutscene();
	}

	private void startCutscene() {
		// Stages are passed in this order, with the Round last, so play only starts after the
		// preceding stages.
		startStages(new IntroCutscene().withName("cutscene_1"),
				new IntroSequence(),
				new ConfirmMatchStage(),
				new ReadyGoSequence(),
				new Round());
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}


}
