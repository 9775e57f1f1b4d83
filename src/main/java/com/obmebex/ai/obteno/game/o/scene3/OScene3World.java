/*
 * Runs the o.scene3 scene, where the player must pick the bo and so fairy slots out of many
 * clickable control slots. onPrepare sets slot keywords and idle/click mixes on the scene
 * skeleton, wraps yy, and attaches four entities to control bone slots. start begins the audio and
 * queues cutscene_1, FindFairyStage and cutscene_2. The stage reads the fields set in onPrepare,
 * so they must be set before it is set up.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class OScene3World extends BaseSceneWorld<OScene3Game, OScene3Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foBoEntity;
    private SpineAnimationEntity3 foSoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * All $_control slots of the scene; the find stage uses them as wrong picks and, at the end,
     * hands them to addEntityList.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Slots holding fairy_bo and fairy_so; both are targets, and the press and match actions
     * compare against them by reference.
     */
    private BoneSlotEntity boControl;
    private BoneSlotEntity soControl;

    public OScene3World(OScene3Asset asset) {
        super(asset);
    }

    private void addCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindFairyStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Keywords 101 to 107 map to idle_1 through idle_7, above the 1 to 50 range set next, so
        // the two sets never share a number.
        for (int i = 1; i <= 7; ++i) {
            sceneEntity.setSlotKeyword(100 + i, "idle_" + i);
        }
        // For each i from 1 to 50, keyword i maps to i_idle, and i_idle and i_click blend over 0.5
        // seconds in both directions; for i = 7 that is 7_idle and 7_click.
        for (int i = 1; i <= 50; ++i) {
            sceneEntity.setSlotKeyword(i, i + "_idle");
            sceneEntity.setMixDuration(i + "_idle", i + "_click", 0.5f);
            sceneEntity.setMixDuration(i + "_click", i + "_idle", 0.5f);
        }

        foBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        foBoEntity.setSlotKeyword(0, "idle");

        foSoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        foSoEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built first, while getEntity("yy") still returns the raw skeleton; the
        // wrapper, not the skeleton, is what yy_control gets below.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        controlSlots = sceneEntity.findBoneSlots("$_control");
        boControl = sceneEntity.getBoneSlot("bo_control");
        // Each entity hangs on its control slot by the named facade, and the match action reaches
        // the fairy again through boneSlot.getChild.
        boControl.attachChild(foBoEntity, "bo_facade");
        soControl = sceneEntity.getBoneSlot("so_control");
        soControl.attachChild(foSoEntity, "so_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        sceneEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird_1"); //循环
        createAudio("bg_idle_people_4"); //循环
        playMusicNamed("bgm_v1_407"); //从场景开始一直到找到大小o精灵结束
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Find task with two targets, the bo and so slots, and every $_control slot as a wrong pick.
     */
    private class FindFairyStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            yangYangEntity.talk("o_scene3_5_yangyang");
            setHintProvider(this::createSpeakAction);
            setIdleActionSupplier(this::createYangYangHintAction);
            setEntities(FairyListBuilder.build(boControl, soControl));
            setExtraEntities(controlSlots);
            setPressAction(this::createTouchFairyAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createClickAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        /**
         * Hint for a target slot: hintEntity plays its click effect at the slot's center.
         */
        private Action createSpeakAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    hintEntity.playClick(boneSlot.getCenter());
                }
            };
        }

        private Action createYangYangHintAction() {
            return yangYangEntity.talk("o_scene3_6_yangyang");
        }

        /**
         * Runs on a press with the touched slot; only slots other than the two fairy slots make
         * the touch_down_20 sound, and the touch point is not read.
         */
        private Action createTouchFairyAction(BoneSlotEntity boneSlot, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (boneSlot != boControl && boneSlot != soControl) {
                        createSoundNamed("touch_down_20");
                    }
                }
            };
        }

        /**
         * Success reaction: sz_fairy speaks the big O line for boControl and the small O line for
         * any other slot, while that slot's child plays match. Each of the three end callbacks
         * sets a 0.5 second delay on this action.
         */
        private Action createMatchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void onBigOActionEnd() {
                    setDelay(0.5f);
                }

                private void onSmallOActionEnd() {
                    setDelay(0.5f);
                }

                private void onMatchActionEnd() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    if (boneSlot == boControl) {
                        playTalkAudio(szFairyEntity, "o_scene3_game1_bigo_z")
                                .setTask(this::onBigOActionEnd);
                    } else {
                        playTalkAudio(szFairyEntity, "o_scene3_game1_smallo_z")
                                .setTask(this::onSmallOActionEnd);
                    }
                    boneSlot.getChild()
                            .setAnimation("match")
                            .setTask(this::onMatchActionEnd);
                }
            };
        }

        /**
         * Fail reaction for a wrong slot; the slot tag must be an Integer that gives the track
         * index.
         */
        private Action createClickAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                // Loops the slot's idle animation again once its click ends, then ends this
                // action.
                private void playIdle(int index) {
                    sceneEntity.setTrackAnimation(index, index + "_idle")
                            .loop();
                    stop();
                }

                @Override
                public void execute() {
                    int index = (int) boneSlot.getTag();
                    // these slots play no click animation
                    if (index == 3 || index == 13 || index == 14 || index == 17 || index == 33 || index == 34 || index == 35) {
                        stop();
                    } else {
                        // For tag 5, track 5 plays 5_click, then playIdle(5) loops 5_idle on that
                        // track.
                        int flag = index;
                        sceneEntity.setTrackAnimation(flag, flag + "_click")
                                .setTask(() -> playIdle(flag));
                    }
                    // yy speaks a wrong line in both branches; VoiceInfo defines keys with 1, 2
                    // and 3 where this key has $.
                    yangYangEntity.talk("o_scene3_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * On completion every control slot goes to addEntityList, then the screen fades out over 3
         * seconds and the title ends.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controlSlots);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

}
