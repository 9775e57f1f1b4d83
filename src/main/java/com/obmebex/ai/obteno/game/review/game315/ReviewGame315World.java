/*
 * Runs a timed van-repair game. onPrepare places the timer board and scoreboard, keeps them
 * hidden, and reskins the cutscene props. start then chains the stages: cutscene, ready-go, board
 * slide-in, repair, times-up and rank. RepairStage loops: a van arrives with random damage, the
 * player drags matching toolbox parts onto it, the van leaves and score grows, until the countdown
 * ends. The shared score field sets how many faults each new van has and decides the final rank,
 * and an optional autoplay thread drives the same drag path through swipes.
 */
package com.obmebex.ai.obteno.game.review.game315;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.Arrays;
import java.util.List;

/**
 * Game: 修理面包车
 */
public class ReviewGame315World extends BaseReviewWorld<ReviewGame315Game, ReviewGame315Asset> {
	/**
	 * Seconds handed to the timer board's countdown. When it runs out, beginRepair ends
	 * RepairStage.
	 */
	private final static int TIME_LIMIT = 60; // 游戏时间

	private SpineAnimationEntity3 scene;
	private TimerBoard timerBoard; // 计时器
	private Scoreboard scoreboard; // 积分板

	/**
	 * Number of vans fully repaired. It is raised once per departing van, read by pickRepairTypes
	 * to scale difficulty, and turned into a rank by RankStage.
	 */
	private int score; // 积分

	public ReviewGame315World(ReviewGame315Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		// 计时器
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setX(getWorldWidth() / 2f + 50);
		timerBoard.setAlignedY(0.0f, Entity.TOP);
		timerBoard.setZOrder(10);
		timerBoard.setTotalSeconds(TIME_LIMIT);
		// Stays hidden until ProgressStage slides it into view.
		timerBoard.hide();
		addEntity(timerBoard);

		// 积分板
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() / 2f + 500);
		scoreboard.setAlignedY(35.0f, Entity.TOP);
		scoreboard.setZOrder(10);
		scoreboard.hide();
		addEntity(scoreboard);

		// 将过场动画中的面包车和工具箱改为橙色
		((SpineAnimationEntity3) getEntity("cutscene_van")).setSkinName("orange");
		((SpineAnimationEntity3) getEntity("cutscene_toolbox")).setSkinName("orange");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		stopAnimations("cutscene_1");

		playIntroSequence();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playIntroSequence() {
		// The stages run in the listed order, so the times-up voice and rank screen only follow
		// once RepairStage calls finish.
		startStages(
				new CutsceneStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new ProgressStage(),
				new RepairStage(),
				new TimesUpStage().withSound("v_game315_4_yangyang"), // 时间到
				new RankStage()
		);
	}

	/**
	 * Each constant's lowercase name forms the van animations "<name>_broken" and "<name>_fix".
	 * Each constant is also matched to a toolbox part by that part's tag.
	 */
	private enum VanRepairingType {
		Door, Dust, Light, Mirror, Wheel, Window,
	}

	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			Rank rank;
			// Thresholds are one van apart. For example, 4 repaired vans give B, 6 or more give S,
			// and 0 gives F.
			if (score >= 6) rank = Rank.S;
			else if (score >= 5) rank = Rank.A;
			else if (score >= 4) rank = Rank.B;
			else if (score >= 3) rank = Rank.C;
			else if (score >= 2) rank = Rank.D;
			else if (score >= 1) rank = Rank.E;
			else rank = Rank.F;

