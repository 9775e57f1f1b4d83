package com.obmebex.gdx.action;

import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeAssetInfo;

import java.util.ArrayList;
import java.util.List;

import functional.ConsumerEx;

/*
* 
* Base implementation of {@link Action} which keeps its callbacks and finished state.
*
* @see ActionManager
*/
public abstract class BaseAction<T extends BaseAction> implements Action<T>{

    /**
     * Set only by onExit. isFinished reports it.
     */
    protected boolean done;
    protected List<ConsumerEx<T>> callbacks = new ArrayList<ConsumerEx<T>>();

    @Override
    public List<ConsumerEx<T>> getCallbacks() {
        return callbacks;
    }

    @Override
    public abstract void init(ActionManager c);

    @Override
    public void onExit(ActionManager c) {
        done = true;
    }

    /**
     * Defaults to false, so an action that does not override this is finished by addAction right
     * after init.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isFinished() {
        return done;
    }

    /**
     * A new empty list on each call, so callers may change it freely.
     */
    public List<JadeAssetInfo> getAssetInfos() {
        return new ArrayList<JadeAssetInfo>();
    }

    public List<AssetEntry> getTweens() {
        return new ArrayList<AssetEntry>();
    }

}
