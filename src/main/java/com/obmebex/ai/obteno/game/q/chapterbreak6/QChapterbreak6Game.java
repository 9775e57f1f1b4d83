/*
 * getInstance creates one shared QChapterbreak6Game on first call and returns it afterwards, and
 * getGameName reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 直接继承BaseChapterbreakGame就可以开始开发
 */
public class QChapterbreak6Game extends BaseChapterbreakGame<QChapterbreak6World, QChapterbreak6Asset> {

    private static QChapterbreak6Game instance;

    public static QChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new QChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so it gives q.chapterbreak6 unless reassigned.
        return AssetInfo.TYPE;
    }

}
