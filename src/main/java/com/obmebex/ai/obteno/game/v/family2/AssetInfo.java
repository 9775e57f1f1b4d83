/*
 * Lists the images and Spine skeletons that the family2 game declares, each with a key, a kind, a
 * file name and two more strings. Those two strings are empty for the images and for platform, yy
 * and bubble.
 */
package com.obmebex.ai.obteno.game.v.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by VFamily2Game.getAssetType. The field is not final, so reassigning it changes
     * what that method returns.
     */
    public static String TYPE = "v.family2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),
                new JadeAssetInfo("platform", "SPINE", "platform.skel3", "",""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "",""),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "",""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
