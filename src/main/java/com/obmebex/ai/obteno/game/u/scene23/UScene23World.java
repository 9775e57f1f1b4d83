/*
 * Builds and runs the scene-23 tracing activity. onPrepare looks up the Spine entities registered
 * in AssetInfo by key, fills their "bg" regions with the image backgrounds, sets the starting slot
 * keywords and wraps the "yy" entity in a YangYangEntity. start resets to "cutscene_1" and hands
 * startStages a named cutscene, three PathArrowCutscene stages for path_1 to path_3, and a closing
 * "cutscene_2" stage. The tracing stages share scene2Entity's "direction" bone slot as their arrow
 * and the looping "magic_paint_2" sound. The closing stage clears the fairy's slot 0 keyword.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class UScene23World extends BaseSceneWorld<UScene23Game, UScene23Asset> {

    // vars
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 dwarfEntity;
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;

    public UScene23World(UScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity key matches an AssetInfo name, and the cast assumes that key was
        // registered as SPINE. The "bg" region is then filled from the matching IMAGE entry, for
        // example "scene_bg" for "scene_bg.jpg".
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        uncleEntity.setSlotKeyword(0, "idle");

        dwarfEntity = (SpineAnimationEntity3) getEntity("dwarf");
        dwarfEntity.setSlotKeyword(0, "stand_idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // The fairy gets keywords on slots 0 and 1. ClearFairyAnimationStage later nulls only slot
        // 0, so "site_star" on slot 1 stays set.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called again on the next line, so it must still return the raw Spine
        // entity until replaceEntity swaps in the wrapper. The wrapper is built first because
        // replaceEntity needs both the old and the new entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is reset to "cutscene_1" before the stages start, which matches the name given
        // to the first stage in runCutscenes.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void runCutscenes() {
        // Stages are passed in this order. Only PathArrowCutscene(1) starts the guide voice in
        // prepare, and only index 3's effect calls endTitle, so swapping the indices would move
        // the prompt and the title end onto other strokes.
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1")
            , new PathArrowCutscene(1)
            , new PathArrowCutscene(2)
            , new PathArrowCutscene(3)
            , new ClearFairyAnimationStage()
                .withName("cutscene_2")
        );
    }

    // ========================================
    // Inner Class
    // ========================================
    private class ClearFairyAnimationStage extends FluentSpineStage {

        @Override
        public void onFinish() {
            // Slot 0 is cleared to null in onFinish, that is, once the stage named "cutscene_2"
            // has finished.
            fairyEntity.setSlotKeyword(0, null);
        }
    }

    // Tracing stage for one stroke path ("path_1".."path_3") of the upset face
    private class PathArrowCutscene extends SpineDragController {

        private final int index;
        private final String pathName;

        private PathArrowCutscene(int index) {
            this.index = index;
            // Index 2 gives "path_2", which prepare uses at once as the animation name, the bone
            // name and the slot name.
            pathName = "path_" + index;
        }

        private Action playHintVoice() {
            // The key names the "hint"-tagged entry in this scene's VoiceInfo.
            return playEffectNamed("u_scene23_7_yangyang");
        }

        private Action drawArrowAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The shared "direction" arrow takes the position and rotation of the current
                    // path before it fades in.
                    e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(pathName)));
                    e.setRotation(scene2Entity.findBone(pathName).getWorldRotationX());

                    // stop() runs from the tween task, so this timed action lasts as long as the
                    // 0.5 s scale-in and then completes.
                    e.tweenScale(1, 0.5f).setTask(this::onArrowDone);
                    createSoundNamed("arrow_appear");
                }

                private void onArrowDone() {
                    stop();
                }
            };
        }

        private Action magicPaintStartAction(Vector2 lastPoint, Vector2 currentPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // This action may be built many times during one drag, so the lookup by name
                    // keeps only one magic_paint_2 sound at a time. The drag-end action stops it
                    // by the same name.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }

            };
        }

        private Action magicPaintStopAction(Vector2 lastPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }

            };
        }

        private Action effectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Stroke sounds by index: 1 plays effect_1, 2 plays effect_2, and any other
                    // index, here only 3, plays right_answer_1.
                    if (index == 1) {
                        createSoundNamed("effect_1");
                    } else if (index == 2) {
                        createSoundNamed("effect_2");
                    } else {
                        createSoundNamed("right_answer_1");
                    }

                    // The arrow fades out over 0.5 s, then it is removed and the action ends.
                    e.tweenScale(0, 0.5f).setTask(() -> onEffectDone(e));
                    // endTitle runs as soon as the fade-out starts, not after it ends, and only
                    // for the last stroke.
                    if (index == 3) {
                        endTitle();
                    }
                }

                private void onEffectDone(BoneSlotEntity entity) {
                    removeEntity(entity);
                    stop();
                }
            };
        }

        @Override
        public void prepare() {
            // Only the first stroke schedules the word-bank guide sequence and the "game"-tagged
            // prompt voice, so they play once across all three strokes.
            if (index == 1) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.upsetObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("u_scene23_6_yangyang");
            }

            setEndActionFactory(this::playHintVoice);
            // Each stage looks up the "direction" bone slot again in prepare. setOriginY(0) places
            // its y origin at 0, so the 0→1 and 1→0 scale tweens pivot there.
            BoneSlotEntity e = scene2Entity.getBoneSlot("direction");
            e.setOriginY(0);
            // Factories rather than ready-made actions are registered, so the controller can build
            // a fresh arrow, paint-sound or effect action whenever it needs one, and each of them
            // closes over the same arrow e.
            setCancelActionFactory(() -> drawArrowAction(e));
            // initSpine receives scene2Entity together with the bone and slot found under the same
            // path name, plus the arrow, which ties this stage to one stroke.
            initSpine(scene2Entity, pathName, scene2Entity.findBone(pathName), scene2Entity.findSlotByName(pathName), e);

            setMoveFactory(this::magicPaintStartAction);
            setDragEndFactory(this::magicPaintStopAction);
            setStartActionFactory(() -> effectAction(e));
        }

    }

}
