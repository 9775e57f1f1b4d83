/*
 * Declares the assets of the a.scene00b type: two JPEG backgrounds and nine skel3 Spine files.
 * Each is registered under the key that AScene00bWorld looks up, such as scene_bg for scene1's
 * att_bg region and yy for the character.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.scene00b";

    public AssetInfo() {
        super();
        // Keys must match the names passed to findEntityByName and getTextureRegion in
        // AScene00bWorld. cover and audio are declared here but are not looked up there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf", "SPINE", "leaf.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
