/*
 * Lists the named assets that the scene00a game loads: three still images and eight Spine
 * skeletons. TYPE is the key LScene00aGame returns to select this list.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by LScene00aGame.getAssetType() to tie that game to this asset list.
     */
    public static String TYPE = "l.scene00a";

    public AssetInfo() {
        // Each entry gives a lookup name, a kind and a file. The image entries leave the last two
        // fields blank, while every Spine entry fills them with the same pair. LScene00aWorld uses
        // these exact names for "scene1", "scene2", "sz_fairy", "yy" and the three images.
        data = new JadeAssetInfo[] {

            new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
            new JadeAssetInfo("bg_2_all", "IMAGE", "bg_2_all.jpg", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("lamb_messenger", "SPINE", "lamb_messenger.skel3", "600c", "400c"),
            new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
