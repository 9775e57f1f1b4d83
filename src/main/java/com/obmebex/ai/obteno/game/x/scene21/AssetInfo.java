/*
 * Describes the scene's assets as a table of JadeAssetInfo entries: two JPEG backgrounds and six
 * Spine skeletons, each looked up by its key.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene21Game.getGameName returns this value, so it also serves as the game's name.
     */
    public static String TYPE = "x.scene21";

    public AssetInfo() {
        // Each Spine entry carries the same pair of extra values, and the two image entries leave
        // those fields blank.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
