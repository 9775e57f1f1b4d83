/*
 * Turns the game arguments into a missing-letter puzzle and reports which letter cards and voices
 * the base popup asset loader must load. loadPopupAssets reads five arguments: the word, its
 * letters, the 1-based blank position, the choice count and a pool list. From these it derives the
 * missing letter, its opposite case and the choices list. The other three methods read those
 * fields, and getDefaultAssetInfos and getVoiceInfoListDefault iterate choices, so loadPopupAssets
 * has to run first. The asset and voice lists add to those returned by the superclass.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;

public class QuizGame1_5_3Asset extends BaseQuizPopupAsset {
    public QuizGame1_5_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected String targetWord;
    protected String wordLetters;
    protected int blankPosition;
    protected int choiceCount;
    protected List<String> pool;
    protected String targetLetter;
    protected String oppositeCaseLetter;
    protected List<String> choices;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntries = new ArrayList<>();

        // The target word becomes one element ahead of the pool entries, and each name is
        // lowercased so both cases share one card-2 Spine.
        for (String letter : (List<String>) ListUtils.concatAll(SingleStringList.of(targetWord), this.pool)) {
            JadeAssetInfo assetInfo = getQuizCard2Info(letter.toLowerCase());
            assetEntries.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
        }
        return assetEntries;
    }
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        for (String choice : this.choices) {
            assets.add(getQuizCard2Info(choice.toLowerCase()));
        }
        return assets;
    }
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfo = super.getVoiceInfoListDefault();
        // Voice keys are 1-based in choice order, e.g. choices [B, b, x] give v_choice_1 for B and
        // v_choice_3 for x; the world plays them by the same key pattern.
        for (int index = 0; index < this.choices.size(); index++) {
            String choice = this.choices.get(index);
            voiceInfo.add(new JadeVoiceInfo("v_choice_" + (index + 1), getLetterVoicePath(choice.toLowerCase())));
        }
        return voiceInfo;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.targetWord = game.getArguments()[0];
        this.wordLetters = game.getArguments()[1];
        // blankPosition is 1-based and later indexes wordLetters after subtracting one; a
        // non-numeric argument throws NumberFormatException here.
        this.blankPosition = Integer.parseInt(game.getArguments()[2]);
        this.choiceCount = Integer.parseInt(game.getArguments()[3]);

        this.pool = ListParser.parse(game.getArguments()[4]);
        // Example: wordLetters "aBcDeF" with blankPosition 3 reads charAt(2), so targetLetter is
        // "c" and oppositeCaseLetter becomes "C".
        this.targetLetter = String.valueOf(this.wordLetters.charAt(this.blankPosition - 1));
        this.oppositeCaseLetter = Character.isUpperCase(this.targetLetter.charAt(0)) ? this.targetLetter.toLowerCase() : this.targetLetter.toUpperCase();

        // both cases of the missing letter, then distractors from the pool
        this.choices = new ArrayList<>();
        this.choices.add(this.targetLetter);
        this.choices.add(this.oppositeCaseLetter);
        // The world treats index 0 as the correct answer, so the two answer cases must stay first.
        // Example: choiceCount 4 samples two distractors, and the word and both answer cases are
        // excluded from the sample.
        this.choices.addAll(ListUtils.sampleExcludingArray(this.pool, this.choiceCount - 2, new String[]{this.targetWord, this.targetLetter, this.oppositeCaseLetter}));
    }
}
