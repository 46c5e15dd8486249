/*
 * Lets the user pick an active product of merchandise type 1, then its size and finishing method,
 * and reports all three as one ProdSizeFM. On selection the dialog hides and reloads the product
 * with its sizes and finishing methods. It refuses a product that lacks either. Products with size
 * breakdown skip the size step; otherwise a size is chosen before the finishing method. A
 * DialogFind1 opens for a step only when it has more than one option. Picks from those dialogs
 * return through itemSelected, and fireSelectedItemListeners sends the combined result to the
 * registered listeners.
 */
package obvatia.ts.search;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.customer.ProdSizeFM;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductFinishingMethod;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.SizeDefinition;
import obvatia.models.product.ProductTableModelForSearch;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.table.IABSTableModel;
import obvatia.ts.DialogFind1;
import obvatia.ts.DialogFindWithKeypadExtended;
import obvatia.ts.SelectedItemEvent;
import obvatia.ts.SelectedItemListener;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;
import obvatia.util.SelectionCriteria;

import java.awt.Color;
import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DialogFindProduct extends DialogFindWithKeypadExtended implements SelectedItemListener{
	private ABSResourceBundle res = ABSResourceBundle.getBundle("TSGeneral_Res");
	/**
	 * Selection in progress; fireSelectedItemListeners reads all three fields, so they must be set
	 * before it runs.
	 */
	private Product product;
	private ProductSize size;
	private ProductFinishingMethod finishingMethod;
	
	/**
	 * Follow-up dialogs; itemSelected tells them apart by comparing the event source with these
	 * fields.
	 */
	private DialogFind1 dlgSize, dlgFM;
	
	public DialogFindProduct(DTODialogInfo dialogInfo, Frame frame)
	{
		super(dialogInfo, frame, 255);
		this.setSearchAllowed(1);
		this.setSearchAllowed(4);
		this.setSearchAllowed(0);
		this.setTitleDialog(res.getString("titleFindProduct"));
	}
	
        /**
         * Adds the merchandise-type and active filters to the caller's criteria, or to a new one
         * when sc is null, before the product manager query.
         */
        protected List getDataArrayForSelection(SelectionCriteria sc) throws Exception
	{
            if(sc == null)
                sc = new SelectionCriteria();
            sc.addCondition("typeOfMerchandise", 1, Integer.valueOf(1), 9);
            sc.addCondition("active", 1, true, 9);
            return ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).getAllProductsForTouchScreenSearch(sc);
	}
	
	protected IABSTableModel createTableModel()
	{
	    return new ProductTableModelForSearch(getDialogInfo());
	}
	
	/**
	 * Shows model columns 0, 1, 3, 4 and 6; columns 2 and 5 of the model are not displayed.
	 */
	protected TableColumnModel createTableColumnModel()
	{
            TableColumnModel tcm = new DefaultTableColumnModel();
            tcm.addColumn(new TableColumn(0,60));   
            tcm.addColumn(new TableColumn(1,180));
            tcm.addColumn(new TableColumn(3,100));
            tcm.addColumn(new TableColumn(4,70));
            tcm.addColumn(new TableColumn(6,100));
            return tcm;
	}
	
	public void actionSelectPerformed()
	{
            setVisible(false);
            // The selected view row is converted to a model row before the lookup, so the product
            // matches the row the user chose.
            int modelRow = table.convertViewRowToModelRow(table.getSelectedRow());
            product = (Product)tableModel.getObjectAt(modelRow);
            try
            {
                // If the reload fails, the error is shown and the checks below run on the product
                // object taken from the table.
                product = ProxyAppServer.getInstance().getProductMgr(getDialogInfo()).loadProdSizesAndProdFM(product);
            } catch (Exception e)
            {
                ExceptionHandler.handleWithDialog(e, e.getMessage());
            }
            // A product needs at least one size and one finishing method. Otherwise an error box
            // appears, nothing is fired, and this dialog stays hidden.
            if(product.getAllProductSizes()==null || product.getAllProductSizes().isEmpty() || product.getAllProductFinishingMethods() == null || 
                    product.getAllProductFinishingMethods().isEmpty())
            {
                JOptionPane.showMessageDialog(this, res.getString("noSizeOrFMDefined"), res.getString("Error"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            // With size breakdown no size is chosen here, so the size field keeps whatever value
            // it already holds when the listeners fire.
            if(product.isSizeBreakDown())
            {
                if(product.getAllProductFinishingMethods().size()>1)
                {
                    // Each option is labelled by its code, with no special background; this dialog
                    // listens to it, so the pick comes back through itemSelected.
                    dlgFM = new DialogFind1(this.getDialogInfo(), this)
                    {
                        protected String getDescription(Object dataObject)
                        {
                            return ((FinishingMethod)dataObject).getCode();
                        }
                        protected Color getBackground(Object dataObject)
                        {
                            return null;
                        }
                    };
                    dlgFM.setTitle(res.getString("titleFindFinMethod"));
                    dlgFM.setDataObjects(product.getAllProductFinishingMethods());
                    dlgFM.addSelectedItemListener(this);
                    dlgFM.setVisible(true);
                } else
                {
                    // A single finishing method is taken without asking, and the result is fired
                    // at once.
                    finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
                    fireSelectedItemListeners();
                }
            } else
            {
                if(product.getAllProductSizes().size()>1)
                {
                    dlgSize = new DialogFind1(this.getDialogInfo(), this)
                    {
                        protected String getDescription(Object dataObject)
                        {
                            return ((SizeDefinition)dataObject).getCode();
                        }
                        protected Color getBackground(Object dataObject)
                        {
                            return null;
                        }
                    };
                    dlgSize.setTitle(res.getString("titleFindSize"));
                    dlgSize.setDataObjects(product.getAllProductSizes());
                    dlgSize.addSelectedItemListener(this);
                    dlgSize.setVisible(true);
                } else
                {
                    // A single size is taken without asking, then the same finishing-method step
                    // as in the breakdown case follows.
                    size = (ProductSize)product.getAllProductSizes().get(0);
                    if(product.getAllProductFinishingMethods().size()>1)
                    {
                        dlgFM = new DialogFind1(this.getDialogInfo(), this)
                        {
                            protected String getDescription(Object dataObject)
                            {
                                return ((FinishingMethod)dataObject).getCode();
                            }
                            protected Color getBackground(Object dataObject)
                            {
                                return null;
                            }
                        };
                        dlgFM.setTitle(res.getString("titleFindFinMethod"));
                        dlgFM.setDataObjects(product.getAllProductFinishingMethods());
                        dlgFM.addSelectedItemListener(this);
                        dlgFM.setVisible(true);
                    } else
                    {
                        finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
                        fireSelectedItemListeners();
                    }
                }
            }
	}

	/**
	 * Events from other sources are ignored. After a size pick, the return that follows opening
	 * the finishing-method dialog holds off firing until that dialog's pick arrives here.
	 */
	public void itemSelected(SelectedItemEvent siv)
	{
            if(siv.getSource() == dlgSize)
            {
                size = (ProductSize)siv.getSelectedItem();
                dlgSize.setVisible(false);
                dlgSize.dispose();
                if(product.getAllProductFinishingMethods().size()>1)
                {
                    dlgFM = new DialogFind1(this.getDialogInfo(), this)
                    {
                        protected String getDescription(Object dataObject)
                        {
                            return ((FinishingMethod)dataObject).getCode();
                        }
                        protected Color getBackground(Object dataObject)
                        {
                            return null;
                        }
                    };
                    dlgFM.setTitle(res.getString("titleFindFinMethod"));
                    dlgFM.setDataObjects(product.getAllProductFinishingMethods());
                    dlgFM.addSelectedItemListener(this);
                    dlgFM.setVisible(true);
                    return;
                } else
                {
                    finishingMethod = (ProductFinishingMethod)product.getAllProductFinishingMethods().get(0);
                    fireSelectedItemListeners();
                }
            } else
		if(siv.getSource() == dlgFM)
		{
                    finishingMethod = (ProductFinishingMethod)siv.getSelectedItem();
                    dlgFM.setVisible(false);
                    dlgFM.dispose();
                    fireSelectedItemListeners();
		}
	}


	/**
	 * Builds one ProdSizeFM from the current fields and passes the same event, with this dialog as
	 * its source, to each registered listener in turn.
	 */
	public void fireSelectedItemListeners() { 
		ProdSizeFM psf = new ProdSizeFM(product,size,finishingMethod);
		SelectedItemEvent sie = new SelectedItemEvent(this,psf);
		Iterator it = selectedItemListeners.iterator();
		while (it.hasNext()) {
			SelectedItemListener sil = (SelectedItemListener)it.next();
			sil.itemSelected(sie);
		}
    }

}
