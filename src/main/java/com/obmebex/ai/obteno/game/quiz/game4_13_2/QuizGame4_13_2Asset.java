/*
 * Prepares images and voices for a quiz that orders two picture cards. loadPopupAssets reads two
 * word lists from the first two game arguments, picks one word from each and shuffles the pair
 * into pickedWords. getPopupAssetInfos lists images and word audio for every word of both lists.
 * getDefaultAssetInfos and getVoiceInfoListDefault cover only the picked pair. All three read
 * fields that only loadPopupAssets sets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_2;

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

public class QuizGame4_13_2Asset extends BaseQuizPopupAsset {

    protected List<String> firstWords;
    protected List<String> secondWords;
    protected List<String> pickedWords;
    
    public QuizGame4_13_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        
        // Every image path from loadType2Images is added for each word of both lists.
        for (String item : ListUtils.concatAll(firstWords, secondWords)) {
            for (String s : loadType2Images(item)) {
                entries.addAll(AssetEntryBuilder.imageEntries(s));
            }
        }
        
        // Word audio is listed for both lists too, not only for the picked pair.
        for (String item : ListUtils.concatAll(firstWords, secondWords)) {
            entries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(item)));
        }
        
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {

        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        
        for (int i = 0; i < pickedWords.size(); ++i) {
            // Keys follow position, image_1 and image_2, so the World's sprites follow the
            // shuffled order of pickedWords rather than the word itself.
            assetInfos.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(pickedWords.get(i))));
        }
        
        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        
        // Builds a bracketed sequence; picks "cat" then "dog" give "[cat][dog]".
        StringBuilder builder = new StringBuilder();
        for (String word : pickedWords) {
            builder.append("[");
            builder.append(word);
            builder.append("]");
            // Each picked word is registered under its own text, so each bracketed name in the
            // sequence has a matching voice entry.
            voiceInfos.add(new JadeVoiceInfo(word, getWordVoicePath(word)));
        }
        // The sequence is stored as words, and v_mouth refers to it as [words]; the prompt in
        // VoiceInfo refers to it the same way.
        voiceInfos.add(new JadeVoiceInfo("words", builder.toString()));
        voiceInfos.add(new JadeVoiceInfo("v_mouth", "[words]"));
        
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);
        
        pickedWords = new ArrayList<>();
        // Exactly one word comes from each list, so pickedWords always has two entries.
        pickedWords.add(RandomUtil.pickFromList(firstWords));
        pickedWords.add(RandomUtil.pickFromList(secondWords));
        // Shuffling randomises the spoken order; image_1 is whichever word ends up first.
        pickedWords = ListUtils.shuffle(pickedWords);
    }
    
}
