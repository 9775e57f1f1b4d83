/*
 * Runs a two-sided word-family matching game in which a parent board and a child board each show a
 * question and eight option slots, and each side answers on its own. start plays the intro
 * animation and runs the stages in order, ending with MatchRound; its buildActions creates both
 * boards and starts one question chain per side. Each chain draws a family from that side's
 * ShuffleBag, builds one target plus seven distractors, reveals them through animation events, and
 * waits for a tap on the slot whose FLAG is true. The chain then calls the side's advance method,
 * which starts another question or calls finishRound. The two counters and the finished flag are
 * shared state, so the first side to reach MAX_ROUNDS ends the game for both.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import sceneEntity.EffectSpawner;

/**
 * V 词族游戏：父侧与儿童侧各自作答，先答对 10 题的一侧结束游戏。
 */
public class VFamilyWorld extends BaseFamilyGameWorld<VFamilyGame, VFamilyAsset> {

    /**
     * 需要完成轮数
     */
    private static final int MAX_ROUNDS = 10;

    /**
     * 暗色
     */
    private static final Color DARK_COLOR = Color.valueOf("1F1511FF");

    /**
     * 黄色
     */
    private static final Color YELLOW_COLOR = Color.valueOf("FFC700FF");

    /**
     * 红色
     */
    private static final Color RED_COLOR = Color.valueOf("ED0909FF");

    /**
     * 词族配对。
     */
    private static final WordFamily[] WORD_FAMILIES = new WordFamily[]{
            new WordFamily(
                    "bv",
                    new String[]{"sv"},
                    new String[]{"sg", "sh", "si", "bo", "bp", "bq", "br", "bs"}
            ),
            new WordFamily(
                    "sv",
                    new String[]{"bv"},
                    new String[]{"bg", "bh", "bi", "so", "st", "su", "sp", "sq"}
            ),
            new WordFamily(
                    "vaccine",
                    new String[]{"vaccine"},
                    new String[]{"ox", "frog", "vacuum", "star", "tent", "juice", "turtle", "umbrella"}
            ),
            new WordFamily(
                    "vacuum",
                    new String[]{"vacuum"},
                    new String[]{"elevator", "mirror", "fox", "virus", "itchy", "viper", "juice", "vine"}
            ),
            new WordFamily(
                    "van",
                    new String[]{"van"},
                    new String[]{"otter", "koala", "village", "vietnam_flag", "vet", "jelly", "vegetable", "vacuum"}
            ),
            new WordFamily(
                    "vegetable",
                    new String[]{"vegetable"},
                    new String[]{"angry", "cry", "ferry", "vaccine", "fire", "reindeer", "pizza", "jump"}
            ),
            new WordFamily(
                    "vet",
                    new String[]{"vet"},
                    new String[]{"origami", "kite", "panda", "popcorn", "star", "tent", "turtle", "umbrella"}
            ),
            new WordFamily(
                    "vietnam",
                    new String[]{"vietnam_flag"},
                    new String[]{"orange", "cry", "virus", "viper", "vine", "jaguar", "omelet", "nut"}
            ),
            new WordFamily(
                    "village",
                    new String[]{"village"},
                    new String[]{"omelet", "igloo", "fire", "monkey", "garlic", "mirror", "jelly", "koala"}
            ),
            new WordFamily(
                    "vine",
                    new String[]{"vine"},
                    new String[]{"egg", "honey", "kite", "igloo", "honey", "hedgehog", "vaccine", "vacuum"}
            ),
            new WordFamily(
                    "viper",
                    new String[]{"viper"},
                    new String[]{"octopus", "hedgehog", "ferry", "fan", "vet", "vietnam_flag", "jaguar", "village"}
            ),
            new WordFamily(
                    "virus",
                    new String[]{"virus"},
                    new String[]{"elevator", "fish", "van", "vegetable", "jellyfish", "jasmine", "vine", "viper"}
            ),
            new WordFamily(
                    "umbrella",
                    new String[]{"umbrella"},
                    new String[]{"nut", "reindeer", "five", "garlic", "kite", "igloo", "honey", "hedgehog"}
            ),
            new WordFamily(
                    "turtle",
                    new String[]{"turtle"},
                    new String[]{"apple", "panda", "fan", "reindeer", "fake", "insect", "jeep", "van"}
            ),
            new WordFamily(
                    "tent",
                    new String[]{"tent"},
                    new String[]{"monkey", "pizza", "virus", "koala", "fox", "vacuum", "van", "vet"}
            ),
            new WordFamily(
                    "star",
                    new String[]{"star"},
                    new String[]{"angry", "popcorn", "egg", "vegetable", "jelly", "jam", "vegetable", "reindeer"}
            )
    };

