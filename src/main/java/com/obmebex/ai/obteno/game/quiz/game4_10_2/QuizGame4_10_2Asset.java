/*
 * Sets up an odd-one-out quiz: two word lists and a question type come from the game arguments,
 * and three choices are drawn from them. The world puts choices on its slots by index and treats
 * the first as correct. The voice list gives each choice a v_choice_N entry, which the world plays
 * when that choice is selected. The other overrides read fields set by loadPopupAssets, so it must
 * run first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_2;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.Fonts;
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

public class QuizGame4_10_2Asset extends BaseQuizPopupAsset {

    protected List<String> firstWordList, secondWordList;
    protected String questionType;
    protected List<String> choices;

    public QuizGame4_10_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetList = new ArrayList<>();

        // Preloads both clip kinds for every word of both lists, so the clips are loaded whichever
        // words are drawn and whichever type is set.
        for (String word : ListUtils.concatAll(firstWordList, secondWordList)) {
            assetList.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assetList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assetList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetList = super.getDefaultAssetInfos();

        assetList.add(getFontAssetInfo(Fonts.POPPINS_BOLD));

        return assetList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> assetList = super.getVoiceInfoListDefault();

        // A null question type throws here. Only "q1" uses obteno clips; any other value uses
        // word clips.
        if (questionType.equals("q1")) {
            // Entries are 1-based: with choices [a, b, c], v_choice_1 plays a and v_choice_3 plays
            // c, matching the world's use of v_choice_ plus a slot's tag.
            for (int i = 0; i < choices.size(); i++) {
                assetList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                assetList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }
        }

        return assetList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // ListParser turns each of the first two arguments into a word list; argument 2 stays text
        // and later selects the clip kind and the prompt name.
        firstWordList = ListParser.parse(game.getArguments()[0]);
        secondWordList = ListParser.parse(game.getArguments()[1]);
        questionType = game.getArguments()[2];

        // the first choice is the odd one out, followed by two words of the other list
        choices = new ArrayList<>();
        // The world reads choices by slot index and marks index 0 correct, so this order has to be
        // kept.
        choices.add(RandomUtil.pickFromList(secondWordList));
        choices.addAll(ListUtils.sample(firstWordList, 2));
    }

}
