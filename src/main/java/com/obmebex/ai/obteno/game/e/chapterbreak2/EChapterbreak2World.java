/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak2World extends BaseChapterbreakWorld<EChapterbreak2Game, EChapterbreak2Asset> {

  public EChapterbreak2World(EChapterbreak2Asset asset) {
      super(asset);
  }
}
