/*
 * Lists the scene's assets as JadeAssetInfo rows: one JPEG background, plus Spine skeletons for
 * the scene, characters, foreground, cover and audio.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * AScene10Game.getAssetType returns this string; it is static but not final, so any assignment
     * changes it for every reader.
     */
    public static String TYPE = "a.scene10";

    public AssetInfo () {
        // Every SPINE row passes the same 600c and 400c pair, while the IMAGE row leaves both
        // empty.
        data = new JadeAssetInfo[] {
                // 背景图
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),

                // 前景
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 封面
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                // 语音
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
