package org.solneno.comp.stubs.jsdl.hpcpa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for HPCProfileApplication_Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HPCProfileApplication_Type", propOrder = { "executable",
		"argument", "input", "output", "error", "workingDirectory",
		"environment", "userName" })
public class HPCProfileApplicationType {

	// FIELD access makes JAXB read and write these fields directly, not through the getters, so
	// the lazy list creation below never runs during marshalling.
	@XmlElement(name = "Executable")
	protected FileNameType executable;
	@XmlElement(name = "Argument")
	protected List<ArgumentType> argument;
	@XmlElement(name = "Input")
	protected FileNameType input;
	@XmlElement(name = "Output")
	protected FileNameType output;
	@XmlElement(name = "Error")
	protected FileNameType error;
	@XmlElement(name = "WorkingDirectory")
	protected DirectoryNameType workingDirectory;
	@XmlElement(name = "Environment")
	protected List<EnvironmentType> environment;
	@XmlElement(name = "UserName")
	protected UserNameType userName;
	// The name attribute is left out of propOrder because attributes are not ordered. The adapter
	// trims and collapses whitespace on read, so "  a   b " becomes "a b".
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;

	// This map is created eagerly, so getOtherAttributes never returns null. Unbound attributes
	// land here and are written back out on marshal.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the executable property.
	 * 
	 * @return possible object is {@link FileNameType }
	 * 
	 */
	public FileNameType getExecutable() {
		return executable;
	}

	/**
	 * Sets the value of the executable property.
	 * 
	 * @param value
	 *            allowed object is {@link FileNameType }
	 * 
	 */
	public void setExecutable(FileNameType value) {
		this.executable = value;
	}

	/**
	 * Gets the value of the argument property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the argument property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getArgument().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ArgumentType }
	 * 
	 * 
	 */
	public List<ArgumentType> getArgument() {
		// The list stays null until first requested, so a missing Argument element and an empty
		// list both marshal to no Argument elements.
		if (argument == null) {
			argument = new ArrayList<ArgumentType>();
		}
		// The returned list is the field itself, so callers change content through it; there is no
		// setter.
		return this.argument;
	}

	/**
	 * Gets the value of the input property.
	 * 
	 * @return possible object is {@link FileNameType }
	 * 
	 */
	public FileNameType getInput() {
		return input;
	}

	/**
	 * Sets the value of the input property.
	 * 
	 * @param value
	 *            allowed object is {@link FileNameType }
	 * 
	 */
	public void setInput(FileNameType value) {
		this.input = value;
	}

	/**
	 * Gets the value of the output property.
	 * 
	 * @return possible object is {@link FileNameType }
	 * 
	 */
	public FileNameType getOutput() {
		return output;
	}

	/**
	 * Sets the value of the output property.
	 * 
	 * @param value
	 *            allowed object is {@link FileNameType }
	 * 
	 */
	public void setOutput(FileNameType value) {
		this.output = value;
	}

	/**
	 * Gets the value of the error property.
	 * 
	 * @return possible object is {@link FileNameType }
	 * 
	 */
	public FileNameType getError() {
		return error;
	}

	/**
	 * Sets the value of the error property.
	 * 
	 * @param value
	 *            allowed object is {@link FileNameType }
	 * 
	 */
	public void setError(FileNameType value) {
		this.error = value;
	}

	/**
	 * Gets the value of the workingDirectory property.
	 * 
	 * @return possible object is {@link DirectoryNameType }
	 * 
	 */
	public DirectoryNameType getWorkingDirectory() {
		return workingDirectory;
	}

	/**
	 * Sets the value of the workingDirectory property.
	 * 
	 * @param value
	 *            allowed object is {@link DirectoryNameType }
	 * 
	 */
	public void setWorkingDirectory(DirectoryNameType value) {
		this.workingDirectory = value;
	}

	/**
	 * Gets the value of the environment property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the environment property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEnvironment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EnvironmentType }
	 * 
	 * 
	 */
	public List<EnvironmentType> getEnvironment() {
		// Same lazy rule as getArgument: null until first read, and an empty list writes no
		// Environment elements.
		if (environment == null) {
			environment = new ArrayList<EnvironmentType>();
		}
		return this.environment;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return possible object is {@link UserNameType }
	 * 
	 */
	public UserNameType getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *            allowed object is {@link UserNameType }
	 * 
	 */
	public void setUserName(UserNameType value) {
		this.userName = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed
	 * property on this class.
	 * 
	 * <p>
	 * the map is keyed by the name of the attribute and the value is the string
	 * value of the attribute.
	 * 
	 * the map returned by this method is live, and you can add new attribute by
	 * updating the map directly. Because of this design, there's no setter.
	 * 
	 * 
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}

}
