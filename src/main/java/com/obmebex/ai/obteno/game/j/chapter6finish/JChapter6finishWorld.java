/*
 * Binds BaseChapterFinishWorld to the chapter 6 finish game and asset types. The constructor only
 * passes the asset up.
 */
package com.obmebex.ai.obteno.game.j.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class JChapter6finishWorld extends BaseChapterFinishWorld<JChapter6finishGame, JChapter6finishAsset> {


    public JChapter6finishWorld(JChapter6finishAsset asset) {
        super(asset);

    }

}
