/*
 * Plain named item record holding an attribute array and a nested array of child items, which
 * getData reads by index and getDataCount counts.
 */
package com.obmebex.gdx.jade;

import marker.ActionInfoMarker;

public class JadeItemInfo implements ActionInfoMarker
{
    public String Name;
    public String[] Attributes;
    public JadeItemInfo[] data = new JadeItemInfo[0];

    public JadeItemInfo getData ( int index )
    {
        return data[index];
    }

    public int getDataCount ()
    {
        return data.length;
    }
    
    public JadeItemInfo ( String name, String... attributes)
    {
        super();
        this.Name = name;
        this.Attributes = attributes;
    }

    public JadeItemInfo ()
    {
        super();
    }

	@Override
	public JadeItemInfo clone() {
		// The copy shares the Attributes array and starts with an empty data array.
		return new JadeItemInfo ( Name, Attributes );
	}
}