    /**
     * Filled in onPrepare from the "scene" entity and read through getScene in buildActions, so
     * onPrepare must run before the match stage builds its actions.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Maps an answer word to voice keys. "bv" and "sv" share the single key "v_$". A key
     * containing "_flag" or "_map" keeps only the text before its first underscore, so
     * "vietnam_flag" gives "vietnam_en_$" and "vietnam_zh_$". Any other word, such as "van", gives
     * "van_en_$" and "van_zh_$". The key must not be null, because equals is called on it.
     */
    private String[] buildVoiceKeys(String key) {
        if (key.equals("bv") || key.equals("sv")) {
            return new String[]{"v_$"};
        } else if (key.contains("_flag") || key.contains("_map")) {
            final String v = key.split("_")[0];
            return new String[]{v + "_en_$", v + "_zh_$"};
        } else {
            return new String[]{key + "_en_$", key + "_zh_$"};
        }
    }

    /**
     * Passes the asset straight to the base world; all entity and board setup happens later in
     * onPrepare and in the match stage.
     */
    public VFamilyWorld(VFamilyAsset asset) {
        super(asset);
    }

    /**
     * Owns the whole match. It holds both doors, both slot lists, both decks, the two
     * correct-answer counters and the finished flag, and it drives each side through its own
     * repeating chain of actions until one side ends the game.
     */
    private class MatchRound extends AutoPlayStage {

        /**
         * 父侧门动画实体。
         */
        private SpineAnimationEntity3 parentDoor;

        /**
         * 儿童侧门动画实体。
         */
        private SpineAnimationEntity3 childDoor;

        /**
         * 父侧选项骨槽列表。
         */
        private List<BoneSlotEntity> parentSlots;

        /**
         * 儿童侧选项骨槽列表。
         */
        private List<BoneSlotEntity> childSlots;

        /**
         * 父侧词族牌堆洗牌器。
         */
        private ShuffleBag<WordFamily> parentDeck;

        /**
         * 儿童侧词族牌堆洗牌器。
         */
        private ShuffleBag<WordFamily> childDeck;

        /**
         * 父侧正确数。
         */
        private int parentCorrect;

        /**
         * 儿童侧正确数。
         */
        private int childCorrect;

        /**
         * 结束标志。
         */
        private boolean finished;

        /**
         * 两侧各随机挑一个骨槽交给 world3 处理。
         */
        private void enableSlotTouch() {
            // Each call passes world3.tapEntity one randomly chosen slot per side, whether or not
            // its FLAG is set. Repeated calls from autoPlay therefore land on any of the eight
            // options, with the correct one hit only by chance. Both lists must be non-null, which
            // autoPlay checks before it submits this call.
            world3.tapEntity(RandomUtil.pickFromList(this.parentSlots));
            world3.tapEntity(RandomUtil.pickFromList(this.childSlots));
        }

