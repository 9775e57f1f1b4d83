/*
 * Turns two launch arguments, a word list and an option list, into the quiz content. One answer
 * word is picked at random from the words, and the four Spine names shown are that word followed
 * by three sampled options. It preloads Spine files for all words and options plus every word's
 * voice. It registers Spine keys for the four shown names and the chosen word's voice under
 * "word". The getters need loadPopupAssets to have run first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_12;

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

public class QuizGame4_12_12Asset extends BaseQuizPopupAsset {

    protected List<String> words;

    protected List<String> options;

    protected String keyWord;

    protected List<String> spineNames;

    public QuizGame4_12_12Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        words = ListParser.parse(game.getArguments()[0]);
        options = ListParser.parse(game.getArguments()[1]);
        // The word is picked once per load, and because any word may be chosen, getPopupAssetInfos
        // preloads every word's Spine file and voice.
        keyWord = RandomUtil.pickFromList(words);

        spineNames = new ArrayList<>();
        spineNames.add(keyWord);
        // The answer goes first, because the world reads four names and builds its slots' pictures
        // in this order.
        spineNames.addAll(ListUtils.sample(options, 3));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();
        List<String> names = ListUtils.concatAll(this.words, this.options);

        for (String name : names) {
            result.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_12/" + name + ".skel3"));
        }

        for (String word : this.words) {
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        for (String spineName : spineNames) {
            result.add(new JadeAssetInfo("spine_" + spineName, "SPINE", spineName + ".skel3"));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        result.add(new JadeVoiceInfo("word", getWordVoicePath(keyWord)));

        return result;
    }
}
