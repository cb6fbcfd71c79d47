/*
 * Checks that the comparator sorts holidays by month, then day, then name, and that comparing an
 * entry with itself gives zero.
 */
package calendar1;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import cydezo.Swieto;

import org.junit.jupiter.api.Test;

class SwietaComparatorTest {

    @Test
    void miesiacPotemDzienPotemNazwa() {
        Swieto b = new Swieto("B", 5, 3);
        Swieto a = new Swieto("A", 5, 3);
        Swieto kwiecien = new Swieto("A", 1, 4);
        Swieto luty = new Swieto("Z", 20, 2);
        Swieto marzec = new Swieto("Z", 4, 3);
        List<Swieto> lista = new ArrayList<>(List.of(kwiecien, b, marzec, luty, a));
        lista.sort(new SwietaComparator());
        // Constructor arguments are name, day, month, so the order is 20 February, 4 March, 5
        // March A then B, and 1 April.
        assertEquals(List.of(luty, marzec, a, b, kwiecien), lista);
        assertEquals(0, new SwietaComparator().compare(a, a));
    }
}
