/*
 * Lists the assets scene j.scene16 loads: the bg.jpg image and eight Spine skeletons. Each entry
 * gives an id, a kind, a file name and two more fields, kept as written.
 */
package com.obmebex.ai.obteno.game.j.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene16Game.getAssetType returns this string, which links that game to this asset list.
     */
    public static String TYPE = "j.scene16";

    public AssetInfo() {
        // JScene16World.onPrepare copies the "bg" image into the "bg" region of the scene_bg
        // skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("blue_jay_chief", "SPINE", "blue_jay_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
