package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <java>
 * <p/>
 * &lt;simpleType name="FileSystemTypeEnumeration"&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 * &lt;enumeration value="swap"/&gt;
 * &lt;enumeration value="temporary"/&gt;
 * &lt;enumeration value="spool"/&gt;
 * &lt;enumeration value="normal"/&gt;
 * &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * 
 * <p/>
 * </java>
 * 
 * 
 */

@XmlType(name = "FileSystemTypeEnumeration")
@XmlEnum
public enum FileSystemTypeEnumeration {

	/**
	 * swap space
	 * 
	 * 
	 */
	@XmlEnumValue("swap")
	SWAP("swap"),

	/**
	 * temporary space
	 * 
	 * 
	 */
	@XmlEnumValue("temporary")
	TEMPORARY("temporary"),

	/**
	 * spool space
	 * 
	 * 
	 */
	@XmlEnumValue("spool")
	SPOOL("spool"),

	/**
	 * normal filesystem
	 * 
	 * 
	 */
	@XmlEnumValue("normal")
	NORMAL("normal");
	private final String value;

	FileSystemTypeEnumeration(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Uses an exact, case-sensitive match on the XML value, so "swap" maps to SWAP but "Swap" or "
	 * swap" throws IllegalArgumentException. Null also throws, since equals(null) is false for
	 * every constant.
	 */
	public static FileSystemTypeEnumeration fromValue(String v) {
		for (FileSystemTypeEnumeration c : FileSystemTypeEnumeration.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
