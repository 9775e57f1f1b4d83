/*
 * Prepares one spine scene entity with its background, then hands startStages an intro cutscene, a
 * drag task and a closing cutscene in that order. In the drag task the player drags the disk slot
 * onto the bowl slot. A release that overlaps the bowl is placed and celebrated; any other release
 * tweens the disk back to the position stored before dragging. Completion adds both slots to the
 * world and ends the title. Auto-play repeats a simulated swipe until the task completes.
 */
package com.obmebex.ai.obteno.game.y.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

public class YScene20World extends BaseSceneWorld<YScene20Game, YScene20Asset> {

    private SpineAnimationEntity3 sceneEntity;


    public YScene20World(YScene20Asset yScene20Asset) {
        super(yScene20Asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The id scene matches the SPINE entry in AssetInfo, and bg matches the IMAGE entry whose
        // texture fills the entity's bg region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));


    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");


        playCutsceneSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The first stage is a FirstCutscene rather than a plain FluentSpineStage, so that its end
     * schedules the guide sequence.
     */
    private void playCutsceneSequence() {
        startStages(
                new FirstCutscene().withName("cutscene_1"),
                new DiskBowlSequence(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Plays cutscene_1 like any FluentSpineStage. When it finishes, it schedules the guide
     * sequence with ObtenoWordBank.lifeCommonSenseTitle.
     */
    private class FirstCutscene extends FluentSpineStage {
        @Override
        public void onFinish() {
            YScene20World.this.scheduleGuideSequence(ObtenoWordBank.lifeCommonSenseTitle);
        }
    }

    /**
     * Drag task with one draggable slot, disk, and one target, bowl. Both are looked up in
     * defineActions, so the helper methods below rely on it having run first.
     */
    private class DiskBowlSequence extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity disk; // 碟子
        private BoneSlotEntity bowl; // 碗

        private void slideDiskToBowl() {
            world3.swipeTimed(disk.getPosition(), bowl.getPosition(), 0.5f);
        }

        private void notifyMatch() {
            YScene20World.this.hintEntity.playDragBetween(disk, bowl);
        }

        /**
         * Used as the hint factory. It ignores the entity it receives and returns an action that
         * shows the disk-to-bowl drag hint after 2.0 seconds.
         */
        private Action scheduleNotify(BoneSlotEntity entity) {
            return YScene20World.this.delayRun(() -> notifyMatch(), 2.0f);
        }

        private Action yangyangHint() {
            return YScene20World.this.playEffectNamed("y_scene20_4_yangyang");
        }

        /**
         * Used as the correct action. It moves the match effect onto the item's bone and position
         * and plays it. The action stops only when the match animation's task fires, so it lasts
         * as long as the effect. A cheer chosen at random from six names plays alongside.
         */
        private Action celebrateMatch(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                private void onMatchEffectDone() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.applyBoneOffset("match", item.getBone(), 0, item.getPosition());
                    sceneEntity.setAnimation("match").setTask(this::onMatchEffectDone);

                    // 播放正确音效
                    YScene20World.this.playEffectNamed(
                            RandomUtil.pickFrom(new String[]{
                                    "right_yay_$",
                                    "right_yippee_$",
                                    "right_bingo_$",
                                    "right_hooray_$",
                                    "right_excellent_$",
                                    "right_super_$"
                            })
                    );
                }
            };
        }

        /**
         * Used as the wrong action. It tweens the item back to ORG_POSITION over 0.5 seconds, then
         * shows its shadow again and stops. fall_to starts at 0.4 seconds, so the sound lands just
         * before the item arrives.
         */
        private Action fallBackAnimation(BoneSlotEntity item) {
            return new TimedFunctionAction() {
                private void shadowAfterDrop(BoneSlotEntity item) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(item.getSlotName() + "_shadow"), true);
                    stop();
                }

                private void playFallSound() {
                    YScene20World.this.createSoundNamed("fall_to");
                }

                @Override
                public void execute() {
                    // 回到原位
                    Vector2 originPosition = (Vector2) item.get(ViewState.ORG_POSITION);
                    item.tweenPosition(originPosition, 0.5f).setTask(() -> shadowAfterDrop(item));

                    YScene20World.this.delayRun(this::playFallSound, 0.4f);
                }
            };
        }

        /**
         * Used as the complete action. It runs instantly, adding both slots to the world and
         * ending the title.
         */
        private Action completeDrag() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene20World.this.addEntities(disk, bowl);

                    YScene20World.this.endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // 1. 播放意面提示
            YScene20World.this.playEffectNamed("y_scene20_3_bigy");


            // 2. 配置提示时间
            setHintFactory(this::scheduleNotify);
            setPreAction(this::yangyangHint);

            // 3. 拖动事件配置
            disk = sceneEntity.getBoneSlot("disk");
            // Records the start position before any drag so that fallBackAnimation can return the
            // disk there.
            disk.put(ViewState.ORG_POSITION, disk.getPosition());
            bowl = sceneEntity.getBoneSlot("bowl");

            setEntity(disk);
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                @Override
                public boolean isHoldActive(BoneSlotEntity source) {
                    // The hold counts as active only while the dragged slot overlaps the bowl.
                    return source.intersectsEntity(bowl);
                }

                @Override
                public void onDragEnd(BoneSlotEntity item, float sx, float sy, float tx, float ty, float cx, float cy) {
                    // Overlap with the bowl at release is the only test that chooses between
                    // placeEntity and rejectEntity.
                    if (item.intersectsEntity(bowl)) {
                        DiskBowlSequence.this.placeEntity(item);
                    } else {
                        DiskBowlSequence.this.rejectEntity(item);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onPress(entity, stageX, stageY);

                    YScene20World.this.createSoundNamed("touch_down_27");
                    // Hides the shadow while the slot is held. fallBackAnimation shows it again
                    // after a wrong drop, but a correct drop leaves it hidden.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(entity.getSlotName() + "_shadow"), false);
                }
            });

            // 4. 绑定执行动作
            setCorrectAction(this::celebrateMatch);
            setWrongAction(this::fallBackAnimation);
            setCompleteAction(this::completeDrag);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled())
                Thread.sleep(50);

            // 模拟：盘子运动到碗的位置
            while (!isComplete()) {
                // 每0.5s移动一次盘子
                if (world3.isEnabled() && disk.isEnabled()) {
                    Plugins.threadExecutor.post(this::slideDiskToBowl);
                    Thread.sleep(500);
                }

                Thread.sleep(50);
            }
        }
    }


}
