/*
 * Builds the asset lists for a quiz whose choices are Spine animations. loadPopupAssets parses the
 * word and distractor lists from the first two game arguments, picks a random target and three
 * sampled distractors, and stores them in spineWords with the target first. The getters depend on
 * that state, so loadPopupAssets runs first. Popup preloading fetches a skeleton for every listed
 * word from this quiz's folder, but voices only for wordList; that still covers the target,
 * because it is drawn from wordList.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_7;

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

public class QuizGame4_12_7Asset extends BaseQuizPopupAsset {

    public QuizGame4_12_7Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected List<String> wordList;

    protected List<String> distractorList;

    protected String targetWord;

    protected List<String> spineWords;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<AssetEntry>();

        for (String word : ListUtils.concatAll(wordList, distractorList)) {
            result.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_7/" + word + ".skel3"));
        }

        for (String word : wordList) {
            result.addAll(AssetEntryBuilder.audioEntries(this.getWordVoicePath(word)));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        // Each key is spine_ plus the word, and the world rebuilds the same key from spineWords to
        // fetch each skeleton.
        for (String word : spineWords) {
            result.add(new JadeAssetInfo("spine_" + word, "SPINE", word + ".skel3"));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        result.add(new JadeVoiceInfo("word", this.getWordVoicePath(targetWord)));

        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game){
        wordList = ListParser.parse(game.getArguments()[0]);
        distractorList = ListParser.parse(game.getArguments()[1]);

        targetWord = RandomUtil.pickFromList(wordList);

        List<String> distractors = ListUtils.sample(distractorList, 3);

        // Index 0 is the target; the world relies on this when it marks slot 0 as correct.
        spineWords = new ArrayList<>();
        spineWords.add(targetWord);
        spineWords.addAll(distractors);
    }
}
