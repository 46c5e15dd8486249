package obvatia.bl;

/**
 * A persistent object that is stored as a child of another one. The database flag tells what has to be done
 * with it when the parent is saved: 'I' insert, 'U' update, 'D' delete.
 */
public interface IPOChild
{
  char getDbFlag();

  void setDbFlag(char dbFlag);
}
