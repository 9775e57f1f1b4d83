/*
 * Runs scene 31: onPrepare fetches the scene_1, scene_2 and sz_fairy spine entities, sets their
 * regions and slot keywords, and swaps the yy entity for a YangYangEntity wrapper. start resets
 * cutscene_1, starts the forest background audio and queues the stages, placing three cutscenes
 * around an intro find-the-zero stage, two gear-finding levels and a gear-pairing stage. The inner
 * stage classes read the scene1Entity, scene2Entity and yangYangEntity fields, so onPrepare must
 * have run before they are set up. Bone slot tags carry the gear number, which picks the match
 * animation and track that play.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZScene31World extends BaseSceneWorld<ZScene31Game, ZScene31Asset> {
	/**
	 * Receives the sky and ground regions, and is where IntroStage looks up its "zero_$" bone
	 * slots.
	 */
	private SpineAnimationEntity3 scene1Entity;
	/**
	 * Source of the numbered "_control" and "_target" bone slots and of the match, start and
	 * finish animations used by LevelStage and GearMatchStage.
	 */
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 szFairyEntity;
	/**
	 * Wrapper around the "yy" spine entity, swapped into the world in onPrepare; IntroStage speaks
	 * through it.
	 */
	private YangYangEntity yangYangEntity;

	public ZScene31World(ZScene31Asset asset) {
		super(asset);
	}

	/**
	 * Passes the stages to startStages in play order; LevelStage's number picks its gear set and
	 * whether the start and finish animations play.
	 */
	private void playCutscenes() {
		startStages(new FluentSpineStage()
						.withName("cutscene_1"),
				new IntroStage(),
				new FluentSpineStage()
						.withName("cutscene_2"),
				new LevelStage(1),
				new LevelStage(2),
				new GearMatchStage(),
				new FluentSpineStage()
						.withName("cutscene_3"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
		scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
		scene1Entity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
		scene1Entity.setRegion("ground", asset.getTextureRegion("scene_1_ground"));
		scene1Entity.setSlotKeyword(11, "idle_1");
		scene1Entity.setSlotKeyword(12, "idle_2");

		scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");

		szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// The wrapper is built before replaceEntity runs, so the getEntity("yy") call on the next
		// line still finds the original entity to be replaced.
		yangYangEntity = new YangYangEntity(((SpineAnimationEntity3)getEntity("yy")));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {

		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Resets cutscene_1 before playCutscenes launches it as the first stage.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Pairing stage for gears 1 to 3 on scene 2, where each "n_control" slot is dragged to its
	 * "n_target" slot and both carry tag n.
	 */
	private class GearMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * A new hint Action is built on each call through the lambda given to setPrimaryAction.
		 */
		private Action createHintPrompt() {
			return playEffectNamed("z_scene31_8_yangyang");
		}

		/**
		 * Suspends the pressed slot's bone slots; createSelectAction resumes them on leave and
		 * createCorrectAction on a pair.
		 */
		private Action createTouchFeedback(final BoneSlotEntity e, final Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					e.suspendBoneSlots();
					createSoundNamed("touch_down_metal_4");
				}
			};
		}

		/**
		 * Timed action that ends only when the match animation's task fires; for tag 2 it offsets
		 * "game_2_2_match" to the control's current position and plays it on track 2, so each gear
		 * animates on its own track.
		 */
		private Action createCorrectAction(final BoneSlotEntity c, final BoneSlotEntity t) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					c.resumeBoneSlots();
					// Reads back the gear number stored as the tag in startLevel.
					final int matchNumber = (int)c.getTag();
					scene2Entity.applyBoneOffset("game_2_" + matchNumber + "_match", c.getBone(), 0, c.getPosition());
					scene2Entity.setTrackAnimation(matchNumber, "game_2_" + matchNumber + "_match").setTask(()->this.stopAction());
				}
			};
		}

		private Action createWrongAction(final BoneSlotEntity c, final BoneSlotEntity t) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					// Only the wobble's completion stops this action; the randomly picked voice
					// line and sound below are not waited for.
					app.tween3.RotationWobble.wobble(c).setTask(()->stopAction());
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_25", "wrong_answer_5"}));
				}
			};
		}

		/**
		 * Undoes the suspension made by createTouchFeedback when the pressed slot is released.
		 */
		private Action createSelectAction(final BoneSlotEntity e) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					e.resumeBoneSlots();
				}
			};
		}

		/**
		 * Hands both slot lists back through addEntityList, then calls endTitle.
		 */
		private Action createFinishAction(final List controlBoneSlots, final List targetBoneSlots) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(controlBoneSlots);
					addEntityList(targetBoneSlots);
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
			playEffectNamed("z_scene31_7_yangyang");
			setPrimaryAction(()->createHintPrompt());
			final List entities = new ArrayList<>();
			final List targets = new ArrayList<>();
			// For each number n in 1, 2, 3, fetches "n_control" and "n_target" and tags both with
			// n; n = 2 gives "2_control" and "2_target", both tagged 2.
			for (Iterator<Integer> idIter = TripleListBuilder.build(1, 2, 3).iterator(); idIter.hasNext(); ) {
				final int matchNumber = idIter.next();
				final Entity control = scene2Entity.getBoneSlot(matchNumber + "_control");
				control.setTag(matchNumber);
				entities.add(control);
				final Entity target = scene2Entity.getBoneSlot(matchNumber + "_target");
				target.setTag(matchNumber);
				targets.add(target);
			}
			// Both lists are filled in the same order, so index i of each holds gear number i + 1.
			setEntities(entities, new IndexedMatcher(targets));
			// Each handler is a lambda that calls a factory method, so every invocation gets a new
			// Action.
			setPressAction((e, point)->createTouchFeedback(e, point));
			setMatchAction(null);
			setPairAction((c, t)->createCorrectAction(c, t));
			setPairFinishAction((c,t)->createWrongAction(c, t));
			setLeaveAction((e)->createSelectAction(e));
			setIntroAction(()->createFinishAction(entities, targets));
		}
	}

	/**
	 * Find stage over three scene 2 gears: level 1 passes gear 2 to setEntities and gears 5 and 6
	 * to setExtraEntities, while level 2 passes gears 1 and 3 and then gear 4.
	 */
	private class LevelStage extends BaseFindEntityStage<BoneSlotEntity> {
		/**
		 * Set once by the constructor, and playCutscenes passes 1 or 2; only 2 plays the start and
		 * finish animations, and any value other than 1 uses gears 1, 3 and 4.
		 */
		private final int level;

		/**
		 * Built fresh on each call through the lambda given to setIdleActionSupplier.
		 */
		private Action createGearHint() {
			return playEffectNamed("z_scene31_6_yangyang");
		}

		/**
		 * Plays only the touch sound; unlike GearMatchStage it leaves the slot's bone slots
		 * running.
		 */
		private Action createTouchFeedback(final BoneSlotEntity e, final Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_metal_4");
				}
			};
		}

		/**
		 * For level 2 the action lasts until "game_1_start_2" finishes; for any other level it
		 * stops at once, so no opening animation plays.
		 */
		private Action createStartAction() {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					if (level == 2) {
						scene2Entity.setAnimation("game_1_start_" + level).setTask(()->stopAction());
					}
					else {
						stop();
					}
				}
			};
		}

		/**
		 * Plays "game_1_n_match" on track n for tag n (tag 5 gives "game_1_5_match" on track 5)
		 * together with the "zero_en_$" effect; each completion callback sets a 0.5 second delay
		 * on this action.
		 */
		private Action createCorrectAction(final BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void afterFirstStep() {
					setDelay(0.5f);
				}

				private void afterSecondStep() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					final int matchNumber = (int)e.getTag();
					scene2Entity.setTrackAnimation(matchNumber, "game_1_" + matchNumber + "_match").setTask(()->afterFirstStep());
					playEffectNamed("zero_en_$").setTask(()->afterSecondStep());
				}
			};
		}

		private Action createWrongAction(final BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					// The action ends when the wobble finishes; the voice line and sound are each
					// picked at random and not waited for.
					app.tween3.RotationWobble.wobble(e).setTask(()->stopAction());
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_25", "wrong_answer_5"}));
				}
			};
		}

		/**
		 * Returns the control slots through addEntityList; for level 2 it lasts until
		 * "game_1_finish" ends, and otherwise it stops at once.
		 */
		private Action createFinishAction(final List controlBoneSlots) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}
				@Override
				public void execute() {
					addEntityList(controlBoneSlots);
					if (level == 2) {
						scene2Entity.setAnimation("game_1_finish").setTask(()->stopAction());
					}
					else {
						stop();
					}
				}
			};
		}

		private LevelStage(int l) {
			this.level = l;
		}

		@Override
		public void setupStage() {
			// Only level 1 schedules the guide sequence with the ObtenoWordBank words and plays
			// the opening line.
			if (level == 1) {
				scheduleGuideSequence(app.garvivio.ObtenoWordBank.zeroObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
				playEffectNamed("z_scene31_5_yangyang");
			}

			setIdleActionSupplier(()->createGearHint());
			// The gear numbers are autoboxed to Integer, which the loop below unboxes.
			List gearMatchList = (level == 1) ? FamilyListA.create(2, 5, 6) : FamilyListB.create(1, 3, 4);
			final List controlList = new ArrayList<>();
			// Turns each gear number n into the "n_control" slot tagged n, for example 5 into
			// "5_control" tagged 5; controlList keeps the list order, so the index-based split
			// below depends on it.
			for (Iterator<Integer> matchElem = gearMatchList.iterator(); matchElem.hasNext(); ) {
				final int matchNumber = matchElem.next();
				final Entity control = scene2Entity.getBoneSlot(matchNumber + "_control");
				control.setTag(matchNumber);
				controlList.add(control);
			}
			// The split follows the order of controlList, so level 1 gives gear 2 and then gears 5
			// and 6, while level 2 gives gears 1 and 3 and then gear 4.
			if (level == 1) {
				setEntities(FamilyListC.create(controlList.get(0)));
				setExtraEntities(PairListBuilder.build(controlList.get(1), controlList.get(2)));
			}
			else {
				setEntities(PairListBuilderAlt.build(controlList.get(0), controlList.get(1)));
				setExtraEntities(SingleListBuilder.build(controlList.get(2)));
			}

			setPressAction((e, point)->createTouchFeedback(e, point));
			setStartActionSupplier(()->createStartAction());
			setSuccessAction((e)->createCorrectAction(e));
			setFailAction((e)->createWrongAction(e));
			// The complete action gets all three controls, including the extra ones, so every gear
			// is added back.
			setCompleteActionSupplier(()->createFinishAction(controlList));
		}
	}

	/**
	 * Find stage on scene 1: the player must pick the first "zero_$" bone slot among the others
	 * while YangYang prompts.
	 */
	private class IntroStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Each idle prompt makes a new talk Action for the follow-up line.
		 */
		private Action createPromptAction() {
			return yangYangEntity.talk("z_scene31_2b_yangyang");
		}

		/**
		 * Lasts until the "zero_en_$" effect reports completion.
		 */
		private Action createCorrectAction(final BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					playEffectNamed("zero_en_$").setTask(()->stopAction());
				}
			};
		}

		/**
		 * Stops when the wobble finishes; unlike the level stages, it plays a random voice line
		 * and no wrong-answer sound.
		 */
		private Action createWrongAction(final BoneSlotEntity e) {
			return new TimedFunctionAction() {
				private void stopAction() {
					stop();
				}

				@Override
				public void execute() {
					app.tween3.RotationWobble.wobble(e).setTask(()->stopAction());
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
				}
			};
		}

		private Action createFinishAction(final List e) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Adds back every "zero_$" slot found in setupStage, the target included.
					addEntityList(e);
				}
			};
		}

		@Override
		public void setupStage() {
			// Starts the opening line at setup; the Action it returns is not kept.
			yangYangEntity.talk("z_scene31_2a_yangyang");
			setIdleActionSupplier(()->createPromptAction());
			// If no slot matches, get(0) below throws IndexOutOfBoundsException.
			final List entities = scene1Entity.findBoneSlots("zero_$");
			// the first "zero_$" slot is the one to find, the others are distractors
			setSingleEntity((BoneSlotEntity) entities.get(0));
			setExtraEntities(ListUtils.without(entities, entities.get(0)));
			setSuccessAction((e)->createCorrectAction(e));
			setFailAction((e)->createWrongAction(e));
			setCompleteActionSupplier(()->createFinishAction(entities));
		}
	}
}
