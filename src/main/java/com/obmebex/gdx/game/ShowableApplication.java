package com.obmebex.gdx.game;

import com.badlogic.gdx.Application;

/**
 * 显示接口
 */
public interface ShowableApplication extends Application {
    /**
     * 显示窗体
     */
    public void show();
}
