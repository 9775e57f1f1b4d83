/*
 * Runs one review game as a fixed chain of stages over four Spine scenes: an intro, a
 * find-the-slot round on the main scene, stroke-tracing passes on two small scenes, a drag-to-grid
 * pairing round, and a closing ribbon stage. onPrepare has to run before start, because it fills
 * the scene fields and builds the 3×3 icon grid that the later stages read; start then builds the
 * chain. The grid holds three icons of each kind, and one "bh" icon and one "sh" icon are hidden
 * so the pairing round can reveal them when the matching scene is dropped on them. The inner stage
 * classes share the scene fields, so a scene's position, scale and z-order left by one stage carry
 * into the next.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import app.tween3.RotationWobble;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame27World extends BaseReviewWorld<ReviewGame27Game, ReviewGame27Asset> {

    /**
     * Entity "scene_1": carries the background region, the six "$_control" bone slots of the find
     * round, and the "finish" animation whose x keys ControlStage rewrites before the next stage
     * plays it.
     */
    private SpineAnimationEntity3 mainScene;
    /**
     * Entity "scene_2": hidden at prepare; supplies the pos_<row>_<col> grid bones, the
     * attach_1/attach_2 docking bones and the "in", "out" and "finish" animations.
     */
    private SpineAnimationEntity3 posScene;
    /**
     * Tracing scenes "scene_bh" and "scene_sh": they start hidden at scale 0.28 beside the grid,
     * grow to full size at the centre for tracing, and then dock back at 0.28.
     */
    private SpineAnimationEntity3 bhScene;
    private SpineAnimationEntity3 shScene;


    public ReviewGame27World(ReviewGame27Asset asset) {
        super(asset);
    }


    /**
     * The start action silences the opening hint sound. The finish action chains posScene "in",
     * the h_game27_3 voice effect and posScene "out" through completion tasks, and only the last
     * of these finishes the stage.
     */
    private class IntroStage extends MarkedStep {
        private Action openingHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }

        private Action introAction() {
            return new TimedFunctionAction() {
                private void playIn() {
                    playEffectNamed("h_game27_3_yangyang").setTask(() -> playOut());
                }
                private void playOut() {
                    posScene.setAnimation("out").setTask(() -> finishIntro());
                }
                private void finishIntro() {
                    IntroStage.this.finish();
                }

                @Override
                public void execute() {
                    stopIntroAnimation();
                    playMusicNamed("bgm_35");
                    posScene.setAnimation("in").setTask(() -> playIn());
                }
            };
        }


        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> openingHintAction());
            setFinishActionSupplier(() -> introAction());
        }
    }

    private class ControlStage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action playLine5() {
            return playEffectNamed("h_game27_5_yangyang");
        }

        private Action touchDownAction8(BoneSlotEntity s, Vector2 vector) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action inAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    mainScene.setAnimation("in").setTask(() -> stop());
                }
            };
        }

        private Action matchAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                private void afterHintCheck() {
                    setDelay(0.5f);
                }
                private void afterMatchAnim() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("h_$").setTask(() -> afterHintCheck());
                    // The slot's tag is both the track index and the animation name prefix; tag 2,
                    // for example, plays "2_match" on track 2, so each matched slot keeps its
                    // animation on its own track.
                    int tag = (int)s.getTag();
                    mainScene.setTrackAnimation(tag, tag + "_match").setTask(() -> afterMatchAnim());
                }
            };
        }
        private Action wrongAnswerAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_18");
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                            "wrong_buduio_$", "wrong_try_again_$"));
                    // The action ends only when the wobble completes; the sound and the randomly
                    // picked voice line of the five do not hold it.
                    RotationWobble.wobble(s).setTask(() -> stop());
                }
            };
        }

        /**
         * Runs when both answer slots are found. Because layoutEntities moved the slots away from
         * their setup positions, the x keys of the "finish" timelines are rewritten here, and the
         * next stage in buildCutscene plays "finish" on mainScene starting from where each slot
         * actually sits.
         */
        private Action finishAction(List<BoneSlotEntity> slots) {
            return new TimedFunctionAction() {
                private boolean matchesFirstBone(BoneData data, Animation.TranslateTimeline t) {
                    return t.getBoneIndex() == data.getIndex();
                }
                private boolean matchesSecondBone(BoneData data, Animation.TranslateTimeline t) {
                    return t.getBoneIndex() == data.getIndex();
                }

                @Override
                public void execute() {
                    playEffectNamed("h_game27_6_z").setTask(() -> stop());

                    // Align the "finish" timeline's x keys with where each shuffled slot now sits
                    for (BoneSlotEntity slot : List.of(slots.get(2), slots.get(3), slots.get(4), slots.get(5))) {
                        Bone bone = slot.getBone();
                        BoneData data = bone.getData();
                        // The finish event data is searched again for every slot. The first
                        // timeline whose getBoneIndex() equals the bone data's getIndex() wins, and a slot with no
                        // such timeline is left unchanged.
                        Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(mainScene.findAnimation("finish"), Animation.TranslateTimeline.class).stream()
                                .filter(t -> matchesFirstBone(data, t)).findFirst().orElse(null);
                        if (timeline != null) {
                            // Spine 3 translate timelines store keys as triples (time, x, y), so
                            // index i*3+1 is the x of key i. For example, a bone now at x 340
                            // whose setup x is 100 gets 240 in every key, which holds each
                            // distractor at a constant horizontal offset through "finish".
                            for (int i = 0; i < (timeline.getFrames().length / 3); i++) {
                                timeline.getFrames()[i * 3 + 1] = bone.getX() - data.getX();
                            }
                        }
                    }
                    for (BoneSlotEntity slot : List.of(slots.get(0), slots.get(1))) {
                        Bone bone = slot.getBone();
                        BoneData data = bone.getData();
                        Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(mainScene.findAnimation("finish"), Animation.TranslateTimeline.class).stream()
                                .filter(t -> matchesSecondBone(data, t)).findFirst().orElse(null);
                        if (timeline != null) {
                            // For the two answer slots only keys 0 and 1 (array entries 1 and 4)
                            // are set to the current offset; later keys keep their authored x, so
                            // these slots move from their shuffled spot to the authored x.
                            for (int i = 0; i < 2; i++) {
                                timeline.getFrames()[i * 3 + 1] = bone.getX() - data.getX();
                            }
                        }
                    }
                }
            };
        }

        @Override
        public void setupStage() {
            playEffectNamed("h_game27_4_yangyang");
            setIdleActionSupplier(() -> playLine5());
            // Indices 0 to 5 are read here and again in finishAction. The first two slots are the
            // answers to find, and the other four are distractors.
            List<BoneSlotEntity> slots = mainScene.findBoneSlots("$_control");
            setEntities(List.of(slots.get(0), slots.get(1)));
            setExtraEntities(List.of(slots.get(2), slots.get(3), slots.get(4), slots.get(5)));
            // Positions 0, 3 and 5 of randomList take a permutation of {0,3,5}, and positions 1, 2
            // and 4 take a permutation of {1,2,4}, so slots only trade places within their own
            // group. For example, switchList [5,0,3] and stationaryList [2,4,1] give
            // [5,2,4,0,1,3]: answer slot 0 lands on 5 and answer slot 1 lands on 2.
            List<Integer> switchList = ListUtils.shuffle(new ArrayList<>(List.of(0, 3, 5)));
            List<Integer> stationaryList = ListUtils.shuffle(new ArrayList<>(List.of(1, 2, 4)));
            List<Integer> randomList = new ArrayList<>(List.of(switchList.get(0),
                    stationaryList.get(0), stationaryList.get(1), switchList.get(1),
                    stationaryList.get(2), switchList.get(2)));
            EntityLayoutUtil.layoutEntities(slots, randomList);
            // The "in" timelines are reordered with the same randomList, so the entrance animation
            // and the layout use one permutation.
            EntityLayoutUtil.reorderSlotTimelines(slots, new String[]{"in"}, randomList);
            setPressAction((entity, vector) -> touchDownAction8(entity, vector));
            setStartActionSupplier(() -> inAction());
            setSuccessAction((entity) -> matchAction(entity));
            setFailAction((entity) -> wrongAnswerAction(entity));
            setCompleteActionSupplier(() -> finishAction(slots));
        }
    }

    /**
     * One tracing pass along the bone and slot named "path_<index>" of the given scene; the
     * scene's "direction" bone slot is the marker that the player drags.
     */
    private class PathStage extends SpineDragController {
        private final SpineAnimationEntity3 scene;
        private final int index;
        private final String pathName;

        private PathStage(SpineAnimationEntity3 scene, int index) {
            this.scene = scene;
            this.index = index;
            this.pathName = "path_" + index;
        }

        private Action playLine9() {
            return playEffectNamed("h_game27_9_yangyang");
        }

        private Action playLine11() {
            return playEffectNamed("h_game27_11_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Puts the marker back at the world position and rotation of the path bone and
                    // regrows it to full scale over 0.5 s; prepare installs it as the cancel
                    // action.
                    s.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(pathName)));
                    s.setRotation(scene.findBone(pathName).getRotation());
                    createSoundNamed("touch_down_20");
                    s.tweenScale(1, 0.5f).setTask(() -> stop());
                }
            };
        }

        private Action magicPaintAction(Vector2 from, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A fresh action is built for each move, so the lookup keeps a single
                    // "magic_paint_2" instance instead of stacking one per move;
                    // clearMagicPaintAction stops it when the drag ends.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action clearMagicPaintAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action effectAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {
                private void afterEffectFirst() {
                    setDelay(0.5f);
                }
                private void afterEffectSecond() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    if (scene == bhScene) {
                        createSoundNamed("effect_1");
                    } else {
                        createSoundNamed("effect_2");
                    }
                    // Pass 3 of bhScene and pass 2 of shScene are the last passes buildCutscene
                    // creates for each scene, so the praise effect plays only after a scene's
                    // final stroke; every other pass just gets a half-second delay.
                    if ((scene == bhScene && index == 3) || (scene == shScene && index == 2)) {
                        playEffectNamed("h_$").setTask(() -> afterEffectFirst());
                    } else {
                        setDelay(0.5f);
                    }
                    // The marker shrinks to zero over 0.5 s while a star effect at half scale
                    // spawns at its current position.
                    s.tweenScale(0, 0.5f).setTask(() -> afterEffectSecond());
                    SpineEffectFactory.createSpineEffect(ReviewGame27World.this, "vfx_star", s.getPosition())
                            .setScale(0.5f).build();
                }
            };
        }

        @Override
        public void prepare() {
            // The introductory voice line plays only on a scene's first pass, while the end line
            // (9 for shScene, 11 for bhScene) is set on every pass.
            if (scene == shScene) {
                if (index == 1) {
                    playEffectNamed("h_game27_8_yangyang");
                }
                setEndActionFactory(() -> playLine9());
            } else {
                if (index == 1) {
                    playEffectNamed("h_game27_10_yangyang");
                }
                setEndActionFactory(() -> playLine11());
            }

            BoneSlotEntity slot = scene.getBoneSlot("direction");
            // A y origin of 0 puts the pivot of the marker's rotation and scale tweens at its base
            // rather than its centre.
            slot.setOriginY(0);
            setCancelActionFactory(() -> touchDownAction(slot));
            initSpine(scene, pathName, scene.findBone(pathName), scene.findSlotByName(pathName), slot);
            setMoveFactory((vector, vector2) -> magicPaintAction(vector, vector2));
            setDragEndFactory((vector) -> clearMagicPaintAction(vector));
            setSoundName("funny_hhh_$");
            setStartActionFactory(() -> effectAction(slot));
        }
    }

    /**
     * Pairs bhScene and shScene with the grid icons that onPrepare hid for them: the player drags
     * a scene onto its icon, and a correct drop hides the scene and reveals the icon.
     */
    private class MatchStage extends PairingStage<SpineAnimationEntity3, SpriteEntity> {

        private Action playLine13() {
            return playEffectNamed("h_game27_13_yangyang");
        }

        private Action touchDownAction(SpineAnimationEntity3 c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                    c.setZOrder(100);
                    // 0.308 is the docked scale 0.28 enlarged by 10% while the scene is held;
                    // z-order 100 keeps it above the grid until touchEndAction resets it.
                    c.tweenScale(0.308f, 0.1f);
                }
            };
        }
        private Action dragToBoneAction(SpineAnimationEntity3 e, SpriteEntity f) {
            return new TimedFunctionAction() {
                private void playEffect(SpineAnimationEntity3 e, SpriteEntity f) {
                    e.setAnimation("effect");
                    e.tweenPosition(f.getCenterX(), f.getCenterY(), 0.1f).ease(Linear.INOUT).setTask(() -> stop());
                }

                @Override
                public void execute() {
                    // The scene slides to 12 units below the icon centre over 0.5 s while
                    // shrinking back to 0.28 over 0.2 s. It then plays "effect" and slides the
                    // last 0.1 s onto the exact centre, and the action stops only after that
                    // slide.
                    e.tweenPosition(f.getCenterX(), f.getCenterY() - 12, 0.5f)
                            .ease(Linear.INOUT).setTask(() -> playEffect(e, f));
                    e.tweenScale(0.280f, 0.2f);
                }
            };
        }

        private Action matchAction(SpineAnimationEntity3 e, SpriteEntity f) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The icon was set to alpha 0 in onPrepare, so revealing it as the scene hides
                    // makes the dropped scene appear to become the grid icon.
                    e.hide();
                    f.setAlpha(1);
                    playEffectNamed("h_$").setTask(() -> stop());
                    createSoundNamed(RandomUtil.pickFrom("match_1", "match_2"));
                }
            };
        }

        private Action wrongAnswerAction(SpineAnimationEntity3 e, SpriteEntity f) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_19");
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                            "wrong_buduio_$", "wrong_try_again_$"));
                    RotationWobble.wobble(e).setTask(() -> stop());
                }
            };
        }

        private Action touchEndAction(SpineAnimationEntity3 e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.setZOrder(0);
                }
            };
        }

        /**
         * Installed as the intro action; it plays the h_game27_14 voice effect together with
         * posScene "finish", each followed by a half-second delay.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                private void afterHint() {
                    setDelay(0.5f);
                }

                private void afterFinish() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("h_game27_14_z").setTask(() -> afterHint());
                    posScene.setAnimation("finish").setTask(() -> afterFinish());
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("h_game27_12_yangyang");
            setPrimaryAction(() -> playLine13());
            // IndexedMatcher pairs by list position: bhScene with its ASSOCIATE sprite and shScene
            // with its own. Those ASSOCIATE values are stored only in onPrepare, so that method
            // must have run first.
            setEntities(List.of(bhScene, shScene),
                    new IndexedMatcher(List.of((SpriteEntity)bhScene.get(ViewState.ASSOCIATE),
                            (SpriteEntity)shScene.get(ViewState.ASSOCIATE))));
            setPressAction((e, vector) -> touchDownAction(e, vector));
            setMatchAction((e, f) -> dragToBoneAction(e, f));
            setPairAction((e, f) -> matchAction(e, f));
            setPairFinishAction((e, f) -> wrongAnswerAction(e, f));
            setLeaveAction((e) -> touchEndAction(e));
            setIntroAction(() -> finishAction());
        }
    }

    /**
     * Every grid sprite gets a VALUE in onPrepare; a sprite without one would throw a
     * NullPointerException on equals.
     */
    private static boolean isBh(SpriteEntity entity) {
        return entity.get(ViewState.VALUE).equals("bh");
    }
    private static boolean isSh(SpriteEntity entity) {
        return entity.get(ViewState.VALUE).equals("sh");
    }

    /**
     * Stage order: intro, find round, reveal of the tracing scenes, shScene zoom, two sh passes,
     * shScene dock, bhScene zoom, three bh passes, bhScene dock, pairing round, ribbon. PathStage
     * indices must match the path_<n> bones of each scene.
     */
    private void buildCutscene() {
        startStages(new IntroStage().withName("cutscene_1"), new ControlStage(),
                new JadeStage() {
                    private void playPosIn() {
                        posScene.setAnimation("in").setTask(() -> playYangyangLine());
                    }

                    private void playYangyangLine() {
                        playEffectNamed("h_game27_7_yangyang").setTask(() -> waitHalf());
                    }

                    private void waitHalf() {
                        addElapsed(0.5f);
                    }

                    private void showScenes() {
                        bhScene.show();
                        shScene.show();
                        addElapsed(0.5f);
                    }

                    @Override
                    public void onStart() {
                        // This "finish" uses the keys rewritten by ControlStage's complete action;
                        // only when it ends are the two hidden tracing scenes shown.
                        mainScene.setAnimation("finish").setTask(() -> showScenes());
                        // posScene "in" starts 2/3 s (about 0.67 s) after the stage starts, so it
                        // overlaps the main "finish" animation instead of waiting for it.
                        delayRun(() -> playPosIn(), 2 / 3f);
                    }
                },
                new JadeStage() {
                    private void afterMove() {
                        addElapsed(0.5f);
                    }
                    private void afterFade() {
                        addElapsed(0.5f);
                    }

                    @Override
                    public void onStart() {
                        // Raises shScene above the grid and grows it to full size at the world
                        // centre for tracing; the docking stage resets its z-order to 0 once it
                        // shrinks.
                        shScene.setZOrder(100);
                        shScene.tweenPosition(getWorldWidth() / 2, getWorldHeight() / 2, 0.5f)
                                .setTask(() -> afterMove());
                        shScene.tweenScale(1, 0.5f).setTask(() -> afterFade());
                        createSoundNamed("write_start");
                    }
                },
                new PathStage(shScene, 1),
                new PathStage(shScene, 2),
                new JadeStage() {
                    private void afterMove() {
                        addElapsed(0.5f);
                    }
                    private void afterFade() {
                        shScene.setZOrder(0);
                        addElapsed(0.5f);
                    }

                    @Override
                    public void onStart() {
                        // Docks shScene at the world position of posScene's attach_1 bone at scale
                        // 0.28, the same scale it had before the zoom.
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(posScene.findBone("attach_1"));
                        shScene.tweenPosition(target, 0.5f).setTask(() -> afterMove());
                        shScene.tweenScale(0.280f, 0.5f).setTask(() -> afterFade());
                        createSoundNamed("write_finish");
                    }
                },
                new JadeStage() {
                    private void afterMove() {
                        addElapsed(0.5f);
                    }
                    private void afterFade() {
                        addElapsed(0.5f);
                    }

                    @Override
                    public void onStart() {
                        bhScene.setZOrder(100);
                        bhScene.tweenPosition(getWorldWidth() / 2, getWorldHeight() / 2, 0.5f)
                                .setTask(() -> afterMove());
                        bhScene.tweenScale(1, 0.5f).setTask(() -> afterFade());
                        createSoundNamed("write_start");
                    }
                },
                new PathStage(bhScene, 1),
                new PathStage(bhScene, 2),
                new PathStage(bhScene, 3),
                new JadeStage() {
                    private void afterMove() {
                        addElapsed(0.5f);
                    }
                    private void afterFade() {
                        bhScene.setZOrder(0);
                        addElapsed(0.5f);
                    }

                    @Override
                    public void onStart() {
                        // Same docking as for shScene, but bhScene goes to attach_2.
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(posScene.findBone("attach_2"));
                        bhScene.tweenPosition(target, 0.5f).setTask(() -> afterMove());
                        bhScene.tweenScale(0.280f, 0.5f).setTask(() -> afterFade());
                        createSoundNamed("write_finish");
                    }
                },
                new MatchStage(), new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        mainScene = (SpineAnimationEntity3) getEntity("scene_1");
        mainScene.setRegion("bg", asset.getTextureRegion("bg"));
        posScene = (SpineAnimationEntity3) getEntity("scene_2");
        posScene.hide();
        bhScene = (SpineAnimationEntity3) getEntity("scene_bh");
        // Both tracing scenes sit 390 units right of centre, bh 177 above and sh 187 below, until
        // they are tweened later.
        bhScene.setCenter(getWorldWidth() / 2 + 390, getWorldHeight() / 2 + 177);
        bhScene.setScale(0.28f);
        bhScene.hide();
        shScene = (SpineAnimationEntity3) getEntity("scene_sh");
        shScene.setCenter(getWorldWidth() / 2 + 390, getWorldHeight() / 2 - 187);
        shScene.setScale(0.28f);
        shScene.hide();

        // Each row and each column holds one of each kind. ArrayUtils.shuffle reorders whole rows,
        // which keeps that property, so every column still ends up with one "bh", one "sh" and one
        // "other".
        final String[][] map = {
                {"bh", "sh", "other"},
                {"sh", "other", "bh"},
                {"other", "bh", "sh"}
        };
        ArrayUtils.shuffle(map);
        List<SpriteEntity> entities = new ArrayList<>();
        // Row and column are 1-based so they match the posScene bones pos_1_1 to pos_3_3 and the
        // stored "row"/"column" values.
        for (int row = 1; row <= 3; ++row) {
            for (int col = 1; col <= 3; ++col) {
                String item = map[row - 1][col - 1];
                Bone bone = posScene.findBone("pos_" + row + "_" + col);
                SpriteEntity entity = new SpriteEntity(asset.getTextureRegion("icon_" + item));
                entity.put("row", row);
                entity.put("column", col);
                entity.put(ViewState.VALUE, item);
                entity.put(ViewState.FLAG, true);
                entity.addLink(new BoneLink(bone, 232));
                addEntity(entity);
                entities.add(entity);
            }
        }

        // Three "bh" cells exist, so one of the three is picked at random, hidden, flagged false
        // and tied to bhScene; the same is then done for "sh".
        SpriteEntity bh = RandomUtil.pickFromList(entities.stream().filter(e -> isBh(e))
                .collect(Collectors.toList()));
        bh.setAlpha(0);
        bh.put(ViewState.FLAG, false);
        bhScene.put(ViewState.ASSOCIATE, bh);
        SpriteEntity sh = RandomUtil.pickFromList(entities.stream().filter(e -> isSh(e))
                .collect(Collectors.toList()));
        sh.setAlpha(0);
        sh.put(ViewState.FLAG, false);
        shScene.put(ViewState.ASSOCIATE, sh);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any animations named "cutscene_1" before buildCutscene creates the IntroStage that
        // takes that name.
        stopAnimations("cutscene_1");
        buildCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
