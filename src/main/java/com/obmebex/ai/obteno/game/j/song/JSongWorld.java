/*
 * World for the j.song scene; its behaviour comes entirely from BaseSongTestWorld.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class JSongWorld extends BaseSongTestWorld<JSongGame, JSongAsset> {

    public JSongWorld(JSongAsset asset) {
        super(asset);
    }

}
