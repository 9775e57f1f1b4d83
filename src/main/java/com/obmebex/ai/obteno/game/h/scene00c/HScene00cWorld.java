/*
 * Runs a letter-tracing scene built from Spine entities. onPrepare looks up the scene, background,
 * fairy and wand entities, and wraps "yy" in a YangYangEntity. start resets to cutscene_1, loops a
 * forest ambience and queues seven stages: a cutscene, three "bh" trace paths, two "sh" trace
 * paths, then a second cutscene. Each TracePath stage sets up the inherited drag controller with a
 * bone, a slot and the wand, plus factories for its touch, move, drag-end, hint, cancel and answer
 * actions. All stages share the fields set in onPrepare, so onPrepare must run before start queues
 * them.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

/**
 * 世界
 */
public class HScene00cWorld extends BaseSceneWorld<HScene00cGame, HScene00cAsset> {

    /**
     * Set in onPrepare. yangYang, bgScene and magicWand are then read by every TracePath stage;
     * mainScene and fairy are only configured there.
     */
    private SpineAnimationEntity3 mainScene;
    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 magicWand;

    public HScene00cWorld(HScene00cAsset asset) {
        super(asset);
    }

    /**
     * One tracing stage, keyed by type and index. For example, type "bh" with index 2 gives
     * pathName "bh_path_2", and that one string names both the guide bone and the guide slot
     * looked up in bgScene.
     */
    private class TracePath extends SpineDragController {

        private final String type;
        private final int index;
        private final String pathName;

        private TracePath(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }

        /**
         * End action for "bh" stages: yangYang speaks voice key 4.
         */
        private Action getHintAction() {
            return yangYang.talk("h_scene00c_4_yangyang");
        }

        /**
         * End action for "sh" stages: yangYang speaks voice key 6.
         */
        private Action getSecondHintAction() {
            return yangYang.talk("h_scene00c_6_yangyang");
        }

