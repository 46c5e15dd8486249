/*
 * A field that summarises the maximum cart quantity of a product's or a product size's transport
 * articles, and opens a dialog to edit those quantities per article. The parent presentation's
 * type chooses the mode: JProduct works on a Product, and JModificationSizePerProduct works on a
 * ProductSize. The dialog is an anonymous subclass that recalculates the field text on save,
 * cancel, close and destroy, so the text follows any edits. Only one dialog is kept at a time, and
 * an earlier one is destroyed before a new one opens.
 */
package obvatia.forms.product;

import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.bl.product.ProductTransportArticle;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.JABSExternalField;
import obvatia.swing.JABSPresentationObject;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;

public class MaxLoadQtyPerTransportArticleExternalField extends JABSExternalField {
	transient ABSResourceBundle res = ABSResourceBundle.getBundle("MaxCartQuantity_Res");
	/**
	 * Its runtime type decides whether the product or the product size is used, both here and in
	 * calculateText.
	 */
	private JABSPresentationObject parentPresentation;
	/**
	 * Current dialog; it is destroyed and replaced each time the dialog is opened.
	 */
	private MaxLoadQuantityPerTransportArticleDialog dlgMaxLoadQtyTranspArticle;
	private Product product;
	private ProductSize productSize;
	
	public MaxLoadQtyPerTransportArticleExternalField(JABSPresentationObject presentation) {
		super(presentation.getDialogInfo());
		parentPresentation = presentation;
	}

	private void destroyDialog() {
		if (dlgMaxLoadQtyTranspArticle != null) {
			dlgMaxLoadQtyTranspArticle.actionDestroy();
			dlgMaxLoadQtyTranspArticle.dispose();
		}
	}

	public void actionDestroy() {
		actionDestroy(false);
	}

	public void actionDestroy(boolean jpoPool) {
		destroyDialog();
		super.actionDestroy(jpoPool);
	}

	protected void actionMaxLoadQtyPerTransportArticle() {
		// The previous dialog, if any, is released before a new one is built.
		destroyDialog();		
		Frame frame = getParentFrame();
		ArrayList data = null;
		if (parentPresentation instanceof JModificationSizePerProduct) {
			// The size is also kept in the field so that calculateText reads the same object the
			// dialog edits.
			productSize = (ProductSize) parentPresentation.getObject();
			dlgMaxLoadQtyTranspArticle = new MaxLoadQuantityPerTransportArticleDialog(getDialogInfo(), frame, parentPresentation, productSize){
				public boolean actionsBeforeClosing(){
				     MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				     return super.actionsBeforeClosing();
				}
				public boolean actionSave(){
				    MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    return super.actionSave();
				}
				public boolean actionCancel(){
					MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    return super.actionCancel();
				}
				public void actionDestroy(){
				    MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    super.actionDestroy();
				}
			};
			// If loading fails, data stays null and the dialog is still populated with it and
			// shown.
			try {
				data = ProxyAppServer.getInstance().getProductMgr(getDialogInfo())
						.getTransportArticlesPerProductSize(productSize.getProduct().getID(),productSize.getID());
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			} 
		} else if (parentPresentation instanceof JProduct) {
			// The product is stored the same way as the size above, so the text and the dialog
			// share one object.
			product = (Product) parentPresentation.getObject();
			dlgMaxLoadQtyTranspArticle = new MaxLoadQuantityPerTransportArticleDialog(getDialogInfo(), frame, parentPresentation, product){
				public boolean actionsBeforeClosing(){
				    MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    return super.actionsBeforeClosing();
				}
				public boolean actionSave(){
				    MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    return super.actionSave();
				}
				public boolean actionCancel(){
					MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    return super.actionCancel();
				}
				public void actionDestroy(){
					MaxLoadQtyPerTransportArticleExternalField.this.calculateText(); 
				    super.actionDestroy();
				}
			};
			try {
				data = ProxyAppServer.getInstance().getProductMgr(getDialogInfo())
						.getTransportArticlesPerProduct(product.getID());
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			} 
		}
		dlgMaxLoadQtyTranspArticle.populate(data);
		dlgMaxLoadQtyTranspArticle.setVisible(true);
		dlgMaxLoadQtyTranspArticle.requestFocus();
	}

	
	public void openDialog() {
		actionMaxLoadQtyPerTransportArticle();
	}
	
	public void setProduct(Product p) {
		product = p;
		calculateText();
	}
	
	public void setProductSize(ProductSize ps) {
		productSize = ps;
		calculateText();
	}
	
	/**
	 * If any transport article has a max cart quantity other than -999, the field shows the
	 * "multiple" text. Only when every article holds -999 does it show the owner's own max cart
	 * quantity. For example, articles with -999 and 12 give the multiple text, while two articles
	 * with -999 show the product's value.
	 */
	public void calculateText() {
		ArrayList ar = null;
		if (parentPresentation instanceof JProduct) {
			// With no object in the active mode, the field is blanked.
			if (product == null) {
				setText("");
				return;
			}
			ar = product.getTransportArticles();
		} else if (parentPresentation instanceof JModificationSizePerProduct) {
			if (productSize == null) {
				setText("");
				return;
			}
			ar = productSize.getTransportArticles();
		}
		// An owner with no transport articles shows an empty field, even if it has a max cart
		// quantity of its own.
		if (ar != null && !ar.isEmpty()) {
			Iterator it = ar.iterator();
			while (it.hasNext()) {
				ProductTransportArticle pta = (ProductTransportArticle) it.next();
				if (pta.getMaxCartQty() != -999) {
					setText(res.getString("multiple_text"));
					return;
				}
			}
			if (parentPresentation instanceof JProduct) {
				setText(String.valueOf(product.getMaxCartQty()));
			} else if (parentPresentation instanceof JModificationSizePerProduct) {
				setText(String.valueOf(productSize.getMaxCartQty()));
			}
		} else {
			setText("");
		}
	}
	
}
