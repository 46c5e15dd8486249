/*
 * Form of a product size: its code and description, plus a field for its maximum load quantities
 * per transport article. mapObjectToScreen passes the whole size to that field; nothing is mapped
 * back from the screen. actionDestroy has the field clean up before the form itself.
 */
package obvatia.forms.product;

import obvatia.bl.PersistentObject;
import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.bl.product.ProductSize;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSRedisplayField;
import obvatia.util.ABSResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Form of a size of a product: the size, and its maximum load quantities per transport article.
 */
@SuppressWarnings("serial")
public class JModificationSizePerProduct extends JABSPresentationObject {

	private transient ABSResourceBundle res;
	private JABSRedisplayField txtSize;
	private MaxLoadQtyPerTransportArticleExternalField extMaxLoadQty;

	public JModificationSizePerProduct(DTODialogInfo dialogInfo) {
		super(dialogInfo);
		setCurrentObject(new ProductSize());
	}

	@Override
	protected void mapObjectToScreen(PersistentObject po) {
		ProductSize productSize = (ProductSize) po;
		txtSize.setText(productSize.getCode(), productSize.getDescription());
		// The field gets the size object itself each time one is shown, not just its code.
		extMaxLoadQty.setProductSize(productSize);
	}

	@Override
	protected void jbInit() {
		// Same bundle as the product form, so both forms share labels.
		res = ABSResourceBundle.getBundle("MaxCartQuantity_Res");
		txtSize = new JABSRedisplayField();
		extMaxLoadQty = new MaxLoadQtyPerTransportArticleExternalField(this);
		// The load field is given the medium width; the size text keeps its own.
		extMaxLoadQty.setPreferredSize(ABSGridBagPanel.MEDIUM_FIELD);

		ABSGridBagPanel gridBagPanel = new ABSGridBagPanel(getDialogInfo());
		gridBagPanel.addComponent(new JLabel(res.getString("lblSize")), 1, 1);
		gridBagPanel.addComponent(txtSize, 1, 2);
		gridBagPanel.addComponent(new JLabel(res.getString("lblMaxCartQty")), 2, 1);
		gridBagPanel.addComponent(extMaxLoadQty, 2, 2);

		setLayout(new BorderLayout());
		add(gridBagPanel, BorderLayout.NORTH);
	}

	@Override
	public void actionDestroy() {
		// The field is destroyed first, while the form it was built with is still intact.
		extMaxLoadQty.actionDestroy();
		super.actionDestroy();
	}
}
