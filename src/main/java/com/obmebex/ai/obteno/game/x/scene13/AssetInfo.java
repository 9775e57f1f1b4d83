/*
 * Declares scene13's asset table in the same format as scene12: two JPEG backgrounds, then Spine
 * skeletons for the two scene layers, the fairy, "yy", a foreground and the word card box. Every
 * SPINE entry carries the size pair "600c" and "400c". TYPE gives "x.scene13", which XScene13Game
 * returns as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏信息
 * id	资源的名字
 * 类型	IMAGE，SPINE
 * 路径	例：dog_1.png，文件的路径
 * 若为spine，则填此行
 * 	 子元素宽	 角色宽度
 * 	 子元素高	 角色高度
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Distinct from scene12's value; this string is what XScene13Game.getGameName reports.
     */
    public static String TYPE = "x.scene13";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_box", "SPINE", "word_card_box.skel3", "600c", "400c"),
	        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
