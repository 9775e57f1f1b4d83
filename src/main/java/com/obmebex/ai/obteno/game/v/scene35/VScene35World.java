/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, a drag-to-find intro on the main
 * scene spine, a second cutscene, five drag-and-match levels on the scene_1 spine, and a closing
 * cutscene. onPrepare fetches and configures the named entities and wraps the "yy" entity in a
 * YangYangEntity. start then resets the first cutscene animation and builds the stage chain in
 * loadCutscenes. Every stage is an inner class that reads the shared sceneSpine, scene1Spine and
 * yangYang fields. Stages react to touches only by registering Action factories with their base
 * class, which decides when each action runs.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 吸尘器
 */
public class VScene35World extends BaseSceneWorld<VScene35Game, VScene35Asset> {
    /**
     * The asset passed here is the one onPrepare later reads through the inherited asset field to
     * get the scene_bg and scene_1_bg texture regions.
     */
    public VScene35World(VScene35Asset scene35Asset) {
        super(scene35Asset);
    }
    /**
     * Main scene spine; IntroStage looks up its "$_control" bone slots and plays the "<tag>_match"
     * animations on it.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Spine shared by Game1Stage through Game5Stage; each level finds its own bone slots by the
     * prefix "1_" to "5_" and plays its "game_N_..." animations here.
     */
    private SpineAnimationEntity3 scene1Spine;
    /**
     * 引导动画
     */
    private SpineAnimationEntity3 instructionSpine;
    /**
     * Only configured in onPrepare, where slot keywords 0 and 1 are set.
     */
    private SpineAnimationEntity3 fairySpine;
    /**
     * 羊羊
     */
    private YangYangEntity yangYang;

    /**
     * The super call runs first so the entities looked up by name below already exist in the world
     * when getEntity is called.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        //背景
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        // Puts the asset's scene_bg texture into the spine's "bg" region; scene_1 gets its own
        // background the same way just below.
        sceneSpine.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Spine = (SpineAnimationEntity3)getEntity("scene_1");
        scene1Spine.setRegion("bg",asset.getTextureRegion("scene_1_bg"));
        // scene_1 stays hidden from the start, even though the game stages later drive its bone
        // slots and animations.
        scene1Spine.hide();
        //引导动画
        instructionSpine = (SpineAnimationEntity3)getEntity("instruction");
        // The guide animation is hidden right away; no stage in this class shows it again.
        instructionSpine.hide();
        //精灵
        fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0,"idle");
        fairySpine.setSlotKeyword(1,"site_star");
        //羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The vacuum word card starts hidden.
        getEntity("word_card_vacuum").hide();

    }

    @Override
    public void init() {
        super.init();
    }
    /**
     * resetAnimation("cutscene_1") runs before loadCutscenes, so the first stage in the chain
     * starts from a reset cutscene_1 animation.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        loadCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro level on sceneSpine: the first "$_control" bone slot is the single entity the base
     * class uses, and the others are passed as extra entities. Success, failure, press, release
     * and completion each map to one of the action factories below.
     */
    private class IntroStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // Schedules the guide sequence with the vacuum word and the learn-words title from
            // ObtenoWordBank; the same pair is scheduled again in Game1Stage.
            scheduleGuideSequence(ObtenoWordBank.vacuumObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            //羊羊说话
            yangYang.talk("v_scene35_2_yangyang");
            //初始化动作
            setIdleActionSupplier(this::createYangYangIntroAction);
            // findBoneSlots is given a "$_control" pattern; the matches come back as a list whose
            // order sets which slot becomes the single entity.
            List<BoneSlotEntity> list = sceneSpine.findBoneSlots("$_control");
            // list.get(0) throws if no bone slot matched, so the scene spine must contain at least
            // one "$_control" slot.
            setSingleEntity(list.get(0));
            // The remaining matches, obtained through ListUtils.without with the first element,
            // become the extra entities.
            setExtraEntities(ListUtils.without(list, list.get(0)));
            //触摸拖动
            setTouchMode(TouchMode.Drag);
            // In Drag mode a press runs createTouchDragAction, which suspends the pressed slot's
            // bone slots until the match or release action resumes them.
            setPressAction(this::createTouchDragAction);

            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);

