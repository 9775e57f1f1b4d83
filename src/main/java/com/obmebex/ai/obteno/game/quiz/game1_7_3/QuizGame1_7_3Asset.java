/*
 * Builds the data for a two-target card-dragging quiz from the game's string arguments: a left and
 * a right letter, each cased by its type, plus totalCount - 2 distractor letters. loadPopupAssets
 * must run first, because the other methods read the fields it fills. The world turns leftLetter
 * and rightLetter into the target cards and extraLetters into the extras. getPopupAssetInfos
 * preloads every possible card and letter voice, while getDefaultAssetInfos lists only those
 * drawn.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_3;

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
import java.util.List;

public class QuizGame1_7_3Asset extends BaseQuizPopupAsset {

    protected int totalCount;  // 总数
    protected String leftWord;  // 左侧词
    protected String rightWord;  // 右侧词
    protected String leftLetter;  // 左侧字母
    protected String rightLetter;  // 右侧字母
    protected String leftType;  // 左侧类型
    protected String rightType;  // 右侧类型
    protected List<String> leftWords;
    protected List<String> rightWords;
    protected List<String> extraLetters;  // 干扰项
    protected List<String> distractorPool;  // 干扰项池
    protected List<String> counts;  // 提供的总数

    public QuizGame1_7_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments by position: 0 is the left word list, 1 the left type, 2 the right word list,
        // 3 the right type, 4 the candidate totals and 5 the distractor pool.
        leftWords = ListParser.parse(game.getArguments()[0]);
        leftType = game.getArguments()[1];
        rightWords = ListParser.parse(game.getArguments()[2]);
        rightType = game.getArguments()[3];
        counts = ListParser.parse(game.getArguments()[4]);
        distractorPool = ListParser.parse(game.getArguments()[5]);

        leftWord = RandomUtil.pickFromList(leftWords);
        rightWord = RandomUtil.pickFromList(rightWords);
        // A non-numeric count entry makes parseInt throw NumberFormatException.
        totalCount = Integer.parseInt(RandomUtil.pickFromList(counts));

        leftLetter = leftWord;
        // l1 picks a random case, l2 forces upper case, and any other value forces lower case; the
        // right side follows the same rule with r1 and r2.
        if (leftType.equals("l1")) {
            leftLetter = RandomUtil.pickFrom(leftLetter.toUpperCase(), leftLetter.toLowerCase());
        } else if (leftType.equals("l2")) {
            leftLetter = leftLetter.toUpperCase();
        } else {
            leftLetter = leftLetter.toLowerCase();
        }

        rightLetter = rightWord;
        if (rightType.equals("r1")) {
            rightLetter = RandomUtil.pickFrom(rightLetter.toUpperCase(), rightLetter.toLowerCase());
        } else if (rightType.equals("r2")) {
            rightLetter = rightLetter.toUpperCase();
        } else {
            rightLetter = rightLetter.toLowerCase();
        }

        // 干扰项
        extraLetters = new ArrayList<>();
        // Two board positions go to the targets. With totalCount 6, four pool items other than
        // leftWord and rightWord are sampled, and each is given a random case.
        String[] dDistractors = ListUtils.sampleExcludingArray(distractorPool, totalCount - 2, leftWord, rightWord).toArray(new String[0]);
        for (String item : dDistractors) {
            extraLetters.add(RandomUtil.pickFrom(item.toUpperCase(), item.toLowerCase()));
        }

    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entryList = new ArrayList<>();
        entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Every listed word and pool entry gets a card, because which ones are drawn is random;
        // only the two word lists get letter voices.
        for (String letter : ListUtils.concatAll(leftWords, rightWords, distractorPool)) {
            entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter.toLowerCase()).Path));
        }

        for (String word : ListUtils.concatAll(leftWords, rightWords)) {
            entryList.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        return entryList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infoList = super.getDefaultAssetInfos();
        // 更多的Spine
        infoList.add(getQuizCard1BaseInfo());
        // Only the cards drawn in loadPopupAssets are listed, keyed by lower-case letter; the
        // world picks the case skin.
        infoList.add(getQuizCard1Info(leftLetter.toLowerCase()));
        infoList.add(getQuizCard1Info(rightLetter.toLowerCase()));
        for (String filePath : extraLetters) {
            infoList.add(getQuizCard1Info(filePath.toLowerCase()));
        }

        return infoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infoList = super.getVoiceInfoListDefault();
        // The type keys become references, so leftType l2 gives [q_l2]; word1 and word2 hold the
        // voices of the two letters.
        infoList.add(new JadeVoiceInfo("q_left", "[q_" + leftType + "]"));
        infoList.add(new JadeVoiceInfo("word1", getLetterVoicePath(leftWord.toLowerCase())));
        infoList.add(new JadeVoiceInfo("q_right", "[q_" + rightType + "]"));
        infoList.add(new JadeVoiceInfo("word2", getLetterVoicePath(rightWord.toLowerCase())));
        return infoList;
    }
}
