/*
 * Turns the game's first four arguments into one round: a target word repeated repeatCount times,
 * plus distractors up to totalCount images. loadPopupAssets fills these fields, and
 * getDefaultAssetInfos and getVoiceInfoListDefault read them, so it must run before either getter;
 * until then imageWords and targetWord are null.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_6;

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

public class QuizGame5_1_6Asset extends BaseQuizPopupAsset {

    protected List<String> wordList, distractorList, totalCountList, repeatList, imageWords, extraWords;
    protected String targetWord;
    protected int totalCount, repeatCount;

    public QuizGame5_1_6Asset(JadeGame<?, ?> gameGdx) {
        super(gameGdx);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // Images are queued for every word and distractor, but audio only for wordList, the list
        // the spoken target is drawn from.
        for (String word : ListUtils.concatAll(wordList, distractorList)) {
            for (String path : loadType1Images(word)) {
                result.addAll(AssetEntryBuilder.imageEntries(path));
            }
        }

        for (String word : wordList) {
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return result;
    }

    @Override
    public String getWordVoicePath(String word) {
        return getPictureAudioPath(word);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // Keys image_1 to image_N follow imageWords order, and QuizGame5_1_6World reads them back
        // by the same index.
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
        result.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {

        String[] args = game.getArguments();

        wordList = ListParser.parse(args[0]);
        distractorList = ListParser.parse(game.getArguments()[1]);
        totalCountList = ListParser.parse(game.getArguments()[2]);
        repeatList = ListParser.parse(game.getArguments()[3]);

        // parseInt throws NumberFormatException if the picked entry is not an integer.
        totalCount = Integer.parseInt(RandomUtil.pickFromList(totalCountList));
        repeatCount = Integer.parseInt(RandomUtil.pickFromList(repeatList));
        targetWord = RandomUtil.pickFromList(wordList);

        imageWords = new ArrayList<>();
        for (int i = 0; i < repeatCount; i++) {
            imageWords.add(targetWord);
        }

        // Example: totalCount 6 and repeatCount 2 give [target, target] plus four sampled
        // distractors; keeping the copies first lets the world mark indices below repeatCount as
        // correct.
        imageWords.addAll(ListUtils.sample(distractorList, totalCount - repeatCount));
    }
}
