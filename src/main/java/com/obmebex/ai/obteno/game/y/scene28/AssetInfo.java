/*
 * Declares the assets of scene 28 by key, as one IMAGE entry and ten SPINE entries in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by YScene28Game.getAssetType.
     */
    public static String TYPE = "y.scene28";

    public AssetInfo () {
        // YScene28World itself looks up only "scene", "fairy_by", "fairy_sy" and the "bg" texture
        // by key; it does not look up the other Spine entries by name.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("host", "SPINE", "host.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
                new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
                new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
                new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
