/*
 * Asset holder for the second room game that adds nothing to BaseUiAsset and only passes the game
 * up.
 */
package com.obmebex.ai.obteno.game.room.game2;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RoomGame2Asset extends BaseUiAsset {

    public RoomGame2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
