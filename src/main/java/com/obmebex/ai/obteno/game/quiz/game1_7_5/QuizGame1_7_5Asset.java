/*
 * Turns five game arguments into one letter-matching quiz round and lists the assets that round
 * needs. loadPopupAssets parses the arguments, picks the card count and the second letter, builds
 * the two answer strings in the case that questionType selects, and appends sampled distractors to
 * form choices. getDefaultAssetInfos and getVoiceInfoListDefault read those picked fields, so they
 * depend on loadPopupAssets having run first. getPopupAssetInfos instead works from the raw
 * argument lists and covers every letter they could yield. QuizGame1_7_5World reads itemCount,
 * choices, answers and questionType to build its cards.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_5;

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
import java.util.Iterator;
import java.util.List;

public class QuizGame1_7_5Asset extends BaseQuizPopupAsset {

    /**
     * Raw arguments: firstLetters is one letter string, not a list, while the other three list
     * fields come from ListParser.
     */
    protected String firstLetters;
    protected List<String> secondLetters;
    protected String questionType;
    protected List<String> countList;
    protected List<String> distractorPool;

    protected int itemCount;

    /**
     * Round state set by loadPopupAssets; choices always starts with the two answers, followed by
     * the distractors.
     */
    protected String firstLetter;
    protected String secondLetter;
    protected List<String> answers;
    protected List<String> distractors;
    protected List<String> choices;

    public QuizGame1_7_5Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> infos = new ArrayList<>();
        infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard2BaseInfo().Path));
        // firstLetters is a single String, so it is wrapped in a one-element list before it is
        // concatenated with the list arguments.
        for (Iterator iterator = ListUtils.concatAll(ObjectListWrapper.wrap(firstLetters), secondLetters,
                distractorPool).iterator(); iterator.hasNext();) {
            String letter = (String) iterator.next();
            // Card spines are keyed by the lowercase letter; the world shows the case through the
            // skin, so one spine serves both the upper and lower form.
            infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(letter.toLowerCase()).Path));
        }
        for (Object item : ListUtils.concatAll(ObjectListWrapperB.wrap(firstLetters), secondLetters)) {
            String letter = (String) item;
            infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
            infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }
        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        infos.add(getQuizCard2BaseInfo());
        for (String letter : choices) {
            infos.add(getQuizCard2Info(letter.toLowerCase()));
        }

        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infos = super.getVoiceInfoListDefault();
        // word1 and word2 are the names the VoiceInfo templates p1[word1]p2[word2]p3 refer to,
        // mapped here to the two picked letters' sounds.
        infos.add(new JadeVoiceInfo("word1", getLetterVoicePath(firstLetter.toLowerCase())));
        infos.add(new JadeVoiceInfo("word2", getLetterVoicePath(secondLetter.toLowerCase())));
        return infos;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Needs at least five arguments; a shorter array throws ArrayIndexOutOfBoundsException
        // here.
        firstLetters = game.getArguments()[0];
        secondLetters = ListParser.parse(game.getArguments()[1]);
        questionType = game.getArguments()[2];
        countList = ListParser.parse(game.getArguments()[3]);
        distractorPool = ListParser.parse(game.getArguments()[4]);

        // Picks one count string and parses it, e.g. countList ["4","6"] picking "6" gives
        // itemCount 6 and leaves room for four distractors; a non-numeric entry throws
        // NumberFormatException.
        itemCount = Integer.parseInt(RandomUtil.pickFromList(countList));

        firstLetter = firstLetters;
        secondLetter = RandomUtil.pickFromList(secondLetters);

        answers = new ArrayList<>();

        // The case of each answer string matters, because the world marks a card correct only when
        // its exact string is in answers. q2 gives both letters in uppercase and q3 both in
        // lowercase. Any other type, such as q4, gives an uppercase first letter and a lowercase
        // second letter. q1 passes both forms of each letter to RandomUtil.pickFrom.
        switch (questionType) {
            case "q1":
                answers.add(RandomUtil.pickFrom(firstLetter.toUpperCase(), firstLetter.toLowerCase()));
                answers.add(RandomUtil.pickFrom(secondLetter.toUpperCase(), secondLetter.toLowerCase()));
                break;
            case "q2":
                answers.add(firstLetter.toUpperCase());
                answers.add(secondLetter.toUpperCase());
                break;
            case "q3":
                answers.add(firstLetter.toLowerCase());
                answers.add(secondLetter.toLowerCase());
                break;
            default:
                answers.add(firstLetter.toUpperCase());
                answers.add(secondLetter.toLowerCase());
                break;
        }

        distractors = new ArrayList<>();

        // Requests itemCount - 2 letters from the pool, passing firstLetter and secondLetter as
        // the excluded values, so the round reaches itemCount cards only when the pool can supply
        // that many.
        for (String letter: ListUtils.sampleExcludingArray(distractorPool, itemCount - 2, firstLetter, secondLetter)) {
            distractors.add(RandomUtil.pickFrom(letter.toUpperCase(), letter.toLowerCase()));
        }

        choices = new ArrayList<>();
        choices.addAll(answers);
        choices.addAll(distractors);
    }
}
