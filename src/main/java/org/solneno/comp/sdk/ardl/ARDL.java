package org.solneno.comp.sdk.ardl;

import java.io.StringWriter;
import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.solneno.comp.stubs.ares.ardl.ARDLCandidateHostsType;
import org.solneno.comp.stubs.ares.ardl.ARDLReservationDefinitionType;
import org.solneno.comp.stubs.ares.ardl.ARDLReservationDescriptionType;
import org.solneno.comp.stubs.ares.ardl.ARDLResourcesType;
import org.solneno.comp.stubs.ares.ardl.ARDLTimeWindowType;
import org.solneno.comp.stubs.ares.ardl.ObjectFactory;

/**
 * Reservation description kept as plain fields: the time window (start, end, duration in seconds)
 * and the resources (reserved slots, candidate hosts). The JAXB ARDLReservationDefinitionType the
 * reservation service exchanges is built from the fields on each call, as JSDL does for a job.
 * A null field, or an empty host list, leaves its element out.
 */
public class ARDL
{
	protected static JAXBContext jaxbCtxt;

	protected Date startTime;
	protected Date endTime;
	protected Integer duration;
	protected Integer reservedSlotsCount;
	protected List<String> candidateHosts = new LinkedList<String>();

	public ARDL()
	{
	}

	public ARDL(ARDLReservationDefinitionType reservationDefinition)
	{
		ARDLReservationDescriptionType desc = reservationDefinition.getReservationDescription();
		ARDLTimeWindowType window = desc.getTimeWindow();
		if (window != null)
		{
			this.startTime = toDate(window.getStartTime());
			this.endTime = toDate(window.getEndTime());
			// A duration with months or years is measured from the epoch.
			this.duration = window.getDuration() == null ? null
					: (int) (window.getDuration().getTimeInMillis(new Date(0)) / 1000);
		}
		ARDLResourcesType res = desc.getResources();
		if (res != null)
		{
			this.reservedSlotsCount = res.getReservedSlotsCount() == null ? null : res.getReservedSlotsCount().intValue();
			if (res.getCandidateHosts() != null)
				this.candidateHosts.addAll(res.getCandidateHosts().getHostName());
		}
	}

	protected synchronized static JAXBContext getJAXBContext() throws JAXBException {
		if (ARDL.jaxbCtxt == null) {
			ARDL.jaxbCtxt = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
		}
		return ARDL.jaxbCtxt;
	}

	protected static DatatypeFactory getDatatypeFactory()
	{
		try
		{
			return DatatypeFactory.newInstance();
		}
		catch (DatatypeConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	protected static Date toDate(XMLGregorianCalendar calendar)
	{
		return calendar == null ? null : calendar.toGregorianCalendar().getTime();
	}

	protected static XMLGregorianCalendar toCalendar(Date date)
	{
		if (date == null)
			return null;
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return getDatatypeFactory().newXMLGregorianCalendar(calendar);
	}

	/**
	 * Returns a new definition on every call, so changes made to it do not reach this object.
	 */
	public ARDLReservationDefinitionType getReservationDefinition()
	{
		ARDLReservationDescriptionType desc = new ARDLReservationDescriptionType();
		if (startTime != null || endTime != null || duration != null)
		{
			desc.setTimeWindow(new ARDLTimeWindowType());
			desc.getTimeWindow().setStartTime(toCalendar(startTime));
			desc.getTimeWindow().setEndTime(toCalendar(endTime));
			if (duration != null)
				desc.getTimeWindow().setDuration(getDatatypeFactory().newDurationDayTime(duration * 1000L));
		}
		if (reservedSlotsCount != null || !candidateHosts.isEmpty())
		{
			desc.setResources(new ARDLResourcesType());
			if (reservedSlotsCount != null)
				desc.getResources().setReservedSlotsCount(BigInteger.valueOf(reservedSlotsCount));
			if (!candidateHosts.isEmpty())
			{
				desc.getResources().setCandidateHosts(new ARDLCandidateHostsType());
				desc.getResources().getCandidateHosts().getHostName().addAll(candidateHosts);
			}
		}
		ARDLReservationDefinitionType reservationDefinition = new ARDLReservationDefinitionType();
		reservationDefinition.setReservationDescription(desc);
		return reservationDefinition;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @return the length of the reservation in seconds
	 */
	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public Integer getReservedSlotsCount() {
		return reservedSlotsCount;
	}

	public void setReservedSlotsCount(Integer reservedSlotsCount) {
		this.reservedSlotsCount = reservedSlotsCount;
	}

	/**
	 * @return the live list of hosts the reservation may be placed on
	 */
	public List<String> getCandidateHosts() {
		return candidateHosts;
	}

	@Override
	public String toString()
	{
		try
		{
			Marshaller m = getJAXBContext().createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			StringWriter sw = new StringWriter(512);
			m.marshal(new ObjectFactory().createReservationDefinition(getReservationDefinition()), sw);
			return sw.toString();
		}
		catch (JAXBException ex)
		{
			return "Unable to marshal ARDL:" + ex.getMessage();
		}
	}
}
