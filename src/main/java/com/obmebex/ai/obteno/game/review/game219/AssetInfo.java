/*
 * Declares the asset table for this game, which the constructor builds by filling the inherited
 * data array with one JadeAssetInfo per resource. Each entry gives a lookup key, a type tag, a
 * file name and two further string fields. One background is an IMAGE, and the other twenty-two
 * entries are SPINE skeleton files, among them ten numbered maps.
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AssetInfo.TYPE is also what ReviewGame219Game.getGameName returns, so the asset type string
     * and the game name are the same value.
     */
    public static String TYPE = "review.game219";

    public AssetInfo() {
        // Entries are grouped by the inline comments: global resources, then maps, then gameplay
        // pieces. The last two strings are either both empty or the pair "600c" and "400c". The
        // background image, the maps, and the cannon, bullet, actor, exit and vfx_boom entries
        // leave both empty.
        data = new JadeAssetInfo[] {
            /* 全局资源 */
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

            /*地图*/
            new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
            new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
            new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
            new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
            new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
            new JadeAssetInfo("map_6", "SPINE", "map_6.skel3", "", ""),
            new JadeAssetInfo("map_7", "SPINE", "map_7.skel3", "", ""),
            new JadeAssetInfo("map_8", "SPINE", "map_8.skel3", "", ""),
            new JadeAssetInfo("map_9", "SPINE", "map_9.skel3", "", ""),
            new JadeAssetInfo("map_10", "SPINE", "map_10.skel3", "", ""),

            new JadeAssetInfo("cannon", "SPINE", "cannon.skel3", "", ""),
            new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
            new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
            new JadeAssetInfo("exit", "SPINE", "exit.skel3", "", ""),
            new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
