/*
 * Renders the cells of a route status table, turning numeric status codes into localized labels
 * from a resource bundle and picking a foreground color per code, plus a background for two
 * columns. Each render call maps the view row and column to model indices and fetches that row's
 * RouteControl from the owning table's model. It then derives a status through getStatus and
 * dispatches on the model column to a pair of color and description helpers. Module flags read
 * once in the constructor turn on further overrides: VERTEXTAX variants of the invoice and
 * settlement cells, route-based sorting, truck loading and container estimates. The chosen color
 * and the possibly replaced value go to the default renderer, which draws them.
 */
package obvatia.forms.billing;

import obvatia.bl.ABSModules;
import obvatia.bl.billing.RouteControl;
import obvatia.bl.billing.RouteControlFinalization;
import obvatia.models.billing.BulkPackingStatusEnum;
import obvatia.models.billing.RouteStatusControlTableModel;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSTable;
import obvatia.swing.table.ABSPOTableModel;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ABSStyleProperties;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Implements own renderer for a JTable
 */
class RSCMyColorCellRenderer extends DefaultTableCellRenderer {

    /**
     * True when the server reports the TRUCKLOADASSISTANT module; enables the override for model
     * column 95.
     */
    private boolean hasTRUCKLOADASSISTANT;

    /**
     * True only when the SORTINGSYSTEM module is present and its module value equals "Routebased"
     * ignoring case; otherwise it keeps the default false.
     */
    private boolean moduleSORTINGSYSTEMRoutebased;
    /**
     * When true, the invoice and settlement cells combine their status with the tax status from
     * the row's extra info.
     */
    private boolean hasModuleVERTEXTAX;

    /**
     * Together with hasLOADOPTIMIZER, enables the estimated container display for model column
     * 107; either flag alone has no effect here.
     */
    private boolean hasKNT;
    private boolean hasLOADOPTIMIZER;

	/**
	 * Supplies the model that rows are looked up in and the index of the sorting status column;
	 * render calls read from it rather than from the JTable argument's model.
	 */
	private RouteStatusControlTable routeStatusControlTable;
    /**
     * Transient, so it is not part of the renderer's serialized form; every label in this class
     * comes from it.
     */
    private transient ABSResourceBundle res;

