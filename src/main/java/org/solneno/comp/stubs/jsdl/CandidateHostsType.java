package org.solneno.comp.stubs.jsdl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <java>
 * <p/>
 * &lt;complexType name="CandidateHosts_Type"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * 
 * <p/>
 * </java>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CandidateHosts_Type", propOrder = { "hostName" })
public class CandidateHostsType {

	// Field access means JAXB fills this directly on read, without the getter. It stays null if no
	// HostName was read and the getter was never called.
	@XmlElement(name = "HostName", required = true)
	protected List<String> hostName;

	/**
	 * Gets the value of the hostName property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the hostName property.
	 * 
	 * <p>
	 * 
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHostName().add(newItem);
	 * </pre>
	 * 
	 * 
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 * @return
	 */
	public List<String> getHostName() {
		// Lazy creation keeps the getter from returning null. An empty list marshals to no
		// HostName elements.
		if (hostName == null) {
			hostName = new ArrayList<String>();
		}
		return this.hostName;
	}

}
