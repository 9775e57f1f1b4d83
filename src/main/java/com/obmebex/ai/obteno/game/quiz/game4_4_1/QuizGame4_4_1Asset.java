/*
 * Loads the data for a missing-letter quiz. loadPopupAssets reads four game arguments: the word,
 * the 1-based answer position, the card count and a letter pool. From these it derives the answer
 * letter and the card letters, with the answer placed first. The three asset-list getters read
 * those fields, so loadPopupAssets must run before them. Preloading covers the word's image, a
 * card Spine for every character of the word and of the pool, and the word audio. The default list
 * holds only the image and the cards for the word and for the chosen card letters.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_4_1Asset extends BaseQuizPopupAsset {

    protected int wordLength;
    protected int cardCount;
    protected String word;
    protected int answerIndex;
    protected String answerLetter;
    protected List<String> wordLetters;
    protected List<String> cardLetters;

    public QuizGame4_4_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        for (String path : loadType1Images(word)) {
            list.addAll(AssetEntryBuilder.imageEntries(path));
        }
        // The loop variable shadows the field; the concatenated list is the word followed by each
        // pool entry, and every character of each gets a lowercased card entry.
        for (String word : ListUtils.concatAll(OneItemListUtil.wrap(word), wordLetters)) {
            for (char ch : word.toCharArray()) {
                list.addAll(AssetEntryBuilder.spineEntries(getQuizCard3Info(String.valueOf(ch).toLowerCase()).Path));
            }
        }
        // Outside the loop, word refers to the field again.
        list.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.add(new JadeAssetInfo("image", "IMAGE", getType1Image(word)));
        for (char ch : word.toCharArray()) {
            list.add(getQuizCard3Info(String.valueOf(ch).toLowerCase()));
        }
        for (String letter : cardLetters) {
            list.add(getQuizCard3Info(letter.toLowerCase()));
        }
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        list.add(new JadeVoiceInfo("word", getWordVoicePath(word)));
        list.add(new JadeVoiceInfo("v_click", "[word]"));
        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.word = game.getArguments()[0];
        this.answerIndex = Integer.parseInt(game.getArguments()[1]);
        this.cardCount = Integer.parseInt(game.getArguments()[2]);
        this.wordLetters = ListParser.parse(game.getArguments()[3]);

        wordLength = word.length();
        // answerIndex is 1-based: for "cat" with index 2, charAt(1) gives "a".
        answerLetter = String.valueOf(word.charAt(answerIndex-1));

        cardLetters = new ArrayList<>();
        cardLetters.add(answerLetter);
        // The answer letter is added first, so cardLetters.get(0) is the answer; the remaining
        // cardCount-1 letters are sampled from the pool, with the answer letter passed as the
        // exclusion.
        cardLetters.addAll(ListUtils.sampleExcludingArray(wordLetters, cardCount-1, answerLetter));
    }

}
