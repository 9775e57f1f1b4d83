/*
 * Reads the quiz arguments, picks three choice words and tells the popup base which audio, font
 * and voices to load. One word from the first list goes in twice and one word from the second list
 * goes in once, so the player has to find the duplicate pair. getVoiceInfoListDefault needs
 * loadPopupAssets to have run first, because it reads questionType and choiceWords. Voice ids
 * v_choice_1 upward map in order to the choice words.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_1;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_11_1Asset extends BaseQuizPopupAsset {
    /**
     * Holds the same first-list word at indexes 0 and 1, then one second-list word at index 2.
     */
    protected List<String> choiceWords;

    protected List<String> firstWords;
    protected List<String> secondWords;
    protected int count;
    protected String questionType;

    public QuizGame4_11_1Asset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // Both the obteno and whole-word audio are loaded for every word in both lists, because
        // the choices are picked at random.
        for (String word : ListUtils.concatAll(firstWords, secondWords)) {
            // 单词的phonics音频
            entries.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            // 单词整词的音频
            entries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        // Adds the semi-bold font that the world uses for the choice labels.
        infos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
        // Only "q1" plays obteno audio. Every other question type plays whole-word audio.
        if (questionType.equals("q1")) {
            // i is incremented inside the id, so ids run from 1 while get(i - 1) reads from 0; for
            // example, i=0 gives v_choice_1 for choiceWords[0].
            for (int i = 0; i < choiceWords.size();) {
                String A = "v_choice_" + ++i;
                voices.add(new JadeVoiceInfo(A, getObtenoWordVoicePath(choiceWords.get(i - 1))));
            }
        } else {
            for (int i = 0; i < choiceWords.size();) {
                String A = "v_choice_" + ++i;
                voices.add(new JadeVoiceInfo(A, getWordVoicePath(choiceWords.get(i - 1))));
            }
        }
        return voices;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> g) {
        // Arguments are [0] first word list, [1] second word list, [2] count as a decimal int (a
        // NumberFormatException otherwise), [3] question type.
        firstWords = ListParser.parse(g.getArguments()[0]);
        secondWords = ListParser.parse(g.getArguments()[1]);
        count = Integer.parseInt(g.getArguments()[2]);
        questionType = g.getArguments()[3];

        String duplicatedWord = RandomUtil.pickFromList(firstWords);

        choiceWords = new ArrayList<>();
        // The word is added twice so the matching choices sit at indexes 0 and 1, which the world
        // pairs as its targets.
        choiceWords.add(duplicatedWord);
        choiceWords.add(duplicatedWord);
        choiceWords.add(RandomUtil.pickFromList(secondWords));
    }
}
