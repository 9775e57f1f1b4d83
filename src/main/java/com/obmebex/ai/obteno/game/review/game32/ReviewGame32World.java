/*
 * Builds and runs a review game on Spine scenes. onPrepare picks one control slot from each of
 * four groups in scene_2, pins a circular target at each picked piece's starting spot, then
 * shuffles the pieces onto the pos_1 to pos_4 bones and spaces them evenly. Once the game is
 * marked started, a pairing stage has the player drag each piece back onto its own target, and a
 * find stage then uses group 4's first control as its single entity. All these stages read world
 * fields that onPrepare fills in: spineScene, the group lists, bone1 to bone4 and targetEntities.
 * A separate football stage keeps kick state in its own fields: a drag charges a power value
 * toward one of two randomly labelled options, and a release at 0.75 or more plays the right or
 * wrong result.
 */
package com.obmebex.ai.obteno.game.review.game32;

import anim.AnimationDoneCondition;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.condition.AndCondition;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.Arrays;
import java.util.List;

/**
 * 复习模块：游戏32场景
 */
public class ReviewGame32World extends BaseReviewWorld<ReviewGame32Game, ReviewGame32Asset> {

    // 骨骼
    private SpineAnimationEntity3 spineScene;
    /**
     * Control slots of scene_2, one list per group, found by name pattern. ChoiceStage uses group
     * membership to choose which effect a correct pairing plays.
     */
    private List<BoneSlotEntity> group1Controls;
    private List<BoneSlotEntity> group2Controls;
    private List<BoneSlotEntity> group3Controls;
    private List<BoneSlotEntity> group4Controls;
    /**
     * One randomly drawn control per group. These are the four pieces that are laid out in a row
     * and dragged in ChoiceStage.
     */
    private BoneSlotEntity bone1;
    private BoneSlotEntity bone2;
    private BoneSlotEntity bone3;
    private BoneSlotEntity bone4;
    /**
     * Target slots indexed 0 to 3. Index i takes the starting position of bone i+1, so the code
     * needs at least four matches.
     */
    private List<BoneSlotEntity> targetEntities;

    public ReviewGame32World(ReviewGame32Asset asset) {
        super(asset);
    }

    /**
     * Passes five stages to startStages in the listed order, with the pairing and find stages
     * placed between the named cutscene steps.
     */
    private void playCutscenes() {
        startStages(
                new ReviewStepState().withName("cutscene_1"),
                new ChoiceStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new TouchBlockStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // Replaces the bg region of the background skeleton with the asset's bg texture before
        // anything is shown.
        SpineAnimationEntity3 child = (SpineAnimationEntity3) getEntity("scene_bg");
        child.setRegion("bg", asset.getTextureRegion("bg"));

        spineScene = (SpineAnimationEntity3) getEntity("scene_2");
        // Each pattern returns the group's control slots. The lists are kept as fields because
        // TouchBlockStage resets and reuses every control later.
        group1Controls = spineScene.findBoneSlots("1_$_control");
        group2Controls = spineScene.findBoneSlots("2_$_control");
        group3Controls = spineScene.findBoneSlots("3_$_control");
        group4Controls = spineScene.findBoneSlots("4_$_control");

        bone1 = RandomUtil.pickFromList(group1Controls);
        bone2 = RandomUtil.pickFromList(group2Controls);
        bone3 = RandomUtil.pickFromList(group3Controls);
        // Leaves group 4's first control out of the draw. TouchBlockStage later sets that same
        // control as its single entity, so it is never also a pairing piece.
        bone4 = RandomUtil.pickFromList(ListUtils.without(group4Controls, group4Controls.get(0)));

        targetEntities = spineScene.findBoneSlots("$_target");

        // Targets are placed before the pieces are moved below, so they mark where the pieces
        // started. The libGDX Circle(Vector2, radius) constructor copies x and y, so the later
        // moves do not shift these radius-100 circles.
        targetEntities.get(0).setPosition(bone1.getPosition().cpy());
        targetEntities.get(0).setAreaShape(new Circle(bone1.getPosition(), 100f));
        targetEntities.get(0).setShape(new Circle(bone1.getPosition(), 100f));

        targetEntities.get(1).setPosition(bone2.getPosition().cpy());
        targetEntities.get(1).setAreaShape(new Circle(bone2.getPosition(), 100f));
        targetEntities.get(1).setShape(new Circle(bone2.getPosition(), 100f));

        targetEntities.get(2).setPosition(bone3.getPosition().cpy());
        targetEntities.get(2).setAreaShape(new Circle(bone3.getPosition(), 100f));
        targetEntities.get(2).setShape(new Circle(bone3.getPosition(), 100f));

        targetEntities.get(3).setPosition(bone4.getPosition().cpy());
        targetEntities.get(3).setAreaShape(new Circle(bone4.getPosition(), 100f));
        targetEntities.get(3).setShape(new Circle(bone4.getPosition(), 100f));

        // After shuffling, the piece at shuffled index i is bottom-aligned to the world position
        // of bone pos_(i+1), so the left-to-right order differs from the target order.
        List<BoneSlotEntity> bones = ListUtils.shuffle(Arrays.asList(bone1, bone2, bone3, bone4));
        for (int i = 0; i < bones.size(); i++) {
            bones.get(i).setAlignedVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineScene.findBone("pos_" + (i + 1))), Entity.BOTTOM);
        }

