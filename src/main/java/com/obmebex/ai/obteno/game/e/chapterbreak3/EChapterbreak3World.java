/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak3World extends BaseChapterbreakWorld<EChapterbreak3Game, EChapterbreak3Asset> {

  public EChapterbreak3World(EChapterbreak3Asset asset) {
      super(asset);
  }
}
