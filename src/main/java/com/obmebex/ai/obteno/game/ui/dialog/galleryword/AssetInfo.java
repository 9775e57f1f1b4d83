/*
 * Declares the asset type key for the word gallery dialog and registers its two images: the letter
 * label background and the title.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryword;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.dialog.galleryword";

    /** 初始化 */
    {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("letter_label", "IMAGE", "letter_label.png", "", ""),
                new JadeAssetInfo("title", "IMAGE", "title.png", "", "")
        };
    }

}
