/*
 * Builds the round's data from four game arguments: a letter pool, a question type, a list of
 * possible card counts and a word pool. loadPopupAssets picks a target letter, shown in uppercase
 * for type "q1" and lowercase otherwise. It then samples distractors from the word pool, excluding
 * the target, and gives each a random case. The getters register the base card, the shown letter
 * and the distractors, preload cards for every pool entry, and add a "word" voice for the target
 * letter. loadPopupAssets must run first, since the getters read its fields.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_1;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_1Asset extends BaseQuizPopupAsset {
    /**
     * Total number of cards in the round, including the correct one.
     */
    protected int distractorCount;
    protected List<String> countChoices;
    protected List<String> letters;
    protected List<String> words;
    protected String targetLetter;
    protected String questionType;
    protected String displayLetter;
    protected List<String> distractors;
    public QuizGame1_6_1Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> popupAssetEntries = new ArrayList<>();
        // Base card entries come first, since every letter card in the world sits on a base card.
        popupAssetEntries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Preloads cards for every letter and word in both pools, not only the ones drawn this
        // round.
        for (String id: ListUtils.concatAll(letters, words)) {
            popupAssetEntries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(id.toLowerCase()).Path));
        }
        return popupAssetEntries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
        defaultAssetInfos.add(getQuizCard1BaseInfo());
        // Lowercased because card assets are named per lowercase letter; the case only selects the
        // skin.
        defaultAssetInfos.add(getQuizCard1Info(displayLetter.toLowerCase()));
        for (String id: distractors) {
            defaultAssetInfos.add(getQuizCard1Info(id.toLowerCase()));
        }

        return defaultAssetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoListDefault = super.getVoiceInfoListDefault();
        // The key "word" matches the p1[word] placeholder in the prompt texts, so the prompt
        // speaks the target letter.
        voiceInfoListDefault.add(new JadeVoiceInfo("word", getLetterVoicePath(targetLetter)));
        return voiceInfoListDefault;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String rawListString = game.getArguments()[0];
        letters = ListParser.parse(rawListString);
        questionType = game.getArguments()[1];

        rawListString = game.getArguments()[2];
        countChoices = ListParser.parse(rawListString);

        rawListString = game.getArguments()[3];
        words = ListParser.parse(rawListString);


        targetLetter = RandomUtil.pickFromList(letters);
        distractorCount = Integer.parseInt(RandomUtil.pickFromList(countChoices));

        // Any type other than "q1" yields lowercase, e.g. target "m" shows "M" for q1 and "m" for
        // q2.
        displayLetter = questionType.equals("q1") ? targetLetter.toUpperCase() : targetLetter.toLowerCase();

        distractors = new ArrayList<>();
        // One less than the chosen count because the correct card fills the last place, e.g.
        // choice "4" gives 3 distractors and 4 cards in all.
        for (String w: ListUtils.sampleExcludingArray(words, distractorCount - 1, targetLetter)) {
            // Each distractor's case is picked at random, so word "b" may show as "B" or "b".
            distractors.add(RandomUtil.pickFrom(w.toUpperCase(), w.toLowerCase()));
        }
    }
}
