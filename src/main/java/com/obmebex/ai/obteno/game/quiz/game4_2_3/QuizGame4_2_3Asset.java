/*
 * Reads the quiz arguments, picks a target and a picture whose word starts with it, adds random
 * distractor pictures, and lists what the loader must fetch. loadPopupAssets fills the fields the
 * getters read, so it has to run first. The answer is index 0 of choiceWords, and the World marks
 * the slot built from that index as correct.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_3;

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
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class QuizGame4_2_3Asset extends BaseQuizPopupAsset {

    /**
     * Candidate targets; one is drawn per round and also picks the letter card and the "word"
     * voice.
     */
    protected List<String> patternSource;
    /**
     * Searched for words starting with the target; one match becomes the answer.
     */
    protected List<String> wordPool;
    protected List<String> distractorWords;

    protected List<String> choiceWords;
    protected int choiceCount;
    /**
     * Drawn from patternSource; it is the prefix the answer word must start with, and it is
     * lowercased for the card and letter voice.
     */
    protected String targetWord;

    public QuizGame4_2_3Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Preloads only the target's letter card, but type-1 pictures and word voices for every
        // pool and distractor word, plus a letter voice for every patternSource entry.
        List<AssetEntry> assets = new ArrayList<>();

        // 字母卡
        assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(this.targetWord.toLowerCase()).Path));
        // 词汇图
        Collection<String> words = ListUtils.concatAll(wordPool, distractorWords);
        for (String word : words) {
            List<String> images = loadType1Images(word);
            for (String image : images) {
                assets.addAll(AssetEntryBuilder.imageEntries(image));
            }
        }

        // 词汇音
        for (String word : patternSource) {
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }
        for (String word : ListUtils.concatAll(wordPool, distractorWords)) {
            assets.addAll(AssetEntryBuilder.audioEntries(getWordVoicePath(word)));
        }
        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();
        // The target card comes first; pictures follow as image_1 upward in choice order, so
        // image_(i+1) is choiceWords[i].
        defaultAssets.add(getQuizCard1Info(this.targetWord.toLowerCase()));
        for (int i = 0; i < this.choiceWords.size(); i++) {
            defaultAssets.add(new JadeAssetInfo("image_" + (i + 1),
                    "IMAGE", getType1Image(this.choiceWords.get(i))));
        }
        return defaultAssets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voices = super.getVoiceInfoListDefault();
        // The "word" voice is the target's letter reading; the q1 prompt in VoiceInfo refers to
        // [word].
        voices.add(new JadeVoiceInfo("word", getLetterVoicePath(this.targetWord.toLowerCase())));
        // Voice names v_choice_1 upward follow choice order, matching image_1 upward.
        for (int i = 0; i < this.choiceWords.size(); i++) {
            voices.add(new JadeVoiceInfo("v_choice_" + (i + 1), getWordVoicePath(this.choiceWords.get(i))));
        }

        return voices;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // load选项
        String[] arguments = game.getArguments();
        // Positional arguments: 0 pattern source, 1 word pool, 2 distractor words, 3 choice count;
        // parseInt throws NumberFormatException on a non-integer.
        this.patternSource = ListParser.parse(arguments[0]);
        this.wordPool = ListParser.parse(arguments[1]);
        this.distractorWords = ListParser.parse(arguments[2]);
        this.choiceCount = Integer.parseInt(arguments[3]);

        this.targetWord = RandomUtil.pickFromList(patternSource);
        // Only pool words that begin with the target qualify. Example: target b with pool bag,
        // cat, bus leaves bag and bus to pick from.
        String answerWord = RandomUtil.pickFromList(
                wordPool.stream().filter(this::startsWithTarget).collect(Collectors.toList()));
        // Samples choiceCount - 1 distractors, e.g. two for choiceCount 3.
        List<String> distractorWords = ListUtils.sample(this.distractorWords, this.choiceCount - 1);
        this.choiceWords = new ArrayList<>();
        // The answer goes in first so index 0 is the correct choice.
        this.choiceWords.add(answerWord);
        this.choiceWords.addAll(distractorWords);
    }

    /**
     * Case-sensitive prefix test, so a target of B does not match bag even though the card lookup
     * lowercases the target.
     */
    private boolean startsWithTarget(String word) {
        return word.startsWith(this.targetWord);
    }
}
