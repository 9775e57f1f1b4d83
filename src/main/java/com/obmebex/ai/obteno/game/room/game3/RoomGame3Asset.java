/*
 * Asset holder for the third room game that adds nothing to BaseUiAsset and only passes the game
 * up.
 */
package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RoomGame3Asset extends BaseUiAsset {

    public RoomGame3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
