/*
 * Checks the holiday lookup and date conversion helpers. swietaDzisiaj and swietaJutro return the
 * Swieto entries of a date: fixed days, feasts counted from Easter, days set by weekday rules or
 * day of year, and timed astronomical entries. swieta lists the public-holiday day numbers of a
 * month, and the get methods convert between text, GregorianCalendar, java.sql.Date and int
 * arrays.
 */
package cydezo;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Date;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

class CalendarUtilTest
{
    /**
     * Names are copied in array order, so comparing them with List.of also checks the sort order.
     */
    private static List<String> nazwy(Swieto[] swieta)
    {
        List<String> n = new ArrayList<>();
        for(Swieto s : swieta) n.add(s.getNazwa());
        return n;
    }

    private static List<String> dzisiaj(int rok, int miesiac, int dzien)
    {
        return nazwy(CalendarUtil.swietaDzisiaj(rok, miesiac, dzien));
    }

    @Test
    void swietaDzisiajIJutroWKolejnosciKomparatora()
    {
        assertEquals(List.of("Ogólnopolski Dzień Wolnej Konkurencji", "Wielkanoc", "Światowy Dzień Teatru"),
                dzisiaj(2016, 3, 27));
        Swieto[] jutro = CalendarUtil.swietaJutro(2026, 12, 31); // jutro to już następny rok
        assertEquals(List.of("Nowy Rok", "Światowy Dzień Pokoju"), nazwy(jutro));
        assertEquals(1, jutro[0].getDzien());
        assertEquals(1, jutro[0].getMiesiac());
        // A day with no entries gives an empty array rather than null.
        assertEquals(0, CalendarUtil.swietaDzisiaj(2026, 7, 20).length);
    }

    @Test
    void rokSpozaLat2012Do2020BezRownonocyIPrzesilen()
    {
        assertEquals(List.of("Japoński Dzień Singli", "Narodowe Święto Niepodległości"), dzisiaj(2026, 11, 11));
        assertTrue(dzisiaj(2026, 4, 5).contains("Wielkanoc"));
    }

    @Test
    void wielkanocIWyjatkiAlgorytmu()
    {
        // 1954 and 1981 hit the special d and e cases of the Easter formula. In 2024 Easter is 31
        // March, so Easter Monday moves into April.
        assertTrue(dzisiaj(1954, 4, 18).contains("Wielkanoc")); // d = 28, e = 6
        assertTrue(dzisiaj(1981, 4, 19).contains("Wielkanoc")); // d = 29, e = 6
        assertTrue(dzisiaj(2024, 3, 31).contains("Wielkanoc"));
        assertTrue(dzisiaj(2024, 4, 1).contains("Lany Poniedziałek"));
        assertTrue(dzisiaj(2026, 4, 6).contains("Lany Poniedziałek"));
        assertTrue(dzisiaj(1582, 4, 15).contains("Wielkanoc")); // kalendarz juliański
    }

    @Test
    void swietaZalezneOdWielkanocy()
    {
        // Corpus Christi is Easter plus 60 days: 27 March 2016 gives 26 May, 5 April 2026 gives 4
        // June, and 31 March 2024 gives 30 May.
        assertTrue(dzisiaj(2016, 5, 26).contains("Boże Ciało"));
        assertTrue(dzisiaj(2026, 6, 4).contains("Boże Ciało"));
        assertTrue(dzisiaj(2024, 5, 30).contains("Boże Ciało")); // Wielkanoc w marcu
        // From Easter on 5 April 2026, Pentecost is 49 days later on 24 May and Ash Wednesday is
        // 46 days earlier on 18 February. Ostatki is the day before Ash Wednesday, and Fat
        // Thursday is six days before it.
        assertTrue(dzisiaj(2026, 5, 24).contains("Zielone Świątki"));
        assertTrue(dzisiaj(2026, 2, 18).contains("Środa Popielcowa"));
        assertTrue(dzisiaj(2026, 2, 17).contains("Ostatki"));
        assertTrue(dzisiaj(2026, 2, 12).contains("Tłusty Czwartek"));
        // 20 March 2016 is Palm Sunday, a week before Easter, alongside fixed days and an equinox
        // entry that carries its time. 26 March is Holy Saturday.
        assertEquals(List.of("Dzień bez Mięsa", "Międzynarodowy Dzień Astrologii", "Międzynarodowy Dzień Ziemi",
                "Niedziela Palmowa", "Równonoc wiosenna - początek wiosny 5:30", "Światowy Dzień Słońca"),
                dzisiaj(2016, 3, 20));
        assertEquals(List.of("Dziś w nocy zmiana czasu z zimowego na letni", "Godzina dla Ziemi", "Wielka Sobota"),
                dzisiaj(2016, 3, 26));
    }

