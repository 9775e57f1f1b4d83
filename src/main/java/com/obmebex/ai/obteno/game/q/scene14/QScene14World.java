/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, ten mini-games and a closing
 * cutscene that ends the title. Every stage drives the same Spine animation, fetched once in
 * onPrepare, and plays that animation's named clips for its start, progress and finish. The games
 * come in four kinds: a drag-and-hold onto crack_target that advances a progress timer, scratch
 * stages where a brush erases a mask, path-drag stages that move a tool along a spine path, and
 * one pairing stage. Stages that override autoPlay wait on a background thread and post simulated
 * touch gestures through Plugins.threadExecutor until the stage reports finished. start must run
 * after onPrepare, because every stage reads the animation that onPrepare stores.
 */
package com.obmebex.ai.obteno.game.q.scene14;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

/**
 * Hosts the scene animation that the inner stages share. The stages are inner classes, so they
 * reach it through getSceneAnimation and can call QScene14World.this.disable.
 */
public class QScene14World extends BaseSceneWorld<QScene14Game, QScene14Asset> {

	/**
	 * Assigned in onPrepare and read by every stage. It is null until then, so no stage may run
	 * before preparation.
	 */
	private SpineAnimationEntity3 sceneEntity;

	public QScene14World(QScene14Asset data) {
		super(data);
	}

