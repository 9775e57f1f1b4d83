/*
 * Lists three image assets by name and file for the ui.dialog.gallerydialogue type; the world
 * loads title, dash and subtitle_bg by these names.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.dialog.gallerydialogue";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("dash", "IMAGE", "dash.png", "", ""),
                new JadeAssetInfo("subtitle_bg", "IMAGE", "subtitle_bg.png", "", ""),
                new JadeAssetInfo("title", "IMAGE", "title.png", "", "")
        };
    }
}
