/*
 * Runs a four-round matching review. In each round a ship arrives carrying one argument's flag and
 * type, a board drops with four numbered cards, and the player drags the card whose number matches
 * that ship onto the round's board slot. onPrepare gives every argument a random ship type and
 * number in shipInfos and fills the board's four icons from shuffledNames, which the later stages
 * read. markGameStarted runs SlotSequence, seven chained stages per round, and then ShipSequence,
 * which brings the board back and asks for a click on the placed card with the highest number. The
 * stages share cards through the entities list and the board's ATTACHMENT list.
 */
package com.obmebex.ai.obteno.game.review.game23;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ObjectList;
import com.obmebex.gdx.util.ShuffleBag;

import app.tween2.Easings;
import listener.ClickListener;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ReviewGame23World extends BaseReviewWorld<ReviewGame23Game, ReviewGame23Asset> {

    /**
     * The game arguments in their given order; shipInfos is keyed by them.
     */
    private String[] names;
    /**
     * Index i picks the ship for round i+1 and the icon for board slot i+1, so at least four names
     * are needed.
     */
    private String[] shuffledNames;
    private SpineAnimationEntity3 shipEntity;
    private SpineAnimationEntity3 truckEntity;
    private SpineAnimationEntity3 boardEntity;
    /**
     * Each argument's type and number are drawn once in onPrepare and then read by the board
     * icons, ShipSetup and CheckAnswer.
     */
    private Map<String, ShipInfo> shipInfos;

    /**
     * type selects the ship and board attachments; number is the value the correct card must show.
     */
    private static class ShipInfo {

        private String key;
        private String type;
        private int number;

        private ShipInfo(String key, String type, int number) {
            this.key = key;
            this.type = type;
            this.number = number;
        }
    }

    public ReviewGame23World(ReviewGame23Asset asset) {
        super(asset);
    }

    /**
     * All four slot rounds run before the final check, and each sequence calls advanceStage when
     * its chain ends.
     */
    private void startSequences() {
        startStages(new SlotSequence(), new ShipSequence());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        names = game.getArguments();
        // The shuffle works on a copy, so names itself keeps the order it was given in.
        shuffledNames = ArrayUtils.shuffle(Arrays.copyOf(names, names.length));

        // 随机的点数卡片
        ShuffleBag<String> poolTypes = new ShuffleBag<>("1", "2", "3", "4");
        ShuffleBag<Integer> poolNumbers = new ShuffleBag<>(1, 2, 3, 4, 5, 6);
        shipInfos = new HashMap<>();
        // Each argument gets one type from 1 to 4 and one number from 1 to 6, drawn from the bags.
        for (String key : names) {
            shipInfos.put(key, new ShipInfo(key, poolTypes.next(), poolNumbers.next()));
        }

        SpineAnimationEntity3 bgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        // Splits the foreground skeleton's draw order at slot layer_ship into two tracked ranges;
        // CheckAnswer splits the board at layer_dest the same way.
        bgEntity.setZOrderRanges(
                new AnimationTrack(0, 0, bgEntity.indexOfSlotByName("layer_ship")),
                new AnimationTrack(1, 1 + bgEntity.indexOfSlotByName("layer_ship"))
        );
        bgEntity.setAnimation("idle").loop();

        shipEntity = (SpineAnimationEntity3) getEntity("scene_ship");
        shipEntity.setAnimationName("in");
        // The ship loops idle while its animation name is set to in; EnterAnimation plays in
        // later.
        shipEntity.playWithoutTrack("idle").loop();

        truckEntity = (SpineAnimationEntity3) getEntity("scene_truck");
        truckEntity.setAnimationName("in");
        truckEntity.setZOrder(1);

        boardEntity = (SpineAnimationEntity3) getEntity("scene_board");
        // Shifts the board by one world height. Each round's MoveDownAction and MoveOutAction move
        // it 500 and back, and MoveInAction later tweens it to half the world height.
        boardEntity.setY(boardEntity.getY() + getWorldHeight());
        boardEntity.setZOrder(2);
        boardEntity.setAnimationName("effect");
        // Board slot i+1 shows the type and icon of shuffledNames[i], the same ship that ShipSetup
        // sends in round i+1, so each slot matches its round.
        for (int i = 0; i < 4; i++) {
            String key = shuffledNames[i];
            ShipInfo shipInfo = shipInfos.get(key);
            boardEntity.setAttachment("ship_type_" + (1 + i), "icon_ship_" + shipInfo.type);
            boardEntity.setRegionWithPremultiply("icon_" + (1 + i), asset.getTextureRegion("icon_" + key), true);
        }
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
        // onPrepare must have run before this, because the stages read shuffledNames, shipInfos
        // and the entities it sets.
        super.markGameStarted();

        startSequences();
    }

    private class SlotSequence extends JadeStage {

        /**
         * Holds the cards still offered in the current round; a placed card leaves this list and
         * goes to the board's ATTACHMENT list.
         */
        private EntityList<SpineAnimationEntity3> entities;

        private void onSlotsDone() {
            ReviewGame23World.this.advanceStage();
        }

        @Override
        public void onStart() {
            entities = new EntityList<>();
            // Starts empty and gains one placed card per round; CheckAnswer reads it at the end.
            boardEntity.put(ViewState.ATTACHMENT, new EntityList<>());

            ChainedSequenceAction action = new ChainedSequenceAction();
            // Queues seven stages per round, 28 in all. Each stage calls finish() when its work
            // completes, and onSlotsDone runs after the last one.
            for (int i = 0; i < 4; i++) {
                action.addGame(new ShipSetup(1 + i));
                action.addGame(new EnterAnimation());
                action.addGame(new WaitAction());
                action.addGame(new MoveDownAction());
                action.addGame(new DragHandler(1 + i));
                action.addGame(new MoveOutAction());
                action.addGame(new ExitAnimation());
            }
            action.setTask(this::onSlotsDone);
            action.startIn(getActionTarget());
        }

        private class ShipSetup extends JadeStage {

            private int slot;

            private ShipSetup(int slot) {
                this.slot = slot;
            }

            @Override
            public void onStart() {
                // slot is 1-based, so round 1 uses shuffledNames[0].
                String key = shuffledNames[slot - 1];
                String type = shipInfos.get(key).type;
                int number = shipInfos.get(key).number;

                // Dresses the ship with this argument's type and flag, and resets ship and truck
                // to in before EnterAnimation plays it.
                shipEntity.setAttachment("ship_type", "ship_type_" + type);
                shipEntity.setSlotRegionWithPremultiply("ship_flag", asset.getTextureRegion("flag_" + key), true);
                shipEntity.setAnimationName("in");
                truckEntity.setAnimationName("in");

                // 卡片，保持操作对象
                Integer[] values = ArrayUtils.shuffle(ArrayUtils.sampleInto(new Integer[] {1, 2, 3, 4, 5, 6}, 4, new Integer[]{number}));
                // The card whose value equals number gets FLAG true. For example, with number 4
                // and values 2,4,6,1, only the card at pos_select_2 is flagged.
                for (int i = 0; i < 4; i++) {
                    int value = values[i];

                    // Card i sits on board bone pos_select_(i+1) and is linked to it, so it
                    // follows the board. ASSOCIATE keeps that bone for returning home and for
                    // relinking.
                    Bone associate = ReviewGame23World.this.boardEntity.findBone("pos_select_" + (i + 1));
                    SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("scene_select"));
                    cardEntity.setZOrder(2);
                    cardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(associate));
                    cardEntity.setAttachment("number", "number_" + value);
                    // 关联到显示卡片的位置储存位置
                    cardEntity.addLink(new BoneLink(associate, 210));
                    cardEntity.put(ViewState.VALUE, value);
                    cardEntity.put(ViewState.FLAG, value == number);
                    cardEntity.put(ViewState.ASSOCIATE, associate);
                    addEntity(cardEntity);
                    entities.add(cardEntity);
                }

                // Ends at once; the cards are already in the world and in entities.
                finish();
            }
        }

        private class EnterAnimation extends JadeStage {

            private void onEnterDone() {
                finish();
            }

            private void playTruckIn() {
                truckEntity.setAnimation("in");
            }

            @Override
            public void onStart() {
                // Only the ship's in animation ends this stage; the truck's in starts 4.5 seconds
                // later, apart from it.
                shipEntity.setAnimation("in").setTask(this::onEnterDone);
                delayRun(this::playTruckIn, 4.5f);
            }
        }

        private class WaitAction extends JadeStage {

            @Override
            public void onStart() {
                // Ends immediately, so the board moves down right after the ship enters.
                finish();
            }
        }

        // 船板下来
        private class MoveDownAction extends JadeStage {

            private void onMoveDownDone() {
                finish();
            }

            @Override
            public void onStart() {
                // Moves the board 500 from where it stands, easing with Back.OUT over two thirds
                // of a second; the cards follow through their bone links.
                float dest = boardEntity.getY() - 500;
                Tween.to(boardEntity, 205, 2 / 3f).target(dest).ease(aurelienribon.tweenengine.equations.Back.OUT).onComplete(this::onMoveDownDone).startIn(getActionTarget());
            }
        }


        private class DragHandler extends JadeStage {

            private int slotIndex;

            private DragHandler(int index) {
                slotIndex = index;
            }

            @Override
            public void onStart() {
                // The target is a circle of radius 44 around this round's board bone pos_dest_N.
                Circle slot = new Circle (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardEntity.findBone("pos_dest_" + slotIndex)), 44);

                // Links are cleared first so that dragging moves the cards instead of their bones.
                // Then each card gets scale feedback, the press/release logic and a slide drag
                // handler.
                entities.forEachElement(Entity::clearLinks);
                entities.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                entities.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entityElement, float x, float y) {
                        entityElement.setEnabled(false);
                        // Z order 100 draws the held card above the others, which sit at 2.
                        entityElement.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entityElement, float x, float y) {
                        // A release is accepted only for the flagged card when it overlaps the
                        // slot circle; any other release sends the card back to its bone.
                        if ((Boolean) entityElement.get(ViewState.FLAG) && entityElement.intersects(slot)) {
                            moveToSlot(entityElement);
                        } else {
                            returnHome(entityElement);
                        }
                    }
                });

                // 绑定拖动事件
                entities.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
            }

            private void moveToSlot(SpineAnimationEntity3 entityElement) {
                // Clearing every card's listeners ends input for the round. Taking the placed card
                // out of entities keeps MoveOutAction from removing it along with the rest.
                entities.forEachElement(Entity::clearTouchListeners);
                entities.remove(entityElement);

                EntityList<SpineAnimationEntity3> children = (EntityList<SpineAnimationEntity3>) boardEntity.get(ViewState.ATTACHMENT);
                children.add(entityElement);

                Bone posDest = boardEntity.findBone("pos_dest_" + slotIndex);
                Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(posDest);
                // When the 0.5-second tween ends, the placed card links to pos_dest and the others
                // relink to their own bones, so all of them follow the board before finish() lets
                // MoveOutAction run.
                Tween.to(entityElement, 210, 0.5f).target(pos.x, pos.y).onComplete(() -> {
                    entityElement.setZOrder(2);
                    entityElement.addLink(new BoneLink(posDest, 210));
                    entities.forEachElement(entity -> entity.addLink(new BoneLink((Bone) entity.get(ViewState.ASSOCIATE), 210)));
                    finish();
                }).startIn(getActionTarget());
            }

            private void returnHome(SpineAnimationEntity3 entityElement) {
                // 复位
                Vector2 associate = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((Bone) entityElement.get(ViewState.ASSOCIATE));
                Tween.to(entityElement, 210, 0.5f).target(associate.x, associate.y).onComplete(() -> {
                    entityElement.setEnabled(true);
                    entityElement.setZOrder(2);
                }).startIn(getActionTarget());
            }
        }

        private class MoveOutAction extends JadeStage {

            private void onMoveOutDone() {
                // Removes only the unplaced cards from the world, then clears the list so the next
                // ShipSetup starts empty.
                finish();
                ReviewGame23World.this.removeEntityList(entities);
                entities.clear();
            }

            @Override
            public void onStart() {
                // Moves the board back by 500, undoing MoveDownAction; the placed card follows its
                // pos_dest link.
                float dest = boardEntity.getY() + 500;
                Tween.to(boardEntity, 205, 2 / 3f).target(dest).onComplete(this::onMoveOutDone).startIn(getActionTarget());
            }
        }

        private class ExitAnimation extends JadeStage {

            private void onShipOutDone() {
                finish();
            }

            private void playShipOut() {
                shipEntity.setAnimation("out").setTask(this::onShipOutDone);
            }

            @Override
            public void onStart() {
                // The truck leaves first, its end starts the ship's out animation, and the ship's
                // end finishes the round.
                truckEntity.setAnimation("out").setTask(this::playShipOut);
            }
        }
    }


    private class ShipSequence extends JadeStage {

        private void onShipDone() {
            ReviewGame23World.this.advanceStage();
        }

        @Override
        public void onStart() {
            // MoveInAction runs, then CheckAnswer, and then the world's stage advances.
            ChainedSequenceAction action = new ChainedSequenceAction();
            action.addGame(new MoveInAction());
            action.addGame(new CheckAnswer());
            action.setTask(this::onShipDone);
            action.startIn(getActionTarget());
        }

        private class MoveInAction extends JadeStage {

            private void onMoveInDone() {
                finish();
            }

            @Override
            public void onStart() {
                // Unlike the moves in each round, this tweens to an absolute position: half the
                // world height.
                float dest = ReviewGame23World.this.getWorldHeight() / 2f;
                Tween.to(boardEntity, 205, 2 / 3f).target(dest).ease(aurelienribon.tweenengine.equations.Back.OUT).onComplete(this::onMoveInDone).startIn(getActionTarget());
            }
        }


        private class CheckAnswer extends JadeStage {

            private int getValue(SpineAnimationEntity3 entityElement) {
                return (Integer) entityElement.get(ViewState.VALUE);
            }

            private boolean matchesShip(SpineAnimationEntity3 entityElement, ShipInfo shipInfo) {
                return shipInfo.number == ((Integer) entityElement.get(ViewState.VALUE)).intValue();
            }

            private void showCheckMark(SpineAnimationEntity3 entityElement) {
                // Puts the board's bone_check_mark at an offset of (13, 55) from the card. The
                // board then plays check, and after it effect, before the stage finishes.
                Vector2 pos = new Vector2(entityElement.getX() + 13, entityElement.getY() + 55);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(boardEntity.findBone("bone_check_mark"), pos);
                boardEntity.setAnimation("check").setTask(this::playCorrectEffect);
            }

            private void shake(SpineAnimationEntity3 entityElement) {
                // Stopping earlier type-100 tweens and resetting rotation keeps repeated wrong
                // clicks from stacking. x is then 0, so the targets run -3, 2.25, -1.5, 0.75, 0
                // over 1/16 + 3×1/8 + 1/16 = 0.5 seconds.
                entityElement.stopOwnTweensOfType(100);
                entityElement.setRotation(0);
                float x = entityElement.getRotation();
                Timeline timeline = Timeline.createSequence();
                timeline.push(Tween.to(entityElement, 100, 1 / 16f).target(x - 3).ease(Easings.ELASTIC_OUT));
                timeline.push(Tween.to(entityElement, 100, 1 / 8f).target(x + 3 - 1.5f / 2).ease(Easings.ELASTIC_IN_OUT));
                // 2 / 2 is the integer 1, so the loop adds exactly one pair of targets: -1.5 and
                // 0.75.
                for (int i = 0; i < 2 / 2; i++) {
                    timeline.push(Tween.to(entityElement, 100, 1 / 8f).target(x - (3 - 1.5f * (1 + i))).ease(Easings.ELASTIC_IN_OUT));
                    timeline.push(Tween.to(entityElement, 100, 1 / 8f).target(x + 3 - 0.75f * (1 + (1 + i) * 2)).ease(Easings.ELASTIC_IN_OUT));
                }
                timeline.push(Tween.to(entityElement, 100, 1 / 16f).target(x).ease(Easings.ELASTIC_IN));
                timeline.startIn(getActionTarget());
            }

            private void finishAfterEffect() {
                finish();
            }

            private void playCorrectEffect() {
                // The end of the effect animation finishes CheckAnswer and with it the whole
                // ShipSequence.
                boardEntity.setAnimation("effect").setTask(this::finishAfterEffect);
            }

            @Override
            public void onStart() {
                EntityList<SpineAnimationEntity3> children = (EntityList<SpineAnimationEntity3>) boardEntity.get(ViewState.ATTACHMENT);
                // Sorts the placed cards by value in ascending order and takes the last one. For
                // example, placed values 3,6,2,5 sort to 2,3,5,6, so the card showing 6 is the
                // answer.
                SpineAnimationEntity3 entityElement = (SpineAnimationEntity3) ((EntityList<?>) children.sortWith(Comparator.comparingInt(this::getValue))).last();
                // Picks the first ShipInfo whose number equals that card's value. HashMap
                // iteration order is unspecified, so if two arguments share that number, either
                // one may be shown.
                ShipInfo shipInfo = new ObjectList<>(shipInfos.values()).findFirst(shipInfo1 -> matchesShip(entityElement, shipInfo1));

                boardEntity.setZOrderRanges(
                        new AnimationTrack(0, 0, boardEntity.indexOfSlotByName("layer_dest")),
                        new AnimationTrack(1, 1 + boardEntity.indexOfSlotByName("layer_dest")));
                // The board animation shows that ship's type and anime icon, drawn split at
                // layer_dest.
                boardEntity.setAttachment("anime_ship_type", "anime_ship_type_" + shipInfo.type);
                boardEntity.setRegionWithPremultiply("anime_icon", asset.getTextureRegion("anime_icon_" + shipInfo.key), true);
                // Cards were disabled when pressed during dragging and never re-enabled after
                // placing; re-enabling them and adding new listeners makes them clickable.
                children.forEachAccepting(Entity::setEnabled, true);
                children.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                children.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        // Only the answer card shows the check mark and ends the stage; any other
                        // card shakes, and the player can try again.
                        if (entity == entityElement) {
                            showCheckMark(entity);
                        } else {
                            shake(entity);
                        }
                    }
                });
            }
        }
    }
}
