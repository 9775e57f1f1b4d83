/*
 * Chapter-break world typed to this package's game and asset; behaviour is inherited from
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class EChapterbreakWorld extends BaseChapterbreakWorld<EChapterbreakGame, EChapterbreakAsset> {

  public EChapterbreakWorld(EChapterbreakAsset asset) {
      super(asset);
  }
}
