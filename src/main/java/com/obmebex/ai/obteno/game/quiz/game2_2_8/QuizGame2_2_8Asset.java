/*
 * Reads six launch arguments, then chooses two card words, one from wordList and one from
 * answerWords, and samples two words from distractorWords with the card words excluded, giving
 * four picture words. loadPopupAssets fills every field that the overridden getters read, so it
 * has to run before them. The popup list preloads images for every word of wordList, answerWords
 * and distractorWords, plus both voice kinds for every wordList and answerWords word. The default
 * list registers the four chosen pictures as image_1 to image_4, and the voice list adds word1,
 * word2, v_card_1 and v_card_2 in selectedWords order.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_8;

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

public class QuizGame2_2_8Asset extends BaseQuizPopupAsset {


    protected String questionType;
    protected String word;

    protected List<String> wordList;
    protected String hint;

    protected List <String> selectedWords;
    protected List <String> answerWords;

    protected List <String> imageWords;

    protected List <String> distractorWords;


    public QuizGame2_2_8Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> retList = new ArrayList<>();

        List<String> allImages = ListUtils.concatAll(this.wordList, this.answerWords, this.distractorWords);
        for (String iimage : allImages) {
            List<String> imageList = loadType1Images(iimage);
            for (String image : imageList) {
                retList.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        retList.addAll(AssetEntryBuilder.audioEntries(getObtenoVoicePath(word.toLowerCase())));

        // 声音
        List<String> answers = ListUtils.concatAll(this.wordList, this.answerWords);
        for (String iword : answers) {
            retList.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(iword)));
            retList.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(iword)));
        }
        return retList;
    }
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> retList = super.getDefaultAssetInfos();

        {
            for (int i = 0; i < this.imageWords.size(); i++) {
                retList.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType1Image(this.imageWords.get(i))));

            }
        }

        retList.add(getFontAssetInfo(Fonts.POPPINS_SEMI_BOLD));
        return retList;
    }
    /**
     * word1 and word2 fill the bracketed parts of the q1 prompt, and v_card_1 and v_card_2 voice
     * the cards. Both follow selectedWords order and use obteno only for q1.
     */
    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> retList = super.getVoiceInfoListDefault();

        if (questionType.equals("q1")) {
            for (int i = 0; i < selectedWords.size(); i++) {
                retList.add(new JadeVoiceInfo("word" + (i + 1), getObtenoWordVoicePath(selectedWords.get(i))));
            }
        } else {
            for (int i = 0; i < selectedWords.size(); i++) {
                retList.add(new JadeVoiceInfo("word" + (i + 1), getWordVoicePath(selectedWords.get(i))));
            }
        }

        if (questionType.equals("q1")) {
            for (int i = 0; i < selectedWords.size(); i++) {
                retList.add(new JadeVoiceInfo("v_card_" + (i + 1), getObtenoWordVoicePath(selectedWords.get(i))));
            }
        } else {
            for (int i = 0; i < selectedWords.size(); i++) {
                retList.add(new JadeVoiceInfo("v_card_" + (i + 1), getWordVoicePath(selectedWords.get(i))));
            }
        }
        return retList;
    }
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String[] arguments = game.getArguments();
        int argIndex = 0;
        // 单词
        word = game.getArguments()[argIndex++];
        wordList = ListParser.parse(arguments[argIndex++]);
        hint = arguments[argIndex++];
        answerWords = ListParser.parse(arguments[argIndex++]);
        distractorWords = ListParser.parse(arguments[argIndex++]);
        questionType = arguments[argIndex++];

        selectedWords = new ArrayList<>();
        selectedWords.add(RandomUtil.pickFromList(wordList));
        // selectedWords holds exactly two entries, the wordList pick first, so word1 and v_card_1
        // voice it and word2 and v_card_2 voice the answerWords pick.
        selectedWords.add(RandomUtil.pickFromList(answerWords));

        imageWords = new ArrayList<>();
        imageWords.addAll(selectedWords);
        // With selectedWords [cat, dog] and distractorWords [cat, pig, cow], the sample skips cat
        // and imageWords becomes [cat, dog, pig, cow], registered as image_1 to image_4.
        imageWords.addAll(ListUtils.sampleExcluding(distractorWords, 2, selectedWords));


    }
}
