/*
 * Runs a letter-tracing scene. onPrepare looks up the Spine entities and wraps "yy" in a
 * YangYangEntity, start resets cutscene_1 and loops the bird sound, and markGameStarted passes the
 * stage list to startStages. The list holds cutscene_1, drag stages for "bj_path_1" and
 * "sj_path_2", a match on "sj_path_1_control" and cutscene_2. All of these stages drive the shared
 * scene1 entity: track 0 for the match path, track 1 for the pointer and track 2 for the dragged
 * path.
 */
package com.obmebex.ai.obteno.game.j.scene2b;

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
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class JScene2bWorld extends BaseSceneWorld<JScene2bGame, JScene2bAsset> {
    /**
     * These fields are set in onPrepare and are null before it runs, so the stages that read them
     * depend on onPrepare having run first.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 teaFairy;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public JScene2bWorld(JScene2bAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "sky" IMAGE asset into the region named "sky" inside the background skeleton.
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        this.teaFairy = (SpineAnimationEntity3) getEntity("tea_fairy");
        this.teaFairy.setSlotKeyword(0, "idle");
        this.teaFairy.setSlotKeyword(1, "fly");
        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");
        // The raw "yy" entity is wrapped first; replaceEntity then swaps the wrapper in, so the
        // stages speak through yangYang.talk.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before play. Nothing in this class stops the bird loop, so it runs
        // under every stage.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence starts here, once the game is marked started, and not in start().
        runCutscene();
    }

    private void runCutscene() {
        // PathStage builds its path name from kind and index: ("bj", 1) gives "bj_path_1" and
        // ("sj", 2) gives "sj_path_2". Each name must exist in scene_1 as a bone, a slot and an
        // animation prefix.
        startStages(new FluentSpineStage().withName("cutscene_1"), new PathStage("bj", 1), new PathStage("sj", 2),
                new MatchPathStage(), new FacadeLinkStage().withName("cutscene_2"));
    }

    /**
     * Before cutscene_2 plays, attaches yangYang and szFairy to scene1's "yy_control" and
     * "sz_control" bone slots under their facade names.
     */
    private class FacadeLinkStage extends FluentSpineStage {
        @Override
        public void prepare() {
            JScene2bWorld.this.scene1.getBoneSlot("yy_control").attachChild(
                    JScene2bWorld.this.yangYang, "yy_facade");
            JScene2bWorld.this.scene1.getBoneSlot("sz_control").attachChild(
                    JScene2bWorld.this.szFairy, "sz_facade");
        }
    }

    private class MatchPathStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            setIdleActionSupplier(this::yangYangAction);
            setSingleEntity(JScene2bWorld.this.scene1.getBoneSlot("sj_path_1_control"));
            setStartActionSupplier(this::pathIdleAction);
            setSuccessAction(this::matchAction);
            setCompleteActionSupplier(this::rightAnswerAction);
        }

        private Action yangYangAction() {
            return JScene2bWorld.this.yangYang.talk("j_scene2b_8_yangyang");
        }

        private Action pathIdleAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The start animation's task switches track 0 to the looping idle and calls
                    // stop(), so this action ends when the loop begins.
                    JScene2bWorld.this.scene1.setTrackAnimation(0, "sj_path_1_start").setTask(this::startIdleLoop);
                }

                private void startIdleLoop() {
                    JScene2bWorld.this.scene1.setTrackAnimation(0, "sj_path_1_idle").loop();
                    stop();
                }
            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // This paint sound stays on through the match and is stopped in
                    // rightAnswerAction.
                    JScene2bWorld.this.createSoundNamed("magic_paint_4");
                    JScene2bWorld.this.scene1.setTrackAnimation(0, "sj_path_1_match")
                            .setTask(this::finishMatch);
                    // Spawns a trace effect with repeat count 0 at the matched slot's position,
                    // the same call PathStage uses on touch-down.
                    SpineEffectFactory.createSpineEffect(JScene2bWorld.this, "vfx_trace",
                            entity.getPosition()).setRepeatCount(0).build();
                }

                private void finishMatch() {
                    stop();
                }
            };
        }

        private Action rightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    JScene2bWorld.this.createSoundNamed("right_answer_10");
                    JScene2bWorld.this.stopSoundNamed("magic_paint_4");
                    // fadeOut and endTitle run right after this call in the same execute, so they
                    // do not wait for the "j_$" effect; only stop() in finishRight does.
                    JScene2bWorld.this.playEffectNamed("j_$")
                            .addTask(this::finishRight);
                    JScene2bWorld.this.fadeOut(3.0F);
                    JScene2bWorld.this.endTitle();
                }

                private void finishRight() {
                    stop();
                }
            };
        }
    }

    /**
     * Drag stage for one path of scene1. kind and index give pathName, which serves as bone name,
     * slot name and the prefix of the "_start" and "_idle" animations.
     */
    private class PathStage extends SpineDragController {
        private final String pathName;
        private final String kind;
        private final int index;
        /**
         * Drag distance summed since the last trace effect; paintAction adds to it and resets it.
         */
        private float progress;

        private PathStage(String kind, int index) {
            this.kind = kind;
            this.index = index;
            this.pathName = kind + "_path_" + index;
        }

        @Override
        public void prepare() {
            if (this.kind.equals("bj")) {
                JScene2bWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterJjTitle);
                JScene2bWorld.this.playTalkAudio(JScene2bWorld.this.teaFairy, "j_scene2b_5a_teafairy")
                        .setTask(this::speakPrompt7);
            }
            setEndActionFactory(this::speakPrompt8);
            // Both path stages share the single "direction" slot as their arrow, and each prepare
            // re-sets its z order and passes it to initSpine.
            BoneSlotEntity arrow = JScene2bWorld.this.scene1.getBoneSlot("direction");
            arrow.setZOrder(1);
            initSpine(JScene2bWorld.this.scene1, this.pathName, JScene2bWorld.this.scene1
                    .findBone(this.pathName), JScene2bWorld.this.scene1
                    .findSlotByName(this.pathName), arrow);
            setCancelActionFactory(() -> guideAction(arrow));
            setTouchDownFactory(this::traceAction);
            setMoveFactory(this::paintAction);
            setDragEndFactory(this::finishPaintAction);
            setEventFactory(this::cueAction);
            setSoundName("funny_jjj_$");
            setStartActionFactory(() -> answerAction(arrow));
        }

        private void speakPrompt7() {
            JScene2bWorld.this.yangYang.talk("j_scene2b_7_yangyang");
        }

        private Action speakPrompt8() {
            return JScene2bWorld.this.yangYang.talk("j_scene2b_8_yangyang");
        }

        private Action guideAction(BoneSlotEntity arrow) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Moves the arrow to the path bone and restores scale 1, which undoes the
                    // shrink to scale 0 in answerAction.
                    arrow.setX(PathStage.this.getBone().getX());
                    arrow.setY(PathStage.this.getBone().getY());
                    arrow.setScale(1.0F);
                    // The "bj" path loops point_guide at once. Other paths first play
                    // touch_down_20 and point_start, whose task then loops point_guide.
                    if (PathStage.this.kind.equals("bj")) {
                        JScene2bWorld.this.scene1.setTrackAnimation(1, "point_guide").loop();
                    } else {
                        JScene2bWorld.this.createSoundNamed("touch_down_20");
                        JScene2bWorld.this.scene1.setTrackAnimation(1, "point_start")
                                .setTask(this::showPointGuide);
                    }
                    // Track 2 plays the path's start animation and then loops its idle. stop() in
                    // playPathIdle ends the action there, whatever track 1 is doing.
                    JScene2bWorld.this.scene1.setTrackAnimation(2, PathStage.this.pathName + "_start")
                            .setTask(this::playPathIdle);
                    // Music starts only from the bj_path_1 guide.
                    if (PathStage.this.pathName.equals("bj_path_1"))
                        JScene2bWorld.this.playMusicNamed("bgm_v1_265");
                }

                private void showPointGuide() {
                    JScene2bWorld.this.scene1.setTrackAnimation(1, "point_guide").loop();
                }

                private void playPathIdle() {
                    JScene2bWorld.this.scene1.setTrackAnimation(2, PathStage.this.pathName + "_idle").loop();
                    stop();
                }
            };
        }

        private Action traceAction(Entity entity, Vector2 worldOffset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On touch, the guide loop gives way to point_idle, but only while point_guide
                    // is playing; the trace effect is spawned either way.
                    if (JScene2bWorld.this.scene1.isAnimationPlaying("point_guide")) {
                        JScene2bWorld.this.scene1.getTrack(1);
                        JScene2bWorld.this.scene1.setTrackAnimation(1, "point_idle").loop();
                    }
                    SpineEffectFactory.createSpineEffect(JScene2bWorld.this, "vfx_trace",
                            entity.getPosition()).setRepeatCount(0).build();
                }
            };
        }

        private Action paintAction(Vector2 relativePoint, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Creates the paint sound only when none exists, so repeated moves don't stack
                    // copies; finishPaintAction stops it at drag end.
                    if (JScene2bWorld.this.findSoundByName("magic_paint_4") == null)
                        JScene2bWorld.this.createSoundNamed("magic_paint_4");
                    // spawn a trace effect each time the dragged amount passes the threshold
                    JScene2bWorld.PathStage.this.progress += worldPoint.dst(relativePoint);
                    if (JScene2bWorld.PathStage.this.progress > 30.0F) {
                        SpineEffectFactory.SpineEffectBuilder effect = SpineEffectFactory.createSpineEffect(
                                JScene2bWorld.this, "vfx_trace", worldPoint);
                        effect.setRepeatCount(0);
                        effect.build();
                        JScene2bWorld.PathStage.this.progress = 0.0F;
                    }
                }
            };
        }

        private Action finishPaintAction(Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    JScene2bWorld.this.stopSoundNamed("magic_paint_4");
                }
            };
        }

        private Action cueAction(String eventName) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only events whose names start with "bj_" or "sj_" reach
                    // scene1.playWithoutTrack; any other event is ignored.
                    if (eventName.startsWith("bj_") || eventName.startsWith("sj_"))
                        JScene2bWorld.this.scene1.playWithoutTrack(eventName);
                }
            };
        }

        private Action answerAction(BoneSlotEntity arrow) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    JScene2bWorld.this.scene1.getTrack(2);
                    // Only bj_path_1 plays right_answer_10 and the "j_$" effect; other paths call
                    // setDelay(0.5F) instead. In both cases tweenScale shrinks the arrow to scale
                    // 0. The callbacks only call setDelay(0.5F) and never stop().
                    if (JScene2bWorld.PathStage.this.pathName.equals("bj_path_1")) {
                        JScene2bWorld.this.createSoundNamed("right_answer_10");
                        JScene2bWorld.this.playEffectNamed("j_$")
                                .addTask(this::afterAnswerSound);
                    } else {
                        setDelay(0.5F);
                    }
                    arrow.tweenScale(0.0F, 0.5F).setTask(this::afterFade);
                }

                private void afterAnswerSound() {
                    setDelay(0.5F);
                }

                private void afterFade() {
                    setDelay(0.5F);
                }
            };
        }
    }
}
