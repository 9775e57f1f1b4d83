package com.obmebex.ai.obteno.game.p.scene36;

/**
 * One hatch line of the handle drawing's auto play: when run, it draws line index of lineCount
 * through HandleDrawGame.drawLinePoints.
 */
class HatchLineAction implements Runnable {
   private final PScene36World.HandleDrawGame game;
   private final int index;
   private final int lineCount;
   private final float startY;
   private final float step;
   private final float height;
   private final float startX;
   private final float width;

   HatchLineAction(PScene36World.HandleDrawGame game, int index, int lineCount, float startY, float step, float height, float startX, float width) {
      this.game = game;
      this.index = index;
      this.lineCount = lineCount;
      this.startY = startY;
      this.step = step;
      this.height = height;
      this.startX = startX;
      this.width = width;
   }

   @Override
   public void run() {
      PScene36World.HandleDrawGame.drawLinePoints(game, index, lineCount, startY, step, height, startX, width);
   }
}