			setTotalScore(score);
			setRank(rank);
		}
	}

	// 过场动画
	private class CutsceneStage extends MarkedStep {

		@Override
		protected void buildSteps() {
			// Registers onTriggerInit under the "trigger_init" key, which removes the cutscene
			// van, toolbox and hint entities.
			putRunnable("trigger_init", true, this::onTriggerInit);
		}

		private void onTriggerInit() {
			removeEntities(
					getEntity("cutscene_van"),
					getEntity("cutscene_toolbox"),
					getEntity("cutscene_hint")
			);
		}
	}

	private class ProgressStage extends JadeStage {

		@Override
		public void onStart() {
			createSoundNamed("progress_in_4");
			timerBoard.show();
			// Each board rises from 100 units below its placed Y over 0.25 s. When the tween
			// completes, its task adds 0.5 to the stage's elapsed time.
			timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(this::hideTimerBoard);
			scoreboard.show();
			scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(this::hideScoreboard);
		}

		/**
		 * Runs at the end of the timer board's tween. It only calls addElapsed(0.5f) and leaves
		 * the board visible.
		 */
		private void hideTimerBoard() {
			addElapsed(0.5f);
		}

		private void hideScoreboard() {
			addElapsed(0.5f);
		}

	}

	// 游戏主体
	private class RepairStage extends AutoPlayStage {
		/**
		 * One color is drawn per van, and the van and its toolbox share that same skin.
		 */
		private ShuffleBag<String> colors;
		/**
		 * Drawn for every pressed part except tag 3, which uses a metal sound.
		 */
		private ShuffleBag<String> touchSounds = new ShuffleBag<>(new String[]{"touch_down_5", "touch_down_26"});
		private ShuffleBag<String> rightAnswerSounds = new ShuffleBag<>(new String[]{
				"right_answer_1",
				"right_answer_18",
				"right_answer_23",
				"star_2",
				"effect_1",
				"effect_2",
				"effect_6",
				"vfx_great",
				"vfx_perfect"});

		private SpineAnimationEntity3 van;
		private SpineAnimationEntity3 toolbox;

		/**
		 * Control slots of the current toolbox. They are replaced for each van and read by
		 * autoPlay, dropPart and beginRepair.
		 */
		private List<BoneSlotEntity> parts;

		/**
		 * Starts the music and the countdown, whose end callback stops the repair loop, then
		 * brings in the first van.
		 */
		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_166");
			setExitAction(this::playHintVoice);

			colors = new ShuffleBag<>(new String[]{"blue", "green", "orange", "red"});

			timerBoard.startCountdown(this::onTimeRestart);
			playVanEntrance();
		}

		/**
		 * Waits until the world is enabled, then polls every 50 ms for the first part the current
		 * van still needs.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50); // 等待游戏开始
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// A local copy keeps the null check and the later reads on the same van even
					// if playVanEntrance replaces the field meanwhile.
					SpineAnimationEntity3 currentVan = van;
					if (currentVan != null && parts != null) {
						List<VanRepairingType> repairs = currentVan.get(ViewState.VALUE);
						BoneSlotEntity targetPart = null;

						if (repairs != null && !repairs.isEmpty()) {
							// 获取一个可修理的配件
							targetPart = parts.stream()
									.filter(part -> isRepairable(repairs, part))
									.findFirst().orElse(null);
						}

						if (targetPart != null) {
							final BoneSlotEntity part = targetPart;
							// The move is posted to Plugins.threadExecutor rather than run on this polling
							// thread.
							Plugins.threadExecutor.post(() -> moveEntityToVan(part));
							// Pauses to let the swipe and fix play out. It takes 1200 ms at
							// timeScale 1 and 600 ms at timeScale 2.
							Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
						}
					}
				}

				Thread.sleep(50);
			}
		}

		private Action playHintVoice() {
			return playEffectNamed("v_game315_3_yangyang");
		}

		/**
		 * Countdown-end callback.
		 */
		private void onTimeRestart() {
			beginRepair();
		}

		private void beginRepair() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			// All part drag listeners are also cleared below. finish is deferred through
			// runWhenIdle until the stage is idle.
			disable(); // 计时器归零了就不能拖拽了

			for (BoneSlotEntity part : parts) {
				part.clearTouchListeners();
			}

			runWhenIdle(this::onRepairDone);
		}

		/**
		 * Chains three steps: build the van and toolbox and drive the van in, attach drag
		 * handlers, then send the van off and score. The chain's task starts the next van.
		 */
		private void playVanEntrance() {
			(new ChainedSequenceAction()).append(new TimedFunctionAction() {

				@Override
				public void execute() {
					String color = colors.next();
					van = new SpineAnimationEntity3(asset.getSpine3("van"));
					van.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
					van.setSkinName(color);
					addEntity(van);

					List<VanRepairingType> repairs = pickRepairTypes(); // 每次都随机

					for (VanRepairingType type : repairs) {
						switch (type) {
							case Door:
								van.playWithoutTrack("door_broken"); // 门
								break;
							case Dust:
								van.playWithoutTrack("dust_broken"); // 灰尘
								break;
							case Light:
								van.playWithoutTrack("light_broken"); // 灯
								break;
							case Mirror:
								van.playWithoutTrack("mirror_broken"); // 镜子
								break;
							case Wheel:
								van.playWithoutTrack("wheel_broken"); // 轮子
								break;
							case Window:
								van.playWithoutTrack("window_broken"); // 窗户
								break;
						}
					}

					// The same list object is shrunk by dropPart as parts are fitted, so it always
					// holds the repairs still needed.
					van.put(ViewState.VALUE, repairs);

					toolbox = new SpineAnimationEntity3(asset.getSpine3("toolbox"));
					toolbox.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
					toolbox.setSkinName(color);
					addEntity(toolbox);

					parts = toolbox.findBoneSlots("$_control");
					createSoundNamed("bus_in");

					// 位置和速度根据面包车是否损坏的不同亦有细微区别
					float distance, speed;
					if (repairs.contains(VanRepairingType.Wheel)) {  // 轮子坏了
						speed = 400; // 动画帧速度
						// The duration is rounded up to a whole multiple of 40/30 s so the repeat
						// count is exact. With a 1920-wide world: 1360/400 = 3.4, ×0.75 = 2.55,
						// ceil gives 3, ×4/3 = 4 s, and 4/(4/3) − 1 = 2 repeats.
						distance = (float) Math.ceil((getWorldWidth() / 2f + speed) / speed * 30f / 40f) * (40f / 30f);
						van.setAnimation("move_broken")
								.repeatTimes((int) (distance / (40f / 30f)) - 1);
					} else {
						speed = 600;
						// Whole seconds here. With a 1920-wide world, ceil(1360/600) = 3 s and 2
						// repeats.
						distance = (float) Math.ceil((getWorldWidth() / 2f + 400) / speed);
						van.setAnimation("move_normal")
								.repeatTimes((int) distance - 1);
					}

					// The tween spans speed × distance units over distance seconds, so the van
					// moves at speed units per second, for example 1600 units in 4 s.
					van.tweenX(getWorldWidth() / 2f - speed * distance, distance)
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
							.setTask(this::onVanArrived);

					toolbox.setAnimation("in")
							.setTask(this::onToolboxArrived);
				}

				private void onVanArrived() {
					setDelay(0.5f);
				}

				private void onToolboxArrived() {
					setDelay(0.5f);
				}

			}).append(new TimedFunctionAction() {

				// Maps each part's tag to its repair type. A tag outside 1–6 leaves the part
				// without a type.
				@Override
				public void execute() {
					for (BoneSlotEntity part : parts) {
						int index = (int) part.getTag();

						switch (index) {
							case 1: // 门
								part.put(ViewState.VALUE, VanRepairingType.Door);
								break;
							case 2: // 轮子
								part.put(ViewState.VALUE, VanRepairingType.Wheel);
								break;
							case 3: // 窗户
								part.put(ViewState.VALUE, VanRepairingType.Window);
								break;
							case 4: // 镜子
								part.put(ViewState.VALUE, VanRepairingType.Mirror);
								break;
							case 5: // 灰尘
								part.put(ViewState.VALUE, VanRepairingType.Dust);
								break;
							case 6: // 灯
								part.put(ViewState.VALUE, VanRepairingType.Light);
								break;
						}

						// Stored so a wrong drop can tween the part back here.
						part.put(ViewState.ORG_POSITION, part.getPosition());

						part.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

							@Override
							public void onPress(BoneSlotEntity part, float x, float y) {
								super.onPress(part, x, y);

								if ((int) part.getTag() == 3) { // 窗户
									createSoundNamed("touch_down_metal");
								} else { // 其他
									createSoundNamed(touchSounds.next());
								}

								part.suspendBoneSlots(); // 拿起配件后暂停当前动画

								// 隐藏工具箱中对应的阴影
								com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(toolbox.findSlotByName(part.getSlotName().replace("_control", "_shadow")), 0);
							}

							@Override
							public void onDragEnd(BoneSlotEntity part, float x, float y, float dx, float dy, float velocityX, float velocityY) {
								super.onDragEnd(part, x, y, dx, dy, velocityX, velocityY);

								// stop runs only after the drop that empties the van's repair
								// list, once its fix animation ends.
								dropPart(part, () -> stop());
							}

						});
					}
				}

			}).append(new TimedFunctionAction() {

				// Drives the van off to the right, to world width + 400, in (W/2 + 400)/600 s,
				// which is about 2.27 s for W = 1920. It also retires the toolbox and parts and
				// awards one point.
				@Override
				public void execute() {
					playEffectNamed("van_en_$").setTask(this::afterSound);

					createSoundNamed("bus_out");

					van.tweenX(getWorldWidth() + 400, (getWorldWidth() / 2f + 400) / 600)
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
							.setTask(this::afterVanMove);
					van.setAnimation("move_normal")
							.loop();

					toolbox.setAnimation("out").setTask(this::afterToolboxOut);

					removeEntityList(parts);

					createSoundNamed(rightAnswerSounds.next());
					EffectSpawner.spawn(ReviewGame315World.this, van.getCenter(), scoreboard.getPosition());
					// score rises at once, so the next van's damage count already uses the new
					// total.
					score++;
					// The scoreboard number updates 0.7 s after the effect is spawned toward it.
					delayRun(this::refreshScore, 0.7f);
				}

				private void afterSound() {
					setDelay(0.5f);
				}

				private void afterVanMove() {
					removeEntity(van);
					setDelay(0.25f);
				}

				private void afterToolboxOut() {
					removeEntity(toolbox);
					setDelay(0.25f);
				}

				private void refreshScore() {
					scoreboard.setScore(score);
				}

			}).setTask(RepairStage.this::continueRepair).startIn(asActionRoot());
		}

		/**
		 * Sets the number of faults from the score: 0–2 gives 1, 3–5 gives 2, and 6 or more gives
		 * 3. Samples are redrawn while they hold both Door and Dust, and with one fault that
		 * redraw can never trigger.
		 */
		private List<VanRepairingType> pickRepairTypes() {
			int v = 3;
			if (score < 3) {
				v = 1;
			} else if (score < 6) {
				v = 2;
			}

			List<VanRepairingType> repairs = ListUtils.sample(Arrays.asList(VanRepairingType.values()), v);

			while (repairs.contains(VanRepairingType.Door) && repairs.contains(VanRepairingType.Dust)) {
				repairs = ListUtils.sample(Arrays.asList(VanRepairingType.values()), v);
			}

			return repairs;
		}

		/**
		 * The last check compares the van's remaining repairs against the type the second chain
		 * step stored from the part's tag.
		 */
		private boolean isRepairable(List<VanRepairingType> repairs, BoneSlotEntity part) {
			return part.isEnabled() && part.isHidden() && !part.getTouchListeners().isEmpty() && repairs.contains(part.get(ViewState.VALUE));
		}

		private void moveEntityToVan(final BoneSlotEntity part) {
			// Swipes from the part's position to the van's over 0.4 s.
			world3.swipeTimed(part.getPosition(), van.getPosition(), 0.4f);
		}

		private void onRepairDone() {
			finish();
		}

		private void continueRepair() {
			// Prevents a new van from arriving after finish.
			if (!isFinished()) {
				playVanEntrance();
			}
		}

		/**
		 * Undoes what onPress and dropPart did to the part: disabling, paused bone slots and the
		 * hidden shadow.
		 */
		private void resetPart(BoneSlotEntity part) {
			part.enable();
			part.resumeBoneSlots();
			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(toolbox.findSlotByName(part.getSlotName().replace("_control", "_shadow")), 1);
		}

		/**
		 * Disables the part first so it cannot be grabbed during the fix animation or the return
		 * tween. For example, if the van needs [Wheel, Light], dropping the wheel leaves [Light]
		 * and no stop. Dropping the light then empties the list, clears every part's listeners,
		 * and runs onFinishDrag after "light_fix" ends.
		 */
		private void dropPart(final BoneSlotEntity part, Runnable onFinishDrag) {
			List<VanRepairingType> repairs = van.get(ViewState.VALUE);
			VanRepairingType type = part.get(ViewState.VALUE);

			part.disable();

			if (repairs.contains(type)) { // 面包车需要此零件，则播放修理动画
				repairs.remove(type);
				final boolean partsEmpty = repairs.isEmpty();
				if (partsEmpty) {
					for (BoneSlotEntity p : parts) {
						p.clearTouchListeners();
					}
				}

				part.resumeBoneSlots();
				part.hide();
				if (type == VanRepairingType.Dust) {
					toolbox.setAnimation("dust_fix");
				}

				// The animation name comes from the type, so Wheel plays "wheel_fix".
				van.playWithoutTrack(type.name().toLowerCase() + "_fix").setTask(() -> runIfTrue(partsEmpty, onFinishDrag));
			} else { // 否则零件回到原位
				createSoundNamed("wrong_answer_8");

				part.tweenPosition(part.get(ViewState.ORG_POSITION), 0.5f).setTask(
						() -> resetPart(part) // 回到原位后将零件设置到初始状态
				);
			}
		}

		/**
		 * Lets the fix animation's task call onFinishDrag only for the drop that emptied the list.
		 */
		private void runIfTrue(boolean isTrue, Runnable r) {
			if (isTrue) {
				r.run();
			}
		}

	}
}
