/*
 * Turns the game's three launch arguments into the word set for a sound-to-letter matching quiz,
 * then works out which card skeletons and voices to load. loadPopupAssets must run first. It
 * parses the target word, the word pool and the choice count, then builds cardWords with the
 * target at index 0 followed by choiceCount - 1 sampled words. The other overrides read those
 * fields. getPopupAssetInfos lists files for the target plus every pool word. The default asset
 * and voice lists cover only cardWords, whose order sets the numeric voice suffixes the world
 * plays.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_5;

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

public class QuizGame1_2_5Asset extends BaseQuizPopupAsset {
    protected String targetWord;
    protected List<String> wordPool;
    protected int choiceCount;

    /**
     * Index 0 is always the target, and the world places card i on the i-th select slot.
     */
    protected List<String> cardWords;

    public QuizGame1_2_5Asset(JadeGame<?,?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.targetWord = game.getArguments()[0];
        this.wordPool = ListParser.parse(game.getArguments()[1]);
        this.choiceCount = Integer.parseInt(game.getArguments()[2]);

        this.cardWords = new ArrayList<>();
        cardWords.add(targetWord);
        // The target is passed as the excluded value; with choiceCount 3 this appends two pool
        // words, giving three cards.
        cardWords.addAll(ListUtils.sampleExcludingArray(wordPool, choiceCount - 1, this.targetWord));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();
        // 卡片素材
        for (String word : ListUtils.concatAll(FamilyWordLookup.familyOf(targetWord), wordPool)) {
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(word.toLowerCase()).Path));
        }
        // 发音素材
        List<String> words = ListUtils.concatAll(
                FamilyWordLookupB.familyOf(targetWord),
                wordPool
        );
        // Each word needs both its obteno triple voice and its letter voice, because the world
        // plays either one.
        for (String word : words) {
            assets.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word.toLowerCase())));
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }
        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        for (String word : cardWords) {
            infos.add(getQuizCard4Info(word.toLowerCase()));
        }
        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        for (int i = 0; i < cardWords.size(); i++) {
            // Card n, counted from 1, gets v_mouth_n for its triple voice and v_choice_n for its
            // letter voice, so the target card owns v_mouth_1 and v_choice_1.
            list.add(new JadeVoiceInfo("v_mouth_" + (i + 1), getObtenoTripleVoicePath(cardWords.get(i).toLowerCase())));
        }
        for (int i = 0; i < cardWords.size(); i++) {
            list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(cardWords.get(i).toLowerCase())));
        }
        return list;
    }
}
