/*
 * Runs the bubble scene. onPrepare looks up the scene skeleton, sets its background and slot
 * keywords, and attaches 51 target bubbles and 19 distractor bubbles to named bone slots. start
 * resets to cutscene_1, starts the background music and queues three stages in order: the first
 * cutscene, the bubble game and the second cutscene. In the bubble game, pressing or dragging over
 * a target disables it and plays match, while a distractor plays fail with a random wrong sound. A
 * trigger ends the stage once every target is disabled, and talk animations on track 2 accompany
 * the prompt and hint voices.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ZScene10World extends BaseSceneWorld<ZScene10Game, ZScene10Asset> {

    /**
     * Track used only by the talk animations, so they layer over whatever runs on the scene
     * skeleton's other tracks.
     */
    private static final int TALK_TRACK = 2;

    /**
     * Assigned in onPrepare, and every other method dereferences it, so onPrepare must run before
     * start or the bubble stage.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Target slots right_1 to right_51; a target counts as matched once its slot is disabled,
     * which both the trigger and autoplay rely on.
     */
    private List<BoneSlotEntity> bubbleSlots;
    /**
     * Distractor slots wrong_1 to wrong_19; nothing disables them, so they stay touchable for the
     * whole stage.
     */
    private List<BoneSlotEntity> wrongBubbleSlots;

    public ZScene10World(ZScene10Asset asset) {
        super(asset);
    }

    private void startTalkIdle() {
        sceneEntity.setTrackAnimation(TALK_TRACK, "yy_talk_idle").loop();
    }

    private void endTalk() {
        sceneEntity.setTrackAnimation(TALK_TRACK, "yy_talk_end");
    }

    /**
     * Plays the voice, starts yy_talk_start and switches to the looping idle when it completes,
     * and adds endTalk as a task of the voice group. The group is returned so the exit action can
     * hand it back.
     */
    private AudioGroup playVoiceWithTalk(String name) {
        AudioGroup audioGroup = super.playEffectNamed(name);
        sceneEntity.setTrackAnimation(TALK_TRACK, "yy_talk_start").onComplete(() -> this.startTalkIdle());
        audioGroup.addTask(() -> endTalk());
        return audioGroup;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds because scene is registered as SPINE in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(11, "1_idle");
        sceneEntity.setSlotKeyword(12, "2_idle");
        sceneEntity.setSlotKeyword(13, "3_idle");
        sceneEntity.setSlotKeyword(14, "4_idle");
        sceneEntity.setSlotKeyword(15, "5_idle");

        bubbleSlots = new ArrayList<>();
        // Odd indices get skin bz and even ones get sz, so 26 of the 51 targets use bz and 25 use
        // sz.
        for (int i = 1; i <= 51; i++) {
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            bubble.setSkinName(i % 2 == 1 ? "bz" : "sz");

            BoneSlotEntity slotEntity = sceneEntity.getBoneSlot("right_" + i);
            slotEntity.attachChild(bubble, "right_" + i);
            // Touch listeners are added to the slot, and the slot is what gets disabled later, so
            // the slot takes the bubble's shape.
            slotEntity.setShape(bubble.getShape());
            bubbleSlots.add(slotEntity);
        }

        wrongBubbleSlots = new ArrayList<>();
        // 19 distractors draw from 17 skins, so at least two of them share a skin.
        ShuffleBag<String> wrongBubbles = new ShuffleBag<>(new String[]{"bd", "bf", "bi", "bk", "bo", "bp", "bq", "br", "bs", "bu", "bv", "bw", "by", "se", "sg", "sh", "sj"});
        for (int i = 1; i <= 19; i++) {
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            bubble.setSkinName(wrongBubbles.next());

            BoneSlotEntity slotEntity = sceneEntity.getBoneSlot("wrong_" + i);
            slotEntity.attachChild(bubble, "wrong_" + i);
            slotEntity.setShape(bubble.getShape());
            wrongBubbleSlots.add(slotEntity);
        }
    }
    
    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * startStages runs the stages in the listed order; finish in the bubble stage is what lets
     * cutscene_2 follow.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BubbleMatchStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * buildActions sets up the prompt, touch handling and end trigger, and autoPlay taps remaining
     * targets until the stage finishes.
     */
    private class BubbleMatchStage extends AutoPlayStage {

        /**
         * The last z_$ effect started by a match; a new one starts only when none is running, so
         * quick matches do not stack it.
         */
        private AudioGroup currentAudio;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // 提示开启时，持续指向一个尚未点击的Z泡泡
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Enabled targets are the unmatched ones, and the list is rebuilt on each
                    // pass. For example, after 50 matches it holds one slot, and that slot is the
                    // one tapped.
                    List<BoneSlotEntity> bubbles = bubbleSlots.stream()
                            .filter(BoneSlotEntity::isEnabled)
                            .collect(Collectors.toList());
                    if (!bubbles.isEmpty()) {
                        // The tap is posted to the thread executor instead of running on this
                        // polling thread, and a new one is posted on every 50 ms pass.
                        Plugins.threadExecutor.post(() -> this.showFirstEntity(bubbles));
                    }
                }
                Thread.sleep(50L);
            }
        }

        private void showFirstEntity(List<? extends Entity> entities) {
            // Picks at random, not the first entry; the caller passes only non-empty lists.
            Entity entity = RandomUtil.pickFromList(entities);
            world3.tapEntity(entity);
        }

        @Override
        public void buildActions() {
            ZScene10World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterZzTitle);
            ZScene10World.this.playVoiceWithTalk("z_scene10_5_yangyang");
            // A method reference is passed, so the hint group is built only when the base stage
            // asks for the exit action.
            setExitAction(this::createHintAction);

            // One handler class serves both lists, and onPress tells them apart by membership in
            // wrongBubbleSlots.
            for (BoneSlotEntity bubbleSlot : ListUtils.concatAll(bubbleSlots, wrongBubbleSlots)) {
                bubbleSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        if (wrongBubbleSlots.contains(entity)) {
                            // All running Audio actions are stopped first, so the wrong sound does
                            // not overlap a voice. The slot stays enabled.
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            ZScene10World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                                    "wrong_answer_26", "wrong_answer_25", "wrong_answer_8", "wrong_answer_20"
                            }));
                            entity.getChild().setAnimation("fail");
                        } else {
                            // Disabling marks the target as matched for allBubblesMatched and
                            // removes it from autoplay's candidates.
                            entity.disable();
                            if (currentAudio == null || !currentAudio.isRunning()) {
                                currentAudio = ZScene10World.this.playEffectNamed("z_$");
                            }
                            entity.getChild().setAnimation("match");
                        }
                        // Plays for both outcomes, as the EffectInfo notes ask for the wrong
                        // sounds.
                        ZScene10World.this.createSoundNamed("bubble");
                    }

                    @Override
                    public void onDrag(BoneSlotEntity entity, float x, float y) {
                        // Takes the first enabled target under the pointer; already matched
                        // targets are filtered out, so a target is matched only once.
                        bubbleSlots.stream()
                                .filter(e -> e.isEnabled() && e.containsPoint(x, y))
                                .findFirst()
                                .ifPresent(e -> {
                                    e.disable();
                                    if (currentAudio == null || !currentAudio.isRunning()) {
                                        currentAudio = ZScene10World.this.playEffectNamed("z_$");
                                    }
                                    e.getChild().setAnimation("match");
                                    ZScene10World.this.createSoundNamed("bubble");
                                });

                        // Distractors have no enabled filter, so every drag event over one repeats
                        // the stop, the random wrong sound and the fail animation. Both streams
                        // run, so a point inside a target and a distractor hits both.
                        wrongBubbleSlots.stream()
                                .filter(e -> e.containsPoint(x, y))
                                .findFirst()
                                .ifPresent(e -> {
                                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                    ZScene10World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                                            "wrong_answer_26", "wrong_answer_25", "wrong_answer_8", "wrong_answer_20"
                                    }));
                                    e.getChild().setAnimation("fail");
                                    ZScene10World.this.createSoundNamed("bubble");
                                });
                    }
                });
            }

            // Calls finishStage once allBubblesMatched returns true.
            ZScene10World.this.createTrigger(this::allBubblesMatched, this::finishStage);
        }

        private boolean allBubblesMatched() {
            // True once all 51 target slots are disabled; distractors are not counted.
            return bubbleSlots.stream().allMatch(BoneSlotEntity::isDisabled);
        }

        private void finishStage() {
            // Audio is stopped and the world disabled first, and ending the title and finishing
            // the stage are deferred through runWhenIdle.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ZScene10World.this.disable();
            ZScene10World.this.runWhenIdle(this::onAllMatched);
        }

        private void onAllMatched() {
            ZScene10World.this.endTitle();
            finish();
        }

        private Action createHintAction() {
            // Reuses playVoiceWithTalk, so the hint also drives the talk animation on track 2.
            return ZScene10World.this.playVoiceWithTalk("z_scene10_6_yangyang");
        }
    }
}
