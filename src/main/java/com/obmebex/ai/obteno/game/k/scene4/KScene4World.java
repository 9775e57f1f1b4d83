/*
 * Runs the letter-search scene. onPrepare binds texture regions and starting slot keywords to the
 * Spine entities and wraps the yy entity in a YangYangEntity. start resets cutscene_1 and hands
 * three stages to startStages. ControlTouchStage finds the controls on the scene_1 computer
 * entity, treats the first as the correct one and the rest as extras, and on press, success and
 * failure drives scale tweens, voices and per-control animation tracks. Each control keeps its
 * track index and pending press tween in its own put/get store under the GameState keys.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;

import java.util.List;

/**
 * 游戏场景
 */
public class KScene4World extends BaseSceneWorld<KScene4Game, KScene4Asset> {

    /**
     * Offset added to each control's Integer tag to pick its track on the computer entity; a
     * control tagged 2 animates on track 12.
     */
    private static final int BASE_TRACK_INDEX = 10;
    /**
     * Track on which DashLineCutscene loops dash_line_idle.
     */
    private static final int DASH_LINE_TRACK = 21;

    /**
     * Keys for the per-control values stored with put and read with get.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN, TRACK_INDEX
    }

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 computerEntity;
    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 fairyEntity179;

    public KScene4World(KScene4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        computerEntity = (SpineAnimationEntity3) getEntity("scene_1");
        computerEntity.setRegion("computer_screen_whitewww", asset.getTextureRegion("computer_screen_whitewww"));
        computerEntity.setRegion("computer_whitewww_change", asset.getTextureRegion("computer_whitewww_change"));

        fairyEntity179 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity179.setSlotKeyword(0, "idle");
        fairyEntity179.setSlotKeyword(1, "site_star");
        
        // The wrapper is built from the yy entity and then swapped in for it, and the stages below
        // play talk audio through yangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        {
            replaceEntity(getEntity("yy"), yangYangEntity);
        }
        
        SpineAnimationEntity3 ow = (SpineAnimationEntity3) getEntity("owner");
        ow.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        runIntroCutscenes();
    }

    @Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    private void runIntroCutscenes() {

        // The cutscene_1 name matches the animation reset in start, and the control stage sits
        // between the two cutscenes in the list.
        startStages(new DashLineCutscene().withName("cutscene_1"), new ControlTouchStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }
    
    private class DashLineCutscene extends FluentSpineStage {

	    @Override
	    public void prepare() {
	        putRunnable("trigger_finish", true, () -> playDashLineLoop());
	    }

	    private void playDashLineLoop() {
	        computerEntity.setTrackAnimation(DASH_LINE_TRACK, "dash_line_idle").loop();
	    }
	}

    // 同组内多个按钮控制不同的轨道
    private class ControlTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        BoneSlotEntity firstEntity;
        List<BoneSlotEntity> entityList;

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "k_scene4_4_yangyang");
        }

        @Override
        public void setupStage() {
            // The search voice plays at setup, and the hint voice k_scene4_4_yangyang is supplied
            // whenever the stage asks for an idle action.
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterKTitle);
            playTalkAudio(yangYangEntity, "k_scene4_3_yangyang");
            setIdleActionSupplier(() -> createHintAction());

            // Every control gets its TRACK_INDEX before any press can read it; an empty result
            // makes get(0) throw IndexOutOfBoundsException.
            List<BoneSlotEntity> entityList = computerEntity.findBoneSlots("$_control");
            entityList.stream().forEach(e -> advanceTrackIndex(e));

            // The first control found becomes the single entity and the field keeps the remaining
            // ones as extras; the local list shadows the field.
            firstEntity = entityList.get(0);
            this.entityList = ListUtils.without(entityList, firstEntity);
            setSingleEntity(firstEntity);
            setExtraEntities(this.entityList);
            setPressAction((b, n) -> createTouchDownAction(b, n));
            setSuccessAction(b -> createMatchAction(b));
            setFailAction(b -> createWrongAction(b));
            setCompleteActionSupplier(() -> createFinishAction());
        }

        private void advanceTrackIndex(BoneSlotEntity e) {
            e.put(GameState.TRACK_INDEX, (Integer) e.getTag() + BASE_TRACK_INDEX);
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    playTouchDownTween(c);
                }
            };
        }

        /**
         * Scales the control up to 1.1 over 0.1 and keeps the tween under TOUCH_DOWN_TWEEN until
         * its task clears the key.
         */
        void playTouchDownTween(BoneSlotEntity c) {
            Action a = c.tweenScale(1.1f, 0.1f);
            a.addTask(() -> clearTouchTween(c));
            c.put(GameState.TOUCH_DOWN_TWEEN, a);
        }

        private static void clearTouchTween(BoneSlotEntity c) {
            c.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * If a press tween is still stored, its task is set to clear the key and then scale back
         * to 1, so the shrink follows the grow; otherwise the shrink starts at once.
         */
        void resetTouchTween(BoneSlotEntity c) {
            Action a = (Tween) c.get(GameState.TOUCH_DOWN_TWEEN);

            if (a != null) {
                a.setTask(() -> clearTouchTweenAndReset(c));
            } else {
                c.tweenScale(1f, 0.1f);
            }
        }

        private static void clearTouchTweenAndReset(BoneSlotEntity c) {
            c.put(GameState.TOUCH_DOWN_TWEEN, null);
            c.tweenScale(1f, 0.1f);
        }

        private Action createMatchAction(BoneSlotEntity b) {
            return new TimedFunctionAction() {
                
                @Override
                public void execute() {
                    // The effect and the <tag>_match animation each get a task calling
                    // setDelay(0.5f) on this timed action; a control tagged 3 plays 3_match on
                    // track 13.
                    resetTouchTween(b);
                    playEffectNamed("k_$").setTask(() -> setDelay(0.5f));
                    int i = (Integer) b.get(GameState.TRACK_INDEX);
                    computerEntity.setTrackAnimation(i, b.getTag() + "_match").setTask(() -> setDelay(0.5f));
                }

            };
        }

        private Action createWrongAction(BoneSlotEntity b) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Same flow as a match, but with the wrong-answer voice, <tag>_fail on the
                    // control's track and a rotation wobble of the control.
                    resetTouchTween(b);
                    playTalkAudio(yangYangEntity, "k_scene4_game1_wrong$_yangyang");
                    int i = (Integer) b.get(GameState.TRACK_INDEX);
                    computerEntity.setTrackAnimation(i, b.getTag() + "_fail").setTask(() -> setDelay(0.5f));
                    RotationWobble.wobble(b).setTask(() -> setDelay(0.5f));
                }

            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

}
