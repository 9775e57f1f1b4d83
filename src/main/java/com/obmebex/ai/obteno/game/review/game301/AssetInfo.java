/*
 * Lists the assets of game301, one JPEG image and four Spine skeletons, as JadeAssetInfo entries
 * in the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game301;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame301Game.getGameName returns this string as the game's name.
     */
    public static String TYPE = "review.game301";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}

}
