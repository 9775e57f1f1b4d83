/*
 * Runs scene 29. onPrepare fetches the Spine entities listed in AssetInfo, sets their idle slot
 * keywords and z-orders, wraps "yy" in a YangYangEntity and starts two looping conveyor sounds.
 * start resets to cutscene_1, starts the bird loop, then passes three stages to startStages:
 * cutscene_1, the WaxSpawner game, and cutscene_2. WaxSpawner sends pieces across the screen, and
 * each tap on the machine control judges the piece under the control's x. A honey piece turns to
 * wax and moves the progress bar on by a tenth. Ten such pieces end the stage.
 */
package com.obmebex.ai.obteno.game.x.scene29;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class XScene29World extends BaseSceneWorld<XScene29Game, XScene29Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foregroundEntity;
    private SpineAnimationEntity3 progressEntity;
    private SpineAnimationEntity3 beeEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene29World(XScene29Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 创建
        //中控台
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the "bg" texture into the scene skeleton's "bg" region rather than adding it as its
        // own entity.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(0, "machine_idle");
        sceneEntity.setSlotKeyword(21, "idle_1");
        sceneEntity.setSlotKeyword(22, "idle_2");
        //前景
        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundEntity.setSlotKeyword(1, "idle_1");
        // The bee, the fairy and YangYang sit at z-order 1, the foreground at 2 and the progress
        // bar at 3. The scene entity keeps its default.
        foregroundEntity.setZOrder(2);
        //动画进度
        progressEntity = (SpineAnimationEntity3) getEntity("scene_progress");
        progressEntity.setZOrder(3);
        //蜜蜂
        beeEntity = (SpineAnimationEntity3) getEntity("bee");
        beeEntity.setZOrder(1);
        beeEntity.setSlotKeyword(0, "idle");
        //仙女
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setZOrder(1);
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        //羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setZOrder(1);
        replaceEntity(getEntity("yy"), yangYangEntity);
        //播放音效
        ManagedSound conveyorBelt2 = getMediaByName("conveyor_belt_2");
        conveyorBelt2.setLooping(true);
        conveyorBelt2.play();
        ManagedSound conveyorBelt4 = getMediaByName("conveyor_belt_4");
        conveyorBelt4.setLooping(true);
        conveyorBelt4.play();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // 音乐音效
        createAudio("bg_idle_bird_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        FluentSpineStage leftScreen = new FluentSpineStage().withName("cutscene_1");
        WaxSpawner waxSpawner = new WaxSpawner();
        FluentSpineStage rightScreen = new FluentSpineStage().withName("cutscene_2");
        startStages(leftScreen, waxSpawner, rightScreen);
    }

    /**
     * The touch target of this game stage is the scene's machine_control bone slot.
     * spawnedEntities holds the pieces still moving. waxCount counts the honey pieces pressed, and
     * honeyStreak counts the stone pieces spawned since the last forced honey.
     */
    private class WaxSpawner extends EntityStage<BoneSlotEntity> {
        //定义常量
        private final static int HONEY_STREAK_LIMIT = 2;
        /**
         * Caps both spawning and the completion trigger. The progress bar divides waxCount by a
         * literal 10 to match it.
         */
        private final static int MAX_WAX_PIECES = 10;

        // 定义变量
        private BoneSlotEntity controlEntity;
        private int waxCount;
        private final List<SpineAnimationEntity3> spawnedEntities = new ArrayList<>();

        private int honeyStreak;

        private void spawnWax() {
            SpineAnimationEntity3 waxEntity = new SpineAnimationEntity3(asset.getSpine3("material"));
            // Each piece starts 70 units past the right edge, centred vertically. The tween below
            // moves it to x = -70 at 150 units per second. With a world width of 1200, a piece
            // starts at 1270 and crosses 1340 units in about 8.93 s.
            waxEntity.setX(getWorldWidth() + 70);
            waxEntity.setY(getWorldHeight() / 2.0F);
            addEntity(waxEntity);

            // 生成随机的皮肤，但有规则。
            String skin;
            // Example: two stones in a row bring honeyStreak to 2, so the third piece is honey and
            // the count drops back to 0.
            if (honeyStreak >= HONEY_STREAK_LIMIT) {
                honeyStreak = 0;
                skin = "honey";
            } else {
                skin = RandomUtil.pickFrom(new String[]{"honey", "stone"});
                // 石头生成个数 + 1
                if (skin.equals("stone")) {
                    honeyStreak++;
                }
            }
            waxEntity.setSkinName(skin);
            // The picked skin is also stored as VALUE. The press handler judges the piece by VALUE
            // because a pressed honey piece's skin is later switched to "wax".
            waxEntity.put(ViewState.VALUE, skin);

            // 添加到扔出去列表并且动画他。
            spawnedEntities.add(waxEntity);
            // The duration is (x + 70) / 150, which keeps the speed fixed whatever the world
            // width. When the tween completes, the piece is dropped from both the stage and the
            // hit-test list.
            waxEntity
                    .tweenX(-70.0F, (waxEntity.getX() + 70.0F) / 150.0F)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    // 移动完成时，从列表中删除移动的实体
                    .setTask(()->removeSpawnedWax(waxEntity));

            // 每隔 4 秒生成下一个。
            delayRun(this::spawnNextWax, 4);
        }

        /**
         * autoPlay posts this call to tap the control through world3.
         */
        private void removeControl() {
            world3.tapEntity(this.controlEntity);
        }

        /**
         * Once removed from spawnedEntities, a piece can no longer be picked by the press
         * handler's hit test.
         */
        private void removeSpawnedWax(SpineAnimationEntity3 entity) {
            removeEntity(entity);
            spawnedEntities.remove(entity);
        }

        /**
         * Each spawn schedules this call 4 s later, so pieces keep coming while waxCount is below
         * ten. Stone pieces and honey pieces that pass unpressed do not count, so more than ten
         * pieces can spawn.
         */
        private void spawnNextWax() {
            if (waxCount < MAX_WAX_PIECES) {
                spawnWax();
            }
        }

        /**
         * Given to setPreAction, so the hint voice line is produced through YangYang.
         */
        private Action getHintAction() {
            return getYangYangEntity().talk("x_scene29_3_yangyang");
        }

        @Override
        public void defineActions() {
            // 显示开始
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.waxObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            getYangYangEntity().talk("x_scene29_2_yangyang");
            setPreAction(this::getHintAction);

            // 获取控制器实体并设置它。
            controlEntity = getSceneEntity().getBoneSlot("machine_control");
            // The shape covers the whole world, so a tap anywhere hits the control. The hit test
            // below uses only the control's x.
            controlEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // The bone slots stay suspended until createResetAction resumes them. setEntity hands
            // the control to the stage as its touch target.
            controlEntity.suspendBoneSlots();
            controlEntity.setZOrder(1);
            setEntity(controlEntity);

            //建立事件处理程序。
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity controlEntity, float x, float y) {
                    // Disabling first blocks repeat presses. Every branch below ends with a
                    // machine_up animation whose completion enables the control again.
                    controlEntity.disable();
                    // When the down animation ends, the first enabled piece in spawn order that
                    // straddles the control's x is chosen. Pieces already judged are disabled and
                    // so skipped.
                    getSceneEntity().setTrackAnimation(1, "machine_down")
                    .onComplete(() -> {
                        // 确定控制按钮下是什么实体。
                        spawnedEntities.stream()
                                .filter(i -> i.isEnabled() && i.getAlignedX(Entity.LEFT) < controlEntity.getX() && i.getAlignedX(Entity.RIGHT) > controlEntity.getX())
                                .findFirst()
                                .ifPresentOrElse(selectedEntity -> {
                                    // 显示结果：蜂蜜则压成蜡并更新进度，否则播放错误提示。
                                    selectedEntity.disable();
                                    // Honey: the first type-200 tween is paused while the skin
                                    // becomes wax. After 1/6 s the effect animation plays, the
                                    // tween resumes, machine_up runs, the word effect plays and a
                                    // random match sound is made.
                                    if (selectedEntity.get(ViewState.VALUE).equals("honey")) {
                                        getSceneEntity().setAttachment("machine_result", "machine_match");
                                        selectedEntity.getTweensOfType(200).get(0).pause();
                                        selectedEntity.setSkinName("wax");
                                        // waxCount rises at once, before the 1/6 s feedback. The
                                        // tenth honey can therefore satisfy the completion trigger
                                        // while that feedback is still pending.
                                        waxCount += 1;
                                        delayRun(() -> {
                                            selectedEntity.setAnimation("effect");
                                            selectedEntity.getTweensOfType(200).get(0).resume();
                                            getSceneEntity().setTrackAnimation(1, "machine_up").onComplete(() -> controlEntity.enable());
                                            playEffectNamed("wax_en_$").setTask(()-> getSceneEntity().setAttachment("machine_result", (String) null));
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2", "match_3", "match_4", "match_5", "match_6"}));
                                        }, 1f / 6f);
                                        // The bar moves at once to waxCount / 10 over 1/4 s. For
                                        // example, the third honey moves it to 0.3.
                                        getProgressEntity().createMoveTween(((float) waxCount) / 10f, 1f / 4f);
                                    } else {
                                        // Stone: the piece stays disabled and keeps moving, so it
                                        // cannot be judged twice. One of four wrong-answer effects
                                        // plays at random and clears the result attachment when
                                        // done.
                                        getSceneEntity().setAttachment("machine_result", "machine_fail");
                                        selectedEntity.setAnimation("effect");
                                        getSceneEntity().setTrackAnimation(1, "machine_up").onComplete(() -> controlEntity.enable());
                                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_not_right_$", "wrong_zaogao_$", "wrong_oops_$"}))
                                                .setTask(()->getSceneEntity().setAttachment("machine_result", (String) null));
                                    }
                                }, () -> {
                                    //退回。
                                    getSceneEntity().setAttachment("machine_result", (String) null);
                                    // Nothing under the control: the result is cleared and the
                                    // machine goes up without feedback.
                                    getSceneEntity().setTrackAnimation(1, "machine_up").onComplete(() -> controlEntity.enable());
                                });
                        // Runs in every case, right after the chosen branch has set up its own
                        // callbacks.
                        getSceneEntity().setAnimation("machine_effect");
                    });
                }
            });

            // 将动画设置为处理循环。
            getSceneEntity().setTrackAnimation(2, "conveyor_idle").loop();
            getProgressEntity().setAnimationName("progress");

            // The first piece spawns at once. Later pieces come from the 4 s chain started in
            // spawnWax.
            spawnWax();

            // 完成全部蜡块后，结束关卡并收起控制器。
            createTrigger(() -> waxCount >= MAX_WAX_PIECES,
                () -> {
                    // After ten honey pieces, feedback plays and the whole world is disabled. Half
                    // a second later, hideControl waits for the stage to be idle before placing
                    // the control.
                    Plugins.touchHandler.playFeedback();
                    XScene29World.this.disable();
                    delayRun(this::onDelayedHide, 0.5F);
            });

            // 关卡完成后，恢复控制器。
            setCompleteAction(this::createResetAction);
        }

        private void onDelayedHide() {
            runWhenIdle(this::hideControl);
        }

        private void hideControl() {
            placeEntity(controlEntity);
        }

        //复位关卡。
        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the setup from defineActions: the bone slots resume, the control goes
                    // back into the world and the title ends.
                    controlEntity.resumeBoneSlots();
                    XScene29World.this.addEntity(controlEntity);
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待提示可用，然后在关卡结束前持续指向控制器。
            while (!world3.isEnabled()) {
                // Sleeps block the calling thread, so taps are posted through the thread executor
                // rather than made in this loop.
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                // While world3 is enabled and the stage is unfinished, one tap is posted every 250
                // ms.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::removeControl);
                }
                Thread.sleep(250L);
            }
        }
    }

    private SpineAnimationEntity3 getSceneEntity() {
        return sceneEntity;
    }

    private SpineAnimationEntity3 getProgressEntity() {
        return progressEntity;
    }

    private YangYangEntity getYangYangEntity() {
        return yangYangEntity;
    }


}
