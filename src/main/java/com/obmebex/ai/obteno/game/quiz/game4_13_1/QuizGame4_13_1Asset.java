/*
 * Builds the image lists for a quiz in which each item is shown as two picture halves.
 * loadPopupAssets fills allItems from the first game argument and samples selectedItems from it.
 * getPopupAssetInfos then lists both halves of every item in allItems as image entries under the
 * game4_13_1 folder. getDefaultAssetInfos registers only the selected items' halves, under keys
 * that the World looks up. Both read fields that only loadPopupAssets sets, so they depend on it
 * having run first.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_1;

import app.quiz.ListParser;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizGame4_13_1Asset extends BaseQuizPopupAsset {

    /**
     * Every item named by the first game argument, before sampling.
     */
    protected List<String> allItems;
    /**
     * The items actually placed on the board; the World reads entries 0 to 2, so this needs at
     * least three.
     */
    protected List<String> selectedItems;
    
    public QuizGame4_13_1Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public java.util.List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> entries = new ArrayList<>();
        
        for (String item : allItems) {
            // A one-letter item maps to b for upper case or s for lower case plus the lower-case
            // letter, so "A" loads ba_1.png and ba_2.png and "a" loads sa_1.png and sa_2.png. A
            // longer item such as "cat" keeps its name.
            if (item.length() == 1) {
                // single letters are stored as "b" (upper case) or "s" (lower case) plus the letter
                char c = item.charAt(0);
                if (Character.isUpperCase(c)) {
                    item = "b" + item.toLowerCase();
                } else {
                    item = "s" + item.toLowerCase();
                }
                entries.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game4_13_1/" + item + "_1.png"));
                entries.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game4_13_1/" + item + "_2.png"));
            } else {
                entries.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game4_13_1/" + item + "_1.png"));
                entries.addAll(AssetEntryBuilder.imageEntries("aiphonics/quiz/game4_13_1/" + item + "_2.png"));
            }   
        }
        
        return entries;
    }

    @Override
    public java.util.List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        
        for (String item : selectedItems) {
            if (item.length() == 1) {
                char c = item.charAt(0);
                if (Character.isUpperCase(c)) {
                    item = "b" + item.toLowerCase();
                } else {
                    item = "s" + item.toLowerCase();
                }
                // Keys must match the World's "image_" + name lookups, for example image_ba_1 for
                // "A"; the paths here are bare file names, unlike the full paths built above.
                assetInfos.add(new JadeAssetInfo("image_" + item + "_1", "IMAGE", item + "_1.png"));
                assetInfos.add(new JadeAssetInfo("image_" + item + "_2", "IMAGE", item + "_2.png"));
            } else {
                assetInfos.add(new JadeAssetInfo("image_" + item + "_1", "IMAGE", item + "_1.png"));
                assetInfos.add(new JadeAssetInfo("image_" + item + "_2", "IMAGE", item + "_2.png"));
            }   
        }
        
        return assetInfos;
    }

    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        allItems = ListParser.parse(game.getArguments()[0]);
        // Sampling reads allItems, so it must follow the parse above.
        selectedItems = ListUtils.sample(allItems, 3);
    }
    
}
