/*
 * Runs a fire-fighting scene on one Spine entity named scene. onPrepare fills the background
 * regions and slot keywords. start plays the ambient loops and music. markGameStarted runs four
 * stages in order: cutscene_1, the WaterControl drag stage, a 0.3 s delay and cutscene_2. In
 * WaterControl the player swings a control slot around the ff_rotate bone. While it is pressed,
 * each update advances the animation tracks of every fire target the control touches. Once all
 * targets are flagged done, the control is placed, the bone's rotation is tweened back and the
 * scene fades out.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.DelayedActionStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.tween.Tween;
import app.config.FrameTiming;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public class FScene26World extends BaseSceneWorld<FScene26Game, FScene26Asset> {

    /**
     * Track numbers: the firefighter plays on track 0 and the water on track 4. A target with tag
     * t uses tracks t+10, t+20 and t+30 for its appear, progress and match animations, so tag 3
     * uses tracks 13, 23 and 33.
     */
    private static final int FIREFIGHTER_INDEX = 0;
    private static final int WATER_INDEX = 4;

    private static final int APPEAR_OFFSET = 10;
    private static final int PROGRESS_OFFSET = 20;
    private static final int MATCH_OFFSET = 30;

    /**
     * The control is never closer than this to the rotate bone; a drag 150 units away is pushed
     * out to 200.
     */
    private static final float CONTROL_RADIUS = 200;

    private SpineAnimationEntity3 scene;

    public FScene26World(FScene26Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
    	super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg_ground", asset.getTextureRegion("bg_ground"));
        scene.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));

        scene.setSlotKeyword(1, "fire_idle_1");
        scene.setSlotKeyword(2, "fire_idle_2");

        scene.setSlotKeyword(FIREFIGHTER_INDEX, "firefighter_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createSoundNamed("fire_idle_7").loop();
        createSoundNamed("bg_idle_forest_1").loop();
        playMusicNamed("bgm_v1_98");
    }

    @Override
    public void markGameStarted() {
    	super.markGameStarted();

        playCutscenes();
    }

    private void playCutscenes() {
    	startStages(new FluentSpineStage().withName("cutscene_1"), new WaterControl(), new DelayedActionStage(.3f), new FluentSpineStage().withName("cutscene_2") );
    }

    /**
     * The drag stage. control is the draggable slot, targets are the fire slots, hovered is the
     * last target that played its hover sound, and watering is true only between press and
     * release.
     */
    private class WaterControl extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;
        private List<BoneSlotEntity> targets;
        private BoneSlotEntity hovered;
        private boolean watering;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.safetyCommonSenseTitle);

			playEffectNames("f_scene26_1_yangyang", "f_scene26_2_yangyang");
			// The hint plays on track 41, the same track createHintTask uses.
			scene.addTrackAnimation(41, "hint", 2).repeat(1, 1);

            setHintFactory(target -> createSortTask(target));
            setPreAction(this::createHintTask);

            setEntity(control = scene.getBoneSlot("1_control"));
			// The circle is made once and moved by getControlArea on each query, so the hit area
			// follows the control while it is dragged.
			Circle area = new Circle(control.getPosition(), 45);
			control.setAreaProvider(() -> getControlArea(area));
            Bone rotateBone = scene.findBone("ff_rotate");
			// The starting rotation is kept so createRotateTask can tween the bone back to it.
			float rotation = rotateBone.getRotation();

			targets = scene.findBoneSlots("$_target");
            targets.forEach((target)->{
                // Each target's tag must be an Integer; it picks the target's tracks and animation
                // names.
                int tag = (Integer) target.getTag();
                // FLAG false marks a target as unfinished; updateProgress sets it to true.
                target.put(ViewState.FLAG, false);

                scene.queueAnimation(tag + APPEAR_OFFSET, tag + "_progress_appear");
                scene.queueAnimation(tag + PROGRESS_OFFSET, tag + "_progress");
                scene.queueAnimation(tag + MATCH_OFFSET, tag + "_match");
            });

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    playWaterStart();
                    updateHover();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);

                    Vector2 position = entity.getPosition();

                    // The angle runs from 0 to 360 degrees. Values above 355 or from 0 to 90 are
                    // set to 355; then anything below 270 is set to 270. So 45 becomes 355, 180
                    // becomes 270, and 300 stays 300.
                    float angle = position.cpy().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone)).angle();
                    float radius = Math.max(CONTROL_RADIUS, position.dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone)));
                    if (angle > 270+85 || ((angle >= 0) && (angle <= 90))) {	// 不要转到消防员上
                        angle = 270+85;
                    }
                    if (angle < 270) {
                        angle = 270;
                    }

                    // The control is put back on a circle around the bone at the clamped angle,
                    // and the bone turns to 360 minus that angle, so an angle of 300 gives a
                    // rotation of 60.
                    entity.setPosition(rotateBone.getWorldX() + radius * (float) Math.cos(Math.toRadians(angle)),
                            rotateBone.getWorldY() + radius * (float) Math.sin(Math.toRadians(angle)));
                    rotateBone.setRotation(360 - angle);

					updateHover();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    playWaterEnd();
                    // Clearing hovered lets the hover sound play again for the same target on the
                    // next press.
                    hovered = null;
                }
            });

            // The listener is kept in a variable so the correct action can remove this exact
            // listener and stop progress.
            ValueModifier<GameWorld> modifier = (world, delta) -> updateProgress(world, delta);
            addUpdateListener(modifier);
            // The trigger fires when every target is flagged; with an empty target list, allMatch
            // is already true.
            createTrigger(this::allFinished, this::onAllFinished);

            setCorrectAction(entity -> createRotateTask(modifier, rotateBone, rotation, entity));

            setCompleteAction(() -> {
                return new InstantFunctionAction() {
                    private void stopFire() {
                        stopSoundNamed("fire_idle_7");
                    }

                    @Override
                    public void execute() {
                        fadeOut(3);
                        endTitle();

						// The fire loop stops half a second after the fade starts.
						delayRun(this::stopFire, .5f);
                    }
                };
            });
        }

		private Shape2D getControlArea(Circle area) {
			area.setPosition(control.getPosition());
			return area;
		}

        private void updateProgress(GameWorld world, float duration) {
            // Progress advances only while the control is held down.
            if(!watering){
				return;
			}

			Iterator<BoneSlotEntity> iterator = targets.iterator();
			while(iterator.hasNext()){
				BoneSlotEntity target = iterator.next();

				int tag = (Integer) target.getTag();
            	if(target.intersects(control.getArea())){
            		// On first contact the target is disabled, so its appear animation starts once
            		// only.
            		if (target.isEnabled()) {
						target.disable();
						scene.setTrackAnimation(tag + APPEAR_OFFSET, tag + "_progress_appear");
					}
					if (!(boolean)target.get(ViewState.FLAG)) {
						// Each frame of contact sets the progress and match track times to the
						// value getTrackSpeed reads plus the frame delta; reading 1.98 with a
						// delta of 0.02 sets 2.00.
						float progressSpeed = scene.getTrackSpeed(tag + PROGRESS_OFFSET);
						scene.setTrackTime(tag + PROGRESS_OFFSET, progressSpeed + duration);
						float matchSpeed = scene.getTrackSpeed(tag + MATCH_OFFSET);
						scene.setTrackTime(tag + MATCH_OFFSET, matchSpeed + duration);

						// The test uses the values read before this frame's update, so a target
						// finishes only on a later frame, once both read at least 2.
						if (progressSpeed >= 2 && matchSpeed >= 2) {
                            // The flag stops further progress on this target, removes it from
                            // hints and hover, and counts it toward allFinished.
                            target.put(ViewState.FLAG, true);
							createSoundNamed("right_answer_1");
							scene.setTrackAnimation(tag + APPEAR_OFFSET, tag + "_progress_disappear");
							scene.setTrackAnimation(tag + MATCH_OFFSET, tag + "_finish");
						}
					}
                }
            }
        }

        private boolean allFinished() {
            return targets.stream().allMatch((target) -> isFinished(target));
        }

        private void onAllFinished() {
            placeEntity(control);
        }

        private Action createSortTask(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
					// Among the unfinished targets, the one first in EntityVectorOrder relative to
					// the given target's position is shown as the drag end; with none left, no
					// hint is played.
					List<BoneSlotEntity> values = targets.stream().filter((p) -> !(boolean) p.get(ViewState.FLAG)).sorted((a, b) -> new EntityVectorOrder(target.getPosition()).compare(a, b)).collect(Collectors.toList());
					if (!values.isEmpty()) {
						hintEntity.playDragBetween(target, values.get(0));
					}
                }
            };
        }

        private Action createHintTask() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
					playEffectNamed("f_scene26_3_yangyang");
					scene.addTrackAnimation(41, "hint", 1).repeat(1, 1);
                }
            };
        }

        private Action createRotateTask(ValueModifier modifier, Bone bone, float rotation, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
 					// Stops all running audio before restoring the pose.
 					com.obmebex.gdx.plugin.Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

					// Removing the listener ends progress updates before the bone turns back.
					removeUpdateListener(modifier);

                    // Over 0.5 s, the hint slot's property 2 goes to 0 and the bone's property 1
                    // returns to the saved rotation; the action then stops after the same 0.5 s.
                    Tween.to(scene.findSlotByName("hint"), 2, .5f)
                            .target(0)
							.startIn(getActionTarget());
                    Tween.to(bone, 1, .5f)
                            .target(rotation)
							.startIn(getActionTarget());

                    delayRun(this::finish, .5f);
                }
            };
        }

        /**
         * 循环洒水
         */
        private void loopWater() {
            scene.setTrackAnimation(WATER_INDEX, "water_idle").loop();
        }

        private void updateHover() {
            // Plays the hover sound for the first unfinished target under the control, and only
            // when that target differs from the last one.
            targets.stream().filter((p) -> isHoverable(p)).findFirst().ifPresent((p) -> hover(p));
        }

        private void pollTargets() {
            // Used by autoPlay: it takes the first unfinished target in list order, swipes the
            // control onto it, presses, and drags after 3 s.
            targets.stream().filter((p) -> isUnfinished(p)).findFirst().ifPresent((p) -> onTargetFound(p));
        }

        private static boolean isUnfinished(BoneSlotEntity p) {
            return !(boolean) p.get(ViewState.FLAG);
        }

        private static boolean isFinished(BoneSlotEntity t) {
            return (boolean) t.get(ViewState.FLAG);
        }

        private void finishTarget() {
           dragToEntity(control);
        }

        private void onTargetFound(BoneSlotEntity target) {
            swipeEntities(control, target);
            pressEntity(control);
            delayRun(() -> finishTarget(), 3.0f);
        }

        private boolean isHoverable(BoneSlotEntity p) {
            return !(boolean) p.get(ViewState.FLAG) && p.containsVector(control.getPosition());
        }

        private void hover(BoneSlotEntity target) {
            if (hovered != target) {
                hovered = target;
				playEffectNamed("fire_en_$");
			}
        }

        private void playWaterEnd() {
            scene.setTrackAnimation(WATER_INDEX, "water_end");
            scene.setTrackAnimation(FIREFIGHTER_INDEX, "firefighter_idle").loop();
            stopSoundNamed("water_idle");
            watering = false;
        }

        private void playWaterStart() {
            // water_start plays once and then hands over to the looping water_idle; the
            // firefighter loops its match animation meanwhile.
            scene.setTrackAnimation(WATER_INDEX, "water_start").onComplete(this::loopWater);
            scene.setTrackAnimation(FIREFIGHTER_INDEX, "firefighter_match").loop();
            createSoundNamed("water_idle").loop();
            watering = true;
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until world3 is enabled before polling.
            while(!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Until the stage finishes, each pass posts pollTargets to the thread executor rather
            // than running it on this sleeping thread.
            while(!hasFinished()) {
				if (world3.isEnabled()) {
					com.obmebex.gdx.plugin.Plugins.threadExecutor.post(this::pollTargets);
					// The pause scales with the time scale: at 1 it is 3000 ms, at 2 it is 1500
					// ms.
					Thread.sleep((int) (3000.0F / FrameTiming.timeScale));
				}
                Thread.sleep(50);
            }
        }
    }
}
