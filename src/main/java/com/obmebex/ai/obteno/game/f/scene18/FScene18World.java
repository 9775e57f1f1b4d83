/*
 * Runs scene 18: onPrepare binds textures into the Spine entities and shuffles the control slots,
 * then start plays an opening cutscene, a drag-and-match puzzle and a closing cutscene as stages
 * in order. onPrepare must run first, since the puzzle reads the fields it sets. The puzzle uses
 * the first three control slots as draggable sources paired with the target slots, and binds one
 * action factory per stage hook. Answers play number clips, a voice line and a track animation
 * chosen by slot tag.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.badlogic.gdx.math.Vector2;
import aurelienribon.tweenengine.equations.Linear;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 游戏主要逻辑
 */
public class FScene18World extends BaseSceneWorld<FScene18Game, FScene18Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneOneEntity;

    /**
     * The fairy speaks the tag-1 right-answer line; frogEntity speaks the intro and the
     * right-answer line for any other tag but 2.
     */
    private SpineAnimationEntity3 fairyEntity94;
    private SpineAnimationEntity3 frogEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Holds the "$_control" bone slots, shuffled in onPrepare; the puzzle takes the first three as
     * sources and the rest as extras.
     */
    private List<BoneSlotEntity> targetSlots;

    public FScene18World(FScene18Asset asset) {
        super(asset);
    }

    /**
     * Looks up each Spine entity by its AssetInfo key, binds the image textures into its regions
     * and sets starting slot keywords.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("zhengmen01", asset.getTextureRegion("zhengmen01"));
        sceneOneEntity.setSlotRegion("fix_finish2", asset.getTextureRegion("fix_finish2"));

        fairyEntity94 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity94.setSlotKeyword(0, "idle");
        fairyEntity94.setSlotKeyword(1, "site_star");

        frogEntity = (SpineAnimationEntity3) getEntity("frog");
        frogEntity.setSlotKeyword(0, "idle");

        // Wraps the "yy" Spine entity and swaps the wrapper into the world, so the puzzle's talk
        // calls go through it.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Runs before startLevel reads these slots, so the puzzle sees the shuffled layout.
        targetSlots = sceneOneEntity.findBoneSlots("$_control");
        // 洗牌，打乱位置
        EntityLayoutUtil.shufflePositions(targetSlots);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // 前剧情
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed in play order: the cutscene_1 Spine stage, the puzzle, then the cutscene_2
     * Spine stage.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CutsceneSequence(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Puzzle stage pairing draggable bone slots with target bone slots; startLevel wires the slots
     * and hooks, and each create method builds the Action for one hook.
     */
    private class CutsceneSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            showTitleAndSpeak(ObtenoWordBank.TITLE);

            // The intro voice is chained to start when the frog's line completes.
            playTalkAudio(getFrog(FScene18World.this), "f_scene18_1_frog").onComplete(() -> {playIntroVoice();});

            setPrimaryAction(this::playGuideVoice);
            // subList(0, 3) needs at least three control slots or it throws
            // IndexOutOfBoundsException, and the view stays backed by the field's list.
            List<BoneSlotEntity> sourceSlots = targetSlots.subList(0, 3);  // 找到源插槽
            // This local shadows the field: it holds the "$_target" slots, while the field is
            // still reached as FScene18World.this.targetSlots.
            List<BoneSlotEntity> targetSlots = sceneOneEntity.findBoneSlots("$_target"); // 找到目标插槽

            // 设置拖拽源与配对方式
            setEntities(sourceSlots, new IndexedMatcher(targetSlots));

            // The control slots left after removing the three sources are passed as extras.
            setExtraEntities(ListUtils.withoutAll(FScene18World.this.targetSlots, sourceSlots));

            setPressAction(this::createTouchAction);

            // The 0.9 here matches the scale createCorrectAction tweens a placed slot to.
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5F), new ScaleTouchHandler<>(0.9F));
            setBeginAction(this::createHintAction);

            // PairingStage decides which event fires each hook; these lines only bind the
            // factories, with the pair-finish hook bound to the wrong-answer action.
            setPairAction(this::createCorrectAction);
            setMatchAction(this::createAnswerAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowShowAction);

            setIntroAction(this::createFinishAction);
        }

        private void playIntroVoice() {
            yangYangEntity.talk("f_scene18_2a_yangyang");
        }

        /**
         * Returns the talk Action so the stage can run the hint line as its primary action.
         */
        private Action playGuideVoice() {
            return yangYangEntity.talk("f_scene18_3_yangyang");
        }

        /**
         * Plays the touch sound and hides the pressed slot's shadow on the track numbered by its
         * tag: tag 2 plays "2_shadow_hide" on track 2.
         */
        private Action createTouchAction(BoneSlotEntity slot, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    (FScene18World.this).createSoundNamed("touch_down_20");
                    // The tag must be a non-null Integer: another type throws ClassCastException
                    // and null throws NullPointerException on unboxing.
                    int slotTag = (Integer) slot.getTag();
                    getSceneOne(FScene18World.this).setTrackAnimation(slotTag, slotTag + "_shadow_hide");
                }
            };
        }

        /**
         * Switches the scene to the game_hint animation and starts the background music.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneOne(FScene18World.this).setAnimation("game_hint");
                    playMusicNamed("bgm_v1_94");
                }
            };
        }

        /**
         * Moves the dragged slot onto its target over 0.5 seconds and shrinks it to 0.9; the timed
         * action stops when the position tween's task fires, so its length follows the move.
         */
        private Action createCorrectAction(BoneSlotEntity entity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                private void finishTween() {
                    this.stop();
                }

                @Override
                public void execute() {
                    // Stops running tweens of types 210 and 303 first, so the new position and
                    // scale tweens don't run against earlier ones.
                    entity.stopOwnTweensOfType(210);
                    entity.tweenPosition(targetEntity.getPosition(), 0.5F).setTask(this::finishTween);
                    entity.stopOwnTweensOfType(303);
                    entity.tweenScale(0.9f, 0.5F);
                    if (getSceneOne(FScene18World.this).getCurrentEntry(0) != null) {
                        getSceneOne(FScene18World.this).getTrack(0);
                    }
                }

            };
        }

        /**
         * Fades the source out over 0.1 seconds, then runs two number clips and the tag's match
         * animation side by side; for tag 2 it plays "3_en2_$" and "3_zh_$", then the 2+3=5 line,
         * and "2_match" on track 2.
         */
        private Action createAnswerAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                // Sets the action's delay to 0.5 seconds; the match animation's task and every
                // voice path, an incomplete audio group included, lead here, so it can run more
                // than once.
                private void waitThenFinish() {
                    this.setDelay(0.5F);
                }

                // Plays the right-answer voice only if the number clips completed; otherwise it
                // goes straight to waitThenFinish, as do the two handlers below.
                private void onVoice2Result(AudioGroup audioGroup) {
                    boolean ok = audioGroup.isComplete();
                    if (ok) {
                        playTalkAudio(getFairy(FScene18World.this), "f_scene18_game1_right3_z").setTask(this::afterRight3Voice);
                    } else {
                        waitThenFinish();
                    }
                }

                private void afterRight3Voice() {
                    waitThenFinish();
                }

                private void onVoice3Result(AudioGroup audioGroup) {
                    boolean ok = audioGroup.isComplete();
                    if (ok) {
                        yangYangEntity.talk("f_scene18_game1_right2_yangyang").setTask(this::afterRight2Voice);
                    } else {
                        waitThenFinish();
                    }
                }

                private void afterRight2Voice() {
                    waitThenFinish();
                }

                private void onVoice4Result(AudioGroup audioGroup) {
                    boolean ok = audioGroup.isComplete();
                    if (ok) {
                        playTalkAudio(getFrog(FScene18World.this), "f_scene18_game1_right1_frog").setTask(this::afterRight1Voice);
                    } else {
                        waitThenFinish();
                    }
                }

                private void afterRight1Voice() {
                    waitThenFinish();
                }

                private void afterMatchAnimation() {
                    waitThenFinish();
                }

                @Override
                public void execute() {
                    source.tweenAlpha(0.0F, 0.1f).ease(Linear.INOUT);
                    int slotTag = (Integer) source.getTag();
                    // Tags 1 and 2 have their own branches; any other tag, 0 or 3 included, takes
                    // the "4" clips and the 1+4 line.
                    if (slotTag == 1) {
                        playEffectNames("2_en2_$", "2_zh_$").withCallback(this::onVoice2Result);
                    } else if (slotTag == 2) {
                        playEffectNames("3_en2_$", "3_zh_$").withCallback(this::onVoice3Result);
                    } else {
                        playEffectNames("4_en2_$", "4_zh_$").withCallback(this::onVoice4Result);
                    }
                    getSceneOne(FScene18World.this).setTrackAnimation(slotTag, slotTag + "_match").setTask(this::afterMatchAnimation);
                }
            };
        }


        /**
         * Plays the wrong sound and a wrong voice line and wobbles the first argument; the action
         * stops when the wobble's task fires.
         */
        private Action createWrongAction(BoneSlotEntity target, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void finishTween() {
                    this.stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    yangYangEntity.talk("f_scene18_game1_wrong$_yangyang");
                    RotationWobble.wobble(target).setTask(this::finishTween);
                }
            };
        }

        /**
         * Shows the slot's shadow again with "<tag>_shadow_show" on the tag's track, the
         * counterpart of the hide in createTouchAction; the tag needs a non-null Integer here too.
         */
        private Action createShadowShowAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int slotTag = (Integer) slot.getTag();
                    getSceneOne(FScene18World.this).setTrackAnimation(slotTag, slotTag + "_shadow_show");
                }
            };
        }

        /**
         * Starts a 3-second fade-out and ends the title in the same execute call.
         */
        private Action createFinishAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0F);
                    (FScene18World.this).endTitle();
                }
            };
        }

    }

    /**
     * These static accessors return the given world's private fields as stored; before onPrepare
     * they return null.
     */
    static SpineAnimationEntity3 getFrog(FScene18World sceneWorld) {
        return sceneWorld.frogEntity;
    }

    /**
     * Returns a raw List of the shuffled "$_control" slots, not the "$_target" slots.
     */
    static List getTargetSlots(FScene18World sceneWorld) {
        return sceneWorld.targetSlots;
    }

    static SpineAnimationEntity3 getSceneOne(FScene18World sceneWorld) {
        return sceneWorld.sceneOneEntity;
    }

    static SpineAnimationEntity3 getFairy(FScene18World sceneWorld) {
        return sceneWorld.fairyEntity94;
    }

    static YangYangEntity getYangYang(FScene18World sceneWorld) {
        return sceneWorld.yangYangEntity;
    }
}
