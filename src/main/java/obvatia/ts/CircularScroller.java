package obvatia.ts;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list as if its ends were joined. The list is kept by reference, so later changes
 * to it appear in later pages. An empty list fails on the modulo.
 */
public class CircularScroller <T> { 		

		private List<T> itemsList;
		private int headerIndex;
		private int itemsPerPage;
	
	 	
		public CircularScroller(List<T> itemsList, int itemsPerPage) {							
			this.itemsList=itemsList;
			this.headerIndex=0;				
			this.itemsPerPage=itemsPerPage;
		}

		/**
		 * Moves the start of the page by the given number of items, wrapping around the list.
		 * @param numberOfItems items to move forward; negative moves backward
		 * @return the items of the new page
		 */
		public List<T> getItems(int numberOfItems) {
					
			List<T> nextItems;
			nextItems=new ArrayList<T>();
			
			headerIndex=headerIndex+numberOfItems;

			if (numberOfItems < 0) {
				if (headerIndex < 0){
					// With size 5, header 1 and a move of -3: -2 becomes 3.
					headerIndex=(headerIndex%this.itemsList.size()+this.itemsList.size())%this.itemsList.size();
				}
			}
			
	
			int itemIndex=headerIndex;
	
			for (int i=0; i<itemsPerPage; i++) {					
				
				// Wrapping here means a page longer than the list repeats items.
				if (itemIndex>(this.itemsList.size()-1)) {
					itemIndex=itemIndex%this.itemsList.size();
				}		
				nextItems.add(this.itemsList.get(itemIndex));

				itemIndex++;
			}					
	
			if(numberOfItems > 0) {			
				// With size 5, header 3 and a move of +4: 7; the page starts at 2 and 2 is stored.
				if(headerIndex>=this.itemsList.size()) {				
					headerIndex=headerIndex%this.itemsList.size();
				}			
			}		

			return nextItems;
		}
	}
