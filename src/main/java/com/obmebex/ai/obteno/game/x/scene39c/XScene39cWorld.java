/*
 * Runs scene 39c. After base setup, initEntities binds images into the scene skeletons and sets
 * slot keywords. start then launches a zipper-drag stage. The inner ZipperCutscene configures a
 * SpineDragController through factories. The drag follows scene_2's path_1, each move keeps a
 * looping zipper sound alive, a drag end stops that sound, and the start-action factory builds the
 * finish step. That finish step plays the finish animation, removes the zipper slot and closes the
 * title. The stage reads sceneTwo, so initEntities must run before the stage prepares, or its
 * lookups dereference null.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class XScene39cWorld extends BaseSceneWorld<XScene39cGame, XScene39cAsset> {

    /**
     * Set once in initEntities from entities named after AssetInfo keys. Each cast assumes the
     * entity is a Spine animation entity.
     */
    private SpineAnimationEntity3 sceneOne;
    /**
     * Read by ZipperCutscene's prepare, path-follow action and finish action.
     */
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 szFairy;

    public XScene39cWorld(XScene39cAsset xScene39cAsset) {
        super(xScene39cAsset);
    }

    /**
     * Passes both stages to startStages: a plain FluentSpineStage named cutscene_1 and the zipper
     * drag stage.
     */
    private void startCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new ZipperCutscene());
    }

    @Override
    public void initEntities() {
        super.initEntities();
        // setRegion swaps the separately loaded IMAGE entries into named regions of the Spine
        // skeletons.
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        sceneOne.setSlotKeyword(1, "idle_1");

        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Base start runs first. Then cutscene_1 is reset and the background sound is created,
        // both before the stages start.
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_night");
        startCutscene();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    // Dragging the zipper along "path_1" opens the t-rex head
    private class ZipperCutscene extends SpineDragController {

        /**
         * Names both the bone and the slot that the drag follows in scene_2, and the bone the
         * path-follow action reads.
         */
        private final String pathName = "path_1";

        private Action createHintVoiceAction() {
            return XScene39cWorld.this.playEffectNamed("x_scene39c_23_yangyang");
        }

        /**
         * The slot is captured once in prepare. The bone is looked up again inside execute, so
         * each run reads scene_2's bone state at run time, not at build time.
         */
        private Action createPathFollowAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On cancel, the zipper slot takes the position and rotation that the "path_1" IK
                    // data holds at that moment.
                    slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone(pathName)));
                    // getWorldRotationX gives the bone's X-axis world rotation in degrees, so the
                    // slot lines up with the path's direction as well as its position.
                    slot.setRotation(sceneTwo.findBone(pathName).getWorldRotationX());
                }
            };
        }

        /**
         * Wraps whatever bone the link factory receives in a BoneLink with the fixed value 210, so
         * every link gets the same value.
         */
        private static BoneLink createFollowLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Built by the move factory, so it can run many times during one drag. The null check lets
         * only a move with no zipper_idle sound create one, instead of stacking copies.
         */
        private Action createZipperIdleAction(Vector2 t, Vector2 local) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (XScene39cWorld.this.findSoundByName("zipper_idle") == null) {
                        XScene39cWorld.this.createSoundNamed("zipper_idle");
                    }
                }
            };
        }

        /**
         * Built by the drag-end factory. It stops the zipper_idle loop that the move action
         * started.
         */
        private Action createZipperStopAction(final Vector2 dragReverseTouchDown) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    XScene39cWorld.this.stopSoundNamed("zipper_idle");
                }
            };
        }

        /**
         * Timed action built by the start-action factory. It switches scene_2 to the finish
         * animation with a stop() call as that animation's task, removes the zipper slot and ends
         * the title.
         */
        private Action createFinishAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneTwo
                            .setAnimation("finish")
                            .setTask(() -> stop());

                    // The zipper slot, its trace done, is removed from the world.
                    XScene39cWorld.this.removeEntity(slot);

                    // Closes the title that prepare opened with showTitleAndSpeak.
                    XScene39cWorld.this.endTitle();
                }
            };
        }

        @Override
        public void prepare() {
            // Shows the title and starts the unzip voice line first, then sets the factories and
            // calls initSpine.
            XScene39cWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            XScene39cWorld.this.playEffectNamed("x_scene39c_22_yangyang");

            setEndActionFactory(() -> createHintVoiceAction());

            // Fetched once, so the cancel factory, initSpine and the finish factory all act on the
            // same zipper entity.
            final BoneSlotEntity zipper = sceneTwo.getBoneSlot("zipper");
            setCancelActionFactory(() -> createPathFollowAction(zipper));
            // Receives scene_2, the path name, the bone and slot of that name, and the zipper slot
            // as the dragged item.
            initSpine(
                    sceneTwo,
                    pathName,
                    sceneTwo.findBone(pathName),
                    sceneTwo.findSlotByName(pathName),
                    zipper
            );
            // Each factory builds a fresh action on each call, with no shared state beyond the
            // captured zipper and the world's sounds.
            setLinkFactory(bone -> createFollowLink(bone));
            setMoveFactory((t, local) -> createZipperIdleAction(t, local));
            setDragEndFactory(dragReverseTouchDown -> createZipperStopAction(dragReverseTouchDown));
            setStartActionFactory(() -> createFinishAction(zipper));
        }

    }

}
