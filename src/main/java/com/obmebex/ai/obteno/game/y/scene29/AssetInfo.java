/*
 * Declares six SPINE assets for scene 29 by key with no IMAGE entry, which fits YScene29World not
 * calling setRegion for a background.
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "y.scene29";

    public AssetInfo () {
        // The yy and sz_fairy keys load files specific to scene 29 rather than files named after
        // the key.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
