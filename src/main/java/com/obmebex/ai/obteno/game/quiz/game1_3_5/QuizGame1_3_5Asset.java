/*
 * Reads the round's setup from the game arguments: a target letter, a letter pool and a list of
 * allowed pair counts, from which one count is picked at random. letters then holds the target
 * followed by count - 1 sampled pool letters, and the world reads it by index.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_5;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_5Asset extends BaseQuizPopupAsset {
    protected List<String> letters;
    protected String targetLetter;
    protected List<String> letterPool;
    protected int count;
    protected List<String> choices;

    public QuizGame1_3_5Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        targetLetter = game.getArguments()[0];
        letterPool = ListParser.parse(game.getArguments()[1]);

        choices = ListParser.parse(game.getArguments()[2]);
        // If choices parses to [3, 4], count becomes 3 or 4; a non-numeric pick throws
        // NumberFormatException.
        count = Integer.parseInt(RandomUtil.pickFromList(choices));

        letters = new ArrayList<>();
        letters.add(targetLetter);
        letters.addAll(ListUtils.sampleExcludingArray(letterPool, count - 1, new String[]{targetLetter}));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        // The world shows letters only through skeleton attachments, and this returns an empty
        // list.
        return new ArrayList<>();
    }
}
