/*
 * Builds the asset list for review game 193 by taking the base class's default list and appending
 * shared review resources.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame193Asset extends BaseReviewAsset {
    public ReviewGame193Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Entries are appended in a fixed order: the rank, timer, ready-go and times-up groups,
        // then the score sound and Spine, the star effects and the score-star Spine. The explicit
        // entries all sit under /review/shared/.
        List<JadeAssetInfo> info = super.getDefaultAssetInfos();
        info.addAll(getAllRankAssets());
        info.addAll(getTimerAssets());
        info.addAll(getReadyGoAssets());
        info.addAll(getTimesUpAssets());
        info.add(new JadeAssetInfo("sfx_score", "SOUND", "/review/shared/sfx_score.mp3", "", ""));
        info.add(new JadeAssetInfo("vfx_score", "SPINE", "/review/shared/vfx_score.skel3", "", ""));
        info.addAll(getStarVfxAssets());
        info.add(new JadeAssetInfo("vfx_scorestar", "SPINE", "/review/shared/vfx_scorestar.skel3", "", ""));

        return info;
    }
}
