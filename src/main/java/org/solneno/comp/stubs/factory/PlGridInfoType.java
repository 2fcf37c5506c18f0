package org.solneno.comp.stubs.factory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlGridInfo_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PlGridInfo_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Users" type="{http://schemas.qoscosgrid.org/comp/2011/04/factory}Users_Type"/>
 *         &lt;element name="Groups" type="{http://schemas.qoscosgrid.org/comp/2011/04/factory}GroupsInfo_Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlGridInfo_Type", propOrder = {
    "users",
    "groups"
})
public class PlGridInfoType {

    // Required in the schema and written before Groups, following propOrder. The field itself
    // starts out null.
    @XmlElement(name = "Users", required = true)
    protected UsersInfoType users;
    // Required in the schema, but nothing here fills it in. getGroups returns null until it is set
    // or unmarshalled.
    @XmlElement(name = "Groups", required = true)
    protected GroupsInfoType groups;

    /**
     * Gets the value of the users property.
     * 
     * @return
     *     possible object is
     *     {@link UsersInfoType }
     *     
     */
    public UsersInfoType getUsers() {
        // May return null. Unlike the list getters in this package, it creates nothing on demand.
        return users;
    }

    /**
     * Sets the value of the users property.
     * 
     * @param value
     *     allowed object is
     *     {@link UsersInfoType }
     *     
     */
    public void setUsers(UsersInfoType value) {
        // Accepts null, which leaves the required Users element out of the output.
        this.users = value;
    }

    /**
     * Gets the value of the groups property.
     * 
     * @return
     *     possible object is
     *     {@link GroupsInfoType }
     *     
     */
    public GroupsInfoType getGroups() {
        return groups;
    }

    /**
     * Sets the value of the groups property.
     * 
     * @param value
     *     allowed object is
     *     {@link GroupsInfoType }
     *     
     */
    public void setGroups(GroupsInfoType value) {
        this.groups = value;
    }

}
