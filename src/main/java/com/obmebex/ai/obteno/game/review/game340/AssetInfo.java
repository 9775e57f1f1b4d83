/*
 * Registers this game's SPINE assets by filling the inherited data array in the constructor, and
 * keeps the game's type key in a static field. Each entry names an asset and its .skel3 file.
 * Eight entries pass the same last pair of values, while block and vfx_smoke leave both of those
 * arguments empty.
 */
package com.obmebex.ai.obteno.game.review.game340;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame340Game.getGameName(), so this string is the game's type key. It is
     * not final, so any reassignment changes that key.
     */
    public static String TYPE = "review.game340";

    public AssetInfo() {
        // A new array is built on each construction, so every AssetInfo instance gets its own set
        // of ten entries.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("block","SPINE","block.skel3","",""),
                new JadeAssetInfo("cart","SPINE","cart.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_star","SPINE","cutscene_star.skel3","600c","400c"),
                new JadeAssetInfo("vfx_smoke","SPINE","vfx_smoke.skel3","",""),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
