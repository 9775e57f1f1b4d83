/*
 * Parses the sentence list from the game's first argument, picks one sentence at random and splits
 * it into words, then declares the audio to load and the voice keys the world plays. Preloading
 * covers every sentence in the list, while the voice table holds keys only for the picked
 * sentence. Both getPopupAssetInfos and getVoiceInfoListDefault read fields that loadPopupAssets
 * sets, so that method has to run first.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_1;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;
import app.obteno.text.TextUtils2;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.List;

public class QuizGame8_1_1Asset extends BaseQuizPopupAsset {

    protected List<String> sentences;
    protected String sentence;
    protected String[] words;

    public QuizGame8_1_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();
        // Loads audio for every listed sentence, not only the picked one, with each file name
        // built from the sentence passed through TextUtils2.replaceSpaces.
        for (String sentence : sentences) {
            assets.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game8_1_1/" + TextUtils2.replaceSpaces(sentence) + "_en.mp3"));
            assets.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(sentence) + "_en")));
            assets.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(sentence) + "_zh")));

            // Splitting on single spaces means "can we be friends" loads four dialogue voices, one
            // per word.
            for (String word : sentence.split(" ")) {
                assets.addAll(AssetEntryBuilder.audioEntries(getDialogueVoicePath(word)));
            }
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.add(getFontAssetInfo(Fonts.HELVETICA_BOLD));
        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // The keys words, sentence_en and sentence_zh are the placeholders named in the prompt
        // template in VoiceInfo.
        list.add(new JadeVoiceInfo("words", TextUtils2.replaceSpaces(sentence) + "_en.mp3"));
        list.add(new JadeVoiceInfo("sentence_en", getQuizSentenceVoicePath(TextUtils2.replaceSpaces(sentence) + "_en")));
        list.add(new JadeVoiceInfo("sentence_zh", getQuizSentenceVoicePath(TextUtils2.replaceSpaces(sentence) + "_zh")));

        // Choice keys count from 1 by word position, so "can we be friends" gives v_choice_1 for
        // "can" through v_choice_4 for "friends", matching the tags i+1 the world gives its
        // boards.
        for (int i = 0; i < words.length; i++) {
            list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getDialogueVoicePath(words[i])));
        }
        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {

        //获取句子
        sentences = ListParser.parse(game.getArguments()[0]);
        // Only one sentence is used per game; the sentence and words fields both come from this
        // pick.
        sentence = RandomUtil.pickFromList(sentences);
        words=sentence.split(" ");
    }
}
