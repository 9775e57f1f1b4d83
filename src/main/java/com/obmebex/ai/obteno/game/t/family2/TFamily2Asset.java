/*
 * Extends the base family asset set so that the default list also carries the review assets.
 */
package com.obmebex.ai.obteno.game.t.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class TFamily2Asset extends BaseFamilyGameAsset {
    public TFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

    /**
     * Appends the review entries to the base list in place, so the base call must return a list
     * that accepts addAll.
     */
    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> info = super.getDefaultAssetInfos();
        info.addAll(getReviewAssetInfos());
        return info;
    }
}
