/*
 * Builds the scene's world: onPrepare fetches the Spine entities by key, sets their slot keywords,
 * wraps the "yy" entity in a YangYangEntity and hides the bubble. start then resets to
 * "cutscene_1", loops the bird sound and hands three stages to startStages: an opening cutscene, a
 * find stage where the player picks the black path among three, and a closing cutscene. The inner
 * DogFindStage reads the fields set in onPrepare, so onPrepare must run before the stages start.
 * Its start action stores the bubble's animation track, and later touches stop that track.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class DScene15World extends BaseSceneWorld<DScene15Game, DScene15Asset> {

    /**
     * These entity fields are assigned in onPrepare and used by DogFindStage.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public DScene15World(DScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the entity under "scene_bg" is a Spine 3 entity; any other type throws
        // ClassCastException.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the separately loaded IMAGE asset "bg" into the Spine skeleton's "bg" region.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 3 get the idle keyword of each path, in the same black, yellow, red order as
        // the control bone slots used by the find stage.
        sceneBg.setSlotKeyword(1, "black_idle");
        sceneBg.setSlotKeyword(2, "yellow_idle");
        sceneBg.setSlotKeyword(3, "red_idle");
        sceneBg.setSlotKeyword(11, "idle_1");
        sceneBg.setSlotKeyword(12, "idle_2");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(11, "idle_1");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from the
        // same entry it then replaces.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Hidden until the find stage's start action calls show() on it.
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Reset to the first cutscene's animation before the stage of that name runs; the bird
        // loop then plays under every stage.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        DogFindStage dogFindStage = new DogFindStage();
        FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
        // The stages are passed to startStages in this order: cutscene_1, the find game, then
        // cutscene_2.
        startStages(cutscene1, dogFindStage, cutscene2);
    }

    private class DogFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Bubble animation track stored by bubbleAction; the success and fail actions read it, so
         * they rely on the start action having run first.
         */
        private SpineTrackAction action;

        @Override
        public void setupStage() {
            DScene15World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.OBTENO_WORD,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            DogFindStage stage = this;
            // When the dog's line is done, its task runs playDogHint, so YangYang's two lines
            // follow the dog.
            DScene15World.this.playTalkAudio(dog, "d_scene15_1_dog")
                    .setTask(() -> stage.playDogHint());

            // The idle supplier replays the "hint" line d_scene15_4_yangyang each time the stage
            // asks for an idle action.
            setIdleActionSupplier(() -> stage.playYangYangLine());

            // the black path is the right answer, the yellow and red ones are wrong
            setSingleEntity(sceneBg.getBoneSlot("black_control"));
            setExtraEntityArray(new BoneSlotEntity[]{sceneBg.getBoneSlot("yellow_control"),
                    sceneBg.getBoneSlot("red_control")});

            // Every press, on any of the three slots, plays the touch sound before the stage
            // judges the slot.
            setPressAction((BoneSlotEntity entity, Vector2 point) -> stage.touchDownAction(entity, point));

            setStartActionSupplier(() -> stage.bubbleAction());

            setSuccessAction((BoneSlotEntity paramT) -> stage.stopActionOnTouch(paramT));

            setFailAction((BoneSlotEntity control) -> stage.checkControlTouch(control));

            setCompleteActionSupplier(() -> stage.finishScene());
        }

        private void playDogHint() {
            yangYang.talk("d_scene15_2_yangyang", "d_scene15_3_yangyang");
        }

        private Action playYangYangLine() {
            return yangYang.talk("d_scene15_4_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene15World.this.createSoundNamed("touch_down_20");
                }
            };
        }

        private Action bubbleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene15World.this.getEntity("bubble").show();
                    // The track returned by setAnimation is kept so that a later touch can stop
                    // the dog's bubble animation.
                    action = ((SpineAnimationEntity3) DScene15World.this.getEntity("bubble"))
                            .setAnimation("d_scene15_1_dog");
                }
            };
        }

        private Action stopActionOnTouch(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the bubble only while it is still running, so a second correct touch
                    // does nothing.
                    if (action.isRunning()) {
                        action.stopAnimation();
                    }

                }
            };
        }

        private Action checkControlTouch(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Any bone name other than yellow_control takes the else branch; with yellow
                    // and red as the only extra entities, that branch is the red path.
                    if (control.getBoneName().equals("yellow_control")) {
                        yangYang.talk("d_scene15_game1_yellow_yangyang");
                    } else {
                        yangYang.talk("d_scene15_game1_red_yangyang");
                    }

                    if (action.isRunning()) {
                        action.stopAnimation();
                    }
                }
            };
        }

        private Action finishScene() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs when the find stage completes and ends the title through the world.
                    DScene15World.this.endTitle();
                }
            };
        }

    }

}
