/*
 * Builds a tab of payment credential fields (URL, username, password, merchant ID, tokenizer URL)
 * for a plant form and shows it only when a module is licensed and a plant setting equals 3.
 * addRemoveElectronicPaymentCredentialsTab re-reads the user profile, that setting and the module,
 * removes any existing tab by its title, then appends the tab again, enables it by the user's
 * rights and loads the stored credentials. Edits mark the parent form as changed. validateObject
 * requires all five fields, and createOrUpdate checks both URLs, encrypts three fields and creates
 * or updates one record keyed by the plant's ID. The plant and tabbed pane are taken once from the
 * parent in setParentPresObj.
 */
package obvatia.forms.plant;

import obvatia.bl.ABSModules;
import obvatia.bl.applicationaccess.SysUserProfile;
import obvatia.bl.plant.Plant;
import obvatia.bl.plant.PlantPaymentCredentials;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.swing.ABSGridBagPanel;
import obvatia.swing.JABSFaddingLabel;
import obvatia.swing.JABSPasswordField;
import obvatia.swing.JABSPresentationObject;
import obvatia.swing.JABSStringTextFieldPRI;
import obvatia.util.ABSCripto;
import obvatia.util.ABSResourceBundle;
import obvatia.util.ExceptionHandler;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URI;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ElectronicPaymentCredentialsPanel {
    // General form fields
    private JABSPresentationObject parentPresObj;
    private ABSResourceBundle res;
    private JTabbedPane tabbedPane;
    /**
     * These two user rights are read in readSSAndModules; either one is enough to enable the tab.
     */
    private boolean sysuserCreditCardAuthorised;
    private boolean sysuserACHAuthorised;
    // tab panel fields
    private JABSFaddingLabel titleElectronicPaymentCredentials;
    private JLabel lblURL;
    private JABSStringTextFieldPRI txtURL;
    private JLabel lblUsername;
    private JABSStringTextFieldPRI txtUsername;
    private JLabel lblPassword;
    private JABSPasswordField txtPassword;
    private JLabel lblMerchandID;
    private JABSStringTextFieldPRI txtMerchantID;
    private JLabel lblTokenizerURL;
    private JABSStringTextFieldPRI txtTokenizerURL;
    private Plant plant;
    /**
     * The tab is always found again by its localized title, and this field is overwritten each
     * time.
     */
    private int indexOfTabPaymentCredentials;
    private JPanel paymentCredentialsPanel;
    /**
     * Filled from the plant setting CREDITCARDGATEWAY, or set to 0 when that read fails or no
     * plant is loaded.
     */
    private int creditCardGateWay;
    private boolean hasACHAutoPayment;
    private PlantPaymentCredentials plantPaymentCredentials;
    /**
     * Text of the password field at focus gain, compared on focus loss to detect an edit.
     */
    private String currentPassword;

    public ElectronicPaymentCredentialsPanel(JPlant parentPresObject) {
        // The parent must be set before jbInit, because createPanel needs its dialog info; an init
        // failure is handled and leaves the panel partly built.
        setParentPresObj(parentPresObject);
        try {
            jbInit();
        } catch (Exception e) {
            ExceptionHandler.handle(e);
        }
    }

    // background initialization
    private void jbInit() {
        // initialize controls
        initControls();
        // create panel
        createPanel();
    }

    private void createPanel() {
        // idx is the grid row: it advances after each label and field pair so each pair gets its
        // own row, and the last pair does not advance it since nothing follows.
        int idx = 1;

        ABSGridBagPanel panel = new ABSGridBagPanel(parentPresObj.getDialogInfo());
        panel.addFilledComponent(titleElectronicPaymentCredentials, idx++, 1, 3, 1, GridBagConstraints.HORIZONTAL);

        panel.addAnchoredComponent(lblURL, idx, 1, 1, 1, GridBagConstraints.WEST);
        panel.addFilledComponent(txtURL, idx++, 2, 1, 1, GridBagConstraints.BOTH);
        panel.addAnchoredComponent(lblUsername, idx, 1, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(txtUsername, idx++, 2, 1, 1);
        panel.addAnchoredComponent(lblPassword, idx, 1, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(txtPassword, idx++, 2, 1, 1);
        panel.addAnchoredComponent(lblMerchandID, idx, 1, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(txtMerchantID, idx++, 2, 1, 1);
        panel.addAnchoredComponent(lblTokenizerURL, idx, 1, 1, 1, GridBagConstraints.WEST);
        panel.addComponent(txtTokenizerURL, idx, 2, 1, 2);

        // Placing the grid at BorderLayout.NORTH keeps it at its preferred height at the top
        // instead of stretching it over the tab.
        paymentCredentialsPanel = new JPanel(new BorderLayout());
        paymentCredentialsPanel.add(panel, BorderLayout.NORTH);
    }

    private void initControls() {
        res = ABSResourceBundle.getBundle("ElectronicPaymentCredentials_Res");
        //title
        titleElectronicPaymentCredentials = new JABSFaddingLabel();
        titleElectronicPaymentCredentials.setText(res.getString("titleElectronicPaymentCredentials"));
        //URL
        txtURL = new JABSStringTextFieldPRI() {
            // Each text field overrides this hook to mark the parent form as changed, so it knows
            // there is unsaved data.
            @Override
            public void postRemoveOrInsert() {
                parentPresObj.setSomethingChanged(true);
            }
        };
        txtURL.setPreferredSize(ABSGridBagPanel.LONG_6_FIELD);
        txtURL.setName(res.getString("lblURL"));
        lblURL = new JLabel(res.getString("lblURL"));
        lblURL.setLabelFor(txtURL);
        //Username
        lblUsername = new JLabel(res.getString("lblUsername"));
        txtUsername = new JABSStringTextFieldPRI() {
            @Override
            public void postRemoveOrInsert() {
                parentPresObj.setSomethingChanged(true);
            }
        };
        lblUsername.setLabelFor(txtUsername);
        txtUsername.setName(res.getString("lblUsername"));
        txtUsername.setPreferredSize(ABSGridBagPanel.MEDIUM_4_FIELD);
        //Password
        lblPassword = new JLabel(res.getString("lblPassword"));
        txtPassword = new JABSPasswordField();
        txtPassword.setPreferredSize(ABSGridBagPanel.MEDIUM_4_FIELD);
        // The password field has no such hook, so a change is detected by comparing its text when
        // focus is gained and when it is lost.
        txtPassword.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                currentPassword = txtPassword.getText();
            }

            @Override
            public void focusLost(FocusEvent e) {
                if (!currentPassword.equals(txtPassword.getText())) {
                    parentPresObj.setSomethingChanged(true);
                }
            }
        });
        lblPassword.setLabelFor(txtPassword);
        //MerchantID
        lblMerchandID = new JLabel(res.getString("lblMerchandID"));
        txtMerchantID = new JABSStringTextFieldPRI() {
            @Override
            public void postRemoveOrInsert() {
                parentPresObj.setSomethingChanged(true);
            }
        };
        lblMerchandID.setLabelFor(txtMerchantID);
        txtMerchantID.setPreferredSize(ABSGridBagPanel.MEDIUM_4_FIELD);
        //TokenizerURL
        txtTokenizerURL = new JABSStringTextFieldPRI() {
            @Override
            public void postRemoveOrInsert() {
                parentPresObj.setSomethingChanged(true);
            }
        };
        txtTokenizerURL.setPreferredSize(ABSGridBagPanel.LONG_6_FIELD);
        lblTokenizerURL = new JLabel(res.getString("lblTokenizerURL"));
        lblTokenizerURL.setLabelFor(txtTokenizerURL);
    }

    private void addTab() {
        if (tabbedPane == null) {
            return;
        }
        // Inserting at the current tab count puts the tab last.
        indexOfTabPaymentCredentials = tabbedPane.getTabCount();
        tabbedPane.insertTab(res.getString("titleElectronicPaymentCredentials"), null, paymentCredentialsPanel, null, indexOfTabPaymentCredentials);
    }

    private void enableTab() {
        if (tabbedPane == null) {
            return;
        }
        // The index is looked up again by title, and the tab is enabled if the user has card or
        // ACH rights.
        indexOfTabPaymentCredentials = tabbedPane.indexOfTab(res.getString("titleElectronicPaymentCredentials"));
        tabbedPane.setEnabledAt(indexOfTabPaymentCredentials, sysuserCreditCardAuthorised || sysuserACHAuthorised);
    }

    private void removeTab() {
        if (tabbedPane == null) {
            return;
        }
        // remove first if exists
        indexOfTabPaymentCredentials = tabbedPane.indexOfTab(res.getString("titleElectronicPaymentCredentials"));
        if (indexOfTabPaymentCredentials >= 0) {
            tabbedPane.removeTabAt(tabbedPane.indexOfTab(res.getString("titleElectronicPaymentCredentials")));
        }
    }

    private void readSSAndModules() {
        // First get SysUserProfile , for creditCardAuthorised and achInfoAccessAllowed flags
        if ((plant != null) && (plant.getID() >= 0)) {
            try {
                SysUserProfile systemUser = ProxyAppServer.getInstance().getSysUserProfile();
                sysuserCreditCardAuthorised = systemUser.isCreditCardAuthorised();
                sysuserACHAuthorised = systemUser.isAchInfoAccessAllowed();
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
            }
            // then get gateway setting
            try {
                // A setting that is not an Integer throws ClassCastException, which is caught
                // below like any other read failure.
                creditCardGateWay = (Integer) ProxyAppServer.getInstance().getSettingValue(plant, "CREDITCARDGATEWAY");
            } catch (Exception e) {
                ExceptionHandler.handleWithLogOnly(e, e.getMessage());
                creditCardGateWay = 0;
            }
            // then has ACHAutoPayment
            hasACHAutoPayment = ProxyAppServer.getInstance().hasModule(ABSModules.ACHAUTOPAYMENT);
        } else {
            sysuserCreditCardAuthorised = false;
            sysuserACHAuthorised = false;
            creditCardGateWay = 0;
        }
    }

    // method checking if ACH Auto Payment gateway
    protected boolean isACHAutoPaymentGateway() {
        // True only when the module is present and the setting is exactly 3; for example, module
        // present and setting 2 gives false.
        return hasACHAutoPayment && (creditCardGateWay == 3);
    }

    public void setParentPresObj(JPlant parentPresObj) {
        this.parentPresObj = parentPresObj;
        plant = parentPresObj.getCurrentPlant();
        tabbedPane = parentPresObj.getTabbedPane();
    }

    //method removing and, if applicable, re-adding the paymentCredentials tab to the main tabbed pane, reexamining the SysUserProfile and Module
    public void addRemoveElectronicPaymentCredentialsTab() {
        // Order matters: fresh flags first, then the old tab is removed so it is never added
        // twice, then the tab is added, enabled and loaded only when the check passes.
        readSSAndModules();
        removeTab();
        if (isACHAutoPaymentGateway()) {
            addTab();
            enableTab();
            mapObjectToPanel();
        }
    }

    private void setDefaultValues() {
        // A new, unsaved credentials object is created so that a later createOrUpdate creates a
        // record and does not update one.
        plantPaymentCredentials = new PlantPaymentCredentials();
        txtURL.setText(null);
        txtUsername.setText(null);
        txtPassword.setText(null);
        txtMerchantID.setText(null);
        txtTokenizerURL.setText(null);
    }

    // loads the entity into the gui
    private void mapObjectToPanel() {
        try {
            // Credentials are loaded with the plant's ID as key, and a server error counts the
            // same as no record.
            plantPaymentCredentials = (PlantPaymentCredentials) ProxyAppServer.getInstance().getPlantMgr(parentPresObj.getDialogInfo()).genericLoad(plant.getID(), PlantPaymentCredentials.class);
        } catch (ServerArchipelException e) {
            plantPaymentCredentials = null;
        }

        if (plantPaymentCredentials == null) {
            setDefaultValues();
        } else {
            txtURL.setText(plantPaymentCredentials.getUrl());
            txtTokenizerURL.setText(plantPaymentCredentials.getTokenizerUrl());
            try {
                // Username, password and merchant ID are stored encrypted and decrypted here; if
                // one fails, the error is handled and the remaining fields keep their earlier
                // text.
                txtUsername.setText(ABSCripto.decryptPassword(plantPaymentCredentials.getUsername()));
                txtPassword.setText(ABSCripto.decryptPassword(plantPaymentCredentials.getPassword()));
                txtMerchantID.setText(ABSCripto.decryptPassword(plantPaymentCredentials.getMerchantID()));
            } catch (Exception e) {
                ExceptionHandler.handle(e);
            }
        }
    }

    // maps back the filled gui to the entity; false when a field cannot be mapped
    private boolean mapPanelToObject() {
        try {
            String input = txtURL.getText();
            String url;
            url = input.endsWith("/") ? input.substring(0, input.length() - 1) : input;
            new URI(url).parseServerAuthority();
            plantPaymentCredentials.setUrl(url);

            input = txtTokenizerURL.getText();
            url = input.endsWith("/") ? input.substring(0, input.length() - 1) : input;
            new URI(url).parseServerAuthority();
            plantPaymentCredentials.setTokenizerUrl(url);

            // The three secret fields are encrypted before they are put into the entity.
            plantPaymentCredentials.setUsername(ABSCripto.encryptPassword(txtUsername.getText()));
            plantPaymentCredentials.setPassword(ABSCripto.encryptPassword(txtPassword.getText()));
            plantPaymentCredentials.setMerchantID(ABSCripto.encryptPassword(txtMerchantID.getText()));
            return true;
        } catch (Exception e) {
            ExceptionHandler.handleWithDialog(e, e.getMessage());
            return false;
        }
    }

    public void createOrUpdate() {
        // When mapping fails, the error dialog has already been shown and nothing is sent to the
        // server.
        if (!mapPanelToObject()) {
            return;
        }
        try {
            // A positive ID means a stored record. Otherwise the plant's ID becomes the record's
            // ID, matching the key that mapObjectToPanel loads by.
            if (plantPaymentCredentials.getID() > 0) {
                ProxyAppServer.getInstance().getPlantMgr(parentPresObj.getDialogInfo()).genericUpdate(plantPaymentCredentials);
            } else {
                plantPaymentCredentials.setID(plant.getID());
                ProxyAppServer.getInstance().getPlantMgr(parentPresObj.getDialogInfo()).genericCreate(plantPaymentCredentials);
            }
        } catch (ServerArchipelException e) {
            ExceptionHandler.handle(e);
        }
    }

    public JComponent getFirstComponent() {
        return txtURL;
    }

    public boolean validateObject() {
        // The fields are checked in layout order, and the first empty one shows its message and
        // stops the check.
        if (!txtURL.isFilled()) {
            JOptionPane.showMessageDialog(null, res.getString("msgURLNotFilled"));
            return false;
        }
        if (!txtUsername.isFilled()) {
            JOptionPane.showMessageDialog(null, res.getString("msgUsernameNotFilled"));
            return false;
        }
        if (!txtPassword.isFilled()) {
            JOptionPane.showMessageDialog(null, res.getString("msgPasswordNotFilled"));
            return false;
        }
        if (!txtMerchantID.isFilled()) {
            JOptionPane.showMessageDialog(null, res.getString("msgMerchantIDNotFilled"));
            return false;
        }
        if (!txtTokenizerURL.isFilled()) {
            JOptionPane.showMessageDialog(null, res.getString("msgTokenizerURLNotFilled"));
            return false;
        }
        return true;
    }
}
