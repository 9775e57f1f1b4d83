/*
 * Reads this quiz's round data from the game's positional arguments and turns it into asset and
 * voice lists. loadPopupAssets must run first, because it fills the fields that
 * getDefaultAssetInfos, getVoiceInfoListDefault and the world read. Popup assets preload card
 * skins and voices for every possible letter, while default assets cover only the cards dealt this
 * round.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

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

public class QuizGame5_2_7Asset extends BaseQuizPopupAsset {

    protected String wordFamily;

    protected List<String> letterList;

    protected List<String> targetWords;

    protected List<String> distractors;

    protected List<String> cardWords;

    protected int cardCount;

    protected String questionType;

    public QuizGame5_2_7Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Preloads a card skin for the word family, each letter and each distractor, then the obteno
     * and letter voices for the family and each letter. Loading every letter, not just the picked
     * one, covers whichever target the round drew. Words are lowercased to match asset paths.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetList = new ArrayList<>();

        List<String> wordFamily = WordFamilyList.of(this.wordFamily);
        List<String> words = ListUtils.concatAll(wordFamily, letterList, distractors);

        for (String word : words) {
            JadeAssetInfo quizCardAsset = getQuizCard1Info(word.toLowerCase());
            assetList.addAll(AssetEntryBuilder.spineEntries(quizCardAsset.Path));
        }

        List<String> letterFamily = LetterFamilyList.of(this.wordFamily);
        List<String> letters = ListUtils.concatAll(letterFamily, letterList);

        for (String word : letters) {
            assetList.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word.toLowerCase())));
            assetList.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        return assetList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Relies on loadPopupAssets having filled cardWords, so only the cards dealt this round
        // get skins here.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // 添加选择词的皮肤
        for (String cardWord : cardWords) {
            assets.add(getQuizCard1Info(cardWord.toLowerCase()));
        }

        return assets;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are positional: 0 is the word family, 1 the letter list, 2 the card count, 3
        // the distractor list and 4 the question type. Integer.parseInt throws
        // NumberFormatException if argument 2 is not an integer.
        wordFamily = game.getArguments()[0];
        letterList = ListParser.parse(game.getArguments()[1]);
        cardCount = Integer.parseInt(game.getArguments()[2]);
        distractors = ListParser.parse(game.getArguments()[3]);
        questionType = game.getArguments()[4];

        // One random letter becomes the second target and the word family is always the first, so
        // targetWords is [family, letter].
        String targetLetter = RandomUtil.pickFromList(letterList);

        targetWords = WordFamilyPairList.of(wordFamily, targetLetter);

        // the two target words come first, the rest of the cards are distractors
        cardWords = new ArrayList<>();
        cardWords.addAll(targetWords);
        // Example: a cardCount of 6 deals the 2 targets plus 4 sampled distractors, so cardWords
        // holds cardCount entries in that order, which the world relies on.
        cardWords.addAll(ListUtils.sample(distractors, cardCount - 2));
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // Any type other than "q1" uses obteno voices instead of letter voices.
        if (questionType.equals("q1")) {
            voiceInfos.add(new JadeVoiceInfo("word1", getLetterVoicePath(targetWords.get(0).toLowerCase())));
            voiceInfos.add(new JadeVoiceInfo("word2", getLetterVoicePath(targetWords.get(1).toLowerCase())));
        }
        else {
            voiceInfos.add(new JadeVoiceInfo("word1", getObtenoVoicePath(targetWords.get(0).toLowerCase())));
            voiceInfos.add(new JadeVoiceInfo("word2", getObtenoVoicePath(targetWords.get(1).toLowerCase())));
        }

        return voiceInfos;
    }
}
