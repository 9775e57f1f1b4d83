package app.xmlevent;

/**
 * The *Set flags are read separately from the encoding and standalone values.
 */
public interface XmlStartDocument extends XmlEvent
{
    String getCharacterEncodingScheme();

    boolean isStandalone();

    String getSystemId();

    /**
     * Get the xml version declared on the xml declaration
     *
     * @return the xml version
     */
    public String getVersion();

    boolean isEncodingSet();

    boolean isStandaloneSet();
}
