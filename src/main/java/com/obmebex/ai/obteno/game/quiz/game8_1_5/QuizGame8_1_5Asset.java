/*
 * Reads a target word, an option count and a choice pool from the quiz arguments. It then lists
 * the images and voice to load, plus the image and voice ids the world looks up. The target is the
 * given word rather than a random pick, and the distractors come from ListUtils.sample over the
 * choice pool. Every other method reads fields set by loadPopupAssets, so that method must run
 * first.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.obteno.text.TextUtils2;
import app.quiz.ListParser;

public class QuizGame8_1_5Asset extends BaseQuizPopupAsset {
    protected java.lang.String word; 
    protected int position;
    protected List<String> choiceWords;
    protected java.lang.String targetWord;
    protected List<String> distractors;
    public QuizGame8_1_5Asset (JadeGame<?, ?> game){
        super(game);

    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();

        //选择框
        list.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game8_1_5/select_frame.png"));

        //图片
        List<String> words = ListUtils.concatAll(SingleItemListB.toList(word), choiceWords);
        // Images cover the word and the whole choice pool. This loop variable shadows the field
        // word, so once the loop ends, word refers to the field again and the sentence voice added
        // next is the target's.
        for (String word : words) {
            list.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game8_1_5/" + TextUtils2.replaceSpaces(word) + ".png"));
        }

        //单句语音
        list.addAll(AssetEntryBuilder.audioEntries(getQuizSentenceVoicePath(TextUtils2.replaceSpaces(word) + "_en")));

        return list;
    }
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        list.add(new JadeAssetInfo("select_frame", "IMAGE", "select_frame.png"));

        // Only the shown options get a card_ id, and the world fetches each card's texture by
        // exactly this id.
        List<String> words = ListUtils.concatAll(SingleItemListA.toList(targetWord), distractors);
        for (String word : words) {
            String fileId = TextUtils2.replaceSpaces(word);
            list.add(new JadeAssetInfo("card_" + fileId, "IMAGE", fileId + ".png"));
        }

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        //单句语音
        list.add(new JadeVoiceInfo("sentence_en",
                getQuizSentenceVoicePath(TextUtils2.replaceSpaces(targetWord) + "_en")));

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game){
        //载入参数
        word = game.getArguments()[0];
        // Needs at least three arguments. Fewer throw ArrayIndexOutOfBoundsException, and a
        // non-numeric second argument throws NumberFormatException.
        position = Integer.parseInt(game.getArguments()[1]);

        choiceWords        = ListParser.splitTrimmed(game.getArguments()[2]);

        targetWord  = word;
        // Example: position 3 asks for two distractors, so three cards are shown.
        distractors = ListUtils.sample(choiceWords, position - 1);
    }
}
