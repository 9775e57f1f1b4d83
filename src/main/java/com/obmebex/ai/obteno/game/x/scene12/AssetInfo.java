/*
 * Declares the scene's asset table: two JPEG background images and a set of Spine skeletons. Each
 * entry gives an id, a type, a file path and, for skeletons only, two size strings. The same id
 * strings appear in XScene12World's getEntity and getTextureRegion calls, such as "scene_1" and
 * "scene_1_bg", so renaming an entry means renaming it there too.
 */
package com.obmebex.ai.obteno.game.x.scene12;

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
     * Scene name string, returned by XScene12Game.getGameName as the game's name.
     */
    public static String TYPE = "x.scene12";

    public AssetInfo() {
        // The IMAGE entries leave both size fields empty, while every SPINE entry uses the same
        // "600c" and "400c" pair; some file names add a scene suffix that the id does not have, as
        // with "sz_fairy".
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("mayor_fox", "SPINE", "mayor_fox.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
