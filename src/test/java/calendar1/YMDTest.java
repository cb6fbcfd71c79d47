/*
 * Exercises the calendar1 YMD helper: Julian Day conversion both ways, day arithmetic across the
 * 1582 Gregorian switch, validity and leap-year rules, weekday, day of year, daylight-saving
 * Sundays, ordering and text form.
 */
package calendar1;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class YMDTest {

    @Test
    void arytmetykaDniJulianskich() {
        // The fractional day holds the time, so day 1.5 is noon, and the start of 2000 lies half a
        // day earlier at 2451544.5.
        assertEquals(2451545.0, YMD.dateToJulianDay(2000, 1, 1.5));
        assertEquals(2451544.5, YMD.julianDayStartOfYear(2000));
        assertEquals(1842713.0, YMD.dateToJulianDay(new YMD(333, 1, 27.5)));
        assertEquals(new YMD(2000, 1, 1.5), YMD.julianDayToDate(2451545.0));
        assertEquals(new YMD(333, 1, 27.5), YMD.julianDayToDate(1842713.0));
        assertEquals(new YMD(1582, 10, 15.5), YMD.addDays(1582, 10, 4.5, 1));
        // Because 4 October 1582 plus one day is 15 October, the days in between do not exist, and
        // isGCDate throws for them.
        assertThrows(IllegalArgumentException.class, () -> YMD.isGCDate(1582, 10, 10));
        YMD ymd = new YMD(2026, 12, 31);
        // Instance methods change the object itself: 31 December 2026 plus one day, then minus 60
        // days, gives 2 November 2026.
        ymd.addDays(1);
        ymd.substractDays(60);
        assertEquals(new YMD(2026, 11, 2), ymd);
        assertThrows(IllegalArgumentException.class, () -> ymd.addDays(-1));
        assertThrows(IllegalArgumentException.class, () -> ymd.substractDays(-1));
        assertEquals(new YMD(2024, 2, 29), YMD.substractDays(new YMD(2024, 3, 1), 1));
        assertEquals(366, YMD.timeElapsed(2024, 1, 1, 2025, 1, 1));
        assertEquals(4, YMD.dayOfWeek(2026, 12, 10));
        assertEquals(4, YMD.dayOfWeek(2026, 12, 10.5));
        assertEquals(0, YMD.dayOfWeek(new YMD(2026, 4, 5)));
        assertEquals(366, YMD.dayOfYear(2024, 12, 31));
        assertEquals(new YMD(2026, 3, 29.5), YMD.dateOfWinterToSummer(2026));
        assertEquals(new YMD(2026, 10, 25.5), YMD.dateOfSummerToWinter(2026));
        assertTrue(new YMD(2026, 12, 10).compareTo(new YMD(2026, 12, 10.5)) < 0);
        // 1500 is a leap year under the Julian every-fourth-year rule that applies before the
        // reform, while 1900 fails the Gregorian century rule.
        assertTrue(YMD.isLeapYear(1500));
        assertFalse(YMD.isLeapYear(1900));
    }

    @Test
    void poprawnoscDaty() {
        assertFalse(YMD.isValidDate(2026, 13, 1));
        assertFalse(YMD.isValidDate(2026, 2, 29));
        assertTrue(YMD.isValidDate(2000, 2, 29));
        assertThrows(IllegalArgumentException.class, () -> YMD.isValidDate(-4713, 1, 1));
    }

    @Test
    void toStringPodajeCalyDzien() {
        assertEquals("2026 12 10", new YMD(2026, 12, 10.5).toString());
    }
}
