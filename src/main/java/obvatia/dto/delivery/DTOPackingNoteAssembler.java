/*
 * Copies a packing-note domain object, plus an optional proof-of-delivery record, into flat
 * transfer objects: a full one for general use and a slimmer one for printing. The shorter
 * createDTOPackingNote overloads pass a null proof-of-delivery record and a false name flag to the
 * four-argument version, which does all the work. Each associated object (customer, department,
 * route, status and so on) is null-checked before its fields are copied. When an association is
 * absent, some fields get explicit placeholders (-1, null, false, 0 or "") and others are simply
 * not set. Localised texts are looked up through a Language built from the languageId argument.
 * The methods are static and keep no state between calls.
 */
package obvatia.dto.delivery;

import obvatia.bl.customer.Language;
import obvatia.bl.delivery.PackingNote;
import obvatia.bl.delivery.PackingNotePod;

public class DTOPackingNoteAssembler {

    /**
     * Uses no proof-of-delivery record and takes the employee name only from the assigned
     * employee, so the proof-of-delivery fields get their placeholder values.
     */
    public static DTOPackingNote createDTOPackingNote(PackingNote packingNote, long languageId) {
        return createDTOPackingNote(packingNote, languageId, null, false);
    }

    /**
     * Same as the four-argument version with getEmployeeParkedByName false, so a parked-by
     * employee never replaces the assigned employee's name.
     */
    public static DTOPackingNote createDTOPackingNote(PackingNote packingNote, long languageId, PackingNotePod packingNotePod) {
        return createDTOPackingNote(packingNote, languageId, packingNotePod, false);
    }

