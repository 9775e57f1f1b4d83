/*
 * Holds the round's parameters for a two-option quiz that asks whether a spoken sentence matches,
 * and turns them into audio to preload and named voice entries. loadPopupAssets reads two words
 * and a flag from the game arguments. The other overrides read those fields, so they see null
 * words and a false flag until it has run. The world reads reversed and currentWord to pick the
 * correct check slot and the hint text.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_1;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_10_1Asset extends BaseQuizPopupAsset {

    protected String firstWord, secondWord;
    protected boolean reversed;
    protected String currentWord, otherWord;

    public QuizGame4_10_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetList = new ArrayList<>();

        // Both words get both clip kinds preloaded, because word1 takes the voice clip of the
        // current word and word2 takes the audio clip of either word, depending on reversed.
        assetList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(firstWord)));
        assetList.addAll(AssetEntryBuilder.audioEntries(getWordAudioPath(firstWord)));
        assetList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(secondWord)));
        assetList.addAll(AssetEntryBuilder.audioEntries(getWordAudioPath(secondWord)));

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

        // Tapping the mouth in the world plays v_mouth, which points at the sentence entry whose
        // sequence is built from the word1 and word2 entries added below.
        assetList.add(new JadeVoiceInfo("v_mouth", "[quiz_game4_10_1_sentence_yangyang]"));

        // a matching sentence names the same word twice, otherwise the second word is another one
        if (reversed) {
            // Example: with words cat and dog, reversed true makes word1 and word2 both come from
            // cat, while false makes word2 come from dog.
            assetList.add(new JadeVoiceInfo("word1", getWordVoicePath(currentWord)));
            assetList.add(new JadeVoiceInfo("word2", getWordAudioPath(currentWord)));
        } else {
            assetList.add(new JadeVoiceInfo("word1", getWordVoicePath(currentWord)));
            assetList.add(new JadeVoiceInfo("word2", getWordAudioPath(otherWord)));
        }

        return assetList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWord = game.getArguments()[0];
        secondWord = game.getArguments()[1];
        // parseBoolean gives true only for "true" in any letter case; any other text, or null,
        // gives false. Fewer than three arguments throws ArrayIndexOutOfBoundsException.
        reversed = Boolean.parseBoolean(game.getArguments()[2]);

        // currentWord is always the first argument and otherWord the second; nothing here swaps
        // them.
        currentWord = firstWord;
        otherWord = secondWord;
    }

}
