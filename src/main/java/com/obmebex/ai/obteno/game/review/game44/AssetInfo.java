/*
 * Lists the resources this game loads and its type key: the constructor fills the inherited data
 * array with three image entries and thirteen skeletal animation entries, each given as key, kind,
 * file name and two further fields, and TYPE is the string ReviewGame44Game returns as its game
 * name.
 */
package com.obmebex.ai.obteno.game.review.game44;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    // 游戏唯一标识
    public static String TYPE = "review.game44";
    public AssetInfo () {
        // Five animation entries, the two scenes, cutscene_hint, intro and audio, carry "600c" and
        // "400c" in the last two fields, while every other entry leaves both empty.
        this.data = new JadeAssetInfo[] {

                // 图片
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("land", "IMAGE", "land.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("deliver", "SPINE", "deliver.skel3", "", ""),
                new JadeAssetInfo("item_6", "SPINE", "item_6.skel3", "", ""),
                new JadeAssetInfo("item_5", "SPINE", "item_5.skel3", "", ""),
                new JadeAssetInfo("item_4", "SPINE", "item_4.skel3", "", ""),
                new JadeAssetInfo("item_3", "SPINE", "item_3.skel3", "", ""),
                new JadeAssetInfo("item_2", "SPINE", "item_2.skel3", "", ""),
                new JadeAssetInfo("item_1", "SPINE", "item_1.skel3", "", ""),
                new JadeAssetInfo("vfx_thanks", "SPINE", "vfx_thanks.skel3", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
