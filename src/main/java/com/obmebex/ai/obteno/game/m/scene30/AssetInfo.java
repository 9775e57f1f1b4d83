/*
 * Lists the images and spine skeletons that scene 30 loads, each under a name that other code uses
 * to look it up. The two IMAGE entries are bg_sky and bg_building1, which MScene30World.onPrepare
 * passes to getTextureRegion. The SPINE names include scene_bg, mermaid_show, sz_fairy, yy,
 * fairy_bm and fairy_sm, the same strings the world passes to getEntity.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息文件
 */
public class AssetInfo extends JadeAssetInfo{

        /**
         * MScene30Game.getAssetType returns this value, which ties the game to this asset list.
         */
        public static String TYPE = "m.scene30";

        public AssetInfo() {
                // Every SPINE entry carries "600c" and "400c" in its last two fields, while the
                // IMAGE entries leave those fields empty.
                data = new JadeAssetInfo[] {
                        new JadeAssetInfo("bg_building1", "IMAGE", "bg_building1.jpg", "", ""),
                        new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                        new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                        new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                        new JadeAssetInfo("fairy_bm", "SPINE", "fairy_bm.skel3", "600c", "400c"),
                        new JadeAssetInfo("fairy_sm", "SPINE", "fairy_sm.skel3", "600c", "400c"),
                        new JadeAssetInfo("mermaid_show", "SPINE", "mermaid_show.skel3", "600c", "400c"),
                        new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                        new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                        new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                        new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                        new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),  };


        }
}
