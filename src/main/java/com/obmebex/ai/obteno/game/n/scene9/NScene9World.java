/*
 * Builds and runs the scene. onPrepare looks up the Spine scene and its characters, then attaches
 * the fairies, the YangYang wrapper and four sailors to control bone slots of the scene. start
 * passes four cutscenes, alternating with three tasks, to startStages. Game1Task and Game2Task are
 * pairing stages: their press, pair and leave callbacks each play a scene track animation named
 * from a slot's tag, on the track with the same number. HammerTask lets the player drag a hammer
 * onto targets, disabling each target it hits, and all tasks share sceneEntity for bone-slot
 * lookup and animation.
 */
package com.obmebex.ai.obteno.game.n.scene9;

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
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

/**
 * 图形游戏世界
 */
public class NScene9World extends BaseSceneWorld<NScene9Game, NScene9Asset> {

    /**
     * Scene skeleton shared by every task: its bone slots supply the draggable pieces and targets,
     * and its tracks, indexed by a slot's tag, play each game's feedback animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBnEntity;
    private SpineAnimationEntity3 fairySnEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wrapper created in onPrepare around the "yy" Spine entity; the tasks call talk on it, and
     * some use the returned action as a primary or pre action.
     */
    private YangYangEntity yangYangEntity;

    public NScene9World(NScene9Asset data) {
        super(data);
    }

    /**
     * Passes cutscenes and tasks alternately, starting and ending with a cutscene; start calls
     * this only after resetting the scene to cutscene_1.
     */
    private void initCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new Game1Task(),
            new FluentSpineStage().withName("cutscene_2"),
            new Game2Task(),
            new FluentSpineStage().withName("cutscene_3"),
            new HammerTask(),
            new FluentSpineStage().withName("cutscene_4")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("sea", asset.getTextureRegion("sea"));
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");
        sceneEntity.setSlotKeyword(14, "idle_4");
        sceneEntity.setSlotKeyword(15, "idle_5");

        fairyBnEntity = (SpineAnimationEntity3)getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");

