/*
 * Notation declaration event giving its name along with its public and system identifiers.
 */
package app.xmlevent;

public interface XmlNotation extends XmlEvent
{

    public String getName();

    public String getPublicId();

    public String getSystemId();
}
