/*
 * Runs a letter-writing scene. onPrepare binds image regions into the background and scene_1
 * skeletons, sets the fairy's slot keywords and wraps the yy skeleton in a YangYangEntity. start
 * then loops a bird sound and runs six stages in order: cutscene_1, four PathSegment drag strokes
 * (bg 1 and 2 for uppercase G, sg 1 and 2 for lowercase g), then cutscene_2. Each segment's
 * prepare wires move, drag-end, start, cancel and hint actions onto a SpineDragController, and
 * these actions share the trace_control bone slot and the scene_1 entity. onPrepare must run
 * before any segment prepares, because scene1Entity and yangYangEntity stay null until then.
 */
package com.obmebex.ai.obteno.game.g.scene4b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

/**
 * G scene 4b 的世界类
 */
public class GScene4bWorld extends BaseSceneWorld<GScene4bGame, GScene4bAsset> {
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 scene1Entity;
    private YangYangEntity yangYangEntity;
    private final static int BG_SLOT_ID = 101;  // bg 匹配动画使用的编号
    private final static int SG_SLOT_ID = 102;  // sg 匹配动画使用的编号
    /**
     * A move sets this track's time, the match action tweens it, and slideBackToStart resets it.
     */
    private final static int TRACE_SLOT_ID = 105;  // 描红动画使用的编号

    public GScene4bWorld(GScene4bAsset asset) {
        super(asset);
    }

    /**
     * Each PathSegment derives its spine names from name and index. For example, PathSegment("sg",
     * 2) works on the bone, slot and animations built from sg_path_2.
     */
    private void playCutscenes() {
        // 依次播放 cutscene_1、bg 两段、sg 两段、cutscene_2
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new PathSegment("bg", 1),
                new PathSegment("bg", 2),
                new PathSegment("sg", 1),
                new PathSegment("sg", 2),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景动画
        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg_all image into the background skeleton under bg_all.
        sceneBg.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        // scene_1
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // att_bg takes the v2_bg image rather than an asset of its own name.
        scene1Entity.setRegion("att_bg", asset.getTextureRegion("v2_bg"));

        // 仙子: idle 和 site_star 动画
        fairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the yy entity's place in the world, and the field keeps it for every
        // playTalkAudio call made by the path segments.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 背景循环音效
        createAudio("bg_idle_bird_1");

        // Rewinds cutscene_1 before the stage chain, which opens with a stage of that name.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One drag-to-trace stroke. name picks the letter (bg or sg) and index picks the stroke (1 or
     * 2). pathName, built in the constructor, names the bone, slot and animations used. pathSlot
     * is fetched anew in each prepare and is read by all the action factories.
     */
    private class PathSegment extends SpineDragController {

        private String name;
        private int index;
        private String pathName;
        BoneSlotEntity pathSlot;

        /**
         * Built on every drag move. The null checks keep the two looping sounds from stacking,
         * since each move would otherwise start another copy. The action then sets the trace
         * track's time from track 0's speed.
         */
        private Action createTraceAction(Vector2 point1, Vector2 point2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_3") == null) {
                        createSoundNamed("magic_paint_3");
                    }

                    if (findSoundByName("stone_ratate") == null) {
                        createSoundNamed("stone_ratate");
                    }

