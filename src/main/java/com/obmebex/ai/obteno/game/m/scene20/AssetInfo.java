/*
 * Lists the three assets of scene 20, one image and two Spine skeletons, along with the asset type
 * name that MScene20Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.m.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "m.scene20";


    public AssetInfo() {
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
