/*
 * Single shared promotion game whose preload list depends on its first argument. getInstance
 * builds the instance on the first call, and getPreloadItems turns an argument value x into
 * core/ui/payment/promotion/assets_x.json and preloads nothing when no argument is set.
 */
package com.obmebex.lib.gdx.core.ui.payment.promotion;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;

public class UiPaymentPromotionGame extends JadeGame<UiPaymentPromotionWorld, UiPaymentPromotionAsset> {

    private static UiPaymentPromotionGame instance;

    public static UiPaymentPromotionGame getInstance() {
        if (instance == null) {
            instance = new UiPaymentPromotionGame();
        }
        return instance;
    }

    @Override
    public AssetEntry[] getPreloadItems() {
        if (getArguments().length > 0) {
            return new AssetEntry[]{new AssetEntry("core/ui/payment/promotion/assets_" + getArguments()[0] + ".json")};
        } else {
            return new AssetEntry[0];
        }
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
