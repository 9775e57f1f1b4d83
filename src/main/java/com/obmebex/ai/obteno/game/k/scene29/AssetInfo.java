/*
 * Registers the files this scene loads and the key each is looked up by, through the data array
 * the JadeAssetInfo base reads; the two jpg images are bound into the scene_1 and scene_2
 * skeletons at prepare time.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * This string is what KScene29Game.getGameName returns, so it ties the game to this asset
     * table.
     */
    public static String TYPE = "k.scene29";

    public AssetInfo () {
        // KScene29World fetches entities and textures by these first-column keys, so renaming one
        // means changing its getEntity or getTextureRegion call too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("bg_all2", "IMAGE", "bg_all2.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("kimchilady", "SPINE", "kimchilady.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bk", "SPINE", "fairy_bk.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sk", "SPINE", "fairy_sk.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
