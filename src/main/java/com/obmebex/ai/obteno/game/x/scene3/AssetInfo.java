/*
 * Asset table for scene 3: each entry pairs a lookup key with a kind, IMAGE or SPINE, and a file
 * name.
 */
package com.obmebex.ai.obteno.game.x.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * XScene3Game.getGameName() returns this string, so changing it changes the type the game reports.
     */
    public static String TYPE = "x.scene3";

    public AssetInfo () {
        // XScene3World looks up bg, scene, scene_fg and sz_fairy by these keys, so renaming a key
        // here breaks that lookup.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
