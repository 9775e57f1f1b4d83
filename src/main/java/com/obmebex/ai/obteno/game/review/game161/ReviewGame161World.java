/*
 * Runs a two-part review game on Spine animation entities: six drag-to-character questions, then a
 * round sorting "bf" and "sf" pieces into two boxes. onPrepare looks up the scene_1, scene_2 and
 * yy entities, assigns their background textures and keeps them in fields. Every stage reads those
 * fields through the private getters, so onPrepare must run before start queues the stages. start
 * stops the "cutscene_1" animations and then calls addStages, which queues the stages in a fixed
 * order. Each stage is set up with action factories for press, success, fail, release and
 * completion, and callbacks on the returned tweens drive each step forward.
 */
package com.obmebex.ai.obteno.game.review.game161;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * World for game 161; its inner stage classes use the outer fields and helpers such as
 * playTalkAudio, createSoundNamed and playEffectNamed.
 */
public class ReviewGame161World extends BaseReviewWorld<ReviewGame161Game, ReviewGame161Asset> {

    /**
     * Divisor for the first leg of the fly tween: a distance of 600 would give one second, but the
     * result is capped at 0.5 seconds.
     */
    private static final float MAX_MOVE_DISTANCE = 600;

    /**
     * Set in onPrepare; the stages read these three fields through getScene1, getScene2 and
     * getYangyang, which return null before onPrepare has run.
     */
    private SpineAnimationEntity3 scene1Animation;
    private SpineAnimationEntity3 scene2Animation;
    private SpineAnimationEntity3 yangyangAnimation;

    public ReviewGame161World(ReviewGame161Asset assets) {
        super(assets);
    }

