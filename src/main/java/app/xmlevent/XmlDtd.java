/*
 * DTD event exposing its raw text, processed form, entities and notations.
 */
package app.xmlevent;

import java.util.List;

public interface XmlDtd extends XmlEvent
{
    public String getDtdText();

    public Object getProcessedDtd();

    public List getEntities();

    public List getNotations();
}
