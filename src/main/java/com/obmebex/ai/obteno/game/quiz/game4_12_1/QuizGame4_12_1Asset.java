/*
 * Chooses and loads the content for a right-or-wrong picture question. Two word lists come from
 * the game's first two arguments, and one word is drawn from each. A random flag decides which of
 * the two words is spoken. The picture always shows the first word, so the spoken word is the
 * pictured one only when isFirstCorrect is true. loadPopupAssets must run before the other
 * overrides, because they read the fields it sets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_1;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_1Asset extends BaseQuizPopupAsset {

    /**
     * Candidate pictured words, parsed from the first game argument; every word here gets its
     * images preloaded.
     */
    protected List<String> firstWordList;
    /**
     * Candidate words that can be spoken instead of the pictured one, parsed from the second game
     * argument; only their voices are preloaded.
     */
    protected List<String> secondWordList;

    /**
     * When true the spoken word is firstWord, and the world marks the first check control as
     * correct; otherwise the spoken word is secondWord and the second control is correct.
     */
    protected boolean isFirstCorrect;
    protected String firstWord;
    protected String secondWord;

    public QuizGame4_12_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Images are preloaded only for first-list words, since only firstWord is ever pictured.
     * Voices are preloaded for both lists, since either list can supply the spoken word.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();
        for (String word : firstWordList) {
            for (String image : loadType2Images(word)) {
                assetInfos.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }
        // concatAll hands back untyped elements, so each one is cast to String before its voice
        // path is built.
        for (Object word : ListUtils.concatAll(firstWordList, secondWordList)) {
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath((String) word)));
        }
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> ret = super.getDefaultAssetInfos();
        // 题目用的图片
        ret.add(new JadeAssetInfo("image", "IMAGE", getType2Image(firstWord)));
        return ret;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> ret = super.getVoiceInfoListDefault();
        // "v_mouth" is the sentence voice the world replays when the mouth is tapped, and its
        // [word] placeholder is filled by the "word" entry added below.
        ret.add(new JadeVoiceInfo("v_mouth", "[quiz_game4_12_1_sentence_yangyang]"));
        if (isFirstCorrect) {
            ret.add(new JadeVoiceInfo("word", getWordVoicePath(firstWord)));
        } else {
            ret.add(new JadeVoiceInfo("word", getWordVoicePath(secondWord)));
        }
        return ret;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWordList = ListParser.parse(game.getArguments()[0]);
        secondWordList = ListParser.parse(game.getArguments()[1]);
        // The flag and both picks are redrawn on each load, so each round can pair the picture
        // with either word.
        isFirstCorrect = RandomUtil.nextBoolean();
        firstWord = RandomUtil.pickFromList(firstWordList);
        secondWord = RandomUtil.pickFromList(secondWordList);
    }

}
