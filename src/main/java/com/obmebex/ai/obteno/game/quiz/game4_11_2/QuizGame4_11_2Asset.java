/*
 * Reads the word list, choice count and question type, and samples count words in random order as
 * the choices. Voices are built per choice word, keyed by the word itself, along with a "words"
 * voice that lists those ids in brackets and a "v_mouth" voice that points at "words". It also
 * adds v_choice_1 upward for the choices. getVoiceInfoListDefault needs loadPopupAssets to have
 * run first, because it reads choiceWords and questionType.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_2;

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

public class QuizGame4_11_2Asset extends BaseQuizPopupAsset {
    protected List<String> choiceWords;

    protected List<String> words;
    protected int count;
    protected String questionType;

    public QuizGame4_11_2Asset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        // Audio is loaded for every word in the list, not just the sampled choices.
        for (String word : words) {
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
        infos.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
        // Collects the choices as bracketed ids in choice order; for example, choices cat and dog
        // give [cat][dog].
        StringBuilder builder = new StringBuilder();
        for (String word: choiceWords) {
            builder.append("[");
            builder.append(word);
            builder.append("]");
            voices.add(new JadeVoiceInfo(word, getWordVoicePath(word)));
        }

        // The q1 prompt and v_mouth both refer to this id, so both replay the choices in
        // choiceWords order.
        voices.add(new JadeVoiceInfo("words", builder.toString()));
        voices.add(new JadeVoiceInfo("v_mouth", "[words]"));

        // Only "q1" uses obteno audio, and ids start at v_choice_1 for choiceWords[0].
        if (questionType.equals("q1")) {
            // i is incremented inside the id, so ids are 1-based while the list reads are 0-based.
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
        // Arguments are [0] word list, [1] choice count as a decimal int, [2] question type.
        words = ListParser.parse(g.getArguments()[0]);
        count = Integer.parseInt(g.getArguments()[1]);
        questionType = g.getArguments()[2];

        // sample takes count words and shuffle randomizes them; that order is the one the "words"
        // voice speaks.
        choiceWords = ListUtils.shuffle(ListUtils.sample(words, count));
    }
}
