/*
 * Sets up assets for a letter-ordering quiz from four launch arguments: a start letter, a letter
 * count, a choice word list and a question type. loadPopupAssets expands the start letter into a
 * run of consecutive letters, and the other methods read the fields it sets. Images and both
 * readings of every choice word are preloaded, plus one voice per letter. Default registration
 * adds image_N and v_choice_N per word, one voice per letter, and a composite "word" entry that
 * the q1 prompt in this package's VoiceInfo embeds.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_6_2Asset extends BaseQuizPopupAsset {

    protected List<String> letters;
    protected String startLetter;
    protected int letterCount;
    protected List<String> choiceWords;

    protected String questionType;

    public QuizGame4_6_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 1 must parse as an integer or parseInt throws NumberFormatException; only the
        // first character of argument 0 is used, so an empty string throws.
        startLetter = game.getArguments()[0];
        letterCount = Integer.parseInt(game.getArguments()[1]);
        choiceWords = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];

        // The char loop counts up from the start letter: start "b" with count 3 gives b, c, d,
        // while a count of 0 or less gives an empty list.
        letters = new ArrayList<>();
        for (char letter = startLetter.charAt(0); letter < startLetter.charAt(0) + letterCount; letter++) {
            letters.add(String.valueOf(letter));
        }
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // choice
        for (String choiceWord : choiceWords) {
            for (String image : loadType1Images(choiceWord)) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        // letter voice
        for (char letter = startLetter.charAt(0); letter < startLetter.charAt(0) + letterCount; letter++) {
            // Letter voices are looked up in lowercase, so start "B" loads the voices for b, c and
            // so on.
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(String.valueOf(letter).toLowerCase())));
        }

        // word voice
        for (String word : choiceWords) {
            assets.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // One image per word; the world reads image_1 through image_letterCount, so the list needs
        // at least letterCount words.
        for (int i = 0; i < choiceWords.size(); i++) {
            assets.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(choiceWords.get(i))));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // letter
        StringBuilder wordVoice = new StringBuilder();
        // For letters a, b, c this adds entries a, b and c, each mapped to its letter voice, and
        // builds "[a][b][c]"; the bracketed names refer to those entries by key, the same way
        // VoiceInfo refers to its q1 entry.
        for (String letter : letters) {
            wordVoice.append("[").append(letter).append("]");
            list.add(new JadeVoiceInfo(letter, getLetterVoicePath(letter.toLowerCase())));
        }

        // word
        list.add(new JadeVoiceInfo("word", wordVoice.toString()));

        // choice
        if (questionType.equals("q1")) {
            // q1 plays the obteno reading of each word. Any other type plays the plain word
            // voice.
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choiceWords.get(i))));
            }
        }
        else {
            for (int i = 0; i < choiceWords.size(); i++) {
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
            }
        }

        return list;
    }

}
