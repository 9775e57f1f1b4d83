/*
 * Prepares one round of a pick-one-monster quiz from four launch arguments: a target word, a
 * monster count, and choiceWords sampled from extraWords without the target.
 * getVoiceInfoListDefault then voices the monsters so that v_monster_1 is the answer. In q1–q3 it
 * is the one monster whose word differs from the rest, and in q4 and q5 it is the only one that
 * says the target. loadPopupAssets must run first, because every other method reads the fields it
 * sets.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_5;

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
import java.util.LinkedList;
import java.util.List;

public class QuizGame1_1_5Asset extends BaseQuizPopupAsset {
    protected String questionType;

    protected List<String> words;
    protected List<String> extraWords;
    protected List<String> choiceWords;

    protected List<String> monsterCountValues;

    protected String targetWord;
    protected int monsterCount;

    public QuizGame1_1_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<AssetEntry>();
        // No word cards are loaded here. The monster spine, the letter voices of words, and the
        // triple voices of words and extraWords cover every round the arguments allow.
        entries.addAll(AssetEntryBuilder.spineEntries(getQuizMonsterInfo().Path));

        for (String s : words) {
            entries.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(s.toLowerCase())));
        }

        for (String s : ListUtils.concatAll(words, extraWords)) {
            entries.addAll(AssetEntryBuilder.audioEntries(getObtenoTripleVoicePath(s.toLowerCase())));
        }
        return entries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.add(getQuizMonsterInfo());
        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();
        // q2 and q4 name the target with its triple voice, and q3 and q5 with its letter voice; q1
        // gets no "word" voice, since its prompt has no [word] slot.
        if (questionType.equals("q2") || questionType.equals("q4")) {
            list.add(new JadeVoiceInfo("word", getObtenoTripleVoicePath(targetWord.toLowerCase())));
        } else if (questionType.equals("q3") || questionType.equals("q5")) {
            list.add(new JadeVoiceInfo("word", getLetterVoicePath(targetWord.toLowerCase())));
        }

        // The queue lets q4 and q5 hand out choiceWords one at a time, in sampled order; q1–q3
        // never poll it.
        LinkedList<String> queue = new LinkedList<>(choiceWords);
        for (int i = 1; i <= monsterCount; i++) {
            if (i == 1) {
                switch (questionType) {
                    case "q1":
                    case "q2":
                    case "q3":
                        // For example, q1 with 3 monsters, target cat and choiceWords [dog] gives
                        // v_monster_1 dog, and v_monster_2 and v_monster_3 cat.
                        list.add(new JadeVoiceInfo("v_monster_" + (i), getObtenoTripleVoicePath(choiceWords.get(0).toLowerCase())));
                        break;
                    case "q4":
                    case "q5":
                        // For example, q4 with 3 monsters, target cat and choiceWords [dog, pig]
                        // gives v_monster_1 cat, v_monster_2 dog and v_monster_3 pig. A question
                        // type outside q1–q5 matches no case and gets no monster voices.
                        list.add(new JadeVoiceInfo("v_monster_" + (i), getObtenoTripleVoicePath(targetWord.toLowerCase())));
                        break;

                }
            } else {
                switch (questionType) {
                    case "q1":
                    case "q2":
                    case "q3":
                        list.add(new JadeVoiceInfo("v_monster_" + (i), getObtenoTripleVoicePath(targetWord.toLowerCase())));
                        break;
                    case "q4":
                    case "q5":
                        // q4/q5 draw the sampled words in order, one for each monster after the
                        // first.
                        list.add(new JadeVoiceInfo("v_monster_" + (i), getObtenoTripleVoicePath(queue.poll())));
                        break;

                }

            }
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

        targetWord = RandomUtil.pickFromList(words);
        monsterCount = Integer.parseInt(RandomUtil.pickFromList(monsterCountValues));

        choiceWords = new ArrayList<>();

        // One odd word is needed for the "find the different one" types (q1–q3), and one
        // distractor per monster after the first for q4/q5. Both exclude targetWord.
        if (questionType.equals("q1") || questionType.equals("q2") || questionType.equals("q3")) {
            choiceWords.addAll(ListUtils.sampleExcludingArray(extraWords, 1, new String[]{targetWord}));
        } else {
            choiceWords.addAll(ListUtils.sampleExcludingArray(extraWords, monsterCount - 1, new String[]{targetWord}));
        }
    }

}
