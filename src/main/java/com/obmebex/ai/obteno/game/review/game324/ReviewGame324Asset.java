/*
 * Takes the base review asset list and adds the scoreboard and ribbon assets on top of the
 * defaults; the game class names this as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame324Asset extends BaseReviewAsset {
    public ReviewGame324Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        // 注册所需自定义资产信息
        infos.addAll(getScoreboardAssets());
        infos.addAll(getRibbonAssets());

        return infos;
    }
}
