/*
 * Lists the image and Spine assets of the c.song scene, under the TYPE string that CSongGame
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.c.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.song";

    public AssetInfo() {
        // The IMAGE entries give a comma-separated last argument (op1_bg lists op1.bg1,op1.bg2).
        // The SPINE entries leave that argument empty and pass 600c and 400c as the fourth and
        // fifth arguments.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
                new JadeAssetInfo("op2_bg", "IMAGE", "op2_bg.jpg", "", "", "op2.bg"),
                new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "", "", "scene1.bg"),
                new JadeAssetInfo("scene1", "SPINE", "scene1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op2", "SPINE", "op2.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
        };
    }


}
