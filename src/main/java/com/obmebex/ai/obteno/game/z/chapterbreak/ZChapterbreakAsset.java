/*
 * Chapter-break asset that only hands the game to the base constructor and adds no assets of its
 * own.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreakAsset extends BaseChapterbreakAsset {

    public ZChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
