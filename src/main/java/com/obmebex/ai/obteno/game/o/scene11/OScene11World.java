/*
 * Runs one playable scene as a fixed chain of stages: an intro animation, a card pairing stage, an
 * idle animation, a boat game where a dragged rudder steers past falling stones, another
 * animation, a boat game that catches lettered bubbles, another animation, a coin stage and a
 * closing animation. onPrepare looks up the named Spine entities, sets their idle slot keywords
 * and binds the rudder drag handler, and start then resets to the first animation, starts the
 * water loop and queues the stages. Both boat games read the same rudder rotation each frame to
 * tilt and slide the boat, and both change one shared score through addScore. Their autoplay loops
 * sleep on their own thread and post steering work to Plugins.threadExecutor, which drives the
 * rudder with simulated presses and drags.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OScene11World extends BaseSceneWorld<OScene11Game, OScene11Asset> {

	/**
	 * Scales the boat's sideways speed as dx = 300 * sin(angle) * dt, where angle is a third of
	 * the rudder rotation; at a rudder rotation of 90 the angle is 30, sin is 0.5, and the boat
	 * moves 150 units per second.
	 */
	private static final float TILT_FORCE = 300;
	/**
	 * Drag hints start 80 units (twice this value) below the rudder and end 80 units to the left
	 * or right of that start point.
	 */
	private static final float HINT_OFFSET = 40f;

	// 进度条控制
	private static final int PROGRESS_TRACK = 11;
	/**
	 * The progress track is the track index that the progress bar animations and
	 * createTrackMoveTween use on controlMachine; the idle value is passed as the first argument
	 * of setSlotKeyword for the progress idle loop.
	 */
	private static final int PROGRESS_IDLE_TRACK = 12;

	// 分数相关
	private static final int MAX_SCORE = 99;
	/**
	 * addScore clamps the score into 0..99 after every change, so the two-digit display never
	 * needs a third digit.
	 */
	private static final int MIN_SCORE = 0;

	// 泡泡上的干扰字母
	private static final String[] bubbleLetters = {
		"ba", "bb", "bc", "bd", "be", "bf", "bg", "bh", "bi",
		"bj", "bk", "bl", "bm", "bn", "sa", "sb", "sc", "sd",
		"se", "sf", "sg", "sh", "si", "sj", "sk", "sl", "sm", "sn"
	};

	private SpineAnimationEntity3 frontMachine;
	private SpineAnimationEntity3 boatMachine;
	private SpineAnimationEntity3 controlMachine;

	private YangYangEntity yangYang;

	/**
	 * The rudder slot is the only input for both boat games; its rotation is limited to -90..90 by
	 * the drag handler and read each frame by updateBoatPosition.
	 */
	private BoneSlotEntity rudderControl;
	/**
	 * The boat slot is moved and tilted each frame and used for collision tests against stones and
	 * bubbles.
	 */
	private BoneSlotEntity boatControl;

	/**
	 * Holds the spring-back tween started on drag end, so a new press can cancel it before the
	 * player grabs the rudder again.
	 */
	private Tween rudderTween;

	/**
	 * Shared by the stone and bubble games; passing a stone or catching a right bubble adds 2, and
	 * a hit or a wrong catch subtracts 1.
	 */
	private int score;
	private SpineAnimationEntity3 skyScene;

    private SpineAnimationEntity3 cardScene;

    private SpineAnimationEntity3 stoneScene;

	private SpineAnimationEntity3 bubbleScene;

	private SpineAnimationEntity3 pirate, fairyBo, fairy;

	private SpineAnimationEntity3 backMachine;


	public OScene11World(OScene11Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each entity is fetched by name and cast, so every name looked up here must refer to a
		// SpineAnimationEntity3 or the cast throws.
		skyScene = (SpineAnimationEntity3) getEntity("scene");
		skyScene.setRegion("sky", asset.getTextureRegion("sky"));
		skyScene.setSlotKeyword(2, "idle_2");
		skyScene.setSlotKeyword(3, "idle_3");
		skyScene.setSlotKeyword(4, "idle_4");

        cardScene = (SpineAnimationEntity3) getEntity("scene_1");

        stoneScene = (SpineAnimationEntity3) getEntity("scene_2");
        stoneScene.setSlotKeyword(1, "idle_1");

		bubbleScene = (SpineAnimationEntity3) getEntity("scene_3");
        bubbleScene.setSlotKeyword(1, "idle_1");
        // The bubble scene, pirate and fairyBo start hidden; only the sky, card and machine
        // entities are visible at first.
        bubbleScene.hide();

        backMachine = (SpineAnimationEntity3) getEntity("machine_back");

		frontMachine = (SpineAnimationEntity3) getEntity("machine_front");
		frontMachine.setSlotKeyword(1, "idle_1");
        frontMachine.setSlotKeyword(2, "idle_2");

        controlMachine = (SpineAnimationEntity3) getEntity("machine_control");
		controlMachine.setSlotKeyword(21, "idle_1");

        boatMachine = (SpineAnimationEntity3) getEntity("machine_boat");
		boatMachine.setSlotKeyword(2, "idle_2");

		pirate = (SpineAnimationEntity3) getEntity("pirate");
		pirate.setSlotKeyword(0, "idle");
		pirate.hide();

        fairyBo = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");
        fairyBo.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

		// The raw "yy" entity is wrapped in a YangYangEntity, and the wrapper then replaces the
		// raw entity in the world, so the yangYang field and the world refer to the same object.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// 绑定船舵
		rudderControl = controlMachine.getBoneSlot("rudder_control");
		rudderControl.addTouchListener(new RotateDragHandler<BoneSlotEntity>() {


			@Override
			public void onDragMove(BoneSlotEntity entity, float startX, float startY, float x, float y, float dx, float dy) {
				super.onDragMove(entity, startX, startY, x, y, dx, dy);

				// Move events arrive many times during one drag; the sound is created only when
				// none with that name exists, so copies do not stack.
				if (findSoundByName("wood_rotation_1") == null) {
					createSoundNamed("wood_rotation_1");
				}
			}

			@Override
			public void onDragEnd(BoneSlotEntity entity, float startX, float startY, float x, float y, float dx, float dy) {
				super.onDragEnd(entity, startX, startY, x, y, dx, dy);

				stopSoundNamed("wood_rotation_1");

				// Springs the rudder back to 0 over |rotation| / 180 seconds: from 90 this takes
				// 0.5 s, from -45 it takes 0.25 s, and from 0 it takes no time.
				rudderTween = entity.tweenRotation(0, Math.abs(entity.getRotation()) / 180);
			}

			@Override
			public void onPress(BoneSlotEntity entity, float x, float y) {
				super.onPress(entity, x, y);

				// Cancels a spring-back that is still running, so the new drag starts from the
				// rudder's current angle instead of fighting the tween.
				if (rudderTween != null && rudderTween.isRunning()) {
					rudderTween.cancel();
				}
			}
		}.setMaxAngle(90).setMinAngle(-90));

		// 绑定小船
		boatControl = boatMachine.getBoneSlot("boat_control");

	}

	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();

		// 初始背景
		resetAnimation("cutscene_1");

		// 播放背景声
		createAudio("bg_idle_water");

		setupCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void setupCutscenes() {

		// The stages are listed in the order the scene plays them; the inline comments name each
		// one.
		startStages(
				// 动画stage_一
				new FluentSpineStage().withName("cutscene_1"),

				// 是非配对
				new CardMatchStage(),

				// 等待cutscene
				new IdleCutscene().withName("cutscene_2"),

				// 游戏stage1小船躲石头
				new BoatStage(),


                // 动画stage_二
                new FluentSpineStage().withName("cutscene_3"),

                // 游戏stage2小船接泡泡
				new BubbleStage(),

                // 动画stage_三
                new FluentSpineStage().withName("cutscene_4"),

                // 投币
				new CoinStage(),

                // 动画stage_四
                new FluentSpineStage().withName("cutscene_5")
		);
	}

	/**
	 * Adds the change, clamps the result to MIN_SCORE..MAX_SCORE, then shows two digit
	 * attachments; for example 98 + 2 = 100 becomes 99, and 0 - 1 stays 0.
	 */
	private void addScore(int delta) {
		score += delta;
		if (score < MIN_SCORE) {
			score = MIN_SCORE;
		}

		if (score > MAX_SCORE) {
			score = MAX_SCORE;
		}

		// score / 10 % 10 gives the tens digit and score % 10 gives the units digit, so 47 shows
		// "number_4" and "number_7".
		controlMachine.setAttachment("score_10", "number_" + score / 10 % 10);
		controlMachine.setAttachment("score_1", "number_" + score % 10);
	}
	
	// 动画部分控制
	private class IdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Before this stage's animation runs, slot 0 of the sky and card scenes is switched to
			// its idle_1 keyword.
			skyScene.setSlotKeyword(0, "idle_1");
            cardScene.setSlotKeyword(0, "idle_1");
        }
	}

	// 是非配对
	private class CardMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * The delayed click hint started by the begin action; createMatchAction cancels it while
		 * it is still pending.
		 */
		private DelayedAction hintTimer;

		@Override
		public void startLevel() {
			// 播放背景音乐
			playMusicNamed("bgm_v1_412");

			showTitleAndSpeak(ObtenoWordBank.pairingTitle);
			// 扬扬引导
			yangYang.talk("o_scene11_4_yangyang", "o_scene11_5_yangyang");

			setPrimaryAction(() -> createStartHintAction());

            // Sources and targets are found by slot name pattern, and IndexedMatcher receives the
            // whole target list to decide which target pairs with which source.
            List<BoneSlotEntity> source = cardScene.findBoneSlots("$_control");
            List<BoneSlotEntity> target = cardScene.findBoneSlots("$_target");

			setEntities(source, new IndexedMatcher(target));

			// The press action and the leave action share track tag + 10, so touch feedback never
			// replaces the match animation that runs on track tag.
			setPressAction((e, p) -> createTouchDownAction(e, p));

			// 点击效果
			setTouchHandlers(new ScaleTouchHandler<>(1.1f));

			setBeginAction(() -> createIdleHintAction());

			setPairAction((s, t) -> createMatchAction(s, t));

			// The pair-finish hook is wired to the wrong-answer feedback: a talk line, a sound and
			// a wobble of the source card.
			setPairFinishAction((s, t) -> createWrongAction(s, t));

			setLeaveAction(e -> createTouchUpAction(e));

			// At intro time both card lists are handed back through addEntityList and the title is
			// ended.
			setIntroAction(() -> createCardFinishAction(source, target));
		}

		private Action createStartHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("o_scene11_6_yangyang");

					skyScene.playAnimation("hint_click");
				}
			};
		}

		private Action createTouchDownAction(BoneSlotEntity e, Vector2 p) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					e.suspendBoneSlots();

                    createSoundNamed("touch_down_metal_1");

                    // The tag must be an Integer or the cast fails; it names both the track and
                    // the animation, so tag 2 plays "2_touch_down" on track 12.
                    int tag = (int) e.getTag();

                    cardScene.setTrackAnimation(tag + 10, tag + "_touch_down");
				}
			};
		}

		private Action createTouchUpAction(BoneSlotEntity e) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

                    // Releasing undoes the suspendBoneSlots from press and plays touch-up on the
                    // same tag + 10 track.
                    e.resumeBoneSlots();

                    int tag = (int) e.getTag();

                    cardScene.setTrackAnimation(tag + 10, tag+ "_touch_up");
				}
			};
		}

		private Action createIdleHintAction() {
			return new InstantFunctionAction() {

				private void playHintClick() {
					skyScene.playAnimation("hint_click");
				}

				@Override
				public void execute() {

					// The hint plays 3 seconds after the stage begins; the handle is kept so a
					// correct match can cancel it first.
					hintTimer = delayRun(() -> playHintClick(), 3);
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity s, BoneSlotEntity t) {
			// stop() runs from the wobble's completion task, so this timed action lasts exactly as
			// long as the wobble.
			return new TimedFunctionAction() {

				private void onWobbleDone() {
					stop();
				}

				@Override
				public void execute() {
					// 配对错误
					yangYang.talk("o_scene11_game1_wrong$_yangyang");
					createSoundNamed("wrong_answer_13");

					RotationWobble.wobble(s).setTask(() -> onWobbleDone());
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity s, BoneSlotEntity t) {
			return new TimedFunctionAction() {

				private void onMatchDone() {
					stop();
				}

				@Override
				public void execute() {

					// Resumes the source's bone slots, which were suspended on press, before the
					// match animation plays.
					s.resumeBoneSlots();

					int tag = (int) s.getTag();

					// 配对正确的声音（角色音效+配对音效）
					playTalkAudio(fairy, "o_scene11_game1_right1_z");
					createSoundNamed("card_appear_1");

					// The match animation plays on track tag (for example "3_match" on track 3),
					// and the action stops when that animation's task fires.
					cardScene.setTrackAnimation(tag, tag + "_match").setTask(() -> onMatchDone());

					if ((hintTimer != null) && hintTimer.isActive()) {
						hintTimer.cancel();
					}
				}
			};
		}

		private Action createCardFinishAction(List<BoneSlotEntity> source, List<BoneSlotEntity> target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(source);
					addEntityList(target);
					endTitle();
				}
			};
		}
	}

	// 游戏stage1——小船躲石头
	private class BoatStage extends AutoPlayStage {

		/**
		 * Stone slots matched by "stone_$_control"; each gets its own stone Spine child, and a
		 * stone is disabled once it either hits the boat or passes below it.
		 */
		private List<BoneSlotEntity> stoneBubbles;

		/**
		 * Progress handles: onBoatHit pauses both of them, and resumeGame resumes them when the
		 * hit animation ends.
		 */
		private SpineTrackAction progressHandle;
		private Tween progressTween;
		/**
		 * The praise voice currently playing; a new one starts only after this one has stopped.
		 */
		private AudioGroup hintHandle;
		/**
		 * Counts stones passed during one update frame and is reset to 0 at the end of every
		 * update.
		 */
		private int hitCount;

		@Override
		public void buildActions() {

			showTitleAndSpeak(ObtenoWordBank.PLAY_TITLE);

			yangYang.talk("o_scene11_13_yangyang");

			// 播放摇动提示
			delayRun(() -> showLeftHint(), 1f);
			// A left drag hint plays 1 s after setup and a right drag hint at 3 s.
			delayRun(() -> showRightHint(), 3f);

			setEnterAction(() -> createDelayedHintAction());

			setExitAction(() -> createYangYangHintAction());

			stoneBubbles = stoneScene.findBoneSlots("stone_$_control");

            for (BoneSlotEntity e : stoneBubbles) {
				// Each stone slot gets a new Spine instance attached to its facade slot, named by
				// swapping "_control" for "_facade", so "stone_1_control" uses "stone_1_facade".
				SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("stone"));
				entity.setSlotKeyword(0, "idle");
				e.attachChild(entity, e.getSlotName().replace("_control", "_facade"));
			}

			controlMachine.queueAnimation(PROGRESS_TRACK, "progress1");
			controlMachine.setSlotKeyword(PROGRESS_IDLE_TRACK, "progress1_idle");

			// The boat may move at most 200 units either side of the world's center; with a width
			// of 1280 this gives 440..840.
			float min = getWorldWidth() / 2 - 200;
			float max = getWorldWidth() / 2 + 200;

			// 更新位置
			addUpdateListener((w, dt) -> updateBoatPosition(min, max, w, dt));

			setPlayAction(() -> createProgressAction());
		}

		private void showLeftHint() {
			// Drags from 80 below the rudder to 80 further left at the same height.
			hintEntity.playDrag(rudderControl.getPosition().add(0, -HINT_OFFSET * 2), rudderControl.getPosition().add(-HINT_OFFSET * 2, -HINT_OFFSET * 2));
		}

		private void showRightHint() {
			// Same drag as showLeftHint, but ending 80 to the right.
			hintEntity.playDrag(rudderControl.getPosition().add(0, -HINT_OFFSET * 2), rudderControl.getPosition().add(HINT_OFFSET * 2, -HINT_OFFSET * 2));
		}

		private Action createDelayedHintAction() {
			// The enter action is a left drag hint 2 seconds later.
			return world3.delayRun(() -> showLeftHintDelayed(), 2f);
		}

		private void showLeftHintDelayed() {
			hintEntity.playDrag(rudderControl.getPosition().add(0, -HINT_OFFSET * 2), rudderControl.getPosition().add(-HINT_OFFSET * 2, -HINT_OFFSET * 2));
		}

		private Action createYangYangHintAction() {
			return yangYang.talk("o_scene11_14_yangyang");
		}

		private Action createProgressAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The animation name is set at once, but the progress run starts inside
					// runWhenIdle; the progress tween lasts as long as the stone scene's
					// "progress" animation, so the bar and the stones end together and the tween's
					// completion calls finishStage.
					stoneScene.setAnimationName("progress");

					runWhenIdle(() -> {
						playMusicNamed("bgm_v1_413");
						progressHandle = stoneScene.setAnimation("progress");
						progressTween = controlMachine.createTrackMoveTween(PROGRESS_TRACK, 1, stoneScene.findAnimation("progress").getDuration());
						progressTween.onComplete(() -> finishStage());

					});

					// The boat's idle loop and its looping engine sound start at the same time as
					// the progress run; finishStage clears both.
					boatMachine.setSlotKeyword(1, "idle_1");

					createSoundNamed("bg_idle_boat_2").loop();
				}
			};
		}

		/**
		 * Stops all Audio, disables input, returns the stones, plays "stage_1_finish" on the
		 * control, boat, stone and bubble entities and fades out; the stone scene's finish
		 * animation task calls onProgressDone, which calls finish().
		 */
		private void finishStage() {
			// 停止声音
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			disable();

			// Returns the stone slots through addEntityList before the finish animations play.
			addEntityList(stoneBubbles);

			// 移除位置更新
			delayRun(() -> resumeRound(), 0.5f);

			stopSoundNamed("bg_idle_boat_2");
			stopSoundNamed("idle");

			// 展现结束动画，小船回到起始位置
			boatMachine.setSlotKeyword(1, null);
			// The boat bone and its current position are passed to applyBoneOffset before
			// "stage_1_finish" plays on the boat.
			boatMachine.applyBoneOffset("stage_1_finish", boatControl.getBone(), 0, boatControl.getPosition());
			controlMachine.playAnimation("stage_1_finish");
			boatMachine.playAnimation("stage_1_finish");
			stoneScene.setAnimation("stage_1_finish").setTask(() -> onProgressDone());
			bubbleScene.playAnimation("stage_1_finish");

			fadeOut(3);

			endTitle();
		}

		@Override
		public void autoPlay() throws Exception {

			// 尝试转向
			while (!world3.isEnabled()) {
				// Waits until world3 reports enabled before steering at all.
				Thread.sleep(50);
			}

			while (!hasFinished()) {

				// While enabled, a steering step is posted about every 150 ms (100 + 50); while
				// disabled, for example during a hit, the loop only polls every 50 ms.
				if (world3.isEnabled()) {
					// 计算最高点距离
					Plugins.threadExecutor.post(() -> steerTowardStone());

					Thread.sleep(100);
				}

				Thread.sleep(50);
			}
		}

		private void steerTowardStone() {

			float rotation;
			// Chooses the lowest enabled stone whose y is above the boat by sorting the candidates
			// by y in ascending order; null when none remains.
			BoneSlotEntity stone = stoneBubbles.stream().filter(e -> isAboveBoat(e)).sorted(Comparator.comparing(e -> getBubbleY(e))).findFirst().orElse(null);

			// Steers away from a stone within 150 horizontal units: a stone to the right gives
			// -60, which makes sin negative and moves the boat left. For example, a stone at x 700
			// and the boat at 650 gives -60 and an angle of -20, about -102.6 * dt per frame.
			if ((stone != null) && (Math.abs(stone.getX() - boatControl.getX()) < 150)) {
				if (stone.getX() > boatControl.getX()) {
					rotation = -60;
				} else {
					rotation = 60;
				}
			} else {
				rotation = 0;
			}

			// 转向
			if (Math.abs(rudderControl.getRotation() - rotation) > 15) {
				// Acts only when the rudder is more than 15 degrees from the target, then presses
				// a grip point on the rudder and drags it around the rudder's position by the
				// target angle over 0.5 s, going through the same drag handler as a real touch.
				Vector2 from = rudderControl.getPointAtFactor(0.5f, 0.15f);
				Vector2 to = from.cpy().rotateAround(rudderControl.getPosition(), rotation);

				world3.pressAt(from);
				world3.tweenAlong(from, to, 0.5f);
			}
		}

		private boolean isAboveBoat(BoneSlotEntity e) {
			// Only enabled stones still above the boat are candidates; passed or hit stones are
			// already disabled.
			return e.isEnabled() && e.getY() > boatControl.getY();
		}

		private void resumeRound() {
			clearUpdateListeners();

		}

		// 结束
		private void onProgressDone() {
			finish();
		}

		private static Float getBubbleY(BoneSlotEntity e) {
			return e.getY();
		}

		private void updateBoatPosition(float min, float max, GameWorld world, float dt) {

			// A third of the rudder rotation tilts the boat; a rudder at 60 gives an angle of 20,
			// sin 0.342, dx = 102.6 * dt, which is about 1.71 units per frame at 60 fps, then x is
			// clamped to min..max.
			float angle = rudderControl.getRotation() / 3;
			float dx = TILT_FORCE * (float) Math.sin(Math.toRadians(angle)) * dt;
			float x = MathUtils.clamp(boatControl.getX() + dx, min, max);
			boatControl.setRotation(angle);
			boatControl.setX(x);


			// 碰撞检测
			stoneBubbles.stream().filter(e -> canHitBoat(e)).findFirst().ifPresent(e -> onBoatHit(e));

			// 统计通过的石头
			for (BoneSlotEntity stone : stoneBubbles) {
				// Any still-enabled stone more than 30 below the boat counts as passed and is
				// worth +2. A stone that hit the boat was already disabled in onBoatHit, so it can
				// never also score here.
				if (stone.isEnabled() && stone.getY() < boatControl.getY() - 30) {
					stone.disable();
					stone.hide();
					EffectSpawner.spawn(OScene11World.this, stone.getPosition(), boatControl.getCenter());

					++hitCount;
					addScore(2);
				}
			}

			// The praise sound plays in any frame where a stone passed, but a random voice line is
			// started only when no earlier one is still running.
			if (hitCount > 0) {

				createSoundNamed("right_answer_1");

				if(hintHandle == null || !hintHandle.isRunning()){
					hintHandle = playEffectNamed(RandomUtil.pickFrom(new String[]{
							"right_bingo_$",
							"right_excellent_$",
							"right_well_done_$",
                            "right_correct_$",
                            "right_great_$",
                            "right_hooray_$"
                    }));
				}

			}

			hitCount = 0;

		}

		private boolean canHitBoat(BoneSlotEntity stone) {
			// A hit also requires world3.isEnabled(), in addition to the stone being enabled and
			// overlapping the boat.
			return stone.isEnabled() && stone.intersectsEntity(boatControl) && world3.isEnabled();
		}

		/**
		 * Only the first overlapping stone per frame is passed here; it is disabled right away so
		 * it cannot hit again or later count as passed.
		 */
		private void onBoatHit(BoneSlotEntity stone) {

			stone.disable();

			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			disable();

			// Pauses the progress run so the hit animation does not use up stage time; resumeGame
			// resumes it when the boat's "hit" animation task fires.
			progressTween.pause();
			progressHandle.pause();

			boatMachine.setAnimation("hit").setTask(() -> resumeGame());
			stone.getChild().playAnimation("hit");
			// The explosion bone is placed halfway between the stone and the boat horizontally, at
			// the stone's height: a stone at x 600 and the boat at 700 give 650.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(boatMachine.findBone("hit_boom"), new Vector2((stone.getX() + boatControl.getX()) / 2, stone.getY()));

			addScore(-1);
		}

		private void resumeGame() {
			enable();

			progressTween.resume();
			progressHandle.resume();
		}
	}

	// 游戏stage2——接泡泡
	private class BubbleStage extends AutoPlayStage {

		/**
		 * Pool of idle bubble slots; assignLetters takes from the front and recycleBubble appends
		 * each bubble again after its flight tween ends.
		 */
		private List<BoneSlotEntity> pendingBubbles;
		/**
		 * Bubbles launched and not yet recycled; catch tests and autoplay search only this list,
		 * so caught bubbles stay here, disabled, until their tween completes.
		 */
		private List<BoneSlotEntity> usedBubbles;

		/**
		 * The two letters whose bubbles score +2 when caught.
		 */
		private ShuffleBag<String> badLetters;
		private ShuffleBag<String> goodLetters;

		/**
		 * Repeating spawn task, cancelled when the progress tween completes; tween is the progress
		 * bar tween.
		 */
		private DelayedAction ticker;
		private Tween tween;

		@Override
		public void buildActions() {

			playMusicNamed("bgm_v1_414");
			showTitleAndSpeak(ObtenoWordBank.CATCH_TITLE);
			yangYang.talk("o_scene11_18_yangyang");
			setExitAction(() -> createBubbleYangYang());

			pendingBubbles = bubbleScene.findBoneSlots("bubble_$_control");

			for (BoneSlotEntity e : pendingBubbles) {
				e.attachChild(new SpineAnimationEntity3(asset.getSpine3("coin")), e.getSlotName().replace("_control", "_facade"));
			}

			usedBubbles = new ArrayList<>();

			badLetters = new ShuffleBag<>(new String[]{"bo", "so"});
			// goodLetters draws from bubbleLetters, and since none of those is "bo" or "so",
			// catching a bubble labelled with one of them costs a point.
			goodLetters = new ShuffleBag<>(bubbleLetters);

			// These indices name the track_<n>_start and track_<n>_end bones that assignLetters
			// looks up for each bubble's path.
			List<Integer> indices = ListUtils.rangeInclusive(1, 3, true);

			// The same center ±200 clamp as the stone game.
			float min = getWorldWidth() / 2 - 200;
			float max = getWorldWidth() / 2 + 200;

			// 更新位置
			addUpdateListener((w, dt) -> updateBoatPosition(min, max, w, dt));

			setPlayAction(() -> createBubbleRoundAction(indices));
		}

		private Action createBubbleYangYang() {
			return yangYang.talk("o_scene11_19_yangyang");
		}

		private Action createBubbleRoundAction(List<Integer> indices) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// 显示进度条
					controlMachine.setTrackAnimation(PROGRESS_TRACK, "progress2_show");

					// The spawner and the progress tween start only inside runWhenIdle, after the
					// "progress2_show" animation is set on the progress track.
					runWhenIdle(() -> startProgressTween(indices));

					// 播放音频
					createSoundNamed("bg_idle_boat_2").loop();

					boatMachine.setSlotKeyword(1, "idle_1");
				}

				private void startProgressTween(List<Integer> indices) {

					controlMachine.queueAnimation(PROGRESS_TRACK, "progress2");
					// The progress bar tween lasts 40, and its completion ends the round;
					// scheduleRun repeats assignSampledLetters until the ticker is cancelled or
					// runs out.
					tween = controlMachine.createTrackMoveTween(PROGRESS_TRACK, 1, 40);
					tween.onComplete(() -> onProgressComplete());
					ticker = scheduleRun(() -> assignSampledLetters(indices), 0, 2, 18);
				}

				private void assignSampledLetters(List<Integer> indices) {
					// Picks a random count of 1, 2 or 3 and samples that many lane indices, so
					// one, two or three bubbles launch together.
					assignLetters(ListUtils.sample(indices, RandomUtil.pickFrom(new Integer[]{1, 2, 3})));
				}


				private void onProgressComplete() {

					ticker.cancel();

					controlMachine.resetTrack(PROGRESS_TRACK);


					finishRound();
				}
			};

		}

		/**
		 * pendingBubbles must hold at least indices.size() bubbles, because each lane takes one
		 * with remove(0), which throws on an empty list.
		 */
		private void assignLetters(List<Integer> indices) {

			List<String> letters = new ArrayList<>();

			// For one or two bubbles, each letter independently has a 35% chance of being
			// "bo"/"so"; for three, exactly one scoring letter and two others are shuffled so the
			// scoring lane varies.
			if (indices.size() <= 2) {
				for (int i = 0; i < indices.size(); ++i) {
					letters.add(RandomUtil.nextFloatRange(0, 1) < 0.35f ? badLetters.next() : goodLetters.next());
				}
			} else {
                letters.add(badLetters.next());
				letters.add(goodLetters.next());
				letters.add(goodLetters.next());

				ListUtils.shuffle(letters);
			}

			for (int i = 0; i < indices.size(); ++i) {

				int index = indices.get(i);
				BoneSlotEntity e = pendingBubbles.remove(0);
				String letter = letters.get(i);

				e.enable();
				e.show();
				// The lane index and the letter are stored on the bubble; onBubbleCaught and
				// isTargetBubble read the letter back from ViewState.VALUE.
				e.put(ViewState.INDEX, index);
				e.put(ViewState.VALUE, letter);
				// The child's letter attachment follows the letter, so "bo" shows "letter_bo".
				e.getChild().setAttachment("letter", "letter_" + letter);

				Vector2 source = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bubbleScene.findBone("track_" + index + "_start"));
				Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bubbleScene.findBone("track_" + index + "_end"));

				// Over 4 seconds each bubble grows from scale 0.5 to 1.5 and travels from its
				// lane's start bone to its end bone; Quad.IN starts slowly and speeds up, and
				// arrival recycles it.
				e.withScale(0.5f).tweenScale(1.5f, 4).ease(Quad.IN);
				e.withPosition(source).tweenPosition(target, 4).ease(Quad.IN).onComplete(() -> recycleBubble(e));

				usedBubbles.add(e);
			}

		}

		private void recycleBubble(BoneSlotEntity e) {

			// Moves the bubble from usedBubbles back into the pool; enable and show are applied
			// again when assignLetters reuses it.
			usedBubbles.remove(e);
			pendingBubbles.add(e);
		}

		/**
		 * Stops all Audio and disables input, clears the boat update after 0.5 s, and clears the
		 * idle keywords; the finish animation then waits for the task of spine 1 in the bubble
		 * scene, and its own completion task ends the stage.
		 */
		private void finishRound() {
			// 停止声音
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			disable();

			delayRun(() -> onRoundComplete(), 0.5f);

			// 展现结束动画，小船回到起始位置
			boatMachine.setSlotKeyword(1, null);
			// The boat bone and its current position are passed to applyBoneOffset for
			// "cutscene_4" before the finish sequence.
			boatMachine.applyBoneOffset("cutscene_4", boatControl.getBone(), 0, boatControl.getPosition());
			bubbleScene.setSlotKeyword(1, null);
			bubbleScene.getSpineById(1).setTask(() -> playFinishAnimation());

			fadeOut(3);

			endTitle();
		}

		private void playFinishAnimation() {
			bubbleScene.setAnimation("stage_2_finish").setTask(() -> endStage());
		}

		private void endStage() {
			stopSoundNamed("bg_idle_boat_2");
			stopSoundNamed("idle");

			// Hides the pooled bubbles and hands both lists back before finish() ends the stage.
			for (BoneSlotEntity e : pendingBubbles) {
				e.hide();
			}

			addEntityList(pendingBubbles);
			addEntityList(usedBubbles);

			finish();
		}

		private void onRoundComplete() {

			clearUpdateListeners();
		}

		@Override
		public void autoPlay() throws Exception {

			// 尝试转向
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {

				if (world3.isEnabled()) {
					// 计算最高点距离
					Plugins.threadExecutor.post(() -> steerTowardBubble());

					Thread.sleep(100);
				}

				Thread.sleep(50);
			}
		}

		private void steerTowardBubble() {

			float rotation;
			// Targets the lowest enabled scoring bubble still in flight, using the same
			// ascending-y sort as the stone game.
			BoneSlotEntity bubble = usedBubbles.stream().filter(e -> isTargetBubble(e)).sorted(Comparator.comparing(e -> getBubbleY(e))).findFirst().orElse(null);

			if (bubble != null) {

				float dx = bubble.getX() - boatControl.getX();

				// Chases instead of dodging, so the sign is the reverse of the stone logic: a
				// bubble more than 60 to the right gives +60 and the boat moves right, while
				// within 60 the rudder is centered.
				if (Math.abs(dx) > 60) {
					if (dx > 0) {
						rotation = 60;
					} else {
						rotation = -60;
					}
				} else {
					rotation = 0;
				}
			} else {
				rotation = 0;
			}

			// 转向
			if (Math.abs(rudderControl.getRotation() - rotation) > 15) {
				Vector2 from = rudderControl.getPointAtFactor(0.5f, 0.15f);
				Vector2 to = from.cpy().rotateAround(rudderControl.getPosition(), rotation);

				world3.pressAt(from);
				world3.tweenAlong(from, to, 0.5f);
			}
		}

		private boolean isTargetBubble(BoneSlotEntity e) {
			return e.isEnabled() && ("bo".equals(e.get(ViewState.VALUE)) || "so".equals(e.get(ViewState.VALUE)));
		}

		private static Float getBubbleY(BoneSlotEntity e) {
			return e.getY();
		}

		private void updateBoatPosition(float min, float max, GameWorld world, float dt) {

			// The same rudder-to-boat movement as the stone game, except that the collision step
			// catches bubbles instead of counting hits and passes.
			float angle = rudderControl.getRotation() / 3;
			float dx = TILT_FORCE * (float) Math.sin(Math.toRadians(angle)) * dt;
			float x = MathUtils.clamp(boatControl.getX() + dx, min, max);
			boatControl.setRotation(angle);
			boatControl.setX(x);

			// 碰撞检测
			usedBubbles.stream().filter(e -> canCatchBubble(e)).findFirst().ifPresent(e -> onBubbleCaught(e));
		}

		private boolean canCatchBubble(BoneSlotEntity bubble) {
			// A catch also requires world3.isEnabled(), so no catches are counted after
			// finishRound's disable().
			return bubble.isEnabled() && bubble.intersectsEntity(boatControl) && world3.isEnabled();
		}

		/**
		 * Disables and hides the bubble first so it cannot be caught twice; VALUE was set before
		 * the bubble was enabled, so the letter is non-null. "bo"/"so" adds 2 with effects, and
		 * any other letter plays the wrong animation at the midpoint and subtracts 1.
		 */
		private void onBubbleCaught(BoneSlotEntity e) {

			e.disable();
			e.hide();

			String letter = (String) e.get(ViewState.VALUE);
			if (letter.equals("bo") || letter.equals("so")) {// 正确气泡
				playEffectNamed("oo_o_$");
				createSoundNamed(RandomUtil.pickFrom(new String[]{"get_coin_bo_1", "get_coin_bo_2", "get_coin_bo_3"}));
				EffectSpawner.spawn(OScene11World.this, e.getPosition(), boatControl.getCenter());
				addScore(2);

			} else {// 错误气泡
				boatMachine.playAnimation("get_coin_wrong");
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(boatMachine.findBone("coin_boom"), new Vector2((e.getX() + boatControl.getX()) / 2, e.getY()));
				addScore(-1);
			}
		}
	}

	// 投币
	private class CoinStage extends BaseFindEntityStage<BoneSlotEntity> {

	    @Override
        public void setupStage() {

            // The fairy's line and the key sound start only after the pirate's opening line
            // completes.
            showTitleAndSpeak(ObtenoWordBank.PLAY_TITLE);

            // 海盗讲话
            playTalkAudio(pirate, "o_scene11_20a_pirate").onComplete(() -> playPirateDialogue());

            setIdleActionSupplier(() -> createYangYangAction());

            // Coin slots are found by name pattern; the stage is given them as its entities and
            // they are handed back when the stage completes.
            List<BoneSlotEntity> coins = controlMachine.findBoneSlots("machine_coin_$");

            setEntities(coins);

            setStartActionSupplier(() -> createCoinInAction());

            setSuccessAction(e -> createCoinMatchAction(e));

            setCompleteActionSupplier(() -> createFinishAction(coins));
        }

		private void playPirateDialogue() {
			createSoundNamed("16key");

			playTalkAudio(fairy, "o_scene11_21_z");
		}

        private Action createYangYangAction() {
            return yangYang.talk("o_scene11_21a_yangyang");
        }

        private Action createCoinInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The start action lasts until the "coin_in" animation on the control machine
                    // completes and its task calls stop().
                    controlMachine.setAnimation("coin_in").setTask(() -> onCoinInDone());
                }

                private void onCoinInDone() {
                    stop();
                }
            };
        }

        private Action createCoinMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // The tag picks the track and the animation, so tag 2 plays "coin_2_match" on
                    // track 2; tag 1 gets the "yay" voice and any other tag gets "thank you".
                    int tag = (int) e.getTag();

                    controlMachine.setTrackAnimation(tag, "coin_" + tag + "_match");

                    fairy.setAnimation("coin_match").setTask(() -> onCoinMatched());

                    if (tag == 1)
                        playEffectNamed("right_yay_$").setTask(() -> onYayDone());
                    else
                        playEffectNamed("right_thank_you_$").setTask(() -> onThankYouDone());
                }

                private void onCoinMatched() {
                    setDelay(0.5f);
                }

                private void onYayDone() {
                    setDelay(0.5f);
                }

                private void onThankYouDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFinishAction(List<BoneSlotEntity> coins) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Returns the coin slots and ends the title once every coin has been matched.
                    addEntityList(coins);
                    endTitle();
                }
            };
        }
    }
}