    @Test
    void zmianaCzasuGodzinaDlaZiemiISprzatanieSwiata()
    {
        // The time-change note falls on the Saturday before the last Sunday of March or October,
        // here 28 March and 24 October 2026. Earth Hour is the last Saturday of March: in 2018
        // that is the 31st, while the change note is on the 24th.
        assertTrue(dzisiaj(2026, 3, 28).containsAll(List.of("Dziś w nocy zmiana czasu z zimowego na letni", "Godzina dla Ziemi")));
        assertTrue(dzisiaj(2026, 10, 24).contains("Dziś w nocy zmiana czasu z letniego na zimowy"));
        // 31 marca 2018 to sobota
        assertTrue(dzisiaj(2018, 3, 31).contains("Godzina dla Ziemi"));
        assertTrue(dzisiaj(2018, 3, 24).contains("Dziś w nocy zmiana czasu z zimowego na letni"));
        // 1 września 2018 to sobota
        assertTrue(dzisiaj(2018, 9, 15).contains("Akcja Sprzątanie Świata - Dzień 1"));
        assertTrue(dzisiaj(2018, 9, 16).contains("Akcja Sprzątanie Świata - Dzień 2"));
        assertTrue(dzisiaj(2026, 9, 19).contains("Akcja Sprzątanie Świata - Dzień 1"));
        assertTrue(dzisiaj(2026, 9, 20).contains("Akcja Sprzątanie Świata - Dzień 2"));
        assertTrue(dzisiaj(2026, 9, 12).contains("Światowy Dzień Pierwszej Pomocy"));
        assertTrue(dzisiaj(2026, 6, 7).contains("Dzień Chemika"));
        assertTrue(dzisiaj(2018, 4, 1).contains("Dzień Trzeźwości")); // 1 kwietnia 2018 to niedziela
        assertTrue(dzisiaj(2024, 4, 7).contains("Dzień Trzeźwości")); // 1 kwietnia 2024 to poniedziałek
    }

    @Test
    void dzienProgramisty()
    {
        // Programmer's Day is day 256 of the year: 12 September in leap 2024 and 13 September in
        // 2026.
        assertTrue(dzisiaj(2024, 9, 12).contains("Dzień Programisty"));
        assertFalse(dzisiaj(2024, 9, 13).contains("Dzień Programisty"));
        assertTrue(dzisiaj(2026, 9, 13).contains("Dzień Programisty"));
        assertFalse(dzisiaj(2026, 9, 12).contains("Dzień Programisty"));
    }

    @Test
    void swietaCzerwoneMiesiaca()
    {
        // Movable holidays count too: Easter Sunday on 31 March and Easter Monday on 1 April 2024.
        // A month without any holidays gives an empty array.
        int[] listopad = CalendarUtil.swieta(11, 2026);
        assertArrayEquals(new int[]{1, 11}, listopad);
        assertTrue(CalendarUtil.isSwieto(listopad, 11));
        assertFalse(CalendarUtil.isSwieto(listopad, 12));
        assertArrayEquals(new int[]{31}, CalendarUtil.swieta(3, 2024));
        assertArrayEquals(new int[]{1}, CalendarUtil.swieta(4, 2024));
        assertEquals(0, CalendarUtil.swieta(7, 2026).length);
    }

    @Test
    void konwersjeDat()
    {
        // GregorianCalendar counts months from 0, so month 3 is April. The slash form with a
        // two-digit year, 26/4/5, is read as the same date.
        GregorianCalendar gc = new GregorianCalendar(2026, 3, 5);
        Date sql = Date.valueOf("2026-04-05");
        assertEquals(gc, CalendarUtil.getGCDate("2026-04-05"));
        assertEquals(gc, CalendarUtil.getGCDate("26/4/5"));
        assertEquals(gc, CalendarUtil.getGCDate(sql));
        assertArrayEquals(new int[]{2026, 4, 5}, CalendarUtil.getDate(sql));
        assertEquals(sql, CalendarUtil.getSQLDate("2026-04-05"));
        assertEquals(sql, CalendarUtil.getSQLDate("26/4/5"));
        assertEquals("2026-04-05", CalendarUtil.getDate(2026, 4, 5));
        assertEquals("2026-12-10", CalendarUtil.getDate(2026, 12, 10));
    }

    @Test
    void nieprawidloweDaty()
    {
        // Short years and three-digit months or days are rejected, and getDate demands a
        // four-digit year.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> CalendarUtil.getGCDate("202-4-5"));
        assertEquals("Nieprawidłowa data", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> CalendarUtil.getSQLDate("202-4-5"));
        assertThrows(IllegalArgumentException.class, () -> CalendarUtil.getSQLDate("2026-123-5"));
        assertThrows(IllegalArgumentException.class, () -> CalendarUtil.getSQLDate("2026-4-123"));
        e = assertThrows(IllegalArgumentException.class, () -> CalendarUtil.getDate(999, 4, 5));
        assertEquals("Rok powinien być liczbą 4-cyfrową", e.getMessage());
    }
}
