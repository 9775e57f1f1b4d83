package com.obmebex.lib.gdx.core.ui.payment.promotion;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类。 The game's assets are the ones every game declares.
 */
public class UiPaymentPromotionAsset extends JadeAsset {

    public UiPaymentPromotionAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
