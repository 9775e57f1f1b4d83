/*
 * Main-thread poll step: when the web sprite reports state 301, it cancels the world's market
 * timer, which ends polling, and plays the icon's intro animation.
 */
package com.obmebex.lib.gdx.core.rad;

/**
 * 检查市场图标图片下载状态的回调
 */
class TransitionCheckRunnable implements Runnable {

    final TransitionPollRunnable poll;

    TransitionCheckRunnable(TransitionPollRunnable poll) {

        this.poll = poll;
    }

    @Override
    public void run() {

        // 图片就绪(状态301)后停止轮询并播放上场动画
        if (poll.webSprite.getState() == 301) {
            RadWorld.getMarketTimer(poll.world).cancel();

            RadWorld.playAttackFor(poll.world, poll.spineEntity, poll.webSprite);
        }
    }
}
