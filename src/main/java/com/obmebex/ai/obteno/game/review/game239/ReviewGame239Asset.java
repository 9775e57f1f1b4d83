/*
 * Builds the asset and effect lists for review game 239 by extending the base review lists. Assets
 * add the shared scoreboard, rank, timer, ready-go and times-up groups, then every entry from
 * game205's asset table. Effects add game205's effect table after the base effects.
 */
package com.obmebex.ai.obteno.game.review.game239;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.Arrays;
import java.util.List;

public class ReviewGame239Asset extends BaseReviewAsset {

    public ReviewGame239Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfoList = super.getDefaultAssetInfos();
        assetInfoList.addAll(getScoreboardAssets());
        assetInfoList.addAll(getAllRankAssets());
        assetInfoList.addAll(getTimerAssets());
        assetInfoList.addAll(getReadyGoAssets());
        assetInfoList.addAll(getTimesUpAssets());
        // Each game205 entry has its Path prefixed with the game205 folder before it is added, so
        // a Path of "bg.png" becomes "/review/game205/bg.png". The entries are changed in place.
        for (JadeAssetInfo assetInfo : (new com.obmebex.ai.obteno.game.review.game205.AssetInfo()).data) {
            assetInfo.Path = "/review/game205/" + assetInfo.Path;
            assetInfoList.add(assetInfo);
        }

        return assetInfoList;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        // Base effects come first, followed by game205's effect table in its array order.
        List<JadeEffectInfo> effectInfoList = super.getEffectInfoList();
        effectInfoList.addAll(Arrays.asList((new com.obmebex.ai.obteno.game.review.game205.EffectInfo()).data));
        return effectInfoList;
    }
}
