/*
 * Runs a two-lane word-matching climb on two mirrored mountains. onPrepare dresses the scene and
 * the cutscene entities, and start plays "cutscene_1" and queues the stages, with ClimbStage last.
 * ClimbStage draws fourteen target words and runs each lane as a chain of rounds. In each round
 * six labelled stones appear, the lane waits for a tap on the correct one, and its character then
 * jumps to the next target bone while the mountain's "map" bone shifts with it. After the
 * fourteenth step a lane makes a final jump and sets its ready flag, which a trigger polls to end
 * the stage.
 */
package com.obmebex.ai.obteno.game.p.family2;

import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene entity and the stage classes. The inner stages reach this world's entities,
 * effects and enable state through PFamily2World.this.
 */
public class PFamily2World extends BaseFamilyGameWorld<PFamily2Game, PFamily2Asset> {

    // 台阶数量
    private final static int TARGET_COUNT = 14;

    // 单词全集
    private final static List<String> WORD_LIST = ImmutableListFactory.unmodifiableListOf(new String[]{"bp", "sp",
            "paddle",
            "penguin",
            "origami",
            "nurse",
            "mountain",
            "mask",
            "lobster",
            "key",
            "kiwi",
            "jelly",
            "jasmine",
            "jaguar"
    });

    /**
     * Assigned in onPrepare and read by ClimbStage through getScene. It stays null until onPrepare
     * has run.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * All assets come from the passed asset object; later lookups such as getSpine3 and
     * getTextureRegion go through it.
     */
    public PFamily2World(PFamily2Asset asset) {
        super(asset);
    }


