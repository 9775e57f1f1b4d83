/*
 * Runs a scene that ends with tracing an uppercase D, then a lowercase d, on a portal. onPrepare
 * fetches the Spine entities by their asset keys, sets their idle slot keywords and hides the
 * portal layers, scene_1 and the uppercase fairy. start loops the water sound and passes
 * startStages a fixed sequence of four cutscenes around four PathScript drag stages, two strokes
 * for each letter. Each PathScript binds a drag controller to the bone and slot of the same name
 * in scene_1. It then supplies factories for the paint sound, pattern animations, the hint line,
 * marker resets and the star action.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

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
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

public class DScene36bWorld extends BaseSceneWorld<DScene36bGame, DScene36bAsset> {

    /**
     * Wrapper installed in onPrepare; both hint actions speak through it.
     */
    private YangYangEntity yangYang;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 bdFairy;
    private SpineAnimationEntity3 dog;

    private SpineAnimationEntity3 tpBack;
    private SpineAnimationEntity3 tpFront;

    public DScene36bWorld(DScene36bAsset asset) {
        super(asset);
    }

    /** 播放过场 */
    private void playCutscenes() {
        // The order is cutscene_1, cutscene_2, bd strokes 1 and 2, cutscene_3, sd strokes 1 and 2,
        // then cutscene_4. The drag stages therefore resolve to bd_path_1, bd_path_2, sd_path_1
        // and sd_path_2, and PathScript keys its one-off title, voice, music and fade-out to
        // exactly those names.
        startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"), new PathScript("bd", 1), new PathScript("bd", 2), new FluentSpineStage().withName("cutscene_3"),
                new PathScript("sd", 1), new PathScript("sd", 2), new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast straight to SpineAnimationEntity3, so the matching AssetInfo key has
        // to describe a SPINE entry.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.hide();

        tpBack = (SpineAnimationEntity3) getEntity("tp_back");
        tpBack.hide();

        tpFront = (SpineAnimationEntity3) getEntity("tp_front");
        tpFront.hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");
        bdFairy = (SpineAnimationEntity3) getEntity("bd_fairy");
        bdFairy.setSlotKeyword(0, "idle");
        bdFairy.hide();
        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        // The raw yy entity is swapped out for the YangYangEntity wrapper. PathScript reaches the
        // character only through this field.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    };

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // The water sound is started in loop mode before any stage runs.
        createSoundNamed("bg_idle_water").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /** 单条字母描写路径 */
    private class PathScript extends SpineDragController {
        /** 大d bd  小d sd  */
        private final String type;
        /**
         * Built as type + "_path_" + index, so type "bd" with index 2 gives "bd_path_2". It must
         * name both a bone and a slot in scene_1.
         */
        private final String path;
        /**
         * Index 2 marks a letter's second stroke, the only case where makeStarAction plays the d_$
         * effect and ends the title.
         */
        private final int index;

        private PathScript(String type, int index) {
            this.type = type;
            this.index = index;
            this.path = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first stroke of each letter shows the title and plays the instruction line;
            // second strokes skip this block. Both lines are played on bdFairy.
            if (path.equals("bd_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterDTitle);
                playTalkAudio(bdFairy, "d_scene36b_6_bigd");
            } else if (path.equals("sd_path_1")) {
                showTitleAndSpeak(ObtenoWordBank.writeLetterdTitle);
                playTalkAudio(bdFairy, "d_scene36b_9_bigd");
            }

            // Any type other than "bd" falls to the lowercase hint.
            if (type.equals("bd")) {
                setEndActionFactory(() -> playBdHint());
            } else {
                setEndActionFactory(() -> playSdHint());
            }
            // trace_control is the marker that rides along the path. Its y origin is zeroed, its
            // bone slots are suspended and its z order is set to 100.
            BoneSlotEntity entity = scene1.getBoneSlot("trace_control");
            entity.setOriginY(0f);
            entity.suspendBoneSlots();
            entity.setZOrder(100);
            // A cancelled drag runs makeTraceAction, which snaps the marker back to the path bone.
            setCancelActionFactory(() -> makeTraceAction(entity));
            // The path name must exist in scene_1 for both findBone and findSlotByName.
            initSpine(scene1, path, scene1.findBone(path), scene1.findSlotByName(path), entity);

            // These factories wire the drag callbacks: the link, moves that start the paint sound,
            // a drag end that stops it, Spine events that trigger pattern animations, and the
            // start action that plays the star.
            setLinkFactory((Bone target) -> makeLink(target));
            setMoveFactory((Vector2 from, Vector2 to) -> makePaintStartAction(from, to));
            setDragEndFactory((Vector2 lastToPoint) -> makePaintEndAction(lastToPoint));
            setEventFactory((String name) -> makePatternAction(name));
            setSoundName("funny_ddd_$");
            setStartActionFactory(() -> makeStarAction(entity));
        }

        /** d_scene36b_7_yangyang 在传送阵上写出大D字母  */
        private Action playBdHint() {
            return yangYang.talk("d_scene36b_7_yangyang");
        }

        /** d_scene36b_10_yangyang 写小d字母  */
        private Action playSdHint() {
            return yangYang.talk("d_scene36b_10_yangyang");
        }

        /**
         * Reads the path bone's world position and rotation, then tweens the marker's scale to 1
         * over 0.5 s. The timed action keeps running until that tween's task calls stop.
         */
        private Action makeTraceAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    boneSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(path)));
                    boneSlot.setRotation(scene1.findBone(path).getRotation());

                    TimedFunctionAction self = this;
                    boneSlot.tweenScale(1f, 0.5f).setTask(() -> stopAction());

                    // bgm_v1_215 starts only when the action runs for bd_path_1.
                    if (path.equals("bd_path_1")) {
                        playMusicNamed("bgm_v1_215");
                    }
                }
            };
        }

        /**
         * Static, so it uses no per-stroke state: every bone gets the same two link values, 210
         * and 100.
         */
        private static BoneLink makeLink(Bone bone) {
            return new BoneLink(bone, 210, 100);
        }

        private Action makePaintStartAction(final Vector2 from, final Vector2 to) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The sound is created only when none by that name exists, so repeated move
                    // callbacks in one drag do not stack copies. makePaintEndAction then stops it
                    // by name.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action makePaintEndAction(final Vector2 lastToPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action makePatternAction(String event) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only events whose names start with "pattern_" are played on scene_1, without
                    // a track; any other event name does nothing.
                    if (event.startsWith("pattern_")) {
                        scene1.playWithoutTrack(event);
                    }
                }
            };
        }

        /**
         * Plays star_9 on every stroke. On index 2 it runs the d_$ effect, whose task sets a 0.5 s
         * delay, and ends the title; on other strokes it sets the 0.5 s delay directly. In both
         * cases the marker then shrinks to scale 0 over 0.5 s, after which it is added to the
         * world with another 0.5 s delay.
         */
        private Action makeStarAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void delay() {
                    setDelay(0.5f);
                }

                private void addAndDelay(BoneSlotEntity entity) {
                    DScene36bWorld.this.addEntity(entity);
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("star_9");
                    if (index == 2) {
                        TimedFunctionAction self = this;
                        playEffectNamed("d_$").setTask(() -> delay());
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }

                    TimedFunctionAction self = this;
                    boneSlot.tweenScale(0f, 0.5f).setTask(() -> addAndDelay(boneSlot));
                    // Only after the last stroke, sd_path_2, does the scene fade out over 3 s.
                    if (path.equals("sd_path_2")) {
                        fadeOut(3f);
                    }
                }
            };
        }
    };
}
