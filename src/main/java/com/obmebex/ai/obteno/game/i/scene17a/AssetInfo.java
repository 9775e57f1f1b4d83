/*
 * Declares the assets for scene 17a as JadeAssetInfo entries: two IMAGE files and eight SPINE
 * skeletons, each skeleton given the same 600c and 400c values.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by IScene17aGame.getGameName(). It is public and not final, so any code may reassign
     * it.
     */
    public static String TYPE = "i.scene17a";

    public AssetInfo() {
        // IScene17aWorld requests entities and texture regions under these key strings, such as
        // scene_1, yy and bg, so a key renamed here must be renamed there too.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

            new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_17a.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
