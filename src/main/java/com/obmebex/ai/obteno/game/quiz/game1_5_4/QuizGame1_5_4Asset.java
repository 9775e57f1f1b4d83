/*
 * Sets up a case-sorting round from three list arguments: candidate letters, possible upper-case
 * counts and possible lower-case counts. loadPopupAssets picks one letter and one count from each
 * count list at random. It then fills cards with that many upper-case copies followed by
 * lower-case copies and shuffles them. The world reads letter, totalCount and cards. Popup assets
 * preload the card-1 and card-4 Spines for every candidate letter, while the default assets add
 * only the picked letter's pair.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

import app.quiz.ListParser;

public class QuizGame1_5_4Asset extends BaseQuizPopupAsset {
    public QuizGame1_5_4Asset(JadeGame<?, ?> game) {
        super(game);
    }

    protected List<String> words;
    protected List<String> upperCountValues;
    protected List<String> lowerCountValues;
    protected String letter;
    protected int upperCount;
    protected int lowerCount;
    protected int totalCount;
    protected List<String> cards;

    @Override
    public List<AssetEntry> getPopupAssetInfos() {
        List<AssetEntry> assetEntries = new ArrayList<>();

        for (String word : this.words) {
            JadeAssetInfo assetInfo = getQuizCard1Info(word.toLowerCase());
            assetEntries.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
            assetInfo = getQuizCard4Info(word.toLowerCase());
            assetEntries.addAll(AssetEntryBuilder.spineEntries(assetInfo.Path));
        }

        return assetEntries;
    }
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        assets.add(getQuizCard1Info(this.letter.toLowerCase()));
        assets.add(getQuizCard4Info(this.letter.toLowerCase()));

        return assets;
    }
    @Override
    protected void loadPopupAssets(JadeGame<?, ?> game) {
        this.words = ListParser.parse(game.getArguments()[0]);
        this.upperCountValues = ListParser.parse(game.getArguments()[1]);
        this.lowerCountValues = ListParser.parse(game.getArguments()[2]);
        // Each element of the words list is used as a single letter.
        this.letter = RandomUtil.pickFromList(this.words);
        // A non-integer count argument throws NumberFormatException.
        this.upperCount = Integer.parseInt(RandomUtil.pickFromList(this.upperCountValues));
        this.lowerCount = Integer.parseInt(RandomUtil.pickFromList(this.lowerCountValues));
        // Example: upperCount 2 and lowerCount 3 give totalCount 5, with cards [A, A, a, a, a]
        // before the shuffle.
        this.totalCount = this.upperCount + this.lowerCount;
        this.cards = new ArrayList<>();

        for(int i =0;i< this.upperCount;i++){
            this.cards.add(this.letter.toUpperCase());
        }
        for(int i =0;i < this.lowerCount;i++){
            this.cards.add(this.letter.toLowerCase());
        }
        ListUtils.shuffle(this.cards);
    }
}
