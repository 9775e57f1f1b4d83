/*
 * Reads four positional game arguments into two word groups, a pair count and a question type,
 * then samples target words from one group and distractors from the other. The chosen words feed
 * the default card assets and the numbered choice voices. The popup asset list covers every word
 * of both groups. The getters read the lists that loadPopupAssets fills, so it has to run first.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_5Asset extends BaseQuizPopupAsset {

    protected List<String> targetWords;

    protected List<String> distractors;

    protected List<String> chosenWords;

    protected List<String> groupA;

    protected List<String> groupB;

    protected int pairCount;

    protected String questionType;

    public QuizGame5_2_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // card spines
        for (String word : ListUtils.concatAll(groupA, groupB)) {
            String path = getQuizCard2Info(word.toLowerCase()).Path;
            result.addAll(AssetEntryBuilder.spineEntries(path));
        }

        // letter voice clips
        for (String word : ListUtils.concatAll(groupA, groupB)) {
            String path = getLetterVoicePath(word.toLowerCase());
            result.addAll(AssetEntryBuilder.audioEntries(path));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        for (String word : chosenWords) {
            result.add(getQuizCard2Info(word.toLowerCase()));
        }
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        // Voice ids are numbered from 1 in chosenWords order, so the third chosen word becomes
        // v_choice_3.
        for (int i = 0; i < chosenWords.size(); i++) {
            result.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(chosenWords.get(i).toLowerCase())));
        }
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 is group A, 1 the pair count, 2 group B and 3 the question type; a
        // non-numeric count makes parseInt throw NumberFormatException.
        groupA = ListParser.parse(game.getArguments()[0]);
        pairCount = Integer.parseInt(game.getArguments()[1]);
        groupB = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];

        // The target side gets the floor half and the distractor side the rest, so a pair count of
        // 5 asks for 2 targets and 3 distractors.
        int half = pairCount / 2;
        int leftTo = half;
        int rightTo = pairCount - half;

        // For q1 targets come from groupA and distractors from groupB; any other type swaps the
        // groups, with targetWords passed as the words to exclude.
        if (questionType.equals("q1")) {
            targetWords = ListUtils.sample(groupA, leftTo);
            distractors = ListUtils.sampleExcluding(groupB, rightTo, targetWords);
        } else {
            targetWords = ListUtils.sample(groupB, leftTo);
            distractors = ListUtils.sampleExcluding(groupA, rightTo, targetWords);
        }

        // Targets come first, so index i here lines up with v_choice_(i+1) and with the i-th
        // control slot in the world.
        chosenWords = ListUtils.concatAll(targetWords, distractors);
    }

}
