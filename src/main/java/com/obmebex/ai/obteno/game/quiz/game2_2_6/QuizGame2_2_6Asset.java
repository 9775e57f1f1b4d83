/*
 * Reads five quiz arguments, draws two lead words from the word list, fills the remaining choices
 * from the pool, and then lists audio for every word plus one font. wordCount is the total number
 * of choices: the two leads come first, then wordCount - 2 pool words that are not leads.
 * loadPopupAssets must run before the voice list is built, because that list reads leadWords,
 * choices and questionType.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_6;

import com.obmebex.ai.obteno.Fonts;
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

public class QuizGame2_2_6Asset extends BaseQuizPopupAsset {

    protected String word;
    protected int wordCount;
    protected List<String> words;
    protected List<String> pool;
    protected String questionType;

    protected List<String> leadWords;

    protected List<String> choices;

    public QuizGame2_2_6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        word = game.getArguments()[0];
        // wordCount must parse as an integer, or Integer.parseInt throws NumberFormatException.
        // The world also uses it to choose the spine animation and the slot set.
        wordCount = Integer.parseInt(game.getArguments()[1]);
        words = ListParser.parse(game.getArguments()[2]);
        pool = ListParser.parse(game.getArguments()[3]);
        questionType = game.getArguments()[4];

        // The two lead words are the cards to be placed. For example, wordCount 4 gives 2 leads
        // plus 2 pool extras, and the world treats choices 0 and 1 as the cards.
        leadWords = ListUtils.sample(words, 2);
        choices = new ArrayList<>();

        choices.addAll(leadWords);
        // Excluding the leads keeps a lead word from appearing twice when it is also in the pool.
        choices.addAll(ListUtils.sampleExcluding(pool, wordCount-2, leadWords));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {

        List<AssetEntry> infos = new ArrayList<>();

        // The target sound itself is loaded in lowercase, and every word in both lists gets both
        // voice kinds, so any question type can play them.
        infos.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word.toLowerCase())));
        for (String w : ListUtils.concatAll(words, pool)) {
            infos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(w)));
            infos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(w)));
        }

        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // The world draws each choice label in this font.
        assetInfos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));

        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // q1 names both lead words through word1 and word2, which fill p1[word1]p2[word2]p3. q2
        // and q3 name the sound through "word". q2 choices play the obteno voice and every other
        // type plays the whole-word voice.
        if(questionType.equals("q1")) {
            voiceInfos.add(new JadeVoiceInfo("word1", getObtenoWordVoicePath(leadWords.get(0))));
            voiceInfos.add(new JadeVoiceInfo("word2", getObtenoWordVoicePath(leadWords.get(1))));
        } else {
            voiceInfos.add(new JadeVoiceInfo("word", getObtenoVoicePath(word.toLowerCase())));
            if(questionType.equals("q2")) {
                for(int i = 0; i < choices.size(); i++) {
                    voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
                }
            } else {
                for(int i = 0; i < choices.size(); i++) {
                    voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
                }
            }
        }

        return voiceInfos;
    }
}
