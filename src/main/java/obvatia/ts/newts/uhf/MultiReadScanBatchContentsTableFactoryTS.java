package obvatia.ts.newts.uhf;

import obvatia.bl.applicationaccess.DTODialogInfo;
import obvatia.scan.multiread.view.table.IMultiReadBatchContentsTable;
import obvatia.ts.exchangecart.cleancount.ExchangeCartCleanReturnProductsTable;
import obvatia.ts.exchangecart.cleancount.ExchangeCartSoilInscansTable;

public class MultiReadScanBatchContentsTableFactoryTS { 
	
	public static IMultiReadBatchContentsTable getTable(DTODialogInfo aDtoDialogInfo, int ascreenType) {
		switch(ascreenType) {
			case 17:
				return new ExchangeCartCleanReturnProductsTable(aDtoDialogInfo,null);
			case 18:
				return new ExchangeCartSoilInscansTable(aDtoDialogInfo,null);
		}
		// Screen type 17 gets the clean-return products table and 18 the soil inscans table;
		// anything else throws.
		throw new IllegalArgumentException("Screen type not known");
	}

}
