/*
 * Runs one scene as a fixed chain of stages over named Spine entities. onPrepare looks up each
 * entity by name, gives the backgrounds their texture regions, hides the four sub-scenes and wraps
 * the "yy" entity. start then resets to "cutscene_1" and hands startStages, in order: cutscene_1,
 * a brick-finding stage on scene_1, an inline stage that shows scenes 2–4, three pairing stages
 * (one per sub-scene), cutscene_2, a door-finding stage on the main scene, and cutscene_3. The
 * inner stages reach the entity fields through the static getters, so onPrepare has to run before
 * start or they read null.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class UScene18World extends BaseSceneWorld<UScene18Game, UScene18Asset> {

	/**
	 * Main scene entity; DoorStage searches its "door_$_control" bone slots.
	 */
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Sub-scene hidden in onPrepare; BrickStage takes its "select_$" slots as targets and its
	 * "wrong_$" slots as extras.
	 */
	private SpineAnimationEntity3 scene1Entity;
	/**
	 * Scenes 2–4 each back one SelectStage (index 1, 2, 3), are shown with "in" by the inline
	 * stage and are slid left together after pairing stages 1 and 2.
	 */
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 scene3Entity;
	private SpineAnimationEntity3 scene4Entity;
	/**
	 * Only given slot keywords in onPrepare; no stage in this class uses them further.
	 */
	private SpineAnimationEntity3 uncleUEntity;
	private SpineAnimationEntity3 fairyEntity;
	/**
	 * Wrapper around the raw "yy" Spine entity; it replaces that entity in the world in onPrepare.
	 */
	private YangYangEntity yangYangEntity;

	public UScene18World(UScene18Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
		// ClassCastException here.
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		this.scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		// Sub-scenes start hidden; scenes 2–4 become visible only when the inline stage in
		// runCutscenes shows them.
		this.scene1Entity.hide();
		this.scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
		this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		this.scene2Entity.hide();
		this.scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
		this.scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
		this.scene3Entity.hide();
		this.scene4Entity = (SpineAnimationEntity3) getEntity("scene_4");
		this.scene4Entity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
		this.scene4Entity.hide();
		this.uncleUEntity = (SpineAnimationEntity3) getEntity("uncle_u");
		// Slot index 0 gets the "idle" keyword; the fairy also gets "site_star" on index 1.
		this.uncleUEntity.setSlotKeyword(0, "idle");
		this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity.setSlotKeyword(0, "idle");
		this.fairyEntity.setSlotKeyword(1, "site_star");
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

		// A zero mix duration makes the switch from "45_idle" to "cutscene_3" cut over with no
		// blending.
		this.yangYangEntity.setMixDuration("45_idle", "cutscene_3", 0.f);
		// getEntity("yy") still returns the raw entity here because the replacement has not
		// happened yet, so the wrapper takes its place.
		replaceEntity(getEntity("yy"), this.yangYangEntity);

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// Resets to "cutscene_1" before the stage chain begins, whose first stage is the cutscene
		// of the same name.
		resetAnimation("cutscene_1");
		runCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

	private void runCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new BrickStage(), new JadeStage() {
			// Takes no input: shows scenes 2–4, starts each on "in", then calls finish at once so
			// the chain moves on to the first SelectStage.
			@Override
			public void onStart() {
				getScene2Entity(UScene18World.this).show().setAnimationName("in");
				getScene3Entity(UScene18World.this).show().setAnimationName("in");
				getScene4Entity(UScene18World.this).show().setAnimationName("in");
				finish();
			}
		}, new SelectStage(1), new SelectStage(2), new SelectStage(3), new FluentSpineStage().withName("cutscene_2"),
				new DoorStage(), new FluentSpineStage().withName("cutscene_3")

		);
	}

	/**
	 * Static getters return the entity fields for the inner stages; each returns null until
	 * onPrepare has assigned it.
	 */
	static SpineAnimationEntity3 getSceneEntity(UScene18World world) {
		return world.sceneEntity;
	}

	static SpineAnimationEntity3 getScene1Entity(UScene18World world) {
		return world.scene1Entity;
	}

	static SpineAnimationEntity3 getScene2Entity(UScene18World world) {
		return world.scene2Entity;
	}

	static SpineAnimationEntity3 getScene3Entity(UScene18World world) {
		return world.scene3Entity;
	}

	static SpineAnimationEntity3 getScene4Entity(UScene18World world) {
		return world.scene4Entity;
	}

	/**
	 * Find-the-right-bricks stage on scene_1: the "select_$" slots are the targets and the
	 * "wrong_$" slots are distractors that trigger the fail action.
	 */
	private class BrickStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_387");
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playEffectNamed("u_scene18_4_yangyang");
			// The idle supplier replays the "u_scene18_5_yangyang" prompt through
			// createStartAction.
			setIdleActionSupplier(this::createStartAction);
			List<BoneSlotEntity> entities = getScene1Entity(UScene18World.this).findBoneSlots("select_$");
			setEntities(entities);
			List<BoneSlotEntity> extraEntities = getScene1Entity(UScene18World.this).findBoneSlots("wrong_$");
			setExtraEntities(extraEntities);
			// The press lambda captures the target list so the touch sound can tell targets from
			// distractors.
			setPressAction((entity, pos) -> this.createTouchDownAction(entities, entity, pos));
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
			// On completion both lists go back to the world with addEntityList and the title ends.
			setCompleteActionSupplier(() -> this.createEndAction(entities, extraEntities));
		}

		private Action createStartAction() {
			return playEffectNamed("u_scene18_5_yangyang");
		}

		/**
		 * Picks a touch sound: a target gets one of four random sounds; a distractor tagged 1, 9
		 * or 10 gets a random wood sound, and any other tag a random stone sound. For example, a
		 * distractor tagged 9 plays one of the five "touch_down_wood" names.
		 */
		private Action createTouchDownAction(List<BoneSlotEntity> entities, BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					if (entities.contains(entity)) {
						createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_stone_2", "touch_down_stone_8",
								"right_answer_27", "right_answer_36"}));
					} else {
						// The cast expects each slot's tag to unbox to an int.
						int tag = (int) entity.getTag();
						if (tag == 1 || tag == 9 || tag == 10) {
							createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_wood_1", "touch_down_wood_3",
									"touch_down_wood_7", "touch_down_wood_10", "touch_down_wood_11"}));
						} else {
							createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_stone_1", "touch_down_stone_3",
									"touch_down_stone_5", "touch_down_stone_7"}));
						}
					}

				}
			};

		}

		/**
		 * Plays "<tag>_match" on the scene_1 track numbered by the tag, so tag 3 plays "3_match"
		 * on track 3, alongside a "brick_en_$" voice effect; each completion callback calls
		 * setDelay(0.5f).
		 */
		private Action createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFirstMatch() {
					setDelay(0.5f);
				}

				private void onSecondMatch() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					getScene1Entity(UScene18World.this).setTrackAnimation(tag, tag + "_match").setTask(() -> {
						onFirstMatch();
					});
					playEffectNamed("brick_en_$").setTask(() -> {
						onSecondMatch();
					});
				}
			};
		}

		/**
		 * Shakes the wrong brick on track tag + 10, so tag 4 plays "wrong_4_shake" on track 14,
		 * and speaks one of five random wrong-answer lines; stop runs only when the shake
		 * animation's task fires, so the action lasts as long as the shake.
		 */
		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFinished() {
					stop();
				}

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					getScene1Entity(UScene18World.this).setTrackAnimation((tag + 10), "wrong_" + tag + "_shake").setTask(() -> {
						onFinished();
					});
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
							"wrong_try_again_$", "wrong_wrong_choice_$"}));

				}
			};
		}

		/**
		 * Returns both the target and distractor slots to the world via addEntityList, then ends
		 * the title.
		 */
		private Action createEndAction(List<BoneSlotEntity> entities, List<BoneSlotEntity> extraEntities) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(entities);
					addEntityList(extraEntities);
					endTitle();

				}
			};
		}
	}

	/**
	 * Pairing stage for one sub-scene: the player drags "select$" pieces onto "answer$" slots, and
	 * the completion step either slides the sub-scenes on or, for the last one, fades out.
	 */
	private class SelectStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		private SpineAnimationEntity3 stageEntity;
		private final int stageIndex;
		
		/**
		 * Index 1 maps to scene_2 and 2 to scene_3; any other index, including 3, maps to scene_4.
		 */
		private SelectStage(int index) {
			this.stageIndex = index;
			if (index==1) {
				this.stageEntity = getScene2Entity(UScene18World.this);
			}else if (index==2) {
				this.stageEntity = getScene3Entity(UScene18World.this);
			}else {
				this.stageEntity = getScene4Entity(UScene18World.this);
			}
		}

		static SpineAnimationEntity3 getStageEntity(SelectStage stage) {
			return stage.stageEntity;
		}

		@Override
		public void startLevel() {
			// Only the first pairing stage shows the spelling title and plays its intro voice.
			if (stageIndex==1) {
				showTitleAndSpeak(ObtenoWordBank.spellLettersTitle);
				playEffectNamed("u_scene18_6_yangyang");
			}
			setPrimaryAction(this::createStartAction);
			
			List<BoneSlotEntity> entities;
			// Stage 1 pairs the first two found select slots against "answer$" slots and uses
			// slots 2–5 as extras, so it needs at least six select slots or get throws
			// IndexOutOfBoundsException; stage 2 needs four (two paired, two extras) and stage 3
			// needs two, with no extras.
			if (stageIndex==1) {
				entities = this.stageEntity.findBoneSlots("select$");
				setEntities(FamilyPair.of(entities.get(0), entities.get(1)), new IndexedMatcher(
						this.stageEntity.collectBoneSlots("answer$", 1)));
				setExtraEntities(FamilyQuad.of(entities.get(2), entities.get(3), entities.get(4), entities.get(5)));
			}else if (stageIndex==2) {
				entities = this.stageEntity.collectBoneSlots("select$", 3);
				setEntities(ChoicePairFamily.of(entities.get(0), entities.get(1)), new IndexedMatcher(
						this.stageEntity.collectBoneSlots("answer$", 3)));
				setExtraEntities(AnswerPairFamily.of(entities.get(2), entities.get(3)));
			}else {
				entities = this.stageEntity.collectBoneSlots("select$", 5);
				setEntities(MatchPairFamily.of(entities.get(0), entities.get(1)), new IndexedMatcher(
						this.stageEntity.collectBoneSlots("answer$", 5)));
			}
			
			setPressAction(this::createTouchDownAction);
			setBeginAction(this::createEnterAction);
			// No match action is set; correct drops are handled by the pair action, and the
			// pair-finish hook plays the fail animation.
			setMatchAction(null);
			setPairAction(this::createCorrectAnswerAction);
			setPairFinishAction(this::createWrongAnswerAction);
			setLeaveAction(this::createTouchUpAction);
			List<BoneSlotEntity> completeEntities = entities;
			// The intro hook receives the selection list so createCompleteAction can hand it back
			// with addEntityList.
			setIntroAction(() -> createCompleteAction(completeEntities));

		}

		private Action createStartAction() {
			return playEffectNamed("u_scene18_7_yangyang");
		}

		/**
		 * On touch-down, suspends the piece's bone slots, zeroes the alpha of the slot named after
		 * it plus "_shadow" (a slot "select1" hides "select1_shadow") and plays a stone sound.
		 */
		private Action createTouchDownAction(BoneSlotEntity entity, Vector2 pos) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.suspendBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getStageEntity(SelectStage.this).findSlotByName(entity.getSlotName()+"_shadow"), 0);
					createSoundNamed("touch_down_stone_1");
				}
			};

		}

		/**
		 * Plays the stage entity's "in" animation with a sound and stops only when that
		 * animation's task fires.
		 */
		private Action createEnterAction() {
			return new TimedFunctionAction() {
				private void onFinished() {
					stop();
				}

				@Override
				public void execute() {
					getStageEntity(SelectStage.this).setAnimation("in").setTask(() -> {
						onFinished();
					});
					createSoundNamed("in");
				}
			};
		}

		/**
		 * Applies a bone offset from the piece's current position to "<tag>_match", then plays it
		 * on track tag; when it ends, the piece's bone slots, suspended on touch-down, are resumed
		 * and the action stops.
		 */
		private Action createCorrectAnswerAction(BoneSlotEntity origin, BoneSlotEntity dest) {
			return new TimedFunctionAction() {
				private void onMatchFinished(BoneSlotEntity entity) {
					entity.resumeBoneSlots();
					stop();
				}

				@Override
				public void execute() {
					int tag = (int) origin.getTag();
					String animationName = tag + "_match";
					getStageEntity(SelectStage.this).applyBoneOffset(animationName, origin.getBone(), 0,
							origin.getPosition());
					getStageEntity(SelectStage.this).setTrackAnimation(tag, animationName).setTask(() -> {
						onMatchFinished(origin);
					});
					createSoundNamed("right_answer_47");
				}
			};
		}

		/**
		 * Same sequence as the correct path but with "<tag>_fail" and a stone sound; it does not
		 * resume bone slots, which only the correct path and createTouchUpAction do.
		 */
		private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity entity2) {
			return new TimedFunctionAction() {
				private void onFailFinished() {
					stop();
				}

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					String animationName = tag + "_fail";
					getStageEntity(SelectStage.this).applyBoneOffset(animationName, entity.getBone(), 0,
							entity.getPosition());
					getStageEntity(SelectStage.this).setTrackAnimation(tag, animationName).setTask(() -> {
						onFailFinished();
					});
					createSoundNamed("touch_down_stone_7");
				}
			};
		}

		/**
		 * Resumes the bone slots that createTouchDownAction suspended.
		 */
		private Action createTouchUpAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.resumeBoneSlots();

				}
			};
		}

		/**
		 * Completion step: returns the selections to the world, then stages 1 and 2 play "out" and
		 * slide the sub-scenes, while stage 3 fades out over 3 seconds, ends the title and stops
		 * at once.
		 */
		private Action createCompleteAction(List<BoneSlotEntity> entities) {
			return new TimedFunctionAction() {
				private void afterFirstSlide() {
					stop();
				}

				private void afterSecondSlide() {
					stop();
				}

				// slides all three door scenes left to bring the next one into view
				private void slideAway() {
					// Stage 1 moves each sub-scene 769 units left and stage 2 a further 775, so a
					// scene starting at x = 0 ends at −769 and then −1544. All three tweens last 1
					// second, but only scene_2's completion calls stop.
					if (stageIndex == 1) {
						getScene2Entity(UScene18World.this).tweenX(getScene2Entity(UScene18World.this).getX() - 769f, 1f).setTask(
								() -> {
									afterFirstSlide();
								});
						getScene3Entity(UScene18World.this).tweenX(getScene3Entity(UScene18World.this).getX() - 769f, 1f);
						getScene4Entity(UScene18World.this).tweenX(getScene4Entity(UScene18World.this).getX() - 769f, 1f);
					} else {
						getScene2Entity(UScene18World.this).tweenX(getScene2Entity(UScene18World.this).getX() - 775f, 1f).setTask(
								() -> {
									afterSecondSlide();
								});
						getScene3Entity(UScene18World.this).tweenX(getScene3Entity(UScene18World.this).getX() - 775f, 1f);
						getScene4Entity(UScene18World.this).tweenX(getScene4Entity(UScene18World.this).getX() - 775f, 1f);
					}
				}

				@Override
				public void execute() {
					addEntityList(entities);
					// Only stages 1 and 2 slide; stage 3 has no later sub-scene to bring in.
					if (stageIndex == 1 || stageIndex == 2) {
						getStageEntity(SelectStage.this).setAnimation("out").setTask(() -> {
							slideAway();
						});
						createSoundNamed("out");
					} else {
						fadeOut(3f);
						endTitle();
						stop();
					}

				}
			};
		}

	}

	/**
	 * Door-finding stage on the main scene: of the "door_$_control" slots, the first found is the
	 * one correct door and the rest are distractors.
	 */
	private class DoorStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterUTitle);
			playEffectNamed("u_scene18_10_yangyang");
			setIdleActionSupplier(this::createHintVoiceAction);
			List<BoneSlotEntity> entities = getSceneEntity(UScene18World.this).findBoneSlots("door_$_control");
			// The answer is whichever slot findBoneSlots returns first, so its ordering decides
			// the correct door.
			setSingleEntity(entities.get(0));
			setExtraEntities(ListUtils.without(entities, entities.get(0)));
			// The start supplier plays a single sound through createDoneAction.
			setStartActionSupplier(this::createDoneAction);
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createFailAction);
			setCompleteActionSupplier(() -> this.createEndAction(entities));

		}

		private Action createHintVoiceAction() {
			return playEffectNamed("u_scene18_11_yangyang");
		}

		private Action createDoneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("20yaod");
				}
			};
		}

		/**
		 * Plays "<tag>_match" on the main scene's track numbered by the tag, plus the "uu_u_$"
		 * effect; each completion callback sets a 0.5-second delay.
		 */
		private Action createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFirstMatch() {
					setDelay(0.5f);
				}

				private void onSecondMatch() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					getSceneEntity(UScene18World.this).setTrackAnimation(tag, tag + "_match").setTask(() -> {
						onFirstMatch();
					});
					playEffectNamed("uu_u_$").setTask(() -> {
						onSecondMatch();
					});
				}
			};
		}

		/**
		 * Plays "<tag>_fail" on track tag and stops when it ends; tag 2 voices "ee_e_$", and any
		 * other wrong door, such as tag 3, voices "hh_h_$".
		 */
		private Action createFailAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onFinished() {
					stop();
				}

				@Override
				public void execute() {
					int tag = (int) entity.getTag();
					getSceneEntity(UScene18World.this).setTrackAnimation(tag, tag + "_fail").setTask(() -> {
						onFinished();
					});
					if (tag == 2) {
						playEffectNamed("ee_e_$");
					} else {
						playEffectNamed("hh_h_$");
					}

				}
			};
		}

		/**
		 * Returns every door slot to the world, then ends the title.
		 */
		private Action createEndAction(List<BoneSlotEntity> entities) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(entities);
					endTitle();

				}
			};
		}
	}
}
