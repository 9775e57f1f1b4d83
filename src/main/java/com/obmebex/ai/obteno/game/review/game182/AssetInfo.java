/*
 * Lists every image and Spine skeleton game182 loads by assigning a JadeAssetInfo array to the
 * inherited data field. Each entry gives a key, a type of IMAGE or SPINE, a file name and two
 * trailing strings. AssetInfo.TYPE, which ReviewGame182Game.getGameName reads, is declared here as
 * well, so the game's name and its asset list sit in one class.
 */
package com.obmebex.ai.obteno.game.review.game182;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame182Game.getGameName() returns this value, so editing it changes the type key of the
     * whole game. It is static and not final, so any code can reassign it at runtime.
     */
    public static String TYPE = "review.game182";

    public AssetInfo() {
        // Two JPEG backgrounds are followed by horse8 down to horse1 and other6 down to other1,
        // all with empty trailing strings. The cutscene, character, hint, intro and audio
        // skeletons carry "600c" and "400c" instead. The select skeleton is the exception among
        // these and leaves both strings empty, like the animals. Every key equals its file name
        // minus the extension, so renaming a file means changing both strings.
        this.data = new JadeAssetInfo[] {
                //bg
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("house_inside", "IMAGE", "house_inside.jpg", "", ""),

                new JadeAssetInfo("horse8", "SPINE", "horse8.skel3", "", ""),
                new JadeAssetInfo("horse7", "SPINE", "horse7.skel3", "", ""),

                new JadeAssetInfo("horse6", "SPINE", "horse6.skel3", "", ""),
                new JadeAssetInfo("horse5", "SPINE", "horse5.skel3", "", ""),

                new JadeAssetInfo("horse4", "SPINE", "horse4.skel3", "", ""),
                new JadeAssetInfo("horse3", "SPINE", "horse3.skel3", "", ""),

                new JadeAssetInfo("horse2", "SPINE", "horse2.skel3", "", ""),
                new JadeAssetInfo("horse1", "SPINE", "horse1.skel3", "", ""),

                new JadeAssetInfo("other6", "SPINE", "other6.skel3", "", ""),
                new JadeAssetInfo("other5", "SPINE", "other5.skel3", "", ""),

                new JadeAssetInfo("other4", "SPINE", "other4.skel3", "", ""),
                new JadeAssetInfo("other3", "SPINE", "other3.skel3", "", ""),

                new JadeAssetInfo("other2", "SPINE", "other2.skel3", "", ""),
                new JadeAssetInfo("other1", "SPINE", "other1.skel3", "", ""),

                //cutscene_horse
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_horse2", "SPINE", "cutscene_horse2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_horse1", "SPINE", "cutscene_horse1.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_other1", "SPINE", "cutscene_other1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                //cutscene_select
                new JadeAssetInfo("cutscene_select", "SPINE", "cutscene_select.skel3", "600c", "400c"),
                new JadeAssetInfo("select", "SPINE", "select.skel3", "", ""),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                //cutscene_hint
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                //cutscene_intro
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

                //audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
