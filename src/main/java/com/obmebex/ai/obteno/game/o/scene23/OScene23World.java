/*
 * Runs the rubbish-grabbing scene with Spine entities. onPrepare fetches the entities and attaches
 * the characters to bone slots on the submarine. It also starts one looping idle track per rubbish
 * item, numbered stage * 10 + item. start() then runs cutscene_1, four ProgressTask stages and
 * cutscene_2 in order. Each stage collects its items' bone slots and tweens the submarine's
 * "grab_control" bone toward each press. On a hit it links the item, plays its match animation and
 * drops it from the list. When the list is empty, a trigger fires and the completion action moves
 * the progress track. The world's enable/disable state blocks new presses while a grab plays.
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class OScene23World extends BaseSceneWorld<OScene23Game, OScene23Asset> {

    /**
     * Tween duration is distance divided by this: a target 500 units from the rest position takes
     * 0.5 s.
     */
    private static final float SCALE = 1000f;

    /**
     * These fields are set in onPrepare and read by ProgressTask through the static getters at the
     * end of the class, so they are null before onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 otterEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 submarineEntity;
    private YangYangEntity yangYangEntity;

    private int score;

    public OScene23World(OScene23Asset asset) {
        super(asset);
    }

    /**
     * Stage numbers 1 to 4 must match the "<n>_" prefixes of the bone slot names and the track ids
     * built in onPrepare.
     */
    private void runIntroSequence() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new ProgressTask(1),
            new ProgressTask(2),
            new ProgressTask(3),
            new ProgressTask(4),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class ProgressTask extends EntityStage<SpineAnimationEntity3> {
        /**
         * Ranges from 1 to 4. It picks the slot name pattern, the track base stage * 10, the
         * "<stage>_..." animation names and the progress fraction stage / 4.
         */
        private final int stage;

        /**
         * Remaining items of this stage: filled in defineActions and shrunk by removeEntity; the
         * trigger below fires once it is empty.
         */
        private List<BoneSlotEntity> entities3;

        private ProgressTask(int stage) {
            this.stage = stage;
        }

        // Keeps pointing the hint at a remaining item until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps until the world is first enabled before any pointing starts.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // While a grab is playing the world is disabled, so the loop keeps sleeping without
            // posting a tap.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Pointing is posted to Plugins.threadExecutor instead of running on this loop. It
                    // targets the first remaining item, so an empty list points nowhere.
                    Plugins.threadExecutor.post(() -> {
                        entities3.stream()
                            .findFirst()
                            .ifPresent(this::playEntityAction);
                    });
                }
                Thread.sleep(50);
            }
        }

        private void playEntityAction(BoneSlotEntity entity) {
            world3.tapAt(entity.getCenter());
        }

        @Override
        public void defineActions() {
            // Only stage 1 starts the music, the title and the opening line; stages 2 to 4 skip
            // straight to the hint setup.
            if (stage == 1) {
                OScene23World.this.playMusicNamed("bgm_v1_423");
                OScene23World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                getYangYangEntity(OScene23World.this).talk("o_scene23_5_yangyang");
            }

            // This is the default hint line; removeEntity swaps it for the "6a" line after the
            // first successful grab.
            setPreAction(() -> {
                return getYangYangEntity(OScene23World.this).talk("o_scene23_6_yangyang");
            });

            // Gives the submarine a rectangle from (0, 0) to the world's width and height, and
            // makes it the stage entity the extra touch handler is attached to.
            getSubmarineEntity(OScene23World.this).setShape(new Rectangle(0, 0, OScene23World.this.getWorldWidth(), OScene23World.this.getWorldHeight()));
            setEntity(getSubmarineEntity(OScene23World.this));

            // Pattern built from the stage number, for example "2_$_control" for stage 2.
            entities3 = getSceneEntity(OScene23World.this).findBoneSlots(stage + "_$_control");

            setPositionFunction(entity -> {
                return RandomUtil.pickFromList(entities3).getCenter();
            });

            // The rest position is read once, when actions are defined. Both the miss path and the
            // grab path measure their distances from it, and the miss path tweens back to it.
            com.esotericsoftware.spine.Bone grabBone = getSubmarineEntity(OScene23World.this).findBone("grab_control");
            Vector2 grabPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(grabBone);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Disabling first blocks further presses and autoPlay taps until onGrabEnd
                    // re-enables the world after the whole chain ends.
                    OScene23World.this.disable();

                    ChainedSequenceAction chain = new ChainedSequenceAction();
                    // The first remaining item whose area contains the press is grabbed; if none
                    // does, the press counts as a miss.
                    entities3.stream()
                        .filter(e -> isEntityHit(x, y, e))
                        .findFirst()
                        .ifPresentOrElse(
                            entity3 -> grabEntity(grabPosition, chain, grabBone, entity3),
                            () -> missEntity(grabPosition, x, y, chain, grabBone)
                        );
                    chain.setTask(() -> onGrabEnd());
                    chain.startIn(OScene23World.this.getActionTarget());
                }

                private boolean isEntityHit(float x, float y, BoneSlotEntity entity) {
                    return entity.containsPoint(x, y);
                }

                private void onGrabEnd() {
                    OScene23World.this.enable();
                }

                private void missEntity(Vector2 grabPosition, float x, float y, ChainedSequenceAction chain, com.esotericsoftware.spine.Bone grabBone) {
                    // For example, a press 300 units from the rest position gives 0.3 s out and
                    // 0.3 s back, with grab_fail played between.
                    float duration = grabPosition.dst(x, y) / SCALE;
                    chain.add(Tween.to(grabBone, 103, duration)
                        .target(x, y)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT));

                    // Uses submarine track 1, the same track grab_match uses on a hit.
                    chain.add(SpineTrackAction.play(getSubmarineEntity(OScene23World.this), "grab_fail").trackIndex(1));

                    // 回归原位
                    chain.add(Tween.to(grabBone, 103, duration)
                        .target(grabPosition.x, grabPosition.y)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT));
                }

                // Aims at the item's own x and y, not at the press point, so the tween length
                // depends only on where the item sits.
                private void grabEntity(Vector2 grabPosition, ChainedSequenceAction chain, com.esotericsoftware.spine.Bone grabBone, BoneSlotEntity entity) {
                    // 对准位置
                    chain.add(Tween.to(grabBone, 103, grabPosition.dst(entity.getPosition()) / SCALE)
                        .target(entity.getX(), entity.getY())
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT));

                    // 连接骨头
                    chain.add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            entity.addLink(new BoneLink(grabBone, 210));
                            // The tag must hold an Integer. For stage 3 and tag 2 the track is 32,
                            // and "3_2_match" replaces the "3_2_idle" loop that onPrepare put on
                            // track 32.
                            int groupId = (int) entity.getTag();

                            // The track is reset first so the match animation starts from its
                            // beginning.
                            getSceneEntity(OScene23World.this).resetTrack(stage * 10 + groupId);
                            getSceneEntity(OScene23World.this).setTrackAnimation(stage * 10 + groupId, stage + "_" + groupId + "_match")
                                .setTask(() -> delayThenContinue());

                            // Both calls pass the bone's world position read here, after the aim
                            // tween has moved it.
                            getSubmarineEntity(OScene23World.this).applyBoneOffsetByName("grab_match", "grab_control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(grabBone));
                            getSubmarineEntity(OScene23World.this).applyBoneOffsetByName("grab_match", "grab_control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(grabBone));

                            // The item leaves the list only when grab_match ends.
                            getSubmarineEntity(OScene23World.this).setTrackAnimation(1, "grab_match")
                                .setTask(() -> removeEntity(entity));
                        }

                        private void removeEntity(BoneSlotEntity entity) {
                            // Emptying the list here is what lets the stage's trigger fire.
                            entities3.remove(entity);
                            entity.clearLinks();

                            // Replaces the stage's hint line for all later hints.
                            ProgressTask.this.setPreAction(() -> {
                                return getYangYangEntity(OScene23World.this).talk("o_scene23_6a_yangyang");
                            });

                            setDelay(0.5f);
                        }

                        // Runs when the item's match animation on the scene track finishes.
                        private void delayThenContinue() {
                            setDelay(0.5f);
                        }

                    });
                }
            });

            // Only stage 1 shows the progress bar: "progress_show" on track 2, then a looping
            // "progress_idle" and a queued "progress" on track 3. Other stages stop at once.
            setStartAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        if (stage == 1) {
                            getSceneEntity(OScene23World.this).setTrackAnimation(2, "progress_show")
                                .setTask(() -> advanceProgress());
                        } else {
                            stop();
                        }
                    }

                    private void advanceProgress() {
                        getSceneEntity(OScene23World.this).setTrackAnimation(2, "progress_idle").loop();
                        getSceneEntity(OScene23World.this).queueAnimation(3, "progress");
                        stop();
                    }
                };
            });

            // The condition reads entities3, so it stays false until removeEntity has taken out
            // the stage's last item.
            OScene23World.this.createTrigger(
                () -> entities3.isEmpty(),
                () -> placeEntity(getSubmarineEntity(OScene23World.this))
            );

            // Completion clears the submarine's touch listeners and removes the stage's items from
            // the world. It then moves progress track 3 with stage / 4f as its second argument:
            // 0.25, 0.5, 0.75 and then 1.0.
            setCompleteAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        getSubmarineEntity(OScene23World.this).clearTouchListeners();

                        OScene23World.this.removeEntityList(entities3);

                        getSceneEntity(OScene23World.this).createTrackMoveTween(3, stage / 4f, 3f)
                            .setTask(() -> finishProgress());

                        // Stages 1 to 3 play "<stage>_finish" before stopping; stage 4 stops at
                        // once and leaves the wrap-up to finishProgress.
                        if (stage < 4) {
                            getSceneEntity(OScene23World.this).setAnimation(stage + "_finish")
                                .setTask(() -> continueAfterFinish());
                        } else {
                            stop();
                        }
                    }

                    private void continueAfterFinish() {
                        stop();
                    }

                    private void finishProgress() {
                        // Only the last stage hides the progress bar, fades out over 3 s and ends
                        // the title, and only once the progress tween has finished.
                        if (stage == 4) {
                            getSceneEntity(OScene23World.this).setTrackAnimation(3, "progress_hide");
                            OScene23World.this.fadeOut(3f);
                            OScene23World.this.endTitle();
                        }
                    }
                };
            });
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each id must match a row in AssetInfo; the casts assume those rows are SPINE entities.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle");

        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");

        otterEntity = (SpineAnimationEntity3) getEntity("otter");
        otterEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        submarineEntity = (SpineAnimationEntity3) getEntity("submarine");
        submarineEntity.setSlotKeyword(0, "submarine_idle");

        // The wrapper replaces the raw "yy" entity before the attach below, so it is the wrapper
        // that rides on the submarine.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Attaching the characters to submarine bone slots makes them move with the submarine's
        // animations.
        submarineEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
        submarineEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        submarineEntity.getBoneSlot("otter_control").attachChild(otterEntity, "otter_facade");
        submarineEntity.getBoneSlot("bo_control").attachChild(fairyBoEntity, "bo_facade");

        // 生成垃圾
        sceneEntity.setTrackAnimation(11, "1_1_idle").loop();
        // Each track id is stage * 10 + item, which grabEntity recomputes from the item's tag.
        // Stages hold 3, 4, 5 and 6 items, 18 in all. A new item needs its idle track here under
        // the same numbering.
        sceneEntity.setTrackAnimation(12, "1_2_idle").loop();
        sceneEntity.setTrackAnimation(13, "1_3_idle").loop();
        sceneEntity.setTrackAnimation(21, "2_1_idle").loop();
        sceneEntity.setTrackAnimation(22, "2_2_idle").loop();
        sceneEntity.setTrackAnimation(23, "2_3_idle").loop();
        sceneEntity.setTrackAnimation(24, "2_4_idle").loop();
        sceneEntity.setTrackAnimation(31, "3_1_idle").loop();
        sceneEntity.setTrackAnimation(32, "3_2_idle").loop();
        sceneEntity.setTrackAnimation(33, "3_3_idle").loop();
        sceneEntity.setTrackAnimation(34, "3_4_idle").loop();
        sceneEntity.setTrackAnimation(35, "3_5_idle").loop();
        sceneEntity.setTrackAnimation(41, "4_1_idle").loop();
        sceneEntity.setTrackAnimation(42, "4_2_idle").loop();
        sceneEntity.setTrackAnimation(43, "4_3_idle").loop();
        sceneEntity.setTrackAnimation(44, "4_4_idle").loop();
        sceneEntity.setTrackAnimation(45, "4_5_idle").loop();
        sceneEntity.setTrackAnimation(46, "4_6_idle").loop();

        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene is reset before the ambient water audio and the stage sequence start.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_water_2");

        runIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Static accessors let the inner ProgressTask and its anonymous actions reach the entities
     * through OScene23World.this.
     */
    static SpineAnimationEntity3 getSceneEntity(OScene23World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getSubmarineEntity(OScene23World world) {
        return world.submarineEntity;
    }

    static YangYangEntity getYangYangEntity(OScene23World world) {
        return world.yangYangEntity;
    }

}
