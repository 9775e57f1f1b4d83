/*
 * Adds three images per game argument to the base review asset list: a flag, an icon and an anime
 * icon, each keyed and named after the argument.
 */
package com.obmebex.ai.obteno.game.review.game23;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class ReviewGame23Asset extends BaseReviewAsset {

    public ReviewGame23Asset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> info = super.getDefaultAssetInfos();

        // For arguments a and b this adds six entries (flag_a, icon_a, anime_icon_a, flag_b,
        // icon_b, anime_icon_b), each loading its key plus .png. The world later fetches these as
        // texture regions.
        for (String arg : game.getArguments()) {
            info.add(new JadeAssetInfo("flag_" + arg, "IMAGE", "flag_" + arg + ".png", "", ""));
            info.add(new JadeAssetInfo("icon_" + arg, "IMAGE", "icon_" + arg + ".png", "", ""));
            info.add(new JadeAssetInfo("anime_icon_" + arg, "IMAGE", "anime_icon_" + arg + ".png", "", ""));
        }

        return info;
    }
}
