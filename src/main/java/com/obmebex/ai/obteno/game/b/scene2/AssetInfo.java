/*
 * Lists the assets of scene b.scene2: a bg image that BScene2World places into the scene skeleton,
 * plus five Spine skeletons, all entries using the five-argument constructor.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Identifier returned by BScene2Game.getGameName.
     */
    public static String TYPE = "b.scene2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bike", "SPINE", "bike.skel3", "600c", "400c"),
                new JadeAssetInfo("bus", "SPINE", "bus.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
