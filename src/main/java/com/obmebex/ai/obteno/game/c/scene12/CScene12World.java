/*
 * Runs a sawing game in which the player cuts out shapes along spine paths, between cutscenes on a
 * shared scene entity. onPrepare looks up the scene's spine entities by name and sets their idle
 * state, start plays cutscene_1 and the looping bird sound, and markGameStarted queues the stage
 * list. StartCutscene and FinishCutscene play a shape's intro or outro animation and end when it
 * completes. Each ShapePath is a drag stage for one path segment: it sets up a SpineDragController
 * whose touch, move, cancel, start and end factories drive saw animation tracks and sounds on
 * scene_1.
 */
package com.obmebex.ai.obteno.game.c.scene12;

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
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

/**
 * 场景图层
 */
public class CScene12World extends BaseSceneWorld<CScene12Game, CScene12Asset> {

    private SpineAnimationEntity3 sceneBg;

    /**
     * Shared by every stage for cutscene, path and saw animations; it is only assigned in
     * onPrepare, so no stage may start before that.
     */
    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 beaver;

    private SpineAnimationEntity3 cat;

    private SpineAnimationEntity3 fairy;

    /**
     * Wrapper built around the "yy" spine entity; all dialogue cues go through it via getYangYang.
     */
    private YangYangEntity yangYang;

    public CScene12World(CScene12Asset assets) {
        super(assets);
    }

    /**
     * Stages run in list order. Square has no StartCutscene or FinishCutscene of its own, because
     * cutscene_2 comes after its paths. Triangle has three paths, so triangle_path_3 is its last
     * segment, and the celebration switch in finishPathAction relies on that.
     */
    private void buildSequence() {
        startStages(

                new FluentSpineStage().withName("cutscene_1"),

                new ShapePath("square", 1),
                new ShapePath("square", 2),
                new ShapePath("square", 3),
                new ShapePath("square", 4),

                new FluentSpineStage().withName("cutscene_2"),

                new StartCutscene("quadrilateral"),

                new ShapePath("quadrilateral", 1),
                new ShapePath("quadrilateral", 2),
                new ShapePath("quadrilateral", 3),
                new ShapePath("quadrilateral", 4),

                new FinishCutscene("quadrilateral"),

                new StartCutscene("triangle"),

                new ShapePath("triangle", 1),
                new ShapePath("triangle", 2),
                new ShapePath("triangle", 3),

                new FinishCutscene("triangle"),

                new StartCutscene("trapezoid"),

                new ShapePath("trapezoid", 1),
                new ShapePath("trapezoid", 2),
                new ShapePath("trapezoid", 3),
                new ShapePath("trapezoid", 4),

                new FinishCutscene("trapezoid"),

                new StartCutscene("diamond"),

                new ShapePath("diamond", 1),
                new ShapePath("diamond", 2),
                new ShapePath("diamond", 3),
                new ShapePath("diamond", 4),

                new FinishCutscene("diamond"),

                new FluentSpineStage().withName("cutscene_3")

        );
    }

    /**
     * Each lookup is cast straight to SpineAnimationEntity3, so a missing or differently typed
     * entity fails here rather than later in a stage.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setTrackAnimation(1, "idle_1").loop();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        beaver = (SpineAnimationEntity3) getEntity("beaver");
        beaver.setSlotKeyword(0, "idle");

        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        // The fairy is the only entity that also gets a keyword on slot index 1.
        fairy.setSlotKeyword(1, "site_star");

        // The existing "yy" entity is wrapped and then handed to replaceEntity together with its
        // wrapper; the stages always use the stored wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_cut").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Only cutscene_1 is reset here; the stage sequence that plays after it is built later, in
        // markGameStarted.
        resetAnimation("cutscene_1");

        // 背景声
        createSoundNamed("bg_idle_bird").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Runs after the base call, so the stages are queued only once the game is marked started
        // and the fields set in onPrepare exist.
        buildSequence();
    }

    /**
     * Plays "<name>_start" on scene_1 and finishes the stage only from the animation's task, so
     * the next stage waits for the animation to end.
     */
    private class StartCutscene extends JadeStage {

        private final String cutsceneName;

        private StartCutscene(String cutsceneName) {
            this.cutsceneName = cutsceneName;
        }

        @Override
        public void onStart() {
            // Kept in a local so the lambda can call complete on this stage.
            StartCutscene startCutscene = this;
            getScene1(CScene12World.this).setAnimation(cutsceneName + "_start").setTask(()-> startCutscene.complete());
        }

        private void complete() {
            finish();
        }
    }

    /**
     * Mirrors StartCutscene with the "<name>_finish" animation; it finishes when that animation's
     * task fires.
     */
    private class FinishCutscene extends JadeStage {

        private final String cutsceneName;

        private FinishCutscene(String cutsceneName) {
            this.cutsceneName = cutsceneName;
        }

