/*
 * Entity declaration event giving its name, notation, base URI, public and system identifiers, and
 * replacement text.
 */
package app.xmlevent;

public interface XmlEntityDeclaration extends XmlEvent
{
    public String getNotationName();

    String getBaseURI();

    String getName();

    public String getPublicId();

    public String getSystemId();

    public String getReplacementText();
}
