/*
 * Turns the game's string arguments into one random round and names the assets and voices that
 * round needs. loadPopupAssets parses five argument lists, picks a target word, colour, card count
 * and pick count, then samples distractors into protected fields that the World reads to build
 * cards. getPopupAssetInfos lists card art for every candidate word and letter audio for every
 * target word. getDefaultAssetInfos and getVoiceInfoListDefault add only the chosen round's card
 * art and voice slots, so they rely on loadPopupAssets having run first.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_8;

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

public class QuizGame1_7_8Asset extends BaseQuizPopupAsset {
    protected List<String> wordList;
    protected List<String> colorList;
    protected List<String> countList;
    protected List<String> cardWordList;
    protected List<String> pickCountList;
    protected String targetWord;
    protected int cardCount;
    protected int pickCount;
    protected String currentWord;
    protected List<String> distractorWords;
    protected String colorName;

    public QuizGame1_7_8Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument order is fixed: 0 target words, 1 colours, 2 card counts, 3 distractor pool, 4
        // pick counts; each is a list string handed to ListParser.
        wordList = ListParser.parse(game.getArguments()[0]);
        colorList = ListParser.parse(game.getArguments()[1]);
        countList = ListParser.parse(game.getArguments()[2]);
        cardWordList = ListParser.parse(game.getArguments()[3]);
        pickCountList = ListParser.parse(game.getArguments()[4]);

        targetWord = RandomUtil.pickFromList(wordList);
        colorName = RandomUtil.pickFromList(colorList);
        // Counts arrive as strings, so a non-numeric entry throws NumberFormatException here.
        cardCount = Integer.parseInt(RandomUtil.pickFromList(countList));
        pickCount = Integer.parseInt(RandomUtil.pickFromList(pickCountList));
        currentWord = targetWord;
        // Distractors fill the slots left after the correct cards, e.g. cardCount 6 and pickCount
        // 2 ask for 4 pool words, with targetWord excluded so no distractor shows the answer.
        distractorWords = ListUtils.sampleExcludingArray(cardWordList, cardCount - pickCount, new String[]{targetWord});
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // Both word lists are covered, not only the chosen words, so any round these arguments can
        // produce has its card art listed.
        for (String word : ListUtils.concatAll(wordList, cardWordList)) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }
        for (String word : wordList) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        // The target card is added once even though the World places pickCount copies of it; every
        // copy reuses this asset.
        list.add(getQuizCard2Info(currentWord.toLowerCase()));
        for (String word : distractorWords) {
            list.add(getQuizCard2Info(word.toLowerCase()));
        }
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // The color and word names match the [color] and [word] placeholders in the prompt
        // template in VoiceInfo.
        list.add(new JadeVoiceInfo("color", "[" + colorName + "_zh_1]"));
        list.add(new JadeVoiceInfo("word", getLetterVoicePath(currentWord.toLowerCase())));
        return list;
    }
}
