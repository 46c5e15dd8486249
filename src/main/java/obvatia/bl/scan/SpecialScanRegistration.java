package obvatia.bl.scan;

import obvatia.bl.PersistentObject;
import obvatia.bl.pwb.Client;

/**
 * One item scanned in a special scan: the special scan, the client the item belongs to and the ID code scanned.
 * The timestamp is the moment of the scan.
 */
public class SpecialScanRegistration extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private SpecialScan specialScan;
  private Client client;
  private String idCode;

  public SpecialScanRegistration()
  {
    this(-1);
  }

  public SpecialScanRegistration(long id)
  {
    super(id);
  }

  public SpecialScan getSpecialScan()
  {
    return specialScan;
  }

  public void setSpecialScan(SpecialScan specialScan)
  {
    this.specialScan = specialScan;
  }

  public Client getClient()
  {
    return client;
  }

  public void setClient(Client client)
  {
    this.client = client;
  }

  public String getIdCode()
  {
    return idCode;
  }

  public void setIdCode(String idCode)
  {
    this.idCode = idCode;
  }

  @Override
  public void fillDefaultValues()
  {
    idCode = "";
  }
}
