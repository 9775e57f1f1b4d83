/*
 * Click handler for the market icon sprite: it holds the world and the chosen market entry, and on
 * each click asks the world to open that entry's market page 0.33 later.
 */
package com.obmebex.lib.gdx.core.rad;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.lib.gdx.core.ui.dialog.market.data.MarketData;

import listener.ClickListener;

/**
 * 精灵被点击后，延迟一段时间打开市场页面的回调
 */
class MarketIconClickListener extends ClickListener {

    final RadWorld world;
    final MarketData marketData;

    MarketIconClickListener(RadWorld world, MarketData marketData) {
        this.world = world;
        this.marketData = marketData;
    }

    @Override
    public void onClick(Entity entity) {
        world.delayRun(new MarketIconDelayedRunnable(this), 0.33f);
    }
}
