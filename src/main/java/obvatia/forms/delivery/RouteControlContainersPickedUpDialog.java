/*
 * A read-only dialog showing a route run's route, driving date and number of containers picked up.
 * The constructor stores the RouteControl before calling jbInit, because jbInit reads it for all
 * three rows. If building the rows fails, the error is only logged, and the dialog is still packed
 * and centred with whatever was added. actionDestroy drops the RouteControl reference before the
 * superclass cleanup.
 */
package obvatia.forms.delivery;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.billing.RouteControl;
import obvatia.forms.ABSSimpleDialog;
import obvatia.forms.MainFrame;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSTextField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Shows the containers picked up on the run of a route.
 */
public class RouteControlContainersPickedUpDialog extends ABSSimpleDialog
{
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogManager.getLogger();

  private transient ABSResourceBundle res = ABSResourceBundle.getBundle("RouteStatusControl_Res");
  private transient RouteControl routeControl;

  public RouteControlContainersPickedUpDialog(DTODialogInfo dialogInfo, RouteControl routeControl)
  {
    super(dialogInfo, MainFrame.getInstance());
    // Must come before jbInit, which dereferences routeControl.
    this.routeControl = routeControl;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      // The dialog still opens after this, possibly missing some rows.
      logger.error("", e);
    }
    pack();
    centerDialog();
  }

  @Override
  public void jbInit() throws Exception
  {
    super.jbInit();
    setTitleDialog(res.getString("titleContainersPickedUp"));
    ABSGridBagPanel mainPanel = new ABSGridBagPanel(getDialogInfo());
    // Row counter: the route goes on row 1 and the date on row 2, and the container count uses row
    // 3 without advancing further.
    int index = 1;
    mainPanel.addComponent(new JLabel(res.getString("colRouteNumber")), index, 1);
    mainPanel.addComponent(newReadOnlyField(routeControl.getRoute() == null ? ""
        : routeControl.getRoute().getRouteNumber() + " " + routeControl.getRoute().getDescription()), index++, 2);
    mainPanel.addComponent(new JLabel(res.getString("colDrivingDate")), index, 1);
    mainPanel.addComponent(newReadOnlyField(routeControl.getDrivingDate() == null ? ""
        : routeControl.getDrivingDate().toString()), index++, 2);
    mainPanel.addComponent(new JLabel(res.getString("lblContainersPickedUp")), index, 1);
    mainPanel.addComponent(newReadOnlyField(String.valueOf(routeControl.getNumberOfContainers())), index, 2);
    getContentPane().add(mainPanel, BorderLayout.CENTER);
  }

  private JABSTextField newReadOnlyField(String text)
  {
    JABSTextField field = new JABSTextField();
    // Every field gets the same long preferred size so the column lines up.
    field.setPreferredSize(ABSGridBagPanel.LONG_FIELD);
    field.setText(text);
    field.setEditable(false);
    return field;
  }

  @Override
  public void actionDestroy()
  {
    routeControl = null;
    super.actionDestroy();
  }
}
