/*
 * Runs a scene with an opening cutscene, a cartridge-dragging game, a second cutscene, a
 * letter-finding game on a console screen and a closing cutscene. onPrepare looks up the Spine
 * entities, which both inner stages then share. Game1Stage lets the child drag cartridges: the
 * cartridge at index 0 plays a match animation and every other one wobbles back. Game2Stage moves
 * a mask with four direction buttons, clamps it inside two bound bones, and the confirm button
 * tests which letter the mask's circle touches. Four correct letters lock input and start the
 * finale, and autoPlay drives the same buttons from a background thread.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;

/**
 * Keeps the console shell, console screen, fairy and YangYang wrapper as fields so both inner
 * stages can animate them after onPrepare has set them.
 */
public class KScene6World extends BaseSceneWorld<KScene6Game, KScene6Asset> {

	// 动画轨道
	private static final int GAME1_MATCH_TRACK = 21;
	/**
	 * Button presses and the confirm button get tracks of their own, so their press and release
	 * animations never replace the letter or idle animations on the screen.
	 */
	private static final int BUTTON_TOUCH_TRACK = 31;
	private static final int CONFIRM_TRACK = 32;
	/**
	 * A letter's track is this offset plus its tag, so tag 3 plays on track 43, and tags up to 10
	 * stay below GAME2_IDLE_TRACK.
	 */
	private static final int ANSWER_TRACK_OFFSET = 40;
	private static final int GAME2_IDLE_TRACK = 51;

	// 第二题移动速度
	private static final float MOVE_SPEED = 180;
	// 第二题点击范围
	private static final float TOUCH_RADIUS = 50;

	// game2数据
	enum GameState {
		/**
		 * These are keys for per-entity data stored with put and read with get: a button's
		 * direction, whether a letter is an answer, and a letter's animation track.
		 */
		MOVE_DIRECTION, IS_ANSWER, TRACK_INDEX
	}

	// 4个方向
	public enum MoveDirection {
		UP, DOWN, LEFT, RIGHT;

		// 所有方向
		public static MoveDirection[] ALL = MoveDirection.values();

		// 取反操作
		public MoveDirection opposite() {
			switch (this) {
			case UP:
				return DOWN;
			case DOWN:
				return UP;
			case LEFT:
				return RIGHT;
			case RIGHT:
				return LEFT;
			}
			return null;
		}
	}

	private SpineAnimationEntity3 consoleShell;
	private SpineAnimationEntity3 consoleScreen;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public KScene6World(KScene6Asset gameAssetManager) {
		super(gameAssetManager);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景
		SpineAnimationEntity3 bg = getEntity("scene_bg");
		bg.setRegion("bg_all", asset.getTextureRegion("bg_all"));

		// 动态主控台壳
		consoleShell = getEntity("console_shell");

		// 控制屏
		consoleScreen = getEntity("console_screen");
		consoleScreen.setRegion("bg", asset.getTextureRegion("bg"));

		// 小仙女
		fairy = getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// 羊羊动画
		yangYang = new YangYangEntity(getEntity("yy"));
		// The wrapper is built around the entity named "yy" and then takes its place in the world,
		// so later talk audio goes through YangYangEntity.
		replaceEntity(getEntity("yy"), yangYang);

		// 隐藏道具
		getEntity("tp_props").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// 背景音
		createAudio("bg_idle_bird");

		// 开场动画
		resetAnimation("cutscene_1");
		// The opening animation is reset before the stage chain starts, so the first
		// FluentSpineStage plays "cutscene_1" from its beginning.
		playCutscenes();
	}

	private void playCutscenes() {
		// Stages are passed in play order: each cutscene sits between the two games, and the third
		// ends the chain.
		startStages(new FluentSpineStage().withName("cutscene_1"), new Game1Stage(),
				new FluentSpineStage().withName("cutscene_2"), new Game2Stage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	// 取动画中某个事件的触发时间，找不到时为0
	private static float getEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
		// Scans every event timeline of the named animation and returns the frame time of the
		// named event, or 0 when the animation or the event is missing.
		Animation animation = entity.findAnimation(animationName);
		float time = 0;
		if (animation != null) {
			for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
				for (int i = 0; i < timeline.getEvents().length; i++) {
					if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
						// No break follows, so if the event occurs more than once the time of the
						// last match found is returned.
						time = timeline.getFrames()[i];
					}
				}
			}
		}
		return time;
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * 游戏一场景
	 */
	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
		
