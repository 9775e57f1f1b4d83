/*
 * Lists the assets this scene loads: one background image and a set of Spine skeletons. Each entry
 * is keyed by the name that EScene33World later uses to fetch it.
 */
package com.obmebex.ai.obteno.game.e.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * EScene33Game.getAssetType returns this value, which links the game to this asset list. It is
     * not final, so any assignment elsewhere changes which list the game reports.
     */
    public static String TYPE = "e.scene33";
    public AssetInfo() {
        // EScene33World looks up bg, scene, sz_fairy, yy, scene_stage_light, dragon and
        // word_card_energy by these keys. Renaming a key here needs the same change there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_stage_light", "SPINE", "scene_stage_light.skel3", "600c", "400c"),
                new JadeAssetInfo("dragon", "SPINE", "dragon.skel3", "600c", "400c"),
                new JadeAssetInfo("fire", "SPINE", "fire.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_energy", "SPINE", "word_card_energy.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
