/*
 * Lists the image assets of the payment review screen: the previous and next arrow buttons and
 * seven page pictures, page_1 to page_7, which the world fetches by name.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also used as the game's name, since UiPaymentReviewGame.getGameName returns it.
     */
    public static String TYPE = "ui.payment.review";

    public AssetInfo() {
        // The page names must cover indexes 1 to NUM_PAGE, because UiPaymentReviewWorld builds
        // each lookup key as "page_" + pageIndex.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("next", "IMAGE", "next.png", "", ""),
                new JadeAssetInfo("page_1", "IMAGE", "page_1.jpg", "", ""),
                new JadeAssetInfo("page_2", "IMAGE", "page_2.jpg", "", ""),
                new JadeAssetInfo("page_3", "IMAGE", "page_3.jpg", "", ""),
                new JadeAssetInfo("page_4", "IMAGE", "page_4.jpg", "", ""),
                new JadeAssetInfo("page_5", "IMAGE", "page_5.jpg", "", ""),
                new JadeAssetInfo("page_6", "IMAGE", "page_6.jpg", "", ""),
                new JadeAssetInfo("page_7", "IMAGE", "page_7.jpg", "", ""),
                new JadeAssetInfo("previous", "IMAGE", "previous.png", "", "")
        };
    }
}
