/*
 * Turns six quiz arguments into a card set for a sorting task. The arguments are a target letter,
 * a question type, a color list, the options for the correct count, the options for the total
 * count, and a distractor list. One color and both counts are drawn at random, and the answer is
 * the target letter in upper case for "q1" and lower case otherwise. cardLetters holds
 * correctCount copies of the answer followed by totalCount minus correctCount distractor letters.
 * loadPopupAssets must run before the getters that read these fields.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_5;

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

public class QuizGame1_6_5Asset extends BaseQuizPopupAsset {

    protected String letter;
    protected String questionType;
    protected List<String> colorNames;
    protected String color;
    /**
     * Raw options parsed from argument 3; one is picked and parsed into correctCount, so each
     * entry must be an integer string or parseInt throws.
     */
    protected List<String> correctCountValues;
    protected int correctCount;
    /**
     * Raw options parsed from argument 4; one is picked and parsed into totalCount.
     */
    protected List<String> totalCountValues;
    protected int totalCount;
    protected List<String> distractors;
    protected String answerLetter;
    protected List<String> distractorLetters;
    /**
     * Every card shown, in order: answer copies first, then distractors; the world reads the first
     * totalCount entries.
     */
    protected List<String> cardLetters;

    public QuizGame1_6_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // Question cards.
        for (Object item: ListUtils.concatAll(ListFactory.toList(this.letter), this.distractors)) {
            String letter = (String) item;
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(letter.toLowerCase()).Path));
        }

        // Letter voice.
        assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(this.letter.toLowerCase())));

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Cards.
        for (String letter: this.cardLetters) {
            // Cards are keyed by the lower-case letter; upper or lower case is chosen later by the
            // skin in the world.
            assets.add(getQuizCard2Info(letter.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infos = super.getVoiceInfoListDefault();

        // Fills the "[word]" and "[color]" placeholders in the question pattern
        // "p1[word]p2[color]p3".
        infos.add(new JadeVoiceInfo("word", getLetterVoicePath(this.letter.toLowerCase())));
        infos.add(new JadeVoiceInfo("color", "[" + this.color + "_zh_1]"));

        return infos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.letter = game.getArguments()[0];
        this.questionType = game.getArguments()[1];
        this.colorNames = ListParser.parse(game.getArguments()[2]);
        this.correctCountValues = ListParser.parse(game.getArguments()[3]);
        this.totalCountValues = ListParser.parse(game.getArguments()[4]);
        this.distractors = ListParser.parse(game.getArguments()[5]);

        this.color = RandomUtil.pickFromList(this.colorNames);
        this.correctCount = Integer.parseInt(RandomUtil.pickFromList(this.correctCountValues));
        this.totalCount = Integer.parseInt(RandomUtil.pickFromList(this.totalCountValues));

        // Example: with letter "a", "q1" gives "A" and any other type gives "a".
        this.answerLetter = this.questionType.equals("q1") ? this.letter.toUpperCase() : this.letter.toLowerCase();

        this.distractorLetters = new ArrayList<>();
        // Draws totalCount minus correctCount distractors; for example, a total of 5 and a correct
        // count of 3 samples two.
        for (String distractor: ListUtils.sample(this.distractors, this.totalCount - this.correctCount)) {
            // A distractor equal to the target letter is added in the opposite case to the answer,
            // so it looks like the target but still counts as wrong. With letter "a" and "q1", it
            // becomes "a" while the answer is "A".
            if (distractor.equals(this.letter)) {
                if (this.questionType.equals("q1")) {
                    this.distractorLetters.add(this.letter.toLowerCase());
                } else {
                    this.distractorLetters.add(this.letter.toUpperCase());
                }
            } else {
                // Any other distractor gets a random case.
                this.distractorLetters.add(RandomUtil.pickFrom(new String[] {distractor.toUpperCase(), distractor.toLowerCase()}));
            }
        }

        // Example: answer "A", correctCount 3 and distractors ["a", "b"] give ["A", "A", "A", "a",
        // "b"].
        this.cardLetters = new ArrayList<>();
        for (int i = 0; i < this.correctCount; i++) {
            this.cardLetters.add(this.answerLetter);
        }
        this.cardLetters.addAll(this.distractorLetters);
    }

}
