/*
 * Lists the three ways a review session can be launched: first start, later start or restart.
 */
package com.obmebex.ai.obteno.review;

public enum ReviewLaunchMode {
    /**
     * 表示用户第一次启动
     */
    FIRST_START,
    /**
     * 表示用户第N次(N>1)启动
     */
    SUBSEQUENT_START,
    /**
     * 表示用户重新开始游戏
     */
    RESTART;

    /**
     * Caches values() once, because each call to values() returns a new array copy.
     */
    public static ReviewLaunchMode[] VALUES = ReviewLaunchMode.values();
}
