package org.solneno.comp.stubs.rsync;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The files of a directory tree, each a repeated File element with no enclosing wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilesType", propOrder = {
    "file"
})
public class FilesType {

    @XmlElement(name = "File")
    protected List<FileType> file;

    public List<FileType> getFile() {
        // Created on first access, so this never returns null. There is no setter: callers add to
        // the live list.
        if (file == null) {
            file = new ArrayList<FileType>();
        }
        return this.file;
    }

}
