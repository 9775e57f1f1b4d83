/*
 * Reads the quiz arguments into a target word, a prompt type, a list of possible card counts and a
 * distractor pool, then builds the choices shown on screen. Its overrides list the card spines,
 * letter voices and voice bindings for those choices. loadPopupAssets has to run before the other
 * overrides, because each of them reads fields that only it sets.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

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

public class QuizGame1_6_2Asset extends BaseQuizPopupAsset {

    protected String word;

    protected String type;

    protected List<String> optionWords;

    protected List<String> distractors;

    protected int cardCount;

    protected List<String> choices;

    public QuizGame1_6_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // Cards are listed for the word and for the whole distractor pool, not only for the
        // distractors sampled into choices.
        List<String> words = ListUtils.concatAll(SingleItemList.asList(word), distractors);
        for (String word2 : words) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word2.toLowerCase()).Path));
        }
        entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Only the sampled choices, with the word among them, become default assets, looked up by
        // their lower-cased names.
        for (String key : choices) {
            assets.add(getQuizCard2Info(key.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> values = super.getVoiceInfoListDefault();
        // Registered under the key word, the name that appears in brackets in the prompt patterns
        // of VoiceInfo.
        values.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        return values;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        word = arguments[0];
        type = arguments[1];
        optionWords = ListParser.parse(arguments[2]);
        distractors = ListParser.parse(arguments[3]);
        // One entry of optionWords, parsed as an integer, sets how many cards appear; for example,
        // options 3 and 4 give either 3 or 4 cards. An entry that is not a number throws
        // NumberFormatException.
        cardCount = Integer.parseInt(RandomUtil.pickFromList(optionWords));

        choices = new ArrayList<String>();
        choices.add(word);
        // The word is always at index 0, followed by cardCount - 1 distractors sampled with the
        // word excluded; for example, cardCount 3 gives the word plus two distractors.
        choices.addAll(ListUtils.sampleExcludingArray(distractors, cardCount - 1, new String[]{word}));
    }
}
