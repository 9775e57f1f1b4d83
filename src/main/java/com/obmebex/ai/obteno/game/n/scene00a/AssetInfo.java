package com.obmebex.ai.obteno.game.n.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * NScene00aGame.getAssetType returns this value, linking the game to this asset list.
     */
    public static String TYPE = "n.scene00a";

    public AssetInfo() {
        super();
        // The world fetches the entities and the sky texture by these keys; "audio" carries the
        // cutscene's voice track.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", "")
            , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c")
            , new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
