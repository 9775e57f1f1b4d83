/*
 * Turns the five game arguments into one round's question data and lists the assets and voices
 * that round needs. loadPopupAssets fills the letter, the shuffled cards and the choices. The
 * getters then read those fields, so they depend on it having run first. Choices begin with every
 * card and end with sampled distractors, and their index order drives the voice keys the world
 * plays.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_1;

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

public class QuizGame1_5_1Asset extends BaseQuizPopupAsset {

    protected String letter;

    protected int upperCount;

    protected int lowerCount;

    protected int cardCount;

    protected List<String> cards;

    protected int choiceCount;

    protected List<String> choices;

    protected List<String> distractors;

    protected List<String> upperLetters;

    protected List<String> lowerLetters;

    public QuizGame1_5_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> list = new ArrayList<>();
        list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

        // Loads a letter spine and voice for the target letter and for every distractor, not only
        // the sampled ones, each keyed by the lowercased letter.
        for (Object entry : ListUtils.concatAll(SingleObjectList.asList(letter), distractors)) {
            list.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(((String) entry).toLowerCase()).Path));
        }

        for (Object entry : ListUtils.concatAll(SingleObjectListHelper.asList(letter), distractors)) {
            list.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(((String) entry).toLowerCase())));
        }

        return list;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();
        list.add(getQuizCard1BaseInfo());

        // choices repeats the target letter once per card, so the same lowercased card info can be
        // added more than once.
        for (String choice : choices) {
            list.add(getQuizCard1Info(choice.toLowerCase()));
        }

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // Keys v_choice_1 onward by choice index; the world tags each card with the same index
        // plus one to play its voice.
        for (int i = 0; i < choices.size(); i++) {
            list.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(choices.get(i).toLowerCase())));
        }

        return list;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments by index are: the letter, candidate uppercase counts, candidate lowercase
        // counts, the choice count and the distractor letters.
        letter = game.getArguments()[0];
        upperLetters = ListParser.parse(game.getArguments()[1]);
        lowerLetters = ListParser.parse(game.getArguments()[2]);
        choiceCount = Integer.parseInt(game.getArguments()[3]);
        distractors = ListParser.parse(game.getArguments()[4]);

        // Each count is picked at random from its list and then parsed, so a non-numeric entry
        // throws NumberFormatException.
        upperCount = Integer.parseInt(RandomUtil.pickFromList(upperLetters));
        lowerCount = Integer.parseInt(RandomUtil.pickFromList(lowerLetters));

        cardCount = upperCount + lowerCount;
        cards = new ArrayList<>();
        for (int i = 0; i < upperCount; i++) {
            cards.add(letter.toUpperCase());
        }

        for (int i = 0; i < lowerCount; i++) {
            cards.add(letter.toLowerCase());
        }

        ListUtils.shuffle(cards);

        // Example: letter b, counts 2 and 1, and choiceCount 5 give three shuffled cards such as
        // b, B, B, then two sampled distractors that exclude the letter.
        choices = new ArrayList<>(cards);

        choices.addAll(ListUtils.sampleExcludingArray(distractors, choiceCount - upperCount - lowerCount, new String[] {letter}));
    }
}