    /**
     * packingNote must not be null, because it is dereferenced at once; packingNotePod may be
     * null. Fields are copied one by one with setters, so a new DTO field stays at its default
     * until a line for it is added here.
     */
    public static DTOPackingNote createDTOPackingNote(PackingNote packingNote, long languageId, PackingNotePod packingNotePod, boolean getEmployeeParkedByName) {
        // Only the identity goes through the constructor; everything else is set afterwards.
        DTOPackingNote dtoPackingNote = new DTOPackingNote(packingNote.getID());
        dtoPackingNote.setNoteNumber(packingNote.getNoteNumber());
        dtoPackingNote.setOrigin(packingNote.getOrigin());
        dtoPackingNote.setProductionDate(packingNote.getProductionDate());
        dtoPackingNote.setDeliveryDate(packingNote.getDeliveryDate());
        dtoPackingNote.setReferenceNumber(packingNote.getReferenceNumber());
        // Customer number, ID and name are set only when a customer is attached; otherwise those
        // setters are never called.
        if (packingNote.getCustomer() != null) {
            dtoPackingNote.setCustomerNumber(packingNote.getCustomer().getNumber());
            dtoPackingNote.setCustomerID(packingNote.getCustomer().getID());
            dtoPackingNote.setCustomerName(packingNote.getCustomer().getName());
        }
        if (packingNote.getDepartment() != null) {
            dtoPackingNote.setDepartmentNumber(packingNote.getDepartment().getNumber());
            dtoPackingNote.setDepartmentDescription(packingNote.getDepartment().getDescription());
            // The department's email flag comes from its isDelNoteToEmail setting, which is
            // separate from the note's own email flag copied further down.
            dtoPackingNote.setEmailMayBeSentDepartmet(packingNote.getDepartment().isDelNoteToEmail());
        }
        if (packingNote.getDistributionPoint() != null) {
            dtoPackingNote.setDistributionPointNumber(packingNote.getDistributionPoint().getDistributionPointNumber());
        }
        // With the flag on, the parked-by employee's name wins. For example, assigned A and parked
        // by B gives B; assigned A with no parker gives A; neither gives null. With the flag off,
        // the parker is ignored and the name is set only when an assigned employee exists.
        if (getEmployeeParkedByName) {
            if (packingNote.getEmployee() != null) {
                dtoPackingNote.setEmployeeName(packingNote.getParkedByEmployee() != null ? packingNote.getParkedByEmployee().getName() : packingNote.getEmployee().getName());
            } else
                dtoPackingNote.setEmployeeName(packingNote.getParkedByEmployee() != null ? packingNote.getParkedByEmployee().getName() : null);
        } else if (packingNote.getEmployee() != null) {
            dtoPackingNote.setEmployeeName(packingNote.getEmployee().getName());
        }
        dtoPackingNote.setAllPNContainers(packingNote.getAllPNContainers());
        dtoPackingNote.setRemark(packingNote.getRemark());
        // The delivery-point code is left unset when there is no delivery point, while its
        // description further down is explicitly set to null.
        if (packingNote.getDeliveryPoint() != null)
            dtoPackingNote.setDeliveryPointCode(packingNote.getDeliveryPoint().getCode());
        if (packingNote.getPlantDepartment() != null)
            dtoPackingNote.setPlantDepartmentCode(packingNote.getPlantDepartment().getCode());
        if (packingNote.getTransportArticle() != null)
            dtoPackingNote.setTransportArticleCode(packingNote.getTransportArticle().getCode());
        if (packingNote.getProcessBU() != null) {
            dtoPackingNote.setProcessBUDescription(packingNote.getProcessBU().getDescription());
        }
        // A missing route is encoded as route number -1, so the DTO always carries a number and
        // callers test for -1 rather than for null.
        if (packingNote.getRoute() != null) {
            dtoPackingNote.setRouteNumber(packingNote.getRoute().getRouteNumber());
        } else {
            dtoPackingNote.setRouteNumber(-1);
        }
        dtoPackingNote.setCleanReturn(packingNote.isCleanReturn());
        dtoPackingNote.setDeadline(packingNote.getDeadline());
        dtoPackingNote.setOccupancy(packingNote.getOccupancy());
        // Each business-unit field is copied only when that unit is present; the processing unit's
        // description and code are taken in two separate checks.
        if (packingNote.getInvoiceBU() != null) {
            dtoPackingNote.setInvoiceBUDescription(packingNote.getInvoiceBU().getDescription());
        }
        if (packingNote.getProcessBU() != null) {
            dtoPackingNote.setProcessBUCode(packingNote.getProcessBU().getCode());
        }
        dtoPackingNote.setOriginalDate(packingNote.getOriginalDate());
        dtoPackingNote.setMaxInvoiceNumber(packingNote.getMaxInvoiceNumber());
        dtoPackingNote.setNoOfInvoiceHeaderIds(packingNote.getNoOfInvoiceHeaderIds());
        dtoPackingNote.setEndDateForUse(packingNote.getEndDateForUse());
        dtoPackingNote.setStopNumber(packingNote.getStopNumber());
        dtoPackingNote.setDayNumber(packingNote.getDayNumber());
        dtoPackingNote.setCorrectedNoteNumber(packingNote.getCorrectedNoteNumber());
        dtoPackingNote.setCreationTimestamp(packingNote.getCreationTimestamp());
        dtoPackingNote.setReferenceNumber(packingNote.getReferenceNumber());
        dtoPackingNote.setReturnDateLoan(packingNote.getReturnDateLoan());
        dtoPackingNote.setStraightEvenReturn(packingNote.isStraightEvenReturn());
        dtoPackingNote.setSystemUserID(packingNote.getSystemUserID());
        dtoPackingNote.setTimestamp(packingNote.getTimestamp());
        dtoPackingNote.setConsignmentNoteNr(packingNote.getConsignmentNoteNr());
        if (packingNote.getFreeOfChargeReason() != null) {
            dtoPackingNote.setFreeOfChargeReasonCode(packingNote.getFreeOfChargeReason().getCode());
        }
        // The status description is localised: a Language is built from languageId, and that text
        // is requested from the status.
        if (packingNote.getStatus() != null) {
            dtoPackingNote.setStatusDescription(packingNote.getStatus().getDescription(new Language(languageId)));
        }
        dtoPackingNote.setShowOnInvoiceAppendix(packingNote.isShowOnInvoiceAppendix());
        if (packingNote.getStatus() != null) {
            dtoPackingNote.setStatusCode(packingNote.getStatus().getCode());
        }
        // origin 8: note created from a weighing ticket
        if (packingNote.getOrigin() == 8 && packingNote.getWeighingTicket() != null) {
            dtoPackingNote.setWeighingTicketNumber(packingNote.getWeighingTicket().getTicketNumber());
        } else {
            // The ticket number is -1 unless both conditions hold, so a note of another origin
            // gets -1 even when a ticket is attached.
            dtoPackingNote.setWeighingTicketNumber(-1L);
        }
        // The ticket date uses the same condition but, unlike the number, is left unset instead of
        // getting a placeholder.
        if (packingNote.getOrigin() == 8 && packingNote.getWeighingTicket() != null) {
            dtoPackingNote.setWeighingTicketDate(packingNote.getWeighingTicket().getWeighingDate());
        }
        dtoPackingNote.setDeliveryRemark(packingNote.isDeliveryRemark());
        // The print-suppression flag is read from the customer and is set only when a customer
        // exists.
        if (packingNote.getCustomer() != null) {
            dtoPackingNote.setSuppressPrintDelNote(packingNote.getCustomer().isSuppressPrintDelNote());
        }
        dtoPackingNote.setFinishedPacking(packingNote.getFinishedPacking());
        dtoPackingNote.setTotalAmountExcludingVat(packingNote.getTotalAmountExcludingVat());
        dtoPackingNote.setInvoiceStatus(packingNote.getInvoiceStatus());
        dtoPackingNote.setNumberOfColli(packingNote.getNumberOfColli());
        if (packingNote.getTransportArticle() != null) {
            // The transport article description is localised through a new Language built from the
            // same languageId as the status text.
            dtoPackingNote.setTransportArticleDesc(packingNote.getTransportArticle().getDescription(new Language(languageId)));
        }
        dtoPackingNote.setEmailStatus(packingNote.getEmailStatus());
        dtoPackingNote.setEmailMayBeSent(packingNote.isEmailMayBeSent());
        dtoPackingNote.setSignatureRequired(packingNote.isSignatureRequired());
        dtoPackingNote.setSigned(packingNote.isSigned());
        if (packingNote.getInternalProcessingBU() != null) {
            dtoPackingNote.setInternalProcessingBUCode(packingNote.getInternalProcessingBU().getCode());
            dtoPackingNote.setInternalProcessingBUDescription(packingNote.getInternalProcessingBU().getDescription());
        }
        // Both descriptions are explicitly null when their association is missing.
        dtoPackingNote.setDeliveryPointDescription(packingNote.getDeliveryPoint() != null ? packingNote.getDeliveryPoint().getDescription() : null);
        dtoPackingNote.setDistributionPointDescription(packingNote.getDistributionPoint() != null ? packingNote.getDistributionPoint().getDescription() : null);
        dtoPackingNote.setProcessedTimestamp(packingNote.getProcessedTimestamp());
        dtoPackingNote.setProcessedBySystemUserID(packingNote.getProcessedBySystemUserID());
        dtoPackingNote.setCreationSystemUserID(packingNote.getCreationSystemUserID());
        // Proof-of-delivery data lives in a separate record. When the caller passes none, all five
        // fields get fixed defaults (false, null, 0, false, null), so the DTO never depends on the
        // record being present.
        if (packingNotePod != null) {
            dtoPackingNote.setProofOfDelivery(packingNotePod.isProofOfDelivery());
            dtoPackingNote.setProofOfDeliveryExternalId(packingNotePod.getExternalId());
            dtoPackingNote.setProofOfDeliveryEmailStatus(packingNotePod.getEmailStatus());
            dtoPackingNote.setInternalProofOfDelivery(packingNotePod.isInternalProofOfDelivery());
            dtoPackingNote.setProofOfDeliveryInternalId(packingNotePod.getInternalId());
        } else {
            dtoPackingNote.setProofOfDelivery(false);
            dtoPackingNote.setProofOfDeliveryExternalId(null);
            dtoPackingNote.setProofOfDeliveryEmailStatus(0);
            dtoPackingNote.setInternalProofOfDelivery(false);
            dtoPackingNote.setProofOfDeliveryInternalId(null);
        }
        // The sales note is represented by its work order number, and -1 means no sales note.
        if (packingNote.getSalesNote() != null) {
            dtoPackingNote.setSalesNoteNumber(packingNote.getSalesNote().getWorkOrderNumber());
        } else {
            dtoPackingNote.setSalesNoteNumber(-1L);
        }
        dtoPackingNote.setConsNoteEmailStatus(packingNote.getConsNoteEmailStatus());
        dtoPackingNote.setOmdExportStatus(packingNote.isOmdExportStatus());
        dtoPackingNote.setPnRemark(packingNote.getPnRemark());
        dtoPackingNote.setResidentialCorrection(packingNote.isResidentialCorrection());
        dtoPackingNote.setParcelTraceCode(packingNote.getParcelTraceCode());
        dtoPackingNote.setLinkedNote(packingNote.isLinkedNote());
        dtoPackingNote.setCustomerPNWithProcessedLinkedNotes(packingNote.isCustomerPNWithProcessedLinkedNotes());
        dtoPackingNote.setCleanroomBatch(packingNote.isCleanroomBatch());
        dtoPackingNote.setRouteControlDrivingDate(packingNote.getRouteControl() != null ? packingNote.getRouteControl().getDrivingDate(): null);
        // The route control ID is boxed with Long.valueOf so it can be null when there is no route
        // control; the driving date follows the same null rule.
        dtoPackingNote.setRouteControlId(packingNote.getRouteControl() != null ? Long.valueOf(packingNote.getRouteControl().getID()): null);
        dtoPackingNote.setCleanroomBatchNumberList(packingNote.getCleanroomBatchNumbersList());
        if (packingNote.getCustomer() != null) {
            dtoPackingNote.setPrintLoadOptimizerDocument(packingNote.getCustomer().getPrintLoadOptimizerDocument());
        }
        // The parked-by name is always filled, with "" when nobody parked the note, independent of
        // the employee-name choice made above.
        dtoPackingNote.setParkedByEmployee(packingNote.getParkedByEmployee() != null ? packingNote.getParkedByEmployee().getName():"");
        dtoPackingNote.setTruckLoadTimestamp(packingNote.getTruckLoadTimestamp());
        dtoPackingNote.setTruckLoadedBy(packingNote.getTruckLoadedBy());
        dtoPackingNote.setCorrectionReasonCode(packingNote.getCorrectionReasonCode());
        return dtoPackingNote;
    }

