/*
 * Lists the payment bundle screen's assets: a background image, two Spine scenes placed at the
 * same coordinates, a Spine product_item, a line image and six atlases. The atlas suffixes a, a2m,
 * a2z, b2m, b2z and n2z also appear as voice ids in VoiceInfo.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by UiPaymentBundleGame.getGameName() to select this asset set.
     */
    public static String TYPE = "ui.payment.bundle";

    public AssetInfo() {
        // Entries with empty coordinate strings carry no position of their own here.
        // UiPaymentBundleGame.getGameName returns TYPE to pick this set.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("product_item", "SPINE", "product_item.skel3", "", ""),
                new JadeAssetInfo("line", "IMAGE", "line.png", "", ""),
                new JadeAssetInfo("image.a", "ATLAS", "image.a.txt", "", ""),
                new JadeAssetInfo("image.a2m", "ATLAS", "image.a2m.txt", "", ""),
                new JadeAssetInfo("image.a2z", "ATLAS", "image.a2z.txt", "", ""),
                new JadeAssetInfo("image.b2m", "ATLAS", "image.b2m.txt", "", ""),
                new JadeAssetInfo("image.b2z", "ATLAS", "image.b2z.txt", "", ""),
                new JadeAssetInfo("image.n2z", "ATLAS", "image.n2z.txt", "", ""),
        };
    }
}
