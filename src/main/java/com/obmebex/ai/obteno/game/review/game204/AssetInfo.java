/*
 * Lists the image and Spine skeleton assets for review game 204 by filling the inherited data
 * array in the constructor. Each entry gives a key, a type string, a file name and two further
 * strings. TYPE doubles as the game name reported by ReviewGame204Game.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame204Game.getGameName returns this value as it is, so changing it changes the name
     * that game reports.
     */
    public static String TYPE = "review.game204";

    public AssetInfo() {
        // The first Spine group passes two extra strings in each entry, while map_1 to map_3,
        // block, door, actor and step pass empty ones.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_step", "SPINE", "cutscene_step.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx", "SPINE", "cutscene_vfx.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("door", "SPINE", "door.skel3", "", ""),
                new JadeAssetInfo("actor", "SPINE", "actor.skel3", "", ""),
                new JadeAssetInfo("step", "SPINE", "step.skel3", "", ""),

                // 小动画
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
