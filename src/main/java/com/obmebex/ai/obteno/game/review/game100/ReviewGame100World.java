/*
 * Runs a three-round sorting game on one Spine scene, where pieces tagged with a letter a to d
 * start on spots of other letters and are swapped two at a time. onPrepare caches the scene and
 * its four area slots, and markGameStarted queues the rounds. Each MatchRound builds and lays out
 * its pieces in defineActions. Presses go to onPress, which pairs two picks and hands them to
 * swapPositions. The tween callbacks then update four shared area flags, and a trigger built from
 * allAreasFlagged runs handleEntities once all four flags are true.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame100World extends BaseReviewWorld<ReviewGame100Game, ReviewGame100Asset> {

    /**
     * The shared scene: its bones give piece positions, its slots give z-orders, and its tracks 1
     * to 4 play the per-area results.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Area regions read from the scene's bone slots; each holds a FLAG that is true while every
     * piece of its letter lies inside it.
     */
    private BoneSlotEntity areaAEntity;
    private BoneSlotEntity areaBEntity;
    private BoneSlotEntity areaCEntity;
    private BoneSlotEntity areaDEntity;

    public ReviewGame100World(ReviewGame100Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // Builds one track per slot, where slot i gets a track made from i, i and i + 1, so the
        // slot count sets the array size.
        int slotCount = sceneEntity.getSlotArray().length;
        AnimationTrack[] tracks = new AnimationTrack[slotCount];
        for (int i = 0; i < slotCount; i++) {
            tracks[i] = new AnimationTrack(i, i, i + 1);
        }
        sceneEntity.setZOrderRanges(tracks);

        // The area slots are looked up once here and shared by all rounds, so onPrepare must run
        // before any round's defineActions.
        areaAEntity = sceneEntity.getBoneSlot("area_a");
        areaBEntity = sceneEntity.getBoneSlot("area_b");
        areaCEntity = sceneEntity.getBoneSlot("area_c");
        areaDEntity = sceneEntity.getBoneSlot("area_d");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Rounds are queued only once the game is marked started, not during init or start.
        addMatchRounds();
    }

    private void addMatchRounds() {
        // Queues three rounds with 4, 8 and 16 pieces; any round number other than 1 or 2 takes
        // the sixteen-piece path.
        this.startStages(new MatchRound(1), new MatchRound(2), new MatchRound(3));
    }

    /**
     * A single round: it builds its pieces, lays them out, handles pair swaps and removes its
     * pieces at the end; selected and entities4 belong to this round alone.
     */
    private class MatchRound extends EntityStage<SpineAnimationEntity3> {
        private final int round;

        private MatchRound(int round) {

            this.round = round;

        }

        /**
         * The first piece of the current pair, or null while no piece is waiting for a partner.
         */
        private SpineAnimationEntity3 selected;
        /**
         * Every piece of this round, in the order that positions and z-orders are assigned to
         * them.
         */
        private List<SpineAnimationEntity3> entities4;

        @Override
        public void defineActions() {

            // Clears all four area flags so this round's trigger starts from false rather than
            // from whatever an earlier round left set.
            areaAEntity.put(ViewState.FLAG, false);
            areaBEntity.put(ViewState.FLAG, false);
            areaCEntity.put(ViewState.FLAG, false);
            areaDEntity.put(ViewState.FLAG, false);

            // Positions and slot indices are listed letter by letter, a then b, c and d, which
            // matches the order in which pieces are created below.
            List<Vector2> scaleList = new ArrayList<>();
            List<Integer> zOrderList = new ArrayList<>();
            // Round one uses one spot per letter: a_4, b_3, c_2 and d_2.
            if (round == 1) {
                scaleList = new ArrayList<>(FourControlList.collect(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("a_4_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("b_3_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("c_2_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("d_2_control"))));
                zOrderList = new ArrayList<>(FourLayerList.collect(
                        sceneEntity.indexOfSlotByName("layer_a_4"),
                        sceneEntity.indexOfSlotByName("layer_b_3"),
                        sceneEntity.indexOfSlotByName("layer_c_2"),
                        sceneEntity.indexOfSlotByName("layer_d_2")));
            } else if (round == 2) {
                // Round two uses two spots per letter, in letter order, for eight in all.
                scaleList = new ArrayList<>(EightControlList.collect(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("a_2_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("a_3_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("b_2_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("b_4_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("c_1_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("c_4_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("d_1_control")),
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("d_3_control"))
                ));
                zOrderList = new ArrayList<>(EightLayerList.collect(
                        sceneEntity.indexOfSlotByName("layer_a_2"),
                        sceneEntity.indexOfSlotByName("layer_a_3"),
                        sceneEntity.indexOfSlotByName("layer_b_2"),
                        sceneEntity.indexOfSlotByName("layer_b_4"),
                        sceneEntity.indexOfSlotByName("layer_c_1"),
                        sceneEntity.indexOfSlotByName("layer_c_4"),
                        sceneEntity.indexOfSlotByName("layer_d_1"),
                        sceneEntity.indexOfSlotByName("layer_d_3")
                ));
            } else {
                // Round three walks every letter and number, giving sixteen spots from a_1 to d_4.
                String[] prefixes = {"a", "b", "c", "d"};
                for (int i = 0; i < 4; i++) {
                    String prefix = prefixes[i];
                    for (int j = 1; j <= 4; j++) {
                        scaleList.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(prefix + "_" + j + "_control")));
                        zOrderList.add(sceneEntity.indexOfSlotByName("layer_" + prefix + "_" + j));
                    }
                }
            }

            entities4 = new ArrayList<>();
            // Round one makes one piece per letter with a number picked from 1 to 4, for example
            // a_3, b_1, c_1, d_4. The number only chooses the skeleton, while VALUE keeps the
            // letter.
            if (round == 1) {
                String[] letters = {"a", "b", "c", "d"};
                for (int i = 0; i < 4; i++) {
                    String s = letters[i];

                    Integer[] result = {1, 2, 3, 4};
                    SpineAnimationEntity3 entity = new SpineAnimationEntity3(ReviewGame100World.this.asset.getSpine3(s + "_" + RandomUtil.pickFrom(result)));
                    entity.put(ViewState.VALUE, s);
                    ReviewGame100World.this.addEntity(entity);
                    entities4.add(entity);
                }
            } else if (round == 2) {
                String[] letters = {"a", "b", "c", "d"};
                for (int i = 0; i < 4; i++) {
                    String s = letters[i];

                    // sample draws two of the numbers 1 to 4 for each letter, so each letter gets
                    // two pieces and the round has eight.
                    List result = ListUtils.sample(FourItemListFactory.ofFour(1, 2, 3, 4), 2);
                    for (int j = 0; j < result.size(); j++) {
                        SpineAnimationEntity3 entity = new SpineAnimationEntity3(ReviewGame100World.this.asset.getSpine3(s + "_" + result.get(j)));
                        entity.put(ViewState.VALUE, s);
                        ReviewGame100World.this.addEntity(entity);
                        entities4.add(entity);
                    }
                }
            } else {
                String[] letters = {"a", "b", "c", "d"};
                for (int i = 0; i < 4; i++) {
                    String s = letters[i];

                    // Round three creates every letter and number piece once, sixteen in all.
                    for (int j = 1; j <= 4; j++) {
                        SpineAnimationEntity3 entity = new SpineAnimationEntity3(ReviewGame100World.this.asset.getSpine3(s + "_" + j));
                        entity.put(ViewState.VALUE, s);
                        ReviewGame100World.this.addEntity(entity);
                        entities4.add(entity);
                    }
                }
            }

            // Before the shuffle, piece i has the same letter as spot i. Afterwards no piece
            // shares its spot's letter prefix, so no piece starts on a spot of its own letter.
            shuffleUntilDistinct(entities4);

            // Index i pairs piece i with spot i; in every round the three lists have equal length
            // (4, 8 or 16).
            for (int i = 0; i < entities4.size(); i++) {
                entities4.get(i).setPosition(scaleList.get(i));
                entities4.get(i).setZOrder(zOrderList.get(i));
            }

            // Track 0 loops idle, and track 1 starts as unhappy until markHappyIfInArea switches
            // it to happy.
            for (SpineAnimationEntity3 entity : this.entities4) {
                entity.setTrackAnimation(0, "idle").loop();
                entity.setTrackAnimation(1, "unhappy");
            }
            this.setEntityList(entities4);


            // Each press lifts the piece by 1000 in z-order, grows it and hides its shadow. The
            // first press of a pair is stored, and the second starts the swap.
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The piece stays disabled until settleFirst or settleSecond enables it again.
                    entity.disable();
                    // lift the pressed entity above the others while it is selected
                    entity.setZOrder(entity.getZOrder() + 1000);
                    entity.tweenScale(1.1f, 0.2f);

                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity.findSlotByName("shadow"), false);

                    if (selected == null) {
                        selected = entity;
                    } else {
                        swapPositions(selected, entity);
                    }
                }
            });

            setStartAction(() -> createFadeInAction());

            // When all four area flags are true, handleEntities runs over every piece of this
            // round.
            ReviewGame100World.this.createTrigger(() -> allAreasFlagged(), () -> handleEntities());

            setCompleteAction(() -> createFadeOutAction());
        }

        /**
         * Compares the two lists index by index by their VALUE letter and returns false at the
         * first match. For example, a,b,c,d against b,a,d,c gives true, and against b,a,c,d it
         * gives false at index 2. references must be at least as long as entities.
         */
        private boolean allDifferent(List<SpineAnimationEntity3> entities, List<SpineAnimationEntity3> references) {
            for (int i = 0; i < entities.size(); i++) {
                SpineAnimationEntity3 entity = entities.get(i);
                SpineAnimationEntity3 reference = references.get(i);
                if (entity.get(ViewState.VALUE).equals(reference.get(ViewState.VALUE))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Each piece grows from scale 0 to 1 in 0.5 s with a Back.OUT overshoot after a random
         * delay of 0 to 0.2 s, while the scene plays init. Each finished piece sets the action
         * delay to 1 / piece count, which is 0.25 in round one, 0.125 in round two and 0.0625 in
         * round three.
         */
        private Action createFadeInAction() {
            return new TimedFunctionAction() {
                private void onEntityShown() {
                    setDelay(1f / entities4.size());
                }

                @Override
                public void execute() {
                    for (SpineAnimationEntity3 entity : entities4) {
                        entity.withScale(0).tweenScale(1f, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT).delay(RandomUtil.nextFloatRange(0f, 0.2f)).setTask(() -> onEntityShown());
                    }

                    sceneEntity.playAnimation("init");
                }
            };
        }

        /**
         * Unboxes each flag, so all four must hold a Boolean; defineActions sets them to false
         * before it creates the trigger.
         */
        private boolean allAreasFlagged() {
            return (Boolean) areaAEntity.get(ViewState.FLAG) && (Boolean) areaBEntity.get(ViewState.FLAG) &&
                    (Boolean) areaCEntity.get(ViewState.FLAG) && (Boolean) areaDEntity.get(ViewState.FLAG);
        }

        private void handleEntities() {
            for (SpineAnimationEntity3 entity : entities4) {
                placeEntity(entity);
            }
        }

        /**
         * Sets each piece to scale 1 and fades it to alpha 0 over 0.5 s. As each fade ends, the
         * piece is removed from the world and the action delay is set to 1 / piece count.
         */
        private Action createFadeOutAction() {
            return new TimedFunctionAction() {
                private void onEntityHidden(SpineAnimationEntity3 entity) {
                    ReviewGame100World.this.removeEntity(entity);
                    setDelay(1f / entities4.size());
                }

                @Override
                public void execute() {
                    for (SpineAnimationEntity3 entity : entities4) {
                        entity.withScale(1).tweenAlpha(0, 0.5f).setTask(() -> onEntityHidden(entity));
                    }
                }
            };
        }

        // shuffles until no index holds the same letter as in the original order
        private void shuffleUntilDistinct(List<SpineAnimationEntity3> list) {
            // temp keeps the starting letter order while list is shuffled in place. Because temp
            // starts equal to list, the loop always shuffles at least once. In round three, for
            // example, the first four indices begin as a and must end holding b, c or d.
            List<SpineAnimationEntity3> temp = new ArrayList<>(list);
            while (!allDifferent(temp, list)) {
                ListUtils.shuffle(list);
            }
        }

        /**
         * Both pieces tween to each other's position in 0.5 s. Each end callback gets the other
         * piece's z-order, captured here while both pieces still carry the +1000 lift from
         * onPress.
         */
        private void swapPositions(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            int zOrderA = a.getZOrder();
            Vector2 aPos = a.getPosition();

            int zOrderB = b.getZOrder();

            a.tweenPosition(b.getPosition(), 0.5f).setTask(() -> settleFirst(a, zOrderB));
            b.tweenPosition(aPos, 0.5f).setTask(() -> settleSecond(b, zOrderA));

            // Cleared at once, before the tweens end, so the next press starts a new pair.
            selected = null;
        }

        /**
         * Finishes the first piece of a swap by restoring its z-order, input, scale and shadow,
         * then rechecks all four areas and this piece's mood.
         */
        private void settleFirst(SpineAnimationEntity3 entity, int zOrderB) {
            // Subtracting 1000 removes the press lift. If a sat at 5 and b at 9, they read 1005
            // and 1009 while lifted, so a ends at 9 and b at 5.
            entity.setZOrder(zOrderB - 1000);
            entity.enable();
            entity.tweenScale(1f, 0.2f);

            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity.findSlotByName("shadow"), true);
            // Only this callback refreshes the area flags; settleSecond does not.
            updateAreaFlags();

            markHappyIfInArea(entity);
        }

        /**
         * Does the same as settleFirst for the second piece, but without the area flag update.
         */
        private void settleSecond(SpineAnimationEntity3 entity, int zOrderA) {
            entity.setZOrder(zOrderA - 1000);
            entity.enable();
            entity.tweenScale(1f, 0.2f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(entity.findSlotByName("shadow"), true);

            markHappyIfInArea(entity);
        }

        /**
         * For each letter, checks whether every piece of that letter lies inside that letter's
         * area. A match or fail track plays only when the flag changes, on scene track 1 for a, 2
         * for b, 3 for c and 4 for d.
         */
        private void updateAreaFlags() {
            if (entities4.stream().filter(entity -> isValueA(entity)).allMatch(entity -> isInAreaA(entity))) {
                // a_match plays only on the change from false to true, so a later swap that keeps
                // the area complete replays nothing.
                if (!(Boolean) areaAEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(1, "a_match");
                    areaAEntity.put(ViewState.FLAG, true);
                }
            } else {
                // a_fail plays only when a complete area is broken again, not on every miss.
                if ((Boolean) areaAEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(1, "a_fail");
                    areaAEntity.put(ViewState.FLAG, false);
                }
            }

            if (entities4.stream().filter(entity -> isValueB(entity)).allMatch(entity -> isInAreaB(entity))) {
                if (!(Boolean) areaBEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(2, "b_match");
                    areaBEntity.put(ViewState.FLAG, true);
                }
            } else {
                if ((Boolean) areaBEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(2, "b_fail");
                    areaBEntity.put(ViewState.FLAG, false);
                }
            }

            if (entities4.stream().filter(entity -> isValueC(entity)).allMatch(entity -> isInAreaC(entity))) {
                if (!(Boolean) areaCEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(3, "c_match");
                    areaCEntity.put(ViewState.FLAG, true);
                }
            } else {
                if ((Boolean) areaCEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(3, "c_fail");
                    areaCEntity.put(ViewState.FLAG, false);
                }
            }

            if (entities4.stream().filter(entity -> isValueD(entity)).allMatch(entity -> isInAreaD(entity))) {
                if (!(Boolean) areaDEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(4, "d_match");
                    areaDEntity.put(ViewState.FLAG, true);
                }
            } else {
                if ((Boolean) areaDEntity.get(ViewState.FLAG)) {
                    sceneEntity.setTrackAnimation(4, "d_fail");
                    areaDEntity.put(ViewState.FLAG, false);
                }
            }
        }

        /**
         * defineActions sets VALUE to the letter on every piece, so equals always has a value to
         * test here.
         */
        private boolean isValueA(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE).equals("a");
        }

        /**
         * Tests the piece's current position against the region of area a.
         */
        private boolean isInAreaA(SpineAnimationEntity3 entity) {
            return areaAEntity.containsVector(entity.getPosition());
        }

        private boolean isValueB(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE).equals("b");
        }

        private boolean isInAreaB(SpineAnimationEntity3 entity) {
            return areaBEntity.containsVector(entity.getPosition());
        }

        private boolean isValueC(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE).equals("c");
        }

        private boolean isInAreaC(SpineAnimationEntity3 entity) {
            return areaCEntity.containsVector(entity.getPosition());
        }

        private boolean isValueD(SpineAnimationEntity3 entity) {
            return entity.get(ViewState.VALUE).equals("d");
        }

        private boolean isInAreaD(SpineAnimationEntity3 entity) {
            return areaDEntity.containsVector(entity.getPosition());
        }

        /**
         * Switches track 1 to happy when the area of the piece's own letter contains its position;
         * this method never sets unhappy again.
         */
        private void markHappyIfInArea(SpineAnimationEntity3 entity) {
            String string = (String) entity.get(ViewState.VALUE);


            if ((string.equals("a") && areaAEntity.containsVector(entity.getPosition())) || (string.equals("b") && areaBEntity.containsVector(entity.getPosition())) || (string.equals("c") && areaCEntity.containsVector(entity.getPosition())) || (string.equals("d") && areaDEntity.containsVector(entity.getPosition()))) {
                entity.setTrackAnimation(1, "happy");
            }
        }
    }
}
