/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreak1World extends BaseChapterbreakWorld<EChapterbreak1Game, EChapterbreak1Asset> {

  public EChapterbreak1World(EChapterbreak1Asset asset) {
      super(asset);
  }
}
