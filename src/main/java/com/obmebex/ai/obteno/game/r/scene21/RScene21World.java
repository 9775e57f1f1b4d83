/*
 * Runs the r.scene21 level as three stages: cutscene_1, a drag task in which the player pulls the
 * switch on the scene skeleton, then cutscene_2. onPrepare caches the scene and sz_fairy skeletons
 * and sets their idle keywords, and start resets cutscene_1, creates the two background sounds and
 * queues the stages. The inner DragControl stage shares sceneSpine with the world. It drives track
 * 1 of that skeleton from the drag distance, clears track 2 when the pull is accepted and adds the
 * button slot entity to the world when the task completes.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

/**
 * 本关卡的初始化、游戏控制、结束处理
 */
public class RScene21World extends BaseSceneWorld<RScene21Game, RScene21Asset> {

    private SpineAnimationEntity3 sceneSpine;

    private SpineAnimationEntity3 szFairySpine;

    public RScene21World(RScene21Asset asset) {
        super(asset);
    }

    /**
     * Listed as cutscene_1, the pull task, then cutscene_2.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage()
                        .withName( "cutscene_1" ),
                new DragControl(),
                new FluentSpineStage()
                        .withName( "cutscene_2" )
        );
    }

    /**
     * 游戏初始化
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) this.getEntity("scene");
        sceneSpine.setRegion( "bg", asset.getTextureRegion( "bg" ) );
        sceneSpine.setSlotKeyword(11, "idle_1");
        // resetSwitch later clears index 2 and resets track 2, so the index here and the ones
        // there must stay the same if either changes.
        sceneSpine.setSlotKeyword(2, "antenna_idle");

        szFairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");
    }

    /**
     * 初始化游戏状态
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 游戏开始
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_war");

        playCutscenes();
    }

    /**
     * 标记游戏正式开始
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the pull task over a single BoneSlotEntity, the button_control slot of sceneSpine.
     * defineActions sets the prompts, the entity, a drag handler and the correct and complete
     * actions. The handler maps downward drag distance to the time of the progress animation and
     * hands the button to placeEntity once that time reaches 0.95.
     */
    private class DragControl extends EntityStage<BoneSlotEntity> {

        /**
         * Assigned in defineActions and read by finishPull and autoPlay, so both need
         * defineActions to have run first.
         */
        private BoneSlotEntity buttonControl;

        /**
         * Plays a hint swipe from src to dest over a duration of 2f, using the outer world's
         * swipeTimed.
         */
        private void slideBall(Vector2 src, Vector2 dest) {
            RScene21World.this.swipeTimed( src, dest, 2f );
        }

        /**
         * Supplies the stage's pre-action, the hint voice line r_scene21_3a_yangyang played
         * through playEffectNamed.
         */
        private Action getYangyangPrompt() {
            return playEffectNamed("r_scene21_3a_yangyang");
        }

