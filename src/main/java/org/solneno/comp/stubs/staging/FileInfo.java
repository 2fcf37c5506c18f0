/*
 * Holds the attributes reported for a file, bound field by field to the FileInfo XML type in the
 * order mode, link count, owner IDs, size and three timestamps. Getters use upper-case names such
 * as getUID while the fields stay lower-case; with field access only the annotation names decide
 * the XML, so renaming a getter does not change the wire format.
 */
package org.solneno.comp.stubs.staging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileInfo", propOrder = {"mode", "nLink", "uid", "gid", "size", "aTime", "mTime", "cTime"})
public class FileInfo {

    // Primitive ints can't be null, so Mode, NLink and Size are always written, and a missing
    // element reads back as 0.
    @XmlElement(name = "Mode")
    protected int mode;
    @XmlElement(name = "NLink")
    protected int nLink;
    @XmlElement(name = "UID", required = true)
    protected String uid;
    @XmlElement(name = "GID", required = true)
    protected String gid;
    // Size is an int, so the largest value it can hold is 2147483647.
    @XmlElement(name = "Size")
    protected int size;
    // Each timestamp is bound as xs:dateTime through XMLGregorianCalendar, which keeps the
    // time-zone offset given in the XML.
    @XmlElement(name = "ATime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar aTime;
    @XmlElement(name = "MTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar mTime;
    @XmlElement(name = "CTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar cTime;

    public int getMode() {
        return mode;
    }

    public void setMode(int value) {
        this.mode = value;
    }

    public int getNLink() {
        return nLink;
    }

    public void setNLink(int value) {
        this.nLink = value;
    }

    public String getUID() {
        return uid;
    }

    public void setUID(String value) {
        this.uid = value;
    }

    public String getGID() {
        return gid;
    }

    public void setGID(String value) {
        this.gid = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }

    public XMLGregorianCalendar getATime() {
        return aTime;
    }

    public void setATime(XMLGregorianCalendar value) {
        this.aTime = value;
    }

    public XMLGregorianCalendar getMTime() {
        return mTime;
    }

    public void setMTime(XMLGregorianCalendar value) {
        this.mTime = value;
    }

    public XMLGregorianCalendar getCTime() {
        return cTime;
    }

    public void setCTime(XMLGregorianCalendar value) {
        this.cTime = value;
    }
}
