/*
 * Runs review game 55 on one scene skeleton through a fixed chain of stages built once the game is
 * marked started. A first round matches game_1 control slots, playing a per-track match or fail
 * animation. Three rounds follow, each playing game_2_N_start, bringing in bottles filled with
 * randomly drawn pigments where the bottle with the round's answer color must be found, flashing
 * wrong answer areas, and ending with game_2_N_finish then bottle_out. Each stage gets its round
 * number N in its constructor and builds every animation and slot name from it.
 */
package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame55World extends BaseReviewWorld<ReviewGame55Game, ReviewGame55Asset> {

	/**
	 * Pool the bottle pigments are drawn from; each name becomes part of an attachment name such
	 * as pigment_red7.
	 */
	private static final String[] colorNames = new String[] { "blue", "green", "grey", "purple", "red", "yellow" };
	private static final Color cyanColor = Color.valueOf("3acaff");
	private static final Color limeColor = Color.valueOf("7fe314");
	private static final Color greyColor = Color.valueOf("888888");
	private static final Color purpleColor = Color.valueOf("a632ff");
	private static final Color redColor = Color.valueOf("ff4646");
	private static final Color yellowColor = Color.valueOf("ffe57e");

	private SpineAnimationEntity3 sceneEntity;

	public ReviewGame55World(ReviewGame55Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("init");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// 开始游戏
		buildSteps();
	}

	private void buildSteps() {
		// Round indexes 1 to 3 must have matching game_2_1 to game_2_3 animations and slots in the
		// skeleton, since each stage builds its names from them.
		startStages(
				// 00 游戏一匹配
				new GameOneMatchStage(),

				new StartGameStep(1),

				new BottlePigmentStage(1),

				new AreaTweenStage(1),

				new FinishBottleStep(1),

				new StartGameStep(2),

				new BottlePigmentStage(2),

				new AreaTweenStage(2),

				new FinishBottleStep(2),

				new StartGameStep(3),

				new BottlePigmentStage(3),

				new AreaTweenStage(3),

				new FinishBottleStep(3));
	}

	// 游戏一匹配
	private class GameOneMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action createMatchAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// The tag must be an Integer track number; tag 2 plays game_1_2_match on track
					// 2, and createFailAction plays game_1_2_fail the same way.
					int trackIndex = (Integer) e.getTag();
					sceneEntity.setTrackAnimation(trackIndex, "game_1_" + trackIndex + "_match")
							.setTask(() -> this.onDone());
				}

			};
		}

		private Action createFailAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					int trackIndex = (Integer) e.getTag();
					sceneEntity.setTrackAnimation(trackIndex, "game_1_" + trackIndex + "_fail")
							.setTask(() -> this.onDone());
				}

			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					sceneEntity.setAnimation("game_1_finish")
							.setTask(() -> this.onDone());
				}

			};
		}

		@Override
		public void setupStage() {
			// The first slot found is the answer and every other one becomes an extra; an empty
			// result throws IndexOutOfBoundsException at get(0).
			List<BoneSlotEntity> entities = sceneEntity.findBoneSlots("game_1_$_control");
			setSingleEntity(entities.get(0));

			setExtraEntities(ListUtils.without(entities, entities.get(0)));
			
			// 匹配成功
			setSuccessAction(e -> this.createMatchAction(e));
			// 匹配失败
			setFailAction(e -> this.createFailAction(e));
			// 游戏完成
			setCompleteActionSupplier(() -> this.createFinishAction());
		}

	}

	// 开始游戏
	private class StartGameStep extends JadeStage {

		private final int index;

		private StartGameStep(int index) {
			this.index = index;
		}

		private void startStep() {
			this.finish();
		}

		@Override
		public void onStart() {
			// The stage finishes only when this start animation completes, e.g. game_2_2_start for
			// index 2.
			sceneEntity.setAnimation("game_2_" + index + "_start").setTask(() -> this.startStep());
		}

	}

	// 游戏二匹配
	private class BottlePigmentStage extends BaseFindEntityStage<BoneSlotEntity> {

		private final int index;

		private BottlePigmentStage(int index) {
			this.index = index;
		}

		/**
		 * Both checks read the VALUE that setupStage stores on every bottle before the filters
		 * run.
		 */
		private boolean isMatchingColor(String color, BoneSlotEntity entity) {
			return entity.get(ViewState.VALUE).equals(color);
		}

		private boolean isNotMatchingColor(String color, BoneSlotEntity entity) {
			return !entity.get(ViewState.VALUE).equals(color);
		}

		private Action createBottleInAction() {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					sceneEntity.setAnimation("bottle_in").setTask(() -> this.onDone());
				}

			};
		}

		private Action createWaterAction(BoneSlotEntity c) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// A control slot named bottle_2_control maps to bottle_2_light, and an alpha
					// of 1 makes that light fully visible.
					String slotName = c.getSlotName().replace("_control", "_light");
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(slotName), 1f);
				}

			};
		}

		@Override
		public void setupStage() {
			// 颜料
			String answer = index == 1 ? "purple" : index == 2 ? "blue" : "green";
			// The answer is purple for round 1, blue for round 2 and green for any other index; it
			// goes into sampleInto with the pool and the result is shuffled so the answer bottle's
			// position varies.
			String[] colorNames = ArrayUtils.shuffle(ArrayUtils.sampleInto(ReviewGame55World.colorNames, 3, new String[] { answer }));

			// 瓶子
			List<BoneSlotEntity> bottleEntities = sceneEntity.findBoneSlots("bottle_$_control");

			// colorNames needs an entry for every bottle found, since colorNames[i] is read for
			// each index.
			for (int i = 0; i < bottleEntities.size(); i++) {
				String colorName = colorNames[i];
				BoneSlotEntity entity = bottleEntities.get(i);

				String slotName = entity.getSlotName().replace("_control", "_water");
				// A bottle_1_control slot given red, for example, gets the attachment pigment_red7
				// on its bottle_1_water slot.
				sceneEntity.setAttachment(slotName, "pigment_" + colorName + "7");

				// The color is stored on the entity so the filters below can split bottles without
				// reading attachments back.
				entity.put(ViewState.VALUE, colorName);
			}

			// Bottles with the answer color become targets and every other bottle an extra, and
			// only a target triggers the water action.
			setEntities(bottleEntities.stream().filter(entity -> isMatchingColor(answer, entity)).collect(Collectors.toList()));
			setExtraEntities(bottleEntities.stream().filter(entity -> isNotMatchingColor(answer, entity)).collect(Collectors.toList()));

			setStartActionSupplier(() -> this.createBottleInAction());
			setSuccessAction(entity -> this.createWaterAction(entity));
		}

	}

	// 区域闪动
	private class AreaTweenStage extends BaseFindEntityStage<BoneSlotEntity> {

		private final int index;

		private AreaTweenStage(int index) {
			this.index = index;
		}

		private Action createAreaAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// The area slot is found by replacing _control with _area in the picked slot's
					// name.
					String slotName = e.getSlotName().replace("_control", "_area");
					Slot data2 = sceneEntity.findSlotByName(slotName);
					// Six steps of 0.16666667 s each make the flashing and fade last about 1
					// second before the action stops.
					Linear easing = Linear.INOUT;
					// 在 1 与 0.5 之间闪动三次，最后淡到 0
					Timeline.createSequence()
							.push(Tween.to(data2, 2, 0.16666667f).target(1.0f).ease(easing))
							.push(Tween.to(data2, 2, 0.16666667f).target(0.5f).ease(easing))
							.push(Tween.to(data2, 2, 0.16666667f).target(1.0f).ease(easing))
							.push(Tween.to(data2, 2, 0.16666667f).target(0.5f).ease(easing))
							.push(Tween.to(data2, 2, 0.16666667f).target(1.0f).ease(easing))
							.push(Tween.to(data2, 2, 0.16666667f).target(0.0f).ease(easing))
							.setTask(() -> this.onDone())
							.startIn(ReviewGame55World.this.getActionTarget());
				}

			};
		}

		@Override
		public void setupStage() {
			// The answer slot is looked up by exact name, e.g. game_2_3_answer_control for round
			// 3, while the extras come from the round's pattern lookup.
			setSingleEntity(sceneEntity.getBoneSlot("game_2_" + index + "_answer_control"));
			setExtraEntities(sceneEntity.findBoneSlots("game_2_" + index + "_$_control"));

			// Only wrong picks get an action, flashing the picked area; a correct pick adds no
			// animation here.
			setFailAction(entity -> this.createAreaAction(entity));
		}

	}

	// 结束并移出瓶子
	private class FinishBottleStep extends JadeStage {

		private final int index;

		private FinishBottleStep(int index) {
			this.index = index;
		}

		private void finishStep() {
			this.finish();
		}

		@Override
		public void onStart() {
			// Both animations are queued and the stage finishes from the queue's task, so
			// bottle_out has played before the next round starts.
			sceneEntity.setAnimationQueue("game_2_" + index + "_finish", "bottle_out").setTask(() -> this.finishStep());
		}

	}

	private class EmptyTaskStep extends JadeStage {

		private EmptyTaskStep() {
		}

		@Override
		public void onStart() {
		}

	}

}
