package com.obmebex.ai.obteno.game.base.dialogue;

import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;

/**
 * 基础对话世界: the dialogue lesson of a letter. BaseDialogueAsset loads the shared "scene"
 * skeleton; each letter's subclass supplies the lesson stage (createLessonAction), which the world
 * starts once it has started.
 */
public abstract class BaseDialogueWorld<G extends BaseDialogueGame<?, ?>, A extends BaseDialogueAsset> extends BaseWorld<G, A> {

    /** The shared scene skeleton ("scene" in BaseDialogueAsset.getSceneAssetInfos). */
    protected SpineAnimationEntity3 scene;

    public BaseDialogueWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        findEntities();
    }

    /**
     * Looks up the entities the world works with. Subclasses add their own after calling super.
     */
    public void findEntities() {
        scene = (SpineAnimationEntity3) getEntity("scene");
    }

    /**
     * The letter's lesson stage (greetings, offering help, ...).
     */
    protected abstract JadeStage createLessonAction();

    @Override
    public void start() {
        super.start();
        startStages(createLessonAction());
    }
}
