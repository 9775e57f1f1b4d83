/*
 * Drives the tracing scene as one chain of stages: an opening cutscene, two drag-to-trace strokes
 * on the scene_2 view, a second cutscene, a spoken-keyword stage and a closing cutscene. onPrepare
 * caches the skeletons from the asset table and wraps yy. start then resets cutscene_1, starts the
 * background audio and hands the chain to startStages. Both strokes share one magic wand skeleton,
 * which they move to each path bone, fade in and out, and switch between track animations. The
 * title shown by the first stroke stays open until the second stroke completes.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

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

public class XScene00dWorld extends BaseSceneWorld<XScene00dGame, XScene00dAsset> {

    /**
     * Cached in onPrepare with its bg slot filled; the speech stage plays asr_finish on it.
     */
    private SpineAnimationEntity3 scene1Spine;
    /**
     * Holds the bx_path bones and slots and the bx_hint animations, which both strokes look up by
     * name.
     */
    private SpineAnimationEntity3 scene2Spine;
    /**
     * Shared state across both strokes: it is moved to the path bone, faded to alpha 1 when the
     * hint line appears and to alpha 0 after a correct stroke.
     */
    private SpineAnimationEntity3 magicWandSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYangEntity;

    public XScene00dWorld(XScene00dAsset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PathStage("bx", 1),
                new PathStage("bx", 2),

                new FluentSpineStage().withName("cutscene_2"),

                new AsrStage(),

                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes its key is a SPINE entry in AssetInfo; each view's bg slot gets its
        // matching background image.
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Spine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));


        scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Spine.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        magicWandSpine = (SpineAnimationEntity3) getEntity("magic_wand");
        // The wand starts on idle in slot 0 with origin Y at 0; PathStage.prepare sets that origin
        // again before each stroke.
        magicWandSpine.setSlotKeyword(0, "idle");
        magicWandSpine.setOriginY(0f);

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // Both getEntity calls run before the swap, so each yields the original yy skeleton, which
        // is both wrapped and handed to replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keyword stage for jinx. preConfigure wires the yy line to start, the title to prepare, the
     * finish animations to fire and closing the title to finish. Each is passed as a lambda that
     * builds a new action when called.
     */
    private class AsrStage extends SpeechShootStage {

        private Action createYangYangLine() {
            return yangYangEntity.talk("x_scene00d_8_yangyang");
        }

        private Action createStateAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoXTitle);
                }
            };
        }

        /**
         * Plays asr_finish on asr_effect and on scene_1 at the same time; each animation, on
         * completing, sets the same 0.5f delay on this timed action.
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {

                private void onAsrEffectDone () {
                    setDelay(0.5f);
                }

                private void onSceneDone () {
                    setDelay(0.5f);
                }

                @Override
                public void execute () {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> this.onAsrEffectDone());
                    getScene1(XScene00dWorld.this).setAnimation("asr_finish").setTask(() -> this.onSceneDone());
                }
            };
        }

        private Action createShowResultAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Closes the title opened by the prepare action.
                    endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            // The animation comes from an "asr" entity key, and "jinx" is the only keyword set
            // here.
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("jinx");
            setStartAction(() -> this.createYangYangLine());
            setPrepareAction(() -> createStateAction());
            setFireAction(() -> createAsrFinishAction());
            setFinishAction(() -> createShowResultAction());
        }
    }

    /**
     * One traced stroke, bound by name and index to a bone, a slot and a hint animation in
     * scene_2. prepare wires the controller's factories: touch and drag events switch the wand's
     * tracks and the paint sound, one action reveals the hint line and the wand, and another
     * rewards the finished stroke.
     */
    private class PathStage extends SpineDragController {

        private final String name;
        private final int index;
        private final String path;

        private PathStage (String name, int index) {
            this.name = name;
            this.index = index;
            // For example, name "bx" and index 2 give "bx_path_2", the bone and slot name, while
            // the hint animation becomes "bx_hint_2".
            this.path = name + "_path_" + index;
        }

        private Action createHintVoice() {
            return playEffectNamed("x_scene00d_4_yangyang");
        }

        private Action createTraceStartAction (final Entity touchedSpine, final Vector2 worldPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    // Touch-down loops trace_idle on track 1, plays select on track 2 and plays
                    // the touch sound.
                    getMagicWand(XScene00dWorld.this).setTrackAnimation(1, "trace_idle").loop();
                    getMagicWand(XScene00dWorld.this).setTrackAnimation(2, "select");

                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createTraceEndAction (final Entity touchedSpine, final Vector2 worldPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    // Reverses touch-down: track 1 goes to trace_stop and track 2 to unselect.
                    getMagicWand(XScene00dWorld.this).setTrackAnimation(1, "trace_stop");
                    getMagicWand(XScene00dWorld.this).setTrackAnimation(2, "unselect");
                }
            };
        }

        private BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createPaintAction(final Vector2 screenPointA, final Vector2 screenPointB) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    // The lookup stops repeated move events from starting a second copy of the
                    // paint sound.
                    if (findSoundByName("magic_paint_5") == null) {
                        createSoundNamed("magic_paint_5");
                    }
                }
            };
        }

        private Action createPaintStopAction(final Vector2 screenStopPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    // Stops the sound started by createPaintAction, so painting is heard only
                    // while dragging.
                    stopSoundNamed("magic_paint_5");
                }
            };
        }

        /**
         * Moves the wand to the path bone's world position, then plays line_appear and the hint
         * animation. When the hint ends, it plays touch_down_metal and fades the wand to alpha 1
         * over 0.5, then stops this action.
         */
        private Action createLineAppearAction() {
            return new TimedFunctionAction() {

                private void stopAction () {
                    this.stop();
                }

                private void playTouchDownMetal () {
                    createSoundNamed("touch_down_metal");
                    getMagicWand(XScene00dWorld.this).tweenAlpha(1, 0.5f).setTask(() -> this.stopAction());
                }

                @Override
                public void execute () {
                    getMagicWand(XScene00dWorld.this).setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2(XScene00dWorld.this).findBone(path)));

                    createSoundNamed("line_appear");
                    getScene2(XScene00dWorld.this).setAnimation(name + "_hint_" + index).setTask(() -> this.playTouchDownMetal());
                }
            };
        }

        private Action createCorrectAnswerAction() {
            return new TimedFunctionAction() {

                private void delayCorrect () {
                    setDelay(0.5f);
                }

                private void delayFinish () {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // For bx_path_2 the delay is set when x_$ ends and the title closes; for
                    // bx_path_1 it is set at once. In both cases the wand fade to 0 sets the delay
                    // again when it ends.
                    createSoundNamed(RandomUtil.pickFrom(new String[] { "right_answer_1", "effect_2" }));

                    // the last stroke also says the letter and closes the title
                    if (path.equals("bx_path_2")) {
                        playEffectNamed("x_$").setTask(() -> this.delayCorrect());
                        endTitle();

                    } else {
                        setDelay(0.5f);
                    }

                    getMagicWand(XScene00dWorld.this).tweenAlpha(0, 0.5f).setTask(() -> this.delayFinish());
                }
            };
        }

        @Override
        public void prepare() {
            if (path.equals("bx_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterXTitle);
                playEffectNamed("x_scene00d_3_yangyang");
            }

            setEndActionFactory(() -> this.createHintVoice());

            // Pins the wand origin Y again for each stroke, as onPrepare does.
            getMagicWand(XScene00dWorld.this).setOriginY(0f);

            setTouchDownFactory((Entity entity, Vector2 position) -> this.createTraceStartAction(entity, position));
            setTouchUpFactory((Entity entity, Vector2 position) -> this.createTraceEndAction(entity, position));

            // findBone and findSlotByName results are passed straight through, so both must exist
            // for the path.
            initSpine(
                    getScene2(XScene00dWorld.this),
                    path,
                    getScene2(XScene00dWorld.this).findBone(path),
                    getScene2(XScene00dWorld.this).findSlotByName(path),
                    getMagicWand(XScene00dWorld.this)
            );

            // Each linked bone gets a BoneLink with the fixed value 210; each move may start the
            // paint sound, and drag end stops it.
            setLinkFactory((Bone spineBone) -> this.createLink(spineBone));
            setMoveFactory((Vector2 from, Vector2 to) -> this.createPaintAction(from, to));
            setDragEndFactory((Vector2 vector) -> this.createPaintStopAction(vector));

            setSoundName("funny_xxx_$");

            // Despite its name, the cancel factory yields the action that reveals the hint line
            // and fades the wand in; the start factory yields the reward for a correct stroke.
            setCancelActionFactory(() -> this.createLineAppearAction());
            setStartActionFactory(() -> this.createCorrectAnswerAction());
        }
    }

    /**
     * Static accessors return the private fields of a given world or path stage; the inner stages
     * pass XScene00dWorld.this.
     */
    static SpineAnimationEntity3 getMagicWand(XScene00dWorld scene00dWorld) {
        return scene00dWorld.magicWandSpine;
    }

    static SpineAnimationEntity3 getScene1(XScene00dWorld scene00dWorld) {
        return scene00dWorld.scene1Spine;
    }

    static SpineAnimationEntity3 getScene2(XScene00dWorld scene00dWorld) {
        return scene00dWorld.scene2Spine;
    }

    static YangYangEntity getYangYang(XScene00dWorld scene00dWorld) {
        return scene00dWorld.yangYangEntity;
    }

    static String getName(PathStage pathStage) {
        return pathStage.name;
    }

    static int getIndex(PathStage pathStage) {
        return pathStage.index;
    }

    static String getPath(PathStage pathStage) {
        return pathStage.path;
    }
}
