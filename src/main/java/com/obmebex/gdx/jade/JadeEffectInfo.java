/*
 * Describes an effect with public fields and nested child effects, and turns itself into asset
 * descriptions when marked for export. Every constructor chains to the seven-argument one; those
 * without a Filter or Option pass empty strings, and all but the ones taking a boolean set Export
 * to true.
 */
package com.obmebex.gdx.jade;

import java.util.ArrayList;
import java.util.List;

import marker.ActionInfoMarker;

public class JadeEffectInfo implements ActionInfoMarker {

	@Override
	public JadeEffectInfo clone() {
		// Rebuilt through the four-argument constructor, so the copy gets an empty Filter, Export
		// true, no Extras and an empty data array, whatever this one holds.
		return new JadeEffectInfo(Name, Type, Path, Option);
	}

	public String Name;

	public String Type;

    public String Path;

    public String Filter;

    public String Option;

    public boolean Export;

    public String[] Extras;

    public JadeEffectInfo getChild (int index)
    {
        return data[index];
    }

    public List<JadeAssetInfo> toAssetInfos()
    {
        List<JadeAssetInfo> assetInfos = new ArrayList<JadeAssetInfo>();
        // Returns an empty list when Export is false, otherwise one entry with empty X and Y and
        // Option as its only attribute; Filter, Extras and children are not passed on.
        if (Export) {
            assetInfos.add(new JadeAssetInfo(Name, Type, Path, "", "", Option));
        }

        return assetInfos;
    }



    // 容器内的嵌套图形

    public JadeEffectInfo[] data = new JadeEffectInfo[]{};

    public int getChildCount()
    {
        return data.length;
    }

    public JadeEffectInfo(String Name, String Type, String Path)
    {
        this(Name, Type, Path, "", "", new String[]{});
    }

    public JadeEffectInfo(String Name, String Type, String Path, String Option)
    {
        this(Name, Type, Path, "", Option, new String[]{});
    }

    public JadeEffectInfo(String Name, String Type, String Path, String Filter, String Option, String... Extras)
    {
        this(Name, Type, Path, Filter, Option, true, Extras);
    }

    public JadeEffectInfo(String Name, String Type, String Path, boolean export, String... Extras) {
        this(Name, Type, Path, "", "", export, Extras);
    }

    public JadeEffectInfo(String Name, String Type, String Path, String Filter, String Option, boolean export, String... Extras)
    {
        this.Name = Name;
        this.Type = Type;
        this.Path = Path;
        this.Filter = Filter;
        this.Option = Option;
        this.Export = export;
        this.Extras = Extras;
    }

    /**
     * Leaves the strings and Extras null and Export false; only data starts as an empty array.
     */
    public JadeEffectInfo()
    {
    }

    @Override
    public String toString()
    {
        // Filter, Export and Extras do not appear in this text.
        return Name + "," + Type + "," + Path + "," + Option;
    }
}
