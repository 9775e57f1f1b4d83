/*
 * Builds one quiz round from the game's arguments and declares the audio, fonts and voice keys
 * that round needs. loadPopupAssets parses three argument lists, picks the answer from the words
 * and choiceCount − 1 distractors from the sentences. The getters below read those fields, so they
 * depend on loadPopupAssets having filled them first. Each voice key is the text with spaces
 * replaced plus an _en or _zh suffix, and the world uses the same names when it plays option
 * audio.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_2;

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

public class QuizGame8_1_2Asset extends BaseQuizPopupAsset {

    /**
     * The correct option's text. It is drawn from words, so it also has a Chinese recording.
     */
    protected String answer;
    protected List<String> distractors;
    protected List<String> words;
    protected List<String> countValues;
    protected List<String> sentences;
    protected int choiceCount;

    public QuizGame8_1_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Preloads every word in both languages but every sentence only in English, because only words
     * can become the answer, whose _zh audio fills the prompt.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> audioEntries = new ArrayList<>();
        for (String word : words) {
            audioEntries.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_zh")));
            audioEntries.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
        }
        for (String sentence : sentences) {
            audioEntries.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(sentence) + "_en")));
        }
        return audioEntries;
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
        // "sentence_zh" is the slot name inside this game's VoiceInfo template p1[sentence_zh], so
        // the prompt speaks the answer in Chinese.
        result.add(new JadeVoiceInfo("sentence_zh", getQuizSentenceVoicePath(TextUtils2.replaceSpaces(answer) + "_zh")));
        // Registers English audio for exactly the options the world shows: the answer first, then
        // the distractors.
        for (String word : ListUtils.concatAll(Collections.singletonList(answer), distractors)) {
            String key = TextUtils2.replaceSpaces(word);
            result.add(new JadeVoiceInfo(key + "_en", getQuizSentenceVoicePath(key + "_en")));
        }
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        words = ListParser.splitTrimmed(game.getArguments()[0]);
        countValues = ListParser.parse(game.getArguments()[1]);
        sentences = ListParser.splitTrimmed(game.getArguments()[2]);
        // choiceCount is picked at random from the count candidates. Integer.parseInt throws if
        // the picked entry is not a number. For example, a pick of "3" gives the answer plus 2
        // distractors.
        choiceCount = Integer.parseInt(RandomUtil.pickFromList(countValues));

        answer = RandomUtil.pickFromList(words);
        distractors = ListUtils.sample(sentences, choiceCount - 1);
    }
}
