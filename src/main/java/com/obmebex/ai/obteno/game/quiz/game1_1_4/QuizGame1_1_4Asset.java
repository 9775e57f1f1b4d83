/*
 * Prepares one round of a drag-the-matching-monsters quiz from five launch arguments.
 * loadPopupAssets picks a target word, a monster count and a target count, then fills monsterWords
 * so its first targetCount entries are the target and the rest are other words. The asset and
 * voice lists are built from those fields, so loadPopupAssets must run before getPopupAssetInfos,
 * getDefaultAssetInfos or getVoiceInfoListDefault. QuizGame1_1_4World relies on the same order
 * when it treats the first targetCount monsters as correct.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_4;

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

public class QuizGame1_1_4Asset extends BaseQuizPopupAsset {
    protected String questionType;

    protected List<String> words;
    protected List<String> extraWords;
    protected List<String> monsterCountValues;
    protected List<String> targetCountValues;
    protected List<String> monsterWords;

    protected int monsterCount;
    protected int targetCount;
    protected String targetWord;

    public QuizGame1_1_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // Preloads a card for every entry in words, because the target is picked at random among
        // them, but letter voices only for words.
        List<AssetEntry> entries = new ArrayList<AssetEntry>();
        entries.addAll(AssetEntryBuilder.spineEntries(getQuizMonsterInfo().Path));
        for (String word : words) {
            entries.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(word.toLowerCase()).Path));
        }

        for (String s : words) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(s.toLowerCase())));
        }

        // Obteno voices cover extra words as well, because non-target monsters speak words drawn
        // from extraWords.
        for (String s : ListUtils.concatAll(words, extraWords)) {
            entries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(s.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.add(getQuizMonsterInfo());
        // Only the chosen target's card is a default asset, and it is the card the world shows.
        list.add(getQuizCard2Info(targetWord.toLowerCase()));
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // q2 names the target with its triple voice and q3 with its letter voice, filling the
        // [word] slot of the matching prompt; q1 adds no "word" voice.
        if (questionType.equals("q2")) {
            list.add(new JadeVoiceInfo("word", getObtenoTripleVoicePath(targetWord.toLowerCase())));
        } else if (questionType.equals("q3")) {
            list.add(new JadeVoiceInfo("word", getLetterVoicePath(targetWord.toLowerCase())));
        }

        // v_monster_(i+1) speaks monsterWords[i], so with monsterCount 4 and targetCount 2,
        // v_monster_1 and v_monster_2 say the target.
        for (int i = 0; i < monsterCount; i++) {
            list.add(new JadeVoiceInfo("v_monster_" + (i + 1), getObtenoTripleVoicePath(monsterWords.get(i).toLowerCase())));
        }

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String wordsInput = game.getArguments()[0];
        words = ListParser.parse(wordsInput);

        questionType = game.getArguments()[1];

        String extraWordsInput = game.getArguments()[2];
        extraWords = ListParser.parse(extraWordsInput);

        String monsterCountValuesInput = game.getArguments()[3];
        monsterCountValues = ListParser.parse(monsterCountValuesInput);

        String targetCountValuesInput = game.getArguments()[4];
        targetCountValues = ListParser.parse(targetCountValuesInput);

        // monsterCount and targetCount are drawn independently; Integer.parseInt throws
        // NumberFormatException on a non-number entry.
        targetWord = RandomUtil.pickFromList(words);
        monsterCount = Integer.parseInt(RandomUtil.pickFromList(monsterCountValues));
        targetCount = Integer.parseInt(RandomUtil.pickFromList(targetCountValues));

        monsterWords = new ArrayList<>();
        for (int i = 0; i < targetCount; i++) {
            monsterWords.add(targetWord);
        }

        // For example, with target cat, monsterCount 4 and targetCount 1, monsterWords becomes
        // [cat, w1, w2, w3], where the three w entries are sampled from extraWords without cat.
        monsterWords.addAll(ListUtils.sampleExcludingArray(extraWords, monsterCount - targetCount, new String[]{targetWord}));
    }

}
