/*
 * Runs a two-round find-the-pattern scene on Spine entities. onPrepare looks up the entities by
 * name and wraps the "yy" entity in a YangYangEntity. It also splits the "$_control" bone slots by
 * integer tag into temple targets (1, 2, 5), time targets (3, 4) and the remaining slots. start
 * resets to the first cutscene and hands over four stages: that cutscene, the temple round, the
 * time round and the second cutscene. Each round sets up a BaseFindEntityStage with targets,
 * extras, an idle hint, and success and fail actions that play the tapped slot's tag-named track
 * animation. The inner stages read the world's fields through static accessors, so onPrepare must
 * run before any setupStage.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class TScene23World extends BaseSceneWorld<TScene23Game, TScene23Asset> {
	/**
	 * Filled in onPrepare from getEntity by name; the field names do not follow the looked-up
	 * names, and all stay null until onPrepare runs.
	 */
	private SpineAnimationEntity3 sceneEntity, gameEntity, catEntity, fairyEntity, yangYang;

	private YangYangEntity gemGrid;

	private List<BoneSlotEntity> matchableGems;
	/**
	 * Targets of the second round and extras in the first.
	 */
	private List<BoneSlotEntity> bullets;

	/**
	 * Extras in both rounds; a slot tagged 0 or 6, say, ends up here.
	 */
	private List<BoneSlotEntity> columnX;


	public TScene23World(TScene23Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = getEntity("scene");

		this.gameEntity = getEntity("fairy_bt");
		this.gameEntity.setSlotKeyword(0, SceneConstants.IDLE);

		this.catEntity = getEntity("fairy_st");
		this.catEntity.setSlotKeyword(0, SceneConstants.IDLE);

		this.fairyEntity = getEntity("turtle_priest");
		this.fairyEntity.setSlotKeyword(0, SceneConstants.IDLE);

		this.yangYang = getEntity("sz_fairy");
		this.yangYang.setSlotKeyword(0, SceneConstants.IDLE);
		this.yangYang.setSlotKeyword(1, SceneConstants.SITE_STAR);

		// Both getEntity("yy") calls run before replaceEntity, so the wrapper and the entity it
		// replaces come from the same lookup.
		this.gemGrid = new YangYangEntity(getEntity("yy"));
		replaceEntity(getEntity("yy"), this.gemGrid);

		// Every slot found here must carry an Integer tag: the (int) casts in the group tests and
		// stage actions unbox it and throw on null or any other type.
		List<BoneSlotEntity> bones = this.sceneEntity.findBoneSlots("$_control");

		// The two filters accept disjoint tag sets, so no slot is a target in both rounds, and
		// each list keeps the order of bones.
		this.matchableGems = bones.stream()
				.filter(x -> isGroupOne(x))
				.collect(Collectors.toList());

		this.bullets = bones.stream()
				.filter(x -> isGroupTwo(x))
				.collect(Collectors.toList());

		// slots that belong to neither group
		this.columnX = ListUtils.withoutAll(bones, ListUtils.concatAll(this.matchableGems, this.bullets));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The animation is reset to the first cutscene before the stage list starts, and that list
		// also opens with the same cutscene.
		resetAnimation(SceneConstants.CUTSCENE_1);

		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startCutscenes() {
		// Stages are passed in play order: opening cutscene, temple round, time round, closing
		// cutscene.
		startStages(new FluentSpineStage().withName(SceneConstants.CUTSCENE_1), new FindTempleStage(), new FindTimeStage(), new FluentSpineStage().withName(SceneConstants.CUTSCENE_2));
	}

	private class FindTempleStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_369");

			scheduleGuideSequence(app.garvivio.ObtenoWordBank.templeObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			// The opening prompt from the "yy" wrapper starts only after the priest's line
			// completes.
			playTalkAudio(getFairyEntity(TScene23World.this), "t_scene23_3_turtlepriest").onComplete(() -> {
				talkAtStart();
			});

			setIdleActionSupplier(() -> {
				return idleTalk();
			});

			// Only temple slots count as hits; time slots and leftover slots are registered as
			// extras.
			setEntities(getMatchableGems(TScene23World.this));
			setExtraEntities(ListUtils.concatAll(getColumnX(TScene23World.this), getBullets(TScene23World.this)));

			setSuccessAction(x -> {
				return createMatchAction(x);
			});

			setFailAction(x -> {
				return createFailAction(x);
			});

			setCompleteActionSupplier(() -> {
				return createCompleteAction();
			});
		}

		private void talkAtStart() {
			getGemGrid(TScene23World.this).talk("t_scene23_4_yangyang", "t_scene23_5_yangyang");
		}

		private Action idleTalk() {
			return getGemGrid(TScene23World.this).talk("t_scene23_6_yangyang");
		}

		private Action createMatchAction(BoneSlotEntity entity) {
			// Effect, slot animation and a random sound all start in execute, and each completion
			// callback sets a 0.5 second delay on this action.
			TimedFunctionAction action = new TimedFunctionAction() {

				private void onTimeDone() {
					this.setDelay(0.5f);
				}

				private void onMatchDone() {
					this.setDelay(0.5f);
				}

				@Override
				public void execute() {
					playEffectNamed("tt_temple_$").setTask(() -> onTimeDone());

					int ix = (int) entity.getTag();

					// Both the track index and the animation name come from the tag: a slot tagged
					// 5 plays "5_match" on track 5.
					getSceneEntity(TScene23World.this).setTrackAnimation(ix, ix + "_match").setTask(() -> {
						onMatchDone();
					});

					createSoundNamed(RandomUtil.pickFrom("touch_down_stone_2", "touch_down_stone_8", "right_answer_25"));
				}
			};

			return action;
		}

		private Action createFailAction(BoneSlotEntity entity) {
			TimedFunctionAction action = new TimedFunctionAction() {
				private void onFailDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// A tap on a time slot (tag 3 or 4) gets the line that names it as time. Any
					// other tag gets one of two general lines at random.
					boolean game1 = (int) entity.getTag() == 3 || (int) entity.getTag() == 4;
					if (game1) {
						playTalkAudio(getYangYang(TScene23World.this),
								"t_scene23_game1_wrong3_z"
						);
					} else {
						playTalkAudio(getYangYang(TScene23World.this),
										RandomUtil.pickFrom(
												"t_scene23_game1_wrong1_z", "t_scene23_game1_wrong2_z"))
						;
					}

					int ix = (int) entity.getTag();

					// onFailDone stops this action once the "<tag>_fail" animation reports done;
					// for example, a slot tagged 2 plays "2_fail" on track 2.
					getSceneEntity(TScene23World.this).setTrackAnimation(ix, ix + "_fail").setTask(() -> {
						onFailDone();
					});

					createSoundNamed(RandomUtil.pickFrom("wrong_1", "wrong_2", "wrong_3", "wrong_4", "touch_down_stone_6", "touch_down_stone_7"));
				}
			};

			return action;
		}

		private Action createCompleteAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// No slot is disabled here, so the time round gets the same slots in the state
					// this round left them in.
					endTitle();
				}
			};
		}
	}

	private class FindTimeStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.timeObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			playTalkAudio(getFairyEntity(TScene23World.this), "t_scene23_7_turtlepriest").onComplete(() -> {
				talkAtStart();
			});

			setIdleActionSupplier(() -> {
				return idleTalk();
			});

			// Time slots are the targets now. Temple slots are in neither list, and only the
			// leftover slots are extras.
			setEntities(getBullets(TScene23World.this));
			setExtraEntities(getColumnX(TScene23World.this));

			setSuccessAction(x -> {
				return createMatchAction(x);
			});

			setFailAction(x -> {
				return createFailAction(x);
			});

			setCompleteActionSupplier(() -> {
				return createCompleteAction();
			});
		}

		private void talkAtStart() {
			getGemGrid(TScene23World.this).talk("t_scene23_8_yangyang");
		}

		private Action idleTalk() {
			return getGemGrid(TScene23World.this).talk("t_scene23_9_yangyang");
		}


		private Action createMatchAction(BoneSlotEntity entity) {
			TimedFunctionAction action = new TimedFunctionAction() {

				private void onTimeDone() {
					this.setDelay(0.5f);
				}

				private void onMatchDone() {
					this.setDelay(0.5f);
				}

				@Override
				public void execute() {
					playEffectNamed("tt_time_$").setTask(() -> onTimeDone());

					int ix = (int) entity.getTag();

					getSceneEntity(TScene23World.this).setTrackAnimation(ix, ix + "_match").setTask(() -> {
						onMatchDone();
					});

					createSoundNamed(RandomUtil.pickFrom("touch_down_stone_2", "touch_down_stone_8", "right_answer_25"));
				}
			};

			return action;
		}

		private Action createFailAction(BoneSlotEntity entity) {
			TimedFunctionAction action = new TimedFunctionAction() {
				private void onFailDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// The wrong-tap line goes through the "yy" wrapper instead of playTalkAudio,
					// and it is the same for every tag.
					getGemGrid(TScene23World.this).talk("t_scene23_game2_wrong$_yangyang");

					int ix = (int) entity.getTag();

					getSceneEntity(TScene23World.this).setTrackAnimation(ix, ix + "_fail").setTask(() -> {
						onFailDone();
					});

					createSoundNamed(RandomUtil.pickFrom("wrong_1", "wrong_2", "wrong_3", "wrong_4", "touch_down_stone_6", "touch_down_stone_7"));
				}
			};

			return action;
		}

		private Action createCompleteAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					// Together, the three lists hold every control slot found in onPrepare, so all
					// of them are disabled before fadeOut(3) and endTitle.
					getMatchableGems(TScene23World.this).forEach(e -> e.disable());

					getBullets(TScene23World.this).forEach(e -> e.disable());

					getColumnX(TScene23World.this).forEach(e -> e.disable());

					fadeOut(3);

					endTitle();

				}
			};
		}
	}

	// tags 1, 2 and 5 mark the temple patterns
	static private boolean isGroupOne(BoneSlotEntity x) {
		// Tags are compared after an (int) cast, so a tag that is not an Integer throws here while
		// onPrepare builds the lists.
		return (int) x.getTag() == 1 || (int) x.getTag() == 2 || (int) x.getTag() == 5;
	}

	// tags 3 and 4 mark the time patterns
	static private boolean isGroupTwo(BoneSlotEntity x) {
		return (int) x.getTag() == 3 || (int) x.getTag() == 4;
	}

	/**
	 * These static accessors let the inner stage classes read the world's fields through
	 * TScene23World.this. Each returns null if called before onPrepare.
	 */
	static SpineAnimationEntity3 getSceneEntity(TScene23World t) {
		return t.sceneEntity;
	}

	static SpineAnimationEntity3 getFairyEntity(TScene23World t) {
		return t.fairyEntity;
	}

	static SpineAnimationEntity3 getYangYang(TScene23World t) {
		return t.yangYang;
	}

	static YangYangEntity getGemGrid(TScene23World t) {
		return t.gemGrid;
	}

	static List<BoneSlotEntity> getMatchableGems(TScene23World t) {
		return t.matchableGems;
	}

	static List<BoneSlotEntity> getBullets(TScene23World t) {
		return t.bullets;
	}

	static List<BoneSlotEntity> getColumnX(TScene23World t) {
		return t.columnX;
	}
}
