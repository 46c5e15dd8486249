/*
 * Form of a product: its code and description, plus a field for its maximum load quantities per
 * transport article. mapObjectToScreen passes the product object to that field; nothing is mapped
 * back from the screen. actionDestroy has the field clean up before the form itself.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.Product;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Form of a product: the product, and its maximum load quantities per transport article.
 */
@SuppressWarnings("serial")
public class JProduct extends JABSPresentationObject {

	private transient ABSResourceBundle res;
	private JABSRedisplayField txtProduct;
	private MaxLoadQtyPerTransportArticleExternalField extMaxLoadQty;

	public JProduct(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new Product());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		Product product = (Product) po;
		txtProduct.setText(product.getCode(), product.getDescription());
		// The field gets the product object itself each time one is shown.
		extMaxLoadQty.setProduct(product);
	}

	@Override
	protected void jbInit() {
		// Same bundle as the product size form, so both share the maximum-quantity label.
		res = ABSResourceBundle.getBundle("MaxCartQuantity_Res");
		txtProduct = new JABSRedisplayField();
		extMaxLoadQty = new MaxLoadQtyPerTransportArticleExternalField(this);
		extMaxLoadQty.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(new JLabel(res.getString("lblProduct")), 1, 1);
		gridBagPanel.addComponent(txtProduct, 1, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblMaxCartQty")), 2, 1);
		gridBagPanel.addComponent(extMaxLoadQty, 2, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	@Override
	public void actionDestroy() {
		// The field is destroyed first, while its parent form still exists.
		extMaxLoadQty.actionDestroy();
		super.actionDestroy();
	}
}
