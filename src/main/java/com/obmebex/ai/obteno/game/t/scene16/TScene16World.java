/*
 * Runs scene 16. onPrepare fetches the Spine entities that AssetInfo registers, wraps "yy" in a
 * YangYangEntity and hides the word card. start resets to "cutscene_1" and passes five stages to
 * startStages: three Spine cutscenes around a stone-swap puzzle and a press-nine task. Both puzzle
 * stages work on the scene skeleton's "$_control" bone slots, the stones, and read fields that
 * onPrepare fills, so onPrepare must have run before those stages are set up.
 */
package com.obmebex.ai.obteno.game.t.scene16;

import app.config.FrameTiming;
import com.badlogic.gdx.math.Circle;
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
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class TScene16World extends BaseSceneWorld<TScene16Game, TScene16Asset> {

    /**
     * Scene skeleton: its "$_control" bone slots are the stones, each "N_target" bone marks where
     * stone N belongs, and its "_light" slots are the stone highlights.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public TScene16World (TScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        this.fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        this.fairyBtEntity.setSlotKeyword(0, "idle");

        this.fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        this.fairyStEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // 佯佯
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 单词卡
        getEntity("word_card_temple").hide();
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),

                new StoneSwapStage(),

                new FluentSpineStage().withName("cutscene_2"),

                new PressNineStage(),

                new FluentSpineStage().withName("cutscene_3")
        );
    }

    private class StoneSwapStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> stones;
        /**
         * Stone picked by the first of two presses, or null when no stone is picked.
         */
        private BoneSlotEntity selectedStone;

        private Action getYangYangHintAction () {
            return yangYangEntity.talk("t_scene16_9_yangyang");
        }

        /**
         * 当前stone是否在target上
         */
        private static boolean isPlacedCorrectly ( BoneSlotEntity stone ) {
            // A disabled stone never counts, so a stone that passes through its target during a
            // swap tween, when both stones are disabled, is not taken as placed. The circle test
            // includes its edge: for a target at (100, 200) with radius 5, a stone at (103, 204)
            // gives 9 + 16 = 25 and counts, but one at (104, 204) gives 32 and does not.
            return stone.isEnabled() && ((Circle) stone.get(ViewState.ASSOCIATE)).contains(stone.getPosition());
        }

        private boolean allPlaced () {
            // allMatch is true on an empty list, so if no stones are found the completion trigger
            // passes at once.
            return stones.stream().allMatch( stone -> isPlacedCorrectly(stone) );
        }

        private void animateStones () {
            for( BoneSlotEntity stone : stones ) {
                placeEntity(stone);
            }
        }

        @Override
        public void defineActions () {

            playMusicNamed("bgm_v1_367");


            // 语音提示
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            yangYangEntity.talk("t_scene16_8_yangyang");
            setPreAction(this::getYangYangHintAction);

            // 绑定Ik命名规则
            this.stones = sceneEntity.findBoneSlots("$_control");
            for (BoneSlotEntity stone : stones) {
                // Each stone's tag must be an Integer, and tag 3 pairs the stone with bone
                // "3_target". The target circle is built once, here, from the bone's world
                // position at this moment.
                int ikIndex = (Integer) stone.getTag();
                Circle associate = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(ikIndex + "_target")), 5.0f);
                stone.put(ViewState.ASSOCIATE, associate);
            }
            setEntityList(stones);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private void lightUp ( BoneSlotEntity stone) {
                    // Finds the highlight slot by name, for example "3_control" to "3_light".
                    // Alpha 1 shows it, and lightDown's alpha 0 hides it.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(stone.getSlotName().replace("_control", "_light")), 1.0f);
                }

                private void lightDown ( BoneSlotEntity stone) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(sceneEntity.findSlotByName(stone.getSlotName().replace("_control", "_light")), 0.0f);
                }

                // Each stone re-enables itself and dims its own highlight when its own tween ends,
                // so the two stones of a pair finish separately.
                private void onFirstSwapDone (BoneSlotEntity stone) {
                    stone.enable();
                    lightDown(stone);
                }

                private void onSecondSwapDone (BoneSlotEntity stone) {
                    stone.enable();
                    lightDown(stone);
                }

                private void swapPositions( BoneSlotEntity stone1, BoneSlotEntity stone2 ) {
                    stone1.disable();
                    stone2.disable();

                    Vector2 position1 = stone1.getPosition();
                    // Both start positions are read here, before the 0.1 s delays run out. Each
                    // stone then moves for 0.5 s to the other's place.
                    stone1.tweenPosition(stone2.getPosition(), 0.5f).delay(0.1f).setTask(()-> onFirstSwapDone(stone1));
                    stone2.tweenPosition(position1, 0.5f).delay(0.1f).setTask(()-> onSecondSwapDone(stone2));

                    createSoundNamed("rotate_6");
                }

                @Override
                public void onPress( BoneSlotEntity stone, float x, float y) {
                    // With nothing picked, the pressed stone is picked and lit. Pressing the
                    // picked stone again unpicks and dims it. Pressing a different stone lights
                    // it, swaps it with the picked one and clears the pick. For presses on A and
                    // then B, both stones light, they swap, and selectedStone is null again.
                    if( selectedStone == null ) {
                        selectedStone = stone;
                        lightUp(stone);
                    } else if( selectedStone == stone ) {
                        selectedStone = null;
                        lightDown(stone);
                    } else {
                        BoneSlotEntity previousSelected = selectedStone;
                        lightUp(stone);
                        swapPositions(previousSelected, stone);
                        selectedStone = null;
                    }
                    createSoundNamed("touch_down_stone_5");
                }
            });

            // 完成判定
            createTrigger(() -> allPlaced() , () -> animateStones()
            );

            // 完成讲解
            setCompleteAction(this::getFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while( !world3.isEnabled() ) {
                Thread.sleep(50);
            }
            // 每隔一段时间随机提示一块未归位石头的目标位置
            while( !this.hasFinished() ) {
                // isMisplaced ignores the enabled flag, so a stone that is still tweening can be
                // chosen.
                BoneSlotEntity stone = RandomUtil.pickFromList(stones.stream().filter(StoneSwapStage::isMisplaced).collect(Collectors.toList()));
                if( stone != null ) {
                    Plugins.threadExecutor.post(() -> returnToTarget(stone));
                }
                // The wait shrinks as the time scale grows: 2000 / 2 = 1000 ms at timeScale 2. The
                // int cast drops the fraction, so timeScale 3 gives 666 ms.
                Thread.sleep((int)(2000.0f / FrameTiming.timeScale));
            }
            Thread.sleep(50);
        }

        private static boolean isMisplaced( BoneSlotEntity stone ) {
            return !((Circle) stone.get(ViewState.ASSOCIATE)).contains(stone.getPosition());
        }

        private void returnToTarget( BoneSlotEntity stone ) {
            // Taps the stone, then half a second later the centre of its target, the same two
            // presses a player makes to pick and swap.
            world3.tapAt(stone.getPosition());
            delayRun(() -> moveToTarget(stone), 0.5f);
        }

        private void moveToTarget( BoneSlotEntity stone ) {
            world3.tapAt(((Circle) stone.get(ViewState.ASSOCIATE)).x, ((Circle) stone.get(ViewState.ASSOCIATE)).y);
        }

        private Action getFinishAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stones.forEach(e -> e.disable());
                    endTitle();
                }
            };
        }
    }

    private class PressNineStage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action getYangYangAction() {
            return yangYangEntity.talk("t_scene16_12_yangyang");
        }

        private Action createCorrectAction( final BoneSlotEntity correct ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("t_scene16_game1_right_all");
                    createSoundNamed("touch_down_stone_8");
                }
            };
        }
        private Action createWrongAction( final BoneSlotEntity e ) {
            // stop() is called only from the wobble's completion task, so this timed action lasts
            // as long as the wobble.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(szFairyEntity, "t_scene16_game1_wrong$_z");
                    createSoundNamed("touch_down_stone_7");
                    app.tween3.RotationWobble.wobble(e).setTask(this::onWobbleDone);
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        /**
         * Takes a raw List, so each element is cast to Entity before it is disabled. Afterwards
         * the scene fades out over 3 and the title ends.
         */
        private Action createReplayAction( final List c ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.forEach(e -> ((com.obmebex.gdx.entity.Entity) e).disable());
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {

            // 显示标题
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.countNumbersTitle);
            playTalkAudio(fairyBtEntity, "t_scene16_11_bigt");

            setIdleActionSupplier(PressNineStage.this::getYangYangAction);

            List<BoneSlotEntity> entities = sceneEntity.findBoneSlots("$_control");
            // The ninth stone found, index 8, is the answer and the rest are extras. With fewer
            // than nine stones, get(8) throws IndexOutOfBoundsException.
            setSingleEntity(entities.get(8));
            setExtraEntities(ListUtils.without(entities, entities.get(8)));
            setSuccessAction(PressNineStage.this::createCorrectAction);
            setFailAction(PressNineStage.this::createWrongAction);
            setCompleteActionSupplier(() -> createReplayAction(entities));
        }
    }
}
