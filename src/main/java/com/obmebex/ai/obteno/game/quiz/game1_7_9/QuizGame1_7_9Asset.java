/*
 * Reads six string arguments and fixes one round: a colour, a card count, a pick count, two answer
 * words and the distractors. The first answer is always argument 0, the second is drawn from the
 * word pool, and distractors are sampled from a separate pool with both answers excluded. The
 * World reads selectedWords and distractorWords to build cards. The asset and voice methods list
 * art for every possible word and fill the color, word1 and word2 slots, so loadPopupAssets must
 * run before them.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_9;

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

public class QuizGame1_7_9Asset extends BaseQuizPopupAsset {
    protected String firstWord;
    protected List<String> wordPool;
    protected List<String> colorList;
    protected List<String> cardCountList;
    protected List<String> pickCountList;
    protected List<String> distractorPool;
    protected int cardCount;
    protected int pickCount;
    protected String colorName;
    protected List<String> selectedWords;
    protected List<String> distractorWords;

    public QuizGame1_7_9Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 is used as a single word, not a list; arguments 1 to 5 are list strings for
        // the word pool, colours, card counts, distractors and pick counts.
        firstWord = game.getArguments()[0];
        wordPool = ListParser.parse(game.getArguments()[1]);
        colorList = ListParser.parse(game.getArguments()[2]);
        cardCountList = ListParser.parse(game.getArguments()[3]);
        distractorPool = ListParser.parse(game.getArguments()[4]);
        pickCountList = ListParser.parse(game.getArguments()[5]);

        colorName = RandomUtil.pickFromList(colorList);
        // Counts arrive as strings, so a non-numeric entry throws NumberFormatException here.
        cardCount = Integer.parseInt(RandomUtil.pickFromList(cardCountList));
        pickCount = Integer.parseInt(RandomUtil.pickFromList(pickCountList));

        selectedWords = new ArrayList<>();
        selectedWords.add(firstWord);
        // Nothing excludes firstWord from this pick, so if the pool holds it, both answers can be
        // the same word.
        selectedWords.add(RandomUtil.pickFromList(wordPool));

        // Example: cardCount 5 and pickCount 3 ask for 2 distractors, neither equal to a selected
        // word.
        distractorWords = ListUtils.sampleExcluding(distractorPool, cardCount - pickCount, selectedWords);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // firstWord is wrapped as a one-item list so it can be joined with both pools; distractor
        // words get card art but no letter audio.
        for (String word : ListUtils.concatAll(SingleItemList.of(firstWord), wordPool, distractorPool)) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }
        for (String word : ListUtils.concatAll(SingleItemListAlt.of(firstWord), wordPool)) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // Each of the two answers is added once, and the World's target cards reuse these assets.
        for (String word : selectedWords) {
            list.add(getQuizCard2Info(word.toLowerCase()));
        }
        for (String word : distractorWords) {
            list.add(getQuizCard2Info(word.toLowerCase()));
        }
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        list.add(new JadeVoiceInfo("color", "[" + colorName + "_zh_1]"));
        // word1 and word2 follow selection order: firstWord, then the pool pick.
        list.add(new JadeVoiceInfo("word1", getLetterVoicePath(selectedWords.get(0))));
        list.add(new JadeVoiceInfo("word2", getLetterVoicePath(selectedWords.get(1))));
        return list;
    }
}
