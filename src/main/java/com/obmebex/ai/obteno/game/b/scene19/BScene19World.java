/*
 * Builds the b.scene19 play: onPrepare fetches the Spine entities, shuffles four animal cards on
 * the paper skeleton and ties each card to its nearest speaker button, then markGameStarted runs
 * five cutscenes with a drag-the-bee card stage between the second and third. The inner
 * CardMatchStage reads the shared fields paper, animalControls and yangYang, so it relies on
 * onPrepare having filled them first. Clicking a speaker plays the bound animal's sound, while
 * only dragging the bee card onto the paper's target point counts as right.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import listener.ClickListener;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class BScene19World extends BaseSceneWorld<BScene19Game, BScene19Asset> {

    // 素材
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 paper;
    /**
     * Card slots in ANIMALS order, each tagged with its animal name and, once onPrepare ends,
     * holding its nearest speaker under ViewState.ASSOCIATE.
     */
    private List<BoneSlotEntity> animalControls;
    /**
     * The click handler casts each speaker's tag to int and uses it as a track index, so these
     * slots must carry an Integer tag.
     */
    private List<BoneSlotEntity> speakerControls;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 policeBbBack;
    private SpineAnimationEntity3 policeSbBack;
    private SpineAnimationEntity3 policeBb;
    private SpineAnimationEntity3 szFairy;

    // 动物列表，第一个为需要拖拽的卡片
    private static final String[] ANIMALS = {"bee", "cow", "dog", "sheep"};

    public BScene19World(BScene19Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each key fetched here must be registered as a SPINE asset, or the cast fails.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        paper = (SpineAnimationEntity3) getEntity("paper");
        paper.hide();

        policeBbBack = (SpineAnimationEntity3) getEntity("police_bb_back");
        policeBbBack.setSlotKeyword(0, "idle");
        policeSbBack = (SpineAnimationEntity3) getEntity("police_sb_back");
        policeSbBack.setSlotKeyword(0, "idle");
        policeBb = (SpineAnimationEntity3) getEntity("police_bb");
        policeBb.setSlotKeyword(0, "idle");
        policeBb.hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The yy skeleton is wrapped so the card stage can call talk on it, and the wrapper takes
        // the plain entity's place in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        animalControls = new ArrayList<>();
        // Looks up the slot named animal + "_control", for example "bee_control", and tags it with
        // the bare name that isBee and the wrong-answer switch compare against.
        for (String animal : ANIMALS) {
            BoneSlotEntity control = paper.getBoneSlot(animal + "_control");
            control.setTag(animal);
            animalControls.add(control);
        }
        // 卡牌位置随机
        EntityLayoutUtil.randomizeSlotEntities(animalControls, "cutscene_2");
        // 音响按钮
        speakerControls = paper.findBoneSlots("speaker_$_control");
        // 音响按钮和动物绑定
        for (int i = 0; i < animalControls.size(); i++) {
            // Randomizing comes first so the pairing uses the shuffled spots; for each card all
            // speakers are sorted by distance and the first, the nearest, is kept. Example: a card
            // at (0,0) with speakers at (3,4), distance 5, and (6,8), distance 10, gets the (3,4)
            // speaker. Two cards can share a speaker, and an empty speaker list makes get(0)
            // throw.
            BoneSlotEntity animal = animalControls.get(i);
            // 找到最近的音响
            BoneSlotEntity speaker = speakerControls.stream()
                    .sorted(Comparator.comparing(speakerControl -> compareDistance(animal, speakerControl)))
                    .collect(Collectors.toList())
                    .get(0);
            // 关联二者
            animal.put(ViewState.ASSOCIATE, speaker);
        }

        // The word card and all five bubbles start hidden.
        getEntity("word_card_bear").hide();

        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();
        getEntity("bubble_3").hide();
        getEntity("bubble_4").hide();
        getEntity("bubble_5").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        scene.stopTweens();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages start only after the base class has marked the game started.
        playCutscenes();
    }

    /**
     * 播放CG和游戏
     */
    private void playCutscenes() {
        // Stages run in the order given, so the card game opens after cutscene_2, the animation
        // whose layout the cards were shuffled against.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new CardMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    /**
     * 拖拽卡片游戏
     */
    private class CardMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Shows the title and intro lines, wires the speaker buttons, then makes the bee the one
         * entity to find and the other three cards the extras.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
            yangYang.talk("b_scene19_6_yangyang", "b_scene19_7_yangyang");
            // When the player idles, yangYangHint supplies the hint speech.
            setIdleActionSupplier(this::yangYangHint);


            // 所有喇叭点击播放音频
            for (BoneSlotEntity animalControl : animalControls) {
                // The animal name and speaker come from the tag and association set in onPrepare.
                String animal = (String) animalControl.getTag();
                BoneSlotEntity speakerControl = (BoneSlotEntity) animalControl.get(ViewState.ASSOCIATE);
                speakerControl.addTouchListener(new ClickListener<BoneSlotEntity>() {
                    @Override
                    public void onClick(BoneSlotEntity speakerControl) {
                        // Any running action is stopped first, so a click cuts off whatever was
                        // playing.
                        stopRunningAction();
                        // 按下音效
                        createSoundNamed("touch_down_3");
                        // 播放喇叭
                        int index = (int) speakerControl.getTag();
                        // The speaker animation loops on the track equal to its index, and the
                        // sound chain uses index plus the card count so the two never share a
                        // track. Example: speaker 2 tied to the bee loops "speaker_2" on track 2
                        // while track 6 plays bee_sound_start, then bee_sound_idle, then
                        // bee_sound_end.
                        paper.setTrackAnimation(index, "speaker_" + index).loop();
                        // 先播放开始，结束后播放idle，再播放结束
                        paper.setTrackAnimation(index + animalControls.size(), animal + "_sound_start").onComplete(() -> {
                            playIdle(index, animal);
                        });
                    }

                    /**
                     * 播放说话
                     */
                    private void playIdle(int index, String start) {
                        paper.setTrackAnimation(index + animalControls.size(), start + "_sound_idle").onComplete(() -> {
                            playEnd(index, start);
                        });
                    }

                    private void playEnd(int index, String animal) {
                        paper.getTrackEntry(index);
                        paper.setTrackAnimation(index + animalControls.size(), animal + "_sound_end");
                    }
                });
            }
            // 只有蜜蜂是需要拖拽的
            BoneSlotEntity beeControl = animalControls.stream()
                    .filter(CardMatchStage::isBee)
                    .collect(Collectors.toList())
                    .get(0);
            // 卡片控制点
            BoneSlotEntity targetControl = paper.getBoneSlot("target_control");
            // 置入设定
            setSingleEntity(beeControl);
            // Cards are compared by identity, so only the bee slot object is left out of the
            // extras.
            setExtraEntities(animalControls.stream()
                    .filter(animalControl -> isOtherEntity(beeControl, animalControl))
                    .collect(Collectors.toList())
            );
            // Cards are dragged rather than tapped.
            setTouchMode(TouchMode.Drag);
            setPressAction((touched, position) -> touchDownPaperAction(touched, position));
            // A correct drop snaps the bee onto the target_control point.
            setSuccessAction((matched) -> rightAnswerAction(targetControl, matched));
            // A wrong drop hands the touched card to wrongAnswerAction.
            setFailAction((touched) -> wrongAnswerAction(touched));
            // 完成后结束标题
            setCompleteActionSupplier(() -> finishAction());
        }

        private Action yangYangHint() {
            return yangYang.talk("b_scene19_8_yangyang");
        }

        private static boolean isBee(BoneSlotEntity animalControl) {
            // ANIMALS[0] is "bee", so reordering that array changes which card must be dragged.
            return animalControl.getTag().equals(ANIMALS[0]);
        }

        private static boolean isOtherEntity(BoneSlotEntity beeControl, BoneSlotEntity animalControl) {
            return animalControl != beeControl;
        }

        private Action touchDownPaperAction(BoneSlotEntity touched, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        /**
         * The action is stopped from the snap tween's task, so it lasts as long as the 0.5-second
         * move.
         */
        private Action rightAnswerAction(BoneSlotEntity targetControl, BoneSlotEntity matched) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 正确音效
                    createSoundNamed("right_answer");
                    // 正确语音
                    playEffectNamed("b_scene19_game1_right1_all");
                    // 正确吸附效果
                    matched.tweenPosition(targetControl.getPosition(), 0.5f).setTask(this::playIdleTask);
                }

                private void playIdleTask() {
                    stop();
                }
            };
        }

        /**
         * Plays one of two wrong sounds at random and a line for dog, cow or sheep; a tag matching
         * no case gets no line. The card is enabled again only after the wobble ends, and only
         * then does the action stop.
         */
        private Action wrongAnswerAction(BoneSlotEntity touched) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 随机抖动音效
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_4", "wrong_answer_5"}));
                    // 播放语音提示
                    switch ((String) touched.getTag()) {
                        case "dog":
                            yangYang.talk("b_scene19_game1_wrong1_yangyang");
                            break;
                        case "cow":
                            yangYang.talk("b_scene19_game1_wrong2_yangyang");
                            break;
                        case "sheep":
                            yangYang.talk("b_scene19_game1_wrong3_yangyang");
                            break;
                    }
                    // 抖动效果
                    RotationWobble.wobble(touched).setTask(this::playIdleTask);
                }

                private void playIdleTask() {
                    touched.enable();
                    stop();
                }
            };
        }

        /**
         * Ends the title that setupStage showed.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    // 根据点加入排序
    private static Float compareDistance(BoneSlotEntity animalControl, BoneSlotEntity speakControl) {
        // Straight-line distance between the two slot positions, used as the sort key for picking
        // the nearest speaker.
        return speakControl.getPosition().dst(animalControl.getPosition());
    }
}
