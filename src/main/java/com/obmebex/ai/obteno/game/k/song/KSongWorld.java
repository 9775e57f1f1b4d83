/*
 * A BaseSongTestWorld typed to KSongGame and KSongAsset; its constructor just forwards the assets.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

/**
 * 歌曲世界
 */
public class KSongWorld extends BaseSongTestWorld<KSongGame, KSongAsset> {

    public KSongWorld(KSongAsset assets) {
        super(assets);

    }

}
