/*
 * Turns three game arguments into the quiz's choices: a first word list, a target count and a
 * second word list. loadPopupAssets puts count shuffled words from the first list ahead of
 * distractors drawn from the second list, leaving out words already chosen. The other methods read
 * choices, so loadPopupAssets must run first. Default entries add the card skeleton and register
 * each choice under image_N and v_choice_N in choice order, so the first count indices are the
 * targets.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_4Asset extends BaseQuizPopupAsset {

    protected List<String> firstWords;
    protected int count;
    protected List<String> secondWords;
    protected List<String> choices;

    public QuizGame5_1_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();

        assetInfos.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

        for (String part : ListUtils.concatAll(firstWords, secondWords)) {
            for (String path: loadType1Images(part)) {
                assetInfos.addAll(AssetEntryBuilder.imageEntries(path));
            }
        }
        for (String part : ListUtils.concatAll(firstWords, secondWords)) {
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(part)));
        }

        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(getQuizCard1BaseInfo());
        for (int i = 0; i < choices.size(); i++) {
            assetInfos.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
        }
        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        for (int i = 0; i < choices.size(); i++) {
            voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
        }
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWords = ListParser.parse(game.getArguments()[0]);
        // The count argument is parsed directly, so a non-integer throws NumberFormatException.
        count = Integer.parseInt(game.getArguments()[1]);
        secondWords = ListParser.parse(game.getArguments()[2]);

        List<String> sample1 = ListUtils.shuffle(ListUtils.sample(firstWords , count));
        choices = new ArrayList<>();
        choices.addAll(sample1);
        // The distractor count pads toward three cards: with count 1 and one word sampled, max(1,
        // 3 - 1) = 2 distractors give three choices. That matches the three cards the world
        // builds.
        choices.addAll(ListUtils.sampleExcluding(secondWords, Math.max(count, 3 - sample1.size()), sample1));

    }
}
