/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak5World extends BaseChapterbreakWorld<EChapterbreak5Game, EChapterbreak5Asset> {

  public EChapterbreak5World(EChapterbreak5Asset asset) {
      super(asset);
  }
}
