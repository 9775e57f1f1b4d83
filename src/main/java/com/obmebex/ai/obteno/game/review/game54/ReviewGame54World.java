/*
 * Runs review game 54 as a chain of stages built once the game is marked started. onPrepare caches
 * the scene, scene_1 and scene_2 skeletons, hides scene_2 and wraps yy in a YangYangEntity, and
 * the stages then drive those shared fields, so onPrepare must run first. The stages play the
 * start animations, then scene_1's game_start, then four NumberedMatchStage rounds that each drag
 * for one correct control slot among three, then scene_2's game_start, and finally a
 * ControlFindStage that plays a per-track match on scene_2.
 */
package com.obmebex.ai.obteno.game.review.game54;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame54World extends BaseReviewWorld<ReviewGame54Game, ReviewGame54Asset> {

	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 scene2Entity;

	public ReviewGame54World(ReviewGame54Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
		scene2Entity.setSlotKeyword(11, "idle_1");
		scene2Entity.setSlotKeyword(12, "idle_2");
		// scene_2 stays hidden until stage 06 calls show, after the four numbered rounds.
		scene2Entity.hide();

		// Built before replaceEntity below, while getEntity("yy") still returns the raw Spine
		// skeleton that the wrapper takes.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		yangYangEntity.setSlotKeyword(0, "idle");

		replaceEntity(getEntity("yy"), yangYangEntity);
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
		// The stage chain is built only here, so no stage starts before the game is marked
		// started.
		super.markGameStarted();
		// 开始游戏
		buildSteps();
	}

	private void buildSteps() {
		startStages(
			// 00 开场
			new JadeStage() {

				private void waitYangYang() {
					this.addElapsed(0.5f);
				}

				private void waitScene() {
					this.addElapsed(0.5f);
				}

				@Override
				public void onStart() {
					// Each start animation reports 0.5 through addElapsed, so the two together add up
					// to 1.0.
					yangYangEntity.setAnimation("start").setTask(() -> this.waitYangYang());
					scene1Entity.setAnimation("start").setTask(() -> this.waitScene());
				}

			},

			// 01 游戏开始
			new JadeStage() {

				private void onGameStart() {
					// Finishing from the completion task makes this stage last exactly as long as
					// scene_1's game_start animation.
					this.finish();
				}

				@Override
				public void onStart() {
					scene1Entity.setAnimation("game_start").setTask(() -> this.onGameStart());
				}

			},

			// 02 第一关游戏
			new NumberedMatchStage(1),

			// 03 第二关游戏
			new NumberedMatchStage(2),

			// 04 第三关游戏
			new NumberedMatchStage(3),

			// 05 第四关游戏
			new NumberedMatchStage(4),

			// 06 游戏开始
			new JadeStage() {

				private void onGameStart() {
					this.finish();
				}

				@Override
				public void onStart() {
					scene2Entity.show();

					scene2Entity.setAnimation("game_start").setTask(() -> this.onGameStart());
				}

			},

			// 07 控制点匹配
			new ControlFindStage());
	}

	// 第一至第四关游戏
	private class NumberedMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
		/**
		 * Round number from 1 to 4, spliced into every animation and slot name; for example index
		 * 3 gives game_3_start, game_3_$_control, game_3_1_match and game_3_finish.
		 */
		private final int index;

		private NumberedMatchStage(int index) {
			this.index = index;
		}

		private Action createStartAction() {
			// The timed action runs until stop is called from the animation's completion task, so
			// it spans the whole start animation; the other timed actions here work the same way.
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					scene1Entity.setAnimation("game_" + index + "_start").setTask(() -> this.onDone());
				}

			};
		}

		private Action createDragAction(BoneSlotEntity c, Vector2 pos) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// The bone slots stay suspended for the drag until createDropAction resumes
					// them when the entity is put back.
					c.suspendBoneSlots();
				}

			};
		}

		private Action createDropAction(BoneSlotEntity c) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					c.resumeBoneSlots();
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
					scene1Entity.setAnimation("game_" + index + "_finish").setTask(() -> this.onDone());
				}

			};
		}

		private Action createPigmentAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// The offset takes the matched entity's bone name and current position, and is
					// set before setAnimation so the match animation plays with it in place.
					scene1Entity.setBoneOffset("game_" + index + "_1_match", e.getBoneName(), 0, e.getPosition());
					scene1Entity.setAnimation("game_" + index + "_1_match").setTask(() -> this.onDone());
				}

			};
		}

		private Action createObtenoAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {

					// A wrong drop wobbles the dragged entity itself, and the action ends when the
					// wobble's task runs.
					RotationWobble.wobble(e).setTask(() -> this.onDone());
				}

			};
		}

		@Override
		public void setupStage() {
			// The lookup must return at least three slots: the first is the correct target and the
			// next two are distractors, and a shorter list throws IndexOutOfBoundsException.
			List<BoneSlotEntity> entities = scene1Entity.findBoneSlots("game_" + this.index + "_$_control");
			setSingleEntity(entities.get(0));
			setExtraEntityArray(new BoneSlotEntity[] { entities.get(1), entities.get(2) });

			setTouchMode(TouchMode.Drag);

			// 整体开始
			setStartActionSupplier(() -> this.createStartAction());
			// 按下拖动
			setPressAction((c, pos) -> this.createDragAction(c, pos));
			// 拖对了
			setSuccessAction((e) -> this.createPigmentAction(e));
			// 拖错了
			setFailAction((e) -> this.createObtenoAction(e));
			// 拖回去
			setEntityStartAction(c -> this.createDropAction(c));
			// 整个结束
			setCompleteActionSupplier(() -> this.createFinishAction());
		}

	}

	// 控制点匹配
	private class ControlFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action createTouchAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				private void onDone() {
					this.stop();
				}

				@Override
				public void execute() {
					// The tag must be an Integer naming a Spine track; a tag of 2 plays 2_match on
					// track 2, so different slots animate on separate tracks.
					int trackIndex = (Integer) e.getTag();
					scene2Entity.setTrackAnimation(trackIndex, trackIndex + "_match").setTask(() -> this.onDone());
				}

			};
		}

		@Override
		public void setupStage() {
			// Every slot the $_control lookup returns is a target and no extras are set, so only a
			// success action is defined.
			setEntities(
					scene2Entity.findBoneSlots("$_control"));

			setSuccessAction((e) -> this.createTouchAction(e));
		}

	}

}
