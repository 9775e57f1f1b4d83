/*
 * Character-data event exposing its text along with CDATA and whitespace flags.
 */
package app.xmlevent;

public interface XmlCharacters extends XmlEvent
{
    public boolean isCData();

    public boolean isIgnorableWhiteSpace();

    public String getData();

    public boolean isWhiteSpace();
}
