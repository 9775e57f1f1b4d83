/*
 * Runs the letter-O tracing scene. onPrepare fetches the scene and wand skeletons, and start
 * resets cutscene_1 and then runs it followed by a TraceStep drag stage. TraceStep.prepare starts
 * the music, title and prompt voice, then gives SpineDragController factories that animate the
 * wand on touch, move it back to the path bone on cancel and shrink it with a fade in the closing
 * action. Every factory uses sceneSpine and wandSpine, so onPrepare must have set both before the
 * stage prepares.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class OScene00cWorld extends BaseSceneWorld<OScene00cGame, OScene00cAsset> {

  /**
   * Scene skeleton; its path bone and slot define the traced route and where the wand is reset.
   */
  private SpineAnimationEntity3 sceneSpine;
  /**
   * Magic wand skeleton that TraceStep moves, scales and animates.
   */
  private SpineAnimationEntity3 wandSpine;

  public OScene00cWorld(OScene00cAsset asset) {
    super(asset);
  }

  /**
   * Passes cutscene_1 and the trace stage for bo_path_1 to startStages in that order.
   */
  private void runOpeningSequence() {
    startStages(new FluentSpineStage()
        .withName("cutscene_1"),
        new TraceStep("bo", 1));
  }

  /**
   * Drag stage for one path; pathName names both the bone and the slot that are handed to
   * initSpine.
   */
  private class TraceStep extends SpineDragController {

    private final String prefix;
    private final int index;
    private final String pathName;

    private TraceStep(String prefix, int index) {
      this.prefix = prefix;
      this.index = index;
      // For example, prefix bo and index 1 give bo_path_1.
      this.pathName = prefix + "_path_" + index;
    }

    @Override
    public void prepare() {
      // 播放背景音乐
      playMusicNamed("bgm_v1_404");

      showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterOTitle);
      playEffectNamed("o_scene00c_2_yangyang");

      // The end-action factory plays the hint voice, and the cancel factory puts the wand back on
      // the path bone.
      setEndActionFactory(this::createYangYangHintAction);
      setCancelActionFactory(this::createPathAction);

      // Touch down and touch up switch the wand between trace_idle looping on track 1 with select
      // on track 2, and trace_stop with unselect.
      setTouchDownFactory(this::startTrace);
      setTouchUpFactory(this::stopTrace);

      // The bone and the slot are both looked up by the same pathName, so the skeleton must
      // contain both under that name.
      initSpine(
          sceneSpine,
          pathName,
          sceneSpine.findBone(pathName),
          sceneSpine.findSlotByName(pathName),
          wandSpine
      );
      setLinkFactory(TraceStep::createLinkEntity);
      setMoveFactory(this::createDragAction);
      setDragEndFactory(this::createTouchAction);

      // 播放的语音
      setSoundName("funny_ooo_$");

      // The start-action factory receives createEndAction, the closing sequence with the O sound,
      // the wand shrink, the fade and endTitle.
      setStartActionFactory(this::createEndAction);

    }

    private Action createYangYangHintAction() {
      return playEffectNamed("o_scene00c_3_yangyang");
    }

    private Action createPathAction() {
      return new TimedFunctionAction() {

        @Override
        public void execute() {
          // This timed action ends only through the tween's task callback: the wand jumps to the
          // bone's world position, then tweenScale(1, 0.5f) runs and stop is called when it
          // completes.
          wandSpine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone(pathName)));
          wandSpine.tweenScale(1, 0.5f).setTask(this::stopAfterTween);
        }

        private void stopAfterTween() {
          stop();
        }
      };
    }

    private Action startTrace(Entity entity, Vector2 point) {
      return new InstantFunctionAction() {

        @Override
        public void execute() {
          // Track 1 loops trace_idle, while select on track 2 is set without loop being called.
          wandSpine.setTrackAnimation(1, "trace_idle").loop();
          wandSpine.setTrackAnimation(2, "select");
        }
      };
    }

    private Action stopTrace(Entity entity, Vector2 point) {
      return new InstantFunctionAction() {

        @Override
        public void execute() {
          wandSpine.setTrackAnimation(1, "trace_stop");
          wandSpine.setTrackAnimation(2, "unselect");
        }
      };
    }

    /**
     * Each linked bone is wrapped with the value 210 passed to BoneLink.
     */
    private static BoneLink createLinkEntity(Bone it) {
      return new BoneLink(it, 210);
    }

    private Action createDragAction(Vector2 prevPoint, Vector2 currPoint) {
      return new InstantFunctionAction() {

        @Override
        public void execute() {
        }
      };
    }

    private Action createTouchAction(Vector2 point) {
      return new InstantFunctionAction() {

        @Override
        public void execute() {
        }
      };
    }

    /**
     * Timed action that starts the o_$ sound and tweenScale(0, 0.5f) on the wand, each with a
     * callback that sets a 0.5 delay, and issues fadeOut(3) and endTitle at once.
     */
    private Action createEndAction() {

      return new TimedFunctionAction() {

        @Override
        public void execute() {
          playEffectNamed("o_$").setTask(this::onSoundDone);
          wandSpine.tweenScale(0, 0.5f).setTask(this::onFadeDone);
          fadeOut(3);
          endTitle();
        }

        private void onSoundDone() {
          setDelay(0.5f);
        }

        private void onFadeDone() {
          setDelay(0.5f);
        }
      };
    }

  }

  @Override
  public void onPrepare() {
    super.onPrepare();
    // These keys match AssetInfo, and the casts assume that both entities are
    // SpineAnimationEntity3.
    sceneSpine = (SpineAnimationEntity3) getEntity("scene");

    // Puts the bg image region into the scene skeleton under the name bg.
    sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

    wandSpine = (SpineAnimationEntity3) getEntity("magic_wand");
    wandSpine.setSlotKeyword(0, "idle");
    wandSpine.setOriginY(0);

  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void start() {
    super.start();
    // cutscene_1 is reset before runOpeningSequence runs it as the first stage.
    resetAnimation("cutscene_1");
    runOpeningSequence();
  }

  @Override
  public void markGameStarted() {
    super.markGameStarted();
  }
}
