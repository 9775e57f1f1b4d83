/*
 * Registers the Spine skeleton files that review game 308 loads, each as a JadeAssetInfo entry
 * with a name, the SPINE kind and a .skel3 file.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame308Game returns this key from getGameName, so changing it changes the name that
     * game reports.
     */
    public static String TYPE = "review.game308";

    public AssetInfo() {
        // Every entry is SPINE; rocket and hammer pass empty strings for the last two fields,
        // while every other entry passes 600c and 400c.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_map", "SPINE", "scene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("rocket", "SPINE", "rocket.skel3", "", ""),
                new JadeAssetInfo("hammer", "SPINE", "hammer.skel3", "", ""),
                new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_scene", "SPINE", "yy_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
