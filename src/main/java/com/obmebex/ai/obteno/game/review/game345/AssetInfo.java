/*
 * Lists seven Spine skeleton entries for review game 345 in the data array from the base class,
 * each keyed by a short name, with TYPE naming the game.
 */
package com.obmebex.ai.obteno.game.review.game345;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame345Game.getGameName returns this value, so it is both the asset type and the game
     * name.
     */
    public static String TYPE = "review.game345";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        		new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("egg", "SPINE", "egg.skel3", "", ""),
                new JadeAssetInfo("cutscene_egg", "SPINE", "cutscene_egg.skel3", "600c", "400c"),
                new JadeAssetInfo("bowl", "SPINE", "bowl.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