    /**
     * Builds the print-oriented DTO from the same note: identity, delivery date, customer print
     * flags, and the ID, number or code, and description of department, distribution point,
     * delivery point and route. No language is taken, so no localised text is produced. A missing
     * route here leaves the route fields unset rather than using -1.
     */
    public static DTOPackingNoteInfoForPrinting createDTOPackingNoteInfoForPrinting(PackingNote packingNote) {
        DTOPackingNoteInfoForPrinting dtoPackingNote = new DTOPackingNoteInfoForPrinting(packingNote.getID());
        dtoPackingNote.setNoteNumber(packingNote.getNoteNumber());
        dtoPackingNote.setOrigin(packingNote.getOrigin());
        dtoPackingNote.setDeliveryDate(packingNote.getDeliveryDate());
        if (packingNote.getCustomer() != null) {
            dtoPackingNote.setCustomerID(packingNote.getCustomer().getID());
            // The batch print-suppression flag and the load-optimizer document setting both come
            // from the customer, so they stay unset when there is no customer.
            dtoPackingNote.setSuppressPrintDelNoteBatch(packingNote.getCustomer().isSuppressPrintDelNoteBatch());
            dtoPackingNote.setPrintLoadOptimizerDocument(packingNote.getCustomer().getPrintLoadOptimizerDocument());
            dtoPackingNote.setCustNumber(packingNote.getCustomer().getNumber());
            dtoPackingNote.setCustName(packingNote.getCustomer().getName());
        }
        if (packingNote.getDepartment() != null) {
            dtoPackingNote.setDepartmentID(packingNote.getDepartment().getID());
            dtoPackingNote.setDepartmentNumber(packingNote.getDepartment().getNumber());
            dtoPackingNote.setDepartmentDesc(packingNote.getDepartment().getDescription());
        }
        if (packingNote.getDistributionPoint() != null) {
            dtoPackingNote.setDistributionPointID(packingNote.getDistributionPoint().getID());
            dtoPackingNote.setDistributionPointNumber(packingNote.getDistributionPoint().getDistributionPointNumber());
            dtoPackingNote.setDistributionPointDesc(packingNote.getDistributionPoint().getDescription());
        }
        if (packingNote.getDeliveryPoint() != null) {
            dtoPackingNote.setDeliveryPointID(packingNote.getDeliveryPoint().getID());
            dtoPackingNote.setDeliveryPointCode(packingNote.getDeliveryPoint().getCode());
            dtoPackingNote.setDeliveryPointDesc(packingNote.getDeliveryPoint().getDescription());
        }
        if (packingNote.getRoute() != null) {
            dtoPackingNote.setRouteID(packingNote.getRoute().getID());
            dtoPackingNote.setRouteNumber(packingNote.getRoute().getRouteNumber());
            dtoPackingNote.setRouteDesc(packingNote.getRoute().getDescription());
        }
        dtoPackingNote.setEmailMayBeSent(packingNote.isEmailMayBeSent());
        return dtoPackingNote;
    }
}
