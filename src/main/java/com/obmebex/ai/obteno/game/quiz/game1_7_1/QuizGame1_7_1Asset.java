/*
 * Turns the game's three arguments into one letter question and lists the spine cards and voices
 * it needs. loadPopupAssets must run first, because the three getters read the fields it fills.
 * Preloading covers every word and every distractor source, while the default list covers only the
 * picked answer and its three distractors. options holds answerKey first and then the distractors,
 * and QuizGame1_7_1World depends on that order when it pairs cards.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_1;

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

public class QuizGame1_7_1Asset extends BaseQuizPopupAsset {
    protected List<String> distractorSource;
    protected String questionType;
    /**
     * 正确的答案，也就是选项
     */
    protected String answer;

    protected String answerKey;

    protected List<String> words;
    // 3个distractor
    protected List<String> distractors;

    protected List<String> options;

    public QuizGame1_7_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> result = new ArrayList<>();

        // 卡片
        for (String word : ListUtils.concatAll(words, distractorSource)) {
            // Lowercased so the card key matches the keys that getDefaultAssetInfos and the world
            // request.
            result.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }

        for (String w : words) {
            // 单词发音
            result.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(w.toLowerCase())));
        }

        return result;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();

        result.add(getQuizCard2Info(answerKey));

        for (String distractor : distractors) {
            result.add(getQuizCard2Info(distractor.toLowerCase()));
        }

        return result;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voice = super.getVoiceInfoListDefault();

        // 单词发音
        voice.add(new JadeVoiceInfo("word", getLetterVoicePath(answerKey)));

        return voice;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] args = game.getArguments();
        // args[0] and args[2] are list strings parsed by ListParser; args[1] is kept raw and later
        // picks the q1 or q2 prompt voice.
        words = ListParser.parse(args[0]);
        questionType = args[1];
        distractorSource = ListParser.parse(args[2]);

        answer = RandomUtil.pickFromList(words);
        answerKey = answer.toLowerCase();

        // The answer is excluded as given, before lowercasing; distractors keep their source case,
        // so anything building card keys from them lowercases them.
        distractors = ListUtils.sampleExcludingArray(distractorSource, 3, new String[] { answer });

        // 选项
        options = new ArrayList<>();
        options.add(answerKey);
        options.addAll(distractors);
    }
}
