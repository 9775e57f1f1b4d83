/*
 * A dress-the-queen round game in which the player drags cabinet items onto the queen, one per
 * stage, in PART_ORDER. buildActions collects each part's cabinet slots and value pools and calls
 * startQuestion, which draws one value per part into questionOrder, shows that target outfit on
 * the scene, spawns a new queen and calls advanceRound. advanceRound raises stage and hands that
 * part's slots drag handlers. On release, the slot's tag is compared with questionOrder[stage -
 * 1]: a match moves to the next stage, or after the fourth stage scores and starts a new question.
 * The countdown ends the game through endGame, and autoPlay drives the same drags from a
 * background thread.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.review.ReviewGameMode;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueenDressGame extends AutoPlayStage {

    private static final String SCEPTER_NAME = "scepter";

    private static final String CROWN_NAME = "crown";

    private static final String WIG_NAME = "wig";

    private static final String CLOTHES_NAME = "clothes";

    /**
     * Countdown length handed to the timer board; when it runs out, endGame is called.
     */
    private static final int TIMER_SECONDS = 120;

    private static final String[] PART_ORDER = { WIG_NAME, CLOTHES_NAME, CROWN_NAME, SCEPTER_NAME };;

    private Scoreboard scoreboard;

    private TimerBoard timerBoard;

    private Map<String, String> voiceTextMap;

    private ShuffleBag<String> clothesVoices;

    private ShuffleBag<String> metalVoices;

    private ShuffleBag<String> greatVoices;

    private ShuffleBag<String> wrongVoices;

    private List<BoneSlotEntity> wigSlots;

    private List<BoneSlotEntity> clothesSlots;

    private List<BoneSlotEntity> scepterSlots;

    private List<BoneSlotEntity> crownSlots;

    /**
     * Part whose cabinet animation last finished; used to build the "select_get_wig_from_"
     * animation name and to detect a repeated wig stage.
     */
    private String lastPart;

    /**
     * Once true, advanceRound and startQuestion return at once, so callbacks still queued after
     * endGame do nothing.
     */
    private boolean finished;

    private ShuffleBag<String> finishVoices;

    /**
     * Four target values in PART_ORDER order; entry stage - 1 is the value the current drag must
     * match.
     */
    private List<Integer> questionOrder;

    /**
     * 0 right after startQuestion resets it, then 1 to 4 while a part is active; stage - 1 indexes
     * both PART_ORDER and questionOrder.
     */
    private int stage;

    private ShuffleBag<Integer> hairPool;

    private ShuffleBag<Integer> dressPool;

    private ShuffleBag<Integer> crownPool;

    private ShuffleBag<Integer> scepterPool;

    private SpineAnimationEntity3 cabinet;

    private String currentPart;

    /**
     * Slots of the current stage only; advanceRound empties it before populateSlots refills it.
     */
    private List<BoneSlotEntity> activeSlots;

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 queen;

    private int correctCount;

    private final ReviewGameMode gameMode;

    /**
     * gameMode decides what a wrong drop does: HARD restarts the whole question, other modes send
     * the item back.
     */
    public QueenDressGame(JadeWorld<?, ?> world, ReviewGameMode gameMode) {
        this.world3 = world;
        this.gameMode = gameMode;
    }

    // Auto play: keeps moving the expected item towards the queen until the stage stops.
    @Override
    public void autoPlay() throws Exception {
        // Waits for the world to be enabled before driving any drags.
        while (!world3.isEnabled()) {
            Thread.sleep(50);
        }
        while (!hasFinished()) {
            if (world3.isEnabled() && !finished && activeSlots != null) {
                // The range check keeps questionOrder.get(stage - 1) in bounds while stage is
                // still 0.
                if (stage >= 1 && stage <= questionOrder.size()) {
                    int expectedSlotIndex = questionOrder.get(stage - 1);
                    BoneSlotEntity hintSlot = activeSlots.stream()
                            .filter(s -> isSlotForIndex(expectedSlotIndex, s))
                            .findFirst()
                            .orElse(null);
                    if (hintSlot != null && queen != null && currentPart != null) {
                        Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(queen.findBone("bone_" + currentPart));
                        // The swipe is handed to Plugins.threadExecutor rather than run on this
                        // polling thread.
                        Plugins.threadExecutor.post(() -> moveSlotTo(hintSlot, targetPos));
                        // Waits for the swipe and match animations to play out, scaled by time
                        // scale: at timeScale 1 this is 1500 ms, at 2 it is 750 ms.
                        Thread.sleep((int) (1.5F / FrameTiming.timeScale * 1000.0F));
                    }
                }
            }
            Thread.sleep(50);
        }
    }

    public void initScene() {
        scene = (SpineAnimationEntity3) world3.getEntity("scene_1");
        scene.setRegion("bg_all", world3.getAsset().getTextureRegion("bg_all"));

        cabinet = (SpineAnimationEntity3) world3.getEntity("cabinet");
        correctCount = 0;
        scoreboard = new Scoreboard(world3.getAsset().getSpine3("scoreboard"));
        // Scoreboard sits 100 units left of the world's right edge; the timer is right-aligned 20
        // units left of it and 10 units lower, and both stay hidden until the progress action
        // shows them.
        scoreboard.setX(world3.getWorldWidth() - 100.0F);
        scoreboard.setY(50);
        world3.addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(world3.getAsset().getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        world3.addEntity(timerBoard);
        timerBoard.hide();

        greatVoices = new ShuffleBag<>(new String[]{"vfx_great_1", "vfx_great", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"});
        clothesVoices = new ShuffleBag<>(new String[]{"match_1", "match_2", "match_3", "match_4"});
        metalVoices = new ShuffleBag<>(new String[]{"match_5", "match_6", "match_7", "match_8"});
        wrongVoices = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$", "wrong_buduio_$"});
    }

    @Override
    public void buildActions() {
        setExitAction(() -> this.playYangyangIntro());
        world3.playMusicNamed("bgm_v1_242");
        {
            voiceTextMap = new HashMap<>();
            voiceTextMap.put("q_game270_game1_queen1", "cute_dress");
            voiceTextMap.put("q_game270_game1_queen2", "great_outfit");
            voiceTextMap.put("q_game270_game1_queen3", "awesome");
            voiceTextMap.put("q_game270_game1_queen4", "thank_you");
            voiceTextMap.put("q_game270_game1_queen5", "i_like_it");
            voiceTextMap.put("q_game270_game1_queen6", "nice_hair");
        }

        // Each list holds one part's draggable cabinet items; a slot's tag is the value compared
        // against questionOrder.
        clothesSlots = cabinet.findBoneSlots(CLOTHES_NAME + "$_control");
        crownSlots = cabinet.findBoneSlots(CROWN_NAME + "$_control");
        wigSlots = cabinet.findBoneSlots(WIG_NAME + "$_control");
        scepterSlots = cabinet.findBoneSlots(SCEPTER_NAME + "$_control");

        activeSlots = new ArrayList<BoneSlotEntity>();
        finishVoices = new ShuffleBag<>(new String[]{"finish1", "finish2", "finish3"});
        // One bag per part; startQuestion draws one value from each to build questionOrder.
        hairPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        dressPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        crownPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
        scepterPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));

        // Starts as the last part so the first stage plays "select_get_wig_from_scepter", the same
        // animation as after a finished question.
        lastPart = SCEPTER_NAME;
        // The play action shows the timer, slides the scoreboard in 0.05 s later and starts the
        // countdown at 0.5 s.
        setPlayAction(() -> createProgressAction());
        // Must follow the setup above, since startQuestion reads the pools and advanceRound fills
        // activeSlots.
        startQuestion();
    }

    private Action playYangyangIntro() {
        return world3.playEffectNamed("q_game270_5_yangyang");
    }

    private Action createProgressAction() {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                world3.createSoundNamed("progress_in");
                timerBoard.show();
                timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                world3.delayRun(() -> slideInScoreboard(), 0.05f);
                world3.delayRun(() -> runCountdown(), 0.5f);
            }

            private void runCountdown() {
                // The countdown's end callback is the only path here to endGame.
                timerBoard.startCountdown(() -> finishGame());
            }

            private void slideInScoreboard() {
                scoreboard.show();
                scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
            }

            private void finishGame() {
                endGame();
            }

        };
    }

    private void addDragHandler(BoneSlotEntity slot) {
        slot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
            @Override
            public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                super.onPress(entity, worldX, worldY);
                // Bone slots are suspended while dragging and resumed once the item lands or
                // returns.
                slot.suspendBoneSlots();
                slot.setZOrder(1000);
                // The item's shadow in the cabinet is hidden while it is dragged;
                // onContainerReturned shows it again.
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadowOf(slot), false);
                // Saved so resetContainerToStart can tween a wrong item back to where it was
                // picked up.
                slot.put(ViewState.ORG_POSITION, slot.getPosition());

                // Stages 1 and 2 (wig, clothes) use the cloth sound, stage 3 (crown) one metal
                // sound, stage 4 (scepter) another.
                if (stage == 1 || stage == 2) {
                    world3.createSoundNamed("touch_down_cloth");
                } else if (stage == 3) {
                    world3.createSoundNamed("touch_down_metal");
                } else {
                    world3.createSoundNamed("touch_down_metal_1");
                }
            }

            @Override
            public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float pressWorldX, float pressWorldY,
                    float dragWorldX, float dragWorldY) {
                super.onDragEnd(entity, worldX, worldY, pressWorldX, pressWorldY,
                        dragWorldX, dragWorldY);

                // Input stays off until the next stage's cabinet animation finishes or a wrong
                // item has returned.
                world3.disable();
                // For example, at stage 3 the crown value questionOrder[2] must equal the dropped
                // slot's tag.
                int expectedValue = questionOrder.get(stage - 1);
                int slotValue = (int) entity.getTag();
                if (stage == 1 || stage == 2) {
                    world3.createSoundNamed(clothesVoices.next());
                } else if (stage == 3) {
                    world3.createSoundNamed("match_9");
                } else {
                    world3.createSoundNamed(metalVoices.next());
                }
                if (expectedValue == slotValue) {
                    promptMatch(entity);
                } else {
                    handleWrongMatch(entity);
                }
            }
        });
    }

    private void advanceRound() {
        if (finished) {
            return;
        }
        if (activeSlots != null) {
            // Clearing listeners keeps items of the finished stage from being dragged again.
            activeSlots.stream().forEach(QueenDressGame::unfreezeSlot);
            activeSlots.clear();
        }
        if (stage < 4) {
            stage++;
            currentPart = PART_ORDER[stage - 1];
            // Only true when a question restarts during its wig stage (lastPart is still wig);
            // then the cabinet plays "select_get_wig_from_wig" and activateAllSlots shows the
            // items afterwards instead of populateSlots showing them at once.
            if (currentPart.equals(lastPart) && currentPart.equals(WIG_NAME)) {
                populateSlots(false);
                String currentState = currentPart.equals(WIG_NAME) ? "select_get_" + currentPart + "_from_" + lastPart : "select_get_" + currentPart;
                cabinet.setAnimation(currentState).setTask(() -> activateAllSlots());
            } else {
                populateSlots(true);
                String currentState = currentPart.equals(WIG_NAME) ? "select_get_" + currentPart + "_from_" + lastPart : "select_get_" + currentPart;
                cabinet.setAnimation(currentState).setTask(() -> finishSelection());
            }            
        } else {
            // Reached only if advanceRound is called with stage already 4; a correct fourth drop
            // goes through celebrateIfNeeded instead.
            playFinishVoice();
        }
    }

    private void playFinishVoice() {
        // Every finish animation ends by building a new question.
        queen.setAnimation(finishVoices.next()).setTask(this::restartRound);
    }

    private void restartRound() {
        // The old queen is removed before startQuestion creates a new one.
        world3.removeEntity(queen);
        startQuestion();
    }

    private void startQuestion() {
        if (finished) {
            return;
        }
        // advanceRound at the end of this method raises it to 1, the wig stage.
        stage = 0;

        questionOrder = new ArrayList<Integer>(Arrays.asList(
                hairPool.next(),
                dressPool.next(),
                crownPool.next(),
                scepterPool.next()));

        // The new outfit is first put on the "question2" attachments used by "question_change";
        // resetQuestion then copies it to the "question" attachments once that animation ends.
        applyQuestionLayout("question2", questionOrder);

        scene.setAnimation("question_change").setTask(() -> resetQuestion());

        { // 皇后
            queen = new SpineAnimationEntity3(new SpineSkeleton3(world3.getAsset().getSpine3("queen"), true));
            queen.setPosition(world3.getContent().getCenter());
            world3.addEntity(queen);

            // The queen plays her entry animation, then switches to idle slots.
            queen.setAnimation("in").setTask(() -> playQueenIdle());
        }

        advanceRound();
    }

    private void resetQuestion() {
        applyQuestionLayout("question", questionOrder);
        scene.setAnimation("question_reset");
    }
    
    private void playQueenIdle() {
        queen.setDefaultSlotKeyword("idle");
    }

    private void activateAllSlots() {
        world3.enable();
        activeSlots.stream().forEach(this::activateSlot);
        // lastPart is only updated after the cabinet animation ends, so a restart before then
        // still sees the previous part.
        lastPart = currentPart;
    }
    
    private void finishSelection() {
        world3.enable();
        lastPart = currentPart;
    }
    
    private void populateSlots(boolean tweenIn) {
        // Any stage other than 1 to 3 falls to the scepter list.
        if (stage == 1) {
            activeSlots.addAll(wigSlots);
        } else if (stage == 2) {
            activeSlots.addAll(clothesSlots);
        } else if (stage == 3) {
            activeSlots.addAll(crownSlots);
        } else {
            activeSlots.addAll(scepterSlots);
        }
        // With tweenIn false, items stay as they are until activateAllSlots shows them after the
        // cabinet animation.
        if (tweenIn){
            activeSlots.stream().forEach(this::highlightSlot);
        }
        activeSlots.stream().forEach(this::addDragHandler);
    }

    private Slot getShadowOf(BoneSlotEntity slot) {
        // Every "control" in the name becomes "shadow", so an item named x_control pairs with the
        // cabinet slot x_shadow.
        String shadowSlotName = slot.getSlotName().replace("control", "shadow");
        return cabinet.findSlotByName(shadowSlotName);
    }

    private void promptMatch(BoneSlotEntity slot) {
        // Captured now and shadowing the field, so the callbacks below see whether this drop was
        // the fourth stage.
        boolean finished = stage == 4;
        world3.playEffectNamed(RandomUtil.pickFrom(new String[]{"qq_queen_$", "queen_en_$"}));
        // The item flies to the queen's bone for this part in one sixth of a second.
        slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(queen.findBone("bone_" + currentPart)), 0.16666667f).setTask(() -> onMatchComplete(slot, finished));
        queen.setAnimation("match_" + currentPart).setTask(() -> celebrateIfNeeded(finished));
    }
    
    private void onMatchComplete(BoneSlotEntity slot, boolean finished) {
        // The dragged item is hidden and the queen shows the matching pose instead, e.g. part
        // crown with tag 4 plays "pose_crown4".
        slot.setVisible(false);
        playPose(currentPart, (int) slot.getTag());
        slot.resumeBoneSlots();
        // On the last stage the next question comes from the celebration, not from here.
        if (!finished){
            advanceRound();
        }
    }
    
    private void celebrateIfNeeded(boolean finished) {
        if (finished) {
            world3.runWhenIdle(() -> celebrateQueen());
        }
    }

    private void celebrateQueen() {
        // Counts questions completed without a HARD restart; the score shown is this value.
        correctCount++;
        // voiceTextMap turns the chosen praise voice into the animation name of the floating word
        // effect.
        JadeVoiceInfo praise = world3.getAsset().nextVoiceInfo("q_game270_game1_queen$");
        if (world3 instanceof ReviewGame270World) {
            ((ReviewGame270World) world3).playTalkAudio(queen, praise.Name);
        } else {
            world3.playEffectNamed(praise.Name);
        }
        world3.createSoundNamed(greatVoices.next());
        SpineEffectFactory.createSpineEffect(world3, "vfx_word", world3.getContent().getCenter())
                .setAnimationName(voiceTextMap.get(praise.Name)).build();
        SpineEffectFactory.createSpineEffect(world3, "vfx_star", queen.getPosition())
                .setAnimationName("effect_less").setScale(0.6f).build();
        EffectSpawner.spawn(world3, queen.getPosition(), scoreboard.getPosition());
        // Copied so the delayed score update shows the count as it is now.
        int snapshot = correctCount;
        world3.delayRun(() -> updateScore(snapshot), 0.7f);
        // After the effects settle, the finish animation starts the next question.
        world3.runWhenIdle(() -> onCelebrationDone());
    }

    private void onCelebrationDone() {
        playFinishVoice();
    }
    
    private void updateScore(int count) {
        scoreboard.setScore(count);
    }
    
    private void resetContainerToStart(BoneSlotEntity slot) {
        slot.setVisible(true);
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadowOf(slot), false);
        // Clears the queen's match animation before the item goes back.
        queen.resetAnimations();
        // Tweens back over 0.35 s to the position saved in onPress; the shadow and input return
        // only when it arrives.
        slot.tweenPosition((Vector2) slot.get(ViewState.ORG_POSITION), 0.35f)
                .setTask(() -> onContainerReturned(slot));
    }
    
    private void onContainerReturned(BoneSlotEntity slot) {
        slot.resumeBoneSlots();
        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadowOf(slot), true);
        world3.enable();
    }
    
    private void applyQuestionLayout(String animationName, List<Integer> order) {
        // Indices follow PART_ORDER: 0 hair, 1 dress, 2 crown, 3 scepter.
        int hair = order.get(0);
        scene.setAttachment(animationName + "_hair_back", "question_hair_back_" + hair);
        scene.setAttachment(animationName + "_hair_front", "question_hair_front_" + hair);

        int dress = order.get(1);
        scene.setAttachment(animationName + "_dress", "question_dress_" + dress);
        // Arm attachment names have no underscore before the value, e.g. dress 2 gives
        // "question_arm1_down2".
        scene.setAttachment(animationName + "_arm1_down", "question_arm1_down" + dress);
        scene.setAttachment(animationName + "_arm2_down", "question_arm2_down" + dress);
        scene.setAttachment(animationName + "_arm1_up", "question_arm1_up" + dress);
        scene.setAttachment(animationName + "_arm2_up", "question_arm2_up" + dress);

        // Dress 3 has an extra piece; any other value clears that attachment so a piece from an
        // earlier question does not stay.
        if (dress == 3) {
            scene.setAttachment(animationName + "_dress_sp", "question_dress_3_2");
        } else {
            scene.setAttachment(animationName + "_dress_sp", (String) null);
        }

        int crown = order.get(2);
        scene.setAttachment(animationName + "_crown", "question_crown_" + crown);

        int scepter = order.get(3);
        scene.setAttachment(animationName + "_scepter", "question_staff_" + scepter);
    }

    private void hideAlligatorParts(String currentPart) {
        if (currentPart.equals(CLOTHES_NAME)) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_clothes_1"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_clothes_2"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_clothes_3"), 0);
        } else if (currentPart.equals(CROWN_NAME)) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_pants"), 0);
        } else if (currentPart.equals(WIG_NAME)) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_wig"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_wig5_2"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_wig5_3"), 0);
        } else if (currentPart.equals(SCEPTER_NAME)) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(queen.findSlotByName("alligator_glasses"), 0);
        }
    }

    private void handleWrongMatch(BoneSlotEntity slot) {
        // Both branches fly the item to the queen and show its pose; HARD then plays fail and a
        // finish animation that starts a new question, while other modes play fail and send the
        // item back.
        if (gameMode == ReviewGameMode.HARD) {
            slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(queen.findBone("bone_" + currentPart)), 0.16666667f).setTask(() -> onHardMatchSuccess(slot));
            queen.setAnimation("match_" + currentPart).setTask(() -> playWrongAnswerHard());
        } else {
            slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(queen.findBone("bone_" + currentPart)), 0.16666667f).setTask(() -> onEasyMatchSuccess(slot));
            queen.setAnimation("match_" + currentPart).setTask(() -> playWrongAndReturn(slot));
        }
    }

    private static void freezeSlot(BoneSlotEntity slot) {
        slot.clearTouchListeners();
    }
    
    private static void unfreezeSlot(BoneSlotEntity slot) {
        slot.clearTouchListeners();
    }
    
    private void highlightSlot(BoneSlotEntity slot) {
        slot.setVisible(true);
        scaleSlotBones(slot, 1);
    }
    
    private void activateSlot(BoneSlotEntity slot){
        slot.setVisible(true);
        scaleSlotBones(slot, 1);
    }
    
    /**
     * Passes scale to SpineSlots.setAlpha() on each slot of the owner whose getBone() is the slot's bone or lies on that
     * bone's getParent() chain.
     */
    private void scaleSlotBones(BoneSlotEntity slot, float scale) {
        // A slot counts if it hangs on the item's bone or on any bone below it.
        for (Slot data : slot.getOwnerEntity().getSlotArray()) {
            if (isAttachedTo(data, slot.getBone())){
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(data, scale);
            }
        }
    }

    private boolean isAttachedTo(Slot target, Bone ancestor) {
        return target.getBone() == ancestor || isDescendantOf(target.getBone(), ancestor);
    }
    
    private boolean isDescendantOf(Bone bone, Bone ancestor) {
        // Follows getParent() until it reaches ancestor or null.
        return bone.getParent() != null && (bone.getParent() == ancestor || isDescendantOf(bone.getParent(), ancestor));
    }
    
    private void moveSlotTo(BoneSlotEntity slot, Vector2 target) {
        // Simulates the player's drag as a 0.4 s swipe from the item to the queen.
        world3.swipeTimed(slot.getPosition(), target, 0.4f);
    }
    
    private void onHardMatchSuccess(BoneSlotEntity slot) {
        slot.setVisible(false);
        playPose(currentPart, (int) slot.getTag());
        // Resumed here because under HARD the item never travels back through onContainerReturned.
        slot.resumeBoneSlots();
    }

    private void playWrongAnswerHard() {
        world3.playEffectNamed(wrongVoices.next());
        world3.createSoundNamed("wrong_answer_5");
        queen.setAnimation("fail").setTask(() -> onFailFinished());
    }
    
    private void onFailFinished() {
        playFinishVoice();
    }
    
    private void onEasyMatchSuccess(BoneSlotEntity slot) {
        slot.setVisible(false);
        // Bone slots are resumed later by onContainerReturned once the item returns.
        playPose(currentPart, (int) slot.getTag());
    }
    
    private void playWrongAndReturn(BoneSlotEntity slot) {
        world3.playEffectNamed(wrongVoices.next());
        world3.createSoundNamed("wrong_answer_5");
        queen.setAnimation("fail").setTask(() -> resetContainerToStart(slot));
    }

    private static boolean isSlotForIndex(int expectedIndex, BoneSlotEntity slot) {
        // Only enabled slots with a tag can match; a null tag is checked before the int cast.
        return slot.isEnabled() && slot.getTag() != null && (int) slot.getTag() == expectedIndex;
    }

    /**
     * finished is set first so pending round callbacks do nothing. Listeners are removed, and
     * the exit runs after 0.5 s, before the 3 s fade ends.
     */
    private void endGame() {
        finished = true;
        world3.disable();
        activeSlots.stream().forEach(QueenDressGame::freezeSlot);
        world3.fadeOut(3f);
        world3.delayRun(() -> exitGame(), 0.5f);
    }
    
    private void exitGame() {
        finish();
    }

    /**
     * Counts questions finished through celebrateQueen.
     */
    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * A part outside the four names plays no pose.
     */
    private void playPose(String part, int slotValue) {
        if (part.equals("clothes")) {
            queen.playWithoutTrack("pose_clothes" + slotValue);
        } else if (part.equals("crown")) {
            queen.playWithoutTrack("pose_crown" + slotValue);
        } else if (part.equals("wig")) {
            queen.playWithoutTrack("pose_wig" + slotValue);
        } else if (part.equals("scepter")) {
            queen.playWithoutTrack("pose_scepter" + slotValue);
        }

    }
}
