/*
 * Turns the game's three launch arguments into the quiz content: one answer word, a parsed option
 * list and a tag. From these it builds the four Spine names shown, with the answer first and three
 * sampled options after. It also registers the files to preload, the Spine keys the world reads
 * and the answer word's voice. The getters rely on loadPopupAssets having run first, since
 * spineNames and word are unset before it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_11Asset extends BaseQuizPopupAsset {

    protected String word;

    protected List<String> options;

    protected String tag;

    protected String mainWord;

    protected List<String> spineNames;

    public QuizGame4_12_11Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // The arguments must hold at least three entries: index 0 is the answer word, index 1 an
        // option list for ListParser and index 2 the tag.
        word = game.getArguments()[0];
        options = ListParser.parse(game.getArguments()[1]);
        tag = game.getArguments()[2];
        mainWord = word;

        spineNames = new ArrayList<>();
        spineNames.add(mainWord);
        // The answer goes first. The world builds its entities in this order and marks the one
        // from index 0 correct, and it reads four names, so the options must yield three.
        spineNames.addAll(ListUtils.sample(options, 3));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();
        // Preloads the Spine file of the answer and of every option, not only the three sampled.
        List<String> names = ListUtils.concatAll(
                SingleItemLists.wrapAsList(this.word),
                this.options);

        for (String name : names) {
            result.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_11/" + name + ".skel3"));
        }

        result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        for (String spineName : spineNames) {
            // The key is "spine_" plus the name, the form the world passes to getSpine3.
            result.add(new JadeAssetInfo("spine_" + spineName, "SPINE", spineName + ".skel3"));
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
