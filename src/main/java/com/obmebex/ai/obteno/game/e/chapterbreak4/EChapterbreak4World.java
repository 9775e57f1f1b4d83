/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak4World extends BaseChapterbreakWorld<EChapterbreak4Game, EChapterbreak4Asset> {

  public EChapterbreak4World(EChapterbreak4Asset asset) {
      super(asset);
  }
}
