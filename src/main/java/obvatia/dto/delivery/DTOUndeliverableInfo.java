/*
 * Holds the stop id, stop number and route transaction id of one undeliverable stop, plus static
 * helpers that turn a list of these into a list of ids or an error-message string.
 */
package obvatia.dto.delivery;

import obvatia.util.ABSCollectionsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DTOUndeliverableInfo implements Serializable
{
    private long undeliverableStopId;
    private long undeliverableStopNb;
    private long routeTransactionId;

    public long getUndeliverableStopId()
    {
        return undeliverableStopId;
    }

    public void setUndeliverableStopId(long undeliverableStopId)
    {
        this.undeliverableStopId = undeliverableStopId;
    }

    public long getUndeliverableStopNb()
    {
        return undeliverableStopNb;
    }

    public void setUndeliverableStopNb(long undeliverableStopNb)
    {
        this.undeliverableStopNb = undeliverableStopNb;
    }

    public long getRouteTransactionId()
    {
        return routeTransactionId;
    }

    public void setRouteTransactionId(long routeTransactionId)
    {
        this.routeTransactionId = routeTransactionId;
    }

    //helper methods
    public static List<Long> extractRTIds(List<DTOUndeliverableInfo> list)
    {
        // Input that the utility reports as empty yields a new empty list instead of null, so
        // callers can iterate the result without a check.
        if (ABSCollectionsUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        return list.stream().map(DTOUndeliverableInfo::getRouteTransactionId).collect(Collectors.toList());
    }

    /**
     * Returns the undeliverableStopId of every entry in input order, with no filtering and with
     * duplicates kept.
     */
    public static List<Long> extractStopIdsWithWrongNewRoute(List<DTOUndeliverableInfo> list)
    {
        if (ABSCollectionsUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        return list.stream().map(DTOUndeliverableInfo::getUndeliverableStopId).collect(Collectors.toList());
    }

    public static String getUndeliverableStopNbForErrorMsg(List<DTOUndeliverableInfo> list)
    {
        // Unlike the two id helpers, empty input gives null rather than an empty result.
        if (ABSCollectionsUtils.isEmpty(list)) {
            return null;
        }
        List<Long> stopNbs = list.stream().map(DTOUndeliverableInfo::getUndeliverableStopNb).collect(Collectors.toList());
        // List.toString does the formatting, so stop numbers 4 and 9 give the string "[4, 9]".
        return stopNbs.toString();
    }

}
