/*
 * Registers the assets that scene z.scene26 loads: a sky image and six Spine skeletons. Each sits
 * under the name ZScene26World looks up, except audio, and two keys point at files with a
 * scene-specific suffix.
 */
package com.obmebex.ai.obteno.game.z.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene26Game.getAssetType returns this value to name this list.
     */
    public static String TYPE = "z.scene26";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
