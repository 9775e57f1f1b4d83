/*
 * Runs a five-part review game on one Spine scene entity. onPrepare looks up the entity named
 * "scene", and markGameStarted hands five inner stages to startStages in order. The first two
 * stages are find-entity stages with one draggable slot and one extra slot; the last three are
 * pairing stages that match dragged pieces against a target slot. Every stage wires callbacks that
 * build actions from the given slot: presses suspend the slot's bone slots, leave or entity-start
 * actions resume them, and start, match and finish play named scene animations. Timed actions call
 * stop() only from the task attached to an animation or tween, never inside execute() itself.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame47World extends BaseReviewWorld<ReviewGame47Game, ReviewGame47Asset> {

	/**
	 * Read by every stage's setup and actions, so it must be assigned in onPrepare before any
	 * stage is set up.
	 */
	private SpineAnimationEntity3 scene;

	public ReviewGame47World(ReviewGame47Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast throws ClassCastException if the entity named "scene" is not a
		// SpineAnimationEntity3.
		scene = (SpineAnimationEntity3) getEntity("scene");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Stages are created only after the base call returns, and they all rely on scene already
		// being set.
		addStages();
	}

	private void addStages() {
		// Each stage is built once here, in the order Game1 to Game5, so per-stage fields such as
		// Game4's counts and Game5's matchCount live in these single instances.
		startStages(
				new Game1Stage(),
				new Game2Stage(),
				new Game3Stage(),
				new Game4Stage(),
				new Game5Stage()
		);
	}

	/**
	 * Drag stage on the cover slots: dropping the piece successfully plays the match animation
	 * from where it was released, and a failure wobbles it.
	 */
	private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			// The list must hold at least two slots: index 1 becomes the draggable entity and
			// index 0 the extra entity, otherwise get throws IndexOutOfBoundsException.
			List<BoneSlotEntity> slots = scene.findBoneSlots("cover_$_control");
			setSingleEntity(slots.get(1));
			setSingleExtraEntity(slots.get(0));
			setTouchMode(TouchMode.Drag);

			// Callbacks are method references, so each time the stage invokes one, a new action is
			// built around the slot it passes in.
			setPressAction(this::createTouchAction);
			setStartActionSupplier(this::createStartAction);
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
			setEntityStartAction(this::createResetAction);
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createTouchAction(BoneSlotEntity slot, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Bone slots stay suspended during the drag until the reset or match action
					// resumes them.
					slot.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// stop() is deferred to the animation's task, so the action stays running
					// until that task fires.
					scene.setAnimation("game_1_start")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The offset is applied before the animation is set, using the slot's position
					// at the moment of success.
					scene.applyBoneOffsetByName("game_1_match", slot.getBoneName(), 0, slot.getPosition());
					scene.setAnimation("game_1_match")
							.setTask(() -> resumeAndStop(slot));
				}

				private void resumeAndStop(BoneSlotEntity slot) {
					// Resuming before stop() means the slot's bone slots are active again by the
					// time the action ends.
					slot.resumeBoneSlots();
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The wobble's completion task ends the action, so a failure lasts as long as
					// the wobble.
					RotationWobble.wobble(slot)
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Undoes the suspension done by the press action.
					slot.resumeBoneSlots();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_1_finish")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

	}

	/**
	 * Same wiring as Game1Stage on the tape slots; it differs in its animation names and in
	 * resuming the slot on a timer during the match.
	 */
	private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			List<BoneSlotEntity> slots = scene.findBoneSlots("tape_$_control");
			setSingleEntity(slots.get(1));
			setSingleExtraEntity(slots.get(0));
			setTouchMode(TouchMode.Drag);

			setPressAction(this::createTouchAction);
			setStartActionSupplier(this::createStartAction);
			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
			setEntityStartAction(this::createResetAction);
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createTouchAction(BoneSlotEntity slot, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_2_start")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Resumes the slot 1/3 s (about 0.333 s) after the match begins instead of at
					// the animation's end; stop() still waits for the animation task. delayRun
					// belongs to the outer world, hence the qualified this.
					ReviewGame47World.this.delayRun(() -> resumeSlots(slot), 1f / 3);
					scene.applyBoneOffsetByName("game_2_match", slot.getBoneName(), 0, slot.getPosition());
					scene.setAnimation("game_2_match")
							.setTask(this::stopAction);
				}

				private static void resumeSlots(BoneSlotEntity slot) {
					slot.resumeBoneSlots();
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RotationWobble.wobble(slot)
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.resumeBoneSlots();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_2_finish")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

	}

	/**
	 * Pairs the single box_control piece with the cart slot through a SingleMatcher.
	 */
	private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			BoneSlotEntity piece = scene.getBoneSlot("box_control");
			BoneSlotEntity box = scene.getBoneSlot("cart");
			setSingleEntity(piece, new SingleMatcher(box));

			setPressAction(this::createTouchAction);
			setBeginAction(this::createStartAction);
			// No match action is set; the landing animation is registered as the pair action and
			// the wobble as the pair-finish action.
			setMatchAction(null);
			setPairAction(this::createMatchAction);
			setPairFinishAction(this::createWrongAction);
			setLeaveAction(this::createResetAction);

			setIntroAction(this::createFinishAction);
		}

		private Action createTouchAction(BoneSlotEntity slot, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.suspendBoneSlots();
					// For "box_control" this gives "box_shadow"; replace swaps every occurrence of
					// "_control" in the name.
					String shadowName = slot.getSlotName().replace("_control", "_shadow");
					// The shadow is hidden while the piece is held; createResetAction makes it
					// visible again.
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName(shadowName), false);
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_3_start")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity piece, BoneSlotEntity box) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The piece is resumed before the offset and animation, so the animation
					// starts with its bone slots active.
					piece.resumeBoneSlots();
					scene.applyBoneOffsetByName("game_3_match", piece.getBoneName(), 0, piece.getPosition());
					scene.setAnimation("game_3_match")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity piece, BoneSlotEntity box) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RotationWobble.wobble(piece)
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.resumeBoneSlots();
					String shadowName = slot.getSlotName().replace("_control", "_shadow");
					// Restores the shadow hidden by the press action.
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene.findSlotByName(shadowName), true);
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_3_finish")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

	}

	/**
	 * Drops candles into two boxes with limited room, moving each accepted candle onto the next
	 * numbered target bone of its box and shrinking it away.
	 */
	private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Pieces placed per box, keyed by the two box slots; rebuilt on every startLevel, so
		 * counts restart at zero.
		 */
		private Map<BoneSlotEntity, Integer> counts;

		@Override
		public void startLevel() {
			List<BoneSlotEntity> pieces = scene.findBoneSlots("candle_$_control");
			List<BoneSlotEntity> boxes = scene.findBoneSlots("candle_box_$");
			setEntities(pieces, new ListMatcher(boxes));

			counts = new HashMap<>();
			// Only the first two boxes get a counter, so every box the matcher offers must be one
			// of them, or counts.get returns null and unboxing throws NullPointerException.
			counts.put(boxes.get(0), 0);
			counts.put(boxes.get(1), 0);

			setPressAction(this::createTouchAction);
			setBeginAction(this::createStartAction);
			// Both lambdas capture the same boxes list, so capacity checks and target lookups
			// compare against the same first box.
			setMatchAction((piece, box) -> createMatchAction(boxes, piece, box));
			setMatchPredicate((piece, box) -> canMatch(boxes, piece, box));
			setPairAction(this::createWrongAction);
			setPairFinishAction(this::createMismatchAction);
			setLeaveAction(this::createResetAction);

			setIntroAction(this::createFinishAction);
		}

		private Action createTouchAction(BoneSlotEntity slot, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_4_start")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createMatchAction(List boxes, BoneSlotEntity piece, BoneSlotEntity box) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The count is raised when the action starts, not when the tween ends, so
					// canMatch already sees the new value for the next drop.
					int count = counts.get(box) + 1;
					counts.replace(box, count);

					// The count doubles as a 1-based target index: the third candle into a box
					// whose bone is B looks up "B_target_3".
					Bone target = scene.findBone(box.getBoneName() + "_target_" + count);
					// The piece moves to the target's world position over 0.5 s; on arrival it is
					// linked to the bone and the action stops.
					piece.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.5f)
							.setTask(() -> linkAndStop(piece, target));
					// Shrinks to zero over the same 0.5 s as the move.
					piece.tweenScale(0f, 0.5f);

					// Full means 3 for the first box and 4 for the other. For example, the second
					// candle into the first box gives count 2, so the box is enabled again; the
					// third gives 3 and it is not.
					boolean match = box == boxes.get(0) ? count >= 3 : count >= 4;
					if (match == false) {
						box.enable();
					}
				}

				private void linkAndStop(BoneSlotEntity piece, Bone target) {
					piece.addLink(new BoneLink(target, 210, 302, 100));
					stop();
				}
			};
		}

		// the first box takes three pieces, the other one four
		private Boolean canMatch(List boxes, BoneSlotEntity piece, BoneSlotEntity box) {
			// A drop needs both overlap and room: a first box already holding 3 refuses even an
			// intersecting piece.
			boolean intersects = piece.intersectsEntity(box);
			// The else branch always reads the second box's count, whichever box was passed in.
			boolean valid = box == boxes.get(0) ? counts.get(boxes.get(0)) < 3
					: counts.get(boxes.get(1)) < 4;
			return intersects && valid;
		}

		/**
		 * Registered as the pair action; it only resumes the piece's bone slots.
		 */
		private Action createWrongAction(BoneSlotEntity piece, BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					piece.resumeBoneSlots();
				}
			};
		}

		/**
		 * Registered as the pair-finish action; the action ends when the wobble's task fires.
		 */
		private Action createMismatchAction(BoneSlotEntity piece, BoneSlotEntity box) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RotationWobble.wobble(piece)
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.resumeBoneSlots();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_4_finish")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

	}

	/**
	 * Stacks cake pieces onto the cart, sending each matched piece to the next numbered box target
	 * bone.
	 */
	private class Game5Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Starts at zero when the stage is built and is not reset in startLevel, so the n-th match
		 * over the stage's life uses "box_target_n".
		 */
		private int matchCount;

		@Override
		public void startLevel() {
			List<BoneSlotEntity> pieces = scene.findBoneSlots("cake_$_control");
			BoneSlotEntity box = scene.getBoneSlot("cart");

			// Every piece in the list is matched against the same cart slot.
			setEntities(pieces, new SingleMatcher(box));

			setPressAction(this::createTouchAction);
			setBeginAction(this::createStartAction);
			setMatchAction(this::createMatchAction);
			setPairAction(this::createWrongAction);
			// No pair-finish action is set, so this stage never wobbles a piece.
			setLeaveAction(this::createResetAction);

			setIntroAction(this::createFinishAction);
		}

		private Action createTouchAction(BoneSlotEntity slot, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.suspendBoneSlots();
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_5_start")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity piece, BoneSlotEntity box) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Incremented before the lookup, making targets 1-based: the first match goes
					// to "box_target_1".
					matchCount++;

					Bone target = scene.findBone("box_target_" + matchCount);
					piece.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.5f)
							.setTask(() -> linkAndStop(piece, target));
					// Unlike Game4Stage, the piece takes on the target bone's world scale instead
					// of shrinking to zero.
					piece.tweenScale(target.getWorldScaleX(), target.getWorldScaleY(), 0.5f);
				}

				private void linkAndStop(BoneSlotEntity piece, Bone target) {
					// Links the piece to the target bone once the move ends, then stops the
					// action.
					piece.addLink(new BoneLink(target, 210, 302, 100));
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity piece, BoneSlotEntity box) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					piece.resumeBoneSlots();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					slot.resumeBoneSlots();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.setAnimation("game_5_finish")
							.setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

	}

}
