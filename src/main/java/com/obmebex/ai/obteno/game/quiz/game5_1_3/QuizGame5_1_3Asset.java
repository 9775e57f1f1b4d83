/*
 * Turns three game arguments into the quiz's chosen words and the asset and voice entries the
 * world reads. loadPopupAssets parses two word lists and a list of counts. It picks one count,
 * then samples and shuffles that many words into choices. The other methods read those fields, so
 * loadPopupAssets must run first. Default entries register only the chosen words, under indexed
 * keys, plus a "word" entry that strings them together.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_1_3Asset extends BaseQuizPopupAsset {

    protected List<String> firstWords;
    protected List<String> countText;
    protected List<String> secondWords;
    protected int count;
    protected List<String> choices;

    public QuizGame5_1_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();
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
        for (int i = 0; i < choices.size(); i++) {
            assetInfos.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choices.get(i))));
        }
        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // The "word" entry joins the choices as bracketed items in shuffled order, so cat then dog
        // gives "[cat][dog]". The world plays this entry as the sequence to remember.
        StringBuilder word = new StringBuilder();
        for (String choice : choices) {
            word.append("[").append(choice).append("]");
            voiceInfos.add(new JadeVoiceInfo(choice, getWordVoicePath(choice)));
        }

        voiceInfos.add(new JadeVoiceInfo("word", word.toString()));

        for (int i = 0; i < choices.size(); i++) {
            voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
        }
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWords = ListParser.parse(game.getArguments()[0]);
        countText = ListParser.parse(game.getArguments()[1]);
        secondWords = ListParser.parse(game.getArguments()[2]);

        // One entry of the parsed count list is picked at random and parsed as an int, so a
        // non-numeric entry throws NumberFormatException.
        count = Integer.parseInt(RandomUtil.pickFromList(countText));

        choices = new ArrayList<>();
        choices.addAll(ListUtils.sample(firstWords , count));
        // Only the shortfall is drawn from secondWords: if the first sample yields count words,
        // count - choices.size() is 0 and nothing is added.
        choices.addAll(ListUtils.sample(secondWords , count - choices.size()));
        choices = ListUtils.shuffle(choices);

    }
}
