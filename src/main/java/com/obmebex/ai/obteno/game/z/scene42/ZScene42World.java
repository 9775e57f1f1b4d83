/*
 * Runs a letter-merging scene: an intro cutscene, four merge rounds, then a closing cutscene
 * stage. Each round puts its letters on block slots found in onPrepare. Dragging a letter onto an
 * overlapping letter with the same value replaces both with the next letter. When one draggable is
 * left, it is stored in `selected` and carried into the next round, whose letter set starts with
 * that letter. So round 1 (a, a, b…g) ends on h, round 2 (h…n plus h) on o, round 3 on u and round
 * 4 on z.
 */
package com.obmebex.ai.obteno.game.z.scene42;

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
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ZScene42World extends BaseSceneWorld<ZScene42Game, ZScene42Asset> {

    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    /**
     * Letter that survived the last finished round, null until round 1 ends; the next round adds
     * it to its draggables and keeps new letters off the block under it.
     */
    private SpineAnimationEntity3 selected;
    /**
     * Bone slots of scene_2 matching "block_$", set in onPrepare; a round takes one slot per new
     * letter, so it needs at least as many free slots as letters.
     */
    private List<BoneSlotEntity> blocks;

    // region stage

    private class CutsceneIntro extends FluentSpineStage {

        @Override
        public void prepare() {
            // The added action removes six intro entities when it executes: the bubble, the hint,
            // the merge effect and letters a–c.
            addAction(createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                            getEntity("bubble"),
                            getEntity("cutscene_hint"),
                            getEntity("cutscene_vfx_merge"),
                            getEntity("cutscene_letter_a"),
                            getEntity("cutscene_letter_b"),
                            getEntity("cutscene_letter_c"));
                }
            };
        }
    }

    private class LetterMergeRound extends AutoPlayStage {

        /**
         * Round number 1–4; it picks the letter set, and it gates the title in round 1 and the
         * ending steps in round 4.
         */
        private final int round;
        private final List<String> letterSet;
        /**
         * Letters that can be dragged or dropped onto in this round; a merge adds one entity and
         * later removes two, so the count falls by one per merge.
         */
        private List<SpineAnimationEntity3> draggables;
        /**
         * One listener shared by every letter, including letters made by merges and the
         * carried-over `selected`.
         */
        private SlideDragHandler<SpineAnimationEntity3> dragListener;

        private LetterMergeRound(int round) {
            this.round = round;
            // Each set has one letter fewer than the one before, because the carried letter joins
            // it: 8, then 7+1, 6+1 and 5+1 draggables. Any round other than 1–3 gets the last set.
            if (round == 1) {
                this.letterSet = Letters8Factory.listOf("a", "a", "b", "c", "d", "e", "f", "g");
            } else if (round == 2) {
                this.letterSet = Letters7Factory.listOf("h", "i", "j", "k", "l", "m", "n");
            } else if (round == 3) {
                this.letterSet = Letters6Factory.listOf("o", "p", "q", "r", "s", "t");
            } else {
                this.letterSet = Letters5Factory.listOf("u", "v", "w", "x", "y");
            }
        }

        @Override
        public void buildActions() {
            if (round == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);

                playEffectNamed("z_scene42_5_yangyang");
            }
            setExitAction(() -> createYangYangAction());

            List<BoneSlotEntity> unused;
            // Round 1 has no carried letter, so every block is a candidate; later rounds filter
            // out the block containing the carried letter's position.
            if (selected == null) {
                unused = blocks;
            } else {
                unused = blocks.stream()
                        .filter(this::isNotUnderSelected)
                        .collect(Collectors.toList());
            }

            // 摆放方块
            ListUtils.shuffle(unused);
            draggables = new ArrayList<>();
            for (int i = 0; i < letterSet.size(); i++) {
                String letter = letterSet.get(i);
                // Letter i takes block i of the shuffled candidates; fewer candidates than letters
                // would throw IndexOutOfBoundsException.
                BoneSlotEntity block = unused.get(i);
                SpineAnimationEntity3 letterEntity = new SpineAnimationEntity3(ZScene42World.this.asset.getSpine3("letter_" + letter));
                // Letters start hidden; the play action's reveal shows them.
                letterEntity.hide();
                addEntity(letterEntity);
                draggables.add(letterEntity);

                // 字母位置随机
                letterEntity.setPosition(block.getPosition()
                        .add(new Vector2(50, 0)
                                .setAngle(RandomUtil.nextFloatRange(0, 360))
                                .scl(RandomUtil.nextFloatRange(0, 1))));
                // The offset above is a 50-unit vector turned to a random angle and scaled by a
                // random factor, so the letter lands within 50 units of the block; e.g. angle 90
                // and factor 0.5 add (0, 25). Z-order then follows y, e.g. y 312.7 gives 312.
                letterEntity.setZOrder((int) letterEntity.getY());
                // The home position and z-order are kept so a wrong drop can send the letter back
                // and restore its layering; VALUE is the letter compared on drop.
                letterEntity.put(ViewState.ORG_POSITION, letterEntity.getPosition());
                letterEntity.put(ViewState.ORG_Z_ORDER, letterEntity.getZOrder());
                letterEntity.put(ViewState.VALUE, letter);
            }

            // The carried letter joins after the new ones, so it can be dragged and matched but is
            // not repositioned.
            if (selected != null) {
                draggables.add(selected);
            }
            dragListener = new SlideDragHandler<SpineAnimationEntity3>() {

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float screenX, float screenY, float worldX, float worldY, float deltaX, float deltaY) {
                    super.onDragEnd(entity, screenX, screenY, worldX, worldY, deltaX, deltaY);
                    // On release, the target must be another letter that is enabled and overlaps
                    // the dragged one. If several qualify, the first in EntityVectorOrder from the
                    // dragged letter's position wins, and with no overlap nothing is dropped.
                    draggables.stream()
                            .filter(it -> isDropTarget(entity, it))
                            .sorted((a, b) -> compareByDistance(entity, a, b))
                            .findFirst()
                            .ifPresent(it -> onDrop(entity, it));
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    super.onPress(entity, screenX, screenY);
                    // A held letter goes to z-order 1000; rejectDrop restores the saved value,
                    // while a merge removes the letter instead.
                    entity.setZOrder(1000);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_32", "touch_down_33", "touch_down_34", "touch_down_35", "touch_down_36"}));
                }

                private void onDrop(SpineAnimationEntity3 dragged, SpineAnimationEntity3 dropped) {
                    // Both values are letter strings, so "c" on "c" merges and "c" on "d" is sent
                    // back.
                    if (dragged.get(ViewState.VALUE).equals(dropped.get(ViewState.VALUE))) {
                        mergeLetters(dragged, dropped);
                    } else {
                        rejectDrop(dragged);
                    }
                }

                private boolean isDropTarget(SpineAnimationEntity3 entity, SpineAnimationEntity3 it) {
                    // The enabled check skips letters that are mid-merge or returning home.
                    return it != entity && it.isEnabled() && it.intersectsEntity(entity);
                }

                private int compareByDistance(SpineAnimationEntity3 entity, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
                    return new app.entityorder.EntityVectorOrder(entity.getPosition()).compare(a, b);
                }
            };
            for (SpineAnimationEntity3 letterEntity : draggables) {
                // Clearing first matters for `selected`, which still holds the previous round's
                // listener bound to that round's draggables; without it the letter would carry two
                // handlers.
                letterEntity.clearTouchListeners();
                letterEntity.addTouchListener(dragListener);
            }
            setPlayAction(() -> createFairyAction());

            // 只剩一个字母时 结束本轮
            createTrigger(this::hasSingleDraggable, this::restartRound);
        }

        private boolean isNotUnderSelected(BoneSlotEntity block) {
            // Uses the carried letter's current position, so any block whose area contains that
            // point is excluded.
            return !block.containsVector(selected.getPosition());
        }

        /**
         * Trigger condition for restartRound: true once merges leave one letter, e.g. 8 → 1 after
         * seven merges in round 1. The count only drops once completeMerge removes both merged
         * letters.
         */
        private boolean hasSingleDraggable() {
            return draggables.size() == 1;
        }

        private void restartRound() {
            resetRound();
        }

        private void resetRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ZScene42World.this.disable();
            // The trigger fires with one element left, e.g. "h" after round 1, which round 2 then
            // merges with its own "h".
            selected = draggables.get(0);
            delayRun(() -> showFairyCue(), 0.5f);
            // Round 4 alone calls endTitle, matching round 1 alone showing the title.
            if (round == 4) {
                endTitle();
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled before the first move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The only exit is isFinished(); other passes keep polling.
            while (true) {
                if (isFinished()) {
                    return;
                }

                // An enabled pass posts one move to Plugins.threadExecutor and waits 100 ms in total.
                // Otherwise it polls every 50 ms.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> findAndMatch());
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private void findAndMatch() {
            // Autoplay moves the first enabled letter in list order.
            draggables.stream()
                    .filter(it -> it.isEnabled())
                    .findFirst()
                    .ifPresent(it -> matchWithNearest(it));
        }

        private void matchWithNearest(SpineAnimationEntity3 letterEntity) {
            // Its partner is a random pick among the other enabled letters, with no check that the
            // values match. With no such letter, nothing is swiped.
            List<SpineAnimationEntity3> collect = draggables.stream().filter(it -> it != letterEntity && it.isEnabled()).collect(Collectors.toList());

            if (!collect.isEmpty()) {
                world3.swipeEntities(letterEntity, (Entity) RandomUtil.pickFromList(collect));
            }
        }

        private void advanceRound() {
            finish();
        }

        private void showFairyCue() {
            if (round == 4) {
                // In round 4 the last letter moves to the world centre, while its "control" bone
                // is set back to the old world position. That same position is also the offset for
                // "cutscene_2".
                Vector2 position = selected.getPosition();
                selected.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(selected.findBone("control"), position);
                selected.applyBoneOffsetByName("cutscene_2", "control", 0, position);
                selected.stopTweens();
            }
            // The round finishes through advanceRound once runWhenIdle runs it.
            runWhenIdle(() -> advanceRound());
        }

        private void mergeLetters(SpineAnimationEntity3 dragged, SpineAnimationEntity3 dropped) {
            // 生成新对象过去 并播放 VFX
            String newLetter = String.valueOf((char) (((String) dragged.get(ViewState.VALUE)).charAt(0) + 1));
            // The new value is the next char code: "a" + 1 is "b", and "g" gives "h"; the chain
            // ends at "z", of which only one ever exists.
            Vector2 position = dropped.getPosition();

            SpineAnimationEntity3 newLetterEntity = new SpineAnimationEntity3(ZScene42World.this.asset.getSpine3("letter_" + newLetter));
            newLetterEntity.setPosition(position);
            newLetterEntity.setZOrder((int) position.y);
            newLetterEntity.hide();
            addEntity(newLetterEntity);
            // It joins draggables and gets the shared listener at once, but stays hidden and
            // disabled until the merge completes.
            draggables.add(newLetterEntity);
            newLetterEntity.addTouchListener(dragListener);

            newLetterEntity.put(ViewState.ORG_POSITION, newLetterEntity.getPosition());
            newLetterEntity.put(ViewState.ORG_Z_ORDER, newLetterEntity.getZOrder());
            newLetterEntity.put(ViewState.VALUE, newLetter);

            // All three are disabled so none can be dragged, targeted or picked by autoplay
            // mid-merge; the new letter is re-enabled by its match-animation task.
            dragged.disable();
            dropped.disable();
            newLetterEntity.disable();

            dragged.setAnimation("match");
            dropped.setAnimation("match");
            newLetterEntity.setAnimation("match")
                    .setTask(() -> completeIdle(newLetterEntity));
            // 7/30 s ≈ 0.233 s; completeMerge waits the same time, so the pair is removed as the
            // dragged letter arrives.
            float duration = 7 / 30f;
            dragged.tweenPosition(position, duration);
            delayRun(() -> completeMerge(dragged, dropped, newLetterEntity, newLetter), duration);
            SpineEffectFactory.playSpineEffect(ZScene42World.this, "vfx_merge", position);
        }

        private void completeIdle(SpineAnimationEntity3 newLetter) {
            newLetter.enable();
        }

        private void completeMerge(SpineAnimationEntity3 dragged, SpineAnimationEntity3 dropped, SpineAnimationEntity3 newLetterEntity, String newLetter) {
            // Removing both here cuts the count by two, which is what can fire the single-letter
            // trigger.
            removeEntities(dragged, dropped);
            draggables.remove(dragged);
            draggables.remove(dropped);

            newLetterEntity.show();
            newLetterEntity.setSlotKeyword(0, "idle");
            // The effect name is the new letter plus "_$", e.g. "h_$".
            playEffectNamed(newLetter + "_$");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_53", "right_answer_49", "right_answer_52", "right_answer_42", "right_answer_46", "right_answer_45"}));
        }

        private void rejectDrop(SpineAnimationEntity3 dragged) {
            // These values were saved when the letter was created; disabling it stops it being
            // dragged again during its 0.5 s return.
            Vector2 orgPosition = (Vector2) dragged.get(ViewState.ORG_POSITION);
            int orgZOrder = (Integer) dragged.get(ViewState.ORG_Z_ORDER);
            dragged.disable();
            dragged.tweenPosition(orgPosition, 0.5f)
                    .setTask(() -> restoreEntity(dragged, orgZOrder));

            createSoundNamed("wrong_answer_28");
        }

        private Action createFairyAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    for (SpineAnimationEntity3 it : draggables) {
                        // `selected` is skipped because it is already shown from the previous
                        // round; every other letter was created hidden.
                        if (it != selected) {
                            // Each reveal starts after up to 0.5 s and scales up over 0.5 s, so
                            // all finish by the 1 s stop below.
                            delayRun(() -> slideToIdle(it), RandomUtil.nextFloatRange(0, 0.5f));
                        }
                    }

                    createSoundNamed(RandomUtil.pickFrom(new String[]{"select_in_19", "select_in_20"}));
                    delayRun(super::stop, 1);
                }
            };
        }

        private void slideToIdle(SpineAnimationEntity3 it) {
            it.show();
            it.tweenScaleFrom(0, 0.5f)
                    .setTask(() -> showIdle(it));
        }

        private void showIdle(SpineAnimationEntity3 it) {
            it.setSlotKeyword(0, "idle");
        }

        private void restoreEntity(SpineAnimationEntity3 it, int zOrder) {
            // Restores the z-order that a press raised to 1000, then lets the letter be dragged
            // again.
            it.setZOrder(zOrder);
            it.enable();
        }

        private Action createYangYangAction() {
            return playEffectNamed("z_scene42_6_yangyang");
        }
    }

    // endregion

    public ZScene42World(ZScene42Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Looks up the scene entities and sets the fields the rounds use; `blocks` must be filled
        // before any round builds its actions.
        this.sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The "yy" entity is wrapped and swapped in, so the world then holds the YangYangEntity.
        replaceEntity(getEntity("yy"), yangYang);

        this.blocks = sceneTwo.findBoneSlots("block_$");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stages start; the first stage has the same name.
        resetAnimation("cutscene_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes() {
        // The rounds must stay in this order, since each round's letter set begins with the letter
        // the previous round leaves in `selected`.
        startStages(
                new CutsceneIntro().withName("cutscene_1"),
                new LetterMergeRound(1),
                new LetterMergeRound(2),
                new LetterMergeRound(3),
                new LetterMergeRound(4),
                new FluentSpineStage().withName("cutscene_2"));
    }
}
