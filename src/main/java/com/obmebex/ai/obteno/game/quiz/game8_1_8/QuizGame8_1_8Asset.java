/*
 * Reads the quiz arguments into a list of answer words, a choice count and a list of distractor
 * words. It then picks one answer at random and builds the choice list with that answer first. The
 * preload and default lists build their audio paths from those same words after replaceSpaces, so
 * clip file names must follow that form. loadPopupAssets must run before getVoiceInfoListDefault,
 * because answerWord and choiceWords stay null until it does.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_8;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import app.obteno.text.TextUtils2;
import app.quiz.ListParser;

public class QuizGame8_1_8Asset extends BaseQuizPopupAsset {
    protected List<String> answerWords;
    protected int choiceCount;
    protected List<String> distractorWords;

    protected String answerWord;
    protected List<String> choiceWords;

    public QuizGame8_1_8Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> out = new ArrayList<>();

        // Preloads the v_ clip for every answer word, not only the one that gets chosen.
        for (String word : answerWords) {
            out.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game8_1_8/v_" + TextUtils2.replaceSpaces(word) + ".mp3"));
        }
        for (String word : ListUtils.concatAll(answerWords, distractorWords)) {
            out.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
        }

        return out;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> out = super.getDefaultAssetInfos();
        out.addAll(getSentenceBgAssets());
        out.add(getFontAssetInfo(Fonts.HELVETICA_BOLD));
        return out;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> vo = super.getVoiceInfoListDefault();
        // Registered as "sentence", which fills the [sentence] slot of the intro prompt in
        // VoiceInfo.
        vo.add(new JadeVoiceInfo("sentence", "v_" + TextUtils2.replaceSpaces(answerWord) + ".mp3"));
        for (int i = 0; i < choiceWords.size(); ++i) {
            // Numbered from 1, so "v_choice_N" matches tag N, which the world gives the entity
            // built from choiceWords index N-1.
            vo.add(new JadeVoiceInfo("v_choice_" + (i + 1), getQuizSentenceVoicePath(TextUtils2.replaceSpaces(choiceWords.get(i)) + "_en")));
        }
        return vo;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        answerWords = ListParser.splitTrimmed(game.getArguments()[0]);
        // Argument 1 must be a decimal integer, or parseInt throws NumberFormatException.
        choiceCount = Integer.parseInt(game.getArguments()[1]);
        distractorWords = ListParser.splitTrimmed(game.getArguments()[2]);

        int i = RandomUtil.nextIntRange(0, answerWords.size());
        answerWord = answerWords.get(i);
        choiceWords = new ArrayList<>();
        // The answer stays at index 0, and the world uses that index to pick the correct entity.
        // For example, choiceCount 3 gives the answer plus two sampled distractors.
        choiceWords.add(answerWord);
        choiceWords.addAll(ListUtils.sample(distractorWords, choiceCount - 1));
    }
}
