/*
 * Turns the game's four launch arguments into two word sets, a choice count and a question type,
 * then samples which words appear as cards. The other overrides read the lists that
 * loadPopupAssets fills, so it has to run before them. getDefaultAssetInfos and
 * getVoiceInfoListDefault register one image and one voice per choice, keyed by its 1-based
 * position in allChoices. getPopupAssetInfos lists the images and audio for every word in both
 * sets.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_5;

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

public class QuizGame5_1_5Asset extends BaseQuizPopupAsset {
    protected String questionType;
    protected int choiceCount;
    protected List<String> allChoices;
    protected List<String> primaryChoices;
    protected List<String> secondaryChoices;
    protected List<String> firstWordSet;
    protected List<String> secondWordSet;

    public QuizGame5_1_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        // The two sets are concatenated as given, so a word found in both is listed twice.
        for (String word : ListUtils.concatAll(firstWordSet, secondWordSet)) {
            for (String image : loadType2Images(word)) {
                list.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }
        for (String word : ListUtils.concatAll(firstWordSet, secondWordSet)) {
            list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        for (int i = 0; i < allChoices.size(); i++) {
            // Index 0 becomes image_1, and the World reads each image back by this same key.
            list.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(allChoices.get(i))));
        }

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        for (int i = 0; i < allChoices.size(); i++) {
            list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(allChoices.get(i))));
        }

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWordSet = ListParser.parse(game.getArguments()[0]);
        choiceCount = Integer.parseInt(game.getArguments()[1]);
        secondWordSet = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];

        // The primary side gets the floor of half and the secondary side the rest. For example, a
        // choiceCount of 5 gives 2 primary and 3 secondary.
        int primaryChoiceCount = choiceCount / 2;
        int secondaryChoiceCount = choiceCount - primaryChoiceCount;

        // For q1 the primaries come from the first set; for any other type the roles swap, so the
        // primaries come from the second set.
        if (questionType.equals("q1")) {
            primaryChoices = ListUtils.sample(firstWordSet, primaryChoiceCount);
            secondaryChoices = ListUtils.sample(secondWordSet, secondaryChoiceCount);
        } else {
            primaryChoices = ListUtils.sample(secondWordSet, primaryChoiceCount);
            secondaryChoices = ListUtils.sample(firstWordSet, secondaryChoiceCount);
        }

        // Primaries come first, so image_1 to image_k and v_choice_1 to v_choice_k belong to the k
        // primary words.
        allChoices = ListUtils.concatAll(primaryChoices, secondaryChoices);
    }
}
