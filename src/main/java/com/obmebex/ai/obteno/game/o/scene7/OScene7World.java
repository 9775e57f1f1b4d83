/*
 * Runs scene 7. onPrepare looks up the Spine entities named in AssetInfo, sets their idle keywords
 * and wraps the yy skeleton in a YangYangEntity. start then plays background audio and queues five
 * stages: three named Spine cutscenes around two interactive stages. In the camera stage the
 * camera_control slot on the scene_1 board is the one target. In the matching stage one of the
 * $_control photo slots is the single entity and the rest are extras. Both inner stages reach the
 * world's entities through the static getters at the end, so onPrepare must run before either
 * stage sets up.
 */
package com.obmebex.ai.obteno.game.o.scene7;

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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class OScene7World extends BaseSceneWorld<OScene7Game, OScene7Asset> {

    /**
     * The scene skeleton, which receives the bg texture in onPrepare.
     */
    private SpineAnimationEntity3 backgroundEntity;
    private SpineAnimationEntity3 foregroundEntity;
    /**
     * The scene_1 skeleton. It holds the camera_control, pos_hint and $_control bones and the
     * per-photo game_2_N animation tracks.
     */
    private SpineAnimationEntity3 gameBoardEntity;

    private SpineAnimationEntity3 princessEntity;

    private SpineAnimationEntity3 fairyBoEntity;

    private SpineAnimationEntity3 fairySoEntity;

    /**
     * The sz_fairy skeleton, which also speaks the wrong-answer lines in the matching stage.
     */
    private SpineAnimationEntity3 fairyEntity;

    /**
     * Wrapper around the yy skeleton that stands in for it after onPrepare.
     */
    private YangYangEntity yangYangEntity;

    public OScene7World(OScene7Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // Stages in scene order: cutscene_1, camera, cutscene_2, photo matching, cutscene_3.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new CameraStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchGameStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Every key looked up here is a SPINE entry in AssetInfo, which is what the casts to
        // SpineAnimationEntity3 rely on.
        backgroundEntity = (SpineAnimationEntity3) getEntity("scene");
        backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        gameBoardEntity = (SpineAnimationEntity3) getEntity("scene_1");

        princessEntity = (SpineAnimationEntity3) getEntity("princess");
        // Each character gets the idle keyword at index 0.
        princessEntity.setSlotKeyword(0, "idle");

        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");

        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy additionally gets site_star at index 1.
        fairyEntity.setSlotKeyword(1, "site_star");

        // replaceEntity receives the original yy entity together with the wrapper built around it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));

        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset and the background sound created before startCutscenes queues the
        // stages.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First interactive stage, with the camera_control bone slot as its single entity. Idling
     * replays the o_scene7_4_yangyang prompt, and the hint clicks at the pos_hint bone. On
     * completion, photoAction adds that slot to the world.
     */
    private class CameraStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
                getYangYangEntity(OScene7World.this).talk("o_scene7_3_yangyang");

                setHintProvider(this::hintAction);
                setIdleActionSupplier(this::cameraFocusAction);

                var cameraControl = getGameBoardEntity(OScene7World.this).getBoneSlot("camera_control");
                setSingleEntity(cameraControl);

                // The lambda captures cameraControl, so photoAction receives the same slot that
                // was set as the single entity.
                setCompleteActionSupplier(() -> photoAction(cameraControl));
        }

        // Keeps the hint following the camera's hint position until the stage completes
        @Override
        public void autoPlay() throws Exception {
            // Waits for world3 to be enabled first. It then polls every 50 ms until the
            // stage completes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Posted to Plugins.threadExecutor rather than run here, because this loop runs on a
                    // background thread.
                    Plugins.threadExecutor.post(this::updateCameraHint);
                }

                Thread.sleep(50);
            }
        }

        private void updateCameraHint() {
            // Taps world3 at the world position of the pos_hint bone, the same point where
            // hintAction plays its click hint.
            world3.tapAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getGameBoardEntity(OScene7World.this).findBone("pos_hint")));
        }

        private Action hintAction(BoneSlotEntity focus) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // execute only schedules the hint; delayRun shows it 2 seconds later.
                    OScene7World.this.delayRun(() -> showHint(), 2f);
                }

                private void showHint() {
                    hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getGameBoardEntity(OScene7World.this).findBone("pos_hint")));
                }
            };
        }

        private Action cameraFocusAction() {
            return getYangYangEntity(OScene7World.this).talk("o_scene7_4_yangyang");
        }

        private Action photoAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the camera slot to the world and ends the title shown in setupStage.
                    addEntity(slot);
                    endTitle();
                }
            };
        }
    }

    /**
     * Photo-choice stage. The first $_control slot found is the single entity and every other one
     * is an extra. Each press plays touch_down_paper. A success plays that slot's match animation,
     * and a failure plays its fail animation with a fairy line.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Starts just before the o_scene7_6_yangyang line, as the note on bgm_v1_409 in
            // EffectInfo describes.
            OScene7World.this.playMusicNamed("bgm_v1_409");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            getYangYangEntity(OScene7World.this).talk("o_scene7_6_yangyang");

            setIdleActionSupplier(this::findHintAction);

            // Each slot's tag is read as an int code that is both its animation track and the
            // number inside names like game_2_1_match. get(0) below throws
            // IndexOutOfBoundsException if no slot matches.
            List<BoneSlotEntity> photoEntityList = getGameBoardEntity(OScene7World.this).findBoneSlots("$_control");

            setSingleEntity(photoEntityList.get(0));

            setExtraEntities(ListUtils.without(photoEntityList, photoEntityList.get(0)));

            setPressAction(this::touchPaperAction);
            // Both lambdas capture photoEntityList itself, so every press shares and edits one
            // list.
            setSuccessAction(slot -> matchAction(photoEntityList, slot));
            setFailAction(slot -> wrongAnswerAction(photoEntityList, slot));
            setCompleteActionSupplier(this::finishAction);
        }

        private Action findHintAction() {
            return getYangYangEntity(OScene7World.this).talk("o_scene7_7_yangyang");
        }

        private Action touchPaperAction(BoneSlotEntity boneSlotEntity, Vector2 stagePosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    OScene7World.this.createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action matchAction(List<BoneSlotEntity> photoEntityList, BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Example: tag 3 plays game_2_3_match on track 3. The cast throws if the tag
                    // is not an Integer.
                    int slotCode = (int)slot.getTag();

                    TimedFunctionAction thisAction = this;
                    getGameBoardEntity(OScene7World.this)
                            .setTrackAnimation(slotCode, "game_2_" + slotCode + "_match")
                            .setTask(() -> onMatchEnd());

                    // Every slot still in the list and enabled gets its game_2_N_out animation on
                    // its own track, including the matched slot if it is enabled.
                    photoEntityList.stream()
                            .filter(entity -> isActive(entity))
                            .forEach(entity -> playOutAnimation(entity));
                }

                private void onMatchEnd() {
                    stop();
                }

                private static boolean isActive(BoneSlotEntity e) {
                    return e.isEnabled();
                }

                private void playOutAnimation(BoneSlotEntity e) {
                    int code = (int)e.getTag();
                    getGameBoardEntity(OScene7World.this).setTrackAnimation(code, "game_2_" + code + "_out");
                }
            };
        }

        private Action wrongAnswerAction(List<BoneSlotEntity> photoEntityList, BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Once removed here, a failed photo is skipped when a later match plays out
                    // animations.
                    photoEntityList.remove(slot);
                    int slotCode = (int)slot.getTag();

                    // Tag 2 gets the wrong1 line; any other tag, such as 1 or 3, gets
                    // o_scene7_game2_wrong2_z.
                    if (slotCode == 2) {
                        playTalkAudio(getFairyEntity(OScene7World.this), "o_scene7_game2_wrong1_z");
                    } else {
                        playTalkAudio(getFairyEntity(OScene7World.this), "o_scene7_game2_wrong2_z");
                    }


                    getGameBoardEntity(OScene7World.this).setTrackAnimation(slotCode, "game_2_" + slotCode + "_fail");
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades the world out over 3 seconds before cutscene_3, the last stage in the
                    // sequence.
                    OScene7World.this.fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * These static getters serve the inner stages and return null until onPrepare has set the
     * fields.
     */
    static SpineAnimationEntity3 getGameBoardEntity(OScene7World w) {
        return w.gameBoardEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(OScene7World w) {
        return w.fairyEntity;
    }

    static YangYangEntity getYangYangEntity(OScene7World w) {
        return w.yangYangEntity;
    }
}
