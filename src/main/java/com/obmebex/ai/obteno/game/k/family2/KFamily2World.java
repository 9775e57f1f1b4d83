/*
 * A two-player word-matching climb game: after the intro stages, each side repeatedly taps the
 * stone whose word matches its current target and climbs one step per correct tap. onPrepare sets
 * up the shared scene and the cutscene entities, and start runs the stages in order. ClimbStage
 * builds two mirrored mountains and characters and draws one word list that both sides share. It
 * then runs an independent chain of actions per side: stones appear, the side waits for a correct
 * tap, the character jumps, and the step counter advances. A trigger calls checkCompletion once a
 * side's reached flag is set, and autoPlay can tap random stones for both sides.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.shared.family.ListFactory;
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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Game world that supplies the asset bundle and the named scene entities (scene,
 * cutscene_mountain, cutscene_hint, yy, cutscene_vfx_word) used by its inner stages.
 */
public class KFamily2World extends BaseFamilyGameWorld<KFamily2Game, KFamily2Asset> {

	/**
	 * Each entry is joined into asset names: the target attachment "cspot_<word>", the stone
	 * attachments "select_<word>" and "select_<word>_shine", the voice "<word>_en_$" and the
	 * effect animation "effect_<word>". A new word therefore needs all of these assets. Only "sk"
	 * and "bk" skip their own voice and share "k_$".
	 */
	private static final List<String> WORDS = ListFactory.of(new String[]{
			"korea", "kite", "bk", "sk", "jaguar", "kindergarten", "key", "jellyfish", "iguana", "igloo", "honey", "grass", "five"});

	/**
	 * Number of climbing turns per side. It must match the "1_target" to "14_target" bones and
	 * target attachment slots on the mountain skeleton. WORDS holds only 13 entries, so the 14
	 * draws always repeat at least one word.
	 */
	private static final int STEP_COUNT = 14;

	/**
	 * Background skeleton, looked up in onPrepare; ClimbStage later shows its "middle_line"
	 * attachment.
	 */
	private SpineAnimationEntity3 scene;

