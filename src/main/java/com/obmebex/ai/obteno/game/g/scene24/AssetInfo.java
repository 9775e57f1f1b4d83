/*
 * Registers the assets of scene 24 under the type key g.scene24. Each entry gives an id, a load
 * type and a file, and GScene24World fetches entities by these ids.
 */
package com.obmebex.ai.obteno.game.g.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置
 */
public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "g.scene24";
    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
