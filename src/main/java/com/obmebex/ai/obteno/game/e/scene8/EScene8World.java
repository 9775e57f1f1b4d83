/*
 * Builds the lesson scene and runs its interactive stages in a fixed order. onPrepare binds the
 * spine entities and gives every control slot a cleared FLAG and its current x. It also reorders
 * the controls until none sits at its original left-to-right index, and tilts two sets of
 * rotatable slots to random diagonals. Finally it hides one target from each of four slot pairs
 * and collects those targets. markGameStarted then runs the cutscenes, interleaved with a
 * drag-sort stage, two rotate stages (level 1 on beControls, level 2 on seControls) and a pairing
 * stage against the hidden targets. Stages share these lists and the per-entity ViewState values
 * FLAG, ORG_POSITION and ATTACHMENT, so onPrepare must run before any stage starts.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class EScene8World extends BaseSceneWorld<EScene8Game, EScene8Asset> {

	/**
	 * Holds the background regions and every bone slot used below; its track animations are
	 * indexed by a control's integer tag, and shake animations use the tag plus 10.
	 */
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;
	private SpineAnimationEntity3 guard;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 bubbleResponse;

	/**
	 * Control slots matched by the "$_control" pattern; the shuffle loop in onPrepare reorders a
	 * copy, so this list keeps its found order.
	 */
	private List<BoneSlotEntity> controls;
	/**
	 * Snapshot of controls taken before any shuffle, used as the reference order by allDiffer and
	 * by the drag-sort stage's indexer.
	 */
	private List<BoneSlotEntity> originalControls;

	public EScene8World(EScene8Asset assets) {
		super(assets);
	}

	/** 重置实体 */
	private static void resetState(BoneSlotEntity entity) {
		// FLAG false means the control is not currently snapped or matched; the stage actions read
		// and flip it.
		entity.put(ViewState.FLAG, false);
		// The starting x becomes the reference that shakeToward compares each later drag position
		// against.
		entity.put(ViewState.ORG_POSITION, entity.getX());
	}


	@Override
	public void onPrepare() {
		super.onPrepare();
		// 背景
		scene = (SpineAnimationEntity3)getEntity("scene");
		scene.setRegion("step_1_bg", asset.getTextureRegion("step_1_bg"));
		scene.setRegion("step_2_bg", asset.getTextureRegion("step_2_bg"));
		scene.setRegion("step_3_bg", asset.getTextureRegion("step_3_bg"));
		scene.setRegion("step_3_1", asset.getTextureRegion("step_3_1"));
		scene.setRegion("step_3_2", asset.getTextureRegion("step_3_2"));
		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setTrackAnimation(0, "idle").loop();
		fairy.setTrackAnimation(1, "site_star").loop();
		guard = (SpineAnimationEntity3)getEntity("guard_1");
		guard.setTrackAnimation(0, "idle").loop();
		yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		bubbleResponse = (SpineAnimationEntity3)getEntity("bubble_response");
		bubbleResponse.hide();
 
		// 初始化动画乱序
		controls = scene.findBoneSlots("$_control");
		// Every control starts unflagged with its own x stored before any stage reads it.
		controls.stream().forEach((entity) -> {
			resetState(entity);
		});
		originalControls = new ArrayList<>(controls);
		List<BoneSlotEntity> shuffledControls = new ArrayList<>(controls);
		// Repeats until no control keeps its original index; for original tags [1,2,3,4], a
		// left-to-right result of [2,1,4,3] ends the loop, but [2,1,3,4] retries because index 2
		// still holds tag 3. With a single control no such order exists, so at least two are
		// needed.
		while (!allDiffer(shuffledControls, originalControls)) {
			// Refills the working copy from controls each round so randomizeSlotEntities always
			// starts from the same set of entities.
			shuffledControls.clear();
			shuffledControls.addAll(controls);
			EntityLayoutUtil.randomizeSlotEntities(shuffledControls, "cutscene_2");
		}
		beControls = scene.findBoneSlots("be_$_control");
		seControls = scene.findBoneSlots("se_$_control");

		// Each entry gets one of four diagonal angles, so none starts at 0 and every one must be
		// turned in the rotate stage.
		for (int i = 0; i < beControls.size(); i++) {
			final Integer[] rotaion = new Integer[]{45, -45, 135, -135};
			int randomRotation = RandomUtil.pickFrom(rotaion);
			beControls.get(i).setRotation(randomRotation);
		}

		for (int i = 0; i < seControls.size(); i++) {
			final Integer[] rotaion = new Integer[]{45, -45, 135, -135};
			int randomRotation = RandomUtil.pickFrom(rotaion);
			seControls.get(i).setRotation(randomRotation);
		}

		//随机正确答案
		Integer[] word_1 = new Integer[]{1,2};
		// One slot of the pair {1,2} is chosen at random; its target is hidden and becomes the
		// first answer.
		int random_1 = RandomUtil.pickFrom(word_1);
		Entity target_1 = scene.getBoneSlot(random_1 + "_target");
		target_1.hide();

		Integer[] word_2 = new Integer[]{5,6};
		int random_2 = RandomUtil.pickFrom(word_2);
		Entity target_2 = scene.getBoneSlot(random_2 + "_target");
		target_2.hide();

		Integer[] word_3 = new Integer[]{9,10};
		int random_3 = RandomUtil.pickFrom(word_3);
		Entity target_3 = scene.getBoneSlot(random_3 + "_target");
		target_3.hide();

		// The fourth answer comes from the pair {7,8}, after {9,10}, so the list order follows
		// these blocks rather than ascending slot numbers.
		Integer[] word_4 = new Integer[]{7,8};
		int random_4 = RandomUtil.pickFrom(word_4);
		Entity target_4 = scene.getBoneSlot(random_4 + "_target");
		target_4.hide();

		//把找到的字放进一个列表里方便后面使用
		targets = ObjectListFactory.listOf(target_1, target_2, target_3, target_4);

	}

	/** 强度一 */
	private List<BoneSlotEntity> beControls;

	/** 强度二 */
	private List<BoneSlotEntity> seControls;

	/**正确答案*/
	private List<BoneSlotEntity> targets;

	/** 检查动画乱序是否和正确顺序不同 */
	private boolean allDiffer(List<BoneSlotEntity> first, List<BoneSlotEntity> second) {

		// 对动画依次根据位置排序
		ListUtils.sortWith(first, EntityDirectionOrder.leftToRight);

		// Sorting first in place by x means its index i is compared against index i of the
		// unsorted snapshot.
		for (int i = 0; i < first.size(); i++) {
			BoneSlotEntity firstController = first.get(i);
			BoneSlotEntity secondController = second.get(i);

			// A single shared tag at the same index is enough to reject the whole order.
			if (firstController.getTag() == secondController.getTag()) {
				return false;
			}
		}
		return true;
	}

	/**---------- 以下为小关卡 ----------*/
	@Override
	public void init() {
		super.init();

	}

	/** 初始化动画 */
	@Override
	public void start() {
		super.start();
		// Only resets the opening animation; the stages themselves start later from
		// markGameStarted.
		resetAnimation("cutscene_1");
	}
	/** 启动整课cutscene */
	private void startCutscenes() {
		// Stages run in the order listed; both RotateStage instances are separate objects keyed by
		// level, and cutscenes 2, 3 and 6 need no custom prepare.
		startStages(new GuardCutscene().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"), new ShakeMatchStage(), new FluentSpineStage().withName("cutscene_3"), new RotateStage(1), new LookUpCutscene().withName("cutscene_4"), new RotateStage(2), new IdleCutscene().withName("cutscene_5"), new DragMatchStage(), new FluentSpineStage().withName("cutscene_6"));
	}

	/** 启动整课cutscene */
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		startCutscenes();
	}

	/** 自动讲解 guard */
	private class GuardCutscene extends FluentSpineStage {

		/**
		 * Bound in prepare to the e_scene8_2_guard key.
		 */
		void openCutscene() {
			showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
		}

		/** 关闭标题 */
		Action stopAction() {
			// A new action is built on each supplier call, and it ends the title that openCutscene
			// showed.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		};
		@Override
		public void prepare() {
			putRunnable("e_scene8_2_guard", false, this::openCutscene);
			setFinishActionSupplier(this::stopAction);
		}
	}

	/** 随机排序和单纯拖曳 */
	private class ShakeMatchStage extends DragSortStage<BoneSlotEntity> {

		/**
		 * 实体摇晃
		 */
		private void shakeToward(BoneSlotEntity entity, float x) {
			// Direction is relative to the last stored x, not the start. Example: stored 300 and x
			// 320 plays "2_shake_right" on track 12 for tag 2. The reference then becomes 320, so
			// a later x of 310 shakes left.
			if (x > (float)entity.get(ViewState.ORG_POSITION)) {
				// 往右摇晃
				scene.setTrackAnimation((int)entity.getTag() + 10, entity.getTag() + "_shake_right");
			} else {
				// 往左摇晃
				scene.setTrackAnimation((int)entity.getTag() + 10, entity.getTag() + "_shake_left");
			}
			entity.put(ViewState.ORG_POSITION, x);
		}
		/** 启动 */
		@Override
		public void prepare() {
			// Title, speech and the opening talk start as soon as the stage prepares, before any
			// touch.
			showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
			yangYang.talk("e_scene8_4_yangyang");
			// yangYang提供提示
			this.setHintSupplier(this::shake5Action);

			// 存在的实体
			bindEntities(controls, new ListEntityIndexer(originalControls));
			// Pressing a control always clears its match state, so a drag starts from the fail
			// pose even if it was snapped.
			setDragActionFactory(this::failAction);
			// Touches hit the slot with a 0.5 parameter and scale the entity to 1.1 while held.
			setTouchHandlers(new BoneSlotTouchHandler<>(.5f), new ScaleTouchHandler<>(1.1f));

			// 播放bgm
			setStartActionFactory(this::bgmAction);
			
			// 未吸附，播放失败动画
			setSettleActionFactory(this::failWithLives);

			// 吸附成功，实体播放动画
			setCorrectActionFactory(this::matchAction);

			// 离开吸附位置，播放失败动画
			setWrongActionFactory(this::failIfFlagged);

			// 完成游戏
			setFinishActionFactory(this::finishAction);
		}

		/**
		 * Used as the hint, so the second talk line plays whenever the stage asks for a hint.
		 */
		private Action shake5Action() {
			return yangYang.talk("e_scene8_5_yangyang");
		}

		/**
		 * The 0.5 s delay lets the last match animation start before the fade, title end and stop.
		 */
		private Action finishAction() {
			return new TimedFunctionAction() {

				private void onShakeDone() {
					fadeOut(3);
					endTitle();
					stop();
				}

				@Override
				public void execute() {

					delayRun(this::onShakeDone, 0.5F);

				}
			};
		}

		/**
		 * Runs when a control settles without snapping; it always clears FLAG and plays the fail
		 * animation on the tag's track.
		 */
		private Action failWithLives(BoneSlotEntity entity, Float value) {

			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.put(ViewState.FLAG, false);
					int tag = (Integer) entity.getTag();
					// The tag must be an Integer; a slot with another tag type fails this cast.
					scene.setTrackAnimation(tag, tag + "_fail");
					scene.getTrack(tag + 10);
				}
			};
		}

		/**
		 * Only a control that was snapped (FLAG true) plays the fail animation on leaving; in
		 * every case it shakes toward the new position.
		 */
		private Action failIfFlagged(BoneSlotEntity entity, Float value) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// 被吸附过，播放失败动画
					if ((boolean)entity.get(ViewState.FLAG)) {
						entity.put(ViewState.FLAG, false);
						int tag = (Integer) entity.getTag();
						scene.setTrackAnimation(tag, tag + "_fail");
					}

					shakeToward(entity, value);

				}
			};
		}

		/**
		 * FLAG makes the match effect and animation play once per snap; further correct callbacks
		 * while snapped only shake the entity.
		 */
		private Action matchAction(BoneSlotEntity entity, Float value) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (!(boolean)entity.get(ViewState.FLAG)) {
						entity.put(ViewState.FLAG, true);
						int tag = (Integer) entity.getTag();

						// Tags 1 to 4 each play their own effect; any other tag plays none but
						// still gets its match animation.
						switch (tag) {
							case 1:
								playEffectNamed("e_$");
								break;
							case 2:
								playEffectNamed("c_$");
								break;
							case 3:
								playEffectNamed("a_$");
								break;
							case 4:
								playEffectNamed("b_$");
						}
						scene.setTrackAnimation(tag, tag + "_match");
					}
					shakeToward(entity, value);
				}
			};
		}

		private Action bgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_38");
				}
			};
		}

		/** 按下实体 */
		private Action failAction(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.put(ViewState.FLAG, false);
					int tag = (Integer) entity.getTag();
					scene.setTrackAnimation(tag, tag + "_fail");
					createSoundNamed("touch_down_1");
				}
			};
		}
	}

	private class LookUpCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			yangYang.setTurnIdle(-45, "-45_idle_look_up");
		}
	}

	private class IdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			yangYang.setTurnIdle(-45, "-45_idle");
		}
	}

	/** 旋转实体至正位 */
	private class RotateStage extends BaseRotateEntityStage<BoneSlotEntity> {

		/** 可旋转的实体 */
		private List<BoneSlotEntity> targets;

		/**
		 * The talk audio currently playing; the touch-down action stops it while it runs.
		 */
		private AudioGroup ambientSound;

		/**
		 * Pending timer that starts the hint animation; cancelled by the first touch.
		 */
		private DelayedAction timeoutAction;

		private SpineTrackAction hintAnimation;

		/**
		 * 1 or 2 in startCutscenes; any value other than 1 takes the level-2 branch everywhere.
		 */
		private final int level;

		/**
		 * Disabled entities are skipped, so a control mid-turn in rotateAction is not picked by
		 * the polling loop.
		 */
		private boolean isTilted(BoneSlotEntity entity) {
			return entity.isEnabled() && Math.round(entity.getRotation()) != 0;
		}

		
		private void onEntityTilted(BoneSlotEntity entity) {
			tapEntity(entity);
		}

		/**
		 * Posts the tap to Plugins.threadExecutor so runLoop's thread never calls tapEntity
		 * itself.
		 */
		private void scheduleTilt(BoneSlotEntity entity) {
			Plugins.threadExecutor.post(() -> onEntityTilted(entity));
		}

		/**
		 * Chained after the guard's line, replacing ambientSound so a touch stops whichever talk
		 * is current.
		 */
		private void loadAmbientSound() {
			ambientSound = playTalkAudio(yangYang, "e_scene8_9_yangyang");
		}

		private void loadHintAnimation() {
			hintAnimation = scene.setAnimation("be_hint");
		}

		/**
		 * Chooses the background track by level.
		 */
		private Action playBgmAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					if (level == 1)
						playMusicNamed("bgm_v1_39");
					else
						playMusicNamed("bgm_v1_40");
				}
			};
		}

		private RotateStage(int level) {
			this.level = level;
		}

		@Override
		public void onPrepare() {
			// Level 1 starts the hint after 5.2 s and level 2 after 2.5 s, unless a touch cancels
			// the timer first.
			if (level == 1) {
				showTitleAndSpeak(ObtenoWordBank.spellLetterETitle);
				ambientSound = playTalkAudio(guard, "e_scene8_8_guard").onComplete(this::loadAmbientSound);
				timeoutAction = delayRun(this::loadHintAnimation, 5.2F);
				setDragStartAction(this::instructionAction10);
			} else {
				showTitleAndSpeak(ObtenoWordBank.spellLetteraeTitle);
				ambientSound = playTalkAudio(guard, "e_scene8_12_guard").onComplete(this::loadAmbientSound13);
				timeoutAction = delayRun(this::loadHintAnimation2, 2.5F);
				setDragStartAction(this::instructionAction14);
			}
			setFinishAction(this::findTiltedAction);
			// Picks the first-intensity slots for level 1 and the second-intensity slots
			// otherwise; both lists were tilted in onPrepare.
			targets = level == 1? beControls : seControls;
			for (BoneSlotEntity entity : targets) {
				// A 25-unit circle around the entity's position at prepare time; touch-down plays
				// feedback only when the press lands inside it.
				Circle circle = new Circle(entity.getX(), entity.getY(), 25);
				entity.put(ViewState.ATTACHMENT, circle);
				entity.put(ViewState.FLAG, false);
			}
			// The null second argument is passed straight to the base stage.
			setEntities(targets, null);
			setOnBeginAction(this::touchDownRotateAction);
			setOnEndAction(this::rotateAction);
			// 旋转间隔：45
			setRotationStep(45f);
			// 设置过渡时间
			setTweenDuration(0.15f);
			// Marks the entity as already turned by the stage's step rotation so rotateAction does
			// not add another 45 degrees.
			setRotateAction(this::rotateCheckAction);
			setStartAction(this::playBgmAction);
			// Once every target rounds to 0 degrees, each is touched once through onEntityTouched.
			createTrigger(()->allUpright(), ()->alignAll());

			setAttachAction(this::highlightAction);

			// 完成关卡动作
			setStageAction(this::rightAnswerAction);

		}

		// 后台轮询，自动聚焦第一个未摆正的实体
		public void runLoop() throws Exception {
			// Polls every 50 ms until world3 reports enabled, then keeps polling until the stage
			// finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Focusing is posted through Plugins.threadExecutor instead of being called from this
					// loop.
					targets.stream().filter(this::isTilted).findFirst().ifPresent(this::scheduleTilt);
				}
				// The poll interval scales with FrameTiming.timeScale: 200 ms at 1.0, 100 ms at
				// 2.0.
				Thread.sleep((long) (200.0F / FrameTiming.timeScale));
			}
		}

		private void loadHintAnimation2() {
			hintAnimation = scene.setAnimation("se_hint");
		}

		private Action instructionAction10() {
			return yangYang.talk("e_scene8_10_yangyang");
		}

		/**
		 * Level-2 counterpart of loadAmbientSound, chained after the guard's level-2 line.
		 */
		private void loadAmbientSound13() {
			ambientSound = playTalkAudio(yangYang, "e_scene8_13_yangyang");
		}

		private Action instructionAction14() {
			return yangYang.talk("e_scene8_14_yangyang");
		}

		/**
		 * allMatch on an empty list is true, so a level with no targets counts as solved.
		 */
		private boolean allUpright() {
			return targets.stream().allMatch(this::isUpright);
		}

		private void alignAll() {
			for (BoneSlotEntity entity : targets) {
				onEntityTouched(entity);
			}
		}

		/**
		 * Rounding makes 0.4 degrees count as upright and 0.6 not; checkRightAnswer uses a wider
		 * tolerance of under 5 degrees.
		 */
		private boolean isUpright(BoneSlotEntity entity) {
			return Math.round(entity.getRotation()) == 0;
		}

		/**
		 * The effect's completion task stops this timed action; the bubble shows the finish
		 * animation for the current level.
		 */
		private Action rightAnswerAction() {
			return new TimedFunctionAction() {

					private void onEffectDone() {
						stop();
					}

					@Override
					public void execute() {
						createSoundNamed("right_answer_1");
						fadeOut(3f);
						endTitle();
						playEffectNamed("e_$").setTask(this::onEffectDone);
						if(level == 1){
							bubbleResponse.show().setAnimation("finish_be");
						} else {
							bubbleResponse.show().setAnimation("finish_se");
						}

					}
				};
	   }

		private Action findTiltedAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				private boolean isNotUpright(BoneSlotEntity entity) {
					return Math.round(entity.getRotation()) != 0;
				}

				private void alignToEntity(BoneSlotEntity slot) {
					world3.tapAt(slot.getPosition());
				}

				@Override
				public void execute() {
					// findAny picks one tilted target and taps its position; if all are upright,
					// nothing happens.
					targets.stream().filter(this::isNotUpright).findAny().ifPresent(this::alignToEntity);
				}
			};
		}

		/**
		 * Snaps the entity to exactly 0 degrees, dropping any running tween. The highlight slot
		 * name is the control's slot name with "_control" replaced, so be_2_control maps to
		 * be_2_highlight.
		 */
		private Action highlightAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.stopOwnTweens();
					entity.setRotation(0);
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(entity.getSlotName().replace("_control", "_highlight")), 0);
				}
			};
		}


		/**
		 * Any touch shows the highlight and ends all guidance: running talk audio, the pending
		 * hint timer and the hint animation.
		 */
		private Action touchDownRotateAction(BoneSlotEntity control, Vector2 vector) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(control.getSlotName().replace("_control", "_highlight")), 1);
					if (ambientSound != null && ambientSound.isRunning()) {
						stopRunningAction();
					}

					if (timeoutAction != null && timeoutAction.isRunning()) {
						timeoutAction.cancel();
					}

					if (hintAnimation != null && hintAnimation.isRunning()) {
						hintAnimation.stopAnimation();
					}
					if (((Circle)control.get(ViewState.ATTACHMENT)).contains(vector)) {
						Plugins.touchHandler.playFeedback();
					}
				}
			};
		}

		/**
		 * The entity is disabled for the turn so the polling loop ignores it, then re-enabled 0.15
		 * s later, matching the tween duration.
		 */
		private Action rotateAction(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				void onRotateFinished(BoneSlotEntity entity) {
					scene.stopTweens();
					if (Math.round(entity.getRotation()) == 0) {
						createSoundNamed("right_answer_31");
					}
				};

				void resetHighlight(BoneSlotEntity entity){
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName(entity.getSlotName().replace("_control", "_highlight")), 0);
					entity.enable();
					entity.put(ViewState.FLAG, false);
				}

				@Override
				public void execute() {
					entity.disable();
					// If rotateCheckAction already ran for this touch, FLAG is true and no extra
					// turn is added. Otherwise it turns 45 degrees: from -45 the tween ends at 0
					// and plays the right-answer sound.
					if (!(boolean)entity.get(ViewState.FLAG)){
						createSoundNamed("rotate");
						entity.tweenRotation(entity.getRotation() + 45, 0.15f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> onRotateFinished(entity));
					}
					// Runs on both branches, so FLAG is always cleared for the next touch.
					delayRun(()->resetHighlight(entity), 0.15f);
				}
			};
		}

		/**
		 * Waits the 0.15 s tween time before reading the rotation, then sets FLAG so the end
		 * action skips its own turn.
		 */
		private Action rotateCheckAction(BoneSlotEntity entity, Float fromDegree, Float toDegree) {
			return new InstantFunctionAction() {
				void checkRightAnswer(BoneSlotEntity entity) {
					scene.stopTweens();
					if (Math.abs(entity.getRotation()) < 5) { //旋转到零角度
						createSoundNamed("right_answer_31");
					}
				}
				@Override
				public void execute() {
					createSoundNamed("rotate");
					delayRun(() -> checkRightAnswer(entity), 0.15f);
					entity.put(ViewState.FLAG, true);
				}
			};
		}
	}

	/** 拖曳实体到目标配对 */
	private class DragMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Used as the primary action, replaying the pairing instruction line.
		 */
		private Action hintAction() {
			return yangYang.talk("e_scene8_19_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.bringToFront();
					createSoundNamed("touch_down_1");
				}
			};
		}

		/**
		 * Moves and shrinks the entity onto the target over 0.5 s; the fall sound is scheduled at
		 * 0.4 s, just before it lands, and the action stops when the move ends.
		 */
		private Action dropAction(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onMoveDone() {
					stop();
				}

				private void playFallSound() {
					createSoundNamed("bottle_fall");
				}

				@Override
				public void execute() {
					entity.setZOrder(210);
					entity.tweenPosition(target.getPosition(), 0.5F).setTask(this::onMoveDone);
					entity.setZOrder(303);
					entity.tweenScale(0.8F, 0.5F);
					delayRun(this::playFallSound, 0.4F);
				}
			};
		}

		/**
		 * Both the tag's effect and the game_2 match animation call onPartDone, which sets a 0.5 s
		 * delay on this action. Tags outside 1 to 4 get only the animation.
		 */
		private Action pairAction(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onPartDone() {
					setDelay(0.5F);
				}

				@Override
				public void execute() {
					int tag = (Integer) entity.getTag();

					switch (tag) {
						case 1:
							playEffectNamed("e_$").setTask(this::onPartDone);
							break;
						case 2:
							playEffectNamed("c_$").setTask(this::onPartDone);
							break;
						case 3:
							playEffectNamed("a_$").setTask(this::onPartDone);
							break;
						case 4:
							playEffectNamed("b_$").setTask(this::onPartDone);
					}
					// Passes the entity's bone name and current on-screen position for the
					// cutscene_6 animation, then detaches the entity's child.
					scene.applyBoneOffsetByName("cutscene_6", entity.getBoneName(), 0, entity.getPosition());
					scene.setTrackAnimation(tag, "game_2_" + tag + "_match").setTask(this::onPartDone);
					entity.detachChild();
				}
			};
		}

		/**
		 * Plays the wrong sound and a talk line, and the wobble's completion stops the action.
		 */
		private Action wrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void onShakeDone() {
					stop();
				}

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_8");
					yangYang.talk("e_scene8_game4_wrong$_yangyang");
					RotationWobble.wobble(entity).setTask(this::onShakeDone);
				}
			};
		}

		/**
		 * The fall sound is delayed 0.35 s after release.
		 */
		private Action releaseAction(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {

				private void playFallSound() {
					createSoundNamed("bottle_fall");
				}

				@Override
				public void execute() {
					delayRun(this::playFallSound, 0.35F);
				}
			};
		}

		private Action detachAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.detachChild();
				}
			};
		}

		/**
		 * Registered as the intro action; it only ends the current title.
		 */
		private Action endAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
			yangYang.talk("e_scene8_18_yangyang");
			setPrimaryAction(this::hintAction);
			// Controls are looked up again by the same pattern and matched through IndexedMatcher
			// against the hidden answer targets built in onPrepare.
			setEntities(scene.findBoneSlots("$_control"), new IndexedMatcher(EScene8World.this.targets));
			setPressAction(this::touchDownAction);
			setTouchHandlers(new ScaleTouchHandler<>(1.1F));
			setMatchAction(this::dropAction);
			setPairAction(this::pairAction);
			setPairFinishAction(this::wrongAction);
			setReleaseAction(this::releaseAction);
			setLeaveAction(this::detachAction);
			setIntroAction(this::endAction);
		}
	}

}
