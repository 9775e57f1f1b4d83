/*
 * Lists the game188 graphics as JadeAssetInfo rows and gives the game its type key. The rows are
 * one image, bg.jpg, and five SPINE skeletons. The world looks up the skeletons by key (scene_1,
 * scene_2, sz_fairy) and paints the "bg" texture into scene_1.
 */
package com.obmebex.ai.obteno.game.review.game188;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame188Game.getGameName returns this value, which ties the game to this asset table.
     */
    public static String TYPE = "review.game188";
    public AssetInfo() {
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg","IMAGE","bg.jpg", "",""),

                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c"),

        };
    }
}
