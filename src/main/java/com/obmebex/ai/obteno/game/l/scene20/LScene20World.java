/*
 * Runs a scene of six card-finding rounds framed by two cutscenes: markGameStarted queues
 * cutscene_1, RoundStage 1 to 6 and cutscene_2 as stages. onPrepare has to run first, since it
 * caches the Spine entities and the wrong-answer sound pool that every RoundStage reads. Each
 * RoundStage asks buildCards for a shuffled set of animal cards with one marked correct, creates a
 * card entity per bone slot on scene_1, and hands correct and wrong cards to BaseFindEntityStage
 * with actions for intro, success, failure, completion and idle. The correct card's image key ends
 * in one direction letter and every other card's in the opposite one, and that letter becomes the
 * card's stored CardDirection.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LScene20World extends BaseSceneWorld<LScene20Game, LScene20Asset> {

    // 动物关键词列表
    private static final String[] ANIMALS = new String[]{
            "bird", "chicken", "giraffe", "ladybug", "lion", "penguin", "rat", "turtle", "wolf"
    };

    // 实体
    private SpineAnimationEntity3 sceneBg;
    /**
     * bindCards searches this skeleton for each round's card bone slots.
     */
    private SpineAnimationEntity3 scene1;
    /**
     * Starts on its init animation at z-order 1 and is switched to left or right by
     * cardRevealAction after each correct pick.
     */
    private SpineAnimationEntity3 bubble;
    private SpineAnimationEntity3 szFairy;
    /**
     * Replaces the yy entity in the world; speaks the idle hints and the random wrong-answer
     * lines.
     */
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 ladybug;
    /**
     * Speaks each round's opening line in setupStage and, after a correct pick in rounds 1 to 5,
     * that round's follow-up line.
     */
    private SpineAnimationEntity3 directionFairy;

    // 错误提示随机池
    private ShuffleBag<String> wrongSounds;

    /**
     * 卡片方向
     */
    enum CardDirection {
        /**
         * bindCards stores one of these on each card under CardState.CARD_DIRECTION, and
         * cardRevealAction reads it back to choose the slide sound and the bubble animation.
         */
        LEFT,
        RIGHT
    }

    /**
     * 卡片状态键
     */
    enum CardState {
        // 卡片方向
        CARD_DIRECTION
    }

    public LScene20World(LScene20Asset asset) {
        super(asset);
    }

    /**
     * 构建一轮卡片信息
     * @param round 轮次
     * @return 卡片信息列表
     */
    private List<CardInfo> buildCards(int round) {
        // Odd rounds use lion as the target and even rounds ladybug, and when each sample returns
        // the requested count the card total runs 3, 4, 6, 6, 8, 8; a round outside 1 to 6 leaves
        // the animal list empty.
        List<CardInfo> result = new ArrayList<>();

        // 构建 l 和 r 的方向图片，左右随机决定谁是正确答案
        List<String> directions = new ArrayList<>(Arrays.asList("l", "r"));
        // After the shuffle lKey holds the direction letter every correct card uses and rKey the
        // one every wrong card uses, whatever their names suggest; a shuffle to [r, l] makes the
        // correct card lion_r and all other keys end in _l.
        ListUtils.shuffle(directions);
        String lKey = directions.get(0);
        String rKey = directions.get(1);

        // 构建当前轮要出现的动物列表
        List<String> animalList = new ArrayList<>();

        if (round == 1) {
            // 第1轮：3 张 lion
            for (int i = 0; i < 3; i++) {
                animalList.add("lion");
            }
        } else if (round == 2) {
            // 第2轮：4 张 ladybug
            for (int i = 0; i < 4; i++) {
                animalList.add("ladybug");
            }
        } else if (round == 3) {
            // 第3轮：4 张 lion + 2 个其他动物
            for (int i = 0; i < 4; i++) {
                animalList.add("lion");
            }
            // Draws two more names from ANIMALS through ListUtils, passing lion as the name to
            // exclude.
            animalList.addAll(ListUtils.sampleExcludingArray(
                    Arrays.asList(ANIMALS), 2, new String[]{"lion"}));
        } else if (round == 4) {
            // 第4轮：3 张 ladybug + 3 个其他动物
            for (int i = 0; i < 3; i++) {
                animalList.add("ladybug");
            }
            animalList.addAll(ListUtils.sampleExcludingArray(
                    Arrays.asList(ANIMALS), 3, new String[]{"ladybug"}));
        } else if (round == 5) {
            // 第5轮：2 张 lion + 6 个其他动物
            for (int i = 0; i < 2; i++) {
                animalList.add("lion");
            }
            animalList.addAll(ListUtils.sampleExcludingArray(
                    Arrays.asList(ANIMALS), 6, new String[]{"lion"}));
        } else if (round == 6) {
            // 第6轮：1 张 ladybug + 7 个其他动物
            animalList.add("ladybug");
            animalList.addAll(ListUtils.sampleExcludingArray(
                    Arrays.asList(ANIMALS), 7, new String[]{"ladybug"}));
        }

        // 选正确答案：动物列表里随机选一个，其余是错误答案
        int correctIndex = RandomUtil.nextInt(animalList.size());

        // For a non-empty list exactly one card is correct, and its index is drawn over the whole
        // list, so the answer can be a target card or a sampled extra; in round 3 the list holds
        // four lions then two extras, and a correctIndex of 5 makes an extra the answer.
        for (int i = 0; i < animalList.size(); i++) {
            if (i == correctIndex) {
                // 正确答案使用第一个方向
                result.add(new CardInfo(animalList.get(i), animalList.get(i) + "_" + lKey, true));
            } else {
                // 错误答案使用另一个方向
                result.add(new CardInfo(animalList.get(i), animalList.get(i) + "_" + rKey, false));
            }
        }

        // Shuffled so the correct card's position is not tied to its place in animalList;
        // bindCards pairs the i-th entry with the i-th bone slot.
        ListUtils.shuffle(result);
        return result;
    }

    /**
     * 卡片信息
     */
    private class CardInfo {
        // 动物名
        String animal;
        // 图片关键词
        String key;
        // 是否正确答案
        boolean correct;

        /**
         * key is the animal name, an underscore and a direction letter; bindCards uses it both as
         * the att_card attachment name and to derive the card's direction.
         */
        public CardInfo(String animal, String key, boolean correct) {
            this.animal = animal;
            this.key = key;
            this.correct = correct;
        }
    }

    // 依次执行开场剧情、六轮游戏和结尾剧情
    private void playCutscenes() {
        // The round numbers given here drive every per-round branch in RoundStage and buildCards,
        // so they have to stay within 1 to 6; round 6's completion action also starts the fade-out
        // and end title ahead of cutscene_2.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new RoundStage(4),
                new RoundStage(5),
                new RoundStage(6),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * 单轮找卡片阶段
     */
    private class RoundStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        // 当前轮次
        int round;
        // 当前轮次的卡片列表
        List<SpineAnimationEntity3> cards;
        // 当前轮次的正确卡片列表
        List<SpineAnimationEntity3> correctCards;
        // 当前轮次的错误卡片列表
        List<SpineAnimationEntity3> wrongCards;

        /**
         * round selects the card layout, the slot name pattern game_<round>_$_control, the voice
         * lines and the idle hint; the three card lists stay empty until bindCards fills them in
         * setupStage.
         */
        public RoundStage(int round) {
            this.round = round;
        }

        // 第1轮闲置时 yangyang 说 l_scene20_3_yangyang
        private Action yangYangStep3() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_3_yangyang");
        }

        // 第2轮闲置时 yangyang 说 l_scene20_6_yangyang
        private Action yangYangStep6() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_6_yangyang");
        }

        // 第3轮闲置时 yangyang 说 l_scene20_9_yangyang
        private Action yangYangStep9() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_9_yangyang");
        }

        // 第4轮闲置时 yangyang 说 l_scene20_9c_yangyang
        private Action yangYangStep9c() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_9c_yangyang");
        }

        // 第5轮闲置时 yangyang 说 l_scene20_9f_yangyang
        private Action yangYangStep9f() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_9f_yangyang");
        }

        // 第6轮闲置时 yangyang 说 l_scene20_9i_yangyang
        private Action yangYangStep9i() {
            return LScene20World.this.playTalkAudio(yangYang, "l_scene20_9i_yangyang");
        }

        /**
         * 开始动画：卡片依次显示并播放入场动画
         */
        private Action fairyIntroAction() {
            // Cards start hidden from bindCards, and each one is revealed 0.1 after the one before
            // it, so with six cards the last reveal starts at 0.5.
            return new TimedFunctionAction() {

                private void advance() {
                    // Each completed in animation sets the action's delay to one over the card
                    // count, for example 0.25 with four cards.
                    setDelay(1f / cards.size());
                }

                private void revealEntity(SpineAnimationEntity3 entity) {
                    entity.setVisible(true);
                    entity.setAnimation("in")
                            .onComplete(this::advance);
                }

                @Override
                public void execute() {

                    for (int i = 0; i < cards.size(); i++) {
                        SpineAnimationEntity3 card = cards.get(i);
                        // card is a fresh local on each pass, which gives every delayed lambda the
                        // card it should reveal, as lambdas can only capture effectively final
                        // variables.
                        LScene20World.this.delayRun(() -> revealEntity(card), i * 0.1f);
                    }
                }
            };
        }

        /**
         * 选中正确卡片后的动作
         */
        private Action cardRevealAction(SpineAnimationEntity3 entity) {
            // Passed to setSuccessAction as a per-entity factory: it plays the card's direction
            // slide sound, turns the bubble toward that direction and plays match on the card, all
            // at once, and the round's follow-up fairy line comes after the slide sound.
            return new TimedFunctionAction() {

                private void onStep1() {
                    setDelay(0.5f);
                }

                private void onStep2() {
                    setDelay(0.5f);
                }

                private void onStep3() {
                    setDelay(0.5f);
                }

                private void onStep4() {
                    setDelay(0.5f);
                }

                private void onStep5() {
                    setDelay(0.5f);
                }

                private void dispatchFairy() {
                    // Rounds 1 to 5 each have a follow-up fairy line whose completion task sets a
                    // 0.5 delay, while round 6 has no line and sets the delay at once.
                    if (round == 1) {
                        LScene20World.this.playTalkAudio(directionFairy, "l_scene20_4_fairy")
                                .setTask(this::onStep1);
                    } else if (round == 2) {
                        LScene20World.this.playTalkAudio(directionFairy, "l_scene20_7_fairy")
                                .setTask(this::onStep2);
                    } else if (round == 3) {
                        LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9a_fairy")
                                .setTask(this::onStep3);
                    } else if (round == 4) {
                        LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9d_fairy")
                                .setTask(this::onStep4);
                    } else if (round == 5) {
                        LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9g_fairy")
                                .setTask(this::onStep5);
                    } else {
                        // 第6轮无语音
                        setDelay(0.5f);
                    }
                }

                private void onRevealEnd() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // 按卡片方向播放对应语音
                    CardDirection direction = (CardDirection) entity.get(CardState.CARD_DIRECTION);
                    // The direction comes from the value bindCards puts on every card it creates.
                    String slideSound = (direction == CardDirection.LEFT)
                            ? "l_scene20_game1_left$_all"
                            : "l_scene20_game1_right$_all";
                    // dispatchFairy waits for this sound's completion, so the fairy line starts
                    // only after the slide sound ends.
                    LScene20World.this.playEffectNamed(slideSound)
                            .onComplete(this::dispatchFairy);

                    // 更新气泡方向动画：left / right
                    bubble.getTracks();
                    // The lower-cased enum name is the animation name: LEFT gives left and RIGHT
                    // gives right.
                    bubble.setAnimation(direction.name().toLowerCase());

                    // 播放卡片匹配动画
                    entity.setAnimation("match")
                            .onComplete(this::onRevealEnd);
                }
            };
        }

        /**
         * 错误处理：绑定给错误卡片
         */
        private Action wrongAnswerAction(SpineAnimationEntity3 entity) {
            // Passed to setFailAction: each wrong pick takes the next line from the wrongSounds
            // ShuffleBag for yangYang and plays fail on the picked card.
            return new TimedFunctionAction() {

                private void onFailEnd() {
                    // The action ends only when the fail animation completes, so its length
                    // follows that animation.
                    stop();
                }

                @Override
                public void execute() {
                    // yangyang 随机说一句错误提示
                    LScene20World.this.playTalkAudio(yangYang, wrongSounds.next());

                    entity.setAnimation("fail")
                            .onComplete(this::onFailEnd);
                }
            };
        }

        /**
         * 完成后统一处理：卡片飞出 -> 删除
         */
        private Action cardExitAction() {
            // Completion action: plays out on every card with starts staggered by 0.1, and when
            // the last-started card finishes it unlinks and removes all cards, drops the list and
            // stops.
            return new TimedFunctionAction() {

                private void recycleCard(SpineAnimationEntity3 card) {
                    card.clearLinks();
                    LScene20World.this.removeEntity(card);
                }

                private void onExitComplete(boolean last) {
                    // Cleanup waits only on the card started last; the other cards' completions
                    // change nothing here.
                    if (last) {
                        // clearLinks detaches each card from its bone slot before removeEntity
                        // takes it out of the world.
                        cards.stream().forEach(this::recycleCard);
                        // Cleared after removal so the finished round keeps no card references;
                        // bindCards builds new lists whenever setupStage runs.
                        cards = null;
                        stop();
                    }
                }

                private void startExit(SpineAnimationEntity3 entity, boolean last) {
                    entity.setAnimation("out")
                            .onComplete(() -> {
                                onExitComplete(last);
                            });
                }

                @Override
                public void execute() {
                    // The last round also calls fadeOut(3f) and endTitle while its cards are
                    // flying out.
                    if (round == 6) {
                        LScene20World.this.fadeOut(3f);
                        LScene20World.this.endTitle();
                    }

                    for (int i = 0; i < cards.size(); i++) {
                        SpineAnimationEntity3 card = cards.get(i);
                        // isLast is worked out before the delay so each lambda carries its own
                        // flag; with four cards only index 3 gets true.
                        boolean isLast = i == cards.size() - 1;
                        LScene20World.this.delayRun(() -> startExit(card, isLast), i * 0.1f);
                    }
                }
            };
        }

        /**
         * Voice lines and idle hints differ by round; round 1 also shows and speaks the title and
         * starts bgm_v1_146, which no later round starts again.
         */
        @Override
        public void setupStage() {
            if (round == 1) {
                LScene20World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
                // 开始时 fairy 说 l_scene20_2_fairy
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_2_fairy");
                // 闲置时 yangyang 说 l_scene20_3_yangyang
                setIdleActionSupplier(this::yangYangStep3);
                // 第一轮背景音乐
                LScene20World.this.playMusicNamed("bgm_v1_146");
            } else if (round == 2) {
                // 每轮开始时 fairy 说各自的入场语音
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_5_fairy");
                // 闲置时 yangyang 说 l_scene20_6_yangyang
                setIdleActionSupplier(this::yangYangStep6);
            } else if (round == 3) {
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_8_fairy");
                // 闲置时 yangyang 说 l_scene20_9_yangyang
                setIdleActionSupplier(this::yangYangStep9);
            } else if (round == 4) {
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9b_fairy");
                // 闲置时 yangyang 说 l_scene20_9c_yangyang
                setIdleActionSupplier(this::yangYangStep9c);
            } else if (round == 5) {
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9e_fairy");
                // 闲置时 yangyang 说 l_scene20_9f_yangyang
                setIdleActionSupplier(this::yangYangStep9f);
            } else {
                // 第6轮
                LScene20World.this.playTalkAudio(directionFairy, "l_scene20_9h_fairy");
                // 闲置时 yangyang 说 l_scene20_9i_yangyang
                setIdleActionSupplier(this::yangYangStep9i);
            }

            // Cards have to exist before the lists below are handed to the base stage, because
            // setEntities and setExtraEntities are given correctCards and wrongCards.
            bindCards();

            setEntities(correctCards);
            setExtraEntities(wrongCards);
            // Success and fail take factories that receive the picked entity, while start,
            // complete and idle take suppliers called with no entity.
            setStartActionSupplier(this::fairyIntroAction);
            setSuccessAction(this::cardRevealAction);
            setFailAction(this::wrongAnswerAction);
            setCompleteActionSupplier(this::cardExitAction);
        }

        /**
         * 创建本轮卡片并绑定到骨骼槽
         */
        void bindCards() {
            // One card is built per slot, and the i-th slot gets the i-th shuffled CardInfo, so
            // scene_1 may not hold more matching slots than the round has cards (3, 4, 6, 6, 8 or
            // 8).
            List<CardInfo> infos = buildCards(round);
            cards = new ArrayList<>();
            correctCards = new ArrayList<>();
            wrongCards = new ArrayList<>();

            // 找到当前轮次对应卡片骨骼槽
            List<BoneSlotEntity> slots = scene1.findBoneSlots("game_" + round + "_$_control");

            for (int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                CardInfo info = infos.get(i);

                // Each card gets its own SpineSkeleton3 built from the shared card data, so its
                // attachment and animations do not affect the other cards.
                SpineAnimationEntity3 card = new SpineAnimationEntity3(
                        new SpineSkeleton3(asset.getSpine3("card"), true));
                // replaceLink ties the card to its slot, and cardExitAction undoes that with
                // clearLinks.
                card.replaceLink(new EntityLink(slot, 210, 302));
                // The direction stored next comes from the key's last letter: lion_l gives LEFT
                // and lion_r gives RIGHT.
                LScene20World.this.addEntity(card);

                // 根据key判断方向
                card.put(CardState.CARD_DIRECTION,
                        info.key.endsWith("l") ? CardDirection.LEFT : CardDirection.RIGHT);

                // 替换 att_card 图片
                card.setAttachment("att_card", info.key);

                // 初始隐藏，等待入场动画
                card.setVisible(false);

                // The correct flag from buildCards decides which list a card joins, while cards
                // keeps every card in slot order for the intro and exit actions.
                if (info.correct) {
                    correctCards.add(card);
                } else {
                    wrongCards.add(card);
                }
                cards.add(card);
            }
        }
    }

    /**
     * The names looked up here match ids in AssetInfo, and this has to run before any RoundStage,
     * which uses scene1, bubble, yangYang, directionFairy and the wrongSounds pool created at the
     * end.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The att_bg slot of scene_bg gets the separately loaded bg image.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_bird");
        sceneBg.setSlotKeyword(2, "idle_cloud");
        sceneBg.setSlotKeyword(3, "idle_plant");


        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle");

        bubble = (SpineAnimationEntity3) getEntity("bubble");

        bubble.setZOrder(1);
        bubble.setAnimation("init");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // yy is wrapped in YangYangEntity and swapped into the world in its place, so later talk
        // calls and idle hints go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);


        ladybug = (SpineAnimationEntity3) getEntity("ladybug");
        ladybug.setSlotKeyword(0, "idle");

        // 初始化 directionFairy
        directionFairy = (SpineAnimationEntity3) getEntity("direction_fairy");
        directionFairy.setSlotKeyword(0, "idle");

        // 初始化错误提示随机池
        wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$",
                "wrong_try_again_$"
        });
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Loops both ambient effects from EffectInfo and resets cutscene_1; the stage sequence itself
     * waits for markGameStarted.
     */
    @Override
    public void start() {
        super.start();
        // 播放背景音
        createSoundNamed("bg_idle_wind")
                .loop();
        createSoundNamed("bg_idle_desert")
                .loop();

        // 播放开场动画
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence starts only here, after the base class has marked the game as
        // started.
        playCutscenes();
    }

}
