/*
 * getInstance creates one shared QChapterbreak5Game on first call and returns it afterwards, and
 * getGameName reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 直接继承BaseChapterbreakGame就可以开始开发
 */
public class QChapterbreak5Game extends BaseChapterbreakGame<QChapterbreak5World, QChapterbreak5Asset> {

    private static QChapterbreak5Game instance;

    public static QChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new QChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so it gives q.chapterbreak5 unless reassigned.
        return AssetInfo.TYPE;
    }

}
