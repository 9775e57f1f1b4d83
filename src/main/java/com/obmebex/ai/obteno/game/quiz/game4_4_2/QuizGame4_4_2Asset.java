/*
 * Prepares the data for a spell-by-sorting quiz. loadPopupAssets parses a word list from the first
 * argument, picks one word at random and splits it into single-character letters in spelling
 * order. Preloading covers images, card Spines and an mp3 for every listed word, so the assets are
 * loaded whichever word is picked. The default and voice lists cover only the picked word. The
 * getters read fields set by loadPopupAssets, so it must run first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_4_2Asset extends BaseQuizPopupAsset {

    protected List<String> words;
    protected String word;
    protected int wordLength;
    protected List<String> letters;

    public QuizGame4_4_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        for (String word : words) {
            for (String path : loadType1Images(word)) {
                list.addAll(AssetEntryBuilder.imageEntries(path));
            }
        }
        for (String word : words) {
            for (char ch : word.toCharArray()) {
                list.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(String.valueOf(ch).toLowerCase()).Path));
            }
        }
        for (String word : words) {
            // The path is built straight from the word, e.g. cat gives
            // aiphonics/quiz/game4_4_2/cat.mp3.
            list.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game4_4_2/" + word + ".mp3"));
        }
        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        for (String letter : letters) {
            list.add(getQuizCard4Info(letter.toLowerCase()));
        }
        list.add(new JadeAssetInfo("image", "IMAGE", getType1Image(word)));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // This voice path is only the word plus .mp3, without the folder used for preloading.
        list.add(new JadeVoiceInfo("word", word + ".mp3"));
        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.words = ListParser.parse(game.getArguments()[0]);
        this.word = RandomUtil.pickFromList(words);

        wordLength = word.length();

        letters = new ArrayList<>();
        // Letters keep the word's case, order and repeats, e.g. Cat gives C, a, t; callers
        // lowercase them when naming card assets.
        for (char ch : word.toCharArray()) {
            letters.add(String.valueOf(ch));
        }
    }

}
