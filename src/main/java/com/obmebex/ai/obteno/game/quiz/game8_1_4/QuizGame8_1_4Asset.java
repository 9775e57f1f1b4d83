/*
 * Reads the quiz arguments into a word pool, an option count and a choice pool. From these it
 * picks a random target word and its distractors, then turns them into audio files to load and
 * voice ids to play. loadPopupAssets fills every field that the other methods here read, so it
 * must run first; otherwise their loops meet null lists and throw NullPointerException. Each voice
 * id is the word with its spaces replaced, followed by an _en or _zh suffix.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_4;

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

import app.obteno.text.TextUtils2;
import app.quiz.ListParser;

public class QuizGame8_1_4Asset extends BaseQuizPopupAsset {
 protected List < java.lang.String >  wordList;
 /**
  * Total number of options shown: the target plus position - 1 distractors.
  */
 protected int  position;
 protected List < java.lang.String >  choiceWords;
 protected java.lang.String  targetWord;
 protected List < java.lang.String >  distractors;

    public QuizGame8_1_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();

        //单词语音
        for (String word : wordList) {
        	// English voices are loaded for the whole word pool, because the target is picked at
        	// random from it.
        	list.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));
        }

        //选项语音
        List<String> words = ListUtils.concatAll(wordList, choiceWords);
        // Chinese voices cover both pools, so they are ready for whichever target and distractors
        // get picked.
        for (String word : words) {
            list.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_zh")));
        }

        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.addAll(getSentenceBgAssets());
        list.add(getFontAssetInfo(Fonts.HELVETICA_BOLD));
        list.add(getFontAssetInfo(Fonts.NOTO_MONO_BOLD));

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        list.add(new JadeVoiceInfo("sentence_en",
                getQuizSentenceVoicePath(TextUtils2.replaceSpaces(targetWord) + "_en")));

        List<String> words = ListUtils.concatAll(Collections.singletonList(targetWord), distractors);
        // Registers one _zh voice id per shown option; the world plays these using each option's
        // English tag.
        for (String word : words) {
            String fileId = TextUtils2.replaceSpaces(word);
            list.add(new JadeVoiceInfo(fileId + "_zh",
                    getQuizSentenceVoicePath(fileId + "_zh")));
        }

        return list;
    }
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Needs at least three arguments. Fewer throw ArrayIndexOutOfBoundsException, and a
        // non-numeric second argument throws NumberFormatException.
        wordList = ListParser.splitTrimmed(game.getArguments()[0]);
        position = Integer.parseInt(game.getArguments()[1]);

        choiceWords        = ListParser.splitTrimmed(game.getArguments()[2]);

        targetWord  = RandomUtil.pickFromList(wordList);
        // Example: position 4 asks ListUtils.sample for three choice words, which gives four
        // options together with the target.
        distractors = ListUtils.sample(choiceWords, position - 1);
    }
}
