/*
 * Turns the game's three arguments (target word, card count, word list) into the card set for a
 * card-order quiz, and reports which assets and voices that set needs. loadPopupAssets must run
 * first, because it sets targetWord, count, wordList and choices; calling getDefaultAssetInfos or
 * getVoiceInfoListDefault earlier would iterate a null choices and throw a NullPointerException.
 * getDefaultAssetInfos and getVoiceInfoListDefault map choices to the base card plus one letter
 * card and one numbered voice per choice. getPopupAssetInfos covers the target and the whole
 * wordList, not only the drawn choices.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_2;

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

public class QuizGame5_2_2Asset extends BaseQuizPopupAsset {

    /**
     * Holds the target, then the sampled words, all shuffled. The original case is kept because
     * the world picks the card skin from the case of the first character.
     */
    protected List<String> choices;

    /**
     * Number of cards to show, parsed from the second argument; choices is built to this size.
     */
    protected int count;
    protected String targetWord;
    protected List<String> wordList;

    public QuizGame5_2_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> popupAssets = new ArrayList<>();

        // The base card Spine is added once, then letter cards for targetWord and every wordList
        // entry, so whichever words are drawn are already covered.
        popupAssets.addAll(AssetEntryBuilder.spineEntries(getQuizCard2BaseInfo().Path));
        for (String word : ListUtils.concatAll(FamilyWordList.wordsOf(targetWord), wordList)) {
            popupAssets.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }
        for (String letter : ListUtils.concatAll(FamilySoundList.soundsOf(targetWord), wordList)) {
            popupAssets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return popupAssets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();

        // Added ahead of the letter cards; the world builds every card on top of a
        // quiz_card_2_base entity.
        defaultAssets.add(getQuizCard2BaseInfo());

        for (String choice : choices) {
            defaultAssets.add(getQuizCard2Info(choice.toLowerCase()));
        }

        return defaultAssets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();

        for (int i = 0; i < choices.size(); i++) {
            // Voice keys are 1-based: the choice at index 0 gets v_choice_1, so a card tagged i+1
            // in the world plays choices.get(i). For example, choices [D, a, C] maps v_choice_2 to
            // the voice path for a.
            voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
        }

        return voices;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        targetWord = game.getArguments()[0];
        // Integer.parseInt throws NumberFormatException on a non-numeric second argument, and
        // fewer than three arguments throws ArrayIndexOutOfBoundsException on these reads.
        count = Integer.parseInt(game.getArguments()[1]);
        wordList = ListParser.parse(game.getArguments()[2]);

        choices = new ArrayList<>();
        choices.add(targetWord);
        // count-1 extra words are drawn from wordList with the target passed as the exclusion.
        // With count 3, this yields the target plus two others.
        choices.addAll(ListUtils.sampleExcludingArray(wordList, count - 1, new String[]{targetWord}));
        // The list that shuffle returns replaces choices, so the target is not fixed in first
        // place.
        choices = ListUtils.shuffle(choices);
    }

}
