/*
 * Runs a review game built from four Spine scenes, a bubble and a chain of stages. The stages
 * started in startCutscenes run in order: a setup step spawns letter figures on the first scene, a
 * find stage asks for the letters ending in "s", a step clears the first scene and grabs the flag
 * bones, and then, once for "bs" and once for "ss", a flag is dragged to a target and a path is
 * traced. A ribbon stage closes the chain. The stages share state through fields of the enclosing
 * world: letterEntities, grassEntities, flagControl and flagTargets are filled by earlier stages
 * and read by later ones, so the stage order in startCutscenes must be kept.
 */
package com.obmebex.ai.obteno.game.review.game295;

import text.CharChecker;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame295World extends BaseReviewWorld<ReviewGame295Game, ReviewGame295Asset> {
    private static final int MAX_LETTERS = 10;

    /**
     * 实体状态
     */
    private enum ActorState {
        /**
         * Key under which each letter figure stores its letter name. LetterMatchStage reads it
         * back to split the figures into answers and distractors.
         */
        Letter,
    }

    /**
     * 场景1 (草地)
     */
    private SpineAnimationEntity3 scene1Entity;
    /**
     * 场景2 (带旗子)
     */
    private SpineAnimationEntity3 scene2Entity;
    /**
     * 场景3 (画板)
     */
    private SpineAnimationEntity3 scene3Entity;
    /**
     * 场景4 (画板)
     */
    private SpineAnimationEntity3 scene4Entity;
    /**
     * 气泡
     */
    private SpineAnimationEntity3 bubbleEntity;
    /**
     * 草地
     */
    private List<BoneSlotEntity> grassEntities;
    /**
     * 字母
     */
    private List<SpineAnimationEntity3> letterEntities;
    /**
     * 旗子控制
     */
    private BoneSlotEntity flagControl;
    /**
     * 旗子目标
     */
    private List<BoneSlotEntity> flagTargets;

    /**
     * Names with a "$" placeholder, drawn with next() when a wrong letter is tapped in
     * LetterMatchStage. FlagPathStage declares its own field with the same name and contents.
     */
    private ShuffleBag<String> wrongSounds;

    public ReviewGame295World(ReviewGame295Asset data) {
        super(data);
    }

    // lower entities are drawn in front
    private int depthOf(Entity entity) {
        // The float y is truncated and offset by 1000, so y = 250.7 gives a z-order of 1250. The
        // offset keeps the result positive for any y above -1000.
        return (int) entity.getY() + 1000;
    }

    /**
     * Creates one letter figure per "bone_letter_$" bone on scene 1. The names "bs" and "ss" are
     * always included, and the remaining slots are filled by sampling from the 36 generated
     * "b"/"s" pairs. With 10 bones, 8 pairs are sampled and the 10 names are shuffled. The loop
     * reads one name per bone, so the list must hold at least as many names as there are bones.
     */
    private void buildLetterEntities() {
        // source
        List<Vector2> lettersLocation = this.scene1Entity.getBonesByKeyword("bone_letter_$")
            .stream().map(ReviewGame295World::positionOf)
            .collect(Collectors.toList());

        // name
        List<String> lettersName = new ArrayList<>();
        // These two fixed names get their own skeletons below, which guarantees that both answers
        // used by the later flag and path stages appear on the field.
        lettersName.add("bs");
        lettersName.add("ss");
        List<String> suffixPairs = new ArrayList<>();
        // Eighteen suffix indices produce two candidates each: "b" plus the letter and "s" plus
        // the letter.
        for (int i = 0; i < 18; i++) {
            String pairSuffix = CharChecker.toLetter(i);
            suffixPairs.add("b" + pairSuffix);
            suffixPairs.add("s" + pairSuffix);
        }
        // The sample size is the number of bones minus the two fixed names, so that bones and
        // names pair one to one.
        lettersName.addAll(ListUtils.sample(suffixPairs, lettersLocation.size() - lettersName.size()));
        // Shuffling after the sample keeps "bs" and "ss" from always landing on the first two
        // bones.
        ListUtils.shuffle(lettersName);

        // build
        this.letterEntities = new ArrayList<>();
        // Index i pairs the i-th bone position with the i-th shuffled name.
        for (int i = 0; i < lettersLocation.size(); i++) {
            String letter = lettersName.get(i);

            // Only the two fixed names have dedicated skeletons; every other name shares one
            // skeleton and is told apart by the attachment set below.
            String skeleton = "scene_1_other";
            if (letter.equals("bs")) {
                skeleton = "scene_1_bs";
            } else if (letter.equals("ss")) {
                skeleton = "scene_1_ss";
            }

            SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(
                new SpineSkeleton3(asset.getSpine3(skeleton), true));
            letterEntity.setPosition(lettersLocation.get(i));
            letterEntity.put(ActorState.Letter, letter);
            // Names ending in "s" keep the art already in their skeleton. Any other name has its
            // "letter_wrong" slot pointed at the attachment named after the letter.
            if (!letter.endsWith("s")) {
                letterEntity.setAttachment("letter_wrong", "letter_" + letter);
            }
            addEntity(letterEntity);
            letterEntities.add(letterEntity);

            // Idle, started at a random point so the letters do not move in sync
            letterEntity.setAnimation("idle").setTask(() -> loopIdle(letterEntity));
            // Moves track 0 to a random time within one idle cycle right after the animation is
            // set. When that pass of idle completes, loopIdle switches the figure to looping idle.
            letterEntity.setTrackTime(0, RandomUtil.nextFloat(
                letterEntity.findAnimation("idle").getDuration()));
        }
    }

    /**
     * z_order
     */
    private void sortDepths() {
        // Grass slots are looked up here rather than in onPrepare because this runs only after the
        // letters exist, so grass and letters are sorted in the same pass. FlagControlStage later
        // removes these same grass entities.
        this.grassEntities = scene1Entity.findBoneSlots("grass_$");
        // Grass and letters share the depthOf scale, so a letter lower on screen than a tuft of
        // grass is drawn in front of it.
        this.grassEntities.stream().forEach(this::applyGrassDepth);
        this.letterEntities.stream().forEach(this::applyLetterDepth);
    }

    /**
     * Turns a Spine bone into its world position, so letter figures can be placed where the
     * scene's bones sit.
     */
    private static Vector2 positionOf(com.esotericsoftware.spine.Bone bone) {
        return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
    }

    private static void loopIdle(SpineAnimationEntity3 letterEntity) {
        letterEntity.setAnimation("idle").loop();
    }

    private void applyGrassDepth(BoneSlotEntity grassEntity) {
        // The slot is suspended before its depth is set, which detaches it from the parent
        // skeleton's own drawing so that its z-order takes effect on its own.
        grassEntity.suspendBoneSlots();
        grassEntity.setZOrder(depthOf(grassEntity));
    }

    private void applyLetterDepth(SpineAnimationEntity3 letterEntity) {
        letterEntity.setZOrder(depthOf(letterEntity));
    }

    /**
     * 开始各关卡
     */
    private void startCutscenes() {
        // The order matters. BirdIdleStage fills letterEntities before LetterMatchStage reads
        // them. FlagControlStage sets flagControl and flagTargets before either FlagPathStage uses
        // them. BubbleCutsceneStage removes scene 3 only after the "bs" trace is done.
        this.startStages(
            new BirdIdleStage().withName("cutscene_1"),
            new LetterMatchStage(),
            new FlagControlStage().withName("cutscene_2"),
            new FlagPathStage("bs"),
            new PathStage("bs", 1),
            new BubbleCutsceneStage().withName("cutscene_3"),
            new FlagPathStage("ss"),
            new PathStage("ss", 1),
            new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity was created as a SpineAnimationEntity3; a different
        // type would throw here.
        this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        this.scene1Entity.setSlotKeyword(1, "idle_1");

        this.scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
        // The later scenes and the bubble start hidden and are shown or animated by the stages
        // that use them.
        this.scene2Entity.hide();

        this.scene3Entity = (SpineAnimationEntity3) this.getEntity("scene_3");
        this.scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        this.scene3Entity.hide();

        this.scene4Entity = (SpineAnimationEntity3) this.getEntity("scene_4");
        this.scene4Entity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        this.scene4Entity.hide();

        this.bubbleEntity = (SpineAnimationEntity3) this.getEntity("bubble");
        this.bubbleEntity.hide();

        // Each draw yields one of four name templates.
        this.wrongSounds = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                "wrong_try_again_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the "cutscene_1" animations before the stages start, so the first stage begins
        // from a still scene.
        this.stopAnimations("cutscene_1");

        this.startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class BirdIdleStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // Building the letters here, inside the first stage, defers their creation until the
            // stage chain runs, after start().
            ReviewGame295World.this.createAudio("bg_idle_bird");

            ReviewGame295World.this.buildLetterEntities();
            ReviewGame295World.this.sortDepths();
        }

        private BirdIdleStage() {
            super();
        }
    }


    /**
     * 找出以s结尾的字母
     */
    private class LetterMatchStage extends BaseFindEntityStage<SpineAnimationEntity3> {
        /**
         * Bags A and B draw from the same three names but move on their own. A supplies the
         * animation name and B supplies a sound, so the two choices are not tied together.
         */
        private ShuffleBag<String> failSoundsA = new ShuffleBag<>(new String[]{"fail_1", "fail_2", "fail_3"});
        private ShuffleBag<String> failSoundsB = new ShuffleBag<>(new String[]{"fail_1", "fail_2", "fail_3"});
        /**
         * Used only when bag A yields "fail_3", which swaps in a sound from the fail_4 to fail_6
         * group.
         */
        private ShuffleBag<String> failSoundsC = new ShuffleBag<>(new String[]{"fail_4", "fail_5", "fail_6"});

        @Override
        public void setupStage() {
            // Page
            ReviewGame295World.this.playMusicNamed("bgm_v1_280");
            ReviewGame295World.this.playEffectNames("s_game295_1_yangyang", "s_game295_2_yangyang");
            // The idle supplier replays a prompt voice while the player does nothing.
            LetterMatchStage.this.setIdleActionSupplier(this::getYangyangAction3);

            // Entity
            List<SpineAnimationEntity3> sEntities = ReviewGame295World.this.letterEntities.stream()
                .filter(LetterMatchStage::endsWithS).collect(Collectors.toList());
            // Every letter whose stored name does not end in "s" becomes an extra entity, meaning
            // a tappable distractor rather than a required answer.
            List<SpineAnimationEntity3> bEntities = ListUtils.withoutAll(ReviewGame295World.this.letterEntities, sEntities);
            // The entities that end in "s" are the ones the find stage requires.
            LetterMatchStage.this.setEntities(sEntities);
            LetterMatchStage.this.setExtraEntities(bEntities);

            // Behavior
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
        }

        private com.obmebex.gdx.action.Action getYangyangAction3() {
            return ReviewGame295World.this.playEffectNamed("s_game295_3_yangyang");
        }

        private static boolean endsWithS(SpineAnimationEntity3 letterEntity) {
            return ((String) letterEntity.get(ActorState.Letter)).endsWith("s");
        }

        /**
         * On a correct tap, two callbacks run: the "s_$" voice and the entity's "match" animation.
         * Each, when done, sets a 0.5 s delay on this action. The match callback also returns the
         * letter to a looping idle. A star effect at 0.3 scale is spawned at the letter's centre
         * at once.
         */
        private com.obmebex.gdx.action.Action createMatchAction(final SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                private void finishAfterVoice() {
                    this.setDelay(0.5f);
                }

                private void loopIdleAndFinish(SpineAnimationEntity3 entity) {
                    entity.setAnimation("idle").loop();
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The voice and the animation run in parallel, and each has its own completion
                    // task.
                    ReviewGame295World.this.playEffectNamed("s_$").setTask(this::finishAfterVoice);
                    entity.setAnimation("match").setTask(() -> loopIdleAndFinish(entity));
                    SpineEffectFactory.createSpineEffect(LetterMatchStage.this.getJadeWorld(), "vfx_star",
                        entity.getCenter()).setScale(0.3f).build();
                }
            };
        }

        /**
         * On a wrong tap, the letter plays one of the fail animations, a fail sound and a wrong
         * voice. When the animation ends it goes back to looping idle, and the action stops.
         */
        private com.obmebex.gdx.action.Action createFailAction(final SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                private void loopIdleAndStop(SpineAnimationEntity3 entity) {
                    entity.setAnimation("idle").loop();
                    this.stop();
                }

                @Override
                public void execute() {
                    // The drawn name is used as the animation name for the entity, so every name
                    // in bag A must exist as an animation in the letter skeletons.
                    String animationName = failSoundsA.next();
                    // Example: if bag A yields "fail_3", the sound comes from bag C (fail_4 to
                    // fail_6); for "fail_1" or "fail_2" it comes from bag B.
                    if (animationName.equals("fail_3")) {
                        ReviewGame295World.this.createSoundNamed(failSoundsC.next());
                    } else {
                        ReviewGame295World.this.createSoundNamed(failSoundsB.next());
                    }
                    // This is the world-level wrongSounds bag, not the one declared inside
                    // FlagPathStage.
                    ReviewGame295World.this.playEffectNamed(wrongSounds.next());
                    entity.setAnimation(animationName).setTask(() -> loopIdleAndStop(entity));
                }
            };
        }
    }

    private class FlagControlStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // These bone slots are read here and stored on the world, because both FlagPathStage
            // instances use them later.
            ReviewGame295World.this.flagControl = ReviewGame295World.this.scene2Entity.getBoneSlot("flag_control");
            // Every slot matching "$_target" on scene 2 is a candidate target. FlagPathStage picks
            // targets by index from this list, so it needs at least three.
            ReviewGame295World.this.flagTargets = ReviewGame295World.this.scene2Entity.findBoneSlots("$_target");

            setStartActionSupplier(this::createFlagSetupAction);
        }

        private com.obmebex.gdx.action.Action createFlagSetupAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears scene 1, its grass and the letter figures before the flag scene,
                    // because none of them are needed from here on. The bubble starts its idle
                    // loop at the same moment.
                    ReviewGame295World.this.removeEntityList(ReviewGame295World.this.grassEntities);
                    ReviewGame295World.this.removeEntity(ReviewGame295World.this.scene1Entity);
                    ReviewGame295World.this.removeEntityList(ReviewGame295World.this.letterEntities);
                    ReviewGame295World.this.bubbleEntity.setAnimation("idle").loop();
                }
            };
        }

        private FlagControlStage() {
            super();
        }
    }

    /**
     * 把旗子拖到正确的目标
     */
    private class FlagPathStage extends SpinePageStage<BoneSlotEntity> {
        /**
         * 错误关卡声音
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$",
                "wrong_not_right_$", "wrong_try_again_$"});
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"right_answer_18", "right_answer_23"});
        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{"wrong_answer_8", "wrong_answer_9",
                "wrong_answer_11", "wrong_answer_12"});

        /**
         * 阶段标识
         */
        private final String side;

        /**
         * The side, "bs" or "ss", picks the voices, path names, correct target and effect names
         * used in this stage.
         */
        public FlagPathStage(String side) {
            this.side = side;
        }

        @Override
        public void onSetup() {
            // Yangyang
            if (this.side.equals("bs")) {
                // The replay supplier repeats the last prompt of the pair when the player asks for
                // it.
                ReviewGame295World.this.playEffectNames("s_game295_4_yangyang", "s_game295_5_yangyang");
                setReplaySupplier(this::getPathStartAction6);
            } else {
                ReviewGame295World.this.playEffectNames("s_game295_10_yangyang", "s_game295_11_yangyang");
                setReplaySupplier(this::getPathStartAction12);
            }

            // Flag
            List<String> pathNames = new ArrayList<>();
            // Builds six path names, for example "bs_path_1" to "bs_path_6", which init binds to
            // scene 2 together with the flag control.
            for (int i = 0; i < 6; i++) {
                pathNames.add(this.side + "_path_" + (i + 1));
            }

            this.init(scene2Entity, pathNames, flagControl);

            // Hole
            BoneSlotEntity correctHole = this.side.equals("bs") ? flagTargets.get(1) : flagTargets.get(2);
            // The correct target is index 1 for "bs" and index 2 for "ss" in the findBoneSlots
            // order, so the result depends on that order. All other targets are registered as
            // entities whose entry runs the wrong action.
            setFocusEntity(correctHole);
            setEntities(ListUtils.without(flagTargets, correctHole));
            setPlaySupplier(this::createEndAction);
            // A touched target is scaled by 1.1 as feedback.
            setListeners(new ScaleTouchHandler<>(1.1f));

            setOnDragFunction(this::createTouchNoopAction);
            // Pressing the flag starts the walking sound, and releasing it stops the sound.
            // Dragging does nothing extra.
            setOnPressFunction(this::createWrongFlagAction);
            setOnReleaseFunction(this::createFlagWalkAction);
            setOnEntityFocus(this::createCorrectTouchAction);
            setOnEntityExit(this::createWrongTouchAction);
        }

        private com.obmebex.gdx.action.Action getPathStartAction6() {
            return ReviewGame295World.this.playEffectNamed("s_game295_6_yangyang");
        }

        private com.obmebex.gdx.action.Action getPathStartAction12() {
            return ReviewGame295World.this.playEffectNamed("s_game295_12_yangyang");
        }

        /**
         * The play action re-enables the flag control so that the player can drag again.
         */
        private com.obmebex.gdx.action.Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    flagControl.enable();
                }
            };
        }

        private com.obmebex.gdx.action.Action createTouchNoopAction(Entity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private com.obmebex.gdx.action.Action createWrongFlagAction(Entity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Checking by name first keeps repeated presses from stacking several copies
                    // of the looping walk sound.
                    if (!ReviewGame295World.this.hasSoundNamed("flag_walk_2")) {
                        ReviewGame295World.this.createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action createFlagWalkAction(Entity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the loop started on press, whether or not the flag reached a target.
                    ReviewGame295World.this.stopSoundNamed("flag_walk_2");
                    scene2Entity.getTrack(10);
                }
            };
        }

        /**
         * Runs when the flag enters the correct target. It plays a right sound and a side-specific
         * voice, unlinks the flag, dismisses the bubble and spawns a star at the target. After 0.3
         * s, scene 2 plays "<side>_finish". The voice callback and the finish-animation callback
         * each set a 0.5 s delay on this action.
         */
        private com.obmebex.gdx.action.Action createCorrectTouchAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishAfterAnimation() {
                    setDelay(0.5f);
                }

                private void playFinishAnimation() {
                    scene2Entity.playWithoutTrack(side + "_finish").setTask(this::finishAfterAnimation);
                }

                private void finishAfterBsVoice() {
                    setDelay(0.5f);
                }

                private void finishAfterSsVoice() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    ReviewGame295World.this.createSoundNamed(rightSounds.next());
                    if (side.equals("bs")) {
                        ReviewGame295World.this.playEffectNamed("s_game295_game2_right1").setTask(this::finishAfterBsVoice);
                    } else {
                        ReviewGame295World.this.playEffectNamed("s_game295_game4_right1").setTask(this::finishAfterSsVoice);
                    }
                    // Clearing the links detaches the flag from its control, so further drags no
                    // longer move it.
                    flagControl.clearLinks();
                    bubbleEntity.setAnimation("dismiss");
                    SpineEffectFactory.createSpineEffect(FlagPathStage.this.getJadeWorld(), "vfx_star",
                            entity.getPosition()).setScale(0.4f).build();
                    // The short wait lets the star effect start before the finish animation takes
                    // over the scene.
                    ReviewGame295World.this.delayRun(this::playFinishAnimation, 0.3f);
                }
            };
        }

        /**
         * Runs when the flag enters any other target. It plays a wrong sound, a side-specific
         * wrong voice ("$" picks a variant) and a wrong effect at that target's position.
         */
        private com.obmebex.gdx.action.Action createWrongTouchAction(final BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame295World.this.createSoundNamed(wrongAnswerSounds.next());
                    if (side.equals("bs")) {
                        ReviewGame295World.this.playEffectNamed("s_game295_game2_wrong$");
                    } else {
                        ReviewGame295World.this.playEffectNamed("s_game295_game4_wrong$");
                    }

                    SpineEffectFactory.playSpineEffect(FlagPathStage.this.getJadeWorld(), "scene_2_wrong_effect",
                        entity.getPosition()).playOn(ReviewGame295World.this.getContent());
                }
            };
        }
    }

    /**
     * 沿路径描画
     */
    private class PathStage extends SpineDragController {
        /**
         * The side picks scene 3 for "bs" and scene 4 otherwise, together with its voices and
         * sounds.
         */
        private final String side;
        private final int index;
        /**
         * Built from index in the constructor, for example "path_1", and used as the bone, slot
         * and path name on the chosen scene.
         */
        private final String pathName;

        /**
         * Set in prepare and read by the cancel and correct actions, so prepare must run before
         * either of them.
         */
        private SpineAnimationEntity3 currentEntity;

        @Override
        public void prepare() {
            // Yangyang
            if (side.equals("bs")) {
                ReviewGame295World.this.playEffectNamed("s_game295_7_yangyang");
                setEndActionFactory(this::getYangyangAction8);
            } else {
                ReviewGame295World.this.playEffectNamed("s_game295_13_yangyang");
                setEndActionFactory(this::getYangyangAction14);
            }

            // Entity
            currentEntity = side.equals("bs") ? scene3Entity : scene4Entity;
            // The pencil is the "trace_control" slot. It is suspended so that it can be moved as
            // its own entity, and its origin y is set to 0 before the path is attached.
            BoneSlotEntity pencil = currentEntity.getBoneSlot("trace_control");
            pencil.suspendBoneSlots();
            pencil.setOriginY(0);

            // Active
            setTouchDownFactory(this::createEmptyAction);

            // Others
            String sound = side.equals("bs") ? "magic_paint_2" : "magic_paint_4";

            // The same name is used for the path, its bone and its slot, so each scene must define
            // all three under "path_<index>".
            this.initSpine(currentEntity, pathName,
                currentEntity.findBone(pathName),
                currentEntity.findSlotByName(pathName), pencil);
            setSoundName("funny_sss_$");
            // Every move checks for the paint sound by name and creates it only if none exists, so
            // a continuous drag keeps a single instance.
            setMoveFactory((from, to) -> createEnsureSoundAction(sound, from, to));
            // Ending a drag stops that sound, and the next move starts a fresh one.
            setDragEndFactory((to) -> createPlaySoundAction(sound, to));

            // On each cancel the trace is restarted. The scene is shown, the pencil's position and
            // origin x are reread from the path's IK data, it fades in over 0.5 s, and then the
            // action stops.
            setCancelActionFactory(() -> createPathStartAction(pencil));
            setStartActionFactory(() -> createCorrectAction(pencil));
        }

        private com.obmebex.gdx.action.Action getYangyangAction8() {
            return ReviewGame295World.this.playEffectNamed("s_game295_8_yangyang");
        }

        private com.obmebex.gdx.action.Action getYangyangAction14() {
            return ReviewGame295World.this.playEffectNamed("s_game295_14_yangyang");
        }

        private com.obmebex.gdx.action.Action createEmptyAction(Entity dragged, Vector2 from) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        private com.obmebex.gdx.action.Action createEnsureSoundAction(final String sound, Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (ReviewGame295World.this.findSoundByName(sound) == null) {
                        ReviewGame295World.this.createSoundNamed(sound);
                    }
                }
            };
        }

        private com.obmebex.gdx.action.Action createPlaySoundAction(final String sound, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame295World.this.stopSoundNamed(sound);
                }
            };
        }

        private com.obmebex.gdx.action.Action createPathStartAction(final BoneSlotEntity pencil) {
            return new TimedFunctionAction() {
                private void onFadeInDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    ReviewGame295World.this.createSoundNamed("touch_down_26");
                    currentEntity.show();
                    pencil.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentEntity.findBone(pathName)));
                    pencil.setRotation(currentEntity.findBone(pathName).getRotation());
                    pencil.tweenAlpha(1f, 0.5f).setTask(this::onFadeInDone);
                }
            };
        }

        /**
         * Runs when the trace is complete. It plays a side-specific right sound and voice pair,
         * spawns a star at the pencil and fades the pencil out over 0.5 s. When the fade ends, the
         * pencil is removed and the scene plays "path_finish". The voice callback and the
         * finish-animation callback each set a 0.5 s delay.
         */
        private com.obmebex.gdx.action.Action createCorrectAction(final BoneSlotEntity pencil) {
            return new TimedFunctionAction() {
                private void finishAfterAnimation() {
                    this.setDelay(0.5f);
                }

                private void removePencil(BoneSlotEntity pencil) {
                    ReviewGame295World.this.removeEntity(pencil);
                    currentEntity.setAnimation("path_finish").setTask(this::finishAfterAnimation);
                }

                private void finishAfterBsVoice() {
                    this.setDelay(0.5f);
                }

                private void finishAfterSsVoice() {
                    this.setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // "bs" uses "right_answer_1" with voice 9, and "ss" uses "effect_2" with voice
                    // 15. Both pairs start with the "s_$" voice.
                    if (side.equals("bs")) {
                        ReviewGame295World.this.createSoundNamed("right_answer_1");
                        ReviewGame295World.this.playEffectNames("s_$", "s_game295_9_yangyang").setTask(this::finishAfterBsVoice);
                    } else {
                        ReviewGame295World.this.createSoundNamed("effect_2");
                        ReviewGame295World.this.playEffectNames("s_$", "s_game295_15_yangyang").setTask(this::finishAfterSsVoice);
                    }
                    SpineEffectFactory.createSpineEffect(PathStage.this.getJadeWorld(), "vfx_star",
                        pencil.getPosition()).setScale(0.4f).build();
                    // The pencil is removed only after it is fully transparent, so it does not
                    // vanish suddenly.
                    pencil.tweenAlpha(0f, 0.5f).setTask(() -> removePencil(pencil));
                }
            };
        }

        /**
         * For example, new PathStage("bs", 1) traces "path_1" on scene 3.
         */
        private PathStage(String side, int index) {
            this.side = side;
            this.index = index;
            this.pathName = "path_" + index;
        }
    }

    private class BubbleCutsceneStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // The bubble's animations are reset before "cutscene_3" loops, so state left over from
            // the earlier "dismiss" does not mix into the cutscene.
            ReviewGame295World.this.bubbleEntity.resetAnimations();
            ReviewGame295World.this.bubbleEntity.loopAnimation("cutscene_3");
            // Scene 3 is no longer needed because the "bs" trace on it is finished. The "ss" trace
            // uses scene 4.
            ReviewGame295World.this.removeEntity(ReviewGame295World.this.scene3Entity);

            this.setStartActionSupplier(this::createIdleLoopAction);
        }

        /**
         * When the step starts, the bubble returns to its looping idle, ready to be dismissed
         * again by the "ss" flag stage.
         */
        private com.obmebex.gdx.action.Action createIdleLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bubbleEntity.setAnimation("idle").loop();
                }
            };
        }

        private BubbleCutsceneStage() {
            super();
        }
    }
}
