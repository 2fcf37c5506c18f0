/*
 * Wraps a factory activity status and reduces its main state plus an optional substate to one
 * state name. The constructor taking an ActivityStatusType keeps the raw status and works out the
 * substate from whichever substate element is present. The other constructor takes the names
 * directly and keeps no raw status, so getRAW and getFaultString return null for it. getState
 * prefers the substate over the main state, while isFinalState looks only at the main state.
 */
package org.solneno.comp.sdk.types;

import javax.xml.ws.wsaddressing.W3CEndpointReference;

import org.solneno.comp.stubs.bes.factory.ActivityStatusType;
import org.solneno.comp.stubs.factory.ActivityEndStatusType;

public class QCGActivityStatus {

	protected static final String BES_ACTIVITY_STATE_PENDING = "Pending";
	protected static final String BES_ACTIVITY_STATE_RUNNING = "Running";
	protected static final String BES_ACTIVITY_STATE_CANCELLED = "Cancelled";
	protected static final String BES_ACTIVITY_STATE_FAILED = "Failed";
	protected static final String BES_ACTIVITY_STATE_FINISHED = "Finished";

	protected static final String BES_ACTIVITY_QCG_SUBSTATE_STAGE_IN = "Stage-in";
	protected static final String BES_ACTIVITY_QCG_SUBSTATE_HELD = "Held";
	protected static final String BES_ACTIVITY_QCG_SUBSTATE_QUEUED = "Queued";
	protected static final String BES_ACTIVITY_QCG_SUBSTATE_EXECUTING = "Executing";
	protected static final String BES_ACTIVITY_QCG_SUBSTATE_SUSPENDED = "Suspended";
	protected static final String BES_ACTIVITY_QCG_SUBSTATE_STAGE_OUT = "Stage-out";

	/**
	 * Public names re-export the constants: the three terminal ones match main states, the rest
	 * match substates, so a caller can compare getState() against any of them.
	 */
	public static final String QCG_ACTIVITY_STATE_CANCELLED = BES_ACTIVITY_STATE_CANCELLED;
	public static final String QCG_ACTIVITY_STATE_FAILED = BES_ACTIVITY_STATE_FAILED;
	public static final String QCG_ACTIVITY_STATE_FINISHED = BES_ACTIVITY_STATE_FINISHED;

	public static final String QCG_ACTIVITY_STATE_STAGE_IN = BES_ACTIVITY_QCG_SUBSTATE_STAGE_IN;
	public static final String QCG_ACTIVITY_STATE_HELD = BES_ACTIVITY_QCG_SUBSTATE_HELD;
	public static final String QCG_ACTIVITY_STATE_QUEUED = BES_ACTIVITY_QCG_SUBSTATE_QUEUED;
	public static final String QCG_ACTIVITY_STATE_EXECUTING = BES_ACTIVITY_QCG_SUBSTATE_EXECUTING;
	public static final String QCG_ACTIVITY_STATE_SUSPENDED = BES_ACTIVITY_QCG_SUBSTATE_SUSPENDED;
	public static final String QCG_ACTIVITY_STATE_STAGE_OUT = BES_ACTIVITY_QCG_SUBSTATE_STAGE_OUT;

	protected String stateName;
	protected String subStateName;
	protected ActivityEndStatusType endStatus;
	protected W3CEndpointReference activityIdentifier;
	protected ActivityStatusType raw;

	/**
	 * status and status.getState() must be non-null, or this throws a NullPointerException.
	 */
	public QCGActivityStatus(W3CEndpointReference activityIdentifier, ActivityStatusType status) {
		this.activityIdentifier = activityIdentifier;
		this.endStatus = status.getActivityEndStatus();
		this.stateName = status.getState().value();
		this.raw = status;

		// The first non-null element wins in this order, so a status carrying both stage-out and
		// executing gets "Stage-out"; with none present subStateName stays null and getState falls
		// back to the main state.
		if (status.getStageIn() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_STAGE_IN;
		else if (status.getStageOut() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_STAGE_OUT;
		else if (status.getHeld() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_HELD;
		else if (status.getQueued() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_QUEUED;
		else if (status.getExecuting() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_EXECUTING;
		else if (status.getSuspended() != null)
			this.subStateName = BES_ACTIVITY_QCG_SUBSTATE_SUSPENDED;
		else
			this.subStateName = null;
	}

	/**
	 * raw is left null here, so fault details are unavailable for statuses built this way.
	 */
	public QCGActivityStatus(W3CEndpointReference activityIdentifier, ActivityEndStatusType endStatus, String stateName,
			String subStateName) {
		this.activityIdentifier = activityIdentifier;
		this.endStatus = endStatus;
		this.stateName = stateName;
		this.subStateName = subStateName;
	}

	public String getBESStateName() {
		return this.stateName;
	}

	public String getBESSubStateName() {
		return this.subStateName;
	}

	public ActivityEndStatusType getEndStatus() {
		return this.endStatus;
	}

	/**
	 * For example, main state "Running" with substate "Queued" gives "Queued", and "Finished" with
	 * no substate gives "Finished".
	 */
	public String getState() {
		return (this.subStateName != null) ? this.subStateName : this.stateName;
	}

	public W3CEndpointReference getActivityIdentifier() {
		return this.activityIdentifier;
	}

	@Override
	public String toString() {
		// The fault string is appended right after the exit code with no separator or label.
		return "Status[state=" + this.getState()
				+ (this.endStatus != null ? ",exitcode=" + this.endStatus.getExitStatus() : "")
				+ (this.getFaultString() != null ? this.getFaultString() : "") + "]";
	}

	/**
	 * Only the main state is checked, with case-sensitive matching, so the substate never affects
	 * the result, and a null stateName gives false.
	 */
	public boolean isFinalState() {
		if (BES_ACTIVITY_STATE_FINISHED.equals(this.stateName) || BES_ACTIVITY_STATE_FAILED.equals(this.stateName)
				|| BES_ACTIVITY_STATE_CANCELLED.equals(this.stateName))
			return true;
		return false;
	}

	public ActivityStatusType getRAW() {
		return raw;
	}

	/**
	 * Returns null when there is no raw status or it has no fault.
	 */
	public String getFaultString() {
		return (this.raw != null && this.raw.getFault() != null) ? this.raw.getFault().getFaultstring() : null;
	}
}