    /**
     * Module flags are queried from the application server only here, so a module change after
     * construction is not seen until a new renderer is created.
     */
    public RSCMyColorCellRenderer(RouteStatusControlTable routeStatusControlTable) {
        super();
        this.routeStatusControlTable = routeStatusControlTable;
        res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
        hasTRUCKLOADASSISTANT = ProxyAppServer.getInstance().hasModule(ABSModules.TRUCKLOADASSISTANT);
        if (ProxyAppServer.getInstance().hasModule(ABSModules.SORTINGSYSTEM)) {
            moduleSORTINGSYSTEMRoutebased = "Routebased".equalsIgnoreCase(ProxyAppServer
                    .getInstance().getModuleValue(ABSModules.SORTINGSYSTEM));
        }

        hasModuleVERTEXTAX = ProxyAppServer.getInstance().hasModule(ABSModules.VERTEXTAX);

        hasKNT=ProxyAppServer.getInstance().hasModule(ABSModules.KNT);
        hasLOADOPTIMIZER=ProxyAppServer.getInstance().hasModule(ABSModules.LOADOPTIMIZER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int col) {
        // Every branch of the switch below assigns color, so it is not null by the time
        // setForeground runs.
        Color color = null;
        // One renderer component draws every cell, so the background set for columns 67 and 107
        // must be cleared first; with a null background the default renderer falls back to the
        // table's own background.
        setBackground(null);
        // Null values and tables other than JABSTable skip all status handling and go straight to
        // the default renderer.
        if ((value != null) && (table instanceof JABSTable)) {
            // The case labels below are model column indices, so reordering or sorting in the view
            // does not change which rule applies.
            int column = ((JABSTable) table).convertColumnIndexToModel(col);
            int modelRow = ((JABSTable) table).convertViewRowToModelRow(row);

            // The lookup assumes every row object in the owning table's model is a RouteControl.
            RouteControl routeControl = (RouteControl) ((ABSPOTableModel) routeStatusControlTable
                    .getTableModel()).getObjectAt(modelRow);
            // For most columns this is the cell value itself; for some it is read from
            // routeControl instead (see getStatus).
            int status = getStatus(value, column, routeControl);

            switch (column) {
                // Scrutiny column: both text and background are chosen, e.g. status 20 gives white
                // text on red, 30 black text on green. The cell value is left as is.
                case 67:
                    // set the text and background colors
                    color = getColorForScrutinyStatus(status);
                    setBackground(getBackgroundColor(status));
                    break;
                // Invoice column; under VERTEXTAX both color and label also depend on the row's
                // tax status.
                case 8:
                    color = getColorForInvoiceStatus(status, routeControl
                            .isPlannedForAutomaticGenerationInvoices(), routeControl);
                    value = getDescriptionForInvoiceStatus(status, routeControl);
                    break;
                // Packing column: the label follows the status, but when put-ups are planned for
                // automatic generation the color is freshBlue whatever the status.
                case 4:
                    color = getColorForPackingStatus(status, routeControl
                            .isPlannedForAutomaticGenerationPutUps());
                    value = getDescriptionForPackingStatus(status);
                    break;
                case 6:
                    color = getColorForSettlementStatus(status, routeControl);
                    value = getDescriptionForSettlementStatus(status, routeControl);
                    break;
                // Progress column: the value arrives as a Double fraction and is replaced by a
                // percent string or by empty text.
                case 102:
                    color = getColorForProgressionPercentage(status);
                    value = getFormattedProgressionPercentage(value, status);
                    break;

                // Pocket PC column: the color is chosen by comparing the displayed text with
                // localized labels, and the text itself is kept.
                case 37:
                    color = getColorForPocketPcStatus(value);
                    break;

                // The packing note generation column keeps its value; only the color follows the
                // status.
                case 68:
                    color = getColorForPackingNoteGeneration(status);
                    break;
                case 91:
                    color = getColorForBulkPackingStatus(status);
                    value = getDescriptionForBulkPackingStatus(status);
                    break;
                case 7:
                    color = getColorForSoilCountStatus(status);
                    value = getDescriptionForSoilCountStatus(status);
                    break;
                case 36:
                    color = getColorForStraighEvenReturnStatus(status);
                    value = getDescriptionForStraighEvenReturnStatus(status);
                    break;

                // Finalization column: a running finalization takes precedence over the stored
                // status, see getColorForFinalizationStatus.
                case 112:
                    color = getColorForFinalizationStatus(status, routeControl);
                    value = getDescriptionForFinalizationStatus(status, routeControl);
                    break;

                // Columns without their own case, including 95 and 107 before their module
                // overrides below, use the shared 1-to-5 mapping from not started to settlement
                // error.
                default:
                    color = getDefaultColor(status);
                    value = getDefaultDescription(status);
                    break;
            }
            //Set the NEW color for the Sorting System Status column
            if (moduleSORTINGSYSTEMRoutebased
                    && column == ((RouteStatusControlTableModel) routeStatusControlTable.getTableModel())
                            .getIndexOfSortingStatus()) {
                // Runs after the switch, so for the sorting status column reported by the model
                // this replaces whatever the switch chose.
                color = getColorForSortingSystemRouteBased(status);
                value = getDescriptionForSortingSystemRouteBased(status);
            }

            if (hasTRUCKLOADASSISTANT
                    && column == 95) {
                // Column 95's status is the extra info's truck load status, or 1 when there is no
                // extra info, so such a row shows not started in red.
                color = getColorForTruckLoadAssistant(status);
                value = getDescriptionForTruckLoadAssistant(status);

            }

            if (hasKNT && hasLOADOPTIMIZER){

                // Reached only when both KNT and LOADOPTIMIZER are present.
                if (column == 107){

                    // A row without a truck counts as capacity 0, which keeps the current
                    // background and draws black text.
                    long maxContainersOnTruck=(routeControl.getTruck()!=null)?routeControl.getTruck().getMaxContainers():0;
                    // The estimate is the container count plus processed packing notes, e.g. 8 + 3
                    // = 11 against a truck maximum of 10 gives red; an estimate of exactly 10
                    // would give green.
                    long estimatedNoOfContainers=routeControl.getNumberOfContainers()+routeControl.getNoOfProcessedPn();

                    setBackground( getBackgroundColorForEstimatedNoOfContainers(maxContainersOnTruck, estimatedNoOfContainers));
                    // White text goes on the red or green background; black is used when no
                    // colored background was set.
                    color=(maxContainersOnTruck != 0)?Color.WHITE:Color.BLACK;
                    // The displayed value becomes the boxed long estimate, replacing the original
                    // cell value.
                    value=estimatedNoOfContainers;
                }
            }

            // DefaultTableCellRenderer stores this as the unselected foreground, so selected cells
            // still use the table's selection colors.
            setForeground(color);
        }

        // The replaced value becomes the label text in the default renderer; a null value is shown
        // as empty text.
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    }

    /**
     * Uses the default locale's percent instance, which multiplies by 100, so 0.25 becomes "25%"
     * in a typical English locale. Zero or negative fractions give empty text unless the packing
     * status is 3, when 0.0 shows as "0%". The value must be a Double.
     */
    private Object getFormattedProgressionPercentage(Object value, int status) {
        NumberFormat percentageFormatter = NumberFormat.getPercentInstance(Locale
                .getDefault());
        value = ((((Double) value).doubleValue() > 0) || (status == 3)) ? percentageFormatter
                .format(value) : "";
        return value;
    }

    /**
     * For model columns 67, 68, 37, 95, 99, 102 and 107 the status is read from the row object;
     * every other column casts the cell value to Integer, so those columns must hold Integer
     * values.
     */
    private int getStatus(Object value, int column, RouteControl obj) {
        int status = 0;
        if ((column == 67)
                || (column == 68)
                || (column == 37)
                || (column == 95)
                || (column == 99)
                || (column == 102)
                || (column == 107)) {
            // Column 67 uses the scrutiny status, 95 the truck load status and 102 the packing
            // status; 37, 68, 99 and 107 reach the final else and use the packing note generation
            // status.
            if (column == 67) {
                status = obj.getScrutinyStatus();
            }else if (column == 95) {
                // A missing extra info record is treated as truck load status 1.
                status = (obj.getRouteControlExtraInfo() != null) ? obj
                        .getRouteControlExtraInfo().getTruckLoadStatus(): 1;
            }
            else if (hasModuleVERTEXTAX && column == 8){
                status = obj.getInvoicesGenStatus();
            }
            else if (hasModuleVERTEXTAX && column == 6){
                status = obj.getSettlementstatus();
            }else if (column == 102) {
                status = obj.getPackingstatus();
            }else {
                status = obj.getPackingNoteGeneration();
            }

        } else {

            status = ((Integer) value).intValue();
        }
        return status;
    }

    /**
     * Codes 1 to 4 map to not started, in progress, completed and closing route; any other code
     * gives an empty label.
     */
    private Object getDescriptionForTruckLoadAssistant(int status) {
        
        switch (status) {
            case 1:
                return res.getString("lblTruckLoadingStatusNotStarted");
            case 2:
                return res.getString("lblTruckLoadingStatusInProgress");
            case 3:
                return res.getString("lblTruckLoadingsStatusCompleted");
            case 4:
                return res.getString("lblTruckLoadingsStatusClosingRoute");
            default:
                return "";
        }
    }

    
    /**
     * Same code range as the labels: red, yellow, green, then black for closing route; unknown
     * codes keep the current foreground.
     */
    private Color getColorForTruckLoadAssistant(int status) {
        
        switch (status) {
            case 1:
                return ABSStyleProperties.NEW_RED_COLOR;
            case 2:
                return ABSStyleProperties.NEW_YELLOW_COLOR;
            case 3:
                return ABSStyleProperties.NEW_GREEN_COLOR;
            case 4:
                return Color.BLACK;
            default:
                return getForeground();
        }
    }
    
    /**
     * Route-based sorting codes start at 0: 0 is not ready, 1 is ready and 2 is transferred.
     */
    private Object getDescriptionForSortingSystemRouteBased(int status) {
        if (status == 0) {
            return res
                    .getString("lblNot_Ready_For_Transfer");
        } else if (status == 1) {
            return res.getString("lblReady_For_Transfer");
        } else if (status == 2) {
            return res.getString("lblTransferred");
        }
        return "";
    }

    /**
     * Ready for transfer (1) is drawn in RGB 255,0,255 and transferred (2) in blue.
     */
    private Color getColorForSortingSystemRouteBased(int status) {
        if (status == 0) {
            return ABSStyleProperties.NEW_RED_COLOR;
        }
        if (status == 1) {
            return new Color(255, 0, 255);

        }
        if (status == 2) {
            return Color.blue;

        }
        return getForeground();

    }

    /**
     * Shared mapping for columns without their own rule; codes outside 1 to 5 give empty text.
     */
    private Object getDefaultDescription(int status) {
        if (status == 1) {
            return res.getString("lblNot_Started");
        } else if (status == 2) {
            return res.getString("lblIn_Progress");
        } else if (status == 3) {
            return res.getString("lblCompleted");
        } else if (status == 4) {
            return res.getString("lblSettlementDone");
        } else if (status == 5) {
            return res.getString("lblSettlementError");
        } else {
            return "";
        }
    }

    /**
     * Return the Description for Invoice Status corresponding to Vertex Tax Mudule 
     */
    private Object getDescriptionForInvoicesStatusForVertexModule(Object value, int invoicesGeneratedStatus,
            RouteControl routeControl) {

        // A row without extra info counts as tax status 0. Only invoice codes 2 and 3 are refined;
        // other codes keep the plain label passed in as value.
        int taxStatus = (routeControl.getRouteControlExtraInfo() != null) ? routeControl
                .getRouteControlExtraInfo().getTaxStatus() : 0;

        switch (invoicesGeneratedStatus) {
            case 2:
                return getDescriptionForInvoicesInProgressForVertex(value, taxStatus);
            case 3:
                return getDescriptionForInvoicesCompletedForVertex(value, taxStatus);
            default:
                return value;
        }
    }

    /**
     * Invoice in progress and corresponding tax status description
     */
    private Object getDescriptionForInvoicesInProgressForVertex(Object value, int taxStatus) {

        // Only tax status 1 changes the in-progress label; any other tax status keeps the plain
        // text.
        if (taxStatus == 1) {
            return res.getString("lblInProgressAndTaxInProgress");
        }
        return value;
    }

    /**
     * Tax status 0, 1 and 3 map one to one, while 2 and every value above 3 count as tax complete,
     * e.g. tax status 5 gives the tax complete label. A negative tax status keeps the plain
     * completed text.
     */
    private Object getDescriptionForInvoicesCompletedForVertex(Object value, int taxStatus) {

        if (taxStatus == 0) {
            return res.getString("lblCompleteNoTax");
        } else if (taxStatus == 1) {
            return res.getString("lblCompleteAndTaxInProgress");
        } else if ((taxStatus == 2) || (taxStatus > 3)) {
            return res.getString("lblCompleteAndTaxComplete");
        } else if (taxStatus == 3) {
            return res.getString("lblCompleteAndTaxFailed");
        }

        return value;
    }

    /**
     * Gets the color for the corresponding invoiceStatus and routecontrol information when vertex tax module is on
     */
    private Color getColorForInvoiceStatusForVertexModule(int status, RouteControl routeControl) {
        // Red for not started, blue for in progress; under this module the automatic-generation
        // freshBlue is never used.
        int taxStatus = (routeControl.getRouteControlExtraInfo() != null) ? routeControl
                .getRouteControlExtraInfo().getTaxStatus() : 0;
        
        switch (status) {
            case 1:
                return ABSStyleProperties.NEW_RED_COLOR;
            case 2:
                return Color.blue;
            case 3:
                return getColorForInvoicesCompletedForVertex(taxStatus);
            default:
                return getForeground();
        }
    }

    /**
     * Helper method for getColorForInvoiceStatusForVertexModule
     */
    private Color getColorForInvoicesCompletedForVertex(int taxStatus) {
        // Tax status 0 or 1 stays blue, 2 or above 3 is darker green and 3 is red; only negative
        // values reach the foreground fallback.
        if (taxStatus == 0 || taxStatus==1 ) {
            return Color.blue;
        } else if (taxStatus == 2|| taxStatus > 3) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else if (taxStatus == 3) {
            return ABSStyleProperties.NEW_RED_COLOR;
        }
        return getForeground();
    }

    /**
     * Return the Description for settlement status cell for Vertex Tax Module
     */
    private Object getDescriptionForSettlementStatusForVertexModule(Object value, int settlementStatus,
            RouteControl routeControl) {

        // Same fallback to tax status 0 without extra info; settlement codes 2, 3 and 4 are
        // refined and others keep the plain label.
        int taxStatus = (routeControl.getRouteControlExtraInfo() != null) ? routeControl
                .getRouteControlExtraInfo().getTaxStatus() : 0;

        switch (settlementStatus) {
            case 2:
                return getDescriptionForSettlementInProgressForVertex(value, taxStatus);
            case 3:
                // The completed case passes null instead of the plain label, so a tax status above
                // 6 leaves the cell value null, shown as empty text.
                return getDescriptionForSettlementCompletedForVertex(null, taxStatus);
            case 4:
                return getDescriptionForSettlementPartiallyDoneForVertex(value, taxStatus);
            default:
                return value;
        }

    }

    /**
     * Helper method for getDescriptionForSettlementStatusForVertexModule
     * for corresponding settlement status
     */
    private Object getDescriptionForSettlementInProgressForVertex(Object value, int taxStatus) {
        // Only tax status 4, distribution in progress, changes the in-progress label.
        if (taxStatus == 4) {
            return res.getString("lblInProgressAndTaxDistributionInProgress");
        }
        return value;
    }

    /**
     * Every tax status below 4 means no distribution yet; 4, 5 and 6 give in progress, distributed
     * and incomplete; anything above 6 keeps value.
     */
    private Object getDescriptionForSettlementPartiallyDoneForVertex(Object value, int taxStatus) {
        if(taxStatus < 4) {
            return res.getString("lblPartDoneNoTaxDistribution");
        }else if (taxStatus == 4) {
            return res.getString("lblTaxDistributionInProgress");
        }else if (taxStatus==5) {
            return res.getString("lblPartDoneTaxDistributed");
        }else if (taxStatus==6) {
            return res.getString("lblPartDoneTaxDistributionIncomplete");
        }else {
            return value;
        }
    }

    /**
     * Mirrors the partially done mapping, using the completed labels.
     */
    private Object getDescriptionForSettlementCompletedForVertex(Object value, int taxStatus) {
        if(taxStatus < 4) {
            return res.getString("lblCompleteNoTaxDistribution");
        }else if (taxStatus == 4) {
            return res.getString("lblCompleteTaxDistributionInProgress");
        }else if (taxStatus==5) {
            return res.getString("lblCompleteAndTaxDistributed");
        }else if (taxStatus==6) {
            return res.getString("lblCompleteAndTaxDistributedFailed");
        }else {
            return value;
        }
    }

    /**
     * Returns the color for settelementStatus column corresponding to the vertex module
     */
    private Color getColorForSettlementStatusForVertexModule(int settlementStatus, RouteControl routeControl) {

        // Code 1 is red only while the tax status is below 4, and code 2 is blue only below 5;
        // beyond that the current foreground is kept.
        int taxStatus =(routeControl.getRouteControlExtraInfo() != null) ? routeControl
                .getRouteControlExtraInfo().getTaxStatus() : 0;

        switch (settlementStatus) {
            case 1:
                if (taxStatus < 4) {
                    return ABSStyleProperties.NEW_RED_COLOR;
                }
                return getForeground();
            case 2:
                if (taxStatus < 5) {
                    return Color.blue;
                }
                return getForeground();
            case 3:
                return getColorForSettlementCompletedForVertex(taxStatus);
            case 4:
                return getColorForSettlementPartiallyDoneForVertex(taxStatus);
            default:
                return getForeground();
        }
    }

    /**
     * A completed settlement is red unless distribution is running (4, blue) or done (5, darker
     * green); 6 counts as a failure like values below 4.
     */
    private Color getColorForSettlementCompletedForVertex(int taxStatus) {

        if (taxStatus < 4
                || taxStatus == 6) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (taxStatus == 4) {
            return Color.blue;
        } else if (taxStatus == 5) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        }
        
        return getForeground();
    }

