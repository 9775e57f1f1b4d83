/*
 * Reads the quiz arguments into three word pools and a quiz type, then picks one random word from
 * each pool as the three on-screen choices. From these it builds the popup preload list, the
 * default image and font list, and the default choice voices. The three getters read fields that
 * only loadPopupAssets sets. The popup list covers images and both voice variants for every pool
 * word, while the default lists cover just the three picked words, numbered 1 to 3 in pool order.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_4;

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

public class QuizGame4_7_4Asset extends BaseQuizPopupAsset {
    /**
     * Taken from argument 3; chooses the voice variant for the choices and, in the world, the
     * tutor prompt key.
     */
    protected String quizType;
    protected List<String> firstWords;
    protected List<String> secondWords;
    protected List<String> thirdWords;
    /**
     * Holds three words: index 0 from firstWords, 1 from secondWords and 2 from thirdWords; index
     * i maps to the keys image_(i+1) and v_choice_(i+1).
     */
    protected List<String> choiceWords;

    public QuizGame4_7_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetInfoList = new ArrayList<>();

        for (String word : ListUtils.concatAll(firstWords, secondWords, thirdWords)) {
            // loadType2Images yields several image paths for one word, and each path expands to
            // its own image entries.
            for (String image : loadType2Images(word)) {
                assetInfoList.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        // Adds both the obteno voice and the plain word voice for every pool word, whichever
        // quizType is set; a word listed in two pools is added twice.
        for (String word : ListUtils.concatAll(firstWords, secondWords, thirdWords)) {
            assetInfoList.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            assetInfoList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return assetInfoList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();
        // The keys image_1 to image_3 follow choiceWords order, and the world fetches textures
        // with these same keys for choice i.
        for (int i = 0; i < choiceWords.size(); i++) {
            assetInfoList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(choiceWords.get(i))));
        }

        // The font used for the world's word labels.
        assetInfoList.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return assetInfoList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfoList = super.getVoiceInfoListDefault();
        // Needs loadPopupAssets to have run first, since quizType is set there. "q1" uses obteno
        // voices; any other type uses word voices.
        if (quizType.equals("q1")) {
            for (int i = 0; i < choiceWords.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(choiceWords.get(i))));
            }
        } else {
            for (int i = 0; i < choiceWords.size(); i++) {
                voiceInfoList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(choiceWords.get(i))));
            }
        }
        return voiceInfoList;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // At least four arguments are needed: indexes 0 to 2 are word lists in ListParser's format
        // and index 3 is the quiz type string.
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);
        thirdWords = ListParser.parse(game.getArguments()[2]);
        quizType = game.getArguments()[3];

        // A new list on each load, so loading again picks new choices instead of appending to the
        // old ones.
        choiceWords = new ArrayList<>();
        // One random pick per pool, so each choice comes from a different pool even if two pools
        // share words.
        choiceWords.add(RandomUtil.pickFromList(firstWords));
        choiceWords.add(RandomUtil.pickFromList(secondWords));
        choiceWords.add(RandomUtil.pickFromList(thirdWords));
    }
}
