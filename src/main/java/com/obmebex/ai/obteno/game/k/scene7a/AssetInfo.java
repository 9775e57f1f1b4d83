/*
 * Lists the assets of scene 7a as JadeAssetInfo entries, each under a key that the world looks up
 * by name. KScene7aWorld takes the two IMAGE entries, sky and bg_all, as texture regions and sets
 * them into the scene_bg and scene_1 skeletons. It also wraps the yy skeleton in a YangYangEntity.
 */
package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene7aGame.getAssetType returns this value, which ties the game to this list.
     */
    public static String TYPE = "k.scene7a";

    public AssetInfo() {
        // All thirteen SPINE entries load .skel3 files and share the same last two arguments. Only
        // sz_fairy and yy use file names specific to this scene.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                 // 背景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("kid3", "SPINE", "kid3.skel3", "600c", "400c"),

                new JadeAssetInfo("kid2", "SPINE", "kid2.skel3", "600c", "400c"),

                new JadeAssetInfo("kid1", "SPINE", "kid1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 精灵
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7a.skel3", "600c", "400c"),

                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7a.skel3","600c", "400c"),

                new JadeAssetInfo("koala", "SPINE", "koala.skel3","600c", "400c"),

                new JadeAssetInfo("sz_back", "SPINE", "sz_back.skel3","600c", "400c"),

                new JadeAssetInfo("securityguard", "SPINE", "securityguard.skel3","600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),





        };
    }

}
