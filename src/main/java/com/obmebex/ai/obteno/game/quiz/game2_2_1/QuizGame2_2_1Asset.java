/*
 * Reads the target, the candidate lists and the question type from the game arguments, then picks
 * one correct and one wrong word as the two choices. It also declares the audio, font and voice
 * keys the world plays. The asset-list and voice methods read fields that only loadPopupAssets
 * sets. choices always holds exactly two entries, correct first and wrong second. The world makes
 * index 0 or 1 the answer depending on the question type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_1;

import com.obmebex.ai.obteno.Fonts;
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

/**
 * 资源类
 */
public class QuizGame2_2_1Asset extends BaseQuizPopupAsset {

    protected String word;

    protected List<String> correctWords;

    protected List<String> wrongWords;

    protected String questionType;

    protected List<String> choices;


    public QuizGame2_2_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();
        // Uses the obteno voice of the target, the same path as the "word" voice key below.
        assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word)));
        // Every candidate gets both voice variants, so either choice-voice branch below finds its
        // file queued.
        for (String singleWord : ListUtils.concatAll(correctWords, wrongWords)) {
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(singleWord)));
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(singleWord)));
        }
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jadeAssetInfoList = super.getDefaultAssetInfos();
        // The world draws the choice text with this font.
        jadeAssetInfoList.add(getFontAssetInfo(Fonts.POPPINS_BOLD));
        return jadeAssetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        voiceInfos.add(new JadeVoiceInfo("word", getObtenoVoicePath(word)));
        // q1 and q3 speak choices with the obteno voice, q2 and q4 with the whole word voice.
        if (questionType.equals("q1") || questionType.equals("q3")) {
            for(int i = 0; i < choices.size(); ++i) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for(int i = 0; i < choices.size(); ++i) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choices.get(i))));
            }
        }
        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument layout: 0 target, 1 correct words, 2 wrong words, 3 question type.
        word = game.getArguments()[0];
        correctWords = ListParser.parse(game.getArguments()[1]);
        wrongWords = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];
        choices = new ArrayList<>();
        // Order matters: index 0 is the correctWords pick and index 1 the wrongWords pick, which
        // the world uses to choose the answer for each question type.
        choices.add(RandomUtil.pickFromList(correctWords));
        choices.add(RandomUtil.pickFromList(wrongWords));
    }
}
