/*
 * Lists the assets scene 14 loads: the image "bg" and five Spine skeletons, each under a key that
 * BScene14World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.b.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type id, which BScene14Game.getGameName returns.
     */
    public static String TYPE = "b.scene14";

    public AssetInfo() {
        // BScene14World.initEntities fetches the "bg" key as a texture region and puts it into the
        // bear skeleton's "bg" region, so that key must stay here.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
                new JadeAssetInfo("bee", "SPINE", "bee.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
