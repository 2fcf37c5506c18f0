/*
 * Wraps a sequence of User elements, each bound to a UserInfoType. The getter creates the list on
 * first use and returns that list itself, so entries are added through it.
 */
package org.solneno.comp.stubs.factory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UsersInfo_Type", propOrder = {
    "user"
})
public class UsersInfoType {

	@XmlElement(name = "User")
    protected List<UserInfoType> user;

    public List<UserInfoType> getUser() {
        if (user == null) {
            user = new ArrayList<UserInfoType>();
        }
        return this.user;
    }

}
