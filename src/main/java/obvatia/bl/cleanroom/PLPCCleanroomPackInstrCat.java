/*
 * Adds a database flag to a cleanroom pack instruction category; the flag starts as 'X' until
 * setDbFlag replaces it.
 */
package obvatia.bl.cleanroom;

import obvatia.bl.IPOChild;

public class PLPCCleanroomPackInstrCat extends CleanroomPackInstrCat 
										implements IPOChild 
{

	private char dbFlag = 'X';
	
	public PLPCCleanroomPackInstrCat (long id)
	{
		super (id);
	}
	
	@Override
	public char getDbFlag() 
	{
		return dbFlag;
	}
	@Override
	public void setDbFlag(char dbFlag) 
	{
		this.dbFlag = dbFlag;
	}
}