	public KFamily2World(KFamily2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The z-order ranges are built from the slot indices of "bg" and "middle_line", so the
		// scene skeleton must contain both slots.
		this.scene = (SpineAnimationEntity3) getEntity("scene");
		this.scene.setRegion("bg", asset.getTextureRegion("bg"));
		this.scene.setZOrderRanges(new AnimationTrack(0, 0, this.scene.indexOfSlotByName("bg") + 1),
				new AnimationTrack(2, this.scene.indexOfSlotByName("middle_line")));
		SpineAnimationEntity3 cutsceneMountain = (SpineAnimationEntity3) getEntity("cutscene_mountain");
		// Each of the four ground loop slots gets the same "bg_ground_loop" texture region.
		for (int i = 1; i <= 4; i++) {
			cutsceneMountain.setRegion("bg_ground_loop" + i, asset.getTextureRegion("bg_ground_loop"));
		}
		// These four entities are the ones that CutsceneStage removes when it finishes.
		getEntity("cutscene_mountain").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(1);
		getEntity("yy").setZOrder(1);
		getEntity("cutscene_vfx_word").setZOrder(1);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The "cutscene_1" animation is started on every entity before the stages run, so the
		// cutscene stage named "cutscene_1" begins with it already playing.
		playAnimationOnAll("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutscene() {
		// The stages run in the order given here; ClimbStage comes last and expects the intro
		// stages to have finished.
		startStages(
				//	动画引导部分
				new CutsceneStage().withName("cutscene_1"),
				new IntroSequence(),
				// 游戏部分
				new ConfirmMatchStage(),
				new ReadyGoSequence(),
				new ClimbStage());
	}

	/**
	 * 左右两边各爬14格，每一格从6块石头中选出对应的单词
	 */
	private class ClimbStage extends AutoPlayStage {
		/**
		 * Both mountains use the same skeleton; they are mirrored only by rotation and by which
		 * way their x offsets point.
		 */
		private SpineAnimationEntity3 leftMountain;
		private SpineAnimationEntity3 rightMountain;
		private SpineAnimationEntity3 leftCharacter;
		private SpineAnimationEntity3 rightCharacter;

		/**
		 * Stone i in each list goes with attachment slots "(i+1)_att" and "(i+1)_att_shine" and
		 * with track i via its tag. Each turn reads indices 0 to 5, so each list needs at least
		 * six stones.
		 */
		private List<BoneSlotEntity> leftStones;
		private List<BoneSlotEntity> rightStones;

		/**
		 * Shared by both sides: entry n is the target word for the turn with step count n.
		 */
		private List<String> wordList;

		/**
		 * Count of finished turns on each side. It also indexes wordList and picks the
		 * "(n+1)_target" bone. advance*Turn checks it against STEP_COUNT before it can reach 14.
		 */
		private int leftStepCount;
		private int rightStepCount;

		/**
		 * Set only when a side's final jump animation ends; checkCompletion reads them to choose
		 * which side to celebrate.
		 */
		private boolean parentReached;
		private boolean childReached;

		@Override
		public void buildActions() {
			// Builds both sides, fills wordList, then calls startRound; everything below must
			// finish before startRound reads the stones and the word list.
			playMusicNamed("bgm_v1_42");

			// 画出中间的线
			scene.setAttachment("middle_line", "middle_line");

			// 画出两座山
			leftMountain = new SpineAnimationEntity3(asset.getSpine3("mountain"));
			// The left mountain sits 320 to the left of the world centre with rotation 90; the
			// right one mirrors this at +320 with rotation -90.
			leftMountain.setPosition((getWorldWidth() / 2.0f - 320), getWorldHeight() / 2.0f);
			// With a rotation of 90 the left side climbs toward smaller x, which is why its
			// movement tweens subtract while the right side's tweens add.
			leftMountain.setRotation(90);
			addEntity(leftMountain);
			// The climb mountain has nine ground loop slots, unlike the cutscene mountain with
			// four.
			for (int i = 1; i <= 9; i++) {
				leftMountain.setRegion("bg_ground_loop" + i, asset.getTextureRegion("bg_ground_loop"));
			}

			rightMountain = new SpineAnimationEntity3(asset.getSpine3("mountain"));
			rightMountain.setPosition((getWorldWidth() / 2.0f + 320), getWorldHeight() / 2.0f);
			rightMountain.setRotation(-90);
			addEntity(rightMountain);
			for (int i = 1; i <= 9; i++) {
				rightMountain.setRegion("bg_ground_loop" + i, asset.getTextureRegion("bg_ground_loop"));
			}

			// 画出人物
			leftCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
			// The characters start 200 further out than their mountains, at x = centre ∓ 520, and
			// are drawn above them with z order 3.
			leftCharacter.setPosition((getWorldWidth() / 2.0f - 520), getWorldHeight() / 2.0f);
			leftCharacter.setRotation(90);
			leftCharacter.setZOrder(3);
			addEntity(leftCharacter);

			rightCharacter = new SpineAnimationEntity3(asset.getSpine3("yy"));
			rightCharacter.setPosition((getWorldWidth() / 2.0f + 520), getWorldHeight() / 2.0f);
			rightCharacter.setRotation(-90);
			rightCharacter.setZOrder(3);
			addEntity(rightCharacter);

			this.leftCharacter.setAnimation("0_idle").loop();
			this.rightCharacter.setAnimation("0_idle").loop();

			// 获取所有点石头
			this.leftStones = leftMountain.findBoneSlots("$_control");
			for (BoneSlotEntity boneSlotEntity : this.leftStones) {
				// Setting origin y to 0 anchors the scale tweens (up to 1 on appear, down to 0 on
				// leave) at each stone's base.
				boneSlotEntity.setOriginY(0);
			}
			this.rightStones = rightMountain.findBoneSlots("$_control");
			for (BoneSlotEntity boneSlotEntity : this.rightStones) {
				boneSlotEntity.setOriginY(0);
			}

			// 产生出本局游戏的单词列表
			ShuffleBag<String> ranger = new ShuffleBag<>(new ArrayList<>(WORDS));
			this.wordList = new ArrayList<>();
			// Fourteen draws: draw i becomes wordList[i] and the target attachment of slot
			// "(i+1)_target_att" on both mountains, so both sides meet the same words in the same
			// order.
			for (int i = 0; i < STEP_COUNT; i++) {
				String word = ranger.next();
				this.wordList.add(word);
				// 同时设置目标点的attachment
				this.leftMountain.setAttachment((i + 1) + "_target_att", "cspot_" + word);
				this.rightMountain.setAttachment((i + 1) + "_target_att", "cspot_" + word);
			}

			// Both counters must start at 0 because the first climb turn uses the "jump_first"
			// branch.
			this.leftStepCount = this.rightStepCount = 0;
			startRound();
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits until world3 is enabled. After that it posts a random tap for each side every
			// 50 ms until the stage finishes. Wrong picks just play the wrong-answer feedback, so
			// the taps repeat until one of them lands on a matching stone.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			while (!isFinished()) {
				if (leftStones != null && rightStones != null) {
					// prepareStones is posted to the thread executor rather than called from this
					// sleeping loop.
					Plugins.threadExecutor.post(ClimbStage.this::prepareStones);
				}
				Thread.sleep(50L);
			}
		}

		// 创建本轮的石头，移动角色到本轮的地图上
		private void startRound() {
			// 创建石头
			playLeftTurn();
			// 创建右边的石头，右边的角色移动到对应的地图上
			playRightTurn();

			// The two side chains run independently; this condition is met as soon as either
			// reached flag is true.
			createTrigger(() -> isBothReady(), this::checkCompletion);
		}

		private void prepareStones() {
			// Each call taps one random stone per side, whether or not that side is currently
			// taking touches.
			world3.tapEntity(RandomUtil.pickFromList(this.leftStones));
			world3.tapEntity(RandomUtil.pickFromList(this.rightStones));
		}

		private void afterParentCue() {
			// Half-second elapsed credit added once the parent celebration finishes.
			addElapsed(.5f);
		}

		private void afterChildCue() {
			addElapsed(.5f);
		}

		private void advanceRightCharacter() {
			// The character and the map bone move together by +300 over 0.5 s. This is the right
			// side's version; advanceLeftCharacter mirrors it with -300.
			this.rightCharacter.tweenX(this.rightCharacter.getX() + 300, 0.5f);
			Bone map = this.rightMountain.findBone("map");
			Tween.to(map, 4, 0.5f).target(map.getWorldX() + 300).start(getActionTarget());
		}

		private void advanceLeftCharacter() {
			this.leftCharacter.tweenX(this.leftCharacter.getX() - 300, 0.5f);
			Bone map = this.leftMountain.findBone("map");
			Tween.to(map, 4, 0.5f).target(map.getWorldX() - 300).start(getActionTarget());
		}

		private void checkCompletion() {
			// Disables the world, then adds 0.5 s of elapsed time per side. Reached sides add it
			// through their celebration callback and the others add it directly, so either way
			// each side contributes 0.5.
			Plugins.touchHandler.playFeedback();
			KFamily2World.this.disable();
			if (this.parentReached) {
				celebrateWinners(ObjectListA.toList("parent"), this::afterParentCue);
			} else {
				addElapsed(0.5f);
			}
			if (this.childReached) {
				celebrateWinners(ObjectListB.toList("child"), this::afterChildCue);
			} else {
				addElapsed(0.5f);
			}
		}

		/**
		 * Runs one left turn as a three-step chain. When the chain ends, the task set on it calls
		 * advanceLeftTurn, which either starts the next turn or runs the finish.
		 */
		private void playLeftTurn() {
			// 左边的石头和角色
			new ChainedSequenceAction()
					// 石头飘入的动画
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// 查看当前的对应的字母
							String target = wordList.get(leftStepCount);
							// 所有的石头移动到位置上
							List<String> words = ListUtils.sampleIntoArray(wordList, 6, target);
							// 打乱顺序
							words = ListUtils.shuffle(words);
							// The six stones take the shuffled words in order. Each stone stores
							// whether its word equals the target (FLAG) and the word itself
							// (VALUE), and the touch handler later reads both.
							for (int i = 0; i < 6; i++) {
								String word = words.get(i);
								BoneSlotEntity stone = leftStones.get(i);
								leftMountain.setAttachment((i + 1) + "_att", "select_" + word);
								leftMountain.setAttachment((i + 1) + "_att_shine", "select_" + word + "_shine");
								stone.put(ViewState.FLAG, word.equals(target));
								stone.put(ViewState.VALUE, word);
								stone.tweenScale(1, 0.25f);
							}

							// 播放飘入的音效
							createSoundNamed("stone_appear");
							// Ends this step after 0.25 s, the same time as the scale-in tween, so
							// touches are added only once the stones are fully shown.
							delayRun(() -> stop(), 0.25f);
						}
					})
					// 石头的点击事件
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// A new listener is added to each stone every turn; the
							// clearTouchListeners call in the climb step is what keeps them from
							// piling up.
							for (BoneSlotEntity stone : leftStones) {
								stone.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
									@Override
									public void onPress(BoneSlotEntity entity, float x, float y) {
										// The stone's tag is used both as the track index and as
										// the click animation prefix; for example, tag 3 plays
										// "3_click" on track 3.
										leftMountain.setTrackAnimation((Integer)entity.getTag(), entity.getTag() + "_click");

										// 只能点击一个正确的
										if ((Boolean) entity.get(ViewState.FLAG)) {
											String word = (String) entity.get(ViewState.VALUE);
											// "sk" and "bk" share the "k_$" voice; every other
											// word plays "<word>_en_$".
											if(word.equals("sk")||word.equals("bk")){
												playEffectNamed("k_$");
											}else{
												playEffectNamed(word + "_en_$");
											}
											createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_25", "right_answer_47", "touch_down_stone_8"}));

											// 点击了正确的石头，播放字母的动画
											SpineEffectFactory.createSpineEffect(KFamily2World.this, "vfx_word", leftMountain.getPosition())
													.setRotation(leftMountain.getRotation())
													.setAnimationName("effect_" + word)
													.build();

											// Only a matching tap calls stop(); a wrong tap leaves
											// the listeners in place so the player can try again.
											stop();
										} else {
											// 点击了错误的石头，播放鼓励的声音
											playEffectNamed(RandomUtil.pickFrom(new String[]{
													"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
											createSoundNamed("touch_down_stone_7");
										}
									}
								});
							}
						}
					})
					// 爬的动画
					.append(new TimedFunctionAction() {
						// Each of these methods loops the climb pose that follows and then stops
						// the climb step, so the chain moves on when the jump animation's task
						// fires.
						private void climbLeftDone() {
							leftCharacter.setAnimation("climb_left").loop();
							stop();
						}

						private void moveLeftBone(Bone map){
							// The character and the map bone's getWorldX() value move by the same 200
							// together, so the character keeps its place relative to the map.
							leftCharacter.tweenX(leftCharacter.getX() - 200, 0.33333334f);
							// The character and the map bone both move by -200 over 0.33333334 s,
							// so the character keeps its place relative to the map.
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() - 200).start(getActionTarget());
						}

						private void jumpLeftToBone(Bone targetBone, Bone map) {
							// Moves the character to the target bone's world position over 0.4 s,
							// then starts the 200 shift.
							leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT).setTask(
									() ->moveLeftBone(map)
							);
						}

						private void climbRightDone() {
							leftCharacter.setAnimation("climb_right").loop();
							stop();
						}

						private void moveRightBone(Bone map){
							leftCharacter.tweenX(leftCharacter.getX() - 200, 0.33333334f);
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() - 200).start(getActionTarget());
						}

						private void climbLeftAgain() {
							leftCharacter.setAnimation("climb_left").loop();
							stop();
						}

						private void moveLeftBoneAgain(Bone map){
							leftCharacter.tweenX(leftCharacter.getX() - 200, 0.33333334f);
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() - 200).start(getActionTarget());
						}

						@Override
						public void execute() {
							// 获取地图位置
							Bone map = leftMountain.findBone("map");
							// 第一次起跳
							if (leftStepCount == 0) {
								// 第一次起跳的落点
								Bone targetBone = leftMountain.findBone("1_target");
								// First turn: the jump tween starts 0.53333336 s into
								// "jump_first", while the climb step ends when that animation's
								// task fires.
								leftCharacter.setAnimation("jump_first").setTask(this::climbLeftDone);
								delayRun(() ->jumpLeftToBone(targetBone, map), 0.53333336f);
							} else {
								// 查看目标点的位置
								Bone targetBone = leftMountain.findBone(leftStepCount + 1 + "_target");
								// 左脚起跳
								if (leftStepCount % 2 == 1) {
									// Later turns alternate by parity. For example, count 3 is
									// odd, so the character plays "climb_left_jump" to bone
									// "4_target" and then loops "climb_right"; count 4 plays
									// "climb_right_jump" to "5_target" and then loops
									// "climb_left".
									leftCharacter.setAnimation("climb_left_jump").setTask(this::climbRightDone);
									leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT)
											.setTask(()->moveRightBone(map));
								} else {
									// 右脚起跳
									leftCharacter.setAnimation("climb_right_jump").setTask(this::climbLeftAgain);
									leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT)
											.setTask(() -> moveLeftBoneAgain(map));
								}
							}

							// 关闭石头事件
							for (BoneSlotEntity stone : leftStones) {
								// Removes this turn's listeners and shrinks the stones right after
								// the jump starts, so they take no taps during the climb.
								stone.clearTouchListeners();
								stone.tweenScale(0, 0.25f);
							} // end for
						}  // end execute
					} // end new TimedFunctionAction
			).setTask(() -> advanceLeftTurn()).startIn(getActionTarget());
		} // end playLeftTurn

		private void advanceLeftTurn() {
			// After the 14th turn the count reaches 14, so wordList.get is never called with 14.
			this.leftStepCount++;
			if (leftStepCount >= STEP_COUNT) {
				// 爬到顶了，播放跳下的动画
				leftCharacter.setAnimation("jump_end").setTask(() -> markParentReady());
				// The finish tween moves x by +300 and y to the centre. advanceLeftCharacter then
				// moves x back by 300 and shifts the map by -300, while the parent flag is set
				// only when "jump_end" finishes.
				leftCharacter.tweenPosition(
						new Vector2(leftCharacter.getX() + 300, getWorldHeight() / 2.0f), 0.5f).ease(Linear.INOUT)
						.setTask(() -> advanceLeftCharacter());
			} else {
				// 左边的角色向前
				playLeftTurn();
			}
		}

		// 左侧通关了
		private void markParentReady() {
			// Loops the idle pose again and sets the flag that the completion trigger watches.
			leftCharacter.setAnimation("0_idle").loop();
			this.parentReached = true;
		}

		/**
		 * Mirror of playLeftTurn for the right side, using rightStones, rightStepCount and
		 * rightMountain; its movement offsets are +200 and +300 instead of -200 and -300.
		 */
		private void playRightTurn() {
			new ChainedSequenceAction()
					// 石头飘入的动画
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							// 查看当前的对应的字母
							String target = wordList.get(rightStepCount);
							// 所有的石头移动到位置上
							List<String> words = ListUtils.sampleIntoArray(wordList, 6, target);
							// 打乱顺序
							words = ListUtils.shuffle(words);
							for (int i = 0; i < 6; i++) {
								String word = words.get(i);
								BoneSlotEntity stone = rightStones.get(i);
								rightMountain.setAttachment((i + 1) + "_att", "select_" + word);
								rightMountain.setAttachment((i + 1) + "_att_shine", "select_" + word + "_shine");
								stone.put(ViewState.FLAG, word.equals(target));
								stone.put(ViewState.VALUE, word);
								stone.tweenScale(1, 0.25f);
							}

							// 播放飘入的音效
							createSoundNamed("stone_appear");
							delayRun(() -> stop(), 0.25f);
						}
					})
					// 石头的点击事件
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							for (BoneSlotEntity stone : rightStones) {
								stone.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
									@Override
									public void onPress(BoneSlotEntity entity, float x, float y) {
										rightMountain.setTrackAnimation((Integer)entity.getTag(), entity.getTag() + "_click");

										// 只能点击一个正确的
										if ((Boolean) entity.get(ViewState.FLAG)) {
											String word = (String) entity.get(ViewState.VALUE);
											if(word.equals("sk")||word.equals("bk")){
												playEffectNamed("k_$");
											}else{
												playEffectNamed(word + "_en_$");
											}
											createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_25", "right_answer_47", "touch_down_stone_8"}));

											// 点击了正确的石头，播放字母的动画
											SpineEffectFactory.createSpineEffect(KFamily2World.this, "vfx_word", rightMountain.getPosition())
													.setRotation(rightMountain.getRotation())
													.setAnimationName("effect_" + word)
													.build();

											stop();
										} else {
											// 点击了错误的石头，播放鼓励的声音
											playEffectNamed(RandomUtil.pickFrom(new String[]{
													"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
											createSoundNamed("touch_down_stone_7");
										}
									}
								});
							}
						}
					})
					// 爬的动画
					.append(new TimedFunctionAction() {
						private void climbLeftDone() {
							rightCharacter.setAnimation("climb_left").loop();
							stop();
						}

						private void moveLeftBone(Bone map){
							// On the right side the character and the map bone move by +200
							// together.
							rightCharacter.tweenX(rightCharacter.getX() + 200, 0.33333334f);
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() + 200).start(getActionTarget());
						}

						private void jumpLeftToBone(Bone targetBone, Bone map) {
							rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT).setTask(
									() ->moveLeftBone(map)
							);
						}

						private void climbRightDone() {
							rightCharacter.setAnimation("climb_right").loop();
							stop();
						}

						private void moveRightBone(Bone map){
							rightCharacter.tweenX(rightCharacter.getX() + 200, 0.33333334f);
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() + 200).start(getActionTarget());
						}

						private void climbLeftAgain() {
							rightCharacter.setAnimation("climb_left").loop();
							stop();
						}

						private void moveLeftBoneAgain(Bone map){
							rightCharacter.tweenX(rightCharacter.getX() + 200, 0.33333334f);
							Tween.to(map, 4, 0.33333334f).target(map.getWorldX() + 200).start(getActionTarget());
						}

						@Override
						public void execute() {
							// 获取地图位置
							Bone map = rightMountain.findBone("map");
							// 第一次起跳
							if (rightStepCount == 0) {
								// 第一次起跳的落点
								Bone targetBone = rightMountain.findBone("1_target");
								rightCharacter.setAnimation("jump_first").setTask(this::climbLeftDone);
								delayRun(() ->jumpLeftToBone(targetBone, map), 0.53333336f);
							} else {
								// 查看目标点的位置
								Bone targetBone = rightMountain.findBone(rightStepCount + 1 + "_target");
								// 左脚起跳
								if (rightStepCount % 2 == 1) {
									rightCharacter.setAnimation("climb_left_jump").setTask(this::climbRightDone);
									rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT)
											.setTask(()  ->moveRightBone(map));
								} else {
									// 右脚起跳
									rightCharacter.setAnimation("climb_right_jump").setTask(this::climbLeftAgain);
									rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone), 0.4f).ease(Linear.INOUT)
											.setTask(() -> moveLeftBoneAgain(map));
								}
							}

							// 关闭石头事件
							for (BoneSlotEntity stone : rightStones) {
								stone.clearTouchListeners();
								stone.tweenScale(0, 0.25f);
							} // end for
						}  // end execute
					} // end new TimedFunctionAction
			).setTask(() -> advanceRightTurn()).startIn(getActionTarget());
		}

		private void advanceRightTurn() {
			// Same end check as advanceLeftTurn; when it passes, "jump_end" sets childReached
			// instead.
			this.rightStepCount++;
			if (rightStepCount >= STEP_COUNT) {
				// 爬到顶了，播放跳下的动画
				rightCharacter.setAnimation("jump_end").setTask(() -> markChildReady());
				rightCharacter.tweenPosition(
						new Vector2(rightCharacter.getX() - 300, getWorldHeight() / 2.0f), 0.5f).ease(Linear.INOUT)
						.setTask(() -> advanceRightCharacter());
			} else {
				// 右边的角色向前
				playRightTurn();
			}
		}

		// 右侧通关了
		private void markChildReady() {
			rightCharacter.setAnimation("0_idle").loop();
			this.childReached = true;
		}

		/**
		 * Despite the name, this returns true once either side has finished.
		 */
		private boolean isBothReady() {
			return this.parentReached || this.childReached;
		}

	} // end class

	/**
	 * Plays the opening cutscene; it turns the world on as it prepares and removes the cutscene
	 * entities when it finishes.
	 */
	private class CutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {
			KFamily2World.this.enable();
			// The finish action is built lazily through the supplier, so the entity lookups happen
			// when the stage finishes rather than during prepare.
			setFinishActionSupplier(() -> buildCutsceneAction());
		}

		private Action buildCutsceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Removes the four cutscene entities that onPrepare lifted to z order 1.
					removeEntities(
							getEntity("cutscene_mountain"),
							getEntity("cutscene_hint"),
							getEntity("yy"),
							getEntity("cutscene_vfx_word")
					);
				}
			};
		}
	}
}
