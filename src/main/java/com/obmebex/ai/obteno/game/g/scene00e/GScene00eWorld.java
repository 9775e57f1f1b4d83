/*
 * Runs the letter G tracing scene. onPrepare fills the image regions, caches the scene2 and
 * magic_wand skeletons and loops the arrow, then start resets to cutscene_1 and hands a cutscene
 * stage plus four tracing steps to startStages. Each CutsceneStep is a drag controller bound to
 * one path bone and slot in scene2, and it wires touch, drag, event, cancel and finish callbacks
 * to small actions that move and animate the wand, loop or stop the paint sound and play pattern
 * animations. The steps read the cached skeletons through the two static accessors, so onPrepare
 * must run before any step prepares.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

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

public class GScene00eWorld extends BaseSceneWorld<GScene00eGame, GScene00eAsset> {

    /**
     * Set in onPrepare; holds the path bones and slots that each step traces and the pattern and
     * game_finish animations.
     */
    private SpineAnimationEntity3 sceneTwoEntity;
    /**
     * The wand skeleton; step actions reposition it, rescale it and swap its track animations.
     */
    private SpineAnimationEntity3 magicWandEntity;

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 spareSpineEntity;

    public GScene00eWorld(GScene00eAsset asset) {
        super(asset);
    }

    /**
     * Assigns the image regions into both scene skeletons, caches scene2 and magic_wand, and loops
     * arrow_idle on track 1 of scene2.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene")).setRegion("bg_all", asset.getTextureRegion("bg_all"));

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene2");
        sceneTwoEntity.setRegion("bg_all2", asset.getTextureRegion("bg_all2"));

        sceneTwoEntity.setTrackAnimation(1, "arrow_idle").loop();

        magicWandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWandEntity.setDefaultSlotKeyword("idle");
        // Puts the wand's origin at y 0, so its scale tweens pivot there; prepare sets this again
        // at the start of each step.
        magicWandEntity.setOriginY(0);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets to cutscene_1 before queuing the stages, whose first stage is also named
        // cutscene_1.
        resetAnimation("cutscene_1");

        playCutsceneSteps();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages run in this order: the cutscene, bg paths 1 and 2, then sg paths 1 and 2; only the
     * last one, sg 2, leads to game_finish.
     */
    private void playCutsceneSteps() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CutsceneStep("bg", 1),
                new CutsceneStep("bg", 2),
                new CutsceneStep("sg", 1),
                new CutsceneStep("sg", 2)
        );
    }

    /**
     * One tracing stage: type is bg or sg, index picks the path, and pathName names both the bone
     * and the slot in scene2.
     */
    private class CutsceneStep extends SpineDragController {
        private String type;
        private int index;
        private String pathName;

        /**
         * End action for bg steps; sgHintAction plays the matching hint voice for sg steps.
         */
        private Action bgHintAction() {
            return playEffectNamed("g_scene00e_2_yangyang");
        }

        private Action sgHintAction() {
            return playEffectNamed("g_scene00e_4_yangyang");
        }

        /**
         * Cancel action: moves the wand to the world position of this step's path bone, plays
         * touch_down_metal_1, and grows it to scale 1 over 0.5 seconds, stopping the timed action
         * when the tween's task runs.
         */
        private Action wandTouchAction() {
            return new TimedFunctionAction() {

                private void finishTouch() {
                    this.stop();
                }

                @Override
                public void execute() {
                    getMagicWandEntity(GScene00eWorld.this).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneTwoEntity(GScene00eWorld.this).findBone(pathName)));
                    createSoundNamed("touch_down_metal_1");
                    getMagicWandEntity(GScene00eWorld.this).tweenScale(1, 0.5f).setTask(() -> finishTouch());
                }
            };
        }

        /**
         * Touch-down: plays touch_down_1, loops trace_idle on track 1 and plays attach on track 2.
         */
        private Action traceStartAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                    getMagicWandEntity(GScene00eWorld.this).setTrackAnimation(1, "trace_idle").loop();
                    getMagicWandEntity(GScene00eWorld.this).setTrackAnimation(2, "attach");
                }
            };
        }

        /**
         * Touch-up: replaces the same two tracks with trace_stop and detach, which ends the
         * trace_idle loop.
         */
        private Action traceEndAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    getMagicWandEntity(GScene00eWorld.this).setTrackAnimation(1, "trace_stop");
                    getMagicWandEntity(GScene00eWorld.this).setTrackAnimation(2, "detach");
                }
            };
        }

        /**
         * Passed to every BoneLink that the controller builds through setLinkFactory.
         */
        private static final int FILTER_MODE = 210;

        private static BoneLink createSpineLink(Bone bone) {
            return new BoneLink(bone, FILTER_MODE);
        }

        /**
         * Move handler; clearPaintAction stops the sound this one starts once the drag ends.
         */
        private Action paintAction(Vector2 last, Vector2 delta) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // start the painting loop only once while dragging
                    if (findSoundByName("magic_paint_4") == null) {
                        createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private Action clearPaintAction(Vector2 part) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_4");
                }
            };
        }

        /**
         * Event handler: plays a scene2 pattern only if its name begins with this step's type plus
         * _pattern, so in a bg step bg_pattern_1 plays and sg_pattern_1 is skipped.
         */
        private Action patternAction(String pattern) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (pattern.startsWith(type + "_pattern")) {
                        getSceneTwoEntity(GScene00eWorld.this).playWithoutTrack(pattern);
                    }
                }
            };
        }

        /**
         * Finish handler, registered through setStartActionFactory: it plays right_answer_1, plays
         * g_$ on the second path of either letter, and shrinks the wand to scale 0 over 0.5
         * seconds.
         */
        private Action rightAnswerAction() {
            return new TimedFunctionAction() {

                private void delayAfterBgHint() {
                    setDelay(0.5f);
                }

                // Runs when the shrink ends; only the final step, sg with index 2, plays
                // game_finish on scene2, calls endTitle and sets the delay once that animation's
                // task fires.
                private void delayAfterGameFinish() {
                    if (type.equals("sg") && index == 2) {
                        getSceneTwoEntity(GScene00eWorld.this).setAnimation("game_finish").setTask(() -> delayAfterBgHint());
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }
                }

                private void delayAfterSgHint() {
                    setDelay(0.5f);
                }

                private void delayBeforeFinish() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    // On second paths the 0.5-second delay waits for the g_$ effect's task; on
                    // first paths it is set at once.
                    if (type.equals("bg") && index == 2) {
                        playEffectNamed("g_$").setTask(() -> delayAfterSgHint());
                    }
                    else if (type.equals("sg") && index == 2) {
                        playEffectNamed("g_$").setTask(() -> delayBeforeFinish());
                    } else {
                        setDelay(0.5f);
                    }

                    getMagicWandEntity(GScene00eWorld.this).tweenScale(0, 0.5f).setTask(() -> delayAfterGameFinish());
                }
            };
        }


        /**
         * Sets up the controller before the step runs; each factory builds a fresh action every
         * time its event fires.
         */
        @Override
        public void prepare() {

            // Background music starts only in the very first tracing step.
            if (type.equals("bg") && index == 1) {
                playMusicNamed("bgm_v1_174");
            }

            if (type.equals("bg")) {
                if (index == 1) {
                    // The first bg step also shows the title and plays the opening voice; the
                    // first sg step instead plays g_scene00e_3_yangyang.
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterGgTitle);
                    playEffectNamed("g_scene00e_1a_yangyang");
                }

                setEndActionFactory(() -> bgHintAction());
            }
            else if (type.equals("sg")) {

                if (index == 1) {
                    playEffectNamed("g_scene00e_3_yangyang");
                }

                setEndActionFactory(() -> sgHintAction());
            }


            // Restores the wand's origin and its looping idle animation for this step.
            getMagicWandEntity(GScene00eWorld.this).setOriginY(0);
            getMagicWandEntity(GScene00eWorld.this).setAnimation("idle").loop();
            setCancelActionFactory(() -> wandTouchAction());
            setTouchDownFactory((entity, vector) -> traceStartAction(entity, vector));
            setTouchUpFactory((entity, vector) -> traceEndAction(entity, vector));
            // Binds the controller to scene2 and to the bone and slot both named pathName, with
            // the wand passed last.
            initSpine(getSceneTwoEntity(GScene00eWorld.this), pathName,
                    getSceneTwoEntity(GScene00eWorld.this).findBone(pathName),
                    getSceneTwoEntity(GScene00eWorld.this).findSlotByName(pathName),
                    getMagicWandEntity(GScene00eWorld.this)
            );
            setLinkFactory(bone -> createSpineLink(bone));
            setSoundName("funny_ggg_$");

            setMoveFactory((last, delta) -> paintAction(last, delta));
            setDragEndFactory(part -> clearPaintAction(part));

            setEventFactory(pattern -> patternAction(pattern));

            setStartActionFactory(() -> rightAnswerAction());
        }

        /**
         * Derives pathName from type and index; for example bg and 1 give bg_path_1, and sg and 2
         * give sg_path_2.
         */
        private CutsceneStep(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }
    }

    /**
     * Static accessors used by CutsceneStep's anonymous actions; they return null until onPrepare
     * has set the fields.
     */
    static SpineAnimationEntity3 getMagicWandEntity(GScene00eWorld world) {
        return world.magicWandEntity;
    }

    static SpineAnimationEntity3 getSceneTwoEntity(GScene00eWorld world) {
        return world.sceneTwoEntity;
    }

}
