/*
 * Lists the scene 17 assets and the type key they are registered under. The constructor fills the
 * inherited data array with one JadeAssetInfo per asset.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * KScene17Game.getAssetType returns this value to tie the game to this asset table.
     */
    public static String TYPE = "k.scene17";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file name and two size fields. Only "bg" is an IMAGE.
        // "block", "hole" and "window" leave the size fields blank.
        data = new JadeAssetInfo[]{
                //@formatter:off
                new JadeAssetInfo("bg", "IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("block", "SPINE","block.skel3","",""),
                new JadeAssetInfo("hole", "SPINE","hole.skel3","",""),
                new JadeAssetInfo("window", "SPINE","window.skel3","",""),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("vfx_reborn", "SPINE","vfx_reborn.skel3","600c","400c"),

                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),
                //@formatter:on
        };
    }
}