            setEntityStartAction(this::createReleaseAction);

            // The full list, single entity included, is captured here so that createEndAction can
            // add every slot back to the world at completion.
            setCompleteActionSupplier(() -> createEndAction(list));
        }

        /**
         * Registered as the idle action supplier, so each call starts a new yangYang.talk line
         * rather than reusing one Action.
         */
        private Action createYangYangIntroAction() {
            return yangYang.talk("v_scene35_3_yangyang");
        }

        /**
         * The press point p is ignored; only the entity matters here.
         */
        private Action createTouchDragAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * Timed action: the match animation's task calls setDelay(0.5f) on it, and so does the
         * voice effect's task.
         */
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //正确匹配
                    e.resumeBoneSlots();

                    // The tag must be an Integer, or the cast throws ClassCastException. A slot
                    // tagged 3 gives the animation name "3_match".
                    String meneChapName = ((Integer)e.getTag()).intValue() + "_match";
                    // The bone offset is applied under the same animation name and at the slot's
                    // current position before that animation starts on the next line.
                    sceneSpine.applyBoneOffsetByName(meneChapName,e.getBoneName(),0,e.getPosition());

                    sceneSpine.setAnimation(meneChapName).setTask(() -> setDelay(0.5f));
                    playEffectNamed("v_scene35_game1_manual_all").setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Failure always plays a YangYang "wrong" line and a wobble; only the extra sound depends
         * on the slot's tag.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //错误匹配
                    yangYang.talk("v_scene35_game1_wrong$_yangyang");
                    // The cast unboxes the tag, so a null tag throws NullPointerException and a
                    // non-Integer tag throws ClassCastException.
                    int index = (int)(e.getTag());
                    // Tags 2 to 10 pick one of two shake sounds at random. Tags 11 to 21 play
                    // wrong_answer_11. For example, tag 7 gives shake_1 or shake_4, and tag 15
                    // gives wrong_answer_11.
                    switch (index){
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"shake_1", "shake_4"}));
                            break;
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            createSoundNamed("wrong_answer_11");
                            break;
                        // Any other tag, such as 1 or 22, plays no extra sound; the talk line and
                        // the wobble still run.
                        default:

                    }
                    // The wobble's completion task calls stop() on this timed action, so the
                    // action lasts as long as the wobble.
                    RotationWobble.wobble(e).setTask(() -> stop());
                }
            };
        }

        /**
         * Registered as the entity start action; it resumes bone slots that a press may have
         * suspended.
         */
        private Action createReleaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    //恢复部件碰撞体
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Adds all captured slots back through addEntityList, then calls endTitle.
         */
        private Action createEndAction(List<BoneSlotEntity> list) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //添加部件
                    addEntityList(list);

                    endTitle();
                }
            };
        }
    }

    /**
     * First pairing level on scene1Spine. Controls named "1_<n>_control" are dragged onto targets
     * "1_<n>_target" and matched through an IndexedMatcher. While a control is held, its "_shadow"
     * slot is hidden and its "_target" slot is shown; release reverses both. Game2Stage and
     * Game3Stage follow the same flow with other prefixes and sounds.
     */
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            //加载背景音乐
            playMusicNamed("bgm_v1_484");

            scheduleGuideSequence(ObtenoWordBank.vacuumObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            //羊羊说话
            playEffectNamed("v_scene35_7_yangyang");

            //初始化动作
            setPrimaryAction(this::createYangYangStartAction);

            // The "1_" prefix keeps this level to its own controls; Game2Stage and later use "2_",
            // "3_" and so on on the same spine.
            List<BoneSlotEntity> gemSlotList = scene1Spine.findBoneSlots("1_$_control");
            for (BoneSlotEntity e : gemSlotList) {
                // Each control's radius is stored under ORG_SCALE here because createReleaseAction
                // tweens the scale back to this stored value; without it the get in release would
                // return nothing to cast.
                e.put(ViewState.ORG_SCALE, e.getRadius());
            }
            List<BoneSlotEntity> targetSlotList = scene1Spine.findBoneSlots("1_$_target");

            // An IndexedMatcher built from the target list decides which target counts as correct
            // for each control.
            setEntities(gemSlotList, new IndexedMatcher(targetSlotList));
            setPressAction(this::createControlDragAction);
            setBeginAction(this::createGameStartAction);
            setPairAction(this::createMatchAction);
            // createWrongAction is the factory registered as the pair-finish action.
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            // The intro action supplier returns createEndAction, which adds both slot lists back
            // to the world.
            setIntroAction(() -> createEndAction(gemSlotList, targetSlotList));
        }

        private Action createYangYangStartAction() {
            return playEffectNamed("v_scene35_8_yangyang");
        }

        /**
         * The press point p is unused; the slot name is the source of everything else this action
         * changes.
         */
        private Action createControlDragAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    // String.replace swaps every "_control" in the name, so "1_2_control" becomes
                    // "1_2_shadow" here and "1_2_target" two lines below.
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 0);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 1);
                    // Tweens the control's alpha to 1 over 0.1 s, so it is fully visible while it
                    // is dragged.
                    e.tweenAlpha(1, 0.1f);
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * The start animation's task calls stop(), so this timed action ends when game_1_start
         * ends.
         */
        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_1_start").setTask(()->stop());
                }

            };
        }

        /**
         * Only slot1, the dragged control, is used; slot2 is ignored.
         */
        private Action createMatchAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // The control's tag selects both the animation name and the spine track. Tag 2
                    // plays "game_1_2_match" on track 2, so matches with different tags do not
                    // share a track.
                    int index = ((int) slot1.getTag());
                    //正确匹配
                    String animName = "game_1_" + index + "_match";
                    scene1Spine.setTrackAnimation(index, animName).setTask(() -> setDelay(0.5f));
                    // A vfx_line spine effect plays at the control's position in this world.
                    SpineEffectFactory.playSpineEffect(VScene35World.this, "vfx_line", slot1.getPosition());
                    String targetSlotName1 = slot1.getSlotName().replace("_control", "_target");
                    // Hides the matched control's target slot; the press action had made it
                    // visible.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName1), 0);

                    // Tags 1 to 3 play the wheel voice effect and every other tag plays the roller
                    // effect. Both set a 0.5 s delay when they finish.
                    switch (index) {
                        case 1:
                        case 2:
                        case 3:
                            playEffectNamed("v_scene35_game1_wheel_all").setTask(() -> setDelay(0.5f));
                            break;
                        default:
                            playEffectNamed("v_scene35_game1_roller_all").setTask(() -> setDelay(0.5f));
                            break;
                    }
                    createSoundNamed("game_1_1_match");
                }
            };
        }

        /**
         * slot2 is unused; the reaction depends only on the dragged control's tag.
         */
        private Action createWrongAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //错误匹配
                    int index = ((int) slot1.getTag());
                    // Tags 1 to 3 use the game2 wrong line and all others the game3 line. The
                    // shake sound and the wobble below play in both cases.
                    switch (index) {
                        case 1:
                        case 2:
                        case 3:
                            playEffectNamed("v_scene35_game2_wrong$_yangyang");
                            break;
                        default:
                            playEffectNamed("v_scene35_game3_wrong$_yangyang");
                            break;
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"shake_1", "shake_4"}));
                    RotationWobble.wobble(slot1).setTask(() -> stop());
                }
            };
        }

        /**
         * Release undoes the press: bone slots resume, the shadow is shown again and the target
         * slot is hidden again.
         */
        private Action createReleaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //恢复部件光效
                    e.resumeBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 0);
                    // Tweens the scale over 0.075 s to the value stored under ORG_SCALE in
                    // startLevel; the Float cast fails if nothing was stored.
                    e.tweenScale((Float) e.get(ViewState.ORG_SCALE), 0.075f);
                }
            };
        }

        /**
         * Adds the controls first and then the targets back to the world.
         */
        private Action createEndAction(List<BoneSlotEntity> gemSlotList, List<BoneSlotEntity> targetSlotList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(gemSlotList);
                    addEntityList(targetSlotList);
                }
            };
        }
    }

    /**
     * Same pairing flow as Game1Stage, using the "2_" slots. There is no music or guide call. One
     * voice effect and the right_answer_51 sound play for every match, and one wrong line plays
     * for every miss.
     */
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            //羊羊说话
            playEffectNamed("v_scene35_11_yangyang");

            //初始化动作
            setPrimaryAction(this::createYangYangStartAction);

            // Radii are stored under ORG_SCALE for the same reason as in Game1Stage: release reads
            // them back.
            List<BoneSlotEntity> gemSlotList = scene1Spine.findBoneSlots("2_$_control");
            for (BoneSlotEntity e : gemSlotList) {
                e.put(ViewState.ORG_SCALE, e.getRadius());
            }
            List<BoneSlotEntity> targetSlotList = scene1Spine.findBoneSlots("2_$_target");

            // The targets are again matched per control through an IndexedMatcher.
            setEntities(gemSlotList, new IndexedMatcher(targetSlotList));
            setPressAction(this::createControlDragAction);
            setBeginAction(this::createGameStartAction);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createEndAction(gemSlotList, targetSlotList));
        }

        private Action createYangYangStartAction() {
            return playEffectNamed("v_scene35_12_yangyang");
        }

        /**
         * Hides the control's shadow, shows its target, fades the control to full alpha in 0.1 s
         * and plays the metal touch sound.
         */
        private Action createControlDragAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    e.suspendBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 0);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 1);
                    e.tweenAlpha(1, 0.1f);
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * Ends when game_2_start finishes, because its task calls stop().
         */
        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_2_start").setTask(()->stop());
                }

            };
        }

        /**
         * "game_2_" plus the control's tag gives the animation, played on the track numbered by
         * that tag; a tag of 1 plays "game_2_1_match" on track 1.
         */
        private Action createMatchAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    int index = ((int) slot1.getTag());
                    //正确匹配
                    String animName = "game_2_" + index + "_match";
                    scene1Spine.setTrackAnimation(index, animName).setTask(() -> setDelay(0.5f));
                    SpineEffectFactory.playSpineEffect(VScene35World.this, "vfx_line", slot1.getPosition());
                    String targetSlotName1 = slot1.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName1), 0);

                    // The cover voice effect plays for every match, whatever the tag.
                    playEffectNamed("v_scene35_game1_cover_all").setTask(()->setDelay(0.5f));
                    createSoundNamed("right_answer_51");
                }
            };
        }

        /**
         * The target argument is unused; the wrong line, a random shake sound and the wobble
         * always play together.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //错误匹配
                    playEffectNamed("v_scene35_game4_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"shake_1", "shake_4"}));
                    RotationWobble.wobble(e).setTask(() -> stop());
                }
            };
        }

        /**
         * Mirrors the press action and restores the scale stored under ORG_SCALE.
         */
        private Action createReleaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    //恢复部件光效
                    e.resumeBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 0);
                    e.tweenScale((Float) e.get(ViewState.ORG_SCALE), 0.075f);
                }
            };
        }

        /**
         * Called from the intro action supplier registered in startLevel.
         */
        private Action createEndAction(List<BoneSlotEntity> gemSlotList, List<BoneSlotEntity> targetSlotList) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    addEntityList(gemSlotList);
                    addEntityList(targetSlotList);
                }
            };
        }
    }

    /**
     * Third pairing level using the "3_" slots. It differs from Game2Stage only in the voice
     * lines, the box effect and the touch_down_37 match sound.
     */
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            //羊羊说话
            playEffectNamed("v_scene35_13_yangyang");

            //初始化动作
            setPrimaryAction(this::createYangYangStartAction);

            // The stored radius is what release tweens the scale back to.
            List<BoneSlotEntity> gemSlotList = scene1Spine.findBoneSlots("3_$_control");
            for (BoneSlotEntity e : gemSlotList) {
                e.put(ViewState.ORG_SCALE, e.getRadius());
            }
            List<BoneSlotEntity> targetSlotList = scene1Spine.findBoneSlots("3_$_target");

            setEntities(gemSlotList, new IndexedMatcher(targetSlotList));
            setPressAction(this::createControlDragAction);
            setBeginAction(this::createGameStartAction);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createReleaseAction);
            setIntroAction(() -> createEndAction(gemSlotList, targetSlotList));
        }

        private Action createYangYangStartAction() {
            return playEffectNamed("v_scene35_14_yangyang");
        }

        private Action createControlDragAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    e.suspendBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 0);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 1);
                    e.tweenAlpha(1, 0.1f);
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_3_start").setTask(()->stop());
                }

            };
        }

        private Action createMatchAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = ((int) slot1.getTag());
                    //正确匹配
                    String animName = "game_3_" + index + "_match";
                    // A tag of 4 plays "game_3_4_match" on track 4, and the timed action is
                    // delayed 0.5 s when it finishes.
                    scene1Spine.setTrackAnimation(index, animName).setTask(() -> setDelay(0.5f));
                    SpineEffectFactory.playSpineEffect(VScene35World.this, "vfx_line", slot1.getPosition());
                    String targetSlotName1 = slot1.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName1), 0);

                    // The box voice effect plays for every correct match, and touch_down_37 plays
                    // alongside it.
                    playEffectNamed("v_scene35_game1_box_all").setTask(()->setDelay(0.5f));
                    createSoundNamed("touch_down_37");
                }
            };
        }

        /**
         * The target argument is unused; the reaction is the same for every control.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //错误匹配
                    playEffectNamed("v_scene35_game5_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"shake_1", "shake_4"}));
                    RotationWobble.wobble(e).setTask(() -> stop());
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    //恢复部件光效
                    e.resumeBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
                    String targetSlotName = e.getSlotName().replace("_control", "_target");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(targetSlotName), 0);
                    e.tweenScale((Float) e.get(ViewState.ORG_SCALE), 0.075f);
                }
            };
        }

        private Action createEndAction(List<BoneSlotEntity> gemSlotList, List<BoneSlotEntity> targetSlotList) {
            return new InstantFunctionAction() {
                @Override
                public void execute(){
                    addEntityList(gemSlotList);
                    addEntityList(targetSlotList);
                }
            };
        }
    }

    /**
     * Single-control level: the one control "4_control" is dragged with a LongPressDragHandler
     * onto any still-enabled "4_<n>_target". A hit plays that target's match animation and
     * disables the target; a miss tweens the control back to its stored start. A trigger places
     * the control once every target is disabled, and autoPlay posts drags to random free targets
     * until the stage completes.
     */
    private class Game4Stage extends EntityStage<BoneSlotEntity> {
        /**
         * The one draggable slot. Its start position is stored under ORG_POSITION so that
         * moveBackThen can return it after a miss.
         */
        private BoneSlotEntity control;
        /**
         * Enabled targets are the ones still to be matched; a target is disabled when its match
         * animation finishes.
         */
        private List<BoneSlotEntity> targets;

        /**
         * Everything is set up here, before the stage runs; the handler and trigger registered
         * below read the control and targets fields.
         */
        @Override
        public void defineActions() {
            //羊羊说话
            playEffectNamed("v_scene35_15_yangyang");

            //初始化动作
            setPreAction(this::createYangYangIntroAction);

            control = scene1Spine.getBoneSlot("4_control");
            // The position is recorded before any drag, so a miss returns the control to where it
            // began.
            control.put(ViewState.ORG_POSITION, control.getPosition());
            setEntity(control);
            targets = scene1Spine.findBoneSlots("4_$_target");
            for (BoneSlotEntity s : targets) {
                // Each target gets a circular area of radius 30 around its position;
                // intersectsEntity tests the control against these circles.
                s.setAreaShape(new Circle(s.getPosition(), 30));
            }


            // The extra handler takes over the control's touch input for this stage.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity e) {
                    // Holding counts as active only while the control overlaps a target that is
                    // still enabled.
                    return targets.stream().anyMatch(t -> t.isEnabled() && t.intersectsEntity(e));
                }

                @Override
                public void onPress(BoneSlotEntity e, float stageX, float stageY) {
                    // The base handler runs first; after that the control's bone slots are
                    // suspended and its shadow is hidden.
                    super.onPress(e, stageX, stageY);
                    e.suspendBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 0);
                    // Only targets that are still unmatched are made visible; disabled ones keep
                    // whatever alpha they have.
                    targets.stream().filter(s->s.isEnabled()).forEach(s->s.setAlpha(1));
                    createSoundNamed("touch_down_metal");
                }

                @Override
                public void onDragEnd(BoneSlotEntity e, float sx, float sy, float dx, float dy, float ex, float ey) {
                    super.onDragEnd(e, sx, sy, dx, dy, ex, ey);
                    // Candidates are the enabled targets that overlap the control, ordered by an
                    // EntityVectorOrder built from the control's position. findFirst takes one, so
                    // a drop over two overlapping circles matches only the first after sorting.
                    targets.stream().filter(t -> t.isEnabled() && t.intersectsEntity(e))
                            .sorted((t1, t2) -> new EntityVectorOrder(e.getPosition()).compare(t1, t2)).findFirst()
                            .ifPresentOrElse(t -> {
                                        //matched
                                        VScene35World.this.disable();
                                        // The tag must be an Integer; tag 2 gives the animation
                                        // "game_4_2_match".
                                        int index = (Integer) t.getTag();
                                        String animName = "game_4_" + index + "_match";
                                        // The world stays disabled from here until the match
                                        // animation's task runs, so no other input is handled
                                        // while the control snaps into place.
                                        scene1Spine.applyBoneOffset(animName, e.getBone(), 0, e.getPosition());
                                        // The task re-enables the world, disables the matched
                                        // target so it no longer counts as free, resumes the
                                        // control and shows its shadow again.
                                        scene1Spine.setAnimation(animName).setTask(() -> {
                                            VScene35World.this.enable();
                                            t.disable();
                                            e.resumeBoneSlots();
                                            String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
                                        });
                                        playEffectNamed("v_scene35_game1_screw_all");
                                    },
                                    () -> {
                                        // No enabled target overlaps the control: play the wrong
                                        // line and a random shake, then move the control back.
                                        playEffectNamed("v_scene35_game6_wrong$_yangyang");
                                        String[] a = new String[]{"shake_1", "shake_4"};
                                        createSoundNamed(RandomUtil.pickFrom(a));
                                        // The callback re-enables the world and resumes the
                                        // control's bone slots once the tween to the start
                                        // position ends.
                                        moveBackThen(() -> {
                                            VScene35World.this.enable();
                                            e.resumeBoneSlots();
                                        });
                                    });
                    // Runs after either branch and hides every target that is still enabled,
                    // undoing the reveal made in onPress.
                    targets.stream().filter(t -> t.isEnabled()).forEach(s -> s.setAlpha(0));
                }
            });

            setStartAction(this::createGameStartAction);

            // When every target is disabled, returnControl places the control once the world is
            // idle.
            createTrigger(this::allTargetsDone, this::returnControl);

            setCompleteAction(this::createFinishAction);
        }

        private Action createYangYangIntroAction() {
            return playEffectNamed("v_scene35_16_yangyang");
        }

        /**
         * The timed action stops when game_4_start finishes.
         */
        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_4_start").setTask(() -> stop());
                }
            };
        }

        // Auto-play: while enabled, periodically drags the control onto a random free target
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled before attempting any move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Each pass checks isComplete first. A pass in which world3 is not enabled only sleeps
            // 50 ms, so no new drag is posted.
            while (!isComplete()) {
                if (world3.isEnabled()) {
                    // The drag is posted to Plugins.threadExecutor instead of being run on this loop's
                    // thread, which spends its time sleeping. After each post the loop waits 1000
                    // ms plus the usual 50 ms.
                    Plugins.threadExecutor.post(this::slideToFreeTarget);
                    Thread.sleep(1000);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Only enabled targets are candidates, so a target that has already been matched is never
         * chosen again.
         */
        private void slideToFreeTarget() {
            BoneSlotEntity t = RandomUtil.pickFromList(targets.stream()
                    .filter(Game4Stage::isEntityEnabled).collect(Collectors.toList()));
            // world3 swipes the control onto the chosen target over 0.5 s.
            world3.swipeEntitiesTimed(control, t, 0.5f);
        }

        private static boolean isEntityEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private boolean allTargetsDone() {
            // Stream.allMatch returns true on an empty stream, so with no "4_$_target" slots this
            // condition holds at once.
            return targets.stream().allMatch(Game4Stage::isEntityDone);
        }

        private static boolean isEntityDone(BoneSlotEntity e) {
            return e.isDisabled();
        }

        /**
         * Placement is deferred through runWhenIdle instead of happening immediately when the
         * trigger fires.
         */
        private void returnControl() {
            VScene35World.this.runWhenIdle(this::placeControl);
        }

        private void placeControl() {
            placeEntity(control);
        }

        /**
         * Plays game_4_finish and, separately, moves the control 200 units past the world height
         * over 0.5 s. Each of the two tasks sets a 0.5 s delay on this action.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_4_finish").setTask(() -> setDelay(0.5f));

                    control.tweenY(getWorldHeight() + 200, 0.5f).setTask(() -> {
                        // getOuterWorld names the enclosing world explicitly, so the control and
                        // all targets are added to VScene35World after the tween ends.
                        getOuterWorld().addEntity(control);
                        getOuterWorld().addEntityList(targets);
                        setDelay(0.5f);

                    });
                }
            };
        }

        /**
         * Returns the enclosing instance for use inside the anonymous actions and lambdas above.
         */
        private VScene35World getOuterWorld() {
            return VScene35World.this;
        }

        private void moveBackThen(Runnable e) {
            // The cast needs the Vector2 stored in defineActions; if nothing was stored there,
            // tweenPosition gets null.
            Vector2 origin = (Vector2) control.get(ViewState.ORG_POSITION);
            control.tweenPosition(origin, 0.5f).setTask(() -> onControlReturned(e));
        }

        /**
         * The control always resumes and gets its shadow back, even when e is null; only the
         * callback is optional.
         */
        private void onControlReturned(Runnable e) {
            control.resumeBoneSlots();
            String shadowSlotName = control.getSlotName().replace("_control", "_shadow");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
            if (e == null) {
                return;
            }
            e.run();
        }
    }

    /**
     * Last pairing level using the "5_" slots. It differs from the earlier pairing levels in four
     * ways: it uses a ListMatcher, a press reveals every unmatched target, a match hides the
     * control, and the track comes from the target's tag. Its end action also fades out over 3 s
     * and calls endTitle.
     */
    private class Game5Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            //羊羊说话
            playEffectNamed("v_scene35_17_yangyang");

            //初始化动作
            setPrimaryAction(this::createYangYangStartAction);

            // Radii are stored under ORG_SCALE as in the other pairing levels.
            List<BoneSlotEntity> gemSlotList = scene1Spine.findBoneSlots("5_$_control");
            for (BoneSlotEntity e : gemSlotList) {
                e.put(ViewState.ORG_SCALE, e.getRadius());
            }
            List<BoneSlotEntity> targetSlotList = scene1Spine.findBoneSlots("5_$_target");

            // Here a ListMatcher over the target list decides which pairs count as correct,
            // instead of the IndexedMatcher the earlier levels use.
            setEntities(gemSlotList, new ListMatcher(targetSlotList));
            // The press factory is inline because it needs targetSlotList, which exists only
            // inside startLevel.
            setPressAction((BoneSlotEntity slot1, Vector2 p) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot1.suspendBoneSlots();
                    String shadowSlotName = slot1.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 0);
                    // Reveals each enabled target; the release action hides the same set again.
                    targetSlotList.stream().filter(BoneSlotEntity::isEnabled).forEach(e -> {
                        e.setAlpha(1);
                    });
                    slot1.tweenAlpha(1, 0.1f);
                    createSoundNamed("touch_down_metal");
                }
            });
            setBeginAction(this::createGameStartAction);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            // The lambda adapts the one-argument leave callback and passes targetSlotList along.
            setLeaveAction(e -> createReleaseAction(targetSlotList, e));
            setIntroAction(() -> createEndAction(gemSlotList, targetSlotList));
        }

        private Action createYangYangStartAction() {
            return playEffectNamed("v_scene35_18_yangyang");
        }

        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Spine.setAnimation("game_5_start").setTask(() -> stop());
                }

            };
        }

        /**
         * Both slots are used: slot1 is hidden and marks where the effect goes, and slot2 supplies
         * the index.
         */
        private Action createMatchAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot1.hide();
                    // The index comes from the target's tag. A target tagged 3 plays
                    // "game_5_3_match" on track 3.
                    int index = ((int) slot2.getTag());
                    //正确匹配
                    String animName = "game_5_" + index + "_match";
                    scene1Spine.setTrackAnimation(index, animName).setTask(() -> setDelay(0.5f));
                    // The line effect is drawn at the control's position offset by (20, 5).
                    SpineEffectFactory.playSpineEffect(VScene35World.this, "vfx_line", slot1.getPosition().add(20, 5));
                    playEffectNamed("v_scene35_game1_brush_all").setTask(() -> setDelay(0.5f));
                    createSoundNamed("game_1_1_match");
                }
            };
        }

        /**
         * slot2 is unused; every miss plays the game7 wrong line, a random shake sound and a
         * wobble of the control.
         */
        private Action createWrongAction(BoneSlotEntity slot1, BoneSlotEntity slot2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    //错误匹配
                    playEffectNamed("v_scene35_game7_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"shake_1", "shake_4"}));
                    RotationWobble.wobble(slot1).setTask(() -> stop());
                }
            };
        }

        /**
         * Unlike the earlier pairing levels, release hides all unmatched targets here and does not
         * tween the scale back.
         */
        private Action createReleaseAction(List<BoneSlotEntity> targetSlotList, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //恢复部件光效
                    e.resumeBoneSlots();
                    String shadowSlotName = e.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Spine.findSlotByName(shadowSlotName), 1);
                    // Only enabled targets are hidden, matching the set the press action revealed.
                    targetSlotList.stream().filter(BoneSlotEntity::isEnabled).forEach(t -> {
                        t.setAlpha(0);
                    });
                }
            };
        }

        /**
         * After both lists are added back, the whole world fades out over 3 s and endTitle is
         * called.
         */
        private Action createEndAction(List<BoneSlotEntity> gemSlotList, List<BoneSlotEntity> targetSlotList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(gemSlotList);
                    addEntityList(targetSlotList);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * All stage objects are built fresh on each call and handed to startStages in one fixed order.
     */
    private void loadCutscenes() {
        // The three cutscene stages differ only in the spine animation name passed to withName.
        final FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        final IntroStage introStage = new IntroStage();
        final FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");

        final Game1Stage game1 = new Game1Stage();
        final Game2Stage game2 = new Game2Stage();
        final Game3Stage game3 = new Game3Stage();
        final Game4Stage game4 = new Game4Stage();
        final Game5Stage game5 = new Game5Stage();

        final FluentSpineStage cutscene3 = new FluentSpineStage().withName("cutscene_3");

        // The argument order is the play order: cutscene_1, intro, cutscene_2, the five games in
        // turn, then cutscene_3.
        startStages(cutscene1,
                introStage, cutscene2, game1
                , game2, game3, game4
                , game5, cutscene3);

    }

}
