/*
 * getInstance creates one shared QChapterbreak7Game on first call and returns it afterwards, and
 * getGameName reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 直接继承BaseChapterbreakGame就可以开始开发
 */
public class QChapterbreak7Game extends BaseChapterbreakGame<QChapterbreak7World, QChapterbreak7Asset> {

    private static QChapterbreak7Game instance;

    public static QChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new QChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so it gives q.chapterbreak7 unless reassigned.
        return AssetInfo.TYPE;
    }

}
