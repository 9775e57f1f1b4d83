/*
 * Runs scene 37a around one randomly chosen drone. onPrepare wires the scene, gem, fairy, fox and
 * yy skeletons and hides word_card_fake. It then picks one of drone_1 to drone_4 as
 * fakeDroneEntity and keeps the other three in droneList. start only resets cutscene_1 and plays
 * bgm_v1_100; markGameStarted then starts DroneDanceStage, GameSceneStage and Cutscene2Scene37a in
 * that order. The inner stages read the chosen drones through the static accessors, so onPrepare
 * must run before any of them.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏界面
 */
public class FScene37aWorld extends BaseSceneWorld<FScene37aGame, FScene37aAsset> {

	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int ONE = 1;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gemEntity;
	private SpineAnimationEntity3 fairyEntity100;
	private SpineAnimationEntity3 foxEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 fakeDroneEntity;
	/**
	 * The three drones left after the fake is removed; each one's index here, 0 to 2, is passed as
	 * its dance delay.
	 */
	private List<SpineAnimationEntity3> droneList;

	public FScene37aWorld(FScene37aAsset asset) {
		super(asset);
	}

	private void playCutscenes() {
		startStages(new DroneDanceStage().withName("cutscene_1"), new GameSceneStage(),
				new Cutscene2Scene37a().withName("cutscene_2"));
	}

	/**
	 * The static accessors return fields set in onPrepare, or null before it runs.
	 */
	static SpineAnimationEntity3 getFakeDroneEntity(FScene37aWorld world) {
		return world.fakeDroneEntity;
	}

	static SpineAnimationEntity3 getGemEntity(FScene37aWorld world) {
		return world.gemEntity;
	}

	static List<SpineAnimationEntity3> getDroneList(FScene37aWorld world) {
		return world.droneList;
	}

	static YangYangEntity getYangYangEntity(FScene37aWorld world) {
		return world.yangYangEntity;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 设置sceneEntity
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		this.sceneEntity.setSlotKeyword(ONE, "idle_1");
		this.sceneEntity.setSlotKeyword(2, "idle_2");

		this.gemEntity = (SpineAnimationEntity3) getEntity("gem");
		this.gemEntity.setSlotKeyword(ONE, "gem_idle");

		this.fairyEntity100 = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity100.setSlotKeyword(0, "idle");
		this.fairyEntity100.setSlotKeyword(ONE, "site_star");

		this.foxEntity = (SpineAnimationEntity3) getEntity("fox");
		// The wrapper takes the raw yy skeleton's place; replaceEntity gets the raw one because
		// getEntity("yy") is called before the swap.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), this.yangYangEntity);

		// 过程中不能显示
		getEntity("word_card_fake").hide();

		// 随机选出一个假的drone，其余的放进droneList
		List<SpineAnimationEntity3> droneEntityList = new ArrayList<>();
		for (int i = ONE; i <= FOUR; i++) {
			droneEntityList.add((SpineAnimationEntity3) getEntity("drone_" + i));
		}
		// Example: if drone_3 is picked, droneList holds the other three, drone_1, drone_2 and
		// drone_4.
		this.fakeDroneEntity = RandomUtil.pickFromList(droneEntityList);
		this.droneList = ListUtils.without(droneEntityList, this.fakeDroneEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		playMusicNamed("bgm_v1_100");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// 如果游戏必须在开始时播放某些内容应该放在这里
		playCutscenes();
	}

	private class DroneDanceStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// 播放cutscene
			putRunnable("trigger_start_dance_1", true, () -> {
				this.startDrone1Dance();
			});
			putRunnable("trigger_start_dance_2", true, () -> {
				this.startDrone2Dance();
			});
			putRunnable("trigger_start_dance_3", true, () -> {
				this.startDrone3Dance();
			});
			putRunnable("trigger_start_dance_4", true, () -> {
				this.startDrone4Dance();
			});
		}

		/**
		 * If drone_1 is the fake, fake_dance loops on track 1 at once. Otherwise idle loops there,
		 * and dance replaces it after a delay equal to drone_1's index in droneList: 0 for the
		 * first entry and 2 for the last. The other three start methods do the same for their own
		 * drone.
		 */
		private void startDrone1Dance() {
			SpineAnimationEntity3 droneEntity1 = (SpineAnimationEntity3) getEntity("drone_1");
			if (getFakeDroneEntity(FScene37aWorld.this) == droneEntity1) {
				droneEntity1.setTrackAnimation(ONE, "fake_dance").loop();
			} else {
				droneEntity1.setTrackAnimation(ONE, "idle").loop();
				delayRun(() -> {
					danceDrone(droneEntity1);
				}, getDroneList(FScene37aWorld.this).indexOf(droneEntity1));

			}

		}

		private void startDrone2Dance() {
			SpineAnimationEntity3 droneEntity2 = (SpineAnimationEntity3) getEntity("drone_2");
			if (getFakeDroneEntity(FScene37aWorld.this) == droneEntity2) {
				droneEntity2.setTrackAnimation(ONE, "fake_dance").loop();
			} else {
				droneEntity2.setTrackAnimation(ONE, "idle").loop();
				delayRun(() -> {
					danceDrone2(droneEntity2);
				}, getDroneList(FScene37aWorld.this).indexOf(droneEntity2));
			}

		}

		private void startDrone3Dance() {
			SpineAnimationEntity3 droneEntity3 = (SpineAnimationEntity3) getEntity("drone_3");
			// 如果是假的就就放fakedance
			if (getFakeDroneEntity(FScene37aWorld.this) == droneEntity3) {
				droneEntity3.setTrackAnimation(ONE, "fake_dance").loop();
			} else {
				// 另外三个都播放dance
				droneEntity3.setTrackAnimation(ONE, "idle").loop();
				delayRun(() -> {
					danceDrone3(droneEntity3);
				}, getDroneList(FScene37aWorld.this).indexOf(droneEntity3));
			}

		}

