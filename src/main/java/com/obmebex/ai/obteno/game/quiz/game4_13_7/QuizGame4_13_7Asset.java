/*
 * Builds one round of the find-all-matches quiz from three game arguments: candidate target words,
 * allowed choice counts and distractor words. loadPopupAssets picks the round's values into the
 * fields. The other overrides read those fields to list the images and audio to load, to register
 * one image per choice as image_1 to image_N, and to add the target word's voice, so
 * loadPopupAssets has to run before them. The first repeatCount images are the target, and the
 * world relies on that to tell correct choices from extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_7;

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

public class QuizGame4_13_7Asset extends BaseQuizPopupAsset {

    protected List<String> words;
    protected List<String> countWords;
    protected List<String> distractors;
    protected List<String> images;
    protected int choiceCount;
    protected int repeatCount;
    protected String targetWord;

    public QuizGame4_13_7Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<AssetEntry>();

        // Images are listed for every candidate and distractor, not just those picked, while the
        // audio below is listed only for the candidate words.
        for (String word : ListUtils.concatAll(words, distractors)) {
            for (String image : loadType2Images(word)) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        for (String word : words) {
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assets;
    }

    @Override
    public String getWordVoicePath(String word) {
        return getPictureAudioPath(word);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        for (int i = 0; i < images.size(); i++) {
            assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(images.get(i))));
        }
        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> assets = super.getVoiceInfoListDefault();
        assets.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
        return assets;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        words = ListParser.parse(game.getArguments()[0]);
        countWords = ListParser.parse(game.getArguments()[1]);
        distractors = ListParser.parse(game.getArguments()[2]);

        // 个数
        choiceCount = Integer.parseInt(RandomUtil.pickFromList(countWords));
        // 重复图片个数
        repeatCount = RandomUtil.pickFromList(ListUtils.rangeInclusive(2, choiceCount - 2, true));
        // 目标题
        targetWord = RandomUtil.pickFromList(words);

        // 图片
        images = new ArrayList<String>();

        for (int i = 0; i < repeatCount; i++) {
            images.add(targetWord);
        }

        // This fills the remaining slots: with choiceCount 6 and repeatCount 3, image_1 to image_3
        // show the target and image_4 to image_6 show three sampled distractors.
        images.addAll(ListUtils.sample(distractors, choiceCount - repeatCount));
    }

}
