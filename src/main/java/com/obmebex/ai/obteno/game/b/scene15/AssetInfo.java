/*
 * Lists scene 15's assets: the image "scene_bg_1" and five Spine skeletons. BScene15World looks up
 * the four character and scene skeletons by key and puts the image into the "att_bg" region of
 * "scene_bg", so these keys must match those strings.
 */
package com.obmebex.ai.obteno.game.b.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type id, which BScene15Game.getGameName returns.
     */
    public static String TYPE = "b.scene15";

    public AssetInfo() {
        // Unlike scene 14's table, each entry passes a sixth, empty string argument.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg","", "",""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c",""),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3","600c", "400c",""),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3","600c", "400c",""),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3","600c", "400c",""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c",""),

        };
    }
}
