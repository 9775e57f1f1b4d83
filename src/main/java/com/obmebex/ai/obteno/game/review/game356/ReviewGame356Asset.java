/*
 * Builds this game's asset list by taking the base zombie asset list and appending the star
 * effect, ready-go, game-out and stage-cleared groups.
 */
package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame356Asset extends BaseZombieAsset {

    public ReviewGame356Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list returned here must accept addAll, because the four groups are appended to it in
        // place.
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();

        assets.addAll(getStarVfxAssets());
        assets.addAll(getReadyGoAssets());
        assets.addAll(getGameOutAssets());
        assets.addAll(getStageClearedAssets());

        return assets;
    }

}
