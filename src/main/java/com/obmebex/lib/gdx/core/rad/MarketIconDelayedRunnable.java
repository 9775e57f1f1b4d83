/*
 * Deferred task that, once the world's delay fires, opens the market page for the world and entry
 * held by its click listener.
 */
package com.obmebex.lib.gdx.core.rad;

/**
 * 点击后延迟打开市场页面
 */
class MarketIconDelayedRunnable implements Runnable {

    final MarketIconClickListener listener;

    MarketIconDelayedRunnable(MarketIconClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 打开App Store等
        RadWorld.openMarketPageFor(listener.world, listener.marketData);
    }
}
