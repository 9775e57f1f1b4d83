/*
 * Lists the asset entries for review game 344: seven Spine skeletons and one PNG image, each keyed
 * by a short name. The entries go into the data array from the base class, and TYPE names the
 * game.
 */
package com.obmebex.ai.obteno.game.review.game344;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame344Game.getGameName returns this string, so it serves as both the asset type and
     * the game name.
     */
    public static String TYPE = "review.game344";

    public AssetInfo() {
        // Each entry takes a key, a type tag ("SPINE" or "IMAGE"), a file name and two further
        // strings, which are either both empty or both set.
        data = new JadeAssetInfo[]{
        		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),
                new JadeAssetInfo("ferment_box", "SPINE", "ferment_box.skel3", "", ""),
                new JadeAssetInfo("cart", "SPINE", "cart.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("yogurt_icon", "IMAGE", "yogurt_icon.png", "", ""),
        };
    }
}
