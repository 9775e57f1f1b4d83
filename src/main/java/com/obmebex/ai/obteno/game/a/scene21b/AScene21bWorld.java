/*
 * Runs a scene in which the player drags an axe six times to cut down a tree, with a spine
 * cutscene before and after the rounds. onPrepare fetches the scene's spine entities, sets their
 * idle keywords and stores the tree, fairy, guards, apple fairy, YangYang wrapper and axe bone
 * slot in fields. start then launches background audio, resets the first cutscene and queues a
 * chain of eight stages. Each TreeCutStage reads the shared tree and axe fields and uses its level
 * to pick the cut animation, the hint voice and whether the title ends. The stages therefore
 * depend on onPrepare having filled those fields before playCutscene runs.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

/**
 * Inner stages reach these fields through AScene21bWorld.this, so every round shares one tree and
 * one axe.
 */
public class AScene21bWorld extends BaseSceneWorld<AScene21bGame, AScene21bAsset> {

    private SpineAnimationEntity3 tree;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 guardBa;
    private SpineAnimationEntity3 guardSa;
    private SpineAnimationEntity3 appleFairy;

    /**
     * This is the bone slot named axe on the tree skeleton. Each TreeCutStage makes it the only
     * draggable target, and it is rescaled and repositioned from round to round.
     */
    private BoneSlotEntity axe;

    public AScene21bWorld(AScene21bAsset asset) {
        super(asset);
    }