        /**
         * Cancel action. It places the wand at the world position of this stage's path bone and
         * plays "<type>_start_<index>" on bgScene, for example "sh_start_1". When that animation's
         * task fires, the wand's scale tween runs with a touch sound, and the action stops once
         * the tween's task fires.
         */
        private Action getTraceAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bgScene.findBone(pathName)));
                    bgScene.setAnimation(type + "_start_" + index).setTask(() -> {
                        playMetalTouch();
                    });
                    // Only the cancel action of the very first trace stage schedules the
                    // background music, with a delay of 2.5.
                    if (pathName.equals("bh_path_1")) {
                        delayRun(() -> {
                            playBgm();
                        }, 2.5f);
                    }
                }

                private void finishTrace() {
                    stop();
                }

                private void playMetalTouch() {
                    magicWand.tweenScale(1.0f, 0.5f).setTask(() -> {
                        finishTrace();
                    });
                    createSoundNamed("touch_down_metal_1");
                }

                private void playBgm() {
                    playMusicNamed("bgm_v1_156");
                }
            };
        }

        @Override
        public void prepare() {
            // Only the first stage of each letter speaks the intro line, and only "bh" 1 also
            // shows the title. The remaining stages of a type differ only in their path.
            if (type.equals("bh")) {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterHhTitle);

                    yangYang.talk("h_scene00c_3_yangyang");
                }
                setEndActionFactory(() -> getHintAction());
            } else {
                if (index == 1) {
                    yangYang.talk("h_scene00c_5_yangyang");
                }
                setEndActionFactory(() -> getSecondHintAction());
            }
            magicWand.setOriginY(0.0f);
            // Cancel, touch and link factories are registered around initSpine. initSpine gets the
            // bone and the slot found by the same pathName, with the wand as the dragged entity.
            setCancelActionFactory(() -> getTraceAction());
            setTouchDownFactory((entity, startPoint) -> getTouchDownAction(entity, startPoint));
            setTouchUpFactory((entity, startPoint) -> getTouchUpAction(entity, startPoint));
            initSpine(bgScene,
                    pathName,
                    bgScene.findBone(pathName),
                    bgScene.findSlotByName(pathName),
                    magicWand);
            setLinkFactory(bone -> createLink(bone));
            setMoveFactory((startPos, endPos) -> getMagicPaintAction(startPos, endPos));
            setDragEndFactory(pos -> getMagicPaintStopAction(pos));
            setSoundName("funny_hhh_$");
            setStartActionFactory(() -> getAnswerAction());
        }

        /**
         * Starts the looping "trace_idle" on wand track 1 and plays a touch sound.
         */
        private Action getTouchDownAction(Entity entity, Vector2 startPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    createSoundNamed("touch_down_1");
                }
            };
        }

        /**
         * Sets "trace_stop" on the same track 1, so it takes the place of the looping idle
         * animation started on touch down.
         */
        private Action getTouchUpAction(Entity entity, Vector2 startPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_stop");
                }
            };
        }

        private static BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs on each move. It creates "magic_paint_2" only when no sound of that name is found,
         * so repeated moves keep a single copy, which the drag-end action then stops by name.
         */
        private Action getMagicPaintAction(Vector2 startPos, Vector2 endPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action getMagicPaintStopAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Completion action. It plays the right-answer sound and tweens the wand's scale toward
         * 0.0. Only "bh_path_3" and "sh_path_2", the last stage of each type, also play the "h_$"
         * effect; the other stages set a 0.5 delay right away. Every callback here sets a delay of
         * 0.5.
         */
        private Action getAnswerAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    if (pathName.equals("bh_path_3") || pathName.equals("sh_path_2")) {
                        playEffectNamed("h_$").setTask(() -> {
                            finishAfterEffect();
                        });
                    } else {
                        setDelay(0.5f);
                    }
                    magicWand.tweenScale(0.0f, 0.5f).setTask(() -> {
                        finishAfterFade();
                    });
                    // Only the final trace stage fades out over 3.0, stops the music once the
                    // fade's task fires, and ends the title.
                    if (pathName.equals("sh_path_2")) {
                        fadeOut(3.0f).setTask(() -> {
                            stopMusicAfterFadeOut();
                        });
                        endTitle();
                    }
                }

                private void finishAfterEffect() {
                    setDelay(0.5f);
                }

                private void finishAfterFade() {
                    setDelay(0.5f);
                }

                private void stopMusicAfterFadeOut() {
                    stopMusic();
                }
            };
        }
    }

    /**
     * The stages run in the order listed: each type's paths ascend, and every "bh" path comes
     * before the "sh" paths.
     */
    private void playStory() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new TracePath("bh", 1),
                new TracePath("bh", 2),
                new TracePath("bh", 3),
                new TracePath("sh", 1),
                new TracePath("sh", 2),
                new FluentSpineStage()
                        .withName("cutscene_2"));
    }

    /**
     * Looks up every entity the stages need and assigns its regions and slot keywords.
     * getEntity("yy") is read twice before replaceEntity, so both calls get the original entity:
     * one to wrap and one to remove.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        mainScene = (SpineAnimationEntity3) getEntity("scene");
        mainScene.setRegion("ground", asset.getTextureRegion("ground"));
        mainScene.setRegion("sky_1", asset.getTextureRegion("sky_1"));
        mainScene.setRegion("sky_2", asset.getTextureRegion("sky_2"));
        mainScene.setSlotKeyword(1, "idle_1");
        bgScene = (SpineAnimationEntity3) getEntity("scene_1");
        bgScene.setRegion("bg", asset.getTextureRegion("bg"));
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        magicWand = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWand.setSlotKeyword(0, "idle");
        magicWand.setOriginY(0.0f);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets to the first cutscene's animation before the looping ambience starts and the stage
     * sequence is queued.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();

        playStory();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
