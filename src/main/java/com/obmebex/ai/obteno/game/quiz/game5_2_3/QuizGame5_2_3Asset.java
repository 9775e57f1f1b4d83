/*
 * Reads the same three arguments as the card-order quiz (target word, count, word list), builds
 * shuffled choices, and declares the assets for an order-recall game that uses quiz card 1 art and
 * no base card. loadPopupAssets must run before the other methods, because they read the fields it
 * sets. getVoiceInfoListDefault registers one voice per choice, keyed by its lowercase letter. It
 * also registers a word voice that lists those keys in bracketed choice order, plus 1-based
 * v_choice_ voices for the card taps.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_3;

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

public class QuizGame5_2_3Asset extends BaseQuizPopupAsset {

    /**
     * Holds the target plus count-1 sampled words, shuffled; this order is the order the word
     * voice reads and the order the player must repeat.
     */
    protected List<String> choices;

    protected int count;
    protected String targetWord;
    protected List<String> wordList;

    public QuizGame5_2_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> popupAssets = new ArrayList<>();

        // Card Spines are loaded for the target and every wordList entry, not only the drawn
        // choices.
        for (String word : ListUtils.concatAll(SingleElementListUtil.toList(targetWord), wordList)) {
            popupAssets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(word.toLowerCase()).Path));
        }
        // 加载字母对应的音频
        for (String letter : ListUtils.concatAll(SingleElementListHelper.toList(targetWord), wordList)) {
            // Lowercased, as in getVoiceInfoListDefault, so the same letter always resolves to one
            // path.
            popupAssets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return popupAssets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();

        for (String choice : choices) {
            defaultAssets.add(getQuizCard1Info(choice.toLowerCase()));
        }
        return defaultAssets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();

        StringBuilder sb = new StringBuilder();

        // Builds word in the same pass that registers each letter voice, so every bracket names a
        // voice added here. For example, choices [C, a, B] give [c][a][b].
        for (String choice : choices) {
            sb.append("[").append(choice.toLowerCase()).append("]");
            voices.add(new JadeVoiceInfo(choice.toLowerCase(), getLetterVoicePath(choice.toLowerCase())));
        }

        // Added after the loop so that it holds the key of every choice.
        voices.add(new JadeVoiceInfo("word", sb.toString()));

        // Indices are 1-based to match the card tags i+1 set by the world.
        for (int i = 0; i < choices.size(); i++) {
            voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
        }

        return voices;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        targetWord = game.getArguments()[0];
        // Integer.parseInt throws NumberFormatException on a non-numeric second argument; fewer
        // than three arguments throws ArrayIndexOutOfBoundsException.
        count = Integer.parseInt(game.getArguments()[1]);
        wordList = ListParser.parse(game.getArguments()[2]);

        choices = new ArrayList<>();
        choices.add(targetWord);
        // count-1 extra words are drawn from wordList with the target passed as the exclusion;
        // count 3 gives the target plus two others.
        choices.addAll(ListUtils.sampleExcludingArray(wordList, count - 1, new String[]{targetWord}));
        // The shuffled list that is returned replaces choices and sets the reading order.
        choices = ListUtils.shuffle(choices);
    }

}
