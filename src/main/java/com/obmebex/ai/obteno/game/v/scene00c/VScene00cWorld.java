/*
 * Runs one scripted scene on spine entities. onPrepare binds the named entities, wraps "yy" in a
 * YangYangEntity and picks out the "$_control" slots. start then resets "cutscene_1", starts
 * forest background audio and hands a fixed stage list to startStages: an opening cutscene, two
 * letter-tracing drag stages ("bv" then "sv"), a cutscene, a choice stage, another cutscene, a
 * speech stage keyed on "van", and a final cutscene. The inner stage classes read and drive the
 * world's entity fields directly, so onPrepare must have run before any stage prepares.
 */
package com.obmebex.ai.obteno.game.v.scene00c;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class VScene00cWorld extends BaseSceneWorld<VScene00cGame, VScene00cAsset> {

    /**
     * Holds the control bone slots used by the choice stage, and plays their per-tag match and
     * fail tracks.
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * Holds the path bones and slots that the tracing stages drag along, plus their hint and
     * finish animations.
     */
    private SpineAnimationEntity3 scene2Entity;

    /**
     * Dragged along each path, shown or hidden by scale tweens, and animated on tracks 1 and 2 on
     * touch.
     */
    private SpineAnimationEntity3 magicWandEntity;

    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Set in onPrepare; every talk call in the stages goes through this wrapper.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Found in scene_1 by the "$_control" pattern; VoiceOptionStage uses entry 0 as the correct
     * choice and entry 1 as the extra, so at least two must exist.
     */
    private List<BoneSlotEntity> controlEntities;

    public VScene00cWorld(VScene00cAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        magicWandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWandEntity.setSlotKeyword(0, "idle");
        magicWandEntity.setOriginY(0.0f);
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice: once to build the wrapper and once to name the entity
        // it replaces in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYangEntity);

        controlEntities = scene1Entity.findBoneSlots("$_control");
        // Positions are shuffled, but list order still decides the roles, so index 0 stays the
        // correct option wherever it ends up.
        EntityLayoutUtil.shufflePositions(controlEntities);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the same animation the first FluentSpineStage is named after, before any stage
        // runs.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Builds its key from name and index, e.g. ("bv", 1) gives "bv_path_1". That key finds the
     * bone and slot in scene2Entity. The name and index also form the hint animation ("bv_hint_1")
     * and the finish animation ("bv_finish").
     */
    private class TracePathStage extends SpineDragController {

        private final String name;
        private final int index;
        private final String path;

        private TracePathStage(String name, int index) {
            this.name = name;
            this.index = index;
            path = name + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the "bv" stage, which runs first, starts the music, shows the title and plays
            // the intro line; the "sv" stage that follows skips this.
            if (path.equals("bv_path_1")) {
                playMusicNamed("bgm_v1_462");
                showTitleAndSpeak(ObtenoWordBank.naturalObtenoVTitle);
                playEffectNamed("v_scene00c_3_yangyang");
            }
            setEndActionFactory(this::createIntroAction);
            // Reset before initSpine attaches the wand, because finishing the previous path
            // tweened it and it is reused across both paths.
            magicWandEntity.setOriginY(0.0f);
            setTouchDownFactory(this::createTouchDownAction);
            setTouchUpFactory(this::createTouchUpAction);
            // The bone and the slot are both looked up by the same path key; the wand is the
            // entity being dragged.
            initSpine(scene2Entity, path, scene2Entity.findBone(path), scene2Entity.findSlotByName(path),
                    magicWandEntity);
            // Every path gets a bone link built with the same fixed 210.
            setLinkFactory(VScene00cWorld.TracePathStage::createEntityLink);
            setMoveFactory(this::createPaintAction);
            setDragEndFactory(this::createRemovePaintAction);
            setSoundName("funny_vvv_$");
            // The cancel factory plays the hint sequence (createTraceAction). The start factory
            // runs the finishing sequence (createFinishTraceAction).
            setCancelActionFactory(this::createTraceAction);
            setStartActionFactory(this::createFinishTraceAction);
        }

        private Action createIntroAction() {
            return playEffectNamed("v_scene00c_4_yangyang");
        }

        private Action createTouchDownAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Track 1 loops the trace idle while track 2 plays select; touch-up overwrites
                    // the same two tracks with trace_stop and unselect.
                    magicWandEntity.setTrackAnimation(1, "trace_idle").loop();
                    magicWandEntity.setTrackAnimation(2, "select");
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createTouchUpAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    magicWandEntity.setTrackAnimation(1, "trace_stop");
                    magicWandEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createEntityLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createPaintAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 只创建一次魔法粉效果
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action createRemovePaintAction(Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Once stopped, the next drag's first move creates the sound again.
                    stopSoundNamed("magic_paint_4");
                }
            };
        }

        private Action createTraceAction() {
            return new TimedFunctionAction() {

                private void stopTrace() {
                    stop();
                }

                private void fadeOutMagicWand() {
                    magicWandEntity
                            .tweenScale(1.0f, 0.5f)
                            .setTask(this::stopTrace);
                }

                @Override
                public void execute() {
                    // Snaps the wand to the path bone's world position and plays the path's hint
                    // animation. When the hint ends, fadeOutMagicWand tweens the scale to 1.0 over
                    // 0.5 s and then stops the action, so the action lasts the hint plus 0.5 s.
                    magicWandEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(path)));
                    createSoundNamed("touch_down_metal");
                    scene2Entity.setAnimation(name + "_hint_" + index)
                            .setTask(this::fadeOutMagicWand);
                }
            };
        }

        private Action createFinishTraceAction() {
            return new TimedFunctionAction() {

                private void afterFade() {
                    setDelay(0.5f);
                }

                private void endAfterDelay() {
                    finishScene();
                }

                private void afterBvFinish() {
                    setDelay(0.25f);
                }

                private void afterSvFinish() {
                    setDelay(0.25f);
                }

                @Override
                public void execute() {
                    // bv_path_1 gets effect_6; every other path, including sv_path_1, gets
                    // effect_2.
                    if (path.equals("bv_path_1")) {
                        createSoundNamed("effect_6");
                    } else {
                        createSoundNamed("effect_2");
                    }
                    // Both listed paths play the "v_$" effect and the "<name>_finish" animation,
                    // each adding a 0.25 s delay when it completes; any other path only sets a 0.5
                    // s delay here.
                    if (path.equals("bv_path_1") || path.equals("sv_path_1")) {
                        playEffectNamed("v_$")
                                .setTask(this::afterBvFinish);
                        scene2Entity.setAnimation(name + "_finish")
                                .setTask(this::afterSvFinish);
                    } else {
                        setDelay(0.5f);
                    }
                    // Shrinks the wand to scale 0 over 0.5 s, then adds a 0.5 s delay.
                    magicWandEntity
                            .tweenScale(0.0f, 0.5f)
                            .setTask(this::afterFade);
                    // Only the last tracing path sets a 3.0 s delay, runs endAfterDelay (which
                    // calls finishScene) and closes the title opened in the bv stage's prepare.
                    if (path.equals("sv_path_1")) {
                        setDelay(3.0f); setTask(this::endAfterDelay);
                        endTitle();
                    }
                }
            };
        }
    }

    /**
     * Offers controlEntities entry 0 as the single correct entity and entry 1 as the extra; the
     * match or fail reaction depends on each entity's tag.
     */
    private class VoiceOptionStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return yangYangEntity.talk("v_scene00c_7_yangyang");
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void stopAfterMatch() {
                    stop();
                }

                @Override
                public void execute() {
                    // The tag must hold an integer, used as both track index and animation prefix:
                    // tag 2 plays "2_match" on track 2, and the action stops when it ends.
                    int i = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(i, i + "_match")
                            .setTask(this::stopAfterMatch);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void stopAfterWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    int i = (int) entity.getTag();
                    scene1Entity.setTrackAnimation(i, i + "_fail")
                            .setTask(this::stopAfterWrong);
                    // A wrong pick also plays the response line that VoiceInfo lists under
                    // v_scene00c_game2_wrong1_yangyang.
                    yangYangEntity.talk("v_scene00c_game2_wrong1_yangyang");
                }
            };
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Adds the control slots to the world's entity list, then closes the title
                    // shown in setupStage.
                    addEntityList(controlEntities);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            yangYangEntity.talk("v_scene00c_6_yangyang");
            setIdleActionSupplier(this::createPromptAction);
            setSingleEntity(controlEntities.get(0));
            setSingleExtraEntity(controlEntities.get(1));
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createCompleteAction);
        }
    }

    private class PasswordPromptStage extends SpeechShootStage {

        private Action createYangYangPrompt() {
            return yangYangEntity.talk("v_scene00c_9_yangyang");
        }

        private Action createMoveOnAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    showTitleAndSpeak(ObtenoWordBank.voicePasswordTitle);
                }
            };
        }

        private Action createAsrAction() {
            return new TimedFunctionAction() {

                private void finishSceneAsr() {
                    setDelay(0.5f);
                }

                private void finishEffectAsr() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("scene_1")).setAnimation("asr_finish")
                            .setTask(this::finishSceneAsr);
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish")
                            .setTask(this::finishEffectAsr);
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("van");
            setStartAction(this::createYangYangPrompt);
            setPrepareAction(this::createMoveOnAction);
            setFireAction(this::createAsrAction);
            setFinishAction(this::createFinishAction);
        }
    }

    private void playIntroCutscenes() {
        // Passes the stages in their listed order, which the stage logic depends on: the tracing
        // stages expect bv before sv.
        startStages(
                // 开场
                new FluentSpineStage().withName("cutscene_1"),
                // 过关任务-书写
                new TracePathStage("bv", 1), new TracePathStage("sv", 1),
                // 选择
                new FluentSpineStage().withName("cutscene_2"), new VoiceOptionStage(), new FluentSpineStage().withName("cutscene_3"),
                new PasswordPromptStage(),
                new FluentSpineStage().withName("cutscene_4"));

    }
}
