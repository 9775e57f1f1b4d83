/*
 * Lists the resources for the w.scene00f scene: one background image and four Spine skeletons,
 * each entry giving a lookup key, a type tag, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned as the game name by WScene00fGame.getGameName, so it must name this scene.
     */
    public static String TYPE = "w.scene00f";

    public AssetInfo() {
        {
            // WScene00fWorld.onPrepare looks up the keys "scene", "sz_fairy" and "bg", so renaming
            // any of them breaks those lookups.
            data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00f.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
            };
        }
    }

}
