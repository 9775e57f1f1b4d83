/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, a speech stage set up with the
 * keyword arrow, a second cutscene, a cloud-shooting game and a forest cutscene that swaps the
 * ambient audio. onPrepare binds the Spine entities and their slot keywords, then start plays
 * storm and rain loops and launches the chain. In the shooting game the player drags the bow and
 * releases it to send the arrow off, while a per-frame listener moves every cloud and tests it
 * against the arrow's collision slot. Hit clouds shrink, reverse and sometimes split until none
 * remain, and each cloud keeps its speed, size and direction as values on its own bone slot.
 */
package com.obmebex.ai.obteno.game.a.scene19b;

import app.garvivio.ObtenoWordBank;
import app.tween2.Easings;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AScene19bWorld extends BaseSceneAsrWorld<AScene19bGame, AScene19bAsset> {

    /**
     * Animation track indices on the Spine entities; CLOUD_TRACK and CLOUD_RAIN_TRACK also key the
     * slot keywords set on every cloud, spawned ones included.
     */
    private static final int BOW_ARROW_APPEAR_TRACK = 14;
    private static final int CLOUD_TRACK = 11;
    private static final int CLOUD_RAIN_TRACK = 12;
    /**
     * Z-order values for the bow and arrow bone slots; the arrow gets the higher one.
     */
    private static final int BOW_CONTROL_LAYER = 2;
    private static final int ARROW_CONTROL_LAYER = 3;
    private static final int BOW_DRAW_TRACK = 13;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 cloud;
    private SpineAnimationEntity3 rain;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 appleFairy;

    public AScene19bWorld(AScene19bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the looked-up entity is a SpineAnimationEntity3 and throws
        // ClassCastException if it is not.
        scene1 = (SpineAnimationEntity3) (getEntity("scene_1"));
        scene1.setRegion("att_bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setRegion("att_bg_light", asset.getTextureRegion("scene_1_bg_light"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        scene1.setSlotKeyword(3, "sun_idle");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        rain = (SpineAnimationEntity3) getEntity("rain");
        rain.setSlotKeyword(1, "idle_1");
        cloud = (SpineAnimationEntity3) getEntity("cloud");
        cloud.setSlotKeyword(CLOUD_TRACK, "cloud_idle");
        cloud.setSlotKeyword(CLOUD_RAIN_TRACK, "cloud_rain");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // The raw yy entity is wrapped and then replaced by the wrapper in the world; the field
        // keeps the wrapper, which receives YangYang's talk audio.
        yangYang = new YangYangEntity((SpineAnimationEntity3) (getEntity("yy")));
        replaceEntity(getEntity("yy"), yangYang);
        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setDefaultSlotKeyword("idle");
        getEntity("word_card_arrow").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Both ambient loops keep playing until the speech stage's prepare action or
        // ForestCutscene fades all audio.
        createAudio("bg_idle_storm_2");
        createAudio("bg_idle_rain");
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are given in play order, ending with the forest cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new CloudArrowGame(),
                new ForestCutscene().withName("cutscene_3"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Overrides only prepare: it calls fadeAllAudio(0, 3) on everything playing and then starts
     * the forest ambience for the last cutscene.
     */
    private class ForestCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            fadeAllAudio(0.0f, 3.0f);
            createAudio("bg_idle_forest_1");
        }
    }

    /**
     * Keys for the per-cloud values kept on each cloud's bone slot with put/get. Speed is in
     * units per second, since it is multiplied by deltaTime.
     */
    private enum Cloud {
        Speed,
        Size,
        IsFromRight,
    }

    /**
     * The stage entity is the bow; its correct action lifts the bow away and its complete action
     * ends the title, hides the arrow and fades out.
     */
    private class CloudArrowGame extends EntityStage<BoneSlotEntity> {

        /**
         * Size of the first cloud; hits count it down to 1, and size 5 gets the slowest speed and
         * its own start band in configureCloud.
         */
        private static final int MAX_CLOUDS = 5;

        private BoneSlotEntity bow;
        private BoneSlotEntity arrow;
        private List<BoneSlotEntity> clouds;
        private AudioGroup audioAction;
        /**
         * lastEffectTime and effectCount throttle and alternate the word effects in moveClouds.
         */
        private float lastEffectTime;
        private int effectCount;
        private ShuffleBag<String> rightWords;
        private Map<String, String> wordTexts;
        private ShuffleBag<String> arrowSounds;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.arrowObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            (audioAction = playTalkAudio(appleFairy, "a_scene19b_28_applefairy"))
                    .addCallback(this::onLineTwoAudioDone);

            setPreAction(this::playArrowHint);

            // Praise sound ids are drawn from a shuffle bag; wordTexts gives each its vfx_word
            // animation suffix, e.g. right_bingo_$ plays effect_bingo.
            rightWords = new ShuffleBag<>(new String[]{"right_yay_$", "right_yippee_$", "right_bingo_$", "right_hooray_$", "right_excellent_$", "right_super_$"});
            wordTexts = new HashMap<>();
            wordTexts.put("right_yay_$", "yay");
            wordTexts.put("right_yippee_$", "yippee");
            wordTexts.put("right_bingo_$", "bingo");
            wordTexts.put("right_hooray_$", "hooray");
            wordTexts.put("right_excellent_$", "excellent");
            wordTexts.put("right_super_$", "super");
            arrowSounds = new ShuffleBag<>(new String[]{"arrow1", "arrow2", "arrow3", "arrow4"});

            // The scene's own cloud is the first entry of clouds. IsFromRight is set true here,
            // but configureCloud flips it before the first pass, so that cloud first enters from
            // the left.
            BoneSlotEntity cloudControl = cloud.getBoneSlot("cloud_control");
            cloudControl.put(Cloud.Size, MAX_CLOUDS);
            cloudControl.put(Cloud.IsFromRight, true);
            cloudControl.put(Cloud.Speed, -100);
            clouds = new ArrayList<>();
            clouds.add(cloudControl);

            bow = scene2.getBoneSlot("bow_control");
            bow.setZOrder(BOW_CONTROL_LAYER);
            bow.suspendBoneSlots();

            arrow = scene2.getBoneSlot("arrow_control");
            arrow.setAreaProvider(this::getArrowCollision);
            arrow.setZOrder(ARROW_CONTROL_LAYER);
            arrow.suspendBoneSlots();

            setEntity(bow);
            setStartAction(this::createShootAction);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // The bow's x is clamped to [halfBowWidth, rightLimit]; e.g. a bow 200 wide in a
                // world 1200 wide stays within 100..1100.
                private final float halfBowWidth = bow.getWidth() / 2;
                private final float rightLimit = world3.getWorldWidth() - bow.getWidth() / 2;

                // Re-arms the arrow: enabling it lets the next release fire, and it is relinked to
                // the arrow_start bone at full alpha.
                private void resetArrowStart() {
                    arrow.enable();
                    arrow.setAlpha(1.0f);
                    arrow.addLink(new BoneLink(scene2.findBone("arrow_start"), 210));
                }

                // Runs once the released arrow's tween ends; it replays bow_arrow_appear and
                // re-arms the arrow when that finishes, but does nothing once the stage is
                // complete, so no arrow reappears at the end.
                private void onBowReady() {
                    if (!CloudArrowGame.this.isComplete()) {
                        scene2.setTrackAnimation(AScene19bWorld.BOW_ARROW_APPEAR_TRACK, "bow_arrow_appear")
                                .setTask(this::resetArrowStart);
                    }
                }

                private void loopBowDraw() {
                    scene2.setTrackAnimation(BOW_DRAW_TRACK, "bow_draw_idle").loop();
                }

                // A press silences electric_idle and stops the intro line still playing; its
                // callback then sees an incomplete line and starts the music. The draw animation
                // then loops bow_draw_idle when it completes.
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    stopSoundNamed("electric_idle");
                    if (audioAction != null && audioAction.isRunning()) {
                        stopAction(audioAction);
                    }
                    scene2.setTrackAnimation(BOW_DRAW_TRACK, "bow_draw_start")
                            .onComplete(this::loopBowDraw);
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float startX, float startY, float currentX, float currentY, float offsetX, float offsetY) {
                    // keep the bow inside the screen horizontally
                    float newScaleY = currentX + offsetX;
                    // With the limits 100 and 1100, a target of 40 becomes 100 and 1150 becomes
                    // 1100.
                    if (newScaleY < halfBowWidth)
                        newScaleY = halfBowWidth;
                    else if (newScaleY > rightLimit)
                        newScaleY = rightLimit;
                    entity.setX(newScaleY);
                }

                // A release fires only when the arrow is armed: it is disabled, unlinked from the
                // bow bone and tweened over 0.3 s to y 0 by its bottom edge. A release while it is
                // in flight only relaxes the bow.
                @Override
                public void onDragEnd(BoneSlotEntity entity, float startX, float startY, float currentX, float currentY, float offsetX, float offsetY) {
                    stopSoundNamed("electric_idle");
                    scene2.setTrackAnimation(BOW_DRAW_TRACK, "bow_relax");
                    if (arrow.isEnabled()) {
                        arrow.disable();
                        arrow.clearLinks();
                        arrow.tweenYAligned(0, Entity.BOTTOM, 0.3f).ease(Easings.LINEAR)
                                .setTask(this::onBowReady);
                    }
                }
            });

            setCorrectAction(this::createBowDrawAction);
            setCompleteAction(this::createEndAction);
        }

        /**
         * Scripted play. It polls every 50 ms on the calling thread, first until the world is
         * enabled, then posts a tap on the bow to threadExecutor on each tick while the world is
         * enabled, until hasFinished is true.
         */
        @Override
        public void autoPlay() throws Exception {
            // Wait for enter
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Wait for complete
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::releaseBow);
                }
                Thread.sleep(50);
            }
        }

        private void releaseBow() {
            world3.tapEntity(bow);
        }

        private void onLineTwoAudioDone(AudioGroup audio) {
            if (audio.isComplete()) {
                (audioAction = playTalkAudio(yangYang, "a_scene19b_29_yangyang"))
                        .addCallback(nextAudio -> onLineThreeAudioDone(nextAudio));
            } else {
                playMusicNamed("bgm_v1_11");
            }
        }

        private void onLineThreeAudioDone(AudioGroup audio) {
            if (audio.isComplete()) {
                playTalkAudio(yangYang, "a_scene19b_30_yangyang");
            }
            playMusicNamed("bgm_v1_11");
        }

        // Hint
        private Action playArrowHint() {
            return playTalkAudio(yangYang, "a_scene19b_31_yangyang");
        }

        // Start action
        private Action createShootAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BoneSlotEntity clod = clouds.get(0);
                    configureCloud(clod);
                    arrow.show();
                    arrow.addLink(new BoneLink(scene2.findBone("arrow_start"), 210));
                    arrow.tweenAlpha(1, 0.15f);
                    addUpdateListener(this::applyCloudStep);
                }

                private void applyCloudStep(GameWorld world, float deltaTime) {
                    moveClouds(deltaTime);
                }
            };
        }

        // Correct action
        private Action createBowDrawAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bow.tweenYAligned(getWorldHeight(), Entity.TOP, 0.5f).setTask(this::onBowDrawComplete);
                }

                private void onBowDrawComplete() {
                    stop();
                }
            };
        }

        // Complete action
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                    arrow.setVisible(false);
                    scene2.getTrack(BOW_DRAW_TRACK);
                    fadeOut(3);
                }
            };
        }

        // util
        private void clearBow() {
            // Reached through runWhenIdle once the last cloud has been removed.
            placeEntity(bow);
        }

        /**
         * Each frame a cloud moves by speed × deltaTime, e.g. -250 units/s over 1/60 s moves about
         * 4.17 units left. An enabled cloud touching the arrow is disabled and stopped at once, so
         * one contact counts once, and its hit animation later calls onCloudHit with the size and
         * direction captured now.
         */
        private void moveClouds(float deltaTime) {
            for (BoneSlotEntity slot : clouds) {
                int size = slot.get(Cloud.Size);
                float speed = slot.get(Cloud.Speed);
                boolean fromRight = slot.get(Cloud.IsFromRight);
                slot.setX(slot.getX() + speed * deltaTime);
                if (slot.isEnabled() && slot.intersectsEntity(arrow)) {
                    slot.disable();
                    slot.put(Cloud.Speed, 0.0f);
                    createSoundNamed("arrow_out_3_thunder");
                    // Size 1 plays monster_3; larger clouds pick monster_1 or monster_2 at random.
                    if (size != 1) {
                        createSoundNamed("monster_" + RandomUtil.pickFrom(new Integer[]{1, 2}));
                    } else {
                        createSoundNamed("monster_3");
                    }
                    // At most one word effect per 0.5 s of elapsed time; hits inside that window
                    // still play thunder and monster sounds. Accepted effects alternate: the 1st,
                    // 3rd and so on show an arrow word, the 2nd, 4th and so on a praise word.
                    if (getElapsedTime() - lastEffectTime > 0.5f) {
                        lastEffectTime = getElapsedTime();
                        if (++effectCount % 2 == 0) {
                            String effect = rightWords.next();
                            createSoundNamed(effect);
                            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_word", getContent().getCenter())
                                    .setAnimationName("effect_" + wordTexts.get(effect))
                                    .build();
                        } else {
                            createSoundNamed("arrow_en_$");
                            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_word", getContent().getCenter())
                                    .setAnimationName("effect_" + arrowSounds.next())
                                    .build();
                        }
                    }
                    slot.getOwnerEntity().setTrackAnimation(CLOUD_TRACK, "cloud_hit_size_" + size)
                            .setTask(() -> onCloudHit(size, slot, fromRight));
                }
                // A cloud more than 350 units past either world edge is re-placed, which flips its
                // direction and enables it; this is also how a hit cloud, left disabled, becomes
                // hittable again.
                if (slot.getX() < -350 || slot.getX() > getWorldWidth() + 350) {
                    configureCloud(slot);
                }
            }
        }

        /**
         * Size 1 removes the cloud and, once the list is empty, schedules clearBow. A larger cloud
         * loses one size, reverses at 1000 units/s and, when hit at size 4 or 2, also spawns a
         * twin. Traced from 5: 5→4, 4→3+3, each 3→2, each 2→1+1, giving four size-1 clouds and ten
         * hits in all to empty the list.
         */
        private void onCloudHit(int size, BoneSlotEntity slot, boolean fromRight) {
            switch (size - 1) {
                case 0:
                    clouds.remove(slot);
                    removeEntity(slot.getOwnerEntity());
                    if (clouds.isEmpty()) {
                        runWhenIdle(this::clearBow);
                    }
                    break;
                default:
                    slot.put(Cloud.Size, size - 1);
                    fromRight = !fromRight;
                    slot.put(Cloud.IsFromRight, fromRight);
                    if (fromRight) {
                        slot.put(Cloud.Speed, -1000.0f);
                    } else {
                        slot.put(Cloud.Speed, 1000.0f);
                    }
                    // a hit cloud of size 4 or 2 splits in two
                    if (size == 4 || size == 2) {
                        spawnCloud(slot);
                    }
                    break;
            }

        }

        /**
         * The twin starts at the hit cloud's position with its already reduced size and plays the
         * hit animation for the size before the hit (lastSize + 1). It moves opposite to the
         * original, with negated speed and flipped IsFromRight.
         */
        private void spawnCloud(BoneSlotEntity slot) {
            SpineAnimationEntity3 cloud = new SpineAnimationEntity3(asset.getSpine3("cloud"));
            addEntity(cloud);
            cloud.setSlotKeyword(CLOUD_TRACK, "cloud_idle");
            cloud.setSlotKeyword(CLOUD_RAIN_TRACK, "cloud_rain");
            BoneSlotEntity boneSlot = cloud.getBoneSlot("cloud_control");
            clouds.add(boneSlot);
            boneSlot.setPosition(slot.getPosition());
            int lastSize = slot.get(Cloud.Size);
            boneSlot.put(Cloud.Size, lastSize);
            cloud.playAnimationAt(CLOUD_TRACK, "cloud_hit_size_" + (lastSize + 1));
            boneSlot.put(Cloud.Speed, (float) slot.get(Cloud.Speed) * -1);
            boneSlot.put(Cloud.IsFromRight, !(boolean) slot.get(Cloud.IsFromRight));
        }

        /**
         * Flips the stored direction on every call, so a cloud that left one side comes back from
         * the other. Its top edge goes to a random y in [-50, 0] for size 5 and [-10, 150]
         * otherwise. A cloud from the right starts with its left edge at world width, one from the
         * left with its right edge at x 0.
         */
        private void configureCloud(BoneSlotEntity slot) {
            slot.enable();
            boolean fromRight = !(boolean) slot.get(Cloud.IsFromRight);
            slot.put(Cloud.IsFromRight, fromRight);
            int size = slot.get(Cloud.Size);
            if (size == 5) {
                slot.setAlignedY(RandomUtil.nextFloatRange(-50.0f, 0.0f), Entity.TOP);
            } else {
                slot.setAlignedY(RandomUtil.nextFloatRange(-10.0f, 150.0f), Entity.TOP);
            }
            if (fromRight) {
                slot.setXAligned(getWorldWidth(), Entity.LEFT);
            } else {
                slot.setXAligned(0, Entity.RIGHT);
            }
            // Base speed by size is 225, 275, 400, 450 for sizes 5 to 2 and 700 otherwise. It is
            // scaled by a random factor from 0.9 to 1.1 and negated from the right, so size 3 from
            // the right gives -360 to -440.
            float speed = size == 5 ? 225 : size == 4 ? 275 : size == 3 ? 400 : size == 2 ? 450 : 700;
            speed *= RandomUtil.nextFloatRange(0.9f, 1.1f);
            if (fromRight)
                speed *= -1;
            slot.put(Cloud.Speed, speed);
        }

        /**
         * Rebuilt on every query from the world shape of scene_2's arrow_collision slot.
         */
        private Shape2D getArrowCollision() {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene2.findSlotByName("arrow_collision"));
        }
    }

    /**
     * Plays YangYang's intro, then runs the asr entity with keyword arrow. Its prepare action
     * calls fadeAllAudio(0, 3), and its finish action ends the title and calls fadeAllAudio(1, 3).
     */
    private class AsrCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            showTitleAndSpeak(ObtenoWordBank.naturalObtenoATitle);
            setStartAction(this::createIntroAction);
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("arrow");
            setPrepareAction(this::createAsrIdleAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createSceneResetAction);
        }

        // Start action
        private Action createIntroAction() {
            return playTalkAudio(yangYang, "a_scene19b_26_yangyang");
        }

        // Preparation
        private Action createAsrIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_idle");
                    fadeAllAudio(0.0f, 3.0f);
                }
            };
        }

        // Fire
        private Action createAsrFinishAction() {
            // Each of the three asr_finish animations sets this timed action's delay to one third
            // of a second when it completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> updateAsrEffect(0.33333334f));

                    ((SpineAnimationEntity3) getEntity("bubble")).setAnimation("asr_finish").setTask(() -> updateBubble(0.33333334f));

                    scene2.setAnimation("asr_finish").setTask(() -> updateAsrVoice(0.33333334f));
                }

                private void updateAsrVoice(float delay) {
                    setDelay(delay);
                }

                private void updateBubble(float delay) {
                    setDelay(delay);
                }

                private void updateAsrEffect(float delay) {
                    setDelay(delay);
                }
            };
        }

        // Finish
        private Action createSceneResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                    fadeAllAudio(1.0f, 3.0f);
                }
            };
        }
    }
}
