/*
 * Declares the Spine skeletons that the splash screen loads. The constructor fills the inherited
 * data array with JadeAssetInfo entries, and each entry pairs a lookup name with its asset kind
 * and its .skel3 file.
 */
package com.obmebex.ai.obteno.game.ui.splash;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
    /**
     * UiSplashGame.getGameName returns this value, which ties the table to the splash game.
     */
    public static String TYPE = "ui.splash";
    
    public AssetInfo() {
        super();
        // UiSplashWorld looks entries up by their first string. 'tips' must stay, because
        // onPrepare fetches it by name and casts it to a Spine entity.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("actor_word", "SPINE", "actor_word.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_book", "SPINE", "yy_book.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("word", "SPINE", "word.skel3", "600c", "400c"),
                new JadeAssetInfo("tips", "SPINE", "tips.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
