/*
 * Runs this scene. First, onPrepare looks up the Spine entities, hides the map and the bubble, and
 * stacks the characters just above the scene skeleton. It also collects the stone controls and
 * stores an animation track index on each one. start() then plays the forest loop and runs seven
 * stages: four cutscenes with three games between them. Game one is a find game, game two is a
 * pairing game, and game three is a choice on the map. The first two games share firstStones, and
 * the tracks let each stone animate without replacing another stone's animation. onPrepare must
 * run before start(), because the stages read the fields it assigns.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.List;

public class PScene11World extends BaseSceneWorld<PScene11Game, PScene11Asset> {
    /**
     * Keys for values stored on an entity through put/get. TRACK_INDEX holds the Spine track a
     * stone animates on.
     */
    private enum StoneState {
        TRACK_INDEX
    };

    // Track offset for stone animations
    private static final int STONE_TRACK_OFFSET = 100;

    private static final int CONTROL_OFFSET = STONE_TRACK_OFFSET;
    /**
     * Passed to scaleOnReleaseWith in GameTwoStage.pressAction, with a 0.5 duration.
     */
    private static final float PRESS_SCALE = 0.9f;

    /**
     * Main scene skeleton. The game one and game two stones are its bone slots, so their
     * animations play on its tracks.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Map skeleton, hidden in onPrepare. Its $_control slots are the choices in game three.
     */
    private SpineAnimationEntity3 mapSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBpSpine;
    private SpineAnimationEntity3 fairySpSpine;

    /**
     * Every game_1_$_control bone slot in the scene skeleton, in the order findBoneSlots returns
     * them. Each slot's tag is later cast to Integer.
     */
    private List<BoneSlotEntity> game1Controls;
    /**
     * A separate copy of the first five controls. They are the targets in game one and the stones
     * to pair in game two.
     */
    private List<BoneSlotEntity> firstStones;

    public PScene11World(PScene11Asset assets) {
        super(assets);
    }

    /**
     * Every field of this class is null until this method runs, so start() and init() depend on it
     * having run first.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 开场
        {
            // Each of these casts assumes the key names a SPINE entry. An entity of another type
            // throws ClassCastException here.
            sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
            sceneSpine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
            sceneSpine.setSlotKeyword(1, "idle_1");

            mapSpine = (SpineAnimationEntity3) getEntity("map");
            mapSpine.setRegion("bg", asset.getTextureRegion("map_bg"));
            mapSpine.hide();

            getEntity("bubble").hide();

            fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
            fairySpine.setSlotKeyword(0, "idle");
            fairySpine.setSlotKeyword(1, "site_star");

            // Wraps the raw yy skeleton and puts the wrapper in its place. Later z-order and talk
            // calls go to the wrapper.
            yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
            // This swap happens before the z-order pass below, which walks the content children.
            replaceEntity(getEntity("yy"), yangYang);

            fairyBpSpine = (SpineAnimationEntity3) getEntity("fairy_bp");
            fairyBpSpine.setSlotKeyword(0, "idle");

            fairySpSpine = (SpineAnimationEntity3) getEntity("fairy_sp");
            fairySpSpine.setSlotKeyword(0, "idle");

            // Gives each content child a z-order of ten times its index; for example, the child at
            // index 2 gets 20. This leaves a gap of nine between neighbours for the +1 to +4
            // placements below.
            for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
                getContent().getChildren().get(i).setZOrder(i * 10);
            }

            // Split the scene's z-order around the actor layer
            sceneSpine.setZOrderRanges(new AnimationTrack(0, 0,
                    sceneSpine.indexOfSlotByName("layer_actor")),
                    new AnimationTrack(10, sceneSpine.indexOfSlotByName("layer_actor") + 1));

            // The pivot is read after the loop, so the four characters land at the scene
            // skeleton's z plus 1 to 4. For example, a scene at 20 puts sz_fairy at 21 and
            // fairy_sp at 24, still inside the gap before the next child.
            final int pivot = sceneSpine.getZOrder();
            fairySpine.setZOrder(pivot + 1);
            yangYang.setZOrder(pivot + 2);
            fairyBpSpine.setZOrder(pivot + 3);
            fairySpSpine.setZOrder(pivot + 4);
        }

        // 第一个游戏石头
        {
            // The tag of each returned slot is used both to pick its track and to build animation
            // names such as game_1_<tag>_click. The list must hold at least five slots, or subList
            // throws.
            game1Controls = sceneSpine.findBoneSlots("game_1_$_control");

            // The first 5 of these are the stones we'll actually use
            firstStones = new ArrayList<>(game1Controls.subList(0, 5));

            // Offset track index for stone entities
            game1Controls.stream().forEach(s -> shiftTrackIndex(s));
        }
    }


    @Override
    public void init() {
        super.init();

        // Only in debug mode, this draws the scene skeleton's bounding boxes. It reads sceneSpine,
        // so onPrepare must have run before it.
        if (DebugUnlock.debugMode) {
            SkeletonRendererDebug renderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            renderer.setBoundingBoxes(true);
            sceneSpine.setDebugRenderer(renderer);
        }
    }


    /**
     * Starts the forest loop, resets the scene to cutscene_1, then queues the stages. The stages
     * read sceneSpine, mapSpine and the stone lists set in onPrepare.
     */
    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        resetAnimation("cutscene_1");
        playCutsceneSequence();
    }

    private void playCutsceneSequence() {
        // The stages are passed in play order: cutscenes 1 to 4, with games one, two and three
        // between them.
        startStages(new FluentSpineStage().withName("cutscene_1"), new GameOneStage(),
                new FluentSpineStage().withName("cutscene_2"), new GameTwoStage(),
                new FluentSpineStage().withName("cutscene_3"), new GameThreeStage(),
                new FluentSpineStage().withName("cutscene_4"));
    }

    /**
     * Find game whose targets are the five stones in firstStones. Every other game one control is
     * a distractor, and stones are moved by dragging.
     */
    private class GameOneStage extends BaseFindEntityStage<BoneSlotEntity> {
        List<BoneSlotEntity> targets;
        List<BoneSlotEntity> distractors;

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_310");
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterPpTitle);
            // Yang Yang's intro line starts only when the fairy's line completes, so the two
            // voices do not overlap.
            playTalkAudio(fairyBpSpine, "p_scene11_2_bigp").onComplete(this::showYangYangIntro);

            // The idle supplier builds a new talk action each time it is asked for one.
            setIdleActionSupplier(this::yangYangIntroAction);

            setTouchMode(TouchMode.Drag);

            targets = firstStones;
            // Distractors are all controls not among the first five. If the scene has exactly five
            // controls, this list is empty and no wrong choice exists.
            distractors = ListUtils.withoutAll(game1Controls, targets);

            setEntities(targets);
            setExtraEntities(distractors);

            // Actions are registered as factories, so each start, press, success or failure gets a
            // new Action bound to the stone involved.
            setStartActionSupplier(this::boxInAction);
            setPressAction(this::stoneTouchAction);
            setSuccessAction(this::matchStoneAction);
            setFailAction(this::wrongStoneAction);
            setCompleteActionSupplier(this::endAction);

        }

        private void showYangYangIntro() {
            playTalkAudio(yangYang, "p_scene11_3_yangyang");
        }

        private Action yangYangIntroAction() {
            return playTalkAudio(yangYang, "p_scene11_3a_yangyang");
        }

        /**
         * Stays running until the box_in animation's task calls stop(), so the stage start lasts
         * the whole animation.
         */
        private Action boxInAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setAnimation("box_in").setTask(this::finish);
                }

                private void finish() {
                    stop();
                }

            };
        }

        /**
         * On every press, this lifts the stone to z 1000 so it draws above the characters, which
         * sit near the scene's z. It suspends the stone's bone slots and plays the same tap sound.
         * A real stone has its slots resumed and plays its click animation; a distractor only
         * grows to 1.1.
         */
        private Action stoneTouchAction(BoneSlotEntity s, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.suspendBoneSlots();
                    s.setZOrder(1000);

                    PScene11World.this.createSoundNamed("touch_down_stone_2");

                    if (targets.contains(s)) {
                        s.resumeBoneSlots();

                        // The track is the tag plus 100, stored by shiftTrackIndex. For example,
                        // tag 3 clicks on track 103, leaving the other stones' tracks untouched.
                        int trackIndex = (Integer) s.get(StoneState.TRACK_INDEX);
                        sceneSpine.setTrackAnimation(trackIndex,
                                "game_1_" + s.getTag() + "_click");
                    } else {
                        s.tweenScale(1.1f, 0.1f);
                    }
                }
            };
        }

        private Action matchStoneAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("pp_p_$");

                    // For tag 2 the name is game_1_2_match. The name is also used below for the
                    // bone offset and the duration.
                    String animName = "game_1_" + ((Integer) s.getTag()).intValue() + "_match";
                    String slotName = s.getBoneName();

                    // Feeds the stone's anchored position into the match animation's bone before
                    // that animation is set on the stone's track.
                    sceneSpine.applyBoneOffsetByName(animName, slotName, 0, s.getAnchoredPosition());
                    int trackIndex = (Integer) s.get(StoneState.TRACK_INDEX);
                    sceneSpine.setTrackAnimation(trackIndex, animName).setTask(this::finish);

                    // The shrink to 0.9 lasts as long as the match animation; for example, a 1.2 s
                    // animation gives a 1.2 s tween. The action ends when the track's task calls
                    // stop().
                    float duration = sceneSpine.findAnimation(animName).getDuration();
                    s.tweenScale(0.9f, duration);

                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Plays two sounds and a Yang Yang line, disables the stone, and wobbles it. When the
         * wobble ends, it shrinks the stone to 0 over 0.3 s and then stops.
         */
        private Action wrongStoneAction(BoneSlotEntity s) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    PScene11World.this.createSoundNamed("touch_down_stone");

                    PScene11World.this.createSoundNamed("wrong_answer_5");
                    playTalkAudio(yangYang, "p_scene11_game1_wrong$_yangyang");

                    // Disabled before the wobble starts, so the rest of the wrong-stone sequence
                    // runs on a stone the stage has already switched off.
                    s.disable();

                    RotationWobble.wobble(s).setTask(this::fadeOutStone);
                }

                private void fadeOutStone() {
                    TimedFunctionAction me = this;
                    s.tweenScale(0f, 0.3f).setTask(this::stop);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Closes the title opened by showTitleAndSpeak in setupStage.
         */
        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Pairing game: the five stones from game one are matched against the game_2_$_target slots
     * through IndexedMatcher.
     */
    private class GameTwoStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private List<BoneSlotEntity> targets;
        /**
         * A shuffle bag over the two tap sounds, so presses draw from both in shuffled order
         * instead of picking each one independently.
         */
        private ShuffleBag<String> stoneSounds = new ShuffleBag<>(new String[]{"touch_down_stone_1",
                "touch_down_stone_3"});

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.shapeMatchingTitle);
            playTalkAudio(fairyBpSpine, "p_scene11_5_bigp");
            setPrimaryAction(this::yangYangAction);

            targets = sceneSpine.findBoneSlots("game_2_$_target");
            setEntities(firstStones, new PairingStage.IndexedMatcher(targets));

            setPressAction(this::touchTargetAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAction);
            setPreDragAction(this::pressAction);
            setLeaveAction(this::tapAction);
            setIntroAction(this::boxOutAction);
        }

        private Action yangYangAction() {
            return playTalkAudio(yangYang, "p_scene11_6_yangyang");
        }

        /**
         * On press, this plays the next sound from the bag, suspends the stone's bone slots and
         * scales it by 1.1 over 0.1 s. The leave action resumes the slots.
         */
        private Action touchTargetAction(BoneSlotEntity e, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Pick one of the stone tap sounds
                    String sound = stoneSounds.next();
                    PScene11World.this.createSoundNamed(sound);

                    e.suspendBoneSlots();
                    ScaleOnTouchHelper.scaleOnPressWith(e, 1.1f, 0.1f);
                }
            };
        }

        /**
         * Plays the stone's game_2_<tag>_match animation on its own track, then loops
         * game_2_<tag>_match_idle on the same track. The effect's task and the idle step each set
         * a 0.5 s delay on this action instead of calling stop().
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // All the stones make the same "pp_p_" sound on a correct
                    // pairing
                    playEffectNamed("pp_p_$").setTask(this::delayAfterEffect);

                    String slotName = e.getBoneName();
                    String animName = "game_2_" + e.getTag() + "_match";

                    sceneSpine.applyBoneOffsetByName(animName, slotName, 0, e.getAnchoredPosition());
                    // Unlike game one, this also scales the bone by the entity's radius, besides
                    // offsetting it by its anchored position.
                    sceneSpine.applyBoneScaleByName(animName, slotName, 0, e.getRadius());

                    int trackIndex = (Integer) e.get(StoneState.TRACK_INDEX);
                    // trackIndex is captured by the lambda, so the idle loop reuses the match
                    // track; for tag 2 both run on track 102.
                    sceneSpine.setTrackAnimation(trackIndex, animName)
                            .setTask(() -> this.loopMatchIdle(trackIndex, e));
                }

                void loopMatchIdle(int trackIndex, BoneSlotEntity e) {
                    // Loop the matched idle animation
                    sceneSpine.setTrackAnimation(trackIndex,
                            "game_2_" + e.getTag() + "_match_idle").loop();

                    // The bone slots suspended on press are resumed only once the match animation
                    // has finished and the idle loop is set.
                    e.resumeBoneSlots();
                    setDelay(0.5f);
                }

                private void delayAfterEffect() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays a sound and a fairy line and wobbles the stone. The action stops when the wobble's
         * task fires.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PScene11World.this.createSoundNamed("wrong_answer_8");
                    playTalkAudio(fairyBpSpine, "p_scene11_game2_wrong$_bigp");
                    RotationWobble.wobble(e).setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action pressAction(BoneSlotEntity e, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(e, PRESS_SCALE, 0.5f);
                }
            };
        }

        /**
         * Resumes the bone slots that touchTargetAction suspended.
         */
        private Action tapAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Closes the title at once and plays box_out. When box_out ends, it issues a 3 s fade-out
         * and calls stop() straight after.
         */
        private Action boxOutAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setAnimation("box_out").setTask(this::fadeOutAndFinish);
                    endTitle();
                }

                private void fadeOutAndFinish() {
                    fadeOut(3.0f);
                    stop();
                }
            };
        }
    }

    /**
     * Map game: the first $_control slot of the map skeleton is the single right answer, and every
     * other control is a wrong choice.
     */
    private class GameThreeStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {

            showTitleAndSpeak(ObtenoWordBank.geographyKnowledgeTitle);
            playTalkAudio(yangYang, "p_scene11_12_yangyang");
            setIdleActionSupplier(this::yangYangAction);

            List<BoneSlotEntity> controls = mapSpine.findBoneSlots("$_control");

            // controls.get(0) throws if the map has no controls. If there is only one control,
            // subList(1, size) is empty.
            setSingleEntity(controls.get(0));
            setExtraEntities(controls.subList(1, controls.size()));

            setPressAction(this::touchDown11Action);
            setSuccessAction(this::rightAnswerAction);
            setFailAction(this::wrongAnswerAction);
            setCompleteActionSupplier(this::endAction);
        }

        private Action yangYangAction() {
            return playTalkAudio(yangYang, "p_scene11_13_yangyang");
        }

        private Action touchDown11Action(BoneSlotEntity s, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene11World.this.createSoundNamed("touch_down_11");
                }
            };
        }

        private Action rightAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PScene11World.this.createSoundNamed("right_answer_18");

                    // Both the talk's task and the map animation's completion set a 0.5 s delay on
                    // this action rather than calling stop().
                    playTalkAudio(fairySpine, "p_scene11_game3_right1_z").setTask(this::delayAfterTalk);

                    // Map controls never went through shiftTrackIndex, so their track is computed
                    // here as tag plus 100; for example, tag 0 plays 1_match on track 100.
                    int verticalTrackIndex = (Integer) e.getTag() + STONE_TRACK_OFFSET;
                    mapSpine.setTrackAnimation(verticalTrackIndex, "1_match").onComplete(this::delayAfterMatch);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

                private void delayAfterTalk() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairySpine, "p_scene11_game3_wrong$_z");
                    // The fail animation name comes from the tag; for example, tag 3 plays 3_fail
                    // on track 103. The action stops when that animation completes.
                    int verticalTrackIndex = (Integer) e.getTag() + STONE_TRACK_OFFSET;
                    mapSpine
                            .setTrackAnimation(verticalTrackIndex, e.getTag() + "_fail")
                            .onComplete(this::finish);

                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    /**
     * Runs for each game one control in onPrepare. The tag must be an Integer, and the offset
     * moves stone tracks above the low track numbers; for example, tag 4 becomes track 104.
     */
    private static void shiftTrackIndex(BoneSlotEntity s) {
        int trackIndex = (Integer) s.getTag();
        s.put(StoneState.TRACK_INDEX, trackIndex + STONE_TRACK_OFFSET);
    }
}
