/*
 * Reads four game arguments (answer candidates, card-count candidates, letter pool and question
 * type), picks one answer and one count at random, and builds the card letters with the answer
 * first. The three asset overrides read the fields set in loadPopupAssets, so they give usable
 * results only after it has run. QuizGame5_2_1World reads cardCount, cardLetters and questionType
 * directly.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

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

public class QuizGame5_2_1Asset extends BaseQuizPopupAsset {

    protected List<String> wordArgs;
    protected List<String> countArgs;
    protected List<String> letterArgs;
    protected String questionType;
    /**
     * Number of cards on the board; cardLetters must hold at least this many letters because the
     * world reads one letter per card.
     */
    protected int cardCount;
    protected String headWord;

    /**
     * The answer letter, kept in the case it had in the word list; that case decides which skin
     * its card shows.
     */
    protected String word;
    protected List<String> cardLetters;

    public QuizGame5_2_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * 返回弹窗资源信息
     */
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();
        List<String> items = ListUtils.concatAll(letterArgs, letterArgs);
        for (String letter : items) {
            // Card skeletons are keyed by lowercase letter, and the world picks the case through
            // the skin, so one asset serves both cases.
            assets.addAll(AssetEntryBuilder.spineEntries(this.getQuizCard2Info(letter.toLowerCase()).Path));
        }

        for (String letter : letterArgs) {
            // Both voice paths are loaded for each pool letter because getVoiceInfoListDefault
            // picks one of them by question type.
            assets.addAll(AssetEntryBuilder.audioEntries(this.getObtenoTripleVoicePath(letter.toLowerCase())));
            assets.addAll(AssetEntryBuilder.audioEntries(this.getLetterVoicePath(letter.toLowerCase())));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        for (String letter : cardLetters) {
            assets.add(getQuizCard2Info(letter.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceInfos = super.getVoiceInfoListDefault();
        // Type q6 uses the triple voice path for the answer and every other type uses the letter
        // voice; either way it is registered as "word", matching the [word] slot in the VoiceInfo
        // patterns.
        if (questionType.equals("q6")) {
            voiceInfos.add(new JadeVoiceInfo("word", this.getObtenoTripleVoicePath(word.toLowerCase())));
        } else {
            voiceInfos.add(new JadeVoiceInfo("word", this.getLetterVoicePath(word.toLowerCase())));
        }

        return voiceInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments 0 to 2 are lists parsed by ListParser, and argument 3 is the question type, q1
        // to q6 as listed in VoiceInfo.
        wordArgs = ListParser.parse(game.getArguments()[0]);
        countArgs = ListParser.parse(game.getArguments()[1]);
        letterArgs = ListParser.parse(game.getArguments()[2]);
        questionType = game.getArguments()[3];

        headWord = RandomUtil.pickFromList(wordArgs);
        // The chosen count must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        cardCount = Integer.parseInt(RandomUtil.pickFromList(countArgs));

        word = headWord;
        cardLetters = new ArrayList<>();
        // Index 0 is the answer, which the world marks as the correct card. Example: word "b",
        // cardCount 3 and letterArgs [A, B, c, d] give b followed by two letters from A, c and d.
        cardLetters.add(word);
        // the remaining cards are other letters, excluding both cases of the answer
        cardLetters.addAll(ListUtils.sampleExcluding(letterArgs, cardCount - 1, ListUtil.asList(word.toUpperCase(), word.toLowerCase())));
    }
}
