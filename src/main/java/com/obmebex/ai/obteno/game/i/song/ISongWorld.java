/*
 * World for i.song; all of its behavior is inherited from BaseSongTestWorld, which is built from
 * the asset.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class ISongWorld extends BaseSongTestWorld<ISongGame, ISongAsset> {

    public ISongWorld(ISongAsset asset) {
        super(asset);
    }

}
