/*
 * Runs scene00b as a chain of stages passed to startStages: cutscene_1, two letter-tracing
 * PathStages for bs and ss, cutscene_2, a speech stage, then cutscene_3. onPrepare fills the
 * entity fields that both inner stage classes read. Each PathStage builds its bone, slot and hint
 * animation names from its name and index, and it drives the one shared magic wand. The AsrStage
 * sets the keyword space city, plays asr_finish on the characters and then loops their shake_idle
 * animations.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

@SuppressWarnings("rawtypes")
public class SScene00bWorld extends BaseSceneWorld<SScene00bGame, SScene00bAsset> {

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 snail;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 magicWand;

    public SScene00bWorld(SScene00bAsset asset) {
        super(asset);
    }

    /**
     * Stages run in the order listed. Index 1 gives the names bs_path_1 and ss_path_1, and
     * PathStage compares against these names to choose between the opening and closing behaviour.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathStage("bs", 1),
                new PathStage("ss", 1),
                new FluentSpineStage().withName("cutscene_2"),
                new AsrStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        snail = (SpineAnimationEntity3) getEntity("snail");
        snail.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // The yy lookups both happen before replaceEntity, so the wrapper is built around the raw
        // Spine entity it replaces.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        magicWand = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWand.setSlotKeyword(0, "idle");
        // PathStage.prepare sets the wand's origin Y to zero again, because every tracing stage
        // reuses this same entity.
        magicWand.setOriginY(0);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscenes queues the stage with that same name.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One tracing exercise on sceneTwo. prepare registers factory method references with the
     * SpineDragController setters and passes sceneTwo, the path's bone and slot, and the shared
     * magicWand to initSpine.
     */
    private class PathStage extends SpineDragController {

        private final String name;
        private final int index;
        private final String pathName;

        private PathStage(String name, int index) {
            super();
            this.name = name;
            this.index = index;
            // For name bs and index 1 this yields bs_path_1, which is used as the bone and slot
            // name on sceneTwo and as the value that prepare and pathMove compare.
            this.pathName = name + "_path_" + index;
        }

        /**
         * prepare registers this as the end action factory, so the s_scene00b_3_yangyang voice
         * line plays through the world's playEffectNamed.
         */
        private Action speakIntro() {
            return SScene00bWorld.this.playEffectNamed("s_scene00b_3_yangyang");
        }

        /**
         * Cancel action: it positions the wand from this path's IK data and plays the hint animation.
         * After that it runs tweenFade(1, 0.5f) on the wand, and it stops only when that tween's
         * task fires.
         */
        private Action hintSequence() {
            return new TimedFunctionAction() {
                private void stopHint() {
                    stop();
                }

                private void fadeThenStop() {
                    // Scaling to 1 undoes the scale of 0 that pathMove sets on the wand.
                    magicWand.tweenScale(1, 0.5f).setTask(this::stopHint);
                }

                @Override
                public void execute() {
                    // Places the wand at the world position of the sceneTwo bone named pathName,
                    // the same bone that prepare passes to initSpine.
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone(pathName)));
                    // For bs_path_1 the hint animation is bs_hint_1, and that animation's task
                    // calls fadeThenStop.
                    sceneTwo.setAnimation(name + "_hint_" + index).setTask(this::fadeThenStop);
                }
            };
        }

        private Action traceStart(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 1 loops trace_idle while track 2 plays select. traceStop replaces both
                    // tracks, so the two methods must keep using the same track numbers.
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    magicWand.setTrackAnimation(2, "select");
                }
            };
        }

        private Action traceStop(Entity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Replaces the looping trace_idle on track 1 with trace_stop, and select on
                    // track 2 with unselect.
                    magicWand.setTrackAnimation(1, "trace_stop");
                    magicWand.setTrackAnimation(2, "unselect");
                }
            };
        }

        /**
         * Every path uses the same constant 210 in its BoneLink, whichever bone it is given.
         */
        private BoneLink createPathLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action moveAction(Vector2 startPoint, Vector2 endPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        private Action dragEndAction(Vector2 endPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        /**
         * Start action. Only bs_path_1 and ss_path_1 play the sound effect, and with the indexes
         * used in playCutscenes both stages take that branch; any other name gets only a 0.5f
         * delay. In every case the wand shrinks to scale 0.
         */
        private Action pathMove() {
            return new TimedFunctionAction() {
                private void resumeAfterSound() {
                    // resumeAfterSound and resumeAfterFade both set the same 0.5f delay that the
                    // else branch sets at once.
                    setDelay(0.5f);
                }

                private void resumeAfterFade() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {

                    if (pathName.equals("bs_path_1") || pathName.equals("ss_path_1")) {
                        SScene00bWorld.this.playEffectNamed("s_$").setTask(this::resumeAfterSound);
                    } else {
                        setDelay(0.5f);
                    }

                    magicWand.tweenScale(0, 0.5f).setTask(this::resumeAfterFade);
                    if (pathName.equals("ss_path_1")) {
                        // The title that bs_path_1's prepare shows stays up through both tracing
                        // stages and is closed here, when the ss stage's start action executes.
                        SScene00bWorld.this.endTitle();
                    }
                }
            };
        }

        @Override
        public void prepare() {

            // Only the first stage plays the instruction line and shows the letter S title, so the
            // ss stage does not repeat them.
            if (pathName.equals("bs_path_1")) {
                SScene00bWorld.this.playEffectNamed("s_scene00b_2_yangyang");
                SScene00bWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterSsTitle);
            }

            setEndActionFactory(this::speakIntro);

            // Set again here because every PathStage shares the single wand entity.
            magicWand.setOriginY(0);
            setCancelActionFactory(this::hintSequence);

            setTouchDownFactory(this::traceStart);
            setTouchUpFactory(this::traceStop);
            // The bone and the slot are both found on sceneTwo under pathName, so the skeleton
            // must contain a bone and a slot named, for example, bs_path_1.
            initSpine(sceneTwo, pathName, sceneTwo.findBone(pathName), sceneTwo.findSlotByName(pathName), magicWand);

            // 移动逻辑
            setLinkFactory(this::createPathLink);
            setMoveFactory(this::moveAction);
            setDragEndFactory(this::dragEndAction);
            setSoundName("funny_sss_$");
            setStartActionFactory(this::pathMove);
        }
    }

    /**
     * Speech stage that reads the yangYang, szFairy, snail and sceneOne fields, so it relies on
     * onPrepare having filled them before playCutscenes runs.
     */
    private class AsrStage extends SpeechShootStage {

        private Action speakFinalLine() {
            // Plays s_scene00b_7_yangyang through YangYangEntity.talk instead of the world's
            // playEffectNamed.
            return yangYang.talk("s_scene00b_7_yangyang");
        }

        private Action moveOnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Shows a second word-bank title, which loopShakeIdle closes with endTitle.
                    SScene00bWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoSTitle);
                }
            };
        }

        /**
         * Fire action. It starts asr_finish on five entities one after another within a single
         * execute call, so the animations begin together. Each entity's task sets a 0.2f delay.
         */
        private Action asrFinishAction() {
            return new TimedFunctionAction() {
                private void onAsrEffectFinished() {
                    setDelay(0.2f);
                }

                private void onYangYangFinished() {
                    setDelay(0.2f);
                }
                private void onSzFairyFinished() {
                    setDelay(0.2f);
                }
                private void onSnailFinished() {
                    setDelay(0.2f);
                }
                private void onSceneOneFinished() {
                    setDelay(0.2f);
                }

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) SScene00bWorld.this.getEntity("asr_effect"))
                            .setAnimation("asr_finish")
                            .setTask(this::onAsrEffectFinished);
                    yangYang
                            .setAnimation("asr_finish")
                            .setTask(this::onYangYangFinished);
                    szFairy
                            .setAnimation("asr_finish")
                            .setTask(this::onSzFairyFinished);
                    snail
                            .setAnimation("asr_finish")
                            .setTask(this::onSnailFinished);
                    sceneOne
                            .setAnimation("asr_finish")
                            .setTask(this::onSceneOneFinished);
                }
            };
        }

        /**
         * Finish action: puts yangYang, szFairy, snail and sceneOne into looping shake_idle
         * through playWithoutTrack, then closes the title that moveOnAction showed.
         */
        private Action loopShakeIdle() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYang.playWithoutTrack("shake_idle").loop();
                    szFairy.playWithoutTrack("shake_idle").loop();
                    snail.playWithoutTrack("shake_idle").loop();
                    sceneOne.playWithoutTrack("shake_idle").loop();
                    SScene00bWorld.this.endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            // Passes method references, not built actions, so each action is created only when the
            // stage invokes its reference.
            setAnimation((SpineAnimationEntity3) SScene00bWorld.this.getEntity("asr"));
            // Matches the space city phrase in this scene's voice lines.
            setKeywords("space city");
            setStartAction(this::speakFinalLine);
            setPrepareAction(this::moveOnAction);
            setFireAction(this::asrFinishAction);
            setFinishAction(this::loopShakeIdle);
        }
    }
}
