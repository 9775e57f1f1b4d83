/*
 * Runs the game58 review over four Spine entities. The background and foreground get an idle_1
 * slot keyword, scene1 serves the first two stages, and scene2 serves the last. The stages run as
 * Game1MatchStage, Game2Stage, then Game1Stage, so the class names do not follow the play order.
 * onPrepare must fill the scene fields before markGameStarted builds the stages that read them.
 * Every timed action starts an animation or a wobble, and it stops when that object's task calls
 * runNext.
 */
package com.obmebex.ai.obteno.game.review.game58;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame58World extends BaseReviewWorld<ReviewGame58Game, ReviewGame58Asset> {

	/**
	 * Only onPrepare uses sceneBg and sceneFg; only the stages read scene1 and scene2.
	 */
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;

	public ReviewGame58World(ReviewGame58Asset asset) {
		super(asset);
	}

	private void registerStages() {
		// Game1Stage plays last, and it is the stage that shows scene2.
		this.startStages(
				new Game1MatchStage(),
				new Game2Stage(),
				new Game1Stage()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
		this.sceneBg.setSlotKeyword(1, "idle_1");
		this.sceneFg = (SpineAnimationEntity3) this.getEntity("scene_fg");
		this.sceneFg.setSlotKeyword(1, "idle_1");
		this.scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
		this.scene2 = (SpineAnimationEntity3) this.getEntity("scene_2");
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
		this.registerStages();
	}

	/**
	 * Drag stage on scene1: every game_1 control slot is an entity, matched through SingleMatcher
	 * against the one slot named target.
	 */
	private class Game1MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			this.setEntities(ReviewGame58World.this.scene1.findBoneSlots("game_1_$_control"), new PairingStage.SingleMatcher(ReviewGame58World.this.scene1.getBoneSlot("target")));
			// No match action is set; the visible response to a pair comes from the pair action
			// and the pair-finish action.
			this.setMatchAction(null);

			this.setPressAction(this::createShadowHideAction);
			this.setTouchHandlers(new ScaleTouchHandler<>(1.2f));
			this.setPairAction(this::createMatchAction);
			this.setPairFinishAction(this::createFadeAction);
			this.setLeaveAction(this::createShadowShowAction);
		}

		private Action createShadowHideAction(BoneSlotEntity target, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.suspendBoneSlots();
					// Replacing _control with _shadow gives the shadow slot's name, e.g.
					// game_1_2_control gives game_1_2_shadow; the press hides it and the leave
					// action shows it again.
					String name = target.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(ReviewGame58World.this.scene1.findSlotByName(name), false);
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity from, BoneSlotEntity to) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The resume undoes the suspend made on press, before the match animation
					// plays.
					from.resumeBoneSlots();
					// The tag must be an Integer: any other type makes the cast throw
					// ClassCastException, and a null tag throws NullPointerException on unboxing.
					// Its value picks both the track and the clip; for example, tag 2 plays
					// game_1_2_match on track 2.
					int index = (Integer) from.getTag();
					ReviewGame58World.this.scene1.setTrackAnimation(index, "game_1_" + index + "_match").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createFadeAction(BoneSlotEntity from, BoneSlotEntity to) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// After a pair, the dragged piece wobbles, not the target.
					RotationWobble.wobble(from).setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

		private Action createShadowShowAction(BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					target.resumeBoneSlots();
					String name = target.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(ReviewGame58World.this.scene1.findSlotByName(name), true);
				}
			};
		}

	}

	/**
	 * Find stage on scene2: the first game_1 control slot is the single entity and only the second
	 * and third become extras, so any further slots are left out.
	 */
	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			List<BoneSlotEntity> slots = ReviewGame58World.this.scene2.findBoneSlots("game_1_$_control");
			this.setSingleEntity(slots.get(0));
			// The skeleton needs at least three matching slots; otherwise get throws
			// IndexOutOfBoundsException.
			this.setExtraEntityArray(new BoneSlotEntity[]{slots.get(1), slots.get(2)});
			this.setExtraTouchHandlers(new ScaleTouchHandler<>(1.1f));

			this.setStartActionSupplier(this::createStartAction);
			this.setFailAction(this::createFadeAction);
			this.setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// scene2 is shown here, at the start of the last stage, before its start
					// animation plays.
					ReviewGame58World.this.scene2.show();
					ReviewGame58World.this.scene2.setAnimation("game_1_start").setTask(this::runNext);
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
					ReviewGame58World.this.scene2.setAnimation("game_1_finish").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

	}

	/**
	 * Same find setup as Game1Stage, but on scene1 with the game_2 control slots, and it plays
	 * second.
	 */
	private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			List<BoneSlotEntity> slots = ReviewGame58World.this.scene1.findBoneSlots("game_2_$_control");
			this.setSingleEntity(slots.get(0));
			this.setExtraEntityArray(new BoneSlotEntity[]{slots.get(1), slots.get(2)});
			this.setExtraTouchHandlers(new ScaleTouchHandler<>(1.1f));

			this.setStartActionSupplier(this::createStartAction);
			this.setFailAction(this::createFadeAction);
			this.setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ReviewGame58World.this.scene1.setAnimation("game_2_start").setTask(this::runNext);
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
					ReviewGame58World.this.scene1.setAnimation("game_2_finish").setTask(this::runNext);
				}

				private void runNext() {
					this.stop();
				}
			};
		}

	}

}
