/*
 * Takes the target word and a prompt variant from the game arguments and derives six spine names,
 * three correct then three wrong. getPopupAssetInfos lists those spines under a fixed folder plus
 * the word's voice, and getDefaultAssetInfos registers each as spine_ plus its name, the key the
 * world looks up.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_13_5Asset extends BaseQuizPopupAsset {

    protected String word;
    protected String variant;
    protected List<String> spineNames;

    public QuizGame4_13_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        word = game.getArguments()[0];
        variant = game.getArguments()[1];

        // Order is fixed: with word dog the list is dog_1, dog_2, dog_3, dog_wrong_1, dog_wrong_2,
        // dog_wrong_3, and the world counts indexes 0 to 2 as correct.
        this.spineNames = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            spineNames.add(word + "_" + i);
        }
        for (int i = 1; i <= 3; i++) {
            spineNames.add(word + "_wrong_" + i);
        }
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {

        List<AssetEntry> result = new ArrayList<>();
        for (String spineName : QuizGame4_13_5SixFamily.group(word + "_1", word + "_2", word + "_3", word + "_wrong_1", word + "_wrong_2", word + "_wrong_3")) {
            result.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_13_5/" + spineName + ".skel3"));
        }
        result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));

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

}
