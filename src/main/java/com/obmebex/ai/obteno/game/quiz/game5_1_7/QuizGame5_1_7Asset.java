/*
 * Turns the game's first four arguments into one round with two target words, one from wordList
 * and one from distractorList, plus filler images from repeatList up to totalCount.
 * loadPopupAssets fills the fields that getDefaultAssetInfos and getVoiceInfoListDefault read, so
 * it must run first; until then imageWords and targetWords are null.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_7;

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

public class QuizGame5_1_7Asset extends BaseQuizPopupAsset {

    protected List<String> wordList, distractorList, repeatList, imageWords;
    protected List<String> targetWords;
    protected int totalCount;

    public QuizGame5_1_7Asset(JadeGame<?, ?> gameGdx) {
        super(gameGdx);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // Images are queued for all three lists, but audio only for wordList and distractorList,
        // the lists the two spoken targets come from.
        for (String word : ListUtils.concatAll(wordList, distractorList, repeatList)) {
            for (String path : loadType1Images(word)) {
                result.addAll(AssetEntryBuilder.imageEntries(path));
            }
        }

        for (String word : ListUtils.concatAll(wordList, distractorList)) {
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        for (int i = 0; i < imageWords.size(); i++) {
            result.add(
                    new JadeAssetInfo("image_" + (i + 1), "IMAGE",
                            getType1Image(imageWords.get(i))));
        }
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        // word1 voices the target picked from wordList, and word2 the one picked from
        // distractorList.
        result.add(new JadeVoiceInfo("word1", getWordVoicePath(targetWords.get(0))));
        result.add(new JadeVoiceInfo("word2", getWordVoicePath(targetWords.get(1))));
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {

        String[] args = game.getArguments();

        wordList = ListParser.parse(args[0]);
        distractorList = ListParser.parse(game.getArguments()[1]);
        // Unlike game5_1_6, totalCount is read as one integer rather than picked from a list;
        // parseInt throws NumberFormatException on a non-integer argument.
        totalCount = Integer.parseInt(game.getArguments()[2]);
        repeatList = ListParser.parse(game.getArguments()[3]);

        targetWords = PairListFactory.toList(
                RandomUtil.pickFromList(wordList),
                RandomUtil.pickFromList(distractorList)
        );

        imageWords = new ArrayList<>();
        imageWords.addAll(targetWords);
        // Example: totalCount 5 puts the two targets in image_1 and image_2, then three words
        // sampled from repeatList; the world treats indices 0 and 1 as correct.
        imageWords.addAll(ListUtils.sample(repeatList, totalCount - 2));
    }
}
