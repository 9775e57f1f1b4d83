/*
 * Reads the quiz's seven string arguments, picks one word from each of three lists, builds the
 * three choices, and then lists every spine, image and audio entry the popup needs.
 * loadPopupAssets must run before the other overrides, because they read firstWord, secondWord,
 * thirdWord and choices, which it sets. Choice 1 comes from firstWords. Choice 2 comes from the
 * secondPool entries that start with secondWord, and choice 3 from the thirdPool entries that
 * start with thirdWord.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_5;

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
import java.util.stream.Collectors;

public class QuizGame2_2_5Asset extends BaseQuizPopupAsset {

    protected String firstWord;
    protected List<String> firstWords;
    protected List<String> secondWords;
    protected List<String> secondPool;
    protected List<String> thirdWords;
    protected List<String> thirdPool;
    protected String questionType;

    protected String secondWord;
    protected String thirdWord;

    protected List<String> choices;

    public QuizGame2_2_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * This prefix test filters secondPool, so it only gives the intended result after secondWord
     * has been picked in loadPopupAssets.
     */
    private boolean startsWithSecondWord(String word) {
        return word.startsWith(secondWord);
    }

    private boolean startsWithThirdWord(String word) {
        return word.startsWith(thirdWord);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // The argument slots are fixed: 0 is the first word, 1 to 5 are comma-style word lists
        // parsed by ListParser, and 6 is the question type.
        firstWord = game.getArguments()[0];
        firstWords = ListParser.parse(game.getArguments()[1]);
        secondWords = ListParser.parse(game.getArguments()[2]);
        secondPool = ListParser.parse(game.getArguments()[3]);
        thirdWords = ListParser.parse(game.getArguments()[4]);
        thirdPool = ListParser.parse(game.getArguments()[5]);
        questionType = game.getArguments()[6];

        secondWord = RandomUtil.pickFromList(secondWords);
        thirdWord = RandomUtil.pickFromList(thirdWords);

        choices = new ArrayList<>();

        choices.add(RandomUtil.pickFromList(firstWords));
        // Only pool words that begin with the picked secondWord survive; for example, secondWord
        // "b" keeps "bat" and drops "cat". If nothing matches, pickFromList receives an empty
        // list.
        choices.add(RandomUtil.pickFromList(secondPool.stream().filter(w -> startsWithSecondWord(w)).collect(Collectors.toList())));
        choices.add(RandomUtil.pickFromList(thirdPool.stream().filter(w -> startsWithThirdWord(w)).collect(Collectors.toList())));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {

        List<AssetEntry> infos = new ArrayList<>();

        // Only the three picked head words get quiz card spines, keyed in lowercase; the world
        // looks cards up by the lowercased first letter of each choice.
        infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(firstWord.toLowerCase()).Path));
        infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(secondWord.toLowerCase()).Path));
        infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard4Info(thirdWord.toLowerCase()).Path));
        // Images and both kinds of voice are loaded for every word in all three lists, not only
        // for the three choices.
        for(String word : ListUtils.concatAll(firstWords, secondPool, thirdPool)) {
            infos.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game2_2_5/" + word + ".png"));
        }

        for (String word : ListUtils.concatAll(firstWords, secondPool, thirdPool)) {
            infos.addAll(AssetEntryBuilder.audioEntries(getObtenoWordVoicePath(word)));
            infos.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }

        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // The same card infos are also registered as default assets, next to one image per choice
        // keyed "flag_" + word, which the world reads through getTextureRegion.
        assetInfos.add(getQuizCard4Info(firstWord.toLowerCase()));
        assetInfos.add(getQuizCard4Info(secondWord.toLowerCase()));
        assetInfos.add(getQuizCard4Info(thirdWord.toLowerCase()));

        for(String word : choices) {
            assetInfos.add(new JadeAssetInfo("flag_" + word, "IMAGE", word + ".png"));
        }

        return assetInfos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();

        // For "q1" the choices play the obteno voice. Every other question type plays the
        // whole-word voice.
        if(questionType.equals("q1")) {
            for(int i = 0; i < choices.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i+1), getObtenoWordVoicePath(choices.get(i))));
            }
        } else {
            for(int i = 0; i < choices.size(); i++) {
                voiceInfos.add(new JadeVoiceInfo("v_choice_" + (i+1), getWordVoicePath(choices.get(i))));
            }
        }
        // v_letter_1 to v_letter_3 follow the order first, second, third, and the world's reset
        // action plays them by the target's tag.
        voiceInfos.add(new JadeVoiceInfo("v_letter_1", getLetterVoicePath(firstWord)));
        voiceInfos.add(new JadeVoiceInfo("v_letter_2", getLetterVoicePath(secondWord)));
        voiceInfos.add(new JadeVoiceInfo("v_letter_3", getLetterVoicePath(thirdWord)));

        return voiceInfos;
    }
}
