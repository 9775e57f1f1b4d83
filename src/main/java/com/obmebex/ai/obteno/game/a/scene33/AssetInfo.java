/*
 * Lists this level's resources: one image and fourteen spine files. Each entry gives a key, a
 * kind, a file name and two further values. The keys are the names the world looks up, such as
 * getTextureRegion("bg") for the background, getEntity("scene") for the scene, and
 * getSpine3("letter") for each of the six letter copies.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 具体场景信息
 * 
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene33Game.getAssetType returns this key.
     */
    public static String TYPE = "a.scene33";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), // 场景
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"), // tp
            new JadeAssetInfo("ba", "SPINE", "ba.skel3", "600c", "400c"), // ba
            new JadeAssetInfo("ba_side", "SPINE", "ba_side.skel3", "600c", "400c"), // ba侧面
            new JadeAssetInfo("letter", "SPINE", "letter.skel3", "600c", "400c"), // 字母
            new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"), // ba_guard
            new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"), // sa_guard
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"), // sz_fairy
            new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"), // yy
            new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"), // magic
            new JadeAssetInfo("tp_line", "SPINE", "tp_line.skel3", "600c", "400c"), // tp_line
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), // 场景前景
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), // cover
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), // audio

        };
    }
}
