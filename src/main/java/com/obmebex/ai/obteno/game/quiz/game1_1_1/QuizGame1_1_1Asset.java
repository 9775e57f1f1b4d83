/*
 * Turns popup arguments into a round of the letter quiz: target letters, allowed choice counts,
 * distractor letters and an optional letter case. loadPopupAssets picks one target and a choice
 * count, then samples distractors to fill the choice list. The other getters read the fields it
 * sets, so it must run first. The popup asset list covers every letter that could be drawn, while
 * the default lists cover only the letters actually chosen.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.ai.obteno.quiz.data.LetterCase;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;

/**
 * 资源加载
 */
public class QuizGame1_1_1Asset extends BaseQuizPopupAsset {

    protected List<String> targetLetters;
    protected List<String> countValues;
    protected int choiceCount;
    protected List<String> distractorLetters;
    /**
     * The target sits at index 0 and is followed by choiceCount - 1 distractors; the world treats
     * index 0 as the correct answer.
     */
    protected List<String> choices;
    protected String targetWord;
    /**
     * Set from the optional fourth argument and read by the world to pick each letter's skin.
     */
    protected LetterCase letterCase;

    public QuizGame1_1_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Card spines and letter voices are listed for every target and distractor, but the triple
        // voice only for targets, since only a target can become the word.
        List<AssetEntry> entries = new ArrayList<>();
        entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        for (String choice : ListUtils.concatAll(targetLetters, distractorLetters)) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(choice.toLowerCase()).Path));
        }
        for (String letter : targetLetters) {
            entries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(letter.toLowerCase())));
        }
        for (String letter : ListUtils.concatAll(targetLetters, distractorLetters)) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(getQuizCard1BaseInfo());
        // Only the chosen letters get card assets here, one per entry in choices.
        for (String choice : choices) {
            assetInfos.add(getQuizCard1Info(choice.toLowerCase()));
        }
        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // Registers the target under "word" and each choice as "v_choice_N" with N counted from 1,
        // matching the tags the world gives to its cards.
        voiceInfoList.add(new JadeVoiceInfo("word", getObtenoTripleVoicePath(targetWord.toLowerCase())));
        for (int i = 0; i < choices.size(); i++) {
            voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
        }
        return voiceInfoList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> popup) {
        targetLetters = ListParser.parse(popup.getArguments()[0]);
        countValues = ListParser.parse(popup.getArguments()[1]);
        distractorLetters = ListParser.parse(popup.getArguments()[2]);

        // With exactly four arguments, "-upper" selects upper case and any other value selects
        // lower case; with any other count the case is random.
        if (popup.getArguments().length==4) {
            if (StringUtil.equal(popup.getArguments()[3], "-upper")) {
                letterCase = LetterCase.upper;
            } else {
                letterCase = LetterCase.lower;
            }
        } else {
            letterCase = LetterCase.random;
        }

        targetWord = RandomUtil.pickFromList(targetLetters);
        choiceCount = Integer.parseInt(RandomUtil.pickFromList(countValues));
        // Samples choiceCount - 1 distractors that exclude the target; for example, target "b",
        // count "3" and distractors a, b, c, d give two picks from a, c and d.
        List<String> otherChoices = ListUtils.sampleExcludingArray(distractorLetters, choiceCount - 1, targetWord);
        choices = new ArrayList<>();
        choices.add(targetWord);
        choices.addAll(otherChoices);
    }
}
