package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.jade.JadeVoiceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.obteno.Letters;
import app.obteno.VocabularyWord;

/**
 * 单词语音: the lines a tile says once opened. A word's lines are "<word>_1", "<word>_2" ... (the
 * world reads them in that order up to the first missing number; Extras[0] is the line's text,
 * Extras[1] an optional order), filtered by the word's letter like the word effects, each the file
 * "<Name>.mp3" beside the game, loaded when played. The lines are content no file holds: each word of
 * the vocabulary table has one line, its English, and each letter's big and small tile one, the
 * letter.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        List<JadeVoiceInfo> lines = new ArrayList<>();
        for (String letter : Letters.LETTERS) {
            lines.add(line(letter + "big", letter.toUpperCase(Locale.ROOT), letter));
            lines.add(line(letter + "small", letter, letter));
            for (VocabularyWord word : AppGlobals.vocabularyTable.entriesForLetter(letter)) {
                lines.add(line(word.getWord(), word.getEnglish(), letter));
            }
        }
        data = lines.toArray(new JadeVoiceInfo[0]);
    }

    private static JadeVoiceInfo line(String word, String text, String letter) {
        return new JadeVoiceInfo(word + "_1", "", text, letter, "lazy_loading", new String[] {text, ""});
    }
}
