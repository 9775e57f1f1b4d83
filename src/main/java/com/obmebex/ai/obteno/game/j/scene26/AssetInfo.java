/*
 * Lists the background image and the Spine skeletons this scene loads, assigning them to the
 * inherited data field in the constructor. Every entry except bg is SPINE and passes the same two
 * trailing arguments. The keys yy_attack_1 and yy_attack_2 also name effects in this package's
 * EffectInfo.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final, so any code can reassign this key.
     */
    public static String TYPE = "j.scene26";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("jaguar", "SPINE", "jaguar.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_attack_2", "SPINE", "yy_attack_2.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_attack_1", "SPINE", "yy_attack_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
