/*
 * Builds one quiz round from five game arguments and declares the English audio, fonts and voice
 * keys the round needs. loadPopupAssets picks a random index into the paired word and sentence
 * lists, takes the sentence as the answer and the word as the prompt text, and samples choiceCount
 * − 1 distractors from the choice pool. The getters read these fields, so they depend on
 * loadPopupAssets having run first. Voice keys are the text with spaces replaced plus _en.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_3;

import app.obteno.text.TextUtils2;
import app.quiz.ListParser;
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
import java.util.Collections;
import java.util.List;

public class QuizGame8_1_3Asset extends BaseQuizPopupAsset {

    protected List<String> words;
    protected List<String> sentences;
    protected List<String> allChoices;
    protected List<String> distractors;
    protected int choiceCount;
    protected String answerWord;
    protected String answerSentence;
    /**
     * This selects the tutor prompt: the world builds quiz_game8_1_3_ + questionType + _yangyang,
     * so only q1 and q2 match a line in VoiceInfo.
     */
    protected String questionType;

    public QuizGame8_1_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Preloads English audio for every entry in all three lists, not just the chosen options.
        List<AssetEntry> result = new ArrayList<>();
        for (String word : ListUtils.concatAll(words, sentences, allChoices)) {
            result.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
        }
        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.addAll(getSentenceBgAssets());
        result.add(getFontAssetInfo(Fonts.HELVETICA_BOLD));
        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        // Fills the [sentence_en] slot of the prompt with the chosen word's English audio.
        result.add(new JadeVoiceInfo("sentence_en", getQuizSentenceVoicePath(TextUtils2.replaceSpaces(answerWord) + "_en")));
        for (String sentence : ListUtils.concatAll(Collections.singletonList(answerSentence), distractors)) {
            String key = TextUtils2.replaceSpaces(sentence);
            result.add(new JadeVoiceInfo(key + "_en", getQuizSentenceVoicePath(key + "_en")));
        }
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        words = ListParser.splitTrimmed(game.getArguments()[0]);
        // Unlike the sibling quiz, the option count is one fixed number, and parseInt throws if it
        // is not numeric.
        choiceCount = Integer.parseInt(game.getArguments()[1]);
        sentences = ListParser.splitTrimmed(game.getArguments()[2]);
        allChoices = ListParser.splitTrimmed(game.getArguments()[3]);
        questionType = game.getArguments()[4];

        // One index serves both lists, so the word and sentence at the same position form a pair,
        // and sentences must have an entry at every index that can be drawn.
        int index = RandomUtil.nextIntRange(0, words.size());
        answerWord = words.get(index);
        answerSentence = sentences.get(index);
        distractors = ListUtils.sample(allChoices, choiceCount - 1);
    }
}
