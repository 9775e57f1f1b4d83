/*
 * Lists the scene's assets, one IMAGE and six SPINE entries, each by name, type and file;
 * BScene25World fetches most of them by these names.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene25Game.getGameName returns this value. It is static but not final, so reassigning it
     * changes that result.
     */
    public static String TYPE = "b.scene25";

    public AssetInfo() {
        // Each SPINE entry gives "600c" and "400c" as its last two fields, while the image leaves
        // them empty. The "scene" and "audio" names match the prefixes in this package's
        // EffectInfo references.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
