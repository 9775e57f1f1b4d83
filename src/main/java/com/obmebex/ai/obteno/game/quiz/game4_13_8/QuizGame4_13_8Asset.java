/*
 * Builds one round of the place-two-words quiz from four game arguments: two candidate word lists,
 * a fixed choice count and distractors. loadPopupAssets picks one target from each list and fills
 * the image list. The other overrides read these fields, so loadPopupAssets must run first. Images
 * are registered as image_1 to image_N with the two targets first, which the world relies on when
 * it takes its first two entities as targets. The two target voices are added as word1 and word2.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_8;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.obteno.text.PluralWords;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_13_8Asset extends BaseQuizPopupAsset {

    protected List<String> firstWords;
    protected List<String> secondWords;
    protected List<String> distractors;
    protected List<String> imageWords;
    protected List<String> targetWords;
    protected int choiceCount;

    public QuizGame4_13_8Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<AssetEntry>();

        // Images are listed for all candidates and distractors, but audio only for the two
        // candidate lists.
        for (String word : ListUtils.concatAll(firstWords, secondWords, distractors)) {
            for (String image : loadType1Images(word)) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        for (String word : ListUtils.concatAll(firstWords, secondWords)) {
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assets;
    }

    @Override
    public String getWordVoicePath(String word) {
        // Words that PluralWords can decode use the base class's voice path; any other word falls
        // back to its picture voice.
        if (PluralWords.isDecodable(word)) {
            return super.getWordVoicePath(word);
        }
        return getPictureVoicePath(word);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        for (int i = 0; i < imageWords.size(); i++) {
            assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(imageWords.get(i))));
        }
        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> assets = super.getVoiceInfoListDefault();
        assets.add(new JadeVoiceInfo("word1", getWordVoicePath(targetWords.get(0))));
        assets.add(new JadeVoiceInfo("word2", getWordVoicePath(targetWords.get(1))));
        return assets;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);

        // 个数
        choiceCount = Integer.parseInt(game.getArguments()[2]);

        distractors = ListParser.parse(game.getArguments()[3]);

        targetWords = new ArrayList<String>();
        targetWords.add(RandomUtil.pickFromList(firstWords));
        targetWords.add(RandomUtil.pickFromList(secondWords));

        imageWords = new ArrayList<String>();
        imageWords.addAll(targetWords);
        // With choiceCount 5, image_1 and image_2 are the targets and image_3 to image_5 are three
        // sampled distractors.
        imageWords.addAll(ListUtils.sample(distractors, choiceCount - 2));
    }

}
