/*
 * Song world that gets all its behaviour from BaseSongTestWorld and only forwards the asset.
 */
package com.obmebex.ai.obteno.game.h.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class HSongWorld extends BaseSongTestWorld<HSongGame, HSongAsset> {
    public HSongWorld(HSongAsset asset) {
        super(asset);
    }
}