        /**
         * 播放儿童侧轮次。
         */
        private void playChildRound() {
            // Each question is a fresh two-step chain. Step one builds the question and ends when
            // the "next" animation finishes; step two ends only after a correct tap. The chain's
            // task then calls advanceChild, which either finishes the game or calls this method
            // again, so the side loops one question at a time.
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 从牌堆取词族，并构造本轮的选项（目标词 + 7个干扰词）
                            WordFamily family = childDeck.next();
                            // Most families have a single pair equal to their own word. The "bv"
                            // family instead has the pair "sv", so the target shown under question
                            // "bv" is "sv", and the reverse holds for the "sv" family.
                            String target = RandomUtil.pickFrom(family.getPairs());
                            // Takes 7 of the family's 8 distractors, and indexes 0 to 6 below
                            // assume at least seven come back. Because FLAG is set by string
                            // equality, any distractor equal to the target would also count as
                            // correct.
                            String[] choices = ArrayUtils.sample(family.getChoices(), 7);

                            // Shuffling the eight words places the target at a random index.
                            // List.of rejects nulls, so every sampled word and the target must be
                            // non-null.
                            List<String> selectedOptions = ListUtils.shuffle(new ArrayList<>(List.of(target, choices[0], choices[1], choices[2], choices[3], choices[4], choices[5], choices[6])));

                            // 设置骨槽显示值与标记
                            for (int i = 0; i < childSlots.size(); i++) {
                                // Slot i gets option i, the same word shown in item i+1 by event
                                // "change_(i+1)". The touch handler finds the item by the slot's
                                // tag, so coloring the right item relies on the slot at list index
                                // i having tag i+1. More than eight slots would overrun the eight
                                // options.
                                childSlots.get(i).put(ViewState.VALUE, selectedOptions.get(i));
                                // Every slot's FLAG is rewritten for each question, so a flag from
                                // an earlier question cannot carry over.
                                childSlots.get(i).put(ViewState.FLAG, selectedOptions.get(i).equals(target));
                            }

                            // 播放 next 动画，按动画事件更新题干与选项
                            TimedFunctionAction action = this;
                            // The new question and options are attached only when the "next"
                            // animation emits the matching events, so they appear at the points
                            // that animation marks. The step stops in the animation's task, which
                            // lets the chain move on to adding touch listeners.
                            childDoor.setAnimation("next")
                                    .setValueCallback(event -> {
                                        switch (event) {
                                            case "change_question":
                                                // The question attachment uses the family name, not
                                                // the target: the "vietnam" family shows
                                                // "question_vietnam" while its target is
                                                // "vietnam_flag".
                                                childDoor.setAttachment("question", "question_" + family.getName()); // 更新题干
                                                break;
                                            case "change_1":
                                                childDoor.setAttachment("1_item", "select_" + selectedOptions.get(0));
                                                // Each item is reset to the dark color when it
                                                // changes, which clears any yellow or red left from
                                                // the previous question. Items 2 to 8 below follow
                                                // the same pattern.
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("1_item"), DARK_COLOR);
                                                break;
                                            case "change_2":
                                                childDoor.setAttachment("2_item", "select_" + selectedOptions.get(1));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("2_item"), DARK_COLOR);
                                                break;
                                            case "change_3":
                                                childDoor.setAttachment("3_item", "select_" + selectedOptions.get(2));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("3_item"), DARK_COLOR);
                                                break;
                                            case "change_4":
                                                childDoor.setAttachment("4_item", "select_" + selectedOptions.get(3));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("4_item"), DARK_COLOR);
                                                break;
                                            case "change_5":
                                                childDoor.setAttachment("5_item", "select_" + selectedOptions.get(4));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("5_item"), DARK_COLOR);
                                                break;
                                            case "change_6":
                                                childDoor.setAttachment("6_item", "select_" + selectedOptions.get(5));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("6_item"), DARK_COLOR);
                                                break;
                                            case "change_7":
                                                childDoor.setAttachment("7_item", "select_" + selectedOptions.get(6));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("7_item"), DARK_COLOR);
                                                break;
                                            case "change_8":
                                                childDoor.setAttachment("8_item", "select_" + selectedOptions.get(7));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName("8_item"), DARK_COLOR);
                                                break;
                                            // Any other animation event is ignored, so extra
                                            // events in the animation have no effect here.
                                            default:
                                                break;
                                        }
                                    })
                                    .setTask(() -> action.stop()); // 动画结束时结束当前 action
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 为每个骨槽添加触摸监听
                            for (BoneSlotEntity slot : childSlots) {
                                // Listeners are added for every question. A correct tap clears
                                // them from all slots, so listeners do not pile up from one
                                // question to the next, while wrong taps leave them in place so
                                // the child can try again.
                                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onRelease(BoneSlotEntity slot, float x, float y) {
                                        // The tag picks both the touch track and the names. Tag 3
                                        // plays "3_touch" on track 13 and colors slot "3_item".
                                        // The +10 offset keeps tags 1 to 8 on tracks 11 to 18,
                                        // away from track 1, which buildActions uses for the
                                        // progress animation.
                                        int tag = (int) slot.getTag();
                                        childDoor.setTrackAnimation(tag + 10, tag + "_touch");

                                        createSoundNamed("touch_down_stone_3");

                                        String word = (String) slot.get(ViewState.VALUE);
                                        // Unboxing fails if FLAG was never set, which is why step
                                        // one writes FLAG on every slot before this step adds
                                        // listeners.
                                        if ((boolean) slot.get(ViewState.FLAG)) {
                                            // 正确选项：播放语音，语音结束后结束当前 action
                                            playEffectNames(buildVoiceKeys(word)).setTask(() -> stop());

                                            // 播放单词的表现效果
                                            if (!word.equals("bv") && !word.equals("sv")) {
                                                // Strips "_flag" or "_map" the same way as
                                                // buildVoiceKeys, so "vietnam_flag" plays
                                                // "effect_vietnam" while "van" plays "effect_van".
                                                final String animationId = (word.contains("_flag") || word.contains("_map")) ? word.split("_")[0] : word;
                                                // The effect sits 100 units to the right of the
                                                // child door and is rotated -90 to match the door.
                                                // The parent side mirrors this with -100 and 90.
                                                SpineEffectFactory.createSpineEffect(VFamilyWorld.this, "vfx_word", childDoor.getPosition().add(100, 0))
                                                        .setRotation(-90)
                                                        .setAnimationName("effect_" + animationId)
                                                        .build();
                                            }

                                            createSoundNamed("touch_down_stone_4");

                                            // 把正确答案骨槽染成黄色，并清除所有骨槽触摸监听（防止再点）
                                            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName(tag + "_item"), YELLOW_COLOR);
                                            // Clearing right after a correct tap means further
                                            // taps during the voice do nothing; the next
                                            // question's step two adds fresh listeners.
                                            childSlots.stream().forEach(entity -> entity.clearTouchListeners());

                                            // 音效
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{
                                                    "vfx_great", "vfx_perfect", "effect_1", "effect_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"
                                            }));
                                            // The spawner gets the tapped slot's position and the
                                            // world position of the door's "question" bone.
                                            EffectSpawner.spawn(VFamilyWorld.this, slot.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(childDoor.findBone("question")));

                                            // The counter rises at once, before the voice ends,
                                            // and advanceChild reads it once the chain completes.
                                            // The delayed tween moves track 1 to childCorrect/10,
                                            // for example 0.3 after three correct answers, over
                                            // 0.25 s after a 0.7 s delay, reading the counter when
                                            // it runs.
                                            childCorrect++;

                                            // 延迟一点再更新进度条
                                            delayRun(() -> childDoor.createTrackMoveTween(1, childCorrect / (float) MAX_ROUNDS, 0.25f), 0.7f);
                                        } else {
                                            // 错误选项：语音结束后恢复暗色
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"
                                            })).setTask(() -> com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName(tag + "_item"), DARK_COLOR));

                                            // The wrong item turns red at once and goes back to
                                            // dark when the feedback voice ends. No counter
                                            // changes and listeners stay, so any number of wrong
                                            // taps is allowed.
                                            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(childDoor.findSlotByName(tag + "_item"), RED_COLOR);
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .setTask(() -> advanceChild())
                    .startIn(asActionRoot());
        }

        /**
         * 播放父侧轮次。
         */
        private void playParentRound() {
            // Mirrors playChildRound for the parent board, using parentDeck, parentSlots and
            // parentDoor, and ends by calling advanceParent. Both sides run at the same time with
            // no waiting on each other.
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 从牌堆取词族，并构造本轮的选项（目标词 + 7个干扰词）
                            WordFamily family = parentDeck.next();
                            // Draws from parentDeck, which is separate from childDeck, so the two
                            // sides can be shown the same family at the same time.
                            String target = RandomUtil.pickFrom(family.getPairs());
                            String[] choices = ArrayUtils.sample(family.getChoices(), 7);

                            List<String> selectedOptions = ListUtils.shuffle(new ArrayList<>(List.of(target, choices[0], choices[1], choices[2], choices[3], choices[4], choices[5], choices[6])));

                            // 设置骨槽显示值与标记
                            for (int i = 0; i < parentSlots.size(); i++) {
                                parentSlots.get(i).put(ViewState.VALUE, selectedOptions.get(i));
                                parentSlots.get(i).put(ViewState.FLAG, selectedOptions.get(i).equals(target));
                            }

                            // 播放 next 动画，按动画事件更新题干与选项
                            TimedFunctionAction action = this;
                            parentDoor.setAnimation("next")
                                    .setValueCallback(event -> {
                                        switch (event) {
                                            case "change_question":
                                                parentDoor.setAttachment("question", "question_" + family.getName()); // 更新题干
                                                break;
                                            case "change_1":
                                                parentDoor.setAttachment("1_item", "select_" + selectedOptions.get(0));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("1_item"), DARK_COLOR);
                                                break;
                                            case "change_2":
                                                parentDoor.setAttachment("2_item", "select_" + selectedOptions.get(1));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("2_item"), DARK_COLOR);
                                                break;
                                            case "change_3":
                                                parentDoor.setAttachment("3_item", "select_" + selectedOptions.get(2));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("3_item"), DARK_COLOR);
                                                break;
                                            case "change_4":
                                                parentDoor.setAttachment("4_item", "select_" + selectedOptions.get(3));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("4_item"), DARK_COLOR);
                                                break;
                                            case "change_5":
                                                parentDoor.setAttachment("5_item", "select_" + selectedOptions.get(4));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("5_item"), DARK_COLOR);
                                                break;
                                            case "change_6":
                                                parentDoor.setAttachment("6_item", "select_" + selectedOptions.get(5));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("6_item"), DARK_COLOR);
                                                break;
                                            case "change_7":
                                                parentDoor.setAttachment("7_item", "select_" + selectedOptions.get(6));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("7_item"), DARK_COLOR);
                                                break;
                                            case "change_8":
                                                parentDoor.setAttachment("8_item", "select_" + selectedOptions.get(7));
                                                com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName("8_item"), DARK_COLOR);
                                                break;
                                            default:
                                                break;
                                        }
                                    })
                                    .setTask(() -> action.stop()); // 动画结束时结束当前 action
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 为每个骨槽添加触摸监听
                            for (BoneSlotEntity slot : parentSlots) {
                                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onRelease(BoneSlotEntity slot, float x, float y) {
                                        int tag = (int) slot.getTag();
                                        // Same tag rule as the child side: tag N plays "N_touch"
                                        // on track N+10 and colors "N_item".
                                        parentDoor.setTrackAnimation(tag + 10, tag + "_touch");

                                        createSoundNamed("touch_down_stone_3");

                                        String word = (String) slot.get(ViewState.VALUE);
                                        if ((boolean) slot.get(ViewState.FLAG)) {
                                            // 正确选项：播放语音，语音结束后结束当前 action
                                            playEffectNames(buildVoiceKeys(word)).setTask(() -> stop());

                                            // 播放单词的表现效果
                                            if (!word.equals("bv") && !word.equals("sv")) {
                                                final String animationId = (word.contains("_flag") || word.contains("_map")) ? word.split("_")[0] : word;
                                                // Placed 100 units left of the parent door and
                                                // rotated 90, the mirror of the child side's offset
                                                // and rotation.
                                                SpineEffectFactory.createSpineEffect(VFamilyWorld.this, "vfx_word", parentDoor.getPosition().add(-100, 0))
                                                        .setRotation(90)
                                                        .setAnimationName("effect_" + animationId)
                                                        .build();
                                            }

                                            createSoundNamed("touch_down_stone_4");

                                            // 把正确答案骨槽染成黄色，并清除所有骨槽触摸监听（防止再点）
                                            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName(tag + "_item"), YELLOW_COLOR);
                                            parentSlots.stream().forEach(entity -> entity.clearTouchListeners());

                                            // 音效
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{
                                                    "vfx_great", "vfx_perfect", "effect_1", "effect_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44"
                                            }));
                                            EffectSpawner.spawn(VFamilyWorld.this, slot.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(parentDoor.findBone("question")));

                                            // Drives both the progress tween below and the
                                            // MAX_ROUNDS check in advanceParent.
                                            parentCorrect++;

                                            // 延迟一点再更新进度条
                                            delayRun(() -> parentDoor.createTrackMoveTween(1, parentCorrect / (float) MAX_ROUNDS, 0.25f), 0.7f);
                                        } else {
                                            // 错误选项：语音结束后恢复暗色
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"
                                            })).setTask(() -> com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName(tag + "_item"), DARK_COLOR));

                                            // Red for a wrong pick, reset to dark when the
                                            // feedback voice ends; the parent can keep trying.
                                            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(parentDoor.findSlotByName(tag + "_item"), RED_COLOR);
                                        }
                                    }
                                });
                            }
                        }
                    })
                    .setTask(() -> advanceParent())
                    .startIn(asActionRoot());
        }

        /**
         * 儿童侧答满则结束，否则开始下一轮。
         */
        private void advanceChild() {
            // With MAX_ROUNDS = 10, the tenth correct answer sends this side to finishRound
            // instead of another question. The check runs only when this side's chain completes,
            // regardless of the other side's progress.
            if (childCorrect >= MAX_ROUNDS) {
                finishRound("child");
                return;
            }

            playChildRound();
        }

        /**
         * 父侧答满则结束，否则开始下一轮。
         */
        private void advanceParent() {
            if (parentCorrect >= MAX_ROUNDS) {
                finishRound("parent");
                return;
            }

            playParentRound();
        }

        /**
         * 展示父侧获胜，然后结束本关。
         */
        private void toParentTransition() {
            // Celebrates the parent as the only winner, then finishes this stage from the
            // callback.
            VFamilyWorld.this.celebrateWinners(List.of("parent"), () -> finish());
        }

        /**
         * 展示儿童侧获胜，然后结束本关。
         */
        private void toChildTransition() {
            // Same as toParentTransition, with the child as the only winner.
            VFamilyWorld.this.celebrateWinners(List.of("child"), () -> finish());
        }

        /**
         * 某一侧答满后结束游戏。
         */
        private void finishRound(String key) {
            // Guards against a second call, for example if both sides reach MAX_ROUNDS, so only
            // one finish animation and one celebration run.
            if (finished) {
                return;
            }

            // 标记为完成状态
            finished = true;

            // Stops every running action of the Audio class, so voices still playing from either
            // side are cut off at the end.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            // Disables the world that IntroCutscene.prepare enabled.
            VFamilyWorld.this.disable();
            // 清除所有骨槽触摸监听
            for (BoneSlotEntity slot : parentSlots) {
                slot.clearTouchListeners();
            }
            for (BoneSlotEntity slot : childSlots) {
                slot.clearTouchListeners();
            }

            // Only "parent" picks the parent door; any other key plays the child door's finish
            // animation.
            if (key.equals("parent")) {
                // 父侧完成，播放父侧 finish 动画
                parentDoor.setAnimation("finish").setTask(this::toParentTransition);
            } else {
                // 儿童侧完成，播放儿童侧 finish 动画
                childDoor.setAnimation("finish").setTask(this::toChildTransition);
            }
        }

        /**
         * Runs off the stage's own flow and uses Thread.sleep, so it only schedules work and
         * touches no slots itself.
         */
        @Override
        public void autoPlay() throws Exception {
            // This polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The slot lists are assigned in buildActions, so until they exist nothing is
            // submitted. After that, one enableSlotTouch task is submitted about every 50 ms until
            // the stage reports it is finished.
            while (!isFinished()) {
                // 定时在主线程处理两侧随机骨槽
                if (parentSlots != null && childSlots != null) {
                    Plugins.threadExecutor.submit(() -> {
                        enableSlotTouch();
                    });
                }

                Thread.sleep(50);
            }
        }

        /**
         * 初始化两侧门板与牌堆，并开始双方第一轮。
         */
        @Override
        public void buildActions() {
            // Background music starts with the match, before either board is built.
            VFamilyWorld.this.playMusicNamed("bgm_v1_48");

            // Needs the scene cached by onPrepare.
            getScene().setAttachment("middle_line", "middle_line");

            // Parent Board
            parentDoor = new SpineAnimationEntity3(VFamilyWorld.this.asset.getSpine3("door"));
            parentDoor.setRegion("game_cave", VFamilyWorld.this.asset.getTextureRegion("game_cave"));
            parentDoor.setRegionInSlot("game_wall1", "att_game_wall", VFamilyWorld.this.asset.getTextureRegion("game_wall"));
            parentDoor.setRegionInSlot("game_wall2", "att_game_wall", VFamilyWorld.this.asset.getTextureRegion("game_wall"));
            // Both doors are built from the same "door" skeleton. The parent sits 300 units left
            // of center rotated 90, and the child 300 units right rotated -90, so the boards
            // mirror each other.
            parentDoor.setPosition(VFamilyWorld.this.getWorldWidth() / 2f - 300, VFamilyWorld.this.getWorldHeight() / 2f);
            parentDoor.setRotation(90);
            parentDoor.addRenderer(parentMask);
            VFamilyWorld.this.addEntity(parentDoor);

            // Child Board
            childDoor = new SpineAnimationEntity3(VFamilyWorld.this.asset.getSpine3("door"));
            childDoor.setRegion("game_cave", VFamilyWorld.this.asset.getTextureRegion("game_cave"));
            childDoor.setRegionInSlot("game_wall1", "att_game_wall", VFamilyWorld.this.asset.getTextureRegion("game_wall"));
            childDoor.setRegionInSlot("game_wall2", "att_game_wall", VFamilyWorld.this.asset.getTextureRegion("game_wall"));
            childDoor.setPosition(VFamilyWorld.this.getWorldWidth() / 2f + 300, VFamilyWorld.this.getWorldHeight() / 2f);
            childDoor.setRotation(-90);
            childDoor.addRenderer(childMask);
            VFamilyWorld.this.addEntity(childDoor);

            // Both lists come from bone slots matching "$_control". Their order and size decide
            // which option each slot holds in the question loop.
            parentSlots = parentDoor.findBoneSlots("$_control");
            childSlots = childDoor.findBoneSlots("$_control");

            // Each side gets its own copy of the table, so neither bag's handling of its array
            // affects the static table or the other side's order.
            parentDeck = new ShuffleBag<>(Arrays.copyOf(WORD_FAMILIES, WORD_FAMILIES.length));
            childDeck = new ShuffleBag<>(Arrays.copyOf(WORD_FAMILIES, WORD_FAMILIES.length));

            // Counters start at zero each time buildActions runs, so progress and the MAX_ROUNDS
            // check begin fresh.
            parentCorrect = 0;
            childCorrect = 0;

            // Each door is set to its "finish" animation name and has its tweens stopped before
            // "progress" is queued on track 1, the track later moved by createTrackMoveTween.
            parentDoor.setAnimationName("finish");
            parentDoor.stopTweens();
            childDoor.setAnimationName("finish");
            childDoor.stopTweens();

            parentDoor.queueAnimation(1, "progress");
            childDoor.queueAnimation(1, "progress");

            // Both chains start back to back and then run in parallel, each looping through its
            // own questions.
            playParentRound();
            playChildRound();
        }

    }

    /**
     * Holds one question: the name picks the question attachment, pairs holds the possible targets
     * and choices holds the distractors. The constructor stores the given arrays as they are, and
     * the getters return those same arrays.
     */
    private static class WordFamily {

        /**
         * 词族名称
         */
        private final String name;

        /**
         * 正确配对。
         */
        private final String[] pairs;

        /**
         * 干扰选项。
         */
        private final String[] choices;

        /**
         * The entries in WORD_FAMILIES pass array literals, so no other code holds these arrays.
         */
        private WordFamily(String name, String[] pairs, String[] choices) {
            this.name = name;
            this.pairs = pairs;
            this.choices = choices;
        }

        public String[] getPairs() {
            return pairs;
        }

        public String[] getChoices() {
            return choices;
        }

        private String getName() {
            return name;
        }
    }

    /**
     * Returns null until onPrepare has run.
     */
    private SpineAnimationEntity3 getScene() {
        return scene;
    }

    /**
     * The first stage started by startCutscene. It enables the world and, once it is done, removes
     * the four intro entities.
     */
    private class IntroCutscene extends FluentSpineStage {

        /**
         * 构建移除过场实体的 action。
         */
        private BaseAction buildCutsceneAction() {
            // These entities were given z-order 1 in onPrepare and are removed here.
            return new InstantFunctionAction() {
                // Looks the entities up by name when the action runs, and removes the same four
                // that onPrepare raised to z-order 1.
                @Override
                public void execute() {
                    // 移除剧情实体
                    VFamilyWorld.this.removeEntities(
                            VFamilyWorld.this.getEntity("cutscene_door"),
                            VFamilyWorld.this.getEntity("cutscene_hint"),
                            VFamilyWorld.this.getEntity("yy"),
                            VFamilyWorld.this.getEntity("cover"));
                }
            };
        }

        @Override
        public void prepare() {
            // The world is enabled before the cutscene entities are removed. finishRound disables it
            // again at the end.
            VFamilyWorld.this.enable();
            // A supplier, so the removal action is built only when the stage asks for its finish
            // action.
            setFinishActionSupplier(this::buildCutsceneAction);
        }
    }

    /**
     * Stages run in the listed order, so the match stage comes last, after the intro, confirm and
     * ready-go stages.
     */
    private void startCutscene() {
        startStages(
                new IntroCutscene().withName("cutscene_1"),
                new IntroSequence(),
                new ConfirmMatchStage(),
                new ReadyGoSequence(),
                new MatchRound());
    }

    /*****************************************************************
     * 游戏初始化、开始和结束
     *****************************************************************/
    @Override
    public void onPrepare() {
        // Runs the base preparation before looking up entities by name below.
        super.onPrepare();

        // The cast assumes the "scene" entity is a SpineAnimationEntity3.
        this.scene = (SpineAnimationEntity3) getEntity("scene");
        this.scene.setRegion("bg", this.asset.getTextureRegion("bg"));

        // Gets the same cave and wall regions as the match doors, so the intro door and the game
        // doors look alike.
        SpineAnimationEntity3 cutsceneDoor = (SpineAnimationEntity3) this.getEntity("cutscene_door");
        cutsceneDoor.setRegion("game_cave", asset.getTextureRegion("game_cave"));
        cutsceneDoor.setRegionInSlot("game_wall1", "att_game_wall", asset.getTextureRegion("game_wall"));
        cutsceneDoor.setRegionInSlot("game_wall2", "att_game_wall", asset.getTextureRegion("game_wall"));

        // Z-order 1 for these four, which are the same entities removed by the cutscene's finish
        // action.
        this.getEntity("cutscene_door").setZOrder(1);
        this.getEntity("cutscene_hint").setZOrder(1);
        this.getEntity("yy").setZOrder(1);
        this.getEntity("cover").setZOrder(1);
    }

    @Override
    public void init() {
        // Adds nothing to the base init.
        super.init();
    }

    @Override
    public void start() {
        // After base start, every entity plays "cutscene_1" before the stages begin; "cutscene_1"
        // is also the name given to the first stage.
        super.start();

        playAnimationOnAll("cutscene_1");

        // 开始过场动画
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        // Adds nothing to the base markGameStarted.
        super.markGameStarted();
    }

}
