package obvatia.bl;

/**
 * A persistent object that can be active or not, e.g. a price from its start date on.
 */
public interface IPOActive
{
  boolean isActive();
}
