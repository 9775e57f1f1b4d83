/*
 * Sets up a drag-into-the-basket word quiz. The target word is the first game argument, and
 * distractors are parsed from the second. loadPopupAssets fixes the five words to show: the target
 * first, then four sampled distractors. getDefaultAssetInfos registers a "spine_<word>" skeleton
 * for each shown word, which is the key the world looks up. The popup preload covers skeletons for
 * the target and every distractor, plus the target's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_10Asset extends BaseQuizPopupAsset {

    protected String targetWord;
    protected List<String> distractorWords;

    /**
     * The target is always at index 0, which the world relies on when it picks the correct
     * skeleton.
     */
    protected List<String> wordsToShow;

    public QuizGame4_12_10Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();
        // Every distractor is preloaded, not only the four sampled for display.
        for (Object word : ListUtils.concatAll(ObjectListWrapper.toList(targetWord), distractorWords)) {
            assetInfos.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game4_12_10/" + (String) word + ".skel3"));
        }
        assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(targetWord)));
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        for (String word : wordsToShow) {
            assets.add(new JadeAssetInfo("spine_" + word, "SPINE", word + ".skel3"));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> ret = super.getVoiceInfoListDefault();
        // Fills the [word] placeholder of the prompt voice with the target word.
        ret.add(new JadeVoiceInfo("word", getWordVoicePath(targetWord)));
        return ret;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.targetWord = game.getArguments()[0];
        this.distractorWords = ListParser.parse(game.getArguments()[1]);
        this.wordsToShow = new ArrayList<>();
        this.wordsToShow.add(this.targetWord);
        // The world reads exactly five entries, so this sample must return four distractors.
        this.wordsToShow.addAll(ListUtils.sample(this.distractorWords, 4));
    }

}
