/*
 * Registers this scene's asset table: a bg image and three Spine skeletons (scene, magic_wand and
 * audio). OScene00cGame reports TYPE as its asset type, and OScene00cWorld looks the entries up by
 * these keys.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.scene00c";

    public AssetInfo() {
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // 魔法棒
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                // 音效
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                };
        this.data = data;
    }
}