		/**
		 * The correct cartridge; success, failure and the match animation's target position all
		 * rely on it.
		 */
		BoneSlotEntity cartridge;
		List<BoneSlotEntity> cartridges;

		@Override
		public void setupStage() {
			// 打开游戏引导窗
			scheduleGuideSequence(ObtenoWordBank.kindergartenObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			// 播放羊羊语音
			playTalkAudio(yangYang, "k_scene6_8_yangyang");

			// 随机播放羊羊提示语
			ShuffleBag<String> shuffleBag = new ShuffleBag<>("k_scene6_9_yangyang", "k_scene6_9aa_yangyang");
			this.setIdleActionSupplier(() -> {
				// Each idle prompt takes the next clip from the shuffle bag, so the two prompts
				// alternate in shuffled order rather than repeating the same one.
				return this.playIntro(shuffleBag);
			});

			// 卡带
			List<BoneSlotEntity> cartridges = consoleShell.findBoneSlots("cartridge_$_control");

			// 第一个卡带为正确答案
			cartridge = cartridges.get(0);
			// Only the cartridge at index 0 counts as correct, and the rest become extra entities
			// that lead to the fail action.
			this.setSingleEntity(cartridge);
			this.setExtraEntities(this.cartridges = ListUtils.without(cartridges, cartridge));

			// 设置触摸动作
			this.setTouchMode(TouchMode.Drag);
			// In drag mode a press suspends the cartridge's bone slots so it can follow the
			// finger, and the entity start action resumes them when it is let go.
			this.setPressAction((e, position) -> this.touchDown(e, position));

			// 设置正确动作
			this.setSuccessAction(e -> {
				return matchLetter(e);
			});

			// 设置错误动作
			this.setFailAction(e -> {
				return wrongLetter(e);
			});

			// 设置触摸松开动作
			this.setEntityStartAction(e -> {
				return touchUp(e);
			});

			// 设置完成动作
			this.setCompleteActionSupplier(() -> {
				return returnHome();
			});
		}

		private Action playIntro(ShuffleBag<String> shuffleBag) {
			return playTalkAudio(yangYang, shuffleBag.next());
		}

		private Action touchDown(BoneSlotEntity e, Vector2 position) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// 触摸音
					createSoundNamed("touch_down_5");

					// Must be paired with resumeBoneSlots in touchUp, or the cartridge stays
					// detached from its bones.
					e.suspendBoneSlots();
				}
			};
		}

		private Action touchUp(BoneSlotEntity e) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					e.resumeBoneSlots();
				}
			};
		}

		private Action matchLetter(BoneSlotEntity e) {
			// Points the match animation's bone at the correct cartridge's anchored position
			// before playing it, so the animation ends where that cartridge sits.
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// 回答正确字母音
					playEffectNamed("k_scene6_game1_kindergarten_all").setTask(() -> {
						setDelay(0.5f);
					});

					// 设置匹配动画的目标位置
					consoleShell.applyBoneOffsetByName("game1_match", e.getBoneName(), 0, cartridge.getAnchoredPosition());

					// 播放匹配动画
					consoleShell.setTrackAnimation(GAME1_MATCH_TRACK, "game1_match").setTask(() -> {
						setDelay(0.5f);
					});
				}
			};
		}

		private Action wrongLetter(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// 答错音
					createSoundNamed("wrong_answer_5");

					// 回答错误羊羊音
					int tag = (int) e.getTag();
					// A wrong cartridge tagged 2 gets the village line, and every other tag gets
					// the tower line.
					if (tag == 2)
						playEffectNamed("k_scene6_game1_village_yangyang");
					else
						playEffectNamed("k_scene6_game1_tower_yangyang");

					// 震动放回
					RotationWobble.wobble(e).setTask(() -> {
						// The timed action ends only once the wobble has finished, so the
						// cartridge is back in place before the stage goes on.
						stop();
					});
				}
			};
		}

		private Action returnHome() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// Clears the guide title once the correct cartridge has been matched.
					endTitle();
				}
			};
		}
	}
	
	/**
	 * 游戏二场景
	 */
	private class Game2Stage extends AutoPlayStage {

		private List<BoneSlotEntity> letters;
		private List<BoneSlotEntity> buttons;
		private BoneSlotEntity confirmButton;
		private BoneSlotEntity mask;
		/**
		 * World bounds for the mask's position, read from two bound bones, and the update listener
		 * clamps the mask's x and y to them.
		 */
		private float minY;
		private float maxY;
		private float minX;
		private float maxX;
		private MoveDirection moveDirection;// 遮罩移动的方向
		private Circle touchArea;// 遮罩触碰区域
		/**
		 * Counts correct letters picked so far, and it picks the icon slot for each one, from 1 to
		 * 4.
		 */
		private int correctCount;
		private ShuffleBag<String> wrongSounds;
		/**
		 * Set after the fourth correct letter so later confirm presses do nothing while the finale
		 * waits to start.
		 */
		private boolean locked;

		@Override
		public void buildActions() {

			// 切换背景音
			playMusicNamed("bgm_v1_246");

			// 展示游戏引导标题
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterKTitle);

			// 播放羊羊语音
			playTalkAudio(yangYang, "k_scene6_9c_yangyang");

			// 结束时播放羊羊引导语
			this.setExitAction(() -> {
				return talkYangYang();
			});

			wrongSounds = new ShuffleBag<>("wrong_answer_8", "wrong_answer_9");

			// 设置各种字母
			letters = consoleScreen.findBoneSlots("letter_$_control");
			letters.stream().forEach(e -> {
				// Tags each letter as answer or not and gives it its own animation track before
				// any input is bound.
				initLetter(e);
			});

			// 确认按钮
			confirmButton = consoleShell.getBoneSlot("button_contfirm_control");

			// 4个方向按钮
			buttons = consoleShell.findBoneSlots("button_$_control");
			// Directions are given by list order, so the lookup must return at least four buttons,
			// ordered up, down, left and right.
			buttons.get(0).put(GameState.MOVE_DIRECTION, MoveDirection.UP);
			buttons.get(1).put(GameState.MOVE_DIRECTION, MoveDirection.DOWN);
			buttons.get(2).put(GameState.MOVE_DIRECTION, MoveDirection.LEFT);
			buttons.get(3).put(GameState.MOVE_DIRECTION, MoveDirection.RIGHT);

			// 遮罩信息
			mask = consoleScreen.getBoneSlot("mask_control");
			Bone maskBoneMin = consoleScreen.findBone("bone_mask_bound11");
			Bone maskBoneMax = consoleScreen.findBone("bone_mask_bound22");
			// Bone world positions are read once here, so the clamp limits never change after the
			// stage is built.
			minY = maskBoneMin.getWorldY();
			minX = maskBoneMin.getWorldX();
			maxY = maskBoneMax.getWorldY();
			maxX = maskBoneMax.getWorldX();
			// The touch circle starts on the mask and moves with it each frame, so a confirm press
			// hits the letters under the mask.
			touchArea = new Circle(mask.getX(), mask.getY(), TOUCH_RADIUS);

			// 按钮事件监听
			buttons.stream().forEach(e -> {
				bindButton(e);
			});

			// 确认按钮点击事件
			confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float worldX, float worldY) {
					createSoundNamed("button_match_5");
					// The press sound and animation play before the lock check, so the button
					// still responds visibly while the finale is pending.
					consoleShell.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_down");

					// 锁住其他点击
					if (locked)
						return;

					// 点中结果
					BoneSlotEntity letter = letters.stream().filter(e -> overlapsTouchArea(e)).findFirst().orElse(null);
					// The first letter in list order whose shape meets the circle is used, and a
					// press with no letter under the mask gets only the wrong prompt.
					if (letter == null) {
						playEffectNamed("k_scene6_game2_wrong$_yangyang");
						return;
					}

					// 是否正确答案
					if ((boolean) letter.get(GameState.IS_ANSWER)) {

						// 已选过的字母不再处理
						if (!letter.isEnabled())
							return;

						// 计数
						correctCount++;

						// 是否最后一个
						final boolean isFinal = correctCount == 4;
						// The third correct letter triggers the "last one" prompt and the fourth
						// triggers the completion clip, both after the letter sound ends.
						final boolean isThird = correctCount == 3;

						playEffectNamed("k_$").onComplete(() -> {
							playCompletion(isThird, isFinal);
						});

						// 动画
						int anim = (int) letter.get(GameState.TRACK_INDEX);
						// For a letter tagged 2 this is "letter_2_select", and its bone is pointed
						// at the icon slot for the current count.
						String aniName = "letter_" + letter.getTag() + "_select";
						consoleScreen.applyBoneOffsetByName(aniName, letter.getBoneName(), 1, getIconPosition(correctCount));
						consoleScreen.setTrackAnimation(anim, aniName);
						int index = correctCount;
						// The count is copied into a local so the delayed call lights the right
						// icon even if more letters are confirmed first; a missing event gives a
						// delay of 0.
						delayRun(() -> {
							lightIconFor(index, letter);
						}, getEventTime(consoleScreen, aniName, "trigger_set_color"));

						// 此字母禁用
						letter.disable();

						// After the fourth answer, input is locked, and the finale waits until
						// that letter's track has no entry and no action is running.
						if (isFinal) {
							locked = true;

							createTrigger(() -> {
								return isIconEmpty(anim);
							}, () -> {
								playFinale();
							});
						}

					} else {
						// 错误音效
						createSoundNamed(wrongSounds.next());

						playEffectNamed("k_scene6_game2_wrong$_yangyang");

						// 动画
						int anim = (int) letter.get(GameState.TRACK_INDEX);
						// A wrong letter plays its select animation and then loops its idle again
						// on the same track, and it stays enabled.
						consoleScreen.setTrackAnimation(anim, "letter_" + letter.getTag() + "_select").onComplete(() -> {
							loopLetterIdle(anim, letter);
						});
					}
				}

				private boolean isIconEmpty(int anim) {
					// True once the given track has no entry and the stage has no running action,
					// which the finale trigger polls.
					return consoleScreen.getTrackEntry(anim) == null
							&& !hasRunningAction();
				}

				private void lightIconFor(int correctCount, BoneSlotEntity letter) {
					lightIcon(correctCount, (int) letter.getTag());
				}

				private boolean overlapsTouchArea(BoneSlotEntity e) {
					return e.intersects(touchArea);
				}

				// 回答正确发音
				private void playCompletion(boolean isThird, boolean isFinal) {
					// Only the third and fourth answers add a YangYang line; the first two play
					// just the letter sound.
					if (isThird) {
						playEffectNamed("k_scene6_game2_last_yangyang");
					} else if (isFinal) {
						playEffectNamed("k_scene6_game2_complete_z");
					}
				}

				@Override
				public void onRelease(Entity entity, float worldX, float worldY) {
					// Release only plays the button's up animation; the answer is decided on
					// press.
					consoleShell.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_up");
				}
			});

			// 移动遮罩动作
			addUpdateListener((w, d) -> {
				// d is the frame time in seconds, so at MOVE_SPEED 180 a 1/60 s frame moves the
				// mask 3 units; nothing moves while no button is held.
				if (moveDirection != null) {
					if (moveDirection == MoveDirection.UP) {
						// UP lowers y and DOWN raises it, matching the button mapping set above.
						mask.setY(mask.getY() - d * MOVE_SPEED);
					} else if (moveDirection == MoveDirection.DOWN) {
						mask.setY(mask.getY() + d * MOVE_SPEED);
					} else if (moveDirection == MoveDirection.LEFT) {
						mask.setX(mask.getX() - d * MOVE_SPEED);
					} else if (moveDirection == MoveDirection.RIGHT) {
						mask.setX(mask.getX() + d * MOVE_SPEED);
					}

					// The clamps run after every move, which keeps the mask inside the bound bones
					// whichever way it moves.
					if (mask.getX() > maxX) {
						mask.setX(maxX);
					}

					if (mask.getX() < minX) {
						mask.setX(minX);
					}

					if (mask.getY() > maxY) {
						mask.setY(maxY);
					}

					if (mask.getY() < minY) {
						mask.setY(minY);
					}

					// 更新触碰区域
					touchArea.setPosition(mask.getPosition());

					// Bones are updated after the mask moves so that later intersects checks see
					// its new position.
					consoleScreen.updateBones();
				}
			});

			// 初始动作
			this.setPlayAction(() -> {
				// The play action starts the idle loops and ends once "game2_start" has finished.
				return playGame2Intro();
			});
		}

		Vector2 getIconPosition(int correctCount) {
			// The count picks the bone, so count 2 reads the world position of "k_icon_2".
			Bone bone = consoleScreen.findBone("k_icon_" + correctCount);
			return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
		}

		void lightIcon(int index, int color) {
			// Index 2 with a letter tag of 3 sets attachment "game_k3_light" on slot "k_icon_2".
			consoleScreen.setAttachment("k_icon_" + index, "game_k" + color + "_light");
		}

		private Action talkYangYang() {
			return playTalkAudio(yangYang, "k_scene6_9d_yangyang");
		}

		/**
		 * Runs as a timed action on the world's action target, and its task calls finishGame once
		 * the action has stopped.
		 */
		private void playFinale() {
			new TimedFunctionAction() {

				@Override
				public void execute() {

					// 关闭所有点击
					buttons.stream().forEach(e -> {
						e.disable();
					});
					// Buttons are disabled and update listeners cleared, so the mask can no longer
					// move during the finish animation.
					confirmButton.disable();

					// 关闭更新事件
					clearUpdateListeners();

					// 播放Hello
					playEffectNamed("k_scene6_game2_hello_littlek").setTask(() -> {
						setDelay(0.5f);
					});

					// 动画
					consoleScreen.setAnimation("game2_finish").setTask(() -> {

						// 字母动画
						letters.stream().forEach(e -> {
							// Each letter loops its finish idle on its own track, so all of them
							// animate at the same time.
							consoleScreen
									.setTrackAnimation((int) e.get(GameState.TRACK_INDEX), "letter_" + e.getTag() + "_finish_idle")
									.loop();
						});

						// 1秒后结束
						delayRun(() -> {
							// Waits 1 s after the finish animation before setting the last delay.
							setDelay(0.5f);
						}, 1);
					});
				}
			}.setTask(() -> {
				// Runs only after the timed action has stopped.
				this.finishGame();
			}).startIn(KScene6World.this.getActionTarget());
		}

		private void finishGame() {
			// Fades out over 3, clears the title and finishes the stage, which lets the stage
			// chain move on to "cutscene_3".
			fadeOut(3);
			endTitle();
			finish();
		}

		private BoneSlotEntity findButton(MoveDirection direction) {
			// Compares the stored direction by identity, and when no button matches it falls back
			// to the first button.
			return buttons.stream().filter(e -> matchesDirection(direction, e)).findFirst().orElse(buttons.get(0));
		}

		private boolean matchesDirection(MoveDirection direction, BoneSlotEntity e) {
			return e.get(GameState.MOVE_DIRECTION) == direction;
		}

		/**
		 * Tag 4 or lower marks an answer and tag 5 or higher a distractor, and the letter's track
		 * becomes 40 plus its tag.
		 */
		private void initLetter(BoneSlotEntity e) {
			// 标签不大于4的为正确答案
			if ((int) e.getTag() <= 4) {
				e.put(GameState.IS_ANSWER, true);
			} else {
				e.put(GameState.IS_ANSWER, false);
			}
			// 动画轨道
			e.put(GameState.TRACK_INDEX, ANSWER_TRACK_OFFSET + (int) e.getTag());
		}

		private void bindButton(BoneSlotEntity button) {
			button.addTouchListener(new AbstractTouchHandler<Entity>() {
				@Override
				public void onPress(Entity entity, float worldX, float worldY) {
					createSoundNamed("button_in_2");
					consoleShell.setTrackAnimation(BUTTON_TOUCH_TRACK, "button_" + entity.getTag() + "_touch_down");
					// The held direction comes from the button's stored value, and a later press
					// on another button overrides it.
					moveDirection = (MoveDirection) entity.get(GameState.MOVE_DIRECTION);
				}

				@Override
				public void onRelease(Entity entity, float worldX, float worldY) {
					consoleShell.setTrackAnimation(BUTTON_TOUCH_TRACK, "button_direction_touch_up");
					// Clearing the direction on release stops the update listener from moving the
					// mask.
					moveDirection = null;
				}
			});
		}

		// 自动演示：向右移动并确认，每10次后向下移动一段
		@Override
		public void autoPlay() throws Exception {
			// Runs on a background thread, polling every 50 ms until world3 is enabled before
			// doing any input.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// The two counters record the rightward steps in the current row and the number of
			// rows moved down.
			int rightcount = 0;
			int downcount = 0;
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					// Only before the first step does it hold left and then up for 500 ms each,
					// driving the mask into the clamped corner.
					if (rightcount == 0 && downcount == 0) {
						// 初始位置归化
						pressDirections(true, true);
					}
					// Each step holds right for about 50 ms, roughly 180 × 0.05 = 9 units, and
					// then presses confirm at the new spot.
					if (rightcount < 10) {
						rightcount++;
						Plugins.threadExecutor.post(() -> pressRight());
						Thread.sleep(50);
						Plugins.threadExecutor.post(() -> releaseRight());
						Thread.sleep(50);
						Plugins.threadExecutor.post(() -> pressConfirm());
						Thread.sleep(50);
					} else {
						// After 10 steps it holds left to return to the left edge, then moves down
						// one short step and starts a new row.
						pressDirections(true, false);
						downcount++;
						Plugins.threadExecutor.post(() -> pressDown());
						Thread.sleep(50);
						Plugins.threadExecutor.post(() -> releaseDown());
						Thread.sleep(50);
						rightcount = 0;
					}
				}
				Thread.sleep(50);
			}
		}

		private void pressDirections(boolean left, boolean up) throws Exception {
			if (left) {
				// 做按下动作
				Plugins.threadExecutor.post(() -> pressLeft());
				// Input is posted to Plugins.threadExecutor rather than run here, and the sleep
				// sets how long the button stays pressed: 500 ms allows up to 90 units of travel.
				Thread.sleep(500);
				// 松开
				Plugins.threadExecutor.post(() -> releaseLeft());
				Thread.sleep(10);
			}

			if (up) {
				// 做按下动作
				Plugins.threadExecutor.post(() -> pressUp());
				Thread.sleep(500);
				// 松开
				Plugins.threadExecutor.post(() -> releaseUp());
				Thread.sleep(500);
			}
		}

		private void pressConfirm() {
			// Confirm is tapped, so press and release run together, while direction buttons are
			// pressed and released in two separate calls.
			world3.tapEntity(confirmButton);
		}

		private void pressLeft() {
			world3.pressEntity(findButton(MoveDirection.LEFT));
		}

		private void releaseLeft() {
			// Releasing is done as a drag onto the same button, which ends the held press.
			world3.dragToEntity(findButton(MoveDirection.LEFT));
		}

		private void pressUp() {
			world3.pressEntity(findButton(MoveDirection.UP));
		}

		private void releaseUp() {
			world3.dragToEntity(findButton(MoveDirection.UP));
		}

		private void pressDown() {
			world3.pressEntity(findButton(MoveDirection.DOWN));
		}

		private void releaseDown() {
			world3.dragToEntity(findButton(MoveDirection.DOWN));
		}

		private void pressRight() {
			world3.pressEntity(findButton(MoveDirection.RIGHT));
		}

		private void releaseRight() {
			world3.dragToEntity(findButton(MoveDirection.RIGHT));
		}

		private Action playGame2Intro() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// The board's idle loop has its own track, apart from each letter's idle
					// track.
					consoleScreen.setTrackAnimation(GAME2_IDLE_TRACK, "game2_idle").loop();

					// 字母
					letters.stream().forEach(e -> {
						consoleScreen.setTrackAnimation((int) e.get(GameState.TRACK_INDEX), "letter_" + e.getTag() + "_idle").loop();
					});

					// The timed action stops when "game2_start" completes, and the stage's play
					// then goes on.
					consoleScreen.setAnimation("game2_start").setTask(() -> {
						stop();
					});
				}
			};
		}

		private void loopLetterIdle(int anim, BoneSlotEntity letter) {
			// Restores the letter's looping idle on its own track after a wrong-answer select
			// animation.
			consoleScreen.setTrackAnimation(anim, "letter_" + letter.getTag() + "_idle").loop();
		}
	}
}
