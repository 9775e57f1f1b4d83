/*
 * Drives the scene's tracing sequence on the scene_1 Spine entity: a first cutscene, two bd
 * strokes, two sd strokes, an out animation, then a second cutscene, all passed in that order to
 * startStages once the game is marked started. onPrepare has to run before the stages, because it
 * fetches the Spine entities they read. Each PathTrack is a drag controller for one path bone and
 * slot whose prepare installs its action factories, and all strokes share scene1Entity, its track
 * 11 pen animation and the paint_2 sound.
 */
package com.obmebex.ai.obteno.game.d.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class DScene20World extends BaseSceneWorld<DScene20Game, DScene20Asset> {

    /**
     * Fetched by name in onPrepare and null before it; the cast there throws ClassCastException if
     * the registered entity has another type.
     */
    private SpineAnimationEntity3 sceneBgEntity;

    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 fairyEntity65;

    public DScene20World(DScene20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg image that AssetInfo lists into the bg region of the scene_bg skeleton.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity65 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity65.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages start here rather than in start, so nothing plays before the game is marked
        // started.
        playCutscenes();
    }

    private void playCutscenes() {
        // For example PathTrack("sd", 2) yields sd_path_2, the stroke whose completion calls
        // finishAfter; CutsceneEnd is passed after it.
        this.startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathTrack("bd", 1),
                new PathTrack("bd", 2),
                new PathTrack("sd", 1),
                new PathTrack("sd", 2),
                new CutsceneEnd(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * One stroke: group is bd or sd and index 1 or 2 as playCutscenes passes them, and pathName is
     * the bone and slot name in scene1Entity that the stroke follows.
     */
    private class PathTrack extends SpineDragController {
        private final String group;
        private final int index;
        private final String pathName;


        private PathTrack(String group, int index) {
            this.group = group;
            this.index = index;
            this.pathName = group + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only index 1 of each group shows and speaks the title and plays its intro voice, so
            // a second stroke continues without a new prompt.
            if (pathName.equals("bd_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterDTitle);
                playEffectNamed("d_scene20_2_yangyang");
            } else if (pathName.equals("sd_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterdTitle);
                playEffectNamed("d_scene20_4_yangyang");
            }

            if (group.equals("bd")) {
                setEndActionFactory(() -> hintVoice3());
            } else {
                setEndActionFactory(() -> hintVoice5());
            }

            // 笔尖
            BoneSlotEntity penControlEntity = scene1Entity.getBoneSlot("pen_control");
            // 开始触摸
            setTouchDownFactory((entity, pos) -> touchDownAction(entity, pos));
            // 停止触摸
            setTouchUpFactory((entity, pos) -> touchUpAction(entity, pos));

            // The bone and the slot are both looked up by pathName, so scene_1 must hold each
            // under that name, e.g. bd_path_2.
            initSpine(scene1Entity, pathName, scene1Entity.findBone(pathName),
                    scene1Entity.findSlotByName(pathName), penControlEntity);

            setLinkFactory(PathTrack::createBoneLink);
            // 开始拖到
            setMoveFactory((currentPos, deltaPos) -> paintStartAction(currentPos, deltaPos));
            // 停止拖拽
            setDragEndFactory((pos) -> paintEndAction(pos));
            setSoundName("funny_ddd_$");

            // Both actions capture the pen_control entity fetched above, the same one passed to
            // initSpine.
            setCancelActionFactory(() -> pathFollowAction(penControlEntity));
            setStartActionFactory(() -> pathCompleteAction(penControlEntity));
        }

        /**
         * 提示词
         */
        private Action hintVoice3() {
            return playEffectNamed("d_scene20_3_yangyang");
        }

        private Action hintVoice5() {
            return playEffectNamed("d_scene20_5_yangyang");
        }

        /**
         * Both touch actions set track 11 of scene1Entity, so touch_up replaces touch_down there;
         * only touch down also plays a sound.
         */
        private Action touchDownAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                    scene1Entity.setTrackAnimation(11, "touch_down");
                }
            };
        }

        private Action touchUpAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation(11, "touch_up");
                }
            };
        }

        private static BoneLink createBoneLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Built for every move step; the lookup keeps a second paint_2 from being created while
         * one is found, and paintEndAction stops it when the drag ends.
         */
        private Action paintStartAction(Vector2 currentPos, Vector2 deltaPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("paint_2") == null) {
                        createSoundNamed("paint_2");
                    }
                }
            };
        }

        private Action paintEndAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint_2");
                }
            };
        }

        /**
         * Timed action that calls stop only when its animation or tween finishes: first strokes
         * play their intro on track 1 (bd_path_1 also starts bgm_v1_206), and each second stroke
         * tweens the pen to its path bone's world position over 0.25 seconds.
         */
        private Action pathFollowAction(final BoneSlotEntity penControlEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (getPathName(PathTrack.this).equals("bd_path_1")) {
                        createSoundNamed("star_1");
                        scene1Entity.setTrackAnimation(1, "bd_path_1_in").setTask(() -> stop());
                        playMusicNamed("bgm_v1_206");
                    } else if (getPathName(PathTrack.this).equals("sd_path_1")) {
                        createSoundNamed("star_1");
                        scene1Entity.setTrackAnimationQueue(1, "sd_path_in", "sd_path_1_in").setTask(() -> stop());
                    } else {
                        Vector2 dest = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(getPathName(PathTrack.this)));
                        penControlEntity.tweenPosition(dest, 0.25f).setTask(() -> {
                            stop();
                        });
                    }
                }
            };
        }

        /**
         * Plays star_2 for each stroke and stops at once; on index 2 it also plays d_$ and queues
         * the group's pen-back and path-finish animations, e.g. sd_pen_back then sd_path_finish,
         * whose tasks each set a 0.5 second delay.
         */
        private Action pathCompleteAction(final BoneSlotEntity penControlEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("star_2");

                    if (getIndex(PathTrack.this) == 2) {
                        final float DELAY = 0.5f;
                        playEffectNamed("d_$").setTask(() -> setDelay(DELAY));

                        String backAnimationKey = getGroup(PathTrack.this) + "_pen_back";
                        String finishAnimationKey = getGroup(PathTrack.this) + "_path_finish";
                        scene1Entity.getCurrentTrack(11);

                        scene1Entity.applyBoneOffsetByName(backAnimationKey, penControlEntity.getBoneName(), 0, penControlEntity.getPosition());
                        scene1Entity.setAnimationQueue(backAnimationKey, finishAnimationKey)
                                .setTask(() -> setDelay(DELAY));

                        stop();
                    } else {
                        stop();
                    }

                    // Only sd_path_2, the last stroke passed to startStages, calls finishAfter,
                    // with 3 seconds.
                    if (getPathName(PathTrack.this).equals("sd_path_2")) {
                        finishAfter(3.0F);
                    }
                }
            };
        }

        private static String getGroup(PathTrack track) {
            return track.group;
        }

        private static int getIndex(PathTrack track) {
            return track.index;
        }

        private static String getPathName(PathTrack track) {
            return track.pathName;
        }
    }

    /**
     * Plays scene_1's out animation and calls finish only from that animation's task, so the stage
     * ends with the animation.
     */
    private class CutsceneEnd extends JadeStage {
        @Override
        public void onStart() {
            scene1Entity.setAnimation("out")
                    .setTask(() -> {
                        finishCutscene();
                    });
        }

        private void finishCutscene() {
            finish();
        }
    }

}
