/*
 * Extends the base song asset list with lyric assets for the current scene, which is taken from
 * the game's first argument.
 */
package com.obmebex.ai.obteno.game.song.learn;

import com.obmebex.ai.obteno.game.base.song.BaseSongAsset;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class SongLearnAsset extends BaseSongAsset {
    public SongLearnAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> infos = super.getDefaultAssetInfos();

        // Needs at least one game argument, otherwise the index access throws.
        String scene = getGame().getArguments()[0];
        infos.addAll(SongAssets.getLyricAssets(scene));

        return infos;
    }
}