		private void startDrone4Dance() {
			SpineAnimationEntity3 droneEntity4 = (SpineAnimationEntity3) getEntity("drone_4");
			if (getFakeDroneEntity(FScene37aWorld.this) == droneEntity4) {
				droneEntity4.setTrackAnimation(ONE, "fake_dance").loop();
			} else {
				droneEntity4.setTrackAnimation(ONE, "idle").loop();
				delayRun(() -> {
					danceDrone4(droneEntity4);
				}, getDroneList(FScene37aWorld.this).indexOf(droneEntity4));
			}

		}

		/**
		 * All four danceDrone methods loop dance on track 1, replacing the idle loop set before
		 * the delay.
		 */
		private static void danceDrone(SpineAnimationEntity3 droneEntity3) {
			droneEntity3.setTrackAnimation(ONE, "dance").loop();
		}

		private static void danceDrone2(SpineAnimationEntity3 droneEntity3) {
			droneEntity3.setTrackAnimation(ONE, "dance").loop();
		}

		private static void danceDrone3(SpineAnimationEntity3 droneEntity) {
			droneEntity.setTrackAnimation(ONE, "dance").loop();
		}

		private static void danceDrone4(SpineAnimationEntity3 droneEntity) {
			droneEntity.setTrackAnimation(ONE, "dance").loop();
		}

	}

	/**
	 * prepare sets gem slot 1's keyword, which onPrepare set to gem_idle, to null. The
	 * f_scene37a_10_yangyang runnable schedules the guide sequence, and the f_scene37a_11_z one
	 * ends the title.
	 */
	private class Cutscene2Scene37a extends FluentSpineStage {

		@Override
		public void prepare() {
			getGemEntity(FScene37aWorld.this).getTrack(ONE);
			getGemEntity(FScene37aWorld.this).setSlotKeyword(ONE, null);
			// 播放cutscene2
			putRunnable("audio/f_scene37a_10_yangyang", false, () -> {
				playYangYangAudio();

			});
			putRunnable("audio/f_scene37a_11_z", true, () -> {

				endCutscene5();
			});
		}

		private void playYangYangAudio() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.fakeObtenoWord,
					app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
		}

		private void endCutscene5() {
			endTitle();
		}
	}

	/**
	 * setupStage shows the title, starts the f_scene37a_7_yangyang line, and sets the fake drone
	 * as the single entity and droneList as the extras. No hint provider is set; the idle,
	 * success, fail and completion actions come from the methods below.
	 */
	private class GameSceneStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage() {

			showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
			getYangYangEntity(FScene37aWorld.this).talk("f_scene37a_7_yangyang");
			setHintProvider(null);
			// A supplier, so each request builds a new f_scene37a_8_yangyang talk action.
			setIdleActionSupplier(() -> createFindAction());
			setSingleEntity(getFakeDroneEntity(FScene37aWorld.this));
			setExtraEntities(getDroneList(FScene37aWorld.this));
			setSuccessAction((e) -> createMatchAction(e));
			setFailAction((e) -> createFailAction(e));
			setCompleteActionSupplier(() -> createDanceAction());

		}

		private Action createFindAction() {

			return getYangYangEntity(FScene37aWorld.this).talk("f_scene37a_8_yangyang");

		}

		/**
		 * Plays match once on track 1. The task on that animation restores the idle loop and then
		 * calls stop(), the only place this action stops.
		 */
		private Action createMatchAction(SpineAnimationEntity3 e) {

			return new TimedFunctionAction() {
				@Override
				public void execute() {
					e.setTrackAnimation(ONE, "match").setTask(() -> {
						e.setTrackAnimation(ONE, "idle").loop();
						stop();
					});
				}
			};
		}

		/**
		 * Pauses the spine with id 1 and plays fail on track 2; it resumes id 1 and calls stop()
		 * only from fail's task. The yangyang talk is started in the same execute, not from fail's
		 * task.
		 */
		private Action createFailAction(SpineAnimationEntity3 e) {

			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// 如果失败暂停drone并且播发fail
					e.getSpineById(ONE).pause();

					e.setTrackAnimation(TWO, "fail").setTask(() -> {
						e.getSpineById(ONE).resume();
						stop();
					});
					// 播放语音
					getYangYangEntity(FScene37aWorld.this).talk("f_scene37a_game1_wrong$_yangyang");
				}
			};

		}

		/**
		 * Stops the dance sound only if findSoundByName finds one. Each real drone then loops idle
		 * on track 1, plays dance_trace_out on track 4 and plays out on track 3, whose task calls
		 * addEntity and setDelay. The fake drone is not in droneList and gets none of this.
		 * fadeOut(3) is called in the same execute, not from the out tasks.
		 */
		private Action createDanceAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					if (findSoundByName("dance") != null) {
						stopSoundNamed("dance");
					}
					for (SpineAnimationEntity3 droneEntity : getDroneList(FScene37aWorld.this)) {
						droneEntity.getCurrentTrack(ONE);

						droneEntity.setTrackAnimation(ONE, "idle").loop();

						droneEntity.setTrackAnimation(FOUR, "dance_trace_out");
						droneEntity.setTrackAnimation(3, "out").setTask(() -> {

							addEntity(droneEntity);
							// The float cast avoids integer division: with three drones this gives
							// 1/3, about 0.333, where int 1 / 3 would be 0.
							setDelay(1 / (float) getDroneList(FScene37aWorld.this).size());
						});
					}
					fadeOut(3);
				}
			};
		}
	}

}
