/*
 * Game class that hands out one shared instance and reports AssetInfo.TYPE, "f.dialogue5", as its
 * name.
 */
package com.obmebex.ai.obteno.game.f.dialogue5;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

/**
 * 游戏主程序
 */
public class FDialogue5Game extends FDialogueGame<FDialogue5World, FDialogue5Asset> {

    private static FDialogue5Game instance;

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static FDialogue5Game getInstance() {
        if (instance == null) {
            instance = new FDialogue5Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
