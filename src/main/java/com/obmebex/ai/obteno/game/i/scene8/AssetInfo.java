package com.obmebex.ai.obteno.game.i.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene8Game.getGameName() returns this value, so it identifies the scene the asset table belongs to.
     */
    public static String TYPE = "i.scene8";


    public AssetInfo() {
        super();
        // Ids here are the keys for asset lookups, so renaming one breaks every lookup by the old
        // id.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
