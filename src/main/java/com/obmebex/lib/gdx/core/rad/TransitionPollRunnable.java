/*
 * Repeating task that the world schedules every 0.1 for the market icon. Each tick only posts a
 * TransitionCheckRunnable to the application thread, which checks the image state and may cancel
 * the timer.
 */
package com.obmebex.lib.gdx.core.rad;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.drawable.web.WebSprite;

/**
 * 定时检查市场图标图片的下载状态
 */
class TransitionPollRunnable implements Runnable {

    final RadWorld world;

    final WebSprite webSprite;

    final SpineAnimationEntity2 spineEntity;

    TransitionPollRunnable(RadWorld world, WebSprite webSprite, SpineAnimationEntity2 spineEntity) {

        this.world = world;
        this.webSprite = webSprite;
        this.spineEntity = spineEntity;
    }

    @Override
    public void run() {
        Gdx.app.postRunnable(new TransitionCheckRunnable(this));
    }
}
