/*
 * Registers the assets for TYPE o.scene00d: a sky image and seven Spine skeletons for the scene,
 * the fairy, Yang Yang, scene_tp, the ostrich, asr_effect and audio.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.scene00d";

    public AssetInfo() {
        // OScene00dWorld looks these up by key: sky, scene, scene_tp, sz_fairy and yy in
        // onPrepare, and asr_effect in AsrStep's fire action, so a renamed key has to change in
        // both places.
        JadeAssetInfo[] data = {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                // 阳阳
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_tp", "SPINE", "scene_tp.skel3", "600c", "400c"),
                // 鸵鸟
                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"),
                // 语音识别特效
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                // 声音特效
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        this.data = data;
    }
}
