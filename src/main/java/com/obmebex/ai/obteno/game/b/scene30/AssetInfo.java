/*
 * Registers the background image and the Spine skeletons that scene30 loads. Each entry gives the
 * key BScene30World looks up, the asset kind and the file. The world fetches these entries by key
 * through getEntity and getTextureRegion, so a key renamed here has to be renamed there as well.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

    /**
     * Returned by BScene30Game.getGameName().
     */
    public static String TYPE = "b.scene30";

}
