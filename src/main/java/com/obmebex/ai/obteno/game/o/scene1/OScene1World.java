/*
 * Runs the scene as three stages in order: an opening cutscene that shows and hides the game title
 * on Spine triggers, a find game over sign slots, and a closing cutscene. onPrepare caches the
 * scene, fairy and wrapped "yy" entities, and the inner stages reach them through the outer
 * instance. start resets cutscene_1, starts the background audio and then the stages, so onPrepare
 * must run first.
 */
package com.obmebex.ai.obteno.game.o.scene1;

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

import java.util.List;

public class OScene1World extends BaseSceneWorld<OScene1Game, OScene1Asset> {

    /**
     * Holds the sign bones and the match and fail animation tracks the find stage drives.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * The wrapper that replaces the plain "yy" entity. It speaks the game, hint and hotel lines.
     */
    private YangYangEntity yangYangEntity;

    public OScene1World(OScene1Asset asset) {
        super(asset);
    }

    /**
     * Passes the stages in play order. The first is named "cutscene_1" to match the animation
     * start resets.
     */
    private void playCutscenes() {
        this.startStages(
                new GameTitleTriggers()
                        .withName("cutscene_1"),
                new BusSignFindStage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        // Slots 11 to 15 get keywords "idle_1" to "idle_5", the number after the underscore being
        // the slot minus 10.
        this.sceneEntity.setSlotKeyword(11, "idle_1");
        this.sceneEntity.setSlotKeyword(12, "idle_2");
        this.sceneEntity.setSlotKeyword(13, "idle_3");
        this.sceneEntity.setSlotKeyword(14, "idle_4");
        this.sceneEntity.setSlotKeyword(15, "idle_5");

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        // wrap the plain spine entity of "yy" and put the wrapper in its place
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The same "yy" entity is fetched again here, so the wrapper takes the place of exactly
        // the entity it wraps.
        this.replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Reset before the stages start, so the first stage runs cutscene_1 from its reset state.
        resetAnimation("cutscene_1");

        // The background loop is created before the stages, so it plays from the opening cutscene
        // on.
        createAudio("bg_idle_bird_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Spine stage that maps two named animation triggers to title actions. When the animation
     * fires "trigger_show_game_title", the title sequence is scheduled, and
     * "trigger_hide_game_title" ends it.
     */
    private class GameTitleTriggers extends FluentSpineStage {

        private void showGameTitle() {
            OScene1World.this.scheduleGuideSequence(ObtenoWordBank.orlandoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void hideGameTitle() {
            OScene1World.this.endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", false, () -> hideGameTitle());
        }
    }

    /**
     * Find game in which the player must pick the bus sign among the scene's control slots. A
     * right pick plays a match animation, a wrong one plays a fail animation, and idle time plays
     * a hint line. Completion adds all the slots back to the world, fades out and ends the title.
     */
    private class BusSignFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * A new talk action is made each time the idle supplier asks for one, so the hint line
         * "o_scene1_7_yangyang" can repeat.
         */
        private Action getHintAction() {
            return yangYangEntity.talk("o_scene1_7_yangyang");
        }

        /**
         * Plays "<tag>_match" on the track whose index is the slot's tag. When it ends, it loops
         * "<tag>_match_idle" on that track and stops the action. For tag 3, track 3 plays
         * "3_match" and then loops "3_match_idle".
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onMatchAnimationEnd(int index) {
                    sceneEntity.setTrackAnimation(index, index + "_match_idle").loop();
                    stop();
                }

                @Override
                public void execute() {
                    // the tag of each sign holds its animation track index
                    int index = (Integer) entity.getTag();
                    sceneEntity.setTrackAnimation(index, index + "_match").setTask(() -> onMatchAnimationEnd(index));
                }
            };
        }

        /**
         * Plays "<tag>_fail" on the slot's track and stops the action when it ends. Only tag 2
         * also speaks the hotel line, so tag 2 gives "2_fail" plus that line, and any other tag
         * gives only its animation.
         */
        private Action createFailAction(BoneSlotEntity entity){
            return new TimedFunctionAction() {
                private void onFailAnimationEnd(){
                    stop();
                }

                @Override
                public void execute() {
                    int index = (Integer) entity.getTag();
                    if (index == 2) {
                        yangYangEntity.talk("o_scene1_game1_hotel_yangyang");
                    }
                    sceneEntity.setTrackAnimation(index, index + "_fail").setTask(()->onFailAnimationEnd());
                }
            };
        }

        /**
         * Completion gets the whole slot list, the right sign included, and hands it to
         * addEntityList before a 3-second fade-out and the end of the title.
         */
        private Action createResponseAction(List entities){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    OScene1World.this.addEntityList(entities);
                    OScene1World.this.fadeOut(3.0F);
                    OScene1World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // The bus music starts before the title and the "o_scene1_6_yangyang" line, the order
            // the effect list's note gives for it.
            playMusicNamed("bgm_v1_405");

            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            yangYangEntity.talk("o_scene1_6_yangyang");

            setIdleActionSupplier(BusSignFindStage.this::getHintAction);

            // the first control slot is the right sign, the others are wrong ones
            List entities = sceneEntity.findBoneSlots("$_control");
            // get(0) throws if no "$_control" slot is found, so the scene needs at least one.
            setSingleEntity((BoneSlotEntity) entities.get(0));
            // Removing the right sign leaves the wrong ones, which then trigger the fail action.
            setExtraEntities(ListUtils.without(entities, (BoneSlotEntity) entities.get(0)));
            setSuccessAction(BusSignFindStage.this::createMatchAction);
            setFailAction(BusSignFindStage.this::createFailAction);
            setCompleteActionSupplier(() -> BusSignFindStage.this.createResponseAction(entities));
        }
    }
}
