/*
 * Registers the scene13 asset table: one background image and five Spine skeletons, each under a
 * key name, plus the type string the game reports.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public AssetInfo() {
        // Unlike scene12, the main scene is split into scene_bg and scene_1 skeletons, and there
        // is no foreground entry.
        data = new JadeAssetInfo[]{
                // @AI_CCB
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3","600c","400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }

    /**
     * FScene13Game.getAssetType() returns this value, which matches the package path f.scene13.
     */
    public static String TYPE = "f.scene13";
}
