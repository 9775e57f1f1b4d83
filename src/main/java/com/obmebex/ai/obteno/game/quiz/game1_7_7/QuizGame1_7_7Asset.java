/*
 * Reads the quiz arguments, deals the letters for the cards, and reports the Spine and audio
 * assets those letters need. loadPopupAssets must run first, because getDefaultAssetInfos and
 * getVoiceInfoListDefault read the cardWords, firstWord and secondWord it fills. The world then
 * reads cardCount, cardWords and variant from the same fields to lay out the board.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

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

public class QuizGame1_7_7Asset extends BaseQuizPopupAsset {

    protected int cardCount;

    protected String baseWord;
    protected List<String> targetLetters;
    protected List<String> distractors;

    protected List<String> cardWords;
    protected String firstWord;
    protected String secondWord;

    protected String variant;

    public QuizGame1_7_7Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are positional: 0 is the base letter, 1 a list of target letters, 2 the
        // variant tag such as q1, 3 the card count, and 4 a list of distractors.
        baseWord = game.getArguments()[0];
        targetLetters = ListParser.parse(game.getArguments()[1]);

        variant = game.getArguments()[2];

        cardCount = Integer.parseInt(game.getArguments()[3]);
        distractors = ListParser.parse(game.getArguments()[4]);

        firstWord = baseWord;
        // The first card is always the base letter and the second is one random target. The world
        // treats cardWords index 0 and 1 as the answer cards.
        secondWord = RandomUtil.pickFromList(targetLetters);

        cardWords = new ArrayList<String>();
        cardWords.add(firstWord);
        cardWords.add(secondWord);

        // Fills the remaining cardCount - 2 places from distractors, leaving out both chosen
        // letters. For example, cardCount 6 asks for four distractors.
        cardWords.addAll(ListUtils.sampleExcludingArray(distractors, cardCount - 2, new String[]{firstWord, secondWord}));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // Preloads a card skeleton for the base letter, every target and every distractor, because
        // which ones are dealt is only known after the random pick.
        for (String word : ListUtils.concatAll(
                SingleItemListUtil.listOfSingle(baseWord),
                targetLetters,
                distractors)) {
            result.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }

        // Letter voices are loaded only for the base and target letters, since only those are
        // spoken through word1 and word2.
        for (String letter : ListUtils.concatAll(SingleItemListHelper.listOfSingle(baseWord), targetLetters)) {
            result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
            result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        // Only the letters actually dealt get default asset infos, in the same order as cardWords.
        for (String word : cardWords) {
            result.add(getQuizCard2Info(word.toLowerCase()));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        // Binds the voice names word1 and word2 to the two answer letters; these fill the [word1]
        // and [word2] slots of the prompt patterns.
        result.add(new JadeVoiceInfo("word1", getLetterVoicePath(firstWord.toLowerCase())));
        result.add(new JadeVoiceInfo("word2", getLetterVoicePath(secondWord.toLowerCase())));

        return result;
    }
}
