/*
 * Turns five arguments into a letter-picking round and lists its assets. loadPopupAssets picks a
 * count plus one first and one second letter, removes both letters from the pool, and then fills
 * fixedChoices and choices according to questionType. The world turns fixedChoices into the
 * correct cards and choices into the remaining cards. getDefaultAssetInfos and
 * getVoiceInfoListDefault read these picked fields, so they need loadPopupAssets to have run.
 * getPopupAssetInfos covers every letter the argument lists hold.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_6;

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

public class QuizGame1_7_6Asset extends BaseQuizPopupAsset {

    /**
     * Unlike game1_7_5, argument 0 is parsed as a list here and firstLetter is picked from it.
     */
    protected List<String> firstLetters;
    protected List<String> secondLetters;
    protected String questionType;
    protected List<String> countList;
    protected List<String> distractorPool;

    /**
     * fixedChoices gets two entries for q1 to q5 and choices gets the remaining itemCount - 2;
     * answers holds the pool minus the picked letters, not the answer cards.
     */
    protected List<String> fixedChoices;
    protected int itemCount;

    protected String firstLetter;
    protected String secondLetter;
    protected List<String> answers;
    protected List<String> choices;

    public QuizGame1_7_6Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> infos = new ArrayList<>();
        infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));
        // Card spines and letter voices are keyed by the lowercase letter, so case shows only
        // later, through the card skin.
        for (String letter : ListUtils.concatAll(firstLetters, secondLetters, distractorPool)) {
            infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter.toLowerCase()).Path));
        }
        for (String letter : ListUtils.concatAll(firstLetters, secondLetters)) {
            infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
            infos.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }
        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();
        infos.add(getQuizCard1BaseInfo());
        // fixedChoices and choices together are every card the world builds, so both lists are
        // requested.
        for (String letter : fixedChoices) {
            infos.add(getQuizCard1Info(letter.toLowerCase()));
        }
        for (String letter : choices) {
            infos.add(getQuizCard1Info(letter.toLowerCase()));
        }
        return infos;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infos = super.getVoiceInfoListDefault();
        // word1 and word2 carry the sounds of the two picked letters, whatever case the cards use.
        infos.add(new JadeVoiceInfo("word1", getLetterVoicePath(firstLetter.toLowerCase())));
        infos.add(new JadeVoiceInfo("word2", getLetterVoicePath(secondLetter.toLowerCase())));
        return infos;
    }


    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Needs at least five arguments; a shorter array throws ArrayIndexOutOfBoundsException.
        firstLetters = ListParser.parse(game.getArguments()[0]);
        secondLetters = ListParser.parse(game.getArguments()[1]);
        questionType = game.getArguments()[2];
        countList = ListParser.parse(game.getArguments()[3]);
        distractorPool = ListParser.parse(game.getArguments()[4]);

        // A non-numeric count entry throws NumberFormatException; e.g. "6" gives six cards, two
        // fixed and four sampled.
        itemCount = Integer.parseInt(RandomUtil.pickFromList(countList));

        firstLetter = RandomUtil.pickFromList(firstLetters);
        secondLetter = RandomUtil.pickFromList(secondLetters);

        // pool without the two picked letters
        List listPair = PairListUtil.listOfPair(firstLetter, secondLetter);
        answers = ListUtils.withoutAll(distractorPool, listPair);

        fixedChoices = new ArrayList<>();
        choices = new ArrayList<>();

        // Each case puts two letters in fixedChoices and itemCount - 2 in choices. q2 swaps the
        // roles: fixedChoices get two sampled pool letters, and choices alternate between the
        // first and second letters. For example, itemCount 5 gives i = 0, 1, 2 and so first,
        // second, first. q3 uses two uppercase letters, q4 two lowercase, and q5 uppercase then
        // lowercase. q1 and every sampled letter pass both case forms to RandomUtil.pickFrom.
        switch (questionType) {
            case "q1":
                fixedChoices.add(RandomUtil.pickFrom(firstLetter.toUpperCase(), firstLetter.toLowerCase()));
                fixedChoices.add(RandomUtil.pickFrom(secondLetter.toUpperCase(), secondLetter.toLowerCase()));
                for (String letter: ListUtils.sample(answers, itemCount - 2)) {
                    choices.add(RandomUtil.pickFrom(letter.toUpperCase(), letter.toLowerCase()));
                }
                break;
            case "q2":
                List<String> pairStrings = ListUtils.sample(answers, 2);
                fixedChoices.add(RandomUtil.pickFrom(pairStrings.get(0).toUpperCase(), pairStrings.get(0).toLowerCase()));
                fixedChoices.add(RandomUtil.pickFrom(pairStrings.get(1).toUpperCase(), pairStrings.get(1).toLowerCase()));

                for (int i = 0; i < itemCount - 2; i++) {
                    if (i % 2 == 0) {
                        choices.add(RandomUtil.pickFrom(firstLetter.toUpperCase(), firstLetter.toLowerCase()));
                    } else {
                        choices.add(RandomUtil.pickFrom(secondLetter.toUpperCase(), secondLetter.toLowerCase()));
                    }
                }
                break;
            case "q3":
                fixedChoices.add(firstLetter.toUpperCase());
                fixedChoices.add(secondLetter.toUpperCase());

                for (String letter: ListUtils.sample(answers, itemCount - 2)) {
                    choices.add(RandomUtil.pickFrom(letter.toUpperCase(), letter.toLowerCase()));
                }
                break;
            case "q4":
                fixedChoices.add(firstLetter.toLowerCase());
                fixedChoices.add(secondLetter.toLowerCase());

                for (String letter: ListUtils.sample(answers, itemCount - 2)) {
                    choices.add(RandomUtil.pickFrom(letter.toUpperCase(), letter.toLowerCase()));
                }
                break;
            case "q5":
                fixedChoices.add(firstLetter.toUpperCase());
                fixedChoices.add(secondLetter.toLowerCase());

                for (String letter: ListUtils.sample(answers, itemCount - 2)) {
                    choices.add(RandomUtil.pickFrom(letter.toUpperCase(), letter.toLowerCase()));
                }
                break;
            // Any other questionType leaves both lists empty, so the world builds no cards.
            default:
                break;
        }

    }

}
