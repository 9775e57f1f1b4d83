/*
 * getInstance creates one shared QChapterbreak4Game on first call and returns it afterwards, and
 * getGameName reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 直接继承BaseChapterbreakGame就可以开始开发
 */
public class QChapterbreak4Game extends BaseChapterbreakGame<QChapterbreak4World, QChapterbreak4Asset> {

    private static QChapterbreak4Game instance;

    public static QChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new QChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so it gives q.chapterbreak4 unless reassigned.
        return AssetInfo.TYPE;
    }

}
