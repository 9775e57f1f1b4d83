/*
 * Picks one sentence and a word position in it from the quiz arguments. It makes that word the
 * target and uses the words of the sentence's English phrase-table text as the choices. It also
 * queues two recordings per sentence plus the word voice, and registers the voice keys used by the
 * narration and the mouth button. loadPopupAssets must run first, because every other override
 * reads what it sets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_4;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.RandomUtil;
import app.obteno.text.TextUtils2;
import app.phrases.PhraseTable;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuizGame4_10_4Asset extends BaseQuizPopupAsset {

    protected List<String> sentences;

    /**
     * Word positions are 1-based strings, parallel to sentences, so entry i belongs to sentence i.
     */
    protected List<String> wordIndexes;

    protected String sentence;

    protected int wordIndex;

    protected String target;

    protected List<String> choices;

    public QuizGame4_10_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<AssetEntry>();

        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);
            int index = Integer.parseInt(wordIndexes.get(i));
            String words[] = sentence.split(" ");
            String word = words[index - 1];

            entries.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game4_10_4/" + TextUtils2.replaceSpaces(sentence) + "_en_1" + ".mp3"));
            entries.addAll(AssetEntryBuilder.audioEntries("aiphonics/quiz/game4_10_4/" + TextUtils2.replaceSpaces(sentence) + "_en_2" + ".mp3"));
            entries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.add(getFontAssetInfo(Fonts.LEXEND_SEMI_BOLD));
        return result;
    }


    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> result = super.getVoiceInfoListDefault();
        result.add(new JadeVoiceInfo("sentence1", TextUtils2.replaceSpaces(sentence) + "_en_1" + ".mp3"));
        result.add(new JadeVoiceInfo("sentence2", TextUtils2.replaceSpaces(sentence) + "_en_2" + ".mp3"));
        result.add(new JadeVoiceInfo("word", getWordVoicePath(target)));
        // v_mouth chains both sentence recordings for the mouth button.
        result.add(new JadeVoiceInfo("v_mouth", "[sentence1][sentence2]"));
        return result;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        sentences = ListParser.splitTrimmed(game.getArguments()[0]);
        wordIndexes = ListParser.parse(game.getArguments()[1]);

        int index = RandomUtil.nextIntRange(0, sentences.size());
        sentence = sentences.get(index);
        wordIndex = Integer.parseInt(wordIndexes.get(index));
        String words[] = sentence.split(" ");
        target = words[wordIndex - 1];

        // The World marks the board at wordIndex - 1 as correct, so this text must list its words
        // in the same order as sentence. The answer is decided by position, not by equality with
        // target.
        String english = PhraseTable.findEnglish(sentence);

        choices = new ArrayList<String>();
        choices.addAll(Arrays.asList(english.split(" ")));
    }

}
