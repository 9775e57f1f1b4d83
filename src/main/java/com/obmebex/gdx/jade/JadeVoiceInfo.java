/*
 * Describes a voice clip and turns it into music asset entries. toAssetInfos returns an empty list
 * unless Export is set; a Format without '[' yields one asset, while a Format with bracketed tags
 * is split into several variant files. Every constructor chains to the seven-argument one, which
 * starts Suffix empty; the Name, Format, Text, Filter, Option constructor turns Export on.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import marker.ActionInfoMarker;

public class JadeVoiceInfo implements ActionInfoMarker
{
    /** audio file name(without suffix) */
    public String Name;

    public String Format;

    public String Suffix;

    public String Text;

    public String Filter;

    public String Option;

    public boolean Export;

    /** extra data */
    public String[] Extras;

    public JadeVoiceInfo[] data = new JadeVoiceInfo[0];

    public JadeVoiceInfo getData ( int index )
    {
        return data[index];
    }

    public List<JadeAssetInfo> toAssetInfos ()
    {
        List<JadeAssetInfo> voiceInfos = new ArrayList<JadeAssetInfo>();

        if (Export) {
        	
            if ( !Format.contains( "[" ) )
            {

                // An empty Format falls back to Name + Suffix + EXT_MP3 as the path; otherwise
                // Format is used as given.
                String format = StringUtil.isEmpty( this.Format ) ? (this.Name + Suffix + AssetPaths.EXT_MP3) : this.Format;
                JadeAssetInfo voiceAsset = new JadeAssetInfo( this.Name, "MUSIC", format, "", "", Option );
                voiceInfos.add( voiceAsset );
            }
            else
            {
                // Tags like [m] are split out: Name hi with Format [m]slow[m]fast gives the parts
                // "", slow and fast. The empty leading part is skipped, and the assets become
                // hi_slow and hi_fast, with paths such as hi_slow + Suffix + EXT_MP3.
                String[] formats = Format.split( "\\[\\w+\\]" );
                for (String format : formats)
                {
                    if (StringUtil.isEmpty( format ))
                    {
                        continue;
                    }

                    String fileName = Name + "_" + format;
                    JadeAssetInfo voiceAsset = new JadeAssetInfo( fileName, "MUSIC", fileName + Suffix + AssetPaths.EXT_MP3, "", "", Option );
                    voiceInfos.add( voiceAsset );
                }
            }
        }
        return voiceInfos;
    }

    public int getDataCount ()
    {
        return data.length;
    }

    public String toString ()
    {
        // Extras are joined after Name, Format and Text; Suffix, Filter, Option and Export are
        // left out.
        return Name + "," + Format + "," + Text + "," + StringUtil.join( Extras, "," );
    }

    /**
     * An empty holder for a table of entries in data; it exports nothing itself.
     */
    public JadeVoiceInfo ()
    {
        this( "", "", "", false );
    }

    public JadeVoiceInfo (String Name, String Format)
    {
        // Goes through the constructor that sets Export to true, with empty Text, Filter, Option
        // and no extras.
        this( Name, Format, "", "", "", new String[0] );
    }

    public JadeVoiceInfo (String Name, String Format, String Text, String Filter, String Option, String... Arguments)
    {
        this( Name, Format, Text, Filter, Option, true, Arguments );
    }

    public JadeVoiceInfo (String Name, String Format, String Text, boolean Export, String... Arguments)
    {
        this( Name, Format, Text, "", "", Export, Arguments );
    }

    public JadeVoiceInfo (String Name, String Format, String Text, String Filter, String Option, boolean Export, String... Arguments)
    {
        super();
        this.Name = Name;
        this.Format = Format;
        this.Suffix = "";
        this.Text = Text;
        this.Filter = Filter;
        this.Option = Option;
        this.Export = Export;
        this.Extras = Arguments;
    }

	@Override
	public JadeVoiceInfo clone() {
        // Export and Suffix are copied. Extras is the
        // same array, and data starts empty.
        JadeVoiceInfo copy = new JadeVoiceInfo( Name, Format, Text, Filter, Option, Export, Extras );
        copy.Suffix = Suffix;
        return copy;
	}
}
