/*
 * Builds the walkie-talkie scene and its leaf-pairing game. onPrepare binds Spine entities by
 * asset key and sets their starting slot keywords. start then loops the bird ambience and hands
 * three stages to startStages in order: cutscene_1, the pairing game and cutscene_2. The inner
 * PairingScene takes the first six $_control bone slots of scene_1, lets the first four pair with
 * the single 1_target slot, and drives scene_1 animation tracks numbered by each slot's tag. A
 * match counter shared by the pair actions chooses the match_N animation on track 21.
 */
package com.obmebex.ai.obteno.game.h.scene8;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * 魔法对讲机
 */
public class HScene8World extends BaseSceneWorld<HScene8Game, HScene8Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    /**
     * Bound to the sz_fairy skeleton in onPrepare.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * Bound to the guard_1 skeleton in onPrepare.
     */
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Bound to the guard_2 skeleton; the level-start talk line plays on it.
     */
    private SpineAnimationEntity3 yangYang;
    /**
     * Wraps the yy skeleton; every talk line in the pairing game except the opening guard line
     * goes through it.
     */
    private YangYangEntity gemGrid;

    public HScene8World(HScene8Asset asset) {
        super(asset);
    }

    private void runCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PairingScene(),
                new FluentSpineStage().withName("cutscene_2").withDuration(1.0f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the key was loaded as a Spine skeleton, as AssetInfo lists it; a key
        // bound to another entity type would throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the bg region of the background skeleton with the bg.jpg texture.
        sceneEntity.setRegion("bg",asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1,"idle_1");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0,"idle");
        catEntity.setSlotKeyword(1,"site_star");

        fairyEntity = (SpineAnimationEntity3) getEntity("guard_1");
        fairyEntity.setSlotKeyword(0,"idle");

        yangYang = (SpineAnimationEntity3) getEntity("guard_2");
        yangYang.setSlotKeyword(0,"idle");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper is built around the
        // original skeleton and then put in its place.
        gemGrid = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), gemGrid);

        // The two fairy skeletons start hidden, and nothing in this class shows them again.
        getEntity("fairy_bh").hide();
        getEntity("fairy_sh").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before runCutscenes starts the stage of the same name.
        resetAnimation("cutscene_1");

        // The bird loop is never stopped in this class.
        createSoundNamed("bg_idle_bird").loop();

        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairs control slots with 1_target. startLevel registers one action factory per stage event,
     * and the factories below build actions that work on scene_1 and the voice entities.
     */
    private class PairingScene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Counts pairs across all pair actions; the pre-increment makes the first pair play
         * match_1 and the fourth play match_4.
         */
        private int matchCount;

        @Override
        public void startLevel() {
            HScene8World.this.showTitleAndSpeak(ObtenoWordBank.H);

            // The guard_2 line plays first, and speakIntro runs only once it completes.
            HScene8World.this.playTalkAudio(yangYang,"h_scene8_5_hedgehogguard2").onComplete(this::speakIntro);

            // The hint line is returned as the stage's primary action.
            setPrimaryAction(this::speakHint);

            // Saves every control slot's current position under ORG_POSITION, which the drop
            // action later tweens back to.
            List<BoneSlotEntity> buttons = gameEntity.findBoneSlots("$_control");
            for (BoneSlotEntity entity : buttons) {
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
            }
            // the first four slots pair with the target, the next two are extras
            List<BoneSlotEntity> pairableEntities = new ArrayList<>(buttons.subList(0, 4));

            BoneSlotEntity pairable = gameEntity.getBoneSlot("1_target");
            // All four pairable slots share one matcher built on 1_target.
            setEntities(pairableEntities, new SingleMatcher(pairable));
            setExtraEntities(new ArrayList<>(buttons.subList(4,6)));

            setPressAction((entity, point) -> {
                return createPressAction(entity, point);
            });

            setReleaseAction((entity, point) -> {
                return createReleaseAction(entity, point);
            });

            setTouchHandlers(new ScaleTouchHandler<BoneSlotEntity>(1.1f));

            setBeginAction(() -> {
                return createBeginAction();
            });

            setMatchAction(null);

            setPairAction((entity1, entity2) -> {
                return createPairAction(entity1, entity2);
            });

            // The pairable list is captured so the finish action can tell the four pairable slots
            // from the extras.
            setPairFinishAction((entity1, entity2) -> {
                return createPairFinishAction(pairableEntities, entity1, entity2);
            });

            setDropAction((entity1, entity2) -> {
                return createDropAction(entity1, entity2);
            });

            setLeaveAction(entity1 -> {
                return createLeaveAction(entity1);
            });

            // The intro slot receives the end action, which fades out and ends the title.
            setIntroAction(() -> {
                return createEndAction();
            });

        }

        /**
         * The Action returned by talk is not kept.
         */
        private void speakIntro(){
            gemGrid.talk("h_scene8_6_yangyang");
        }
        private Action speakHint() {
            return gemGrid.talk("h_scene8_6a_yangyang");
        }

        /**
         * Tag N selects track N and animation "N_touch_down", so a slot tagged 3 plays
         * 3_touch_down on track 3. The tag must be an Integer: another type throws
         * ClassCastException, and null throws NullPointerException on unboxing.
         */
        private Action createPressAction(final BoneSlotEntity entity, Vector2 point){
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    // Suspended here and resumed by the leave action.
                    entity.suspendBoneSlots();
                    HScene8World.this.createSoundNamed("touch_down_tree_02");
                    int info = (int) entity.getTag();
                    gameEntity.setTrackAnimation(info,info + "_touch_down");
                }
            };
        }

        /**
         * Mirrors the press action on the same track, playing "N_touch_up", so tag 2 plays
         * 2_touch_up on track 2.
         */
        private Action createReleaseAction(final BoneSlotEntity entity, Vector2 point){
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    int info = (int) entity.getTag();
                    gameEntity.setTrackAnimation(info,info + "_touch_up");
                }
            };
        }

        /**
         * Sets slots 11 to 16 to the keywords 1_idle to 6_idle, loops target_idle and starts
         * bgm_v1_160.
         */
        private Action createBeginAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setSlotKeyword(11,"1_idle");
                    gameEntity.setSlotKeyword(12,"2_idle");
                    gameEntity.setSlotKeyword(13,"3_idle");
                    gameEntity.setSlotKeyword(14,"4_idle");
                    gameEntity.setSlotKeyword(15,"5_idle");
                    gameEntity.setSlotKeyword(16,"6_idle");
                    gameEntity.setAnimation("target_idle").loop();
                    HScene8World.this.playMusicNamed("bgm_v1_160");
                }
            };
        }

        /**
         * Timed action that keeps running until the whole match sequence ends. For a slot tagged 2
         * on the third pair, matchCount becomes 3 and 2_match is keyed at frame 0 to the slot's
         * current position and radius, then played on track 2. Its task then plays match_3 on
         * track 21, and that task calls stop().
         */
        private Action createPairAction(final BoneSlotEntity entity1, BoneSlotEntity entity2){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    HScene8World.this.playEffectNamed("h_$");
                    entity1.stopOwnTweensOfType(303);
                    // Copied to a local so the later task uses this pair's number even if another
                    // pair increments matchCount first.
                    int count = ++matchCount;
                    int info = (int) entity1.getTag();
                    String animation = info + "_match";
                    // key the leaf's bone at frame 0 of its match animation
                    gameEntity.applyBoneOffsetByName(animation,entity1.getBoneName(),0,entity1.getPosition());
                    // Frame 0 also takes the slot's radius as the bone scale, so the animation
                    // starts from the slot's current place and size.
                    gameEntity.applyBoneScaleByName(animation,entity1.getBoneName(),0,entity1.getRadius());
                    gameEntity.setTrackAnimation(info,animation).setTask(()->{
                        playMatchAnimation(count);
                    });
                }
                // Ends this timed action; it is reached only from the match_N task.
                private void onMatchAnimationComplete() {
                    stop();

                }

                private void playMatchAnimation(int i) {
                    gameEntity.setTrackAnimation(21,"match_" + i).setTask(
                            ()->{
                                onMatchAnimationComplete();
                            }
                    );
                }
            };
        }

        /**
         * Plays 1_shake after every pair. When entity1 is not among the four pairable slots, the
         * wrong-answer line is spoken; its key has a $ where VoiceInfo has the variants wrong1 to
         * wrong3.
         */
        private Action createPairFinishAction(List<BoneSlotEntity> buttons, final BoneSlotEntity entity1, BoneSlotEntity entity2){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene8World.this.createSoundNamed("1_shake");
                    if (!buttons.contains(entity1)){
                        gemGrid.talk("h_scene8_game1_wrong$_yangyang");
                    }
                }
            };
        }

        /**
         * Tweens the slot back to the position saved in startLevel over 0.4 seconds and stops only
         * when the tween finishes; the cast expects that saved Vector2.
         */
        private Action createDropAction(final BoneSlotEntity entity1, Vector2 point){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity1.tweenPosition((Vector2) entity1.get(ViewState.ORG_POSITION), 0.4f).setTask(()->{
                        stop();
                    });
                }
            };
        }

        /**
         * Undoes the press action's suspendBoneSlots.
         */
        private Action createLeaveAction(final BoneSlotEntity entity1){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity1.resumeBoneSlots();
                }
            };
        }

        private Action createEndAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out over 3 seconds, then ends the title.
                    HScene8World.this.fadeOut(3.0f);
                    HScene8World.this.endTitle();
                }
            };
        }
    }
}
