/*
 * Places components on a GridBagLayout by row and column. The addComponent, addFilledComponent and
 * addAnchoredComponent overloads fill in defaults and all end in one private add, which builds
 * fresh GridBagConstraints for each component. Overloads that take no Insets use the insets fixed
 * at construction. Plain overloads anchor WEST with no fill and zero weights, filled ones anchor
 * CENTER and take their weights from the fill, and anchored ones use no fill and zero weights. The
 * Dimension constants are preferred sizes for callers to set on their fields.
 */
package obvatia.swing;

import obvatia.bl.applicationaccess.DTODialogInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Panel laid out by a GridBagLayout, with helpers that place a component at (row, column), both counted from 1.
 */
public class ABSGridBagPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Two pixels on every side; used for panels built with the one-argument constructor.
   */
  private static final Insets DEFAULT_INSETS = new Insets(2, 2, 2, 2);

  /** preferred size of a very wide field */
  public static final Dimension HUGE_9_FIELD = new Dimension(250, 45);

  /** preferred size of a large table in a form */
  public static final Dimension HUGE_3_FIELD = new Dimension(750, 300);

  /** preferred size of a long field */
  public static final Dimension LONG_3_FIELD = new Dimension(200, 45);

  /** preferred size of a field for two digits */
  public static final Dimension TINY_2_FIELD = new Dimension(30, 45);

  /** preferred sizes of the fields of the desktop screens: short, medium, long, and wider variants */
  public static final Dimension TINY_FIELD = new Dimension(30, 20);
  public static final Dimension SHORT_FIELD = new Dimension(60, 20);
  public static final Dimension SHORT_4_FIELD = new Dimension(40, 20);
  public static final Dimension SHORT_2_FIELD = new Dimension(50, 20);
  public static final Dimension SHORT_5_FIELD = new Dimension(80, 20);
  public static final Dimension MEDIUM_FIELD = new Dimension(120, 20);
  public static final Dimension LONG_FIELD = new Dimension(200, 20);
  public static final Dimension LONG_2_FIELD = new Dimension(250, 20);
  public static final Dimension LONG_10_FIELD = new Dimension(400, 20);
  public static final Dimension MEDIUM_2_FIELD = new Dimension(150, 20);
  public static final Dimension MEDIUM_4_FIELD = new Dimension(100, 20);
  public static final Dimension LONG_6_FIELD = new Dimension(300, 20);
  public static final Dimension MEDIUM_9_FIELD = new Dimension(180, 20);
  public static final Dimension LONG_7_FIELD = new Dimension(350, 20);

  /**
   * Only kept and handed out by getDialogInfo; the layout code never reads it.
   */
  private final DTODialogInfo dialogInfo;

  /** the space around each component that is added without insets of its own */
  private final Insets defaultInsets;

  public ABSGridBagPanel(DTODialogInfo dialogInfo)
  {
    // Delegates so that both constructors set the layout and the insets in one place.
    this(dialogInfo, DEFAULT_INSETS);
  }

  public ABSGridBagPanel(DTODialogInfo dialogInfo, Insets defaultInsets)
  {
    // The private add passes GridBagConstraints as the constraint object, so this layout is what
    // reads the row, column, span, anchor, fill and weights.
    super(new GridBagLayout());
    this.dialogInfo = dialogInfo;
    this.defaultInsets = defaultInsets;
  }

  public DTODialogInfo getDialogInfo()
  {
    return dialogInfo;
  }

  public void addComponent(Component component, int row, int col)
  {
    // A single cell, anchored WEST, with no fill and zero weights.
    addComponent(component, row, col, 1, 1);
  }

  public void addComponent(Component component, int row, int col, int width, int height)
  {
    // With fill NONE the component keeps its preferred size at the left of its cells.
    addComponent(component, row, col, width, height, GridBagConstraints.WEST, GridBagConstraints.NONE);
  }

  public void addComponent(Component component, int row, int col, int width, int height, int anchor, int fill)
  {
    addComponent(component, row, col, width, height, anchor, fill, defaultInsets);
  }

  public void addComponent(Component component, int row, int col, int width, int height, int anchor, int fill,
      Insets insets)
  {
    // Zero weights give this component's row and column no share of extra space when the panel
    // grows.
    add(component, row, col, width, height, anchor, fill, insets, 0, 0);
  }

  public void addComponent(Component component, int row, int col, int width, int height, int anchor, int fill,
      double weightx, double weighty)
  {
    add(component, row, col, width, height, anchor, fill, defaultInsets, weightx, weighty);
  }

  public void addFilledComponent(Component component, int row, int col)
  {
    addFilledComponent(component, row, col, GridBagConstraints.HORIZONTAL);
  }

  public void addFilledComponent(Component component, int row, int col, int fill)
  {
    addFilledComponent(component, row, col, 1, 1, fill);
  }

  public void addFilledComponent(Component component, int row, int col, int width, int height, int fill)
  {
    addFilledComponent(component, row, col, width, height, fill, defaultInsets);
  }

  /**
   * Adds a component that grows with the panel in the direction(s) of fill.
   */
  public void addFilledComponent(Component component, int row, int col, int width, int height, int fill, Insets insets)
  {
    // Example: fill HORIZONTAL gives weightx 1 and weighty 0, BOTH gives 1 and 1, and NONE gives 0
    // and 0, so the component stretches only in the direction it fills.
    double weightx = fill == GridBagConstraints.HORIZONTAL || fill == GridBagConstraints.BOTH ? 1 : 0;
    double weighty = fill == GridBagConstraints.VERTICAL || fill == GridBagConstraints.BOTH ? 1 : 0;
    // CENTER only matters where the fill leaves room; with VERTICAL, for example, the component is
    // centred across its width.
    add(component, row, col, width, height, GridBagConstraints.CENTER, fill, insets, weightx, weighty);
  }

  public void addAnchoredComponent(Component component, int row, int col, int anchor)
  {
    addAnchoredComponent(component, row, col, 1, 1, anchor);
  }

  public void addAnchoredComponent(Component component, int row, int col, int width, int height, int anchor)
  {
    // No fill and zero weights, so the anchor alone decides where the component sits in its cells.
    add(component, row, col, width, height, anchor, GridBagConstraints.NONE, defaultInsets, 0, 0);
  }

  private void add(Component component, int row, int col, int width, int height, int anchor, int fill, Insets insets,
      double weightx, double weighty)
  {
    // A new constraints object per call, so no setting carries over from one added component to
    // the next.
    GridBagConstraints gbc = new GridBagConstraints();
    // Column maps to gridx and row to gridy, although callers pass the row first.
    gbc.gridx = col;
    gbc.gridy = row;
    gbc.gridwidth = width;
    gbc.gridheight = height;
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.insets = insets;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    add(component, gbc);
  }
}
