/*
 * Reads an answer word, a distractor list and a voice key from the quiz arguments. It builds a
 * choice list with the answer first, followed by sampled distractors. Words longer than one letter
 * need their own Spine skeleton, registered as "spine_<word>". Single letters have no skeleton and
 * are drawn on an elf by the world. Every word gets an audio clip.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;

public class QuizGame9_1_1Asset extends BaseQuizPopupAsset {
    protected String answerWord;
    protected List<String> distractorWords;
    protected String answerKey;

    protected List<String> choiceWords;

    public QuizGame9_1_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> out = new ArrayList<>();

        // single letters use the elf skeletons, longer words have their own spine
        for (String word : ListUtils.concatAll(SingletonListHelper.wrap(answerWord), distractorWords)) {
            // Example: answer "a" with distractors "b" and "cat" preloads only cat.skel3, but
            // preloads audio for all three words.
            if (word.length() > 1) {
                out.addAll(AssetEntryBuilder.spineEntries("aiphonics/quiz/game9_1_1/" + word + ".skel3"));
            }
        }

        for (String word : ListUtils.concatAll(SingletonListWrapper.wrap(answerWord), distractorWords)) {
            out.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game9_1_1/" + word + ".mp3"));
        }

        return out;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> out = super.getDefaultAssetInfos();
        for (int i = 0; i < choiceWords.size(); ++i) {
            if (choiceWords.get(i).length() > 1) {
                // The world looks up this "spine_" key for multi-letter choices.
                out.add(new JadeAssetInfo("spine_" + choiceWords.get(i), "SPINE", choiceWords.get(i) + ".skel3"));
            }
        }
        return out;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> vo = super.getVoiceInfoListDefault();
        for (int i = 0; i < choiceWords.size(); ++i) {
            // Numbered from 1 to match the tag each world entity carries.
            vo.add(new JadeVoiceInfo("v_choice_" + (i + 1), "/quiz/game9_1_1/" + choiceWords.get(i) + ".mp3"));
        }
        return vo;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        answerWord = game.getArguments()[0];
        distractorWords = ListParser.parse(game.getArguments()[1]);
        // Used only to build the intro voice key, so it must name an entry in VoiceInfo, such as
        // q3.
        answerKey = game.getArguments()[2];

        choiceWords = new ArrayList<>();
        choiceWords.add(answerWord);
        // The answer is passed as an exclusion, and index 0 stays the answer, which the world
        // treats as the correct choice.
        choiceWords.addAll(ListUtils.sampleExcludingArray(distractorWords, 2, new String[]{answerWord}));
    }
}
