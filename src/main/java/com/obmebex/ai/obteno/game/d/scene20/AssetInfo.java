package com.obmebex.ai.obteno.game.d.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述类.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type key. DScene20Game.getAssetType returns it, so changing it changes which scene this
     * game reports as.
     */
    public static String TYPE = "d.scene20";

    public AssetInfo() {
        // The "bg" image is also set as the "bg" region of the scene_bg skeleton in
        // DScene20World.onPrepare.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
