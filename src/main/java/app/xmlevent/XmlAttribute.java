/*
 * Attribute event exposing its qualified name, value, DTD type and specified flag.
 */
package app.xmlevent;

import javax.xml.namespace.QName;

public interface XmlAttribute extends XmlEvent
{
    QName getName();

    String getValue();

    String getDtdType();

    boolean isSpecified();
}
