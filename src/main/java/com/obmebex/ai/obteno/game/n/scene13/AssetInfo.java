/*
 * Declares the asset table for scene n.scene13. Each row binds a key to a kind (IMAGE or SPINE)
 * and a file. NScene13World fetches the Spine rows by key through getEntity and the image through
 * asset.getTextureRegion.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene13Game.getAssetType() returns this string, which ties the game to this table's scene.
     */
    public static String TYPE = "n.scene13";

    public AssetInfo() {
        // Every SPINE row passes the same pair "600c" and "400c", while the IMAGE row leaves both
        // empty. Keys must match the strings NScene13World looks up, such as "scene_fg" and
        // "scene_1_bg", so renaming a key here means renaming it there too.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
                // 灯笼鱼
                new JadeAssetInfo("angler_fish", "SPINE", "angler_fish.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                // 气泡
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
