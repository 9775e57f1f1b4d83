/*
 * Runs scene 20. onPrepare fetches the spine entities named in AssetInfo, fills their background
 * regions and idle slot keywords, and wraps yy in a YangYangEntity. start then chains spine
 * cutscenes around four drag stages. Each drag stage is a PathCutscene bound to one path bone and
 * slot of scene_2, and all of them share sceneTwoEntity and its pen slot. In prepare each stage
 * wires factories, so its touch, move, drag-end, start, end and cancel actions produce the sounds,
 * voice lines, pen motion and finishing effects.
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class XScene20World extends BaseSceneWorld<XScene20Game, XScene20Asset> {

    private SpineAnimationEntity3 sceneOneEntity;
    /**
     * All four PathCutscene stages share this entity. The player traces its path_N bones and
     * slots, and the pen slot, the stroke animations and the finish animation are all driven on
     * it.
     */
    private SpineAnimationEntity3 sceneTwoEntity;
    private SpineAnimationEntity3 fairyBxEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene20World(XScene20Asset assets) {
        super(assets);
    }

    /**
     * Each getEntity result is cast to SpineAnimationEntity3, so an id that maps to another entity
     * type fails here with a ClassCastException.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1 shows the same scene_1_bg texture in both bg_1 and bg_2, while scene_2 below
        // gets two separate textures.
        sceneOneEntity.setRegion("bg_1", asset.getTextureRegion("scene_1_bg"));
        sceneOneEntity.setRegion("bg_2", asset.getTextureRegion("scene_1_bg"));
        sceneOneEntity.setSlotKeyword(1, "idle_1");
        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg_1", asset.getTextureRegion("scene_2_bg_1"));
        sceneTwoEntity.setRegion("bg_2", asset.getTextureRegion("scene_2_bg_2"));
        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");
        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The original yy entity is looked up again as replaceEntity's first argument, which is
        // evaluated before the swap, so the YangYangEntity wrapper takes the place of that same
        // entity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playCutsceneSequence();
    }

    private void playCutsceneSequence() {
        // Passes seven stages: cutscene_1, two strokes for stage 1, cutscene_2, two strokes for
        // stage 2, then cutscene_3. PathCutscene(stage, n) traces the bone and slot named path_n,
        // so both stages reuse path_1 and path_2 of scene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PathCutscene(1, 1),
                new PathCutscene(1, 2),
                new FluentSpineStage().withName("cutscene_2"),
                new PathCutscene(2, 1),
                new PathCutscene(2, 2),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class PathCutscene extends SpineDragController {

        private final int stage;
        private final int pathNumber;
        private final String pathName;

        private PathCutscene(int stage, int pathNumber) {
            this.stage = stage;
            this.pathNumber = pathNumber;
            // For example, PathCutscene(2, 1) yields "path_1", the name used below for the bone,
            // the slot and the animation prefix.
            this.pathName = "path_" + pathNumber;
        }

        /**
         * prepare registers this as the end action for stage 1; createRetryHintAction serves every
         * other stage.
         */
        private Action createHintAction7() {
            return playEffectNamed("x_scene20_5_yangyang");
        }

        private Action createRetryHintAction() {
            return playEffectNamed("x_scene20_9_yangyang");
        }

        /**
         * prepare registers this as the cancel action. It reads the path bone's world position and
         * rotation each time it runs, so the pen goes to the bone of the current stroke.
         */
        private Action createPenAnimation(BoneSlotEntity bonePencil) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // first stroke places the pen directly, the second one moves it to its path
                    if (pathNumber == 1) {
                        bonePencil.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwoEntity.findBone(pathName)));
                        bonePencil.setRotation(sceneTwoEntity.findBone(pathName).getRotation());
                        sceneTwoEntity.setAnimation("pen_appear").setTask(this::finishPenStep);


                    } else {
                        // For path_2 this plays "path_2_start" and, once that finishes, moves the
                        // pen to the path_2 bone.
                        sceneTwoEntity.setAnimation(pathName + "_start").setTask(() -> animatePenTrail(bonePencil));

                    }
                }

                private void animatePenTrail(BoneSlotEntity bonePencil) {
                    bonePencil.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwoEntity.findBone(pathName)), 0.5f).setTask(this::waitForPenMove);
                    // Position and rotation tween in parallel over the same 0.5 s, and each
                    // tween's completion triggers its own setDelay wait.
                    bonePencil.tweenRotation(sceneTwoEntity.findBone(pathName).getRotation(), 0.5f).setTask(this::waitForPenFade);

                }

                private void waitForPenMove() {
                    setDelay(0.5f);
                }

                private void waitForPenFade() {
                    setDelay(0.5f);
                }

                private void finishPenStep() {
                    stop();
                }
            };
        }


        private Action createTouchDownAction(Entity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createKnifeIdleAction(Vector2 t, Vector2 x) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup keeps at most one knife_idle sound, however many move actions
                    // run; createKnifeStopAction stops it when the drag ends.
                    if (findSoundByName("knife_idle") == null) {
                        createSoundNamed("knife_idle");
                    }
                }
            };
        }

        private Action createKnifeStopAction(Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("knife_idle");
                }
            };
        }

        /**
         * Registered through setStartActionFactory. For path 1 it plays effect_1 and stops. For
         * path 2 it plays right_answer_1, the x_$ voice and the finish animation, then calls
         * endTitle.
         */
        private Action createFinishAction(BoneSlotEntity bonePencil) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (pathNumber == 1) {
                        createSoundNamed("effect_1");
                    } else {
                        createSoundNamed("right_answer_1");
                    }
                    if (pathNumber == 2) {
                        playEffectNamed("x_$").setTask(this::waitForFinishLine);
                        sceneTwoEntity.setAnimation("finish").setTask(this::waitForFinishEnd);
                        endTitle();
                    } else {
                        stop();
                    }

                    // Runs in both branches, even after stop(), so the pen entity is added each
                    // time this action executes.
                    addEntity(bonePencil);
                }

                private void waitForFinishLine() {
                    setDelay(0.5f);
                }

                private void waitForFinishEnd() {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void prepare() {
            if (stage == 1) {
                // Only the first stroke of each stage shows the title and speaks the task line;
                // the path_2 stroke starts without either.
                if (this.pathName.equals("path_1")) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterXTitle);
                    playEffectNamed("x_scene20_4_yangyang");
                }
                setEndActionFactory(() -> createHintAction7());
            } else {
                if (this.pathName.equals("path_1")) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterXTitle);
                    playEffectNamed("x_scene20_8_yangyang");
                }
                setEndActionFactory(() -> createRetryHintAction());
            }
            // The pen slot fetched here is captured by the cancel and start factories and passed
            // to initSpine, so all three act on the same BoneSlotEntity.
            final BoneSlotEntity bonePencil = sceneTwoEntity.getBoneSlot("pen");
            bonePencil.suspendBoneSlots();

            setCancelActionFactory(() -> createPenAnimation(bonePencil));
            setTouchDownFactory((e, p) -> createTouchDownAction(e, p));
            initSpine(sceneTwoEntity, pathName, sceneTwoEntity.findBone(pathName), sceneTwoEntity.findSlotByName(pathName), bonePencil);
            setMoveFactory((t, x) -> createKnifeIdleAction(t, x));
            setDragEndFactory(t -> createKnifeStopAction(t));
            setSoundName("funny_xxx_$");
            setStartActionFactory(() -> createFinishAction(bonePencil));
        }

    }
}