    /**
     * Unlike the completed case, a partially done settlement stays red even at tax status 5; only
     * 4 is blue.
     */
    private Color getColorForSettlementPartiallyDoneForVertex(int taxStatus) {
        
        if (taxStatus < 4
                || taxStatus == 6
                || taxStatus == 5) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (taxStatus == 4) {
            return Color.blue;
        }
        return getForeground();
    }

    /**
     * Codes 3 and 4 are both green in different shades: the style green darkened for 3 and AWT's
     * green darkened for 4.
     */
    private Color getDefaultColor(int status) {
        if (status == 1) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 2) {
            return Color.blue;
        } else if (status == 3) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else if (status == 4) {
            return Color.green.darker();
        } else if (status == 5) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else {
            return getForeground();
        }

    }

    /**
     * Used only for the scrutiny column; every other code, including 10, gets white.
     */
    private Color getBackgroundColor(int status) {
        Color backgroundCol = Color.white;
        if (status == 20) {
            backgroundCol = ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 30) {
            backgroundCol = ABSStyleProperties.NEW_GREEN_COLOR;
        }

        return backgroundCol;
    }

    /**
     * Scrutiny codes are 10, 20 and 30; the white and black text for 20 and 30 sit on the red and
     * green backgrounds from getBackgroundColor.
     */
    private Color getColorForScrutinyStatus(int status) {
        if (status == 10) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 20) {
            return Color.white;
        } else if (status == 30) {
            return Color.black;
        }
        return getForeground();
    }
	
	/**
	 * This column's codes are zero-based: 0 is not started, 1 in progress and 2 completed.
	 */
	private Object getDescriptionForStraighEvenReturnStatus(int status){
	    
	    if (status == 0) {
	        return res.getString("lblNot_Started");
	    } else if (status == 1) {
	        return res.getString("lblIn_Progress");
	    } else if (status == 2) {
	        return res.getString("lblCompleted");
	    }
	    return "";
	}

	/**
	 * @param status
	 * @return the color according present status
	 */
	private Color getColorForStraighEvenReturnStatus(int status){
	    // Same zero-based codes as the labels above.
	    if (status == 0) {
	        return ABSStyleProperties.NEW_RED_COLOR;
	    } else if (status == 1) {
	        return Color.blue;
	    } else if (status == 2) {
	        return ABSStyleProperties.NEW_GREEN_COLOR.darker();
	    }
	    return getForeground();	    
	}
	
    /**
     * Codes 1 to 4; 3 and 4 reuse the generic in-progress and completed labels.
     */
    private Object getDescriptionForPackingStatus(int status) {
        if (status == 1) {
            return res.getString("lblNo_Put_Up_Printed");
        } else if (status == 2) {
            return res.getString("lblPut_Up_Printed");
        } else if (status == 3) {
            return res.getString("lblIn_Progress");
        } else if (status == 4) {
            return res.getString("lblCompleted");
        } else {
            return "";
        }
    }

    /**
     * The automatic put-up flag is checked first, so it hides every status color.
     */
    private Color getColorForPackingStatus(int status, boolean isPlannedForAutomaticGenerationPutUps) {
        if (isPlannedForAutomaticGenerationPutUps) {
            return ABSStyleProperties.freshBlue;
        }
        if (status == 1) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 2) {
            return new Color(255, 0, 255);
        } else if (status == 3) {
            return Color.blue;
        } else if (status == 4) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else {
            return getForeground();
        }
    }

    /**
     * Under VERTEXTAX the automatic-generation flag is ignored and the tax-aware mapping is used;
     * otherwise a planned automatic run shows freshBlue regardless of status.
     */
    private Color getColorForInvoiceStatus(int status, boolean isPlannedForAutomaticGenerationInvoices,
            RouteControl routeControl) {

        //Return color for the vertex module
        if (hasModuleVERTEXTAX) {
            return getColorForInvoiceStatusForVertexModule(status, routeControl);
        } else {

            if (isPlannedForAutomaticGenerationInvoices) {
                return ABSStyleProperties.freshBlue;
            }
            switch (status) {
                case 1:
                    return ABSStyleProperties.NEW_RED_COLOR;
                case 2:
                    return Color.blue;

                case 3:
                    return ABSStyleProperties.NEW_GREEN_COLOR.darker();

                default:
                    return getForeground();
            }
        }

    }

    /**
     * The plain label is built first so the VERTEXTAX variant can fall back to it when the tax
     * status does not refine it.
     */
    private Object getDescriptionForInvoiceStatus(int invoicesGeneratedStatus,
            RouteControl routeControl) {
        Object value = "";
        if (invoicesGeneratedStatus == 1) {
            value = res.getString("lblNot_Started");
        } else if (invoicesGeneratedStatus == 2) {
            value = res.getString("lblIn_Progress");
        } else if (invoicesGeneratedStatus == 3) {
            value = res.getString("lblCompleted");
        }

        if (hasModuleVERTEXTAX) {
            return getDescriptionForInvoicesStatusForVertexModule(value, invoicesGeneratedStatus, routeControl);
        }

        return value;
    }

	
	/**
     * @param status
     * @return color for packing note generation column
     */
    private Color getColorForPackingNoteGeneration(int status) {

        // Zero-based codes: 0 red, 1 blue, 2 darker green.
        if (status == 0) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 1) {
            return Color.blue;
        } else if (status == 2) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else {
            return getForeground();
        }
    }
   
    /**
     * @param value
     * @return the color for pocket PC  column
     */
    private Color getColorForPocketPcStatus(Object value) {
        // The cell object is compared with localized bundle strings, so the column's values must
        // be exactly those label texts; the caller has already ruled out null. Not ready for
        // transfer and both error labels are red, and ready for transfer uses RGB 255,0,255.
        if (value.equals(res.getString("lblNot_Exported"))) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (value.equals(res.getString("lblExported"))) {
            return Color.blue;
        } else if (value.equals(res.getString("lblImported"))) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else if (value.equals(res.getString("lblNot_Ready_For_Transfer"))) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (value.equals(res.getString("lblTransferred_To_PDA"))) {
            return Color.blue;
        } else if (value.equals(res.getString("lblCompleted"))) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else if (value.equals(res.getString("lblReady_For_Transfer"))) {
            return new Color(255, 0, 255);

        } else if (value.equals(res.getString("lblErrorDuringDownload"))) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (value.equals(res.getString("lblErrorDuringUpload"))) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (value.equals(res.getString("lblRouteForceSettled"))) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        }
        return getForeground();
    }

    /**
     * Returns the color for  progression percentage cell.
     *
     * @param status
     * @return the color for the corresponding status code
     */
    private Color getColorForProgressionPercentage(int status) {
        // alignment of this label should be in the center
        setHorizontalAlignment(SwingConstants.CENTER);
        // Besides returning a color, this method centers the text on the shared renderer
        // component; only codes 3 and 4 get a status color.
        if (status == 3) {
            return Color.blue;
        } else if (status == 4) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else {
            return getForeground();

        }

    }

    /**
     * @param maxContainersOnTruck
     * @param estimatedNoOfContainers
     * @return
     */
    private Color getBackgroundColorForEstimatedNoOfContainers(long maxContainersOnTruck,
            long estimatedNoOfContainers) {

        // A capacity of 0 means no truck is known and keeps the current background; a capacity
        // strictly below the estimate is red, otherwise green.
        Color backgroundCol ;

        if(maxContainersOnTruck == 0) {
            backgroundCol = this.getBackground();
        } else if (maxContainersOnTruck < estimatedNoOfContainers) {
            backgroundCol = ABSStyleProperties.NEW_RED_COLOR;
        } else {
            backgroundCol = ABSStyleProperties.NEW_GREEN_COLOR;
        }     

        return backgroundCol;
    }


    /**
     * Same 1-to-5 labels as getDefaultDescription, then refined when VERTEXTAX is on.
     */
    private Object getDescriptionForSettlementStatus(int status, RouteControl obj) {
        Object value = "";
        if (status == 1) {

            value = res.getString("lblNot_Started");
        } else if (status == 2) {
            value = res.getString("lblIn_Progress");
        } else if (status == 3) {
            value = res.getString("lblCompleted");
        } else if (status == 4) {
            value = res.getString("lblSettlementDone");
        } else if (status == 5) {
            value = res.getString("lblSettlementError");
        } 

        if (hasModuleVERTEXTAX) {
            return getDescriptionForSettlementStatusForVertexModule(value, status, obj);
        }

        return value;
    }

    /**
     * @return the color of finalized column
     */
    private Color getColorForFinalizationStatus(int status, RouteControl routeControl) {
        // Starting from the current foreground means unknown codes keep it.
        Color color = getForeground();        
        // check if finalization is in progress
        RouteControlFinalization rcf = routeControl.getRouteControlFinalization();
        // A finalization counts as running when it has a start timestamp but no end timestamp;
        // this takes precedence over the stored status code.
        if (rcf != null && rcf.getStartFinalizationTimestamp() != null &&
                rcf.getEndFinalizationTimestamp() == null) {
            color = Color.blue;

        } else {            
            switch (status) {
                case 0:
                    color = ABSStyleProperties.NEW_RED_COLOR;
                    break;
                case 1:                    
                    color = Color.blue;
                    break;
                case 2:
                    color = ABSStyleProperties.NEW_GREEN_COLOR.darker();
                    break;
                default:
                    break;
            }
        }
        return color;
    }

    /**
     * @return the description for finalization status
     */
    private Object getDescriptionForFinalizationStatus(int status, RouteControl routeControl) {
        // Stays null for unknown codes, which the default renderer shows as empty text.
        Object value = null;
        // check if finalization is in progress
        RouteControlFinalization rcf = routeControl.getRouteControlFinalization();
        if (rcf != null && rcf.getStartFinalizationTimestamp() != null &&
                rcf.getEndFinalizationTimestamp() == null) {
            value = res.getString("lblFinalizationStatusInProgress");
        } else {
            switch (status) {
                case 0:
                    value = res.getString("lblFinalizationStatusNotStarted");
                    break;
                case 1:
                    value = res.getString("lblFinalizationStatusPending");
                    break;
                case 2:
                    value = res.getString("lblFinalizationStatusCompleted");
                    break;
                default:
                    break;
            }
        }
        return value;
    }

    private Color getColorForSettlementStatus(int status, RouteControl routeControl) {

        // With VERTEXTAX the tax-aware colors replace the plain mapping entirely.
        if (hasModuleVERTEXTAX) {
            return getColorForSettlementStatusForVertexModule(status, routeControl);
        }

        if (status == 1) {
            return ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 2) {
            return Color.blue;
        } else if (status == 3) {
            return ABSStyleProperties.NEW_GREEN_COLOR.darker();
        } else if (status == 4) {
            return Color.green.darker();
        } else if (status == 5) {
            return ABSStyleProperties.NEW_RED_COLOR;
        }
        return getForeground();

    }
    /**
     * @return Description of bulkPackingstatus
     */
    private static Object getDescriptionForBulkPackingStatus(int status) {
        // The code-to-text mapping lives in the enum's translated description rather than in this
        // renderer's bundle.
        return BulkPackingStatusEnum.getTranslatedDescription(status);
    }
    /**
     * @return the color of BulkPackingstatus
     */
    private Color getColorForBulkPackingStatus(int status) {
        // Codes 3 and 4 share the darker green; anything else keeps the current foreground.
        Color color = getForeground();
        if (status == 1) {
            color = ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 2) {
            color = Color.blue;
        } else if ((status == 3)
                || (status == 4)) {
            color = ABSStyleProperties.NEW_GREEN_COLOR.darker();
        }
        return color;
    }
    /**
     * @return the description for SoilCount status
     */
    private Object getDescriptionForSoilCountStatus(int status) {
        // Codes 1 to 3; other codes give empty text.
        if (status == 1) {
            return res.getString("lblNot_Started");
        } else if (status == 2) {
            return res.getString("lblIn_Progress");
        } else if (status == 3) {
            return res.getString("lblCompleted");
        }
        return "";
    }
    
    /**
     * @return the color for SoilCount
     */
    private Color getColorForSoilCountStatus(int status) {
        // Same 1-to-3 color scale as the default mapping.
        Color color = getForeground();
        if (status == 1) {
            color = ABSStyleProperties.NEW_RED_COLOR;
        } else if (status == 2) {
            color = Color.blue;
        } else if (status == 3) {
            color = ABSStyleProperties.NEW_GREEN_COLOR.darker();
        }
        return color;
    }
}
