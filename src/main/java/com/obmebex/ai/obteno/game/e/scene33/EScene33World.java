/*
 * Runs the dragon-egg scene. onPrepare pulls the loaded skeletons into fields, sets their starting
 * slot keywords, swaps the yy skeleton for a YangYangEntity wrapper and takes the egg bone slot
 * from the dragon. start resets cutscene_1, loops the background fire sound and then builds and
 * starts five stages. The inner stage classes all read and change the shared entity fields, so
 * they depend on onPrepare having filled them; a stage started earlier would hit null fields.
 * EggTouchController links each touch phase on the egg (press, drop, pair, leave, intro) to
 * dragon, fairy and YangYang animations.
 */
package com.obmebex.ai.obteno.game.e.scene33;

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

public class EScene33World extends BaseSceneWorld<EScene33Game, EScene33Asset> {

    /**
     * Background skeleton, which holds the bg image region and the egg_target bone slot the egg is
     * paired with.
     */
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 stageLightEntity;
    /**
     * Fairy skeleton whose slot 0 switches between idle and idle_egg as the egg is pressed,
     * dropped or the level ends.
     */
    private SpineAnimationEntity3 fairyEntity82;
    private SpineAnimationEntity3 dragonEntity;
    /**
     * Wrapper around the yy skeleton, used for the spoken intro and the hint line.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Bone slot egg_control taken from the dragon skeleton, registered as the single entity of the
     * pairing stage.
     */
    private BoneSlotEntity eggEntity;

    public EScene33World(EScene33Asset asset) {
        super(asset);
    }