        // 让中间两个骨骼在首尾之间等距排列
        float distance = bones.get(3).getX() - bones.get(0).getX() - bones.get(0).getWidth() / 2 - bones.get(1).getWidth() - bones.get(2).getWidth() - bones.get(3).getWidth() / 2;
        // The arithmetic treats each x as a horizontal centre. Example: piece 0 at x 100 with
        // width 100, piece 3 at x 700 with width 100, and middle widths 80 and 120 give distance
        // 700-100-50-80-120-50 = 300, so each of the three gaps is 100. Piece 1 moves to
        // 100+50+100+40 = 290 and piece 2 to 700-50-100-60 = 490.
        float spaceX = distance / 3;
        bones.get(1).setX(bones.get(0).getX() + bones.get(0).getWidth() / 2 + spaceX + bones.get(1).getWidth() / 2);
        bones.get(2).setX(bones.get(3).getX() - bones.get(3).getWidth() / 2 - spaceX - bones.get(2).getWidth() / 2);

    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animations are stopped right after the base start, so they do not play
        // before markGameStarted starts the stage chain.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage chain only begins once the base class has marked the game started.
        playCutscenes();
    }

    /**
     * 场景布局
     */
    private class SceneLayout extends JadeStage {

        @Override
        public void onStart() {

            // Walks every asset entry, but acts only on entries that resolve to an entity and
            // whose name has one of the scene prefixes.
            for (JadeAssetInfo info : asset.getAssetInfos()
            ) {

                // Entities of scene1 and scene2 are tweened 1800 to the right with a duration
                // argument of 1.
                if (getEntity(info.Name) != null && (info.Name.startsWith("scene1") || info.Name.startsWith("scene2"))) {
                    Entity entity = getEntity(info.Name);
                    entity.tweenX(entity.getX() + 1800, 1);
                }

                if (getEntity(info.Name) != null && info.Name.startsWith("scene3")) {
                    Entity entity = getEntity(info.Name);
                    entity.setVisible(true);
                    // The scene3 entity is shown, shifted 1800 left and tweened back to its
                    // original x, so it slides in while scene1 and scene2 slide out.
                    entity.setX(entity.getX() - 1800);
                    entity.tweenX(entity.getX() + 1800, 1);
                }

            }

            // The stage finishes straight away and does not wait for the tweens it started.
            finish();
        }
    }

    /**
     * Pairing round: the four pieces are dragged onto targetEntities, with callbacks for press,
     * correct pair, pair finish and release.
     */
    private class ChoiceStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_229");
            playEffectNamed("b_game32_2_yangyang");

            // The primary action replays the instruction voice effect.
            setPrimaryAction(this::createVoiceAction);

            // Each piece gets 20 of shape padding before it is registered with the pairing stage.
            bone1.setShapePadding(20f);
            bone2.setShapePadding(20f);
            bone3.setShapePadding(20f);
            bone4.setShapePadding(20f);

            // The entity list runs bone1 to bone4, the same order used to place targetEntities 0
            // to 3, so each piece's target is the one placed at its own starting spot.
            setEntities(List.of(bone1, bone2, bone3, bone4), new PairingStage.IndexedMatcher(targetEntities));

            setPressAction(this::createTouchDownAction);
            setPairAction(this::createCorrectAction);
            // The wrong-feedback action is registered as the pair-finish action.
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createTouchUpAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // 启用后依次把骨骼拖到对应目标
            while (!world3.isEnabled()) {
                // Polls every 50 ms until world3 reports enabled. There is no timeout.
                Thread.sleep(50);
            }

            if (world3.isEnabled()) {
                // Posts one swipe per piece onto its own target to the thread executor, then waits
                // 500 ms.
                Plugins.threadExecutor.post(this::attachBone1Target);
                Plugins.threadExecutor.post(this::attachBone2Target);
                Plugins.threadExecutor.post(this::attachBone3Target);
                Plugins.threadExecutor.post(this::attachBone4Target);
            }

            Thread.sleep(500);
        }

        private void attachBone1Target() {
            world3.swipeEntities(bone1, targetEntities.get(0));
        }

        private void attachBone2Target() {
            world3.swipeEntities(bone2, targetEntities.get(1));
        }

        private void attachBone3Target() {
            world3.swipeEntities(bone3, targetEntities.get(2));
        }

        private void attachBone4Target() {
            world3.swipeEntities(bone4, targetEntities.get(3));
        }

        private Action createVoiceAction() {
            return playEffectNamed("b_game32_3_yangyang");
        }

        /**
         * On press, the piece's bone slots are suspended, a touch sound plays, and the piece's
         * shadow is hidden. The shadow slot name is made by swapping _control for _shadow, so
         * 1_2_control maps to 1_2_shadow.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();

                    createSoundNamed("touch_down_5");

                    // 隐藏阴影
                    String shadowSlotName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spineScene.findSlotByName(shadowSlotName), false);
                }
            };
        }

        /**
         * On a correct pair, the piece's bone slots resume, a group-specific effect and a match
         * sound play, and the piece's shadow is shown again.
         */
        private Action createCorrectAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {

                @Override
                public void execute () {

                    entity1.resumeBoneSlots();

                    // Group is tested by list membership in order 1, 2, 3. Any other piece, which
                    // means the group 4 piece, falls through to the ball effect.
                    if (group1Controls.contains(entity1)) {
                        playEffectNamed("b_game32_game1_letterblock$_all").setTask(this::onLetterBlockDone);
                    } else if (group2Controls.contains(entity1)) {
                        playEffectNamed("b_game32_game1_block$_all").setTask(this::onBlockDone);
                    } else if (group3Controls.contains(entity1)) {
                        playEffectNamed("b_game32_game1_car$_all").setTask(this::onCarDone);
                    } else {
                        playEffectNamed("b_game32_game1_ball$_all").setTask(this::onBallDone);
                    }

                    createSoundNamed("match");

                    // 显示阴影
                    String shadowSlotName = entity1.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spineScene.findSlotByName(shadowSlotName), true);
                }

                // Each effect's completion stops this timed action, so the action lasts exactly as
                // long as the chosen effect.
                private void onLetterBlockDone() {
                    this.stop();
                }

                private void onBlockDone() {
                    this.stop();
                }

                private void onCarDone() {
                    this.stop();
                }

                private void onBallDone() {
                    this.stop();
                }
            };
        }

        /**
         * Plays the wrong voice and sound and wobbles the dragged piece. The action ends when the
         * wobble reports done.
         */
        private Action createWrongAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String voiceId = "b_game32_game1_wrong$_yangyang";
                    playEffectNamed(voiceId);
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity1).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    this.stop();
                }
            };
        }

        /**
         * On release, the piece's bone slots resume and its shadow is shown again, undoing what
         * the press action did.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    // 打开阴影
                    String shadowSlotName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spineScene.findSlotByName(shadowSlotName), true);
                }
            };
        }
    }

    /**
     * Find round: group 4's first control is the one entity to drag, and every other control
     * across the four groups acts as a distractor.
     */
    private class TouchBlockStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playTalkAudio(spineScene, "b_game32_5_yangyang");

            setIdleActionSupplier(this::createBeginAction);

            // Every control in all four groups has its touch listeners cleared, so none is left
            // before this stage wires its own handlers.
            group1Controls.stream().forEach(this::resetGroup1Entity);
            group2Controls.stream().forEach(this::resetGroup2Entity);
            group3Controls.stream().forEach(this::resetGroup3Entity);
            group4Controls.stream().forEach(this::resetGroup4Entity);

            // 设置每轮玩法的入口
            setSingleEntity(group4Controls.get(0));
            // 设置干扰项(不包括入口)
            setExtraEntities(ListUtils.without(ListUtils.concatAll(group1Controls, group2Controls, group3Controls, group4Controls), group4Controls.get(0)));
            // Drag mode, so success or failure is decided when a dragged control is dropped.
            setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            // The start action sets spineScene to loop yy_idle, while the idle supplier replays
            // the second talk audio.
            setStartActionSupplier(this::createIdleAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createTouchUpAction);
        }

        private Action createBeginAction() {
            return playTalkAudio(spineScene, "b_game32_6_yangyang");
        }

        private void resetGroup1Entity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private void resetGroup2Entity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private void resetGroup3Entity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private void resetGroup4Entity(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        /**
         * Same press handling as in ChoiceStage: suspend the bone slots, play the touch sound, and
         * hide the matching shadow slot.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();

                    createSoundNamed("touch_down_5");

                    // 隐藏阴影
                    String shadowSlotName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spineScene.findSlotByName(shadowSlotName), false);
                }
            };
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spineScene.setAnimation("yy_idle").loop();
                }
            };
        }

        /**
         * On success, the dragged control is hidden, a football effect plays, and yy_match runs
         * with its football_target bone offset to the control's position.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("b_game32_game2_football_all").setTask(this::onFootballDone);

                    entity.hide();
                    spineScene.applyBoneOffsetByName("yy_match", "football_target", 0, entity.getPosition());
                    spineScene.setAnimation("yy_match").setTask(this::onTargetDone);
                }

                // Neither completion stops the action; each one sets a 0.5 s delay on it instead.
                private void onFootballDone() {
                    this.setDelay(0.5f);
                }

                private void onTargetDone() {
                    this.setDelay(0.5f);
                }
            };
        }

        /**
         * On failure, spineScene plays yy_wrong and then goes back to looping yy_idle. The action
         * itself ends when the wobble of the dropped control is done.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    spineScene.setAnimation("yy_wrong").setTask(this::onIdleAgain);
                    playTalkAudio(spineScene, "b_game32_game2_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity).setTask(this::onWrongDone);
                }

                private void onIdleAgain() {
                    spineScene.setAnimation("yy_idle").loop();
                }

                private void onWrongDone() {
                    this.stop();
                }
            };
        }

        /**
         * Release handling matches ChoiceStage: the bone slots resume and the shadow slot is shown
         * again.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    // 打开阴影
                    String shadowSlotName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spineScene.findSlotByName(shadowSlotName), true);
                }
            };
        }
    }


    /**
     * Kicking round on the scene3 entities. An intro is followed by a one-time listener setup,
     * then a loop of kick turns, then a road fade, and finally the sequence finishes.
     */
    private class FootballSequence extends JadeStage{

        /**
         * Foreground skeleton. Its track 0 carries the character's animations, and its football
         * slots are shown only while a wrong kick plays out.
         */
        private SpineAnimationEntity3 scene3Fg;

        private SpineAnimationEntity3 selectRightEntity;
        private SpineAnimationEntity3 selectLeftEntity;
        private SpineAnimationEntity3 roadEntity;
        private SpineAnimationEntity3 footballEntity;

        /**
         * Correct label for the turn. KickCutscene sets it to b and gives it to one option at
         * random, and onRelease compares the chosen option's VALUE against it.
         */
        private String side;
        // 点击时记录初始点
        private Vector2 dragStart = new Vector2();
        // 拖动时刻的点
        private Vector2 dragPos = new Vector2();

        // 两个按钮相对于球的圆心距离
        private float leftRadius, rightRadius;

        /**
         * Side of the last drag, decided by which half of the world width the drag point is in,
         * not by which option is nearer.
         */
        private boolean touchLeft;

        // 蓄力比例
        private float power;

        // 等待玩家点球的布尔值
        private boolean canKick;

        // 回合数
        private int round;

        // 静态常量
        private static final String SIDE_KEY = "SIDE";
        private static final String LEFT_VALUE = "left";
        private static final String RIGHT_VALUE = "right";

        // 流程
        private static final int STATE_ONE = 1;
        private static final int STATE_TWO = 2;
        private static final int STATE_THREE = 3;

        private static final float HIT_RATIO = 0.3f;
        private static final float SPEED_BOOST = 25f;
        private static final int MIN_ROUND = 0;
        private static final int FIRST_ROUND = 1;
        private static final int FIRST_SIDE = 1;
        private static final int SECOND_SIDE = 2;

        /**
         * Finishes the whole football sequence. It is called as the task of the outer chain.
         */
        private void advanceTurn () {
            finish();
        }

        /**
         * A kick answers the question, so the world's idle hint waits again from here.
         */
        private void notifyAnswered() {
            ReviewGame32World.this.resetIdleTimer();
        }

        /**
         * 一、进场/开场动画
         */
        private class IntroCutscene extends JadeStage{

            @Override
            public void onStart() {

                // The football slots were hidden in the outer onStart and are shown again here as
                // the ball's intro plays.
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football"), true);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football_shadow"), true);
                footballEntity.playAnimation("in");
                roadEntity.playAnimation("in");

                // The foreground intro starts 0.3 s after the ball and road, and then loops idle.
                delayRun(this::playInAnimation,0.3f);

                // The intro ends only when both the football and road animations report done.
                createTrigger(new AndCondition(new AnimationDoneCondition(footballEntity),
                        new AnimationDoneCondition(roadEntity)), this::onIntroDone);
            }

            private void playInAnimation () {
                scene3Fg.setTrackAnimation(0,"in").setTask(this::playIdleLoop);
            }

            private void playIdleLoop () {
                scene3Fg.setTrackAnimation(0,"idle").loop();
            }

            private void onIntroDone() {
                finish();
            }
        }

        /**
         * 二、显示左右选项并等待踢球
         */
        private class KickCutscene extends JadeStage{

            @Override
            public void onStart() {

                // Exactly one option carries side b and the other carries d. A coin flip decides
                // which side holds b.
                side = "b";
                if(RandomUtil.nextBoolean()) {
                    selectLeftEntity.put(ViewState.VALUE,side);
                    selectRightEntity.put(ViewState.VALUE,"d");
                } else {
                    selectLeftEntity.put(ViewState.VALUE,"d");
                    selectRightEntity.put(ViewState.VALUE,side);
                }

                selectLeftEntity.resetAnimations();
                selectLeftEntity.setAnimation("appear");
                selectRightEntity.resetAnimations();
                selectRightEntity.setAnimation("appear");
                // The left option goes from appear to idle and then loops rotate. The right option
                // follows about a sixth of a second later.
                selectLeftEntity.setAnimation("appear").thenLoop("idle").setTask(this::playRotateLoopLeft);
                delayRun(this::playAppearIdle,0.16666667f);

                // 非首轮时重新播放球和道路的进场
                if(round > MIN_ROUND) {

                    // From the second turn on (round above 0), the ball returns to z-order 2 and
                    // the ball and road replay their intros, after which the road's two powering
                    // tracks are restarted.
                    footballEntity.setZOrder(2);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football"), true);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football_shadow"), true);
                    footballEntity.playAnimation("in");
                    roadEntity.setAnimation("in").setTask(this::setPoweringAnimations);
                }

                // 等待踢球事件
                createTrigger(this::isCanKick, this::endKickTurn);

            }

            private void playAppearIdle () {
                selectRightEntity.setAnimation("appear").thenLoop("idle").setTask(this::startRotateLoop);
            }

            /**
             * Besides looping rotate, this arms a second way for the turn to end: when the road's
             * animation is done.
             */
            private void startRotateLoop() {
                selectRightEntity.setAnimation("rotate").loop();
                createTrigger(new AnimationDoneCondition(roadEntity), this::finishTurn);
            }

            private void playRotateLoopLeft() {
                selectLeftEntity.setAnimation("rotate").loop();
            }

            /**
             * Track 1 is the left power bar and track 2 the right one. onDrag later sets their
             * alpha.
             */
            private void setPoweringAnimations () {
                roadEntity.setTrackAnimation(1,"left_powering");
                roadEntity.setTrackAnimation(2, "right_powering");
            }

            /**
             * Polled by the trigger armed in onStart. canKick starts false and becomes true only
             * after a kick's result animation has finished.
             */
            private boolean isCanKick () {
                return canKick;
            }

            /**
             * canKick is cleared before finishing, so the next turn's trigger waits for a fresh
             * result.
             */
            private void endKickTurn () {
                canKick = false;
                finish();
            }

            private void finishTurn() {
                notifyRoundEnd();
            }

            /**
             * Ends this turn unless a kick has ended it already.
             */
            private void notifyRoundEnd() {
                // A turn can be ended both by the kick trigger and by the road-done trigger, so
                // this guard keeps finish from running twice.
                if (!hasFinished()) {
                    finish();
                }
            }
        }

        /**
         * 三、踢球操作
         */
        private class KickResult extends JadeStage{

            /**
             * On a wrong kick, the ball plays side_wrong and the foreground plays the matching
             * reaction and then idles. The string side is either left or right.
             */
            private void playWrongAnimation(String side) {
                footballEntity.setAnimation(side + "_wrong").setTask(this::resetFootballVisibility);
                scene3Fg.setTrackAnimation(0, side + "_wrong").thenLoop("idle").setTask(this::onWrongEnd);
            }

            /**
             * The ball's own slots are hidden and the foreground's football slots are shown,
             * handing the ball over to the foreground skeleton.
             */
            private void resetFootballVisibility () {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football"), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football_shadow"), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football"), true);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football_shadow"), true);
            }

            /**
             * The foreground ball is hidden again and both options disappear, left first and right
             * 0.1 s later. The right option finishing re-enables kicking.
             */
            private void onWrongEnd() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football"), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football_shadow"), false);
                selectLeftEntity.playAnimation("disappear");
                delayRun(this::playDisappear, 0.1f);
            }

            private void playDisappear() {
                selectRightEntity.setAnimation("disappear").setTask(this::enableKickAgain);
            }

            private void enableKickAgain () {
                canKick = true;
            }

            /**
             * On a right kick, the ball, the foreground track 0 and the foreground football track
             * 1 all play side_right. After 0.5 s the chosen option plays get_ball.
             */
            private void playRightResult (SpineAnimationEntity entity, String side) {
                footballEntity.setAnimation(side + "_right").setTask(this::delayHideFootball);
                delayRun(()->{playGetBall(entity);},0.5f);
                scene3Fg.setTrackAnimation(0, side + "_right").thenLoop("idle");
                scene3Fg.setTrackAnimation(1, "football_" + side + "_right");
            }

            /**
             * The ball slots are hidden 0.3 s after the ball animation finishes.
             */
            private void delayHideFootball() {
                delayRun(this::hideFootballAndDelay, 0.3f);
            }

            private void hideFootballAndDelay() {
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football"), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football_shadow"), false);
                // Kicking is re-enabled through the thread executor plus a further 0.1 s delay,
                // instead of directly here.
                Plugins.threadExecutor.post(this::delayEnableKick);
            }

            private void delayEnableKick() {
                delayRun(this::enableKick, 0.1f);
            }

            /**
             * The ball drops to z-order 0, behind the options at z-order 1, while the chosen
             * option catches it. Both options then disappear.
             */
            private void playGetBall(SpineAnimationEntity entity) {
                footballEntity.setZOrder(0);
                entity.setAnimation("get_ball").setTask(this::hideLeftSide);
            }

            private void hideLeftSide() {
                selectLeftEntity.playAnimation("disappear");
                delayRun(this::hideRightSide, 0.1f);
            }

            private void hideRightSide() {
                selectRightEntity.playAnimation("disappear");
            }

            private void enableKick() {
                canKick = true;
            }

            @Override
            public void onStart() {

                // Hit circle of radius 106 centred on the ball's bone4 world position. Its centre
                // is also used below to size the charge radii.
                Circle shape = new Circle(footballEntity.findBone("bone4").getWorldX(),footballEntity.findBone("bone4").getWorldY(),106f);
                footballEntity.setShape(shape);

                // Both power tracks are started so that onDrag has a current entry to set alpha
                // on.
                roadEntity.setTrackAnimation(1, "left_powering");
                roadEntity.setTrackAnimation(2, "right_powering");

                // 监听拖动位置，更新蓄力比例
                footballEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // dragStart is only recorded here and cleared on release. Power depends on
                        // dragPos alone.
                        dragStart.set(x, y);
                    }

                    @Override
                    public void onDrag(SpineAnimationEntity3 entity, float x, float y) {

                        dragPos.set(x, y);

                        // Power is 0 beyond the chosen side's radius. Inside it, power is (R*0.3/d
                        // - 0.3)*25, capped at 1. Example with R 300: d 290 gives about 0.26, d
                        // 100 gives 15 and is capped to 1. d 0 gives float Infinity, which is also
                        // capped to 1.
                        if (dragPos.x < getWorldWidth() / 2) {
                            touchLeft = true;
                            float dis = Vector2.dst(dragPos.x, dragPos.y, selectLeftEntity.getX(), selectLeftEntity.getY());
                            if (dis > leftRadius) {
                                power = 0f;
                            } else {
                                power = (leftRadius * HIT_RATIO) / dis - HIT_RATIO;
                                power = power * SPEED_BOOST;
                                if (power > 1) {
                                    power = 1;
                                }
                            }
                            // Only the dragged side's power bar is visible, with alpha equal to
                            // power. The other bar is set to alpha 0.
                            roadEntity.getCurrentEntry(1).setAlpha(power);
                            roadEntity.getCurrentEntry(2).setAlpha(0);
                        } else {

                            touchLeft = false;
                            float dis = Vector2.dst(dragPos.x, dragPos.y, selectRightEntity.getX(), selectRightEntity.getY());
                            if (dis > rightRadius) {
                                power = 0f;
                            } else {
                                power = (rightRadius * HIT_RATIO) / dis - HIT_RATIO;
                                power = power * SPEED_BOOST;
                                if (power > 1) {
                                    power = 1;
                                }
                            }
                            roadEntity.getCurrentEntry(2).setAlpha(power);
                            roadEntity.getCurrentEntry(1).setAlpha(0);

                        }
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {

                        // 0.75 is reached when d ≤ R/1.1, for example d ≤ about 273 when R is 300.
                        // Below that, the release only fades the bar.
                        if (power >= 0.75f) {

                            if (touchLeft) {
                                if(selectLeftEntity.get(ViewState.VALUE).equals(side)) {
                                    playRightResult(selectLeftEntity,"left");
                                } else {
                                    playWrongAnimation("left");
                                }
                                roadEntity.setTrackAnimation(1, "left_right");
                                roadEntity.setTrackAnimation(2, "right_disappear");

                            } else {
                                if(selectRightEntity.get(ViewState.VALUE).equals(side)) {
                                    playRightResult(selectRightEntity,"right");
                                } else {
                                    playWrongAnimation("right");
                                }
                                roadEntity.setTrackAnimation(1, "left_disappear");
                                roadEntity.setTrackAnimation(2, "right_right");

                            }

                            // Any committed kick counts as an answer, whether it is right or
                            // wrong.
                            notifyAnswered();

                        } else {
                            if (touchLeft) {
                                // A weak release fades the last dragged side's bar to 0 over 0.2
                                // s.
                                roadEntity.fadeTrackAlpha(1, 0f, 0.2f);
                            } else {
                                roadEntity.fadeTrackAlpha(2, 0f, 0.2f);
                            }
                        }
                        // The drag state is reset so the next press starts at 0 power. A release
                        // without any drag therefore also fades.
                        dragStart.set(0, 0);
                        dragPos.set(0, 0);
                        power = 0f;
                    }
                });

                // The radii are the distances from the ball centre to each option, so a drag that
                // starts at the ball begins at about 0 power. They are computed before any drag
                // can arrive.
                leftRadius = Vector2.dst(shape.x, shape.y, selectLeftEntity.getX(), selectLeftEntity.getY());
                rightRadius = Vector2.dst(shape.x, shape.y, selectRightEntity.getX(), selectRightEntity.getY());

                // The stage finishes right after the setup. The touch listener stays on the ball
                // for every later turn.
                finish();

            }

        }

        /**
         * Runs KickCutscene turns back to back. Each finished turn increments round and starts the
         * next one, until this stage has finished.
         */
        private class ChargeLoop extends JadeStage{

            private ChainedSequenceAction loopAction;

            @Override
            public void onStart() {
                startChargeLoop();
            }

            private void startChargeLoop() {
                loopAction = new ChainedSequenceAction()
                        .addGame(new KickCutscene())
                        .setTask(this::advanceRound)
                        .startIn(getActionTarget());
            }

            private void advanceRound() {
                // Once the stage has finished, no further turn is started.
                if (hasFinished()) {
                    return;
                }
                // round counts completed turns, so only the first turn skips replaying the ball
                // and road intros.
                round++;
                startChargeLoop();
            }

        }

        /**
         * Fades both power bars to 0 over 0.2 s.
         */
        private class PowerReset extends JadeStage{
            @Override
            public void onStart() {
                roadEntity.fadeTrackAlpha(1, 0f, 0.2f);
                roadEntity.fadeTrackAlpha(2, 0f, 0.2f);
            }
        }

        @Override
        public void onStart() {
            // The football slots on both the foreground and the ball start hidden. The intro and
            // the wrong-kick path reveal them later.
            scene3Fg = (SpineAnimationEntity3) getEntity("scene3_fg");
            scene3Fg.setTrackAnimation(0, "in");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football"), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene3Fg.findSlotByName("football_shadow"), false);
            // The foreground's slot ordering is given two ranges, split at the index of the
            // yy_shadow slot.
            scene3Fg.setZOrderRanges(new AnimationTrack(0, 0, scene3Fg.indexOfSlotByName("yy_shadow")),
                    new AnimationTrack(1, scene3Fg.indexOfSlotByName("yy_shadow")));

            selectRightEntity = (SpineAnimationEntity3) getEntity("scene3_select_1");
            // Z-orders: options at 1 and ball at 2, so the ball draws above the options until a
            // right kick drops it to 0.
            selectRightEntity.setZOrder(1);
            selectRightEntity.setAnimation("appear");
            selectRightEntity.put(SIDE_KEY, RIGHT_VALUE);

            selectLeftEntity = (SpineAnimationEntity3) getEntity("scene3_select_2");
            selectLeftEntity.setZOrder(1);
            selectLeftEntity.setAnimation("appear");
            selectLeftEntity.put(SIDE_KEY, LEFT_VALUE);

            roadEntity = (SpineAnimationEntity3) getEntity("scene3_road");
            roadEntity.setAnimation("in");

            footballEntity = (SpineAnimationEntity3) getEntity("scene3_football");
            footballEntity.setZOrder(2);
            footballEntity.setAnimation("in");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football"), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(footballEntity.findSlotByName("football_shadow"), false);

            FootballSequence sequence = this;
            // After a 1 s delay, the chain runs the intro, the listener setup, the turn loop and
            // the bar fade, in that order, then calls advanceTurn.
            new ChainedSequenceAction()
                    .addDelay(1f)
                    .addGame(new IntroCutscene())
                    .addGame(new KickResult())
                    .addGame(new ChargeLoop())
                    .addGame(new PowerReset())
                    .setTask(()->{sequence.advanceTurn();})
                    .startIn(getActionTarget());

        }
    }

    /**
     * Step used as cutscene_1 in playCutscenes. It adds nothing to MarkedStep beyond a private
     * constructor.
     */
    private class ReviewStepState extends BaseReviewWorld<ReviewGame32Game, ReviewGame32Asset>.MarkedStep {
        private ReviewStepState() {
            super();
        }
    }

}