                    getScene1Entity(GScene4bWorld.this).setTrackTime(TRACE_SLOT_ID, getScene1Entity(GScene4bWorld.this).getTrackSpeed(0));
                }
            };
        }

        /**
         * Built when a drag ends. Stopping both loops lets the next drag's first move start them
         * again through the null checks in createTraceAction.
         */
        private Action createClearAction(Vector2 point1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_3");
                    stopSoundNamed("stone_ratate");
                }
            };
        }

        /**
         * Plays right_answer_1 and then branches. Traced cases: ("bg", 2) plays g_$, then
         * bg_path_2_match on track 101, and ends the title. ("sg", 2) does the same on track 102
         * and also fades out over 3 seconds. Either index-1 stroke only sets a 0.5 second delay.
         * In every case pathSlot then shrinks to scale 0 over 0.5 seconds, and the trace track is
         * tweened.
         */
        private Action createMatchAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");

                    if (name.equals("bg") && index == 2) {
                        playEffectNamed("g_$").addTask(() -> playMatchFeedbackBg());

                        endTitle();
                    } else if (name.equals("sg") && index == 2) {
                        playEffectNamed("g_$").addTask(() -> playMatchFeedbackSg());

                        fadeOut(3.0f);

                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }

                    // After the slot has shrunk, slideBackToStart puts it back into the world,
                    // undoing the removal in prepare. It also resets the trace track and track 0
                    // for the next segment.
                    pathSlot.tweenScale(0f, 0.5f).setTask(() -> {
                        slideBackToStart();
                    });

                    getScene1Entity(GScene4bWorld.this).createTrackMoveTween(TRACE_SLOT_ID, 1.0f, 0.3f);
                }

                private void playMatchFeedbackBg() {
                    getScene1Entity(GScene4bWorld.this).setTrackAnimation(BG_SLOT_ID, pathName + "_match").setTask(() -> {
                        pauseBeforeReturn();
                    });
                }

                private void pauseAfterMatch() {
                    setDelay(0.5f);
                }

                private void playMatchFeedbackSg() {
                    getScene1Entity(GScene4bWorld.this).setTrackAnimation(SG_SLOT_ID, pathName + "_match").setTask(() -> {
                        pauseAfterMatch();
                    });
                }

                private void slideBackToStart() {
                    GScene4bWorld.this.addEntity(pathSlot);
                    getScene1Entity(GScene4bWorld.this).resetTrack(TRACE_SLOT_ID);
                    getScene1Entity(GScene4bWorld.this).resetTrack(0);
                    setDelay(0.5f);
                }

                private void pauseBeforeReturn() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Only the first stroke of each letter shows the title and speaks the prompt (voice 8 for
         * bg, 11 for sg), and only bg 1 starts the music. Both strokes of a letter get the same
         * hint voice as their end action.
         */
        @Override
        public void prepare() {
            // 第一组动画开始的时候播放背景音乐
            if (name.equals("bg") && index == 1) {
                // 播放背景音乐
                GScene4bWorld.this.playMusicNamed("bgm_v1_176");
            }

            if (name.equals("bg")) {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterGTitle);
                    playTalkAudio(getYangYangEntity(GScene4bWorld.this), "g_scene4b_8_yangyang");
                }
                setEndActionFactory(() -> createBgHintAction());
            } else if (name.equals("sg")) {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLettergTitle);
                    playTalkAudio(getYangYangEntity(GScene4bWorld.this), "g_scene4b_11_yangyang");
                }
                setEndActionFactory(() -> createSgHintAction());
            }

            // trace_control is taken out of the world here and only re-added after a match, so
            // each segment's prepare removes the slot the previous segment put back. The lines
            // below then queue the segment's pattern animation on the trace track, e.g.
            // bg_path_1_pattern.
            pathSlot = getScene1Entity(GScene4bWorld.this).getBoneSlot("trace_control");
            pathSlot.setOriginY(0f);
            pathSlot.suspendBoneSlots();
            GScene4bWorld.this.removeEntity(pathSlot);

            // 播放这段路径的描红动画
            getScene1Entity(GScene4bWorld.this).queueAnimation(TRACE_SLOT_ID, pathName + "_pattern");

            // The drag set up next receives pathSlot together with the bone and slot named
            // pathName, so pathSlot must be fetched before it.
            setCancelActionFactory(() -> createPathAction());

            // 设置这段路径的拖动参数
            initSpine(getScene1Entity(GScene4bWorld.this), pathName, getScene1Entity(GScene4bWorld.this).findBone(pathName), getScene1Entity(GScene4bWorld.this).findSlotByName(pathName), pathSlot);

            setSoundName("funny_ggg_$");
            // Each factory builds a fresh action per call: moves get createTraceAction, drag end
            // gets createClearAction and the start action gets createMatchAction.
            setMoveFactory((p1, p2) -> createTraceAction(p1, p2));
            setDragEndFactory((p1) -> createClearAction(p1));
            setStartActionFactory(() -> createMatchAction());
        }

        /**
         * Hint for the bg strokes; it returns the Action that playTalkAudio gives for voice 9.
         * createSgHintAction does the same with voice 12 for sg.
         */
        private Action createBgHintAction() {
            return playTalkAudio(getYangYangEntity(GScene4bWorld.this), "g_scene4b_9_yangyang");
        }

        private Action createSgHintAction() {
            return playTalkAudio(getYangYangEntity(GScene4bWorld.this), "g_scene4b_12_yangyang");
        }

        /**
         * For bg 1 the slot snaps to its bone at full scale and the step stops at once. For sg 1,
         * sg_start plays on scene_1 first and the slot grows in afterwards. Any other segment
         * grows the slot in directly. In the growing cases stop() runs only when the scale tween's
         * task fires.
         */
        private Action createPathAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (getName(PathSegment.this).equals("bg") && getIndex(PathSegment.this) == 1) {
                        pathSlot.setX(getScene1Entity(GScene4bWorld.this).findBone(getPathName(PathSegment.this)).getX());
                        pathSlot.setY(getScene1Entity(GScene4bWorld.this).findBone(getPathName(PathSegment.this)).getY());

                        pathSlot.setScale(1.0f);
                        stop();
                    } else if (getName(PathSegment.this).equals("sg") && getIndex(PathSegment.this) == 1) {
                        // 先播放 sg_start 动画
                        getScene1Entity(GScene4bWorld.this).setAnimation("sg_start").setTask(() -> {
                            replayStep();
                        });
                    } else {
                        animateToPath(() -> endStep());
                    }
                }

                private void finishStep() {
                    stop();
                }

                private void replayStep() {
                    animateToPath(() -> finishStep());
                }

                private void endStep() {
                    stop();
                }
            };
        }

        /**
         * X comes from the IK data's X and Y from its Y. The action runs after the 0.5s
         * fade-in.
         */
        void animateToPath(Runnable action) {
            // Moves pathSlot onto the segment's bone, then grows it to scale 1 over 0.5 seconds.
            // The given action is the tween's completion task, so a caller's stop() waits for it.
            pathSlot.setX(getScene1Entity(GScene4bWorld.this).findBone(pathName).getX());
            pathSlot.setY(getScene1Entity(GScene4bWorld.this).findBone(pathName).getY());

            pathSlot.tweenScale(1f, 0.5f).setTask(action);
        }

        /**
         * Static readers that the anonymous action in createPathAction uses to reach this
         * segment's fields.
         */
        static String getName(PathSegment pathSegment) {
            return pathSegment.name;
        }

        static int getIndex(PathSegment pathSegment) {
            return pathSegment.index;
        }

        static String getPathName(PathSegment pathSegment) {
            return pathSegment.pathName;
        }

        /**
         * pathName is fixed here. ("bg", 2) gives bg_path_2, from which prepare queues
         * bg_path_2_pattern and the match code plays bg_path_2_match.
         */
        private PathSegment(String name, int index) {
            this.name = name;
            this.index = index;
            this.pathName = name + "_path_" + index;
        }
    }

    /**
     * These accessors let the inner segment and action classes read world fields. Both fields stay
     * null until onPrepare has run.
     */
    static YangYangEntity getYangYangEntity(GScene4bWorld game) {
        return game.yangYangEntity;
    }

    static SpineAnimationEntity3 getScene1Entity(GScene4bWorld game) {
        return game.scene1Entity;
    }
}
