/*
 * Lists the entries for scene TYPE: one IMAGE, the bg_main picture, and seven SPINE skeletons,
 * each with a key, a kind and a file name. GScene16World reaches them by these keys through
 * getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also the scene name that GScene16Game.getGameName returns.
     */
    public static String TYPE = "g.scene16";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_main", "IMAGE", "bg_main.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("demeter", "SPINE", "demeter.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
