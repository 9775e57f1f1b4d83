/*
 * Runs the scene. onPrepare fetches the Spine entities, wraps yy in a YangYangEntity and hides the
 * word card library; start loops the bird sound and queues a cutscene, a pairing game and a second
 * cutscene. In the pairing game, control bones from the scene skeleton are paired with target
 * bones, and handler methods return the actions for press, release, correct pair, wrong pair and
 * leaving. Each bone keeps its shadow slot and any running press tween under the State keys. The
 * stage reads fields that onPrepare sets, so it relies on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.l.scene13;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class LScene13World extends BaseSceneWorld<LScene13Game, LScene13Asset> {

    /**
     * Touch tracks are 110 plus the bone's tag, so tag 3 plays on track 113; this stays apart from
     * the match tracks only while tags are below 10.
     */
    private static final int TOUCH_TRACK_OFFSET = 110;

    /**
     * Match tracks are 100 plus the tag, so tag 2 plays 2_match on track 102.
     */
    private static final int MATCH_TRACK_OFFSET = 100;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 ladybugEntity;

    private SpineAnimationEntity3 gameEntity;

    public LScene13World(LScene13Asset asset) {
        super(asset);
    }

    /* 替换实体 */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        // Draws the bg image inside the att_bg region of the scene skeleton.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        // Slot keywords are set by index; the scene uses 1 to 3, while the fairy and ladybug use 0
        // for idle.
        sceneEntity.setSlotKeyword(1, "idle_bush");
        sceneEntity.setSlotKeyword(2, "idle_cloud");
        sceneEntity.setSlotKeyword(3, "idle_tree");

        fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity calls must give the same yy entity, so that the one wrapped is the one
        // replaced; the game then talks through yangYang.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        ladybugEntity = (SpineAnimationEntity3)getEntity("ladybug");
        ladybugEntity.setSlotKeyword(0, "idle");

        getEntity("word_card_library").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The bird loop runs under the cutscenes and the game; nothing in this class stops it.
        createSoundNamed("bg_idle_bird_1").loop();
        // Resets cutscene_1 before the stage that plays it starts.
        resetAnimation("cutscene_1");
        startCutscene(); // 过场动画
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are listed in order: cutscene_1, the pairing game, then cutscene_2 with a 0.5 second
     * duration.
     */
    private void startCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LadybugPairingStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    /**
     * Keys for values stored on each bone with put: the running touch-down tween and the bone's
     * shadow path data.
     */
    enum State {
        /**
         * Holds the press tween while it runs; the tween's own task clears it to null.
         */
        TOUCH_DOWN_TWEEN,
        /**
         * Holds the shadow Slot set by attachShadow, read back with a cast on press and on leave.
         */
        SHADOW
    }

    /**
     * Pairs control bones with target bones. startLevel sets up every field again except
     * matchedIds, which is created once with the stage and not cleared.
     */
    private class LadybugPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /** 等待放置的骨骼控制点 */
        List<BoneSlotEntity> controlSlots;

        /** 骨骼控制点对应的骨骼目标点 */
        List<BoneSlotEntity> targetSlots;

        /** 已放置数量 */
        int placedCount;

        /** 已匹配 */
        List<Integer> matchedIds = new ArrayList<>();

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.spellLetterLlTitle);

            // When the ladybug's line ends, onAudioFinished picks between YangYang's next line and
            // starting the music at once.
            playTalkAudio(getLadybugEntity(LScene13World.this), "l_scene13_9_ladybug").addCallback(this::onAudioFinished);
            // The hint is YangYang's l_scene13_10 line, built anew by promptAction each time.
            setPrimaryAction(this::promptAction);
            placedCount = 0;

            controlSlots = getSceneEntity(LScene13World.this).findBoneSlots("$_control");
            targetSlots = getSceneEntity(LScene13World.this).findBoneSlots("$_target");

            // Control bones are the movable entities; the matcher gets targetSlots and decides
            // which target fits each control bone.
            setEntities(controlSlots, new PairingStage.IndexedMatcher(targetSlots));

            // Shadows are attached before any handler runs, since the press and leave actions cast
            // the stored value to Slot.
            controlSlots.stream().forEach(bone -> attachShadow(bone));

            setPressAction(this::touchDownAction);
            // No plain match action is set; correct pairs go through setPairAction.
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongMatchAction);
            setPreDragAction(this::touchUpAction);
            setLeaveAction(this::restoreAction);
            setIntroAction(this::endTitleAction);
        }

        /**
         * A complete line leads to YangYang's 9a line, with the music started by that line's task
         * and again 1.5 seconds later by delayRun; a line that did not complete starts the music
         * at once.
         */
        private void onAudioFinished(AudioGroup audio) {
            if (audio.isComplete()) {
                // 杨杨讲话
                playTalkAudio(getYangYang(LScene13World.this), "l_scene13_9a_yangyang").setTask(this::playBgmAfterName);
                delayRun(this::playBgmDelayed, 1.5f);
            } else {
                playMusicNamed("bgm_v1_144");
            }
        }

        private void playBgmAfterName() {
            playMusicNamed("bgm_v1_144");
        }

        private void playBgmDelayed() {
            playMusicNamed("bgm_v1_144");
        }

        /**
         * Fades out over 3 seconds and ends the title in a single instant step.
         */
        private Action endTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        private Action promptAction() {
            return playTalkAudio(getYangYang(LScene13World.this), "l_scene13_10_yangyang");
        }

        /**
         * The shadow name comes from the bone name, so l1_control looks up l1_shadow; replace
         * removes every _control in the name, not just a suffix.
         */
        private void attachShadow(BoneSlotEntity bone) {
            String bn = bone.getBoneName().replace("_control", "");
            bone.put(State.SHADOW, getSceneEntity(LScene13World.this).findSlotByName(bn + "_shadow"));
        }

        /**
         * On press the bone's slots are suspended, z order 1000 draws it above the rest, it scales
         * up, plays its touch-down animation and hides its shadow.
         */
        private Action touchDownAction(BoneSlotEntity bone, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.suspendBoneSlots();
                    bone.setZOrder(1000);
                    pressBoneSlot(bone);

                    // The tag is cast to int for the track and used as text for the name: tag 2
                    // gives track 112 and 2_touch_down.
                    int track = TOUCH_TRACK_OFFSET + (int)bone.getTag();
                    getSceneEntity(LScene13World.this).setTrackAnimation(track, bone.getTag() + "_touch_down");

                    Slot shadow = (Slot) bone.get(State.SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, false);
                }
            };
        }

        /**
         * Records the tag and checks whether its group is done: tags 1 and 2 form one group, 3 and
         * 4 the other. After 1 then 2, matching 2 gives true; after 1 then 3, matching 3 gives
         * false.
         */
        private Action matchAction(final BoneSlotEntity a, final BoneSlotEntity b) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)a.getTag();
                    matchedIds.add(id);

                    boolean matchAll = ((id == 1 || id == 2) && matchedIds.contains(1) && matchedIds.contains(2)) ||
                            ((id == 3 || id == 4) && matchedIds.contains(3) && matchedIds.contains(4));

                    a.resumeBoneSlots();

                    String bone = a.getBoneName();
                    String matchTrackName = id + "_match";
                    // Writes the bone's anchored position as the offset and its radius as the
                    // scale of this bone in the id_match animation, at index 0, before the track
                    // plays it.
                    getSceneEntity(LScene13World.this).applyBoneOffsetByName(matchTrackName, bone, 0, a.getAnchoredPosition());
                    getSceneEntity(LScene13World.this).applyBoneScaleByName(matchTrackName, bone, 0, a.getRadius());

                    int track = MATCH_TRACK_OFFSET + id;
                    // The action keeps running until the match animation's task fires; a finished
                    // group plays l_$ first and stops when it ends, otherwise it stops at once.
                    getSceneEntity(LScene13World.this).setTrackAnimation(track, matchTrackName).setTask(() -> {
                            afterMatchSound(matchAll);
                    });
                }

                private void afterMatchSound(boolean matchAll) {
                    if (matchAll) {
                        playEffectNamed("l_$").setTask(this::stopAfterCallback);
                    } else {
                        stop();
                    }
                }

                // this is the anonymous action, so stop ends the match action itself.
                private void stopAfterCallback() {
                    this.stop();
                }
            };
        }

        /**
         * Plays a wrong line from YangYang and wobbles bone a; the action ends only when the
         * wobble's task fires.
         */
        private Action wrongMatchAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(getYangYang(LScene13World.this), "l_scene13_game1_wrong$_yangyang");

                    RotationWobble.wobble(a).setTask(this::stopAfterShake);
                }

                private void stopAfterShake() {
                    this.stop();
                }
            };
        }

        /**
         * Starts the return to scale 1.0 over 0.5 seconds and plays tag_touch_up on the same track
         * as touch down, so it replaces that animation.
         */
        private Action touchUpAction(BoneSlotEntity bone, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    releaseBoneSlot(bone, 0.5f);

                    int track = TOUCH_TRACK_OFFSET + (int)bone.getTag();
                    getSceneEntity(LScene13World.this).setTrackAnimation(track, bone.getTag() + "_touch_up");
                }
            };
        }

        /**
         * When the bone leaves, its shadow shows again and its slots resume.
         */
        private Action restoreAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Slot shadow = (Slot) bone.get(State.SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, true);
                    bone.resumeBoneSlots();
                }
            };
        }

        /**
         * Scales the bone to 1.25 over 0.1 seconds and stores the tween; since the tween clears
         * the entry when done, a non-null entry means the scale-up is still running.
         */
        void pressBoneSlot(BoneSlotEntity bone) {
            Action tween = bone.tweenScale(1.25f, 0.1f);
            tween.addTask(() -> clearTouchTween(bone));
            bone.put(State.TOUCH_DOWN_TWEEN, tween);
        }

        /**
         * A running scale-up gets the shrink queued as its task, so the two tweens do not overlap;
         * otherwise the shrink starts now. Released 0.05 seconds into a press, the bone waits
         * about 0.05 seconds more, then shrinks over 0.5 seconds.
         */
        void releaseBoneSlot(BoneSlotEntity bone, float after) {
            Action tween = (Tween) bone.get(State.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                tween.addTask(() -> fadeIn(bone, after));
            } else {
                bone.tweenScale(1.0f, after);
            }
        }

        private static void clearTouchTween(BoneSlotEntity bone) {
            bone.put(State.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * Scales the bone back to 1.0 over duration; releaseBoneSlot queues it behind the press
         * tween.
         */
        private static void fadeIn(BoneSlotEntity bone, float duration) {
            bone.tweenScale(1.0f, duration);
        }
    }

    /**
     * These static getters let the inner stage read the world's fields; they return what onPrepare
     * stored, or null before it runs.
     */
    static SpineAnimationEntity3 getSceneEntity(LScene13World world) {
        return world.sceneEntity;
    }

    static YangYangEntity getYangYang(LScene13World world) {
        return world.yangYang;
    }

    static SpineAnimationEntity3 getLadybugEntity(LScene13World world) {
        return world.ladybugEntity;
    }

}
