/*
 * Reads a word list and a prompt type from the arguments, picks one word at random to show, and
 * flips a coin into swapped. The world uses swapped to pick both the card skin and which check
 * slot counts as correct. loadPopupAssets has to run before the other overrides, because they read
 * words and word.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_3;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_3Asset extends BaseQuizPopupAsset {

    protected List<String> words;

    protected String word;

    protected String type;

    protected boolean swapped;

    public QuizGame1_6_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // Cards and letter voices are listed for every word in the list, not only for the one that
        // gets picked.
        for (String word : words) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(word.toLowerCase()).Path));
        }
        for (String word : words) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Only the picked word's card is added to the default assets.
        assets.add(getQuizCard4Info(word.toLowerCase()));

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> values = super.getVoiceInfoListDefault();
        values.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        return values;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        words = ListParser.parse(arguments[0]);
        type = arguments[1];
        // The word is drawn from words, so its card and voice are among those listed above.
        word = RandomUtil.pickFromList(words);
        swapped = RandomUtil.nextBoolean();
    }
}
