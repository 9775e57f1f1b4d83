/*
 * Sets up and runs a Spine-animated scene made of cutscenes and touch mini-games. onPrepare looks
 * up the scene's Spine entities, sets their textures and idle slot keywords, and wraps the
 * character entity. start loops the ambient sound and hands a chain of stage objects to
 * startStages. The inner stage classes read the shared scene1 and yangYang fields, which are null
 * until onPrepare assigns them. The stages cover finding a compass, dragging an icon, dragging a
 * pointer cover, rotating the compass and picking a direction. Each stage builds its feedback from
 * InstantFunctionAction or TimedFunctionAction objects.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.HintMoveUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IScene1World extends BaseSceneWorld<IScene1Game, IScene1Asset> {

    /**
     * Base for animation track numbers. The direction targets use tracks 101 to 104 and the hint
     * uses 201, so a direction fail animation never replaces the icon hint track.
     */
    private static final int TRACK_OFFSET = 100;
    /**
     * 100 * 2 + 1 = 201. IconDragStage plays the looping icon hint on this track and clears it on
     * the first press.
     */
    private static final int HINT_TRACK_INDEX = TRACK_OFFSET * 2 + 1;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public IScene1World(IScene1Asset asset) {
        super(asset);
    }

	/**
	 * Static accessor that inner stage classes call with IScene1World.this to reach the scene1
	 * entity assigned in onPrepare.
	 */
	static SpineAnimationEntity3 getScene1(IScene1World world) {
		return world.scene1;
	}

	/**
	 * Returns the wrapped YangYangEntity set in onPrepare, which every stage passes to
	 * playTalkAudio.
	 */
	static YangYangEntity getYangYang(IScene1World world) {
		return world.yangYang;
	}

	@Override
    public void onPrepare() {
        super.onPrepare();
        // The loop runs for i = 0, 1, 2, so att_bg1, att_bg2 and att_bg3 all get the same "bg"
        // region.
        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        for (int i = 0; i < 3; i++) {
            sceneBg.setRegion("att_bg" + (i+1), asset.getTextureRegion("bg"));
        }
        sceneBg.setSlotKeyword(1, "idle_birds");
        sceneBg.setSlotKeyword(2, "idle_bush");
        sceneBg.setSlotKeyword(3, "idle_cloud_hold");
        sceneBg.setSlotKeyword(4, "idle_cloud_move");
        sceneBg.setSlotKeyword(5, "idle_tree");
        scene1 = (SpineAnimationEntity3)getEntity("scene_1");
        SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle");
        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        
        // The wrapper is built around the original "yy" entity before replaceEntity runs, so both
        // getEntity("yy") calls still return the original. Calling them after replacement could
        // return the wrapper instead.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // Attaches the "snaker" entity to the background bone slot "snaker_control" under the
        // facade name "snaker_facade".
        sceneBg.getBoneSlot("snaker_control").attachChild((SpineAnimationEntity3)getEntity("snaker"), "snaker_facade");
	}

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The bird ambience is started with loop() and nothing in this class stops it.
        createSoundNamed("bg_idle_bird_1").loop();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Eight stages are passed to startStages in this sequence: three cutscenes and five
     * interactive stages. The cutscene names match the animation names used by resetAnimation.
     */
    private void playCutscenes() {
		startStages(
			new IntroCutscene().withName("cutscene_1"),
			new CompassStage(),
			new IconDragStage(),
			new CoverPointerStage(),
			new AudioCueCutscene().withName("cutscene_2"),
			new CompassRotateStage(),
			new DirectionPromptStage(),
			new FluentSpineStage().withName("cutscene_3"));
    }

	private class IntroCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// Binds the YangYang line and the closing line to callbacks. The title shown on the
			// first cue stays up until finishCutscene calls endTitle.
			putRunnable("audio/i_scene1_1ba_yangyang", false, this::playFirstCue);
			putRunnable("audio/i_scene1_1c_z", true, this::finishCutscene);
		}

		private void playFirstCue() {
			showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
		}

		private void finishCutscene() {
			endTitle();
		}
	}

	/**
	 * First game: the player finds the compass. The single target is the "compass_control" bone
	 * slot of scene1.
	 */
	private class CompassStage extends BaseFindEntityStage<BoneSlotEntity> {
		BoneSlotEntity compassControl;

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(getYangYang(IScene1World.this), "i_scene1_2a_yangyang");
			// Each time the idle supplier is called, it builds a new talk action that repeats the
			// 2b hint line.
			setIdleActionSupplier(this::createPromptAction);
			setSingleEntity(compassControl = getScene1(IScene1World.this).getBoneSlot("compass_control"));
			setSuccessAction(this::createMatchAction);
		}

		private Action createPromptAction() {
			return playTalkAudio(getYangYang(IScene1World.this), "i_scene1_2b_yangyang");
		}

		/**
		 * The TimedFunctionAction stays active until game_1_match finishes, because only the
		 * animation's completion task calls stop(). Later steps therefore wait for the match
		 * animation.
		 */
		private Action createMatchAction(BoneSlotEntity match) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					getScene1(IScene1World.this).setAnimation("game_1_match").setTask(this::stopSelf);
				}

				private void stopSelf() {
					stop();
				}
			};
		}
	}

	private class AudioCueCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			putRunnable("audio/i_scene1_10ab_yangyang", true, this::playCueAudio);
		}

		private void playCueAudio() {
			showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
		}
	}

	/**
	 * Drag game with one source, the "cover_pointer_control" slot, and one target,
	 * "pointer_target". The matcher gets a one-element list, so the pointer has only one valid
	 * pairing.
	 */
	private class CoverPointerStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		BoneSlotEntity coverPointer;
		BoneSlotEntity pointerTarget;

		@Override
		public void startLevel() {
			playTalkAudio(getYangYang(IScene1World.this), "i_scene1_8_yangyang");
			setPrimaryAction(this::createPointerPrompt);
			// The bag holds three wrong-answer lines, and each pair-finish action draws the next
			// one, so the same line is not always played.
			ShuffleBag<String> wrongBag = new ShuffleBag<>(new String[]{"i_scene1_game3_wrong1_yangyang",
				"i_scene1_game3_wrong2_yangyang", "i_scene1_game3_wrong3_yangyang"});
			coverPointer = getScene1(IScene1World.this).getBoneSlot("cover_pointer_control");
			pointerTarget = getScene1(IScene1World.this).getBoneSlot("pointer_target");
			setSingleEntity(coverPointer, new IndexedMatcher(Collections.singletonList(pointerTarget)));
			setPressAction(this::createTouchDownAction);
			setMatchAction(this::createMoveAction);
			// The lambda captures the wrongBag local, so every call to createMatchAction draws
			// from the same bag for as long as this level lasts.
			setPairFinishAction((entityX, entityY) -> createMatchAction(wrongBag, entityX, entityY));
			setLeaveAction(this::createTouchUpAction);
			setIntroAction(this::createFinishAction);
		}

		private Action createPointerPrompt() {
			return playTalkAudio(getYangYang(IScene1World.this), "i_scene1_9_yangyang");
		}

		/**
		 * On touch down, suspendBoneSlots is called on the dragged slot and a metal touch sound
		 * plays. createTouchUpAction calls resumeBoneSlots, so every press is paired with a resume
		 * on release.
		 */
		private Action createTouchDownAction(BoneSlotEntity entity1, Vector2 xy) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity1.suspendBoneSlots();
					createSoundNamed("touch_down_metal");
				}
			};
		}

		private Action createMoveAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Stops the entity's own tweens of type 210 before the position tween starts.
					entity1.stopOwnTweensOfType(210);
					// Moves the pointer to the target's anchored position over 0.3 s. The action
					// ends only when the tween's task calls stopSelf.
					entity1.tweenPosition(entity2.getAnchoredPosition(), 0.3f).setTask(this::stopSelf);
				}

				private void stopSelf() {
					stop();
				}
			};
		}

		/**
		 * Used as the pair-finish action. It plays one wrong line from the bag and wobbles the
		 * dragged slot, and it ends only when the wobble's task calls stopSelf.
		 */
		private Action createMatchAction(ShuffleBag<String> wrongBag, BoneSlotEntity entity1, BoneSlotEntity entity2) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playTalkAudio(getYangYang(IScene1World.this), wrongBag.next());
					RotationWobble.wobble(entity1).setTask(this::stopSelf);
				}

				private void stopSelf() {
					stop();
				}
			};
		}

		private Action createTouchUpAction(BoneSlotEntity entity1) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity1.resumeBoneSlots();
				}
			};
		}

		/**
		 * Installed as the intro action, and its only work is calling endTitle.
		 */
		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}
	}

	/**
	 * Vertical drag game: the player slides the icon downward until it crosses the match line, and
	 * then it is placed.
	 */
	private class IconDragStage extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity iconEntity;
		/**
		 * Starting Y of the icon. onDragMove never lets the icon rise above this value.
		 */
		private float iconTopY;
		/**
		 * Read from the world Y of bone_icon_match. This is the line the icon must drop below
		 * before it is placed.
		 */
		private float matchIconX;
		/**
		 * Read from the world Y of bone_icon_target. createStarAction tweens the icon to this Y
		 * after a correct placement.
		 */
		private float targetIconX;
		/**
		 * Cleared in defineActions so the first-press effects in onPress run once each time the
		 * stage is set up.
		 */
		private boolean moved;

		@Override
		public void defineActions() {
			playMusicNamed("bgm_v1_61");
			playTalkAudio(getYangYang(IScene1World.this), "i_scene1_5_yangyang");
			setHintFactory(this::createIconHint);
			setPreAction(this::createHintYangYang);
			moved = false;
			iconTopY = (iconEntity = getScene1(IScene1World.this).getBoneSlot("icon_control")).getY();
			matchIconX = getScene1(IScene1World.this).findBone("bone_icon_match").getWorldY();
			targetIconX = getScene1(IScene1World.this).findBone("bone_icon_target").getWorldY();
			setEntity(iconEntity);
			setStartAction(this::createGameHintAction);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float deltaX, float deltaY) {
					// deltaX is passed as 0, so the base handler gets no horizontal movement. Only
					// the vertical delta moves the icon.
					super.onDragMove(entity, touchX, touchY, startX, startY, 0, deltaY);
					// The null check keeps a single instance of the drag sound instead of starting
					// a new one on every move event. onDragEnd stops it.
					if (findSoundByName("move_place_8") == null) {
						createSoundNamed("move_place_8");
					}
					// the icon may not go above its start; past the match line it is placed
					if (entity.getY() > iconTopY) {
						entity.setY(iconTopY);
					} else if (entity.getY() < matchIconX) {
						Plugins.touchHandler.playFeedback();
						IconDragStage.this.placeEntity(entity);
					}

				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float deltaX, float deltaY) {
					super.onDragEnd(entity, touchX, touchY, startX, startY, deltaX, deltaY);
					stopSoundNamed("move_place_8");
				}

				@Override
				public void onPress(BoneSlotEntity entity, float touchX, float touchY) {
					super.onPress(entity, touchX, touchY);
					if (!moved) {
						moved = true;
						// Clears the looping hint on track 201 the first time the icon is pressed,
						// then plays the touch-down animation.
						getScene1(IScene1World.this).resetTrack(HINT_TRACK_INDEX);
						createSoundNamed("touch_down_8");
						getScene1(IScene1World.this).setAnimation("icon_touch_down");
					}
				}
			});
			setCorrectAction(this::createStarAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits in 50 ms steps until world3 is enabled, then keeps posting drag moves until
			// the stage finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Placeholder at the icon's anchor X and the match-line Y, used as the swipe
					// destination.
					PlaceholderEntity matchEntity = new PlaceholderEntity(iconEntity.getAnchorX(), matchIconX);
					// The move is posted to Plugins.threadExecutor; this loop only schedules and sleeps.
					Plugins.threadExecutor.post(() -> moveIcon(matchEntity, 0.15f));
					// Sleeps for the 0.15 s swipe plus a pause, scaled by timeScale. At timeScale
					// 1 this is 650 ms; at timeScale 2 it is 325 ms.
					Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
				}
				Thread.sleep(50L);
			}
		}

		private Action createIconHint(BoneSlotEntity entity) {
			// After a 2 s delay, shows a drag hint starting at the icon.
			return delayRun(() -> lookAtIcon(entity), 2f);
		}

		private Action createHintYangYang() {
			return playTalkAudio(getYangYang(IScene1World.this), "i_scene1_6_yangyang");
		}

		private Action createGameHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getScene1(IScene1World.this).setTrackAnimation(HINT_TRACK_INDEX, "game_2_hint");
				}
			};
		}

		private Action createStarAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("move_place_8");
					createSoundNamed("star_9");
					// Moves the placed icon down to the target Y over 0.3 s. The star action lasts
					// until that tween completes.
					entity.tweenY(targetIconX, 0.3f).setTask(this::stopSelf);
				}

				private void stopSelf() {
					stop();
				}
			};
		}

		private void moveIcon(PlaceholderEntity nextIconTo, float duration) {
			world3.swipeEntitiesTimed(iconEntity, nextIconTo, duration);
		}

		private void lookAtIcon(BoneSlotEntity entity) {
			// The hint drags from the icon's position to a point 80 units lower. cpy() keeps
			// getPosition's vector unchanged.
			IScene1World.this.hintEntity.playDrag(entity.getPosition(),
					entity.getPosition().cpy().sub(0, 80));
		}
	}

	/**
	 * Rotation game: the player turns the "compass_rotate_control" slot until its rotation lands
	 * near -136 degrees.
	 */
	private class CompassRotateStage extends BaseRotateEntityStage<BoneSlotEntity> {
		BoneSlotEntity compassEntity;

		@Override
		public void onPrepare() {
			playTalkAudio(getYangYang(IScene1World.this), "i_scene1_10a_yangyang");
			setFinishAction(this::createRotateDelayAction);
			setDragStartAction(this::createCompassYangYang);
			setEntity(compassEntity = getScene1(IScene1World.this).getBoneSlot("compass_rotate_control"),
				(rotateEntity, fromDeg, toDeg) -> computeRotateResult(-136, rotateEntity, fromDeg, toDeg));
			setRotateAction(this::createRotateHint);
			setOnEndAction(this::createRotateStop);
			setStageAction(this::createRotateFinish);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				// Uses a grip point on the compass at factor (0.5, 0.15) and rotates it -33
				// degrees around the compass position. Each swipe therefore turns the dial by that
				// arc.
				Vector2 anchor = compassEntity.getPointAtFactor(0.5f, 0.15f);
				Vector2 endAnchor = anchor.cpy().rotateAround(compassEntity.getPosition(), -33);
				Plugins.threadExecutor.post(() -> rotateCompassBy(anchor, endAnchor, 1.0f));
				// Sleeps for the 1.0 s swipe duration divided by timeScale, which is 1000 ms at
				// timeScale 1.
				Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
			}
			Thread.sleep(50L);
		}

		private void rotateCompassBy(Vector2 anchor, Vector2 rotateAnchorEnd, float maxRotation) {
			world3.swipeTimed(anchor, rotateAnchorEnd, maxRotation);
		}

		private void showRotateStep() {
			HintMoveUtil.moveHint(IScene1World.this.hintEntity,
				compassEntity.getPosition(), compassEntity.getPosition().cpy().add(0, 50), 90, 100);
		}

		private Action createRotateDelayAction(BoneSlotEntity entity) {
			return delayRun(this::showRotateStep, 2f);
		}

		private Action createCompassYangYang() {
			return playTalkAudio(getYangYang(IScene1World.this), "i_scene1_10b_yangyang");
		}

		private static MatchResult computeRotateResult(float matchDegree, BoneSlotEntity entity, float fromDeg, float toDeg) {
			// the accepted angle is shifted 5 degrees in the turning direction
			float failRotate = toDeg > fromDeg ?  matchDegree + 5 :  matchDegree -5;
			if (Math.abs(entity.getRotation() - failRotate) < 5) {
				return MatchResult.of(matchDegree);
			}
			return MatchResult.failure();
		}

		private Action createRotateHint(BoneSlotEntity entity, Float rotateFrom, Float rotateTo) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts the rotate sound only if it is not already playing. createRotateStop
					// and createRotateFinish stop it.
					if (findSoundByName("rotate_9") == null) {
						createSoundNamed("rotate_9");
					}
				}
			};
		}

		private Action createRotateStop(BoneSlotEntity entity, Vector2 xy) {
			return new InstantFunctionAction() {
					@Override
					public void execute() {
						stopSoundNamed("rotate_9");
					}
			};
		}

		private Action createRotateFinish() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("rotate_9");
					// Starts the closing line and the game_4_match animation at the same time.
					// Each of their completion tasks calls setDelay(0.5f).
					playTalkAudio(getYangYang(IScene1World.this), "i_scene1_10ba_yangyang").setTask(this::onFirstMatchDone);
					getScene1(IScene1World.this).setAnimation("game_4_match").setTask(this::onGameMatchDone);
				}

				private void onFirstMatchDone() {
					setDelay(0.5f);
				}

				private void onGameMatchDone() {
					setDelay(0.5f);
				}

			};
		}
	}

	/**
	 * Direction quiz: "east" is the single correct target, and the other three compass points are
	 * added as extra entities.
	 */
	private class DirectionPromptStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * The array order sets the track numbers: east 101, south 102, west 103, north 104.
         */
        final String[] directionNames = {"east", "south", "west", "north"};
        List<BoneSlotEntity> directionEntities;
        BoneSlotEntity firstDirection;
        List<BoneSlotEntity> restDirections;
        @Override
        public void setupStage() {
            playTalkAudio(getYangYang(IScene1World.this), "i_scene1_10bb_yangyang");
            setIdleActionSupplier(this::createYangYangPrompt);
            // Holds voice lines only for west, north and south, which are the three entities
            // placed in restDirections.
            Map <String, String> labels = new HashMap<>();
            labels.put("west", "i_scene1_game5_west_yangyang");
            labels.put("north", "i_scene1_game5_north_yangyang");
            labels.put("south", "i_scene1_game5_south_yangyang");
            directionEntities = new ArrayList<>();
            for (int i = 0; i < directionNames.length; i++) {
                String currentDirect = directionNames[i];
                BoneSlotEntity compassDirection = getScene1(IScene1World.this).getBoneSlot(currentDirect + "_control");
				compassDirection.setName(currentDirect);
                // Stores each direction's own animation track under GameState.TRACK_INDEX so the
                // fail action can read it back later.
                compassDirection.put(GameState.TRACK_INDEX, TRACK_OFFSET + (i+1));
                directionEntities.add(compassDirection);
            }

            firstDirection = directionEntities.get(0);
            // A view of elements 1 to 3 of directionEntities (south, west, north).
            // setExtraEntities receives this view, not a copy.
            restDirections = directionEntities.subList(1, 4);
			setSingleEntity(firstDirection);
			setExtraEntities(restDirections);
			setSuccessAction(this::createStarAction);
			setFailAction(entity -> createDirectionFailAction(labels, entity));
			setCompleteActionSupplier(this::createFinishAction);
		}

		private Action createYangYangPrompt() {
			return playTalkAudio(getYangYang(IScene1World.this), "i_scene1_10bc_yangyang");
		}

		private Action createStarAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("star_10");
				}
			};
		}

		private Action createDirectionFailAction(Map<String, String> labels, BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
	                // The entity name was set to its direction in setupStage. Wrong taps look up
	                // both the voice line and the animation name from it.
	                final String directionName = entity.getName();
	                playTalkAudio(getYangYang(IScene1World.this), labels.get(directionName));
	                int trackIndex = (Integer) entity.get(GameState.TRACK_INDEX);
	                // For example, tapping south reads track 102 and plays "direction_south_fail"
	                // there. The action ends when that animation's task calls stopSelf.
	                getScene1(IScene1World.this).setTrackAnimation(trackIndex, "direction_" + directionName + "_fail")
	                    .setTask(this::stopSelf);
				}

				private void stopSelf() {
					stop();
				}
			};
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Calls fadeOut with 3 and then endTitle, closing the title that the cutscenes
					// left open.
					fadeOut(3.f);
					endTitle();
				}
			};
		}
	}

    /**
     * Key type for the per-entity values set with put and read with get. The only key is the
     * animation track index.
     */
    enum GameState {
        TRACK_INDEX
    }
}
