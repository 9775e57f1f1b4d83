/*
 * Asset table for this game: the constructor fills the inherited data array with one image and ten
 * skeleton entries, each given as an id, a kind, a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TYPE is a public static field that is not final, and AFamilyGame.getGameName reads it on
     * every call, so assigning it changes the reported game name.
     */
    public static String TYPE = "a.family";

    public AssetInfo() {
        // Six entries (scene, cutscene_box, cutscene_hint, yy, score, audio) share the same last
        // two strings, while bg, box_normal, box_enlarged, vfx_out and vfx_word leave both empty.
        data = new JadeAssetInfo[] {
                // 图片资源
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_box", "SPINE", "cutscene_box.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("box_normal", "SPINE", "box_normal.skel3", "", ""),
                new JadeAssetInfo("box_enlarged", "SPINE", "box_enlarged.skel3", "", ""),
                new JadeAssetInfo("score", "SPINE", "score.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
