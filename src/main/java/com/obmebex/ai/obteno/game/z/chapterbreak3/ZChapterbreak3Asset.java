/*
 * Chapter-break asset that only hands the game to the base constructor and adds no assets of its
 * own.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreak3Asset extends BaseChapterbreakAsset {

    public ZChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
