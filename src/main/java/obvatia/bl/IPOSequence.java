package obvatia.bl;

/**
 * A child persistent object that is kept in the order of its sequence number.
 */
public interface IPOSequence extends IPOChild
{
  short getSequenceNumber();

  void setSequenceNumber(short sequenceNumber);
}
