/*
 * Declares this scene's assets: four images and a set of Spine skeletons, each under a key.
 * GScene1World looks up these keys to find entities and texture regions.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene1Game.getAssetType() returns this. It is public and not final.
     */
    public static String TYPE = "g.scene1";

    public AssetInfo() {
        // GScene1World uses all four IMAGE entries as regions on the scene_bg skeleton rather than
        // as separate entities. bg_sky fills six slots, and bg_1 and bg_2 each fill two. Every
        // SPINE entry passes the same 600c and 400c pair, while every IMAGE entry leaves those two
        // fields empty. The world finds scene_bg, sz_fairy, yy, horse and apollo by these exact
        // keys.
        data = new JadeAssetInfo[]{
                // bg
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("lightning_sky", "IMAGE", "lightning_sky.jpg", "", ""),

                // 以下是spine
                // scene_bg
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sg", "SPINE", "fairy_sg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bg", "SPINE", "fairy_bg.skel3", "600c", "400c"),
                // 马
                new JadeAssetInfo("horse", "SPINE", "horse.skel3", "600c", "400c"),
                // sz_fairy
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                // apollo
                new JadeAssetInfo("apollo", "SPINE", "apollo.skel3", "600c", "400c"),

                // scene_fg
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                // bubble1
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                // cover
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
