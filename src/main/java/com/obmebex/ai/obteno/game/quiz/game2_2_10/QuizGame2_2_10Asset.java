/*
 * Builds one round of a picture quiz from four game arguments and names the assets and voices the
 * round needs. loadPopupAssets must run first because every getter reads the fields it fills. It
 * stores the word, two word pools and the question type. Then it picks one word from the head pool
 * and two other words from the tail pool. The chosen word is always choice 1, so image_1 and
 * v_choice_1 always belong to the correct answer, which the world relies on. The other overrides
 * turn the word and the three choices into a card spine, images and voice entries.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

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

public class QuizGame2_2_10Asset extends BaseQuizPopupAsset {
    protected String words;
    protected List<String> headLetters;
    protected List<String> tailLetters;
    protected String questionType;
    protected List<String> choices;

    public QuizGame2_2_10Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Preloads images and both voice recordings for every word in both pools, not just the three
     * chosen, plus the word's card spine and letter voice. This means any later pick already has
     * its files.
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntries = new ArrayList<>();
        JadeAssetInfo spineAnimationInfo = getQuizCard2Info(words.toLowerCase());
        assetEntries.addAll(AssetEntryBuilder.spineEntries(spineAnimationInfo.Path));

        for (String headWord : ListUtils.concatAll(headLetters, tailLetters)) {
            for (String s : loadType2Images(headWord)) {
                assetEntries.addAll(AssetEntryBuilder.imageEntries(s));
            }
        }

        assetEntries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(words.toLowerCase())));
        for (String headWord : ListUtils.concatAll(headLetters, tailLetters)) {
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(headWord)));
            assetEntries.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(headWord)));
        }

        return assetEntries;
    }

    /**
     * Image keys follow choice order, so image_1 is the head-pool word and image_2 and image_3 are
     * the two tail-pool words.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> images = super.getDefaultAssetInfos();

        images.add(getQuizCard2Info(words.toLowerCase()));
        for (int i = 0; i < choices.size(); i++) {
            String word = choices.get(i);
            images.add(new JadeAssetInfo("image_" + (i + 1), "IMAGE", getType2Image(word)));
        }

        return images;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // The key "word" has the same name as the [word] token in the q1 and q3 patterns in
        // VoiceInfo.
        list.add(new JadeVoiceInfo("word", getLetterVoicePath(words.toLowerCase())));

        // q1 and q3 voice the choices with obteno recordings. Every other type uses the plain
        // word recording.
        if (questionType.equals("q1") || questionType.equals("q3")) {
            for (int i = 0; i < choices.size(); i++) {
                String word = choices.get(i);
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getObtenoWordVoicePath(word)));
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                String word = choices.get(i);
                list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(word)));
            }
        }
        
        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // The arguments are read by position and at least four are required: word, head pool, tail
        // pool, question type.
        words = game.getArguments()[0];
        headLetters = ListParser.parse(game.getArguments()[1]);
        tailLetters = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];
        
        // The correct answer comes from the head pool only.
        String headWord = RandomUtil.pickFromList(headLetters);

        choices = new ArrayList<>();
        choices.add(headWord);
        // Two distractors are taken from the tail pool with the head word excluded, so choices
        // holds the answer at index 0 followed by two different words.
        choices.addAll(ListUtils.sampleExcludingArray(tailLetters, 2, new String[]{headWord}));
    }
}
