/*
 * Runs scene 11 as a fixed chain of stages: a layer-reordering cutscene, a tap-the-bell find
 * stage, a cutscene, a pipe pairing game, another cutscene, a reindeer-feeding pairing game and a
 * closing cutscene. onPrepare looks up the scene's Spine entities by name, sets their texture
 * regions and slot keywords, and swaps the "yy" entity for a YangYangEntity. start then resets
 * "cutscene_1", starts the snow background audio and launches the chain. The inner stages reach
 * world state only through the static getters, which read fields set in onPrepare, so no stage may
 * run before onPrepare. Each stage registers suppliers and callbacks that build fresh Action
 * objects when the stage asks for them.
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * All ten Spine fields are assigned in onPrepare; outside that method only scene1Entity,
 * scene2Entity and fairySrEntity are read, each through its static getter.
 */
public class RScene11World extends BaseSceneWorld<RScene11Game, RScene11Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 snow2Entity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 scene41Entity;

    /**
     * Wraps the scene's "yy" Spine entity and takes its place in the world in onPrepare; the
     * stages make it speak clips through talk.
     */
    private YangYangEntity yangYangEntity;

    public RScene11World(RScene11Asset asset) {

        // The asset passed here is what onPrepare later reads, through the inherited asset field,
        // for the background texture regions.
        super(asset);
    }

    /**
     * 开始所有场景的过渡动画
     */
    private void startCutscenes() {
        // The arguments alternate named cutscenes with the three games: bell, pipes, reindeer.
        // Only the first cutscene is a SceneLayerCutscene, which adds the layer reordering;
        // cutscenes 2 to 4 are plain FluentSpineStage instances told apart only by name.
        startStages(
                new SceneLayerCutscene().withName("cutscene_1"),
                new BellStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new PipeMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new FeedReindeerStage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * 点击雪橇上的铃铛
     */
    private class BellStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {

            RScene11World.this.showTitleOnly(ObtenoWordBank.FIND_TITLE);

            // Yang Yang's bell prompt waits for the onComplete of this clip, so the two voices
            // play one after the other.
            RScene11World.this.playTalkAudio(getFairySr(RScene11World.this), "r_scene11_3_smallr")
                    .onComplete(
                            () -> playBellIntro()
                    );

            setIdleActionSupplier(
                    () -> bellHintAction()
            );

            // The single find target is scene 1's bone slot "bell_control"; the local is captured
            // by the completion supplier below, so both refer to the same slot.
            BoneSlotEntity bell = getScene1(RScene11World.this).getBoneSlot("bell_control");

            setSingleEntity(bell);

            setCompleteActionSupplier(
                    () -> bellFinishAction(bell)
            );

        }

        /**
         * 扬扬说话并播放音效
         */
        private void playBellIntro() {
            getYangYang(RScene11World.this).talk("r_scene11_5_yangyang");
            // Runs only from the onComplete of the opening clip, so the "3ok" sound plays together
            // with Yang Yang's prompt.
            RScene11World.this.createSoundNamed("3ok");
        }

        /**
         * 点击提示
         */
        private Action bellHintAction() {
            // A new talk Action is built on each call of the idle supplier and returned, so the
            // stage can run the hint.
            return getYangYang(RScene11World.this).talk("r_scene11_6_yangyang");
        }

        private Action bellFinishAction(BoneSlotEntity bell) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Calls addEntity on the found bell, then ends the title shown by
                    // showTitleOnly in setupStage.
                    RScene11World.this.addEntity(bell);
                    RScene11World.this.endTitle();
                }
            };
        }
    }


    /**
     * 水管配对游戏
     */
    private class PipeMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            RScene11World.this.playMusicNamed("bgm_v1_332");

            RScene11World.this.showTitleAndSpeak(ObtenoWordBank.pairingTitle);

            // Audio 0 of the group is given an entry "game_1_hint" at 6.3 seconds. The listener
            // added next ignores its audio and token arguments and always plays scene 2's
            // "game_1_hint" animation.
            AudioGroup audioGroup = RScene11World.this.playEffectNamed("r_scene11_8_smallr")
                    .onComplete(
                            () -> playPipeHint()
                    );
            audioGroup.getAudio(0).addEntry("game_1_hint", 6.3f);
            audioGroup.addListener(
                    (audio, token) -> showGameHint(audio, token)
            );
            setPrimaryAction(
                    () -> pipeHintAction()
            );

            // Both lists come from scene 2 by name pattern, with $ standing for the varying part.
            // The pipes are passed directly, and the targets are wrapped in an IndexedMatcher.
            List<BoneSlotEntity> pipes = getScene2(RScene11World.this).findBoneSlots("pipe_$_control");

            List<BoneSlotEntity> flows = getScene2(RScene11World.this).findBoneSlots("$_target");

            setEntities(pipes, new PairingStage.IndexedMatcher(flows));

            setPressAction(
                    (slot, touch) -> pipeTouchDownAction(slot, touch)
            );
            // Null is passed here, so the correct-pair response comes only from setPairAction.
            // setPairFinishAction is given the wrong-answer action.
            setMatchAction(null);
            setPairAction(
                    (pipe, color) -> pipeMatchAction(pipe, color)
            );
            setPairFinishAction(
                    (pipe, color) -> pipeWrongAction(pipe, color)
            );
            // The pre-drag action turns the pipe back to 0 degrees, undoing the -60 tilt applied
            // on touch down.
            setPreDragAction(

                    (slot, touch) -> pipeResetAction(slot, touch)
            );
            setLeaveAction(
                    slot -> pipeTouchUpAction(slot)
            );

            setIntroAction(
                    () -> finishPipeAction(pipes, flows)
            );
        }

        private void playPipeHint() {
            RScene11World.this.playEffectNamed("r_scene11_10_yangyang");
        }

        private void showGameHint(Audio audio, String token) {
            // Neither argument is used, so every event from the group replays the same hint
            // animation.
            getScene2(RScene11World.this).playWithoutTrack("game_1_hint");
        }

        /**
         * 点击hint的动画
         */
        private Action pipeHintAction() {
            return RScene11World.this.playEffectNamed("r_scene11_11_yangyang");
        }

        /**
         * 拿起水管时改变水管的样式
         */
        private Action pipeTouchDownAction(BoneSlotEntity slot, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots stay suspended from touch down until pipeTouchUpAction or
                    // pipeMatchAction resumes them.
                    slot.suspendBoneSlots();

                    // The tag must be a non-null Integer, or the cast throws. It selects both the
                    // track and the animation: tag 2 plays "pipe_2_touch_down" on track 2.
                    int index = (Integer) slot.getTag();
                    String animationName = "pipe_" + index + "_touch_down";
                    getScene2(RScene11World.this).setTrackAnimation(index, animationName);
                    // Tilts the pipe to -60 over 0.25 s while it is held.
                    slot.tweenRotation(-60, .25f);
                    RScene11World.this.createSoundNamed("touch_down_metal_2");
                }
            };
        }

        /**
         * 水管正确连接
         */
        private Action pipeMatchAction(BoneSlotEntity pipe, BoneSlotEntity color) {
            // Each helper sets a 0.5 s delay. One runs when the pipe's match animation finishes,
            // the other when the "r_$" effect finishes.
            return new TimedFunctionAction() {
                private void onPipeMatchDone() {
                    // 等待0.5秒
                    setDelay(0.5f);
                }

                private void onRDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    pipe.resumeBoneSlots();

                    int index = (Integer) pipe.getTag();
                    String animationName = "pipe_" + index + "_match";
                    // The offset is applied from the pipe's current bone and position before the
                    // match animation is set on its track. For example, tag 3 offsets and then
                    // plays "pipe_3_match" on track 3.
                    getScene2(RScene11World.this).applyBoneOffset(animationName, pipe.getBone(), 0, pipe.getPosition());
                    getScene2(RScene11World.this).setTrackAnimation(index, animationName)
                            .setTask(
                                    () -> onPipeMatchDone()
                            );

                    RScene11World.this.playEffectNamed("r_$")
                            .setTask(
                                    () -> onRDone()
                            );
                }
            };
        }

        /**
         * 水管没有正确链接时候的逻辑
         */
        private Action pipeWrongAction(BoneSlotEntity pipe, BoneSlotEntity color) {
            // The action plays the wrong sound and one random spoken retry, then stops itself when
            // the wobble tween finishes.
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    RScene11World.this.createSoundNamed("wrong_answer_13");
                    // pickFrom picks one of the four retry effect names, and that one is played.
                    String token = RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    });
                    RScene11World.this.playEffectNamed(token);

                    RotationWobble.wobble(pipe)
                            .setTask(
                                    () -> onWrongDone()
                            );
                }
            };
        }


        /**
         * 把水管复位
         */
        private Action pipeResetAction(BoneSlotEntity slot, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Turns the pipe back to 0 over 0.5 s, twice as long as the touch-down tilt.
                    slot.tweenRotation(0, .5f);
                }
            };
        }

        /**
         * 放下水管时改变水管的样式
         */
        private Action pipeTouchUpAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Mirrors the touch down: tag 1 plays "pipe_1_touch_up" on track 1, then the
                    // slots suspended at touch down are resumed.
                    int index = (Integer) slot.getTag();
                    String animationName = "pipe_" + index + "_touch_up";
                    getScene2(RScene11World.this).setTrackAnimation(index, animationName);
                    slot.resumeBoneSlots();
                }
            };
        }

        private Action finishPipeAction(List pipe, List color) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both raw lists go to addEntityList. Unlike the feeding stage's finish, this
                    // one also fades out over 3 seconds before ending the title.
                    RScene11World.this.addEntityList(pipe);
                    RScene11World.this.addEntityList(color);
                    RScene11World.this.fadeOut(3.0f);
                    RScene11World.this.endTitle();
                }
            };
        }
    }

    /**
     * Pairing game on scene 2: the plant_$_control bone slots are paired against one shared
     * reindeer_target slot through a SingleMatcher.
     */
    private class FeedReindeerStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            // The title and the hint are handed together to scheduleGuideSequence, instead of the
            // title-only or speak calls the other stages use.
            RScene11World.this.scheduleGuideSequence(
                    ObtenoWordBank.FEED_TITLE,
                    ObtenoWordBank.FEED_HINT);
            RScene11World.this.playEffectNamed("r_scene11_14_smallr")
                    .onComplete(
                            () -> playFeedPrompt()
                    );

            setPrimaryAction(
                    () -> feedPromptAction()
            );

            List<BoneSlotEntity> plants = getScene2(RScene11World.this).findBoneSlots("plant_$_control");

            BoneSlotEntity reindeer = getScene2(RScene11World.this).getBoneSlot("reindeer_target");

            // Every plant gets the same target, because the SingleMatcher is built from the single
            // reindeer slot.
            setEntities(plants, new PairingStage.SingleMatcher(reindeer));

            setPressAction(
                    (slot, touch) -> touchDownAction(slot, touch)
            );
            setMatchAction(null);
            setPairAction(
                    (plant, deer) -> plantMatchAction(plant, deer)
            );
            setPairFinishAction(
                    (plant, deer) -> wrongAnswerAction(plant, deer)
            );
            setLeaveAction(
                    slot -> touchReleaseAction(slot)
            );

            setIntroAction(
                    () -> finishFeedAction(plants, reindeer)
            );
        }

        private void playFeedPrompt() {
            RScene11World.this.playEffectNamed("r_scene11_16_yangyang");
        }

        private Action feedPromptAction() {
            return RScene11World.this.playEffectNamed("r_scene11_17_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity slot, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the plant's bone slots while it is dragged. touchReleaseAction or
                    // plantMatchAction resumes them.
                    slot.suspendBoneSlots();
                    RScene11World.this.createSoundNamed("touch_down_20");
                }
            };
        }

        private Action plantMatchAction(BoneSlotEntity plant, BoneSlotEntity deer) {
            return new TimedFunctionAction() {

                // Each of the four helpers sets a 0.5 s delay. onPlantDone runs when the match
                // animation ends, and exactly one word helper runs when its spoken effect ends.
                private void onMushroomDone() {
                    setDelay(.5f);
                }

                private void onGrassDone() {
                    setDelay(.5f);
                }

                private void onPlantDone() {
                    setDelay(.5f);
                }

                private void onLeavesDone() {
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    plant.resumeBoneSlots();

                    // 正确配对
                    int index = (Integer) plant.getTag();
                    String animationName = "plant_" + index + "_match";
                    getScene2(RScene11World.this).applyBoneOffset(animationName, plant.getBone(), 0, plant.getPosition());
                    getScene2(RScene11World.this).setTrackAnimation(index, animationName)
                            .setTask(() -> onPlantDone());

                    // The tag picks the spoken word: 1 gives leaves, 2 gives mushroom, and every
                    // other value gives grass. Tag 3, for example, plays "plant_3_match" and then
                    // "grass_en_$".
                    if (index == 1) {
                        RScene11World.this.playEffectNamed("leaves_en_$")
                                .setTask(() -> onLeavesDone());
                    } else if (index == 2) {
                        RScene11World.this.playEffectNamed("mushroom_en_$")
                                .setTask(() -> onMushroomDone());
                    } else {
                        RScene11World.this.playEffectNamed("grass_en_$")
                                .setTask(() -> onGrassDone());
                    }
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity plant, BoneSlotEntity deer) {
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Same flow as the pipe stage's wrong action, but it starts with
                    // "wrong_answer_5" instead of "wrong_answer_13".
                    RScene11World.this.createSoundNamed("wrong_answer_5");
                    String token = RandomUtil.pickFrom(new String[]{
                            "wrong_try_again_$",
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$"
                    });
                    RScene11World.this.playEffectNamed(token);

                    RotationWobble.wobble(plant)
                            .setTask(
                                    () -> onWrongDone()
                            );

                }
            };
        }

        private Action touchReleaseAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only resumes the bone slots; unlike the pipe stage, no touch-up animation is
                    // played.
                    slot.resumeBoneSlots();
                }
            };
        }

        private Action finishFeedAction(List plant, BoneSlotEntity deer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the plant list and the reindeer, then ends the title, without the fade
                    // the pipe stage uses.
                    RScene11World.this.addEntityList(plant);
                    RScene11World.this.addEntity(deer);
                    RScene11World.this.endTitle();
                }
            };
        }
    }

    /**
     * 图层转换的过渡动画
     */
    private class SceneLayerCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // changeLayers is registered under the key "trigger_change_layer" with the flag true;
            // moveSceneLayers supplies the finish action.
            putRunnable("trigger_change_layer", true,
                    () -> changeLayers()
            );

            setFinishActionSupplier(
                    () -> moveSceneLayers()
            );
        }

        /**
         * 改变五个图层的层级
         */
        private void changeLayers() {
            // Z-orders 1 to 5 are assigned in this order: scene_4_1, snow_2, scene_4_2, reindeer,
            // scene_4_3. Each entity is looked up by name on every call.
            RScene11World.this.getEntity("scene_4_1").setZOrder(1);
            RScene11World.this.getEntity("snow_2").setZOrder(2);
            RScene11World.this.getEntity("scene_4_2").setZOrder(3);
            RScene11World.this.getEntity("reindeer").setZOrder(4);
            RScene11World.this.getEntity("scene_4_3").setZOrder(5);
        }

        /**
         * 重新加入五个图层
         */
        private Action moveSceneLayers() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene11World world = RScene11World.this;
                    // The entities are passed in the same order as their z-orders in changeLayers.
                    // The local world and RScene11World.this are the same instance.
                    world.addEntities(
                            world.getEntity("scene_4_1"),
                            RScene11World.this.getEntity("snow_2"),
                            RScene11World.this.getEntity("scene_4_2"),
                            RScene11World.this.getEntity("reindeer"),
                            RScene11World.this.getEntity("scene_4_3")
                    );
                }
            };
        }
    }

    /**
     * 获得场景1
     */
    static SpineAnimationEntity3 getScene1(RScene11World world) {
        // Returns null until onPrepare has assigned the field.
        return world.scene1Entity;
    }

    /**
     * 获得场景2
     */
    static SpineAnimationEntity3 getScene2(RScene11World world) {
        return world.scene2Entity;
    }

    /**
     * 获得精灵 fairy_sr
     */
    static SpineAnimationEntity3 getFairySr(RScene11World world) {
        return world.fairySrEntity;
    }

    /**
     * 获得扬扬
     */
    static YangYangEntity getYangYang(RScene11World world) {
        return world.yangYangEntity;
    }

    /**
     * 准备资源
     */
    @Override
    public void onPrepare() {
        // The base preparation runs first, so the named entities can be looked up below. Each
        // getEntity result is cast to SpineAnimationEntity3, which throws if the entity has
        // another type.
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        // Slot keyword index 1 of the background is set to "idle_1", the same value given to both
        // snow layers.
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // Scene 2, which holds the pipe, plant and reindeer slots, starts hidden.
        scene2Entity.hide();

        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        scene41Entity = (SpineAnimationEntity3) getEntity("scene_4_1");
        scene41Entity.setRegion("sky", asset.getTextureRegion("scene_4_1_sky"));

        snowEntity = (SpineAnimationEntity3) getEntity("snow");

        snowEntity.setSlotKeyword(1, "idle_1");

        snow2Entity = (SpineAnimationEntity3) getEntity("snow_2");
        snow2Entity.setSlotKeyword(1, "idle_1");

        fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");

        fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only entity given keywords on both index 0 and index 1.
        szFairyEntity.setSlotKeyword(1, "site_star");


        // 替换扬扬为扬扬专用实体
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 隐藏词卡
        getEntity("word_card_reindeer").hide();

    }

    /**
     * 每次初始化
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 每次开始
     */
    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 and starts the "bg_idle_snow" audio before the stage chain launches,
        // on every start.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");

        startCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }



}