	private SpineAnimationEntity3 getSceneAnimation() {
		return sceneEntity;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast assumes the entity registered as "scene" is a SpineAnimationEntity3. Any other
		// type throws ClassCastException here, during preparation.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Replaces the "bg" region with the texture from this scene's asset bundle before any
		// stage renders it.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Sets the animation to cutscene_1 before the stages start, which matches the name given
		// to the first stage in the list.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");

		// The stage chain starts after the animation and ambient audio are set, so the first
		// cutscene opens on the right clip.
		startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startCutscenes() {
		// Stages run in the listed order. Some class names do not match the clips they play:
		// WetStage plays game_2_*, GlueStage plays game_6_* and CreamStage plays game_8_*.
		startStages(new FluentSpineStage()
				.withName("cutscene_1"),

				new Game1Stage(),
				new WetStage(),

				new Game3Stage(),
				new Game4Stage(),
				new Game5Stage(),
				new GlueStage(),
				new Game7Stage(),
				new CreamStage(),
				new Game9Stage(),
				new Game10Stage(),

				// 结束
				new CutsceneTwo().withName("cutscene_2")
			);
	}

	// 最后一个
	private class CutsceneTwo extends FluentSpineStage {
		/**
		 * The last stage in the chain; its completion ends the whole title.
		 */
		@Override
		public void onFinish() {
			endTitle();
		}
	}

	/**
	 * Drag game: the player holds tool_10 so that its tool_10_check bone stays inside
	 * crack_target. While the press lasts, contact time builds up and sets the animation speed,
	 * and the stage completes once that time passes PROGRESS_TARGET.
	 */
	private class Game10Stage extends AutoPlayStage {

		// Auto-play: keeps dragging the tool onto the crack until the stage is finished
		@Override
		public void autoPlay() throws Exception {
			// Runs on the auto-play thread, so busy-waiting here does not block rendering; it
			// polls every 50 ms until the world accepts input.
			while ( ! world3.isEnabled() ) {
				Thread.sleep(50);
			}

			// While the world stays enabled, a new drag gesture is posted about every 350 ms (300
			// plus 50). Once completeGame disables the world, only the 50 ms poll remains until
			// finish.
			while ( ! isFinished() ) {
				if ( world3.isEnabled() ) {
					// The gesture is posted through Plugins.threadExecutor rather than issued from this
					// polling loop.
					Plugins.threadExecutor.post(this::alignTool);

					Thread.sleep(300);
				}

				Thread.sleep(50);
			}
		}
		
		/**
		 * Seconds of contact needed to win. It is also the divisor for the playback speed, so the
		 * speed rises linearly from 0 toward 1 as the target nears.
		 */
		private static final float PROGRESS_TARGET = 6f;
		
		private BoneSlotEntity tool;
		private BoneSlotEntity crack;
		private ManagedSound sound;
		
		/**
		 * True from press until drag end. The update listener counts contact time only while it is
		 * set.
		 */
		private boolean touching;
		
		/**
		 * Accumulated contact seconds. Drag end does not reset it, so time gathered over several
		 * separate drags adds up.
		 */
		private float progress;
		
		@Override
		public void buildActions() {
			playEffectNamed("q_scene14_26_yangyang");
			setEnterAction(this::createHintAction);
			setExitAction(this::createVoiceAction);
			
			// crack_target is the same bone slot that Game1Stage and Game3Stage use as their
			// target.
			tool = getSceneAnimation().getBoneSlot("tool_10");
			crack = getSceneAnimation().getBoneSlot("crack_target");
			
			tool.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragEnd(entity, worldX, worldY, startX, startY, offsetX, offsetY);
					
					touching = false;
					
					// Clears tracks 1 and 2, which onPress set to looping idle clips, so the
					// overlays stop as soon as the finger lifts.
					getSceneAnimation().resetTrack(1);
					getSceneAnimation().resetTrack(2);
					
					// The sound is set to loop in buildActions, so it has to be stopped explicitly
					// here.
					sound.stop();
					
					// The isEnabled check skips the return tween when the tool is already
					// disabled, for example while an earlier return tween is still running.
					if ( entity.isEnabled() ) {
						entity.disable();
						// The tool is disabled while it slides back to the origin recorded after
						// game_10_start, and enable runs as the tween's completion task so it
						// cannot be grabbed mid-flight.
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> entity.enable());
					}
				}

				@Override
				public void onPress(BoneSlotEntity target, float stageX, float stageY) {
					super.onPress(target, stageX, stageY);
					
					createSoundNamed("touch_down_5");
					touching = true;
					
					// Both idle overlays loop on their own tracks above track 0, which carries the
					// progress clip whose speed the update listener changes.
					getSceneAnimation().setTrackAnimation(1, "tool_10_idle").loop();
					getSceneAnimation().setTrackAnimation(2, "game_10_idle").loop();
					
					sound.play();
				}
				
			});
			
			// The sound is assigned after the listener is registered, which works because the
			// listener reads the field only when a press happens.
			this.sound = getMediaByName("game_10_idle");
			sound.setLooping(true);
			
			addUpdateListener((world, delta) -> {
				// Each frame, the check bone's world position is tested against the crack. The
				// tool's own position is not used, so the contact point is wherever that bone sits
				// on the tool.
				if ( touching && crack.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneAnimation().findBone("tool_10_check"))) ) {
					progress += delta;
					
					// Example: after 3 s of contact, progress is 3 and speed is 3 / 6 = 0.5; at 6
					// s the speed reaches 1.
					getSceneAnimation().setSpeed(progress / PROGRESS_TARGET);
					
					// The comparison is strict, so completion fires on the first frame where
					// progress goes past 6 s.
					if ( progress > PROGRESS_TARGET ) {
						completeGame();
					}
				}
			});
			
			setPlayAction(this::createProgressAction);
		}
		
		private Action createProgressAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// A timed action. It holds the stage until stop runs, which happens only after
					// game_10_start has finished playing.
					getSceneAnimation().setAnimation("game_10_start").setTask(this::onStartDone);
				}
				
				private void onStartDone() {
					getSceneAnimation().setAnimationName("game_10_progress");
					// Records where the tool stands after the start clip. The drag-end handler
					// tweens the tool back to this position.
					tool.put(ViewState.ORG_POSITION, tool.getPosition());
					
					stop();
				}
			};
		}
		
		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_27_yangyang");
		}
		
		/**
		 * Hands tool and crack to addEntities, then plays game_10_finish; the stage finishes only
		 * when that clip ends.
		 */
		private void finishMatch() {
			addEntities(tool, crack);
			getSceneAnimation().setAnimation("game_10_finish").setTask(this::finishStage);
		}
		
		private void finishStage() {
			finish();
		}
		
		private void completeGame() {
			createSoundNamed("right_answer_1");
			Plugins.touchHandler.playFeedback();
			
			// Disables the world, which also stops the auto-play loop from posting further
			// gestures.
			QScene14World.this.disable();
			// Removes the progress listener so that progress staying above the target cannot call
			// completeGame again on later frames.
			clearUpdateListeners();
			
			// The fade runs for 3 s, while finishMatch starts after 0.5 s, so the finish clip
			// plays during the fade.
			fadeOut(3.0f);
			delayRun(this::finishMatch, 0.5f);
		}

		private void alignTool() {
			// The offset is from the tool to its check bone. Example: check bone at (300,200) and
			// tool at (250,180) give an offset of (50,20); with the crack at (600,400) the drag
			// ends at (550,380), which puts the check bone on the crack.
			Vector2 offset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneAnimation().findBone("tool_10_check")).sub(tool.getPosition());
			
			world3.pressAt(tool.getPosition());
			// A duration of 0 moves the touch to the target at once. The simulated finger then
			// stays pressed, which keeps touching true.
			world3.tweenAlong(tool.getPosition(), crack.getPosition().sub(offset), 0);
		}
		
		private Action createHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The drag hint between tool and crack appears 2 s after the stage enters.
					delayRun(this::hintPair, 2.0f);
				}
				
				private void hintPair() {
					hintEntity.playDragBetween(tool, crack);
				}
			};
		}
	}

	/**
	 * Path-drag stage: tool_9 is dragged along the game_9_path bone and slot set up in initSpine,
	 * with a looping brush sound while it moves.
	 */
	private class Game9Stage extends SpineDragController {

		private final String pathName = "game_9_path";

		@Override
		public void prepare() {
			playEffectNamed("q_scene14_24_yangyang");
			// The voice line at the end of the stage comes from this factory, in addition to the
			// prompt played on the line above.
			setEndActionFactory(this::createVoiceAction);
			
			BoneSlotEntity tool = getSceneAnimation().getBoneSlot("tool_9");
			
			setTouchDownFactory(this::createTouchDownAction);
			
			// The path name, the bone and the slot are all looked up under that same name, so the
			// animation must define all three as game_9_path.
			initSpine(getSceneAnimation(),
					pathName,
					getSceneAnimation().findBone(pathName),
					getSceneAnimation().findSlotByName(pathName),
					tool);
			
			// Every path stage in this scene builds its link with the same value, 210.
			setLinkFactory(Game9Stage::createBoneLink);
			// A move event may start the brush sound, and drag end stops it, so the sound plays
			// only while the tool is being dragged.
			setMoveFactory(this::createBrushAddAction);
			setDragEndFactory(this::createBrushRemoveAction);
			
			// The cancel slot gets the clip named start, and the start slot gets the finish clip.
			// When changing these, go by what each action plays, not by the slot name.
			setCancelActionFactory(this::createStartAction);
			setStartActionFactory(() -> createFinishAction(tool));
		}
		
		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_25_yangyang");
		}
		
		private Action createTouchDownAction(Entity target, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_2");
				}
			};
		}
		
		private static BoneLink createBoneLink(Bone ik) {
			return new BoneLink(ik, 210);
		}
		
		private Action createBrushAddAction(Vector2 first, Vector2 last) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Move events arrive repeatedly, so the lookup keeps a second copy of brush_10
					// from starting while one is already playing.
					if ( findSoundByName("brush_10") == null ) {
						createSoundNamed("brush_10");
					}
				}
			};
		}
		
		private Action createBrushRemoveAction(Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("brush_10");
				}
			};
		}
		
		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_9_start").setTask(this::onDone);
				}
				
				private void onDone() {
					stop();
				}
			};
		}
		
		private Action createFinishAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The tool is passed to addEntity before game_9_finish plays. The action then
					// waits for the clip to end before calling stop.
					addEntity(tool);
					getSceneAnimation().setAnimation("game_9_finish").setTask(this::onDone);
				}
				
				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Scratch stage: dragging tool_6 over tool_cream erases the cream mask. Completion resumes
	 * both slots and plays game_8_finish.
	 */
	private class CreamStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void setupSubclass() {
			playEffectNamed("q_scene14_22_yangyang");
			setEndEffectFactory(this::createHintAction);
			setEffectSupplier(this::createVoiceAction);

			brush = getSceneAnimation().getBoneSlot("tool_6");
			// Kept suspended while the stage runs; resumed in finishSequence just before the
			// finish clip.
			brush.suspendBoneSlots();
			brush.setZOrder(1);

			cream = getSceneAnimation().getBoneSlot("tool_cream");
			cream.suspendBoneSlots();
			// Cream is both the mask source and the masked entity. Remove mode makes the brush
			// strokes erase it.
			setTarget(cream, cream, DepthMaskTransform.MaskMode.Remove);

			// With a brush size of 80 and auto-play rows 40 apart, each stroke overlaps the one
			// before it by half its size.
			setBrushSize(80);

			brush.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity target, float stageX, float stageY) {
					super.onPress(target, stageX, stageY);
					createSoundNamed("touch_down_28");
				}

				@Override
				public void onDragMove(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragMove(target, worldX, worldY, startX, startY, offsetX, offsetY);

					// The brush sound starts only while the brush position is inside the cream,
					// not during the whole drag.
					if ( cream.containsVector(target.getPosition()) ) {
						if ( findSoundByName("brush_9") == null ) {
							createSoundNamed("brush_9");
						}
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragEnd(target, worldX, worldY, startX, startY, offsetX, offsetY);

					stopSoundNamed("brush_9");

					if ( target.isEnabled() ) {
						target.disable();
						// Same return-to-origin pattern as the other drags: the brush is disabled
						// during a 0.5 s tween to the position stored in createStartAction, then
						// re-enabled.
						target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f).setTask(target::enable);
					}
				}
			});
			// The brush is the entity whose position does the erasing on the mask set by
			// setTarget.
			setMaskEntity(brush);

			setRunSupplier(this::createStartAction);
			setCompleteEffectSupplier(this::createFinishAction);
		}

		private BoneSlotEntity brush;
		private BoneSlotEntity cream;

		private Action createHintAction(BoneSlotEntity target) {
			// Returns the delayed action itself, so the hint runs 2 s after this action starts.
			return delayRun(this::hintPair, 2.0f);
		}

		private void hintPair() {
			hintEntity.playDragBetween(brush, cream);
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_23_yangyang");
		}

		private void drawSegment(float x1, float y1, float x2, float y2) {
			world3.tweenAlong(new Vector2(x1, y1), new Vector2(x2, y2), 0.5f);
		}

		/**
		 * Releases at the start corner passed in, not at the brush's current position.
		 */
		private void finishStroke(float x, float y) {
			world3.releaseAt(x, y);
		}

		// Simulated zig-zag strokes over the area, one row every half second
		private void drawStrokes(float startX, float startY, int count, float width, float height) {
			// Presses on the brush, then moves the touch in zero time to the lower-left corner of
			// the padded area, so the brush jumps there before the first row.
			world3.pressAt(brush.getPosition());
			world3.tweenAlong(brush.getPosition(), new Vector2(startX, startY), 0.0f);

			for ( int index = 0; index < count; index++ ) {
				// Even rows run left to right and odd rows right to left, so each row starts where
				// the previous one ended.
				float x1 = startX + (index % 2 == 0 ? 0.0f : width);
				float x2 = startX + (index % 2 == 0 ? width : 0.0f);
				float y = startY + (index * height);

				// Row i is scheduled at (i+1)·0.5 s and each segment lasts 0.5 s. With count 4,
				// rows start at 0.5, 1.0, 1.5 and 2.0 s.
				delayRun(() -> drawSegment(x1, y, x2, y), (index+1) * 0.5f);
			}

			// The release comes half a second after the last row begins, which is when that row's
			// 0.5 s segment ends.
			delayRun(() -> finishStroke(startX, startY), (count+1) * 0.5f);
		}

		@Override
		public void autoPlay() throws Exception {
			while ( ! world3.isEnabled() ) {
				Thread.sleep(50);
			}

			// Example: bounds x=100, y=50, w=200, h=100 give x=80, y=30, width=240 and height=140.
			// That makes count = (int)(140/40)+1 = 4, so rows run at y = 30, 70, 110 and 150 with
			// a 20-unit margin on each side.
			Rectangle mask = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(getSceneAnimation().findSlotByName("tool_cream"));
			float x = mask.x - 20;
			float y = mask.y - 20;
			float width = mask.width + 40;
			float height = mask.height + 40;
			int count = (int)(height / 40) + 1;

			// The strokes are posted to the executor, so the gestures are issued from there and
			// not from this sleeping auto-play thread.
			Plugins.threadExecutor.post(() -> drawStrokes(x, y, count, width, 40));

			// Only waits for completion; the strokes are posted once and are not repeated if they
			// fail to clear the mask.
			while ( ! isFinished() ) {
				Thread.sleep(50);
			}
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_8_start").setTask(this::onDone);
				}

				private void onDone() {
					// The brush origin is recorded after game_8_start, so drag ends return the
					// brush to where the start clip left it.
					brush.put(ViewState.ORG_POSITION, brush.getPosition());
					stop();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Disables the world before the 0.5 s pause so the player cannot drag again
					// while the finish plays out.
					QScene14World.this.disable();
					createSoundNamed("star_2");
					delayRun(this::finishSequence, 0.5f);
				}

				private void finishSequence() {
					// Undoes the suspension from setupSubclass, then passes both entities to
					// addEntities before the finish clip.
					brush.resumeBoneSlots();
					cream.resumeBoneSlots();
					addEntities(brush, cream);

					getSceneAnimation().setAnimation("game_8_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Path-drag stage with the same structure as Game9Stage, using tool_7, game_7_path and the
	 * brush_6 loop sound.
	 */
	private class Game7Stage extends SpineDragController {

		private final String pathName = "game_7_path";

		@Override
		public void prepare() {
			playEffectNamed("q_scene14_20_yangyang");
			setEndActionFactory(this::createVoiceAction);

			BoneSlotEntity tool = getSceneAnimation().getBoneSlot("tool_7");

			setTouchDownFactory(this::createTouchDownAction);

			initSpine(getSceneAnimation(),
					pathName,
					getSceneAnimation().findBone(pathName),
					getSceneAnimation().findSlotByName(pathName),
					tool);

			setLinkFactory(Game7Stage::createBoneLink);
			setMoveFactory(this::createBrushAddAction);
			setDragEndFactory(this::createBrushRemoveAction);

			// As in Game9Stage, the cancel slot plays the start clip and the start slot plays the
			// finish clip.
			setCancelActionFactory(this::createStartAction);
			setStartActionFactory(() -> createFinishAction(tool));
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_21_yangyang");
		}

		private Action createTouchDownAction(Entity target, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_2");
				}
			};
		}

		private static BoneLink createBoneLink(Bone ik) {
			return new BoneLink(ik, 210);
		}

		private Action createBrushAddAction(Vector2 first, Vector2 last) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Keeps a second copy of brush_6 from starting while one is already playing.
					if ( findSoundByName("brush_6") == null ) {
						createSoundNamed("brush_6");
					}
				}
			};
		}

		private Action createBrushRemoveAction(Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("brush_6");
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_7_start").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					addEntity(tool);
					getSceneAnimation().setAnimation("game_7_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Scratch stage like CreamStage: the brush erases tool_glue_overflow. It also manages
	 * tool_6_polish and paper_shade, which stay suspended until the finish.
	 */
	private class GlueStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void setupSubclass() {
			playEffectNamed("q_scene14_18_yangyang");
			setEndEffectFactory(this::createHintAction);
			setEffectSupplier(this::createVoiceAction);

			// The same tool_6 bone slot that CreamStage uses later, fetched again here for this
			// stage.
			brush = getSceneAnimation().getBoneSlot("tool_6");
			brush.suspendBoneSlots();
			brush.setZOrder(1);

			// polish and shade are locals, captured by the run and complete suppliers instead of
			// being stored in fields.
			BoneSlotEntity polish = getSceneAnimation().getBoneSlot("tool_6_polish");
			polish.suspendBoneSlots();

			glue = getSceneAnimation().getBoneSlot("tool_glue_overflow");
			glue.suspendBoneSlots();
			// Glue is both the mask source and the masked entity, erased in Remove mode.
			setTarget(glue, glue, DepthMaskTransform.MaskMode.Remove);

			BoneSlotEntity shade = getSceneAnimation().getBoneSlot("paper_shade");
			shade.suspendBoneSlots();

			setBrushSize(80);

			brush.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity target, float stageX, float stageY) {
					super.onPress(target, stageX, stageY);
					createSoundNamed("touch_down_28");
				}

				@Override
				public void onDragMove(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragMove(target, worldX, worldY, startX, startY, offsetX, offsetY);

					// The brush sound starts only while the brush is inside the glue area.
					if ( glue.containsVector(target.getPosition()) ) {
						if ( findSoundByName("brush_9") == null ) {
							createSoundNamed("brush_9");
						}
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragEnd(target, worldX, worldY, startX, startY, offsetX, offsetY);

					stopSoundNamed("brush_9");

					if ( target.isEnabled() ) {
						target.disable();
						target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f).setTask(target::enable);
					}
				}
			});
			setMaskEntity(brush);

			setRunSupplier(() -> createStartAction(polish));
			setCompleteEffectSupplier(() -> createFinishAction(polish, shade));
		}

		private BoneSlotEntity brush;
		private BoneSlotEntity glue;

		private Action createHintAction(BoneSlotEntity target) {
			return delayRun(this::hintPair, 2.0f);
		}

		private void hintPair() {
			hintEntity.playDragBetween(brush, glue);
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_19_yangyang");
		}

		private void drawSegment(float x1, float y1, float x2, float y2) {
			world3.tweenAlong(new Vector2(x1, y1), new Vector2(x2, y2), 0.5f);
		}

		private void finishStroke() {
			// Releases at the brush's current position, unlike CreamStage and WetStage, which
			// release at the start corner.
			world3.releaseAt(brush.getPosition());
		}

		// Simulated zig-zag strokes over the area, one row every half second
		private void drawStrokes(float startX, float startY, int count, float width, float height) {
			// Same zig-zag as CreamStage; see the worked example there for the row count and
			// timing.
			world3.pressAt(brush.getPosition());
			world3.tweenAlong(brush.getPosition(), new Vector2(startX, startY), 0.0f);

			for ( int index = 0; index < count; index++ ) {
				float x1 = startX + (index % 2 == 0 ? 0.0f : width);
				float x2 = startX + (index % 2 == 0 ? width : 0.0f);
				float y = startY + (index * height);

				delayRun(() -> drawSegment(x1, y, x2, y), (index+1) * 0.5f);
			}

			delayRun(this::finishStroke, (count+1) * 0.5f);
		}

		@Override
		public void autoPlay() throws Exception {
			while ( ! world3.isEnabled() ) {
				Thread.sleep(50);
			}

			// The bounds come from the glue slot, padded by 20 on each side; the row count uses
			// the same formula as CreamStage.
			Rectangle mask = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(getSceneAnimation().findSlotByName("tool_glue_overflow"));
			float x = mask.x - 20;
			float y = mask.y - 20;
			float width = mask.width + 40;
			float height = mask.height + 40;
			int count = (int)(height / 40) + 1;

			Plugins.threadExecutor.post(() -> drawStrokes(x, y, count, width, 40));

			while ( ! isFinished() ) {
				Thread.sleep(50);
			}
		}

		private Action createStartAction(BoneSlotEntity polish) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The polish entity is passed through to the completion callback so that its
					// mask is set up only after game_6_start ends.
					getSceneAnimation().setAnimation("game_6_start").setTask(() -> onDone(polish));
				}

				private void onDone(BoneSlotEntity polish) {
					brush.put(ViewState.ORG_POSITION, brush.getPosition());
					// Builds a new DepthMaskTransform from the shapes of glue's mask and sets it
					// to Add, the opposite of glue's Remove. This mask is placed on polish.
					DepthMaskTransform renderer = new DepthMaskTransform(glue.getRenderer(DepthMaskTransform.class).getShapes());
					renderer.setMode(DepthMaskTransform.MaskMode.Add);
					polish.addRenderer(renderer);
					// Polish is made fully opaque only after its mask is attached.
					polish.setAlpha(1.0f);
					stop();
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity polish, BoneSlotEntity shade) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Disables the world before the 0.5 s pause, as the other scratch stages do.
					QScene14World.this.disable();
					createSoundNamed("star_2");
					delayRun(() -> finishSequence(polish, shade), 0.5f);
				}

				private void finishSequence(BoneSlotEntity polish, BoneSlotEntity shade) {
					// Resumes all four slots suspended in setupSubclass, then passes them to
					// addEntities before game_6_finish plays.
					brush.resumeBoneSlots();
					polish.resumeBoneSlots();
					glue.resumeBoneSlots();
					shade.resumeBoneSlots();
					addEntities(brush, polish, glue, shade);

					getSceneAnimation().setAnimation("game_6_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Path-drag stage with tool_5 on game_5_path. Unlike Game7Stage and Game9Stage, its start clip
	 * first snaps the tool to the path bone.
	 */
	private class Game5Stage extends SpineDragController {

		private final String pathName = "game_5_path";

		@Override
		public void prepare() {
			playEffectNamed("q_scene14_15_yangyang");
			setEndActionFactory(this::createVoiceAction);

			BoneSlotEntity tool = getSceneAnimation().getBoneSlot("tool_5");

			setTouchDownFactory(this::createTouchDownAction);

			initSpine(getSceneAnimation(),
					pathName,
					getSceneAnimation().findBone(pathName),
					getSceneAnimation().findSlotByName(pathName),
					tool);

			setLinkFactory(Game5Stage::createBoneLink);
			setMoveFactory(this::createBrushAddAction);
			setDragEndFactory(this::createBrushRemoveAction);

			// Both factories take the same tool, so the start clip can reposition it and the
			// finish clip can pass it to addEntity.
			setCancelActionFactory(() -> createStartAction(tool));
			setStartActionFactory(() -> createFinishAction(tool));
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_16_yangyang");
		}

		private Action createTouchDownAction(Entity target, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_2");
				}
			};
		}

		private static BoneLink createBoneLink(Bone ik) {
			return new BoneLink(ik, 210);
		}

		private Action createBrushAddAction(Vector2 first, Vector2 last) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if ( findSoundByName("brush_7") == null ) {
						createSoundNamed("brush_7");
					}
				}
			};
		}

		private Action createBrushRemoveAction(Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("brush_7");
				}
			};
		}

		private Action createStartAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Puts the tool at the path bone's world position before game_5_start plays,
					// so the drag begins at the head of the path.
					tool.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneAnimation().findBone(pathName)));
					getSceneAnimation().setAnimation("game_5_start").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Plays effect_2, then passes the tool to addEntity before game_5_finish.
					createSoundNamed("effect_2");
					addEntity(tool);
					getSceneAnimation().setAnimation("game_5_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Path-drag stage with tool_4 on game_4_path. It uses the game_4_idle loop instead of a brush
	 * sound and plays no press sound.
	 */
	private class Game4Stage extends SpineDragController {

		private final String pathName = "game_4_path";

		@Override
		public void prepare() {
			playEffectNamed("q_scene14_13_yangyang");
			setEndActionFactory(this::createVoiceAction);

			BoneSlotEntity tool = getSceneAnimation().getBoneSlot("tool_4");

			setTouchDownFactory(this::createTouchDownAction);

			initSpine(getSceneAnimation(),
					pathName,
					getSceneAnimation().findBone(pathName),
					getSceneAnimation().findSlotByName(pathName),
					tool);

			setLinkFactory(Game4Stage::createBoneLink);
			setMoveFactory(this::createBrushAddAction);
			setDragEndFactory(this::createBrushRemoveAction);

			setCancelActionFactory(() -> createStartAction(tool));
			setStartActionFactory(() -> createFinishAction(tool));
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_14_yangyang");
		}

		/**
		 * The action is empty, so pressing the tool in this stage makes no sound.
		 */
		private Action createTouchDownAction(Entity target, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
				}
			};
		}

		private static BoneLink createBoneLink(Bone ik) {
			return new BoneLink(ik, 210);
		}

		private Action createBrushAddAction(Vector2 first, Vector2 last) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Keeps a second copy of game_4_idle from starting while one is already
					// playing.
					if ( findSoundByName("game_4_idle") == null ) {
						createSoundNamed("game_4_idle");
					}
				}
			};
		}

		private Action createBrushRemoveAction(Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("game_4_idle");
				}
			};
		}

		private Action createStartAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Snaps the tool to the path bone's world position before game_4_start, as
					// Game5Stage does.
					tool.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneAnimation().findBone(pathName)));
					getSceneAnimation().setAnimation("game_4_start").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createFinishAction(BoneSlotEntity tool) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("right_answer_1");
					addEntity(tool);
					getSceneAnimation().setAnimation("game_4_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Pairing stage: tool_3 is the single draggable entity, and it is to be paired with
	 * crack_target through SingleMatcher.
	 */
	private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			playEffectNamed("q_scene14_10_yangyang");
			setPrimaryAction(this::createVoiceAction);

			BoneSlotEntity singleEntity = getSceneAnimation().getBoneSlot("tool_3");
			BoneSlotEntity pairEntity = getSceneAnimation().getBoneSlot("crack_target");

			// The pair entity is handed to the matcher; only singleEntity is registered as
			// draggable here.
			setSingleEntity(singleEntity, new SingleMatcher(pairEntity));

			setPressAction(this::createTouchDownAction);
			setBeginAction(this::createStartAction);
			setMatchAction(null);
			setPairAction(this::createMatchAction);
			// The pair-finish slot is given the wrong-answer reaction (voice line, wrong sound and
			// wobble).
			setPairFinishAction(this::createWrongAction);
			setLeaveAction(this::createResetAction);
			// The intro passes both entities to addEntities.
			setIntroAction(() -> createAddAction(singleEntity, pairEntity));
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_11_yangyang");
		}

		private Action createTouchDownAction(BoneSlotEntity target, Vector2 touch) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Suspends the tool's bone slots as soon as it is pressed. createMatchAction
					// resumes them before the match clip plays.
					target.suspendBoneSlots();
					createSoundNamed("touch_down_26");
				}
			};
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_3_start").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity single, BoneSlotEntity pair) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					single.resumeBoneSlots();
					// Applies a bone offset for game_3_match from the tool's bone and current
					// position, then plays the clip.
					getSceneAnimation().applyBoneOffset("game_3_match", single.getBone(), 0, single.getPosition());

					getSceneAnimation().setAnimation("game_3_match").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity single, BoneSlotEntity pair) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("q_scene14_game3_wrong$_yangyang");
					createSoundNamed("wrong_answer_22");

					// The action stops only when the wobble tween on the tool ends.
					RotationWobble.wobble(single).setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}

		private Action createResetAction(BoneSlotEntity pair) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Resumes the slots of the pair entity passed in; the pressed tool is not
					// resumed here.
					pair.resumeBoneSlots();
				}
			};
		}

		private Action createAddAction(BoneSlotEntity worldEntity1, BoneSlotEntity worldEntity2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(worldEntity1, worldEntity2);
				}
			};
		}
	}

	/**
	 * Scratch stage: dragging tool_2 erases tool_wet. Completion plays effect_2 and game_2_finish.
	 */
	private class WetStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void setupSubclass() {
			playEffectNamed("q_scene14_7_yangyang");
			setEndEffectFactory(this::createHintAction);
			setEffectSupplier(this::createVoiceAction);

			brush = getSceneAnimation().getBoneSlot("tool_2");
			brush.suspendBoneSlots();
			brush.setZOrder(1);

			wet = getSceneAnimation().getBoneSlot("tool_wet");
			wet.suspendBoneSlots();
			// Wet is both the mask source and the masked entity, erased in Remove mode.
			setTarget(wet, wet, DepthMaskTransform.MaskMode.Remove);

			setBrushSize(80);

		brush.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
			@Override
			public void onPress(BoneSlotEntity target, float stageX, float stageY) {
				super.onPress(target, stageX, stageY);
				// This stage's press sound differs from the other scratch stages (touch_down_27
				// instead of touch_down_28).
				createSoundNamed("touch_down_27");
			}

				@Override
				public void onDragMove(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragMove(target, worldX, worldY, startX, startY, offsetX, offsetY);

					// The brush_8 sound starts only while the brush position lies inside the wet
					// area, and only once.
					if ( wet.containsVector(target.getPosition()) ) {
						if ( findSoundByName("brush_8") == null ) {
							createSoundNamed("brush_8");
						}
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity target, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragEnd(target, worldX, worldY, startX, startY, offsetX, offsetY);

					stopSoundNamed("brush_8");

					if ( target.isEnabled() ) {
						target.disable();
						target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f).setTask(target::enable);
					}
				}
			});
			setMaskEntity(brush);

			setRunSupplier(this::createStartAction);
			setCompleteEffectSupplier(this::createFinishAction);
		}

		private BoneSlotEntity brush;
		private BoneSlotEntity wet;

		private Action createHintAction(BoneSlotEntity target) {
			return delayRun(this::hintPair, 2.0f);
		}

		private void hintPair() {
			hintEntity.playDragBetween(brush, wet);
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_8_yangyang");
		}

		private void drawSegment(float x1, float y1, float x2, float y2) {
			world3.tweenAlong(new Vector2(x1, y1), new Vector2(x2, y2), 0.5f);
		}

		private void finishStroke(float x, float y) {
			// Releases at the start corner passed in, as CreamStage does.
			world3.releaseAt(x, y);
		}

		// Simulated zig-zag strokes over the area, one row every half second
		private void drawStrokes(float startX, float startY, int count, float width, float height) {
			// Same zig-zag as CreamStage; see the worked example there.
			world3.pressAt(brush.getPosition());
			world3.tweenAlong(brush.getPosition(), new Vector2(startX, startY), 0.0f);

			for ( int index = 0; index < count; index++ ) {
				float x1 = startX + (index % 2 == 0 ? 0.0f : width);
				float x2 = startX + (index % 2 == 0 ? width : 0.0f);
				float y = startY + (index * height);

				delayRun(() -> drawSegment(x1, y, x2, y), (index+1) * 0.5f);
			}

			delayRun(() -> finishStroke(startX, startY), (count+1) * 0.5f);
		}

		@Override
		public void autoPlay() throws Exception {
			while ( ! world3.isEnabled() ) {
				Thread.sleep(50);
			}

			// The bounds come from the tool_wet slot, padded by 20 on each side.
			Rectangle mask = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(getSceneAnimation().findSlotByName("tool_wet"));
			float x = mask.x - 20;
			float y = mask.y - 20;
			float width = mask.width + 40;
			float height = mask.height + 40;
			int count = (int)(height / 40) + 1;

			Plugins.threadExecutor.post(() -> drawStrokes(x, y, count, width, 40));

			while ( ! isFinished() ) {
				Thread.sleep(50);
			}
		}

		private Action createStartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_2_start").setTask(this::onDone);
				}

				private void onDone() {
					// Records the brush origin after game_2_start, for the drag-end return tween.
					brush.put(ViewState.ORG_POSITION, brush.getPosition());
					stop();
				}
			};
		}

		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Disables the world before the 0.5 s pause, then resumes and passes on both
					// entities before game_2_finish.
					QScene14World.this.disable();
					createSoundNamed("effect_2");
					delayRun(this::finishSequence, 0.5f);
				}

				private void finishSequence() {
					brush.resumeBoneSlots();
					wet.resumeBoneSlots();
					addEntities(brush, wet);

					getSceneAnimation().setAnimation("game_2_finish").setTask(this::onDone);
				}

				private void onDone() {
					stop();
				}
			};
		}
	}

	/**
	 * First game: the player drags tool_1 so that its tool_1_check bone enters crack_target. While
	 * pressed, each frame advances track 0 until completion. The tool tilts while held.
	 */
	private class Game1Stage extends AutoPlayStage {

		// Auto-play: keeps dragging the tool next to the crack until the stage is finished
		@Override
		public void autoPlay() throws Exception {
			while ( ! world3.isEnabled() ) {
				Thread.sleep(50);
			}

			while ( ! isFinished() ) {
				if ( world3.isEnabled() ) {
					// The same posting loop as Game10Stage: about one gesture every 350 ms while
					// the world is enabled.
					Plugins.threadExecutor.post(this::alignTool);

					Thread.sleep(300);
				}

				Thread.sleep(50);
			}
		}

		private BoneSlotEntity tool;
		private BoneSlotEntity crack;

		/**
		 * True from press until drag end. updateProgress does nothing while it is false.
		 */
		private boolean active;
		
		@Override
		public void buildActions() {
			// Music and the guide sequence for the given word-bank entries start when this first
			// game stage builds its actions.
			playMusicNamed("bgm_v1_445");
			scheduleGuideSequence(ObtenoWordBank.quiverObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			playEffectNamed("q_scene14_5_yangyang");
			setEnterAction(this::createHintAction);
			setExitAction(this::createVoiceAction);

			tool = getSceneAnimation().getBoneSlot("tool_1");
			crack = getSceneAnimation().getBoneSlot("crack_target");

			// Looked up once and captured by the update listener, so no per-frame bone search is
			// needed.
			Bone checkIk = getSceneAnimation().findBone("tool_1_check");

			tool.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity target, float stageX, float stageY) {
					super.onPress(target, stageX, stageY);

					createSoundNamed("touch_down_5");
					active = true;
					// Tilts to -120 over 0.25 s while held; drag end turns it back to -90.
					target.tweenRotation(-120, 0.25f);
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float startX,
						float startY, float offsetX, float offsetY) {
					super.onDragEnd(entity, worldX, worldY, startX, startY, offsetX, offsetY);

					// Stops the idle sound that updateProgress starts on contact.
					stopSoundNamed("game_1_idle");

					active = false;
					entity.tweenRotation(-90, 0.25f);

					if ( entity.isEnabled() ) {
						entity.disable();
						entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(entity::enable);
					}
				}
			});

			setPlayAction(this::createProgressAction);

			// The listener is removed in completeGame, which stops further progress checks.
			addUpdateListener((world, delta) -> updateProgress(checkIk, world, delta));
		}

		private Action createProgressAction() {
			// An instant action, so the stage goes on without waiting for game_1_start. The origin
			// is recorded and the progress clip set only when the start clip's task runs.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getSceneAnimation().setAnimation("game_1_start").setTask(this::onStart);
				}

				private void onStart() {
					tool.put(ViewState.ORG_POSITION, tool.getPosition());
					getSceneAnimation().setAnimationName("game_1_progress");
				}
			};
		}

		private void completeGame() {
			createSoundNamed("right_answer_1");
			Plugins.touchHandler.playFeedback();

			QScene14World.this.disable();
			clearUpdateListeners();

			// No fade here, unlike Game10Stage; finishMatch runs after 0.5 s.
			delayRun(this::finishMatch, 0.5f);
		}

		private void alignTool() {
			world3.pressAt(tool.getPosition());
			// The simulated drag ends 200 units right of the crack's position; completion then
			// depends on where the check bone lands.
			world3.tweenAlong(tool.getPosition(), crack.getPosition().add(200, 0), 0);
		}

		private void finishMatch() {
			addEntities(tool, crack);
			getSceneAnimation().setAnimation("game_1_finish").setTask(this::finishStage);
		}

		private void finishStage() {
			// Called only as the completion task of game_1_finish.
			finish();
		}

		private Action createHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					delayRun(this::hintPair, 2.0f);
				}

				private void hintPair() {
					hintEntity.playDragBetween(tool, crack);
				}
			};
		}

		private Action createVoiceAction() {
			return playEffectNamed("q_scene14_6_yangyang");
		}

		private void updateProgress(Bone checkIk, GameWorld world, float delta) {

			if ( active ) {
				if ( crack.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkIk)) ) {
					// The idle overlay and its sound start only when track 1 is not already
					// playing tool_1_idle, which keeps them from restarting every frame.
					if ( ! getSceneAnimation().isAnimationPlaying(1, "tool_1_idle") ) {
						getSceneAnimation().setTrackAnimation(1, "tool_1_idle");
						createSoundNamed("game_1_idle");
					}

					// The new track-0 time is the track-0 speed plus half the frame delta. For
					// example, a speed of 1.0 and a delta of 0.016 give 1.008.
					float newTime = getSceneAnimation().getTrackSpeed(0) + (delta / 2);
					getSceneAnimation().setTrackTime(0, newTime);

					float time = getSceneAnimation().getTrackPosition(0);

					// Completes once the value just written is at least the track position read
					// back.
					if ( newTime >= time ) {
						completeGame();
					}
				}
			}
		}
	}
}
