/*
 * Runs scene 18. onPrepare binds the Spine entities and hides the number and book, start rewinds
 * to the first cutscene and loops the background sound, and markGameStarted queues two cutscenes,
 * the counting game and a closing cutscene. The counting game is the inner BeerStage: each beer
 * tap advances a shared count, plays a voice pair and relabels that beer with the count, while the
 * player picks among number slots, the first slot found being the right one. A wrong pick sets
 * FLAG on its slot, and the success action reads that flag to decide which remaining numbers still
 * need their fail animation. The three entity fields are set in onPrepare and read by the stage,
 * so onPrepare must run before the stage is set up.
 */
package com.obmebex.ai.obteno.game.b.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class BScene18World extends BaseSceneWorld<BScene18Game, BScene18Asset> {

    /**
     * Set in onPrepare and read by BeerStage; it carries the background, the beer slots and the
     * bear animations.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the number choice slots; it stays hidden until the stage's start action shows it.
     */
    private SpineAnimationEntity3 numberEntity;
    private SpineAnimationEntity3 bookEntity;

    public BScene18World(BScene18Asset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The getEntity keys match the AssetInfo names, and each cast expects a Spine entity,
        // otherwise a ClassCastException is thrown here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Ties slot keyword indexes 1 to 8 to the three background idle animations and the five
        // wrong idle animations.
        sceneEntity.setSlotKeyword(1,"bg_idle_1");
        sceneEntity.setSlotKeyword(2,"bg_idle_2");
        sceneEntity.setSlotKeyword(3,"bg_idle_3");
        sceneEntity.setSlotKeyword(4,"wrong_1_idle");
        sceneEntity.setSlotKeyword(5,"wrong_2_idle");
        sceneEntity.setSlotKeyword(6,"wrong_3_idle");
        sceneEntity.setSlotKeyword(7,"wrong_4_idle");
        sceneEntity.setSlotKeyword(8,"wrong_5_idle");

        numberEntity = (SpineAnimationEntity3) getEntity("number");
        // 初始关闭
        numberEntity.hide();
        bookEntity = (SpineAnimationEntity3) getEntity("book");
        // 初始关闭
        bookEntity.hide();

        SpineAnimationEntity3 transitionSpine = (SpineAnimationEntity3) getEntity("transition");
        // Only sets the name; nothing in this method plays the transition.
        transitionSpine.setAnimationName("transition_out");
    }

    @Override
    public void start() {
        super.start();

        // Rewinds to the first cutscene's pose before markGameStarted queues the stages; the bird
        // sound keeps looping from here on.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are handed over in this order: two cutscenes, the counting game, then the closing
        // cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new BeerStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Counting game stage. count is shared by every beer listener, so it tracks how many beers
     * have been tapped, not which beer was tapped.
     */
    private class BeerStage extends BaseFindEntityStage<BoneSlotEntity> {

        private int count;

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.R);
            // Plays the intro voice at setup and registers the hint voice as the idle action.
            playEffectNamed("b_scene18_6_yangyang");
            setIdleActionSupplier(this::yangyangAction);

            // 设置酒控件点击
            List<BoneSlotEntity> beerSlots = sceneEntity.findBoneSlots("beer_$_control");
            // Each beer gets one listener, and its beer number is fixed when it is bound.
            beerSlots.stream()
                    .forEach(slot -> bindBeerTouch(beerSlots, slot));

            // 获取数字控件，第一个控件为正确答案
            List<BoneSlotEntity> numberSlots = numberEntity.findBoneSlots("$_control");
            // The first slot found is the answer; it is captured before randomizeSlotEntities
            // runs, so the layout shuffle cannot change which slot is correct.
            BoneSlotEntity correctNumber = numberSlots.get(0);
            setSingleEntity(correctNumber);
            // The other slots become distractors; setting their FLAG to false gives isNotFlagged a
            // value to unbox for each of them later.
            List<BoneSlotEntity> numberList = ListUtils.without(numberSlots, correctNumber);
            EntityLayoutUtil.randomizeSlotEntities(numberSlots, "in");
            setExtraEntities(numberList);// 存放不正确的数字，加入干扰项
            numberList.stream().forEach(BeerStage::hideEntity);

            // 拖拽数字动作
            setPressAction((entity, worldPosition) -> touchDownAction(entity, worldPosition));
            // 初始动作
            setStartActionSupplier(this::bearCutsceneAction);
            // 成功后动作
            setSuccessAction(entity -> createShakeAction(numberList, entity));
            // 失败后动作
            setFailAction(entity -> createWrongAnswerAction(entity));
            // 完成动作
            setCompleteActionSupplier(() -> createFinalAction(correctNumber));
        }

        // 拖拽数字时的音效
        private Action touchDownAction(BoneSlotEntity entity, Vector2 worldPosition) {
            // Runs on each press and only plays the tap sound.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        // 显示数字和书的入场动画
        private Action bearCutsceneAction() {
            // Lasts until the numbers' in animation completes, so the stage's opening waits for
            // the numbers; the book and bear animations are started but not waited on.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    numberEntity.show();
                    numberEntity.setAnimation("in").onComplete(this::stopAction);
                    bookEntity.show();
                    bookEntity.setAnimation("in");
                    sceneEntity.setAnimation("bear_idle_2").loop();
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        // 啤酒图片点击事件
        private void bindBeerTouch(List<BoneSlotEntity> beerSlots, BoneSlotEntity slot) {
            // Example: the third slot in beerSlots gets beerNumber 3; if it is the first beer
            // tapped, count becomes 1, it plays 1_en_3 and 1_zh_3 and sets beer_hl_n1 on
            // beer_3_number.
            int beerNumber = beerSlots.indexOf(slot) + 1;
            slot.addTouchListener(new listener.ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity beerEntity) {
                    // Removing the listener first makes each beer count once, even if it is tapped
                    // again.
                    beerEntity.clearTouchListeners();
                    createSoundNamed("touch_down_8");

                    // 喝第5杯酒提示
                    ++count;
                    // The fifth tap uses the en2 name variant, the same suffix the success readout
                    // uses.
                    if (count == 5) {
                        outerWorld().playEffectNames(count + "_en2_" + beerNumber, count + "_zh_" + beerNumber);
                    } else {
                        outerWorld().playEffectNames(count + "_en_" + beerNumber, count + "_zh_" + beerNumber);
                    }
                    // 换beerNumber绑定的数字对应的attachment
                    sceneEntity.setAttachment("beer_" + beerNumber + "_number", "beer_hl_n" + count);
                    sceneEntity.playWithoutTrack("beer_" + beerNumber + "_match");
                }
            });
        }

        // 清除数字控件的标记
        private static void hideEntity(BoneSlotEntity touched) {
            // Only sets FLAG to false and leaves the slot visible; false means the slot has not
            // been picked wrongly.
            touched.put(ViewState.FLAG, false);
        }

        // 答对后播放读音，正确数字移到中间，其余数字播放失败动画
        private Action createShakeAction(List<BoneSlotEntity> numberList, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The readout always uses the 5 and beer 1 names, whichever beer was tapped
                    // last.
                    outerWorld().playEffectNames("5_en2_" + "1", "5_zh_" + "1");

                    // 正确数字归位动作
                    numberEntity.setTrackAnimation(1, "1_match")
                            .setTask(() -> moveToCenter(entity));
                    // 其余未被标记的数字播放失败动画
                    numberList.stream()
                            .filter(option -> isNotFlagged(option))
                            .forEach(option -> spinEntity(option));
                }

                // 移动正确数字到屏幕中心
                private void moveToCenter(BoneSlotEntity entity) {
                    entity.tweenX(getWorldWidth() / 2.0f, .5f).setTask(() -> runWhenIdleStop());
                }

                private void runWhenIdleStop() {
                    outerWorld().runWhenIdle(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }

                // 不正确数字控件播放失败动画
                private void spinEntity(BoneSlotEntity entity) {
                    // getTag must hold an Integer because it also picks the track: tag 3 plays
                    // 3_fail on track 3. This lets the distractors animate side by side before
                    // each rises 360 units.
                    numberEntity.setTrackAnimation((int) entity.getTag(), entity.getTag() + "_fail")
                            .setTask(() -> entity.tweenY(entity.getY()+360, 0.5f));
                }

                // 被标记的，不用处理
                private static boolean isNotFlagged(BoneSlotEntity item) {
                    // Slots marked true by a wrong pick have already flown away, so only the
                    // unpicked distractors are animated here.
                    return !(boolean) item.get(ViewState.FLAG);
                }
            };
        }

        // 选错后数字播放失败动画并移走
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The name keeps a $ like the slot patterns; VoiceInfo holds wrong1 to wrong3
                    // keys of this shape.
                    playEffectNamed("b_scene18_game1_wrong$_yangyang");

                    // 标记entity为不显示
                    entity.put(ViewState.FLAG, true);

                    // FLAG is set to true before the slot leaves, so a later success skips it. The
                    // action stops only after both the fail animation and the 360-unit rise have
                    // ended.
                    numberEntity
                            .setTrackAnimation((int) entity.getTag(), entity.getTag() + "_fail")
                            .setTask(() -> spinAndStop(entity));
                }

                private void spinAndStop(BoneSlotEntity entity) {
                    entity.tweenY(entity.getY() + 360, 0.5f)
                            .setTask(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }

            };
        }

        // 创建结束时的动作
        private Action createFinalAction(BoneSlotEntity entity) {
            // Instant action: endTitle runs at once, while the answer's rise still waits on its 3
            // s delay.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.tweenY(entity.getY() + 360, 0.5f).delay(3f); // 飞走休息一下
                    endTitle();
                }
            };
        }

        // 播放提示语音
        private Action yangyangAction() {
            // The idle supplier gets the hint voice effect as its action.
            return playEffectNamed("b_scene18_7_yangyang");
        }

        /**
         * Names the enclosing world explicitly for calls made from listeners and anonymous
         * actions.
         */
        private BScene18World outerWorld() {
            return BScene18World.this;
        }
    }

}
