/*
 * Runs scene 10 as a list of stages: cutscene_1, then three matching rounds for glove, shoe and
 * mask, then cutscene_2. onPrepare must run first, because it caches the scene, police, clothes
 * and YangYang entities and builds the pool of answer orders that every round draws from.
 * markGameStarted starts the stages. Each MatchRound takes its clothing name from its round
 * number, tags the two clothing controls bb and sb, pairs them with the two police targets, lays
 * them out by a drawn order, and wires the press, drag, pair and closing actions.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class BScene10World extends BaseSceneWorld<BScene10Game, BScene10Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 clothesEntity;
    private SpineAnimationEntity3 policeBbEntity;
    private SpineAnimationEntity3 policeSbEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Gives each round one List<Integer> order through next(); it is filled in onPrepare, so a
     * MatchRound started before onPrepare would hit a null here.
     */
    private ShuffleBag<List<Integer>> orderProvider;
    /**
     * Indexed by round minus one, so round 1 is glove, round 2 is shoe and round 3 is mask. Each
     * name prefixes clothes-skeleton slots and animations, e.g. glove_bb_control, glove_in and
     * glove_sb_match. A round number outside 1..3 throws ArrayIndexOutOfBoundsException in the
     * MatchRound constructor.
     */
    private final String[] clothingTypes = new String[] { "glove", "shoe", "mask" };

    public BScene10World(BScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // ***************************** 加载Entity ******************************
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Replaces the scene skeleton's bg region with the separately loaded bg image.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        // Both police get keyword idle on slot 0 and a 0.5 mix over all their animations, so they
        // are set up the same way.
        policeBbEntity.setSlotKeyword(0, "idle");
        policeBbEntity.mixAllAnimations(0.5f);

        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0, "idle");
        policeSbEntity.mixAllAnimations(0.5f);

        clothesEntity = (SpineAnimationEntity3) getEntity("clothes");

        SpineAnimationEntity3 yy = (SpineAnimationEntity3) getEntity("yy");
        // The raw yy skeleton is wrapped, and the wrapper is swapped in where the raw entity was,
        // so the rounds' talk calls go through YangYangEntity.
        yangYangEntity = new YangYangEntity(yy);
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Three candidate orders come from the Scene10Family helpers, each called with its own
        // arguments, and every round takes one from the bag below.
        List<Integer>[] candidates = new List[] { Scene10FamilyA.familyOf(0, 1), Scene10FamilyB.familyOf(1, 0), Scene10FamilyC.familyOf(1, 0) };
        orderProvider = new ShuffleBag<List<Integer>>(candidates);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Only resets cutscene_1 here; the stages, including the one that plays cutscene_1, start
        // in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    /**
     * **************************** 游戏逻辑 ******************************
     */

    private void playCutscenes() {
        // Round numbers 1 to 3 select glove, shoe and mask from clothingTypes. Adding a fourth
        // MatchRound needs a fourth clothingTypes entry, or its constructor throws.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),

                new MatchRound(1),
                new MatchRound(2),
                new MatchRound(3),

                // 结尾动画
                new FluentSpineStage().withName("cutscene_2")

        );
    }

    /**
     * 单轮配对：把衣物拖到对应的警察身上
     */
    private class MatchRound extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The round number is 1-based; it picks clothingName and chooses the branches in
         * startLevel and in the answer actions.
         */
        private final int round;
        private final String clothingName;

        private MatchRound(int round) {
            this.round = round;
            this.clothingName = clothingTypes[round - 1];
        }

        /**
         * Called only in round 1, 0.5 after the round starts; bgm_v1_118 is declared in EffectInfo
         * with a file path.
         */
        private void playBgm() {
            // 播放背景音乐
            playMusicNamed("bgm_v1_118");
        }

        @Override
        public void startLevel() {

            // Only round 1 schedules the music and shows the title.
            if (round == 1) {
                delayRun(this::playBgm, 0.5f);
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            }

            switch (round) {
                case 1:
                    getYangYangEntity().talk("b_scene10_3_yangyang");
                    setPrimaryAction(() -> {
                        return yangYangBeginAction();
                    });
                    break;
                case 2:
                    getYangYangEntity().talk("b_scene10_6_yangyang");
                    setPrimaryAction(() -> {
                        return yangYangTouchAction();
                    });
                    break;
                case 3:
                    getYangYangEntity().talk("b_scene10_8_yangyang");
                    setPrimaryAction(() -> {
                        return yangYangEndAction();
                    });
                    break;
            }

            // The players are the two clothing control slots, tagged bb and sb. Every action below
            // branches on these exact tags, and the sb branch also catches any other tag. In round
            // 2, for example, the slots fetched are shoe_bb_control and shoe_sb_control.
            List players = new ArrayList<>();
            Entity bbControl = getClothesEntity().getBoneSlot(clothingName + "_bb_control");
            bbControl.setTag("bb");
            players.add(bbControl);
            Entity sbControl = getClothesEntity().getBoneSlot(clothingName + "_sb_control");
            sbControl.setTag("sb");
            players.add(sbControl);

            // Targets are added in the same bb-then-sb order as players, first police_bb's target
            // slot and then police_sb's, before both lists go to IndexedMatcher.
            List targets = new ArrayList<>();
            targets.add(getPoliceBbEntity().getBoneSlot("target"));
            targets.add(getPoliceSbEntity().getBoneSlot("target"));

            // 配对绑定
            setEntities(players, new IndexedMatcher(targets));

            // 出卷
            List<Integer> order = orderProvider.next();

            // 根据出卷调整玩家位置
            EntityLayoutUtil.layoutEntities(players, order);

            // 调整玩家切换时间
            EntityLayoutUtil.reorderSlotTimelines(players, new String[] { clothingName + "_in" }, order);

            // 克隆骨骼
            BoneSlotEntity bbShadowSlot = getClothesEntity().createBoneSlot(clothingName + "_bb_control", clothingName + "_bb_shadow");
            // Shadow slots are cloned from the two controls under new names, e.g. mask_sb_shadow
            // in round 3. The press and pre-drag lambdas capture both of them and fade only the
            // shadow whose tag matches the touched slot.
            BoneSlotEntity sbShadowSlot = getClothesEntity().createBoneSlot(clothingName + "_sb_control", clothingName + "_sb_shadow");

            // The begin action plays this round's fly-in, e.g. shoe_in in round 2.
            setBeginAction(() -> playFlyIn());

            setTouchHandlers(new BoneSlotTouchHandler<BoneSlotEntity>(0.5f), new ScaleTouchHandler<BoneSlotEntity>(1.2f));

            // On press, a random touch sound plays and the pressed control's shadow fades to alpha
            // 0 over 0.25.
            setPressAction((slot, startPos) -> createTouchDownAction(bbShadowSlot, sbShadowSlot, slot, startPos));

            // No match action is set; the matched case is wired through setPairAction, and the
            // wrong-answer feedback is wired through setPairFinishAction.
            setMatchAction(null);

            setPairAction( (slotA, slotB) -> createCorrectMatchAction(slotA, slotB) );

            setPairFinishAction((slot, targetSlot) -> createWrongAnswerAction(slot, targetSlot));

            // Before a drag, the touched control's shadow fades back to alpha 1 over 0.5, undoing
            // the press fade.
            setPreDragAction( (slot, startPos) -> createTouchUpAction(bbShadowSlot, sbShadowSlot, slot, startPos) );

            // The intro action is createRightAnswerAction, which plays the police right line or
            // the end title and plays the clothes out animation.
            setIntroAction( () -> createRightAnswerAction() );
        }

        /**
         * stop() is reached only through the task attached to clothingName_in, e.g. glove_in in
         * round 1, so this timed action's end is tied to that task firing.
         */
        private Action playFlyIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getClothesEntity().setAnimation(clothingName + "_in").setTask(this::stopAction);
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        /**
         * The three touch_down names are all declared in EffectInfo, and one is picked at random
         * on each press. A tag of bb fades the bb shadow over 0.25; any other tag fades the sb
         * shadow.
         */
        private Action createTouchDownAction(BoneSlotEntity bbShadowSlot, BoneSlotEntity sbShadowSlot, BoneSlotEntity slot, final Vector2 startPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[] { "touch_down_5", "touch_down_7", "touch_down_20" }));

                    if (slot.getTag().equals("bb")) {
                        bbShadowSlot.tweenAlpha(0, 0.25f);
                    } else {
                        sbShadowSlot.tweenAlpha(0, 0.25f);
                    }
                }
            };
        }

        /**
         * The wrong-pair line comes from the police that does not own the dragged item. For
         * example, in round 2 a bb item plays b_scene10_game2_wrong2_policesmallb on police_sb,
         * while an sb item plays b_scene10_game2_wrong1_policebigb on police_bb. When targetSlot
         * is null, only the sound and the line play, with no fail animation.
         */
        private Action createWrongAnswerAction(BoneSlotEntity slot, BoneSlotEntity targetSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");

                    String id = slot.getTag().equals("bb") ? "2" : "1";
                    String target = slot.getTag().equals("bb") ? "policesmallb" : "policebigb";
                    SpineAnimationEntity3 targetEntity = slot.getTag().equals("bb") ? getPoliceSbEntity() : getPoliceBbEntity();
                    playTalkAudio(targetEntity, "b_scene10_game" + round + "_wrong" + id + "_" + target);
                    if (targetSlot != null) {
                        targetSlot.getOwnerEntity().setAnimation("fail");
                    }
                }
            };
        }

        /**
         * In round 1, police_bb says b_scene10_game1_right1_policebigb; in round 2, police_sb says
         * b_scene10_game2_right1_policesmallb; any other round shows endTitle and calls
         * setDelay(0.5f) at once. The voice tasks and the clothes out task each call
         * setDelay(0.5f) when they fire.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (round == 1) {
                        playTalkAudio(getPoliceBbEntity(), "b_scene10_game" + round + "_right1_policebigb").setTask(this::finishBigPoliceRight);
                    } else if (round == 2) {
                        playTalkAudio(getPoliceSbEntity(), "b_scene10_game" + round + "_right1_policesmallb").setTask(this::finishSmallPoliceRight);
                    } else {
                        endTitle();
                        setDelay(0.5f);
                    }

                    // The clothes out animation plays in every round, alongside whichever branch
                    // ran above.
                    getClothesEntity().setAnimation("out").setTask(this::finishOut);
                    if (round == 3) {
                        // Only round 3 fades out (the game end, with endTitle above).
                        fadeOut(3);
                    }
                }

                private void finishBigPoliceRight() {
                    setDelay(0.5f);
                }

                private void finishSmallPoliceRight() {
                    setDelay(0.5f);
                }

                private void finishOut() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * A bb item gets the big police's line and an sb item gets the small police's line. In
         * round 2 with sb, for example, police_sb says b_scene10_small_shoe_covers_policesmallb.
         * The clothes then play shoe_sb_match, and the target's owner plays shoe, which matches
         * police_sb.shoe in EffectInfo. Every finisher, whether for a voice or the match
         * animation, calls setDelay(0.5f).
         */
        private Action createCorrectMatchAction(final BoneSlotEntity slot, BoneSlotEntity targetSlot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String id = slot.getTag().equals("bb") ? "big" : "small";
                    String targetSide = slot.getTag().equals("bb") ? "policebigb" : "policesmallb";
                    SpineAnimationEntity3 targetEntity = slot.getTag().equals("bb") ? getPoliceBbEntity() : getPoliceSbEntity();

                    switch (round) {
                        case 1:
                            playTalkAudio(targetEntity, "b_scene10_" + id + "_gloves_" + targetSide).setTask(this::finishGloves);
                            break;
                        case 2:
                            playTalkAudio(targetEntity, "b_scene10_" + id + "_shoe_covers_" + targetSide).setTask(this::finishShoe);
                            break;
                        case 3:
                            playTalkAudio(targetEntity, "b_scene10_" + id + "_mask_" + targetSide).setTask(this::finishMask);
                            break;
                    }

                    getClothesEntity().setAnimation(clothingName + "_" + slot.getTag() + "_match");
                    targetSlot.getOwnerEntity().setAnimation(clothingName).setTask(this::finishMatch);
                }

                private void finishMask() {
                    setDelay(0.5f);
                }

                private void finishMatch() {
                    setDelay(0.5f);
                }

                private void finishShoe() {
                    setDelay(0.5f);
                }

                private void finishGloves() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Fades the touched control's shadow back to full alpha over 0.5, using the same
         * bb-or-else split as the press action.
         */
        private Action createTouchUpAction(BoneSlotEntity bbShadowSlot, BoneSlotEntity sbShadowSlot, BoneSlotEntity slot, Vector2 startPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 重置
                    if (slot.getTag().equals("bb")) {
                        bbShadowSlot.tweenAlpha(1, 0.5f);
                    } else {
                        sbShadowSlot.tweenAlpha(1, 0.5f);
                    }
                }
            };
        }

        /**
         * Returns YangYang's talk action so startLevel can register it as the round's primary
         * action; the three methods differ only in line number (5, 7, 9).
         */
        private Action yangYangBeginAction() {
            return getYangYangEntity().talk("b_scene10_5_yangyang");
        }

        private Action yangYangTouchAction() {
            return getYangYangEntity().talk("b_scene10_7_yangyang");
        }

        private Action yangYangEndAction() {
            return getYangYangEntity().talk("b_scene10_9_yangyang");
        }
    }

    /**
     * Package-private getters let MatchRound and its lambdas reach the entities cached in
     * onPrepare; they return null before onPrepare runs.
     */
    SpineAnimationEntity3 getClothesEntity() {
        return clothesEntity;
    }

    SpineAnimationEntity3 getPoliceBbEntity() {
        return policeBbEntity;
    }

    SpineAnimationEntity3 getPoliceSbEntity() {
        return policeSbEntity;
    }

    YangYangEntity getYangYangEntity() {
        return yangYangEntity;
    }
}
