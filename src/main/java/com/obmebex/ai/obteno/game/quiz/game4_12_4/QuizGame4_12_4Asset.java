/*
 * Prepares one round of a drag-the-picture quiz from three game arguments: target word types,
 * distractor word types, and colors or positions. loadPopupAssets parses the arguments, picks one
 * color and one target word, and builds a four-word image list with the target first. The other
 * overrides only read fields that loadPopupAssets sets, so it has to run before them.
 * getPopupAssetInfos lists the pictures and word audio to preload, getDefaultAssetInfos names the
 * shown pictures image_1 onward, and getVoiceInfoListDefault fills the two blanks of the spoken
 * question.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_4;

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

public class QuizGame4_12_4Asset extends BaseQuizPopupAsset {

    // 目标图片类型
    protected List<String> targetWords;
    // 干扰图片类型
    protected List<String> optionWords;
    // 显示图片类型
    protected List<String> imageWords;

    // 颜色或位置
    protected List<String> colorWords;

    // 颜色或位置
    protected String color;
    // 被选择的图片
    protected String targetWord;

    public QuizGame4_12_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> out = new ArrayList<>();

        // WORD TYPE
        List<String> wordTypes = ListUtils.concatAll(targetWords, optionWords);

        // IMAGES
        for (String type : wordTypes) {
            // Preloads every picture of every target and distractor type, not only the four that
            // getDefaultAssetInfos registers.
            for (String word : loadType2Images(type)) {
                out.addAll(AssetEntryBuilder.imageEntries(word));
            }
        }

        // WORD AUDIO
        for (String word : targetWords) {
            // Audio is listed for target words only, because the only word voice built here is
            // word1, which comes from targetWord.
            out.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return out;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        for (int i = 0; i < imageWords.size(); i++) {
            // Names are 1-based and imageWords starts with targetWord, so image_1 is always the
            // target's picture; QuizGame4_12_4World reads image_1 to image_4.
            assetInfos.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(imageWords.get(i))));
        }

        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // 目标图片
        voiceInfos.add(new JadeVoiceInfo("word1", getWordVoicePath(targetWord)));
        // 颜色或位置
        if (color.equals("green") || color.equals("red")) {
            // Only "green" and "red" take the "_zh_1" form, and every other value takes "_quiz_1",
            // so "red" gives "[red_zh_1]" and "right" gives "[right_quiz_1]".
            voiceInfos.add(new JadeVoiceInfo("word2", "[" + color + "_zh_1]"));
        } else {
            voiceInfos.add(new JadeVoiceInfo("word2", "[" + color + "_quiz_1]"));
        }

        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Needs at least three game arguments; ListParser splits each one into a list.
        targetWords = ListParser.parse(game.getArguments()[0]);
        optionWords = ListParser.parse(game.getArguments()[1]);

        colorWords = ListParser.parse(game.getArguments()[2]);
        color = RandomUtil.pickFromList(colorWords);

        targetWord = RandomUtil.pickFromList(targetWords);

        imageWords = new ArrayList<>();
        imageWords.add(targetWord);
        imageWords.addAll(ListUtils.sample(optionWords, 3));
    }
}
