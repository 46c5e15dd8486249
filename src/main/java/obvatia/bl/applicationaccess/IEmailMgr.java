/*
 * Contract for email services: checking for and loading an EmailSetting by plant id and document
 * type, sending documents or a test mail, emailing proof-of-delivery documents, and listing
 * replaceable parameters and sending-application choices. Every method may throw
 * ServerArchipelException.
 */
package obvatia.bl.applicationaccess;

import obvatia.bl.plant.Plant;
import obvatia.callback.CallbackObject;
import obvatia.exceptions.ServerArchipelException;

import java.util.List;
import java.util.Map;

public interface IEmailMgr {

    public boolean existEmailSettingForDocType(long plantId, int type) throws ServerArchipelException;

    public void sendEmail(Plant plant, List<String> documentIds, int type) throws ServerArchipelException;

    public void sendTestMail(CallbackObject cb, Plant plantId, String fromAccount, int msgType) throws ServerArchipelException;

    public EmailSetting getEmailSettingsForPlantAndDocType(long plantId, int type) throws ServerArchipelException;

    public void emailProofOfDelivery(CallbackObject callbackObject, long[] deliveryIds, String pdfListFileName) throws ServerArchipelException;

    public Map<Integer, String> getReplaceableParameters() throws ServerArchipelException;

    public List<Integer> getSendingApplicationForComboBox(int documentType) throws ServerArchipelException;
}
