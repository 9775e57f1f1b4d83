/*
 * Lists the assets scene b.scene19b loads: one background image and five Spine skeletons. Each
 * entry gives a key, a kind, a file and two position strings, and all of them go into the
 * inherited data array from an instance initializer.
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * BScene19bGame.getGameName() returns this as the scene's type.
     */
    public static String TYPE = "b.scene19b";

    {
        // BScene19bWorld.onPrepare reads the "bg" image with getTextureRegion and puts it into the
        // "bg" region of the scene_bg skeleton.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
