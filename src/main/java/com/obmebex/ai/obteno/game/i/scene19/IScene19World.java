/*
 * Sets up and runs one interactive scene built from Spine entities. onPrepare looks up each
 * entity, gives it textures and idle slot keywords, and hides the ones that appear later.
 * markGameStarted then runs a fixed sequence of stages that alternates named cutscenes with three
 * kinds of game: a drag memory game on scene1, a pairing game that drags items into the box, and a
 * three-round dress-up game on scene2. The inner stage classes share the outer entity fields and
 * keep per-entity data under GameState keys, which each stage's setup writes before any touch
 * callback reads them.
 */
package com.obmebex.ai.obteno.game.i.scene19;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class IScene19World extends BaseSceneWorld<IScene19Game, IScene19Asset> {

    /**
     * Added to an entity's numeric tag to pick the animation track its match animation plays on,
     * so tag 3 plays on track 103. RememberStage uses it on scene1 and DressUpStage uses it on
     * scene2.
     */
    private static final int TRACK_OFFSET = 100;
    /**
     * Equals 200, so pairing-game tracks on scene1 stay apart from RememberStage's 100-range
     * tracks on the same skeleton. For example, tag 2 gives track 202.
     */
    private static final int PAIRING_TRACK_OFFSET = TRACK_OFFSET * 2;
    private static final int DRESS_UP_TRACK_OFFSET = 100;

    private SpineAnimationEntity3 sceneBg;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 inventor;
    private SpineAnimationEntity3 box;
    private SpineAnimationEntity3 iguanaBaby;
    private SpineAnimationEntity3 iguanaLeader;
    private SpineAnimationEntity3 fairy;
    /**
     * Shuffled pool of generic wrong-answer sounds, drawn by RememberStage on each failed drop.
     */
    private ShuffleBag<String> wrongAnswers;

    public IScene19World( IScene19Asset asset ) {
        super( asset );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background gets its texture region and the idle keywords for slots 1 to 3 before any
        // stage runs.
        sceneBg = (SpineAnimationEntity3) getEntity( "scene_bg" );
        sceneBg.setRegion( "bg_all", asset.getTextureRegion( "bg_all" ) );
        sceneBg.setSlotKeyword( 1, "fire_idle" );
        sceneBg.setSlotKeyword( 2, "candle_idle" );
        sceneBg.setSlotKeyword( 3, "leaf_idle" );

        scene1 = (SpineAnimationEntity3) getEntity( "scene_1" );
        scene2 = (SpineAnimationEntity3) getEntity( "scene_2" );
        // scene2, box, the leader, both word cards and the book start hidden. The code in this
        // class never calls show on them.
        scene2.hide();

        box = (SpineAnimationEntity3) getEntity( "box" );
        box.hide();

        fairy = (SpineAnimationEntity3) getEntity( "sz_fairy" );
        fairy.setSlotKeyword( 0, "idle" );
        fairy.setSlotKeyword( 1, "site_star" );

        // Wraps the raw yy Spine entity and swaps the wrapper in through replaceEntity. The
        // wrapper is the object the stages pass to playTalkAudio.
        yangYang = new YangYangEntity( (SpineAnimationEntity3) getEntity( "yy" ) );
        replaceEntity( getEntity( "yy" ), yangYang );

        iguanaBaby = (SpineAnimationEntity3) getEntity( "iguana_baby" );
        iguanaBaby.setSlotKeyword( 0, "idle" );
        iguanaLeader = (SpineAnimationEntity3) getEntity( "iguana_leader" );
        iguanaLeader.hide();
        iguanaLeader.setSlotKeyword( 0, "idle" );
        inventor = (SpineAnimationEntity3) getEntity( "inventor" );
        inventor.setSlotKeyword( 0, "idle" );

        SpineAnimationEntity3 inventorBi = (SpineAnimationEntity3) getEntity( "fairy_bi_side" );
        inventorBi.setSlotKeyword( 0, "idle" );

        getEntity( "word_card_inside" ).hide();
        getEntity( "word_card_iguana" ).hide();

        SpineAnimationEntity3 stageBook = (SpineAnimationEntity3) getEntity( "book" );
        stageBook.setRegion( "bg_2", asset.getTextureRegion( "bg_2" ) );
        stageBook.hide();

        wrongAnswers = new ShuffleBag<>( new String[]{ "wrong_answer_5", "wrong_answer_18", "wrong_answer_23" } );
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts the fire ambience and resets to cutscene_1 so it is in its starting state before
        // markGameStarted plays it.
        createAudio( "fire_idle_3" );

        resetAnimation( "cutscene_1" );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    private void playCutscenes() {
        // Stages run in the order listed. The numbers 1 to 3 passed to DressUpStage select that
        // round's bone slots, audio lines and touch scale.
        startStages(
            new FluentSpineStage().withName( "cutscene_1" ),
            new RememberStage(),
            new FluentSpineStage().withName( "cutscene_2" ),
            new IguanaMatchStage(),
            new FluentSpineStage().withName( "cutscene_3" ),
            new FluentSpineStage().withName( "cutscene_4" ),
            new DressUpStage( 1 ),
            new DressUpStage( 2 ),
            new DressUpStage( 3 ),
            new FluentSpineStage().withName( "cutscene_5" )
        );
    }

    /**
     * 拖拽记忆游戏
     */
    private class RememberStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * firstEntity is the single correct item to drag; restEntities are the other items,
         * registered as extra entities.
         */
        BoneSlotEntity firstEntity;
        List<BoneSlotEntity> restEntities;

        @Override
        public void setupStage() {
            createSoundNamed( "2remember" );

            scheduleGuideSequence( ObtenoWordBank.insideObtenoWord , ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio( iguanaBaby, "i_scene19_3_iguanababy" );

            setIdleActionSupplier( this::playIntro );

            ShuffleBag<String> wrongSounds = new ShuffleBag<>( new String[]{ "i_scene19_game1_wrong1_yangyang", "i_scene19_game1_wrong2_yangyang", "i_scene19_game1_wrong3_yangyang" } );

            // assignTrack casts each entity's tag to Integer, so every slot collected here must
            // carry an Integer tag or the cast throws.
            List<BoneSlotEntity> entities = scene1.collectBoneSlots( "game_1_$_control", 1 );
            entities.stream().forEach( this::assignTrack );

            // The first collected entity is the answer. An empty result makes get(0) throw.
            // restEntities is a subList view over the same list.
            setSingleEntity( firstEntity = entities.get( 0 ) );
            setExtraEntities( restEntities = entities.subList( 1, entities.size() ) );

            setTouchMode( TouchMode.Drag );

            setExtraTouchHandlers( new ScaleTouchHandler<>( 1.1f ), new BoneSlotTouchHandler<>() );

            // The shadow slot is hidden on press and made visible again by showShadow and by the
            // end of the match animation.
            setPressAction( this::fadeShadowOnTouch );
            setSuccessAction( this::matchRemember );
            setFailAction( e -> wrongRemember( wrongSounds, e ) );
            setEntityStartAction( this::showShadow );

            setCompleteActionSupplier( this::endGame );
        }

        private Action playIntro() {
            return playTalkAudio( yangYang, "i_scene19_4_yangyang" );
        }

        private void assignTrack( BoneSlotEntity entity ) {
            // Track index is the tag plus 100. The shadow slot is found by renaming the control
            // slot, so "game_1_2_control" looks up "game_1_2_shadow".
            entity.put( GameState.TRACK_INDEX, (Integer) entity.getTag() + TRACK_OFFSET );
            entity.put( GameState.SHADOW, scene1.findSlotByName( entity.getSlotName().replace( "_control", "_shadow" ) ) );
        }

        private Action fadeShadowOnTouch( BoneSlotEntity entity, Vector2 vector2 ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed( "touch_down_20" );
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(( (Slot) entity.get( GameState.SHADOW ) ), 0f );
                }
            };
        }

        private Action matchRemember( BoneSlotEntity entity ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Bends game_1_match before playing it: the game_1_1_control bone is offset to
                    // firstEntity's anchored position whichever entity was dropped, and scaled by
                    // the dropped entity's radius. The animation plays on the dropped entity's own
                    // track, and its end restores the shadow and stops the action.
                    int trackIndex = (int) entity.get( IScene19World.GameState.TRACK_INDEX );
                    scene1.applyBoneOffsetByName( "game_1_match", "game_1_1_control", 0, firstEntity.getAnchoredPosition() );
                    scene1.applyBoneScaleByName( "game_1_match", "game_1_1_control", 0, entity.getRadius() );
                    scene1.setTrackAnimation( trackIndex, "game_1_match" ).setTask( () -> showShadowThenStop( entity ) );
                }

                private void showShadowThenStop( BoneSlotEntity entity ) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(( (Slot) entity.get( GameState.SHADOW ) ), 1f );
                    stop();
                }
            };
        }

        /**
         * The generic sound comes from the world-level bag and the spoken line from this stage's
         * bag, so each cycles on its own.
         */
        private Action wrongRemember( ShuffleBag<String> sounds, BoneSlotEntity entity ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed( wrongAnswers.next() );
                    playTalkAudio( yangYang, sounds.next() );
                    // The action lasts as long as the wobble. Its end re-enables the dropped
                    // entity so it can be dragged again, then stops the action.
                    RotationWobble.wobble( entity ).setTask( this::onDone );
                }

                private void onDone() {
                    entity.enable();
                    stop();
                }
            };
        }

        private Action showShadow( BoneSlotEntity entity ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(( (Slot) entity.get( GameState.SHADOW ) ), 1f );
                }
            };
        }

        /**
         * Completing the stage only closes the title.
         */
        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * 配对游戏：把正确的物件拖到箱子里
     */
    private class IguanaMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The first two found slots are the correct items and the rest are wrong ones. Both lists
         * are subList views over the same found list.
         */
        List<BoneSlotEntity> wrongEntities;
        List<BoneSlotEntity> rightEntities;

        int rightCount;

        @Override
        public void startLevel() {
            createSoundNamed( "3game" );

            showTitleAndSpeak( ObtenoWordBank.recognizeShapesTitle );
            playTalkAudio( iguanaBaby, "i_scene19_6b_iguanababy" );

            setPrimaryAction( this::playIntro );

            // Reset on each startLevel so the fairy's first-match line plays once per level.
            rightCount = 0;

            List<BoneSlotEntity> entities = scene1.findBoneSlots( "game_2_$_control" );
            entities.stream().forEach( this::assignTrack );

            // Needs at least two found slots, or subList(0, 2) throws IndexOutOfBoundsException.
            rightEntities = entities.subList( 0, 2 );
            wrongEntities = entities.subList( 2, entities.size() );
            BoneSlotEntity boxEntity = box.getBoneSlot( "box_target" );

            // Both correct items are paired against the one box_target bone slot on the box
            // skeleton.
            setEntities( rightEntities, new SingleMatcher( boxEntity ) );
            setExtraEntities( wrongEntities );

            setTouchHandlers( new ScaleTouchHandler<>( 1.1f ), new BoneSlotTouchHandler<>(), new AnimationTouchHandler<>( "touch_down_20" ) );

            setPressAction( this::fadeShadowOut );
            setMatchPredicate( null );
            setPairAction( this::matchRight );
            setPairFinishAction( this::wrongAnswer );
            setLeaveAction( this::showShadow );
            setIntroAction( this::endGame );
        }

        private Action playIntro() {
            return playTalkAudio( yangYang, "i_scene19_7_yangyang" );
        }

        private void assignTrack( BoneSlotEntity entity ) {
            // Uses the 200 offset, so tag 1 plays on track 201. The shadow lookup uses the same
            // "_control" to "_shadow" renaming as RememberStage.
            entity.put( GameState.TRACK_INDEX, (Integer) entity.getTag() + PAIRING_TRACK_OFFSET );
            entity.put( GameState.SHADOW, scene1.findSlotByName( entity.getSlotName().replace( "_control", "_shadow" ) ) );
        }

        private Action fadeShadowOut( BoneSlotEntity entity, Vector2 vector2 ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(( (Slot) entity.get( GameState.SHADOW ) ), 0f );
                }
            };
        }

        private Action matchRight( BoneSlotEntity oktag, BoneSlotEntity boxtag ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Counts correct drops in this level. Only the first one triggers the fairy
                    // line.
                    rightCount += 1;

                    if ( rightCount == 1 ) {
                        playTalkAudio( fairy, "i_scene19_game2_right1_z" );
                    }

                    int trackIndex = (int) oktag.get( GameState.TRACK_INDEX );
                    // The animation name comes from the tag, so tag 2 gives "game_2_2_match". The
                    // same name plays on scene1's track for the item and as the box's own
                    // animation.
                    String animationName = "game_2_" + oktag.getTag() + "_match";

                    scene1.applyBoneOffsetByName( animationName, oktag.getBoneName(), 0, oktag.getAnchoredPosition() );

                    // The track end and the box animation end each set a delay of 0.5 on this
                    // timed action.
                    scene1.setTrackAnimation( trackIndex, animationName ).setTask( this::onTrackDone );

                    box.setAnimation( animationName ).setTask( this::onSoundDone );
                }

                private void onSoundDone() {
                    setDelay( 0.5f );
                }

                private void onTrackDone() {
                    setDelay( 0.5f );
                }
            };
        }

        /**
         * Picks the spoken line by what was dropped. A correct item paired wrongly gets the "fail"
         * line, and any other item gets the "wrong" line. The fixed sound wrong_answer_5 plays
         * first in both cases.
         */
        private Action wrongAnswer( BoneSlotEntity iguanaTag, BoneSlotEntity i ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed( "wrong_answer_5" );
                    if ( rightEntities.contains( iguanaTag ) ) {
                        playTalkAudio( yangYang, "i_scene19_game2_fail$_yangyang" );
                    } else {
                        playTalkAudio( yangYang, "i_scene19_game2_wrong$_yangyang" );
                    }
                    // The action stops when the wobble finishes.
                    RotationWobble.wobble( iguanaTag ).setTask( this::onDone );
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action showShadow( BoneSlotEntity entity ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(( (Slot) entity.get( GameState.SHADOW ) ), 1f );
                }
            };
        }

        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * 打扮游戏，分三轮
     */
    private class DressUpStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round number 1, 2 or 3. setupStage and wrongAction send any value other than 1 or 2 down
         * the third-round branch, but scale is set only for 1 to 3.
         */
        int step;

        /**
         * Scale an item is tweened to on touch down: 0.4, 1.8 or 0.6 for rounds 1 to 3. It stays 0
         * for any other step.
         */
        float scale;

        BoneSlotEntity firstEntity;
        List<BoneSlotEntity> restEntities;

        /**
         * Assigned only in round 1. Only wrongAction's round-1 branch reads it.
         */
        ShuffleBag<String> wrongSounds;

        public DressUpStage( int step ) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            if ( step == 1 ) {
                createSoundNamed( "9beard" );

                showTitleAndSpeak( ObtenoWordBank.observationAbilityTitle );
                playTalkAudio( yangYang, "i_scene19_23a_yangyang" );
                setIdleActionSupplier( this::playActionB );
                wrongSounds = new ShuffleBag<>( new String[]{ "i_scene19_game3_wrong1_yangyang", "i_scene19_game3_wrong2_yangyang" } );
            } else if ( step == 2 ) {
                createSoundNamed( "10cloth" );

                playTalkAudio( yangYang, "i_scene19_23d_yangyang" );
                setIdleActionSupplier( this::playActionE );
            } else {
                createSoundNamed( "11hat" );

                playTalkAudio( yangYang, "i_scene19_23g_yangyang" );
                setIdleActionSupplier( this::playActionH );
            }

            // The round number is part of the slot pattern, so round 2 searches for
            // "select2_$_control".
            List<BoneSlotEntity> entities = scene2.findBoneSlots( "select" + step + "_$_control" );

            // Stores tag plus 100 as the track index. Unlike the other stages, no shadow slot is
            // stored, and none is read in this stage.
            entities.stream().forEach( DressUpStage::offsetTrackIndex );

            setSingleEntity( firstEntity = entities.get( 0 ) );
            // The rest is copied into its own ArrayList rather than kept as a view of entities.
            // randomizeEntities then runs on the full list after the single and extra entities are
            // registered.
            setExtraEntities( restEntities = new ArrayList<>( entities.subList( 1, entities.size() ) ) );

            EntityLayoutUtil.randomizeEntities( entities );

            setTouchMode( TouchMode.Drag );

            if ( step == 1 ) {
                scale = 0.4f;
            } else if ( step == 2 ) {
                scale = 1.8f;
            } else if ( step == 3 ) {
                scale = 0.6f;
            }

            // Each round starts by playing "r1_in", "r2_in" or "r3_in" on scene2 and ends the
            // start action when that animation finishes.
            setStartActionSupplier( this::playRoundIn );
            setPressAction( this::touchDownAction );
            setSuccessAction( this::matchAction );
            setFailAction( this::wrongAction );
            setTouchBeginAction( this::pressAction );
            setEntityStartAction( this::releaseAction );

            setCompleteActionSupplier( this::finishAction );
        }

        private static void offsetTrackIndex( BoneSlotEntity entity ) {
            entity.put( GameState.TRACK_INDEX, (Integer) entity.getTag() + TRACK_OFFSET );
        }

        private Action playActionE() {
            return playTalkAudio( yangYang, "i_scene19_23e_yangyang" );
        }

        private Action playActionB() {
            return playTalkAudio( yangYang, "i_scene19_23b_yangyang" );
        }

        private Action playActionH() {
            return playTalkAudio( yangYang, "i_scene19_23h_yangyang" );
        }

        private Action playRoundIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setAnimation( "r" + step + "_in" ).setTask( this::onDone );
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action touchDownAction( BoneSlotEntity entity, Vector2 vector2 ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On touch down the bone slots are suspended, so the dragged entity stops
                    // following its bones, and it is tweened toward the round's scale.
                    // resumeBoneSlots in releaseAction undoes the suspend.
                    createSoundNamed( "touch_down_5" );
                    entity.suspendBoneSlots();
                    startScaleTween( entity, scale );
                }
            };
        }

        private Action matchAction( BoneSlotEntity entity ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Rounds 1 and 2 wait for the inventor's line before setting the delay. Round
                    // 3 sets the 0.5 delay right away.
                    if ( step == 1 ) {
                        playTalkAudio( inventor, "i_scene19_23c_inventor" ).addTask( this::onFirstDone );
                    } else if ( step == 2 ) {
                        playTalkAudio( inventor, "i_scene19_23f_inventor" ).addTask( this::onSecondDone );
                    } else {
                        setDelay( 0.5f );
                    }

                    int trackIndex = (int) entity.get( GameState.TRACK_INDEX );
                    // The animation name is the round number plus "_match", so round 3 plays
                    // "3_match". It is offset to the entity's anchored position and scaled by its
                    // radius, then played on the entity's track.
                    String animationName = step + "_match";

                    scene2.applyBoneOffsetByName( animationName, entity.getBoneName(), 0, entity.getAnchoredPosition() );
                    scene2.applyBoneScaleByName( animationName, entity.getBoneName(), 0, entity.getRadius() );

                    scene2.setTrackAnimation( trackIndex, animationName ).setTask( this::onThirdDone );
                }

                private void onThirdDone() {
                    setDelay( 0.5f );
                }

                private void onSecondDone() {
                    setDelay( 0.5f );
                }

                private void onFirstDone() {
                    setDelay( 0.5f );
                }
            };
        }

        private Action wrongAction( BoneSlotEntity entity ) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // In rounds 2 and 3 the tag picks the line: tag 2 gets one fixed line and any
                    // other tag gets the other. Round 1 draws from wrongSounds instead.
                    int id = (int) entity.getTag();

                    if ( step == 2 ) {
                        if ( id == 2 ) {
                            playTalkAudio( yangYang, "i_scene19_game4_wrong1_yangyang" );
                        } else {
                            playTalkAudio( yangYang, "i_scene19_game4_wrong2_yangyang" );
                        }
                    } else if ( step == 3 ) {
                        if ( id == 2 ) {
                            playTalkAudio( yangYang, "i_scene19_game5_wrong2_yangyang" );
                        } else {
                            playTalkAudio( yangYang, "i_scene19_game5_wrong1_yangyang" );
                        }
                    } else {
                        playTalkAudio( yangYang, wrongSounds.next() );
                    }

                    RotationWobble.wobble( entity ).setTask( this::onDone );
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action pressAction( BoneSlotEntity entity, Vector2 vector2 ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Passes 0.5 as the scale argument, which playScaleTween hands to
                    // tweenScale(1f, scale) as the duration.
                    playScaleTween( entity, 0.5f );
                }
            };
        }

        private Action releaseAction( BoneSlotEntity entity ) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Only the third round closes the title, so rounds 1 and 2 pass into the next DressUpStage
         * without it.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ( step == 3 ) {
                        endTitle();
                    }
                }
            };
        }

        /**
         * Stores the touch-down tween so playScaleTween can tell whether it is still running. The
         * tween's own completion task clears the key, so a leftover value always means the tween
         * has not finished.
         */
        void startScaleTween( BoneSlotEntity entity, float scale ) {
            Action tween = entity.tweenScale( scale, 0.1f );
            tween.addTask( () -> clearTween( entity ) );
            entity.put( GameState.TOUCH_DOWN_TWEEN, tween );
        }

        /**
         * The stored value is cast to Tween, so the key must hold a Tween or null. If the tween is
         * pending, the scale back to 1 is chained onto its end so the two tweens do not overlap.
         */
        void playScaleTween( BoneSlotEntity entity, float scale ) {
            Action tween = (Tween) entity.get( GameState.TOUCH_DOWN_TWEEN );

            // wait for the touch-down tween to finish before scaling back
            if ( tween != null ) {
                tween.addTask( () -> applyScale( entity, scale ) );
            } else {
                entity.tweenScale( 1f, scale );
            }
        }

        /**
         * Called when the touch-down tween completes, so a later release scales back immediately.
         */
        private static void clearTween( BoneSlotEntity entity ) {
            entity.put( GameState.TOUCH_DOWN_TWEEN, null );
        }

        /**
         * Static helper for the chained task. The scale argument is passed on as the tween's
         * second argument.
         */
        private static void applyScale( BoneSlotEntity entity, float scale ) {
            entity.tweenScale( 1f, scale );
        }
    }

    /**
     * Keys for the per-entity data stored with put and read with get. Each key is written by
     * assignTrack, offsetTrackIndex or startScaleTween before any read.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
        TRACK_INDEX,
        SHADOW,
    }

    /**
     * Static accessors for the inner stages' shared entities. They return null until onPrepare has
     * assigned the fields.
     */
    static YangYangEntity getYangYang( IScene19World world ){ return world.yangYang; }
    static SpineAnimationEntity3 getScene1( IScene19World world ){ return world.scene1; }
    static SpineAnimationEntity3 getScene2( IScene19World world ){ return world.scene2; }
    static SpineAnimationEntity3 getIguanaBaby( IScene19World world ){ return world.iguanaBaby; }
    static SpineAnimationEntity3 getFairy( IScene19World world ){ return world.fairy; }
    static SpineAnimationEntity3 getBox( IScene19World world ){ return world.box; }
    static SpineAnimationEntity3 getInventor( IScene19World world ){ return world.inventor; }
    static ShuffleBag<String> getWrongAnswers( IScene19World world ){ return world.wrongAnswers; }
}
