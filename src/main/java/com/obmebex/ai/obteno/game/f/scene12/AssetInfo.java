/*
 * Registers the scene12 asset table: one background image and five Spine skeletons, each under a
 * key that FScene12World looks up by name, plus the type string the game reports.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // @AI_CCB
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Returned by FScene12Game.getAssetType() and matches the package path f.scene12.
     */
    public static String TYPE = "f.scene12";
}
