/*
 * Runs the q.scene00d scene. onPrepare looks up the Spine entities listed in AssetInfo and stores
 * them in fields, then start resets cutscene_1 and queues eight stages whose inner classes read
 * those fields when they prepare. The queue holds a cutscene with the quail entity on
 * "sleep_idle", four letter-tracing drag stages on the bq and sq paths, and a cutscene on
 * "stand_idle". It ends with a speech stage listening for "quebec" and a closing cutscene. The
 * first tracing stage starts the background music and the title, and the last tracing stage ends
 * that title.
 */
package com.obmebex.ai.obteno.game.q.scene00d;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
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
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class QScene00dWorld extends BaseSceneWorld<QScene00dGame, QScene00dAsset> {

    /**
     * The scene_1 skeleton, whose "bg" region holds scene_1_bg; the speech stage plays its
     * asr_finish animation.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The scene_1_fg skeleton, only given its slot keywords in onPrepare.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * The scene_2 skeleton. It holds a bone and slot named after each tracing path, plus the hint
     * and finish animations the drag stages play.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * The magic_wand skeleton that the drag stages animate: it fades in to alpha 1 after a hint
     * and fades to 0 when a stroke completes.
     */
    private SpineAnimationEntity3 fairyEntity;
    /**
     * The quail skeleton, switched between sleep_idle and stand_idle by the two cutscene
     * subclasses.
     */
    private SpineAnimationEntity3 yangYang;
    /**
     * The sz_fairy skeleton, set to its idle and site_star keywords in onPrepare and not touched
     * again here.
     */
    private SpineAnimationEntity3 gemGrid;
    /**
     * Wrapper around the yy skeleton; the speech stage calls its talk method to play the prompt
     * voice.
     */
    private YangYangEntity matchableGems;

    public QScene00dWorld(QScene00dAsset asset) {
        super(asset);
    }

    /**
     * The order matters. bq_path_1 must come first because its prepare starts the music and title,
     * and sq_path_2 is the last tracing stage because it fades out and ends the title. Each
     * PathDragController builds its path name from its arguments, so ("sq", 2) gives sq_path_2.
     */
    private void setupSequence() {
        startStages(
                new SleepCutscene().withName("cutscene_1"),
                new PathDragController("bq", 1),
                new PathDragController("bq", 2),
                new PathDragController("sq", 1),
                new PathDragController("sq", 2),
                new StandCutscene().withName("cutscene_2"),
                new AsrShootStage(),
                new FluentSpineStage().withName("cutscene_3")

        );
    }

    /**
     * Sets the quail entity to sleep_idle for cutscene_1. StandCutscene below switches it to
     * stand_idle for cutscene_2, which runs after the four tracing stages.
     */
    private class SleepCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.setSlotKeyword(0, "sleep_idle");
        }
    }

    private class StandCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYang.setSlotKeyword(0, "stand_idle");
        }
    }

    /**
     * Drag stage for one stroke. The stroke is a path whose bone and slot on the scene_2 skeleton
     * share this stage's path name, and each phase of the drag (touch, move, drag end, cancel,
     * start, end) gets its action from a factory set in prepare.
     */
    private class PathDragController extends SpineDragController {

        /**
         * prefix and index also build animation names: "bq" and 1 give the hint animation
         * bq_hint_1 and the finish animation bq_finish.
         */
        private final String prefix;
        private final int index;
        private final String pathName;

        private PathDragController(String prefix, int index) {
            this.prefix = prefix;
            this.index = index;
            this.pathName = prefix + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first stage in the sequence starts the background music, shows the title
            // and plays the q_scene00d_6_yangyang voice, so these run once for all four strokes.
            if (pathName.equals("bq_path_1")) {
                playMusicNamed("bgm_v1_432");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterQTitle);
                playEffectNamed("q_scene00d_6_yangyang");
            }

            setEndActionFactory(()-> createEndAction());

            fairyEntity.setOriginY(0);

            setCancelActionFactory(()-> createCancelAction());
            setTouchDownFactory((entity, v) -> createTouchDownAction(entity, v));
            setTouchUpFactory((entity, v) -> createTouchUpAction(entity, v));

            // initSpine takes the scene_2 skeleton, the path name with its matching bone and slot,
            // and the wand, which the touch and cancel actions animate.
            initSpine(
                    catEntity,
                    pathName,
                    catEntity.findBone(pathName),
                    catEntity.findSlotByName(pathName),
                    fairyEntity);

            setLinkFactory(bone -> createLink(bone));
            setMoveFactory((from, to) -> createMoveAction(from, to));
            setDragEndFactory((v) -> createDragEndAction(v));

            setSoundName("funny_qqq_$");

            setStartActionFactory(()-> createStartAction());
        }

        /**
         * Plays q_scene00d_7_yangyang, the voice entry typed hint.
         */
        private Action createEndAction() {
            return playEffectNamed("q_scene00d_7_yangyang");
        }

        /**
         * The cancel action moves the wand to the path bone's world position and plays the path's
         * hint animation, e.g. sq_hint_2. When the hint ends, it plays touch_down_metal and fades
         * the wand to alpha 1 over 0.5. stop() runs only after that fade, so the action lasts
         * until the wand is visible again.
         */
        private Action createCancelAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(catEntity.findBone(pathName)));
                    catEntity.setAnimation(prefix + "_hint_" + index).setTask(() -> onMetalAppear());
                }

                private void onMetalAppear() {
                    createSoundNamed("touch_down_metal");
                    fairyEntity.tweenAlpha(1, 0.5f).setTask(() -> onTrailFinished());
                }

                private void onTrailFinished() {
                    stop();
                }
            };
        }

        /**
         * Touch down loops trace_idle on track 1 and plays select on track 2. Touch up below
         * replaces them with trace_stop and unselect, so both tracks change together on every
         * touch.
         */
        private Action createTouchDownAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setTrackAnimation(1, "trace_idle").loop();
                    fairyEntity.setTrackAnimation(2, "select");
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createTouchUpAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setTrackAnimation(1, "trace_stop");
                    fairyEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs on every drag move. createDragEndAction stops magic_paint_5, so the loop plays from
         * the first move of a drag until that drag ends, then starts again on the next drag's
         * first move.
         */
        private Action createMoveAction(Vector2 a1, Vector2 a2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // start the painting loop only if it is not already playing
                    if (findSoundByName("magic_paint_5") == null) {
                        createSoundNamed("magic_paint_5");
                    }
                }
            };
        }

        private Action createDragEndAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_5");
                }
            };
        }

        /**
         * Completion feedback for a stroke. It always plays one of four effects picked at random
         * and fades the wand to alpha 0 over 0.5. On the second stroke of a letter (bq_path_2 or
         * sq_path_2) it also plays q_$ and the letter's finish animation, e.g. sq_finish; the
         * first strokes call setDelay(0.5f) instead.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "effect_2", "effect_3", "star_2"}));

                    if (pathName.equals("bq_path_2") || pathName.equals("sq_path_2")) {
                        playEffectNamed("q_$").setTask(() -> onQuestDone());
                        catEntity.setAnimation(prefix + "_finish").setTask(() -> onFinishDone());
                    } else {
                        setDelay(0.5f);
                    }

                    fairyEntity.tweenAlpha(0, 0.5f).setTask(() -> onFadeDone());

                    // sq_path_2 is the last tracing stage, so it also calls fadeOut(3) and ends
                    // the title that bq_path_1 opened.
                    if (pathName.equals("sq_path_2")) {
                        fadeOut(3);
                        endTitle();
                    }
                }

                // The callbacks run when the q_$ effect, the finish animation or the wand fade
                // ends, and each one calls setDelay.
                private void onQuestDone() {
                    setDelay(0.25f);
                }

                private void onFinishDone() {
                    setDelay(0.25f);
                }

                private void onFadeDone() {
                    setDelay(0.5f);
                }
            };
        }

    }

    /**
     * Speech stage with the keyword "quebec". It starts with the yy wrapper speaking
     * q_scene00d_16a_yangyang and schedules the guide for the Quebec word while preparing. It
     * plays the asr_finish animations when it fires and ends the title when it finishes.
     */
    private class AsrShootStage extends SpeechShootStage {
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("quebec");

            setStartAction(()-> createStartAction());
            setPrepareAction(() -> createPrepareAction());

            setFireAction(()-> createFireAction());

            setFinishAction(()-> createFinishAction());
        }

        private Action createStartAction() {
            return matchableGems.talk("q_scene00d_16a_yangyang");
        }

        private Action createPrepareAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scheduleGuideSequence(app.garvivio.ObtenoWordBank.quebecObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                }
            };
        }

        /**
         * The asr_finish animations start together on asr_effect and scene_1, and each calls
         * setDelay(0.5f) when it ends. 10mozhang is timed by delayRun at 0.5 rather than waiting
         * for either animation.
         */
        private Action createFireAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onEffectDone());
                    sceneEntity.setAnimation("asr_finish").setTask(() -> onHitDone());
                    delayRun(() -> onMusicDelay(), 0.5f);
                }

                private void onEffectDone() {
                    setDelay(0.5f);
                }

                private void onHitDone() {
                    setDelay(0.5f);
                }

                private void onMusicDelay() {
                    createSoundNamed("10mozhang");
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

    }

    /**
     * Must run before any stage prepares, because the stage classes dereference the fields
     * assigned here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene_1 skeleton takes scene_1_bg as its "bg" region; scene_2 gets scene_2_bg the
        // same way below.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1_fg");
        gameEntity.setSlotKeyword(1, "idle_1");
        gameEntity.setSlotKeyword(2, "idle_2");

        catEntity = (SpineAnimationEntity3) getEntity("scene_2");
        catEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setOriginY(0);

        yangYang =  (SpineAnimationEntity3) getEntity("quail");

        gemGrid = (SpineAnimationEntity3) getEntity("sz_fairy");
        gemGrid.setSlotKeyword(0, "idle");
        gemGrid.setSlotKeyword(1, "site_star");

        // The wrapper is built around the yy skeleton and then swapped in for it with
        // replaceEntity.
        matchableGems = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), matchableGems);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        setupSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
