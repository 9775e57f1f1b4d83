/*
 * Single shared game object for w.family2, whose name comes from AssetInfo.TYPE and so ties it to
 * that package's resource lists.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class WFamily2Game extends BaseFamilyGameGame<WFamily2World, WFamily2Asset>{
    /**
     * Created on the first getInstance call and returned unchanged on every later call.
     */
    private static WFamily2Game instance;

    public static WFamily2Game getInstance() {
        if (instance == null) {
            instance = new WFamily2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
