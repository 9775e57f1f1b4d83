/*
 * Builds the asset lists for a pick-the-picture quiz from two game arguments. loadPopupAssets
 * parses the word and distractor lists, picks one random target word and three sampled
 * distractors, and stores them in imageWords with the target first. The other overrides read that
 * state, so loadPopupAssets must run before them. getPopupAssetInfos preloads type-1 images and
 * voices for every listed word. getDefaultAssetInfos registers only the chosen pictures, as
 * image_1 onward, and getVoiceInfoListDefault registers the target's voice under the key word.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.obteno.text.PluralWords;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_12_5Asset extends BaseQuizPopupAsset {

    public QuizGame4_12_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected List<String> wordList;

    protected List<String> distractorList;

    protected String targetWord;

    /**
     * Holds the target word at index 0, followed by the sampled distractors; index plus one
     * becomes the image_N key the world reads.
     */
    protected List<String> imageWords;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<AssetEntry>();

        for (String word : ListUtils.concatAll(wordList, distractorList)) {
            for (String type1ImagePath : this.loadType1Images(word)) {
                result.addAll(AssetEntryBuilder.imageEntries(type1ImagePath));
            }


        }

        for (String word : ListUtils.concatAll(wordList, distractorList)) {
            result.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return result;
    }

    @Override
    public String getWordVoicePath(String word){
        // Words that PluralWords can decode use the base word voice path; any other word falls
        // back to its picture voice path.
        if(PluralWords.isDecodable(word)){
            return super.getWordVoicePath(word);
        }

        return getPictureVoicePath(word);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        // Because the target is first, image_1 is always the target's picture, and the world
        // relies on this to mark the correct slot.
        for (int i = 0; i < imageWords.size(); i++) {
            result.add(new JadeAssetInfo("image_" + (i+1), "IMAGE", this.getType1Image(imageWords.get(i))));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();

        result.add(new JadeVoiceInfo("word", this.getWordVoicePath(targetWord)));

        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game){
        wordList = ListParser.parse(game.getArguments()[0]);
        distractorList = ListParser.parse(game.getArguments()[1]);

        targetWord = RandomUtil.pickFromList(wordList);

        List<String> distractors = ListUtils.sample(distractorList, 3);

        imageWords = new ArrayList<>();
        imageWords.add(targetWord);
        imageWords.addAll(distractors);
    }
}
