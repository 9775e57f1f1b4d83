/*
 * Declares this review game's asset table: two background images and nine Spine skeletons, each
 * keyed by a short id and paired with its file name.
 */
package com.obmebex.ai.obteno.game.review.game129;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame129Game.getAssetType; it is static but not final, so it can be
     * reassigned.
     */
    public static String TYPE = "review.game129";

    public AssetInfo() {
        // The last two strings are the same pair on every Spine entry except order and stick, and
        // are empty on those two and on both images.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("order", "SPINE", "order.skel3", "", ""),
                new JadeAssetInfo("stick", "SPINE", "stick.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
