/*
 * Runs a three-stage scene: an opening cutscene that shows the title, a meteor-shooting reaction
 * game, and an end cutscene that clears update listeners. onPrepare caches the spine entities the
 * game drives and assigns draw order, and start then queues the stages in sequence. The game stage
 * drops one stone at a time and lets the player press one of two buttons while it falls. After ten
 * hits it writes an average reaction time and a score percentage into attachments of catEntity.
 * averageTime and progressRatio are stored on the world rather than on the stage.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class SScene6World extends BaseSceneWorld<SScene6Game, SScene6Asset> {
  /**
   * Spine track indices used on catEntity; fissure tracks use TRACK_FISSURE plus the clamped miss
   * count, so 111 to 114.
   */
  private static final int TRACK_BASE = 101;
  private static final int TRACK_MATCH = 102;
  private static final int TRACK_WARNING = 103;
  private static final int TRACK_FISSURE = 110;
  private static final int ZORDER_STEP = 10;
  /**
   * Z order of the vfx_explode template, given to every explosion created on a hit.
   */
  private int explodeZOrder;
  private float averageTime;
  private float progressRatio;
  private SpineAnimationEntity3 sceneBg;
  private SpineAnimationEntity3 gameEntity;
  private SpineAnimationEntity3 catEntity;
  private SpineAnimationEntity3 fairy;
  private YangYangEntity yangYang;
  private SpineAnimationEntity3 fairySs;
  private SpineAnimationEntity3 matchableGems;
  private BoneSlotEntity bullets;

  public SScene6World(SScene6Asset assets) {
    super(assets);
  }

  @Override
  public void onPrepare() {
    super.onPrepare();
    sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
    sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
    sceneBg.setSlotKeyword(1, "idle_1");
    gameEntity = (SpineAnimationEntity3) getEntity("light");
    gameEntity.setVisible(false);
    catEntity = (SpineAnimationEntity3) getEntity("scene_1");
    catEntity.setSlotKeyword(1, "idle_1");
    fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
    fairy.setSlotKeyword(0, "idle");
    fairy.setSlotKeyword(1, "site_star");
    yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
    replaceEntity(getEntity("yy"), yangYang);
    fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
    fairySs.setSlotKeyword(0, "idle");
    matchableGems = (SpineAnimationEntity3) getEntity("meteor");
    bullets = matchableGems.getBoneSlot("stone_control");
    bullets.setOriginY(0.0F);
    // later entities in the content list are drawn on top
    for (int ps = getContent().getChildren().size() - 1; ps >= 0; ps--) {
      getContent().getChildren().get(ps).setZOrder(ps * ZORDER_STEP);
    }
    // Read only after the loop above, so it reflects the index-based order; the template is then
    // hidden, and hits create separate effects at this layer.
    explodeZOrder = getEntity("vfx_explode").getZOrder();
    getEntity("vfx_explode").hide();
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void start() {
    super.start();
    createAudio("bg_idle");
    resetAnimation("cutscene_1");
    startCutscenes();
  }

  private void startCutscenes() {
    // Stages run in the order given: cutscene_1, the game, then cutscene_2.
    startStages(new OpeningCutscene().withName("cutscene_1"), new SScene6AutoWorldGame1(),
        new EndCutScene().withName("cutscene_2"));
  }

  @Override
  public void markGameStarted() {
    super.markGameStarted();
  }

  /**
   * One falling stone: number picks the stone and light art (game1 to game3), and letter, r or s,
   * decides which button destroys it.
   */
  private class StoneTarget {
    private int number;
    private String letter;

    public StoneTarget(int number, String letter) {
      this.number = number;
      this.letter = letter;
    }
  }

  private class SScene6AutoWorldGame1 extends AutoPlayStage {
    private static final float SHOOT_INTERVAL = 0.1F;
    private List<BoneSlotEntity> buttonSlots;
    private StoneTarget currentTarget;
    private float shootTime;
    private boolean canShoot;
    private int wrongCount;
    /**
     * Bags drawn from by spawnStone and by the wrong-press branch of the button handler.
     */
    private ShuffleBag<Integer> stoneIndexBag = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 3, true));
    private ShuffleBag<String> buttonBag = new ShuffleBag<String>(new String[]{"r", "s"});
    /**
     * remainingTargets grows with every spawned stone and is the score denominator; showedTargets
     * holds only stones that were hit, and its size reaching ten ends the round.
     */
    private List<StoneTarget> remainingTargets = new ArrayList<StoneTarget>();
    private List<StoneTarget> showedTargets = new ArrayList<StoneTarget>();
    /**
     * One entry per stone: time from appearance to a hit, or to landing on a miss.
     */
    private List<Float> reactionTimes = new ArrayList<Float>();
    /**
     * Clamped at 4 so the fissure animation never goes past fissure4_in.
     */
    private int missCount = 0;
    private ShuffleBag<String> response = new ShuffleBag<String>(new String[]{"wrong_buduio_$", "wrong_try_again_$",
        "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"});

    @Override
    public void autoPlay() throws Exception {
      // Clicks are posted to Plugins.threadExecutor and not made on this looping thread.
      while(!world3.isEnabled()) {
        Thread.sleep(50L);
      }
      // while auto play is on, press a random button at a steady pace
      while(!isFinished()) {
        if(world3.isEnabled()) {
          Plugins.threadExecutor.post(this::pulseRandomButton);
          // The wait scales inversely with FrameTiming.timeScale: at 1 it is 100 ms plus the 50 ms
          // below, and at 2 it is 50 ms plus 50 ms.
          Thread.sleep((int) (SHOOT_INTERVAL / FrameTiming.timeScale * 1000.0F));
        }
        Thread.sleep(50L);
      }
    }

    @Override
    public void buildActions() {
      SScene6World.this.playMusicNamed("bgm_v1_342");
      setExitAction(this::createHintAction);
      // The handlers cast each slot's tag to an Integer and build attachment names such as
      // button_1_hot from it.
      buttonSlots = catEntity.findBoneSlots("button_$_control");
      buttonSlots.stream().forEach(boneSlot -> addTouchHandler(boneSlot));
      setPlayAction(this::createPlayAction);
    }

    private void highlightButton(BoneSlotEntity entity) {
      int tagNumber = (Integer) entity.getTag();
      catEntity.setAttachment("button_" + tagNumber, "button_" + tagNumber + "_hot");
    }

    private void resetButton(BoneSlotEntity entity) {
      int tagNumber = (Integer) entity.getTag();
      catEntity.setAttachment("button_" + tagNumber, "button_" + tagNumber + "_normal");
    }

    private void addTouchHandler(BoneSlotEntity e) {
      e.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
        @Override
        public void onPress(BoneSlotEntity entity, float x, float y) {
          SScene6World.this.createSoundNamed("button_match");
          highlightButton(entity);
          // Presses outside the window from showStone to the hit or landing only light the button
          // and play the click.
          if(canShoot) {
            StoneTarget ut = currentTarget;
            boolean match = isCorrectMatch(e, ut);
            if(match) {
              SScene6World.this.playEffectNamed(ut.letter + "_$");
              // Cleared at once so further presses on the same stone neither score nor count as
              // wrong.
              canShoot = false;
              showedTargets.add(ut);
              // Measured from showStone; for example, a stone shown at 12.0 s and hit at 12.8 s
              // records 0.8.
              float reactionTime = SScene6World.this.getElapsedTime() - shootTime;
              recordReactionTime(reactionTime);
              catEntity.setTrackAnimation(TRACK_MATCH, "button_" + String.valueOf(e.getTag()) + "_match");
              // The explosion is placed at the stone bone, scaled by its radius, at the cached
              // explode layer.
              SpineEffectFactory.createSpineEffect(SScene6AutoWorldGame1.this.getJadeWorld(), "vfx_explode", bullets.getPosition()).setZOrder(explodeZOrder).setScale(bullets.getRadius()).build();
              matchableGems.getTracks();
              bullets.setOriginY(0.0F);
            } else {
              String word = response.next();
              SScene6World.this.playEffectNamed(word);
              // Each wrong press takes 0.2 off the hit count in computeProgressRatio.
              ++wrongCount;
            }
          }
        }

        @Override
        public void onRelease(BoneSlotEntity entity, float x, float y) {
          resetButton(entity);
        }
      });
    }

    private boolean isCorrectMatch(BoneSlotEntity button, StoneTarget target) {
      // Tag 1 destroys s stones and tag 2 destroys r stones; any other pairing is wrong.
      boolean isLeftMatch = (int) button.getTag() == 1 && target.letter.equals("s");
      if(isLeftMatch) {
        return true;
      }
      boolean isRightMatch = (int) button.getTag() == 2 && target.letter.equals("r");
      return isRightMatch;
    }

    /**
     * Sets the stone art, opens the shooting window and starts the fall; when stone_in completes,
     * onStoneLanded tells hit from miss by checking showedTargets.
     */
    private void showStone(StoneTarget target) {
      currentTarget = target;
      matchableGems.setAttachment("stone_body", "game" + target.number + "_stone");
      matchableGems.setAttachment("stone_light", "game" + target.number + "_light1");
      matchableGems.setAttachment("stone_letter", "letter_" + target.letter);
      canShoot = true;
      shootTime = SScene6World.this.getElapsedTime();
      matchableGems.setAnimation("stone_in").setTask(() -> onStoneLanded(target));
    }

    private void onStoneLanded(StoneTarget target) {
      canShoot = false;
      // A stone that is not in showedTargets reached the ground, so it counts as a miss.
      if(!showedTargets.contains(target)) {
        // shake the camera when a stone gets through
        Camera camera = SScene6World.this.getMainCamera();
        // Three shakes, each moving the camera 10 units in a random direction and back, started
        // 0.1 s apart.
        for(int k = 0; k < 3; ++k) {
          float angle = (float) Math.toRadians(RandomUtil.nextFloat(360.0F));
          Vector3 dest = camera.position.cpy().add(new Vector3((float) Math.cos(angle), (float) Math.sin(angle), 0.0F).scl(10.0F));
          Tween.to(camera, 3, 0.05F).target(dest.x, dest.y).yoyo(1).delay(k * 0.1F).startIn(world3);
        }
        ++missCount;
        if(missCount > 4) {
          missCount = 4;
        }
        catEntity.setTrackAnimation(TRACK_FISSURE + missCount, "fissure" + missCount + "_in");
        catEntity.setTrackAnimation(TRACK_WARNING, "warning");
        // A miss records the full fall time as its reaction time.
        float reactionTime = SScene6World.this.getElapsedTime() - shootTime;
        recordReactionTime(reactionTime);
      }
      // Spawning continues until ten stones have been hit; misses do not count toward the ten, and
      // one new stone follows every landing.
      if(showedTargets.size() < 10) {
        spawnStone();
      } else {
        showResults();
      }
    }

    private void spawnStone() {
      int num = stoneIndexBag.next().intValue();
      String cha = buttonBag.next();
      StoneTarget stone = new StoneTarget(num, cha);
      remainingTargets.add(stone);
      // The stone joins remainingTargets at once, so it counts toward the score denominator even
      // during its random 0.5 to 1.2 s wait before appearing.
      SScene6World.this.delayRun(() -> showStone(stone), RandomUtil.nextFloatRange(0.5F, 1.2F));
    }

    private void recordReactionTime(float seconds) {
      System.out.println("rection time: " + seconds);
      reactionTimes.add(Float.valueOf(seconds));
    }

    private float computeProgressRatio() {
      // Example: 10 hits, 2 wrong presses and 12 stones spawned give (10 - 0.4) / 12 = 0.8.
      return (showedTargets.size() - wrongCount * 0.2F) / remainingTargets.size();
    }

    private float averageReactionTime() {
      float sum = 0.0F;
      for(Float time : reactionTimes) {
        sum += time;
      }
      return sum / reactionTimes.size();
    }

    private void showResults() {
      SScene6World.this.createSoundNamed("right_answer_1");
      gameEntity.tweenAlpha(0.0F, 2.0F).setTask(this::hideGameEntity);
      averageTime = averageReactionTime();
      // One second is subtracted and the result kept between 0.1 and 1.0; an average of 1.47 s
      // becomes 0.47, and anything above 2 s becomes 0.99.
      averageTime = Math.max(0.1F, averageTime - 1.0F);
      if(averageTime > 1.0F) {
        averageTime = 0.99F;
      }
      progressRatio = computeProgressRatio();
      // Digits for the display: 0.47 gives 0, 4 and 7; only an exact 1.0 gives a leading 1, and
      // then the other two digits are 0.
      int hundredth = (int) averageTime;
      int tenth = (int) (averageTime * 100.0F) % 100 / 10;
      int unit = (int) (averageTime * 100.0F) % 100 % 10;
      catEntity.setAttachment("time1", "time_" + hundredth);
      catEntity.setAttachment("time2", "time_" + tenth);
      catEntity.setAttachment("time3", "time_" + unit);
      int percentTen = (int) (progressRatio * 100.0F) / 10;
      int percentUnit = (int) (progressRatio * 100.0F) % 10;
      // Score digits: 0.8 gives 8 and 0; a ratio of 1.0 gives 10, which fills percent0 and
      // percent1 with 1 and 0, and percent2 then shows 0.
      if(percentTen < 10) {
        catEntity.setAttachment("percent1", "time_" + percentTen);
      } else {
        catEntity.setAttachment("percent0", "time_1");
        catEntity.setAttachment("percent1", "time_0");
      }
      catEntity.setAttachment("percent2", "time_" + percentUnit);
      SScene6World.this.endTitle();
      // The stage finishes through finishRound one second after the results are set.
      SScene6World.this.delayRun(this::finishRound, 1.0F);
    }

    private void pulseRandomButton() {
      // Runs on the executor posted from autoPlay; it picks either button at random, so auto play
      // both hits and misses.
      world3.tapEntity(RandomUtil.pickFromList(buttonSlots));
    }

    private void hideGameEntity() {
      gameEntity.setVisible(false);
    }

    private void finishRound() {
      finish();
    }

    /**
     * Exit action plays the s_scene6_5_yangyang voice line on the yangYang entity.
     */
    private Action createHintAction() {
      return SScene6World.this.playTalkAudio(yangYang, "s_scene6_5_yangyang");
    }

    private Action createPlayAction() {
      // Fades the light entity in over 1 s while idle_1 plays at 0.75 and then 0.87 speed; only
      // after both runs is it looped and the first stone spawned, and stop ends this action.
      return new TimedFunctionAction() {
        private void spawnAndLoop() {
          gameEntity.setAnimation("idle_1").loop();
          spawnStone();
          stop();
        }

        private void playIdleThenSpawn() {
          gameEntity.setAnimation("idle_1").timeScale(0.87F).setTask(() -> spawnAndLoop());
        }

        @Override
        public void execute() {
          gameEntity.setVisible(true);
          gameEntity.setAlpha(0.0F);
          gameEntity.tweenAlpha(1.0F, 1.0F);
          gameEntity.setAnimation("idle_1").timeScale(0.75F).setTask(() -> playIdleThenSpawn());
        }
      };
    }
  }

  private class OpeningCutscene extends FluentSpineStage {
    private void showGameTitle() {
      SScene6World.this.showTitleAndSpeak(ObtenoWordBank.DEFAULT);
    }

    @Override
    public void prepare() {
      // Binds showGameTitle to the trigger_show_game_title key of this cutscene.
      putRunnable("trigger_show_game_title", true, this::showGameTitle);
    }
  }

  private class EndCutScene extends FluentSpineStage {
    private Action createClearAction() {
      return new InstantFunctionAction() {
        @Override
        public void execute() {
          SScene6World.this.clearUpdateListeners();
        }
      };
    }

    @Override
    public void prepare() {
      // When the end cutscene finishes, the world's update listeners are cleared.
      setFinishActionSupplier(() -> createClearAction());
    }
  }
}
