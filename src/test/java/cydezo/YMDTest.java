/*
 * Checks the cydezo YMD type: Julian and Modified Julian Day conversion, the 1582 switch between
 * calendars, leap-year and validity rules, static and in-place day arithmetic, weekday and day of
 * year, last Sundays of March and October, and ordering and equality. A fractional day holds the
 * time.
 */
package cydezo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class YMDTest
{
    @Test
    void dzienJulianskiWObuKalendarzach()
    {
        assertEquals(2451545.0, YMD.dateToJulianDay(2000, 1, 1.5));
        assertEquals(2451545.0, YMD.dateToJulianDay(new YMD(2000, 1, 1.5)));
        assertEquals(new YMD(2000, 1, 1.5), YMD.julianDayToDate(2451545.0));
        // Dates before the reform, such as those in 333 and 1000, are read in the Julian calendar.
        assertEquals(1842713.0, YMD.dateToJulianDay(333, 1, 27.5)); // kalendarz juliański
        assertEquals(new YMD(333, 1, 27.5), YMD.julianDayToDate(1842713.0));
        // Modified Julian Day is Julian Day minus 2400000.5, so midnight of 17 November 1858 gives
        // 0.
        assertEquals(0.0, YMD.modifiedJulianDay(1858, 11, 17));
        assertEquals(2451544.5, YMD.julianDayStartOfYear(2000));
        assertEquals(2086307.5, YMD.julianDayStartOfYear(1000)); // kalendarz juliański
        assertThrows(IllegalArgumentException.class, () -> YMD.julianDayToDate(-1));
    }

    @Test
    void reformaGregorianska()
    {
        assertFalse(YMD.isGCDate(1582, 10, 4.5));
        assertTrue(YMD.isGCDate(new YMD(1582, 10, 15.5)));
        assertThrows(IllegalArgumentException.class, () -> YMD.isGCDate(1582, 10, 10));
        assertEquals(new YMD(1582, 10, 15.5), YMD.addDays(1582, 10, 4.5, 1)); // po 4 października od razu 15
        assertEquals(new YMD(1582, 10, 4.5), YMD.substractDays(new YMD(1582, 10, 15.5), 1));
        // The dates skipped by the reform are not counted, so noon of 4 October to noon of 15
        // October is one day.
        assertEquals(1, YMD.timeElapsed(1582, 10, 4.5, 1582, 10, 15.5));
        // 2299160.5 is the midnight that starts 15 October. A quarter day earlier is still 4
        // October at 18:00, shown as day 4.75.
        assertEquals(new YMD(1582, 10, 15), YMD.julianDayToDate(2299160.5)); // północ 15 października
        assertEquals(new YMD(1582, 10, 4.75), YMD.julianDayToDate(2299160.25));
    }

    @Test
    void rokPrzestepnyIPoprawnoscDaty()
    {
        assertTrue(YMD.isLeapYear(1500));
        // 1582 is not a leap year, 1900 fails the Gregorian century rule, 2000 passes the 400-year
        // rule, and 1500 follows the Julian rule.
        assertFalse(YMD.isLeapYear(1582));
        assertFalse(YMD.isLeapYear(1900));
        assertTrue(YMD.isLeapYear(2000));
        assertFalse(YMD.isValidDate(2026, 13, 1));
        assertFalse(YMD.isValidDate(2026, 2, 29));
        // A fractional day is valid when its whole day is. Day 0 is not valid, and year -4713
        // throws instead of returning false.
        assertTrue(YMD.isValidDate(2024, 2, 29.5));
        assertFalse(YMD.isValidDate(2026, 4, 0));
        assertThrows(IllegalArgumentException.class, () -> YMD.isValidDate(-4713, 1, 1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new YMD(1900, 2, 29));
        assertEquals("nieprawidłowa data", e.getMessage());
    }

    @Test
    void dodawanieIOdejmowanieDni()
    {
        YMD ymd = new YMD(2026, 12, 31);
        ymd.addDays(1);
        assertEquals(new YMD(2027, 1, 1), ymd);
        ymd.substractDays(60);
        assertEquals(new YMD(2026, 11, 2), ymd);
        // Noon of 28 February 2024 plus 1.25 days is 18:00 on the leap day. The static methods
        // accept a negative count, which the instance methods reject.
        assertEquals(new YMD(2024, 2, 29.75), YMD.addDays(new YMD(2024, 2, 28.5), 1.25));
        assertEquals(new YMD(2024, 3, 1), YMD.addDays(2024, 3, 2, -1));
        assertEquals(new YMD(2024, 2, 29), YMD.substractDays(2024, 3, 1, 1));
        // Both orders of the dates give a positive count, as the 2025-to-2024 and 10-to-9 December
        // cases show.
        assertEquals(365, new YMD(2026, 1, 1).daysElapsed(2027, 1, 1));
        assertEquals(366, new YMD(2025, 1, 1).daysElapsed(new YMD(2024, 1, 1)));
        assertEquals(1, YMD.timeElapsed(new YMD(2026, 12, 10), new YMD(2026, 12, 9)));
        assertThrows(IllegalArgumentException.class, () -> ymd.addDays(-1));
        assertThrows(IllegalArgumentException.class, () -> ymd.substractDays(-1));
    }

    @Test
    void dzienTygodniaIRoku()
    {
        // Weekday numbers start at 0 for Sunday, so Thursday is 4 and Saturday is 6. The fraction
        // is ignored, and a Julian Day can be passed directly.
        assertEquals(4, YMD.dayOfWeek(2026, 12, 10)); // czwartek, cały dzień
        assertEquals(4, YMD.dayOfWeek(2026, 12, 10.5)); // czwartek, południe
        assertEquals(0, YMD.dayOfWeek(new YMD(2026, 4, 5)));
        assertEquals(6, YMD.dayOfWeek(YMD.dateToJulianDay(2000, 1, 1)));
        assertEquals(366, YMD.dayOfYear(2024, 12, 31));
        // 31 days of January plus 28 of February plus 1 gives 60, and the noon fraction is
        // dropped.
        assertEquals(60, YMD.dayOfYear(new YMD(2026, 3, 1.5)));
    }

    @Test
    void ostatnieNiedzieleMarcaIPazdziernika()
    {
        // Each result is noon of the month's last Sunday, which in 2024 is 31 March itself.
        assertEquals(new YMD(2026, 3, 29.5), YMD.dateOfWinterToSummer(2026));
        assertEquals(new YMD(2026, 10, 25.5), YMD.dateOfSummerToWinter(2026));
        assertEquals(new YMD(2024, 3, 31.5), YMD.dateOfWinterToSummer(2024)); // 31 marca to niedziela
    }

    @Test
    void porzadek()
    {
        YMD a = new YMD(2026, 12, 10);
        // Ordering includes the fraction, so midnight sorts before noon of the same day. Equality
        // compares values, and null does not match.
        assertTrue(a.compareTo(new YMD(2026, 12, 10.5)) < 0);
        assertTrue(a.compareTo(new YMD(1000, 12, 10)) > 0);
        assertEquals(0, a.compareTo(new YMD(2026, 12, 10)));
        assertEquals(new YMD(2026, 12, 10), a);
        assertNotEquals(new YMD(2026, 12, 11), a);
        assertNotEquals(a, null);
    }
}
