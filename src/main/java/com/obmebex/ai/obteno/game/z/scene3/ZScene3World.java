/*
 * Runs the third scene as a fixed chain of stages: an opening cutscene, then a drag-to-match stage
 * on the scene_2 Spine entity, then a second cutscene. After that come two tracing stages, where
 * the magic wand follows the bz and then the sz path, and a closing cutscene. onPrepare looks up
 * the Spine entities and keeps them in fields that the inner stage classes read, so it must run
 * before start queues the stages. The stages share those entities, the sound and voice ids from
 * EffectInfo and VoiceInfo, and a title that each stage shows and later ends.
 */
package com.obmebex.ai.obteno.game.z.scene3;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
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
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class ZScene3World extends BaseSceneWorld<ZScene3Game, ZScene3Asset> {

    /** 场景资源 */
    private SpineAnimationEntity3 scene1Entity, scene2Entity, magicWandEntity, fairyEntity;

    /** 羊羊实体 */
    private YangYangEntity yangYangEntity;

    public ZScene3World(ZScene3Asset asset) {
        super(asset);
    }

    /**
     * 按顺序启动各个阶段
     */
    private void playCutscenes() {
        // The tracing pair depends on bz coming before sz: prepare shows the writing title only
        // for bz_path_1, and createPathEffect ends it only for sz_path_1.
        startStages(
            new FluentSpineStage().withName("cutscene_1"), new DragMatchControl(),
            new FluentSpineStage().withName("cutscene_2"), new TracePath("bz", 1), new TracePath("sz", 1),
            new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(1, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        magicWandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWandEntity.setSlotKeyword(0, "idle");
        // Origin Y is zeroed here and again in every TracePath.prepare.
        magicWandEntity.setOriginY(0);

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before replaceEntity, so the wrapper is built around the same
        // original entity that it then replaces.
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

        // Resets the cutscene_1 animation before playCutscenes queues the stage of the same name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Matching stage over scene_2: bone slots found by the $_control pattern are matched against
     * those found by $_target, and startLevel registers each factory below for one drag event.
     */
    private class DragMatchControl extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Registered as the primary action, so each use replays the hint line z_scene3_3_yangyang.
         */
        private Action createIntroVoice() {
            return playEffectNamed("z_scene3_3_yangyang");
        }

        /**
         * The suspendBoneSlots call here is paired with the resumeBoneSlots calls in
         * createMatchAction and createDragEnd. The slot tweens to scale 1 and rotation 0 over 0.15
         * s while touch_down_paper plays.
         */
        private Action createDragStart(BoneSlotEntity slot, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    slot.suspendBoneSlots();
                    slot.tweenScale(1, 0.15f);
                    slot.tweenRotation(0, 0.15f);

                    createSoundNamed("touch_down_paper");
                }
            };
        }

        /**
         * The control's tag must hold an Integer, since it is unboxed to int. A tag of 2, for
         * example, applies a bone offset named 2_match from the control's bone and position, then
         * plays 2_match on track 2 of scene_2. The action stops only when that animation's task
         * fires.
         */
        private Action createMatchAction (BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    control.resumeBoneSlots();
                    int id = (int) control.getTag();
                    scene2Entity.applyBoneOffset(id + "_match", control.getBone(), 0, control.getPosition());
                    scene2Entity.setTrackAnimation(id, id + "_match").setTask(() -> finish());
                }

                private void finish () {
                    stop();
                }
            };
        }

        /**
         * Registered through setPairFinishAction; it wobbles the control while a random
         * wrong_answer sound plays, and stops once the wobble's task fires.
         */
        private Action createWrongAnswerAction (BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    RotationWobble.wobble(control).setTask(() -> finish());

                    createSoundNamed(RandomUtil.pickFrom(new String[] {"wrong_answer_17", "wrong_answer_18", "wrong_answer_22", "wrong_answer_23"}));
                }

                private void finish () {
                    stop();
                }
            };
        }

        /**
         * Restores the values stored under ORG_SCALE and ORG_ROTATION in startLevel over 0.15 s;
         * the casts need those entries to hold Float values.
         */
        private Action createReturnAction (BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    control.tweenScale((Float) control.get(ViewState.ORG_SCALE), 0.15f);
                    control.tweenRotation((Float) control.get(ViewState.ORG_ROTATION), 0.15f);
                }
            };
        }

        /**
         * Registered as the leave action; it resumes the slots suspended in createDragStart.
         */
        private Action createDragEnd (BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    control.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered through setIntroAction with the lists captured in startLevel. It removes
         * every control and target entity and ends the title that startLevel showed.
         */
        private Action createFinishAction (List<BoneSlotEntity> controls, List<BoneSlotEntity> targets) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    removeEntityList(controls);
                    removeEntityList(targets);

                    endTitle();
                }
            };
        }

        @Override
        public void startLevel () {
            showTitleAndSpeak(ObtenoWordBank.spellLetterZzTitle);

            playEffectNamed("z_scene3_2_yangyang");
            setPrimaryAction(this::createIntroVoice);

            // Each control's starting getRadius value is stored as ORG_SCALE and its rotation as
            // ORG_ROTATION before any drag changes them, so createReturnAction can restore them.
            List<BoneSlotEntity> controls = scene2Entity.findBoneSlots("$_control");
            for (BoneSlotEntity control : controls) {
                control.put(ViewState.ORG_SCALE, control.getRadius());
                control.put(ViewState.ORG_ROTATION, control.getRotation());
            }

            List<BoneSlotEntity> targets = scene2Entity.findBoneSlots("$_target");
            setEntities(controls, new IndexedMatcher(targets));

            setPressAction(this::createDragStart);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setPreDragAction(this::createReturnAction);
            setLeaveAction(this::createDragEnd);
            setIntroAction(() -> createFinishAction(controls, targets));
        }
    }

    /**
     * Tracing stage for one letter path on scene_2, using the magic wand entity; the name and
     * index given at construction build every bone, slot and animation name it uses.
     */
    private class TracePath extends SpineDragController {

        private final String name;
        private final int index;
        /**
         * Built as name + "_path_" + index, so bz and 1 give bz_path_1; it names the bone and slot
         * passed to initSpine and decides the title handling.
         */
        private final String pathName;

        private Action createHintVoice() {
            return playEffectNamed("z_scene3_7_yangyang");
        }

        /**
         * Loops trace_idle on wand track 1 and plays select on track 2; createTraceEnd replaces
         * the same two tracks with trace_stop and unselect.
         */
        private Action createTraceStart(Entity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    magicWandEntity.setTrackAnimation(1, "trace_idle").loop();
                    magicWandEntity.setTrackAnimation(2, "select");

                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createTraceEnd(Entity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    magicWandEntity.setTrackAnimation(1, "trace_stop");
                    magicWandEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        /**
         * Static because it reads no stage state, which lets prepare pass it as
         * TracePath::createFollowLink.
         */
        private static BoneLink createFollowLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs on each move, and the lookup keeps one magic_paint_1 playing however many moves
         * arrive.
         */
        private Action createPaintStart(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    if (findSoundByName("magic_paint_1") == null) {
                        createSoundNamed("magic_paint_1");
                    }
                }
            };
        }

        private Action createPaintEnd(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    stopSoundNamed("magic_paint_1");

                }
            };
        }

        /**
         * Places the wand at the world position of the path bone and plays name_hint_index on
         * scene_2, which is bz_hint_1 for the first stage. When that animation ends, onSecondDone
         * scales the wand to 1 over 0.5 s, and only then does onFirstDone stop the action.
         */
        private Action createPathCutscene() {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    magicWandEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(pathName)));
                    createSoundNamed("touch_down_metal_1");

                    scene2Entity.setAnimation(name + "_hint_" + index).setTask(() -> onSecondDone());
                }

                private void onFirstDone () {
                    stop();
                }

                private void onSecondDone () {
                    magicWandEntity.tweenScale(1, 0.5f).setTask(() -> onFirstDone());
                }
            };
        }

        /**
         * Plays effect_2 for bz or effect_6 otherwise, plus a z voice, and shrinks the wand to
         * scale 0 over 0.5 s; both completions set a 0.5 s delay.
         */
        private Action createPathEffect() {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    if (name.equals("bz")) {
                        createSoundNamed("effect_2");
                    } else {
                        createSoundNamed("effect_6");
                    }

                    playEffectNamed("z_$").setTask(() -> onFirstDone());

                    magicWandEntity.tweenScale(0, 0.5f).setTask(() -> onSecondDone());

                    // Ending the title only on sz_path_1 keeps the title shown for bz_path_1 up
                    // across both tracing stages.
                    if (pathName.equals("sz_path_1")) {
                        endTitle();
                    }
                }

                private void onFirstDone () {
                    setDelay(0.5f);
                }

                private void onSecondDone () {
                    setDelay(0.5f);
                }
            };
        }

        @Override
        public void prepare() {
            // Only the bz stage opens with the title and z_scene3_6_yangyang, so the sz stage
            // carries on under the same title.
            if (pathName.equals("bz_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterZzTitle);

                playEffectNamed("z_scene3_6_yangyang");
            }

            setEndActionFactory(this::createHintVoice);

            magicWandEntity.setOriginY(0);
            setTouchDownFactory(this::createTraceStart);
            setTouchUpFactory(this::createTraceEnd);

            // The bone and the slot are both looked up by pathName on scene2Entity, and the wand
            // is passed last; the factories set around this call handle the later trace events.
            initSpine(scene2Entity, pathName,
                scene2Entity.findBone(pathName), scene2Entity.findSlotByName(pathName),
                magicWandEntity);

            setLinkFactory(TracePath::createFollowLink);

            setMoveFactory(this::createPaintStart);
            setDragEndFactory(this::createPaintEnd);

            setSoundName("funny_zzz_$");
            setCancelActionFactory(this::createPathCutscene);
            setStartActionFactory(this::createPathEffect);
        }

        /**
         * Instances are made only in playCutscenes, and pathName is fixed here so every later
         * lookup uses the same name.
         */
        private TracePath(String name, int index) {
            this.name = name;
            this.index = index;
            this.pathName = name + "_path_" + index;
        }
    }
}
