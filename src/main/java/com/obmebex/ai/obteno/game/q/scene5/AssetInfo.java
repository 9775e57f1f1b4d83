/*
 * Lists the assets for scene 5: the bg image plus scene, scene_mg, curator, fairy, quail, scene_fg
 * and audio skeletons. The sz_fairy and yy skeletons use files specific to this scene.
 * QScene5World passes these same keys to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.q.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene5Game.getGameName returns this string.
     */
    public static String TYPE = "q.scene5";

    public AssetInfo() {

        // Scene 6 uses the same key set; only the sz_fairy and yy file names differ, and every
        // Spine entry passes the same two trailing strings.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),   // 背景

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),

                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
