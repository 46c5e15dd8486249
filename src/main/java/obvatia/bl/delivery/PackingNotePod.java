package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * The proof of delivery of a packing note: whether the delivery was confirmed, by an external service (its ID and
 * the status of its e-mail) or internally.
 */
public class PackingNotePod extends PersistentObject
{
  private static final long serialVersionUID = 1L;

  private boolean proofOfDelivery;
  private String externalId;
  private int emailStatus;
  private boolean internalProofOfDelivery;
  private String internalId;

  public PackingNotePod()
  {
    this(-1);
  }

  public PackingNotePod(long id)
  {
    super(id);
  }

  @Override
  public void fillDefaultValues()
  {
  }

  public boolean isProofOfDelivery()
  {
    return proofOfDelivery;
  }

  public String getExternalId()
  {
    return externalId;
  }

  public int getEmailStatus()
  {
    return emailStatus;
  }

  public boolean isInternalProofOfDelivery()
  {
    return internalProofOfDelivery;
  }

  public String getInternalId()
  {
    return internalId;
  }
}
