/*
 * Runs scene 12 of the q game. onPrepare binds Spine entities by their asset keys, puts each
 * character into an idle loop and wraps yy in a YangYangEntity. start then queues five stages:
 * cutscene_1, a speech stage that listens for the keyword quiet, cutscene_2, a stage where three
 * control slots are turned until they line up, and cutscene_3. The inner stages reach the world's
 * scene_1 entity and YangYang wrapper through two static accessors, so onPrepare must have run
 * before any stage uses them.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class QScene12World extends BaseSceneWorld<QScene12Game, QScene12Asset> {

    /**
     * Speech stage for the keyword quiet. YangYang gives the prompt, the guide word is scheduled,
     * the box plays asr_finish on success, and then the title ends. Each hook is passed as a
     * method reference that builds a new action on every call.
     */
    private class AsrQuietStage extends SpeechShootStage {
        @Override
        public void preConfigure() {
            // The cast requires the asr entity to be a SpineAnimationEntity3.
            setAnimation((SpineAnimationEntity3) QScene12World.this.getEntity("asr"));
            setKeywords("quiet");

            setStartAction(this::createQuietVoiceAction);
            setPrepareAction(this::createSoundAction);
            setFireAction(this::createBoxAsrAction);
            setFinishAction(this::createEndAction);
        }

        private Action createQuietVoiceAction() {
            return getYangYangEntity(QScene12World.this).talk("q_scene12_6_yangyang");
        }

        private Action createSoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scheduleGuideSequence(ObtenoWordBank.quietObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                }
            };
        }

        private Action createBoxAsrAction() {
            // A timed action with no fixed length: it keeps running until the box's asr_finish
            // animation calls onBoxAnimDone, which stops it.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) QScene12World.this.getEntity("box"))
                            .setAnimation("asr_finish")
                            .setTask(this::onBoxAnimDone);
                    // Half a second after start, and separately from the animation, 6mofa is
                    // played.
                    delayRun(this::onDelayDone, 0.5f);
                }

                private void onBoxAnimDone() {
                    stop();
                }

                private void onDelayDone() {
                    createSoundNamed("6mofa");
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Wheel stage: it plays the wheel music, shows the Qq title, gives three control slots
     * circular hit areas and lets them be rotated until checkRotateThreshold accepts them. A
     * rotate loop plays while they are dragged, and the stage ends with the q_$ effect and a fade.
     */
    private class WheelRotateStage extends BaseRotateEntityStage<BoneSlotEntity> {

        @Override
        public void onPrepare() {
            // 音乐
            playMusicNamed("bgm_v1_442");
            showTitleAndSpeak(ObtenoWordBank.spellLetterQqTitle);
            getYangYangEntity(QScene12World.this).talk("q_scene12_7_yangyang");
            // Starting a drag plays the hint line q_scene12_8.
            setDragStartAction(this::playSequence);

            // At least three bone slots must match $_control. Slots 0, 1 and 2 get hit circles of
            // radius 320, 227 and 136 around their own positions, so the first slot has the
            // largest circle.
            List controls = getScene1Entity(QScene12World.this)
                    .findBoneSlots("$_control");

            ((BoneSlotEntity) controls.get(0)).setShape(new Circle(((BoneSlotEntity) controls.get(0)).getPosition(), 320));
            ((BoneSlotEntity) controls.get(1)).setShape(new Circle(((BoneSlotEntity) controls.get(1)).getPosition(), 227));
            ((BoneSlotEntity) controls.get(2)).setShape(new Circle(((BoneSlotEntity) controls.get(2)).getPosition(), 136));

            setEntities(controls, WheelRotateStage::checkRotateThreshold);

            setRotateAction(this::createRotateStartAction);
            setOnEndAction(this::createStopRotateAction);
            setStartAction(this::createStopIdleAction);
            setAttachAction(this::createStopRotateEntityAction);
            setStageAction(() -> this.createCutsceneEndAction(controls));
        }

        private Action playSequence() {
            return getYangYangEntity(QScene12World.this).talk("q_scene12_8_yangyang");
        }

        // Accepts the wheel once it is within 5 of +5 or -5, the side chosen by comparing the two angles
        private static MatchResult checkRotateThreshold(BoneSlotEntity entity, float distance, float angle) {
            // Example: angle 30 and distance 10 give a target of 5, so a rotation of 7 (difference
            // 2) matches and a rotation of -2 (difference 7) fails. With a target of 5, only
            // rotations strictly between 0 and 10 pass; when angle equals distance, the target is
            // -5.
            float targetAngle = (angle > distance) ? 5 : -5;

            float currentAngle = entity.getRotation();
            float angleDifference = Math.abs(currentAngle - targetAngle);

            if (angleDifference < 5) {
                return MatchResult.of(0);
            }
            return MatchResult.failure();
        }

        private Action createRotateStartAction(BoneSlotEntity entity, Float distance, Float angle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The loop is created only when none is found, so repeated rotate callbacks do
                    // not stack copies of rotate_15.
                    if (findSoundByName("rotate_15") == null) {
                        createSoundNamed("rotate_15");
                    }
                }
            };
        }

        /**
         * Both the end hook and the attach hook stop rotate_15, so the loop is stopped from either
         * path.
         */
        private Action createStopRotateAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("rotate_15");
                }
            };
        }

        /**
         * Stops the bg_idle_fight loop that start created.
         */
        private Action createStopIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("bg_idle_fight");
                }
            };
        }

        private Action createStopRotateEntityAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("rotate_15");
                }
            };
        }

        /**
         * controls is captured in onPrepare, so the same three slots are added back to the world
         * before the q_$ effect, fadeOut(3f) and the end of the title.
         */
        private Action createCutsceneEndAction(List controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(controls);
                    playEffectNamed("q_$");
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * Set in onPrepare and read by the inner stages through getScene1Entity and getYangYangEntity.
     */
    private SpineAnimationEntity3 scene1Entity;
    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 fairyBqEntity;
    private SpineAnimationEntity3 fairySqEntity;
    private SpineAnimationEntity3 curatorEntity;
    private SpineAnimationEntity3 quailEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 sceneEntity;

    public QScene12World(QScene12Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the scene_bg image into the bg region of the scene skeleton; scene_1 gets
        // scene_1_bg the same way.
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        (fairyBqEntity = (SpineAnimationEntity3) this.getEntity("fairy_bq"))
                .setSlotKeyword(0, "idle");
        (fairySqEntity = (SpineAnimationEntity3) this.getEntity("fairy_sq"))
                .setSlotKeyword(0, "idle");
        (curatorEntity = (SpineAnimationEntity3) this.getEntity("curator"))
                .setSlotKeyword(0, "idle");
        (quailEntity = (SpineAnimationEntity3) this.getEntity("quail"))
                .setSlotKeyword(0, "idle");
        (szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy"))
                .setSlotKeyword(0, "idle");
        // sz_fairy also gets site_star on slot 1 while slot 0 plays idle.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw yy entity is wrapped and then replaced, so the world holds the YangYangEntity
        // whose talk method the stages call.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        List<SpineAnimationEntity3> actorEntities = ObjectListBuilder.buildEntityList(
                (SpineAnimationEntity3) getEntity("actor_1"),
                (SpineAnimationEntity3) getEntity("actor_2"),
                (SpineAnimationEntity3) getEntity("actor_3"),
                (SpineAnimationEntity3) getEntity("actor_4"),
                (SpineAnimationEntity3) getEntity("actor_5"),
                (SpineAnimationEntity3) getEntity("actor_6"),
                (SpineAnimationEntity3) getEntity("actor_7")
        );

        for (SpineAnimationEntity3 actorEntity : actorEntities) {
            actorEntity.setSlotKeyword(0, "idle_noisy");
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        // bg_idle_fight starts here and is stopped by the wheel stage's start action.
        createAudio("bg_idle_fight");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        this.startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new AsrQuietStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new WheelRotateStage(),
                new FluentSpineStage()
                        .withName("cutscene_3")
        );
    }

    /**
     * Both accessors return null if they are called before onPrepare has set the fields.
     */
    static SpineAnimationEntity3 getScene1Entity(QScene12World world) {
        return world.scene1Entity;
    }

    static YangYangEntity getYangYangEntity(QScene12World world) {
        return world.yangYangEntity;
    }
}
