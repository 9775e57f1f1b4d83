/*
 * Runs the game57 review as three stages over one Spine scene: two find stages and one pairing
 * stage. onPrepare fetches the scene entity and swaps in its background region. Every stage reads
 * that field, so the stages work only after onPrepare has run. The stages are built in
 * markGameStarted rather than init or start, and they run in the order they are passed to
 * startStages. Each stage wires callbacks that return actions, and every timed action starts an
 * animation or a wobble and hands runNext, which calls stop, to the setTask of the returned
 * object.
 */
package com.obmebex.ai.obteno.game.review.game57;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame57World extends BaseReviewWorld<ReviewGame57Game, ReviewGame57Asset> {

	/**
	 * Spine skeleton that holds every slot the stages use; it stays null until onPrepare runs.
	 */
	private SpineAnimationEntity3 scene;

	public ReviewGame57World(ReviewGame57Asset asset) {
		super(asset);
	}

	/**
	 * Each call builds new stage objects, which run as Game1, then Game2, then Game3.
	 */
	private void registerStages() {
		this.startStages(
				new Game1Stage(),
				new Game2Stage(),
				new Game3Stage()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.scene = (SpineAnimationEntity3) this.getEntity("scene");
		// Fills the att_bg region with the scene_bg_1 image declared in AssetInfo, looked up by
		// that same key.
		this.scene.setRegion("att_bg", this.asset.getTextureRegion("scene_bg_1"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		this.stopAnimations("init");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stages are registered only after the base class has marked the game as started.
		this.registerStages();
	}

	/**
	 * Find stage: the first game_1 control slot becomes the single entity and all the others
	 * become extras, and a failed pick wobbles the slot that was picked.
	 */
	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			List<BoneSlotEntity> slots = ReviewGame57World.this.scene.findBoneSlots("game_1_$_control");
			// If the skeleton has no matching slot, slots.get(0) throws IndexOutOfBoundsException,
			// so at least one must exist.
			this.setSingleEntity(slots.get(0));
			this.setExtraEntities(ListUtils.without(slots, slots.get(0)));

			// These method references build a new action on every call, and the fail action gets
			// the picked slot.
			this.setStartActionSupplier(this::createStartAction);
			this.setFailAction(this::createFadeAction);
			this.setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createStartAction() {
			// The action stays running after execute until the animation's task calls runNext,
			// which stops it.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame57World.this.scene.setAnimation("game_1_start").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createFadeAction(BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RotationWobble.wobble(target).setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame57World.this.scene.setAnimation("game_1_finish").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

	}

	/**
	 * Drag stage over the option_3 slots: the first slot found becomes the single entity and the
	 * rest become extras.
	 */
	private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			List<BoneSlotEntity> slots = ReviewGame57World.this.scene.findBoneSlots("option_3_$");
			this.setSingleEntity(slots.get(0));
			this.setExtraEntities(ListUtils.without(slots, slots.get(0)));
			this.setTouchMode(TouchMode.Drag);

			// A press suspends the slot's bone slots, and the entity start action
			// (createHideAction) resumes them, so each pair of calls undoes itself.
			this.setPressAction(this::createTouchAction);
			this.setStartActionSupplier(this::createStartAction);
			this.setSuccessAction(this::createMoveAwayAction);
			this.setFailAction(this::createFadeOutAction);
			this.setEntityStartAction(this::createHideAction);
		}

		private Action createTouchAction(BoneSlotEntity target, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame57World.this.scene.setAnimation("game_2_start").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createMoveAwayAction(BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Moves the slot to 600 above half the world height in 0.5 seconds; for
					// example, a world height of 800 gives y = 1000.
					target.tweenY(ReviewGame57World.this.getWorldHeight() / 2.0f + 600, 0.5f).setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createFadeOutAction(BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RotationWobble.wobble(target).setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createHideAction(BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.resumeBoneSlots();
				}
			};
		}
	}

	/**
	 * Pairing stage: option_3_3 and the two plate_match slots are the draggable entities,
	 * option_3_2, option_3_4 and option_3_5 are extras, and isCorrectMatch decides which drops
	 * count.
	 */
	private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			BoneSlotEntity option = ReviewGame57World.this.scene.getBoneSlot("option_3_3");
			BoneSlotEntity match1 = ReviewGame57World.this.scene.getBoneSlot("plate_match_1");
			BoneSlotEntity match2 = ReviewGame57World.this.scene.getBoneSlot("plate_match_2");
			// targets must hold at least three slots, because isCorrectMatch reads indexes 0, 1
			// and 2.
			List<BoneSlotEntity> targets = ReviewGame57World.this.scene.findBoneSlots("game_3_$_target");
			this.setEntityArray(new BoneSlotEntity[]{option, match1, match2}, new ListMatcher(targets));
			this.setExtraEntityArray(new BoneSlotEntity[]{
					ReviewGame57World.this.scene.getBoneSlot("option_3_2"),
					ReviewGame57World.this.scene.getBoneSlot("option_3_4"),
					ReviewGame57World.this.scene.getBoneSlot("option_3_5")
			});

			this.setPressAction(this::createOptionAction);
			this.setBeginAction(this::createStartAction);
			// The lambda captures the slots fetched in this call, so the predicate checks exactly
			// the entities set here.
			this.setMatchPredicate((choice, target) -> this.isCorrectMatch(option, targets, match1, match2, choice, target));
			this.setPairFinishAction(this::createDropAction);
			this.setLeaveAction(this::createHideAction);
			this.setIntroAction(this::createFinishAction);
		}

		private Action createOptionAction(BoneSlotEntity target, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame57World.this.scene.setAnimation("game_3_start").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		/** 判断拖动的物体能否放到该目标上 */
		private Boolean isCorrectMatch(
				BoneSlotEntity option, List targets, BoneSlotEntity match1,
				BoneSlotEntity match2, BoneSlotEntity from, BoneSlotEntity to
		) {
			// option_3_3 fits only targets[0], and only while it overlaps it; for example,
			// option_3_3 over targets[1] fails every check and returns false.
			if (from == option && to == targets.get(0) && from.intersectsEntity(to)) {
				return true;
			}
			// plate_match_1 fits targets[1] or targets[2] only while that target is enabled;
			// isEnabled is checked first, so a disabled target never reaches targets.get.
			if (from == match1 && to.isEnabled() && (to == targets.get(1) || to == targets.get(2))) {
				return true;
			}
			// The same rule holds for plate_match_2; for example, plate_match_2 dropped on an
			// enabled targets[2] returns true.
			if (from == match2 && to.isEnabled() && (to == targets.get(1) || to == targets.get(2))) {
				return true;
			}
			// Any other pair is rejected, including every extra slot.
			return false;
		}

		private Action createDropAction(BoneSlotEntity from, BoneSlotEntity to) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The dragged piece stays suspended after a pair; in this stage, bone slots
					// are resumed only by the leave action.
					from.suspendBoneSlots();
				}
			};
		}

		private Action createHideAction(BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.resumeBoneSlots();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame57World.this.scene.setAnimation("game_3_finish").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

	}

}
