/*
 * Reads the game arguments into noun, count and choice lists, picks one noun and one count at
 * random, and builds the ordered picture list the world shows. loadPopupAssets must run before
 * getDefaultAssetInfos and getVoiceInfoListDefault, since both read the picked word and
 * imagePaths. getPopupAssetInfos instead walks every noun and every choice, so images and noun
 * voices for any possible pick are listed.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_3;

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

public class QuizGame4_13_3Asset extends BaseQuizPopupAsset {

    protected String word;
    protected List<String> wordList;
    protected int count;
    protected List<String> countList;
    /**
     * Ordered picture names; entry i is registered as image_(i+1), and the first two entries are
     * always the picked word.
     */
    protected List<String> imagePaths;
    protected List<String> choiceList;

    public QuizGame4_13_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // 名词列表
        this.wordList = ListParser.parse(game.getArguments()[0]);

        // 数量列表
        this.countList = ListParser.parse(game.getArguments()[1]);

        // 选项词汇列表
        this.choiceList = ListParser.parse(game.getArguments()[2]);

        // 随机选取数量和单词
        this.count = Integer.parseInt(RandomUtil.pickFromList(countList));
        this.word = RandomUtil.pickFromList(this.wordList);

        // 加载样例单词的若干图片素材
        imagePaths = new ArrayList<>();
        // Two copies of the picked word go first: with count 4 the list is word, word, then two
        // entries sampled from choiceList, giving four pictures in all.
        imagePaths.add(word);
        imagePaths.add(word);
        List<String> others = ListUtils.sample(choiceList, count - 2);
        imagePaths.addAll(others);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // 词汇表+错误词汇表
        List<String> allWords = ListUtils.concatAll(wordList, choiceList);
        // 每个词汇的单张类型图片在哪里
        for (String w : allWords) {
            List<String> imagePaths = loadType1Images(w);
            for (String i : imagePaths) {
                result.addAll(AssetEntryBuilder.imageEntries(i));
            }
        }
        // 每个词汇的发音在哪里
        for (String wordW : wordList) {
            // Voices are listed only for wordList, since getVoiceInfoListDefault adds a voice only
            // for the picked word, which comes from that list.
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(wordW)));
        }

        return result;
    }

    /**
     * 词汇发音地址
     */
    @Override
    public String getWordVoicePath(String word) {
        return getPictureAudioPath(word);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        // Keys start at image_1 to match the world's lookup of image_(i+1) for control i.
        for (int i = 0; i < imagePaths.size(); ++i) {
            String imagePath = imagePaths.get(i);
            result.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(imagePath)));
        }
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        result.add(new JadeVoiceInfo("word", getWordVoicePath(word)));
        return result;
    }
}
