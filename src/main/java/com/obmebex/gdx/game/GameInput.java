package com.obmebex.gdx.game;

/**
 * 游戏输入: counts the input events a game has been given but not yet handled. GameEntity resets
 * the count to 0 after each frame of an embedded game.
 */
public class GameInput {

    private int pendingCount;

    public boolean isPending() {
        return pendingCount > 0;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }
}
