/**
 * Places this package's mapped elements in the bes-management namespace by default.
 */
@XmlSchema(namespace = "http://schemas.ggf.org/bes/2006/08/bes-management")
package org.solneno.comp.stubs.bes.management;

import javax.xml.bind.annotation.XmlSchema;
