/*
 * Runs scene 18 as a fixed chain of five stages: a first cutscene, a stage where the dice is
 * dragged onto its target slot, a second cutscene, a stage where the dice is tapped until it rolls
 * a six, and a closing cutscene. onPrepare looks up the entities named in AssetInfo, gives the two
 * scene skeletons their backgrounds and slot keywords, and swaps the yy entity for a
 * YangYangEntity wrapper. start then resets the first cutscene, starts the looping forest audio
 * and passes the stage list to startStages. Both inner stages read scene2Entity, so onPrepare must
 * run before them.
 */
package com.obmebex.ai.obteno.game.x.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

public class XScene18World extends BaseSceneWorld<XScene18Game, XScene18Asset> {
    /**
     * 场景1实体
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * 场景2实体
     */
    private SpineAnimationEntity3 scene2Entity;

    /**
     * 市长狐狸实体
     */
    private SpineAnimationEntity3 mayorFoxEntity;

    /**
     * 仙子 fairy_bx 实体
     */
    private SpineAnimationEntity3 fairyBxEntity;

    /**
     * 仙子 fairy_sx 实体
     */
    private SpineAnimationEntity3 fairySxEntity;

    /**
     * 仙子 sz_fairy 实体
     */
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * 羊羊实体
     */
    private YangYangEntity yangYangEntity;

    public XScene18World (XScene18Asset data) {
        super(data);
    }

    /**
     * Each FluentSpineStage is found only by its name string, so these names must match animations
     * in the loaded skeletons; start resets cutscene_1 before this method runs.
     */
    private void playCutscenes() {

        startStages(
            // action 1 : 过场动画 1
            new FluentSpineStage()
                .withName("cutscene_1"),

            // action 2 : 色子配对
            new DiceMatchStage(),

            // action 3 : 过场动画 2
            new FluentSpineStage()
                .withName("cutscene_2"),

            // action 4 : 点击筛子随机点数, 掷出点数 6 过关
            new DiceTouchHandler(),

            // action 5 : 过场动画 3
            new FluentSpineStage()
                .withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        // The base preparation runs before any lookup. Every key passed to getEntity or
        // getTextureRegion below is a name listed in AssetInfo.
        super.onPrepare();

        // 场景 1 关卡 18
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene skeleton gets its background as a separate image region in the slot named bg,
        // taken from one of the two IMAGE entries in AssetInfo.
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // The other entities start their keywords at index 0, but scene 1 sets only indices 1 and
        // 2.
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");

        // 场景 2 关卡 18
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Scene 2 gets only its background here. Both interactive stages later use its dice bone
        // slots and its effect and match animations.
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // 市长狐狸实体
        mayorFoxEntity = (SpineAnimationEntity3) getEntity("mayor_fox");
        mayorFoxEntity.setSlotKeyword(0, "idle");

        // 仙子 fairy_bx 实体
        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");

        // 仙子 fairy_sx 实体
        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        // 仙子 sz_fairy 实体
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy is the only character given a second keyword: site_star at index 1, next to
        // idle at index 0.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 羊羊实体
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is called a second time to find the entry being replaced. The wrapper
        // built just above takes its place, and yangYangEntity holds the wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene is reset before playCutscenes starts the chain, and the looping
        // bg_idle_forest_1 track from EffectInfo is created in between.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 点击色子，掷出六点 (Stage 2)
     */
    private class DiceTouchHandler extends EntityStage<BoneSlotEntity> {
        /**
         * 色子实体
         */
        private BoneSlotEntity diceEntity;

        /**
         * 色子点数
         */
        private int diceResult = 1;

        /**
         * Posted through Plugins.threadExecutor by runInBackground every 200 ms while actions are
         * enabled. This keeps focus returning to the dice.
         */
        private void onDiceReady() {
            tapEntity(diceEntity);
        }

        /**
         * Set as the pre-action in defineActions; it replays the yy hint line x_scene18_5_yangyang
         * from VoiceInfo.
         */
        private Action yangYangTipAction() {
            // 引导点击色子
            return playEffectNamed("x_scene18_5_yangyang");
        }

        /**
         * Each correct answer, which here can only be a placed roll of six, gets a fresh action
         * through setCorrectAction that plays right_answer_1 once.
         */
        private Action rightAnswerAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 点对了，播放对分音效
                    createSoundNamed("right_answer_1");
                }
            };
        }