    /**
     * This stage only takes the cutscene entities off stage at its end. Their z orders are set in
     * onPrepare.
     */
    private class IntroCutscene extends FluentSpineStage {
        // 开场动画
        private Action buildCutsceneAction() {
            // The supplier set in prepare calls buildCutsceneAction, so each call builds a new
            // action.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // These are the four entities that onPrepare moved to z order 1.
                    removeEntities(getEntity("cutscene_mountain"), getEntity("cutscene_hint"), getEntity("yy"),getEntity("cutscene_vfx_word"));
                }
            };
        }

        @Override
        public void prepare() {
            // Enables the world as the cutscene is prepared. finishRound disables it again when
            // the climb ends.
            PFamily2World.this.enable();
            final IntroCutscene _this = this;
            // The supplier defers building the finish action until the stage asks for it.
            setFinishActionSupplier(() -> _this.buildCutsceneAction());
        }
    }

    /**
     * Runs the race. Each left-lane field has a right-lane twin, and the two lanes advance on
     * their own until the trigger set in startRound fires.
     */
    private class ClimbStage extends AutoPlayStage {

        /**
         * Filled in buildActions from the "$_control" bone slots. A round uses the first six
         * entries as its stones. Both lists stay null until then, which autoPlay checks.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;

        // 当前单词全集
        private List<String> words;

        // 发亮台阶进度
        private int leftStep;
        private int rightStep;

        // 人是否移动完毕
        private boolean parentReady;
        private boolean childReady;
        private SpineAnimationEntity3 leftMountain;
        private SpineAnimationEntity3 rightMountain;
        private SpineAnimationEntity3 leftCharacter;
        private SpineAnimationEntity3 rightCharacter;

        /**
         * This taps for the player. It waits until world3 is enabled, then posts one random
         * tap per lane every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            // Blocks this thread, checking every 50 ms, before any tapping starts.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Posts one tap pair every 50 ms until the stage reports it has finished.
            while (!this.hasFinished()) {
                // The slot lists are null until buildActions runs, so early passes post nothing.
                if (leftSlots != null && rightSlots != null) {
                    // The taps run through Plugins.threadExecutor, not on this sleeping thread.
                    Plugins.threadExecutor.post(() -> this.loadResources());
                }

                Thread.sleep(50);
            }
        }

        /**
         * Picks a random slot from each lane's full slot list and taps it. A slot that was not
         * dealt the target goes through the wrong-answer branch, the same as a player's miss.
         */
        private void loadResources() {
            world3.tapEntity(RandomUtil.pickFromList(leftSlots));
            world3.tapEntity(RandomUtil.pickFromList(rightSlots));
        }

        /**
         * The steps run in order: the mountains and slots must exist and words must be filled
         * before startRound, because the first round reads words.get(0) and the slot lists.
         */
        @Override
        public void buildActions() {
            // 设置音乐
            playMusicNamed("bgm_v1_42");

            // getScene reads sceneEntity, so this relies on onPrepare having run first.
            getScene(PFamily2World.this).setAttachment("middle_line", "middle_line");

            // 绘制山
            leftMountain = new SpineAnimationEntity3(PFamily2World.this.asset.getSpine3("mountain"));
            // The left mountain sits 320 units left of center, turned 90 degrees. The right one
            // mirrors it at +320, turned -90.
            leftMountain.setPosition(getWorldWidth() / 2f - 320, getWorldHeight() / 2f);
            leftMountain.setRotation(90);
            PFamily2World.this.addEntity(leftMountain);
            // 定义地面
            for (int i = 1; i <= 9; i++) {
                leftMountain.setRegion("bg_ground_loop" + i, PFamily2World.this.asset.getTextureRegion("bg_ground_loop"));

            }


            rightMountain = new SpineAnimationEntity3(PFamily2World.this.asset.getSpine3("mountain"));
            rightMountain.setPosition(getWorldWidth() / 2f + 320, getWorldHeight() / 2f);
            rightMountain.setRotation(-90);
            PFamily2World.this.addEntity(rightMountain);
            // 定义地面
            for (int i = 1; i <= 9; i++) {
                rightMountain.setRegion("bg_ground_loop" + i, PFamily2World.this.asset.getTextureRegion("bg_ground_loop"));

            }
            //初始化人
            leftCharacter = new SpineAnimationEntity3(PFamily2World.this.asset.getSpine3("yy"));
            // Each character starts 520 units from center, 200 beyond its mountain. Z order 3
            // places it above the cutscene entities, which sit at 1.
            leftCharacter.setPosition(getWorldWidth() / 2f - 520, getWorldHeight() / 2f);
            leftCharacter.setRotation(90);
            leftCharacter.setZOrder(3);
            PFamily2World.this.addEntity(leftCharacter);

            rightCharacter = new SpineAnimationEntity3(PFamily2World.this.asset.getSpine3("yy"));
            rightCharacter.setPosition(getWorldWidth() / 2f + 520, getWorldHeight() / 2f);
            rightCharacter.setRotation(-90);
            rightCharacter.setZOrder(3);
            PFamily2World.this.addEntity(rightCharacter);

            leftCharacter.setAnimation("0_idle").loop();
            rightCharacter.setAnimation("0_idle").loop();
            // 初始化台阶
            leftSlots= leftMountain.findBoneSlots("$_control");
            for (BoneSlotEntity each:leftSlots) {
                each.setOriginY(0);
            }

            rightSlots= rightMountain.findBoneSlots("$_control");
            for (BoneSlotEntity each:rightSlots) {
                each.setOriginY(0);
            }
            // 随机选取14个单词，适用洗牌算法
            ShuffleBag<String> wordsChooser = new ShuffleBag(new ArrayList(PFamily2World.WORD_LIST));
            words = new ArrayList<>();
            for (int i = 0; i < TARGET_COUNT; ++i) {
                String choice = wordsChooser.next();
                words.add(choice);
                // Attachment names are 1-based. For example, i = 0 fills "1_target_att" with
                // "cspot_" plus the first word. Both mountains get the same words in the same
                // order.
                leftMountain.setAttachment((i + 1) + "_target_att", "cspot_" + choice);
                rightMountain.setAttachment((i + 1) + "_target_att", "cspot_" + choice);
            }

            // Both counters reset before startRound because each lane's first round reads words at
            // its counter.
            leftStep = 0;
            rightStep = 0;
            startRound();

        }

        /**
         * Starts both lane chains, then registers a trigger that calls finishRound once
         * isBothReady returns true.
         */
        private void startRound() {
            // 双方开始
            playLeftRound();
            playRightRound();

            // 监听人的移动
            createTrigger(this::isBothReady, this::finishRound);
        }

        /**
         * Returns true as soon as either flag is set.
         */
        private boolean isBothReady() {
            return parentReady || childReady;
        }

        /**
         * Ready flags are read once, when the trigger fires. The ready lanes celebrate together
         * before completing.
         */
        private void finishRound() {
            // Stops all running Audio actions and disables the world before the celebration.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            PFamily2World.this.disable();
            // Chooses who celebrates from the flags as they stand when the trigger fires. For
            // example, if only the left lane has finished, parentReady is true and childReady is
            // false, so "parent" alone is celebrated and afterParentMove follows.
            if (parentReady && childReady) {
                PFamily2World.this.celebrateWinners(List.of("parent", "child"), this::afterParentMove);
            } else if (parentReady) {
                PFamily2World.this.celebrateWinners(SingleValueLists.wrapSingle("parent"), this::afterParentMove);
            } else {
                PFamily2World.this.celebrateWinners(SingleItemLists.wrapSingle("child"), this::afterChildMove);
            }

        }

        /**
         * Both callbacks end the stage half a second after the celebration.
         */
        private void afterParentMove() {
            this.finishAfter(0.5f);
        }

        private void afterChildMove() {
            this.finishAfter(0.5f);
        }

        /**
         * Runs when the "jump_end" animation completes. Setting parentReady here makes isBothReady
         * true.
         */
        private void setLeftIdle() {
            leftCharacter.setAnimation("0_idle").loop();
            parentReady = true;
        }

        /**
         * Runs when the final jump tween ends. It slides the character and the map bone 300 units
         * left over 0.5 s, so both keep the same offset.
         */
        private void moveLeftCharacter() {
            leftCharacter.tweenX(leftCharacter.getX()-300,0.5f);
            // 向左移动300px
            Bone bone= leftMountain.findBone("map");
            // The target comes from the bone's world X at call time.
            com.obmebex.gdx.tween.Tween.to(bone,4,0.5f).target(bone.getWorldX()-300).startIn(getActionTarget());
        }

        /**
         * Runs when a round's chain completes. For example, after the round for word index 13,
         * leftStep becomes 14, which is not below TARGET_COUNT, so the final jump plays instead of
         * another round.
         */
        private void advanceLeftStep() {
            // 进行下一步
            ++leftStep;
            if (leftStep >= TARGET_COUNT) {
                // 开始最后的跳跃
                leftCharacter.setAnimation("jump_end").setTask(this::setLeftIdle);
                // The final jump moves the character 300 units right and back to the vertical
                // center of the world.
                leftCharacter.tweenPosition(new Vector2(leftCharacter.getX() + 300, getWorldHeight() / 2f), 0.5f)
                        .ease(Linear.INOUT)
                        .setTask(this::moveLeftCharacter);
            } else {
                // 下一轮
                playLeftRound();
            }

        }


        /**
         * Builds three actions run in sequence. Each action ends only when stop() is called on it,
         * and the chain's task then calls advanceLeftStep, which starts the next chain. Rounds
         * therefore follow one another through callbacks, not through a loop.
         */
        private void playLeftRound() {

            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 随机选取目标单词和单词列表
                            String rightWord = words.get(leftStep);
                            final String[] wrongWords = {rightWord};
                            // The six options come from sampleIntoArray over the drawn words, with
                            // the target passed in, and are then shuffled. The loop below reads
                            // six entries and marks as correct those equal to the target.
                            List<String> options = ListUtils.shuffle(ListUtils.sampleIntoArray(words, 6, wrongWords));
                            // Option i goes to slot i and to the 1-based attachments. For example,
                            // i = 2 fills "3_att" and "3_att_shine".
                            for (int i = 0; i < 6; ++i) {
                                String label = options.get(i);
                                BoneSlotEntity stone = leftSlots.get(i);
                                leftMountain.setAttachment((i + 1) + "_att", "select_" + label);
                                leftMountain.setAttachment((i + 1) + "_att_shine", "select_" + label + "_shine");
                                // FLAG and VALUE are stored on the stone for onPress to read when
                                // it is tapped.
                                stone.put(ViewState.FLAG, label.equals(rightWord));
                                stone.put(ViewState.VALUE, label);
                                // Each stone grows over 0.25 s, and the delayed stop below ends
                                // this action after the same 0.25 s, so listening starts once the
                                // stones are shown.
                                stone.tweenScale(1, 0.25f);
                            }
                            createSoundNamed("stone_appear");
                            TimedFunctionAction _this = this;
                            delayRun(() -> {
                                _this.stop();
                            }, 0.25f);
                        }

                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // This action does not stop itself. It stays open until a correct tap
                            // in onPress calls stop(), so wrong taps can be retried any number of
                            // times.
                            for (BoneSlotEntity stone : leftSlots) {
                                stone.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity object, float x, float y) {
                                        // 触发动画
                                        leftMountain.setTrackAnimation((int) object.getTag(), object.getTag() + "_click");
                                        // 检查是否正确
                                        if ((boolean) object.get(ViewState.FLAG)) {
                                            // 匹配正确
                                            String value = (String) object.get(ViewState.VALUE);
                                            // "sp" and "bp" share the "p_$" effect; any other word
                                            // plays its own "_en_$" effect.
                                            if (!value.equals("sp") && !value.equals("bp")) {
                                                PFamily2World.this.playEffectNamed(value + "_en_$");
                                            } else {
                                                PFamily2World.this.playEffectNamed("p_$");
                                            }
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_25", "right_answer_47", "touch_down_stone_8"}));
                                            // The word effect takes the mountain's position and
                                            // rotation, so it appears in that lane's orientation.
                                            SpineEffectFactory.createSpineEffect(PFamily2World.this, "vfx_word", leftMountain.getPosition())
                                                    .setRotation(leftMountain.getRotation())
                                                    .setAnimationName("effect_" + value)
                                                    .build();
                                            stop();
                                        } else {
                                            // 选错了，重新选
                                            PFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                            createSoundNamed("touch_down_stone_7");
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 人移动
                            //爬第一步
                            Bone map = leftMountain.findBone("map");
                            // The first step uses "jump_first" and delays the move by 0.8 / 1.5,
                            // about 0.533 s. The action's stop comes from the animation's task,
                            // not from the tween.
                            if (leftStep == 0) {
                                Bone target = leftMountain.findBone("1_target");
                                leftCharacter.setAnimation("jump_first").setTask(() -> loopAfterFirstJump());

                                delayRun(() -> {
                                    leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterFirstJump(map));
                                }, 0.8f / 1.5f);
                            } else {
                                // For later steps the target bone is one past the counter; for
                                // example, leftStep 3 aims at "4_target". Odd steps play
                                // "climb_left_jump" and then loop "climb_right", and even steps do
                                // the reverse, so the climb alternates sides.
                                Bone target = leftMountain.findBone(leftStep + 1 + "_target");
                                if(leftStep%2==1){
                                    leftCharacter.setAnimation("climb_left_jump").setTask(() -> loopClimbRight());
                                    leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterLeftJump(map));
                                }else{
                                    leftCharacter.setAnimation("climb_right_jump").setTask(() -> loopClimbLeft());
                                    leftCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterRightJump(map));
                                }

                            }

                            // Runs as soon as the climb starts: listeners are removed so the
                            // stones cannot be tapped during the jump, and they shrink to zero
                            // before the next round regrows them.
                            for (BoneSlotEntity each:leftSlots) {
                                each.clearTouchListeners();
                                each.tweenScale(0,0.25f);
                            }
                        }

                        // Ends the climb action when the jump animation finishes, which lets the
                        // chain's task advance the step.
                        private void loopAfterFirstJump() {
                            leftCharacter.setAnimation("climb_left").loop();
                            stop();
                        }

                        // Moves the character and the map bone 200 units left over the same
                        // 0.33333334 s, so they shift together.
                        private void shiftAfterFirstJump(Bone map) {
                            leftCharacter.tweenX(leftCharacter.getX()-200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()-200).startIn(getActionTarget());
                        }

                        // Ends the climb action once "climb_left_jump" finishes and loops
                        // "climb_right".
                        private void loopClimbRight() {
                            leftCharacter.setAnimation("climb_right").loop();
                            stop();
                        }

                        private void shiftAfterLeftJump(Bone map) {
                            // 同时平移根骨骼和玩家位置
                            leftCharacter.tweenX(leftCharacter.getX()-200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()-200).startIn(getActionTarget());
                        }

                        // Ends the climb action once "climb_right_jump" finishes and loops
                        // "climb_left".
                        private void loopClimbLeft() {
                            leftCharacter.setAnimation("climb_left").loop();
                            stop();
                        }

                        private void shiftAfterRightJump(Bone map) {
                            // 同时平移根骨骼和玩家位置
                            leftCharacter.tweenX(leftCharacter.getX()-200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()-200).startIn(getActionTarget());
                        }
                    })
                    .setTask(() -> advanceLeftStep())
                    .startIn(asActionRoot());
        }



        /**
         * Mirrors setLeftIdle for the right lane, setting childReady.
         */
        private void setRightIdle() {
            rightCharacter.setAnimation("0_idle").loop();
            childReady = true;
        }

        /**
         * Mirrors moveLeftCharacter with the sign flipped: the character and map bone move 300
         * units right.
         */
        private void moveRightCharacter() {
            rightCharacter.tweenX(rightCharacter.getX()+300,0.5f);
            Bone bone= rightMountain.findBone("map");
            com.obmebex.gdx.tween.Tween.to(bone,4,0.5f).target(bone.getWorldX()+300).startIn(getActionTarget());
        }

        /**
         * Works like advanceLeftStep, using rightStep and playRightRound.
         */
        private void advanceRightStep() {
            // 进行下一步
            ++rightStep;
            if (rightStep >= TARGET_COUNT) {
                // 开始最后的跳跃
                rightCharacter.setAnimation("jump_end").setTask(this::setRightIdle);
                // The right lane's final jump moves 300 units left, the mirror of the left lane.
                rightCharacter.tweenPosition(new Vector2(rightCharacter.getX() - 300, getWorldHeight() / 2f), 0.5f)
                        .ease(Linear.INOUT)
                        .setTask(this::moveRightCharacter);
            } else {
                // 下一轮
                playRightRound();
            }

        }


        /**
         * Same three-action chain as playLeftRound, with rightMountain, rightSlots and rightStep.
         * Any change to one lane's round needs the matching change here.
         */
        private void playRightRound() {

            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {

                            // 随机选取目标单词和单词列表
                            String rightWord = words.get(rightStep);

                            final String[] wrongWords = {rightWord};
                            List<String> options = ListUtils.shuffle(ListUtils.sampleIntoArray(words, 6, wrongWords));
                            for (int i = 0; i < 6; ++i) {
                                String label = options.get(i);
                                BoneSlotEntity stone = rightSlots.get(i);
                                rightMountain.setAttachment((i + 1) + "_att", "select_" + label);
                                rightMountain.setAttachment((i + 1) + "_att_shine", "select_" + label + "_shine");
                                stone.put(ViewState.FLAG, label.equals(rightWord));
                                stone.put(ViewState.VALUE, label);
                                stone.tweenScale(1, 0.25f);
                            }
                            createSoundNamed("stone_appear");
                            TimedFunctionAction _this = this;
                            delayRun(() -> {
                                _this.stop();
                            }, 0.25f);
                        }

                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {

                            for (BoneSlotEntity stone : rightSlots) {
                                stone.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity object, float x, float y) {
                                        // 触发动画
                                        rightMountain.setTrackAnimation((int) object.getTag(), object.getTag() + "_click");
                                        // 检查是否正确
                                        if ((boolean) object.get(ViewState.FLAG)) {
                                            // 匹配正确
                                            String value = (String) object.get(ViewState.VALUE);
                                            // The same effect rule as the left lane: "sp" and "bp"
                                            // share "p_$".
                                            if (!value.equals("sp") && !value.equals("bp")) {
                                                PFamily2World.this.playEffectNamed(value + "_en_$");
                                            } else {
                                                PFamily2World.this.playEffectNamed("p_$");
                                            }
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_25", "right_answer_47", "touch_down_stone_8"}));
                                            SpineEffectFactory.createSpineEffect(PFamily2World.this, "vfx_word", rightMountain.getPosition())
                                                    .setRotation(rightMountain.getRotation())
                                                    .setAnimationName("effect_" + value)
                                                    .build();
                                            stop();
                                        } else {
                                            // 选错了，重新选
                                            PFamily2World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
                                            createSoundNamed("touch_down_stone_7");
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {

                            // 人移动

                            //爬第一步
                            Bone map = rightMountain.findBone("map");
                            // The first step uses the same 0.8 / 1.5 delay as the left lane.
                            if (rightStep == 0) {
                                Bone target = rightMountain.findBone("1_target");
                                rightCharacter.setAnimation("jump_first").setTask(() -> loopAfterFirstJump());

                                delayRun(() -> {
                                    rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterFirstJump(map));
                                }, 0.8f / 1.5f);
                            } else {
                                // The target bone and animation choice follow the same parity rule
                                // as the left lane.
                                Bone target = rightMountain.findBone(rightStep + 1 + "_target");
                                if(rightStep%2==1){
                                    rightCharacter.setAnimation("climb_left_jump").setTask(() -> loopClimbRight());
                                    rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterLeftJump(map));
                                }else{
                                    rightCharacter.setAnimation("climb_right_jump").setTask(() -> loopClimbLeft());
                                    rightCharacter.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target), 0.4f).ease(Linear.INOUT)
                                            .setTask(() -> shiftAfterRightJump(map));
                                }

                            }

                            // Listeners are cleared and stones shrink as soon as the climb begins.
                            for (BoneSlotEntity each:rightSlots) {
                                each.clearTouchListeners();
                                each.tweenScale(0,0.25f);
                            }
                        }

                        private void loopAfterFirstJump() {
                            rightCharacter.setAnimation("climb_left").loop();
                            stop();
                        }

                        // The right lane's shifts use +200, mirroring the left lane's -200.
                        private void shiftAfterFirstJump(Bone map) {
                            rightCharacter.tweenX(rightCharacter.getX()+200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()+200).startIn(getActionTarget());
                        }

                        private void loopClimbRight() {
                            rightCharacter.setAnimation("climb_right").loop();
                            stop();
                        }

                        private void shiftAfterLeftJump(Bone map) {
                            // 同时平移根骨骼和玩家位置
                            rightCharacter.tweenX(rightCharacter.getX()+200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()+200).startIn(getActionTarget());
                        }

                        private void loopClimbLeft() {
                            rightCharacter.setAnimation("climb_left").loop();
                            stop();
                        }

                        private void shiftAfterRightJump(Bone map) {
                            // 同时平移根骨骼和玩家位置
                            rightCharacter.tweenX(rightCharacter.getX()+200,0.33333334f);
                            com.obmebex.gdx.tween.Tween.to(map,4,0.33333334f).target(map.getWorldX()+200).startIn(getActionTarget());
                        }
                    })
                    .setTask(() -> advanceRightStep())
                    .startIn(asActionRoot());
        }
    }


    /**
     * Lets the inner stages read the world's scene entity. It returns null until onPrepare has
     * assigned it.
     */
    static SpineAnimationEntity3 getScene(PFamily2World e) {
        return e.sceneEntity;
    }

    /**
     * Returns the shared unmodifiable word list as a raw List.
     */
    static List getWords() {
        return PFamily2World.WORD_LIST;
    }

    private void startCutscene() {
        // Stages are passed in this order; the intro stage is named "cutscene_1", the same name
        // start plays on all entities.
        startStages(new IntroCutscene().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new ClimbStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the "scene" entity is a SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Both ranges are built from slot indices: the first uses one past the "bg" slot, and the
        // second uses the "middle_line" slot.
        sceneEntity.setZOrderRanges(
               new AnimationTrack(0,0,sceneEntity.indexOfSlotByName("bg") + 1)
       ,new AnimationTrack(2,sceneEntity.indexOfSlotByName("middle_line")));
        SpineAnimationEntity3 cutsceneMountain = (SpineAnimationEntity3) getEntity("cutscene_mountain");
        // Fills the cutscene mountain's four ground slots with the same texture the climb
        // mountains use.
        for (int i = 1; i <= 4; i++) {
            cutsceneMountain.setRegion("bg_ground_loop" + i, asset.getTextureRegion("bg_ground_loop"));

        }
        // These four entities get z order 1 so they stay below the characters added later at 3;
        // IntroCutscene removes them when it finishes.
        getEntity("cutscene_mountain").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_vfx_word").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The animation plays before the stages are queued, so the cutscene is already running
        // when IntroCutscene begins.
        playAnimationOnAll("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
