/*
 * Runs a drag-to-sort scene. onPrepare pulls the scene, guard, fairy and yy entities from the
 * asset, collects the _control bone slots and scatters them so that no slot keeps its starting
 * spot. markGameStarted then passes three stages to startStages: ExchangeRules swaps two slots and
 * moves them back on voice cues, TouchRules lets the player drag slots against the order kept in
 * originalSlots, and a FluentSpineStage named cutscene_2 follows. The inner stages reach the
 * world's private fields through the static accessors at the end. Each slot keeps its state in
 * ViewState.FLAG and ViewState.ORG_POSITION.
 */
package com.obmebex.ai.obteno.game.e.scene5;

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
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class EScene5World extends BaseSceneWorld<EScene5Game, EScene5Asset>{

    /**
     * These references are assigned in onPrepare, so they stay null until it has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 guardEntity;
    private SpineAnimationEntity3 fairyEntity85;
    private YangYangEntity yangyangEntity;

    /**
     * Slots found by the _control keyword in the scene skeleton. This list is never reordered
     * after onPrepare; only the positions of its slots change.
     */
    private List<BoneSlotEntity> controlSlots;

    /**
     * 未交换位置的原列表
     */
    private List<BoneSlotEntity> originalSlots;
    
    /**
     * Indexed by a slot's tag minus one in createMatchAction, so tag 1 plays a_$ and tag 5 plays
     * e_$; tags must stay within 1 to 5 to fit this array.
     */
    private static final String[] letters = { "a", "b", "c", "d", "e" };

    public EScene5World(EScene5Asset asset) {
        super(asset);
    }
    
    /**
     * 判定所有的Entity在两个列表中的值都不同
     */
    private boolean allValuesDiffer(List<BoneSlotEntity> shuffledEntities, List<BoneSlotEntity> originalEntities) {

        // Compares tags with equals, index by index, rather than object identity. It reads
        // originalEntities at every index of shuffledEntities, so both lists must be the same
        // size, and an empty pair returns true at once.
        for (int i = 0; i < shuffledEntities.size(); i++) {

            BoneSlotEntity shuffled = shuffledEntities.get(i);
            BoneSlotEntity original = originalEntities.get(i);
    
            // 如果任何一个值相同，返回false
            if (shuffled.getTag().equals(original.getTag())) {
                return false;
            }
        }
    
        // 所有值都不同
        return true;
    }
    
    /**
     * FLAG must hold a Boolean before the first drop result arrives, because the match and fail
     * actions cast it with (boolean), and an absent value cannot unbox.
     */
    private static void resetFlag(BoneSlotEntity entity) {
        entity.put( ViewState.FLAG, false );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The bg region of the scene skeleton is replaced with the IMAGE asset named bg.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        guardEntity = (SpineAnimationEntity3) getEntity("guard_2");
        guardEntity.setSlotKeyword( 0, "idle" );
        // Z orders 3 for the guard, 2 for the fairy and 1 for yangyang fix the relative depth of
        // the three characters.
        guardEntity.setZOrder( 3 );

        fairyEntity85 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity85.setSlotKeyword( 0, "idle" );
        fairyEntity85.setSlotKeyword( 1, "site_star" );
        fairyEntity85.setZOrder( 2 );

        // getEntity("yy") runs twice before replaceEntity, so both calls return the raw spine
        // entity. Afterwards the YangYangEntity wrapper stands in its place, and the talk calls in
        // TouchRules go through it.
        yangyangEntity = new YangYangEntity( (SpineAnimationEntity3) getEntity("yy") );
        yangyangEntity.setZOrder( 1 );
        replaceEntity( getEntity("yy"), yangyangEntity );

        controlSlots = sceneEntity.findBoneSlots( "_control" );
        // Every control slot starts unflagged, so the first correct result for a slot plays its
        // match feedback.
        controlSlots.stream().forEach( entity -> resetFlag(entity) );

        // Captures the found order before anything moves; TouchRules hands it to ListEntityIndexer
        // as the reference order.
        originalSlots = new ArrayList<>( controlSlots );
        // 打乱顺序，直到每个位置上的控制槽都与原顺序不同
        List<BoneSlotEntity> shuffledList = new ArrayList<>( controlSlots );
        // The first check sees the unshuffled copy, which fails for any non-empty list, so at
        // least one shuffle always happens. Each retry restarts from controlSlots instead of
        // reshuffling the last attempt. With a single slot no ordering passes, so the loop needs
        // two or more slots.
        while( ! allValuesDiffer( shuffledList, originalSlots ) ) {
            shuffledList.clear();
            shuffledList.addAll( controlSlots );
            EntityLayoutUtil.shuffleEntityOrder( shuffledList );
        }
        // All spots are read in controlSlots order before any slot moves, and then slot i of the
        // shuffled list takes the spot of slot i of controlSlots. Example: A, B and C at pA, pB
        // and pC, shuffled to C, A, B, end with C at pA, A at pB and B at pC.
        List<Vector2> slotsLayout = new ArrayList<>();
        for( int i = 0; i < controlSlots.size(); i++ ) {
            slotsLayout.add(controlSlots.get(i).getPosition());
        }
        for (int i = 0; i < shuffledList.size(); i++) {
            shuffledList.get(i).setPosition(slotsLayout.get(i));
        }
        // Recorded after the scatter, so ORG_POSITION holds each slot's scattered spot;
        // ExchangeRules swaps slots relative to it and restores them to it.
        for( BoneSlotEntity entity : controlSlots ) {
            entity.put( ViewState.ORG_POSITION, entity.getPosition() );
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is also the name given to the ExchangeRules stage in playCutscenes.
        resetAnimation( "cutscene_1" );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();

    }

    private void playCutscenes() {

        // Stages are passed in the order ExchangeRules, TouchRules, then the cutscene_2 spine
        // stage.
        startStages( new ExchangeRules().withName("cutscene_1"), new TouchRules(), new FluentSpineStage().withName("cutscene_2") );

    }
   
    /**
     * 拖动排序环节
     */
    private class TouchRules extends DragSortStage<BoneSlotEntity> {

        @Override
        public void prepare() {
            EScene5World.this.showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);

            getYangyangEntity(EScene5World.this).talk("e_scene5_3b_yangyang");

            // 提示
            setHintSupplier(() -> createYangyangAction());
            // 控制槽及其原顺序
            bindEntities(getControlSlots(EScene5World.this), new ListEntityIndexer(getOriginalSlots(EScene5World.this)));
            // 指定拖动时的操作
            setDragActionFactory((BoneSlotEntity entity, Vector2 position) -> createTouchDownAction(entity, position));
            // 指定释放拖动时的操作
            setDropActionFactory((BoneSlotEntity entity, Vector2 position) -> createFallAction(entity, position));
            // 背景音乐
            setStartActionFactory(() -> createBgmAction());
            // 结果置正确
            setCorrectActionFactory( (entity, index) -> createMatchAction(entity, index));
            // 结果置错误
            setWrongActionFactory( (entity, index) -> createFailAction(entity, index) );
            // 排序完成
            setFinishActionFactory(() -> createEndAction() );

        }

        // 提示
        private Action createYangyangAction() {
            // The supplier lambda defers this call, so the e_scene5_4_yangyang talk is built when
            // a hint is requested, not when prepare runs.
            return getYangyangEntity(EScene5World.this).talk("e_scene5_4_yangyang");
        }

        // 指定拖动时的操作
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The shadow slot is found by appending _shadow to the dragged slot's name.
                    // Property 2 of that slot tweens to 1.0 over 0.15 s here and back to 0.0 in
                    // createFallAction.
                    EScene5World.this.createSoundNamed("touch_down_wood_5");
                    Tween.to(
                        getSceneEntity(EScene5World.this).findSlotByName(entity.getSlotName()+"_shadow"),
                        2, 0.15f
                    ).target(1.0f).ease( Linear.INOUT ).startIn(EScene5World.this.getActionTarget());
                    // Each drag suspends the slot's bone slots and each drop resumes them in
                    // createFallAction, so the two factories must stay paired.
                    entity.suspendBoneSlots();

                }
            };
        }

        // 指定释放拖动时的操作
        private Action createFallAction(BoneSlotEntity entity, Vector2 position) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    EScene5World.this.createSoundNamed("fall_to");
                    Tween.to(
                    getSceneEntity(EScene5World.this).findSlotByName(entity.getSlotName()+"_shadow"),
                        2, 0.15f
                    ).target(0.0f).ease( Linear.INOUT ).startIn(EScene5World.this.getActionTarget());
                    entity.resumeBoneSlots();
                }
            };
        }

        // 开场背景音乐
        private Action createBgmAction() {
            return new InstantFunctionAction() {

                private void playBgm() {
                    EScene5World.this.playMusicNamed("bgm_v1_35");
                }

                @Override
                public void execute() {

                    // delayRun lets execute return at once and starts bgm_v1_35 1.2 s later,
                    // matching the note on that effect entry.
                    EScene5World.this.delayRun( () -> playBgm(), 1.2f );

                }
            };
        }

        // 结果置正确
        private Action createMatchAction(BoneSlotEntity entity, Float index) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // FLAG makes match feedback fire once per slot: a repeated correct result for
                    // a slot already flagged does nothing until a fail result clears it. Example:
                    // tag 2 plays b_$ and sets track 2 to 2_match, so the tag doubles as track
                    // number and animation prefix.
                    if ( ! (boolean) entity.get(ViewState.FLAG) ) {
                        // changeState
                        final int idx = (int) entity.getTag();
                        entity.put( ViewState.FLAG, true );
                        EScene5World.this.playEffectNamed( letters[idx-1] + "_$" );
            
                        getSceneEntity(EScene5World.this).setTrackAnimation( idx, idx + "_match" );
                    }
                }
            };
        }

        // 结果置错误
        private Action createFailAction(BoneSlotEntity entity, Float index) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Only a slot that is currently flagged reacts, so a wrong result for a slot
                    // that was never matched shows nothing. Otherwise it plays idx_fail on the
                    // same track and clears FLAG, so a later correct result replays the match.
                    if ( (boolean) entity.get(ViewState.FLAG) ) {
                        // changeState
                        final int idx = (int) entity.getTag();
                        entity.put( ViewState.FLAG, false );
            
                        getSceneEntity(EScene5World.this).setTrackAnimation( idx, idx + "_fail" );
                    }
                }
            };
        }



        // 排序完成
        private Action createEndAction() {

            return new TimedFunctionAction() {

                private void advance() {
                    // Ends this timed action, which stays open until delayRun fires advance 1.5 s
                    // after execute.
                    stop();
                }

                @Override
                public void execute() {

                    // fadeOut and endTitle are both issued at once; only the stop call is delayed.
                    EScene5World.this.fadeOut(3);
                    EScene5World.this.endTitle();
                    EScene5World.this.delayRun( () -> advance(), 1.5f );

                }
            };
        }

    }

    private class ExchangeRules extends FluentSpineStage {

        @Override
        public void prepare() {
            
            // Sorting a copy leaves controlSlots, and so the order that TouchRules binds,
            // untouched.
            List<BoneSlotEntity> tempList = new ArrayList<>( getControlSlots(EScene5World.this) );
            tempList.sort( EntityDirectionOrder.leftToRight );

            // The first and third slots of the sorted copy are the pair to exchange, so this stage
            // needs at least three control slots.
            final BoneSlotEntity slot1 = tempList.get(0);
            final BoneSlotEntity slot2 = tempList.get(2);
            final ExchangeRules self = this;
            // exchange
            putRunnable( "trigger_exchange_1", false, () -> self.swapSlots( slot1, slot2 ) );
            putRunnable( "trigger_exchange_2", false, () -> self.keepSlots( slot1, slot2 ) );


            putRunnable( "e_scene5_1_guard", false, () -> self.playJHint() );
            putRunnable( "e_scene5_2_guard", true, () -> self.finishStage() );

           
            // The skip action puts both slots straight back on their recorded spots.
            setSkipActionSupplier(() -> self.createRestoreAction( slot1, slot2 ) );
        }

        // exchange slots
        private void swapSlots(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            // Each slot tweens over 0.5 s to the other's ORG_POSITION. The targets come from
            // ViewState, not from current positions, so a swap still lands on the recorded spots
            // if a tween is already running.
            entity1.tweenPosition( (Vector2) entity2.get(ViewState.ORG_POSITION), 0.5f );
            entity2.tweenPosition( (Vector2) entity1.get(ViewState.ORG_POSITION), 0.5f  );
            EScene5World.this.createSoundNamed("touch_down_wood_5");
        }

        // keep slots
        private void keepSlots(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            // Sends both slots back to their own ORG_POSITION over the same 0.5 s, which undoes
            // swapSlots.
            entity1.tweenPosition( (Vector2) entity1.get(ViewState.ORG_POSITION), 0.5f );
            entity2.tweenPosition( (Vector2) entity2.get(ViewState.ORG_POSITION), 0.5f  );
            EScene5World.this.createSoundNamed("touch_down_wood_5");
        }


        private void playJHint() {
            // The title shown on the e_scene5_1_guard cue is closed by finishStage on
            // e_scene5_2_guard.
            EScene5World.this.showTitleAndSpeak( ObtenoWordBank.humanitiesHistoryTitle );
        }



        private void finishStage() {
            EScene5World.this.endTitle();
        }
        
        // 还原到原位置
        private Action createRestoreAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Reaches the same end state as keepSlots, but sets it without a tween.
                    entity1.setPosition( (Vector2) entity1.get(ViewState.ORG_POSITION) );
                    entity2.setPosition( (Vector2) entity2.get(ViewState.ORG_POSITION) );
                }
            };
        }

    }


    /**
     * Static accessors let the inner stage classes read the world's private fields.
     * getControlSlots and getOriginalSlots return raw Lists, so callers receive them through
     * unchecked conversion.
     */
    static SpineAnimationEntity3 getSceneEntity(EScene5World self) {
        return self.sceneEntity;
    }
    static List getControlSlots(EScene5World self) {
        return self.controlSlots;
    }
    static List getOriginalSlots(EScene5World self) {
        return self.originalSlots;
    }
    static YangYangEntity getYangyangEntity(EScene5World self) {
        return self.yangyangEntity;
    }
    static String[] getLetters() {
        return letters;
    }

}
