/*
 * Reads the quiz arguments, samples the words shown as cards, and declares which audio and font
 * assets must load and which voice keys point to them. The asset-list and voice methods read word,
 * choices and questionType, which only loadPopupAssets sets, so it must run before them. choices
 * holds the sampled correct words first and the sampled wrong words after, and the world relies on
 * that order to tell answers from extras.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_4;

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
public class QuizGame2_1_4Asset extends BaseQuizPopupAsset {

    protected String word;

    protected List<String> correctWords;

    protected List<String> wrongWords;

    /**
     * Total number of cards in the round, picked at random from totalCountList.
     */
    protected int choiceCount;

    protected List<String> totalCountList;

    /**
     * How many of the cards are answers; the world also uses it to pick the question animation and
     * the target slots.
     */
    protected int correctCount;

    protected List<String> correctCountList;

    /**
     * Holds correctCount correct words followed by the wrong ones; the world reads indexes 0 to
     * choiceCount - 1, so it must have at least choiceCount entries.
     */
    protected List<String> choices;

    protected String questionType;

    public QuizGame2_1_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfos = new ArrayList<>();
        // Both voice variants are queued for every candidate word, not only the sampled ones, so
        // whichever branch getVoiceInfoListDefault takes, its file is in this list.
        assetInfos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        for (String singleWord : ListUtils.concatAll(correctWords, wrongWords)) {
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(singleWord)));
            assetInfos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(singleWord)));
        }
        return assetInfos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> jadeAssetInfoList = super.getDefaultAssetInfos();
        // The card text in the world is drawn with this font.
        jadeAssetInfoList.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return jadeAssetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        voiceInfos.add(new JadeVoiceInfo("word", getLetterVoicePath(word.toLowerCase())));
        // q1 and q2 speak each choice with the obteno voice, other types with the whole word
        // voice; key v_choice_N belongs to choices index N - 1.
        if (questionType.equals("q1") || questionType.equals("q2")) {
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
        // Argument layout: 0 target letter, 1 correct words, 2 wrong words, 3 allowed card totals,
        // 4 allowed answer counts, 5 question type.
        word = game.getArguments()[0];
        correctWords = ListParser.parse(game.getArguments()[1]);
        wrongWords = ListParser.parse(game.getArguments()[2]);
        totalCountList = ListParser.parse(game.getArguments()[3]);
        correctCountList = ListParser.parse(game.getArguments()[4]);
        questionType = game.getArguments()[5];
        // Both counts come from strings, so a non-integer entry throws NumberFormatException; e.g.
        // totals ["4","5"] and answer counts ["2"] give 2 correct words plus 2 or 3 wrong ones.
        choiceCount = Integer.parseInt(RandomUtil.pickFromList(totalCountList));
        correctCount = Integer.parseInt(RandomUtil.pickFromList(correctCountList));
        choices = new ArrayList<>();
        choices.addAll(ListUtils.sample(correctWords, correctCount));
        choices.addAll(ListUtils.sample(wrongWords, choiceCount - correctCount));
    }
}
