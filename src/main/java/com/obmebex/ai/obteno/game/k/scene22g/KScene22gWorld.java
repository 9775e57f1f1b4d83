/*
 * Runs scene 22g, a drag game placed between two cutscenes. onPrepare puts one box entity on each
 * box_RC bone of the scene skeleton. Boxes whose count falls among sampled indices become answers
 * lettered h to k, and the others get decoy letters a to g. BoxGameplayStage makes every box
 * draggable: dropping an answer box plays its letter sound and animates it into the next cart
 * target, while dropping a decoy wobbles it and animates it back to its saved origin. After four
 * matches the stage removes the drag listeners, ends the title and finishes, and an auto-play loop
 * can drive the same drops.
 */
package com.obmebex.ai.obteno.game.k.scene22g;

import app.config.FrameTiming;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KScene22gWorld extends BaseSceneWorld<KScene22gGame, KScene22gAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 unusedEntity;
    private YangYangEntity yangYangEntity;
    /**
     * Filled by createBoxes in row-then-column bone order; the stage, the hint and auto-play all
     * search this list in that order.
     */
    private List<SpineAnimationEntity3> boxEntities;

    public KScene22gWorld(KScene22gAsset asset) {
        super(asset);
    }

    private void playOpeningCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BoxGameplayStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Walks a 4 by 3 grid of bone names and skips any name the scene skeleton lacks, so counter
     * numbers only the boxes that exist, starting at 1. For example, if boxIndices holds 2, 5, 7
     * and 9, then the second, fifth, seventh and ninth boxes that exist draw from letterBag and
     * all other boxes draw from decoyBag.
     */
    private void createBoxes() {
        ShuffleBag<String> letterBag = new ShuffleBag<String>(new String[]{
                "h", "i", "j", "k"});
        ShuffleBag<String> decoyBag = new ShuffleBag<String>(new String[]{
                "a", "b", "c", "d", "e", "f",  "g"});
        // These indices are compared with counter values, not grid cells, so a missing bone shifts
        // which cell a given index lands on.
        List<Integer> boxIndices = ListUtils.sample(ListUtils.rangeInclusive(1, 10, true), 4);
        boxEntities = new ArrayList<>();

        int counter = 0;
        for (int row = 1; row <= 4; row++) {
            for (int col = 1; col <= 3; col++) {
                // Row and column are joined with no separator, so row 2 and column 3 give box_23.
                Bone ikData = sceneEntity.findBone("box_" + row
                        + col);
                if (ikData == null) {
                    continue;
                }
                counter++;

                // Each box gets its own SpineSkeleton3 built from the shared box data, so
                // attachments and animations are set per box.
                SpineAnimationEntity3 boxEntity = new SpineAnimationEntity3(
                        new SpineSkeleton3(asset.getSpine3("box"), true));
                addEntity(boxEntity);
                this.boxEntities.add(boxEntity);

                // This bone world position is also the origin saved below, which a wrong drop
                // returns the box to.
                boxEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikData));

                boolean isAnswer = boxIndices.contains(counter);
                boxEntity.put(GameState.IS_ANSWER, isAnswer);
                String letter = isAnswer ? letterBag.next() : decoyBag.next();
                boxEntity.put(GameState.LETTER, letter);
                // The attachment name is built from the letter, as in box_h, so the box skeleton
                // needs an attachment for each letter from a to k.
                boxEntity.setAttachment("box", "box_" + letter);
                boxEntity.put(ViewState.ORG_POSITION, boxEntity.getPosition());
            }
        }
    }

    private class BoxGameplayStage extends AutoPlayStage {
        /**
         * Counts correct drops; once incremented it runs 1 to 4 and both picks the cart target and
         * detects the last match.
         */
        private int matchCount;
        /**
         * Index i holds bone cart_target_(i+1), so matches fill the cart targets in order.
         */
        private List<Bone> cartTargets;
        private BoneSlotEntity cartControl;
        private Map<String, String> letterToEffect;

        /**
         * Disables the decoy while it wobbles; returnBox then animates it home, and resetBox
         * re-enables it, so a decoy can be dropped wrongly any number of times.
         */
        private void handleWrongAnswer(SpineAnimationEntity3 boxEntity) {
            createSoundNamed("wrong_answer_15");
            playTalkAudio(yangYangEntity,
                    "k_scene22g_game1_wrong$_yangyang");
            boxEntity.disable();
            RotationWobble.wobble(boxEntity).setTask(() -> returnBox(boxEntity));
        }

        /**
         * Called once, on the fourth match: removes every box's touch listeners so no further drop
         * counts, ends the title shown in buildActions, and defers finish through runWhenIdle.
         */
        private void finishGame() {
            disable();
            boxEntities.stream().forEach(entity -> resetEntity(entity));
            endTitle();
            runWhenIdle(() -> finish());
        }

        /**
         * Picks enabled boxes with the requested answer flag, so auto-play never reuses a matched
         * box or a decoy that is still returning.
         */
        private boolean matchesAnswerState(boolean answered, SpineAnimationEntity3 entity) {
            return ((Boolean) entity.get(GameState.IS_ANSWER)).booleanValue() == answered && entity.isEnabled();
        }

        // Auto-play: keeps dragging an enabled box toward the cart until the stage ends
        @Override
        public void autoPlay() throws Exception {
            // No drag is tried until world3 becomes enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // FrameTiming.correctRate decides whether to drag a correct or a wrong
                    // box. If no enabled box of that kind exists, the loop waits and draws again.
                    boolean wantAnswer = RandomUtil.nextFloat(1) < FrameTiming.correctRate;
                    // findFirst takes the earliest match in boxEntities, so auto-play works
                    // through boxes in grid order; for example, with correctRate 0.8 a draw of 0.5
                    // targets an answer box and a draw of 0.9 targets a decoy.
                    SpineAnimationEntity3 entity = boxEntities.stream()
                            .filter(e -> matchesAnswerState(wantAnswer, e)).findFirst().orElse(null);
                    if (entity != null) {
                        // The swipe is posted to Plugins.threadExecutor rather than run on the
                        // auto-play thread, and the loop then waits 200 ms before its next pick.
                        Plugins.threadExecutor.post(() -> moveTowardCart(entity));
                        Thread.sleep(200);
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Simulates a drag from the box centre to the centre of the cart_control slot with a
         * duration of 0.1F.
         */
        private void moveTowardCart(SpineAnimationEntity3 boxEntity) {
            Vector2 entityPos = boxEntity.getCenter();
            Vector2 targetPos = cartControl.getCenter();
            world3.swipeTimed(entityPos, targetPos, 0.1F);
        }

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
            // k_scene22g_3_yangyang is a voice key, not an entry of EffectInfo.
            playEffectNamed("k_scene22g_3_yangyang");
            setEnterAction(() -> createHintAction());
            setExitAction(() -> createCartAction());

            letterToEffect = new HashMap<>();
            letterToEffect.put("h", "2_1h");
            letterToEffect.put("i", "2_2i");
            letterToEffect.put("j", "2_3j");
            letterToEffect.put("k", "2_4k");

            cartControl = sceneEntity.getBoneSlot("cart_control");
            cartTargets = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                cartTargets.add(sceneEntity.findBone("cart_target_" + (i + 1)));
            }

            // Needs boxEntities to be filled already, which createBoxes does during onPrepare.
            boxEntities.stream().forEach(entity -> setupDrag(entity));
        }

        private Action createCartAction() {
            return playEffectNamed("k_scene22g_4_yangyang");
        }

        private Action createHintAction() {
            // After a delay of 2 it points at the first enabled answer box; if no such box
            // remains, nothing is shown.
            return delayRun(() -> hintFirstCorrect(), 2);
        }

        private void setupDrag(SpineAnimationEntity3 boxEntity) {
            // Dropping a box matches it if it is an answer, otherwise it is sent back
            boxEntity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onDragEnd(
                        SpineAnimationEntity3 entity,
                        float x1,
                        float y1,
                        float x2,
                        float y2,
                        float dx,
                        float dy) {
                    super.onDragEnd(entity, x1, y1, x2, y2, dx, dy);
                    // The outcome depends only on the box's answer flag, not on the drop point, so
                    // any drag that ends counts as a drop.
                    if ((Boolean) entity.get(GameState.IS_ANSWER)) {
                        handleCorrectMatch(entity);
                    } else {
                        handleWrongAnswer(entity);
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_5");
                    entity.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("box_shadow"), 0);
                }
            });
        }

        /**
         * matchCount is incremented first, so the second correct box sets it to 2, uses
         * cartTargets.get(1), which is cart_target_2, and leaves isLast false until the fourth.
         * The match animation's control bone is keyed at index 0 to the box's position and at
         * index 1 to the target's position.
         */
        private void handleCorrectMatch(SpineAnimationEntity3 entity) {
            matchCount++;
            boolean isLast = matchCount == 4;
            entity.disable();

            String letter = (String) entity.get(GameState.LETTER);
            createSoundNamed(letterToEffect.get(letter));
            playEffectNamed(letter + "_$");

            Bone ikData = cartTargets.get(matchCount - 1);
            entity.applyBoneOffsetByName("match", "control", 0, entity.getPosition());
            entity.applyBoneOffsetByName("match", "control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikData));
            // isLast is captured now, so finishMatch knows whether this was the fourth match even
            // if more matches happen during the animation.
            entity.setAnimation("match").setTask(() -> finishMatch(entity, ikData, isLast));

            // Plays the scene's hand animation for this letter alongside the box's own match
            // animation.
            sceneEntity.playWithoutTrack("hand_match_" + entity.get(GameState.LETTER));
        }

        private void finishMatch(SpineAnimationEntity3 entity, Bone ikData, boolean isLast) {
            entity.findBone("control").setPosition(0, 0);
            // The link places the box at the cart target bone's world position, keeping it there
            // after the match animation ends.
            entity.addLink(e -> snapToOrigin(entity, ikData, e));
            entity.stopTweens();
            // Only the fourth match ends the game, so play needs at least four answer boxes to
            // finish.
            if (isLast) {
                finishGame();
            }
        }

        /**
         * Moves the box to the cart target bone, not to its saved origin.
         */
        private void snapToOrigin(
                SpineAnimationEntity3 entity, Bone ikData, Entity e) {
            entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikData));
        }
    }

    /**
     * An answer box is disabled only when it is matched, so this selects the answer boxes still to
     * be matched.
     */
    private static boolean isActiveAnswer(SpineAnimationEntity3 entity) {
        return entity.isEnabled() && (Boolean) entity.get(GameState.IS_ANSWER);
    }

    /**
     * Removes only touch listeners, leaving position, z-order and enabled state as they are.
     */
    private static void resetEntity(SpineAnimationEntity3 entity) {
        entity.clearTouchListeners();
    }

    /**
     * Runs when the revert animation ends; it re-enables the box, clears the control offset and
     * puts the entity itself back at its origin.
     */
    private static void resetBox(SpineAnimationEntity3 boxEntity) {
        boxEntity.enable();
        boxEntity.setZOrder(0);
        boxEntity.findBone("control").setPosition(0, 0);
        boxEntity.setPosition((Vector2) boxEntity.get(ViewState.ORG_POSITION));
        boxEntity.stopTweens();
    }

    private static void returnBox(SpineAnimationEntity3 boxEntity) {
        // Keys the revert animation's control bone at index 0 to the current spot and at index 1
        // to the saved origin.
        boxEntity.applyBoneOffsetByName("revert", "control", 0, boxEntity.getPosition());
        boxEntity.applyBoneOffsetByName("revert", "control", 1, (Vector2) boxEntity.get(ViewState.ORG_POSITION));
        boxEntity.setAnimation("revert").setTask(() -> resetBox(boxEntity));
    }

    private void showHint(SpineAnimationEntity3 entity) {
        hintEntity.playClickOnEntity(entity);
    }

    /**
     * Hints at the earliest remaining answer box in grid order.
     */
    private void hintFirstCorrect() {
        boxEntities.stream()
                .filter(entity -> isActiveAnswer(entity))
                .findFirst()
                .ifPresent(entity -> showHint(entity));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        createBoxes();

        // With z-order 1, the hand slot sits above resting boxes at 0 and below a pressed box at
        // 1000.
        BoneSlotEntity handControl = sceneEntity.getBoneSlot("hand_control");
        handControl.suspendBoneSlots();
        handControl.setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before playOpeningCutscenes starts the stage of that name.
        resetAnimation("cutscene_1");

        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keys for per-box values stored with put: IS_ANSWER holds a Boolean and LETTER holds a
     * one-letter String.
     */
    enum GameState {
        IS_ANSWER, LETTER, IS_MATCHED
    }
}
