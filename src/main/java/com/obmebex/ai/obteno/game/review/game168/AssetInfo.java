/*
 * Lists the images and Spine skeletons that the game168 review level loads, stored in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Level identifier that ReviewGame168Game.getGameName returns as the game name.
     */
    public static String TYPE = "review.game168";

    public AssetInfo() {
        // Only the background is a plain IMAGE; the other entries are SPINE .skel3 files that
        // share the same 600c and 400c values.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
            new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c" ),
            new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c" ),
            new JadeAssetInfo( "yy", "SPINE", "yy.skel3", "600c", "400c" ),
            new JadeAssetInfo( "asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c" ),
            new JadeAssetInfo( "intro", "SPINE", "intro.skel3", "600c", "400c" ),
            new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
        };
    }
}
