/*
 * Asset loader for the payment bundle screen that extends BaseUiAsset's default asset list with a
 * bold Helvetica font entry.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiPaymentBundleAsset extends BaseUiAsset {
    private final static String basePath = "aienglish/ui/payment/bundle";

    public UiPaymentBundleAsset(JadeGame<?, ?> g) {
        super(g);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The list from super is changed in place with add, so it must be modifiable or add throws
        // UnsupportedOperationException.
        List<JadeAssetInfo> defaultAssets = super.getDefaultAssetInfos();
        defaultAssets.add(createFontOrBitmapInfo(Fonts.HELVETICA_BOLD));
        return defaultAssets;
    }
}