    /**
     * The stages run in the order listed: two cutscenes, questions 1 to 6, a third cutscene, the
     * sorting stage and the ribbon stage.
     */
    private void addStages() {
        startStages(
            new IntroStep().withName("cutscene_0"),
            new FinishStage().withName("cutscene_1"),
            new QuestionStage(1),
            new QuestionStage(2),
            new QuestionStage(3),
            new QuestionStage(4),
            new QuestionStage(5),
            new QuestionStage(6),
            new IntroStage().withName("cutscene_2"),
                new MatchStage(),
            new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Animation = (SpineAnimationEntity3) this.getEntity("scene_1");
        // The loop puts the one "bg1" texture into the slots "bg1" to "bg5", so all five slots
        // show the same image.
        for (int i = 1; i <= 5; i++)
            scene1Animation.setRegion("bg" + i, asset.getTextureRegion("bg1"));

        scene2Animation = (SpineAnimationEntity3) this.getEntity("scene_2");
        scene2Animation.setRegion("bg", asset.getTextureRegion("bg2"));
        // scene_2 holds the sorting round's slots and boxes; it starts hidden.
        scene2Animation.hide();

        yangyangAnimation = (SpineAnimationEntity3) this.getEntity("yy");
        // Keyword index 0 on the character is set to "45_idle" before any stage runs.
        yangyangAnimation.setSlotKeyword(0, "45_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the "cutscene_1" animations first, and only then queues the stages.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // region cutscene
    private class IntroStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // A method reference is passed, so the action is built only when the stage asks the
            // supplier for it, not during prepare.
            setStartActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds the scene_1, yy and cover entities to the world in one instant step.
                    ReviewGame161World.this.addEntities(getEntity("scene_1"), getEntity("yy"), getEntity("cover"));
                }
            };
        }
    }
    // endregion

    // region start questions
    private class QuestionStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Question number, from 1 to 6; it picks the talk audio, the idle cue, the slot pattern
         * and the "match_" and "next_" animation names.
         */
        private final int level;

        private QuestionStage(int level) {
            this.level = level;
        }

        @Override
        public void setupStage() {

            // The music starts only in the first question, so the five later question stages do
            // not restart it.
            if (level == 1) playMusicNamed("bgm_v1_233");

            // Each level plays its own opening line and sets the line used as the idle cue. A
            // level outside 1 to 6 sets neither.
            switch (level) {
                case 1:
                    playTalkAudio(getYangyang(), "f_game161_2_yangyang");
                    setIdleActionSupplier(this::createCue3Action);
                    break;
                case 2:
                    playTalkAudio(getYangyang(), "f_game161_4_yangyang");
                    setIdleActionSupplier(this::createCue5Action);
                    break;
                case 3:
                    playTalkAudio(getYangyang(), "f_game161_6_yangyang");
                    setIdleActionSupplier(this::createCue7Action);
                    break;
                case 4:
                    playTalkAudio(getYangyang(), "f_game161_8_yangyang");
                    setIdleActionSupplier(this::createCue9Action);
                    break;
                case 5:
                    playTalkAudio(getYangyang(), "f_game161_10_yangyang");
                    setIdleActionSupplier(this::createCue11Action);
                    break;
                case 6:
                    playTalkAudio(getYangyang(), "f_game161_12_yangyang");
                    setIdleActionSupplier(this::createCue13Action);
                    break;
            }

            // For level 3 the pattern is "question_3_$_control". The first slot found is the
            // single correct answer and the rest become extra entities. If no slot matches, get(0)
            // throws IndexOutOfBoundsException.
            List<BoneSlotEntity> slots = getScene1().findBoneSlots("question_" + level + "_$_control");
            setSingleEntity(slots.get(0));
            setExtraEntities(ListUtils.without(slots, slots.get(0)));

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchAction);
            setSuccessAction(this::createFlyAction);

            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);

            // The lambda keeps this level's slot list, so the completion action can remove exactly
            // these slots.
            setCompleteActionSupplier(() -> createNextAction(slots));
        }

        private Action createCue3Action() {
            return playTalkAudio(getYangyang(), "f_game161_3_yangyang");
        }

        private Action createCue5Action() {
            return playTalkAudio(getYangyang(), "f_game161_5_yangyang");
        }

        private Action createCue7Action() {
            return playTalkAudio(getYangyang(), "f_game161_7_yangyang");
        }

        private Action createCue9Action() {
            return playTalkAudio(getYangyang(), "f_game161_9_yangyang");
        }

        private Action createCue11Action() {
            return playTalkAudio(getYangyang(), "f_game161_11_yangyang");
        }

        private Action createCue13Action() {
            return playTalkAudio(getYangyang(), "f_game161_13_yangyang");
        }

        /**
         * On press, bone slot updates are suspended for the dragged slot and its shadow is hidden.
         * createReleaseAction undoes both steps.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_20");

                    // hide shadow
                    String shadowName = entity.getSlotName().replace("_control", "_shadow");
                    // The shadow slot name comes from the control name, so "question_2_a_control"
                    // becomes "question_2_a_shadow".
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * The success effect and the two-leg flight start together. Each finished chain calls
         * setDelay(0.5f) on this timed action.
         */
        private Action createFlyAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    TimedFunctionAction self = this;

                    playEffectNamed("f_$")
                        .setTask(() -> onEffectDone());

                    com.esotericsoftware.spine.Bone mouth = getYangyang().findBone(entity.getBoneName());
                    // The first leg ends 150 units below the world position of the character's
                    // bone that shares the entity's bone name. The second leg then goes to the
                    // bone itself.
                    Vector2 dst = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouth).add(0, -150);
                    // The result of dst() between the target point and the entity's position is
                    // divided by MAX_MOVE_DISTANCE and capped at 0.5 seconds. For example, 150
                    // gives 0.25s, and anything from 300 up gives 0.5s.
                    float flyTime = Math.min(dst.dst(entity.getPosition()) / MAX_MOVE_DISTANCE, 0.5f);
                    // Linear easing keeps the speed steady on the first leg. When it arrives,
                    // onFlyArrive starts the second leg.
                    entity.tweenPosition(dst, flyTime)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        .setTask(() -> onFlyArrive(entity, mouth));
                }

                private void onEffectDone() {
                    setDelay(0.5f);
                }

                private void onFlyArrive(BoneSlotEntity entity, com.esotericsoftware.spine.Bone mouth) {
                    createSoundNamed("coin_3");
                    // One of the five success sounds is picked at random each time.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1",
                        "effect_2",
                        "star_2",
                        "right_answer_32",
                        "vfx_great"}));

                    TimedFunctionAction self = this;

                    // Over 0.3 seconds the entity turns to match the bone's rotation and moves
                    // onto the bone with Cubic.IN easing, so it speeds up toward the bone.
                    entity.tweenRotation(mouth.getRotation(), 0.3f);
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouth), 0.3f)
                        .ease(aurelienribon.tweenengine.equations.Cubic.IN)
                        .setTask(() -> onFlyDone(entity));
                }

                private void onFlyDone(BoneSlotEntity entity) {
                    // The entity is hidden once it reaches the bone, and the character then plays
                    // "match_<level>", for example "match_4".
                    entity.hide();

                    getYangyang().playWithoutTrack("match_" + level);
                    setDelay(0.5f);
                }
            };
        }

        /**
         * On a wrong drop the character speaks one of the "wrong" lines and a wrong sound plays.
         * The entity wobbles, and the action stops only when the wobble task ends.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(getYangyang(), "f_game161_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");
                    TimedFunctionAction self = this;
                    RotationWobble.wobble(entity)
                        .setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * On release, bone slot updates resume and the shadow hidden in createTouchAction is shown
         * again.
         */
        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    String shadowName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(shadowName), true); // show shadow
                }
            };
        }

        /**
         * For levels 1 to 5 the scene plays "next_<level>" and the character plays "next", and
         * each callback sets a 0.5-second delay. Level 6 stops at once. The slots of this level
         * are removed in both cases.
         */
        private Action createNextAction(List<BoneSlotEntity> slots) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (level < 6) {
                        TimedFunctionAction self = this;
                        getScene1().setAnimation("next_" + level)
                            .setTask(() -> onNextLevelTweenDone());
                        getYangyang().setAnimation("next")
                            .setTask(() -> onNextTweenDone());
                    } else {
                        stop();
                    }

                    removeEntityList(slots);
                }

                private void onNextLevelTweenDone() {
                    setDelay(0.5f);
                }

                private void onNextTweenDone() {
                    setDelay(0.5f);
                }
            };
        }
    }
    // endregion

    // region match slot and box
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Slots tagged "bf" and "sf". Only these are matching targets.
         */
        private List<BoneSlotEntity> bfSlots;
        private List<BoneSlotEntity> sfSlots;

        /**
         * Drop boxes for the two groups.
         */
        private BoneSlotEntity bfBox;
        private BoneSlotEntity sfBox;

        @Override
        public void setupStage() {

            playEffectNamed("f_game161_15_yangyang");
            setIdleActionSupplier(this::playYangyangHint);

            // A plain number is a distractor, tagged with that number. "bf_2" gets the value "bf"
            // and tag 2. This gives 3 bf, 3 sf and 21 distractor ids, each looked up as
            // "<id>_control".
            List<String> setup = ImmutableListFactory.unmodifiableListOf(new String[]{"1", "2", "bf_1", "3", "sf_1", "4", "5", "6",
                "bf_2", "7", "8", "9", "sf_2", "10", "11", "12",
                "bf_3", "13", "14", "15", "16", "17", "18", "19",
                "sf_3", "20", "21"});

            List<BoneSlotEntity> slots = new ArrayList<>();
            for (String id : setup) {
                BoneSlotEntity slot = getScene2().getBoneSlot(id + "_control");
                if (id.contains("_")) {
                    slot.put(ViewState.VALUE, id.split("_")[0]);
                    slot.setTag(Integer.parseInt(id.split("_")[1]));
                } else {
                    slot.setTag(Integer.parseInt(id));
                }
                slots.add(slot);
            }
            bfSlots = slots.stream().filter(MatchStage::isBfEntity).collect(Collectors.toList());
            sfSlots = slots.stream().filter(MatchStage::isSfEntity).collect(Collectors.toList());
            // The entities to match are the bf slots followed by the sf slots, six in all.
            setEntities(ListUtils.concatAll(bfSlots, sfSlots));

            // Only slots with no value, the 21 plain-number ids, become extra entities.
            List<BoneSlotEntity> extraSlots = slots.stream().filter(MatchStage::hasNoValue).collect(Collectors.toList());
            setExtraEntities(extraSlots);

            bfBox = getScene2().getBoneSlot("box_bf");
            sfBox = getScene2().getBoneSlot("box_sf");

            setTouchMode(TouchMode.Drag);
            // The lambda passes the distractor list, so the press action can choose a sound by
            // group and tag.
            setPressAction((entity, location) -> createTouchDownAction(extraSlots, entity, location));
            setEntityFilter(this::canDrop);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        /**
         * Polls every 50 ms until world3 is enabled. Then, until the stage finishes, it posts a
         * swipe of every bf slot onto the bf box and every sf slot onto the sf box, then waits 50
         * ms and repeats.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);

            while (!hasFinished()) {
                for (BoneSlotEntity e : bfSlots)
                    Plugins.threadExecutor.post(() -> snapToBfBox(e));
                for (BoneSlotEntity e : sfSlots)
                    Plugins.threadExecutor.post(() -> snapToSfBox(e));
                Thread.sleep(50);
            }
        }

        private void snapToBfBox(BoneSlotEntity entity) {
            world3.swipeEntities(entity, bfBox);
        }

        private void snapToSfBox(BoneSlotEntity entity) {
            world3.swipeEntities(entity, sfBox);
        }

        /**
         * Idle cue: plays the hint line each time the idle supplier is asked.
         */
        private Action playYangyangHint() {
            return playEffectNamed("f_game161_16_yangyang");
        }

        private static boolean isBfEntity(BoneSlotEntity entity) {
            return "bf".equals(entity.get(ViewState.VALUE));
        }

        private static boolean isSfEntity(BoneSlotEntity entity) {
            return "sf".equals(entity.get(ViewState.VALUE));
        }

        private static boolean hasNoValue(BoneSlotEntity entity) {
            return entity.get(ViewState.VALUE) == null;
        }

        private Action createTouchDownAction(List<BoneSlotEntity> extraSlots, BoneSlotEntity entity, Vector2 location) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();

                    // Tags are Integers from setupStage. The metal sound is only for distractors
                    // tagged 1, 2, 3, 9, 10 or 20. The bf and sf slots also use tags 1 to 3, but
                    // they fail the contains check and get "touch_down_5".
                    int id = (int) entity.getTag();
                    if (extraSlots.contains(entity) && (
                        id == 1 || id == 2 || id == 3 || id == 9 || id == 10 || id == 20)) {
                        createSoundNamed("touch_down_metal_5");
                    } else {
                        createSoundNamed("touch_down_5");
                    }
                }
            };
        }

        /**
         * A drop counts only when a slot overlaps its own group's box. A bf slot over the sf box,
         * or any distractor, gives false. Since && binds tighter than ||, the second pair needs no
         * parentheses.
         */
        private Boolean canDrop(BoneSlotEntity entity) {
            return (bfSlots.contains(entity) && bfBox.intersectsEntity(entity))
                || sfSlots.contains(entity) && sfBox.intersectsEntity(entity);
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    String sound = "f_$";
                    TimedFunctionAction self = this;
                    playEffectNamed(sound)
                        .setTask(() -> onFirstTweenDone());

                    int id = (int) entity.getTag();
                    // The animation name comes from the group and tag: the bf slot with tag 2
                    // plays "bf_2_match".
                    String animationName = bfSlots.contains(entity) ? ("bf_" + id + "_match") : ("sf_" + id + "_match");
                    // The bone offset for that animation is applied with the entity's current
                    // position before the animation plays on scene_2.
                    getScene2().applyBoneOffsetByName(animationName, entity.getBoneName(), 0, entity.getPosition());
                    getScene2().playWithoutTrack(animationName)
                        .setTask(() -> onSecondTweenDone());

                    // Bone slot updates for the matched entity resume after 0.2 seconds, while the
                    // match animation plays.
                    delayRun(() -> hideEntity(entity), 0.2f);
                }

                private void onFirstTweenDone() {
                    setDelay(0.5f);
                }

                private void onSecondTweenDone() {
                    setDelay(0.5f);
                }

                private static void hideEntity(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Wrong lines are picked at random per group: wrong1 or wrong2 for bf, wrong3 or wrong4
         * for sf, wrong5 or wrong6 for distractors. Distractors use the same six tags as the press
         * sound to choose between wrong_answer_13 and wrong_answer_14.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (bfSlots.contains(entity)) {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "f_game161_game2_wrong1_yangyang",
                            "f_game161_game2_wrong2_yangyang"}));
                        createSoundNamed("wrong_answer_5");
                    } else if (sfSlots.contains(entity)) {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "f_game161_game2_wrong3_yangyang",
                            "f_game161_game2_wrong4_yangyang"}));
                        createSoundNamed("wrong_answer_5");
                    } else {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "f_game161_game2_wrong5_yangyang",
                            "f_game161_game2_wrong6_yangyang"}));
                        int id = (int) entity.getTag();
                        if (id == 1 || id == 2 || id == 3 || id == 9 || id == 10 || id == 20) {
                            createSoundNamed("wrong_answer_13");
                        } else {
                            createSoundNamed("wrong_answer_14");
                        }
                    }

                    TimedFunctionAction self = this;
                    // The action stops only after the wobble finishes, so each wrong attempt lasts
                    // as long as the wobble.
                    RotationWobble.wobble(entity)
                        .setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * After every target is matched, the closing line plays and the action stops when it ends.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    playEffectNamed("f_game161_17_yangyang")
                        .setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }
    }
    // endregion

    private SpineAnimationEntity3 getScene1() {return scene1Animation;}
    /**
     * Accessors for the entities looked up in onPrepare.
     */
    private SpineAnimationEntity3 getScene2() {return scene2Animation;}
    private SpineAnimationEntity3 getYangyang() {return yangyangAnimation;}

    // region finish animation
    private class FinishStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            stopIntroAnimation();
        }
    }
    // endregion
}
