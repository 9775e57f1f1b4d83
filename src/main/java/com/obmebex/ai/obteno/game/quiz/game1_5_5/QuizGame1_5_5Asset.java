/*
 * Builds the round's data from two game arguments: a pool of letter ids and a list of possible
 * card counts. loadPopupAssets draws a random question sequence of that length, then reshuffles
 * copies of it into two wrong options, and stores all three as option sets. The world later pairs
 * option set 0 with the correct slot. Both asset getters iterate lists that loadPopupAssets fills,
 * so it has to run before either of them.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asset加载类
 */
public class QuizGame1_5_5Asset extends BaseQuizPopupAsset {
    /**
     * Question sequence of count letter ids, repeats allowed; its letter case later picks the card
     * skin.
     */
    protected List<String> items;
    protected List<String> shiftedItems;
    protected List<String> rotatedItems;
    protected int count;
    /**
     * Holds items, shiftedItems and rotatedItems, in that order; index 0 is the sequence the world
     * marks correct.
     */
    protected List<List<String>> optionSets;
    protected List<String> countChoices;
    protected List<String> letters;
    public QuizGame1_5_5Asset(JadeGame<?, ?> game) {
        super(game);
    }


    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> popupAssetEntries = new ArrayList<>();
        // Covers every letter in the pool, not only the drawn ones; ids are lowercased because
        // card assets exist per lowercase letter.
        for (String id: letters) {
            popupAssetEntries.addAll(AssetEntryBuilder.spineEntries(getQuizCard1Info(id.toLowerCase()).Path));
        }
        return popupAssetEntries;
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
        // Registers card assets for all three sequences; repeated letters are added once per
        // occurrence.
        for (String id: items) {
            defaultAssetInfos.add(getQuizCard1Info(id.toLowerCase()));
        }
        for (String id: shiftedItems) {
            defaultAssetInfos.add(getQuizCard1Info(id.toLowerCase()));
        }
        for (String id: rotatedItems) {
            defaultAssetInfos.add(getQuizCard1Info(id.toLowerCase()));
        }

        return defaultAssetInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        String rawListString = game.getArguments()[0];
        letters = ListParser.parse(rawListString);
        rawListString = game.getArguments()[1];
        countChoices = ListParser.parse(rawListString);
        // A non-numeric choice makes parseInt throw, so the second argument must list integers.
        count = Integer.parseInt(RandomUtil.pickFromList(countChoices));
        items = new ArrayList<>();
        // Draws again until at least two different letters appear, for example count 3 rejects
        // [a,a,a] and accepts [a,b,a]; a count below 2 or a pool with a single distinct letter
        // keeps this loop running forever.
        while(items.stream().distinct().count() < 2) {
            items.clear();
            for (int i = 0; i < count; i += 1) {
                items.add(RandomUtil.pickFromList(letters));
            }
        }
        // reshuffle until each option differs from the question and, with more than two cards, from each other
        shiftedItems = new ArrayList<>(items);
        while(ListUtils.sameElements(items, shiftedItems)) {
            shiftedItems = ListUtils.shuffle(shiftedItems);
        }
        rotatedItems = new ArrayList<>(items);
        // With two cards, say [a,b], the only other order is [b,a], so both wrong options must be
        // [b,a]; that is why they are compared with each other only when there are more than two
        // cards.
        while(ListUtils.sameElements(items, rotatedItems) || (items.size() > 2 && ListUtils.sameElements(shiftedItems, rotatedItems))) {
            rotatedItems = ListUtils.shuffle(rotatedItems);
        }


        // Copied into an ArrayList so the world reads a plain indexed list.
        optionSets = new ArrayList<>(ListConcat.concat(items, shiftedItems, rotatedItems));
    }
}
