/*
 * Turns four launch arguments into the option words of a single-choice letter quiz and lists the
 * card skeletons to load. loadPopupAssets must run before the list methods. It reads the target
 * word, question type, choice count and word pool. It then builds optionWords with the answer at
 * index 0, followed by choiceCount - 1 pool words sampled with the answer as the excluded value.
 * getPopupAssetInfos covers the target plus the whole pool, while getDefaultAssetInfos adds only
 * the option words.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_1Asset extends BaseQuizPopupAsset {
    protected String questionType;
    protected String targetWord;
    protected int choiceCount;
    protected List<String> wordPool;

    /**
     * answerWord is the target itself, and the world relies on it being the first option.
     */
    protected String answerWord;
    protected List<String> distractorWords;
    protected List<String> optionWords;

    public QuizGame1_3_1Asset(JadeGame<?,?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.targetWord = game.getArguments()[0];
        this.questionType = game.getArguments()[1];
        this.choiceCount = Integer.parseInt(game.getArguments()[2]);
        this.wordPool = ListParser.parse(game.getArguments()[3]);

        this.answerWord = this.targetWord;
        distractorWords = ListUtils.sampleExcludingArray(wordPool, choiceCount - 1, answerWord);

        this.optionWords = new ArrayList<>();
        optionWords.add(answerWord);
        optionWords.addAll(distractorWords);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();
        // 卡片素材
        for (String word : ListUtils.concatAll(FamilyWordLookup.familyOf(targetWord), wordPool)) {
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(word.toLowerCase()).Path));
        }
        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        for (String word : optionWords) {
            infos.add(getQuizCard1Info(word.toLowerCase()));
        }
        return infos;
    }
}
