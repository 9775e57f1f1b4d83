/*
 * Lists the six Spine skeletons the scene loads. HScene2World fetches scene_bg, sz_fairy, yy and
 * scene_1 by their keys through getEntity.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene type key; HScene2Game.getAssetType returns it, so both must stay "h.scene2".
     */
    public static String TYPE = "h.scene2";

    {
        // This instance initializer refills the inherited data array for every new AssetInfo. The
        // first argument of each entry is the lookup key, and it must match the getEntity strings
        // in HScene2World.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