        /**
         * Correct action for the pulled button; when run, it clears the antenna_idle keyword set
         * on index 2 in onPrepare and resets that track.
         */
        private Action resetSwitch(BoneSlotEntity key) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setSlotKeyword( 2, null );
                    sceneSpine.resetTrack(2);
                }
            };
        }

        /**
         * Complete action: adds the button slot entity to the world and ends the title opened in
         * defineActions.
         */
        private Action finishPull() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    RScene21World.this.addEntity(buttonControl);
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // Shows the title with speech and plays the task voice line before the handler is set
            // up; endTitle in finishPull closes the title.
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("r_scene21_3_yangyang");
            setPreAction(() -> getYangyangPrompt());
            // The slot is kept in buttonControl as well as passed to setEntity, because finishPull
            // and autoPlay need it later.
            setEntity(buttonControl = sceneSpine.getBoneSlot( "button_control" ));
            // Track 1 plays progress, and its time is set by onDragMove and the tweens: 0 is the
            // resting position and 1 is where the success tween ends.
            sceneSpine.setTrackAnimation( 1, "progress" );

            setExtraHandler( new BaseDragHandler<BoneSlotEntity>() {

                // Touch y at press time; every move measures the pull from here.
                private float startY;

                private void completeDrag(BoneSlotEntity key) {
                    DragControl.this.placeEntity( key );
                }

                private void reenable(BoneSlotEntity key) {
                    key.enable();
                }

                @Override
                public void onDragMove(BoneSlotEntity key, float x, float y, float newTouchX, float newTouchY, float oldTouchX, float oldTouchY) {
                    // Only moves with y greater than startY count, the same direction autoPlay
                    // demonstrates with +150; moves back past the start do nothing and leave the
                    // track time as it was.
                    if ( y > startY) {

                        // Creates the progress sound only when none by that name exists, so the
                        // many move events of one drag do not start copies.
                        if (findSoundByName("progress") == null) {
                            createSoundNamed("progress");
                        }

                        // Maps drag distance to track time at 100 units per 1.0: a 50-unit pull
                        // gives 0.5, and a 95-unit pull gives 0.95, which completes the task.
                        float value = Math.abs(y - startY) / 100;
                        sceneSpine.setTrackTime(1, value);

                        // When the pull counts, the key is disabled so onDragEnd skips its
                        // spring-back, touch feedback plays, track 1 tweens to 1 over 0.1, then
                        // completeDrag places the key; the sound stops at once.
                        if (value >= 0.95f) {
                            // 拉门到底
                            key.disable();
                            Plugins.touchHandler.playFeedback();
                            sceneSpine.createTrackMoveTween( 1, 1f, 0.1f ).setTask(() -> completeDrag(key));
                            stopSoundNamed("progress");
                        }
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity key, float x, float y, float newTouchX, float newTouchY, float oldTouchX, float oldTouchY) {
                    // The key is still enabled only if the pull fell short, because a completed
                    // pull disabled it. Track 1 then springs back to 0 over a third, and the key
                    // stays disabled until that tween's task re-enables it.
                    if ( key.isEnabled() ) {
                        key.disable();
                        sceneSpine.createTrackMoveTween( 1, 0f, 1f/3f ).setTask(() -> reenable(key));
                    }
                    // Stopped in both cases; after a completed pull this repeats the stop already
                    // done in onDragMove.
                    stopSoundNamed("progress");
                }

                @Override
                public void onPress(BoneSlotEntity key, float newTouchX, float newTouchY) {
                    // The base press handling runs first, then startY is recorded, because
                    // onDragMove compares every move against it.
                    super.onPress( key, newTouchX, newTouchY );

                    startY = newTouchY;
                }
            } );

            // Each of these builds an InstantFunctionAction that the stage runs later, one per
            // correct key and one on completion.
            setCorrectAction(k -> resetSwitch(k));
            setCompleteAction(() -> finishPull());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the hint entity is enabled before the demo loop starts.
            while (!hintEntity.isEnabled()) {
                Thread.sleep(50);
            }

            // 未完成时反复演示向下拖动的提示
            while (!isFinished()) {
                if (hintEntity.isEnabled()) {
                    Vector2 p1 = buttonControl.getPosition();
                    // cpy makes add work on a separate vector rather than the one getPosition
                    // returned, and the 150 offset in y matches the direction onDragMove accepts.
                    Vector2 p2 = p1.cpy().add(0, 150);
                    // slideBall is posted through Plugins.threadExecutor rather than called from this
                    // background thread.
                    Plugins.threadExecutor.post(() -> slideBall(p1, p2));
                    // Waits for the 2500 ms demo slot divided by FrameTiming.timeScale: a scale of
                    // 2 sleeps 1250 ms and 0.5 sleeps 5000 ms, with the int cast dropping any
                    // fraction.
                    Thread.sleep( (int)(2500f / FrameTiming.timeScale) );
                }
                // This short sleep keeps the loop from spinning while the hint is disabled.
                Thread.sleep(50);
            }
        }
    };
}
