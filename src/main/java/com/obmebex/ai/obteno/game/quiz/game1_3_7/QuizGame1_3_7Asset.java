/*
 * Reads the quiz arguments into a letter and a target list, then picks three choices: the letter
 * plus two others from the targets. Popup assets cover the letter and every target, while default
 * assets cover only the three choices. Both read fields that loadPopupAssets fills, so it must run
 * first.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import app.quiz.ListParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizGame1_3_7Asset extends BaseQuizPopupAsset {

    protected String letter;
    protected List<String> choices, targets;
    protected int count;

    public QuizGame1_3_7Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Argument 0 is the letter; argument 1 is text that ListParser turns into the target list.
        letter = game.getArguments()[0];
        targets = ListParser.parse(game.getArguments()[1]);
        count = 3;

        choices = new ArrayList<>();
        // The letter is always choices[0], ahead of the sampled letters.
        choices.add(letter);
        choices.addAll(ListUtils.sampleExcludingArray(targets, count - 1, letter));
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> infos = new ArrayList<>();

        for (Iterator iterator = ListUtils.concatAll(ListHelper.wrapAsList(letter), targets).iterator(); iterator.hasNext(); ) {
            String card = (String) iterator.next();
            infos.addAll(AssetEntryBuilder.spineEntries(getQuizCard3Info(card.toLowerCase()).Path));
        }

        return infos;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        for (String card : choices) {
            infos.add(getQuizCard3Info(card.toLowerCase()));
        }

        return infos;
    }
}