        @Override
        public void onStart() {
            FinishCutscene finishCutscene = this;
            getScene1(CScene12World.this).setAnimation(cutsceneName + "_finish").setTask(()-> finishCutscene.complete());
        }

        private void complete() {
            finish();
        }
    }

    /**
     * One drag stage per path segment; pathName, e.g. "trapezoid_path_2", names the spine bone and
     * slot dragged along and is the prefix of its _start and _finish animations.
     */
    private  class ShapePath extends SpineDragController {

        private final String shape;
        private final int index;
        private final String pathName;

        private ShapePath(String shape, int index) {
            this.shape = shape;
            this.index = index;

            pathName = shape + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Index 1 of each shape plays that shape's intro line, and square also schedules the
            // guide sequence. Every index sets the shape's YangYang cue as the end action. A shape
            // not listed here gets no end action factory.
            switch (shape) {
                case "square": {
                    if (index == 1) {
                        scheduleGuideSequence(ObtenoWordBank.cutObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                        getYangYang(CScene12World.this).talk("c_scene12_3_yangyang");
                    }

                    setEndActionFactory(this::yangYangCue4);

                    break;
                }

                case "quadrilateral": {
                    if (index == 1) {
                        getYangYang(CScene12World.this).talk("c_scene12_7_yangyang");
                    }

                    setEndActionFactory(this::yangYangCue8);

                    break;
                }

                case "triangle": {
                    if (index == 1) {
                        playTalkAudio(getBeaver(CScene12World.this), "c_scene12_9_beaver");
                    }

                    setEndActionFactory(this::yangYangCue10);

                    break;
                }

                case "trapezoid": {
                    if (index == 1) {
                        playTalkAudio(getBeaver(CScene12World.this), "c_scene12_11_beaver");
                    }

                    setEndActionFactory(this::yangYangCue12);

                    break;
                }

                case "diamond": {
                    if (index == 1) {
                        playTalkAudio(getBeaver(CScene12World.this), "c_scene12_13_beaver");
                    }

                    setEndActionFactory(this::yangYangCue14);

                    break;
                }
            }

            // which saw animation track is used for this path
            int sawIndex = 1;
            // Picks the saw animation used for this path; sawStartAction loops "saw_<n>_idle" on
            // track 20+n. For example, diamond_path_3 gives 4, so the saw loops "saw_4_idle" on
            // track 24. Any path not listed, such as square_path_1, gets 1.
            switch (pathName) {
                case "square_path_2":
                case "square_path_4": {
                    sawIndex = 2;
                    break;
                }
                case "triangle_path_3":
                case "quadrilateral_path_2":
                case "quadrilateral_path_4":
                case "trapezoid_path_4":
                case "diamond_path_2":
                case "diamond_path_4": {
                    sawIndex = 3;
                    break;
                }
                case "diamond_path_1":
                case "diamond_path_3":
                case "trapezoid_path_2":
                case "triangle_path_1": {
                    sawIndex = 4;
                    break;
                }

                default: {
                    sawIndex = 1;
                    break;
                }
            }

            // The saw_control bone slot is passed to initSpine along with the path's own bone and
            // slot.
            BoneSlotEntity entity = getScene1(CScene12World.this).getBoneSlot("saw_control");

            ShapePath shapePath = this;

            // Cancelling replays this path's "_start" animation through startPathAction.
            setCancelActionFactory(() -> shapePath.startPathAction());

            // sawIndex is reassigned in the switch, so it needs an effectively final copy before
            // the lambdas can capture it.
            final int finalSawIndex = sawIndex;
            setTouchDownFactory((saw, vector) -> shapePath.sawStartAction(finalSawIndex, saw, vector));
            setTouchUpFactory((saw, vector) -> shapePath.sawEndAction(finalSawIndex, saw, vector));

            setMaxStep(3.0F);
            initSpine(getScene1(CScene12World.this), pathName, getScene1(CScene12World.this).findBone(pathName),
                    getScene1(CScene12World.this).findSlotByName(pathName), entity);
            setLinkFactory(target -> createSawLink(target));
            setMoveFactory((start, end) -> shapePath.sawWoodAction(start, end));

            setDragEndFactory(vector -> shapePath.playSawWood(vector));

            setSoundName("cut_en_$");

            // The start action factory is given finishPathAction, which plays this path's
            // "_finish" animation.
            setStartActionFactory(() -> shapePath.finishPathAction());
        }

        /**
         * Creates saw_wood only when no sound by that name exists, so repeated move events do not
         * stack copies; playSawWood stops it when the drag ends.
         */
        private Action sawWoodAction(Vector2 pointer, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("saw_wood") == null) {
                        createSoundNamed("saw_wood");
                    }
                }
            };
        }

        private Action playSawWood(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("saw_wood");
                }
            };
        }

        /**
         * On touch down this plays the metal click, loops this saw's idle on track 20+sawIndex,
         * and loops smoke on track 30.
         */
        private Action sawStartAction(int sawIndex, Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    getScene1(CScene12World.this).setTrackAnimation(20 + sawIndex, "saw_" + sawIndex + "_idle").loop();
                    getScene1(CScene12World.this).setTrackAnimation(30, "saw_smoke").loop();
                }
            };
        }

        /**
         * Clears only this saw's track and replaces the looping smoke on track 30 with a single,
         * non-looping "saw_smoke_end".
         */
        private Action sawEndAction(int sawIndex, Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(CScene12World.this).resetTrack(20 + sawIndex);
                    getScene1(CScene12World.this).setTrackAnimation(30, "saw_smoke_end");
                }
            };
        }

        private static BoneLink createSawLink(Bone target) {
            return new BoneLink(target, 210);
        }

        /**
         * Stays running until the "_start" animation's task calls stop. Only for square_path_1,
         * the first segment of the game, does it also start bgm_v1_76 after 1.0 seconds.
         */
        private Action startPathAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    getScene1(CScene12World.this).setAnimation(pathName + "_start").setTask(() -> onStartAnimationDone());

                    if (pathName.equals("square_path_1")) {
                        delayRun(() -> playBackgroundMusic(), 1.0F);
                    }
                }

                private void onStartAnimationDone() {
                    stop();
                }

                private void playBackgroundMusic() {
                    playMusicNamed("bgm_v1_76");
                }
            };
        }

        /**
         * Stays running until either a celebration effect ends or, for a segment that is not last,
         * the "_finish" animation ends.
         */
        private Action finishPathAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    getScene1(CScene12World.this).setAnimation(pathName + "_finish").setTask(() -> playCelebration());

                    // On the final diamond segment, the 3.0 second fade and endTitle start at
                    // once, alongside the finish animation rather than after it.
                    if (pathName.equals("diamond_path_4")) {
                        fadeOut(3.0F);
                        endTitle();
                    }
                }

                // Only the last segment of each shape plays a whole-shape effect and stops when
                // that effect ends. The effect numbers follow the play order, so quadrilateral
                // uses game2 and triangle uses game3. Every other path stops immediately.
                private void playCelebration() {
                    switch (pathName) {
                        case ("square_path_4"): {
                            playEffectNamed("c_scene12_game1_right1_all").setTask(() -> onSquareCelebrationDone());
                            break;
                        }

                        case ("triangle_path_3"): {
                            playEffectNamed("c_scene12_game3_right1_all").setTask(() -> onTriangleCelebrationDone());
                            break;
                        }

                        case ("quadrilateral_path_4"): {
                            playEffectNamed("c_scene12_game2_right1_all").setTask(() -> onQuadrilateralCelebrationDone());
                            break;
                        }

                        case ("trapezoid_path_4"): {
                            playEffectNamed("c_scene12_game4_right1_all").setTask(() -> onTrapezoidCelebrationDone());
                            break;
                        }

                        case ("diamond_path_4"): {
                            playEffectNamed("c_scene12_game5_right1_all").setTask(() -> onDiamondCelebrationDone());
                            break;
                        }

                        default: {
                            stop();
                            break;
                        }
                    }
                }

                private void onSquareCelebrationDone() {
                    stop();
                }

                private void onQuadrilateralCelebrationDone() {
                    stop();
                }

                private void onTriangleCelebrationDone() {
                    stop();
                }

                private void onTrapezoidCelebrationDone() {
                    stop();
                }

                private void onDiamondCelebrationDone() {
                    stop();
                }
            };
        }

        /**
         * The five cue methods each return YangYang's talk action, which is used as the end action
         * for its shape's paths. The index 1 talk calls in prepare discard their returned action.
         */
        private Action yangYangCue4() {
            return getYangYang(CScene12World.this).talk("c_scene12_4_yangyang");
        }

        private Action yangYangCue8() {
            return getYangYang(CScene12World.this).talk("c_scene12_8_yangyang");
        }

        private Action yangYangCue10() {
            return getYangYang(CScene12World.this).talk("c_scene12_10_yangyang");
        }

        private Action yangYangCue12() {
            return getYangYang(CScene12World.this).talk("c_scene12_12_yangyang");
        }

        private Action yangYangCue14() {
            return getYangYang(CScene12World.this).talk("c_scene12_14_yangyang");
        }
    }

    /**
     * Static accessors let the inner stage classes reach the world's private fields through an
     * explicit instance.
     */
    static SpineAnimationEntity3 getBeaver(CScene12World world) {
        return world.beaver;
    }

    static SpineAnimationEntity3 getScene1(CScene12World world) {
        return world.scene1;
    }

    static YangYangEntity getYangYang(CScene12World world) {
        return world.yangYang;
    }
}
