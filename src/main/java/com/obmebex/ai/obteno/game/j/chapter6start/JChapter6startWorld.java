/*
 * Binds BaseChapterStartWorld to the chapter 6 start game and asset types. The constructor only
 * forwards the asset.
 */
package com.obmebex.ai.obteno.game.j.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class JChapter6startWorld extends BaseChapterStartWorld<JChapter6startGame, JChapter6startAsset> {

    public JChapter6startWorld(JChapter6startAsset asset) {
        super(asset);

    }

}
