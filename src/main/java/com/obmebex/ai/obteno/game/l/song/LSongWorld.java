/*
 * World for this set; it only passes the asset holder to BaseSongTestWorld.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class LSongWorld extends BaseSongTestWorld<LSongGame, LSongAsset> {


    public LSongWorld(LSongAsset asset) {
        super(asset);
    }
}
