/*
 * Reads the game's three arguments, picks the letters for one round and reports which Spine cards
 * and letter voices must be loaded. loadPopupAssets must run before getDefaultAssetInfos or
 * getVoiceInfoListDefault, since both read chosenLetters, which only it fills. getPopupAssetInfos
 * instead covers every letter in both pools, lowercased, so any letter a round could pick is
 * listed. The world reads targetCount and chosenLetters to lay out its cards.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import app.quiz.ListParser;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_4Asset extends BaseQuizPopupAsset {

    protected List<String> letterPool, distractorPool;
    protected List<String> chosenLetters;
    /**
     * Number of letters the player must place; the world also uses it to pick the question
     * animation and bone names.
     */
    protected int targetCount;

    public QuizGame5_2_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assets = new ArrayList<>();

        assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1BaseInfo().Path));

        for (Object item : ListUtils.concatAll(letterPool, distractorPool)) {
            String letter = (String) item;
            assets.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(letter.toLowerCase()).Path));
        }

        for (Object item : ListUtils.concatAll(letterPool, distractorPool)) {
            String letter = (String) item;
            assets.addAll(AssetEntryBuilder.audioEntries(getLetterVoicePath(letter.toLowerCase())));
        }

        return assets;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.add(getQuizCard1BaseInfo());

        for (String letter : chosenLetters) {
            assets.add(getQuizCard1Info(letter.toLowerCase()));
        }

        return assets;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        List<JadeVoiceInfo> vis = super.getVoiceInfoListDefault();

        for (int i = 0; i < chosenLetters.size(); i++) {
            // Ids are 1-based in chosenLetters order so they match the tags the world gives base
            // cards, e.g. the second chosen letter plays v_choice_2.
            vis.add(new JadeVoiceInfo("v_choice_" + (i + 1), getLetterVoicePath(chosenLetters.get(i).toLowerCase())));
        }

        return vis;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        // Arguments are read in this order: letter pool list, target count as an integer,
        // distractor pool list; a non-numeric count makes parseInt throw.
        String[] arguments = game.getArguments();
        letterPool = ListParser.parse(arguments[0]);
        targetCount = Integer.parseInt(arguments[1]);
        distractorPool = ListParser.parse(arguments[2]);

        List<String> target = ListUtils.shuffle(ListUtils.sample(letterPool, targetCount));
        chosenLetters = new ArrayList<>();
        chosenLetters.addAll(target);
        // Distractors fill the round up to three letters, excluding the targets: targetCount 2
        // adds one distractor, targetCount 3 adds none.
        chosenLetters.addAll(ListUtils.sampleExcluding(distractorPool, 3 - targetCount, target));
    }

}
