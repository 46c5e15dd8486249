package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/**
 * The credentials of a plant at its electronic payment gateway. It has the ID of its plant. The user name, password
 * and merchant ID are kept encrypted.
 */
public class PlantPaymentCredentials extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  public PlantPaymentCredentials()
  {
    this(-1);
  }

  public PlantPaymentCredentials(long id)
  {
    super(id);
  }

  // the address of the gateway, and of its tokenizer
  private String url;
  private String tokenizerUrl;
  // encrypted
  private String username;
  private String password;
  private String merchantID;

  public String getUrl()
  {
    return url;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public String getTokenizerUrl()
  {
    return tokenizerUrl;
  }

  public void setTokenizerUrl(String tokenizerUrl)
  {
    this.tokenizerUrl = tokenizerUrl;
  }

  public String getUsername()
  {
    return username;
  }

  public void setUsername(String username)
  {
    this.username = username;
  }

  public String getPassword()
  {
    return password;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public String getMerchantID()
  {
    return merchantID;
  }

  public void setMerchantID(String merchantID)
  {
    this.merchantID = merchantID;
  }

  @Override
  public void fillDefaultValues()
  {
  }
}
