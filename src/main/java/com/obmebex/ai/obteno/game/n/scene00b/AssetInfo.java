package com.obmebex.ai.obteno.game.n.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * NScene00bGame.getAssetType returns this value, linking the game to this asset list.
     */
    public static String TYPE = "n.scene00b";

    public AssetInfo() {
        super();
        // The world fetches the entities and both background textures by these keys; "audio"
        // carries the cutscene's voice track.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", "")
            , new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "")
            , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
            , new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c")
            , new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
            , new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
