/*
 * Reads the quiz arguments and picks three words for one round, then tells the loader what to
 * fetch and which voices to bind. loadPopupAssets fills the fields, and the three getters read
 * them, so they rely on it having run first. The world later turns each word's first letter into a
 * card index.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载辅助
 */
public class QuizGame1_4_8Asset extends BaseQuizPopupAsset {
    protected String secondWord;
    protected String rootWord;
    protected List<String> familyWords;
    protected List<String> distractorWords;
    protected String thirdWord;
    protected String questionType;
    protected String firstWord;

    public QuizGame1_4_8Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are positional: 0 root word, 1 family list string, 2 distractor list string, 3
        // question type; fewer than four entries throws when indexed.
        this.rootWord = game.getArguments()[0];
        this.familyWords = ListParser.parse(game.getArguments()[1]);
        this.distractorWords = ListParser.parse(game.getArguments()[2]);
        this.questionType = game.getArguments()[3];

        // Lowercased so the world's charAt(0) - 'a' index stays in 0..25 for a capital first
        // letter too, e.g. "Dog" gives 'd' - 'a' = 3.
        this.firstWord = rootWord.toLowerCase();
        this.secondWord = RandomUtil.pickFromList(familyWords).toLowerCase();
        // thirdWord comes from the distractor list, while secondWord comes from the family list.
        this.thirdWord = RandomUtil.pickFromList(distractorWords).toLowerCase();
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntryList = new ArrayList<>();

        // Fetches all 26 letter cards, because the world shows one card per letter.
        for (char ch = 'a'; ch <= 'z'; ++ch) {
            assetEntryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(String.valueOf(ch)).Path));
        }

        // Queues voice for the root word and every family and distractor word, since secondWord
        // and thirdWord are drawn from those lists at random.
        List<String> words = ListUtils.concatAll(
                WordFamilyOne.wordFamily(rootWord),
                familyWords,
                distractorWords
        );

        for (String word : words) {
            assetEntryList.addAll(AssetEntryBuilder.audioEntries(this.getLetterVoicePath(word.toLowerCase())));
        }

        return assetEntryList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaults = super.getDefaultAssetInfos();

        for (char ch = 'a'; ch <= 'z'; ++ch) {
            defaults.add(getQuizCard2Info(String.valueOf(ch)));
        }

        return defaults;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> defaults = super.getVoiceInfoListDefault();
        // These names must match the [word1], [word2] and [word3] placeholders in the VoiceInfo
        // prompt patterns.
        defaults.add(new JadeVoiceInfo("word1", getLetterVoicePath(this.firstWord)));
        defaults.add(new JadeVoiceInfo("word2", getLetterVoicePath(this.secondWord)));
        defaults.add(new JadeVoiceInfo("word3", getLetterVoicePath(this.thirdWord)));
        return defaults;
    }
}
