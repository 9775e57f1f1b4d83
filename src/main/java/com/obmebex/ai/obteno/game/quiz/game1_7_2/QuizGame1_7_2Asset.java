/*
 * Builds the data for a letter-counting quiz from the game's string arguments: one target letter
 * repeated questionCount times, plus distractor letters, shuffled into the options list that the
 * world lays out as cards. loadPopupAssets must run first, because the other three methods read
 * the fields it fills. getPopupAssetInfos preloads a card for the word and for every pool entry,
 * while getDefaultAssetInfos lists only the cards actually drawn. The number choices and their
 * voice keys for the world's answer slots are also produced here.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_7_2Asset extends BaseQuizPopupAsset {

    protected int questionCount;  // 中间的词条数量
    protected int totalCount;  // 右边词条总数量
    protected String word;   // 目标词
    protected String questionType;  // 问题种类，1：小写或者大写，2：大写，3：小写
    protected List<Integer> choices;  // 备选数字
    protected List<String> options;  // 右边的词条
    protected List<String> distractors;  // 干扰项
    protected List<String> distractorPool;  // 干扰项池
    protected List<String> questionLetters;  // 题目里面的字母
    protected List<String> countValues;  // 提供的数量
    protected List<String> totalCountValues;  // 提供的总备选项数量


    public QuizGame1_7_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments by position: 0 is the word, 1 the question type, 2 and 3 list strings of
        // candidate counts, and 4 the distractor pool.
        word = game.getArguments()[0];
        questionType = game.getArguments()[1];
        countValues = ListParser.parse(game.getArguments()[2]);
        totalCountValues = ListParser.parse(game.getArguments()[3]);
        distractorPool = ListParser.parse(game.getArguments()[4]);

        // Both counts are picked at random from their candidate lists and parsed as ints; a
        // non-numeric entry makes parseInt throw NumberFormatException.
        questionCount = Integer.parseInt(RandomUtil.pickFromList(countValues));
        totalCount = Integer.parseInt(RandomUtil.pickFromList(totalCountValues));

        // 生成中间的 (问句的)
        questionLetters = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            // The code compares against "q1" and "q2": q1 picks upper or lower case for each copy,
            // q2 forces upper case, and any other value forces lower case.
            if (questionType.equals("q1")) {
                questionLetters.add(RandomUtil.pickFrom(word.toUpperCase(), word.toLowerCase()));
            } else if (questionType.equals("q2")) {
                questionLetters.add(word.toUpperCase());
            } else {
                questionLetters.add(word.toLowerCase());
            }
        }
        // 生成右边的 (非问句的)
        distractors = new ArrayList<>();
        // The distractors fill the rest of the board. With totalCount 8 and questionCount 3, five
        // pool items other than word are sampled and each gets a random case. Options then holds 8
        // entries, which is the count the world iterates over.
        String[] dDistractors = ListUtils.sampleExcludingArray(distractorPool, totalCount - questionCount, word).toArray(new String[0]);
        for (String item : dDistractors) {
            distractors.add(RandomUtil.pickFrom(item.toUpperCase(), item.toLowerCase()));
        }

        options = new ArrayList<>();
        options.addAll(questionLetters);
        options.addAll(distractors);
        options = ListUtils.shuffle(options);
        List<Integer> lst = ListUtils.rangeInclusive(1, 9, true);  // 备选项
        // The world gives choices.get(0) to the first of its number slots and marks that first
        // slot as the correct one.
        choices = ListUtils.sampleIntoArray(lst, 4, questionCount);  // 备选项1-4里面有questionCount
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entryList = new ArrayList<>();
        entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Cards for the word and every pool entry are queued, not just the ones drawn, because
        // which distractors appear is random.
        for (Iterator iterator = ListUtils.concatAll(ListUtil.asList(word), distractorPool).iterator(); iterator.hasNext(); ) {
            String letter = (String) iterator.next();
            entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(letter.toLowerCase()).Path));
        }

        entryList.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));

        return entryList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infoList = super.getDefaultAssetInfos();
        // 更多的Spine
        infoList.add(getQuizCard1BaseInfo());
        // Cards are keyed by lower-case letter; the world chooses the upper or lower case through
        // the skin.
        for (String filePath : questionLetters) {
            infoList.add(getQuizCard2Info(filePath.toLowerCase()));
        }
        for (String filePath : distractors) {
            infoList.add(getQuizCard2Info(filePath.toLowerCase()));
        }

        return infoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infoList = super.getVoiceInfoListDefault();
        infoList.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        // Keys run from v_choice_1 to v_choice_N. For example, choices [3,7,1,5] make v_choice_1
        // refer to [3_en], a number clip declared in VoiceInfo.
        for (int i = 0; i < choices.size(); ++i) {
            infoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), "[" + choices.get(i) + "_en]"));
        }

        return infoList;
    }

}
