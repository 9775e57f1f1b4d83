/*
 * Declares this scene's asset table: one background image and several Spine skeletons, each
 * registered under a key and stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * PScene13Game.getAssetType returns this string. It is not final, so assigning to it changes
     * what getAssetType returns.
     */
    public static String TYPE = "p.scene13";
    public AssetInfo(){
        // Each entry gives a key, a kind ("IMAGE" or "SPINE") and a file. Two more values follow;
        // they are empty for the image and the same for every Spine entry.
        data = new JadeAssetInfo[]{
            //素材拼写开头为背景
            new JadeAssetInfo("bg",    "IMAGE",  "bg.jpg", "", ""),//背景底图

            new JadeAssetInfo("scene_1",     "SPINE",  "scene_1.skel3", "600c","400c"),//第一层冰川
            new JadeAssetInfo("sz_fairy",     "SPINE",  "sz_fairy_scene_13.skel3", "600c","400c"),//同字母精灵

            new JadeAssetInfo("fairy_bp",     "SPINE",  "fairy_bp.skel3", "600c","400c"),//bp精灵与npc
            new JadeAssetInfo("fairy_sp",     "SPINE",  "fairy_sp.skel3", "600c","400c"),//sp精灵与npc
            new JadeAssetInfo("yy",     "SPINE",  "yy_scene_13.skel3", "600c","400c"),//月亮
            new JadeAssetInfo("snow",     "SPINE",  "snow.skel3", "600c","400c"),//雪

            new JadeAssetInfo("audio",     "SPINE",  "audio.skel3", "600c","400c")
        };
    }
}
