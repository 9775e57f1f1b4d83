/*
 * Lists scene ten's two background images and seven Spine assets by key, kind, file and two
 * further fields. It also holds the type string that XScene10Game reports as its name.
 */
package com.obmebex.ai.obteno.game.x.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.scene10";

    public AssetInfo() {
        // Every Spine entry carries "600c" and "400c" in the last two fields, while the image
        // entries leave both empty.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
