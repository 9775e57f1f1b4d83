/*
 * Declares the asset table for scene 00a: one IMAGE entry and six SPINE entries, each under a key
 * that the world looks up at runtime. EScene00aWorld reads the "bg" image and the "scene_bg" and
 * "sz_fairy" entities by these exact keys, so renaming a key here needs the same change there.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * EScene00aGame.getAssetType returns this string, tying that game to this asset table.
     */
    static public String TYPE = "e.scene00a";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

                // 背景图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),

                // 需要放在最前面的图层
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
