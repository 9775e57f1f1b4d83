/*
 * Lists the scene's assets as JadeAssetInfo rows of key, kind, file and two sizing strings. One
 * IMAGE row holds the background, and the other rows are SPINE skeletons that HScene20World
 * fetches by key.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Scene asset table. TYPE is what HScene20Game.getAssetType returns, so the two stay linked and
 * renaming TYPE changes the scene key.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and not final, so reassigning it at runtime also changes the value getAssetType
     * returns.
     */
    public static String TYPE = "h.scene20";

    public AssetInfo() {
        // Each row's first field is the key later passed to getEntity or getTextureRegion; the bg
        // row leaves both sizing strings empty, while every SPINE row uses 600c and 400c.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
