/*
 * Lists the background image and the Spine skeletons for one scene, built into the inherited data
 * array by the constructor.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Matches the last two segments of the package name, y and scene26.
     */
    public static String TYPE = "y.scene26";

    public AssetInfo() {
        // The single IMAGE row leaves its last two slots empty, while every SPINE row passes the
        // same '600c' and '400c'. The sz_fairy id stays generic, but its file carries the scene
        // number.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE","scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3","600c", "400c"),
                new JadeAssetInfo("word_card_yogurt", "SPINE", "word_card_yogurt.skel3","600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
