/*
 * Runs scene 19. onPrepare fetches the Spine entities named in AssetInfo and sets their idle
 * slots, start resets cutscene_1 and loops two background sounds, and markGameStarted queues
 * cutscene_1, three GameRoundTask drag rounds and cutscene_2. Each round drags one control bone
 * slot of the scene entity onto the bowl target. Its actions drive sceneEntity and yangYangEntity
 * through the static accessors, so onPrepare must have set those fields before the rounds run.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class DScene19World extends BaseSceneWorld<DScene19Game, DScene19Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    /**
     * Plays the round animations and supplies the draggable bone slots; the round actions read it
     * through getSceneEntity.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sdFairyEntity;
    private SpineAnimationEntity3 dogEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wrapper around the "yy" entity that is swapped into the world in onPrepare; it plays the
     * throw animation and speaks the hint line.
     */
    private YangYangEntity yangYangEntity;

    public DScene19World(DScene19Asset asset) {
        super(asset);
    }

    /**
     * The stages are passed in the order listed: opening cutscene, rounds 1 to 3, closing
     * cutscene.
     */
    private void playIntroSequence() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new GameRoundTask(1),
                new GameRoundTask(2),
                new GameRoundTask(3),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes its key is a SPINE entry in AssetInfo; any other entity type here
        // throws ClassCastException.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the separately loaded "bg" image into the skeleton's "bg" region.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        sdFairyEntity = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairyEntity.setSlotKeyword(0, "idle");

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original "yy" entity first, and replaceEntity then puts
        // the wrapper in that entity's place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1, the first stage that playIntroSequence runs.
        resetAnimation("cutscene_1");

        // 背景音效循环播放
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntroSequence();
    }

    /**
     * One drag round. The round number picks the control bone "1_<round>_control" and the
     * animations "game_1_<round>_prepare" and "game_1_<round>_match", so round 2 uses
     * "1_2_control" and "game_1_2_match".
     */
    private class GameRoundTask extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int round;

        private GameRoundTask(int round) {
            this.round = round;
        }

        /**
         * Hint: YangYang speaks the d_scene19_3_yangyang voice line.
         */
        private Action createHintAction() {
            return yangYangEntity.talk("d_scene19_3_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene19World.this.createSoundNamed("touch_down_12");
                }
            };
        }

        /**
         * Starts the round's prepare animation on the scene entity and YangYang's throw animation
         * at the same time; when either one ends, its callback calls setDelay(0.5f) on this
         * action.
         */
        private Action createPrepareAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(DScene19World.this).setAnimation("game_1_" + round + "_prepare").setTask(this::onPrepareAnimationEnd);
                    getYangYangEntity(DScene19World.this).setAnimation("throw").setTask(this::onThrowAnimationEnd);
                }

                private void onPrepareAnimationEnd() {
                    setDelay(0.5f);
                }

                private void onThrowAnimationEnd() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Offsets the match animation by the dragged slot's bone name and current position before
         * playing it, and stops the action when that animation ends.
         */
        private Action createMatchAction(BoneSlotEntity startEntity, BoneSlotEntity endEntity) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    String animationName = "game_1_" + round + "_match";
                    getSceneEntity(DScene19World.this)
                            .applyBoneOffsetByName(animationName, startEntity.getBoneName(), 0, startEntity.getPosition());
                    getSceneEntity(DScene19World.this).setAnimation(animationName).setTask(this::onMatchAnimationEnd);

                }

                private void onMatchAnimationEnd() {
                    stop();
                }

            };

        }

        /**
         * Rounds 1 and 2 stop at once. Only round 3 plays "game_2_match", then calls endTitle and
         * stops when it ends.
         */
        private Action createFinishAction() {

            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (round == 3) {
                        getSceneEntity(DScene19World.this).setAnimation("game_2_match").setTask(this::onFinishAnimationEnd);
                    } else {
                        stop();
                    }
                }

                private void onFinishAnimationEnd() {
                    DScene19World.this.endTitle();
                    stop();
                }
            };
        }

        @Override
        public void startLevel() {

            // The title and the dog's spoken instruction appear only in the first round.
            if (round == 1) {
                DScene19World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);
                playTalkAudio(getDogEntity(DScene19World.this), "d_scene19_2_dog");
            }
            setPrimaryAction(this::createHintAction);

            // For round 3 this picks "1_3_control"; every round uses "bowl_target" as the single
            // accepted drop target.
            BoneSlotEntity startEntity = getSceneEntity(DScene19World.this).getBoneSlot("1_" + round + "_control");
            BoneSlotEntity endEntity = getSceneEntity(DScene19World.this).getBoneSlot("bowl_target");

            // 设置绑定entity
            setSingleEntity(startEntity, new PairingStage.SingleMatcher(endEntity));

            setPressAction(this::createTouchDownAction);

            setBeginAction(this::createPrepareAction);

            setMatchAction(null);

            setPairAction(this::createMatchAction);

            setIntroAction(this::createFinishAction);

        }

    }

    /**
     * These static accessors let the anonymous round actions read the world's private entities
     * from a given instance.
     */
    static SpineAnimationEntity3 getDogEntity(DScene19World world) {
        return world.dogEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(DScene19World world) {
        return world.sceneEntity;
    }

    static YangYangEntity getYangYangEntity(DScene19World world) {
        return world.yangYangEntity;
    }

}
