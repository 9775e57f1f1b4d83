/*
 * Builds scene 15. onPrepare looks up the Spine entities, sets their starting slots and wraps the
 * character entity. start resets cutscene_1 and then runs five stages in order: three cutscenes, a
 * sliding-block puzzle and a closing cutscene. In the puzzle, dragging a block onto the empty slot
 * swaps the two by short tweens and plays that block's move animation. The puzzle finishes once
 * the block at index 1 sits inside the empty slot's starting bounds; otherwise input is re-enabled
 * for the next move, and autoPlay drives the same puzzle with scripted swipes.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class HScene15World extends BaseSceneWorld<HScene15Game, HScene15Asset> {
	/**
	 * Wrapper around the "yy" entity, installed in onPrepare; the puzzle's spoken lines go through
	 * it.
	 */
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 background8;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 foreground;
	private SpineAnimationEntity3 fairyBh;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 fairySh;

	public HScene15World(HScene15Asset hScene15Asset) {
		super(hScene15Asset);
	}

	private void playCutscenes() {
		// Stages are passed in play order, so the puzzle stage runs between cutscene_3 and
		// cutscene_4.
		startStages(new HedgehogIdleCutscene().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3"), new BoneControlGroup(),
				new FluentSpineStage().withName("cutscene_4"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景
		background8 = (SpineAnimationEntity3) getEntity("scene_bg");
		background8.setRegion("bg", asset.getTextureRegion("bg"));
		foreground = (SpineAnimationEntity3) getEntity("scene_fg");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// The puzzle's bone slots are read from scene1 later, in BoneControlGroup.defineActions.
		scene1.hide();

		fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
		fairyBh.setSlotKeyword(0, "idle");

		fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
		fairySh.setSlotKeyword(0, "idle");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		// The raw "yy" entity is wrapped first, then replaceEntity swaps the wrapper in for it.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("bubble1").hide();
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

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class HedgehogIdleCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// When the trigger fires, fairySh's slot 1 switches to hedgehog_idle while slot 0
			// keeps the idle keyword set in onPrepare.
			putRunnable("trigger_hedgehog_idle", true, () -> showHedgehogIdle());
		}

		private void showHedgehogIdle() {
			fairySh.setSlotKeyword(1, "hedgehog_idle");
		}
	}

	private class BoneControlGroup extends EntityStage<BoneSlotEntity> {
		/**
		 * Bone slots matching "$_control" in scene1; indexes 0, 1, 3, 4 and 6 are used, so at
		 * least seven are needed.
		 */
		private List<BoneSlotEntity> controls;
		/**
		 * The gap blocks slide into; it moves to each dragged block's old place.
		 */
		private BoneSlotEntity emptyControl;

		@Override
		public void defineActions() {
			scheduleGuideSequence(ObtenoWordBank.honeyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			// speakIntroLine is set as the task of the fairy's talk audio, chaining yangYang's
			// intro line after it.
			playTalkAudio(fairySh, "h_scene15_11_smallh").setTask(this::speakIntroLine);

			setHintFactory(null);
			setPreAction(this::createHintLine);

			controls = scene1.findBoneSlots("$_control");
			addEntityList(controls);
			for (BoneSlotEntity control : controls) {
				// Each radius-70 circle is made once and moved to the slot's current position on
				// every query, so the hit area follows the block without a new allocation.
				Circle area = new Circle(control.getPosition(), 70);
				control.setAreaProvider(() -> fitCircle(area, control));
			}

			emptyControl = scene1.getBoneSlot("empty_control");
			Circle area = new Circle(emptyControl.getPosition(), 70);
			emptyControl.setAreaProvider(() -> fitEmptyCircle(area));

			// Index 1 is the block whose arrival in the gap's starting place completes the puzzle.
			BoneSlotEntity firstControl = controls.get(1);
			// Copied once here, so it keeps the gap's starting bounds while emptyControl moves
			// around.
			Rectangle emptyBounds = new Rectangle(emptyControl.getShapeBounds());

			// Single touch only, so one block is dragged at a time.
			setMultiTouchEnabled(false);
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onDrag(BoneSlotEntity dragged, float x, float y) {
					// The block must overlap the gap and the touch point must lie inside the gap's
					// circle; overlap alone does not start a move.
					if (dragged.intersectsEntity(emptyControl) && emptyControl.containsPoint(x, y)) {
						// Ends the drag and disables input so no second move starts while the 0.1
						// tweens run; handleDrop re-enables input unless the puzzle is done.
						Plugins.touchHandler.reset();
						disable();
						createSoundNamed("touch_down_stone");

						Vector2 emptyPosition = emptyControl.getPosition();
						Vector2 originalPosition = dragged.getPosition();

						// The block goes to the gap and the gap goes to the block's old spot at
						// the same time, so the two swap places.
						dragged.tweenPosition(emptyPosition, 0.1f).setTask(() -> {
							handleDrop(dragged, emptyBounds, firstControl);
						});

						emptyControl.tweenPosition(originalPosition, 0.1f);
					}
				}

				private void handleDrop(BoneSlotEntity dragged, Rectangle emptyBounds, BoneSlotEntity firstControl) {
					// The tag is both track index and animation prefix, e.g. tag 3 plays "3_move"
					// on track 3.
					scene1.setTrackAnimation((int) dragged.getTag(), dragged.getTag() + "_move");
					// If block 1 is now inside the gap's starting rectangle, every control is
					// placed and input stays disabled; otherwise input comes back.
					if (emptyBounds.contains(firstControl.getPosition())) {
						for (BoneSlotEntity control : controls) {
							placeEntity(control);
						}
					} else {
						enable();
					}
				}
			});

			setStartAction(this::createBgmAction);
			setCompleteAction(this::createHoneyAction);
		}

		private Shape2D fitCircle(Circle area, BoneSlotEntity slot) {
			// Moves the shared circle to the slot's current position and returns the same
			// instance.
			area.setPosition(slot.getPosition());
			return area;
		}

		private Shape2D fitEmptyCircle(Circle area) {
			area.setPosition(emptyControl.getPosition());
			return area;
		}

		private Action createHintLine() {
			return yangYang.talk("h_scene15_12_yangyang");
		}

		private void speakIntroLine() {
			yangYang.talk("h_scene15_11a_yangyang");
		}

		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_163");
				}
			};
		}

		private Action createHoneyAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// stop() is called only from the honey effect's task, so this timed action
					// ends when that task runs, while fadeOut(3) and endTitle start right away.
					playEffectNamed("honey_en_$").setTask(() -> continueAfterSpeech());
					fadeOut(3);
					endTitle();
				}

				private void continueAfterSpeech() {
					stop();
				}
			};
		}

		// 等待可操作后按预设顺序移动方块，直到关卡完成
		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 reports input enabled.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// Control 4 moves up at once and the other six wait 1 to 6 in delayRun, giving seven
			// swipes of 140 units lasting 0.1 each: 4 up, 1 up, 0 right, 3 down, 6 down, 4 left, 1
			// up.
			Plugins.threadExecutor.post(this::moveControl4Up);
			Plugins.threadExecutor.post(this::scheduleRaiseControl1);
			Plugins.threadExecutor.post(this::scheduleMoveControl0Right);
			Plugins.threadExecutor.post(this::scheduleMoveControl3Down);
			Plugins.threadExecutor.post(this::scheduleMoveControl6Down);
			Plugins.threadExecutor.post(this::scheduleMoveControl4Left);
			Plugins.threadExecutor.post(this::scheduleMoveControl1Up);

			// Keeps autoPlay from returning until the stage reports it has finished.
			while (!hasFinished()) {
				Thread.sleep(500);
			}
		}

		private void scheduleRaiseControl1() {
			delayRun(() -> raiseControl1(), 1);
		}

		private void raiseControl1() {
			// The target is 140 units above the block's position at the time the swipe runs.
			swipeTimed(controls.get(1).getPosition(),
					controls.get(1).getPosition().add(0, 140), 0.1f);
		}

		private void scheduleMoveControl0Right() {
			delayRun(() -> moveControl0Right(), 2);
		}

		private void moveControl0Right() {
			swipeTimed(controls.get(0).getPosition(),
					controls.get(0).getPosition().add(140, 0), 0.1f);
		}

		private void scheduleMoveControl3Down() {
			delayRun(() -> moveControl3Down(), 3);
		}

		private void moveControl3Down() {
			swipeTimed(controls.get(3).getPosition(),
					controls.get(3).getPosition().add(0, -140), 0.1f);
		}

		private void scheduleMoveControl6Down() {
			delayRun(() -> moveControl6Down(), 4);
		}

		private void moveControl6Down() {
			swipeTimed(controls.get(6).getPosition(),
					controls.get(6).getPosition().add(0, -140), 0.1f);
		}

		private void scheduleMoveControl4Left() {
			delayRun(() -> moveControl4Left(), 5);

		}

		private void moveControl4Left() {
			swipeTimed(controls.get(4).getPosition(),
					controls.get(4).getPosition().add(-140, 0), 0.1f);
		}

		private void scheduleMoveControl1Up() {
			delayRun(() -> moveControl1Up(), 6);
		}

		private void moveControl1Up() {
			swipeTimed(controls.get(1).getPosition(),
					controls.get(1).getPosition().add(0, 140), 0.1f);
		}

		private void moveControl4Up() {
			swipeTimed(controls.get(4).getPosition(),
					controls.get(4).getPosition().add(0, 140), 0.1f);
		}
	}
}
