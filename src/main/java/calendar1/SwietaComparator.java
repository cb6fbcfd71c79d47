/*
 * Orders Swieto objects by month, then by day, then by name, and returns 0 at once for objects
 * that equals treats as the same.
 */
package calendar1;

import java.util.Comparator;

import cydezo.Swieto;

public class SwietaComparator implements Comparator<Swieto>{
    
    @Override
    public int compare(Swieto o1, Swieto o2) {
        
        // równe
        if (o1.equals(o2)) return 0;
        
        // sprawdzam miesiąc
        if (o1.getMiesiac() > o2.getMiesiac()) return 1;
        if (o1.getMiesiac() < o2.getMiesiac()) return -1;
        
        // sprawdzam dzień
        if (o1.getDzien() > o2.getDzien()) return 1;
        // Ties on month and day fall back to case-sensitive String.compareTo; a null name on o1
        // throws.
        if (o1.getDzien() < o2.getDzien()) return -1;
        
        // sprawdzam nazwę
        return o1.getNazwa().compareTo(o2.getNazwa());
        
    }
    
}
