/*
 * Registers scene18's six resources under type s.scene18, a background image and five Spine
 * skeletons. SScene18World looks each up by its first field: scene_1 gets the bg image as a
 * region, and yy is wrapped in a YangYangEntity.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.scene18";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c", "400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_18.skel3","600c", "400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_18.skel3","600c", "400c"),
                new JadeAssetInfo("fairy_ss","SPINE","fairy_ss.skel3","600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c", "400c")
        };
    }

}
