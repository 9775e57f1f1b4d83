/*
 * Song game world; it binds BaseSongTestWorld to FSongGame and FSongAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class FSongWorld extends BaseSongTestWorld<FSongGame, FSongAsset> {

    public FSongWorld(FSongAsset asset) {
        super(asset);
    }


}