    /**
     * 播放剧情
     */
    private void playCutscene() {
        // 生成动画局
        startStages(new FluentSpineStage().withName("cutscene_1"),
                // 砍树局1-6
                new TreeCutStage(1),
                new TreeCutStage(2),
                new TreeCutStage(3),
                new TreeCutStage(4),
                new TreeCutStage(5),
                new TreeCutStage(6),
                // 第二段剧情
                new CutsceneTwoStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        SpineAnimationEntity3 bg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Attaches the texture loaded under the bg key, the scene's only IMAGE entry in AssetInfo.
        bg.setRegion("bg", asset.getTextureRegion("bg"));
        bg.setSlotKeyword(1, "idle_1");
        bg.setSlotKeyword(2, "idle_2");
        bg.setSlotKeyword(3, "idle_3");

        // 前景
        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_fg");
        fg.setSlotKeyword(1, "idle_1");

        // 树
        tree = (SpineAnimationEntity3) getEntity("tree");
        // 仙子
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot 0 gets an idle keyword that CutsceneTwoStage clears later, while slot 1 keeps
        // site_star through both cutscenes.
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is read again here, before the swap, so the first argument is the raw
        // spine entity being replaced by its wrapper.
        replaceEntity(getEntity("yy"), yangYang);

        // 仙子卫士
        guardBa = (SpineAnimationEntity3) getEntity("guard_ba_side");
        // Both guards and the apple fairy keep these default idle keywords until
        // CutsceneTwoStage.prepare sets them to null.
        guardBa.setDefaultSlotKeyword("idle");
        guardSa = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSa.setDefaultSlotKeyword("idle");
        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setDefaultSlotKeyword("idle");

        // 获取斧子
        axe = tree.getBoneSlot("axe");

        // 单词卡默认隐藏
        getEntity("word_card_axe").hide();
    }

    @Override
    public void start() {
        super.start();

        // 背景音
        createAudio("bg_idle_water");
        // Together with the createAudio call above, this starts all three bg_idle keys, which
        // EffectInfo maps to mp3 files.
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_bird_2");

        // 重置动画
        resetAnimation("cutscene_1");

        // 播放开场动画
        playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Handles one round of dragging the axe onto the tree. The level runs from 1 to 6 and selects
     * animation cut_<level>. Round 1 also schedules the axe word guide and plays the intro voice.
     * Only round 6 waits for the voice effect and then ends the title.
     */
    private class TreeCutStage extends BaseFindEntityStage<BoneSlotEntity> {
        /** 问题序号 */
        private int level;

        /**
         * Idle hint for round 1; VoiceInfo tags this line as the one for a player who has not
         * tapped yet.
         */
        private Action yangYangHintOne() {
            return AScene21bWorld.this.playTalkAudio(yangYang, "a_scene21b_3_yangyang");
        }

        /**
         * Idle hint used by rounds 2 through 6.
         */
        private Action yangYangHintTwo() {
            return AScene21bWorld.this.playTalkAudio(yangYang, "a_scene21b_4_yangyang");
        }

        /**
         * 按钮动作
         */
        private Action touchDownMetalAction(BoneSlotEntity physicsEntity, Vector2 vector2) {
            // Plays the metal tap sound when the axe is pressed; the entity and the touch point
            // are ignored.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene21bWorld.this.createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * 砍树动作
         */
        private Action axeCutAction(BoneSlotEntity physicsEntity) {

            // Returns a timed action whose delay is set during execute or in its callbacks rather
            // than when it is built. Rounds 1 to 5 set 0.5 seconds right away. Round 6 sets its
            // delay only once the voice effect finishes. onCutFinished sets 0.5 seconds again when
            // the cut animation ends.
            return new TimedFunctionAction() {

                private void onVoiceFinished() {
                    setDelay(0.5f);
                }

                private void onCutFinished() {
                    // After the cut, the axe scales up again, the same entry tween setupStage
                    // plays, so the next round starts from a visible axe.
                    axe.tweenScale(1.1f, 0.5f).start(getActionTarget());
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Round 6 registers a finish task on the voice effect, while other rounds fire
                    // the effect and set their delay immediately.
                    if (level == 6) {
                        AScene21bWorld.this.playEffectNamed("axe_en_$").setTask(() -> onVoiceFinished());
                    } else {
                        AScene21bWorld.this.playEffectNamed("axe_en_$");
                        setDelay(0.5f);
                    }

                    // The axe's running tweens are stopped before its position is read for the
                    // bone placement below.
                    axe.stopOwnTweens();
                    // Spawns the hit effect at the tree's position, using one of five animations
                    // picked at random.
                    SpineEffectFactory
                            .createSpineEffect(TreeCutStage.this.getJadeWorld(), "vfx_axe", tree.getPosition())
                            .setAnimationName(RandomUtil.pickFrom(new String[] { "effect_1", "effect_2", "effect_3", "effect_4", "effect_5" }))
                            .build();

                    // Passes animation cut_<level>, the axe bone's name, 0 and the axe's current
                    // position. For example, round 3 offsets the axe bone in cut_3. The tweens
                    // were stopped just above, so the position read here is not a mid-tween value.
                    tree.applyBoneOffsetByName(
                            "cut_" + level, axe.getBone().getData().getName(), 0, axe.getPosition());

                    // 斧头砍树动画
                    tree.setAnimation(
                            "cut_" + level).setTask(() -> onCutFinished());
                }
            };
        }

        /**
         * A no-op, so a failed drop changes nothing in the scene.
         */
        private Action emptyBoneAction(BoneSlotEntity physicsEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        /**
         * A no-op, so a miss changes nothing in the scene.
         */
        private Action emptyVectorAction(Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        /**
         * 最后一轮结束
         */
        private Action endTreeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // Only the last round ends the title; rounds 1 to 5 complete without any extra
                    // work.
                    if (level == 6) {
                        AScene21bWorld.this.endTitle();
                    }
                }
            };
        }

        @Override
        public void setupStage() {
            // Round 1 alone schedules the word guide and plays the intro line, and its idle hint
            // is the not-yet-tapped voice. Later rounds use the keep-going hint.
            if (level == 1) {

                // 第一轮
                AScene21bWorld.this.scheduleGuideSequence(ObtenoWordBank.axeObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

                // 羊羊提示
                AScene21bWorld.this.playTalkAudio(yangYang, "a_scene21b_2_yangyang");
                // Each supplier builds a fresh action on every call, so the same hint can be
                // played more than once.
                setIdleActionSupplier(() -> yangYangHintOne());
            } else {
                // 后续每次提示
                setIdleActionSupplier(() -> yangYangHintTwo());
            }

            // 入场动画
            axe.tweenScale(1.1f, 0.5f).start(getActionTarget());

            // The axe is the single valid target, and it must be dragged, not just tapped.
            setSingleEntity(axe);
            setTouchMode(TouchMode.Drag);

            setExtraTouchHandlers(new BoneSlotTouchHandler<>(0.5f));
            setPressAction((entity, vector2) -> touchDownMetalAction(entity, vector2));

            // Success maps to the cut, while fail and miss map to no-ops. Each lambda creates a
            // new action per event.
            setSuccessAction(entity -> axeCutAction(entity));
            setFailAction(entity -> emptyBoneAction(entity));
            setMissAction(vector2 -> emptyVectorAction(vector2));

            setCompleteActionSupplier(() -> endTreeAction());
        }

        /**
         * Private constructor; only playCutscene creates rounds, with levels 1 through 6 in order.
         */
        private TreeCutStage(int level) {
            this.level = level;
        }
    }


    /**
     * Second cutscene. Before it plays, prepare sets to null the fairy's slot 0 keyword and the
     * default keywords of YangYang, both guards and the apple fairy.
     */
    private class CutsceneTwoStage extends FluentSpineStage {
        @Override
        public void prepare() {

            // 断连
            fairy.setSlotKeyword(0, null);
            yangYang.setDefaultSlotKeyword(null);
            guardBa.setDefaultSlotKeyword(null);
            guardSa.setDefaultSlotKeyword(null);
            appleFairy.setDefaultSlotKeyword(null);
        }
    }

}
