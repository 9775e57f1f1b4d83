/*
 * Runs scene 32: onPrepare looks up the Spine entities and wraps the "yy" skeleton in a
 * YangYangEntity, and start queues two cutscenes, a color puzzle and a closing cutscene as stages.
 * The puzzle is a map-coloring task on thirteen numbered regions of the scene skeleton, six of
 * which are tappable and step through four colors, while seven hold fixed colors. A second after
 * the last tap that leaves all six colored, each is checked against its listed neighbours; wrong
 * ones blink, fade and reset, and a fully right board runs the finale. autoPlay drives the puzzle
 * by posting hint taps.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VScene32World extends BaseSceneWorld<VScene32Game, VScene32Asset> {

    /**
     * Filled in onPrepare; sceneEntity also supplies the "N_control" bone slots and the "N_color"
     * slots that the puzzle reads and recolors.
     */
    private SpineAnimationEntity3 bvFairyEntity, svFairyEntity, szFairyEntity, sceneEntity;
    private YangYangEntity yangYangEntity;

    public VScene32World(VScene32Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        bvFairyEntity = (SpineAnimationEntity3) getEntity("fairy_bv");
        bvFairyEntity.setSlotKeyword(0, "idle");

        svFairyEntity = (SpineAnimationEntity3) getEntity("fairy_sv");
        svFairyEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The "yy" skeleton is wrapped, and the wrapper is put in its place; the talk calls in
        // ColorPuzzle go through this field, so onPrepare must have run first.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new ColorPuzzle(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is also the name of the first stage that playCutscenes queues, and it is
        // reset before those stages start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private enum Color {
        Blue, Green, Red, Yellow
    }

    /**
     * Puzzle stage over the scene's bone slots, using ViewState.INDEX on each slot as its color:
     * -1 means uncolored and 0 to 3 index the colors array.
     */
    private class ColorPuzzle extends EntityStage<BoneSlotEntity> {

        /**
         * INDEX i is read as colors[i], so the fixed values set in defineActions use the same
         * numbering, e.g. piece 12 set to 3 counts as Yellow.
         */
        private final Color[] colors = new Color[] {
                Color.Blue, Color.Green, Color.Red, Color.Yellow
        };

        /**
         * Every control slot, tappable or fixed, tagged with its piece number; tags run from 1 to
         * 14 with no 4.
         */
        private List<BoneSlotEntity> entities7;

        /**
         * The six tappable pieces 1, 2, 7, 9, 10 and 13, which are also the only tags that
         * matchesPattern has a case for.
         */
        private List<BoneSlotEntity> puzzleEntities;

        /**
         * Pending answer check; onPress cancels it on every tap so the check only runs a second
         * after the last tap.
         */
        private app.timing.DelayedAction timer;

        /**
         * Linear search by tag; a number that no slot carries gives null.
         */
        private BoneSlotEntity findEntityByIndex(int index) {
            return entities7.stream()
                    .filter(e -> hasIndex(index, e))
                    .findFirst()
                    .orElse(null);
        }

        /**
         * True as soon as every tappable piece has some color, right or wrong; correctness is
         * judged later by matchesPattern in checkAnswers.
         */
        private boolean isSolved() {
            return puzzleEntities.stream().allMatch(e -> isIndexSet(e));
        }

        private boolean hasIndex(int index, BoneSlotEntity slot) {
            // Compares the tag set in defineActions, not the color in ViewState.INDEX; the tag has
            // to be an Integer for the cast.
            return ((Integer) slot.getTag()) == index;
        }

        private boolean isIndexSet(BoneSlotEntity slot) {
            // -1, set by resetIndex and finishColorTween, is the only uncolored value.
            return (int) slot.get(ViewState.INDEX) > -1;
        }

        private void resetIndex(BoneSlotEntity slot) {
            slot.put(ViewState.INDEX, -1);
        }

        private boolean hasDifferentState(BoneSlotEntity subject, BoneSlotEntity other) {
            return subject.get(ViewState.INDEX) != other.get(ViewState.INDEX);
        }

        // a piece is correct when its color differs from each of the listed neighbouring pieces
        private boolean matchesPattern(BoneSlotEntity target) {
            // Starts false, so a tag with no case counts as wrong. With the fixed colors 3=1, 5=2,
            // 6=2, 8=0, 11=1, 12=3, 14=0 the answer is unique: 10 must avoid 1, 3 and 0, so it is
            // 2; 9 must avoid 0, 1 and 2, so it is 3; 7 must avoid 2, 0 and 3, so it is 1; 1 must
            // then be 3, 2 must be 0, and 13 must be 2.
            boolean result = false;
            int tag = (Integer) target.getTag();
            switch (tag) {
                case 1:
                    result = hasDifferentState(target, findEntityByIndex(2)) &&
                            hasDifferentState(target, findEntityByIndex(6)) &&
                            hasDifferentState(target, findEntityByIndex(7)) &&
                            hasDifferentState(target, findEntityByIndex(8));
                    break;
                // Piece 2 borders fixed pieces 3 (Green) and 5 (Red), so it can only be Blue or
                // Yellow, and it must differ from piece 1 as well.
                case 2:
                    result = hasDifferentState(target, findEntityByIndex(1)) &&
                            hasDifferentState(target, findEntityByIndex(3)) &&
                            hasDifferentState(target, findEntityByIndex(5));
                    break;
                case 7:
                    result = hasDifferentState(target, findEntityByIndex(1)) &&
                            hasDifferentState(target, findEntityByIndex(5)) &&
                            hasDifferentState(target, findEntityByIndex(6)) &&
                            hasDifferentState(target, findEntityByIndex(8)) &&
                            hasDifferentState(target, findEntityByIndex(9));
                    break;
                // Every neighbour of piece 13 is fixed: 11 is 1, 12 is 3 and 14 is 0, which leaves
                // Red (2) as its only correct color.
                case 13:
                    result =  hasDifferentState(target, findEntityByIndex(11)) &&
                            hasDifferentState(target, findEntityByIndex(12)) &&
                            hasDifferentState(target, findEntityByIndex(14));
                    break;
                case 9:
                    result =  hasDifferentState(target, findEntityByIndex(7)) &&
                            hasDifferentState(target, findEntityByIndex(8)) &&
                            hasDifferentState(target, findEntityByIndex(10)) &&
                            hasDifferentState(target, findEntityByIndex(11));
                    break;
                case 10:
                    result =  hasDifferentState(target, findEntityByIndex(7)) &&
                            hasDifferentState(target, findEntityByIndex(9)) &&
                            hasDifferentState(target, findEntityByIndex(11)) &&
                            hasDifferentState(target, findEntityByIndex(12)) &&
                            hasDifferentState(target, findEntityByIndex(14));
                    break;
            }

            return result;
        }

        /**
         * Tap counts reach the unique answer from an uncolored board if each tap steps a piece as
         * onPress does: four taps give 3 on piece 1, one gives 0 on piece 2, two give 1 on piece
         * 7, four give 3 on piece 9, and three give 2 on pieces 10 and 13.
         */
        private void flashHints() {
            BoneSlotEntity slot1 = findEntityByIndex(1);
            for (int i = 0; i < 4; i++) {
                world3.tapEntity(slot1);
            }

            BoneSlotEntity slot2 = findEntityByIndex(2);
            world3.tapEntity(slot2);

            world3.tapEntity(findEntityByIndex(4));

            BoneSlotEntity slot7 = findEntityByIndex(7);
            for (int i = 0; i < 2; i++) {
                world3.tapEntity(slot7);
            }

            BoneSlotEntity slot9 = findEntityByIndex(9);
            for (int i = 0; i < 4; i++) {
                world3.tapEntity(slot9);
            }

            BoneSlotEntity slot10 = findEntityByIndex(10);
            for (int i = 0; i < 3; i++) {
                world3.tapEntity(slot10);
            }

            BoneSlotEntity slot13 = findEntityByIndex(13);
            for (int i = 0; i < 3; i++) {
                world3.tapEntity(slot13);
            }
        }

        private void playIntroDialog() {
            // Chained by defineActions to run once the big V fairy's line finishes.
            yangYangEntity.talk("v_scene32_12_yangyang", "v_scene32_13_yangyang");
        }

        private Action createEndingAction() {
            // Registered through setPreAction in defineActions.
            return yangYangEntity.talk("v_scene32_14_yangyang");
        }

        /**
         * Wrong action for a rejected piece: the timeline runs four 0.2333 s steps plus one 0.3333
         * s step, about 1.27 s, before finishColorTween resets the piece.
         */
        private Action createColorTweenAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                // Removes the shown color, restores the slot to full alpha so the next color is
                // visible, marks the piece uncolored so isSolved is false again, and re-enables
                // the world that checkAnswers disabled before stopping this action.
                private void finishColorTween(String scope, Slot target, BoneSlotEntity slot) {
                    sceneEntity.setAttachment(scope, (String) null);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target, 1.0f);
                    slot.put(ViewState.INDEX, -1);
                    VScene32World.this.enable();
                    stop();
                }

                @Override
                public void execute() {
                    // Same "N_color" naming as in onPress, e.g. tag 7 gives "7_color".
                    final String scope = String.valueOf((Object) slot.getTag()) + "_color";
                    final Slot target = sceneEntity.findSlotByName(scope);
                    // blink the piece's color twice, then fade it out
                    Timeline.createSequence()
                            .push(Tween.to(target, 2, 0.23333333f)
                                    .target(0.3f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(target, 2, 0.23333333f)
                                    .target(1.0f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(target, 2, 0.23333333f)
                                    .target(0.3f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(target, 2, 0.23333333f)
                                    .target(1.0f)
                                    .ease(Linear.INOUT))
                            .push(Tween.to(target, 2, 0.33333334f)
                                    .target(0)
                                    .ease(Linear.INOUT))
                            .setTask(() -> finishColorTween(scope, target, slot))
                            .startIn(VScene32World.this.getActionTarget());
                }
            };
        }

        /**
         * Complete action: all thirteen control slots, fixed ones included, go to the world's
         * entity list, then the world fades out over 3 seconds and ends the title.
         */
        private Action createFinaleAction() {
             return new InstantFunctionAction() {
                 @Override
                 public void execute() {
                     getOuterWorld().addEntityList(entities7);
                     VScene32World.this.fadeOut(3.0f);
                     VScene32World.this.endTitle();
                 }
             };
        }

        /**
         * Order matters here: entities7 must be built before any findEntityByIndex call, and the
         * tappable pieces are reset to -1 before they are handed to setEntityList.
         */
        @Override
        public void defineActions() {
            VScene32World.this.playMusicNamed("bgm_v1_482");
            VScene32World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.logicAbilityTitle);
            // The intro dialog is chained to run after the fairy's talk audio completes.
            VScene32World.this.playTalkAudio(bvFairyEntity, "v_scene32_11_bigv")
                    .onComplete(this::playIntroDialog);
            setPreAction(this::createEndingAction);

            entities7 = new ArrayList<>();
            // Thirteen piece numbers, with 4 absent; each one names a "N_control" bone slot, e.g.
            // 5 gives "5_control".
            for (int index : (List<Integer>) ImmutableListFactory.unmodifiableListOf(new Integer[] {1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14})) {
                Entity entity = sceneEntity.getBoneSlot(String.valueOf(index) + "_control");
                BoneSlotEntity slot = ((BoneSlotEntity) (entity));
                // This tag is the piece number that hasIndex, findEntityByIndex and the "N_color"
                // slot names all rely on.
                slot.setTag(index);
                entities7.add(slot);
            }

            puzzleEntities = SixObjectListFactory.toList(
                    findEntityByIndex(1),
                    findEntityByIndex(2),
                    findEntityByIndex(7),
                    findEntityByIndex(9),
                    findEntityByIndex(10),
                    findEntityByIndex(13)
            );

            // Starting at -1 means the first tap gives state 0, which is Blue.
            puzzleEntities.stream().forEach(e -> resetIndex(e));
            // Only these six enter the stage's entity list; the seven fixed pieces get colors
            // below but are never given to it.
            setEntityList(puzzleEntities);

            // the pieces that cannot be touched start with a fixed color
            findEntityByIndex(3).put(ViewState.INDEX, 1);
            findEntityByIndex(5).put(ViewState.INDEX, 2);
            findEntityByIndex(6).put(ViewState.INDEX, 2);
            findEntityByIndex(8).put(ViewState.INDEX, 0);
            findEntityByIndex(11).put(ViewState.INDEX, 1);
            findEntityByIndex(12).put(ViewState.INDEX, 3);
            findEntityByIndex(14).put(ViewState.INDEX, 0);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private boolean isIncorrect(BoneSlotEntity candidate) {
                    return !matchesPattern(candidate);
                }

                // Runs one second after a tap that left all six pieces colored. Wrong pieces are
                // rejected, and the correct ones keep their colors; only when none is wrong are
                // all six placed.
                private void checkAnswers() {
                    List<BoneSlotEntity> rejectList = puzzleEntities.stream()
                            .filter(this::isIncorrect)
                            .collect(Collectors.toList());
                    if (!rejectList.isEmpty()) {
                        // Blocks input during the blink; each rejected piece's finishColorTween
                        // re-enables the world.
                        VScene32World.this.disable();
                        VScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "wrong_answer_6", "wrong_answer_9", "wrong_answer_11", "wrong_answer_20", "wrong_answer_26"}));
                        for (BoneSlotEntity reject : rejectList) {
                            // setWrongAction below supplies createColorTweenAction for rejected
                            // pieces.
                            ColorPuzzle.this.rejectEntity(reject);
                        }
                    } else {
                        for (BoneSlotEntity candidate : puzzleEntities) {
                            ColorPuzzle.this.placeEntity(candidate);
                        }
                    }
                }

                @Override
                public void onPress(BoneSlotEntity object, float x, float y) {
                    super.onPress(object, x, y);

                    VScene32World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {
                            "touch_down_30", "touch_down_32", "touch_down_38", "touch_down_39"}));

                    int state = (int) object.get(ViewState.INDEX);
                    // Steps to the next color and wraps around: -1 becomes 0, 2 becomes 3, and 3
                    // becomes 4 % 4 = 0, Blue again.
                    state = ++state % 4;
                    Color nextColor = colors[state];
                    String scope = String.valueOf((Object) object.getTag()) + "_color";
                    // The attachment is the color's lowercase name, e.g. a fourth tap on an
                    // uncolored piece 10 sets "yellow" on "10_color".
                    sceneEntity.setAttachment(scope, nextColor.name().toLowerCase());

                    object.put(ViewState.INDEX, state);

                    // Every tap restarts the wait, so quick taps are checked only once, after the
                    // last of them.
                    if (timer != null) {
                        timer.cancel();
                    }

                    // If this tap left any piece uncolored, no new check is scheduled.
                    if (ColorPuzzle.this.isSolved()) {
                        timer = getOuterWorld().delayRun(this::checkAnswers, 1.0f);
                    }
                }
            });

            // Each rejected piece gets its own blink-and-fade action.
            setWrongAction(t -> createColorTweenAction(t));
            setCompleteAction(ColorPuzzle.this::createFinaleAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread until the world is enabled; an interrupt during sleep
            // leaves through the throws clause.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // while enabled, post flashHints about once a second until the stage is finished
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Handed to Plugins.threadExecutor, so the taps run there and not on this
                    // polling thread.
                    Plugins.threadExecutor.post(this::flashHints);
                    Thread.sleep(1000);
                }

                Thread.sleep(50);
            }
        }

        /**
         * Gives inner code the outer world, because inside the anonymous handler and actions
         * "this" refers to those objects.
         */
        final VScene32World getOuterWorld() {
            return VScene32World.this;
        }
    }
}
