/*
 * Lists the media this scene loads as a table of JadeAssetInfo records: one image and six Spine
 * skeletons. It also holds the scene's TYPE key, which XScene33bGame returns as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This is a public, non-final static, so reassigning it also changes what
     * XScene33bGame.getGameName returns.
     */
    public static String TYPE = "x.scene33b";

    public AssetInfo() {
        super();

        // XScene33bWorld reads "scene" and "sz_fairy" through getEntity and "bg" through
        // getTextureRegion, so renaming any of those keys here must be matched there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE","bg.jpg", "",""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy", "SPINE","sz_fairy_scene_33b.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE","yy_scene_33b.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sx", "SPINE","fairy_sx.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bx", "SPINE","fairy_bx.skel3","600c","400c"),
                new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c"),
        };
    }
}
