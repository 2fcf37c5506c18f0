/*
 * Maps the JSDL operating system tokens to Java constants for JAXB. JAXB reads and writes the
 * XmlEnumValue tokens, while each constant also stores its token in a field. value returns that
 * token, and fromValue finds the constant for a token by a linear scan over values.
 */
package org.solneno.comp.stubs.jsdl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The operating system names of JSDL 1.0. The XML token is the JSDL name; the constant is that
 * name in upper case, so valueOf takes the upper-case form and fromValue the JSDL one.
 */
@XmlType(name = "OperatingSystemTypeEnumeration")
@XmlEnum
public enum OperatingSystemTypeEnumeration {

    /**
     * Token matching in fromValue is case-sensitive. Only "Unknown" maps here, and "unknown" or
     * "UNKNOWN" throw.
     */
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown"),
    @XmlEnumValue("MACOS")
    MACOS("MACOS"),
    @XmlEnumValue("ATTUNIX")
    ATTUNIX("ATTUNIX"),
    @XmlEnumValue("DGUX")
    DGUX("DGUX"),
    @XmlEnumValue("DECNT")
    DECNT("DECNT"),
    @XmlEnumValue("True64_UNIX")
    TRUE64_UNIX("True64_UNIX"),
    @XmlEnumValue("OpenVMS")
    OPENVMS("OpenVMS"),
    @XmlEnumValue("HPUX")
    HPUX("HPUX"),
    @XmlEnumValue("AIX")
    AIX("AIX"),
    @XmlEnumValue("MVS")
    MVS("MVS"),
    @XmlEnumValue("OS400")
    OS400("OS400"),
    @XmlEnumValue("OS_2")
    OS_2("OS_2"),
    @XmlEnumValue("JavaVM")
    JAVAVM("JavaVM"),
    @XmlEnumValue("MSDOS")
    MSDOS("MSDOS"),
    /**
     * The token keeps a lower-case x, "WIN3x". So fromValue("WIN3X") throws
     * IllegalArgumentException, while valueOf("WIN3X") returns this constant.
     */
    @XmlEnumValue("WIN3x")
    WIN3X("WIN3x"),
    @XmlEnumValue("WIN95")
    WIN95("WIN95"),
    @XmlEnumValue("WIN98")
    WIN98("WIN98"),
    @XmlEnumValue("WINNT")
    WINNT("WINNT"),
    @XmlEnumValue("WINCE")
    WINCE("WINCE"),
    @XmlEnumValue("NCR3000")
    NCR3000("NCR3000"),
    @XmlEnumValue("NetWare")
    NETWARE("NetWare"),
    @XmlEnumValue("OSF")
    OSF("OSF"),
    @XmlEnumValue("DC_OS")
    DC_OS("DC_OS"),
    @XmlEnumValue("Reliant_UNIX")
    RELIANT_UNIX("Reliant_UNIX"),
    @XmlEnumValue("SCO_UnixWare")
    SCO_UNIXWARE("SCO_UnixWare"),
    @XmlEnumValue("SCO_OpenServer")
    SCO_OPENSERVER("SCO_OpenServer"),
    @XmlEnumValue("Sequent")
    SEQUENT("Sequent"),
    @XmlEnumValue("IRIX")
    IRIX("IRIX"),
    @XmlEnumValue("Solaris")
    SOLARIS("Solaris"),
    @XmlEnumValue("SunOS")
    SUNOS("SunOS"),
    @XmlEnumValue("U6000")
    U6000("U6000"),
    @XmlEnumValue("ASERIES")
    ASERIES("ASERIES"),
    @XmlEnumValue("TandemNSK")
    TANDEMNSK("TandemNSK"),
    @XmlEnumValue("TandemNT")
    TANDEMNT("TandemNT"),
    @XmlEnumValue("BS2000")
    BS2000("BS2000"),
    @XmlEnumValue("LINUX")
    LINUX("LINUX"),
    @XmlEnumValue("Lynx")
    LYNX("Lynx"),
    @XmlEnumValue("XENIX")
    XENIX("XENIX"),
    @XmlEnumValue("VM")
    VM("VM"),
    @XmlEnumValue("Interactive_UNIX")
    INTERACTIVE_UNIX("Interactive_UNIX"),
    @XmlEnumValue("BSDUNIX")
    BSDUNIX("BSDUNIX"),
    @XmlEnumValue("FreeBSD")
    FREEBSD("FreeBSD"),
    @XmlEnumValue("NetBSD")
    NETBSD("NetBSD"),
    @XmlEnumValue("GNU_Hurd")
    GNU_HURD("GNU_Hurd"),
    @XmlEnumValue("OS9")
    OS9("OS9"),
    @XmlEnumValue("MACH_Kernel")
    MACH_KERNEL("MACH_Kernel"),
    @XmlEnumValue("Inferno")
    INFERNO("Inferno"),
    @XmlEnumValue("QNX")
    QNX("QNX"),
    @XmlEnumValue("EPOC")
    EPOC("EPOC"),
    @XmlEnumValue("IxWorks")
    IXWORKS("IxWorks"),
    @XmlEnumValue("VxWorks")
    VXWORKS("VxWorks"),
    @XmlEnumValue("MiNT")
    MINT("MiNT"),
    @XmlEnumValue("BeOS")
    BEOS("BeOS"),
    @XmlEnumValue("HP_MPE")
    HP_MPE("HP_MPE"),
    @XmlEnumValue("NextStep")
    NEXTSTEP("NextStep"),
    @XmlEnumValue("PalmPilot")
    PALMPILOT("PalmPilot"),
    @XmlEnumValue("Rhapsody")
    RHAPSODY("Rhapsody"),
    @XmlEnumValue("Windows_2000")
    WINDOWS_2000("Windows_2000"),
    @XmlEnumValue("Dedicated")
    DEDICATED("Dedicated"),
    @XmlEnumValue("OS_390")
    OS_390("OS_390"),
    @XmlEnumValue("VSE")
    VSE("VSE"),
    @XmlEnumValue("TPF")
    TPF("TPF"),
    @XmlEnumValue("Windows_R_Me")
    WINDOWS_R_ME("Windows_R_Me"),
    @XmlEnumValue("Caldera_Open_UNIX")
    CALDERA_OPEN_UNIX("Caldera_Open_UNIX"),
    @XmlEnumValue("OpenBSD")
    OPENBSD("OpenBSD"),
    @XmlEnumValue("Not_Applicable")
    NOT_APPLICABLE("Not_Applicable"),
    @XmlEnumValue("Windows_XP")
    WINDOWS_XP("Windows_XP"),
    /**
     * The token begins with a lower-case z. So valueOf("z_OS") fails, while fromValue("z_OS")
     * returns Z_OS.
     */
    @XmlEnumValue("z_OS")
    Z_OS("z_OS"),
    /**
     * The last constant, whose token is lower case. The semicolon ends the constant list before
     * the field and methods.
     */
    @XmlEnumValue("other")
    OTHER("other");
    /**
     * The XML token, set once by the constructor. It is what value returns and what fromValue
     * compares against.
     */
    private final String value;

    /**
     * Enum constructors are implicitly private. Each constant passes its XML token here.
     */
    OperatingSystemTypeEnumeration(String v) {
        value = v;
    }

    /**
     * Returns the XML token, not the constant name. For example, WIN3X.value() is "WIN3x" while
     * WIN3X.name() is "WIN3X".
     */
    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose token equals v exactly.
     * For example, "LINUX" returns LINUX, while "Linux" matches no token and reaches the throw.
     */
    public static OperatingSystemTypeEnumeration fromValue(String v) {
        for (OperatingSystemTypeEnumeration c : OperatingSystemTypeEnumeration.values()) {
            // equals is called on the constant's token, not on v. So a null v matches nothing and
            // reaches the throw rather than failing here.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached only when no token matches. The rejected text is passed as the exception
        // message.
        throw new IllegalArgumentException(v);
    }
}
