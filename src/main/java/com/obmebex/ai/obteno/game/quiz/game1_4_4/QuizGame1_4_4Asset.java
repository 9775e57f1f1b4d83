/*
 * Reads launch arguments for a quiz with two pairs of adjacent letters, hides one letter of each
 * pair, and draws distractor words to fill the choice row. loadPopupAssets sets every field and
 * the getters only read them, so it must run first. choices holds the first answer, then the
 * second, then the words. Both the voice keys and the world's slot lists rely on that order.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_4;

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

public class QuizGame1_4_4Asset extends BaseQuizPopupAsset {

    protected int letterCount;

    protected List<String> words;

    protected String firstStart;

    protected String secondStart;

    protected List<String> firstLetters;

    protected List<String> secondLetters;

    protected List<String> choices;

    protected String firstAnswer;

    protected String secondAnswer;

    protected List<String> wordChoices;

    public QuizGame1_4_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Loads the two letters of each group, plus every word.
        List<AssetEntry> list = new ArrayList<AssetEntry>();
        // 字母
        for (char i = firstStart.charAt(0); i < firstStart.charAt(0) + 2; i++) {
            JadeAssetInfo assetInfo = getQuizCard2Info(String.valueOf(i).toLowerCase());
            list.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
        }
        // 字母
        for (char i = secondStart.charAt(0); i < secondStart.charAt(0) + 2; i++) {
            JadeAssetInfo assetInfo = getQuizCard2Info(String.valueOf(i).toLowerCase());
            list.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
        }
        // 单词
        for (String w : words) {
            JadeAssetInfo assetInfo = getQuizCard2Info(w.toLowerCase());
            list.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
        }
        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Covers the letters of both groups plus every choice, so the distractor word cards are
        // included too.
        for (String l : ListUtils.concatAll(firstLetters, secondLetters, choices)) {
            list.add(getQuizCard2Info(l.toLowerCase()));
        }
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // v_choice_1 is the first group's answer and v_choice_2 the second's; the words follow
        // from v_choice_3.
        for (int i = 0; i < choices.size(); i++) {
            list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
        }
        return list;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments: first group start, second group start, number of choice cards, and the word
        // list.
        firstStart = game.getArguments()[0];
        secondStart = game.getArguments()[1];
        letterCount = Integer.parseInt(game.getArguments()[2]);
        words = ListParser.parse(game.getArguments()[3]);
        // 参数
        firstLetters = new ArrayList<String>();
        for (char i = firstStart.charAt(0); i < firstStart.charAt(0) + 2; i++) {
            firstLetters.add(String.valueOf(i));
        }
        secondLetters = new ArrayList<String>();
        for (char i = secondStart.charAt(0); i < secondStart.charAt(0) + 2; i++) {
            secondLetters.add(String.valueOf(i));
        }
        // One answer per group is picked at random; the group's other letter stays visible on the
        // board.
        firstAnswer = RandomUtil.pickFromList(firstLetters);
        secondAnswer = RandomUtil.pickFromList(secondLetters);
        // Example: letterCount 5 draws 3 words, with all four group letters passed as exclusions.
        wordChoices = ListUtils.sampleExcluding(words, letterCount - 2, ListUtils.concatAll(firstLetters, secondLetters));
        choices = new ArrayList<String>();
        // Example: groups c to d and m to n with answers d and m give choices d, m, then the three
        // words.
        choices.add(firstAnswer);
        choices.add(secondAnswer);
        choices.addAll(wordChoices);
    }
}