    /**
     * 初始化动画部分
     */
    private void initCutscenes() {
        // 龙蛋闲置动画
        EggIdleCutscene eggIdleCutscene1 = new EggIdleCutscene();
        eggIdleCutscene1.withName("cutscene_1");

        // 龙的闲置动画
        DragonIdleCutscene dragonIdleCutscene2 = new DragonIdleCutscene();
        dragonIdleCutscene2.withName("cutscene_2");

        // 龙蛋触摸逻辑控制
        EggTouchController eggTouchController = new EggTouchController();

        // 清除龙的动画
        DragonClearCutscene dragonClearCutscene3 = new DragonClearCutscene();
        dragonClearCutscene3.withName("cutscene_3");

        // A plain stage with no overrides, so apart from its name it adds no behavior of its own.
        FluentSpineStage cutscene_4 = new FluentSpineStage();
        cutscene_4.withName("cutscene_4");

        // EggTouchController is the only stage passed here without a name set.
        startStages(eggIdleCutscene1,
                dragonIdleCutscene2,
                eggTouchController,
                dragonClearCutscene3,
                cutscene_4);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景需要的
        sceneAnimation = (SpineAnimationEntity3) this.getEntity("scene");
        // The bg image is placed into the scene skeleton's bg region, so the background draws as
        // part of that skeleton rather than as a separate entity.
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 4 get idle_1 to idle_4. Slot 0 of the scene skeleton is left unset here.
        sceneAnimation.setSlotKeyword(1, "idle_1");
        sceneAnimation.setSlotKeyword(2, "idle_2");
        sceneAnimation.setSlotKeyword(3, "idle_3");
        sceneAnimation.setSlotKeyword(4, "idle_4");

        stageLightEntity = (SpineAnimationEntity3) this.getEntity("scene_stage_light");

        // Fairy starts on idle in slot 0 and site_star in slot 1. EggIdleCutscene later switches
        // slot 0 to idle_egg.
        fairyEntity82 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity82.setSlotKeyword(0, "idle");
        fairyEntity82.setSlotKeyword(1, "site_star");

        dragonEntity = (SpineAnimationEntity3) this.getEntity("dragon");

        // 用洋洋实体替换原有的 yy 动画
        YangYangEntity yangYangWrapper = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.yangYangEntity = yangYangWrapper;
        this.yangYangEntity.setSlotKeyword(0, "45_idle_look_up");
        // getEntity("yy") is evaluated before the swap happens, so it still returns the raw
        // skeleton that the wrapper replaces.
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        // 获取龙蛋
        this.eggEntity = dragonEntity.getBoneSlot("egg_control");

        // The energy card skeleton starts hidden. Nothing in this class shows it again.
        getEntity("word_card_energy").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before initCutscenes runs, and that method creates new stage objects
        // on every start call.
        this.resetAnimation("cutscene_1");
        // bg_idle_fire_1 is listed in EffectInfo as the background loop, so it loops for the rest
        // of the scene.
        this.createSoundNamed("bg_idle_fire_1").loop();

        this.initCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Puts the fairy into its egg-holding idle as soon as this stage prepares.
     */
    private class EggIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            fairyEntity82.setSlotKeyword(0, "idle_egg");
        }
    }

    /**
     * Sets the stage light to idle_1 and the dragon to dragon_idle; DragonClearCutscene later
     * clears that dragon slot.
     */
    private class DragonIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            stageLightEntity.setSlotKeyword(0, "idle_1");
            dragonEntity.setSlotKeyword(0, "dragon_idle");
        }
    }

    /**
     * Pairing stage with one entity, the egg slot, and one target, the scene's egg_target slot.
     * startLevel links each phase to one of the action factories below.
     */
    private class EggTouchController extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // Shows the level title first; idleAndAdvanceAction ends it when the intro action
            // runs.
            EScene33World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            // 旁白
            EScene33World.this.playTalkAudio(dragonEntity, "e_scene33_3b_dragon").setTask(() -> {
                playYangYangIntro();
            });

            // 提示
            setPrimaryAction(this::yangYangHintAction);

            // 本质上只有1个
            BoneSlotEntity boneSlotEntity = sceneAnimation.getBoneSlot("egg_target");
            this.setSingleEntity(eggEntity, new SingleMatcher(boneSlotEntity));

            // 按下
            setPressAction(this::eggTouchDownAction);

            // No action runs on the match phase; the dragon reaction is tied to the pair phase
            // instead.
            setMatchAction(null);
            // 播放龙的动作
            setPairAction(this::dragonCutsceneAction);

            // 松开
            setDropAction(this::eggTouchUpAction);

            // 离开
            setLeaveAction(this::eggReleaseAction);

            // 结束
            setIntroAction(this::idleAndAdvanceAction);
        }

        /**
         * Resumes the egg bone slots that eggTouchDownAction suspended, so leaving undoes the
         * press.
         */
        private Action eggReleaseAction(BoneSlotEntity eggBoneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    eggBoneSlotEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Returns the fairy to idle and ends the title shown in startLevel.
         */
        private Action idleAndAdvanceAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity82.setSlotKeyword(0, "idle");
                    EScene33World.this.endTitle();
                }
            };
        }

        /**
         * A timed action that stays running until the egg_touch_up animation on dragon track 1
         * fires its task, which calls stop.
         */
        private Action eggTouchUpAction(BoneSlotEntity eggBoneSlotEntity, Vector2 vector2) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Passes the egg's bone name and current position into egg_touch_up before the
                    // animation is set, so the offset is in place when it starts.
                    dragonEntity.applyBoneOffsetByName("egg_touch_up", eggBoneSlotEntity.getBoneName(), 0, eggBoneSlotEntity.getPosition());
                    dragonEntity.setTrackAnimation(1, "egg_touch_up").setTask(() -> {
                        stopAction();
                    });
                    // Switches the fairy back to idle_egg, reversing the idle set on press.
                    fairyEntity82.setSlotKeyword(0, "idle_egg");
                    fairyEntity82.setAnimation("egg_touch_up");
                }
            };
        }

        /**
         * On pairing, resumes the suspended egg slots and applies the egg's current position to
         * the cutscene_3 animation of the dragon.
         */
        private Action dragonCutsceneAction(BoneSlotEntity eggBoneSlotEntity, BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    eggBoneSlotEntity.resumeBoneSlots();
                    dragonEntity.applyBoneOffsetByName("cutscene_3", eggEntity.getBoneName(), 0, eggEntity.getPosition());
                }
            };
        }

        /**
         * Suspends the egg bone slots until leave or pair resumes them, and puts the fairy and the
         * dragon into their egg_touch_down animations.
         */
        private Action eggTouchDownAction(BoneSlotEntity eggBoneSlotEntity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    eggBoneSlotEntity.suspendBoneSlots();
                    EScene33World.this.createSoundNamed("touch_down_5");
                    fairyEntity82.setSlotKeyword(0, "idle");
                    fairyEntity82.setAnimation("egg_touch_down");
                    // Touch-down and touch-up both use dragon track 1, so each replaces the
                    // other's animation on that track.
                    dragonEntity.setTrackAnimation(1, "egg_touch_down");
                }
            };
        }

        /**
         * Speaks e_scene33_3c_yangyang and then 3d. The note on 3ok in EffectInfo says the sound
         * starts with 3c and ends on its own.
         */
        private void playYangYangIntro() {
            yangYangEntity.talk("e_scene33_3c_yangyang", "e_scene33_3d_yangyang");
            EScene33World.this.createSoundNamed("3ok");
        }

        private Action yangYangHintAction() {
            return yangYangEntity.talk("e_scene33_3e_yangyang");
        }
    }

    private class DragonClearCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // A null keyword clears the dragon_idle that DragonIdleCutscene put in slot 0.
            dragonEntity.setSlotKeyword(0, null);
        }
    }
}
