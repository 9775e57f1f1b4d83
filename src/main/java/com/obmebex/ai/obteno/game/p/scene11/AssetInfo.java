/*
 * Lists the images and Spine skeletons this scene uses, each entry giving a lookup key, a kind, a
 * file name and two more fields. Keys such as scene_1, map, bubble and map_bg are the names
 * PScene11World passes to getEntity and getTextureRegion, so renaming an entry means changing it
 * there too.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by PScene11Game.getAssetType(), which ties the game to this table.
     */
    public static String TYPE = "p.scene11";

    /**
     * Fills the inherited data array. The two IMAGE entries leave the last two fields empty, while
     * all nine SPINE entries pass the same pair of values.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
                /*-------------------------------------- 通用 -------------------------------------*/

                // 图片
                new JadeAssetInfo("map_bg", "IMAGE", "map_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                /*-------------------------------------- 通用END -------------------------------------*/

        };
    }

}
