/*
 * Runs the soup scene: onPrepare looks up the spine entities listed in AssetInfo, sets their slot
 * keywords and 0.3 s animation mixes, and builds three soup controllers whose per-soup state lives
 * under SoupState keys on each BoneSlotEntity. start then plays cutscene_1, a tap stage that opens
 * the bags, a drink stage where holding a bag scrubs its drink and progress tracks while its actor
 * switches to drinking, and cutscene_2. Both stages share soupSlots and the entity fields, so
 * onPrepare must finish before start. During the drink stage an autoPlay loop periodically presses
 * the first enabled soup.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;

public class SScene20aWorld extends BaseSceneWorld<SScene20aGame, SScene20aAsset> {

	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 fairySsEntity;
	private SpineAnimationEntity3 fairyBsEntity;

	/**
	 * Controllers found in scene_1 under the soup_$_control pattern; list index i is named soup
	 * i+1 in animation names and gets its actor from initSoups, so the code needs at least three
	 * entries in that order.
	 */
	private List<BoneSlotEntity> soupSlots;
	/**
	 * Added to a slot's Integer tag to give each soup its own tracks, e.g. tag 2 drinks on track
	 * 12 and shows its progress bar on track 22.
	 */
	private static final int DRINK_TRACK_OFFSET = 10;
	private static final int PROGRESS_TRACK_OFFSET = 20;

	public SScene20aWorld(SScene20aAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		// Must run first so getEntity can return the entities built from AssetInfo.
		super.onPrepare();
		((SpineAnimationEntity3) getEntity("scene_bg")).setRegion("bg", asset.getTextureRegion("bg"));
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// The wrapper takes the yy skeleton's place via replaceEntity; the drink stage compares
		// actors against this field by reference.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		// Smooths the switch between 45_idle and drink_idle, the two animations that startDrinking
		// and playDrinkEnd move this actor between.
		yangYangEntity.setMixDuration("45_idle", "drink_idle", 0.3f);
		yangYangEntity.setMixDuration("drink_idle", "45_idle", 0.3f);

		fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
		fairySsEntity.setSlotKeyword(0, "idle");
		// The fairies get the same 0.3 s mix, but their resting animation is idle rather than
		// 45_idle.
		fairySsEntity.setMixDuration("idle", "drink_idle", 0.3f);
		fairySsEntity.setMixDuration("drink_idle", "idle", 0.3f);

		fairyBsEntity = (SpineAnimationEntity3) getEntity("fairy_bs");
		fairyBsEntity.setSlotKeyword(0, "idle");
		fairyBsEntity.setMixDuration("idle", "drink_idle", 0.3f);
		fairyBsEntity.setMixDuration("drink_idle", "idle", 0.3f);

		getEntity("word_card_soup").hide();

		// Runs last because initSoups stores yangYangEntity, fairyBsEntity and fairySsEntity as
		// actors, which would still be null if called earlier.
		initSoups();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		playCutscenes();
	}

	/**
	 * 初始化soup数据
	 * 追加controller属性：
	 * DRINK_TRACK
	 * PROGRESS_BAR_TRACK
	 * ACTOR
	 */
	private void initSoups() {
		// Slots come back in the order findBoneSlots gives, and that order decides which actor and
		// animation number each soup gets.
		soupSlots = scene1Entity.findBoneSlots("soup_$_control");
		// Every slot starts untapped and not drinking, with its two tracks derived from its tag; a
		// tag that is not an Integer throws here.
		soupSlots.stream().forEach(SScene20aWorld::initSoup);
		// Index 0 is drunk by yangYangEntity, 1 by fairyBsEntity and 2 by fairySsEntity; get(2)
		// throws if fewer than three slots were found.
		soupSlots.get(0).put(SoupState.ACTOR, yangYangEntity);
		soupSlots.get(1).put(SoupState.ACTOR, fairyBsEntity);
		soupSlots.get(2).put(SoupState.ACTOR, fairySsEntity);
	}

	private static void initSoup(BoneSlotEntity controller) {
		controller.put(SoupState.IS_TAPPING, false);
		controller.put(SoupState.IS_DRINK_STARTED, false);
		controller.put(SoupState.DRINK_TRACK, ((Integer) controller.getTag()) + DRINK_TRACK_OFFSET);
		controller.put(SoupState.PROGRESS_BAR_TRACK, ((Integer) controller.getTag()) + PROGRESS_TRACK_OFFSET);
	}

	/**
	 * 依次播放场景流程
	 */
	private void playCutscenes() {
		// SoupDrinkStage clears each slot's touch listeners before adding its own, so tap handling
		// does not carry over from SoupTapStage; cutscene_2 runs only after the drink stage calls
		// finish.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),

				// 点击soup袋子
				new SoupTapStage(),

				// 点击喝汤
				new SoupDrinkStage(),

				// 所有汤喝完
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	/**
	 * 点击soup袋子
	 */
	private class SoupTapStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.soupObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			playTalkAudio(fairySsEntity, "s_scene20a_15_smalls");

			setIdleActionSupplier(this::createHintAction);

			// The three soup slots are what the player must tap; the success action receives the
			// tapped slot.
			setEntities(soupSlots);
			setSuccessAction(this::createOpenSoupAction);
		}

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "s_scene20a_16_yangyang");
		}

		private Action createOpenSoupAction(BoneSlotEntity c) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Each completion callback sets this action's delay to 0.5 s.
					playEffectNamed("soup_en_$").setTask(this::delayAfterSound);

					int soupTrackIndex = (Integer) c.getTag();
					// The tag picks the animation, e.g. tag 3 plays soup_3_open.
					scene1Entity.playWithoutTrack("soup_" + soupTrackIndex + "_open")
							.setTask(this::delayAfterOpen);

					endTitle();
				}

				private void delayAfterSound() {
					setDelay(0.5f);
				}

				private void delayAfterOpen() {
					setDelay(0.5f);
				}
			};
		}

	}

	/**
	 * 喝soup
	 */
	private class SoupDrinkStage extends AutoPlayStage {

		@Override
		public void autoPlay() throws Exception {

			// 等待启用
			while(!world3.isEnabled()) {
				// Polls every 50 ms until the world is enabled.
				Thread.sleep(50L);
			}

			while(!hasFinished()) {
				// Every 6 s while the stage runs, focusFirstSoup is handed to
				// Plugins.threadExecutor rather than called from this sleeping loop; the loop ends
				// once finishNow has called finish.
				com.obmebex.gdx.plugin.Plugins.threadExecutor.post(this::focusFirstSoup);
				Thread.sleep(6000L);
			}

		}

		@Override
		public void buildActions() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.soupObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(yangYangEntity, "s_scene20a_17_yangyang");

			setExitAction(this::createYangYangHintAction);

			// 设置触摸控制，初始化喝soup轨道
			soupSlots.stream().forEach(this::setupSoupTouch);
			// Three soups are assumed: slot i gets soup_(i+1)_drink_progress on its own drink
			// track, e.g. a slot at index 0 with tag 1 gets soup_1_drink_progress on track 11.
			for (int i = 0; i < 3; i++) {
				int soupTrackIndex = (Integer)soupSlots.get(i).get(SoupState.DRINK_TRACK);

				// 初始化喝soup轨道
				scene1Entity.queueAnimation(soupTrackIndex, "soup_" + (i+1) +"_drink_progress");
				// Time 0 leaves the drink untouched; from then on updateDrinking sets the time.
				scene1Entity.setTrackTime(soupTrackIndex, 0);
			}

			// updateDrinking runs every frame until finishNow clears the listeners.
			addUpdateListener(this::onDrinkUpdate);

			setPlayAction(this::createProgressAction);
		}

		private Action createYangYangHintAction() {
			return playTalkAudio(yangYangEntity, "s_scene20a_18_yangyang");
		}

		private void setupSoupTouch(BoneSlotEntity e) {
			// Removes earlier listeners and keeps the slot disabled until finishProgress enables
			// it.
			e.clearTouchListeners();
			e.disable();
			e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>(){
				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					super.onPress(e, x, y);
					// The sound loops for the whole hold, and updateDrinking reads IS_TAPPING each
					// frame to advance this soup.
					createSoundNamed("drink_progress").loop();
					e.put(SoupState.IS_TAPPING, true);
				}

				@Override
				public void onRelease(BoneSlotEntity e, float x, float y) {
					super.onRelease(e, x, y);
					stopSoundNamed("drink_progress");
					e.put(SoupState.IS_TAPPING, false);
				}
			});
		}

		private void onDrinkUpdate(GameWorld gameWorld, float delta) {
			updateDrinking(delta);
		}

		private Action createProgressAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					for (int i = 0; i < 3; i++) {
						final int soupId = i + 1;
						// Starts soups 1, 2 and 3 at 0, 0.2 and 0.4 s.
						delayRun(() -> startProgress(soupId), i * 0.2f);
					}
				}

				private void startProgress(int soupId) {
					scene1Entity.playWithoutTrack("soup_" + soupId + "_progress_in")
							.setTask(() -> finishProgress(soupId));
				}

				private void finishProgress(int soupId) {
					// soupId is 1-based, so soup 2 reads list entry 1.
					int progressTrack = (Integer) soupSlots.get(soupId-1).get(SoupState.PROGRESS_BAR_TRACK);
					// 进度条理时间直接拨
					scene1Entity.queueAnimation(progressTrack, "soup_" + soupId +"_progress");
					scene1Entity.setTrackTime(progressTrack, 0f);

					// Only from here can the soup be pressed.
					soupSlots.get(soupId-1).enable();

					// 无动画切换后延迟
					setDelay(0.33333334f);
				}
			};
		}

		private void updateDrinking(float delta) {

			for (BoneSlotEntity c: soupSlots) {

				// 手指操作soup
				if ((Boolean) c.get(SoupState.IS_TAPPING)) {

					// 吸取
					int drinkTrack = (Integer)c.get(SoupState.DRINK_TRACK);
					scene1Entity.setTrackTime(drinkTrack,
							Math.min(scene1Entity.getTrackSpeed(drinkTrack) + delta,
									scene1Entity.getTrackPosition(drinkTrack)));

					// 进度条
					int progressTrack = (Integer) c.get(SoupState.PROGRESS_BAR_TRACK);
					// The bar is set to the same value that the finish check below compares with
					// 1, so the bar and completion move together.
					scene1Entity.setTrackTime(progressTrack, scene1Entity.getTrackDuration(drinkTrack));

					if (scene1Entity.getTrackDuration(drinkTrack) >= 1) {
						finishDrinking(c);
					}

					// 第一次触发，角色动画切换
					if(!(Boolean) c.get(SoupState.IS_DRINK_STARTED)) {
						// The flag makes startDrinking run once per hold, not every frame.
						c.put(SoupState.IS_DRINK_STARTED, true);
						startDrinking(c);
					}

				// 手指停止操作
				} else {
					// On the first frame after a release the actor plays drink_end once and the
					// flag resets, so each hold pairs one start with one end.
					if (((Boolean) c.get(SoupState.IS_DRINK_STARTED))) {
						c.put(SoupState.IS_DRINK_STARTED, false);
						playDrinkEnd(c);
					}
				}
			}

		}

		private static boolean isSoupDisabled(BoneSlotEntity c) {
			return !c.isEnabled();
		}

		/**
		 * soup喝完
		 */
		private void finishDrinking(BoneSlotEntity c) {
			playEffectNamed("soup_en_$");
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			// A disabled slot can no longer be pressed, and isSoupDisabled counts it as finished.
			c.disable();
			int soupTrackIndex = (Integer)c.getTag();
			// Both tracks are cleared before the out and end animations play, e.g. tag 3 plays
			// soup_3_progress_out and soup_3_drink_end.
			scene1Entity.resetTrack((Integer) c.get(SoupState.DRINK_TRACK));
			scene1Entity.resetTrack((Integer) c.get(SoupState.PROGRESS_BAR_TRACK));

			scene1Entity.playWithoutTrack("soup_" + soupTrackIndex +"_progress_out");
			scene1Entity.playWithoutTrack("soup_" + c.getTag() +"_drink_end");

			// 所有soup喝完后结束
			if (soupSlots.stream().allMatch(SoupDrinkStage::isSoupDisabled)) {
				// After the last soup the stage waits 0.8 s, then waits until idle before
				// finishing.
				delayRun(this::finishLater, 0.8f);
			}
		}

		private void finishLater() {
			runWhenIdle(this::finishNow);
		}

		private void finishNow() {
			// Stops updateDrinking; finish then lets cutscene_2 start and ends the autoPlay loop.
			clearUpdateListeners();
			yangYangEntity.mixAllAnimations(0);
			endTitle();
			finish();
		}

		private void playDrinkEnd(BoneSlotEntity c) {
			SpineAnimationEntity3 ssOrbs = (SpineAnimationEntity3) c.get(SoupState.ACTOR);
			// The actor stored under ACTOR plays drink_end, then rests on its own idle animation,
			// which matches the mixes set in onPrepare.
			ssOrbs.playWithoutTrack("drink_end");

			// 切换回默认idle
			if (ssOrbs == yangYangEntity) {
				ssOrbs.setAnimation("45_idle");

			} else {
				ssOrbs.setAnimation("idle");
			}
		}

		private void startDrinking(BoneSlotEntity e) {
			SpineAnimationEntity3 actor = (SpineAnimationEntity3) e.get(SoupState.ACTOR);

			// yangyang需要停止当前动作
			if (actor == yangYangEntity) {
				stopRunningAction();
			}

			// After drink_start completes, drink_idle loops until playDrinkEnd replaces it.
			actor.playWithoutTrack("drink_start").setTask(()->loopDrinkIdle(actor));
		}

		private static void loopDrinkIdle(SpineAnimationEntity3 actor) {
			actor.setAnimation("drink_idle").loop();
		}

		/**
		 * 定位到第一个启用的soup
		 */
		private void focusFirstSoup() {
			// Picks the first enabled soup in list order; when none is enabled, nothing is
			// pressed.
			Entity soup = soupSlots.stream().filter(SScene20aWorld.SoupDrinkStage::isSoupEnabled).findFirst().orElse(null);

			if (soup != null) {
				Vector2 v = soup.getPosition();
				// Presses the soup now and drags to the same point 5 s later; moveCameraTo skips
				// the drag once the stage has finished.
				world3.pressAt(v);
				world3.delayRun(() -> moveCameraTo(v), 5f);
			}

		}

		/**
		 * soup是否启用
		 */
		private static boolean isSoupEnabled(BoneSlotEntity c) {
			return c.isEnabled();
		}

		/**
		 * 未结束时移动到目标位置
		 */
		private void moveCameraTo(Vector2 v) {
			if (!hasFinished()) {
				world3.dragTo(v);
			}
		}
	}

	/**
	 * soup状态
	 */
	private enum SoupState {
		// 正在吸取
		IS_TAPPING,

		// 是否已开始吸取
		IS_DRINK_STARTED,

		// 吸取track
		DRINK_TRACK,

		// 进度条track
		PROGRESS_BAR_TRACK,

		// 喝汤的角色
		ACTOR
	}
}
