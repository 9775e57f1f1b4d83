/*
 * Declares the review gallery's static images (background, empty and filled stars, and title) in
 * an instance initializer, and UiGalleryReviewWorld loads each of them by its key.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "ui.gallery.review";

    {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
            new JadeAssetInfo("star_empty", "IMAGE", "star_empty.png", "", ""),
            new JadeAssetInfo("star_filled", "IMAGE", "star_filled.png", "", ""),
            new JadeAssetInfo("title", "IMAGE", "title.png", "", "")
        };
    }
}
