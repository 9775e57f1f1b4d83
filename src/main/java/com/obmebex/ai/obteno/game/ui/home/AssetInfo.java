/*
 * Declares the home screen's assets by name: one background image and six Spine skeletons (scene,
 * four corner buttons, lyrics). UiHomeWorld looks each one up under these names with getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game name returned by UiHomeGame.getGameName.
     */
    public static String TYPE = "ui.home";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("btn_contact", "SPINE", "btn_contact.skel3", "600c", "400c"),
            new JadeAssetInfo("btn_user", "SPINE", "btn_user.skel3", "600c", "400c"),
            new JadeAssetInfo("btn_complaint", "SPINE", "btn_complaint.skel3", "600c", "400c"),
            new JadeAssetInfo("btn_moreapps", "SPINE", "btn_moreapps.skel3", "600c", "400c"),
            new JadeAssetInfo("lyrics", "SPINE", "lyrics.skel3", "600c", "400c"),
        };
    }
}
