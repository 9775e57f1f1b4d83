/*
 * Holds one asset's description as public string fields plus nested child infos. It passes the
 * work of finding its class, key, path, components and entity to JadeEntityFactory,
 * AssetPathResolver and AssetEntryBuilder, taking arguments, package name, game name, asset source
 * and world from a JadeGame. toString writes the fields comma-separated in the order Name, Type,
 * X, Y, Path, then the attributes.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.StringUtil;

import java.util.List;

import marker.ActionInfoMarker;

/**
 * Jade核心信息
 */
public class JadeAssetInfo implements ActionInfoMarker {


	@Override
	public JadeAssetInfo clone() {
		// The copy shares the same Attributes array and starts with an empty data array, so
		// children are not carried over.
		return new JadeAssetInfo(Name, Type, Path, X, Y, Attributes);
	}

    public String Name;

	public String Type;

	public String Path;

	public String X;

	public String Y;

	public String[] Attributes;

    // 容器内的嵌套图形

    public JadeAssetInfo[] data = new JadeAssetInfo[]{};

    public JadeAssetInfo getChild (int index)
    {
        // An index outside 0 to getChildCount() - 1 throws ArrayIndexOutOfBoundsException.
        return data[index];
    }

    public Class getAssetClass ()
    {
        return JadeEntityFactory.getAssetClass(this);
    }

    public List<AssetEntry> loadComponents (JadeGame game)
    {
        return AssetEntryBuilder.entriesForType(resolvePath(game), Type);
    }

    public String resolvePath(JadeGame game)
    {
        return AssetPathResolver.resolveInfoPath(this, game.getArguments(), game.getPackageName(), game.getGameName());
    }

    public String getKey ()
    {
        return JadeEntityFactory.getAssetPath(this);
    }

    public Entity createEntity (JadeGame game)
    {
        return JadeEntityFactory.createEntity(this, game.getAsset(), game.getWorld());
    }

    public int getChildCount()
    {
        return data.length;
    }

    public JadeAssetInfo(String Name, String Type, String Path)
    {
        // Passes empty X and Y and no extra arguments, which gives an empty Attributes array.
        this(Name, Type, Path, "", "");
    }

    public JadeAssetInfo(String Name, String Type, String Path, String X, String Y, String... Attributes)
    {
        this.Name = Name;
        this.Type = Type;
        this.Path = Path;
        this.X = X;
        this.Y = Y;
        this.Attributes = Attributes;
    }

    /**
     * Leaves every string field and Attributes null; only data starts as an empty array.
     */
    public JadeAssetInfo()
    {
    }

    @Override
    public String toString()
    {
        return Name + "," + Type + "," + X + "," + Y + "," + Path + "," + StringUtil.join(Attributes, ",");
    }
}
