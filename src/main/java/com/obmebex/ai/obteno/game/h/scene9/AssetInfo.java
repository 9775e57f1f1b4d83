/*
 * Lists the assets scene 9 loads: one background image and seven Spine skeletons, each under a key
 * that the world looks up. Every skeleton entry passes the same "600c" and "400c" pair, while the
 * image leaves those two arguments empty.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by HScene9Game.getAssetType, so this asset set and the game must share one type key.
     */
    public static String TYPE = "h.scene9";

    public AssetInfo() {
        // These keys must match the names HScene9World passes to getEntity and getTextureRegion,
        // such as "scene", "yy" and "bg".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
