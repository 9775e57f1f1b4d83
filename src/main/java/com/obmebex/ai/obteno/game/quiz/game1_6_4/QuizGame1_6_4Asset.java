/*
 * Reads the quiz arguments into a letter pool, a question type and a list of extra letters. It
 * then picks one pool letter as the answer and builds a shuffled list of three choices: the answer
 * plus two letters taken from the extra list. The three getters read these fields, so
 * loadPopupAssets must run before any of them. The world uses the choice list, the answer and the
 * question type to lay out cards and decide which slot is correct.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_4;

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

public class QuizGame1_6_4Asset extends BaseQuizPopupAsset {

    /**
     * Parsed from argument 0; the answer is drawn from this list.
     */
    protected List<String> letters;
    protected String questionType;
    protected List<String> extraLetters;
    protected String answer;
    /**
     * Holds the answer plus up to two extra letters in shuffled order; the world pairs index i of
     * this list with the i-th choice slot.
     */
    protected List<String> choices;

    public QuizGame1_6_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        // Question cards.
        for (String letter: ListUtils.concatAll(this.letters, this.extraLetters)) {
            // Preloads a card for every pool letter and every extra letter, not only the three
            // chosen ones, keyed by the lower-case letter.
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard2Info(letter.toLowerCase()).Path));
        }

        // Letter voices.
        for (String letter: this.letters) {
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        // Choice cards.
        for (String c: this.choices) {
            assets.add(getQuizCard2Info(c.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> infos = super.getVoiceInfoListDefault();

        // Answer voice.
        infos.add(new JadeVoiceInfo("word", getLetterVoicePath(this.answer.toLowerCase())));

        return infos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.letters = ListParser.parse(game.getArguments()[0]);
        this.questionType = game.getArguments()[1];
        this.extraLetters = ListParser.parse(game.getArguments()[2]);
        // The answer is always a pool letter, so the choices always contain it at least once.
        this.answer = RandomUtil.pickFromList(this.letters);
        this.choices = new ArrayList<>();
        this.choices.add(this.answer);
        // Passes the answer as the excluded value so the two sampled extra letters are meant to
        // differ from the answer.
        this.choices.addAll(ListUtils.sampleExcludingArray(this.extraLetters, 2, new String[] {this.answer}));
        // Without the shuffle the answer would always sit in the first slot.
        this.choices = ListUtils.shuffle(this.choices);
    }

}