        fairySnEntity = (SpineAnimationEntity3)getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 sailor1Entity = (SpineAnimationEntity3)getEntity("sailor_1");
        sailor1Entity.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 sailor2Entity = (SpineAnimationEntity3)getEntity("sailor_2");
        sailor2Entity.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 sailor3Entity = (SpineAnimationEntity3)getEntity("sailor_3");
        sailor3Entity.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 sailor4Entity = (SpineAnimationEntity3)getEntity("sailor_4");
        sailor4Entity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped and replaced before the attachments below, so the
        // wrapper, not the plain Spine entity, is what goes onto yy_control and what the tasks
        // talk through.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Attachment comes after every lookup and after the yy replacement, since each call needs
        // the final entity object and its facade name.
        sceneEntity.getBoneSlot("sn_control").attachChild(fairySnEntity, "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild(fairyBnEntity, "bn_facade");

        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        sceneEntity.getBoneSlot("sailor1_control").attachChild(sailor1Entity, "sailor1_facade");
        sceneEntity.getBoneSlot("sailor2_control").attachChild(sailor2Entity, "sailor2_facade");
        sceneEntity.getBoneSlot("sailor3_control").attachChild(sailor3Entity, "sailor3_facade");
        sceneEntity.getBoneSlot("sailor4_control").attachChild(sailor4Entity, "sailor4_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The scene is reset to cutscene_1 before the stage list is built, and the three ambient
        // sounds are created once here for the whole scene.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        initCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class Game1Task extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Chained in startLevel through setTask on the big fairy's intro line; the talk action
         * returned here is ignored.
         */
        private void playCue2a() {
            yangYangEntity.talk("n_scene9_2a_yangyang");
        }

        /**
         * Unlike playCue2a this returns the talk action, because setPrimaryAction takes a supplier
         * of an action.
         */
        private Action playCue3() {
            return yangYangEntity.talk("n_scene9_3_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspended here and resumed in createTouchUpAction, so the two calls must
                    // stay paired.
                    entity.suspendBoneSlots();

                    // 金属音效
                    createSoundNamed("touch_down_metal");

                    // The tag picks both the track and the animation name: tag 3 plays
                    // "game_1_3_touch_down" on track 3.
                    int answerId = (int)entity.getTag();
                    String opt = "game_1_" + answerId + "_touch_down";
                    NScene9World.this.sceneEntity.setTrackAnimation(answerId, opt);
                }
            };
        }

        /**
         * Snaps the dragged piece onto the target over 0.5 s; the timed action ends through stop()
         * when the position tween completes, while the scale tween runs alongside.
         */
        private Action createCorrectAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Tweens of type 210 on this entity are stopped before the snap tween starts,
                    // and type 303 is cleared the same way before the scale tween.
                    entity.stopOwnTweensOfType(210);

                    // The start is captured once, so every tween step interpolates from the same
                    // origin: source (100, 200), target (300, 100) and progress 0.5 give (200,
                    // 150), and rotation 10 to 30 gives 20.
                    Vector2 sourcePosition = entity.getPosition();
                    float sourceRotation = entity.getRotation();

                    // 从当前位置和角度插值到目标的位置和角度
                    entity.tweenFloat((Float progress) -> {
                        // cpy keeps the captured start vector from being changed, since libGDX
                        // Vector2.add modifies its receiver.
                        entity.setPosition(sourcePosition.cpy().add(target.getPosition().sub(sourcePosition).scl(progress)));
                        entity.setRotation(sourceRotation + (target.getRotation() - sourceRotation) * progress);
                    }, 0, 1, 0.5f).setTask(() -> stop());

                    entity.stopOwnTweensOfType(303);
                    // The target's radius is used as the end scale.
                    entity.tweenScale(target.getRadius(), 0.5f);

                    // 正确音效
                    createSoundNamed("right_answer_21");
                }
            };
        }

        /**
         * Plays the tag's match track and a well-done effect; when each finishes, a 0.5 s delay is
         * set on this timed action.
         */
        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int answerId = (int)entity.getTag();
                    String opt = "game_1_" + answerId + "_match";
                    NScene9World.this.sceneEntity.setTrackAnimation(answerId, opt).setTask(() -> setDelay(0.5f));

                    playEffectNamed("right_well_done_$").setTask(() ->setDelay(0.5f));
                }
            };
        }

        /**
         * Both wrong lines come from YangYang: tag 1 gets the first line and any other tag the
         * second; the action stops when the wobble finishes.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // wrong_answer 声效
                    createSoundNamed("wrong_answer_5");

                    if (((Integer) entity.getTag()) == 1) {
                        yangYangEntity.talk("n_scene9_game1_wrong1_yangyang");
                    } else {
                        yangYangEntity.talk("n_scene9_game1_wrong2_yangyang");
                    }

                    RotationWobble.wobble(entity).setTask(() -> stop());
                }
            };
        }

        /**
         * Resumes the slots suspended on press and plays the tag's touch_up track.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    int answerId = (int)entity.getTag();
                    String opt = "game_1_" + answerId + "_touch_up";
                    NScene9World.this.sceneEntity.setTrackAnimation(answerId, opt);
                }
            };
        }

        /**
         * Ends the title, then hands all control slots and the block target to the world's
         * addEntityList and addEntity.
         */
        private Action createFinishAction(List<BoneSlotEntity> entities, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene9World.this.endTitle();

                    NScene9World.this.addEntityList(entities);
                    NScene9World.this.addEntity(target);
                }
            };
        }

        @Override
        public void startLevel() {
            // Music and title come first, then the big fairy's line, with YangYang's cue chained
            // after it, before the pairing setup.
            playMusicNamed("bgm_v1_289");

            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            playTalkAudio(fairyBnEntity, "n_scene9_2_bign").setTask(() -> playCue2a());
            setPrimaryAction(() -> playCue3());

            // Only the third found slot, index 2, is matched to game_1_target; the rest become
            // extra entities, so fewer than three game_1 control slots make get(2) throw.
            List<BoneSlotEntity> targets = sceneEntity.findBoneSlots("game_1_$_control");
            BoneSlotEntity blockTarget =  sceneEntity.getBoneSlot("game_1_target");
            setSingleEntity(targets.get(2), new SingleMatcher(blockTarget));
            setExtraEntities(ListUtils.without(targets, targets.get(2)));
            setPressAction((BoneSlotEntity entity, Vector2 touchPosition) -> createTouchDownAction(entity, touchPosition));
            setMatchAction((BoneSlotEntity entity, BoneSlotEntity target) -> createCorrectAction(entity, target));
            setPairAction((BoneSlotEntity entity, BoneSlotEntity target) -> createMatchAction(entity, target));
            setPairFinishAction((BoneSlotEntity entity, BoneSlotEntity target) -> createWrongAction(entity, target));
            setLeaveAction((BoneSlotEntity entity) -> createTouchUpAction(entity));
            setIntroAction(() -> createFinishAction(targets, blockTarget));
        }
    }

    /**
     * Same pairing flow as Game1Task, but every control slot goes through an IndexedMatcher built
     * from the game_2 targets, and no match action is set.
     */
    private class Game2Task extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private void playCue5a() {
            yangYangEntity.talk("n_scene9_5a_yangyang");
        }

        private Action playCue6() {
            return yangYangEntity.talk("n_scene9_6_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 touchPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.suspendBoneSlots();

                    // 金属音效
                    createSoundNamed("touch_down_metal_1");

                    int answerId = (int)entity.getTag();
                    String opt = "game_2_" + answerId + "_touch_down";
                    NScene9World.this.sceneEntity.setTrackAnimation(answerId, opt);
                }
            };
        }

        /**
         * Plays the correct sound, a shape effect chosen by tags 1 to 4, and the tag's match
         * track: tag 2 gives the hexagon effect and "game_2_2_match" on track 2, while a tag
         * outside 1 to 4 plays no effect but still its track.
         */
        private Action createDropAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int answerId = (int)entity.getTag();

                    // 正确音效
                    createSoundNamed("right_answer_17");

                    switch (answerId) {
                    case 1:
                        playEffectNamed("n_scene9_game2_triangle_all").setTask(() -> setDelay(0.5f));
                        break;
                    case 2:
                        playEffectNamed("n_scene9_game2_hexagon_all").setTask(() -> setDelay(0.5f));
                        break;
                    case 3:
                        playEffectNamed("n_scene9_game2_square_all").setTask(() -> setDelay(0.5f));
                        break;
                    case 4:
                        playEffectNamed("n_scene9_game2_circle_all").setTask(() -> setDelay(0.5f));
                    }
                    String opt = "game_2_" + answerId + "_match";
                    NScene9World.this.sceneEntity.setTrackAnimation(answerId, opt).setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Wrong drops are voiced by the big fairy here, not by YangYang as in the first game; the
         * action stops when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playTalkAudio(fairyBnEntity, "n_scene9_game2_wrong$_bign");

                    RotationWobble.wobble(entity).setTask(() -> stop());
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    int answerId = (int)entity.getTag();
                    String opt = "game_2_" + answerId + "_touch_up";
                    sceneEntity.setTrackAnimation(answerId, opt);
                }
            };
        }

        /**
         * Ends the title, then passes both the control slots and their targets to addEntityList.
         */
        private Action createFinishAction(List<BoneSlotEntity> entities, List<BoneSlotEntity> targets) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene9World.this.endTitle();

                    NScene9World.this.addEntityList(entities);
                    NScene9World.this.addEntityList(targets);
                }
            };
        }

        @Override
        public void startLevel() {
            // A guide sequence takes the place of the plain title used in the first game.
            scheduleGuideSequence(ObtenoWordBank.nailObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyBnEntity, "n_scene9_5_bign").setTask(() -> playCue5a());
            setPrimaryAction(() -> playCue6());

            // Controls and targets come from separate name patterns, and the target list is handed
            // to IndexedMatcher.
            List<BoneSlotEntity> controlEntities =  sceneEntity.findBoneSlots("game_2_$_control");
            List<BoneSlotEntity> targets = sceneEntity.findBoneSlots("game_2_$_target");
            setEntities(controlEntities, new IndexedMatcher(targets));
            setPressAction((entity, pos) -> createTouchDownAction(entity, pos));
            setMatchAction(null);
            setPairAction((entity, target) -> createDropAction(entity, target));
            setPairFinishAction((entity, target) -> createWrongAction(entity, target));
            setLeaveAction((entity) -> createTouchUpAction(entity));
            setIntroAction(() -> createFinishAction(controlEntities, targets));
        }
    }

    /**
     * A single draggable hammer: a drop on an enabled target plays that target's game_3 match
     * track and disables the target, and the stage counts as done once every target is disabled.
     */
    private class HammerTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity hammer;
        private List<BoneSlotEntity> targets;

        /**
         * Autoplay step: swipes the hammer to a randomly picked target over 0.5 s; the pick is
         * made from the whole list, enabled or not.
         */
        private void hitHammer() {
            BoneSlotEntity target = RandomUtil.pickFromList(targets);
            world3.swipeEntitiesTimed(hammer, target, 0.5f);
        }

        private Action buildYangYangAction() {
            return yangYangEntity.talk("n_scene9_9_yangyang");
        }

        /**
         * True once every target is disabled; an empty list counts as finished at once, because
         * allMatch on an empty stream is true.
         */
        private boolean allFinished() {
            return targets.stream().allMatch(bone -> bone.isDisabled());
        }

        private void resetHammer() {
            placeEntity(hammer);
        }

        /**
         * Run by the trigger set in defineActions when allFinished holds; the hammer reset goes
         * through runWhenIdle rather than being called directly.
         */
        private void onAllFinished() {
            runWhenIdle(() -> resetHammer());
        }

        /**
         * Ends the title, hands the hammer and targets to the world, and starts a 3 s fade out.
         */
        private Action buildFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene9World.this.endTitle();
                    NScene9World.this.addEntity(hammer);
                    NScene9World.this.addEntityList(targets);
                    NScene9World.this.fadeOut(3.0f);
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(NScene9World.this.fairyBnEntity, "n_scene9_8_bign");

            setPreAction(() -> buildYangYangAction());

            hammer = sceneEntity.getBoneSlot("hammer_control");
            // Stored before any drag so that returnBone can tween the hammer back to this position
            // after a miss.
            hammer.put(ViewState.ORG_POSITION, hammer.getPosition());
            setEntity(hammer);

            // Hammer targets reuse the game_2 target slots, so each target's tag names its game_3
            // track and its track number.
            targets = sceneEntity.findBoneSlots("game_2_$_target");

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                // Disabled targets are skipped, so each target can be hit only once.
                private boolean canMatch(BoneSlotEntity entity, BoneSlotEntity target) {
                    return target.isEnabled() && target.intersectsEntity(entity);
                }

                // Runs when the match track ends and enables the world again, undoing the disable
                // in onDropped; it disables its first argument and resumes the slots of its
                // second.
                private void onMatched(BoneSlotEntity entity, BoneSlotEntity target) {
                    NScene9World.this.enable();
                    entity.disable();
                    target.resumeBoneSlots();
                }

                private void onDropped(BoneSlotEntity entity, BoneSlotEntity target) {
                    // The world stays disabled for the length of the match track; autoPlay submits
                    // hits only while the world is enabled, so no new swipe starts mid-animation.
                    NScene9World.this.disable();

                    int answerId = (int)target.getTag();
                    String opt = "game_3_" + answerId + "_match";
                    sceneEntity.applyBoneOffsetByName(opt, entity.getBoneName(), 0, entity.getPosition());
                    // Arguments go in as (target, entity), so the target is disabled and the
                    // hammer's slots resume.
                    sceneEntity.setTrackAnimation(answerId, opt).setTask(() -> onMatched(target, entity));

                    playEffectNamed("nail_en_$");
                }

                private void resumeBone(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                }

                private void returnBone(BoneSlotEntity bone) {
                    bone.tweenPosition((Vector2) bone.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> resumeBone(bone));
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float xStage, float yStage, float deltaX, float deltaY,
                                   float zOrderDelta, float distance) {
                    super.onDragEnd(entity, xStage, yStage, deltaX, deltaY, zOrderDelta, distance);

                    // The first target in list order that is enabled and intersects the hammer
                    // takes the drop; if there is none, the hammer tweens back to its stored
                    // position and resumes its slots.
                    targets.stream().filter((BoneSlotEntity target) -> { return canMatch(entity, target); })
                            .findFirst()
                            .ifPresentOrElse(
                                (BoneSlotEntity target) -> { onDropped(entity, target); },
                                () -> returnBone(entity) );
                }

                @Override
                public void onPress(BoneSlotEntity entity, float xStage, float yStage) {
                    super.onPress(entity, xStage, yStage);
                    // Slots suspended here are resumed either by onMatched or by returnBone.
                    entity.suspendBoneSlots();

                    // 锤子拿起来的音效
                    createSoundNamed("touch_down_5");
                }
            });

            // The trigger calls onAllFinished when every target is disabled, and the complete
            // action builds the fade-out finish.
            createTrigger(() -> allFinished(), () -> onAllFinished());
            setCompleteAction(() -> buildFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is first enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // While the stage is unfinished, one hitHammer is submitted to the thread executor
            // whenever the world is enabled, followed by 200 ms plus the 50 ms loop sleep, so hits
            // come about every 250 ms.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> hitHammer());
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }
    }
}