        /**
         * Wrong-answer action for rolls of 1 to 5. The effect name is built when execute runs,
         * from the diceResult field that onDiceRolled has already set, so a roll of 4 gives
         * 4_en2_$.
         */
        private Action countAnswerAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 骰子点数介于1-5
                    playEffectNamed(diceResult + "_en2_$");
                }
            };
        }

        /**
         * Set as the complete action; it calls addEntity on the dice first and then endTitle.
         */
        private Action finishRollAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(diceEntity);

                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // The guide for the word six is scheduled before the fox's instruction x_scene18_4_fox
            // plays.
            scheduleGuideSequence(ObtenoWordBank.sixObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("x_scene18_4_fox");

            setPreAction(() -> yangYangTipAction());

            // The tappable dice is the dice_2_control bone slot on scene 2, and showDiceResult
            // writes its face images into that same slot name.
            diceEntity = scene2Entity.getBoneSlot("dice_2_control");
            setEntity(diceEntity);

            // 点一点 获取不同点数的骰子
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private void showDiceResult(int result) {
                    // Sets the slot's attachment to dice_res_ followed by the roll, so a roll of 5
                    // shows dice_res_5.
                    scene2Entity.setAttachment("dice_2_control", "dice_res_" + result);
                }

                /**
                 * 随机得到点数
                 */
                private void onDiceRolled(int result, BoneSlotEntity e) {
                    // The result must be stored before the place or reject call, because
                    // countAnswerAction reads this field, not its argument, when the wrong action
                    // runs.
                    DiceTouchHandler.this.diceResult = result;

                    // 骰子为六才算正确
                    if (diceResult == 6) {
                        // Only a six is placed. Every other face is rejected and leads to the
                        // wrong action built from that face.
                        placeEntity(e);
                    } else {
                        rejectEntity(e);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity boneSlotEntity, float x, float y) {
                    // 记录随机数
                    int random = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6});
                    // The cast happens before the division, so the delay is about 0.667; plain 2 /
                    // 3 would be integer division and give 0. The face change depends only on this
                    // delay, not on the end of the effect animation.
                    delayRun(() -> showDiceResult(random), (float)2 / 3);

                    // The dice is disabled at once on a press, so more taps cannot draw new
                    // numbers while this roll plays out.
                    boneSlotEntity.disable();

                    // The place-or-reject decision runs from the effect animation's task, not from
                    // the press. Both lambdas capture the same random value, so the face shown and
                    // the decision always agree.
                    scene2Entity.setAnimation("effect").setTask(() -> {
                        onDiceRolled(random, boneSlotEntity);
                    });

                    // 点击色子音效
                    createSoundNamed("click");
                }
            });

            // Each lambda builds a new Action every time it is invoked, instead of reusing one
            // shared instance.
            setCorrectAction((e) -> rightAnswerAction(e));
            setWrongAction((e) -> countAnswerAction(e));
            setCompleteAction(() -> finishRollAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, checking every 50 ms, until world3 reports that it is
            // enabled; an interrupt ends autoPlay through its throws clause.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Polls every 200 ms until the stage finishes. This runs off the main flow, so focus
            // changes go through Plugins.threadExecutor rather than being called directly.
            while (!isFinished()) {
                // While world3 is disabled nothing is posted, but the loop keeps sleeping and
                // checking isFinished.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> onDiceReady());
                }
                Thread.sleep(200);
            }
        }
    }

    /**
     * 把色子放进洞里 (Stage 1)
     */
    private class DiceMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 开始关卡时羊羊说引导
         */
        private Action yangYangIntroAction() {
            // Set as the primary action in startLevel; plays the hint line x_scene18_2_yangyang.
            return playEffectNamed("x_scene18_2_yangyang");
        }

        /**
         * 点击色子音效
         */
        private Action clickAction(BoneSlotEntity e, Vector2 pos) {
            // Press action for the dragged dice; each press builds a new action that plays click
            // once.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click");
                }
            };
        }

        /**
         * 配对成功播放 match 动画
         */
        private Action matchAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {
                private void finishStep() {
                    stop();
                }

                @Override
                public void execute() {
                    // applyBoneOffset gets a's bone and current position before the match
                    // animation is set, so the offset is already in place when the animation
                    // starts.
                    scene2Entity.applyBoneOffset("match", a.getBone(), 0, a.getPosition());
                    // The only stop call is in the match animation's task, so this action ends
                    // when that animation finishes.
                    scene2Entity.setAnimation("match").setTask(() -> finishStep());
                }
            };
        }

        /**
         * 点错反馈动画及音效
         */
        private Action wrongAnswerAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {

                private void finishStep() {
                    stop();
                }

                @Override
                public void execute() {
                    // The action ends when the wobble on a finishes. The wrong sound starts
                    // together with the wobble, not after it.
                    RotationWobble.wobble(a).setTask(() -> finishStep());

                    // 点错音效
                    createSoundNamed("wrong_answer_21");
                }

            };
        }

        private Action fallToAction(BoneSlotEntity e, Vector2 pos) {
            return new InstantFunctionAction() {

                private void playFallSound () {
                    createSoundNamed("fall_to");
                }

                @Override
                public void execute() {
                    // Set as the pre-drag action; fall_to plays 0.4 after the action executes
                    // instead of at once.
                    delayRun(() -> playFallSound(), 0.4f);
                }
            };
        }

        private Action swapAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Registered through setIntroAction with the same two slots that startLevel
                    // pairs.
                    addEntities(a, b);

                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            // The title is shown and spoken and the fox's line x_scene18_1_fox starts before any
            // action is configured.
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playEffectNamed("x_scene18_1_fox");

            setPrimaryAction(() -> yangYangIntroAction());

            // Both slots belong to scene 2: dice_1_control is the piece that moves, and
            // dice_target is the slot given to its SingleMatcher.
            BoneSlotEntity eA = scene2Entity.getBoneSlot("dice_1_control");
            BoneSlotEntity eB = scene2Entity.getBoneSlot("dice_target");

            setSingleEntity(eA, new SingleMatcher(eB));
            setPressAction((e, pos) -> clickAction(e, pos));
            // No match action is set; the visible pairing feedback comes from matchAction through
            // setPairAction.
            setMatchAction(null);

            setPairAction((a, b) -> matchAction(a, b));
            // wrongAnswerAction is registered through setPairFinishAction and receives the same
            // (a, b) pair as the pair action.
            setPairFinishAction((a, b) -> wrongAnswerAction(a, b));
            setPreDragAction((e, pos) -> fallToAction(e, pos));
            setIntroAction(() -> swapAction(eA, eB));
        }

    }

}
