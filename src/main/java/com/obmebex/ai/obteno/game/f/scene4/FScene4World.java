/*
 * Runs the letter-F bubble scene. onPrepare looks up the scene entities, wraps the yy animation in
 * a YangYangEntity, hides scene_1 and builds 72 right and 34 wrong bubble copies inside the
 * scene's bone slots. start resets to cutscene_1, loops the bird ambience and starts three stages:
 * an opening cutscene, the bubble-picking game and an ending cutscene. The game stage reads the
 * bubble lists and the YangYang entity that onPrepare fills, so onPrepare has to run before start.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FScene4World extends BaseSceneWorld<FScene4Game, FScene4Asset> {

    private SpineAnimationEntity3 fairyAnimation;
    /**
     * Main scene animation; it also supplies the right_N and wrong_N bone slots that hold the
     * bubbles.
     */
    private SpineAnimationEntity3 sceneAnimation;
    private YangYangEntity yangYangEntity;

    /**
     * Holders for the bubbles with the letter F, which are the targets; correctBubbleAction
     * disables each one once it is picked.
     */
    private List<BoneSlotEntity> rightBubbles;
    /**
     * Holders for the distractor bubbles; membership in this list is what the touch handler checks
     * to treat a tap as wrong.
     */
    private List<BoneSlotEntity> wrongBubbles;

    public FScene4World(FScene4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        //背景
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(1, "idle_1");
        sceneAnimation.setSlotKeyword(2, "idle_2");
        sceneAnimation.setSlotKeyword(3, "idle_3");
        sceneAnimation.setSlotKeyword(4, "idle_4");
        sceneAnimation.setSlotKeyword(5, "idle_5");
        sceneAnimation.setSlotKeyword(6, "idle_6");



        // 精灵
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");


        //yangyang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Puts the wrapper in the world in place of the raw yy entity it was built from.
        replaceEntity(getEntity("yy"), yangYangEntity);


        // 隐藏原先的场景
        getEntity("scene_1").hide();

        rightBubbles = new ArrayList<>();
        String[] rightSkins = {"bubble_right1", "bubble_right2"};
        String[] matchSkins = {"bubble_match1", "bubble_match2"};
        // Counts from 1 so that i matches the one-based bone names right_1 to right_72 in the
        // scene skeleton.
        for (int i = 1; i <= 72; i++) {
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            // Alternates the two skin pairs: i=1 gives variant 0 (bubble_right1 and
            // bubble_match1), i=2 gives variant 1, and i=3 goes back to 0.
            int variant = (i - 1) % 2;
            final String rightSkin = rightSkins[variant];
            final String matchSkin = matchSkins[variant];
            bubble.setAttachment("bubble_letter_1", rightSkin);
            bubble.setAttachment("bubble_letter_2", matchSkin);
            bubble.setSlotKeyword(1, "idle");

            BoneSlotEntity holder = sceneAnimation.getBoneSlot("right_" + i);
            holder.attachChild(bubble, "right_" + i);
            // Gives the holder the bubble's shape, so containsPoint on the holder in the drag and
            // release handlers tests against the bubble's outline.
            holder.setShape(bubble.getShape());

            rightBubbles.add(holder);
        }

        wrongBubbles = new ArrayList<>();
        // The 34 wrong bubbles draw from only ten suffixes, so suffixes repeat across bubbles.
        ShuffleBag<String> wrongBag = new ShuffleBag<>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        for (int i = 1; i <= 34; i++) {
            final String wrongSuffix = wrongBag.next();
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            // Both attachments use the same drawn suffix; a draw of "7", for example, pairs
            // bubble_wrong7 with bubble_fail7.
            bubble.setAttachment("bubble_letter_1", "bubble_wrong" + wrongSuffix);
            bubble.setAttachment("bubble_letter_2", "bubble_fail" + wrongSuffix);
            bubble.setSlotKeyword(1, "idle");

            BoneSlotEntity holder = sceneAnimation.getBoneSlot("wrong_" + i);
            holder.attachChild(bubble, "wrong_" + i);
            holder.setShape(bubble.getShape());

            wrongBubbles.add(holder);
        }
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // The scene is set to cutscene_1 before the stages start, which is the same name the
        // opening stage is given.
        resetAnimation("cutscene_1");
        // The ambience starts before the stages, so it plays under all three of them.
        createSoundNamed("bg_idle_bird_1").loop();

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The order of the arguments sets the flow of the scene: opening, then the game, then the
        // ending.
        startStages(
                new OpeningCutscene().withName("cutscene_1"),
                new BubbleGame(),
                new EndingCutscene().withName("cutscene_2")
        );
    }

    private class OpeningCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Starts the BGM when the f_scene4_1a_z audio event fires, not when the stage begins.
            putRunnable("audio/f_scene4_1a_z", true, () -> {
                playBgm();
            });

        }
        private void playBgm() {
            playMusicNamed("bgm_v1_90");
        }

    }

    private class EndingCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // delayRun waits 6 before calling seekAfterDelay, which only calls fadeOut(3).
            delayRun(this::seekAfterDelay, 6);
        }
        private void seekAfterDelay() {
            fadeOut(3);
        }
    }

    /**
     * Stage over the bone-slot holders: the right bubbles are its entity list, the wrong bubbles
     * its extra list, and a custom touch handler decides whether each touch places or rejects a
     * bubble.
     */
    private class BubbleGame extends EntityStage<BoneSlotEntity> {
        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterFfTitle);
            // The fairy's line plays first, and its task then starts YangYang's find-all prompt.
            playTalkAudio(fairyAnimation, "f_scene4_2_z").setTask(this::playFindAllPrompt);

            setPreAction(this::getHintAction);
            setEntityList(rightBubbles);
            setExtraEntityList(wrongBubbles);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Every press plays the click animation on the bubble before the right/wrong
                    // branch.
                    entity.getChild().setAnimation("click");
                    // The branch depends only on list membership: an entity in wrongBubbles is
                    // rejected with touch feedback, and any other entity is placed.
                    if (wrongBubbles.contains(entity)) {
                        Plugins.touchHandler.playFeedback();
                        rejectEntity(entity);
                    } else {
                        placeEntity(entity);
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // Dragging also picks bubbles: the first right bubble that is still enabled
                    // and under the point is placed, and the first wrong bubble under the point is
                    // rejected; both checks run on each drag event.
                    rightBubbles.stream().filter(e -> e.isEnabled() && e.containsPoint(x, y)).findFirst().ifPresent(this::onRightTouch);
                    wrongBubbles.stream().filter(e -> e.containsPoint(x, y)).findFirst().ifPresent(this::onWrongTouch);
                }

                private void onRightTouch(BoneSlotEntity e) {
                    e.getChild().setAnimation("click");
                    placeEntity(e);
                }

                private void onWrongTouch(BoneSlotEntity e) {
                    e.getChild().setAnimation("click");
                    Plugins.touchHandler.playFeedback();
                    rejectEntity(e);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // On release, an effect plays only if the point lies inside one of the right
                    // bubbles.
                    rightBubbles.stream().filter(e -> e.containsPoint(x, y)).findFirst().ifPresent(this::playFeedbackSound);
                }

                private void playFeedbackSound(BoneSlotEntity entity) {
                    playEffectNamed("f_$");
                }
            });

            // These actions receive the outcome of each touch and of the round: the correct and
            // wrong actions get the touched holder, and the complete action closes the round.
            setCorrectAction(this::correctBubbleAction);
            setWrongAction(this::wrongBubbleAction);
            setCompleteAction(this::finishRoundAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then taps a random enabled right bubble
            // about every 50 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The candidates are collected again on each pass, so bubbles disabled by
                    // correctBubbleAction drop out of later picks.
                    List<BoneSlotEntity> active = rightBubbles.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
                    if (!active.isEmpty()) {
                        // 提示指向一个随机的可点泡泡
                        Plugins.threadExecutor.post(() -> world3.tapEntity((Entity) RandomUtil.pickFromList(active)));
                    }
                }
                Thread.sleep(50);
            }
        }

        private void playFindAllPrompt() {
            yangYangEntity.talk("f_scene4_3_yangyang");

        }

        /**
         * Returns YangYang's hint talk action so that the stage can run it as its pre action.
         */
        private Action getHintAction() {
            return yangYangEntity.talk("f_scene4_3aa_yangyang");
        }

        /**
         * Disabling the holder removes it from the drag handler's filter and from autoPlay's
         * candidates.
         */
        private Action correctBubbleAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.disable();
                    createSoundNamed("right");
                }
            };
        }

        /**
         * Picks one of the two wrong sounds at random and plays YangYang's wrong-answer line.
         */
        private Action wrongBubbleAction(BoneSlotEntity entity) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("wrong_1", "wrong_2"));
                    yangYangEntity.talk("f_scene4_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * stop() runs only when the effect's task fires, so the action does not end until that
         * effect has done its work.
         */
        private Action finishRoundAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("f_$").setTask(this::advance);
                    endTitle();
                }

                private void advance() {
                    stop();
                }
            };
        }
    }
}
