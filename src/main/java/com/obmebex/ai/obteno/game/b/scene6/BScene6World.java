/*
 * Runs scene6 as one fixed chain of stages: a cutscene, a mirror-scratching task, a cutscene, a
 * tap-to-match task, a cutscene, three "bb" tracing strokes, a cutscene, two "sb" tracing strokes
 * and a closing cutscene. onPrepare caches the Spine entities and sets their starting slots. start
 * resets the first cutscene, and markGameStarted launches the stage chain. The inner stage classes
 * reach the cached entities through static getters that take the world. Their actions are either
 * InstantFunctionAction, which does its work at once, or TimedFunctionAction, which stays running
 * until an animation or tween task calls stop().
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class BScene6World extends BaseSceneWorld<BScene6Game, BScene6Asset> {

    /**
     * Fairy skeleton; it is configured only in onPrepare, and no stage touches it afterwards.
     */
    private SpineAnimationEntity3 fairyEntity30;

    /**
     * Wrapper around the "yy" skeleton; every voice line in the stages is played through its talk
     * method.
     */
    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 sceneOneEntity;

    private SpineAnimationEntity3 sceneTwoEntity;

    private SpineAnimationEntity3 traceEntity;

    private SpineAnimationEntity3 audienceEntity;

    /**
     * Stores the asset holder through the base class; entities are looked up later, in onPrepare.
     */
    public BScene6World(BScene6Asset asset) {
        super(asset);
    }

    /**
     * Runs the base preparation first, then looks up each skeleton by its AssetInfo key and sets
     * the slots and animations the first cutscene expects.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setSlotKeyword(0, "scooter_idle");

        this.sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 starts hidden; the tracing stages later drive its "<type>_idle_hold" loop.
        sceneTwoEntity.hide();

        this.traceEntity = (SpineAnimationEntity3) getEntity("trace");

        this.audienceEntity = (SpineAnimationEntity3) getEntity("scene_audience");
        // Replaces the "att_bg" attachment with the bg_audience image, so the audience skeleton
        // shows that JPEG as its backdrop.
        audienceEntity.setRegion("att_bg", asset.getTextureRegion("bg_audience"));

        this.fairyEntity30 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity30.setSlotKeyword(0, "idle");
        fairyEntity30.setSlotKeyword(1, "site_star");
        // A 0.2-second mix lets the fairy blend from idle into cutscene_2 instead of cutting
        // straight to it.
        fairyEntity30.setMixDuration("idle", "cutscene_2", 0.2F);

        // The raw skeleton is wrapped, and replaceEntity then swaps the original for the wrapper
        // in the world. The slot keyword is set on the wrapper before the swap.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(2, "stage_idle");
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets to cutscene_1 so the scene shows that pose before markGameStarted starts the stage
     * chain, which opens with the same cutscene.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    /**
     * Scratch task: while the player rubs, the mask slot is removed from over the control slot,
     * and a completion effect plays once the mirror is clear. The setup plays voice 4 at once and
     * uses voice 5 as the repeated effect.
     */
    private class MirrorCleanStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {
        private Action buildCleanStartAction(BoneSlotEntity entity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Creates clean_glass only when no sound of that name is found, so repeated
                    // presses do not start it twice; the up effect stops it by the same name.
                    if (findSoundByName("clean_glass") == null) {
                        createSoundNamed("clean_glass");
                    }
                }
            };
        }

        private Action buildCleanEndAction(BoneSlotEntity entity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("clean_glass");
                }
            };
        }

        /**
         * Each call returns a fresh talk action for voice 5; it is handed to the stage as its
         * effect supplier.
         */
        private Action buildIntroAction() {
            return getYangYang(BScene6World.this).talk("b_scene6_5_yangyang");
        }

        /**
         * The action ends only when the task set on the mirror_clear animation calls stop(), so it
         * lasts exactly as long as that animation.
         */
        private Action buildMirrorAction() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    getSceneOne(BScene6World.this).setAnimation("mirror_clear").setTask(() -> finish());
                }
            };
        }

        @Override
        public void setupSubclass() {
            getYangYang(BScene6World.this).talk("b_scene6_4_yangyang");
            setEffectSupplier(() -> buildIntroAction());
            setBrushSize(100.0F);

            BoneSlotEntity controlSlot = getSceneOne(BScene6World.this).getBoneSlot("mirror_control");
            BoneSlotEntity maskSlot = getSceneOne(BScene6World.this).getBoneSlot("mirror_mask");

            // The mask takes its shape from the world shape of the mirror_mask_bound slot before
            // its bone slots are suspended.
            maskSlot.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(getSceneOne(BScene6World.this).findSlotByName("mirror_mask_bound")));
            maskSlot.suspendBoneSlots();

            // With MaskMode.Remove, each brush stroke of size 100 removes mask area over the
            // control slot.
            setTarget(controlSlot, maskSlot, DepthMaskTransform.MaskMode.Remove);
            setDownEffect((entity, location) -> buildCleanStartAction(entity, location));
            setUpEffect((entity, location) -> buildCleanEndAction(entity, location));
            setCompleteEffectSupplier(() -> buildMirrorAction());
        }
    }

    /**
     * Tap task over the scene_1 bone slots returned for "_control". A hit plays effect "b" and
     * that slot's match animation; a miss plays a wrong-answer voice; idling repeats voice 10.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action buildPlayVoiceNine() {
            return getYangYang(BScene6World.this).talk("b_scene6_10_yangyang");
        }

        /**
         * The tapped point is not used. Because this is an InstantFunctionAction, it returns
         * without waiting for the voice to end.
         */
        private Action buildWrongAction(Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getYangYang(BScene6World.this).talk("b_scene6_game2_wrong$_yangyang");
                }
            };
        }

        /**
         * A slot tagged T plays the animation "T_match", and the action stays running until that
         * animation's task calls stop().
         */
        private Action buildMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("b");
                    getSceneOne(BScene6World.this).playWithoutTrack(entity.getTag() + "_match").setTask(() -> finish());
                }
            };
        }

        @Override
        public void setupStage() {
            getYangYang(BScene6World.this).talk("b_scene6_9_yangyang");
            setIdleActionSupplier(() -> buildPlayVoiceNine());
            setEntities(getSceneOne(BScene6World.this).findBoneSlots("_control"));
            setSuccessAction(entity -> buildMatchAction(entity));
            setMissAction((point) -> buildWrongAction(point));
        }
    }

    /**
     * Drag task for one stroke. The stroke's bone and slot are both named "<type>_path_<index>",
     * so ("bb", 2) traces "bb_path_2". Every instance shares the trace skeleton's trace_control
     * slot as the draggable handle. playCutscenes builds three "bb" strokes and two "sb" strokes.
     */
    private class PathTraceStage extends SpineDragController {

        private final String pathType;//bb、sb
        private final int pathIndex;
        private final String pathName;

        private PathTraceStage(String type /*path type*/, int i) {
            pathType = type;
            pathIndex = i;
            pathName = pathType + "_path_" + pathIndex;
        }

        private Action buildTouchDownAction(Entity entity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getTrace(BScene6World.this).playWithoutTrack("touch_down");
                }
            };
        }

        private Action buildPaintStartAction(Vector2 prev, Vector2 current) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        private Action buildPaintEndAction(Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint");
                }
            };
        }

        private Action buildRightAnswerAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                private void addRightAnswer(BoneSlotEntity right) {
                    addEntity(right);
                }

                @Override
                public void execute() {
                    // The "b" effect plays only on the last stroke of each letter: stroke 3 of
                    // "bb" and stroke 2 of "sb", matching the counts built in playCutscenes.
                    if (pathType.equals("bb") && pathIndex == 3 || pathType.equals("sb") && pathIndex == 2) {
                        playEffectNamed("b");
                    }
                    createSoundNamed("right_answer_1");
                    // The finish vfx spawns at the handle's center, and the action ends when the
                    // vfx ends. The handle's 0.5-second fade runs alongside and does not decide
                    // when the action ends.
                    SpineEffectFactory.playSpineEffect(PathTraceStage.this.getJadeWorld(), "trace_finish_vfx", boneSlot.getCenter()).setTask(() -> finish());
                    boneSlot.tweenAlpha(0, 0.5F).setTask(() -> addRightAnswer(boneSlot));
                }
            };
        }

        /**
         * Wires the drag controller for this stroke. The cancel factory moves the handle to the
         * path start and fades it in. The touch, move and drag-end factories play touch_down and
         * start or stop the paint sound, and the start factory builds the stroke's completion
         * effect.
         */
        @Override
        public void prepare() {
            // The intro voice 16 plays only before the first "bb" stroke; every stroke still gets
            // voice 16_a as its end action.
            if (pathType.equals("bb") && pathIndex == 1) {
                getYangYang(BScene6World.this).talk("b_scene6_16_yangyang");
            }
            setEndActionFactory(() -> buildPlayVoiceA());

            // 得到当前trace上的控制杆
            BoneSlotEntity boneSlot = getTrace(BScene6World.this).getBoneSlot("trace_control");
            // The handle is taken out of the world here. After its fade to alpha 0,
            // buildRightAnswerAction adds it back, so the next PathTraceStage can remove it again
            // and reuse it.
            removeEntity(boneSlot);
            boneSlot.setOriginY(0);
            setCancelActionFactory(() -> {
                return buildTraceAction(boneSlot);
            });

            setTouchDownFactory((entity, position) -> {
                return buildTouchDownAction(entity, position);
            });
            // 获取当前trace的路径信息
            SpineAnimationEntity3 spineAnimationEntity = getTrace(BScene6World.this);
            initSpine(spineAnimationEntity, pathName, spineAnimationEntity.findBone(pathName), spineAnimationEntity.findSlotByName(pathName), boneSlot);
            setMoveFactory((prev, current) -> buildPaintStartAction(prev, current));
            setDragEndFactory(location -> buildPaintEndAction(location));

            setStartActionFactory(() -> buildRightAnswerAction(boneSlot));
        }

        private Action buildTraceAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                private void showArrow(BoneSlotEntity arrowBone) {
                    createSoundNamed("arrow");
                    arrowBone.tweenAlpha(1, 0.5F).setTask(() -> finish());
                }

                @Override
                public void execute() {
                    // Places the handle at the path slot's position before the path's "_in"
                    // animation plays. When that animation ends, the arrow sound plays and the
                    // handle fades to alpha 1 over 0.5 seconds, which ends the action.
                    boneSlot.setX(com.obmebex.gdx.animation.spine3.SpineSlots.getX(getTrace(BScene6World.this).findSlotByName(pathName)));
                    boneSlot.setY(com.obmebex.gdx.animation.spine3.SpineSlots.getY(getTrace(BScene6World.this).findSlotByName(pathName)));
                    getTrace(BScene6World.this).setAnimation(pathName + "_in").setTask(() -> showArrow(boneSlot));
                    // Only the first stroke of each letter starts the scene_2 loop, for example
                    // "bb_idle_hold" for ("bb", 1) and "sb_idle_hold" for ("sb", 1). Later strokes
                    // leave it running.
                    if (pathIndex == 1) {
                        getSceneTwo(BScene6World.this).setAnimation(pathType + "_idle_hold").loop();
                    }
                }
            };
        }

        private Action buildPlayVoiceA() {
            return getYangYang(BScene6World.this).talk("b_scene6_16_a_yangyang");
        }
    }

    /**
     * The stages run in the order given, twelve in all, and each FluentSpineStage plays the Spine
     * animation named cutscene_1 to cutscene_5.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new MirrorCleanStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new PathTraceStage("bb", 1),
                new PathTraceStage("bb", 2),
                new PathTraceStage("bb", 3),
                new FluentSpineStage().withName("cutscene_4"),
                new PathTraceStage("sb", 1),
                new PathTraceStage("sb", 2),
                new FluentSpineStage().withName("cutscene_5"));
    }

    /**
     * Static accessors that the inner stage classes call as getX(BScene6World.this). They return
     * the fields set in onPrepare, so they yield null if called before it.
     */
    static SpineAnimationEntity3 getSceneOne(BScene6World world) {
        return world.sceneOneEntity;
    }

    static SpineAnimationEntity3 getSceneTwo(BScene6World world) {
        return world.sceneTwoEntity;
    }

    static SpineAnimationEntity3 getTrace(BScene6World world) {
        return world.traceEntity;
    }

    static YangYangEntity getYangYang(BScene6World world) {
        return world.yangYangEntity;
    }

}
