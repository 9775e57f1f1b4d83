/*
 * Declares the asset table for the scene keyed "x.scene11". It holds four JPEG images and eleven
 * Spine skeletons, each looked up by the name in its first argument.
 */
package com.obmebex.ai.obteno.game.x.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Plays the same role as in scene 10a: XScene11Game.getGameName returns it.
     */
    public static String TYPE = "x.scene11";
    public AssetInfo() {
        super();

        // Image entries leave the last two arguments empty, and every Spine entry except
        // "vfx_match" passes "600c" and "400c" there. A key need not match its file: "yy" loads
        // yy_scene_11.skel3, and lookups use the key. The trailing comma after the last entry is
        // legal in a Java array initializer.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_2_ground_finish", "IMAGE", "scene_2_ground_finish.jpg", "", ""),
            new JadeAssetInfo("scene_2_ground", "IMAGE", "scene_2_ground.jpg", "", ""),
            new JadeAssetInfo("scene_2_map", "IMAGE", "scene_2_map.jpg", "", ""),
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_back", "SPINE", "sz_back.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("yy_back", "SPINE", "yy_back.skel3", "600c", "400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }



}
