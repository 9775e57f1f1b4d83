/*
 * Holds the data for a game action: a game class name, asset info entries and a content panel
 * layer, with plain accessors and no logic of its own.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.widget.Layer;

import marker.ActionInfoMarker;

public class JadeGameData implements ActionInfoMarker {
    public String gameClassName;

    protected JadeAssetInfo[] assetInfo;
    protected Layer contentPanel;

    public JadeAssetInfo[] getAssetInfo() {
        return assetInfo;
    }

    public Layer getContentPanel() {
        return contentPanel;
    }

    public String getGameClassName() {
        return gameClassName;
    }

    public void setAssetInfo(JadeAssetInfo[] assetInfo) {
        this.assetInfo = assetInfo;
    }

    public void setContentPanel(Layer contentPanel) {
        this.contentPanel = contentPanel;
    }

    public void setGameClassName(String gameClassName) {
        this.gameClassName = gameClassName;
    }
}
