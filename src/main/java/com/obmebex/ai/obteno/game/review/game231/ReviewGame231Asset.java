/*
 * Builds the asset and effect lists for review game231 by extending the base review lists. The
 * asset list adds scoreboard, timer, ready-go, times-up and rank assets, then two Spine entries
 * taken from the game203 folder. The effect list is the base list plus the data of game203's
 * EffectInfo.
 */
package com.obmebex.ai.obteno.game.review.game231;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.Arrays;
import java.util.List;

public class ReviewGame231Asset extends BaseReviewAsset {

    public ReviewGame231Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> resources = super.getDefaultAssetInfos();

        resources.addAll(getScoreboardAssets());
        resources.addAll(getTimerAssets());
        resources.addAll(getReadyGoAssets());
        resources.addAll(getTimesUpAssets());

        // 评级关卡
        resources.addAll(getAllRankAssets());

        // ReviewGame231World looks these up as intro and intro_audio: it raises the intro's
        // z-order and keeps intro_audio for the opening cutscene to add.
        resources.add(new JadeAssetInfo("intro", "SPINE", "/review/game203/intro.skel3", "600c", "400c"));
        resources.add(new JadeAssetInfo("intro_audio", "SPINE", "/review/game203/audio.skel3", "600c", "400c"));

        return resources;
    }

    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> result = super.getEffectInfoList();

        result.addAll(Arrays.asList(new com.obmebex.ai.obteno.game.review.game203.EffectInfo().data));

        return result;
    }
}
