/*
 * Declares the assets of the l.scene1 scene: the constructor fills the inherited data array with
 * fourteen entries, one IMAGE and thirteen SPINE skeletons, each given by key, type, file name and
 * two further strings. The static TYPE string is what LScene1Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, so assigning it changes what LScene1Game.getAssetType() returns from then on.
     */
    public static String TYPE = "l.scene1";

    public AssetInfo() {
        // All entries except bg_all and bubble carry the same "600c" and "400c" pair; those two
        // leave both strings empty. The trailing comma after the audio entry is legal in a Java
        // array initializer and adds no element.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("game_envelope", "SPINE", "game_envelope.skel3", "600c", "400c"),
                new JadeAssetInfo("game_portal", "SPINE", "game_portal.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
                new JadeAssetInfo("white_out", "SPINE", "white_out.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
