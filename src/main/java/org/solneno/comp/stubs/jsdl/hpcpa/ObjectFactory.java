package org.solneno.comp.stubs.jsdl.hpcpa;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.solneno.comp.stubs.jsdl.hpcpa package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Output_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Output");
	private final static QName _Executable_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Executable");
	private final static QName _Argument_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Argument");
	private final static QName _WorkingDirectory_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa",
			"WorkingDirectory");
	private final static QName _UserName_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "UserName");
	private final static QName _Environment_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Environment");
	/**
	 * HPCProfileApplication is the only element here whose type holds the others; the remaining
	 * QNames name its child elements.
	 */
	private final static QName _HPCProfileApplication_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa",
			"HPCProfileApplication");
	private final static QName _Error_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Error");
	private final static QName _Input_QNAME = new QName(
			"http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "Input");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: org.solneno.comp.stubs.jsdl.hpcpa
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FileNameType }
	 * 
	 */
	public FileNameType createFileNameType() {
		// Input, Output, Error and Executable all share FileNameType. Only the wrapping QName in
		// the create* element methods tells them apart.
		return new FileNameType();
	}

	/**
	 * Create an instance of {@link DirectoryNameType }
	 * 
	 */
	public DirectoryNameType createDirectoryNameType() {
		return new DirectoryNameType();
	}

	/**
	 * Create an instance of {@link EnvironmentType }
	 * 
	 */
	public EnvironmentType createEnvironmentType() {
		return new EnvironmentType();
	}

	/**
	 * Create an instance of {@link UserNameType }
	 * 
	 */
	public UserNameType createUserNameType() {
		return new UserNameType();
	}

	/**
	 * Create an instance of {@link HPCProfileApplicationType }
	 * 
	 */
	public HPCProfileApplicationType createHPCProfileApplicationType() {
		// This builds a bare instance with every field null and the lists unallocated until their
		// getters are called.
		return new HPCProfileApplicationType();
	}

	/**
	 * Create an instance of {@link ArgumentType }
	 * 
	 */
	public ArgumentType createArgumentType() {
		return new ArgumentType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileNameType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Output")
	public JAXBElement<FileNameType> createOutput(FileNameType value) {
		// A null scope marks Output as a global element. Passing the wrong QName here would
		// marshal the value under another element name.
		return new JAXBElement<FileNameType>(_Output_QNAME, FileNameType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileNameType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Executable")
	public JAXBElement<FileNameType> createExecutable(FileNameType value) {
		return new JAXBElement<FileNameType>(_Executable_QNAME,
				FileNameType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ArgumentType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Argument")
	public JAXBElement<ArgumentType> createArgument(ArgumentType value) {
		return new JAXBElement<ArgumentType>(_Argument_QNAME,
				ArgumentType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DirectoryNameType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "WorkingDirectory")
	public JAXBElement<DirectoryNameType> createWorkingDirectory(
			DirectoryNameType value) {
		return new JAXBElement<DirectoryNameType>(_WorkingDirectory_QNAME,
				DirectoryNameType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UserNameType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "UserName")
	public JAXBElement<UserNameType> createUserName(UserNameType value) {
		return new JAXBElement<UserNameType>(_UserName_QNAME,
				UserNameType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EnvironmentType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Environment")
	public JAXBElement<EnvironmentType> createEnvironment(EnvironmentType value) {
		return new JAXBElement<EnvironmentType>(_Environment_QNAME,
				EnvironmentType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HPCProfileApplicationType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "HPCProfileApplication")
	public JAXBElement<HPCProfileApplicationType> createHPCProfileApplication(
			HPCProfileApplicationType value) {
		// Wrapping with this QName is needed to marshal HPCProfileApplicationType as a root, since
		// the class carries @XmlType but no @XmlRootElement.
		return new JAXBElement<HPCProfileApplicationType>(
				_HPCProfileApplication_QNAME, HPCProfileApplicationType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileNameType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Error")
	public JAXBElement<FileNameType> createError(FileNameType value) {
		return new JAXBElement<FileNameType>(_Error_QNAME, FileNameType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileNameType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "Input")
	public JAXBElement<FileNameType> createInput(FileNameType value) {
		return new JAXBElement<FileNameType>(_Input_QNAME, FileNameType.class,
				null, value);
	}

}
