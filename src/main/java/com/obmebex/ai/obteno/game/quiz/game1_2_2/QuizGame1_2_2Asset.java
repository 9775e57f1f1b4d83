/*
 * Reads four word lists from the game arguments and draws a first word, a second word and a choice
 * count. From these it builds the two target words and the full list of choice words for one
 * round. The world and the three asset-listing methods read these fields, so loadPopupAssets must
 * run before any of them. getPopupAssetInfos covers cards and voices for every word in the
 * argument lists. getDefaultAssetInfos and getVoiceInfoListDefault cover only the words drawn for
 * this round.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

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

public class QuizGame1_2_2Asset extends BaseQuizPopupAsset {

    /**
     * The full argument lists are kept so that getPopupAssetInfos can list assets for every
     * possible word, not only the drawn ones.
     */
    protected List<String> firstWords;
    protected List<String> secondWords;
    protected List<String> countWords;
    protected List<String> extraWords;

    /**
     * These fields hold the draws for this round; choiceWords always begins with the two entries
     * of targetWords.
     */
    protected String firstWord;
    protected String secondWord;
    protected int choiceCount;
    protected List<String> targetWords;
    protected List<String> choiceWords;

    public QuizGame1_2_2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments 0 to 3 hold, in order, the first-word, second-word, count and extra-word
        // lists; fewer than four arguments throws ArrayIndexOutOfBoundsException.
        firstWords = ListParser.parse(game.getArguments()[0]);
        secondWords = ListParser.parse(game.getArguments()[1]);
        countWords = ListParser.parse(game.getArguments()[2]);
        extraWords = ListParser.parse(game.getArguments()[3]);

        firstWord = RandomUtil.pickFromList(firstWords);
        secondWord = RandomUtil.pickFromList(secondWords);
        // The picked count must parse as an integer, otherwise NumberFormatException is thrown; it
        // is the total number of choice cards, with the two targets included.
        choiceCount = Integer.parseInt(RandomUtil.pickFromList(countWords));

        // The order of the two targets is shuffled, and index i later selects the voice key
        // v_monster_(i+1) and the world's i-th target slot.
        targetWords = ListUtils.shuffle(new ArrayList<>(FamilyPairListA.of(firstWord, secondWord)));

        choiceWords = new ArrayList<>();
        choiceWords.addAll(targetWords);
        // A count of 4, for example, gives the two targets followed by 2 words from extraWords,
        // with targetWords passed to sampleExcluding as the exclusion list.
        choiceWords.addAll(ListUtils.sampleExcluding(extraWords, choiceCount - 2, targetWords));
    }
    
    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entryList = new ArrayList<>();
        entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard2BaseInfo().Path));
        entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

        // Words are lower-cased here because the world also lower-cases each word when it builds a
        // card asset name.
        for (String word : ListUtils.concatAll(firstWords, secondWords, extraWords)) {
            entryList.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(word.toLowerCase()).Path));
        }

        // Triple voices are needed only for first and second words, since only targets are voiced
        // through v_monster keys; letter voices cover all three lists.
        for (String word : ListUtils.concatAll(firstWords, secondWords)) {
            entryList.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(word)));
        }
        for (String word : ListUtils.concatAll(firstWords, secondWords, extraWords)) {
            entryList.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(word.toLowerCase())));
        }

        return entryList;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetList = super.getDefaultAssetInfos();
        defaultAssetList.add(getQuizCard2BaseInfo());
        defaultAssetList.add(getQuizCard1BaseInfo());

        for (String choice : choiceWords) {
            defaultAssetList.add(getQuizCard1Info(choice.toLowerCase()));
        }

        return defaultAssetList;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> voiceList = super.getVoiceInfoListDefault();

        // For example, v_monster_1 plays the triple voice of targetWords[0], whichever of the two
        // words the shuffle put first.
        for (int i = 0; i < targetWords.size(); i++) {
            voiceList.add(new JadeVoiceInfo("v_monster_" + (i + 1), getObtenoTripleVoicePath(targetWords.get(i))));
        }

        // v_choice_N speaks choiceWords[N-1], which matches the world's tag of N on the card at
        // index N-1.
        for (int i = 0; i < choiceWords.size(); i++) {
            voiceList.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choiceWords.get(i).toLowerCase())));
        }

        return voiceList;
    }

}
