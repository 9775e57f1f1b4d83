/*
 * Lists the visual assets of review.game162: one sky image and five SPINE skeleton files, four of
 * them with the same "600c"/"400c" pair.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getGameName in ReviewGame162Game returns this value; it is not final, so reassigning it
     * changes that name.
     */
    public static String TYPE = "review.game162";

    public AssetInfo() {
        // The sky and letter entries leave both trailing fields blank.
        data = new JadeAssetInfo[] {
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("letter", "SPINE", "letter.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
