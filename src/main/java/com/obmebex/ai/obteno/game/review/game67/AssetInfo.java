/*
 * Lists the assets this review game loads: one background image and two Spine skeletons, each
 * under a short key.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame67Game.getGameName returns this value, so it also serves as the game's name.
     */
    public static String TYPE = "review.game67";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
